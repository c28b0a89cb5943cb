package com.seldelor.topomgr.jdo.topology.dev.veritas;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk;
import com.seldelor.platform.model.topology.relation.BasedOn;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.dev.DiskPartitionJdo;
import com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo;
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
 * JDO for VeritasSubdisk objects.
 */
public class VeritasSubdiskJdo
        extends DiskPartitionJdo implements PersistenceCapable, VeritasSubdisk {
    //~ Static fields/initializers

    private static Logger log_ =
            LogFactory.getLogger(VeritasSubdiskJdo.class);

    static final String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk";

    //~ Instance fields
    public VeritasPlexJdo parentPlex_;

    public VeritasVMDiskJdo vmDisk_;

    //~ Methods

    /**
     * Gets the object type name for this object.
     *
     * @return String representing the object type name.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructs object with specified guid and source context.
     */
    public VeritasSubdiskJdo(
            Guid guidA,
            TopologyActionContext ctx) {
        super();

        // Set Guid properties
        try {
            if (guidA == null) {
                // A null guid gets a freshly generated unique id. The primary key below combines
                // the guid with the context version, so the same guid in another version is a
                // separate item.
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guidA);
            }
            this.setPk(constructPk(getGuid(), ctx.getVersion()));

            // Set version
            this.setVersion(ctx.getVersion());
            // Set over-ridable properties
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                // Without a session, or when the session is not a regular user, the creator is
                // recorded as "system".
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception e) {
            // Don't know anything about the object; don't know how to handle exception.
            e.printStackTrace();
            // An exception here is logged and swallowed. The object can come back partly
            // initialized, with no guid or key.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),
                    e);                                                                                      //NOT I18N
        }
    } // end VeritasSubdiskJdo constructor

    /**
     * Constructs empty object.
     */
    public VeritasSubdiskJdo() {
        super();
        // The no-arg constructor sets no guid, key or version. It is the form used by JDO
        // registration and by jdoNewInstance.
        setAttrPrioCache();
    }

    /**
     * Gets property parentPlex.
     *
     * @return Object
     */
    public VeritasPlex getParentPlex()
            throws AttributeNotSetException {
        // An unset relationship raises AttributeNotSetException instead of returning null. Use
        // hasParentPlex to test first.
        if (jdoGetparentPlex_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetparentPlex_(this);
    }

    /**
     * Sets property parentPlex.
     *
     * @param aParentPlex
     */
    public void setParentPlex(VeritasPlex aParentPlex) {
        // The argument must be a VeritasPlexJdo or null. Any other VeritasPlex implementation
        // fails the cast.
        jdoSetparentPlex_(this, (VeritasPlexJdo) aParentPlex);
    }

    public boolean hasParentPlex() {
        return jdoGetparentPlex_(this) != null;
    }

    /**
     * Gets property vmDisk.
     *
     * @return Object
     */
    public VeritasVMDisk getVmDisk()
            throws AttributeNotSetException {
        if (jdoGetvmDisk_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetvmDisk_(this);
    }

    /**
     * Sets property vmDisk.
     *
     * @param aVmDisk
     */
    public void setVmDisk(VeritasVMDisk aVmDisk) {
        // The argument must be a VeritasVMDiskJdo or null. Any other VeritasVMDisk implementation
        // fails the cast.
        jdoSetvmDisk_(this, (VeritasVMDiskJdo) aVmDisk);
    }

    public boolean hasVmDisk() {
        return jdoGetvmDisk_(this) != null;
    }

    /**
     * Returns all objects of this objectType in a source context.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean noSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(VeritasSubdiskJdo.class, ctx.getVersion(), noSubclass, pm);
    }

    /**
     * Returns all objects of this objectType in a source context and runId.
     */
    public static Collection getAllWithRunId(
            TopologyActionContext ctx, boolean noSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(VeritasSubdiskJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), noSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(VeritasSubdiskJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns all attribute values.
     *
     * @return Map of attribute name/value pairs.
     */
    public Map getAllAttributes() {

        Map m = super.getAllAttributes();

        // Attribute parentPlex

        try {
            if (this.hasParentPlex()) {
                // Only relationships that are set are added, so an unset relationship is absent
                // from the map rather than mapped to null.
                m.put("parentPlex", getParentPlex());
            }
        } catch (AttributeNotSetException e) {
            // "Method getXXX() should have returned a value."
            // "Then same code was executed twice for some reason."
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    e);                                                                                                  //NOT I18N
        }

        // Attribute vmDisk

        try {
            if (this.hasVmDisk()) {
                m.put("vmDisk", getVmDisk());
            }
        } catch (AttributeNotSetException e) {
            // "Method getXXX() should have returned a value."
            // "Then same code was executed twice for some reason."
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    e);                                                                                                  //NOT I18N
        }

        return m;
    }

    /**
     * Return the display name for this object based on naming rules
     *
     * @return The displayName
     */
    public String generateDisplayName()
            throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        // ATTRIBUTE: name
        log_.debug("temporary hack");
        boolean isEnabled = false;
        isEnabled = false;
        // A non-empty name is used as the display name directly. Otherwise the naming rules are
        // tried in order 0, 1 and 2.
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // If every rule yields nothing, no display name is made up and the exception is
                // raised.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += str;
            // END SIMPLE CASE
        }
        // Whichever path produced the name, it is passed through purifyString with a limit of 192.
        name = purifyString(name, 192);
        return name;
    }

    /**
     * generateDisplayName base on naming rule 0
     *
     * @return name
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        // ATTRIBUTE: vmDisk
        boolean isEnabled = false;
        boolean isFallback = false;
        isEnabled = false;
        if (this.hasVmDisk()) {
            // Rule 0 is the display name of vmDisk followed by ":" and the name. For example, a
            // disk shown as "disk01" and the name "sd1" give "disk01:sd1". If either part is
            // missing or empty, rule 1 is used instead.
            str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) this.getVmDisk()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (isEnabled && !isFallback) {
            log_.debug("attribute vmDisk is disabled and not set");
        } else if ((isEnabled && isFallback) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute vmDisk not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += str;
            // END SIMPLE CASE
        }
        // ATTRIBUTE: name
        isEnabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (isEnabled && !isFallback) {
            log_.debug("attribute name is disabled and not set");
        } else if ((isEnabled && isFallback) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += ":" + str;
            // END SIMPLE CASE
        }
        return name;
    }

    /**
     * generateDisplayName base on naming rule 1
     *
     * @return name1
     */
    private String generateDisplayNameWithNamingRule1()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        // ATTRIBUTE: parent
        boolean isEnabled = false;
        boolean isFallback = false;
        isEnabled = false;
        // Rule 1 is the same pattern with the parent's display name in place of vmDisk. If either
        // part is missing or empty, rule 2 is used instead.
        if (this.hasParent()) {
            str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo) this.getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (isEnabled && !isFallback) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((isEnabled && isFallback) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += str;
            // END SIMPLE CASE
        }
        // ATTRIBUTE: name
        isEnabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (isEnabled && !isFallback) {
            log_.debug("attribute name is disabled and not set");
        } else if ((isEnabled && isFallback) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += ":" + str;
            // END SIMPLE CASE
        }
        return name;
    }

    /**
     * generateDisplayName base on naming rule 2
     *
     * @return name2
     */
    private String generateDisplayNameWithNamingRule2()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        // ATTRIBUTE: managedSystemName
        boolean isEnabled = false;
        boolean isFallback = false;
        isEnabled = false;
        // Rule 2 is the managedSystemName alone. When it is missing, the result is empty, and
        // generateDisplayName then throws.
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (isEnabled && !isFallback) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((isEnabled && isFallback) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");  //NOT I18N
        } else {
            name += str;
        }
        return name;
    }

    /**
     * This method persists the Jdo for the given object and
     * creates a guid mapping if it does not exist.
     *
     * @param obj Object to be persisted
     * @param ctx Contains the context i.e. source context values
     * @return VeritasSubdiskJdo the persisted JDO
     * @throws AccessException Access Exception
     * @throws MissingKeyException Missing Key Exception
     * @throws GuidExistsException Guid Exists Exception
     */
    public static VeritasSubdiskJdo persistJdo(VeritasSubdisk obj,
                                               TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk, TopologyActionContext)");
        VeritasSubdiskJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk, TopologyActionContext)");
        return returnValue;
    }

    /**
     * This method persists the Jdo for the given object and
     * creates a guid mapping if it does not exist.
     *
     * @param obj Object to be persisted
     * @param stknGuidMap Map of Persisted Objects
     * @param ctx Contains the context i.e. source context values
     * @return VeritasSubdiskJdo the persisted JDO
     * @throws AccessException Access Exception
     * @throws MissingKeyException Missing Key Exception
     * @throws GuidExistsException Guid Exists Exception
     */
    public static VeritasSubdiskJdo persistJdo(VeritasSubdisk obj,
                                               Map stknGuidMap,
                                               TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // pick the durable CI if there are duplicate CIs with different tokens in the backend
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {
                // This runs only when both reconciliation options are on. More than one master
                // guid means the store already holds several items for this object.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // there are duplicates in the DB
                    // determine which jdo is durable
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // One of the duplicates is chosen as the durable item. It is removed from the
                    // list so that only the others are merged into it below.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // make the durable guid the first guid of the obj passed in
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing the durable guid before inserting it at index 0 keeps it from
                    // appearing twice and places it first in this object's guid list.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // merge the rest of the jdos into the durable one
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining duplicate is merged into the durable item through
                            // updateMap, so the merge is applied together with the rest of this
                            // object's changes.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // With guid aliasing enabled, the computed guids are correlated here first. The stored
            // aliases are written only after the update map has been applied.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (java.lang.Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                    t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // The guid list computed above is used for the whole object graph. Any failure in guid
        // computation, merging or correlation is logged and reported as a MissingKeyException,
        // so nothing is persisted from a null or partial guidMap.
        VeritasSubdiskJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing is written while persistJdo runs. All changes collect in updateMap and are
        // applied here in one step, after the graph has been processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Guid alias updates bypass JDO and go through the raw JDBC connection. The connection
            // is closed in finally, so it is released even if updateGuids throws.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);                              //NOT I18N
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk, Map, TopologyActionContext)");

        return jdo;
    } // end persistJdo method

    /**
     * Persist Jdo by Object
     *
     * @return VeritasSubdiskJdo
     * @param obj
     * @param guidMap
     * @param ctx
     * @param processedObjs
     * @param updateMap
     * @param stknGuidMap
     */
    public static VeritasSubdiskJdo persistJdo(VeritasSubdisk obj,
                                               List guidMap,
                                               TopologyActionContext ctx,
                                               Set processedObjs,
                                               JdoUpdateMap updateMap,
                                               Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        // persist the parent first, if it's set
        String attrPriosFromDb = null;
        // The parent is persisted before this object so that it already has an item in updateMap
        // or the store when this object refers to it.
        try {
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            // GuidExistsException is logged and rethrown. A missing parent attribute is only
            // logged, and processing continues.
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Find JDO
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A null result means neither updateMap nor the store holds this object, so a new item is
        // created under the top guid.
        if (existingJdo == null) {
            // create new VeritasSubdiskJdo from obj
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid the object cannot be identified, so nothing is created and
            // MissingKeyException is thrown.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[]{obj}));
                throw new MissingKeyException();
            }
            VeritasSubdiskJdo jdo = new VeritasSubdiskJdo(masterGuid, ctx);

            try {
                // stknGuidMap maps each source token to the guid it resolved to. Guids of objects
                // without a source token are gathered in a Set under the empty-string key, so that
                // one key holds a Set while the other keys hold single Guids.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex2);
            }

            // The new item goes into updateMap before its attributes are filled in. Lookups made
            // during updateJdoByObj, including lookups for related objects, can then find it
            // there.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex2);
                throw ex2;
            }

        } else {
            // The no-op entry puts the existing item into updateMap even if no attribute changes,
            // so the later findJdo call finds it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // The stored attribute priorities are read here and passed on, so updateJdoByObj can
            // decide per attribute whether the incoming data source may overwrite.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex2);
            }

            // Make sure that the object is not flagged as deleted
            if (existingJdo.getDeleted()) {
                // A matching item that was marked deleted is revived by clearing the flag, instead
                // of creating a second item.
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "deleted",
                                new Boolean(false)));
            }

            // Make sure that the object has been updated with the lowest
            // priority.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // A smaller number is the higher priority. The stored priority is only ever
                // lowered, never raised. For example, a stored priority of 5 with an incoming
                // priority of 3 gives 3, while an incoming priority of 7 leaves 5.
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority",
                                new Integer(ctx.getRequestContext().getPriority())));
            }

            // The found item is this class or a subclass, so it can be updated in place.
            if (VeritasSubdiskJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // The found JDO object supports all of the methods of VeritasSubdisk
                // Update it appropriately
                try {
                    ((VeritasSubdiskJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex2) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                            ex2);
                    throw ex2;
                }

                // runId is updated only after the attribute update, and only when it differs.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "runId",
                                    new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(VeritasSubdiskJdo.class)) {
                // The found JDO object is less complete than an VeritasSubdisk.
                // Create a new VeritasSubdiskJdo object and add it to the UpdateMap.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                // The found item is a superclass type. A VeritasSubdiskJdo is built with the same
                // guid and primary key, the existing values are copied into it, and it then
                // replaces the old item in updateMap.
                VeritasSubdiskJdo jdo;
                try {
                    jdo = new VeritasSubdiskJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex2) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            ex2);
                    throw new MissingKeyException();
                }
                // Copying must come before morphJdo so that the replacement carries the existing
                // attribute values before this object's values are applied on top.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex2) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                            ex2);
                    throw ex2;
                }
            } else {
                // The existing object has an unrelated type
                try {
                    // An item of an unrelated type that holds the same guid is not changed. Only
                    // an error is logged, and the lookup below then fails the cast.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                            new Object[]{existingJdo.getGuid().toString(), "VeritasSubdiskJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            ex);
                }
            }
        }

        VeritasSubdiskJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // The second lookup sees the entries added above. It returns the new or morphed item
            // rather than a stale reference from the first lookup.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (VeritasSubdiskJdo) bjdo;
        } catch (java.lang.ClassCastException e) {
            // This implies that we found an object with the same guid,
            // but a different type.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                    e);
            try {
                bjdo.getGuid();
                // A found item of another type is reported as GuidExistsException carrying the
                // item that was found first.
                throw (new GuidExistsException(existingJdo.getGuid(),
                        existingJdo));
            } catch (AttributeNotSetException e3) {
                // "Method getXXX() should have returned a value."
                // "Then same code was executed twice for some reason."
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        e3);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
                throw ex;
            }
        }

        // A null result is logged together with a diagnostic lookup, and it is still returned.
        // Callers must handle null.
        if ((objToReturn == null)
                || (!(objToReturn instanceof VeritasSubdiskJdo))) {
            findJdoTest(obj, ctx, updateMap);

            // Indicate failure and possible cause.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[]{"VeritasSubdiskJdo"}));
        }
        return objToReturn;
    } // end persistJDO

    /**
     * This method persists the Jdo for the given object and
     * creates a guid mapping if it does not exist.  It is a version of
     * persistJdo() which takes an external stknGuidMap.
     *
     * @param obj VeritasSubdisk to be persisted
     * @param ctx Contains the context i.e. source context values
     * @param stknGuidMap External stkn Guid Map
     * @return VeritasSubdiskJdo the persisted JDO
     * @throws AccessException Access Exception
     * @throws MissingKeyException Missing Key Exception
     * @throws GuidExistsException Guid Exists Exception
     */
    public static VeritasSubdiskJdo persistJdo3(VeritasSubdisk obj,
                                                TopologyActionContext ctx,
                                                Map stknGuidMap) throws AccessException,
            MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk, TopologyActionContext, Map");
        VeritasSubdiskJdo returnValue = null;
        // The caller's stknGuidMap is passed on, so token-to-guid entries collect across calls
        // that share the map.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * This method returns the JDO with the GUID of the given object.
     * If the object has no GUID or the JDO does not exist in the persistent
     * store, this method will return null.
     *
     * @param obj VeritasSubdisk object
     * @param ctx Contains the context information of the object.
     * @return BaseJdo Matching the parameters given.
     */
    public static BaseJdo getJdoByGuid(VeritasSubdisk obj, TopologyActionContext ctx) {

        try {
            // An object with no guid set, or a null guid, yields null without touching the store.
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                    ex);
            return null;
        }
    }

    /**
     * This method returns the corresponding JDO based on the master GUID
     * computed for the object.  If this object does not exist in your persistent store,
     * this method will return null.
     *
     * @param obj VeritasSubdisk Object
     * @param ctx Contains the context information of the object.
     * @param updateMap Update Map
     * @return BaseJdo Matching the parameters given.
     */
    public static BaseJdo getJdo(VeritasSubdisk obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (java.lang.Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                    t);
            return null;
        }

        // A missing master guid alone only means the object is new. Only when the top guid is
        // missing too is the object unidentifiable.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null; // doesnt exist
            }
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (java.lang.Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                    t);
            return null;
        }
    }

    /**
     * Find Jdo by Object
     * This method should look through the UpdateMap.
     */
    public static BaseJdo findJdo(VeritasSubdisk obj,
                                  List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Get top GUID object...
        Guid guid = getTopGuid(guidMap, obj);
        // A missing top guid means the object has no identifying attributes, so
        // MissingKeyException is thrown instead of guessing.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // loop through newjdos
        Set updatedJdos = updateMap.getJdos();
        // Pending items in updateMap are searched first, so an object created or morphed earlier
        // in the same request is found before anything in the store.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
            }
        }

        // get master GUID object...
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A null master guid means the object was never stored, so null is returned and the caller
        // creates a new item.
        if (masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    } //  end findJdo

    /**
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo
     */
    public static BaseJdo findJdo(VeritasSubdisk obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = null;
        boolean ctxMKE = false;

        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException ex) {
            ctxMKE = true;
        }
        try {
            return DiskPartitionJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException e2) {
            // MissingKeyException is raised only if both the specific lookup and the superclass
            // lookup lacked keys. If only one failed, the result is null.
            if (ctxMKE)
                throw new MissingKeyException(OBJECT_CLASS_NAME); // need a key to match a unique object
            return null;
        }
    }

    /**
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo
     */
    public static BaseJdo findSpecificJdo(VeritasSubdisk obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;
        try {
            // loop through newjdos
            Set updatedJdos = updateMap.getJdos();
            // The key map is built once per lookup and cleared in finally, so the vmDisk item it
            // holds is not kept after the lookup.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if ((j instanceof VeritasSubdiskJdo) && ((VeritasSubdiskJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    } //  end findSpecificJdo

    /**
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo
     */
//  This method should look through the UpdateMap.
    public static BaseJdo findJdoTest(VeritasSubdisk obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        // All else is incomplete - try searching via my parent class JDO
        return DiskPartitionJdo.findJdoTest(obj, ctx, updateMap);
    } //  end findJdoTest

    /**
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo
     */
    public static BaseJdo findSpecificJdoTest(VeritasSubdisk obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // loop through newjdos
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof VeritasSubdisk) {
                if (((VeritasSubdiskJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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
     * @param obj
     * @param objKeys
     * @param ctx
     * @param updateMap
     * @return boolean
     */
    public boolean sameJdo(VeritasSubdisk obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        // Check property name
        if (!notSame) {
            // Both name and vmDisk must be present in the keys and equal to the values here. A
            // missing key counts as a mismatch, so a partly identified object never matches a
            // pending item.
            if (objKeys.get("name") != null) {                                                                   //NOT I18N
                String objVal = (String) objKeys.get("name");                                                    //NOT I18N
                // findLatestValue prefers a value still pending in updateMap over the field value,
                // so the comparison sees changes not yet written.
                String jdoVal = (String) findLatestValue(this,
                        "name",
                        StorageExtentJdo.jdoGetname_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        // Check property vmDisk
        if (!notSame) {
            if (objKeys.get("vmDisk") != null) {                                                                 //NOT I18N
                BaseJdo objVal = (BaseJdo) objKeys.get("vmDisk");                                                //NOT I18N
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
                        "vmDisk",
                        this.jdoGetvmDisk_(this),
                        updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame)
            return true;
        else
            return false;
    }

    /**
     * @param obj
     * @param ctx
     * @param updateMap
     * @return boolean
     */
//  This method should look through the UpdateMap.
    public boolean sameJdoTest(VeritasSubdisk obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean notSame = false;

        // Check property name
        if (!notSame) {
            try {
                // Unlike sameJdo, an attribute that is missing on obj is not treated as a mismatch
                // here. Only a value that is present and differs counts, and each mismatch is
                // logged.
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", StorageExtentJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk", jdoVal, objVal}),
                                new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk", "name"}),
                        new Exception());
                notSame = true;
            }
        }

        // Check property vmDisk
        try {
            if (!notSame) {
                if (obj.hasVmDisk()) {
                    // vmDisk is compared by resolved item, not by value. The incoming disk is
                    // looked up first, and a null lookup result is compared as it stands.
                    BaseJdo objVal = VeritasVMDiskJdo.findJdo(obj.getVmDisk(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "vmDisk", this.jdoGetvmDisk_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk",
                                        jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk", "vmDisk"}),
                    new Exception());
            notSame = true;
        }

        if (!notSame)
            return true;
        else
            return false;
    }

    /**
     * @param obj
     * @param ctx
     * @param updateMap
     * @return Map
     */
    public static Map getJdoKeys(VeritasSubdisk obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);                                                                                 //NOT I18N
        try {
            // Attempt to get each property and add it to key map
            // Key map should only be assigned if property exists

            // Add property name
            if (obj.hasName()) {
                // The name is passed through purifyString with the same 192 limit used for stored
                // names, so the key compares equal to the stored form.
                keys.put("name", purifyString(obj.getName(), 192));                      //NOT I18N
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk", "name"}),
                    new Exception());
        }

        try {
            // Add property vmDisk
            if (obj.hasVmDisk()) {
                // The vmDisk key is the resolved item and can be null. A MissingKeyException
                // during resolution leaves the key out entirely.
                keys.put("vmDisk", VeritasVMDiskJdo.findJdo(obj.getVmDisk(), ctx, updateMap));  //NOT I18N
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk", "vmDisk"}),
                    new Exception());
        } catch (MissingKeyException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
        }

        return keys;
    }

    //
// Return true if the two jdos have the same name, or else the same
// managedSystemName.  A null parameter gives false.  Useful when you've got
// another JDO with a possibly different guid and want to see if they really
// represent the same thing regardless of the guid.
//
        /**
         * @param obj
         * @return boolean
         */ public boolean similarJdo(VeritasSubdiskJdo obj) {
            if (obj == null)
                return false;

            boolean notSimilar = false;

            // Check property name
            if (!notSimilar) {
                // The static accessor is called through obj, but its argument decides whose field
                // is read. jdoGetname_(this) reads this item's name and jdoGetname_(obj) reads the
                // other item's name. Two items are similar if their names are equal or, failing
                // that, their managedSystemNames are equal. A null on either side fails that test.
                if (obj.jdoGetname_(this) == null || obj.jdoGetname_(obj) == null) {
                    notSimilar = true;
                } else {
                    // Check property name
                    if (!obj.jdoGetname_(this).equals(obj.jdoGetname_(obj))) {
                        notSimilar = true;
                    }
                }
            }
            if (!notSimilar)
                return true;

            // The flag is reset so that the managedSystemName test is independent of the name
            // result.
            notSimilar = false;

            if (!notSimilar) {
                // Check managedSystemName
                if (obj.jdoGetmanagedSystemName_(this) == null || obj.jdoGetmanagedSystemName_(obj) == null) {
                    notSimilar = true;
                } else {
                    // Check property managedSystemName
                    if (!obj.jdoGetmanagedSystemName_(this).equals(obj.jdoGetmanagedSystemName_(obj))) {
                        notSimilar = true;
                    }
                }
            }
            if (!notSimilar)
                return true;

            return false;
        }

    /**
     * This method updates the DB with more information
     * for a JDO based on an Object.
     *
     * @param obj Object to persist to DB
     * @param ctx Contains all environment for the object i.e. source context values
     * @throws MissingKeyException thrown if a needed attribute is not
     * set so the object cannot be saved.
     * @param updateMap
     * @param stknGuidMap
     * @param attrPriosFromDb
     */

    public void updateJdoByObj(VeritasSubdisk obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        // -99999 stays the data source id when no prioritization component is set. In that case
        // every attribute is written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already present in processedObjs is not processed a second time.
        if (processedObjs.contains(obj)) {
            return;
        }
        try { // Catch all exceptions
            // compute bidiformat property before updating any other properties
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A bidi format already stored on this item takes precedence over the object's own
            // format and over automatic detection.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // The flag values are handled as follows. 2 takes the object's format. 1 detects the
            // format from the object. 3 and 4 mean no transformation. Any other value, or no flag,
            // falls back to the request context below.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                if (bidiFlag == 2) {
                    // take the bidi format given by the object
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if (bidiFlag == 1) {
                    // detect the bidi format automatically
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3
                        || bidiFlag == 4) {
                    // no bidi transformation
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // When the flag did not decide, the request context format is used, but only if no
            // format was found so far.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // A format that fails verification is cleared on obj instead of being passed on.
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }

            try {
                // Get vmDisk
                if (obj.hasVmDisk()) {
                    // vmDisk is persisted before the superclass update, so that the related item
                    // exists in updateMap when the relationship is recorded.
                    com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                    try {
                        bj = (VeritasVMDiskJdo) persistOther(obj.getVmDisk(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "vmDisk");
                    }
                    if (shouldWrite) {
                        // vmDisk is recorded with a BasedOn relationship. The trailing flags
                        // differ from parentPlex, which uses Contains.
                        updateMap.add(this, new JdoObjectUpdate(this, "vmDisk", bj, false, BasedOn.class, false));                                   //NOT I18N
                        String tmp = "vmDisk";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        // The lowercased attribute name maps to the data source that wrote it.
                        // This is the record used for later prioritization decisions.
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This should never happen
                // "Method getXXX() should have returned a value."
                // "Then same code was executed twice for some reason."
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }//end catch get vmDisk


            // Call super
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are updated between vmDisk and parentPlex. parentPlex is
            // handled only after this call.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
                // Get parentPlex
                if (obj.hasParentPlex()) {
                    com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
                    // Find them others
                    try {
                        bj = (VeritasPlexJdo) persistOther(obj.getParentPlex(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "parentPlex");
                    }
                    if (shouldWrite) {
                        // parentPlex is recorded with a Contains relationship.
                        updateMap.add(this, new JdoObjectUpdate(this, "parentPlex", bj, false, Contains.class, true));                                   //NOT I18N
                        String tmp = "parentPlex";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This should never happen
                // "Method getXXX() should have returned a value."
                // "Then same code was executed twice for some reason."
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }//end catch get parentPlex

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),
                    ex);
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // exception is converted into MissingKeyException, so callers see only these two
            // types.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    } // end public void updateJdoByObj()

        /**
         * @param copyToJdo
         */
        public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {

        // Call copyJdo for parent classes!
        super.copyJdo(copyToJdo, updateMap);

        // A target of another type gets only the inherited fields. This class's relationships are
        // skipped, and an error is logged.
        if (!(copyToJdo instanceof VeritasSubdiskJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));                 //NOT I18N
            return;
        }
        VeritasSubdiskJdo jdo = (VeritasSubdiskJdo)copyToJdo;

        // vmDisk is passed through checkForMorphTarget so that the copy points at the replacement
        // if that disk was itself morphed in this request. parentPlex is copied as it stands.
        try
        {
            // Copy vmDisk
            if (this.jdoGetvmDisk_(this) != null)
                this.jdoSetvmDisk_(jdo, (VeritasVMDiskJdo) updateMap.checkForMorphTarget(this.jdoGetvmDisk_(this)));
            // Copy parentPlex
            if (this.jdoGetparentPlex_(this) != null)
                this.jdoSetparentPlex_(jdo, this.jdoGetparentPlex_(this));
        }
        catch(Exception e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),e);                   //NOT I18N
        }
    }

        /**
         * @param ctx
         */
        public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }
    
        /**
         * @param ctx
         * @param removedGuidSet
         */
        public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)	
      throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx,removedGuidSet);
    }

        /**
         * @param ctx
         */
        public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

	/**
      * @param removedGuidSet
      * @param ctx
      */
     public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
     throws AttributeNotSetException

    {
        super.deleteJdoRefs(ctx,removedGuidSet);
    }

        /**
         * @param ctx
         */
        public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring clears the deleted state only. Relationships removed earlier are not brought
        // back.
        this.undelete();
    }

    //
// XCompare
//

        /**
         * @param o
         * @param includeDynamic
         * @param includeDeep
         * @return ObjectCompareResults
         */
        public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
        /**
         * @param o
         * @param includeDynamic
         * @param includeDeep
         * @param refMap
         * @return ObjectCompareResults
         */
        public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
        // If refMap contains both JDO in the pair, then skip this compare.
        if (refMap.get(this,o) != null)
        {
            return new ObjectCompareResults(this,o);
        }

        // Compare up the tree for attributes and relationships
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        VeritasSubdiskJdo obj;
        try
        {
            // When o is not a VeritasSubdiskJdo, only the inherited comparison results are
            // returned.
            obj = (VeritasSubdiskJdo)o;
        }
        catch (Exception e)
        {
            return results;
        }

        // Compare relationship "parentPlex".
        if (this.jdoGetparentPlex_(this) == null && this.jdoGetparentPlex_(obj) != null)                        //NOT I18N
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasSubdiskJdo - Diff = parentPlex");      //NOT I18N
            results.addNestedResults("parentPlex", new ObjectCompareResults(null, this.jdoGetparentPlex_(obj)));    //NOT I18N
        }
        else if (this.jdoGetparentPlex_(this) != null && this.jdoGetparentPlex_(obj) == null)                 //NOT I18N
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasSubdiskJdo - Diff = parentPlex");      //NOT I18N
            results.addNestedResults("parentPlex", new ObjectCompareResults(this.jdoGetparentPlex_(this),null));    //NOT I18N
        }
        else if (this.jdoGetparentPlex_(this) != null || this.jdoGetparentPlex_(obj) != null)               //NOT I18N
        {
            // Nested comparisons share refMap, so relationships that point back to an item already
            // being compared stop at the pair check at the top.
            ObjectCompareResults r = this.jdoGetparentPlex_(this).compareJdo(this.jdoGetparentPlex_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
            {
                results.addNestedResults("parentPlex", r);                //NOT I18N
            }
        }
        // Compare relationship "vmDisk".
        if (this.jdoGetvmDisk_(this) == null && this.jdoGetvmDisk_(obj) != null)                        //NOT I18N
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasSubdiskJdo - Diff = vmDisk");      //NOT I18N
            results.addNestedResults("vmDisk", new ObjectCompareResults(null, this.jdoGetvmDisk_(obj)));    //NOT I18N
        }
        else if (this.jdoGetvmDisk_(this) != null && this.jdoGetvmDisk_(obj) == null)                 //NOT I18N
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasSubdiskJdo - Diff = vmDisk");      //NOT I18N
            results.addNestedResults("vmDisk", new ObjectCompareResults(this.jdoGetvmDisk_(this),null));    //NOT I18N
        }
        else if (this.jdoGetvmDisk_(this) != null || this.jdoGetvmDisk_(obj) != null)               //NOT I18N
        {
            ObjectCompareResults r = this.jdoGetvmDisk_(this).compareJdo(this.jdoGetvmDisk_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
            {
                results.addNestedResults("vmDisk", r);                //NOT I18N
            }
        }
        return results;
    } // end compareJdo

    /**
     * @param o
     * @param includeDynamic
     * @param includeDeep
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
 {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
 }

 /**
  * @param o
  * @param includeDynamic
  * @param includeDeep
  * @param refMap
  * @return ObjectCompareResults
  */
 public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
     TwoDimensionalMap refMap)
 {
     // If refMap contains both JDO in the pair, then skip this compare.
     if (refMap.get(this, o) != null)
     {
         return new ObjectCompareResults(this, o);
     }

     // Compare up the tree for attributes and relationships
     ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

     VeritasSubdiskJdo obj;
     try
     {
         obj = (VeritasSubdiskJdo) o;
     }
     catch (Exception e)
     {
         return results;
     }

     // Compare relationship "parentPlex".
     if (this.jdoGetparentPlex_(this) == null && this.jdoGetparentPlex_(obj) != null) //NOT I18N
     {
         log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasSubdiskJdo - Diff = parentPlex"); //NOT I18N
         results.addNestedResults("parentPlex", new ObjectCompareResults(null, this.jdoGetparentPlex_(obj))); //NOT I18N
     }
     else if (this.jdoGetparentPlex_(this) != null && this.jdoGetparentPlex_(obj) == null) //NOT I18N
     {
         log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasSubdiskJdo - Diff = parentPlex"); //NOT I18N
         results.addNestedResults("parentPlex", new ObjectCompareResults(this.jdoGetparentPlex_(this), null)); //NOT I18N
     }
     else if (this.jdoGetparentPlex_(this) != null || this.jdoGetparentPlex_(obj) != null) //NOT I18N
     {
         ObjectCompareResults r = this.jdoGetparentPlex_(this).compareJdoForMerge(this.jdoGetparentPlex_(obj), includeDynamic, includeDeep, refMap);
         if (!r.isEmpty())
         {
             results.addNestedResults("parentPlex", r); //NOT I18N
         }
     }
     // Compare relationship "vmDisk".
     if (this.jdoGetvmDisk_(this) == null && this.jdoGetvmDisk_(obj) != null) //NOT I18N
     {
         log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasSubdiskJdo - Diff = vmDisk"); //NOT I18N
         results.addNestedResults("vmDisk", new ObjectCompareResults(null, this.jdoGetvmDisk_(obj))); //NOT I18N
     }
     else if (this.jdoGetvmDisk_(this) != null && this.jdoGetvmDisk_(obj) == null) //NOT I18N
     {
         log_.debug("com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasSubdiskJdo - Diff = vmDisk"); //NOT I18N
         results.addNestedResults("vmDisk", new ObjectCompareResults(this.jdoGetvmDisk_(this), null)); //NOT I18N
     }
     else if (this.jdoGetvmDisk_(this) != null || this.jdoGetvmDisk_(obj) != null) //NOT I18N
     {
         ObjectCompareResults r = this.jdoGetvmDisk_(this).compareJdoForMerge(this.jdoGetvmDisk_(obj), includeDynamic, includeDeep, refMap);
         if (!r.isEmpty())
         {
             results.addNestedResults("vmDisk", r); //NOT I18N
         }
     }
     return results;
 } // end compareJdoForMerge

        /**
         * @param ctx
         * @return boolean
         */
        public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx)
      {
        // Query the database for a minimum requirement JDO
      String filter = "guid_ == guidParam && version_ != 0"; //NOT I18N
      String paramDecl = "java.lang.String guidParam"; //NOT I18N
      List paramList = new Vector();
      paramList.add( StorageExtentJdo.jdoGetguid_(this) );
      // This matches a stored item with the same guid and any version other than 0. It says
      // nothing about whether a version-0 item exists.
      return runQuerySingle( filter, paramDecl, paramList, VeritasSubdiskJdo.class, ctx.getPersistenceManager(), true ) != null;
   }
   
   // JDO generated methods from here on

    /**
     * @param className
     * @return Class
     */
    static Class classForName(String className) {
        try {
            return (Class.forName(className));
        } catch (ClassNotFoundException e) {
            // A missing class at this point is a deployment error, so it is raised as an Error
            // instead of a checked exception.
            throw (new NoClassDefFoundError(e.getMessage()));
        }
    }

    static Class diskPartitionJdoClass;
    /**
     * This is computed once, during class initialization, from the superclass count. Every
     * relative index in this class is measured from this base.
     */
    private static int jdoInheritedFieldCount = DiskPartitionJdo.jdoGetManagedFieldCount();
    /**
     * The position of each name here is its relative field number. It must stay in step with
     * jdoFieldTypes, jdoFieldFlags, the switch cases in jdoReplaceField, jdoProvideField and
     * jdoCopyField, and the "0 +" and "1 +" offsets in the static accessors. Reordering only one
     * of these would read or write the wrong field.
     */
    private static String[] jdoFieldNames = {
    "parentPlex_",                                                               //NOT I18N
    "vmDisk_",                                                                   //NOT I18N
    };
    private static Class[] jdoFieldTypes = {
    VeritasPlexJdo.class,
    VeritasVMDiskJdo.class,
    };
    private static byte[] jdoFieldFlags = {
    26,                                                                          // parentPlex_
    26,                                                                          // vmDisk_
    };
    /**
     * The superclass reference is resolved here, in field-initializer order. The static block
     * below runs after this initializer, so the value is already set when registerClass is called.
     * Moving the static block above these fields would register a null superclass.
     */
    private static Class jdoPersistenceCapableSuperclass = diskPartitionJdoClass != null ?
        diskPartitionJdoClass :
        (diskPartitionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.DiskPartitionJdo"));                       //NOT I18N

    // Register this persistence-capable class with the JDO implementation
    static {
        // This registers field metadata with the JDO implementation. The instance built by the
        // no-arg constructor serves as the factory that jdoNewInstance is later called on.
        JDOImplHelper.registerClass(VeritasSubdiskJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                jdoPersistenceCapableSuperclass, new VeritasSubdiskJdo());
    }

        /**
         *  @param jdoStateManager
         *  @param oid
         *  @return PersistenceCapable
         */
        public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        VeritasSubdiskJdo jdo = new VeritasSubdiskJdo();
	jdo.jdoStateManager = jdoStateManager;
	// LOAD_REQUIRED marks a fresh instance whose fields have not been loaded yet, so the state
	// manager is consulted before field values are trusted.
	jdo.jdoFlags = LOAD_REQUIRED;
        // The key fields are filled from the object id, so the new instance maps to that stored
        // identity before any other field is loaded.
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
	return (PersistenceCapable)jdo;
    }

/**
 * Method jdoNewInstance
 * @param jdoStateManager
 * @return PersistenceCapable
 */
public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        VeritasSubdiskJdo jdo = new VeritasSubdiskJdo();
	jdo.jdoStateManager = jdoStateManager;
	jdo.jdoFlags = LOAD_REQUIRED;
	return (PersistenceCapable) jdo;
    }

        /**
         * @return int
         */
        protected static int jdoGetManagedFieldCount() {
        // The 2 is the number of fields declared by this class. It must equal the length of
        // jdoFieldNames, or subclasses would compute wrong field offsets.
        return 2 + DiskPartitionJdo.jdoGetManagedFieldCount();
    }

        /**
         * @param fieldNo
         */
        public void jdoReplaceField(int fieldNo) {
        // Field numbers are absolute across the whole class hierarchy. Numbers below
        // jdoInheritedFieldCount belong to DiskPartitionJdo and its ancestors, so they are passed
        // up. This class's fields start at that count. For example, with 30 inherited fields,
        // field 30 is parentPlex_ and field 31 is vmDisk_.
        int relIndex = fieldNo - jdoInheritedFieldCount;
        if (relIndex < 0) {
            super.jdoReplaceField(fieldNo);
            return;
        }
        switch (relIndex) {
        case 0:
            parentPlex_ = (VeritasPlexJdo) jdoStateManager.replacingObjectField(this, fieldNo);
            return;
        case 1:
            vmDisk_ = (VeritasVMDiskJdo) jdoStateManager.replacingObjectField(this, fieldNo);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

        /**
         * @param fields
         */
        public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            jdoReplaceField(fields[i]);
    }

        /**
         * @param fieldNo
         */
        public void jdoProvideField(int fieldNo) {
        int relIndex = fieldNo - jdoInheritedFieldCount;
        if (relIndex < 0) {
            super.jdoProvideField(fieldNo);
            return;
        }
        switch (relIndex) {
        case 0:
            jdoStateManager.providedObjectField(this, fieldNo, parentPlex_);
            return;
        case 1:
            jdoStateManager.providedObjectField(this, fieldNo, vmDisk_);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

        /**
         * @param fields
         */
        public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++)
            jdoProvideField(fields[i]);
    }

        /**
         * @param jdo
         * @param fieldNo
         */
        protected void jdoCopyField(VeritasSubdiskJdo jdo, int fieldNo) {
        int relIndex = fieldNo - jdoInheritedFieldCount;
        if (relIndex < 0) {
            super.jdoCopyField(jdo, fieldNo);
            return;
        }
        switch (relIndex) {
        case 0:
            parentPlex_ = jdo.parentPlex_;
            return;
        case 1:
            vmDisk_ = jdo.vmDisk_;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

        /**
         * @param other
         * @param fields
         */
        public void jdoCopyFields(Object other, int[] fields) {
        VeritasSubdiskJdo jdo = (VeritasSubdiskJdo)other;
        // Fields may only be copied between instances managed by the same state manager, and both
        // must be managed.
        if (jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)	
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            jdoCopyField(jdo, fields[i]);
    }

        /**
         * @param jdo
         * @return VeritasPlexJdo
         */
        public static final VeritasPlexJdo jdoGetparentPlex_(VeritasSubdiskJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.parentPlex_;
        }
        int fieldNo = 0 + jdoInheritedFieldCount;
        // When the field is not yet loaded, the state manager supplies it, which can trigger a
        // lazy fetch from the store. When there is no state manager (a transient object), the raw
        // field is returned directly.
        return jdo.jdoStateManager.isLoaded(jdo, fieldNo)
            ? jdo.parentPlex_ 
            : (VeritasPlexJdo) jdo.jdoStateManager.getObjectField(jdo, fieldNo, jdo.parentPlex_);
    }

        /**
         * @param jdo
         * @param parentPlex_
         */
        public static final void jdoSetparentPlex_(VeritasSubdiskJdo jdo, VeritasPlexJdo parentPlex_) {
        if (jdo.jdoStateManager == null) {
            jdo.parentPlex_ = parentPlex_;
            return;
        }
        // The old and the new value are both handed to the state manager so it can record the
        // change and mark the field dirty. A direct assignment would bypass that tracking for a
        // managed object.
        jdo.jdoStateManager.setObjectField(jdo, 0 + jdoInheritedFieldCount,
              jdo.parentPlex_, parentPlex_);
    }

        /**
         * @param jdo
         * @return VeritasVMDiskJdo
         */
        public static final VeritasVMDiskJdo jdoGetvmDisk_(VeritasSubdiskJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.vmDisk_;
        }
        int fieldNo = 1 + jdoInheritedFieldCount;
        return jdo.jdoStateManager.isLoaded(jdo, fieldNo)
            ? jdo.vmDisk_ 
            : (VeritasVMDiskJdo) jdo.jdoStateManager.getObjectField(jdo, fieldNo, jdo.vmDisk_);
    }

        /**
         * @param jdo
         * @param vmDisk_
         */
        public static final void jdoSetvmDisk_(VeritasSubdiskJdo jdo, VeritasVMDiskJdo vmDisk_) {
        if (jdo.jdoStateManager == null) {
            jdo.vmDisk_ = vmDisk_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, 1 + jdoInheritedFieldCount,
              jdo.vmDisk_, vmDisk_);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
	// jdoPreSerialize runs before default serialization so that persistent fields are in memory
	// and not left unloaded in the serialized form.
	jdoPreSerialize();
	stream.defaultWriteObject();
    }
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
	stream.defaultReadObject();
    }

    /**
     * Changing this value makes streams written with the current value fail to deserialize.
     */
    static private final long serialVersionUID = -6523238280682967656L;

} // end VeritasSubdiskJdo
