package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.DerivedFrom;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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

public class DerivedFromJdo extends RelationshipJdo implements DerivedFrom, PersistenceCapable

{
    private static Logger log_ = LogFactory.getLogger(DerivedFromJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.DerivedFrom";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }


    /**
     * Creates a DerivedFromJdo instance with basic data populated
     * @param guid         the guid to use for this persistent object - if null generates an id
     * @param ctx the topology action context for this creation
     */
    public DerivedFromJdo(Guid guid, TopologyActionContext ctx)

    {
        super();
        try
        {
            // A null guid gets a freshly generated unique id. A supplied guid is used as given.
            if (guid == null)
            {
                this.setGuid( this.constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                this.setGuid(guid);
            }
            // The primary key combines guid and version, so the same guid under another version
            // gives a different key.
            this.setPk( this.constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);

            // Only a regular user's name is recorded. A missing session or a non-regular user is
            // recorded as "system", and lastModifiedBy starts equal to createdBy.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            this.setAttrPrioCache();
        }
        catch (Exception ex)
        {
            // Failures are logged and not rethrown, so the caller gets an instance holding only
            // the fields set before the failure.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Default Constructor, used by JDO
     */
    public DerivedFromJdo() {
        super();
        this.setAttrPrioCache();
    }

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)  {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(DerivedFromJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)  {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(DerivedFromJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(DerivedFromJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns a map of the attributes on this object and their values,
     * including attributes from the super class JDO.
     *
     * @return Map of attribute names and values
     */
    public Map getAllAttributes()
    {
        Map attributes = super.getAllAttributes();
        return attributes;
    }

    /**
     * Generates displayName from naming rules
     * @return String displayName
     */
    public String generateDisplayName()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        if (hasType())
        {
            value = "" + getType();
        }
        else attrNotSet = true;
        // value is built by string concatenation, so it is never null. The check that matters is
        // for the empty string.
        if (!attrNotSet && value != null && !value.equals(""))
        {
            name += value;
        }
        else
        {
            //
            //If the type cannot be used, fall back to the 1st naming rule
            //
            log_.debug("attribute type not set");
            // The naming rule appends only the type, so it also yields an empty name when type is
            // unset. In that case the exception below is thrown. For example, type "X" gives "X",
            // and an unset type throws.
            name = this.generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The name is passed through purifyString with a limit of 192, matching the limit used for
        // the type key in getJdoKeys.
        return purifyString(name, 192);
    }


    /**
     * Generates displayName from naming rule0
     * @return String displayName
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        //
        //An attribute is appended to the name only if its rule is not disabled
        //and the attribute is set to a non-empty value.
        //

        disabled = false;
        if (hasType())
        {
            value = "" + getType();
        }
        else attrNotSet = true;
        // With disabled false, only attrNotSet or an empty value keeps the type out of the name.
        if (disabled && !disabledExist)
        {
            log_.debug("attribute type is disabled and not set");
        }
        else if (disabled && disabledExist || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else name += value;

        // disabled is true and disabledExist is false for source and target, so the first branch
        // always runs. They are logged, never appended, and the rule returns the type or "".
        disabled = true;
        if (hasSource())
        {
            value = "" + getSource().getGuid();
        }
        else attrNotSet = true;
        if (disabled && !disabledExist)
        {
            log_.debug("attribute source is disabled and not set");
        }
        else if (disabled && disabledExist || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else name += ":" + value;

        disabled = true;
        if (hasTarget())
        {
            value = "" + getTarget().getGuid();
        }
        else attrNotSet = true;
        if (disabled && !disabledExist)
        {
            log_.debug("attribute target is disabled and not set");
        }
        else if (disabled && disabledExist || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else name += ":" + value;

        return name;
    }

    /**
    * Persists the DerivedFrom and any referenced objects to the persistent store.
    * Also see {@link #persistJdo(com.seldelor.platform.model.topology.relation.DerivedFrom, java.util.Map, TopologyActionContext ctx)}
    *
    * @param obj - the object to be persisted
    * @param ctx - the context which the operation progression is to take place in
    * @return a DerivedFromJdo for the persisted object
    * @throws AccessException
    * @throws MissingKeyException
    * @throws GuidExistsException
    */
    public static DerivedFromJdo persistJdo(DerivedFrom obj, TopologyActionContext ctx) throws AccessException,MissingKeyException,GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.DerivedFrom, TopologyActionContext)");
        DerivedFromJdo returnValue = null;
        // A fresh token map is used, so the source-token pairs collected in this call are not
        // visible to the caller.
        returnValue = DerivedFromJdo.persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.DerivedFrom, TopologyActionContext)");
        return returnValue;
    }

    /**
    * Persists a DerivedFrom and any referenced objects to the persistent store.
    * @param obj - the object to be persisted
    * @param stknGuidMap - a Map containing source token,guid pairs
    * @param ctx - the context which the operation progression is to take place in
    * @return a DerivedFromJdo for the persisted object
    * @throws AccessException
    * @throws MissingKeyException - thrown when a new object is not supplied with sufficient information to
    *                               generate a unique Id for it.
    * @throws GuidExistsException
    */
    public static DerivedFromJdo persistJdo(DerivedFrom obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException,MissingKeyException,GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.DerivedFrom, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            List masterGuids = null;
            // Merging runs only when both reconciliation flags are on and more than one master
            // guid is found for the object. One master stays durable, and the others are merged
            // into it.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                masterGuids = getGuidMasters(obj, guidMap);

                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Masters that are not found give null entries. These are kept so the list
                        // lines up with masterGuids, and they are skipped in the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // The durable JDO is taken out so it is never merged into itself.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();

                    Guid durableGuid = durableJdo.getGuid();

                    // The durable guid is removed at its first occurrence and reinserted at index
                    // 0, so it leads the guid list used by the persist below.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }

                    }
                }
            }
            if (props.getTopomgrGuidAliasing())
                {
                    correlateGuids(guidMap, ctx.getVersion());
                }
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // All changes are first collected in updateMap and only written by updatePersistentStore
        // afterwards. A fresh processed set is used for this request.
        DerivedFromJdo jdo = DerivedFromJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        DerivedFromJdo.updatePersistentStore(updateMap, ctx, stknGuidMap);

        //
        //Updating GUIDs
        //

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
            {
                // The connection comes from the Kodo persistence manager and is closed in the
                // finally block even when updateGuids throws. A failing close is only logged.
                Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
                try {
                    DerivedFromJdo.updateGuids(guidMap, conn);
                } finally {

                    try {
                        conn.close();
                    } catch (Exception ex) {
                        log_.error("Unexpected error", ex);

                    }
                }
            }

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.DerivedFrom, Map, TopologyActionContext)");
        return jdo;
    }

    /**
    * Persists a DerivedFrom and any referenced objects to the persistent store.
    *
    * @param obj              - the object to be persisted
    * @param guidMap          - the List of GUIDs for this relationship, precomputed
    * @param ctx              - the context which the operation progression is to take place in
    * @param processedObjs    - A Set of Objects already processed, specific to the current UpdateRequest
    * @param updateMap        - the JdoUpdateMap to be filled etc.
    * @param stknGuidMap       : a map of source tokens and their guids that will be updated with new tokens
    * @return a DerivedFromJdo for the persisted object
    * @throws AccessException
    * @throws MissingKeyException - thrown when a new object is not supplied with sufficient information to
    *                               generate a unique Id for it.
    * @throws GuidExistsException - thrown when the JDO to be persisted shares its guid with a JDO of a different class or subclass
    */
    public static DerivedFromJdo persistJdo(DerivedFrom obj , List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,MissingKeyException,GuidExistsException
    {
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // A new JDO takes the top guid of the computed list. With no guid at all there is no
            // key to store it under.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                                new Object[]{obj}));
                throw new MissingKeyException();
            }

            DerivedFromJdo jdo = new DerivedFromJdo(masterGuid, ctx);

            //
            //store an obj-guid-pair
            //
            try{
                // stknGuidMap maps each source token to its guid. Objects without a token are
                // collected under the "" key, whose value is a Set of guids rather than a single
                // Guid. The map must therefore be mutable, and any existing "" entry must be a
                // Set.
                if(obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                }
                //
                //if object does not have a set source token, assign one
                //here so that we still have an obj-guid-pair
                //
                else{
                    //check if this is the 1st generated guid for this obj
                    if(stknGuidMap.containsKey("")){
                        Set s = (Set) stknGuidMap.get("");
                        //add guid to the set
                        s.add(masterGuid);
                        //remove and replace previous empty element mapping
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else{
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            }
            catch(AttributeNotSetException e){
                log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"),e);
            }

            // The new JDO goes into updateMap before updateJdoByObj runs. This lets lookups that
            // scan updateMap during that call, and the findJdo at the end of this method, find it
            // instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
                {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
           }
            catch (GuidExistsException ex)
                {
                log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex);
                throw ex;
            }
        }
        else
        {
            // An existing JDO is registered as a no-op update so the updateMap scans in findJdo
            // see it for the rest of this request.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if ( existingJdo != null ){
                // Stored attribute priorities are read here and passed to updateJdoByObj, which
                // sends them on to the superclass update.
                if (existingJdo.hasAttrPrios()){
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null ) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }

            //
            //store an obj-guid-pair
            //
            try{

                // This uses the same token bookkeeping as for a new JDO, but with the guid of the
                // JDO already stored.
                if(obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                }
                //
                //if object does not have a set source token, assign one
                //here so that we still have an obj-guid-pair
                //
                else{
                    //check if this is the 1st generated guid for this obj
                    if(stknGuidMap.containsKey("")){
                        Set s = (Set) stknGuidMap.get("");
                        //add guid to the set
                        s.add(existingJdo.getGuid());
                        //remove and replace previous empty element mapping
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else{
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            }
            catch(AttributeNotSetException e){
                log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"),e);
            }

            // An incoming object brings a soft-deleted JDO back by clearing its deleted flag.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            }
            // A smaller priority number from the request replaces the stored one; a larger one
            // never does. For example, stored 5 with request 3 becomes 3, and stored 5 with
            // request 7 stays 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo,
                                                       "priority",
                                                       new Integer(ctx.getRequestContext().getPriority())));
            }
            // There are three outcomes. If the stored JDO is this class or a subclass, it is
            // updated in place. If it is a superclass, it is morphed into a DerivedFromJdo. If it
            // is any other class, only an error is logged and nothing is updated.
            if (DerivedFromJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                    {
                    ((DerivedFromJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }
                catch (GuidExistsException ex)
                    {
                    log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex);
                    throw ex;
                }
                // runId is rewritten only when it differs, so a JDO already touched in this run
                // gets no extra update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId", new Long(ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(DerivedFromJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                DerivedFromJdo jdo;
                try
                {
                    jdo = new DerivedFromJdo(existingJdo.getGuid(), ctx);
                    // The morphed JDO keeps the existing primary key rather than the
                    // guid-and-version key the constructor built, so it replaces the same stored
                    // row.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"),ex);
                    throw new MissingKeyException();
                }
                // Values are copied into the new instance before morphJdo swaps it in.
                // updateJdoByObj then applies the incoming object on top of the copied values.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                                    new Object[]{existingJdo.getGuid().toString(),
                                                                                                   "DerivedFromJdo",
                                                                                                   existingJdo.getClass().getName()})
                              );
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"),ex);
                }
            }

        }

        DerivedFromJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The second lookup must return the JDO just created, updated or morphed. For an
            // unrelated existing class, the lookup finds that JDO, and the cast below fails.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (DerivedFromJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"),ex);
            try
            {
                // getGuid is called first so that a JDO without a guid ends in a logged
                // AttributeNotSetException and a null return, instead of GuidExistsException.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"),iex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"),iex);
                throw iex;
            }
        }
        if (objToReturn == null || !(objToReturn instanceof DerivedFromJdo))
        {
            // findJdoTest is called only for the error logging it does on each mismatching key.
            // Its result is discarded, and null is returned.
            DerivedFromJdo.findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                                                            new Object[]{"DerivedFromJdo"}));
        }
        return objToReturn;
    }

    /**
    * Persists a DerivedFrom and any referenced objects to the persistent store.
    *
    * @param obj - the object to be persisted
    * @param ctx - the context which the operation progression is to take place in
    * @param stknGuidMap : a map of source tokens and their guids that will be updated with new tokens
    * @return a persistent instance for the provided DerivedFromJdo
    * @throws AccessException
    * @throws MissingKeyException - thrown when a new object is not supplied with sufficient information to
    *                               generate a unique Id for it.
    * @throws GuidExistsException
    */
    public static DerivedFromJdo persistJdo3(DerivedFrom obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException,MissingKeyException,GuidExistsException{
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.DerivedFrom, TopologyActionContext, Map");
        DerivedFromJdo returnValue = null;
        // This is the same as persistJdo with the caller's token map, with the parameters in a
        // different order.
        returnValue = DerivedFromJdo.persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.DerivedFrom, TopologyActionContext, Map");
        return returnValue;
    }


    /**
     * Get the BaseJdo that is associated with the GUID of the Obj
     * @param obj the BaseCI to search the Jdos for
     * @param ctx the topology action context for this retrieval
     * @return - if no Jdo is found, return null.
     */
    public static BaseJdo getJdoByGuid(DerivedFrom obj, TopologyActionContext ctx)
    {
        try
        {
            // An object without a guid is reported as not found instead of throwing.
            if (!obj.hasGuid() || obj.getGuid() == null) return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"),ex);
            return null;
        }
    }

    /**
     * Get the BaseJdo stored under the master GUID computed for the Obj
     * @param obj the BaseCI to search the Jdos for
     * @param ctx the topology action context for this retrieval
     * @param updateMap the map of updates that contains the objects already persisted in the topology map
     * @return - if no Jdo is found, return null.
     * @throws MissingKeyException - thrown if there is insufficient information in the BaseCI to retrieve the JDO
     */
    public static BaseJdo getJdo(DerivedFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        try
        {
            // Any failure computing guids is logged and reported as "not found" (null), not as an
            // exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }

        // When there is no master guid, a missing top guid means the object carries no key at all
        // and throws. A top guid without a master means nothing is stored yet, so null is
        // returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            Guid tempGuid = getTopGuid(guidMap, obj);
            if (tempGuid == null)
                {
                throw new MissingKeyException();
            }
            return null;
        }
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
    }

    /**
     * Try to find a JDO instance of a DerivedFromJdo that either already exists in the updateMap, or already in the DB
     * based on the GuidMap generated for the current object
     * @param obj the BaseCI to search the Jdos for
     * @param guidMap the result of running the object through the naming utility to generate a guid
     * @param ctx the topology action context for this retrieval
     * @param updateMap the map of updates that contains the objects already persisted in the topology map
     * @return - if no Jdo is found, return null.
     * @throws MissingKeyException - thrown if there is insufficient information in the BaseCI to retrieve the JDO
     */
    public static BaseJdo findJdo(DerivedFrom obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // updateMap is searched by the top guid first and matches a JDO of any class. Only then is
        // the store queried by master guid, so the result may be some class other than
        // DerivedFromJdo.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                    new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                if (j.getGuid().equals(guid) ) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"),ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Try to find a JDO instance of the current object that either already exists in the updateMap, or already in the DB
     * @param obj the BaseCI to search the Jdos for
     * @param ctx the topology action context for this retrieval
     * @param updateMap the map of updates that contains the objects already persisted in the topology map
     * @return - if no Jdo is found, return null.
     * @throws MissingKeyException - thrown if there is insufficient information in the BaseCI to retrieve the JDO
     */
    public static BaseJdo findJdo(DerivedFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // A MissingKeyException from the specific lookup is remembered. It is raised only if the
        // generic RelationshipJdo lookup also lacks keys. If either lookup has keys, a miss
        // returns null.
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }
        try
        {
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.relation.DerivedFrom");
        }
        return null;
    }

    /**
     * Try to find a JDO instance of the current object that either already exists in the updateMap, or already in the DB
     * @param obj the BaseCI to search the Jdos for
     * @param ctx the topology action context for this retrieval
     * @param updateMap the map of updates that contains the objects already persisted in the topology map
     * @return - if no Jdo is found, return null.
     * @throws MissingKeyException - thrown if there is insufficient information in the BaseCI to retrieve the JDO
     */
    public static BaseJdo findSpecificJdo(DerivedFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            // The key map is built once and compared against every pending DerivedFromJdo. It is
            // cleared in the finally block whether or not a match is found.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof DerivedFromJdo)
                {
                    if ( (( DerivedFromJdo )j).sameJdo(obj, objKeys, ctx, updateMap) )
                    {
                        return j;
                    }
                }
            }
            // A MissingKeyException from getJdo propagates to the caller. findJdo relies on this
            // to detect missing keys.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Try to find a JDO instance based on the Jdo Keys for the current object, tht either already exists in the updateMap, or already in the DB
     * @param obj the BaseCI to search the Jdos for
     * @param ctx the topology action context for this retrieval
     * @param updateMap the map of updates that contains the objects already persisted in the topology map
     * @return - if no Jdo is found, return null.
     * @throws MissingKeyException - thrown if there is insufficient information in the BaseCI to retrieve the JDO
     */
    public static BaseJdo findJdoTest(DerivedFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Try to find a JDO instance based on the Jdo Keys for the current object, tht either already exists in the updateMap, or already in the DB
     * @param obj the BaseCI to search the Jdos for
     * @param ctx the topology action context for this retrieval
     * @param updateMap the map of updates that contains the objects already persisted in the topology map
     * @return - if no Jdo is found, return null.
     * @throws MissingKeyException - thrown if there is insufficient information in the BaseCI to retrieve the JDO
     */
    public static BaseJdo findSpecificJdoTest(DerivedFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof DerivedFrom)
            {
                if ( (( DerivedFromJdo )j).sameJdoTest(obj, ctx, updateMap) )
                {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        return null;
    }

    /**
     * This matches only when type, target and source are all present in objKeys and all equal the
     * JDO's values. A key missing from objKeys means "not the same", so an object lacking any of
     * the three never matches a pending JDO.
     */
    public boolean sameJdo(DerivedFrom obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        if (!notSame)
        {
            if (objKeys.get("type") != null)
            {
                String objVal = (String)objKeys.get("type");
                // The JDO side is read through findLatestValue, with the stored value as its
                // default.
                String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);

                if ( ! stringCompare(objVal, jdoVal) ) notSame = true;
            }
            else notSame = true;
        }
        if (!notSame)
        {
            if (objKeys.get("target") != null)
            {
                Guid objVal = (Guid)objKeys.get("target");
                Guid defaultVal = null;
                try
                {
                    defaultVal = getTarget().getGuid();
                }
                catch (AttributeNotSetException ex){}
                Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);

                // objVal was checked for null above, so equals is called on a non-null guid.
                if ( ! objVal.equals(jdoVal) ) notSame = true;
            }
            else notSame = true;
        }
        if (!notSame)
        {
            if (objKeys.get("source") != null)
            {
                Guid objVal = (Guid)objKeys.get("source");
                Guid defaultVal = null;
                try
                {
                    defaultVal = getSource().getGuid();
                }
                catch (AttributeNotSetException ex){}
                Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);

                if ( ! objVal.equals(jdoVal) ) notSame = true;
            }
            else notSame = true;
        }
        if (! notSame ) return true;
        else return false;

    }

    public boolean sameJdoTest(DerivedFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;
        //
        //A type, target or source differing from the value in the obj
        //marks this jdo as not matching the obj
        //
        if (! notSame)
        {
            try
            {
                // Unlike sameJdo, attributes the object does not set are skipped here, not treated
                // as a mismatch. Each mismatch logs an error with a fresh Exception to record the
                // call stack.
                if (obj.hasType())
                {
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);

                    if ( ! stringCompare(objVal, jdoVal) )
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
                                                                                        new Object[]{"com.seldelor.platform.model.topology.relation.DerivedFrom",jdoVal,objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                                                                        new Object[]{"com.seldelor.platform.model.topology.relation.DerivedFrom","type"}), new Exception());
                notSame=true;
            }
        }
        try
        {
            if (!notSame)
            {
                if (obj.hasTarget())
                {
                    Guid objVal = obj.getTarget().getGuid();
                    Guid defaultVal = null;
                    try
                    {
                        defaultVal = getTarget().getGuid();
                    }
                    catch (AttributeNotSetException ex){}
                    Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);

                    if ( ! objVal.equals(jdoVal) )
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
                                                                                        new Object[]{"com.seldelor.platform.model.topology.relation.DerivedFrom",jdoVal,objVal}), new Exception());
                    }
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                                                                    new Object[]{"com.seldelor.platform.model.topology.relation.DerivedFrom","target"}), new Exception());
            notSame=true;
        }
        try
        {
            if (!notSame)
            {
                if (obj.hasSource())
                {
                    Guid objVal = obj.getSource().getGuid();
                    Guid defaultVal = null;
                    try
                    {
                        defaultVal = getSource().getGuid();
                    }
                    catch (AttributeNotSetException ex){}
                    Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);

                    if ( ! objVal.equals(jdoVal) )
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
                                                                                        new Object[]{"com.seldelor.platform.model.topology.relation.DerivedFrom",jdoVal,objVal}), new Exception());
                    }
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                                                                    new Object[]{"com.seldelor.platform.model.topology.relation.DerivedFrom","source"}), new Exception());
            notSame=true;
        }
        if (! notSame ) return true;
        else return false;
    }

    public static Map getJdoKeys(DerivedFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasType())
            {
                // type is passed through purifyString with the same 192 limit used in
                // generateDisplayName and sameJdoTest, so the stored and incoming types are
                // compared in the same form.
                keys.put("type", purifyString(obj.getType(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                                                                    new Object[]{"com.seldelor.platform.model.topology.relation.DerivedFrom","type"}), new Exception());
        }
        try
        {
            // Only attributes the object sets are put in the map. An object with none yields an
            // empty map, which sameJdo never matches.
            if (obj.hasTarget())
            {
                keys.put("target", obj.getTarget().getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                                                                    new Object[]{"com.seldelor.platform.model.topology.relation.DerivedFrom","target"}), new Exception());
        }
        try
        {
            if (obj.hasSource())
            {
                keys.put("source", obj.getSource().getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                                                                    new Object[]{"com.seldelor.platform.model.topology.relation.DerivedFrom","source"}), new Exception());
        }

        return keys;
    }

    /**
     * Both JDOs must hold non-null type, target and source, and each must be equal. A value that
     * is null on either side, or a guid that cannot be read, makes them not similar.
     */
    public boolean similarJdo(DerivedFromJdo obj)
    {
        if (obj == null) return false;
        boolean notSimilar = false;

        if (!notSimilar)
        {
            if (jdoGettype_(this) != null && jdoGettype_(obj) != null)
            {
                if (! jdoGettype_(this).equals(jdoGettype_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            try
            {
                if (jdoGettarget_(this) != null && jdoGettarget_(obj) != null)
                {
                    if (! getTarget().getGuid().equals(obj.getTarget().getGuid()))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException ex)
            {
                notSimilar = true;
            }
                        }
        if (!notSimilar)
        {
            try
            {
                if (jdoGetsource_(this) != null && jdoGetsource_(obj) != null)
                {
                    if (! getSource().getGuid().equals(obj.getSource().getGuid()))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException ex)
            {
                notSimilar = true;
            }
                        }
        if (! notSimilar ) return true;
        else return false;
    }

    public void updateJdoByObj(DerivedFrom obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,GuidExistsException
    {
        updateMap.getAttrsThatWereSet();

        ArrayList classNames = updateMap.getClassNames();
        classNames.add(DerivedFromJdo.OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_, incomingDataSourceId keeps -99999 and attrsAndDataSourcesInDb stays empty.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already handled in this request is not applied again. The class name above is
        // still recorded before this early return.
        if (processedObjs.contains(obj))
        {
            return;
        }
        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 keeps the JDO's stored format and falls back to the object's own format.
                // Flag 1 keeps the stored format and falls back to automatic detection. Flags 3
                // and 4 stop the lookup without a format. Any other flag, or no flag, falls
                // through to the request's format.
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    //
                    //use object's supplied format if available, otherwise use what we have
                    //
                    if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    //
                    //if object did not supply a format try to autodetect, otherwise use what we have
                    //
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (! endLookup)
            {
                // The request's format is used only when neither the JDO nor the object supplied
                // one.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // The chosen format is written back onto the incoming object, so the superclass update
            // persists it. A missing or unverifiable format clears it to null. For example, with
            // no stored format, flag 2 and an object format that passes verification, the object
            // keeps that format.
            if (bidiFormat == null || ! BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(null);
            }
            else
            {
                obj.setBidiFormat(bidiFormat);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.10"),ex);
            if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
            if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString( "Jdo.E.3"));
        }
    }


    /**
     * Copies the data from the current JDO instance into the JDO provided.  Used to copy data from a Jdo
     * into a morphed instance of the Jdo
     * @param copyToJdo - the new Jdo to copy values to
     * @param updateMap the map of updates that contains the current updates in this bulk map
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
        {
        // Only superclass fields are copied, since this class holds none of its own. A target of
        // another class is logged and left as the superclass copy made it.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof DerivedFromJdo))
            {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.11"));
            return;
            }
        DerivedFromJdo jdo = (DerivedFromJdo) copyToJdo;

        }


    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
        return;
    } //end of deleteJdoRefs

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring means clearing the soft-delete flag through undelete.
        super.undelete();
        return;
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already present in refMap returns empty results, which stops cycles when
        // comparing objects that refer to each other.
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
        // The result is the superclass comparison whether or not the cast below succeeds, because
        // this class compares no fields of its own.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try
        {
            DerivedFromJdo obj = (DerivedFromJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

        // This works as in compareJdo: the superclass result is returned in every case.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try
        {
            DerivedFromJdo obj = (DerivedFromJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }

       return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // This is true when a row with this guid exists under any version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, DerivedFromJdo.class,  ctx.getPersistenceManager(), true) != null;
    }

    /***********************************************************************
     * Following section is Kodo related code
     ***********************************************************************/

    /*************************************************
     * 1. Following are the internal methods called *
     * from generated code and STATE_MANAGER.       *
     *************************************************/
    static Class relationshipJdoClass;
    /**
     * The number of managed fields inherited from super classes
     */
    private static int jdoInheritedFieldCount = 0;
    static Class derivedFromJdoClass;

    /**
     * Obtain a <code>Class</code> object given a class name.
     */
    static Class classForName(String className)
    {
        try
        {
            return (Class.forName(className));
        }
        catch (ClassNotFoundException e)
        {
            // The checked ClassNotFoundException is turned into an Error so this helper can be
            // called from static field initializers.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * The field names for this class (not including inherited fields)
     */
    private static String[] jdoFieldNames = new String[0];
    /**
     * The field types for this class (not including inherited fields)
     */
    private static Class[] jdoFieldTypes = new Class[0] ;
    /**
     * The field flags for this class (not including inherited fields)
     */
    private static byte[] jdoFieldFlags = new byte[0];

    /**
     * The persistent superclass for this class.
     */
    private static Class jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

    /**
     * Registers this class and its fields with the JDO implementation.
     */
    static
    {
        // The inherited count must be read before registerClass runs, because the field handlers
        // subtract it from every field number. jdoPersistenceCapableSuperclass is declared above
        // this block, so it is already initialized when registration uses it.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
                     // Registration builds one instance through the no-argument constructor, so
                     // that constructor must not need a context or a guid.
                     JDOImplHelper.registerClass(derivedFromJdoClass != null ? derivedFromJdoClass : (derivedFromJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.DerivedFromJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DerivedFromJdo());                                     }

                    

    /**
     * Implementation of PeristenceCapable.jdoNewInstance
     */
   public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId)
   {
    DerivedFromJdo jdo = new DerivedFromJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    // This instance is created for a known object id, so its key fields are filled from that id
    // before the instance is handed back.
    jdo.jdoCopyKeyFieldsFromObjectId(objectId);
    return jdo;
    }

    /**
     * Implementation of PersistenceCapable.jdoNewInstance
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
    DerivedFromJdo jdo = new DerivedFromJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
    }

    /*************************************************
     * 2. Following are helper methods required to  *
     * be provided with the generated code.     *
     *************************************************/

    /**
     * The static serialVersionUID.
     */
    private static final long serialVersionUID = 1415342074877060414L;

    /**
     * Calculates the number of managed fields in this class (including
     * those in super classes).
     */
    protected static int jdoGetManagedFieldCount()
    {
        // This equals the superclass count because this class adds zero managed fields.
        // jdoFieldNames, jdoFieldTypes and jdoFieldFlags are kept empty to match.
        return  
        0 + RelationshipJdo.jdoGetManagedFieldCount(); 
    }    

    /**
     * Implementation of PersistenceCapable.jdoReplaceField to replace a
     * single named field.
     */
    public void jdoReplaceField(int fieldNumber)
    {
        // Field numbers arrive as absolute indexes across the whole JDO hierarchy. Numbers below
        // jdoInheritedFieldCount belong to RelationshipJdo and are delegated upward. This class
        // declares no managed fields of its own, so any number at or above the inherited count
        // throws. For example, with 20 inherited fields, field 5 goes to the superclass and field
        // 20 throws IllegalArgumentException.
        int requestedFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (requestedFieldNumber < 0)
        {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (requestedFieldNumber)
        {
        default:
            throw new IllegalArgumentException();
        }        
    }

    /**
     * Implementation of PersistenceCapable.jdoReplaceFields.
     */
    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int count = 0; count < fieldNumbers.length; count++)
        {
            jdoReplaceField(fieldNumbers[count]);
        }
    }

    /**
     * Implementation of PersistenceCapable.jdoProvideField to provide a
     * single named field.
     */
    public void jdoProvideField(int fieldNumber)
    {
        int requestedFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (requestedFieldNumber < 0)
        {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (requestedFieldNumber)
        {
        default:
            throw new IllegalArgumentException();
        }        
    }
        
    /**
     * Implementation of PersistenceCapable.jdoProvideFields.
     */
    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int count = 0; count < fieldNumbers.length; count++)
        {
            jdoProvideField(fieldNumbers[count]);
        }        
    }

    /**
     * Copies the given field from the given instance into this one.
     */
    protected void jdoCopyField(DerivedFromJdo jdo, int fieldNumber)
    {
        int requestedFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (requestedFieldNumber < 0)
        {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        switch (requestedFieldNumber)
        {
        default:
            throw new IllegalArgumentException();
        }        
    }

    /**
     * Implementation of PersistenceCapable.jdoCopyFields to copy the
     * named fields from the specified object.
     */
    public void jdoCopyFields(Object that, int[] fieldNumbers)
    {
        DerivedFromJdo jdo = (DerivedFromJdo)that;
        // Fields can be copied only between instances managed by the same state manager. The
        // mismatch check comes first, so two unmanaged instances (both null) pass it and then fail
        // on the IllegalStateException below.
        if (jdo.jdoStateManager !=  jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        
        for (int count = 0; count < fieldNumbers.length; count++)
        {
            jdoCopyField(jdo, fieldNumbers[count]);
        }
    }    

    /**
     * Serialization support.
     */
    private void writeObject(ObjectOutputStream out)
    throws IOException
    {
        // jdoPreSerialize runs before defaultWriteObject so the state manager can load persistent
        // fields that would otherwise be written in their unloaded state.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Serialization support.
     */
    private void readObject(ObjectInputStream in)
    throws IOException,ClassNotFoundException
    {
        in.defaultReadObject();
    }

}
