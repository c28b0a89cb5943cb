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
 * Persistent form of a WebLogic web module. It adds a field-by-field comparison of the
 * WebLogic-specific fields to the comparison inherited from WebModuleJdo.
 */
public class WebLogicWebModuleJdo extends WebModuleJdo implements WebLogicWebModule, PersistenceCapable {

	private static Logger log_;

	/**
	 * Compares this module (the left side) with o (the right side) and returns one nested entry
	 * per differing field, keyed by the field name. includeDynamic and includeDeep are never
	 * consulted here; they are only passed on to the superclass and to the nested container
	 * comparisons, so every field below is compared on every call.
	 */
	public ObjectCompareResults compareJdo( 
		BaseJdo o, 
		boolean includeDynamic, 
		boolean includeDeep,
		TwoDimensionalMap refMap ) 
	{
		// in case of back reference, return an empty compare
		if ( refMap.get( this, o ) != null ) {
			// If refMap already holds this pair, no field is compared and the result has no nested
			// entries. This stops cycles between objects that refer to each other from recursing
			// forever.
			return new ObjectCompareResults( this, o );
		}
		// Inherited fields are compared first, with the same refMap, so the returned results hold
		// both the inherited entries and the ones added below.
		ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );
		WebLogicWebModuleJdo obj = null;
		try {
			obj = (WebLogicWebModuleJdo) o;
		} catch ( Exception ex ) {
			// If o is a different BaseJdo type, only the inherited differences are reported and
			// none of the WebLogic fields are compared.
			return results;
		}


		 //----------------------------------------
	    //servletReloadCheckSecs
	    //----------------------------------------

	    if ( ( jdoGetservletReloadCheckSecs_( this ) != null ) ||
	         ( jdoGetservletReloadCheckSecs_( obj ) != null ) ) {
	    	// Every scalar field follows the same rule. If both sides are null, nothing is added.
	    	// If one side is null, an entry is added with null on that side, e.g. this=30 and
	    	// obj=null gives (30, null). If both are set and not equal, an entry holds both
	    	// values. Equality uses equals(), so two separate Integer objects holding 30 count as
	    	// equal.
	    	if ( jdoGetservletReloadCheckSecs_( this ) == null ) {
	    		results.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults( null, ( Integer ) jdoGetservletReloadCheckSecs_( obj ) ));
	    	} else if ( jdoGetservletReloadCheckSecs_( obj ) == null ) {
	    		results.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults( ( Integer ) jdoGetservletReloadCheckSecs_( this ), null ));
	    	} else if ( !( jdoGetservletReloadCheckSecs_( this ).equals( jdoGetservletReloadCheckSecs_( obj ) ) ) ) {
	    		// Only the case where both values are set and differ is logged. The one-side-null
	    		// cases above add an entry without logging.
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " servletReloadCheckSecs" );
	    		results.addNestedResults("servletReloadCheckSecs", new PrimitiveCompareResults( ( Integer ) jdoGetservletReloadCheckSecs_( this ), ( Integer ) jdoGetservletReloadCheckSecs_( obj ) ));
	    	} // if
	    } // if

	    //----------------------------------------
	    //URI
	    //----------------------------------------

	    if ( ( jdoGetURI_( this ) != null ) ||
	         ( jdoGetURI_( obj ) != null ) ) {
	    	if ( jdoGetURI_( this ) == null ) {
	    		results.addNestedResults("URI", new PrimitiveCompareResults( null, ( String ) jdoGetURI_( obj ) ));
	    	} else if ( jdoGetURI_( obj ) == null ) {
	    		results.addNestedResults("URI", new PrimitiveCompareResults( ( String ) jdoGetURI_( this ), null ));
	    	} else if ( !( jdoGetURI_( this ).equals( jdoGetURI_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " URI" );
	    		results.addNestedResults("URI", new PrimitiveCompareResults( ( String ) jdoGetURI_( this ), ( String ) jdoGetURI_( obj ) ));
	    	} // if
	    } // if

		
		
		 //----------------------------------------
	    //defaultServlet
	    //----------------------------------------

	    if ( ( jdoGetdefaultServlet_( this ) != null ) ||
	         ( jdoGetdefaultServlet_( obj ) != null ) ) {
	    	if ( jdoGetdefaultServlet_( this ) == null ) {
	    		results.addNestedResults("defaultServlet", new PrimitiveCompareResults( null, ( String ) jdoGetdefaultServlet_( obj ) ));
	    	} else if ( jdoGetdefaultServlet_( obj ) == null ) {
	    		results.addNestedResults("defaultServlet", new PrimitiveCompareResults( ( String ) jdoGetdefaultServlet_( this ), null ));
	    	} else if ( !( jdoGetdefaultServlet_( this ).equals( jdoGetdefaultServlet_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " defaultServlet" );
	    		results.addNestedResults("defaultServlet", new PrimitiveCompareResults( ( String ) jdoGetdefaultServlet_( this ), ( String ) jdoGetdefaultServlet_( obj ) ));
	    	} // if
	    } // if


		 //----------------------------------------
	    //webContainers
	    //----------------------------------------
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// Containers are matched with similarJdo rather than equals, so a pair can count as the
		// same container and still report field differences through the nested compareJdo.
		Collection left = jdoGetwebContainers_( this );
		Collection right = jdoGetwebContainers_( obj );
		// A null collection and an empty one are treated alike. If both sides have no elements,
		// arrayCmp stays empty and no webContainers entry is added.
		if ( ( ( left != null ) && ( left.size() != 0 ) ) || ( ( right != null ) && ( right.size() != 0 ) ) ) {
			if ( left != null ) {
				Iterator leftIter = left.iterator();
				WebLogicWebContainerJdo jdoLeft = null;
				while ( leftIter.hasNext() ) {
					// Every element must be a WebLogicWebContainerJdo; any other type fails the
					// cast with a ClassCastException.
					jdoLeft = (WebLogicWebContainerJdo) leftIter.next( );
					boolean matchFound = false;
					if ( right != null ) {
						Iterator rightIter = right.iterator();
						WebLogicWebContainerJdo jdoRight = null;
						while ( rightIter.hasNext() ) {
							jdoRight = (WebLogicWebContainerJdo) rightIter.next( );
							if ( jdoLeft.similarJdo( jdoRight ) ) {
								// The same refMap is passed down so that back references through
								// the containers are caught by the check at the top of compareJdo.
								ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
								if ( ! r.isEmpty() ) {
									// Matched pairs with no differences are left out, so a match
									// adds an entry only when something inside it differs.
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								// Only the first similar right element is used. Two similar left
								// elements can both pair with the same right element. For example,
								// left {A, A2} with A2 similar to A, and right {A}, compares both
								// against A and reports nothing missing.
								break;
							}
						}
					}
					if ( ! matchFound ) {
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " webContainers, left missing" );
						// The entry holds the unmatched left container with null on the right.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// This second pass only finds right elements that have no similar left element. Pairs
			// that do match were already deep-compared in the first pass, so they are not compared
			// again here.
			if ( right != null ) {
				Iterator rightIter = right.iterator();
				WebLogicWebContainerJdo jdoRight = null;
				while ( rightIter.hasNext() ) {
					jdoRight = (WebLogicWebContainerJdo) rightIter.next( );
					boolean matchFound = false;
					if ( left != null ) {
						Iterator leftIter = left.iterator();
						WebLogicWebContainerJdo jdoLeft = null;
						while ( leftIter.hasNext() ) {
							jdoLeft = (WebLogicWebContainerJdo) leftIter.next( );
							// The call goes the other way round here,
							// jdoRight.similarJdo(jdoLeft). If similarJdo does not give the same
							// answer in both directions, a pair can count as matched in one pass
							// and missing in the other.
							if ( jdoRight.similarJdo( jdoLeft ) ) {
								matchFound = true;
								break;
							}
						}
					}
					if ( ! matchFound ) {
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " webContainers, right missing" );
						// The entry holds the unmatched right container with null on the left.
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		// The webContainers entry is added only when at least one element was unmatched or a
		// matched pair differed.
		if ( arrayCmp.isEmpty() == false ) {
			results.addNestedResults("webContainers", arrayCmp);
		}

		
		 //----------------------------------------
	    //path
	    //----------------------------------------

	    if ( ( jdoGetpath_( this ) != null ) ||
	         ( jdoGetpath_( obj ) != null ) ) {
	    	if ( jdoGetpath_( this ) == null ) {
	    		results.addNestedResults("path", new PrimitiveCompareResults( null, ( String ) jdoGetpath_( obj ) ));
	    	} else if ( jdoGetpath_( obj ) == null ) {
	    		results.addNestedResults("path", new PrimitiveCompareResults( ( String ) jdoGetpath_( this ), null ));
	    	} else if ( !( jdoGetpath_( this ).equals( jdoGetpath_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " path" );
	    		results.addNestedResults("path", new PrimitiveCompareResults( ( String ) jdoGetpath_( this ), ( String ) jdoGetpath_( obj ) ));
	    	} // if
	    } // if

		
		
		 //----------------------------------------
	    //sessionDebuggable
	    //----------------------------------------

	    if ( ( jdoGetsessionDebuggable_( this ) != null ) ||
	         ( jdoGetsessionDebuggable_( obj ) != null ) ) {
	    	if ( jdoGetsessionDebuggable_( this ) == null ) {
	    		results.addNestedResults("sessionDebuggable", new PrimitiveCompareResults( null, ( Boolean ) jdoGetsessionDebuggable_( obj ) ));
	    	} else if ( jdoGetsessionDebuggable_( obj ) == null ) {
	    		results.addNestedResults("sessionDebuggable", new PrimitiveCompareResults( ( Boolean ) jdoGetsessionDebuggable_( this ), null ));
	    	} else if ( !( jdoGetsessionDebuggable_( this ).equals( jdoGetsessionDebuggable_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " sessionDebuggable" );
	    		results.addNestedResults("sessionDebuggable", new PrimitiveCompareResults( ( Boolean ) jdoGetsessionDebuggable_( this ), ( Boolean ) jdoGetsessionDebuggable_( obj ) ));
	    	} // if
	    } // if

		
		
		 //----------------------------------------
	    //cleanupSessionFilesEnabled
	    //----------------------------------------

	    if ( ( jdoGetcleanupSessionFilesEnabled_( this ) != null ) ||
	         ( jdoGetcleanupSessionFilesEnabled_( obj ) != null ) ) {
	    	if ( jdoGetcleanupSessionFilesEnabled_( this ) == null ) {
	    		results.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults( null, ( Boolean ) jdoGetcleanupSessionFilesEnabled_( obj ) ));
	    	} else if ( jdoGetcleanupSessionFilesEnabled_( obj ) == null ) {
	    		results.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetcleanupSessionFilesEnabled_( this ), null ));
	    	} else if ( !( jdoGetcleanupSessionFilesEnabled_( this ).equals( jdoGetcleanupSessionFilesEnabled_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " cleanupSessionFilesEnabled" );
	    		results.addNestedResults("cleanupSessionFilesEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetcleanupSessionFilesEnabled_( this ), ( Boolean ) jdoGetcleanupSessionFilesEnabled_( obj ) ));
	    	} // if
	    } // if

		
		
		 //----------------------------------------
	    //sessionTrackingEnabled
	    //----------------------------------------

	    if ( ( jdoGetsessionTrackingEnabled_( this ) != null ) ||
	         ( jdoGetsessionTrackingEnabled_( obj ) != null ) ) {
	    	if ( jdoGetsessionTrackingEnabled_( this ) == null ) {
	    		results.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults( null, ( Boolean ) jdoGetsessionTrackingEnabled_( obj ) ));
	    	} else if ( jdoGetsessionTrackingEnabled_( obj ) == null ) {
	    		results.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetsessionTrackingEnabled_( this ), null ));
	    	} else if ( !( jdoGetsessionTrackingEnabled_( this ).equals( jdoGetsessionTrackingEnabled_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " sessionTrackingEnabled" );
	    		results.addNestedResults("sessionTrackingEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetsessionTrackingEnabled_( this ), ( Boolean ) jdoGetsessionTrackingEnabled_( obj ) ));
	    	} // if
	    } // if

		
		
		 //----------------------------------------
	    //servletExtensionCaseSensitive
	    //----------------------------------------

	    if ( ( jdoGetservletExtensionCaseSensitive_( this ) != null ) ||
	         ( jdoGetservletExtensionCaseSensitive_( obj ) != null ) ) {
	    	if ( jdoGetservletExtensionCaseSensitive_( this ) == null ) {
	    		results.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults( null, ( Boolean ) jdoGetservletExtensionCaseSensitive_( obj ) ));
	    	} else if ( jdoGetservletExtensionCaseSensitive_( obj ) == null ) {
	    		results.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults( ( Boolean ) jdoGetservletExtensionCaseSensitive_( this ), null ));
	    	} else if ( !( jdoGetservletExtensionCaseSensitive_( this ).equals( jdoGetservletExtensionCaseSensitive_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " servletExtensionCaseSensitive" );
	    		results.addNestedResults("servletExtensionCaseSensitive", new PrimitiveCompareResults( ( Boolean ) jdoGetservletExtensionCaseSensitive_( this ), ( Boolean ) jdoGetservletExtensionCaseSensitive_( obj ) ));
	    	} // if
	    } // if

		
		
		 //----------------------------------------
	    //sessionIDLength
	    //----------------------------------------

	    if ( ( jdoGetsessionIDLength_( this ) != null ) ||
	         ( jdoGetsessionIDLength_( obj ) != null ) ) {
	    	// This is an Integer compared with equals(), so only a different numeric value, or a
	    	// null on one side, produces an entry.
	    	if ( jdoGetsessionIDLength_( this ) == null ) {
	    		results.addNestedResults("sessionIDLength", new PrimitiveCompareResults( null, ( Integer ) jdoGetsessionIDLength_( obj ) ));
	    	} else if ( jdoGetsessionIDLength_( obj ) == null ) {
	    		results.addNestedResults("sessionIDLength", new PrimitiveCompareResults( ( Integer ) jdoGetsessionIDLength_( this ), null ));
	    	} else if ( !( jdoGetsessionIDLength_( this ).equals( jdoGetsessionIDLength_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " sessionIDLength" );
	    		results.addNestedResults("sessionIDLength", new PrimitiveCompareResults( ( Integer ) jdoGetsessionIDLength_( this ), ( Integer ) jdoGetsessionIDLength_( obj ) ));
	    	} // if
	    } // if

		
		
		 //----------------------------------------
	    //authRealmName
	    //----------------------------------------

	    if ( ( jdoGetauthRealmName_( this ) != null ) ||
	         ( jdoGetauthRealmName_( obj ) != null ) ) {
	    	if ( jdoGetauthRealmName_( this ) == null ) {
	    		results.addNestedResults("authRealmName", new PrimitiveCompareResults( null, ( String ) jdoGetauthRealmName_( obj ) ));
	    	} else if ( jdoGetauthRealmName_( obj ) == null ) {
	    		results.addNestedResults("authRealmName", new PrimitiveCompareResults( ( String ) jdoGetauthRealmName_( this ), null ));
	    	} else if ( !( jdoGetauthRealmName_( this ).equals( jdoGetauthRealmName_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " authRealmName" );
	    		results.addNestedResults("authRealmName", new PrimitiveCompareResults( ( String ) jdoGetauthRealmName_( this ), ( String ) jdoGetauthRealmName_( obj ) ));
	    	} // if
	    } // if

	    
	    
	    
		 //----------------------------------------
	    //sessionMonitoringEnabled
	    //----------------------------------------

	    if ( ( jdoGetsessionMonitoringEnabled_( this ) != null ) ||
	         ( jdoGetsessionMonitoringEnabled_( obj ) != null ) ) {
	    	if ( jdoGetsessionMonitoringEnabled_( this ) == null ) {
	    		results.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults( null, ( Boolean ) jdoGetsessionMonitoringEnabled_( obj ) ));
	    	} else if ( jdoGetsessionMonitoringEnabled_( obj ) == null ) {
	    		results.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetsessionMonitoringEnabled_( this ), null ));
	    	} else if ( !( jdoGetsessionMonitoringEnabled_( this ).equals( jdoGetsessionMonitoringEnabled_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " sessionMonitoringEnabled" );
	    		results.addNestedResults("sessionMonitoringEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetsessionMonitoringEnabled_( this ), ( Boolean ) jdoGetsessionMonitoringEnabled_( obj ) ));
	    	} // if
	    } // if

	    
	    
        
	    //----------------------------------------
	    //deployed
	    //----------------------------------------

	    if ( ( jdoGetdeployed_( this ) != null ) ||
	         ( jdoGetdeployed_( obj ) != null ) ) {
	    	if ( jdoGetdeployed_( this ) == null ) {
	    		results.addNestedResults("deployed", new PrimitiveCompareResults( null, ( Boolean ) jdoGetdeployed_( obj ) ));
	    	} else if ( jdoGetdeployed_( obj ) == null ) {
	    		results.addNestedResults("deployed", new PrimitiveCompareResults( ( Boolean ) jdoGetdeployed_( this ), null ));
	    	} else if ( !( jdoGetdeployed_( this ).equals( jdoGetdeployed_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " deployed" );
	    		results.addNestedResults("deployed", new PrimitiveCompareResults( ( Boolean ) jdoGetdeployed_( this ), ( Boolean ) jdoGetdeployed_( obj ) ));
	    	} // if
	    } // if

	    
	    
	    
		 //----------------------------------------
	    //debugEnabled
	    //----------------------------------------

	    if ( ( jdoGetdebugEnabled_( this ) != null ) ||
	         ( jdoGetdebugEnabled_( obj ) != null ) ) {
	    	if ( jdoGetdebugEnabled_( this ) == null ) {
	    		results.addNestedResults("debugEnabled", new PrimitiveCompareResults( null, ( Boolean ) jdoGetdebugEnabled_( obj ) ));
	    	} else if ( jdoGetdebugEnabled_( obj ) == null ) {
	    		results.addNestedResults("debugEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetdebugEnabled_( this ), null ));
	    	} else if ( !( jdoGetdebugEnabled_( this ).equals( jdoGetdebugEnabled_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " debugEnabled" );
	    		results.addNestedResults("debugEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetdebugEnabled_( this ), ( Boolean ) jdoGetdebugEnabled_( obj ) ));
	    	} // if
	    } // if

	    
	    
	    
		 //----------------------------------------
	    //singleThreadedServletPoolSize
	    //----------------------------------------

	    if ( ( jdoGetsingleThreadedServletPoolSize_( this ) != null ) ||
	         ( jdoGetsingleThreadedServletPoolSize_( obj ) != null ) ) {
	    	if ( jdoGetsingleThreadedServletPoolSize_( this ) == null ) {
	    		results.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults( null, ( Integer ) jdoGetsingleThreadedServletPoolSize_( obj ) ));
	    	} else if ( jdoGetsingleThreadedServletPoolSize_( obj ) == null ) {
	    		results.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults( ( Integer ) jdoGetsingleThreadedServletPoolSize_( this ), null ));
	    	} else if ( !( jdoGetsingleThreadedServletPoolSize_( this ).equals( jdoGetsingleThreadedServletPoolSize_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " singleThreadedServletPoolSize" );
	    		results.addNestedResults("singleThreadedServletPoolSize", new PrimitiveCompareResults( ( Integer ) jdoGetsingleThreadedServletPoolSize_( this ), ( Integer ) jdoGetsingleThreadedServletPoolSize_( obj ) ));
	    	} // if
	    } // if

	    
	    
	    
		 //----------------------------------------
	    //lastModified
	    //----------------------------------------

	    if ( ( jdoGetlastModified_( this ) != null ) ||
	         ( jdoGetlastModified_( obj ) != null ) ) {
	    	// lastModified is compared like any other field, even when includeDynamic is false.
	    	// Two otherwise identical modules with different Long timestamps therefore still
	    	// produce a lastModified entry.
	    	if ( jdoGetlastModified_( this ) == null ) {
	    		results.addNestedResults("lastModified", new PrimitiveCompareResults( null, ( Long ) jdoGetlastModified_( obj ) ));
	    	} else if ( jdoGetlastModified_( obj ) == null ) {
	    		results.addNestedResults("lastModified", new PrimitiveCompareResults( ( Long ) jdoGetlastModified_( this ), null ));
	    	} else if ( !( jdoGetlastModified_( this ).equals( jdoGetlastModified_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " lastModified" );
	    		results.addNestedResults("lastModified", new PrimitiveCompareResults( ( Long ) jdoGetlastModified_( this ), ( Long ) jdoGetlastModified_( obj ) ));
	    	} // if
	    } // if

	    
	    
	    
		 //----------------------------------------
	    //preferWebInfClasses
	    //----------------------------------------

	    if ( ( jdoGetpreferWebInfClasses_( this ) != null ) ||
	         ( jdoGetpreferWebInfClasses_( obj ) != null ) ) {
	    	if ( jdoGetpreferWebInfClasses_( this ) == null ) {
	    		results.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults( null, ( Boolean ) jdoGetpreferWebInfClasses_( obj ) ));
	    	} else if ( jdoGetpreferWebInfClasses_( obj ) == null ) {
	    		results.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults( ( Boolean ) jdoGetpreferWebInfClasses_( this ), null ));
	    	} else if ( !( jdoGetpreferWebInfClasses_( this ).equals( jdoGetpreferWebInfClasses_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " preferWebInfClasses" );
	    		results.addNestedResults("preferWebInfClasses", new PrimitiveCompareResults( ( Boolean ) jdoGetpreferWebInfClasses_( this ), ( Boolean ) jdoGetpreferWebInfClasses_( obj ) ));
	    	} // if
	    } // if

	    
	    
	    
		 //----------------------------------------
	    //indexDirectoryEnabled
	    //----------------------------------------

	    if ( ( jdoGetindexDirectoryEnabled_( this ) != null ) ||
	         ( jdoGetindexDirectoryEnabled_( obj ) != null ) ) {
	    	if ( jdoGetindexDirectoryEnabled_( this ) == null ) {
	    		results.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults( null, ( Boolean ) jdoGetindexDirectoryEnabled_( obj ) ));
	    	} else if ( jdoGetindexDirectoryEnabled_( obj ) == null ) {
	    		results.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetindexDirectoryEnabled_( this ), null ));
	    	} else if ( !( jdoGetindexDirectoryEnabled_( this ).equals( jdoGetindexDirectoryEnabled_( obj ) ) ) ) {
	    		log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicWebModuleJdo - Diff =" + " indexDirectoryEnabled" );
	    		results.addNestedResults("indexDirectoryEnabled", new PrimitiveCompareResults( ( Boolean ) jdoGetindexDirectoryEnabled_( this ), ( Boolean ) jdoGetindexDirectoryEnabled_( obj ) ));
	    	} // if
	    } // if

		
		
		// If no field differs, this holds only whatever the superclass comparison added.
		return results;
	}
	/**
	 * Starts back-reference tracking with a new, empty TwoDimensionalMap on every call, so pairs
	 * seen in earlier calls do not suppress comparison in this one.
	 */
	public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
		return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap());
	} // compareJdoForMerge
}
