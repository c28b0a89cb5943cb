package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestChange extends MasterTestSuite
{

	/**
	 * Log output from this class appears under the name TestSoapChange.
	 */
	private static final Logger logger = LogFactory.getSimpleLogger("TestSoapChange");
		
	public TestChange(String s) {
		super(s);
	}
	
	public static Test suite() 
	{
		TestSuite suite= new TestSuite(TestChange.class);
		return suite;
	}
	
	/**
	 * The context IP is set only on the objects returned by getAllObjects, and no request here
	 * sends them back. Exceptions are logged and make the test fail.
	 */
	public void testChange()
	{
		try
		{	
			login();
			GetAllRequest request = new GetAllRequest("getAllObjects");
			request.setRequestClass(IpNetwork.class);
			Collection results = (Collection)clientProxy.performAction(sessionContext, request);
			Iterator it = results.iterator();
			
			while(it.hasNext())
			{
				ModelObject result = (ModelObject)it.next();
				result.setContextIp("Modified...");
			}
			logout();
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
			fail(e.toString());
		}
	}
}
