/*
 * Writes ITSM records through the client proxy and then reads them back by the shared time suffix.
 * testWriteArtifactInfo logs in and loads IP networks and management software systems, creating
 * one of each when the server holds none. For every system whose name starts with "MSS" it adds an
 * RFC, an incident record and an SLA built from local copies. Each lookup test fetches every
 * object of one class and matches the suffixed ID; for RFCs and incident records it also adds an
 * Affects or Provides relationship to the first Composite found. Helpers report success through
 * instance flags that the tests assert, and they log and swallow their own exceptions.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.Objective;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.platform.model.topology.process.itil.RFCProxy;
import com.seldelor.platform.model.topology.process.itil.SLA;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;

import java.util.Collection;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * <p>Tests save and retrieval of ITSM Artifacts</p>
 */
public class TestArtifactInfo extends MasterTestSuite {
	
    /**
     * The class's lookup tests find what testWriteArtifactInfo wrote, because every name carries
     * the time suffix that all instances share.
     */
    private static final Logger logger = LogFactory.getSimpleLogger("TestArtifactInfo");
	
	/**
	 * Local copies of each fetched network, holding only the attributes the server object had set;
	 * index i matches proxyModelObjects[i]. When the server had none, this holds the single
	 * generated network instead.
	 */
	private IpNetwork [] modelObjects = null;
	/**
	 * Networks as returned by the server, parallel to modelObjects; left null when findNetworks
	 * had to create a network.
	 */
	private IpNetwork [] proxyModelObjects = null;
	/**
	 * Local copies carrying only the MSS name and source token, or null at an index whose server
	 * object had no MSS name.
	 */
	private ManagementSoftwareSystem [] msss = null;
	/**
	 * Systems as returned by the server, parallel to msss; createRFC reads their general name for
	 * the RFC handles.
	 */
	private ManagementSoftwareSystem [] proxyMSSs = null;
	/**
	 * Suffix for every name and ID the tests write. JUnit runs each test method on an instance of
	 * its own, so all instances share it, and the lookup tests match on it.
	 */
	private static String timeAsString = (new Long(System.currentTimeMillis()).toString());
	/**
	 * Records that findManagementSoftwareSystems has already created a system through TestMSSInfo.
	 */
	boolean createdMSS = false;
	/**
	 * Success flags: each helper sets its flag only after its work completes, and only
	 * getObjectiveGroup clears one, resetting createdObjective between its two objectives.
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
		logger.debug("TestArtifactInfo.suite()");
        TestSuite suite = new TestSuite(TestArtifactInfo.class);
        return suite;
    }
    
    /**
     * Runs the write test before the three lookup tests on one instance, so the lookups search
     * after the records are written; exceptions are only logged.
     */
    public static void main(String args[]) {
    	logger.debug("TestArtifactInfo.main()");
        try 
		{
			TestArtifactInfo ta = new TestArtifactInfo("s");
			ta.setUp();
			ta.testWriteArtifactInfo();
			ta.testRFCCreation();
			ta.testIRCreation();
			ta.testSLACreation();
			ta.tearDown();
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
		}
    }
    
    public TestArtifactInfo(String s) 
    {
      super(s);    
    }
    
    public void testWriteArtifactInfo() 
	{
		logger.debug("TestArtifactInfo.testWriteArtifactInfo()");
		try 
		{
			this.login();
			
			this.findNetworks();
			this.assertEquals(true, this.foundNetworks);
		
			this.findManagementSoftwareSystems();
			this.assertEquals(true, this.foundManagementSoftwareSystems);
		
			if (this.msss != null)
			{
				for (int i = 0; i < this.msss.length; i++)
				{
					ManagementSoftwareSystem mss = this.msss[i];
					if (mss != null)
					{
						String name = mss.getMSSName();
						// Only systems named with the "MSS" prefix get records, and each of them
						// gets the same suffixed IDs; proxyMSSs[i] is the server counterpart at
						// the same index.
						if (name.startsWith("MSS"))
						{
							this.createRFC(mss, proxyMSSs[i]);
							this.assertEquals(true, this.createdRFC);

							this.createIncidentRecord(mss, proxyMSSs[i]);
							this.assertEquals(true, this.createdIncidentRecord);

							this.createSLA(mss, proxyMSSs[i]);
							this.assertEquals(true, this.createdSLA);
						}
					}
				}
			}
			this.logout();
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
			// Rethrowing as RuntimeException makes JUnit report the test as an error instead of
			// letting the swallowed exception pass silently.
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Exceptions are logged and swallowed; one thrown before foundNetworks is set leaves it false,
	 * which the caller's assertion reports.
	 */
	private void findNetworks()
	{
		logger.debug("TestArtifactInfo.findNetworks()");
		try
		{	
			GetAllRequest request = new GetAllRequest("getAllObjects");
			request.setRequestClass(IpNetwork.class);
			request.setConvertToUiModelObject(false);
			Collection data = (Collection)clientProxy.performAction(sessionContext, request);
			Iterator it = null;
			it = data.iterator();
		
			logger.debug("TestArtifactInfo.findNetworks found " + data.size() + " networks.");
		
			if (data.size() > 0)
			{
				foundNetworks = true;
				modelObjects = new IpNetwork[data.size()];
				proxyModelObjects = new IpNetwork[data.size()];
				int i = 0;
				while(it.hasNext()) 
				{
					proxyModelObjects[i] = (IpNetwork) it.next();
					// Each attribute is copied only when the server object reports it as set, so
					// the copy never carries a value the original lacked.
					IpNetwork mo = (IpNetwork) ModelFactory.newInstance(IpNetwork.class);
					if (proxyModelObjects[i].hasGuid())
						mo.setGuid(proxyModelObjects[i].getGuid());
					if (proxyModelObjects[i].hasAdminState())
						mo.setAdminState(proxyModelObjects[i].getAdminState());
					if (proxyModelObjects[i].hasCDMSource())
						mo.setCDMSource(proxyModelObjects[i].getCDMSource());
					if (proxyModelObjects[i].hasContextIp())
						mo.setContextIp(proxyModelObjects[i].getContextIp());
					if (proxyModelObjects[i].hasDescription())
						mo.setDescription(proxyModelObjects[i].getDescription());
					if (proxyModelObjects[i].hasLabel())
						mo.setLabel(proxyModelObjects[i].getLabel());
					if (proxyModelObjects[i].hasObjectType())
						mo.setObjectType(proxyModelObjects[i].getObjectType());
					if (proxyModelObjects[i].hasSourceToken())
						mo.setSourceToken(proxyModelObjects[i].getSourceToken());
					if (proxyModelObjects[i].hasSubnetAddress())
						mo.setSubnetAddress(proxyModelObjects[i].getSubnetAddress());
					if (proxyModelObjects[i].hasNetmask())
						mo.setNetmask(proxyModelObjects[i].getNetmask());
					if (proxyModelObjects[i].hasName())
						mo.setName(proxyModelObjects[i].getName());
					modelObjects[i] = mo;
					i++;
				}
			}
			else
			{
				// No networks exist, so a generated /24 network is added and kept as the only
				// element of modelObjects, which later becomes the SLA's managed elements;
				// proxyModelObjects stays null.
				IpNetwork ipNetwork = (IpNetwork) ModelFactory.newInstance(IpNetwork.class);
				ipNetwork.setName("1.1.1.1/24");
				ipNetwork.setSubnetAddress("1.1.1.1");
				ipNetwork.setNetmask("255.255.255.0");
				ipNetwork.setType("generated");
				ModelObjectRequest mRequest = new ModelObjectRequest("addObject");
				mRequest.setModelObject(ipNetwork); 
				clientProxy.performAction(sessionContext, mRequest);
				logger.debug("TestArtifactInfo.findNetworks() returned from adding ipNetwork ...");
				modelObjects = new IpNetwork[1];
				modelObjects[0] = ipNetwork;
				foundNetworks =true;
			}
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
		}
	}
	
	/**
	 * Fills msss and proxyMSSs from a fetch at level 2, or, when none exist, writes one system
	 * through TestMSSInfo and fetches again.
	 */
	private void findManagementSoftwareSystems()
	{
		logger.debug("TestArtifactInfo.findManagementSoftwareSystems()");
		try
		{
			GetAllRequest request2 = new GetAllRequest("getAllObjects");
			request2.setRequestClass(ManagementSoftwareSystem.class);
			request2.setConvertToUiModelObject(false);
			request2.setLevelToFetch(2);
			Collection data = (Collection)clientProxy.performAction(sessionContext, request2);
			Iterator it = null;
			it = data.iterator();

			logger.debug("TestArtifactInfo.findManagementSoftwareSystems found " + data.size() + " ManagementSoftwareSystem(s).");
		
			if (data.size() > 0)
			{
				foundManagementSoftwareSystems = true;
				msss = new ManagementSoftwareSystem[data.size()];
				proxyMSSs = new ManagementSoftwareSystem[data.size()];
				int i = 0;
				while(it.hasNext()) 
				{
					proxyMSSs[i] = (ManagementSoftwareSystem) it.next();
					// A system without an MSS name leaves a null slot, which testWriteArtifactInfo
					// skips.
					if (proxyMSSs[i].hasMSSName()) 
					{
						ManagementSoftwareSystem mss = (ManagementSoftwareSystem) ModelFactory.newInstance(ManagementSoftwareSystem.class);
						mss.setMSSName(proxyMSSs[i].getMSSName());
						if (proxyMSSs[i].hasSourceToken())
							mss.setSourceToken(proxyMSSs[i].getSourceToken());
						msss[i] = mss;
					}
					else
						msss[i] = null;
				
					i++;
				}
			}
			else
			{
				// Guards the recursion: after one creation, a second empty fetch fails this
				// assertion instead of creating another system.
				assertEquals(false, createdMSS);
				try 
				{
					TestMSSInfo tm = new TestMSSInfo("s");
					logger.debug("TestArtifactInfo.findManagementSoftwareSystems setting up to create MSS");
					tm.setUp();
					logger.debug("TestArtifactInfo.findManagementSoftwareSystems createing MSS");
					tm.testWriteMSS();
					logger.debug("TestArtifactInfo.findManagementSoftwareSystems tearDown not callable.");
					createdMSS = true;
					// The repeated fetch picks up the newly written system and fills both arrays.
					this.findManagementSoftwareSystems();
				}
				catch (Exception e)
				{
					logger.debug("Exception:"+e.toString());
				}		
			}
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
		}
	}
	
	/**
	 * Adds an RFC whose ID and title carry the shared suffix and whose open and close dates are
	 * both the current time; on failure createdRFC keeps its earlier value.
	 */
	private void createRFC(ManagementSoftwareSystem mss, ManagementSoftwareSystem proxyMSS)
	{
		logger.debug("TestArtifactInfo.createRFC()");
		try
		{
			RFCProxy rfc = (RFCProxy) ModelFactory.newInstance(RFCProxy.class);
			rfc.setITSMRFCID("rfcNumber"+timeAsString);
			rfc.setTitle("title"+timeAsString);
			rfc.setOpenDate(System.currentTimeMillis());
			rfc.setCloseDate(System.currentTimeMillis());		
			// Both handles take the server copy's name, because the local copy in msss carries
			// only the MSS name and source token.
			rfc.setITSMRFCHandle(proxyMSS.getName());
			rfc.setForeignRFCHandle(proxyMSS.getName());
			ModelObjectRequest rfcRequest = new ModelObjectRequest("addObject");
			rfcRequest.setModelObject(rfc); 
			clientProxy.performAction(sessionContext, rfcRequest);
			createdRFC = true;
			logger.debug("TestArtifactInfo.createRFC created RFC ...");
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
		}
	}
		
	/**
	 * Adds an incident record whose own and foreign IDs carry the shared suffix; testIRCreation
	 * later matches the "id" form.
	 */
	private void createIncidentRecord(ManagementSoftwareSystem mss, ManagementSoftwareSystem proxyMSS)
	{
		logger.debug("TestArtifactInfo.createIncidentRecord()");
		try
		{
			IncidentRecordProxy ir = (IncidentRecordProxy) ModelFactory.newInstance(IncidentRecordProxy.class);
			ir.setITSMIncidentID("id"+timeAsString);
			ir.setForeignIncidentID("thirdPartyID"+timeAsString);
			ir.setOpenDate(System.currentTimeMillis());
			ir.setCloseDate(System.currentTimeMillis());
			ModelObjectRequest irRequest = new ModelObjectRequest("addObject");
			irRequest.setModelObject(ir); 
			clientProxy.performAction(sessionContext, irRequest);
			createdIncidentRecord = true;
			logger.debug("TestArtifactInfo.createIncidentRecord created IncidentRecord ...");
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
		}
	}
	
	/**
	 * Builds an SLA from suffixed strings, two fresh objectives, the local MSS copy and the local
	 * network copies, then adds it; createdSLA turns true only after the add returns.
	 */
	private void createSLA(ManagementSoftwareSystem mss, ManagementSoftwareSystem proxyMSS)
	{
		logger.debug("TestArtifactInfo.createSLA()");
		try
		{
			SLA sla = (SLA) ModelFactory.newInstance(SLA.class);
			sla.setObjectiveName("SLAName"+timeAsString);
			sla.setThirdPartySLAID("thirdPartySLAID"+timeAsString);
			sla.setLocation("location"+timeAsString);
			sla.setSLACondition("condition"+timeAsString);
			// Long.intValue keeps the low 32 bits as a signed int, so the type can be negative:
			// 1000000000000 ms gives 3567587328, which wraps to -727379968.
			int type = (new Long(System.currentTimeMillis()).intValue());
			sla.setType(type);
			sla.setStartDate(System.currentTimeMillis());
			sla.setEndDate(System.currentTimeMillis());
			logger.debug("TestArtifactInfo.createSLA getting objective group ...");
			Objective[] group = this.getObjectiveGroup();
			// getObjectiveGroup catches its own exceptions, so this assertion is what fails the
			// test when an objective could not be built.
			this.assertEquals(true, createdObjectives);
			sla.setMembers(group);
			logger.debug("TestArtifactInfo.createSLA set members ...");
			sla.setMSS(mss);
			
			// modelObjects is null only when findNetworks failed before filling it; the SLA is
			// then written without managed elements.
			if (modelObjects != null)
			{
				sla.setManagedElements(modelObjects);
			}
			sla.setExternalHandle("externalHandle"+timeAsString);
			logger.debug("TestArtifactInfo.createSLA set ExternalReference attributes ...");
			
			ModelObjectRequest slaRequest = new ModelObjectRequest("addObject");
			slaRequest.setModelObject(sla); 
			logger.debug("TestArtifactInfo.createSLA calling performAction to create SLA ...");
			clientProxy.performAction(sessionContext, slaRequest);
			logger.debug("TestArtifactInfo.createSLA returned from performAction requesting creation of SLA ...");
			createdSLA = true;
			logger.debug("TestArtifactInfo.createSLA created SLA ...");
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
		}
	}
	
	/**
	 * Builds two objectives, clearing createdObjective between them so the second assertion checks
	 * the second call rather than the first. On an exception the array may still hold nulls and
	 * createdObjectives keeps its earlier value.
	 */
	private Objective[] getObjectiveGroup()
	{
		Objective [] objectives = new Objective[2];
		try 
		{
			Objective objective1 = this.createObjective();
			this.assertEquals(true, this.createdObjective);
			objectives[0] = objective1;
			createdObjective = false;
			Objective objective2 = this.createObjective();
			this.assertEquals(true, this.createdObjective);
			objectives[1] = objective2;
			this.createdObjectives = true;
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
		}
		
		return objectives;
	}
	
	/**
	 * Names come from a local time string that shadows the shared suffix, so two calls in the same
	 * millisecond give equal names, e.g. both "ObjectiveName1000" at 1000 ms. The objective is
	 * never added on its own; it reaches the server only as an SLA member.
	 */
	private Objective createObjective()
	{
		Objective objective = null;
		String timeAsString = (new Long(System.currentTimeMillis()).toString());
		try 
		{
			objective = (Objective) ModelFactory.newInstance(Objective.class);
			objective.setObjectiveName("ObjectiveName"+timeAsString);
			objective.setExpression("Expression"+timeAsString);
			createdObjective = true;
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
		}
		return objective;
	}
	
	/**
	 * Fetches every RFC and takes the first whose ID is "rfcNumber" plus the shared suffix; it
	 * finds nothing unless testWriteArtifactInfo has already written with this suffix in the same
	 * JVM.
	 */
	public void testRFCCreation() 
	{
		logger.debug("TestArtifactInfo.testRFCCreation()");
		boolean foundRFC = false;
		try 
		{
			this.login();

			GetAllRequest request = new GetAllRequest("getAllObjects");
			request.setRequestClass(RFCProxy.class);
			request.setConvertToUiModelObject(false);
			Collection collection = (Collection)clientProxy.performAction(sessionContext, request);
			logger.debug("TestArtifactInfo.testRFCCreation() returned from get all ...");
		
			Iterator it = collection.iterator();
			while (it.hasNext())
			{
				RFCProxy rfc = (RFCProxy)it.next();
				String rfcNumber = rfc.getITSMRFCID();
				if (rfcNumber.equals("rfcNumber"+timeAsString))
				{
					foundRFC = true;
					// The relationship is written inside the match, and break ends the scan, so
					// only the first matching RFC gets one.
					this.writeAffectsRelationship(rfc);
					break;
				}
			}

			this.assertEquals(true, foundRFC);
			this.logout();
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Same search as testRFCCreation over incident records, matching "id" plus the suffix and
	 * adding a Provides relationship for the first match.
	 */
	public void testIRCreation() 
	{
		logger.debug("TestArtifactInfo.testIRCreation()");
		boolean foundIR = false;
		try 
		{
			this.login();

			GetAllRequest request = new GetAllRequest("getAllObjects");
			request.setRequestClass(IncidentRecordProxy.class);
			request.setConvertToUiModelObject(false);
			Collection collection = (Collection)clientProxy.performAction(sessionContext, request);
			logger.debug("TestArtifactInfo.testIRCreation() returned from get all ...");
		
			Iterator it = collection.iterator();
			while (it.hasNext())
			{
				IncidentRecordProxy ir = (IncidentRecordProxy)it.next();
				String incidentID = ir.getITSMIncidentID();
				if (incidentID.equals("id"+timeAsString))
				{
					foundIR = true;
					this.writeProvidesRelationship(ir);
					break;
				}
			}

			this.assertEquals(true, foundIR);
			this.logout();
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
			throw new RuntimeException(e);
		}
	}
	
	public void testSLACreation() 
	{
		logger.debug("TestArtifactInfo.testSLACreation()");
		boolean foundSLA = false;
		try 
		{
			this.login();

			GetAllRequest request = new GetAllRequest("getAllObjects");
			request.setRequestClass(SLA.class);
			request.setConvertToUiModelObject(false);
			Collection collection = (Collection)clientProxy.performAction(sessionContext, request);
			logger.debug("TestArtifactInfo.testSLACreation() returned from get all ...");
		
			Iterator it = collection.iterator();
			while (it.hasNext())
			{
				SLA sla = (SLA)it.next();
				String name = null;
				// Unlike the other lookups this checks hasObjectiveName first, so an SLA without a
				// name is skipped rather than compared.
				if (sla.hasObjectiveName())
					name = sla.getObjectiveName();
				if (name != null && name.equals("SLAName"+timeAsString))
				{
					foundSLA = true;
					break;
				}
			}

			this.assertEquals(true, foundSLA);
			this.logout();
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
			throw new RuntimeException(e);
		}
	}

    /**
     * Adds an Affects relationship from a fresh RFC, holding only the fetched RFC's ID, handles
     * and title, to a fresh Composite of the first found composite's type. The new composite's
     * root carries only the signature, board UUID and primary MAC of the original root.
     */
    public void writeAffectsRelationship(RFCProxy rfc)
    {
		boolean createdAffectsRelationship = false; 
		try
		{
			// fake an rfc
			RFCProxy rfc2 = (RFCProxy) ModelFactory.newInstance(RFCProxy.class);
			
			if (rfc.hasITSMRFCID())
				rfc2.setITSMRFCID(rfc.getITSMRFCID());
			if (rfc.hasITSMRFCHandle())
				rfc2.setITSMRFCHandle(rfc.getITSMRFCHandle());
			if (rfc.hasForeignRFCHandle())
				rfc2.setForeignRFCHandle(rfc.getForeignRFCHandle());
			if (rfc.hasTitle())
				rfc2.setTitle(rfc.getTitle());
				
			// findComposite returns null when no composite exists; c.getRoot() then throws, the
			// catch below logs it, and no relationship is written.
			Composite c = this.findComposite();

			Composite c2 = (Composite) ModelFactory.newInstance(Composite.class);

			// fake a composite from model
			ModelObject root = c.getRoot();
			ComputerSystem root2 = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
			ComputerSystem cs = null;
			if (root instanceof ComputerSystem)
			{
				cs = (ComputerSystem) root;
				if (cs.hasSignature())
					root2.setSignature(cs.getSignature());
				if (cs.hasSystemBoardUUID())
					root2.setSystemBoardUUID(cs.getSystemBoardUUID());
				if (cs.hasPrimaryMACAddress())
					root2.setPrimaryMACAddress(cs.getPrimaryMACAddress());
			}
			else
			{
				// Any other root kind leaves root2 a ComputerSystem with none of the three
				// identifying attributes set.
				logger.debug("Root NOT instanceof ComputerSystem");
			}
			c2.setType(c.getType());
			c2.setRoot(root2);

			Relationship r = (Relationship) ModelFactory.newInstance(Relationship.class);
			r.setType("com.seldelor.platform.model.topology.relation.Affects");
			r.setSource(rfc2);
			r.setTarget(c2);

			// add relationship
			logger.debug("TestArtifactInfo.writeAffectsRelationship() adding affects relationship ... ");
			ModelObjectRequest mRequest = new ModelObjectRequest("addObject");
			mRequest.setModelObject(r); 
			clientProxy.performAction(sessionContext, mRequest);
			logger.debug("TestArtifactInfo.writeAffectsRelationship() returned from adding relationship ...");
			createdAffectsRelationship = true;
			this.assertEquals(true, createdAffectsRelationship);
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
		}
	}

    /**
     * Same construction as writeAffectsRelationship, but of type Provides and with only the
     * incident ID copied onto the source.
     */
    public void writeProvidesRelationship(IncidentRecordProxy ir)
    {
		boolean createdProvidesRelationship = false; 
		try
		{
			// fake an incident record
			IncidentRecordProxy ir2 = (IncidentRecordProxy) ModelFactory.newInstance(IncidentRecordProxy.class);
			
			if (ir.hasITSMIncidentID())
				ir2.setITSMIncidentID(ir.getITSMIncidentID());
				
			// A null composite ends here the same way as in writeAffectsRelationship.
			Composite c = this.findComposite();

			Composite c2 = (Composite) ModelFactory.newInstance(Composite.class);

			// fake a composite from model
			ModelObject root = c.getRoot();
			ComputerSystem root2 = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
			ComputerSystem cs = null;
			if (root instanceof ComputerSystem)
			{
				cs = (ComputerSystem) root;
				if (cs.hasSignature())
					root2.setSignature(cs.getSignature());
				if (cs.hasSystemBoardUUID())
					root2.setSystemBoardUUID(cs.getSystemBoardUUID());
				if (cs.hasPrimaryMACAddress())
					root2.setPrimaryMACAddress(cs.getPrimaryMACAddress());
			}
			else
			{
				logger.debug("Root NOT instanceof ComputerSystem");
			}
			c2.setType(c.getType());
			c2.setRoot(root2);

			Relationship r = (Relationship) ModelFactory.newInstance(Relationship.class);
			r.setType("com.seldelor.platform.model.topology.relation.Provides");
			r.setSource(ir2);
			r.setTarget(c2);

			// add relationship
			logger.debug("TestArtifactInfo.writeProvidesRelationship() adding provides relationship ... ");
			ModelObjectRequest mRequest = new ModelObjectRequest("addObject");
			mRequest.setModelObject(r); 
			clientProxy.performAction(sessionContext, mRequest);
			logger.debug("TestArtifactInfo.writeProvidesRelationship() returned from adding relationship ...");
			createdProvidesRelationship = true;
			this.assertEquals(true, createdProvidesRelationship);
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
		}
	}
	
	/**
	 * Returns the first composite in the collection's iteration order, or null when none exist or
	 * the fetch fails.
	 */
	public Composite findComposite()
	{
		logger.debug("TestArtifactInfo.findComposite()");
		Composite composite = null;
		try
		{
			GetAllRequest request = new GetAllRequest("getAllObjects");
			request.setRequestClass(Composite.class);
			request.setConvertToUiModelObject(false);
			Collection collection = (Collection)clientProxy.performAction(sessionContext, request);
			logger.debug("TestArtifactInfo.findComposite() returned from get all and found ..." + collection.size() + " Composites");
			if (collection != null)
			{
				Iterator it = collection.iterator();
				if (it.hasNext())
				{
					composite = (Composite)it.next();
				}
			}
		}
		catch (Exception e)
		{
			logger.debug("Exception:"+e.toString());
		}
		
		return composite;
	}	
}
