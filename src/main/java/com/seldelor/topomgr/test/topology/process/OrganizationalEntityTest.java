package com.seldelor.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds OrganizationalEntity objects whose manager is the entity itself.
 */
public class OrganizationalEntityTest extends JdoTestBase
{

   private static Map instanceMap_ = new HashMap (13);

   public OrganizationalEntityTest ()
   {
      super ();
   }

   /**
      Add model object instance to cache.

      @param index for the instance.
   */
   public static void addInstance
      (int index, OrganizationalEntity instance)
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
            (OrganizationalEntity.class);
         // Must precede init; otherwise the manager lookup in init would find nothing, create
         // another entity and recurse until the stack overflows.
         addInstance (index, (OrganizationalEntity)obj);
         init ((OrganizationalEntity)obj, index);
      }
      
      return obj;
   }   

   /**
      Clear instance cache.
   */
   public void clearInstanceMap ()
   {
      // Replaces the static map, so all callers lose their cached entities, and the next
      // newInstance builds a new self-managed entity.
      instanceMap_ = new HashMap (13);
   }

   /**
      Initialize model object attributes.

      @param obj - OrganizationalEntity object to initialize.
      @param index to be used in name generation.
   */
   protected static void init (OrganizationalEntity obj, int index)
   {
      try
      {
         
         // init OrganizationalEntity attributes
         obj.setBusinessCategory("OrganizationalEntity-" + index);
         obj.setGlobalName("OrganizationalEntity-" + index);
         // This index is already cached, so this returns obj itself: each entity is its own
         // manager and the call does not recurse.
         obj.setManager ((OrganizationalEntity)newInstance(index));
         obj.setEntityName("OrganizationalEntity-" + index);


         // init Contact attributes
         obj.setPager("OrganizationalEntity-" + index);
         obj.setWorkPhone("OrganizationalEntity-" + index);
         obj.setMobilePhone("OrganizationalEntity-" + index);
         // Type, BidiFlag and AdminState all get the same value, e.g. index 1 gives -605745598.
         obj.setType(index + -605745599);
         obj.setTitle("OrganizationalEntity-" + index);
         obj.setURL("OrganizationalEntity-" + index);
         obj.setEmail("OrganizationalEntity-" + index);
         obj.setNote("OrganizationalEntity-" + index);
         obj.setName("OrganizationalEntity-" + index);
         obj.setFax("OrganizationalEntity-" + index);


         // init Resource attributes
         obj.setManagedSystemName("OrganizationalEntity-" + index);
         obj.setContextIp("OrganizationalEntity-" + index);


         // init CDMInstance attributes
         obj.setBidiFormat("OrganizationalEntity-" + index);
         obj.setCDMSource("OrganizationalEntity-" + index);


         // init SourceData attributes
         obj.setLabel("OrganizationalEntity-" + index);
         obj.setBidiFlag(index + -605745599);
         obj.setDescription("OrganizationalEntity-" + index);


         // init ModelObject attributes
         obj.setGuid(null);


         // init DaemonControlled attributes
         obj.setAdminState(index + -605745599);


         // init DaemonDiscovered attributes
         obj.setSourceToken("OrganizationalEntity-" + index);


      }
      catch (Exception ex)
      {
         // Failures are printed and swallowed; the cached entity keeps only the attributes set
         // before the failure.
         ex.printStackTrace();
      }
   }


}
