package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent WebLogic web module. Its compareJdoForMerge extends the inherited comparison with the
 * WebLogic-specific scalar fields, the web container collection and the owning application, all
 * added to the one result object returned by the superclass.
 */
public class WebLogicWebModuleJdo
	extends WebModuleJdo
	implements WebLogicWebModule,PersistenceCapable {

	private static Logger log_;

	/**
	 * Compares both this and the other WebLogicWebModule to see if they are the same
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo other,
                                                   boolean includeDynamic,
                                                   boolean includeDeep,
                                                   TwoDimensionalMap refMap) {
		//check if these two objects are already compared
		if( refMap.get(this,other) != null ) return new ObjectCompareResults(this,other);

		// check super attributes
        ObjectCompareResults cmpResults = super.compareJdoForMerge(other,
                                                                   includeDynamic,
                                                                   includeDeep,
                                                                   refMap);

		// make sure the parameter is of the correct type
		WebLogicWebModuleJdo otherWebLogic = null;
		// A reference of another type throws ClassCastException here. Then only the attributes
		// compared by the superclass are reported, and every WebLogic field below is skipped.
		try { otherWebLogic = (WebLogicWebModuleJdo)other; }
		catch (Exception e) {
			return cmpResults;
		}

		//check for servletReloadCheckSecs;
		if ( jdoGetservletReloadCheckSecs_(this) != null || jdoGetservletReloadCheckSecs_(otherWebLogic) != null ) {
			// Null handling for each scalar field: both null, or both equal, adds nothing. One
			// null adds an entry with null on that side, e.g. 30 here and null in other gives (30,
			// null). Two different values add (this, other).
			if ( jdoGetservletReloadCheckSecs_(this) == null ) cmpResults.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults(null, jdoGetservletReloadCheckSecs_(otherWebLogic)));
			else if ( jdoGetservletReloadCheckSecs_(otherWebLogic) == null ) cmpResults.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults(jdoGetservletReloadCheckSecs_(this), null));
			else if ( !jdoGetservletReloadCheckSecs_(this).equals(jdoGetservletReloadCheckSecs_(otherWebLogic))) {
				// Only the both-set-but-different case writes a debug line; one-sided nulls are
				// recorded without one.
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = servletReloadCheckSecs");
				cmpResults.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults(jdoGetservletReloadCheckSecs_(this), jdoGetservletReloadCheckSecs_(otherWebLogic)));
			}
		}
		//check for URI;
		if ( jdoGetURI_(this) != null || jdoGetURI_(otherWebLogic) != null ) {
			if ( jdoGetURI_(this) == null ) cmpResults.addNestedResults("URI", new PrimitiveCompareResults(null, jdoGetURI_(otherWebLogic)));
			else if ( jdoGetURI_(otherWebLogic) == null ) cmpResults.addNestedResults("URI", new PrimitiveCompareResults(jdoGetURI_(this), null));
			else if ( !jdoGetURI_(this).equals(jdoGetURI_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = URI");
				cmpResults.addNestedResults("URI", new PrimitiveCompareResults(jdoGetURI_(this), jdoGetURI_(otherWebLogic)));
			}
		}
		//check for defaultServlet;
		if ( jdoGetdefaultServlet_(this) != null || jdoGetdefaultServlet_(otherWebLogic) != null ) {
			if ( jdoGetdefaultServlet_(this) == null ) cmpResults.addNestedResults("defaultServlet", new PrimitiveCompareResults(null, jdoGetdefaultServlet_(otherWebLogic)));
			else if ( jdoGetdefaultServlet_(otherWebLogic) == null ) cmpResults.addNestedResults("defaultServlet", new PrimitiveCompareResults(jdoGetdefaultServlet_(this), null));
			else if ( !jdoGetdefaultServlet_(this).equals(jdoGetdefaultServlet_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = defaultServlet");
				cmpResults.addNestedResults("defaultServlet", new PrimitiveCompareResults(jdoGetdefaultServlet_(this), jdoGetdefaultServlet_(otherWebLogic)));
			}
		}
        //check for webContainers;
		ArrayCompareResults webContainersCmp = new ArrayCompareResults();
		Collection webContainers = jdoGetwebContainers_(this);
		Collection webContainersOther = jdoGetwebContainers_(otherWebLogic);
		// A null collection and an empty one count the same. When neither side has any containers
		// this block is skipped and nothing is recorded for webContainers.
		if ( (webContainers != null && webContainers.size() != 0) || (webContainersOther != null && webContainersOther.size() != 0) ) {
			//compare objects in this to objects in other
			if ( webContainers != null ) {
				Iterator webContainersIter1 = webContainers.iterator();
				while ( webContainersIter1.hasNext() ) {
					// Every element of either collection must be a WebLogicWebContainerJdo, or the
					// cast throws and the whole comparison aborts.
					WebLogicWebContainerJdo webContainersElem1 = (WebLogicWebContainerJdo)webContainersIter1.next();
					boolean foundMatch = false;
					if ( webContainersOther != null ) {
						Iterator webContainersIter2 = webContainersOther.iterator();
						while ( webContainersIter2.hasNext() ) {
							WebLogicWebContainerJdo webContainersElem2 = (WebLogicWebContainerJdo)webContainersIter2.next();
							// Elements are paired by similarJdo, not equals, and the first similar
							// element in other wins. Pairing is not one-to-one: if this holds A
							// and A2 and other holds only B, all similar, both match B and no left
							// or right entry is made, though the sizes are 2 and 1.
							if ( webContainersElem1.similarJdo(webContainersElem2) ) {
								// The same refMap is passed on, so a pair already recorded there
								// returns early at the top of this method instead of being
								// compared again through back references.
								ObjectCompareResults result = webContainersElem1.compareJdoForMerge(webContainersElem2,includeDynamic,includeDeep,refMap);
								// A matched pair adds nothing when its own comparison finds no
								// difference, but it still counts as found.
								if ( !result.isEmpty() ) webContainersCmp.addNestedResultsMatch(result);
								foundMatch = true;
								break;
							}
						}
					}
					if ( !foundMatch ) {
						// An element of this with no similar element in other is recorded as
						// left-only, with a null right side.
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = webContainers, left missing");
						webContainersCmp.addNestedResultsLeft(new ObjectCompareResults(webContainersElem1, null));
					}
				}
			}
			// This second pass only looks for elements of other that have no similar element in
			// this. Matched pairs were already compared in the first pass, so their differences
			// appear once. It calls similarJdo in the reverse direction, so the two passes agree
			// only while similarJdo is symmetric.
			if ( webContainersOther != null ) {
				Iterator webContainersIter2 = webContainersOther.iterator();
				while ( webContainersIter2.hasNext() ) {
					WebLogicWebContainerJdo webContainersElem2 = (WebLogicWebContainerJdo)webContainersIter2.next();
					boolean foundMatch = false;
					if ( webContainers != null ) {
						Iterator webContainersIter1 = webContainers.iterator();
						while ( webContainersIter1.hasNext() ) {
							WebLogicWebContainerJdo webContainersElem1 = (WebLogicWebContainerJdo)webContainersIter1.next();
							if ( webContainersElem2.similarJdo(webContainersElem1) ) {
								foundMatch = true;
								break;
							}
						}
					}
					// An element of other with no similar element in this is recorded as
					// right-only, with a null left side.
					if ( !foundMatch ) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = webContainers, right missing");
						webContainersCmp.addNestedResultsRight(new ObjectCompareResults(null, webContainersElem2));
					}
				}
			}
		}
		// The container results are attached under "webContainers" only when some match, left or
		// right entry was added.
		if ( !webContainersCmp.isEmpty() ) cmpResults.addNestedResults("webContainers", webContainersCmp);
		//check for path;
		if ( jdoGetpath_(this) != null || jdoGetpath_(otherWebLogic) != null ) {
			if ( jdoGetpath_(this) == null ) cmpResults.addNestedResults("path", new PrimitiveCompareResults(null, jdoGetpath_(otherWebLogic)));
			else if ( jdoGetpath_(otherWebLogic) == null ) cmpResults.addNestedResults("path", new PrimitiveCompareResults(jdoGetpath_(this), null));
			else if ( !jdoGetpath_(this).equals(jdoGetpath_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = path");
				cmpResults.addNestedResults("path", new PrimitiveCompareResults(jdoGetpath_(this), jdoGetpath_(otherWebLogic)));
			}
		}
		//check for sessionDebuggable;
		if ( jdoGetsessionDebuggable_(this) != null || jdoGetsessionDebuggable_(otherWebLogic) != null ) {
			if ( jdoGetsessionDebuggable_(this) == null ) cmpResults.addNestedResults("sessionDebuggable", new PrimitiveCompareResults(null, jdoGetsessionDebuggable_(otherWebLogic)));
			else if ( jdoGetsessionDebuggable_(otherWebLogic) == null ) cmpResults.addNestedResults("sessionDebuggable", new PrimitiveCompareResults(jdoGetsessionDebuggable_(this), null));
			else if ( !jdoGetsessionDebuggable_(this).equals(jdoGetsessionDebuggable_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = sessionDebuggable");
				cmpResults.addNestedResults("sessionDebuggable", new PrimitiveCompareResults(jdoGetsessionDebuggable_(this), jdoGetsessionDebuggable_(otherWebLogic)));
			}
		}
		//check for cleanupSessionFilesEnabled;
		if ( jdoGetcleanupSessionFilesEnabled_(this) != null || jdoGetcleanupSessionFilesEnabled_(otherWebLogic) != null ) {
			if ( jdoGetcleanupSessionFilesEnabled_(this) == null ) cmpResults.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults(null, jdoGetcleanupSessionFilesEnabled_(otherWebLogic)));
			else if ( jdoGetcleanupSessionFilesEnabled_(otherWebLogic) == null ) cmpResults.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults(jdoGetcleanupSessionFilesEnabled_(this), null));
			else if ( !jdoGetcleanupSessionFilesEnabled_(this).equals(jdoGetcleanupSessionFilesEnabled_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = cleanupSessionFilesEnabled");
				cmpResults.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults(jdoGetcleanupSessionFilesEnabled_(this), jdoGetcleanupSessionFilesEnabled_(otherWebLogic)));
			}
		}
		//check for sessionTrackingEnabled;
		if ( jdoGetsessionTrackingEnabled_(this) != null || jdoGetsessionTrackingEnabled_(otherWebLogic) != null ) {
			if ( jdoGetsessionTrackingEnabled_(this) == null ) cmpResults.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults(null, jdoGetsessionTrackingEnabled_(otherWebLogic)));
			else if ( jdoGetsessionTrackingEnabled_(otherWebLogic) == null ) cmpResults.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults(jdoGetsessionTrackingEnabled_(this), null));
			else if ( !jdoGetsessionTrackingEnabled_(this).equals(jdoGetsessionTrackingEnabled_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = sessionTrackingEnabled");
				cmpResults.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults(jdoGetsessionTrackingEnabled_(this), jdoGetsessionTrackingEnabled_(otherWebLogic)));
			}
		}
		//check for servletExtensionCaseSensitive;
		if ( jdoGetservletExtensionCaseSensitive_(this) != null || jdoGetservletExtensionCaseSensitive_(otherWebLogic) != null ) {
			if ( jdoGetservletExtensionCaseSensitive_(this) == null ) cmpResults.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults(null, jdoGetservletExtensionCaseSensitive_(otherWebLogic)));
			else if ( jdoGetservletExtensionCaseSensitive_(otherWebLogic) == null ) cmpResults.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults(jdoGetservletExtensionCaseSensitive_(this), null));
			else if ( !jdoGetservletExtensionCaseSensitive_(this).equals(jdoGetservletExtensionCaseSensitive_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = servletExtensionCaseSensitive");
				cmpResults.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults(jdoGetservletExtensionCaseSensitive_(this), jdoGetservletExtensionCaseSensitive_(otherWebLogic)));
			}
		}
		//check for sessionIDLength;
		if ( jdoGetsessionIDLength_(this) != null || jdoGetsessionIDLength_(otherWebLogic) != null ) {
			if ( jdoGetsessionIDLength_(this) == null ) cmpResults.addNestedResults("sessionIDLength", new PrimitiveCompareResults(null, jdoGetsessionIDLength_(otherWebLogic)));
			else if ( jdoGetsessionIDLength_(otherWebLogic) == null ) cmpResults.addNestedResults("sessionIDLength", new PrimitiveCompareResults(jdoGetsessionIDLength_(this), null));
			else if ( !jdoGetsessionIDLength_(this).equals(jdoGetsessionIDLength_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = sessionIDLength");
				cmpResults.addNestedResults("sessionIDLength", new PrimitiveCompareResults(jdoGetsessionIDLength_(this), jdoGetsessionIDLength_(otherWebLogic)));
			}
		}
		//check for authRealmName;
		if ( jdoGetauthRealmName_(this) != null || jdoGetauthRealmName_(otherWebLogic) != null ) {
			if ( jdoGetauthRealmName_(this) == null ) cmpResults.addNestedResults("authRealmName", new PrimitiveCompareResults(null, jdoGetauthRealmName_(otherWebLogic)));
			else if ( jdoGetauthRealmName_(otherWebLogic) == null ) cmpResults.addNestedResults("authRealmName", new PrimitiveCompareResults(jdoGetauthRealmName_(this), null));
			else if ( !jdoGetauthRealmName_(this).equals(jdoGetauthRealmName_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = authRealmName");
				cmpResults.addNestedResults("authRealmName", new PrimitiveCompareResults(jdoGetauthRealmName_(this), jdoGetauthRealmName_(otherWebLogic)));
			}
		}
		//check for sessionMonitoringEnabled;
		if ( jdoGetsessionMonitoringEnabled_(this) != null || jdoGetsessionMonitoringEnabled_(otherWebLogic) != null ) {
			if ( jdoGetsessionMonitoringEnabled_(this) == null ) cmpResults.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults(null, jdoGetsessionMonitoringEnabled_(otherWebLogic)));
			else if ( jdoGetsessionMonitoringEnabled_(otherWebLogic) == null ) cmpResults.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults(jdoGetsessionMonitoringEnabled_(this), null));
			else if ( !jdoGetsessionMonitoringEnabled_(this).equals(jdoGetsessionMonitoringEnabled_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = sessionMonitoringEnabled");
				cmpResults.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults(jdoGetsessionMonitoringEnabled_(this), jdoGetsessionMonitoringEnabled_(otherWebLogic)));
			}
		}
		//check for deployed;
		if ( jdoGetdeployed_(this) != null || jdoGetdeployed_(otherWebLogic) != null ) {
			// deployed is compared with equals like the other scalar fields, so null on one side
			// and a value on the other counts as a difference even if the value is false.
			if ( jdoGetdeployed_(this) == null ) cmpResults.addNestedResults("deployed", new PrimitiveCompareResults(null, jdoGetdeployed_(otherWebLogic)));
			else if ( jdoGetdeployed_(otherWebLogic) == null ) cmpResults.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), null));
			else if ( !jdoGetdeployed_(this).equals(jdoGetdeployed_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = deployed");
				cmpResults.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), jdoGetdeployed_(otherWebLogic)));
			}
		}
		//check for debugEnabled;
		if ( jdoGetdebugEnabled_(this) != null || jdoGetdebugEnabled_(otherWebLogic) != null ) {
			if ( jdoGetdebugEnabled_(this) == null ) cmpResults.addNestedResults("debugEnabled", new PrimitiveCompareResults(null, jdoGetdebugEnabled_(otherWebLogic)));
			else if ( jdoGetdebugEnabled_(otherWebLogic) == null ) cmpResults.addNestedResults("debugEnabled", new PrimitiveCompareResults(jdoGetdebugEnabled_(this), null));
			else if ( !jdoGetdebugEnabled_(this).equals(jdoGetdebugEnabled_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = debugEnabled");
				cmpResults.addNestedResults("debugEnabled", new PrimitiveCompareResults(jdoGetdebugEnabled_(this), jdoGetdebugEnabled_(otherWebLogic)));
			}
		}
		//check for singleThreadedServletPoolSize;
		if ( jdoGetsingleThreadedServletPoolSize_(this) != null || jdoGetsingleThreadedServletPoolSize_(otherWebLogic) != null ) {
			if ( jdoGetsingleThreadedServletPoolSize_(this) == null ) cmpResults.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults(null, jdoGetsingleThreadedServletPoolSize_(otherWebLogic)));
			else if ( jdoGetsingleThreadedServletPoolSize_(otherWebLogic) == null ) cmpResults.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults(jdoGetsingleThreadedServletPoolSize_(this), null));
			else if ( !jdoGetsingleThreadedServletPoolSize_(this).equals(jdoGetsingleThreadedServletPoolSize_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = singleThreadedServletPoolSize");
				cmpResults.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults(jdoGetsingleThreadedServletPoolSize_(this), jdoGetsingleThreadedServletPoolSize_(otherWebLogic)));
			}
		}
		//check for lastModified;
		if ( jdoGetlastModified_(this) != null || jdoGetlastModified_(otherWebLogic) != null ) {
			// lastModified is compared like any other field, so two modules that differ only in it
			// still produce a non-empty result.
			if ( jdoGetlastModified_(this) == null ) cmpResults.addNestedResults("lastModified", new PrimitiveCompareResults(null, jdoGetlastModified_(otherWebLogic)));
			else if ( jdoGetlastModified_(otherWebLogic) == null ) cmpResults.addNestedResults("lastModified", new PrimitiveCompareResults(jdoGetlastModified_(this), null));
			else if ( !jdoGetlastModified_(this).equals(jdoGetlastModified_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = lastModified");
				cmpResults.addNestedResults("lastModified", new PrimitiveCompareResults(jdoGetlastModified_(this), jdoGetlastModified_(otherWebLogic)));
			}
		}
		//check for application
		if ((jdoGetapplication_(this) == null) && (jdoGetapplication_(otherWebLogic) != null)) {
			// application is compared as a nested object, not with equals. A one-sided null
			// records the whole object against null, and two present objects are compared deeply.
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = application");
			cmpResults.addNestedResults("application", new ObjectCompareResults(null, jdoGetapplication_(otherWebLogic)));
		} else if (jdoGetapplication_(this) != null) {
			if (jdoGetapplication_(otherWebLogic) == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = application");
				cmpResults.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this), null));
			} else {
				// The same flags and refMap are passed down, so includeDynamic and includeDeep
				// also govern the application comparison.
				ObjectCompareResults result = jdoGetapplication_(this).compareJdoForMerge(jdoGetapplication_(otherWebLogic),includeDynamic,includeDeep,refMap);
				// A deep comparison that finds nothing adds no "application" entry.
				if (!result.isEmpty()) cmpResults.addNestedResults("application", result);
			}
		}
		//check for preferWebInfClasses;
		if ( jdoGetpreferWebInfClasses_(this) != null || jdoGetpreferWebInfClasses_(otherWebLogic) != null ) {
			if ( jdoGetpreferWebInfClasses_(this) == null ) cmpResults.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults(null, jdoGetpreferWebInfClasses_(otherWebLogic)));
			else if ( jdoGetpreferWebInfClasses_(otherWebLogic) == null ) cmpResults.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults(jdoGetpreferWebInfClasses_(this), null));
			else if ( !jdoGetpreferWebInfClasses_(this).equals(jdoGetpreferWebInfClasses_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = preferWebInfClasses");
				cmpResults.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults(jdoGetpreferWebInfClasses_(this), jdoGetpreferWebInfClasses_(otherWebLogic)));
			}
		}
		//check for indexDirectoryEnabled;
		if ( jdoGetindexDirectoryEnabled_(this) != null || jdoGetindexDirectoryEnabled_(otherWebLogic) != null ) {
			if ( jdoGetindexDirectoryEnabled_(this) == null ) cmpResults.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults(null, jdoGetindexDirectoryEnabled_(otherWebLogic)));
			else if ( jdoGetindexDirectoryEnabled_(otherWebLogic) == null ) cmpResults.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults(jdoGetindexDirectoryEnabled_(this), null));
			else if ( !jdoGetindexDirectoryEnabled_(this).equals(jdoGetindexDirectoryEnabled_(otherWebLogic))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff = indexDirectoryEnabled");
				cmpResults.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults(jdoGetindexDirectoryEnabled_(this), jdoGetindexDirectoryEnabled_(otherWebLogic)));
			}
		}

        // Holds the superclass differences plus those found here. An empty result means no
        // difference in any field checked, the nested containers and application included.
        return cmpResults;
	}
}
