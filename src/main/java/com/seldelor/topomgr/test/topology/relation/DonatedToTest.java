package com.seldelor.topomgr.test.topology.relation;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.relation.DonatedTo;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class DonatedToTest extends JdoTestBase
{

   private static Map instanceMap_ = new HashMap (13);

   public DonatedToTest ()
   {
      super ();
   }

   /**
      Add model object instance to cache.

      @param index for the instance.
   */
   public static void addInstance (int index, DonatedTo instance)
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
         obj = ModelFactory.newInstance (DonatedTo.class);
         // Cached before init, so an init failure still leaves this object cached for the index.
         addInstance (index, (DonatedTo)obj);
         init ((DonatedTo)obj, index);
      }
      
      return obj;
   }   

   /**
      Clear instance cache.
   */
   public void clearInstanceMap ()
   {
      // Clears the shared static cache for every caller.
      instanceMap_ = new HashMap (13);
   }

   /**
      Initialize model object attributes.

      @param obj - DonatedTo object to initialize.
      @param index to be used in name generation.
   */
   protected static void init (DonatedTo obj, int index)
   {
      try
      {
         
         // init DonatedTo attributes
         obj.setDonatedScheme("DonatedTo-" + index);
         // Fixed, minimum and maximum amounts are equal; index 3 gives -740979437 for each, and
         // BidiFlag and AdminState get the same value.
         obj.setFixedAmount(index + -740979440);
         obj.setMinAmount(index + -740979440);
         obj.setMaxAmount(index + -740979440);
         // Every DonatedTo built here is marked generated.
         obj.setGenerated(true);


         // init Relationship attributes
         ModelObject _source = new ModelObjectImpl (new Guid ("12345678123456781234567812345678"));
         obj.setSource (_source);
         obj.setType("DonatedTo-" + index);
         ModelObject _target = new ModelObjectImpl (new Guid ("12345678123456781234567812345678"));
         obj.setTarget (_target);
         obj.setContextIp("DonatedTo-" + index);


         // init CDMInstance attributes
         obj.setBidiFormat("DonatedTo-" + index);
         obj.setCDMSource("DonatedTo-" + index);


         // init SourceData attributes
         obj.setLabel("DonatedTo-" + index);
         obj.setBidiFlag(index + -740979440);
         obj.setDescription("DonatedTo-" + index);


         // init ModelObject attributes
         obj.setGuid(null);


         // init DaemonControlled attributes
         obj.setAdminState(index + -740979440);


         // init DaemonDiscovered attributes
         obj.setSourceToken("DonatedTo-" + index);


      }
      catch (Exception ex)
      {
         // Exceptions are printed, not rethrown, so callers cannot tell a partly set DonatedTo
         // from a complete one.
         ex.printStackTrace();
      }
   }


}
