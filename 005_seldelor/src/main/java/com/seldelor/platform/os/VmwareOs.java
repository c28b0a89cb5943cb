/*
 * Adapts the Linux OS support to a VMware ESX service console. It fixes the uname and OS type and
 * builds an ESX computer-system model. Guest and server data come from vmware-cmd: each getter
 * builds the command line and passes it to getVmwareValue, which keeps only the text after the
 * first '='. getActiveGuestOsList escapes the spaces in each listed guest config path and keeps
 * the guests reporting a nonzero uptime. getVirtualInterfaces parses ifconfig -a output into
 * L2Interface objects with a multiline pattern.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.VmwareESX;
import com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VmwareOs extends LinuxOs {

    private static String UNAME_VMIX_ = "Vmnix";

    /**
     * Matches only interfaces whose first ifconfig line contains "HWaddr" and whose next line
     * holds uppercase flags followed by MTU. Group 1 is the name, groups 2 and 3 the encapsulation
     * words, group 4 the flags and group 5 the MTU.
     */
    private static final String RE_IFCONFIG_VM = "^([A-Z,a-z,0-9,:]+) +" + // interface name
                                                    "Link encap:([A-Z,a-z,0-9]+) " + // interface type
                                                    "([A-Z,a-z,0-9,/]+)" + // interface type
                                                    "(?:.+HWaddr +)\\n" + // hardware address
                                                    " *([A-Z, ]+) MTU:([0-9]+)";      // flags and mtu size

    public VmwareOs() {
        logger_ = LogFactory.getLogger(VmwareOs.class);
        logger_.debug("VmwareOs created");
        uname_ = UNAME_VMIX_;
        osType_= 38;
    }

    /**
     * Build a VMware computer system running ESX for the given host ID
     * @param hostid system id to set on the computer system
     * @param systype name of the running ESX operating system
     */
    @Override
    public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
        // Makes a unitary system with an ESX OS as its running system, sets the OS's parent back
        // to the system, and wraps any failure in OsException.
        try {
            VmwareUnitaryComputerSystem csys = (VmwareUnitaryComputerSystem)
            ModelFactory.newInstance(VmwareUnitaryComputerSystem.class);
            VmwareESX vmwareesx = (VmwareESX) ModelFactory.newInstance(VmwareESX.class);
                                
            vmwareesx.setName(systype);
            vmwareesx.setOSName(systype);
            csys.setSystemId(hostid);
                                
            csys.setOSRunning(vmwareesx);
                        
            csys.setType("ComputerSystem");
            vmwareesx.setParent(csys);

            vmwareesx.setOsId(1);

            return csys;
        }
        catch (Exception e) {
            logger_.debug("getComputerSystemByHostId() failed", e);
            throw new OsException(e);
        }
    }

    public String getEsxServerResourceValue(String arg) throws OsException {
        String methodMsg = "getEsxServerResourceValue(): ";
        // Asks the ESX server (-s) for a resource value, such as a named counter, returned as
        // trimmed text after '='.
        OsCmd cmd = new OsCmd(this, "/usr/bin/vmware-cmd -s getresource " + arg);
        logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);
    }

    public ArrayList getActiveGuestOsList() throws OsException {
        String methodMsg = "getGuestOsList(): ";
        ArrayList vConfigFiles = new ArrayList();
        try {
            // Each line of "vmware-cmd -l" is the path of one registered guest config file.
            OsCmd vmwareListing = new OsCmd(this, "/usr/bin/vmware-cmd -l");
            String list = vmwareListing.execute();
            if (list != null && list.length() > 0) {
                String[] lines = list.split("\n");
                for( int i = 0; i<lines.length; i++) {
                    lines[i] = lines[i].trim();
                    StringBuffer sb = new StringBuffer(lines[i]);
                    // Inserts a backslash before every space and skips past it. For example,
                    // "/vm/My VM.vmx" becomes "/vm/My\ VM.vmx", so the shell sees one argument.
                    for (int j = 0; j<sb.length(); j++) {// Escape each space with a backslash
                        if (sb.charAt(j) == ' ') {
                            sb.insert( j++,'\\');
                            logger_.debug(methodMsg + "Add a backslash at position " +
                                    (j-1) + " : " + sb.toString());
                        }
                    }
                    lines[i]=sb.toString();
                    vmwareListing = new OsCmd(this, "/usr/bin/vmware-cmd " + lines[i] +" getuptime");
                    String isAlive = vmwareListing.execute();
                    logger_.debug(methodMsg + " For Vmware config file -> " + lines[i] +
                            "  isAlive = ;" + isAlive + ":");

                    // The exact reply "getuptime() = 0" means a guest that is not running; any
                    // other reply keeps the escaped path.
                    if (!isAlive.trim().equals("getuptime() = 0")) {
                        vConfigFiles.add(lines[i]);
                        logger_.debug(methodMsg + " Found Vmware config file -> " +lines[i]);
                    };                    
                }
            }
            // An empty result is reported as an OsException rather than an empty list; the clause
            // below rethrows it unchanged.
            if (vConfigFiles == null || vConfigFiles.size() == 0) {
                logger_.debug(methodMsg + "No VmWare config files found");
                throw new OsException("No VmWare config files found");
            }
        } catch (OsException ae) {
            logger_.error(methodMsg + "Failed to run vmware-cmd :" + ae);
            throw ae;
        } catch (Exception e) {
            logger_.error(methodMsg + "Failed to run vmware-cmd :" + e);
            throw new OsException(e);
        }
        logger_.debug(methodMsg + " exited");
        return vConfigFiles;
    }

    /**
     * Runs an arbitrary vmware-cmd operation named by var on one guest config file.
     */
    public String getGuestOsValue(String configFile, String var) throws OsException {
        String methodMsg = "getGuestOsValue(): ";
        OsCmd cmd = new OsCmd(this, "/usr/bin/vmware-cmd " + configFile + " " + var);
        logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);
    }
    
    public String getGuestOsConfigValue(String configFile, String var) throws OsException {
        String methodMsg = "getGuestOsConfigValue(): ";
        OsCmd cmd = new OsCmd(this, "/usr/bin/vmware-cmd " + configFile + " getconfig " + var);
        logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);
    }

    public String getGuestOsResourceValue(String configFile, String arg) throws OsException {
        String methodMsg = "getGuestOsResourceValue(): ";
        OsCmd cmd = new OsCmd(this, "/usr/bin/vmware-cmd " + configFile + " getresource " + arg);
        logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);
    }

    public String getGuestOsIpAddress(String configFile) throws OsException {
        String methodMsg = "getGuestOsIpAddress(): ";
        OsCmd cmd = new OsCmd(this, "/usr/bin/vmware-cmd " + configFile + " getguestinfo ip");
        logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);
    }

    /**
     * Runs the command and returns the text after the first '='. For example, "getuptime() = 3600"
     * yields "3600"; output without '=' yields null.
     */
    private String getVmwareValue(OsCmd cmd) throws OsException {
        String result = null;
        String methodMsg = "getVmwareValue(): ";
        logger_.debug(methodMsg + " run command: " + cmd.getCommand());
        try {
            result = cmd.execute();
        } catch (OsException oe) {
            logger_.error(methodMsg + "Failed to run vmware-cmd :" + oe);
            throw oe;
        } catch (Exception e) {
            logger_.error(methodMsg + "Failed to run vmware-cmd :" + e);
            throw new OsException(e);
        }
        int i = result.indexOf('=');
        if (i == -1) {
            result = null;
        } else {
            result = result.substring(i + 1).trim();
        }
        logger_.debug(methodMsg + "exited");
        return result;
    }
    
    /**
     * Each pattern match becomes one interface: the flags text sets broadcast, promiscuous and
     * loopback by substring search, and the MTU is parsed as an int. Any Throwable during parsing
     * becomes an OsException, and no match gives an empty array.
     */
    public synchronized L2Interface[] getVirtualInterfaces() throws OsException 
    {
        // -a lists all interfaces, including those that are down
        ArrayList l2intfList= new ArrayList();
        // The -a option makes ifconfig list interfaces that are down as well.
        String res = getCommandIfConfig().append(" -a").execute();
        logger_.debug("ifconfig command returned: " + res);
        
        try {
            Pattern vmPattern = Pattern.compile(RE_IFCONFIG_VM, Pattern.MULTILINE);
            Matcher vmMatcher = vmPattern.matcher(res);
            
            while (vmMatcher.find()) {
                logger_.debug("Found re match: " + vmMatcher.group(0) +
                        " \ncontaining " + vmMatcher.groupCount() + " groups");
                for (int i=1; i<=vmMatcher.groupCount(); i++) {
                    logger_.debug("Group " + i + " = " + vmMatcher.group(i));
                }

                String name = vmMatcher.group(1);
                L2Interface l2intf = (L2Interface) ModelFactory.newInstance(L2Interface.class);
                l2intf.setDescription(name);
                l2intf.setName(name);
                l2intf.setEncapsulation(vmMatcher.group(2) + " " + vmMatcher.group(3));
                l2intf.setBroadcast(vmMatcher.group(4).indexOf("BROADCAST") >= 0);
                l2intf.setPromiscuous(vmMatcher.group(4).indexOf("PROMISC") >= 0);
                l2intf.setLoopback(vmMatcher.group(4).indexOf("LOOPBACK") >= 0);
                l2intf.setMtu(Integer.parseInt(vmMatcher.group(5)));
                l2intfList.add(l2intf);
            } // end while find success on interface properties
            if (l2intfList == null || l2intfList.size() == 0) {
                logger_.debug("No L2Interfaces in the list");
            }
        } catch (Throwable t) {
            throw new OsException(t);
        }
        return (L2Interface[]) l2intfList.toArray(new L2Interface[0]);        
    }

}
