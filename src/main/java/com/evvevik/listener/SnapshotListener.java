package com.evvevik.listener;

/**
 * SnapshotListener is used to notify all listeners of the snapshot event
 * 
 */
public interface SnapshotListener {
	/**
	 * Sent whenever MarketDataHolder holds both the spread table and the local indices.
	 */
	public void onSnapshotStaticInfoLoadCompleted();
}
