package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class NetworkAdapterResourcePoolTest extends JdoTestBase
{

   /**
    * Shared by all tests in the JVM and keyed by index, so one index yields the same pool until
    * the map is replaced.
    */
   private static Map instanceMap_ = new HashMap (13);

   public NetworkAdapterResourcePoolTest ()
   {
      super ();
   }

   /**
      Add model object instance to cache.

      @param index for the instance.
   */
   public static void addInstance
      (int index, NetworkAdapterResourcePool instance)
   {
      instanceMap_.put (new Integer (index), instance);
   }
   
   /**
      Get model object instance from cache.

      @param index for the instance.
      
      @return the instance, if found, null otherwise.   
   */
   public static Object getInstance (int index)
   {
      return instanceMap_.get(new Integer (index));
   }

   /**
      Get model object instance from cache, or create 
      new one.

      @param index for the instance.

      @return the new/existing instance.   
   */
   public static Object newInstance (int index)
   {
      Object obj = getInstance (index); 
      if (obj == null)
      {
         obj = ModelFactory.newInstance 
            (NetworkAdapterResourcePool.class);
         // Cached before init, so a lookup for this index during init finds this object; if init
         // fails, the half-set pool stays cached and is never rebuilt.
         addInstance (index, (NetworkAdapterResourcePool)obj);
         init ((NetworkAdapterResourcePool)obj, index);
      }
      
      return obj;
   }   

   /**
      Clear instance cache.
   */
   public void clearInstanceMap ()
   {
      // Although an instance method, it replaces the static map, so every caller loses its cached
      // pools.
      instanceMap_ = new HashMap (13);
   }

   /**
      Initialize model object attributes.

      @param obj - NetworkAdapterResourcePool object to initialize.
      @param index to be used in name generation.
   */
   protected static void init (NetworkAdapterResourcePool obj, int index)
   {
      // Any failure is printed and swallowed; newInstance still returns the object with the
      // remaining attributes unset.
      try
      {
         
         // init NetworkAdapterResourcePool attributes
         obj.setMemberType("NetworkAdapterResourcePool-" + 
                            index);
         obj.setName("NetworkAdapterResourcePool-" + index);
         ModelObject [] _members = new ModelObject[1];
         // Fixed Guid, the same for every index, not derived from it.
         _members[0] = new ModelObjectImpl (new Guid ("12345678123456781234567812345678"));
         obj.setMembers (_members);


         // init Resource attributes
         obj.setManagedSystemName("NetworkAdapterResourcePool-" + index);
         obj.setContextIp("NetworkAdapterResourcePool-" + index);


         // init CDMInstance attributes
         obj.setBidiFormat("NetworkAdapterResourcePool-" + index);
         obj.setCDMSource("NetworkAdapterResourcePool-" + index);


         // init SourceData attributes
         obj.setLabel("NetworkAdapterResourcePool-" + index);
         // Plain int addition: index 2 gives 1683611981, and any index above 463871668 wraps to a
         // negative value.
         obj.setBidiFlag(index + 1683611979);
         obj.setDescription("NetworkAdapterResourcePool-" + index);


         // init ModelObject attributes
         obj.setGuid(null);


         // init DaemonControlled attributes
         obj.setAdminState(index + 1683611979);


         // init DaemonDiscovered attributes
         obj.setSourceToken("NetworkAdapterResourcePool-" + index);


      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }


}
