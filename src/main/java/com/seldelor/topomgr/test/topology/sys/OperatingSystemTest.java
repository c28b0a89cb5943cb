/*
 * Builds and caches one OperatingSystem per seed for tests. It gives the object a boot file
 * system, raw-data contents, software, DNS entries, a parent ComputerSystem and an owner, each
 * taken from the matching helper with the same seed. newInstance checks the static map, creates
 * the object through ModelFactory on a miss, registers it and then runs init. This class extends
 * JdoTestBase directly, and addInstance writes only to this class's own map.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.app.SoftwareInstallationTest;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class OperatingSystemTest extends JdoTestBase
{
		/**
		 * Keyed by Integer seed; holds at most one OperatingSystem per seed.
		 */
		private static Map instanceMap_ = new HashMap(13);
        
        public static void addInstance(int seed, OperatingSystem instance)
        {
                // Nothing is forwarded to another helper, so only OperatingSystemTest.getInstance
                // sees these objects.
                instanceMap_.put(new Integer(seed), instance);		      
        }
        
        public static Object getInstance(int seed)
        {
                return instanceMap_.get(new Integer(seed));		             
        }
        
        public static Object newInstance(int seed)
        {
                Object obj = getInstance(seed);
                if (obj == null)
				{
                        obj = ModelFactory.newInstance(OperatingSystem.class);
                        // Registration precedes init, so any helper that init reaches and that
                        // asks for this seed again gets this object instead of recursing into
                        // another build.
                        addInstance(seed, (OperatingSystem)obj);
                        init((OperatingSystem)obj, seed);
				}
                return obj;		             
        }

        public void clearInstanceMap()
        {
                // Objects already handed out keep their links; later newInstance calls build fresh
                // systems.
                instanceMap_ = new HashMap(13);	
        }
        
        protected static void init(OperatingSystem obj, int seed)
        {
                try
                {
					        obj.setBootFileSystem((FileSystem) FileSystemTest.newInstance(seed));
					        // The three raw-data attributes and the single config content entry
					        // each come from a separate LogicalContentTest.newInstance call with
					        // the same seed.
					        obj.setPackagesInstalledRawData((LogicalContent) LogicalContentTest.newInstance(seed));
					        obj.setKernelVersion("OperatingSystem-"+seed);
					        // The offset is added in int arithmetic: seed 5 gives 2121283253, but
					        // seeds above 26200399 overflow, e.g. 26200400 gives -2147483648; all
					        // the numeric attributes below use this same value.
					        obj.setOsId(seed+2121283248);
					        obj.setBootTime(seed+2121283248);
					        obj.setOSVersion("OperatingSystem-"+seed);
					        obj.setKernelModulesRawData((LogicalContent) LogicalContentTest.newInstance(seed));
					        obj.setCharset("OperatingSystem-"+seed);
					        obj.setPatchesInstalledRawData((LogicalContent) LogicalContentTest.newInstance(seed));
					        obj.setOSMode("OperatingSystem-"+seed);
					        obj.setKernelArchitecture("OperatingSystem-"+seed);
					        obj.setLocale("OperatingSystem-"+seed);
					        obj.setSystemGuid("OperatingSystem-"+seed);
						{
					        // Each collection attribute is set to a one-element array holding the
					        // same-seed helper object.
					        SoftwareComponent[] _softwareComponents = new SoftwareComponent[1];
					        _softwareComponents[0] =(SoftwareComponent) SoftwareComponentTest.newInstance(seed);
					        obj.setSoftwareComponents(_softwareComponents);
						}
						{
					        SoftwareInstallation[] _installedSoftware = new SoftwareInstallation[1];
					        _installedSoftware[0] =(SoftwareInstallation) SoftwareInstallationTest.newInstance(seed);
					        obj.setInstalledSoftware(_installedSoftware);
						}
					        obj.setVirtualMemorySize(seed+2121283248);
						{
					        DNSResolveEntry[] _DNSResolveEntries= new DNSResolveEntry[1];
					        _DNSResolveEntries[0] =(DNSResolveEntry) DNSResolveEntryTest.newInstance(seed);
					        obj.setDNSResolveEntries(_DNSResolveEntries);
						}
					        obj.setCurrentTime(seed+2121283248);
						{
					        LogicalContent[] _configContents = new LogicalContent[1];
					        _configContents[0] =(LogicalContent) LogicalContentTest.newInstance(seed);
					        obj.setConfigContents(_configContents);
						}
					        obj.setOSName("OperatingSystem-"+seed);
					        obj.setName("OperatingSystem-"+seed);
							// a parent is only assigned when none is set yet
							try
							{
						        // The return value is ignored; the call only detects the unset
						        // case through the exception caught below.
						        obj.getParent();
							}
							catch(AttributeNotSetException ex)
							{
								// The parent ComputerSystem is fetched here, after the file system
								// and software links above are already set.
								ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(seed);
						        obj.setParent(pObj);
							}
					        obj.setManagedSystemName("OperatingSystem-"+seed);
					        obj.setContextIp("OperatingSystem-"+seed);
					        obj.setBidiFormat("OperatingSystem-"+seed);
					        obj.setCDMSource("OperatingSystem-"+seed);
					        obj.setLabel("OperatingSystem-"+seed);
					        obj.setBidiFlag(seed+2121283248);
					        obj.setDescription("OperatingSystem-"+seed);
					        obj.setGuid(null);
					        obj.setAdminState(seed+2121283248);
					        obj.setSourceToken("OperatingSystem-"+seed);
					        obj.setLevel(seed+2121283248);
					        obj.setMajorVersion(seed+2121283248);
					        obj.setRelease(seed+2121283248);
					        obj.setModifier(seed+2121283248);
					        obj.setVersionString("OperatingSystem-"+seed);
					        obj.setLastLifecycleStateTime(seed+2121283248);
					        obj.setLastAuditTime(seed+2121283248);
					        obj.setLifecycleState(seed+2121283248);
					        obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
					        obj.setAssetID("OperatingSystem-"+seed);
					        obj.setAssetTag("OperatingSystem-"+seed);
					        obj.setCICategory("OperatingSystem-"+seed);
					        obj.setLastAuditState(seed+2121283248);
                        
                }
                catch (Exception ex)
                {
                        // Any exception leaves the remaining attributes unset while the object
                        // stays cached.
                        ex.printStackTrace();	
                }

        }
		
		
}
