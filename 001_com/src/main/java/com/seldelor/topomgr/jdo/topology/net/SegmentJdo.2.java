package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.Segment;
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
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of a network segment object. Covers building the attribute map,
 * generating display names, and persisting or looking up segment records.
 */
public class SegmentJdo extends BaseJdo implements Segment, PersistenceCapable 
{
    /* The logger */ 
    private static Logger log_;
    
    /**
     * get a map of all the attribute values of this SegmentJdo.
     * Optional attributes are included only when they are set.
     */
    @Override
    public Map getAllAttributes()
    {
        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put. An
        // optional attribute whose check throws is left out, and the error is logged.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        
        try
        {
            if (hasName())
            {
                m.put("name", getName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasL2Interfaces())
            {
                m.put("l2Interfaces", getL2Interfaces());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasLayer1Type())
            {
                m.put("layer1Type", new Integer(getLayer1Type()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasMTU())
            {
                m.put("MTU", new Integer(getMTU()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasRoles())
            {
                m.put("roles", getRoles());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasManagedSystemName())
            {
                m.put("managedSystemName", getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasObjectType())
            {
                m.put("objectType", getObjectType());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasDisplayName())
            {
                m.put("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasExtendedAttributes())
            {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFlag())
            {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try
        {
            if (hasDescription())
            {
                m.put("description", getDescription());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCmdbSource())
            {
                m.put("cmdbSource", getCmdbSource());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try
        {
            if (hasGuid())
            {
                m.put("guid", getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCDMSource())
            {
                m.put("CDMSource", getCDMSource());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasAdminState())
            {
                m.put("adminState", new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasSourceToken())
            {
                m.put("sourceToken", getSourceToken());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasContextIp())
            {
                m.put("contextIp", getContextIp());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasLabel())
            {
                m.put("label", getLabel());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasBidiFormat())
            {
                m.put("bidiFormat", getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        
        return m;
    } // end getAllAttributes

    /**
     * Uses name when it is non-empty, otherwise falls back through rule 0 (name again) and rule 1
     * (managedSystemName). Throws AttributeNotSetException when every rule gives an empty string.
     * The result passes through purifyString with 192.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        
        boolean disabled = false;
        
        disabled = false;
        if (hasName())
        {
            // Concatenation turns a null name into the text "null", so the emptiness test below
            // only catches an empty string.
            str = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }
        
        if (!attrNotSet && str!=null && !str.equals(""))
        {
            name = name + str;
        }
        else
        {
            log_.debug("attribute name not set");
            
            // fall back to the naming rules in priority order, starting with rule 0
            name = generateDisplayNameWithNamingRule0();
            if (name==null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException ( "DisplayName cannot " +
                                                     "be generated.");
            } 
        }
        return purifyString(name, 192);
    }
	
    /**
     * Returns name when it is set and non-empty, otherwise the result of rule 1.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if (hasName())
        {
            str = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled&&!disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if((disabled&&disabledExist) || attrNotSet ||
                str==null || str.equals(""))
        {
            log_.debug("attribute name not set or null value");
            
            // fall back to naming rule 1
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
            name = name + str;
        }
        return name;
    }
	
    /**
     * Last rule. Returns managedSystemName, or an empty string when it is unset or empty, which
     * makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if (hasManagedSystemName())
        {
            str = "" + getManagedSystemName();
        }
        else
        {
            attrNotSet = true;
        }
	
        if (disabled&&!disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if((disabled&&disabledExist) || attrNotSet ||
                str==null || str.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");
		
            // no further naming rule to fall back on
            log_.info("unexpected error: cannot generate displayName");
            return name;
        }
        else
        {
            name = name + str;
        }
        return name;
    }

    /**
     * Same as the three-argument form, but with a fresh source-token map that the caller never
     * sees.
     */
    public static SegmentJdo persistJdo
        ( Segment obj, TopologyActionContext ctx )
        throws AccessException, MissingKeyException, 
        GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.Segment, TopologyActionContext)");
        SegmentJdo returnValue = null;
        returnValue = persistJdo( obj, new java.util.HashMap(), ctx );
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.Segment, TopologyActionContext)");
        return returnValue;
    } 

    /**
     * Computes guids, merges duplicate masters when reconciliation merge is enabled, queues the
     * persist, applies updateMap to the store, then writes guid aliases. stknGuidMap receives
     * source token to guid entries.
     */
    public static SegmentJdo persistJdo
        ( Segment obj, Map stknGuidMap, TopologyActionContext ctx )
        throws AccessException, MissingKeyException, 
        GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.Segment, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
	JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // Any Throwable from guid computation, merging or correlation is only logged.
            // Persisting continues, with guidMap still null if the computation itself failed.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // Check for guidMasters.  Identify more than one master guid.
            if(props.getReconciliationEnhancementsEnabled()&&(props.getReconciliationMergeEnabled()))
            {
                List masterGuids = getGuidMasters(obj, guidMap);
            
                // Merging runs only when the naming results for this segment point at more than
                // one master guid.
                if (masterGuids != null && masterGuids.size() > 1)
                {
	            List masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Retrieve transient objects from DB
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // Eliminate the durable master from the transient list.
                    // The rest are merged into it.
                    masterJdos.remove(durableJdo);
                    // reorder guidList, putting the durable master object guid first
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList(); 
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing first keeps the durable guid from appearing twice. For example,
                    // [g2, g1, g3] with g1 durable becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // Merge all the objects
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i); 
                        if (transientJdo != null)
                        {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

	SegmentJdo jdo = persistJdo
            ( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
	// Queued updates are applied before guid aliases are written, so updateGuids runs after
	// updatePersistentStore has handled every change in updateMap.
	updatePersistentStore(updateMap, ctx, stknGuidMap);
        // Handle any GUIDs
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block. A failure to close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
                catch(Exception ex)
                {
                	log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.Segment, Map, TopologyActionContext)");
	return jdo;
    } 

    /**
     * This is the core persist step. It finds the stored object for this segment and queues every
     * change in updateMap; nothing is written here. It returns the SegmentJdo that findJdo
     * resolves afterwards, or null when none of that type is found.
     */
    public static SegmentJdo persistJdo
        ( Segment obj, List guidMap, TopologyActionContext ctx, 
          Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
        throws AccessException, MissingKeyException, 
        GuidExistsException
    {
    	/* for prioritization and tracking changes */
    	String attrPriosFromDb = null;
    	
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        SegmentJdo jdo;
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        if (existingJdo == null)
        {
            
            // A new record needs a top guid from the naming results. Without one, nothing is
            // queued and MissingKeyException is raised.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            jdo = new SegmentJdo(masterGuid, ctx);
    	    try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else 
                {      
                    // Objects without a source token are collected
                    // in a set stored under the empty key
                    if (stknGuidMap.containsKey(""))
                    {
                        // The empty key holds a Set of guids while every other key holds a single
                        // Guid, so readers of stknGuidMap must check the value type. A repeated
                        // source token overwrites the guid stored earlier.
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
    
            // The creation entry is queued before updateJdoByObj adds attribute updates for the
            // same object.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
	    log_.debug("Adding object " + jdo +" to updateMap with GUID " +masterGuid);  
            try 
            { 
                // attrPriosFromDb is still null here, since a new object has no stored priorities.
                jdo.updateJdoByObj
                ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );     
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }			
        else
        {
            // The no-op entry registers the stored object in updateMap even when no attribute ends
            // up changing.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // get the attrPrios from the existing jdo for prioritization purposes
            if (existingJdo!=null && existingJdo.hasAttrPrios()){
            	attrPriosFromDb = existingJdo.getAttrPrios();
            	if(attrPriosFromDb != null)
            	{
            	    log_.debug("Prioritization: attrPriosFromDb is: " +attrPriosFromDb);
            	}
            }
            // put into stknGuidMap as existng
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else 
                {      
                    // Objects without a source token are collected
                    // in a set stored under the empty key
                    if (stknGuidMap.containsKey(""))
                    {
                        // Same empty-key Set handling as for a new object. The set is changed in
                        // place and stored again under the same key.
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }   
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
    	    
            // If someone is re-adding object, make sure
            // deleted flag is set to false as the object
            // reappears.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, 
                              new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            /* 
             * If the new request has a higher priority than the priority that has 
             * been persisted most recently, this will become the priority of 
             * the object in the db and the object priority
             */
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
        	    
                // A lower number is the higher priority. With a stored priority of 5 and a request
                // priority of 3, the priority becomes 3; a request priority of 7 leaves it at 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Three cases follow. If the stored object is a SegmentJdo or a subclass, it is
            // updated in place. If it is a superclass of SegmentJdo, it is replaced by a
            // SegmentJdo with the same guid and pk. If the classes are unrelated, only an error is
            // logged and no update is queued for the segment.
            if (SegmentJdo.class.isAssignableFrom(existingJdo.getClass()))
            { 
                try
                {
                   
                    ((SegmentJdo)existingJdo).updateJdoByObj
                    ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
                // runId is refreshed only in the in-place branch, and only when it differs from
                // the run id of the current request.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(SegmentJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class " +existingJdo.getClass());
                // Morph
                try
                {
                    // The replacement keeps the stored guid and primary key so it takes over the
                    // same record. A missing guid ends the persist with MissingKeyException.
                    jdo = new SegmentJdo(existingJdo.getGuid(), ctx);
                    // populate the pk
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                
                // copy all data and guidResults
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                
                // updateJdo
                try
                {
                    jdo.updateJdoByObj
                    ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap , attrPriosFromDb );    
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                                                                           new Object[] { existingJdo.getGuid().toString(),
                                                                                          "SegmentJdo", 
                                                                                          existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        SegmentJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // This looks the object up again through updateMap, so the result includes an object
            // created or morphed above. In the unrelated-class case the lookup returns the stored
            // object, and the cast below fails.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn 
                = (SegmentJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                // If the found object has no guid, the AttributeNotSetException is logged and the
                // method goes on to return null instead of raising GuidExistsException.
                bjdo.getGuid();
                throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException ex2)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
            }
            catch (GuidExistsException ex2)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
                throw ex2;
            }
        }
	// A null result still goes back to the caller, after the diagnostic lookup and the error log.
	if (objToReturn == null || !(objToReturn instanceof SegmentJdo))
	  {
	    findJdoTest(obj,ctx,updateMap);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                                                                   new Object[] { 
                                                                       "SegmentJdo"
                                                                   }));
	  }
	return objToReturn;
    } 
	
    /**
     * Delegates to the Map form with the arguments reordered.
     */
    public static SegmentJdo persistJdo3
        ( Segment obj, TopologyActionContext ctx , Map stknGuidMap )
        throws AccessException, MissingKeyException, 
        GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.Segment, TopologyActionContext, Map");
        SegmentJdo returnValue = null;
        returnValue = persistJdo( obj, stknGuidMap, ctx );
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.Segment, TopologyActionContext, Map");
        return returnValue;
    }
    /**
     * Returns null when the segment carries no guid. Otherwise the guid is resolved through the
     * guid aliases.
     */
    public static BaseJdo getJdoByGuid
        ( Segment obj, TopologyActionContext ctx )
    {
        try
        {
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
            else
            {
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
     * Looks up the persisted object for the given segment by the master
     * GUID computed from its naming rules.
     */

    public static BaseJdo getJdo
        ( Segment obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Returns null when guid computation fails or no master exists yet. MissingKeyException is
        // raised only when the naming results give no top guid either.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                    ctx.getVersion());
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid=getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            return null;
        }
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    } 

    /**
     * Resolves an alias guid to its master for the context version before the lookup. Any
     * exception, or a missing master, yields null, and the connection is closed in every case.
     */
    public static BaseJdo getJdoByGuid
        ( Guid guid, TopologyActionContext ctx )
    {
        Connection conn = null;
        try
        {
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null)
            {
            	log_.debug(SegmentJdo.class.getName() + " not found : " +guid);
            	return null;
            }
            else
            {
                return getJdoByGuidInternal(master, ctx);
            }
        }
        catch (java.lang.Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
            try
            {
                conn.close();
            }
            catch(Exception ex)
            {
                log_.error("Unexpected error", ex);
            }
        }
    }
    
    /**
     * Matches stored SegmentJdo records by guid string and context version only. There is no alias
     * resolution here, so callers pass a master guid. Returns null when nothing matches or the
     * query fails.
     */
    protected static BaseJdo getJdoByGuidInternal
        ( Guid guid, TopologyActionContext ctx )
    {
        try
        {
            String filter
                = "guid_ == param1 && version_ == " + ctx.getVersion();
            // The guid is bound as param1, while the version is concatenated into the filter text.
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, 
                                                      SegmentJdo.class,
                                                      ctx.getPersistenceManager());
            if (result != null)
            {
                log_.debug(Segment.class.getName() + " found : " +guid);
                return result;
            }
            else 
            {
                log_.debug("Unexpected error - " +
                           SegmentJdo.class.getName()
                           + " not found - " + filter);
                return null;
            }
        }
        catch (java.lang.Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }	
}
