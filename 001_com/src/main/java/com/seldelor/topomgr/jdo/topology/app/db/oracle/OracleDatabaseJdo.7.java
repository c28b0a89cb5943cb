package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Oracle database object whose parent is an OracleInstanceJdo. copyJdo merges its set
 * fields into another instance. The reference-removal hooks are deliberately empty.
 */
public class OracleDatabaseJdo extends BaseJdo implements PersistenceCapable, OracleDatabase
{

   /**
    * Static, so one logger is shared by every instance for the copy errors below.
    */
   private static Logger log_;

   /**
    * Merges this object's fields into copyToJdo. Only fields that are non-null here are written. A
    * null source field leaves the target's value as it was, so this copy can never clear a field
    * on the target.
    */
   @Override
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
   {
      // Copying only works between two objects of this same class. Any other target is logged and
      // skipped without an exception, so the caller gets no sign that nothing was copied.
      if (!(copyToJdo instanceof OracleDatabaseJdo))
      {
         // Wrong target type is reported through the localized message key Jdo.E.11. No field is
         // touched.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         // Returning here keeps the target exactly as it was.
         return;
      }
      // This cast cannot fail, because of the instanceof check above.
      OracleDatabaseJdo to = (OracleDatabaseJdo) copyToJdo;
      // Any exception in the field copies below is logged and swallowed. Fields copied before the
      // failure stay set on the target, so a failure can leave it partly updated.
      try
      {
         // copy parentOracleDatabase
         if (jdoGetparentOracleDatabase_(this) != null)
         {
            // if the morph target is set, then we dont want
            // to use this jdo.  we want to use the one that
            // is pointed to by the morph target instead.
            jdoSetparentOracleDatabase_(to, (OracleInstanceJdo) updateMap.checkForMorphTarget(jdoGetparentOracleDatabase_(this)));
         }

         // copy name
         if (jdoGetname_(this) != null)
         {
            // if the jdo.name is set, copy the
            // attribute to the delegate field
            jdoSetname_(to, jdoGetname_(this));
         }

         // copy domainName
         if (jdoGetdomainName_(this) != null)
         {
            // if the jdo.domainName is set, copy the
            // attribute to the delegate field
            jdoSetdomainName_(to, jdoGetdomainName_(this));
         }

         // copy managedSystemName
         if (jdoGetmanagedSystemName_(this) != null)
         {
            // if the jdo.managedSystemName is set, copy the
            // attribute to the delegate field
            jdoSetmanagedSystemName_(to, jdoGetmanagedSystemName_(this));
         }

         // copy dataFiles
         if (jdoGetdataFiles_(this) != null)
         {
            // if the jdo.dataFiles is set, copy the
            // attribute to the delegate field
            jdoSetdataFiles_(to, jdoGetdataFiles_(this));
         }

         // copy DBName
         if (jdoGetDBName_(this) != null)
         {
            // if the jdo.DBName is set, copy the
            // attribute to the delegate field
            jdoSetDBName_(to, jdoGetDBName_(this));
         }

         // copy initValues
         if (jdoGetinitValues_(this) != null)
         {
            // if the jdo.initValues is set, copy the
            // attribute to the delegate field
            jdoSetinitValues_(to, jdoGetinitValues_(this));
         }

         // copy schemaContent
         if (jdoGetschemaContent_(this) != null)
         {
            // if the jdo.schemaContent is set, copy the
            // attribute to the delegate field
            jdoSetschemaContent_(to, jdoGetschemaContent_(this));
         }

         // copy tableSpaces
         if (jdoGettableSpaces_(this) != null)
         {
            // if the jdo.tableSpaces is set, copy the
            // attribute to the delegate field
            jdoSettableSpaces_(to, jdoGettableSpaces_(this));
         }

         // copy redoLogFiles
         if (jdoGetredoLogFiles_(this) != null)
         {
            // if the jdo.redoLogFiles is set, copy the
            // attribute to the delegate field
            jdoSetredoLogFiles_(to, jdoGetredoLogFiles_(this));
         }

         // copy controlFiles
         if (jdoGetcontrolFiles_(this) != null)
         {
            // if the jdo.controlFiles is set, copy the
            // attribute to the delegate field
            jdoSetcontrolFiles_(to, jdoGetcontrolFiles_(this));
         }

         // copy schemasRawData
         if (jdoGetschemasRawData_(this) != null)
         {
            // if the jdo.schemasRawData is set, copy the
            // attribute to the delegate field
            jdoSetschemasRawData_(to, jdoGetschemasRawData_(this));
         }

         // copy schemas
         if (jdoGetschemas_(this) != null)
         {
            // if the jdo.schemas is set, copy the
            // attribute to the delegate field
            jdoSetschemas_(to, jdoGetschemas_(this));
         }

         // copy DBLinks
         if (jdoGetDBLinks_(this) != null)
         {
            // if the jdo.DBLinks is set, copy the
            // attribute to the delegate field
            jdoSetDBLinks_(to, jdoGetDBLinks_(this));
         }

         // copy DBVersion
         if (jdoGetDBVersion_(this) != null)
         {
            // if the jdo.DBVersion is set, copy the
            // attribute to the delegate field
            jdoSetDBVersion_(to, jdoGetDBVersion_(this));
         }

         // copy roles
         if (jdoGetroles_(this) != null)
         {
            // if the jdo.roles is set, copy the
            // attribute to the delegate field
            jdoSetroles_(to, jdoGetroles_(this));
         }

         // copy objectType
         if (jdoGetobjectType_(this) != null)
         {
            // if the jdo.objectType is set, copy the
            // attribute to the delegate field
            jdoSetobjectType_(to, jdoGetobjectType_(this));
         }

         // copy displayName
         if (jdoGetdisplayName_(this) != null)
         {
            // if the jdo.displayName is set, copy the
            // attribute to the delegate field
            jdoSetdisplayName_(to, jdoGetdisplayName_(this));
         }

         // copy extendedAttributes
         if (jdoGetextendedAttributes_(this) != null)
         {
            // if the jdo.extendedAttributes is set, copy the
            // attribute to the delegate field
            jdoSetextendedAttributes_(to, jdoGetextendedAttributes_(this));
         }

         // copy bidiFlag
         if (jdoGetbidiFlag_(this) != null)
         {
            // if the jdo.bidiFlag is set, copy the
            // attribute to the delegate field
            jdoSetbidiFlag_(to, jdoGetbidiFlag_(this));
         }

         // copy lastModifiedBy
         if (jdoGetlastModifiedBy_(this) != null)
         {
            // if the jdo.lastModifiedBy is set, copy the
            // attribute to the delegate field
            jdoSetlastModifiedBy_(to, jdoGetlastModifiedBy_(this));
         }

         // copy description
         if (jdoGetdescription_(this) != null)
         {
            // if the jdo.description is set, copy the
            // attribute to the delegate field
            jdoSetdescription_(to, jdoGetdescription_(this));
         }

         // copy CMDBSource
         if (jdoGetcmdbSource_(this) != null)
         {
            // if the jdo.cmdbSource is set, copy the
            // attribute to the delegate field
            jdoSetcmdbSource_(to, jdoGetcmdbSource_(this));
         }

         // copy createdBy
         if (jdoGetcreatedBy_(this) != null)
         {
            // if the jdo.createdBy is set, copy the
            // attribute to the delegate field
            jdoSetcreatedBy_(to, jdoGetcreatedBy_(this));
         }

         // copy guid
         if (jdoGetguid_(this) != null)
         {
            // if the jdo.guid is set, copy the
            // attribute to the delegate field
            jdoSetguid_(to, jdoGetguid_(this));
         }

         // copy CDMSource
         if (jdoGetCDMSource_(this) != null)
         {
            // if the jdo.CDMSource is set, copy the
            // attribute to the delegate field
            jdoSetCDMSource_(to, jdoGetCDMSource_(this));
         }

         // copy adminState
         if (jdoGetadminState_(this) != null)
         {
            // if the jdo.adminState is set, copy the
            // attribute to the delegate field
            jdoSetadminState_(to, jdoGetadminState_(this));
         }

         // copy sourceToken
         if (jdoGetsourceToken_(this) != null)
         {
            // if the jdo.sourceToken is set, copy the
            // attribute to the delegate field
            jdoSetsourceToken_(to, jdoGetsourceToken_(this));
         }

         // copy contextIp
         if (jdoGetcontextIp_(this) != null)
         {
            // if the jdo.contextIp is set, copy the
            // attribute to the delegate field
            jdoSetcontextIp_(to, jdoGetcontextIp_(this));
         }

         // copy label
         if (jdoGetlabel_(this) != null)
         {
            // if the jdo.label is set, copy the
            // attribute to the delegate field
            jdoSetlabel_(to, jdoGetlabel_(this));
         }

         // copy bidiFormat
         if (jdoGetbidiFormat_(this) != null)
         {
            // if the jdo.bidiFormat is set, copy the
            // attribute to the delegate field
            jdoSetbidiFormat_(to, jdoGetbidiFormat_(this));
         }

         // copy lastModifiedTime
         if (jdoGetlastModifiedTime_(this) != null)
         {
            // if the jdo.lastModifiedTime is set, copy the
            // attribute to the delegate field
            jdoSetlastModifiedTime_(to, jdoGetlastModifiedTime_(this));
         }

         // copy configLastUpdate
         if (jdoGetconfigLastUpdate_(this) != null)
         {
            // if the jdo.configLastUpdate is set, copy the
            // attribute to the delegate field
            jdoSetconfigLastUpdate_(to, jdoGetconfigLastUpdate_(this));
         }

         // copy assetTag
         if (jdoGetassetTag_(this) != null)
         {
            // if the jdo.assetTag is set, copy the
            // attribute to the delegate field
            jdoSetassetTag_(to, jdoGetassetTag_(this));
         }

         // copy lifecycleState
         if (jdoGetlifecycleState_(this) != null)
         {
            // if the jdo.lifecycleState is set, copy the
            // attribute to the delegate field
            jdoSetlifecycleState_(to, jdoGetlifecycleState_(this));
         }

         // copy lastAuditTime
         if (jdoGetlastAuditTime_(this) != null)
         {
            // if the jdo.lastAuditTime is set, copy the
            // attribute to the delegate field
            jdoSetlastAuditTime_(to, jdoGetlastAuditTime_(this));
         }

         // copy assetID
         if (jdoGetassetID_(this) != null)
         {
            // if the jdo.assetID is set, copy the
            // attribute to the delegate field
            jdoSetassetID_(to, jdoGetassetID_(this));
         }

         // copy CICategory
         if (jdoGetCICategory_(this) != null)
         {
            // if the jdo.CICategory is set, copy the
            // attribute to the delegate field
            jdoSetCICategory_(to, jdoGetCICategory_(this));
         }

         // copy lastLifecycleStateTime
         if (jdoGetlastLifecycleStateTime_(this) != null)
         {
            // if the jdo.lastLifecycleStateTime is set, copy the
            // attribute to the delegate field
            jdoSetlastLifecycleStateTime_(to, jdoGetlastLifecycleStateTime_(this));
         }

         // copy primaryOwner
         if (jdoGetprimaryOwner_(this) != null)
         {
            // if the jdo.primaryOwner is set, copy the
            // attribute to the delegate field
            jdoSetprimaryOwner_(to, jdoGetprimaryOwner_(this));
         }

         // copy lastAuditState
         if (jdoGetlastAuditState_(this) != null)
         {
            // if the jdo.lastAuditState is set, copy the
            // attribute to the delegate field
            jdoSetlastAuditState_(to, jdoGetlastAuditState_(this));
         }

      }
      catch (Exception e)
      {
         // This catch also covers a morph target that is not an OracleInstanceJdo. The cast then
         // throws, and none of the later fields are copied.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
      }
   }

   /**
    * Empty body, so removing this object clears none of its references, including the parent
    * instance link.
    */
   @Override
   public void removeJdoRefs(TopologyActionContext context)
   {
      // do nothing
   }

   /**
    * downstreamMembersToBeDeleted is ignored. No downstream members are handled from this class.
    */
   @Override
   public void removeJdoRefs(TopologyActionContext context, Set downstreamMembersToBeDeleted) throws AttributeNotSetException
   {
      // do nothing
   }

   /**
    * Empty body, so deleting this object leaves its references, such as the parent instance link,
    * as they are.
    */
   @Override
   public void deleteJdoRefs(TopologyActionContext context)
   {
      // do nothing
   }

   /**
    * Same as the single-argument form: the downstream set is ignored and nothing is done.
    */
   @Override
   public void deleteJdoRefs(TopologyActionContext context, Set downstreamMembersToBeDeleted) throws AttributeNotSetException
   {
      // do nothing
   }

   /**
    * Restoring only reverses the deleted state. References are not rebuilt, which is consistent
    * with the delete hooks above never removing any.
    */
   @Override
   public void restoreJdo(TopologyActionContext context)
   {
      // Only the deleted state of this object is reset. Related objects are not restored here.
      this.undelete();
      } 

   /**
    * Entry point for comparing against newInst. It always starts from a fresh, empty map.
    */
   @Override
   public ObjectCompareResults compareJdo(BaseJdo newInst, boolean includeDynamic, boolean includeDeep)
   {
      // A new TwoDimensionalMap per call means separate top-level comparisons never share map
      // state.
      return compareJdo(newInst, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

}
