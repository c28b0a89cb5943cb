/*
 * Builds and caches one RuntimeProcess per seed for tests, linking it to connections, ports, an
 * executable, Windows services, file system mappings and a parent OperatingSystem from the
 * matching helpers with the same seed. newInstance registers the new process before init. This
 * order matters because ProcessFileSystemMappingTest's init asks RuntimeProcessTest for the
 * process of its own seed as its parent. The map belongs to this class alone; nothing is forwarded
 * to a superclass helper.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;
import com.seldelor.topomgr.test.topology.net.LogicalConnectionTest;
import com.seldelor.topomgr.test.topology.net.TcpPortTest;
import com.seldelor.topomgr.test.topology.sys.windows.WindowsServiceTest;

import java.util.HashMap;
import java.util.Map;

public class RuntimeProcessTest extends JdoTestBase
{
		private static Map instanceMap_ = new HashMap(13);
        
        public static void addInstance(int seed, RuntimeProcess instance)
        {
                // Only this class's map is written.
                instanceMap_.put(new Integer(seed), instance);		      
        }
        
        public static Object getInstance(int seed)
        {
                return instanceMap_.get(new Integer(seed));		             
        }
        
        public static Object newInstance(int seed)
        {
                Object obj = getInstance(seed);
                if (obj == null)
				{
                        obj = ModelFactory.newInstance(RuntimeProcess.class);
                        // Trace for seed 2: process 2 is cached, and init then requests mapping 2.
                        // The mapping's init calls RuntimeProcessTest.newInstance(2) and gets this
                        // half-built process back, so the recursion ends after one step.
                        addInstance(seed, (RuntimeProcess)obj);
                        init((RuntimeProcess)obj, seed);
				}
                return obj;		             
        }

        public void clearInstanceMap()
        {
                // The mapping and operating system helpers keep their own caches, so objects there
                // may still point to processes from the old map.
                instanceMap_ = new HashMap(13);	
        }
        
        protected static void init(RuntimeProcess obj, int seed)
        {
                try
                {
						{
					        // Each collection attribute is set to a one-element array holding the
					        // object the helper returns for this seed.
					        LogicalConnection[] _connections = new LogicalConnection[1];
					        _connections[0] =(LogicalConnection) LogicalConnectionTest.newInstance(seed);
					        obj.setConnections(_connections);
						}
					        obj.setEnv("RuntimeProcess-"+seed);
					        obj.setUser("RuntimeProcess-"+seed);
					        obj.setExecutable((DataFile) DataFileTest.newInstance(seed));
						{
					        BindAddress[] _listenPorts = new BindAddress[1];
					        // Listen ports and ports are both filled from
					        // BindAddressTest.newInstance(seed), each in its own array.
					        _listenPorts[0] =(BindAddress) BindAddressTest.newInstance(seed);
					        obj.setListenPorts(_listenPorts);
						}
					        obj.setCWD("RuntimeProcess-"+seed);
					        // UID, PID, PPID, file descriptor limit, bidi flag and admin state all
					        // take seed - 1061048425, e.g. seed 4 gives -1061048421; seeds below
					        // -1086435223 wrap around.
					        obj.setUID(seed-1061048425);
						{
					        TcpPort[] _tcpPorts = new TcpPort[1];
					        _tcpPorts[0] =(TcpPort) TcpPortTest.newInstance(seed);
					        obj.setTcpPorts(_tcpPorts);
						}
					        obj.setCmdLine("RuntimeProcess-"+seed);
					        // The unattached flag is fixed to true whatever the seed.
					        obj.setUnattached(true);
					        obj.setCommand("RuntimeProcess-"+seed);
					        obj.setPID(seed-1061048425);
						{
					        BindAddress[] _ports = new BindAddress[1];
					        _ports[0] =(BindAddress) BindAddressTest.newInstance(seed);
					        obj.setPorts(_ports);
						}
					        obj.setPPID(seed-1061048425);
						{
					        WindowsService[] _windowsServices = new WindowsService[1];
					        _windowsServices[0] =(WindowsService) WindowsServiceTest.newInstance(seed);
					        obj.setWindowsServices(_windowsServices);
						}
							// a parent is only assigned when none is set yet
							try
							{
						        // Only the exception matters; a returned parent is kept as it is.
						        obj.getParent();
							}
							catch(AttributeNotSetException ex)
							{
								// If no system is cached for this seed,
								// OperatingSystemTest.newInstance builds a whole operating system
								// graph here.
								OperatingSystem pObj = (OperatingSystem) OperatingSystemTest.newInstance(seed);
						        obj.setParent(pObj);
							}
					        obj.setFileDescriptorLimit(seed-1061048425);
						{
					        ProcessFileSystemMapping[] _fileSystemMappings = new ProcessFileSystemMapping[1];
					        // The mapping helper's init looks up this same process as the
					        // mapping's parent, and the lookup succeeds because this process was
					        // registered before init.
					        _fileSystemMappings[0] =(ProcessFileSystemMapping) ProcessFileSystemMappingTest.newInstance(seed);
					        obj.setFileSystemMappings(_fileSystemMappings);
						}
					        obj.setManagedSystemName("RuntimeProcess-"+seed);
					        obj.setContextIp("RuntimeProcess-"+seed);
					        obj.setBidiFormat("RuntimeProcess-"+seed);
					        obj.setCDMSource("RuntimeProcess-"+seed);
					        obj.setLabel("RuntimeProcess-"+seed);
					        obj.setBidiFlag(seed-1061048425);
					        obj.setDescription("RuntimeProcess-"+seed);
					        obj.setGuid(null);
					        obj.setAdminState(seed-1061048425);
					        obj.setSourceToken("RuntimeProcess-"+seed);
                        
                }
                catch (Exception ex)
                {
                        // Any exception skips the remaining setters, and the process stays cached
                        // only partly initialised.
                        ex.printStackTrace();	
                }

        }
		
		
}
