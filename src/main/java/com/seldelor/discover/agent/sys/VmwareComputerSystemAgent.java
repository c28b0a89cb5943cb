/*
 * Discovers a VMware ESX host over the session carried by the seed, models the host as a VMware
 * computer system, and then models each active guest as its own computer system. discover() drives
 * the whole run: it opens the session, obtains a VmwareOs, builds and signs the host model, names
 * the three resource pools, gathers host resources with getEsxResources, and then for each guest
 * vmx file calls getUnitaryComputerSystem, getGuestOsResources, getGuestOsConfigValues and
 * getIpAddress in that order. Instance lists collect guests, seeds, L2 interfaces and relations
 * across these calls. The three pool objects join host DonatedTo relations to guest AllocatedTo
 * relations. Everything collected is copied into result_ only after the guest loop completes.
 */
package com.seldelor.discover.agent.sys;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.result.sys.VmwareUnitaryComputerSystemResult;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.SystemSigner;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.process.CPUResourcePool;
import com.seldelor.platform.model.topology.process.MemoryResourcePool;
import com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool;
import com.seldelor.platform.model.topology.relation.AllocatedTo;
import com.seldelor.platform.model.topology.relation.DonatedTo;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.darwin.Darwin;
import com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.dos.Dos;
import com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.freebsd.FreeBSD;
import com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.linux.Linux;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.netware.Netware;
import com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.sun.Solaris;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.VmwareESX;
import com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem;
import com.seldelor.platform.os.Os;
import com.seldelor.platform.os.OsException;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.os.VmwareOs;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.Session;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.SecurityUtils;
import com.seldelor.platform.util.StringUtils;
import com.seldelor.platform.util.URIUtils;

import java.util.ArrayList;

/**
 * Uses seed_, session_, result_, sys_ and discoverSequence inherited from UnixComputerSystemAgent;
 * discover() assigns sys_ before any method here that sets a parent to it.
 */
final public class VmwareComputerSystemAgent extends UnixComputerSystemAgent
{

  //--------------------------- VmwareComputerSystemAgent ---------------------------

  Logger                  log_             = LogFactory.getLogger("VmwareComputerSystemAgent");
  /**
   * Assigned in discover(); getEsxResources reads this field directly for virtual interfaces
   * instead of its parameter, so discover() must set it first.
   */
  VmwareOs                vmwareOs_;

  SessionSeed             sessionSeed_;

  /**
   * IP address objects, one per guest that reported an IP, handed to the result as seeds for
   * further discovery.
   */
  ArrayList               seedList_        = new ArrayList();
  /**
   * Guest computer-system models, one per entry of the active guest list, kept in that list's
   * order.
   */
  ArrayList               guestOsList_     = new ArrayList();
  /**
   * DonatedTo relations from host resources to the pools, followed by AllocatedTo relations from
   * the pools to each guest's resources.
   */
  ArrayList               relnList_        = new ArrayList();
  /**
   * Host virtual L2 interfaces, each with its parent set to sys_.
   */
  ArrayList               l2ObjList_       = new ArrayList();

  /**
   * The three pools are created once per agent and named in discover() after signing; they are the
   * shared endpoints of every DonatedTo and AllocatedTo relation built here.
   */
  private MemoryResourcePool       memResourcePool_ = (MemoryResourcePool) ModelFactory.newInstance(MemoryResourcePool.class);
  private NetworkAdapterResourcePool netResourcePool_ = (NetworkAdapterResourcePool) ModelFactory.newInstance(NetworkAdapterResourcePool.class);
  private CPUResourcePool          cpuResourcePool_ = (CPUResourcePool) ModelFactory.newInstance(CPUResourcePool.class);


  /**
   * result_ must be the VMware result type because discover() casts it when storing guests and
   * relations; session_ starts as a local client and is replaced by the seed's session client.
   */
  public VmwareComputerSystemAgent()
  {
    super();
    result_ = new VmwareUnitaryComputerSystemResult();
    session_ = new LocalSessionClient();
  }

  public void discover() throws AgentException
  {
    log_.debug("Discovering an OS");
    Session s;

    try {
      // If the seed is not a SessionSeed, the ClassCastException is only logged and discovery
      // continues on the local session client set by the constructor.
      SessionSeed sessionSeed = (SessionSeed)super.seed_;
      s = sessionSeed.getSession();
      result_.setSession(s);
      session_ = s.getSessionClient();

    } catch (ClassCastException ex) {
      log_.error("Invalid seed passed to OsAgent");
    } catch (SessionClientException ex2)
    {
      log_.error("Unable to create session:" + ex2);
      // A session that cannot be created ends discovery, wrapped as an AgentException.
      throw new AgentException("Unable to create ssh session:" + ex2.getMessage());
    }


    try
    {
      // An Os of another type raises an unchecked ClassCastException here, which this catch does
      // not handle.
      vmwareOs_ = (VmwareOs) OsFactory.newOs(session_);
    }
    catch (OsException oe)
    {
      log_.error("Unable to create Os instance from OsFactory:" + oe);
      throw new AgentException("Unable to instantiate Os from OsFactory:" + oe);
    }


    // sys_ must exist before discoverSequence and getEsxResources, since both attach objects to
    // it.
    sys_ = getComputerSystemModelObject();

    discoverSequence(vmwareOs_);

    //  Assign the interfaces to the parent system
    try
    {
      // Interfaces are attached before signing, and getEsxResources later reads them back from
      // sys_ to donate their L2 interfaces to the network pool; if fetching fails, the error is
      // logged at debug level only and discovery goes on.
      IpInterface[] ipInterfaces = vmwareOs_.getIpInterfaces();
      OsUtils.setInterfaceParent (ipInterfaces, sys_);
      sys_.setIpInterfaces(ipInterfaces);
      OsUtils.setSystemFqdn(ipInterfaces, sys_);
    }
    catch (OsException e)
    {
      log_.debug ("Exception: " + e, e);
    }
    (new SystemSigner(sys_)).sign();

    try
    {
      String name = "VMware ESX Server ";
      String sign = sys_.getSignature();
      if (name != null)
      {
        // Each pool name is the fixed prefix, the pool kind and the host signature; for signature
        // S the memory pool becomes "VMware ESX Server Memory Resource Pool S".
        memResourcePool_.setName (name + "Memory Resource Pool " + sign);
        netResourcePool_.setName (name + "Network Resource Pool " + sign);
        cpuResourcePool_.setName (name + "CPU Resource Pool " + sign);
      }
    }
    catch (Exception e)
    {
      // Any exception while reading the signature is logged, and the pools keep no names.
      log_.error("Exception  getting Primary MAC Address in VmwareComputerSystemAgent", e);
    }

    try
    {
      // Host resources are gathered before any guest, so host donations come first in relnList_.
      getEsxResources (vmwareOs_);

      String vmxFile;
      ArrayList list = vmwareOs_.getActiveGuestOsList();

      // An OsException thrown while handling any guest leaves this loop and skips every result
      // setter below; discover() then throws it as an AgentException.
      for(int i = 0; i < list.size(); i++)
      {
        // Each entry is the guest's vmx file path, which is the key for every guest query below.
        vmxFile = (String)list.get(i);

        // System will have type of guest operating system attributes
        UnitaryComputerSystem ucs = getUnitaryComputerSystem(vmxFile, vmwareOs_);
        // Flags the guest as virtual and links it back to the ESX host model.
        ucs.setVirtual(true);
        ucs.setHostSystem(sys_);

        // getGuestOsConfigValues sets the prefixed primary MAC and the running OS, both of which
        // the IP branch below reads, so both calls must come before it.
        getGuestOsResources(ucs, vmxFile, vmwareOs_);
        getGuestOsConfigValues (ucs, vmxFile, vmwareOs_);

        // Null when the guest reports no address or the lookup fails.
        String ipAddress = getIpAddress(vmxFile, vmwareOs_);

        if (ipAddress != null)
        {
          log_.debug("Creating seed for " + ipAddress);
          // A seed is added only for guests with a known IP.
          seedList_.add(IpFactory.newAddress(ipAddress));

          try {
            // strip the "VMWARE" prefix set in getGuestOsConfigValues
            String macAddr = ucs.getPrimaryMACAddress().substring(6);

            log_.debug("Setting signature: " + ipAddress + "(" + macAddr + ")" + " to guest os object.");
            // For IP a and a stored value "VMWAREm", the signature becomes "a(m)" and the stored
            // MAC becomes m.
            ucs.setSignature(ipAddress + "(" + macAddr + ")");

            ucs.setPrimaryMACAddress(macAddr);

          } catch (AttributeNotSetException e) {
              // With no MAC recorded, the guest keeps neither signature nor MAC but is still added
              // to the list.
              log_.error("PrimaryMACAddress not set in guest UnitaryComputerSystem", e);
          }
        }
        else
        {
          // Guests without an IP get their OS name as a label instead of a signature.
          log_.debug("IP address for " + vmxFile + " is null");
          try {
              log_.debug("Setting label: " + ucs.getOSRunning().getOSName() + " to guest os object.");
              ucs.setLabel(ucs.getOSRunning().getOSName());

          } catch (AttributeNotSetException e) {
              // This path is reached when the running OS has no name, for example a generic
              // OperatingSystem whose guestOS value was missing.
              log_.error("OS Name not set in guest UnitaryComputerSystem", e);
          }
        }

        // Every guest that reaches this point is added, whether or not an IP was found.
        guestOsList_.add(ucs);
      }


      ((VmwareUnitaryComputerSystemResult)result_).setComputerSystem(sys_);

      // The result is filled only after all guests succeed; an exception earlier leaves these
      // setters unreached.
      log_.debug("# of guest os objects to be persisted: " + guestOsList_.size());
      ((VmwareUnitaryComputerSystemResult)result_).setGuestOsList(guestOsList_);

      log_.debug("# of relationship objects to be persisted: " + relnList_.size());
      ((VmwareUnitaryComputerSystemResult)result_).setRelnObjList(relnList_);

      log_.debug("# of l2Interface objects to be persisted: " + l2ObjList_.size());
      ((VmwareUnitaryComputerSystemResult)result_).setL2ObjList(l2ObjList_);

      ((VmwareUnitaryComputerSystemResult)result_).setSeedList(seedList_);

    } catch (OsException oe) {
      // The guest-list failure is printed and rethrown wrapped, ending discovery.
      log_.debug("getGuestOsList Exception");
      oe.printStackTrace();
      throw new AgentException(oe);
    }
  }



  /**
   * Returns the VMware subtype, which the casts in getEsxResources depend on.
   */
  UnitaryComputerSystem getComputerSystemModelObject()
  {
    return (VmwareUnitaryComputerSystem)ModelFactory.newInstance(VmwareUnitaryComputerSystem.class);
  }

  /**
   * Packs the raw installed-software text with its MD5 digest; the fixed path names no host, while
   * the URI is prefixed with the primary IP so entries from different hosts stay distinct.
   */
  protected LogicalContent getInstalledSoftware(Os osImpl, OperatingSystem osys) throws OsException
  {
    LogicalContent pkgContent = (LogicalContent)ModelFactory.newInstance(LogicalContent.class);

    String pkraw = osImpl.getRawInstalledSoftwareData();
    pkgContent.setContent (pkraw);
    pkgContent.setChecksum (SecurityUtils.getMessageDigest(pkraw, "MD5"));
    pkgContent.setFixedPath (URIUtils.newURI(OperatingSystem.class, "/Vmnix", "packageInstalledRawData").toString());
    pkgContent.setURI (URIUtils.newURI(OperatingSystem.class, osImpl.getPrimaryIP() + "/Vmnix", "packageInstalledRawData").toString());
    return pkgContent;
}

  /**
   * The ESX host itself is always modelled as VmwareESX.
   */
  OperatingSystem getOperatingSystemModelObject()
  {
    return (VmwareESX)ModelFactory.newInstance(VmwareESX.class);
  }



  /**
   * No patch data is gathered for ESX hosts; callers receive null.
   */
  public LogicalContent getPatches(Os osImpl){
    return null;
  }



  /**
   * No extra jars are declared; callers receive null.
   */
  public String[] getRequiredJars(){
    return null;
  }


  /**
   * Each resource is read in its own try block, so a missing or non-numeric value (a null reaches
   * trim() and throws) only logs an error and moves on to the next resource.
   */
  public void getEsxResources(VmwareOs vos) throws OsException
  {
    String key, result = null;

    //////////////////////////////////////////////////////////////////////////////////
    //get host CPU allocation
    //////////////////////////////////////////////////////////////////////////////////
    try {
      key = "system.cpu.number";
      result = vos.getEsxServerResourceValue(key).trim();

      if (result != null) {
        log_.debug(key + " = " + result);
        // One count feeds CPUs, dies and cores alike; "4" gives 4 of each on both the CPU object
        // and the host.
        int numCPUs = (new Integer(result)).intValue();

        CPU cpu = (CPU) ModelFactory.newInstance(CPU.class);
        cpu.setParent(sys_);
        cpu.setNumCPUs(numCPUs);
        cpu.setCPUDiesInstalled(numCPUs);
        cpu.setCPUCoresInstalled(numCPUs);
        ((VmwareUnitaryComputerSystem)this.sys_).setCPU(cpu);
        ((VmwareUnitaryComputerSystem)this.sys_).setNumCPUs(numCPUs);
        ((VmwareUnitaryComputerSystem)this.sys_).setCPUDiesInstalled(numCPUs);
        ((VmwareUnitaryComputerSystem)this.sys_).setCPUCoresInstalled(numCPUs);

        DonatedTo donatedTo = (DonatedTo) ModelFactory.newInstance(DonatedTo.class);
        donatedTo.setType("DonatedTo");
        donatedTo.setSource(cpu);
        donatedTo.setTarget(cpuResourcePool_);
        // The CPU donation records the whole CPU count as its maximum.
        donatedTo.setMaxAmount(numCPUs);
        relnList_.add(donatedTo);
      }
    } catch (Exception e) {
      log_.error("Exception  getting Number of CPUs in VmwareComputerSystemAgent", e);
    }


    //////////////////////////////////////////////////////////////////////////////////
    //get host memory allocation
    //////////////////////////////////////////////////////////////////////////////////
    try {
      key = "system.mem.totalMem";
      result = vos.getEsxServerResourceValue(key).trim();

      if (result != null) {
        log_.debug(key + " = " + result);
        // Values are read as kilobytes and stored in bytes, rounded; "2048" becomes 2097152.
        double kilobytes = (new Double(result)).doubleValue();
        Memory memory = (Memory) ModelFactory.newInstance(Memory.class);
        memory.setParent(sys_);
        memory.setMemorySize(Math.round(kilobytes * 1024));
        ((VmwareUnitaryComputerSystem)this.sys_).setMemory(memory);
        ((VmwareUnitaryComputerSystem)this.sys_).setMemorySize(Math.round(kilobytes * 1024));

        // Available memory is read only after total memory succeeds, and the donation's fixed
        // amount is the available memory, not the total.
        key = "system.mem.avail";
        result = vos.getEsxServerResourceValue(key).trim();

        if (result != null) {
          log_.debug(key + " = " + result);
          kilobytes = (new Double(result)).doubleValue();
          ((VmwareUnitaryComputerSystem)this.sys_).setAvailableMemoryForAllVMs(Math.round(kilobytes * 1024));

          DonatedTo donatedTo = (DonatedTo) ModelFactory.newInstance(DonatedTo.class);
          donatedTo.setType("DonatedTo");
          donatedTo.setSource(memory);
          donatedTo.setTarget(memResourcePool_);
          donatedTo.setFixedAmount(Math.round(kilobytes * 1024));
          relnList_.add(donatedTo);

        }
      }
    } catch (Exception e) {
      log_.error("Exception  getting Memory Information in VmwareComputerSystemAgent", e);
    }


    try {
      // Service console, swap, current-VM and max-VM memory are independent blocks that follow the
      // same kilobyte-to-byte conversion.
      key = "system.mem.COS";
      result = vos.getEsxServerResourceValue(key).trim();

      if (result != null)
      {
        log_.debug("system.mem.cos = " + result);
        double kilobytes = (new Double(result)).doubleValue();
        ((VmwareUnitaryComputerSystem)this.sys_).setServiceConsoleMemorySize(Math.round(kilobytes * 1024));
      }
    } catch (Exception e) {
      log_.error("Exception  getting Service Console Memory Size in VmwareComputerSystemAgent", e);
    }

    try {
      key = "system.mem.totalSwap";
      result = vos.getEsxServerResourceValue(key).trim();

      if (result != null)
      {
        log_.debug(key + " = " + result);
        double kilobytes = (new Double(result)).doubleValue();
        ((VmwareUnitaryComputerSystem)this.sys_).setSwapMemorySize(Math.round(kilobytes * 1024));
      }
    } catch (Exception e) {
      log_.error("Exception  getting Swap Memory Size in VmwareComputerSystemAgent", e);
    }

    try {
      key = "system.mem.size";
      result = vos.getEsxServerResourceValue(key).trim();

      if (result != null)
      {
        log_.debug(key + " = " + result);
        double kilobytes = (new Double(result)).doubleValue();
        ((VmwareUnitaryComputerSystem)this.sys_).setCurrentMemoryForAllVMs(Math.round(kilobytes * 1024));
      }
    } catch (Exception e) {
      log_.error("Exception  getting Current VM Memory Size in VmwareComputerSystemAgent", e);
    }

    try {
      key = "system.mem.vmMaxSize";
      result = vos.getEsxServerResourceValue(key).trim();

      if (result != null)
      {
        log_.debug(key + " = " + result);
        double kilobytes = (new Double(result)).doubleValue();
        ((VmwareUnitaryComputerSystem)this.sys_).setMaxVMMemorySize(Math.round(kilobytes * 1024));
      }
    } catch (Exception e) {
      log_.error("Exception  getting Max VM Memory Size in VmwareComputerSystemAgent", e);
    }

    try
    {
        // Virtual interfaces come from vmwareOs_, not from vos; a null array is skipped.
        L2Interface[] l2ObjArray = vmwareOs_.getVirtualInterfaces();
        if (l2ObjArray != null)
        {
          log_.debug("L2 Virtual Interfaces Returned: " + l2ObjArray.length);

          for (int i = 0; i < l2ObjArray.length; i++)
          {
            l2ObjArray[i].setParent(sys_);
            l2ObjList_.add(l2ObjArray[i]);
          }
        }
    } catch (Exception e)
    {
      log_.error("Exception  getting Virtual Interfaces in VmwareComputerSystemAgent", e);
    }

    try
    {
        // Each host IP interface's L2 interface is donated to the network pool with no amount; if
        // sys_ has no interfaces set, the exception is logged and no network donations are made.
        IpInterface[] ipInterfaceArray = sys_.getIpInterfaces();

        log_.debug("IP Interfaces Returned: " + ipInterfaceArray.length);

        for (int j = 0; j < ipInterfaceArray.length; j++) {

          // An interface without an L2 interface throws here and stops the loop; donations already
          // added remain.
          log_.debug("Found a match on " + ipInterfaceArray[j].getL2Interface().getName());

          DonatedTo donatedTo = (DonatedTo) ModelFactory.newInstance(DonatedTo.class);
          donatedTo
              .setType("DonatedTo");
          donatedTo.setSource(ipInterfaceArray[j].
                              getL2Interface());
          donatedTo.setTarget(netResourcePool_);
          relnList_.add(donatedTo);

        }

    } catch (AttributeNotSetException e) {
      log_.error("IPInterface or L2Interface attribute not set in LinuxUnitaryComputerSystem",
                 e);
    }


  }




  /**
   * Returns the space-separated values after the first "="; a value of "x = a b" gives ["a","b"],
   * adjacent spaces give empty entries, and a null or empty value returns null.
   */
  public String[] getEsxResourceList(VmwareOs vos, String instruction) throws OsException
  {
    String list = vos.getEsxServerResourceValue(instruction);
    int i;
    String[] entries = null;

    if ((list != null) && (list.length() > 0))
    {
      i = list.indexOf("=");
      // With no "=", indexOf gives -1, so substring(0) keeps the whole string.
      list = list.substring(i + 1).trim();

      entries = list.split(" ");
      for (int j = 0; j < entries.length; j++)
      {
        entries[j] = entries[j].trim();
        log_.debug("For " + instruction + " found " + entries[j]);
      }
    }
    return entries;
  }


  /**
   * Fills in the guest's VM id, CPU, memory and adapter; each resource gets an AllocatedTo from
   * the matching pool, and each block fails independently.
   */
  public void getGuestOsResources(UnitaryComputerSystem ucs, String vmxFile, VmwareOs vos)
                                  throws OsException
  {
    String key, result = null;

    //////////////////////////////////////////////////////////////////////////////////
    //get guest os id
    //////////////////////////////////////////////////////////////////////////////////
    try {
    	
    	key = "getid";
    	result = vos.getGuestOsValue(vmxFile, key).trim();

    	if (result != null) {
    		log_.debug(key + " = " + result);
    		ucs.setVMID(result);
    	}

    } catch (Exception e) {
    	log_.error("Exception  getting Guest OS ID in VmwareComputerSystemAgent", e);
    }
    
    
    //////////////////////////////////////////////////////////////////////////////////
    //get guest os cpu allocation
    //////////////////////////////////////////////////////////////////////////////////
    try {
      key = "cpu.number";
      result = vos.getGuestOsResourceValue(vmxFile, key).trim();

      if (result != null) {
        log_.debug(key + " = " + result);
        // The count feeds CPUs, dies and cores on both the CPU object and the guest.
        int numCPUs = Integer.parseInt(result);

        CPU cpu = (CPU) ModelFactory.newInstance(CPU.class);
        cpu.setParent(ucs);
        cpu.setNumCPUs(numCPUs);
        cpu.setCPUDiesInstalled(numCPUs);
        cpu.setCPUCoresInstalled(numCPUs);
        ucs.setCPU(cpu);
        ucs.setNumCPUs(numCPUs);
        ucs.setCPUDiesInstalled(numCPUs);
        ucs.setCPUCoresInstalled(numCPUs);

        AllocatedTo allocatedTo = (AllocatedTo) ModelFactory.newInstance(AllocatedTo.class);
        allocatedTo.setType("AllocatedTo");
        allocatedTo.setSource(cpuResourcePool_);
        allocatedTo.setTarget(cpu);

        // cpu.max and cpu.min are optional; each one present marks the scheme "Percentage" and
        // sets a bound, so "50" for cpu.max gives a maximum of 50, and the relation is added even
        // with neither bound.
        key = "cpu.max";
        result = vos.getGuestOsResourceValue(vmxFile, key);

        if (result != null) {
          log_.debug(key + " = " + result);
          allocatedTo.setAllocatedScheme("Percentage");
          allocatedTo.setMaxAmount(Long.parseLong(result.trim()));
        }

        key = "cpu.min";
        result = vos.getGuestOsResourceValue(vmxFile, key);

        if (result != null) {
          log_.debug(key + " = " + result);
          allocatedTo.setAllocatedScheme("Percentage");
          allocatedTo.setMinAmount(Long.parseLong(result.trim()));
        }

        relnList_.add(allocatedTo);

      }
    } catch (Exception e) {
      log_.error("Exception  getting Guest OS CPU Information in VmwareComputerSystemAgent", e);
    }


    Memory memory = null;

    //////////////////////////////////////////////////////////////////////////////////
    //get guest os memory allocation
    //////////////////////////////////////////////////////////////////////////////////
    try {
      // The target size is in kilobytes and is stored in bytes, the same as for the host.
      key = "mem.sizetgt";
      result = vos.getGuestOsResourceValue(vmxFile, key).trim();

      if (result != null) {
        log_.debug("mem.size = " + result);
        double kilobytes = (new Double(result.trim())).doubleValue();
        ucs.setMemorySize(Math.round(kilobytes * 1024));

        memory = (Memory) ModelFactory.newInstance(Memory.class);
        memory.setParent(ucs);
        memory.setMemorySize(Math.round(kilobytes * 1024));
        ucs.setMemory(memory);

        AllocatedTo allocatedTo = (AllocatedTo) ModelFactory.newInstance(AllocatedTo.class);
        allocatedTo.setType("AllocatedTo");
        allocatedTo.setSource(memResourcePool_);
        allocatedTo.setTarget(memory);

        // An optional maximum in kilobytes, converted to bytes; without it, the relation carries
        // no maximum.
        key = "mem.max";
        result = vos.getGuestOsResourceValue(vmxFile, key);

        if (result != null)
        {
          log_.debug(key + " = " + result);
          kilobytes = (new Double(result.trim())).doubleValue();
          allocatedTo.setMaxAmount(Math.round(kilobytes * 1024));
        }

        relnList_.add(allocatedTo);
      }
    } catch (Exception e) {
      log_.error("Exception  getting Guest OS Memory Info in VmwareComputerSystemAgent", e);
    }


    //////////////////////////////////////////////////////////////////////////////////
    // get guest os network adapter
    //////////////////////////////////////////////////////////////////////////////////
    try {
      key = "net.adapters";
      result = vos.getGuestOsResourceValue(vmxFile, key).trim();
      // The adapter value is canonicalized as a MAC before it becomes the hardware address of a
      // new L2 interface.
      result = StringUtils.canonicalMac(result);

      if (result != null) {
        log_.debug(key + " = " + result);
        L2Interface l2interface = (L2Interface) ModelFactory.newInstance(L2Interface.class);
        l2interface.setParent(ucs);
        l2interface.setName("Ethernet Network Adapter");
        l2interface.setHwAddress(result);

        AllocatedTo allocatedTo = (AllocatedTo) ModelFactory.newInstance(AllocatedTo.class);
        allocatedTo.setType("AllocatedTo");
        allocatedTo.setSource(netResourcePool_);
        allocatedTo.setTarget(l2interface);
        relnList_.add(allocatedTo);
      }

    } catch (Exception e) {
      log_.error("Exception  getting Guest OS Network Adapter in VmwareComputerSystemAgent", e);
    }

  }


  /**
   * Builds the guest's OS model from its vmx configuration; the OS type follows the subtype of
   * ucs, so getUnitaryComputerSystem must have created ucs first.
   */
  public void getGuestOsConfigValues(UnitaryComputerSystem ucs, String vmxFile, VmwareOs vos)
                                   throws OsException
  {
    String key, result = null;

    OperatingSystem os = getGuestOperatingSystemObject(ucs);
    os.setParent(ucs);

    // get guest os os name
    try {
      key = "guestOS";
      result = vos.getGuestOsConfigValue(vmxFile, key);

      if (result != null) {
        log_.debug(key + " = " + result);
        // Linux, Windows and Solaris objects already carry a fixed name, so the raw guestOS value
        // is kept only for the other OS types.
        if (!os.hasOSName())
        {
          os.setOSName(result);
        }
      }
    } catch (Exception e) {
      log_.error("Exception  getting Guest OS Name in VmwareComputerSystemAgent", e);
    }

    // get guest os display name
    try {
      key = "displayName";
      result = vos.getGuestOsConfigValue(vmxFile, key);

      if (result != null) {
        log_.debug(key + " = " + result);
        // The display name is stored as the OS version.
        os.setOSVersion(result);
      }
    } catch (Exception e) {
      log_.error("Exception  getting Guest OS Display Name in VmwareComputerSystemAgent", e);
    }

    // get guest os primary mac address
    try {
      key = "ethernet0.generatedAddress";
      result = vos.getGuestOsConfigValue(vmxFile, key);
      result = StringUtils.canonicalMac(result);

      if (result != null) {
        log_.debug("primaryMACAddress = " + result);
        // Prefixed with "VMWARE", whose six characters discover() strips with substring(6).
        ucs.setPrimaryMACAddress("VMWARE" + result);
      }
    } catch (Exception e) {
      log_.error("Exception  getting Guest OS MAC Address in VmwareComputerSystemAgent", e);
    }

    ucs.setType("ComputerSystem");
    // The same OS object serves as both the installed and the running OS.
    ucs.setOSInstalled( new OperatingSystem[] { os} );
    ucs.setOSRunning(os);
  }


  /**
   * Turns an OsException into null, which discover() treats as having no IP and so no seed.
   */
  public String getIpAddress(String vmxFile, VmwareOs vos)
  {
    String ipAddress = null;
    try
    {
        ipAddress = vos.getGuestOsIpAddress(vmxFile);
    } catch (OsException oe)
    {
      ipAddress = null;
    }

    log_.debug("IP Address = " + ipAddress);
    return(ipAddress);
  }

  /**
   * Picks the guest model by case-sensitive substring tests on guestOS, taken in order with the
   * first match winning; a value with both "linux" and "win" gives Linux, and a missing value
   * becomes "" and falls through to the generic system.
   */
  public UnitaryComputerSystem getUnitaryComputerSystem(String vmxFile, VmwareOs vos) throws OsException
  {
    String key;
    key = "guestOS";
    String value = vos.getGuestOsConfigValue(vmxFile, key);
    log_.debug(key + " = " + value);
    if (value == null)
    {
      value = "";
    }

    if ((value.indexOf("linux") != -1) ||
        (value.indexOf("mandrake") != -1) ||
        (value.indexOf("mandriva") != -1) ||
        (value.indexOf("nld") != -1) ||
        (value.indexOf("redhat") != -1) ||
        (value.indexOf("rhel") != -1) ||
        (value.indexOf("sjds") != -1) ||
        (value.indexOf("suse") != -1) ||
        (value.indexOf("sles") != -1) ||
        (value.indexOf("ubuntu") != -1))
    {
      return ((LinuxUnitaryComputerSystem)ModelFactory.newInstance(LinuxUnitaryComputerSystem.class));
    }

    else if ((value.indexOf("win") != -1) ||
             (value.indexOf("longhorn") != -1))
    {
      return ((WindowsComputerSystem)ModelFactory.newInstance(WindowsComputerSystem.class));
    }

    else if (value.indexOf("solaris") != -1)
    {
      return ((SunSPARCUnitaryComputerSystem)ModelFactory.newInstance(SunSPARCUnitaryComputerSystem.class));
    }

    else if (value.indexOf("freebsd") != -1)
    {
      return ((FreeBSDUnitaryComputerSystem)ModelFactory.newInstance(FreeBSDUnitaryComputerSystem.class));
    }

    else if (value.indexOf("netware") != -1)
    {
      return ((NetwareUnitaryComputerSystem)ModelFactory.newInstance(NetwareUnitaryComputerSystem.class));
    }

    else if (value.indexOf("dos") != -1)
    {
      return ((DosUnitaryComputerSystem)ModelFactory.newInstance(DosUnitaryComputerSystem.class));
    }

    else if (value.indexOf("darwin") != -1)
    {
      return ((DarwinUnitaryComputerSystem)ModelFactory.newInstance(DarwinUnitaryComputerSystem.class));
    }

    else
    {
      return ((UnitaryComputerSystem)ModelFactory.newInstance(UnitaryComputerSystem.class));
    }
  }

  /**
   * Maps the guest subtype to its OS model, naming only Linux, Windows and SunOS here; the others
   * stay unnamed, so getGuestOsConfigValues fills in their name from guestOS.
   */
  public OperatingSystem getGuestOperatingSystemObject (UnitaryComputerSystem ucs) throws OsException
  {
    if (ucs instanceof LinuxUnitaryComputerSystem)
    {
      Linux linuxOs = (Linux)ModelFactory.newInstance(Linux.class);
      linuxOs.setOSName ("Linux");
      return (linuxOs);
    }

    else if (ucs instanceof WindowsComputerSystem)
    {
      WindowsOperatingSystem winOs = (WindowsOperatingSystem)ModelFactory.newInstance(WindowsOperatingSystem.class);
      winOs.setOSName ("Windows");
      return (winOs);
    }

    else if (ucs instanceof SunSPARCUnitaryComputerSystem)
    {
      Solaris sunOs = (Solaris)ModelFactory.newInstance(Solaris.class);
      sunOs.setOSName("SunOS");
      return (sunOs );
    }

    else if (ucs instanceof FreeBSDUnitaryComputerSystem)
    {
      return ((FreeBSD)ModelFactory.newInstance(FreeBSD.class));
    }

    else if (ucs instanceof NetwareUnitaryComputerSystem)
    {
      return ((Netware)ModelFactory.newInstance(Netware.class));
    }

    else if (ucs instanceof DosUnitaryComputerSystem)
    {
      return ((Dos)ModelFactory.newInstance(Dos.class));
    }

    else if (ucs instanceof DarwinUnitaryComputerSystem)
    {
      return ((Darwin)ModelFactory.newInstance(Darwin.class));
    }

    else
    {
      return ((OperatingSystem)ModelFactory.newInstance(OperatingSystem.class));
    }
  }




}
