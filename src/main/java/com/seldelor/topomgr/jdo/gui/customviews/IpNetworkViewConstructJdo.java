package com.seldelor.topomgr.jdo.gui.customviews;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

public class IpNetworkViewConstructJdo extends ViewConstructJdo implements IpNetworkViewConstruct, PersistenceCapable
{


   private static Logger log_ = LogFactory.getLogger(IpNetworkViewConstructJdo.class);

   /**
    * default serial version id required for implementing Serializable
    */
   private static final long serialVersionUID = 8499725858998430571L;
   /**
    * Class name = com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct
    */
   static final String OBJECT_CLASS_NAME = com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct.class.getName();
/**  */
   public String ipAddress_;
/**  */
   public String subnetMask_;

     /**
      * Taken from the superclass while this class is initialised. Every field-number calculation
      * below adds or subtracts it.
      */
     private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo.jdoGetManagedFieldCount();

    
     private static Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo.class;
    
     /**
      * The position of each name here is its relative field number. jdoFieldTypes, jdoFieldFlags,
      * the switch cases and the accessor offsets all rely on this order, so a new field must be
      * added at the same index in every one of them.
      */
     private static String[] jdoFieldNames = { "ipAddress_", "subnetMask_" };
    
     private static Class[] jdoFieldTypes = { java.lang.String.class, java.lang.String.class };
     
     private static byte[] jdoFieldFlags = { 21, 21};
    
     private static void jdoInit()
     {
         // The registered instance is built with the no-arg constructor, so setAttrPrioCache runs
         // once during class initialisation.
         JDOImplHelper.registerClass(
           com.seldelor.topomgr.jdo.gui.customviews.IpNetworkViewConstructJdo.class,
           jdoFieldNames,
           jdoFieldTypes,
           jdoFieldFlags,
           jdoPersistenceCapableSuperclass,
           new com.seldelor.topomgr.jdo.gui.customviews.IpNetworkViewConstructJdo());
     }

/**
 *
 * @return    com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct
 */
public String getClassName() { return OBJECT_CLASS_NAME ; } 


/**
 *
 * @param    ctx    com.seldelor.topomgr.context.TopologyActionContext
 */

public IpNetworkViewConstructJdo( Guid guid, TopologyActionContext ctx)
{
    // Any failure here is logged and swallowed, so the caller can receive an object with only some
    // of these fields set.
    try
    {
      // A null guid gets a freshly generated one. A given guid is kept, which is how the morph
      // path in persistJdo keeps the existing identity.
      if (guid==null){
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }else{
        setGuid(guid);
      }
      // The primary key is built from the guid and the context version, so the guid must be set
      // first.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a regular-user session is recorded by name; no session, or any other kind of user, is
      // recorded as "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
      {
         setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else
      {
         setCreatedBy("system");
      }
      // A new object starts with its last modifier equal to its creator.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    }
    catch (Exception ex)
    {
        ex.printStackTrace();
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
}

/**
 *
 */

public IpNetworkViewConstructJdo()
{
  // Only the priority cache is set here. Guid, pk, version and the audit fields stay unset until
  // the persistence layer fills them.
  setAttrPrioCache();
}

/**
 * accessor
 * @return	con.collation.platform.model.AttributeNotSetException if ipaddress is not set
 * @return    java.lang.String
 */

public String getIpAddress() throws AttributeNotSetException
{
   // A null field means the attribute is not set. Callers that must not throw should check
   // hasIpAddress first.
   if (jdoGetipAddress_(this) == null)
   {
       throw new AttributeNotSetException();
   }
	return jdoGetipAddress_(this);
}

/**
 * setter
 * @param    ipAddress    java.lang.String
 */

public void setIpAddress(String ipAddress)
{
        jdoSetipAddress_(this, ipAddress);
}

/**
 * 
 * @return  the the boolean value for if the attribute is set or not
 */
public boolean hasIpAddress()
{
   if (jdoGetipAddress_(this) == null)
   {
      return false;
   }
   return true;
}

/**
 * accessor
 * @return	con.collation.platform.model.AttributeNotSetException if subnetmask is not set
 * @return    java.lang.String
 */

public String getSubnetMask() throws AttributeNotSetException
{
   if (jdoGetsubnetMask_(this) == null)
   {
       throw new AttributeNotSetException();
   }
	return jdoGetsubnetMask_(this);
}

/**
 * setter
 * @param    subnetMask    java.lang.String
 */

public void setSubnetMask(String subnetMask)
{
        jdoSetsubnetMask_(this, subnetMask);
}

/**
 * 
 * @return  the the boolean value for if the attribute is set or not
 */
public boolean hasSubnetMask()
{
   if (jdoGetsubnetMask_(this) == null)
   {
      return false;
   }
   return true;
}

/**
 *
 * @param     ctx
 * @return    Collection
 */

public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
{
   PersistenceManager pm = ctx.getPersistenceManager();
   return getAll(IpNetworkViewConstructJdo.class, ctx.getVersion(), excludeSubclass, pm);
}

/**
 *
 * @param     ctx
 * @return    Collection
 */

public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
{
   PersistenceManager pm = ctx.getPersistenceManager();
   return getAllWithRunId(IpNetworkViewConstructJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
}

/**
 *
 * @param     ctx
 */

public static void gcJdo(TopologyActionContext ctx)
{
   gcJdo(IpNetworkViewConstructJdo.class, ctx.getVersion(), ctx);
}

/**
 *
 * @return    Map
 */

public Map getAllAttributes()
{
   // Only attributes that are set are added, under names without the trailing underscore. An unset
   // attribute leaves no key at all rather than a null value.
   Map attributes = super.getAllAttributes();

   try
   {
      if (hasIpAddress())
      {
         attributes.put("ipAddress", getIpAddress());
      }
   }
   catch (AttributeNotSetException ex)
   {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   }

   try
   {
      if (hasSubnetMask())
      {
         attributes.put("subnetMask", getSubnetMask());
      }
   }
   catch (AttributeNotSetException ex)
   {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
   }
   return attributes;
}

/**
 * generate displayname for the object
 * @return the displayname for the object
 */
   public String generateDisplayName() throws AttributeNotSetException
   {
      log_.debug("generateDisplayName() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      boolean disabled = false;

      // attribute for ipAddress
      log_.debug("temporary hack");
      disabled = false;
      if (hasIpAddress() )
      {
        part = ""+getIpAddress()+"";
      }
      else
      {

        attrNotSet = true;
      }
      if (!attrNotSet && part != null && !part.equals(""))
      {
        name += part;
        disabled = false;
        if (hasSubnetMask() )
        {
          part = ""+getSubnetMask()+"";
        }
        else
        {

          attrNotSet = true;
        }
        if (!attrNotSet && part != null && !part.equals(""))
        {
          name +=  ":"+part;
        }
        else
        {
          log_.debug("attribute subnetMask not set");
          // call name generator for the name naming rule 0
          name = generateDisplayNameWithNamingRule0();
          // Rule 0 falls back to the inherited name. If that is also unset, the result is empty
          // and this throws.
          if (name == null || name.equals(""))
          {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
        }
      }
      else
      {
        log_.debug("attribute ipAddress not set");
        // call name generator for the name naming rule 0
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals(""))
        {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }
      // The result is passed through purifyString with 192, the same value used when the
      // attributes are stored.
      return purifyString(name, 192);
   }

   /**
   * generate displayname for the object based on naming rule 0
   * @return name   the displayname based on naming rule 0
   * @exception AttributeNotSetException it is thrown if an attribute exists in the naming rule but 
   *              it is not set
   */
   private String generateDisplayNameWithNamingRule0()throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      disabled = false;
      
      // Rule 0 builds the same "ipAddress:subnetMask" form. As soon as either part is unset or
      // empty it returns rule 1's result, discarding any part already built.
      if (hasIpAddress())
      {
        part = ""+getIpAddress()+"";
      }
      else
      {
       attrNotSet = true;
      }

      if (disabled && !disabledExist )
      {
         log_.debug("attribute ipAddress is disabled and not set");
         //do nothing
      }
      else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals(""))
      {
         // call name generator for the name naming rule 1 since attribute ipAddress not set
         log_.debug("attribute ipAddress not set or null value");
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0="+name);
         return name;
      }
      else
      {
         // add ipAddress to the name
          name += part;
      }
      disabled = false;
      
      if (hasSubnetMask())
      {
        part = ""+getSubnetMask()+"";
      }
      else
      {
       attrNotSet = true;
      }

      if (disabled && !disabledExist )
      {
         log_.debug("attribute subnetMask is disabled and not set");
         //do nothing
      }
      else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals(""))
      {
         // call name generator for the name naming rule 1 since attribute subnetMask not set
         log_.debug("attribute subnetMask not set or null value");
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0="+name);
         return name;
      }
      else
      {
         // add subnetMask to the name
         name += ":"+part;
      }
      return name;
   }

   /**
   * generate displayname for the object based on naming rule 1
   * @return name   the displayname based on naming rule 1
   * @exception AttributeNotSetException it is thrown if an attribute exists in the naming rule but 
   *              it is not set
   */
   private String generateDisplayNameWithNamingRule1()throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      disabled = false;

      // Rule 1 uses only the inherited name. When that is unset or empty this returns "", and the
      // caller decides whether that is an error.
      if (hasName())
      {
        part = ""+getName()+"";
      }
      else
      {
       attrNotSet = true;
      }

      if (disabled && !disabledExist )
      {
         log_.debug("attribute name is disabled and not set");
         //do nothing
      }
      else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals(""))
      {
         log_.debug("attribute name not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
         // add name to the name
         name += part;
      }
      return name;
   }

/**
 * 
 * Persists objects and their associations into the topology database based on priority and attribute prioritization.
 * Will not overwrite items in the db that are above your priority or matching the requested priority that have been
 * modified by the UI.
 *
 * @param obj - IpNetworkViewConstruct
 * @param ctx - TopologyActionContext
 * @return - topomgr jdo IpNetworkViewConstructJdo
 * @throws java.rmi.AccessException
 * @throws com.ibm.cdb.topomgr.MissingKeyException
 * @throws com.ibm.cdb.topomgr.GuidExistsException
 */
public static IpNetworkViewConstructJdo persistJdo( IpNetworkViewConstruct obj, TopologyActionContext ctx) throws AccessException,  MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct, TopologyActionContext)");
    IpNetworkViewConstructJdo returnValue = null;
    // Starts with an empty source-token map. Callers that need to read the resulting token-to-guid
    // entries should pass their own map.
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct, TopologyActionContext)");
    return returnValue;
}

/**
 * persist with stknGuidMap
 * @param obj    com.seldelor.platform.model.IpNetworkViewConstruct
 * @param stknGuidMap     Map
 * @param ctx        com.seldelor.topomgr.context.TopologyActionContext
 */

public static IpNetworkViewConstructJdo persistJdo(IpNetworkViewConstruct obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException,  MissingKeyException, GuidExistsException
{
   log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct, Map, TopologyActionContext)");
   NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
   HashMap dependencyMap = new HashMap(13);
   List guidMap = null;
   JdoUpdateMap updateMap = new JdoUpdateMap();

   // Any failure in guid computation, merging or correlation is logged and
   // reported as a MissingKeyException, so nothing is persisted from a null or
   // partial guidMap.

   try
   {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // START: assimilation, conditional upon properties
      if (props.getReconciliationEnhancementsEnabled()
       && props.getReconciliationMergeEnabled()
         )
      {
         List masterGuids = getGuidMasters(obj, guidMap);
         // Merging happens only when the naming results point at more than one master.
         if (masterGuids != null && masterGuids.size() > 1)
         {
            ArrayList masterJdos = new ArrayList();
            for (int i=0; i < masterGuids.size(); i++)
            {
               Guid aMasterGuid = (Guid)masterGuids.get(i);
               // Each entry keeps the index of its GUID and may be null when no stored object is
               // found. Null entries are skipped when merging.
               masterJdos.add(i, 
                  getJdoByGuidInternal(aMasterGuid, ctx));
            }
            // masterJdos has all of the master objects
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            if (durableJdo != null) {
            masterJdos.remove( durableJdo);
            // adjust the guidMap to reflect surviving master
            GuidResult gResult = getGuidResult(guidMap, obj);
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            // Removing first keeps the durable GUID from appearing twice once it is placed at
            // index 0.
            guids.remove( durableGuid);
            guids.add(0, durableGuid);
            for (int i=0; i < masterJdos.size(); i++)
            {
               BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
               if (transientJdo != null)
               {
                  // Each remaining master is merged into the durable one. The changes are queued
                  // in updateMap and written together with the rest of the batch below.
                  MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
               }
            }
            }
         }
      }
      // END: assimilation

      if (props.getTopomgrGuidAliasing())
      {
         correlateGuids(guidMap, ctx.getVersion());
      }
   }
   catch (Throwable ex)
   {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
   }

   // The object and everything it references are queued in updateMap first. updatePersistentStore
   // then writes the whole batch, and only after that are the GUID aliases updated.
   IpNetworkViewConstructJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
   updatePersistentStore( updateMap, ctx, stknGuidMap);
   // keep guid aliasing info up to date
   log_.debug("Updating GUIDs");
   if (props.getTopomgrGuidAliasing())
   {
      // The connection comes from the Kodo persistence manager and is closed here in every case. A
      // failure to close is logged and does not fail the persist.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try{
         updateGuids(guidMap, conn);
      }
      finally{
         try{
            conn.close();
         }catch(Exception ex){
            log_.error("Unexpected error", ex);
         }
      }
   }
   log_.debug("Updating GUIDs - done");
   log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct, Map, TopologyActionContext)");
   return jdo;
}

/**
 * 
 * persists either a new Jdo or updates an existing.  If there are individual attributes in the CI
 * that are set by the UI or if any of the attributes are set with a higher priority
 * or the same priority as current incoming priority, the attribute is not written to the database.
 *
 * @param obj - IpNetworkViewConstruct
 * @param guidMap - list of guids
 * @param ctx - TopologyActionContext
 * @param processedObjs - set containing objects previously processed
 * @param updateMap - map holding objects to be or that have been persisted
 * @param stknGuidMap - check if stkn is in the map prior to adding.
 * @return
 * @throws com.ibm.cdb.topomgr.MissingKeyException
 * @throws com.ibm.cdb.topomgr.GuidExistsException
 */
public static IpNetworkViewConstructJdo persistJdo(IpNetworkViewConstruct obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
{
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // updateMap is searched before the store, so an object created earlier in this batch is found
    // by GUID instead of being created twice.
    BaseJdo existingJdo = IpNetworkViewConstructJdo.findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
        // A new object takes the top GUID. Without one it cannot be keyed, and MissingKeyException
        // is thrown.
        Guid masterGuid = getTopGuid(guidMap, obj);
        if (masterGuid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        IpNetworkViewConstructJdo jdo = new IpNetworkViewConstructJdo(masterGuid, ctx);
        try
        {
            //$$ check if attribute is set
            if (obj.hasSourceToken()){
              // stknGuidMap maps a source token to a single Guid. Objects without a token are
              // collected instead as a Set of Guids under the "" key, so readers must handle both
              // value types.
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }else{
              if (stknGuidMap.containsKey(""))
              {
                Set guidSet =(Set) stknGuidMap.get("");
                guidSet.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap.put("", guidSet);
              }
              else
              {
                Set guidSet = new HashSet();
                guidSet.add(masterGuid);
                stknGuidMap.put("", guidSet);
              }
            }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        } 
        // The new object is registered before its attributes are queued. That way the updates
        // attach to it, and the findJdo call at the end of this method finds it in updateMap.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        try
        {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        
    }
    else
    {
     
        // The existing object is registered with a no-op, so later lookups in this batch resolve
        // to it even if nothing changes.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        
        //check for prioritization.  Get cached data attributes from the existing db obj.
        if((existingJdo!=null) && (existingJdo.hasAttrPrios()))
        {
            // The stored attribute priorities are passed on, so that data-source prioritisation in
            // updateJdoByObj can compare against what is already stored.
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null)
            {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
        }
        
        //$$ check if attribute is set 
        try
            { 
              if (obj.hasSourceToken()){
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
              }
              else
              {
                if (stknGuidMap.containsKey(""))
                {
                  Set guidSet =(Set) stknGuidMap.get("");
                  guidSet.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
                  stknGuidMap.put("", guidSet);
                }
                else
                {
                  Set guidSet = new HashSet();
                  guidSet.add(existingJdo.getGuid());
                  stknGuidMap.put("", guidSet);
                }
              }
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        // unmark
        if (existingJdo.getDeleted())
        {
            // Seeing the object again clears its deleted mark.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }
        // change priority
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
        {
            // Only a numerically smaller priority replaces the stored one; the number is never
            // raised here.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }
        //check if is instance of
        if (IpNetworkViewConstructJdo.class.isAssignableFrom(existingJdo.getClass()))
        {  //existing is subclass of incoming class
            // The stored object is this class or a subclass, so it is updated in place. If it is a
            // superclass instead, the next branch replaces it with a new object of this class
            // under the same guid and pk. Any other class is only logged and left untouched.
            try
            {
                ((IpNetworkViewConstructJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
            if (((BaseJdo)existingJdo).getRunId() != ctx.getRequestContext().getRunId())
            {
                // In the morph branch the new object already takes the run id from the context in
                // its constructor.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
        }
        else if (existingJdo.getClass().isAssignableFrom(IpNetworkViewConstructJdo.class))
        {
            //incoming is subclass of existing class
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass() );
            IpNetworkViewConstructJdo jdo;
            try
            {
                // Reusing the existing guid and pk lets the new object stand in for the stored
                // one. copyJdo carries over the old attribute values, and morphJdo queues the
                // replacement before the incoming values are applied.
                jdo = new IpNetworkViewConstructJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                throw new MissingKeyException();
            }
            existingJdo.copyJdo(jdo,updateMap);
            morphJdo(existingJdo, jdo, updateMap);
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } 
        else
        {
            try
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                    new Object[]{existingJdo.getGuid().toString(), "IpNetworkViewConstructJdo", existingJdo.getClass().getName()}));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
    }
    
    IpNetworkViewConstructJdo objToReturn = null;
    BaseJdo bjdo=null;
    try
    {
        // Looked up again because the object to return may be the new one, the existing one or the
        // morphed one.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (IpNetworkViewConstructJdo) bjdo;
    }
    catch (ClassCastException ex)
    {
        // findJdo returned an existing object of a different class
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        try
        {
            // Reached only with a non-null result, since casting null does not throw. An object of
            // another class under the same GUID is reported as GuidExistsException.
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
        }
        catch (AttributeNotSetException iex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        } 
        catch (GuidExistsException iex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw iex;
        } 
    }
    // A missing or mistyped result is logged after a debug lookup and returned as null rather than
    // thrown.
    if (objToReturn == null || !(objToReturn instanceof IpNetworkViewConstructJdo)) 
    {
        // help in debugging
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"IpNetworkViewConstructJdo"}));        
    }


    return objToReturn;
}

/**
 * 
 * @param obj
 * @param ctx
 * @param stknGuidMap
 * @return
 * @throws java.rmi.AccessException
 * @throws com.ibm.cdb.topomgr.MissingKeyException
 * @throws com.ibm.cdb.topomgr.GuidExistsException
 */
public static IpNetworkViewConstructJdo persistJdo3(IpNetworkViewConstruct obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
{
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct, TopologyActionContext, Map");
    IpNetworkViewConstructJdo returnValue = null;
    
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct, TopologyActionContext, Map");
    return returnValue;
}

/**
 * simple get
 * Execute database query to retrieve the object
 * @param     obj    com.seldelor.platform.model.IpNetworkViewConstruct
 * @param     ctx        com.seldelor.topomgr.context.TopologyActionContext
 */

public static BaseJdo getJdoByGuid(IpNetworkViewConstruct obj, TopologyActionContext ctx)
{   
    try
    {
        // An object without a GUID is not looked up and gives null.
        if (!obj.hasGuid() || obj.getGuid() == null)
        {
            return null;
        } 
        else
        {
            return getJdoByGuid(obj.getGuid(), ctx);
        }
    }
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        return null;
    }
}

/**
 *     1. retrieve Jdo using namingutil
 * 2. if null, return null
 * 3.    retrieve Jdo using this object's guid
 *    4. if null, return null
 * 5. If exist, return the Jdo
 * 
 * @param obj
 * @param ctx
 * @param updateMap
 * @return
 * @throws com.ibm.cdb.topomgr.MissingKeyException
 */

public static BaseJdo getJdo(IpNetworkViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
   NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
   HashMap dependencyMap = new HashMap(13);
   List guidMap = null;
   try
   {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
   }
   catch (Throwable ex)
   {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
   }
   Guid masterGuid = getMasterGuid(guidMap, obj);
   // No master GUID gives null. MissingKeyException is thrown only when there is no top GUID
   // either, and naming or lookup failures are logged and also give null.
   if (masterGuid == null)
   {
      if (getTopGuid(guidMap, obj) == null)
      {
         throw new MissingKeyException();
      }
      return null;
   }
   try
   {
      return getJdoByGuidInternal(masterGuid, ctx);
   }
   catch (Throwable ex)
   {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
   }
}

/**
 * returns the object specified form the updateMap or from persistence layer 
 * @param obj   new jdo from design model retrieved from discovery engine
 * @param guidMap    alternate keys for the obj
 * @param ctx    context the current ctx
 * @param updateMap current state data store for the jdos
 * @return the specified jdo.  returns null if not found
 */

public static BaseJdo findJdo(IpNetworkViewConstruct obj,
                           List guidMap,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) throws MissingKeyException
{
   // Pending objects are matched on the top GUID, while the store is queried with the master GUID.
   Guid guid = getTopGuid(guidMap, obj);
   if (guid == null)
   {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
   }
   log_.debug("Looking for object " + obj + " with GUID " + guid);
   Set updatedJdos = updateMap.getJdos();
   for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
   {
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
         if (!j.getGuid().equals(guid))
         {
            continue;
         }
         log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
         return j;
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
   }
   Guid masterGuid = getMasterGuid(guidMap, obj);
   if (masterGuid == null)
   {
    return null;
   }
   return getJdoByGuidInternal(masterGuid, ctx);
}

/**
 * returns the object specified from the updateMap or from persistence later
 * @param obj    incoming object containing designated values
 * @param ctx    context the current ctx
 * @param updateMap  current state data store fo the joids
 * @return   the specified jdo.  returns null if not found
 */

public static BaseJdo findJdo(IpNetworkViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{   
   BaseJdo jdo = null;
   boolean missingKey = false;
   
   try
   {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
      {
         return jdo;
      }
   }
   catch (MissingKeyException mkex)
   {
      // A missing key at this level is remembered. MissingKeyException is thrown only if the
      // superclass lookup also lacks a key; otherwise the superclass result, possibly null, is
      // returned.
      missingKey = true;
   }
   
   // at this point, the object specific layer of logic has tried and failed
   // try super class version, if it doesn't find it we'll just have to give up
   try
   {
      jdo = ViewConstructJdo.findJdo(obj, ctx, updateMap);
   }
   catch (MissingKeyException mkex)
   {
      if (missingKey)
      {
         // object specific and super have failed, time to give up
         throw new MissingKeyException(OBJECT_CLASS_NAME);
      }
      else
      {
         jdo = null;
      }
   }
   
   return jdo;
}

/**
 * returns the object specific jdo if it exists from the updateMap or from persistence layer
 * This covers only the layer of logic corresponding to this class!
 * @param obj    com.seldelor.platform.model.IpNetworkViewConstruct
 * @param ctx    com.seldelor.topomgr.context.TopologyActionContext
 * @param updateMap    com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap
 * @return    the specified jdo.  returns null if not found
 */

public static BaseJdo findSpecificJdo(IpNetworkViewConstruct obj,
   TopologyActionContext ctx, JdoUpdateMap updateMap)throws MissingKeyException
{
   Map objKeys = null;
   try
   {
   
   Set updatedJdos = updateMap.getJdos();
   // The keys are computed once and reused for every pending object, then cleared in the finally
   // block.
   objKeys = getJdoKeys(obj, ctx, updateMap);
   //check if it exists in the updateMap
   for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
   {
      BaseJdo j = (BaseJdo)iter.next();
      // Only pending objects of this class are compared on the natural keys; other pending objects
      // are skipped.
      if (j instanceof IpNetworkViewConstructJdo)
      {
        if (((IpNetworkViewConstructJdo)j).sameJdo((IpNetworkViewConstruct)obj, objKeys, ctx, updateMap))
        {
           return j;
        }
      }
   }
   //check if it exists in DB
   BaseJdo jdo = (BaseJdo) getJdo(obj, ctx, updateMap);        
   if (jdo != null)
   {
      return jdo;
   }
   return null;
   }
   finally{
   	if(objKeys !=null){
   		objKeys.clear();
   		objKeys=null;
   	} 
   }
}


/** for debugging only.
 * returns the object specified form the updateMap or from persistence layer
 * @param obj    incoming object
 * @param ctx    context the current ctx.datastoresource
 * @return   the specified jdo.  returns null if not found
 */

public static BaseJdo findJdoTest(IpNetworkViewConstruct obj,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{   
   //check if it exists in the updateMap
   BaseJdo jdo = null;
   jdo = findSpecificJdoTest(obj, ctx, updateMap);
   if (jdo != null)
   {
      return jdo;
   }
   return ViewConstructJdo.findJdoTest(obj, ctx, updateMap);
}

/**
 * returns the object specific jdo if it exists from the updateMap or from persistence layer
 * This covers only the layer of logic corresponding to this class!
 * @param obj
 * @param ctx    context the current ctx.datastoresource
 */

public static BaseJdo findSpecificJdoTest(IpNetworkViewConstruct obj,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
   Set updatedJdos = updateMap.getJdos();
   for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
   {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof IpNetworkViewConstruct)
      {
        if (((IpNetworkViewConstructJdo)j).sameJdoTest((IpNetworkViewConstruct)obj, ctx, updateMap))
        {
           return j;
        }
      }
   }
   BaseJdo jdo = (BaseJdo) getJdo(obj, ctx, updateMap);      
     
   if (jdo != null)
   {
      return jdo;
   }
   return null;
}

/**
 * Collects primitive attributes from incoming obj, latest values from db and compares them.
 * @param obj - incoming IpNetworkViewConstructJdo object
 * @param objKeys - keys
 * @param ctx - TopologyActionContext
 * @param updateMap - map holding previously processed objects.
 * @return - boolean if same
 */

public boolean sameJdo(IpNetworkViewConstruct obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
{
   // Both keys must be present in objKeys and equal to the current value. A missing key counts as
   // different, so an incoming object without a subnet mask never matches a pending one.
   boolean notSame = false;
     // ipAddress
   if (!notSame)
   {
      if (objKeys.get("ipAddress") != null)
      {
         String objVal = (String)objKeys.get("ipAddress");
         // The value compared is whatever findLatestValue resolves for the field against
         // updateMap, not only the raw field.
         String jdoVal = (String) this.findLatestValue(this, "ipAddress", this.jdoGetipAddress_(this), updateMap);
         if (!stringCompare(objVal, jdoVal))
         {
            notSame = true;
         }
      }
      else
      {
         notSame = true;
      }
   }
   // subnetMask
   if (!notSame)
   {
      if (objKeys.get("subnetMask") != null)
      {
         String objVal = (String)objKeys.get("subnetMask");
         String jdoVal = (String) this.findLatestValue(this, "subnetMask", this.jdoGetsubnetMask_(this), updateMap);
         if (!stringCompare(objVal, jdoVal))
         {
            notSame = true;
         }
      }
      else
      {
         notSame = true;
      }
   }
   if (!notSame)
   {
      return true;
   }
   return false;
}

/**
 * Collects primitive attributes from incoming obj, latest values from db and compares them. 
 * For debugging only
 * @param obj - IpNetworkViewConstruct raw object
 * @param ctx - current context 
 * @param updateMap - map holding previously processed objects
 * @throws MissingKeyException
 * @return - boolean if same
 */

public boolean sameJdoTest(IpNetworkViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
   // Unlike sameJdo, an attribute the incoming object does not set is skipped rather than counted
   // as a mismatch. Each mismatch is logged with a stack trace.
   boolean notSame = false;
   // ipAddress
   if (!notSame)
   {
      try
      {
         if (obj.hasIpAddress())
         {
            String objVal = purifyString(obj.getIpAddress(), 192);
            String jdoVal = (String) this.findLatestValue(this, "ipAddress", this.jdoGetipAddress_(this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
            }
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "ipAddress"}), new Exception());
         notSame = true;
      }
   }
   // subnetMask
   try
   {
      if (!notSame && obj.hasSubnetMask())
      {
         String objVal = purifyString(obj.getSubnetMask(), 192);
         String jdoVal = (String) this.findLatestValue(this, "subnetMask", this.jdoGetsubnetMask_(this), updateMap);
         if (!stringCompare(objVal, jdoVal))
         {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
         }
      }
   }
   catch (AttributeNotSetException ex)
   {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "subnetMask"}), new Exception());
      notSame = true;
   }
   if (!notSame)
   {
      return true;
   }
   return false;
}

/**
 * From the object, find the natural keys.
 * @param obj - incoming IpNetworkViewConstruct object.
 * @param ctx - current context
 * @param updateMap - map holding previously processed objects
 * @return a map with attribute to value mapping
 */

public static Map getJdoKeys(IpNetworkViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
{   
   // Only set attributes become keys. Their values go through purifyString with 192, as on write,
   // so they compare equal to the stored values.
   Map keys = new HashMap(13);
   // ipAddress
   try
   {
      if (obj.hasIpAddress())
      {
         keys.put("ipAddress", purifyString(obj.getIpAddress(), 192));
      }
   }
   catch (AttributeNotSetException ex)
   {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "ipAddress"}), new Exception());
   }
   // subnetMask
   try
   {
      if (obj.hasSubnetMask())
      {
         keys.put("subnetMask", purifyString(obj.getSubnetMask(), 192));
      }
   }
   catch (AttributeNotSetException ex)
   {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "subnetMask"}), new Exception());
   }
   return keys;
}

/**
 * Compares two IpNetworkViewConstruct objects for similarity.  Not the same as equals.  The equals method is from the super class
 * @param obj - IpNetworkViewConstructJdo object
 * @return - boolean value
 */

public boolean similarJdo(IpNetworkViewConstructJdo obj)
{
   // Only the inherited name is compared. If either name is null the objects are not similar, even
   // when both are null.
   if(obj == null)return false;
   boolean notSimilar = false;
    if(!notSimilar)
    {
    	if(ViewConstructJdo.jdoGetname_(this)==null || ViewConstructJdo.jdoGetname_(obj)==null){
    		notSimilar=true;
    	}else if(!ViewConstructJdo.jdoGetname_(this).equals(ViewConstructJdo.jdoGetname_(obj))){
    		notSimilar=true;
    	}
    }
    return !notSimilar;
}

/**
 *
 *     1. populate this Jdo with the attribute values in obj's cmp attributes
 *     2. populate all the association/child fields of this Jdo by obtaining the 
 *        Jdo referenced by each of the obj's association/child
 * 
 * @param obj - incoming IpNetworkViewConstruct object
 * @param guidMap - list of Guid
 * @param ctx - TopologyActionContext
 * @param processedObjs - set containing previous processed objs
 * @param updateMap - map of objects have been previously processed.
 * @param attrPriosFromDb - string containing of attribute priority from db.
 * @throws com.ibm.cdb.topomgr.MissingKeyException
 * @throws com.ibm.cdb.topomgr.GuidExistsException
 */
public void updateJdoByObj(IpNetworkViewConstruct obj,
                           List guidMap,
                           TopologyActionContext ctx,
                           Set processedObjs,
                           JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
{
  HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
  ArrayList classNames = updateMap.getClassNames();
  // classNames accumulates across the batch and is passed to checkPrioritization.
  classNames.add(OBJECT_CLASS_NAME);
  Guid mssGuid = ctx.getMssGuid();
  // Without apc_ this stays -99999, and that is the id recorded for each written attribute. The
  // stored priorities are then not parsed, and shouldWrite stays true for every attribute.
  int incomingDataSourceId = -99999;
  HashMap attrsAndDataSourcesInDb= new HashMap();
  if(apc_ !=null)
  {
    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
  }
  
  // An object already processed in this batch is not updated again.
  if (processedObjs.contains(obj)) 
  {
     return;
  }
  try
  {
    
    //retrieve biDi values
    String bidiFormat = null;
    boolean endLookup = false;
    boolean bidiTransform = true;          //look for bidiFormat in Context

    // The bidi format is chosen in this order. The format already on this object comes first. Next
    // is the incoming object's flag: 2 takes the object's own format, 1 detects one, and 3 or 4
    // turn transformation off. Last is the request context, and a context without a format also
    // turns transformation off.
    if (this.hasBidiFormat())
    {
        bidiFormat = getBidiFormat();    //value in Jdo
    }
    
    //now check for form specific value
    if (obj.hasBidiFlag())
    {
        int bidiFlag = obj.getBidiFlag();

        if (bidiFlag == 2)
        {
            endLookup = true;
            if ((bidiFormat == null) && (obj.hasBidiFormat()))
            {
               bidiFormat = obj.getBidiFormat();   //value from obj
            }
        }
        else if (bidiFlag == 1)
        {
            endLookup = true;
            if (bidiFormat == null)
            {
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
        }
        else if ((bidiFlag == 3) ||
                 (bidiFlag == 4) )
        {
            endLookup = true;
            bidiTransform = false;          //no need to have bidi format
        }
    }

    //now check for values set in the Context
    if (endLookup == false)
    {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        
        if (ctxBidiFormat == null)
        {
            bidiTransform = false;          //no need to have bidi format
        }
        else if (bidiFormat == null)
        {
            bidiFormat = ctxBidiFormat;
        }
    }
    
    // The incoming object's format is overwritten here, or cleared when it is missing or not
    // valid. The superclass update below sees that value.
    if ( (bidiFormat == null) || (false == BiDiEngine.verifyBiDiFormatValue(bidiFormat)) )
    {
        obj.setBidiFormat((String)null);
    }
    else
    {
        obj.setBidiFormat(bidiFormat);
    }
    
    // ipAddress
    //$$ check set attribute and check if attribute missing exception is generated
    //$$ key is set at persistJDO level, check if exception is thrown
    try
    {

    if(obj.hasIpAddress())
     {

       // purifyString runs before bidi normalisation.
       String strVal = purifyString(obj.getIpAddress(), 192);

       if (bidiTransform == true)
       {
           log_.debug("BiDi Transf of ipAddress");
           strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,  "ipAddress", getClassName(),  bidiFormat);
       }

/** ADDED BY DATA SOURCE PRIORITIZATION*/ 
       boolean shouldWrite = true;
       if(apc_ !=null)
       {
         shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ipAddress");
       }

       // An attribute refused by prioritisation is neither queued nor recorded in
       // attrsThatWereSet.
       if(shouldWrite)
         {
/** END MOD BY DATA SOURCE PRIORITIZATION*/ 
           updateMap.add(this, new JdoPrimitiveUpdate(this, "ipAddress", strVal));
           String tmp = "ipAddress";
           // Recorded under the lower-case name "ipaddress", together with the data source id that
           // wrote it.
           tmp = tmp.toLowerCase();
           Integer tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt);          
         }
    }
    }
    catch (AttributeNotSetException ex)
    {
      //$$ should check if anything needs to be done in this case
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } 
    // subnetMask
    //$$ check set attribute and check if attribute missing exception is generated
    //$$ key is set at persistJDO level, check if exception is thrown
    try
    {
    if(obj.hasSubnetMask())
     {

       String strVal = purifyString(obj.getSubnetMask(), 192);

       if (bidiTransform == true)
       {
           log_.debug("BiDi Transf of subnetMask");
           strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,  "subnetMask", getClassName(),  bidiFormat);
       }

/** ADDED BY DATA SOURCE PRIORITIZATION*/ 
       boolean shouldWrite = true;
       if(apc_ !=null)
       {
         shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "subnetMask");
       }

       if(shouldWrite)
         {
/** END MOD BY DATA SOURCE PRIORITIZATION*/ 
           updateMap.add(this, new JdoPrimitiveUpdate(this, "subnetMask", strVal));
           String tmp = "subnetMask";
           tmp = tmp.toLowerCase();
           Integer tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt);          
         }

    }
    }
    catch (AttributeNotSetException ex)
    {
      //$$ should check if anything needs to be done in this case
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    
    log_.debug("Prioritization: updateJdoByObj calling super update.");
    // Superclass attributes are queued after this class's own.
    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 

  }
  catch ( Exception ex)
  {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
     // Other exceptions surface as MissingKeyException. An AttributeNotSetException from the
     // per-attribute blocks has already been caught and only logged.
     if (ex instanceof MissingKeyException)
     {
          throw (MissingKeyException)ex;
     }
     else if (ex instanceof GuidExistsException)
     {
        throw (GuidExistsException)ex;
     }
    else
    {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
     }
  }
}

/**
 * Copies the attribute values from this into the jdo passed in.
 *
 * @param copyToJdo
 * @param updateMap
 */

public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
{
   super.copyJdo(copyToJdo, updateMap);
   // If the target is not of this class, only the superclass part is copied.
   if(!(copyToJdo instanceof IpNetworkViewConstructJdo))
   {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
     return;
   }
   IpNetworkViewConstructJdo jdo = (IpNetworkViewConstructJdo)copyToJdo;
   try
   {
      // A null value is not copied, so the target keeps its own. The fields are set directly
      // through the JDO helpers and are not queued in updateMap.
      if (jdoGetipAddress_(this) != null)
      {
         jdoSetipAddress_(jdo, jdoGetipAddress_(this));
      }
      if (jdoGetsubnetMask_(this) != null)
      {
         jdoSetsubnetMask_(jdo, jdoGetsubnetMask_(this));
      }
   }
   catch (Exception ex)
   {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
   }
}

/**
 * marks the BaseObject and its associations for deletion
 * @param ctx    TopologyActionContext
 */
    
public void removeJdoRefs(TopologyActionContext ctx)
{
  super.removeJdoRefs(ctx);
}

public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException
{
  super.removeJdoRefs(ctx,removedGuidSet);
}

/**
 * marks the BaseObject and its associations for deletion 
 * @param ctx
 */
    
public void deleteJdoRefs(TopologyActionContext ctx)
{
  super.deleteJdoRefs(ctx);
}

public void deleteJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException
{
  super.deleteJdoRefs(ctx,removedGuidSet);
}

/**
 * restores the jdo
 * @param ctx
 */

public void restoreJdo(TopologyActionContext ctx)
{
  // Restoring only calls undelete on this object.
  this.undelete();
}


/**
 * Compares this JDO to the specified O and returns the results
 *
 * @param o    com.ibm.cdb.topomgr.jdo.BaseJdo
 * @param    includeDynamic    whether to include dynamic attributes in the comparison
 * @param    includeDeep     whether to include objects referenced by the specified object in the comparison
 * @return    com.seldelor.comparison.ObjectCompareResults
 */

public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep)
{
 return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}


/**
 * Compares this JDO to the specified O and returns the results
 *
 * @param o    com.ibm.cdb.topomgr.jdo.BaseJdo
 * @param    includeDynamic    whether to include dynamic attributes in the comparison
 * @param    includeDeep     whether to include objects referenced by the specified object in the comparison
 * @param    refMap          a map to maintain references for comparison
 * @return    com.seldelor.comparison.ObjectCompareResults
 */
public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o
                                     , boolean includeDynamic
                                     , boolean includeDeep
                                     , TwoDimensionalMap refMap)
{
  // avoid referential loops
  if(refMap.get(this, o) != null)
  {
    return new ObjectCompareResults(this, o);  //empty comparison
  }

  ObjectCompareResults results = super.compareJdo((BaseJdo)o, includeDynamic, includeDeep, refMap);
  IpNetworkViewConstructJdo obj;
  
  try
  {
   // If o is not of this class, only the superclass results are returned.
   obj = (IpNetworkViewConstructJdo)o;
  }
  catch (Exception exc)
  {
    return results;                                  //fails if the wrong object is input
  }

   // A field is reported only when the two sides differ. Null against a value counts as a
   // difference; both null does not.
   if (jdoGetipAddress_(this) != null 
    || jdoGetipAddress_(obj) != null)
   {
      if (jdoGetipAddress_(this) == null)
      {
         results.addNestedResults("ipAddress", new PrimitiveCompareResults(null, this.jdoGetipAddress_(obj)));
      }
      else if (jdoGetipAddress_(obj) == null)
      {
         results.addNestedResults("ipAddress", new PrimitiveCompareResults(this.jdoGetipAddress_(this), null));
      }
      else if (! this.jdoGetipAddress_(this).equals(this.jdoGetipAddress_(obj)))
      {
           log_.debug("com.seldelor.topomgr.jdo.gui.customviews.IpNetworkViewConstructJdo" + " - Diff = " + "ipAddress");
           results.addNestedResults("ipAddress", new PrimitiveCompareResults(this.jdoGetipAddress_(this), this.jdoGetipAddress_(obj)));
      }
   }

   if (jdoGetsubnetMask_(this) != null 
    || jdoGetsubnetMask_(obj) != null)
   {
      if (jdoGetsubnetMask_(this) == null)
      {
         results.addNestedResults("subnetMask", new PrimitiveCompareResults(null, this.jdoGetsubnetMask_(obj)));
      }
      else if (jdoGetsubnetMask_(obj) == null)
      {
         results.addNestedResults("subnetMask", new PrimitiveCompareResults(this.jdoGetsubnetMask_(this), null));
      }
      else if (! this.jdoGetsubnetMask_(this).equals(this.jdoGetsubnetMask_(obj)))
      {
           log_.debug("com.seldelor.topomgr.jdo.gui.customviews.IpNetworkViewConstructJdo" + " - Diff = " + "subnetMask");
           results.addNestedResults("subnetMask", new PrimitiveCompareResults(this.jdoGetsubnetMask_(this), this.jdoGetsubnetMask_(obj)));
      }
   }

   return results;
}


/**
 * Compares this JDO to the specified JDO and returns the results. To be used in the context of merge
 *
 * @param o    com.ibm.cdb.topomgr.jdo.BaseJdo
 * @param    includeDynamic    whether to include dynamic attributes in the comparison
 * @param    includeDeep       whether to include objects referenced by the specified object in the comparison
 * @return    com.seldelor.comparison.ObjectCompareResults
 */

public ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep)
{
 return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}


/**
 * Compares this JDO to the specified JDO and returns the results. To be used in the context of merge
 *
 * @param o    com.ibm.cdb.topomgr.jdo.BaseJdo
 * @param    includeDynamic    whether to include dynamic attributes in the comparison
 * @param    includeDeep  whether to include objects referenced by the specified object in the comparison
 * @param    refMap  a map to maintain references for comparison
 * @return    com.seldelor.comparison.ObjectCompareResults
 */
public ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o
                                     , boolean includeDynamic
                                     , boolean includeDeep
                                     , TwoDimensionalMap refMap)
{
  // avoid referential loops
  if(refMap.get(this, o) != null)
  {
    return new ObjectCompareResults(this, o);  //empty comparison
  }

  // Same field checks as compareJdo, but the superclass part uses its merge comparison.
  ObjectCompareResults results = super.compareJdoForMerge((BaseJdo)o, includeDynamic, includeDeep, refMap);
  IpNetworkViewConstructJdo obj;
  
  try
  {
   obj = (IpNetworkViewConstructJdo)o;
  }
  catch (Exception exc)
  {
    return results;                                  //fails if the wrong object is input
  }

   if (jdoGetipAddress_(this) != null 
    || jdoGetipAddress_(obj) != null)
   {
      if (jdoGetipAddress_(this) == null)
      {
         results.addNestedResults("ipAddress", new PrimitiveCompareResults(null, this.jdoGetipAddress_(obj)));
      }
      else if (jdoGetipAddress_(obj) == null)
      {
         results.addNestedResults("ipAddress", new PrimitiveCompareResults(this.jdoGetipAddress_(this), null));
      }
      else if (! this.jdoGetipAddress_(this).equals(this.jdoGetipAddress_(obj)))
      {
           log_.debug("com.seldelor.topomgr.jdo.gui.customviews.IpNetworkViewConstructJdo" + " - Diff = " + "ipAddress");
           results.addNestedResults("ipAddress", new PrimitiveCompareResults(this.jdoGetipAddress_(this), this.jdoGetipAddress_(obj)));
      }
   }

   if (jdoGetsubnetMask_(this) != null 
    || jdoGetsubnetMask_(obj) != null)
   {
      if (jdoGetsubnetMask_(this) == null)
      {
         results.addNestedResults("subnetMask", new PrimitiveCompareResults(null, this.jdoGetsubnetMask_(obj)));
      }
      else if (jdoGetsubnetMask_(obj) == null)
      {
         results.addNestedResults("subnetMask", new PrimitiveCompareResults(this.jdoGetsubnetMask_(this), null));
      }
      else if (! this.jdoGetsubnetMask_(this).equals(this.jdoGetsubnetMask_(obj)))
      {
           log_.debug("com.seldelor.topomgr.jdo.gui.customviews.IpNetworkViewConstructJdo" + " - Diff = " + "subnetMask");
           results.addNestedResults("subnetMask", new PrimitiveCompareResults(this.jdoGetsubnetMask_(this), this.jdoGetsubnetMask_(obj)));
      }
   }

   return results;
}

/**
 *
 * @param ctx
 */

public boolean versionedJdoExists(TopologyActionContext ctx)
{
      //Issue a query against the database to see whether jdo with matching keys is in the database
      String filter = "guid_ == guidParam"+" && version_ != "+0;
      // The filter reads "guid_ == guidParam && version_ != 0", so an object stored only at
      // version 0 does not count.
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector (); 
      paramList.add(ViewConstructJdo.jdoGetguid_(this));
      
      return runQuerySingle(filter, paramDecl, paramList, IpNetworkViewConstructJdo.class,
              ctx.getPersistenceManager(), true) != null;
}
      static Class class$(String className)
      {
          try
          {
              return Class.forName(className);
          }
          catch(ClassNotFoundException ex)
          {
              // Turns the checked exception into an Error, so callers need no throws clause.
              throw new NoClassDefFoundError(ex.getMessage());
          }
      }

      public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
      {
          IpNetworkViewConstructJdo jdo = new IpNetworkViewConstructJdo();
          jdo.jdoStateManager = jdoStateManager;
          // Flag 1 makes the jdoGet helpers consult the state manager until a field is loaded, and
          // makes the jdoSet helpers route writes through it.
          jdo.jdoFlags = 1;
          // Fills the key fields from the object id, so the new instance carries the persistent
          // identity it was created for.
          jdo.jdoCopyKeyFieldsFromObjectId(oid);
          return jdo;
      }

      public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
      {
          IpNetworkViewConstructJdo jdo = new IpNetworkViewConstructJdo();
          jdo.jdoStateManager = jdoStateManager;
          jdo.jdoFlags = 1;
          return jdo;
      }

      protected static int jdoGetManagedFieldCount()
      {
          // Must equal the length of jdoFieldNames plus the inherited count, because a subclass
          // would use this value as its own inherited offset.
          return 2 + com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo.jdoGetManagedFieldCount();
      }

      public void jdoReplaceField(int fieldNumber)
      {
          // Field numbers are absolute across the class chain. Numbers below
          // jdoInheritedFieldCount belong to ViewConstructJdo, and this class's fields follow in
          // jdoFieldNames order. If the superclass manages 10 fields, field 10 is ipAddress_ and
          // field 11 is subnetMask_; any higher number throws IllegalArgumentException.
          int relativeIndex = fieldNumber - jdoInheritedFieldCount;
          if(relativeIndex < 0)
          {
              super.jdoReplaceField(fieldNumber);
              return;
          }
          switch(relativeIndex)
          {
          case 0:
              ipAddress_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
              return;

          case 1:
              subnetMask_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
              return;
          }
          throw new IllegalArgumentException();
      }


      public void jdoReplaceFields(int fieldNumbers[])
      {
          for(int i = 0; i < fieldNumbers.length; i++)
              jdoReplaceField(fieldNumbers[i]);

      }

      public void jdoProvideField(int fieldNumber)
      {
          // Same absolute-to-relative mapping as jdoReplaceField. The cases must stay in step with
          // jdoFieldNames and with the "+ 0" and "+ 1" offsets used in the jdoGet and jdoSet
          // helpers.
          int relativeIndex = fieldNumber - jdoInheritedFieldCount;
          if(relativeIndex < 0)
          {
              super.jdoProvideField(fieldNumber);
              return;
          }
          switch(relativeIndex)
          {
          case 0:
              jdoStateManager.providedStringField(this, fieldNumber, ipAddress_);
              return;

          case 1:
              jdoStateManager.providedStringField(this, fieldNumber, subnetMask_);
              return;
          }
          throw new IllegalArgumentException();
      }


      public void jdoProvideFields(int fieldNumbers[])
      {
          for(int i = 0; i < fieldNumbers.length; i++)
              jdoProvideField(fieldNumbers[i]);

      }

      protected void jdoCopyField(IpNetworkViewConstructJdo jdo, int fieldNumber)
      {
          // Same mapping again; only this class's two fields are copied here, and inherited
          // numbers go to the superclass.
          int relativeIndex = fieldNumber - jdoInheritedFieldCount;
          if(relativeIndex < 0)
          {
              super.jdoCopyField(jdo, fieldNumber);
              return;
          }
          switch(relativeIndex)
          {
          case 0:
              ipAddress_ = ((IpNetworkViewConstructJdo) (jdo)).ipAddress_;
              return;

          case 1:
              subnetMask_ = ((IpNetworkViewConstructJdo) (jdo)).subnetMask_;
              return;
          }
          throw new IllegalArgumentException();
      }


      public void jdoCopyFields(Object other, int fieldNumbers[])
      {
          IpNetworkViewConstructJdo jdo = (IpNetworkViewConstructJdo) other;
          // Copying is allowed only between instances that share the same, non-null state manager.
          if(jdo.jdoStateManager != jdoStateManager)
              throw new IllegalArgumentException();
          if(jdoStateManager == null)
              throw new IllegalStateException();
          for(int i = 0; i < fieldNumbers.length; i++)
              jdoCopyField(jdo, fieldNumbers[i]);

      }

      public static final String jdoGetipAddress_(IpNetworkViewConstructJdo jdo)
      {
          // With a flag value of zero or below, or with no state manager, the field is read
          // directly. Otherwise a field that is not yet loaded is fetched through the state
          // manager.
          if(jdo.jdoFlags <= 0)
              return jdo.ipAddress_;
          if(jdo.jdoStateManager == null)
              return jdo.ipAddress_;
          int fieldIndex = jdoInheritedFieldCount + 0;
          if(jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
              return jdo.ipAddress_;
          else
              return (String)jdo.jdoStateManager.getStringField(jdo, fieldIndex, jdo.ipAddress_);
      }

      public static final void jdoSetipAddress_(IpNetworkViewConstructJdo jdo, String ipAddress_)
      {
          // With flag 0 or no state manager the field is assigned directly. Otherwise the state
          // manager receives both the old and the new value and does the assignment, which is how
          // the change is tracked.
          if(jdo.jdoFlags == 0)
          {
              jdo.ipAddress_ = ipAddress_;
              return;
          }
          if(jdo.jdoStateManager == null)
          {
              jdo.ipAddress_ = ipAddress_;
          } else
          {
              jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.ipAddress_, ipAddress_);
              return;
          }
      }

      public static final String jdoGetsubnetMask_(IpNetworkViewConstructJdo jdo)
      {
          if(jdo.jdoFlags <= 0)
              return jdo.subnetMask_;
          if(jdo.jdoStateManager == null)
              return jdo.subnetMask_;
          int fieldIndex = jdoInheritedFieldCount + 1;
          if(jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
              return jdo.subnetMask_;
          else
              return (String)jdo.jdoStateManager.getStringField(jdo, fieldIndex, jdo.subnetMask_);
      }

      public static final void jdoSetsubnetMask_(IpNetworkViewConstructJdo jdo, String subnetMask_)
      {
          if(jdo.jdoFlags == 0)
          {
              jdo.subnetMask_ = subnetMask_;
              return;
          }
          if(jdo.jdoStateManager == null)
          {
              jdo.subnetMask_ = subnetMask_;
          } else
          {
              jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.subnetMask_, subnetMask_);
              return;
          }
      }

      private void writeObject(ObjectOutputStream stream)
          throws IOException
      {
          // Lets the state manager prepare the managed fields before default serialisation writes
          // them; readObject has no matching step.
          jdoPreSerialize();
          stream.defaultWriteObject();
      }

      private void readObject(ObjectInputStream stream)
          throws IOException, ClassNotFoundException
      {
          stream.defaultReadObject();
      }

      /**
       * Static initialisers run in text order, so this block runs after the field arrays and the
       * superclass reference are assigned. Moving it above them would register null arrays.
       */
      static 
      {
          jdoInit();
      }
}
