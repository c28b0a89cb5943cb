/*
 * Runs the shared L3 flow against one host. It logs in, discovers its address and logs each
 * HpUxUnitaryComputerSystem's display name. It then checks the inventory report lists that address
 * and logs out.
 */
package com.seldelor.gui.test.server.L3;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestHPUx extends MasterTestSuite {
	
	private final static Logger logger = LogFactory.getLogger(TestHPUx.class.getSimpleName());
	public static Test suite() {
		TestSuite t = new TestSuite(TestHPUx.class);
		return t;
	}
	public void testHp() throws Exception{
		String ip = "10.10.10.33";
		Class hpUxSystemClass = HpUxUnitaryComputerSystem.class;
		
		this.login(); //log into the system.
		Collection systems = this.runDiscoveryAndGetAll("10.10.10.33", hpUxSystemClass);
		Iterator iterator = systems.iterator();
		logger.debug("Printing their names");
		while(iterator.hasNext()){
			// A returned object of any other type makes this cast throw and fails the test.
			HpUxUnitaryComputerSystem next = (HpUxUnitaryComputerSystem)iterator.next();
			logger.debug(next.getDisplayName());
		}
		
		this.testInventoryReport("10.10.10.33");

		// Logout is reached only when every earlier step passes.
		this.logout(); //log out
	}
	
	public TestHPUx(String tesname) {
		super(tesname);
	}
	
	
	/**
	 * Calls setUp, the test and tearDown directly, so a failure in testHp skips tearDown.
	 */
	public static void main(String[] args) throws Exception {
		TestHPUx hpUx = new TestHPUx("");
		hpUx.setUp();
		hpUx.testHp();
		hpUx.tearDown();
		
	}

}
