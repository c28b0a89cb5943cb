/*
 * Writes a ManagementSoftwareSystem through the inherited client proxy, finds it again by name,
 * and links stored systems to networks. writeMSS tags every text field with the class-wide
 * timestamp, and testMSSCreation searches for that same name. testWriteMSSObjectLinks relies on
 * findNetworks and findManagementSoftwareSystems to fill instance arrays and flags, then adds one
 * link per qualifying pair. Tests assert on those flags, which start false in each JUnit-built
 * instance but carry over when main runs all three tests on one instance.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.process.Capability;
import com.seldelor.platform.model.topology.process.MSSAccessInfo;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * TestMSSInfo
 * performs create test for ManagementSoftwareSystem
 *
 * it does the following:
 * creates test ManagementSoftwareSystem
 * does a get all on ManagementSoftwareSystem and searches for the one above based on name & expects to find it.
 * does a get all on IpNetwork and creates one if none exist.
 * does a get all on ManagementSoftwareSystem and creates one if none exist.
 * adds MSSObjectLinks for each ManagementSoftwareSystem with an MSSName starting with "MSS" with each IpNetwork.
 **/

public class TestMSSInfo extends MasterTestSuite {
	private static final Logger logger = LogFactory.getLogger("TestMSSInfo");
	/**
	 * testMSSCreation searches for "MSSName" + this value. TestSuite builds one instance per test
	 * method, so all instances share it.
	 */
	private static String timeAsString = new Long(System.currentTimeMillis()).toString();
	/**
	 * Assigned before the add request, so it holds the built system even when that request fails.
	 */
	private ManagementSoftwareSystem mss = null;
	/**
	 * Set only after the add request returns without throwing; findManagementSoftwareSystems also
	 * sets it after creating a system through another instance.
	 */
	boolean createdMSS = false;
	boolean foundMSS = false;

	/**
	 * Fresh copies of the fetched networks holding only fields reported present, or the single
	 * generated network; links point at these.
	 */
	private IpNetwork[] modelObjects = null;
	/**
	 * The networks as the get-all request returned them, index-aligned with modelObjects; stays
	 * null when a network had to be created.
	 */
	private IpNetwork[] proxyModelObjects = null;
	/**
	 * Name and source-token copies of fetched systems, index-aligned with proxyMSSs; a null slot
	 * marks a system without an MSSName.
	 */
	private ManagementSoftwareSystem[] msss = null;
	private ManagementSoftwareSystem[] proxyMSSs = null;
	/**
	 * Set when the matching find method has filled its array; testWriteMSSObjectLinks asserts both
	 * before building links.
	 */
	boolean foundNetworks = false;
	boolean foundManagementSoftwareSystems = false;
	boolean createdRFC = false;
	boolean createdIncidentRecord = false;
	boolean createdSLA = false;
	boolean createdObjectives = false;
	boolean createdObjective = false;
	boolean createdMSSObjectLink = false;


	public static Test suite() {
		logger.debug("TestMSSInfo.suite()");
		TestSuite suite = new TestSuite(TestMSSInfo.class);
		return suite;
	}

	/**
	 * Runs write, lookup and link tests in that order on one instance, so the lookup can see the
	 * system just written and the link test starts with createdMSS already true; any Exception is
	 * only logged.
	 */
	public static void main(String[] args) {
		logger.debug("TestMSSInfo.main()");
		try{
			logger.debug("TestMSSInfo.main start");
			TestMSSInfo tm = new TestMSSInfo("s");
			logger.debug("TestMSSInfo.main calling setup");
			tm.setUp();
			logger.debug("TestMSSInfo.main calling testWriteMSS");
			tm.testWriteMSS();
			logger.debug("TestMSSInfo.main calling testMSSCreation");
			tm.testMSSCreation();
			logger.debug("TestMSSInfo.main calling testWriteMSSObjectLinks");
			tm.testWriteMSSObjectLinks();
			logger.debug("TestMSSInfo.main calling tearDown");
			tm.tearDown();
		}
		catch(Exception e){
			logger.debug("Exception:" +  e.toString());
		}
	}

	public TestMSSInfo(String s) {
		super(s);
	}


	public void testWriteMSS() {
		logger.debug("TestMSSInfo.testWriteMSSInfo()");
		// writeMSS swallows its exceptions, so a failed login, build or add shows up here only as
		// createdMSS still false.
		writeMSS();
		assertEquals(true, createdMSS);
	}


	private void writeMSS() {
		// On any exception the handler logs it and returns, so the logout below runs only when
		// every earlier step succeeded.
		try{
			login();
			mss = (ManagementSoftwareSystem)ModelFactory.newInstance(ManagementSoftwareSystem.class);
			mss.setMSSName("MSSName"+timeAsString);
			mss.setManufacturerName("ManName"+timeAsString);
			mss.setProductName("ProdName"+timeAsString);
			mss.setProductVersion("ProdVersion"+timeAsString);
			mss.setHostname("HostName"+timeAsString);
			mss.setSourceToken("Source"+timeAsString);
			mss.setSubsystems(createSubsystems());
			mss.setAccessInfos(getAccessInfos());
			mss.setCapabilities(getCapabilities());
			mss.setName("ContactName"+timeAsString);
			// intValue keeps only the low 32 bits of the millisecond clock, so the type is
			// whatever int those bits give and can be negative.
			mss.setType(new Long(System.currentTimeMillis()).intValue());
			mss.setTitle("ContactTitle"+timeAsString);
			mss.setWorkPhone("WorkPhone"+timeAsString);
			mss.setMobilePhone("MobilePhone"+timeAsString);
			mss.setPager("Pager"+timeAsString);
			mss.setFax("Fax"+timeAsString);
			mss.setEmail("Email"+timeAsString);
			mss.setURL("URL"+timeAsString);
			mss.setNote("Note"+timeAsString);

			logger.debug("TestMSSInfo.testWriteMSSInfo() adding mss ... ");
			ModelObjectRequest mRequest = new ModelObjectRequest("addObject");
			mRequest.setModelObject(mss);
			clientProxy.performAction(sessionContext,mRequest);
			logger.debug("TestMSSInfo.testWriteMSSInfo() returned from adding mss ...");
			createdMSS = true;

			logout();
		}
		catch(Exception e){
			logger.debug("Exception:" +  e.toString());
		}
	}


	/**
	 * time and time2 are read back to back and are often equal, but the Subsystem1 and Subsystem2
	 * prefixes keep the names apart. If a factory call throws, the error is logged and the array
	 * comes back with the unfilled slot still null.
	 */
	private ManagementSoftwareSystem[] createSubsystems(){
		ManagementSoftwareSystem[] subsystemMSSs = new ManagementSoftwareSystem[2];
		String time = new Long(System.currentTimeMillis()).toString();
		String time2 = new Long(System.currentTimeMillis()).toString();

		try{
		ManagementSoftwareSystem submss1 = (ManagementSoftwareSystem)ModelFactory.newInstance(ManagementSoftwareSystem.class);
		submss1.setMSSName("Subsystem1MSSName"+time);
		submss1.setManufacturerName("Subsystem1ManName"+time);
		submss1.setProductName("Subsystem1ProdName"+time);
		submss1.setProductVersion("Subsystem1ProdVersion"+time);
		submss1.setHostname("Subsystem1HostName"+time);
		submss1.setSourceToken("Subsystem1Source"+time);
		subsystemMSSs[0] = submss1;

		ManagementSoftwareSystem submss2 = (ManagementSoftwareSystem)ModelFactory.newInstance(ManagementSoftwareSystem.class);
		submss2.setMSSName("Subsystem2MSSName"+time2);
		submss2.setManufacturerName("Subsystem2ManName"+time2);
		submss2.setProductName("Subsystem2ProdName"+time2);
		submss2.setProductVersion("Subsystem2ProdVersion"+time2);
		submss2.setHostname("Subsystem2HostName"+time2);
		submss2.setSourceToken("Subsystem2Source"+time2);
		subsystemMSSs[1] = submss2;
		}
		catch(Exception e){
			logger.debug("Exception:" +  e.toString());
		}
		return subsystemMSSs;
	}


	/**
	 * Tag "1" gives an MSSName of Parent1MSSName followed by the millisecond count; returns null
	 * if the factory throws.
	 */
	private ManagementSoftwareSystem createParent(String name){
		ManagementSoftwareSystem parentMSS = null;
		String time = new Long(System.currentTimeMillis()).toString();

		try{
		parentMSS = (ManagementSoftwareSystem)ModelFactory.newInstance(ManagementSoftwareSystem.class);
		parentMSS.setMSSName("Parent"+name+"MSSName"+time);
		parentMSS.setManufacturerName("Parent"+name+"ManName"+time);
		parentMSS.setProductName("Parent"+name+"ProdName"+time);
		parentMSS.setProductVersion("Parent"+name+"ProdVersion"+time);
		parentMSS.setHostname("Parent"+name+"HostName"+time);
		parentMSS.setSourceToken("Parent"+name+"Source"+time);
		}
		catch(Exception e){
			logger.debug("Exception:" +  e.toString());
		}
		return parentMSS;
	}


	/**
	 * Has no catch of its own, so a factory failure here reaches writeMSS's handler.
	 */
	private MSSAccessInfo[] getAccessInfos(){
			logger.debug("TestMSSInfo.getAccessInfos()");
			MSSAccessInfo[] accessInfos = new MSSAccessInfo[1];

			String time1 = new Long(System.currentTimeMillis()).toString();
			MSSAccessInfo accessInfo1 = (MSSAccessInfo)ModelFactory.newInstance(MSSAccessInfo.class);
			accessInfo1.setParent(createParent("1"));
			accessInfo1.setAccessType("AIType1"+time1);
			accessInfo1.setAccessString("AIString1"+time1);
			accessInfos[0] = accessInfo1;

			logger.debug("TestMSSInfo.getAccessInfos returning accessInfos ...");
			return accessInfos;
	}

	private Capability[] getCapabilities(){
		logger.debug("TestMSSInfo.getCapabilities()");
		Capability[] capabilities = new Capability[2];

		String time1 = new Long(System.currentTimeMillis()).toString();
		Capability capability1 = (Capability)ModelFactory.newInstance(Capability.class);
		capability1.setCapabilityName("name1"+time1);
		capability1.setExpression("expression1"+time1);
		capabilities[0] = capability1;

		String time2 = new Long(System.currentTimeMillis()).toString();
		Capability capability2 = (Capability)ModelFactory.newInstance(Capability.class);
		capability2.setCapabilityName("name2"+time2);
		capability2.setExpression("expression2"+time2);
		capabilities[1] = capability2;

		logger.debug("TestMSSInfo.getCapabilities returning capabilities ...");
		return capabilities;
	}


	public void testMSSCreation() {
		logger.debug("TestMSSInfo.testMSSCreation()");

		try {
			login();
			// Fetches every stored system without UI conversion and stops at the first whose
			// MSSName equals MSSName plus timeAsString, skipping entries with no MSSName. A match
			// needs writeMSS to have run earlier in the same JVM, since only the static timestamp
			// ties the two together.
			GetAllRequest request = new GetAllRequest("getAllObjects");
			request.setRequestClass(ManagementSoftwareSystem.class);
			request.setConvertToUiModelObject(false);
			Collection collection = (Collection)clientProxy.performAction(sessionContext,request);
			logger.debug("TestMSSInfo.testMSSCreation() returned from get all and found ..."+collection.size()+"MSSs.");
			Iterator it = collection.iterator();

			while(it.hasNext()){
				ManagementSoftwareSystem mss = (ManagementSoftwareSystem)it.next();
				if(mss.hasMSSName()){
					String name = mss.getMSSName();
					logger.debug("TestMSSInfo.testMSSCreation found name = "+name+" timeAsString = "+timeAsString);
					if(name.equals("MSSName"+timeAsString)){
						foundMSS = true;
						break;
					}
				}
			}


			assertEquals(true, foundMSS);

			logout();
		}
		catch(Exception e){
			// Exceptions are logged and rethrown wrapped in RuntimeException; an assertion failure
			// is not an Exception, so it passes this catch unchanged.
			logger.debug("Exception:" +  e.toString());
			throw new RuntimeException(e);
		}
	}

	public void testWriteMSSObjectLinks() {
		logger.debug("TestMSSInfo.testWriteMSSObjectLinks()");

		try {
			login();

			// Both helpers swallow their own exceptions, so a failed fetch surfaces only through
			// the flag assertions here.
			findNetworks();
			assertEquals(true, foundNetworks);
			findManagementSoftwareSystems();
			assertEquals(true, foundManagementSoftwareSystems);


			if(foundNetworks && foundManagementSoftwareSystems){
				// One link object is reused: each pass overwrites its obj and mss before sending,
				// so each request carries the current pair.
				MSSObjectLink mssObjectLink = (MSSObjectLink)ModelFactory.newInstance(MSSObjectLink.class);
				// Every network is paired with every system copy, skipping null slots and names
				// not starting with MSS. For example, MSSName plus the timestamp qualifies while a
				// name such as Subsystem1MSSName does not; two networks and one qualifying system
				// give two add requests.
				for(int i = 0; i < modelObjects.length; i++){
					for(int j = 0; j < msss.length; j++){
						ManagementSoftwareSystem mss = msss[j];
						if(mss != null){
							String mssname = mss.getMSSName();
							if(mssname.startsWith("MSS")){
								logger.debug("TestMSSInfo.testWriteObjectLink() starting to create MSSObjectLink");
								mssObjectLink.setObj(modelObjects[i]);
								mssObjectLink.setMss(mss);
								logger.debug("TestMSSInfo.testWriteMSSObjectLinks() adding MSSObjectLink ... ");
								ModelObjectRequest mRequest = new ModelObjectRequest("addObject");
								mRequest.setModelObject(mssObjectLink);
								clientProxy.performAction(sessionContext,mRequest);
								logger.debug("TestMSSInfo.testWriteMSSObjectLink() returned from adding MSSObjectLink ...");
								createdMSSObjectLink = true;
							}
						}
					}
				}
			}
			else{
				System.out.println("TestMSSInfo.testWriteMSSObjectLinks NOT created, since did not have both MSSs & networks.");
			}

			// Fails when no system name starts with MSS, since then no add request was sent.
			assertEquals(true, createdMSSObjectLink);
			logout();
		}
		catch(Exception e){
			logger.debug("Exception:" +  e.toString());
			throw new RuntimeException(e);
		}
	}


	/**
	 * With networks present, each is kept in proxyModelObjects and copied field by field into a
	 * fresh instance, copying only fields whose has-check is true. With none, it adds one
	 * generated network and makes that same object the only entry of modelObjects. Exceptions are
	 * logged and swallowed.
	 */
	private void findNetworks(){
		logger.debug("TestMSSInfo.findNetworks()");
		try{
			GetAllRequest request = new GetAllRequest("getAllObjects");
			request.setRequestClass(IpNetwork.class);
			request.setConvertToUiModelObject(false);
			Collection data = (Collection)(clientProxy.performAction(sessionContext,request));
			Iterator it = data.iterator();
			logger.debug("TestMSSInfo.findNetworks found "+data.size()+" networks.");
			if(data.size() > 0){
				foundNetworks = true;
				modelObjects = new IpNetwork[data.size()];
				proxyModelObjects = new IpNetwork[data.size()];
				int i = 0;
				while(it.hasNext()){
					// i counts filled slots, so both arrays follow the collection's iteration
					// order.
					proxyModelObjects[i] = (IpNetwork)it.next();
					IpNetwork mo = (IpNetwork)ModelFactory.newInstance(IpNetwork.class);
					if(proxyModelObjects[i].hasGuid()){
						mo.setGuid(proxyModelObjects[i].getGuid());
					}
					if(proxyModelObjects[i].hasAdminState()){
						mo.setAdminState(proxyModelObjects[i].getAdminState());
					}
					if(proxyModelObjects[i].hasCDMSource()){
						mo.setCDMSource(proxyModelObjects[i].getCDMSource());
					}
					if(proxyModelObjects[i].hasContextIp()){
						mo.setContextIp(proxyModelObjects[i].getContextIp());
					}
					if(proxyModelObjects[i].hasDescription()){
						mo.setDescription(proxyModelObjects[i].getDescription());
					}
					if(proxyModelObjects[i].hasLabel()){
						mo.setLabel(proxyModelObjects[i].getLabel());
					}
					if(proxyModelObjects[i].hasObjectType()){
						mo.setObjectType(proxyModelObjects[i].getObjectType());
					}
					if(proxyModelObjects[i].hasSourceToken()){
						mo.setSourceToken(proxyModelObjects[i].getSourceToken());
					}
					if(proxyModelObjects[i].hasSubnetAddress()){
						mo.setSubnetAddress(proxyModelObjects[i].getSubnetAddress());
					}
					if(proxyModelObjects[i].hasNetmask()){
						mo.setNetmask(proxyModelObjects[i].getNetmask());
					}
					if(proxyModelObjects[i].hasName()){
						mo.setName(proxyModelObjects[i].getName());
					}
					modelObjects[i] = mo;
					i++;
				}
			}
			else{
				IpNetwork ipNetwork = (IpNetwork)ModelFactory.newInstance(IpNetwork.class);
				ipNetwork.setName("1.1.1.1/24");
				ipNetwork.setSubnetAddress("1.1.1.1");
				ipNetwork.setNetmask("255.255.255.0");
				ipNetwork.setType("generated");

				ModelObjectRequest mRequest = new ModelObjectRequest("addObject");
				mRequest.setModelObject(ipNetwork);
				clientProxy.performAction(sessionContext,mRequest);
				logger.debug("TestMSSInfo.findNetworks() returned from adding ipNetwork ...");
				modelObjects = new IpNetwork[1];
				modelObjects[0] = ipNetwork;
				foundNetworks = true;
			}


			}
			catch(Exception e){
				logger.debug("Exception:" +  e.toString());
			}
	}


	/**
	 * Fetches all systems at level 2 and keeps a name and source-token copy of each; when none
	 * exist it creates one through another instance and fetches again.
	 */
	private void findManagementSoftwareSystems(){
			logger.debug("TestMSSInfo.findManagementSoftwareSystems()");
			try{
				GetAllRequest request2 = new GetAllRequest("getAllObjects");
				request2.setRequestClass(ManagementSoftwareSystem.class);
				request2.setConvertToUiModelObject(false);
				request2.setLevelToFetch(2);
				Collection data = (Collection)(clientProxy.performAction(sessionContext,request2));
				Iterator it = data.iterator();
				logger.debug("TestMSSInfo.findManagementSoftwareSystems found "+data.size()+" ManagementSoftwareSystem(s).");
				if(data.size() > 0){
					foundManagementSoftwareSystems = true;
					msss = new ManagementSoftwareSystem[data.size()];
					proxyMSSs = new ManagementSoftwareSystem[data.size()];
					int i = 0;
					while(it.hasNext()){
						ManagementSoftwareSystem proxymss = (ManagementSoftwareSystem)it.next();
						proxyMSSs[i] = proxymss;
						// i advances even for a null slot, so msss keeps lining up with proxyMSSs.
						if(proxymss.hasMSSName()){
							ManagementSoftwareSystem mss = (ManagementSoftwareSystem)ModelFactory.newInstance(ManagementSoftwareSystem.class);
							mss.setMSSName(proxymss.getMSSName());
							if(proxymss.hasSourceToken()){
								mss.setSourceToken(proxymss.getSourceToken());
							}
							msss[i] = mss;
						}
						else{
							msss[i] = null;
						}
						i++;
					}
				}
				else{
					// no MSS exists yet: create one through a fresh test instance, then fetch again
					assertEquals(false, createdMSS);
					// tm has its own flags, so this instance sets createdMSS itself after tm writes.
					try{
						// On the retry createdMSS is already true, so a still-empty fetch fails
						// the assertion above. That failure is not an Exception and escapes both
						// catches, which limits the recursion to one retry.
						TestMSSInfo tm = new TestMSSInfo("s");
						logger.debug("TestMSSInfo.findManagementSoftwareSystems setting up to create MSS");
						tm.setUp();
						logger.debug("TestMSSInfo.findManagementSoftwareSystems createing MSS");
						tm.testWriteMSS();
						logger.debug("TestMSSInfo.findManagementSoftwareSystems tearDown not callable.");
						createdMSS = true;

						findManagementSoftwareSystems();
					}
					catch(Exception e){
						logger.debug("Exception:" +  e.toString());
					}
				}
			}
			catch(Exception e){
				logger.debug("Exception:" +  e.toString());
			}
	}


}
