/*
 * Command-line driver that, by its first argument compared without case, either creates a
 * composite and then lists every Composite, or deletes every Composite one at a time. setUp always
 * runs first. It sets the RMI codebase and security policy properties, installs the security
 * manager and obtains the TopologyManager kept in mgr_, which delete hands to each
 * DeleteComposite. Any other first argument does nothing after setup.
 */
package com.seldelor.proxy.api.server.composite.test;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.util.Props;
import com.seldelor.proxy.api.server.composite.CreateComposite;
import com.seldelor.proxy.api.server.composite.DataQuery;
import com.seldelor.proxy.api.server.composite.DeleteComposite;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RMISecurityManager;

public class TestCreateAndDelete {
	private static Logger LOG = LogFactory.getLogger(TestCreateAndDelete.class);
	/**
	 * main method
	 */
	public static void main(String[] args)
	{
	LOG.debug(" BEGIN  TestCreateAndDelete main()");
	setUp();
	// Case is ignored, so "CREATE" and "create" both select create.
	if (args[0].equalsIgnoreCase("create"))
		{
			create();
		}
	else if (args[0].equalsIgnoreCase("delete"))
		{
			delete();
		}			
	}
	
	/**
	 * Set by setUp and handed to each DeleteComposite; a failed setUp ends the run.
	 */
	private static TopologyManager mgr_ = null;
	/**
	* Method for startup setup.
	*/
	protected static void setUp()
	{
		LOG.debug("setup successful");
		try 
			{
				// A web port of 0 falls back to 8080 in the codebase property; any other value,
				// such as 9000, is placed in the codebase instead.
				if (Props.getWebPort()==0) 
				{
					System.setProperty("java.rmi.server.codebase", "http://localhost:8080/lib/sdm-dl.jar");
				}
				else
				{
					System.setProperty("java.rmi.server.codebase", "http://localhost:" + Props.getWebPort() + "/lib/sdm-dl.jar");	
				}					
				// The policy path is built from Props.getHome() and is set before the security
				// manager that reads it is installed.
				System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
				System.setSecurityManager(new RMISecurityManager());
				new DomainSecuritySetup(); 
				mgr_ = TopologyManagerFactory.getTopologyManager();			 
			}catch (Exception e) {
				LOG.debug("EXCEPTION",e);
				// Rethrowing ends main before create or delete runs with a null mgr_.
				throw new IllegalStateException("setUp failed", e);
			}
	}
					
	public static void create()
	{
		LOG.debug(" Creating a composite ..........");
		CreateComposite _crt = new CreateComposite();
		//create the _compositeobject
		_crt.create();					
		LOG.debug(" Composite created successfully");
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
			}									
		LOG.debug(" END  TestCreateAndDelete main()");			
	} catch(Exception e) {
				e.printStackTrace();
			}																													
	}
	public static void delete()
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
				LOG.debug( " Deleting " +  type + " composite ..........");
				// A new DeleteComposite is built for each composite, all sharing the mgr_ set by
				// setUp.
				DeleteComposite _delObj = new DeleteComposite(mgr_);
				_delObj.delete(compObj);
				LOG.debug( " Composite " + type + " deleted successfully");
			}									
		LOG.debug(" END  TestCreateAndDelete main()");			
	} catch(Exception e) {
		// An exception from any single composite stops the loop, so later composites are left
		// undeleted.
		e.printStackTrace();
	}									
}
}
