package com.seldelor.topomgr.jdo.discovery.template;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.ConfigCapture;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

public class ConfigCaptureJdo
        extends FileCaptureJdo
        implements ConfigCapture, PersistenceCapable
{
    private static final long serialVersionUID = -3221327340441657197L;

    private static Logger log_ = LogFactory.getLogger(ConfigCaptureJdo.class);
    
    /** class name of the POJO ConfigCaptureJdo represents. */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.template.ConfigCapture";


    /**
     * Returns the model interface name, not this JDO class name.
     */
    @Override
	public String getClassName() { return OBJECT_CLASS_NAME; }

    /*
     * Public constructor - create a ConfigCaptureJdo given a guid and TopologyActionContext
     *
     * @param guid Guid alternate primary key
     * @param context TopologyActionContext of this JDO
     */
    public ConfigCaptureJdo(Guid guid, TopologyActionContext context)
    {
        // Any exception during setup is only logged, so the object can be left partly initialized.
        try
        {
            if (guid == null)
            {
                // A null guid gets a newly generated unique id.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), context.getVersion()));
            setVersion(context.getVersion());
            setRunId(context.getRequestContext().getRunId());
            setPriority(context.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is the session user only for a regular user; anything else, including a
            // missing session context, is recorded as "system".
            if (context.getSessionContext() != null && context.getSessionContext().isRegularUser()) {
                setCreatedBy(context.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new JDO starts with last-modified-by equal to created-by.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.0"),
                    e);
        }
    }

    /*
     * Public no-arg constructor - needed for JDO
     *
     */
    public ConfigCaptureJdo()
    {
        // The no-arg constructor is required by JDO; jdoNewInstance and the class registration use
        // it.
        setAttrPrioCache();
    }

    /**
     * Return all the objects of the class.
     * 
     * @param ctx
     *            the topology action context
     * @param excludeSubclass
     *            whether to include the instances of subclasses
     * 
     * @return the collection of objects
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Filtered by the context version; subclasses are left out only when excludeSubclass is
        // true.
        return getAll(ConfigCaptureJdo.class, ctx.getVersion(), excludeSubclass,
                pm);
    }

    /**
     * Returns all ConfigCaptures (excluding subclass if flag is true), created
     * by the current discover run.
     * 
     * @param ctx
     *            the topology action context
     * @param excludeSubclass
     *            whether to include the instances of subclasses
     * 
     * @return the collection of objects
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Only objects whose runId equals the current request's run id are returned.
        return getAllWithRunId(ConfigCaptureJdo.class, ctx.getVersion(), ctx
                .getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Perform garbage collection.
     *
     * @param ctx 
     *              the topology action context
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(ConfigCaptureJdo.class, ctx.getVersion(), ctx);
    }

    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getAllAttributes()
     */
    @Override
	public Map getAllAttributes()
    {
        Map attrsMap = super.getAllAttributes();
        return attrsMap;
    }

    /* Generate the DisplayName attribute
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#generateDisplayName()
     * @throws AttributeNotSetException
     */
    @Override
	public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String dyName = "";
        String attr = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        // The path name alone is used when it is set and non-empty; otherwise the name is built by
        // rule 0.
        if (hasPathName())
        {
            attr = "" + getPathName();
        }
        else
        {
            attrNotSet = true;
        }

        if (!attrNotSet && attr != null && !attr.equals(""))
        {
            dyName += attr;
        }
        else
        {
            log_.debug("attribute pathName not set");
            // Rule 0 returning null or "" means no display name can be built, so
            // AttributeNotSetException is thrown.
            dyName = generateDisplayNameWithNamingRule0();
            if (dyName == null || dyName.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The result is purified to 192, the same form used for the key values.
        return purifyString(dyName, 192);
    }

    /**
     * Helper method for generateDisplayName
     *
     * @return the string value of the generated name, based on NameRule0
     * @throws AttributeNotSetException 
     *          when attribute is not set and cannot be generated.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String dyName = "";
        String attr = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        // Rule 0 joins parent display name, path prefix and path name with ":". For example,
        // parent "host1" and prefix "/etc" give "host1:/etc".
        if (hasParent())
        {
            // The parent's display name is generated recursively, and its AttributeNotSetException
            // propagates to the caller.
            attr = "" + ((BaseJdo) getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || attr == null || attr.equals("")) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            dyName += attr;
        }
        disabled = false;
        attrNotSet = false;
        if (hasPathPrefix())
        {
            attr = "" + getPathPrefix();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute pathPrefix is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || attr == null || attr.equals("")) {
            log_.debug("attribute pathPrefix not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            dyName += ":" + attr;
        }
        disabled = false;
        attrNotSet = false;
        if (hasPathName())
        {
            attr = "" + getPathName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute pathName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || attr == null || attr.equals("")) {
            log_.debug("attribute pathName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            dyName += ":" + attr;
        }

        return dyName;
    }

    /*
     * persistJDO: interface to create a ConfigCaptureJdo from a ConfigCapture and persist it
     *
     * @param obj a yet-to-be persisted ConfigCapture (note - this means obj should be
     *            a valid ConfigCapture OM object )
     *
     * @param ctx TopologyActionContext object for a TopologyAction
     *
     * @return ConfigCaptureJdo that corresponds to the persisted object
     */
    public static ConfigCaptureJdo persistJdo(ConfigCapture obj, 
                                              TopologyActionContext ctx)
                throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.template.ConfigCapture, "
                      +
                      "TopologyActionContext)");
        ConfigCaptureJdo returnValue = null;
        
        // A fresh source-token map is used, so no token mappings from other calls are visible.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.template.ConfigCapture, "
                      +
                      "TopologyActionContext)");
        return returnValue;
    }

    /*
     * persistJDO: helper to create a ConfigCaptureJdo from a ConfigCapture and persist it
     *
     * @param obj a yet-to-be persisted ConfigCapture (note - this means obj should be
     *            a valid ConfigCapture OM object )
     *
     * @param stknGuidMap a Map containing entries from source token -> GUID.
     *            This is filled in during persist calls in this transaction.
     *
     * @param ctx TopologyActionContext object for a TopologyAction
     *
     * @return ConfigCaptureJdo that corresponds to the persisted object
     */
    public static ConfigCaptureJdo persistJdo(ConfigCapture obj, 
                                              Map stknGuidMap,
                                              TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.template.ConfigCapture, "
                +
                "Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // generate GUID
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null; // returned guidMap
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // Reconciliation Enhanced: merge of CIs using GUIDs
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled())
            {
                // Merging is only attempted when both reconciliation switches are on and more than
                // one master GUID exists for obj.
                List masterGuids = getGuidMasters(obj, guidMap);
  
                // if there are > 1 master for incoming CI obj
                if (masterGuids != null && masterGuids.size() > 1 )
                { 
                    // look up the JDOs for these master guids
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) 
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each JDO is inserted at the same index as its GUID. A lookup can yield
                        // null, which the merge loop skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
    
                    // pick the jdo object that will serve as the durable parent
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
    
                    // remove the durable master from masterJdos (so it does not 
                    // end up getting merged into itself) 
                    masterJdos.remove(durableJdo);
    
                    // make the durable master guid the first one in the guid list of obj
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
    
                    // remove/reinsert
                    guids.remove(durableGuid);
                    // Removing before reinserting keeps the durable GUID in the list only once,
                    // now at the front.
                    guids.add(0, durableGuid);
    
                    // Merge the CIs
                    for (int i = 0; i < masterJdos.size(); i++) 
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // Each remaining master is merged into the durable one; the changes are
                        // queued in updateMap, not written yet.
                        if (transientJdo != null) {
                            // merge the contents of the transient into the durable
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,
                                                   0, ctx);
                        }
                    }
                    }
                }
            }

            // Any aliasing GUIDs that are needed
            if (props.getTopomgrGuidAliasing())
            {
                 correlateGuids(guidMap, ctx.getVersion());
            }
                        
        }
        catch (Throwable t)
        {
            // Any failure here, including in computeGuidResults, is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // All changes collected in updateMap reach the store only in updatePersistentStore, so
        // that call must follow the persist that fills the map.
        ConfigCaptureJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
            // update persistent store with jdo updates
            updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");    
        
        // GUID aliases are written through a JDBC connection taken from the Kodo persistence
        // manager. It is closed in finally, and a failure to close is logged, not thrown.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection) ((KodoPersistenceManager)ctx
                            .getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception e) {
                    log_.error("Unexpected error", e);
                }
            }
        }

        log_.debug("Updating GUIDs - done");    
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.template.ConfigCapture, "
                +
                "Map, TopologyActionContext)");

        return jdo;
    }

    /*
     * persistJDO: helper to create a ConfigCaptureJdo from a ConfigCapture and persist it
     *
     * @param obj a yet-to-be persisted ConfigCapture (note - this means obj should be
     *            a valid ConfigCapture OM object )
     *
     * @param guidMap GuidResult List of Guids for obj
     *
     * @param ctx TopologyActionContext object for a TopologyAction
     *
     * @param processedObjs Set containing the objects already processed during a transaction.
     *        Needed to catch cycles in the persist logic
     *
     * @param updateMap JdoUpdateMap containing JDO update(s) that are to still be done
     *                  at the end of the transaction.
     *
     * @param stknGuidMap a Map containing entries from source token -> GUID.
     *            This is filled in during persist calls in this transaction.
     *
     * @return ConfigCaptureJdo that corresponds to the persisted object
     */

    public static ConfigCaptureJdo persistJdo(ConfigCapture obj, 
                                              List guidMap, 
                                              TopologyActionContext ctx,
                                              Set processedObjs,
                                              JdoUpdateMap updateMap,
                                              Map stknGuidMap)
                throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;

        // verify if we need to persist the parent object
        try
        {
            // The parent is persisted before this object so that the key lookup, which resolves
            // the parent JDO, can find it. A missing parent attribute is only logged, but
            // GuidExistsException is passed on to the caller.
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), 
                             guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException a)
        {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.1"), a);
        }
        catch (GuidExistsException g)
        {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.1"), g);
            throw g;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // see if we already have an object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
        // There is no existing JDO, so the new one takes the top GUID of guidMap. Without one, the
        // object cannot be keyed and MissingKeyException is thrown.
        Guid masterGuid = getTopGuid(guidMap, obj);

        if (masterGuid == null)
        {
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[] { obj }));
            throw new MissingKeyException();
        }

            // no existing Jdo, we can use this object
            ConfigCaptureJdo jdo = new ConfigCaptureJdo(masterGuid, ctx);

        try
        {
            // need to update stknGuidMap
            if (obj.hasSourceToken())
            {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
            else
            {
                // objects without a source token are collected under the empty key
                        if (stknGuidMap.containsKey("")) 
                        {
                            // The empty-string key holds a Set of Guids, while every other key
                            // holds a single Guid. A reader of stknGuidMap must check the key
                            // before casting.
                            java.util.Set s = (java.util.Set)stknGuidMap.get("");
                            s.add(masterGuid);
                            stknGuidMap.remove("");
                            stknGuidMap.put("", s);
                        }
                        else
                        {
                            java.util.Set s = new java.util.HashSet();
                            s.add(masterGuid);
                            stknGuidMap.put("", s);
                        }
            }
        }
        catch (AttributeNotSetException a)
        {
            log_.error(
                TopomgrLocalizedMessages
                        .getString("Jdo.E.3"), a);
        }

        // need to add to updateMap
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

        // The new JDO is already in updateMap under its master GUID. A nested persist of a related
        // object, and the findJdo at the end of this method, therefore find this instance by GUID
        // and do not create a second one.
        try
        {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException g) {
            log_.error(
                    TopomgrLocalizedMessages
                            .getString("Jdo.E.1"), g);
            throw g;
        }
        }
        else
        {
            // Add the existing Jdo to updateMap, so that it will be flushed
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // get attribute priority information of jdo already in DB
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                // Stored attribute priorities are only available for an existing JDO; a new JDO
                // passes null to updateJdoByObj.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
            }
            
            try
            {
                // object already exists, need to add to stknGuidMap if needed
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    // objects without a source token are collected under the empty key
                            if (stknGuidMap.containsKey("")) 
                            {
                                java.util.Set s = (java.util.Set)stknGuidMap.get("");
                                s.add(existingJdo.getGuid());
                                stknGuidMap.remove("");
                                stknGuidMap.put("", s);
                            }
                            else
                            {
                                java.util.Set s = new java.util.HashSet();
                                s.add(existingJdo.getGuid());
                                stknGuidMap.put("", s);
                            }
                }
            }
            catch (AttributeNotSetException a)
            {
                log_.error(
                    TopomgrLocalizedMessages
                            .getString("Jdo.E.3"), a);
            }
            
            // if jdo is marked deleted, revert the flag
            if (existingJdo.getDeleted())
            {
                // Finding a deleted JDO again undeletes it through a queued update rather than by
                // setting the flag directly.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // if we have new priority update it
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                // A lower number from the request replaces the stored priority; an equal or higher
                // one leaves it unchanged.
                updateMap.add(existingJdo,
				      new JdoPrimitiveUpdate(existingJdo,
							     "priority",
							     new Integer(ctx.getRequestContext().getPriority())));
	    }

            // check to see if the found JDO belongs to the same class as the
            // object we are trying to persist
            if (ConfigCaptureJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((ConfigCaptureJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException g) {
                    log_.error(
                        TopomgrLocalizedMessages
                                .getString("Jdo.E.1"),
                        g);
                    throw g;
                }

                // check if need to update runId
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // The runId is rewritten so the JDO counts as seen by the current run, which
                    // getAllWithRunId relies on.
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo,
							 "runId",
							 new Long(ctx.getRequestContext().getRunId())));
                }
            }

            // the existing JDO is of a super class, morph it
            else if (existingJdo.getClass().isAssignableFrom(ConfigCaptureJdo.class))
            {
                // need to "morph"
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                ConfigCaptureJdo jdo;

        try
        {
                    // The constructor derives a PK from the GUID and the context version. It is
                    // replaced by the PK of the existing row so that the morphed JDO keeps that
                    // row's identity.
                    jdo = new ConfigCaptureJdo(existingJdo.getGuid(), ctx);
                    // need to copy the PK over!
                    jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException a)
        {
                    log_.error(
                            TopomgrLocalizedMessages
                                    .getString("Jdo.E.3"),
                            a);
                    throw new MissingKeyException();
        }


                // copy the attributes over to new JDO
                existingJdo.copyJdo(jdo, updateMap);

                // morph
                morphJdo(existingJdo, jdo, updateMap);

                try
                {
                    // The incoming values are applied after copyJdo and morphJdo, so they take
                    // precedence over the values copied from the superclass JDO.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException g) {
                    log_.error(
                        TopomgrLocalizedMessages
                                .getString("Jdo.E.1"), g);
                    throw g;
                }
            }
            else
            {
                // unrelated classes
                try
                {
                    // For unrelated classes only an error is logged. The final lookup below then
                    // decides what is returned or thrown.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                            new Object[] {existingJdo.getGuid().toString(), "ConfigCaptureJdo",
                            existingJdo.getClass().getName()}));
                }
               catch (AttributeNotSetException a)
                {
                    log_.error(TopomgrLocalizedMessages
                            .getString("Jdo.E.3"),a);
                }
            }
        }

        // return the Jdo that was saved/updated
        ConfigCaptureJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {
            // This second lookup goes through updateMap, which now holds the new, updated or
            // morphed JDO. If it resolves to a JDO of an unrelated class, the cast fails and the
            // caller gets a GuidExistsException naming the existing JDO.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);

            objToReturn = (ConfigCaptureJdo) bjdo;
        }
        catch (ClassCastException c)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), c);
            try
            {
                // If the found JDO has no GUID, AttributeNotSetException is only logged and null
                // is returned instead of an exception.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException a)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), a);
            }
            catch (GuidExistsException g) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), g);
                throw g;
            }
        }

        // When nothing usable is found, findJdoTest runs only for its logging: sameJdoTest logs
        // every key that differs. Its result is discarded and null is returned.
        if (objToReturn == null || !(objToReturn instanceof ConfigCaptureJdo))
        {
            // findJdoTest may itself throw MissingKeyException.
            findJdoTest(obj, ctx, updateMap);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] { "ConfigCaptureJdo" }));
        }

        return objToReturn;
    }
    /*
     * persistJdo3: interface to create a ConfigCaptureJdo from a ConfigCapture and persist it
     *
     * @param obj a yet-to-be persisted ConfigCapture (note - this means obj should be
     *            a valid ConfigCapture OM object )
     *
     * @param ctx TopologyActionContext object for a TopologyAction
     * @param stknGuidMap a Map containing entries from source token -> GUID.
     *            This is filled in during persist calls in this transaction.
     *
     * @return ConfigCaptureJdo that corresponds to the persisted object
     */
    public static ConfigCaptureJdo persistJdo3(ConfigCapture obj, 
                                               TopologyActionContext ctx,
                                               Map stknGuidMap)
                throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.template.ConfigCapture, "
                      +
                      "TopologyActionContext, Map");
        ConfigCaptureJdo returnValue = null;
        
        // This is the same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different
        // order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.template.ConfigCapture, "
                      +
                      "TopologyActionContext, Map");
        return returnValue;
    }

    /** Return the ConfigCaptureJdo for the guid of the obj given
     */
    public static BaseJdo getJdoByGuid(ConfigCapture obj, TopologyActionContext ctx)
    {
        try
        {
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException a)
        {
            log_.error(
                    TopomgrLocalizedMessages
                            .getString("Jdo.E.3"), a);
            return null;
        }
    }
    
    /** Return the ConfigCaptureJdo for the obj given
     */
    public static BaseJdo getJdo(
        ConfigCapture obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // get GUID from guid generator
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
    
        List guidMap = null; // returned guidMap
    
        try
        {
            // A failure to compute GUIDs returns null, which the caller cannot tell apart from
            // "not found".
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable t)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
    
        Guid masterGuid = getMasterGuid(guidMap, obj);
    
        if (masterGuid == null)
        {
            // No master GUID and no top GUID means obj has no usable key. A top GUID without a
            // master means the object is not yet in the database.
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            
            // return null, the Guid of the incoming object does not yet exist in DB
            return null;
        }
    
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable t)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
    }
        
    /*
     * findJdo: helper to retrieve a ConfigCaptureJdo from a ConfigCapture, if previously persisted
     *
     * @param obj a yet-to-be persisted ConfigCapture (note - this means obj should be
     *            a valid ConfigCapture OM object )
     *
     * @param guidMap GuidResult List of Guids for obj
     *
     * @param ctx TopologyActionContext object for a TopologyAction
     *
     * @param updateMap JdoUpdateMap containing JDO update(s) that are presently pending
     *
     * @return BaseJdo for ConfigCapture, null if not found
     */

    public static BaseJdo findJdo(ConfigCapture obj, List guidMap,
                                    TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // find the top GUID
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // search the JDOs in the updateMap for a match
        Set updatedJdos = updateMap.getJdos();

        // Pending JDOs in updateMap are searched first, so objects created earlier in this
        // transaction are found before the database is queried.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo) iter.next();

            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException a)
            {
                log_.error(
                        TopomgrLocalizedMessages
                                .getString("Jdo.E.3"),
                        a);
            }
        }

        // Get Master guid
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // When no pending JDO matches, only the master GUID is looked up in the database.
        if (masterGuid != null)
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }

        else
        {
            return null;
        }
    }

    /** Return the ConfigCaptureJdo for the obj given
     */
    public static BaseJdo findJdo(ConfigCapture obj, 
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
                throws MissingKeyException
    {
        BaseJdo jdo = null;
        boolean missingKey = false;

        // The ConfigCapture keys are tried first, then the FileCapture keys. MissingKeyException
        // is thrown only when both levels lack keys; otherwise a miss returns null.
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException m) 
        {
            missingKey = true;
        }

        // Check the super class
        try {
            return FileCaptureJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException m) {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.discovery.template.ConfigCapture");
            else
                return null; // jdo not found but no error
        }
    }

    public static BaseJdo findSpecificJdo(ConfigCapture obj, 
                                            TopologyActionContext ctx,
                                            JdoUpdateMap updateMap)
                throws MissingKeyException
    {
        Map objKeys = null;
        try {

        // search the JDOs in the updateMap for a match
        Set updatedJdos = updateMap.getJdos();
        // The keys are computed once for the whole loop, and objKeys is cleared in finally whether
        // a match is found or not.
        objKeys = getJdoKeys(obj, ctx, updateMap);

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof ConfigCaptureJdo)
            {
                // compare the keys
              if (((ConfigCaptureJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
              {
                return j;
              }
            }
        }

        // When no pending JDO matches by key, getJdo falls back to a GUID-based lookup.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;

        	} finally
	{
	    if (objKeys != null)
	    {
		objKeys.clear();
		objKeys = null;
	    }
	}
	}

    /** Find a matching BaseJdo
     */
    public static BaseJdo findJdoTest(ConfigCapture obj, 
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
                throws MissingKeyException
    {
        BaseJdo jdo = null;

        // Find specific obj class first
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return FileCaptureJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(ConfigCapture obj, 
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap)
                throws MissingKeyException
    {
        // search the JDOs in the updateMap for a match
        Set updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof ConfigCapture)
            {
                // compare the keys
              if (((ConfigCaptureJdo)j).sameJdoTest(obj, ctx, updateMap))
              {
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

    /*
     * sameJdo: returns true if the two objects represent the same key
     * for this type
     *
     * @param obj ConfigCapture OM object
     *
     * @param objKeys key values of obj, as returned by getJdoKeys
     *
     * @param ctx TopologyActionContext for this transaction
     *
     * @param updateMap JdoUpdateMap containing JDO created during this transaction, if any
     *
     * @return false - objects are not same,
     *         true - objects have same key 
     */
    public boolean sameJdo(ConfigCapture obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        // All three keys must be present in objKeys and equal the latest values, including pending
        // updates, for a match. A key missing from objKeys counts as a mismatch.
        if (!notSame)
        {
            if (objKeys.get("parentFileCapture") != null)
            {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentFileCapture");
                // objKeys stores the parent under "parentFileCapture", but findLatestValue looks
                // it up by the field name "parent".
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", FileCaptureJdo.jdoGetparentFileCapture_(this),
                                               updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame)
        {
            if (objKeys.get("pathName") != null)
            {
                String objVal = (String) objKeys.get("pathName");
                String jdoVal = (String)findLatestValue(this, "pathName", FileCaptureJdo.jdoGetpathName_(this),
                                               updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame)
        {
            if (objKeys.get("pathPrefix") != null)
            {
                String objVal = (String) objKeys.get("pathPrefix");
                String jdoVal = (String)findLatestValue(this, "pathPrefix", FileCaptureJdo.jdoGetpathPrefix_(this),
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
        } else {
            return false;
        }
    }

    public boolean sameJdoTest(ConfigCapture obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
         throws MissingKeyException
    {
        boolean notSame = false;

        if (!notSame)
        {
            try {
                // Unlike sameJdo, a key that obj does not set is skipped here rather than counted
                // as a mismatch. Each mismatch is logged with a stack trace.
                if (obj.hasParent())
                {
                    BaseJdo objVal = TemplateJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", FileCaptureJdo.jdoGetparentFileCapture_(this),
                                                   updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal} ), new Exception());
                    }
                } 
            } catch (AttributeNotSetException a) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), a);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                         new Object[] {OBJECT_CLASS_NAME,
                         "parent"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasPathName())
            {
                // The value is purified to 192 the same way as in getJdoKeys and
                // generateDisplayName, so incoming and stored values are compared in the same
                // form.
                String objVal = purifyString(obj.getPathName(), 192);
                String jdoVal = (String)findLatestValue(this, "pathName", FileCaptureJdo.jdoGetpathName_(this),
                                               updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal} ), new Exception());
                }
            }
        } catch (AttributeNotSetException a) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), a);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                                 new Object[] {OBJECT_CLASS_NAME,
                                 "pathName"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasPathPrefix())
            {
                String objVal = purifyString(obj.getPathPrefix(), 192);
                String jdoVal = (String)findLatestValue(this, "pathPrefix", FileCaptureJdo.jdoGetpathPrefix_(this),
                                               updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal} ), new Exception());
                }
            }
        } catch (AttributeNotSetException a) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), a);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                                 new Object[] {OBJECT_CLASS_NAME,
                                 "pathPrefix"}), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    public static Map getJdoKeys(ConfigCapture obj, 
                                               TopologyActionContext ctx,
                                               JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try {
            // A key that cannot be resolved is left out of the map, which makes sameJdo report no
            // match. A MissingKeyException from the parent lookup is only logged.
            if (obj.hasParent())
            {
                keys.put("parentFileCapture", TemplateJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException a) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), a);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                         new Object[] {OBJECT_CLASS_NAME,
                         "parent"}), new Exception());
        } catch (MissingKeyException a) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), a);
        }
        
        try {
            // The value is purified to 192 as in sameJdoTest, so the key compares equal to the
            // stored value.
            if (obj.hasPathName())
            {
                    keys.put("pathName", purifyString(obj.getPathName(), 192));
            }
        } catch (AttributeNotSetException a) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), a);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                                 new Object[] {OBJECT_CLASS_NAME,
                                 "pathName"}), new Exception());
        }
        
        try {
            if (obj.hasPathPrefix())
            {
                    keys.put("pathPrefix", purifyString(obj.getPathPrefix(), 192));
            }
        } catch (AttributeNotSetException a) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), a);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                                 new Object[] {OBJECT_CLASS_NAME,
                                 "pathPrefix"}), new Exception());
        }
        
        return keys;
    }
        
    /*
     * similarJdo: returns true if the two objects have a potentially similar key
     *
     * @param obj ConfigCaptureJdo
     * @return false - objects are not similar,
     *         true - objects are potentially similar
     */
    public boolean similarJdo(ConfigCaptureJdo obj)
    {
        // Only pathName and pathPrefix are compared; the parent is ignored. A null argument, or a
        // null value on either side, means not similar.
        if (obj == null) 
        {
            return false;
        } else {

        boolean notSimilar = false;

        if (!notSimilar)
        {
            if (FileCaptureJdo.jdoGetpathName_(this) != null && FileCaptureJdo.jdoGetpathName_(obj) != null) {
                if (!FileCaptureJdo.jdoGetpathName_(this).equals(FileCaptureJdo.jdoGetpathName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            if (FileCaptureJdo.jdoGetpathPrefix_(this) != null && FileCaptureJdo.jdoGetpathPrefix_(obj) != null) {
                if (!FileCaptureJdo.jdoGetpathPrefix_(this).equals(FileCaptureJdo.jdoGetpathPrefix_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
        }
    }

    /*
     * updateJDOByObj: update all the fields in the JDO based on fields present in the
     * domain model object (obj)
     *
     * @param obj ConfigCapture OM Object whose field values will be used as the source of the updates
     * @param guidMap GuidResult List of Guids for obj
     * @param ctx TopologyActionContext object for a TopologyAction
     * @param processedObjs list of OM objects that were already being persisted (to intercept cycles in object)
     * @param updateMap the JdoUpdateMap containing updates to this JDO
     * @param stknGuidMap the source token->GUID map, used if obj has a source token
     * @param attrPriosFromDb the prioritization info needed
     *
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public void updateJdoByObj(ConfigCapture obj, List guidMap,
                               TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap,Map stknGuidMap, String attrPriosFromDb)
                               throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        
        // Without apc_, the incoming data source id and the parsed priorities keep their initial
        // values.
        if (apc_ != null)
        {
           incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // if the object was already processed (it would be a cycle), don't redo it
        if (processedObjs.contains(obj))
        {
            // A cycle back to an object that is already being persisted ends here without changing
            // this JDO.
            return;
        }
        try
        {
            /*
             * Determine the Bidi format to set on obj: the format of this JDO,
             * else the one given by the Bidi flag of obj, else the one of the
             * request context.
             */
            String bidiFormat = null;
            boolean endLookup = false;

            boolean bidiTransform = true;

            // The Bidi format is chosen in order of precedence: this JDO's stored format, then the
            // format indicated by obj's Bidi flag, then the request context's format.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            // We check first whether the CI has BiDi flag set and what
            // is its value.
            if (obj.hasBidiFlag()){
                int bidiFlag = obj.getBidiFlag();
                // For flag 2, obj's own format is used, but only when this JDO has none.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()){
                          bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // For flag 1, the format is detected from obj, again only when this JDO has
                    // none.
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || 
                           bidiFlag == 4) {
                    // Flags 3 and 4 end the lookup without setting a format. Any other flag value
                    // falls through to the request context.
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // fall back to the format of the request context
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Only a format that passes verification is kept on obj; anything else clears it to
            // null.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");  

            // Now we can call the super class update
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            return;
        }
        catch (Exception exception)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), exception );
            // Failures other than MissingKeyException and GuidExistsException are wrapped in
            // MissingKeyException, so callers only see those two types.
            if (exception instanceof MissingKeyException)
                throw (MissingKeyException) exception;
            else if (exception instanceof GuidExistsException)
                throw (GuidExistsException) exception;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /* Copy this JDO to a destination JDO
     * @param copyToJdo JDO to copy this JDO to
     * @param updateMap JdoUpdateMap to track this operation
     */
    @Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
        
        // The superclass fields are copied before the type check, so a target of another class
        // still receives them. This class has no fields of its own to copy.
        if (!(copyToJdo instanceof ConfigCaptureJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ConfigCaptureJdo jdo = (ConfigCaptureJdo) copyToJdo;
    }

    /**
     * Remove the JDO and all its associated runtime relationship JDOs.
     * 
     * @param ctx
     *            The TopologyActionContext of this operation
     */
    @Override
	public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Call super
        super.removeJdoRefs(ctx);
    }

    /**
     * Remove the JDO and all its associated runtime relationship JDOs.
     * 
     * @param ctx
     *            The TopologyActionContext of this operation
     * @param removedGuidSet
     *            The Set of removed jdo guids (objects of type Guid)
     * 
     * @exception AttributeNotSetException
     */
    @Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        // Call super
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delete the JDO and all its associated runtime relationship JDOs.
     * 
     * @param ctx
     *            The TopologyActionContext of this operation
     */
    @Override
	public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Call super
        super.deleteJdoRefs(ctx);
    }

    /**
     * Delete the JDO and all its associated runtime relationship JDOs.
     * 
     * @param ctx
     *            The TopologyActionContext of this operation
     * @param removedGuidSet
     *            The Set of removed jdo guids (objects of type Guid)
     * 
     * @exception AttributeNotSetException
     */
    @Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        // Call super		
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restore the JDO from the deleted state.
     * 
     * @param ctx
     *            The TopologyActionContext of this operation
     */
    @Override
	public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted state; related JDOs are not touched.
        undelete();
    }

    /* Compare this Jdo to another
     *
     * @param o the object to compare with
     * @param includeDynamic whether or not dynamic runtime relationships should be included in the comparison
     * @param includeDeep whether or not deep runtime relationships should be included in the comparison
     * @return an ObjectCompareResults describing comparison results
     */
    @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /* Compare this Jdo to another
     *
     * @param o the object to compare with
     * @param includeDynamic whether or not dynamic runtime relationships should be included in the comparison
     * @param includeDeep whether or not deep runtime relationships should be included in the comparison
     * @param refMap internal TwoDimensionalMap used in recursion to prevent infinite looping
     * @return an ObjectCompareResults describing comparison results
     */
    @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already present in refMap has been compared earlier in the recursion, so an empty
        // result is returned to stop cycles.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try
        {
            ConfigCaptureJdo compO = (ConfigCaptureJdo) o;
            return results;
        }
        catch (Exception e)
        {
            return results;
        }
    }

    /* Compare this Jdo to another for merging
    *
    * @param o the object to compare with
    * @param includeDynamic whether or not dynamic runtime relationships should be included in the comparison
    * @param includeDeep whether or not deep runtime relationships should be included in the comparison
    * @return an ObjectCompareResults describing comparison results
    */
    @Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /* Compare this Jdo to another for merging
     *
     * @param o the object to compare with
     * @param includeDynamic whether or not dynamic runtime relationships should be included in the comparison
     * @param includeDeep whether or not deep runtime relationships should be included in the comparison
     * @param refMap internal TwoDimensionalMap used in recursion to prevent infinite looping
     * @return an ObjectCompareResults describing comparison results
     */
    @Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already present in refMap has been compared earlier in the recursion, so an empty
        // result is returned to stop cycles.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try
        {
            ConfigCaptureJdo compO = (ConfigCaptureJdo) o;
            return results;
        }
        catch (Exception e)
        {
            return results;
        }
    }


    /* Determine if a versioned copy of this JDO exists in the DB
     *
     * @param ctx TopologyActionContext object for a TopologyAction
     * @return true if it does, false if not.
     */
    @Override
	public boolean versionedJdoExists(TopologyActionContext ctx)
   {
       // This matches any row with this GUID whose version is not 0, across all ConfigCaptureJdo
       // subclasses.
       String filter = "guid_ == guidParam && version_ != 0";
       String paramDecl = "java.lang.String guidParam";
       List paramList = new Vector();
		paramList.add(jdoGetguid_(this));

       return runQuerySingle(filter, paramDecl, paramList,
       				ConfigCaptureJdo.class, ctx.getPersistenceManager(), true) != null;
   }

/*
 * End of JDO-specific business logic.
 * In most cases, it is *not* recommended to edit any code below here.
 */

static Class fileCaptureJdoClass;
static Class configCaptureJdoClass;
private static int jdoInheritedFieldCount;
private static String[] jdoFieldNames;
private static Class[] jdoFieldTypes;
private static byte[] jdoFieldFlags;
private static Class jdoPersistenceCapableSuperclass;
static
{
    // Managed field numbering starts after the inherited fields. This class adds none, so the
    // name, type and flag arrays are empty and jdoGetManagedFieldCount equals the superclass
    // count.
    jdoInheritedFieldCount = FileCaptureJdo.jdoGetManagedFieldCount();
    // The Class objects are cached in static fields. A class that cannot be loaded surfaces as
    // NoClassDefFoundError from classForName.
    jdoPersistenceCapableSuperclass = (fileCaptureJdoClass != null) ? fileCaptureJdoClass : (fileCaptureJdoClass = classForName("com.seldelor.topomgr.jdo.discovery.template.FileCaptureJdo"));
    jdoFieldNames = new String[0];
    jdoFieldTypes = new Class[0];
    jdoFieldFlags = new byte[0];
    // Registration hands JDOImplHelper a no-arg instance, so the no-arg constructor runs once at
    // class load.
    JDOImplHelper.registerClass((configCaptureJdoClass != null) ? configCaptureJdoClass : (configCaptureJdoClass = classForName("com.seldelor.topomgr.jdo.discovery.template.ConfigCaptureJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ConfigCaptureJdo());
}

static Class classForName(String name)
{
    try
    {
        return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
        // ClassNotFoundException is checked, but an unchecked error is needed because this runs
        // from a static initializer.
        throw new NoClassDefFoundError(e.getMessage());
    }
}

public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
{
    ConfigCaptureJdo result = new ConfigCaptureJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = (byte) 1;
    // The key fields are filled from the object id only in this overload; the one-argument form
    // leaves them unset.
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
}

public PersistenceCapable jdoNewInstance(StateManager sm)
{
    ConfigCaptureJdo result = new ConfigCaptureJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = (byte) 1;
    return result;
}

protected static int jdoGetManagedFieldCount()
{
    // The managed field count is this class's own fields plus the inherited ones, which comes to 0
    // plus the FileCaptureJdo count.
    return 
      0
    + FileCaptureJdo.jdoGetManagedFieldCount();
}

public void jdoReplaceField(int field)
{
    // The managed fields of FileCaptureJdo and its ancestors occupy the absolute indices below
    // jdoInheritedFieldCount, so those go to the superclass. This class declares no managed fields
    // of its own, so any index at or above that count reaches the default branch and throws
    // IllegalArgumentException.
    if (field - jdoInheritedFieldCount < 0)
    {
        super.jdoReplaceField(field);
        return;
    }
    switch (field - jdoInheritedFieldCount)
    {
        default:
            throw new IllegalArgumentException();
    }
}

public void jdoReplaceFields(int[] fields)
{
    for (int i = 0; i < fields.length; i++)
    {
        jdoReplaceField(fields[i]);
    }
}

public void jdoProvideField(int field)
{
    if (field - jdoInheritedFieldCount < 0)
    {
        super.jdoProvideField(field);
        return;
    }
    switch (field - jdoInheritedFieldCount)
    {
        default:
            throw new IllegalArgumentException();
    }
}

public void jdoProvideFields(int[] fields)
{
    for (int i = 0; i < fields.length; i++)
    {
        jdoProvideField(fields[i]);
    }
}

protected void jdoCopyField(ConfigCaptureJdo jdo, int field)
{
    if (field - jdoInheritedFieldCount < 0)
    {
        super.jdoCopyField(jdo, field);
        return;
    }
    switch (field - jdoInheritedFieldCount)
    {
        default:
            throw new IllegalArgumentException();
    }
}

public void jdoCopyFields(Object other, int[] fields)
{
    ConfigCaptureJdo copy = (ConfigCaptureJdo) other;
    // Field copying is only allowed between instances managed by the same state manager. A
    // mismatch throws IllegalArgumentException, and an unmanaged instance throws
    // IllegalStateException.
    if (copy.jdoStateManager != this.jdoStateManager)
    {
        throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null)
    {
        throw new IllegalStateException();
    }
    for (int i = 0; i < fields.length; i++)
    {

        jdoCopyField(copy, fields[i]);

    }
}

private void writeObject(ObjectOutputStream oos)
            throws IOException
{
    // jdoPreSerialize must come before defaultWriteObject so the persistent fields are in place
    // when they are written.
    jdoPreSerialize();
    oos.defaultWriteObject();
}
private void readObject(ObjectInputStream ois)
            throws IOException,
            ClassNotFoundException
{
    ois.defaultReadObject();
}
}
