package com.seldelor.topomgr.jdo.topology.net.acl;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.acl.Acl;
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
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class AclJdo extends BaseJdo implements PersistenceCapable, Acl {

   private static Logger log_;

   /**
    * Persists one Acl into the pending updates of this request. Its parent is handled first, then
    * any matching JDO is looked for by guid: in the updateMap, then in the store. A new JDO is
    * created, or the existing one is updated or morphed. The result is looked up again at the end
    * and can be null, which is logged rather than thrown.
    */
   public static AclJdo persistJdo( Acl obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
      throws AccessException, MissingKeyException, GuidExistsException
   {
      String attrPriosFromDb = null;

      try {
         // The parent goes through the same persist path first. An unset parent attribute is only
         // logged, but a GuidExistsException from the parent stops this object too.
         if( obj.hasParent() == true ) {
            // persist the parent first
            persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );

         }
      }
      catch ( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      catch ( GuidExistsException ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         throw ex;
      }

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

      if ( existingJdo == null ) {
         // the object we want to add is new, so we don't care anything about the
         // old JDO (since the methods to add things from guidMap etc will fail)
         Guid masterGuid = getTopGuid( guidMap, obj );
         if ( masterGuid == null ) {
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj} ) );
            throw new MissingKeyException();
         }
         AclJdo jdo = new AclJdo( masterGuid, ctx );
         // Need to update the sourcetoken -> guid mapping for new objects
         try {
            // The stknGuidMap holds two kinds of value. A source token maps to a single Guid.
            // Objects without a token collect their guids in one Set under the empty-string key,
            // so that entry must stay a Set.
            if (obj.hasSourceToken() ) {
               stknGuidMap.put( obj.getSourceToken(), masterGuid );
            }
            else {
               if (stknGuidMap.containsKey( "" ) ) {
                  Set s = (Set) stknGuidMap.get("");
                  s.add( masterGuid );
                  stknGuidMap.remove( "" );
                  stknGuidMap.put( "", s );
               }
               else {
                  Set s = new HashSet();
                  s.add( masterGuid );
                  stknGuidMap.put( "", s );
               }
            }
         }
         catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
         }
         // The new JDO is registered before updateJdoByObj runs. findJdo scans updateMap.getJdos()
         // before the store, so any lookup of this guid during the update finds this instance
         // instead of creating a second one.
         updateMap.add( jdo, new JdoNewUpdate( jdo ) );
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

         try {
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
         }
         catch ( GuidExistsException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            throw ex;
         }
      }
      else {
         // we have an existing Jdo for this object, so we need to figure
         // out whether the old one is same class, super class, or
         // unrelated class
         updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

         // Get Prioritization Stuff
         if( existingJdo != null ) {
            // The stored attribute priorities are read before any update is applied and passed to
            // updateJdoByObj. For a new object this stays null.
            if( existingJdo.hasAttrPrios() ) {
               attrPriosFromDb = existingJdo.getAttrPrios();

               if( attrPriosFromDb != null ) {
                  log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
               }
            }
         }

         // Need to update the sourcetoken -> guid mapping for existing objects
         try {
            if (obj.hasSourceToken() ) {
               stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );

            }
            else {
               if (stknGuidMap.containsKey( "" ) ) {
                  Set s = (Set) stknGuidMap.get("");
                  s.add( existingJdo.getGuid() );
                  stknGuidMap.remove( "" );
                  stknGuidMap.put( "", s );
               }
               else {
                  Set s = new HashSet();
                  s.add( existingJdo.getGuid() );
                  stknGuidMap.put( "", s );
               }
            }
         }
         catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
         }

         // Seeing the object again revives a stored object that is flagged deleted.
         if ( existingJdo.getDeleted() == true ) {
            updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo,
                  "deleted", new Boolean( false ) ) );
         }

         // Set to the minimum priority this object was seen
         if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
            updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo,
                  "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );
         }

         // Same class or a subclass: the existing instance is updated in place.
         if ( AclJdo.class.isAssignableFrom( existingJdo.getClass() ) )
         {
            // If existing object is the same class or a subclass of
            // this one, we can just update it directly
            try {
               ((AclJdo) existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch ( GuidExistsException ex ) {
               log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
               throw ex;
            }

            // only update the runId if it has changed
            if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
               updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo,
                     "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
            }

         }
         else if ( (existingJdo.getClass()).isAssignableFrom( AclJdo.class) )
         {
            // If existing object is a superclass of this one, then we
            // need to try to morph up the existing object into this
            // class.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass() );
            AclJdo jdo;
            try {
               jdo = new AclJdo( existingJdo.getGuid(), ctx );

               jdo.setPk( existingJdo.getPk() );
            }
            catch ( AttributeNotSetException ex ) {
               log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
               throw new MissingKeyException();
            }

            // copyJdo to jdo, then delete existingJdo and update with jdo.
            existingJdo.copyJdo( jdo, updateMap );
            morphJdo( existingJdo, jdo, updateMap );
            try {
               jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch ( GuidExistsException ex ) {
               log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
               throw ex;
            }

         }
         else {
            try {
               log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[]
                  {existingJdo.getGuid().toString(), "AclJdo", existingJdo.getClass().getName()} ) );
            }
            catch ( AttributeNotSetException ex ) {
               log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
         }
      }

      // The JDO is looked up again by guid after all updates. The caller gets what the updateMap
      // or store now holds for this object, not a local variable from one of the branches.
      AclJdo objToReturn = null;
      // this cast should never fail, but just in case, we'll convert it
      // to an exception rather than a ClassCastException.
      BaseJdo bjdo = null;
      try {
         bjdo = findJdo( obj, guidMap, ctx, updateMap );
         objToReturn = (AclJdo)bjdo;
      }
      catch( ClassCastException ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );

         // The findJdo function only returns the masterGuid-jdo - not the
         // original guid if it has been logged as: MASTERGUID -> ORIGINALGUID
         try {
             bjdo.getGuid();
             throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
         } catch( AttributeNotSetException iex ) {
             log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
         } catch( GuidExistsException iex ) {
             log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
             throw iex;
         }

      }

      // A missing or wrong-typed result is not an error for the caller. findJdoTest runs only for
      // its logging, since sameJdoTest logs each key mismatch it finds.
      if ( objToReturn == null || !(objToReturn instanceof AclJdo) ) {
         findJdoTest(obj, ctx, updateMap);
         // TODO: change to a real warning
         log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"AclJdo"} ) );
      }

      return objToReturn;
   }
   static public AclJdo persistJdo3( Acl obj, TopologyActionContext ctx, Map stknGuidMap )
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.acl.Acl, TopologyActionContext, Map" );
      AclJdo returnValue = null;

      returnValue = AclJdo.persistJdo( obj, stknGuidMap, ctx );

      log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.acl.Acl, TopologyActionContext, Map" );
      return returnValue;

   }
   /**
    * Returns null when the Acl has no guid set.
    */
   static public BaseJdo getJdoByGuid( Acl obj, TopologyActionContext ctx ) {
      try {
         if( obj.hasGuid() &&
             obj.getGuid() != null )
         {
            return getJdoByGuid( obj.getGuid(), ctx );
         }
      }
      catch ( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
      }

      return null;
   }

   // returns null if not found
   static public BaseJdo getJdo( Acl obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap ) throws MissingKeyException
   {
      // The guid results come from the naming utility. There are three outcomes. Any failure gives
      // null. Having no master guid but a top guid also gives null, meaning the object is new.
      // Having neither throws MissingKeyException.
      NamingUtility namingUtil = null;
      namingUtil = NamingUtilityHelper.getNamingUtility();

      HashMap dependencyMap = new HashMap( 13 ) ;
      List guidMap = null;
      try {
         guidMap = namingUtil.computeGuidResults( obj,  dependencyMap, ctx.getVersion() );
      }
      catch ( java.lang.Throwable ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
         return null;
      }

      Guid masterGuid = getMasterGuid( guidMap, obj );

      if ( masterGuid == null ) {
         if ( getTopGuid( guidMap, obj ) != null ) {
            // No match (need to create new object)
            return null;
         }
         else {
            // no keys + no match -> throw a MissingKeyException
            throw new MissingKeyException();
         }
      }
      else {
         // we have a guid match, but we may not have an actual match for
         // the object.
         try {
            return getJdoByGuidInternal( masterGuid, ctx );
         }
         catch ( java.lang.Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
         }
      }
   }
   /**
    * The given guid may be an alias, so it is resolved to its master for the current version
    * first. Every failure gives null. The connection taken from the Kodo persistence manager is
    * closed in all cases.
    */
   static public BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx ) {
      Connection conn = null;
      try {
         conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
         Guid master = GuidAliasing.findMaster( guid, ctx.getVersion(), conn );
         if( master == null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.acl.AclJdo not found : " + guid );
            return null;
         }
         else {
            // we have a guid match, but we may not have an actual match for
            // the object.
            return getJdoByGuidInternal( master, ctx );
         }
      }
      catch (java.lang.Exception ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.17") , ex);
         return null;
      }
      finally {
         try {
           conn.close();
         }
         catch (Exception ex ) {
            log_.error("Unexpected error", ex);
         }
      }
   }

   static protected BaseJdo getJdoByGuidInternal( Guid guid, TopologyActionContext ctx ) {

      try {

         // The guid is passed as a query parameter, while the version is concatenated into the
         // filter. For version 3 the filter reads "guid_ == param1 && version_ == 3".
         String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

         List paramList = new Vector();
         paramList.add( guid.toString() );
         String paramDecl = "java.lang.String param1";
         BaseJdo result = runQuerySingle( filter,  paramDecl, paramList, AclJdo.class, ctx.getPersistenceManager() );

         if( result != null ){
            log_.debug("com.seldelor.platform.model.topology.net.acl.Acl found : " + guid );
            return result;
         }
         else {
             log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.acl.AclJdo not found - " + filter );
         }
      }
      catch (java.lang.Exception ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.18"), ex );
      }
      return null;
   }
   /**
    * Matches the updateMap by the top guid exactly, and the store by the master guid. A missing
    * top guid throws MissingKeyException. Pending JDOs whose guid is unset are logged and skipped.
    */
   static public BaseJdo findJdo( Acl obj, List guidMap, TopologyActionContext ctx,
      JdoUpdateMap updateMap ) throws MissingKeyException {

      // Firstly search the updateMap for a match based on GUID

      Guid guid = getTopGuid( guidMap, obj );
      if ( guid == null ) {
         log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj} ) );
         throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid );
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while ( iter.hasNext() ) {
         BaseJdo j = (BaseJdo)iter.next();
         try {
            if( j.getGuid().equals(guid) )
            {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
               return j;
            }
        }
        catch ( AttributeNotSetException ex ) {
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
        }
      }

      // Now search the persistent store
      Guid masterGuid = getMasterGuid( guidMap, obj );
      if ( masterGuid == null ) {
         return null;
      }

      return getJdoByGuidInternal( masterGuid, ctx );

   }

   /**
    * Key-based lookup. A MissingKeyException from findSpecificJdo is rethrown with the Acl class
    * name.
    */
   static public BaseJdo findJdo( Acl obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap ) throws MissingKeyException
   {
      boolean missingKey = false;
         try {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if (jdo != null ) {
               return jdo;
            }
         }
         catch ( MissingKeyException mkex ) {
            missingKey = true;
         }

      if( missingKey ) {
         //only throw a missing key exception if we get a missing key EVERY time
         throw new MissingKeyException( "com.seldelor.platform.model.topology.net.acl.Acl");
      }
      // There was no GUID match and no matching key so return null
      return null;
   }

   /**
    * The keys are computed once and then compared against every pending AclJdo. Only if none
    * matches does the guid-based store lookup run.
    */
   static public BaseJdo findSpecificJdo( Acl obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap ) throws MissingKeyException
   {
      Map objKeys = null;
      try {
         Set updatedJdos = updateMap.getJdos();
         objKeys = getJdoKeys(obj, ctx, updateMap);
         Iterator iter = updatedJdos.iterator();
         while ( iter.hasNext() ) {
            BaseJdo j = (BaseJdo)iter.next();

            if ( (j instanceof AclJdo) &&
                 ((AclJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) ) {
                     return j;
            }
         }

         BaseJdo jdo = getJdo( obj, ctx, updateMap );
         if (jdo != null ) {
            return jdo;
         }
      }
      finally {
         if( objKeys != null ) {
            objKeys.clear();
            objKeys = null;
         }
      }
      // There was no GUID match and no matching key so return null
      return null;
   }
   static public BaseJdo findJdoTest( Acl obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap ) throws MissingKeyException
   {
      BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
      if (jdo != null ) {
         return jdo;
      }

      // There was no GUID match and no matching key so return null
      return null;
   }

   static public BaseJdo findSpecificJdoTest( Acl obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap ) throws MissingKeyException
   {
      // First check our updateMap

      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while ( iter.hasNext() ) {
         BaseJdo j = (BaseJdo)iter.next();
         if ( !(j instanceof Acl) )
         {
            continue;
         }

         if ( ((AclJdo)j).sameJdoTest( obj, ctx, updateMap ) ) {
            return j;
         }
      }

      BaseJdo jdo = getJdo( obj, ctx, updateMap );
      if (jdo != null ) {
         return jdo;
      }

      // There was no GUID match and no matching key so return null
      return null;
   }

   /**
    * A match needs both keys present in objKeys and equal to this JDO's latest values, including
    * changes still pending in the updateMap. If obj lacks aclIndex, or its parent did not resolve
    * to a JDO, it never matches here. The parent is read under the field name "parent" but keyed
    * as "parentAcl".
    */
   public boolean sameJdo( Acl obj, Map objKeys, TopologyActionContext ctx,
      JdoUpdateMap updateMap )
   {
      boolean notSame = false;

      if ( !notSame ) {
         if (objKeys.get("aclIndex") != null) {
            Integer objVal = (Integer) objKeys.get("aclIndex");
            Integer jdoVal = (Integer) findLatestValue( this, "aclIndex", jdoGetaclIndex_(this), updateMap );

            // get the latest change to the JDO and apply it to the comparison
            // TODO: determine whether this is the right way to pick it up

            if ( jdoVal == null ||
                 !jdoVal.equals( objVal ) ) {

               notSame = true;
            }

         }
         else {
            notSame = true;
         }
      }

      if ( !notSame ) {
         if (objKeys.get("parentAcl") != null ) {
            BaseJdo objVal = (BaseJdo)objKeys.get("parentAcl");
            BaseJdo jdoVal = (BaseJdo)  findLatestValue( this, "parent",  jdoGetparentAcl_(this), updateMap );

            if ( !jdoCompare( objVal, jdoVal ) )  {
               notSame = true;
            }

         }
         else {
            notSame = true;
         }
      }

      if ( notSame ) {
         return false;
      }

      return true; // no mismatches detected.
   }
   /**
    * Unlike sameJdo, an attribute that obj does not have is skipped instead of counting as a
    * mismatch. Each mismatch is logged with a fresh exception so the call site appears in the log.
    */
   public boolean sameJdoTest( Acl obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap ) throws MissingKeyException
   {
      boolean notSame = false;

      if ( !notSame ) {
         try {
            if ( obj.hasAclIndex() ) {
               int objVal = obj.getAclIndex();
               Integer jdoVal = (Integer) findLatestValue( this, "aclIndex", jdoGetaclIndex_(this), updateMap );

               // get the latest change to the JDO and apply it to the comparison
               // TODO: determine whether this is the right way to pick it up

               if ( jdoVal == null ||
                    jdoVal.intValue() != objVal ) {

                  notSame = true;
                  log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object[] {"com.seldelor.platform.model.topology.net.acl.Acl",
                        jdoVal, new Integer(objVal)}), new Exception() );
               }

            }

         }
         catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.acl.Acl", "aclIndex"}),  new Exception() );
            notSame = true;
         }
      }

      try {
         if ( !notSame  ) {
            if ( obj.hasParent() ) {
               BaseJdo objVal = AclFunctionJdo.findJdo( obj.getParent(), ctx, updateMap );
               BaseJdo jdoVal = (BaseJdo)  findLatestValue( this, "parent",  jdoGetparentAcl_(this), updateMap );

               if ( !jdoCompare( objVal, jdoVal ) )  {
                  notSame = true;
                  log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                     new Object[] {"com.seldelor.platform.model.topology.net.acl.Acl",
                     jdoVal, objVal}), new Exception() );
               }

            }
         }
      }
      catch ( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         log_.error( TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.acl.Acl",  "parent"}),  new Exception() );
         notSame = true;
      }

      if ( notSame ) {
         return false;
      }

      return true; // no mismatches detected.
   }

   /**
    * Only attributes set on obj are added. If the parent cannot be found or has a missing key,
    * parentAcl is left out or null, which makes sameJdo return false.
    */
   static public Map getJdoKeys( Acl obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap )
   {
      Map keys = new HashMap(13);

      try {
         if ( obj.hasAclIndex() ) {
            keys.put("aclIndex", new Integer(obj.getAclIndex()));
         }

      }
      catch ( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
               new Object[] {"com.seldelor.platform.model.topology.net.acl.Acl","aclIndex"}),  new Exception() );
      }
      try {
         if ( obj.hasParent() ) {
            keys.put("parentAcl", AclFunctionJdo.findJdo( obj.getParent(), ctx, updateMap ));
         }
      }
      catch ( AttributeNotSetException ex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
               new Object[] {"com.seldelor.platform.model.topology.net.acl.Acl",  "parent"}),  new Exception() );
      }
      catch (MissingKeyException mkex ) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
      }

      return keys;
   }
   /**
    * Compares aclIndex only. A null index on either side means not similar, so two JDOs that both
    * lack an index are never similar.
    */
   public boolean similarJdo( AclJdo obj )
   {
      if ( obj == null ) {
         return false;
      }

      boolean notSimilar = false;

      if ( !notSimilar ) {
         if( jdoGetaclIndex_(this) == null || jdoGetaclIndex_(obj) == null) {
            notSimilar = true;
         }
         else if ( !jdoGetaclIndex_(this).equals( jdoGetaclIndex_(obj) ) ) {
            notSimilar = true;
         }
      }


      if ( notSimilar ) {
         return false;
      }

      return true; // no mismatches detected.
   }

}
