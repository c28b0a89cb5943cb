package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;

public class WebConfigJdo extends LotusConfigJdo implements WebConfig {

	private static Logger log_ = LogFactory.getLogger(WebConfigJdo.class);

	public String maximumSessionTimeout_; // String

	public String HTMLDirectory_;

	public String DNSLookupCache_; // String

	public String maximumRequestsOverSingleConnection_; // String

	public String maxSearchResultLimit_; // String

	public String maxPostDataInKBytes_; // String

	public String ipAddressAllowDenyPriority_; // String

	public String indic_; // String

	public String optimizeHTTPPerformance_; // String

	public String defaultRegionalLocale_; // String

	public Double persistentConnectionTimeout_;

	public String maxSizeOfAccessLog_; // String

	public String maximumCachedCommands_; // String

	public String fileCompressionOnUpload_; // String

	public String charsetInHeader_; // String

	public String homeURL_; // String

	public String sessionAuthentication_; // String

	public String DNSLookupCacheNotFoundTimeout_; // String

	public String SSLCiphers_;

	public String maxLinesPerViewPage_;

	public String simplifedChinese_; // String

	public String CGIDirectory_;

	public String iconURLPath_; // String

	public String defaultCharacterSetGroup_; // String

	public String IPAddressAllowList_; // String

	public String useUTF8ForHTMLForms_; // String

	public String additionalStringResourceLanguages_; // String

	public String traditionalChinese_; // String

	public Double maxNumberOfConcurrentNetworkConnections_;

	public String DNSLookupCacheSize_; // String

	public String maxURLLength_;

	public String timeFormat_; // String

	public String cyrillic_; // String

	public String maxCachedUsers_; // String

	public String idleSessionTimeout_; // String

	public String interlacedRendering_; // String

	public String defaultStringResourceLanguage_; // String

	public Double CGITimeout_;

	public String maxCachedDesigns_; // String

	public String cachedUserExpirationInterval_; // String

	public String useIIsServer_; // String

	public String sessionPersistence_; // String

	public String korean_; // String

	public String listenQueueSize_;

	public String greek_; // String

	public String baltic_; // String

	public String logFileDuration_; // String

	public String maxNumberOfRequestHeaders_;

	public String requestTimeout_; // String

	public String maxLogEntryLength_;

	public String minimumActiveThreads_;

	public String japanese_; // String

	public String makeAccessibleToCrawlers_; // String

	public String vietnamese_; // String

	public String bindToHostName_; // String

	public String maximumCachedDesigns_; // String

	public String useAutoDetectionOfCharset_; // String

	public String inputTimeout_; // String

	public String maxSizeOfRequestContent_;

	public String defaultLinesPerViewPage_;

	public String turkish_; // String

	public String maxRequestsPerPersistentConnection_;

	public String useUTF8ForOutput_; // String

	public String serverURLPath_; // String

	public String hostNames_; // String

	public String redirectToResolveExternalLinks_; // String

	public String hebrew_; // String

	public String allowHTTPClientsToBrowseDatabases_; // String

	public String maxSizeOfRequestHeaders_;

	public String enableSSLV2_; // String

	public String CGIURLPath_; // String

	public String defaultSearchResultLimit_; // String

	public String centralEuropean_; // String

	public String thai_; // String

	public String defaultHomePage_; // String

	public String maximumCachedUsers_; // String

	public String DNSLookup_; // String

	public String western_; // String

	public Integer javaServletSupport_;

	public String metaCharset_; // String

	public String ipAddressDenyList_; // String

	public Double outputTimeout_;

	public String numberOfActiveThreads_;

	public String DNSLookupCacheFoundTimeout_; // String

	public String accessLogFormat_;

	public String maxActiveSessions_; // String

	public String arabic_; // String

	public String HTTPPersistentConnections_; // String

	public String imageConversionFormat_; // String

	public String maxNumberOfURLPathSegments_;

	public String iconDirectory_;

	public String storeUserPreferencesInCookies_; // String

	public String sessionStateTracking_; // String

	public String classPath_;

	public String servletFileExtensions_; // String

	@Override
	public void copyJdo(final BaseJdo copyToJdo, final JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof WebConfigJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		final WebConfigJdo jdo = (WebConfigJdo) copyToJdo;

		try {
			if (maximumSessionTimeout_ != null) {
				jdo.maximumSessionTimeout_ = maximumSessionTimeout_;
			}
			if (HTMLDirectory_ != null) {
				jdo.HTMLDirectory_ = HTMLDirectory_;
			}
			if (DNSLookupCache_ != null) {
				jdo.DNSLookupCache_ = DNSLookupCache_;
			}
			if (maximumRequestsOverSingleConnection_ != null) {
				jdo.maximumRequestsOverSingleConnection_ = maximumRequestsOverSingleConnection_;
			}
			if (maxSearchResultLimit_ != null) {
				jdo.maxSearchResultLimit_ = maxSearchResultLimit_;
			}
			if (maxPostDataInKBytes_ != null) {
				jdo.maxPostDataInKBytes_ = maxPostDataInKBytes_;
			}
			if (ipAddressAllowDenyPriority_ != null) {
				jdo.ipAddressAllowDenyPriority_ = ipAddressAllowDenyPriority_;
			}
			if (indic_ != null) {
				jdo.indic_ = indic_;
			}
			if (optimizeHTTPPerformance_ != null) {
				jdo.optimizeHTTPPerformance_ = optimizeHTTPPerformance_;
			}
			if (defaultRegionalLocale_ != null) {
				jdo.defaultRegionalLocale_ = defaultRegionalLocale_;
			}
			if (persistentConnectionTimeout_ != null) {
				jdo.persistentConnectionTimeout_ = persistentConnectionTimeout_;
			}
			if (maxSizeOfAccessLog_ != null) {
				jdo.maxSizeOfAccessLog_ = maxSizeOfAccessLog_;
			}
			if (maximumCachedCommands_ != null) {
				jdo.maximumCachedCommands_ = maximumCachedCommands_;
			}
			if (fileCompressionOnUpload_ != null) {
				jdo.fileCompressionOnUpload_ = fileCompressionOnUpload_;
			}
			if (charsetInHeader_ != null) {
				jdo.charsetInHeader_ = charsetInHeader_;
			}
			if (homeURL_ != null) {
				jdo.homeURL_ = homeURL_;
			}
			if (sessionAuthentication_ != null) {
				jdo.sessionAuthentication_ = sessionAuthentication_;
			}
			if (DNSLookupCacheNotFoundTimeout_ != null) {
				jdo.DNSLookupCacheNotFoundTimeout_ = DNSLookupCacheNotFoundTimeout_;
			}
			if (SSLCiphers_ != null) {
				jdo.SSLCiphers_ = SSLCiphers_;
			}
			if (maxLinesPerViewPage_ != null) {
				jdo.maxLinesPerViewPage_ = maxLinesPerViewPage_;
			}
			if (simplifedChinese_ != null) {
				jdo.simplifedChinese_ = simplifedChinese_;
			}
			if (CGIDirectory_ != null) {
				jdo.CGIDirectory_ = CGIDirectory_;
			}
			if (iconURLPath_ != null) {
				jdo.iconURLPath_ = iconURLPath_;
			}
			if (defaultCharacterSetGroup_ != null) {
				jdo.defaultCharacterSetGroup_ = defaultCharacterSetGroup_;
			}
			if (IPAddressAllowList_ != null) {
				jdo.IPAddressAllowList_ = IPAddressAllowList_;
			}
			if (useUTF8ForHTMLForms_ != null) {
				jdo.useUTF8ForHTMLForms_ = useUTF8ForHTMLForms_;
			}
			if (additionalStringResourceLanguages_ != null) {
				jdo.additionalStringResourceLanguages_ = additionalStringResourceLanguages_;
			}
			if (traditionalChinese_ != null) {
				jdo.traditionalChinese_ = traditionalChinese_;
			}
			if (maxNumberOfConcurrentNetworkConnections_ != null) {
				jdo.maxNumberOfConcurrentNetworkConnections_ = maxNumberOfConcurrentNetworkConnections_;
			}
			if (DNSLookupCacheSize_ != null) {
				jdo.DNSLookupCacheSize_ = DNSLookupCacheSize_;
			}
			if (maxURLLength_ != null) {
				jdo.maxURLLength_ = maxURLLength_;
			}
			if (timeFormat_ != null) {
				jdo.timeFormat_ = timeFormat_;
			}
			if (cyrillic_ != null) {
				jdo.cyrillic_ = cyrillic_;
			}
			if (maxCachedUsers_ != null) {
				jdo.maxCachedUsers_ = maxCachedUsers_;
			}
			if (idleSessionTimeout_ != null) {
				jdo.idleSessionTimeout_ = idleSessionTimeout_;
			}
			if (interlacedRendering_ != null) {
				jdo.interlacedRendering_ = interlacedRendering_;
			}
			if (defaultStringResourceLanguage_ != null) {
				jdo.defaultStringResourceLanguage_ = defaultStringResourceLanguage_;
			}
			if (CGITimeout_ != null) {
				jdo.CGITimeout_ = CGITimeout_;
			}
			if (maxCachedDesigns_ != null) {
				jdo.maxCachedDesigns_ = maxCachedDesigns_;
			}
			if (cachedUserExpirationInterval_ != null) {
				jdo.cachedUserExpirationInterval_ = cachedUserExpirationInterval_;
			}
			if (useIIsServer_ != null) {
				jdo.useIIsServer_ = useIIsServer_;
			}
			if (sessionPersistence_ != null) {
				jdo.sessionPersistence_ = sessionPersistence_;
			}
			if (korean_ != null) {
				jdo.korean_ = korean_;
			}
			if (listenQueueSize_ != null) {
				jdo.listenQueueSize_ = listenQueueSize_;
			}
			if (greek_ != null) {
				jdo.greek_ = greek_;
			}
			if (baltic_ != null) {
				jdo.baltic_ = baltic_;
			}
			if (logFileDuration_ != null) {
				jdo.logFileDuration_ = logFileDuration_;
			}
			if (maxNumberOfRequestHeaders_ != null) {
				jdo.maxNumberOfRequestHeaders_ = maxNumberOfRequestHeaders_;
			}
			if (requestTimeout_ != null) {
				jdo.requestTimeout_ = requestTimeout_;
			}
			if (maxLogEntryLength_ != null) {
				jdo.maxLogEntryLength_ = maxLogEntryLength_;
			}
			if (minimumActiveThreads_ != null) {
				jdo.minimumActiveThreads_ = minimumActiveThreads_;
			}
			if (japanese_ != null) {
				jdo.japanese_ = japanese_;
			}
			if (makeAccessibleToCrawlers_ != null) {
				jdo.makeAccessibleToCrawlers_ = makeAccessibleToCrawlers_;
			}
			if (vietnamese_ != null) {
				jdo.vietnamese_ = vietnamese_;
			}
			if (bindToHostName_ != null) {
				jdo.bindToHostName_ = bindToHostName_;
			}
			if (maximumCachedDesigns_ != null) {
				jdo.maximumCachedDesigns_ = maximumCachedDesigns_;
			}
			if (useAutoDetectionOfCharset_ != null) {
				jdo.useAutoDetectionOfCharset_ = useAutoDetectionOfCharset_;
			}
			if (inputTimeout_ != null) {
				jdo.inputTimeout_ = inputTimeout_;
			}
			if (maxSizeOfRequestContent_ != null) {
				jdo.maxSizeOfRequestContent_ = maxSizeOfRequestContent_;
			}
			if (defaultLinesPerViewPage_ != null) {
				jdo.defaultLinesPerViewPage_ = defaultLinesPerViewPage_;
			}
			if (turkish_ != null) {
				jdo.turkish_ = turkish_;
			}
			if (maxRequestsPerPersistentConnection_ != null) {
				jdo.maxRequestsPerPersistentConnection_ = maxRequestsPerPersistentConnection_;
			}
			if (useUTF8ForOutput_ != null) {
				jdo.useUTF8ForOutput_ = useUTF8ForOutput_;
			}
			if (serverURLPath_ != null) {
				jdo.serverURLPath_ = serverURLPath_;
			}
			if (hostNames_ != null) {
				jdo.hostNames_ = hostNames_;
			}
			if (redirectToResolveExternalLinks_ != null) {
				jdo.redirectToResolveExternalLinks_ = redirectToResolveExternalLinks_;
			}
			if (hebrew_ != null) {
				jdo.hebrew_ = hebrew_;
			}
			if (allowHTTPClientsToBrowseDatabases_ != null) {
				jdo.allowHTTPClientsToBrowseDatabases_ = allowHTTPClientsToBrowseDatabases_;
			}
			if (maxSizeOfRequestHeaders_ != null) {
				jdo.maxSizeOfRequestHeaders_ = maxSizeOfRequestHeaders_;
			}
			if (enableSSLV2_ != null) {
				jdo.enableSSLV2_ = enableSSLV2_;
			}
			if (CGIURLPath_ != null) {
				jdo.CGIURLPath_ = CGIURLPath_;
			}
			if (defaultSearchResultLimit_ != null) {
				jdo.defaultSearchResultLimit_ = defaultSearchResultLimit_;
			}
			if (centralEuropean_ != null) {
				jdo.centralEuropean_ = centralEuropean_;
			}
			if (thai_ != null) {
				jdo.thai_ = thai_;
			}
			if (defaultHomePage_ != null) {
				jdo.defaultHomePage_ = defaultHomePage_;
			}
			if (maximumCachedUsers_ != null) {
				jdo.maximumCachedUsers_ = maximumCachedUsers_;
			}
			if (DNSLookup_ != null) {
				jdo.DNSLookup_ = DNSLookup_;
			}
			if (western_ != null) {
				jdo.western_ = western_;
			}
			if (javaServletSupport_ != null) {
				jdo.javaServletSupport_ = javaServletSupport_;
			}
			if (metaCharset_ != null) {
				jdo.metaCharset_ = metaCharset_;
			}
			if (ipAddressDenyList_ != null) {
				jdo.ipAddressDenyList_ = ipAddressDenyList_;
			}
			if (outputTimeout_ != null) {
				jdo.outputTimeout_ = outputTimeout_;
			}
			if (numberOfActiveThreads_ != null) {
				jdo.numberOfActiveThreads_ = numberOfActiveThreads_;
			}
			if (DNSLookupCacheFoundTimeout_ != null) {
				jdo.DNSLookupCacheFoundTimeout_ = DNSLookupCacheFoundTimeout_;
			}
			if (accessLogFormat_ != null) {
				jdo.accessLogFormat_ = accessLogFormat_;
			}
			if (maxActiveSessions_ != null) {
				jdo.maxActiveSessions_ = maxActiveSessions_;
			}
			if (arabic_ != null) {
				jdo.arabic_ = arabic_;
			}
			if (HTTPPersistentConnections_ != null) {
				jdo.HTTPPersistentConnections_ = HTTPPersistentConnections_;
			}
			if (imageConversionFormat_ != null) {
				jdo.imageConversionFormat_ = imageConversionFormat_;
			}
			if (maxNumberOfURLPathSegments_ != null) {
				jdo.maxNumberOfURLPathSegments_ = maxNumberOfURLPathSegments_;
			}
			if (iconDirectory_ != null) {
				jdo.iconDirectory_ = iconDirectory_;
			}
			if (storeUserPreferencesInCookies_ != null) {
				jdo.storeUserPreferencesInCookies_ = storeUserPreferencesInCookies_;
			}
			if (sessionStateTracking_ != null) {
				jdo.sessionStateTracking_ = sessionStateTracking_;
			}
			if (classPath_ != null) {
				jdo.classPath_ = classPath_;
			}
			if (servletFileExtensions_ != null) {
				jdo.servletFileExtensions_ = servletFileExtensions_;
			}

		} catch (final Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	@Override
	public void removeJdoRefs(final TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	@Override
	public void removeJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	@Override
	public void deleteJdoRefs(final TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	@Override
	public void deleteJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	@Override
	public void restoreJdo(final TopologyActionContext ctx) {
		undelete();
	}

	@Override
	public ObjectCompareResults compareJdo(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep) {

		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

}
