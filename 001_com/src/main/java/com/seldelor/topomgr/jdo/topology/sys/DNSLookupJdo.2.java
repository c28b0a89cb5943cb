package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.DNSLookup;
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
 * Persistent JDO for DNSLookup objects.
 */
public class DNSLookupJdo
        extends BaseJdo
        implements DNSLookup, PersistenceCapable {

    private static Logger log_;

    /**
     * Restricts the result to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(DNSLookupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass,pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(DNSLookupJdo.class, ctx.getVersion(),ctx);
    }


    /**
     * class name :com.seldelor.platform.model.topology.sys.DNSLookup
     */
    @Override
    public Map getAllAttributes() {
        // Optional attributes are added only when set. A failure reading one is logged, that key
        // is left out, and the rest are still collected. deleted, version, lastModifiedBy,
        // createdBy and lastModifiedTime are always present, with primitives boxed.
        Map m = new HashMap(13);
        // normal attributes
        m.put("deleted", new Boolean(this.getDeleted()));
        m.put("version", new Long(this.getVersion()));

        try {
            if (this.hasName()) {
                m.put("name", this.getName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasIp()) {
                m.put("ip", this.getIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasOriginatingIp()) {
                m.put("originatingIp", this.getOriginatingIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasRoles()) {
                m.put("roles", this.getRoles());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasManagedSystemName()) {
                m.put("managedSystemName", this.getManagedSystemName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasObjectType()) {
                m.put("objectType", this.getObjectType());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasDisplayName()) {
                m.put("displayName", this.getDisplayName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasExtendedAttributes()) {
                m.put("extendedAttributes", this.getExtendedAttributes());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasBidiFlag()) {
                m.put("bidiFlag", new Integer(this.getBidiFlag()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        m.put("lastModifiedBy", this.getLastModifiedBy());
        try {
            if (this.hasDescription()) {
                m.put("description", this.getDescription());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasCmdbSource()) {
                m.put("cmdbSource", this.getCmdbSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        m.put("createdBy", this.getCreatedBy());

        try {
            if (this.hasGuid()) {
                m.put("guid", this.getGuid());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasCDMSource()) {
                m.put("CDMSource", this.getCDMSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasAdminState()) {
                m.put("adminState", new Integer(this.getAdminState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasSourceToken()) {
                m.put("sourceToken", this.getSourceToken());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasContextIp()) {
                m.put("contextIp", this.getContextIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasLabel()) {
                m.put("label", this.getLabel());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        try {
            if (this.hasBidiFormat()) {
                m.put("bidiFormat", this.getBidiFormat());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // internal attributes
        m.put("lastModifiedTime", new Long(this.getLastModifiedTime()));
        return m;
    }

    /**
     * Method generates DisplayName.
     *
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        // The display name has the form "<originatingIp display name>:<name>". For example, an
        // originating IP shown as "ipA" and a name "dnsA" give "ipA:dnsA".
        if (this.hasOriginatingIp()) {
            // The "" + concatenation turns a null result into the text "null", which then passes
            // the empty check.
            str = "" + ((BaseJdo) this.getOriginatingIp()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (!attrNotSet && str != null && !str.equals("")) {
            name += str;
            disabled = false;
            if (this.hasName()) {
                str = "" + this.getName();
            } else {
                attrNotSet = true;
            }
            // If either part is missing or empty, naming rule 0 is tried. If that also gives an
            // empty string, AttributeNotSetException is thrown.
            if (!attrNotSet && str != null && !str.equals("")) {
                name += ":" + str;
            } else {
                // fall back to naming rule 0
                log_.debug("attribute name not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    // name cannot be null or empty string
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        } else {
            // fall back to naming rule 0
            log_.debug("attribute originatingIp not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                // name cannot be null or empty string
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // The result always passes through purifyString with a limit of 192.
        return purifyString(name, 192);
    }

    /**
     * Method generates DisplayName with Naming Rule 0.
     *
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule0()
            throws
            AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (this.hasOriginatingIp()) {
            str = "" + ((BaseJdo) this.getOriginatingIp()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute originatingIp is disabled and not set");
        } else if (
                (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute originatingIp not set or null value");

            // logger message -- generate displayname failed
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }

        disabled = false;
        if (this.hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }

        if ((disabled && !disabledExist)) {
            log_.debug("attribute name is disabled and not set");
        } else if (
                (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            // logger message -- generate displayname failed
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }

        return name;
    }


    /**
     * Static method to create or update a DNSLookup object in the persistent store
     *
     * @param obj an DNSLookup object
     * @param ctx The TopologyActionContext
     */
    public static DNSLookupJdo persistJdo(DNSLookup obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.DNSLookup, TopologyActionContext)");

        DNSLookupJdo returnValue = null;

        // Starts from an empty source-token-to-GUID map, so token mappings collected here are not
        // visible to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.DNSLookup, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Computes guids, optionally merges duplicate masters and correlates guid aliases, then
     * persists and applies all updates. The source-token map is filled along the way.
     */
    public static DNSLookupJdo persistJdo(DNSLookup obj, Map stknGuidMap, TopologyActionContext ctx) throws
            AccessException,
            MissingKeyException,
            GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.DNSLookup, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
       List guidMap = null;
         JdoUpdateMap updateMap = new JdoUpdateMap();

        try {

            // Fills dependencyMap as well. The returned list holds the GuidResult entries used by
            // every later lookup.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // check to see if reconciliation and the merging rule applies
            if(props.getReconciliationEnhancementsEnabled()==true  && props.getReconciliationMergeEnabled()==true){
                // get guid masters
                List masterGuids = getGuidMasters(obj,guidMap);

                // only take action if there is more than 1 master
                if( masterGuids != null && masterGuids.size()>1){

                    // convert from guid to master jdo
                    ArrayList masterJdos = new ArrayList();
                    for(int i=0; i< masterGuids.size(); i++){
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Index i keeps masterJdos aligned with masterGuids.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx)); // get the transient master
                 }

                    //get durable master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);

                    // now remove durable from list
                    masterJdos.remove(durableJdo);  // list now is transient masters

                    // swap the first guid in the guidlist with the durable guid
                    GuidResult gResult =  getGuidResult(guidMap,obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing first and then inserting at index 0 leaves the durable master's
                    // guid exactly once, at the head of the object's guid list.
                    guids.remove(durableGuid);// remove the durableguid
                    guids.add(0,durableGuid); // re-add it as first

                    // call merge
                    for(int i=0; i< masterJdos.size(); i++){
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if(transientJdo !=null)  MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,0, ctx);
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

            // Changes are only collected in updateMap here. Nothing reaches the store until
            // updatePersistentStore applies them on the next line.
            DNSLookupJdo jdo =
                    persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
             updatePersistentStore(updateMap,ctx,stknGuidMap);


        // update the database with the new guids after the persistent store has been updated
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is closed in every case.
            // A failure to close it is logged and not rethrown.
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.DNSLookup, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds or creates the stored object for obj and queues every change in updateMap without
     * writing it. Throws MissingKeyException when a new object has no top guid.
     */
    public static DNSLookupJdo persistJdo(DNSLookup obj,
                                                List guidMap,
                                         TopologyActionContext ctx,
                                         Set processedObjs,
                                           JdoUpdateMap updateMap,
                                          Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        // Passed to updateJdoByObj; set only from an existing stored object below.
        String attrPriosFromDb = null;

        ctx.getAuditLog();

        ctx.getPersistenceManager();

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {

            // obj was not found, create a new Jdo
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            // Queued as a new object before its attributes are filled from obj.
            DNSLookupJdo jdo =
                    new DNSLookupJdo(
                            masterGuid,
                            ctx
            );

                  // add to stknGuidMap
            try{
                if(obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                }
                else
                {
                    // A set-less token maps to a single Guid, but objects without a source token
                    // all share the "" key, whose value is a Set of Guids. Readers of stknGuidMap
                    // must expect both value types.
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {

            // Registers the existing object in updateMap even when no attribute ends up changing.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // obj found, just update existing Jdo
            // use the attribute priorities stored with the existing Jdo
            if(existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                if(obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                }
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // An object that is persisted again while marked deleted is undeleted.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // only update the priority if the current priority is lower than the existing one
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(
                        existingJdo,
                        new JdoPrimitiveUpdate(
                                existingJdo,
                                "priority",
                                new Integer(ctx.getRequestContext().getPriority())));
            }

            if (DNSLookupJdo.class.isAssignableFrom(existingJdo.getClass())) {

               try {
                    ((DNSLookupJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // runId is written only when it differs, so an object persisted twice in one run
                // gets a single update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // the object has not been reconciled in the current run id
                    updateMap.add(
                            existingJdo,
                            new JdoPrimitiveUpdate(
                                    existingJdo,
                                    "runId",
                                    new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(DNSLookupJdo.class)) {

                // the existing jdo is a superclass of the jdo we are trying to update
                // we need to morph down to the subclass and then update that one

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                DNSLookupJdo jdo;
                try {
                    jdo = new DNSLookupJdo(existingJdo.getGuid(), ctx);
                    // Keeps the primary key of the stored row so the morphed object replaces it
                    // rather than adding one.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {

                try {
                    log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                                    "Jdo.E.19",
                                    new Object[]{
                                        existingJdo.getGuid().toString(),
                                        "DNSLookupJdo",
                                        existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        DNSLookupJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The lookup is repeated after the updates so that a newly created or morphed object
            // is the one returned.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (DNSLookupJdo) bjdo;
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

        // When no DNSLookupJdo is found the error is logged and null is returned.
        if (objToReturn == null || !(objToReturn instanceof DNSLookupJdo)) {
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"DNSLookupJdo"}));
        }

        return objToReturn;
    }

    
    // persists the object using the given source token to GUID map
    public static DNSLookupJdo persistJdo3(DNSLookup obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.DNSLookup, TopologyActionContext, Map");

        DNSLookupJdo returnValue = null;

        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.DNSLookup, TopologyActionContext, Map");

        return returnValue;
    }


       /**
        * Returns null when obj has no guid, its guid is null, or reading it fails.
        */
       public static BaseJdo getJdoByGuid(DNSLookup obj, TopologyActionContext ctx) {

        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }

        return null;
    }
}
