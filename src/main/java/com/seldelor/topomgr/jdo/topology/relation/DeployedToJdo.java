/*
 * Maps a DeployedTo relationship between the topology model and its persistent JDO form, and
 * provides create, look-up, update, compare and restore operations for it. Persisting starts by
 * computing candidate GUIDs for the incoming object. When reconciliation merging is on, several
 * stored master objects may first be merged into one durable object. The object is then matched,
 * created, updated or morphed, and every change is queued in a JdoUpdateMap that is applied in one
 * later step. Objects are matched by their type, target and source keys. The JDO state-manager
 * hooks at the end add no managed fields of their own and pass everything to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.DeployedTo;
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

public class DeployedToJdo extends RelationshipJdo
    implements DeployedTo, PersistenceCapable
{
    //
    // Internal Logging Facility
    //
    private static Logger log_ = LogFactory.getLogger(DeployedToJdo.class);
    
    /**
     * Model interface name that getClassName reports and that updateJdoByObj records in the update
     * map's class-name list.
     */
    static final String OBJECT_CLASS_NAME = 
     "com.seldelor.platform.model.topology.relation.DeployedTo";
      
    /**
     * Returns the name of the DeployedTo model interface, not the name of this JDO class.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }
    
    /**
     * Builds a new persistent instance stamped from the action context: version, run id, request
     * priority, creator and modification time. A null guid gets a freshly generated one. Any
     * exception is logged and swallowed, so the instance may be left only partly initialised.
     */
    public DeployedToJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {            
            // A null guid means a new object with no identity yet, so a unique id is generated for
            // it.
            if (guid == null) {                
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }                
            // The primary key is derived from both the guid and the context version, so one guid
            // can have a separate row for each version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a session that reports a regular user is credited as creator; no session, or a
            // non-regular one, records "system".
            if ( ctx.getSessionContext() != null && 
                                 ctx.getSessionContext().isRegularUser() ) {
               setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
               setCreatedBy("system");
            }

            // A fresh object starts with its last modifier equal to its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        }         
        catch (Exception e)
        {
            // Failures are only printed and logged, never rethrown, so callers get an object back
            // even when setup failed.
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),e);
        }
    }
    
    /**
     * No-argument constructor used by the JDO class registration and by jdoNewInstance; it sets no
     * guid, key or audit fields.
     */
    public DeployedToJdo()
    {
        setAttrPrioCache();
    }

    /**
     * Returns every stored DeployedToJdo in the context's version; excludeSubclass is passed
     * through to the shared query helper.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(DeployedToJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Same query as getAll, but limited further to rows written under the current request's run
     * id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, 
                                                                    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(DeployedToJdo.class, ctx.getVersion(), 
                                        ctx.getRequestContext().getRunId(), 
                                                            excludeSubclass, pm);
    }
    /**
     * Runs the shared garbage collection for this class, scoped to the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(DeployedToJdo.class, ctx.getVersion(), ctx);
    }
 
    /**
     * Adds no attributes of its own and returns the inherited attribute map unchanged.
     */
    public Map getAllAttributes()
    {
        Map attributes = super.getAllAttributes();  
        return attributes;
    }

    /**
     * Builds the display name from the type attribute and falls back to naming rule 0 when type is
     * missing or empty. If neither gives a non-empty name, AttributeNotSetException is thrown.
     */
    public String generateDisplayName()
      throws AttributeNotSetException { 
        log_.debug("generateDisplayName() start");
        String name = ""; 
        String tmpValue = ""; 
        boolean tmpFlag = false;
  
        // The disabled flag here is never read; only type decides which path is taken.
        log_.debug("temporary hack");
        boolean disabled = false; // temp. hack
        {
          {
            disabled = false;
            // Concatenating with "" turns a null type into the text "null", so the null check
            // below never matches and only an unset or empty type counts as missing.
            if(this.hasType()) {
              tmpValue = this.getType() + "";
            }
            else {
              tmpFlag = true;
            }
          }


          // For example, type "hosting" gives the name "hosting"; an unset type goes to rule 0.
          if((tmpFlag) || (tmpValue == null) || (tmpValue.equals("")))
          {
            log_.debug("attribute type not set");
            name = generateDisplayNameWithNamingRule0(); }
          else
          {
            name += tmpValue;
          }
          // Rule 0 returns "" when type is missing, so that fallback always ends in this exception
          // for an object without a type.
          if((name == null) || (name.equals("")))
          {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated."); }
        }

        // The name is passed through purifyString with 192 before it is returned.
        return purifyString(name,192);
    }
    /**
     * Builds a colon-separated name from type, then the source guid, then the target guid. Because
     * the source and target blocks set disabled to true, they only log and add nothing, so in
     * practice the result is the type value or "".
     */
    private String generateDisplayNameWithNamingRule0()
      throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = ""; 
        String tmpValue = ""; 
        boolean tmpFlag = false;
  

        {
            boolean disabled = false;
            boolean disabledExist = false;

            disabled = false;
            // tmpFlag is shared by all three blocks, so once one attribute is found unset it stays
            // set for the later blocks.
            if(this.hasType())
            {
              tmpValue = this.getType() + "";
            }
            else
            {
              tmpFlag = true;
            }

            if((disabled) && (!disabledExist))
            {
              log_.debug("attribute type is disabled and not set");
            }
            else if(((disabled) && (disabledExist)) || (tmpFlag) || ((tmpValue == null) || (tmpValue.equals(""))))
            {
              log_.debug("attribute type not set or null value");
              log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
              name += tmpValue;
            }
        }


        {
            boolean disabled = false;
            boolean disabledExist = false;

            // With disabled forced to true and disabledExist false, the first branch below is
            // always taken for source.
            disabled = true;
            if(this.hasSource())
            {
              tmpValue = this.getSource().getGuid() + "";
            }
            else
            {
              tmpFlag = true;
            }

            // This branch only logs at debug level and leaves name unchanged.
            if((disabled) && (!disabledExist))
            {
              log_.debug("attribute source is disabled and not set");
            }
            else if(((disabled) && (disabledExist)) || (tmpFlag) || ((tmpValue == null) || (tmpValue.equals(""))))
            {
              log_.debug("attribute source not set or null value");
              log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
              name += ":" + tmpValue;
            }
        }


        {
            boolean disabled = false;
            boolean disabledExist = false;

            // Target is forced disabled in the same way as source, so its guid is never added to
            // the name.
            disabled = true;
            if(this.hasTarget())
            {
              tmpValue = this.getTarget().getGuid() + "";
            }
            else
            {
              tmpFlag = true;
            }

            if((disabled) && (!disabledExist))
            {
              log_.debug("attribute target is disabled and not set");
            }
            else if(((disabled) && (disabledExist)) || (tmpFlag) || ((tmpValue == null) || (tmpValue.equals(""))))
            {
              log_.debug("attribute target not set or null value");
              log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
              name += ":" + tmpValue;
            }
        }

        return name;
    }

  
    /**
     * Convenience entry point that persists with a fresh, empty source-token map; callers that
     * need the token-to-guid results use the overload that takes a map.
     */
    public static DeployedToJdo persistJdo(DeployedTo obj,
                                            TopologyActionContext ctx) 
                                   throws AccessException,
                                            MissingKeyException,
                                            GuidExistsException {
       log_.debug("ENTRY: "+
                   "persistJDO(com.seldelor.platform.model.topology.relation.DeployedTo, TopologyActionContext)");

       DeployedToJdo returnValue=null;

       returnValue= persistJdo(obj, new HashMap(), ctx);




       log_.debug("EXIT:  "+
                   "persistJDO(com.seldelor.platform.model.topology.relation.DeployedTo, TopologyActionContext)");

       return returnValue;
    }
    
    
    /**
     * Full persist flow: computes guid results, optionally merges duplicate masters and correlates
     * aliases, then builds queued updates, applies them with updatePersistentStore and finally
     * rewrites aliased guids. stknGuidMap is filled with the source token to guid mapping for each
     * object handled.
     */
    public static DeployedToJdo persistJdo(DeployedTo obj, 
                                            Map stknGuidMap,
                                            TopologyActionContext ctx) 
                                   throws AccessException,
                                            MissingKeyException,
                                            GuidExistsException {
       log_.debug("ENTRY: "+
                   "persistJDO(com.seldelor.platform.model.topology.relation.DeployedTo, Map, TopologyActionContext)");

       NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
       HashMap dependencyMap = new HashMap(13);
       List guidMap = null;
       JdoUpdateMap updateMap = new JdoUpdateMap();
        
       try
       {
           // dependencyMap is a scratch map for the naming utility; the returned list holds the
           // guid results for obj and the objects it depends on.
           guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());

           // Merging happens only when both reconciliation switches are on and more than one
           // stored master matches, for example two earlier records of the same relationship under
           // different guids.
           if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
               List masterGuids = getGuidMasters(obj, guidMap);
               if ((masterGuids!=null) && (masterGuids.size() > 1)) {
                   ArrayList masterJdos = new ArrayList();
                   for(int i = 0; i < masterGuids.size(); i++)
                   {
                         Guid aMasterGuid = (Guid)(masterGuids.get(i));
                         // Entries are added at index i, so masterJdos keeps the same order as
                         // masterGuids.
                         masterJdos.add(i, (BaseJdo) getJdoByGuidInternal(aMasterGuid,ctx));
                   }
                   // When no durable master is chosen, nothing is merged and the guid list keeps
                   // its order.
                   BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                   if (durableJdo != null) {
                   masterJdos.remove(durableJdo);
                   // The durable guid is moved to the front of obj's guid list so later look-ups
                   // pick it as the top guid. For example, [g2, g1] with durable g1 becomes [g1,
                   // g2].
                   GuidResult gResult = (GuidResult) getGuidResult(guidMap,obj);
                   List guids = gResult.getGuidList();
                   Guid durableGuid = durableJdo.getGuid();
                   guids.remove(durableGuid);
                   guids.add(0,durableGuid);

                   // Each other master is merged into the durable one through updateMap, so the
                   // merge is applied together with the rest of this persist.
                   for(int i = 0; i < masterJdos.size(); i++)
                   {
                         BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                         if (transientJdo != null) {
                             MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap, 0,ctx);
                         }
                   }
               
                   }
               }
           }
                
           // With aliasing on, the computed guids are correlated before any jdo is looked up or
           // created.
           if (props.getTopomgrGuidAliasing()) {
               correlateGuids(guidMap, ctx.getVersion());
           }
               
       }
       catch (Throwable e)
       {
           // Any failure in guid computation, merging or correlation is logged and reported as a
           // MissingKeyException, so nothing is persisted from a null or partial guidMap.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),e);
           throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
       }
        
       // Runs with an empty processed set and the updateMap that may already hold merge updates.
       DeployedToJdo jdo = persistJdo(obj,guidMap,ctx, new HashSet(), updateMap, stknGuidMap);                    
       // Queued new, no-op and field updates are written to the store only here, after the whole
       // object has been processed.
       updatePersistentStore(updateMap,ctx,stknGuidMap);

       log_.debug("Updating GUIDs");

       // Guid rewriting goes through a JDBC connection taken from the persistence manager and runs
       // after the store update.
       if (props.getTopomgrGuidAliasing()) {
           Connection conn = (Connection)
                ((KodoPersistenceManager)
                 ctx.getPersistenceManager()).getConnection();
           // The connection is closed in finally even if updateGuids fails; a failure to close is
           // only logged.
           try {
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
                   log_.error("Unexpected error",e);
               }
           }
       }

       log_.debug("Updating GUIDs - done");

       log_.debug("EXIT:  "+
                   "persistJDO(com.seldelor.platform.model.topology.relation.DeployedTo, Map, TopologyActionContext)");
       return jdo;
    }

    /**
     * Matches obj to an existing jdo or creates one, queues all needed changes in updateMap and
     * records its guid in stknGuidMap, then looks the jdo up again and returns it as a
     * DeployedToJdo. It returns null, after logging a diagnostic comparison, when the result is
     * missing or of another class.
     */
    public static DeployedToJdo persistJdo(DeployedTo obj,
                                        List guidMap,
                                        TopologyActionContext ctx,
                                        Set processedObjs,
                                        JdoUpdateMap updateMap,
                                        Map stknGuidMap)
                     throws AccessException,
                            MissingKeyException,
                            GuidExistsException {


    String attrPriosFromDb = null;

    ctx.getAuditLog();
    PersistenceManager pm = ctx.getPersistenceManager();

    BaseJdo existingJdo = null;


    // Looks first among jdos already queued in updateMap and then in the store by master guid.
    existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    // No match: create a new jdo under the top guid of the computed list.
    if (existingJdo == null) {
        Guid masterGuid = getTopGuid(guidMap, obj);
        // Without a top guid there is no identity to create the jdo under, so persisting stops
        // with MissingKeyException.
        if (masterGuid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                   new Object[] {obj}));
            throw new MissingKeyException();
        }
        DeployedToJdo jdo = new DeployedToJdo(masterGuid,ctx);
        //store guid and stoken in map
        try {
         // stknGuidMap holds two kinds of value: a source token maps to one Guid, while objects
         // without a token collect their guids in a Set under the "" key.
         if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
         } else {
          if (stknGuidMap.containsKey("")) {
           Set guidSet = (Set)stknGuidMap.get("");
           guidSet.add(masterGuid);
           stknGuidMap.remove("");
           stknGuidMap.put("", guidSet);
          } else {
           Set guidSet = new HashSet();
           guidSet.add(masterGuid);
           stknGuidMap.put("", guidSet);
          }
         }
        } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
        
        // The new jdo is queued before updateJdoByObj runs, so references met while processing
        // attributes can find it through updateMap.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                updateMap, stknGuidMap, attrPriosFromDb); 
        } catch (GuidExistsException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
            throw e;
        }
    }
    else {
        // The existing jdo is queued with a no-op update so later look-ups in this batch find it
        // in updateMap.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        // The stored attribute-priority string is passed down to updateJdoByObj for attribute
        // prioritisation.
        if ( ( existingJdo != null ) && ( existingJdo.hasAttrPrios() ) ) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if ( attrPriosFromDb != null ) {
                    log_.debug("Prioritization: attrPriosFromDb is: " +
                                                        attrPriosFromDb );
            }
        }
        //store guid and stoken in map
        try {
         if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
         } else {
          if (stknGuidMap.containsKey("")) {
           Set guidSet = (Set)stknGuidMap.get("");
           guidSet.add(existingJdo.getGuid());
           stknGuidMap.remove("");
           stknGuidMap.put("", guidSet);
          } else {
           Set guidSet = new HashSet();
           guidSet.add(existingJdo.getGuid());
           stknGuidMap.put("", guidSet);
          }
         }
        } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
        
        // Seeing an object again brings back a soft-deleted jdo by queueing deleted=false.
        if (existingJdo.getDeleted()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted", new Boolean(false)));
        }

        // Lower numbers win: a request with priority 2 lowers a stored 5 to 2, while a request
        // with 7 leaves it unchanged.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority", new Integer(ctx.getRequestContext().getPriority())));
        }
        // Existing jdo is this class or a subclass, so it is updated in place.
        if (DeployedToJdo.class.isAssignableFrom(existingJdo.getClass())) {
            try {
                ((DeployedToJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, 
                                                                processedObjs, 
                                                                updateMap, 
                                                                stknGuidMap,
                                                                attrPriosFromDb);
            } catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
                throw e;
            }
            // Stamps the jdo with the current run id when it was last written by another run.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId", new Long(ctx.getRequestContext().getRunId())));
            }
        }
        else if (existingJdo.getClass().isAssignableFrom(DeployedToJdo.class)) {
            // Existing jdo is a superclass instance, so a DeployedToJdo with the same guid and
            // primary key is built to replace it.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            DeployedToJdo jdo;
            try {
                jdo = new DeployedToJdo(existingJdo.getGuid(), ctx);
                // Reusing the old primary key keeps the replacement at the same stored identity.
                jdo.setPk(existingJdo.getPk());
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                throw new MissingKeyException();
            }
            
            // Inherited field values are copied into the replacement before morphJdo queues the
            // swap.
            existingJdo.copyJdo(jdo, updateMap); 
            
            // After morphing, the new jdo, not existingJdo, receives obj's attributes.
            morphJdo(existingJdo, jdo, updateMap);
            
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, 
                                    processedObjs, 
                                    updateMap,
                                    stknGuidMap,
                                    attrPriosFromDb);
            } catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
                throw e;
            }
        }
        else {
          // The existing jdo's class is unrelated to this one, so it is left unchanged and only an
          // error is logged.
          try
          {
            log_.error(TopomgrLocalizedMessages.getFormattedString
                       ("Jdo.E.19",
                        new Object[] {
                          existingJdo.getGuid().toString(),
                          "DeployedToJdo",
                          existingJdo.getClass().getName()}));
          } 
          catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
         }
        }
    }

    DeployedToJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
        // The second look-up finds the jdo created or morphed above, since it is now queued in
        // updateMap.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (DeployedToJdo) bjdo;
    } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            // Reaching here means the found jdo is non-null but not a DeployedToJdo, which is
            // reported as GuidExistsException.
            try {
                    bjdo.getGuid();
                    //If we get here, then there was a JDO of a different class in memory.
                    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
                } catch (AttributeNotSetException iex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                } catch (GuidExistsException iex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                    throw iex;
                }
            
            
    }
    // findJdoTest is called only for the mismatch it logs; its result is ignored and null is
    // returned.
    if (objToReturn == null || !(objToReturn instanceof DeployedToJdo)) {
            findJdoTest(obj, ctx, updateMap); // just to get a printout of differences.  
             log_.error(TopomgrLocalizedMessages.getFormattedString(
                                           "Jdo.E.6", new Object[] {
                                        "DeployedToJdo"}));
    }
    
    return objToReturn;
}




    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
     */
    public static DeployedToJdo persistJdo3(DeployedTo obj,
                                            TopologyActionContext ctx,
                                            Map stknGuidMap) 
                                   throws AccessException,
                                            MissingKeyException,
                                            GuidExistsException {
       log_.debug("ENTRY: "+
                   "persistJdo3(com.seldelor.platform.model.topology.relation.DeployedTo, TopologyActionContext, Map");

       DeployedToJdo returnValue=null;

       returnValue = persistJdo(obj, stknGuidMap, ctx);




       log_.debug("EXIT:  "+
                   "persistJdo3(com.seldelor.platform.model.topology.relation.DeployedTo, TopologyActionContext, Map");

       return returnValue;
    }
 
  
    
    /**
     * Looks up the stored jdo by obj's own guid; it returns null when obj has no guid or the guid
     * is null.
     */
    public static BaseJdo getJdoByGuid(DeployedTo obj,
                          TopologyActionContext ctx) 
               {
       try {
           if (obj.hasGuid() && obj.getGuid() != null) {
            Guid objGuid = obj.getGuid();
            return getJdoByGuid(objGuid,ctx);
        }
        else return null;
       } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
           return null;
       }
    }
    
    /**
     * Finds the stored jdo for obj through its master guid and does not look in updateMap.
     * Failures in guid computation or retrieval are logged and give null.
     */
    public static BaseJdo getJdo(DeployedTo obj, TopologyActionContext ctx, 
                                            JdoUpdateMap updateMap) 
                                    throws MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
 
    try
    {
        guidMap = namingUtil.computeGuidResults(obj,dependencyMap,
                                                            ctx.getVersion());
    }
    catch (Throwable e)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),e);
        return null;
    }
    
    
    // No master guid with a top guid present means obj has keys but no stored match, so null is
    // returned; with neither, obj is missing keys and MissingKeyException is thrown.
    Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            }
            return null;
        }
        else {
            try {
                return getJdoByGuidInternal(masterGuid,ctx);
            }
            catch (Throwable e)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),e);
                return null;
            }
        }
    }    
    

    /**
     * Guid-based look-up: a jdo already queued in updateMap under obj's top guid wins, otherwise
     * the stored jdo for the master guid is fetched. MissingKeyException is thrown when no top
     * guid exists.
     */
    public static BaseJdo findJdo(DeployedTo obj, List guidMap, TopologyActionContext ctx, 
                                            JdoUpdateMap updateMap) 
                            throws MissingKeyException {
       Guid guid = getTopGuid(guidMap, obj);
       if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                   new Object[] {obj}));
            throw new MissingKeyException();
       }
       log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Checking updateMap first lets an object created earlier in the same batch be found
        // before it is written.
        Set updatedJdos = (Set) updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
          }
        
        // A null master guid means nothing is stored for obj yet.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        else {
            return getJdoByGuidInternal(masterGuid,ctx);
        }
            
    }    
    

    /**
     * Key-based look-up: tries the DeployedTo-specific match first, then the RelationshipJdo
     * match. MissingKeyException is raised only when both fail for lack of keys; if only the
     * generic look-up lacks keys, null is returned.
     */
    public static BaseJdo findJdo(DeployedTo obj, TopologyActionContext ctx, 
                                                    JdoUpdateMap updateMap) 
                                                 throws MissingKeyException {    
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        // Reached when the specific look-up found nothing or lacked keys.
        try {
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.DeployedTo");
            }
            else {
                return null;
            }
        }
        
    }    

    /**
     * Compares obj's type, target and source keys with each DeployedToJdo queued in updateMap,
     * then falls back to getJdo. A MissingKeyException from getJdo propagates.
     */
    public static BaseJdo findSpecificJdo(DeployedTo obj, TopologyActionContext ctx, 
                                            JdoUpdateMap updateMap) 
                            throws MissingKeyException {    
        Map objKeys = null;
        try {
        
        Set updatedJdos = (Set) updateMap.getJdos();
        // Keys are built once and reused for every queued jdo.
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof DeployedToJdo) {
                if (((DeployedToJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
        }
        // No queued jdo matched, so the stored jdo is fetched through obj's master guid.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        else return null;
        } finally {
         // The key map is cleared in finally, whether a match was returned or an exception was
         // thrown.
         if (objKeys != null) {
          objKeys.clear();
          objKeys = null;
         }
        }

    }    
    
    /**
     * Diagnostic version of findJdo that uses sameJdoTest, which logs each attribute that differs.
     */
    public static BaseJdo findJdoTest(DeployedTo obj, TopologyActionContext ctx, 
                                            JdoUpdateMap updateMap) 
                            throws MissingKeyException {    
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        else {
            return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
        }
    }
    /**
     * Like findSpecificJdo, but compares with sameJdoTest and does not build a key map first.
     */
    public static BaseJdo findSpecificJdoTest(DeployedTo obj, TopologyActionContext ctx, 
                                            JdoUpdateMap updateMap) 
                            throws MissingKeyException {    
        Set updatedJdos = (Set) updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof DeployedTo) {
                if (((DeployedToJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        else return null;
    }    
    
     /**
      * True only when type, target and source are all present in objKeys and equal to this jdo's
      * latest values. Checks stop at the first mismatch.
      */
     public boolean sameJdo(DeployedTo obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            // findLatestValue returns a value still pending in updateMap, falling back to the
            // stored field, so a change queued earlier in the batch is compared.
            if (objKeys.get("type") != null) {
                String objVal = (String) objKeys.get("type");
                String jdoVal;
                jdoVal = (String) findLatestValue(this,"type",((RelationshipJdo) this).jdoGettype_(this),updateMap);
                notSame = !stringCompare(objVal, jdoVal);
            }
            else {
                notSame = true;
            }
        }
        // For target the fallback is this jdo's current target guid, or null when it has no
        // target.
        if (!notSame) {
                if (objKeys.get("target") != null) {
                    Guid objVal = (Guid) objKeys.get("target");
                    Guid defaultVal = null;
                    try {
                        defaultVal = getTarget().getGuid();
                    } catch (AttributeNotSetException ex) {
                    }
                    Guid jdoVal;
                    // objVal is non-null here, so a null latest value counts as a mismatch.
                    jdoVal = (Guid) findLatestValue(this,"target",defaultVal,updateMap);
                    notSame = !objVal.equals(jdoVal);
                }
                else {
                    notSame = true;
                }
            }
        // Source is compared the same way as target.
        if (!notSame) {
                if (objKeys.get("source") != null) {
                    Guid objVal = (Guid) objKeys.get("source");
                    Guid defaultVal = null;
                    try {
                        defaultVal = getSource().getGuid();
                    } catch (AttributeNotSetException ex) {
                    }
                    Guid jdoVal;
                    jdoVal = (Guid) findLatestValue(this,"source",defaultVal,updateMap);
                    notSame = !objVal.equals(jdoVal);
                }
                else {
                    notSame = true;
                }
            }
        if (!notSame) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Diagnostic match that logs each differing value with a stack trace. Unlike sameJdo, an
     * attribute that obj does not set is skipped, so it counts as matching.
     */
    public boolean sameJdoTest(DeployedTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                                            throws MissingKeyException {
        boolean notSame = false;
                    if (!notSame) {
                        try {
                                // Type is purified with 192 in the same way as getJdoKeys, so both
                                // comparisons see the same form.
                                if (obj.hasType()) {
                                    String objVal = purifyString(obj.getType(),192);
                                String jdoVal;
                                    jdoVal = (String) findLatestValue(this,"type",((RelationshipJdo) this).jdoGettype_(this),updateMap);
                                    notSame = !stringCompare(objVal, jdoVal);
                                    if (notSame) {
                                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                                "com.seldelor.platform.model.topology.relation.DeployedTo", jdoVal, objVal}),
                                                new Exception());
                                    }
                                }
                        } catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedTo", "type"}),new Exception());
                            notSame = true;
                        }
                    }
                    try {
                        // Target and source are compared only while nothing has differed yet.
                        if (!notSame && obj.hasTarget()) {
                                Guid objVal = obj.getTarget().getGuid();
                            Guid defaultVal = null;
                            try {
                                defaultVal = getTarget().getGuid();
                            } catch (AttributeNotSetException ex) {
                            }
                                Guid jdoVal;
                                    jdoVal = (Guid) findLatestValue(this,"target",defaultVal,updateMap);
                                    notSame = !objVal.equals(jdoVal);
                                    if (notSame) {
                                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                                "com.seldelor.platform.model.topology.relation.DeployedTo", jdoVal, objVal}),
                                                new Exception());
                                    }
                                }
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedTo", "target"}),new Exception());
                        notSame = true;
                    }
                    try {
                        if (!notSame && obj.hasSource()) {
                                Guid objVal = obj.getSource().getGuid();
                            Guid defaultVal = null;
                            try {
                                defaultVal = getSource().getGuid();
                            } catch (AttributeNotSetException ex) {
                            }
                                Guid jdoVal;
                                    jdoVal = (Guid) findLatestValue(this,"source",defaultVal,updateMap);
                                    notSame = !objVal.equals(jdoVal);
                                    if (notSame) {
                                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                                "com.seldelor.platform.model.topology.relation.DeployedTo", jdoVal, objVal}),
                                                new Exception());
                                    }
                                }
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedTo", "source"}),new Exception());
                        notSame = true;
                    }
        if (!notSame) {
            return true;
        }
        else {
            return false;
        }
    }

    
    /**
     * Builds the match keys for obj: "type" as the purified string, and "target" and "source" as
     * the referenced objects' guids. An unset attribute is left out, and a failure reading one is
     * logged and skips only that key.
     */
    public static Map getJdoKeys(DeployedTo obj, TopologyActionContext ctx, 
                                        JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasType()) {
                keys.put("type",purifyString(obj.getType(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedTo", "type"}),new Exception());
        }
        try {
            if (obj.hasTarget()) {
                keys.put("target",obj.getTarget().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedTo", "target"}),new Exception());
        }
        try {
            if (obj.hasSource()) {
                keys.put("source",obj.getSource().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.DeployedTo", "source"}),new Exception());
        }
        return keys;
    }
    
    /**
     * Compares two jdos on stored type, target guid and source guid; false when obj is null or any
     * of these values is null on either side.
     */
    public boolean similarJdo(DeployedToJdo obj) {
        
        if (obj  == null) {
            return false;
        }
        
        boolean notSimilar = false;
            
        if (!notSimilar) {
        // jdoGettype_ reads the persistent field directly, so no pending updates in an update map
        // are considered here.
        if (((RelationshipJdo) this).jdoGettype_(this) != null && ((RelationshipJdo) this).jdoGettype_(obj) != null) {
            notSimilar = !((RelationshipJdo) this).jdoGettype_(this).equals(((RelationshipJdo) this).jdoGettype_(obj));
        }
        else {
            notSimilar = true;
        }
    }
        if (!notSimilar) {
        try {
            // Target and source are first checked for null through the field accessors, then
            // compared by guid; an unset attribute makes the jdos not similar.
            if (((RelationshipJdo) this).jdoGettarget_(this) != null && ((RelationshipJdo) this).jdoGettarget_(obj) != null) {
                notSimilar = !getTarget().getGuid().equals(((DeployedToJdo) obj).getTarget().getGuid());
            }
            else {
                notSimilar = true;
            }
        } catch (AttributeNotSetException ex) {
            notSimilar = true;
        }
    }
        if (!notSimilar) {
        try {
            if (((RelationshipJdo) this).jdoGetsource_(this) != null && ((RelationshipJdo) this).jdoGetsource_(obj) != null) {
                notSimilar = !getSource().getGuid().equals(((DeployedToJdo) obj).getSource().getGuid());
            }
            else {
                notSimilar = true;
            }
        } catch (AttributeNotSetException ex) {
            notSimilar = true;
        }
    }
        if (!notSimilar) {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Resolves the bidi format for obj, then hands attribute copying to
     * RelationshipJdo.updateJdoByObj. MissingKeyException and GuidExistsException pass through,
     * and any other exception becomes MissingKeyException.
     */
    public void updateJdoByObj(DeployedTo obj, List guidMap, 
                TopologyActionContext ctx, Set processedObjs, 
                JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
                                    throws MissingKeyException, GuidExistsException {

        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is added before the processed-object check, so it is recorded even for
        // objects that are then skipped.
        classNames.add("com.seldelor.platform.model.topology.relation.DeployedTo");


        Guid mssGuid = ctx.getMssGuid();

        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without a prioritisation helper the data source id stays -99999 and the parsed map stays
        // empty.
        if ( apc_ != null ) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
            attrsAndDataSourcesInDb =
                            apc_.parseDataSourceInfo( attrPriosFromDb );
         }

        // An object already handled in this persist is not updated again, which stops repeat work
        // on shared or circular references.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            { 


               String bidiFormat = null;
               boolean endLookup = false;
               boolean bidiTransform = true;

               // A bidi format already stored on this jdo takes precedence over one supplied with
               // the incoming object.
               if ( hasBidiFormat() ) {
                  bidiFormat = getBidiFormat();
               }

               // Flag 2 takes obj's own format, flag 1 detects a format from obj, flags 3 and 4
               // turn transformation off; all of these end the look-up.
               if ( obj.hasBidiFlag() ) {
                  int bidiFlag = obj.getBidiFlag();

                  // For example, flag 2 with no stored format and obj's format set uses obj's
                  // format.
                  if ( bidiFlag == 2 ) {
                     endLookup = true;
                     if ( ( bidiFormat == null ) && ( obj.hasBidiFormat() ) ) {
                         bidiFormat = obj.getBidiFormat();
                     }
                  }
                  else if ( bidiFlag == 1 ) {
                     // Automatic detection is attempted only when no format is already stored.
                     endLookup = true;
                     if ( bidiFormat == null ) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
                     }
                  }
                  else if ( ( bidiFlag == 3 ) || 
                            ( bidiFlag == 4 ) ) {
                     // A stored format is still kept here and is written back below if it is
                     // valid.
                     endLookup = true;
                     bidiTransform = false;
                 }
               }

                // With no flag, or a flag other than 1 to 4, the request context's format is used
                // when nothing is stored.
                if ( ! endLookup ) {

                  String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                  if ( ctxBidiFormat == null ) {
                     bidiTransform = false;
                  }
                  else if ( bidiFormat == null ) {
                     bidiFormat = ctxBidiFormat;
                  }
               }

                // Only a format that BiDiEngine accepts is kept on obj; anything else, including
                // none, clears it to null.
                if ( ( bidiFormat != null ) && BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) {
                   obj.setBidiFormat( bidiFormat );
                  }
                  else {
                   obj.setBidiFormat( null );
                  }

               log_.debug("Prioritization: updateJdoByObj calling super update.");
               // Attribute copying and queueing of updates happen in RelationshipJdo after obj's
               // bidi format is settled.
               super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                        
            }
        }
        catch (Exception ex) {
            // Both checked exceptions are rethrown unchanged so callers can tell a missing key
            // from a guid clash.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }
            else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
        
    }

    /**
     * Copies the inherited state into copyToJdo; this class adds no fields, so nothing else is
     * copied.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        // A target of another class gets only the inherited fields and an error in the log.
        if (!(copyToJdo instanceof DeployedToJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        DeployedToJdo jdo = (DeployedToJdo) copyToJdo;
    }
    
    
    /**
     * No references of its own; removal is handled entirely by RelationshipJdo.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);

    }
    
    /**
     * Passes the removed-guid set to RelationshipJdo unchanged.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

        super.removeJdoRefs( ctx, removedGuidSet);
    }

    /**
     * Deleting references is handled entirely by RelationshipJdo.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);

    }
    
    /**
     * Passes the deleted-guid set to RelationshipJdo unchanged.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set deleteGuidSet) throws AttributeNotSetException {

        super.deleteJdoRefs(ctx, deleteGuidSet);

    }        

    /**
     * Restoring only clears the deleted state through undelete; references are not rebuilt.
     */
    public void restoreJdo(TopologyActionContext ctx) {

        undelete();
    }
    
    /**
     * Starts a comparison with a fresh map of pairs already visited.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares with o through RelationshipJdo; this class adds no fields of its own to compare.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already in refMap returns empty results, which stops endless recursion when
        // references form a cycle.
        if ( refMap.get(this,o) != null ) {
            return new ObjectCompareResults(this,o);
        }
        
        // The cast below only checks the type; the inherited results are returned either way.
        ObjectCompareResults results = super.compareJdo(o,includeDynamic, includeDeep, refMap);
        try 
        {
            DeployedToJdo obj = (DeployedToJdo)o;
            
                    
       } catch (Exception ex) 
            {
            return results;
        }
       
        
    
        return results;
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Merge comparison with the same cycle guard, delegating wholly to RelationshipJdo.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if ( refMap.get(this,o) != null ) {
            return new ObjectCompareResults(this,o);
        }
        
        ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic, includeDeep, refMap);
        try 
        {
            DeployedToJdo obj = (DeployedToJdo)o;
                    
        } catch (Exception ex) 
        {
            return results;
        }
        
        return results;
    }
    
    
    /**
     * True when the store holds any row with this jdo's guid and a non-zero version, that is a
     * versioned copy beyond version 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {


          // JDOQL filter over the guid and version fields, with one String parameter bound to this
          // jdo's guid.
          String filter = "guid_ == guidParam && version_ != 0";

          String paramDecl = "java.lang.String guidParam";

          List paramList = new Vector();

          paramList.add(jdoGetguid_(this));


            // Only whether a row is returned matters; its content is not used.
            Object jdo = runQuerySingle(filter,
                                               paramDecl,
                                               paramList,
                                               DeployedToJdo.class, 
                                               ctx.getPersistenceManager(),
                             true);
        if (jdo   != null) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Class objects cached lazily by the static initializer so classForName runs once for each.
     */
    static Class relationshipJdoClass; 
    static Class deployedToJdoClass; 
    /**
     * Number of managed fields inherited from RelationshipJdo.
     */
    private static int jdoInheritedFieldCount = RelationshipJdo
            .jdoGetManagedFieldCount();

    /**
     * Serial Version UID
     */
    private final static long serialVersionUID = -4922236610253217023L;


    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError so it can be used inside a
     * static initializer.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


//
// Bytecode enhancement
//

    private static byte[] jdoFieldFlags;

    /**
     * Metadata arrays for this class's own managed fields; all are empty because it adds no
     * fields.
     */
    private static Class[] jdoFieldTypes;

    private static String[] jdoFieldNames;

    private static Class jdoPersistenceCapableSuperclass;

    static {
        // Records RelationshipJdo as the persistence-capable superclass that owns all managed
        // fields.
        jdoPersistenceCapableSuperclass = relationshipJdoClass!=null?
                relationshipJdoClass:
                (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];

       // Registers the class with JDOImplHelper along with a prototype instance built by the
       // no-argument constructor, which the JDO runtime can use to create instances.
       JDOImplHelper.registerClass(
        deployedToJdoClass!=null?
        deployedToJdoClass:
        (deployedToJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.DeployedToJdo")),
           jdoFieldNames,
           jdoFieldTypes,
           jdoFieldFlags,
           jdoPersistenceCapableSuperclass,
           new DeployedToJdo());
    }

    /**
     * No fields of its own, so the count equals RelationshipJdo's.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 
            + RelationshipJdo.jdoGetManagedFieldCount();
    }

    /**
     * This method is called by a StateManager when it needs to replace the value of a field.
     * @param fieldNumber index into the field
     */
    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are absolute; subtracting the inherited count gives this class's local
        // index. For example, with 20 inherited fields, field 5 gives -5 and goes to the
        // superclass.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        // No local fields exist, so any index of zero or more is invalid.
        switch (i)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * This method is called by a StateManager when it needs to replace the values of a set of fields.
     * @param fields int[] of field indexes whose values are to be replaced.
     */
    public void jdoReplaceFields(int[] fields) {
        // Replaces each listed field in turn through jdoReplaceField.
        for (int i = 0; i < fields.length; i++)
            jdoReplaceField(fields[i]);
    }

    /**
     * This method is called by a StateManager when it needs to retrieve the value of a field.
     * @param fieldNumber index into the field
     */
    public void jdoProvideField(int fieldNumber) {
        // Negative local indexes belong to RelationshipJdo, which supplies those values.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (i)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * This method is called by a StateManager when it needs to retrieve the values of a set
	 * of fields.
     * @param fields int[] of field indexes whose values are to be retrieved.
     */
    public void jdoProvideFields(int[] fields) {
        // Provides each listed field in turn through jdoProvideField.
        for (int i = 0; i < fields.length; i++)
            jdoProvideField(fields[i]);
    }

    /**
     * This method is called by another instance of this same class to replace field
     * values directly.This is done to enforce field protection.
     * @param other DeployedToJdo
     * @param fieldNumber index into the field
     */
    protected void jdoCopyField(DeployedToJdo other, int fieldNumber) {
        // Copying follows the same index split; only inherited fields can be copied.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(other, fieldNumber);
            return;
        }
        switch (i)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * This method is called by a StateManager when it needs faster replacement of specific
     * fields from one instance to another.
     * @param other Object
     * @param fields int[] of field indexes whose values are to be replaced.
     */
    public void jdoCopyFields(Object other, int[] fields) {
        // The cast throws ClassCastException when other is not a DeployedToJdo.
        DeployedToJdo o = (DeployedToJdo) other;
        // Fields may only be copied between instances handled by the same state manager, and that
        // manager must be present.
        if (o.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            jdoCopyField(o, fields[i]);
    }

    /**
     * This method is called on all objects before they are serialized
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize lets the state manager prepare the object, such as loading fields,
        // before default serialization writes them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * This method is used when reading a persisted object
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Uses plain default deserialization with no extra JDO step.
        in.defaultReadObject();
    }

    /**
     * Allow for construction of the appropriate Jdo object
     * given an jdo ObjectId.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Builds an instance bound to the given state manager, with flags set to 1.
        com.seldelor.topomgr.jdo.topology.relation.DeployedToJdo pc = new com.seldelor.topomgr.jdo.topology.relation.DeployedToJdo();
        pc.jdoStateManager = sm;
        pc.jdoFlags = 1;
        // Key fields are filled from the object id so the new instance carries its identity.
        pc.jdoCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    /**
     * Allow for construction of the appropriate Jdo object
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Like the overload above, but without filling key fields from an object id.
        com.seldelor.topomgr.jdo.topology.relation.DeployedToJdo pc = new com.seldelor.topomgr.jdo.topology.relation.DeployedToJdo();
        pc.jdoStateManager = sm;
        pc.jdoFlags = 1;
        return pc;
    }

}
