package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of an OracleAppJDBCConnectionPool. The persistJdo methods map a model object to
 * its stored Jdo by guid, merging, morphing or creating it, and queue every change in a
 * JdoUpdateMap.
 */
public class OracleAppJDBCConnectionPoolJdo extends J2EEResourceJdo implements OracleAppJDBCConnectionPool, PersistenceCapable {

    private static Logger log_;


    /**
     * Returns a map with all attributes
     * @return a Map containing all set and gettable attributes of this OracleAppJDBCConnectionPoolJdo
     */
    @Override
    public Map getAllAttributes() {
        // Each attribute is read in its own try block, so one unset attribute is logged without
        // dropping the others. Only attributes that are set are added, and primitive values are
        // boxed.
        Map m = super.getAllAttributes();

        try {
            if (hasJdbcDriver()) {
                m.put("jdbcDriver", getJdbcDriver());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasFactoryClass()) {
                m.put("factoryClass", getFactoryClass());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasTimeToLiveTimeout()) {
                m.put("timeToLiveTimeout", new Integer(getTimeToLiveTimeout()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLowerThresholdLimit()) {
                m.put("lowerThresholdLimit", new Integer(getLowerThresholdLimit()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPropertyCheckInterval()) {
                m.put("propertyCheckInterval", new Integer(getPropertyCheckInterval()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMinConnections()) {
                m.put("minConnections", new Integer(getMinConnections()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMaxConnectAttempts()) {
                m.put("maxConnectAttempts", new Integer(getMaxConnectAttempts()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasUsedConnectionWaitTimeout()) {
                m.put("usedConnectionWaitTimeout", new Integer(getUsedConnectionWaitTimeout()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasUrl()) {
                m.put("url", getUrl());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInitialLimit()) {
                m.put("initialLimit", new Integer(getInitialLimit()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAbandonedConnectionTimeout()) {
                m.put("abandonedConnectionTimeout", new Integer(getAbandonedConnectionTimeout()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInactivityTimeout()) {
                m.put("inactivityTimeout", new Integer(getInactivityTimeout()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasJdbcDataSources()) {
                m.put("jdbcDataSources", getJdbcDataSources());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasConnectionRetryInterval()) {
                m.put("connectionRetryInterval", new Integer(getConnectionRetryInterval()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasImplicitConnectionCache()) {
                m.put("implicitConnectionCache", new Boolean(getImplicitConnectionCache()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasApplication()) {
                m.put("application", getApplication());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasNumCachedStatements()) {
                m.put("numCachedStatements", new Integer(getNumCachedStatements()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#generateDisplayName()
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean  attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled=false;
        disabled=false;
        
        // The plain name wins when set and non-empty. Otherwise the fallbacks are tried in order:
        // domain:name, then server:name, then managedSystemName.
        if (hasName()){
            str="" + getName();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set");
            name=generateDisplayNameWithNamingRule0();
            // Only an empty result from the whole fallback chain makes display-name generation
            // fail.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name+=str;
        }
        return purifyString(name, 192);
        }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean  attrNotSet = false;
        boolean disabled=false;
        boolean disabledExist=false;
        disabled=false;
        
        if (hasDomain()){
            // The domain's own display name is used. Its AttributeNotSetException propagates out
            // of this method.
            str="" + ((BaseJdo)getDomain()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // With both flags false as set above, this means: domain set and giving a non-empty name.
        // Anything else falls to rule 1.
        if (!((disabled && disabledExist) || attrNotSet) && str != null && !str.equals("")) {
            name+=str;
        } else if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute domain is disabled and not set");
            
            }
        else {
            log_.debug("attribute domain not set or null value");
            name=generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        disabled=false;
        
        if (hasName()){
            str="" + getName();
        } else {
            attrNotSet = true;
        }
        if (!((disabled && disabledExist) || attrNotSet) && str != null && !str.equals("")) {
            // Example: domain display name "D1" and name "pool1" give "D1:pool1". An unset or
            // empty name discards the domain part and falls to rule 1.
            name+=":"+str;
        } else if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute name is disabled and not set");
            
            }
        else {
            log_.debug("attribute name not set or null value");
            name=generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        
        return name;
    }

   private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean  attrNotSet = false;
        boolean disabled=false;
        boolean disabledExist=false;
        disabled=false;
        
        if (hasServer()){
            // The server's display name plays the role the domain had in rule 0. Its exception
            // propagates too.
            str="" + ((BaseJdo)getServer()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (!((disabled && disabledExist) || attrNotSet) && str != null && !str.equals("")) {
            name+=str;
        } else if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute server is disabled and not set");
            
            }
        else {
            log_.debug("attribute server not set or null value");
            name=generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }
        disabled=false;
        
        if (hasName()){
            str="" + getName();
        } else {
            attrNotSet = true;
        }
        if (!((disabled && disabledExist) || attrNotSet) && str != null && !str.equals("")) {
            // As in rule 0, the server part is kept only together with a non-empty name. Otherwise
            // rule 2 is tried.
            name+=":"+str;
        } else if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute name is disabled and not set");
            
            }
        else {
            log_.debug("attribute name not set or null value");
            name=generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }
        
        return name;
    }

   private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean  attrNotSet = false;
        boolean disabled=false;
        boolean disabledExist=false;
        disabled=false;
        
        if (hasManagedSystemName()){
            str="" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        // An unset or empty managedSystemName falls to rule 3, which reads the same attribute
        // again.
        if (!((disabled && disabledExist) || attrNotSet) && str != null && !str.equals("")) {
            name+=str;
        } else if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute managedSystemName is disabled and not set");
            
            }
        else {
            log_.debug("attribute managedSystemName not set or null value");
            name=generateDisplayNameWithNamingRule3();
            log_.debug("name2="+name);
            return name;
        }
        
        return name;
    }

   private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean  attrNotSet = false;
        boolean disabled=false;
        boolean disabledExist=false;
        disabled=false;
        
        if (hasManagedSystemName()){
            str="" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (!((disabled && disabledExist) || attrNotSet) && str != null && !str.equals("")) {
            name+=str;
        } else if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute managedSystemName is disabled and not set");
            
            }
        else {
            // Last rule: the empty name is returned, and generateDisplayName turns it into an
            // AttributeNotSetException.
            log_.debug("attribute managedSystemName not set or null value");
            // last naming rule; the empty name is returned
            log_.info("unexpected error: cannot generate displayName");
        }
        
        return name;
    }

    // persistence method

    /**
     * Obtain a Jdo for this object, persisting any attributes set.
     * @param obj The object to obtain a Jdo for
     * @param ctx The topology action context
     * @return The Jdo that compares with obj
     */
    public static OracleAppJDBCConnectionPoolJdo persistJdo(OracleAppJDBCConnectionPool obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool, TopologyActionContext)");
        OracleAppJDBCConnectionPoolJdo returnValue = null;
        // Starts with an empty source-token map, so only this call's objects are recorded in it.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Obtain a Jdo for this object, persisting any attributes set.
     * @param obj The object to obtain a Jdo for
     * @param ctx The topology action context
     * @param stknGuidMap A map containing SourceToken to GUID mapping pairs.
     * @return The OracleAppJDBCConnectionPoolJdo Jdo that compares with obj
     */
    public static OracleAppJDBCConnectionPoolJdo persistJdo(OracleAppJDBCConnectionPool obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any Throwable from guid computation, master merging or guid correlation is only logged.
        // Persistence below still runs, with guidMap left null if computeGuidResults itself
        // failed.
        try {
           // Guid results are computed against the version carried in the context.
           guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            //client merging
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                //get the masters to merge if there is more than one

                List masterGuids = getGuidMasters(obj,guidMap); 
                // Merging only happens when two or more master guids match the object. A single
                // master, or none, is left as is.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList(); 
                    
                    for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid)masterGuids.get(i); 
                            // Adding at index i keeps masterJdos aligned with masterGuids, one
                            // entry per guid. An entry may be null when a guid has no Jdo.
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx)); 
                    }

                    //determine durable master jdo
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos); 
                    
                    //remove the durableJdo from masterJdos
                    masterJdos.remove(durableJdo); 

                    //add durable guid to guid map.
                    GuidResult gResult = getGuidResult(guidMap, obj); 
                    // Move the durable master's guid to index 0 of this object's guid list.
                    // Removing it first keeps it from appearing twice.
                    List guids = gResult.getGuidList(); 
                    Guid durableGuid = durableJdo.getGuid(); 
                    guids.remove(durableGuid); 
                    guids.add(0, durableGuid); 

                    //merge all transient jdos to durable jdo
                    for (int i = 0; i < masterJdos.size(); i++) {

                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i); 
                        // Null entries from guids without a stored Jdo are skipped. Every other
                        // master is merged into the durable Jdo through updateMap.
                        if (transientJdo != null) {
                           MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0 , ctx); 
                        }
                    }
                }
            }

            // Guid correlation runs only when aliasing is enabled. The same switch controls
            // recording the guids after the store update.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Should not come here but just in case an exception occurs
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        // Get a Jdo for all the objects.
        OracleAppJDBCConnectionPoolJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // All updates gathered in updateMap, including the merges above, are applied to the store
        // here, after the whole object graph has been walked.
        updatePersistentStore(updateMap,ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        // now record the created guids.
        if (props.getTopomgrGuidAliasing()) {
           // The connection is closed in the finally block even if updateGuids fails. A failure on
           // close is only logged, so it cannot replace an earlier exception or the returned Jdo.
           Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
           try {
              updateGuids(guidMap, conn);
           } finally {
              try {
                 conn.close();
              } catch(Exception ex) {
                  log_.error("Unexpected error", ex );
              }
           }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool, Map, TopologyActionContext)");
        return jdo;
    }

    /**
    * Obtain a Jdo for this object, persisting any attributes set.
    * @param obj The object to obtain a Jdo for
    * @param guidMap A map of guids to objects
    * @param ctx The topology action context
    * @param processedObjs A Set of objects whose children have been processed.
    * @param updateMap A JdoUpdateMap of Jdo update objects
    * @return The Jdo that compares with obj
    */
    public static OracleAppJDBCConnectionPoolJdo persistJdo(OracleAppJDBCConnectionPool obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

	    String attrPriosFromDb = null;
        try {
            // The parent is persisted before this object is looked up. A GuidExistsException from
            // it aborts the call. An unset parent attribute is only logged.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
        }

        ctx.getAuditLog();
        
        ctx.getPersistenceManager();
        // A null result means the object is new. Otherwise it is merged into, or morphed from, the
        // stored Jdo.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        // *******************************
        // New Object
        // *******************************
        if (existingJdo == null) {
            // Get the master guid from the guid map
            Guid masterGuid = getTopGuid(guidMap, obj);

            // Without a master guid no Jdo can be built. MissingKeyException is thrown before
            // anything is added to updateMap or stknGuidMap.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            // Construct a Jdo
            OracleAppJDBCConnectionPoolJdo jdo = new OracleAppJDBCConnectionPoolJdo(masterGuid, ctx);
            //populate stknGuidsMap and also add it to updateMap
            try {
                // Rule for stknGuidMap: an object with a source token maps that token to one Guid.
                // Objects without a token collect their guids in a Set stored under the key "".
                // Readers must expect both value types.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }                
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new Jdo is registered in updateMap before updateJdoByObj fills in its
            // attributes. The lookup at the end passes the same updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);                
			
            // Update the Jdo
			try {
            	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
            // **************************
            // Exisiting Object
            // **************************
        }
        else {
            // An existing Jdo is registered with a no-op update before any field updates are
            // queued for it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // take over the attribute priorities stored in the db, if any
            if(existingJdo != null && existingJdo.hasAttrPrios()){
                // Stored attribute priorities are passed on to updateJdoByObj. For a new object
                // attrPriosFromDb stays null.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null) {				    
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);                    
                }
            }
            //populate stknGuidsMap
            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            /*
             * An object that is seen again is no longer deleted.
             */
            if(existingJdo.getDeleted()) { 
                // Seeing the object again clears its deleted flag.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
                }
            /* 
             * Mark object with the newest priority. Use PrimitiveUpdate over setPriority
             * During comparison priority could differ so always set it here.
             */
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {                
                // The priority is only ever lowered, to the request's value. A request with an
                // equal or higher number leaves the stored priority unchanged.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }            
            
            // Three cases: the stored Jdo is already this class (merge), a superclass of it
            // (morph), or an unrelated class (refuse).
            if (!OracleAppJDBCConnectionPoolJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // ****************************************************
                // Case 2: Need to morph obj to OracleAppJDBCConnectionPoolJdo
                // ****************************************************
                if (existingJdo.getClass().isAssignableFrom(OracleAppJDBCConnectionPoolJdo.class)) {
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                    // Create a new Jdo with the specified guid
                    OracleAppJDBCConnectionPoolJdo jdo; 
					
					try {
						// The replacement Jdo reuses the stored guid. An unreadable guid or key is
						// reported as MissingKeyException.
						jdo = new OracleAppJDBCConnectionPoolJdo(existingJdo.getGuid(), ctx);
						// The morphed Jdo takes over the stored primary key as well as the guid,
						// so it replaces the existing record rather than adding a second one.
						jdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
						throw new MissingKeyException();
					}
                    // Copy all Jdo attributes. This operation might result in
                    // Cascaded morphs of other Jdo attributes.
                    existingJdo.copyJdo(jdo, updateMap);

                    // Trigger the update of the object graph by morphing the old Jdo
                    morphJdo(existingJdo, jdo, updateMap);
					try {
	                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;
					}

                } else {
                    // ***************************************
                    // Case 3: No Morph - refuse to update
                    // ***************************************
                    try {
                        // The object's attributes are not written in this case. The lookup below
                        // then usually finds the other class and fails the cast.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "OracleAppJDBCConnectionPoolJdo", existingJdo.getClass().getName()}));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
            else {
                // *******************************************
                // Case 1 : Normal Merge into existing object
                // *******************************************
                try {
                    ((OracleAppJDBCConnectionPoolJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
                }
                //If updateJdoByObj, make sure later versions are set (if any updated)
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // Only the plain-merge case stamps the current run id, and only when it
                    // differs from the stored one.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
        }
        OracleAppJDBCConnectionPoolJdo objToReturn = null;
        
        BaseJdo bjdo=null;
        
        try {
            // Look the Jdo up again after all updates were queued. After a morph or a new insert
            // this can differ from existingJdo. If the found Jdo is not of this class, the cast
            // fails and a GuidExistsException carrying existingJdo is thrown instead.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (OracleAppJDBCConnectionPoolJdo)bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
				bjdo.getGuid();
            	throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {				
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {				
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
			} 
        }
        // Reached with a null result when no Jdo was found or its guid could not be read. The
        // caller receives null, not an exception.
        if (objToReturn == null || !(objToReturn instanceof OracleAppJDBCConnectionPoolJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "OracleAppJDBCConnectionPoolJdo"}));
        }   
        return objToReturn;
    }

}
