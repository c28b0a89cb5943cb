/*
 * Fetches every BusinessSystem through the inherited clientProxy and takes the first one's display
 * name. It then requests the business service definition with that name, retrying while the call
 * throws UserException. The test logs in first and logs out last. It only logs the returned
 * definition's trees, model object and admin info, and asserts nothing about them.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.proxy.clientproxy.common.DefinitionStruct;
import com.seldelor.proxy.clientproxy.common.request.BusinessServiceRequest;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.common.ModelObjectLite;
import com.seldelor.proxy.common.exception.UserException;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestEditBusinessService extends MasterTestSuite {

	/**
	 * Shared by testEdit and main, so failures from either are reported under the same logger
	 * name.
	 */
	private static final Logger logger = LogFactory.getSimpleLogger("TestEditBusinessService");

    /**
     * Unit test for TestEditBusinessService
     * 
     * @param testName
     *            name of the test case
     */
    public TestEditBusinessService(String testName) {
        super(testName);
    }

    /**
     * @return the suite of tests being tested
     */
    public static Test suite() {
        // Builds the suite by reflection, so every public method whose name starts with "test"
        // runs, here only testEdit.
        TestSuite suite = new TestSuite(TestEditBusinessService.class);
        return suite;
    }

    public void testEdit() throws Exception {
    	
    	try {
			
    		login();

            GetAllRequest request = new GetAllRequest("getAllObjects");
            request.setRequestClass(BusinessSystem.class);

            // sessionContext and clientProxy are inherited fields, so login must run first for the
            // request to carry a session.
            Collection results = (Collection)clientProxy.performAction(sessionContext, request);
            assertNotNull(results);
            assertTrue(results.size() != 0);
            
            Iterator it = results.iterator();
            ModelObjectLite app = null;
            // The assertion above guarantees at least one element, so this branch always runs; app
            // is null only if the collection holds a null.
            if (it.hasNext()) app = (ModelObjectLite) it.next();            
            
            BusinessServiceRequest aRequest = new BusinessServiceRequest("getBusinessService");
            aRequest.setBusinessServiceName(app.getDisplayName());
            
            DefinitionStruct dStruct = null;
            
            long initTime = System.currentTimeMillis();
            // A UserException leads to a 2000 ms sleep and another try. Once more than 60000 ms
            // have passed since initTime, assertTrue(false) throws AssertionFailedError, which
            // this catch does not take, so the test fails. That allows roughly thirty attempts.
            while (true) {
                try {
                    dStruct = (DefinitionStruct) clientProxy.performAction(this.sessionContext, aRequest);
                    break;
                } catch (UserException vbe) {
                    if ((System.currentTimeMillis() - initTime) > 60000) {
                        System.out
                                .println(" TestUtils.getView() had a ViewBuildInProgressException after 60 secs, timing out");
                        assertTrue(false);
                        continue;
                    }
                    System.out.println(" TestUtils.getView() had a ViewBuildInProgressException, retrying");
                    Thread.sleep(2000);
                } 
            }
            
            logger.debug("Definition struct is " + dStruct);
            if (dStruct != null) {
            	logger.debug("left tree is " + dStruct.getLeftTree());
            	logger.debug("right tree is " + dStruct.getRightTree());
            	logger.debug("app is " + dStruct.getModelObject());
            	logger.debug("admin info is " + dStruct.getAdminInfo());
            }
            logout();

		} catch (UserException e) {
			// Only a UserException from login, the list request or logout reaches here, because
			// the retry loop catches those from the definition request.
			logger.error(e.toString(), e);
			assertTrue(false);
		}

    }
    
    /**
     * Runs the test from the command line.
     */
    public static void main(String[] args) {

		try {
			// Runs the test without a JUnit runner; tearDown is skipped if setUp or testEdit
			// throws, since all three share one try.
			TestEditBusinessService ta = new TestEditBusinessService("s");
			ta.setUp();
			ta.testEdit();
			ta.tearDown();
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

    }

}
