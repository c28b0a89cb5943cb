/*
 * Drives a model server through the inherited clientProxy. Most methods log in and pass one model
 * class to getAll or to a getAllObjects request. They then walk chosen attributes of each result,
 * print what they find, and log out. testDomino first adds a new DominoServer, and
 * testLogicalContent fetches one object by Guid. Caught exceptions are printed or logged rather
 * than rethrown, and no method asserts anything. dumpAttributes prints an object graph
 * recursively, using the idSet and nTab fields as state shared across its calls.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.web.WebServer;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebService;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestGetAllObjects extends MasterTestSuite {
		
	private static final Logger logger = LogFactory
			.getSimpleLogger("TestGetAllObjects");
	
	/**
	 * Holds String.valueOf of each Guid that dumpAttributes has printed. Nothing in this class
	 * clears it, so an object printed once is skipped by every later call on the same instance.
	 */
	private Set idSet = new HashSet();
	
	/**
	 * Current indent depth for dumpAttributes, two spaces per level. Each recursive call is
	 * wrapped in an increment and a decrement, so the value returns to where it was.
	 */
	private int nTab = 0;
		
	/**
	 * Calls setUp and tearDown by hand because no JUnit runner is involved; only the HP-UX and AIX
	 * interface tests run, HP-UX first.
	 */
	public static void main(String[] args) {
		TestGetAllObjects t = new TestGetAllObjects("Test Get All Objects");
		t.setUp();
		t.testL2Hp();
		t.testL2Aix();
		t.tearDown();
	}	
	
	public void testDiscoveryRun() 
	{
		try {
		 login();
			 Collection coll = getAll(DiscoveryRun.class);
			 Iterator it = coll.iterator();
			 while (it.hasNext()) {
				 DiscoveryRun system = (DiscoveryRun) it.next();
				 System.out.println("Dealing with " + system.getDisplayName());
				 // Writes each run to file1.ser before getAllAttributes and to file2.ser after it.
				 // Every iteration overwrites both files, so after the loop they hold only the
				 // last DiscoveryRun.
				 ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream("file1.ser"));
				 oos.writeObject(system);
				 oos.flush();
				 oos.close();
				 // The returned map is not kept; the call sits between the two writes so file2.ser
				 // reflects the object after it.
				 system.getAllAttributes();
				 oos = new ObjectOutputStream(new FileOutputStream("file2.ser"));
				 oos.writeObject(system);
				 oos.flush();
				 oos.close();				 
			 }
		 logout();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void testRuntime()
	{
		try {
			 login();
				 Collection coll = getAll(RuntimeProcess.class);
				 Iterator it = coll.iterator();
				 while (it.hasNext()) {
					 RuntimeProcess system = (RuntimeProcess) it.next();
					 System.out.println("Dealing with " + system.getDisplayName());
					 // The has check comes before the null check, so an unset attribute and a null
					 // array print different messages.
					 if (system.hasPorts()) {	
						 BindAddress[] ports = system.getPorts();
						 if (ports != null) {
							 System.out.println("# of ports found: " + ports.length);	
							 for (int i=0;i<ports.length;i++) {
								 BindAddress address = ports[i];
								 System.out.println("Port is " + address.getPortNumber());
							 }
						 }
						 else
							 System.out.println("Ports is null");
					 }
					 else
						 System.out.println("No ports found");
				 }							 
			 logout();
			}
			catch (Exception e) {
				e.printStackTrace();
			}		
	}

	public void testL2Aix()
	{
		try {
			 login();
				 Class clazz = AixUnitaryComputerSystem.class;
				 Collection coll = getAll(clazz);
				 Iterator it = coll.iterator();
				 while (it.hasNext()) {
					 AixUnitaryComputerSystem system = (AixUnitaryComputerSystem) it.next();
					 System.out.println("Dealing with " + system.getDisplayName());
					 // Only systems that report L2 interfaces are iterated; others print a notice
					 // instead.
					 if (system.hasL2Interfaces()) {
						 for (L2Interface l2 : system.getL2Interfaces()) {
							 System.out.println("L2interface " + l2.getDisplayName());
						 }						 
					 }
					 else
						 System.out.println("No L2 interface found");
				 }							 
			 logout();
			}
			catch (Exception e) {
				e.printStackTrace();
			}		
	}	
	
	public void testL2Hp()
	{
		try {
			 login();
				 // Same walk as testL2Aix, applied to HP-UX systems.
				 Class clazz = HpUxUnitaryComputerSystem.class;
				 Collection coll = getAll(clazz);
				 Iterator it = coll.iterator();
				 while (it.hasNext()) {
					 HpUxUnitaryComputerSystem system = (HpUxUnitaryComputerSystem) it.next();
					 System.out.println("Dealing with " + system.getDisplayName());
					 if (system.hasL2Interfaces()) {
						 for (L2Interface l2 : system.getL2Interfaces()) {
							 System.out.println("L2interface " + l2.getDisplayName());
						 }						 
					 }
					 else
						 System.out.println("No L2 interface found");
				 }							 
			 logout();
			}
			catch (Exception e) {
				e.printStackTrace();
			}		
	}
	
	public void testUnixFS()
	{
		try {
			 login();
				 Collection coll = getAll(SunSPARCUnitaryComputerSystem.class);
				 Iterator it = coll.iterator();
				 while (it.hasNext()) {
					 SunSPARCUnitaryComputerSystem system = (SunSPARCUnitaryComputerSystem) it.next();
					 System.out.println("Dealing with " + system.getDisplayName());
					 if (system.hasFileSystems()) {
						 FileSystem[] systems = system.getFileSystems();
						 if (systems != null) {
							for (int i=0;i<systems.length;i++) {
								// Each file system is checked on its own, so one with no type
								// prints "Type not set" without stopping the loop.
								if (systems[i].hasType())
									System.out.println("Type " + systems[i].getType());
								else
									System.out.println("Type not set");
							}
						 }
					 }
					 else
						 System.out.println("No FS found");
				 }							 
			 logout();
			}
			catch (Exception e) {
				e.printStackTrace();
			}		
	}	
	public void testWebSphere()
	{
		try {
			 login();
				 Collection coll = getAll(WebSphereServer.class);
				 Iterator it = coll.iterator();
				 while (it.hasNext()) {
					 WebSphereServer system = (WebSphereServer) it.next();
					 System.out.println("Dealing with " + system.getDisplayName());
					 // Only the number of raw deployed objects is printed, not their contents.
					 if (system.hasDeployedObjectsRaw()) {
						 J2EEDeployedObject[] objects = system.getDeployedObjectsRaw();
						 if (objects != null) {
							 System.out.println("# of objects " + objects.length);							 
						 }
						 else
							 System.out.println("Objects is null");
					 }
					 else
						 System.out.println("No deployed objects found");
				 }							 
			 logout();
			}
			catch (Exception e) {
				e.printStackTrace();
			}		
	}
	
	
	public void testDomino()
	{
		try {
			 login();			 			 
			 // Builds a new DominoServer locally through ModelFactory and fills in its name, host,
			 // primary access point and key name before sending it to the server.
			 DominoServer server = (DominoServer)ModelFactory.newInstance(DominoServer.class);
			 server.setServerName("TestServer");
			 Collection coll = getAll(ComputerSystem.class); 
			 Iterator it = coll.iterator();
			 // If no ComputerSystem exists, the server is added with no host set.
			 if (it.hasNext()) {
				 ComputerSystem system = (ComputerSystem) it.next();
				 server.setHost(system);
			 }
			 // The same IpAddress object is set both as the address and as its primary address;
			 // the bind port is 88.
			 BindAddress address = (BindAddress)ModelFactory.newInstance(BindAddress.class);
			 IpAddress ip  = (IpAddress)ModelFactory.newInstance(IpAddress.class);
			 ip.setDotNotation("10.10.10.18");
			 address.setIpAddress(ip);
			 address.setPortNumber(88);
			 address.setPrimaryIpAddress(ip);
			 server.setPrimarySAP(address);
			 server.setKeyName("DominoServer");
			 ModelObjectRequest modelObjectRequest = new ModelObjectRequest("addObject");
			 modelObjectRequest.setModelObject(server);
			 modelObjectRequest.setManual(false);
			 // The addObject result is discarded, so the getAll that follows is the only view of
			 // what was stored.
			 clientProxy.performAction(sessionContext, modelObjectRequest);
			 coll = getAll(DominoServer.class); 
			 it = coll.iterator();
			 while (it.hasNext()) {
				 DominoServer system = (DominoServer) it.next();
				 System.out.println("Dealing with " + system.getDisplayName());
				
			 }					 
			 logout();
			}
			catch (Exception e) {
				e.printStackTrace();
			}		
	}	
	
	
	public void testWebLogicServer()
	{
		try {
			 login();
				 Collection coll = getAll(WebLogicAdminServer.class);
				 Iterator it = coll.iterator();
				 while (it.hasNext()) {
					 WebLogicAdminServer system = (WebLogicAdminServer) it.next();
					 System.out.println("Dealing with " + system.getDisplayName());
					 if (system.hasModules()) {
						 SoftwareModule[] modules = system.getModules();
						 for (int i=0;i<modules.length;i++) {
							 // Prints the model interface each module implements, not the module's
							 // own values.
							 System.out.println(InterfaceIntrospector.getModelObjectInterface(modules[i]));
						 }							 
					 }
				 }									 						
			 logout();
			}
			catch (Exception e) {
				e.printStackTrace();
			}		
	}	
	
	/**
	 * Only RemoteException, UserException and SystemException are caught. Any other exception
	 * leaves the method, and JUnit reports it as an error.
	 */
	public void testIIs()
	{
		try {
			login();
				 Collection coll = getAll(IIsWebService.class);
				 Iterator it = coll.iterator();
				 while (it.hasNext()) {
					 IIsWebService system = (IIsWebService) it.next();
					 if (system.hasIIsParameters())
						 System.out.println("There are parameters.");
					 else
						 System.out.println("No parameters");
				 }									 						
			 logout();	
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (UserException e) {
			e.printStackTrace();
		} catch (SystemException e) {
			e.printStackTrace();
		}
		
	}
	
	public void testSybase()
	{
		try {
			login();
				 Collection coll = getAll(SybaseServer.class);
				 Iterator it = coll.iterator();
				 while (it.hasNext()) {
					 SybaseServer system = (SybaseServer) it.next();
					 // Any AttributeNotSetException thrown in this loop ends the whole loop and
					 // skips logout, because both sit inside the try.
					 if (system.hasProcessPools()) {
						 System.out.println("There are processpools.");
						 ProcessPool[] pools = system.getProcessPools();
						 if (pools != null) {
							for (int i=0;i<pools.length;i++) {								
								System.out.println(pools[i].getCmdLine());
								System.out.println(pools[i].getEnv());
							}
						 }						 
					 }
				 }									 						
			 logout();	
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (UserException e) {
			e.printStackTrace();
		} catch (SystemException e) {
			e.printStackTrace();
		} catch (AttributeNotSetException e) {
			e.printStackTrace();
		}
		
	}	
	
	public void testLogicalContent() 
	{
		try {
			login();	
			// A single getObject request for a fixed Guid at version 0. If the returned object is
			// not a LogicalContent, the cast throws and the catch below prints it.
			GetAllRequest request = new GetAllRequest("getObject");
			request.setGuid(new Guid("22911"));
			request.setVersion(0L);
			LogicalContent content = (LogicalContent) clientProxy.performAction(sessionContext, request);
			System.out.println(content.getContent());
			logout();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void testPix() {
		try {
			login();
				 // Reports, for every unitary computer system, how many IP and L2 interfaces it
				 // holds, or that the attribute is not set.
				 Collection coll = getAll(UnitaryComputerSystem.class);
				 Iterator it = coll.iterator();
				 while (it.hasNext()) {
					 UnitaryComputerSystem system = (UnitaryComputerSystem) it.next();
					 System.out.println("Dealing with  " + system.getDisplayName());
					 if (system.hasIpInterfaces()) {
						 IpInterface[] interfaces = system.getIpInterfaces();
						 System.out.println("Ip interface size " + interfaces.length);
					 }
					 else
						 System.out.println("Ip interfaces not set ");
					 if (system.hasL2Interfaces()) {
						 L2Interface[] interfaces = system.getL2Interfaces();
						 System.out.println("L2 interface size " + interfaces.length);						 
					 }
					 else
						 System.out.println("L2 interfaces not set ");
				 }									 						
			 logout();	
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (UserException e) {
			e.printStackTrace();
		} catch (SystemException e) {
			e.printStackTrace();
		} catch (AttributeNotSetException e) {
			e.printStackTrace();
		}		
	}
	
	public void testWeblogicDomain()
	{
		try {
			login();
				 Collection coll = getAll(WebLogicServer.class);
				 Iterator it = coll.iterator();
				 while (it.hasNext()) {
					 WebLogicServer domain = (WebLogicServer) it.next();
					 System.out.println("Dealing with object " + domain.getDisplayName());
					 // The conditional chain means a server with no web container prints
					 // "Container is null" and nothing more.
					 WebLogicWebContainer webContainer = domain.hasWebContainer() ? domain.getWebContainer() : null;
					 System.out.println("Container is " + webContainer);
					 WebVirtualHost[] hosts = webContainer != null ? webContainer.getVirtualHosts() : null;
					 if (hosts != null) {
						 for (int i=0;i<hosts.length;i++) {
							 System.out.println("Host is " + hosts[i]);
						 }
					 }
				 }									 						
			 logout();	
		} catch (Exception e) {
			e.printStackTrace();
		} 
		
	}
	
	public void testWebsphereServer()
	{
		try {
			login();
				GetAllRequest request = new GetAllRequest("getAllObjects");
				request.setRequestClass(WebSphereServer.class);
				// Unlike testWindows and testGetCell, this request sets ignoreSubClass to true,
				// and it also skips conversion to UI model objects.
				request.setIgnoreSubClass(true);
				request.setConvertToUiModelObject(false);

				Collection results = (Collection)clientProxy.performAction(sessionContext, request);
				logger.debug("# of results " + results.size());
				Iterator it = results.iterator();
				while (it.hasNext()) {
					WebSphereServer cell = (WebSphereServer) it.next();
					logger.debug("Server is " + cell.getDisplayName());
					if (cell.hasModules()) {
						SoftwareModule[] deployedObjects =  cell.getModules();
						if (deployedObjects != null) {
							for (int i=0;i<deployedObjects.length;i++) {
								SoftwareModule deployedObject = deployedObjects[i];
								logger.debug(deployedObject.getDisplayName());
								// Logs the interface name InterfaceIntrospector finds for each
								// module, after its display name.
								logger.debug(InterfaceIntrospector.getModelObjectInterface(deployedObject).getName());
							}
						}
					}					
				}

            logout();
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }
	
	public void testWindows()
	{
		try {
			login();			
				GetAllRequest request = new GetAllRequest("getAllObjects");
				request.setRequestClass(WindowsComputerSystem.class);
				request.setIgnoreSubClass(false);
				request.setConvertToUiModelObject(false);

				Collection results = (Collection)clientProxy.performAction(sessionContext, request);
				logger.debug("# of results " + results.size());
				Iterator it = results.iterator();
				while (it.hasNext()) {
					WindowsComputerSystem system = (WindowsComputerSystem) it.next();
					logger.debug("displayName " + system.getDisplayName());
					// Logs the collation subtype InterfaceIntrospector derives for each Windows
					// system.
					logger.debug("subtype " + InterfaceIntrospector.getCollationSubtype(system));
					if (system.hasDevices()) {
						MediaAccessDevice[] devices = system.getDevices();
						if (devices != null) {
							System.out.println("No of devices " + devices.length);
						} else
							System.out.println("Devices is null");						
					} else
						System.out.println("There are no devices in the system");
					
					// This branch has no else, so a system without a running OS prints nothing
					// about software.
					if (system.hasOSRunning()) {
						OperatingSystem os = system.getOSRunning();
						if (os.hasInstalledSoftware()) {
							SoftwareInstallation[] components = os.getInstalledSoftware();
							if (components != null) {
								System.out.println("# of software components " + components.length);
							} else
								System.out.println("Components is null");
						} else
							System.out.println("No installed software");
					}
				}

            logout();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            // The failure goes to both the logger and standard error.
            e.printStackTrace();
        }

    }
	
    /**
     * Unit test for TestGetAllObjects
     * 
     * @param testName
     *            name of the test case
     */
    public TestGetAllObjects(String testName) {
        super(testName);
    }

    /**
     * @return the suite of tests being tested
     */
    public static Test suite() {
        TestSuite suite = new TestSuite(TestGetAllObjects.class);
        return suite;
    }
			
	/**
	 * Fetches all WebSphere cells and logs their config file content.
	 */
	public void testGetCell() 
	{
		try {
			login();			
				GetAllRequest request = new GetAllRequest("getAllObjects");
				request.setRequestClass(WebSphereCell.class);
				request.setIgnoreSubClass(false);
				request.setConvertToUiModelObject(false);

				Collection results = (Collection)clientProxy.performAction(sessionContext, request);
				logger.debug("# of results " + results.size());
				Iterator it = results.iterator();
				while (it.hasNext()) {
					WebSphereCell cell = (WebSphereCell) it.next();
					
					// An unset config file yields null, so nothing is logged for that cell.
					ConfigFile configFile = cell.hasConfigFile() ? cell.getConfigFile() : null;
					if (configFile != null)
						logger.debug(configFile.getContent());
				}

            logout();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            e.printStackTrace();
        }

    }
	
	/**
	 * Fetches all web servers and logs their display names.
	 */
	public void testGetObject() 
	{
		try {
			login();			
				GetAllRequest request = new GetAllRequest("getAllObjects");
				request.setRequestClass(WebServer.class);
				// No convertToUiModelObject setting is made here, and results are read only
				// through the ModelObject interface.
				request.setIgnoreSubClass(false);

				Collection results = (Collection)clientProxy.performAction(sessionContext, request);
				logger.debug("# of results " + results.size());
				Iterator it = results.iterator();
				while (it.hasNext()) {
					ModelObject result = (ModelObject) it.next();
					// The shared indent depth goes back to zero for each result.
					nTab = 0;
					logger.debug("object is " + result.getDisplayName());			
				}

            logout();
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

    }
	
	
	/**
	 * Prints o's interface name, then visits every attribute. Nested model objects, whether held
	 * directly or inside arrays, recurse one level deeper. Other values are printed with println,
	 * without indent or key. For example, A holding B and the array [C, "x"] prints "-A", then "
	 * -B", "  -C" and "x". A cycle such as A to B to A ends because A's id is already in idSet.
	 */
	protected void dumpAttributes(ModelObject o) throws Exception
	{
		Guid id = o.getGuid();
		// A null Guid becomes the string "null", so after the first such object every other object
		// with a null Guid is skipped as well.
		if (idSet.contains(String.valueOf(id)))
			return;			
		idSet.add(String.valueOf(id));
		// Two spaces per level of nTab, then a dash, give the tree shape of the output.
		for (int i=0;i<nTab;i++)
			System.out.print("  ");
		System.out.print("-");
		System.out.print(InterfaceIntrospector.getModelObjectInterface(o).getName());
		System.out.print("\n");			
		// Attributes print in the iteration order of the returned map's key set.
		Map attributes = o.getAllAttributes();
		Set keySet = attributes.keySet();
		Iterator it = keySet.iterator();
		Object key = null; Object value = null;
		while (it.hasNext()) {
			key = it.next();
			value = attributes.get(key);
			if (value != null ) {
				if (value instanceof ModelObject) {
					nTab++;
					dumpAttributes((ModelObject)value);
					nTab--;
				}
				else {
					// java.lang.reflect.Array reads both object and primitive arrays by index.
					// Only one array level is unpacked; a nested array is printed through its own
					// toString.
					if (value.getClass().isArray()) {
						int length = Array.getLength(value);
						for (int i=0;i<length;i++) {
							Object innerValue = Array.get(value, i);
							if (innerValue instanceof ModelObject) {
								nTab++;
								dumpAttributes((ModelObject)innerValue);
								nTab--;
							}
							else
								System.out.println(innerValue);							
						}
					}
					else 
						System.out.println(value);
				}
			}
		}		
	}

}
