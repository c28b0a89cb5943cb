/*
 * Maps an incoming RunsOn model object, a runs-on relationship between a source and a target, onto
 * its persistent JDO form. This class declares no persistent fields of its own, so type, source
 * and target live in RelationshipJdo. The two- and three-argument persistJdo compute guid results
 * with the naming utility. When enabled, they merge several stored masters into one durable master
 * and correlate guids. They then call the six-argument persistJdo, write the collected
 * JdoUpdateMap to the store and update the guid aliasing tree. The six-argument form checks jdos
 * already queued in the update map, then the store, and queues a new jdo, updates a match in place
 * or morphs a superclass jdo. Uniqueness rests on type, target guid and source guid, built by
 * getJdoKeys and compared by sameJdo, while findJdoTest and sameJdoTest repeat the match only to
 * log mismatches.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.RunsOn;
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

public class RunsOnJdo extends RelationshipJdo
   implements com.seldelor.platform.model.topology.relation.RunsOn, PersistenceCapable {

   ///////////////////////////////////////////////////////////////////////////////
   // Class Variables

  static private Logger log_ = LogFactory.getLogger(RunsOnJdo.class);

   /**
    * Fully qualified name of the model interface, not of this jdo class; getClassName returns it
    * and updateJdoByObj appends it to the update map's class-name list.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.RunsOn";

   public String getClassName() {
      return OBJECT_CLASS_NAME;
   }

   ///////////////////////////////////////////////////////////////////////////////
   // Constructors

   /**
    * General constructor for generating a jdo from incoming
    * subscription data.
    * @param newid, the guid of the jdo.
    *               If null, a new unique guid is generated.
    * @param ctx, security context for the incoming update job call being handled.
    */
   public RunsOnJdo( Guid newid, TopologyActionContext ctx ) {
      // Any exception during setup is printed and logged but not rethrown, so the caller still
      // gets the object with whatever fields were set before the failure.
      try {
         if( newid == null ) {
            this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
         } else {
            this.setGuid(newid);
         }
         // The primary key is built from the guid and the context version, so the guid must be
         // assigned first because constructPk reads getGuid.
         this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
         this.setVersion(ctx.getVersion());
         this.setRunId(ctx.getRequestContext().getRunId());
         this.setPriority(ctx.getRequestContext().getPriority());
         this.setDeleted(false);
         // Only a regular user's session name is recorded; a null session context or a non-regular
         // user gives "system".
         if( ctx.getSessionContext() != null &&
             ctx.getSessionContext().isRegularUser() ) {
            this.setCreatedBy(ctx.getSessionContext().getUserName());
         } else {
            this.setCreatedBy("system");
         }
         // A new jdo starts with last-modified-by equal to its creator and the current wall-clock
         // time in milliseconds.
         this.setLastModifiedBy(this.getCreatedBy());
         this.setLastModifiedTime(System.currentTimeMillis());
         setAttrPrioCache();
      } catch( Exception ex) {
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }

   /**
    * No-argument form used by jdoNewInstance and by the prototype passed in the static
    * registration block; it sets no guid, key, version or run id.
    */
   public RunsOnJdo() {
      setAttrPrioCache();
   }

   /**
    * Returns the stored RunsOnJdo instances at the context's version through the persistence
    * manager; excludeSubclass is passed through to the inherited query.
    */
   static public Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(RunsOnJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   /**
    * Same query as getAll, narrowed to rows carrying the current request's run id.
    */
   static public Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(RunsOnJdo.class, ctx.getVersion(),
                             ctx.getRequestContext().getRunId(),
                             excludeSubclass, pm);
   }


   /**
    * Garbage collection is done by the inherited generic gcJdo for this class at the context's
    * version.
    */
   static public void gcJdo( TopologyActionContext ctx ) {
      gcJdo(RunsOnJdo.class,
            ctx.getVersion(),
            ctx);
   }


   ///////////////////////////////////////////////////////////////////////////////
   // Instance Methods

   //Return all attributes of this instance, including inherited ones, in a map.
   //This class adds no attributes of its own.
   public Map getAllAttributes() {
      Map attributes = super.getAllAttributes();
      return attributes;
   }

   /**
    * The display name is the type attribute alone when it is set and non-empty; otherwise the
    * naming-rule helper is tried, and a null or empty result from it raises
    * AttributeNotSetException.
    */
   public String  generateDisplayName() throws AttributeNotSetException {
      log_.debug( "generateDisplayName() start" );
      String name = "";
      String value = "";
      boolean attrNotSet = false;
      log_.debug( "temporary hack" );
      boolean disabled = false;

      disabled = false;
      if( this.hasType() ) {
         // Concatenating with "" turns a null type into the text "null", which then passes the
         // emptiness check below.
         value = this.getType() + "";
      } else {
         attrNotSet = true;
      }
      if( attrNotSet == false && value != null && !value.equals("") ) {
         name += value;
      } else {
         // fall back to the naming rule
         log_.debug( "attribute type not set" );
         name = generateDisplayNameWithNamingRule0();

         if( name == null || name.equals("") ) {
            log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
            throw new AttributeNotSetException( "DisplayName cannot be generated." );
         }
      }
    // The name goes through purifyString with 192, the same bound used for the type key in
    // getJdoKeys and sameJdoTest.
    return purifyString(name, 192);
   }
   /**
    * Appends type, then ":" plus source guid, then ":" plus target guid, each only when its branch
    * below reaches the append.
    */
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
      log_.debug( "generateDisplayNameWithNamingRule0() start" );
      String name = "";
      String value = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      // attributes from parent levels
      disabled = false;
      if( this.hasType() ) {
         value = this.getType() + "";
      } else {
         // attrNotSet is never reset, so once type is missing, the later attributes also count as
         // not set unless the disabled branch fires first.
         attrNotSet = true;
      }
      // disabled is false for type, so this first branch cannot be taken here and type is either
      // appended or logged as missing.
      if( disabled && disabledExist == false ) {
         log_.debug( "attribute type is disabled and not set" );
      } else if( (disabled && disabledExist) || attrNotSet || value==null || value.equals("") ) {
         log_.debug( "attribute type not set or null value" );
         log_.info( "unexpected error: cannot generate displayName" );
      } else {
         name += value;
      }

      // local attributes
      disabled = true;
      // Setting disabled to true while disabledExist stays false sends the source through the
      // first branch below, so its guid is read but only a debug line is logged.
      if( this.hasSource() ) {
         value = this.getSource().getGuid() + "";
      } else {
         attrNotSet = true;
      }
      if( disabled && disabledExist == false ) {
         log_.debug( "attribute source is disabled and not set" );
      } else if( (disabled && disabledExist) || attrNotSet || value==null || value.equals("") ) {
         log_.debug( "attribute source not set or null value" );
         log_.info( "unexpected error: cannot generate displayName" );
      } else {
         name += ":" + value;
      }

      // Same disabled setting as for source: the target guid is read but never appended.
      disabled = true;
      if( this.hasTarget() ) {
         value = this.getTarget().getGuid() + "";
      } else {
         attrNotSet = true;
      }
      if( disabled && disabledExist == false ) {
         log_.debug( "attribute target is disabled and not set" );
      } else if( (disabled && disabledExist) || attrNotSet || value==null || value.equals("") ) {
         log_.debug( "attribute target not set or null value" );
         log_.info( "unexpected error: cannot generate displayName" );
      } else {
         name += ":" + value;
      }

      // With type "X" set the result is "X"; the source and target parts are skipped by the
      // disabled branches above.
      return name;
   }

   /**
    * Starts with an empty source-token map, so the token-to-guid entries recorded by this call are
    * not visible to the caller.
    */
   public static RunsOnJdo persistJdo(RunsOn obj,
                                              TopologyActionContext ctx)
       throws AccessException,
              MissingKeyException, GuidExistsException {

      log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.RunsOn, TopologyActionContext)");
      RunsOnJdo returnValue = null;
      returnValue = RunsOnJdo.persistJdo(obj,
                                     new HashMap(),
                                     ctx);
      log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.RunsOn, TopologyActionContext)");
      return returnValue;
    }

   public static RunsOnJdo persistJdo(RunsOn obj,
                                              Map stknGuidMap,
                                              TopologyActionContext ctx)
      throws AccessException, MissingKeyException,
             GuidExistsException {

      log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.RunsOn, Map, TopologyActionContext)");

      // dependencyMap is only handed to computeGuidResults and is not read again in this method.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();
      try {
         // guidMap holds the guid results for obj at the context version; getTopGuid,
         // getMasterGuid and getGuidResult later read obj's entry from it.
         guidMap =
            namingUtil.computeGuidResults(obj, dependencyMap,
                                          ctx.getVersion());

         // Merging of duplicate masters runs only when both reconciliation switches are on.
         if( props.getReconciliationEnhancementsEnabled() ==true &&
             props.getReconciliationMergeEnabled() == true) {

            List masterGuids = getGuidMasters(obj, guidMap);
            //look for multiple unique masters for this object.
            if (masterGuids != null && masterGuids.size() > 1) {
               //build the list of master jdos
               ArrayList masterJdos = new ArrayList();
               for (int i = 0; i < masterGuids.size(); ++i)
               {
                  Guid aMasterGuid = (Guid) masterGuids.get(i);
                  // getJdoByGuidInternal can yield null for a guid; such null entries are skipped
                  // in the merge loop further down.
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
               }
               // When MergeUtility finds no durable master, the guid list is left in its computed
               // order and nothing is merged.
               BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos);
               if (durableJdo != null) {
               // After removal the list holds only the secondary masters that are merged into the
               // durable one.
               masterJdos.remove(durableJdo);
               //fixup the guidResult so there is one winner
               GuidResult gResult = getGuidResult(guidMap, obj);
               List guids = gResult.getGuidList();
               Guid durableGuid = durableJdo.getGuid();
               //set the durableGuid as the first guid in the list so it wins
               guids.remove(durableGuid);
               guids.add(0, durableGuid);

               //And finally, do the actual merge for all pieces.  Order primary<-secondary
               for (int i = 0; i < masterJdos.size(); ++i) {
                  BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                  if (transientJdo != null) {
                     // Each secondary master is merged into the durable jdo, with the resulting
                     // changes recorded in updateMap rather than written directly.
                     MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                  }
               }
               }
            }
         }
         // Guid correlation happens before persisting, so lookups in the six-argument persistJdo
         // see the correlated results.
         if (props.getTopomgrGuidAliasing() == true) {
            correlateGuids(guidMap, ctx.getVersion());
         }
      } catch (Throwable ex) {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }


      // A fresh processed-object set is created per call; updateJdoByObj returns immediately for
      // an object already in it.
      RunsOnJdo jdo =
         RunsOnJdo.persistJdo(obj,
                              guidMap,
                              ctx,
                              new HashSet(),
                              updateMap,
                              stknGuidMap);
      // Only this step writes the queued updates; the six-argument persistJdo records instructions
      // without saving.
      updatePersistentStore(updateMap, ctx, stknGuidMap);
      // update the guid aliasing tree
      {
         log_.debug("Updating GUIDs");

         if (props.getTopomgrGuidAliasing() == true) {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block even if updateGuids throws; a failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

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
      }
      // Logged whether or not aliasing ran.
      log_.debug("Updating GUIDs - done");

      log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.RunsOn, Map, TopologyActionContext)");

    return jdo;
   }



   /**
    * <P>If the CI is found to exist (by any uniqueness criteria)
    * the incoming updates are noted for its Jdo representation,
    * which is returned.</P>
    *
    * <P>If the CI is new, its updated attributes will be noted
    * in the map <b>updates</b>, with the instructions being added
    * to persist the jdo.  The caller is responsible to perform
    * actual database object save later on.
    * It will return the non-persisted Jdo representation of the CI with
    * the updates applied.
    */

   public static RunsOnJdo persistJdo(RunsOn obj,
                                              List guidMap,
                                              TopologyActionContext ctx,
                                              Set processedObjs,
                                              JdoUpdateMap updateMap,
                                              Map stknGuidMap)
          throws AccessException, MissingKeyException,
                 GuidExistsException {

      String attrPriosFromDb = null;

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // This lookup checks jdos already queued in updateMap by top guid, then the store by master
      // guid.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      if( existingJdo == null ) {

         // A new jdo is keyed by the top guid; without one the object has no identity, so
         // MissingKeyException is raised.
         Guid masterGuid = getTopGuid(guidMap, obj);
         if( masterGuid == null ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                       new Object [] { obj }));
            throw new MissingKeyException();
         }

         RunsOnJdo jdo = new RunsOnJdo(masterGuid, ctx);
         try {
            // Objects with a source token map token to guid; those without pool their guids in one
            // Set under the key "". For example, two token-less objects g1 and g2 leave "" mapped
            // to {g1, g2}.
            if( obj.hasSourceToken() ) {
               stknGuidMap.put( obj.getSourceToken(), masterGuid );
            } else if( stknGuidMap.containsKey( "" ) ) {
               Set guidSet = (Set) stknGuidMap.get( "" );
               guidSet.add( masterGuid );
               // The same Set instance is removed and put back under "", so the entry's content is
               // what changed.
               stknGuidMap.remove( "" );
               stknGuidMap.put( "", guidSet );
            } else {
               Set guidSet = new HashSet();
               guidSet.add( masterGuid );
               stknGuidMap.put( "", guidSet );
            }
         } catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         // Queuing the new jdo before updating it lets the second findJdo at the end of this
         // method find it in updateMap by its guid.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

         try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                               updateMap, stknGuidMap, attrPriosFromDb);
         } catch( GuidExistsException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }
      }
      else {
         // Get attrPrios from the existing jdo; they are passed on to updateJdoByObj.

         updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

         if ( existingJdo != null && existingJdo.hasAttrPrios() ) {
            // Attribute priorities come from the stored jdo, not the incoming object, and are
            // handed to updateJdoByObj.
            attrPriosFromDb = existingJdo.getAttrPrios();

            if ( attrPriosFromDb != null ) {
               log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
            }
         }

         try {
            if( obj.hasSourceToken() ) {
               stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
            } else if( stknGuidMap.containsKey( "" ) ) {
               Set guidSet = (Set) stknGuidMap.get( "" );
               guidSet.add( existingJdo.getGuid() );
               stknGuidMap.remove( "" );
               stknGuidMap.put( "", guidSet );
            } else {
               Set guidSet = new HashSet();
               guidSet.add( existingJdo.getGuid() );
               stknGuidMap.put( "", guidSet );
            }
         } catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         // A soft-deleted match is revived by queueing deleted = false.
         if (existingJdo.getDeleted()) {
            updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false)));
         }

         // Priority only moves to a numerically lower value: stored 5 with request 3 queues 3,
         // while request 7 leaves 5.
         if( ctx.getRequestContext().getPriority() <
             existingJdo.getPriority() ) {

            updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }

         // Three cases follow: a RunsOnJdo or subclass is updated in place, a superclass instance
         // is morphed into this class, and any other class is only logged with Jdo.E.19.
         if ( RunsOnJdo.class.isAssignableFrom(existingJdo.getClass())) {
            try {
               //  Pass in the attrPrios from the JDO retrieved, instead of from
               //  the CI received.
               ((RunsOnJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
                             processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch( GuidExistsException ex ) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }

            //set the runid in update map
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
               updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
         }
         else if ( existingJdo.getClass().isAssignableFrom(RunsOnJdo.class)) {
            log_.debug("Need to morph - Object exists with super class " +
                       existingJdo.getClass());
            RunsOnJdo jdo;
            try {
               // The replacement takes the existing guid and, on the next line, its primary key,
               // overriding the key the constructor derived from the context version.
               jdo = new RunsOnJdo(existingJdo.getGuid(), ctx);
               jdo.setPk( existingJdo.getPk() );
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
            }
            // The superclass jdo's fields are copied into the replacement through updateMap before
            // morphJdo queues the swap and the incoming values are applied.
            existingJdo.copyJdo( jdo, updateMap );

            morphJdo( existingJdo, jdo, updateMap );
            try {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch( GuidExistsException ex ) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }
         } else {
            try {
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                          new Object[] { existingJdo.getGuid().toString(),
                          "RunsOnJdo", existingJdo.getClass().getName() }));
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }

      }

      RunsOnJdo objToReturn = null;
      BaseJdo bjdo = null;
      try {
         // The second lookup returns whatever jdo now holds the guid, including one queued above;
         // a ClassCastException means it is not a RunsOnJdo.
         bjdo = findJdo(obj, guidMap, ctx, updateMap);
         objToReturn = (RunsOnJdo) bjdo;
      } catch (ClassCastException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         try {
            // getGuid is called so that a jdo with an unset guid drops into the
            // AttributeNotSetException handler, in which case null is returned instead of
            // throwing.
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
         } catch (AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         } catch (GuidExistsException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw iex;
         }
      }

      // A null result triggers findJdoTest only to log which keys failed to match; null is still
      // returned to the caller.
      if ((objToReturn == null) || !(objToReturn instanceof RunsOnJdo )) {
         // second lookup with diagnostic logging
         findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] { "RunsOnJdo" }));
      }

      return objToReturn;
   }


    /**
     * Same as the three-argument persistJdo with the map argument moved last.
     */
    public static RunsOnJdo persistJdo3(RunsOn obj,
             TopologyActionContext ctx, Map stknGuidMap)
      throws AccessException, MissingKeyException,
             GuidExistsException {

      log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.RunsOn, TopologyActionContext, Map");

      RunsOnJdo returnValue = null;

      returnValue = RunsOnJdo.persistJdo(obj, stknGuidMap, ctx);

      log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.RunsOn, TopologyActionContext, Map");

      return returnValue;
    }

   /**
    * Returns null when obj has no guid, its guid is null or reading it fails; the failure is
    * logged rather than thrown.
    */
   public static BaseJdo getJdoByGuid(RunsOn obj,
                                            TopologyActionContext ctx ) {
      try {
         if ((! obj.hasGuid()) || (obj.getGuid() == null)) {
            return null;
         }
         return getJdoByGuid(obj.getGuid(), ctx );
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;
   }

   public static BaseJdo getJdo(RunsOn obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
          throws MissingKeyException {

      // Guid results are computed afresh here instead of being passed in; any failure while
      // computing them returns null rather than throwing.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      try {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                 ctx.getVersion());

      } catch( Throwable ex ) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
      Guid masterGuid = getMasterGuid(guidMap, obj );
      // No master guid but a top guid means the object is known but not stored, giving null; no
      // top guid either means no key, giving MissingKeyException.
      if( masterGuid == null ) {
         if( getTopGuid( guidMap, obj ) == null ) {
            throw new MissingKeyException();
         }
         return null;
      }
      try {
         // Errors from the store lookup are logged and turned into a null result.
         BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx );
         return jdo;
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      }
      return null;
   }


   public static BaseJdo findJdo(RunsOn obj,
                                       List guidMap,
                                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
   throws MissingKeyException {
      // A top guid is required; without one the object cannot be matched and MissingKeyException
      // is thrown.
      Guid guid = getTopGuid(guidMap, obj);
      if( guid == null ) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object [] { obj }));
         throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);

      //First, look to the updated map of jdos
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      BaseJdo j;
      while (iter.hasNext()) {
         j = (BaseJdo) iter.next();
         try {
            if (j.getGuid().equals(guid)) {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               return j;
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }

      // now, check the persistent store
      Guid masterGuid = getMasterGuid(guidMap, obj );
      if( masterGuid == null ) {
         return null;
      }
      BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx );
      return jdo;
   }

   /**
    * Note that this is generic to the class type, it just uses a different factory to build the
    * jdo map keys.  As with sameJdo getJdoKeys is the specialization point.
    */
   public static BaseJdo findJdo(RunsOn obj,
                                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
   throws MissingKeyException {
      BaseJdo jdo = null;

      // first check for a matching jdo of this class
      boolean missingKey = false;

      // A MissingKeyException from the key-based search is remembered and the relationship-level
      // search is still tried.
      try {
         jdo = findSpecificJdo(obj, ctx, updateMap);
         if( jdo!=null ) return jdo;
      } catch(MissingKeyException mkex) {
         missingKey = true;
      }

      try {
         return RelationshipJdo.findJdo(obj, ctx, updateMap );
      } catch(MissingKeyException mkex) {
         // MissingKeyException escapes only when both searches raised it; if only the second one
         // did, null is returned.
         if( missingKey ) throw new MissingKeyException(
            "com.seldelor.platform.model.topology.relation.RunsOn");
      }
      return null;
   }

   /**
    * used by findJdo to ensure uniqueness constraints are observed
    */
   public static BaseJdo findSpecificJdo(RunsOn obj,
                                                TopologyActionContext ctx,
                                                JdoUpdateMap updateMap)
   throws MissingKeyException {
      Map objKeys = null;

      try {
         Set updatedJdos = updateMap.getJdos();

         //First, look to the updated map of jdos
         BaseJdo j;

         // The key map is built once and compared against every queued RunsOnJdo through sameJdo.
         objKeys = getJdoKeys(obj, ctx, updateMap);

         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            if (j instanceof RunsOnJdo) {
               if( ((RunsOnJdo)j).sameJdo(obj, objKeys, ctx, updateMap) ) {
                  return j;
               }
            }
         }

         // The store lookup in getJdo uses guid results, not objKeys.
         BaseJdo jdo = getJdo(obj, ctx, updateMap);

         if (jdo != null) {
            return jdo;
         } else {
            return null;
         }

      } finally {
         // The finally block clears the key map even when getJdoKeys, sameJdo or getJdo throws.
         if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
         }
      }
   }

   /**
    * Diagnostic version of findJdo, which logs the attributes that
    * do not match. It is called by persistJdo when no jdo of this
    * class could be found.
    */
   public static BaseJdo findJdoTest(RunsOn obj,
                                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
   throws MissingKeyException {
      BaseJdo jdo = null;

      // first check for a matching jdo of this class
      jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if( jdo!=null ) return jdo;

      return RelationshipJdo.findJdoTest(obj, ctx, updateMap );
   }

   /**
    * Diagnostic version of findSpecificJdo, called by findJdoTest.
    */
   public static BaseJdo findSpecificJdoTest(RunsOn obj, TopologyActionContext ctx,
                                               JdoUpdateMap updateMap)
   throws MissingKeyException {

      Set updatedJdos = updateMap.getJdos();

      //First, look to the updated map of jdos
      BaseJdo j;
      // Each queued jdo is checked with sameJdoTest, which logs every key that differs before the
      // store lookup is tried.
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
         j = (BaseJdo) iter.next();
         if (j instanceof RunsOn) {
            if( ((RunsOnJdo)j).sameJdoTest(obj, ctx, updateMap) ) {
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

    /**
    * Note that sameJdo controls the uniqueness constraints for the class,
    * and any subclasses. The keyFactory is the specialization point between
    * the findJdo routines and the sameJdo constraints.
    */
   public boolean sameJdo(RunsOn obj, Map objKeys, TopologyActionContext ctx,
                   JdoUpdateMap updateMap) {

      // All three keys must be present and equal: type through stringCompare, target and source
      // guids through equals. A key absent from objKeys counts as a mismatch, so an object lacking
      // any of them never matches a queued jdo.
      boolean notSame = false;
      if( !notSame ) {
         // local attributes
         String objVal;
         if (objKeys.get("type") != null) {
            objVal = (String) objKeys.get("type");
            String jdoVal;
            // findLatestValue receives this jdo, the field name, updateMap and the currently
            // stored type as its default.
            jdoVal = (String)findLatestValue(this, "type", super.jdoGettype_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }

      if( !notSame ) {
         // local parents
         Guid objVal;
         if (objKeys.get("target") != null) {
            objVal = (Guid) objKeys.get("target");
            // If this jdo's target is unset, the default stays null and objVal.equals(null) yields
            // a mismatch unless findLatestValue supplies a value.
            Guid defaultVal = null;
            try {
               defaultVal = this.getTarget().getGuid();
            } catch (AttributeNotSetException ex) {
            }
            Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
            if (!objVal.equals(jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }

      if( !notSame ) {
         // local parents
         Guid objVal;
         if (objKeys.get("source") != null) {
            objVal = (Guid) objKeys.get("source");
            Guid defaultVal = null;
            try {
               defaultVal = this.getSource().getGuid();
            } catch (AttributeNotSetException ex) {
            }
            Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
            if (!objVal.equals(jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }

      // The result is simply the negation of notSame.
      if( !notSame ) return true;
      else return false;
   }


   public boolean sameJdoTest(RunsOn obj, TopologyActionContext ctx,
                   JdoUpdateMap updateMap)
   throws MissingKeyException {

      // Return true when the Object being checked is the same as the Jdo it is being checked against
      boolean notSame = false;
      if( !notSame ) {
         String objVal;
         try {
            if (obj.hasType()) {
               // Type is purified with 192 before comparing, as in getJdoKeys, so the two match
               // paths compare the same form.
               objVal = purifyString(obj.getType(), 192);
               String jdoVal;
               jdoVal = (String)findLatestValue(this, "type", super.jdoGettype_(this), updateMap);
               if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
                  // Each mismatch is logged with a new Exception only to record the call stack;
                  // nothing is thrown.
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] { "com.seldelor.platform.model.topology.relation.RunsOn",
                                    jdoVal, objVal }), new Exception());
               }
            }
         } catch (AttributeNotSetException ex) {
            // this should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.relation.RunsOn",
                       "type"}), new Exception());
            notSame = true;
         }
      }

      if( !notSame ) {
         Guid objVal;
         try {
            if (obj.hasTarget()) {
               objVal = obj.getTarget().getGuid();
               Guid defaultVal = null;
               try {
                  defaultVal = this.getTarget().getGuid();
               } catch (AttributeNotSetException ex) {
               }
               Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
               if (!objVal.equals(jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] { "com.seldelor.platform.model.topology.relation.RunsOn",
                                    jdoVal, objVal }), new Exception());
               }
            }
         } catch (AttributeNotSetException ex) {
            // this should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.relation.RunsOn",
                       "target"}), new Exception());
            notSame = true;
         }
      }

      if( !notSame ) {
         Guid objVal;
         try {
            if (obj.hasSource()) {
               objVal = obj.getSource().getGuid();
               Guid defaultVal = null;
               try {
                  defaultVal = this.getSource().getGuid();
               } catch (AttributeNotSetException ex) {
               }
               Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
               if (!objVal.equals(jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new Object[] { "com.seldelor.platform.model.topology.relation.RunsOn",
                                    jdoVal, objVal }), new Exception());
               }
            }
         } catch (AttributeNotSetException ex) {
            // this should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.relation.RunsOn",
                       "source"}), new Exception());
            notSame = true;
         }
      }


      if( !notSame ) return true;
      else return false;
   }

   /**
    * <P>Returns a map used for searching uniqueness constraints when persisting
    * objects.
    * @param obj, the CI to generate the map from
    * @param ctx, the security context for the job driving the search
    */

   public static Map getJdoKeys(RunsOn obj,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap) {

      // Only set attributes become keys, and a read failure is logged and the key omitted. For an
      // object with type "host" and target g1 but no source, the map holds only type and target,
      // so sameJdo rejects every queued jdo.
      Map keys = new HashMap(13);

      try {
         if (obj.hasType()) {      // local attributes
          keys.put("type",purifyString(obj.getType(), 192));
        }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] { "com.seldelor.platform.model.topology.relation.RunsOn",
                      "type"}), new Exception());
      }
      try {
         if (obj.hasTarget()) {
            keys.put("target", obj.getTarget().getGuid());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] { "com.seldelor.platform.model.topology.relation.RunsOn",
                      "target"}), new Exception());
      }
      try {
         if (obj.hasSource()) {
            keys.put("source", obj.getSource().getGuid());
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] { "com.seldelor.platform.model.topology.relation.RunsOn",
                      "source"}), new Exception());
      }

      return keys;
   }



   /**
    * Compares two jdos by stored type, target guid and source guid; null on either side or an
    * unset guid gives false, so two jdos that both lack a type are not similar.
    */
   public boolean similarJdo(RunsOnJdo obj) {

      if (obj == null) {
         return false;
      }
      else {

         boolean notSimilar = false;
         if( !notSimilar ) {
            // local attributes
            if (super.jdoGettype_(this) != null && super.jdoGettype_(obj) != null) {
               if (!super.jdoGettype_(this).equals(super.jdoGettype_(obj))) {
                   notSimilar = true;
                }
            } else {
               notSimilar = true;
            }
         }

         if( !notSimilar ) {
            // local parents
            try {
               if (super.jdoGettarget_(this) != null && super.jdoGettarget_(obj) != null) {
                  if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid())) {
                      notSimilar = true;
                   }
               } else {
                  notSimilar = true;
               }
            } catch (AttributeNotSetException ex) {
               notSimilar = true;
            }
         }

         if( !notSimilar ) {
            // local parents
            try {
               if (super.jdoGetsource_(this) != null && super.jdoGetsource_(obj) != null) {
                  if (!this.getSource().getGuid().equals(obj.getSource().getGuid())) {
                      notSimilar = true;
                   }
               } else {
                  notSimilar = true;
               }
            } catch (AttributeNotSetException ex) {
               notSimilar = true;
            }
         }

         if( !notSimilar ) return true;
         else return false;
      }
   }




   //local attributes only
   public void updateJdoByObj(RunsOn obj, List guidMap,
                              TopologyActionContext ctx,
                              Set processedObjs, JdoUpdateMap updateMap,
                              Map stknGuidMap, String attrPriosFromDb)
                       throws MissingKeyException, GuidExistsException {

      updateMap.getAttrsThatWereSet();
      // The class name is appended to the update map's list on every call.
      ArrayList classNames = updateMap.getClassNames();
      classNames.add(OBJECT_CLASS_NAME);

      //Used by prioritization to query db for info
      Guid mssGuid = ctx.getMssGuid();
      // The placeholder -99999 and the empty map stay in place when apc_ is null; otherwise the
      // data-source id is taken from the mss guid and the stored priorities are parsed.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();

      if ( apc_ != null ) {
         incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
      }

      // Already-processed objects return before any bidi handling or attribute update.
      if (processedObjs.contains(obj)) {
         //we've already processed this object, so do nothing
         return;
      }

      // Bidi format is resolved in order: the value already on this jdo, then the incoming flag,
      // then the request context.
      try {
         String bidiFormat = null;
         boolean endLookup = false;
         boolean bidiTransform = true;

         // From existing Jdo hierarchical attribute
         if ( hasBidiFormat() ) {
           // From currently set attribute
           bidiFormat = getBidiFormat();
         }

         // From incoming CI local attribute
         if ( obj.hasBidiFlag() ) {
            int bidiFlag = obj.getBidiFlag();

            // Flag 2 keeps a known format, or takes the incoming object's own format if none is
            // known.
            if ( bidiFlag == 2 ) {
               endLookup = true;

               if ( (bidiFormat == null) && obj.hasBidiFormat() ) {
                 bidiFormat = obj.getBidiFormat();
               }
            } else if ( bidiFlag == 1 ) {
               endLookup = true;

               // keep a bidiFormat already known for this object
               if ( bidiFormat == null ) {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
               }
            } else if ( (bidiFlag == 3) ||
               (bidiFlag == 4) ) {
               endLookup = true;
               bidiTransform = false;
            }
         }

         // Don't determine automaticDetection until we know it is really needed
         if ( endLookup == false ) {
            // From Context Attribute
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

            // A null context format turns off transformation; a context format is used only when
            // no format was found earlier.
            if ( ctxBidiFormat == null ) {
               bidiTransform = false;
            } else if ( bidiFormat == null ) {
               bidiFormat = ctxBidiFormat;
            }
         }

         // Only a format that passes verifyBiDiFormatValue is set on the incoming object;
         // otherwise its format is cleared before the superclass update reads it.
         if ( (bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ) {
           obj.setBidiFormat(bidiFormat);
         } else {
           // Forced unsets
           obj.setBidiFormat(null);
         }
         log_.debug("Prioritization: updateJdoByObj calling super update." );

         // All attribute updates happen in the superclass, as this class has no local attributes.
         super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                               updateMap, stknGuidMap, attrPriosFromDb);


         return;
      } catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         if (ex instanceof MissingKeyException) {
            throw (MissingKeyException) ex;
         }
         if (ex instanceof GuidExistsException) {
            throw (GuidExistsException) ex;
         }
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
 }

      public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
      // Inherited fields are copied first; a target that is not a RunsOnJdo is then logged with
      // Jdo.E.11 and nothing more is done.
      super.copyJdo(copyToJdo, updateMap);

      if (!(copyToJdo instanceof RunsOnJdo)) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }

      RunsOnJdo jdo = (RunsOnJdo) copyToJdo;

      //no local attributes
   }


   /**
    * This override and the three that follow only delegate to the superclass, as this class holds
    * no references of its own.
    */
   public void removeJdoRefs(TopologyActionContext ctx) {
      super.removeJdoRefs(ctx);
      return;
   }


   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
      super.removeJdoRefs(ctx, removedGuidSet);
      return;
   }


   public void deleteJdoRefs(TopologyActionContext ctx) {
      super.deleteJdoRefs(ctx);
      return;
   }


   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException{
      super.deleteJdoRefs(ctx, removedGuidSet);
      return;
   }


   public void restoreJdo(TopologyActionContext ctx) {
      // Restoring is left entirely to undelete on this jdo.
      this.undelete();
      return;
   }



  // Compare Methods --------------------------------------------------------

   public ObjectCompareResults compareJdo(
      BaseJdo o, boolean includeDynamic, boolean includeDeep) {

      // A fresh TwoDimensionalMap tracks compared pairs so comparisons that follow references back
      // to this pair end.
      return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  public ObjectCompareResults compareJdo(
      BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

      // A pair already recorded in refMap gets a new result object for the two jdos without any
      // comparison.
      if( refMap.get(this,o) != null ) {
          return new ObjectCompareResults(this, o);
      }

      RunsOnJdo obj;

      ObjectCompareResults results =
        super.compareJdo(o, includeDynamic, includeDeep, refMap);

      try {
        // All differences come from the superclass comparison; the cast only tests the type, and a
        // failed cast still returns the same results.
        obj = (RunsOnJdo)o;

        return results;
      } catch (Exception ex) {
        return results;
      }
  }

  public ObjectCompareResults compareJdoForMerge(
      BaseJdo o, boolean includeDynamic, boolean includeDeep) {

      // Merge comparison follows the same path as compareJdo, using the superclass's merge
      // variant.
      return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  public ObjectCompareResults compareJdoForMerge(
      BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

      if( refMap.get(this,o) != null ) {
          return new ObjectCompareResults(this,o);
      }

      RunsOnJdo obj;

      ObjectCompareResults results =
        super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

      try {
        obj = (RunsOnJdo)o;

        return results;
      } catch (Exception ex) {
        return results;
      }
  }

    public boolean versionedJdoExists( TopologyActionContext ctx ) {

        // The JDOQL filter matches any stored RunsOnJdo with this guid and a non-zero version, so
        // the method answers whether a versioned row exists.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(super.jdoGetguid_(this));
        Object obj =  runQuerySingle(filter,
                                     paramDecl,
                                     paramList,
                                     RunsOnJdo.class,
                                     ctx.getPersistenceManager(),
                                     true);
        if( obj==null ) return false;
        else return true;

    }

    // --- JDO Implementation

    private static final long serialVersionUID = -1911617810299903471L;

    /**
     * Number of managed fields declared by the superclasses; field indexes below it belong to
     * them.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static {
        jdoInheritedFieldCount =
          com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass =
          com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.class;
        // The empty name, type and flag arrays register zero managed fields for this class.
        jdoFieldNames = new String[] {  };
        jdoFieldTypes =
          new Class[] {  };
        jdoFieldFlags =
          new byte[] {  };
        // Registration gives the JDO runtime the field metadata and a prototype instance, from
        // which it builds new ones through jdoNewInstance.
        JDOImplHelper.registerClass(
          com.seldelor.topomgr.jdo.topology.relation.RunsOnJdo.class,
          jdoFieldNames,
          jdoFieldTypes,
          jdoFieldFlags,
          jdoPersistenceCapableSuperclass,
          new com.seldelor.topomgr.jdo.topology.relation.RunsOnJdo());
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        com.seldelor.topomgr.jdo.topology.relation.RunsOnJdo result =
          new com.seldelor.topomgr.jdo.topology.relation.RunsOnJdo();
        // Flag value 1 is the JDO LOAD_REQUIRED state, so fields are loaded through the state
        // manager before first use.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Key fields are filled from the object id so the new instance carries the identity it was
        // created for.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        com.seldelor.topomgr.jdo.topology.relation.RunsOnJdo result =
          new com.seldelor.topomgr.jdo.topology.relation.RunsOnJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // Zero own fields plus the superclass count.
        return 0 + com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index) {
        // A negative relative index belongs to a superclass; any other index has no field here.
        // With 20 inherited fields, index 5 goes to the superclass and index 20 throws.
        int relative = index - jdoInheritedFieldCount;
        if (relative < 0) {
            super.jdoReplaceField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
    }

    public void jdoProvideField(int index) {
        int relative = index - jdoInheritedFieldCount;
        if (relative < 0) {
            super.jdoProvideField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoProvideField( indices[i] );
        }
    }

    protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.relation.RunsOnJdo obj,
                                int index) {
        int relative = index - jdoInheritedFieldCount;
        if (relative < 0) {
            super.jdoCopyField(obj, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int[] indices) {
        com.seldelor.topomgr.jdo.topology.relation.RunsOnJdo other =
          (com.seldelor.topomgr.jdo.topology.relation.RunsOnJdo) obj;
        // Both instances must share the same state manager, and it must not be null, before any
        // field is copied.
        if (other.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            jdoCopyField(other, indices[i]);
        }
    }

    private void writeObject(ObjectOutputStream out)
      throws IOException
    {
        // jdoPreSerialize lets the state manager load the fields before default serialization
        // writes them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException
    {
        // Only default deserialization is done; no state manager is attached here.
        in.defaultReadObject();
    }

 
}
