/*
 * Compares the first Apache server returned by the server against all the others in one compare
 * request and checks only that a result array comes back. Every object is referenced by guid at
 * version 0, and the request asks for a deep comparison that includes hosts and services.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.comparison.CompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ObjectRef;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.proxy.clientproxy.common.request.CompareRequest;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.common.ModelObjectLite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestComparison extends MasterTestSuite {
        
    private static final Logger logger = LogFactory.getSimpleLogger("TestComparison");
    
    public TestComparison (String s) {
        super(s);  
    }
    
    public static Test suite() 
    {
        TestSuite suite= new TestSuite(TestComparison.class);
        return suite;
    }
    
    
    public void testComparison() throws Exception
    {
        // setUp is called here directly; a JUnit runner also calls it before this method.
        setUp();
        login();
        
        GetAllRequest	request = new GetAllRequest("getAllObjects");
        request.setRequestClass(ApacheServer.class);
        Collection		results = (Collection)clientProxy.performAction(sessionContext, request);
        
        assertNotNull(results);
        
        // An empty list ends the test quietly; from here on at least two servers are required, so
        // exactly one server fails the next assertion.
        if(results.size() < 1)
        {
            return;
        }
        
        assertTrue(results.size() > 1);
        Iterator	it = results.iterator();
        Object o = null;
        List	list = new ArrayList(4);
        while(it.hasNext())
        {
            o = it.next();
            list.add(o);
        }
      
        CompareRequest compareRequest = new CompareRequest("compare");
        
        long	version = 0;
        ModelObjectLite	left = (ModelObjectLite)list.get(0);
        Guid	leftId = left.getGuid();
        
        logger.debug("left id is " + leftId);
        
        ObjectRef leftObject = new ObjectRef(leftId, version);
        // The first server is the left side and every other one is a right side: with 4 servers,
        // list[1..3] go to rightObjects[0..2].
        ObjectRef[] rightObjects = new ObjectRef[results.size()-1];
        for(int i = 1; i < results.size(); i++)
        {
            ModelObjectLite lite = (ModelObjectLite)list.get(i);
            Guid rightId = lite.getGuid();
            logger.debug ("right Id is " + rightId);
            rightObjects[i-1] = new ObjectRef(rightId, version); 
        }
        
        compareRequest.setLeftObject(leftObject);
        compareRequest.setRightObjects(rightObjects);
        compareRequest.setDeep(true);
        compareRequest.setIncludeHosts(true);
        compareRequest.setIncludeServices(true);
        
        // Only non-null is asserted; the number of results is logged, not matched against
        // rightObjects.
        CompareResults[] compareResults = (CompareResults[])clientProxy.performAction(sessionContext, compareRequest);
        assertNotNull(compareResults);
        logger.debug("results size is " + compareResults.length);
        
        
        logout();
    }
}
