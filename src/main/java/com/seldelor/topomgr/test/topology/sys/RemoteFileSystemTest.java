/*
 * Builds and caches one RemoteFileSystem per seed for tests. The object is registered here and in
 * FileSystemTest's map and filled from the seed, with a same-seed ComputerSystem as parent when
 * none is set. Subclass helpers such as NFSFileSystemTest also register their objects in this map,
 * so getInstance(seed) can return a subclass instance.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.RemoteFileSystem;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

public class RemoteFileSystemTest extends FileSystemTest
{
		private static Map instanceMap_ = new HashMap(13);
        
        public static void addInstance(int seed, RemoteFileSystem instance)
        {
                instanceMap_.put(new Integer(seed), instance);
                // Forwarding lets FileSystemTest.getInstance(seed) find this object, replacing any
                // file system it had for the seed.
                FileSystemTest.addInstance(seed, instance);		      
        }
        
        public static Object getInstance(int seed)
        {
                return instanceMap_.get(new Integer(seed));		             
        }
        
        public static Object newInstance(int seed)
        {
                // If NFSFileSystemTest.newInstance already ran for this seed, this returns that
                // NFSFileSystem and no RemoteFileSystem is created.
                Object obj = getInstance(seed);
                if (obj == null)
				{
                        obj = ModelFactory.newInstance(RemoteFileSystem.class);
                        // Registered before init so that a same-seed request made while init runs
                        // returns this object.
                        addInstance(seed, (RemoteFileSystem)obj);
                        init((RemoteFileSystem)obj, seed);
				}
                return obj;		             
        }

        public void clearInstanceMap()
        {
                // Entries forwarded to FileSystemTest are not removed.
                instanceMap_ = new HashMap(13);	
        }
        
        protected static void init(RemoteFileSystem obj, int seed)
        {
                try
                {
					        obj.setExportName("RemoteFileSystem-"+seed);
					        obj.setServerName("RemoteFileSystem-"+seed);
					        // Seed 1 gives 1740521426; seeds above 406962222 overflow int and
					        // produce negative values.
					        obj.setCapacity(seed+1740521425);
					        obj.setAvailableSpace(seed+1740521425);
					        obj.setType("RemoteFileSystem-"+seed);
							// a parent is only assigned when none is set yet
							try
							{
						        // The result is discarded; only the exception matters.
						        obj.getParent();
							}
							catch(AttributeNotSetException ex)
							{
								ComputerSystem pObj = (ComputerSystem) ComputerSystemTest.newInstance(seed);
						        obj.setParent(pObj);
							}
					        obj.setMountPoint("RemoteFileSystem-"+seed);
					        obj.setManagedSystemName("RemoteFileSystem-"+seed);
					        obj.setContextIp("RemoteFileSystem-"+seed);
					        obj.setBidiFormat("RemoteFileSystem-"+seed);
					        obj.setCDMSource("RemoteFileSystem-"+seed);
					        obj.setLabel("RemoteFileSystem-"+seed);
					        obj.setBidiFlag(seed+1740521425);
					        obj.setDescription("RemoteFileSystem-"+seed);
					        obj.setGuid(null);
					        obj.setAdminState(seed+1740521425);
					        obj.setSourceToken("RemoteFileSystem-"+seed);
                        
                }
                catch (Exception ex)
                {
                        // An exception stops the setters, and the partial object stays in both
                        // maps.
                        ex.printStackTrace();	
                }

        }
		
		
}
