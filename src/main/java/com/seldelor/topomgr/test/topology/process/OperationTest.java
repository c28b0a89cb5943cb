package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.Operation;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Operation fixtures are also registered as Activity fixtures under the same index.
 */
public class OperationTest extends com.seldelor.topomgr.test.topology.process.ActivityTest
{

   private static Map instanceMap_ = new HashMap (13);

   public OperationTest ()
   {
      super ();
   }

   /**
      Add model object instance to cache.

      @param index for the instance.
   */
   public static void addInstance (int index, Operation instance)
   {
      instanceMap_.put (new Integer (index), instance);
      
      /*
      **  Also add subclass instance to parent cache,
      **  so instance will be returned by
      **  ActivityTest.getInstance().
      */
      ActivityTest.addInstance(index, instance);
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
         obj = ModelFactory.newInstance (Operation.class);
         // Must come before init, because it also registers this object with ActivityTest, so the
         // prerequisite lookup in init can find this Operation for the same index.
         addInstance (index, (Operation)obj);
         init ((Operation)obj, index);
      }
      
      return obj;
   }   

   /**
      Clear instance cache.
   */
   public void clearInstanceMap ()
   {
      // Replaces only this class's map; entries that addInstance put in the ActivityTest cache
      // remain.
      instanceMap_ = new HashMap (13);
   }

   /**
      Initialize model object attributes.

      @param obj - Operation object to initialize.
      @param index to be used in name generation.
   */
   protected static void init (Operation obj, int index)
   {
      try
      {
         
         // init Operation attributes
         Document [] _definingDocs = new Document[1];
         // Related objects are fetched by the same index, so Operation-4 shares its document,
         // access point and owner with any other object built for index 4.
         _definingDocs[0] = (Document)DocumentTest.newInstance(index);
         obj.setDefiningDocs (_definingDocs);
         ServiceAccessPoint [] _SAPs = new ServiceAccessPoint[1];
         _SAPs[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(index);
         obj.setSAPs (_SAPs);
         ModelObject [] _resources = new ModelObject[1];
         _resources[0] = new ModelObjectImpl (new Guid ("12345678123456781234567812345678"));
         obj.setResources (_resources);
         Activity [] _prerequisites = new Activity[1];
         _prerequisites[0] = (Activity)ActivityTest.newInstance(index);
         obj.setPrerequisites (_prerequisites);
         // The owner is the cached OrganizationalEntity for this index, whose manager is itself.
         obj.setOwner ((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));


         // init Activity attributes
         obj.setActivityName("Operation-" + index);


         // init Resource attributes
         obj.setManagedSystemName("Operation-" + index);
         obj.setContextIp("Operation-" + index);


         // init CDMInstance attributes
         obj.setBidiFormat("Operation-" + index);
         obj.setCDMSource("Operation-" + index);


         // init SourceData attributes
         obj.setLabel("Operation-" + index);
         // Index 0 gives -628296377; ints wrap, so any index below -1519187271 turns positive.
         obj.setBidiFlag(index + -628296377);
         obj.setDescription("Operation-" + index);


         // init ModelObject attributes
         obj.setGuid(null);


         // init DaemonControlled attributes
         obj.setAdminState(index + -628296377);


         // init DaemonDiscovered attributes
         obj.setSourceToken("Operation-" + index);


      }
      catch (Exception ex)
      {
         // Failures in the nested newInstance calls land here too, leaving later attributes unset
         // on an Operation that is already cached.
         ex.printStackTrace();
      }
   }


}
