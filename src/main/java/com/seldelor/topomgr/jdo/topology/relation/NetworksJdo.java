package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Networks;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a Networks relationship. It declares no fields of its own; all state is
 * inherited from RelationshipJdo. Matching against incoming objects uses type, target and source
 * as keys.
 */
public class NetworksJdo
    extends RelationshipJdo
    implements Networks, PersistenceCapable
{
      private static Logger log_ = LogFactory.getLogger(NetworksJdo.class);

      static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Networks";

      public String getClassName() { return OBJECT_CLASS_NAME; }

      public NetworksJdo( Guid guid, TopologyActionContext ctx )
      {
        try
        {
          // Set Guid
          if ( guid == null )
          {
            // A null guid gets a freshly generated unique one. The pk is then built from the guid
            // and the request's version.
            setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
          }
          else
          {
            setGuid( guid );
          }
          // Set Pk
          setPk( constructPk( getGuid(), ctx.getVersion() ) );
          // Version
          setVersion( ctx.getVersion() );
          // RunId
          setRunId( ctx.getRequestContext().getRunId() );
          // Run Priority
          setPriority( ctx.getRequestContext().getPriority() );
          // Deleted
          setDeleted( false );
          // Created By
          if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
            setCreatedBy( ctx.getSessionContext().getUserName() );
          else
            setCreatedBy( "system" );
          // Last Modified By
          setLastModifiedBy( getCreatedBy() );
          // Last Modified Time
          setLastModifiedTime( System.currentTimeMillis() );
          // Initialize Attribute Prioritization cache.
          setAttrPrioCache();
        }
        catch ( Exception ex )
        {
          // The constructor never throws. A failure leaves the later fields unset and is only
          // logged.
          ex.printStackTrace();
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
      }

      /**
       * Used by the JDO runtime through jdoNewInstance. Only the attribute-priority cache is set.
       */
      public NetworksJdo() { setAttrPrioCache(); };

      /**
       * Returns the subset of all objects of this class and subclasses from
       * the data store.
       * @param  ctx The topology action context
       * @param  excludeSubclass Should subclass instances be excluded?
       * @return Collection of all of the objects
       */
      public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass )
      {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( NetworksJdo.class, ctx.getVersion(), excludeSubclass, pm );
      }

      /**
       * Returns the subset of all objects of this class and subclasses from
       * the data store with the given RunId.
       * @param  ctx The topology action context
       * @param  excludeSubclass Should subclass instances be excluded?
       * @return Collection of all of the objects
       */
      public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Limited to rows carrying the current request's runId.
        return getAllWithRunId( NetworksJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
      }
      
      public static void gcJdo(TopologyActionContext ctx) {
        gcJdo( NetworksJdo.class, ctx.getVersion(), ctx );
      }
      
      /**
       * Get All Attributes belonging to this class
       */
      public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
      }

      
      public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // disabled for temporary hack
        log_.debug( "temporary hack" ); boolean disabled = false;
        // attribute type must be set unless when there is another rule
        {
          // ""+getType() is never null. A set but empty type falls through to rule 0 like an unset
          // one.
          if ( hasType() ) {
            str = ""+getType();
          }
          else {
            attrNotSet = true;
          }
          if ( !attrNotSet && str!=null && !str.equals("") ) {
            name += str;
          }
          else {
            log_.debug("attribute type not set");
            name = generateDisplayNameWithNamingRule0();
            // An empty result from rule 0 is an error for the caller.
            if ( name==null || name.equals("") ) {
              log_.debug("name is null or empty str.  throw AttributeNotSetException");
              throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
          }
        }
        // The display name is limited to 192 characters by purifyString.
        return purifyString(name, 192);
      }

      // Builds the display name from type, source and target
      private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
      {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        // attribute type can be ignored if disabled and not set
        boolean disabled = false;  boolean disabledExist = false;  // disabled-false temporarily
        {
          if ( hasType() ) {
            str = ""+getType();
          }
          else {
            attrNotSet = true;
          }
          // disabled is false here, so the type is appended when it is set and non-empty.
          if ( disabled && !disabledExist ) {
            log_.debug("attribute type is disabled and not set");
          }
          else if ( disabled && disabledExist || attrNotSet || str==null || str.equals("") ) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
          }
          else {
            name += str;
          }
        }
        // attribute source can be ignored if disabled and not set
        disabled = true;  // disabled-true temporarily
        {
          if ( hasSource() ) {
            str = ""+getSource().getGuid();
          }
          else {
            attrNotSet = true;
          }
          // With disabled true and disabledExist false, this branch is always taken, so the source
          // guid is never appended.
          if ( disabled && !disabledExist ) {
            log_.debug("attribute source is disabled and not set");
          }
          else if ( disabled && disabledExist || attrNotSet || str==null || str.equals("") ) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
          }
          else {
            name += ":" +str;
          }
        }
        // attribute target can be ignored if disabled and not set
        disabled = true;  // disabled-true temporarily
        {
          if ( hasTarget() ) {
            str = ""+getTarget().getGuid();
          }
          else {
            attrNotSet = true;
          }
          // This branch is always taken for the same reason, so the target guid is never appended
          // and the result holds at most the type.
          if ( disabled && !disabledExist ) {
            log_.debug("attribute target is disabled and not set");
          }
          else if ( disabled && disabledExist || attrNotSet || str==null || str.equals("") ) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
          }
          else {
            name += ":" +str;
          }
        }
        return name;
      }

     public static NetworksJdo persistJdo(com.seldelor.platform.model.topology.relation.Networks obj, TopologyActionContext ctx)
        throws AccessException,
               com.ibm.cdb.topomgr.MissingKeyException,
               com.ibm.cdb.topomgr.GuidExistsException
     {
       log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Networks, TopologyActionContext)");

       NetworksJdo returnValue = null;
       // A fresh map is used when the caller supplies none, so token-to-guid results are not
       // returned to the caller.
       returnValue = persistJdo(obj, new HashMap(), ctx);

       log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Networks, TopologyActionContext)");

       return returnValue;
     }

     public static NetworksJdo persistJdo(com.seldelor.platform.model.topology.relation.Networks obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException,
               com.ibm.cdb.topomgr.MissingKeyException,
               com.ibm.cdb.topomgr.GuidExistsException
     {
       log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Networks, Map, TopologyActionContext)");

       NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

       HashMap dependencyMap = new HashMap(13);
       List guidMap = null;

       JdoUpdateMap updateMap = new JdoUpdateMap();

       // RECONCILIATION MERGE
       try {
         // Any failure in guid computation, merging or correlation is logged and reported as
         // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
         if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {
           List masterGuids = getGuidMasters(obj, guidMap);
           // Merging happens only when both reconciliation properties are on and the object
           // resolves to more than one master.
           if (masterGuids != null && masterGuids.size() > 1) {
             BaseJdo durableJdo = null;
             ArrayList masterJdos = new ArrayList();
             for (int i=0; i< masterGuids.size();i++){
               Guid aMasterGuid = (Guid) masterGuids.get(i);
               masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
             }
             durableJdo = (BaseJdo) MergeUtility.determineDurableMasterJdo(masterJdos);
             if ( durableJdo != null ) {
             // The durable master is removed so it is not merged into itself. The remaining
             // entries may be null when a guid has no stored JDO, hence the check at 290.
             masterJdos.remove(durableJdo);
             
             GuidResult gResult = (GuidResult) getGuidResult(guidMap, obj);
             List guids = (List) gResult.getGuidList();
             Guid durableGuid = durableJdo.getGuid();
             guids.remove(durableGuid);
             // Moving the durable guid to the front makes it the top guid that findJdo and the
             // new-JDO path use.
             guids.add(0, durableGuid);
             
             for (int i=0;i<masterJdos.size();i++){
               BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
               if ( transientJdo != null ) {
                 MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,0,ctx);
               }
             }
             }
           }
         }
         if ( props.getTopomgrGuidAliasing() ) {
           // Aliases are correlated before persisting; the stored guids are rewritten at 311 only
           // after updatePersistentStore.
           correlateGuids(guidMap, ctx.getVersion());
         }
       } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
       }

       NetworksJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);       
       // All changes are first collected in updateMap by the call above, then written here in a
       // single pass.
       updatePersistentStore( updateMap, ctx, stknGuidMap );

       
       log_.debug("Updating GUIDs");
       if ( props.getTopomgrGuidAliasing() ) {
         // A raw connection is taken from the Kodo persistence manager and always closed in the
         // finally block. A failure to close is only logged.
         Connection conn = (Connection)((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
         try {
           updateGuids(guidMap, conn);
         }
         finally {
           try {
             conn.close();
           }
           catch ( Exception ex ) {
             log_.error("Unexpected error", ex);
           }
         }
       }
       log_.debug("Updating GUIDs - done");

       log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Networks, Map, TopologyActionContext)");
       return jdo;
     }

     public static NetworksJdo persistJdo(com.seldelor.platform.model.topology.relation.Networks obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
        throws AccessException,
               com.ibm.cdb.topomgr.MissingKeyException,
               com.ibm.cdb.topomgr.GuidExistsException
     {
       String attrPriosFromDb = null; // For attribute prioritization
       BaseJdo existingJdo = null;

       ctx.getAuditLog();
       ctx.getPersistenceManager();

       // Looks first among JDOs already pending in updateMap, then in the data store by master
       // guid.
       existingJdo = findJdo( obj, guidMap, ctx, updateMap );
       if ( existingJdo == null )
       {
         // A new JDO takes the top guid. Per findJdo, that is the PCI master if there is one,
         // otherwise the top-most guid. Without it the object cannot be keyed.
         Guid masterGuid = getTopGuid( guidMap, obj );
         if ( masterGuid == null )
         {
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
           throw new MissingKeyException();
         }

         NetworksJdo jdo = new NetworksJdo( masterGuid, ctx );
         // Associate SourceToken with new JDO
         try
         {
           // Source-token bookkeeping. An object with a token maps that token to its guid, and a
           // later object with the same token replaces the entry. Objects without a token collect
           // their guids in a Set stored under the key "".
           if ( obj.hasSourceToken() )
             stknGuidMap.put( obj.getSourceToken(), masterGuid );
           else
           {
             if ( stknGuidMap.containsKey("") )
             {
               // The set is changed in place and stored back under the same "" key.
               Set s = (Set)stknGuidMap.get("");
               s.add( masterGuid );
               stknGuidMap.remove("");
               stknGuidMap.put( "", s );
             }
             else
             {
               Set s = new HashSet();
               s.add( masterGuid );
               stknGuidMap.put("", s);
             }
           }
         }
         catch ( AttributeNotSetException ex )
         {
           // SourceToken is not set
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // Update Object
         updateMap.add( jdo, new JdoNewUpdate( jdo ) );
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

         try {
             jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         } catch (GuidExistsException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           // Let this exception go up to the top caller to handle
           throw ex;
         }
       } else {
         // For attribute prioritization
         updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
         if ( existingJdo != null && existingJdo.hasAttrPrios() ) {
           attrPriosFromDb = existingJdo.getAttrPrios();
           if ( attrPriosFromDb != null ) {
             log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
           }
         }
         
         // Associate SourceToken with existing JDO
         try
         {
           if ( obj.hasSourceToken() )
             stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
           else
           {
             if ( stknGuidMap.containsKey("") )
             {
               Set s = (Set)stknGuidMap.get("");
               s.add( existingJdo.getGuid() );
               stknGuidMap.remove("");
               stknGuidMap.put( "", s );
             }
             else
             {
               Set s = new HashSet();
               s.add( existingJdo.getGuid() );
               stknGuidMap.put("", s);
             }
           }
         }
         catch ( AttributeNotSetException ex )
         {
           // SourceToken is not set
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // If the JDO was deleted, undelete it
        if ( existingJdo.getDeleted() )
         {
           // A previously deleted object seen again is restored by queuing deleted=false.
           updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false) ) );
         }

         // Update the run priority if necessary. Lowest priority 'wins'
         if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
           updateMap.add( existingJdo,
             new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );

         // The existing JDO is this class or a subclass, so it is updated in place.
         if (NetworksJdo.class.isAssignableFrom( existingJdo.getClass() ))
         {
           try {
               ((NetworksJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
           } catch (GuidExistsException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             // Let this exception go up to the top caller to handle
             throw ex;
           }
           // Check runId
           if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
           {
             // runId is rewritten only when it differs from the current request's runId.
             updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
           }
         }
         else
         {
           //
           // Need to insert and copy
           //

           if ( existingJdo.getClass().isAssignableFrom( NetworksJdo.class ) )
           {
             log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

             NetworksJdo jdo;
             try {
               jdo = new NetworksJdo( existingJdo.getGuid(), ctx );
               // The constructor swallows its own exceptions, so this catch only covers getGuid
               // and getPk on the existing JDO.
               jdo.setPk( existingJdo.getPk() );
             }
             catch ( AttributeNotSetException ex ) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               // Should never happen
               throw new MissingKeyException();
             }

             // Copy existing object fields to new object
             existingJdo.copyJdo( jdo, updateMap );

             // Morph updates - create new object with same fields but different class
             morphJdo( existingJdo, jdo, updateMap );

             // Now update the object

             try {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
             } catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               // Let this exception go up to the top caller to handle
               throw ex;
             }
           }
           else
           {
             // Unrelated class: only an error is logged and nothing is updated. The lookup below
             // then finds that other JDO and the cast fails.
             try{
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "NetworksJdo", existingJdo.getClass().getName()  }));
             }
             catch ( AttributeNotSetException ex ){
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             }
           }
         }
       }


       // Fetch the JDO
       NetworksJdo objToReturn = null;
       BaseJdo bjdo = null;
       try
       {
         // Fetched again so a morphed or newly added JDO in updateMap is the one returned, rather
         // than the stale store object.
         bjdo = findJdo( obj, guidMap, ctx, updateMap );
         objToReturn = (NetworksJdo)bjdo;
       }
       catch ( ClassCastException ex )
       {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // Need to keep the re-throw.
                bjdo.getGuid();
                // A JDO of another class holding this guid is reported as GuidExistsException
                // carrying the existing JDO.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo );
            }
            catch ( AttributeNotSetException iex )
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
           catch ( GuidExistsException iex )
           {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
               throw iex;
           }
       }
       // When nothing usable is found, findJdoTest runs only so that sameJdoTest logs each
       // differing key. The method then returns null rather than throwing.
       if ( objToReturn == null || !(objToReturn instanceof NetworksJdo) )
       {
         findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"NetworksJdo"}));
       }

       return objToReturn;
     }

     public static NetworksJdo persistJdo3(com.seldelor.platform.model.topology.relation.Networks obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException,
               com.ibm.cdb.topomgr.MissingKeyException,
               com.ibm.cdb.topomgr.GuidExistsException
     {
       log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Networks, TopologyActionContext, Map");

       NetworksJdo returnValue = null;
       // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
       returnValue = persistJdo(obj, stknGuidMap, ctx);

       log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Networks, TopologyActionContext, Map");

       return returnValue;
     }

     /**
      * Get JDO by GUID
      * Note: One cannot assume the returned instance is of type of NetworksJdo.
      */
     public static BaseJdo getJdoByGuid( com.seldelor.platform.model.topology.relation.Networks obj, TopologyActionContext ctx )
     {
       try {
         if ( !obj.hasGuid() || obj.getGuid() == null )
           return null;

         return getJdoByGuid(obj.getGuid(), ctx);
       } catch (AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       }

       return null;
     }

     /**
      * Get JDO from data store.
      * Note: One cannot assume the returned instance is of type of NetworksJdo.
      */
     public static BaseJdo getJdo( com.seldelor.platform.model.topology.relation.Networks obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
       throws MissingKeyException
     {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());
        } catch (Throwable ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
        }
        
        // When there is no master guid, a missing top guid as well means the object has no key,
        // which is an error. A top guid without a master simply means the object is not stored.
        Guid masterGuid = getMasterGuid( guidMap, obj );
        if (masterGuid == null)
        {
          if (getTopGuid( guidMap, obj ) == null)
            throw new MissingKeyException();
          else
            return null;
        }
        try {
          // Lookup failures are logged and reported as not found (null).
          return getJdoByGuidInternal(masterGuid,ctx);
        } catch (Throwable ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
           return null;
         }
     }
     
     public static BaseJdo findJdo( com.seldelor.platform.model.topology.relation.Networks obj, 
                          List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
         throws com.ibm.cdb.topomgr.MissingKeyException
     {
       //
       // Get Guid from List of GuidResults.  If there is no PCI master, then the top most
       // Guid will be returned.
       //
       Guid guid = getTopGuid( guidMap, obj );
       if ( guid == null )
       {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
         throw new MissingKeyException();
       }

       log_.debug("Looking for object " + obj + " with GUID " + guid);

       // First look in the update set for a pending object
       Set updatedJdos = updateMap.getJdos();
       for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
       {
         BaseJdo j = (BaseJdo)iter.next();
         try{
           // A pending JDO without a guid is logged and skipped.
           if ( j.getGuid().equals( guid ) )
           {
             log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
              return j;
         }
         }
         catch ( AttributeNotSetException ex )
         {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
       }

       Guid masterGuid = getMasterGuid( guidMap, obj );
       // The store is searched only by master guid. Having only a top guid returns null even
       // though the pending search used it.
       if ( masterGuid == null )
       {
         return null;
       }

       return getJdoByGuidInternal( masterGuid, ctx);
     }

     /**
      * This method is intended for use during updates.  It searches instances of the
      * specific object first and then the parent objects.
      */
     public static BaseJdo findJdo( com.seldelor.platform.model.topology.relation.Networks obj,
                            TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException
     {
       BaseJdo jdo = null;

       // True if anything is missing.
       boolean missingKey = false;

       //
       // Lookup specific update first.
       //
       try {
         // The specific lookup runs first, then the RelationshipJdo lookup.
         jdo = findSpecificJdo( obj, ctx, updateMap );
         if (jdo != null)
         {
           return jdo;
         }
       }
       catch ( MissingKeyException mkex ) {
         missingKey = true;
       }

       // look up the parent
       try {
         jdo = RelationshipJdo.findJdo( obj, ctx, updateMap );
         if (jdo != null)
         {
           return jdo;
         }
       } catch ( MissingKeyException mkex ) {
         // MissingKeyException is thrown only when both lookups raised it. If only the parent
         // lookup raised it, the result is null.
         if ( missingKey )
           throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Networks");
         return null;
       }
       
       return null;
     }

     public static BaseJdo findSpecificJdo( com.seldelor.platform.model.topology.relation.Networks obj,
                            TopologyActionContext ctx, JdoUpdateMap updateMap )
       throws MissingKeyException
     {
       BaseJdo jdo = null;

       //
       // Lookup specific update first.
       //
       Map objKeys = null;
       try {
         Set updatedJdos = updateMap.getJdos();
         // Keys are computed once and compared against every pending NetworksJdo. They are cleared
         // in the finally block.
         objKeys = getJdoKeys( obj, ctx, updateMap );
         for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
         {
           BaseJdo j = (BaseJdo)iter.next();
           if ( j instanceof NetworksJdo )
           {
             if ( ((NetworksJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) )
             {
               return j;
             }
           }
         }
         // Reached only when no pending JDO matches. MissingKeyException from getJdo propagates
         // after the keys are cleared.
         jdo = getJdo( obj, ctx, updateMap );
         if (jdo != null)
         {
           return jdo;
         }
       }
       finally
       {
         if ( objKeys != null )
         {
         objKeys.clear();
         objKeys = null;
         }
       }

       return null;
     }

     /**
      * These methods are intended for use by the compareJdo trust methods.  They look
      * in the update map first and then check against the datastore.
      */
     public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.relation.Networks obj, 
                         TopologyActionContext ctx, JdoUpdateMap updateMap )
       throws MissingKeyException
     {
       BaseJdo jdo = null;

       //
       // Lookup specific update first.
       //
       jdo = findSpecificJdoTest( obj, ctx, updateMap );
       if (jdo != null)
       {
         return jdo;
       }

       // look up the parent
       jdo = RelationshipJdo.findJdoTest( obj, ctx, updateMap );
       if ( jdo != null )
       {
         return jdo;
       }
       
       return null;
     }

     public static BaseJdo findSpecificJdoTest( com.seldelor.platform.model.topology.relation.Networks obj, 
                                TopologyActionContext ctx, JdoUpdateMap updateMap )
       throws MissingKeyException
     {
       BaseJdo jdo = null;

       //
       // Lookup specific update first.
       //
       Set updatedJdos = updateMap.getJdos();
       for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
       {
         BaseJdo j = (BaseJdo)iter.next();
         if ( j instanceof Networks )
         {
           // sameJdoTest logs every differing key, which is why this variant exists.
           if ( ((NetworksJdo)j).sameJdoTest( obj, ctx, updateMap ) )
           {
             return j;
           }
         }
       }

       // Now use interface method to see if object exists in datastore.
       jdo = getJdo( obj, ctx, updateMap );
       if (jdo != null)
       {
         return jdo;
       }

       return null;
     }


     // A method that checks to see if the incoming object is the same as
     // the object represented by this JDO.  Similar to 'equals' except that it checks
    // against the fields in the JDO and Obj, using latest values in updateMap.
    public boolean sameJdo( com.seldelor.platform.model.topology.relation.Networks obj, Map objKeys,
                            TopologyActionContext ctx, JdoUpdateMap updateMap )
     {
       boolean notSame = false;
            
       if (!notSame){
         // All three keys must be present on the incoming object. A missing key counts as a
         // difference because key properties cannot be null.
         if (objKeys.get("type") != null) {
           String objVal = (String)objKeys.get("type");
           // findLatestValue lets a value queued in updateMap for this JDO take precedence over
           // the stored field.
           String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
           if (!stringCompare(objVal, jdoVal))
             notSame = true;
         }
         else{
           // Since objVal is null - and key properties can't be set to null we conclude
           // sameJdo is false.
           notSame = true;
         }
       }
       
       // relationship subclass
       if (!notSame){
         if (objKeys.get("target") != null) {
           Guid objVal = (Guid)objKeys.get("target");
           // See if JDO has the same value
           Guid defaultVal = null;
           try{
             defaultVal = (Guid)getTarget().getGuid();
           }
           catch ( AttributeNotSetException ex ) {}
           Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
           if (!objVal.equals(jdoVal))
             notSame = true;
         }
         else{
           // Since objVal is null - and key properties can't be set to null we conclude
           // sameJdo is false.
           notSame = true;
         }
       }
       
       // relationship subclass
       if (!notSame){
         if (objKeys.get("source") != null) {
           Guid objVal = (Guid)objKeys.get("source");
           // See if JDO has the same value
           Guid defaultVal = null;
           try{
             defaultVal = (Guid)getSource().getGuid();
           }
           catch ( AttributeNotSetException ex ) {}
           Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
           if (!objVal.equals(jdoVal))
             notSame = true;
         }
         else{
           // Since objVal is null - and key properties can't be set to null we conclude
           // sameJdo is false.
           notSame = true;
         }
       }
       
       // If someone did not find anything different then same is true.
       if (!notSame)
       {
         return true;
       }
         
       // A difference was found.
       return false;
     }
     
     // A method that checks to see if the incoming object is the same as
     // the object represented by this JDO, logging each difference found.
     public boolean sameJdoTest( com.seldelor.platform.model.topology.relation.Networks obj, 
                                 TopologyActionContext ctx, JdoUpdateMap updateMap )
       throws MissingKeyException
     {
       boolean notSame = false;
       try
       {
         // Unlike sameJdo, a key the incoming object lacks is skipped and therefore treated as
         // matching.
         if (!notSame && obj.hasType()) {
           // Purified to 192 characters, the same as getJdoKeys, so values are compared in the
           // same form.
           String objVal = (String)purifyString(obj.getType(), 192);
           String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
           if (!stringCompare(objVal, jdoVal))
           {
             notSame = true;
             // A new Exception is passed only so the log records the calling stack.
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.Networks", jdoVal, objVal}),new Exception());
           }
         }
       }
       catch ( AttributeNotSetException ex ) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.Networks", "type"}), new Exception());
         notSame = true;
       }
       
       try
       {
         if (!notSame && obj.hasTarget()) {
           Guid objVal = (Guid)obj.getTarget().getGuid();
           // See if JDO has the same value
           Guid defaultVal = null;
           try {
             defaultVal = (Guid)getTarget().getGuid();
           }
           catch ( AttributeNotSetException ex ) {}
           Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
           if (!objVal.equals(jdoVal))
           {
             notSame = true;
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.Networks", jdoVal, objVal}),new Exception());
           }
         }
       }
       catch ( AttributeNotSetException ex ) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.Networks", "target"}), new Exception());
         notSame = true;
       }
       
       try
       {
         if (!notSame && obj.hasSource()) {
           Guid objVal = (Guid)obj.getSource().getGuid();
           // See if JDO has the same value
           Guid defaultVal = null;
           try {
             defaultVal = (Guid)getSource().getGuid();
           }
           catch ( AttributeNotSetException ex ) {}
           Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
           if (!objVal.equals(jdoVal))
           {
             notSame = true;
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.Networks", jdoVal, objVal}),new Exception());
           }
         }
       }
       catch ( AttributeNotSetException ex ) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.Networks", "source"}), new Exception());
         notSame = true;
       }
       
       // If someone did not find anything different then same is true.
       if (!notSame)
       {
         return true;
       }
         
       // A difference was found.
       return false;
     }
     
     public static Map getJdoKeys( com.seldelor.platform.model.topology.relation.Networks obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
     {
       // Holds at most three entries: type, target and source. Attributes the object does not set
       // are left out, and sameJdo then treats them as differences.
       Map keys = new HashMap(13);
       
       try
       {
         if (obj.hasType()) {
           keys.put("type", (String)purifyString(obj.getType(), 192));
         }
       }
       catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.Networks", "type"}), new Exception());
       }
       
       try
       {
         if (obj.hasTarget()) {
           keys.put("target", (Guid)obj.getTarget().getGuid());
         }
       }
       catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.Networks", "target"}), new Exception());
       }
       
       try
       {
         if (obj.hasSource()) {
           keys.put("source", (Guid)obj.getSource().getGuid());
         }
       }
       catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.Networks", "source"}), new Exception());
       }
       
       return keys;
     }
     
     // A method that checks to see if this JDO is similar to another JDO
     public boolean similarJdo ( NetworksJdo obj ) {
       if ( obj == null )
         return false;
       boolean notSimilar = false;
       
         // relationship subclass
       if (!notSimilar){
         {
           // Compares the stored fields directly, ignoring updateMap. A null on either side counts
           // as not similar, so two JDOs both lacking a type are not similar.
           if (jdoGettype_(this) == null || jdoGettype_(obj) == null)
             notSimilar = true;
           else if (!jdoGettype_(this).equals(jdoGettype_(obj)))
              notSimilar = true;
              // A difference was found.
         }
       }
       // relationship subclass
       if (!notSimilar){
         try {
           {
             if (jdoGettarget_(this) == null || jdoGettarget_(obj) == null)
               notSimilar = true;
             else if (!getTarget().getGuid().equals(obj.getTarget().getGuid()))
                  notSimilar = true;
                  // A difference was found.
             }
         } catch ( AttributeNotSetException ex ) {
              notSimilar = true;
         }
       }
       // relationship subclass
       if (!notSimilar){
         try {
           {
             if (jdoGetsource_(this) == null || jdoGetsource_(obj) == null)
               notSimilar = true;
             else if (!getSource().getGuid().equals(obj.getSource().getGuid()))
                  notSimilar = true;
                  // A difference was found.
             }
         } catch ( AttributeNotSetException ex ) {
              notSimilar = true;
         }
       }
       // If no difference was found then true.
       if ( !notSimilar )
         return true;

       // A difference was found.
       return false;
    }

    //
    // This method is used to update a JDO against an incoming object.
    // Only the super classes of the JDO are updated and the object is cast as the
    // super classes.
    //
    public void updateJdoByObj( com.seldelor.platform.model.topology.relation.Networks obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb ) throws com.ibm.cdb.topomgr.MissingKeyException,  com.ibm.cdb.topomgr.GuidExistsException
    {
              
      // Used to passed to parent methods for fill of lists
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      
      // Used to passed to parent methods
      ArrayList classNames = updateMap.getClassNames();
      // The class name is appended to the shared list even when the object was already processed
      // and the method returns below.
      classNames.add( NetworksJdo.OBJECT_CLASS_NAME );

      // IP Prioritization
      // Figure out what datasource row is being updated now (this should be a single number)
      Guid mssGuid = ctx.getMssGuid();
      // This starting value remains when apc_ is null.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
      if (apc_ != null) {
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }
      
      // processedObjs is shared across the whole persist call, so each incoming object updates at
      // most one JDO.
      if ( processedObjs.contains( obj ))
      {
        // Don't update the JDO again
        return;
      }

      try
      {
        // Determine Bi-Di format.
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;
        
        // A format already stored on the JDO takes precedence over every incoming source.
        if (hasBidiFormat())
        {
          bidiFormat = getBidiFormat();
        }

        // Evaluate incoming values
        if (obj.hasBidiFlag())
        {
          int bidiFlag = obj.getBidiFlag();
          switch (bidiFlag)
          {
            // Flag 2 uses the object's own format, but only when the JDO has none.
            case 2:
              endLookup = true;
              if ((bidiFormat == null) && obj.hasBidiFormat())
              {
                bidiFormat = obj.getBidiFormat();
              }
              break;
              
            // Flag 1 uses automatic detection, but only when the JDO has none.
            case 1:
              endLookup = true;
              if (bidiFormat == null)
              {
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }

              break;
              
            // Flags 3 and 4 stop the lookup and turn the transform off. Other flag values fall
            // through to the request context.
            case 3:
            case 4:
              endLookup = true;
              bidiTransform = false;

              break;
          }
        }
        
        if (! endLookup)
        {
          // Incoming object had no data to force or control behavior, 
          // so inspect "hosting" ctx record for this object
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          // Without a context format the values are left unchanged. A context format is used only
          // when neither the JDO nor the flag supplied one.
          if (ctxBidiFormat == null)
          {
            // Leave values unchanged
            bidiTransform = false;
          } else
          {
            if (bidiFormat == null)
            {
              bidiFormat = ctxBidiFormat;
            }
          }
        }
        
        // An unverified or missing format is cleared on the incoming object, so super sees either
        // a verified format or null.
        if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
        {
          // The bidiFormat is verified, so set it onto the object.
          obj.setBidiFormat(bidiFormat);
        }
        else
        {
          obj.setBidiFormat(null);
        }
        
        log_.debug( "Prioritization: updateJdoByObj calling super update." );
        // Update super class
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      } // if exception is caught - throw it
      catch ( Exception ex ) {
        // MissingKeyException and GuidExistsException pass through unchanged. Any other exception
        // becomes a MissingKeyException.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        if (ex instanceof MissingKeyException)
          throw (MissingKeyException)ex;
        if (ex instanceof GuidExistsException)
          throw (GuidExistsException)ex;
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }

     //
     // Copy method
     //
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
      // Call copy method for super class
      super.copyJdo(copyToJdo, updateMap);

      // Cast it back to this class
      if ( !(copyToJdo instanceof NetworksJdo) )
      {
        // super.copyJdo has already run, so the inherited fields are copied even when the target
        // is not a NetworksJdo.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
      }
      NetworksJdo jdo = (NetworksJdo)copyToJdo;
    }


    // This method removes relationships referenced by this CI
    public void removeJdoRefs(TopologyActionContext ctx)
    {
      // Remove super class relationships
      super.removeJdoRefs(ctx);
    }

    // This method removes relationships referenced by this CI
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet /* location of guids that have been removed */ )
      throws AttributeNotSetException
    {
      // Remove super class relationships
      super.removeJdoRefs(ctx, removedGuidSet);
    }
     
      // This method removes relationships referenced by this CI
      public void deleteJdoRefs(TopologyActionContext ctx)
      {
        // Remove super class relationships
        super.deleteJdoRefs(ctx);
      }
  
      // This method removes relationships referenced by this CI
      public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet /* location of guids that have been removed */ )
        throws AttributeNotSetException
      {
        // Remove super class relationships
        super.deleteJdoRefs(ctx, removedGuidSet);
      }
      
    public void restoreJdo(TopologyActionContext ctx)
    {
            // Restoring only clears the deleted state.
            undelete();
    }

     //
     // Compare methods
     //

    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
      return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
      }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
      // A pair already recorded in refMap returns a fresh result for that pair, which stops
      // recursion on cyclic references.
      if ( refMap.get(this, o) != null )
        return new ObjectCompareResults( this, o );

      // Compare super classes first.
      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

      // Cast back to this class
      try
      {
        // The cast does not change the result, because this class adds no fields to compare.
        NetworksJdo obj = (NetworksJdo)o;
      } catch ( Exception ex ) {
        return results;
      }

      return results;
    }


    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {

      return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
      if ( refMap.get( this, o ) != null )
        return new ObjectCompareResults( this, o );

      ObjectCompareResults  results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap  );

      try
      {
        NetworksJdo obj = (NetworksJdo) o;
      }
      catch ( Exception ex )
      {
        return results;
      }

      return results;
    }

    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
      // True only when a row with this guid exists at a version other than 0.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new java.util.Vector();
      paramList.add( this.jdoGetguid_(this) );
      return runQuerySingle( filter, paramDecl, paramList, NetworksJdo.class, ctx.getPersistenceManager(), true ) != null;
    }

    static Class loadClass(String className)
    {
      try
      {
        return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
      // Turns the checked ClassNotFoundException into an Error so this method can be used in
      // static initialisers.
      throw new NoClassDefFoundError(e.getMessage());
      }
    }



  /**
   * Fixed so previously serialized instances stay readable. Changing it makes them fail to
   * deserialize.
   */
  private static final long serialVersionUID = -3436702222689241655L;

  static Class relationshipJdoClass;
  static Class networksJdoClass;

  /**
   * Read once at class initialisation, before the registration block below runs. Every
   * field-number offset in this class depends on it matching RelationshipJdo's managed count.
   */
  private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();

  /**
   * These arrays are empty because this class adds no persistent fields. That agrees with
   * jdoGetManagedFieldCount returning 0 plus the inherited count.
   */
  private static String[] jdoFieldNames = {    };
  private static Class[] jdoFieldTypes = {    };
  private static byte[] jdoFieldFlags = {    };
  /**
   * Loads the class by name and caches it on first use. It is declared before the static block so
   * that registerClass receives a non-null superclass.
   */
  private static Class jdoPersistenceCapableSuperclass = (relationshipJdoClass != null) ? relationshipJdoClass : (relationshipJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

  static
  {
    // Registers field metadata and a prototype instance with JDOImplHelper. The JDO runtime then
    // creates instances through jdoNewInstance on that prototype. The prototype is built with the
    // no-argument constructor, so it carries no guid or context state.
    JDOImplHelper.registerClass(networksJdoClass != null ? networksJdoClass : (networksJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.NetworksJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new NetworksJdo ());
  }

  /**
   * The jdoNewInstance method instantiates a new instance of this class.
   * @param jdoStateManager the StateManager to associate with the new instance.
   * @param oid the object id of the new instance.
   * @return the new instance.
   */

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
  {
    NetworksJdo o = new NetworksJdo();
    o.jdoStateManager = jdoStateManager;
    // 1 is PersistenceCapable.LOAD_REQUIRED, so field access goes through the state manager until
    // it has loaded the fields.
    o.jdoFlags = 1;
    o.jdoCopyKeyFieldsFromObjectId(oid);
    return o;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    NetworksJdo o = new NetworksJdo();
    o.jdoStateManager = jdoStateManager;
    o.jdoFlags = 1;
    return o;
  }

  protected static int jdoGetManagedFieldCount()
  {
    return 0 + RelationshipJdo.jdoGetManagedFieldCount();
  }

  /**
   * Replaces an inherited field; this class declares no fields of its own.
   * @param fieldNumber the absolute field number (including inherited fields) of the field to be replaced.
   */

  public void jdoReplaceField(int fieldNumber)
  {
    // Field numbers are absolute across the hierarchy. Subtracting the inherited count gives this
    // class's local index, and a negative index belongs to RelationshipJdo. For example, if
    // RelationshipJdo manages 10 fields, numbers 0–9 go to super and 10 reaches the switch.
    if (fieldNumber - jdoInheritedFieldCount < 0)
    {
      super.jdoReplaceField(fieldNumber);
      return;
    }

    // This class declares no fields of its own, so every non-negative local index is out of range
    // and rejected.
    switch (fieldNumber - jdoInheritedFieldCount)
    {

      default:
      throw new IllegalArgumentException();
    }

  }

  /**
   * Replaces each of the given fields.
   * @param fieldNumbers the absolute field numbers (including inherited fields) of the fields to be iterated and replaced.
   */

  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  /**
   * Provides an inherited field; this class declares no fields of its own.
   * @param fieldNumber the absolute field number (including inherited fields) of the field to be provided.
   */

  public void jdoProvideField(int fieldNumber)
  {
    if (fieldNumber - jdoInheritedFieldCount < 0)
    {
      super.jdoProvideField(fieldNumber);
      return;
    }

    switch (fieldNumber - jdoInheritedFieldCount)
    {

      default:
      throw new IllegalArgumentException();
    }

  }

  /**
   * Provides each of the given fields.
   * @param fieldNumbers the absolute field numbers (including inherited fields) of the fields to be iterated and provided.
   */

  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  protected void jdoCopyField(NetworksJdo sourceObj, int fieldNumber)
  {
    if (fieldNumber - jdoInheritedFieldCount < 0)
    {
      super.jdoCopyField(sourceObj, fieldNumber);
      return;
    }

    switch (fieldNumber - jdoInheritedFieldCount)
    {

      default:
      throw new IllegalArgumentException();
    }

  }

  /**
   * Copies the given fields from another instance managed by the same StateManager.
   * @param other the other PersistenceCapable instance.
   * @param fieldNumbers the absolute field numbers (including inherited fields) of the fields to be copied.
   */

  public void jdoCopyFields(Object other, int[] fieldNumbers)
  {
    // Throws ClassCastException if the other instance is not a NetworksJdo.
    NetworksJdo o = (NetworksJdo)other;
    // Both instances must share the same state manager. Two unmanaged instances pass this check
    // because both managers are null, and then fail with IllegalStateException below.
    if (o.jdoStateManager != jdoStateManager)
    {
      throw new IllegalArgumentException();
    }

    if (jdoStateManager == null)
    {
      throw new IllegalStateException();
    }

    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoCopyField(o, fieldNumbers[i]);
    }
  }

  // Serialization preparation
  private void writeObject(java.io.ObjectOutputStream objectOutputStream) throws java.io.IOException
  {
    // jdoPreSerialize runs before the default write so that managed state is prepared before the
    // fields are written.
    jdoPreSerialize();
    objectOutputStream.defaultWriteObject();
  }

  // Serialization preparation
  private void readObject(java.io.ObjectInputStream objectInputStream) throws java.io.IOException, java.lang.ClassNotFoundException
  {
    objectInputStream.defaultReadObject();
  }
  
}
