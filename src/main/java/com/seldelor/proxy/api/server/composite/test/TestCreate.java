/*
 * Builds sample topology objects through a TopologyManager connection and persists them, logging
 * each GUID the server returns. The objects include business activity trees, switch and router
 * devices, an application with functional groups, hosts with software and file systems, an
 * application server, and composites. setUp must run first: it sets the RMI codebase and policy
 * properties, installs an RMISecurityManager and fills mgr_, which every create and delete method
 * uses. Each builder makes objects with ModelFactory, links them through setters on both sides,
 * and passes the root to persistObject. Most failures are logged or printed and not rethrown, so
 * later steps keep going.
 */
package com.seldelor.proxy.api.server.composite.test;

import com.seldelor.platform.jini.security.DomainSecuritySetup;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.LegacySystem;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.j2ee.JDBCConnection;
import com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCConnectionJdo;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.web.apache.ApacheServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.Bridge;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.BusinessProcess;
import com.seldelor.platform.model.topology.process.BusinessService;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.URIUtils;
import com.seldelor.proxy.api.server.composite.DataQuery;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;

/**
 * Creates test objects as a standalone program; each create method builds its own object graph and
 * shares only the mgr_ connection, so they can be called in any order after setUp.
 */
public class TestCreate {
    /**
     * Connects, creates the business process test objects and disconnects.
     */
    public static void main(String[] args) {
    	// setUp must come before any create call because mgr_ is null until then; if setUp fails,
    	// createBusinessProcess hits the null manager and its catch-all only logs the resulting
    	// exception.
    	TestCreate _test = new TestCreate();
    	_test.setUp();
    	_test.createBusinessProcess();
    	_test.shutDown(); 
    }

    /**
     * Logger reference
     */
    private static Logger LOG = LogFactory.getLogger(TestCreate.class);
    
    /**
     * Flag indicating whether or not to clean up our test objects.
     */
    static boolean cleanup_ = true;
 

    /**
     * Live a connection to the server.
     */
    protected TopologyManager mgr_;
    
    
    /**
     * Persists three leaf BusinessService activities, then a fourth whose activities array holds
     * those three objects. It reads the parent back by its GUID and logs the fields of the parent
     * and each child, so the log shows what the server returned rather than the local objects.
     */
    private void createBusinessService() {
        
    	//Create Top Level 
    	try {
    		//Create Order Entry
    		BusinessService bp1 = (BusinessService)ModelFactory.newInstance(BusinessService.class);
    		bp1.setActivityName("Order Entry");
    		bp1.setBusinessRole("Order Management");
    		bp1.setBusinessImpact("High");
    		// Each leaf is persisted before the parent that lists it; the GUIDs are used only for
    		// logging, since bp4 is linked to the in-memory objects.
    		Guid guid1 = mgr_.persistObject(bp1);
            LOG.debug("BusinessService Order Entry created with guid->" + guid1.toString());   

            //Create Credit Check
    		BusinessService bp2 = (BusinessService)ModelFactory.newInstance(BusinessService.class);
    		bp2.setActivityName("Credit Check");
    		bp2.setBusinessRole("Order Management");
    		bp2.setBusinessImpact("High");
    		Guid guid2 = mgr_.persistObject(bp2);
            LOG.debug("BusinessService Credit Check created with guid->" + guid2.toString());
            
            //Create Billing
    		BusinessService bp3 = (BusinessService)ModelFactory.newInstance(BusinessService.class);
    		bp3.setActivityName("Billing");
    		bp3.setBusinessRole("Order Management");
    		bp3.setBusinessImpact("High");
    		Guid guid3 = mgr_.persistObject(bp3);
            LOG.debug("BusinessService Billing created with guid->" + guid3.toString());
                     
    		//Create Order Process
    		BusinessService bp4 = (BusinessService)ModelFactory.newInstance(BusinessService.class);
    		bp4.setActivityName("Order Processing");
    		bp4.setBusinessRole("Order Management");
    		bp4.setBusinessImpact("High"); 
    		bp4.setActivities(new Activity[]{bp1, bp2, bp3});
    		Guid guid4 = mgr_.persistObject(bp4);
            LOG.debug("BusinessService Order Processing created with guid->" + guid4.toString());    
          
            
            // The read-back uses guid4, so the object logged here is the one the server returns
            // for the parent, not bp4 itself.
            BusinessService bp = (BusinessService)mgr_.getObjectByGuid(guid4);
            LOG.debug("Activity Name - " + bp.getActivityName());
            LOG.debug("Business Impact  - " + bp.getBusinessImpact());
            LOG.debug("Business Role  - " + bp.getBusinessRole());
            
            // Every returned activity is cast to BusinessService; an element of another type
            // throws ClassCastException and a null array throws NullPointerException, and both end
            // up in the catch below.
            Activity[] act = bp.getActivities();
            for (int i=0; i<act.length; i++) {           
	    		BusinessService bps = (BusinessService)act[i];
	            LOG.debug("Activity Name - " + bps.getActivityName());
	            LOG.debug("Business Impact  - " + bps.getBusinessImpact());
	            LOG.debug("Business Role  - " + bps.getBusinessRole());
            }
    		
		} catch (Exception e) {
			// Any failure, including a failed cast or a null manager, is only logged at debug
			// level; objects persisted before the failure stay on the server.
			LOG.debug("EXCEPTION",e);			
		}
    }
    
    /**
     * Same tree as createBusinessService but built from BusinessProcess objects; this is the
     * builder main runs.
     */
    private void createBusinessProcess() {
        
    	//Create Top Level 
    	try {
    		//Create Order Entry
    		BusinessProcess bp1 = (BusinessProcess)ModelFactory.newInstance(BusinessProcess.class);
    		bp1.setActivityName("Order Entry");
    		bp1.setBusinessRole("Order Management");
    		bp1.setBusinessImpact("High");
    		Guid guid1 = mgr_.persistObject(bp1);
            LOG.debug("BusinessProcess Order Entry created with guid->" + guid1.toString());   

            //Create Credit Check
    		BusinessProcess bp2 = (BusinessProcess)ModelFactory.newInstance(BusinessProcess.class);
    		bp2.setActivityName("Credit Check");
    		bp2.setBusinessRole("Order Management");
    		bp2.setBusinessImpact("High");
    		Guid guid2 = mgr_.persistObject(bp2);
            LOG.debug("BusinessProcess Credit Check created with guid->" + guid2.toString());
            
            //Create Billing
    		BusinessProcess bp3 = (BusinessProcess)ModelFactory.newInstance(BusinessProcess.class);
    		bp3.setActivityName("Billing");
    		bp3.setBusinessRole("Order Management");
    		bp3.setBusinessImpact("High");
    		Guid guid3 = mgr_.persistObject(bp3);
            LOG.debug("BusinessProcess Billing created with guid->" + guid3.toString());
                     
    		//Create Order Process
    		BusinessProcess bp4 = (BusinessProcess)ModelFactory.newInstance(BusinessProcess.class);
    		bp4.setActivityName("Order Processing");
    		bp4.setBusinessRole("Order Management");
    		bp4.setBusinessImpact("High"); 
    		bp4.setActivities(new Activity[]{bp1, bp2, bp3});
    		Guid guid4 = mgr_.persistObject(bp4);
            LOG.debug("BusinessProcess Order Processing created with guid->" + guid4.toString());    
          
            
            // Reading back by guid4 shows whether the activity links survived the round trip; each
            // child is then cast to BusinessProcess.
            BusinessProcess bp = (BusinessProcess)mgr_.getObjectByGuid(guid4);
            LOG.debug("Activity Name - " + bp.getActivityName());
            LOG.debug("Business Impact  - " + bp.getBusinessImpact());
            LOG.debug("Business Role  - " + bp.getBusinessRole());
            
            Activity[] act = bp.getActivities();
            for (int i=0; i<act.length; i++) {           
	    		BusinessProcess bps = (BusinessProcess)act[i];
	            LOG.debug("Activity Name - " + bps.getActivityName());
	            LOG.debug("Business Impact  - " + bps.getBusinessImpact());
	            LOG.debug("Business Role  - " + bps.getBusinessRole());
            }
    		
		} catch (Exception e) {
			LOG.debug("EXCEPTION",e);			
		}
    }
    
    
    
    /**
     * Builds one computer system typed as a bridge, with two L2 interfaces grouped under a Bridge
     * function. Only cs is passed to persistObject; the bridge and its interfaces are reachable
     * from it through setFunctions and setInterfaces.
     */
    private void createSwitch() {
        
    	LOG.debug("createSwitch");
        
    	try {
    		IpAddress mask = (IpAddress)ModelFactory.newInstance(IpAddress.class);
    		mask.setDotNotation("255.255.255.255");
    		
            ComputerSystem cs = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);        
            cs.setSignature("10.10.11.1");
            cs.setSerialNumber("1GHZXYZ");
            cs.setModel("Cisco D234");
            cs.setType("Bridge"); 
            
            // The two interfaces differ only in name, description, broadcast and loopback flags;
            // auto-negotiation is on for both.
            L2Interface[] l2If = new L2Interface[2];
            l2If[0] = (L2Interface)ModelFactory.newInstance(L2Interface.class);
            // Each interface points to cs as its parent, while the bridge that lists them also
            // points to cs, so the links run both ways.
            l2If[0].setParent(cs);
            l2If[0].setName("Cisco L2Interface");
            l2If[0].setAutoNegotiation(true);
            l2If[0].setBroadcast(true);
            l2If[0].setDescription("Cisco Bridge");
            l2If[0].setLoopback(true);
            
            l2If[1] = (L2Interface)ModelFactory.newInstance(L2Interface.class);
            l2If[1].setParent(cs);
            l2If[1].setName("IBM L2Interface");
            l2If[1].setAutoNegotiation(true);
            l2If[1].setBroadcast(false);
            l2If[1].setDescription("Cisco Bridge 2");
            l2If[1].setLoopback(false);
            
            Bridge bridge = (Bridge)ModelFactory.newInstance(Bridge.class);
            bridge.setName("Bridge");
            bridge.setParent(cs);
            bridge.setInterfaces(l2If);
           
            // Attaching the bridge as a function is what ties it to cs before the single persist
            // call.
            cs.setFunctions(new Function[]{bridge});   
            
            Guid id = mgr_.persistObject(cs);
            LOG.debug("Bridge created with guid->" + id.toString());
    	} catch (Exception e) {
			LOG.debug("EXCEPTION",e);			
		}
        
    }
    
    /**
     * Persists two legacy systems and a web server, then an application whose two functional
     * groups refer back to those three objects by GUID. The order matters: guid1, guid2 and guid3
     * must exist before the groups are built, and an exception at any persist skips everything
     * after it.
     */
    private void createApplication() {
        try {
        	LegacySystem ls = (LegacySystem)ModelFactory.newInstance(LegacySystem.class);
    		ls.setName("Siebel CRM");     	   		   		
            Guid guid1 = mgr_.persistObject(ls);
            LOG.debug("LegacySystem ModelObject created successfully with guid : " + guid1);
            
        	LegacySystem ls2 = (LegacySystem)ModelFactory.newInstance(LegacySystem.class);
    		ls2.setName("PeopleSoft App");     	   		   		
            Guid guid2 = mgr_.persistObject(ls2);
            LOG.debug("LegacySystem ModelObject created successfully with guid : " + guid2);            
            
            // primaryIp is the specific address and wildCard the any-address value; both go on the
            // bind address below.
            IpAddress primaryIp = (IpAddress)ModelFactory.newInstance(IpAddress.class);
            primaryIp.setDotNotation("10.10.10.10");
            
            IpAddress wildCard = (IpAddress)ModelFactory.newInstance(IpAddress.class);
            wildCard.setDotNotation("0.0.0.0");
            
            ApacheServer as = (ApacheServer)ModelFactory.newInstance(ApacheServer.class);
            
            ConfigFile cf = (ConfigFile) ModelFactory.newInstance(ConfigFile.class);
            cf.setContextIp("203.0.113.4");
            // The config file URI is built with URIUtils from the same context IP the server gets,
            // so the file and the server agree on it.
            cf.setURI(URIUtils.newURI("203.0.113.4", "/file").toString());
            
            // Associate the info with Apache server
            as.setContextIp("203.0.113.4");
            as.setConfigFile(cf);
            
             //BindAddress
            BindAddress sap = (BindAddress)ModelFactory.newInstance(BindAddress.class);
            // The bind address pairs port 80 with the wildcard IP address and the specific primary
            // address.
            sap.setPortNumber(80);
            sap.setPrimaryIpAddress(primaryIp);
            sap.setIpAddress(wildCard);
            
            as.setPrimarySAP(sap);           
            as.setKeyName("AppServer");         
         
            // The server is persisted together with its config file and bind address; guid3 is
            // kept for the second group's members.
            Guid guid3 = mgr_.persistObject(as);
            LOG.debug("ApacheServer ModelObject created successfully with guid : " + guid3);
            
            Application app = (Application)ModelFactory.newInstance(Application.class);
            app.setName("My App");
            app.setDescription("My Application");
            app.setURL("http://myapp.com");
            
            FunctionalGroup[] groups = new FunctionalGroup[2];
            groups[0] = (FunctionalGroup)ModelFactory.newInstance(FunctionalGroup.class);
            groups[0].setApp(app);
            groups[0].setGroupName("Legacy");
            
            ModelObject[] comps = new ModelObject[2];
            // ModelObjectImpl is built from the GUID alone, so the group refers to the stored
            // legacy systems by identity, not to the local ls and ls2 objects.
            comps[0] = new ModelObjectImpl(guid1);
            comps[1] = new ModelObjectImpl(guid2);
            groups[0].setMembers(comps);
            
            groups[1] = (FunctionalGroup)ModelFactory.newInstance(FunctionalGroup.class);
            groups[1].setApp(app);
            groups[1].setGroupName("AppServer");
            
            // A new array is made instead of overwriting the old one's elements, so the array
            // already passed to the first group is left untouched.
            comps = new ModelObject[1];
            comps[0] = new ModelObjectImpl(guid3);
            groups[1].setMembers(comps);
            
            // Each group already points to app, and app now lists both groups, so the link runs
            // both ways before the single persist of app.
            app.setGroups(groups);
            
            Guid guid = mgr_.persistObject(app);
            LOG.debug("Application ModelObject created successfully with guid : " + guid);
            
        } catch (Exception e) {
		   LOG.debug("Exception", e);			
		}
    }
    

    /**
     * Runs two phases in separate try blocks: first a host computer system with its operating
     * system, three software installs, two file systems and a physical package, then an
     * application server hosted on that system. Because cs is declared before the first try, the
     * second phase runs even if the first failed, and setHost then gets an object that may never
     * have been persisted.
     */
    private void createAppServer() {
    	ComputerSystem cs = null;
    	try {
            Guid guid = null;
            cs= (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
        
            cs.setSignature("10.10.8.1");
            cs.setSerialNumber("1GHZXYZ1");
            cs.setModel("Dell D234-AS");
            cs.setType("ComputerSystem");
            
            OperatingSystem os = (OperatingSystem) ModelFactory.newInstance(OperatingSystem.class);
            os.setOSName("WindowsXP");
            os.setOSVersion("Professional");       
            
            // Each install sets os as its parent and os lists all three, so the links run both
            // ways.
            SoftwareInstallation sw1 =
            (SoftwareInstallation)ModelFactory.newInstance(SoftwareInstallation.class);
            sw1.setManufacturerName("Rational");
            sw1.setProductId("Rational Application Developer");
            sw1.setInstalledLocation("/usr/local/jdoe");
            sw1.setParent(os);
            
            SoftwareInstallation sw2 =  (SoftwareInstallation)ModelFactory.newInstance(SoftwareInstallation.class);
            sw2.setManufacturerName("IBM");
            sw2.setProductId("WebSphere Application Developer");
            sw2.setInstalledLocation("/usr/local/");
            sw2.setParent(os);
            
            SoftwareInstallation sw3 =  (SoftwareInstallation)ModelFactory.newInstance(SoftwareInstallation.class);;
            sw3.setManufacturerName("IBM DB2");
            sw3.setProductId("DB2 Univeral database");
            sw3.setInstalledLocation("/usr/");
            sw3.setParent(os);        
            
            os.setInstalledSoftware(new SoftwareInstallation[]{sw1, sw2, sw3});
            // The OS points to cs as its parent and cs points to it as the running OS; the file
            // systems below follow the same two-way pattern.
            os.setParent(cs);
        
            cs.setOSRunning(os);    
        
            FileSystem fs1 = (FileSystem) ModelFactory.newInstance(FileSystem.class);
            fs1.setMountPoint("/usr/local/jdoe");
            fs1.setParent(cs);
        
            FileSystem fs2 = (FileSystem) ModelFactory.newInstance(FileSystem.class);
            fs2.setMountPoint("/tmp");
            fs2.setParent(cs);
        
            cs.setFileSystems(new FileSystem[]{fs1, fs2});               
        
            PhysicalPackage pp1 = (PhysicalPackage) ModelFactory.newInstance(PhysicalPackage.class);
            pp1.setSerialNumber("123456AS");
            pp1.setManufacturer("Intel");
            pp1.setModel("Intellistation");
            pp1.setName("WindowsBox AS");
            // The physical package is persisted on its own, then attached to cs, which is
            // persisted last.
            Guid pp_guid = mgr_.persistObject(pp1);
            LOG.debug("PhysicalPackage ModelObject created successfully with guid : " + pp_guid);
            cs.setPhysicalPackage(pp1);  
            guid = mgr_.persistObject(cs);    
            LOG.debug("ComputerSystem ModelObject created successfully with guid : " + guid);
        
        
        } catch (ObjectNotExistsException e) {
          // Only these five checked types are caught, each just printed; any other exception, such
          // as a runtime failure, leaves the method and skips the server phase.
          e.printStackTrace();
        } catch (MissingKeyException e) {
          e.printStackTrace();
        } catch (RemoteException e) {
          e.printStackTrace();
        } catch (AuthorizationException e) {
          e.printStackTrace();
        } catch (TopologyException e) {
          e.printStackTrace();
        }
        
        
        // Second phase: builds the application server with two EJB modules and two JDBC resources
        // and hosts it on cs from the first phase.
        try {
        	IpAddress wildCard = (IpAddress)ModelFactory.newInstance(IpAddress.class);
            wildCard.setDotNotation("0.0.0.0");
            
            IpAddress primaryIp = (IpAddress)ModelFactory.newInstance(IpAddress.class);
            primaryIp.setDotNotation("10.10.10.10");
            
            WebLogicServer server = (WebLogicServer)ModelFactory.newInstance(WebLogicServer.class);

            //BindAddress
            BindAddress serverSAP = (BindAddress)ModelFactory.newInstance(BindAddress.class);
            // The server's bind address pairs port 7002 with the wildcard and the specific primary
            // address.
            serverSAP.setIpAddress(wildCard);
            serverSAP.setPrimaryIpAddress(primaryIp);
            serverSAP.setPortNumber(7002);
                        
            server.setPrimarySAP(serverSAP);           
            server.setKeyName("AppServer");         
            server.setVendorName("BEA");
            server.setDescription("Weblogic Application Server V5.0");
            server.setStatus(1);
            
            WebLogicEJBModule serverModule = (WebLogicEJBModule)ModelFactory.newInstance(WebLogicEJBModule.class);
            // Each module points to the server as parent, and the server lists both modules below.
            serverModule.setParent(server);
            serverModule.setFileName("/tmp/path/jdoe.jar");
            serverModule.setName("jdoe.jar");
                         
            WebLogicEJBModule serverModule2 = (WebLogicEJBModule)ModelFactory.newInstance(WebLogicEJBModule.class);
            serverModule2.setParent(server);
            serverModule2.setFileName("/tmp/path/foobar.jar");
            serverModule2.setName("foobar.jar");
         
            server.setModules(new SoftwareModule[]{serverModule, serverModule2});
         
            // Add Software Resource 1
            JDBCConnection pool = new JDBCConnectionJdo();
            pool.setParent(server);
            pool.setName ("Software Resource 1");
            pool.setDescription ("IBM DB2 JDBC Connection Description for SR 1");
         
            // Add Software Resource 2  
            JDBCConnection pool2 = new JDBCConnectionJdo();
            pool2.setParent(server);
            pool2.setName ("Software Resource 2");
            pool2.setDescription ("Oracle JDBC Connection Description for SR 2");         
      
            server.setResources(new SoftwareResource[]{(SoftwareResource)pool,(SoftwareResource)pool2});
         
            // Hosting the server on cs links the two phases; only the server is passed to
            // persistObject here.
            server.setHost(cs);
            
            Guid guid = mgr_.persistObject(server);
            LOG.debug("AppServer ModelObject created successfully with guid : " + guid);
        } catch (ObjectNotExistsException e) {
            e.printStackTrace();
        } catch (MissingKeyException e) {
            e.printStackTrace();
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (AuthorizationException e) {
            e.printStackTrace();
        } catch (TopologyException e) {
            e.printStackTrace();
        } 
     } 
    
    /**
     * Builds 20 independent host graphs, with i from 0 to 19, each with the same software and file
     * systems but with signature, serial, model and package fields ending in i. For example i = 7
     * gives serial "1GHZXYZ7" and package name "WindowsBox 7". The try covers only persistence, so
     * a failure for one i is printed and the loop moves on to the next.
     */
    private void createAtomicCIs() {
        for (int i = 0; i < 20; i ++ ) {	
            Guid guid = null;
            
            ComputerSystem cs = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
            
            // create() builds the same signature, serial and model strings for i from 0 to 9.
            cs.setSignature("10.10.10." + i);
            cs.setSerialNumber("1GHZXYZ" + i);
            cs.setModel("Dell D234" + "-" + i);
            cs.setType("ComputerSystem");
            
            OperatingSystem os = (OperatingSystem) ModelFactory.newInstance(OperatingSystem.class);
            os.setOSName("WindowsXP");
            os.setOSVersion("Professional");       
            
            SoftwareInstallation sw1 =
            (SoftwareInstallation)ModelFactory.newInstance(SoftwareInstallation.class);
            sw1.setManufacturerName("Rational");
            sw1.setProductId("Rational Application Developer");
            sw1.setInstalledLocation("/usr/local/jdoe");
            sw1.setParent(os);
            
            SoftwareInstallation sw2 =  (SoftwareInstallation)ModelFactory.newInstance(SoftwareInstallation.class);
            sw2.setManufacturerName("IBM");
            sw2.setProductId("WebSphere Application Developer");
            sw2.setInstalledLocation("/usr/local/");
            sw2.setParent(os);
            
            SoftwareInstallation sw3 =  (SoftwareInstallation)ModelFactory.newInstance(SoftwareInstallation.class);;
            sw3.setManufacturerName("IBM DB2");
            sw3.setProductId("DB2 Univeral database");
            sw3.setInstalledLocation("/usr/");
            sw3.setParent(os);        
            
            os.setInstalledSoftware(new SoftwareInstallation[]{sw1, sw2, sw3});
            os.setParent(cs);
        
            cs.setOSRunning(os);    
        
            FileSystem fs1 = (FileSystem) ModelFactory.newInstance(FileSystem.class);
            fs1.setMountPoint("/usr/local/jdoe");
            fs1.setParent(cs);
        
            FileSystem fs2 = (FileSystem) ModelFactory.newInstance(FileSystem.class);
            fs2.setMountPoint("/tmp");
            fs2.setParent(cs);
        
            cs.setFileSystems(new FileSystem[]{fs1, fs2});               
        
            PhysicalPackage pp1 = (PhysicalPackage) ModelFactory.newInstance(PhysicalPackage.class);
            pp1.setSerialNumber("123456" + i);
            pp1.setManufacturer("Intel");
            pp1.setModel("Intellistation");
            pp1.setName("WindowsBox " + i);
        
            try {
                // As in createAppServer, the package is persisted first, then attached, then cs is
                // persisted.
                Guid pp_guid = mgr_.persistObject(pp1);
                LOG.debug("PhysicalPackage ModelObject created successfully with guid : " + pp_guid);
                cs.setPhysicalPackage(pp1);  
                guid = mgr_.persistObject(cs);    
                LOG.debug("ComputerSystem ModelObject created successfully with guid : " + guid);
            } catch (ObjectNotExistsException e) {
                e.printStackTrace();
            } catch (MissingKeyException e) {
                e.printStackTrace();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (AuthorizationException e) {
                e.printStackTrace();
            } catch (TopologyException e) {
                e.printStackTrace();
            }
        }
     } 
   
    /**
     * Persists 10 bare computer systems, with i from 0 to 9, and wraps each in a Composite of type
     * "Server" whose root is a ModelObjectImpl built from that system's GUID.
     */
    private void create(){
    	for (int i = 0; i < 10; i ++ ) {	
            Guid guid = null;
            
            ComputerSystem cs = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
            
            cs.setSignature("10.10.10." + i);
            cs.setSerialNumber("1GHZXYZ" + i);
            cs.setModel("Dell D234" + "-" + i);
        
            try {
            	// If this persist fails, the exception is printed and guid stays null, and the
            	// composite below is still built from that null GUID.
            	guid = mgr_.persistObject(cs); 
            	LOG.debug("ComputerSystem ModelObject created successfully with guid : " + guid);
            }catch (ObjectNotExistsException e) {
                e.printStackTrace();
            } catch (MissingKeyException e) {
                e.printStackTrace();
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (AuthorizationException e) {
                e.printStackTrace();
            } catch (TopologyException e) {
                e.printStackTrace();
            }
            //ComputerSYstem Created
            
            //Create Composite
            ModelObject mo = new ModelObjectImpl(guid);
            Composite comp = (Composite)ModelFactory.newInstance(Composite.class);
            comp.setType("Server");
            comp.setRoot(mo);
            
            Guid compGuid = null;
			try {
				compGuid = mgr_.persistObject(comp);
			} catch (ObjectNotExistsException e1) {
				LOG.debug("ObjectNotExistsException",e1);				
			} catch (MissingKeyException e1) {
				LOG.debug("MissingKeyException",e1);		
			} catch (RemoteException e1) {
				LOG.debug("RemoteException",e1);		
			} catch (AuthorizationException e1) {
				LOG.debug("AuthorizationException",e1);	
			} catch (TopologyException e1) {
				LOG.debug("TopologyException",e1);				
			}
			// This runs after either outcome, so a failed composite persist still logs a line,
			// with compGuid null.
			LOG.debug("Composite Server created successfully with guid : " + compGuid);  
        }
    }
    
    
    /**
     * Looks up objects by name through DataQuery and deletes each one by its GUID. An object whose
     * GUID is not set throws AttributeNotSetException, which skips only that object; the boolean
     * results from deleteModelObject are ignored.
     */
    public void queryAndDelete(String typeName) {
		DataQuery dObj = new DataQuery();
		ModelObject[] mObj = dObj.findByObjectName(typeName);		
		for (int i=0; i<mObj.length; i++) {
			ModelObject _mo = mObj[i];	
			try {
				Guid guid = _mo.getGuid();
				deleteModelObject(guid);	
			} catch (AttributeNotSetException e) {				
				LOG.debug("AttributeNotSetException",e);				
			}			
		}		
	}
    
    /**
     * Returns true only when removeObjectByGuid returns without throwing; any exception is logged
     * and false is returned, so callers can't tell the causes apart.
     */
    public boolean deleteModelObject(Guid guid) {    	
        boolean deleted = false;
        LOG.debug("BEGIN deleteModelObject");    	
    	try {
    		mgr_.removeObjectByGuid(guid, true);
            deleted = true;
            LOG.debug("ModelObject deleted successfully - " + deleted);
    	} catch (Exception e) {
			LOG.debug("DELETION ERROR",e);			
		}
    	LOG.debug("END deleteModelObject");
    	return deleted;
    }
    
    
    /**
     * Builds a computer system typed as a router, with one Router function and a routing table of
     * 10 routes, persisted through cs alone.
     */
    public void createRouter() {
    	LOG.debug("createRouter");        
    	try {
    		IpAddress mask = (IpAddress)ModelFactory.newInstance(IpAddress.class);
    		mask.setDotNotation("255.255.255.255");
    		
            ComputerSystem cs = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);        
            cs.setSignature("10.10.11.1");
            cs.setSerialNumber("1GHZXYZ");
            cs.setModel("Cisco D234");
            cs.setType("Router");
            
            Router router = (Router)ModelFactory.newInstance(Router.class);
            router.setName("Router");
            router.setParent(cs);
            cs.setFunctions(new Function[]{router});
            
            IpRoute[] routes = new IpRoute[500];
            // For each i one IpAddress serves as both destination and next hop; for i = 3 that
            // single object has dot notation "ip-3".
            for (int i=0; i<10; i++) {
            	IpRoute route = (IpRoute)ModelFactory.newInstance(IpRoute.class);
            	IpAddress ip = (IpAddress)ModelFactory.newInstance(IpAddress.class);
            	ip.setDotNotation("ip-"+i);            	
            	route.setParent(router);
            	route.setDestination(ip);
            	// All routes share the one mask instance created at the top of the method.
            	route.setMask(mask);
            	route.setProtocol(1);
            	route.setNextHop(ip);
            	routes[i] = route;
			}
            // The routing table is attached to the router, which cs reaches through its functions,
            // before cs is persisted.
            router.setRoutingTable(routes);
            Guid id = mgr_.persistObject(cs);
            LOG.debug("Router created with guid->" + id.toString());
    	} catch (Exception e) {
			LOG.debug("EXCEPTION",e);			
		}        
    }
    

    /**
     * Call up front to set up connection.
     */
    protected void setUp() {
    	// Sets up the connection: the codebase and policy properties, then the security manager,
    	// then the domain security object, and last the topology manager.
    	LOG.debug("setup");
        try {
            // Codebase served by the local web server; port 8080 when none is configured
            if (Props.getWebPort() == 0) {
                System.setProperty("java.rmi.server.codebase",
                    "http://localhost:8080/lib/sdm-dl.jar");
            } else {
                System.setProperty("java.rmi.server.codebase",
                    "http://localhost:" + Props.getWebPort() + "/lib/sdm-dl.jar");
            }

            // The policy path is built from Props.getHome() and set before the security manager is
            // installed, so the manager's permission checks use that policy.
            System.setProperty("java.security.policy", Props.getHome() + "/etc/policy.all");
            System.setSecurityManager(new RMISecurityManager());
            // The object is built only for what its constructor does; the reference is not kept.
            DomainSecuritySetup _discard = new DomainSecuritySetup();
            // The manager is fetched last, so an exception in any earlier step skips this and
            // leaves mgr_ null.
            mgr_ = TopologyManagerFactory.getTopologyManager();            
        } catch (Exception e) {
            // Failures are printed and not rethrown, so main goes on to the create step with
            // whatever state setUp reached.
            e.printStackTrace();
        }
    }
       
    /**
     * Only clears the field; nothing is called on the manager itself.
     */
    private void shutDown() {
        this.mgr_ = null;
    }
}
