/*
 * Defines a business service over every Apache server and application the server returns, then
 * logs the names of all business systems; a second test fetches the business service tree and logs
 * it. Each test logs in and out through the inherited client proxy and session context, and every
 * call goes through performAction with a request object naming the server action. The main method
 * runs only the write test, outside JUnit, and logs any exception instead of failing.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.request.BusinessServiceRequest;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.topomgr.util.ApplicationIdContext;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestBusinessService extends MasterTestSuite {
	private static final Logger logger = LogFactory.getSimpleLogger("TestBusinessService");
	
	public TestBusinessService(String s) {
		super(s);
	}
	
	public static Test suite() 
	{
		TestSuite suite= new TestSuite(TestBusinessService.class);
		return suite;
	}
	
	/**
	 * Runs setUp, the write test and tearDown in that order; an exception anywhere skips the rest,
	 * tearDown included, and is only logged.
	 */
	public static void main(String[] args)
	{
		try
		{
			TestBusinessService tb = new TestBusinessService("");
			tb.setUp();
			tb.testWriteBusinessService();
			tb.tearDown();
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
		}
		
	}
	
	
	public void testWriteBusinessService() throws Exception 
	{		
		login();
		GetAllRequest request = new GetAllRequest("getAllObjects");
		request.setRequestClass(ApacheServer.class);
		Collection results = (Collection)clientProxy.performAction(sessionContext, request);
		Iterator it = results.iterator();		
		ModelObjectLite apacheServer = null;
		int i = 0;
		// The array is sized to the collection, and the iterator yields exactly that many items,
		// so i stops at ids.length.
		Guid[] ids = new Guid[results.size()];
		while(it.hasNext())
		{
			apacheServer = (ModelObjectLite)it.next();
			ids[i++] = apacheServer.getGuid();
			
		}
		
		request = new GetAllRequest("getAllObjects");
		request.setRequestClass(Application.class);
		results = (List)clientProxy.performAction(sessionContext, request);
		it = results.iterator();		
		ModelObjectLite app = null;
		i = 0;
		Guid[] applicationIds = new Guid[results.size()];
		while(it.hasNext())
		{
			app = (ModelObjectLite)it.next();
			applicationIds[i++] = app.getGuid();
			
		}
		
		// Servers fill the front of the array and applications follow: with 3 servers and 2
		// applications the length is 5 and the applications sit at 3 and 4.
		ModelObject[] allIds = new ModelObject[applicationIds.length + ids.length];
		// Each component is a fresh model object that carries only the guid of a server object.
		for (i = 0; i < ids.length; i++)
		{
			allIds[i] = ModelFactory.newInstance(ApacheServer.class);
			allIds[i].setGuid(ids[i]);
		}
		for (i = 0; i < applicationIds.length; i++)
		{
			allIds[ids.length + i] = ModelFactory.newInstance(Application.class);
			allIds[ids.length + i].setGuid(applicationIds[i]);
		}
		
		// results still holds the application list from the second request, so contexts line up
		// one to one with applicationIds; each context pairs an application guid with null.
		it = results.iterator();		
        ApplicationIdContext[] contexts = new ApplicationIdContext[results.size()];
        
        i = 0;
		while(it.hasNext())
		{
			app = (ModelObjectLite)it.next();
			contexts[i++] = new ApplicationIdContext(app.getGuid(), null);
		}
        
		
		BusinessServiceRequest aRequest = new BusinessServiceRequest("defineBusinessService");
        BusinessSystem businessSystem = (BusinessSystem) ModelFactory.newInstance(BusinessSystem.class); 
        // The random suffix gives each run a distinct name.
        businessSystem.setName("test Business Service " + Math.random());
        
        aRequest.setBusinessService(businessSystem);
        aRequest.setComponentGuids(allIds);
        aRequest.setApplicationIds(contexts);
        
        clientProxy.performAction(sessionContext, aRequest);
		
		logger.debug("Written business Service...");
		
		
		// Lists every business system and logs its name; nothing checks that the new one is among
		// them.
		request = new GetAllRequest("getAllObjects");
		request.setRequestClass(BusinessSystem.class);
		results = (Collection)clientProxy.performAction(sessionContext, request);
		it = results.iterator();
		while(it.hasNext())
		{
			ModelObjectLite application = (ModelObjectLite)it.next();
			logger.debug((String)application.get("name"));
		}
		
		
		
		logout();
		
	}

	/**
	 * Exceptions are logged and rethrown, so a failed request fails this test under JUnit; logout
	 * is then skipped.
	 */
	public void testBusinessTree()
	{
		try
		{
			login();
			BusinessServiceRequest bsr = new BusinessServiceRequest("getBusinessServiceSpec");
			TopologyTreeModel model = (TopologyTreeModel)clientProxy.performAction(sessionContext, bsr);
			logger.debug(model.toString());
			logout();
		}
		catch (Exception e)
		{
			logger.error(e.toString(),e);
			throw new RuntimeException(e);
		}
	}
}
