/*
 * Maps one HTTP transport model object to a persistent record and back. On top of its superclass
 * it holds a virtual-host reference, an SSL-settings reference and two nullable Boolean flags.
 * persistJdo(obj, ctx) hands a fresh source-token map to the map overload, which computes guid
 * results, may merge duplicate master records and correlate guids, then calls the six-argument
 * overload. That overload finds an existing record (first in the JdoUpdateMap, then the store) or
 * creates one, and fills it through updateJdoByObj. The queued changes are written by
 * updatePersistentStore afterwards, and the static jdo-prefixed accessors and index switches give
 * the JDO state manager access to the four fields.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent class implementation for wrapping of the WebSphereHTTPTransport class.
 */

public class WebSphereHTTPTransportJdo extends com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo
   implements PersistenceCapable, com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport {
   /**
   * Class name of WebSphereHTTPTransport object represented by this JDO
   */
   public String getClassName() {
      // Gives the name of the model interface this record stands for, not the name of this
      // persistence class.
      return OBJECT_CLASS_NAME;
   }/**
   * Class name of WebSphereHTTPTransport object
   */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport";
   private static Logger log_ = LogFactory.getLogger(WebSphereHTTPTransportJdo.class);
   
// persistent fields    
   /**
   * <em>From Relation</em>: Federates Virtual Host <b>Virtual Host</b>
   */
   public WebSphereVirtualHostJdo virtualHost_;   
   /**
   * <em>From Relation</em>: Configured Using WebSphereSSLSettings <b>SSL Settings</b>
   */
   public WebSphereSSLSettingsJdo sslSettings_;   
   /**
   * <b>SSL Enabled</b>
   */
   public Boolean sslEnabled_;   
   /**
   * <b>external Usage</b>
   */
   public Boolean externalUsage_;      

  /**
   * Get the Virtual Host
   *
   * @exception AttributeNotSetException thrown when no relation exists
   * @return the Virtual Host
   */
   public WebSphereVirtualHost getVirtualHost() throws AttributeNotSetException
   {
      // Reads through jdoGetvirtualHost_ rather than the field, so a value not yet loaded is
      // requested from the state manager. A null reference means the relation was never set and is
      // reported as AttributeNotSetException, not returned as null.
      if (jdoGetvirtualHost_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetvirtualHost_(this);
   }
      /**
   * Set the Virtual Host
   *
   * @param virtualHost the Virtual Host
   */
   public void setVirtualHost(WebSphereVirtualHost virtualHost) {
      // The cast means a model object that is not a WebSphereVirtualHostJdo fails with
      // ClassCastException. Null passes the cast and is stored, after which hasVirtualHost returns
      // false.
      jdoSetvirtualHost_(this, (WebSphereVirtualHostJdo) virtualHost);
   }
      /**
   * Determine if the object has a Virtual Host
   *
   * @return true if the object has an Virtual Host, false otherwise.
   */
   public boolean hasVirtualHost() {
      return jdoGetvirtualHost_(this) != null;
   }
   
   /**
   * Gets the SSL Settings
   *
   * @exception AttributeNotSetException thrown when no relation exists
   * @return the WebSphereSSLSettings object
   */
   public WebSphereSSLSettings getSslSettings() throws AttributeNotSetException {
      // Same contract as getVirtualHost: an unset reference throws instead of returning null, so
      // callers test hasSslSettings first.
      if (jdoGetsslSettings_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetsslSettings_(this);
   }
   
   /**
   * Set the SSL Settings
   *
   * @param sslSettings the SSL Settings
   */
   public void setSslSettings(WebSphereSSLSettings sslSettings) {
      // As with setVirtualHost, only a WebSphereSSLSettingsJdo passes the cast, and null clears
      // the reference.
      jdoSetsslSettings_(this, (WebSphereSSLSettingsJdo) sslSettings);
   }
   
   /**
   * Determine if the object has a SSL Settings
   *
   * @return true if the object has an SSL Settings, false otherwise.
   */
   public boolean hasSslSettings() {
      return jdoGetsslSettings_(this) != null;
   }
   
   /**
   * Get SSL Enabled
   *
   * @exception AttributeNotSetException thrown when value not set
   * @return SSL is enabled (i.e. true) or disabled (i.e false)
   */
   public boolean getSslEnabled() throws AttributeNotSetException {
      // The null check comes before the unboxing, so an unset flag is reported as
      // AttributeNotSetException rather than a NullPointerException from booleanValue.
      if (jdoGetsslEnabled_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetsslEnabled_(this).booleanValue();
   }
   
   /**
   * Set SSL Enabled
   *
   * @param sslEnabled SSL is enabled (i.e. true) or disabled (i.e false)
   */
   public void setSslEnabled(boolean sslEnabled) {
      // The parameter is a primitive, so this setter can't put the flag back into the unset state.
      // Once called, hasSslEnabled stays true.
      jdoSetsslEnabled_(this, new Boolean(sslEnabled));
   }
   
   /**
   * Determine if the object has a SSL Enabled
   *
   * @return true if the object has an SSL Enabled, false otherwise.
   */
   public boolean hasSslEnabled() {
      return jdoGetsslEnabled_(this) != null;
   }
   
   /**
   * Get external Usage
   *
   * @exception AttributeNotSetException thrown when value not set
   * @return external usage is enabled (i.e. true) or disabled (i.e false)
   */
   public boolean getExternalUsage() throws AttributeNotSetException {
      // Same pattern as getSslEnabled: null in the Boolean field means unset and throws, otherwise
      // the boxed value is unboxed.
      if (jdoGetexternalUsage_(this) == null) {
         throw new AttributeNotSetException();
      }
      return jdoGetexternalUsage_(this).booleanValue();
   }
   
   /**
   * Set external Usage
   *
   * @param externalUsage external usage is enabled (i.e. true) or disabled (i.e false)
   */
   public void setExternalUsage(boolean externalUsage) {
      // Takes a primitive like setSslEnabled, so it stores TRUE or FALSE and never null.
      jdoSetexternalUsage_(this, new Boolean(externalUsage));
   }
   
   /**
   * Determine if the object has a external Usage
   *
   * @return true if the object has an external Usage, false otherwise.
   */
   public boolean hasExternalUsage() {
      return jdoGetexternalUsage_(this) != null;
   }
   
   
/**
 * Fetches stored records of this class for the context's version through the inherited getAll
 * helper, passing excludeSubclass and the context's persistence manager through.
 */
public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(WebSphereHTTPTransportJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }
   
   /**
    * Same query as getAll, narrowed further by the run id from the request context.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(WebSphereHTTPTransportJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }   
   
   /**
    * Hands this class and the context's version to the inherited gcJdo.
    */
   public static void gcJdo(TopologyActionContext ctx)
   {
      gcJdo(WebSphereHTTPTransportJdo.class, ctx.getVersion(), ctx);
   }

   /**
    * A null guid gets a freshly generated unique id. The primary key is then built from the chosen
    * guid and the context version, so setGuid must run before constructPk.
    */
   public WebSphereHTTPTransportJdo(Guid guid, TopologyActionContext ctx){      
      try{
         if(guid == null){
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         }else{
            setGuid(guid);
         }
         // setPk reads getGuid, so this line depends on the guid having been set just above.
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);
         // Only a regular user in a session is recorded as creator. Work without a session
         // context, or by a non-regular user, is stamped as system.
         if((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
            setCreatedBy(ctx.getSessionContext().getUserName());
         } else {
            setCreatedBy("system");
         }           
         // lastModifiedBy starts equal to createdBy, and the timestamp is the construction time in
         // milliseconds.
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
         
         // Prioritization
         setAttrPrioCache();
    }catch(Exception ex){
         // Failures here are printed and logged but not rethrown, so the caller still receives an
         // instance whose remaining fields may be unset.
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
    
   }

   /**
    * The no-argument form sets no guid, key or audit fields. jdoNewInstance and the static
    * registration block create instances through it.
    */
   public WebSphereHTTPTransportJdo() {
      super();
      // Prioritization
      setAttrPrioCache();
   }

   /**
    * Adds the four fields of this class to the superclass attribute map under their bean names.
    * Unset fields are left out rather than mapped to null.
    */
   public Map getAllAttributes() {
      Map attributes = super.getAllAttributes();	
      try {
         // The has-check before each getter keeps an unset value off the exception path. Each
         // field has its own try, so a failure on one still lets the others be added.
         if (hasVirtualHost()) {
	   attributes.put("virtualHost", getVirtualHost());
         }
      }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasSslSettings()) {
	   attributes.put("sslSettings", getSslSettings());
         }
      }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasSslEnabled()) {
	   // The map holds objects, so the primitive from getSslEnabled is boxed again before it is
	   // stored.
	   attributes.put("sslEnabled", new Boolean(getSslEnabled()));
         }
      }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasExternalUsage()) {
	   attributes.put("externalUsage", new Boolean(getExternalUsage()));
         }
      }
      catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      return attributes;
   }

   // Builds the display name from name and bindAddress; falls back to the
   // naming rule and throws AttributeNotSetException when no name can be generated.
   public String generateDisplayName() throws AttributeNotSetException {


      // Without a usable name, the whole result comes from the naming rule; with a name, the bind
      // address is appended after a colon.
      log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      log_.debug("temporary hack");

      // disabled is reset to false at each use and never set true in this method, so the branch
      // tests below depend only on whether each attribute is set and non-empty.
      boolean disabled = false;
	  disabled = false;
      if (hasName()) {
        str = ""+ getName();
      } else {
        attrNotSet = true;
      }
      // A missing or empty name sends the whole result to the naming rule. That rule can still
      // return a bind-address-only name, and only an empty result from it makes this method throw.
      if (disabled || attrNotSet || str == null || str.equals("")) {
       // try naming rule

        log_.debug("attribute name not set");
        // The name built so far is empty here, so the naming rule's result fully replaces it.
        name = generateDisplayNameWithNamingRule0();
        if ((name != null) && (!name.equals(""))) {
        } else {
	       // Throw exception for fall back.
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
          
      } else {
        // At this point name holds just the name text, for example WCInboundDefault.
        name += str;

	    disabled = false;
        // The bind address contributes its own generated display name. For example, a name of
        // WCInboundDefault and a bind address display name of host1 give WCInboundDefault:host1.
        if (hasBindAddress()) {
          str = ""+ ((BaseJdo) getBindAddress()).generateDisplayName();
        } else {
	  // attrNotSet is still false from the name check when this line is reached, so after this
	  // branch it reflects the bind address alone.
	  attrNotSet = true;
        }
        if (disabled || attrNotSet || str == null || str.equals("")) {
         // try naming rule

          log_.debug("attribute bindAddress not set");
          // Falling back here discards the name already built and starts again from the naming
          // rule. That rule rebuilds the name part and leaves out the missing bind address.
          name = generateDisplayNameWithNamingRule0();
          if ((name != null) && (!name.equals(""))) {
          } else {
	         // Throw exception for fall back.
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
            
        } else {
          // The colon separator is added only when both parts are present.
          name += ":" + str;
        }
      }

    
    // The result goes through purifyString with 192, the same limit that getJdoKeys and
    // sameJdoTest apply to incoming names.
    return purifyString(name, 192);
   }

  /**
   * A missing name is left out and the bind address part is still appended.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
   

    // Each part is handled separately, so one missing part doesn't stop the other from being
    // added.
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
        
      boolean disabled = false;
      // disabled and disabledExist both stay false, so the first branch of each check below is not
      // taken. Each part is either appended or logged as missing.
      boolean disabledExist = false;
      
      disabled = false;
      if (hasName()) {
        str = ""+getName();
      } else {
        attrNotSet = true;
      }   
      if (disabled && (!disabledExist)) {
        log_.debug("attribute name is disabled and not set");
      } else if ((disabled && disabledExist) || attrNotSet || 
              (str == null) || str.equals("")) {
        log_.debug("attribute name not set or null value");   
        log_.info("unexpected error: cannot generate displayName");
      } else {
        // name starts empty, so a missing name followed by a present bind address gives a result
        // that starts with the colon, for example :host1.
        name += str;
      }
  
      disabled = false;
      // attrNotSet is reset so the outcome of the name check doesn't carry over into the bind
      // address check.
      attrNotSet = false;
      if (hasBindAddress()) {
	      str = ""+((BaseJdo) getBindAddress()).generateDisplayName();
      } else {
	      attrNotSet = true;
      }
      if (disabled && (!disabledExist)) {
        log_.debug("attribute bindAddress is disabled and not set");
      } else if ((disabled && disabledExist) || attrNotSet || 
        (str == null) || str.equals("")) {
        log_.debug("attribute bindAddress not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      } else {
          name += ":" + str;
      }
  

    // Empty when both parts are missing. generateDisplayName treats an empty result as failure and
    // throws AttributeNotSetException.
    return name;
  }

  public static WebSphereHTTPTransportJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport obj, com.seldelor.topomgr.context.TopologyActionContext ctx) throws AccessException,
      com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    // entry log
    log_.debug(
        "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport, TopologyActionContext)");
    // The source-token map starts empty for this call. Persisting fills it with each object's
    // source token mapped to its guid, and this overload drops it after the call returns.
    WebSphereHTTPTransportJdo returnValue = null;
    java.util.Map stknGuidMap = new java.util.HashMap();
    // The map overload does the guid computation, merging, update execution and guid rewriting;
    // this overload only adds the entry and exit logging around it.
    returnValue = persistJdo(obj, stknGuidMap, ctx);
        
    // exit log
    log_.debug(
        "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport, TopologyActionContext)");
    return returnValue;    
  }
    
   
      
   public static WebSphereHTTPTransportJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport obj, java.util.Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx) throws AccessException,
       com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

      // entry log
      log_.debug(
        "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport, Map, TopologyActionContext)");

      // guidMap is a list of GuidResult entries for obj. The later steps read obj's master and top
      // guids from it, and dependencyMap is created empty for the computation.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      java.util.HashMap dependencyMap = new java.util.HashMap(13);      
      java.util.List guidMap = null;	// a list of GuidResults
      // A single JdoUpdateMap collects the merge changes and the persist changes, so both are
      // written in the one updatePersistentStore call.
      JdoUpdateMap updateMap = new JdoUpdateMap();
      // Merging code start
      try {
        // Any failure in guid computation, merging or correlation is logged and reported
        // as a MissingKeyException, so nothing is persisted from a null or partial
        // guidMap.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        // Direct Merging code
	    if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
	      // get master guids from guidMap
          java.util.List masterGuids = getGuidMasters(obj, guidMap);
	      // Merging runs only when getGuidMasters returns more than one guid. For example, three
	      // master guids give three looked-up records: one is kept as durable and up to two are
	      // merged into it.
	      if ((masterGuids != null) && (masterGuids.size() > 1)) {
            ArrayList masterJdos = new ArrayList();
            for (int i = 0; i < masterGuids.size(); i++) {
              Guid aMasterGuid = (Guid) masterGuids.get(i);
              // getJdoByGuidInternal may return null for a guid. Such entries stay in the list,
              // are passed to determineDurableMasterJdo, and are skipped in the merge loop.
              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx)); 
	        }   
	        // merging
	        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	        // If no durable record is chosen, nothing is merged and the guid order from
	        // computeGuidResults is kept.
	        if (durableJdo != null) {
            masterJdos.remove(durableJdo);
            
            // Get the Rich Guid Result
	        GuidResult gResult = getGuidResult(guidMap, obj);
	        // The guid list is changed in place inside guidMap, so the reordering is what the
	        // later persist steps see.
	        List guids = gResult.getGuidList();
	        Guid durableGuid = durableJdo.getGuid();
	        guids.remove(durableGuid);
            // Removing the durable guid first and then inserting it at index 0 leaves it once, at
            // the front of obj's guid list, ahead of the guids of the records merged into it.
            guids.add(0, durableGuid);	        
            for (int i = 0; i < masterJdos.size(); i++) {
              BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
              if (transientJdo != null) {
                // Merge changes go into the shared updateMap and are not written until
                // updatePersistentStore runs after the persist below.
                MergeUtility.mergeCIs(durableJdo, transientJdo,  
   	            updateMap, 0, ctx);
              } 
            }
	        }
          }
	    }
	    // end Direct Merging code
        if (props.getTopomgrGuidAliasing()) {
        // Guid aliasing is optional. When props turns it off, no correlation is done here and no
        // guid rewrite happens after the store update.
        correlateGuids(guidMap, ctx.getVersion());
        }
      }
      catch(Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        // The original Throwable is only logged. Callers receive a new MissingKeyException with
        // the localized message and nothing chained to it.
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      } 
      // Merging code end

      WebSphereHTTPTransportJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap); 
    
      // execute the updates
      updatePersistentStore(updateMap, ctx, stknGuidMap);
    
      // Updating GUIDs after the persistent store has been updated
      log_.debug("Updating GUIDs");
      // Guid rewriting runs only after the store update, on a JDBC connection taken from the
      // context's persistence manager. The connection is closed in finally even if updateGuids
      // throws, and a failure to close is only logged.
      if (props.getTopomgrGuidAliasing()) {
	      Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        try {
          updateGuids(guidMap, conn);
        }
	    finally{
	      try{
	        conn.close();
          }catch(Exception ex){
	        log_.error("Unexpected error", ex);
          }
        }
      }
      // Logged whether or not aliasing was on.
      log_.debug("Updating GUIDs - done");

      // exit log
      log_.debug(
        "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport, Map, TopologyActionContext)");

      // May be null when the six-argument overload couldn't resolve a record of this class for
      // obj.
      return jdo;    
    }

   public static WebSphereHTTPTransportJdo persistJdo(
                                 WebSphereHTTPTransport obj,
	                         java.util.List guidMap,
                                 TopologyActionContext ctx,
                                   java.util.Set processedObjs,
                         JdoUpdateMap updateMap,
                                   java.util.Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
     {

      // Stays null for a new record. For an existing record it takes the stored attribute
      // priorities, which updateJdoByObj parses to decide per attribute whether incoming data may
      // overwrite.
      String attrPriosFromDb = null; //Prioritization
                             
      // first try updateMap
      ctx.getAuditLog();
      ctx.getPersistenceManager();     
      // findJdo looks in the pending updateMap before the store, so a record created earlier in
      // the same persist is reused rather than created a second time.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if (existingJdo == null) {
	// Both the database and the updateMap list
	// don't have the object
	Guid masterGuid = getTopGuid(guidMap, obj);
	// A new record needs a top guid. Without one, obj has no identity to store under and the
	// persist stops with MissingKeyException.
	if (masterGuid == null) {
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
          new Object[] { obj }));
	  throw new MissingKeyException();
	}
        // The constructor gives the record its primary key, version, run id, priority and audit
        // fields from ctx before any attribute of obj is applied.
        WebSphereHTTPTransportJdo jdo = new WebSphereHTTPTransportJdo(masterGuid, ctx);   
        // Store Source Token
        try{
            if (obj.hasSourceToken()){
                // An object with a source token maps that token to its guid. A later object with
                // the same token replaces the earlier entry.
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else {
                // Objects without a source token share the empty-string key, whose value is a Set
                // of guids. For example, two tokenless objects leave one entry whose set holds
                // both guids.
                if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
   	    }
        }catch(AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        // The new record is queued as a creation before its attributes are filled. Any later
        // findJdo in this persist then finds it by guid in the updateMap instead of creating
        // another.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try{
		// Attribute updates are queued in updateMap, not applied, so a GuidExistsException from a
		// nested reference is logged and rethrown, and the pending creation is never written.
		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	} catch (GuidExistsException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  throw ex;
	}
      } else {
       	// this object exists either in the updateMap or the database
	// because of the GUID check

      // mark it as "no-op"
      // It could be replaced if this is the same object
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));	  
      
      //Prioritization
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
          // The priorities string comes from the record as found, before any of this persist's
          // changes to it are applied.
          attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb!= null) {
               log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
        }
      // Store Source Token
      try{
          if (obj.hasSourceToken()){
            // Same bookkeeping as for a new record, using the guid of the record that was found.
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
          } else {
                if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
          }

        }catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // check if the record is deleted
      if (existingJdo.getDeleted()) {
             // A soft-deleted record that shows up again is revived by queuing deleted=false, not
             // by creating a new record.
             updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                                                      existingJdo,
                                                      "deleted",
                                                      new Boolean(false)));
      }
      // Replace the priority when the incoming one is lower
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                                                      existingJdo,
                                                      "priority",
                                                      new Integer(ctx.getRequestContext().getPriority())));
      }
      // Three cases by class. A record of this class or a subclass is updated in place. A
      // superclass record is morphed into this class. A record of any other type only gets an
      // error logged, and the lookup below then fails its cast.
      if(WebSphereHTTPTransportJdo.class.isAssignableFrom(existingJdo.getClass())){
        try {
          ((WebSphereHTTPTransportJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // runId is queued only when it differs, which marks the record as seen in the current run.
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
             updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                                                       existingJdo,
                                                       "runId",
                                                       new Long(ctx.getRequestContext().getRunId())));
        }

      }else if(existingJdo.getClass().isAssignableFrom(WebSphereHTTPTransportJdo.class)){
        
          // The stored record belongs to an ancestor class, so a record of this class has to take
          // its place under the same identity.
          log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
           
        /* Make a copy of the existing jdo */
        WebSphereHTTPTransportJdo jdo;
        try{
          // The replacement keeps the old guid and primary key, so it takes the place of the
          // superclass record rather than adding a second one.
          jdo = new WebSphereHTTPTransportJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }catch(AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // A guid that can't be read leaves no identity to morph under, so the persist stops with
          // MissingKeyException.
          throw new MissingKeyException();
        }

        // Inherited values are copied into the replacement before morphing, and the incoming
        // object is applied after that. Stored values survive unless obj supplies newer ones.
        existingJdo.copyJdo(jdo, updateMap);

        morphJdo(existingJdo, jdo, updateMap);

     // Do the actual update of the cim object

        try {
          // The incoming object is applied to the replacement, not to the superclass record it
          // takes the place of.
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }else {
        try{
        // Only a message naming the guid, the expected class and the found class is logged. No
        // update of obj is queued in this branch.
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                             new Object[] {existingJdo.getGuid().toString(),
                                                             "WebSphereHTTPTransportJdo", existingJdo.getClass().getName()}));

        }catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
    }      
    }
  	    
    WebSphereHTTPTransportJdo objToReturn = null;
    BaseJdo bjdo = null;
    try{
      // The record returned is looked up again rather than taken from the branches above, so
      // callers get what findJdo resolves for obj once the changes are queued.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (WebSphereHTTPTransportJdo) bjdo;
    }
    catch (ClassCastException ex) {
      // A found record of another class under obj's guid can't be cast and ends up here.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      // Not application identifiable keys - throw exception with the GUID
      try{
        bjdo.getGuid();
        // The conflicting guid and record are reported to the caller as GuidExistsException, which
        // the inner catch logs and rethrows.
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }

    // A missing result is not thrown. findJdoTest repeats the lookup and logs each key mismatch it
    // meets, then the error is logged and null is returned.
    if (objToReturn == null || !(objToReturn instanceof WebSphereHTTPTransportJdo)) {
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                                             new Object[] {"WebSphereHTTPTransportJdo"}));
    }
    return objToReturn;  
  }
  
  
   public static WebSphereHTTPTransportJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport obj, com.seldelor.topomgr.context.TopologyActionContext ctx, 
                          java.util.Map stknGuidMap) throws AccessException,
       com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

      // entry log
      log_.debug(
        "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport, TopologyActionContext, Map");
      // Same as persistJdo(obj, stknGuidMap, ctx), with the map and context parameters in the
      // other order.
      WebSphereHTTPTransportJdo returnValue = null;
      returnValue = persistJdo(obj, stknGuidMap, ctx);
        
    // exit log
    log_.debug(
        "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport, TopologyActionContext, Map");
    return returnValue;                                               
    
  }
   
      public static BaseJdo getJdoByGuid(WebSphereHTTPTransport obj, TopologyActionContext ctx) {
       try{
   	    // Returns null rather than throwing when obj has no guid or a null guid, so callers can
   	    // treat such an object as not stored.
   	    if (!obj.hasGuid()) {
               return null;
            }
            if (obj.getGuid() == null) {
               return null;
            }
            // Resolved through the inherited guid lookup.
            return getJdoByGuid(obj.getGuid(), ctx);
          }catch(AttributeNotSetException ex){
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
          }
   }
      
/**
   * Get the corresponding jdo from the persistent store
   *
   * @param obj the SDK object with references to search on
   * @param ctx an SDK action context
   * @param updateMap an updateMap being used by the SDK action
   * @return the corresponding JDO from the persistent store
   */
   public static BaseJdo getJdo(WebSphereHTTPTransport obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      // Works from guidMap alone and doesn't consult an updateMap. The updateMap parameter is not
      // read here.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);      
      List guidMap = null;    // a list of GuidResults
      try {
         // Any failure in guid computation is logged and reported as no match (null), unlike the
         // map overload of persistJdo, which throws.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      }
      catch(Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
      Guid masterGuid = getMasterGuid(guidMap, obj);
      // There are two outcomes without a master guid. No top guid means obj has no identity and
      // MissingKeyException is thrown; a top guid with no master means nothing stored matched, and
      // null is returned.
      if (masterGuid == null) {
         Guid topGuid = getTopGuid(guidMap, obj);
         if (topGuid == null) {
            // error
             throw new MissingKeyException();
         }      
         else {
           // Didn't find a guid match - return null
           return null;
         }
      }
      try {        
	// Lookup failures are logged and turned into null as well.
	return getJdoByGuidInternal(masterGuid,ctx);
      }
      catch(Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
      }
   }

  
  public static BaseJdo findJdo(WebSphereHTTPTransport obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // first look in the update map - the reason for this is that its
    // possible the object just wasn't created in the last update - and
    // therefore "getJdo" won't find it - so we need to look for it in
    // the updateMap
    Guid guid = getTopGuid(guidMap, obj);
    // obj must resolve to a top guid; without one it can be neither matched nor created.
    if (guid == null)
   {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
      new Object[] {obj}));
      throw new MissingKeyException();
   }
   
      log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
      // Each queued record is compared by guid. A record whose guid can't be read is logged and
      // skipped rather than ending the search.
      if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
      }
      } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

    }
    // Now look in the persistent store
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // A null master guid means nothing in the store matched, so null is returned without a query.
    if (masterGuid == null) {
      return null;
    }
    else {
      return getJdoByGuidInternal(masterGuid, ctx);
    }

  }
  
 
   
      public static BaseJdo findJdo(WebSphereHTTPTransport obj, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
      // Tries a key match on this class first and then the superclass lookup. A
      // MissingKeyException from this class is remembered and rethrown only if the superclass
      // lookup also throws it; when only the superclass throws, the result is null.
      boolean missingKey = false;
      // Try this class - if fails try supertype
      try{
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if (jdo != null)
            return jdo;
      }catch(MissingKeyException mkex){
         missingKey = true;
      }
      try{
      // Reached when this class found nothing or threw. A result from the superclass is returned
      // even after a key failure here.
      return WebSphereNamedEndpointJdo.findJdo(obj, ctx, updateMap);
      }catch(MissingKeyException mkex){
         if (missingKey) {
           throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport");
         }
         else {
           return null;
         }
      }

}
   
  
   /**
   * Tries to find a corresponding JDO by looking at
   * the naming attributes of the WebSphereHTTPTransport
   * 
   * @param obj the SDK object with references to search on
   * @param ctx an SDK action context
   * @param updateMap an updateMap being used by the SDK action
   * @return the corresponding JDO - null if no corresponding ancestor exists 
   */
   public static BaseJdo findSpecificJdo(WebSphereHTTPTransport obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
      // objKeys holds obj's keys, with the bind address already resolved to its record. It is
      // cleared in finally, whether the search returns or throws.
      java.util.Map objKeys = null;
      try {
        // first check all new/updated jdos
        Set updatedJdos = updateMap.getJdos();
        objKeys = getJdoKeys(obj, ctx,updateMap);   
        Iterator iter = updatedJdos.iterator();
        BaseJdo j = null;
        while (iter.hasNext()) {
          j = (BaseJdo) iter.next();
          // Only queued records of this class are compared by key. The store is searched through
          // getJdo only when none of them match.
          if ((j instanceof WebSphereHTTPTransportJdo) &&
             ((WebSphereHTTPTransportJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
          // second check persistent store
          j = getJdo(obj, ctx,updateMap);
          if (j != null) {
            return j;
          }
        return null;
      }
      finally {
        if (objKeys != null) {
          objKeys.clear();
        objKeys = null;
        }
      }
   }   

   /**
    * Lookup counterpart of findJdo built on sameJdoTest, which logs each key mismatch.
    * MissingKeyException from either step propagates, without findJdo's fallback handling.
    */
   public static BaseJdo findJdoTest(WebSphereHTTPTransport obj, TopologyActionContext ctx,JdoUpdateMap updateMap) 
                             throws MissingKeyException {
      // Try this class - if fails try supertype
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null)
         return jdo;
         
      return WebSphereNamedEndpointJdo.findJdoTest(obj, ctx, updateMap);
}

   /**
   * Tries to find a corresponding JDO
   *
   * @param obj the SDK object with references to search on
   * @param ctx an SDK action context
   * @param updateMap an updateMap being used by the SDK action
   * @return the corresponding JDO - throw MissingKeyException if error in PK, otherwise null if no corresponding ancestor exists 
   */
   public static BaseJdo findSpecificJdoTest(WebSphereHTTPTransport obj, TopologyActionContext ctx,JdoUpdateMap updateMap)
                             throws MissingKeyException {      // first check all new/updated jdos
        // Same two-step order as findSpecificJdo: queued records first, then the store by master
        // guid.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j = null;
        while (iter.hasNext()) {
          j = (BaseJdo) iter.next();
          if ((j instanceof WebSphereHTTPTransport) &&
             ((WebSphereHTTPTransportJdo) j).sameJdoTest(obj, ctx, updateMap)) {
            return j;
          }
        }
          // second check persistent store
          j = getJdo(obj, ctx,updateMap);
          if (j != null) {
            return j;
          }
      
        return null;
   }   
   
   public boolean sameJdo(WebSphereHTTPTransport obj, java.util.Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // Compares the two key attributes, bindAddress then name, against objKeys from getJdoKeys.
      // Once one differs, the later checks are skipped.
      boolean notSame = false;
      /* Check the super class reference attribute bindAddress */
      
      if (! notSame) {
         // A key absent from objKeys counts as a mismatch. An object without a name, or whose bind
         // address record couldn't be resolved, therefore never matches a queued record here.
         if (objKeys.get("bindAddress") != null) {
            BaseJdo objVal = (BaseJdo)objKeys.get("bindAddress");
            // The stored side goes through findLatestValue with the updateMap and the raw field,
            // and jdoCompare tests it against the resolved bind address record.
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress", jdoGetbindAddress_(this), updateMap);
            if (! jdoCompare(objVal, jdoVal)) {
               notSame = true;
            }
         }
         else {
            /* If reference attribute doesn't exist then something is amiss */
            notSame = true;
         }
       }
      /* Check the super class primitive attribute name */
      
      if (! notSame) {
         if (objKeys.get("name") != null) {
            String objVal = (String)objKeys.get("name");
            // The incoming name was already passed through purifyString in getJdoKeys, so both
            // sides are compared in their stored form.
            String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
            if (! stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         }
         else {
            /* If primitive attribute doesn't exist then something is amiss */
            notSame = true;
         }
       }

      
      // This class has no keys.
     
      
      if (! notSame) {
      return true;
      }
      else {
         return false;
      }
   }

   public boolean sameJdoTest(WebSphereHTTPTransport obj, 
                          TopologyActionContext ctx, 
                          JdoUpdateMap updateMap)
   throws MissingKeyException {
	       // Unlike sameJdo, a key that obj doesn't have is skipped rather than counted as a
	       // mismatch. Each mismatch is logged together with a new Exception, which supplies a
	       // stack trace.
	       boolean notSame = false;
      /* Check the super class reference attribute bindAddress */
      
      if (! notSame) {
         try{
            if (obj.hasBindAddress()) {
	            // The bind address is resolved to its record here. A MissingKeyException from that
	            // lookup leaves this method, which is why it is declared.
	            BaseJdo objVal = (BaseJdo)BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress", jdoGetbindAddress_(this), updateMap);
               if (! jdoCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                        new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport" , jdoVal, objVal }), new Exception());
               }  
            } 
         }
         catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
            new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport", "bindAddress" }), new Exception());
            // A key that can't be read counts as a mismatch after both messages are logged.
            notSame = true;
         }
       }
      /* Check the super class primitive attribute name */
      
      if (! notSame) {
         try {
            if (obj.hasName()) {
               // Apply sizeXform if needed
               String objVal = purifyString(obj.getName(), 192);
               String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
               if (! stringCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                  new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport" , jdoVal, objVal }), new Exception());
               }
            } 
         }
         catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
            new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport", "name" }), new Exception());
            // Same handling for an unreadable name.
            notSame = true;
         }
       }

      
      // This class has no keys.      
      if (! notSame) {
      return true;
      }
      else {
         return false;
      }
   }
    
   // Jdo versions of keys
   // Return a map consisting of all the application keys
   // (application keys in superclasses need to be casted to Jdos)
   // plus the Jdo references that are keys
   public static java.util.Map getJdoKeys(WebSphereHTTPTransport obj, TopologyActionContext ctx,JdoUpdateMap updateMap) {
      // Holds at most two entries, bindAddress and name, each put only when obj has that
      // attribute.
      java.util.Map keys = new java.util.HashMap(13);
      
      // Reference super attributes
      
      try {
         if (obj.hasBindAddress()) {
            // A bind address whose record can't be found (MissingKeyException) is logged and left
            // out. sameJdo then treats the bindAddress key as missing.
            keys.put("bindAddress", (BaseJdo)BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
         new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport", "bindAddress" }), new Exception());
      } catch(MissingKeyException mkex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }                    
      
      // primitive attributes
      
      try {
          if (obj.hasName()) {
            // The name is passed through purifyString with the same 192 used by
            // generateDisplayName and sameJdoTest, so the values compared have the same form.
            keys.put("name", purifyString(obj.getName(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
         new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport", "name" }), new Exception());
      }         
      
      return keys;
   }

   public boolean similarJdo(WebSphereHTTPTransportJdo obj) {
      // Compares two records of this class by bindAddress, through BindAddressJdo.similarJdo, and
      // by name. The four fields of this class are not part of the test.
      if (obj == null) return false;

      boolean notSimilar = false;
   
      // Check the super class reference attribute bindAddress      
      if (! notSimilar) {
          // A null on either side counts as not similar, so two records that both lack a bind
          // address are not similar.
          if (jdoGetbindAddress_(this) != null && jdoGetbindAddress_(obj) != null) {
                  if (!jdoGetbindAddress_(this).similarJdo((BindAddressJdo) jdoGetbindAddress_(obj))) {
                                        notSimilar = true;
                                   }
		   } else {
              notSimilar = true;
                                }
       }
      // Check the super class primitive attribute name               
      if (! notSimilar) {
          if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
                  // Exact String equality on name, without purifyString, since both values are
                  // already stored ones.
                  if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                                        notSimilar = true;
                                   }
		   } else {
              notSimilar = true;
                                }
       }
       
      if (! notSimilar) {
         return true;
                   } else {
                     return false;
                            }
                }

   /**
   * Updates this JDO with information from an SDK object
   *
   * @param obj the SDK object that this JDO is based on
   * @param guidMap guid resolution information passed in to the
   * original api. This is passed in because the obj may not have
   * all the guid values set
   * @param ctx an SDK action context
   * @param processedObjs a set of objects processed during the persist (avoids recursion)
   * @param updateMap an updateMap being used by the SDK action
   * @exception MissingKeyException if the object does not have a
   * complete primary key (specific to JDO)
    * @exception GuidExistsException if an update would result in two JDO
    * objects sharing the same Guid
   */
   public void updateJdoByObj (
                             WebSphereHTTPTransport obj, 
                             java.util.List guidMap,
		             TopologyActionContext ctx,
                             Set processedObjs,
		             JdoUpdateMap updateMap,
                             java.util.Map stknGuidMap,
                             String attrPriosFromDb) 
		throws MissingKeyException, GuidExistsException
    {
      
       
       //Prioritization
       java.util.HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
       // This class's name is added to the updateMap's shared list before the superclass call. The
       // same list is then passed to checkPrioritization for each attribute.
       java.util.ArrayList classNames = updateMap.getClassNames();
       classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport");
                
         //Prioritization
       Guid mssGuid = ctx.getMssGuid();
       // Negative number to flag an error.
       int incomingDataSourceId = -99999;
       // Without apc_, the data-source id stays at the flag value, attrsAndDataSourcesInDb stays
       // empty, and each attribute set on obj below is written.
       java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();
       if (apc_ != null) {
           // The incoming data source is found from the context's mss guid, and the stored
           // priorities string is parsed into per-attribute data-source information.
           incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
      
       /* Prevent recursion */
      if (processedObjs.contains(obj)) {
         // An object already in processedObjs returns before any bidi change or update is queued.
         return;
      }
      try {
        // BIDI
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;

        // does this object have bidiFormat set?
        if (hasBidiFormat()) {
          // A bidiFormat already on this record takes precedence over the incoming and context
          // values.
          bidiFormat = getBidiFormat(); 
        } 
        // Cases for the incoming flag: 2 falls back to obj's own format; 1 tries automatic
        // detection; 3 or 4 end the lookup with the transform off; any other value defers to the
        // request context.
        if (obj.hasBidiFlag()) {
          int bidiFlag = obj.getBidiFlag();
          if (bidiFlag == 2) {
            endLookup = true;
            if (bidiFormat == null && obj.hasBidiFormat()) {
              // use incoming bidi if bidi is not set
              bidiFormat = obj.getBidiFormat();
            } 
          } else if (bidiFlag == 1) {
            endLookup = true;
            if (bidiFormat == null) {
              // attempt automatic detection 
              bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
          } else if (bidiFlag == 3 || bidiFlag == 4) {
            endLookup = true;
            bidiTransform = false;
          } // else inherit bidiFlag value - do nothing
        }
        // When the flag settled nothing, a context without a format turns the transform off. A
        // context with a format fills in bidiFormat only if it is still missing.
        if (endLookup == false) {
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          if (ctxBidiFormat == null) {
            bidiTransform = false;
          } else if (bidiFormat == null) { // Do not override bidiFormat 
            bidiFormat = ctxBidiFormat;
          }
        }
 
        // Only a verified bidiFormat is copied to the object
        if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
          bidiFormat = null;
        } 
        // obj itself is modified: its bidiFormat is overwritten, possibly with null, before the
        // superclass update reads it.
        obj.setBidiFormat(bidiFormat);

        // update superclass
        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // Inherited attributes are queued first, so the updates below come after the superclass's
        // in the updateMap.
        super.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

// begin obj:virtualHost
   
   try{   
   if (obj.hasVirtualHost()) {
       WebSphereVirtualHostJdo bj = null;
       try {
           // persistOther persists the referenced host with the same guidMap, updateMap and
           // processedObjs, so it is resolved or created within this persist before the reference
           // to it is queued.
           bj = (WebSphereVirtualHostJdo) persistOther(obj.getVirtualHost(), 
		   guidMap, ctx, processedObjs, updateMap, stknGuidMap);
       } catch (GuidExistsException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           throw ex;
       }
        // Prioritization
        boolean shouldWrite = true;
        if (apc_!= null) {
        // checkPrioritization decides, for the virtualHost attribute, whether the incoming data
        // source may overwrite the one recorded in the store.
        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "virtualHost");
        }
        if (shouldWrite) {        
             // The reference update names Federates as its relation type. The sslSettings update
             // below names ConfiguredUsing and passes false as its last flag where this one passes
             // true.
             updateMap.add(this, new JdoObjectUpdate(this, "virtualHost", (BaseJdo) bj, false, Federates.class, true));
        // Attribute names are lowercased as keys in attrsThatWereSet, each mapped to the incoming
        // data-source id. For example, sslEnabled is recorded as sslenabled.
        String tmp = "virtualHost";  tmp = tmp.toLowerCase();
        Integer tmpInt = new Integer(incomingDataSourceId);
        attrsThatWereSet.put(tmp, tmpInt);
        //END PRioritization
        }
       }}catch(AttributeNotSetException ex){
       // An attribute that can't be read is logged and skipped, and the remaining attributes are
       // still applied.
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       
   }
// end obj:virtualHost   
   try{   
   if (obj.hasSslSettings()) {
       WebSphereSSLSettingsJdo bj = null;
       try {
           // Same flow as virtualHost: persist the referenced settings, check the priority, then
           // queue the reference.
           bj = (WebSphereSSLSettingsJdo) persistOther(obj.getSslSettings(), 
		   guidMap, ctx, processedObjs, updateMap, stknGuidMap);
       } catch (GuidExistsException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           throw ex;
       }
        // Prioritization
        boolean shouldWrite = true;
        if (apc_!= null) {
        // The priority check uses the sslSettings attribute name.
        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sslSettings");
        }
        if (shouldWrite) {        
             updateMap.add(this, new JdoObjectUpdate(this, "sslSettings", (BaseJdo) bj, false, ConfiguredUsing.class, false));
        String tmp = "sslSettings";  tmp = tmp.toLowerCase();
        Integer tmpInt = new Integer(incomingDataSourceId);
        attrsThatWereSet.put(tmp, tmpInt);
        //END PRioritization
        }
       }}catch(AttributeNotSetException ex){
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       
   }
// end obj:sslSettings   
   try{   
   if (obj.hasSslEnabled()) {
       // Prioritization
       boolean shouldWrite = true;
       if (apc_!= null) {
           // Primitive attributes need no nested persist, only the priority check and a queued
           // value update.
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sslEnabled");
       }
       if (shouldWrite) {
            // The value is boxed from obj's getter, so an unset flag goes to the catch below and
            // queues nothing.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sslEnabled",
                                                 new Boolean(obj.getSslEnabled())));
             String tmp = "sslEnabled";  tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put(tmp, tmpInt);
      }}}catch(AttributeNotSetException ex){
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       
   }
// end primitive attr SslEnabled   



// begin primitive attr ExternalUsage   
   
   try{   
   if (obj.hasExternalUsage()) {
       // Prioritization
       boolean shouldWrite = true;
       if (apc_!= null) {
           // Same pattern as sslEnabled, applied to externalUsage.
           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "externalUsage");
       }
       if (shouldWrite) {
            // Queued as a primitive update, so the stored field changes only when
            // updatePersistentStore runs.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "externalUsage",new Boolean(obj.getExternalUsage())));
             String tmp = "externalUsage";  tmp = tmp.toLowerCase();
             Integer tmpInt = new Integer(incomingDataSourceId);
             attrsThatWereSet.put(tmp, tmpInt);
      }}}catch(AttributeNotSetException ex){
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       
   }
// end primitive attr ExternalUsage   

      }
      catch(Exception ex) {
                // Every failure is logged once here. The two declared exception types are rethrown
                // as they are, and anything else becomes a MissingKeyException.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                if (ex instanceof MissingKeyException) {
                    throw (MissingKeyException) ex;
                }
                if (ex instanceof GuidExistsException) {
                  throw (GuidExistsException) ex;
                }
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
   }

  /**
   * Copies this Jdo to another Jdo.
   */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) 
   {
      // Superclass fields are copied first. A target of another class receives only those, and an
      // error is logged.
      super.copyJdo(copyToJdo, updateMap);
      if (!(copyToJdo instanceof WebSphereHTTPTransportJdo)) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }
      
      WebSphereHTTPTransportJdo jdo = (WebSphereHTTPTransportJdo)copyToJdo;	    
    
      try {
	// Copy each attribute
        if (jdoGetvirtualHost_(this) != null) {
          // References are shared, not cloned: both records then point at the same virtual-host
          // and SSL-settings records.
          jdoSetvirtualHost_(jdo, jdoGetvirtualHost_(this));
        }
        if (jdoGetsslSettings_(this) != null) {
          jdoSetsslSettings_(jdo, jdoGetsslSettings_(this));
        }
        if (jdoGetsslEnabled_(this) != null) {
          jdoSetsslEnabled_(jdo, jdoGetsslEnabled_(this));
        }
        if (jdoGetexternalUsage_(this) != null) {
          jdoSetexternalUsage_(jdo, jdoGetexternalUsage_(this));
        }

      } 
      catch (Exception ex) {
         // A failure partway through is only logged, so the fields copied before it stay in the
         // target.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
   }
    
   /**
    * The four removal and deletion overrides only delegate. This class adds no handling for its
    * own two references.
    */
   public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
   }
    
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
   }
    
    public void deleteJdoRefs(TopologyActionContext ctx){
        super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    public void restoreJdo(TopologyActionContext ctx) {
      // Restoring only calls undelete. References and attributes are left as they are.
      undelete();
    }
    
    // Comparison Methods
   /**
   * Compares this to o. The result is a list of differences, as represented by
   * ObjectCompareResults, between this and o
   */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Starts the comparison with an empty map for cycle detection.
    return compareJdo( o,  includeDynamic,  includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap) {
    // Cycle detection
    if ((refMap.get(this, o)) != null) {
        return new ObjectCompareResults(this, o);
    }

    // Superclass differences come first. If o is not of this class, only those are returned.
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    WebSphereHTTPTransportJdo obj;
    try {
      obj = (WebSphereHTTPTransportJdo) o;
    } catch (Exception ex) {
      return results;
    }

	// Only sslSettings and the two flags are compared here; virtualHost is compared only in
	// compareJdoForMerge.
	ObjectCompareResults r;

      // dependent composite relation

    
   if ((jdoGetsslSettings_(this) == null && jdoGetsslSettings_(obj) != null) ||(jdoGetsslSettings_(this) != null && jdoGetsslSettings_(obj) == null) ) {
// A reference present on one side only is recorded as a difference without descending into it.
log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo - Diff = sslSettings");  
		results.addNestedResults("sslSettings",new ObjectCompareResults(jdoGetsslSettings_(this), jdoGetsslSettings_(obj)));
	} else {
	// Reached with both sides null or both non-null. The nested comparison runs in the
	// both-present case, and only a non-empty result is recorded.
	if (jdoGetsslSettings_(this) != null || jdoGetsslSettings_(obj) != null) {
		r = jdoGetsslSettings_(this).compareJdo((WebSphereSSLSettingsJdo) jdoGetsslSettings_(obj), includeDynamic, includeDeep, refMap);
		if (!r.isEmpty()) {
        	
			results.addNestedResults("sslSettings",r);
		}
	}
    }
      
      
    // BEGIN primitive attribute comparison
    if ( jdoGetsslEnabled_(this) != null || jdoGetsslEnabled_(obj) != null )  {
    	
        // A flag present on one side only is a difference. For example, TRUE against null is
        // recorded, while null against null is skipped by the outer test.
        if (jdoGetsslEnabled_(this) == null)
				results.addNestedResults("sslEnabled",new PrimitiveCompareResults(jdoGetsslEnabled_(this), jdoGetsslEnabled_(obj)));
        else if (jdoGetsslEnabled_(obj) == null)
            		results.addNestedResults("sslEnabled",new PrimitiveCompareResults(jdoGetsslEnabled_(this), jdoGetsslEnabled_(obj)));      
        else {
            // Both values present: recorded only when they differ, for example TRUE against FALSE.
            if (!jdoGetsslEnabled_(this).equals( jdoGetsslEnabled_(obj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo - Diff = " + "sslEnabled");
              results.addNestedResults("sslEnabled",new PrimitiveCompareResults(jdoGetsslEnabled_(this), jdoGetsslEnabled_(obj)));        
            }
        }
    }		
     // END primitive attribute comparison
    // BEGIN primitive attribute comparison
    if ( jdoGetexternalUsage_(this) != null || jdoGetexternalUsage_(obj) != null )  {
    	
        // externalUsage follows the same three-way rule as sslEnabled.
        if (jdoGetexternalUsage_(this) == null)
				results.addNestedResults("externalUsage",new PrimitiveCompareResults(jdoGetexternalUsage_(this), jdoGetexternalUsage_(obj)));
        else if (jdoGetexternalUsage_(obj) == null)
            		results.addNestedResults("externalUsage",new PrimitiveCompareResults(jdoGetexternalUsage_(this), jdoGetexternalUsage_(obj)));      
        else {
            // Only a changed value produces an entry.
            if (!jdoGetexternalUsage_(this).equals( jdoGetexternalUsage_(obj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo - Diff = " + "externalUsage");
              results.addNestedResults("externalUsage",new PrimitiveCompareResults(jdoGetexternalUsage_(this), jdoGetexternalUsage_(obj)));        
            }
        }
    }		
     // END primitive attribute comparison

    return results; 
   }  
   
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Starts the merge comparison with an empty map for cycle detection.
    return compareJdoForMerge( o,  includeDynamic,  includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap) {
    // Cycle detection
    if ((refMap.get(this, o)) != null) {
        // Same cycle check as compareJdo.
        return new ObjectCompareResults(this, o);
    }

    // Differs from compareJdo in two ways: it also compares virtualHost, and it descends through
    // compareJdoForMerge.
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    WebSphereHTTPTransportJdo obj;
    try {
      obj = (WebSphereHTTPTransportJdo) o;
    } catch (Exception ex) {
      return results;
    }

	ObjectCompareResults r;

	// Class object relation comparisons -for nonkey composite
      

 if ((jdoGetvirtualHost_(this) == null && jdoGetvirtualHost_(obj) != null) ||
             (jdoGetvirtualHost_(this) != null && jdoGetvirtualHost_(obj) == null) ) {
            // A virtual host on one side only is recorded without descending.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo - Diff = virtualHost");  
            results.addNestedResults("virtualHost",new ObjectCompareResults(jdoGetvirtualHost_(this), jdoGetvirtualHost_(obj)));
        } else {
            if (jdoGetvirtualHost_(this) != null || jdoGetvirtualHost_(obj) != null) {
                // Both hosts present, so the nested merge comparison runs and only a non-empty
                // result is kept.
                r = jdoGetvirtualHost_(this).compareJdoForMerge((WebSphereVirtualHostJdo) jdoGetvirtualHost_(obj), includeDynamic, includeDeep, refMap);
                if (!r.isEmpty()) {
        	        
                    results.addNestedResults("virtualHost",r);
                }
            }
        }
      // dependent composite relation

    
   if ((jdoGetsslSettings_(this) == null && jdoGetsslSettings_(obj) != null) ||(jdoGetsslSettings_(this) != null && jdoGetsslSettings_(obj) == null) ) {
log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo - Diff = sslSettings");  
		results.addNestedResults("sslSettings",new ObjectCompareResults(jdoGetsslSettings_(this), jdoGetsslSettings_(obj)));
	} else {
	if (jdoGetsslSettings_(this) != null || jdoGetsslSettings_(obj) != null) {
		// The SSL settings are compared through the merge variant as well.
		r = jdoGetsslSettings_(this).compareJdoForMerge((WebSphereSSLSettingsJdo) jdoGetsslSettings_(obj), includeDynamic, includeDeep, refMap);
		if (!r.isEmpty()) {
        	
			results.addNestedResults("sslSettings",r);
		}
	}
    }
      
      
    // BEGIN primitive attribute comparison
    if ( jdoGetsslEnabled_(this) != null || jdoGetsslEnabled_(obj) != null )  {
    	
        // The flag rules match those in compareJdo.
        if (jdoGetsslEnabled_(this) == null)
				results.addNestedResults("sslEnabled",new PrimitiveCompareResults(jdoGetsslEnabled_(this), jdoGetsslEnabled_(obj)));
        else if (jdoGetsslEnabled_(obj) == null)
            		results.addNestedResults("sslEnabled",new PrimitiveCompareResults(jdoGetsslEnabled_(this), jdoGetsslEnabled_(obj)));      
        else {
            if (!jdoGetsslEnabled_(this).equals( jdoGetsslEnabled_(obj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo - Diff = " + "sslEnabled");
              results.addNestedResults("sslEnabled",new PrimitiveCompareResults(jdoGetsslEnabled_(this), jdoGetsslEnabled_(obj)));        
            }
        }
    }		
     // END primitive attribute comparison
    // BEGIN primitive attribute comparison
    if ( jdoGetexternalUsage_(this) != null || jdoGetexternalUsage_(obj) != null )  {
    	
        // Same rule for externalUsage.
        if (jdoGetexternalUsage_(this) == null)
				results.addNestedResults("externalUsage",new PrimitiveCompareResults(jdoGetexternalUsage_(this), jdoGetexternalUsage_(obj)));
        else if (jdoGetexternalUsage_(obj) == null)
            		results.addNestedResults("externalUsage",new PrimitiveCompareResults(jdoGetexternalUsage_(this), jdoGetexternalUsage_(obj)));      
        else {
            if (!jdoGetexternalUsage_(this).equals( jdoGetexternalUsage_(obj))) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo - Diff = " + "externalUsage");
              results.addNestedResults("externalUsage",new PrimitiveCompareResults(jdoGetexternalUsage_(this), jdoGetexternalUsage_(obj)));        
            }
        }
    }		
     // END primitive attribute comparison

    return results; 
   }   
    
    public boolean versionedJdoExists(TopologyActionContext ctx) {
    // JDOQL query for a record of this class that has this guid and a version_ other than 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";

    List paramList = new Vector();
    // The only parameter is the guid field of this record.
    paramList.add(jdoGetguid_(this));
    
    // A non-null single result means a versioned copy exists.
    return runQuerySingle(filter, paramDecl, paramList, WebSphereHTTPTransportJdo.class, ctx.getPersistenceManager(), true) != null;
    
  }    

   /**
    * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError. The static
    * block uses it to fill the cached Class fields the first time each one is needed.
    */
   static Class class$(String className)
      {

         try
         {

            return Class.forName(className);

         }

         catch(ClassNotFoundException e)
         {

            throw new NoClassDefFoundError(e.getMessage());

         }

      }       

   /**
    * Creates an empty instance owned by sm, flagged LOAD_REQUIRED, and copies the key fields from
    * the object id. The Boolean accessors read the field directly only at or below READ_WRITE_OK,
    * so under this flag they ask the state manager.
    */
   public PersistenceCapable jdoNewInstance(StateManager sm, Object key)
   {

      WebSphereHTTPTransportJdo result;
      result = new WebSphereHTTPTransportJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
      result.jdoCopyKeyFieldsFromObjectId(key);
      return result;
   }

   /**
    * Same as the other form, without copying key fields.
    */
   public PersistenceCapable jdoNewInstance(StateManager sm)
   {

      WebSphereHTTPTransportJdo result;
      result =  new WebSphereHTTPTransportJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
      return result;
   }

   private static final long serialVersionUID = 7986871082381435101L;

   /**
    * Cached Class objects filled through class$ when first needed. Later uses reuse the cached
    * value instead of calling Class.forName again.
    */
   static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNamedEndpointJdo;

   static Class class$Ljava$lang$Boolean;

   static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereSSLSettingsJdo;

   static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereVirtualHostJdo;

   static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereHTTPTransportJdo;

   /**
    * The order of this array fixes the local index of each field used in the switches below.
    */
   private static String[] jdoFieldNames;

   private static Class[] jdoFieldTypes;

   private static byte[] jdoFieldFlags;
   /**
    * The number of managed fields in the superclass, which is the offset between the absolute
    * field indexes and this class's local ones.
    */
   private static int jdoInheritedFieldCount;

   private static Class jdoPersistenceCapableSuperclass;

   static
   {

      // The superclass field count has to be known before the switches can map absolute indexes to
      // local ones.
      jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo.jdoGetManagedFieldCount();
      jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNamedEndpointJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNamedEndpointJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNamedEndpointJdo);

      // The names are in alphabetical order, and that order fixes the local indexes:
      // externalUsage_ 0, sslEnabled_ 1, sslSettings_ 2, virtualHost_ 3.
      jdoFieldNames = new String[]
      {
         "externalUsage_"
         , "sslEnabled_"
         , "sslSettings_"
         , "virtualHost_"
      };

      // Parallel to jdoFieldNames, so the two Boolean types come first and the two reference types
      // follow in the same order.
      jdoFieldTypes = new Class[]
      {
         (class$Ljava$lang$Boolean == null ? (class$Ljava$lang$Boolean = class$("java.lang.Boolean")) : class$Ljava$lang$Boolean)
         , (class$Ljava$lang$Boolean == null ? (class$Ljava$lang$Boolean = class$("java.lang.Boolean")) : class$Ljava$lang$Boolean)
         , (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereSSLSettingsJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereSSLSettingsJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSSLSettingsJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereSSLSettingsJdo)
         , (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereVirtualHostJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereVirtualHostJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereVirtualHostJdo)
      };

      // One flag byte per field, parallel to the names. The two Boolean fields share one value and
      // the two references share another.
      jdoFieldFlags = new byte[]
      {
         21
         , 21
         , 26
         , 26
      };

      // Registers the field metadata and the superclass with JDOImplHelper, together with a
      // prototype instance built by the no-argument constructor.
      JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereHTTPTransportJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereHTTPTransportJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereHTTPTransportJdo), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereHTTPTransportJdo());
   }

   protected static int jdoGetManagedFieldCount()
   {

      // This class's four fields are added to the superclass count. For example, a superclass
      // managing 10 fields gives this class absolute indexes 10 to 13.
      return 4 + com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo.jdoGetManagedFieldCount();
   }

   public void jdoReplaceField(int index)
   {

      // An index at or above the inherited count belongs to this class and is made local; lower
      // ones go to the superclass. For example, with 10 inherited fields, index 12 becomes local 2
      // and replaces sslSettings_.
      if (index >= jdoInheritedFieldCount)
      {

         index -= jdoInheritedFieldCount;
      }
      else
      {

         super.jdoReplaceField(index);
         return;
      }

      switch (index)
      {

         case 0 :
            // The state manager is given the absolute index, so the local index has the offset
            // added back.
            externalUsage_ = (Boolean)this.jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;

         case 1 :
            sslEnabled_ = (Boolean)this.jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;

         case 2 :
            sslSettings_ = (WebSphereSSLSettingsJdo)this.jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;

         case 3 :
            virtualHost_ = (WebSphereVirtualHostJdo)this.jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;

         default :
            // A local index past 3 doesn't name a field of this class.
            throw new IllegalArgumentException();
      }
   }

   public void jdoReplaceFields(int[] fieldNumbers)
   {

      // Each index goes through jdoReplaceField, which routes it to this class or the superclass.
      for (int i = 0; i < fieldNumbers.length; i++)
      {

         this.jdoReplaceField(fieldNumbers[i]);
      }
   }

   public void jdoProvideField(int index)
   {

      // Same index split as jdoReplaceField, but the current values are handed to the state
      // manager instead of being replaced.
      if (index >= jdoInheritedFieldCount)
      {

         index -= jdoInheritedFieldCount;
      }
      else
      {

         super.jdoProvideField(index);
         return;
      }

      switch (index)
      {

         case 0 :
            // The absolute index is passed back to the state manager, as in jdoReplaceField.
            this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.externalUsage_);
            return;

         case 1 :
            this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.sslEnabled_);
            return;

         case 2 :
            this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.sslSettings_);
            return;

         case 3 :
            this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.virtualHost_);
            return;

         default :
            // Any local index other than 0 to 3 is rejected.
            throw new IllegalArgumentException();
      }
   }

   public void jdoProvideFields(int[] fieldNumbers)
   {

      // Each index goes through jdoProvideField in the order given.
      for (int i = 0; i < fieldNumbers.length; i++)
      {

         this.jdoProvideField(fieldNumbers[i]);
      }
   }

   protected void jdoCopyField(WebSphereHTTPTransportJdo other, int index)
   {

      // Copies one field directly from other; indexes of inherited fields are passed to the
      // superclass copy.
      if (index >= jdoInheritedFieldCount)
      {

         index -= jdoInheritedFieldCount;
      }
      else
      {

         super.jdoCopyField(other, index);
         return;
      }

      switch (index)
      {

         case 0 :
            // A plain field copy without the state manager, which jdoCopyFields checks beforehand.
            this.externalUsage_ = other.externalUsage_;
            return;

         case 1 :
            this.sslEnabled_ = other.sslEnabled_;
            return;

         case 2 :
            this.sslSettings_ = other.sslSettings_;
            return;

         case 3 :
            this.virtualHost_ = other.virtualHost_;
            return;

         default :
            throw new IllegalArgumentException();
      }
   }

   public void jdoCopyFields(Object o, int[] fieldNumbers)
   {

      WebSphereHTTPTransportJdo other = ((WebSphereHTTPTransportJdo)o);
      // Copying is allowed only between instances managed by the same state manager. A null
      // manager on both sides passes that test and is then rejected.
      if (other.jdoStateManager != this.jdoStateManager)
      {

         throw new IllegalArgumentException();
      }

      if (this.jdoStateManager == null)
      {

         throw new IllegalStateException();
      }

      // Each requested index is copied in turn.
      for (int i = 0; i < fieldNumbers.length; i++)
      {

         this.jdoCopyField(other, fieldNumbers[i]);
      }
   }

   public static final Boolean jdoGetexternalUsage_(WebSphereHTTPTransportJdo jdo)
   {

      // Reads the field directly when the flags allow it, when no state manager is attached, or
      // when the field is already loaded. Otherwise it asks the state manager, passing the current
      // value.
      if (jdo.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
      {

         return jdo.externalUsage_;
      }

      if (jdo.jdoStateManager == null)
      {

         return jdo.externalUsage_;
      }

      // Local index 0 plus the offset gives the absolute index of externalUsage_.
      int index = jdoInheritedFieldCount + 0;
      if (jdo.jdoStateManager.isLoaded(jdo, index))
      {

         return jdo.externalUsage_;
      }

      return (Boolean)jdo.jdoStateManager.getObjectField(jdo, index, jdo.externalUsage_);
   }

   public static final void jdoSetexternalUsage_(WebSphereHTTPTransportJdo jdo, Boolean value)
   {

      // Writes directly only at exactly READ_WRITE_OK or with no state manager attached. Otherwise
      // the state manager records the change from the old value to the new one.
      if (jdo.jdoFlags == javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
      {

         jdo.externalUsage_ = value;
         return;
      }

      if (jdo.jdoStateManager == null)
      {

         jdo.externalUsage_ = value;
         return;
      }

      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo
         .externalUsage_, value);
   }

   public static final Boolean jdoGetsslEnabled_(WebSphereHTTPTransportJdo jdo)
   {

      // Same read rule as jdoGetexternalUsage_, at local index 1.
      if (jdo.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
      {

         return jdo.sslEnabled_;
      }

      if (jdo.jdoStateManager == null)
      {

         return jdo.sslEnabled_;
      }

      int index = jdoInheritedFieldCount + 1;
      if (jdo.jdoStateManager.isLoaded(jdo, index))
      {

         return jdo.sslEnabled_;
      }

      return (Boolean)jdo.jdoStateManager.getObjectField(jdo, index, jdo.sslEnabled_);
   }

   public static final void jdoSetsslEnabled_(WebSphereHTTPTransportJdo jdo, Boolean value)
   {

      // Same write rule as jdoSetexternalUsage_, at local index 1.
      if (jdo.jdoFlags == javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
      {

         jdo.sslEnabled_ = value;
         return;
      }

      if (jdo.jdoStateManager == null)
      {

         jdo.sslEnabled_ = value;
         return;
      }

      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo
         .sslEnabled_, value);
   }

   public static final WebSphereSSLSettingsJdo jdoGetsslSettings_(WebSphereHTTPTransportJdo jdo)
   {

      // The reference accessors have no flag test. With a state manager attached, the field is
      // read directly only if it is already loaded.
      if (jdo.jdoStateManager == null)
      {

         return jdo.sslSettings_;
      }

      // Local index 2 plus the offset gives the absolute index of sslSettings_.
      int index = jdoInheritedFieldCount + 2;
      if (jdo.jdoStateManager.isLoaded(jdo, index))
      {

         return jdo.sslSettings_;
      }

      return (WebSphereSSLSettingsJdo)jdo.jdoStateManager.getObjectField(jdo, index, jdo.sslSettings_);
   }

   public static final void jdoSetsslSettings_(WebSphereHTTPTransportJdo jdo, WebSphereSSLSettingsJdo value)
   {

      // With a state manager attached, the write goes through setObjectField so the change is
      // tracked.
      if (jdo.jdoStateManager == null)
      {

         jdo.sslSettings_ = value;
         return;
      }

      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo
         .sslSettings_, value);
   }

   public static final WebSphereVirtualHostJdo jdoGetvirtualHost_(WebSphereHTTPTransportJdo jdo)
   {

      // Same read rule as jdoGetsslSettings_, at local index 3.
      if (jdo.jdoStateManager == null)
      {

         return jdo.virtualHost_;
      }

      int index = jdoInheritedFieldCount + 3;
      if (jdo.jdoStateManager.isLoaded(jdo, index))
      {

         return jdo.virtualHost_;
      }

      return (WebSphereVirtualHostJdo)jdo.jdoStateManager.getObjectField(jdo, index, jdo.virtualHost_);
   }

   public static final void jdoSetvirtualHost_(WebSphereHTTPTransportJdo jdo, WebSphereVirtualHostJdo value)
   {

      // Same write rule as jdoSetsslSettings_, at local index 3.
      if (jdo.jdoStateManager == null)
      {

         jdo.virtualHost_ = value;
         return;
      }

      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo
         .virtualHost_, value);
   }

   private void writeObject(ObjectOutputStream out) throws IOException
   {

      // jdoPreSerialize gives the state manager a chance to load the fields before default
      // serialization writes them.
      this.jdoPreSerialize();
      out.defaultWriteObject();
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
   {

      // Fields are restored as written, and no state manager is attached afterwards.
      in.defaultReadObject();
   }
}
