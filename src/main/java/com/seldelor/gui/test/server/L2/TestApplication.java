/*
 * Defines a new Application over every ApacheServer the server returns, then lists the names of
 * all Applications. It reads the servers with a getAllObjects request and collects their guids. It
 * sends those guids with a uniquely named Application in a defineApplication request. It then
 * reads back Application objects and logs each name. Logout is reached only if no call throws.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.request.ApplicationRequest;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.common.ModelObjectLite;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestApplication extends  MasterTestSuite {  

    
    private static final Logger logger = LogFactory.getSimpleLogger("TestApplication");
	
	public static void main(String[] args) {
        try {
            TestApplication ta = new TestApplication("s");
            ta.setUp();
            ta.testWriteApplication();
            ta.tearDown();
        } catch (Exception e) {
            logger.error(e.toString(),e);        
        }
        
    }
	  public static Test suite() {  
	        TestSuite suite= new TestSuite(TestApplication.class);  
	        return suite;
	    }
	  
	    public TestApplication(String s) {
	        super(s);
	    }
	    
	    public void testWriteApplication() throws Exception{
	        
	            login();
	            
	            GetAllRequest request = new GetAllRequest("getAllObjects");
	            request.setRequestClass(ApacheServer.class);
	            Collection results = (Collection)clientProxy.performAction(sessionContext, request);
	            Iterator it = results.iterator();
	            
	            ModelObjectLite apacheServer = null;
	            // The array is sized from results.size() and filled from the iterator, so the two
	            // must agree; with no ApacheServer results the array is empty and is still sent.
	            Guid[] ids = new Guid[results.size()];
	            int i = 0;
	            while (it.hasNext()){ 
	                apacheServer = (ModelObjectLite)it.next();
	                ids[i++] = apacheServer.getGuid();
	                logger.debug("adding an apache server to the list of ids ....");
	            }
	            // Create an application with a name
	            ApplicationRequest aRequest = new ApplicationRequest("defineApplication");
	            Application app = (Application)ModelFactory.newInstance(Application.class);
	            // Appending the current time in milliseconds keeps the name distinct across runs
	            // that start at different milliseconds.
	            app.setName("test Application " + System.currentTimeMillis());
	            aRequest.setApplication(app);
	            logger.debug("setting the applications....");
	            aRequest.setGuids(ids);
	            clientProxy.performAction(sessionContext, aRequest);
	            logger.debug("Written application...");
	            // A fresh request asks for Application objects, so the listing shows whatever the
	            // server now holds, including the new application if the define succeeded.
	            request = new GetAllRequest("getAllObjects");	            
	            request.setRequestClass(Application.class);
	            results = (Collection)clientProxy.performAction(sessionContext, request);
	            it = results.iterator();
	            while (it.hasNext()){ 
	                ModelObjectLite application = (ModelObjectLite)it.next(); 
	                // The name attribute is read by key and cast to String; a non-String value
	                // throws ClassCastException.
	                logger.debug((String)application.get("name"));
	            }          
	            
	            logout();  
	        
	    }

}
