/*
 * Command-line tool that connects to the topology manager service and asks it to use the two given
 * class names as its security-manager and user-manager proxies. connectToService must run first
 * because it assigns serviceControl_, which both setters call through. Each step prints its own
 * exceptions instead of propagating them, so later steps still run after an earlier one fails.
 */
package com.seldelor.topomgr.test;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.jini.TopologyManagerServiceFactory;
import com.seldelor.topomgr.jini.TopologyManagerServiceControlInterface;

import java.rmi.RMISecurityManager;

public class TopologyManagerControlClient
{
    private TopologyManagerServiceControlInterface serviceControl_;
    
	public static void main(String[] args)
	{
		// Setup default security
		new DomainSecuritySetup();
		
		// Exactly two arguments are required; any other count prints usage and returns before any
		// connection is made.
		if (args.length != 2)
		{
			System.out.println("Usage: TopologyManagerControlClient <securitymgr-cls> <usermgr-cls>");
			return ;
		}
		
		TopologyManagerControlClient client = new TopologyManagerControlClient();
		try
		{
		    client.connectToService();
		    client.setSecurityManagerProxy(args[0]);
		    client.setUserManagerProxy(args[1]);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		// The process exits explicitly, even after a failure.
		System.exit(0);
	}
	
	public void connectToService() throws Exception
	{
	    // Setup default security
        new DomainSecuritySetup();
        
        try
        {
        	 // Configure the codebase and security policy for downloaded code
            if (Props.getWebPort() == 0)
                System.setProperty("java.rmi.server.codebase", "http://localhost:8080" + "/lib/sdm-dl.jar");
            else
                System.setProperty("java.rmi.server.codebase", "http://localhost:" + Props.getWebPort() + "/lib/sdm-dl.jar");
            System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
            System.setSecurityManager(new RMISecurityManager());

            // Setup security again now that the security manager is installed
    		new DomainSecuritySetup();

        	// Lookup the Topology Manager Service
        	serviceControl_ = TopologyManagerServiceFactory.getServiceControl();
        }
        catch (Exception ex)
        {
        	// The exception is printed, not rethrown, so serviceControl_ keeps its previous value,
        	// null on a new client.
        	ex.printStackTrace();
        }
	}
	
	public void setSecurityManagerProxy(String clsName)
	{
		try
		{
			// The class name is passed on unchanged to the service; a failure is printed and does
			// not stop the next call.
			serviceControl_.setSecurityManagerProxy(clsName);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	public void setUserManagerProxy(String clsName)
	{
		try
		{
			serviceControl_.setUserManagerProxy(clsName);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
