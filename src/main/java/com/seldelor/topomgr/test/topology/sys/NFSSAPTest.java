/*
 * Builds and caches one NFSSAP per seed for tests. newInstance returns the cached object, or
 * creates one via ModelFactory, registers it here and in ServiceAccessPointTest's map, and then
 * fills it in init. The provider and bind address come from the AppServer and BindAddress helpers
 * with the same seed.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.NFSSAP;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;

import java.util.HashMap;
import java.util.Map;

public class NFSSAPTest extends ServiceAccessPointTest
{
		private static Map instanceMap_ = new HashMap(13);
        
        public static void addInstance(int seed, NFSSAP instance)
        {
                instanceMap_.put(new Integer(seed), instance);
                // Registering with the superclass helper as well lets
                // ServiceAccessPointTest.getInstance(seed) find this object.
                ServiceAccessPointTest.addInstance(seed, instance);		      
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
                        obj = ModelFactory.newInstance(NFSSAP.class);
                        // Registration comes before init, so a recursive request for the same seed
                        // returns this object rather than building a second one.
                        addInstance(seed, (NFSSAP)obj);
                        init((NFSSAP)obj, seed);
				}
                return obj;		             
        }

        public void clearInstanceMap()
        {
                // Clears only this class's map; the entry in ServiceAccessPointTest's map
                // survives.
                instanceMap_ = new HashMap(13);	
        }
        
        protected static void init(NFSSAP obj, int seed)
        {
                try
                {
					        obj.setProductName("NFSSAP-"+seed);
					        obj.setVendorName("NFSSAP-"+seed);
					        obj.setProvider((AppServer) AppServerTest.newInstance(seed));
					        obj.setProductVersion("NFSSAP-"+seed);
					        obj.setName("NFSSAP-"+seed);
					        obj.setBindAddress((BindAddress) BindAddressTest.newInstance(seed));
					        obj.setManagedSystemName("NFSSAP-"+seed);
					        obj.setContextIp("NFSSAP-"+seed);
					        obj.setBidiFormat("NFSSAP-"+seed);
					        obj.setCDMSource("NFSSAP-"+seed);
					        obj.setLabel("NFSSAP-"+seed);
					        // Seed 0 gives -1994692537; seeds below -152791111 wrap around in int
					        // arithmetic.
					        obj.setBidiFlag(seed-1994692537);
					        obj.setDescription("NFSSAP-"+seed);
					        obj.setGuid(null);
					        obj.setAdminState(seed-1994692537);
					        obj.setSourceToken("NFSSAP-"+seed);
                        
                }
                catch (Exception ex)
                {
                        // On any exception the remaining setters are skipped, while the object
                        // stays cached.
                        ex.printStackTrace();	
                }

        }
		
		
}
