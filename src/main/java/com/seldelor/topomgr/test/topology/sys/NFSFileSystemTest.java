/*
 * Builds and caches one fully populated NFSFileSystem per integer seed for tests. newInstance
 * looks the seed up in a static map. On a miss it creates the object through ModelFactory,
 * registers it here and in the RemoteFileSystemTest and FileSystemTest maps, then fills every
 * attribute from the seed in init. The parent ComputerSystem comes from ComputerSystemTest with
 * the same seed.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

public class NFSFileSystemTest extends RemoteFileSystemTest
{
		private static Map instanceMap_ = new HashMap(13);
        
        public static void addInstance(int seed, NFSFileSystem instance)
        {
                instanceMap_.put(new Integer(seed), instance);
                // Because the object is also registered with the superclass helper,
                // RemoteFileSystemTest.getInstance(seed) returns this NFS object, and any entry
                // that map already held for the seed is replaced.
                RemoteFileSystemTest.addInstance(seed, instance);		      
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
                        obj = ModelFactory.newInstance(NFSFileSystem.class);
                        // Registered before init so that any helper which init reaches and which
                        // asks for this seed again gets this object back instead of starting a
                        // second build.
                        addInstance(seed, (NFSFileSystem)obj);
                        // The cast selects this class's init overload; the inherited
                        // RemoteFileSystem init does not run.
                        init((NFSFileSystem)obj, seed);
				}
                return obj;		             
        }

        public void clearInstanceMap()
        {
                // Only this class's map is replaced; entries added to the superclass maps stay.
                instanceMap_ = new HashMap(13);	
        }
        
        protected static void init(NFSFileSystem obj, int seed)
        {
                try
                {
					        obj.setExportName("NFSFileSystem-"+seed);
					        obj.setServerName("NFSFileSystem-"+seed);
					        // With seed 10 this gives 10 - 283030842 = -283030832; int arithmetic
					        // wraps for seeds below -1864452806.
					        obj.setCapacity(seed-283030842);
					        obj.setAvailableSpace(seed-283030842);
					        obj.setType("NFSFileSystem-"+seed);
							// a parent is only assigned when none is set yet
							try
							{
						        obj.getParent();
							}
							catch(AttributeNotSetException ex)
							{
								ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(seed);
						        obj.setParent(pObj);
							}
					        obj.setMountPoint("NFSFileSystem-"+seed);
					        obj.setManagedSystemName("NFSFileSystem-"+seed);
					        obj.setContextIp("NFSFileSystem-"+seed);
					        obj.setBidiFormat("NFSFileSystem-"+seed);
					        obj.setCDMSource("NFSFileSystem-"+seed);
					        obj.setLabel("NFSFileSystem-"+seed);
					        obj.setBidiFlag(seed-283030842);
					        obj.setDescription("NFSFileSystem-"+seed);
					        obj.setGuid(null);
					        obj.setAdminState(seed-283030842);
					        obj.setSourceToken("NFSFileSystem-"+seed);
                        
                }
                catch (Exception ex)
                {
                        // Any exception skips the remaining setters, and the object stays cached
                        // with only the attributes set so far.
                        ex.printStackTrace();	
                }

        }
		
		
}
