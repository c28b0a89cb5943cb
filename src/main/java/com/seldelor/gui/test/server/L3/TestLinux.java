/*
 * Runs the shared L3 flow against one host, querying LinuxUnitaryComputerSystem objects. It logs
 * their display names, checks the inventory report for the discovered address and logs out.
 */
package com.seldelor.gui.test.server.L3;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * 
 * com.seldelor.gui.test.server.L3.TestLinux.java
 */
public class TestLinux extends MasterTestSuite {
	
	private final static Logger logger = LogFactory.getLogger(TestLinux.class.getSimpleName());
	public static Test suite() {
		TestSuite t = new TestSuite(TestLinux.class);
		return t;
	}
	public void testLinux() throws Exception{
		String ip = "10.10.10.208";
		Class hpUxSystemClass = LinuxUnitaryComputerSystem.class;
		
		this.login(); //log into the system.
		Collection systems = this.runDiscoveryAndGetAll("10.10.10.208", hpUxSystemClass);
		Iterator iterator = systems.iterator();
		logger.debug("Printing their names");
		while(iterator.hasNext()){
			// Each result must be a LinuxUnitaryComputerSystem, or the cast throws
			// ClassCastException.
			LinuxUnitaryComputerSystem next = (LinuxUnitaryComputerSystem)iterator.next();
			logger.debug(next.getDisplayName());
		}
		// Requires a reported system whose trimmed IP address equals the discovered one.
		this.testInventoryReport("10.10.10.208");
		this.logout(); //log out
	}
	
	public TestLinux(String tesname) {
		super(tesname);
	}
	
	
	/**
	 * Runs outside JUnit; an exception from testLinux leaves tearDown uncalled.
	 */
	public static void main(String[] args) throws Exception {
		TestLinux hpUx = new TestLinux("");
		hpUx.setUp();
		hpUx.testLinux();
		hpUx.tearDown();
		
	}
}
