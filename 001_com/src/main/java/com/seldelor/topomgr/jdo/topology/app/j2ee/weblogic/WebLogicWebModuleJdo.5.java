package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent WebLogic web module; adds WebLogic-specific attributes to the inherited web module
 * ones.
 */
public class WebLogicWebModuleJdo extends WebModuleJdo implements
		WebLogicWebModule, PersistenceCapable {
	private static Logger log_;

	/**
	 * Copies this module's attributes into copyToJdo, inherited ones first, then the
	 * WebLogic-specific ones.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Copy inherited attributes
		super.copyJdo(copyToJdo, updateMap);

		// Cast copyToJdo to this specific sub type
		WebLogicWebModuleJdo castCopyToJdo = null;
		// Inherited attributes were copied above before this type check, so a target of another
		// type still receives them before the method returns.
		if (copyToJdo instanceof WebLogicWebModuleJdo)
		{
			castCopyToJdo = (WebLogicWebModuleJdo)copyToJdo;
		}
		else
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		try {
  		// Only non-null source values are copied, so a null here never clears a value already set
  		// on the target.
  		if (jdoGetservletReloadCheckSecs_(this) != null)
  			jdoSetservletReloadCheckSecs_(castCopyToJdo, jdoGetservletReloadCheckSecs_(this));
  		if (jdoGetURI_(this) != null)
  			jdoSetURI_(castCopyToJdo, jdoGetURI_(this));
  		if (jdoGetdefaultServlet_(this) != null)
  			jdoSetdefaultServlet_(castCopyToJdo, jdoGetdefaultServlet_(this));
  		if (jdoGetwebContainers_(this) != null)
  			jdoSetwebContainers_(castCopyToJdo, jdoGetwebContainers_(this));
  		if (jdoGetpath_(this) != null)
  			jdoSetpath_(castCopyToJdo, jdoGetpath_(this));
  		if (jdoGetsessionDebuggable_(this) != null)
  			jdoSetsessionDebuggable_(castCopyToJdo, jdoGetsessionDebuggable_(this));
  		if (jdoGetcleanupSessionFilesEnabled_(this) != null)
  			jdoSetcleanupSessionFilesEnabled_(castCopyToJdo, jdoGetcleanupSessionFilesEnabled_(this));
  		if (jdoGetsessionTrackingEnabled_(this) != null)
  			jdoSetsessionTrackingEnabled_(castCopyToJdo, jdoGetsessionTrackingEnabled_(this));
  		if (jdoGetservletExtensionCaseSensitive_(this) != null)
  			jdoSetservletExtensionCaseSensitive_(castCopyToJdo, jdoGetservletExtensionCaseSensitive_(this));
  		if (jdoGetsessionIDLength_(this) != null)
  			jdoSetsessionIDLength_(castCopyToJdo, jdoGetsessionIDLength_(this));
  		if (jdoGetauthRealmName_(this) != null)
  			jdoSetauthRealmName_(castCopyToJdo, jdoGetauthRealmName_(this));
  		if (jdoGetsessionMonitoringEnabled_(this) != null)
  			jdoSetsessionMonitoringEnabled_(castCopyToJdo, jdoGetsessionMonitoringEnabled_(this));
  		if (jdoGetdeployed_(this) != null)
  			jdoSetdeployed_(castCopyToJdo, jdoGetdeployed_(this));
  		if (jdoGetdebugEnabled_(this) != null)
  			jdoSetdebugEnabled_(castCopyToJdo, jdoGetdebugEnabled_(this));
  		if (jdoGetsingleThreadedServletPoolSize_(this) != null)
  			jdoSetsingleThreadedServletPoolSize_(castCopyToJdo, jdoGetsingleThreadedServletPoolSize_(this));
  		if (jdoGetlastModified_(this) != null)
  			jdoSetlastModified_(castCopyToJdo, jdoGetlastModified_(this));
  		if (jdoGetapplication_(this) != null)
  			jdoSetapplication_(castCopyToJdo, jdoGetapplication_(this));
  		if (jdoGetpreferWebInfClasses_(this) != null)
  			jdoSetpreferWebInfClasses_(castCopyToJdo, jdoGetpreferWebInfClasses_(this));
  		if (jdoGetindexDirectoryEnabled_(this) != null)
  			jdoSetindexDirectoryEnabled_(castCopyToJdo, jdoGetindexDirectoryEnabled_(this));
		} catch (Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
		}
	}

	/**
	 * These reference overrides add nothing to the inherited behavior.
	 */
	public void removeJdoRefs(TopologyActionContext context) {
		super.removeJdoRefs(context);
	}


	public void removeJdoRefs(TopologyActionContext context,Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(context,removedGuidSet);
	}


	public void deleteJdoRefs(TopologyActionContext context) {
		super.deleteJdoRefs(context);
	}


	public void deleteJdoRefs(TopologyActionContext context,Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(context,removedGuidSet);
	}


  public void restoreJdo(TopologyActionContext context)
  {
  	// Restoring calls only undelete(); no references are rebuilt here.
  	this.undelete();
  }

	public ObjectCompareResults compareJdo(BaseJdo otherJdo, boolean includeDynamic, boolean includeDeep) {
		// A fresh map is passed on every call, so nothing carries over between separate top-level
		// comparisons.
		ObjectCompareResults decorator = compareJdo(otherJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
		return decorator;
	}

}
