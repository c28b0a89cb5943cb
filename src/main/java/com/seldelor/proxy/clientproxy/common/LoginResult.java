/*
 * Holds the settings handed to a client as one serializable bean: session context, report home,
 * version and build, time zone, ports, log settings, user preference, display titles and image
 * name arrays. Session context and report home are fixed by the constructor and have no setters.
 * Every other field has a plain getter and setter with no checks, so any value, including null, is
 * stored as given.
 */
package com.seldelor.proxy.clientproxy.common;

import com.seldelor.platform.model.gui.preferences.UserPreference;
import com.seldelor.securitymgr.client.SessionContext;

import java.io.Serializable;

public class LoginResult implements Serializable
{
	/**
	 * The array is returned and stored by reference, not copied, so changes made by a caller show
	 * through to every other holder of this object.
	 */
	public String[] getTreeImages() {
		return treeImages;
	}

	public void setTreeImages(String[] treeImages) {
		this.treeImages = treeImages;
	}

	public String[] getImages() {
		return images;
	}

	public void setImages(String[] images) {
		this.images = images;
	}

	public boolean isShowSystemErrors() {
		return showSystemErrors;
	}

	public void setShowSystemErrors(boolean showSystemErrors) {
		this.showSystemErrors = showSystemErrors;
	}

	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public String getConfigniaTitle() {
		return configniaTitle;
	}

	public void setConfigniaTitle(String title) {
		this.configniaTitle = title;
	}

	public boolean isShouldSimpleLoggerWriteToStdout() {
		return shouldSimpleLoggerWriteToStdout;
	}

	public void setShouldSimpleLoggerWriteToStdout(
			boolean shouldSimpleLoggerWriteToStdout) {
		this.shouldSimpleLoggerWriteToStdout = shouldSimpleLoggerWriteToStdout;
	}

	public boolean isStateManagerEnabled() {
		return stateManagerEnabled;
	}

	public void setStateManagerEnabled(boolean stateManagerEnabled) {
		this.stateManagerEnabled = stateManagerEnabled;
	}

	public UserPreference getUserPreference() {
		return userPreference;
	}

	public void setUserPreference(UserPreference userPreference) {
		this.userPreference = userPreference;
	}

	public String getLogLevel() {
		return logLevel;
	}

	/**
	 * The parameter is stored in logLevel, which getLogLevel returns.
	 */
	public void setLogLevel(String debugLevel) {
		this.logLevel = debugLevel;
	}

	/**
	 * The int ports hold 0 until a setter runs.
	 */
	public void setRmiRegistryPort(final int rmiRegistryPort) {
		this.rmiRegistryPort = rmiRegistryPort;
	}

	public int getRmiRegistryPort() {
		return rmiRegistryPort;
	}

	public int getWebPort() {
		return webPort;
	}

	public int getWebSslPort() {
		return webSslPort;
	}

	public void setWebPort(final int webPort) {
		this.webPort = webPort;
	}

	public void setWebSslPort(final int webSslPort) {
		this.webSslPort = webSslPort;
	}
	
	public void setTimeZone(final String timeZone) {
		this.timeZone = timeZone;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setVersion(final String version) {
		this.version = version;
	}

	/**
	 * @param build  build to set
	 */
	public void setBuild(final String build) {
		this.build = build;
	}

	/**
	 *
	 * @return version
	 */
	public String getVersion() {
		return version;
	}

	/**
	 *
	 * @return build
	 */
	public String getBuild() {
		return build;
	}

	/**
	 * The no-argument constructor leaves this and getReportHome null, and nothing else can set
	 * them later.
	 */
	public SessionContext getSessionContext() {
		return sessionContext;
	}

	public String getReportHome()
	{
		return reportHome;
	}

	/**
	 * Constructor
	 */
	public LoginResult(SessionContext sessionContext,
			String reportHome) {
		this.sessionContext = sessionContext;
		this.reportHome = reportHome;
	}
	public LoginResult() {
	}

	/**
	 * This port is kept as a String, unlike the int ports, and is null until set.
	 */
	public String getRemoteHttpPort() {
		return remoteHttpPort;
	}

	public void setRemoteHttpPort(String remoteHttpPort) {
		this.remoteHttpPort = remoteHttpPort;
	}
	// Instance variables
	private SessionContext sessionContext;
	private String reportHome;
	private String version;
	private String build;
	private String timeZone;
	private int webPort;
	private int webSslPort;
	private int rmiRegistryPort;
	private String logLevel;
	private UserPreference userPreference;
	
	/**
	 * These two flags start true; showSystemErrors starts false.
	 */
	private boolean stateManagerEnabled = true;
	private boolean shouldSimpleLoggerWriteToStdout = true;
	private String configniaTitle;
	private String vendorName;
	private String remoteHttpPort;
	private boolean showSystemErrors;

	private String[] images;
	private String[] treeImages;

}
