/*
 * Exercises the admin-info round trip through the client proxy. It takes the first Application the
 * server returns and writes an AdminInfo record for its guid. It reads that record back with a
 * GatherData request, then writes a changed tracking number and reads again. All calls share the
 * sessionContext set up by the inherited login, and logout runs in a finally block. The main
 * method runs the same test outside JUnit.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;
import com.seldelor.proxy.common.ModelObjectLite;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestAdminInfo extends MasterTestSuite {  

    
	private static final Logger logger = LogFactory.getSimpleLogger("TestAdminInfo");
	
	public static Test suite() {  
        TestSuite suite= new TestSuite(TestAdminInfo.class);  
        return suite;
    }
    public static void main(String[] args) {
        try {
            TestAdminInfo ta = new TestAdminInfo("s");
            ta.setUp();
            // Called directly, without the JUnit runner; an exception here skips tearDown and is
            // only logged.
            ta.testWriteAdminInfo();
            ta.tearDown();
        } catch (Exception e) {
            logger.error(e.toString(),e);        
        }
        
    }
    
    public TestAdminInfo(String s) {
        super(s);
    }

    /**
     * Every exception is logged and then fails the test. Logout runs whether or not an
     * exception occurs.
     */
    public void testWriteAdminInfo(){
        try {
            // writes admin info for the first application, reads it back, then updates it
            login();
            
            
            // Only the first result is used; with no Application on the server the block is
            // skipped, nothing is written, and the test passes after logout.
            GetAllRequest request = new GetAllRequest("getAllObjects");
            request.setRequestClass(Application.class);
            Collection results = (Collection)clientProxy.performAction(sessionContext, request);
            Iterator it = results.iterator();
            if (it.hasNext()){ 
                ModelObjectLite apacheServer = (ModelObjectLite)it.next();
                Guid objectId = apacheServer.getGuid();
                // The new record is tied to the chosen object twice, by setObjGuid here and by the
                // request guid below.
                AdminInfo adminInfo = (AdminInfo)ModelFactory.newInstance(AdminInfo.class);
                adminInfo.setName("testing");
                adminInfo.setTrackingNumber("track 3048209348092380o3240938");
                adminInfo.setAppGroupName("My group");
                adminInfo.setNote("My note....");
                adminInfo.setObjGuid(objectId);
                logger.debug("Writing admin info");
                ModelObjectRequest mRequest = new ModelObjectRequest("writeAdminInfo");
                mRequest.setGuid(objectId);
                mRequest.setModelObject(adminInfo);
                clientProxy.performAction(sessionContext, mRequest);
                
                // This request names the server action class and method as strings; the same
                // instance is reused for the second read after the update.
                Request req = new Request("com.seldelor.proxy.clientproxy.server.action.GatherData","getAdminInfo");
                req.setGuid(objectId);
                AdminInfo aInfo;
                logger.debug("get admin info");
                aInfo = (AdminInfo)clientProxy.performAction(sessionContext, req);
                
                // A null result fails here with a NullPointerException, which the catch below logs
                // before failing the test.
                logger.debug("Admin info is " + aInfo.getName() );
                logger.debug("Admin info id is  " + aInfo.getGuid());
                logger.debug(aInfo.getTrackingNumber());
                
                // Reuses the same AdminInfo instance with only the tracking number changed, so the
                // second read logs whatever the server holds after a repeat write for the same
                // guid.
                adminInfo.setTrackingNumber("SOME THING NEW...");
                mRequest = new ModelObjectRequest("writeAdminInfo");
                mRequest.setGuid(objectId);
                mRequest.setModelObject(adminInfo);
                clientProxy.performAction(sessionContext, mRequest);
                aInfo = (AdminInfo)clientProxy.performAction(sessionContext, req);
                logger.debug("Admin info is " + aInfo.getName() );
                logger.debug("Admin info id is  " + aInfo.getGuid());
                logger.debug(aInfo.getTrackingNumber());
                
            }
            
        } catch (Exception e) {
            logger.error(e.toString(),e);
            // Wrapping the exception in RuntimeException lets a checked exception leave the method
            // without a throws clause, and JUnit reports it as an error.
            throw new RuntimeException(e);
        } finally {
            logout();
        }
    }

}
