package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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

public class J2EEApplicationJdo extends J2EEDeployedObjectJdo implements J2EEApplication, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(J2EEApplicationJdo.class);
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.J2EEApplication";

    public List components_;

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }


    public J2EEApplicationJdo(Guid guid, TopologyActionContext ctx) {
        // When no GUID is given, a fresh unique one is generated. The primary key combines the
        // GUID with the context version, so the same GUID can exist once per version.
        try {
            if (guid == null) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // The creator is the session user only for a regular user session. Otherwise it is
            // "system", and the last modifier always starts out equal to the creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime((System.currentTimeMillis()));
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    public J2EEApplicationJdo() {
        super();
        setAttrPrioCache();
    }

    /**
     * Returns an array of J2EEModule elements.
     *
     * @return Array of J2EEModule
     * @throws AttributeNotSetException If the components attribute is not set on
     * this object.
     */
    public J2EEModule[] getComponents() throws AttributeNotSetException {
        // A null list means the attribute was never set, while an empty list is a set but empty
        // attribute. This difference drives hasComponents and getAllAttributes.
        if (jdoGetcomponents_(this) == null) {
            throw new AttributeNotSetException();
        }
        J2EEModule[] result = new J2EEModule[jdoGetcomponents_(this).size()];
        Iterator iter = jdoGetcomponents_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (J2EEModule) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Sets the components attribute.
     *
     * @param components Array of J2EEModule
     */
    public void setComponents(J2EEModule[] components) {
        // The list is always replaced, never appended to, and duplicates in the array are kept. A
        // null array throws NullPointerException.
        jdoSetcomponents_(this, new Vector<>());
        for (int i = 0; i < components.length; i++) {
            jdoGetcomponents_(this).add(components[i]);
        }
    }

    public boolean hasComponents() {
        return (jdoGetcomponents_(this) == null ? false : true);
    }

    public boolean addComponents(J2EEModule obj) {
        if (jdoGetcomponents_(this) == null) {
            jdoSetcomponents_(this, new Vector<>());
        }
        // Adding an element already in the list returns false and leaves the list unchanged.
        if (!jdoGetcomponents_(this).contains(obj)) {
            jdoGetcomponents_(this).add(obj);
            return true;
        }
        return false;
    }

    public boolean removeComponents(J2EEModule obj) {
        // Calling this on an unset attribute creates an empty list, so afterwards hasComponents
        // returns true even though nothing was removed.
        if (jdoGetcomponents_(this) == null) {
            jdoSetcomponents_(this, new Vector<>());
        }
        if (jdoGetcomponents_(this).contains(obj)) {
            jdoGetcomponents_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * retrieves all J2EEApplication objects in the database
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(J2EEApplicationJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * retrieves all J2EEApplication objects in the database
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(J2EEApplicationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * destroy all data that was set to isDeleted
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(J2EEApplicationJdo.class, ctx.getVersion(), ctx);
    }


    public Map getAllAttributes(){
        Map attributes = super.getAllAttributes();
        try {
            if (hasComponents()) {
                attributes.put("components", getComponents());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return attributes;
    }


    /**
     * Generate value of the displayname.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        // Attribute disabled - temporary hack
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        // A non-empty name is used directly. Otherwise the naming rules are tried in turn, and an
        // empty result from all of them ends in AttributeNotSetException.
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += (String) value;
        }
        return purifyString(name, 192);
    }

    /**
     * Rule 0 joins domain display name, fileName and name with colons. For example, domain "D",
     * fileName "app.ear" and name "App" give "D:app.ear:App". If any one of the three is missing
     * or empty, rule 1 is used instead, and partial text built so far is discarded.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasDomain()) {
            value = "" + (((BaseJdo) getDomain()).generateDisplayName());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute domain is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet || value == null || value.equals(""))) {
            log_.debug("attribute domain not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += (String) value;
        }
        disabled = false;
        if (hasFileName()) {
            value = "" + getFileName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute fileName is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet || value == null || value.equals(""))) {
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += ":" + (String) value;
        }
        disabled = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet || value == null || value.equals(""))) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name += ":" + (String) value;
        }
        return name;
    }

    /**
     * Rule 1 follows the same pattern as rule 0, using the parent's display name instead of the
     * domain, and falls back to rule 2.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
            value = "" + (((BaseJdo) getParent()).generateDisplayName());
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet || value == null || value.equals(""))) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += (String) value;
        }
        disabled = false;
        if (hasFileName()) {
            value = "" + getFileName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute fileName is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet || value == null || value.equals(""))) {
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += ":" + (String) value;
        }
        disabled = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet || value == null || value.equals(""))) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
            name += ":" + (String) value;
        }
        return name;
    }

    /**
     * Rule 2 uses managedSystemName alone. If it is missing as well, an empty string is returned,
     * and generateDisplayName turns that into an exception.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
            value = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet || value == null || value.equals(""))) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += (String) value;
        }
        return name;
    }


    /**
     * persist the data of a new J2EEApplication object
     */
    public static J2EEApplicationJdo persistJdo(J2EEApplication obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEApplication, TopologyActionContext)");
        J2EEApplicationJdo returnValue = null;

        // Call version of method that takes map
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEApplication, TopologyActionContext)");
        return returnValue;

    }

    /**
     * persist the data of a new J2EEApplication object
     */
    public static J2EEApplicationJdo persistJdo(J2EEApplication obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEApplication, Map, TopologyActionContext)");

        // Get NamingUtility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Compute GUID
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // Create JdoUpdateMap
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Perform GUID computation
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging of several existing CIs happens only when both reconciliation enhancements
            // and reconciliation merge are enabled, and only when more than one master GUID was
            // found.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // We will be potentially merging multiple CIs into one. Figure out which one is the durable instance
                    BaseJdo transientJdo;
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Store lookups can return null. Such entries are kept in the list so
                        // indexes line up with masterGuids, and they are skipped when merging
                        // below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable instance is taken out of the list so it is never merged into
                    // itself.
                    masterJdos.remove(durableJdo);

                    // Adjust the return value of computeGuidResults such that the durable GUID is used to create the surrogate key
                    // Should the durable GUID not be part of the list the following code will still work to set the durable
                    //   GUID as the first element of the list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // The durable GUID is moved to the front of the object's GUID list, whether or
                    // not it was already there.
                    guids.add(0, durableGuid);

                    // Schedule topology actions to merge the CIs together
                    for (int i = 0; i < masterJdos.size(); i++) {
                        transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Every other master is merged into the durable one through the same
                            // update map, so the merges are written together with this object.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Create object and its children
        J2EEApplicationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Update data store
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Update GUIDs
        log_.debug("Updating GUIDs");
        // GUID aliasing updates go through a raw JDBC connection taken from the Kodo persistence
        // manager. The connection is closed in the finally block even if updateGuids throws, and a
        // close failure is only logged.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEApplication, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * persist the data of a new J2EEApplication object
     */
    public static J2EEApplicationJdo persistJdo(J2EEApplication obj, List guidMap,
            TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;

        // Persist parent, if needed
        try {
            if (obj.hasParent()) {
                // The parent is persisted before this object so it is present in the update map
                // when this object's identity is looked up. A GuidExistsException from the parent
                // aborts the call, while a missing parent attribute is only logged.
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

        // See if object exists
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // If not, create an object
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A null top GUID means the identifying attributes were incomplete. No object is
            // created and the caller gets MissingKeyException.
            if (masterGuid == null) {
                // The complete set of attributes for computing identity isn't available
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{(Object) obj}));
                throw new MissingKeyException();
            }
            J2EEApplicationJdo jdo = new J2EEApplicationJdo(masterGuid, ctx);
            try {
                // The source token map holds two kinds of value. A token key maps to a single
                // Guid, while objects without a token collect their GUIDs in a Set under the
                // empty-string key. Readers of the map must handle both.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new object is registered in the update map before its attributes are processed.
            // That way a child that looks this object up through findJdo during recursion finds it
            // instead of creating a duplicate.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Add attributes to update map
            // Children are also persisted as part of this call
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                throw ex;
            }

        } else {
            // If so, update it
            // No-op to avoid other operation types that users of the update map may have added to be removed
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Prioritization - If the attribute priorities are already set in the persistent store,
            // then use that information to set the attrPriosFromDb String.

            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();

                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }


            // Establish the mapping from source token to guid
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Undelete if necessary
            if (existingJdo.getDeleted()) {
                // Undeletion is queued as an update rather than applied directly, so it is written
                // together with the other changes.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Set the priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Update all the other attributes and objects that changed
            // NOTE: We must check the jdo we got to see if it exists
            if (J2EEApplicationJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((J2EEApplicationJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    throw ex;
                }
                // If this jdo was last modified by an older run then bump it up to our run
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(J2EEApplicationJdo.class)) {
                // The object needs to be morphed to a J2EEApplicationJdo
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // Create new object of the appropriate type
                J2EEApplicationJdo jdo;
                try {
                    jdo = new J2EEApplicationJdo(existingJdo.getGuid(), ctx);
                    // The morphed object keeps the old GUID and primary key so it replaces the old
                    // one in place. Its attributes are copied before the swap and before the
                    // incoming values are applied on top.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

                    // The complete set of attributes for computing identity isn't available
                    throw new MissingKeyException();
                }
                // Completely copy the old object into the new
                existingJdo.copyJdo(jdo, updateMap);
                // Swap out the old for the new in the data store
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    throw ex;
                }
            } else {
                // Not a super or sub class
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{(Object) (existingJdo.getGuid().toString()), "J2EEApplicationJdo", (Object) (existingJdo.getClass().getName())}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Return the updated jdo
        J2EEApplicationJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The second lookup picks up whatever object now represents the input, whether new,
            // updated or morphed, by looking through the update map first.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (J2EEApplicationJdo) bjdo;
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
        // When no object of this class results, findJdoTest is run for its mismatch logging, and
        // null is returned.
        if (objToReturn == null || !(objToReturn instanceof J2EEApplicationJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"J2EEApplicationJdo"}));
        }

        return objToReturn;
    }

    /**
     * persist the data of a new J2EEApplication object
     */
    public static J2EEApplicationJdo persistJdo3(J2EEApplication obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.J2EEApplication, TopologyActionContext, Map");

        // Call persistJdo object with map
        J2EEApplicationJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.J2EEApplication, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Look for an object in the persistent store by the GUID of the incoming object.
     * If no object exists return null
     * ASSUMES YOU ARE ALREADY IN A TRANSACTION
     */
    // This method is NOT overriding the inherited method.  This is because the
    //   object for the parameter is a J2EEApplication.
    public static BaseJdo getJdoByGuid(J2EEApplication obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    /**
     * Look for an object in the persistent store whose GUID matches
     *    the identity attributes of the incoming object.
     * If no object exists return null
     * ASSUMES YOU ARE ALREADY IN A TRANSACTION
     */
    // This method is NOT overriding the inherited method.  This is because the
    //   object for the parameter is a J2EEApplication.
    public static BaseJdo getJdo(J2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid masterGuid = null;

        // Get NamingUtility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Compute GUID results
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }

        // Compute GUID
        masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // A null master GUID has two meanings. If there is no top GUID, the identifying
            // attributes were missing and the caller gets MissingKeyException. If there is one,
            // the computed GUID is simply not in the store and the result is null.
            if (getTopGuid(guidMap, obj) == null) {
                // The complete set of attributes for computing identity isn't available
                throw new MissingKeyException();
            } else {
                // A GUID was computed but it can't be found in the old guid store
                return null;
            }
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return null;
    }

    /**
     * Look for a jdo that represents the object that was passed in.  First
     * consult the set of new objects to see if we find an object.  This is to
     * avoid creating duplicates.
     */
    public static BaseJdo findJdo(J2EEApplication obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            // The complete set of attributes for computing identity isn't available
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{(Object) obj}));

            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Look for object in updates
        Set updatedJdos = updateMap.getJdos();
        // Pending updates are searched first, by top GUID, so an object created earlier in the
        // same batch is reused instead of being duplicated.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Look for an object in the persistent store
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Look for a jdo that represents the object that was passed in.  First
     * consult the set of new objects to see if we find an object.  This is to
     * avoid creating duplicates.
     */
    public static BaseJdo findJdo(J2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo;
        boolean missingKey = false;
        // The class-specific lookup runs first, then the superclass lookup. MissingKeyException is
        // thrown only if both lack their keys; if only one lacks them, the result is just not
        // found.
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            jdo = J2EEDeployedObjectJdo.findJdo(obj, ctx, updateMap);
            return jdo;
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }
    }


    /**
     * Look for a jdo that represents the object that was passed in.  First
     * consult the set of new objects to see if we find an object.  This is to
     * avoid creating duplicates.
     */
    public static BaseJdo findSpecificJdo(J2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();

        // Compute keys
        BaseJdo j;
        Map objKeys = null;
        try {
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // Look for object in updates
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                j = (BaseJdo) iter.next();

                if (j instanceof J2EEApplicationJdo) {
                    if (((J2EEApplicationJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            // Look for an object in the persistent store
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            // The key map is cleared in finally, whether or not a match was found.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Look for a jdo that represents the object that was passed in.  First
     * consult the set of new objects to see if we find an object.  This is to
     * avoid creating duplicates.
     */
    public static BaseJdo findJdoTest(J2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return J2EEDeployedObjectJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Look for a jdo that represents the object that was passed in.  First
     * consult the set of new objects to see if we find an object.  This is to
     * avoid creating duplicates.
     */
    public static BaseJdo findSpecificJdoTest(J2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();

        // Look for object in updates
        BaseJdo j;
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            j = (BaseJdo) iter.next();
            if (j instanceof J2EEApplication) {
                if (((J2EEApplicationJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // Look for an object in the persistent store
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * If the other JDO we are compared to contains all the same values
     *    as its contained values (if not blank) then this object is 
     *    the same as the other JDO.  This is how we identify 
     *    the same JDO for resurrection when it is versioned.
     */
    public boolean sameJdo(J2EEApplication obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        // Compare fileName value
        if (!notSame) {
            // All three keys, fileName, domain and name, must be present and equal for a match. A
            // key missing from objKeys counts as a mismatch, so an object with an incomplete
            // identity never matches here.
            if (objKeys.get("fileName") != null) {
                String objVal = (String) objKeys.get("fileName");
                // Stored values are taken through findLatestValue so that pending changes in the
                // update map win over the persisted field.
                String jdoVal = (String) findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // Compare domain value
        if (!notSame) {
            if (objKeys.get("domain") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("domain");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this),
                        updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // Compare name value
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this),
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

    /**
     * If the other JDO we are compared to contains all the same values
     *    as its contained values (if not blank) then this object is 
     *    the same as the other JDO.
     */
    public boolean sameJdoTest(J2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean notSame = false;
        // Compare fileName value
        if (!notSame) {
            try {
                // Unlike sameJdo, an attribute that is not set on the incoming object is skipped
                // here rather than counted as a mismatch. Each real mismatch is logged with a
                // stack trace.
                if (obj.hasFileName()) {
                    String objVal = purifyString(obj.getFileName(), 192);
                    String jdoVal = (String) findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this),
                            updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEApplication", (Object) jdoVal, (Object) objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEApplication", "fileName"}), new Exception());
                notSame = true;
            }
        }

        // Compare domain value
        try {
            // The incoming domain is resolved to its jdo before comparison, so domains are
            // compared as jdos rather than as model objects.
            if (!notSame && obj.hasDomain()) {
                // Compute GUID
                BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this),
                        updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEApplication", (Object) jdoVal, (Object) objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEApplication", "domain"}), new Exception());
            notSame = true;
        }

        // Compare name value
        try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEApplication", (Object) jdoVal, (Object) objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEApplication", "name"}), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Create jdos for the keys that are part of this object
     */
    public static Map getJdoKeys(J2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        // fileName
        try {
            if (obj.hasFileName()) {
                // Strings are passed through purifyString with the same 192 limit used when
                // display names are produced and when sameJdoTest compares values. This keeps key
                // values and stored values comparable.
                keys.put("fileName", purifyString(obj.getFileName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEApplication", "fileName"}), new Exception());
        }
        // domain
        try {
            if (obj.hasDomain()) {
                // The domain key holds a resolved jdo. If it cannot be resolved, the key is simply
                // left out, which makes sameJdo report no match.
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEApplication", "domain"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        // name
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEApplication", "name"}), new Exception());
        }
        return keys;
    }

    /**
     * These are the minimum data points that must be the same for two jdos to be considered similar
     */
    public boolean similarJdo(J2EEApplicationJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;
        // Compare name
        if (!notSimilar) {
            // Similarity rests only on name. If either name is null the jdos are not similar, so
            // two unnamed applications never pair up in compareJdo.
            if (SoftwareModuleJdo.jdoGetname_(this) != null && SoftwareModuleJdo.jdoGetname_(obj) != null) {
                if (!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj))) {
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
     * Update this object to match the passed in object
     */
    public void updateJdoByObj(J2EEApplication obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {

        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.J2EEApplication");

        Guid mssGuid = ctx.getMssGuid();

        int incomingDataSourceId = -99999; // A numeric value of -99999 should never match an actual data source id

        HashMap attrsAndDataSourcesInDb = new HashMap();


        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // attrsAndDataSourcesInDb is a list of what data source was specified in the attrPrios field
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // See if this object has already been processed.  This is necessary for
        //   two reasons.  First, it removes the need to do duplicate processing.
        //   More importantly, this method can be called by persistOther and that
        //   in turn iterates through objects.  Therefore, if an objects that has
        //   persistOther called on it calls persistOther on its parent it will
        //   cause an infinite loop.  Therefore we have to keep track of what objects
        //   have been processed.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // Bidirectional Text attributes
            String bidiFormat = null;
            boolean endLookup = false;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            boolean bidiTransform = true;
            // Bidi flag handling. With 2, the stored format is used, then the incoming object's
            // own format. With 1, the stored format is used, then automatic detection. With 3 or
            // 4, no transformation is done. With any other value, or no flag at all, the request
            // context's format decides.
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
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // With no flag settling it and no format in the request context, text is left
                // untransformed.
                if (ctxBidiFormat == null) {
                    // No bidi format defined then just let the text fall where it may
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // The incoming object is mutated here. Only a format that passes verification is kept
            // on it; otherwise its format is cleared to null before the superclass update reads
            // it.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            // Call update on parent
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update runs before the components, so inherited attributes are queued
            // in the update map first.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            
            // Process each attribute - automatically calls update to process children
            

            // components 
            try {
                if (obj.hasComponents()) {
                    // Get objects
                    J2EEModule[] array = obj.getComponents();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // Null entries in the incoming array are skipped with a warning, not
                            // persisted and not included in the written list.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEModule"}));
                                continue;
                            }
                            try {
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                // persistOther must return a J2EEModuleJdo. Any other type fails
                                // the cast, and the outer handler turns that into
                                // MissingKeyException.
                                newSet.add((J2EEModuleJdo)bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                                throw ex;
                            }
                        }
                    }

                    // Apply attribute prioritization
                    boolean shouldWrite = true;
                    // With no prioritization component the attribute is always written. Otherwise
                    // the write happens only if the incoming data source is allowed to override
                    // whatever source the stored priorities name for "components".
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "components");
                    }

                    // Save items
                    if (shouldWrite) {
                        // The whole list is replaced in one array update, so an incoming object
                        // lists the complete set of modules rather than additions.
                        updateMap.add(this, new JdoArrayUpdate(this, "components", newSet.toArray(new J2EEModule[0]), false, Federates.class, false));
                        // update the attrsThatWereSet if components gets written to the hashMap.
                        String tmp = "components";
                        // The attribute name is recorded in lower case, mapped to the data source
                        // id that wrote it. Without a prioritization component that id stays at
                        // the sentinel -99999.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // Only MissingKeyException and GuidExistsException keep their type. Every other
            // failure, including runtime errors such as a failed cast, is rethrown as
            // MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copy all the attributes of this jdo into another jdo.  This includes all the
     *    superclasses.  The parmeter for this method must be of the same type
     *    or be a subclass of this jdo.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Copy all the parent class' attributes
        super.copyJdo(copyToJdo, updateMap);

        // Make sure that we've been passed a jdo of the correct type
        if (!(copyToJdo instanceof J2EEApplicationJdo)) {
            // It's copying to an object that is not assignment compatible with us.. not much
            //    we can do about that here..
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));

            return;
        }
        J2EEApplicationJdo jdo = (J2EEApplicationJdo) copyToJdo;

        // Copy all the attributes
        try {
            // components 
            if (jdoGetcomponents_(this) != null) {
                // The target only receives a list when this jdo has one. A null list here leaves
                // the target's components untouched.
                jdoSetcomponents_(jdo, jdoGetcomponents_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Remove references to the jdo vector data as part of deleting the object
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Remove references to the jdo vector data as part of deleting the object
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Remove all the non-containment references to other CIs from the CI.
     * For objects that have a logical or dependency relationship with a CI
     * it is important to remove the reference during the deletion of the
     * CI such that we do not end up with a foriegn key constraint violation
     * or a reference to missing data.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Remove all the non-containment references to other CIs from the CI.
     * For objects that have a logical or dependency relationship with a CI
     * it is important to remove the reference during the deletion of the
     * CI such that we do not end up with a foriegn key constraint violation
     * or a reference to missing data.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Undelete the jdo in the persistent store.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Undelete this
        this.undelete();
    }

    /**
     * Compare the data of this JDO against another one
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare the data of this JDO against another one
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Skip pairs already compared so we don't process a cycle twice
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        // Iterate through this class and all its ancestors' fields and methods
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        J2EEApplicationJdo obj;
        try {
            // If the other jdo is not of this class, only the inherited attributes are compared.
            obj = (J2EEApplicationJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // Process each attribute
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // components 
        Collection left = jdoGetcomponents_(this);
        Collection right = jdoGetcomponents_(obj);
        if ((left == null || left.size() == 0) && (right == null || right.size() == 0)) {
            // Both are null or empty
        } else if (left != null) {
            // Modules are paired by similarJdo, and each left module is compared in depth only
            // against the first similar right module. Left modules with no partner are reported on
            // the left side.
            for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                J2EEModuleJdo jdoLeft = (J2EEModuleJdo) leftIter.next();
                boolean matchFound = false;
                if (right != null) {
                    for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                        J2EEModuleJdo jdoRight = (J2EEModuleJdo) rightIter.next();
                        if (jdoLeft.similarJdo(jdoRight)) {
                            ObjectCompareResults matchResult = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                            if (!matchResult.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(matchResult);
                            }
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo - Diff = components, left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
        }
        // This pass only finds right modules with no similar left module. Matched pairs were
        // already compared in depth in the first pass.
        if (right != null) {
            for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                J2EEModuleJdo jdoRight = (J2EEModuleJdo) rightIter.next();
                boolean matchFound = false;
                if (left != null) {
                    for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                        J2EEModuleJdo jdoLeft = (J2EEModuleJdo) leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft)) {
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo - Diff = components, right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }

        }

        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("components", arrayCmp);
        }

        return results;
    }

    /**
     * Compare the data of this JDO against another one for merging
     * The only difference between this and compareJdo is that 
     * everything is overwritten and empty attributes on side-b
     * means null rather than undecided.
     * 
     * compareJdoResults =>
     *   null -> null
     *   null -> non-null (set)
     *   non-null -> null erase
     *   non-null -> non-null
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare the data of this JDO against another one for merging
     * The only difference between this and compareJdo is that 
     * everything is overwritten and empty attributes on side-b
     * means null rather than undecided.
     * 
     * compareJdoResults =>
     *   null -> null
     *   null -> non-null (set)
     *   non-null -> null erase
     *   non-null -> non-null
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Skip pairs already compared so we don't process a cycle twice
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        // Iterate through this class and all its ancestors' fields and methods
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        J2EEApplicationJdo obj;
        try {
            obj = (J2EEApplicationJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // Process each attribute
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // components 
        Collection left = jdoGetcomponents_(this);
        Collection right = jdoGetcomponents_(obj);
        if ((left == null || left.size() == 0) && (right == null || right.size() == 0)) {
            // Both are null or empty
        } else if (left != null) {
            for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                J2EEModuleJdo jdoLeft = (J2EEModuleJdo) leftIter.next();
                boolean matchFound = false;
                if (right != null) {
                    for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                        J2EEModuleJdo jdoRight = (J2EEModuleJdo) rightIter.next();
                        if (jdoLeft.similarJdo(jdoRight)) {
                            ObjectCompareResults matchResult = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                            if (!matchResult.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(matchResult);
                            }
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo - Diff = components, left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
        }
        if (right != null) {
            for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                J2EEModuleJdo jdoRight = (J2EEModuleJdo) rightIter.next();
                boolean matchFound = false;
                if (left != null) {
                    for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                        J2EEModuleJdo jdoLeft = (J2EEModuleJdo) leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft)) {
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo - Diff = components, right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }

        }

        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("components", arrayCmp);
        }

        return results;
    }

    /**
     * Test to see if there is a versioned JDO that matches the given JDO
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // This looks for any stored row with this GUID and a version other than 0, using the GUID
        // as read through the field accessor.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(SoftwareModuleJdo.jdoGetguid_(this));
        return (runQuerySingle(filter, paramDecl, paramList, J2EEApplicationJdo.class, ctx.getPersistenceManager(), true) != null);
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        // This builds the instance that the state manager will populate, copying key fields from
        // the object id when one is supplied.
        J2EEApplicationJdo jdo = new J2EEApplicationJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        J2EEApplicationJdo jdo = new J2EEApplicationJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    private static int jdoInheritedFieldCount = 0;
    private static String[] jdoFieldNames = {"components_"};

    static Class j2eeDeployedObjectJdoClass;

    /**
     * The superclass reference is resolved once and cached in a static field. This initializer
     * must stay above the static block, because registration reads jdoPersistenceCapableSuperclass
     * and Java runs static initializers in text order.
     */
    private static Class jdoPersistenceCapableSuperclass = j2eeDeployedObjectJdoClass != null ? j2eeDeployedObjectJdoClass : (j2eeDeployedObjectJdoClass = classForName(
            "com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo"));

    static Class listClass;

    private static Class[] jdoFieldTypes = {listClass != null ? listClass : (listClass = classForName("java.util.List"))};

    private static byte[] jdoFieldFlags = {10};

    static Class j2eeApplicationJdoClass;

    private static final long serialVersionUID = 1365864794336909651L;

    protected static int jdoGetManagedFieldCount() {
        return 1 + J2EEDeployedObjectJdo.jdoGetManagedFieldCount();
    }

    static {
        // The inherited field count is only known after the superclass has registered its managed
        // fields. Every field number used by this class is offset by it. For example, with 20
        // inherited fields, components_ is absolute field 20 and relative field 0.
        jdoInheritedFieldCount = J2EEDeployedObjectJdo.jdoGetManagedFieldCount();
        // Registers field names, types and flags with the JDO helper, along with a prototype
        // instance. The prototype is what jdoNewInstance is later invoked on. The three field
        // arrays must stay parallel and in the same order as the switch cases below.
        JDOImplHelper.registerClass(j2eeApplicationJdoClass != null ? j2eeApplicationJdoClass
                : (j2eeApplicationJdoClass = classForName(
                "com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new J2EEApplicationJdo());
    }

    public void jdoReplaceField(int fieldNumber) {
        // A negative relative number means the field belongs to an ancestor, so the request is
        // passed up instead of being treated as invalid.
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }

        // Relative field 0 is components_. Any other number past the inherited range means the
        // field list and the registered arrays have gone out of step.
        switch (relativeFieldNumber) {
            case 0:
                this.components_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }

        switch (relativeFieldNumber) {
            case 0:
                jdoStateManager.providedObjectField(this, fieldNumber, this.components_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(J2EEApplicationJdo jdo, int fieldNumber) {
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }

        switch (relativeFieldNumber) {
            case 0:
                this.components_ = jdo.components_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        J2EEApplicationJdo jdo = (J2EEApplicationJdo) other;
        // Copying fields is only allowed between instances managed by the same state manager, and
        // never on a transient instance.
        if (jdo.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * Without a state manager the object is transient, and the field is read directly. With one,
     * an unloaded field is fetched through the manager, so always read components_ via this
     * accessor rather than the public field.
     */
    public static final List jdoGetcomponents_(J2EEApplicationJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.components_;
        } else {
            int fieldNumber = jdoInheritedFieldCount + 0;
            if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
                return jdo.components_;
            } else {
                return (List) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.components_);
            }
        }
    }

    /**
     * Routing the write through the state manager lets a managed instance record the change.
     * Assigning components_ directly would bypass that tracking.
     */
    public static final void jdoSetcomponents_(J2EEApplicationJdo jdo, List components_) {
        if (jdo.jdoStateManager == null) {
            jdo.components_ = components_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.components_, components_);
        }
    }

    private void writeObject(final ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize runs before default serialization so the persistent state is in place
        // when the fields are written.
        this.jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(final ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing persistent class becomes an Error, so a failure here aborts class
            // initialization instead of leaving null class references.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
