/*
 * Builds and caches one SybaseEngineProcess test fixture per integer key, modelled as a runtime
 * process. newInstance returns the cached object, or creates one through ModelFactory, registers
 * it here and with RuntimeProcessTest, and then runs init. init fills the process attributes and
 * builds each related object by calling the newInstance method of that object's test class with
 * the same key. These are a connection, an executable file, listen ports, TCP ports, ports, a
 * Windows service, a file-system mapping and a parent OperatingSystem. Asking again for the same
 * key returns the same cached process.
 */
package com.seldelor.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;
import com.seldelor.topomgr.test.topology.net.LogicalConnectionTest;
import com.seldelor.topomgr.test.topology.net.TcpPortTest;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;
import com.seldelor.topomgr.test.topology.sys.OperatingSystemTest;
import com.seldelor.topomgr.test.topology.sys.ProcessFileSystemMappingTest;
import com.seldelor.topomgr.test.topology.sys.RuntimeProcessTest;
import com.seldelor.topomgr.test.topology.sys.windows.WindowsServiceTest;

import java.util.HashMap;
import java.util.Map;

public class SybaseEngineProcessTest extends RuntimeProcessTest
{
	private static Map instanceMap_ = new HashMap(13);			

	public static void addInstance(int val, SybaseEngineProcess instance)
	{
		instanceMap_.put(new Integer(val), instance);
		// The object is also handed to RuntimeProcessTest.addInstance under the same key.
		// SybaseServerProcessTest does the same, so both kinds of process share one key space
		// there.
		RuntimeProcessTest.addInstance(val, instance);			
	}
	
	public static Object getInstance(int val)
	{	
		return instanceMap_.get(new Integer(val));			
	}

	public static Object newInstance(int val)
	{
               Object obj = getInstance(val);
	       if(obj == null) {
		       obj = (Object)ModelFactory.newInstance(SybaseEngineProcess.class);
	               addInstance(val, (SybaseEngineProcess)obj);
		       // init runs only after registration. Any nested request for this key made during
		       // setup, including a cyclic one, therefore resolves to this object instead of
		       // building a second one.
		       init((SybaseEngineProcess)obj, val);
	       }
	       return obj;

	}
	

	public void clearInstanceMap()
	{
		// This replaces only this class's map. Whatever RuntimeProcessTest.addInstance recorded
		// stays, and objects already handed out keep their references.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SybaseEngineProcess obj, int val)
	{
		 try {
	
			obj.setName("SybaseEngineProcess-"+val);
		// Each related collection is a one-element array filled from the matching test class under
		// the same key.
		LogicalConnection[] _connections = new LogicalConnection[1];
			_connections[0] = (LogicalConnection)LogicalConnectionTest.newInstance(val);
		obj.setConnections(_connections);

			obj.setEnv("SybaseEngineProcess-"+val);
			obj.setUser("SybaseEngineProcess-"+val);
			obj.setExecutable((DataFile)DataFileTest.newInstance(val));
		BindAddress[] _listenPorts = new BindAddress[1];
			_listenPorts[0] = (BindAddress)BindAddressTest.newInstance(val);
		obj.setListenPorts(_listenPorts);

			obj.setCWD("SybaseEngineProcess-"+val);
			// UID, PID, PPID and the other numbers are val plus 509355190, so val 2 gives
			// 509355192. Keys above 1638128457 overflow into negatives.
			obj.setUID(val+509355190);
		TcpPort[] _tcpPorts = new TcpPort[1];
			_tcpPorts[0] = (TcpPort)TcpPortTest.newInstance(val);
		obj.setTcpPorts(_tcpPorts);

			obj.setCmdLine("SybaseEngineProcess-"+val);
			obj.setUnattached(true);
			obj.setCommand("SybaseEngineProcess-"+val);
			obj.setPID(val+509355190);
		BindAddress[] _ports = new BindAddress[1];
			_ports[0] = (BindAddress)BindAddressTest.newInstance(val);
		obj.setPorts(_ports);

			obj.setPPID(val+509355190);
		WindowsService[] _windowsServices = new WindowsService[1];
			_windowsServices[0] = (WindowsService)WindowsServiceTest.newInstance(val);
		obj.setWindowsServices(_windowsServices);

			// The OperatingSystem parent for this key is created and set only when getParent
			// throws AttributeNotSetException. A parent that is already set is kept.
			try {
				obj.getParent();
			} catch (AttributeNotSetException ane) {
				OperatingSystem pObj= (OperatingSystem)OperatingSystemTest.newInstance(val); 
				obj.setParent(pObj);
			}
			obj.setFileDescriptorLimit(val+509355190);
		ProcessFileSystemMapping[] _fileSystemMappings = new ProcessFileSystemMapping[1];
			_fileSystemMappings[0] = (ProcessFileSystemMapping)ProcessFileSystemMappingTest.newInstance(val);
		obj.setFileSystemMappings(_fileSystemMappings);

			obj.setManagedSystemName("SybaseEngineProcess-"+val);
			obj.setContextIp("SybaseEngineProcess-"+val);
			obj.setBidiFormat("SybaseEngineProcess-"+val);
			obj.setCDMSource("SybaseEngineProcess-"+val);
			obj.setLabel("SybaseEngineProcess-"+val);
			obj.setBidiFlag(val+509355190);
			obj.setDescription("SybaseEngineProcess-"+val);
			obj.setGuid(null);
			obj.setAdminState(val+509355190);
			obj.setSourceToken("SybaseEngineProcess-"+val);

		} catch(Exception exception) {
			// Any exception is only printed. The caller still gets the cached object, and every
			// setter after the failing one is left unapplied.
			exception.printStackTrace();	
		}
	}

}
