package com.evvevik.market.response;

/**
 * One level of an order queue: its price and the quantity queued at it.
 */
final class OrderQueueEntry
{
    float price     = -1;
    long quantity   = -1;
}
