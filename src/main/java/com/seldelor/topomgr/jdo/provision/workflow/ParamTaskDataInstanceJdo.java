/*
 * Stores and looks up task-data parameter instance records through JDO, adding one string
 * attribute, objectId, to what ParamTaskDataJdo already holds. The public persistJdo entry works
 * out candidate GUIDs with the naming utility and, when enabled, merges several matching master
 * records into one durable record. It then walks the object, parent first, and queues every insert
 * or attribute change in a JdoUpdateMap; updatePersistentStore applies them all at once. Lookups
 * check the pending update map first, then the store by master GUID, and then fall back to the
 * superclass lookup. The static initializer registers field metadata with JDOImplHelper, and the
 * jdo* methods send objectId_ reads and writes through the state manager whenever one is attached.
 */
package com.seldelor.topomgr.jdo.provision.workflow;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.workflow.TaskDataJdo;
import com.seldelor.topomgr.jdo.workflow.TaskJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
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

public class ParamTaskDataInstanceJdo extends ParamTaskDataJdo implements PersistenceCapable, ParamTaskDataInstance
{
    private static final long serialVersionUID = 7313498397765323953L;
    private static Logger log_ = LogFactory.getLogger(ParamTaskDataInstanceJdo.class);

    /**
     * Returned by getClassName and appended to the update map's class-name list in updateJdoByObj,
     * so prioritization checks include this class alongside its superclasses.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance";

    /**
     * Builds a record that is not yet stored. A null guid gets a freshly generated one, and the
     * primary key is built from the guid plus the context version, so one guid in two versions
     * gives two different keys. Run id and priority come from the request context. A missing or
     * non-regular session is recorded as "system". Any exception is logged and swallowed, so the
     * caller can receive a partly initialised object.
     */
    public ParamTaskDataInstanceJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            if (guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else
            {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else
            {
                setCreatedBy("system");
            }
            // Creator and last modifier start out equal, and the modification time is wall-clock
            // milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    @Override
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Used by the static initializer as the registration prototype and by jdoNewInstance when the
     * persistence layer builds instances. Neither GUID nor key is set here.
     */
    public ParamTaskDataInstanceJdo()
    {
        super();
        setAttrPrioCache();
    }

    /**
     * Turns the stored string back into a Guid. An absent value and a string that does not parse
     * both end as AttributeNotSetException; a parse failure first logs the raw value.
     */
    public Guid getObjectId() throws AttributeNotSetException
    {
        if (jdoGetobjectId_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        try
        {
            return (new Guid(jdoGetobjectId_(this)));
        } 
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetobjectId_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Stores the string form through the tracked setter, so a managed instance records the change.
     * A null guid fails with NullPointerException at toString.
     */
    public void setObjectId(Guid guid)
    {
        jdoSetobjectId_(this, guid.toString());
    }

    /**
     * Tests for presence only. A stored string that does not parse still counts, so getObjectId
     * can still throw after this returns true.
     */
    public boolean hasObjectId()
    {
        return (jdoGetobjectId_(this) != null);
    }

    /**
     * Delegates to the inherited typed query for this class at the context's version;
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ParamTaskDataInstanceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same query as getAll, further limited to the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ParamTaskDataInstanceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collection for this class at the context's version is handed to the inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(ParamTaskDataInstanceJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Adds objectId to the superclass attribute map only when present, stored as a Guid rather
     * than the raw string. A parse failure is logged and the map comes back without objectId.
     */
    public Map getAllAttributes()
    {
        Map attributes = super.getAllAttributes();
        try
        {
            if (hasObjectId())
            {
                attributes.put("objectId", getObjectId());
            }
        } 
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return attributes;
    }

    /**
     * The display name is taken from the parent's display name alone. With no parent, or an empty
     * parent name, generateDisplayNameWithNamingRule0 is tried, and an empty result from it raises
     * AttributeNotSetException. The result goes through purifyString with a length argument of
     * 192.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String parentDisplayName = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasParent())
        {
            parentDisplayName = "" + ((BaseJdo)
            getParent()).generateDisplayName();
        } else
        {
            attrNotSet = true;
        }

        // Example: with no parent, attrNotSet is true, the fallback runs, finds the same missing
        // parent and returns "", so the exception is thrown.
        if (attrNotSet || (parentDisplayName == null)|| (parentDisplayName.equals("")))
        {
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else
        {
            name += parentDisplayName;
        }

        return purifyString(name, 192);
    }

    /**
     * Applies the same parent-based rule as generateDisplayName but returns an empty string
     * instead of throwing when no parent name is available. It only logs that the name cannot be
     * built.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String parentDisplayName = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent())
        {
            parentDisplayName = "" + ((BaseJdo)
            getParent()).generateDisplayName();
        } else
        {
            attrNotSet = true;
        }

        if (disabled && (!disabledExist))
        {
            log_.debug("attribute parent is disabled and not set");
        }
        else if (disabled && disabledExist || (attrNotSet)|| (parentDisplayName == null) || (parentDisplayName.equals("")))
        {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else
        { 
            name += parentDisplayName;
        }

        return name;
    }

    /**
     * Convenience entry that starts with an empty source-token map, which the callee fills.
     */
    public static ParamTaskDataInstanceJdo persistJdo(ParamTaskDataInstance obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance, TopologyActionContext)");
        ParamTaskDataInstanceJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist. It computes GUID candidates for obj and its dependencies, merges
     * duplicate masters if configured, and runs the recursive persist into a fresh JdoUpdateMap.
     * It then flushes that map and, with aliasing on, rewrites GUIDs over the store's JDBC
     * connection. Any failure while computing GUIDs surfaces as MissingKeyException.
     */
    public static ParamTaskDataInstanceJdo persistJdo(ParamTaskDataInstance obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // The capacity of 13 is only a sizing hint; dependencyMap is filled by computeGuidResults.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
           guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
           // Merging happens only when both reconciliation flags are on and more than one stored
           // master matches obj's GUIDs. With zero or one master, the GUID list is left as
           // computed.
           if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
           {
           List masterGuids = getGuidMasters(obj,guidMap);
           if(masterGuids!=null && masterGuids.size() > 1)
           {
              ArrayList masterJdos = new ArrayList();
              for(int i=0; i<masterGuids.size(); i++)
              {
                 Guid aMasterGuid = (Guid) masterGuids.get(i);
                 // Entries are added by index so masterJdos lines up with masterGuids; the merge
                 // loop below skips null entries.
                 masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
              }

              // If no durable master is chosen, nothing is merged and the GUID order stays
              // unchanged.
              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
              if(durableJdo != null) {
              // After removal, masterJdos holds only the records to fold in. Example: masters [A,
              // B, C] with B durable leave [A, C], and each is merged into B.
              masterJdos.remove(durableJdo);
              // Move the durable master's GUID to the front of the GUID list
              GuidResult gResult = getGuidResult(guidMap,obj);
              List guids = gResult.getGuidList();
              Guid durableGuid = durableJdo.getGuid();
              // Removing before inserting keeps the durable GUID in the list exactly once, at
              // index 0.
              guids.remove(durableGuid);
              guids.add(0,durableGuid);
              for(int i=0; i < masterJdos.size(); i++)
              {
                 BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                 if(transientJdo != null)
                 {
                    // Merge changes go into the same updateMap that the recursive persist uses and
                    // that is flushed later, so they are committed together with obj's own
                    // updates.
                    MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
                 }
              }
              
              }
           }
           }
           // correlateGuids runs before persisting and updateGuids after the flush; both are
           // controlled by the same aliasing property.
           if (props.getTopomgrGuidAliasing())
           {
              correlateGuids(guidMap, ctx.getVersion());
           }
        } catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // processedObjs starts empty on each top-level call and collects objects already applied
        // during the recursion.
        ParamTaskDataInstanceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing is written to the store before this line; every earlier step only queued
        // updates.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            PersistenceManager pm = ctx.getPersistenceManager();
            // The cast requires the context's persistence manager to be the vendor implementation.
            // The connection is closed in finally, and a failure to close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)pm).getConnection();

            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                } catch (Exception ex)
                {
                    log_.error ("Unexpected error",ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Recursive core. The parent is persisted first so its record exists or is queued. This
     * object's record is then sought among pending updates and the store. No match builds a new
     * record on the top GUID and queues an insert. A match of this class is updated in place, and
     * a match of a superclass is copied into a new instance of this class. Any other class is only
     * logged. Finally the record is looked up again and returned.
     */
    public static ParamTaskDataInstanceJdo persistJdo(ParamTaskDataInstance obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;

        try
        {
            // An unset parent attribute is logged and ignored, but GuidExistsException from the
            // parent is rethrown.
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } 
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } 
        catch (GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // Example: when obj yields no usable key, getTopGuid returns null and the call fails
            // with MissingKeyException before anything is queued.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            
            ParamTaskDataInstanceJdo jdo = new ParamTaskDataInstanceJdo(masterGuid, ctx);
            
            // Populate stknGuidMap
            try
            {
               // A source token maps to a single GUID, and a later object with the same token
               // replaces it. Objects without a token share the "" key, whose value is a Set of
               // GUIDs. Example: token-less objects with G1 then G2 leave "" mapped to {G1, G2}.
               if(obj.hasSourceToken())
               {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
               } else { // use Generic String stoken
                           
                       if(stknGuidMap.containsKey(""))
                       {
                          Set guidSet = (Set) stknGuidMap.get("");
                          guidSet.add(masterGuid);
                          // The Set was already changed in place; removing and putting stores the
                          // same Set again under "".
                          stknGuidMap.remove("");
                          stknGuidMap.put("", guidSet);  
                       } else {
                           Set guidSet = new HashSet();
                           guidSet.add(masterGuid);
                           stknGuidMap.put("", guidSet);
                             
                       }
    
               }
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The insert is queued before updateJdoByObj so lookups made during the recursion find
            // the new record in updateMap by its GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
                // For a new record attrPriosFromDb is still null, so prioritization starts with no
                // stored data-source information.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } 
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } 
        else
        {
            // A no-op entry registers the record in this batch, so later scans of
            // updateMap.getJdos() find it by GUID.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                // The stored attribute priorities are passed to updateJdoByObj, which parses them
                // to compare incoming data sources against existing ones.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            // Populate stknGuidMap
            try
            {
               if(obj.hasSourceToken())
               {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                    
               } else { // use Generic String stoken
                      
                      if(stknGuidMap.containsKey(""))
                      {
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
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
           
            
            
            // A soft-deleted match is brought back by queuing deleted = false.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only moves to smaller numbers. Example: stored 5 and request 3 queues 3;
            // request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The record's class is this class or a subclass of it, so it can be updated in place.
            if (ParamTaskDataInstanceJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((ParamTaskDataInstanceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
                // The run id is refreshed only after the attribute update finished without
                // GuidExistsException.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(ParamTaskDataInstanceJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ParamTaskDataInstanceJdo jdo;
                try
                {
                    // The constructor builds a key from the GUID and the current version; setPk
                    // then replaces it with the stored record's key.
                    jdo = new ParamTaskDataInstanceJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } 
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // copyJdo moves the stored values, objectId included, onto the new instance before
                // morphJdo and the incoming update run on it.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            } else
            {
                try
                {
                    // A record of an unrelated class already holds this GUID. It is only logged;
                    // the no-op, revival and priority entries queued above remain.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "ParamTaskDataInstanceJdo", existingJdo.getClass().getName()}));
                } 
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        ParamTaskDataInstanceJdo objToReturn = null;
        BaseJdo bjdo = null;        
        try
        {
           // The record is resolved again by GUID, so the returned object is the one now
           // registered in updateMap.
           bjdo = findJdo(obj, guidMap, ctx, updateMap);
           objToReturn = (ParamTaskDataInstanceJdo) bjdo;
        } catch (ClassCastException ex)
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
                throw iex;
            }
        }

        // A null result is still returned. findJdoTest runs here only for the diagnostics it logs.
        if (objToReturn == null || !(objToReturn instanceof ParamTaskDataInstanceJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"ParamTaskDataInstanceJdo"}));
        }

        return objToReturn;
    }

    /**
     * Same as the Map-then-context overload of persistJdo, with the parameters in a different
     * order.
     */
    public static ParamTaskDataInstanceJdo persistJdo3(ParamTaskDataInstance obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance, TopologyActionContext, Map");
        ParamTaskDataInstanceJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Direct store lookup by obj's own GUID. Returns null when obj has no GUID or reading it
     * fails.
     */
    public static BaseJdo getJdoByGuid(ParamTaskDataInstance obj, TopologyActionContext ctx)
    {
        try
        {
            if (!(obj.hasGuid() && obj.getGuid() != null))
            {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } 
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Finds obj's stored record by master GUID without scanning pending updates. Returns null when
     * GUIDs cannot be computed, when a top GUID exists but no master, or when the lookup throws.
     * Throws MissingKeyException only when neither GUID can be derived.
     */
    public static BaseJdo getJdo(ParamTaskDataInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }  catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            Guid g = getTopGuid(guidMap, obj);
            if (g == null)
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
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * Looks up by top GUID: first any pending record in updateMap with that GUID, then the stored
     * record under the master GUID. The top GUID must exist, while a missing master GUID just
     * gives null.
     */
    public static BaseJdo findJdo(ParamTaskDataInstance obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                // A pending record with an unset GUID is logged and skipped rather than ending the
                // scan.
                if (!j.getGuid().equals(guid))
                {
                    continue;
                }
                
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;

            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }
        
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Key-based lookup for callers without a GUID list: first this class's parent-key match, then
     * the superclass lookup. MissingKeyException is thrown only when both levels raise it; if only
     * one does, the other's result, possibly null, is returned.
     */
    public static BaseJdo findJdo(ParamTaskDataInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }  catch (MissingKeyException mkex)
        {
            missingKey = true;

        }
        try
        {
            return ParamTaskDataJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance");
            }
            return null;
        }
    }

    /**
     * Builds the key map once, scans pending records of this class for a parent-key match, then
     * falls back to getJdo. The key map is cleared in finally whatever the outcome.
     */
    public static BaseJdo findSpecificJdo(ParamTaskDataInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
            {
                BaseJdo j = (BaseJdo) iter.next();
                if (!(j instanceof ParamTaskDataInstanceJdo && ((ParamTaskDataInstanceJdo) j).sameJdo(obj, objKeys, ctx, updateMap)))
                {
                    continue;
                }
                return j;
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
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

    /**
     * Same search order as the three-argument findJdo, but candidates are checked with
     * sameJdoTest, which logs every mismatch.
     */
    public static BaseJdo findJdoTest(ParamTaskDataInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return ParamTaskDataJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Each pending candidate resolves obj's parent itself inside sameJdoTest instead of sharing a
     * precomputed key map. The fallback is getJdo, as in findSpecificJdo.
     */
    public static BaseJdo findSpecificJdoTest(ParamTaskDataInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo) iter.next();
            if (!(j instanceof ParamTaskDataInstance && ((ParamTaskDataInstanceJdo) j).sameJdoTest(obj, ctx, updateMap)))
            {
                continue;
            }
            return j;
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }

    /**
     * Identity here is decided by parent alone: same when the parent record in objKeys matches
     * this record's parent as seen through updateMap. Without a parentTaskData key the result is
     * false, so a parentless object never matches.
     */
    public boolean sameJdo(ParamTaskDataInstance obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        BaseJdo jdoVal;
        BaseJdo objVal;
        boolean notSame = false;

        if (!notSame)
        {
            if (objKeys.get("parentTaskData") != null)
            {
                objVal = (BaseJdo) objKeys.get("parentTaskData");
                jdoVal = (BaseJdo) findLatestValue(this, "parent", TaskDataJdo.jdoGetparentTaskData_(this), updateMap);
                notSame = !jdoCompare(objVal, jdoVal);
            } else
            {
                notSame = true;
            }
        }
        if (notSame)
        {
            return false;
        }
        return true;
    }

    /**
     * Same parent comparison as sameJdo, but it resolves obj's parent itself and logs mismatches
     * with a stack trace. Unlike sameJdo, an obj without a parent counts as the same record.
     */
    public boolean sameJdoTest(ParamTaskDataInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdoVal;
        BaseJdo objVal;
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasParent())
                {
                    objVal = (BaseJdo) TaskJdo.findJdo(obj.getParent(), ctx, updateMap);
                    jdoVal = (BaseJdo) findLatestValue(this, "parent", TaskDataJdo.jdoGetparentTaskData_(this), updateMap);
                    notSame = !jdoCompare(objVal, jdoVal);
                    if (notSame)
                    {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance", jdoVal, objVal}), (new Exception()));
                    }
                }
            } 
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance", "parent"}), (new Exception()));

                notSame = true;
            }
        }
        if (notSame)
        {
            return false;
        }
        return true;
    }

    /**
     * The only key for this class is the parent's record under "parentTaskData". A lookup failure
     * is logged and leaves the key out, which makes sameJdo return false.
     */
    public static Map getJdoKeys(ParamTaskDataInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasParent())
            {
                keys.put("parentTaskData", TaskJdo.findJdo(obj.getParent(), ctx, updateMap));
            }

        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance", "parent"}), (new Exception()));
        } catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        return keys;
    }

    /**
     * Returns false only for a null argument; any non-null record counts as similar.
     */
    public boolean similarJdo(ParamTaskDataInstanceJdo obj)
    {
        boolean notSimilar = false;

        if (obj == null)
        {
            return false;
        }
        if (notSimilar)
        {
            return false;
        }
        return true;
    }

    /**
     * Applies obj's values to this record by queuing updates. It first settles the bidi format,
     * then lets the superclass queue inherited attributes, then queues objectId when
     * prioritization allows. Exceptions other than MissingKeyException and GuidExistsException are
     * rethrown as MissingKeyException.
     */
    public void updateJdoByObj(ParamTaskDataInstance obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        
        Guid mssGuid = ctx.getMssGuid();        
        // -99999 stays when no prioritization component is set; in that case shouldWrite below
        // also stays true.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_ != null)
        {
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }        
        
        // An object already processed returns here, after its class name was already appended and
        // prioritization data parsed.
        if (processedObjs.contains(obj))
        {
            return;
        }
        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            String ctxBidiFormat = null;

            // Format precedence starts with the record's stored format. Then, by obj's flag: 2
            // falls back to obj's own format, 1 to automatic detection, and 3 or 4 stop the search
            // and disable transformation. Otherwise the request format fills in. Example: no
            // stored format, no flag, request format F gives F.
            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup)
            {
                ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                } else if (bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // obj's format is replaced with the result, or cleared when it is null or fails
            // verification, before the superclass reads obj.
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(null);
            } else
            {
                obj.setBidiFormat(bidiFormat);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass receives the same updateMap, processedObjs and prioritization data,
            // so its queued updates join this record's.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            try
            {
                if (obj.hasObjectId())
                {
                    // Write objectId only if attribute prioritization allows it
                	boolean shouldWrite = true;
                	if(apc_ != null)
                	{
                		shouldWrite = apc_.checkPrioritization(
                                               incomingDataSourceId, 
                                               attrsAndDataSourcesInDb,
                                               classNames,
                                               "objectId");                		
                	}
                	if(shouldWrite)
                	{
                        // objectId is queued in string form. Its lower-cased name is then recorded
                        // in attrsThatWereSet with the incoming data-source id.
                        updateMap.add(this, new JdoGuidUpdate(this, "objectId", obj.getObjectId().toString(), null, false));
                        // set flag in HashMap to indicate that attr was successfully written.
                        String tmp = "objectId";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                	}                			
                }
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex)
        {
            // Typed exceptions keep their type; anything else is logged and replaced by a
            // MissingKeyException that carries only a message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            } else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies superclass fields, then objectId when set. A target of another class receives only
     * the superclass fields plus an error log. The copy uses the tracked setter, so a managed
     * target records the change.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof ParamTaskDataInstanceJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ParamTaskDataInstanceJdo jdo = (ParamTaskDataInstanceJdo) copyToJdo;
        try
        {
            if (jdoGetobjectId_(this) != null)
            {
                jdoSetobjectId_(jdo, jdoGetobjectId_(this));
            }
        } 
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * This override and the three below delegate unchanged to the superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restores the record by calling undelete.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    /**
     * Starts a fresh reference map, used to stop recursion on cyclic references.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
            boolean includeDeep)
  {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  
    /**
     * A pair already present in refMap yields an empty result. Otherwise the superclass comparison
     * runs first, then objectId is compared: a difference is added when exactly one side has a
     * value or both differ. Example: "a" against null gives ("a", null). A non-matching class
     * returns only the superclass results.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        ParamTaskDataInstanceJdo obj;
        try
        {
            obj = (ParamTaskDataInstanceJdo) o;
        } catch (Exception ex)
        {
            return results;
        }
        if (jdoGetobjectId_(this) != null || jdoGetobjectId_(obj) != null)
        {
            if (jdoGetobjectId_(this) == null)
            {
                results.addNestedResults("objectId", new PrimitiveCompareResults(null, jdoGetobjectId_(obj)));
            } else if (jdoGetobjectId_(obj) == null)
            {
                results.addNestedResults("objectId", new PrimitiveCompareResults(jdoGetobjectId_(this), null));
            } else if (!jdoGetobjectId_(this).equals(jdoGetobjectId_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.provision.workflow.ParamTaskDataInstanceJdo - Diff = objectId");
                results.addNestedResults("objectId", new PrimitiveCompareResults(jdoGetobjectId_(this), jdoGetobjectId_(obj)));
            }
        }
  
        
        return results;
    }

    /**
     * Starts the merge comparison with a fresh reference map.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
            boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o,
        		includeDynamic,
        		includeDeep,
                new TwoDimensionalMap());
    }

    /**
     * Checks objectId the same way as compareJdo; only the superclass call differs, using its
     * merge variant.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
            boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        ParamTaskDataInstanceJdo obj;
        try
        {
            obj = (ParamTaskDataInstanceJdo) o;
        } catch (Exception ex)
        {
            return results;
        }
        if (jdoGetobjectId_(this) != null || jdoGetobjectId_(obj) != null)
        {
            if (jdoGetobjectId_(this) == null)
            {
                results.addNestedResults("objectId", new PrimitiveCompareResults(null, jdoGetobjectId_(obj)));
            } else if (jdoGetobjectId_(obj) == null)
            {
                results.addNestedResults("objectId", new PrimitiveCompareResults(jdoGetobjectId_(this), null));
            } else if (!jdoGetobjectId_(this).equals(jdoGetobjectId_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.provision.workflow.ParamTaskDataInstanceJdo - Diff = objectId");
                results.addNestedResults("objectId", new PrimitiveCompareResults(jdoGetobjectId_(this), jdoGetobjectId_(obj)));
            }
        }
        return results;
    }

    /**
     * True when any record of this class shares this record's GUID and has a version other than 0.
     * The GUID parameter is read through the inherited TaskDataJdo accessor.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(TaskDataJdo.jdoGetguid_(this));

        return (runQuerySingle(filter, paramDecl, paramList, ParamTaskDataInstanceJdo.class, ctx.getPersistenceManager(), true) != null);
    }
    /**
     * This and the other static Class fields are caches filled on first use by loadClass.
     */
    static Class paramTaskDataJdoClass;

    /**
     * Count of managed fields in the superclasses. Field numbers below it go to the superclass,
     * and numbers at or above it belong here.
     */
    private static int jdoInheritedFieldCount;

    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;

    static Class paramTaskDataInstanceJdoClass;

    static Class stringClass;

    /**
     * Direct reads bypass the state manager; jdoGetobjectId_ and jdoSetobjectId_ are the paths
     * that allow lazy loading and change tracking.
     */
    public String objectId_;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the static initializer
     * can call it.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Registers the class with JDOImplHelper once at class load: one managed String field,
     * objectId_, with ParamTaskDataJdo as superclass and a prototype instance.
     * jdoInheritedFieldCount is set first because every field-number offset below depends on it.
     */
    static
    {
        jdoInheritedFieldCount = ParamTaskDataJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = paramTaskDataJdoClass == null ?  (paramTaskDataJdoClass = loadClass("com.seldelor.topomgr.jdo.provision.workflow.ParamTaskDataJdo"))
                : paramTaskDataJdoClass;
        jdoFieldNames = new String[] { "objectId_" };
        jdoFieldTypes = new Class[]
        {
            stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
        };
        jdoFieldFlags = new byte[] { 21 };
        JDOImplHelper.registerClass(paramTaskDataInstanceJdoClass != null ? paramTaskDataInstanceJdoClass
                : (paramTaskDataInstanceJdoClass = loadClass("com.seldelor.topomgr.jdo.provision.workflow.ParamTaskDataInstanceJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                jdoPersistenceCapableSuperclass, new ParamTaskDataInstanceJdo());
    }

    /**
     * Creates an instance for the given state manager, sets jdoFlags to 1 and copies the key
     * fields from objectId.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId)
    {
        ParamTaskDataInstanceJdo jdo = new ParamTaskDataInstanceJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        ParamTaskDataInstanceJdo jdo = new ParamTaskDataInstanceJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Example: if the superclasses manage n fields, this class reports n + 1, with objectId_ at
     * number n.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 1 + ParamTaskDataJdo.jdoGetManagedFieldCount();
    }

    /**
     * Example: with 20 inherited fields, number 20 gives offset 0 and replaces objectId_; 19 goes
     * to the superclass; 21 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber)
    {
        int fieldOffset = fieldNumber - jdoInheritedFieldCount;
        if (fieldOffset < 0)
        {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (fieldOffset)
        {
            case 0:
                objectId_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Same offset rule as jdoReplaceField, but hands the current value to the state manager
     * instead of taking a new one.
     */
    public void jdoProvideField(int fieldNumber)
    {
        int fieldOffset = fieldNumber - jdoInheritedFieldCount;
        if (fieldOffset < 0)
        {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (fieldOffset)
        {
            case 0:
                jdoStateManager.providedStringField(this, fieldNumber, objectId_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Offset 0 copies objectId_ from the source; lower numbers go to the superclass.
     */
    protected void jdoCopyField(ParamTaskDataInstanceJdo jdo, int fieldNumber)
    {
        int fieldOffset = fieldNumber - jdoInheritedFieldCount;
        if (fieldOffset < 0)
        {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        switch (fieldOffset)
        {
            case 0:
                objectId_ = jdo.objectId_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share one non-null state manager. A different manager gives
     * IllegalArgumentException, and a shared null gives IllegalStateException.
     */
    public void jdoCopyFields(Object source, int[] fieldNumbers)
    {
        ParamTaskDataInstanceJdo jdo = (ParamTaskDataInstanceJdo) source;
        if (jdo.jdoStateManager != this.jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; ++i)
        {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * The field is read directly when jdoFlags is at most 0, when there is no state manager, or
     * when the field is loaded. Otherwise the state manager supplies the value and may load it.
     */
    public static final String jdoGetobjectId_(ParamTaskDataInstanceJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.objectId_;
        } else if (jdo.jdoStateManager == null)
        {
            return jdo.objectId_;
        }
        int i = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, i))
        {
            return jdo.objectId_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, i,
                jdo.objectId_);
    }

    /**
     * With jdoFlags 0 or no state manager the field is written directly. Otherwise the state
     * manager receives the old and new values so it can track the change.
     */
    public static final void jdoSetobjectId_(ParamTaskDataInstanceJdo jdo, String objectId_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.objectId_ = objectId_;
            return;
        } else if (jdo.jdoStateManager == null)
        {
            jdo.objectId_ = objectId_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0,
                jdo.objectId_, objectId_);
    }
    /**
     * jdoPreSerialize runs before default serialization so the field values are held in the
     * instance when written.
     */
    private void writeObject (ObjectOutputStream stream) throws IOException
    {                                
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    /**
     * Deserialization restores the fields only.
     */
    private void readObject (ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }
  //end of generated code
}
