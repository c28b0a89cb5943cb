/*
 * Builds and caches one ProcessFileSystemMapping per seed for tests. It points the mapping at the
 * same-seed file system and, when the mapping has no parent yet, at the same-seed RuntimeProcess.
 * newInstance registers the new object in the static map before init runs. RuntimeProcessTest's
 * init requests a mapping for its own seed, and this init requests that process back, so the two
 * builds meet in each other's caches.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class ProcessFileSystemMappingTest extends JdoTestBase
{
		private static Map instanceMap_ = new HashMap(13);
        
        public static void addInstance(int seed, ProcessFileSystemMapping instance)
        {
                // Only this class's map is written; no superclass helper is informed.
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
                        obj = ModelFactory.newInstance(ProcessFileSystemMapping.class);
                        // Cached before init so the cycle stops: building mapping 3 first asks
                        // RuntimeProcessTest for process 3, whose init asks for mapping 3 and gets
                        // this cached object back.
                        addInstance(seed, (ProcessFileSystemMapping)obj);
                        init((ProcessFileSystemMapping)obj, seed);
				}
                return obj;		             
        }

        public void clearInstanceMap()
        {
                // Replaces only this map; the cached RuntimeProcess objects may still refer to
                // mappings from the old map.
                instanceMap_ = new HashMap(13);	
        }
        
        protected static void init(ProcessFileSystemMapping obj, int seed)
        {
                try
                {
					        obj.setFileSystem((FileSystem) FileSystemTest.newInstance(seed));
							// a parent is only assigned when none is set yet
							try
							{
						        // Called only to find out whether the parent is unset, which is
						        // signalled by the exception below.
						        obj.getParent();
							}
							catch(AttributeNotSetException ex)
							{
								RuntimeProcess pObj = (RuntimeProcess) RuntimeProcessTest.newInstance(seed);
						        obj.setParent(pObj);
							}
					        obj.setManagedSystemName("ProcessFileSystemMapping-"+seed);
					        obj.setContextIp("ProcessFileSystemMapping-"+seed);
					        obj.setBidiFormat("ProcessFileSystemMapping-"+seed);
					        obj.setCDMSource("ProcessFileSystemMapping-"+seed);
					        obj.setLabel("ProcessFileSystemMapping-"+seed);
					        // Seed 0 gives -2072751884; seeds below -74731764 wrap around in int
					        // arithmetic.
					        obj.setBidiFlag(seed-2072751884);
					        obj.setDescription("ProcessFileSystemMapping-"+seed);
					        obj.setGuid(null);
					        obj.setAdminState(seed-2072751884);
					        obj.setSourceToken("ProcessFileSystemMapping-"+seed);
                        
                }
                catch (Exception ex)
                {
                        // After an exception the mapping stays cached with whatever was set before
                        // the failure.
                        ex.printStackTrace();	
                }

        }
		
		
}
