package com.evvevik.account.entitlement;

/**
 * The logged-in account: broker id, user id and ticket (tgt) from the streaming login, and the
 * login id and password typed on the login page. The pages build their request URLs from it under
 * several names: b is the broker id, u the user id, tgt the ticket and a the application type.
 */
public final class AccountInfo {

	/** The "a" value of the request URLs (AppConfig.version). */
	private static final String APPLICATION_TYPE = "2";

	private static AccountInfo instance = null;

	private int brokerId = 0;

	private String userId = "";

	private String tgt = "";

	private String loginId = "";

	private String password = "";

	public static AccountInfo getInstance() {
		if (instance == null) {
			instance = new AccountInfo();
		}

		return instance;
	}

	/** The values are held here and read on each use, so there is nothing to refresh. */
	public void update() {
	}

	public int getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(int brokerId) {
		this.brokerId = brokerId;
	}

	public int getClientType() {
		return brokerId;
	}

	public String getBrandId() {
		return String.valueOf(brokerId);
	}

	public String getAccountType() {
		return String.valueOf(brokerId);
	}

	public String getAccountId() {
		return String.valueOf(brokerId);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userId;
	}

	public String getTgt() {
		return tgt;
	}

	public void setTgt(String tgt) {
		this.tgt = tgt;
	}

	public String getTicket() {
		return tgt;
	}

	public String getTarget() {
		return tgt;
	}

	public String getTargetId() {
		return tgt;
	}

	public String getTargetSubBrokerId() {
		return tgt;
	}

	public String getSessionId() {
		return tgt;
	}

	public String getAgentId() {
		return APPLICATION_TYPE;
	}

	public String getAction() {
		return APPLICATION_TYPE;
	}

	public String getBranchCode() {
		return APPLICATION_TYPE;
	}

	public String getAccountNo() {
		return APPLICATION_TYPE;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getLoginPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
