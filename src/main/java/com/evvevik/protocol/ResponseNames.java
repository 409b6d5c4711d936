/*
 * Maps a numeric message id to a readable response name with one switch, and returns a fallback
 * text for ids it does not know.
 */
package com.evvevik.protocol;

public final class ResponseNames {
	public static String getResponseName(short mid) {
		// The fallback is built first and overwritten by a matching case; for mid 5 the result is
		// "UNKNOWN RESPONSE WITH MID: 5".
		String responseName = "UNKNOWN RESPONSE WITH MID: " + mid;
		// Cases are not in numeric order and the ids are sparse, so a new name only needs a case
		// value not used elsewhere; a duplicate value would not compile.
		switch (mid) {
			// Ids from 23 to 47 name single-instrument FIRST and LIVE responses, with 43 as the
			// unprefixed transaction live response.
			case 23:
				responseName = "SINGLE_BASIC_QUOTE_FIRST_RESPONSE";
				break;
			case 24:
				responseName = "SINGLE_BASIC_QUOTE_LIVE_RESPONSE";
				break;
			case 26:
				responseName = "SINGLE_BID_BROKER_FIRST_RESPONSE";
				break;
			case 27:
				responseName = "SINGLE_BID_BROKER_LIVE_RESPONSE";
				break;
			case 29:
				responseName = "SINGLE_ASK_BROKER_FIRST_RESPONSE";
				break;
			case 30:
				responseName = "SINGLE_ASK_BROKER_LIVE_RESPONSE";
				break;
			case 33:
				responseName = "SINGLE_TRANSACTION_FIRST_RESPONSE";
				break;
			case 35:
				responseName = "SINGLE_BID_QUEUE_FIRST_RESPONSE";
				break;
			case 36:
				responseName = "SINGLE_BID_QUEUE_LIVE_RESPONSE";
				break;
			case 38:
				responseName = "SINGLE_ASK_QUEUE_FIRST_RESPONSE";
				break;
			case 39:
				responseName = "SINGLE_ASK_QUEUE_LIVE_RESPONSE";
				break;
			case 41:
				responseName = "SINGLE_FREETEXT_FIRST_RESPONSE";
				break;
			case 42:
				responseName = "SINGLE_FREETEXT_LIVE_RESPONSE";
				break;
			case 43:
				responseName = "TRANSACTION_LIVE_RESPONSE";
				break;
			case 45:
				responseName = "SINGLE_PREVIOUS_CLOSE_RESPONSE";
				break;
			case 47:
				responseName = "SINGLE_TECH_INFO_FIRST_RESPONSE";
				break;
			// This live response uses 26964 rather than a value next to its first response, which
			// is 47.
			case 26964:
				responseName = "SINGLE_TECH_INFO_LIVE_RESPONSE";
				break;
			case 82:
				responseName = "BASIC_MULTI_QUOTES_FIRST_RESPONSE";
				break;
			case 83:
				responseName = "BASIC_MULTI_QUOTES_LIVE_RESPONSE";
				break;
			case 101:
				responseName = "STATIC_INFO_ASCII_RESPONSE";
				break;
			case 103:
				responseName = "STATIC_INFO_NUMBERIC_RESPONSE";
				break;
			case 111:
				responseName = "DERIVATIVE_SEARCH_RESPONSE";
				break;
			case 122:
				responseName = "WORLD_INDEX_FIRST_RESPONSE";
				break;
			case 124:
				responseName = "WORLD_INDEX_LIVE_RESPONSE";
				break;
			case 131:
				responseName = "NEWS_LIST_FIRST_RESPONSE";
				break;
			case 133:
				responseName = "NEWS_CONTENT_FIRST_RESPONSE";
				break;
			// News live amend and update use 20033 and 20053, far from the news first responses at
			// 131 and 133.
			case 20033:
				responseName = "NEWS_LIVE_AMEND_RESPONSE";
				break;
			case 20053:
				responseName = "NEWS_LIVE_UPDATE_RESPONSE";
				break;
			case 140:
				responseName = "BROKER_STOCK_QUEUE_LIVE_RESPONSE";
				break;
			case 142:
				responseName = "BROKER_STOCK_QUEUE_FIRST_RESPONSE";
				break;
			// Top ranking uses two large ids, with live at 21572 and first at 21586.
			case 21572:
				responseName = "TOP_RANKING_LIVE_RESPONSE";
				break;
			case 21586:
				responseName = "TOP_RANKING_FIRST_RESPONSE";
				break;
			case 151:
				responseName = "CHART_DATA_FIRST_RESPONSE";
				break;
			// Three chart live variants, PD, P5 and P1, each have their own large id, while the
			// chart first response is 151.
			case 20548:
				responseName = "CHART_DATA_LIVE_PD_RESPONSE";
				break;
			case 20533:
				responseName = "CHART_DATA_LIVE_P5_RESPONSE";
				break;
			case 20529:
				responseName = "CHART_DATA_LIVE_P1_RESPONSE";
				break;
			case 161:
				responseName = "PRICE_ALERT_SIMPLE_VIEW_LIVE_RESPONSE";
				break;
			case 162:
				responseName = "PRICE_ALERT_DETAIL_VIEW_LIVE_RESPONSE";
				break;
			case 166:
				responseName = "PRICE_ALERT_FIRST_RESPONSE";
				break;
			// Ids 998, 999, 1000 and 991 name the error, heartbeat, reload and login responses.
			case 998:
				responseName = "ERROR_RESPONSE";
				break;
			case 999:
				responseName = "SERVER_TIME_HEARTBEAT_RESPONSE";
				break;
			case 1000:
				responseName = "RELOAD_REQUEST_RESPONSE";
				break;
			case 991:
				responseName = "LOGIN_RESPONSE";
				break;
			// Unmatched ids keep the fallback text.
			default:
				break;
		}
		return responseName;
	}
}
