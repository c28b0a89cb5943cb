package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareModification;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a software modification. Besides its own version and compatibility
 * attributes, it copies the common audit, ownership and lifecycle attributes field by field
 * through the generated jdoGet and jdoSet accessors.
 */
public class SoftwareModificationJdo
    extends BaseJdo
    implements PersistenceCapable, SoftwareModification
{

  // Logger for this class
  private static Logger log_;

  /**
   * Merges this object's attributes into copyToJdo: only attributes that are non-null here are
   * written, so a null attribute leaves the target's existing value in place rather than clearing
   * it. updateMap is not consulted by this method.
   */
  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
  {
    // A target of any other type is left untouched. Only an error is logged, and the method
    // returns normally.
    if( !(copyToJdo instanceof SoftwareModificationJdo) )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
      return;
    }

    SoftwareModificationJdo modificationJdo = (SoftwareModificationJdo) copyToJdo;

    try
    {
      // Each attribute is checked and copied on its own, so the order of these blocks does not
      // change the result.
      if( jdoGetmanufacturerName_(this) != null )
      {
        jdoSetmanufacturerName_(modificationJdo, jdoGetmanufacturerName_(this));
      }

      if( jdoGetproductName_(this) != null )
      {
        jdoSetproductName_(modificationJdo, jdoGetproductName_(this));
      }

      if( jdoGetversionString_(this) != null )
      {
        jdoSetversionString_(modificationJdo, jdoGetversionString_(this));
      }

      if( jdoGetproductId_(this) != null )
      {
        jdoSetproductId_(modificationJdo, jdoGetproductId_(this));
      }

      if( jdoGetmanagedSystemName_(this) != null )
      {
        jdoSetmanagedSystemName_(modificationJdo, jdoGetmanagedSystemName_(this));
      }

      if( jdoGetmaxCompatibleVersion_(this) != null )
      {
        jdoSetmaxCompatibleVersion_(modificationJdo, jdoGetmaxCompatibleVersion_(this));
      }


      if( jdoGetmaxCompatibleModifier_( this ) != null )
      {
        jdoSetmaxCompatibleModifier_(modificationJdo, jdoGetmaxCompatibleModifier_(this) );
      }

      if( jdoGettype_( this ) != null )
      {
        jdoSettype_( modificationJdo , jdoGettype_( this ) );
      }

      if( jdoGetmaxCompatibleLevel_( this ) != null )
      {
        jdoSetmaxCompatibleLevel_( modificationJdo, jdoGetmaxCompatibleLevel_(this) );
      }


      if( jdoGetminCompatibleModifier_( this ) != null )
      {
        jdoSetminCompatibleModifier_( modificationJdo, jdoGetminCompatibleModifier_(this) );
      }

      if( jdoGetmaxCompatibleRelease_(this) != null )
      {
        jdoSetmaxCompatibleRelease_(modificationJdo, jdoGetmaxCompatibleRelease_(this));
      }

      if( jdoGetupdateCriticality_(this) != null )
      {
        jdoSetupdateCriticality_(modificationJdo, jdoGetupdateCriticality_(this));
      }

      if( jdoGetminCompatibleVersion_(this) != null )
      {
        jdoSetminCompatibleVersion_(modificationJdo, jdoGetminCompatibleVersion_(this));
      }

      if( jdoGetminCompatibleLevel_( this ) != null )
      {
        jdoSetminCompatibleLevel_(modificationJdo, jdoGetminCompatibleLevel_(this));
      }

      if( jdoGetminCompatibleRelease_( this ) != null )
      {
        jdoSetminCompatibleRelease_(modificationJdo, jdoGetminCompatibleRelease_(this));
      }

      if( jdoGetlevel_( this ) != null )
      {
        jdoSetlevel_( modificationJdo , jdoGetlevel_( this ) );
      }

      if( jdoGetmajorVersion_( this ) != null )
      {
        jdoSetmajorVersion_( modificationJdo, jdoGetmajorVersion_(this) );
      }

      if( jdoGetrelease_( this ) != null )
      {
        jdoSetrelease_( modificationJdo , jdoGetrelease_( this ) );
      }

      if( jdoGetmodifier_( this ) != null )
      {
        jdoSetmodifier_( modificationJdo , jdoGetmodifier_( this ) );
      }

      if( jdoGetcontextIp_( this ) != null )
      {
        jdoSetcontextIp_( modificationJdo , jdoGetcontextIp_( this ) );
      }

      if( jdoGetcreatedBy_( this ) != null )
      {
        jdoSetcreatedBy_( modificationJdo , jdoGetcreatedBy_( this ) );
      }

      if( jdoGetobjectType_( this ) != null )
      {
        jdoSetobjectType_( modificationJdo , jdoGetobjectType_( this ) );
      }

      if( jdoGetbidiFormat_( this ) != null )
      {
        jdoSetbidiFormat_( modificationJdo , jdoGetbidiFormat_( this ) );
      }

      if( jdoGetCDMSource_( this ) != null )
      {
        jdoSetCDMSource_( modificationJdo , jdoGetCDMSource_( this ) );
      }

      if( jdoGetlabel_( this ) != null )
      {
        jdoSetlabel_( modificationJdo , jdoGetlabel_( this ) );
      }

      if( jdoGetbidiFlag_( this ) != null )
      {
        jdoSetbidiFlag_( modificationJdo , jdoGetbidiFlag_( this ) );
      }

      if( jdoGetdescription_( this ) != null )
      {
        jdoSetdescription_( modificationJdo , jdoGetdescription_( this ) );
      }

      // The identity is copied like any other attribute, so afterwards the target carries this
      // object's guid whenever this one has it set.
      if( jdoGetguid_( this ) != null )
      {
        jdoSetguid_( modificationJdo , jdoGetguid_( this ) );
      }

      if( jdoGetadminState_( this ) != null )
      {
        jdoSetadminState_( modificationJdo , jdoGetadminState_( this ) );
      }

      if( jdoGetlastModifiedTime_( this ) != null )
      {
        jdoSetlastModifiedTime_( modificationJdo , jdoGetlastModifiedTime_( this ) );
      }

      if( jdoGetsourceToken_( this ) != null )
      {
        jdoSetsourceToken_( modificationJdo , jdoGetsourceToken_( this ) );
      }

      if( jdoGetdisplayName_( this ) != null )
      {
        jdoSetdisplayName_( modificationJdo , jdoGetdisplayName_( this ) );
      }

      if( jdoGetlastModifiedBy_( this ) != null )
      {
        jdoSetlastModifiedBy_( modificationJdo , jdoGetlastModifiedBy_( this ) );
      }


      if( jdoGetlastLifecycleStateTime_( this ) != null )
      {
        jdoSetlastLifecycleStateTime_( modificationJdo, jdoGetlastLifecycleStateTime_(this) );
      }

      if( jdoGetlastAuditTime_( this ) != null )
      {
        jdoSetlastAuditTime_( modificationJdo, jdoGetlastAuditTime_(this) );
      }

      if( jdoGetlifecycleState_( this ) != null )
      {
        jdoSetlifecycleState_( modificationJdo , jdoGetlifecycleState_( this ) );
      }

      if( jdoGetprimaryOwner_( this ) != null )
      {
        jdoSetprimaryOwner_( modificationJdo , jdoGetprimaryOwner_( this ) );
      }

      if( jdoGetassetID_( this ) != null )
      {
        jdoSetassetID_( modificationJdo , jdoGetassetID_( this ) );
      }

      if( jdoGetassetTag_( this ) != null )
      {
        jdoSetassetTag_( modificationJdo , jdoGetassetTag_( this ) );
      }

      if( jdoGetCICategory_( this ) != null )
      {
        jdoSetCICategory_( modificationJdo , jdoGetCICategory_( this ) );
      }

      if( jdoGetlastAuditState_( this ) != null )
      {
        jdoSetlastAuditState_( modificationJdo , jdoGetlastAuditState_( this ) );
      }

    }
    catch( Exception ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
    }

  }

  public void removeJdoRefs( TopologyActionContext topoActionContext )
  {

  }

  public void removeJdoRefs( TopologyActionContext topoActionContext, Set removedGuidSet )
    throws AttributeNotSetException
  {

  }

  public void deleteJdoRefs( TopologyActionContext topoActionContext )
  {

  }


  public void deleteJdoRefs( TopologyActionContext topoActionContext, Set removedGuidSet )
    throws AttributeNotSetException
  {

  }

  /**
   * The context is not used; restoring is only the undelete of this object.
   */
  public void restoreJdo( TopologyActionContext topologyCtx )
  {
    this.undelete();
  }
  public ObjectCompareResults compareJdo(
      BaseJdo compareToObject,
      boolean includeDynamic,
      boolean includeDeep )
  {
      // A new map is built on every call, so no map state is shared between separate top-level
      // comparisons. Callers that already hold a map should call the four-argument form directly.
      return compareJdo( compareToObject, includeDynamic, includeDeep,  new TwoDimensionalMap() );

  }

}
