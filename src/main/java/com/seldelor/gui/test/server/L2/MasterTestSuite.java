/*
 * Gathers the server-side test classes into one JUnit suite and serves as their common base.
 * Subclasses use the login, logout and setUp methods and the clientProxy and sessionContext fields
 * they inherit from TestBaseParent. Each test sends requests through clientProxy.performAction
 * with sessionContext between login and logout. The main method offers a quick manual login and
 * logout check outside JUnit.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.gui.test.TestBaseParent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy;

import junit.framework.Test;
import junit.framework.TestSuite;

public class MasterTestSuite extends TestBaseParent {
 
    private static final Logger logger = LogFactory.getSimpleLogger("MasterTestSuite");


    // Retry interval and maximum total wait for a view build on the model, in seconds.
    public static final int RETRY_INTERVAL_ON_VIEW_BUILD_SECS = 2;
    public static final int TOTAL_WAIT_ON_VIEW_BUILD_SECS = 60;
    
    public MasterTestSuite() { 
        super(""); 
    }    
    
    public static Test suite() {
        // Starts from this class's own test methods, where testMasterSuite is empty, then adds
        // each class below; the suite runs them in the order they are added. TestAnchor is not
        // listed, so it runs only through its own suite or main.
        TestSuite suite= new TestSuite(MasterTestSuite.class);
        
            suite.addTestSuite(TestLogin.class);   
            suite.addTestSuite(TestAdminInfo.class);   
            suite.addTestSuite(TestBusinessService.class);  
            suite.addTestSuite(TestApplication.class);  
            suite.addTestSuite(TestChange.class);  
            suite.addTestSuite(TestDependency.class);  
            suite.addTestSuite(TestEditApplication.class);  
            suite.addTestSuite(TestEditBusinessService.class);  
            
            suite.addTestSuite(TestGetAllObjects.class);  
            suite.addTestSuite(TestGraph.class);  
            suite.addTestSuite(TestSchedule.class);  
            
            suite.addTestSuite(TestTree.class);  
            suite.addTestSuite(TestVersion.class);  
            suite.addTestSuite(TestComparison.class);  
            
            suite.addTestSuite(TestCustomServerTemplates.class);
            suite.addTestSuite(TestInventoryReport.class);
            suite.addTestSuite(TestRefresh.class);
            suite.addTestSuite(TestDelete.class);
            suite.addTestSuite(TestChangeHistory.class);
        return suite;
    }
    
    public MasterTestSuite(String message) { 
        super(message); 
    } 
    
    public void setClientProxy(ClientProxy c){
    	// Replaces the inherited proxy, so later performAction calls in the tests go through the
    	// one given here.
    	clientProxy = c;
    }
    public void testMasterSuite(){
        
    }
   
    
    public static void main(String[] args) {
        try {     	
            logger.debug("login .....");                     
            MasterTestSuite t = new MasterTestSuite("tesing..."); 
            // setUp runs before login, as it would under JUnit; if login throws, logout is skipped
            // and only the log entry remains.
            t.setUp();
            t.login();
            logger.debug("logout");
            t.logout();
        } catch (Exception e) {
            logger.error(e.toString(),e);         
        }
        
    }
    
}
