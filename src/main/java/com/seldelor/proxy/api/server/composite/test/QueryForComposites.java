package com.seldelor.proxy.api.server.composite.test;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.server.composite.DataQuery;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RMISecurityManager;

/**
 * Standalone driver that lists objects of several types through DataQuery and, when asked, removes
 * each one by Guid through the TopologyManager.
 */
public class QueryForComposites {
	private static Logger LOG = LogFactory.getLogger(QueryForComposites.class);
	protected static TopologyManager mgr_ = null;
	/**
	 * Method to display the ModelObjects of several types, deleting them
	 * when the first argument is "delete"
	 */
	public static void main(String [] args)
	{
		//set up needed for the TopologyManager
		setUp();
		// The first argument is required; "delete" in any letter case removes objects, and any
		// other value only lists them.
		if(args[0].equalsIgnoreCase("delete"))
		{
			queryComposites(true);
			queryBusinessService(true);
			queryBusinessProcess(true);
			querySwitch(true);
			queryAppServer(true);
			queryRouter(true);
			query("PhysicalPackage", true);
			query("ComputerSystem", true);
			query("Application", true);		
		}
		else //do not delete
		{
			// Same types in the same order as the delete branch, listing only.
			queryComposites(false);
			queryBusinessService(false);
			queryBusinessProcess(false);
			querySwitch(false);
			queryAppServer(false);
			queryRouter(false);
			query("PhysicalPackage", false);
			query("ComputerSystem", false);
			query("Application", false);				
		}
			
		// Only drops the manager reference.
		shutDown();		
	}
	/**
	 * Method to display and delete all ModelObjects of type Composite 
	 */
	public static void queryComposites(boolean deleteFound)
	{
		Composite compObj = null;
		try {		
			DataQuery dataProxy = new DataQuery();
			ModelObject[] objArray = dataProxy.findByObjectName("Composite"); //get all instances of Composite
			LOG.debug(objArray.length + " Composites found");
			for (int i=0; i < objArray.length; i++)
			{
				compObj = (Composite) objArray[i];
				String type = compObj.getType();
				LOG.debug( i + " th item of type " + type + " Composite found");
				if(deleteFound) //Delete
				{
					// delete catches its own failures and returns false, so the loop goes on; an
					// exception from getType or getGuid ends the loop through the outer catch.
					Guid g = compObj.getGuid();
					delete(g); //Delete it
				}	
		}						
		LOG.debug(" END   queryComposites()");	
	} catch(Exception e) {
				e.printStackTrace();
			}
	}	
	
	/**
	 * Method to display and delete all BusinessService ModelObjects 
	 */
	public static void queryBusinessService(boolean deleteFound)
	{
			DataQuery dataProxy = new DataQuery();
			String filter = null;
			ModelObject[] mObj = dataProxy.query("BusinessService", filter);
			LOG.debug(mObj.length + " instances of type [ BusinessService ] ");
			for (int i =0; i< mObj.length; i++)
			{
				ModelObject _mo = mObj[i];
				try {		
					// The try is per object, so a missing Guid or a failed delete is logged and
					// the loop moves on to the next object.
					Guid guid = _mo.getGuid();
					LOG.debug("GUID-> " + guid.toString());
					if (deleteFound)
					{
						delete(guid);
					}
				} catch (AttributeNotSetException e) {
					LOG.debug("AttributeNotSetException" , e);
				} catch (Exception e) {
					LOG.debug("Exception" , e);
				}
			}
	}
	
	/**
	 * Method to display and delete all BusinessProcess ModelObjects 
	 */
	public static void queryBusinessProcess(boolean deleteFound)
	{
			DataQuery dataProxy = new DataQuery();
			String filter = null;
			ModelObject[] mObj = dataProxy.query("BusinessProcess", filter);
			LOG.debug(mObj.length + " instances of type [ BusinessProcess ] ");
			for (int i =0; i< mObj.length; i++)
			{
				ModelObject _mo = mObj[i];
				try {		
					Guid guid = _mo.getGuid();
					LOG.debug("GUID-> " + guid.toString());
					if (deleteFound)
					{
						delete(guid);
					}	
				} catch (AttributeNotSetException e) {
					LOG.debug("AttributeNotSetException" , e);
				} catch (Exception e) {
					LOG.debug("Exception" , e);
				}
			}
	}
	
	/**
	 * Method to display and delete all AppServer ModelObjects 
	 */
	public static void queryAppServer(boolean deleteFound)
	{
			DataQuery dataProxy = new DataQuery();
			String filter = null;
			ModelObject[] mObj = dataProxy.query("AppServer", filter);
			LOG.debug(mObj.length + " instances of type [ AppServer ] ");
			for (int i =0; i< mObj.length; i++)
			{
				ModelObject _mo = mObj[i];
				try {		
					Guid guid = _mo.getGuid();
					LOG.debug("GUID-> " + guid.toString());
					if (deleteFound)
					{
						delete(guid);	//Delete it
					}	
				} catch (AttributeNotSetException e) {
					LOG.debug("AttributeNotSetException" , e);
				} catch (Exception e) {
					LOG.debug("Exception" , e);
				}
			}
	}
	
	/**
	 * Method to display and delete all Switch ModelObjects 
	 */
	public static void querySwitch(boolean deleteFound)
	{
			DataQuery dataProxy = new DataQuery();
			// Switches are ComputerSystem objects whose type_ is "Bridge"; the filter string is
			// passed to DataQuery as written.
			String filter = "type_ == \"Bridge\"";
			ModelObject[] mObj = dataProxy.query("ComputerSystem", filter);
			LOG.debug(mObj.length + " instances of type [ Bridge ] ");
			for (int i =0; i< mObj.length; i++)
			{
				ModelObject _mo = mObj[i];
				try {		
					Guid guid = _mo.getGuid();
					LOG.debug("GUID-> " + guid.toString());
					if (deleteFound)
					{
						delete(guid);	//Delete it
					}	
				} catch (AttributeNotSetException e) {
					LOG.debug("AttributeNotSetException" , e);
				} catch (Exception e) {
					LOG.debug("Exception" , e);
				}
			}
	}
	/**
	 * Method to display and delete all Router ModelObjects 
	 */
	public static void queryRouter(boolean deleteFound)
	{
			DataQuery dataProxy = new DataQuery();
			// Routers are ComputerSystem objects whose type_ is "Router".
			String filter = "type_ == \"Router\"";
			ModelObject[] mObj = dataProxy.query("ComputerSystem", filter);
			LOG.debug(mObj.length + " instances of type [ Router ] ");
			for (int i =0; i< mObj.length; i++)
			{
				ModelObject _mo = mObj[i];
				try {									
					Guid guid = _mo.getGuid();
					LOG.debug("GUID-> " + guid.toString());
					if (deleteFound)
					{
						delete(guid);	//Delete it
					}	
				} catch (AttributeNotSetException e) {
					LOG.debug("AttributeNotSetException" , e);
				} catch (Exception e) {
					LOG.debug("Exception" , e);
				}
			}
	}	
	/** 
	 * Method to display and delete all ModelObjects of a given type
	 * @param typeName name of the object type
	**/
	public static void query(String typeName, boolean deleteFound)
	{
		DataQuery dObj = new DataQuery();
		// Unlike query, findByObjectName takes no filter.
		ModelObject[] mObj = dObj.findByObjectName(typeName);
		LOG.debug(mObj.length + " instances of type [ " + typeName+ " ] ");

		for (int i=0; i < mObj.length; i++)
		{
			ModelObject _mo = mObj[i];
			try {
				Guid guid = _mo.getGuid();
				LOG.debug("GUID-> " + guid.toString());
					if (deleteFound)
					{
						delete(guid);	//Delete it
					}
			} catch (AttributeNotSetException e) {
				LOG.debug("AttributeNotSetException" , e);
			} catch (Exception e) {
				LOG.debug("Exception" , e);
			}
		}
	}
	/**
	 * Method to delete a composite and its root object
	 * @param composite the composite to delete
	**/
	
	public static boolean deleteComposite(Composite composite)
	{
		boolean deleted = false;
		Guid cguid = null;
		try {
			composite.getType();
			cguid = composite.getGuid();
			// The root is removed before the composite itself. Each delete reports its own
			// failure, so the second still runs if the first fails.
			ModelObject mObj = composite.getRoot();
			Guid mguid = mObj.getGuid();		
			LOG.debug("Deleting the Composite object of Guid- " + cguid);
			//Safe side, delete the mo attributes
			deleted = delete(mguid);
			//Delete the Composite object
			deleted = delete(cguid) && deleted;
			LOG.debug("Deleted the Composite object");
		} catch (Exception ex) {
			LOG.debug("EXCEPTION",ex);
		}
		return deleted;
	}
		
	/**
	* Method to delete the ModelObject of the given Guid
	* @param guid Guid of the object to delete
	* @return true if the object was removed
	*/		
	
	public static boolean delete (Guid guid)
	{
		// True only when removeObjectByGuid returns without throwing.
		boolean deleted = false;
		try {
			LOG.debug("Deleting the ModelObject of Guid - " + guid );
			// If setUp failed, mgr_ is null; the resulting exception is caught below and false is
			// returned.
			mgr_.removeObjectByGuid(guid, true);
			LOG.debug("Deleted the Composite object");
			deleted = true;
		} catch (Exception e) {
			LOG.debug("EXCEPTION" , e);
		}
		return deleted;
	}
	/**
	 * Method for startup setup.
	 */
	protected static void setUp()
	{
		LOG.debug("setup");
		try 
		{
			// When Props reports port 0, port 8080 is used in the codebase URL; otherwise the
			// configured port.
			if (Props.getWebPort()==0) 
			{
				System.setProperty("java.rmi.server.codebase", "http://localhost:8080/lib/sdm-dl.jar");
			}
			else
			{
				System.setProperty("java.rmi.server.codebase", "http://localhost:" + Props.getWebPort() + "/lib/sdm-dl.jar");	
			}
						
			// RMI loads classes from the codebase only under a security manager, so the policy and
			// manager must be set before DomainSecuritySetup and the manager lookup.
			System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
			System.setSecurityManager(new RMISecurityManager());
			new DomainSecuritySetup(); 		

			mgr_ = TopologyManagerFactory.getTopologyManager();			 			
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
 
	public static void shutDown()
	{
		// Nothing is closed; the reference is only cleared.
		mgr_ = null;
	}
}
