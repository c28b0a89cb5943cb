/*
 * Persists a JBoss J2EE application topology object into a JDO store, either finding the stored
 * record that matches it or creating a new one, and also builds its display name. The public
 * three-argument persistJdo computes the object's GUID results and may merge several master
 * records into one durable master. It may also correlate GUID aliases, then hands off to the
 * six-argument persistJdo. That step persists the parent first, locates an existing record through
 * findJdo and queues new, no-op or field updates into one shared JdoUpdateMap, which is only
 * written by updatePersistentStore afterwards. Lookups check the pending updateMap before the
 * store and match records by fileName, domain and name. The stknGuidMap passed through every call
 * maps source tokens to master GUIDs, and its empty-string key collects a set of GUIDs for objects
 * without a token.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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

public class JBossJ2EEApplicationJdo extends J2EEApplicationJdo implements PersistenceCapable, JBossJ2EEApplication {

    /**
     * Model interface name for this record type; it appears in the key-mismatch error messages and
     * is appended to the updateMap class names in updateJdoByObj.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication";

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 5367554726815036336L;

    /** Logger.
     */
    private static Logger log_ = LogFactory.getLogger(JBossJ2EEApplicationJdo.class);

    /**
     * Constructs an instance with the specified GUID
     *
     * @param guid the Guid to use for the instance.
     * @param ctx The TopologyActionContext
     */
    public JBossJ2EEApplicationJdo(Guid guid, TopologyActionContext ctx){
    	// Everything in this block runs inside one try, so an exception from any setter is logged
    	// and the partly initialised instance is still returned to the caller.
    	try{
            // A null guid means a brand-new record: a unique id from IdGenerator is wrapped into a
            // Guid by constructGuid.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from both the guid and the context version, so it must be
            // set after the guid is fixed above.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request context; persistJdo later compares them
            // against stored values to decide whether to queue updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            //set user name if it is a regular user
            if (ctx.getSessionContext() != null &&
                    ctx.getSessionContext().isRegularUser()) {
                // Only a regular session user is recorded as creator; a missing session or a
                // non-regular user falls through to the fixed name "system".
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // At creation the last modifier is the creator, and the modification time is the
            // current wall-clock millisecond value.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Both constructors call setAttrPrioCache, so every instance prepares it whether built
            // by this code or by the JDO runtime.
            setAttrPrioCache();

    	}catch(Exception ex){
                ex.printStackTrace();
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    	}
    }

    /**
     * No-argument constructor used by the JDO runtime through jdoNewInstance and by the static
     * registration block below.
     */
    public JBossJ2EEApplicationJdo() {
        setAttrPrioCache();
    }

    /**
     * Lazily filled cache of the J2EEApplicationJdo Class object, set the first time
     * jdoPersistenceCapableSuperclass is initialised.
     */
    static Class j2eeApplicationJdoClass;


    /**
     * Get all JBossJ2EEApplications as a collection.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                       boolean excludeSubclass) {
        // Returns every record of this class in the context's version; excludeSubclass is passed
        // through to the inherited query helper.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JBossJ2EEApplicationJdo.class, ctx.getVersion(),
                      excludeSubclass, pm);
    }

    /**
     * Get all JBossJ2EEApplications of the current run id as a collection.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                                boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // Same query as getAll, narrowed to records carrying the run id of the current request.
        return getAllWithRunId(JBossJ2EEApplicationJdo.class, ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               excludeSubclass, pm);
    }


    /**
     * Garbage collect the Jdo instances of this class.
     * @param ctx TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates garbage collection of this class's records for the context's version to the
        // inherited helper.
        gcJdo(JBossJ2EEApplicationJdo.class,ctx.getVersion(),ctx);
    }


    /**
     * Returns the same model interface name as OBJECT_CLASS_NAME.
     */
    @Override
    public String getClassName() { return "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication"; }


    @Override
    public Map getAllAttributes() {
        // The inherited attribute map is returned as is, since this class declares no persistent
        // fields.
        Map attributes = super.getAllAttributes();

        //no new attributes in this class

        return attributes;
    }

    /** Generate a Display Name based on naming rule
     * @return String The  display name of this object
     * @exception AttributeNotSetException - attribute is not set at this moment.
     */
   @Override
   public String generateDisplayName()
       throws AttributeNotSetException {
       // Uses the name attribute directly when it is set and non-empty; otherwise it tries naming
       // rule 0, which falls back to rule 1 and then rule 2.
       log_.debug("generateDisplayName() start");
       String name = "";
       String value = "";
       boolean attrNotSet = false;
       log_.debug("temporary hack");
       boolean disabled = false;
       disabled = false;
       if (hasName()) { value = "" + getName(); } else { attrNotSet=true; }
       // A set, non-empty name wins outright, so the domain, parent and managed system name never
       // affect the display name in that case.
       if (!attrNotSet && (value != null) && !value.equals("")) {
            name += value;
       } else {
          log_.debug("attribute name not set");
          // The naming-rule chain returns a complete name or an empty string; it never returns a
          // partial name from a rule that failed.
          name = generateDisplayNameWithNamingRule0();
          // An empty result means even the managed system name was missing, so no display name can
          // be produced and the caller gets AttributeNotSetException.
          if ((name == null) || name.equals("")) {
             log_.debug("name is null or empty str.  throw AttributeNotSetException");
             throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
       }
       // purifyString is applied with 192, the same limit used for the fileName and name keys in
       // getJdoKeys and sameJdoTest.
       return purifyString(name, 192);
   }

   /**
    * Rule 0 joins the domain's display name, the fileName and the name with colons; for domain
    * "dom1", fileName "app.ear" and name "shop" it yields "dom1:app.ear:shop".
    */
   private String generateDisplayNameWithNamingRule0()
       throws AttributeNotSetException {
       log_.debug("generateDisplayNameWithNamingRule0() start");
       String name = "";
       String value = "";
       boolean attrNotSet = false;
       boolean disabled = false;
       boolean disabledExist = false;
       disabled = false;
       // The domain's display name is generated recursively by the domain record itself, and an
       // AttributeNotSetException it throws propagates out of this method.
       if (hasDomain()) { value = "" + ((BaseJdo)getDomain()).generateDisplayName(); } else { attrNotSet=true; }
       if (disabled && !disabledExist) {
          log_.debug("attribute domain is disabled and not set");
       } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
          log_.debug("attribute domain not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return name;
       } else {
          name += value;
       }
       disabled = false;
       // Each later attribute is tested the same way: once any of the three is missing or empty,
       // rule 0 abandons its partial name.
       if (hasFileName()) { value = "" + getFileName(); } else { attrNotSet=true; }
       if (disabled && !disabledExist) {
          log_.debug("attribute fileName is disabled and not set");
       } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
          log_.debug("attribute fileName not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return name;
       } else {
          // Attributes after the first are appended with a colon separator, so a complete rule 0
          // name always has exactly two added colons.
          name += ":" + value;
       }
       disabled = false;
       if (hasName()) { value = "" + getName(); } else { attrNotSet=true; }
       if (disabled && !disabledExist) {
          log_.debug("attribute name is disabled and not set");
       } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
          log_.debug("attribute name not set or null value");
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return name;
       } else {
          name += ":" + value;
       }
       return name;
   }

   /**
    * Rule 1 has the same shape as rule 0 but starts from the parent's display name; for parent
    * "srv1", fileName "app.ear" and name "shop" it yields "srv1:app.ear:shop".
    */
   private String generateDisplayNameWithNamingRule1()
       throws AttributeNotSetException {
       log_.debug("generateDisplayNameWithNamingRule1() start");
       String name = "";
       String value = "";
       boolean attrNotSet = false;
       boolean disabled = false;
       boolean disabledExist = false;
       disabled = false;
       // The parent's display name is generated recursively, so a deep parent chain builds its
       // names through nested calls.
       if (hasParent()) { value = "" + ((BaseJdo)getParent()).generateDisplayName(); } else { attrNotSet=true; }
       if (disabled && !disabledExist) {
          log_.debug("attribute parent is disabled and not set");
       } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
          log_.debug("attribute parent not set or null value");
          // Any missing attribute in rule 1 hands over to rule 2, the last rule in the chain.
          name = generateDisplayNameWithNamingRule2();
          log_.debug("name1="+name);
          return name;
       } else {
          name += value;
       }
       disabled = false;
       if (hasFileName()) { value = "" + getFileName(); } else { attrNotSet=true; }
       if (disabled && !disabledExist) {
          log_.debug("attribute fileName is disabled and not set");
       } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
          log_.debug("attribute fileName not set or null value");
          name = generateDisplayNameWithNamingRule2();
          log_.debug("name1="+name);
          return name;
       } else {
          name += ":" + value;
       }
       disabled = false;
       if (hasName()) { value = "" + getName(); } else { attrNotSet=true; }
       if (disabled && !disabledExist) {
          log_.debug("attribute name is disabled and not set");
       } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
          log_.debug("attribute name not set or null value");
          name = generateDisplayNameWithNamingRule2();
          log_.debug("name1="+name);
          return name;
       } else {
          name += ":" + value;
       }
       return name;
   }

   /**
    * Rule 2 uses the managed system name alone with no separators; for "host-a" the display name
    * is simply "host-a".
    */
   private String generateDisplayNameWithNamingRule2()
       throws AttributeNotSetException {
       log_.debug("generateDisplayNameWithNamingRule2() start");
       String name = "";
       String value = "";
       boolean attrNotSet = false;
       boolean disabled = false;
       boolean disabledExist = false;
       disabled = false;
       if (hasManagedSystemName()) { value = "" + getManagedSystemName(); } else { attrNotSet=true; }
       if (disabled && !disabledExist) {
          log_.debug("attribute managedSystemName is disabled and not set");
       } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
          log_.debug("attribute managedSystemName not set or null value");
          // When the managed system name is missing, the method only logs and returns the empty
          // string, which makes generateDisplayName throw.
          log_.info("unexpected error: cannot generate displayName");
       } else {
          name += value;
       }
       return name;
   }


    /**
     * Creates or updates a JBossJ2EEApplicationJdo and persists it to the PersistenceManager.
     * @param obj Instance of JBossJ2EEApplication.
     * @param ctx TopologyActionContext.
     * @return BaseJdo A new or existing JdoInstance.
     * @exception AccessException
     * @exception MissingKeyException
     * @exception GuidExistsException
     */
    public static JBossJ2EEApplicationJdo persistJdo(JBossJ2EEApplication obj, 
						     TopologyActionContext ctx) 
	throws AccessException, MissingKeyException, GuidExistsException {
                    
      // Convenience entry that starts with a new empty source-token map, so the token-to-GUID
      // mappings recorded during this call are not returned to the caller.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication, TopologyActionContext)");
      JBossJ2EEApplicationJdo returnValue = null;

      // The three-argument overload does the GUID computation, merging, persistence and store
      // update.
      returnValue = JBossJ2EEApplicationJdo.persistJdo(obj, new HashMap(), ctx);

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication, TopologyActionContext)");
      return returnValue;

    }


      /** Creates or updates a JBossJ2EEApplicationJdo and persists it to the PersistenceManager.
     * @param obj Instance of JBossJ2EEApplication.
     * @param stknGuidMap Map to associate a sourceToken with a Master Guid.
     * @param ctx TopologyActionContext.
     **/
    public static JBossJ2EEApplicationJdo persistJdo(JBossJ2EEApplication obj,
						     Map stknGuidMap, 
						     TopologyActionContext ctx) 
	throws AccessException, MissingKeyException, GuidExistsException {


        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication, Map, TopologyActionContext)");
        // The naming utility turns the model object into the list of GUID results that every later
        // lookup uses.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // All changes from this call, including merges and nested objects, are collected here and
        // written only by updatePersistentStore further down.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

            // Now check if we are doing merging or not
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {
                // More than one master GUID means the object matched several stored records, which
                // are merged only when both reconciliation flags are enabled.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // We have a problem: multiple master objects have been determined
                    // So lets try to merge them together

                    ArrayList masterJdos = new ArrayList();
                    // Each master is loaded from the store; the list keeps the same order as
                    // masterGuids, and a master that cannot be loaded may leave a null entry.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // MergeUtility chooses the record that survives; when it returns null the
                    // whole merge step is skipped.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable master is removed from the list so the loop below never merges
                    // it into itself.
                    masterJdos.remove(durableJdo);  // Don't merge ourself
                    
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Perform the reorder
                    List<Guid> guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moving the durable GUID to the front of the object's GUID list lets later
                    // steps that read the list in order meet the surviving record first; for [g2,
                    // g1, g3] with durable g1 the list becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Now merge the attributes of the other masters into the durable master
                    for (int i = 0; i < masterJdos.size(); i++) {
                        // Each remaining master's attributes are merged into the durable one, and
                        // the resulting changes are queued in updateMap rather than written
                        // immediately.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                    updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // With GUID aliasing enabled, the computed GUIDs are correlated for the context
            // version before any record is looked up.
            if(props.getTopomgrGuidAliasing()) {
                // now we have the guids for obj. correlate
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any Throwable from computation, merging or correlation ends the call here, so the
            // persistence step never runs on a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Persists the object and its dependents, starting with an empty set of processed objects
        // for this call.
        JBossJ2EEApplicationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        
        // Writes every queued update in one pass, after all objects reachable from obj have been
        // processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");

        if(props.getTopomgrGuidAliasing()) {
            // GUID updates need a raw JDBC connection taken from the Kodo persistence manager, and
            // that connection is always closed in the finally block.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                // Runs only when aliasing is enabled, after the store update, so the GUIDs are
                // written for records that already exist.
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    // A failure while closing is only logged, so it cannot hide an exception
                    // thrown by updateGuids.
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication, Map, TopologyActionContext)");
        return jdo;
    }


    public static JBossJ2EEApplicationJdo persistJdo(JBossJ2EEApplication obj, 
						     List guidMap,
						     TopologyActionContext ctx, Set processedObjs,
						     JdoUpdateMap updateMap, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException
    {
	
	// Stays null for new records and is filled from the stored record's attribute priorities when
	// one exists, then passed to updateJdoByObj.
	String attrPriosFromDb = null;

        // The parent is persisted before this object so that it is already in updateMap or the
        // store when this object's references are resolved.
        try{
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }catch(AttributeNotSetException ex){
            // A parent whose attributes cannot be read is logged and skipped, but a
            // GuidExistsException from the parent aborts this object as well.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }catch(com.ibm.cdb.topomgr.GuidExistsException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks in the pending updateMap first and then in the store by master GUID; null means no
        // record exists yet.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // The new record takes the top GUID of the computed results; without one the object
            // cannot be identified and MissingKeyException is raised.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
                throw new MissingKeyException();
            }

            //stknGuidMap additions
            JBossJ2EEApplicationJdo jdo = new JBossJ2EEApplicationJdo(masterGuid, ctx);
            try {
                // Objects with a source token map that token to their GUID; objects without one
                // add their GUID to the shared set under the empty-string key, creating that set
                // on first use.
                if (obj.hasSourceToken()) { //Unique Object having a sourceToken
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                }else if ( stknGuidMap.containsKey("") ){ //Following Object without a sourceToken
                    Set stknGuids = (Set)stknGuidMap.get("");
                    stknGuids.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", stknGuids);
                }else{ //Unique Object without a sourceToken
                    Set stknGuids = new HashSet();
                    stknGuids.add(masterGuid);
                    stknGuidMap.put("", stknGuids);
                }
            }catch (AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Registering the new record before updateJdoByObj lets findJdo calls made during the
            // update find it by GUID in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try{
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }catch(com.ibm.cdb.topomgr.GuidExistsException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // The existing record is registered with a no-op entry so that later lookups in
            // updateMap find it, even when no field changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	    if (existingJdo != null && existingJdo.hasAttrPrios()) {
		// Stored attribute priorities are passed to updateJdoByObj, which hands them to the
		// prioritization parser.
		attrPriosFromDb = existingJdo.getAttrPrios();
		if (attrPriosFromDb != null) {
		    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		} 
	    }
            try{
                if (obj.hasSourceToken()) { //Object having sourceToken
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                }else if ( stknGuidMap.containsKey("") ){ //Following Object without a sourceToken
                    Set stknGuids = (Set)stknGuidMap.get("");
                    stknGuids.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", stknGuids);
                }else{ //Unique Object without a sourceToken
                    Set stknGuids = new HashSet();
                    stknGuids.add(existingJdo.getGuid());
                    stknGuidMap.put("", stknGuids);
                }
            }catch (AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A deleted record found again is revived by queuing deleted=false.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // A lower priority number replaces the stored one; incoming 2 against stored 5 queues
            // priority 2, while incoming 7 against stored 5 leaves it unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The stored record is this class or a subclass, so it is updated in place and its run
            // id is moved to the current request's.
            if (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJ2EEApplicationJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((JBossJ2EEApplicationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }catch(com.ibm.cdb.topomgr.GuidExistsException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJ2EEApplicationJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                JBossJ2EEApplicationJdo jdo;
                try {
                    // Reusing the old primary key keeps the morphed record at the same identity;
                    // an unreadable GUID or key stops the call with MissingKeyException.
                    jdo = new JBossJ2EEApplicationJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Inherited fields are copied before morphJdo, so the new instance carries the old
                // values before the incoming object's values are applied.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }catch(com.ibm.cdb.topomgr.GuidExistsException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // The stored record belongs to an unrelated class, so only an error is logged and
                // no update is queued for it.
                try{
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                      new Object[] { existingJdo.getGuid().toString(),"JBossJ2EEApplicationJdo",
                                     existingJdo.getClass().getName() }));
                }catch(AttributeNotSetException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        JBossJ2EEApplicationJdo objToReturn = null;
        BaseJdo bjdo = null;
        try{
            // A second lookup returns whichever record is now registered: the new one, the updated
            // existing one or the morphed replacement.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (JBossJ2EEApplicationJdo)bjdo;
        }catch(ClassCastException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // When the found record is not this class, a GuidExistsException carrying the
                // existing record is raised, so callers see the type clash.
                bjdo.getGuid();
                // the error is already logged; throw so that callers know it has happened.
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), (BaseJdo)existingJdo);
            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // With no usable result, the diagnostic lookup runs so that sameJdoTest logs each key that
        // differs, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof JBossJ2EEApplicationJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] { "JBossJ2EEApplicationJdo" }));
        }
        return objToReturn;
    }

    public static JBossJ2EEApplicationJdo persistJdo3(JBossJ2EEApplication obj, 
						      TopologyActionContext ctx, 
						      Map stknGuidMap) 
	throws AccessException, MissingKeyException, GuidExistsException {

      // Same as the three-argument persistJdo, with the map and context given in the other order.
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication, TopologyActionContext, Map");
      JBossJ2EEApplicationJdo returnValue = null;

      returnValue = JBossJ2EEApplicationJdo.persistJdo(obj, stknGuidMap, ctx);

      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication, TopologyActionContext, Map");
      return returnValue;

    }

    /**
     * Get an existing JBossJ2EEApplicationJdo from the PersistenceManager.
     * @param obj Instance of JBossJ2EEApplication used to retrieve a JBossJ2EEApplicationJdo.
     * @param ctx TopologyActionContext
     * @return BaseJdo The existing JBossJ2EEApplicationJdo, or null.
     */
    public static BaseJdo getJdoByGuid(JBossJ2EEApplication obj, TopologyActionContext ctx)
    {
        // Looks up by the object's own GUID only; an unset or null GUID returns null without a
        // store query.
        try {
            if( !obj.hasGuid() || (obj.getGuid()==null) )
                return null;
            else {
                return getJdoByGuid( obj.getGuid(), ctx);
            }
        } catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Get a JBossJ2EEApplicationJdo satisfying the given object.
     * @param obj JBossJ2EEApplication  used to obtain the JdoInstance.
     * @param ctx
     * @param updateMap
     * @return BaseJdo corresponding to the given JBossJ2EEApplication  object.
     * @exception MissingKeyException
     */
    public static BaseJdo getJdo(JBossJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException
    {
        // Recomputes the GUID results for obj, and any failure in that computation is logged and
        // returns null rather than throwing.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }

        // A missing master GUID with a top GUID present means the object is identifiable but not
        // stored, so null is returned; with neither GUID the object has no key and
        // MissingKeyException is raised.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            // Errors while loading by master GUID are logged and turn into a null result.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
        }
        return null;
    }

    /**
     * Using the updateMap (this is used when objects are added and thus have transient jdo objects)
     * try and find a JBossJ2EEApplicationJdo object that equals the object passed in
     *
     * If none found will try and find it by its master GUID
     *
     * @param obj
     * @param guidMap
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(JBossJ2EEApplication obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // The top GUID is required even before the updateMap scan, so an object without one fails
        // with MissingKeyException.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        // Pending records are matched by exact GUID equality; records whose GUID cannot be read
        // are logged and skipped.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }catch(AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Only when nothing pending matches is the store consulted, and it is consulted by master
        // GUID rather than top GUID.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)  {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Try and find a BaseJdo object that equals the passed in object
     *
     * * Calls findSpecificJdo() to see if there is a JBossJ2EEApplicationJdo matching
     * * the object passed in
     *
     * * If none found the superclass lookup is tried.
     *
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(JBossJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Records whether the specific lookup failed on a missing key, so the superclass result
        // decides whether to raise.
        boolean missingKey = false;



        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }


        // Fall back to the superclass lookup
        try {
            // Falls back to the superclass lookup, which can return a record of the parent type
            // that persistJdo may later morph.
            return J2EEApplicationJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            // MissingKeyException is raised only when both lookups lacked keys; if just one did,
            // the method returns null.
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication");
            }
        }

        return null;
    }

    /**
     * Try and find a JBossJ2EEApplicationJdo object that equals the object passed in
     *
     * If none found will try and find it by its master GUID
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdo(JBossJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Key values are computed once for obj and reused for every pending record compared below.
        Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;
        try {
            objKeys = JBossJ2EEApplicationJdo.getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only pending records of this class are candidates, and all three keys must match
                // through sameJdo.
                if (j instanceof JBossJ2EEApplicationJdo && ((JBossJ2EEApplicationJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            // No pending match falls back to the store lookup by master GUID, which may return
            // null or throw MissingKeyException.
            BaseJdo jdo = JBossJ2EEApplicationJdo.getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            // The key map is cleared in finally, so it is emptied even when getJdo throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Try and find a JBossJ2EEApplicationJdo object that equals the object passed in
     *
     * If none found the superclass lookup is tried.
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest(JBossJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        //First look for a matching JBossJ2EEApplicationJdo
        BaseJdo jdo = JBossJ2EEApplicationJdo.findSpecificJdoTest(obj, ctx, updateMap);
        // A record of this class found by the diagnostic comparison is returned before the
        // superclass hierarchy is tried.
        if (jdo != null) {
            return jdo;
        }
        //Then check the superclass hierarchy
        return J2EEApplicationJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Try and find a JBossJ2EEApplicationJdo object that equals the object passed in
     *
     * If none found will try and find it by its master GUID
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(JBossJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            // Pending entries implementing the model interface are compared through sameJdoTest,
            // which logs every mismatch it finds.
            if (j instanceof JBossJ2EEApplication && ((JBossJ2EEApplicationJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        // When no pending entry matches, the store lookup through getJdo is used, as in
        // findSpecificJdo.
        BaseJdo jdo = JBossJ2EEApplicationJdo.getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    public boolean sameJdo(JBossJ2EEApplication obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
    // Checks run in order fileName, domain, name, and each check is skipped once an earlier one
    // has failed.
    boolean notSame = false;
        if (!notSame) {
    // A key absent from objKeys counts as a difference, so an object missing any of the three keys
    // never matches a pending record.
    if (objKeys.get("fileName") != null) {
                String objVal = (String)objKeys.get("fileName");
                // The incoming fileName is compared against the value findLatestValue resolves
                // from this record's stored field and updateMap.
                String jdoVal = (String)findLatestValue(this, "fileName", jdoGetfileName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("domain") != null) {
                com.ibm.cdb.topomgr.jdo.BaseJdo objVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)objKeys.get("domain");
                com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo)findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
                // Domains are compared as records through jdoCompare, using the record getJdoKeys
                // resolved for the object's domain.
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
    if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        return false;
    }

    public boolean sameJdoTest(JBossJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike sameJdo, an attribute the object does not set is skipped rather than counted as a
        // difference.
        boolean notSame = false;
            if (!notSame) {
                try{
                    if(obj.hasFileName()) {
                        // The object's value is purified with the same limit used by getJdoKeys,
                        // so both sides are compared in the same form.
                        String objVal = purifyString(obj.getFileName(),192);
                        String jdoVal = (String)findLatestValue(this, "fileName", jdoGetfileName_(this), updateMap);
                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                            // Each mismatch is logged with a new Exception so the log carries the
                            // stack of the lookup that hit it.
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                    new Object[] { OBJECT_CLASS_NAME,jdoVal,objVal
                                }), new Exception());
                        }
                    }
                }catch(AttributeNotSetException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,"fileName" }), new Exception());
                        // An attribute that reports set but cannot be read counts as a difference.
                        notSame = true;
                }
            }
            try {
                if (!notSame && obj.hasDomain()) {
                    // The incoming domain is resolved to its record before comparison, and a
                    // MissingKeyException from that lookup propagates to the caller.
                    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] { OBJECT_CLASS_NAME,jdoVal,objVal
                        }), new Exception());
                    }
                }
            }catch(AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,"domain" }), new Exception());
                        notSame = true;
            }
            try {
                if (!notSame && obj.hasName()) {
                    String objVal = purifyString(obj.getName(),192);
                    String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] { OBJECT_CLASS_NAME,jdoVal,objVal
                        }), new Exception());
                    }
                }
            }catch(AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,"name" }), new Exception());
                        notSame = true;
            }
        if (!notSame) {
            return true;
        }
        return false;
    }

    public static Map getJdoKeys(JBossJ2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // The key map holds only the attributes the object sets, and sameJdo treats any absent key
        // as a difference.
        Map keys = new HashMap(13);
                    try{
                    	if(obj.hasFileName())
                            keys.put("fileName", purifyString(obj.getFileName(),192));
                    }catch(AttributeNotSetException ex){
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                            new Object[] { OBJECT_CLASS_NAME,"fileName"}), new Exception());
                    }
        try {
                    	if(obj.hasDomain())
                    keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
        }catch(AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                    new Object[] { OBJECT_CLASS_NAME,"domain"}), new Exception());
        }catch(MissingKeyException mkex){
                        // When the domain cannot be resolved for lack of keys, the domain key is
                        // left out and the object will not match any pending record.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try{
                    if(obj.hasName())
                    keys.put("name", purifyString(obj.getName(),192));
        }catch(AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                    new Object[] { OBJECT_CLASS_NAME,"name"}), new Exception());
        }
        return keys;
    }

    public boolean similarJdo(JBossJ2EEApplicationJdo obj)
    {
        // Similarity depends only on name: both names must be non-null and equal, so two records
        // with null names are not similar.
        if (obj == null) {
                return false;
            }
            boolean notSimilar = false;
            if (!notSimilar) {
                if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
                    if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            if (!notSimilar) {
                return true;
            }
            return false;
    }

    /**
     * Update a JBossJ2EEApplicationJdo object to have the same values as the object passed in
     * @param obj the object with the new information
     * @param guidMap the list representing all the Guid's that identify this object
     * @param ctx the TopologyActionContext for this transaction
     * @param processedObjs the set of objects been updated as part of this transaction
     * @param updateMap the map of updates to do as part of this transaction
     * @param stknGuidMap the map from source token to Guids
     * @param attrPriosFromDb the attribute priorities stored for the existing object
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public void updateJdoByObj(JBossJ2EEApplication obj,
			       List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
			       Map stknGuidMap,
			       String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException  
    {
      
        // Every update adds this class's model name to the updateMap's class-name list, even when
        // the object is later found already processed.
        Map attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        //integration with Prioritization
        Guid mssGuid = ctx.getMssGuid();
        // Default data source id, kept as is when apc_ is null, together with an empty map of
        // stored data sources.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_ != null){
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already handled in this call is not updated again, which stops repeated
        // updates through cyclic references.
        if (processedObjs.contains(obj)) {
            return;
        }

        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // Bidi format precedence: the record's stored format first, then by flag: 2 uses the
            // object's own format, 1 uses automatic detection, and 3 or 4 turn the transform off.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Without a deciding flag, the request's bidi format fills in a missing format; when
            // the request has none, the transform is switched off.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Only a format that passes verification is written onto the incoming object; any
            // other result clears it, so the superclass update sees a verified format or null.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass performs the attribute updates, since this class adds no fields of
            // its own.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
				 stknGuidMap, attrPriosFromDb);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Failures are rethrown as MissingKeyException or GuidExistsException; any other
            // exception is wrapped in a new MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
            else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /** Copies the fields of this object to copyToJdo. This class adds no fields of its own.
     * @param copyToJdo Jdo to copy values to.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Inherited fields are copied first; a target of another class is then only logged, since
        // there is nothing of this class's own to copy.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof JBossJ2EEApplicationJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        JBossJ2EEApplicationJdo jdo = (JBossJ2EEApplicationJdo)copyToJdo;
    }

    /** Removes the references of this object. This class adds no fields of its own.
     * @param ctx TopologyActionContext for this request batch
     */
    @Override
    public void removeJdoRefs( TopologyActionContext ctx )
    {
        // Reference removal is wholly inherited because this class holds no references of its own.
        super.removeJdoRefs( ctx );
    }

    @Override
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        // Same delegation for the variant that tracks the set of removed GUIDs, and it may raise
        // AttributeNotSetException from the superclass.
        super.removeJdoRefs( ctx, removedGuidSet );
    }

    /** Deletes the references of this object. This class adds no fields of its own.
     * @param ctx TopologyActionContext for this request batch
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Reference deletion is likewise inherited without change.
        super.deleteJdoRefs(ctx);
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removeGuidSet)
        throws AttributeNotSetException
    {
        // Delegates deletion of references for the GUID-set variant to the superclass.
        super.deleteJdoRefs(ctx, removeGuidSet);
    }

    /**
     * Restores this object by undeleting it
     * @param ctx
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted state through undelete.
        undelete();
    }

    /**
     * Compare this object with another object and indicate the differences
     * @param o the object being compared
     * @param includeDynamic include dynamic attributes in the comparison
     * @param includeDeep compare the relationships of these object as well
     * @return results of the comparison
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep)
    {
        // Starts the comparison with a new pair map used to detect cycles between compared
        // records.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already in refMap returns an empty result, which stops infinite recursion through
        // cyclic references when includeDeep is on.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // All comparison happens in the superclass; its results are returned unchanged whether or
        // not o is of this class.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            JBossJ2EEApplicationJdo obj = (JBossJ2EEApplicationJdo)o;

            return results;
        }
        catch (Exception ex) {
            return results;
        }
    }

    /**
     * Compare object for merge
     * @param o object to compare
     * @param includeDynamic passed to the superclass comparison
     * @param includeDeep passed to the superclass comparison
     * @return results of the comparison
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts the merge comparison with a new pair map for cycle detection.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare object for merge
     * @param o object to compare
     * @param includeDynamic passed to the superclass comparison
     * @param includeDeep passed to the superclass comparison
     * @param refMap Map set to avoid cycles
     * @return results of the comparison
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already seen returns an empty result instead of recursing again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // The merge comparison comes wholly from the superclass, and its results are returned
        // whether or not o is of this class.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            JBossJ2EEApplicationJdo obj = (JBossJ2EEApplicationJdo) o;
            return results;
        }
        catch (Exception ex) {
            return results;
        }
    }
    
    /**
     * versionedJdoExists
     * @param ctx 
     * @return  boolean 
     */
    @Override
    public boolean versionedJdoExists( TopologyActionContext ctx ) 
    {
      // JDOQL filter matching any record of this class with the same GUID whose version is not 0.
      String filter = "guid_ == guidParam " +
                      "&& version_ != 0";
      
      String paramDecl = "java.lang.String guidParam";
      
      List paramList = new Vector();
      // The GUID is read straight from the managed field and bound to guidParam.
      paramList.add( jdoGetguid_( this ) );
      
      // A single matching record is enough; the method returns true when the query finds one.
      Object result = runQuerySingle( filter, paramDecl, paramList,
                                      JBossJ2EEApplicationJdo.class,
                                      ctx.getPersistenceManager(), true );
      
      if ( result != null ) 
        return true;

      return false;
    }

    // JDO enhancement metadata and field management

    private static int jdoInheritedFieldCount = J2EEApplicationJdo.jdoGetManagedFieldCount();
    /**
     * Resolves the superclass once, caching it in j2eeApplicationJdoClass, and passes it to the
     * JDO registration below.
     */
    private static Class jdoPersistenceCapableSuperclass = j2eeApplicationJdoClass != null ? j2eeApplicationJdoClass : (j2eeApplicationJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo"));
    /**
     * The empty name, type and flag arrays declare that this class adds no managed fields of its
     * own.
     */
    private static String[] jdoFieldNames = { };
    private static Class[] jdoFieldTypes = { };
    private static byte[] jdoFieldFlags = { };
    /**
     * Holds this class's Class object, filled on first use by the static block that registers the
     * class with JDOImplHelper, using a prototype from the no-argument constructor.
     */
    static Class jbossJ2eeApplicationJdoClass;
    static { JDOImplHelper.registerClass(jbossJ2eeApplicationJdoClass != null ? jbossJ2eeApplicationJdoClass : (jbossJ2eeApplicationJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJ2EEApplicationJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JBossJ2EEApplicationJdo());}
    /**
     * A missing class at load time becomes NoClassDefFoundError, so the static initialisers fail
     * loudly instead of registering a null class.
     */
    static Class classForName(String name) { try { return Class.forName(name); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }}
    /**
     * New instances from the JDO runtime get the state manager, flags set to 1, and their key
     * fields copied from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) { JBossJ2EEApplicationJdo result = new JBossJ2EEApplicationJdo(); result.jdoStateManager = sm; result.jdoFlags = 1; result.jdoCopyKeyFieldsFromObjectId(oid); return result; }
    public PersistenceCapable jdoNewInstance(StateManager sm) { JBossJ2EEApplicationJdo result = new JBossJ2EEApplicationJdo(); result.jdoStateManager = sm; result.jdoFlags = 1; return result; }
    /**
     * The managed field count equals the inherited count, because this class adds zero fields.
     */
    protected static int jdoGetManagedFieldCount() { return 0 + J2EEApplicationJdo.jdoGetManagedFieldCount(); }
    /**
     * Indexes are shifted by the inherited count; if that count were 40, index 12 becomes -28 and
     * goes to the superclass as 12, while index 40 becomes 0 and is rejected.
     */
    public void jdoReplaceField(int index) { index -= jdoInheritedFieldCount; if (index < 0) { super.jdoReplaceField(index + jdoInheritedFieldCount); return; } throw new IllegalArgumentException(); }
    public void jdoReplaceFields(int[] fields) { for (int i = 0; i < fields.length; i++) { jdoReplaceField(fields[i]); } }
    /**
     * Providing a field uses the same index shift, so only inherited indexes are valid.
     */
    public void jdoProvideField(int index) { index -= jdoInheritedFieldCount; if (index < 0) { super.jdoProvideField(index + jdoInheritedFieldCount); return; } throw new IllegalArgumentException(); }
    public void jdoProvideFields(int[] fields) { for (int i = 0; i < fields.length; i++) { jdoProvideField(fields[i]); } }
    /**
     * Copying a field uses the same index shift, and any index of this class is rejected because
     * it declares none.
     */
    protected void jdoCopyField(JBossJ2EEApplicationJdo other, int index) { index -= jdoInheritedFieldCount; if (index < 0) { super.jdoCopyField(other, index + jdoInheritedFieldCount); return; } throw new IllegalArgumentException(); }
    /**
     * Fields can be copied only between instances managed by the same non-null state manager.
     */
    public void jdoCopyFields(Object other, int[] fields) { JBossJ2EEApplicationJdo o = (JBossJ2EEApplicationJdo) other; if (o.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException(); if (this.jdoStateManager == null) throw new IllegalStateException(); for (int i = 0; i < fields.length; i++) { jdoCopyField(o, fields[i]); }}
    /**
     * jdoPreSerialize runs before default serialization so that managed fields are prepared before
     * they are written.
     */
    private void writeObject(ObjectOutputStream o) throws IOException { jdoPreSerialize(); o.defaultWriteObject(); }
    private void readObject(ObjectInputStream o) throws IOException, ClassNotFoundException { o.defaultReadObject(); }
}
