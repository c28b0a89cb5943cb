package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class OracleServerJdo extends BaseJdo implements PersistenceCapable, OracleServer {
    private static Logger log_;

    /**
     * Generate the display name for this instance of <tt>OracleServerJdo</tt>.
     * @return a <tt>String</tt> that represents the display name of this
     *         <tt>OracleServerJdo</tt>
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasHost()) {
            // With the "" + prefix, a null display name from the host becomes the text "null", so
            // part is never null. Only the empty check can reject it.
            part = "" + ((BaseJdo) getHost()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // The primary name is the host's display name, then ":", then the config file's display
        // name. For example, "hostA" and "cfgB" give "hostA:cfgB".
        if (!(attrNotSet) && (part != null && !(part.equals("")))) {
            name = name + part;
            disabled = false;
            if (hasConfigFile()) {
                part = "" + ((BaseJdo) getConfigFile()).generateDisplayName();
            } else {
                attrNotSet = true;
            }
            if (!(attrNotSet) && (part != null && !(part.equals("")))) {
                name = name + ":" + part;
            } else {
                log_.debug("attribute configFile not set");
                // Naming rule 0 checks the same host and config file attributes again, so when
                // either is missing or empty here, it falls through to rule 1 (the managed system
                // name).
                name = generateDisplayNameWithNamingRule0();
                // An empty fallback name means no rule could produce a name, and
                // AttributeNotSetException is thrown instead of returning an empty display name.
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            log_.debug("attribute host not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The final name is passed to purifyString with a bound of 192.
        return purifyString(name, 192);
    }

    /**
     * Generate the display name for this instance of <tt>OracleServerJdo</tt>
     * using naming rule 0.
     * @return a <tt>String</tt> that represents the display name of this
     *         <tt>OracleServerJdo</tt>
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasHost()) {
            part = "" + ((BaseJdo) getHost()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !(disabledExist)) {
            log_.debug("attribute host is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || part == null || part.equals("")) {
            log_.debug("attribute host not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + part;
        }

        disabled = false;
        if (hasConfigFile()) {
            part = "" + ((BaseJdo) getConfigFile()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !(disabledExist)) {
            log_.debug("attribute configFile is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || part == null || part.equals("")) {
            log_.debug("attribute configFile not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + ":" + part;
        }

        return name;
    }

    /**
     * Generate the display name for this instance of <tt>OracleServerJdo</tt>
     * using naming rule 1.
     * @return a <tt>String</tt> that represents the display name of this
     *         <tt>OracleServerJdo</tt>
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // This is the last rule. It returns the managed system name, or the empty string when that
        // name is not set or is empty, and leaves the caller to decide whether an empty name is an
        // error.
        if (hasManagedSystemName()) {
            part = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !(disabledExist)) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || part == null || part.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + part;
        }

        return name;
    }

    /**
     * Persists a <tt>OracleServer</tt> in the database. If a persisted <tt>OracleServerJdo</tt>
     * can be found that matches the passed <tt>OracleServer</tt>, that Jdo is updated and returned.
     *
     * @param ctx the Transaction context
     * @param obj the object to be persisted
     * @return a valid <tt>OracleServerJdo</tt>
     * @exception MissingKeyException if we are unable to locate a unique key for
     *    the object to be persisted
     * @exception GuidExistsException if the created object has the same <tt>Guid</tt>
     *    as an existing Jdo
     */
    public static OracleServerJdo persistJdo(OracleServer obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleServer, TopologyActionContext)");
        OracleServerJdo returnValue = null;
        // A fresh, empty source-token map is used, so the token-to-GUID entries recorded during
        // this call are not visible to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleServer, TopologyActionContext)");
        return (OracleServerJdo)returnValue;
    }

    /**
     * Persists a <tt>OracleServer</tt> in the database. If a persisted <tt>OracleServerJdo</tt>
     * can be found that matches the passed <tt>OracleServer</tt>, that Jdo is updated and returned.
     *
     * @param ctx the Transaction context
     * @param obj the object to be persisted
     * @param stknGuidMap the map of source tokens to <tt>Guid</tt>s
     * @return a valid <tt>OracleServerJdo</tt>
     * @exception MissingKeyException if we are unable to locate a unique key for
     *    the object to be persisted
     * @exception GuidExistsException if the created object has the same <tt>Guid</tt>
     *    as an existing Jdo
     */
    @SuppressWarnings(value = "unchecked")
    public static OracleServerJdo persistJdo(OracleServer obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleServer, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = (List)namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Check to see if we have 2 masters mapped to this object
                // Can search through list to return list of masters
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge is needed only when the computed GUIDs resolve to two or more distinct
                // masters. With zero or one master, the object is persisted normally.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // We have multiple masters - need to merge the CIs!
                    ArrayList masterJdos = new ArrayList();
                    // First need to get the Jdos corresponding to the masters
                    for (int i=0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // Then determine the durable master and take that as the
                    // object that we are building into. Remove this Jdo
                    // from the master list!
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // The durable master is taken out of the list so that only the remaining
                    // masters are merged into it, and it is never merged into itself.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // The durable GUID is removed and then re-inserted at index 0, so it appears
                    // exactly once and first in this object's GUID list. For example, [g2, g1, g3]
                    // with durable g1 becomes [g1, g2, g3].
                    guids.add(0, durableGuid);
                    // call mergeCIs for each of the transient master jdos
                    for (int i=0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // A master GUID with no stored OracleServerJdo yields null from
                        // getJdoByGuidInternal; such entries are skipped rather than merged.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (java.lang.Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        // updateMap is shared with the merge step above, so merges queued there are written
        // together with this object's own updates by updatePersistentStore below.
        OracleServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        // With GUID aliasing the aliases are saved after the main update
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
        	// Aliases are written on a JDBC connection taken from the persistence manager. It is
        	// closed in finally even if updateGuids fails, and a failure to close is only logged.
        	Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
            	updateGuids(guidMap, conn);
            } finally {
                try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleServer, Map, TopologyActionContext)");
        return (OracleServerJdo)jdo;
    }

    /**
     * Persists a <tt>OracleServer</tt> in the database. If a persisted <tt>OracleServerJdo</tt>
     * can be found that matches the passed <tt>OracleServer</tt>, that Jdo is updated and returned.
     *
     * @param ctx the Transaction context
     * @param obj the object to be persisted
     * @param guidMap the list of <tt>GuidResult</tt> objects which represent this object/resource
     * @param processedObjs the set of objects already persisted/processed
     * @param updateMap the map of updates to perform
     * @param stknGuidMap the map of source tokens to <tt>Guid</tt>s
     * @return a valid <tt>OracleServerJdo</tt>
     * @exception MissingKeyException if we are unable to locate a unique key for
     *    the object to be persisted
     * @exception GuidExistsException if the created object has the same <tt>Guid</tt>
     *    as an existing Jdo
     */
    public static OracleServerJdo persistJdo(OracleServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
    
        ctx.getAuditLog();
    
        ctx.getPersistenceManager();
    
        // find an existing object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new Jdo needs a top GUID. Without one, nothing is created and MissingKeyException
            // is thrown.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            } else {
                // create an instance of OracleServerJdo
                OracleServerJdo jdo = new OracleServerJdo(masterGuid, ctx);
                try {
                	if (obj.hasSourceToken()) {
                		// stknGuidMap holds mixed values. A source token maps to a single Guid,
                		// while the empty-string key collects a Set of the GUIDs of all objects
                		// persisted without a source token. Readers of the map must expect both
                		// kinds.
                		stknGuidMap.put(obj.getSourceToken(), masterGuid);
                	} else if (stknGuidMap.containsKey("")) {
		        		Set guidSet = (Set)stknGuidMap.get("");
		        		guidSet.add(masterGuid);
		        		stknGuidMap.remove("");
		        		stknGuidMap.put("", guidSet);
                	} else {
		        		Set guidSet = new HashSet();
		        		guidSet.add(masterGuid);
		        		stknGuidMap.put("", guidSet);
                	}
                } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
    
                // register the JdoNewUpdate
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
    
                try {
                    // populate other Jdo attributes
                    jdo.updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    // a collision has occurred
                    throw ex;
                }
            }
        } else {
            OracleServerJdo jdo = null;
            // jdo was found - update its attributes with data from our Object
    
            // register an objectchangeset (JdoNoOpUpdate)
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    
            // log prioritization attributes retrieved from DB
            if (existingJdo != null) {
                    if (existingJdo.hasAttrPrios()) {
                            attrPriosFromDb = existingJdo.getAttrPrios();
                            if (attrPriosFromDb != null) {
                                    log_.debug("Prioritization: attrPriosFromDb is: "
                                            + attrPriosFromDb);
                            }
                    }
    
            }
    
            try {
                // add entry to guidMapByStkn
                        if (obj.hasSourceToken()) {
                                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                        } else if (stknGuidMap.containsKey("")) {
                                Set guidSet = (Set)stknGuidMap.get("");
                                guidSet.add(existingJdo.getGuid());
                                stknGuidMap.remove("");
                                stknGuidMap.put("", guidSet);
                        } else {
                                Set guidSet = new HashSet();
                                guidSet.add(existingJdo.getGuid());
                                stknGuidMap.put("", guidSet);
                        }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
    
            // check if we need to set the top.deleted
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", Boolean.valueOf(false)));
            }
    
            // check if we need to set the top.priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
    
            // populate via updateJdoByObj for non-parent objects
            if (OracleServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                        // populate other Jdo attributes
                        ((OracleServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    // a collision has occurred
                    throw ex;
                }
    
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // update the jdo runId
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(OracleServerJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                try {
                        jdo = new OracleServerJdo(existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // should really never get here
                    throw new MissingKeyException();
                }
                // copy non-object attributes and one to one relationships
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                        // populate other Jdo attributes
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                }
            } else {
                try {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "OracleServerJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            }
        }
    
        OracleServerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The object is looked up again instead of returning the local variable. This covers
            // all three branches above, including the morph case, where the Jdo to return was
            // created inside a branch.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (OracleServerJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // jdo of incorrect type has been found.
            try {
                bjdo.getGuid();
                // A Jdo of another type already holds this GUID, which is reported to the caller
                // as a GUID collision.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }catch(GuidExistsException iex) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // When no OracleServerJdo results, findJdoTest is run and an error is logged, but null is
        // still returned to the caller.
        if (objToReturn == null || !(objToReturn instanceof OracleServerJdo)) {
                findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "OracleServerJdo" }));
        }
        return objToReturn;
    }

    /**
     * Persists a <tt>OracleServer</tt> in the database. If a persisted <tt>OracleServerJdo</tt>
     * can be found that matches the passed <tt>OracleServer</tt>, that Jdo is updated and returned.
     *
     * @param ctx the Transaction context
     * @param obj the object to be persisted
     * @param stknGuidMap the map of source token guid pairs
     * @return a valid <tt>OracleServerJdo</tt>
     * @exception MissingKeyException if we are unable to locate a unique key for
     *    the object to be persisted
     * @exception GuidExistsException if the created object has the same <tt>Guid</tt>
     *    as an existing Jdo
     */
    public static OracleServerJdo persistJdo3(OracleServer obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleServer, TopologyActionContext, Map");
        OracleServerJdo returnValue = null;
    	// This is the same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different
    	// order.
    	returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleServer, TopologyActionContext, Map");
        return (OracleServerJdo)returnValue;
    }

    /**
     * Retrieves the <tt>OracleServerJdo</tt> from the database using the <tt>Guid</tt>
     * of the passed object as a search key.
     *
     * @param ctx the transaction context
     * @param obj the object to search with
     * @return the matching <tt>OracleServerJdo</tt> if any, <b>null</b> otherwise
     */
    @SuppressWarnings(value = "unchecked")
    public static BaseJdo getJdoByGuid(OracleServer obj, TopologyActionContext ctx) {
        try {
            // An object without a GUID cannot be looked up by GUID, and null is returned.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        return null;
    }

    /**
     * Retrieves the <tt>OracleServerJdo</tt> from the database using the passed
     * <tt>OracleServer</tt> Obj as a search key.
     *
     * @param ctx the transaction context
     * @param obj the object to search with
     * @return the matching <tt>OracleServerJdo</tt> if any, <b>null</b> otherwise
     * @exception MissingKeyException if we are unable to locate a unique key for
     *    the object to be searched for
     */
    public static BaseJdo getJdo(OracleServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure computing GUIDs makes this method return null instead of throwing.
            guidMap = (List)namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (java.lang.Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // With no master GUID but with a top GUID, null is returned rather than an exception,
        // since the object may be a duplicate. If both are missing, MissingKeyException is thrown.
        if (masterGuid == null) {
            // If there is no master GUID, make sure there is a top GUID and if there is, just return null
            // (it is possible that we are attempting to report on an object that is duplicated)
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        } else {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (java.lang.Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    /**
     * Retrieves the <tt>OracleServerJdo</tt> from the database using the passed
     * <tt>Guid</tt> as a search key.
     *
     * @param ctx the transaction context
     * @param guid the <tt>Guid</tt> to search with
     * @return the matching <tt>OracleServerJdo</tt> if any, <b>null</b> otherwise
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    	Connection conn = null;
        try {
            // Since we are using aliasing should search for all possible aliases
            // If we are not using aliases this will all default to the orginal GUID
            // being passed in.
        	conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        	// The passed GUID may be an alias. It is resolved to its master for the context's
        	// version before the query runs. A null master means no stored object, and null is
        	// returned.
        	Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
        	if (master == null) {
        		log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo not found : " +  guid);
        		return null;
        	} else {
        		return getJdoByGuidInternal(master, ctx);
        	}
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        } finally {
            try { conn.close(); } catch (java.lang.Exception ex) { log_.error("Unexpected error", ex); }
        }
        return null;
    }

    /**
     * Retrieves the <tt>OracleServerJdo</tt> from the database using the passed
     * <tt>Guid</tt> as a search key.
     * This method is for internal use only within the class.
     *
     * @param ctx the transaction context
     * @param guid the <tt>Guid</tt> to search with
     * @return the matching <tt>OracleServerJdo</tt> if any, <b>null</b> otherwise
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The GUID is bound as the string parameter param1, while the version is written into
            // the filter text. For example, version 3 gives "guid_ == param1 && version_ == 3".
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // Exactly one OracleServerJdo matching both GUID and version is expected. Any query
            // failure is logged, and null is returned.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                                OracleServerJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                    log_.debug("com.seldelor.platform.model.topology.app.db.oracle.OracleServer found : " + guid);
                    return result;
            } else {
                    log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo not found - " + filter);
                    return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }

    /**
     * Finds a single <tt>OracleServerJdo</tt> using the passed
     * <tt>OracleServer</tt> as a search key.
     * The top <tt>Guid</tt> from the guid map is looked up among the pending updates first,
     * then the master <tt>Guid</tt> is looked up in the database.
     *
     * @param ctx the transaction context
     * @param obj the Object to search with
     * @return the <tt>OracleServerJdo</tt> if any found, <b>null</b> otherwise
     * @exception MissingKeyException if we are unable to locate a unique key for
     *    the object to be searched for
     */
    public static BaseJdo findJdo(OracleServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        // Without a top GUID, the object has no key to search by.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Pending updates of the current batch are searched first, by top GUID. This finds objects
        // created or touched earlier in the same batch that are not yet written to the database.
        // Entries whose GUID is not set are logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                try {
                        if (j.getGuid().equals(guid)) {
                                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                                return j;
                        }
                } catch (AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
        }
        // Only the master GUID is looked up in the database. With no master, the object is treated
        // as new.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
}
