package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of ZSeriesComputerSystem: the ComputerSystem fields from the superclass plus
 * modelID_. The display name follows naming rules 0 to 6, and identity follows the key groups in
 * sameJdo.
 */
public class ZSeriesComputerSystemJdo
    extends ComputerSystemJdo
    implements PersistenceCapable, ZSeriesComputerSystem
{
   private static Logger log_ =
       LogFactory.getLogger(ZSeriesComputerSystemJdo.class);

   /**
    * Name of the model interface. getClassName returns it, error messages use it, and
    * updateJdoByObj adds it to classNames.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem";
   public String modelID_;


   public String getClassName()
   {
      return OBJECT_CLASS_NAME;
   }
  
   
   public ZSeriesComputerSystemJdo(Guid guid, TopologyActionContext ctx)
   {
      // A null guid gets a freshly generated unique id. The pk is built from the guid and the
      // context version. Any exception is printed and logged, not thrown, so the caller can
      // receive a jdo with only some fields set.
      try
      {
         // guid can be null, in which case a new one is generated
         if (guid==null)
         {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         } else
         {
            setGuid(guid);
         }

         // generate pk
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);


         // mark creation information
         if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser())
         {
            // createdBy is the session user only for a regular user; otherwise it is "system".
            // lastModifiedBy starts out equal to it.
            setCreatedBy(ctx.getSessionContext().getUserName());
         } else
         {
            setCreatedBy("system");
         }
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
         
         // setAttrPrioCache runs in both constructors.
         setAttrPrioCache();
         
      } catch (Exception ex)
      {
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), 
                    ex);
      }
   }

   


  public ZSeriesComputerSystemJdo() {

    // Used by class registration and jdoNewInstance. It sets no guid, pk or version.
    setAttrPrioCache();
  }



   /**
    Get modelID

    */
   public String getModelID()  throws AttributeNotSetException
   {
      // Throws instead of returning null, so callers test hasModelID first.
      if (jdoGetmodelID_(this)==null)
      {
         throw new AttributeNotSetException();
      } else
      {
         return jdoGetmodelID_(this);
      }
   }



   /**
    Set modelID

    */
   public void setModelID(final String modelID)
   {
                              
         // Goes through jdoSetmodelID_, so a managed instance passes the change to its state
         // manager.
         jdoSetmodelID_(this, modelID);
      
   }



   /**
    Check if attribute is set

    */
   public boolean hasModelID()
   {
      return jdoGetmodelID_(this)!=null;
   }


   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
      // Get the PersistenceManager from the context
      PersistenceManager pm = ctx.getPersistenceManager();
      // Restricted to this class at the context version; excludeSubclass is passed through.
      return getAll(ZSeriesComputerSystemJdo.class,  
         ctx.getVersion(), excludeSubclass, pm);

   }

   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
      // Get the PersistenceManager from the context
      PersistenceManager pm = ctx.getPersistenceManager();
      // Also restricted to the current request's run id.
      return getAllWithRunId(ZSeriesComputerSystemJdo.class,
         ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

   public static void gcJdo(TopologyActionContext ctx)
   {
      // Garbage-collects jdos of this class at the context version.
      gcJdo(ZSeriesComputerSystemJdo.class, ctx.getVersion(), ctx);
   }




    public Map getAllAttributes() {
      Map m = super.getAllAttributes();
       try {

         // modelID is added only when set, so a null value leaves no entry in the map.
         if (hasModelID()) {	 m.put("modelID", getModelID());}
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
      }

    return m;
  }


// calculate prefix name


public String generateDisplayName() throws AttributeNotSetException
{
    // The name attribute wins when it is set and non-empty. Otherwise naming rules 0 to 6 are
    // tried in turn, and each rule falls through to the next when its attributes are absent or
    // empty. An empty result from the chain throws AttributeNotSetException, so callers never
    // receive an empty display name.
    log_.debug("generateDisplayName() start");

    String name = "";
    String str  = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;

    disabled = false;

    if(  hasName()  ) {
      // String concatenation turns the value into text, so a null value would become "null" rather
      // than null.
      str = ""+getName();
    } else {
      attrNotSet = true;
    }

    if(attrNotSet == false && str != null && !str.equals("")) {

      name += str;

    } else {

      log_.debug("attribute name not set");

      
      // Rule 0 uses the signature alone; a signature "S1" gives the display name "S1".
      name = generateDisplayNameWithNamingRule0();
      if (   name == null || name.equals("") )
      {
         log_.debug("name is null or empty str.  throw AttributeNotSetException");
         throw new AttributeNotSetException ("DisplayName cannot be generated.");
      }
      
    }

// The chosen name goes through purifyString with the same 192 used for key values.
return purifyString(name, 192);
}

private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
{
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str  = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;


    disabled = false;

    if(  hasSignature()  ) {
      str = ""+getSignature();
    } else {
      attrNotSet = true;
    }

    if(disabled && disabledExist == false) {
      log_.debug("attribute signature is disabled and not set");

    } else if(disabled && disabledExist || attrNotSet == true || str == null || str.equals("")  ) {

      log_.debug("attribute signature not set or null value");

      
      name = generateDisplayNameWithNamingRule1();

      log_.debug("name0="+name);
      return name;
      
    } else {

      name += str;

    }

return name;
}

private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
{
    log_.debug("generateDisplayNameWithNamingRule1() start");

    String name = "";
    String str  = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;


    // In this rule VMID is marked disabled, and disabledExist records whether it is present. If
    // VMID is set, the whole rule is abandoned for rule 2. If VMID is not set, the rule goes on to
    // build manufacturer, model and serialNumber.
    disabled = true;

    if(  hasVMID()  ) {
      disabledExist = true;
    } 

    if(disabled && disabledExist == false) {
      log_.debug("attribute VMID is disabled and not set");

    } else if(disabled && disabledExist || attrNotSet == true || str == null || str.equals("")  ) {

      log_.debug("attribute VMID not set or null value");

      
      name = generateDisplayNameWithNamingRule2();

      log_.debug("name1="+name);
      return name;
      
    } else {

      name += str;

    }


    // Example: with no VMID, manufacturer "MFR", model "2097" and serialNumber "0A1B2", the name
    // is "MFR:2097:0A1B2". If any of the three is absent or empty, the whole rule gives way to
    // rule 2; a partial name is never returned.
    disabled = false;

    if(  hasManufacturer()  ) {
      str = ""+getManufacturer();
    } else {
      attrNotSet = true;
    }

    if(disabled && disabledExist == false) {
      log_.debug("attribute manufacturer is disabled and not set");

    } else if(disabled && disabledExist || attrNotSet == true || str == null || str.equals("")  ) {

      log_.debug("attribute manufacturer not set or null value");

      
      name = generateDisplayNameWithNamingRule2();

      log_.debug("name1="+name);
      return name;
      
    } else {

      name += str;

    }


    disabled = false;

    if(  hasModel()  ) {
      str = ""+getModel();
    } else {
      attrNotSet = true;
    }

    if(disabled && disabledExist == false) {
      log_.debug("attribute model is disabled and not set");

    } else if(disabled && disabledExist || attrNotSet == true || str == null || str.equals("")  ) {

      log_.debug("attribute model not set or null value");

      
      name = generateDisplayNameWithNamingRule2();

      log_.debug("name1="+name);
      return name;
      
    } else {

      name += ":"+str;

    }


    disabled = false;

    if(  hasSerialNumber()  ) {
      str = ""+getSerialNumber();
    } else {
      attrNotSet = true;
    }

    if(disabled && disabledExist == false) {
      log_.debug("attribute serialNumber is disabled and not set");

    } else if(disabled && disabledExist || attrNotSet == true || str == null || str.equals("")  ) {

      log_.debug("attribute serialNumber not set or null value");

      
      name = generateDisplayNameWithNamingRule2();

      log_.debug("name1="+name);
      return name;
      
    } else {

      name += ":"+str;

    }

return name;
}

private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
{
    log_.debug("generateDisplayNameWithNamingRule2() start");

    String name = "";
    String str  = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;


    disabled = false;

    // Rule 2 uses systemBoardUUID alone, and falls to rule 3 without it.
    if(  hasSystemBoardUUID()  ) {
      str = ""+getSystemBoardUUID();
    } else {
      attrNotSet = true;
    }

    if(disabled && disabledExist == false) {
      log_.debug("attribute systemBoardUUID is disabled and not set");

    } else if(disabled && disabledExist || attrNotSet == true || str == null || str.equals("")  ) {

      log_.debug("attribute systemBoardUUID not set or null value");

      
      name = generateDisplayNameWithNamingRule3();

      log_.debug("name2="+name);
      return name;
      
    } else {

      name += str;

    }

return name;
}

private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
{
    log_.debug("generateDisplayNameWithNamingRule3() start");

    String name = "";
    String str  = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;


    disabled = false;

    // Rule 3 uses primaryMACAddress alone, and falls to rule 4 without it.
    if(  hasPrimaryMACAddress()  ) {
      str = ""+getPrimaryMACAddress();
    } else {
      attrNotSet = true;
    }

    if(disabled && disabledExist == false) {
      log_.debug("attribute primaryMACAddress is disabled and not set");

    } else if(disabled && disabledExist || attrNotSet == true || str == null || str.equals("")  ) {

      log_.debug("attribute primaryMACAddress not set or null value");

      
      name = generateDisplayNameWithNamingRule4();

      log_.debug("name3="+name);
      return name;
      
    } else {

      name += str;

    }

return name;
}

private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException
{
    log_.debug("generateDisplayNameWithNamingRule4() start");

    String name = "";
    String str  = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;


    // Rule 4 is the host system's display name followed by ":" and the VMID; host "H1" with VMID
    // "V7" gives "H1:V7". If either part is absent or empty, the rule falls to rule 5.
    disabled = false;

    if(  hasHostSystem() ) {
      // The host's own generateDisplayName can throw AttributeNotSetException, which propagates
      // out of this rule.
      str = ""+((BaseJdo)getHostSystem()).generateDisplayName();
    } else {
      attrNotSet = true;
    }

    if(disabled && disabledExist == false) {
      log_.debug("attribute hostSystem is disabled and not set");

    } else if(disabled && disabledExist || attrNotSet == true || str == null || str.equals("")  ) {

      log_.debug("attribute hostSystem not set or null value");

      
      name = generateDisplayNameWithNamingRule5();

      log_.debug("name4="+name);
      return name;
      
    } else {

      name += str;

    }


    disabled = false;

    if(  hasVMID()  ) {
      str = ""+getVMID();
    } else {
      attrNotSet = true;
    }

    if(disabled && disabledExist == false) {
      log_.debug("attribute VMID is disabled and not set");

    } else if(disabled && disabledExist || attrNotSet == true || str == null || str.equals("")  ) {

      log_.debug("attribute VMID not set or null value");

      
      name = generateDisplayNameWithNamingRule5();

      log_.debug("name4="+name);
      return name;
      
    } else {

      name += ":"+str;

    }

return name;
}

private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException
{
    log_.debug("generateDisplayNameWithNamingRule5() start");

    String name = "";
    String str  = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;


    disabled = false;

    // Rule 5 uses managedSystemName alone, and falls to rule 6 without it.
    if(  hasManagedSystemName()  ) {
      str = ""+getManagedSystemName();
    } else {
      attrNotSet = true;
    }

    if(disabled && disabledExist == false) {
      log_.debug("attribute managedSystemName is disabled and not set");

    } else if(disabled && disabledExist || attrNotSet == true || str == null || str.equals("")  ) {

      log_.debug("attribute managedSystemName not set or null value");

      
      name = generateDisplayNameWithNamingRule6();

      log_.debug("name5="+name);
      return name;
      
    } else {

      name += str;

    }

return name;
}

private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException
{
    log_.debug("generateDisplayNameWithNamingRule6() start");

    String name = "";
    String str  = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;


    // Rule 6 is last and has nothing to fall back to, so an absent attribute is only logged at
    // info level and the rule continues. An empty name makes generateDisplayName throw.
    disabled = false;

    if(  hasVMID()  ) {
      str = ""+getVMID();
    } else {
      attrNotSet = true;
    }

    if(disabled && disabledExist == false) {
      log_.debug("attribute VMID is disabled and not set");

    } else if(disabled && disabledExist || attrNotSet == true || str == null || str.equals("")  ) {

      log_.debug("attribute VMID not set or null value");

      
      log_.info("unexpected error: cannot generate displayName");
      
    } else {

      name += str;

    }


    disabled = false;
    attrNotSet = false;

    if(  hasManufacturer()  ) {
      str = ""+getManufacturer();
    } else {
      attrNotSet = true;
    }

    if(disabled && disabledExist == false) {
      log_.debug("attribute manufacturer is disabled and not set");

    } else if(disabled && disabledExist || attrNotSet == true || str == null || str.equals("")  ) {

      log_.debug("attribute manufacturer not set or null value");

      
      log_.info("unexpected error: cannot generate displayName");
      
    } else {

      name += ":"+str;

    }


    disabled = false;
    attrNotSet = false;

    if(  hasModel()  ) {
      str = ""+getModel();
    } else {
      attrNotSet = true;
    }

    if(disabled && disabledExist == false) {
      log_.debug("attribute model is disabled and not set");

    } else if(disabled && disabledExist || attrNotSet == true || str == null || str.equals("")  ) {

      log_.debug("attribute model not set or null value");

      
      log_.info("unexpected error: cannot generate displayName");
      
    } else {

      name += ":"+str;

    }


    disabled = false;
    attrNotSet = false;

    if(  hasSerialNumber()  ) {
      str = ""+getSerialNumber();
    } else {
      attrNotSet = true;
    }

    if(disabled && disabledExist == false) {
      log_.debug("attribute serialNumber is disabled and not set");

    } else if(disabled && disabledExist || attrNotSet == true || str == null || str.equals("")  ) {

      log_.debug("attribute serialNumber not set or null value");

      
      log_.info("unexpected error: cannot generate displayName");
      
    } else {

      name += ":"+str;

    }

return name;
}





   /**
    * persist an object of class com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem using the default
    * mapping algorithm
    *
    * @param  obj - the object being persisted
    * @param  ctx - topology action context
    */
   
   public static ZSeriesComputerSystemJdo persistJdo(ZSeriesComputerSystem obj, TopologyActionContext ctx)
      throws 
         AccessException,
         MissingKeyException,
         GuidExistsException
   {
      // Entry point for a single top object. It starts with an empty source-token map and
      // delegates.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem, TopologyActionContext)");
      ZSeriesComputerSystemJdo returnValue = null;

      Map stknGuidMap = new HashMap();


      returnValue = persistJdo(obj, stknGuidMap, ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem, TopologyActionContext)");
      
      return returnValue;
      
   }
   
   

   /**
    * persist an object of class com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem using the default
    * mapping algorithm
    *
    * @param  obj - the object being persisted
    * @param  ctx - topology action context
    */
   
   public static ZSeriesComputerSystemJdo persistJdo(
      ZSeriesComputerSystem obj,
      Map stknGuidMap, 
      TopologyActionContext ctx)
      throws 
         AccessException,
         MissingKeyException,
         GuidExistsException
   {
      // Persists one object graph in this order: compute guids, optionally merge several masters
      // into one, map the object and its dependents into updateMap, write updateMap, then record
      // the final guids.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem, Map, TopologyActionContext)");
      // use naming utility to get unified guid            
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap=null;
      JdoUpdateMap updateMap = new JdoUpdateMap();
      
      
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      try {

         // generate guidmap here for all involved objects to avoid regenerating it later and again 
         guidMap = 
            namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());


      // For top object we need to check if there is a master that needs to be merged
      if ( props.getReconciliationEnhancementsEnabled()
           && props.getReconciliationMergeEnabled() )
      {
         // Merging runs only when reconciliation enhancements and merge are both enabled and the
         // object resolves to more than one master guid.
         List masterGuids  = getGuidMasters(obj, guidMap);
         if (masterGuids!=null && masterGuids.size()>1)
         {
            // the given object may be related via guids to more than one master
            // need to merge all these objects, including potentially the one's
            //  that already exist
            ArrayList masterJdos = new ArrayList();
            
            for (int i=0; i<masterGuids.size(); i++)
            {
               Guid aMasterGuid = (Guid)masterGuids.get(i);

               // Entries keep the order of masterGuids. An entry is null when no jdo exists for
               // that guid, and such entries are skipped in the merge loop.
               masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
            }

            // determine the "durable" object
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            if (durableJdo != null) {

            // remove the durable object from the list of non-durable ones
            masterJdos.remove(durableJdo);

            // modify the guid list so it only has durable guids
            GuidResult gResult = getGuidResult(guidMap, obj);   // get result for particular obj
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();

            // remove the durable guid and add it to the front of the list           
            guids.remove(durableGuid);
            // Removing the durable guid before inserting it keeps it from appearing twice in the
            // list.
            guids.add(0, durableGuid);
                                                  
            // merge other objects in to the durable object
            int mergeIndex = 0;
            for (int i=0; i<masterJdos.size(); i++)
            {
               BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

               if (transientJdo != null) { // skip master guids that have no jdo
                  MergeUtility.mergeCIs(durableJdo,
                                        transientJdo,
                                        updateMap,
                                        mergeIndex,
                                        ctx);
               }
            }
            }
         }

      }

         
         
         if (props.getTopomgrGuidAliasing())
         {
            // Correlation here and updateGuids after the write are both guarded by the guid
            // aliasing property.
            correlateGuids(guidMap, ctx.getVersion());
         }


         
      } catch (Throwable ex)
      {

         
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      ZSeriesComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);


      // Now that everything is mapped out, we update the master object and all of the sub-objects
      updatePersistentStore(updateMap, ctx, stknGuidMap);
         

      log_.debug ("Updating GUIDs");
      // update guid map with final set of guids
      if (props.getTopomgrGuidAliasing())
      {
         // The connection comes from the Kodo persistence manager and is closed in finally, even
         // if updateGuids throws. A failure while closing is only logged.
         Connection conn = (Connection)
             ( (KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
         try
         {
            updateGuids(guidMap, conn);
         } finally
         {
            try {
               conn.close();
            } catch (Exception ex)
            {
               log_.error("Unexpected error", ex);
            }
         }
      }
      log_.debug ("Updating GUIDs - done");

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem, Map, TopologyActionContext)");
      return jdo;
   }


   
   /**
    * persist an object of class com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem using the default
    * mapping algorithm
    *
    * @param  obj - the object being persisted
    * @param  ctx - topology action context
    */
   
   public static ZSeriesComputerSystemJdo persistJdo(
      ZSeriesComputerSystem obj, 
      List guidMap,
      TopologyActionContext ctx, 
      Set processedObjs,
      JdoUpdateMap updateMap,
      Map stknGuidMap)
      throws 
         AccessException,
         MissingKeyException,
         GuidExistsException
   {
      // Maps one object into updateMap without writing anything. A jdo already in updateMap or in
      // the store is reused; otherwise a new jdo is created under the top guid. processedObjs is
      // handed to updateJdoByObj so that an object is not updated twice in one flush. Returns the
      // jdo found for obj afterwards, or null with an error logged.
      String attrPriosFromDb = null;
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      //Check to see if the object already exists
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if(existingJdo == null){
         // Without a top guid no jdo can be created, so MissingKeyException is thrown before
         // anything is added to updateMap.
         Guid masterGuid = getTopGuid(guidMap, obj);

         if (masterGuid == null)
         {
            // failed to find the object guids that we need
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ));

            throw new MissingKeyException();
         }
         
         ZSeriesComputerSystemJdo jdo = new ZSeriesComputerSystemJdo(masterGuid, ctx);
               
         // update map of seen stkns and guids
         try 
         {
            // stknGuidMap maps each source token to the guid it was mapped to. Objects without a
            // source token are collected as a Set of guids under the key "", so a value is either
            // a Guid or a Set.
            if (obj.hasSourceToken()) 
            {
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else if (stknGuidMap.containsKey("")) 
            {
               Set s = (Set) stknGuidMap.get("");
               s.add(masterGuid);
               stknGuidMap.remove("");
               stknGuidMap.put("", s);
	    } else 
            {
               Set s = new HashSet();
               s.add(masterGuid);
               stknGuidMap.put("", s);
            }
	 } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
	 }

         // add the element to a new list
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         
         // We don't call updatePersistentStore on the jdo here after updating it
         // since there could be dependent JDOs that still need to be updated.
         // Instead the top method updates everything
         // after all of the JDOs have been correctly mapped                    
               
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
             
         try 
         {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	 }
         catch (GuidExistsException ex) 
         {
            log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            throw ex;
	 }
         
      }
      else {
         // The existing jdo is registered in updateMap with a no-op update, so lookups through
         // updateMap in this flush can find it.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         
         // The stored attribute priorities are read before the update, so updateJdoByObj can weigh
         // the incoming source against the recorded ones.
         if( existingJdo != null && existingJdo.hasAttrPrios() )
         {
            // retrieve db attr prios
            attrPriosFromDb = existingJdo.getAttrPrios();
            
            if( attrPriosFromDb != null )
            {
               log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
         }

         // update map of seen stkns and guids
         try 
         {
            if (obj.hasSourceToken()) 
            {
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else if (stknGuidMap.containsKey("")) 
            {
               Set s = (Set) stknGuidMap.get("");
               s.add(existingJdo.getGuid());
               stknGuidMap.remove("");
               stknGuidMap.put("", s);
	    } else 
            {
               Set s = new HashSet();
               s.add(existingJdo.getGuid());
               stknGuidMap.put("", s);
            }
	 } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
	 }

         // if the object has been already persisted and is deleted
         //  we need to make sure that it is turned back on.
         if(existingJdo.getDeleted() ){
               // Persisting the object again clears its deleted flag.
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }

         // Priority is only ever lowered numerically. A request with a smaller number replaces the
         // stored priority; a larger number leaves it unchanged.
         if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()){
	       updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                  new Integer( ctx.getRequestContext().getPriority())));
         }
             
         // check if the existing jdo is of this class or one of its subclasses
         if(ZSeriesComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass())){
                 			 
             // The jdo is of this class or a subclass, so it is updated in place. runId is only
             // refreshed in this branch.
             try {
	               ((ZSeriesComputerSystemJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	     }
             catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                throw ex;
	     }
             

             // runId is queued only when it differs, so an unchanged run adds no update.
             if(existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
		 updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",	
                    new Long(ctx.getRequestContext().getRunId())));
	     }
         }
         else {
             // need to find it's super class version and create this version
             if ( existingJdo.getClass().isAssignableFrom(ZSeriesComputerSystemJdo.class)){
		 // if it is found that the existing jdo is an instance of the super
                 // class, we should morph the existing object into the correct
                 // subclass
                 log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                 
                 ZSeriesComputerSystemJdo jdo;
		 try {
	             // The replacement jdo takes the existing guid and pk, so it keeps the identity of
	             // the superclass jdo it replaces. A guid that cannot be read turns into
	             // MissingKeyException.
	             jdo = new ZSeriesComputerSystemJdo(existingJdo.getGuid(), ctx);
                     jdo.setPk(existingJdo.getPk());
	         } catch (AttributeNotSetException ex) {
	             log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
                     throw new MissingKeyException();
		 }

                 // plop in the old values from the existing jdo, using setter methods since
                 // we have casted to the super class
		 existingJdo.copyJdo(jdo, updateMap);


                 // replace all relationship references from the old one to the new one
                 // remove dependencies from old jdo to be deleted
                 morphJdo(existingJdo, jdo, updateMap);

                 // update the new jdo so that the
                 // correct values are set
                 try{
		     jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		 } catch (GuidExistsException ex) {
		     log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                     throw ex;
		 }
                 
             }
             else {
                // they are different classes but have the same guid,
		// this is something that should be handled by a projected object
        
		try {
                  // The existing jdo belongs to an unrelated class with the same guid, so it is
                  // only logged and nothing is mapped. If the lookup below returns that jdo, the
                  // cast fails and GuidExistsException is thrown.
                  log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.19", new Object [] {
                     existingJdo.getGuid().toString(),
                     "ZSeriesComputerSystemJdo",
                     existingJdo.getClass().getName()    
                     }));
       
		} catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
		}                
             }
         }
      }

      ZSeriesComputerSystemJdo objToReturn = null; // what we're going to return to the caller
      BaseJdo bjdo = null; // temporary object used to access dbCache
      
      try {
	  // The jdo is looked up again through updateMap instead of reusing a local variable, so the
	  // return value is whatever that lookup finds now.
	  bjdo = findJdo(obj, guidMap, ctx, updateMap);
          // A found jdo of another class raises ClassCastException here, which is handled below.
          objToReturn = (ZSeriesComputerSystemJdo) bjdo;
      } catch (ClassCastException ex){
	  // The class of the found element is not a subclass of the
          // expected object
          log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
          try {
	      // get an object Id for the existing jdo
              bjdo.getGuid();
             
	      throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
          }
          catch (AttributeNotSetException iex) {
	      log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), iex);
          }
          catch (GuidExistsException iex) {
	      log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), iex);
              throw iex;
          }
      }

      if(objToReturn == null || !(objToReturn instanceof ZSeriesComputerSystemJdo)){
	  // The result is not used. The call runs the sameJdoTest checks, which log each key mismatch,
	  // before the error itself is logged.
	  findJdoTest(obj, ctx, updateMap);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                                                 new Object [] {"ZSeriesComputerSystemJdo"}));
     }

      return objToReturn;
   }


   
   /**
    * persistJdo3 an object of class com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem using the default
    * mapping algorithm
    *
    * @param  obj - the object being persisted
    * @param  ctx - topology action context
    */
   
   public static ZSeriesComputerSystemJdo persistJdo3(ZSeriesComputerSystem obj, TopologyActionContext ctx, Map stknGuidMap)
      throws 
         AccessException,
         MissingKeyException,
         GuidExistsException
   {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem, TopologyActionContext, Map");
      ZSeriesComputerSystemJdo returnValue = null;

      // Same as persistJdo(obj, stknGuidMap, ctx); only the parameter order differs.
      returnValue = persistJdo(obj, stknGuidMap, ctx);
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem, TopologyActionContext, Map");
      
      return returnValue;
   }

   
   
   /**
    * Public method to get the jdo for a model object
    *
    * @param  obj - the object which is represented by the jdo, must have guid properly set
    * @param  ctx - topology action context
    */
   public static BaseJdo getJdoByGuid(ZSeriesComputerSystem obj, TopologyActionContext ctx) {
      try {
         // An object without a guid returns null instead of throwing.
         if( !obj.hasGuid() || obj.getGuid() == null )
         {
            return null;
         }
         
         return getJdoByGuid( obj.getGuid(), ctx );
         
      } catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
         return null;
      }
   }


   /**
    * Public method to get the jdo for a model object
    *
    * @param  obj - the object which is represented by the jdo
    * @param  ctx - topology action context
    */
   public static BaseJdo getJdo(ZSeriesComputerSystem obj, 
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
       throws MissingKeyException
   {
      
      // Use the naming utility to compute the mapping of objclass.attr -> guids
      // then perform the mapping
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      // Returns null, meaning "not found", when guid computation or the store lookup fails.
      HashMap dependencyMap = new HashMap(13);
      List guidMap=null;
      
      try {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());
      } catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);

         return null; // same as no jdo found
      }


      // get the master guid which will be used to index the object
      Guid masterGuid = getMasterGuid(guidMap, obj);

      if (masterGuid==null)
      {
         // MissingKeyException is thrown only when there is neither a master guid nor a top guid.
         // A top guid without a master guid returns null.
         if (getTopGuid(guidMap, obj)==null)
         {
             // we failed to find it because could not map to uniqueId so throw exception
             throw new MissingKeyException();
         }
         return null; // same as no jdo found
      }


      // finally find jdo for this exact type as identified by the master guid
      try
      {
         return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);

         return null; // same as no jdo found
      }
      
   }





   /**
    * find a jdo that matches the passed in object, first in the update map by its top guid,
    * then in the database by its master guid
    *
    * @param  obj - the object being persisted
    * @param  ctx - topology action context
    */
   
   public static BaseJdo findJdo(ZSeriesComputerSystem obj, List guidMap, TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
       throws MissingKeyException
   {
      // Two-step lookup. First it looks for a jdo already in updateMap whose guid equals the top
      // guid, then it looks in the store by master guid. Looking in updateMap first keeps one jdo
      // per object within a flush. No top guid throws MissingKeyException; no master guid returns
      // null.
      Guid guid = getTopGuid(guidMap, obj);

      if (guid==null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ));

         throw new MissingKeyException();
      }


      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // STEP 1: look in updateMap to see if there's an instance of this jdo
      
      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();

      while( iter.hasNext() ) {
         BaseJdo j = (BaseJdo)iter.next();

         try {
            // A jdo in the map whose guid cannot be read is logged and skipped.
            if (j.getGuid().equals(guid))
            {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               return j;
            }
         } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
         }
      }
               
      // STEP 2: look in database, based on Guid of the master object
      
      // get the master guid which will be used to index the object
      Guid masterGuid = getMasterGuid(guidMap, obj);

      if (masterGuid==null)
      {
         // no master guid, can't use this JDO!
         return null;
      }

      // get the object that has the given guid
      BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);

         return jdo;
   }





   
   /**
    * finds a jdo of the passed in object using the appropriate algorithm based on whether
    * an instance of this object has already been persisted
    *
    * @param  obj - the object being persisted
    * @param  ctx - topology action context
    * @param  updateMap - update map, should refer to the jdos that will be persisted later
    */
  public static BaseJdo findJdo(ZSeriesComputerSystem obj, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
      throws MissingKeyException
  {
     // Tries this class's keys first, then the superclass lookup. MissingKeyException is thrown
     // only when both lookups fail with it. If only the superclass lookup raises it, the result is
     // null.
     boolean missingKey = false;
     try {
        // First look for the specific object
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if(jdo != null){
           return jdo;
        }
     }
     catch(MissingKeyException mkex){
        missingKey = true;
     }

     try {
        return ComputerSystemJdo.findJdo(obj, ctx, updateMap);
     }
     catch(MissingKeyException mkex){
        if(missingKey){
           throw new MissingKeyException("com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem");
        }
        return null;
     }
  }


  
    public static BaseJdo findSpecificJdo(ZSeriesComputerSystem obj, TopologyActionContext ctx,
                                             JdoUpdateMap updateMap)
      throws MissingKeyException
    {
       
       Map objKeys = null;
       
       try{
          // First look for a matching jdo in the update map
          
          Set updatedJdos = updateMap.getJdos();
          
          // Keys are computed once and reused for every jdo in the map.
          objKeys = getJdoKeys(obj, ctx, updateMap);
          
          Iterator iter = updatedJdos.iterator() ;
          
          while (iter.hasNext()){
             BaseJdo j = (BaseJdo)iter.next();
             // Only jdos of this class can match by key; a jdo of another class in updateMap is
             // passed over here.
             if ( j instanceof ZSeriesComputerSystemJdo &&
                        ( (ZSeriesComputerSystemJdo)j).sameJdo(obj, objKeys,  ctx, updateMap)) {
                return j;
             }
          }

          // Found no local jdo in the update map
          
          
          // Second - We give it our best shot and hope that getJdo comes up with some key
          
          BaseJdo jdo = getJdo(obj, ctx, updateMap);

          if( jdo != null){
             return jdo;
          }

          return null;
       }
       finally {
          // The key map may hold jdo references, and it is cleared on every exit path, including
          // exceptions.
          if(objKeys != null){
             objKeys.clear();
             objKeys = null;
          }
       }
    }

    

    /**
    * find a jdo for the given object, checking with sameJdoTest in the update map,
    * then falling back to the superclass lookup
    *
    * @param  obj - the object being persisted
    * @param  ctx - topology action context
    * @param  updateMap - update map
    */
    public static BaseJdo findJdoTest(ZSeriesComputerSystem obj, TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
                        throws MissingKeyException
    {
       BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
       if(jdo != null){
          return jdo;
       }
       return ComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(ZSeriesComputerSystem obj, TopologyActionContext ctx,
                                           JdoUpdateMap updateMap)
      throws MissingKeyException
    {
       // First look for a matching jdo in the update map
       
       Set updatedJdos = updateMap.getJdos();

       Iterator iter = updatedJdos.iterator();

       while (iter.hasNext()){
          BaseJdo j = (BaseJdo)iter.next();
          if( j instanceof ZSeriesComputerSystem &&
                   ((ZSeriesComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap )) {
             return j;
          }
       }

       // Found no local jdo in the update map
       
       // Second - We give it our best shot and hope that getJdo comes up with some key
       
       BaseJdo jdo = getJdo(obj, ctx, updateMap);
          
       if( jdo != null){
          return jdo;
       }

       return null;
    }

    /** Check whether this jdo and the passed in obj represent the same
      * object.
      *
      * @param  objKeys- the keys for the passed in object
      */
    public boolean sameJdo(ZSeriesComputerSystem obj, Map objKeys, TopologyActionContext ctx,
                        JdoUpdateMap updateMap)
    {
       // Key groups are tried in order, and the first group whose every key matches makes the
       // result true: {signature}, {VMID, serialNumber, manufacturer, model}, {systemBoardUUID},
       // {primaryMACAddress}, {VMID, hostSystem}, {managedSystemName}, then {VMID, serialNumber,
       // manufacturer, model} again. A group fails as soon as one of its keys is absent from
       // objKeys or differs from this jdo's value. Each "if(notSame == false) return (true)" ends
       // a group, and the reset after it starts the next one with a clean flag.
       boolean notSame = false;



       if( ! notSame ){

          if(objKeys.get("signature") != null ){

              String objVal = (String)objKeys.get("signature");

              // The jdo side is read through findLatestValue with the update map, not from the raw
              // field. similarJdo, by contrast, compares raw fields.
              String jdoVal = (String) findLatestValue(this, "signature", jdoGetsignature_(this), updateMap);

              if(!stringCompare(objVal, jdoVal) ){

                 notSame = true;

              }

          }else {
             notSame = true;
          }

       }


       // End of the first group. A matching signature alone is enough to identify the object.
       if(notSame == false) return (true);
       notSame = false;

       if( ! notSame ){

          if(objKeys.get("VMID") != null ){

              String objVal = (String)objKeys.get("VMID");

              String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);

              if(!stringCompare(objVal, jdoVal) ){

                 notSame = true;

              }

          }else {
             notSame = true;
          }

       }


       if( ! notSame ){

          if(objKeys.get("serialNumber") != null ){

              String objVal = (String)objKeys.get("serialNumber");

              String jdoVal = (String) findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);

              if(!stringCompare(objVal, jdoVal) ){

                 notSame = true;

              }

          }else {
             notSame = true;
          }

       }


       if( ! notSame ){

          if(objKeys.get("manufacturer") != null ){

              String objVal = (String)objKeys.get("manufacturer");

              String jdoVal = (String) findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);

              if(!stringCompare(objVal, jdoVal) ){

                 notSame = true;

              }

          }else {
             notSame = true;
          }

       }


       if( ! notSame ){

          if(objKeys.get("model") != null ){

              String objVal = (String)objKeys.get("model");

              String jdoVal = (String) findLatestValue(this, "model", jdoGetmodel_(this), updateMap);

              if(!stringCompare(objVal, jdoVal) ){

                 notSame = true;

              }

          }else {
             notSame = true;
          }

       }


       if(notSame == false) return (true);
       notSame = false;

       if( ! notSame ){

          if(objKeys.get("systemBoardUUID") != null ){

              String objVal = (String)objKeys.get("systemBoardUUID");

              String jdoVal = (String) findLatestValue(this, "systemBoardUUID", jdoGetsystemBoardUUID_(this), updateMap);

              if(!stringCompare(objVal, jdoVal) ){

                 notSame = true;

              }

          }else {
             notSame = true;
          }

       }


       if(notSame == false) return (true);
       notSame = false;

       if( ! notSame ){

          if(objKeys.get("primaryMACAddress") != null ){

              String objVal = (String)objKeys.get("primaryMACAddress");

              String jdoVal = (String) findLatestValue(this, "primaryMACAddress", jdoGetprimaryMACAddress_(this), updateMap);

              if(!stringCompare(objVal, jdoVal) ){

                 notSame = true;

              }

          }else {
             notSame = true;
          }

       }


       if(notSame == false) return (true);
       notSame = false;

       if( ! notSame ){

          if(objKeys.get("VMID") != null ){

              String objVal = (String)objKeys.get("VMID");

              String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);

              if(!stringCompare(objVal, jdoVal) ){

                 notSame = true;

              }

          }else {
             notSame = true;
          }

       }


       if( ! notSame ){

          if(objKeys.get("hostSystem") != null ){

              // The hostSystem key holds a BaseJdo resolved in getJdoKeys, not a string, so it is
              // compared with jdoCompare.
              BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");

              BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", jdoGethostSystem_(this), updateMap);

              if(!jdoCompare(objVal, jdoVal) ){

                 notSame = true;

              }

          }else {
             notSame = true;
          }

       }


       if(notSame == false) return (true);
       notSame = false;

       if( ! notSame ){

          if(objKeys.get("managedSystemName") != null ){

              String objVal = (String)objKeys.get("managedSystemName");

              String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

              if(!stringCompare(objVal, jdoVal) ){

                 notSame = true;

              }

          }else {
             notSame = true;
          }

       }


       if(notSame == false) return (true);
       notSame = false;

       if( ! notSame ){

          if(objKeys.get("VMID") != null ){

              String objVal = (String)objKeys.get("VMID");

              String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);

              if(!stringCompare(objVal, jdoVal) ){

                 notSame = true;

              }

          }else {
             notSame = true;
          }

       }


       if( ! notSame ){

          if(objKeys.get("serialNumber") != null ){

              String objVal = (String)objKeys.get("serialNumber");

              String jdoVal = (String) findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);

              if(!stringCompare(objVal, jdoVal) ){

                 notSame = true;

              }

          }else {
             notSame = true;
          }

       }


       if( ! notSame ){

          if(objKeys.get("manufacturer") != null ){

              String objVal = (String)objKeys.get("manufacturer");

              String jdoVal = (String) findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);

              if(!stringCompare(objVal, jdoVal) ){

                 notSame = true;

              }

          }else {
             notSame = true;
          }

       }


       if( ! notSame ){

          if(objKeys.get("model") != null ){

              String objVal = (String)objKeys.get("model");

              String jdoVal = (String) findLatestValue(this, "model", jdoGetmodel_(this), updateMap);

              if(!stringCompare(objVal, jdoVal) ){

                 notSame = true;

              }

          }else {
             notSame = true;
          }

       }


       if(notSame == false) return (true);
       // No group matched completely, so the object and this jdo are treated as different.
       return  false;
    }


    


    public boolean sameJdoTest(ZSeriesComputerSystem obj,
                        TopologyActionContext ctx, JdoUpdateMap updateMap)
          throws MissingKeyException
    {
       // The groups are in the same order as in sameJdo, but the values are read from the object
       // itself. An attribute the object does not have is skipped instead of counting as a
       // mismatch. So an object with none of a group's attributes matches that group, and an
       // object without a signature returns true at the first group. Every mismatch is logged as
       // an error with a new Exception, so the log carries a stack trace.
       boolean notSame = false;



       if( ! notSame ){

          try {
	     if(obj.hasSignature()) {

                // The object value gets the same purifyString(…, 192) treatment that getJdoKeys
                // applies before the comparison.
                String objVal = purifyString(obj.getSignature(), 192);

                String jdoVal = (String) findLatestValue(this, "signature", jdoGetsignature_(this), updateMap);

                if(!stringCompare(objVal, jdoVal) ){

                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                         new Object[] { OBJECT_CLASS_NAME, jdoVal,
                                        objVal }), new Exception());
                } /* end if statement*/

             } /* end if the object has the Attribute or its Class does not.*/

          }catch(AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "signature"}), new Exception());
                // A getter that fails after has...() reported the attribute as set counts as a
                // mismatch for this group.
                notSame = true;

          } /* end of the try - catch block for signature*/

       }


       if(notSame == false) return (true);
       notSame = false;

       if( ! notSame ){

          try {
	     if(obj.hasVMID()) {

                String objVal = purifyString(obj.getVMID(), 192);

                String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);

                if(!stringCompare(objVal, jdoVal) ){

                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                         new Object[] { OBJECT_CLASS_NAME, jdoVal,
                                        objVal }), new Exception());
                } /* end if statement*/

             } /* end if the object has the Attribute or its Class does not.*/

          }catch(AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "VMID"}), new Exception());
                notSame = true;

          } /* end of the try - catch block for VMID*/

       }


       // These blocks check notSame inside the try rather than around it. The effect is the same:
       // after one mismatch, the rest of the group is skipped.
       try {
	  if(!notSame) {
          if(obj.hasSerialNumber()) {

             String objVal = purifyString(obj.getSerialNumber(), 192);

             String jdoVal = (String) findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);

             if(!stringCompare(objVal, jdoVal) ){

                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                      new Object[] { OBJECT_CLASS_NAME, jdoVal,
                                     objVal }), new Exception());
             } /* end if statement*/

          } /* end if the object has the Attribute or its Class does not.*/
          }
       }catch(AttributeNotSetException ex) {
	     log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "serialNumber"}), new Exception());
             notSame = true;

       } /* end of the try - catch block for serialNumber*/

       try {
	  if(!notSame) {
          if(obj.hasManufacturer()) {

             String objVal = purifyString(obj.getManufacturer(), 192);

             String jdoVal = (String) findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);

             if(!stringCompare(objVal, jdoVal) ){

                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                      new Object[] { OBJECT_CLASS_NAME, jdoVal,
                                     objVal }), new Exception());
             } /* end if statement*/

          } /* end if the object has the Attribute or its Class does not.*/
          }
       }catch(AttributeNotSetException ex) {
	     log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "manufacturer"}), new Exception());
             notSame = true;

       } /* end of the try - catch block for manufacturer*/

       try {
	  if(!notSame) {
          if(obj.hasModel()) {

             String objVal = purifyString(obj.getModel(), 192);

             String jdoVal = (String) findLatestValue(this, "model", jdoGetmodel_(this), updateMap);

             if(!stringCompare(objVal, jdoVal) ){

                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                      new Object[] { OBJECT_CLASS_NAME, jdoVal,
                                     objVal }), new Exception());
             } /* end if statement*/

          } /* end if the object has the Attribute or its Class does not.*/
          }
       }catch(AttributeNotSetException ex) {
	     log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "model"}), new Exception());
             notSame = true;

       } /* end of the try - catch block for model*/

       if(notSame == false) return (true);
       notSame = false;

       if( ! notSame ){

          try {
	     if(obj.hasSystemBoardUUID()) {

                String objVal = purifyString(obj.getSystemBoardUUID(), 192);

                String jdoVal = (String) findLatestValue(this, "systemBoardUUID", jdoGetsystemBoardUUID_(this), updateMap);

                if(!stringCompare(objVal, jdoVal) ){

                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                         new Object[] { OBJECT_CLASS_NAME, jdoVal,
                                        objVal }), new Exception());
                } /* end if statement*/

             } /* end if the object has the Attribute or its Class does not.*/

          }catch(AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "systemBoardUUID"}), new Exception());
                notSame = true;

          } /* end of the try - catch block for systemBoardUUID*/

       }


       if(notSame == false) return (true);
       notSame = false;

       if( ! notSame ){

          try {
	     if(obj.hasPrimaryMACAddress()) {

                String objVal = purifyString(obj.getPrimaryMACAddress(), 192);

                String jdoVal = (String) findLatestValue(this, "primaryMACAddress", jdoGetprimaryMACAddress_(this), updateMap);

                if(!stringCompare(objVal, jdoVal) ){

                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                         new Object[] { OBJECT_CLASS_NAME, jdoVal,
                                        objVal }), new Exception());
                } /* end if statement*/

             } /* end if the object has the Attribute or its Class does not.*/

          }catch(AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "primaryMACAddress"}), new Exception());
                notSame = true;

          } /* end of the try - catch block for primaryMACAddress*/

       }


       if(notSame == false) return (true);
       notSame = false;

       if( ! notSame ){

          try {
	     if(obj.hasVMID()) {

                String objVal = purifyString(obj.getVMID(), 192);

                String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);

                if(!stringCompare(objVal, jdoVal) ){

                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                         new Object[] { OBJECT_CLASS_NAME, jdoVal,
                                        objVal }), new Exception());
                } /* end if statement*/

             } /* end if the object has the Attribute or its Class does not.*/

          }catch(AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "VMID"}), new Exception());
                notSame = true;

          } /* end of the try - catch block for VMID*/

       }


       try {
	  if(!notSame) {
          if(obj.hasHostSystem()) {

             // The host is resolved to its jdo before the comparison. A MissingKeyException from
             // that lookup leaves this method instead of counting as a mismatch.
             BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);

             BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "hostSystem", jdoGethostSystem_(this), updateMap);

             if(!jdoCompare(objVal, jdoVal) ){

                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                      new Object[] { OBJECT_CLASS_NAME, jdoVal,
                                     objVal }), new Exception());
             } /* end if statement*/

          } /* end if the object has the Attribute or its Class does not.*/
          }
       }catch(AttributeNotSetException ex) {
	     log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "hostSystem"}), new Exception());
             notSame = true;

       } /* end of the try - catch block for hostSystem*/

       if(notSame == false) return (true);
       notSame = false;

       if( ! notSame ){

          try {
	     if(obj.hasManagedSystemName()) {

                String objVal = purifyString(obj.getManagedSystemName(), 192);

                String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

                if(!stringCompare(objVal, jdoVal) ){

                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                         new Object[] { OBJECT_CLASS_NAME, jdoVal,
                                        objVal }), new Exception());
                } /* end if statement*/

             } /* end if the object has the Attribute or its Class does not.*/

          }catch(AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
                notSame = true;

          } /* end of the try - catch block for managedSystemName*/

       }


       if(notSame == false) return (true);
       notSame = false;

       if( ! notSame ){

          try {
	     if(obj.hasVMID()) {

                String objVal = purifyString(obj.getVMID(), 192);

                String jdoVal = (String) findLatestValue(this, "VMID", jdoGetVMID_(this), updateMap);

                if(!stringCompare(objVal, jdoVal) ){

                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                         new Object[] { OBJECT_CLASS_NAME, jdoVal,
                                        objVal }), new Exception());
                } /* end if statement*/

             } /* end if the object has the Attribute or its Class does not.*/

          }catch(AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "VMID"}), new Exception());
                notSame = true;

          } /* end of the try - catch block for VMID*/

       }


       try {
	  if(!notSame) {
          if(obj.hasSerialNumber()) {

             String objVal = purifyString(obj.getSerialNumber(), 192);

             String jdoVal = (String) findLatestValue(this, "serialNumber", jdoGetserialNumber_(this), updateMap);

             if(!stringCompare(objVal, jdoVal) ){

                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                      new Object[] { OBJECT_CLASS_NAME, jdoVal,
                                     objVal }), new Exception());
             } /* end if statement*/

          } /* end if the object has the Attribute or its Class does not.*/
          }
       }catch(AttributeNotSetException ex) {
	     log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "serialNumber"}), new Exception());
             notSame = true;

       } /* end of the try - catch block for serialNumber*/

       try {
	  if(!notSame) {
          if(obj.hasManufacturer()) {

             String objVal = purifyString(obj.getManufacturer(), 192);

             String jdoVal = (String) findLatestValue(this, "manufacturer", jdoGetmanufacturer_(this), updateMap);

             if(!stringCompare(objVal, jdoVal) ){

                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                      new Object[] { OBJECT_CLASS_NAME, jdoVal,
                                     objVal }), new Exception());
             } /* end if statement*/

          } /* end if the object has the Attribute or its Class does not.*/
          }
       }catch(AttributeNotSetException ex) {
	     log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "manufacturer"}), new Exception());
             notSame = true;

       } /* end of the try - catch block for manufacturer*/

       try {
	  if(!notSame) {
          if(obj.hasModel()) {

             String objVal = purifyString(obj.getModel(), 192);

             String jdoVal = (String) findLatestValue(this, "model", jdoGetmodel_(this), updateMap);

             if(!stringCompare(objVal, jdoVal) ){

                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                      new Object[] { OBJECT_CLASS_NAME, jdoVal,
                                     objVal }), new Exception());
             } /* end if statement*/

          } /* end if the object has the Attribute or its Class does not.*/
          }
       }catch(AttributeNotSetException ex) {
	     log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "model"}), new Exception());
             notSame = true;

       } /* end of the try - catch block for model*/

       if(notSame == false) return (true);
       return  false;
    }



   /** Returns map of keys (attribute name => key value) needed to compare two objects
     * @param  ctx - topology action context
     * @param  updateMap - update map, which will correlate changes if multiple methods are
     *                     called on same object
    */

    public static Map getJdoKeys(ZSeriesComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap
        updateMap) {

       // Builds every key that sameJdo reads. An attribute that is not set, or whose getter fails,
       // is left out, and sameJdo then fails every group that needs it. VMID, serialNumber,
       // manufacturer and model are put more than once, and each later put stores the same
       // purified value again.
       Map keys = new HashMap(13);

       try{

          if(obj.hasSignature()) {

		 keys.put("signature", purifyString(obj.getSignature(), 192));

          } /* end if the object has the Attribute or its Class does not.*/

       }catch(AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "signature"}), new Exception());

       } /* end of the try - catch block for signature*/

       try{

          if(obj.hasVMID()) {

		 keys.put("VMID", purifyString(obj.getVMID(), 192));

          } /* end if the object has the Attribute or its Class does not.*/

       }catch(AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "VMID"}), new Exception());

       } /* end of the try - catch block for VMID*/

       try{

          if(obj.hasSerialNumber()) {

		 keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));

          } /* end if the object has the Attribute or its Class does not.*/

       }catch(AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "serialNumber"}), new Exception());

       } /* end of the try - catch block for serialNumber*/

       try{

          if(obj.hasManufacturer()) {

		 keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));

          } /* end if the object has the Attribute or its Class does not.*/

       }catch(AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "manufacturer"}), new Exception());

       } /* end of the try - catch block for manufacturer*/

       try{

          if(obj.hasModel()) {

		 keys.put("model", purifyString(obj.getModel(), 192));

          } /* end if the object has the Attribute or its Class does not.*/

       }catch(AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "model"}), new Exception());

       } /* end of the try - catch block for model*/

       try{

          if(obj.hasSystemBoardUUID()) {

		 keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));

          } /* end if the object has the Attribute or its Class does not.*/

       }catch(AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "systemBoardUUID"}), new Exception());

       } /* end of the try - catch block for systemBoardUUID*/

       try{

          if(obj.hasPrimaryMACAddress()) {

		 keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));

          } /* end if the object has the Attribute or its Class does not.*/

       }catch(AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "primaryMACAddress"}), new Exception());

       } /* end of the try - catch block for primaryMACAddress*/

       try{

          if(obj.hasVMID()) {

		 keys.put("VMID", purifyString(obj.getVMID(), 192));

          } /* end if the object has the Attribute or its Class does not.*/

       }catch(AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "VMID"}), new Exception());

       } /* end of the try - catch block for VMID*/

       try{

          if(obj.hasHostSystem()) {

		 // The key is stored as the host's jdo, not as a string. A null result is stored as null,
		 // and sameJdo treats it as absent, so only groups without hostSystem can match.
		 keys.put("hostSystem", ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));

          } /* end if the object has the Attribute or its Class does not.*/

       }catch(AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "hostSystem"}), new Exception());

       }catch(MissingKeyException mkex) {
          // A MissingKeyException while resolving the host is logged and dropped, so the remaining
          // keys are still collected.
          log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), mkex);
       } /* end of the try - catch block for hostSystem*/

       try{

          if(obj.hasManagedSystemName()) {

		 keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));

          } /* end if the object has the Attribute or its Class does not.*/

       }catch(AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());

       } /* end of the try - catch block for managedSystemName*/

       try{

          if(obj.hasVMID()) {

		 keys.put("VMID", purifyString(obj.getVMID(), 192));

          } /* end if the object has the Attribute or its Class does not.*/

       }catch(AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "VMID"}), new Exception());

       } /* end of the try - catch block for VMID*/

       try{

          if(obj.hasSerialNumber()) {

		 keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));

          } /* end if the object has the Attribute or its Class does not.*/

       }catch(AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "serialNumber"}), new Exception());

       } /* end of the try - catch block for serialNumber*/

       try{

          if(obj.hasManufacturer()) {

		 keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));

          } /* end if the object has the Attribute or its Class does not.*/

       }catch(AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "manufacturer"}), new Exception());

       } /* end of the try - catch block for manufacturer*/

       try{

          if(obj.hasModel()) {

		 keys.put("model", purifyString(obj.getModel(), 192));

          } /* end if the object has the Attribute or its Class does not.*/

       }catch(AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "model"}), new Exception());

       } /* end of the try - catch block for model*/

       return keys;
    }



   /** 
    * Return true if the jdo is similar to the passed in jdo
    */
   public boolean similarJdo(ZSeriesComputerSystemJdo obj) {

      // Uses the same groups as sameJdo, but compares the raw stored fields of the two jdos. A
      // field that is null on either side fails its group. hostSystem is compared by calling
      // similarJdo on the two host jdos.
      if( obj == null )
      {
         return false;
      }
      
      boolean notSimilar = false;



       if( ! notSimilar ){

          if(jdoGetsignature_(this) != null &&
                           jdoGetsignature_(obj) !=null ){

              if(!jdoGetsignature_(this).equals(jdoGetsignature_(obj))){

                   notSimilar = true;

              }

          }else {
                 notSimilar = true;
          }

       }


       if(notSimilar == false) return (true);
       notSimilar = false;

       if( ! notSimilar ){

          if(jdoGetVMID_(this) != null &&
                           jdoGetVMID_(obj) !=null ){

              if(!jdoGetVMID_(this).equals(jdoGetVMID_(obj))){

                   notSimilar = true;

              }

          }else {
                 notSimilar = true;
          }

       }


       if( ! notSimilar ){

          if(jdoGetserialNumber_(this) != null &&
                           jdoGetserialNumber_(obj) !=null ){

              if(!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))){

                   notSimilar = true;

              }

          }else {
                 notSimilar = true;
          }

       }


       if( ! notSimilar ){

          if(jdoGetmanufacturer_(this) != null &&
                           jdoGetmanufacturer_(obj) !=null ){

              if(!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))){

                   notSimilar = true;

              }

          }else {
                 notSimilar = true;
          }

       }


       if( ! notSimilar ){

          if(jdoGetmodel_(this) != null &&
                           jdoGetmodel_(obj) !=null ){

              if(!jdoGetmodel_(this).equals(jdoGetmodel_(obj))){

                   notSimilar = true;

              }

          }else {
                 notSimilar = true;
          }

       }


       if(notSimilar == false) return (true);
       notSimilar = false;

       if( ! notSimilar ){

          if(jdoGetsystemBoardUUID_(this) != null &&
                           jdoGetsystemBoardUUID_(obj) !=null ){

              if(!jdoGetsystemBoardUUID_(this).equals(jdoGetsystemBoardUUID_(obj))){

                   notSimilar = true;

              }

          }else {
                 notSimilar = true;
          }

       }


       if(notSimilar == false) return (true);
       notSimilar = false;

       if( ! notSimilar ){

          if(jdoGetprimaryMACAddress_(this) != null &&
                           jdoGetprimaryMACAddress_(obj) !=null ){

              if(!jdoGetprimaryMACAddress_(this).equals(jdoGetprimaryMACAddress_(obj))){

                   notSimilar = true;

              }

          }else {
                 notSimilar = true;
          }

       }


       if(notSimilar == false) return (true);
       notSimilar = false;

       if( ! notSimilar ){

          if(jdoGetVMID_(this) != null &&
                           jdoGetVMID_(obj) !=null ){

              if(!jdoGetVMID_(this).equals(jdoGetVMID_(obj))){

                   notSimilar = true;

              }

          }else {
                 notSimilar = true;
          }

       }


       if( ! notSimilar ){

          if(jdoGethostSystem_(this) != null &&
                           jdoGethostSystem_(obj) !=null ){

              if(!jdoGethostSystem_(this).similarJdo(jdoGethostSystem_(obj))){

                   notSimilar = true;

              }

          }else {
                 notSimilar = true;
          }

       }


       if(notSimilar == false) return (true);
       notSimilar = false;

       if( ! notSimilar ){

          if(jdoGetmanagedSystemName_(this) != null &&
                           jdoGetmanagedSystemName_(obj) !=null ){

              if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))){

                   notSimilar = true;

              }

          }else {
                 notSimilar = true;
          }

       }


       if(notSimilar == false) return (true);
       notSimilar = false;

       if( ! notSimilar ){

          if(jdoGetVMID_(this) != null &&
                           jdoGetVMID_(obj) !=null ){

              if(!jdoGetVMID_(this).equals(jdoGetVMID_(obj))){

                   notSimilar = true;

              }

          }else {
                 notSimilar = true;
          }

       }


       if( ! notSimilar ){

          if(jdoGetserialNumber_(this) != null &&
                           jdoGetserialNumber_(obj) !=null ){

              if(!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))){

                   notSimilar = true;

              }

          }else {
                 notSimilar = true;
          }

       }


       if( ! notSimilar ){

          if(jdoGetmanufacturer_(this) != null &&
                           jdoGetmanufacturer_(obj) !=null ){

              if(!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj))){

                   notSimilar = true;

              }

          }else {
                 notSimilar = true;
          }

       }


       if( ! notSimilar ){

          if(jdoGetmodel_(this) != null &&
                           jdoGetmodel_(obj) !=null ){

              if(!jdoGetmodel_(this).equals(jdoGetmodel_(obj))){

                   notSimilar = true;

              }

          }else {
                 notSimilar = true;
          }

       }


       if(notSimilar == false) return (true);
       return  false;
    }


/**
    
    update to reflect the contents of an object
    the object itself is provided as a basis for calculating the guid
    mapping and would typically be the object that provided a subset of the
    jdo fields used in persisting the object
    
  */


  public void updateJdoByObj(ZSeriesComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {


    // attrsThatWereSet is shared through updateMap and records which source set each attribute.
    // classNames has this class appended and is passed to checkPrioritization.
    HashMap attrsThatWereSet        = updateMap.getAttrsThatWereSet();
    ArrayList classNames            = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME);

    Guid mssGuid                    = ctx.getMssGuid();
    // When apc_ is null, -99999 stays the source id, and that is the value attrsThatWereSet
    // records.
    int incomingDataSourceId        = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();


    if( apc_ != null )
    {

         // Used for reconciliation writes. 
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);

    }

    // An object already processed in this flush is not updated again.
    if (processedObjs.contains(obj))
    {
       return;
    }

    try {


       // Take care of the bidiFormat:
       String bidiFormat      = null;
       boolean endLookup      = false;
       boolean bidiTransform  = true;

       // BiDi format resolution. A format already stored on this jdo wins. Flag 2 takes the
       // object's own format, flag 1 detects one from the object, and flags 3 and 4 turn
       // transformation off. Other or absent flags fall back to the request context, and no
       // context format means no transformation.
       if( hasBidiFormat() )
       {
          bidiFormat = getBidiFormat();
       }

       if( obj.hasBidiFlag() )
       {
          int bidiFlag = obj.getBidiFlag();
          // 2: format given by the object
          if( bidiFlag == 2 )
          {
             endLookup = true;
             if( bidiFormat == null )
             {
                if( obj.hasBidiFormat() )
                {
                   bidiFormat = obj.getBidiFormat();
                }
             }
          }
          // 1: detect the format automatically
          else if( bidiFlag == 1 )
          {
             endLookup = true;
             if( bidiFormat == null )
             {
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
             }
          }
          // 3 and 4: no transformation
          else if((bidiFlag == 3) ||
                  (bidiFlag == 4))
          {
             endLookup = true;
             bidiTransform = false;
          }
       }

       if( ! endLookup )
       {
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          if( ctxBidiFormat == null )
          {
             bidiTransform = false;
          }
          else if( bidiFormat == null )
          {
             bidiFormat = ctxBidiFormat;
          }
       }
    
       // The resolved format is written back onto the incoming object, or null when it is absent
       // or fails verification. This check does not change bidiTransform.
       if( (bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat) )
       {
          obj.setBidiFormat( bidiFormat );
       }
       else
       {
          obj.setBidiFormat( null );
       }


       // Pass along to the super class update method
       log_.debug("Prioritization: updateJdoByObj calling super update.");
       // The superclass update runs first, so its attributes are queued before modelID.
       super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);


             try {
                if(obj.hasModelID())
                {
                   
                   {
                
                      // modelID is purified, then BiDi-normalised when transformation is on, and
                      // only then checked against prioritization.
                      String strVal = purifyString(obj.getModelID(), 192);
                
                      // BiDi transformations
                      if( bidiTransform )
                      {
                         log_.debug("BiDi Transf of modelID");
                	 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "modelID",
                                                                                        getClassName(), bidiFormat);
                      }                 
                
                      // determine whether or not to write this out based on prioritization
                      boolean shouldWrite = true;
                      
                      if( apc_ != null )
                      {         
                         // With apc_ set, whether modelID is written depends on
                         // checkPrioritization for the incoming source against the sources parsed
                         // from the stored priorities.
                         shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "modelID");
                      }   
                         
                      if( shouldWrite )
                      {
                                    
                	updateMap.add(this, new JdoPrimitiveUpdate(this, "modelID", strVal ));

                        // update tracking attr info
       		        String tmp = "modelID";
                        // in case case is not lower in the caller, make it lowercase here
                        tmp = tmp.toLowerCase();
                        // Tracking keys are lower-case, so "modelID" is recorded as "modelid"
                        // together with the incoming source id.
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);

                      }                             
                
                   }
                }
		        
      	     } catch (AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
             }


    } catch(Exception ex)   {
            // Errors leave only as MissingKeyException or GuidExistsException; any other exception
            // becomes a MissingKeyException with message Jdo.E.3.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
            else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString ("Jdo.E.3"));
            }
    }


  }

   /**
    copy contents of this bo into another
    this is use to create a copy of one object as another object
    this assumes that a subclass called with copy the current contents
    of the object to a copyTo object of the same class
    */


  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap){

      // call super to copy its data
      super.copyJdo(copyToJdo, updateMap);

      // The superclass fields are copied before this type check, so a target of another class
      // still receives them.
      if( ! (copyToJdo instanceof ZSeriesComputerSystemJdo) ) {

         log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.11") );
         return;
      }


      ZSeriesComputerSystemJdo jdo = (ZSeriesComputerSystemJdo) copyToJdo;

       try {
	  // Only set if this is not null
          if(jdoGetmodelID_(this) != null ) {
             // A null modelID leaves the target's value in place instead of clearing it.
             jdoSetmodelID_(jdo, jdoGetmodelID_(this));
          }

       } catch(Exception ex)   {
             log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.12"), ex);
       }

  }



 /**
    remove references from this bo and all dependent bos to jdo within current actioncontext
    this would typically be called against those bos that are to be deleted due to
     non-existence in the data source
    a typical use of this includes deleting an interface in a network since a device Logical Tree
    would need to have those bos persisted in the same update sequence in case they were ever
     referenced
    make sure super is called since it must notify its superclass as well
    @parm ctx is a TopologyActionContext containing the persistence manager
    */
   public void removeJdoRefs(TopologyActionContext ctx){

      // modelID_ is a plain string, so this class has no references of its own to clear and only
      // delegates.
      super.removeJdoRefs(ctx);
   }

   /**
    remove references from this bo and all dependent bos to jdo within current actioncontext
    this would typically be called against those bos that are to be deleted due to
     non-existence in the data source
    a typical use of this includes deleting an interface in a network since a device Logical Tree
    would need to have those bos persisted in the same update sequence in case they were ever
     referenced
    make sure super is called since it must notify its superclass as well
    @parm ctx is a TopologyActionContext containing the persistence manager

    Optinal removedGuidSet is meant to keep track of the master guids that
    were already deleted in the context of this delete so it can be used
    to optimize future calls to findjdo on the same flush

    */
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

      super.removeJdoRefs(ctx, removedGuidSet);
   }

   /**
    delete references from this bo and all dependent bos to jdo within current actioncontext
    this would typically be called against those bos that are to be deleted due to
     non-existence in the data source
    a typical use of this includes deleting an interface in a network since a device Logical Tree
    would need to have those bos persisted in the same update sequence in case they were ever
     referenced
    make sure super is called since it must notify its superclass as well
    @parm ctx is a TopologyActionContext containing the persistence manager
    */
   public void deleteJdoRefs(TopologyActionContext ctx){

      super.deleteJdoRefs(ctx);
   }

  /**
     delete references from this bo and all dependent bos to jdo within current actioncontext
     this would typically be called against those bos that are to be deleted due to
     non-existence in the data source
     a typical use of this includes deleting an interface in a network since a device Logical Tree
     would need to have those bos persisted in the same update sequence in case they were ever
     referenced
     @parm ctx is a TopologyActionContext containing the persistence manager

     Optinal removedGuidSet is meant to keep track of the master guids that
     were already deleted in the context of this delete so it can be used
     to optimize future calls to findjdo on the same flush

    */

   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

      super.deleteJdoRefs(ctx, removedGuidSet);
   }




  /**
     Restore this object from an earlier deletion.
  */

  public void restoreJdo(TopologyActionContext ctx) {
      // Clears the deleted state through undelete; ctx is not used.
      this.undelete();
  }



   /**
    * Compare this jdo with another one
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   /**
    * Compare this jdo with another one
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                         TwoDimensionalMap refMap)
   {

      // A pair already recorded in refMap returns empty results instead of being compared again.
      if (refMap.get(this,o) != null) 
         return new ObjectCompareResults(this,o);

      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

      
      // cast object and do comparison, may generate ClassCastException
      ZSeriesComputerSystemJdo obj;
      try
      {
         // If o is not of this class, only the superclass results are returned.
         obj = (ZSeriesComputerSystemJdo)o;
      } catch (Exception ex)
      {
         return results;
      }

      // handle each attribute individually

            if( (jdoGetmodelID_(this) != null) || jdoGetmodelID_(obj) != null)
            {
               // A value absent on one side is reported as a difference, with null on that side.
               // Two nulls are not a difference.
               if( jdoGetmodelID_(this) == null )
               {
                  results.addNestedResults("modelID", new PrimitiveCompareResults(null, jdoGetmodelID_(obj)));
               }
               else if(jdoGetmodelID_(obj) == null )
               {
                  results.addNestedResults("modelID", new PrimitiveCompareResults(jdoGetmodelID_(this), null));
               }
               else if (!jdoGetmodelID_(this).equals(
                  jdoGetmodelID_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZSeriesComputerSystemJdo - Diff = modelID");
                  results.addNestedResults("modelID",
                                           new PrimitiveCompareResults(jdoGetmodelID_(this), jdoGetmodelID_(obj)));
               }
            }


      return results;
   }


   /**
    * Compare this jdo with another one for a merge
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   
   /**
    * Compare this jdo with another one for a merge
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                         TwoDimensionalMap refMap)
   {

      // A pair already recorded in refMap returns empty results instead of being compared again.
      if (refMap.get(this,o) != null) 
         return new ObjectCompareResults(this,o);

      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

      
      // cast object and do comparison, may generate ClassCastException
      ZSeriesComputerSystemJdo obj;
      try
      {
         // If o is not of this class, only the superclass merge results are returned.
         obj = (ZSeriesComputerSystemJdo)o;
      } catch (Exception ex)
      {
         return results;
      }

      // handle each attribute individually

            if( (jdoGetmodelID_(this) != null) || jdoGetmodelID_(obj) != null)
            {
               // Same rule as compareJdo: a null on one side is a difference, two nulls are not.
               if( jdoGetmodelID_(this) == null )
               {
                  results.addNestedResults("modelID", new PrimitiveCompareResults(null, jdoGetmodelID_(obj)));
               }
               else if(jdoGetmodelID_(obj) == null )
               {
                  results.addNestedResults("modelID", new PrimitiveCompareResults(jdoGetmodelID_(this), null));
               }
               else if (!jdoGetmodelID_(this).equals(
                  jdoGetmodelID_(obj)))
               {
                  log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZSeriesComputerSystemJdo - Diff = modelID");
                  results.addNestedResults("modelID",
                                           new PrimitiveCompareResults(jdoGetmodelID_(this), jdoGetmodelID_(obj)));
               }
            }


      return results;
   }


   public boolean versionedJdoExists(TopologyActionContext ctx)
   {
      // True when a row with this guid exists at any version other than 0.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";         
      List paramList = new Vector();
      paramList.add(jdoGetguid_(this));

      return (null != runQuerySingle(filter, paramDecl, paramList, ZSeriesComputerSystemJdo.class, ctx.getPersistenceManager(), true));
   }

    static Class computerSystemJdoClass;
    static Class stringClass;
    static Class zSeriesComputerSystemJdoClass;
    /**
     * The number of managed fields inherited from the superclasses.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Array of field names.
     */
    private static String[] jdoFieldNames;
    /**
     * Array of field types.
     */
    private static Class[] jdoFieldTypes;
    /**
     * Array of field flags.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Class of first persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    
    private static final long serialVersionUID = -2329562993681946610L;

    static {
        jdoInheritedFieldCount = ComputerSystemJdo.jdoGetManagedFieldCount();
        // Class objects are loaded once and cached in the static fields.
        jdoPersistenceCapableSuperclass = (computerSystemJdoClass!= null)?computerSystemJdoClass:  (computerSystemJdoClass= loadClass("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")) ;
        jdoFieldNames = new String[]{
            "modelID_"
        };
        jdoFieldTypes = new Class[] {
             (stringClass!= null)?stringClass:  (stringClass=loadClass("java.lang.String"))
        };
        jdoFieldFlags = new byte[] {
            21
        };

        // Registers the class with JDOImplHelper, passing an instance built by the no-argument
        // constructor. That constructor therefore has to work without a context.
        JDOImplHelper.registerClass((zSeriesComputerSystemJdoClass!= null)?zSeriesComputerSystemJdoClass :    (zSeriesComputerSystemJdoClass= loadClass("com.seldelor.topomgr.jdo.topology.sys.zOS.ZSeriesComputerSystemJdo")),jdoFieldNames, jdoFieldTypes, jdoFieldFlags,jdoPersistenceCapableSuperclass,new ZSeriesComputerSystemJdo());
    }

    /**
     * Return the class for the given name.
     */
    static Class loadClass(String className) {
   	try {
      		return Class.forName(className);
   	} catch (ClassNotFoundException e) {
      		// A class that cannot be found surfaces as NoClassDefFoundError during static
      		// initialisation.
      		throw new NoClassDefFoundError(e.getMessage());
   	}
    }


    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        ZSeriesComputerSystemJdo jdo = new ZSeriesComputerSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        // New instances are marked LOAD_REQUIRED, so jdoGetmodelID_ goes through the state manager
        // instead of reading the field directly.
        jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        ZSeriesComputerSystemJdo jdo = new ZSeriesComputerSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // This class declares one managed field, modelID_, on top of the inherited ones.
        return 1 + ComputerSystemJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are absolute, with inherited fields first. With N inherited fields,
        // modelID_ is field N and managedIndex is N - N = 0. A negative index belongs to the
        // superclass.
        int managedIndex = fieldNumber - jdoInheritedFieldCount;
        if (managedIndex < 0) {
            super.jdoReplaceField(fieldNumber);
        } else {
            switch (managedIndex) {
                case 0: {
                    modelID_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
                    break;
                }
                default: {
                    // Any index past this class's single field is rejected.
                    throw new IllegalArgumentException();
                }
            }
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        int managedIndex = fieldNumber - jdoInheritedFieldCount;
        if (managedIndex < 0) {
            super.jdoProvideField(fieldNumber);
        } else {
            switch (managedIndex) {
                case 0: {
                    jdoStateManager.providedStringField(this, fieldNumber, modelID_);
                    break;
                }
                default: {
                    throw new IllegalArgumentException();
                }
            }
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(ZSeriesComputerSystemJdo o, int fieldNumber) {
        int managedIndex = fieldNumber - jdoInheritedFieldCount;
        if (managedIndex < 0) {
            super.jdoCopyField(o, fieldNumber);
        } else {
            switch (managedIndex) {
                case 0: {
                    modelID_ = o.modelID_;
                    break;
                }
                default: {
                    throw new IllegalArgumentException();
                }
            }
        }
    }

    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        ZSeriesComputerSystemJdo other = (ZSeriesComputerSystemJdo)o;
        // Fields may only be copied between instances managed by the same state manager, and that
        // state manager must not be null.
        if (other.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoCopyField(other, fieldNumbers[i]);
        }
    }

    public static final String jdoGetmodelID_(ZSeriesComputerSystemJdo p) {
        // The field is read directly when flags are zero or below, or when there is no state
        // manager. Otherwise a field not yet loaded is fetched through the state manager.
        if (p.jdoFlags <= 0) {
            return (String)p.modelID_;
        }
        if (p.jdoStateManager == null) {
            return (String)p.modelID_;
        }
        int managedIndex = jdoInheritedFieldCount + 0;
        if (p.jdoStateManager.isLoaded(p, managedIndex)) {
            return (String)p.modelID_;
        }
        return (String)p.jdoStateManager.getStringField(p, managedIndex, p.modelID_);
    }

    public static final void jdoSetmodelID_(ZSeriesComputerSystemJdo p, String v) {
        // The field is written directly only when flags are exactly zero or there is no state
        // manager. Otherwise the state manager receives both the old and the new value.
        if (p.jdoFlags == 0) {
            p.modelID_ = v;
            return;
        }
        if (p.jdoStateManager == null) {
            p.modelID_ = v;
            return;
        }
        p.jdoStateManager.setStringField(p, jdoInheritedFieldCount + 0, p.modelID_, v);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before default serialization so the managed fields are in the
        // instance when it is written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
}
