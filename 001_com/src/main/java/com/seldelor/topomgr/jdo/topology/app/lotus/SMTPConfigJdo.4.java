package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.SMTPConfig;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class SMTPConfigJdo extends LotusConfigJdo implements PersistenceCapable, SMTPConfig {
    private static Logger log_;

    public static com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo persistJdo(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            java.util.List guidMap,
            com.ibm.cdb.topomgr.context.TopologyActionContext ctx,
            java.util.Set processedObjs,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException, com.ibm.cdb.topomgr.MissingKeyException,
            com.ibm.cdb.topomgr.GuidExistsException {

        String attrPriosFromDb = null;

        // ---------------------------------------------------
        // Persist the parent object first
        try {
            // The parent is persisted first, so its Jdo can be found in updateMap when this
            // object's parent key is resolved. A missing attribute only logs and continues, but a
            // GuidExistsException aborts the whole persist.
            if (obj.hasParent()) {
                persistOther(obj.getParent(),
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
        } catch (com.ibm.cdb.topomgr.GuidExistsException gex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
            throw gex;
        }


        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // ---------------------------------------------------
        // Morph and compare class specific information
        // If I don't find the object were looking for, create one!
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // ---------------------------------------------------
            // NEW OBJECTS
            // ---------------------------------------------------
            // Create the new object with top level object GUID
            com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);

            // Validate that we have a key
            if (masterGuid == null) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5",
                        new Object[]{obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }

            // Create the new jdo
            final SMTPConfigJdo jdo = new SMTPConfigJdo(masterGuid, ctx);

            try {
                // Record the GUID under the source token, or in the set kept under the empty key
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Values in stknGuidMap have two shapes: a source token maps to a single Guid,
                    // while the empty key holds a Set of all GUIDs whose object had no source
                    // token. Readers must cast by key. A repeated source token overwrites the
                    // earlier GUID.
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
            } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
            }

            // Add the jdo to the update map
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Now we create the new object and initialize
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            } catch (com.ibm.cdb.topomgr.GuidExistsException gex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
                throw gex;
            }

        } else {
            // ---------------------------------------------------
            // EXISTING OBJECTS
            // ---------------------------------------------------
            // Place no-op update hint
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Take the attribute priorities stored with the existing Jdo
            if ((existingJdo != null) && existingJdo.hasAttrPrios()) {
                // Only existing objects pass stored attribute priorities on; a new object is
                // updated with null.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try {
                // Record the GUID under the source token, or in the set kept under the empty key
                if (obj.hasSourceToken()) {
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
            } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
            }

            // Undelete if necessary
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Take the request's priority when it is lower than the stored one
            if (ctx.getRequestContext().getPriority() <
                    existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // We need to ensure that the Jdo we found is of the Jdo type we
            // are looking for.  If not, then we need to morph the Jdo
            if (SMTPConfigJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // If we found the Jdo we were looking for, then we can simply update
                // what ever changed
                try {
                    ((SMTPConfigJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException gex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
                    throw gex;
                }

                // Record the current run id
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo,
                                    "runId",
                                    new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(SMTPConfigJdo.class)) {
                // The stored object is of a super class, so it is morphed into this type.

                // Create new Jdo of correct type
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                SMTPConfigJdo jdo = null;
                try {
                    jdo = new SMTPConfigJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // A stored Jdo without a readable GUID cannot be morphed, so this is reported
                    // as a missing key.
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }

                // Copy all values from existing Jdo
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                // Now we have to do an update to ensure that any changed fields get updated
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (com.ibm.cdb.topomgr.GuidExistsException gex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
                    throw gex;
                }

            } else {
                // Very bad.  This object is not of the correct type and is not related
                // in the inheritance.
                try {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19",
                            new Object[]{existingJdo.getGuid().toString(),
                                         "SMTPConfigJdo",
                                         existingJdo.getClass().getName()}));
                } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
                }
            }
        }

        // ---------------------------------------------------
        // Set up my return value - try to find the object that could have been
        // new, existing, or morphed

        SMTPConfigJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The Jdo is looked up again because the new, existing and morphed branches each end
            // with a different object.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SMTPConfigJdo) bjdo;
        } catch (java.lang.ClassCastException casex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), casex);

            // The object found has another type: report the GUID as already in use
            try {
                bjdo.getGuid();
                // The GuidExistsException thrown here is caught by the handler just below, logged
                // and rethrown, so the caller sees it. This path is reached when the final lookup
                // finds a stored object of an unrelated type under this GUID.
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (com.seldelor.platform.model.AttributeNotSetException anfex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), anfex);
            } catch (com.ibm.cdb.topomgr.GuidExistsException gex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), gex);
                throw gex;
            }
        }
        if ((objToReturn == null) || !(objToReturn instanceof SMTPConfigJdo)) {
            // If the object could not be found, something is inconsistent:
            // run the test lookup, which logs the mismatches.
            findJdoTest(obj, ctx, updateMap);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6",
                    new Object[]{"SMTPConfigJdo"}));
        }
        return objToReturn;

    }

    public static com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo persistJdo3(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.ibm.cdb.topomgr.context.TopologyActionContext ctx,
            Map stknGuidMap)
            throws AccessException, com.ibm.cdb.topomgr.MissingKeyException,
            com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.SMTPConfig, TopologyActionContext, Map");

        // Initialize return value
        SMTPConfigJdo returnValue = null;
        // Delegates to the persistJdo overload that takes the object, the map and the context,
        // adding only entry and exit logging.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.SMTPConfig, TopologyActionContext, Map");
        return returnValue;
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.ibm.cdb.topomgr.context.TopologyActionContext ctx) {
        // Returns null when the object has no GUID set; an unset attribute is logged, not thrown.
        try {
            // Validate object
            if (obj.hasGuid()) {
                Guid guid = obj.getGuid();
                if (guid != null) {
                    return (BaseJdo) (getJdoByGuid(obj.getGuid(), ctx));
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
        }

        return null;
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.ibm.cdb.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        final com.seldelor.platform.model.util.NamingUtility namingUtil =
                com.ibm.cdb.topomgr.util.NamingUtilityHelper.getNamingUtility();
        final HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable th) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
            return null;
        }

        // Get the master Guid to look up in the guid map
        final com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        // A null master GUID with a top GUID means there is nothing stored to match, and the
        // caller creates a new object. No top GUID at all means the object has no key.
        if (masterGuid == null) {
            // We could not match against any unique constraints
            // bail and create new
            if (getTopGuid(guidMap, obj) == null) {
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            return null;
        }

        try {
            // Lookup failures are logged and reported as null rather than propagated.
            return getJdoByGuidInternal(masterGuid, ctx);

        } catch (Throwable th) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
            return null;
        }
    }

    /**
     * OBJ PATH: SMTPConfig
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            java.util.List guidMap,
            com.ibm.cdb.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // Look for top level object in the translation map
        com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
        // Without a top GUID the object cannot be identified, so this throws instead of returning
        // null.
        if (guid == null) {
            // We could not match against any unique constraints
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5",
                    new Object[]{obj}));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Look through updateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
            }
        }

        // Ensure that we have a master Guid
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID means no stored match, so the caller creates a new object.
        if (masterGuid == null) {
            return null;
        }

        // Now look up the master guid
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.ibm.cdb.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        boolean missingKey = false;
        // Attempt to find class specific key
        com.ibm.cdb.topomgr.jdo.BaseJdo jdo = null;
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            missingKey = true;
        }

        // Check to see if we can find in parent class
        try {
            jdo = LotusConfigJdo.findJdo(obj,
                    ctx,
                    updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            // A MissingKeyException is thrown only when both the class-specific and the
            // parent-class lookups lack a key. If only one lacks a key, or neither finds a match,
            // the result is null.
            if (missingKey) {
                throw new com.ibm.cdb.topomgr.MissingKeyException(
                        "com.seldelor.platform.model.topology.app.lotus.SMTPConfig");
            }
        }

        return null;
    }

    /**
     * OBJ PATH: SMTPConfig
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.ibm.cdb.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        Map objKeys = null;
        try {
            // Look through updateMap
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only pending SMTPConfigJdo entries are compared by key before the stored lookup.
                if (j instanceof SMTPConfigJdo) {
                    if (((SMTPConfigJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            // Free up the map
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.ibm.cdb.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // Attempt to find class specific key
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        // Check to see if we can find in parent class
        jdo = LotusConfigJdo.findJdoTest(obj,
                ctx,
                updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * OBJ PATH: SMTPConfig
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.ibm.cdb.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // Look through updateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof SMTPConfig) {
                if (((SMTPConfigJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * OBJ PATH: SMTPConfig
     */
    public boolean sameJdo(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            java.util.Map objKeys,
            com.ibm.cdb.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        // Both keys must be present in objKeys and must match. An object without a port or without
        // a resolved parent never matches. For example, port 25 against a stored 25 with the same
        // parent Jdo gives true.
        boolean notSame = false;
        if (!notSame) {
            if (objKeys.get("port") != null) {
                Integer objVal = (Integer) objKeys.get("port");
                Integer jdoVal =
                        (Integer) findLatestValue(this, "port", LotusConfigJdo.jdoGetport_(this), updateMap);

                if ((jdoVal == null) || (!jdoVal.equals(objVal))) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            // objKeys uses the name "parentLotusConfig", while the latest-value lookup uses the
            // field name "parent".
            if (objKeys.get("parentLotusConfig") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentLotusConfig");
                BaseJdo jdoVal =
                        (BaseJdo) findLatestValue(this, "parent", LotusConfigJdo.jdoGetparentLotusConfig_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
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

    /**
     * OBJ PATH: SMTPConfig
     */
    public boolean sameJdoTest(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.ibm.cdb.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        boolean notSame = false;

        // Unlike sameJdo, an attribute absent from obj is skipped rather than counted as a
        // mismatch. Each mismatch is logged with a new Exception to record the call stack.
        if (!notSame) {
            try {
                if (obj.hasPort()) {
                    int objVal = obj.getPort();
                    Integer jdoVal = (Integer) findLatestValue(this, "port", LotusConfigJdo.jdoGetport_(this), updateMap);

                    if ((jdoVal == null) || (jdoVal.intValue() != objVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", jdoVal, new Integer(objVal)}), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", "port"}), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasParent()) {
                BaseJdo objVal =
                        (BaseJdo) DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal =
                        (BaseJdo) findLatestValue(this, "parent", LotusConfigJdo.jdoGetparentLotusConfig_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", jdoVal, objVal}), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", "parent"}), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * OBJ PATH: SMTPConfig
     */
    public static Map getJdoKeys(
            com.seldelor.platform.model.topology.app.lotus.SMTPConfig obj,
            com.ibm.cdb.topomgr.context.TopologyActionContext ctx,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {

        // Only set attributes become keys. A parent whose Jdo cannot be found is stored as a null
        // value, which sameJdo treats like an absent key. A MissingKeyException while resolving
        // the parent leaves that key out.
        Map keys = new HashMap(13);

        try {
            if (obj.hasPort()) {
                keys.put("port", new Integer(obj.getPort()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", "port"}), new Exception());
        }

        try {
            if (obj.hasParent()) {
                keys.put("parentLotusConfig", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException aex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.SMTPConfig", "parent"}), new Exception());
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;
    }

    /**
     * Only the port is compared. If either port is null the Jdos are not similar; for example, 25
     * and 25 give true.
     */
    public boolean similarJdo(com.seldelor.topomgr.jdo.topology.app.lotus.SMTPConfigJdo obj) {
        if (obj == null) {
            return false;
        }
        // Compare the port values of both Jdos
        boolean notSimilar = false;
        if (!notSimilar) {
            if ((LotusConfigJdo.jdoGetport_(this) == null) || (LotusConfigJdo.jdoGetport_(obj) == null)) {
                notSimilar = true;
            } else if (!LotusConfigJdo.jdoGetport_(this).equals(LotusConfigJdo.jdoGetport_(obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        return false;
    }
}
