package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.ForwardsVia;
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
 * A JDO object to represent the ForwardsVia relationship
  * persistable/retrievable from JDO relationship  
 */
public class ForwardsViaJdo extends RelationshipJdo 
                          implements ForwardsVia, PersistenceCapable
	{ 
    private static Logger log_ = LogFactory.getLogger(ForwardsViaJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.ForwardsVia";    

public String getClassName()
    {
    return "com.seldelor.platform.model.topology.relation.ForwardsVia";
    }

public ForwardsViaJdo(Guid guid, TopologyActionContext ctx)
        {
                super();
        try
                {   
                if(guid == null)
                    {
                    // A null guid makes a new one from a unique id. The primary key combines the
                    // guid with the context version.
                    setGuid(constructGuid(IdGenerator.generateUniqueId()));
                    } 
                else
                    {
                    setGuid(guid);
                    }
                setPk(constructPk(getGuid(), ctx.getVersion()));
                setVersion(ctx.getVersion());
                setRunId(ctx.getRequestContext().getRunId());
                setPriority(ctx.getRequestContext().getPriority());
                setDeleted(false);
                // The creator is the session user name only for a regular user. Otherwise it is
                // "system", and the last modifier starts out equal to the creator.
                if(ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
                    {
                    setCreatedBy(ctx.getSessionContext().getUserName());
                    }
                else
                    {
                    setCreatedBy("system");
                    }
                setLastModifiedBy(getCreatedBy());            
                setLastModifiedTime(System.currentTimeMillis()); 
     	
     	
                setAttrPrioCache();
                } 
        catch(Exception ergs)
                {
                ergs.printStackTrace();
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ergs); 
                }
        }

public ForwardsViaJdo()
        {
		super();
    	setAttrPrioCache();
	    }
	 

public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
    PersistenceManager pm = ctx.getPersistenceManager();
    // The excludeSubclass flag is passed through unchanged, together with the context version.
    return getAll(ForwardsViaJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    

public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(ForwardsViaJdo.class, ctx.getVersion(),
                    ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
	 

public static void gcJdo(TopologyActionContext ctx)
    {
    gcJdo(ForwardsViaJdo.class, ctx.getVersion(), ctx);
    } 

/**
 * Get all the attributes of this JDO
 * 
 * @return Map of attributes
 */
public Map getAllAttributes()
    {
    Map attributes = super.getAllAttributes();
    
    return attributes;
    }    
    
/**
 * Generate a displayName for this JDO.
 * 
 * Note: this is only called if the displayName is not provided by the user
 * See getDisplayName()
 */
public String generateDisplayName() throws AttributeNotSetException
   {
   log_.debug("generateDisplayName() start");
   // initialization
   String name = ""; // this will be the displayName
   String str = "";
   boolean attrNotSet = false;
   log_.debug("temporary hack");
   boolean disabled = false;
   
   // inspect Naming Rule attributes
   {
   disabled = false;
   // check attribute this.type
   if (hasType())
      {
      str += this.getType();
      }
   else // this attribute has not set yet.
      {
      attrNotSet = true;
      }
   // validity check
   if (!attrNotSet && str != null && !str.equals(""))
      {
      // valid value
      name += str;
      }
   else 
      {
      // either attribute not set, or attribute has null value
      log_.debug("attribute type not set");
      // try using the another naming rule
      name = this.generateDisplayNameWithNamingRule0();
      if (name == null || name.equals(""))
         {
         // generateDisplayNameWithNamingRule0( ) fails to generate displayName
         // need to throw exception
         log_.debug("name is null or empty str.  throw AttributeNotSetException");
         throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
         }
      }
   }
   
   // return the displayName
   return purifyString(name, 192);
   }


private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
   {
   log_.debug("generateDisplayNameWithNamingRule0() start");
   // initialization
   String name = ""; // this will be the displayName
   String str = "";
   boolean attrNotSet = false;
   boolean disabled = false;
   boolean disabledExist = false;
     // disabled exist or not
   {
   disabled = false;
   // check attribute this.type
   if (hasType())
      {
      str += this.getType();
      }
   else // this attribute has not set yet.
      {
      attrNotSet = true;
      }
   // validity check
   if (disabled && !disabledExist)
      {
      // disabled and has never been used by auto generation of
      // displayName ==> acceptable
      log_.debug("attribute type is disabled and not set");
      }
   else if (disabled && disabledExist ||
            attrNotSet ||
            str == null || str.equals(""))
      {
      // attribute type not set or attribute has null value
      
      log_.debug("attribute type not set or null value");
      log_.info("unexpected error: cannot generate displayName");
      }
   else
      {
      // valid
      name += str;
      }
   }
  
   // inspect Naming Rule attributes
   {
   disabled = true;
   // check attribute this.source
   if (hasSource())
      {
      str = "" + this.getSource().getGuid();
      }
   else // this attribute has not set yet.
      {
      attrNotSet = true;
      }
   // validity check
   if (disabled && !disabledExist)
      {
      // disabled and has never been used by auto generation of
      // displayName ==> acceptable
      log_.debug("attribute source is disabled and not set");
      }
   else if (disabled && disabledExist ||
            attrNotSet ||
            str == null || str.equals(""))
      {
      // attribute source not set or attribute has null value
      
      log_.debug("attribute source not set or null value");
      log_.info("unexpected error: cannot generate displayName");
      }
   else
      {
      // valid
      name += ":" + str;
      }
   }
  
   // inspect Naming Rule attributes
   {
   disabled = true;
   // check attribute this.target
   if (hasTarget())
      {
      str = "" + this.getTarget().getGuid();
      }
   else // this attribute has not set yet.
      {
      attrNotSet = true;
      }
   // validity check
   if (disabled && !disabledExist)
      {
      // disabled and has never been used by auto generation of
      // displayName ==> acceptable
      log_.debug("attribute target is disabled and not set");
      }
   else if (disabled && disabledExist ||
            attrNotSet ||
            str == null || str.equals(""))
      {
      // attribute target not set or attribute has null value
      
      log_.debug("attribute target not set or null value");
      log_.info("unexpected error: cannot generate displayName");
      }
   else
      {
      // valid
      name += ":" + str;
      }
   }
  
   return name;
   }

/**
 * Persists a ForwardsVia in persistable/retrievable format
 * 
 * @param obj ForwardsVia object to persist
 * @param ctx Action Context for persist operation
 */
public static ForwardsViaJdo persistJdo(ForwardsVia obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ForwardsVia, TopologyActionContext)");
    ForwardsViaJdo returnValue = null;
    // A fresh source token map is used for this call, and it is not returned to the caller.
    returnValue = ForwardsViaJdo.persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ForwardsVia, TopologyActionContext)");
    return returnValue;
    }
    
/**
 * Persist a ForwardsVia in persistable/retrievable format.
 * 
 * @param obj ForwardsVia object to persist
 * @param stknGuidMap Mapping of source tokens to guid
 * @param ctx Action context for persist operation
 */
public static ForwardsViaJdo persistJdo(ForwardsVia obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ForwardsVia, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    try
       {
       guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    
       // A merge happens only when both reconciliation switches are on and the computed guids
       // point at more than one master.
       if (props.getReconciliationEnhancementsEnabled() &&
           props.getReconciliationMergeEnabled())
           {
           List masterGuids = getGuidMasters(obj, guidMap);
           if (masterGuids != null  && masterGuids.size() > 1)
                {
                // Find all of the master jdos and choose the one to persist
                ArrayList masterJdos = new ArrayList();
                int i;
                for (i=0; i<masterGuids.size(); i++)
                    {
                    Guid aMasterGuid = (Guid)masterGuids.get(i);

                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                // One master is chosen as the durable JDO and taken out of the list. The remaining
                // masters are merged into it below, and null entries are skipped.
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                if (durableJdo != null) {
                masterJdos.remove(durableJdo);
                
                // Merge the rest
                
                GuidResult gResult = getGuidResult(guidMap, obj);
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                // The durable guid is moved to index 0 of this object's guid list. Example: the
                // list [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                guids.remove(durableGuid);
                guids.add(0, durableGuid);
                for (i = 0; i < masterJdos.size(); i++)
                    {
                     BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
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
    catch (Throwable ex)
       {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);            
       throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
       }
   
    // Changes are collected in updateMap and written in a single step by updatePersistentStore.
    // The new HashSet tracks the CIs processed in this call tree.
    ForwardsViaJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);  
   
   
    updatePersistentStore(updateMap, ctx, stknGuidMap);
   
   
    // now if feature is active update the guid table to
    // reflect the changes put into the DB above
    log_.debug("Updating GUIDs");
    // The guid table is updated only after the store write, so that it reflects the rows written
    // above. The connection comes from the Kodo persistence manager and is closed in the finally
    // block whether updateGuids succeeds or fails. A failure to close is logged and not thrown.
    if (props.getTopomgrGuidAliasing())  
       {
       Connection conn = (Connection)(((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection());    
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
          catch (Exception ex)
             {
             log_.error("Unexpected error", ex);
             }
          }   
       }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ForwardsVia, Map, TopologyActionContext)");
    return jdo;
    }


/**
 * Persist a ForwardsVia in persistable/retrievable format.
 * If already in db update with incoming info
 * 
 * @param obj ForwardsVia object to persist
 * @param stknGuidMap Mapping of source tokens to guid
 * @param ctx Action context for persist operation
 */
public static ForwardsViaJdo persistJdo(ForwardsVia obj, List guidMap, TopologyActionContext ctx, Set processedObjs, 
                        JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
    String attrPriosFromDb = null;
    ForwardsViaJdo jdo = null;

    
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
   
   
    if(existingJdo == null)
        {                    
        //create a new jdo
        Guid masterGuid = getTopGuid(guidMap, obj);
        
        // A new JDO needs the top guid. Without one, the object cannot be keyed and
        // MissingKeyException is thrown.
        if (masterGuid == null)
            {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
            }
        jdo = new ForwardsViaJdo(masterGuid, ctx);

       
        // Set the source token
        try
          {
          if(obj.hasSourceToken())
            {
            // Values in stknGuidMap are a single Guid under each source token. Under the "" key
            // the value is a Set of Guids that collects every object without a source token.
            stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
          else 
            {
            // need to put a key that will not be a sourcetoken for the fallback approach that ensures all objects will have path-to-root
            if (stknGuidMap.containsKey(""))          
                {
              // The Set is updated in place. Removing it and putting it back leaves the map with
              // the same contents.
              Set s = (Set) stknGuidMap.get("");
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
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
            // Should never happen.
              
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        // The new JDO is registered in updateMap before updateJdoByObj runs. findJdo scans
        // updateMap.getJdos() before it goes to the database, so lookups made during the update
        // find this instance and do not create a second one for the same guid.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
        try
            {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
        catch(GuidExistsException ex)
            {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
            }
        }
    else
        {
        // An existing JDO is registered with a no-op update so that it is in updateMap.getJdos().
        // Later findJdo calls in this persist then resolve to this same instance.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        if (existingJdo != null)
            {
            if(existingJdo.hasAttrPrios())
                {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                    {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            } 
        // Map the sourcetoken
        try
          {
          if(obj.hasSourceToken())
            {
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
          else
            {
            // need to put a key that will not be a sourcetoken for the fallback approach that ensures all objects will have path-to-root
            if (stknGuidMap.containsKey(""))          
                {
              Set s = (Set) stknGuidMap.get("");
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
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
          {
          // Should never happen.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
        
        // A CI that is persisted again is always undeleted.
        if (existingJdo.getDeleted())
            {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
   
      
        // The priority only ever moves to a smaller number. A request with a larger or equal
        // priority value leaves the stored priority unchanged.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
                    
        // There are three cases. If the stored JDO is this class or a subclass, it is updated in
        // place. If it is a superclass, it is morphed into a new ForwardsViaJdo that keeps its
        // guid and pk. Any unrelated class only gets an error logged, and no update is queued for
        // it.
        if (ForwardsViaJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
            try
                {
                ((ForwardsViaJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
            catch(GuidExistsException ex)
                {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
                }
            
            // The run id is refreshed only on the in-place update path, after the incoming values
            // have been applied.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
        else if (existingJdo.getClass().isAssignableFrom(ForwardsViaJdo.class))
            {
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            
            try
                {
                // The morphed JDO takes over the existing guid and primary key, so the row
                // identity stays the same while the class changes. Fields are copied first, then
                // morphJdo runs, and the incoming values are applied last.
                jdo = new ForwardsViaJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
                }
            catch (AttributeNotSetException ex)
                {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

                // Should never happen.
                throw new MissingKeyException();    
                }
            
            existingJdo.copyJdo(jdo, updateMap);
            
            morphJdo(existingJdo, jdo, updateMap);
            
            try
                {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
            catch(GuidExistsException ex)
                {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
                }
            }
        else
            {
            try
                {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), 
                                                                    "ForwardsViaJdo", existingJdo.getClass().getName()}));
                }
            catch (AttributeNotSetException ex)
                {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

    ForwardsViaJdo objToReturn = null;
    BaseJdo bjdo = null;

    try
        {
        // After the updates, the object is looked up again, and updateMap is searched first. A
        // match that is not a ForwardsViaJdo raises ClassCastException, which is turned into a
        // GuidExistsException for the existing JDO.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (ForwardsViaJdo)bjdo;
        }
    catch(ClassCastException ex)
        {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        
        try
            {
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
        catch(AttributeNotSetException iex)
            {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
        catch(GuidExistsException iex)
            {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            // Returned object has a guid, throw this exception.
            throw iex;
            }
        }
   
    // A null result does not throw. findJdoTest is run for its logging, an error is logged, and
    // null is returned to the caller.
    if (objToReturn == null || !(objToReturn instanceof ForwardsViaJdo))
        {
        findJdoTest(obj, ctx, updateMap);

        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ForwardsViaJdo"}));
        }
   
    return objToReturn;
    }


/**
 * Make a
 * ForwardsVia object persistable/retrievable by 
 * persisting it in a persistable/retrievable format.
 * 
 * @param obj ForwardsVia object to persist
 * @param stknGuidMap Mapping of source tokens to guid
 * @param ctx Action context for persist operation
 */
public static ForwardsViaJdo persistJdo3(ForwardsVia obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.ForwardsVia, TopologyActionContext, Map");
    ForwardsViaJdo returnValue = null;
    // This delegates with the arguments reordered to match persistJdo(obj, stknGuidMap, ctx).
    returnValue = ForwardsViaJdo.persistJdo(obj, stknGuidMap,ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.ForwardsVia, TopologyActionContext, Map");
    return returnValue;
}

/**
 * Get a persistant object based on ForwardsVia guid
 */
public static BaseJdo getJdoByGuid(ForwardsVia obj, TopologyActionContext ctx)
    {
    try
        {
        // Without a guid the object cannot be found by guid, so null is returned.
        if (!obj.hasGuid() || obj.getGuid() == null)
            {
            // Can't be in the database without a guid
            return null;
            }
            
        return getJdoByGuid(obj.getGuid(), ctx);
        }
    catch(AttributeNotSetException ex)
        {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        // Return null.
        return null;
        }
    }

/**
 * Get a persistant object based on
 * the keys of a ForwardsVia object
 */
public static BaseJdo getJdo(ForwardsVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try
        {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
    catch(Throwable ex)
        {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        // We don't need to throw any exceptions here, just return and this will
        // cause an error down the line.
        return null;
        }
    
    // If there is no master guid but there is a top guid, the result is null and no exception is
    // thrown. MissingKeyException is raised only when neither guid exists.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    
    if (masterGuid == null)
        {
        if (getTopGuid(guidMap, obj) == null)
            {
            throw new MissingKeyException();
            }
        else
            {
            return null;
            }
        }
        
    try
        {
        return getJdoByGuidInternal(masterGuid, ctx);
        }
    catch(Throwable ex)
        {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        // We don't need to throw any exceptions here, just return and this will
        // cause an error down the line.
        return null;
        }
    }

public static BaseJdo findJdo(ForwardsVia obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null)
        {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
        }
        
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // JDOs already created or touched in this persist are checked before the database. A JDO whose
    // guid is unset is logged and skipped.
    Set updatedJdos = updateMap.getJdos();
Iterator iter = updatedJdos.iterator();
while(iter.hasNext())
{
BaseJdo j = (BaseJdo)iter.next();
try
{
if (j.getGuid().equals(guid))
{
log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

return j;
}
}
catch (AttributeNotSetException ex)
{
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") , ex);
}
continue;
}

    Guid masterGuid = getMasterGuid(guidMap, obj);
    
    if (masterGuid == null)
        {
        return null;
        }
    return getJdoByGuidInternal(masterGuid, ctx);
    }

/**
 * Derive the class of an object and find it in the DB.
 * 
 * @param obj Object in its original form
 * @param ctx ActionContext for the update.
 */
public static BaseJdo findJdo(ForwardsVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {                  
    BaseJdo jdo = null;
    boolean missingKey = false;

    // The type-specific search runs first, then the RelationshipJdo search. MissingKeyException is
    // rethrown, under this class name, only when both searches lack keys. If only the generic
    // search lacks keys, the result is null.
    try
        {
        jdo = findSpecificJdo(obj, ctx, updateMap);
     
        if (jdo != null)
            {
            return jdo;
            }
        }
    catch (MissingKeyException mkex)
        {
        missingKey = true;
        }
        
    
    jdo = null;
    try
        {
        jdo = com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.findJdo(obj, ctx, updateMap);
        }
    catch (MissingKeyException mkex)
        {
        // If the specific JDO also threw a missing key exception, rethrow the
        // specific instead of the super class exception
        if (missingKey)
            {
            throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
        
        return null;
        }
    return jdo;
    }

/**
 * Find an object specifically of this type.
 * 
 * @param obj Object in its original form.
 * @param ctx ActionContext for the update.
 * @return The persisted object or null
 */
public static BaseJdo findSpecificJdo(ForwardsVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
    Map objKeys = null;
    try
       {
       // Search the updateMap, if we find a jdo that .sameJdo as this obj then return it.
       Set updatedJdos = updateMap.getJdos();
       // The keys are computed once for the whole scan and cleared in the finally block, even when
       // a match returns early.
       objKeys = ForwardsViaJdo.getJdoKeys(obj, ctx, updateMap);
    
       Iterator iter = updatedJdos.iterator();
    
       while (iter.hasNext())
           {
           BaseJdo j = (BaseJdo) iter.next();
           if ((j instanceof ForwardsViaJdo) && ((ForwardsViaJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                      {
               return j;
               }
    
           continue;
           }
   
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            {
            return jdo;
            }
        if (jdo == null)
            {
            return null;
            }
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
 * Find an object specifically of this type.  Throw an exception if a missing
 * key error occurs
 * 
 * @param obj Object in its original form.
 * @param ctx ActionContext for the update.
 * @return The persisted object or null
 *
 * ONLY use for testing (this is expensive)
 */
public static BaseJdo findJdoTest(ForwardsVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {                
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    
    if (jdo != null)
        {
        return jdo; 
        }
    
    return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

/**
 * Test to find the JDO for this object.
 * 
 * ONLY DO THIS ONCE!!!
 * It's expensive (for testing)
 */
public static BaseJdo findSpecificJdoTest(ForwardsVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
    // Search the updateMap, if we find a jdo that .sameJdo as this obj then return it.
    Set updatedJdos = updateMap.getJdos();
    
    Iterator iter = updatedJdos.iterator();
    
    while (iter.hasNext())
        {
        BaseJdo j = (BaseJdo) iter.next();
        if ((j instanceof ForwardsVia) && ((ForwardsViaJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
            return j;
            }
    
        continue;
        }
   
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    
    if (jdo != null)
        {
        return jdo; 
        }
        
    if (jdo == null)
        {
        return null; 
        }
            
    return null;
    }

/**
 * Every key (type, target and source) must be present in objKeys and equal the latest value of
 * this JDO. findLatestValue prefers a pending value in updateMap over the stored field. A key
 * missing from objKeys counts as a mismatch.
 */
public boolean sameJdo(ForwardsVia obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
    boolean notSame = false;

        if(notSame == false)
            {
            if(objKeys.get("type") != null)
                {
                String objVal = (String)objKeys.get("type");
                String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
                
                if (!stringCompare(objVal, jdoVal))
                    {
                    notSame = true;
                    }
                }
            else
                {
                notSame = true;
                }
            }
        if(notSame == false)
            {
            if(objKeys.get("target") != null)
                {
                Guid objVal = (Guid)objKeys.get("target");
                // When this JDO's target is unset, the fallback value is null, so a non-null
                // incoming guid does not match.
                Guid defaultVal = null;
              
                try
                  {
                  defaultVal = this.getTarget().getGuid();
                  }
                catch (AttributeNotSetException ex)
                  {
                  }
                Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                
                if (!objVal.equals(jdoVal))
                    {
                    notSame = true;
                    }
                }
            else
                {
                notSame = true;
                }
            }
        if(notSame == false)
            {
            if(objKeys.get("source") != null)
                {
                Guid objVal = (Guid)objKeys.get("source");
                Guid defaultVal = null;
              
                try
                  {
                  defaultVal = this.getSource().getGuid();
                  }
                catch (AttributeNotSetException ex)
                  {
                  }
                Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                
                if (!objVal.equals(jdoVal))
                    {
                    notSame = true;
                    }
                }
            else
                {
                notSame = true;
                }
            }
        if (!notSame)
        {
        return true;
        }

    return false;
    }

/**
 * Determine if this JDO is actually the exact same JDO
 * as the incoming object (except for versions)
 * 
 * ONLY DO THIS ONCE!!!
 * It's expensive (for testing)
 */
public boolean sameJdoTest(ForwardsVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
    // Unlike sameJdo, an attribute that is absent on the incoming object is skipped here and is
    // not treated as a mismatch. Each mismatch is logged with a new Exception so the log carries a
    // stack trace.
    boolean notSame = false;

    if (!notSame) //Attr type
        {
        try
            {
            if (obj.hasType())
            	{
                String objVal = purifyString(obj.getType(),192);
                String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                    {
                    notSame = true;
                    
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.ForwardsVia", 
                            jdoVal, objVal}), new Exception());
                    }
            	}
            }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ForwardsVia", "type"}), new Exception());
            notSame = true;
            }
        }

   
    try //Relationship target
        {
        if(!notSame && obj.hasTarget())
            {
            Guid objVal = obj.getTarget().getGuid();
            Guid defaultVal = null;
          
            try
              {
              defaultVal = this.getTarget().getGuid();
              }
            catch (AttributeNotSetException ex)
              {
              }
            Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
    
            if (!objVal.equals(jdoVal))
                {
                notSame = true;
                
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.ForwardsVia", 
                        jdoVal, objVal}), new Exception());
                }
            }
        }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ForwardsVia", "target"}), new Exception());
      notSame = true;
      }

    try //Relationship source
      {
      if(!notSame && obj.hasSource())
        {
        Guid objVal = obj.getSource().getGuid();
        Guid defaultVal = null;
      
        try
          {
          defaultVal = this.getSource().getGuid();
          }
        catch (AttributeNotSetException ex)
          {
          }
        Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);

        if (!objVal.equals(jdoVal))
          {
          notSame = true;
          
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.ForwardsVia", 
                  jdoVal, objVal}), new Exception());
          }
        }
      }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ForwardsVia", "source"}), new Exception());
      notSame = true;
      }

    if (!notSame)
        {
        return true;
        }
    
    return false;
    }


/**
 * Only attributes that are set on the object become keys. Type is passed through purifyString with
 * the same arguments used in sameJdoTest, so the two comparisons see the same string.
 */
public static Map getJdoKeys(ForwardsVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
    Map keys = new HashMap(13);
    try
        {
        if(obj.hasType())
            {
            keys.put("type", purifyString(obj.getType(),192));
            }
        }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ForwardsVia", "type"}), new Exception());
        }

    try
        {
        if(obj.hasTarget())
            {
            keys.put("target", obj.getTarget().getGuid());
            }
        }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ForwardsVia", "target"}), new Exception());
        }

    try
        {
        if(obj.hasSource())
            {
            keys.put("source", obj.getSource().getGuid());
            }
        }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.ForwardsVia", "source"}), new Exception());
        }
        
    return keys;
}

/**
 * Only the fields of the two JDOs are compared, and pending updates in updateMap are ignored. Any
 * null or unset type, target or source makes the pair not similar.
 */
public boolean similarJdo(ForwardsViaJdo obj)
    {
    if(obj == null)
        {
        return false;
        }
        
    boolean notSimilar = false;
    
    if(notSimilar == false)
        {
        if(jdoGettype_(this) == null ||
           jdoGettype_(obj) == null)
            {
            notSimilar = true;    
            }
        else if (!jdoGettype_(this).equals(jdoGettype_(obj)))
            {
            notSimilar = true;
            }
        }
    if(notSimilar == false)
        {
        try
            {
            if(jdoGettarget_(this) == null ||
               jdoGettarget_(obj) == null)
                {
                notSimilar = true;    
                }
            else if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid()))
                {
                notSimilar = true;
                }
            }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
            notSimilar = true;
            }
        }
    if(notSimilar == false)
        {
        try
            {
            if(jdoGetsource_(this) == null ||
               jdoGetsource_(obj) == null)
                {
                notSimilar = true;    
                }
            else if (!this.getSource().getGuid().equals(obj.getSource().getGuid()))
                {
                notSimilar = true;
                }
            }
        catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
            notSimilar = true;
            }
        }
    
    if(notSimilar == false)
        {
        return true;
        }
    
    return false;
    }

public void updateJdoByObj(ForwardsVia obj, List guidMap, TopologyActionContext ctx, Set processedObjs, 
                                JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDbIn)
    throws MissingKeyException, GuidExistsException
    { 
    updateMap.getAttrsThatWereSet();    
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME); 
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    String attrPriosFromDb = attrPriosFromDbIn;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    // If apc_ is null, the data source id keeps its initial value and the map of data sources in
    // the database stays empty.
    if(apc_ != null)
        {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDbIn);
        }
    
    // A CI that is already in processedObjs is not updated again within the same call tree.
    if(processedObjs.contains(obj)) 
        {
        return;
        }
    
    try
        {   
        //
        // Determine the BidiFormat: the format already on this JDO is taken first,
        // then the incoming CI's flag, then the request context.
        //
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;
        
        //            
        // BiDiHandling - look at and possibly handle this CI's BidiFormat
        //        
        if (hasBidiFormat())
            {
            bidiFormat = getBidiFormat();
            }
                
        if (obj.hasBidiFlag())
            {
            int bidiFlag = obj.getBidiFlag();

            // Flag 2 uses the CI's own format and flag 1 auto-detects one. Flags 3 and 4 assign no
            // format. Each of these flags stops the lookup before the request context is
            // consulted.
            if (bidiFlag == 2)      // if processing "user defined format", attempt to use the configured format
            {      
                endLookup = true;
            
                if (bidiFormat == null &&
                    obj.hasBidiFormat()) 
                    {           
                    bidiFormat = obj.getBidiFormat();
                    }
            } 
            else if (bidiFlag == 1)        // if processing "autodetect", just call the autodetect routine
            {                
                endLookup = true;

                if (bidiFormat == null)                 
                    {
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
            }
            else if (bidiFlag == 3)         // assign no format
            {
                endLookup = true;
                bidiTransform = false;
            }
            else if (bidiFlag == 4) // assign no format
            {
                endLookup = true;
                bidiTransform = false;
            }
        }
            
        // With no flag, or any other flag value, the request context supplies the format. A null
        // context format disables the transform.
        if (!endLookup)
            {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();     // request context format

            if (ctxBidiFormat == null)      // bidi not enabled -- set transform flag to off
                {
                bidiTransform = false;
                }
            else if (bidiFormat == null)    // if no format yet, use the context format
                {
                bidiFormat = ctxBidiFormat;
                }
            }
        //
        // only a verified format is kept on the incoming CI
        //
        if (bidiFormat != null &&
            BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
            obj.setBidiFormat(bidiFormat);    
            } 
        else
            {
            obj.setBidiFormat(null);
            }
           
        //
        // BiDiHandling - end
        //
        
        log_.debug("Prioritization: updateJdoByObj calling super update.");
        super.updateJdoByObj(obj, guidMap ,ctx, processedObjs, 
                                updateMap, stknGuidMap, attrPriosFromDb);       
        }
    catch(Exception ex)
        {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        // Only MissingKeyException and GuidExistsException pass through unchanged. Every other
        // exception becomes a MissingKeyException.
        if (ex instanceof MissingKeyException)
            {
            throw (MissingKeyException)ex;
            }
        else if (ex instanceof GuidExistsException)
            {
            throw (GuidExistsException)ex;
            }
        else
            {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
    super.copyJdo(copyToJdo, updateMap);
        
    // The superclass copy has already run at this point, so a target of another class still
    // receives the inherited fields.
    if (!(copyToJdo instanceof ForwardsViaJdo))
        {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
        }
        
    ForwardsViaJdo jdo = (ForwardsViaJdo)copyToJdo;

    }


public void removeJdoRefs(TopologyActionContext ctx)
    {
    super.removeJdoRefs(ctx);
    }

public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws com.seldelor.platform.model.AttributeNotSetException
    {
    super.removeJdoRefs(ctx, removedGuidSet);
    }

public void deleteJdoRefs(TopologyActionContext ctx)
    {
    super.deleteJdoRefs(ctx);
    }

public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet)
    throws com.seldelor.platform.model.AttributeNotSetException
    {
    super.deleteJdoRefs(ctx, deletedGuidSet);
    }

/**
 * Sets deleted to false
 * 
 * No updates to relationships are necessary.
 */
public void restoreJdo(TopologyActionContext ctx)
    {
    // Only the deleted flag changes. Relationships are left as they are.
    this.undelete();
    }

/**
* Compare a ForwardsViaJdo with this one for equality.
*/
public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

/**
 * Compare two BaseJdos for equality.
 *
 * @param refMap  pairs of objects already compared
 */
public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
   ObjectCompareResults results;
   
   // A pair that is already in refMap gets a fresh result and is not compared again. This stops
   // references that lead back to the same pair from being compared repeatedly.
   if(refMap.get(this, o) != null)
       return new ObjectCompareResults(this, o);
   
   results = super.compareJdo(o, includeDynamic, includeDeep, refMap); 

   try
      {
      ForwardsViaJdo obj = (ForwardsViaJdo)o;
      }
   catch(Exception ex)
      {
      }
   
   return results;
   }

/**
* Compare a ForwardsViaJdo with this one for equality.
*/
public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
/**
 * Compare two BaseJdos for equality, for merging.
 *
 * @param refMap  pairs of objects already compared
 */
public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
   ObjectCompareResults results;
   
   // A pair that is already in refMap gets a fresh result and is not compared again.
   if(refMap.get(this, o) != null)
       return new ObjectCompareResults(this, o);

   results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap); 

   try
      {
      ForwardsViaJdo obj = (ForwardsViaJdo)o;
      }
   catch(Exception ex)
      {
      }
   
    
   return results;
   
   }

public boolean versionedJdoExists(TopologyActionContext ctx)
    {
    // This matches any row with the same guid and a non-zero version. Rows with version 0 never
    // count.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));
    
    return runQuerySingle(filter, paramDecl, paramList, ForwardsViaJdo.class, ctx.getPersistenceManager(), true) != null;
    }

/******************************************************************************

 JDO Implementation Section.
 
 This section is code generated to manage persistence issues.

 ******************************************************************************/

/**
 * Method will be called by Kodo JDO to load a class.
 *
 * @param className name of class.
 * @return class.
 */
static Class classForName(String className) 
    {
    try
        {
        return java.lang.Class.forName(className);
        }
    catch (ClassNotFoundException e)
        {
        // A static initializer cannot throw a checked exception, so a missing class is rethrown as
        // NoClassDefFoundError.
        throw new NoClassDefFoundError(e.getMessage());
        }
    }

/**
 * Method will be called by Kodo JDO to create a new instance
 * of this persistable class.
 *
 * @param jdoStateManager ptr to JDO State Manager.
 * @param o key of object.
 * @return new persistable instance.
 */
public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) 
    {
    ForwardsViaJdo jdo = new ForwardsViaJdo();
    jdo.jdoStateManager = jdoStateManager;
    // LOAD_REQUIRED marks the instance so that its fields are fetched through the state manager
    // before they are used.
    jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    jdo.jdoCopyKeyFieldsFromObjectId(o);
    return jdo;
    }

/**
 * Method will be called by Kodo JDO to create a new instance
 * of this persistable class.
 *
 * @param jdoStateManager ptr to JDO State Manager.
 * @return new persistable instance.
 */
public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) 
    {
    ForwardsViaJdo jdo = new ForwardsViaJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    return jdo;
    }

//
// Initialize the hierarchy.
//

static Class   forwardsViaJdoClass;
static Class   relationshipJdoClass;

/**
 * Static initializers run in textual order. The inherited count, the superclass and the empty
 * field arrays are therefore set before the static block below registers the class.
 */
private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
/**
 * The class object is resolved once and cached in relationshipJdoClass.
 */
private static Class jdoPersistenceCapableSuperclass =
    relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

private static String[] jdoFieldNames =
    {
    };

private static Class[] jdoFieldTypes =
    {
    };

private static byte[] jdoFieldFlags =
    {
    };

//
// Inform FCO Manager that we can persist.
//
static
    {
    // The class is registered with JDOImplHelper using empty field arrays, because it adds no
    // persistent fields of its own. The instance passed here is the one whose jdoNewInstance
    // creates further instances.
    JDOImplHelper.registerClass(forwardsViaJdoClass != null ? forwardsViaJdoClass : (forwardsViaJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.ForwardsViaJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        new ForwardsViaJdo());
    }
private static final long serialVersionUID = 854111730522236078L;







/**
 * Method will be called by Kodo JDO to get the number
 * of persistent fields in this class.
 *
 * @return number of managed fields.
 */
protected static int jdoGetManagedFieldCount()
    {
    return 0
           + RelationshipJdo.jdoGetManagedFieldCount();
    }

/**
 * Method will be called by Kodo JDO to replace an
 * individual field by asking the state manager for a value.
 *
 * @param fieldNumber field to be loaded.
 */
public void jdoReplaceField(int fieldNumber)
    {
    // Field numbers below jdoInheritedFieldCount belong to RelationshipJdo and are delegated to
    // it. This class declares no managed fields, so any higher number is rejected. For example, if
    // RelationshipJdo manages 20 fields, numbers 0 to 19 are delegated and 20 throws.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
        {
        super.jdoReplaceField(fieldNumber);
        return;
        }
    throw new IllegalArgumentException();
    }

/**
 * Method will be called by Kodo JDO to replace the set of
 * fields by asking the state manager for values.
 *
 * @param fieldNumbers array of fields to retrieve.
 */
public void jdoReplaceFields(int[] fieldNumbers)
    {
    for (int i = 0; i < fieldNumbers.length; i++)
        jdoReplaceField(fieldNumbers[i]);
    }

/**
 * Method will be called by Kodo JDO to provide an individual
 * field's value to the state manager.
 *
 * @param fieldNumber field to be provided.
 */
public void jdoProvideField(int fieldNumber)
    {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
        {
        super.jdoProvideField(fieldNumber);
        return;
        }
    throw new IllegalArgumentException();
    }

/**
 * Method will be called by Kodo JDO to provide the set of
 * fields' values to the state manager.
 *
 * @param fieldNumbers array of fields to provide.
 */
public void jdoProvideFields(int[] fieldNumbers)
    {
    for (int i = 0; i < fieldNumbers.length; i++)
        jdoProvideField(fieldNumbers[i]);
    }

/**
 * Method will be called by Kodo JDO to copy a field from
 * one instance to another by a state manager.
 *
 * @param fieldNumber field number to copy to this persistable instance.
 */
protected void jdoCopyField(ForwardsViaJdo jdo, int fieldNumber)
    {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
        {
        super.jdoCopyField(jdo, fieldNumber);
        return;
        }
    throw new IllegalArgumentException();
    }

/**
 * Method will be called by Kodo JDO to copy fields from
 * one instance to another by a state manager.
 *
 * @param o object to copy from.
 * @param fieldNumbers numbers of fields to copy to this persistable instance.
 */
public void jdoCopyFields(Object o, int[] fieldNumbers)
    {
    ForwardsViaJdo jdo = (ForwardsViaJdo)o;
    // Fields can only be copied between instances that are managed by the same, non-null state
    // manager.
    if (jdo.jdoStateManager != jdoStateManager)
        throw new IllegalArgumentException();
    if (jdoStateManager == null)
        throw new IllegalStateException();

    for (int i = 0; i < fieldNumbers.length; i++)
        jdoCopyField(jdo, fieldNumbers[i]);
    }

/**
 * Method will be called by Java object stream to serialize class.
 *
 * @param out object stream to serialize to.
 */
private void writeObject(ObjectOutputStream out) throws IOException
    {
    // jdoPreSerialize runs before the default field write, giving the JDO layer a chance to
    // prepare persistent state for serialization.
    jdoPreSerialize();
    out.defaultWriteObject();
    }

/**
 * Method will be called by Java object stream to deserialize class.
 *
 * @param in object stream to deserialize from.
 */
private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
    in.defaultReadObject();
    }
}
