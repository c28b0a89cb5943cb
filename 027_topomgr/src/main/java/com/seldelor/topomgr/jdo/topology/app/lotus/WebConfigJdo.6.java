package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

/**
 * Persistent form of a WebConfig. Beyond what LotusConfigJdo holds, its state is the public fields
 * below, and compareJdo compares each one in its own block. A field added here is left out of the
 * comparison until a matching block is added to compareJdo.
 */
public class WebConfigJdo extends LotusConfigJdo implements WebConfig
{
  /**
   * One logger is shared by every instance. compareJdo writes to it only at debug level, and only
   * when both sides hold a value and the two values differ.
   */
  private static Logger log_ = LogFactory.getLogger(WebConfigJdo.class);
  /**
   * The fields are public and compareJdo reads them directly off the other instance. A type change
   * here must keep equals meaningful between two objects of this class. Most fields are Strings
   * compared with exact, case-sensitive String.equals, so "On" and "on", or "80" and "80 ", count
   * as different.
   */
  public String maximumSessionTimeout_;
  public String HTMLDirectory_;
  public String DNSLookupCache_;
  public String maximumRequestsOverSingleConnection_;
  public String maxSearchResultLimit_;
  public String maxPostDataInKBytes_;
  public String ipAddressAllowDenyPriority_;
  public String indic_;
  public String optimizeHTTPPerformance_;
  public String defaultRegionalLocale_;
  /**
   * This is one of four Double fields, with maxNumberOfConcurrentNetworkConnections_, CGITimeout_
   * and outputTimeout_. They are compared with Double.equals rather than ==. So NaN on both sides
   * counts as equal, while 0.0 against -0.0 counts as a difference.
   */
  public Double persistentConnectionTimeout_;
  public String maxSizeOfAccessLog_;
  public String maximumCachedCommands_;
  public String fileCompressionOnUpload_;
  public String charsetInHeader_;
  public String homeURL_;
  public String sessionAuthentication_;
  public String DNSLookupCacheNotFoundTimeout_;
  public String SSLCiphers_;
  public String maxLinesPerViewPage_;
  public String simplifedChinese_;
  public String CGIDirectory_;
  public String iconURLPath_;
  public String defaultCharacterSetGroup_;
  public String IPAddressAllowList_;
  public String useUTF8ForHTMLForms_;
  public String additionalStringResourceLanguages_;
  public String traditionalChinese_;
  /**
   * Double, compared the same way as persistentConnectionTimeout_, including its handling of NaN
   * and signed zero.
   */
  public Double maxNumberOfConcurrentNetworkConnections_;
  public String DNSLookupCacheSize_;
  public String maxURLLength_;
  public String timeFormat_;
  public String cyrillic_;
  /**
   * Kept apart from maximumCachedUsers_. Each is compared only with the same field on the other
   * object, so a value that moves from one field to the other shows up as two differences.
   */
  public String maxCachedUsers_;
  public String idleSessionTimeout_;
  public String interlacedRendering_;
  public String defaultStringResourceLanguage_;
  /**
   * Double, compared the same way as persistentConnectionTimeout_.
   */
  public Double CGITimeout_;
  /**
   * Kept apart from maximumCachedDesigns_, under the same rule as maxCachedUsers_.
   */
  public String maxCachedDesigns_;
  public String cachedUserExpirationInterval_;
  public String useIIsServer_;
  public String sessionPersistence_;
  public String korean_;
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
   * The only Integer field. Integer.equals compares the held values, so two separately boxed
   * Integers holding 8 are equal even where == on the references would not be.
   */
  public Integer javaServletSupport_;
  public String metaCharset_;
  public String ipAddressDenyList_;
  /**
   * Double, compared the same way as persistentConnectionTimeout_.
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

  /**
   * Compare properties of WebConfig.
   *
   * @param o               BaseJdo instance to compare with.
   * @param includeDynamic  Passed on to the superclass comparison.
   * @param includeDeep     Passed on to the superclass comparison.
   * @param refMap          Contains references to the objects already compared. Do not compare if entry exists already in refMap.
   * @return  ObjectCompareResults instance holding the differences found
   */
  @Override
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // An empty result for a pair already present in refMap stops repeated work, and endless
    // recursion when object graphs point back at each other. The lookup is keyed in the order
    // (this, o). This method never writes the pair into refMap itself, so the shortcut only
    // applies to pairs recorded outside it.
    if (refMap.get(this, o) != null)
      // This implies that o and this object have already been compared
      return new ObjectCompareResults(this, o);

    // Inherited attributes are compared first, even when o is not a WebConfigJdo. The differences
    // found below are added to this same result object, so the caller receives both sets together.
    ObjectCompareResults ocr = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    WebConfigJdo obj_ = null;
    try
    {
      // If o is some other type, the cast throws ClassCastException and the catch below handles
      // it. o must be non-null, because every field read below dereferences obj_ without a check.
      obj_ = (WebConfigJdo)o;
    }
    catch (Exception e)
    {
      // Returning here instead of throwing means a comparison across types reports only the
      // superclass attributes and none of this class's fields.
      return ocr;
    }

    // Every field block below follows this pattern. If both sides are null, nothing is recorded,
    // so null matches null. If only one side is null, an entry is added with null in that slot and
    // nothing is logged. If both hold values and equals says they differ, a debug line is logged
    // and an entry is added. Values are always passed in the order (this, other). The result key
    // is the field name without its trailing underscore.
    if (maximumSessionTimeout_ != null || obj_.maximumSessionTimeout_ != null)
    {
      // For example, if this side holds "30" and the other side is null, the result gains
      // "maximumSessionTimeout" -> ("30", null). If both hold "30", nothing is added.
      if (maximumSessionTimeout_ == null)
        ocr.addNestedResults("maximumSessionTimeout", new PrimitiveCompareResults(null, obj_.maximumSessionTimeout_));
      else if (obj_.maximumSessionTimeout_ == null)
        ocr.addNestedResults("maximumSessionTimeout", new PrimitiveCompareResults(maximumSessionTimeout_, null));
      else if (maximumSessionTimeout_.equals(obj_.maximumSessionTimeout_) == false)
      {
        // The class name in the message is fixed text, so it does not follow a rename of the class
        // or a change to the logger.
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maximumSessionTimeout");
        ocr.addNestedResults("maximumSessionTimeout", new PrimitiveCompareResults(maximumSessionTimeout_, obj_.maximumSessionTimeout_));
      }
    }

    if (HTMLDirectory_ != null || obj_.HTMLDirectory_ != null)
    {
      if (HTMLDirectory_ == null)
        ocr.addNestedResults("HTMLDirectory", new PrimitiveCompareResults(null, obj_.HTMLDirectory_));
      else if (obj_.HTMLDirectory_ == null)
        ocr.addNestedResults("HTMLDirectory", new PrimitiveCompareResults(HTMLDirectory_, null));
      else if (HTMLDirectory_.equals(obj_.HTMLDirectory_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = HTMLDirectory");
        ocr.addNestedResults("HTMLDirectory", new PrimitiveCompareResults(HTMLDirectory_, obj_.HTMLDirectory_));
      }
    }

    // This field and the other DNS lookup fields (NotFoundTimeout, Size, FoundTimeout, DNSLookup)
    // are compared independently of one another.
    if (DNSLookupCache_ != null || obj_.DNSLookupCache_ != null)
    {
      if (DNSLookupCache_ == null)
        ocr.addNestedResults("DNSLookupCache", new PrimitiveCompareResults(null, obj_.DNSLookupCache_));
      else if (obj_.DNSLookupCache_ == null)
        ocr.addNestedResults("DNSLookupCache", new PrimitiveCompareResults(DNSLookupCache_, null));
      else if (DNSLookupCache_.equals(obj_.DNSLookupCache_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = DNSLookupCache");
        ocr.addNestedResults("DNSLookupCache", new PrimitiveCompareResults(DNSLookupCache_, obj_.DNSLookupCache_));
      }
    }

    if (maximumRequestsOverSingleConnection_ != null || obj_.maximumRequestsOverSingleConnection_ != null)
    {
      if (maximumRequestsOverSingleConnection_ == null)
        ocr.addNestedResults("maximumRequestsOverSingleConnection", new PrimitiveCompareResults(null, obj_.maximumRequestsOverSingleConnection_));
      else if (obj_.maximumRequestsOverSingleConnection_ == null)
        ocr.addNestedResults("maximumRequestsOverSingleConnection", new PrimitiveCompareResults(maximumRequestsOverSingleConnection_, null));
      else if (maximumRequestsOverSingleConnection_.equals(obj_.maximumRequestsOverSingleConnection_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maximumRequestsOverSingleConnection");
        ocr.addNestedResults("maximumRequestsOverSingleConnection", new PrimitiveCompareResults(maximumRequestsOverSingleConnection_, obj_.maximumRequestsOverSingleConnection_));
      }
    }

    if (maxSearchResultLimit_ != null || obj_.maxSearchResultLimit_ != null)
    {
      if (maxSearchResultLimit_ == null)
        ocr.addNestedResults("maxSearchResultLimit", new PrimitiveCompareResults(null, obj_.maxSearchResultLimit_));
      else if (obj_.maxSearchResultLimit_ == null)
        ocr.addNestedResults("maxSearchResultLimit", new PrimitiveCompareResults(maxSearchResultLimit_, null));
      else if (maxSearchResultLimit_.equals(obj_.maxSearchResultLimit_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxSearchResultLimit");
        ocr.addNestedResults("maxSearchResultLimit", new PrimitiveCompareResults(maxSearchResultLimit_, obj_.maxSearchResultLimit_));
      }
    }

    if (maxPostDataInKBytes_ != null || obj_.maxPostDataInKBytes_ != null)
    {
      if (maxPostDataInKBytes_ == null)
        ocr.addNestedResults("maxPostDataInKBytes", new PrimitiveCompareResults(null, obj_.maxPostDataInKBytes_));
      else if (obj_.maxPostDataInKBytes_ == null)
        ocr.addNestedResults("maxPostDataInKBytes", new PrimitiveCompareResults(maxPostDataInKBytes_, null));
      else if (maxPostDataInKBytes_.equals(obj_.maxPostDataInKBytes_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxPostDataInKBytes");
        ocr.addNestedResults("maxPostDataInKBytes", new PrimitiveCompareResults(maxPostDataInKBytes_, obj_.maxPostDataInKBytes_));
      }
    }

    if (ipAddressAllowDenyPriority_ != null || obj_.ipAddressAllowDenyPriority_ != null)
    {
      if (ipAddressAllowDenyPriority_ == null)
        ocr.addNestedResults("ipAddressAllowDenyPriority", new PrimitiveCompareResults(null, obj_.ipAddressAllowDenyPriority_));
      else if (obj_.ipAddressAllowDenyPriority_ == null)
        ocr.addNestedResults("ipAddressAllowDenyPriority", new PrimitiveCompareResults(ipAddressAllowDenyPriority_, null));
      else if (ipAddressAllowDenyPriority_.equals(obj_.ipAddressAllowDenyPriority_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = ipAddressAllowDenyPriority");
        ocr.addNestedResults("ipAddressAllowDenyPriority", new PrimitiveCompareResults(ipAddressAllowDenyPriority_, obj_.ipAddressAllowDenyPriority_));
      }
    }

    if (indic_ != null || obj_.indic_ != null)
    {
      if (indic_ == null)
        ocr.addNestedResults("indic", new PrimitiveCompareResults(null, obj_.indic_));
      else if (obj_.indic_ == null)
        ocr.addNestedResults("indic", new PrimitiveCompareResults(indic_, null));
      else if (indic_.equals(obj_.indic_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = indic");
        ocr.addNestedResults("indic", new PrimitiveCompareResults(indic_, obj_.indic_));
      }
    }

    if (optimizeHTTPPerformance_ != null || obj_.optimizeHTTPPerformance_ != null)
    {
      if (optimizeHTTPPerformance_ == null)
        ocr.addNestedResults("optimizeHTTPPerformance", new PrimitiveCompareResults(null, obj_.optimizeHTTPPerformance_));
      else if (obj_.optimizeHTTPPerformance_ == null)
        ocr.addNestedResults("optimizeHTTPPerformance", new PrimitiveCompareResults(optimizeHTTPPerformance_, null));
      else if (optimizeHTTPPerformance_.equals(obj_.optimizeHTTPPerformance_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = optimizeHTTPPerformance");
        ocr.addNestedResults("optimizeHTTPPerformance", new PrimitiveCompareResults(optimizeHTTPPerformance_, obj_.optimizeHTTPPerformance_));
      }
    }

    if (defaultRegionalLocale_ != null || obj_.defaultRegionalLocale_ != null)
    {
      if (defaultRegionalLocale_ == null)
        ocr.addNestedResults("defaultRegionalLocale", new PrimitiveCompareResults(null, obj_.defaultRegionalLocale_));
      else if (obj_.defaultRegionalLocale_ == null)
        ocr.addNestedResults("defaultRegionalLocale", new PrimitiveCompareResults(defaultRegionalLocale_, null));
      else if (defaultRegionalLocale_.equals(obj_.defaultRegionalLocale_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = defaultRegionalLocale");
        ocr.addNestedResults("defaultRegionalLocale", new PrimitiveCompareResults(defaultRegionalLocale_, obj_.defaultRegionalLocale_));
      }
    }

    // Double.equals treats 30.0 against 30.0 as equal and NaN against NaN as equal, but reports
    // 0.0 against -0.0 as a difference.
    if (persistentConnectionTimeout_ != null || obj_.persistentConnectionTimeout_ != null)
    {
      if (persistentConnectionTimeout_ == null)
        ocr.addNestedResults("persistentConnectionTimeout", new PrimitiveCompareResults(null, obj_.persistentConnectionTimeout_));
      else if (obj_.persistentConnectionTimeout_ == null)
        ocr.addNestedResults("persistentConnectionTimeout", new PrimitiveCompareResults(persistentConnectionTimeout_, null));
      else if (persistentConnectionTimeout_.equals(obj_.persistentConnectionTimeout_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = persistentConnectionTimeout");
        ocr.addNestedResults("persistentConnectionTimeout", new PrimitiveCompareResults(persistentConnectionTimeout_, obj_.persistentConnectionTimeout_));
      }
    }

    if (maxSizeOfAccessLog_ != null || obj_.maxSizeOfAccessLog_ != null)
    {
      if (maxSizeOfAccessLog_ == null)
        ocr.addNestedResults("maxSizeOfAccessLog", new PrimitiveCompareResults(null, obj_.maxSizeOfAccessLog_));
      else if (obj_.maxSizeOfAccessLog_ == null)
        ocr.addNestedResults("maxSizeOfAccessLog", new PrimitiveCompareResults(maxSizeOfAccessLog_, null));
      else if (maxSizeOfAccessLog_.equals(obj_.maxSizeOfAccessLog_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxSizeOfAccessLog");
        ocr.addNestedResults("maxSizeOfAccessLog", new PrimitiveCompareResults(maxSizeOfAccessLog_, obj_.maxSizeOfAccessLog_));
      }
    }

    if (maximumCachedCommands_ != null || obj_.maximumCachedCommands_ != null)
    {
      if (maximumCachedCommands_ == null)
        ocr.addNestedResults("maximumCachedCommands", new PrimitiveCompareResults(null, obj_.maximumCachedCommands_));
      else if (obj_.maximumCachedCommands_ == null)
        ocr.addNestedResults("maximumCachedCommands", new PrimitiveCompareResults(maximumCachedCommands_, null));
      else if (maximumCachedCommands_.equals(obj_.maximumCachedCommands_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maximumCachedCommands");
        ocr.addNestedResults("maximumCachedCommands", new PrimitiveCompareResults(maximumCachedCommands_, obj_.maximumCachedCommands_));
      }
    }

    if (fileCompressionOnUpload_ != null || obj_.fileCompressionOnUpload_ != null)
    {
      if (fileCompressionOnUpload_ == null)
        ocr.addNestedResults("fileCompressionOnUpload", new PrimitiveCompareResults(null, obj_.fileCompressionOnUpload_));
      else if (obj_.fileCompressionOnUpload_ == null)
        ocr.addNestedResults("fileCompressionOnUpload", new PrimitiveCompareResults(fileCompressionOnUpload_, null));
      else if (fileCompressionOnUpload_.equals(obj_.fileCompressionOnUpload_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = fileCompressionOnUpload");
        ocr.addNestedResults("fileCompressionOnUpload", new PrimitiveCompareResults(fileCompressionOnUpload_, obj_.fileCompressionOnUpload_));
      }
    }

    if (charsetInHeader_ != null || obj_.charsetInHeader_ != null)
    {
      if (charsetInHeader_ == null)
        ocr.addNestedResults("charsetInHeader", new PrimitiveCompareResults(null, obj_.charsetInHeader_));
      else if (obj_.charsetInHeader_ == null)
        ocr.addNestedResults("charsetInHeader", new PrimitiveCompareResults(charsetInHeader_, null));
      else if (charsetInHeader_.equals(obj_.charsetInHeader_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = charsetInHeader");
        ocr.addNestedResults("charsetInHeader", new PrimitiveCompareResults(charsetInHeader_, obj_.charsetInHeader_));
      }
    }

    if (homeURL_ != null || obj_.homeURL_ != null)
    {
      if (homeURL_ == null)
        ocr.addNestedResults("homeURL", new PrimitiveCompareResults(null, obj_.homeURL_));
      else if (obj_.homeURL_ == null)
        ocr.addNestedResults("homeURL", new PrimitiveCompareResults(homeURL_, null));
      else if (homeURL_.equals(obj_.homeURL_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = homeURL");
        ocr.addNestedResults("homeURL", new PrimitiveCompareResults(homeURL_, obj_.homeURL_));
      }
    }

    if (sessionAuthentication_ != null || obj_.sessionAuthentication_ != null)
    {
      if (sessionAuthentication_ == null)
        ocr.addNestedResults("sessionAuthentication", new PrimitiveCompareResults(null, obj_.sessionAuthentication_));
      else if (obj_.sessionAuthentication_ == null)
        ocr.addNestedResults("sessionAuthentication", new PrimitiveCompareResults(sessionAuthentication_, null));
      else if (sessionAuthentication_.equals(obj_.sessionAuthentication_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = sessionAuthentication");
        ocr.addNestedResults("sessionAuthentication", new PrimitiveCompareResults(sessionAuthentication_, obj_.sessionAuthentication_));
      }
    }

    if (DNSLookupCacheNotFoundTimeout_ != null || obj_.DNSLookupCacheNotFoundTimeout_ != null)
    {
      if (DNSLookupCacheNotFoundTimeout_ == null)
        ocr.addNestedResults("DNSLookupCacheNotFoundTimeout", new PrimitiveCompareResults(null, obj_.DNSLookupCacheNotFoundTimeout_));
      else if (obj_.DNSLookupCacheNotFoundTimeout_ == null)
        ocr.addNestedResults("DNSLookupCacheNotFoundTimeout", new PrimitiveCompareResults(DNSLookupCacheNotFoundTimeout_, null));
      else if (DNSLookupCacheNotFoundTimeout_.equals(obj_.DNSLookupCacheNotFoundTimeout_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = DNSLookupCacheNotFoundTimeout");
        ocr.addNestedResults("DNSLookupCacheNotFoundTimeout", new PrimitiveCompareResults(DNSLookupCacheNotFoundTimeout_, obj_.DNSLookupCacheNotFoundTimeout_));
      }
    }

    // The whole string is compared as one value, so the same ciphers listed in a different order
    // count as a difference.
    if (SSLCiphers_ != null || obj_.SSLCiphers_ != null)
    {
      if (SSLCiphers_ == null)
        ocr.addNestedResults("SSLCiphers", new PrimitiveCompareResults(null, obj_.SSLCiphers_));
      else if (obj_.SSLCiphers_ == null)
        ocr.addNestedResults("SSLCiphers", new PrimitiveCompareResults(SSLCiphers_, null));
      else if (SSLCiphers_.equals(obj_.SSLCiphers_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = SSLCiphers");
        ocr.addNestedResults("SSLCiphers", new PrimitiveCompareResults(SSLCiphers_, obj_.SSLCiphers_));
      }
    }

    if (maxLinesPerViewPage_ != null || obj_.maxLinesPerViewPage_ != null)
    {
      if (maxLinesPerViewPage_ == null)
        ocr.addNestedResults("maxLinesPerViewPage", new PrimitiveCompareResults(null, obj_.maxLinesPerViewPage_));
      else if (obj_.maxLinesPerViewPage_ == null)
        ocr.addNestedResults("maxLinesPerViewPage", new PrimitiveCompareResults(maxLinesPerViewPage_, null));
      else if (maxLinesPerViewPage_.equals(obj_.maxLinesPerViewPage_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxLinesPerViewPage");
        ocr.addNestedResults("maxLinesPerViewPage", new PrimitiveCompareResults(maxLinesPerViewPage_, obj_.maxLinesPerViewPage_));
      }
    }

    // The result key repeats the field's spelling exactly.
    if (simplifedChinese_ != null || obj_.simplifedChinese_ != null)
    {
      if (simplifedChinese_ == null)
        ocr.addNestedResults("simplifedChinese", new PrimitiveCompareResults(null, obj_.simplifedChinese_));
      else if (obj_.simplifedChinese_ == null)
        ocr.addNestedResults("simplifedChinese", new PrimitiveCompareResults(simplifedChinese_, null));
      else if (simplifedChinese_.equals(obj_.simplifedChinese_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = simplifedChinese");
        ocr.addNestedResults("simplifedChinese", new PrimitiveCompareResults(simplifedChinese_, obj_.simplifedChinese_));
      }
    }

    if (CGIDirectory_ != null || obj_.CGIDirectory_ != null)
    {
      if (CGIDirectory_ == null)
        ocr.addNestedResults("CGIDirectory", new PrimitiveCompareResults(null, obj_.CGIDirectory_));
      else if (obj_.CGIDirectory_ == null)
        ocr.addNestedResults("CGIDirectory", new PrimitiveCompareResults(CGIDirectory_, null));
      else if (CGIDirectory_.equals(obj_.CGIDirectory_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = CGIDirectory");
        ocr.addNestedResults("CGIDirectory", new PrimitiveCompareResults(CGIDirectory_, obj_.CGIDirectory_));
      }
    }

    if (iconURLPath_ != null || obj_.iconURLPath_ != null)
    {
      if (iconURLPath_ == null)
        ocr.addNestedResults("iconURLPath", new PrimitiveCompareResults(null, obj_.iconURLPath_));
      else if (obj_.iconURLPath_ == null)
        ocr.addNestedResults("iconURLPath", new PrimitiveCompareResults(iconURLPath_, null));
      else if (iconURLPath_.equals(obj_.iconURLPath_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = iconURLPath");
        ocr.addNestedResults("iconURLPath", new PrimitiveCompareResults(iconURLPath_, obj_.iconURLPath_));
      }
    }

    if (defaultCharacterSetGroup_ != null || obj_.defaultCharacterSetGroup_ != null)
    {
      if (defaultCharacterSetGroup_ == null)
        ocr.addNestedResults("defaultCharacterSetGroup", new PrimitiveCompareResults(null, obj_.defaultCharacterSetGroup_));
      else if (obj_.defaultCharacterSetGroup_ == null)
        ocr.addNestedResults("defaultCharacterSetGroup", new PrimitiveCompareResults(defaultCharacterSetGroup_, null));
      else if (defaultCharacterSetGroup_.equals(obj_.defaultCharacterSetGroup_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = defaultCharacterSetGroup");
        ocr.addNestedResults("defaultCharacterSetGroup", new PrimitiveCompareResults(defaultCharacterSetGroup_, obj_.defaultCharacterSetGroup_));
      }
    }

    // The list is compared as a single string, so reordered or differently spaced entries are
    // reported as changed.
    if (IPAddressAllowList_ != null || obj_.IPAddressAllowList_ != null)
    {
      if (IPAddressAllowList_ == null)
        ocr.addNestedResults("IPAddressAllowList", new PrimitiveCompareResults(null, obj_.IPAddressAllowList_));
      else if (obj_.IPAddressAllowList_ == null)
        ocr.addNestedResults("IPAddressAllowList", new PrimitiveCompareResults(IPAddressAllowList_, null));
      else if (IPAddressAllowList_.equals(obj_.IPAddressAllowList_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = IPAddressAllowList");
        ocr.addNestedResults("IPAddressAllowList", new PrimitiveCompareResults(IPAddressAllowList_, obj_.IPAddressAllowList_));
      }
    }

    if (useUTF8ForHTMLForms_ != null || obj_.useUTF8ForHTMLForms_ != null)
    {
      if (useUTF8ForHTMLForms_ == null)
        ocr.addNestedResults("useUTF8ForHTMLForms", new PrimitiveCompareResults(null, obj_.useUTF8ForHTMLForms_));
      else if (obj_.useUTF8ForHTMLForms_ == null)
        ocr.addNestedResults("useUTF8ForHTMLForms", new PrimitiveCompareResults(useUTF8ForHTMLForms_, null));
      else if (useUTF8ForHTMLForms_.equals(obj_.useUTF8ForHTMLForms_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = useUTF8ForHTMLForms");
        ocr.addNestedResults("useUTF8ForHTMLForms", new PrimitiveCompareResults(useUTF8ForHTMLForms_, obj_.useUTF8ForHTMLForms_));
      }
    }

    // The languages are held in one string, so a different order of the same languages counts as a
    // difference.
    if (additionalStringResourceLanguages_ != null || obj_.additionalStringResourceLanguages_ != null)
    {
      if (additionalStringResourceLanguages_ == null)
        ocr.addNestedResults("additionalStringResourceLanguages", new PrimitiveCompareResults(null, obj_.additionalStringResourceLanguages_));
      else if (obj_.additionalStringResourceLanguages_ == null)
        ocr.addNestedResults("additionalStringResourceLanguages", new PrimitiveCompareResults(additionalStringResourceLanguages_, null));
      else if (additionalStringResourceLanguages_.equals(obj_.additionalStringResourceLanguages_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = additionalStringResourceLanguages");
        ocr.addNestedResults("additionalStringResourceLanguages", new PrimitiveCompareResults(additionalStringResourceLanguages_, obj_.additionalStringResourceLanguages_));
      }
    }

    if (traditionalChinese_ != null || obj_.traditionalChinese_ != null)
    {
      if (traditionalChinese_ == null)
        ocr.addNestedResults("traditionalChinese", new PrimitiveCompareResults(null, obj_.traditionalChinese_));
      else if (obj_.traditionalChinese_ == null)
        ocr.addNestedResults("traditionalChinese", new PrimitiveCompareResults(traditionalChinese_, null));
      else if (traditionalChinese_.equals(obj_.traditionalChinese_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = traditionalChinese");
        ocr.addNestedResults("traditionalChinese", new PrimitiveCompareResults(traditionalChinese_, obj_.traditionalChinese_));
      }
    }

    // Double, compared like persistentConnectionTimeout_. For example, 100.0 and 100.0 match,
    // while 100.0 and 100.5 give an entry.
    if (maxNumberOfConcurrentNetworkConnections_ != null || obj_.maxNumberOfConcurrentNetworkConnections_ != null)
    {
      if (maxNumberOfConcurrentNetworkConnections_ == null)
        ocr.addNestedResults("maxNumberOfConcurrentNetworkConnections", new PrimitiveCompareResults(null, obj_.maxNumberOfConcurrentNetworkConnections_));
      else if (obj_.maxNumberOfConcurrentNetworkConnections_ == null)
        ocr.addNestedResults("maxNumberOfConcurrentNetworkConnections", new PrimitiveCompareResults(maxNumberOfConcurrentNetworkConnections_, null));
      else if (maxNumberOfConcurrentNetworkConnections_.equals(obj_.maxNumberOfConcurrentNetworkConnections_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxNumberOfConcurrentNetworkConnections");
        ocr.addNestedResults("maxNumberOfConcurrentNetworkConnections", new PrimitiveCompareResults(maxNumberOfConcurrentNetworkConnections_, obj_.maxNumberOfConcurrentNetworkConnections_));
      }
    }

    if (DNSLookupCacheSize_ != null || obj_.DNSLookupCacheSize_ != null)
    {
      if (DNSLookupCacheSize_ == null)
        ocr.addNestedResults("DNSLookupCacheSize", new PrimitiveCompareResults(null, obj_.DNSLookupCacheSize_));
      else if (obj_.DNSLookupCacheSize_ == null)
        ocr.addNestedResults("DNSLookupCacheSize", new PrimitiveCompareResults(DNSLookupCacheSize_, null));
      else if (DNSLookupCacheSize_.equals(obj_.DNSLookupCacheSize_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = DNSLookupCacheSize");
        ocr.addNestedResults("DNSLookupCacheSize", new PrimitiveCompareResults(DNSLookupCacheSize_, obj_.DNSLookupCacheSize_));
      }
    }

    if (maxURLLength_ != null || obj_.maxURLLength_ != null)
    {
      if (maxURLLength_ == null)
        ocr.addNestedResults("maxURLLength", new PrimitiveCompareResults(null, obj_.maxURLLength_));
      else if (obj_.maxURLLength_ == null)
        ocr.addNestedResults("maxURLLength", new PrimitiveCompareResults(maxURLLength_, null));
      else if (maxURLLength_.equals(obj_.maxURLLength_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxURLLength");
        ocr.addNestedResults("maxURLLength", new PrimitiveCompareResults(maxURLLength_, obj_.maxURLLength_));
      }
    }

    if (timeFormat_ != null || obj_.timeFormat_ != null)
    {
      if (timeFormat_ == null)
        ocr.addNestedResults("timeFormat", new PrimitiveCompareResults(null, obj_.timeFormat_));
      else if (obj_.timeFormat_ == null)
        ocr.addNestedResults("timeFormat", new PrimitiveCompareResults(timeFormat_, null));
      else if (timeFormat_.equals(obj_.timeFormat_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = timeFormat");
        ocr.addNestedResults("timeFormat", new PrimitiveCompareResults(timeFormat_, obj_.timeFormat_));
      }
    }

    if (cyrillic_ != null || obj_.cyrillic_ != null)
    {
      if (cyrillic_ == null)
        ocr.addNestedResults("cyrillic", new PrimitiveCompareResults(null, obj_.cyrillic_));
      else if (obj_.cyrillic_ == null)
        ocr.addNestedResults("cyrillic", new PrimitiveCompareResults(cyrillic_, null));
      else if (cyrillic_.equals(obj_.cyrillic_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = cyrillic");
        ocr.addNestedResults("cyrillic", new PrimitiveCompareResults(cyrillic_, obj_.cyrillic_));
      }
    }

    if (maxCachedUsers_ != null || obj_.maxCachedUsers_ != null)
    {
      if (maxCachedUsers_ == null)
        ocr.addNestedResults("maxCachedUsers", new PrimitiveCompareResults(null, obj_.maxCachedUsers_));
      else if (obj_.maxCachedUsers_ == null)
        ocr.addNestedResults("maxCachedUsers", new PrimitiveCompareResults(maxCachedUsers_, null));
      else if (maxCachedUsers_.equals(obj_.maxCachedUsers_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxCachedUsers");
        ocr.addNestedResults("maxCachedUsers", new PrimitiveCompareResults(maxCachedUsers_, obj_.maxCachedUsers_));
      }
    }

    if (idleSessionTimeout_ != null || obj_.idleSessionTimeout_ != null)
    {
      if (idleSessionTimeout_ == null)
        ocr.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults(null, obj_.idleSessionTimeout_));
      else if (obj_.idleSessionTimeout_ == null)
        ocr.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults(idleSessionTimeout_, null));
      else if (idleSessionTimeout_.equals(obj_.idleSessionTimeout_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = idleSessionTimeout");
        ocr.addNestedResults("idleSessionTimeout", new PrimitiveCompareResults(idleSessionTimeout_, obj_.idleSessionTimeout_));
      }
    }

    if (interlacedRendering_ != null || obj_.interlacedRendering_ != null)
    {
      if (interlacedRendering_ == null)
        ocr.addNestedResults("interlacedRendering", new PrimitiveCompareResults(null, obj_.interlacedRendering_));
      else if (obj_.interlacedRendering_ == null)
        ocr.addNestedResults("interlacedRendering", new PrimitiveCompareResults(interlacedRendering_, null));
      else if (interlacedRendering_.equals(obj_.interlacedRendering_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = interlacedRendering");
        ocr.addNestedResults("interlacedRendering", new PrimitiveCompareResults(interlacedRendering_, obj_.interlacedRendering_));
      }
    }

    if (defaultStringResourceLanguage_ != null || obj_.defaultStringResourceLanguage_ != null)
    {
      if (defaultStringResourceLanguage_ == null)
        ocr.addNestedResults("defaultStringResourceLanguage", new PrimitiveCompareResults(null, obj_.defaultStringResourceLanguage_));
      else if (obj_.defaultStringResourceLanguage_ == null)
        ocr.addNestedResults("defaultStringResourceLanguage", new PrimitiveCompareResults(defaultStringResourceLanguage_, null));
      else if (defaultStringResourceLanguage_.equals(obj_.defaultStringResourceLanguage_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = defaultStringResourceLanguage");
        ocr.addNestedResults("defaultStringResourceLanguage", new PrimitiveCompareResults(defaultStringResourceLanguage_, obj_.defaultStringResourceLanguage_));
      }
    }

    // Double, compared like persistentConnectionTimeout_.
    if (CGITimeout_ != null || obj_.CGITimeout_ != null)
    {
      if (CGITimeout_ == null)
        ocr.addNestedResults("CGITimeout", new PrimitiveCompareResults(null, obj_.CGITimeout_));
      else if (obj_.CGITimeout_ == null)
        ocr.addNestedResults("CGITimeout", new PrimitiveCompareResults(CGITimeout_, null));
      else if (CGITimeout_.equals(obj_.CGITimeout_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = CGITimeout");
        ocr.addNestedResults("CGITimeout", new PrimitiveCompareResults(CGITimeout_, obj_.CGITimeout_));
      }
    }

    // Compared independently of maximumCachedDesigns_ further down.
    if (maxCachedDesigns_ != null || obj_.maxCachedDesigns_ != null)
    {
      if (maxCachedDesigns_ == null)
        ocr.addNestedResults("maxCachedDesigns", new PrimitiveCompareResults(null, obj_.maxCachedDesigns_));
      else if (obj_.maxCachedDesigns_ == null)
        ocr.addNestedResults("maxCachedDesigns", new PrimitiveCompareResults(maxCachedDesigns_, null));
      else if (maxCachedDesigns_.equals(obj_.maxCachedDesigns_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxCachedDesigns");
        ocr.addNestedResults("maxCachedDesigns", new PrimitiveCompareResults(maxCachedDesigns_, obj_.maxCachedDesigns_));
      }
    }

    if (cachedUserExpirationInterval_ != null || obj_.cachedUserExpirationInterval_ != null)
    {
      if (cachedUserExpirationInterval_ == null)
        ocr.addNestedResults("cachedUserExpirationInterval", new PrimitiveCompareResults(null, obj_.cachedUserExpirationInterval_));
      else if (obj_.cachedUserExpirationInterval_ == null)
        ocr.addNestedResults("cachedUserExpirationInterval", new PrimitiveCompareResults(cachedUserExpirationInterval_, null));
      else if (cachedUserExpirationInterval_.equals(obj_.cachedUserExpirationInterval_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = cachedUserExpirationInterval");
        ocr.addNestedResults("cachedUserExpirationInterval", new PrimitiveCompareResults(cachedUserExpirationInterval_, obj_.cachedUserExpirationInterval_));
      }
    }

    if (useIIsServer_ != null || obj_.useIIsServer_ != null)
    {
      if (useIIsServer_ == null)
        ocr.addNestedResults("useIIsServer", new PrimitiveCompareResults(null, obj_.useIIsServer_));
      else if (obj_.useIIsServer_ == null)
        ocr.addNestedResults("useIIsServer", new PrimitiveCompareResults(useIIsServer_, null));
      else if (useIIsServer_.equals(obj_.useIIsServer_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = useIIsServer");
        ocr.addNestedResults("useIIsServer", new PrimitiveCompareResults(useIIsServer_, obj_.useIIsServer_));
      }
    }

    if (sessionPersistence_ != null || obj_.sessionPersistence_ != null)
    {
      if (sessionPersistence_ == null)
        ocr.addNestedResults("sessionPersistence", new PrimitiveCompareResults(null, obj_.sessionPersistence_));
      else if (obj_.sessionPersistence_ == null)
        ocr.addNestedResults("sessionPersistence", new PrimitiveCompareResults(sessionPersistence_, null));
      else if (sessionPersistence_.equals(obj_.sessionPersistence_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = sessionPersistence");
        ocr.addNestedResults("sessionPersistence", new PrimitiveCompareResults(sessionPersistence_, obj_.sessionPersistence_));
      }
    }

    if (korean_ != null || obj_.korean_ != null)
    {
      if (korean_ == null)
        ocr.addNestedResults("korean", new PrimitiveCompareResults(null, obj_.korean_));
      else if (obj_.korean_ == null)
        ocr.addNestedResults("korean", new PrimitiveCompareResults(korean_, null));
      else if (korean_.equals(obj_.korean_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = korean");
        ocr.addNestedResults("korean", new PrimitiveCompareResults(korean_, obj_.korean_));
      }
    }

    if (listenQueueSize_ != null || obj_.listenQueueSize_ != null)
    {
      if (listenQueueSize_ == null)
        ocr.addNestedResults("listenQueueSize", new PrimitiveCompareResults(null, obj_.listenQueueSize_));
      else if (obj_.listenQueueSize_ == null)
        ocr.addNestedResults("listenQueueSize", new PrimitiveCompareResults(listenQueueSize_, null));
      else if (listenQueueSize_.equals(obj_.listenQueueSize_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = listenQueueSize");
        ocr.addNestedResults("listenQueueSize", new PrimitiveCompareResults(listenQueueSize_, obj_.listenQueueSize_));
      }
    }

    if (greek_ != null || obj_.greek_ != null)
    {
      if (greek_ == null)
        ocr.addNestedResults("greek", new PrimitiveCompareResults(null, obj_.greek_));
      else if (obj_.greek_ == null)
        ocr.addNestedResults("greek", new PrimitiveCompareResults(greek_, null));
      else if (greek_.equals(obj_.greek_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = greek");
        ocr.addNestedResults("greek", new PrimitiveCompareResults(greek_, obj_.greek_));
      }
    }

    if (baltic_ != null || obj_.baltic_ != null)
    {
      if (baltic_ == null)
        ocr.addNestedResults("baltic", new PrimitiveCompareResults(null, obj_.baltic_));
      else if (obj_.baltic_ == null)
        ocr.addNestedResults("baltic", new PrimitiveCompareResults(baltic_, null));
      else if (baltic_.equals(obj_.baltic_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = baltic");
        ocr.addNestedResults("baltic", new PrimitiveCompareResults(baltic_, obj_.baltic_));
      }
    }

    if (logFileDuration_ != null || obj_.logFileDuration_ != null)
    {
      if (logFileDuration_ == null)
        ocr.addNestedResults("logFileDuration", new PrimitiveCompareResults(null, obj_.logFileDuration_));
      else if (obj_.logFileDuration_ == null)
        ocr.addNestedResults("logFileDuration", new PrimitiveCompareResults(logFileDuration_, null));
      else if (logFileDuration_.equals(obj_.logFileDuration_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = logFileDuration");
        ocr.addNestedResults("logFileDuration", new PrimitiveCompareResults(logFileDuration_, obj_.logFileDuration_));
      }
    }

    if (maxNumberOfRequestHeaders_ != null || obj_.maxNumberOfRequestHeaders_ != null)
    {
      if (maxNumberOfRequestHeaders_ == null)
        ocr.addNestedResults("maxNumberOfRequestHeaders", new PrimitiveCompareResults(null, obj_.maxNumberOfRequestHeaders_));
      else if (obj_.maxNumberOfRequestHeaders_ == null)
        ocr.addNestedResults("maxNumberOfRequestHeaders", new PrimitiveCompareResults(maxNumberOfRequestHeaders_, null));
      else if (maxNumberOfRequestHeaders_.equals(obj_.maxNumberOfRequestHeaders_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxNumberOfRequestHeaders");
        ocr.addNestedResults("maxNumberOfRequestHeaders", new PrimitiveCompareResults(maxNumberOfRequestHeaders_, obj_.maxNumberOfRequestHeaders_));
      }
    }

    if (requestTimeout_ != null || obj_.requestTimeout_ != null)
    {
      if (requestTimeout_ == null)
        ocr.addNestedResults("requestTimeout", new PrimitiveCompareResults(null, obj_.requestTimeout_));
      else if (obj_.requestTimeout_ == null)
        ocr.addNestedResults("requestTimeout", new PrimitiveCompareResults(requestTimeout_, null));
      else if (requestTimeout_.equals(obj_.requestTimeout_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = requestTimeout");
        ocr.addNestedResults("requestTimeout", new PrimitiveCompareResults(requestTimeout_, obj_.requestTimeout_));
      }
    }

    if (maxLogEntryLength_ != null || obj_.maxLogEntryLength_ != null)
    {
      if (maxLogEntryLength_ == null)
        ocr.addNestedResults("maxLogEntryLength", new PrimitiveCompareResults(null, obj_.maxLogEntryLength_));
      else if (obj_.maxLogEntryLength_ == null)
        ocr.addNestedResults("maxLogEntryLength", new PrimitiveCompareResults(maxLogEntryLength_, null));
      else if (maxLogEntryLength_.equals(obj_.maxLogEntryLength_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxLogEntryLength");
        ocr.addNestedResults("maxLogEntryLength", new PrimitiveCompareResults(maxLogEntryLength_, obj_.maxLogEntryLength_));
      }
    }

    if (minimumActiveThreads_ != null || obj_.minimumActiveThreads_ != null)
    {
      if (minimumActiveThreads_ == null)
        ocr.addNestedResults("minimumActiveThreads", new PrimitiveCompareResults(null, obj_.minimumActiveThreads_));
      else if (obj_.minimumActiveThreads_ == null)
        ocr.addNestedResults("minimumActiveThreads", new PrimitiveCompareResults(minimumActiveThreads_, null));
      else if (minimumActiveThreads_.equals(obj_.minimumActiveThreads_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = minimumActiveThreads");
        ocr.addNestedResults("minimumActiveThreads", new PrimitiveCompareResults(minimumActiveThreads_, obj_.minimumActiveThreads_));
      }
    }

    if (japanese_ != null || obj_.japanese_ != null)
    {
      if (japanese_ == null)
        ocr.addNestedResults("japanese", new PrimitiveCompareResults(null, obj_.japanese_));
      else if (obj_.japanese_ == null)
        ocr.addNestedResults("japanese", new PrimitiveCompareResults(japanese_, null));
      else if (japanese_.equals(obj_.japanese_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = japanese");
        ocr.addNestedResults("japanese", new PrimitiveCompareResults(japanese_, obj_.japanese_));
      }
    }

    if (makeAccessibleToCrawlers_ != null || obj_.makeAccessibleToCrawlers_ != null)
    {
      if (makeAccessibleToCrawlers_ == null)
        ocr.addNestedResults("makeAccessibleToCrawlers", new PrimitiveCompareResults(null, obj_.makeAccessibleToCrawlers_));
      else if (obj_.makeAccessibleToCrawlers_ == null)
        ocr.addNestedResults("makeAccessibleToCrawlers", new PrimitiveCompareResults(makeAccessibleToCrawlers_, null));
      else if (makeAccessibleToCrawlers_.equals(obj_.makeAccessibleToCrawlers_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = makeAccessibleToCrawlers");
        ocr.addNestedResults("makeAccessibleToCrawlers", new PrimitiveCompareResults(makeAccessibleToCrawlers_, obj_.makeAccessibleToCrawlers_));
      }
    }

    if (vietnamese_ != null || obj_.vietnamese_ != null)
    {
      if (vietnamese_ == null)
        ocr.addNestedResults("vietnamese", new PrimitiveCompareResults(null, obj_.vietnamese_));
      else if (obj_.vietnamese_ == null)
        ocr.addNestedResults("vietnamese", new PrimitiveCompareResults(vietnamese_, null));
      else if (vietnamese_.equals(obj_.vietnamese_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = vietnamese");
        ocr.addNestedResults("vietnamese", new PrimitiveCompareResults(vietnamese_, obj_.vietnamese_));
      }
    }

    if (bindToHostName_ != null || obj_.bindToHostName_ != null)
    {
      if (bindToHostName_ == null)
        ocr.addNestedResults("bindToHostName", new PrimitiveCompareResults(null, obj_.bindToHostName_));
      else if (obj_.bindToHostName_ == null)
        ocr.addNestedResults("bindToHostName", new PrimitiveCompareResults(bindToHostName_, null));
      else if (bindToHostName_.equals(obj_.bindToHostName_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = bindToHostName");
        ocr.addNestedResults("bindToHostName", new PrimitiveCompareResults(bindToHostName_, obj_.bindToHostName_));
      }
    }

    // Compared independently of maxCachedDesigns_ further up. Equal values in both fields are
    // never related to each other.
    if (maximumCachedDesigns_ != null || obj_.maximumCachedDesigns_ != null)
    {
      if (maximumCachedDesigns_ == null)
        ocr.addNestedResults("maximumCachedDesigns", new PrimitiveCompareResults(null, obj_.maximumCachedDesigns_));
      else if (obj_.maximumCachedDesigns_ == null)
        ocr.addNestedResults("maximumCachedDesigns", new PrimitiveCompareResults(maximumCachedDesigns_, null));
      else if (maximumCachedDesigns_.equals(obj_.maximumCachedDesigns_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maximumCachedDesigns");
        ocr.addNestedResults("maximumCachedDesigns", new PrimitiveCompareResults(maximumCachedDesigns_, obj_.maximumCachedDesigns_));
      }
    }

    if (useAutoDetectionOfCharset_ != null || obj_.useAutoDetectionOfCharset_ != null)
    {
      if (useAutoDetectionOfCharset_ == null)
        ocr.addNestedResults("useAutoDetectionOfCharset", new PrimitiveCompareResults(null, obj_.useAutoDetectionOfCharset_));
      else if (obj_.useAutoDetectionOfCharset_ == null)
        ocr.addNestedResults("useAutoDetectionOfCharset", new PrimitiveCompareResults(useAutoDetectionOfCharset_, null));
      else if (useAutoDetectionOfCharset_.equals(obj_.useAutoDetectionOfCharset_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = useAutoDetectionOfCharset");
        ocr.addNestedResults("useAutoDetectionOfCharset", new PrimitiveCompareResults(useAutoDetectionOfCharset_, obj_.useAutoDetectionOfCharset_));
      }
    }

    if (inputTimeout_ != null || obj_.inputTimeout_ != null)
    {
      if (inputTimeout_ == null)
        ocr.addNestedResults("inputTimeout", new PrimitiveCompareResults(null, obj_.inputTimeout_));
      else if (obj_.inputTimeout_ == null)
        ocr.addNestedResults("inputTimeout", new PrimitiveCompareResults(inputTimeout_, null));
      else if (inputTimeout_.equals(obj_.inputTimeout_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = inputTimeout");
        ocr.addNestedResults("inputTimeout", new PrimitiveCompareResults(inputTimeout_, obj_.inputTimeout_));
      }
    }

    if (maxSizeOfRequestContent_ != null || obj_.maxSizeOfRequestContent_ != null)
    {
      if (maxSizeOfRequestContent_ == null)
        ocr.addNestedResults("maxSizeOfRequestContent", new PrimitiveCompareResults(null, obj_.maxSizeOfRequestContent_));
      else if (obj_.maxSizeOfRequestContent_ == null)
        ocr.addNestedResults("maxSizeOfRequestContent", new PrimitiveCompareResults(maxSizeOfRequestContent_, null));
      else if (maxSizeOfRequestContent_.equals(obj_.maxSizeOfRequestContent_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxSizeOfRequestContent");
        ocr.addNestedResults("maxSizeOfRequestContent", new PrimitiveCompareResults(maxSizeOfRequestContent_, obj_.maxSizeOfRequestContent_));
      }
    }

    if (defaultLinesPerViewPage_ != null || obj_.defaultLinesPerViewPage_ != null)
    {
      if (defaultLinesPerViewPage_ == null)
        ocr.addNestedResults("defaultLinesPerViewPage", new PrimitiveCompareResults(null, obj_.defaultLinesPerViewPage_));
      else if (obj_.defaultLinesPerViewPage_ == null)
        ocr.addNestedResults("defaultLinesPerViewPage", new PrimitiveCompareResults(defaultLinesPerViewPage_, null));
      else if (defaultLinesPerViewPage_.equals(obj_.defaultLinesPerViewPage_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = defaultLinesPerViewPage");
        ocr.addNestedResults("defaultLinesPerViewPage", new PrimitiveCompareResults(defaultLinesPerViewPage_, obj_.defaultLinesPerViewPage_));
      }
    }

    if (turkish_ != null || obj_.turkish_ != null)
    {
      if (turkish_ == null)
        ocr.addNestedResults("turkish", new PrimitiveCompareResults(null, obj_.turkish_));
      else if (obj_.turkish_ == null)
        ocr.addNestedResults("turkish", new PrimitiveCompareResults(turkish_, null));
      else if (turkish_.equals(obj_.turkish_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = turkish");
        ocr.addNestedResults("turkish", new PrimitiveCompareResults(turkish_, obj_.turkish_));
      }
    }

    if (maxRequestsPerPersistentConnection_ != null || obj_.maxRequestsPerPersistentConnection_ != null)
    {
      if (maxRequestsPerPersistentConnection_ == null)
        ocr.addNestedResults("maxRequestsPerPersistentConnection", new PrimitiveCompareResults(null, obj_.maxRequestsPerPersistentConnection_));
      else if (obj_.maxRequestsPerPersistentConnection_ == null)
        ocr.addNestedResults("maxRequestsPerPersistentConnection", new PrimitiveCompareResults(maxRequestsPerPersistentConnection_, null));
      else if (maxRequestsPerPersistentConnection_.equals(obj_.maxRequestsPerPersistentConnection_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxRequestsPerPersistentConnection");
        ocr.addNestedResults("maxRequestsPerPersistentConnection", new PrimitiveCompareResults(maxRequestsPerPersistentConnection_, obj_.maxRequestsPerPersistentConnection_));
      }
    }

    if (useUTF8ForOutput_ != null || obj_.useUTF8ForOutput_ != null)
    {
      if (useUTF8ForOutput_ == null)
        ocr.addNestedResults("useUTF8ForOutput", new PrimitiveCompareResults(null, obj_.useUTF8ForOutput_));
      else if (obj_.useUTF8ForOutput_ == null)
        ocr.addNestedResults("useUTF8ForOutput", new PrimitiveCompareResults(useUTF8ForOutput_, null));
      else if (useUTF8ForOutput_.equals(obj_.useUTF8ForOutput_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = useUTF8ForOutput");
        ocr.addNestedResults("useUTF8ForOutput", new PrimitiveCompareResults(useUTF8ForOutput_, obj_.useUTF8ForOutput_));
      }
    }

    if (serverURLPath_ != null || obj_.serverURLPath_ != null)
    {
      if (serverURLPath_ == null)
        ocr.addNestedResults("serverURLPath", new PrimitiveCompareResults(null, obj_.serverURLPath_));
      else if (obj_.serverURLPath_ == null)
        ocr.addNestedResults("serverURLPath", new PrimitiveCompareResults(serverURLPath_, null));
      else if (serverURLPath_.equals(obj_.serverURLPath_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = serverURLPath");
        ocr.addNestedResults("serverURLPath", new PrimitiveCompareResults(serverURLPath_, obj_.serverURLPath_));
      }
    }

    // The names are compared as one string, so "a,b" against "b,a" gives an entry even though they
    // hold the same names.
    if (hostNames_ != null || obj_.hostNames_ != null)
    {
      if (hostNames_ == null)
        ocr.addNestedResults("hostNames", new PrimitiveCompareResults(null, obj_.hostNames_));
      else if (obj_.hostNames_ == null)
        ocr.addNestedResults("hostNames", new PrimitiveCompareResults(hostNames_, null));
      else if (hostNames_.equals(obj_.hostNames_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = hostNames");
        ocr.addNestedResults("hostNames", new PrimitiveCompareResults(hostNames_, obj_.hostNames_));
      }
    }

    if (redirectToResolveExternalLinks_ != null || obj_.redirectToResolveExternalLinks_ != null)
    {
      if (redirectToResolveExternalLinks_ == null)
        ocr.addNestedResults("redirectToResolveExternalLinks", new PrimitiveCompareResults(null, obj_.redirectToResolveExternalLinks_));
      else if (obj_.redirectToResolveExternalLinks_ == null)
        ocr.addNestedResults("redirectToResolveExternalLinks", new PrimitiveCompareResults(redirectToResolveExternalLinks_, null));
      else if (redirectToResolveExternalLinks_.equals(obj_.redirectToResolveExternalLinks_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = redirectToResolveExternalLinks");
        ocr.addNestedResults("redirectToResolveExternalLinks", new PrimitiveCompareResults(redirectToResolveExternalLinks_, obj_.redirectToResolveExternalLinks_));
      }
    }

    if (hebrew_ != null || obj_.hebrew_ != null)
    {
      if (hebrew_ == null)
        ocr.addNestedResults("hebrew", new PrimitiveCompareResults(null, obj_.hebrew_));
      else if (obj_.hebrew_ == null)
        ocr.addNestedResults("hebrew", new PrimitiveCompareResults(hebrew_, null));
      else if (hebrew_.equals(obj_.hebrew_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = hebrew");
        ocr.addNestedResults("hebrew", new PrimitiveCompareResults(hebrew_, obj_.hebrew_));
      }
    }

    if (allowHTTPClientsToBrowseDatabases_ != null || obj_.allowHTTPClientsToBrowseDatabases_ != null)
    {
      if (allowHTTPClientsToBrowseDatabases_ == null)
        ocr.addNestedResults("allowHTTPClientsToBrowseDatabases", new PrimitiveCompareResults(null, obj_.allowHTTPClientsToBrowseDatabases_));
      else if (obj_.allowHTTPClientsToBrowseDatabases_ == null)
        ocr.addNestedResults("allowHTTPClientsToBrowseDatabases", new PrimitiveCompareResults(allowHTTPClientsToBrowseDatabases_, null));
      else if (allowHTTPClientsToBrowseDatabases_.equals(obj_.allowHTTPClientsToBrowseDatabases_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = allowHTTPClientsToBrowseDatabases");
        ocr.addNestedResults("allowHTTPClientsToBrowseDatabases", new PrimitiveCompareResults(allowHTTPClientsToBrowseDatabases_, obj_.allowHTTPClientsToBrowseDatabases_));
      }
    }

    if (maxSizeOfRequestHeaders_ != null || obj_.maxSizeOfRequestHeaders_ != null)
    {
      if (maxSizeOfRequestHeaders_ == null)
        ocr.addNestedResults("maxSizeOfRequestHeaders", new PrimitiveCompareResults(null, obj_.maxSizeOfRequestHeaders_));
      else if (obj_.maxSizeOfRequestHeaders_ == null)
        ocr.addNestedResults("maxSizeOfRequestHeaders", new PrimitiveCompareResults(maxSizeOfRequestHeaders_, null));
      else if (maxSizeOfRequestHeaders_.equals(obj_.maxSizeOfRequestHeaders_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxSizeOfRequestHeaders");
        ocr.addNestedResults("maxSizeOfRequestHeaders", new PrimitiveCompareResults(maxSizeOfRequestHeaders_, obj_.maxSizeOfRequestHeaders_));
      }
    }

    if (enableSSLV2_ != null || obj_.enableSSLV2_ != null)
    {
      if (enableSSLV2_ == null)
        ocr.addNestedResults("enableSSLV2", new PrimitiveCompareResults(null, obj_.enableSSLV2_));
      else if (obj_.enableSSLV2_ == null)
        ocr.addNestedResults("enableSSLV2", new PrimitiveCompareResults(enableSSLV2_, null));
      else if (enableSSLV2_.equals(obj_.enableSSLV2_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = enableSSLV2");
        ocr.addNestedResults("enableSSLV2", new PrimitiveCompareResults(enableSSLV2_, obj_.enableSSLV2_));
      }
    }

    if (CGIURLPath_ != null || obj_.CGIURLPath_ != null)
    {
      if (CGIURLPath_ == null)
        ocr.addNestedResults("CGIURLPath", new PrimitiveCompareResults(null, obj_.CGIURLPath_));
      else if (obj_.CGIURLPath_ == null)
        ocr.addNestedResults("CGIURLPath", new PrimitiveCompareResults(CGIURLPath_, null));
      else if (CGIURLPath_.equals(obj_.CGIURLPath_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = CGIURLPath");
        ocr.addNestedResults("CGIURLPath", new PrimitiveCompareResults(CGIURLPath_, obj_.CGIURLPath_));
      }
    }

    if (defaultSearchResultLimit_ != null || obj_.defaultSearchResultLimit_ != null)
    {
      if (defaultSearchResultLimit_ == null)
        ocr.addNestedResults("defaultSearchResultLimit", new PrimitiveCompareResults(null, obj_.defaultSearchResultLimit_));
      else if (obj_.defaultSearchResultLimit_ == null)
        ocr.addNestedResults("defaultSearchResultLimit", new PrimitiveCompareResults(defaultSearchResultLimit_, null));
      else if (defaultSearchResultLimit_.equals(obj_.defaultSearchResultLimit_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = defaultSearchResultLimit");
        ocr.addNestedResults("defaultSearchResultLimit", new PrimitiveCompareResults(defaultSearchResultLimit_, obj_.defaultSearchResultLimit_));
      }
    }

    // The "this." prefix in this and a few later blocks reads the same field as the bare name does
    // elsewhere, so the behaviour is unchanged.
    if (this.centralEuropean_ != null || obj_.centralEuropean_ != null)
    {
      if (this.centralEuropean_ == null)
        ocr.addNestedResults("centralEuropean", new PrimitiveCompareResults(null, obj_.centralEuropean_));
      else if (obj_.centralEuropean_ == null)
        ocr.addNestedResults("centralEuropean", new PrimitiveCompareResults(this.centralEuropean_, null));
      else if (this.centralEuropean_.equals(obj_.centralEuropean_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = centralEuropean");
        ocr.addNestedResults("centralEuropean", new PrimitiveCompareResults(this.centralEuropean_, obj_.centralEuropean_));
      }
    }

    if (this.thai_ != null || obj_.thai_ != null)
    {
      if (this.thai_ == null)
        ocr.addNestedResults("thai", new PrimitiveCompareResults(null, obj_.thai_));
      else if (obj_.thai_ == null)
        ocr.addNestedResults("thai", new PrimitiveCompareResults(this.thai_, null));
      else if (this.thai_.equals(obj_.thai_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = thai");
        ocr.addNestedResults("thai", new PrimitiveCompareResults(this.thai_, obj_.thai_));
      }
    }

    if (defaultHomePage_ != null || obj_.defaultHomePage_ != null)
    {
      if (defaultHomePage_ == null)
        ocr.addNestedResults("defaultHomePage", new PrimitiveCompareResults(null, obj_.defaultHomePage_));
      else if (obj_.defaultHomePage_ == null)
        ocr.addNestedResults("defaultHomePage", new PrimitiveCompareResults(defaultHomePage_, null));
      else if (defaultHomePage_.equals(obj_.defaultHomePage_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = defaultHomePage");
        ocr.addNestedResults("defaultHomePage", new PrimitiveCompareResults(defaultHomePage_, obj_.defaultHomePage_));
      }
    }

    // Compared independently of maxCachedUsers_.
    if (maximumCachedUsers_ != null || obj_.maximumCachedUsers_ != null)
    {
      if (maximumCachedUsers_ == null)
        ocr.addNestedResults("maximumCachedUsers", new PrimitiveCompareResults(null, obj_.maximumCachedUsers_));
      else if (obj_.maximumCachedUsers_ == null)
        ocr.addNestedResults("maximumCachedUsers", new PrimitiveCompareResults(maximumCachedUsers_, null));
      else if (maximumCachedUsers_.equals(obj_.maximumCachedUsers_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maximumCachedUsers");
        ocr.addNestedResults("maximumCachedUsers", new PrimitiveCompareResults(maximumCachedUsers_, obj_.maximumCachedUsers_));
      }
    }

    if (DNSLookup_ != null || obj_.DNSLookup_ != null)
    {
      if (DNSLookup_ == null)
        ocr.addNestedResults("DNSLookup", new PrimitiveCompareResults(null, obj_.DNSLookup_));
      else if (obj_.DNSLookup_ == null)
        ocr.addNestedResults("DNSLookup", new PrimitiveCompareResults(DNSLookup_, null));
      else if (DNSLookup_.equals(obj_.DNSLookup_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = DNSLookup");
        ocr.addNestedResults("DNSLookup", new PrimitiveCompareResults(DNSLookup_, obj_.DNSLookup_));
      }
    }

    if (this.western_ != null || obj_.western_ != null)
    {
      if (this.western_ == null)
        ocr.addNestedResults("western", new PrimitiveCompareResults(null, obj_.western_));
      else if (obj_.western_ == null)
        ocr.addNestedResults("western", new PrimitiveCompareResults(this.western_, null));
      else if (this.western_.equals(obj_.western_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = western");
        ocr.addNestedResults("western", new PrimitiveCompareResults(this.western_, obj_.western_));
      }
    }

    // Integer values are compared with equals, so equal numbers match even when they are held in
    // different boxed instances.
    if (this.javaServletSupport_ != null || obj_.javaServletSupport_ != null)
    {
      if (this.javaServletSupport_ == null)
        ocr.addNestedResults("javaServletSupport", new PrimitiveCompareResults(null, obj_.javaServletSupport_));
      else if (obj_.javaServletSupport_ == null)
        ocr.addNestedResults("javaServletSupport", new PrimitiveCompareResults(this.javaServletSupport_, null));
      else if (this.javaServletSupport_.equals(obj_.javaServletSupport_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = javaServletSupport");
        ocr.addNestedResults("javaServletSupport", new PrimitiveCompareResults(this.javaServletSupport_, obj_.javaServletSupport_));
      }
    }

    if (metaCharset_ != null || obj_.metaCharset_ != null)
    {
      if (metaCharset_ == null)
        ocr.addNestedResults("metaCharset", new PrimitiveCompareResults(null, obj_.metaCharset_));
      else if (obj_.metaCharset_ == null)
        ocr.addNestedResults("metaCharset", new PrimitiveCompareResults(metaCharset_, null));
      else if (metaCharset_.equals(obj_.metaCharset_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = metaCharset");
        ocr.addNestedResults("metaCharset", new PrimitiveCompareResults(metaCharset_, obj_.metaCharset_));
      }
    }

    // The whole string is compared, so entry order and spacing matter.
    if (ipAddressDenyList_ != null || obj_.ipAddressDenyList_ != null)
    {
      if (ipAddressDenyList_ == null)
        ocr.addNestedResults("ipAddressDenyList", new PrimitiveCompareResults(null, obj_.ipAddressDenyList_));
      else if (obj_.ipAddressDenyList_ == null)
        ocr.addNestedResults("ipAddressDenyList", new PrimitiveCompareResults(ipAddressDenyList_, null));
      else if (ipAddressDenyList_.equals(obj_.ipAddressDenyList_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = ipAddressDenyList");
        ocr.addNestedResults("ipAddressDenyList", new PrimitiveCompareResults(ipAddressDenyList_, obj_.ipAddressDenyList_));
      }
    }

    // Double, compared like persistentConnectionTimeout_.
    if (outputTimeout_ != null || obj_.outputTimeout_ != null)
    {
      if (outputTimeout_ == null)
        ocr.addNestedResults("outputTimeout", new PrimitiveCompareResults(null, obj_.outputTimeout_));
      else if (obj_.outputTimeout_ == null)
        ocr.addNestedResults("outputTimeout", new PrimitiveCompareResults(outputTimeout_, null));
      else if (outputTimeout_.equals(obj_.outputTimeout_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = outputTimeout");
        ocr.addNestedResults("outputTimeout", new PrimitiveCompareResults(outputTimeout_, obj_.outputTimeout_));
      }
    }

    if (numberOfActiveThreads_ != null || obj_.numberOfActiveThreads_ != null)
    {
      if (numberOfActiveThreads_ == null)
        ocr.addNestedResults("numberOfActiveThreads", new PrimitiveCompareResults(null, obj_.numberOfActiveThreads_));
      else if (obj_.numberOfActiveThreads_ == null)
        ocr.addNestedResults("numberOfActiveThreads", new PrimitiveCompareResults(numberOfActiveThreads_, null));
      else if (numberOfActiveThreads_.equals(obj_.numberOfActiveThreads_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = numberOfActiveThreads");
        ocr.addNestedResults("numberOfActiveThreads", new PrimitiveCompareResults(numberOfActiveThreads_, obj_.numberOfActiveThreads_));
      }
    }

    if (DNSLookupCacheFoundTimeout_ != null || obj_.DNSLookupCacheFoundTimeout_ != null)
    {
      if (DNSLookupCacheFoundTimeout_ == null)
        ocr.addNestedResults("DNSLookupCacheFoundTimeout", new PrimitiveCompareResults(null, obj_.DNSLookupCacheFoundTimeout_));
      else if (obj_.DNSLookupCacheFoundTimeout_ == null)
        ocr.addNestedResults("DNSLookupCacheFoundTimeout", new PrimitiveCompareResults(DNSLookupCacheFoundTimeout_, null));
      else if (DNSLookupCacheFoundTimeout_.equals(obj_.DNSLookupCacheFoundTimeout_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = DNSLookupCacheFoundTimeout");
        ocr.addNestedResults("DNSLookupCacheFoundTimeout", new PrimitiveCompareResults(DNSLookupCacheFoundTimeout_, obj_.DNSLookupCacheFoundTimeout_));
      }
    }

    if (accessLogFormat_ != null || obj_.accessLogFormat_ != null)
    {
      if (accessLogFormat_ == null)
        ocr.addNestedResults("accessLogFormat", new PrimitiveCompareResults(null, obj_.accessLogFormat_));
      else if (obj_.accessLogFormat_ == null)
        ocr.addNestedResults("accessLogFormat", new PrimitiveCompareResults(accessLogFormat_, null));
      else if (accessLogFormat_.equals(obj_.accessLogFormat_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = accessLogFormat");
        ocr.addNestedResults("accessLogFormat", new PrimitiveCompareResults(accessLogFormat_, obj_.accessLogFormat_));
      }
    }

    if (maxActiveSessions_ != null || obj_.maxActiveSessions_ != null)
    {
      if (maxActiveSessions_ == null)
        ocr.addNestedResults("maxActiveSessions", new PrimitiveCompareResults(null, obj_.maxActiveSessions_));
      else if (obj_.maxActiveSessions_ == null)
        ocr.addNestedResults("maxActiveSessions", new PrimitiveCompareResults(maxActiveSessions_, null));
      else if (maxActiveSessions_.equals(obj_.maxActiveSessions_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxActiveSessions");
        ocr.addNestedResults("maxActiveSessions", new PrimitiveCompareResults(maxActiveSessions_, obj_.maxActiveSessions_));
      }
    }

    if (arabic_ != null || obj_.arabic_ != null)
    {
      if (arabic_ == null)
        ocr.addNestedResults("arabic", new PrimitiveCompareResults(null, obj_.arabic_));
      else if (obj_.arabic_ == null)
        ocr.addNestedResults("arabic", new PrimitiveCompareResults(arabic_, null));
      else if (arabic_.equals(obj_.arabic_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = arabic");
        ocr.addNestedResults("arabic", new PrimitiveCompareResults(arabic_, obj_.arabic_));
      }
    }

    if (HTTPPersistentConnections_ != null || obj_.HTTPPersistentConnections_ != null)
    {
      if (HTTPPersistentConnections_ == null)
        ocr.addNestedResults("HTTPPersistentConnections", new PrimitiveCompareResults(null, obj_.HTTPPersistentConnections_));
      else if (obj_.HTTPPersistentConnections_ == null)
        ocr.addNestedResults("HTTPPersistentConnections", new PrimitiveCompareResults(HTTPPersistentConnections_, null));
      else if (HTTPPersistentConnections_.equals(obj_.HTTPPersistentConnections_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = HTTPPersistentConnections");
        ocr.addNestedResults("HTTPPersistentConnections", new PrimitiveCompareResults(HTTPPersistentConnections_, obj_.HTTPPersistentConnections_));
      }
    }

    if (imageConversionFormat_ != null || obj_.imageConversionFormat_ != null)
    {
      if (imageConversionFormat_ == null)
        ocr.addNestedResults("imageConversionFormat", new PrimitiveCompareResults(null, obj_.imageConversionFormat_));
      else if (obj_.imageConversionFormat_ == null)
        ocr.addNestedResults("imageConversionFormat", new PrimitiveCompareResults(imageConversionFormat_, null));
      else if (imageConversionFormat_.equals(obj_.imageConversionFormat_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = imageConversionFormat");
        ocr.addNestedResults("imageConversionFormat", new PrimitiveCompareResults(imageConversionFormat_, obj_.imageConversionFormat_));
      }
    }

    if (maxNumberOfURLPathSegments_ != null || obj_.maxNumberOfURLPathSegments_ != null)
    {
      if (maxNumberOfURLPathSegments_ == null)
        ocr.addNestedResults("maxNumberOfURLPathSegments", new PrimitiveCompareResults(null, obj_.maxNumberOfURLPathSegments_));
      else if (obj_.maxNumberOfURLPathSegments_ == null)
        ocr.addNestedResults("maxNumberOfURLPathSegments", new PrimitiveCompareResults(maxNumberOfURLPathSegments_, null));
      else if (maxNumberOfURLPathSegments_.equals(obj_.maxNumberOfURLPathSegments_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = maxNumberOfURLPathSegments");
        ocr.addNestedResults("maxNumberOfURLPathSegments", new PrimitiveCompareResults(maxNumberOfURLPathSegments_, obj_.maxNumberOfURLPathSegments_));
      }
    }

    if (iconDirectory_ != null || obj_.iconDirectory_ != null)
    {
      if (iconDirectory_ == null)
        ocr.addNestedResults("iconDirectory", new PrimitiveCompareResults(null, obj_.iconDirectory_));
      else if (obj_.iconDirectory_ == null)
        ocr.addNestedResults("iconDirectory", new PrimitiveCompareResults(iconDirectory_, null));
      else if (iconDirectory_.equals(obj_.iconDirectory_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = iconDirectory");
        ocr.addNestedResults("iconDirectory", new PrimitiveCompareResults(iconDirectory_, obj_.iconDirectory_));
      }
    }

    if (storeUserPreferencesInCookies_ != null || obj_.storeUserPreferencesInCookies_ != null)
    {
      if (storeUserPreferencesInCookies_ == null)
        ocr.addNestedResults("storeUserPreferencesInCookies", new PrimitiveCompareResults(null, obj_.storeUserPreferencesInCookies_));
      else if (obj_.storeUserPreferencesInCookies_ == null)
        ocr.addNestedResults("storeUserPreferencesInCookies", new PrimitiveCompareResults(storeUserPreferencesInCookies_, null));
      else if (storeUserPreferencesInCookies_.equals(obj_.storeUserPreferencesInCookies_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = storeUserPreferencesInCookies");
        ocr.addNestedResults("storeUserPreferencesInCookies", new PrimitiveCompareResults(storeUserPreferencesInCookies_, obj_.storeUserPreferencesInCookies_));
      }
    }

    if (sessionStateTracking_ != null || obj_.sessionStateTracking_ != null)
    {
      if (sessionStateTracking_ == null)
        ocr.addNestedResults("sessionStateTracking", new PrimitiveCompareResults(null, obj_.sessionStateTracking_));
      else if (obj_.sessionStateTracking_ == null)
        ocr.addNestedResults("sessionStateTracking", new PrimitiveCompareResults(sessionStateTracking_, null));
      else if (sessionStateTracking_.equals(obj_.sessionStateTracking_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = sessionStateTracking");
        ocr.addNestedResults("sessionStateTracking", new PrimitiveCompareResults(sessionStateTracking_, obj_.sessionStateTracking_));
      }
    }

    // The path is compared as one string, so reordered entries count as a difference.
    if (classPath_ != null || obj_.classPath_ != null)
    {
      if (classPath_ == null)
        ocr.addNestedResults("classPath", new PrimitiveCompareResults(null, obj_.classPath_));
      else if (obj_.classPath_ == null)
        ocr.addNestedResults("classPath", new PrimitiveCompareResults(classPath_, null));
      else if (classPath_.equals(obj_.classPath_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = classPath");
        ocr.addNestedResults("classPath", new PrimitiveCompareResults(classPath_, obj_.classPath_));
      }
    }

    // The extensions are compared as one string, so their order matters.
    if (servletFileExtensions_ != null || obj_.servletFileExtensions_ != null)
    {
      if (servletFileExtensions_ == null)
        ocr.addNestedResults("servletFileExtensions", new PrimitiveCompareResults(null, obj_.servletFileExtensions_));
      else if (obj_.servletFileExtensions_ == null)
        ocr.addNestedResults("servletFileExtensions", new PrimitiveCompareResults(servletFileExtensions_, null));
      else if (servletFileExtensions_.equals(obj_.servletFileExtensions_) == false)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo - Diff = servletFileExtensions");
        ocr.addNestedResults("servletFileExtensions", new PrimitiveCompareResults(servletFileExtensions_, obj_.servletFileExtensions_));
      }
    }

    // A pair whose fields all match still returns the result object. What shows equality is the
    // absence of entries added by this method, not a missing result.
    return (ocr);
  }

  /**
   * See if a versioned Jdo with this guid already exists
   *
   * @param params  TopologyActionContext
   * @return  True if a versioned Jdo already exists, false otherwise
   */
  @Override
  public boolean versionedJdoExists(TopologyActionContext params)
  {
    // In this JDOQL filter, guid_ must equal the bound parameter, and only objects whose version_
    // is not 0 match. An object with the same guid and version 0 alone yields false.
    String filter = "guid_ == guidParam && version_ != 0";
    // Declares the name and type of the single parameter that guidParam in the filter refers to.
    String declaration = "java.lang.String guidParam";
    List listParams = new Vector();

    // Parameters bind by position against the declaration, so the list holds exactly one value:
    // this object's guid_.
    listParams.add(guid_);

    // The query runs over WebConfigJdo objects only, using the persistence manager from the
    // caller's context, so params must be non-null. Only whether a result comes back is used, not
    // its contents.
    Object jdo = runQuerySingle(filter, declaration, listParams, WebConfigJdo.class, params.getPersistenceManager(), true);
    // Any non-null result means a versioned object with this guid exists.
    if (jdo != null)
      return (true);

    return (false);
  }
}
