/*
 * Builds and caches one AixKernelDriver per integer seed for tests, with every field derived from
 * the seed. newInstance checks this class's map first. Otherwise it creates the model through
 * ModelFactory, registers it here and with KernelDriverTest, then runs init.
 */
package com.seldelor.topomgr.test.topology.sys.aix;

import com.seldelor.platform.model.topology.sys.aix.AixKernelDriver;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.KernelDriverTest;

import java.util.HashMap;
import java.util.Map;

public class AixKernelDriverTest extends KernelDriverTest
{
  private static Map instanceMap_ = new HashMap(13);

   public static void addInstance(int seed, AixKernelDriver instance){
      instanceMap_.put(new Integer(seed), instance);
      KernelDriverTest.addInstance(seed, instance);
   }

   public static Object getInstance(int seed){
      return instanceMap_.get(new Integer(seed));
   }
   
   /**
    * Registration happens before init, so any nested newInstance call for the same seed made
    * during init gets this object back instead of building another.
    */
   public static Object newInstance(int seed)
   {
      Object result = getInstance(seed);
      if (result == null){
         result = ModelFactory.newInstance(AixKernelDriver.class);
         addInstance(seed, (AixKernelDriver)result);
         init ((AixKernelDriver)result, seed);
      }
      return result;
   }

   @Override
   public void clearInstanceMap(){
      instanceMap_ = new HashMap(13);
   }

   /**
    * Seed 7 gives text fields "AixKernelDriver-7" and numeric fields 7 - 2030830571 = -2030830564.
    * Seeds below -116653077 wrap past Integer.MIN_VALUE to positive values.
    */
   protected static void init(AixKernelDriver target, int seed)
   {
      try
      {
         target.setName("AixKernelDriver" + "-" + (seed));
         target.setManagedSystemName("AixKernelDriver" + "-" + (seed));
         target.setContextIp("AixKernelDriver" + "-" + (seed));
         target.setBidiFormat("AixKernelDriver" + "-" + (seed));
         target.setCDMSource("AixKernelDriver" + "-" + (seed));
         target.setLabel("AixKernelDriver" + "-" + (seed));
         target.setBidiFlag(seed - 2030830571);
         target.setDescription("AixKernelDriver" + "-" + (seed));
         target.setGuid(null);
         target.setAdminState(seed - 2030830571);
         target.setSourceToken("AixKernelDriver" + "-" + (seed));
      }
      catch (Exception ex)
      {
         // A failing setter stops the remaining assignments, and the object stays cached with
         // whatever was already set.
         ex.printStackTrace();
      }
   }
}
