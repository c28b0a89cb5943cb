package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an IMSSubsystem, adding its own fields to those inherited from AppServerJdo.
 */
public class IMSSubsystemJdo extends AppServerJdo implements PersistenceCapable, IMSSubsystem {

	static private Logger log_;


  /**
   * Used to make a copy of this IMSSubsystemJdo object.
   * All of the attributes are copied into the copyToJdo object.
   * References from this instance of an IMSSubsystemJdo are only copied, they are not followed.
   * All of the references remain pointing to the same instance.
   * @param  copyToJdo  BaseJdo to which all of the the attributes in this IMSSubsystemJdo will be copied.
   */
  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {

    super.copyJdo( copyToJdo, updateMap );

    // The superclass copy has already run, so a target of the wrong type still receives the
    // inherited attributes but none of the fields below.
    if ( !( copyToJdo instanceof IMSSubsystemJdo ) ) {
      //Do not do it - wrong type of object passed to set values for
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11"));
      return;
    }

    IMSSubsystemJdo jdo = (IMSSubsystemJdo) copyToJdo;
    // Any exception stops the remaining copies and is only logged. Fields already set on the
    // target stay set, and the caller is not told.
    try {
      // Each field is copied only when non-null, so a null here leaves the target's existing value
      // in place rather than clearing it.
      if ( jdoGetzos_(this) != null )
        jdoSetzos_( jdo, (ZOSJdo)updateMap.checkForMorphTarget( jdoGetzos_(this) ) );
      if ( jdoGetsubsystemname_(this) != null )
        jdoSetsubsystemname_( jdo, jdoGetsubsystemname_(this) );
      if ( jdoGetimstransactions_(this) != null )
        jdoSetimstransactions_( jdo, jdoGetimstransactions_(this) );
      if ( jdoGetCQSGroupName_(this) != null )
        jdoSetCQSGroupName_( jdo, jdoGetCQSGroupName_(this) );
      if ( jdoGetdatabasesChecksum_(this) != null )
        jdoSetdatabasesChecksum_( jdo, jdoGetdatabasesChecksum_(this) );
      if ( jdoGetprogramsChecksum_(this) != null )
        jdoSetprogramsChecksum_( jdo, jdoGetprogramsChecksum_(this) );
      if ( jdoGetIRLMGroupName_(this) != null )
        jdoSetIRLMGroupName_( jdo, jdoGetIRLMGroupName_(this) );
      if ( jdoGettransactionsChecksum_(this) != null )
        jdoSettransactionsChecksum_( jdo, jdoGettransactionsChecksum_(this) );
      if ( jdoGetimsprogram_(this) != null )
        jdoSetimsprogram_( jdo, jdoGetimsprogram_(this) );
      if ( jdoGetimsdatabase_(this) != null )
        jdoSetimsdatabase_( jdo, jdoGetimsdatabase_(this) );
      if ( jdoGetIMSSubsysType_(this) != null )
        jdoSetIMSSubsysType_( jdo, jdoGetIMSSubsysType_(this) );
      if ( jdoGetIMSPlexGroupName_(this) != null )
        jdoSetIMSPlexGroupName_( jdo, jdoGetIMSPlexGroupName_(this) );
      if ( jdoGetrelease_(this) != null )
        jdoSetrelease_( jdo, jdoGetrelease_(this) );
      if ( jdoGetmajorVersion_(this) != null )
        jdoSetmajorVersion_( jdo, jdoGetmajorVersion_(this) );
      if ( jdoGetlevel_(this) != null )
        jdoSetlevel_( jdo, jdoGetlevel_(this) );
      if ( jdoGetbuildLevel_(this) != null )
        jdoSetbuildLevel_( jdo, jdoGetbuildLevel_(this) );
      if ( jdoGetversionString_(this) != null )
        jdoSetversionString_( jdo, jdoGetversionString_(this) );
      if ( jdoGetmodifier_(this) != null )
        jdoSetmodifier_( jdo, jdoGetmodifier_(this) );
      if ( jdoGetaddressspace_(this) != null )
        jdoSetaddressspace_( jdo, jdoGetaddressspace_(this) );
      if ( jdoGetsysplexgroup_(this) != null )
        jdoSetsysplexgroup_( jdo, jdoGetsysplexgroup_(this) );
      if ( jdoGetcommandPrefixName_(this) != null )
        jdoSetcommandPrefixName_( jdo, jdoGetcommandPrefixName_(this) );
      if ( jdoGetaddressspaces_(this) != null )
        jdoSetaddressspaces_( jdo, jdoGetaddressspaces_(this) );
      if ( jdoGetbindaddress_(this) != null )
        jdoSetbindaddress_( jdo, jdoGetbindaddress_(this) );
      if ( jdoGetcontrollingAddressSpace_(this) != null )
        jdoSetcontrollingAddressSpace_( jdo, jdoGetcontrollingAddressSpace_(this) );
        } catch ( Exception ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12"), ex );
    }
  }

  /**
   * These reference-handling overrides only delegate to the superclass. This class adds no
   * handling of its own.
   */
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



  public void restoreJdo( TopologyActionContext ctx ) {
    // The context is not used here. Restoring only calls undelete().
    undelete();
  }
  
	// Compares using a fresh reference map.
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

		// Each call starts with an empty map, so nothing is shared between separate comparisons.
		return (compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
	}

}
