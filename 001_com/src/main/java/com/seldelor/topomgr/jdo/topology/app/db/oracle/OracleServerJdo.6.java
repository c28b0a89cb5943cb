package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class OracleServerJdo extends BaseJdo implements PersistenceCapable,OracleServer {

  private static Logger log_;

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
  	// A target of any other type is logged and left untouched; nothing is copied.
  	if (! (copyToJdo instanceof OracleServerJdo)) {
  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
  	}
    OracleServerJdo jdo = (OracleServerJdo)copyToJdo;
    try {
      if (jdoGethost_(this)!=null) 
        jdoSethost_(jdo, (ComputerSystemJdo)updateMap.checkForMorphTarget(jdoGethost_(this)));
      if (jdoGetconfigFile_(this)!=null) 
        jdoSetconfigFile_(jdo, (ConfigFileJdo)updateMap.checkForMorphTarget(jdoGetconfigFile_(this)));
      // A null field here is skipped rather than copied, so the target keeps its own value and a
      // copy never clears a field.
      if (jdoGetmanagedSystemName_(this)!=null) jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
      if (jdoGetconfigContents_(this)!=null) jdoSetconfigContents_(jdo, jdoGetconfigContents_(this));
      if (jdoGetinstances_(this)!=null) {
        jdoSetinstances_(jdo, jdoGetinstances_(this));
        if (jdoGetinstances_(jdo) != null) {
          Iterator iter = jdoGetinstances_(jdo).iterator();
          while (iter.hasNext()) {
            OracleInstanceJdo child = (OracleInstanceJdo)iter.next();
            // Each child gets a deferred parent update in the map, so its "parent" is repointed to
            // the target rather than left on this object.
            updateMap.add(child, new JdoParentUpdate(child ,"parent",jdo,null, false));
          }
        }
      }
      if (jdoGetlisteners_(this)!=null) {
        jdoSetlisteners_(jdo, jdoGetlisteners_(this));
        if (jdoGetlisteners_(jdo) != null) {
          Iterator iter = jdoGetlisteners_(jdo).iterator();
          while (iter.hasNext()) {
            OracleListenerJdo child = (OracleListenerJdo)iter.next();
            // Listeners need the same parent update as instances, or they would still name this
            // object as their parent.
            updateMap.add(child, new JdoParentUpdate(child ,"parent",jdo,null, false));
          }
        }
      }
      if (jdoGetroles_(this)!=null) jdoSetroles_(jdo, jdoGetroles_(this));
      if (jdoGetobjectType_(this)!=null) jdoSetobjectType_(jdo, jdoGetobjectType_(this));
      if (jdoGetdisplayName_(this)!=null) jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
      if (jdoGetextendedAttributes_(this)!=null) jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
      if (jdoGetbidiFlag_(this)!=null) jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
      if (jdoGetlastModifiedBy_(this)!=null) jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
      if (jdoGetdescription_(this)!=null) jdoSetdescription_(jdo, jdoGetdescription_(this));
      if (jdoGetcmdbSource_(this)!=null) jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
      if (jdoGetcreatedBy_(this)!=null) jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
      if (jdoGetguid_(this)!=null) jdoSetguid_(jdo, jdoGetguid_(this));
      if (jdoGetCDMSource_(this)!=null) jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
      if (jdoGetadminState_(this)!=null) jdoSetadminState_(jdo, jdoGetadminState_(this));
      if (jdoGetsourceToken_(this)!=null) jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
      if (jdoGetcontextIp_(this)!=null) jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
      if (jdoGetlabel_(this)!=null) jdoSetlabel_(jdo, jdoGetlabel_(this));
      if (jdoGetbidiFormat_(this)!=null) jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
      if (jdoGetlastModifiedTime_(this)!=null) jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
      if (jdoGetconfigLastUpdate_(this)!=null) jdoSetconfigLastUpdate_(jdo, jdoGetconfigLastUpdate_(this));
      if (jdoGetassetTag_(this)!=null) jdoSetassetTag_(jdo, jdoGetassetTag_(this));
      if (jdoGetlifecycleState_(this)!=null) jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
      if (jdoGetlastAuditTime_(this)!=null) jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
      if (jdoGetassetID_(this)!=null) jdoSetassetID_(jdo, jdoGetassetID_(this));
      if (jdoGetCICategory_(this)!=null) jdoSetCICategory_(jdo, jdoGetCICategory_(this));
      if (jdoGetlastLifecycleStateTime_(this)!=null) jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));
      if (jdoGetprimaryOwner_(this)!=null) jdoSetprimaryOwner_(jdo, jdoGetprimaryOwner_(this));
      if (jdoGetlastAuditState_(this)!=null) jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
    } catch (Exception ex) {
      // Failures are only logged, so fields set before the exception stay on the target and the
      // caller gets no signal.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
  
  /**
   * Covers both child collections, listeners and then instances, so neither is left pointing at
   * this server.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
  	removeOthers(jdoGetlisteners_(this), ctx);
  	removeOthers(jdoGetinstances_(this), ctx);
  }
  
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
  	removeOthers(jdoGetlisteners_(this), ctx, removedGuidSet);
  	removeOthers(jdoGetinstances_(this), ctx, removedGuidSet);
  }
  
  
  /**
   * Same pair of collections as removeJdoRefs, so the two stay in step when a child collection is
   * added.
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
  	deleteOthers(jdoGetlisteners_(this), ctx);
  	deleteOthers(jdoGetinstances_(this), ctx);
  }
  
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
  	deleteOthers(jdoGetlisteners_(this), ctx, removedGuidSet);
  	deleteOthers(jdoGetinstances_(this), ctx, removedGuidSet);
  }
  
  public void restoreJdo(TopologyActionContext ctx) {
  	undelete();
  }
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
  	// Each top-level comparison starts with an empty map, so state from one comparison never
  	// carries into the next.
  	return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
}
