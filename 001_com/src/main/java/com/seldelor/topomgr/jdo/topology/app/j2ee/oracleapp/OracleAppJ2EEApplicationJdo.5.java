package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class OracleAppJ2EEApplicationJdo extends J2EEApplicationJdo implements OracleAppJ2EEApplication, PersistenceCapable {

  private static Logger log_;




  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    // Inherited fields are copied first, even when the type check below then rejects the target.
    super.copyJdo(copyToJdo, updateMap);


    // By this point the superclass fields have already been copied, so a wrong target type is only
    // logged and leaves a partly copied object behind.
    if (!(copyToJdo instanceof OracleAppJ2EEApplicationJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    OracleAppJ2EEApplicationJdo jdo = (OracleAppJ2EEApplicationJdo)copyToJdo;
    try {

      // A null field on this object never clears the target's value, so copying onto an existing
      // object merges rather than overwrites.
      if (jdoGetarchivePath_(this) != null) {
        jdoSetarchivePath_(jdo, jdoGetarchivePath_(this));
      }

      if (jdoGetproprietaryDeploymentDescriptor_(this) != null) {
        jdoSetproprietaryDeploymentDescriptor_(jdo, jdoGetproprietaryDeploymentDescriptor_(this));
      }

      if (jdoGetdataSourcesDescriptor_(this) != null) {
        jdoSetdataSourcesDescriptor_(jdo, jdoGetdataSourcesDescriptor_(this));
      }

      if (jdoGetparentApplication_(this) != null) {
        jdoSetparentApplication_(jdo, jdoGetparentApplication_(this));
      }

      if (jdoGetnameAsParent_(this) != null) {
        jdoSetnameAsParent_(jdo, jdoGetnameAsParent_(this));
      }

      if (jdoGetohsRouting_(this) != null) {
        jdoSetohsRouting_(jdo, jdoGetohsRouting_(this));
      }

      if (jdoGetwebSite_(this) != null) {
        jdoSetwebSite_(jdo, jdoGetwebSite_(this));
      }


      if (jdoGetconnectorModules_(this) != null) {
        jdoSetconnectorModules_(jdo, jdoGetconnectorModules_(this));
      }

      if (jdoGetdeploymentDescriptor_(this) != null) {
        jdoSetdeploymentDescriptor_(jdo, jdoGetdeploymentDescriptor_(this));
      }

      if (jdoGetchildApplicationNames_(this) != null) {
        jdoSetchildApplicationNames_(jdo, jdoGetchildApplicationNames_(this));
      }

      if (jdoGetapplicationRootDirectoryPath_(this) != null) {
        jdoSetapplicationRootDirectoryPath_(jdo, jdoGetapplicationRootDirectoryPath_(this));
      }

      if (jdoGetroutingId_(this) != null) {
        jdoSetroutingId_(jdo, jdoGetroutingId_(this));
      }

      if (jdoGetstate_(this) != null) {
        jdoSetstate_(jdo, jdoGetstate_(this));
      }

      if (jdoGetjdbcConnectionPools_(this) != null) {
        jdoSetjdbcConnectionPools_(jdo, jdoGetjdbcConnectionPools_(this));
      }

      if (jdoGetjdbcDrivers_(this) != null) {
        jdoSetjdbcDrivers_(jdo, jdoGetjdbcDrivers_(this));
      }

      if (jdoGetmetricRulesDescriptor_(this) != null) {
        jdoSetmetricRulesDescriptor_(jdo, jdoGetmetricRulesDescriptor_(this));
      }
    }
    catch (Exception ex) {
      // Any failure stops the copy midway: fields set before it stay on the target, later ones are
      // skipped, and the caller sees no exception.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }


  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);


  }


  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);


  }



  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);


  }



  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);


  }







  @Override
public void restoreJdo(TopologyActionContext ctx) {

    // Only the deletion mark is undone here; the superclass restore is not called.
    undelete();
  }
  @Override
public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Each top-level comparison starts with its own empty map, so nothing from an earlier
    // comparison carries over.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

}
