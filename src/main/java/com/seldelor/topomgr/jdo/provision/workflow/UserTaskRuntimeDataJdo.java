package com.seldelor.topomgr.jdo.provision.workflow;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.workflow.TaskRuntimeDataJdo;
import com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo;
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

//-----------------------------------------------------------------------------
// Class UserTaskRuntimeDataJdo
//-----------------------------------------------------------------------------
public class UserTaskRuntimeDataJdo extends TaskRuntimeDataJdo implements UserTaskRuntimeData, PersistenceCapable
{
    //---------------------------------------------------------------
    // Private members
    //---------------------------------------------------------------
    private static Logger log_ = LogFactory.getLogger (UserTaskRuntimeDataJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData";
    
    //---------------------------------------------------------------
    // CDB Methods
    //---------------------------------------------------------------
    
    public String getClassName()
    { 
        return OBJECT_CLASS_NAME; 
    }
    
    //---------------------------------------------------------------
    // Constructors
    //---------------------------------------------------------------
    public UserTaskRuntimeDataJdo(Guid guid, TopologyActionContext ctx)
    {
        // Any failure here is logged, not thrown, so the caller can get an object with only some
        // of these fields set.
        try
        {
            if ( guid == null )
            {
                // A null GUID gets a freshly generated one.
                setGuid (constructGuid (IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid (guid);
            }
            // The pk combines the GUID with the context version, so the same GUID under another
            // version gets its own pk.
            setPk (constructPk(getGuid(), ctx.getVersion()));
            setVersion (ctx.getVersion());
            setRunId (ctx.getRequestContext().getRunId());
            setPriority (ctx.getRequestContext().getPriority());
            setDeleted (false);
        
            // Only a regular user session is recorded as creator; anything else, including no
            // session, records "system".
            if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
            {
                setCreatedBy (ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy ("system");
            }

            setLastModifiedBy (getCreatedBy());
            setLastModifiedTime (System.currentTimeMillis());
            setAttrPrioCache();
        } 
        catch (Exception e)
        {
            e.printStackTrace();
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.0"), e);
        }
    }
    
    /**
     * Used by the JDO runtime and by class registration. GUID, pk and audit fields stay unset
     * here.
     */
    public UserTaskRuntimeDataJdo()
    {
        setAttrPrioCache();
    }

    //---------------------------------------------------------------
    // Implementation of the UserTaskRuntimeData interface
    //---------------------------------------------------------------

    /* 
     * @see com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData#getApplicationName()
     */
    public String getApplicationName () 
    	throws AttributeNotSetException
    {
        // Throws instead of returning null, so callers should check hasApplicationName first.
        if (jdoGetapplicationName_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        
        return jdoGetapplicationName_(this);
    }

    /* 
     * @see com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData#setApplicationName()
     */
    public void setApplicationName (java.lang.String applicationName)
    {
        jdoSetapplicationName_(this, applicationName);
    }

    /* 
     * @see com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData#hasApplicationName()
     */
    public boolean hasApplicationName ()
    {
        return (jdoGetapplicationName_(this) != null);
    }

    
    //---------------------------------------------------------------
    // Other methods
    //---------------------------------------------------------------

    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(UserTaskRuntimeDataJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(UserTaskRuntimeDataJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(UserTaskRuntimeDataJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Get a map containing the values for all of the attributes present in this JDO. The values may be in string 
     * format, or may be an object.
     * @return Map
     */
    public Map getAllAttributes()
    {
        Map attributes = super.getAllAttributes();
        
        try
        {
            // The key is added only when set, so an absent key means the attribute is unset.
            if (hasApplicationName()) attributes.put ("applicationName", getApplicationName());
        }
        catch (AttributeNotSetException e)
        {
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), e);
        }
        
        return attributes;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#generateDisplayName()
     * The display name is taken from the parent's display name.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        // The display name comes from the parent. When the parent gives none, the naming rule is
        // tried, and an empty result raises AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        String name="";
        String str="";
        boolean attrNotSet=false;
        log_.debug("temporary hack");
        boolean parentDisabled=false;
        parentDisabled=false;

        if(hasParent()){
            str+=((BaseJdo)getParent()).generateDisplayName();
        }
        else{
            attrNotSet=true;
        }

        if(!attrNotSet && str!=null && !str.equals("")){
            name+=str;
        }
        else{
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if(name==null || name.equals("")){
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The result is limited with purifyString to 192.
        return purifyString(name, 192);
    }
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name="";
        String str="";
        boolean attrNotSet=false;
        boolean parentDisabled=false;
        boolean parentDisabledExist=false;

        if(hasParent()){
            str+=((BaseJdo)getParent()).generateDisplayName();
        }
        else{
            attrNotSet=true;
        }
        if (parentDisabled&&!parentDisabledExist) {
            log_.debug("attribute parent is disabled and not set");
    	} else if ((parentDisabled&&parentDisabledExist) || attrNotSet || str==null || str.equals("")){
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {  
            name+=str;
        }
        return name;
    }
        
    /**
     * Starts with a fresh source-token map, so token-to-GUID results are not visible to the
     * caller.
     */
    public static UserTaskRuntimeDataJdo persistJdo(UserTaskRuntimeData obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData, TopologyActionContext)");
        UserTaskRuntimeDataJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData, TopologyActionContext)");
        return returnValue;
    }

    
    /**
     * Steps run in a fixed order: compute GUIDs, merge masters, correlate aliases, build updates,
     * write them to the store, then update GUIDs.
     */
    public static UserTaskRuntimeDataJdo persistJdo(UserTaskRuntimeData obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData, Map, TopologyActionContext)");
        NamingUtility  namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;
    	JdoUpdateMap updateMap = new JdoUpdateMap();
    
    	try
    	{
    		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    
    		// Try to merge all master objects before we persist anything.
    		if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
    		{
    			List masterGuids = getGuidMasters(obj, guidMap);
                // Merging happens only when the naming rules resolve the CI to more than one
                // master GUID.
                if ( masterGuids != null && masterGuids.size() > 1 )
    			{
    				ArrayList masterJdos = new ArrayList();
    
    				for(int i=0; i<masterGuids.size(); i++)
    				{
    					Guid aMasterGuid = (Guid)masterGuids.get(i);
    					masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
    				}
    
    				// The durable master is removed from the merge list so it is never merged into
    				// itself. Its GUID is moved to the front of the GUID list so that it wins as
    				// the top GUID.
    				BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
    				if (durableJdo != null) {
    				masterJdos.remove(durableJdo);
    				GuidResult gResult = getGuidResult(guidMap, obj);
    				List guids = gResult.getGuidList();
    				Guid durableGuid = durableJdo.getGuid();
    				guids.remove(durableGuid);
    				guids.add(0, durableGuid);
    
    				for(int i=0; i<masterJdos.size(); i++)
    				{
    					BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
    					if (transientJdo != null)
    					{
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
    	catch (Throwable t)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
    		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    	}
    
    	UserTaskRuntimeDataJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    	// Nothing reaches the store until updatePersistentStore applies the queued updates. GUID
    	// updates run after that.
    	updatePersistentStore(updateMap, ctx, stknGuidMap);
    	
    	log_.debug("Updating GUIDs");
    	if (props.getTopomgrGuidAliasing())
    	{
    		// The JDBC connection is taken from the Kodo manager and is always closed in the
    		// finally block. A failure on close is logged and does not replace the result.
    		Connection conn =  (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
    		try
    		{
    			updateGuids(guidMap, conn);
    		}
    		finally
    		{
                try
                {
                    conn.close();
                }
                catch (Exception e)
                {
                    log_.error("Unexpected error", e);
                }
    		}
    	}
    	log_.debug("Updating GUIDs - done");
    
    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData, Map, TopologyActionContext)");
    	return jdo;
    }

    /**
    * Persists the CI using already computed GUID results, creating a new JDO
    * or updating (or morphing) an existing one.
    */
    public static UserTaskRuntimeDataJdo persistJdo(UserTaskRuntimeData obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        // The parent is persisted first so that it is already in updateMap when this CI's key (its
        // parent) is resolved. A GuidExistsException aborts the call; an unset attribute is only
        // logged.
        String attrPriosFromDb = null;
        try
        {
            // Prioritization.
            if (obj.hasParent())
            {
                persistOther(((UserTaskRuntimeData) obj).getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        catch (GuidExistsException e1)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
            throw e1;
        }
    
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = UserTaskRuntimeDataJdo.findJdo(obj, guidMap, ctx, updateMap);
        
        if (existingJdo == null)
        {
            Guid masterGuid = getTopGuid(guidMap, obj);
    
            // A CI with no top GUID cannot be created.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
    
            UserTaskRuntimeDataJdo jdo = new UserTaskRuntimeDataJdo(masterGuid, ctx);

	        try
			{
				// Source tokens map to their GUID. CIs without a token are gathered in a Set
				// stored under the empty-string key, so that entry holds a Set while all other
				// values are GUIDs.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else if (stknGuidMap.containsKey(""))
				{
				    Set guidSet = (Set)stknGuidMap.get("");
				    guidSet.add(masterGuid);
				    stknGuidMap.remove("");
				    stknGuidMap.put("", guidSet);
				}
				else
				{
				    Set guidSet = new HashSet();
				    guidSet.add(masterGuid);
				    stknGuidMap.put("", guidSet);
				}
			}
			catch (AttributeNotSetException e)
			{
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}

            // The new JDO is registered before updateJdoByObj runs. Lookups that scan updateMap
            // during the recursive update then find it instead of creating a second one for the
            // same GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID "
                    + masterGuid);
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException e)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
            }
        }
        else
        {
            // A no-op entry makes the existing JDO visible to later lookups in updateMap before
            // any real change is queued.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    
            // Prioritization - start
            if(existingJdo != null && existingJdo.hasAttrPrios())
            {
    	        // Stored attribute priorities are passed down so that each attribute write can be
    	        // checked against the data source that last set it.
    	        attrPriosFromDb = existingJdo.getAttrPrios();
    	        if(attrPriosFromDb != null)
    	        {
    	            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
    	        }
            }
            // Prioritization - end

	        try
			{
				if (obj.hasSourceToken())
				{
				    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else if (stknGuidMap.containsKey(""))
				{
				    Set guidSet = (Set)stknGuidMap.get("");
				    guidSet.add(existingJdo.getGuid());
				    stknGuidMap.remove("");
				    stknGuidMap.put("", guidSet);
				}
				else
				{
				    Set guidSet = new HashSet();
				    guidSet.add(existingJdo.getGuid());
				    stknGuidMap.put("", guidSet);
				}
			}
			catch (AttributeNotSetException e)
			{
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}

            // A soft-deleted match is revived by queueing deleted=false rather than creating a new
            // record.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(
                                false)));
            }
    
            // Priority only moves down. With a stored 5 and a request of 3 the stored value
            // becomes 3; a request of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }
    
            // The existing record is this class or a subclass, so it is updated in place. Its
            // runId is then set to the current run if it differs.
            if (UserTaskRuntimeDataJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
            		((UserTaskRuntimeDataJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException e)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }
    
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(UserTaskRuntimeDataJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class "
                        + existingJdo.getClass());
                UserTaskRuntimeDataJdo jdo;
                try
                {
                    jdo = new UserTaskRuntimeDataJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException e)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    throw new MissingKeyException();
                }
    
                existingJdo.copyJdo(jdo, updateMap);
    
                // Morph the existing sub class JDO CIs.
                morphJdo(existingJdo, jdo, updateMap);
    
                // Update our new object instance.
                try
                {
            		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException e)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                }
            }
            else
            {
                // The existing record is of an unrelated class. This is only logged and no update
                // is queued.
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                          new Object[] {existingJdo.getGuid().toString(), 
                    			"UserTaskRuntimeDataJdo", 
                                existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException e)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
            }
        }
    
        UserTaskRuntimeDataJdo objToReturn = null;
        
        // The object is now in there for sure. We need to return it
        BaseJdo bjdo = null;
        
        try
        {
           // A second lookup is made after the updates so that the returned JDO is the one now in
           // updateMap, whether newly created, updated or morphed.
           bjdo = UserTaskRuntimeDataJdo.findJdo(obj, guidMap, ctx, updateMap);
           objToReturn = (UserTaskRuntimeDataJdo) bjdo;
        }
        catch(ClassCastException cce)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
            
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException aie)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aie);
            }
            catch (GuidExistsException gee)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gee);
                throw gee;
            }
        }
        
        // When nothing of this type is found, findJdoTest is run for its logging of key mismatches
        // before the error is reported and null is returned.
        if (objToReturn == null || !(objToReturn instanceof UserTaskRuntimeDataJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"UserTaskRuntimeDataJdo"}));
        }
    
        return objToReturn;
    }

    /**
     * Public method to construct and persist a JDO.
     * An existing JDO is updated if the CI is already there.
     * @param obj Object reference - A CI.
     * @param ctx TopologyActionContext - The context under which the query is being run
     * @param stknGuidMap Map - source token to guid mapping
     * @return UserTaskRuntimeDataJdo The JDO object that was constructed.
     * @throws MissingKeyException
     */
    public static UserTaskRuntimeDataJdo persistJdo3(UserTaskRuntimeData obj, TopologyActionContext ctx, Map stknGuidMap) 
		    throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData, TopologyActionContext, Map");
        UserTaskRuntimeDataJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData, TopologyActionContext, Map");
        return returnValue;
    }
    
    /**
     * 
     * @param obj
     * @param ctx
     * @return Base JDO
     */
    public static BaseJdo getJdoByGuid (UserTaskRuntimeData obj,
                                        TopologyActionContext ctx)
    {
        try
        {
            // A CI with no GUID, or a null one, yields null without a store lookup.
            if (obj.hasGuid ())
            {
                if ( obj.getGuid() == null )
                {
                    return null;
                }
                return getJdoByGuid (obj.getGuid(), ctx);
            }
        }
        
        catch (AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        }
        
        return null;
    }
    
    /**
     * 
     * @param obj
     * @param ctx
     * @return
     */
    public static BaseJdo getJdo(UserTaskRuntimeData obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
    
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable t)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            // A naming failure is reported as "not found" instead of being thrown.
            return null;
        }
    
        // A top GUID without a master GUID means the CI is new, so the result is null. Having
        // neither means the CI has no usable key.
        Guid masterGuid = getMasterGuid(guidMap, obj);
    
        if (masterGuid == null)
        {
            Guid topGuid = getTopGuid(guidMap, obj);
    
            if (topGuid != null)
            {
                return null;
            }
            throw new MissingKeyException();
        }
        
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable t)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
        }
        
        return null;
    }
    
    /**
     * Public method to find an existing JDO.
     * @param obj Object reference - A CI.
     * @param ctx TopologyActionContext - The context under which the query is being run
     * @param updateMap A list of all updates to be performed
     * @return BaseJdo The JDO found, or null if none was found.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(UserTaskRuntimeData obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
            throws MissingKeyException
    {
        // Pending updates are searched by top GUID before the store, so a CI already created or
        // updated in this persist call is reused. A missing top GUID raises MissingKeyException.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                       new Object[] {obj}));
            throw new MissingKeyException();
        }
    
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + 
                                       " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException e)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
        }
        
        // Without a master GUID the CI is treated as not yet stored, and null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }
        else
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    
    }
    
	/**
	 * @param obj
	 * @param ctx
	 * @return BaseJdo
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdo(UserTaskRuntimeData obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Lookup by this class's own keys is tried first, then the superclass lookup.
		// MissingKeyException is thrown only when both raise it; if only one does, a missing
		// result is null.
		boolean missingKey = false;
	    
	    try
	    {
	    	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    
	        if (jdo != null)
	        {
	            return jdo;
	        }
	    }
	    catch (MissingKeyException mkex)
	    {
	        missingKey = true;
	    }
	    
	    try
	    {
	    	return TaskRuntimeDataJdo.findJdo(obj, ctx, updateMap);
	    }
	    catch (MissingKeyException mkex)
	    {
	        if (missingKey)
	            throw new MissingKeyException("com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData");
	        else
	            return null;
	    }
	}

    /**
     * Function to find a JDO for a CI in the updateMap or persistent store.
     * @param obj Object reference - A CI.
     * @param ctx TopologyActionContext - The context under which the query is being run
     * @param updateMap A list of all updates to be performed
     * @return BaseJdo A reference to a JDO or nothing if none was found
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdo(UserTaskRuntimeData obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	            throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        Map objKeys = null;
        
        try
        {
        	// The keys are computed once and reused for every pending JDO. The finally block
        	// clears the map whatever happens.
        	objKeys = UserTaskRuntimeDataJdo.getJdoKeys(obj, ctx, updateMap);
            
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                if ((j instanceof com.seldelor.topomgr.jdo.provision.workflow.UserTaskRuntimeDataJdo) &&
                       ((com.seldelor.topomgr.jdo.provision.workflow.UserTaskRuntimeDataJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }
        
            BaseJdo jdo = UserTaskRuntimeDataJdo.getJdo(obj, ctx, updateMap);
    
            if (jdo != null)
                return jdo;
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
     * 
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest( UserTaskRuntimeData obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }

        return TaskRuntimeDataJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    /**
 * Function to check the updateMap to test if a possibly missing jdo exists
 * 
 */
public static BaseJdo findSpecificJdoTest( UserTaskRuntimeData obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
{
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext())
    {
        BaseJdo j = (BaseJdo) iter.next();
        if ((j instanceof com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData )
                && ((com.seldelor.topomgr.jdo.provision.workflow.UserTaskRuntimeDataJdo) j).sameJdoTest(obj, ctx, updateMap))
        {
            return j;
        }
    }

    BaseJdo jdo = UserTaskRuntimeDataJdo.getJdo(obj, ctx, updateMap);

    if (jdo != null)
    {
        return jdo;
    }
    
    return null;
}
    
    /**
     * Tests whether this JDO matches the CI, comparing the parent key
     * gathered in objKeys with this JDO's parent.
     */
    public boolean sameJdo(UserTaskRuntimeData obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
    
        if (!notSame)
        {
            // Only the parent identifies this type. A CI whose parent key could not be resolved
            // never matches a pending JDO.
            if (objKeys.get ("parentTaskRuntimeData") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get ("parentTaskRuntimeData");
                // The JDO's side is the parent value as resolved through updateMap, so a parent
                // change queued in this call is compared rather than the stored one.
                BaseJdo jdoVal = (BaseJdo)TaskRuntimeDataJdo.findLatestValue(this, "parent", jdoGetparentTaskRuntimeData_(this), updateMap);
    
                if (!jdoCompare (objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // No parent key is available to compare against
                notSame = true;
            }
        }
    
        if (!notSame) return true;
        return false;
    }

    /**
     * Same as sameJdo() except the parent key is looked up here and mismatches are logged.
     */
    public boolean sameJdoTest(UserTaskRuntimeData obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;
    
        if (!notSame)
        {
            try
            {
                if (obj.hasParent())
                {
                    BaseJdo objVal = TaskRuntimeJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)TaskRuntimeDataJdo.findLatestValue(this, "parent", jdoGetparentTaskRuntimeData_(this), updateMap);

                    if (!jdoCompare (objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException e)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData", "parent"}), new Exception());
                notSame = true;
            }
        }
    
        if (!notSame) return true;
        return false;
    }

    /**
     * Function to gather and return keys for this object in JDO.
     * @param obj Object reference - a CI from which to gather keys
     * @param ctx TopologyActionContext - The context in which the query should run
     * @return Map - the keys mapped to JDO objects (empty if no key was found)
     */
    public static Map getJdoKeys(UserTaskRuntimeData obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // A lookup failure only leaves the key out, so the caller may get an empty map.
        Map keys = new HashMap(13);
    
        try
        {
            if (obj.hasParent())
            {
                keys.put("parentTaskRuntimeData", TaskRuntimeJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData", "parent"}), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
    
        return keys;
    }
    
    /**
     * Function to test if this object is similar to the passed in JDO
     * @param obj Object reference - A CI
     * @return boolean whether the two objects are similar
     */
    
    public boolean similarJdo(UserTaskRuntimeDataJdo obj)
    {
        if ( obj == null ) { return false; }        
        boolean notSimilar = false;
        
        if (!notSimilar) return true;
        return false;
    }
    
    /**
     * Update the JDO object using the new model object
     * @param obj Object reference  -  Model object that contains modifications for JDO record.
     * @param ctx TopologyActionContext  -  The context in which the query should run
     * @param processedObjs Set  -  The set of objects that have already been processed
     * @throws MissingKeyException
     */
    public void updateJdoByObj(UserTaskRuntimeData obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		    throws MissingKeyException, GuidExistsException
    {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended so that the prioritization check sees every class level of
        // this object.
        classNames.add(OBJECT_CLASS_NAME);
    
		Guid mssGuid = ctx.getMssGuid(); //get the MSS GUID from the context
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
	 
		// incomingDataSourceId stays -99999 when prioritization is off. That value is then what
		// attrsThatWereSet records for attributes written here.
		if(apc_ != null)
		{ //if prioritization is on
		 	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		 	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		 	
		}
	
        // An already processed CI returns before any BiDi handling, so its format is not rewritten
        // on a second visit.
        if (processedObjs.contains(obj))
        {
            return;
        }
        
        try
        {
            //
            // Set the BiDi format for this object
            //
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true; // Used to avoid doing anything unless a BiDi Transformation is required.
            
            // Format precedence is the format already stored on this JDO, then the CI's flag, then
            // the request context. Flag 2 takes the CI's own format, flag 1 asks BiDiEngine to
            // detect one, and flags 3 and 4 turn transformation off.
            if (hasBidiFormat())
            {
	        	// Prefer the BiDi format already stored on this JDO.
            	bidiFormat = getBidiFormat();
            }
            
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
	                    if (obj.hasBidiFormat())
	                    {
	                        bidiFormat = obj.getBidiFormat();
	                    }
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
	                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if ((bidiFlag == 3) || (bidiFlag == 4))
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            
            // With no decisive flag, a request without a format disables transformation. A request
            // format fills in only when none was found yet.
            if (endLookup == false)
            {
	            // Try to set the bidiFormat from the request context.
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
            
            // A format that is missing or fails verification is cleared on obj, so obj never
            // carries an unverified format.
            if (bidiFormat != null  && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                // Set the BiDi format for this object internal use.
	            obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }
            
            // Update the super class JDO.
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update runs after the format is set on obj, so it sees the same
            // format used for applicationName below.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        
            try
            {
                if (obj.hasApplicationName())
                {
                	// The value is limited with purifyString to 192 before BiDi normalization, the
                	// same limit used for the display name.
                	String strVal = purifyString(obj.getApplicationName(), 192);
                    
                    if (bidiTransform)
                	{
                    	log_.debug("BiDi Transf of applicationName");
                		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "applicationName", getClassName(), bidiFormat);
                	}
	            
                    boolean shouldWrite = true;

					if(apc_ != null)
					{//check prioritization
					    
		                // With prioritization on, the write is skipped when a higher-priority data
		                // source already owns applicationName.
		                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "applicationName");

					}
					
					if(shouldWrite){
					    //set the attribute
						updateMap.add(this, new JdoPrimitiveUpdate(this, "applicationName", strVal));
	                    // The attribute name is recorded in lower case along with the data source
	                    // id of the incoming write.
	                    String tmp = "applicationName";
						tmp = tmp.toLowerCase();
	                    Integer tmpInt = new Integer(incomingDataSourceId);
	                	attrsThatWereSet.put(tmp, tmpInt);
					}

                }
            }
            catch (AttributeNotSetException e)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            }
        }
        catch (Exception e)
        {
            // MissingKeyException and GuidExistsException are rethrown unchanged. Any other
            // exception becomes a MissingKeyException, so callers see only the declared types.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
            
            if (e instanceof MissingKeyException)
            {
                throw (MissingKeyException)e;
            }
            else if (e instanceof GuidExistsException)
            {
                throw (GuidExistsException)e;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }
    
    //---------------------------------------------------------------
    // Copy support methods
    //---------------------------------------------------------------
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Call the copyJDO method of the superclass.
        super.copyJdo(copyToJdo, updateMap);
    
        // The superclass fields have already been copied by this point, so for another target type
        // only applicationName is skipped.
        if (! (copyToJdo instanceof com.seldelor.topomgr.jdo.provision.workflow.UserTaskRuntimeDataJdo) )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
    
        UserTaskRuntimeDataJdo jdo = (com.seldelor.topomgr.jdo.provision.workflow.UserTaskRuntimeDataJdo)copyToJdo;
    
        try
        {
            // A null name is not copied, so the target keeps its own value.
            if (jdoGetapplicationName_(this) != null)
            {
                jdoSetapplicationName_(jdo, jdoGetapplicationName_(this));
            }
        }
        catch (Exception e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }
    
    /**
     * Removes references to JDO objects that have been deleted or marked as deleted.
     * @param ctx TopologyActionContext - The context in which the delete is taking place.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Call remove JDO refs on all my superclasses.
        super.removeJdoRefs(ctx);
    }
    
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
        // Call remove JDO refs on all my superclasses.
        super.removeJdoRefs(ctx, removedGuidSet);
	}
    
    /**
     * Cleans up references to JDO objects that have been flagged for deletion.
     * @param ctx TopologyActionContext - The context in which the delete is taking place.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Call delete JDO refs on all my superclasses.
        super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
        // Call delete JDO refs on all my superclasses.
        super.deleteJdoRefs(ctx, removedGuidSet);
	}

    /**
     * This utility method is used to restore a soft deleted JDO to the active database area.
     * @param ctx TopologyActionContext - The context in which the restore is taking place.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Mark this as undeleted so that it can be resurected.
        undelete();
    }
    
    /**
     * Compare the current object with another object of the same type
     *
     * @param  o - A CI of the same type
     * @return ObjectCompareResults interface. If no differences are found then getHasDiffs will return 'false'
     *
     * This method will recursively compare all the members of the object making sure that any object
     * members are CI's of the same or similar type. Since, the compare is restricted to the same 'type'
     * we don't have to handle widening or narrowing conversions here.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare the current object with another object of the same type
     *
     * @param  o - A CI of the same type
     * @return ObjectCompareResults interface. If no differences are found then getHasDiffs will return 'false'
     *
     * This method will recursively compare all the members of the object making sure that any object
     * members are CI's of the same or similar type. Since, the compare is restricted to the same 'type'
     * we don't have to handle widening or narrowing conversions here.
     */

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
	    // A pair already present in refMap returns an empty result instead of being compared
	    // again, which stops recursion on cyclic references.
	    if (refMap.get(this, o) != null)
	    {
	        return new ObjectCompareResults(this, o);
	    }

    	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
	    
        UserTaskRuntimeDataJdo obj;
      
        try
        {
            // When o is not of this type, only the superclass differences are returned.
            obj = (UserTaskRuntimeDataJdo) o;
        }
        catch (Exception e)
        {
            return results;
        }
        
        
	    // Null against a value counts as a difference; two nulls do not.
	    if ((jdoGetapplicationName_(this) != null) || (jdoGetapplicationName_(obj) != null))
        {
            if (jdoGetapplicationName_(this) == null)
            {
                results.addNestedResults("applicationName", new PrimitiveCompareResults(null, jdoGetapplicationName_(obj)));
            }
            else if (jdoGetapplicationName_(obj) == null)
            {
                results.addNestedResults("applicationName", new PrimitiveCompareResults(jdoGetapplicationName_(this), null));
            }
            else if (!jdoGetapplicationName_(this).equals(jdoGetapplicationName_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.provision.workflow.UserTaskRuntimeDataJdo - Diff = applicationName");        
                results.addNestedResults("applicationName", new PrimitiveCompareResults(jdoGetapplicationName_(this), jdoGetapplicationName_(obj)));
            }
        }
	    
	    		    
	    return results;
    }

    /**
     * Compare the current object with another object for a merge.
     *
     * @param  o - A CI of the same type
     * @return ObjectCompareResults interface. If no differences are found then getHasDiffs will return 'false'
     *
     * This method will recursively compare all the members of the object making sure that any object
     * members are CI's of the same or similar type. Since, the compare is restricted to the same 'type'
     * we don't have to handle widening or narrowing conversions here.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare the current object with another object for a merge.
     *
     * @param  o - A CI of the same type
     * @return ObjectCompareResults interface. If no differences are found then getHasDiffs will return 'false'
     *
     * This method will recursively compare all the members of the object making sure that any object
     * members are CI's of the same or similar type. Since, the compare is restricted to the same 'type'
     * we don't have to handle widening or narrowing conversions here.
     */

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
	    // Same rules as compareJdo: refMap stops repeat visits, other types get only the
	    // superclass result, and null against a value is a difference.
	    if (refMap.get(this, o) != null)
	    {
	        return new ObjectCompareResults(this, o);
	    }

    	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	    
        UserTaskRuntimeDataJdo obj;
      
        try
        {
            obj = (UserTaskRuntimeDataJdo) o;
        }
        catch (Exception e)
        {
            return results;
        }
        
        
	    if ((jdoGetapplicationName_(this) != null) || (jdoGetapplicationName_(obj) != null))
        {
            if (jdoGetapplicationName_(this) == null)
            {
                results.addNestedResults("applicationName", new PrimitiveCompareResults(null, jdoGetapplicationName_(obj)));
            }
            else if (jdoGetapplicationName_(obj) == null)
            {
                results.addNestedResults("applicationName", new PrimitiveCompareResults(jdoGetapplicationName_(this), null));
            }
            else if (!jdoGetapplicationName_(this).equals(jdoGetapplicationName_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.provision.workflow.UserTaskRuntimeDataJdo - Diff = applicationName");        
                results.addNestedResults("applicationName", new PrimitiveCompareResults(jdoGetapplicationName_(this), jdoGetapplicationName_(obj)));
            }
        }
	    
	    		    
	    return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches any stored row with this GUID whose version is not 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        
        BaseJdo jdoFound = runQuerySingle(
                    filter,
                    paramDecl,
                    paramList,
                    com.seldelor.topomgr.jdo.provision.workflow.UserTaskRuntimeDataJdo.class,
                    ctx.getPersistenceManager(),
                    true);
        
        if (jdoFound != null)
        {
            return true;
        }
        
        return false;
    }
    private static Class taskRuntimeDataJdoClass;
    static Class stringClass;
    static Class userTaskRuntimeDataJdoClass;
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static
    {
        // The inherited count is read from the superclass before registration, so the index
        // arithmetic in the field methods is fixed from class load onward.
        jdoInheritedFieldCount = TaskRuntimeDataJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (taskRuntimeDataJdoClass != null) ? taskRuntimeDataJdoClass  : (taskRuntimeDataJdoClass = loadClass("com.seldelor.topomgr.jdo.workflow.TaskRuntimeDataJdo"));
        jdoFieldNames = new String[] { "applicationName_" };
        jdoFieldTypes = new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) };
        jdoFieldFlags = new byte[] { 21 };
        // Registration passes an instance built with the no-arg constructor. JDOImplHelper can
        // then create instances through jdoNewInstance without reflection.
        JDOImplHelper.registerClass(userTaskRuntimeDataJdoClass != null ? userTaskRuntimeDataJdoClass : (userTaskRuntimeDataJdoClass = loadClass("com.seldelor.topomgr.jdo.provision.workflow.UserTaskRuntimeDataJdo")), jdoFieldNames, jdoFieldTypes,jdoFieldFlags, jdoPersistenceCapableSuperclass, new UserTaskRuntimeDataJdo());
    }

    private static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // A missing class becomes an Error, so the static initializer fails and the class
            // cannot load at all.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Used by the JDO runtime to build hollow instances. Key fields come from the object id, and
     * the remaining fields are loaded on access through the state manager.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        UserTaskRuntimeDataJdo result = new UserTaskRuntimeDataJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        UserTaskRuntimeDataJdo result = new UserTaskRuntimeDataJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // This must equal jdoInheritedFieldCount plus the length of jdoFieldNames. Adding a
        // persistent field means updating both, plus every switch below.
        return 1 + TaskRuntimeDataJdo.jdoGetManagedFieldCount();
    }

    /**
     * Indices from the state manager are absolute across the class chain, so the inherited count
     * is subtracted first. If TaskRuntimeDataJdo manages 12 fields, index 12 becomes local 0
     * (applicationName_), and indices 0 to 11 go to the superclass. Any other local index is
     * rejected.
     */
    public void jdoReplaceField(int index)
    {
        int i = index - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoReplaceField(index);
            return;
        }
        switch(i)
        {
        case 0:
            applicationName_ = (String)jdoStateManager.replacingStringField(this, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int fields[])
    {
        for(int i = 0; i < fields.length; i++)
            jdoReplaceField(fields[i]);

    }

    public void jdoProvideField(int index)
    {
        int i = index - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoProvideField(index);
            return;
        }
        switch(i)
        {
        case 0:
            jdoStateManager.providedStringField(this, index, applicationName_);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int fields[])
    {
        for(int i = 0; i < fields.length; i++)
            jdoProvideField(fields[i]);

    }

    protected void jdoCopyField(UserTaskRuntimeDataJdo sourceJdo, int index)
    {
        int i = index - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoCopyField(sourceJdo, index);
            return;
        }
        switch(i)
        {
        case 0:
            applicationName_ = sourceJdo.applicationName_;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Copying is allowed only between instances under the same non-null state manager. A mismatch
     * raises IllegalArgumentException, and a missing manager raises IllegalStateException.
     */
    public void jdoCopyFields(Object sourceObject, int fields[])
    {
        UserTaskRuntimeDataJdo source = (UserTaskRuntimeDataJdo)sourceObject;
        if(((UserTaskRuntimeDataJdo)source).jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fields.length; i++)
            jdoCopyField(source, fields[i]);

    }

    /**
     * The field is read directly when there are no flags or no state manager, as for a transient
     * instance. Otherwise the state manager fetches the value unless it reports the field as
     * already loaded.
     */
    public static final String jdoGetapplicationName_(UserTaskRuntimeDataJdo that)
    {
        if(that.jdoFlags <= 0)
            return that.applicationName_;
        if(that.jdoStateManager == null)
            return that.applicationName_;
        int i = jdoInheritedFieldCount + 0;
        if(that.jdoStateManager.isLoaded(that, i))
            return that.applicationName_;
        else
            return (String)that.jdoStateManager.getStringField(that, i, that.applicationName_);
    }

    /**
     * A managed instance writes through the state manager, which is given both the old and the new
     * value. A direct assignment would not be tracked for the store.
     */
    public static final void jdoSetapplicationName_(UserTaskRuntimeDataJdo that, String val)
    {
        if(that.jdoFlags == 0)
        {
            that.applicationName_ = val;
            return;
        }
        if(that.jdoStateManager == null)
        {
            that.applicationName_ = val;
            return;
        } else
        {
            that.jdoStateManager.setStringField(that, jdoInheritedFieldCount + 0, that.applicationName_, val);
            return;
        }
    }

    //  application attributes
    public String applicationName_;

    /**
     * Fixed so that instances serialized earlier still deserialize. Change it only if the
     * serialized form is meant to become incompatible.
     */
    private static final long serialVersionUID;
    static
    {
        serialVersionUID = -6427467277012749470L;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException
	{
    	// Runs before the default write so that managed fields are in memory when
    	// defaultWriteObject serializes them.
    	jdoPreSerialize();
    	stream.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {    	
    	stream.defaultReadObject();
    }
    
    
}
