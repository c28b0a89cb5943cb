package com.seldelor.topomgr.jdo.topology.app.web.iis;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Jdo class to represent an IIs Web Server object
 */
public class IIsWebServerJdo extends BaseJdo implements IIsWebServer, PersistenceCapable {

  /** Class logger */
  private static Logger log_;

  /** Copies every attribute that is set on this object onto the given jdo, which must be of the same type */
  @Override
  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
    // A jdo of any other type is only logged as an error, and the method returns without copying
    // anything.
    if (!(copyToJdo instanceof IIsWebServerJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    IIsWebServerJdo jdo = (IIsWebServerJdo)copyToJdo;

    //copy IIs web server attributes
    try {
      // The parent is passed through updateMap.checkForMorphTarget before being set, unlike the
      // other attributes, which are copied as they are. The result must be an IIsWebServiceJdo, or
      // the cast throws and the catch below ends the copy.
      if (jdoGetparentIIsWebServer_(this) != null) jdoSetparentIIsWebServer_(jdo, (IIsWebServiceJdo)updateMap.checkForMorphTarget( jdoGetparentIIsWebServer_(this) ));
      // Attributes that are null on this object are skipped, so the target keeps its current
      // value; a copy never clears a field.
      if (jdoGetname_(this) != null) jdoSetname_(jdo, jdoGetname_(this));
      if (jdoGetmanagedSystemName_(this) != null) jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
      if (jdoGetaccessFlags_(this) != null) jdoSetaccessFlags_(jdo, jdoGetaccessFlags_(this));
      if (jdoGetappPoolId_(this) != null) jdoSetappPoolId_(jdo, jdoGetappPoolId_(this));
      if (jdoGetIIsParametersRaw_(this) != null) jdoSetIIsParametersRaw_(jdo, jdoGetIIsParametersRaw_(this));
      if (jdoGetdirBrowseFlags_(this) != null) jdoSetdirBrowseFlags_(jdo, jdoGetdirBrowseFlags_(this));
      if (jdoGetrootPath_(this) != null) jdoSetrootPath_(jdo, jdoGetrootPath_(this));
      if (jdoGetappIsolation_(this) != null) jdoSetappIsolation_(jdo, jdoGetappIsolation_(this));
      if (jdoGetwebVirtualDirs_(this) != null) jdoSetwebVirtualDirs_(jdo, jdoGetwebVirtualDirs_(this));
      if (jdoGetsecureBindings_(this) != null) jdoSetsecureBindings_(jdo, jdoGetsecureBindings_(this));
      if (jdoGetIIsPath_(this) != null) jdoSetIIsPath_(jdo, jdoGetIIsPath_(this));
      if (jdoGetdontLog_(this) != null) jdoSetdontLog_(jdo, jdoGetdontLog_(this));
      if (jdoGetserverBindings_(this) != null) jdoSetserverBindings_(jdo, jdoGetserverBindings_(this));
      if (jdoGetroot_(this) != null) jdoSetroot_(jdo, jdoGetroot_(this));
      if (jdoGetIIsParameters_(this) != null) jdoSetIIsParameters_(jdo, jdoGetIIsParameters_(this));
      if (jdoGetcontentIndexed_(this) != null) jdoSetcontentIndexed_(jdo, jdoGetcontentIndexed_(this));
      if (jdoGetroles_(this) != null) jdoSetroles_(jdo, jdoGetroles_(this));


      //copy all basic attributes
      if (jdoGetobjectType_(this) != null) jdoSetobjectType_(jdo, jdoGetobjectType_(this));
      if (jdoGetdisplayName_(this) != null) jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
      if (jdoGetextendedAttributes_(this) != null) jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
      if (jdoGetbidiFlag_(this) != null) jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
      if (jdoGetlastModifiedBy_(this) != null) jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
      if (jdoGetdescription_(this) != null) jdoSetdescription_(jdo, jdoGetdescription_(this));
      if (jdoGetcmdbSource_(this) != null) jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
      if (jdoGetcreatedBy_(this) != null) jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
      if (jdoGetguid_(this) != null) jdoSetguid_(jdo, jdoGetguid_(this));
      if (jdoGetCDMSource_(this) != null) jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
      if (jdoGetadminState_(this) != null) jdoSetadminState_(jdo, jdoGetadminState_(this));
      if (jdoGetsourceToken_(this) != null) jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
      if (jdoGetcontextIp_(this) != null) jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
      if (jdoGetlabel_(this) != null) jdoSetlabel_(jdo, jdoGetlabel_(this));
      if (jdoGetbidiFormat_(this) != null) jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
      if (jdoGetlastModifiedTime_(this) != null) jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));

    } catch( Exception ex ) {
      // Any failure is logged and swallowed. Attributes set before the failing one stay on the
      // target, so the copy can be partial.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  @Override
  public void removeJdoRefs( TopologyActionContext ctx ) {}

  // ***********************************************
  // ***** Checkpoint/Rollback ability methods *****
  // ***********************************************
  @Override
  public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {}
  
  @Override
  public void deleteJdoRefs( TopologyActionContext ctx ) {}
  
  @Override
  public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {}

  @Override
  public void restoreJdo( TopologyActionContext ctx ) {
    // Restoring only undeletes this object. The remove and delete reference hooks above do nothing
    // for this type, so there are no references to put back.
    undelete();
  }

  @Override
  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
    // Each call gets a new TwoDimensionalMap, so separate comparisons share no state through it.
    return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }
}
