/*
 * Builds and caches OracleServerProcess test objects, one per integer offset, and passes each one
 * to RuntimeProcessTest.addInstance as well. newInstance returns the cached object or creates one
 * through ModelFactory, caches it and then fills it in init. init pulls every related object
 * (connections, executable, bound addresses, TCP ports, Windows services, file system mappings and
 * the parent operating system) from the matching test class with the same offset. As a result, one
 * call can build a whole graph of objects keyed by that offset. Numeric fields all get the same
 * value, offset + 682671278.
 */
package com.seldelor.topomgr.test.topology.app.db.oracle;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess;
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

public class OracleServerProcessTest extends RuntimeProcessTest
{
    /**
     * Static map shared by all callers; it maps a boxed offset to the object built for it.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int offset, OracleServerProcess instance)
    {
        instanceMap_.put(new Integer(offset), instance);
        // The object is also handed to RuntimeProcessTest's registry under the same offset.
        RuntimeProcessTest.addInstance(offset, instance);
    }

    public static Object getInstance(int offset)
    {
        return instanceMap_.get(new Integer(offset));
    }

    public static Object newInstance(int offset)
    {
        OracleServerProcess obj = (OracleServerProcess) getInstance(offset);

        if (obj == null)
        {
            obj = (OracleServerProcess) ModelFactory.newInstance(OracleServerProcess.class);
            // Caching precedes init, so a nested newInstance call with this offset during init
            // gets this object back rather than starting another one.
            OracleServerProcessTest.addInstance(offset, obj);
            init(obj, offset);
        }
        return obj;
    }

    public void clearInstanceMap()
    {
        // Replaces only this class's map; entries given to RuntimeProcessTest are not touched
        // here.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(OracleServerProcess obj, int offset)
    {
        try
        {
            obj.setName("OracleServerProcess-" + offset);
            // Each array property gets exactly one element, built by the related test class for
            // the same offset.
            LogicalConnection[] _connections = new LogicalConnection[1];
            _connections[0] = (LogicalConnection) LogicalConnectionTest.newInstance(offset);
            obj.setConnections(_connections);
            obj.setEnv("OracleServerProcess-" + offset);
            obj.setUser("OracleServerProcess-" + offset);
            obj.setExecutable((DataFile) DataFileTest.newInstance(offset));
            BindAddress[] _listenPorts = new BindAddress[1];
            _listenPorts[0] = (BindAddress) BindAddressTest.newInstance(offset);
            obj.setListenPorts(_listenPorts);
            obj.setCWD("OracleServerProcess-" + offset);
            // UID, PID, PPID, file descriptor limit, bidi flag and admin state all share one
            // value; offset 2 gives 682671280 for each, and a large positive offset wraps to a
            // negative int.
            obj.setUID(offset + 682671278);
            TcpPort[] _tcpPorts = new TcpPort[1];
            _tcpPorts[0] = (TcpPort) TcpPortTest.newInstance(offset);
            obj.setTcpPorts(_tcpPorts);
            obj.setCmdLine("OracleServerProcess-" + offset);
            obj.setUnattached(true);
            obj.setCommand("OracleServerProcess-" + offset);
            obj.setPID(offset + 682671278);
            BindAddress[] _ports = new BindAddress[1];
            // The ports array is filled by a second call to BindAddressTest.newInstance with the
            // same offset used for the listen ports.
            _ports[0] = (BindAddress) BindAddressTest.newInstance(offset);
            obj.setPorts(_ports);
            obj.setPPID(offset + 682671278);
            WindowsService[] _windowsServices = new WindowsService[1];
            _windowsServices[0] = (WindowsService) WindowsServiceTest.newInstance(offset);
            obj.setWindowsServices(_windowsServices);
            // create a parent only when none is set yet
            try
            {
                // The parent is checked only after the earlier setters have run, so an exception
                // in any of them leaves the parent unset.
                obj.getParent();
            }
            catch (AttributeNotSetException ex)
            {
                OperatingSystem pObj = (OperatingSystem) OperatingSystemTest.newInstance(offset);
                obj.setParent(pObj);
            }
            obj.setFileDescriptorLimit(offset + 682671278);
            ProcessFileSystemMapping[] _fileSystemMappings = new ProcessFileSystemMapping[1];
            _fileSystemMappings[0] = (ProcessFileSystemMapping) ProcessFileSystemMappingTest.newInstance(offset);
            obj.setFileSystemMappings(_fileSystemMappings);
            obj.setManagedSystemName("OracleServerProcess-" + offset);
            obj.setContextIp("OracleServerProcess-" + offset);
            obj.setBidiFormat("OracleServerProcess-" + offset);
            obj.setCDMSource("OracleServerProcess-" + offset);
            obj.setLabel("OracleServerProcess-" + offset);
            obj.setBidiFlag(offset + 682671278);
            obj.setDescription("OracleServerProcess-" + offset);
            obj.setGuid(null);
            obj.setAdminState(offset + 682671278);
            obj.setSourceToken("OracleServerProcess-" + offset);
        }
        catch (Exception ex)
        {
            // The exception is printed and swallowed, and the partly filled object stays cached.
            ex.printStackTrace();
        }
    }
}
