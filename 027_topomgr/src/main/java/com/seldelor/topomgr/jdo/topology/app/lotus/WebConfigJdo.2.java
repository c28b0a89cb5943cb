package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.topomgr.context.TopologyActionContext;
import java.util.Collection;

import javax.jdo.PersistenceManager;

/**
 * JDO-persisted form of WebConfig. Each attribute lives in its own nullable field, and null always
 * means "not set". For every attribute, has* returns false and get* throws
 * AttributeNotSetException while the field is null. Only javaServletSupport and outputTimeout are
 * numeric; every other attribute, including timeouts, counts and sizes, is kept as a raw String.
 * Nothing here parses, trims or range-checks them, so "30", "" and "abc" are all stored alike and
 * all count as set.
 */
public class WebConfigJdo extends LotusConfigJdo  implements WebConfig {

	/**
	 * Passing null clears the attribute, and hasListenQueueSize() then returns false. The value is
	 * stored without any check.
	 */
	public void setListenQueueSize(String listenQueueSize) {
		this.listenQueueSize_ = listenQueueSize;
	}
	/**
	 * True for any non-null value, including the empty string.
	 */
	public boolean hasListenQueueSize() {
		return this.listenQueueSize_ != null;
	}

	public String getGreek() throws AttributeNotSetException {
		// Same contract as every String getter in this class: null is reported as
		// AttributeNotSetException rather than returned. An empty string is returned as is.
		// Callers should test hasGreek() first if an unset value is an expected case.
		if (this.greek_==null) throw new AttributeNotSetException();
		return this.greek_;
	}
	/**
	 * The String setters never validate their argument. Passing null is the only way through a
	 * setter to return an attribute to the unset state.
	 */
	public void setGreek(String greek) {
		this.greek_ = greek;
	}
	public boolean hasGreek() {
		return this.greek_ != null;
	}

	public String getBaltic() throws AttributeNotSetException {
		if (this.baltic_==null) throw new AttributeNotSetException();
		return this.baltic_;
	}
	public void setBaltic(String baltic) {
		this.baltic_ = baltic;
	}
	public boolean hasBaltic() {
		return this.baltic_ != null;
	}

	public String getLogFileDuration() throws AttributeNotSetException {
		if (this.logFileDuration_==null) throw new AttributeNotSetException();
		return this.logFileDuration_;
	}
	public void setLogFileDuration(String logFileDuration) {
		this.logFileDuration_ = logFileDuration;
	}
	public boolean hasLogFileDuration() {
		return this.logFileDuration_ != null;
	}

	public String getMaxNumberOfRequestHeaders() throws AttributeNotSetException {
		if (this.maxNumberOfRequestHeaders_==null) throw new AttributeNotSetException();
		return this.maxNumberOfRequestHeaders_;
	}
	public void setMaxNumberOfRequestHeaders(String maxNumberOfRequestHeaders) {
		this.maxNumberOfRequestHeaders_ = maxNumberOfRequestHeaders;
	}
	public boolean hasMaxNumberOfRequestHeaders() {
		return this.maxNumberOfRequestHeaders_ != null;
	}

	public String getRequestTimeout() throws AttributeNotSetException {
		if (this.requestTimeout_==null) throw new AttributeNotSetException();
		return this.requestTimeout_;
	}
	public void setRequestTimeout(String requestTimeout) {
		this.requestTimeout_ = requestTimeout;
	}
	public boolean hasRequestTimeout() {
		return this.requestTimeout_ != null;
	}

	public String getMaxLogEntryLength() throws AttributeNotSetException {
		if (this.maxLogEntryLength_==null) throw new AttributeNotSetException();
		return this.maxLogEntryLength_;
	}
	public void setMaxLogEntryLength(String maxLogEntryLength) {
		this.maxLogEntryLength_ = maxLogEntryLength;
	}
	public boolean hasMaxLogEntryLength() {
		return this.maxLogEntryLength_ != null;
	}

	public String getMinimumActiveThreads() throws AttributeNotSetException {
		if (this.minimumActiveThreads_==null) throw new AttributeNotSetException();
		return this.minimumActiveThreads_;
	}
	public void setMinimumActiveThreads(String minimumActiveThreads) {
		this.minimumActiveThreads_ = minimumActiveThreads;
	}
	public boolean hasMinimumActiveThreads() {
		return this.minimumActiveThreads_ != null;
	}

	public String getJapanese() throws AttributeNotSetException {
		if (this.japanese_==null) throw new AttributeNotSetException();
		return this.japanese_;
	}
	public void setJapanese(String japanese) {
		this.japanese_ = japanese;
	}
	public boolean hasJapanese() {
		return this.japanese_ != null;
	}

	public String getMakeAccessibleToCrawlers() throws AttributeNotSetException {
		if (this.makeAccessibleToCrawlers_==null) throw new AttributeNotSetException();
		return this.makeAccessibleToCrawlers_;
	}
	public void setMakeAccessibleToCrawlers(String makeAccessibleToCrawlers) {
		this.makeAccessibleToCrawlers_ = makeAccessibleToCrawlers;
	}
	public boolean hasMakeAccessibleToCrawlers() {
		return this.makeAccessibleToCrawlers_ != null;
	}

	public String getVietnamese() throws AttributeNotSetException {
		if (this.vietnamese_==null) throw new AttributeNotSetException();
		return this.vietnamese_;
	}
	public void setVietnamese(String vietnamese) {
		this.vietnamese_ = vietnamese;
	}
	public boolean hasVietnamese() {
		return this.vietnamese_ != null;
	}

	public String getBindToHostName() throws AttributeNotSetException {
		if (this.bindToHostName_==null) throw new AttributeNotSetException();
		return this.bindToHostName_;
	}
	public void setBindToHostName(String bindToHostName) {
		this.bindToHostName_ = bindToHostName;
	}
	public boolean hasBindToHostName() {
		return this.bindToHostName_ != null;
	}

	public String getMaximumCachedDesigns() throws AttributeNotSetException {
		if (this.maximumCachedDesigns_==null) throw new AttributeNotSetException();
		return this.maximumCachedDesigns_;
	}
	public void setMaximumCachedDesigns(String maximumCachedDesigns) {
		this.maximumCachedDesigns_ = maximumCachedDesigns;
	}
	public boolean hasMaximumCachedDesigns() {
		return this.maximumCachedDesigns_ != null;
	}

	public String getUseAutoDetectionOfCharset() throws AttributeNotSetException {
		if (this.useAutoDetectionOfCharset_==null) throw new AttributeNotSetException();
		return this.useAutoDetectionOfCharset_;
	}
	public void setUseAutoDetectionOfCharset(String useAutoDetectionOfCharset) {
		this.useAutoDetectionOfCharset_ = useAutoDetectionOfCharset;
	}
	public boolean hasUseAutoDetectionOfCharset() {
		return this.useAutoDetectionOfCharset_ != null;
	}

	public String getInputTimeout() throws AttributeNotSetException {
		if (this.inputTimeout_==null) throw new AttributeNotSetException();
		return this.inputTimeout_;
	}
	public void setInputTimeout(String inputTimeout) {
		this.inputTimeout_ = inputTimeout;
	}
	public boolean hasInputTimeout() {
		return this.inputTimeout_ != null;
	}

	public String getMaxSizeOfRequestContent() throws AttributeNotSetException {
		if (this.maxSizeOfRequestContent_==null) throw new AttributeNotSetException();
		return this.maxSizeOfRequestContent_;
	}
	public void setMaxSizeOfRequestContent(String maxSizeOfRequestContent) {
		this.maxSizeOfRequestContent_ = maxSizeOfRequestContent;
	}
	public boolean hasMaxSizeOfRequestContent() {
		return this.maxSizeOfRequestContent_ != null;
	}

	public String getDefaultLinesPerViewPage() throws AttributeNotSetException {
		if (this.defaultLinesPerViewPage_==null) throw new AttributeNotSetException();
		return this.defaultLinesPerViewPage_;
	}
	public void setDefaultLinesPerViewPage(String defaultLinesPerViewPage) {
		this.defaultLinesPerViewPage_ = defaultLinesPerViewPage;
	}
	public boolean hasDefaultLinesPerViewPage() {
		return this.defaultLinesPerViewPage_ != null;
	}

	public String getTurkish() throws AttributeNotSetException {
		if (this.turkish_==null) throw new AttributeNotSetException();
		return this.turkish_;
	}
	public void setTurkish(String turkish) {
		this.turkish_ = turkish;
	}
	public boolean hasTurkish() {
		return this.turkish_ != null;
	}

	public String getMaxRequestsPerPersistentConnection() throws AttributeNotSetException {
		if (this.maxRequestsPerPersistentConnection_==null) throw new AttributeNotSetException();
		return this.maxRequestsPerPersistentConnection_;
	}
	public void setMaxRequestsPerPersistentConnection(String maxRequestsPerPersistentConnection) {
		this.maxRequestsPerPersistentConnection_ = maxRequestsPerPersistentConnection;
	}
	public boolean hasMaxRequestsPerPersistentConnection() {
		return this.maxRequestsPerPersistentConnection_ != null;
	}

	/**
	 * Like the other flag-style attributes here, this is a free-form String, not a boolean, so any
	 * text is accepted and reported back unchanged.
	 */
	public String getUseUTF8ForOutput() throws AttributeNotSetException {
		if (this.useUTF8ForOutput_==null) throw new AttributeNotSetException();
		return this.useUTF8ForOutput_;
	}
	public void setUseUTF8ForOutput(String useUTF8ForOutput) {
		this.useUTF8ForOutput_ = useUTF8ForOutput;
	}
	public boolean hasUseUTF8ForOutput() {
		return this.useUTF8ForOutput_ != null;
	}

	public String getServerURLPath() throws AttributeNotSetException {
		if (this.serverURLPath_==null) throw new AttributeNotSetException();
		return this.serverURLPath_;
	}
	public void setServerURLPath(String serverURLPath) {
		this.serverURLPath_ = serverURLPath;
	}
	public boolean hasServerURLPath() {
		return this.serverURLPath_ != null;
	}

	public String getHostNames() throws AttributeNotSetException {
		if (this.hostNames_==null) throw new AttributeNotSetException();
		return this.hostNames_;
	}
	public void setHostNames(String hostNames) {
		this.hostNames_ = hostNames;
	}
	public boolean hasHostNames() {
		return this.hostNames_ != null;
	}

	public String getRedirectToResolveExternalLinks() throws AttributeNotSetException {
		if (this.redirectToResolveExternalLinks_==null) throw new AttributeNotSetException();
		return this.redirectToResolveExternalLinks_;
	}
	public void setRedirectToResolveExternalLinks(String redirectToResolveExternalLinks) {
		this.redirectToResolveExternalLinks_ = redirectToResolveExternalLinks;
	}
	public boolean hasRedirectToResolveExternalLinks() {
		return this.redirectToResolveExternalLinks_ != null;
	}

	public String getHebrew() throws AttributeNotSetException {
		if (this.hebrew_==null) throw new AttributeNotSetException();
		return this.hebrew_;
	}
	public void setHebrew(String hebrew) {
		this.hebrew_ = hebrew;
	}
	public boolean hasHebrew() {
		return this.hebrew_ != null;
	}

	public String getAllowHTTPClientsToBrowseDatabases() throws AttributeNotSetException {
		if (this.allowHTTPClientsToBrowseDatabases_==null) throw new AttributeNotSetException();
		return this.allowHTTPClientsToBrowseDatabases_;
	}
	public void setAllowHTTPClientsToBrowseDatabases(String allowHTTPClientsToBrowseDatabases) {
		this.allowHTTPClientsToBrowseDatabases_ = allowHTTPClientsToBrowseDatabases;
	}
	public boolean hasAllowHTTPClientsToBrowseDatabases() {
		return this.allowHTTPClientsToBrowseDatabases_ != null;
	}

	public String getMaxSizeOfRequestHeaders() throws AttributeNotSetException {
		if (this.maxSizeOfRequestHeaders_==null) throw new AttributeNotSetException();
		return this.maxSizeOfRequestHeaders_;
	}
	public void setMaxSizeOfRequestHeaders(String maxSizeOfRequestHeaders) {
		this.maxSizeOfRequestHeaders_ = maxSizeOfRequestHeaders;
	}
	public boolean hasMaxSizeOfRequestHeaders() {
		return this.maxSizeOfRequestHeaders_ != null;
	}

	public String getEnableSSLV2() throws AttributeNotSetException {
		if (this.enableSSLV2_==null) throw new AttributeNotSetException();
		return this.enableSSLV2_;
	}
	public void setEnableSSLV2(String enableSSLV2) {
		this.enableSSLV2_ = enableSSLV2;
	}
	public boolean hasEnableSSLV2() {
		return this.enableSSLV2_ != null;
	}

	/**
	 * The CGIURLPath_ and HTTPPersistentConnections_ fields also start with capitals, unlike most
	 * fields here. Their names must stay matched to these accessors.
	 */
	public String getCGIURLPath() throws AttributeNotSetException {
		if (this.CGIURLPath_==null) throw new AttributeNotSetException();
		return this.CGIURLPath_;
	}
	public void setCGIURLPath(String CGIURLPath) {
		this.CGIURLPath_ = CGIURLPath;
	}
	public boolean hasCGIURLPath() {
		return this.CGIURLPath_ != null;
	}

	public String getDefaultSearchResultLimit() throws AttributeNotSetException {
		if (this.defaultSearchResultLimit_==null) throw new AttributeNotSetException();
		return this.defaultSearchResultLimit_;
	}
	public void setDefaultSearchResultLimit(String defaultSearchResultLimit) {
		this.defaultSearchResultLimit_ = defaultSearchResultLimit;
	}
	public boolean hasDefaultSearchResultLimit() {
		return this.defaultSearchResultLimit_ != null;
	}

	public String getCentralEuropean() throws AttributeNotSetException {
		if (this.centralEuropean_==null) throw new AttributeNotSetException();
		return this.centralEuropean_;
	}
	public void setCentralEuropean(String centralEuropean) {
		this.centralEuropean_ = centralEuropean;
	}
	public boolean hasCentralEuropean() {
		return this.centralEuropean_ != null;
	}

	public String getThai() throws AttributeNotSetException {
		if (this.thai_==null) throw new AttributeNotSetException();
		return this.thai_;
	}
	public void setThai(String thai) {
		this.thai_ = thai;
	}
	public boolean hasThai() {
		return this.thai_ != null;
	}

	public String getDefaultHomePage() throws AttributeNotSetException {
		if (this.defaultHomePage_==null) throw new AttributeNotSetException();
		return this.defaultHomePage_;
	}
	public void setDefaultHomePage(String defaultHomePage) {
		this.defaultHomePage_ = defaultHomePage;
	}
	public boolean hasDefaultHomePage() {
		return this.defaultHomePage_ != null;
	}

	public String getMaximumCachedUsers() throws AttributeNotSetException {
		if (this.maximumCachedUsers_==null) throw new AttributeNotSetException();
		return this.maximumCachedUsers_;
	}
	public void setMaximumCachedUsers(String maximumCachedUsers) {
		this.maximumCachedUsers_ = maximumCachedUsers;
	}
	public boolean hasMaximumCachedUsers() {
		return this.maximumCachedUsers_ != null;
	}

	/**
	 * DNSLookup and DNSLookupCacheFoundTimeout keep their leading capital letters in the field
	 * names. Any code that addresses the fields by name must match that case.
	 */
	public String getDNSLookup() throws AttributeNotSetException {
		if (this.DNSLookup_==null) throw new AttributeNotSetException();
		return this.DNSLookup_;
	}
	public void setDNSLookup(String DNSLookup) {
		this.DNSLookup_ = DNSLookup;
	}
	public boolean hasDNSLookup() {
		return this.DNSLookup_ != null;
	}

	public String getWestern() throws AttributeNotSetException {
		if (this.western_==null) throw new AttributeNotSetException();
		return this.western_;
	}
	public void setWestern(String western) {
		this.western_ = western;
	}
	public boolean hasWestern() {
		return this.western_ != null;
	}

	/**
	 * Unboxes the stored Integer. The null check must run first, because unboxing a null Integer
	 * would throw NullPointerException instead of AttributeNotSetException.
	 */
	public int getJavaServletSupport() throws AttributeNotSetException {
		if (this.javaServletSupport_==null) throw new AttributeNotSetException();
		return this.javaServletSupport_.intValue();
	}
	/**
	 * The field is a boxed Integer only so that null can mean "not set". This setter takes a
	 * primitive int, so once a value is stored it cannot be cleared through this method; only a
	 * direct write of null to the public field resets it. Zero is a real value:
	 * setJavaServletSupport(0) makes hasJavaServletSupport() return true and
	 * getJavaServletSupport() return 0.
	 */
	public void setJavaServletSupport(int javaServletSupport) {
		this.javaServletSupport_ = new Integer(javaServletSupport);
	}
	public boolean hasJavaServletSupport() {
		return this.javaServletSupport_ != null;
	}

	public String getMetaCharset() throws AttributeNotSetException {
		if (this.metaCharset_==null) throw new AttributeNotSetException();
		return this.metaCharset_;
	}
	public void setMetaCharset(String metaCharset) {
		this.metaCharset_ = metaCharset;
	}
	public boolean hasMetaCharset() {
		return this.metaCharset_ != null;
	}

	public String getIpAddressDenyList() throws AttributeNotSetException {
		if (this.ipAddressDenyList_==null) throw new AttributeNotSetException();
		return this.ipAddressDenyList_;
	}
	public void setIpAddressDenyList(String ipAddressDenyList) {
		this.ipAddressDenyList_ = ipAddressDenyList;
	}
	public boolean hasIpAddressDenyList() {
		return this.ipAddressDenyList_ != null;
	}

	/**
	 * The null check has to come before doubleValue(), or an unset value would fail with
	 * NullPointerException instead of AttributeNotSetException.
	 */
	public double getOutputTimeout() throws AttributeNotSetException {
		if (this.outputTimeout_==null) throw new AttributeNotSetException();
		return this.outputTimeout_.doubleValue();
	}
	/**
	 * Same rule as javaServletSupport: a primitive double goes in, so the setter can never mark
	 * the attribute unset. Every double is stored as given, including 0.0, negative values and
	 * NaN. For example, setOutputTimeout(2.5) makes getOutputTimeout() return 2.5.
	 */
	public void setOutputTimeout(double outputTimeout) {
		this.outputTimeout_ = new Double(outputTimeout);
	}
	public boolean hasOutputTimeout() {
		return this.outputTimeout_ != null;
	}

	public String getNumberOfActiveThreads() throws AttributeNotSetException {
		if (this.numberOfActiveThreads_==null) throw new AttributeNotSetException();
		return this.numberOfActiveThreads_;
	}
	public void setNumberOfActiveThreads(String numberOfActiveThreads) {
		this.numberOfActiveThreads_ = numberOfActiveThreads;
	}
	public boolean hasNumberOfActiveThreads() {
		return this.numberOfActiveThreads_ != null;
	}

	public String getDNSLookupCacheFoundTimeout() throws AttributeNotSetException {
		if (this.DNSLookupCacheFoundTimeout_==null) throw new AttributeNotSetException();
		return this.DNSLookupCacheFoundTimeout_;
	}
	public void setDNSLookupCacheFoundTimeout(String DNSLookupCacheFoundTimeout) {
		this.DNSLookupCacheFoundTimeout_ = DNSLookupCacheFoundTimeout;
	}
	public boolean hasDNSLookupCacheFoundTimeout() {
		return this.DNSLookupCacheFoundTimeout_ != null;
	}

	public String getAccessLogFormat() throws AttributeNotSetException {
		if (this.accessLogFormat_==null) throw new AttributeNotSetException();
		return this.accessLogFormat_;
	}
	public void setAccessLogFormat(String accessLogFormat) {
		this.accessLogFormat_ = accessLogFormat;
	}
	public boolean hasAccessLogFormat() {
		return this.accessLogFormat_ != null;
	}

	public String getMaxActiveSessions() throws AttributeNotSetException {
		if (this.maxActiveSessions_==null) throw new AttributeNotSetException();
		return this.maxActiveSessions_;
	}
	public void setMaxActiveSessions(String maxActiveSessions) {
		this.maxActiveSessions_ = maxActiveSessions;
	}
	public boolean hasMaxActiveSessions() {
		return this.maxActiveSessions_ != null;
	}

	public String getArabic() throws AttributeNotSetException {
		if (this.arabic_==null) throw new AttributeNotSetException();
		return this.arabic_;
	}
	public void setArabic(String arabic) {
		this.arabic_ = arabic;
	}
	public boolean hasArabic() {
		return this.arabic_ != null;
	}

	public String getHTTPPersistentConnections() throws AttributeNotSetException {
		if (this.HTTPPersistentConnections_==null) throw new AttributeNotSetException();
		return this.HTTPPersistentConnections_;
	}
	public void setHTTPPersistentConnections(String HTTPPersistentConnections) {
		this.HTTPPersistentConnections_ = HTTPPersistentConnections;
	}
	public boolean hasHTTPPersistentConnections() {
		return this.HTTPPersistentConnections_ != null;
	}

	public String getImageConversionFormat() throws AttributeNotSetException {
		if (this.imageConversionFormat_==null) throw new AttributeNotSetException();
		return this.imageConversionFormat_;
	}
	public void setImageConversionFormat(String imageConversionFormat) {
		this.imageConversionFormat_ = imageConversionFormat;
	}
	public boolean hasImageConversionFormat() {
		return this.imageConversionFormat_ != null;
	}

	public String getMaxNumberOfURLPathSegments() throws AttributeNotSetException {
		if (this.maxNumberOfURLPathSegments_==null) throw new AttributeNotSetException();
		return this.maxNumberOfURLPathSegments_;
	}
	public void setMaxNumberOfURLPathSegments(String maxNumberOfURLPathSegments) {
		this.maxNumberOfURLPathSegments_ = maxNumberOfURLPathSegments;
	}
	public boolean hasMaxNumberOfURLPathSegments() {
		return this.maxNumberOfURLPathSegments_ != null;
	}

	public String getIconDirectory() throws AttributeNotSetException {
		if (this.iconDirectory_==null) throw new AttributeNotSetException();
		return this.iconDirectory_;
	}
	public void setIconDirectory(String iconDirectory) {
		this.iconDirectory_ = iconDirectory;
	}
	public boolean hasIconDirectory() {
		return this.iconDirectory_ != null;
	}

	public String getStoreUserPreferencesInCookies() throws AttributeNotSetException {
		if (this.storeUserPreferencesInCookies_==null) throw new AttributeNotSetException();
		return this.storeUserPreferencesInCookies_;
	}
	public void setStoreUserPreferencesInCookies(String storeUserPreferencesInCookies) {
		this.storeUserPreferencesInCookies_ = storeUserPreferencesInCookies;
	}
	public boolean hasStoreUserPreferencesInCookies() {
		return this.storeUserPreferencesInCookies_ != null;
	}

	public String getSessionStateTracking() throws AttributeNotSetException {
		if (this.sessionStateTracking_==null) throw new AttributeNotSetException();
		return this.sessionStateTracking_;
	}
	public void setSessionStateTracking(String sessionStateTracking) {
		this.sessionStateTracking_ = sessionStateTracking;
	}
	public boolean hasSessionStateTracking() {
		return this.sessionStateTracking_ != null;
	}

	public String getClassPath() throws AttributeNotSetException {
		if (this.classPath_==null) throw new AttributeNotSetException();
		return this.classPath_;
	}
	public void setClassPath(String classPath) {
		this.classPath_ = classPath;
	}
	public boolean hasClassPath() {
		return this.classPath_ != null;
	}

	public String getServletFileExtensions() throws AttributeNotSetException {
		if (this.servletFileExtensions_==null) throw new AttributeNotSetException();
		return this.servletFileExtensions_;
	}
	public void setServletFileExtensions(String servletFileExtensions) {
		this.servletFileExtensions_ = servletFileExtensions;
	}
	public boolean hasServletFileExtensions() {
		return this.servletFileExtensions_ != null;
	}


    // Methods ---------------------------------------------------------------

	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // The class literal and the version both select what is read, and they are passed to the
        // inherited static getAll. If this method is copied into another subclass, the literal
        // must be changed too, or it will keep querying WebConfigJdo. The excludeSubclass flag is
        // passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebConfigJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Like getAll, but it also passes the run id taken from the context's request context.
        // That request context must be present.
        return getAllWithRunId(WebConfigJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx) {
        // Unlike the two query methods, this hands the whole context to the inherited gcJdo, not
        // just its persistence manager. It is scoped by this class literal and the context's
        // version.
        gcJdo(WebConfigJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * These fields are public, so any code can assign them without going through the setters,
	 * including assigning null. The has* and get* methods read the fields directly, so such writes
	 * are seen at once. The field names end in an underscore; the accessor names drop it.
	 */
	public String listenQueueSize_;
	public String greek_;
	public String baltic_;
	public String logFileDuration_;
	public String maxNumberOfRequestHeaders_;
	public String requestTimeout_;
	public String maxLogEntryLength_;
	public String minimumActiveThreads_;
	public String japanese_;
	public String makeAccessibleToCrawlers_;
	public String vietnamese_;
	public String bindToHostName_;
	public String maximumCachedDesigns_;
	public String useAutoDetectionOfCharset_;
	public String inputTimeout_;
	public String maxSizeOfRequestContent_;
	public String defaultLinesPerViewPage_;
	public String turkish_;
	public String maxRequestsPerPersistentConnection_;
	public String useUTF8ForOutput_;
	public String serverURLPath_;
	public String hostNames_;
	public String redirectToResolveExternalLinks_;
	public String hebrew_;
	public String allowHTTPClientsToBrowseDatabases_;
	public String maxSizeOfRequestHeaders_;
	public String enableSSLV2_;
	public String CGIURLPath_;
	public String defaultSearchResultLimit_;
	public String centralEuropean_;
	public String thai_;
	public String defaultHomePage_;
	public String maximumCachedUsers_;
	public String DNSLookup_;
	public String western_;
	/**
	 * This field is null until setJavaServletSupport is called. It is boxed so that unset can be
	 * told apart from 0.
	 */
	public Integer javaServletSupport_;
	public String metaCharset_;
	public String ipAddressDenyList_;
	/**
	 * This field is null until setOutputTimeout is called. It is boxed so that unset can be told
	 * apart from 0.0.
	 */
	public Double outputTimeout_;
	public String numberOfActiveThreads_;
	public String DNSLookupCacheFoundTimeout_;
	public String accessLogFormat_;
	public String maxActiveSessions_;
	public String arabic_;
	public String HTTPPersistentConnections_;
	public String imageConversionFormat_;
	public String maxNumberOfURLPathSegments_;
	public String iconDirectory_;
	public String storeUserPreferencesInCookies_;
	public String sessionStateTracking_;
	public String classPath_;
	public String servletFileExtensions_;
}
