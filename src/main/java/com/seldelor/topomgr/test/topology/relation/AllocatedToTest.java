package com.seldelor.topomgr.test.topology.relation;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.AllocatedTo;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class AllocatedToTest extends JdoTestBase
{

   private static Map instanceMap_ = new HashMap (13);

   public AllocatedToTest ()
   {
      super ();
   }

   /**
      Add model object instance to cache.

      @param index for the instance.
   */
   public static void addInstance (int index, AllocatedTo instance)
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
         obj = ModelFactory.newInstance (AllocatedTo.class);
         // Cached before init, so a failing init leaves a partly set relationship that later calls
         // for this index return unchanged.
         addInstance (index, (AllocatedTo)obj);
         init ((AllocatedTo)obj, index);
      }
      
      return obj;
   }   

   /**
      Clear instance cache.
   */
   public void clearInstanceMap ()
   {
      // Replaces the static map for all callers, not just this test instance.
      instanceMap_ = new HashMap (13);
   }

   /**
      Initialize model object attributes.

      @param obj - AllocatedTo object to initialize.
      @param index to be used in name generation.
   */
   protected static void init (AllocatedTo obj, int index)
   {
      try
      {
         
         // init AllocatedTo attributes
         obj.setFixedAmount(index + -1783663230);
         obj.setMinAmount(index + -1783663230);
         obj.setMaxAmount(index + -1783663230);
         obj.setAllocatedScheme("AllocatedTo-" + index);
         // Every AllocatedTo built here is marked generated, whatever the index.
         obj.setGenerated(true);


         // init Relationship attributes
         ModelObject _source = new ModelObjectImpl (new Guid ("12345678123456781234567812345678"));
         obj.setSource (_source);
         obj.setType("AllocatedTo-" + index);
         ModelObject _target = new ModelObjectImpl (new Guid ("12345678123456781234567812345678"));
         obj.setTarget (_target);
         obj.setContextIp("AllocatedTo-" + index);


         // init CDMInstance attributes
         obj.setBidiFormat("AllocatedTo-" + index);
         obj.setCDMSource("AllocatedTo-" + index);


         // init SourceData attributes
         obj.setLabel("AllocatedTo-" + index);
         obj.setBidiFlag(index + -1783663230);
         obj.setDescription("AllocatedTo-" + index);


         // init ModelObject attributes
         obj.setGuid(null);


         // init DaemonControlled attributes
         obj.setAdminState(index + -1783663230);


         // init DaemonDiscovered attributes
         obj.setSourceToken("AllocatedTo-" + index);


      }
      catch (Exception ex)
      {
         // Failures are printed and swallowed; the cached object is returned as it stands.
         ex.printStackTrace();
      }
   }


}
