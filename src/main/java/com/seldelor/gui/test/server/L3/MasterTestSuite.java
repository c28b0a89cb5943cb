/*
 * Shared base for the L3 server tests. It builds a discovery scope holding one IP address and runs
 * a discovery on it through TestDiscovery. It then fetches all objects of a given class and checks
 * that an inventory report lists a system with that address. The subclasses shown log in, call
 * runDiscoveryAndGetAll and then testInventoryReport, and log out.
 */
package com.seldelor.gui.test.server.L3;

import com.seldelor.gui.test.TestBaseParent;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.scope.IpAddressScope;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.request.InventoryRequest;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.reports.data.ComputerSystemDataStructure;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;

public class MasterTestSuite extends TestBaseParent {
	
	private final static Logger logger = LogFactory.getLogger(MasterTestSuite.class.getSimpleName());

	/**
	 * Creates a new instance of MasterTestSuite
	 */
	public MasterTestSuite(String tesname) {
		super(tesname);
	}
	public MasterTestSuite() {
	}
	
	public static Test suite() {
		TestSuite suite = new TestSuite(MasterTestSuite.class);
		return suite;
	}
	
	/**
	 * With an empty body this test always passes.
	 */
	public void testMasterSuite(){
	}
	
	/**
	 * If the new scope's Guid is not set, the stack trace is printed and the element's key Guid is
	 * left null instead of failing.
	 */
	protected Scope getScopeForSingleIp(String address){
		Scope scope = (Scope) ModelFactory.newInstance(Scope.class);
		
		IpAddressScope ipScope = (IpAddressScope) ModelFactory.newInstance(IpAddressScope.class);
		ipScope.setExcludes(null);
		Guid keyGuid = null;
		try {
			keyGuid = scope.getGuid();
		} catch (AttributeNotSetException e) {
			e.printStackTrace();
		}
		
		ipScope.setKeyGuid(keyGuid);
		ipScope.setIp(address);
		ipScope.setName("bar");
		
		ScopeElement[] elements = new ScopeElement[]{ipScope};
		scope.setElements(elements);
		scope.setName("foo");
		return scope;
	}
	
	protected Collection runDiscoveryAndGetAll(String ip, Class hpUxSystemClass) throws RemoteException, UserException, SystemException{
		logger.debug("Running discovery on " + ip);
		//run discovery on a ip
		TestDiscovery tt = new TestDiscovery("");
		// A separate TestDiscovery instance runs the discovery, so the session context is copied
		// onto it first; doDiscovery returns only once the status poll reports completion.
		tt.sessionContext = sessionContext;
		tt.doDiscovery(getScopeForSingleIp(ip), clientProxy, sessionId);
		logger.debug("Getting all hp ux systems");
		// Whatever class is passed is queried, and the test fails unless at least one object comes
		// back.
		Collection systems = getAll(hpUxSystemClass);
		assertNotNull(systems);
		assertTrue(systems.size() > 0);
		return systems;
	}
	
	/**
	 * Being protected and taking a parameter, JUnit 3 does not run this as a test despite its
	 * name; subclasses call it directly.
	 */
	protected void testInventoryReport(String ip) throws RemoteException, UserException, SystemException{
		//now build a inventory report for this system.
		logger.debug("Going to get inventory report");
		InventoryRequest iRequest = new InventoryRequest("getInventoryReport");
		ArrayList obj = new ArrayList();
		obj.add("Systems Tier");
		iRequest.setReportType(obj);
		
		//now perform action
		List collOfReport = (List) clientProxy.performAction(sessionContext, iRequest);
		assertNotNull(collOfReport);
		assertTrue(collOfReport.size() > 0);
		
		boolean atleastone = false;
		Iterator iterator = collOfReport.iterator();
		while(iterator.hasNext()){
			// Every report entry must be a ComputerSystemDataStructure, and an entry with a null
			// IP address would throw on trim.
			ComputerSystemDataStructure sys = (ComputerSystemDataStructure)iterator.next();
			String ipL = sys.getIpAddress();
			// Only the reported address is trimmed, so the passed ip must match exactly with no
			// surrounding spaces.
			if(ip.equals(ipL.trim()))
				atleastone = true;
			
			logger.debug("name: "+ sys.getName());
		}
		
		assertTrue(atleastone);
		//of all the reported systems, atleast one has to match the ip address of the device
	}
}
