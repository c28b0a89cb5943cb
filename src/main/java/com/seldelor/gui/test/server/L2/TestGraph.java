/*
 * Runs JUnit tests that log in through the inherited client proxy, send getGraphView GraphRequest
 * actions, log or drop the returned TopologyGraphModel, and log out. Each test puts its request in
 * try/finally, so logout follows any login that succeeded. main runs the business-service test
 * without a JUnit runner.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.proxy.clientproxy.common.request.GraphRequest;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.viewmgr.data.GraphNodeComponent;
import com.seldelor.proxy.viewmgr.data.TopologyGraphModel;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestGraph extends MasterTestSuite {
    private static final Logger logger = LogFactory.getSimpleLogger("");
	private static final String COPYRIGHT = "\n\n" +
	"Licensed Materials - Property of Sample Vendor\n" +
	"5724-M19\n" +
	"(C)Copyright Sample Vendor 2006.\n" +
	"All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication \n" +
	"or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n" +
	"\n";

	public TestGraph(String message) {
		super(message);
	}

	/**
	 * Builds the suite from the public test methods, so JUnit creates one TestGraph instance per
	 * method.
	 */
	public static Test suite() {
		TestSuite suite = new TestSuite(TestGraph.class);
		return suite;
	}

	public void testGetGraph() throws Exception {

		// A UserException from login or the request reaches the catch below, which logs it and
		// fails the test through assertTrue(false); other exceptions leave through the throws
		// clause.
		try {

			login();
			try {
			GraphRequest gRequest = new GraphRequest("getGraphView");
			gRequest.setViewName("Physical Infrastructure Topology");
			gRequest.setVersion(0L);
			TopologyGraphModel graphModel = (TopologyGraphModel)clientProxy.performAction(sessionContext,gRequest);

			logger.debug(graphModel.toString());

			} finally {
			logout();
			}

		} catch (UserException e) {
			logger.error(e.toString(), e);
			assertTrue(false);
		}
	}


	public void testBusinessServiceGraph() throws Exception {
		login();
		try {
		// Only the first BusinessSystem returned is used; when getAll gives null or an empty
		// collection, no request is sent and the test passes.
		Collection coll = getAll(BusinessSystem.class);
		if (coll != null) {
			Iterator it = coll.iterator();
			if (it.hasNext()) {
				BusinessSystem service = (BusinessSystem) it.next();
				Guid objectId = service.getGuid();
				GraphRequest gRequest = new GraphRequest("getGraphView");
				gRequest.setViewName("Business Service Software Infrastructure Topology");
				// The view component is a node holding just that first system's Guid.
				GraphNodeComponent node = new GraphNodeComponent();
				node.setGuid(objectId);
				gRequest.setViewComponent(node);
				// An exception here propagates out of the test after logout.
				TopologyGraphModel graphModel = (TopologyGraphModel)clientProxy.performAction(sessionContext,gRequest);
			}
		}

		} finally {
		logout();
		}
	}

	public static void main(final String[] s) {
		try {
			TestGraph t = new TestGraph("Test Graph");
			t.setUp();
			// Waits 10000 ms after setUp before running the test; any exception is printed, not
			// rethrown.
			Thread.currentThread().sleep(10000);
			t.testBusinessServiceGraph();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
