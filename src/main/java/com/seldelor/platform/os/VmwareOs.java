/*
 * Discovers VMware ESX host details by running vmware-cmd and ifconfig through OsCmd and turning
 * their text output into model objects. Each public value getter builds one vmware-cmd command
 * line and hands it to getVmwareValue, which runs it and keeps only the text after the first '='.
 * getActiveGuestOsList returns config file paths with their spaces already escaped, which is the
 * form the guest getters splice into their command lines. Model classes are loaded by name once
 * and cached in static fields through classForName.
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

/**
* A VmwareOs object contains methods that will get information
 * from VMware ESX VM hosts.
 *
 */
public class VmwareOs extends LinuxOs {
    private static String UNAME_VMIX_ = "Vmnix";
    /**
     * Matches one ifconfig block in multiline mode and captures five groups: the interface name at
     * line start, the word after "Link encap:" and one more word, then (after the HWaddr label, on
     * the next line) the uppercase flag words before "MTU:" and the MTU digits.
     */
    private static final String RE_IFCONFIG_VM =
        "^([A-Z,a-z,0-9,:]+) +Link encap:([A-Z,a-z,0-9]+) ([A-Z,a-z,0-9,/]+)" +
        "(?:.+HWaddr +)\\n *([A-Z, ]+) MTU:([0-9]+)";

    /**
     * Filled on first use by the ternaries below, so each class is looked up by name only until it
     * is stored.
     */
    static Class vmwareOsClass;
    static Class vmwareUnitaryComputerSystemClass;
    static Class vmwareEsxClass;
    static Class l2InterfaceClass;

    public VmwareOs() {
        logger_ = LogFactory.getLogger(vmwareOsClass == null ? (vmwareOsClass = classForName("com.seldelor.platform.os.VmwareOs")) : vmwareOsClass);
        logger_.debug("VmwareOs created");
        uname_ = UNAME_VMIX_;
        // OS type code for VMware
        osType_ = OsType.VMNIX;
    }

    /**
     * Builds a host whose running OS is a VmwareESX, linked both ways, with systype used as both
     * name and OS name and the OS id fixed at 1. Any failure, including a model class that cannot
     * be loaded, is logged at debug level and wrapped in an OsException.
     */
    public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
        try {
            VmwareUnitaryComputerSystem csys = (VmwareUnitaryComputerSystem)ModelFactory.newInstance((vmwareUnitaryComputerSystemClass == null ? (vmwareUnitaryComputerSystemClass = classForName("com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem")) : vmwareUnitaryComputerSystemClass));
            VmwareESX vmwareesx = (VmwareESX)ModelFactory.newInstance((vmwareEsxClass == null ? (vmwareEsxClass = classForName("com.seldelor.platform.model.topology.sys.vmware.VmwareESX")) : vmwareEsxClass));
            vmwareesx.setName(systype);
            vmwareesx.setOSName(systype);
            csys.setSystemId(hostid);
            csys.setOSRunning(vmwareesx);
            csys.setType("ComputerSystem");
            vmwareesx.setParent(csys);
            vmwareesx.setOsId(1);
            return csys;
        } catch(Exception e) {
            logger_.debug("getComputerSystemByHostId() failed", e);
            throw new OsException(e);
        }
    }

    /**
     * Queries in server mode (-s) rather than for one guest; returns null if the output holds no
     * '='.
     */
    public String getEsxServerResourceValue(String arg) throws OsException {
        final String methodMsg = "getEsxServerResourceValue(): ";
        OsCmd cmd =  new OsCmd(this, "/usr/bin/vmware-cmd -s getresource " + arg);
        logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);
    }

    /**
     * Lists registered config files with vmware-cmd -l, then runs getuptime on each and keeps
     * those whose trimmed output is not exactly "getuptime() = 0". An empty result is thrown as an
     * OsException, which the first catch logs and rethrows unchanged; any other exception is
     * wrapped.
     */
    public ArrayList getActiveGuestOsList() throws OsException {
        final String methodMsg = "getGuestOsList(): ";
        ArrayList vConfigFiles = new ArrayList();
        try{
            OsCmd vmwareListing = new OsCmd(this, "/usr/bin/vmware-cmd -l");
            String list = vmwareListing.execute();
            if((list != null) && (list.length() > 0)) {
            // Following is to handle path containing white spaces
            String [] lines = list.split("\n");
              for(int i=0; i<lines.length; i++){
                lines[i] = lines[i].trim();
                StringBuffer sb = new StringBuffer(lines[i]);
                // The j++ steps past the inserted backslash so the same space is not found again,
                // e.g. "/vm/my vm.vmx" becomes "/vm/my\ vm.vmx".
                for(int j=0; j<sb.length(); j++){
                    if(sb.charAt(j) == ' '){
                        sb.insert(j++, '\\');
                        logger_.debug(methodMsg + "Add a backslash at position " + (j-1) + " : "+ sb.toString() );
                    }
                 }
                lines[i] = sb.toString();
                vmwareListing = new OsCmd(this,  "/usr/bin/vmware-cmd " + lines[i] + " getuptime");
                String isAlive = vmwareListing.execute();
                logger_.debug(methodMsg + " For Vmware config file -> " + lines[i] + "  isAlive = ;" + isAlive + ":");
                if( !isAlive.trim().equals("getuptime() = 0")){
                    vConfigFiles.add(lines[i]);
                    logger_.debug(methodMsg + " Found Vmware config file -> " + lines[i]);
                  }
               }
            }
            if(vConfigFiles == null || vConfigFiles.size()== 0){
                logger_.debug(methodMsg + "No VmWare config files found");
                throw new OsException("No VmWare config files found");

            }
        }catch (OsException ae){
            logger_.error(methodMsg + "Failed to run vmware-cmd :" + ae);
            throw ae;
        } catch (Exception e){
           logger_.error(methodMsg + "Failed to run vmware-cmd :" + e);
           throw new OsException(e);
        }
        logger_.debug(methodMsg + " exited");
        return vConfigFiles;
    }

    /**
     * configFile goes unquoted into the command text, so pass paths in the escaped form returned
     * by getActiveGuestOsList; the same holds for the three getters below.
     */
    public String getGuestOsValue(String configFile, String var) throws OsException{
        final String methodMsg = "getGuestOsValue(): ";
        OsCmd cmd =  new OsCmd(this, "/usr/bin/vmware-cmd " + configFile + " " + var );
        logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);
    }


 
    public String getGuestOsConfigValue(String configFile, String var) throws OsException{
        final String methodMsg = "getGuestOsConfigValue(): ";
        OsCmd cmd =  new OsCmd(this, "/usr/bin/vmware-cmd " + configFile + " getconfig " + var );
        logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);
    }

    public String getGuestOsResourceValue(String configFile, String arg) throws OsException {
        final String methodMsg = "getGuestOsResourceValue(): ";
        OsCmd cmd =  new OsCmd(this, "/usr/bin/vmware-cmd " + configFile + " getresource " + arg );
        logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);
    } 

    public String getGuestOsIpAddress(String configFile) throws OsException {
        final String methodMsg = "getGuestOsIpAddress(): ";
        OsCmd cmd =  new OsCmd(this, "/usr/bin/vmware-cmd " + configFile + " getguestinfo ip" );
        logger_.debug(methodMsg + ": command - " + cmd.getCommand());
        return getVmwareValue(cmd);
    }



   /**
    * Shared by every value getter: an OsException is logged and rethrown, any other exception is
    * logged and wrapped.
    */
   private String getVmwareValue(OsCmd cmd) throws OsException {
        String result = null;
        final String methodMsg = "getVmwareValue(): ";

        logger_.debug(methodMsg + " run command: " + cmd.getCommand());
        try {
            result =  cmd.execute();
        }catch (OsException oe){
            logger_.error(methodMsg + "Failed to run vmware-cmd :" + oe );
            throw oe;
        } catch (Exception e){
            logger_.error(methodMsg + "Failed to run vmware-cmd :" + e );
            throw new OsException(e);
        }
        // Only the first '=' counts, so "state = on" gives "on" and "a = b=c" gives "b=c"; output
        // with no '=' gives null.
        int i = result.indexOf('=');
        if(i == -1) result = null;
        else result = result.substring(i+1).trim();
        logger_.debug(methodMsg + "exited");
        return result;
    } 

    /**
     * The ifconfig -a run sits outside the try, so its OsException reaches the caller directly,
     * while any Throwable raised while parsing is wrapped in an OsException. No matches give a
     * zero-length array, not null.
     */
    public synchronized L2Interface [] getVirtualInterfaces() throws OsException
    {
        ArrayList l2intfList = new ArrayList();
        String res = getCommandIfConfig().append(" -a").execute();

        logger_.debug("ifconfig command returned: " + res);

        try {
            Pattern vmPattern = Pattern.compile(RE_IFCONFIG_VM, Pattern.MULTILINE);
            Matcher vmMatcher = vmPattern.matcher(res);
            while (vmMatcher.find()) {
                logger_.debug("Found re match: "+vmMatcher.group(0)+" \ncontaining "+vmMatcher.groupCount()+" groups");
                for (int i=1; i<=vmMatcher.groupCount(); i++) {
                    logger_.debug("Group "+i+" = "+vmMatcher.group(i));
                }
                String name = vmMatcher.group(1);
                L2Interface l2intf = (L2Interface)ModelFactory.newInstance((l2InterfaceClass == null ? (l2InterfaceClass = classForName("com.seldelor.platform.model.topology.net.L2Interface")) : l2InterfaceClass));
                l2intf.setDescription(name);
                l2intf.setName(name);
                l2intf.setEncapsulation(vmMatcher.group(2)+" "+vmMatcher.group(3));
                // Flags are found by substring in group 4, so a flag line such as "UP BROADCAST
                // RUNNING " sets broadcast but not promiscuous or loopback.
                l2intf.setBroadcast(vmMatcher.group(4).indexOf("BROADCAST") >= 0);
                l2intf.setPromiscuous(vmMatcher.group(4).indexOf("PROMISC") >= 0);
                l2intf.setLoopback(vmMatcher.group(4).indexOf("LOOPBACK") >= 0);
                // Group 5 holds only digits; a value beyond int range makes parseInt throw, which
                // the catch below wraps.
                l2intf.setMtu(Integer.parseInt(vmMatcher.group(5)));
                l2intfList.add(l2intf);
            }

            if (l2intfList == null || l2intfList.size() == 0) {
                logger_.debug("No L2Interfaces in the list");
            }
            return (L2Interface[]) l2intfList.toArray(new L2Interface[0]);
        }
        catch (Throwable t) {
            throw new OsException(t);
        }
    }

    /**
     * A ClassNotFoundException becomes the cause of a NoClassDefFoundError, and the outer catch
     * passes every throwable on through rethrow, so callers get an unchecked error and declare
     * nothing.
     */
    static Class classForName(String className)
    {
        Class loaded;
        try
        {
            try
            {
                loaded = Class.forName(className);
            }
            catch(ClassNotFoundException e)
            {
                throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
        return loaded;
    }

    /**
     * Throws its argument unchanged; the cast to T lets a checked exception leave undeclared, and
     * the RuntimeException return type lets callers write "throw rethrow(t)" so no value is needed
     * after it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T) thrown;
    }
}
