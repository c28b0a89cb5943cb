package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.hpux.HpUx;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * A test case for Patch Report feature.
 **/
public class TestPatch extends MasterTestSuite{
    private static final Logger logger = LogFactory.getLogger("TestPatch");
    /**
     * Constructor for TestPatch.
     * @param message
     */
    public TestPatch(String message) {
        super(message);
    }

    /**
     * Creates a TestSuite and adds all methods to it.
     * @return Test suite containing testcases
     */
    public static Test suite(){
        TestSuite testSuite = new TestSuite (TestPatch.class);
        return testSuite;
    }
    /**
     *
     * Actually performing patch test.
     *
     */
    public void testPatch() {
        try {
            // Logging in
            login();
            // Now retrieving the HP-UX Unitary Computer System Objects
            Collection resultSet = getAll(HpUxUnitaryComputerSystem.class);
            HpUxUnitaryComputerSystem hpUxUCS = null;
            HpUx experimentalHpUx;
            LogicalContent patch, packages;
            // Traversing the collection.
            Iterator iterator = resultSet.iterator();
            while(iterator.hasNext()) {
            	hpUxUCS = (HpUxUnitaryComputerSystem) iterator.next();
            	// Assumes the running OS of every such system is an HpUx. Any other type throws
            	// ClassCastException, which ends the whole loop through the catch below.
            	experimentalHpUx = (HpUx) hpUxUCS.getOSRunning();
            	// A missing packages attribute is only logged, and the patches are still checked
            	// for the same system.
            	if(experimentalHpUx.hasPackagesInstalledRawData()) {
            		packages = experimentalHpUx.getPackagesInstalledRawData();
            		dumpContent(packages);
            	}
            	else
            		logger.error("No packages set");
            	if(experimentalHpUx.hasPatchesInstalledRawData()) {
            		patch = experimentalHpUx.getPatchesInstalledRawData();
            		dumpContent(patch);
            	}
            	else
            		logger.error("No patches installed");
            }
            logout();
        }
        catch (Exception e) {
        	logger.error(e.toString(), e);
        	fail(e.toString());
        }
    }

    /**
     * 
     * Dumps the packages and patches raw user data
     * This is just a dummy method.
     * @param 
     * 		content The raw logical content
     * @throws AttributeNotSetException
     *
     */
    private void dumpContent(LogicalContent content)throws AttributeNotSetException {
		// hasContent is checked first, so getContent is called only when content is set. Output
		// goes to debug level only.
		if(content.hasContent())
			logger.debug("Content "+content.getContent());
		else
			logger.debug("No content set");
    }
	/**
	 * Used to start off whatever you want to create
	 * @param args	Required for main method
	 */
	public static void main(String[] args) {
		// Runs outside JUnit with an empty test name. Exceptions from testPatch are logged inside it
		// and then fail the test.
		TestPatch test = new TestPatch("");
		test.setUp();
		test.testPatch();
		test.tearDown();
	}
}
