package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Supports;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

public class ZCouplingFacilityJdo extends OperatingSystemJdo implements PersistenceCapable, ZCouplingFacility {
   /**
   * Serial Version ID for passivation support
   */
   private static final long serialVersionUID = -3379871207600368237L;
   /**
   * The logger for ZCouplingFacilityJdo.
   */
   private static Logger log_ = LogFactory.getLogger(ZCouplingFacilityJdo.class);
   // The name of the Core Model class this Jdo corresponds to
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility";

   /**
    * Sysplex_ field.
   **/
   public SysplexJdo sysplex_;

   /**
    * @return the name of the Core Model class this Jdo corresponds to.
   **/
   public String getClassName()
   {
      return "com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility";
   }

   // constructor, which assigns a guid and sets the version
   /**
    * Constructor - create a ZCouplingFacilityJdo.
    * @param guid the Guid to use for the Jdo.
    * @param ctx the topology action context
   **/
   public ZCouplingFacilityJdo(Guid guid,
                         TopologyActionContext ctx)
   {
      // Any failure while initialising is logged and swallowed, so the object can come back
      // without all of its metadata set.
      try {

         // A null guid gets a freshly generated unique id.
         if (guid == null) {
            //  generate a new unique guid if user does not specify
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         } else {
            setGuid(guid);
         }
         
         // Must be set
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         
         // Set deleted flag to false by default.
         setDeleted(false);
         // Only a regular user's name is recorded as creator. Without a session, or for other
         // users, "system" is used.
         if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
            setCreatedBy(ctx.getSessionContext().getUserName());
         }
         else{
            setCreatedBy("system");
         } 

         // The last modifier starts equal to the creator.
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
         
         // initialize attrPriosCache_ with empty string
         setAttrPrioCache();
      } catch(Exception ex) {
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }

   } // constructor for Jdo


   // empty constructor for Jdo
   /**
    * Constructor.
   **/
   public ZCouplingFacilityJdo()
   {
      // Used by jdoNewInstance and class registration, so no guid, key or version is set here.
      setAttrPrioCache();
   } // default constructor for Jdo



      // *********************************************************
      // Attribute: Sysplex
      // Description:
      //    The Sysplex of which this ZCouplingFacility is a part.
      // *********************************************************
      /**
       * <p>Get the Sysplex.</p>
       * @throws AttributeNotSetException if this attribute is not set.
       * @return the Sysplex.
      */
        public Sysplex getSysplex() throws AttributeNotSetException {
            // An unset sysplex is reported by exception rather than null; call hasSysplex to test
            // first.
            if (jdoGetsysplex_(this) == null)
                throw new AttributeNotSetException();
            return (Sysplex)jdoGetsysplex_(this);
        }  //getSysplex
      		/**
                 * <p>Set Sysplex.</p>
                 * @param sysplex  the Sysplex to set.
                 */
      public void setSysplex(Sysplex sysplex) {
        // The argument must be a SysplexJdo, or the cast throws ClassCastException.
        jdoSetsysplex_(this, (SysplexJdo) sysplex);
      }
	   /**
        * @return true if this attribute is set.
       */
      public boolean hasSysplex() {
        return jdoGetsysplex_(this) != null;
      }

   /**
   * Get all the ZCouplingFacilityJdos in the persistent store.
     * @param ctx  the topolgy action context
     * @param excludeSubclass true iff the collection should exclude instances
           of subclasses.
    * @return a Collection of all the ZCouplingFacilityJdos.
   **/
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
     // get the proper PersistenceManager
     PersistenceManager pm = ctx.getPersistenceManager();
     // Only Jdos of the context's version are returned.
     return getAll(ZCouplingFacilityJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }
   
   /**
   * Get all the ZCouplingFacilityJdos in the persistent store for the specified
     runId.
     * @param ctx  the topolgy action context
     * @param excludeSubclass true iff the collection should exclude instances
           of subclasses.
    * @return a Collection of all the ZCouplingFacilityJdos with the
           specified runId.
   **/
   public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass)
   {
     // get the proper PersistenceManager
     PersistenceManager pm = ctx.getPersistenceManager();
     // Filters by both the context's version and the request's runId.
     return getAllWithRunId(ZCouplingFacilityJdo.class, ctx.getVersion(),
                    ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }


    /**
      * Garbage collect the persistent store for ZCouplingFacilityJdos.
      * @param ctx  the topology action context
    **/
    public static void gcJdo(TopologyActionContext ctx)
    {
       gcJdo(ZCouplingFacilityJdo.class, ctx.getVersion(), ctx);
    } // end gcJdo


    /**
     * Produce a Map (attrName-value pairs) of all the attributes and their values.
     * @return a Map of all the attributes and their values.
     */
    public Map getAllAttributes()
    {
       Map attributes = super.getAllAttributes();
       try {
          // The "sysplex" entry is added only when a sysplex is set.
          if (this.hasSysplex()) {
             attributes.put("sysplex", this.getSysplex());
          }
       } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       }
       
       return attributes;
    }

    /**
     * Generate the displayName. 
     * @return String displayName
     * @throws AttributeNotSetException if attributes (e.g., displayName) are not set and displayName cannot be generated.
    **/
    //container displayName generation
    public String generateDisplayName() throws AttributeNotSetException  
    {
       // The display name is the name if set and non-empty. Otherwise it comes from the first rule
       // that yields a value: parent:name, parent:osId, systemGuid, parent:OSName,
       // managedSystemName, FQDN. If none does, AttributeNotSetException is thrown.
       log_.debug("generateDisplayName() start");
       
       String name = "";
       String value = "";

       boolean attrNotSet = false;
       // If the name attribute is set, use it.
       log_.debug("temporary hack");
       boolean disabled = false;
       disabled = false;
       if (this.hasName()) {
          value  +=  this.getName();  
       }
       else {
          attrNotSet = true; 
       }
       if (!attrNotSet && (value != null && !value.equals(""))) {
          name += value;
       }
       else {
          log_.debug("attribute name not set");
          // default naming rule 0
          name = generateDisplayNameWithNamingRule0();
          
          if (name == null || name.equals("")) {
             log_.debug("name is null or empty str.  throw AttributeNotSetException");
             throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
       }
       
       // The result goes through purifyString with 192, the same limit applied to key values.
       return purifyString(name, 192);
       
    }  // generateDisplayName method

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {   
       log_.debug("generateDisplayNameWithNamingRule0() start");
       
       String name = "";
       String value = "";
       boolean attrNotSet = false;
       boolean disabled = false;
       boolean disabledExist = false;
  
       // for attribute parent
       disabled = false;
       if (this.hasParent()) {
          // The parent's own display name is used as a prefix. An AttributeNotSetException from it
          // propagates out of this method and is not treated as a missing attribute.
          value += ((BaseJdo) this.getParent()).generateDisplayName();
       }
       else {
          attrNotSet = true;
       }
       if ((disabled)&&(!disabledExist))  {
           log_.debug( "attribute parent is disabled and not set");
       }
       else {
          if ((disabled && disabledExist) || attrNotSet ||( value == null || value.equals(""))) {
             log_.debug("attribute parent not set or null value");
             // using default rule 1
             name = generateDisplayNameWithNamingRule1();
             // Example: parent display name "host1" and name "cf1" give "host1:cf1". A missing
             // part hands over to rule 1 instead.
             log_.debug("name0=" + name);
             return name;
          }
          name += value;
       }

       // for attribute name
       disabled = false;
       if (this.hasName()) {
          value  =  "" + this.getName();  
       }
       else {
          attrNotSet = true; 
       }
       if ((disabled)&&(!disabledExist))  {
           log_.debug( "attribute name is disabled and not set");
       }
       else {
          if ((disabled && disabledExist) || attrNotSet ||( value == null || value.equals(""))) {
             log_.debug("attribute name not set or null value");
             // using default rule 1
             name = generateDisplayNameWithNamingRule1();
             log_.debug("name0=" + name);
             return name;
          }
          name += ":" + value;
       }
       
       return name;
    
    }

    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {   
       log_.debug("generateDisplayNameWithNamingRule1() start");
       
       String name = "";
       String value = "";
       boolean attrNotSet = false;
       boolean disabled = false;
       boolean disabledExist = false;
  
       // for attribute parent
       disabled = false;
       if (this.hasParent()) {
          value += ((BaseJdo) this.getParent()).generateDisplayName();
       }
       else {
          attrNotSet = true;
       }
       if ((disabled)&&(!disabledExist))  {
           log_.debug( "attribute parent is disabled and not set");
       }
       else {
          if ((disabled && disabledExist) || attrNotSet ||( value == null || value.equals(""))) {
             log_.debug("attribute parent not set or null value");
             // using default rule 2
             name = generateDisplayNameWithNamingRule2();
             log_.debug("name1=" + name);
             return name;
          }
          name += value;
       }

       // for attribute osId
       disabled = false;
       if (this.hasOsId()) {
          value  =  "" + this.getOsId();  
       }
       else {
          attrNotSet = true; 
       }
       if ((disabled)&&(!disabledExist))  {
           log_.debug( "attribute osId is disabled and not set");
       }
       else {
          if ((disabled && disabledExist) || attrNotSet ||( value == null || value.equals(""))) {
             log_.debug("attribute osId not set or null value");
             // using default rule 2
             name = generateDisplayNameWithNamingRule2();
             log_.debug("name1=" + name);
             return name;
          }
          // Example: parent display name "host1" and osId 3 give "host1:3".
          name += ":" + value;
       }
       
       return name;
    
    }

    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
    {   
       log_.debug("generateDisplayNameWithNamingRule2() start");
       
       String name = "";
       String value = "";
       boolean attrNotSet = false;
       boolean disabled = false;
       boolean disabledExist = false;
  
       // for attribute systemGuid
       disabled = false;
       if (this.hasSystemGuid()) {
          value  +=  this.getSystemGuid();  
       }
       else {
          attrNotSet = true; 
       }
       if ((disabled)&&(!disabledExist))  {
           log_.debug( "attribute systemGuid is disabled and not set");
       }
       else {
          if ((disabled && disabledExist) || attrNotSet ||( value == null || value.equals(""))) {
             log_.debug("attribute systemGuid not set or null value");
             // using default rule 3
             name = generateDisplayNameWithNamingRule3();
             log_.debug("name2=" + name);
             return name;
          }
          name += value;
       }
       
       return name;
    
    }

    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
    {   
       log_.debug("generateDisplayNameWithNamingRule3() start");
       
       String name = "";
       String value = "";
       boolean attrNotSet = false;
       boolean disabled = false;
       boolean disabledExist = false;
  
       // for attribute parent
       disabled = false;
       if (this.hasParent()) {
          value += ((BaseJdo) this.getParent()).generateDisplayName();
       }
       else {
          attrNotSet = true;
       }
       if ((disabled)&&(!disabledExist))  {
           log_.debug( "attribute parent is disabled and not set");
       }
       else {
          if ((disabled && disabledExist) || attrNotSet ||( value == null || value.equals(""))) {
             log_.debug("attribute parent not set or null value");
             // using default rule 4
             name = generateDisplayNameWithNamingRule4();
             log_.debug("name3=" + name);
             return name;
          }
          name += value;
       }

       // for attribute OSName
       disabled = false;
       if (this.hasOSName()) {
          value  =  "" + this.getOSName();  
       }
       else {
          attrNotSet = true; 
       }
       if ((disabled)&&(!disabledExist))  {
           log_.debug( "attribute OSName is disabled and not set");
       }
       else {
          if ((disabled && disabledExist) || attrNotSet ||( value == null || value.equals(""))) {
             log_.debug("attribute OSName not set or null value");
             // using default rule 4
             name = generateDisplayNameWithNamingRule4();
             log_.debug("name3=" + name);
             return name;
          }
          name += ":" + value;
       }
       
       return name;
    
    }

    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException
    {   
       log_.debug("generateDisplayNameWithNamingRule4() start");
       
       String name = "";
       String value = "";
       boolean attrNotSet = false;
       boolean disabled = false;
       boolean disabledExist = false;
  
       // for attribute managedSystemName
       disabled = false;
       if (this.hasManagedSystemName()) {
          value  +=  this.getManagedSystemName();  
       }
       else {
          attrNotSet = true; 
       }
       if ((disabled)&&(!disabledExist))  {
           log_.debug( "attribute managedSystemName is disabled and not set");
       }
       else {
          if ((disabled && disabledExist) || attrNotSet ||( value == null || value.equals(""))) {
             log_.debug("attribute managedSystemName not set or null value");
             // using default rule 5
             name = generateDisplayNameWithNamingRule5();
             log_.debug("name4=" + name);
             return name;
          }
          name += value;
       }
       
       return name;
    
    }

    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException
    {   
       log_.debug("generateDisplayNameWithNamingRule5() start");
       
       String name = "";
       String value = "";
       boolean attrNotSet = false;
       boolean disabled = false;
       boolean disabledExist = false;
  
       // for attribute FQDN
       disabled = false;
       if (this.hasFQDN()) {
          value  +=  this.getFQDN();  
       }
       else {
          attrNotSet = true; 
       }
       if ((disabled)&&(!disabledExist))  {
           log_.debug( "attribute FQDN is disabled and not set");
       }
       else {
          if ((disabled && disabledExist) || attrNotSet ||( value == null || value.equals(""))) {
             // This is the last rule: an unset or empty FQDN returns "", which makes
             // generateDisplayName throw.
             log_.debug("attribute FQDN not set or null value");
             log_.info( "unexpected error: cannot generate displayName");
          }
          else {
            name += value;
          }
       }
       
       return name;
    
    }

   public static ZCouplingFacilityJdo persistJdo(ZCouplingFacility obj, 
                                    TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
   {
     log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility, TopologyActionContext)");
     ZCouplingFacilityJdo returnValue = null;
     
     // A new, empty source-token map is used, so token entries are not visible to the caller.
     returnValue = persistJdo(obj, new java.util.HashMap(), ctx);

     log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility, TopologyActionContext)");
     return returnValue;
   }


   /**
    * Update the JDO based on the fields from the specified SDO. Any Jdos that
    * depend (directly or indirectly) on the master Jdo will be updated with the
    * master Jdo.
    * <p>The Merge algorithm is used to incorporate or merge the data from the SDO.
    * @param obj the SDO to get the field values from.
    * @param ctx the topology action context
    * @return the updated JDO.
    * @exception MissingKeyException if a foreign key could not be found in the cache.
    * @exception GuidExistsException if two different Jdos were found with the same GUID (a programming error).
    */
   public static ZCouplingFacilityJdo persistJdo(ZCouplingFacility obj, Map stknGuidMap, 
                                    TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
   {
     // Steps run in this order: compute candidate GUIDs, merge duplicate masters if enabled,
     // correlate GUIDs, persist this object and its dependents into updateMap, flush updateMap,
     // then write GUID aliases. Any failure in guid computation, merging or correlation is
     // logged and reported as a MissingKeyException, so nothing is persisted from a null or
     // partial guidMap.
     log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility, Map, TopologyActionContext)");
     
     NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
     HashMap dependencyMap = new HashMap(13);
     List guidMap = null;    
     JdoUpdateMap updateMap = new JdoUpdateMap();
     try {
       guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
       if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
         List masterGuids = getGuidMasters(obj, guidMap);
         // Merging happens only when more than one master GUID was found; with one or none there
         // is nothing to merge.
         if (masterGuids != null && masterGuids.size() > 1) {
           // Iterate over all master guids, get the corresponding Jdos and put
           // into an ArrayList
           ArrayList masterJdos = new ArrayList();
           for (int i = 0; i < masterGuids.size(); i++) {
             Guid aMasterGuid = (Guid)masterGuids.get(i);
             // Each master Jdo is added at its GUID's index, and null entries are kept. The merge
             // loop below skips null entries.
             masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
           }
           // Determine the durable Jdo
           BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
           if (durableJdo != null) {
           // Remove the durable Jdo from the Jdos to be merged into it
           masterJdos.remove(durableJdo);
           GuidResult gResult = getGuidResult(guidMap, obj);
           List guids = gResult.getGuidList();
           // Get the durable Jdo's GUID
           Guid durableGuid = durableJdo.getGuid();
           // Shuffle the durable Guid to the top of the list so that
           // all the other masters (and their GUIDs) get aliased.
           guids.remove(durableGuid);
           // Example: guids [A, B, C] with durable B become [B, A, C]. If the durable GUID was not
           // in the list, the list grows by one.
           guids.add(0, durableGuid);
   
           for (int i = 0; i < masterJdos.size(); i++) {
             BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
             if (transientJdo != null) {
               MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
             }
           }
           }
         }
       }
       // Merge Ends
       if (props.getTopomgrGuidAliasing()) {
         correlateGuids(guidMap, ctx.getVersion());
       }
     } catch(Throwable ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
       throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
     }
     ZCouplingFacilityJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
     // The queued updates, including those from the merge above, are applied before the GUID alias
     // rows are written.
     updatePersistentStore(updateMap, ctx, stknGuidMap);
     // Update Guid alias info
     log_.debug("Updating GUIDs");
     if (props.getTopomgrGuidAliasing()) {
       // the GUID update needs a JDBC Connection taken from the PersistenceManager
       Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
       try {
         updateGuids(guidMap, conn);
       } finally {
         try {
           conn.close();
         } catch (Exception ex) {
           log_.error("Unexpected error", ex);
         }
       }
     }

     log_.debug("Updating GUIDs - done");

     log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility, Map, TopologyActionContext)");
     return jdo;
   } // persistJdo method


   /**
    * Update the JDO based on the fields from the specified SDO. Any Jdos that
     * depend (directly or indirectly) on the master Jdo will be updated with the
     * master Jdo.
    * <p>The Merge algorithm is used to incorporate or merge the data from the SDO.
    * @param obj the SDO to get the field values from.
    * @param guidMap the map <GuidResult> from the potential GUIDs of the object
    * @param ctx the topology action context
    * @return the updated JDO.
    * @exception MissingKeyException if a foreign key could not be found in the cache.
    * @exception GuidExistsException if two different Jdos were found with the same GUID (a programming error).
    */
    public static ZCouplingFacilityJdo persistJdo(ZCouplingFacility obj,
                                           List guidMap,
                                          TopologyActionContext ctx,
                                          Set processedObjs,
                                          JdoUpdateMap updateMap,
                                          Map stknGuidMap)
     throws AccessException, MissingKeyException, GuidExistsException
   {
     // The parent is persisted before this object is looked up or created. A GuidExistsException
     // from it is rethrown; an unset parent is only logged.
     String attrPriosFromDb = null;
     try {
       if (obj.hasParent())
         persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     } catch (GuidExistsException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       throw ex;
     }

     ctx.getAuditLog();
     ctx.getPersistenceManager();


    /*=============================================================
    *
    *               Master (top-level) Guid algorithm
    *               ---------------------------------
    * The master Guid, as opposed to the other Guids, dictates the Guid
    * to be used for a newly persisted JDO, so we only want to find an
    * existing Jdo when searching the in-memory updateMap and persistent
    * store for the master Guid.
    *
    * Therefore, we only find Jdos whose master Guid matches even if other
    * Guids in the chain do match.
    *
    *==============================================================*/
     BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

     if (existingJdo == null) {
       
       Guid masterGuid = getTopGuid(guidMap, obj);
       if (masterGuid == null) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                 new Object[] {obj }));
         throw new MissingKeyException();
       }

       ZCouplingFacilityJdo jdo = new ZCouplingFacilityJdo(masterGuid, ctx);
          // update stkn Map
          try {
              // Objects with a source token map token -> Guid. Objects without one share the ""
              // key, whose value is a Set of Guids. Readers of stknGuidMap must therefore handle
              // both value types.
              if (obj.hasSourceToken()) {
                 stknGuidMap.put(obj.getSourceToken(), masterGuid);   
              }
              else {
                 // The existing Set is updated in place and stored back under the same key.
                 if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set) stknGuidMap.get("");
                    guidSet.add(masterGuid);   
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                 }
                 else {      
                    Set guidSet = new HashSet();
                    guidSet.add(masterGuid);   
                    stknGuidMap.put("", guidSet);
                 }
              }
          }
          catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }

       // The new Jdo is queued before updateJdoByObj runs. Lookups made during the nested
       // persists, such as sysplex, then find it by GUID through findJdo's updateMap scan instead
       // of creating a second one.
       updateMap.add(jdo, new JdoNewUpdate(jdo));
       log_.debug("Adding object " + jdo + " to updateMap with GUID "
           + masterGuid);
       try {
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
       } catch (GuidExistsException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         throw ex;
       }

     } else {
       // record that object exists
       updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         // Keep track of original prios
         if (existingJdo != null && existingJdo.hasAttrPrios()) {
            // The stored prioritization string is captured before any update and passed down, so
            // write checks compare against the database state.
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null) {
               log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
         }
         // update stkn Map
       try {
           if (obj.hasSourceToken()) {
              stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());   
           }
           else {
              if (stknGuidMap.containsKey("")) {
                 Set guidSet = (Set) stknGuidMap.get("");
                 guidSet.add(existingJdo.getGuid());   
                 stknGuidMap.remove("");
                 stknGuidMap.put("", guidSet);
              }
              else {      
                 Set guidSet = new HashSet();
                 guidSet.add(existingJdo.getGuid());   
                 stknGuidMap.put("", guidSet);
              }
           }
       }
       catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       }
       // update the metadata
       if (existingJdo.getDeleted())  {
         updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",
                                                        new Boolean(false)));
       }
             // Priority only moves to a lower number. Example: stored 5 and request 3 gives 3;
             // request 7 keeps 5.
             if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
         updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                                           new Integer(ctx.getRequestContext().getPriority())));
       }

       // if existingJdo is this class or a subclass, update it;
       // if it is a superclass, morph it;
       // otherwise log an error
       if ((ZCouplingFacilityJdo.class).isAssignableFrom(existingJdo.getClass())) {
         try {
           ((ZCouplingFacilityJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                   updateMap, stknGuidMap, attrPriosFromDb);
         } catch (GuidExistsException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             throw ex;
         }
         // runId is set here only on the in-place path. A morphed Jdo gets the current runId from
         // its constructor.
         if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
           // update the runId only if it differs from the current runId.
           updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                           new Long(ctx.getRequestContext().getRunId())));
         }
       } else if ((existingJdo.getClass()).isAssignableFrom(ZCouplingFacilityJdo.class)) {
         log_.debug("Need to morph - Object exists with super class " +
                    existingJdo.getClass());

         ZCouplingFacilityJdo jdo;
         try {
           // The replacement Jdo keeps the existing GUID and primary key, so it takes over the
           // stored identity.
           jdo = new ZCouplingFacilityJdo(existingJdo.getGuid(), ctx );
           jdo.setPk(existingJdo.getPk());
         } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           throw new MissingKeyException();
         }

         // need to copy the old jdo values into the new jdo
         existingJdo.copyJdo(jdo, updateMap);

         morphJdo(existingJdo, jdo, updateMap);
         // update the newly morphed jdo
         try {
           jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         } catch (GuidExistsException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             throw ex;
         }
       } else {
         try {
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
               new Object[] {existingJdo.getGuid().toString(),
               "ZCouplingFacilityJdo",
               existingJdo.getClass().getName()}));
         } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
       }
     }
     // could also return existingJdo if it existed.
     // We need to cast the findJdo return value to ZCouplingFacilityJdo, as
     // findJdo returns BaseJdo. We do not know what type of Jdo it will
     // return though. So we wrap in a try catch instead
     ZCouplingFacilityJdo objToReturn = null;
     BaseJdo bjdo = null;

     try {
       // We need to call this a second time here:
       // the object pointed to by existing jdo may have morphed.
       bjdo = findJdo(obj, guidMap, ctx, updateMap);
       objToReturn = (ZCouplingFacilityJdo)bjdo;
     } catch (ClassCastException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         try {
             bjdo.getGuid();
             throw new GuidExistsException(existingJdo.getGuid(), existingJdo); 
         }
         catch (AttributeNotSetException iex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         }
         catch (GuidExistsException iex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
             throw iex;
         }
     }

     // On a null result, findJdoTest is run only for the mismatches it logs; its return value is
     // discarded and null is returned.
     if (objToReturn == null || !(objToReturn instanceof ZCouplingFacilityJdo)) {
       findJdoTest(obj, ctx, updateMap);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
           new Object[] {"ZCouplingFacilityJdo"}));
     }

     return objToReturn;
   }


   /**
    * Update the JDO based on the fields from the specified SDO. Any Jdos that
    * depend (directly or indirectly) on the master Jdo will be updated with the
    * master Jdo.
     * <p>The Merge algorithm is used to incorporate or merge the data from the SDO.
     * @param obj the SDO to get the field values from.
     * @param ctx the topology action context
     * @return the updated JDO.
     * @exception MissingKeyException if a foreign key could not be found in the cache.
     * @exception GuidExistsException if two different Jdos were found with the same GUID (a programming error).
     */
   public static ZCouplingFacilityJdo persistJdo3(ZCouplingFacility obj,
                                           TopologyActionContext ctx,
                                          Map stknGuidMap)
     throws AccessException, MissingKeyException, GuidExistsException
   {
     log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility, TopologyActionContext, Map");
     ZCouplingFacilityJdo returnValue = null;
     
     // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     returnValue = persistJdo(obj, stknGuidMap, ctx);
     
     log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility, TopologyActionContext, Map");
     return returnValue;
   }


   /**
    * Returns the JDO assocated with the GUID specified in the object,
    * if pressent.
    * @param obj the SDO to get the field values from.
    * @param ctx the topology action context
    * @return the Jdo assocated with the GUID specified in the object, or null.
    */
   public static BaseJdo getJdoByGuid(ZCouplingFacility obj,
                                      TopologyActionContext ctx)
   {
     try {
       // Without a GUID on obj, no lookup is attempted.
       if (!obj.hasGuid() || obj.getGuid() == null) {
           return null;
       }

       return getJdoByGuid(obj.getGuid(), ctx);
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       return null;
     }
   }



   /**
     * Look up the JDO for the master GUID computed for the specified SDO.
     * @param obj the SDO to get the field values from.
     * @param ctx the topology action context
     * @param updateMap the JdoUpdateMap currently held in-memory.
     * @return the JDO, or null if no such Jdo exists.
     * @exception MissingKeyException if a foreign key could not be found in the cache.
     */
    public static BaseJdo getJdo(ZCouplingFacility obj,
                                            TopologyActionContext ctx,
                                            JdoUpdateMap updateMap)
      throws MissingKeyException
    {
      // Returns null when GUIDs cannot be computed or the load fails; both cases are logged. It
      // throws MissingKeyException only when neither a master nor a top GUID exists.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      } catch(Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
        // Get the Guid of the 'top' object
        Guid topGuid = getTopGuid(guidMap, obj);
        if (topGuid == null) {
            throw new MissingKeyException();
        }
        // There is a top GUID but no master GUID, so the object has no stored Jdo yet.
        return null;
      }


     try
     {
       return getJdoByGuidInternal(masterGuid, ctx);
     } catch(Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
     }
    }



   /**
   * This method is used to check if the Jdo already exists either in the updateMap
   * for this operation or the persistenceManager and is so the correct Jdo is
   * found. The version is not checked.
    * @param obj the SDO to get the field values from.
   * @param guidMap a GuidMap
    * @param ctx the topology action context
    * @param updateMap the JdoUpdateMap currently held in-memory.
    * @return the updated JDO.
    * @exception MissingKeyException if a foreign key could not be found in the cache.
   */
   public static BaseJdo findJdo(ZCouplingFacility obj,
                                        List guidMap,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
     throws MissingKeyException
   {
    // We need to look for the top-Guid in the updateMap.
    Guid guid = getTopGuid(guidMap, obj);
    // Only the top GUID is searched in the updateMap, and only the master GUID in the store. A
    // missing top GUID is an error. A missing master GUID just means no stored Jdo, so null is
    // returned.
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
          new Object[] {obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Need to use this method as the JDO will be new to the persistence
    // manager. The JDO will not be in the persistence manager if it was
    // created earlier on in the same run.
    Set updatedJdos = updateMap.getJdos();
     // This is a linear scan over every Jdo queued in this run, and the first GUID match wins.
     // Jdos whose GUID cannot be read are logged and skipped.
     Iterator iter = updatedJdos.iterator();
     while (iter.hasNext()) {
       BaseJdo j = (BaseJdo)iter.next();
       try {
         if (j.getGuid().equals(guid)) {
           log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
             return j;
         }
       } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       }
     }

     Guid masterGuid = getMasterGuid(guidMap, obj);
     if (masterGuid == null) {
       return null;
     }
   return getJdoByGuidInternal(masterGuid, ctx);

  }


   /**
   * This method is used to check if the Jdo already exists either in the updateMap
   * for this operation or the persistenceManager and is so the correct Jdo is
   * found.
    * @param obj the SDO to get the field values from.
    * @param ctx the topology action context
    * @param updateMap the JdoUpdateMap currently held in-memory.
    * @return the updated JDO.
    * @exception MissingKeyException if a foreign key could not be found in the cache.
   */
   public static BaseJdo findJdo(ZCouplingFacility obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
     throws MissingKeyException
   {
      // fall back to OperatingSystemJdo.findJdo if no specific Jdo is found
      boolean missingKey = false;
      // A MissingKeyException from the specific search is held back. It is rethrown, with
      // OBJECT_CLASS_NAME, only if the OperatingSystemJdo fallback also throws one. If only the
      // fallback throws, null is returned.
      try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null)  return jdo;
      } catch (MissingKeyException mkex) {
        missingKey = true;
      }
      try {
       return OperatingSystemJdo.findJdo(obj, ctx, updateMap);
      } catch (MissingKeyException mkex) {
        if (missingKey) {
          throw new MissingKeyException(OBJECT_CLASS_NAME);
        }
      }
      return null;
   }

   /**
   * This method is used to check if the Jdo already exists either in the updateMap
   * for this operation or the persistenceManager and is so the correct Jdo is
   * found.
    * @param obj the SDO to get the field values from.
    * @param ctx the topology action context
    * @param updateMap the JdoUpdateMap currently held in-memory.
    * @return the updated JDO.
    * @exception MissingKeyException if a foreign key could not be found in the cache.
   */
   public static BaseJdo findSpecificJdo(ZCouplingFacility obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
     throws MissingKeyException
   {
      Map objKeys = null;
      // The keys are computed once for the whole scan and cleared in the finally block, even when
      // the scan returns early.
      try {
         Set updatedJdos = updateMap.getJdos();
   
         objKeys = getJdoKeys(obj, ctx, updateMap);
   
         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Only ZCouplingFacilityJdo entries are compared. The first one whose sameJdo holds is
            // returned, so the result follows the iteration order of the updateMap's set.
            if ((j instanceof ZCouplingFacilityJdo) && 
               (((ZCouplingFacilityJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
               return j;
            }
         }
   
         // If no queued Jdo matches, the lookup falls back to the master GUID in the store.
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if (jdo != null)  return jdo;
      	
      } finally {
         if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
         }
      }	

      return null;
   }

   /**
   * This method is used to check if the Jdo already exists either in the updateMap
   * for this operation or the persistenceManager and is so the correct Jdo is
   * found.
    * @param obj the SDO to get the field values from.
    * @param ctx the topology action context
    * @param updateMap the JdoUpdateMap currently held in-memory.
    * @return the updated JDO.
    * @exception MissingKeyException if a foreign key could not be found in the cache.
   */
   public static BaseJdo findJdoTest(ZCouplingFacility obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
     throws MissingKeyException
   {
      // fall back to OperatingSystemJdo.findJdoTest if no specific Jdo is found
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null)  return jdo;
   
      return OperatingSystemJdo.findJdoTest(obj, ctx, updateMap );
   }

   /**
   * This method is used to check if the Jdo already exists either in the updateMap
   * for this operation or the persistenceManager and is so the correct Jdo is
   * found.
    * @param obj the SDO to get the field values from.
    * @param ctx the topology action context
    * @param updateMap the JdoUpdateMap currently held in-memory.
    * @return the updated JDO.
    * @exception MissingKeyException if a foreign key could not be found in the cache.
   */
   public static BaseJdo findSpecificJdoTest(ZCouplingFacility obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
     throws MissingKeyException
   {
      // Need to use this method as the JDO will be new to the persistence
      // manager. The JDO will not be in the persistence manager if it was
      // created earlier on in the same run.
      Set updatedJdos = updateMap.getJdos();
   
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {

         BaseJdo j = (BaseJdo)iter.next();
         if ((j instanceof ZCouplingFacility) && 
            (((ZCouplingFacilityJdo)j).sameJdoTest(obj, ctx, updateMap))) {
            return j;
         }
      }
   
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)  return jdo;

      return null;
   }

   /**
   * This method is used to check if this is the correct Jdo for a model object
   * @param obj the SDO to get the field values from.
    * @param objKeys a Map of key attr/value pairs
    * @param ctx the topology action context
    * @param updateMap the JdoUpdateMap currently held in-memory.
    * @return true iff these are the same
   */
   public boolean sameJdo(ZCouplingFacility obj,
                                        Map objKeys,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
   {
// The Jdo counts as the same object as soon as any one unique key set matches completely. The sets
// are checked in this order: parent+name, parent+osId, systemGuid, parent+OSName,
// managedSystemName, FQDN. A key missing from objKeys counts as a difference for its set, so an
// object with no keys never matches. Jdo-side values are read through findLatestValue with the
// updateMap, not straight from the fields.
BaseJdo objVal;
BaseJdo jdoVal;
String  objStrVal;
String  jdoStrVal;

      boolean notSame = false;
      // check pk
      
      if (!notSame) {
         if( objKeys.get("parentOperatingSystem") != null ) {
            objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
            jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {   // different
               notSame = true;
            }
         }
         else {
            notSame = true;
         }
      }
      
      if (!notSame) {
         if( objKeys.get("name") != null ) {
            objStrVal = (String) objKeys.get("name");
            jdoStrVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
            if (!stringCompare(objStrVal, jdoStrVal)) {   // different
               notSame = true;
            }
         }
         else {
            notSame = true;
         }
      }
      
      if (!notSame) { return true; }  // same
      
      // The flag is reset so each key set is judged on its own; a failure in an earlier set does
      // not carry into the next.
      notSame = false;
      
      // check this unique key: parent,osId
      if (!notSame) {
         if( objKeys.get("parentOperatingSystem") != null ) {
            objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
            jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {   // different
               notSame = true;
            }
         }
         else {
            notSame = true;
         }
      }
      
      if (!notSame) {
         if( objKeys.get("osId") != null ) {
            Integer objIntVal = (Integer) objKeys.get("osId");
            Integer jdoIntVal = (Integer) findLatestValue(this, "osId", jdoGetosId_(this), updateMap);
            // A null stored osId counts as a difference. Integer.equals is used, so an objKeys
            // value of another type would never match.
            if (jdoIntVal == null || !jdoIntVal.equals(objIntVal)) {   // different
               notSame = true;
            }
         }
         else {
            notSame = true;
         }
      }
      
      if (!notSame) { return true; }  // same
      
      notSame = false;
      
      // check this unique key: systemGuid
      if (!notSame) {
         if( objKeys.get("systemGuid") != null ) {
            objStrVal = (String) objKeys.get("systemGuid");
            jdoStrVal = (String) findLatestValue(this, "systemGuid", jdoGetsystemGuid_(this), updateMap);
            if (!stringCompare(objStrVal, jdoStrVal)) {   // different
               notSame = true;
            }
         }
         else {
            notSame = true;
         }
      }
      
      if (!notSame) { return true; }  // same
      
      notSame = false;
      
      // check this unique key: parent,OSName
      if (!notSame) {
         if( objKeys.get("parentOperatingSystem") != null ) {
            objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
            jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {   // different
               notSame = true;
            }
         }
         else {
            notSame = true;
         }
      }
      
      if (!notSame) {
         if( objKeys.get("OSName") != null ) {
            objStrVal = (String) objKeys.get("OSName");
            jdoStrVal = (String) findLatestValue(this, "OSName", jdoGetOSName_(this), updateMap);
            if (!stringCompare(objStrVal, jdoStrVal)) {   // different
               notSame = true;
            }
         }
         else {
            notSame = true;
         }
      }
      
      if (!notSame) { return true; }  // same
      
      notSame = false;
      
      // check this unique key: managedSystemName
      if (!notSame) {
         if( objKeys.get("managedSystemName") != null ) {
            objStrVal = (String) objKeys.get("managedSystemName");
            jdoStrVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
            if (!stringCompare(objStrVal, jdoStrVal)) {   // different
               notSame = true;
            }
         }
         else {
            notSame = true;
         }
      }
      
      if (!notSame) { return true; }  // same
      
      notSame = false;
      
      // check this unique key: FQDN
      if (!notSame) {
         if( objKeys.get("FQDN") != null ) {
            objStrVal = (String) objKeys.get("FQDN");
            jdoStrVal = (String) findLatestValue(this, "FQDN", jdoGetFQDN_(this), updateMap);
            if (!stringCompare(objStrVal, jdoStrVal)) {   // different
               notSame = true;
            }
         }
         else {
            notSame = true;
         }
      }
      
      if (!notSame) { return true; }  // same
      
      // OK to return false since all keys have checked.
      return false;
   }
   
   /**
   * This method is used to check if this is the correct Jdo for a model object
   * @param obj the SDO to get the field values from.
   * @param ctx the topology action context
   * @param updateMap the JdoUpdateMap currently held in-memory.
   * @return true iff these are the same
   * @exception MissingKeyException if a foreign key could not be found in the cache.
   */
   public boolean sameJdoTest(ZCouplingFacility obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
   		throws MissingKeyException
   {
// This mirrors sameJdo, but it reads values from obj directly instead of from a prepared key map.
// An attribute that is unset on obj is skipped rather than counted as a difference. Each mismatch
// is logged as Jdo.E.8 with a fresh Exception for its stack trace. An AttributeNotSetException
// counts as a difference. A MissingKeyException from the parent lookup propagates to the caller.
BaseJdo objVal;
BaseJdo jdoVal;
String  objStrVal;
String  jdoStrVal;

      boolean notSame = false;
      // check pk
      
      
      if (!notSame) {
         try {
         	// If obj has neither parent nor name, no check in this first set fails and line 1375
         	// returns true.
         	if (obj.hasParent() ) {
            	objVal = ComputerSystemJdo.findJdo((com.seldelor.platform.model.topology.sys.ComputerSystem) obj.getParent(), ctx, updateMap);
            	jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
            	if (!jdoCompare(objVal, jdoVal)) {   // different
               		notSame = true;
               		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility", jdoVal, objVal}), new Exception());
            	}
         	}
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","parent"}), new Exception());
            notSame = true;
         }
      }
      
      
      
      try {
         if (!notSame && obj.hasName()) {
            objStrVal = purifyString(obj.getName(), 192);
            jdoStrVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
            if (!stringCompare(objStrVal, jdoStrVal)) {   // different
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility", jdoStrVal, objStrVal}), new Exception());
            }
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","name"}), new Exception());
         notSame = true;
      }
      
      if (!notSame) { return true; }  // same
      
      notSame = false;
      
      // check this unique key: parent,osId
      
      
      if (!notSame) {
         try {
         	if (obj.hasParent() ) {
            	objVal = ComputerSystemJdo.findJdo((com.seldelor.platform.model.topology.sys.ComputerSystem) obj.getParent(), ctx, updateMap);
            	jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
            	if (!jdoCompare(objVal, jdoVal)) {   // different
               		notSame = true;
               		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility", jdoVal, objVal}), new Exception());
            	}
         	}
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","parent"}), new Exception());
            notSame = true;
         }
      }
      
      
      
      try {
         if (!notSame && obj.hasOsId()) {
            int objIntVal = obj.getOsId();
            Integer jdoIntVal = (Integer) findLatestValue(this, "osId", jdoGetosId_(this), updateMap);
            if (jdoIntVal == null || jdoIntVal.intValue() != objIntVal) {   // different
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility", jdoIntVal, new Integer(objIntVal)}), new Exception());
            }
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","osId"}), new Exception());
         notSame = true;
      }
      
      if (!notSame) { return true; }  // same
      
      notSame = false;
      
      // check this unique key: systemGuid
      
      
      
      
      
      
      try {
         if (!notSame && obj.hasSystemGuid()) {
            objStrVal = purifyString(obj.getSystemGuid(), 192);
            jdoStrVal = (String) findLatestValue(this, "systemGuid", jdoGetsystemGuid_(this), updateMap);
            if (!stringCompare(objStrVal, jdoStrVal)) {   // different
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility", jdoStrVal, objStrVal}), new Exception());
            }
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","systemGuid"}), new Exception());
         notSame = true;
      }
      
      if (!notSame) { return true; }  // same
      
      notSame = false;
      
      // check this unique key: parent,OSName
      
      
      if (!notSame) {
         try {
         	if (obj.hasParent() ) {
            	objVal = ComputerSystemJdo.findJdo((com.seldelor.platform.model.topology.sys.ComputerSystem) obj.getParent(), ctx, updateMap);
            	jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentOperatingSystem_(this), updateMap);
            	if (!jdoCompare(objVal, jdoVal)) {   // different
               		notSame = true;
               		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility", jdoVal, objVal}), new Exception());
            	}
         	}
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","parent"}), new Exception());
            notSame = true;
         }
      }
      
      
      
      try {
         if (!notSame && obj.hasOSName()) {
            objStrVal = purifyString(obj.getOSName(), 192);
            jdoStrVal = (String) findLatestValue(this, "OSName", jdoGetOSName_(this), updateMap);
            if (!stringCompare(objStrVal, jdoStrVal)) {   // different
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility", jdoStrVal, objStrVal}), new Exception());
            }
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","OSName"}), new Exception());
         notSame = true;
      }
      
      if (!notSame) { return true; }  // same
      
      notSame = false;
      
      // check this unique key: managedSystemName
      
      
      
      
      
      
      
      
      try {
         if (!notSame && obj.hasManagedSystemName()) {
            objStrVal = purifyString(obj.getManagedSystemName(), 192);
            jdoStrVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
            if (!stringCompare(objStrVal, jdoStrVal)) {   // different
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility", jdoStrVal, objStrVal}), new Exception());
            }
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","managedSystemName"}), new Exception());
         notSame = true;
      }
      
      if (!notSame) { return true; }  // same
      
      notSame = false;
      
      // check this unique key: FQDN
      
      
      
      
      
      
      
      
      try {
         if (!notSame && obj.hasFQDN()) {
            objStrVal = purifyString(obj.getFQDN(), 192);
            jdoStrVal = (String) findLatestValue(this, "FQDN", jdoGetFQDN_(this), updateMap);
            if (!stringCompare(objStrVal, jdoStrVal)) {   // different
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility", jdoStrVal, objStrVal}), new Exception());
            }
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","FQDN"}), new Exception());
         notSame = true;
      }
      
      if (!notSame) { return true; }  // same
      
      // OK to return false since all keys have checked.
      return false;
   }
   
   
   /**
     * This method is used to get all <key,value> pairs used to uniquely 
     * identify a JDO 
     * @param obj the SDO to get the field values from.
     * @param ctx the topology action context
   * @param updateMap the JdoUpdateMap currently held in-memory.
    * @return the a Map of key <name,value> pairs
     */
   public static Map getJdoKeys(ZCouplingFacility obj,
                                            TopologyActionContext ctx,
                        JdoUpdateMap updateMap)
    {
       // The map holds only the attributes that are set and readable. Anything absent makes
       // sameJdo treat every key set using it as non-matching. "parentOperatingSystem" is written
       // once per key set with the same lookup, so later puts replace it with an equal result.
       // String keys go through purifyString with 192, the same limit sameJdoTest uses, so both
       // sides compare values prepared the same way.
       Map keys = new HashMap(13);
      
      // parent,name
      try {
         if (obj.hasParent() )
            keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo((com.seldelor.platform.model.topology.sys.ComputerSystem) obj.getParent(), ctx, updateMap));
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","parent"}), new Exception());
      } catch (MissingKeyException mkex) {
         // A parent Jdo that cannot be resolved is logged and left out of the map. It does not
         // fail the whole lookup.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      try {
         if (obj.hasName() )
            keys.put("name", purifyString(obj.getName(), 192));
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","name"}), new Exception());
      }
      
      
      // parent,osId
      try {
         if (obj.hasParent() )
            keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo((com.seldelor.platform.model.topology.sys.ComputerSystem) obj.getParent(), ctx, updateMap));
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","parent"}), new Exception());
      } catch (MissingKeyException mkex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      try {
         if (obj.hasOsId() )
            keys.put("osId", new Integer(obj.getOsId()));
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","osId"}), new Exception());
      }
      
      
      // systemGuid
      try {
         if (obj.hasSystemGuid() )
            keys.put("systemGuid", purifyString(obj.getSystemGuid(), 192));
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","systemGuid"}), new Exception());
      }
      
      
      // parent,OSName
      try {
         if (obj.hasParent() )
            keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo((com.seldelor.platform.model.topology.sys.ComputerSystem) obj.getParent(), ctx, updateMap));
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","parent"}), new Exception());
      } catch (MissingKeyException mkex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      try {
         if (obj.hasOSName() )
            keys.put("OSName", purifyString(obj.getOSName(), 192));
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","OSName"}), new Exception());
      }
      
      
      // managedSystemName
      try {
         if (obj.hasManagedSystemName() )
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","managedSystemName"}), new Exception());
      }
      
      
      // FQDN
      try {
         if (obj.hasFQDN() )
            keys.put("FQDN", purifyString(obj.getFQDN(), 192));
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility","FQDN"}), new Exception());
      }
      
      
      return keys;
    }
   
   
   /**
     * This method is used to check if the JDO is likely referring to the same
     * object on a different machine (or in another jdo).
   * @param obj the Jdo to compare with.
     */
   public boolean similarJdo(ZCouplingFacilityJdo obj)
   {
      // Two Jdos are similar when any one of name, osId, systemGuid, OSName, managedSystemName or
      // FQDN is non-null on both and equal. Unlike sameJdo, the parent is not compared and raw
      // fields are read without the updateMap.
      if (obj == null) return false;
      boolean notSimilar = false;

      if (!notSimilar) {
         if (((jdoGetname_(this)  != null) && (jdoGetname_(obj)  != null))) {
            if (!(jdoGetname_(this).equals( jdoGetname_(obj))))
              notSimilar = true;
         }
         else {
            notSimilar = true;
         }
      }

      if (!notSimilar) return true;   // same
      notSimilar = false;


      if (!notSimilar) {
         if (((jdoGetosId_(this)  != null) && (jdoGetosId_(obj)  != null))) {
            if (!(jdoGetosId_(this).equals( jdoGetosId_(obj))))
              notSimilar = true;
         }
         else {
            notSimilar = true;
         }
      }

      if (!notSimilar) return true;   // same
      notSimilar = false;


      if (!notSimilar) {
         if (((jdoGetsystemGuid_(this)  != null) && (jdoGetsystemGuid_(obj)  != null))) {
            if (!(jdoGetsystemGuid_(this).equals( jdoGetsystemGuid_(obj))))
              notSimilar = true;
         }
         else {
            notSimilar = true;
         }
      }

      if (!notSimilar) return true;   // same
      notSimilar = false;


      if (!notSimilar) {
         if (((jdoGetOSName_(this)  != null) && (jdoGetOSName_(obj)  != null))) {
            if (!(jdoGetOSName_(this).equals( jdoGetOSName_(obj))))
              notSimilar = true;
         }
         else {
            notSimilar = true;
         }
      }

      if (!notSimilar) return true;   // same
      notSimilar = false;


      if (!notSimilar) {
         if (((jdoGetmanagedSystemName_(this)  != null) && (jdoGetmanagedSystemName_(obj)  != null))) {
            if (!(jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(obj))))
              notSimilar = true;
         }
         else {
            notSimilar = true;
         }
      }

      if (!notSimilar) return true;   // same
      notSimilar = false;


      if (!notSimilar) {
         if (((jdoGetFQDN_(this)  != null) && (jdoGetFQDN_(obj)  != null))) {
            if (!(jdoGetFQDN_(this).equals( jdoGetFQDN_(obj))))
              notSimilar = true;
         }
         else {
            notSimilar = true;
         }
      }

      if (!notSimilar) return true;   // same


      return false;
   }



   /**
     * Update the JDO based on the current state of the specified SDO.
    * @param obj the SDO to get the field values from.
    * @param guidMap a list of the GUIDs associated with the object
    * @param ctx the topology action context
    * @param processedObjs the list of SDOs that has been processed in the current run
   * @param updateMap the JdoUpdateMap currently held in-memory.
   * @param stknGuidMap - map of sourceToken -> guid
   * @param attrPriosFromDb - attribute prioritizations retrieved from the database.
     * @exception MissingKeyException if a foreign key could not be found in the cache.
     * @exception GuidExistsException if two different Jdos were found with the same GUID (a programming error).
     */
   public void updateJdoByObj(ZCouplingFacility obj,
                            List guidMap,
                            TopologyActionContext ctx,
                            Set processedObjs,
                            JdoUpdateMap updateMap,
                            Map stknGuidMap,
                            String attrPriosFromDb)
   throws MissingKeyException, GuidExistsException
   {
      // The class name is appended on every call, so classNames grows with each nested update. It
      // is passed to checkPrioritization below.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      classNames.add("com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility"); 

      Guid mssGuid = ctx.getMssGuid();
      // This stays -99999 when apc_ is null, and that value is then recorded in attrsThatWereSet.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();

      if ( this.apc_ != null )
      {
          incomingDataSourceId = this.apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = this.apc_.parseDataSourceInfo(attrPriosFromDb);
      }
    // An object already processed in this run is not updated again.
    if (processedObjs.contains(obj))
      return;

      try {
         // ----------------------------------------------------------------------------
         String bidiFormat = null;
         boolean endLookup = false;
         boolean bidiTransform = true;

         // Attempt to retrieve bidiFormat value
         if ( this.hasBidiFormat() ) {
            bidiFormat = this.getBidiFormat();
         }

         // Use the bidi flag on the object
         // (2: explicit format, 1: automatic detection, 3/4: no transform)
         if( obj.hasBidiFlag() ) {
            int bidiFlag = obj.getBidiFlag();
            if( bidiFlag == 2 ) {
               endLookup = true;
               if( bidiFormat == null && obj.hasBidiFormat() ) {
                  bidiFormat = obj.getBidiFormat();
               }
            } else if( bidiFlag == 1 ) {
               endLookup = true;
               if( bidiFormat == null ) {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
               }
            } else if( bidiFlag == 3 || bidiFlag == 4 ) {
               endLookup = true;
               bidiTransform = false;
            }
         }

         // If the flag did not decide it, check the requestContext
         if( !endLookup ) {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            // With no context format, a format already stored on the Jdo is still kept.
            if( ctxBidiFormat == null ) {
               bidiTransform = false;
            } else if( bidiFormat == null ) {
               bidiFormat = ctxBidiFormat;
            }
         }

         // Finally, set the bidiFormat value on the incoming object
         // Only a valid bidiFormat code value is kept
         if( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
            obj.setBidiFormat( bidiFormat );
         } else {
            obj.setBidiFormat( null );
         }

         // ----------------------------------------------------------------------------

         log_.debug("Prioritization: updateJdoByObj calling super update.");
         super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      /*
      * *****************************************************************
      *
      * UPDATE REFERENCE ATTRIBUTES
      *
      * This section updates (or sets) any attributes (reference attributes)
      * that have a model object value.
      *
      * Note that these updates may create new JDOs or result in Jdo morphing.
      *
      *******************************************************************/
   
   
   
      // ======================================================================================
      // Attribute: sysplex
      // ======================================================================================
      try {
        if (obj.hasSysplex() ) {
          // Recurse down and updateJdoByObj for the object in attribute sysplex
          BaseJdo bj = null;
          try {
             // Persisting the sysplex may create or morph Jdos, and a GuidExistsException from it
             // is rethrown unchanged.
             bj = (SysplexJdo) persistOther((com.seldelor.platform.model.topology.sys.zOS.Sysplex) obj.getSysplex(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
           } catch (GuidExistsException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             throw ex;
           }
           boolean shouldWrite = true;
             // check if we should write
             if ( this.apc_ !=null ){
                 // With apc_ set, the reference is written only if prioritization allows the
                 // incoming data source to set "sysplex". Without apc_, it is always written.
                 shouldWrite = this.apc_.checkPrioritization(
                     incomingDataSourceId, attrsAndDataSourcesInDb, classNames,"sysplex");
             }
               if (shouldWrite) {
                  // The reference is queued as an update, not set directly, so it is applied with
                  // the rest of updateMap.
                  updateMap.add(this, new JdoObjectUpdate(this, "sysplex", bj, false, Supports.class, false));
                  String tmp = "sysplex";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  // The lower-cased attribute name is mapped to the data source that set it.
                  attrsThatWereSet.put(tmp, tmpInt);
             }
           }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
   } catch (Exception ex) {
     // MissingKeyException and GuidExistsException pass through unchanged. Any other exception
     // becomes a MissingKeyException whose message is Jdo.E.3, so the original cause appears only
     // in the log.
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
     // rethrow MissingKeyException and GuidExistsException as they are,
     // wrap anything else in a MissingKeyException
     if (ex instanceof MissingKeyException) {
       throw (MissingKeyException)ex;
     } else if (ex instanceof GuidExistsException) {
       throw (GuidExistsException)ex;
     } else {
       throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
     }
   }
}



   /**
     * Copy the attributes, including primary key fields, of this JDO into the specified JDO.
     * @param copyToJdo the JDO to copy the attributes into.
   * @param updateMap the JdoUpdateMap currently held in-memory.
     */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
   {
     // The superclass fields are copied first. Only sysplex is added here, and only when it is
     // non-null, so a null never overwrites the target.
     super.copyJdo(copyToJdo, updateMap);

     if (!(copyToJdo instanceof ZCouplingFacilityJdo)) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
       return;
     }

     ZCouplingFacilityJdo jdo = (ZCouplingFacilityJdo)copyToJdo;



      try {
         if ((jdoGetsysplex_(this) != null))
                 jdoSetsysplex_(jdo, jdoGetsysplex_(this));
      } catch (Exception ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
       }

   }


   public void removeJdoRefs(TopologyActionContext ctx)
   {
     super.removeJdoRefs(ctx);



   }
      
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
   	throws AttributeNotSetException
   {
     super.removeJdoRefs(ctx, removedGuidSet);



   }
   
   public void deleteJdoRefs(TopologyActionContext ctx)
   {
     super.deleteJdoRefs(ctx);
   }
      
   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
   	throws AttributeNotSetException
   {
     super.deleteJdoRefs(ctx, removedGuidSet);
   }


   public void restoreJdo(TopologyActionContext ctx)
   {
     // Restoring only clears the deleted state; references are not rebuilt here.
     undelete();
   }


   /**
   * Implementation of compareJdo() to return results of ObjectCompareResults
   * for the sysplex attribute.
   */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                          boolean includeDeep)
   {
     return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                          boolean includeDeep,
                      TwoDimensionalMap refMap)
   {
     // A pair already present in refMap gets a fresh result without further comparison, which
     // keeps recursion through references from looping.
     if (refMap.get(this, o) != null) {
       return new ObjectCompareResults(this, o);
     }

     ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep,
                                                     refMap);

     ZCouplingFacilityJdo obj;
     try {
       // When o is not a ZCouplingFacilityJdo, only the superclass differences are returned.
       obj = (ZCouplingFacilityJdo)o;
     } catch (Exception ex) {
      return results;
     }


      if ((jdoGetsysplex_(this) == null) && (jdoGetsysplex_(obj) != null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZCouplingFacilityJdo - Diff = sysplex");
        results.addNestedResults("sysplex", new ObjectCompareResults(null, jdoGetsysplex_(obj)));
      } else if ((jdoGetsysplex_(this) != null) && (jdoGetsysplex_(obj) == null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZCouplingFacilityJdo - Diff = sysplex");
        results.addNestedResults("sysplex", new ObjectCompareResults(jdoGetsysplex_(this), null));
      } else if ((jdoGetsysplex_(this) != null) || (jdoGetsysplex_(obj) != null)) {
        ObjectCompareResults r = jdoGetsysplex_(this).compareJdo(jdoGetsysplex_(obj), includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("sysplex", r);
          }
      }

   return results;
  }


   /**
   * Implementation of compareJdoForMerge() to return results of ObjectCompareResults
   * for the sysplex attribute.
   */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                          boolean includeDeep)
   {
     return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                          boolean includeDeep,
                      TwoDimensionalMap refMap)
   {
     // A pair already present in refMap gets a fresh result without further comparison, which
     // keeps recursion through references from looping.
     if (refMap.get(this, o) != null) {
       return new ObjectCompareResults(this, o);
     }

     ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep,
                                                     refMap);

     ZCouplingFacilityJdo obj;
     try {
       // When o is not a ZCouplingFacilityJdo, only the superclass differences are returned.
       obj = (ZCouplingFacilityJdo)o;
     } catch (Exception ex) {
      return results;
     }


      if ((jdoGetsysplex_(this) == null) && (jdoGetsysplex_(obj) != null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZCouplingFacilityJdo - Diff = sysplex");
        results.addNestedResults("sysplex", new ObjectCompareResults(null, jdoGetsysplex_(obj)));
      } else if ((jdoGetsysplex_(this) != null) && (jdoGetsysplex_(obj) == null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.ZCouplingFacilityJdo - Diff = sysplex");
        results.addNestedResults("sysplex", new ObjectCompareResults(jdoGetsysplex_(this), null));
      } else if ((jdoGetsysplex_(this) != null) || (jdoGetsysplex_(obj) != null)) {
        ObjectCompareResults r = jdoGetsysplex_(this).compareJdoForMerge(jdoGetsysplex_(obj), includeDynamic, includeDeep, refMap);
          if (!r.isEmpty()) {
            results.addNestedResults("sysplex", r);
          }
      }

   return results;
  }


   /*
   * Returns true if a versioned (non-zero) record exists for this jdo
   */
   public boolean versionedJdoExists(TopologyActionContext ctx)
   {
    // Rows with version 0 are excluded; any other version with this GUID counts.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));
    Object o = runQuerySingle(filter,
                              paramDecl,
                              paramList,
                              ZCouplingFacilityJdo.class,
                              ctx.getPersistenceManager(),
                              true);
    return (o != null);
   }


    // Begin JDO implementation
    static Class classForName( String className ) {
        try {
            return Class.forName( className );
        }
        catch ( ClassNotFoundException e ) {
            // ClassNotFoundException is turned into an Error so it can be thrown from the static
            // initializer.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
    
    public PersistenceCapable jdoNewInstance( StateManager jdoStateManager, Object objectId ) {
        // Instances made for the state manager use the no-argument constructor, so they carry only
        // what the state manager and object id supply.
        ZCouplingFacilityJdo jdo = new ZCouplingFacilityJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        // Key fields come from the object id, not from a generated guid.
        jdo.jdoCopyKeyFieldsFromObjectId( objectId );
        return jdo;
    }

    public PersistenceCapable jdoNewInstance( StateManager jdoStateManager ) {
        ZCouplingFacilityJdo jdo = new ZCouplingFacilityJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // Adds this class's single managed field, sysplex_, to the inherited count.
        return 1 + OperatingSystemJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * This must be initialised before the static block below, which relies on textual order of
     * static initialisation. Absolute field indices for this class start at this value.
     */
    private static int jdoInheritedFieldCount = OperatingSystemJdo.jdoGetManagedFieldCount();
    
    public void jdoReplaceField( int index ) {
        // Indices below the inherited count belong to the superclass. Relative index 0 is
        // sysplex_, and any other index is rejected.
        int i = index-jdoInheritedFieldCount;
        if ( i < 0 ) {
            super.jdoReplaceField( index );
        }
        else {
            switch( i ) {
                case 0: {
                    sysplex_ = (SysplexJdo)this.jdoStateManager.replacingObjectField( this, index );
                    break;
                }
                default: {
                    throw new IllegalArgumentException();
                }
            }
        }
    }

    public void jdoReplaceFields( int[] fields ) {
        for ( int i = 0; i < fields.length; i++ ) {
            jdoReplaceField( fields[i] );
        }
    }

    public void jdoProvideField( int index ) {
        // Same index split as jdoReplaceField: the superclass handles lower indices, and relative
        // 0 is sysplex_.
        int i = index-jdoInheritedFieldCount;
        if ( i < 0 ) {
            super.jdoProvideField( index );
        }
        else {
            switch( i ) {
                case 0: {
                    this.jdoStateManager.providedObjectField( this, index, sysplex_ );
                    break;
                }
                default: {
                    throw new IllegalArgumentException();
                }
            }
        }
    }

    public void jdoProvideFields( int[] fields ) {
        for ( int i = 0; i < fields.length; i++ ) {
            jdoProvideField( fields[i] );
        }
    }

    protected void jdoCopyField( ZCouplingFacilityJdo jdo, int index ) {
        // Same index split as jdoReplaceField: the superclass handles lower indices, and relative
        // 0 is sysplex_.
        int i = index-jdoInheritedFieldCount;
        if ( i < 0 ) {
            super.jdoCopyField( jdo, index );
        }
        else {
            switch( i ) {
                case 0: {
                    this.sysplex_ = jdo.sysplex_;
                    break;
                }
                default: {
                    throw new IllegalArgumentException();
                }
            }
        }
    }

    public void jdoCopyFields( Object other, int[] fields ) {
        ZCouplingFacilityJdo jdo = (ZCouplingFacilityJdo)other;
        // Copying is allowed only between instances managed by the same, non-null state manager.
        if ( jdo.jdoStateManager != this.jdoStateManager ) {
            throw new IllegalArgumentException();
        }
        if ( this.jdoStateManager == null ) {
            throw new IllegalStateException();
        }
        for ( int i = 0; i < fields.length; i++ ) {
            jdoCopyField( jdo, fields[i] );
        }
    }

    public static final SysplexJdo jdoGetsysplex_( ZCouplingFacilityJdo jdo ) {
        // Without a state manager the field is read directly. Otherwise it is read directly only
        // if already loaded, and is fetched through the state manager if not.
        if ( jdo.jdoStateManager == null ) {
            return jdo.sysplex_;
        }
        int index = ZCouplingFacilityJdo.jdoInheritedFieldCount + 0;
        if ( jdo.jdoStateManager.isLoaded( jdo, index ) ) {
            return jdo.sysplex_;
        }
        return (SysplexJdo)jdo.jdoStateManager.getObjectField( jdo, index, jdo.sysplex_ );
    }

    public static final void jdoSetsysplex_( ZCouplingFacilityJdo jdo, SysplexJdo sysplex ) {
        // With a state manager, the write goes through it with the old value, so the change is
        // tracked rather than applied silently.
        if ( jdo.jdoStateManager == null ) {
            jdo.sysplex_ = sysplex;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, ZCouplingFacilityJdo.jdoInheritedFieldCount + 0, jdo.sysplex_, sysplex );
    }

    /**
     * These arrays are indexed by relative field number and must stay in step with the switch
     * cases above.
     */
    private static String[] jdoFieldNames = { "sysplex_" };
    private static Class[] jdoFieldTypes = { com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo.class };
    private static byte[] jdoFieldFlags = { 26 };
    private static Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo.class;
    static Class operatingSystemJdoClass;
    static Class sysplexJdoClass;
    static Class zCouplingFacilityJdoClass;

    static {
        Class cls;
        if ( operatingSystemJdoClass != null ) {
            cls = operatingSystemJdoClass;
        }
         else {
            cls = ( operatingSystemJdoClass = classForName( "com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo" ) );
        }
        operatingSystemJdoClass = cls;
        if ( sysplexJdoClass != null ) {
            cls = sysplexJdoClass;
        }
         else {
            cls = ( sysplexJdoClass = classForName( "com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo" ) );
        }
        sysplexJdoClass = cls;
        if ( zCouplingFacilityJdoClass != null ) {
            cls = zCouplingFacilityJdoClass;
        }
         else {
            cls = ( zCouplingFacilityJdoClass = classForName( "com.seldelor.topomgr.jdo.topology.sys.zOS.ZCouplingFacilityJdo" ) );
        }
        zCouplingFacilityJdoClass = cls;
        // Registration hands the field metadata and a prototype instance to the JDO
        // implementation. The arrays above are already set because they are declared before this
        // block.
        JDOImplHelper.registerClass( cls, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ZCouplingFacilityJdo() );
    }

    private void writeObject( ObjectOutputStream oos ) throws IOException {
        // Fields not yet loaded are fetched before default serialization writes them.
        this.jdoPreSerialize();
        oos.defaultWriteObject();
    }

    private void readObject( ObjectInputStream ois ) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
    }
}
