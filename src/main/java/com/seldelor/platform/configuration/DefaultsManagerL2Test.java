/*
 * Checks that a configuration saved to defaults by one DefaultsManager can then be loaded by a
 * second one. suite() applies the same security policy, RMI codebase and RMISecurityManager setup
 * as the other L2 tests before it builds the suite. testSave first writes the configuration to a
 * ConfigurationDirectory and then saves it to defaults. It then loads it with a lookup object that
 * carries the same name and family.
 */
package com.seldelor.platform.configuration;

import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;

import java.rmi.RMISecurityManager;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * @level L2 
 */
public class DefaultsManagerL2Test extends TestCase {
    
    public DefaultsManagerL2Test(String testName) {
        super(testName);
    }
    
    public static void main(String args[]) {
        TestRunner.run(suite());
    }
    
    public static Test suite() {
        /*
         * Set a security policy and codebase for dynamically loaded classes
         */
        System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
        
        //Set rmi codebase for loaded classes
        String dlurl = "http://localhost:" + Props.getWebPort();
        String codebase = dlurl + "/lib/sdm-dl.jar ";
        System.setProperty("java.rmi.server.codebase", codebase);
        System.setSecurityManager(new RMISecurityManager());
        
        TestSuite suite = new TestSuite(DefaultsManagerL2Test.class);
        
        return suite;
    }
    
    public void testSave() {
        try {
            DefaultsManager defmgr = new DefaultsManager();
            
            Configuration config = (Configuration) ModelFactory.newInstance(Configuration.class);
            config.setName("MyConfiguration");
            config.setFamilyName("MyFamily");
            
            ConfigurationDirectory dir = new ConfigurationDirectory();
            dir.writeConfiguration(config);
            
            defmgr.saveToDefaults(config);
            
            // A separate manager is used for the load, so the lookup does not go through the
            // instance that performed the save.
            DefaultsManager loadMgr = new DefaultsManager();
            
            Configuration lookup = (Configuration) ModelFactory.newInstance(Configuration.class);
            lookup.setName("MyConfiguration");
            lookup.setFamilyName("MyFamily");
            
            // Nothing about the loaded result is asserted, so the test passes as long as no
            // ConfigurationException is thrown.
            loadMgr.loadFromDefaults(lookup,true);
            
            
        } catch (ConfigurationException e) {
            e.printStackTrace();
            fail("Configuration exception thrown");
        }
    }
    
}
