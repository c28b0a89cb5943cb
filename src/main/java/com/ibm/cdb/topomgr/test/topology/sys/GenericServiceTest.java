/*
 * Builds GenericService model objects from one int and caches one per number in a static map.
 * newInstance registers a new object here and with ServiceTest before init fills it. init gives
 * each string the form "GenericService-" plus the number and each int the number plus 1763356926,
 * and it takes linked objects from other test classes for the same number.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.GenericService;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.app.SoftwareInstallationTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Routines for generating a <code>GenericService</code> object with test content.
 * The content of the object is derived from the specified <code>int</code> value.
 */
public class GenericServiceTest extends ServiceTest
 {
   private static Map instanceMap_= new HashMap(13);
   public static void  addInstance(int nnn, GenericService gs)
    {
      // Also hands the service to ServiceTest.addInstance so it can be found through that class.
      instanceMap_.put(new Integer(nnn), gs);
      ServiceTest.addInstance(nnn, gs);
    }
   public static Object getInstance(int nnn)
    {
      return instanceMap_.get(new Integer(nnn));
    }
   public  static Object newInstance(int nnn)
    {
      Object o = (Object) getInstance(nnn);
      if (o == null)
       {
         o = ModelFactory.newInstance(GenericService.class);
         // Registering before init lets calls for the same number that reach getInstance during
         // init get this object instead of building another.
         addInstance(nnn, (GenericService) o);
         init((GenericService) o, nnn);
       }
      return o;
    }

   /**
    * Resets only this class's static map; entries given to ServiceTest remain as they were.
    */
   public void clearInstanceMap()
    {
      instanceMap_ = new HashMap(13);
    }

   protected static void init(GenericService obj, int nnn)
     {
       try
       {
         obj.setProductName("GenericService"+"-"+nnn);
         obj.setProductVersion("GenericService"+"-"+nnn);
         obj.setPrimarySAP((ServiceAccessPoint) ServiceAccessPointTest.newInstance(nnn));
         obj.setName("GenericService"+"-"+nnn);
         obj.setSoftwareInstallation((SoftwareInstallation) SoftwareInstallationTest.newInstance(nnn));
         ServiceAccessPoint[] tempServiceAccessPoints = new ServiceAccessPoint[1];
         tempServiceAccessPoints[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance(nnn);
         obj.setServiceAccessPoints(tempServiceAccessPoints);

         obj.setVendorName("GenericService"+"-"+nnn);
         obj.setHost((ComputerSystem) ComputerSystemTest.newInstance(nnn));
         Role[] tempRoles = new Role[1];
         tempRoles[0] = (Role) RoleTest.newInstance(nnn);
         obj.setRoles(tempRoles);

         obj.setManagedSystemName("GenericService"+"-"+nnn);
         // The sum uses int arithmetic: nnn = 5 gives 1763356931, and any nnn above 384126721
         // wraps to a negative value.
         obj.setBidiFlag(nnn+1763356926);
         obj.setDescription("GenericService"+"-"+nnn);
         // The casts give the nulls a static type so the call resolves to the intended setter.
         obj.setCmdbSource((Short)null);
         obj.setGuid((String)null);
         obj.setCDMSource("GenericService"+"-"+nnn);
         obj.setAdminState(nnn+1763356926);
         obj.setSourceToken("GenericService"+"-"+nnn);
         obj.setContextIp("GenericService"+"-"+nnn);
         obj.setLabel("GenericService"+"-"+nnn);
         obj.setBidiFormat("GenericService"+"-"+nnn);
         obj.setConfigLastUpdate("GenericService"+"-"+nnn);
         obj.setAssetTag("GenericService"+"-"+nnn);
         obj.setLifecycleState(nnn+1763356926);
         obj.setLastAuditTime(nnn+1763356926);
         obj.setAssetID("GenericService"+"-"+nnn);
         obj.setCICategory("GenericService"+"-"+nnn);
         obj.setLastLifecycleStateTime(nnn+1763356926);
         obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(nnn));
         obj.setLastAuditState(nnn+1763356926);
         obj.setGenericType("GenericService"+"-"+nnn);
       }
       catch (Exception e)
        {
          // An exception is printed and not rethrown, so the cached service may have only some
          // attributes set.
          e.printStackTrace();
        }
     }


 }
