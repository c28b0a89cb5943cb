package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * This is the persistent JDO form of DominoDomain. Each optional attribute follows the has/get
 * pattern, where has is true when the stored value is non-null.
 */
public class DominoDomainJdo extends BaseJdo
        implements PersistenceCapable, DominoDomain {
    private static Logger log_;

    /**
     * Set the value of the <code>contextIp</code> attribute of this
     * <code>DominoDomain</code> object.
     * 
     * @param contextIp the value of the <code>contextIp</code> attribute.
     */
    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    /**
     * Indicate if the <code>contextIp</code> attribute of this
     * <code>DominoDomain</code> object has already been set.
     * 
     * @return true if the <code>contextIp</code> attribute has already been
     *         set; otherwise, return false.
     */
    public boolean hasContextIp() {
        // A null contextIp counts as unset.
        return jdoGetcontextIp_(this) != null;
    }

    /**
     * Retrieve the value of the <code>label</code> attribute of this
     * <code>DominoDomain</code> object.
     * 
     * @return the value of the <code>label</code> attribute.
     * @throws AttributeNotSetException if the required <code>label</code> 
     *         attribute has not yet been set.
     */
    @Override
    public String getLabel()
            throws AttributeNotSetException {
        // A null label counts as unset. getLabel throws instead of returning null, so callers
        // should check hasLabel first.
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    /**
     * Set the value of the <code>label</code> attribute of this
     * <code>DominoDomain</code> object.
     * 
     * @param label the value of the <code>label</code> attribute.
     */
    @Override
    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    }

    /**
     * Indicate if the <code>label</code> attribute of this
     * <code>DominoDomain</code> object has already been set.
     * 
     * @return true if the <code>label</code> attribute has already been set;
     *         otherwise, return false.
     */
    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    /**
     * Retrieve the value of the <code>bidiFormat</code> attribute of this
     * <code>DominoDomain</code> object.
     * 
     * @return the value of the <code>bidiFormat</code> attribute.
     * @throws AttributeNotSetException if the required <code>bidiFormat</code> 
     *         attribute has not yet been set.
     */
    public String getBidiFormat()
            throws AttributeNotSetException {
        // bidiFormat follows the same rule as label: a null value is unset, and the getter throws.
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    /**
     * Set the value of the <code>bidiFormat</code> attribute of this
     * <code>DominoDomain</code> object.
     * 
     * @param bidiFormat the value of the <code>bidiFormat</code> attribute.
     */
    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    /**
     * Indicate if the <code>bidiFormat</code> attribute of this
     * <code>DominoDomain</code> object has already been set.
     * 
     * @return true if the <code>bidiFormat</code> attribute has already been
     *         set; otherwise, return false.
     */
    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    /**
     * Retrieve all of the <code>DominoDomainJdo</code> objects from the
     * database.
     * 
     * @param ctx the <code>TopologyActionContext</code> for the applicable
     *        topology.
     * @param excludeSubclass if true, then exclude the subclasses from the
     *        returned results; otherwise, include all subclasses in the
     *        returned results.
     * @return a <code>Collection</code> of <code>DominoDomainJdo</code> objects.
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        // Get the PersistenceManager for the TopologyActionContext
        PersistenceManager pm = ctx.getPersistenceManager();
        // The context's version selects which topology version is read.
        return getAll(DominoDomainJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Retrieve all of the <code>DominoDomainJdo</code> objects with the specified run Id.
     * 
     * @param ctx the <code>TopologyActionContext</code> for the applicable
     *        topology.
     * @param excludeSubclass if true, then exclude the subclasses from the
     *        returned results; otherwise, include all subclasses in the
     *        returned results.
     * @return a <code>Collection</code> of <code>DominoDomainJdo</code> objects.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        // Get the PersistenceManager for the TopologyActionContext
        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are limited to the run Id of the current request context as well as the
        // context's version.
        return getAllWithRunId(DominoDomainJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collect all of the <code>DominoDomainJdo</code>
     * objects.
     * 
     * @param ctx the <code>TopologyActionContext</code> for the applicable
     *        topology.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Only DominoDomainJdo objects in the context's version are collected.
        gcJdo(DominoDomainJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        // Each optional attribute sits in its own try block, so one failing getter only drops that
        // key and logs the error. deleted, version, lastModifiedBy, createdBy and lastModifiedTime
        // are always present.
        Map attributes = new HashMap(13);

        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));

        try {
            if (hasServers()) {
                attributes.put("servers", getServers());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDomainNameInLowerCase()) {
                attributes.put("domainNameInLowerCase", getDomainNameInLowerCase());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDomainName()) {
                attributes.put("domainName", getDomainName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDominoConnections()) {
                attributes.put("dominoConnections", getDominoConnections());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasRoles()) {
                attributes.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasExtendedAttributes()) {
                attributes.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFlag()) {
                // Primitive int attributes are boxed so they can be stored as map values.
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        attributes.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCmdbSource()) {
                attributes.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        attributes.put("createdBy", getCreatedBy());

        try {
            if (hasGuid()) {
                attributes.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));

        return attributes;
    }

    /**
     * This method dynamically generate the display name of the object.
     *
     * @return String the displayname for the object
     */
    @Override
    public String generateDisplayName()
            throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = ""; // used in retrieving attribute value
        boolean attrNotSet = false;  // used to mark if attr value not set

        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        // naming rule 0 attribute part
        if (hasDomainName()) {
            str = "" + getDomainName();
        } else {
            attrNotSet = true;
        }

        // An empty string is treated the same as an unset domainName and moves on to the fallback
        // rules.
        if (!attrNotSet && (str != null) && !str.equals("")) {
            name = name + str;
        } else {
            log_.debug("attribute domainName not set");

            name = generateDisplayNameWithNamingRule0();

            // The fallback chain returns "" when managedSystemName is also unset or empty, and
            // that empty result is what causes the exception here.
            if ((name == null) || name.equals("")) {
                log_.debug("name is null or empty str.  " +
                        "throw AttributeNotSetException");

                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        //remove invalid characters from name.
        return purifyString(name, 192);
    }

    /**
     * Returns domainNameInLowerCase when it is set and non-empty. Otherwise it returns whatever
     * naming rule 1 produces.
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name0 = "";
        String str = ""; // used in retrieving attribute value
        boolean attrNotSet = false;  // used to mark if attr value not set
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;

        // naming rule 0 attribute part
        if (hasDomainNameInLowerCase()) {
            str = "" + getDomainNameInLowerCase();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute domainNameInLowerCase is disabled and not set");
        } else {
            if ((disabled && disabledExist) || attrNotSet ||
                    ((str == null) || str.equals(""))) {
                log_.debug("attribute domainNameInLowerCase not set or null value");

                // fall back to the next naming rule
                name0 = generateDisplayNameWithNamingRule1();

                log_.debug("name0=" + name0);

                return name0;
            }

            name0 = name0 + str;
        }

        return name0;
    }

    /**
     * Returns managedSystemName when it is set and non-empty, and otherwise "". This last rule has
     * no further fallback and does not throw on an unset value itself.
     */
    private String generateDisplayNameWithNamingRule1()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name1 = "";
        String str = ""; // used in retrieving attribute value
        boolean attrNotSet = false;  // used to mark if attr value not set
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;

        // naming rule 1 attribute part
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet ||
                ((str == null) || str.equals(""))) {
            log_.debug("attribute managedSystemName not set or null value");

            log_.info("unexpected error: cannot generate displayName");
        } else {
            name1 = name1 + str;
        }

        return name1;
    }

    /**
     * Creates or updates the JDO for the given domain object and persists it.
     */
    public static DominoDomainJdo persistJdo(DominoDomain obj,
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoDomain, TopologyActionContext)");

        // the object to return

        DominoDomainJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoDomain, TopologyActionContext)");

        // return the object
        return returnValue;
    }

    /**
     * Creates or updates the JDO for the given domain object and persists it.
     */
    public static DominoDomainJdo persistJdo(DominoDomain obj, Map stknGuidMap,
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoDomain, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Data structure for reconciliation
        HashMap dependencyMap = new HashMap(13);
        
        // Call Naming Utility to determine if the guid of the object is matching anything in the DB
        List guidMap = null;

        // create update map
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                List masterGuids = getGuidMasters(obj, guidMap);

                // Merging happens only when more than one master GUID is found. A single master
                // needs no merge.
                if (masterGuids != null && masterGuids.size() > 1) {

                    // build array of gathered masters
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Inserting at index i keeps masterJdos in the same order as masterGuids.
                        // An entry may be null, and null entries are skipped during merging.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    //determine durable master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);

                    // remove durable Jdo from masterJdos since it need not be merged into itself
                    masterJdos.remove(durableJdo);

                    //use durable master for incoming / update object
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable master's GUID is removed and then inserted at index 0, so it
                    // appears once and first in the result's list. For example, [g2, g1, g3] with
                    // durable g1 becomes [g1, g2, g3], which lets the durable master win over the
                    // other masters for this object.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // now merge each master into durable master
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        if(transientJdo != null) {
                          // Merge changes go into the same updateMap that is passed to the later
                          // persistJdo call and to updatePersistentStore, so merges and attribute
                          // updates are written together in one pass.
                          MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                // Aliases are correlated before the JDO is found or created, and the same guidMap
                // is written out by updateGuids after the store is updated.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        DominoDomainJdo jdo = persistJdo(obj, guidMap, ctx,
                new HashSet(), updateMap, stknGuidMap);
        // write the collected updates to the persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // GUID aliases are updated over a separate connection
        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) {
            // GUID aliases are written over the persistence manager's JDBC connection after the
            // update map is stored. The connection is closed in the finally block even if
            // updateGuids fails, and a failed close is only logged.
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoDomain, Map, TopologyActionContext)");

        return jdo;
    } // persist


    /**
     * Creates, updates or morphs the JDO for the given domain object and
     * records the changes in the update map.
     */
    public static DominoDomainJdo persistJdo(DominoDomain obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        // added for prioritization
        String attrPriosFromDb = null;

        // Get a reference to the AuditLog
        ctx.getAuditLog();

        // Get the PersistenceManager for the TopologyActionContext
        ctx.getPersistenceManager();

        // Determine whether to create a new JDO or modify an existing one
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);

            // check if GUID is null and attempt to throw exception if need be.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            // create a blank JDO
            DominoDomainJdo jdo = new DominoDomainJdo(masterGuid, ctx);

            // stknGuidMap maps each source token to one GUID, so a later object with the same
            // token overwrites the earlier entry. Objects without a token are collected under the
            // key "" as a Set of GUIDs.
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // if no source token value then set the value to "";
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // add the object to the update map
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // update the JDO with attributes from incoming object
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } // if (existingJdo == null)
        else {
            // The existing JDO is registered with a no-op entry first, so it is present in the
            // update map even when no attribute changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // added for prioritization
            if ((existingJdo != null) && existingJdo.hasAttrPrios()) {
                // Attribute priorities stored in the database are passed to updateJdoByObj only
                // for existing JDOs. For a new JDO they stay null.
                attrPriosFromDb = existingJdo.getAttrPrios();

                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // if no source token value then set the value to "";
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // An object that is seen again while marked deleted gets its deleted flag cleared.
            if (existingJdo.getDeleted()) {
                // Update the delete flag
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Update the priority of the JDO with request context priority
            if (ctx.getRequestContext().getPriority() <
                    existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three cases. If the stored JDO is this class or a subclass, it is updated
            // in place. If it is a superclass, it is morphed into a new DominoDomainJdo. If it is
            // an unrelated class, the error is only logged and nothing is updated here.
            if (DominoDomainJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((DominoDomainJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Update the run Id only if necessary
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(DominoDomainJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                DominoDomainJdo jdo;
                
                try {
                    // create the new JDO identified by the GUID
                    jdo = new DominoDomainJdo(existingJdo.getGuid(), ctx);
                    // The morphed JDO reuses both the GUID and the primary key of the old one, so
                    // it takes over the same identity instead of becoming a second record.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) { // catch the possible exception
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                
                // update the values in the new jdo from old
                existingJdo.copyJdo(jdo, updateMap);
                // delete the old jdo and add the new one to updateMap
                morphJdo(existingJdo, jdo, updateMap);
                // update the JDO with attributes from incoming object
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[] {
                            existingJdo.getGuid().toString(), "DominoDomainJdo",
                            existingJdo.getClass().getName()
                        }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // look this object up in the update map
        DominoDomainJdo objToReturn = null;
        BaseJdo bjdo = null;

        // The JDO is looked up again through the update map rather than returned directly, so a
        // morphed or newly added JDO is the one returned. An unrelated class found here raises
        // ClassCastException, which becomes a GuidExistsException for the caller.
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (DominoDomainJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try {
                bjdo.getGuid();
                // The GuidExistsException carries the existing JDO and its GUID so the caller can
                // see which stored object blocked the update.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // if null, try to see if the below call will work
        if ((objToReturn == null) || !(objToReturn instanceof DominoDomainJdo)) {
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] { "DominoDomainJdo" }));
        }

        return objToReturn;
    }

    /**
     * Creates or updates the JDO for the given domain object and persists it,
     * recording source tokens in the given map.
     */
    public static DominoDomainJdo persistJdo3(DominoDomain obj,
            TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.DominoDomain, TopologyActionContext, Map");

        // the object to return

        DominoDomainJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.DominoDomain, TopologyActionContext, Map");

        // return the object
        return returnValue;
    }

}
