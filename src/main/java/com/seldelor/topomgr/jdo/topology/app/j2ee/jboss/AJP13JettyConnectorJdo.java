/*
 * Maps an AJP13JettyConnector model object onto a persistence-capable JDO record that declares no
 * stored fields of its own and relies on JettyHTTPConnectorJdo for all of them. The public
 * persistJdo computes GUIDs with the naming utility, can merge several master records into one
 * durable record, then finds or creates this record and queues every change in a shared
 * JdoUpdateMap. Only after that does it write the map with updatePersistentStore and, when
 * aliasing is on, update GUIDs over a JDBC connection. Lookups check records already in the update
 * map before the database, first by key attributes here and then through the superclass lookup.
 * The JDO hooks at the end pass field numbers below the inherited count to the superclass and
 * reject any other number.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * Adds display-name rules, key matching and the JDO registration for this model type on top of the
 * inherited connector record.
 */
public class AJP13JettyConnectorJdo extends JettyHTTPConnectorJdo implements PersistenceCapable, AJP13JettyConnector {
	/**
	 * One logger shared by all instances and by the static lookup and persist helpers.
	 */
	private static Logger log_ = LogFactory.getLogger(AJP13JettyConnectorJdo.class);
	
    /* name of the Object this Jdo maps to */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector";

    /**
     * Reports the model interface name held in OBJECT_CLASS_NAME, not the name of this Jdo class.
     */
    public String getClassName() {
        return AJP13JettyConnectorJdo.OBJECT_CLASS_NAME;
    }

    // Constructor with GUID
    public AJP13JettyConnectorJdo(Guid guid, TopologyActionContext ctx) {
        // The superclass constructor runs first, so everything below overwrites whatever defaults
        // it set.
        super();
        try {
            // A null GUID means a brand-new object, so a fresh one is built from IdGenerator; a
            // given GUID is kept as is.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // The primary key is built from the GUID together with the context version, so the pk
            // depends on both values.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session that reports a regular user puts its user name into createdBy; a
            // missing session or any other user gives "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            // The last-modified fields start out equal to the creator and the current clock time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Called after the fields above are set, in both constructors.
            setAttrPrioCache();
        }
        catch (Exception ex) {
        	// Any exception in the block is logged and the constructor still returns, leaving the
        	// fields set before the failure in place.
        	ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument form sets no GUID, version or audit fields; jdoNewInstance and the static
     * registration below build instances through it.
     */
    public AJP13JettyConnectorJdo() {
        super();
        setAttrPrioCache();
    }

    /**
     * Delegates to the inherited query for this class at the context's version; excludeSubclass is
     * passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(
            AJP13JettyConnectorJdo.class,
            ctx.getVersion(),
            excludeSubclass,
            pm);
    }

    /**
     * Same as getAll but also narrowed to the run id of the current request context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(
            AJP13JettyConnectorJdo.class,
            ctx.getVersion(),
            ctx.getRequestContext().getRunId(),
            excludeSubclass,
            pm);
    }

    /**
     * Delegates the inherited garbage collection for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(AJP13JettyConnectorJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * This class adds no attributes, so the superclass map is returned unchanged.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * Picks the name attribute when it is set and non-empty, else falls back to rule 0 (parent and
     * primarySAP), which in turn falls back to rule 1 (managedSystemName). For example a name
     * "conn1" gives "conn1" directly. If every rule yields an empty string an
     * AttributeNotSetException is thrown, and the chosen text is passed through purifyString with
     * a limit of 192.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = (false);

        // attribute name
        if (hasName() != false) {
            // Concatenating with "" turns a null name into the text "null", so only an unset or
            // empty name reaches the fallback.
            str = "" + getName();
        }
        else {
            attrNotSet = true;
        }
        if (attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute name not set");
            // An empty result from the fallback chain is the one case in which no display name
            // exists.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            // name starts empty, so this is just the name attribute.
            name = name + str;
        }

        return purifyString(name, 192);
    }

    /**
     * Builds "parent:primarySAP" from the display names of the two related records; for parent "A"
     * and primarySAP "B" the result is "A:B". If either attribute is unset or its display name is
     * empty, the partial text is dropped and rule 1's result is returned instead. Both calls
     * recurse into generateDisplayName of the related records, so their AttributeNotSetException
     * propagates.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = (false);
        // attribute parent
        if (hasParent() != false) {
            // The parent's own display name is used, so this name changes whenever the parent's
            // name changes.
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        // With disabled and disabledExist both fixed at false, only the fallback branch or the
        // append branch can be taken.
        if (disabled     && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute parent not set or null value");
            // Falls back to managedSystemName rather than a partial "parent:" text.
            name = (generateDisplayNameWithNamingRule1());
            log_.debug("name0=" + name);
            return name;
        }
        else {
            name = name + str;
        }
        // attribute primarySAP
        disabled = (false);
        if (hasPrimarySAP() != false) {
            // attrNotSet is still false here because a missing parent would already have returned
            // above.
            str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if (disabled     && !disabledExist) {
            log_.debug("attribute primarySAP is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute primarySAP not set or null value");
            name = (generateDisplayNameWithNamingRule1());
            log_.debug("name0=" + name);
            return name;
        }
        else {
            // The colon is the only separator between the two parts.
            name = name + ":" + str;
        }
        return name;
    }

    /**
     * Returns managedSystemName as text, or an empty string when it is unset or empty; the empty
     * string is what makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = (false);
        // attribute managedSystemName
        if (hasManagedSystemName() != false) {
            str = "" + getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if (disabled     && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute managedSystemName not set or null value");
            // Only logs; the empty name is returned and the caller decides to throw.
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + str;
        }
        return name;
    }

    /**
     * Convenience entry that starts with an empty source-token map, so the mapping built during
     * the persist is not returned to the caller.
     */
    public static AJP13JettyConnectorJdo persistJdo(AJP13JettyConnector obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector, TopologyActionContext)");
        AJP13JettyConnectorJdo returnValue = null;
        returnValue = (persistJdo(obj, new HashMap(), ctx));
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist: computes GUID results, optionally merges duplicate masters, queues this
     * object and its relations in one JdoUpdateMap, then writes that map in a single
     * updatePersistentStore call. GUID aliases are written last over a raw connection when the
     * aliasing property is on. stknGuidMap is filled with source token to GUID entries along the
     * way.
     */
    public static AJP13JettyConnectorJdo persistJdo(AJP13JettyConnector obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector, Map, TopologyActionContext)");

        // Find or create GUIDs for this object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Passed to computeGuidResults and not read again in this method.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Collects every new, no-op and primitive update; nothing reaches the store until
        // updatePersistentStore below.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation properties are enabled.
            if (props.getReconciliationEnhancementsEnabled() && 
            		props.getReconciliationMergeEnabled()) {
            	
            	List masterGuids = getGuidMasters(obj, guidMap);
            	// More than one master GUID means this one object matches several stored records,
            	// which are merged into one.
            	if (masterGuids != null && masterGuids.size() > 1) {

            		// get the masterJdos
            		ArrayList masterJdos = new ArrayList();
            		for (int i = 0; i < masterGuids.size(); i++) {
            			Guid aMasterGuid = (Guid)masterGuids.get(i);
            			// Each master GUID is looked up in order, so masterJdos holds the records
            			// at the same positions as masterGuids.
            			masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
            		}
            		// determine the durableGuid
            		BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            		if (durableJdo != null) {
            		// the remaining jdos get merged into the durable one
            		masterJdos.remove(durableJdo);
            		// update the guidResults
            		GuidResult gResult = getGuidResult(guidMap, obj);
            		List guids = gResult.getGuidList();
            		Guid durableGuid = durableJdo.getGuid();
            		// move the durableGuid to the front of the guidList
            		guids.remove(durableGuid);
            		guids.add(0, durableGuid);

            		for (int i = 0; i < masterJdos.size(); i++) {
            			BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            			if (transientJdo != null) {
            				// Each remaining record's data is merged into the survivor, with the
            				// changes queued in the same updateMap that the insert below uses.
            				MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            			}
            		}
            		}
            	}
            }

            if (props.getTopomgrGuidAliasing()) {
                // Correlation runs after any merge, so it sees the reordered GUID list.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any Throwable from GUID computation, merging or correlation becomes a
            // MissingKeyException; the original cause only reaches the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Insert object
        AJP13JettyConnectorJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // finally update the datastore
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block even when updateGuids throws.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    // A failure to close is logged and not rethrown, so it cannot hide an
                    // exception from updateGuids.
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector, Map, TopologyActionContext)");

        // May be null when the lookup after the insert did not return a record of this class.
        return jdo;
    }

    /**
     * Recursive worker used for this object and, through the persist helpers, for related objects.
     * It persists the parent first, finds an existing record or creates one, records the source
     * token, then lets updateJdoByObj copy attributes; all changes go into updateMap.
     * processedObjs is handed down so that objects already handled are not processed again.
     */
    public static AJP13JettyConnectorJdo persistJdo(
        AJP13JettyConnector obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws
        AccessException,
        MissingKeyException,
        GuidExistsException {
        // Stays null for a new record, which tells updateJdoByObj there are no stored attribute
        // priorities to test against.
        String attrPriosFromDb = null;     // Var to hold the attr prios from the database.

        // Persist any static parents
        try {
            // The parent is persisted before this object is looked up and updated; an unset parent
            // is only logged, while a GUID clash is rethrown.
            if (obj.hasParent()) {
                persistOther(
                    obj.getParent(),
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	throw ex;
        }																								
	
        // Now see if this object already exists
        Guid guid;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks pending records in updateMap by GUID before asking the database by master
        // GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        if (existingJdo == null) {
            // create new jdo object
            guid = getTopGuid(guidMap, obj);
            if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            AJP13JettyConnectorJdo jdo = new AJP13JettyConnectorJdo(guid, ctx);
            try {
                // Objects with a source token map token to GUID; objects without one are gathered
                // into a single Set stored under the key "". For example two tokenless objects
                // with GUIDs g1 and g2 leave "" mapped to {g1, g2}.
                if(obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(),guid);
                }
                else if(stknGuidMap.containsKey("")){
                    Set s = (Set)stknGuidMap.get("");
                    s.add(guid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                }
                else{
                    Set s = new HashSet();
                    s.add(guid);
                    stknGuidMap.put("",s);
                }
            }
            catch(AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The record is registered as new before updateJdoByObj fills its attributes.
            updateMap.add(jdo,new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + guid);
            try {
                jdo.updateJdoByObj(
                    obj,
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap,
                    attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else { // object already exists
            // Registers the existing record in updateMap even if nothing else changes.
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));
            /*
             * Check if the attr prios are in the DB to see if we have to do a prio test.
             */
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try{
                if(obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                }
                else if(stknGuidMap.containsKey("")){
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                }
                else{
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("",s);
                }
            }
            catch(AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            //added to undelete a previous deleted object
            if (existingJdo.getDeleted()) {                
                // Seeing the object again reverses an earlier soft delete.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // check if need to bump up priority, (only if incoming priority is higher)
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));  
            }

            // existing object to be updated must have equivalent or sub-class type
            if (AJP13JettyConnectorJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    // update object
                    ((AJP13JettyConnectorJdo)existingJdo).updateJdoByObj(obj,
                                                                      guidMap,
                                                                      ctx,
                                                                      processedObjs,
                                                                      updateMap,
                                                                      stknGuidMap,
                                                                      attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                
                    throw ex;
                }
                // The run id is updated after the attribute update only when it differs from the
                // current request's run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(AJP13JettyConnectorJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // morph jdo into proper type
                AJP13JettyConnectorJdo jdo;
                try {
                    jdo = new AJP13JettyConnectorJdo(existingJdo.getGuid(), ctx);
                    // Keeping the old primary key lets the new record replace the stored row
                    // instead of adding a second one.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) { 
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Fields are copied into the new record before morphJdo runs, and only then are
                // the incoming attributes applied on top.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);


                try {
                    // update object
                    jdo.updateJdoByObj(obj,
                                       guidMap,
                                       ctx,
                                       processedObjs,
                                       updateMap,
                                       stknGuidMap,
                                       attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);                
                    throw ex;
                }
            }
            else {
            	// A stored record of an unrelated class is left untouched; only an error naming
            	// both class names is logged.
            	try {
            		// No relationship between existing and new object type - this is an error since it
            		// will be persisted with no correlation
            		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
            			existingJdo.getGuid().toString(), "AJP13JettyConnectorJdo", existingJdo.getClass().getName()}));
            	}
            	catch(AttributeNotSetException ex) {
            		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            	}
            }
        }

        // look up the jdo that was just persisted
        AJP13JettyConnectorJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // Looks the object up again through the same updateMap, so a record created above is
            // found among the pending updates.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (AJP13JettyConnectorJdo)bjdo;
        } catch (ClassCastException ex) {            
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

        // When no record of this class is found, findJdoTest repeats the key lookup and logs each
        // key that fails to match, before the error itself is logged.
        if (objToReturn == null || !(objToReturn instanceof AJP13JettyConnectorJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "AJP13JettyConnectorJdo" }));
        }

        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the map and context in a different argument
     * order.
     */
    public static AJP13JettyConnectorJdo persistJdo3(AJP13JettyConnector obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector, TopologyActionContext, Map");
        AJP13JettyConnectorJdo returnValue = null;
        returnValue = (persistJdo(obj, stknGuidMap, ctx));
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns null when the model object has no GUID or a null one, and also when reading the GUID
     * fails.
     */
    public static BaseJdo getJdoByGuid(AJP13JettyConnector obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Looks a stored record up by the master GUID from freshly computed GUID results. A failure in
     * GUID computation or in the lookup gives null. No master GUID with a top GUID means the
     * object is not stored yet, so null is returned; with neither GUID, MissingKeyException is
     * thrown.
     */
    public static BaseJdo getJdo(AJP13JettyConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Find or create GUIDs for this object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Find the GUID for this object
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            Guid guid = getTopGuid(guidMap, obj);
            if (guid == null) {
                throw (new MissingKeyException());
            }
            return null;
        }

        // look the object up by its master GUID
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    }

    /**
     * GUID-based lookup: scans the records pending in updateMap for one whose GUID equals the top
     * GUID, then falls back to the master GUID in the database. A record whose GUID cannot be read
     * is logged and skipped, and no master GUID gives null.
     */
    public static BaseJdo findJdo(AJP13JettyConnector obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // check to see if this object exists - first check updateMap
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // didn't find it, so it may already exist in the db
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Key-based lookup that tries this class's own keys first and then the superclass lookup. A
     * found record is returned at once.
     */
    public static BaseJdo findJdo(AJP13JettyConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	//
    	// remembers that the specific lookup could not run because obj lacked key attributes
    	//
    	boolean missingKey = false;
    	try {
    		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    		//
    		//////////////////////////////////////////
    		// execute the specificClass query
    		// returns null, or the found jdo
    		//////////////////////////////////////////
    		//
    		if (jdo != null) { return jdo;	}
    	} catch (MissingKeyException mkex) {
    		// A missing key here does not stop the superclass attempt.
    		missingKey = true;
    	}

    	try {
    		return JettyHTTPConnectorJdo.findJdo(obj, ctx, updateMap);
    	} catch (MissingKeyException mkex) {
    		// MissingKeyException is thrown only when both this class and the superclass lacked
    		// keys; if only the superclass lacked them, null is returned.
    		if (missingKey) {
    			//
    			// neither this class nor the superclass had enough keys to look the object up
    			//
    			throw new MissingKeyException(AJP13JettyConnectorJdo.OBJECT_CLASS_NAME);
    		} else { return null; }
    	}
    }

    /**
     * Computes the key map once, compares it with every pending record of this class in updateMap,
     * and falls back to the GUID-based getJdo. The first pending record whose keys match wins.
     */
    public static BaseJdo findSpecificJdo(AJP13JettyConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        //
    	Map objKeys = null;
    	
        try {
	    	
	    	// check to see if this object exists - first check updateMap
	        Set updatedJdos = updateMap.getJdos();
	        objKeys = getJdoKeys(obj, ctx, updateMap); 
	            
	    	// if the  first iterator linear search doesn't find it - then use a query
	        Iterator iter = updatedJdos.iterator();
	        while (iter.hasNext()) {
	            BaseJdo j = (BaseJdo)iter.next();
	            if (j instanceof AJP13JettyConnectorJdo) {
	            	if ( ((AJP13JettyConnectorJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
	            		return j;
	            	}
	            }
	        }
		
	        // didn't find it, so it may already exist in the db
		
	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
		    if (jdo != null) {
		        return jdo;
	        }
    	   	
		    return null;
    	} finally {
    		// Runs on every exit, returning or throwing, so the key map with its record references
    		// is emptied.
    		if (objKeys != null) { objKeys.clear(); objKeys = null; }
    	}
    }

    /**
     * Looks the object up like findJdo, logging every key attribute that does not match.
     */
    public static BaseJdo findJdoTest(AJP13JettyConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		//
		////////////////////////////////////////////////////
    	// we do the updateMap check in findSpecificJdoTest
    	// so just call it and look for a match
		////////////////////////////////////////////////////
		//
    	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    	if (jdo != null) { return jdo; }
		//
		// and chain up to the superClass for its findJdoTest
		//
    	return JettyHTTPConnectorJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Same search as findSpecificJdo, but each candidate is compared with sameJdoTest, which
     * derives the keys from obj itself and logs every mismatch.
     */
    public static BaseJdo findSpecificJdoTest(AJP13JettyConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	
    	// check to see if this object exists - first check updateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector) {
            	if ( ((AJP13JettyConnectorJdo)j).sameJdoTest(obj, ctx, updateMap)) {
            		return j;
            	}
            }
        }

		// didn't find it, so it may already exist in the db
		
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null) {
	        return jdo;
       }
        
	    return null;
		
    }

    /**
     * sameJdo - compare this jdo with the keys of obj. TRUE if they are the same.
     */
    public boolean sameJdo(AJP13JettyConnector obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    	// Checks two alternative key sets in order: parent and primarySAP together, then
    	// managedSystemName alone; either set matching is enough. An entry missing from objKeys
    	// fails its set. Example: parent matches and primarySAP differs, so the first set fails,
    	// but managedSystemName "hostA" on both sides returns true.
    	java.lang.Object objVal;
       	java.lang.Object jdoVal;
    	boolean notSame;
    	//
    	objVal = null;
    	jdoVal = null;
    	notSame = false;
    	//
        ///////////////////////////////////////////
        // parent
        ///////////////////////////////////////////
    	if (!notSame) {
    		//
    		if (objKeys.get("parentHTTPConnector") != null) {
    			//
    			objVal = (BaseJdo) objKeys.get("parentHTTPConnector");
    			// The stored side is the latest value of the field as seen through the update map,
    			// not just the field as loaded.
    			jdoVal = (BaseJdo) findLatestValue(this, "parent", HTTPConnectorJdo.jdoGetparentHTTPConnector_(this), updateMap);
    			if (!jdoCompare((BaseJdo)objVal, (BaseJdo)jdoVal)) { notSame = true; }
    			//
    		} else { notSame = true; }
    	}
		//
        ///////////////////////////////////////////
        // primarySAP
        ///////////////////////////////////////////
    	if (!notSame) {
    		//
     		if (objKeys.get("primarySAP") != null) {
    			//
    			objVal = (BaseJdo) objKeys.get("primarySAP");
    			jdoVal = (BaseJdo) findLatestValue(this, "primarySAP", HTTPConnectorJdo.jdoGetprimarySAP_(this), updateMap);
    			if (!jdoCompare((BaseJdo)objVal, (BaseJdo)jdoVal)) { notSame = true; }
    			//
    		} else { notSame = true; }
    	}
    	//
    	// jdo == obj if notSame is still false
    	//
    	if (!notSame) { return true; }
    	// Resets state so the second key set is judged independently of the first.
    	notSame = false;
    	objVal = null;
    	jdoVal = null;
    	//
        ///////////////////////////////////////////
        // managedSystemName
        ///////////////////////////////////////////
    	if (!notSame) {
    		//
     		if (objKeys.get("managedSystemName") != null) {
    			//
    			objVal = (String) objKeys.get("managedSystemName");
    			jdoVal = (String) findLatestValue(this, "managedSystemName", HTTPConnectorJdo.jdoGetmanagedSystemName_(this), updateMap);
    			// Names are compared as purified strings, because getJdoKeys stores the purified
    			// form.
    			if (!stringCompare((String)objVal, (String)jdoVal)) { notSame = true; }
    			//
    		} else { notSame = true; }
    	}
    	//
    	// jdo == obj if notSame is still false
    	//
    	if (!notSame) { return true; }
    	//
	    return false;
    }

    /**
     * sameJdoTest - compare this jdo to obj. TRUE if they are the same.
     * Each key attribute that does not match is logged as an error.
     */
    public boolean sameJdoTest(AJP13JettyConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException  {
    	// Same two key sets as sameJdo, but the keys are taken from obj directly and every
    	// mismatch is logged with a fresh Exception for its stack trace. An attribute not set on
    	// obj is skipped rather than failing its set, so an obj with neither parent nor primarySAP
    	// passes the first set without any comparison.
    	java.lang.Object objVal;
       	java.lang.Object jdoVal;
    	boolean notSame;
    	//
    	objVal = null;
    	jdoVal = null;
    	notSame = false;
    	//
        ///////////////////////////////////////////
        // parent
        ///////////////////////////////////////////
    	if (!notSame) {
    		//
    		try {
    			//
    			if (obj.hasParent()) {
    				//
    				objVal = (BaseJdo) WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap);
    				// The parent record is resolved through WebContainerJdo.findJdo, the same way
    				// getJdoKeys resolves it.
    				jdoVal = (BaseJdo) findLatestValue(this, "parent", HTTPConnectorJdo.jdoGetparentHTTPConnector_(this), updateMap);
        			if (!jdoCompare((BaseJdo)objVal, (BaseJdo)jdoVal)) {
        				notSame = true;
        				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception()); 
        			}
        			//
    			}
    			//
    		} catch (AttributeNotSetException ex) {
    			// class does not have this attribute on it
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
    			// A failure reading the attribute counts as a mismatch for this key set.
    			notSame = true;
    		}
    	}
		//
        ///////////////////////////////////////////
        // primarySAP
        ///////////////////////////////////////////
    	if (!notSame) {
    		//
     		try {
    			//
    			if (obj.hasPrimarySAP()) {
    				//
    				objVal = (BaseJdo) BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
    				jdoVal = (BaseJdo) findLatestValue(this, "primarySAP", HTTPConnectorJdo.jdoGetprimarySAP_(this), updateMap);
        			if (!jdoCompare((BaseJdo)objVal, (BaseJdo)jdoVal)) {
        				notSame = true;
        				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception()); 
        			}
        			//
    			}
    			//
    		} catch (AttributeNotSetException ex) {
    			// class does not have this attribute on it
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
    			notSame = true;
    		}
    	}
    	//
    	// jdo == obj if notSame is still false
    	//
    	if (!notSame) { return true; }
    	// Resets state so that managedSystemName alone can still give a match.
    	notSame = false;
    	objVal = null;
    	jdoVal = null;
    	//
        ///////////////////////////////////////////
        // managedSystemName
        ///////////////////////////////////////////
    	if (!notSame) {
    		//
     		try {
    			//
    			if (obj.hasManagedSystemName()) {
    				//
    				objVal = (String) purifyString(obj.getManagedSystemName(), 192);
    				jdoVal = (String) findLatestValue(this, "managedSystemName", HTTPConnectorJdo.jdoGetmanagedSystemName_(this), updateMap);
        			if (!stringCompare((String)objVal, (String)jdoVal)) {
        				notSame = true;
        				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception()); 
        			}
        			//
    			}
    			//
    		} catch (AttributeNotSetException ex) {
    			// class does not have this attribute on it
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
    			notSame = true;
    		}
    	}
    	//
    	// jdo == obj if notSame is still false
    	//
    	if (!notSame) { return true; }
    	//
	    return false;
    }

    /**
     * Builds the key map used by sameJdo: "parentHTTPConnector" and "primarySAP" hold the related
     * records found by their own findJdo, and "managedSystemName" holds the purified name. A key
     * whose attribute is unset or whose lookup throws is left out and only logged. A lookup
     * returning null stores null, which sameJdo treats the same as a missing key.
     */
    public static Map getJdoKeys(AJP13JettyConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // parse the PK or unique attrs from object

        Map keys = new HashMap(13);
        try {
            // get keys
            if (obj.hasParent()) {
                // The key name differs from the attribute name "parent"; sameJdo reads this exact
                // key.
                keys.put("parentHTTPConnector", WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            // get keys
            if (obj.hasPrimarySAP()) {
                keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            // get keys
            if (obj.hasManagedSystemName()) {
                // Same 192 limit as the display name and sameJdoTest, so all three see the same
                // form of the name.
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        }
        return keys;
    }

    /**
     * Compares two stored records rather than a model object: equal primarySAP by its own
     * similarJdo is enough, else equal managedSystemName strings. A null on either side fails that
     * test, and a null argument gives false. Example: both names "hostA" with different primarySAP
     * values returns true.
     */
    public boolean similarJdo(AJP13JettyConnectorJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            if ((HTTPConnectorJdo.jdoGetprimarySAP_(this) != null) && (HTTPConnectorJdo.jdoGetprimarySAP_(obj) != null)) {
                if (!HTTPConnectorJdo.jdoGetprimarySAP_(this).similarJdo(HTTPConnectorJdo.jdoGetprimarySAP_(obj))) {
                    notSimilar = true;
                }
            }
            else { // does not have same unique attributes
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        // Resets the flag so the name test is judged on its own.
        notSimilar = false;
        if (!notSimilar) {
            if ((HTTPConnectorJdo.jdoGetmanagedSystemName_(this) != null) && (HTTPConnectorJdo.jdoGetmanagedSystemName_(obj) != null)) {
                if (!HTTPConnectorJdo.jdoGetmanagedSystemName_(this).equals(HTTPConnectorJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            }
            else { // does not have same unique attributes
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Adds this class name to the update map's list, prepares prioritization data, resolves the
     * bidi text format for obj, then hands the attribute work to the superclass. Exceptions other
     * than MissingKeyException and GuidExistsException are turned into MissingKeyException.
     */
    public void updateJdoByObj(AJP13JettyConnector obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(AJP13JettyConnectorJdo.OBJECT_CLASS_NAME);
        int incomingDataSourceId;
        Guid mssGuid = ctx.getMssGuid();
        // This value stays in place only when apc_ is null.
        incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // prioritization data
        if(apc_ != null){
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // an object that was already processed is not processed again
        if (processedObjs.contains(obj)) {
            return;
        }

        try {


            // Bi directional character handling
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // check whether format is already set for this object
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // check whether bidi flag is set for this object
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes the format carried by obj, flag 1 detects it automatically, and
                // flags 3 and 4 turn the transform off; in each of these cases the context is not
                // consulted.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat(); // first case, obj is correctly set, jdo not
                    }
                }
                else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj); // second case, obj says detect
                    }
                }
                else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true; // third case, no transformation for this obj
                    bidiTransform = false;
                }
            }
            // With no flag, or any other value, the context's format is used. For example a record
            // with no format and a context format "X" ends with "X".
            if (!endLookup) {                // fourth case, obj gives no format, fall back to the context
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) { // fifth case, context has no bidi format
                    bidiTransform = false;
                }
                else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat; // sixth case, format is taken from the context
                }
            }
            // keep the format only if it is valid
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Parent's update processing.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        }
        catch (Exception ex) {
            // Logged once here; MissingKeyException and GuidExistsException keep their type, and
            // anything else is rethrown as MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }
            else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }

    }

    /**
     * copyJdo - copies this object's field data to the input JDO
     *
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        
        // The superclass copies every inherited field; this class has none of its own to add.
        super.copyJdo(copyToJdo, updateMap);
        // only a jdo of this class or a subclass can receive this class's fields

        if (!(copyToJdo instanceof AJP13JettyConnectorJdo)) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        AJP13JettyConnectorJdo jdo = (AJP13JettyConnectorJdo) copyToJdo;  
           

        return;

    } // public void copyJdo


    /**
     * removeJdoRefs - removes links to this jdo from other jdos, will not
     * delete this jdo
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // Pure delegation, since this class holds no references of its own to remove.
        super.removeJdoRefs(ctx);
    }

    /**
     * removeJdoRefs - removes links to this jdo from other jdos, will not delete
     * this jdo
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // Delegates with the set of GUIDs being removed; the superclass owns all references.
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * deleteJdoRefs - removes links to other jdos from this jdo and calls delete
     * on those jdos, including this jdo
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // Delegates deletion of linked records, this one included, to the superclass.
        super.deleteJdoRefs(ctx);
    }

    /**
     * deleteJdoRefs - removes links to other jdos from this jdo and calls delete
     * on those jdos, including this jdo
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // Delegates with the removed GUID set; AttributeNotSetException propagates to the caller.
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    public void restoreJdo(TopologyActionContext ctx) {
    	// Clears the deleted state through the inherited undelete; ctx is not read.
    	undelete();
    }

    /**
     * Compare this BaseJdo against another, using a new reference map.
     *
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with an empty reference map.
        return this.compareJdo(o, includeDynamic, includeDeep, (TwoDimensionalMap) new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Compare this BaseJdo against another. This method builds an instance of
     * ObjectCompareResults and returns it. The contents of the
     * ObjectCompareResults instance depends upon the inputs.
     *
     * Parameters: includeDynamic - true if we want to include dynamic attributes
     * in the comparison includeDeep - true if we want to compare children also.
     * Returns: the ObjectCompareResults instance resulting from the comparison
     *
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already recorded in refMap gives a fresh, empty ObjectCompareResults without
        // recursing, so deep comparisons over linked records stop on a repeated pair.
        if (refMap.get(this, o) != null)
            return (new ObjectCompareResults(this, o));
        // Every difference comes from the superclass, since this class declares no compared
        // fields.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            AJP13JettyConnectorJdo obj = (AJP13JettyConnectorJdo) o;
        }
        catch (Exception ex) {
            // Do nothing
            ;
        }

        return (results);
    }

    /**
     * Compare this BaseJdo against another for a merge, using a new reference map.
     *
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a merge comparison with an empty reference map.
        return this.compareJdoForMerge(o, includeDynamic, includeDeep, (TwoDimensionalMap) new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Compare this BaseJdo against another. This method builds an instance of the
     * ObjectCompareResults and returns it. The contents of the
     * ObjectCompareResults instance depends upon the inputs.
     *
     * Parameters: includeDynamic - true if we want to include dynamic attributes
     * in the comparison includeDeep - true if we want to compare children also.
     * Returns: the ObjectCompareResults instance resulting from the comparison
     *
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same repeated-pair check as compareJdo, applied to merge comparisons.
        if (refMap.get(this, o) != null)
            return (new ObjectCompareResults(this, o));

        // The superclass supplies all merge differences.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            AJP13JettyConnectorJdo obj = (AJP13JettyConnectorJdo) o;
        }
        catch (Exception ex) {
            // Do nothing
            ;
        }

        return (results);
    }

    /**
     * Query the data base to determine if a previous version of this Jdo object
     * exists
     *
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches any stored row with this GUID and a nonzero version; a GUID stored only at
        // version 0 gives false, while one also stored at version 3 gives true.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The GUID is read straight from the managed field and bound to guidParam.
        paramList.add(HTTPConnectorJdo.jdoGetguid_(this));

        // Runs the inherited single-result query for this class; a non-null row means a versioned
        // copy exists.
        return (BaseJdo.runQuerySingle(filter, paramDecl, paramList, AJP13JettyConnectorJdo.class, ctx.getPersistenceManager(), true) != null);
    }
    
	/**
	 * Cached Class objects, filled on first use by the initializers below.
	 */
	static Class jettyHttpConnectorJdoClass;
	static Class ajp13JettyConnectorJdoClass;

	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the static
	 * initializers need no try block.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Field numbers for this class start at the superclass's count; with no own fields every valid
	 * number is below it.
	 */
	private static int jdoInheritedFieldCount = JettyHTTPConnectorJdo
			.jdoGetManagedFieldCount();

	/**
	 * Empty field tables: this class registers no persistent fields of its own.
	 */
	private static String[] jdoFieldNames = new String[] {

	};

	private static Class[] jdoFieldTypes = new Class[] {
			
	};

	private static byte[] jdoFieldFlags = new byte[] {
			
	};
	
	/**
	 * Names the persistence-capable superclass for registration, loading its Class on first use.
	 */
	private static Class jdoPersistenceCapableSuperclass = jettyHttpConnectorJdoClass != null ? jettyHttpConnectorJdoClass
			: (jettyHttpConnectorJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyHTTPConnectorJdo"));

	// register this persistence-capable class with the JDO implementation
	static {
		// Static initializers run in textual order, so the field tables and superclass above are
		// set before this registration reads them. The prototype passed in is built with the
		// no-argument constructor.
		JDOImplHelper.registerClass(ajp13JettyConnectorJdoClass != null ? ajp13JettyConnectorJdoClass
				: (ajp13JettyConnectorJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.AJP13JettyConnectorJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new AJP13JettyConnectorJdo());
	}

	/**
	 * Creates an instance bound to the given state manager and flagged LOAD_REQUIRED, so its
	 * fields must be loaded before use.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(
			javax.jdo.spi.StateManager sm) {
		AJP13JettyConnectorJdo result = new AJP13JettyConnectorJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(
			javax.jdo.spi.StateManager sm, Object objectId) {
		AJP13JettyConnectorJdo result = new AJP13JettyConnectorJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
		// As above, and also copies the key fields out of the given object id.
		result.jdoCopyKeyFieldsFromObjectId(objectId);
		return result;
	}
	
    /**
     * Adds zero own fields to the superclass count, matching the empty field tables.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + JettyHTTPConnectorJdo.jdoGetManagedFieldCount();
    }
    
	/**
	 * Numbers below the inherited count go to the superclass; any other number is rejected because
	 * this class has no fields. With an inherited count of 20, field 5 is delegated and field 20
	 * throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int fieldNumber) {
		if (fieldNumber - (jdoInheritedFieldCount += 0) < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}
		switch (fieldNumber - (AJP13JettyConnectorJdo.jdoInheritedFieldCount += 0)) {
		default:
			throw new IllegalArgumentException();
		}
	}
	
	public void jdoReplaceFields(int[] fieldNumbers) {
		// Each number goes through jdoReplaceField, so one bad number stops the loop partway.
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}
	
    public void jdoProvideField(int fieldNumber) {
		// Same split as jdoReplaceField: inherited numbers go to the superclass and others throw.
		if (fieldNumber - (jdoInheritedFieldCount += 0) < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}
		switch (fieldNumber - (AJP13JettyConnectorJdo.jdoInheritedFieldCount += 0)) {
		default:
			throw new IllegalArgumentException();
		}
	}
	
	public void jdoProvideFields(int[] fieldNumbers) {
		// Each number goes through jdoProvideField in array order.
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}
	
    protected void jdoCopyField(AJP13JettyConnectorJdo obj, int fieldNumber) {
		// Inherited numbers are copied by the superclass; any other number throws.
		if (fieldNumber - (jdoInheritedFieldCount += 0) < 0) {
			super.jdoCopyField(obj, fieldNumber);
			return;
		}
		switch (fieldNumber - (AJP13JettyConnectorJdo.jdoInheritedFieldCount += 0)) {
		default:
			throw new IllegalArgumentException();
		}
	}
	
	public void jdoCopyFields(Object obj, int[] fieldNumbers) {
		AJP13JettyConnectorJdo other;

		// The cast throws ClassCastException when obj is not of this class.
		other = (AJP13JettyConnectorJdo) obj;

		// Both instances must share one state manager, and that manager must be non-null, before
		// any field is copied.
		if (other.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}

		if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		}

		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(other, fieldNumbers[i]);
		}
	}
	
    /**
     * Fixed serialization id for this class.
     */
    private static final long serialVersionUID = -1462648343149937858l;
	
	private void writeObject(java.io.ObjectOutputStream out)
			throws java.io.IOException {
		// jdoPreSerialize runs before the default write, so the state manager can act on the
		// instance first.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream in)
			throws java.io.IOException, java.lang.ClassNotFoundException {
			// Restores fields with the default mechanism; no state manager is attached on read.
			in.defaultReadObject();
	}
}
