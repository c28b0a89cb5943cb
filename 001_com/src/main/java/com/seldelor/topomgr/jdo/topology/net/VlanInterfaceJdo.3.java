package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.VlanInterface;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of a VLAN interface. A stored row is matched to an incoming object in one of two
 * ways: by the interface and vlan references together, or, failing that, by managedSystemName
 * alone.
 */
public class VlanInterfaceJdo extends BaseJdo implements PersistenceCapable, VlanInterface {

    private static Logger log_;

    /**
     * Creates and/or updates a JDO for a given Vlan interface.
     *
     * @param obj       the Vlan interface to persist
     * @param ctx       the topology action context
     * @param stknGuidMap map of guids
     * @exception AccessException
     * @exception MissingKeyException
     * @exception GuidExistsException
     * @return the persisted Vlan interface JDO
     */
    public static VlanInterfaceJdo persistJdo3(VlanInterface obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(" + VlanInterface.class.getName() + ", " + "TopologyActionContext"
                + ", " + "Map");
        VlanInterfaceJdo returnValue = null;
        // The arguments are passed to persistJdo in a different order: the GUID map comes before
        // the context.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(" + VlanInterface.class.getName() + ", " + "TopologyActionContext"
                + ", " + "Map");
        return returnValue;
    }

    /**
     * Finds the JDO object for a given Vlan interface.
     *
     * @param obj       the Vlan interface NPO to find the JDO
     * @param ctx       the topology action context
     * @return the found Vlan interface JDO, or null if the object has no GUID
     */
    public static BaseJdo getJdoByGuid(VlanInterface obj, TopologyActionContext ctx) {
        try {
            // An object without a GUID cannot be looked up, so it yields null rather than an
            // exception.
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;

            return getJdoByGuid(obj.getGuid(), ctx);

        } catch (AttributeNotSetException notSetEx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), notSetEx);
        }

        return null;
    }

    /**
     * Finds the JDO object for a given set of GUID aliases.
     *
     * @param obj       the Vlan interface NPO containing the GUIDs
     * @param ctx       the topology action context
     * @param updateMap a map of changes made this transaction
     * @return the found Vlan interface JDO
     * @exception MissingKeyException if the key does not exist to find the object
     */
    public static BaseJdo getJdo(VlanInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // the first thing we do is find the GUID for the Vlan interface
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // Any failure while computing GUIDs is logged and gives null. Callers see it as "not
            // found", not as an error.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable throwable) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), throwable);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // if we dont find an master GUID, its ok, first time round
        if (masterGuid == null) {
            Guid guid = getTopGuid(guidMap, obj);

            // this ensures we have a valid key on the Vlan interface
            if (guid == null) {
                throw new MissingKeyException();
            }

            // otherwise return null as we can't find the entry
            return null;
        }

        // otherwise we found the GUID, so retrieve the object
        try {

            // now try and find the object
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable throwable) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), throwable);
        }

        return null;
    }

    /**
     * Finds the JDO object for a given guid.
     *
     * @param guid     the guid to find
     * @param ctx       the topology action context
     * @return the found Vlan interface JDO
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        Connection conn = null;

        try {
            // open a connection
            conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            // Rows are stored under the master GUID, so an alias must be resolved to its master
            // before the query.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

            if (master == null) {
                log_.debug(VlanInterfaceJdo.class.getName() + " not found : " + guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), e);
            return null;
        } finally {
            // close the connection
            try {
                // This runs on every path, including the early null return, so the connection is
                // always released. A failure to close is only logged.
                conn.close();
            } catch (Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }
    }

    /**
     * Finds the JDO object for a given Vlan interface master GUID in the
     * version of the context.
     *
     * @param guid     the guid
     * @param ctx       the topology action context
     * @return the found Vlan interface JDO
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The guid is bound as a declared String parameter, while the context version is
            // written into the filter text. Only rows of the current version can match.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = String.class.getName() + " param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, VlanInterfaceJdo.class,
                    ctx.getPersistenceManager());

            if (result != null) {
                log_.debug(VlanInterface.class.getName() + " found : " + guid);

                return result;
            }

            // A master GUID was found but no row exists for it in this version. This is logged at
            // debug level and returns null.
            log_.debug("Unexpected error - " + VlanInterfaceJdo.class.getName() + " not found - " + filter);
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), e);
        }
        return null;
    }

    /**
     * Finds the JDO object for a given Vlan interface.
     *
     * @param obj       the Vlan interface NPO to find the JDO
     * @param guidMap the computed GUID results for the Vlan interface
     * @param ctx       the topology action context
     * @param updateMap a map of changes made this transaction
     * @return the found Vlan interface JDO
     * @exception MissingKeyException if the key does not exist to find the object
     */
    public static BaseJdo findJdo(VlanInterface obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // first thing we do is find the GUID for the Vlan
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // first thing we do is check the JDOs updated in this transaction
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException notSetEx) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), notSetEx);
            }
        }

        // otherwise we didnt find the Vlan in the cache, lets look it up via the
        // database
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // if we dont find an master GUID, its ok, first time round
        if (masterGuid == null)
            return null;

        // now try and find the object
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Finds the VlanInterfaceJdo object for a given Vlan interface.
     *
     * @param obj       the Vlan interface NPO to find the JDO
     * @param ctx       the topology action context
     * @param updateMap a map of changes made this transaction
     * @return the found Vlan interface JDO
     * @exception MissingKeyException if the key does not exist to find the object
     */
    public static BaseJdo findJdo(VlanInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean missingKey = false;

        // try a key lookup first
        try {
            // A MissingKeyException from the lookup is held back until after the search. It is
            // then rethrown with this class name as its message, and the original exception is not
            // attached.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        Class cls = VlanInterface.class;
        if (missingKey)
            throw new MissingKeyException(cls.getName());

        return null;
    }

    /**
     * Finds the JDO object for a given Vlan interface, first among the JDOs
     * updated in this transaction and then in the database.
     *
     * @param obj       the Vlan interface NPO to find the JDO
     * @param ctx       the topology action context
     * @param updateMap a map of changes made this transaction
     * @return the found Vlan interface JDO
     * @exception MissingKeyException if the key does not exist to find the object
     */
    public static BaseJdo findSpecificJdo(VlanInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;
        try {
            // first thing we do is check the JDOs updated in this transaction
            Set updatedJdos = updateMap.getJdos();

            // The keys are computed once, before the loop, and reused for every candidate.
            // Computing them resolves the referenced interface and vlan JDOs, so doing it per
            // candidate would repeat those lookups.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // loop here to find (if we can) a matching object.
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();

                // Only VlanInterfaceJdo candidates are compared; other JDO types in the update map
                // are skipped.
                if ((j instanceof VlanInterfaceJdo) && ((VlanInterfaceJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            // otherwise perform a search in the database to see if we can find
            // a matching result.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;

        } finally {
            // The key map is cleared on every exit, including exceptions.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Finds the JDO object for a given Vlan interface.
     *
     * @param obj       the Vlan interface NPO to find the JDO
     * @param ctx       the topology action context
     * @param updateMap a map of changes made this transaction
     * @return the found Vlan interface JDO
     * @exception MissingKeyException if the key does not exist to find the object
     */
    public static BaseJdo findJdoTest(VlanInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Unlike findJdo, this does not catch MissingKeyException; it reaches the caller
        // unchanged.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }

    /**
     * Finds the JDO object for a given Vlan interface, first among the JDOs
     * updated in this transaction and then in the database.
     *
     * @param obj       the Vlan interface NPO to find the JDO
     * @param ctx       the topology action context
     * @param updateMap a map of changes made this transaction
     * @return the found Vlan interface JDO
     * @exception MissingKeyException if the key does not exist to find the object
     */
    public static BaseJdo findSpecificJdoTest(VlanInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // first thing we do is check the JDOs updated in this transaction
        Set updatedJdos = updateMap.getJdos();

        // loop here to find (if we can) a matching object.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            if ((j instanceof VlanInterface) && ((VlanInterfaceJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        // otherwise perform a search in the database to see if we can find
        // a matching result.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }

    /** Compares the JDO against cached values and the object
     *<P>
     *The method will return false when:<OL>
     *<LI>key value doesnt match corresponding value in the object
     *</OL>
     *
     * @param obj          the object
     * @param objKeys   a map of object keys which has already been calculated, speeds up matching
     * @return TRUE if the objects are the same, false otherwise
     */
    public boolean sameJdo(VlanInterface obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        // key인 interface 비교
        if (!notSame) {
            // A key missing from objKeys counts as a mismatch. This also covers a lookup that
            // failed, or one that found no JDO, in getJdoKeys.
            if (objKeys.get("interface") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("interface");
                // The stored value is read through findLatestValue with updateMap, not from the
                // field alone.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "interface", jdoGetinterface_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // key인 vlan 비교
        if (!notSame) {
            if (objKeys.get("vlan") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("vlan");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "vlan", jdoGetvlan_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // interface and vlan together are enough to identify the object. If they match,
        // managedSystemName is never checked.
        if (!notSame) {
            return true;
        }
        // The first key set failed, so the flag is reset and managedSystemName is tried as a
        // separate, alternative key.
        notSame = false;

        // key인 managedSystemName 비교
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this),
                        updateMap);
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

    /** Compares the JDO against cached values and the object
     *<P>
     *The method will return false when:<OL>
     *<LI>key value doesnt match corresponding value in the object
     *</OL>
     *
     * @param obj          the object
     * @exception MissingKeyException
     * @return TRUE if the objects are the same, false otherwise
     */
    public boolean sameJdoTest(VlanInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean notSame = false;

        // Unlike sameJdo, an attribute the object does not have is skipped rather than counted as
        // a mismatch. An object with neither interface nor vlan therefore matches on the first key
        // set.
        if (!notSame) {
            try {
                if (obj.hasInterface()) {
                    BaseJdo objVal = L2InterfaceJdo.findJdo(obj.getInterface(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "interface", jdoGetinterface_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // A new Exception is passed only so that the log records a stack trace for
                        // the mismatch.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] { VlanInterface.class.getName(), jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException notSetEx) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), notSetEx);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] { VlanInterface.class.getName(), "interface" }), new Exception());
                notSame = true;
            }
        }
        // This try also encloses the notSame check, unlike the block above. The effect is the
        // same: an unset vlan marks a mismatch.
        try {
            if (!notSame) {
                if (obj.hasVlan()) {
                    BaseJdo objVal = VlanJdo.findJdo(obj.getVlan(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "vlan", jdoGetvlan_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] { VlanInterface.class.getName(), jdoVal, objVal }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException notSetEx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), notSetEx);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { VlanInterface.class.getName(), "vlan" }), new Exception());
            notSame = true;
        }

        // 위에서 호출한 method의 호출 결과가 false 일경우 (즉 같지 않을 경우),
        // 아래 부분이 수행
        if (!notSame) {
            return true;
        }
        notSame = false;

        // key인 managedSystemName 비교
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    // Uses the same purifyString length as getJdoKeys, so both matching paths
                    // compare managedSystemName in the same form.
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this),
                            updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] { VlanInterface.class.getName(), jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException notSetEx) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), notSetEx);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] { VlanInterface.class.getName(), "managedSystemName" }), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        return false;
    }

    /** Calculates the key values for quick querying
     *
     * @return the map of key values
     */
    public static Map getJdoKeys(VlanInterface obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // The map only gets entries for attributes the object has and for lookups that did not
        // throw. A lookup that returns null still puts the key with a null value, which sameJdo
        // reads the same as an absent key.
        Map keys = new HashMap(13);

        // interface인 L2interface속성 지정
        try {
            if (obj.hasInterface()) {
                keys.put("interface", L2InterfaceJdo.findJdo(obj.getInterface(), ctx, updateMap));
            }
        } catch (AttributeNotSetException notSetEx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), notSetEx);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { VlanInterface.class.getName(), "interface" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        // vlan인 Vlan속성 지정
        try {
            if (obj.hasVlan()) {
                keys.put("vlan", VlanJdo.findJdo(obj.getVlan(), ctx, updateMap));
            }
        } catch (AttributeNotSetException notSetEx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), notSetEx);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { VlanInterface.class.getName(), "vlan" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        // managedSystemName인 ManagedSystemName속성 지정
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException notSetEx) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), notSetEx);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { VlanInterface.class.getName(), "managedSystemName" }), new Exception());
        }

        return keys;
    }

    /**
     * Compares the JDO against the objects persisted values and returns if they are
     * "similar" not matching values.
     *
     * @param obj          the JDO to compare
     * @return true if similar, false if not.
     */
    public boolean similarJdo(VlanInterfaceJdo obj) {
        if (obj == null)
            return false;

        // check interface key
        boolean notSimilar = false;
        if (!notSimilar) {
            // A null reference on either side counts as not similar. Two JDOs that both lack an
            // interface are therefore not similar on this key set.
            if (jdoGetinterface_(this) != null && jdoGetinterface_(obj) != null) {
                // Similarity of the referenced interface JDOs is decided by their own similarJdo,
                // applied recursively.
                if (!jdoGetinterface_(this).similarJdo(jdoGetinterface_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        // check vlan key
        if (!notSimilar) {
            if (jdoGetvlan_(this) != null && jdoGetvlan_(obj) != null) {
                if (!jdoGetvlan_(this).similarJdo(jdoGetvlan_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        notSimilar = false;

        // check managedSystemName key
        if (!notSimilar) {
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                // managedSystemName must be exactly equal here; stringCompare, used in sameJdo, is
                // not used.
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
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

}
