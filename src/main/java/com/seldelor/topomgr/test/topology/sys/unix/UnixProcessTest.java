/*
 * Builds and caches one populated UnixProcess test fixture per integer seed. newInstance returns
 * the cached object when the seed was seen before; otherwise it creates one via ModelFactory,
 * registers it here and through RuntimeProcessTest.addInstance, and runs init. init fills the
 * attributes from the seed and links the process to related fixtures: connection, executable,
 * ports, Windows service, file-system mapping and an OperatingSystem parent. Each of these comes
 * from its own test class with the same seed.
 */
package com.seldelor.topomgr.test.topology.sys.unix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.unix.UnixProcess;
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

public class UnixProcessTest extends RuntimeProcessTest {

    /**
     * Keyed by the Integer seed, so each seed maps to one object that is shared by every caller
     * asking for it.
     */
    private static Map instanceMap_ = new HashMap(13);

    static public void addInstance(int seed, UnixProcess entity){
        instanceMap_.put(new Integer(seed), entity);
        RuntimeProcessTest.addInstance(seed, entity);
    }

    static public Object getInstance(int seed){
        return instanceMap_.get(new Integer(seed));
    }

    /**
     * The object is cached before init, so a nested request for this seed during init returns it
     * rather than starting another build.
     */
    static public Object newInstance(int seed){

        Object obj = getInstance(seed);
        if (obj == null){
            obj =  ModelFactory.newInstance(UnixProcess.class);
            addInstance(seed, (UnixProcess) obj);
            init((UnixProcess) obj, seed);
         }
        return obj;
    }

    /**
     * Swaps in a new empty map; objects already handed out and the parent's registrations are
     * untouched.
     */
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13);
    }

    protected static void init(UnixProcess obj, int seed){

        try{
 // Each to-many reference is a one-element array holding the related fixture for the same seed.
 LogicalConnection[] _connections = new LogicalConnection[1];
 _connections[0] =(LogicalConnection)LogicalConnectionTest.newInstance(seed);
 obj.setConnections(_connections);
 // All string attributes share one value per seed, e.g. seed 3 gives "UnixProcess-3".
 obj.setEnv("UnixProcess-"+seed);
 obj.setUser("UnixProcess-"+seed);
 obj.setExecutable((DataFile) DataFileTest.newInstance(seed));
 BindAddress[] _listenPorts = new BindAddress[1];
 _listenPorts[0] =(BindAddress)BindAddressTest.newInstance(seed);
 obj.setListenPorts(_listenPorts);
 obj.setCWD("UnixProcess-"+seed);
 // UID, PID, PPID and the other numbers are the seed plus 971127719, e.g. seed 3 gives 971127722;
 // the int sum wraps negative for seeds above 1176355928.
 obj.setUID(seed+971127719);
 TcpPort[] _tcpPorts = new TcpPort[1];
 _tcpPorts[0] =(TcpPort)TcpPortTest.newInstance(seed);
 obj.setTcpPorts(_tcpPorts);
 obj.setCmdLine("UnixProcess-"+seed);
 obj.setUnattached(true);
 obj.setCommand("UnixProcess-"+seed);
 obj.setPID(seed+971127719);
 BindAddress[] _ports = new BindAddress[1];
 _ports[0] =(BindAddress)BindAddressTest.newInstance(seed);
 obj.setPorts(_ports);
 obj.setPPID(seed+971127719);
 WindowsService[] _windowsServices = new WindowsService[1];
 _windowsServices[0] =(WindowsService)WindowsServiceTest.newInstance(seed);
 obj.setWindowsServices(_windowsServices);
 // assign a parent only when none is set yet
 try {
  // An AttributeNotSetException from getParent means no parent is set yet, and only in that case
  // is the OperatingSystem fixture for this seed attached.
  obj.getParent();
 }catch(AttributeNotSetException ex){
  OperatingSystem pObj = (OperatingSystem) OperatingSystemTest.newInstance(seed);
  obj.setParent(pObj);
 }
 obj.setFileDescriptorLimit(seed+971127719);
 ProcessFileSystemMapping[] _fileSystemMappings = new ProcessFileSystemMapping[1];
 _fileSystemMappings[0] =(ProcessFileSystemMapping)ProcessFileSystemMappingTest.newInstance(seed);
 obj.setFileSystemMappings(_fileSystemMappings);
 obj.setManagedSystemName("UnixProcess-"+seed);
 obj.setContextIp("UnixProcess-"+seed);
 obj.setBidiFormat("UnixProcess-"+seed);
 obj.setCDMSource("UnixProcess-"+seed);
 obj.setLabel("UnixProcess-"+seed);
 obj.setBidiFlag(seed+971127719);
 obj.setDescription("UnixProcess-"+seed);
 obj.setGuid(null);
 obj.setAdminState(seed+971127719);
 obj.setSourceToken("UnixProcess-"+seed);
        }
        catch (Exception ex){
            // An exception here skips every later setter, yet the object remains cached in a
            // partly filled state.
            ex.printStackTrace();
        }

    }

}
