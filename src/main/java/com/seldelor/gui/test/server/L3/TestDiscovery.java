package com.seldelor.gui.test.server.L3;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.proxy.clientproxy.common.interfaces.ClientProxy;
import com.seldelor.proxy.clientproxy.common.request.DiscoveryRequest;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Also used as a helper: MasterTestSuite creates one with an empty name only to call doDiscovery.
 */
public class TestDiscovery extends MasterTestSuite {

	private final static Logger logger = LogFactory.getLogger(TestDiscovery.class.getSimpleName());
	public TestDiscovery(String testname){
		super(testname);
	}
	/**
	 * Asks the server to clear the dynamic topology. Nothing about the result is asserted.
	 */
	public void testClearTopology() throws Exception{
		login(); //log into the system.
		DiscoveryRequest dr = new DiscoveryRequest("clearDynamicTopology");
		clientProxy.performAction(sessionContext, dr);
		logout(); //log out
	}
	public void testRunDiscovery(){
		login(); //log into the system.
		String ip = "10.10.10.2";
		Scope scope = getScopeForSingleIp("10.10.10.2");
		doDiscovery(scope, clientProxy, sessionId);
		logger.debug("Logging out");
		logout();
	}

	/**
	 * Starts a discovery for the scope and polls its status until it is done.
	 * @param scope
	 * @param cp
	 * @param sId
	 */
	public void doDiscovery(Scope scope, final ClientProxy cp, final long sId){
		try{
			logger.debug("Starting a new discovery for " + scope);
			DiscoveryRequest dr = new DiscoveryRequest("doDiscovery");
			dr.setDiscoveryRunName("test Discovery");
			dr.setScope(scope);
			cp.performAction(sessionContext, dr);
			//get the status and find out if the discovery has started
			//assert that it has started.
			int status = getDiscoveryStatus(cp, sId);
			logger.debug("asserting to see if discover started");
			assertTrue(status == 1);
			
			// Polls every 5 seconds with no limit on tries. Only a status of 2 ends the loop.
			while(true){
				logger.debug("getting discovery status");
				status = getDiscoveryStatus(cp, sId);
				if(status == 2){//discovery ran successfully . else continue
					logger.debug("Discovery done . breaking.");
					break;
				}
				logger.debug("Discovery still running, sleeping");
				Thread.currentThread().sleep(5000);//sleep for 5 seconds and then continue
			}
		}catch(Exception ex){
			// Exceptions from the request or the polling are logged and rethrown unchecked. A failed
			// assertion is an Error, not an Exception, so it still reaches the caller.
			logger.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}
	}
	public int getDiscoveryStatus(ClientProxy cp, long sId) throws Exception {
		DiscoveryRequest dr = new DiscoveryRequest("getStatus");
		// The server must answer getStatus with an Integer, or the cast fails. A null answer
		// throws on intValue.
		Integer status =  (Integer) cp.performAction(sessionContext, dr);
		return status.intValue();
	}
	
	/**
	 * Runs one discovery without a JUnit runner.
	 */
	public static void main(String[] args) {
		TestDiscovery td = new TestDiscovery("");
		td.setUp();
		td.testRunDiscovery();
		td.tearDown();
	}

	/**
	 * Builds the suite from the test methods of this class.
	 * @return
	 */
	public static Test suite() {
		TestSuite t = new TestSuite(TestDiscovery.class);
		return t;
	}
}
