/*
 * Builds and caches one SybaseServerProcess test fixture per integer key, modelled as a runtime
 * process. On a cache miss newInstance creates it through ModelFactory, registers it both here and
 * with RuntimeProcessTest, and then runs init. init sets the process attributes from the key. It
 * fetches every related object from its own test class under the same key: a connection, an
 * executable file, listen ports, TCP ports, ports, a Windows service, a file-system mapping and a
 * parent OperatingSystem.
 */
package com.seldelor.topomgr.test.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess;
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

public class SybaseServerProcessTest extends RuntimeProcessTest
{
	private static Map instanceMap_ = new HashMap(13);			

	public static void addInstance(int val, SybaseServerProcess instance)
	{
		instanceMap_.put(new Integer(val), instance);
		// The process is also passed to RuntimeProcessTest.addInstance under the same key.
		// SybaseEngineProcessTest registers there under the same kind of key too, so the two
		// classes share that key space.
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
		       obj = (Object)ModelFactory.newInstance(SybaseServerProcess.class);
	               addInstance(val, (SybaseServerProcess)obj);
		       // The object is registered first so that requests for this key made during init get
		       // this object back and do not recurse.
		       init((SybaseServerProcess)obj, val);
	       }
	       return obj;

	}
	

	public void clearInstanceMap()
	{
		// Resetting creates a fresh empty map for this class only. Registrations passed to
		// RuntimeProcessTest are not undone.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SybaseServerProcess obj, int val)
	{
		 try {
	
			obj.setName("SybaseServerProcess-"+val);
		// Each related collection is a one-element array built from the matching test class for
		// the same key.
		LogicalConnection[] _connections = new LogicalConnection[1];
			_connections[0] = (LogicalConnection)LogicalConnectionTest.newInstance(val);
		obj.setConnections(_connections);

			obj.setEnv("SybaseServerProcess-"+val);
			obj.setUser("SybaseServerProcess-"+val);
			obj.setExecutable((DataFile)DataFileTest.newInstance(val));
		BindAddress[] _listenPorts = new BindAddress[1];
			_listenPorts[0] = (BindAddress)BindAddressTest.newInstance(val);
		obj.setListenPorts(_listenPorts);

			obj.setCWD("SybaseServerProcess-"+val);
			// UID, PID, PPID and the other numbers are val minus 1042449259, so val 2 gives
			// -1042449257. Keys below -1105034389 underflow and wrap to positive values.
			obj.setUID(val-1042449259);
		TcpPort[] _tcpPorts = new TcpPort[1];
			_tcpPorts[0] = (TcpPort)TcpPortTest.newInstance(val);
		obj.setTcpPorts(_tcpPorts);

			obj.setCmdLine("SybaseServerProcess-"+val);
			obj.setUnattached(true);
			obj.setCommand("SybaseServerProcess-"+val);
			obj.setPID(val-1042449259);
		BindAddress[] _ports = new BindAddress[1];
			_ports[0] = (BindAddress)BindAddressTest.newInstance(val);
		obj.setPorts(_ports);

			obj.setPPID(val-1042449259);
		WindowsService[] _windowsServices = new WindowsService[1];
			_windowsServices[0] = (WindowsService)WindowsServiceTest.newInstance(val);
		obj.setWindowsServices(_windowsServices);

			// A parent OperatingSystem for the same key is supplied only if getParent throws
			// AttributeNotSetException. Otherwise the current parent stays.
			try {
				obj.getParent();
			} catch (AttributeNotSetException ane) {
				OperatingSystem pObj= (OperatingSystem)OperatingSystemTest.newInstance(val); 
				obj.setParent(pObj);
			}
			obj.setFileDescriptorLimit(val-1042449259);
		ProcessFileSystemMapping[] _fileSystemMappings = new ProcessFileSystemMapping[1];
			_fileSystemMappings[0] = (ProcessFileSystemMapping)ProcessFileSystemMappingTest.newInstance(val);
		obj.setFileSystemMappings(_fileSystemMappings);

			obj.setManagedSystemName("SybaseServerProcess-"+val);
			obj.setContextIp("SybaseServerProcess-"+val);
			obj.setBidiFormat("SybaseServerProcess-"+val);
			obj.setCDMSource("SybaseServerProcess-"+val);
			obj.setLabel("SybaseServerProcess-"+val);
			obj.setBidiFlag(val-1042449259);
			obj.setDescription("SybaseServerProcess-"+val);
			obj.setGuid(null);
			obj.setAdminState(val-1042449259);
			obj.setSourceToken("SybaseServerProcess-"+val);

		} catch(Exception exception) {
			// Exceptions are only printed. newInstance still returns the cached object, with every
			// attribute after the failing setter left unset.
			exception.printStackTrace();	
		}
	}

}
