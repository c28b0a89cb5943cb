/*
 * Builds and caches one NFSService per seed for tests. It fills the attributes from the seed and
 * links the service to an export, access points, a host and an owner that the matching helpers
 * build or return for the same seed. newInstance creates the object on a cache miss and registers
 * it in this map and in FileSystemServiceTest's map before it runs init.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystemExport;
import com.seldelor.platform.model.topology.sys.NFSService;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class NFSServiceTest extends FileSystemServiceTest
{
		private static Map instanceMap_ = new HashMap(13);
        
        public static void addInstance(int seed, NFSService instance)
        {
                instanceMap_.put(new Integer(seed), instance);
                // The superclass registration lets FileSystemServiceTest.getInstance(seed) return
                // this object, replacing any entry that map had for the seed.
                FileSystemServiceTest.addInstance(seed, instance);		      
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
                        obj = ModelFactory.newInstance(NFSService.class);
                        // Registered first so that a helper which loops back to
                        // NFSServiceTest.newInstance with this seed receives this object.
                        addInstance(seed, (NFSService)obj);
                        init((NFSService)obj, seed);
				}
                return obj;		             
        }

        public void clearInstanceMap()
        {
                // Only this class's map is replaced; the FileSystemServiceTest entries stay.
                instanceMap_ = new HashMap(13);	
        }
        
        protected static void init(NFSService obj, int seed)
        {
                try
                {
						{
					        // Each collection attribute gets a one-element array holding the
					        // same-seed helper object; the block scopes keep the local array names
					        // apart.
					        FileSystemExport[] _exports = new FileSystemExport[1];
					        _exports[0] =(FileSystemExport) FileSystemExportTest.newInstance(seed);
					        obj.setExports(_exports);
						}
						{
					        ServiceAccessPoint[] _serviceAccessPoints= new ServiceAccessPoint[1];
					        _serviceAccessPoints[0] =(ServiceAccessPoint) ServiceAccessPointTest.newInstance(seed);
					        obj.setServiceAccessPoints(_serviceAccessPoints);
						}
					        obj.setVendorName("NFSService-"+seed);
					        // The primary access point comes from a second
					        // ServiceAccessPointTest.newInstance call with the same seed rather
					        // than from _serviceAccessPoints[0].
					        obj.setPrimarySAP((ServiceAccessPoint) ServiceAccessPointTest.newInstance(seed));
					        obj.setProductVersion("NFSService-"+seed);
					        obj.setHost((ComputerSystem) ComputerSystemTest.newInstance(seed));
					        obj.setProductName("NFSService-"+seed);
					        obj.setName("NFSService-"+seed);
					        obj.setManagedSystemName("NFSService-"+seed);
					        obj.setContextIp("NFSService-"+seed);
					        obj.setBidiFormat("NFSService-"+seed);
					        obj.setCDMSource("NFSService-"+seed);
					        obj.setLabel("NFSService-"+seed);
					        // Seed 1 gives 1 - 2137736038 = -2137736037; any seed below -9747610
					        // wraps in int arithmetic, as it does for every offset value in this
					        // method.
					        obj.setBidiFlag(seed-2137736038);
					        obj.setDescription("NFSService-"+seed);
					        obj.setGuid(null);
					        obj.setAdminState(seed-2137736038);
					        obj.setSourceToken("NFSService-"+seed);
					        obj.setLastLifecycleStateTime(seed-2137736038);
					        obj.setLastAuditTime(seed-2137736038);
					        obj.setLifecycleState(seed-2137736038);
					        obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
					        obj.setAssetID("NFSService-"+seed);
					        obj.setAssetTag("NFSService-"+seed);
					        obj.setCICategory("NFSService-"+seed);
					        obj.setLastAuditState(seed-2137736038);
                        
                }
                catch (Exception ex)
                {
                        // An exception here ends initialisation early, but the partly filled
                        // service remains in both caches.
                        ex.printStackTrace();	
                }

        }
		
		
}
