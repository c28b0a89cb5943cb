/*
 * Registers a user state for login-profile id 100 in the StateManager singleton and then reads it
 * back in a second test. The two tests share state only through that singleton, so the read
 * depends on the add having run earlier in the same JVM.
 */
package com.seldelor.gui.test.server.L1;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.server.state.StateManager;
import com.seldelor.proxy.clientproxy.server.state.UserState;
import com.seldelor.securitymgr.client.LoginProfile;

import java.util.GregorianCalendar;
import java.util.Properties;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class StateTest extends TestCase  {  
    
	private static final Logger logger = LogFactory.getSimpleLogger("StateTest");

    public StateTest(String name) {  
        super(name);         
    }
  
    /**  
     * Called before a test is executed.  
     */  
    @Override
    public void setUp() {  
    }  
  
    /**  
     * Called after a test is executed.  
     */  
    @Override
    public void tearDown() {   
    } 
     
    public static Test suite() {  
        TestSuite suite= new TestSuite(StateTest.class);  
        return suite;  
    }  
    
    public void testAddState(){
    	LoginProfile profile = new LoginProfile(100L, "administrator", new GregorianCalendar(2003, 1, 1), 1, new Properties(), null);
    	UserState uState = new UserState(profile.getSession(), false, false);
    	// Key 100L must match the profile id and the key that testGetState reads back.
    	StateManager.getInstance().addUserState(100L, uState);
    }
    
    public void testGetState(){
    	// If nothing is stored under 100L and null comes back, toString throws
    	// NullPointerException and the test errors.
    	logger.debug(StateManager.getInstance().getUserState(100L, false).toString());
    	
    }
    
}
