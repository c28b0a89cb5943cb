/*
 * Gives configuration items of several topology kinds a composite when they have none. The new
 * composite's root is the item, and its name is built from the item's display name. run stores the
 * build context in ctx_, then calls one promote method per kind; each fixes a composite Jdo class,
 * an item Jdo class and an optional type_ filter, and passes them to a retrieve method. That
 * method queries the items, asks checkCompositeExists about each one, and on a false answer opens
 * a transaction in which createComposite builds and persists the composite, then commits or rolls
 * back. Every helper reads ctx_, so they work only while run is executing.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.BusinessProcess;
import com.seldelor.platform.model.topology.process.BusinessService;
import com.seldelor.platform.model.topology.process.composite.ApplicationComposite;
import com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite;
import com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite;
import com.seldelor.platform.model.topology.process.composite.DesktopComposite;
import com.seldelor.platform.model.topology.process.composite.HardwareComposite;
import com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite;
import com.seldelor.platform.model.topology.process.composite.MainframeComposite;
import com.seldelor.platform.model.topology.process.composite.RouterComposite;
import com.seldelor.platform.model.topology.process.composite.ServerComposite;
import com.seldelor.platform.model.topology.process.composite.SwitchComposite;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.composite.ApplicationCompositeJdo;
import com.seldelor.topomgr.jdo.topology.process.composite.BusinessProcessCompositeJdo;
import com.seldelor.topomgr.jdo.topology.process.composite.BusinessServiceCompositeJdo;
import com.seldelor.topomgr.jdo.topology.process.composite.DesktopCompositeJdo;
import com.seldelor.topomgr.jdo.topology.process.composite.HardwareCompositeJdo;
import com.seldelor.topomgr.jdo.topology.process.composite.InfrastructureApplicationCompositeJdo;
import com.seldelor.topomgr.jdo.topology.process.composite.MainframeCompositeJdo;
import com.seldelor.topomgr.jdo.topology.process.composite.RouterCompositeJdo;
import com.seldelor.topomgr.jdo.topology.process.composite.ServerCompositeJdo;
import com.seldelor.topomgr.jdo.topology.process.composite.SwitchCompositeJdo;
import com.seldelor.topomgr.topobuilder.TopologyBuildAgent;
import com.seldelor.topomgr.topobuilder.messages.TopomgrTopobuilderLocalizedMessages;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

import javax.transaction.UserTransaction;

/**
 * This agent creates a CompositeJdo for each ciJdo of the
 * supported types that has no composite yet. It creates the
 * composite, adds the ci as the root of this composite and
 * names the composite after the display name of the ci.
 *
 */

public class CompositeCreationAgent
    extends AgentBase
    implements TopologyBuildAgent {

    /**
     * Class-wide logger: debug lines trace each item and each decision, and error lines use keys
     * from the localized message bundle.
     */
    private static Logger LOG = LogFactory.getLogger(CompositeCreationAgent.class);

    /**
     * Context of the build in progress, set at the start of run and reset to null in its finally
     * block; every query and every transaction below goes through it, so the helpers are usable
     * only while run is on the stack, and two overlapping runs on one instance would share this
     * single field.
     */
    private TopologyActionContext ctx_ = null;

    /**
     * Keeps no state apart from ctx_, which stays null until run is called.
     */
    public CompositeCreationAgent() {
    	super();
    }
/* (non-Javadoc)
 * @see com.seldelor.topomgr.topobuilder.TopologyBuildAgent#run(javax.transaction.UserTransaction, long, java.util.List)
 */
public void run(UserTransaction transaction, long build, java.util.List auditLog) {

	// The finally block drops ctx_ even when a promote step throws, so no context outlives the
	// build it was fetched for.
	try {
    // Temporarily add in the details for the context.
	ctx_ = getContext(build, auditLog);

    // Kinds are processed one after another, and each retrieve method catches its own exceptions,
    // so a failing kind is logged and the next one still runs; composites committed by earlier
    // kinds are already stored when later kinds start.
    this.promoteBusinessServiceInstances();
    this.promoteBusinessProcessInstances();
    this.promoteSwitchInstances();
    this.promoteApplicationInstances();
    this.promoteAppServerInstances();
    this.promoteRouterInstances();
    // The switch, router, server and desktop steps all query ComputerSystemJdo and differ only in
    // the type_ value of their filter, so an item whose type_ is none of Bridge, Router,
    // ComputerSystem or Desktop gets no composite from these four.
    this.promoteComputerSystems();
    this.promoteDesktopSystems();
    this.promoteMainframeSystems();
    this.promotePhysicalPackages();
	} finally {
	    // Remove the context references.
	    ctx_ = null;
	}
}
/**
 * Business services get BusinessServiceCompositeJdo composites rooted at BusinessServiceJdo items;
 * no type_ condition is built here, so the class alone decides which items are queried.
 */
private void promoteBusinessServiceInstances() {

	// compositeType must equal, ignoring case, one of the names createComposite tests, and it is
	// also the class that checkCompositeExists queries, so both uses change together.
	String compositeType = "com.seldelor.topomgr.jdo.topology.process.composite.BusinessServiceCompositeJdo";
	// rootName is loaded with Class.forName in the retrieve method, so it must be a fully
	// qualified class on the classpath; a wrong name ends this step with a logged error and no
	// composites.
	String rootName = "com.seldelor.topomgr.jdo.topology.process.BusinessServiceJdo";
	String filter = null;
	this.retrieveBusinessServiceInstances(compositeType,rootName,filter);
}
/**
 * Business processes follow the same pattern with BusinessProcessCompositeJdo composites over
 * BusinessProcessJdo items, again without a type_ filter.
 */
private void promoteBusinessProcessInstances() {

	String compositeType = "com.seldelor.topomgr.jdo.topology.process.composite.BusinessProcessCompositeJdo";
	String rootName = "com.seldelor.topomgr.jdo.topology.process.BusinessProcessJdo";
	String filter = null;
	this.retrieveBusinessProcessInstances(compositeType,rootName,filter);
}
/**
 * Applications get ApplicationCompositeJdo composites; the filter is null, as for the business
 * kinds.
 */
private void promoteApplicationInstances() {

	String compositeType = "com.seldelor.topomgr.jdo.topology.process.composite.ApplicationCompositeJdo";
	String rootName = "com.seldelor.topomgr.jdo.topology.app.ApplicationJdo";
	String filter = null;
	this.retrieveApplicationInstances(compositeType,rootName,filter);
}
/**
 * Application servers are paired with InfrastructureApplicationCompositeJdo rather than the
 * ApplicationCompositeJdo used for applications, so the two kinds are looked up and created under
 * separate composite classes.
 */
private void promoteAppServerInstances() {

	String compositeType = "com.seldelor.topomgr.jdo.topology.process.composite.InfrastructureApplicationCompositeJdo";
	String rootName = "com.seldelor.topomgr.jdo.topology.app.AppServerJdo";
	String filter = null;
	this.retrieveAppServerInstances(compositeType,rootName,filter);
}
/**
 * Servers are ComputerSystemJdo items whose type_ is exactly ComputerSystem; the filter is a query
 * expression of the same form checkCompositeExists builds, with the value in escaped quotes.
 */
private void promoteComputerSystems() {

	String compositeType = "com.seldelor.topomgr.jdo.topology.process.composite.ServerCompositeJdo";
	String rootName = "com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo";
	String filter = "type_ == \"ComputerSystem\"";
	this.retrieveComputerSystemInstances(compositeType,rootName,filter);
}
/**
 * Desktops share the server retrieve method and item class, and only the type_ value Desktop and
 * the composite class differ.
 */
private void promoteDesktopSystems() {

	String compositeType = "com.seldelor.topomgr.jdo.topology.process.composite.DesktopCompositeJdo";
	String rootName = "com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo";
	String filter = "type_ == \"Desktop\"";
	this.retrieveComputerSystemInstances(compositeType,rootName,filter);
}
/**
 * Switch composites go to items whose type_ is Bridge; changing either string breaks the pairing
 * between these items and SwitchCompositeJdo.
 */
private void promoteSwitchInstances() {

	String compositeType = "com.seldelor.topomgr.jdo.topology.process.composite.SwitchCompositeJdo";
	String rootName = "com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo";
	String filter = "type_ == \"Bridge\"";
	this.retrieveSwitchComputerSystemInstances(compositeType,rootName,filter);
}
/**
 * Routers are ComputerSystemJdo items with type_ Router and get RouterCompositeJdo composites.
 */
private void promoteRouterInstances() {

	String compositeType = "com.seldelor.topomgr.jdo.topology.process.composite.RouterCompositeJdo";
	String rootName = "com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo";
	String filter = "type_ == \"Router\"";
	this.retrieveRouterComputerSystemInstances(compositeType,rootName,filter);
}
/**
 * Mainframes come from ZSeriesComputerSystemJdo but still pass through
 * retrieveComputerSystemInstances, which casts each result to ComputerSystem, so that class's
 * objects must implement ComputerSystem or the step stops at the first cast.
 */
private void promoteMainframeSystems() {

	String compositeType = "com.seldelor.topomgr.jdo.topology.process.composite.MainframeCompositeJdo";
	String rootName = "com.seldelor.topomgr.jdo.topology.sys.zOS.ZSeriesComputerSystemJdo";
	String filter = "type_ == \"Mainframe\"";
	this.retrieveComputerSystemInstances(compositeType,rootName,filter);
}
/**
 * Physical packages get HardwareCompositeJdo composites and are read as PhysicalPackage in their
 * retrieve method.
 */
private void promotePhysicalPackages() {

	String compositeType = "com.seldelor.topomgr.jdo.topology.process.composite.HardwareCompositeJdo";
	String rootName = "com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo";
	String filter = null;
	this.retrievePhysicalPackageInstances(compositeType,rootName,filter);
}
/**
 * Queries the rootName items, reads each as a BusinessService and makes sure each has a
 * compositeType composite. Precondition: ctx_ has been set by run. A failed cast, query or
 * transaction begin goes to the outer handler, which logs it and abandons the remaining items,
 * while composites already committed stay in place.
 */
private void retrieveBusinessServiceInstances( String compositeType,String rootName,String filter ) {

	try {
		LOG.debug(" retrieveBusinessServiceInstances()");

		Class targetCls = Class.forName( rootName );

		// runQuery comes from AgentBase and gets the filter (possibly null), the class and the
		// context; the loop below reads each BaseJdo through the model interface, relying on the
		// Jdo class implementing it.
		BaseJdo[] objArray = runQuery(filter, null, targetCls, ctx_);

		BusinessService mObj;
		// We will need the Guid and the checkCompositeExists method is
		// using a rather shoddy comparison without the spaces.
		Guid guid;
		String name;
		String guidStr;

		LOG.debug(objArray.length+ " - " + rootName + " Configuration Item instances found");

		for ( int i = 0; i < objArray.length; i++ ) {

            mObj = (com.seldelor.platform.model.topology.process.BusinessService) objArray[i];
            guid = mObj.getGuid();

            // name is reset for every item so that a display name from the previous item can never
            // end up in this item's composite name.
            name = null;
            // A missing display name, whether reported by hasDisplayName or by
            // AttributeNotSetException, leaves name null, and createComposite then sets no
            // composite name.
            try {
            	if ( mObj.hasDisplayName() == true ) {
		    	name = mObj.getDisplayName(); // used for the composite name
                }
            } catch ( AttributeNotSetException anse ) {
            }

	    	// The trimmed string feeds only the lookup filter; createComposite still receives the
	    	// Guid object itself for the root.
	    	guidStr = guid.toString().trim();

    		LOG.debug(" GUID->"+ guid);

	    	// Both type arguments are the composite Jdo class name. It is used as the class to
	    	// query, and its model class name is matched against type_. Only a false result leads to
	    	// creation, and false also comes back when the lookup itself fails.
	    	boolean compositeExists = this.checkCompositeExists( compositeType, compositeType, guidStr );
	    	// True means at least one composite of this class already has this item as root; the
	    	// item is left alone, so repeating the build adds nothing for it.
	    	if ( compositeExists == true ) {
			LOG.debug(" COMPOSITE EXISTS !");
		} else {
			// Each missing composite gets its own transaction, so one item's failure is rolled
			// back alone and earlier commits survive; begin sits outside the inner try, so an
			// exception from it reaches the outer handler and ends this kind's loop.
			LOG.debug(" COMPOSITE NOT FOUND !");
			// create composite jdo for this guid
			// persist the composite model object (not jdo)

			ctx_.getPersistenceManager().currentTransaction().begin();

			try {
	        		// _guid is the guid of the newly persisted composite, not the item guid passed
	        		// in.
	        		Guid _guid = this.createComposite(guid,compositeType,name);

		        // Commit runs only when createComposite returned normally; any exception skips it
		        // and goes straight to the rollback below.
		        ctx_.getPersistenceManager().currentTransaction().commit();

				LOG.debug(" COMPOSITE "+compositeType+" CREATED WITH GUID -> "+ _guid.toString() );

	       } catch (Exception e) {
		      // A failing rollback is swallowed, and the exception that caused it is not logged in
		      // this method, so apart from createComposite's debug lines the item is skipped
		      // silently.
		      try {
		    	  ctx_.getPersistenceManager().currentTransaction().rollback();
		      } catch (Exception exr){
		  		/* ignore */
		      }
	       }
		}
	} // end for loop

	} catch ( Exception e ) {
		// Reached for class loading, query, cast or begin failures; items handled so far keep
		// their committed composites, and run goes on to the next kind.
		LOG.error(TopomgrTopobuilderLocalizedMessages.getString("CompositeCreationAgent.E.0"),e);
    	}
}
/**
 * Same flow as the business service method, with each result read as a BusinessProcess; the same
 * precondition on ctx_ and the same failure handling apply.
 */
private void retrieveBusinessProcessInstances( String compositeType,String rootName,String filter ) {

	try {
		LOG.debug(" retrieveBusinessProcessInstances()");

		Class targetCls = Class.forName( rootName );

		BaseJdo[] objArray = runQuery(filter, null, targetCls, ctx_);

		BusinessProcess mObj;
		// We will need the Guid and the checkCompositeExists method is
		// using a rather shoddy comparison without the spaces.
		Guid guid;
		String name;
		String guidStr;

		LOG.debug(objArray.length+ " - " + rootName + " Configuration Item instances found");

		for ( int i = 0; i < objArray.length; i++ ) {

            // Each query result must implement BusinessProcess, otherwise the cast throws and the
            // rest of this kind's items are abandoned.
            mObj = (com.seldelor.platform.model.topology.process.BusinessProcess) objArray[i];
            guid = mObj.getGuid();

            name = null;
            try {
            	if ( mObj.hasDisplayName() == true ) {
		    	name = mObj.getDisplayName(); // used for the composite name
                }
            } catch ( AttributeNotSetException anse ) {
            }

	    	guidStr = guid.toString().trim();

    		LOG.debug(" GUID->"+ guid);

	    	// A lookup that fails internally also returns false here, so creation is attempted for
	    	// that item.
	    	boolean compositeExists = this.checkCompositeExists( compositeType, compositeType, guidStr );
	    	if ( compositeExists == true ) {
			LOG.debug(" COMPOSITE EXISTS !");
		} else {
			LOG.debug(" COMPOSITE NOT FOUND !");
			// create composite jdo for this guid
			// persist the composite model object (not jdo)

			ctx_.getPersistenceManager().currentTransaction().begin();

			try {
	        		Guid _guid = this.createComposite(guid,compositeType,name);

		        ctx_.getPersistenceManager().currentTransaction().commit();

				LOG.debug(" COMPOSITE "+compositeType+" CREATED WITH GUID -> "+ _guid.toString() );

	       } catch (Exception e) {
		      try {
		    	  ctx_.getPersistenceManager().currentTransaction().rollback();
		      } catch (Exception exr){
		  		/* ignore */
		      }
	       }
		}
	} // end for loop

	} catch ( Exception e ) {
		LOG.error(TopomgrTopobuilderLocalizedMessages.getString("CompositeCreationAgent.E.0"),e);
    	}
}
/**
 * Same flow, with each result read as an Application; a failure outside the per-item transaction
 * ends this kind's loop and is logged with message key E.0.
 */
private void retrieveApplicationInstances( String compositeType,String rootName,String filter ) {

	try {
		LOG.debug(" retrieveApplicationInstances()");

		Class targetCls = Class.forName( rootName );

		BaseJdo[] objArray = runQuery(filter, null, targetCls, ctx_);

		Application mObj;
		// We will need the Guid and the checkCompositeExists method is
		// using a rather shoddy comparison without the spaces.
		Guid guid;
		String name;
		String guidStr;

		LOG.debug(objArray.length+ " - " + rootName + " Configuration Item instances found");

		for ( int i = 0; i < objArray.length; i++ ) {

            // The cast ties this method to rootName classes that implement Application.
            mObj = (com.seldelor.platform.model.topology.app.Application) objArray[i];

            guid = mObj.getGuid();

            name = null;
            try {
            	if ( mObj.hasDisplayName() == true ) {
		    	name = mObj.getDisplayName(); // used for the composite name
                }
            } catch ( AttributeNotSetException anse ) {
            }

	    	guidStr = guid.toString().trim();

    		LOG.debug(" GUID->"+ guid);

	    	// The composite class doubles as the type argument, so the type_ value looked for is
	    	// the model name derived from ApplicationCompositeJdo.
	    	boolean compositeExists = this.checkCompositeExists( compositeType, compositeType, guidStr );
	    	if ( compositeExists == true ) {
			LOG.debug(" COMPOSITE EXISTS !");
		} else {
			LOG.debug(" COMPOSITE NOT FOUND !");
			// create composite jdo for this guid
			// persist the composite model object (not jdo)

			ctx_.getPersistenceManager().currentTransaction().begin();

			try {
	        		Guid _guid = this.createComposite(guid,compositeType,name);

		        ctx_.getPersistenceManager().currentTransaction().commit();

				LOG.debug(" COMPOSITE "+compositeType+" CREATED WITH GUID -> "+ _guid.toString() );

	       } catch (Exception e) {
		      try {
		    	  ctx_.getPersistenceManager().currentTransaction().rollback();
		      } catch (Exception exr){
		  		/* ignore */
		      }
	       }
		}
	} // end for loop

	} catch ( Exception e ) {
		LOG.error(TopomgrTopobuilderLocalizedMessages.getString("CompositeCreationAgent.E.0"),e);
    	}
}
/**
 * Same flow for application servers, with each result read as an AppServer and paired with
 * infrastructure application composites.
 */
private void retrieveAppServerInstances( String compositeType,String rootName,String filter ) {

	try {
		LOG.debug(" retrieveComputerSystemInstances()");

		Class targetCls = Class.forName( rootName );

		BaseJdo[] objArray = runQuery(filter, null, targetCls, ctx_);

		AppServer mObj;
		// We will need the Guid and the checkCompositeExists method is
		// using a rather shoddy comparison without the spaces.
		Guid guid;
		String name;
		String guidStr;

		LOG.debug(objArray.length+ " - " + rootName + " Configuration Item instances found");

		for ( int i = 0; i < objArray.length; i++ ) {

            // Each result from the AppServerJdo query must implement AppServer, or this kind's
            // loop ends at the failed cast.
            mObj = (com.seldelor.platform.model.topology.app.AppServer) objArray[i];
            guid = mObj.getGuid();

            name = null;
            try {
            	if ( mObj.hasDisplayName() == true ) {
		    	name = mObj.getDisplayName(); // used for the composite name
                }
            } catch ( AttributeNotSetException anse ) {
            }

	    	guidStr = guid.toString().trim();

    		LOG.debug(" GUID->"+ guid);

	    	// Finding one existing infrastructure application composite rooted here is enough to
	    	// skip the item.
	    	boolean compositeExists = this.checkCompositeExists( compositeType, compositeType, guidStr );
	    	if ( compositeExists == true ) {
			LOG.debug(" COMPOSITE EXISTS !");
		} else {
			LOG.debug(" COMPOSITE NOT FOUND !");
			// create composite jdo for this guid
			// persist the composite model object (not jdo)

			ctx_.getPersistenceManager().currentTransaction().begin();

			try {
	        		Guid _guid = this.createComposite(guid,compositeType,name);

		        ctx_.getPersistenceManager().currentTransaction().commit();

				LOG.debug(" COMPOSITE "+compositeType+" CREATED WITH GUID -> "+ _guid.toString() );

	       } catch (Exception e) {
		      try {
		    	  ctx_.getPersistenceManager().currentTransaction().rollback();
		      } catch (Exception exr){
		  		/* ignore */
		      }
	       }
		}
	} // end for loop

	} catch ( Exception e ) {
		LOG.error(TopomgrTopobuilderLocalizedMessages.getString("CompositeCreationAgent.E.0"),e);
    	}
}
/**
 * Shared by the server, desktop and mainframe steps: the caller's filter and composite class alone
 * decide which items are read and which composite each one gets.
 */
private void retrieveComputerSystemInstances( String compositeType,String rootName,String filter ) {

	try {
		LOG.debug(" retrieveComputerSystemInstances()");

		Class targetCls = Class.forName( rootName );

		BaseJdo[] objArray = runQuery(filter, null, targetCls, ctx_);

		ComputerSystem mObj;
		// We will need the Guid and the checkCompositeExists method is
		// using a rather shoddy comparison without the spaces.
		Guid guid;
		String name;
		String guidStr;

		LOG.debug(objArray.length+ " - " + rootName + " Configuration Item instances found");

		for ( int i = 0; i < objArray.length; i++ ) {

            // Every class passed in as rootName must produce objects implementing ComputerSystem,
            // including ZSeriesComputerSystemJdo for the mainframe step.
            mObj = (com.seldelor.platform.model.topology.sys.ComputerSystem) objArray[i];
            guid = mObj.getGuid();

            name = null;
            try {
            	if ( mObj.hasDisplayName() == true ) {
		    	name = mObj.getDisplayName(); // used for the composite name
                }
            } catch ( AttributeNotSetException anse ) {
            }

	    	guidStr = guid.toString().trim();

    		LOG.debug(" GUID->"+ guid);

	    	// Because each step queries its own composite class, a server item that already has a
	    	// desktop composite still counts as having no server composite.
	    	boolean compositeExists = this.checkCompositeExists( compositeType, compositeType, guidStr );
	    	if ( compositeExists == true ) {
			LOG.debug(" COMPOSITE EXISTS !");
		} else {
			LOG.debug(" COMPOSITE NOT FOUND !");
			// create composite jdo for this guid
			// persist the composite model object (not jdo)

			ctx_.getPersistenceManager().currentTransaction().begin();

			try {
	        		Guid _guid = this.createComposite(guid,compositeType,name);

		        ctx_.getPersistenceManager().currentTransaction().commit();

				LOG.debug(" COMPOSITE "+compositeType+" CREATED WITH GUID -> "+ _guid.toString() );

	       } catch (Exception e) {
		      try {
		    	  ctx_.getPersistenceManager().currentTransaction().rollback();
		      } catch (Exception exr){
		  		/* ignore */
		      }
	       }
		}
	} // end for loop

	} catch ( Exception e ) {
		LOG.error(TopomgrTopobuilderLocalizedMessages.getString("CompositeCreationAgent.E.0"),e);
    	}
}
/**
 * Same flow for physical packages, with each result read as a PhysicalPackage and paired with
 * hardware composites.
 */
private void retrievePhysicalPackageInstances( String compositeType,String rootName,String filter ) {

	try {
		LOG.debug(" retrieveSwitchComputerSystemInstances()");

		Class targetCls = Class.forName( rootName );

		BaseJdo[] objArray = runQuery(filter, null, targetCls, ctx_);

		PhysicalPackage mObj;
		// We will need the Guid and the checkCompositeExists method is
		// using a rather shoddy comparison without the spaces.
		Guid guid;
		String name;
		String guidStr;

		LOG.debug(objArray.length+ " - " + rootName + " Configuration Item instances found");

		for ( int i = 0; i < objArray.length; i++ ) {

            // Results of the PhysicalPackageJdo query must implement PhysicalPackage for the cast
            // to succeed.
            mObj = (com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage) objArray[i];
            guid = mObj.getGuid();

            name = null;
            try {
            	if ( mObj.hasDisplayName() == true ) {
		    	name = mObj.getDisplayName(); // used for the composite name
                }
            } catch ( AttributeNotSetException anse ) {
            }

	    	guidStr = guid.toString().trim();

    		LOG.debug(" GUID->"+ guid);

	    	// The lookup queries HardwareCompositeJdo for a type_ and root_ match on this
	    	// package's trimmed guid.
	    	boolean compositeExists = this.checkCompositeExists( compositeType, compositeType, guidStr );
	    	if ( compositeExists == true ) {
			LOG.debug(" COMPOSITE EXISTS !");
		} else {
			LOG.debug(" COMPOSITE NOT FOUND !");
			// create composite jdo for this guid
			// persist the composite model object (not jdo)

			ctx_.getPersistenceManager().currentTransaction().begin();

			try {
	        		Guid _guid = this.createComposite(guid,compositeType,name);

		        ctx_.getPersistenceManager().currentTransaction().commit();

				LOG.debug(" COMPOSITE "+compositeType+" CREATED WITH GUID -> "+ _guid.toString() );

	       } catch (Exception e) {
		      try {
		    	  ctx_.getPersistenceManager().currentTransaction().rollback();
		      } catch (Exception exr){
		  		/* ignore */
		      }
	       }
		}
	} // end for loop

	} catch ( Exception e ) {
		LOG.error(TopomgrTopobuilderLocalizedMessages.getString("CompositeCreationAgent.E.0"),e);
    	}
}
/**
 * Used only for switches: same body as retrieveComputerSystemInstances, with the Bridge filter
 * coming from promoteSwitchInstances.
 */
private void retrieveSwitchComputerSystemInstances( String compositeType,String rootName,String filter ) {

	try {
		LOG.debug(" retrieveRouterComputerSystemInstances()");

		Class targetCls = Class.forName( rootName );

		BaseJdo[] objArray = runQuery(filter, null, targetCls, ctx_);

		ComputerSystem mObj;
		// We will need the Guid and the checkCompositeExists method is
		// using a rather shoddy comparison without the spaces.
		Guid guid;
		String name;
		String guidStr;

		LOG.debug(objArray.length+ " - " + rootName + " Configuration Item instances found");

		for ( int i = 0; i < objArray.length; i++ ) {

            // Items selected by type_ Bridge are read through the ComputerSystem interface like
            // the other computer-system kinds.
            mObj = (com.seldelor.platform.model.topology.sys.ComputerSystem) objArray[i];
            guid = mObj.getGuid();

            name = null;
            try {
            	if ( mObj.hasDisplayName() == true ) {
		    	name = mObj.getDisplayName(); // used for the composite name
                }
            } catch ( AttributeNotSetException anse ) {
            }

	    	guidStr = guid.toString().trim();

    		LOG.debug(" GUID->"+ guid);

	    	// Existence is checked only among SwitchCompositeJdo objects, so composites of other
	    	// classes on the same item do not count.
	    	boolean compositeExists = this.checkCompositeExists( compositeType, compositeType, guidStr );
	    	if ( compositeExists == true ) {
			LOG.debug(" COMPOSITE EXISTS !");
		} else {
			LOG.debug(" COMPOSITE NOT FOUND !");
			// create composite jdo for this guid
			// persist the composite model object (not jdo)

			ctx_.getPersistenceManager().currentTransaction().begin();

			try {
	        		Guid _guid = this.createComposite(guid,compositeType,name);

		        ctx_.getPersistenceManager().currentTransaction().commit();

				LOG.debug(" COMPOSITE "+compositeType+" CREATED WITH GUID -> "+ _guid.toString() );

	       } catch (Exception e) {
		      try {
		    	  ctx_.getPersistenceManager().currentTransaction().rollback();
		      } catch (Exception exr){
		  		/* ignore */
		      }
	       }
		}
	} // end for loop

	} catch ( Exception e ) {
		LOG.error(TopomgrTopobuilderLocalizedMessages.getString("CompositeCreationAgent.E.0"),e);
    	}
}
/**
 * Used only for routers, with the Router filter coming from promoteRouterInstances; the body
 * matches the switch variant.
 */
private void retrieveRouterComputerSystemInstances( String compositeType,String rootName,String filter ) {

	try {
		LOG.debug(" retrieveRouterComputerSystemInstances()");

		Class targetCls = Class.forName( rootName );

		BaseJdo[] objArray = runQuery(filter, null, targetCls, ctx_);

		ComputerSystem mObj;
		// We will need the Guid and the checkCompositeExists method is
		// using a rather shoddy comparison without the spaces.
		Guid guid;
		String name;
		String guidStr;

		LOG.debug(objArray.length+ " - " + rootName + " Configuration Item instances found");

		for ( int i = 0; i < objArray.length; i++ ) {

            // Items selected by type_ Router are read as ComputerSystem, as in the other
            // computer-system variants.
            mObj = (com.seldelor.platform.model.topology.sys.ComputerSystem) objArray[i];
            guid = mObj.getGuid();

            name = null;
            try {
            	if ( mObj.hasDisplayName() == true ) {
		    	name = mObj.getDisplayName(); // used for the composite name
                }
            } catch ( AttributeNotSetException anse ) {
            }

	    	guidStr = guid.toString().trim();

    		LOG.debug(" GUID->"+ guid);

	    	// A true answer leaves the router item unchanged; a false one, including a failed
	    	// lookup, leads to a new RouterCompositeJdo.
	    	boolean compositeExists = this.checkCompositeExists( compositeType, compositeType, guidStr );
	    	if ( compositeExists == true ) {
			LOG.debug(" COMPOSITE EXISTS !");
		} else {
			LOG.debug(" COMPOSITE NOT FOUND !");
			// create composite jdo for this guid
			// persist the composite model object (not jdo)

			ctx_.getPersistenceManager().currentTransaction().begin();

			try {
	        		Guid _guid = this.createComposite(guid,compositeType,name);

		        ctx_.getPersistenceManager().currentTransaction().commit();

				LOG.debug(" COMPOSITE "+compositeType+" CREATED WITH GUID -> "+ _guid.toString() );

	       } catch (Exception e) {
		      try {
		    	  ctx_.getPersistenceManager().currentTransaction().rollback();
		      } catch (Exception exr){
		  		/* ignore */
		      }
	       }
		}
	} // end for loop

	} catch ( Exception e ) {
		// This method logs under message key E.2, while the other retrieve methods use E.0.
		LOG.error(TopomgrTopobuilderLocalizedMessages.getString("CompositeCreationAgent.E.2"),e);
    	}
}
/**
 * Returns true when at least one object of class objectName has type_ equal to the model class
 * name for ciType and root_
 * equal to guid. Returns false on no match, on null or empty results, and on any query failure.
 */
private boolean checkCompositeExists( String objectName, String ciType, String guid ) {

	// objectName is the class that is searched and ciType supplies the type_ value; every caller
	// passes the same composite Jdo class name for both.
	LOG.debug("In checkCompositeExists for - "+objectName);

	// get the class object for the composite Jdo...
    	Class cls = null;
	try {
        	cls = Class.forName( objectName );
	} catch ( ClassNotFoundException clnf ) {
	    	// A missing class is only logged; cls stays null and the lookup still goes ahead, with
	    	// the result left to runQuery and to the catch below.
	    	LOG.error(TopomgrTopobuilderLocalizedMessages.getString("CompositeCreationAgent.E.1"),clnf);
	}

        Collection _collection = null;
    	// ciType is loaded again inside this try, so a bad name fails here and the method answers
    	// false.
    	try {
    		// Worked example: ciType T and guid G give the filter type_ == "M" && root_ == "G",
    		// where M is the model class name for T, as stored by createComposite.
    		// The guid is compared as the trimmed string the caller built.
    		String filter = "type_ == \"" + InterfaceIntrospector.getModelObjectInterface( Class.forName( ciType ) ).getName() + "\" && root_ == \"" + guid + "\"";

		BaseJdo[] results = runQuery(filter, null, cls, ctx_);
       	// Only the count matters: one match or several both give true, so several composites on
       	// one root are not told apart.
       	if ( ( results != null ) && ( results.length > 0 ) ) {
    			return true;
    		} else {
    			return false;
    		}

	} catch ( Exception e ) {
	    	LOG.error(TopomgrTopobuilderLocalizedMessages.getString("CompositeCreationAgent.E.0"),e);
        } // end catch

    	// Reached only after a caught exception, since both branches of the try return; the method
    	// therefore answers false whenever it cannot decide.
    	LOG.debug("Out checkCompositeExists");

    	return false;
}
/**
 * Builds the composite model object for compositeType, sets its root to a reference carrying the
 * item's guid, and persists it through the matching Jdo class's persistJdo, returning the new
 * composite's guid. It must run inside the transaction its caller began. compositeType is
 * compared, ignoring case, against ten fixed names; when none matches, nothing is persisted and
 * null is returned.
 */
private Guid createComposite(Guid guid,String compositeType,String name) throws Exception {

	LOG.debug("Composite "+compositeType+" to be created ...");
	// The root is built from the item's guid alone, not from the queried item object.
	ModelObject mo = new ModelObjectImpl( guid );
	// Stays null unless one of the branches below persists a composite.
	Guid compGuid = null;
	if ( compositeType.equalsIgnoreCase("com.seldelor.topomgr.jdo.topology.process.composite.ServerCompositeJdo") ) {
		ServerComposite comp = (ServerComposite)ModelFactory.newInstance( ServerComposite.class );
		// checkCompositeExists compares type_ against the name it derives from the composite Jdo
		// class; if this literal ever differs from that name, lookups miss and each run adds
		// another composite for the same item.
		comp.setType( "com.seldelor.platform.model.topology.process.composite.ServerComposite" );
		comp.setRoot( mo );
		if ( name != null ) {
		    // Example: display name web01 gives ServerComposite_web01; with a null name the
		    // composite name is never set.
		    comp.setCompositeName( "ServerComposite_" + name ); // mutator. used for Composite ModelObject
        }
	    try {
	    	    ServerCompositeJdo jdo = ServerCompositeJdo.persistJdo(comp, ctx_);
				compGuid = jdo.getGuid();
        } catch ( MissingKeyException e ) {
            LOG.debug("MissingKeyException", e);
            throw new Exception();
        } catch ( RemoteException e ) {
            LOG.debug("RemoteException", e);
            throw new Exception();
        } catch (Exception eee) {
           	LOG.debug("Exception", eee);
           	throw eee;
        }
	} else if ( compositeType.equalsIgnoreCase("com.seldelor.topomgr.jdo.topology.process.composite.DesktopCompositeJdo") ) {
		DesktopComposite comp = (DesktopComposite)ModelFactory.newInstance( DesktopComposite.class );
		comp.setType( "com.seldelor.platform.model.topology.process.composite.DesktopComposite" );
		comp.setRoot( mo );
		if ( name != null ) {
		    comp.setCompositeName( "DesktopComposite_" + name ); // mutator. used for Composite ModelObject
        }
	    try {
	    	    DesktopCompositeJdo jdo = DesktopCompositeJdo.persistJdo(comp, ctx_);
				compGuid = jdo.getGuid();
        } catch ( MissingKeyException e ) {
            LOG.debug("MissingKeyException", e);
            throw new Exception();
        } catch ( RemoteException e ) {
            LOG.debug("RemoteException", e);
            throw new Exception();
        } catch (Exception eee) {
           	LOG.debug("Exception", eee);
           	throw eee;
        }
	} else if ( compositeType.equalsIgnoreCase("com.seldelor.topomgr.jdo.topology.process.composite.HardwareCompositeJdo") ) {
		HardwareComposite comp = (HardwareComposite)ModelFactory.newInstance( HardwareComposite.class );
		comp.setType( "com.seldelor.platform.model.topology.process.composite.HardwareComposite" );
		comp.setRoot( mo );
		if ( name != null ) {
		    comp.setCompositeName( "HardwareComposite_" + name ); // mutator. used for Composite ModelObject
        }
	    try {
	    	    HardwareCompositeJdo jdo = HardwareCompositeJdo.persistJdo(comp, ctx_);
				compGuid = jdo.getGuid();
        } catch ( MissingKeyException e ) {
            LOG.debug("MissingKeyException", e);
            throw new Exception();
        } catch ( RemoteException e ) {
            LOG.debug("RemoteException", e);
            throw new Exception();
        } catch (Exception eee) {
           	LOG.debug("Exception", eee);
           	throw eee;
        }
	} else if ( compositeType.equalsIgnoreCase("com.seldelor.topomgr.jdo.topology.process.composite.SwitchCompositeJdo") ) {
		SwitchComposite comp = (SwitchComposite)ModelFactory.newInstance( SwitchComposite.class );
		comp.setType( "com.seldelor.platform.model.topology.process.composite.SwitchComposite" );
		comp.setRoot( mo );
		if ( name != null ) {
		    comp.setCompositeName( "SwitchComposite_" + name ); // mutator. used for Composite ModelObject
        }
	    try {
	    	    SwitchCompositeJdo jdo = SwitchCompositeJdo.persistJdo(comp, ctx_);
				compGuid = jdo.getGuid();
        } catch ( MissingKeyException e ) {
            LOG.debug("MissingKeyException", e);
            throw new Exception();
        } catch ( RemoteException e ) {
            LOG.debug("RemoteException", e);
            throw new Exception();
        } catch (Exception eee) {
           	LOG.debug("Exception", eee);
           	throw eee;
        }
	} else if ( compositeType.equalsIgnoreCase("com.seldelor.topomgr.jdo.topology.process.composite.RouterCompositeJdo") ) {
		RouterComposite comp = (RouterComposite)ModelFactory.newInstance( RouterComposite.class );
		comp.setType( "com.seldelor.platform.model.topology.process.composite.RouterComposite" );
		comp.setRoot( mo );
		if ( name != null ) {
		    comp.setCompositeName( "RouterComposite_" + name ); // mutator. used for Composite ModelObject
        }
	    try {
	    	    RouterCompositeJdo jdo = RouterCompositeJdo.persistJdo(comp, ctx_);
				compGuid = jdo.getGuid();
        } catch ( MissingKeyException e ) {
            LOG.debug("MissingKeyException", e);
            throw new Exception();
        } catch ( RemoteException e ) {
            LOG.debug("RemoteException", e);
            throw new Exception();
        } catch (Exception eee) {
           	LOG.debug("Exception", eee);
           	throw eee;
        }
	} else if ( compositeType.equalsIgnoreCase("com.seldelor.topomgr.jdo.topology.process.composite.MainframeCompositeJdo") ) {
		MainframeComposite comp = (MainframeComposite)ModelFactory.newInstance( MainframeComposite.class );
		comp.setType( "com.seldelor.platform.model.topology.process.composite.MainframeComposite" );
		comp.setRoot( mo );
		if ( name != null ) {
		    comp.setCompositeName( "MainframeComposite_" + name ); // mutator. used for Composite ModelObject
        }
	    try {
	    	    MainframeCompositeJdo jdo = MainframeCompositeJdo.persistJdo(comp, ctx_);
				compGuid = jdo.getGuid();
        } catch ( MissingKeyException e ) {
            LOG.debug("MissingKeyException", e);
            throw new Exception();
        } catch ( RemoteException e ) {
            LOG.debug("RemoteException", e);
            throw new Exception();
        } catch (Exception eee) {
           	LOG.debug("Exception", eee);
           	throw eee;
        }
	} else if ( compositeType.equalsIgnoreCase("com.seldelor.topomgr.jdo.topology.process.composite.InfrastructureApplicationCompositeJdo") ) {
		InfrastructureApplicationComposite comp = (InfrastructureApplicationComposite)ModelFactory.newInstance( InfrastructureApplicationComposite.class );
		comp.setType( "com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite" );
		comp.setRoot( mo );
		if ( name != null ) {
		    comp.setCompositeName( "InfrastructureApplicationComposite_" + name ); // mutator. used for Composite ModelObject
        }
	    try {
	    	    InfrastructureApplicationCompositeJdo jdo = InfrastructureApplicationCompositeJdo.persistJdo(comp, ctx_);
				compGuid = jdo.getGuid();
        } catch ( MissingKeyException e ) {
            LOG.debug("MissingKeyException", e);
            throw new Exception();
        } catch ( RemoteException e ) {
            LOG.debug("RemoteException", e);
            throw new Exception();
        } catch (Exception eee) {
           	LOG.debug("Exception", eee);
           	throw eee;
        }
	} else if ( compositeType.equalsIgnoreCase("com.seldelor.topomgr.jdo.topology.process.composite.ApplicationCompositeJdo") ) {
		ApplicationComposite comp = (ApplicationComposite)ModelFactory.newInstance( ApplicationComposite.class );
		comp.setType( "com.seldelor.platform.model.topology.process.composite.ApplicationComposite" );
		comp.setRoot( mo );
		if ( name != null ) {
		    comp.setCompositeName( "ApplicationComposite_" + name ); // mutator. used for Composite ModelObject
        }
	    try {
	    	    ApplicationCompositeJdo jdo = ApplicationCompositeJdo.persistJdo(comp, ctx_);
				compGuid = jdo.getGuid();
        } catch ( MissingKeyException e ) {
            LOG.debug("MissingKeyException", e);
            throw new Exception();
        } catch ( RemoteException e ) {
            LOG.debug("RemoteException", e);
            throw new Exception();
        } catch (Exception eee) {
           	LOG.debug("Exception", eee);
           	throw eee;
        }
	} else if ( compositeType.equalsIgnoreCase("com.seldelor.topomgr.jdo.topology.process.composite.BusinessProcessCompositeJdo") ) {
		BusinessProcessComposite comp = (BusinessProcessComposite)ModelFactory.newInstance( BusinessProcessComposite.class );
		comp.setType( "com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite" );
		comp.setRoot( mo );
		if ( name != null ) {
		    comp.setCompositeName( "BusinessProcessComposite_" + name ); // mutator. used for Composite ModelObject
        }
	    try {
	    	    BusinessProcessCompositeJdo jdo = BusinessProcessCompositeJdo.persistJdo(comp, ctx_);
				compGuid = jdo.getGuid();
        } catch ( MissingKeyException e ) {
            LOG.debug("MissingKeyException", e);
            throw new Exception();
        } catch ( RemoteException e ) {
            LOG.debug("RemoteException", e);
            throw new Exception();
        } catch (Exception eee) {
           	LOG.debug("Exception", eee);
           	throw eee;
        }
	} else if ( compositeType.equalsIgnoreCase("com.seldelor.topomgr.jdo.topology.process.composite.BusinessServiceCompositeJdo") ) {
		BusinessServiceComposite comp = (BusinessServiceComposite)ModelFactory.newInstance( BusinessServiceComposite.class );
		comp.setType( "com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite" );
		comp.setRoot( mo );
		if ( name != null ) {
		    comp.setCompositeName( "BusinessServiceComposite_" + name ); // mutator. used for Composite ModelObject
        }
	    try {
	    	    BusinessServiceCompositeJdo jdo = BusinessServiceCompositeJdo.persistJdo(comp, ctx_);
				compGuid = jdo.getGuid();
        } catch ( MissingKeyException e ) {
            LOG.debug("MissingKeyException", e);
            throw new Exception();
        } catch ( RemoteException e ) {
            LOG.debug("RemoteException", e);
            throw new Exception();
        } catch (Exception eee) {
           	LOG.debug("Exception", eee);
           	throw eee;
        }
	}
	// Also reached when no branch matched, in which case the log shows null and the caller
	// receives null.
	LOG.debug("Composite "+compositeType+" created successfully with guid : "+ compGuid);
	return compGuid;
}
}
