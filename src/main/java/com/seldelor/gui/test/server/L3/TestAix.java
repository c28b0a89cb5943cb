/*
 * Runs the shared L3 flow against one host: log in, discover its address, log the display name of
 * each AixUnitaryComputerSystem found, check the inventory report for that address, and log out.
 */
package com.seldelor.gui.test.server.L3;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * 
 * com.seldelor.gui.test.server.L3.TestAix.java
 */
public class TestAix extends MasterTestSuite {
	
	private final static Logger logger = LogFactory.getLogger(TestAix.class.getSimpleName());
	public static Test suite() {
		TestSuite t = new TestSuite(TestAix.class);
		return t;
	}
	public void testAix() throws Exception{
		String ip = "10.10.10.226";
		Class hpUxSystemClass = AixUnitaryComputerSystem.class;
		
		this.login(); //log into the system.
		Collection systems = this.runDiscoveryAndGetAll("10.10.10.226", hpUxSystemClass);
		Iterator iterator = systems.iterator();
		logger.debug("Printing their names");
		while(iterator.hasNext()){
			// Every returned object must be an AixUnitaryComputerSystem, or the cast fails the
			// test.
			AixUnitaryComputerSystem next = (AixUnitaryComputerSystem)iterator.next();
			logger.debug(next.getDisplayName());
		}
		this.testInventoryReport("10.10.10.226");
		this.logout(); //log out
	}
	public TestAix(String tesname) {
		super(tesname);
	}
	
	/**
	 * Runs the test without a JUnit runner; if testAix throws, tearDown is skipped.
	 */
	public static void main(String[] args) throws Exception {
		TestAix hpUx = new TestAix("");
		hpUx.setUp();
		hpUx.testAix();
		hpUx.tearDown();
		
	}
}
