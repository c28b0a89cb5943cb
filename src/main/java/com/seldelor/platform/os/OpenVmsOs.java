/*
 * Models an OpenVMS host for discovery by running POSIX-style commands (uname, ifconfig) through
 * OsCmd. getComputerSystemByHostId builds the linked system and operating-system objects.
 * getIpInterfaces parses "ifconfig -a" into interfaces and caches them in the inherited
 * ipInterfaceList_ field. All four storage queries are forwarded to the OpenVmsStorage created in
 * the constructor. Many inherited Unix commands and hardware queries throw
 * MethodNotImplementedOsException instead of returning a result.
 */
package com.seldelor.platform.os;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.openvms.OpenVms;
import com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.util.ModelFactory;

/**
 * OpenVMS, reached through the POSIX shell of its GNV tools (where uname answers "OpenVMS"):
 * the system, its names and versions come from uname; storage from OpenVmsStorage. The Unix
 * file system, NFS and process commands have no OpenVMS form here.
 */
public class OpenVmsOs extends UnixOs implements OsWithStorage {

    /**
     * Group 1 is the interface name before the colon and group 2 is the flag list inside the angle
     * brackets, so "WE0: flags=8863<UP,BROADCAST,RUNNING>" gives "WE0" and "UP,BROADCAST,RUNNING";
     * the ^ anchor means only header lines starting with the name match.
     */
    private static final Pattern IFACE = Pattern.compile("^(\\S+):\\s+flags=\\S*<([^>]*)>");
    /**
     * find() is used with this pattern, so text before "inet" (such as the leading "*") is
     * tolerated; group 2 is the mask exactly as printed, either hex or dotted.
     */
    private static final Pattern INET = Pattern.compile("inet\\s+(\\d+\\.\\d+\\.\\d+\\.\\d+)\\s+netmask\\s+(\\S+)");

    /**
     * Set once in the constructor; getStorageVolumes, getFibreChannelVolumes, getLocalDiskVolumes
     * and getDiskPartitions all forward to it.
     */
    private final OsWithStorage storage_;

    public OpenVmsOs() {
        super();
        this.logger_ = LogFactory.getLogger(OpenVmsOs.class);
        // The storage helper receives this instance, which it presumably uses to run its commands.
        storage_ = new OpenVmsStorage(this);
    }

    /** An OpenVMS system with its operating system, named after systype. */
    public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
        // Any exception while creating or casting the model objects is logged at debug level and
        // rethrown wrapped in OsException.
        try {
            OpenVmsUnitaryComputerSystem csys =
                (OpenVmsUnitaryComputerSystem) ModelFactory.newInstance(OpenVmsUnitaryComputerSystem.class);
            OpenVms vms = (OpenVms) ModelFactory.newInstance(OpenVms.class);
            // systype is used as both the name and the OS name, and hostid becomes the system id.
            vms.setName(systype);
            vms.setOSName(systype);
            csys.setSystemId(hostid);
            // The link goes both ways: the system points to its running OS, and the OS has the
            // system as its parent.
            csys.setOSRunning(vms);
            csys.setType("ComputerSystem");
            vms.setParent(csys);
            return csys;
        } catch (Exception e) {
            logger_.debug("getComputerSystemByHostId() failed", e);
            throw new OsException(e);
        }
    }

    /**
     * The addresses of the interfaces that are up, from "ifconfig -a" (TCP/IP Services:
     * "WE0: flags=..&lt;UP,BROADCAST,..&gt;" then "*inet a.b.c.d netmask ffffff00 ..."), read once.
     */
    public synchronized IpInterface[] getIpInterfaces() throws OsException {
        // The first successful parse is cached, including an empty array, and the method is
        // synchronized so concurrent callers run ifconfig once; later interface changes are not
        // seen.
        if (ipInterfaceList_ != null) {
            return ipInterfaceList_;
        }
        // If the command throws, nothing is cached, and the next call tries again.
        String res = new OsCmd(this, "ifconfig -a").execute();
        ArrayList list = new ArrayList();
        // name and flags carry the most recent header line forward to the inet lines below it;
        // inet lines that come before any header are skipped because name is still null.
        String name = null;
        String flags = "";
        String[] lines = res.split("\n");
        for (int i = 0; i < lines.length; i++) {
            Matcher iface = IFACE.matcher(lines[i]);
            if (iface.find()) {
                name = iface.group(1);
                flags = iface.group(2);
                // A header line is never also tested as an inet line.
                continue;
            }
            Matcher inet = INET.matcher(lines[i]);
            // An address is kept only when an interface header has been seen and that interface's
            // flags contain "UP".
            if (name == null || !inet.find() || flags.indexOf("UP") < 0) {
                continue;
            }
            String mask = inet.group(2);
            // A mask printed without dots, such as ffffff00, is converted with IpUtils.hexToDot; a
            // dotted mask is passed through unchanged.
            mask = mask.indexOf('.') < 0 ? IpUtils.hexToDot(mask) : mask;
            IpInterface intf = IpFactory.newInterface(inet.group(1), mask);
            // Each address gets its own new L2Interface, so two addresses on one interface produce
            // two L2Interface objects with the same name.
            L2Interface l2intf = (L2Interface) ModelFactory.newInstance(L2Interface.class);
            l2intf.setName(name);
            l2intf.setDescription(name);
            // Loopback interfaces are not dropped here; they are kept, with the flag recorded.
            l2intf.setLoopback(flags.indexOf("LOOPBACK") >= 0);
            l2intf.setBroadcast(flags.indexOf("BROADCAST") >= 0);
            intf.setL2Interface(l2intf);
            list.add(intf);
        }
        ipInterfaceList_ = (IpInterface[]) list.toArray(new IpInterface[list.size()]);
        // Host names are filled in on the array before it is cached and returned.
        OsUtils.setFqdnsForInterfaces(ipInterfaceList_);
        return ipInterfaceList_;
    }

    /** The host's router function, without routes. */
    public Router getRouterFunction(ComputerSystem sys) {
        // The router always has the fixed name "Router" and no routes; its only link is its parent
        // system.
        Router router = (Router) ModelFactory.newInstance(Router.class);
        router.setName("Router");
        router.setParent(sys);
        return router;
    }

    /** The node name identifies the host. */
    public OsCmd getCommandHostId() {
        // The node name from uname serves as the host id.
        return new OsCmd(this, "uname -n");
    }

    public OsCmd getCommandOsVersion() throws OsException {
        return new OsCmd(this, "uname -r");
    }

    public OsCmd getCommandKernelVersion() throws OsException {
        return new OsCmd(this, "uname -v");
    }

    public OsCmd getCommandKernelArchitecture() throws OsException {
        return new OsCmd(this, "uname -m");
    }

    public OsCmd getCommandOsMode() throws OsException {
        // This and the other methods below that throw MethodNotImplementedOsException have no
        // OpenVMS implementation here, so callers get an exception rather than a command or a
        // value.
        throw new MethodNotImplementedOsException("getCommandOsMode");
    }

    /** The GNV shell's kill. */
    public String getCommandKill() {
        return "kill";
    }

    /** The addresses TCP/IP Services reports for the host's interfaces. */
    protected OsCmd getCommandForInterfaces() {
        // Keeps lines containing "inet", drops those containing "127.0.0", and prints the second
        // whitespace-separated field, which is the address; unlike getIpInterfaces, this does not
        // check the UP flag, and it needs grep and awk in the shell.
        return new OsCmd(this, "ifconfig -a | grep inet | grep -v 127.0.0 | awk '{print $2}'");
    }

    protected OsCmd getCommandKernelModules() throws OsException {
        throw new MethodNotImplementedOsException("getCommandKernelModules");
    }

    protected OsCmd getCommandFileSystems() throws OsException {
        throw new MethodNotImplementedOsException("getCommandFileSystems");
    }

    protected OsCmd getCommandNFSMap() throws OsException {
        throw new MethodNotImplementedOsException("getCommandNFSMap");
    }

    protected OsCmd getCommandPsEnv() throws OsException {
        throw new MethodNotImplementedOsException("getCommandPsEnv");
    }

    protected NFSFileSystem getNFS(String nstr) throws OsException {
        throw new MethodNotImplementedOsException("getNFS");
    }

    protected UnixFileSystem getVFS(String nstr) throws OsException {
        throw new MethodNotImplementedOsException("getVFS");
    }

    public StorageVolume[] getStorageVolumes() throws OsException {
        // Storage discovery is fully delegated, so any OsException comes from storage_.
        return storage_.getStorageVolumes();
    }

    public FCVolume[] getFibreChannelVolumes() throws OsException {
        return storage_.getFibreChannelVolumes();
    }

    public StorageVolume[] getLocalDiskVolumes() throws OsException {
        return storage_.getLocalDiskVolumes();
    }

    public DiskPartition[] getDiskPartitions() throws OsException {
        return storage_.getDiskPartitions();
    }

    public String getRawPatchData() throws OsException {
        throw new MethodNotImplementedOsException("getRawPatchData");
    }

    public String getRawInstalledSoftwareData() throws OsException {
        throw new MethodNotImplementedOsException("getRawInstalledSoftwareData");
    }

    public String getExportedFileSystemsNFS() throws OsException {
        throw new MethodNotImplementedOsException("getExportedFileSystemsNFS");
    }

    public OsCmd getCommandPsUsers() throws OsException {
        throw new MethodNotImplementedOsException("getCommandPsUsers");
    }

    public OsCmd getCommandPsParent() throws OsException {
        throw new MethodNotImplementedOsException("getCommandPsParent");
    }

    public OsCmd getCommandPsDetails() throws OsException {
        throw new MethodNotImplementedOsException("getCommandPsDetails");
    }

    public OsCmd getCommandPortMap() throws OsException {
        throw new MethodNotImplementedOsException("getCommandPortMap");
    }

    public String getOsName() throws OsException {
        // trim() removes the trailing newline from the uname output; the command runs on every
        // call, with no caching.
        return new OsCmd(this, "uname -s").execute().trim();
    }

    public String getNumCPUs() throws OsException {
        throw new MethodNotImplementedOsException("getNumCPUs");
    }

    public String getMemorySize() throws OsException {
        throw new MethodNotImplementedOsException("getMemorySize");
    }

    public String getManufacturer() throws OsException {
        throw new MethodNotImplementedOsException("getManufacturer");
    }

    public String getCPUType() throws OsException {
        throw new MethodNotImplementedOsException("getCPUType");
    }

    public String getCPUSpeed() throws OsException {
        throw new MethodNotImplementedOsException("getCPUSpeed");
    }

    public String getComputerModel() throws OsException {
        throw new MethodNotImplementedOsException("getComputerModel");
    }

    public String getArchitecture() throws OsException {
        // Reuses the uname -m command and trims its output; nothing is cached.
        return getCommandKernelArchitecture().execute().trim();
    }
}
