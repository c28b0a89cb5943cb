/*
 * Builds and caches JavaRuntimeProcess fixtures keyed by index. newInstance creates a process
 * through ModelFactory only when the index is missing, registers it here and through
 * RuntimeProcessTest.addInstance, and then runs init. init gives string attributes the form
 * "JavaRuntimeProcess-" plus the index and integer attributes 682209881 plus the index, and takes
 * each related object from the matching test class for the same index. A parent operating system
 * is attached only when none is set.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.JavaRuntimeProcess;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;
import com.seldelor.topomgr.test.topology.net.LogicalConnectionTest;
import com.seldelor.topomgr.test.topology.net.TcpPortTest;
import com.seldelor.topomgr.test.topology.sys.windows.WindowsServiceTest;

import java.util.HashMap;
import java.util.Map;

public class JavaRuntimeProcessTest extends RuntimeProcessTest
{
    /**
     * One process per index, shared by all callers until clearInstanceMap replaces the map.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int index, JavaRuntimeProcess obj)
    {
        Object key = new Integer(index);
        instanceMap_.put(key, obj);
        // Passing the entry to RuntimeProcessTest.addInstance under the same index registers the
        // Java process with the parent test class as well.
        RuntimeProcessTest.addInstance(index, obj);
    }

    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    public static Object newInstance(int index)
    {
        Object instance = getInstance(index);
        if (instance == null) {
            instance = ModelFactory.newInstance (
                            JavaRuntimeProcess.class);
            addInstance(index, (JavaRuntimeProcess)instance);
            // init runs after registration, so a lookup of this index during init returns this
            // object rather than building another.
            init((JavaRuntimeProcess)instance, index);
        }
        return instance;
    }

    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(JavaRuntimeProcess obj, int index)
    {
        try {
            // Heap sizes, JVM version, stack size, UID, PID and PPID all receive the same value,
            // for example 682209884 for index 3; the int sum wraps negative once index passes
            // 1465273766.
            obj.setInitialHeapSize(682209881 + index);

            obj.setHotSpotEnabled(true);

            obj.setMaxHeapSize(682209881 + index);

            obj.setJavaClassName("JavaRuntimeProcess-" + index);

            obj.setIncrementalGCEnabled(true);

            obj.setJVMVersion(682209881 + index);

            obj.setClassPath("JavaRuntimeProcess-" + index);

            obj.setStackSize(682209881 + index);

            LogicalConnection[] connections = new LogicalConnection[1];
            connections[0] = (LogicalConnection)
                LogicalConnectionTest.newInstance(index);
            obj.setConnections(connections);

            obj.setEnv("JavaRuntimeProcess-" + index);

            obj.setUser("JavaRuntimeProcess-" + index);

            obj.setExecutable(
                (DataFile)DataFileTest.newInstance(index));

            BindAddress[] listenPorts = new BindAddress[1];
            listenPorts[0] = (BindAddress)
                BindAddressTest.newInstance(index);
            obj.setListenPorts(listenPorts);

            obj.setCWD("JavaRuntimeProcess-" + index);

            obj.setUID(682209881 + index);

            TcpPort[] tcpPorts = new TcpPort[1];
            tcpPorts[0] = (TcpPort)
                TcpPortTest.newInstance(index);
            obj.setTcpPorts(tcpPorts);

            obj.setCmdLine("JavaRuntimeProcess-" + index);

            obj.setUnattached(true);

            obj.setCommand("JavaRuntimeProcess-" + index);

            obj.setPID(682209881 + index);

            // ports and listenPorts are both filled from BindAddressTest.newInstance with the same
            // index.
            BindAddress[] ports = new BindAddress[1];
            ports[0] = (BindAddress)
                BindAddressTest.newInstance(index);
            obj.setPorts(ports);

            obj.setPPID(682209881 + index);

            WindowsService[] windowsServices = new WindowsService[1];
            windowsServices[0] = (WindowsService)
                WindowsServiceTest.newInstance(index);
            obj.setWindowsServices(windowsServices);

            // The OperatingSystemTest fixture for this index becomes the parent only when
            // getParent throws AttributeNotSetException; if getParent returns normally, the
            // existing parent is left in place.
            try {
                obj.getParent();
            }
            catch (AttributeNotSetException e) {
                OperatingSystem parent =
                    (OperatingSystem)OperatingSystemTest.newInstance(index);
                obj.setParent(parent);
            }

            obj.setFileDescriptorLimit(682209881 + index);

            ProcessFileSystemMapping[] fileSystemMappings = new ProcessFileSystemMapping[1];
            fileSystemMappings[0] = (ProcessFileSystemMapping)
                ProcessFileSystemMappingTest.newInstance(index);
            obj.setFileSystemMappings(fileSystemMappings);

            obj.setManagedSystemName("JavaRuntimeProcess-" + index);

            obj.setContextIp("JavaRuntimeProcess-" + index);

            obj.setBidiFormat("JavaRuntimeProcess-" + index);

            obj.setCDMSource("JavaRuntimeProcess-" + index);

            obj.setLabel("JavaRuntimeProcess-" + index);

            obj.setBidiFlag(682209881 + index);

            obj.setDescription("JavaRuntimeProcess-" + index);

            // The guid is explicitly left null.
            obj.setGuid(null);

            obj.setAdminState(682209881 + index);

            obj.setSourceToken("JavaRuntimeProcess-" + index);

        }
        catch (Exception ex) {
            // Any exception ends init early; the process remains cached with whatever was set
            // before the failure.
            ex.printStackTrace();
        }
    }
}
