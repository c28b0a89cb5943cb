package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.WebConfig;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;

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

}
