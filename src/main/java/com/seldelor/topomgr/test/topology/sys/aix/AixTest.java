/*
 * Builds and caches one Aix operating-system model per integer seed for tests, filling its fields
 * with seed-derived values and with nested models taken from sibling test factories for the same
 * seed. newInstance checks this class's map, otherwise creates the object through ModelFactory and
 * registers it here and in UnixTest, and only then calls init. Because init calls many other
 * factories, building one Aix can build a whole graph of related objects keyed by that seed.
 * clearInstanceMap resets only this class's map, so entries already registered with UnixTest
 * remain there.
 */
package com.seldelor.topomgr.test.topology.sys.aix;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.seldelor.platform.model.topology.sys.aix.Aix;
import com.seldelor.platform.model.topology.sys.aix.AixKernelDriver;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.SoftwareInstallationTest;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;
import com.seldelor.topomgr.test.topology.sys.DNSResolveEntryTest;
import com.seldelor.topomgr.test.topology.sys.FileSystemTest;
import com.seldelor.topomgr.test.topology.sys.SoftwareComponentTest;
import com.seldelor.topomgr.test.topology.sys.SoftwarePatchTest;
import com.seldelor.topomgr.test.topology.sys.unix.UnixTest;

import java.util.HashMap;
import java.util.Map;

public class AixTest extends UnixTest
{
  private static Map instanceMap_ = new HashMap(13);

   /**
    * Putting the object in UnixTest's map as well lets UnixTest.getInstance(seed) return this Aix.
    * A repeated call for the same seed overwrites the earlier entry in both maps.
    */
   public static void addInstance(int seed, Aix instance){
      instanceMap_.put(new Integer(seed), instance);
      UnixTest.addInstance(seed, instance);
   }

   public static Object getInstance(int seed){
      return instanceMap_.get(new Integer(seed));
   }
   
   /**
    * Registering before init matters. If a factory called during init asks AixTest.newInstance for
    * the same seed, it receives this partly initialized object rather than starting another build.
    */
   public static Object newInstance(int seed)
   {
      Object result = getInstance(seed);
      if (result == null){
         result = ModelFactory.newInstance(Aix.class);
         addInstance(seed, (Aix)result);
         init ((Aix)result, seed);
      }
      return result;
   }

   @Override
   public void clearInstanceMap(){
      instanceMap_ = new HashMap(13);
   }

   /**
    * For seed 5, text fields become "Aix-5", numeric fields become 5 + 65840 = 65845, and the
    * boolean capability flags are set true regardless of seed. Seeds above Integer.MAX_VALUE -
    * 65840 wrap the numeric fields to negative values.
    */
   protected static void init(Aix target, int seed)
   {
      try
      {
         // Each multi-valued attribute gets a one-element array whose entry comes from the
         // matching test factory with the same seed. This applies to drivers, patches, components,
         // installations, DNS entries and config contents.
         AixKernelDriver[] drivers = new AixKernelDriver[1];
         drivers[0] = (AixKernelDriver)AixKernelDriverTest.newInstance(seed);
         target.setDrivers(drivers);
         target.setVirtualAddressCacheSize(seed + 65840);
         target.setSupportMemProtection(true);
         target.setSupportFsync(true);
         target.setSupportAsyncIO(true);
         target.setSupportPOSIXThreads(true);
         target.setSupportRangeMemLocking(true);
         target.setLibcVersion("Aix" + "-" + (seed));
         target.setMaxProcesses(seed + 65840);
         target.setMaxMsgPrioritiesSupported(seed + 65840);
         target.setMaxQueuedAsyncIORequests(seed + 65840);
         target.setSupportRealtimeSignals(true);
         target.setMaxTimersPerProcess(seed + 65840);
         target.setLibcName("Aix" + "-" + (seed));
         target.setOSDistribution("Aix" + "-" + (seed));
         SoftwarePatch[] patchesInstalled = new SoftwarePatch[1];
         patchesInstalled[0] = (SoftwarePatch)SoftwarePatchTest.newInstance(seed);
         target.setPatchesInstalled(patchesInstalled);
         target.setMaxAsyncIOPriorityDecrease(seed + 65840);
         target.setMaxOpenFilesPerProcess(seed + 65840);
         target.setCalloutTableSize(seed + 65840);
         target.setNumPhysicalMemPages(seed + 65840);
         target.setProcessMemLocking(true);
         target.setSupportProcessScheduling(true);
         target.setClockTicksPerSecond(seed + 65840);
         target.setMaxPIDValue(seed + 65840);
         target.setArchitecture("Aix" + "-" + (seed));
         target.setMaxPasswordLen(seed + 65840);
         target.setMaxUsers(seed + 65840);
         target.setMaxProcessesPerUser(seed + 65840);
         target.setMaxProcessesPerUID(seed + 65840);
         target.setSupportSharedMemObjects(true);
         target.setKernelBitSize(seed + 65840);
         target.setNumPhysicalMemFreePages(seed + 65840);
         target.setMaxOpenMsgQueueDescriptorsPerProcess(seed + 65840);
         target.setMaxGroupsPerUser(seed + 65840);
         target.setMaxLoginNameLen(seed + 65840);
         target.setMaxQueuedSignals(seed + 65840);
         target.setSupportMsgPassing(true);
         target.setSystemMemPageSize(seed + 65840);
         target.setMaxStdioStreamsPerProcess(seed + 65840);
         // LogicalContentTest.newInstance is asked with this seed here and again for kernel
         // modules, patch raw data and config contents. Whether those four are one shared object
         // depends on that factory's caching.
         target.setBootFileSystem(( FileSystem ) FileSystemTest.newInstance(seed ));
         target.setPackagesInstalledRawData(( LogicalContent ) LogicalContentTest.newInstance(seed ));
         target.setKernelVersion("Aix" + "-" + (seed));
         target.setOsId(seed + 65840);
         target.setBootTime(seed + 65840);
         target.setOSVersion("Aix" + "-" + (seed));
         target.setKernelModulesRawData(( LogicalContent ) LogicalContentTest.newInstance(seed ));
         target.setCharset("Aix" + "-" + (seed));
         target.setPatchesInstalledRawData(( LogicalContent ) LogicalContentTest.newInstance(seed ));
         target.setOSMode("Aix" + "-" + (seed));
         target.setKernelArchitecture("Aix" + "-" + (seed));
         target.setLocale("Aix" + "-" + (seed));
         target.setSystemGuid("Aix" + "-" + (seed));
         SoftwareComponent[] softwareComponents = new SoftwareComponent[1];
         softwareComponents[0] = (SoftwareComponent)SoftwareComponentTest.newInstance(seed);
         target.setSoftwareComponents(softwareComponents);
         SoftwareInstallation[] installedSoftware = new SoftwareInstallation[1];
         installedSoftware[0] = (SoftwareInstallation)SoftwareInstallationTest.newInstance(seed);
         target.setInstalledSoftware(installedSoftware);
         target.setVirtualMemorySize(seed + 65840);
         DNSResolveEntry[] dnsResolveEntries = new DNSResolveEntry[1];
         dnsResolveEntries[0] = (DNSResolveEntry)DNSResolveEntryTest.newInstance(seed);
         target.setDNSResolveEntries(dnsResolveEntries);
         target.setCurrentTime(seed + 65840);
         LogicalContent[] configContents = new LogicalContent[1];
         configContents[0] = (LogicalContent)LogicalContentTest.newInstance(seed);
         target.setConfigContents(configContents);
         target.setOSName("Aix" + "-" + (seed));
         target.setName("Aix" + "-" + (seed));
         // getParent signals an unset parent by throwing AttributeNotSetException. Only in that
         // case is a ComputerSystem for the same seed attached, so a parent already present is
         // kept.
         try
         {
            target.getParent();
         }
         catch (AttributeNotSetException ex)
         {
            ComputerSystem parent = (ComputerSystem)ComputerSystemTest.newInstance(seed);
            target.setParent(parent);
         }
         target.setManagedSystemName("Aix" + "-" + (seed));
         target.setContextIp("Aix" + "-" + (seed));
         target.setBidiFormat("Aix" + "-" + (seed));
         target.setCDMSource("Aix" + "-" + (seed));
         target.setLabel("Aix" + "-" + (seed));
         target.setBidiFlag(seed + 65840);
         target.setDescription("Aix" + "-" + (seed));
         target.setGuid(null);
         target.setAdminState(seed + 65840);
         target.setSourceToken("Aix" + "-" + (seed));
         target.setLevel(seed + 65840);
         target.setMajorVersion(seed + 65840);
         target.setRelease(seed + 65840);
         target.setModifier(seed + 65840);
         target.setVersionString("Aix" + "-" + (seed));
         target.setLastLifecycleStateTime(seed + 65840);
         target.setLastAuditTime(seed + 65840);
         target.setLifecycleState(seed + 65840);
         // The primary owner also comes from a sibling factory, linking this object to the
         // OrganizationalEntity built for the same seed.
         target.setPrimaryOwner(( OrganizationalEntity ) OrganizationalEntityTest.newInstance(seed ));
         target.setAssetID("Aix" + "-" + (seed));
         target.setAssetTag("Aix" + "-" + (seed));
         target.setCICategory("Aix" + "-" + (seed));
         target.setLastAuditState(seed + 65840);
      }
      catch (Exception ex)
      {
         // Any exception ends population early and is only printed. The Aix stays cached in both
         // maps with the fields set so far, and later newInstance calls return it without running
         // init again.
         ex.printStackTrace();
      }
   }
}
