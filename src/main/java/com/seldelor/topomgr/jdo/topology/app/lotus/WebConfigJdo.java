package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Vector;

/**
 * Holds one WebConfig record. Most settings are kept as raw strings and a few as Double or
 * Integer. The getters throw rather than return null, so each setting has a has method that can be
 * checked first.
 */
public class WebConfigJdo extends LotusConfigJdo
  implements WebConfig
{
  /**
   * Shared by all instances. In this class it is used only to log a failure in the constructor.
   */
  private static Logger log_ =
    LogFactory.getLogger(WebConfigJdo.class);

  /**
   * Fully qualified name of the model interface this record implements. It must stay equal to the
   * text returned by getClassName.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.WebConfig";
  /**
   * Every attribute field uses null to mean "not set": the getters throw for null and the has
   * methods test for null. The fields are public, so assigning them directly skips the setters but
   * follows the same null rule.
   */
  public String maximumSessionTimeout_;
  public String HTMLDirectory_;
  public String DNSLookupCache_;
  /**
   * Settings that read like counts, sizes or timeouts are still held as text. Nothing in this
   * class parses them, checks a range or converts a unit.
   */
  public String maximumRequestsOverSingleConnection_;
  public String maxSearchResultLimit_;
  public String maxPostDataInKBytes_;
  public String ipAddressAllowDenyPriority_;
  public String indic_;
  public String optimizeHTTPPerformance_;
  public String defaultRegionalLocale_;
  /**
   * Held as a Double, not a String. Its getter unboxes to a primitive double and its setter takes
   * a primitive, so the setter can never put it back to unset.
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
   * Held as a Double like persistentConnectionTimeout_. A count is stored as a floating value, so
   * 250 is kept as 250.0.
   */
  public Double maxNumberOfConcurrentNetworkConnections_;
  public String DNSLookupCacheSize_;
  public String maxURLLength_;
  public String timeFormat_;
  public String cyrillic_;
  public String maxCachedUsers_;
  public String idleSessionTimeout_;
  public String interlacedRendering_;
  public String defaultStringResourceLanguage_;
  /**
   * Held as a Double. Once set through the setter it can be cleared only by assigning null to the
   * field directly.
   */
  public Double CGITimeout_;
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
   * Held as an Integer. As with the other fields, null means unset.
   */
  public Integer javaServletSupport_;
  public String metaCharset_;
  public String ipAddressDenyList_;
  /**
   * Held as a Double. Null means unset, the same as for the String fields.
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

  @Override
  public String getClassName()
  {
    // Returns the same text as OBJECT_CLASS_NAME. If one changes, the other has to follow.
    return "com.seldelor.platform.model.topology.app.lotus.WebConfig";
  }

  /**
   * Creates a record stamped with its identity, version, run and creator details.
   * A new guid is generated when none is given; failures are logged.
   */
  public WebConfigJdo( Guid guid, TopologyActionContext ctx )
  {
    try
    {
      // A record built without a guid gets a newly generated one. A given guid is used as is, with
      // no generation.
      if ( guid == null )
        setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
      else
        setGuid( guid );
      // The key is built from the guid and the context version, so the guid has to be assigned
      // first. Moving this above the guid assignment would build the key from an unset guid.
      setPk( constructPk( getGuid(), ctx.getVersion() ) );
      // This is the same version that went into the key just built, so for a new record the key
      // and the version field agree.
      setVersion( ctx.getVersion() );
      // The run id, priority and context ip all come from the request context. A null request
      // context throws here and ends in the catch below with these three fields unset.
      setRunId( ctx.getRequestContext().getRunId() );
      setPriority( ctx.getRequestContext().getPriority() );
      setContextIp( ctx.getRequestContext().getContextIp() );
      // A new record always starts as not deleted.
      setDeleted( false );
      // The session context is tested for null before it is asked about the user. The creator name
      // comes from it only when it exists and belongs to a regular user. In every other case,
      // including a missing session context, the creator is recorded as "system".
      if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
        setCreatedBy( ctx.getSessionContext().getUserName() );
      else
        setCreatedBy( "system" );
      // Copies the creator, so this must run after the creator is set. A newly built record always
      // starts with the same name as creator and last modifier.
      setLastModifiedBy( getCreatedBy() );
      // The time is in milliseconds since the epoch, taken when the object is constructed, not
      // when it is stored.
      setLastModifiedTime( System.currentTimeMillis() );
    }
    catch ( Exception ex )
    {
      // The catch covers every step above. If the context or its request context is null, or any
      // step throws, the failure is only logged and the constructor still returns. Fields set
      // before the failure keep their values and the rest stay unset.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
    }
  }

  /**
   * Sets nothing in this class, so the guid is not assigned here and every attribute stays null.
   * Every has method returns false and every getter throws until values are assigned.
   */
  public WebConfigJdo()
  {
  }



  /**
   * Gets maximumSessionTimeout_ attribute.
   * @return the maximumSessionTimeout_
   */
  public String getMaximumSessionTimeout()
    throws AttributeNotSetException
  {
    // Throws instead of returning null. Callers either call hasMaximumSessionTimeout first or
    // handle AttributeNotSetException, and every getter in this class follows the same rule.
    if ( maximumSessionTimeout_ == null )
      throw new AttributeNotSetException();
    return maximumSessionTimeout_;
  }

  /**
   * Sets maximumSessionTimeout_ attribute.
   * @param maximumSessionTimeout the maximumSessionTimeout_ to set
   */
  public void setMaximumSessionTimeout( String maximumSessionTimeout )
  {
    // Passing null clears the attribute, so hasMaximumSessionTimeout returns false afterwards. The
    // value is stored as given, with no trimming or format check, and an empty string counts as
    // set.
    maximumSessionTimeout_ = maximumSessionTimeout;
  }

  /**
   * Indicates whether maximumSessionTimeout_ attribute has been set.
   */
  public boolean hasMaximumSessionTimeout()
  {
    // True once a non-null value has been stored, through the setter or by direct assignment.
    return maximumSessionTimeout_ != null;
  }

  /**
   * Gets HTMLDirectory_ attribute.
   * @return the HTMLDirectory_
   */
  public String getHTMLDirectory()
    throws AttributeNotSetException
  {
    // An empty directory string passes this check. Only null is treated as unset.
    if ( HTMLDirectory_ == null )
      throw new AttributeNotSetException();
    return HTMLDirectory_;
  }

  /**
   * Sets HTMLDirectory_ attribute.
   * @param HTMLDirectory the HTMLDirectory_ to set
   */
  public void setHTMLDirectory( String HTMLDirectory )
  {
    HTMLDirectory_ = HTMLDirectory;
  }

  /**
   * Indicates whether HTMLDirectory_ attribute has been set.
   */
  public boolean hasHTMLDirectory()
  {
    return HTMLDirectory_ != null;
  }

  /**
   * Gets DNSLookupCache_ attribute.
   * @return the DNSLookupCache_
   */
  public String getDNSLookupCache()
    throws AttributeNotSetException
  {
    if ( DNSLookupCache_ == null )
      throw new AttributeNotSetException();
    return DNSLookupCache_;
  }

  /**
   * Sets DNSLookupCache_ attribute.
   * @param DNSLookupCache the DNSLookupCache_ to set
   */
  public void setDNSLookupCache( String DNSLookupCache )
  {
    DNSLookupCache_ = DNSLookupCache;
  }

  /**
   * Indicates whether DNSLookupCache_ attribute has been set.
   */
  public boolean hasDNSLookupCache()
  {
    return DNSLookupCache_ != null;
  }

  /**
   * Gets maximumRequestsOverSingleConnection_ attribute.
   * @return the maximumRequestsOverSingleConnection_
   */
  public String getMaximumRequestsOverSingleConnection()
    throws AttributeNotSetException
  {
    if ( maximumRequestsOverSingleConnection_ == null )
      throw new AttributeNotSetException();
    return maximumRequestsOverSingleConnection_;
  }

  /**
   * Sets maximumRequestsOverSingleConnection_ attribute.
   * @param maximumRequestsOverSingleConnection the maximumRequestsOverSingleConnection_ to set
   */
  public void setMaximumRequestsOverSingleConnection( String maximumRequestsOverSingleConnection )
  {
    maximumRequestsOverSingleConnection_ = maximumRequestsOverSingleConnection;
  }

  /**
   * Indicates whether maximumRequestsOverSingleConnection_ attribute has been set.
   */
  public boolean hasMaximumRequestsOverSingleConnection()
  {
    return maximumRequestsOverSingleConnection_ != null;
  }

  /**
   * Gets maxSearchResultLimit_ attribute.
   * @return the maxSearchResultLimit_
   */
  public String getMaxSearchResultLimit()
    throws AttributeNotSetException
  {
    if ( maxSearchResultLimit_ == null )
      throw new AttributeNotSetException();
    return maxSearchResultLimit_;
  }

  /**
   * Sets maxSearchResultLimit_ attribute.
   * @param maxSearchResultLimit the maxSearchResultLimit_ to set
   */
  public void setMaxSearchResultLimit( String maxSearchResultLimit )
  {
    maxSearchResultLimit_ = maxSearchResultLimit;
  }

  /**
   * Indicates whether maxSearchResultLimit_ attribute has been set.
   */
  public boolean hasMaxSearchResultLimit()
  {
    return maxSearchResultLimit_ != null;
  }

  /**
   * Gets maxPostDataInKBytes_ attribute.
   * @return the maxPostDataInKBytes_
   */
  public String getMaxPostDataInKBytes()
    throws AttributeNotSetException
  {
    // The value is returned exactly as stored. No conversion to bytes happens here.
    if ( maxPostDataInKBytes_ == null )
      throw new AttributeNotSetException();
    return maxPostDataInKBytes_;
  }

  /**
   * Sets maxPostDataInKBytes_ attribute.
   * @param maxPostDataInKBytes the maxPostDataInKBytes_ to set
   */
  public void setMaxPostDataInKBytes( String maxPostDataInKBytes )
  {
    maxPostDataInKBytes_ = maxPostDataInKBytes;
  }

  /**
   * Indicates whether maxPostDataInKBytes_ attribute has been set.
   */
  public boolean hasMaxPostDataInKBytes()
  {
    return maxPostDataInKBytes_ != null;
  }

  /**
   * Gets ipAddressAllowDenyPriority_ attribute.
   * @return the ipAddressAllowDenyPriority_
   */
  public String getIpAddressAllowDenyPriority()
    throws AttributeNotSetException
  {
    if ( ipAddressAllowDenyPriority_ == null )
      throw new AttributeNotSetException();
    return ipAddressAllowDenyPriority_;
  }

  /**
   * Sets ipAddressAllowDenyPriority_ attribute.
   * @param ipAddressAllowDenyPriority the ipAddressAllowDenyPriority_ to set
   */
  public void setIpAddressAllowDenyPriority( String ipAddressAllowDenyPriority )
  {
    ipAddressAllowDenyPriority_ = ipAddressAllowDenyPriority;
  }

  /**
   * Indicates whether ipAddressAllowDenyPriority_ attribute has been set.
   */
  public boolean hasIpAddressAllowDenyPriority()
  {
    return ipAddressAllowDenyPriority_ != null;
  }

  /**
   * Gets indic_ attribute.
   * @return the indic_
   */
  public String getIndic()
    throws AttributeNotSetException
  {
    if ( indic_ == null )
      throw new AttributeNotSetException();
    return indic_;
  }

  /**
   * Sets indic_ attribute.
   * @param indic the indic_ to set
   */
  public void setIndic( String indic )
  {
    indic_ = indic;
  }

  /**
   * Indicates whether indic_ attribute has been set.
   */
  public boolean hasIndic()
  {
    return indic_ != null;
  }

  /**
   * Gets optimizeHTTPPerformance_ attribute.
   * @return the optimizeHTTPPerformance_
   */
  public String getOptimizeHTTPPerformance()
    throws AttributeNotSetException
  {
    if ( optimizeHTTPPerformance_ == null )
      throw new AttributeNotSetException();
    return optimizeHTTPPerformance_;
  }

  /**
   * Sets optimizeHTTPPerformance_ attribute.
   * @param optimizeHTTPPerformance the optimizeHTTPPerformance_ to set
   */
  public void setOptimizeHTTPPerformance( String optimizeHTTPPerformance )
  {
    optimizeHTTPPerformance_ = optimizeHTTPPerformance;
  }

  /**
   * Indicates whether optimizeHTTPPerformance_ attribute has been set.
   */
  public boolean hasOptimizeHTTPPerformance()
  {
    return optimizeHTTPPerformance_ != null;
  }

  /**
   * Gets defaultRegionalLocale_ attribute.
   * @return the defaultRegionalLocale_
   */
  public String getDefaultRegionalLocale()
    throws AttributeNotSetException
  {
    if ( defaultRegionalLocale_ == null )
      throw new AttributeNotSetException();
    return defaultRegionalLocale_;
  }

  /**
   * Sets defaultRegionalLocale_ attribute.
   * @param defaultRegionalLocale the defaultRegionalLocale_ to set
   */
  public void setDefaultRegionalLocale( String defaultRegionalLocale )
  {
    defaultRegionalLocale_ = defaultRegionalLocale;
  }

  /**
   * Indicates whether defaultRegionalLocale_ attribute has been set.
   */
  public boolean hasDefaultRegionalLocale()
  {
    return defaultRegionalLocale_ != null;
  }

  /**
   * Gets persistentConnectionTimeout_ attribute.
   * @return the persistentConnectionTimeout_
   */
  public double getPersistentConnectionTimeout()
    throws AttributeNotSetException
  {
    // Only null is rejected. A stored value of 0.0 or a negative number is returned as it is.
    if ( persistentConnectionTimeout_ == null )
      throw new AttributeNotSetException();
    // The stored Double is unboxed to a primitive here. The null check above is what stops the
    // unboxing from throwing a NullPointerException.
    return persistentConnectionTimeout_;
  }

  /**
   * Sets persistentConnectionTimeout_ attribute.
   * @param persistentConnectionTimeout the persistentConnectionTimeout_ to set
   */
  public void setPersistentConnectionTimeout( double persistentConnectionTimeout )
  {
    // Always stores a non-null Double, so after any call hasPersistentConnectionTimeout stays
    // true. NaN and infinities are stored as given.
    persistentConnectionTimeout_ = new Double( persistentConnectionTimeout );
  }

  /**
   * Indicates whether persistentConnectionTimeout_ attribute has been set.
   */
  public boolean hasPersistentConnectionTimeout()
  {
    // Unlike the String fields, this can only go back to false by assigning null to the public
    // field.
    return persistentConnectionTimeout_ != null;
  }

  /**
   * Gets maxSizeOfAccessLog_ attribute.
   * @return the maxSizeOfAccessLog_
   */
  public String getMaxSizeOfAccessLog()
    throws AttributeNotSetException
  {
    if ( maxSizeOfAccessLog_ == null )
      throw new AttributeNotSetException();
    return maxSizeOfAccessLog_;
  }

  /**
   * Sets maxSizeOfAccessLog_ attribute.
   * @param maxSizeOfAccessLog the maxSizeOfAccessLog_ to set
   */
  public void setMaxSizeOfAccessLog( String maxSizeOfAccessLog )
  {
    maxSizeOfAccessLog_ = maxSizeOfAccessLog;
  }

  /**
   * Indicates whether maxSizeOfAccessLog_ attribute has been set.
   */
  public boolean hasMaxSizeOfAccessLog()
  {
    return maxSizeOfAccessLog_ != null;
  }

  /**
   * Gets maximumCachedCommands_ attribute.
   * @return the maximumCachedCommands_
   */
  public String getMaximumCachedCommands()
    throws AttributeNotSetException
  {
    if ( maximumCachedCommands_ == null )
      throw new AttributeNotSetException();
    return maximumCachedCommands_;
  }

  /**
   * Sets maximumCachedCommands_ attribute.
   * @param maximumCachedCommands the maximumCachedCommands_ to set
   */
  public void setMaximumCachedCommands( String maximumCachedCommands )
  {
    maximumCachedCommands_ = maximumCachedCommands;
  }

  /**
   * Indicates whether maximumCachedCommands_ attribute has been set.
   */
  public boolean hasMaximumCachedCommands()
  {
    return maximumCachedCommands_ != null;
  }

  /**
   * Gets fileCompressionOnUpload_ attribute.
   * @return the fileCompressionOnUpload_
   */
  public String getFileCompressionOnUpload()
    throws AttributeNotSetException
  {
    if ( fileCompressionOnUpload_ == null )
      throw new AttributeNotSetException();
    return fileCompressionOnUpload_;
  }

  /**
   * Sets fileCompressionOnUpload_ attribute.
   * @param fileCompressionOnUpload the fileCompressionOnUpload_ to set
   */
  public void setFileCompressionOnUpload( String fileCompressionOnUpload )
  {
    fileCompressionOnUpload_ = fileCompressionOnUpload;
  }

  /**
   * Indicates whether fileCompressionOnUpload_ attribute has been set.
   */
  public boolean hasFileCompressionOnUpload()
  {
    return fileCompressionOnUpload_ != null;
  }

  /**
   * Gets charsetInHeader_ attribute.
   * @return the charsetInHeader_
   */
  public String getCharsetInHeader()
    throws AttributeNotSetException
  {
    if ( charsetInHeader_ == null )
      throw new AttributeNotSetException();
    return charsetInHeader_;
  }

  /**
   * Sets charsetInHeader_ attribute.
   * @param charsetInHeader the charsetInHeader_ to set
   */
  public void setCharsetInHeader( String charsetInHeader )
  {
    charsetInHeader_ = charsetInHeader;
  }

  /**
   * Indicates whether charsetInHeader_ attribute has been set.
   */
  public boolean hasCharsetInHeader()
  {
    return charsetInHeader_ != null;
  }

  /**
   * Gets homeURL_ attribute.
   * @return the homeURL_
   */
  public String getHomeURL()
    throws AttributeNotSetException
  {
    if ( homeURL_ == null )
      throw new AttributeNotSetException();
    return homeURL_;
  }

  /**
   * Sets homeURL_ attribute.
   * @param homeURL the homeURL_ to set
   */
  public void setHomeURL( String homeURL )
  {
    homeURL_ = homeURL;
  }

  /**
   * Indicates whether homeURL_ attribute has been set.
   */
  public boolean hasHomeURL()
  {
    return homeURL_ != null;
  }

  /**
   * Gets sessionAuthentication_ attribute.
   * @return the sessionAuthentication_
   */
  public String getSessionAuthentication()
    throws AttributeNotSetException
  {
    if ( sessionAuthentication_ == null )
      throw new AttributeNotSetException();
    return sessionAuthentication_;
  }

  /**
   * Sets sessionAuthentication_ attribute.
   * @param sessionAuthentication the sessionAuthentication_ to set
   */
  public void setSessionAuthentication( String sessionAuthentication )
  {
    sessionAuthentication_ = sessionAuthentication;
  }

  /**
   * Indicates whether sessionAuthentication_ attribute has been set.
   */
  public boolean hasSessionAuthentication()
  {
    return sessionAuthentication_ != null;
  }

  /**
   * Gets DNSLookupCacheNotFoundTimeout_ attribute.
   * @return the DNSLookupCacheNotFoundTimeout_
   */
  public String getDNSLookupCacheNotFoundTimeout()
    throws AttributeNotSetException
  {
    if ( DNSLookupCacheNotFoundTimeout_ == null )
      throw new AttributeNotSetException();
    return DNSLookupCacheNotFoundTimeout_;
  }

  /**
   * Sets DNSLookupCacheNotFoundTimeout_ attribute.
   * @param DNSLookupCacheNotFoundTimeout the DNSLookupCacheNotFoundTimeout_ to set
   */
  public void setDNSLookupCacheNotFoundTimeout( String DNSLookupCacheNotFoundTimeout )
  {
    DNSLookupCacheNotFoundTimeout_ = DNSLookupCacheNotFoundTimeout;
  }

  /**
   * Indicates whether DNSLookupCacheNotFoundTimeout_ attribute has been set.
   */
  public boolean hasDNSLookupCacheNotFoundTimeout()
  {
    return DNSLookupCacheNotFoundTimeout_ != null;
  }

  /**
   * Gets SSLCiphers_ attribute.
   * @return the SSLCiphers_
   */
  public String getSSLCiphers()
    throws AttributeNotSetException
  {
    if ( SSLCiphers_ == null )
      throw new AttributeNotSetException();
    return SSLCiphers_;
  }

  /**
   * Sets SSLCiphers_ attribute.
   * @param SSLCiphers the SSLCiphers_ to set
   */
  public void setSSLCiphers( String SSLCiphers )
  {
    SSLCiphers_ = SSLCiphers;
  }

  /**
   * Indicates whether SSLCiphers_ attribute has been set.
   */
  public boolean hasSSLCiphers()
  {
    return SSLCiphers_ != null;
  }

  /**
   * Gets maxLinesPerViewPage_ attribute.
   * @return the maxLinesPerViewPage_
   */
  public String getMaxLinesPerViewPage()
    throws AttributeNotSetException
  {
    if ( maxLinesPerViewPage_ == null )
      throw new AttributeNotSetException();
    return maxLinesPerViewPage_;
  }

  /**
   * Sets maxLinesPerViewPage_ attribute.
   * @param maxLinesPerViewPage the maxLinesPerViewPage_ to set
   */
  public void setMaxLinesPerViewPage( String maxLinesPerViewPage )
  {
    maxLinesPerViewPage_ = maxLinesPerViewPage;
  }

  /**
   * Indicates whether maxLinesPerViewPage_ attribute has been set.
   */
  public boolean hasMaxLinesPerViewPage()
  {
    return maxLinesPerViewPage_ != null;
  }

  /**
   * Gets simplifedChinese_ attribute.
   * @return the simplifedChinese_
   */
  public String getSimplifedChinese()
    throws AttributeNotSetException
  {
    if ( simplifedChinese_ == null )
      throw new AttributeNotSetException();
    return simplifedChinese_;
  }

  /**
   * Sets simplifedChinese_ attribute.
   * @param simplifedChinese the simplifedChinese_ to set
   */
  public void setSimplifedChinese( String simplifedChinese )
  {
    simplifedChinese_ = simplifedChinese;
  }

  /**
   * Indicates whether simplifedChinese_ attribute has been set.
   */
  public boolean hasSimplifedChinese()
  {
    return simplifedChinese_ != null;
  }

  /**
   * Gets CGIDirectory_ attribute.
   * @return the CGIDirectory_
   */
  public String getCGIDirectory()
    throws AttributeNotSetException
  {
    if ( CGIDirectory_ == null )
      throw new AttributeNotSetException();
    return CGIDirectory_;
  }

  /**
   * Sets CGIDirectory_ attribute.
   * @param CGIDirectory the CGIDirectory_ to set
   */
  public void setCGIDirectory( String CGIDirectory )
  {
    CGIDirectory_ = CGIDirectory;
  }

  /**
   * Indicates whether CGIDirectory_ attribute has been set.
   */
  public boolean hasCGIDirectory()
  {
    return CGIDirectory_ != null;
  }

  /**
   * Gets iconURLPath_ attribute.
   * @return the iconURLPath_
   */
  public String getIconURLPath()
    throws AttributeNotSetException
  {
    if ( iconURLPath_ == null )
      throw new AttributeNotSetException();
    return iconURLPath_;
  }

  /**
   * Sets iconURLPath_ attribute.
   * @param iconURLPath the iconURLPath_ to set
   */
  public void setIconURLPath( String iconURLPath )
  {
    iconURLPath_ = iconURLPath;
  }

  /**
   * Indicates whether iconURLPath_ attribute has been set.
   */
  public boolean hasIconURLPath()
  {
    return iconURLPath_ != null;
  }

  /**
   * Gets defaultCharacterSetGroup_ attribute.
   * @return the defaultCharacterSetGroup_
   */
  public String getDefaultCharacterSetGroup()
    throws AttributeNotSetException
  {
    if ( defaultCharacterSetGroup_ == null )
      throw new AttributeNotSetException();
    return defaultCharacterSetGroup_;
  }

  /**
   * Sets defaultCharacterSetGroup_ attribute.
   * @param defaultCharacterSetGroup the defaultCharacterSetGroup_ to set
   */
  public void setDefaultCharacterSetGroup( String defaultCharacterSetGroup )
  {
    defaultCharacterSetGroup_ = defaultCharacterSetGroup;
  }

  /**
   * Indicates whether defaultCharacterSetGroup_ attribute has been set.
   */
  public boolean hasDefaultCharacterSetGroup()
  {
    return defaultCharacterSetGroup_ != null;
  }

  /**
   * Gets IPAddressAllowList_ attribute.
   * @return the IPAddressAllowList_
   */
  public String getIPAddressAllowList()
    throws AttributeNotSetException
  {
    if ( IPAddressAllowList_ == null )
      throw new AttributeNotSetException();
    return IPAddressAllowList_;
  }

  /**
   * Sets IPAddressAllowList_ attribute.
   * @param IPAddressAllowList the IPAddressAllowList_ to set
   */
  public void setIPAddressAllowList( String IPAddressAllowList )
  {
    IPAddressAllowList_ = IPAddressAllowList;
  }

  /**
   * Indicates whether IPAddressAllowList_ attribute has been set.
   */
  public boolean hasIPAddressAllowList()
  {
    return IPAddressAllowList_ != null;
  }

  /**
   * Gets useUTF8ForHTMLForms_ attribute.
   * @return the useUTF8ForHTMLForms_
   */
  public String getUseUTF8ForHTMLForms()
    throws AttributeNotSetException
  {
    if ( useUTF8ForHTMLForms_ == null )
      throw new AttributeNotSetException();
    return useUTF8ForHTMLForms_;
  }

  /**
   * Sets useUTF8ForHTMLForms_ attribute.
   * @param useUTF8ForHTMLForms the useUTF8ForHTMLForms_ to set
   */
  public void setUseUTF8ForHTMLForms( String useUTF8ForHTMLForms )
  {
    useUTF8ForHTMLForms_ = useUTF8ForHTMLForms;
  }

  /**
   * Indicates whether useUTF8ForHTMLForms_ attribute has been set.
   */
  public boolean hasUseUTF8ForHTMLForms()
  {
    return useUTF8ForHTMLForms_ != null;
  }

  /**
   * Gets additionalStringResourceLanguages_ attribute.
   * @return the additionalStringResourceLanguages_
   */
  public String getAdditionalStringResourceLanguages()
    throws AttributeNotSetException
  {
    if ( additionalStringResourceLanguages_ == null )
      throw new AttributeNotSetException();
    return additionalStringResourceLanguages_;
  }

  /**
   * Sets additionalStringResourceLanguages_ attribute.
   * @param additionalStringResourceLanguages the additionalStringResourceLanguages_ to set
   */
  public void setAdditionalStringResourceLanguages( String additionalStringResourceLanguages )
  {
    additionalStringResourceLanguages_ = additionalStringResourceLanguages;
  }

  /**
   * Indicates whether additionalStringResourceLanguages_ attribute has been set.
   */
  public boolean hasAdditionalStringResourceLanguages()
  {
    return additionalStringResourceLanguages_ != null;
  }

  /**
   * Gets traditionalChinese_ attribute.
   * @return the traditionalChinese_
   */
  public String getTraditionalChinese()
    throws AttributeNotSetException
  {
    if ( traditionalChinese_ == null )
      throw new AttributeNotSetException();
    return traditionalChinese_;
  }

  /**
   * Sets traditionalChinese_ attribute.
   * @param traditionalChinese the traditionalChinese_ to set
   */
  public void setTraditionalChinese( String traditionalChinese )
  {
    traditionalChinese_ = traditionalChinese;
  }

  /**
   * Indicates whether traditionalChinese_ attribute has been set.
   */
  public boolean hasTraditionalChinese()
  {
    return traditionalChinese_ != null;
  }

  /**
   * Gets maxNumberOfConcurrentNetworkConnections_ attribute.
   * @return the maxNumberOfConcurrentNetworkConnections_
   */
  public double getMaxNumberOfConcurrentNetworkConnections()
    throws AttributeNotSetException
  {
    if ( maxNumberOfConcurrentNetworkConnections_ == null )
      throw new AttributeNotSetException();
    // Unboxed to a primitive double. The null check above keeps the unboxing from throwing.
    return maxNumberOfConcurrentNetworkConnections_;
  }

  /**
   * Sets maxNumberOfConcurrentNetworkConnections_ attribute.
   * @param maxNumberOfConcurrentNetworkConnections the maxNumberOfConcurrentNetworkConnections_ to set
   */
  public void setMaxNumberOfConcurrentNetworkConnections( double maxNumberOfConcurrentNetworkConnections )
  {
    // Always stores a non-null Double, so this setter cannot clear the attribute. A whole number
    // such as 100 is kept as 100.0.
    maxNumberOfConcurrentNetworkConnections_ = new Double( maxNumberOfConcurrentNetworkConnections );
  }

  /**
   * Indicates whether maxNumberOfConcurrentNetworkConnections_ attribute has been set.
   */
  public boolean hasMaxNumberOfConcurrentNetworkConnections()
  {
    return maxNumberOfConcurrentNetworkConnections_ != null;
  }

  /**
   * Gets DNSLookupCacheSize_ attribute.
   * @return the DNSLookupCacheSize_
   */
  public String getDNSLookupCacheSize()
    throws AttributeNotSetException
  {
    if ( DNSLookupCacheSize_ == null )
      throw new AttributeNotSetException();
    return DNSLookupCacheSize_;
  }

  /**
   * Sets DNSLookupCacheSize_ attribute.
   * @param DNSLookupCacheSize the DNSLookupCacheSize_ to set
   */
  public void setDNSLookupCacheSize( String DNSLookupCacheSize )
  {
    // Stored as text. A numeric cache size is neither parsed nor checked, and null clears it.
    DNSLookupCacheSize_ = DNSLookupCacheSize;
  }

  /**
   * Indicates whether DNSLookupCacheSize_ attribute has been set.
   */
  public boolean hasDNSLookupCacheSize()
  {
    return DNSLookupCacheSize_ != null;
  }

  /**
   * Gets maxURLLength_ attribute.
   * @return the maxURLLength_
   */
  public String getMaxURLLength()
    throws AttributeNotSetException
  {
    if ( maxURLLength_ == null )
      throw new AttributeNotSetException();
    return maxURLLength_;
  }

  /**
   * Sets maxURLLength_ attribute.
   * @param maxURLLength the maxURLLength_ to set
   */
  public void setMaxURLLength( String maxURLLength )
  {
    // Stored as text. A length is neither parsed nor checked, and null clears it.
    maxURLLength_ = maxURLLength;
  }

  /**
   * Indicates whether maxURLLength_ attribute has been set.
   */
  public boolean hasMaxURLLength()
  {
    return maxURLLength_ != null;
  }

  /**
   * Gets timeFormat_ attribute.
   * @return the timeFormat_
   */
  public String getTimeFormat()
    throws AttributeNotSetException
  {
    if ( timeFormat_ == null )
      throw new AttributeNotSetException();
    return timeFormat_;
  }

  /**
   * Sets timeFormat_ attribute.
   * @param timeFormat the timeFormat_ to set
   */
  public void setTimeFormat( String timeFormat )
  {
    timeFormat_ = timeFormat;
  }

  /**
   * Indicates whether timeFormat_ attribute has been set.
   */
  public boolean hasTimeFormat()
  {
    return timeFormat_ != null;
  }

  /**
   * Gets cyrillic_ attribute.
   * @return the cyrillic_
   */
  public String getCyrillic()
    throws AttributeNotSetException
  {
    if ( cyrillic_ == null )
      throw new AttributeNotSetException();
    return cyrillic_;
  }

  /**
   * Sets cyrillic_ attribute.
   * @param cyrillic the cyrillic_ to set
   */
  public void setCyrillic( String cyrillic )
  {
    cyrillic_ = cyrillic;
  }

  /**
   * Indicates whether cyrillic_ attribute has been set.
   */
  public boolean hasCyrillic()
  {
    return cyrillic_ != null;
  }

  /**
   * Gets maxCachedUsers_ attribute.
   * @return the maxCachedUsers_
   */
  public String getMaxCachedUsers()
    throws AttributeNotSetException
  {
    if ( maxCachedUsers_ == null )
      throw new AttributeNotSetException();
    return maxCachedUsers_;
  }

  /**
   * Sets maxCachedUsers_ attribute.
   * @param maxCachedUsers the maxCachedUsers_ to set
   */
  public void setMaxCachedUsers( String maxCachedUsers )
  {
    maxCachedUsers_ = maxCachedUsers;
  }

  /**
   * Indicates whether maxCachedUsers_ attribute has been set.
   */
  public boolean hasMaxCachedUsers()
  {
    return maxCachedUsers_ != null;
  }

  /**
   * Gets idleSessionTimeout_ attribute.
   * @return the idleSessionTimeout_
   */
  public String getIdleSessionTimeout()
    throws AttributeNotSetException
  {
    if ( idleSessionTimeout_ == null )
      throw new AttributeNotSetException();
    return idleSessionTimeout_;
  }

  /**
   * Sets idleSessionTimeout_ attribute.
   * @param idleSessionTimeout the idleSessionTimeout_ to set
   */
  public void setIdleSessionTimeout( String idleSessionTimeout )
  {
    // Stored as text with no unit attached. Null clears it, and hasIdleSessionTimeout then returns
    // false.
    idleSessionTimeout_ = idleSessionTimeout;
  }

  /**
   * Indicates whether idleSessionTimeout_ attribute has been set.
   */
  public boolean hasIdleSessionTimeout()
  {
    return idleSessionTimeout_ != null;
  }

  /**
   * Gets interlacedRendering_ attribute.
   * @return the interlacedRendering_
   */
  public String getInterlacedRendering()
    throws AttributeNotSetException
  {
    if ( interlacedRendering_ == null )
      throw new AttributeNotSetException();
    return interlacedRendering_;
  }

  /**
   * Sets interlacedRendering_ attribute.
   * @param interlacedRendering the interlacedRendering_ to set
   */
  public void setInterlacedRendering( String interlacedRendering )
  {
    interlacedRendering_ = interlacedRendering;
  }

  /**
   * Indicates whether interlacedRendering_ attribute has been set.
   */
  public boolean hasInterlacedRendering()
  {
    return interlacedRendering_ != null;
  }

  /**
   * Gets defaultStringResourceLanguage_ attribute.
   * @return the defaultStringResourceLanguage_
   */
  public String getDefaultStringResourceLanguage()
    throws AttributeNotSetException
  {
    if ( defaultStringResourceLanguage_ == null )
      throw new AttributeNotSetException();
    return defaultStringResourceLanguage_;
  }

  /**
   * Sets defaultStringResourceLanguage_ attribute.
   * @param defaultStringResourceLanguage the defaultStringResourceLanguage_ to set
   */
  public void setDefaultStringResourceLanguage( String defaultStringResourceLanguage )
  {
    defaultStringResourceLanguage_ = defaultStringResourceLanguage;
  }

  /**
   * Indicates whether defaultStringResourceLanguage_ attribute has been set.
   */
  public boolean hasDefaultStringResourceLanguage()
  {
    return defaultStringResourceLanguage_ != null;
  }

  /**
   * Gets CGITimeout_ attribute.
   * @return the CGITimeout_
   */
  public double getCGITimeout()
    throws AttributeNotSetException
  {
    if ( CGITimeout_ == null )
      throw new AttributeNotSetException();
    // Unboxed to a primitive double. The null check above keeps the unboxing from throwing.
    return CGITimeout_;
  }

  /**
   * Sets CGITimeout_ attribute.
   * @param CGITimeout the CGITimeout_ to set
   */
  public void setCGITimeout( double CGITimeout )
  {
    // Always stores a non-null Double, so after any call hasCGITimeout returns true. The value is
    // not checked for sign or range.
    CGITimeout_ = new Double( CGITimeout );
  }

  /**
   * Indicates whether CGITimeout_ attribute has been set.
   */
  public boolean hasCGITimeout()
  {
    return CGITimeout_ != null;
  }

  /**
   * Gets maxCachedDesigns_ attribute.
   * @return the maxCachedDesigns_
   */
  public String getMaxCachedDesigns()
    throws AttributeNotSetException
  {
    if ( maxCachedDesigns_ == null )
      throw new AttributeNotSetException();
    return maxCachedDesigns_;
  }

  /**
   * Sets maxCachedDesigns_ attribute.
   * @param maxCachedDesigns the maxCachedDesigns_ to set
   */
  public void setMaxCachedDesigns( String maxCachedDesigns )
  {
    maxCachedDesigns_ = maxCachedDesigns;
  }

  /**
   * Indicates whether maxCachedDesigns_ attribute has been set.
   */
  public boolean hasMaxCachedDesigns()
  {
    return maxCachedDesigns_ != null;
  }

  /**
   * Gets cachedUserExpirationInterval_ attribute.
   * @return the cachedUserExpirationInterval_
   */
  public String getCachedUserExpirationInterval()
    throws AttributeNotSetException
  {
    if ( cachedUserExpirationInterval_ == null )
      throw new AttributeNotSetException();
    return cachedUserExpirationInterval_;
  }

  /**
   * Sets cachedUserExpirationInterval_ attribute.
   * @param cachedUserExpirationInterval the cachedUserExpirationInterval_ to set
   */
  public void setCachedUserExpirationInterval( String cachedUserExpirationInterval )
  {
    cachedUserExpirationInterval_ = cachedUserExpirationInterval;
  }

  /**
   * Indicates whether cachedUserExpirationInterval_ attribute has been set.
   */
  public boolean hasCachedUserExpirationInterval()
  {
    return cachedUserExpirationInterval_ != null;
  }

  /**
   * Gets useIIsServer_ attribute.
   * @return the useIIsServer_
   */
  public String getUseIIsServer()
    throws AttributeNotSetException
  {
    if ( useIIsServer_ == null )
      throw new AttributeNotSetException();
    return useIIsServer_;
  }

  /**
   * Sets useIIsServer_ attribute.
   * @param useIIsServer the useIIsServer_ to set
   */
  public void setUseIIsServer( String useIIsServer )
  {
    useIIsServer_ = useIIsServer;
  }

  /**
   * Indicates whether useIIsServer_ attribute has been set.
   */
  public boolean hasUseIIsServer()
  {
    return useIIsServer_ != null;
  }

  /**
   * Gets sessionPersistence_ attribute.
   * @return the sessionPersistence_
   */
  public String getSessionPersistence()
    throws AttributeNotSetException
  {
    if ( sessionPersistence_ == null )
      throw new AttributeNotSetException();
    return sessionPersistence_;
  }

  /**
   * Sets sessionPersistence_ attribute.
   * @param sessionPersistence the sessionPersistence_ to set
   */
  public void setSessionPersistence( String sessionPersistence )
  {
    sessionPersistence_ = sessionPersistence;
  }

  /**
   * Indicates whether sessionPersistence_ attribute has been set.
   */
  public boolean hasSessionPersistence()
  {
    return sessionPersistence_ != null;
  }

  /**
   * Gets korean_ attribute.
   * @return the korean_
   */
  public String getKorean()
    throws AttributeNotSetException
  {
    if ( korean_ == null )
      throw new AttributeNotSetException();
    return korean_;
  }

  /**
   * Sets korean_ attribute.
   * @param korean the korean_ to set
   */
  public void setKorean( String korean )
  {
    korean_ = korean;
  }

  /**
   * Indicates whether korean_ attribute has been set.
   */
  public boolean hasKorean()
  {
    return korean_ != null;
  }

  /**
   * Gets listenQueueSize_ attribute.
   * @return the listenQueueSize_
   */
  public String getListenQueueSize()
    throws AttributeNotSetException
  {
    // Same rule as every other getter: null means unset and raises AttributeNotSetException, while
    // any non-null string, including an empty one, is returned.
    if ( listenQueueSize_ == null )
      throw new AttributeNotSetException();
    return listenQueueSize_;
  }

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
	 * The display name is the parent's display name, a colon, and the port. For example, parent
	 * "srv1" with port 80 gives "srv1:80", and with no parent it gives ":80". The result is passed
	 * through purifyString with a limit of 192.
	 */
	public String generateDisplayName()
		throws AttributeNotSetException
	{
		String name = "";

		String part = "";
	   	if (getParent() != null) {
			part = "" + ((BaseJdo)getParent()).generateDisplayName();
		}
		name += part;
		part = "" + getPort();
		name += ":" + part;
		return purifyString(name, 192);
	}

	public static WebConfigJdo persistJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx)
		throws GuidExistsException, AccessException, MissingKeyException
	{
		// A fresh map is used, so tokens recorded here are not visible to the caller.
		return persistJdo(obj, new HashMap(), ctx);
	}

	public static WebConfigJdo persistJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, Map stknGuidMap, TopologyActionContext ctx)
		throws GuidExistsException, AccessException, MissingKeyException
	{
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
		// Any failure in guid computation, merging or correlation is logged and reported as
		// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
		try {
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
			
            if (Props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap);
            }
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		JdoUpdateMap updateMap = new JdoUpdateMap();
		WebConfigJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Changes are collected in updateMap across the whole recursion and written in one pass;
		// GUID aliases are updated only after that write.
		updatePersistentStore(updateMap, ctx);
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing())
		{
   		 	updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");
		return jdo;
	}

	public static WebConfigJdo persistJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws GuidExistsException, AccessException, MissingKeyException
	{
		try {
			if (obj.hasParent())
			{
				// The parent is persisted first so that its JDO is already in updateMap when this
				// object's keys and parent link are resolved.
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]
																							   { obj }));
				throw new MissingKeyException();
			}

			// A new object is keyed by the top GUID computed from obj.
			WebConfigJdo jdo = new WebConfigJdo(masterGuid, ctx);

			try {
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					// Objects without a source token all share the empty-string key, whose value
					// is a Set of GUIDs. So a value in stknGuidMap is either a Guid or a Set,
					// depending on the key.
					if (stknGuidMap.containsKey("")) {
						Set guids = (Set)stknGuidMap.get("");
						guids.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					} else {
						Set guids = new HashSet();
						guids.add(masterGuid);
						stknGuidMap.put("", guids);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		
			// The new object is registered before updateJdoByObj runs, so lookups during that
			// recursion and at the end of this method find it in updateMap.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object "+ jdo +" to updateMap with GUID "+masterGuid);
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		} else {
			// A no-op entry still puts the stored object into updateMap, so later findJdo calls in
			// this run match it without going to the store.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set guids = (Set)stknGuidMap.get("");
						guids.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					} else {
						Set guids = new HashSet();
						guids.add(existingJdo.getGuid());
						stknGuidMap.put("", guids);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Lower priority numbers win. The incoming data overwrites when the stored object was
			// deleted or the request's number is not higher. For example, request 2 against stored
			// 5 overwrites, and request 5 against stored 2 does not.
			boolean overwrite = (existingJdo.getDeleted() || (ctx
					.getRequestContext().getPriority() <= existingJdo
					.getPriority()));
			
			if (existingJdo.getDeleted())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
			// Strictly less-than: equal priorities still overwrite, but only a lower request
			// number is written back as the stored priority.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// There are three cases. If the stored object is a WebConfigJdo or a subclass, it is
			// updated in place. If its class is a superclass of WebConfigJdo, it is morphed into
			// one with the same GUID and primary key. If the class is unrelated, the old object is
			// marked deleted and a new WebConfigJdo with the same GUID takes its place.
			if (WebConfigJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((WebConfigJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// runId is written only when it differs, to avoid a redundant update entry.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(WebConfigJdo.class)){
				log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
				WebConfigJdo jdo;
				try {
					jdo = new WebConfigJdo(existingJdo.getGuid(), ctx);
					// The replacement keeps the stored object's primary key so that it refers to
					// the same stored record.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			} else {
				log_.debug("Want class WebConfigJdo, got "+existingJdo.getClass().getName());
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
				try {
					WebConfigJdo jdo = new WebConfigJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
				 
			}
		}

		// This lookup is repeated because after a morph or replacement the instance held in
		// updateMap is no longer existingJdo.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		WebConfigJdo objToReturn = (foundJdo instanceof WebConfigJdo) ? (WebConfigJdo) foundJdo : null;
		if (objToReturn == null || ! (objToReturn instanceof WebConfigJdo))
		{ // Analyse the problem
			// This runs only for diagnostics; sameJdoTest logs which key attribute failed to
			// match.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebConfigJdo"}));
		}
		return objToReturn;
	}
	
	
	
	/**
	 * This returns the source-token to GUID map collected while persisting, rather than the JDO.
	 */
	public static Map persistJdo2(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx)
	throws GuidExistsException, AccessException, MissingKeyException
{
	Map stknGuidMap = new HashMap();
	persistJdo(obj, stknGuidMap, ctx);
	return stknGuidMap;
}

	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx)
	{
		try {
			if (obj.hasGuid() && obj.getGuid() != null)
			{
				BaseJdo objToReturn =  getJdoByGuid(obj.getGuid(), ctx);
				return objToReturn;
			} else {
				return null;
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);

		// Without a master GUID there are two outcomes. If a top GUID exists, null is returned,
		// meaning no stored object. If neither GUID exists, MissingKeyException is thrown.
		if (masterGuid == null)
		{
			Guid guid = getTopGuid(guidMap, obj);
			if (guid == null)
			{
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);

			return jdo;
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		return null;
	}

	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, List guidMap, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		// First the objects already touched in this run are searched by top GUID, then the store
		// is searched by master GUID.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object "+obj+" with GUID "+guid);
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo candidate = (BaseJdo) iter.next();
			try {
				if (candidate.getGuid().equals(guid)) {
					log_.debug("Found jdo "+candidate+" for object "+obj+" with GUID "+guid);
					return candidate;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * The WebConfig-specific key match is tried first, then the LotusConfigJdo lookup.
	 * MissingKeyException propagates only when both lookups threw it.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo;
		boolean missingKey = false;

		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		
		try {
			jdo = LotusConfigJdo.findJdo(obj, ctx, updateMap);
			return jdo;
		} catch (MissingKeyException mkex) {
			if (missingKey)	throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.WebConfig");
		}

		return null;
	}

	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		BaseJdo jdo;
		Map objKeys = null;

		try {
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo candidate = (BaseJdo) iter.next();
				if (candidate instanceof WebConfigJdo) {
					WebConfigJdo webconfig = (WebConfigJdo) candidate;
					if (webconfig.sameJdo(obj, objKeys, ctx, updateMap))
						return candidate;
				}
			}

			jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} finally {
			// The key map holds JDO references and is cleared whether or not the search succeeded.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		jdo = LotusConfigJdo.findJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}

	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		BaseJdo jdo;

		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo candidate = (BaseJdo) iter.next();
			if (candidate instanceof WebConfig) {
				WebConfigJdo webconfig = (WebConfigJdo) candidate;
				if (webconfig.sameJdoTest(obj, ctx, updateMap))
					return candidate;
			}
		}

		jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return null;
	}

	/**
	 * Both parent and port must be present in objKeys and equal the values returned by
	 * findLatestValue; a missing key counts as a mismatch.
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, Map objKeys, TopologyActionContext ctx,
			JdoUpdateMap updateMap) 
	{
		boolean notSame = false;
		if (!notSame) {
			
			if (objKeys.get("parentLotusConfig") != null)
			{
				BaseJdo objVal = (BaseJdo)objKeys.get("parentLotusConfig");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentLotusConfig_, updateMap);
				if (! jdoCompare(objVal, jdoVal) )
				{
					notSame = true;
				}
			} else {
			notSame = true;
			}
		}
		if (!notSame) {
			
			if (objKeys.get("port") != null)
			{
			Integer objVal = (Integer)objKeys.get("port");
			Integer jdoVal = (Integer)findLatestValue(this, "port", port_, updateMap);
			if (! (jdoVal != null && jdoVal.equals(objVal)) )
			{
				notSame = true;
			}
			} else {
			notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Unlike sameJdo, a parent or port absent from obj is skipped rather than counted as a
	 * mismatch. Each mismatch is logged with a stack trace.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;
		if (!notSame) {
			try {
			if (obj.hasParent())
			{
					BaseJdo objVal = (BaseJdo)DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentLotusConfig_, updateMap);
					if (! jdoCompare(objVal, jdoVal) )
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.lotus.WebConfig", jdoVal, objVal }), new Exception());
					}
			}
			} catch (AttributeNotSetException ex)
		{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.WebConfig", "parent" }), new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame && obj.hasPort()) {
				int objVal = obj.getPort();
				Integer jdoVal = (Integer)findLatestValue(this, "port", port_, updateMap);
				if (!(jdoVal != null && jdoVal.intValue() == objVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.lotus.WebConfig", jdoVal, new Integer(objVal) }), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.WebConfig", "port" }), new Exception());
			notSame = true;
		}


		if (!notSame) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Keys are added only when set on obj. If the parent lookup fails, the parent key is left out,
	 * which makes sameJdo report a mismatch.
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.app.lotus.WebConfig obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		try {
			if (obj.hasParent())
			keys.put("parentLotusConfig", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.WebConfig", "parent" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasPort())
			keys.put("port", new Integer(obj.getPort()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.WebConfig", "port" }), new Exception());
		}

		return keys;
	}


	/**
	 * Only the port is compared; a null port on either side means not similar.
	 */
	public boolean similarJdo(WebConfigJdo obj) 
	{
		if (obj == null) return false;
		boolean notSimilar = false;
		if (!notSimilar) {
			if (port_ != null && obj.port_ != null) {
				if (!port_.equals(obj.port_)) notSimilar = true;
			}
			else notSimilar = true;

		}
		if (!notSimilar) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Update this object using a passed object. The processedObjs
	 * collection is used to prevent loops in the update.
	 *
	 * @param obj the object to be used for update.
	 */
	public void updateJdoByObj(WebConfig obj,
					  List guidMap,
					  TopologyActionContext ctx,
					  Set processedObjs,
					  JdoUpdateMap updateMap,
					  Map stknGuidMap,
					  boolean updateNow,
					  boolean overwrite) throws MissingKeyException {
		// is this object has already been processed?
		if (processedObjs.contains(obj)) return;
		// The try covers bidi resolution and the superclass update as well as every attribute, so
		// a failure anywhere ends in the catch at the bottom. The code in this method only reads
		// processedObjs; the set is passed on to the superclass unchanged. overwrite and updateNow
		// are also passed on unchanged, so the superclass follows the same replace and assign
		// rules as the blocks below.
		try {
			String bidiFmt = null;
			// hasBidiFormat() and getBidiFormat() here are this object's own, not obj's. A format
			// already stored on this object therefore takes precedence over the one in the
			// request. The request's format is used only when this object has none, and the fixed
			// default below only when the request gives none either.
			if (hasBidiFormat()) {
				bidiFmt = getBidiFormat();
			} else {
				bidiFmt = ctx.getRequestContext().getBidiFormat();
			}
			// After this check bidiFmt is never null, so obj always receives a format before the
			// superclass update and the attribute branches. The default is a fixed literal, used
			// only when neither this object nor the request supplies one.
			if (bidiFmt == null) {
				bidiFmt = "ILYNN";
			}
			// The flag is read from the request context, not from obj, so setting obj's flag to 3
			// a few lines down leaves bidiFlg unchanged. Every string branch below is gated on
			// this request value: when the request flag is 3, no attribute is converted, whatever
			// format obj carries. For any other flag value, conversion depends only on
			// obj.hasBidiFormat() in each branch.
			int bidiFlg = ctx.getRequestContext().getBidiFlag();
			// obj is the caller's object and is changed in place. Its format is replaced by the
			// resolved one and its flag is set to 3, whatever they were before. Both writes happen
			// before super.updateJdoByObj is called. The attribute branches below read the format
			// back through obj.getBidiFormat() rather than from the local bidiFmt.
			obj.setBidiFormat(bidiFmt);
			obj.setBidiFlag(3);

			// update lower level classes first
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

			// update this object
			try {
				// This is the pattern every string attribute below follows. The superclass update
				// has already finished by this point; if it threw, none of these blocks run. A
				// value is copied only when obj has it set and either this object holds null for
				// it or overwrite is true. Without overwrite, a stored value is kept even when obj
				// carries a different one, and an attribute obj lacks never clears a stored value.
				if (obj.hasMaximumSessionTimeout() &&
						(maximumSessionTimeout_ == null || overwrite)) {
					// purifyString runs before the bidi step. The string that is queued and stored
					// is the converted one, and it is not passed through purifyString a second
					// time. Every string attribute in this method uses the same argument 192.
					// Changing it here leaves the other attributes as they are.
					String val = purifyString(obj.getMaximumSessionTimeout(), 192);
					// The format passed to the engine is obj's, read afresh for each attribute,
					// not the local bidiFmt. The request flag captured before the superclass call
					// is the other half of the condition. Numeric attributes never reach this
					// step.
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaximumSessionTimeout");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					// The name string is the field name without its trailing underscore, and this
					// holds for every block in the method. Keep the two in step when a field is
					// renamed. The entry is added to updateMap whether or not updateNow is set.
					// The map is the one record of the change when the field itself is left alone.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maximumSessionTimeout", val));
					// With updateNow false, the value lives only in the queued update and the
					// field keeps its old content. A field that was null therefore still counts as
					// empty for a later call. That call will queue the attribute again, even
					// without overwrite, until something sets the field. With updateNow true, the
					// field and the queued update hold the same string.
					if (updateNow) {
						maximumSessionTimeout_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				// An unset attribute affects only its own block. The error is logged and the next
				// block still runs. When the exception comes from the getter, it happens before
				// updateMap.add, so neither the map nor the field is touched for this attribute.
				// Every block has this catch, so the same holds for each attribute below.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasHTMLDirectory() &&
						(HTMLDirectory_ == null || overwrite)) {
					String val = purifyString(obj.getHTMLDirectory(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofHTMLDirectory");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "HTMLDirectory", val));
					if (updateNow) {
						HTMLDirectory_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDNSLookupCache() &&
						(DNSLookupCache_ == null || overwrite)) {
					String val = purifyString(obj.getDNSLookupCache(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofDNSLookupCache");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "DNSLookupCache", val));
					if (updateNow) {
						DNSLookupCache_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaximumRequestsOverSingleConnection() &&
						(maximumRequestsOverSingleConnection_ == null || overwrite)) {
					String val = purifyString(obj.getMaximumRequestsOverSingleConnection(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaximumRequestsOverSingleConnection");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maximumRequestsOverSingleConnection", val));
					if (updateNow) {
						maximumRequestsOverSingleConnection_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxSearchResultLimit() &&
						(maxSearchResultLimit_ == null || overwrite)) {
					String val = purifyString(obj.getMaxSearchResultLimit(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxSearchResultLimit");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxSearchResultLimit", val));
					if (updateNow) {
						maxSearchResultLimit_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxPostDataInKBytes() &&
						(maxPostDataInKBytes_ == null || overwrite)) {
					String val = purifyString(obj.getMaxPostDataInKBytes(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxPostDataInKBytes");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxPostDataInKBytes", val));
					if (updateNow) {
						maxPostDataInKBytes_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasIpAddressAllowDenyPriority() &&
						(ipAddressAllowDenyPriority_ == null || overwrite)) {
					String val = purifyString(obj.getIpAddressAllowDenyPriority(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofipAddressAllowDenyPriority");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "ipAddressAllowDenyPriority", val));
					if (updateNow) {
						ipAddressAllowDenyPriority_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasIndic() &&
						(indic_ == null || overwrite)) {
					String val = purifyString(obj.getIndic(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofindic");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "indic", val));
					if (updateNow) {
						indic_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasOptimizeHTTPPerformance() &&
						(optimizeHTTPPerformance_ == null || overwrite)) {
					String val = purifyString(obj.getOptimizeHTTPPerformance(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofoptimizeHTTPPerformance");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "optimizeHTTPPerformance", val));
					if (updateNow) {
						optimizeHTTPPerformance_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDefaultRegionalLocale() &&
						(defaultRegionalLocale_ == null || overwrite)) {
					String val = purifyString(obj.getDefaultRegionalLocale(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofdefaultRegionalLocale");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultRegionalLocale", val));
					if (updateNow) {
						defaultRegionalLocale_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasPersistentConnectionTimeout() &&
						(persistentConnectionTimeout_ == null || overwrite)) {
					// This is a numeric attribute. It skips purifyString and the bidi step, and
					// the getter's result is wrapped in a Double. The getter is called twice, once
					// for the queued update and once for the field. Any non-null stored Double,
					// including zero, blocks a non-overwrite update just as a stored string does.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "persistentConnectionTimeout", new Double(obj.getPersistentConnectionTimeout())));
					if (updateNow) {
						persistentConnectionTimeout_ = new Double(obj.getPersistentConnectionTimeout());
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxSizeOfAccessLog() &&
						(maxSizeOfAccessLog_ == null || overwrite)) {
					String val = purifyString(obj.getMaxSizeOfAccessLog(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxSizeOfAccessLog");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxSizeOfAccessLog", val));
					if (updateNow) {
						maxSizeOfAccessLog_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaximumCachedCommands() &&
						(maximumCachedCommands_ == null || overwrite)) {
					String val = purifyString(obj.getMaximumCachedCommands(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaximumCachedCommands");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maximumCachedCommands", val));
					if (updateNow) {
						maximumCachedCommands_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasFileCompressionOnUpload() &&
						(fileCompressionOnUpload_ == null || overwrite)) {
					String val = purifyString(obj.getFileCompressionOnUpload(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf offileCompressionOnUpload");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "fileCompressionOnUpload", val));
					if (updateNow) {
						fileCompressionOnUpload_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasCharsetInHeader() &&
						(charsetInHeader_ == null || overwrite)) {
					String val = purifyString(obj.getCharsetInHeader(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofcharsetInHeader");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "charsetInHeader", val));
					if (updateNow) {
						charsetInHeader_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasHomeURL() &&
						(homeURL_ == null || overwrite)) {
					String val = purifyString(obj.getHomeURL(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofhomeURL");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "homeURL", val));
					if (updateNow) {
						homeURL_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasSessionAuthentication() &&
						(sessionAuthentication_ == null || overwrite)) {
					String val = purifyString(obj.getSessionAuthentication(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofsessionAuthentication");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sessionAuthentication", val));
					if (updateNow) {
						sessionAuthentication_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDNSLookupCacheNotFoundTimeout() &&
						(DNSLookupCacheNotFoundTimeout_ == null || overwrite)) {
					String val = purifyString(obj.getDNSLookupCacheNotFoundTimeout(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofDNSLookupCacheNotFoundTimeout");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "DNSLookupCacheNotFoundTimeout", val));
					if (updateNow) {
						DNSLookupCacheNotFoundTimeout_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasSSLCiphers() &&
						(SSLCiphers_ == null || overwrite)) {
					String val = purifyString(obj.getSSLCiphers(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofSSLCiphers");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "SSLCiphers", val));
					if (updateNow) {
						SSLCiphers_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxLinesPerViewPage() &&
						(maxLinesPerViewPage_ == null || overwrite)) {
					String val = purifyString(obj.getMaxLinesPerViewPage(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxLinesPerViewPage");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxLinesPerViewPage", val));
					if (updateNow) {
						maxLinesPerViewPage_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasSimplifedChinese() &&
						(simplifedChinese_ == null || overwrite)) {
					String val = purifyString(obj.getSimplifedChinese(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofsimplifedChinese");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "simplifedChinese", val));
					if (updateNow) {
						simplifedChinese_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasCGIDirectory() &&
						(CGIDirectory_ == null || overwrite)) {
					String val = purifyString(obj.getCGIDirectory(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofCGIDirectory");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CGIDirectory", val));
					if (updateNow) {
						CGIDirectory_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasIconURLPath() &&
						(iconURLPath_ == null || overwrite)) {
					String val = purifyString(obj.getIconURLPath(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf oficonURLPath");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "iconURLPath", val));
					if (updateNow) {
						iconURLPath_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDefaultCharacterSetGroup() &&
						(defaultCharacterSetGroup_ == null || overwrite)) {
					String val = purifyString(obj.getDefaultCharacterSetGroup(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofdefaultCharacterSetGroup");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultCharacterSetGroup", val));
					if (updateNow) {
						defaultCharacterSetGroup_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasIPAddressAllowList() &&
						(IPAddressAllowList_ == null || overwrite)) {
					String val = purifyString(obj.getIPAddressAllowList(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofIPAddressAllowList");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "IPAddressAllowList", val));
					if (updateNow) {
						IPAddressAllowList_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasUseUTF8ForHTMLForms() &&
						(useUTF8ForHTMLForms_ == null || overwrite)) {
					String val = purifyString(obj.getUseUTF8ForHTMLForms(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofuseUTF8ForHTMLForms");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "useUTF8ForHTMLForms", val));
					if (updateNow) {
						useUTF8ForHTMLForms_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasAdditionalStringResourceLanguages() &&
						(additionalStringResourceLanguages_ == null || overwrite)) {
					String val = purifyString(obj.getAdditionalStringResourceLanguages(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofadditionalStringResourceLanguages");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "additionalStringResourceLanguages", val));
					if (updateNow) {
						additionalStringResourceLanguages_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasTraditionalChinese() &&
						(traditionalChinese_ == null || overwrite)) {
					String val = purifyString(obj.getTraditionalChinese(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf oftraditionalChinese");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "traditionalChinese", val));
					if (updateNow) {
						traditionalChinese_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxNumberOfConcurrentNetworkConnections() &&
						(maxNumberOfConcurrentNetworkConnections_ == null || overwrite)) {
					// This is numeric like persistentConnectionTimeout: wrapped in a Double, with
					// no purifyString and no bidi conversion. The getter is called once for the
					// map and again for the field.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxNumberOfConcurrentNetworkConnections", new Double(obj.getMaxNumberOfConcurrentNetworkConnections())));
					if (updateNow) {
						maxNumberOfConcurrentNetworkConnections_ = new Double(obj.getMaxNumberOfConcurrentNetworkConnections());
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDNSLookupCacheSize() &&
						(DNSLookupCacheSize_ == null || overwrite)) {
					String val = purifyString(obj.getDNSLookupCacheSize(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofDNSLookupCacheSize");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "DNSLookupCacheSize", val));
					if (updateNow) {
						DNSLookupCacheSize_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxURLLength() &&
						(maxURLLength_ == null || overwrite)) {
					String val = purifyString(obj.getMaxURLLength(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxURLLength");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxURLLength", val));
					if (updateNow) {
						maxURLLength_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasTimeFormat() &&
						(timeFormat_ == null || overwrite)) {
					String val = purifyString(obj.getTimeFormat(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf oftimeFormat");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "timeFormat", val));
					if (updateNow) {
						timeFormat_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasCyrillic() &&
						(cyrillic_ == null || overwrite)) {
					String val = purifyString(obj.getCyrillic(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofcyrillic");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "cyrillic", val));
					if (updateNow) {
						cyrillic_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			// maxCachedUsers_ and maximumCachedUsers_ further down are separate attributes. Each
			// has its own getter, its own null check and its own queued name.
			try {
				if (obj.hasMaxCachedUsers() &&
						(maxCachedUsers_ == null || overwrite)) {
					String val = purifyString(obj.getMaxCachedUsers(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxCachedUsers");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxCachedUsers", val));
					if (updateNow) {
						maxCachedUsers_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasIdleSessionTimeout() &&
						(idleSessionTimeout_ == null || overwrite)) {
					String val = purifyString(obj.getIdleSessionTimeout(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofidleSessionTimeout");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "idleSessionTimeout", val));
					if (updateNow) {
						idleSessionTimeout_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasInterlacedRendering() &&
						(interlacedRendering_ == null || overwrite)) {
					String val = purifyString(obj.getInterlacedRendering(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofinterlacedRendering");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "interlacedRendering", val));
					if (updateNow) {
						interlacedRendering_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDefaultStringResourceLanguage() &&
						(defaultStringResourceLanguage_ == null || overwrite)) {
					String val = purifyString(obj.getDefaultStringResourceLanguage(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofdefaultStringResourceLanguage");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultStringResourceLanguage", val));
					if (updateNow) {
						defaultStringResourceLanguage_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasCGITimeout() &&
						(CGITimeout_ == null || overwrite)) {
					// This is numeric and stored as a Double, with no purifyString and no bidi
					// step. A stored value of any size, zero included, is replaced only when
					// overwrite is set.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CGITimeout", new Double(obj.getCGITimeout())));
					if (updateNow) {
						CGITimeout_ = new Double(obj.getCGITimeout());
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			// maxCachedDesigns_ and maximumCachedDesigns_ further down are separate attributes.
			// Each is copied from its own getter and queued under its own name. A value in one
			// never fills or blocks the other.
			try {
				if (obj.hasMaxCachedDesigns() &&
						(maxCachedDesigns_ == null || overwrite)) {
					String val = purifyString(obj.getMaxCachedDesigns(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxCachedDesigns");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxCachedDesigns", val));
					if (updateNow) {
						maxCachedDesigns_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasCachedUserExpirationInterval() &&
						(cachedUserExpirationInterval_ == null || overwrite)) {
					String val = purifyString(obj.getCachedUserExpirationInterval(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofcachedUserExpirationInterval");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "cachedUserExpirationInterval", val));
					if (updateNow) {
						cachedUserExpirationInterval_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasUseIIsServer() &&
						(useIIsServer_ == null || overwrite)) {
					String val = purifyString(obj.getUseIIsServer(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofuseIIsServer");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "useIIsServer", val));
					if (updateNow) {
						useIIsServer_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasSessionPersistence() &&
						(sessionPersistence_ == null || overwrite)) {
					String val = purifyString(obj.getSessionPersistence(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofsessionPersistence");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sessionPersistence", val));
					if (updateNow) {
						sessionPersistence_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasKorean() &&
						(korean_ == null || overwrite)) {
					String val = purifyString(obj.getKorean(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofkorean");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "korean", val));
					if (updateNow) {
						korean_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasListenQueueSize() &&
						(listenQueueSize_ == null || overwrite)) {
					String val = purifyString(obj.getListenQueueSize(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf oflistenQueueSize");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "listenQueueSize", val));
					if (updateNow) {
						listenQueueSize_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasGreek() &&
						(greek_ == null || overwrite)) {
					String val = purifyString(obj.getGreek(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofgreek");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "greek", val));
					if (updateNow) {
						greek_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasBaltic() &&
						(baltic_ == null || overwrite)) {
					String val = purifyString(obj.getBaltic(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofbaltic");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "baltic", val));
					if (updateNow) {
						baltic_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasLogFileDuration() &&
						(logFileDuration_ == null || overwrite)) {
					String val = purifyString(obj.getLogFileDuration(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf oflogFileDuration");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "logFileDuration", val));
					if (updateNow) {
						logFileDuration_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxNumberOfRequestHeaders() &&
						(maxNumberOfRequestHeaders_ == null || overwrite)) {
					String val = purifyString(obj.getMaxNumberOfRequestHeaders(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxNumberOfRequestHeaders");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxNumberOfRequestHeaders", val));
					if (updateNow) {
						maxNumberOfRequestHeaders_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasRequestTimeout() &&
						(requestTimeout_ == null || overwrite)) {
					String val = purifyString(obj.getRequestTimeout(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofrequestTimeout");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "requestTimeout", val));
					if (updateNow) {
						requestTimeout_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxLogEntryLength() &&
						(maxLogEntryLength_ == null || overwrite)) {
					String val = purifyString(obj.getMaxLogEntryLength(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxLogEntryLength");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxLogEntryLength", val));
					if (updateNow) {
						maxLogEntryLength_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMinimumActiveThreads() &&
						(minimumActiveThreads_ == null || overwrite)) {
					String val = purifyString(obj.getMinimumActiveThreads(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofminimumActiveThreads");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "minimumActiveThreads", val));
					if (updateNow) {
						minimumActiveThreads_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasJapanese() &&
						(japanese_ == null || overwrite)) {
					String val = purifyString(obj.getJapanese(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofjapanese");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "japanese", val));
					if (updateNow) {
						japanese_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMakeAccessibleToCrawlers() &&
						(makeAccessibleToCrawlers_ == null || overwrite)) {
					String val = purifyString(obj.getMakeAccessibleToCrawlers(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmakeAccessibleToCrawlers");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "makeAccessibleToCrawlers", val));
					if (updateNow) {
						makeAccessibleToCrawlers_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasVietnamese() &&
						(vietnamese_ == null || overwrite)) {
					String val = purifyString(obj.getVietnamese(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofvietnamese");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "vietnamese", val));
					if (updateNow) {
						vietnamese_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasBindToHostName() &&
						(bindToHostName_ == null || overwrite)) {
					String val = purifyString(obj.getBindToHostName(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofbindToHostName");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bindToHostName", val));
					if (updateNow) {
						bindToHostName_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			// This is separate from maxCachedDesigns_ above, with its own getter, own null check
			// and own queued name.
			try {
				if (obj.hasMaximumCachedDesigns() &&
						(maximumCachedDesigns_ == null || overwrite)) {
					String val = purifyString(obj.getMaximumCachedDesigns(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaximumCachedDesigns");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maximumCachedDesigns", val));
					if (updateNow) {
						maximumCachedDesigns_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasUseAutoDetectionOfCharset() &&
						(useAutoDetectionOfCharset_ == null || overwrite)) {
					String val = purifyString(obj.getUseAutoDetectionOfCharset(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofuseAutoDetectionOfCharset");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "useAutoDetectionOfCharset", val));
					if (updateNow) {
						useAutoDetectionOfCharset_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasInputTimeout() &&
						(inputTimeout_ == null || overwrite)) {
					String val = purifyString(obj.getInputTimeout(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofinputTimeout");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "inputTimeout", val));
					if (updateNow) {
						inputTimeout_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxSizeOfRequestContent() &&
						(maxSizeOfRequestContent_ == null || overwrite)) {
					String val = purifyString(obj.getMaxSizeOfRequestContent(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxSizeOfRequestContent");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxSizeOfRequestContent", val));
					if (updateNow) {
						maxSizeOfRequestContent_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDefaultLinesPerViewPage() &&
						(defaultLinesPerViewPage_ == null || overwrite)) {
					String val = purifyString(obj.getDefaultLinesPerViewPage(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofdefaultLinesPerViewPage");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultLinesPerViewPage", val));
					if (updateNow) {
						defaultLinesPerViewPage_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasTurkish() &&
						(turkish_ == null || overwrite)) {
					String val = purifyString(obj.getTurkish(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofturkish");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "turkish", val));
					if (updateNow) {
						turkish_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxRequestsPerPersistentConnection() &&
						(maxRequestsPerPersistentConnection_ == null || overwrite)) {
					String val = purifyString(obj.getMaxRequestsPerPersistentConnection(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxRequestsPerPersistentConnection");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxRequestsPerPersistentConnection", val));
					if (updateNow) {
						maxRequestsPerPersistentConnection_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasUseUTF8ForOutput() &&
						(useUTF8ForOutput_ == null || overwrite)) {
					String val = purifyString(obj.getUseUTF8ForOutput(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofuseUTF8ForOutput");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "useUTF8ForOutput", val));
					if (updateNow) {
						useUTF8ForOutput_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasServerURLPath() &&
						(serverURLPath_ == null || overwrite)) {
					String val = purifyString(obj.getServerURLPath(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofserverURLPath");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "serverURLPath", val));
					if (updateNow) {
						serverURLPath_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasHostNames() &&
						(hostNames_ == null || overwrite)) {
					String val = purifyString(obj.getHostNames(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofhostNames");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "hostNames", val));
					if (updateNow) {
						hostNames_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasRedirectToResolveExternalLinks() &&
						(redirectToResolveExternalLinks_ == null || overwrite)) {
					String val = purifyString(obj.getRedirectToResolveExternalLinks(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofredirectToResolveExternalLinks");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "redirectToResolveExternalLinks", val));
					if (updateNow) {
						redirectToResolveExternalLinks_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasHebrew() &&
						(hebrew_ == null || overwrite)) {
					String val = purifyString(obj.getHebrew(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofhebrew");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "hebrew", val));
					if (updateNow) {
						hebrew_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasAllowHTTPClientsToBrowseDatabases() &&
						(allowHTTPClientsToBrowseDatabases_ == null || overwrite)) {
					String val = purifyString(obj.getAllowHTTPClientsToBrowseDatabases(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofallowHTTPClientsToBrowseDatabases");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "allowHTTPClientsToBrowseDatabases", val));
					if (updateNow) {
						allowHTTPClientsToBrowseDatabases_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxSizeOfRequestHeaders() &&
						(maxSizeOfRequestHeaders_ == null || overwrite)) {
					String val = purifyString(obj.getMaxSizeOfRequestHeaders(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxSizeOfRequestHeaders");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxSizeOfRequestHeaders", val));
					if (updateNow) {
						maxSizeOfRequestHeaders_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasEnableSSLV2() &&
						(enableSSLV2_ == null || overwrite)) {
					String val = purifyString(obj.getEnableSSLV2(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofenableSSLV2");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "enableSSLV2", val));
					if (updateNow) {
						enableSSLV2_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasCGIURLPath() &&
						(CGIURLPath_ == null || overwrite)) {
					String val = purifyString(obj.getCGIURLPath(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofCGIURLPath");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CGIURLPath", val));
					if (updateNow) {
						CGIURLPath_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDefaultSearchResultLimit() &&
						(defaultSearchResultLimit_ == null || overwrite)) {
					String val = purifyString(obj.getDefaultSearchResultLimit(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofdefaultSearchResultLimit");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultSearchResultLimit", val));
					if (updateNow) {
						defaultSearchResultLimit_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasCentralEuropean() &&
						(centralEuropean_ == null || overwrite)) {
					String val = purifyString(obj.getCentralEuropean(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofcentralEuropean");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "centralEuropean", val));
					if (updateNow) {
						centralEuropean_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasThai() &&
						(thai_ == null || overwrite)) {
					String val = purifyString(obj.getThai(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofthai");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "thai", val));
					if (updateNow) {
						thai_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDefaultHomePage() &&
						(defaultHomePage_ == null || overwrite)) {
					String val = purifyString(obj.getDefaultHomePage(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofdefaultHomePage");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultHomePage", val));
					if (updateNow) {
						defaultHomePage_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			// This is separate from maxCachedUsers_ above. Setting one has no effect on whether
			// the other is copied.
			try {
				if (obj.hasMaximumCachedUsers() &&
						(maximumCachedUsers_ == null || overwrite)) {
					String val = purifyString(obj.getMaximumCachedUsers(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaximumCachedUsers");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maximumCachedUsers", val));
					if (updateNow) {
						maximumCachedUsers_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDNSLookup() &&
						(DNSLookup_ == null || overwrite)) {
					String val = purifyString(obj.getDNSLookup(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofDNSLookup");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "DNSLookup", val));
					if (updateNow) {
						DNSLookup_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasWestern() &&
						(western_ == null || overwrite)) {
					String val = purifyString(obj.getWestern(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofwestern");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "western", val));
					if (updateNow) {
						western_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasJavaServletSupport() &&
						(javaServletSupport_ == null || overwrite)) {
					// This is the only attribute stored as an Integer rather than a Double or
					// String. It gets no purifyString and no bidi conversion. As with the other
					// numeric attributes, the getter is called separately for the queued update
					// and for the field.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "javaServletSupport", new Integer(obj.getJavaServletSupport())));
					if (updateNow) {
						javaServletSupport_ = new Integer(obj.getJavaServletSupport());
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMetaCharset() &&
						(metaCharset_ == null || overwrite)) {
					String val = purifyString(obj.getMetaCharset(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmetaCharset");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "metaCharset", val));
					if (updateNow) {
						metaCharset_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasIpAddressDenyList() &&
						(ipAddressDenyList_ == null || overwrite)) {
					String val = purifyString(obj.getIpAddressDenyList(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofipAddressDenyList");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "ipAddressDenyList", val));
					if (updateNow) {
						ipAddressDenyList_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasOutputTimeout() &&
						(outputTimeout_ == null || overwrite)) {
					// This is numeric and stored as a Double like the other timeouts of this kind,
					// with no purifyString and no bidi step. The getter runs twice when updateNow
					// is set.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "outputTimeout", new Double(obj.getOutputTimeout())));
					if (updateNow) {
						outputTimeout_ = new Double(obj.getOutputTimeout());
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasNumberOfActiveThreads() &&
						(numberOfActiveThreads_ == null || overwrite)) {
					String val = purifyString(obj.getNumberOfActiveThreads(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofnumberOfActiveThreads");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "numberOfActiveThreads", val));
					if (updateNow) {
						numberOfActiveThreads_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasDNSLookupCacheFoundTimeout() &&
						(DNSLookupCacheFoundTimeout_ == null || overwrite)) {
					String val = purifyString(obj.getDNSLookupCacheFoundTimeout(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofDNSLookupCacheFoundTimeout");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "DNSLookupCacheFoundTimeout", val));
					if (updateNow) {
						DNSLookupCacheFoundTimeout_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasAccessLogFormat() &&
						(accessLogFormat_ == null || overwrite)) {
					String val = purifyString(obj.getAccessLogFormat(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofaccessLogFormat");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "accessLogFormat", val));
					if (updateNow) {
						accessLogFormat_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxActiveSessions() &&
						(maxActiveSessions_ == null || overwrite)) {
					String val = purifyString(obj.getMaxActiveSessions(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxActiveSessions");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxActiveSessions", val));
					if (updateNow) {
						maxActiveSessions_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasArabic() &&
						(arabic_ == null || overwrite)) {
					String val = purifyString(obj.getArabic(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofarabic");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "arabic", val));
					if (updateNow) {
						arabic_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasHTTPPersistentConnections() &&
						(HTTPPersistentConnections_ == null || overwrite)) {
					String val = purifyString(obj.getHTTPPersistentConnections(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofHTTPPersistentConnections");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "HTTPPersistentConnections", val));
					if (updateNow) {
						HTTPPersistentConnections_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasImageConversionFormat() &&
						(imageConversionFormat_ == null || overwrite)) {
					String val = purifyString(obj.getImageConversionFormat(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofimageConversionFormat");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "imageConversionFormat", val));
					if (updateNow) {
						imageConversionFormat_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasMaxNumberOfURLPathSegments() &&
						(maxNumberOfURLPathSegments_ == null || overwrite)) {
					String val = purifyString(obj.getMaxNumberOfURLPathSegments(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofmaxNumberOfURLPathSegments");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxNumberOfURLPathSegments", val));
					if (updateNow) {
						maxNumberOfURLPathSegments_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasIconDirectory() &&
						(iconDirectory_ == null || overwrite)) {
					String val = purifyString(obj.getIconDirectory(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf oficonDirectory");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "iconDirectory", val));
					if (updateNow) {
						iconDirectory_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasStoreUserPreferencesInCookies() &&
						(storeUserPreferencesInCookies_ == null || overwrite)) {
					String val = purifyString(obj.getStoreUserPreferencesInCookies(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofstoreUserPreferencesInCookies");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "storeUserPreferencesInCookies", val));
					if (updateNow) {
						storeUserPreferencesInCookies_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasSessionStateTracking() &&
						(sessionStateTracking_ == null || overwrite)) {
					String val = purifyString(obj.getSessionStateTracking(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofsessionStateTracking");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sessionStateTracking", val));
					if (updateNow) {
						sessionStateTracking_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasClassPath() &&
						(classPath_ == null || overwrite)) {
					String val = purifyString(obj.getClassPath(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofclassPath");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "classPath", val));
					if (updateNow) {
						classPath_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

			try {
				if (obj.hasServletFileExtensions() &&
						(servletFileExtensions_ == null || overwrite)) {
					String val = purifyString(obj.getServletFileExtensions(), 192);
					if (obj.hasBidiFormat() && bidiFlg != 3) {
						log_.debug("BiDi Transf ofservletFileExtensions");
						val = BiDiEngine.BiDiStringTransformation(val, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "servletFileExtensions", val));
					if (updateNow) {
						servletFileExtensions_ = val;
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException npex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), npex);
			}

		}
		catch (Exception ex) {
			// Any failure other than an unset attribute ends the whole method. That includes
			// failures in bidi resolution, the superclass update, purifyString or the bidi engine,
			// and a NullPointerException from a missing request context. Attributes not yet
			// reached are skipped. Updates already added to updateMap stay queued, and fields
			// already assigned under updateNow keep their new values. The caller therefore cannot
			// assume all-or-nothing.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// A MissingKeyException, whether from the superclass or from this class, is rethrown
			// as it is. Every other exception is replaced by a new MissingKeyException that
			// carries only the localized message. The original exception and its stack survive
			// only in the log entry written just above.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}

	}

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

    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebConfigJdo result = new WebConfigJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebConfigJdo result = new WebConfigJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    private static String[] jdoFieldNames = { "CGIDirectory_", "CGITimeout_", "CGIURLPath_", "DNSLookupCacheFoundTimeout_", "DNSLookupCacheNotFoundTimeout_", "DNSLookupCacheSize_", "DNSLookupCache_", "DNSLookup_", "HTMLDirectory_", "HTTPPersistentConnections_", "IPAddressAllowList_", "SSLCiphers_", "accessLogFormat_", "additionalStringResourceLanguages_", "allowHTTPClientsToBrowseDatabases_", "arabic_", "baltic_", "bindToHostName_", "cachedUserExpirationInterval_", "centralEuropean_", "charsetInHeader_", "classPath_", "cyrillic_", "defaultCharacterSetGroup_", "defaultHomePage_", "defaultLinesPerViewPage_", "defaultRegionalLocale_", "defaultSearchResultLimit_", "defaultStringResourceLanguage_", "enableSSLV2_", "fileCompressionOnUpload_", "greek_", "hebrew_", "homeURL_", "hostNames_", "iconDirectory_", "iconURLPath_", "idleSessionTimeout_", "imageConversionFormat_", "indic_", "inputTimeout_", "interlacedRendering_", "ipAddressAllowDenyPriority_", "ipAddressDenyList_", "japanese_", "javaServletSupport_", "korean_", "listenQueueSize_", "logFileDuration_", "makeAccessibleToCrawlers_", "maxActiveSessions_", "maxCachedDesigns_", "maxCachedUsers_", "maxLinesPerViewPage_", "maxLogEntryLength_", "maxNumberOfConcurrentNetworkConnections_", "maxNumberOfRequestHeaders_", "maxNumberOfURLPathSegments_", "maxPostDataInKBytes_", "maxRequestsPerPersistentConnection_", "maxSearchResultLimit_", "maxSizeOfAccessLog_", "maxSizeOfRequestContent_", "maxSizeOfRequestHeaders_", "maxURLLength_", "maximumCachedCommands_", "maximumCachedDesigns_", "maximumCachedUsers_", "maximumRequestsOverSingleConnection_", "maximumSessionTimeout_", "metaCharset_", "minimumActiveThreads_", "numberOfActiveThreads_", "optimizeHTTPPerformance_", "outputTimeout_", "persistentConnectionTimeout_", "redirectToResolveExternalLinks_", "requestTimeout_", "serverURLPath_", "servletFileExtensions_", "sessionAuthentication_", "sessionPersistence_", "sessionStateTracking_", "simplifedChinese_", "storeUserPreferencesInCookies_", "thai_", "timeFormat_", "traditionalChinese_", "turkish_", "useAutoDetectionOfCharset_", "useIIsServer_", "useUTF8ForHTMLForms_", "useUTF8ForOutput_", "vietnamese_", "western_" };
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Double"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Double"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Double"), class$("java.lang.Double"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String") };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        jdoInheritedFieldCount = LotusConfigJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = class$("com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo");
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.WebConfigJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebConfigJdo());
    }

    protected static int jdoGetManagedFieldCount() { return 95 + LotusConfigJdo.jdoGetManagedFieldCount(); }

    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoReplaceField(fieldNumber); return; }
        switch (i) {
        case 0: CGIDirectory_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: CGITimeout_ = (Double) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: CGIURLPath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: DNSLookupCacheFoundTimeout_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: DNSLookupCacheNotFoundTimeout_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: DNSLookupCacheSize_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: DNSLookupCache_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: DNSLookup_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: HTMLDirectory_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: HTTPPersistentConnections_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: IPAddressAllowList_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: SSLCiphers_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: accessLogFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: additionalStringResourceLanguages_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: allowHTTPClientsToBrowseDatabases_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: arabic_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: baltic_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: bindToHostName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: cachedUserExpirationInterval_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: centralEuropean_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: charsetInHeader_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: classPath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: cyrillic_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: defaultCharacterSetGroup_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: defaultHomePage_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: defaultLinesPerViewPage_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: defaultRegionalLocale_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: defaultSearchResultLimit_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: defaultStringResourceLanguage_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: enableSSLV2_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: fileCompressionOnUpload_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 31: greek_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 32: hebrew_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 33: homeURL_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 34: hostNames_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 35: iconDirectory_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 36: iconURLPath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 37: idleSessionTimeout_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 38: imageConversionFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 39: indic_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 40: inputTimeout_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 41: interlacedRendering_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 42: ipAddressAllowDenyPriority_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 43: ipAddressDenyList_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 44: japanese_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 45: javaServletSupport_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 46: korean_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 47: listenQueueSize_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 48: logFileDuration_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 49: makeAccessibleToCrawlers_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 50: maxActiveSessions_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 51: maxCachedDesigns_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 52: maxCachedUsers_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 53: maxLinesPerViewPage_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 54: maxLogEntryLength_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 55: maxNumberOfConcurrentNetworkConnections_ = (Double) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 56: maxNumberOfRequestHeaders_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 57: maxNumberOfURLPathSegments_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 58: maxPostDataInKBytes_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 59: maxRequestsPerPersistentConnection_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 60: maxSearchResultLimit_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 61: maxSizeOfAccessLog_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 62: maxSizeOfRequestContent_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 63: maxSizeOfRequestHeaders_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 64: maxURLLength_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 65: maximumCachedCommands_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 66: maximumCachedDesigns_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 67: maximumCachedUsers_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 68: maximumRequestsOverSingleConnection_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 69: maximumSessionTimeout_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 70: metaCharset_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 71: minimumActiveThreads_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 72: numberOfActiveThreads_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 73: optimizeHTTPPerformance_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 74: outputTimeout_ = (Double) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 75: persistentConnectionTimeout_ = (Double) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 76: redirectToResolveExternalLinks_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 77: requestTimeout_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 78: serverURLPath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 79: servletFileExtensions_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 80: sessionAuthentication_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 81: sessionPersistence_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 82: sessionStateTracking_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 83: simplifedChinese_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 84: storeUserPreferencesInCookies_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 85: thai_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 86: timeFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 87: traditionalChinese_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 88: turkish_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 89: useAutoDetectionOfCharset_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 90: useIIsServer_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 91: useUTF8ForHTMLForms_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 92: useUTF8ForOutput_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 93: vietnamese_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 94: western_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoProvideField(fieldNumber); return; }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CGIDirectory_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, CGITimeout_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, CGIURLPath_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, DNSLookupCacheFoundTimeout_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, DNSLookupCacheNotFoundTimeout_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, DNSLookupCacheSize_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, DNSLookupCache_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, DNSLookup_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, HTMLDirectory_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, HTTPPersistentConnections_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, IPAddressAllowList_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, SSLCiphers_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, accessLogFormat_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, additionalStringResourceLanguages_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, allowHTTPClientsToBrowseDatabases_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, arabic_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, baltic_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, bindToHostName_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, cachedUserExpirationInterval_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, centralEuropean_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, charsetInHeader_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, classPath_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, cyrillic_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, defaultCharacterSetGroup_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, defaultHomePage_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, defaultLinesPerViewPage_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, defaultRegionalLocale_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, defaultSearchResultLimit_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, defaultStringResourceLanguage_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, enableSSLV2_);
        return;
        case 30: jdoStateManager.providedStringField(this, fieldNumber, fileCompressionOnUpload_);
        return;
        case 31: jdoStateManager.providedStringField(this, fieldNumber, greek_);
        return;
        case 32: jdoStateManager.providedStringField(this, fieldNumber, hebrew_);
        return;
        case 33: jdoStateManager.providedStringField(this, fieldNumber, homeURL_);
        return;
        case 34: jdoStateManager.providedStringField(this, fieldNumber, hostNames_);
        return;
        case 35: jdoStateManager.providedStringField(this, fieldNumber, iconDirectory_);
        return;
        case 36: jdoStateManager.providedStringField(this, fieldNumber, iconURLPath_);
        return;
        case 37: jdoStateManager.providedStringField(this, fieldNumber, idleSessionTimeout_);
        return;
        case 38: jdoStateManager.providedStringField(this, fieldNumber, imageConversionFormat_);
        return;
        case 39: jdoStateManager.providedStringField(this, fieldNumber, indic_);
        return;
        case 40: jdoStateManager.providedStringField(this, fieldNumber, inputTimeout_);
        return;
        case 41: jdoStateManager.providedStringField(this, fieldNumber, interlacedRendering_);
        return;
        case 42: jdoStateManager.providedStringField(this, fieldNumber, ipAddressAllowDenyPriority_);
        return;
        case 43: jdoStateManager.providedStringField(this, fieldNumber, ipAddressDenyList_);
        return;
        case 44: jdoStateManager.providedStringField(this, fieldNumber, japanese_);
        return;
        case 45: jdoStateManager.providedObjectField(this, fieldNumber, javaServletSupport_);
        return;
        case 46: jdoStateManager.providedStringField(this, fieldNumber, korean_);
        return;
        case 47: jdoStateManager.providedStringField(this, fieldNumber, listenQueueSize_);
        return;
        case 48: jdoStateManager.providedStringField(this, fieldNumber, logFileDuration_);
        return;
        case 49: jdoStateManager.providedStringField(this, fieldNumber, makeAccessibleToCrawlers_);
        return;
        case 50: jdoStateManager.providedStringField(this, fieldNumber, maxActiveSessions_);
        return;
        case 51: jdoStateManager.providedStringField(this, fieldNumber, maxCachedDesigns_);
        return;
        case 52: jdoStateManager.providedStringField(this, fieldNumber, maxCachedUsers_);
        return;
        case 53: jdoStateManager.providedStringField(this, fieldNumber, maxLinesPerViewPage_);
        return;
        case 54: jdoStateManager.providedStringField(this, fieldNumber, maxLogEntryLength_);
        return;
        case 55: jdoStateManager.providedObjectField(this, fieldNumber, maxNumberOfConcurrentNetworkConnections_);
        return;
        case 56: jdoStateManager.providedStringField(this, fieldNumber, maxNumberOfRequestHeaders_);
        return;
        case 57: jdoStateManager.providedStringField(this, fieldNumber, maxNumberOfURLPathSegments_);
        return;
        case 58: jdoStateManager.providedStringField(this, fieldNumber, maxPostDataInKBytes_);
        return;
        case 59: jdoStateManager.providedStringField(this, fieldNumber, maxRequestsPerPersistentConnection_);
        return;
        case 60: jdoStateManager.providedStringField(this, fieldNumber, maxSearchResultLimit_);
        return;
        case 61: jdoStateManager.providedStringField(this, fieldNumber, maxSizeOfAccessLog_);
        return;
        case 62: jdoStateManager.providedStringField(this, fieldNumber, maxSizeOfRequestContent_);
        return;
        case 63: jdoStateManager.providedStringField(this, fieldNumber, maxSizeOfRequestHeaders_);
        return;
        case 64: jdoStateManager.providedStringField(this, fieldNumber, maxURLLength_);
        return;
        case 65: jdoStateManager.providedStringField(this, fieldNumber, maximumCachedCommands_);
        return;
        case 66: jdoStateManager.providedStringField(this, fieldNumber, maximumCachedDesigns_);
        return;
        case 67: jdoStateManager.providedStringField(this, fieldNumber, maximumCachedUsers_);
        return;
        case 68: jdoStateManager.providedStringField(this, fieldNumber, maximumRequestsOverSingleConnection_);
        return;
        case 69: jdoStateManager.providedStringField(this, fieldNumber, maximumSessionTimeout_);
        return;
        case 70: jdoStateManager.providedStringField(this, fieldNumber, metaCharset_);
        return;
        case 71: jdoStateManager.providedStringField(this, fieldNumber, minimumActiveThreads_);
        return;
        case 72: jdoStateManager.providedStringField(this, fieldNumber, numberOfActiveThreads_);
        return;
        case 73: jdoStateManager.providedStringField(this, fieldNumber, optimizeHTTPPerformance_);
        return;
        case 74: jdoStateManager.providedObjectField(this, fieldNumber, outputTimeout_);
        return;
        case 75: jdoStateManager.providedObjectField(this, fieldNumber, persistentConnectionTimeout_);
        return;
        case 76: jdoStateManager.providedStringField(this, fieldNumber, redirectToResolveExternalLinks_);
        return;
        case 77: jdoStateManager.providedStringField(this, fieldNumber, requestTimeout_);
        return;
        case 78: jdoStateManager.providedStringField(this, fieldNumber, serverURLPath_);
        return;
        case 79: jdoStateManager.providedStringField(this, fieldNumber, servletFileExtensions_);
        return;
        case 80: jdoStateManager.providedStringField(this, fieldNumber, sessionAuthentication_);
        return;
        case 81: jdoStateManager.providedStringField(this, fieldNumber, sessionPersistence_);
        return;
        case 82: jdoStateManager.providedStringField(this, fieldNumber, sessionStateTracking_);
        return;
        case 83: jdoStateManager.providedStringField(this, fieldNumber, simplifedChinese_);
        return;
        case 84: jdoStateManager.providedStringField(this, fieldNumber, storeUserPreferencesInCookies_);
        return;
        case 85: jdoStateManager.providedStringField(this, fieldNumber, thai_);
        return;
        case 86: jdoStateManager.providedStringField(this, fieldNumber, timeFormat_);
        return;
        case 87: jdoStateManager.providedStringField(this, fieldNumber, traditionalChinese_);
        return;
        case 88: jdoStateManager.providedStringField(this, fieldNumber, turkish_);
        return;
        case 89: jdoStateManager.providedStringField(this, fieldNumber, useAutoDetectionOfCharset_);
        return;
        case 90: jdoStateManager.providedStringField(this, fieldNumber, useIIsServer_);
        return;
        case 91: jdoStateManager.providedStringField(this, fieldNumber, useUTF8ForHTMLForms_);
        return;
        case 92: jdoStateManager.providedStringField(this, fieldNumber, useUTF8ForOutput_);
        return;
        case 93: jdoStateManager.providedStringField(this, fieldNumber, vietnamese_);
        return;
        case 94: jdoStateManager.providedStringField(this, fieldNumber, western_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(WebConfigJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoCopyField(objPC, fieldNumber); return; }
        switch (i) {
        case 0: CGIDirectory_ = objPC.CGIDirectory_;
        return;
        case 1: CGITimeout_ = objPC.CGITimeout_;
        return;
        case 2: CGIURLPath_ = objPC.CGIURLPath_;
        return;
        case 3: DNSLookupCacheFoundTimeout_ = objPC.DNSLookupCacheFoundTimeout_;
        return;
        case 4: DNSLookupCacheNotFoundTimeout_ = objPC.DNSLookupCacheNotFoundTimeout_;
        return;
        case 5: DNSLookupCacheSize_ = objPC.DNSLookupCacheSize_;
        return;
        case 6: DNSLookupCache_ = objPC.DNSLookupCache_;
        return;
        case 7: DNSLookup_ = objPC.DNSLookup_;
        return;
        case 8: HTMLDirectory_ = objPC.HTMLDirectory_;
        return;
        case 9: HTTPPersistentConnections_ = objPC.HTTPPersistentConnections_;
        return;
        case 10: IPAddressAllowList_ = objPC.IPAddressAllowList_;
        return;
        case 11: SSLCiphers_ = objPC.SSLCiphers_;
        return;
        case 12: accessLogFormat_ = objPC.accessLogFormat_;
        return;
        case 13: additionalStringResourceLanguages_ = objPC.additionalStringResourceLanguages_;
        return;
        case 14: allowHTTPClientsToBrowseDatabases_ = objPC.allowHTTPClientsToBrowseDatabases_;
        return;
        case 15: arabic_ = objPC.arabic_;
        return;
        case 16: baltic_ = objPC.baltic_;
        return;
        case 17: bindToHostName_ = objPC.bindToHostName_;
        return;
        case 18: cachedUserExpirationInterval_ = objPC.cachedUserExpirationInterval_;
        return;
        case 19: centralEuropean_ = objPC.centralEuropean_;
        return;
        case 20: charsetInHeader_ = objPC.charsetInHeader_;
        return;
        case 21: classPath_ = objPC.classPath_;
        return;
        case 22: cyrillic_ = objPC.cyrillic_;
        return;
        case 23: defaultCharacterSetGroup_ = objPC.defaultCharacterSetGroup_;
        return;
        case 24: defaultHomePage_ = objPC.defaultHomePage_;
        return;
        case 25: defaultLinesPerViewPage_ = objPC.defaultLinesPerViewPage_;
        return;
        case 26: defaultRegionalLocale_ = objPC.defaultRegionalLocale_;
        return;
        case 27: defaultSearchResultLimit_ = objPC.defaultSearchResultLimit_;
        return;
        case 28: defaultStringResourceLanguage_ = objPC.defaultStringResourceLanguage_;
        return;
        case 29: enableSSLV2_ = objPC.enableSSLV2_;
        return;
        case 30: fileCompressionOnUpload_ = objPC.fileCompressionOnUpload_;
        return;
        case 31: greek_ = objPC.greek_;
        return;
        case 32: hebrew_ = objPC.hebrew_;
        return;
        case 33: homeURL_ = objPC.homeURL_;
        return;
        case 34: hostNames_ = objPC.hostNames_;
        return;
        case 35: iconDirectory_ = objPC.iconDirectory_;
        return;
        case 36: iconURLPath_ = objPC.iconURLPath_;
        return;
        case 37: idleSessionTimeout_ = objPC.idleSessionTimeout_;
        return;
        case 38: imageConversionFormat_ = objPC.imageConversionFormat_;
        return;
        case 39: indic_ = objPC.indic_;
        return;
        case 40: inputTimeout_ = objPC.inputTimeout_;
        return;
        case 41: interlacedRendering_ = objPC.interlacedRendering_;
        return;
        case 42: ipAddressAllowDenyPriority_ = objPC.ipAddressAllowDenyPriority_;
        return;
        case 43: ipAddressDenyList_ = objPC.ipAddressDenyList_;
        return;
        case 44: japanese_ = objPC.japanese_;
        return;
        case 45: javaServletSupport_ = objPC.javaServletSupport_;
        return;
        case 46: korean_ = objPC.korean_;
        return;
        case 47: listenQueueSize_ = objPC.listenQueueSize_;
        return;
        case 48: logFileDuration_ = objPC.logFileDuration_;
        return;
        case 49: makeAccessibleToCrawlers_ = objPC.makeAccessibleToCrawlers_;
        return;
        case 50: maxActiveSessions_ = objPC.maxActiveSessions_;
        return;
        case 51: maxCachedDesigns_ = objPC.maxCachedDesigns_;
        return;
        case 52: maxCachedUsers_ = objPC.maxCachedUsers_;
        return;
        case 53: maxLinesPerViewPage_ = objPC.maxLinesPerViewPage_;
        return;
        case 54: maxLogEntryLength_ = objPC.maxLogEntryLength_;
        return;
        case 55: maxNumberOfConcurrentNetworkConnections_ = objPC.maxNumberOfConcurrentNetworkConnections_;
        return;
        case 56: maxNumberOfRequestHeaders_ = objPC.maxNumberOfRequestHeaders_;
        return;
        case 57: maxNumberOfURLPathSegments_ = objPC.maxNumberOfURLPathSegments_;
        return;
        case 58: maxPostDataInKBytes_ = objPC.maxPostDataInKBytes_;
        return;
        case 59: maxRequestsPerPersistentConnection_ = objPC.maxRequestsPerPersistentConnection_;
        return;
        case 60: maxSearchResultLimit_ = objPC.maxSearchResultLimit_;
        return;
        case 61: maxSizeOfAccessLog_ = objPC.maxSizeOfAccessLog_;
        return;
        case 62: maxSizeOfRequestContent_ = objPC.maxSizeOfRequestContent_;
        return;
        case 63: maxSizeOfRequestHeaders_ = objPC.maxSizeOfRequestHeaders_;
        return;
        case 64: maxURLLength_ = objPC.maxURLLength_;
        return;
        case 65: maximumCachedCommands_ = objPC.maximumCachedCommands_;
        return;
        case 66: maximumCachedDesigns_ = objPC.maximumCachedDesigns_;
        return;
        case 67: maximumCachedUsers_ = objPC.maximumCachedUsers_;
        return;
        case 68: maximumRequestsOverSingleConnection_ = objPC.maximumRequestsOverSingleConnection_;
        return;
        case 69: maximumSessionTimeout_ = objPC.maximumSessionTimeout_;
        return;
        case 70: metaCharset_ = objPC.metaCharset_;
        return;
        case 71: minimumActiveThreads_ = objPC.minimumActiveThreads_;
        return;
        case 72: numberOfActiveThreads_ = objPC.numberOfActiveThreads_;
        return;
        case 73: optimizeHTTPPerformance_ = objPC.optimizeHTTPPerformance_;
        return;
        case 74: outputTimeout_ = objPC.outputTimeout_;
        return;
        case 75: persistentConnectionTimeout_ = objPC.persistentConnectionTimeout_;
        return;
        case 76: redirectToResolveExternalLinks_ = objPC.redirectToResolveExternalLinks_;
        return;
        case 77: requestTimeout_ = objPC.requestTimeout_;
        return;
        case 78: serverURLPath_ = objPC.serverURLPath_;
        return;
        case 79: servletFileExtensions_ = objPC.servletFileExtensions_;
        return;
        case 80: sessionAuthentication_ = objPC.sessionAuthentication_;
        return;
        case 81: sessionPersistence_ = objPC.sessionPersistence_;
        return;
        case 82: sessionStateTracking_ = objPC.sessionStateTracking_;
        return;
        case 83: simplifedChinese_ = objPC.simplifedChinese_;
        return;
        case 84: storeUserPreferencesInCookies_ = objPC.storeUserPreferencesInCookies_;
        return;
        case 85: thai_ = objPC.thai_;
        return;
        case 86: timeFormat_ = objPC.timeFormat_;
        return;
        case 87: traditionalChinese_ = objPC.traditionalChinese_;
        return;
        case 88: turkish_ = objPC.turkish_;
        return;
        case 89: useAutoDetectionOfCharset_ = objPC.useAutoDetectionOfCharset_;
        return;
        case 90: useIIsServer_ = objPC.useIIsServer_;
        return;
        case 91: useUTF8ForHTMLForms_ = objPC.useUTF8ForHTMLForms_;
        return;
        case 92: useUTF8ForOutput_ = objPC.useUTF8ForOutput_;
        return;
        case 93: vietnamese_ = objPC.vietnamese_;
        return;
        case 94: western_ = objPC.western_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebConfigJdo other = (WebConfigJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public final static String jdoGetCGIDirectory_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CGIDirectory_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CGIDirectory_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CGIDirectory_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CGIDirectory_);
    }

    public final static void jdoSetCGIDirectory_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CGIDirectory_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CGIDirectory_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CGIDirectory_, val);
    }

    public final static Double jdoGetCGITimeout_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CGITimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CGITimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.CGITimeout_;
        return (Double) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.CGITimeout_);
    }

    public final static void jdoSetCGITimeout_(WebConfigJdo objPC, Double val) {
        if (objPC.jdoFlags == 0) {
            objPC.CGITimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CGITimeout_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.CGITimeout_, val);
    }

    public final static String jdoGetCGIURLPath_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CGIURLPath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CGIURLPath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.CGIURLPath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.CGIURLPath_);
    }

    public final static void jdoSetCGIURLPath_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CGIURLPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CGIURLPath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.CGIURLPath_, val);
    }

    public final static String jdoGetDNSLookupCacheFoundTimeout_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.DNSLookupCacheFoundTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.DNSLookupCacheFoundTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.DNSLookupCacheFoundTimeout_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.DNSLookupCacheFoundTimeout_);
    }

    public final static void jdoSetDNSLookupCacheFoundTimeout_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.DNSLookupCacheFoundTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.DNSLookupCacheFoundTimeout_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.DNSLookupCacheFoundTimeout_, val);
    }

    public final static String jdoGetDNSLookupCacheNotFoundTimeout_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.DNSLookupCacheNotFoundTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.DNSLookupCacheNotFoundTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.DNSLookupCacheNotFoundTimeout_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.DNSLookupCacheNotFoundTimeout_);
    }

    public final static void jdoSetDNSLookupCacheNotFoundTimeout_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.DNSLookupCacheNotFoundTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.DNSLookupCacheNotFoundTimeout_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.DNSLookupCacheNotFoundTimeout_, val);
    }

    public final static String jdoGetDNSLookupCacheSize_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.DNSLookupCacheSize_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.DNSLookupCacheSize_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.DNSLookupCacheSize_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.DNSLookupCacheSize_);
    }

    public final static void jdoSetDNSLookupCacheSize_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.DNSLookupCacheSize_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.DNSLookupCacheSize_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.DNSLookupCacheSize_, val);
    }

    public final static String jdoGetDNSLookupCache_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.DNSLookupCache_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.DNSLookupCache_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.DNSLookupCache_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.DNSLookupCache_);
    }

    public final static void jdoSetDNSLookupCache_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.DNSLookupCache_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.DNSLookupCache_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.DNSLookupCache_, val);
    }

    public final static String jdoGetDNSLookup_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.DNSLookup_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.DNSLookup_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.DNSLookup_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.DNSLookup_);
    }

    public final static void jdoSetDNSLookup_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.DNSLookup_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.DNSLookup_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.DNSLookup_, val);
    }

    public final static String jdoGetHTMLDirectory_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.HTMLDirectory_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.HTMLDirectory_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.HTMLDirectory_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.HTMLDirectory_);
    }

    public final static void jdoSetHTMLDirectory_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.HTMLDirectory_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.HTMLDirectory_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.HTMLDirectory_, val);
    }

    public final static String jdoGetHTTPPersistentConnections_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.HTTPPersistentConnections_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.HTTPPersistentConnections_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.HTTPPersistentConnections_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.HTTPPersistentConnections_);
    }

    public final static void jdoSetHTTPPersistentConnections_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.HTTPPersistentConnections_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.HTTPPersistentConnections_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.HTTPPersistentConnections_, val);
    }

    public final static String jdoGetIPAddressAllowList_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.IPAddressAllowList_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.IPAddressAllowList_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.IPAddressAllowList_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.IPAddressAllowList_);
    }

    public final static void jdoSetIPAddressAllowList_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.IPAddressAllowList_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.IPAddressAllowList_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.IPAddressAllowList_, val);
    }

    public final static String jdoGetSSLCiphers_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SSLCiphers_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SSLCiphers_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.SSLCiphers_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.SSLCiphers_);
    }

    public final static void jdoSetSSLCiphers_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.SSLCiphers_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SSLCiphers_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.SSLCiphers_, val);
    }

    public final static String jdoGetaccessLogFormat_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.accessLogFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.accessLogFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.accessLogFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.accessLogFormat_);
    }

    public final static void jdoSetaccessLogFormat_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.accessLogFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.accessLogFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.accessLogFormat_, val);
    }

    public final static String jdoGetadditionalStringResourceLanguages_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.additionalStringResourceLanguages_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.additionalStringResourceLanguages_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.additionalStringResourceLanguages_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.additionalStringResourceLanguages_);
    }

    public final static void jdoSetadditionalStringResourceLanguages_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.additionalStringResourceLanguages_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.additionalStringResourceLanguages_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.additionalStringResourceLanguages_, val);
    }

    public final static String jdoGetallowHTTPClientsToBrowseDatabases_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.allowHTTPClientsToBrowseDatabases_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.allowHTTPClientsToBrowseDatabases_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.allowHTTPClientsToBrowseDatabases_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.allowHTTPClientsToBrowseDatabases_);
    }

    public final static void jdoSetallowHTTPClientsToBrowseDatabases_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.allowHTTPClientsToBrowseDatabases_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.allowHTTPClientsToBrowseDatabases_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.allowHTTPClientsToBrowseDatabases_, val);
    }

    public final static String jdoGetarabic_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.arabic_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.arabic_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.arabic_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.arabic_);
    }

    public final static void jdoSetarabic_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.arabic_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.arabic_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.arabic_, val);
    }

    public final static String jdoGetbaltic_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.baltic_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.baltic_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.baltic_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.baltic_);
    }

    public final static void jdoSetbaltic_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.baltic_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.baltic_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.baltic_, val);
    }

    public final static String jdoGetbindToHostName_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bindToHostName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bindToHostName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.bindToHostName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.bindToHostName_);
    }

    public final static void jdoSetbindToHostName_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bindToHostName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bindToHostName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.bindToHostName_, val);
    }

    public final static String jdoGetcachedUserExpirationInterval_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cachedUserExpirationInterval_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cachedUserExpirationInterval_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.cachedUserExpirationInterval_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.cachedUserExpirationInterval_);
    }

    public final static void jdoSetcachedUserExpirationInterval_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cachedUserExpirationInterval_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cachedUserExpirationInterval_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.cachedUserExpirationInterval_, val);
    }

    public final static String jdoGetcentralEuropean_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.centralEuropean_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.centralEuropean_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.centralEuropean_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.centralEuropean_);
    }

    public final static void jdoSetcentralEuropean_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.centralEuropean_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.centralEuropean_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.centralEuropean_, val);
    }

    public final static String jdoGetcharsetInHeader_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.charsetInHeader_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.charsetInHeader_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.charsetInHeader_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.charsetInHeader_);
    }

    public final static void jdoSetcharsetInHeader_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.charsetInHeader_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.charsetInHeader_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.charsetInHeader_, val);
    }

    public final static String jdoGetclassPath_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.classPath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.classPath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.classPath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.classPath_);
    }

    public final static void jdoSetclassPath_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.classPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.classPath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.classPath_, val);
    }

    public final static String jdoGetcyrillic_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cyrillic_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cyrillic_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.cyrillic_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.cyrillic_);
    }

    public final static void jdoSetcyrillic_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cyrillic_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cyrillic_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.cyrillic_, val);
    }

    public final static String jdoGetdefaultCharacterSetGroup_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.defaultCharacterSetGroup_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.defaultCharacterSetGroup_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.defaultCharacterSetGroup_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.defaultCharacterSetGroup_);
    }

    public final static void jdoSetdefaultCharacterSetGroup_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.defaultCharacterSetGroup_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.defaultCharacterSetGroup_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.defaultCharacterSetGroup_, val);
    }

    public final static String jdoGetdefaultHomePage_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.defaultHomePage_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.defaultHomePage_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.defaultHomePage_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.defaultHomePage_);
    }

    public final static void jdoSetdefaultHomePage_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.defaultHomePage_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.defaultHomePage_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.defaultHomePage_, val);
    }

    public final static String jdoGetdefaultLinesPerViewPage_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.defaultLinesPerViewPage_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.defaultLinesPerViewPage_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.defaultLinesPerViewPage_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.defaultLinesPerViewPage_);
    }

    public final static void jdoSetdefaultLinesPerViewPage_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.defaultLinesPerViewPage_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.defaultLinesPerViewPage_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.defaultLinesPerViewPage_, val);
    }

    public final static String jdoGetdefaultRegionalLocale_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.defaultRegionalLocale_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.defaultRegionalLocale_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.defaultRegionalLocale_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.defaultRegionalLocale_);
    }

    public final static void jdoSetdefaultRegionalLocale_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.defaultRegionalLocale_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.defaultRegionalLocale_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.defaultRegionalLocale_, val);
    }

    public final static String jdoGetdefaultSearchResultLimit_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.defaultSearchResultLimit_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.defaultSearchResultLimit_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.defaultSearchResultLimit_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.defaultSearchResultLimit_);
    }

    public final static void jdoSetdefaultSearchResultLimit_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.defaultSearchResultLimit_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.defaultSearchResultLimit_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.defaultSearchResultLimit_, val);
    }

    public final static String jdoGetdefaultStringResourceLanguage_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.defaultStringResourceLanguage_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.defaultStringResourceLanguage_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.defaultStringResourceLanguage_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.defaultStringResourceLanguage_);
    }

    public final static void jdoSetdefaultStringResourceLanguage_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.defaultStringResourceLanguage_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.defaultStringResourceLanguage_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.defaultStringResourceLanguage_, val);
    }

    public final static String jdoGetenableSSLV2_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.enableSSLV2_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.enableSSLV2_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.enableSSLV2_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.enableSSLV2_);
    }

    public final static void jdoSetenableSSLV2_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.enableSSLV2_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.enableSSLV2_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.enableSSLV2_, val);
    }

    public final static String jdoGetfileCompressionOnUpload_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.fileCompressionOnUpload_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.fileCompressionOnUpload_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.fileCompressionOnUpload_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.fileCompressionOnUpload_);
    }

    public final static void jdoSetfileCompressionOnUpload_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.fileCompressionOnUpload_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.fileCompressionOnUpload_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.fileCompressionOnUpload_, val);
    }

    public final static String jdoGetgreek_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.greek_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.greek_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.greek_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 31, objPC.greek_);
    }

    public final static void jdoSetgreek_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.greek_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.greek_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 31, objPC.greek_, val);
    }

    public final static String jdoGethebrew_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.hebrew_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.hebrew_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.hebrew_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 32, objPC.hebrew_);
    }

    public final static void jdoSethebrew_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.hebrew_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.hebrew_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 32, objPC.hebrew_, val);
    }

    public final static String jdoGethomeURL_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.homeURL_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.homeURL_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.homeURL_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 33, objPC.homeURL_);
    }

    public final static void jdoSethomeURL_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.homeURL_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.homeURL_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 33, objPC.homeURL_, val);
    }

    public final static String jdoGethostNames_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.hostNames_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.hostNames_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.hostNames_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 34, objPC.hostNames_);
    }

    public final static void jdoSethostNames_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.hostNames_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.hostNames_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 34, objPC.hostNames_, val);
    }

    public final static String jdoGeticonDirectory_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.iconDirectory_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.iconDirectory_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35)) return objPC.iconDirectory_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 35, objPC.iconDirectory_);
    }

    public final static void jdoSeticonDirectory_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.iconDirectory_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.iconDirectory_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 35, objPC.iconDirectory_, val);
    }

    public final static String jdoGeticonURLPath_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.iconURLPath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.iconURLPath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 36)) return objPC.iconURLPath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 36, objPC.iconURLPath_);
    }

    public final static void jdoSeticonURLPath_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.iconURLPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.iconURLPath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 36, objPC.iconURLPath_, val);
    }

    public final static String jdoGetidleSessionTimeout_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.idleSessionTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.idleSessionTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 37)) return objPC.idleSessionTimeout_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 37, objPC.idleSessionTimeout_);
    }

    public final static void jdoSetidleSessionTimeout_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.idleSessionTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.idleSessionTimeout_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 37, objPC.idleSessionTimeout_, val);
    }

    public final static String jdoGetimageConversionFormat_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.imageConversionFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.imageConversionFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 38)) return objPC.imageConversionFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 38, objPC.imageConversionFormat_);
    }

    public final static void jdoSetimageConversionFormat_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.imageConversionFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.imageConversionFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 38, objPC.imageConversionFormat_, val);
    }

    public final static String jdoGetindic_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.indic_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.indic_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 39)) return objPC.indic_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 39, objPC.indic_);
    }

    public final static void jdoSetindic_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.indic_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.indic_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 39, objPC.indic_, val);
    }

    public final static String jdoGetinputTimeout_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.inputTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.inputTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 40)) return objPC.inputTimeout_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 40, objPC.inputTimeout_);
    }

    public final static void jdoSetinputTimeout_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.inputTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.inputTimeout_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 40, objPC.inputTimeout_, val);
    }

    public final static String jdoGetinterlacedRendering_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.interlacedRendering_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.interlacedRendering_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 41)) return objPC.interlacedRendering_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 41, objPC.interlacedRendering_);
    }

    public final static void jdoSetinterlacedRendering_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.interlacedRendering_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.interlacedRendering_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 41, objPC.interlacedRendering_, val);
    }

    public final static String jdoGetipAddressAllowDenyPriority_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.ipAddressAllowDenyPriority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.ipAddressAllowDenyPriority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 42)) return objPC.ipAddressAllowDenyPriority_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 42, objPC.ipAddressAllowDenyPriority_);
    }

    public final static void jdoSetipAddressAllowDenyPriority_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.ipAddressAllowDenyPriority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.ipAddressAllowDenyPriority_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 42, objPC.ipAddressAllowDenyPriority_, val);
    }

    public final static String jdoGetipAddressDenyList_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.ipAddressDenyList_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.ipAddressDenyList_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 43)) return objPC.ipAddressDenyList_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 43, objPC.ipAddressDenyList_);
    }

    public final static void jdoSetipAddressDenyList_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.ipAddressDenyList_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.ipAddressDenyList_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 43, objPC.ipAddressDenyList_, val);
    }

    public final static String jdoGetjapanese_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.japanese_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.japanese_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 44)) return objPC.japanese_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 44, objPC.japanese_);
    }

    public final static void jdoSetjapanese_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.japanese_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.japanese_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 44, objPC.japanese_, val);
    }

    public final static Integer jdoGetjavaServletSupport_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.javaServletSupport_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.javaServletSupport_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 45)) return objPC.javaServletSupport_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 45, objPC.javaServletSupport_);
    }

    public final static void jdoSetjavaServletSupport_(WebConfigJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.javaServletSupport_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.javaServletSupport_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 45, objPC.javaServletSupport_, val);
    }

    public final static String jdoGetkorean_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.korean_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.korean_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 46)) return objPC.korean_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 46, objPC.korean_);
    }

    public final static void jdoSetkorean_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.korean_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.korean_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 46, objPC.korean_, val);
    }

    public final static String jdoGetlistenQueueSize_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.listenQueueSize_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.listenQueueSize_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 47)) return objPC.listenQueueSize_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 47, objPC.listenQueueSize_);
    }

    public final static void jdoSetlistenQueueSize_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.listenQueueSize_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.listenQueueSize_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 47, objPC.listenQueueSize_, val);
    }

    public final static String jdoGetlogFileDuration_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.logFileDuration_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.logFileDuration_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 48)) return objPC.logFileDuration_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 48, objPC.logFileDuration_);
    }

    public final static void jdoSetlogFileDuration_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.logFileDuration_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.logFileDuration_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 48, objPC.logFileDuration_, val);
    }

    public final static String jdoGetmakeAccessibleToCrawlers_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.makeAccessibleToCrawlers_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.makeAccessibleToCrawlers_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 49)) return objPC.makeAccessibleToCrawlers_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 49, objPC.makeAccessibleToCrawlers_);
    }

    public final static void jdoSetmakeAccessibleToCrawlers_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.makeAccessibleToCrawlers_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.makeAccessibleToCrawlers_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 49, objPC.makeAccessibleToCrawlers_, val);
    }

    public final static String jdoGetmaxActiveSessions_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxActiveSessions_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxActiveSessions_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 50)) return objPC.maxActiveSessions_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 50, objPC.maxActiveSessions_);
    }

    public final static void jdoSetmaxActiveSessions_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxActiveSessions_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxActiveSessions_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 50, objPC.maxActiveSessions_, val);
    }

    public final static String jdoGetmaxCachedDesigns_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxCachedDesigns_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxCachedDesigns_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 51)) return objPC.maxCachedDesigns_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 51, objPC.maxCachedDesigns_);
    }

    public final static void jdoSetmaxCachedDesigns_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxCachedDesigns_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxCachedDesigns_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 51, objPC.maxCachedDesigns_, val);
    }

    public final static String jdoGetmaxCachedUsers_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxCachedUsers_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxCachedUsers_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 52)) return objPC.maxCachedUsers_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 52, objPC.maxCachedUsers_);
    }

    public final static void jdoSetmaxCachedUsers_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxCachedUsers_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxCachedUsers_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 52, objPC.maxCachedUsers_, val);
    }

    public final static String jdoGetmaxLinesPerViewPage_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxLinesPerViewPage_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxLinesPerViewPage_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 53)) return objPC.maxLinesPerViewPage_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 53, objPC.maxLinesPerViewPage_);
    }

    public final static void jdoSetmaxLinesPerViewPage_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxLinesPerViewPage_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxLinesPerViewPage_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 53, objPC.maxLinesPerViewPage_, val);
    }

    public final static String jdoGetmaxLogEntryLength_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxLogEntryLength_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxLogEntryLength_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 54)) return objPC.maxLogEntryLength_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 54, objPC.maxLogEntryLength_);
    }

    public final static void jdoSetmaxLogEntryLength_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxLogEntryLength_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxLogEntryLength_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 54, objPC.maxLogEntryLength_, val);
    }

    public final static Double jdoGetmaxNumberOfConcurrentNetworkConnections_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxNumberOfConcurrentNetworkConnections_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxNumberOfConcurrentNetworkConnections_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 55)) return objPC.maxNumberOfConcurrentNetworkConnections_;
        return (Double) sm.getObjectField(objPC, jdoInheritedFieldCount + 55, objPC.maxNumberOfConcurrentNetworkConnections_);
    }

    public final static void jdoSetmaxNumberOfConcurrentNetworkConnections_(WebConfigJdo objPC, Double val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxNumberOfConcurrentNetworkConnections_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxNumberOfConcurrentNetworkConnections_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 55, objPC.maxNumberOfConcurrentNetworkConnections_, val);
    }

    public final static String jdoGetmaxNumberOfRequestHeaders_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxNumberOfRequestHeaders_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxNumberOfRequestHeaders_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 56)) return objPC.maxNumberOfRequestHeaders_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 56, objPC.maxNumberOfRequestHeaders_);
    }

    public final static void jdoSetmaxNumberOfRequestHeaders_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxNumberOfRequestHeaders_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxNumberOfRequestHeaders_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 56, objPC.maxNumberOfRequestHeaders_, val);
    }

    public final static String jdoGetmaxNumberOfURLPathSegments_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxNumberOfURLPathSegments_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxNumberOfURLPathSegments_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 57)) return objPC.maxNumberOfURLPathSegments_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 57, objPC.maxNumberOfURLPathSegments_);
    }

    public final static void jdoSetmaxNumberOfURLPathSegments_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxNumberOfURLPathSegments_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxNumberOfURLPathSegments_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 57, objPC.maxNumberOfURLPathSegments_, val);
    }

    public final static String jdoGetmaxPostDataInKBytes_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxPostDataInKBytes_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxPostDataInKBytes_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 58)) return objPC.maxPostDataInKBytes_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 58, objPC.maxPostDataInKBytes_);
    }

    public final static void jdoSetmaxPostDataInKBytes_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxPostDataInKBytes_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxPostDataInKBytes_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 58, objPC.maxPostDataInKBytes_, val);
    }

    public final static String jdoGetmaxRequestsPerPersistentConnection_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxRequestsPerPersistentConnection_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxRequestsPerPersistentConnection_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 59)) return objPC.maxRequestsPerPersistentConnection_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 59, objPC.maxRequestsPerPersistentConnection_);
    }

    public final static void jdoSetmaxRequestsPerPersistentConnection_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxRequestsPerPersistentConnection_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxRequestsPerPersistentConnection_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 59, objPC.maxRequestsPerPersistentConnection_, val);
    }

    public final static String jdoGetmaxSearchResultLimit_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxSearchResultLimit_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxSearchResultLimit_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 60)) return objPC.maxSearchResultLimit_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 60, objPC.maxSearchResultLimit_);
    }

    public final static void jdoSetmaxSearchResultLimit_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxSearchResultLimit_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxSearchResultLimit_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 60, objPC.maxSearchResultLimit_, val);
    }

    public final static String jdoGetmaxSizeOfAccessLog_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxSizeOfAccessLog_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxSizeOfAccessLog_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 61)) return objPC.maxSizeOfAccessLog_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 61, objPC.maxSizeOfAccessLog_);
    }

    public final static void jdoSetmaxSizeOfAccessLog_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxSizeOfAccessLog_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxSizeOfAccessLog_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 61, objPC.maxSizeOfAccessLog_, val);
    }

    public final static String jdoGetmaxSizeOfRequestContent_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxSizeOfRequestContent_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxSizeOfRequestContent_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 62)) return objPC.maxSizeOfRequestContent_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 62, objPC.maxSizeOfRequestContent_);
    }

    public final static void jdoSetmaxSizeOfRequestContent_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxSizeOfRequestContent_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxSizeOfRequestContent_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 62, objPC.maxSizeOfRequestContent_, val);
    }

    public final static String jdoGetmaxSizeOfRequestHeaders_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxSizeOfRequestHeaders_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxSizeOfRequestHeaders_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 63)) return objPC.maxSizeOfRequestHeaders_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 63, objPC.maxSizeOfRequestHeaders_);
    }

    public final static void jdoSetmaxSizeOfRequestHeaders_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxSizeOfRequestHeaders_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxSizeOfRequestHeaders_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 63, objPC.maxSizeOfRequestHeaders_, val);
    }

    public final static String jdoGetmaxURLLength_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxURLLength_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxURLLength_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 64)) return objPC.maxURLLength_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 64, objPC.maxURLLength_);
    }

    public final static void jdoSetmaxURLLength_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxURLLength_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxURLLength_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 64, objPC.maxURLLength_, val);
    }

    public final static String jdoGetmaximumCachedCommands_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maximumCachedCommands_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maximumCachedCommands_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 65)) return objPC.maximumCachedCommands_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 65, objPC.maximumCachedCommands_);
    }

    public final static void jdoSetmaximumCachedCommands_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maximumCachedCommands_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maximumCachedCommands_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 65, objPC.maximumCachedCommands_, val);
    }

    public final static String jdoGetmaximumCachedDesigns_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maximumCachedDesigns_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maximumCachedDesigns_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 66)) return objPC.maximumCachedDesigns_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 66, objPC.maximumCachedDesigns_);
    }

    public final static void jdoSetmaximumCachedDesigns_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maximumCachedDesigns_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maximumCachedDesigns_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 66, objPC.maximumCachedDesigns_, val);
    }

    public final static String jdoGetmaximumCachedUsers_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maximumCachedUsers_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maximumCachedUsers_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 67)) return objPC.maximumCachedUsers_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 67, objPC.maximumCachedUsers_);
    }

    public final static void jdoSetmaximumCachedUsers_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maximumCachedUsers_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maximumCachedUsers_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 67, objPC.maximumCachedUsers_, val);
    }

    public final static String jdoGetmaximumRequestsOverSingleConnection_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maximumRequestsOverSingleConnection_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maximumRequestsOverSingleConnection_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 68)) return objPC.maximumRequestsOverSingleConnection_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 68, objPC.maximumRequestsOverSingleConnection_);
    }

    public final static void jdoSetmaximumRequestsOverSingleConnection_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maximumRequestsOverSingleConnection_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maximumRequestsOverSingleConnection_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 68, objPC.maximumRequestsOverSingleConnection_, val);
    }

    public final static String jdoGetmaximumSessionTimeout_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maximumSessionTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maximumSessionTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 69)) return objPC.maximumSessionTimeout_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 69, objPC.maximumSessionTimeout_);
    }

    public final static void jdoSetmaximumSessionTimeout_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.maximumSessionTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maximumSessionTimeout_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 69, objPC.maximumSessionTimeout_, val);
    }

    public final static String jdoGetmetaCharset_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.metaCharset_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.metaCharset_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 70)) return objPC.metaCharset_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 70, objPC.metaCharset_);
    }

    public final static void jdoSetmetaCharset_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.metaCharset_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.metaCharset_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 70, objPC.metaCharset_, val);
    }

    public final static String jdoGetminimumActiveThreads_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.minimumActiveThreads_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.minimumActiveThreads_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 71)) return objPC.minimumActiveThreads_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 71, objPC.minimumActiveThreads_);
    }

    public final static void jdoSetminimumActiveThreads_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.minimumActiveThreads_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.minimumActiveThreads_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 71, objPC.minimumActiveThreads_, val);
    }

    public final static String jdoGetnumberOfActiveThreads_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.numberOfActiveThreads_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.numberOfActiveThreads_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 72)) return objPC.numberOfActiveThreads_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 72, objPC.numberOfActiveThreads_);
    }

    public final static void jdoSetnumberOfActiveThreads_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.numberOfActiveThreads_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.numberOfActiveThreads_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 72, objPC.numberOfActiveThreads_, val);
    }

    public final static String jdoGetoptimizeHTTPPerformance_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.optimizeHTTPPerformance_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.optimizeHTTPPerformance_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 73)) return objPC.optimizeHTTPPerformance_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 73, objPC.optimizeHTTPPerformance_);
    }

    public final static void jdoSetoptimizeHTTPPerformance_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.optimizeHTTPPerformance_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.optimizeHTTPPerformance_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 73, objPC.optimizeHTTPPerformance_, val);
    }

    public final static Double jdoGetoutputTimeout_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.outputTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.outputTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 74)) return objPC.outputTimeout_;
        return (Double) sm.getObjectField(objPC, jdoInheritedFieldCount + 74, objPC.outputTimeout_);
    }

    public final static void jdoSetoutputTimeout_(WebConfigJdo objPC, Double val) {
        if (objPC.jdoFlags == 0) {
            objPC.outputTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.outputTimeout_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 74, objPC.outputTimeout_, val);
    }

    public final static Double jdoGetpersistentConnectionTimeout_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.persistentConnectionTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.persistentConnectionTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 75)) return objPC.persistentConnectionTimeout_;
        return (Double) sm.getObjectField(objPC, jdoInheritedFieldCount + 75, objPC.persistentConnectionTimeout_);
    }

    public final static void jdoSetpersistentConnectionTimeout_(WebConfigJdo objPC, Double val) {
        if (objPC.jdoFlags == 0) {
            objPC.persistentConnectionTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.persistentConnectionTimeout_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 75, objPC.persistentConnectionTimeout_, val);
    }

    public final static String jdoGetredirectToResolveExternalLinks_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.redirectToResolveExternalLinks_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.redirectToResolveExternalLinks_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 76)) return objPC.redirectToResolveExternalLinks_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 76, objPC.redirectToResolveExternalLinks_);
    }

    public final static void jdoSetredirectToResolveExternalLinks_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.redirectToResolveExternalLinks_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.redirectToResolveExternalLinks_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 76, objPC.redirectToResolveExternalLinks_, val);
    }

    public final static String jdoGetrequestTimeout_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.requestTimeout_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.requestTimeout_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 77)) return objPC.requestTimeout_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 77, objPC.requestTimeout_);
    }

    public final static void jdoSetrequestTimeout_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.requestTimeout_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.requestTimeout_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 77, objPC.requestTimeout_, val);
    }

    public final static String jdoGetserverURLPath_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serverURLPath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serverURLPath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 78)) return objPC.serverURLPath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 78, objPC.serverURLPath_);
    }

    public final static void jdoSetserverURLPath_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serverURLPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serverURLPath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 78, objPC.serverURLPath_, val);
    }

    public final static String jdoGetservletFileExtensions_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.servletFileExtensions_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.servletFileExtensions_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 79)) return objPC.servletFileExtensions_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 79, objPC.servletFileExtensions_);
    }

    public final static void jdoSetservletFileExtensions_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.servletFileExtensions_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.servletFileExtensions_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 79, objPC.servletFileExtensions_, val);
    }

    public final static String jdoGetsessionAuthentication_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sessionAuthentication_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sessionAuthentication_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 80)) return objPC.sessionAuthentication_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 80, objPC.sessionAuthentication_);
    }

    public final static void jdoSetsessionAuthentication_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sessionAuthentication_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sessionAuthentication_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 80, objPC.sessionAuthentication_, val);
    }

    public final static String jdoGetsessionPersistence_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sessionPersistence_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sessionPersistence_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 81)) return objPC.sessionPersistence_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 81, objPC.sessionPersistence_);
    }

    public final static void jdoSetsessionPersistence_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sessionPersistence_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sessionPersistence_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 81, objPC.sessionPersistence_, val);
    }

    public final static String jdoGetsessionStateTracking_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sessionStateTracking_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sessionStateTracking_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 82)) return objPC.sessionStateTracking_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 82, objPC.sessionStateTracking_);
    }

    public final static void jdoSetsessionStateTracking_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sessionStateTracking_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sessionStateTracking_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 82, objPC.sessionStateTracking_, val);
    }

    public final static String jdoGetsimplifedChinese_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.simplifedChinese_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.simplifedChinese_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 83)) return objPC.simplifedChinese_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 83, objPC.simplifedChinese_);
    }

    public final static void jdoSetsimplifedChinese_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.simplifedChinese_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.simplifedChinese_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 83, objPC.simplifedChinese_, val);
    }

    public final static String jdoGetstoreUserPreferencesInCookies_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.storeUserPreferencesInCookies_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.storeUserPreferencesInCookies_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 84)) return objPC.storeUserPreferencesInCookies_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 84, objPC.storeUserPreferencesInCookies_);
    }

    public final static void jdoSetstoreUserPreferencesInCookies_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.storeUserPreferencesInCookies_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.storeUserPreferencesInCookies_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 84, objPC.storeUserPreferencesInCookies_, val);
    }

    public final static String jdoGetthai_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.thai_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.thai_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 85)) return objPC.thai_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 85, objPC.thai_);
    }

    public final static void jdoSetthai_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.thai_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.thai_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 85, objPC.thai_, val);
    }

    public final static String jdoGettimeFormat_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.timeFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.timeFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 86)) return objPC.timeFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 86, objPC.timeFormat_);
    }

    public final static void jdoSettimeFormat_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.timeFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.timeFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 86, objPC.timeFormat_, val);
    }

    public final static String jdoGettraditionalChinese_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.traditionalChinese_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.traditionalChinese_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 87)) return objPC.traditionalChinese_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 87, objPC.traditionalChinese_);
    }

    public final static void jdoSettraditionalChinese_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.traditionalChinese_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.traditionalChinese_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 87, objPC.traditionalChinese_, val);
    }

    public final static String jdoGetturkish_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.turkish_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.turkish_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 88)) return objPC.turkish_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 88, objPC.turkish_);
    }

    public final static void jdoSetturkish_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.turkish_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.turkish_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 88, objPC.turkish_, val);
    }

    public final static String jdoGetuseAutoDetectionOfCharset_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.useAutoDetectionOfCharset_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.useAutoDetectionOfCharset_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 89)) return objPC.useAutoDetectionOfCharset_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 89, objPC.useAutoDetectionOfCharset_);
    }

    public final static void jdoSetuseAutoDetectionOfCharset_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.useAutoDetectionOfCharset_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.useAutoDetectionOfCharset_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 89, objPC.useAutoDetectionOfCharset_, val);
    }

    public final static String jdoGetuseIIsServer_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.useIIsServer_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.useIIsServer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 90)) return objPC.useIIsServer_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 90, objPC.useIIsServer_);
    }

    public final static void jdoSetuseIIsServer_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.useIIsServer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.useIIsServer_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 90, objPC.useIIsServer_, val);
    }

    public final static String jdoGetuseUTF8ForHTMLForms_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.useUTF8ForHTMLForms_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.useUTF8ForHTMLForms_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 91)) return objPC.useUTF8ForHTMLForms_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 91, objPC.useUTF8ForHTMLForms_);
    }

    public final static void jdoSetuseUTF8ForHTMLForms_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.useUTF8ForHTMLForms_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.useUTF8ForHTMLForms_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 91, objPC.useUTF8ForHTMLForms_, val);
    }

    public final static String jdoGetuseUTF8ForOutput_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.useUTF8ForOutput_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.useUTF8ForOutput_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 92)) return objPC.useUTF8ForOutput_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 92, objPC.useUTF8ForOutput_);
    }

    public final static void jdoSetuseUTF8ForOutput_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.useUTF8ForOutput_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.useUTF8ForOutput_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 92, objPC.useUTF8ForOutput_, val);
    }

    public final static String jdoGetvietnamese_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.vietnamese_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.vietnamese_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 93)) return objPC.vietnamese_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 93, objPC.vietnamese_);
    }

    public final static void jdoSetvietnamese_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.vietnamese_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.vietnamese_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 93, objPC.vietnamese_, val);
    }

    public final static String jdoGetwestern_(WebConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.western_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.western_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 94)) return objPC.western_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 94, objPC.western_);
    }

    public final static void jdoSetwestern_(WebConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.western_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.western_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 94, objPC.western_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }


    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }
}
