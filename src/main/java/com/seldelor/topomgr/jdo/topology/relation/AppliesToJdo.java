/*
 * Persists AppliesTo relationship model objects as JDO records and finds them again. The persist
 * path computes a GUID list for the incoming object. When enabled, it also merges conflicting
 * master records and aliases GUIDs. It then finds or creates the matching record and queues every
 * change in a JdoUpdateMap; only after that are the map written and the GUIDs updated. Lookups
 * check pending records in the updateMap first and the datastore second, matching either by GUID
 * or by the type, source and target keys. The class declares no persistent fields, so its JDO
 * field callbacks pass every inherited field number to RelationshipJdo and reject all others.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.AppliesTo;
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

/**
 * Adds no persistent fields; this class supplies the AppliesTo key matching, display naming and
 * persist sequence on top of RelationshipJdo.
 */
public class AppliesToJdo
    extends RelationshipJdo
    implements AppliesTo, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(AppliesToJdo.class);

    /**
     * Fully qualified name of the model interface, returned by getClassName.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.AppliesTo";

    @Override
    public String getClassName() { return OBJECT_CLASS_NAME; }

   /*
   Purpose: Creates a new object not yet persisted.
   Parameters: guid (a new one is generated if null), ctx.
   */
    public AppliesToJdo(Guid guid, TopologyActionContext ctx)
    {
        // Any exception in this block is logged and not rethrown, so the constructor still
        // returns, with later fields unset if an earlier step failed.
        try {
            if (guid == null) {
                // A null guid gets a fresh GUID built from a generated unique id.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // The primary key is built from both the GUID and the context version, so setting only
            // the GUID does not reproduce an old key; the morph path in persistJdo sets the pk
            // explicitly for this reason.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Check to see if it is a regular user.

            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // Creator and last modifier start out equal, with the modification time taken at
            // construction.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument constructor used by jdoNewInstance and by the static JDO registration, which set
     * up the instance state themselves.
     */
    public AppliesToJdo() {
        setAttrPrioCache();
    }

    /**
     * Returns all records of this class at the context version; excludeSubclass is passed through
     * unchanged to the shared query.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(AppliesToJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same query as getAll, further restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(AppliesToJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(AppliesToJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * No attributes are added at this level, so the superclass map is returned as it is.
     */
    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();

        return attributes;
    }

    /**
     * Builds the display name from the type alone, so type X yields X after purifyString. A
     * missing or empty type falls back to generateDisplayNameWithNamingRule0, which also depends
     * only on the type here. A missing type therefore gets an empty name back and ends in
     * AttributeNotSetException.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // hack for disabled rules
        log_.debug("temporary hack");
        final boolean disabled = false;

        if (hasType()) {
            str = "" + getType();
        } else {
            attrNotSet = true;
        }

        if ((attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute type not set");
            name = generateDisplayNameWithNamingRule0();

            if ((name == null) || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += str;
        }

        // 192 is the same argument that getJdoKeys and sameJdoTest pass when purifying the type,
        // so names and key values are purified alike.
        return purifyString(name, 192);
    }

    /**
     * Would join the type, source GUID and target GUID with colons. Source and target are marked
     * disabled, though, and disabledExist is false, so only their debug branches run. The result
     * is therefore the type or an empty string.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // hack for disabled rules
        boolean disabled = false;

        // hack for disabled attrs
        final boolean disabledExist = false;

        if (hasType()) {
            str = "" + getType();
        } else {
            attrNotSet = true;
        }

        if (disabled) {
            if (!disabledExist) {
                // if disabled and does not exist, don't use this part
                // to generate name
                log_.debug("attribute type is disabled and not set");
            } else if (disabledExist) {
                if (attrNotSet || (str == null) || str.equals("")) {
                    log_.debug("attribute type not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                } else {
                    name += str;
                }
            }
        } else {
            if (attrNotSet || (str == null) || str.equals("")) {
                log_.debug("attribute type not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name += str;
            }
        }

        // source is disabled for the name
        disabled = true;

        // Reading the source GUID does not affect the result here, because the disabled branch
        // below only logs.
        if (hasSource()) {
            str = "" + getSource().getGuid();
        } else {
            attrNotSet = true;
        }

        if (disabled) {
            if (!disabledExist) {
                log_.debug("attribute source is disabled and not set");
            } else if (disabledExist) {
                if (attrNotSet || (str == null) || str.equals("")) {
                    log_.debug("attribute source not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                } else {
                    name += ":" + str;
                }
            }
        } else {
            if (attrNotSet || (str == null) || str.equals("")) {
                log_.debug("attribute source not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name += ":" + str;
            }
        }

        // target is disabled for the name
        disabled = true;

        if (hasTarget()) {
            str = "" + getTarget().getGuid();
        } else {
            attrNotSet = true;
        }

        if (disabled) {
            if (!disabledExist) {
                log_.debug("attribute target is disabled and not set");
            } else if (disabledExist) {
                if (attrNotSet || (str == null) || str.equals("")) {
                    log_.debug("attribute target not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                } else {
                    name += ":" + str;
                }
            }
        } else {
            if (attrNotSet || (str == null) || str.equals("")) {
                log_.debug("attribute target not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name += ":" + str;
            }
        }

        return name;
    }

    /**
     * Entry point that starts with an empty source-token map, so the GUIDs collected during the
     * persist are not returned to the caller.
     */
    public static AppliesToJdo persistJdo(AppliesTo obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException{
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.AppliesTo, TopologyActionContext)");
        AppliesToJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.AppliesTo, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * This is the full persist sequence. It computes the GUID list, merges conflicting masters
     * when reconciliation merge is on, and aliases GUIDs when aliasing is on. Then it queues the
     * changes in updateMap, writes them, and finally updates GUIDs over a JDBC connection. Any
     * failure in guid computation, merging or correlation is logged and reported as a
     * MissingKeyException, so nothing is persisted from a null or partial guidMap.
     */
    public static AppliesToJdo persistJdo(AppliesTo obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.AppliesTo, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        Map dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // guidMap holds the GUID results computed for obj at the context version;
            // dependencyMap is scratch state for that computation only.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation enhancements and reconciliation merge are
            // enabled.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                java.util.List masterGuids = getGuidMasters(obj, guidMap);
                // More than one master GUID means the object matched several stored records, which
                // are merged into one durable record.
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    // There are conflicting GUID's
                    //
                    java.util.List masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Loads each master record; an entry may come back null, and the merge
                        // loop below skips those.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx) );
                    }
                    // If no durable record can be chosen, nothing is merged and the GUID order is
                    // left as computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    // Place the durable object's GUID first (so the insert/lookup uses it)
                    //
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    java.util.List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // Example: GUID list [G1, G2, G3] with durable G2 becomes [G2, G1, G3];
                    // removing G2 first keeps it from appearing twice.
                    guids.add(0,durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge changes go into the same updateMap as the persist below, so
                            // updatePersistentStore writes them together.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                // With aliasing on, correlateGuids runs on guidMap before the record is found or
                // created, and updateGuids runs on the same list after the write.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed set keeps the same model object from being handled twice in this
        // persist; at this point changes are only queued in updateMap, not written.
        AppliesToJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // Writes every queued change; until this call the persist has not changed the datastore.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection comes from the Kodo persistence manager and is closed in the
            // finally block; a failure on close is only logged, so it cannot replace an
            // updateGuids exception.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.AppliesTo, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds or creates the record for obj, queues its changes and returns the record as an
     * AppliesToJdo. The guid list, processed set, update map and source-token map all come from
     * the caller and are shared with nested calls.
     */
    public static AppliesToJdo persistJdo(AppliesTo obj, java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        AppliesToJdo objToReturn = null;
        // Looks among pending records in updateMap by top GUID first, then in the datastore by
        // master GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj }));
                throw new MissingKeyException();
            }

            AppliesToJdo jdo = new AppliesToJdo(masterGuid, ctx);

            try {
                // An object with a source token maps that token to its GUID; one without a token
                // adds its GUID to the set kept under the empty-string key, which is created on
                // first use.
                if (((AppliesTo) obj).hasSourceToken()) {
                    stknGuidMap.put(((AppliesTo) obj).getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Queued as new before the attribute update so that findJdo, which scans updateMap by
            // GUID, finds this record during nested updates and in the final lookup below.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // updateJdoByObj was called from persistJdo
                // it should throw this exception back to the caller of persistJdo
                throw ex;
            }

        }
        else
        {
            // Added this object to the map since we are going to update it below
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			///
			///  Prioritization ACTION_MERGE
			///
			///  Get the values of attrPrios, so others can compare
			///    it to candidate new values.
			///
			if (existingJdo != null) {
				// The stored attribute priorities are passed to updateJdoByObj so that incoming
				// values can be compared against them.
				if (existingJdo.hasAttrPrios()) {
					attrPriosFromDb = existingJdo.getAttrPrios();
					if (attrPriosFromDb != null) {
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					}
				}
			}
			
			
            try {
                if (((AppliesTo) obj).hasSourceToken()) {
                    stknGuidMap.put(((AppliesTo) obj).getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A record marked deleted is revived by queueing deleted=false rather than by creating
            // a new record.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Priority only moves to a lower number: request 2 against stored 5 queues 2, while
            // request 7 against stored 5 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored record is this class or a subclass, so it is updated in place.
            if (AppliesToJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((AppliesToJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    // updateJdoByObj was called from persistJdo
                    // it should throw this exception back to the caller of persistJdo
                    throw ex;
                }
                // runId is queued after the attribute update, and only when it differs from the
                // request's run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(AppliesToJdo.class))
            {
                AppliesToJdo jdo;
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                try
                {
                    jdo = new AppliesToJdo(existingJdo.getGuid(), ctx);
                    // The constructor built a key from the GUID and context version; overwriting
                    // it with the old key keeps the same primary key as the record being replaced.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);
                
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    // updateJdoByObj was called from persistJdo
                    // it should throw this exception back to the caller of persistJdo
                    throw ex;
                }
            }
            else
            {
                // A record of an unrelated class holds this GUID: only an error is logged, nothing
                // beyond the no-op entry is queued, and the final lookup decides the result.
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                    		new Object[] {existingJdo.getGuid().toString(),"AppliesToJdo",existingJdo.getClass().getName()}));   
                } catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // We have to return an AppliesToJdo but the instance might have been morphed
        // or it could have been a different class within the hierarchy.  So we need to
        // look it up and cast it.
        objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // Looked up again because the record may now be a morphed replacement or a subclass
            // instance.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (AppliesToJdo) bjdo;
        } catch (java.lang.ClassCastException ex)
        {
            // The GUID belongs to a record of another class; this is reported to the caller as
            // GuidExistsException carrying the existing record.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // When nothing is found, findJdoTest runs only for its logging of key mismatches, and null
        // is returned.
        if ((objToReturn == null) || !(objToReturn instanceof AppliesToJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "AppliesToJdo" }));
        }

        return objToReturn;
    }

    /*
	 * Persists the given object.
	 * The returned object may be different from the object passed in,
	 * if this object has been persisted before!
	 */
    
    public static AppliesToJdo persistJdo3(AppliesTo obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
    	
		// Delegates to the full persist sequence with the caller's map, so the caller receives the
		// source-token GUIDs collected during the persist.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.AppliesTo, TopologyActionContext, Map");
		
		AppliesToJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.AppliesTo, TopologyActionContext, Map");
		return returnValue;
	}

    /*
     * Get the instance of this class that corresponds to a
     * com.seldelor.platform.model.topology.relation.AppliesTo.
     * This is done by looking up the instance by guid.
     */
	public static BaseJdo getJdoByGuid( AppliesTo obj, TopologyActionContext ctx)
	{
		try
		{
            // An object without a GUID, or with a null one, has nothing to look up and yields null
            // without an error.
            if (!(obj.hasGuid()) || obj.getGuid() == null) {
                return null;
            } else {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}
		
    /**
     * Looks only in the datastore: it computes a fresh GUID list for obj and fetches the record
     * stored under the master GUID.
     */
    public static BaseJdo getJdo( AppliesTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {		
		// In order for it to look up matching GUID objects we need to generate a GUID list for the obj
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();		
        Map dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        
		try
		{
			// Any failure while computing GUIDs is logged and treated as not found rather than
			// thrown.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID but a top GUID present gives null; no top GUID at all is reported as
		// MissingKeyException.
		if (masterGuid == null) {
//			 Confirm that there actually is a top level guid.
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
				throw new MissingKeyException();
			}
			return null;
		}

//		Look for the master guid in the datastore.
		try
		{
			BaseJdo rJdo = getJdoByGuidInternal(masterGuid, ctx);
			return rJdo;
		} catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

    public static BaseJdo findJdo( AppliesTo obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
		// A top GUID is required; pending records are matched on it, while the datastore is
		// queried by master GUID.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

//		Check updateMap for matching object (by GUID)
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
		{
			BaseJdo j = (BaseJdo) iter.next();
			try
			{
				// A pending record whose GUID cannot be read is logged and skipped.
				if (!j.getGuid().equals(guid)) {
					continue;
				}
				log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				return j;
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// If not in updateMap, check datastore
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
		    return null;
		}
		else
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

    /**
     * Key-based lookup that tries the AppliesTo keys first and then the RelationshipJdo lookup. A
     * MissingKeyException from the first attempt is remembered and thrown, with the model class
     * name, only if the superclass lookup also throws one. If only the superclass throws, null is
     * returned.
     */
    public static BaseJdo findJdo( AppliesTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
		final String className = "com.seldelor.platform.model.topology.relation.AppliesTo";

		boolean missingKey = false;
		try
		{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}

		try
		{
			BaseJdo jdo = RelationshipJdo.findJdo(obj, ctx, updateMap);
			return jdo;
		}
		catch (MissingKeyException mkex1)
		{
			if (missingKey) {
				throw new MissingKeyException(className);
			}
		}
		return null;
	}

    /**
     * Builds obj's keys once and matches them against pending AppliesToJdo records. It then falls
     * back to the GUID-based datastore lookup in getJdo. The key map is cleared in finally whether
     * or not a match was found.
     */
    public static BaseJdo findSpecificJdo( AppliesTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
		Map objKeys = null;
		try
		{
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys( obj,ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
			{
				BaseJdo j = (BaseJdo) iter.next();
				if ((j instanceof AppliesToJdo) && ((AppliesToJdo)j).sameJdo(obj,objKeys, ctx, updateMap)) {
					return j;
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;
		}
		finally
		{
			if (objKeys!= null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}
	}

    public static BaseJdo findJdoTest( AppliesTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Diagnostic counterpart of findJdo: lookups run in the same order, but matching goes
        // through sameJdoTest, which logs each mismatch.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
           return jdo;
        jdo = RelationshipJdo.findJdoTest( obj, ctx, updateMap);
        return jdo;
    }
    
    public static BaseJdo findSpecificJdoTest( AppliesTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
	       {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof AppliesTo) && ((AppliesToJdo)j).sameJdoTest(obj, ctx, updateMap)) {
           	   return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
           return jdo;
        }
        return null;
    }

    /**
     * Returns true only when type, target and source are all present in objKeys and each equals
     * this record's value. A key missing from objKeys counts as a mismatch, so an object lacking
     * one of them never matches a pending record here.
     */
    public boolean sameJdo(AppliesTo obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        String objVal;
        String jdoVal;
        Guid gObjVal;
        Guid gJdoVal;
        boolean notSame = false;

        // check type
        if (!notSame)
        {
            if (objKeys.get("type") != null) {
                objVal = (String)(objKeys.get("type"));
                // Compares against the value findLatestValue returns for the field, given the
                // stored value and the pending updateMap.
                jdoVal = (String)(findLatestValue( this, "type", RelationshipJdo.jdoGettype_( this), updateMap));
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // check target
        if (!notSame)
        {
            if (objKeys.get("target") != null) {
                gObjVal = (Guid)(objKeys.get("target"));
                gJdoVal = null;
                // A stored target without a GUID leaves the value null before findLatestValue is
                // consulted.
                try {
                    gJdoVal = getTarget().getGuid();
                }  catch (AttributeNotSetException ex) {
                }
                gJdoVal = (Guid)(findLatestValue( this, "target", gJdoVal, updateMap));
                if (!(gObjVal.equals(gJdoVal)))
                {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // check source
        if (!notSame)
        {
            if (objKeys.get("source") != null) {
                gObjVal = (Guid)(objKeys.get("source"));
                gJdoVal = null;
                try {
                    gJdoVal = getSource().getGuid();
                }  catch (AttributeNotSetException ex) {
                }
                gJdoVal = (Guid)(findLatestValue( this, "source", gJdoVal, updateMap));
                if (!(gObjVal.equals(gJdoVal)))
                {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Unlike sameJdo, an attribute absent from obj is skipped and does not count against a match.
     * A present attribute that differs, or that cannot be read, logs an error with a fresh stack
     * trace and makes the result false.
     */
    public boolean sameJdoTest(AppliesTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        String objVal;
        String jdoVal;
        Guid gObjVal;
        Guid gJdoVal;
        boolean notSame = false;

        // check and log KeyException
        if (!notSame)
        {
            try {
                if ( obj.hasType()) {
                    objVal = purifyString(obj.getType(), 192);
                    jdoVal = (String)(findLatestValue( this, "type", RelationshipJdo.jdoGettype_( this), updateMap));
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                        		new Object[] {"com.seldelor.platform.model.topology.relation.AppliesTo", jdoVal, objVal }), new Exception());
                    }
                }
            }  catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                		new Object[] { "com.seldelor.platform.model.topology.relation.AppliesTo", "type" }), new Exception());
                notSame = true;
            }
        }

        try {
            if ( !notSame && obj.hasTarget())
            {
                gObjVal = obj.getTarget().getGuid();
                gJdoVal = null;
                try {
                    gJdoVal = getTarget().getGuid();
                }  catch (AttributeNotSetException ex) {
                }
                gJdoVal = (Guid)(findLatestValue( this, "target", gJdoVal, updateMap));
                if (!(gObjVal.equals(gJdoVal)))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                    		new Object[] {"com.seldelor.platform.model.topology.relation.AppliesTo", gJdoVal, gObjVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
            		new Object[] { "com.seldelor.platform.model.topology.relation.AppliesTo", "target" }), new Exception());
            notSame = true;
        }


        try {
            if ( !notSame && obj.hasSource())
            {
                gObjVal = obj.getSource().getGuid();
                gJdoVal = null;
                try {
                    gJdoVal = getSource().getGuid();
                }  catch (AttributeNotSetException ex) {
                }
                gJdoVal = (Guid)(findLatestValue( this, "source", gJdoVal, updateMap));
                if (!(gObjVal.equals(gJdoVal)))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                    		new Object[] {"com.seldelor.platform.model.topology.relation.AppliesTo", gJdoVal, gObjVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
            		new Object[] { "com.seldelor.platform.model.topology.relation.AppliesTo", "source" }), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }    

    /**
     * Collects the purified type and the target and source GUIDs under the keys type, target and
     * source. An absent attribute leaves its key out, and a read failure is logged without
     * stopping the remaining keys.
     */
    public static Map getJdoKeys( AppliesTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Create keys list by collecting the field keys from this object and
        // any parent obj.
        Map keys = new HashMap(13);
        // check type
        try {
            if ( obj.hasType()) {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        }  catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
            		new Object[] { "com.seldelor.platform.model.topology.relation.AppliesTo", "type" }), new Exception());
        }
        // check target
        try {
            if ( obj.hasTarget()) {
                keys.put("target", obj.getTarget().getGuid());
            }
        }  catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
            		new Object[] { "com.seldelor.platform.model.topology.relation.AppliesTo", "target" }), new Exception());
        }
        // check source
        try {
            if ( obj.hasSource()) {
                keys.put("source", obj.getSource().getGuid());
            }
        }  catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
            		new Object[] { "com.seldelor.platform.model.topology.relation.AppliesTo", "source" }), new Exception());
        }
        return keys;
    }

    
    /**
     * Both records must have a non-null type, target and source, and each pair must be equal, with
     * targets and sources compared by GUID; a null obj, any missing value or an unreadable GUID
     * gives false.
     */
    public boolean similarJdo(AppliesToJdo obj)
    {
        if (obj == null)
            return false;
        
        boolean notSimilar = false;
        
        // check type
        if (!notSimilar)
        {
            if (!((RelationshipJdo.jdoGettype_(this)==null) || (RelationshipJdo.jdoGettype_(obj)==null))) {
                if ((!(RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))))) 
                {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        
        // check target
        if (!notSimilar)
        {
            try {
                if (!((RelationshipJdo.jdoGettarget_(this)==null) || (RelationshipJdo.jdoGettarget_(obj)==null))) {
                    if ((!(getTarget().getGuid().equals(obj.getTarget().getGuid())))) 
                    {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                } 
            } catch (AttributeNotSetException ex) {
                    notSimilar = true;
                }
            
        }
        
        // check source
        if (!notSimilar)
        {
            try {
                if (!((RelationshipJdo.jdoGetsource_(this)==null) || (RelationshipJdo.jdoGetsource_(obj)==null))) {
                    if ((!(getSource().getGuid().equals(obj.getSource().getGuid())))) 
                    {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                } 
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
            
        }
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resolves a bidi format for obj and writes it onto obj, then hands the rest of the update to
     * RelationshipJdo.updateJdoByObj. The model class name is appended to updateMap's class list
     * on every call, before the processed check.
     */
    public void updateJdoByObj(AppliesTo obj, java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {
		// get list of attributes from updateMap
    	updateMap.getAttrsThatWereSet();
        java.util.ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.relation.AppliesTo");
		
		///
		///  Prioritization ACTION_MERGE
		///
		///  Get the data source of the incoming data and the
		///    data sources recorded in attrPrios.
		///
    	Guid mssGuid = ctx.getMssGuid();
		// Keeps this initial value when apc_ is null; both priority values are computed before the
		// processed check below.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

        // An object already handled in this persist returns here, so a repeated reference is not
        // updated twice.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
//    		Determine bidi information.  If bidiFlag is non-null, use the associated
//    		bidiFormat, or determine bidiFormat if bidiFormat is null.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

//    		Initialize bidiFormat to existing value (which may be null)
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();

//    		Now check if bidiFlag has been set.  This overrides the context,
//    		and may include a bidiFormat value.
            if (obj.hasBidiFlag())
            {
                // Flag 2 keeps the record's existing format, otherwise it takes obj's own. Flag 1
                // keeps the existing format, otherwise it auto-detects one from obj. Flags 3 and 4
                // end the lookup with transform off, leaving only the existing format. Any other
                // value falls through to the context check below.
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                        if (obj.hasBidiFormat())
                            bidiFormat = obj.getBidiFormat();
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if ((bidiFlag == 3) || (bidiFlag == 4))
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

//    		Only proceed if bidiFlag has not been set.  If it has been set,
//    		it overrides the context value.  If it is not set, check
//    		for a context value.
            if (!endLookup)
            {
                // Example: no flag, no record format and a context format set, so the context
                // value is used; with no context format, bidiFormat keeps the record's value.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null)
                        bidiFormat = ctxBidiFormat;
                }
            }

//    		If a valid bidiFormat has been identified, set it on the object,
//    		otherwise clear it.
            if (bidiFormat == null || !(BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
                obj.setBidiFormat(null);
            else
                obj.setBidiFormat(bidiFormat);
    		
            // The incoming model object was changed just above: a null or unverified format is
            // cleared on obj before obj is passed to the superclass update.
            log_.debug("Prioritization: updateJdoByObj calling super update.");

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch( Exception ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Only MissingKeyException and GuidExistsException pass through unchanged; any other
            // exception becomes a MissingKeyException, so callers see just these two checked
            // types.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            if (ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
        // Inherited fields are copied first; a target of another class is then logged as an error,
        // and this level has no fields to copy.
        super.copyJdo( copyToJdo, updateMap );
        if (!(copyToJdo instanceof AppliesToJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        AppliesToJdo jdo = (AppliesToJdo)copyToJdo;
        // No fields are defined at this level
    }

    /**
     * Removes references to this Jdo from other Jdo's (before delete)
     *
     * @param ctx Topology action context
     */
    public void removeJdoRefs( TopologyActionContext ctx) {
        super.removeJdoRefs( ctx);
    }

    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs( ctx, removedGuidSet);
    }

    public void deleteJdoRefs( TopologyActionContext ctx ) {
        super.deleteJdoRefs( ctx );
    }

    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException {
        super.deleteJdoRefs( ctx, removedGuidSet );
    }

    public void restoreJdo( TopologyActionContext ctx) {
        undelete();
    }

    /*
        Purpose: To compare this JDO to another JDO.
        Parameters: (in)  BaseJdo Jdo to be compared to
                    (in)  boolean if dynamic info is to be compared
                    (in)  boolean if deep compare is to be performed
        Return: ObjectCompareResults containing differences
    */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
    	// Starts with an empty pair map for cycle detection.
    	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    
    public ObjectCompareResults compareJdo(BaseJdo o,
    		boolean includeDynamic,
    		boolean includeDeep,
    		TwoDimensionalMap refMap) {
    	
    	// Check refMap to see if we have compared these objects before
    	// This can happen if we are comparing objects with cycles
    	if (refMap.get(this, o) != null) {
    		// A pair already in refMap returns a fresh result without calling super, which ends
    		// the recursion on cyclic references.
    		return new com.seldelor.comparison.ObjectCompareResults(this, o);
    	}

    	// All compared fields are inherited, so the superclass result is returned whether or not o
    	// is an AppliesToJdo.
    	com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    	try
    	{
    		AppliesToJdo obj = (AppliesToJdo)o;
    	}
    	catch (Exception ex)
    	{
    		return results;
    	}

    	return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
    	// Starts with an empty pair map for cycle detection during the merge comparison.
    	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                               boolean includeDynamic,
                                               boolean includeDeep,
                                               TwoDimensionalMap refMap) {
    	
    	// Check refMap to see if we have compared these objects before
    	// This can happen if we are comparing objects with cycles
    	if (refMap.get(this, o) != null) {
    		// A pair seen before returns a fresh result without recursing, as in compareJdo.
    		return new com.seldelor.comparison.ObjectCompareResults(this, o);
    	}

    	// As in compareJdo, the superclass merge comparison is the whole result, since no fields
    	// are declared at this level.
    	com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    	try
    	{
    		AppliesToJdo obj = (AppliesToJdo)o;
    	}
    	catch (Exception ex)
    	{
    		return results;
    	}

    	return results;

    }

    /**
      * The <code>versionedJdoExists</code> method is used to determine whether
      * a versioned entry with the same 'key' exists in the database
      * (used for deleting the actual topology object)
      *
      * @param ctx an <code>TopologyActionContext</code> value
      * @return a <code>boolean</code> value
      */
    public boolean versionedJdoExists( TopologyActionContext ctx) {

        // JDOQL filter matching the same GUID at any version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        Object jdo =
          runQuerySingle( filter, paramDecl, paramList, AppliesToJdo.class, ctx.getPersistenceManager(), true);
        return (jdo != null);
     }

	/**
	 * Class objects cached on first use by the static initializer below.
	 */
	static Class relationshipJdoClass;
	static Class appliesToJdoClass;
    private static final long serialVersionUID;
    /**
     * Number of managed fields inherited from RelationshipJdo; every field number below it belongs
     * to the superclass.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Empty arrays, because this class declares no managed fields of its own.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Fixed serialVersionUID.
     */
    static {
        serialVersionUID=-5504832008058983385L;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lookup can be
     * used inside static initializers.
     */
    static Class classForName (String className)
    {
        try {
            return Class.forName (className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage());
        }
    }

    /**
     * Factory called by the JDO runtime on the registered prototype: builds an empty instance
     * bound to the state manager and marked LOAD_REQUIRED, then fills its key fields from
     * objectId.
     */
    public PersistenceCapable jdoNewInstance (StateManager jdoStateManager, Object objectId)
    {
        AppliesToJdo jdo = new AppliesToJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = LOAD_REQUIRED;
        jdo.jdoCopyKeyFieldsFromObjectId (objectId);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance (StateManager jdoStateManager)
    {
        AppliesToJdo jdo = new AppliesToJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = LOAD_REQUIRED;
        return jdo;
    }

    /**
     * Adds zero to the parent count, since no fields are declared here.
     */
    protected static int jdoGetManagedFieldCount () {return 0 + RelationshipJdo.jdoGetManagedFieldCount ();}

    public void jdoReplaceField (int fieldNumber) {
        // Example: with 10 inherited fields, numbers 0 to 9 go to super and 10 or above throws
        // IllegalArgumentException.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField (fieldNumber);
        } else {
            throw new IllegalArgumentException ();
        }
    }

    public void jdoReplaceFields (int[] fieldNumbers) {
        // Applies the single-field rule to each number in order; an invalid number stops the loop
        // with an exception after the earlier fields were already handled.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField (fieldNumbers [i]);
        }
    }

    public void jdoProvideField (int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField (fieldNumber);
        } else {
            throw new IllegalArgumentException ();
        }
    }

    public void jdoProvideFields (int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField (fieldNumbers [i]);
        }
    }

    protected void jdoCopyField (AppliesToJdo jdo, int fieldNumber) {
        // Same rule as jdoReplaceField: inherited numbers are copied by super, and any other
        // number is rejected.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField (jdo, fieldNumber);
        } else {
            throw new IllegalArgumentException ();
        }
    }

    public void jdoCopyFields (Object o, int[] fieldNumbers) {
        AppliesToJdo jdo = (AppliesToJdo) o;
        // Both instances must share the same non-null state manager before any field is copied.
        if (jdo.jdoStateManager != jdoStateManager) throw new IllegalArgumentException ();
        if (jdoStateManager == null) throw new IllegalStateException ();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField (jdo, fieldNumbers [i]);
        }
    }

    /**
     * Invokes jdoPreSerialize() before default Java Serialization code is invoked.
     *
     * @param stream
     * @throws java.io.IOException
     */

    private void writeObject(ObjectOutputStream stream)
            throws IOException {
        // Lets the persistence layer prepare the instance before its fields are serialized.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        // Default deserialization only; no JDO hook runs on read.
        stream.defaultReadObject();
    }

    static {
        // Runs after the earlier static block. It reads the parent's field count, resolves the
        // superclass and registers this class with JDOImplHelper, together with a prototype
        // instance that jdoNewInstance is called on.
        jdoInheritedFieldCount  = RelationshipJdo.jdoGetManagedFieldCount ();
        jdoPersistenceCapableSuperclass  =
                (relationshipJdoClass != null ? relationshipJdoClass
                    : (relationshipJdoClass = classForName ("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo")));
        jdoFieldNames = new String[] {};
        jdoFieldTypes = new Class[] {};
        jdoFieldFlags = new byte[] {};
        JDOImplHelper
                .registerClass (( (appliesToJdoClass !=
                    null ? appliesToJdoClass : (appliesToJdoClass = classForName ("com.seldelor.topomgr.jdo.topology.relation.AppliesToJdo"))) ),
                jdoFieldNames,
                jdoFieldTypes,
                jdoFieldFlags,
        jdoPersistenceCapableSuperclass,
                new AppliesToJdo ());
    }
}
