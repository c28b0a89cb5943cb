/*
 * Exercises the server's auth settings through the client proxy: one test sends a map holding a
 * single firewall entry with the setAuth action, and the other reads the map back with getAuth and
 * logs it. Each test logs in and out around its request and lets exceptions propagate to JUnit.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.platform.security.auth.FirewallAuth;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.AuthRequest;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Test cases for accessing auth methods.
 */
public class TestAuth extends MasterTestSuite {

	private static final Logger logger = LogFactory.getSimpleLogger("TestAuth");

	public TestAuth(String s) 
	{
		super(s);
	}
	
	public static Test suite()
	{
		TestSuite suite = new TestSuite(TestAuth.class);
		return suite;
	}
	
	/**
	 * Tests setting a firewall auth on the server
	 */
	public void testSetAuth()
	throws Exception
	{
		this.login();
		
		// make an auth map
		AuthMap authMap = new AuthMap();
		
		FirewallAuth fAuth = new FirewallAuth("a", "a");
		
		fAuth.setName("firewall");
		fAuth.setDescription("test firewall description");
		authMap.add(fAuth);
		
		AuthRequest request = null;
		request = new AuthRequest("setAuth");
		request.setAuthMap(authMap);
		clientProxy.performAction(sessionContext, request);
		
		this.logout();
	}

	/**
	 * Tests getting the auth map from server
	 */
	public void testGetAuth() 
	throws Exception 
	{
		this.login();
		
		Request request = new AuthRequest("getAuth");
		// The result is cast to AuthMap and only logged; nothing in it is asserted.
		AuthMap authMap = (AuthMap)clientProxy.performAction(sessionContext, request);
		
		logger.debug(authMap.toString());
		
		this.logout();	
	}	

	/**
	 * For direct execution
	 * @param args
	 */
	public static void main(String args[]) 
	{
		try 
		{
			// Runs the write before the read on one instance; any exception is logged with its
			// stack trace.
			TestAuth s = new TestAuth("s");
			s.setUp();
			s.testSetAuth();
			s.testGetAuth();
			s.tearDown();
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

}
