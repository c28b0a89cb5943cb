/*
 * Stores HostedCollection relationship objects as persistent JDO records and matches each incoming
 * object against records already queued or stored. A call to persistJdo(obj, ctx) or
 * persistJdo(obj, map, ctx) first computes the object's GUID results with the naming utility. It
 * then optionally merges several matching stored masters into one durable record and correlates
 * GUID aliases. Next it runs the list-based persistJdo, which finds or creates the record, records
 * a source-token-to-GUID entry and queues changes in a JdoUpdateMap; updatePersistentStore then
 * applies the queue. Lookups search the update map before the store, and identity is decided by
 * the type, target and source attributes. The class declares no persistent fields of its own, so
 * every PersistenceCapable field method defers to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.HostedCollection;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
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
 * Persistent counterpart of the HostedCollection model type; all stored attributes come from
 * RelationshipJdo, and this class adds the lookup, identity and persist logic for that type.
 */
public class HostedCollectionJdo extends RelationshipJdo implements HostedCollection, PersistenceCapable
{
   /**
    * One logger shared by every instance and by the static persist and find helpers.
    */
   private static Logger log_ = LogFactory.getLogger(HostedCollectionJdo.class);

   /**
    * Model interface name returned by getClassName, appended to the update map's class-name list
    * in updateJdoByObj, and used as the message of the MissingKeyException thrown by findJdo.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.HostedCollection";

   /* (non-Javadoc)
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getClassName()
    */
   public String getClassName()
   {
      return OBJECT_CLASS_NAME;
   }

   /* ========================================================================
    * CONSTRUCTOR
    * ======================================================================== */
   public HostedCollectionJdo(Guid guid, TopologyActionContext ctx)
   {
       // Any exception during setup is printed and logged rather than thrown, so the caller still
       // gets an instance holding whatever fields were set before the failure.
       try {
       // A null GUID means a brand-new record, so a fresh unique id is generated and turned into a
       // GUID.
       if(guid == null)
       {
           Guid tempGuid = constructGuid(IdGenerator.generateUniqueId());
           setGuid(tempGuid);
       }
       else
           setGuid(guid);

       // The primary key is built from the GUID together with the context version, and the same
       // version is stored on the record.
       setPk(constructPk(getGuid(),ctx.getVersion()));
       setVersion(ctx.getVersion());

       // Run id and priority come from the request context; persistJdo later compares them against
       // an existing record to decide whether to queue runId and priority updates.
       setRunId(ctx.getRequestContext().getRunId());
       setPriority(ctx.getRequestContext().getPriority());
       setDeleted(false);

       // The session user name is recorded only for a regular user; missing sessions and other
       // users are recorded as "system". The last-modified user starts equal to the creator.
       if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
       {
           setCreatedBy(ctx.getSessionContext().getUserName());
       }
       else
       {
           setCreatedBy("system");
       }
       setLastModifiedBy(getCreatedBy());
       setLastModifiedTime(System.currentTimeMillis());
       // Both constructors prime the attribute-priority cache, so instances made through
       // jdoNewInstance get it too.
       setAttrPrioCache();
       }
       catch(Exception ex){ex.printStackTrace();
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);}
   }

   /**
    * No-argument constructor used by jdoNewInstance and by the static registration block; it sets
    * no GUID, key or audit fields.
    */
   public HostedCollectionJdo()
   {
       setAttrPrioCache();
   }

   /* ========================================================================
    * GET ALL
    * ======================================================================== */

   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
      // Reads every record of this class for the context version; excludeSubclass is passed
      // through to the shared query helper.
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(HostedCollectionJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
       // Like getAll, but also restricted to the run id of the current request.
       return getAllWithRunId(HostedCollectionJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }



   /* ========================================================================
    * GARBAGE COLLECTION
    * ======================================================================== */

   public static void gcJdo(TopologyActionContext ctx)
   {
        // Delegates garbage collection for this class and the context version to the shared base
        // routine.
        gcJdo(HostedCollectionJdo.class, ctx.getVersion(), ctx);
   }
   
   /**
    * No attributes are added here; the map comes unchanged from the parent.
    */
   public Map  getAllAttributes()
   {
        Map attrs = super.getAllAttributes();
        return attrs;  
   }
   

    /* (non-Javadoc)
     * @see com.seldelor.platform.model.topology.core.CI#generateDisplayName()
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // Builds the display name from the type attribute alone, falling back to the
        // colon-separated naming rule when type is unset or empty. The result is passed through
        // purifyString with limit 192.
        log_.debug("generateDisplayName() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;

 log_.debug("temporary hack");
 boolean disabled = false;
 disabled = false;

        // attribute: type
        if (hasType()) {
            // Concatenating with "" turns a null type into the text "null", so in practice only an
            // unset or empty type takes the fallback branch.
            value = getType() + "";
        } else {
            attrNotSet = true;
        }
        if ((attrNotSet || value == null || value.equals(""))) {
            log_.debug("attribute type not set");

            // Try generating the display name based on other naming rules.  
            name = generateDisplayNameWithNamingRule0();

            // The fallback also reads type, with source and target disabled, so an unset type
            // gives an empty name here and this exception is thrown.
            if ((name == null || name.equals(""))) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");            
            }
        } else { // type is not null or empty
            name += value;
        }

        // The same purifyString limit of 192 is applied to the type key in getJdoKeys and
        // sameJdoTest, so names and keys are trimmed consistently.
        return purifyString(name, 192);
    }

    /**
     * generate a name using naming rule attributes in a colon separated list.
     * @return generated string.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        
        // Joins the enabled naming attributes with colons in type, source, target order. Source
        // and target are marked disabled while disabledExist stays false, so they take the first
        // branch and only log. The result is therefore the type alone; for example, type "hosted"
        // gives "hosted".
        log_.debug("generateDisplayNameWithNamingRule0() start");
        
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        
        // attribute: type
      disabled = false;
      if (hasType()) {
           value = getType() + "";
      } else {
          attrNotSet = true;
      }
      // Three outcomes per attribute: disabled and not required means skip with a debug log;
      // disabled-but-required or unset or empty means log and skip; otherwise append. Only the
      // first attribute is appended without a colon.
      if (disabled && !disabledExist) {
          log_.debug("attribute type is disabled and not set");
      } else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
          log_.debug("attribute type not set or null value");
          log_.info("unexpected error: cannot generate displayName");
      } else {
          name += value;
      }
        
        
        // attribute: source
      disabled = true;
      // The source contributes its GUID text rather than a name; it is only reached when disabled
      // is false.
      if (hasSource()) {
           value = getSource().getGuid() + "";
      } else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute source is disabled and not set");
      } else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
          log_.debug("attribute source not set or null value");
          log_.info("unexpected error: cannot generate displayName");
      } else {
          name += ":" + value;
      }
        
        
        // attribute: target
      disabled = true;
      // The target contributes its GUID text in the same way as the source.
      if (hasTarget()) {
           value = getTarget().getGuid() + "";
      } else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute target is disabled and not set");
      } else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
          log_.debug("attribute target not set or null value");
          log_.info("unexpected error: cannot generate displayName");
      } else {
          name += ":" + value;
      }

        return name;
    }

   
   /* ========================================================================
    * Persistence Methods
    * ======================================================================== */

    public static HostedCollectionJdo persistJdo(HostedCollection obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        // Starts with a new empty source-token map, so the token-to-GUID entries collected during
        // the persist are not returned to the caller.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.HostedCollection, TopologyActionContext)");
        HostedCollectionJdo returnValue = null;

        returnValue = persistJdo (obj,new HashMap(),ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.HostedCollection, TopologyActionContext)");
        return returnValue;
    }

    public static HostedCollectionJdo persistJdo(HostedCollection obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.HostedCollection, Map, TopologyActionContext)");

        // dependencyMap is a scratch map filled by computeGuidResults; guidMap receives one
        // GuidResult per object the naming rules resolved.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
       
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // Computes candidate GUIDs for the object and its dependencies for the context
            // version; any failure in this block becomes a MissingKeyException below.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

           
            // Merging runs only when both reconciliation switches are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);
                
                // More than one master GUID means the object's naming rules match several stored
                // records, which are collapsed into one here.
                if (masterGuids != null && masterGuids.size() > 1)
                {                   
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Inserts by index so masterJdos stays aligned with masterGuids; a lookup
                        // that finds nothing leaves a null at that position.
                        masterJdos.add(i, HostedCollectionJdo.getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                
                    // MergeUtility picks the record that survives; when it returns null, no merge
                    // happens and persisting continues normally.
                    BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    
                    // The durable record is taken out of the list so it is never merged into
                    // itself.
                    masterJdos.remove(durableJdo);
                    
                    //Get the name/GUID map for this object
                    GuidResult gResult = getGuidResult(guidMap, obj);   
                    List guids = gResult.getGuidList();    
                    Guid durableGuid = durableJdo.getGuid();       
                    // Moves the durable GUID to the front of this object's GUID list; for example,
                    // [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);                
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        // Null positions left by failed lookups are skipped.
                        if (transientJdo != null) {
                            // Each remaining record is merged into the durable one, and the
                            // resulting changes are queued in the same updateMap that is flushed
                            // after the core persist.
                            com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs (durableJdo, transientJdo, updateMap, 0, ctx);                                                 
                        }
                    }
                    }
                }
            }
            // With GUID aliasing enabled, the computed GUIDs are correlated for the version before
            // any lookup, and updateGuids writes them out after the flush.
            if(props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());            
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Core persist with a new processed-object set; it only queues changes into updateMap.
        HostedCollectionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // Applies every queued change, including merge results, in one pass once the core persist
        // has built them.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing())
        {
            // Takes the persistence manager's JDBC connection for the GUID update and always
            // closes it; a failure while closing is only logged.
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
                catch ( Exception ex )
                {
                    log_.error("Unexpected error", ex);
                }    
            }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.HostedCollection, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds the record for obj in updateMap or the store, then creates it, updates it in place, or
     * morphs a parent-class record into this class. Changes are queued in updateMap rather than
     * written, and the record is looked up again at the end so the caller receives what the update
     * map now holds.
     */
    public static HostedCollectionJdo persistJdo(HostedCollection obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)  throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;
        BaseJdo existingJdo = null;

        // The results of these two context calls are not used.
        ctx.getAuditLog();
        
        ctx.getPersistenceManager();
                
        // Searches pending records by top GUID first, then the store by master GUID; it throws
        // MissingKeyException when no top GUID exists.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)   // Doesn't exist
        {   
            // A new record takes the top GUID; without one the object cannot be keyed, so the
            // persist stops.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

             HostedCollectionJdo jdo = new HostedCollectionJdo(masterGuid, ctx);

            try
            {
                // stknGuidMap holds source token to GUID. Objects without a token are pooled under
                // the "" key as a Set of GUIDs; for example, two tokenless objects g1 and g2 leave
                // "" mapped to {g1, g2}.
                if(obj.hasSourceToken())
                   stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        // The existing set is updated in place; the remove-then-put pair leaves
                        // the same set under "".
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
            } catch(AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            };

            // The create entry must come before the updates queued by updateJdoByObj so the record
            // exists when its attribute changes are applied.
            updateMap.add(jdo, new JdoNewUpdate(jdo)); // the new update is added before any other update of this jdo

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                // A GUID collision is logged and passed on unchanged; other failures arrive as
                // MissingKeyException.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch(GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else  //Exists
        {
            // A no-op entry registers the existing record in updateMap, so later findJdo calls in
            // this batch find it without querying the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // get attrPrios info from existing jdo.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored per-attribute priorities are passed to updateJdoByObj, where they are
                // parsed into a map of attribute to data source id.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // map source token to the existing guid
            try
            {
                if(obj.hasSourceToken())
                   stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                    if(stknGuidMap.containsKey(""))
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
            }
            catch(AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            };
	    
            // A record that is found again is undeleted by queuing deleted=false.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

            // Priority is only lowered: with a request priority of 3 and a stored priority of 5,
            // priority 3 is queued; with 7 against 5, nothing changes.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            // The existing record is this class or a subclass, so it can be updated directly.
            if (HostedCollectionJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try {
                    ((HostedCollectionJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }


                // The record is stamped with the current run id when it differs, which
                // getAllWithRunId relies on.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else
            {
                // The existing record belongs to a parent class of this one, so a new instance
                // with the same GUID and primary key replaces it, receives its inherited fields,
                // and is then updated from obj.
                if (existingJdo.getClass().isAssignableFrom(HostedCollectionJdo.class))
                {
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    HostedCollectionJdo jdo;

                    try {
                        jdo = new HostedCollectionJdo(existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());
                    } catch(AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }

                    // Copying must come before morphJdo and the update, so that values from obj
                    // override the copied ones.
                    existingJdo.copyJdo(jdo, updateMap); // copy to new object

                    morphJdo(existingJdo, jdo, updateMap);
                    try {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    } catch(GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                }
                else
                {
                    // The existing record's class is unrelated to this one; only error Jdo.E.19 is
                    // logged and nothing is queued for obj.
                    try
                    {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(),
                                                                                                       "HostedCollectionJdo",
                                                                                                       existingJdo.getClass().getName()}));
                    }
                    catch(AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }

                }
            }
        }

        HostedCollectionJdo objToReturn = null;
        BaseJdo bjdo = null;
        try 
        { 
            // Looks the record up again through updateMap, so the caller gets the morphed or newly
            // created instance rather than a stale one.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (HostedCollectionJdo)bjdo;
        }
        catch(ClassCastException ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            try
            {
                // When the found record is not of this class, the cast failure becomes a
                // GuidExistsException naming the existing record; if its GUID cannot be read, the
                // error is only logged and null is returned.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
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

        // Before returning null, the diagnostic lookup is run for its logging, which reports which
        // key attribute did not match.
        if (objToReturn == null || !(objToReturn instanceof HostedCollectionJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"HostedCollectionJdo"}));
    }

    return objToReturn;
   }

   /**
    * Same as persistJdo(obj, stknGuidMap, ctx), with the context and map arguments in the other
    * order.
    */
   public static HostedCollectionJdo persistJdo3(HostedCollection obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.HostedCollection, TopologyActionContext, Map");
      HostedCollectionJdo returnValue = null;

      returnValue = persistJdo(obj,stknGuidMap,ctx);

      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.HostedCollection, TopologyActionContext, Map");
      return returnValue;
   }



   /* ========================================================================
    * JDO Finding Methods
    * ======================================================================== */


    public static BaseJdo getJdoByGuid(HostedCollection obj, TopologyActionContext ctx)
    {
        try
        {
           // Returns null when obj has no GUID, and logs and returns null when the GUID cannot be
           // read.
           if (!obj.hasGuid())
               return null;

           Guid guid = obj.getGuid();

           if (guid == null)
              return null;
           return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch(AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    public static BaseJdo getJdo(HostedCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Resolves obj only through its master GUID. Computing the GUIDs or reading the record
        // fails soft by logging and returning null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
       
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;    
        }

        // Three cases: a master GUID means the stored record is looked up; no master but a top
        // GUID means null; neither means MissingKeyException.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
            if (getTopGuid(guidMap, obj) != null)  // no master guid: return null only if a top guid exists
               return null;
            else
               throw new MissingKeyException();

            try
            {
                // Any lookup failure, including Errors, is logged and gives null.
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch(Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            }

      return null;
    }
   
    /**
     * Matches by GUID only. Pending records are searched first because queued creates are not yet
     * in the store; the first pending record whose GUID equals the top GUID wins.
     */
    public static BaseJdo findJdo(HostedCollection obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
       Guid guid = getTopGuid(guidMap, obj);
       if (guid == null)
       {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
          throw new MissingKeyException();
       }
       
       log_.debug("Looking for object " + obj + " with GUID " + guid);
       
       Set updatedJdos = updateMap.getJdos();
       
       for(Iterator iter = updatedJdos.iterator(); iter.hasNext();)
       {
          BaseJdo j = (BaseJdo)iter.next();
          
          try
          {
             //If Guids are the same
             //Assumption is there can only be ONE object per generated GUID
             if (j.getGuid().equals(guid))
             {
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

                return j;
             }
          }
          catch(AttributeNotSetException ex)
          {
             // A pending record without a GUID is logged and skipped, and the search continues.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
       }

       // Falls back to the store using the master GUID; when none exists the result is null, not
       // an exception.
       Guid masterGuid = getMasterGuid(guidMap, obj);
       if (masterGuid == null)
           return null;

       return getJdoByGuidInternal(masterGuid, ctx);
    }


    /**
     * Tries the type-specific match first and then the generic relationship match.
     * MissingKeyException is thrown only when both steps threw; if only the generic step throws,
     * the result is null.
     */
    public static BaseJdo findJdo(HostedCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {        
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null)
                return jdo;
        }
        catch(MissingKeyException mkex)
        {
            missingKey = true;
        }

        try
        {
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        }
        catch(MissingKeyException mkex)
        {
            if(missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            else
                return null;
        }
    }

    /**
     * Compares obj's key attributes with each pending record of this class, then falls back to the
     * store through getJdo. The key map is built once per call and cleared in finally, even when
     * an exception escapes.
     */
    public static BaseJdo findSpecificJdo(HostedCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
       Set updatedJdos = updateMap.getJdos();
       Map objKeys = null;

       //for each updated jdo check to see if same like obj
       try {
          objKeys = getJdoKeys(obj, ctx, updateMap);
          for(Iterator iter = updatedJdos.iterator(); iter.hasNext();)
          {
             BaseJdo j = (BaseJdo)iter.next();
             // The first pending record whose type, target and source all match is returned;
             // records of other classes are skipped.
             if(j instanceof HostedCollectionJdo && ((HostedCollectionJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                  return j;
          }

          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if(jdo != null)
             return jdo;
       } finally {
       	   if(objKeys != null) {
       	      objKeys.clear();
       	      objKeys = null;
       	   }
       }
 
       return null;
    }

   /**
    * Diagnostic form of findJdo that relies on sameJdoTest, which logs every mismatching attribute
    * with a stack trace.
    */
   public static BaseJdo findJdoTest(HostedCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
   {
       BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
       if(jdo != null)
          return jdo;

       return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
   }


   public static BaseJdo findSpecificJdoTest(HostedCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
   {
      Set updatedJdos = updateMap.getJdos();

      //for each updated jdo check to see if same like obj
      for(Iterator iter = updatedJdos.iterator(); iter.hasNext();)
      {
          BaseJdo j = (BaseJdo)iter.next();
          // Records are filtered by the HostedCollection interface and then cast to
          // HostedCollectionJdo.
          if ((j instanceof HostedCollection) && ((HostedCollectionJdo)j).sameJdoTest(obj, ctx, updateMap))
              return j;
      }
      
       BaseJdo jdo = getJdo(obj, ctx, updateMap);
       if(jdo != null)
          return jdo;

       return null;
   }


    /**
     * True only when objKeys holds type, target and source and each equals this record's latest
     * value. A key missing from objKeys counts as a mismatch, and the checks stop at the first
     * mismatch.
     */
    public boolean sameJdo(HostedCollection obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
       boolean notSame = false;

       if (!notSame)
       {
           {
               if (objKeys.get("type") != null)
               {
                    String objVal = (String) objKeys.get("type");

                    // findLatestValue prefers a value queued for this record in updateMap and
                    // otherwise uses the stored field, so pending changes take part in matching.
                    String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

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
       }

       if (!notSame)
       {
           {
               if (objKeys.get("target") != null)
               {
                    Guid objVal = (Guid) objKeys.get("target");

                    // An unset target leaves the default null, so a non-null key never equals it
                    // unless an update is queued.
                    Guid defaultVal = null;
                    try
                    {
                       defaultVal = getTarget().getGuid();
                    }
                    catch(AttributeNotSetException ex)
                    {
                    }
                    
                    Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);

                    // objVal cannot be null here because of the check above, so equals is safe to
                    // call on it.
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
       }

       if (!notSame)
       {
           {
               if (objKeys.get("source") != null)
               {
                    Guid objVal = (Guid) objKeys.get("source");

                    Guid defaultVal = null;
                    try
                    {
                       defaultVal = getSource().getGuid();
                    }
                    catch(AttributeNotSetException ex)
                    {
                    }
                    
                    Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);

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
       }


      if(!notSame) // attr are all same as jdo, then this jdo is the object
          return true;
        else
          return false;
   }


   /**
    * Unlike sameJdo, an attribute that obj does not set is skipped rather than treated as a
    * mismatch; for example, an obj with only a matching type returns true. Each mismatch or
    * unreadable attribute logs Jdo.E.8 or Jdo.E.9 and sets notSame.
    */
   public boolean sameJdoTest(HostedCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
   {
       boolean notSame = false;

       if (!notSame)
       {
           try
           {
               if (obj.hasType())
               {
                    String objVal = obj.getType();
                    // Purified with the same 192 limit used for stored keys, so a long type
                    // compares equal to its stored form.
                    objVal = purifyString(objVal, 192);

                    String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.relation.HostedCollection",jdoVal,objVal}), new Exception());
                    }
               }
           }
           catch(AttributeNotSetException ex)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.HostedCollection","type"}), new Exception());
               notSame = true;
           }
       }

       {
           try
           {
               // Later attributes are checked only while no mismatch has been found.
               if (!notSame && obj.hasTarget())
               {
                    Guid objVal = obj.getTarget().getGuid();
                    Guid defaultVal = null;
                    try
                    {
                       defaultVal = getTarget().getGuid();
                    }
                    catch(AttributeNotSetException ex)
                    {
                    }
                    
                    Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);

                    if (!objVal.equals(jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.relation.HostedCollection",jdoVal,objVal}), new Exception());
                    }
               }
           }
           catch(AttributeNotSetException ex)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.HostedCollection","target"}), new Exception());
               notSame = true;
           }
       }

       {
           try
           {
               if (!notSame && obj.hasSource())
               {
                    Guid objVal = obj.getSource().getGuid();
                    Guid defaultVal = null;
                    try
                    {
                       defaultVal = getSource().getGuid();
                    }
                    catch(AttributeNotSetException ex)
                    {
                    }
                    
                    Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);

                    if (!objVal.equals(jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.relation.HostedCollection",jdoVal,objVal}), new Exception());
                    }
               }
           }
           catch(AttributeNotSetException ex)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.HostedCollection","source"}), new Exception());
               notSame = true;
           }
       }


        if(!notSame) // attr are all same as jdo, then this jdo is the object
            return true;
        else
          return false;
   }


   /**
    * Builds the key map used by sameJdo, with an entry only for each attribute obj sets. Type is
    * purified to 192 and target and source are stored as GUIDs. An unreadable attribute is logged
    * and left out, which makes sameJdo report no match.
    */
   public static Map getJdoKeys(HostedCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
       Map keys = new HashMap(13);
       
       try
       {
          if (obj.hasType())
          {
              keys.put("type", purifyString((String) obj.getType(), 192));
          }

       }
       catch(AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.HostedCollection","type"}), new Exception());
       }

       try
       {
          if (obj.hasTarget())
          {
              keys.put("target", (Guid)obj.getTarget().getGuid());
          }

       }
       catch(AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.HostedCollection","target"}), new Exception());
       }

       try
       {
          if (obj.hasSource())
          {
              keys.put("source", (Guid)obj.getSource().getGuid());
          }

       }
       catch(AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.HostedCollection","source"}), new Exception());
       }

       return keys;
    }


    /**
     * Compares two stored records directly, with no update map. Every attribute of type, target
     * and source must be non-null on both sides and equal; null obj, a null attribute on either
     * side, or an unreadable GUID gives false.
     */
    public boolean similarJdo(HostedCollectionJdo obj)
    {
       if (obj == null)
           return false;

       boolean notSimilar = false;

       if (!notSimilar)
       {
           {
               if (RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null)
               {
                    if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj)))
                    {
                        notSimilar = true;
                    } 
               }
               else
               {
                   notSimilar = true;
               }
           }
       }

       if (!notSimilar)
       {
           {
               try
               {
                   if (RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null)
                   {
                        if (!getTarget().getGuid().equals(obj.getTarget().getGuid()))
                        {
                            notSimilar = true;
                        } 
                   }
                   else
                   {
                       notSimilar = true;
                   }
               }
               catch(AttributeNotSetException ex)
               {
                   notSimilar = true;
               }
           }
       }

       if (!notSimilar)
       {
           {
               try
               {
                   if (RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null)
                   {
                        if (!getSource().getGuid().equals(obj.getSource().getGuid()))
                        {
                            notSimilar = true;
                        } 
                   }
                   else
                   {
                       notSimilar = true;
                   }
               }
               catch(AttributeNotSetException ex)
               {
                   notSimilar = true;
               }
           }
       }


      if(!notSimilar) // attr are all same as jdo, then this jdo is the object
        return true;
      else
        return false;
    }


   /**
    * Resolves the bidirectional text format, sets it on obj, and lets the parent class queue the
    * attribute updates. Returns early when obj is already in processedObjs; the set is only read
    * here. Any failure is rethrown as MissingKeyException unless it already is one or a
    * GuidExistsException.
    */
   public void updateJdoByObj(HostedCollection obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
   {
       // The returned attributes are not used.
       updateMap.getAttrsThatWereSet();
       ArrayList classNames = updateMap.getClassNames();
       classNames.add(OBJECT_CLASS_NAME);
       Guid mssGuid = ctx.getMssGuid();
       // -99999 stays the incoming data source id and the database map stays empty when no
       // attribute priority cache exists.
       int incomingDataSourceId = -99999;
       HashMap attrsAndDataSourcesInDb = new HashMap();

       if(apc_ != null)
       {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          // parse attrPriosFromDb to a map of attribute and its data source id.
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
       }
      
      if (processedObjs.contains(obj))
         return;

      try
      {
         // Bi-directional format: taken from this jdo, the object's bidi flag or the request context
          
         String bidiFormatToUse = null;
         boolean lookUpDone = false, lookUpDefaultBidiValue = true;
          
         // This record's own stored format always wins. Otherwise bidiFlag 2 takes obj's format, 1
         // runs automatic detection, and 3 or 4 skip any lookup. A missing or other flag falls
         // back to the request's format.
         if (hasBidiFormat())
         {
             bidiFormatToUse = getBidiFormat();
         }                    
          
         if (obj.hasBidiFlag())
         {
             int bidiFlag = obj.getBidiFlag();                        

             if (bidiFlag == 2)
             {
                 lookUpDone = true;

                 if (bidiFormatToUse == null && obj.hasBidiFormat())
                 {
                     bidiFormatToUse = obj.getBidiFormat();
                 }                    
             }
             else if (bidiFlag == 1)
             {
                 lookUpDone = true;

                 if (bidiFormatToUse == null)
                 {
                     bidiFormatToUse = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj); 
                 }                               
             }
             else if (bidiFlag == 3 ||
                      bidiFlag == 4)
             {
                 lookUpDone = true;
                 lookUpDefaultBidiValue = false;
             }                    
         }             

         if (!lookUpDone)
         {
            // With no request format, lookUpDefaultBidiValue is cleared; otherwise the request
            // format is used only if nothing was chosen yet.
            String bidiFormatForRequest = ctx.getRequestContext().getBidiFormat();

            if (bidiFormatForRequest == null)
            {
                lookUpDefaultBidiValue = false;
            }
            else if (bidiFormatToUse == null)
            {
                bidiFormatToUse = bidiFormatForRequest;    
            }
         }

         // Only a format that BiDiEngine accepts is kept; anything else clears obj's format, so
         // this method changes the caller's object before the parent copies it.
         if (bidiFormatToUse != null && BiDiEngine.verifyBiDiFormatValue(bidiFormatToUse))
         {
            obj.setBidiFormat(bidiFormatToUse);                    
         }
         else
         {
            obj.setBidiFormat(null);
         }

         
          log_.debug("Prioritization: updateJdoByObj calling super update.");

          super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch(Exception ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
          if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
          if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }

   }

   /**
    * Inherited fields are copied by the parent. This class has no fields of its own, so after the
    * type check there is nothing further to copy; a target of another class is logged and skipped.
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
   {
      super.copyJdo(copyToJdo, updateMap);

      if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.relation.HostedCollectionJdo))
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }

      HostedCollectionJdo jdo = (HostedCollectionJdo)copyToJdo;

   }


    /**
     * The reference-removal and reference-deletion variants below all delegate to RelationshipJdo
     * unchanged.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)  throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)  throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

   public void restoreJdo(TopologyActionContext ctx)
   {
       // Restoring a record only clears its deleted state.
       undelete();      
   }
   
      
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
   {
       // Starts a comparison with a new visited-pair map.
       return compareJdo(other, includeDynamic, includeDeep,  new com.seldelor.platform.util.TwoDimensionalMap());
   }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {       
        // A pair already in refMap returns a fresh ObjectCompareResults for the pair instead of
        // comparing again, which stops recursion on cyclic references.
        if(refMap.get(this, other) != null)
           return new ObjectCompareResults(this, other);

        // All compared attributes are inherited, so the parent's results are returned whether or
        // not other is of this class.
        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);  

        try
        {
            HostedCollectionJdo obj = (HostedCollectionJdo) other;
        }
        catch(Exception ex)
        {
            return results;
        }

      return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
       // Merge comparison entry point with a new visited-pair map.
       return compareJdoForMerge(other, includeDynamic, includeDeep,  new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {

        // Same cycle guard as compareJdo, applied to the merge comparison.
        if(refMap.get(this, other) != null)
           return new ObjectCompareResults(this, other);        

        ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);

        try
        {
            HostedCollectionJdo obj = (HostedCollectionJdo) other;



        }
        catch(Exception ex)
        {
            return results;
        }

       return results;
    }        

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Finds any record with this GUID and a version other than 0; a GUID stored only at
        // version 0 gives false.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The parameter is the raw stored GUID field, which the query declares as a String.
        paramList.add(RelationshipJdo.jdoGetguid_(this));        

        Object jdo = runQuerySingle(filter, paramDecl, paramList, HostedCollectionJdo.class, ctx.getPersistenceManager(), true);

        return (jdo != null);
    }
    
  /* ========================================================================
   * JDO ENHANCEMENT AND SERIALIZATION
   */

    static Class relationshipJdoClass;
    /**
     * Lazily filled Class caches used by the static registration block.
     */
    static Class hostedCollectionJdoClass;

  /**
   * Number of managed fields owned by RelationshipJdo, set in the static block; every field index
   * below it belongs to the parent.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Turns a missing class into an unchecked NoClassDefFoundError so the static initializer can use
   * it.
   */
  static Class classForName(String s) {
    try { return Class.forName(s); }
    catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
  }

  /**
   * Creates a managed instance for the given state manager. Flag value 1 is the JDO LOAD_REQUIRED
   * state, and the key fields are copied from the object id.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    HostedCollectionJdo result = new HostedCollectionJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
  {
    // Same as above, without an object id, so no key fields are set.
    HostedCollectionJdo result = new HostedCollectionJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }
  /**
   * Fixed serialization id so the serialized form stays compatible.
   */
  private static final long serialVersionUID = 8172646231650148185L;
  protected static int jdoGetManagedFieldCount()
  {
    // Adds no managed fields of its own, so the count equals the parent's.
    return 0
    + RelationshipJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int index)
  {
    // With no own fields, any index below the inherited count goes to the parent and any other
    // index throws. For example, if the parent manages 20 fields, index 5 is delegated and index
    // 20 throws.
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(index);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoReplaceFields(int[] indices)
  {
    // Each listed index is handled in turn; an out-of-range index throws part way through, leaving
    // the earlier fields replaced.
    for (int i = 0; i < indices.length; i++)
    {
      jdoReplaceField(indices[i]);
    }
  }

  public void jdoProvideField(int index)
  {
    // Provides a field value to the state manager, using the same index rule as jdoReplaceField.
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(index);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i++)
    {
      jdoProvideField(indices[i]);
    }
  }

  protected void jdoCopyField(HostedCollectionJdo src, int index)
  {
    // Copies one inherited field from src into this instance; indices beyond the inherited count
    // throw.
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(src, index);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoCopyFields(Object o, int[] indices)
  {
    // Fields are copied from o into this instance, which requires both to share the same non-null
    // state manager.
    HostedCollectionJdo dest = (HostedCollectionJdo)o;
    if (dest.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < indices.length; i++)
    {
      jdoCopyField(dest, indices[i]);
    }
  }

  private static Class jdoPersistenceCapableSuperclass;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;

  static
  {
    // Must run before registration, because the field index checks above depend on this count.
    jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();

    jdoPersistenceCapableSuperclass = (relationshipJdoClass != null) ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
    // Empty metadata arrays register this class as adding no persistent fields to RelationshipJdo.
    jdoFieldNames = new String[] {};
    jdoFieldTypes = new Class[] {};
        jdoFieldFlags =  new byte[] {};

    // Registers the class, its field metadata, its persistent superclass and a prototype instance
    // with JDOImplHelper. Building the prototype runs the no-argument constructor during class
    // initialization.
    JDOImplHelper.registerClass((hostedCollectionJdoClass != null) ? hostedCollectionJdoClass:(hostedCollectionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.HostedCollectionJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new HostedCollectionJdo());
  }

  private void writeObject(ObjectOutputStream stream) throws IOException
  {
    // jdoPreSerialize lets the state manager load the persistent fields before default
    // serialization writes them.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
  {
    // Reads the fields with default serialization and takes no further step.
    stream.defaultReadObject();
  }

}
