package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.proxy.clientproxy.common.Request;

/**
 * VersionRequest extends Request.
 */
public class VersionRequest extends Request
{
	/**
	 * The three strings start null. The setters store them as given, without trimming or checks.
	 */
	private String name;
	private String versionName;
	private String createdBy;
	/**
	 * Defaults to 0 when never set; the setter accepts any long, including negatives.
	 */
	private long versionToRemove;

	/**
	 * @return Returns the versionToRemove
	 */
	public long getVersionToRemove() {
		return versionToRemove;
	}

	/**
	 * @param value The versionToRemove to set.
	 */
	public void setVersionToRemove(long value) {
		this.versionToRemove = value;
	}
	/**
	 * @return Returns the createdBy.
	 */
	public String getCreatedBy() {
		return createdBy;
	}
	/**
	 * @param value The createdBy to set.
	 */
	public void setCreatedBy(String value) {
		this.createdBy = value;
	}
	/**
	 * @return Returns the versionName.
	 */
	public String getVersionName() {
		return versionName;
	}
	/**
	 * @param value The versionName to set.
	 */
	public void setVersionName(String value) {
		this.versionName = value;
	}
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param value The name to set.
	 */
	public void setName(String value) {
		this.name = value;
	}

    public VersionRequest(String operationName)
    {
		// The command class is named by string, so a rename surfaces only at run time.
		super("com.seldelor.proxy.clientproxy.server.action.VersionProxyCommand",operationName);
	}

}
