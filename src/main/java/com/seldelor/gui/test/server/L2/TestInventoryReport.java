/*
 * Tests the inventory report action: after login it asks for a report over two report types, logs
 * the size and each entry of the returned list, then logs out. main calls setUp, the test and
 * tearDown directly, without a JUnit runner.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.clientproxy.common.request.InventoryRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestInventoryReport extends MasterTestSuite {
	private static final Logger logger = LogFactory.getSimpleLogger("TestInventoryReport");


	public TestInventoryReport(String message) {
		super(message);
	}

	public static Test suite() {
		TestSuite suite = new TestSuite(TestInventoryReport.class);
		return suite;
	}

	/**
	 * Exceptions are logged and rethrown, so this test fails through them. After a successful
	 * login, logout always runs.
	 */
	public void testReport() {
		try {
			login();
			try {
			List results = null;

			InventoryRequest iRequest = new InventoryRequest("getInventoryReport");
			// The request's report types are the two names added below, passed as a raw list.
			ArrayList list = new ArrayList();
			list.add("Load Balancers");
			list.add("Routers");
			iRequest.setReportType(list);
			results = (List)clientProxy.performAction(sessionContext,iRequest);
			dumpResults("Results", results);
			} finally {
			logout();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Logs a separator, the label s with the list size, then each element's toString in iteration
	 * order.
	 */
	private void dumpResults(String s, List results) {
		logger.debug("----------------------------------------");
		logger.debug("dumping results for "+s+" no of resutls is "+results.size());
		Iterator it = results.iterator();
		while (it.hasNext()) {
			Object o = it.next();
			logger.debug(o.toString());
		}
	}

	public static void main(final String[] s) {
		TestInventoryReport tReport = new TestInventoryReport("test");
		tReport.setUp();
		tReport.testReport();
		tReport.tearDown();
	}
}
