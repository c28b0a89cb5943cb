package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO peer of L2Interface. It persists asserted objects, finds stored ones by GUID and merges
 * duplicates, and builds display names from a chain of four naming rules.
 */
public class L2InterfaceJdo extends BaseJdo
                            implements PersistenceCapable, L2Interface {
  private static Logger log_;

  /**
   * generateDisplayNameWithNamingRule0 method
   *
   * naming rule for dependent L2Interface objects :
   *  displayname = ( parent ) ':' ( index ), otherwise naming rule 1
   *
   * @throws AttributeNotSetException
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String part = "";

    boolean attrNotSet            = false;
    boolean disabled              = false;
    boolean disabledExist         = false;

    disabled = false;
    // The parent's display name is built through its own naming rules. Rule 0 gives parent ':'
    // index, for example parent "sw1" and index 3 give "sw1:3". A missing or empty part falls
    // through to rule 1, which computes the parent's name again.
    if(hasParent() == true) {

      part =  "" + ((BaseJdo)getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }

    if(disabled == true && disabledExist == false) {
      log_.debug("attribute parent is disabled and not set");
    } else if((disabled == true && disabledExist == true) || attrNotSet == true ||
                (part == null) || part.equals("")) {
      // fall back to the next naming rule
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {
      name = name + part;
    }

    disabled = false;
    if(hasIndex() == true) {

      part =  "" + getIndex();
    } else {
      attrNotSet = true;
    }

    if(disabled == true && disabledExist == false) {
      log_.debug("attribute index is disabled and not set");
    } else if((disabled == true && disabledExist == true) || attrNotSet == true ||
                (part == null) || part.equals("")) {
      // fall back to the next naming rule
      log_.debug("attribute index not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {
      name = name + ":" + part;
    }
    return name;
  }


  /**
   * generateDisplayNameWithNamingRule1 method
   *
   * naming rule for dependent L2Interface objects :
   *  displayname = ( parent ) ':' ( name ), otherwise naming rule 2
   *
   * @throws AttributeNotSetException
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String part = "";

    boolean attrNotSet            = false;
    boolean disabled              = false;
    boolean disabledExist         = false;

    disabled = false;
    if(hasParent() == true) {

      part =  "" + ((BaseJdo)getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }

    if(disabled == true && disabledExist == false) {
      log_.debug("attribute parent is disabled and not set");
    } else if((disabled == true && disabledExist == true) || attrNotSet == true ||
                (part == null) || part.equals("")) {
      // fall back to the next naming rule
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    } else {
      name = name + part;
    }

    disabled = false;
    // Rule 1 uses the name as the second part, for example "sw1" and "eth0" give "sw1:eth0".
    if(hasName() == true) {

      part =  "" + getName();
    } else {
      attrNotSet = true;
    }

    if(disabled == true && disabledExist == false) {
      log_.debug("attribute name is disabled and not set");
    } else if((disabled == true && disabledExist == true) || attrNotSet == true ||
                (part == null) || part.equals("")) {
      // fall back to the next naming rule
      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    } else {
      name = name + ":" + part;
    }
    return name;
  }


  /**
   * generateDisplayNameWithNamingRule2 method
   *
   * naming rule for dependent L2Interface objects :
   *  displayname = ( parent ) ':' ( cdpRef ), otherwise naming rule 3
   *
   * @throws AttributeNotSetException
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String part = "";

    boolean attrNotSet            = false;
    boolean disabled              = false;
    boolean disabledExist         = false;

    disabled = false;
    if(hasParent() == true) {

      part =  "" + ((BaseJdo)getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }

    if(disabled == true && disabledExist == false) {
      log_.debug("attribute parent is disabled and not set");
    } else if((disabled == true && disabledExist == true) || attrNotSet == true ||
                (part == null) || part.equals("")) {
      // fall back to the next naming rule
      log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    } else {
      name = name + part;
    }

    disabled = false;
    // Rule 2 uses cdpRef as the second part. Failure falls through to rule 3, which no longer uses
    // the parent.
    if(hasCdpRef() == true) {

      part =  "" + getCdpRef();
    } else {
      attrNotSet = true;
    }

    if(disabled == true && disabledExist == false) {
      log_.debug("attribute cdpRef is disabled and not set");
    } else if((disabled == true && disabledExist == true) || attrNotSet == true ||
                (part == null) || part.equals("")) {
      // fall back to the next naming rule
      log_.debug("attribute cdpRef not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    } else {
      name = name + ":" + part;
    }
    return name;
  }


  /**
   * generateDisplayNameWithNamingRule3 method
   *
   * naming rule for dependent L2Interface objects :
   *  displayname = [ managedSystemName ]
   *
   * @throws AttributeNotSetException
   */
  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {

    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String part = "";

    boolean attrNotSet            = false;
    boolean disabled              = false;
    boolean disabledExist         = false;

    disabled = false;
    if(hasManagedSystemName() == true) {

      part =  "" + getManagedSystemName();
    } else {
      attrNotSet = true;
    }

    if(disabled == true && disabledExist == false) {
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if((disabled == true && disabledExist == true) || attrNotSet == true ||
                (part == null) || part.equals("")) {
      // no name can be generated
      log_.debug("attribute managedSystemName not set or null value");
      // Last rule in the chain. Without managedSystemName the display name is the empty string,
      // logged at info level.
      log_.info("unexpected error: cannot generate displayName");
      return name;
    } else {
      name = name + part;
    }
    return name;
  }


  /** The static persistJdo method:
    * 
    * @param obj
    * @param ctx
    *
    * @return objToReturn
    */
  public static L2InterfaceJdo persistJdo(L2Interface obj, TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.L2Interface, " +
          "TopologyActionContext)");
    L2InterfaceJdo returnValue = null;
    // A fresh map is used, so the stakeholder token mappings from this call are not visible to the
    // caller.
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.L2Interface, " +
          "TopologyActionContext)");
    return returnValue;
  }


  /** The static persistJdo method:
    *
    * @param obj
    * @param stknGuidMap
    * @param ctx
    *
    * @return objToReturn
    */
  public static L2InterfaceJdo persistJdo(L2Interface obj, Map stknGuidMap, TopologyActionContext ctx)
  throws AccessException, MissingKeyException,
         GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.L2Interface, Map, " +
          "TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      guidMap = namingUtil.computeGuidResults(
        obj,
        dependencyMap,
        ctx.getVersion()
      );

      // Check to determine if persistJdo will merge duplicate CIs.
      if  ((props.getReconciliationEnhancementsEnabled()) &&
            props.getReconciliationMergeEnabled()) {
        // Merge CI's with same natural key but different GUIDs
        List masterGuids = getGuidMasters(obj, guidMap);
        // More than one master GUID means several stored CIs share this object's natural key under
        // different GUIDs. With zero or one there is nothing to merge.
        if (masterGuids != null && masterGuids.size() > 1) {
          ArrayList masterJdos = new ArrayList ();
          for (int i=0; i<masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
           }
           BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
           // The durable master is taken out so that only the remaining, transient masters are
           // merged into it below.
           masterJdos.remove(durableJdo);

           GuidResult gResult = getGuidResult(guidMap, obj);
           // make the durableJdo GUID first in the guid list
           List guids = gResult.getGuidList();
           Guid durableGuid = durableJdo.getGuid();
           // The durable GUID is moved to the front rather than added as a second copy, so lookups
           // through this guid list go to the durable master.
           guids.remove(durableGuid);
           guids.add(0, durableGuid);

           // Merge each transient master into the durable master
           for (int i=0; i<masterJdos.size(); i++) {
             BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
             if ( transientJdo != null ) {
               // Merge changes go into the same updateMap that persistJdo fills below, and that
               // map is handed to updatePersistentStore once both are done.
               MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
             }
           }
       }
     }

      // Aliases among the computed GUIDs are correlated before persisting and written back with
      // updateGuids after the store update.
      if (props.getTopomgrGuidAliasing()) {  // if guid aliasing enabled
      correlateGuids(guidMap,ctx.getVersion());
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    // guidMap may still be null here if computing or merging failed above, because every Throwable
    // there is only logged; the object is persisted anyway with whatever guidMap holds.
    L2InterfaceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);


    // Runs only after the whole object, its parent and any merges have been added to updateMap, so
    // it sees new, merged and changed objects together.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    // check for GUID alias update
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())  { // if guid aliasing enabled
      Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        // A failure to close the connection is only logged and does not affect the returned
        // object.
        try {conn.close();} catch(Exception ex) { log_.error("Unexpected error", ex); }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.L2Interface, Map, " +
          "TopologyActionContext)");
    return jdo;
  }

  /** The static persistJdo method:
    *
    * @param obj
    * @param guidMap
    * @param ctx
    * @param processedObjs
    * @param updateMap
    * @param stknGuidMap
    *
    * @return objToReturn
    */
  public static  L2InterfaceJdo persistJdo(L2Interface obj,
     List guidMap, TopologyActionContext ctx, Set processedObjs,
       JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

    String attrPriosFromDb = null;

    try
    {
      // The parent is persisted first and shares processedObjs and updateMap with this object. A
      // missing parent attribute is only logged, but GuidExistsException is passed on.
      if(obj.hasParent())
        persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap, stknGuidMap);
    }catch (AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if(existingJdo == null) {
      // Get the top-level Guid for the object
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Without a top-level GUID there is no key for a new object, so the assertion is rejected
      // with MissingKeyException.
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }
      // Allocate a new object
      L2InterfaceJdo jdo = new L2InterfaceJdo(masterGuid,ctx);

      //Stakeholder Token Guid mapping
      try {
          // stknGuidMap holds two kinds of values. A source token maps to a single Guid, while
          // objects without a token are gathered into a Set of Guids under the "" key, so readers
          // must cast by key.
          if (obj.hasSourceToken()) {
             stknGuidMap.put(obj.getSourceToken(), masterGuid);
          } else if (stknGuidMap.containsKey("")) {
             Set guidSet = (Set) stknGuidMap.get("");
             guidSet.add(masterGuid);
             stknGuidMap.remove("");
             stknGuidMap.put("", guidSet);
          } else {
             Set guidSet = new HashSet();
             guidSet.add(masterGuid);
             stknGuidMap.put("", guidSet);
          }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }


      // Add the new object to the update map
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    } else {
      // Add the existing object to the update map with NoOp
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      //Prioritization logic: 
      if (existingJdo != null && existingJdo.hasAttrPrios()){
         attrPriosFromDb = existingJdo.getAttrPrios();
         if (attrPriosFromDb != null){
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
         }
      }


      //Stakeholder Token Guid mapping
      try {
          if (obj.hasSourceToken()) {
             stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
          } else if (stknGuidMap.containsKey("")) {
             Set guidSet = (Set) stknGuidMap.get("");
             guidSet.add(existingJdo.getGuid());
             stknGuidMap.remove("");
             stknGuidMap.put("", guidSet);
          } else {
             Set guidSet = new HashSet();
             guidSet.add(existingJdo.getGuid());
             stknGuidMap.put("", guidSet);
          }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }


      // Asserting a deleted object again revives it.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }


      // set priority
      if (ctx.getRequestContext().getPriority() <  existingJdo.getPriority()){
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                            new Integer(ctx.getRequestContext().getPriority())));
      }


      // If the class of the object is different than the class of the
      // existing object, then the object needs to morph.
      if(L2InterfaceJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {

          L2InterfaceJdo jdo = (L2InterfaceJdo) existingJdo;
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // runId is refreshed only in this branch; the morph and mismatch branches do not set it
        // here.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if(existingJdo.getClass().isAssignableFrom(L2InterfaceJdo.class)) {
      // The object which is being asserted is still applicable to our view, but has morphed into
      // a sub-class.  Therefore, we have to remove the existing class, create a new class, and
      // re-add the object.
        log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

        // Allocate a new object with the correct class
        L2InterfaceJdo jdo;
        try {
          jdo = new L2InterfaceJdo(existingJdo.getGuid(),ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        // Convert the object
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        // Do the update on the morphed object
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else {
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "L2InterfaceJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // Find the object again
    L2InterfaceJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The lookup is repeated after the updates, passing updateMap, so it can see an object that
      // was created or morphed above.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (L2InterfaceJdo) bjdo;
    } catch(ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        // getGuid is called first so that an unset GUID ends in AttributeNotSetException, which is
        // logged and leads to a null return instead of the GuidExistsException below.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }

    }
    if((objToReturn == null) || !(objToReturn instanceof L2InterfaceJdo)) {
      // Look the object up again
      findJdoTest(obj, ctx, updateMap);
      // Something went wrong
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"L2InterfaceJdo"}));
    }
    // May return null; the cause is logged but no exception is thrown.
    return objToReturn;
  }

  /** The static persistJdo3 method:
    * Persists the input object and returns its
    * instantiated Jdo peer.
    *
    * @param obj passed object
    * @param ctx passed object
    * @param stknGuidMap passed object
    *
    * @return objToReturn
    */

  public static L2InterfaceJdo persistJdo3(L2Interface obj, TopologyActionContext ctx, Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.L2Interface, " +
          "TopologyActionContext, Map");
    L2InterfaceJdo returnValue = null;
    // Same as persistJdo(obj, stknGuidMap, ctx); only the argument order differs.
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.L2Interface, " +
          "TopologyActionContext, Map");
    return returnValue;
  }

  /** getJdoByGuid method:
    * Get the jdo by the GUID of the passed object.
    * 
    * @param obj passed object
    * @param ctx passed object
    *
    * @return the jdo, or null
    */
  public static BaseJdo getJdoByGuid(L2Interface obj, TopologyActionContext ctx) {
    try {
      // An object without a GUID yields null rather than an exception.
      if (!obj.hasGuid() || obj.getGuid() == null)
        return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }


  /** The getJdo method: This method returns an existing Jdo
    * in the persistent store which is the equivilent of the
    * reflected L2Interface object.
    *
    * @param obj passed object
    * @param ctx passed object
    * @param updateMap passed object
    *
    * @return objToReturn
    */

  public static BaseJdo getJdo(L2Interface obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(
        obj,
        dependencyMap,
        ctx.getVersion()
        );
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    // Only an object with no top-level GUID at all raises MissingKeyException. Otherwise a missing
    // master GUID gives null.
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    }
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /** getJdoByGuid method
   *
   * @param guid passed object
   * @param ctx passed object
   *
   * @return the jdo, or null
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    Connection conn = null;
    try {
      conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      // The GUID may be an alias. It is resolved to its master first because getJdoByGuidInternal
      // expects a master GUID; a null master means no stored object.
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      if (master == null) {
        log_.debug("com." + "collation." + "topomgr.jdo.topology.net.L2InterfaceJdo not found : " + guid);
        return null;
      }
      return getJdoByGuidInternal(master, ctx);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    } finally {
      // Closed in every case. Any failure, including on close, is logged and the method returns
      // null.
      try {conn.close();} catch(Exception ex) { log_.error("Unexpected error", ex); }
    }
    return null;
  }

  /** getJdoByGuidInternal method
   *
   * Note: Master Guid is assumed to be passed to this method
   * Use Guid Aliasing process to determine master Guid
   *
   * @param guid passed object
   * @param ctx passed object
   *
   * @return objToReturn
   */

  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      // The GUID goes in as a bound parameter, while the version from the context is written into
      // the filter text. Results are limited to L2InterfaceJdo objects of this version.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      BaseJdo result = runQuerySingle(filter,
                                      paramDecl,
                                      paramList,
                                      L2InterfaceJdo.class,
                                      ctx.getPersistenceManager());
      if (result != null) {
        log_.debug("com." + "collation." + "platform.model.topology.net.L2Interface found : " + guid);
        return result;
      }
      log_.debug("Unexpected error - com." + "collation." + "topomgr.jdo.topology.net.L2InterfaceJdo not found - " + filter);
      return null;
    } catch (Exception ex) {
      // Query failures are logged and reported as null, the same as no match.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }
    return null;
  }
}
