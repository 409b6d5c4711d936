/*
 * Holds a user id, login id and session key, each set to an empty string by the constructor.
 * Instances compare by value. getInstance creates one shared instance on its first call and
 * returns it afterwards. The constructor is public, so other instances can exist alongside the
 * shared one.
 */
package com.evvevik.session;

public final class SessionInfo {
	private static SessionInfo instance;
	
	public SessionInfo(){
		this.userId = "";
		this.loginId = "";
		this.sessionKey = "";
	}
	
	public static SessionInfo getInstance(){
		if(SessionInfo.instance == null){
			SessionInfo.instance = new SessionInfo();
		}
		return SessionInfo.instance;
	}

	private String userId;
	private String loginId;
	private String sessionKey;
	
	@Override
	public final boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (getClass() != obj.getClass()) {
			return false;
		}

		SessionInfo other = (SessionInfo) obj;
		if (userId == null) {
			if (other.userId != null) {
				return false;
			}
		} else if (!userId.equals(other.userId)) {
			return false;
		}

		if (loginId == null) {
			if (other.loginId != null) {
				return false;
			}
		} else if (!loginId.equals(other.loginId)) {
			return false;
		}

		if (sessionKey == null) {
			if (other.sessionKey != null) {
				return false;
			}
		} else if (!sessionKey.equals(other.sessionKey)) {
			return false;
		}

		return true;
	}

	/**
	 * Starts at 17 and folds each field in with a factor of 31, with null counting as 0. It covers
	 * the same three fields as equals, so equal objects always hash alike.
	 */
	@Override
	public final int hashCode() {
		int result = 17;
		result = 31 * result + (userId == null ? 0 : userId.hashCode());
		result = 31 * result + (loginId == null ? 0 : loginId.hashCode());
		result = 31 * result + (sessionKey == null ? 0 : sessionKey.hashCode());
		return result;
	}
}
