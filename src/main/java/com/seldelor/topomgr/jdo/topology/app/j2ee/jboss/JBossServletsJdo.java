package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo;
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

public class JBossServletsJdo extends J2EEComponentJdo implements JBossServlets, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(JBossServletsJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets";
    
    static Class j2eeComponentJdoClass;
    static Class jBossServletsJdoClass;
    /**
     * Static initializers run in textual order. This count and the superclass below must be
     * assigned before the static block calls registerClass, or registerClass would receive 0 and
     * null.
     */
    private static int jdoInheritedFieldCount = J2EEComponentJdo.jdoGetManagedFieldCount();
    private static Class jdoPersistenceCapableSuperclass = j2eeComponentJdoClass != null ? j2eeComponentJdoClass : (j2eeComponentJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo"));
    private static String[] jdoFieldNames = new String[] {};
    private static Class[] jdoFieldTypes = new Class[] {};
    private static byte[] jdoFieldFlags = new byte[] {};
    static
    {
         // The field arrays are empty because this class adds no persistent fields. The instance
         // built here with the no-arg constructor is the one jdoNewInstance is later called on, so
         // setAttrPrioCache also runs during class initialization.
         JDOImplHelper.registerClass(jBossServletsJdoClass != null ? jBossServletsJdoClass : (jBossServletsJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServletsJdo")),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new JBossServletsJdo());

    }

    /**
     * Each subclass should return its object class name
     */
    public String getClassName()
    {
        // Reports the model interface name rather than this jdo class name.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Keep this value unchanged so that serialized instances stay readable.
     */
    private static final long serialVersionUID = 1952892265181032272L;

    /**
     * default constructor with all mandatory fields required for creating a JDO entry in the cdb
     */
    public JBossServletsJdo (Guid guid, TopologyActionContext ctx)
    {
        // Any exception in the steps below is logged and the constructor still returns. The object
        // then has only the fields set before the failure.
        super();
        try
        {
            // A null guid means a brand-new object, which gets a freshly generated unique id.
            if (guid == null)
                setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // The pk is built from the guid plus the context version, so the same guid in another
            // version gets a different pk.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Set the CreatedBy and LastModifiedBy attrs
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                // Sessions that are not regular users, and a missing session, are both recorded as
                // "system".
                setCreatedBy("system");
            }
            // lastModifiedBy starts equal to the creator, so it has to follow setCreatedBy.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // per-attr priority implementation
            setAttrPrioCache();      
        } catch(Exception ex) {
           ex.printStackTrace();
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); 
        }
    }
    /**
     * default constructor for internal use only!!!
     */
    public JBossServletsJdo ()
    {
        // per-attr priority implementation
        setAttrPrioCache();
    }

    // get all objects of this class from persistent DB
    public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JBossServletsJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(JBossServletsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    public static void gcJdo (TopologyActionContext ctx)
    {
        gcJdo(JBossServletsJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes()
    {
       Map m = super.getAllAttributes();
       
       return m;
    }
    
    /*
     * generateDisplayName: the name if set, otherwise the composite naming rules
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        // Precedence: a non-empty name is used alone. Failing that, naming rule 0 is tried, which
        // falls back to rule 1. If everything comes out empty, AttributeNotSetException is thrown.
        log_.debug("generateDisplayName() start");
        
        String name = "";
        String attrValue = "";
        
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;           // default disabled = false
        disabled = false;
        if (disabled == false)
        {
           if(hasName())
           {
              attrValue = ""+getName();
           }
           else
           {
              attrNotSet = true;
           }
           if (attrNotSet || attrValue == null || attrValue.equals(""))
           {
              log_.debug("attribute name not set");

              // This branch is taken when name is unset or empty.
              name = generateDisplayNameWithNamingRule0();
              if (name == null || name.equals(""))
              {
                 log_.debug("name is null or empty str.  throw AttributeNotSetException");
                 throw new AttributeNotSetException("DisplayName cannot be generated.");
              }
           }
           else
           {
              name = name + attrValue;
           }
        }

        return purifyString(name, 192);
    }

    /**
     * Builds "<parent display name>:<name>", e.g. parent "P" and name "S" give "P:S". If either
     * part is unset or empty, the whole result comes from rule 1 instead.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        //Composite keys  <parent>: <name>
        
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String attrValue = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (disabled == false)
        {
           if (hasParent())
           {
              // The parent's own display name is computed recursively, and any
              // AttributeNotSetException it throws propagates to the caller.
              attrValue = "" + ((BaseJdo) getParent()).generateDisplayName();
           }
           else
           {
              attrNotSet = true;
           }
           if (disabled && !disabledExist)
           {
              log_.debug("attribute parent is disabled and not set");
           }
           else if ((disabled && disabledExist) || attrNotSet || attrValue == null || attrValue.equals(""))
           {
              log_.debug("attribute parent not set or null value");
              name = generateDisplayNameWithNamingRule1();
              log_.debug("name0=" + name);
              return name;
           }
           else
           {
              name = name + attrValue;
           }
        }
        disabled = false;
        if (disabled == false)
        {
           if (hasName())
           {
              attrValue = "" + getName();
           }
           else
           {
              attrNotSet = true;
           }
           if (disabled && !disabledExist)
           {
              log_.debug("attribute name is disabled and not set");
           }
           else if ((disabled && disabledExist) || attrNotSet || attrValue == null || attrValue.equals(""))
           {
              log_.debug("attribute name not set or null value");
              name = generateDisplayNameWithNamingRule1();
              log_.debug("name0=" + name);
              return name;
           }
           else
           {
              name = name + ":" + attrValue;
           }
        }

        return name;
    }

    /**
     * Uses managedSystemName alone. Returns "" when it is unset or empty, which makes
     * generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        //Name = <managedSystemName>  
        
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String attrValue = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (disabled == false)
        {
           if (hasManagedSystemName())
           {
              attrValue = "" + getManagedSystemName();
           }
           else
           {
              attrNotSet = true;
           }
           if (disabled && !disabledExist)
           {
              log_.debug("attribute managedSystemName is disabled and not set");
           }
           else if ((disabled && disabledExist) || attrNotSet || attrValue == null || attrValue.equals(""))
           {
              log_.debug("attribute managedSystemName not set or null value");
              log_.info("unexpected error: cannot generate displayName");
           }
           else
           {
              name = name + attrValue;
           }
        }

        return name;
    }

    public static JBossServletsJdo persistJdo(JBossServlets obj, TopologyActionContext ctx) 
       throws AccessException, MissingKeyException, GuidExistsException
    {
       log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets, TopologyActionContext)");
       JBossServletsJdo returnValue = null;
       
       // GUIDs are generated inside the method
       returnValue = persistJdo(obj,new HashMap(),ctx);
       
       log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets, TopologyActionContext)");
       return returnValue;
    }

    /**
     * Order: compute naming results, optionally merge duplicate masters, optionally correlate GUID
     * aliases, persist the object graph, flush updateMap, then rewrite GUIDs. Any failure in guid
     * computation, merging or correlation is logged and reported as a MissingKeyException, so
     * nothing is persisted from a null or partial guidMap.
     */
    public static JBossServletsJdo persistJdo(JBossServlets obj, Map stknGuidMap, TopologyActionContext ctx) 
       throws AccessException, MissingKeyException, GuidExistsException
    {           
       log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets, Map, TopologyActionContext)");
       NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
       HashMap dependencyMap = new HashMap(13);
       List guidMap = null;
       JdoUpdateMap updateMap = new JdoUpdateMap();
       
       try
       {
           guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
           // Merging happens only when both reconciliation enhancements and reconciliation merge
           // are enabled.
           if(props.getReconciliationEnhancementsEnabled() && 
              props.getReconciliationMergeEnabled())
           {
               // get a list of the GUIDs of the master objects that map to <obj> passed in
               List masterGuids = getGuidMasters(obj, guidMap);
               // A merge is needed only when more than one stored master maps to obj. The
               // non-durable masters are merged into the most durable one.
               if(masterGuids != null && masterGuids.size() > 1)
               {
                   // Build up a collection of master jdo objects
                   ArrayList masterJdos = new ArrayList();
                   for(int i=0;i<masterGuids.size();i++)
                   {
                       Guid aMasterGuid = (Guid)masterGuids.get(i);
                       masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                   }
                   // Determine which master jdo is the most durable
                   BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                   if (durableJdo != null) {
                   
                   // Remove the durable master jdo from the collection and merge the rest into the durable jdo
                   masterJdos.remove(durableJdo);
    
                   // Get the list of all the GUIDs that map to <obj> 
                   // Remove the Guid of the durable jdo and add it to the start of the list
                   GuidResult gResult = getGuidResult(guidMap, obj);
                   // The durable master's GUID is removed from the GUID list and reinserted at
                   // index 0, so it appears once and first.
                   List guids = gResult.getGuidList();
                   Guid durableGuid = durableJdo.getGuid();
                   guids.remove(durableGuid);
                   guids.add(0, durableGuid);
                   
                   for(int i=0;i<masterJdos.size();i++)
                   {
                       BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                       // A master GUID with no stored jdo yields null from the lookup and is
                       // skipped.
                       if (transientJdo != null)
                           MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                   }
                   
                   }
               }
           }
           if(props.getTopomgrGuidAliasing())
           {
               // Correlate the GUIDs contained in the incoming guid results with the information in the DB regarding GUID 
               // "master objects" (i.e. objects which actually exist in the DB).  This method call replaces the original
               // or incoming GUID with the master object GUID if necessary
               correlateGuids(guidMap, ctx.getVersion());
    
           }
       } 
       catch (Throwable ex) 
       {
          // Log the error, but attempt to continue without the naming results
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
       }

       // A fresh processedObjs set is passed in, so cycle detection covers this one call only.
       JBossServletsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
       // The queued updates must be written before the GUID rewrite below, which runs on the same
       // database.
       updatePersistentStore(updateMap, ctx, stknGuidMap);
       
       // Now that we've figured out the object (with AliasRefs), we can update the GUIDs
       log_.debug("Updating GUIDs");
       if(props.getTopomgrGuidAliasing())
       {
           // The connection comes from the Kodo persistence manager and is closed in the finally
           // block. Errors on close are only logged.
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
               catch (Exception ex) 
               {
                   log_.error("Unexpected error",ex); 
               }            
           }
       }
       log_.debug("Updating GUIDs - done");
       log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets, Map, TopologyActionContext)");
       return jdo;
    }

    /**
     * Persist this object in the cdb
     * @param obj some object that contains the data to be persisted
     * @return the jdo for the object, or null if it could not be found afterwards
     */
    public static JBossServletsJdo persistJdo(JBossServlets obj, List guidMap, TopologyActionContext ctx, Set processedObjs, 
        JdoUpdateMap updateMap, Map stknGuidMap) 
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for new objects. For an existing jdo it is filled from the stored
        // per-attribute priorities.
        String attrPriosFromDb = null;   // per attribute priority database column; need a default value of null since one may not be passed when the overloadded method is called
       
        try
        {
            // superclass(es)'s attr persisting support
            if(obj.hasParent())
            {
                // The parent is persisted first. A GuidExistsException from it aborts this call,
                // while an unset attribute is only logged.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);        
        }
        catch (GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;   
        }

        // check for existence by GUID, and if not found, create
        // new object.  If exists, then assume its the object we're looking
        // for.
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // The update map is searched first, then the database, both by the top GUID of the naming
        // results.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if(existingJdo == null)
        {
            // The GUID we give back to the user is the top GUID for the object.
            Guid masterGuid = getTopGuid(guidMap, obj);

            // A new object needs a top GUID. Without one there is no key, so MissingKeyException
            // is thrown.
            if(masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            // jdo is not yet persistent in the cdb so let's create it
            JBossServletsJdo jdo = new JBossServletsJdo(masterGuid, ctx);
                        
            //Populate stknGuidMap - track all new JDO creations here and add them to the map
            try
            {
               // stknGuidMap maps each source token to one Guid. Objects without a source token
               // share the "" key, whose value is a Set of Guids, so values under "" and under
               // real tokens have different types.
               if(obj.hasSourceToken())
               {
                   stknGuidMap.put(obj.getSourceToken(),masterGuid);
               }
               else
               {
                   if(stknGuidMap.containsKey(""))
                   {
                      //If we already have a default entry, we need to modify its values.
                      Set s = (Set)stknGuidMap.get("");
                      s.add(masterGuid);
                      stknGuidMap.remove("");
                      stknGuidMap.put("",s);
                   }
                   else
                   {
                      //Its the first default entry, so create and add.
                      Set s = new HashSet();
                      s.add(masterGuid);
                      stknGuidMap.put("",s);
                   }
               }            
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new jdo is registered before updateJdoByObj runs, so lookups through updateMap
            // during the update, and the re-lookup below, find it.
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
            }
        } 
        else //JDO Already exists
        {
            // The existing jdo is registered with a no-op update, so the later findJdo over
            // updateMap returns it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // per attribute priority implementation
            // get the attribute priorities from the Jdo table in the data base for this instance of the Jdo object
            if((existingJdo != null) && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            // per attribute priority implementation - end
            
            //Populate stknGuidMap
            //jdo already exists return the GUID of the existing JDO.
            try
            {
               if(obj.hasSourceToken())
               {
                   stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
               }
               else
               {
                   if(stknGuidMap.containsKey(""))
                   {
                      //If we already have a default entry, we need to modify its values.
                      Set s = (Set)stknGuidMap.get("");
                      s.add(existingJdo.getGuid());
                      stknGuidMap.remove("");
                      stknGuidMap.put("",s);
                   }
                   else
                   {
                      //Its the first default entry, so create and add.
                      Set s = new HashSet();
                      s.add(existingJdo.getGuid());
                      stknGuidMap.put("",s);
                   }
               }            
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // A stored object marked deleted is brought back by queueing deleted = false.
            if(existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            
            // Priority only ever decreases. Stored 5 with request 3 becomes 3, while request 7
            // leaves 5 unchanged.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // There are three cases. A jdo of this class or a subclass is updated in place. A jdo
            // of a superclass is morphed into this class. Any other class is only logged with
            // Jdo.E.19 and is not updated.
            if(JBossServletsJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
              // now let's update the rest of the fields
                try
              {
                  ((JBossServletsJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } 
              catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
              // runId is queued only when it differs, so an unchanged object is not marked dirty.
              if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
              {
                  // avoid marking object dirty if we don't have to
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            }
            else if(existingJdo.getClass().isAssignableFrom(JBossServletsJdo.class))
            {
              // if this object already exists in the Cdb as an instance of a super class,
              // we need to morph it
              log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
              JBossServletsJdo jdo;
                // The new jdo keeps the stored pk. The constructor derives the pk from the guid
                // and the current version, which need not match the stored row.
                try
                {
                    // create a new jdo with the right class
                    jdo = new JBossServletsJdo(existingJdo.getGuid(), ctx);

                    //Set the PK correctly to the original one
                    jdo.setPk(existingJdo.getPk());
                }
                catch(AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
              // copy the contents of the older one into the new one
              existingJdo.copyJdo(jdo, updateMap);
              
              // update references to the existing jdo so they point to the new one
              morphJdo(existingJdo, jdo, updateMap);
              
                // References already point at the morphed jdo before its attributes are updated
                // from obj.
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } 
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
             }
               else
               {
                   try
                   {
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "JBossServletsJdo", existingJdo.getClass().getName()}));
                   }
                   catch(AttributeNotSetException ex)
                   {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                   }
               }
           } // end JDO exists

        JBossServletsJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {
            // now look back into the updateMap for this object
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // A jdo found under this GUID that is not a JBossServletsJdo ends in a
            // GuidExistsException naming the existing jdo.
            objToReturn = (JBossServletsJdo) bjdo;
        }
        catch(ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
               bjdo.getGuid();
               GuidExistsException he = new GuidExistsException(existingJdo.getGuid(), existingJdo);
               throw he;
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

        if(objToReturn == null || !(objToReturn instanceof JBossServletsJdo))
        {
            // now search back through the database
            findJdoTest(obj, ctx, updateMap);
            // findJdoTest's result is not used. It runs for the mismatch messages sameJdoTest
            // logs, and the method then returns null.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"JBossServletsJdo"}));
        }

        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, ctx) but with a caller-supplied stknGuidMap, which is filled in
     * place.
     */
    public static JBossServletsJdo persistJdo3(JBossServlets obj, TopologyActionContext ctx, Map stknGuidMap) 
       throws AccessException, MissingKeyException, GuidExistsException
    {
       log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets, TopologyActionContext, Map");
       JBossServletsJdo returnValue = null;
       
      // GUIDs are generated inside the method
      returnValue = persistJdo(obj,stknGuidMap,ctx);
       
       log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets, TopologyActionContext, Map");
       return returnValue;
    }

    /**
     * get Jdo using the obj's guid
     */
    public static BaseJdo getJdoByGuid(JBossServlets obj, TopologyActionContext ctx)
    {
        // Returns null when obj has no guid, when the guid is null, or when it cannot be read.
        try
        {
            if(obj.hasGuid())
            {
                if(obj.getGuid() != null)
                {
                   return getJdoByGuid(obj.getGuid(), ctx);
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * get Jdo using the master guid computed by the naming utility
     */
    public static BaseJdo getJdo(JBossServlets obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
		// Returns null when naming fails or the lookup throws.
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
			return null;
		}

	    Guid masterGuid = getMasterGuid(guidMap, obj);

		// With no master GUID but a top GUID, the object simply is not stored yet, so null is
		// returned. With neither GUID, obj has no key and MissingKeyException is thrown.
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
			return null;
		}
	} 

   /**
    * get Jdo using the obj's master guid
    * @param guidMap - some data structure that defines
    * a list of equivilant guids.
    * @param updateMap - if the jdo is found in the updateMap, then return it,
    * since this method is used to find if there is a jdo in the current
    * transaction
    * @see com.seldelor.platform.model.util.NamingUtility
    */
   public static BaseJdo findJdo(JBossServlets obj, List guidMap, 
       TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
   {
       Guid guid = getTopGuid(guidMap, obj);
       if(guid == null)
       {
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
           throw new MissingKeyException();
       }
       log_.debug("Looking for object " + obj + " with GUID " + guid);			 

       // look to see if the object is currently in the update map
       // or is cached in the ctx or persisted in the cdb
       Set updatedJdos = updateMap.getJdos();
       // This is a linear scan over every jdo queued in this transaction, compared by top GUID.
       for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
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
           catch(AttributeNotSetException ex)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }
        }
       // Ah -- it's not in the updateMap.  Let's search back into the cdb
		Guid masterGuid = getMasterGuid(guidMap, obj);

		// The database lookup uses the master GUID, not the top GUID matched above.
		if (masterGuid == null)	
		{
			return null;
		}
		else
		{
			return (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
		}

   }

   /**
    * again pull off strongly keyed properties (id, keys)
    */
   public static BaseJdo findJdo(JBossServlets obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
   {
       // Class-specific keys are tried first, then the superclass keys. MissingKeyException is
       // thrown only when both levels lack keys.
       BaseJdo jdo = null;
       
       boolean missingKey = false;
       try
       {
           jdo = findSpecificJdo(obj, ctx, updateMap);
           if(jdo != null)
           {
               return jdo;
           }
       }
       catch(MissingKeyException mkex)
       {
           missingKey = true;
       }
       try
       {
       
       jdo = (BaseJdo) J2EEComponentJdo.findJdo(obj, ctx, updateMap);
       
       }
       catch(MissingKeyException mkex)
       {
           if(missingKey)
           {
               throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets");
           }
       }
       
       // if we haven't found it and we haven't thrown an exception, then the 
       // object just doesn't exist
       return jdo;
   }
   
   /**
    * The update map is searched by key attributes before the database lookup by master GUID.
    */
   public static BaseJdo findSpecificJdo(JBossServlets obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
   {
       Set updatedJdos = updateMap.getJdos();
       // create a map of keys and rip through

       Map objKeys = null;

       try
       {
           // the keys of obj are looked up once and reused for every jdo in the update map
           objKeys = getJdoKeys(obj, ctx, updateMap);
           // Only JBossServletsJdo entries are compared, and obj's keys are computed once for all
           // of them.
           for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); /* emtpy */)
           {
               BaseJdo j = (BaseJdo) iter.next();
               if(j instanceof JBossServletsJdo)
              {
                  if(((JBossServletsJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                  {
                    return j;
                  }
              }
         }
      
           BaseJdo jdo = (BaseJdo) getJdo(obj, ctx, updateMap);
           if (jdo != null)
           {
               return jdo;
         }
           else
           {
              // a missing key has already been raised by getJdo at this point
              return null;
      }
      }
        finally
        {
        // The key map is cleared on every exit, including exceptions, because it holds references
        // to jdos.
        if(objKeys != null)
        {
            objKeys.clear();
            objKeys = null;
        }
    }
   }
   
   public static BaseJdo findJdoTest(JBossServlets obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
   {
       // again pull off strongly keyed properties (id, keys)
       BaseJdo jdo = null;
       // A class-specific match wins. Otherwise the superclass test search decides.
       if ((jdo = findSpecificJdoTest(obj, ctx, updateMap)) != null) return jdo;
       return J2EEComponentJdo.findJdoTest(obj, ctx, updateMap);
   }
   
   public static BaseJdo findSpecificJdoTest(JBossServlets obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
   {
       Set updatedJdos = updateMap.getJdos();
       
       for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); /* emtpy */)
       {
           BaseJdo j = (BaseJdo) iter.next();
           // This test uses the model interface, while findSpecificJdo uses the jdo class.
           if(j instanceof JBossServlets)
           {
               if(((JBossServletsJdo) j).sameJdoTest(obj, ctx, updateMap)) return j;
           }
       }
       
       BaseJdo jdo = (BaseJdo) getJdo(obj, ctx, updateMap);
       if (jdo != null)
       {
           return jdo;
       }
       else
       {
           // a missing key has already been raised by getJdo at this point
           return null;
       }
   }


   /**
    * There are two key sets, and a full match of either one is enough: {parent, name} or
    * {managedSystemName}. A key missing from objKeys counts as a mismatch for its set. For
    * example, matching parent and name returns true even if managedSystemName differs.
    */
   public boolean sameJdo(JBossServlets obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
       // true means we have already found a mismatched attribute
       boolean notSame = false;
         
       if(notSame == false) 
       { 
           // The stored parent is compared using the latest pending value in updateMap, not only
           // the persisted field.
           if(objKeys.get("parentJ2EEComponent") != null)
           {
               BaseJdo objVal = (BaseJdo) objKeys.get("parentJ2EEComponent");
               BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_((JBossServletsJdo) this), updateMap);         
               if (!jdoCompare(objVal, jdoVal))
               {
                   notSame = true;
               }
           }
           else
           {
               // attribute must not have had a value in the obj
               notSame = true;
           }
       }
       
       if(notSame == false) 
       { 
           if(objKeys.get("name") != null)
           {
               String objVal = (String) objKeys.get("name");
               String jdoVal = (String) findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_((JBossServletsJdo) this), updateMap);         
               if (!stringCompare(objVal, jdoVal))
               {
                   notSame = true;
               }
           }
           else
           {
               // attribute must not have had a value in the obj
               notSame = true;
           }
       }
       
       if(notSame == false) 
       { 
           // if, up to this point, all the attributes are the same, then we have a matching
           // object
           return true;
       }
       
       // reset to same for the next attribute set
       notSame = false;
       
       // The second key set starts with a cleared mismatch flag.
       if(notSame == false) 
       { 
           if(objKeys.get("managedSystemName") != null)
           {
               String objVal = (String) objKeys.get("managedSystemName");
               String jdoVal = (String) findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_((JBossServletsJdo) this), updateMap);         
               if (!stringCompare(objVal, jdoVal))
               {
                   notSame = true;
               }
           }
           else
           {
               // attribute must not have had a value in the obj
               notSame = true;
           }
       }
       
       if(notSame == false) 
       { 
           // if, up to this point, all the attributes are the same, then we have a matching
           // object
           return true;
       }
         
       // then it must be a false
       return false;
   }
   
   /**
    * Unlike sameJdo, an attribute that is not set on obj is skipped rather than counted as a
    * mismatch. An obj with none of the key attributes set therefore returns true at the first
    * check.
    */
   public boolean sameJdoTest(JBossServlets obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
   {
       // true means we have already found a mismatched attribute
       boolean notSame = false;

        try
       {
           BaseJdo objVal = null;
           // Each mismatch is logged with a fresh Exception so the log carries a stack trace.
           if(obj.hasParent())
           {
               objVal = J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap);          
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_((JBossServletsJdo) this), updateMap);         
               if (!jdoCompare(objVal, jdoVal))
               {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets",jdoVal, objVal}), new Exception());
               }
           }
       }
       catch(AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets", "parent"}), new Exception());
           notSame = true;
       }
       
       try
       {
           // The name is purified the same way as in getJdoKeys before comparing, so both matchers
           // see the same form.
           if (notSame == false && obj.hasName())
           {
                  String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_((JBossServletsJdo) this), updateMap);         
               if (!stringCompare(objVal, jdoVal))
               {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets",jdoVal, objVal}), new Exception());
               }
           }
       }
       catch(AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets", "name"}), new Exception());
           notSame = true;
       }
       
       if(notSame == false) 
       { 
           // if, up to this point, all the attributes are the same, then we have a matching
           // object
           return true;
       }
       
       // reset to same for the next attribute set
       notSame = false;
       
       
        try
       {
           if (notSame == false && obj.hasManagedSystemName())
           {
                  String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String) findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_((JBossServletsJdo) this), updateMap);         
               if (!stringCompare(objVal, jdoVal))
               {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets",jdoVal, objVal}), new Exception());
               }
           }
       }
       catch(AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets", "managedSystemName"}), new Exception());
           notSame = true;
       }
       
       if(notSame == false) 
       { 
           // if, up to this point, all the attributes are the same, then we have a matching
           // object
           return true;
       }
       
       // then it must be a false
       return false;
   }
   
   /**
    * Builds the key values used by sameJdo. A key is left out when its attribute is unset or
    * cannot be read.
    */
   public static Map getJdoKeys(JBossServlets obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
       Map keys = new HashMap(13);
       
        try
       {
           if(obj.hasParent())
           {
               // The parent key holds the parent's jdo, not the model object. A failed or empty
               // lookup leaves it null, and sameJdo treats null as missing.
               keys.put("parentJ2EEComponent", J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap));
           }
       }
       catch(AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets", "parent"}), new Exception());
        }
       catch(MissingKeyException mkex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
       
       try
       {
           if (obj.hasName())
           {
                  // Names are purified with the same arguments as in the display name and in
                  // sameJdoTest, so the values are comparable.
                  keys.put("name", purifyString(obj.getName(), 192));
           }
       }
       catch(AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets", "name"}), new Exception());
        }
       
       try
       {
           if (obj.hasManagedSystemName())
           {
                  keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
           }
       }
       catch(AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets", "managedSystemName"}), new Exception());
        }
       
       return keys;
   }

   /**
    * Compare a JBossServletsJdo jdo to this one to see if 
    * they are close enough that its probably the same.  Either the names
    * or the managed system names must be set on both and equal.
    */
    public boolean similarJdo(JBossServletsJdo obj)
    {
        // Similar means equal names on both, or else equal managedSystemNames on both. A null on
        // either side rules that attribute out.
        if(obj == null)
        {
            return false;
        }
        // true means we have found a mismatched attribute
        boolean notSimilar = false;
       
        if(notSimilar == false) 
     {
              if(J2EEComponentJdo.jdoGetname_((JBossServletsJdo) this) != null && J2EEComponentJdo.jdoGetname_((JBossServletsJdo) obj) != null)
         {
              if(!J2EEComponentJdo.jdoGetname_((JBossServletsJdo) this).equals(J2EEComponentJdo.jdoGetname_((JBossServletsJdo) obj)))
            {
                notSimilar = true;
            }
         }
         else
         {
             // attribute must not have had a value in the obj
             notSimilar = true;
         }
     }
     
     if(notSimilar == false) 
     { 
         // if, up to this point, all the attributes are the same, then we have a matching
         // object
         return true;
     }
     
     // reset to similar for the next attribute set
     notSimilar = false;
       
        if(notSimilar == false) 
     {
              if(J2EEComponentJdo.jdoGetmanagedSystemName_((JBossServletsJdo) this) != null && J2EEComponentJdo.jdoGetmanagedSystemName_((JBossServletsJdo) obj) != null)
         {
              if(!J2EEComponentJdo.jdoGetmanagedSystemName_((JBossServletsJdo) this).equals(J2EEComponentJdo.jdoGetmanagedSystemName_((JBossServletsJdo) obj)))
            {
                notSimilar = true;
            }
         }
         else
         {
             // attribute must not have had a value in the obj
             notSimilar = true;
         }
     }
     
     if(notSimilar == false) 
     { 
         // if, up to this point, all the attributes are the same, then we have a matching
         // object
         return true;
     }

        // no attribute set matched
        return false;
    }
    
    /**
     * Copies atttributes from the obj to this jdo.
     */
    public void updateJdoByObj (JBossServlets obj, List guidTemplateMap, TopologyActionContext ctx,
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException 
    {
		updateMap.getAttrsThatWereSet();		

		java.util.ArrayList classNames = updateMap.getClassNames();
		// Each call appends this class name to the update map's class list.
		classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets");             

		// get the mss guid and data source id from the current TopologyActionContext
		Guid mssGuid = ctx.getMssGuid();
		// Stays at this value when apc_ is null.
		int incomingDataSourceId = -99999;

		// attrsAndDataSourcesInDb is a map containing, as keys, "set" attributes, and as values the data source id they came from
		HashMap attrsAndDataSourcesInDb = new HashMap();
    
		// Data-source ids and the stored per-attribute sources are read only when apc_ is set.
		// Otherwise the map stays empty.
		if (apc_ != null) 
		{ 
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

       //Check if this object has been processed yet.  This is for bidirectional relationships on the java side.
        if (processedObjs.contains(obj))
	{
		// A repeat visit through a bidirectional relationship returns here, without the bidi
		// handling or the superclass update.
		return;
	}
        
        try
        {
			// Pick the bidi format and check if autodetection or specification was used
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
            
			if (hasBidiFormat()) bidiFormat = getBidiFormat();   // start with the format already stored on this jdo
            
			// if obj has the bidiFlag, it will take precedence
			if (obj.hasBidiFlag()) 
			{
				// A bidiFlag on obj overrides the context setting. A format already stored on this
				// jdo still wins over a format coming from obj.
				int bidiFlag = obj.getBidiFlag();
                
				// Flag 2 takes obj's own format, and only if none is stored.
				if (bidiFlag == 2) 
				{ 
					// manual
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat())
					{
						bidiFormat = obj.getBidiFormat();
					}
				} 
                else 
				{
					// Flag 1 runs automatic detection on obj, and only if no format is stored.
					if (bidiFlag == 1) 
					{ 
						// auto-search
						endLookup = true;
						if (bidiFormat == null) 
						{
							bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
						}                    
					} 
                    else 
				{
						// Flags 3 and 4 end the lookup without a format source. Any other flag
						// value falls through to the context.
						if (bidiFlag == 3 || 
							bidiFlag == 4) 
						{ 
							// no bidi
							endLookup = true;
							bidiTransform = false;
						}
					}
				}
			}
            
			//If the object's bidiFlag was not present or indeterminable, use the ctx specification.
			if (!endLookup) 
			{
				// The context is consulted only when obj's flag did not settle the format. A null
				// context format turns transformation off.
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) 
				{
					bidiTransform = false; // No bidiFormat from any level passed in. Turn off transformation.
				} 
				else 
				{
					if (bidiFormat == null) 
					{
						bidiFormat = ctxBidiFormat;
					}
				}
			}
            
			// Get the string value that will be written to the database
			if (bidiFormat == null ||
				(com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat) == false)) 
			{
				// obj itself is changed here. An absent or invalid format is written as null.
				obj.setBidiFormat(null); // either unspecified or illegitimate value. Database will receive null
			} 
            else 
			{
				obj.setBidiFormat(bidiFormat);
			}

	log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The inherited attributes are copied by the superclass, using the bidi format set on
			// obj above.
			super.updateJdoByObj(obj, guidTemplateMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } 
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException keep their type. Any other failure is
            // rethrown as MissingKeyException.
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException)ex;
            }
            else
            if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
        }
    }

    /**
     * get a jdoobject (that is in the current transaction) and copy over all the attributes
     * that had been set (not default) into this.  This is to handle morphing and transforming.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
       // we send along the copier's updateMap to the copyee so we can deal with all attributes, including multivalued
       super.copyJdo(copyToJdo, updateMap);
       // This class has no attributes of its own, so the superclass copy above is the whole copy.
       // A target of another class is only logged.
       if (!(copyToJdo instanceof JBossServletsJdo))
       {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
          return;
       }
       JBossServletsJdo jdo = (JBossServletsJdo) copyToJdo;
    }

  /**
   * removes all JDO references to this jdo (e.g. references in other objects to this being)
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
      // remove references and/or update the other jdos, not the current jdo
      super.removeJdoRefs(ctx);
    }

  /**
   * removes all JDO references to this jdo (e.g. references in other objects to this being),
   * but only for the specified guid's objects
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
      // remove references and/or update the other jdos, not the current jdo
      super.removeJdoRefs(ctx, removedGuidSet);
    }

  /**
   * removes all JDOs that reference this jdo (e.g. references in other objects to this being)
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
      // delete references (and so delete the objects from cdb), not the current jdo
      super.deleteJdoRefs(ctx);
    }

  /**
   * removes all JDOs that reference this jdo,
   * but only for the specified guid's objects
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
      // delete references (and so delete the objects from cdb), not the current jdo
      super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo (TopologyActionContext ctx)
    {
        undelete();
    }

  public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
      // Each top-level comparison starts with a fresh visited-pair map.
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * refMap records pairs already compared. A repeat pair returns an empty result, which stops
   * recursion on cyclic references.
   */
  public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
        // already compared
        if(refMap.get(this, o) != null)
        {
            return new ObjectCompareResults (this, o);
        }
        // Call compare on super
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try
        {
            // this class has no attributes of its own to compare
            JBossServletsJdo obj = (JBossServletsJdo) o;
        }
        catch(Exception ex)
        {
            // if we have the wrong object type, we return the results of the super compare
        }
        
        // then return results
        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Each top-level merge comparison starts with a fresh visited-pair map.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
          // already compared
          if(refMap.get(this, o) != null)
          {
              return new ObjectCompareResults (this, o);
          }
          // Call compare on super
          ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
          try
          {
              // this class has no attributes of its own to compare
              JBossServletsJdo obj = (JBossServletsJdo) o;
          }
          catch(Exception ex)
          {
              // if we have the wrong object type, we return the results of the super compare
          }
          
          // then return results
          return results;
      }

  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
      // True when a stored JBossServletsJdo row with this guid has any version other than 0.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(J2EEComponentJdo.jdoGetguid_(this));
      
      return this.runQuerySingle(filter,
         paramDecl, 
         paramList, 
         JBossServletsJdo.class, ctx.getPersistenceManager(), true) != null ? true : false;
    }

  static Class classForName(String className)
  {
    try {
      // Called from static initializers, where a checked exception cannot propagate, so a missing
      // class becomes a NoClassDefFoundError.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Used on the instance registered in the static block to create instances for the state manager.
   * The key fields are filled from objectId.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId)
  {
    JBossServletsJdo jdo = new JBossServletsJdo();
    jdo.jdoStateManager = stateManager;
    // The value 1 is PersistenceCapable.LOAD_REQUIRED. Field reads on a fresh instance therefore
    // go through the state manager until it loads them.
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(objectId);
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager stateManager)
  {
    JBossServletsJdo jdo = new JBossServletsJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  /**
  * number of managed fields, including the inherited ones
  */
  protected static int jdoGetManagedFieldCount()
  {
    // This class adds 0 managed fields to the inherited count.
    return 0 + J2EEComponentJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int fieldNumber)
  {
    // Field numbers are absolute across the whole class hierarchy. Numbers below
    // jdoInheritedFieldCount belong to the superclasses and are passed up. This class declares no
    // managed fields of its own, so any number at or above the inherited count reaches the default
    // branch and throws. For example, with 20 inherited fields, field 20 gives offset 0, and
    // offset 0 has no case.
    if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    switch (fieldNumber - jdoInheritedFieldCount) {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int counter = 0; counter < fieldNumbers.length; counter++)
      jdoReplaceField(fieldNumbers[counter]);
  }

  public void jdoProvideField(int fieldNumber)
  {
    if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(fieldNumber);
      return;
    }
    switch (fieldNumber - jdoInheritedFieldCount) {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int counter = 0; counter < fieldNumbers.length; counter++)
      jdoProvideField(fieldNumbers[counter]);
  }

  protected void jdoCopyField(JBossServletsJdo jdo, int fieldNumber)
  {
    if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(jdo, fieldNumber);
      return;
    }
    switch (fieldNumber - jdoInheritedFieldCount) {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object other, int[] fieldNumbers)
  {
    JBossServletsJdo jdo = (JBossServletsJdo) other;
    // Fields can only be copied between instances managed by the same state manager, and that
    // state manager must not be null.
    if (jdo.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
      throw new IllegalStateException();
    for (int counter = 0; counter < fieldNumbers.length; counter++)
      jdoCopyField(jdo, fieldNumbers[counter]);
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    // jdoPreSerialize lets the state manager load any unloaded fields before default serialization
    // writes them out.
    jdoPreSerialize();

    stream.defaultWriteObject();
  }

  private void readObject( ObjectInputStream stream)
    throws IOException, ClassNotFoundException {
    stream.defaultReadObject();

  }
}
