/*
 * Runs ConfigurationDirectory through a full write, update and remove cycle against a live store.
 * suite() sets a security policy, an RMI codebase and an RMISecurityManager before it builds the
 * suite. testBasic clears leftovers, writes five configurations, renames them and then removes
 * them. Each phase re-reads the directory through getConfigurations, so every check depends on the
 * previous writes already being visible. A ConfigurationException or AttributeNotSetException
 * turns into a test failure.
 */
package com.seldelor.platform.configuration;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Configuration;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;

import java.rmi.RMISecurityManager;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * @testfamily configuration
 * @level L2 
 */
public class ConfigurationDirectoryL2Test extends TestCase {
    
    public ConfigurationDirectoryL2Test(String testName) {
        super(testName);
    }
    
    public static void main(String args[]) {
        TestRunner.run(suite());
    }
    
    /**
     * The system properties are set before the security manager is installed, so the policy file
     * and codebase are already in place when it starts checking. The security manager applies to
     * the whole JVM, and main reaches this setup through suite().
     */
    public static Test suite() {
        /*
         * Set a security policy and codebase for dynamically loaded classes
         */
        System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
        
        //Set rmi codebase for loaded classes
        String dlurl = "http://localhost:" + Props.getWebPort();
        // The codebase points at sdm-dl.jar, served from the web port that Props reports on
        // localhost.
        String codebase = dlurl + "/lib/sdm-dl.jar ";
        System.setProperty("java.rmi.server.codebase", codebase);
        System.setSecurityManager(new RMISecurityManager());
       
        TestSuite suite = new TestSuite(ConfigurationDirectoryL2Test.class);
        
        return suite;
    }
    
    public void testBasic() {
        try {
            ConfigurationDirectory dir = new ConfigurationDirectory();
            
            // startsWith("test") matches both "test" and "test2", so entries left by an earlier
            // run in either phase are removed and the counts below start from zero. getFamilyName
            // is only read after hasFamilyName reports that the name is set.
            Configuration[] old = dir.getConfigurations();
            for (int i = 0; i < old.length; i++) {
                if (old[i].hasFamilyName() && old[i].getFamilyName().startsWith("test")) {
                    dir.removeConfiguration(old[i]);
                }
            }
            
            //Create configs
            int size = 5;
            // Five configurations, all in family "test" and named config0 to config4, are each
            // written as soon as they are built.
            Configuration[] c = new Configuration[size];
            for (int i = 0; i < c.length; i++) {
                c[i] = (Configuration) ModelFactory.newInstance(Configuration.class);
                c[i].setFamilyName("test");
                c[i].setName("config" + i);
                dir.writeConfiguration(c[i]);
            }
            
            //Check stored configs
            Configuration[] res = dir.getConfigurations();
            // count must come out at exactly size. Each match is also renamed to "test2" and
            // written back, and the next phase checks that rename.
            int count = 0;
            for (int i = 0; i < res.length; i++) {
                if (res[i].hasFamilyName() && res[i].getFamilyName().startsWith("test")) {
                    count++;
                    //Update config
                    res[i].setFamilyName("test2");
                    dir.writeConfiguration(res[i]);
                }
            }
            assertEquals("Retrieved number not same as stored number", size, count);
            
            //Verify updates
            Configuration[] upd = dir.getConfigurations();
            // Counts the records whose family is exactly "test2", so all five must have kept their
            // rename.
            int updcount = 0;
            for (int i = 0; i < res.length; i++) {
                if (upd[i].hasFamilyName() && upd[i].getFamilyName().equals("test2")) {
                    updcount++;
                }
            }
            assertEquals("Update failed", size, updcount);
            
            //Remove configs
            for (int i = 0; i < res.length; i++) {
                // Every entry in res is removed, including any outside the test family. The
                // directory is therefore expected to be completely empty afterwards.
                dir.removeConfiguration(res[i]);
            }
            
            Configuration[] res2 = dir.getConfigurations();
            assertEquals("Removal of configurations failed", 0, res2.length);
            
        } catch (ConfigurationException e) {
            // The stack trace is printed before the failure, because fail() keeps only the
            // message.
            e.printStackTrace();
            fail("Configuration exception thrown");
        } catch (AttributeNotSetException e) {
            fail("Attribute not set: " + e.getMessage());
        }
    }
    
}
