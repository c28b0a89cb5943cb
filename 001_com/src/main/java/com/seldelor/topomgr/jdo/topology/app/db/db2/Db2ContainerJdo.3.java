package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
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
 * Persistent form of a Db2Container. It builds its display name from its attributes and persists
 * instances through GUID matching, merging and morphing.
 */
public class Db2ContainerJdo extends BaseJdo implements Db2Container, PersistenceCapable {
    private static Logger log_;

    /**
     * Uses the name when set and non-empty. Otherwise it falls back to rule 0, then rule 1, and
     * throws AttributeNotSetException only when all of them yield an empty string. The result goes
     * through purifyString with the limit 192.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String methodName = "generateDisplayName()";
        log_.debug(methodName + " start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasName()) {
            value = "" + getName();
        }
        else {
            attrNotSet = true;
        }
        // Because value is built by concatenation, it is never null here. A null name arrives as
        // the text "null" and is used as is.
        if (attrNotSet == false && value != null && !value.equals("")) {
            name = name + value;
        }
        else {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        name = purifyString(name, 192);
        return name;
    }

    /**
     * Builds "<parent display name>:<name>". For example, parent "inst1" and name "C1" give
     * "inst1:C1". If either part is missing or empty, the whole result comes from rule 1 and any
     * parent prefix already built is dropped. AttributeNotSetException from the parent's own
     * display name propagates.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        String methodName = "generateDisplayNameWithNamingRule0()";
        log_.debug(methodName + " start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
            value = "" + ((BaseJdo) getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        // With disabled fixed to false, only hasParent() and a non-empty value decide whether the
        // parent part is used.
        if (disabled == false || disabledExist == true) {
            if (disabled == true || attrNotSet == false) {
                if (value != null && !value.equals("")) {
                    name = name + value;
                }
                else {
                    log_.debug("attribute parent not set or null value");
                    name = generateDisplayNameWithNamingRule1();
                    log_.debug("name0=" + name);
                    return name;
                }
            }
            else {
                log_.debug("attribute parent not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
        }
        else {
            log_.debug("attribute parent is disabled and not set");
        }
        disabled = false;
        if (hasName()) {
            value = "" + getName();
        }
        else {
            attrNotSet = true;
        }
        if (disabled == false || disabledExist == true) {
            if (disabled == true || attrNotSet == false) {
                if (value != null && !value.equals("")) {
                    name = name + ":" + value;
                }
                else {
                    log_.debug("attribute name not set or null value");
                    name = generateDisplayNameWithNamingRule1();
                    log_.debug("name0=" + name);
                    return name;
                }
            }
            else {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
        }
        else {
            log_.debug("attribute name is disabled and not set");
        }
        return name;
    }

    /**
     * Uses managedSystemName alone. When it is unset or empty, this only logs and returns "",
     * which makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        String methodName = "generateDisplayNameWithNamingRule1()";
        log_.debug(methodName + " start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            value = "" + getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if (disabled == false || disabledExist == true) {
            if (disabled == true || attrNotSet == false) {
                if (value != null && !value.equals("")) {
                    name = name + value;
                }
                else {
                    log_.debug("attribute managedSystemName not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                }
            }
            else {
                log_.debug("attribute managedSystemName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
        }
        else {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        return name;
    }

    /*
     * persist a Db2Container (and any related object)
     */
    public static Db2ContainerJdo persistJdo(Db2Container obj, TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {
        String methodName = "persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2Container, TopologyActionContext)";
        log_.debug("ENTRY: " + methodName);
        Db2ContainerJdo returnValue = null;
        // A fresh map is used, so the source-token entries collected are dropped when this
        // returns.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  " + methodName);
        return returnValue;
    }

    /**
     * Computes GUIDs for obj, optionally merges duplicate masters and correlates GUID aliases. It
     * then persists obj and its parent chain, flushes all updates and finally writes GUID aliases.
     */
    public static Db2ContainerJdo persistJdo(Db2Container obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        String methodName = "persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2Container, Map, TopologyActionContext)";
        log_.debug("ENTRY: " + methodName);
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging runs only when more than one master GUID is found. The durable master
                // absorbs every other master, and its GUID is placed at index 0 of this object's
                // GUID list.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    } // end for
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // The durable JDO is taken out of the list so it is never merged into itself.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // A master GUID with no JDO found leaves a null entry, which is skipped.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        } // end if
                    } // end for
                } // end if
            } // end if
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            } // end if
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        Db2ContainerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // All updates gathered by the recursive persist are written in one call. GUID aliases are
        // written only afterwards.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    // The connection is closed even if updateGuids throws. A failure to close is
                    // only logged.
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        } // end if
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  " + methodName);
        return jdo;
    }

    /**
     * Finds an existing JDO for obj's GUIDs and updates it, morphs it from a super-class, or
     * creates a new one. Every touched JDO is recorded in updateMap rather than written here.
     */
    public static Db2ContainerJdo persistJdo(Db2Container obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException,
            GuidExistsException
    {
        String attrPriosFromDb = null;
        try {
            // The parent is persisted first. A parent without a required attribute is only logged,
            // and a GUID clash with the parent aborts this object too.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            } // end if
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = null;
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A new object needs a top GUID from guidMap, otherwise MissingKeyException is thrown
        // before anything is registered.
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            } // end if
            Db2ContainerJdo jdo = new Db2ContainerJdo(masterGuid, ctx);
            // add the entry in stknGuidMap
            try {
                // Objects with a source token map that token to their GUID. Objects without one
                // add their GUID to a Set kept under the empty-string key. The map therefore holds
                // Guid values and one Set value. Removing and re-putting the same Set leaves the
                // map as if the GUID had only been added.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } // end if
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } // end if
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    } // end else
                } // end else
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new JDO is registered in updateMap before its attributes are copied from obj.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } // end if
        else {
            // A no-op entry is recorded so the existing JDO is part of the update set even if
            // nothing else changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // get prios from existing obj
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                } // end if
            } // end if
            try {
                // Map the source token to the existing GUID, or collect the GUID under the empty key
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } // end if
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } // end if
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    } // end else
                } // end else
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // undelete if the entity was marked as deleted
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            } // end if
            // A lower number wins, so the stored priority is only ever lowered, never raised.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
                        .getRequestContext().getPriority())));
            } // end if
            // Same class or a subclass, so obj's attributes are applied in place.
            if (Db2ContainerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // the object exists with this class or a subclass
                try {
                    ((Db2ContainerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is refreshed only when the existing object already has this class or a
                // subclass.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
                            .getRequestContext().getRunId())));
                } // end if
            } // end if
            else if (existingJdo.getClass().isAssignableFrom(Db2ContainerJdo.class)) {
                // the object already exists but with a super-class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The existing super-class row is replaced by a Db2ContainerJdo with the same GUID
                // and pk. Its data is copied and morphed before obj's attributes are applied. A
                // missing key here becomes MissingKeyException.
                Db2ContainerJdo jdo;
                try {
                    jdo = new Db2ContainerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } // end else if
            else {
                // the object already exists with an unrelated class; log an error
                try {
                    // With an unrelated class, nothing from obj is applied. The later lookup then
                    // ends in the ClassCastException branch.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                            existingJdo.getGuid().toString(), "Db2ContainerJdo", existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
            }
        } // end else
        Db2ContainerJdo objToReturn = null;
        // look the persisted object up again to return it
        BaseJdo bjdo = null;
        try {
            // The lookup runs again because in the morph branch the object to return is the new
            // subclass JDO, not existingJdo. It is given the same updateMap as the first lookup.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (Db2ContainerJdo) bjdo;
        }
        // the object found may be of another class
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // A null result is reported with a diagnostic lookup and returned as null.
        if (objToReturn == null || (objToReturn instanceof Db2ContainerJdo) == false) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "Db2ContainerJdo" }));
        } // end if
        return objToReturn;
    }

    /*
     * persist a Db2Container using the given source token to GUID map
     */
    public static Db2ContainerJdo persistJdo3(Db2Container obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        String methodName = "persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2Container, TopologyActionContext, Map";
        log_.debug("ENTRY: " + methodName);
        Db2ContainerJdo returnValue = null;
        // Only the argument order differs from persistJdo(obj, map, ctx). The caller's map
        // receives the source-token entries.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  " + methodName);
        return returnValue;
    }

    /**
     * Returns null when obj has no GUID or its GUID is null. A missing GUID attribute is only
     * logged.
     */
    public static BaseJdo getJdoByGuid(Db2Container obj, TopologyActionContext ctx) {
        BaseJdo o = null;
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                o = getJdoByGuid(obj.getGuid(), ctx);
            } // end if
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        } // end try
        return o;
    }
}
