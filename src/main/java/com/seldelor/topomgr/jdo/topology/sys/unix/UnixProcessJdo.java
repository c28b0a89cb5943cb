package com.seldelor.topomgr.jdo.topology.sys.unix;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.unix.UnixProcess;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo;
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

public class UnixProcessJdo
extends com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo
 implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.sys.unix.UnixProcess {

  private static Logger log_ = LogFactory.getLogger(UnixProcessJdo.class);

    
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.unix.UnixProcess";


/**
 * A null guid gets a freshly generated id. The pk combines the guid with the context version.
 */
public  UnixProcessJdo(Guid guid,
		       com.seldelor.topomgr.context.TopologyActionContext ctx) {
  try {
    if (guid == null) {
      long id = IdGenerator.generateUniqueId();
      Guid g = constructGuid(id);
      setGuid(g);
    }
    else {
      setGuid(guid);
    }
    
    setPk(constructPk(getGuid(),ctx.getVersion()));
    setVersion(ctx.getVersion());
    setRunId(ctx.getRequestContext().getRunId());
    setPriority(ctx.getRequestContext().getPriority());
    setDeleted(false);
    // Only a regular user's name is recorded as creator; every other case records "system".
    // lastModifiedBy starts equal to createdBy.
    if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()) {
      setCreatedBy(ctx.getSessionContext().getUserName());
    }
    else {
      setCreatedBy("system");
    }
    setLastModifiedBy(getCreatedBy());
    setLastModifiedTime(System.currentTimeMillis());
    setAttrPrioCache();
    
  }
  catch (Exception ex) {
    ex.printStackTrace();
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
  }
}
/**
 * This is the no-argument form used by jdoNewInstance and by the class registration in the static
 * block.
 */
public  UnixProcessJdo() { 
  setAttrPrioCache();
}


/**
 * Returns all UnixProcessJdo objects for the active version.
 * @param excludeSubclass Pass true to exclude all subclasses.
 * @return Collection Collection of active UnixProcessJdo objects.
 */
  public static Collection getAll(TopologyActionContext ctx,boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(UnixProcessJdo.class,ctx.getVersion(),excludeSubclass,pm);
}


  /**
   * Returns all UnixProcessJdo objects for the active version for the
   * specified run id.
   *
   * @param excludeSubclass Pass true to exclude all subclasses.
   * @return Collection The matching UnixProcessJdo objects.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                           boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(UnixProcessJdo.class, ctx.getVersion(),
                           ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo (UnixProcessJdo.class,ctx.getVersion(),ctx);
  }
  
public Map getAllAttributes() {
  Map m = super.getAllAttributes();

  return m;
}

  /**
   * Generates a DisplayName based on naming rule and CI instance attribute values.
   *
   * @return String generated Name.
   * @throws AttributeNotSetException if any mandatory naming attribute is not set.
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String str = "";
    String name = "";
    boolean disabled = false;
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    disabled = false; // explicitly disabled
    if (hasParent()) {
       str = "" + ((BaseJdo) getParent()).generateDisplayName();
    }else {
       attrNotSet = true;
    }
    if (!attrNotSet && str != null && !str.equals("")) {
      name += str;
      disabled = false; // explicitly disabled field
      if (hasCommand()) {
        str = "" + getCommand();
      }else {
        attrNotSet = true;
      }
      if (!attrNotSet && str != null && !str.equals("")) {
        name += ':' + str;
      }else {
        // attribute command not set or null --> use naming rule 0
        log_.debug("attribute command not set");
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
        }
      }
    }else {
      // attribute parent not set or null --> use naming rule 0
      log_.debug("attribute parent not set");
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    // The same 192 limit is applied to managedSystemName in getJdoKeys and sameJdoTest.
    return purifyString(name,192);
  }
  
  /**
   * Generates a DisplayName based on built-in naming rule 0 and CI instance attribute values.
   *
   * @return String generated Name.
   * @throws AttributeNotSetException if any mandatory naming attribute is not set.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String str = "";
    String name = "";
    boolean disabledExist = false;
    boolean disabled = false;
    boolean attrNotSet = false;      
    disabled = false; // explicitly disabled
    if (hasParent()) {
      str += ((BaseJdo) getParent()).generateDisplayName();
    }else {
      attrNotSet = true;
    }
    if (disabled) {
      if (disabledExist) { // attribute is "disabled"
        // nothing to do
      }
      else { // attribute is disabled and not set
        log_.debug("attribute parent is disabled and not set");
      }
    }else { // attribute is not set and not disabled
      if (attrNotSet || str == null || str.equals("")) {
        // attribute parent not set or null --> use naming rule 1
log_.debug("attribute parent not set or null value");        
	name = generateDisplayNameWithNamingRule1();
log_.debug("name0="+name);
      	return name;
      }else {
        name += str;
      }
    }
    disabled = false; // explicitly disabled field
    if (hasPID()) {
	  str = "" + getPID();
    }else {
      attrNotSet = true;
    }
    if (disabled)
    {
      if (disabledExist) { // attribute is "disabled"
        // nothing to do
      }
      else { // attribute is disabled and not set
        log_.debug("attribute PID is disabled and not set");
      }
    }else { // attribute is not set and not disabled
      if (attrNotSet || str == null || str.equals("")) {
        // attribute PID not set or null --> look for other naming rule
log_.debug("attribute PID not set or null value");        
        name = generateDisplayNameWithNamingRule1();
log_.debug("name0="+name);
        return name;
      }else {
        name += ':' + str;
      }
    }
    return name;
  }
  /**
   * Rule 1 is the managedSystemName alone. If it is missing or empty, "" is returned, and
   * generateDisplayName then throws AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String str = "";
    String name = "";
    boolean disabledExist = false;
    boolean disabled = false;
    boolean attrNotSet = false;      
    disabled = false; // explicitly disabled
    if (hasManagedSystemName()) {
	  str += getManagedSystemName();
    }else {
      attrNotSet = true;
    }
    if (disabled) { // explicitly disabled
      if (disabledExist) { // attribute is "disabled"
        // nothing to do
      }
      else { // attribute is disabled and not set
        log_.debug("attribute managedSystemName is disabled and not set");
      }
    }else {
      // attribute is not set and not disabled
      if (attrNotSet || str == null || str.equals("")) {
        // attribute managedSystemName not set or null --> no naming rule left
log_.debug("attribute managedSystemName not set or null value");
log_.info("unexpected error: cannot generate displayName");
      }else {
        name += str;
      }
    }
    return name;
  }
  
  /**
   * Persists the Object  
   * @param obj Object to be persisted
   * @param ctx TopologyActionContext
   */
  public static UnixProcessJdo persistJdo(UnixProcess obj,
				       com.seldelor.topomgr.context.TopologyActionContext ctx) 
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.unix.UnixProcess, TopologyActionContext)");
    UnixProcessJdo returnValue = null;
    returnValue=persistJdo(obj,new HashMap(),ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.unix.UnixProcess, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Persists the Object with a specific source token mapping
   * @param obj Object to be persisted
   * @param ctx TopologyActionContext
   */
  public static UnixProcessJdo persistJdo(UnixProcess obj,
                 Map stknGuidMap,
                 com.seldelor.topomgr.context.TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    // guidMap is a List of GuidResult objects computed once here and passed down to every nested
    // persist call.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.unix.UnixProcess, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null; // really GuidResult
    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    try {
      guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
      if (props.getReconciliationEnhancementsEnabled() &&
          props.getReconciliationMergeEnabled()) {
        List masterGuids = getGuidMasters(obj,guidMap);
        if (masterGuids != null && masterGuids.size() > 1) {
          // Object exists more than once in Topomgr
          // Merge all of them into the one identified by GuidResult
          ArrayList masterJdos = new ArrayList();
          // First get masterJdos for reconciliation
          for (int i=0;i<masterGuids.size();i++) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            masterJdos.add(i,(BaseJdo) getJdoByGuidInternal(aMasterGuid,ctx));
          }
          // Determine the durable master JDO
          BaseJdo durableJdo =
            MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // After this removal, masterJdos holds only the transient duplicates that are merged
          // into the durable JDO below. Null entries are skipped.
          masterJdos.remove(durableJdo); // Remaining are transient
          // Now adjust GuidResult so that Durable is at position 0
          GuidResult gResult = getGuidResult(guidMap,obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // The durable guid is removed before being inserted at index 0, so it sits first in the
          // GuidResult list and is not listed twice.
          guids.remove(durableGuid);
          guids.add(0,durableGuid);
          
          for (int i=0;i<masterJdos.size();i++) {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            if (transientJdo != null) {
              MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
            }
          }
          }
        }
      }
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // updateMap and stknGuidMap MUST be passed into the persistJdo() method!
    // do not create a second updateMap and stknGuidMap in this method!
    UnixProcessJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap,stknGuidMap);
    // Queued updates, including merges from above, are applied only after the whole object tree
    // has been processed.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // The connection is obtained from the Kodo persistence manager and closed in finally. A
      // failure to close is only logged.
      Connection conn = (Connection)
        ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      }
      finally {
        try {
          conn.close();
        } catch (Exception ex) {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.unix.UnixProcess, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Persists the Object passed in and its children  
   *
   * @param obj Object to be persisted
   * @param ctx TopologyActionContext
   */
public static UnixProcessJdo persistJdo(UnixProcess obj,
				           List guidMap,
				       com.seldelor.topomgr.context.TopologyActionContext ctx,
					   Set processedObjs,
					   JdoUpdateMap updateMap,
                       Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
    					 String attrPriosFromDb = null;
						 
// persist the parent first
	try {if (obj.hasParent()) {
         persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
	}} catch (AttributeNotSetException e) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
	} catch (GuidExistsException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
		  throw e;
	}
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);
  
   if( existingJdo == null ) {
	  //create a master, or a single, if alias
      Guid masterGuid = getTopGuid(guidMap,obj);
      // Without a top guid, no new JDO can be identified, so creation stops with
      // MissingKeyException.
      if (masterGuid == null) {
		  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
		  throw new MissingKeyException();
	  }
	  UnixProcessJdo jdo = new UnixProcessJdo(masterGuid,ctx);
	  //persistJdo object before children.
	  try {
		  // stknGuidMap maps a source token to one Guid. Objects without a source token are pooled
		  // under the "" key, whose value is a Set of Guids.
		  if (obj.hasSourceToken()) {
			  stknGuidMap.put(obj.getSourceToken(),masterGuid);
		  }else {
			  if (stknGuidMap.containsKey("")) {
			  	Set s = (Set) stknGuidMap.get("");
			  	s.add(masterGuid);
			  	stknGuidMap.remove("");
			  	stknGuidMap.put("",s);
			  }else {
			  	Set s = new HashSet();
			  	s.add(masterGuid);
			  	stknGuidMap.put("",s);
			  }
		  }
	  } catch (AttributeNotSetException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
	  }
	  // The new JDO is registered in updateMap before updateJdoByObj runs. findJdo scans updateMap
	  // first, so nested lookups during the update find this JDO instead of creating a second one.
	  updateMap.add(jdo,new JdoNewUpdate(jdo));
	  log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
      try {
		  jdo.updateJdoByObj(obj,guidMap,ctx, processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
	  	}catch (GuidExistsException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
		  throw e;
	  }
	} else {  // existing JDO
	  // A no-op entry still puts the existing JDO into updateMap, so later findJdo scans in the
	  // same request see it.
	  updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));
	  //if existing JDO, get the attrPrios value if possible
      if ( (existingJdo != null) && existingJdo.hasAttrPrios() ) {
          attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb != null) {
              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
      }
	  //fix up the stknGuidMap
	  try {
	  if (obj.hasSourceToken()) {
		  stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
	  }else {
		  if (stknGuidMap.containsKey("")) {
		  	Set s = (Set) stknGuidMap.get("");
		  	s.add(existingJdo.getGuid());
		  	stknGuidMap.remove("");
		  	stknGuidMap.put("",s);
		  }else {
		  	Set s = new HashSet();
		  	s.add(existingJdo.getGuid());
		  	stknGuidMap.put("",s);
		  }
	  }
	  }catch (AttributeNotSetException e) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
	  }
	//existing jdo was deleted: undelete it
	if (existingJdo.getDeleted()) {
	    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
	  }

      // Priority only ever moves to a smaller number. With a stored priority of 5, a request with
      // priority 3 writes 3, and a request with priority 7 leaves 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
      }

		// There are three outcomes. If the stored JDO is this class or a subclass, it is updated
		// in place. If it is a superclass, it is morphed into a UnixProcessJdo. If it is
		// unrelated, only an error is logged, and the lookup below returns null.
		if (UnixProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {
          //updateJdoByObj the previously existing jdo
		  try{	     
		    ((UnixProcessJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx, processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
		  } catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
		    throw e;
                  }

          // runId is queued for update only when it differs from the current request.
          if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
	        updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
          }
		} else  if (existingJdo.getClass().isAssignableFrom(UnixProcessJdo.class)){
		  log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
		  //the jdo we're looking to persistJdo is a superclass of the one we have, so we must morph.
		  UnixProcessJdo jdo;
		  try {
		    // The morphed JDO reuses the stored guid and pk, so it takes over the identity of the
		    // superclass row. copyJdo moves the inherited values before morphJdo and the update
		    // run.
		    jdo=new UnixProcessJdo(existingJdo.getGuid(),ctx);
		    jdo.setPk(existingJdo.getPk());
		  } catch (AttributeNotSetException ex) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			  // A stored JDO without a guid cannot be morphed and is reported as a missing key.
			  throw new MissingKeyException();
		  }
	      existingJdo.copyJdo(jdo,updateMap);
	      morphJdo(existingJdo,jdo,updateMap);
	      try {
		    jdo.updateJdoByObj(obj,guidMap,ctx, processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
		  } catch (GuidExistsException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
		   throw e;
                  }
		  
				}  else {  //different classes, not in hierarchy
          try {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "UnixProcessJdo", existingJdo.getClass().getName()}));
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
	}
    }
    
    UnixProcessJdo objToReturn = null;

    // findJdo may return a jdo that is not a UnixProcessJdo; null is returned then
    BaseJdo bjdo = null;
    try
    {
      // The lookup is repeated after all updates are queued, so it returns the instance updateMap
      // now holds for the top guid, including a freshly created or morphed one.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (UnixProcessJdo) bjdo;
    }
    catch (ClassCastException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);  
      try{
        // getGuid is called only for its exception. If bjdo has no guid, AttributeNotSetException
        // is logged and null is returned instead of GuidExistsException.
        bjdo.getGuid();  //will trigger Exception if Guid is not set
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch(AttributeNotSetException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }catch (GuidExistsException iex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
	    throw iex;
	 }
   }

    // On a null result, findJdoTest is run only for its diagnostic logging of which key comparison
    // failed.
    if (objToReturn==null || !(objToReturn instanceof UnixProcessJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"UnixProcessJdo"}));
    }

    return objToReturn;

  }

 
/**
   * Persists an object.
   *
   * @param   obj - com.seldelor.platform.model.topology.sys.unix.UnixProcess.
   * @param   ctx - used for collecting logs.
   * @return  UnixProcessJdo - JDO representing obj.
*/
  public static UnixProcessJdo persistJdo3(UnixProcess obj,
         com.seldelor.topomgr.context.TopologyActionContext ctx,
         Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.unix.UnixProcess, TopologyActionContext, Map");

    UnixProcessJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.unix.UnixProcess, TopologyActionContext, Map");

    return returnValue;
  }

  
  /**
  *  Gets the jdo for a given CIM Object if the GUID is set. 
  * 
  * @param   obj - com.seldelor.platform.model.topology.sys.unix.UnixProcess.
  * @param   ctx - context for performing the operation.
  * @return  BaseJdo - JDO for obj if GUID set, else null.
  */
 public static BaseJdo getJdoByGuid(UnixProcess obj,
               com.seldelor.topomgr.context.TopologyActionContext ctx) {
   try {
     // An unset or null guid returns null without a lookup.
     if((obj.hasGuid() == false)||(obj.getGuid() == null)) {
       return null;
     }
     else {
       return getJdoByGuid(obj.getGuid(),ctx);   
     }
   }
   catch(AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
     return null;
   }
 } // getJdoByGuid.


    
  /**
   * Gets a currently persisted JDO.
   *
   * @param   obj - com.seldelor.platform.model.topology.sys.unix.UnixProcess.
   * @param   ctx - context for performing the operation.
   * @param   updateMap - Map of current updates.
   * @return  BaseJdo - JDO of given object.
   * @throws  MissingKeyException if object has a missing key.
   */
    public static BaseJdo getJdo(UnixProcess obj,
	    com.seldelor.topomgr.context.TopologyActionContext ctx,JdoUpdateMap updateMap)
      throws MissingKeyException {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try{
        // Any failure computing GuidResults yields null rather than an exception.
        guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
      }
      catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
        return null;
      }
      // If the master guid is null but the top guid exists, the object is not persisted yet and
      // null is returned. If there is no top guid, the key is missing and an exception is thrown.
      Guid masterGuid = getMasterGuid(guidMap,obj);
      if(masterGuid == null) {
        // not persisted; the top guid must exist, otherwise the key is missing
        Guid topGuid = getTopGuid(guidMap,obj);
        if(topGuid == null) {
          throw new MissingKeyException();
        }
        return null; // if alias exists, CI will not exist yet.
      }
      else {
        try {
          return getJdoByGuidInternal(masterGuid,ctx);
        }
        catch (Throwable ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
          return null;
        }
      }
    }    
  

    
  /**
   * Finds the Jdo guided by the guidMap
   *
   * @param   obj - com.seldelor.platform.model.topology.sys.unix.UnixProcess.
   * @param   guidMap - List containing the guid for the top of guidMap and guidMap for children.
   *          may not be guaranteed to be persisted.
   * @param   ctx - context for performing the operation.
   * @param   updateMap - Map of current updates.
   * @return  BaseJdo - JDO of given object.
   * @throws  MissingKeyException if object has a missing key.
   */
  public static BaseJdo findJdo(UnixProcess obj,List guidMap,com.seldelor.topomgr.context.TopologyActionContext ctx,JdoUpdateMap updateMap) 
    throws MissingKeyException {
    Guid guid = getTopGuid(guidMap,obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object "+obj+" with GUID "+guid);    
    
    // JDOs created in this request but not yet stored are found here first. A JDO in updateMap
    // without a guid is logged and skipped.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try{
        if (j.getGuid().equals(guid))
        {
          log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // A null master guid means nothing is stored yet, so null is returned and the caller creates a
    // new JDO.
    Guid masterGuid = getMasterGuid(guidMap,obj);
    if (masterGuid==null)
      return null;
    else
      return getJdoByGuidInternal(masterGuid,ctx);
  }
  
  /*
     *findJdo() method.It will be used when comparing obj with jdo to see if they are same jdo.
     *This method does the following:
     *1.try its own findSpecificJdo()
     *2.if that does not find the same jdo for obj, call its super's findJdo()
     */
  public static BaseJdo findJdo(UnixProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    // MissingKeyException is rethrown only when both the specific and the generic lookup raised
    // it. If only one raised it, the result is null or the generic result.
    boolean missingKey = false;
    // 1) find the most specific jdo first
    // 2) if the right jdo is not found through specific method, try finding through more generic method
    try {
      // try finding jdo through specific object
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true; // delay throwing exception
    } 
    // object specific find attempt did not find object,
    // try generic find method
    try {
      return RuntimeProcessJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        // object specific finds and generic finds failed.
        throw new MissingKeyException("com.seldelor.platform.model.topology.sys.unix.UnixProcess");
      }
    }
    return null;
  }

  /*
   *findSpecificJdo() method.This method does the following:
   *1.go through update map, find a jdo of same class and has same keys;
   *2.otherwise return getJdo();
   *3.if none of the above finds the same jdo, return null 
   */
  public static BaseJdo findSpecificJdo(UnixProcess obj, TopologyActionContext ctx,JdoUpdateMap updateMap) 
    throws MissingKeyException 
  {
     Map objKeys = null;
     try {
     // go through the update map
     
     Set updatedJdos = updateMap.getJdos();
     objKeys = getJdoKeys(obj,ctx,updateMap);     
     Iterator iter = updatedJdos.iterator();
     while(iter.hasNext())
     {
       BaseJdo j = (BaseJdo)iter.next();
       if(j instanceof UnixProcessJdo && 
          ((UnixProcessJdo)j).sameJdo(obj,objKeys,ctx, updateMap)) 
       {
         return j;
       } 
     }  
     // nothing from update map, get jdo from context
     BaseJdo jdo = getJdo( obj, ctx, updateMap);
     if( jdo != null) return jdo;
     }
     finally {
       if(objKeys != null) {
         objKeys.clear();
         objKeys = null;
       }
     }
     
     return null;  
  }

  public static BaseJdo findJdoTest(UnixProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
    if(jdo != null) return jdo;
    else return RuntimeProcessJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(UnixProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException 
  {
     // go through the update map
     Set updatedJdos = updateMap.getJdos();

     Iterator iter = updatedJdos.iterator();
     while(iter.hasNext())
     {
       BaseJdo j = (BaseJdo)iter.next();
       // This checks the UnixProcess interface and then casts to UnixProcessJdo.
       if(j instanceof UnixProcess && 
          ((UnixProcessJdo)j).sameJdoTest(obj,ctx, updateMap)) 
       {
         return j;
       } 
     }  
     
     // nothing from update map, get jdo from context
     BaseJdo jdo = getJdo( obj, ctx, updateMap);
     if( jdo != null) return jdo;
     
     return null;  
  }
  
   //helper find method for findSpecificJdo() method to see if two jdos are the same jdo
  //This method will be used by findSpecificJdo() to go through the Set of updated jdos
  //in the context, which may contain jdos that's not from GUID list.
  public boolean sameJdo(UnixProcess obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) 
  {
    boolean notSame = false;
    
    if(! notSame) {
      // A missing key in objKeys fails that key set; it never counts as a match.
      if ( objKeys.get("parentRuntimeProcess") != null)
      {
         BaseJdo  objVal = (BaseJdo) objKeys.get( "parentRuntimeProcess");
         BaseJdo  jdoVal = (BaseJdo) findLatestValue(this,"parent",RuntimeProcessJdo.jdoGetparentRuntimeProcess_(this),
        updateMap);
        if( ! jdoCompare( objVal, jdoVal)) notSame = true;  
      }
      else notSame = true;
    }
     
    if( ! notSame) {
      if ( objKeys.get( "PID") != null)
      {
        Long objVal = (Long) objKeys.get( "PID");
        Long jdoVal = (Long) findLatestValue(this,"PID",RuntimeProcessJdo.jdoGetPID_(this),updateMap);
        if( jdoVal == null || !jdoVal.equals( objVal)) notSame = true;
      }
      else notSame = true;
    }
     
    if( ! notSame) return true;
   
    notSame = false;
    if(! notSame) {
      if ( objKeys.get("managedSystemName") != null)
      {
         String objVal = (String) objKeys.get( "managedSystemName");
         String jdoVal = (String) findLatestValue(this,"managedSystemName",RuntimeProcessJdo.jdoGetmanagedSystemName_(this),
        updateMap);
        if( ! stringCompare( objVal, jdoVal)) notSame = true;  
      }
      else notSame = true;
    }
     
    if( ! notSame) return true;
   
    return false;
  }
  
  /**
   * Unlike sameJdo, an attribute the object lacks is skipped, not failed. So an object with
   * neither parent nor PID passes the first key set. Each mismatch is logged with a new Exception
   * to capture the call stack.
   */
  public boolean sameJdoTest(UnixProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException { 
    boolean notSame = false;
    if (!notSame) {
      try {
        if ( obj.hasParent()) {   
           BaseJdo  objVal = OperatingSystemJdo.findJdo( obj.getParent(), ctx, updateMap);
           BaseJdo  jdoVal = (BaseJdo) findLatestValue(this,"parent",RuntimeProcessJdo.jdoGetparentRuntimeProcess_(this),
          updateMap);
          if( ! jdoCompare( objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.UnixProcess", 
              jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.UnixProcess", "parent"}), new Exception());
        notSame = true;
      }
    }
     
    try {
      if( !notSame && obj.hasPID()) {   
         long  objVal = obj.getPID();
         Long  jdoVal = (Long) findLatestValue(this,"PID",RuntimeProcessJdo.jdoGetPID_(this),updateMap);
        if( jdoVal == null || jdoVal.longValue() != objVal) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.UnixProcess", 
            jdoVal, Long.valueOf(objVal)}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.UnixProcess", "PID"}), new Exception());
        notSame = true;
    }
     
    if( ! notSame) return true;
   
    notSame = false;
    if (!notSame) {
      try {
        if ( obj.hasManagedSystemName()) {   
           // The incoming name is passed through purifyString with 192, as in getJdoKeys and
           // generateDisplayName, so both sides of the comparison are processed alike.
           String  objVal = purifyString(obj.getManagedSystemName(), 192);
           String  jdoVal = (String) findLatestValue(this,"managedSystemName",RuntimeProcessJdo.jdoGetmanagedSystemName_(this),
          updateMap);
          if( ! stringCompare( objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.unix.UnixProcess", 
              jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.UnixProcess", "managedSystemName"}), new Exception());
        notSame = true;
      }
    }
     
    if( ! notSame) return true;
    
    return false;
  }
  
  /**
   * Attributes that are unset or fail to resolve are left out of the map, which makes sameJdo fail
   * the key set that needs them. The parent key holds the parent's JDO, not the parent model
   * object.
   */
  public static Map getJdoKeys(UnixProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
     Map keys = new HashMap(13);
     try
     {
        if ( obj.hasParent()) {
           // OperatingSystemJdo.findJdo searches updateMap, which is why persistJdo persists the
           // parent before looking up this object.
           keys.put("parentRuntimeProcess", OperatingSystemJdo.findJdo( obj.getParent(), ctx, updateMap));
        }
     } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.UnixProcess", "parent"}), new Exception());
     } catch (MissingKeyException mkex) {
        // at least one key is not available
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
     }
     try
     {
        if ( obj.hasPID()) 
           keys.put( "PID", new Long( obj.getPID()) );
     } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.UnixProcess", "PID"}), new Exception());
     }
     try
     {
        if ( obj.hasManagedSystemName()) 
           keys.put( "managedSystemName", purifyString(obj.getManagedSystemName(), 192) );
     } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.unix.UnixProcess", "managedSystemName"}), new Exception());
     }
     return keys;
  }
  /* 
     Quickly finds similar jdos based on some key attributes, to reduce the
     number of candidate jdos to compare against for a given object. A final
     determination as to the similarity of the objects will be done using the
     sameJdo() method.
  */
  public boolean similarJdo(UnixProcessJdo obj) {
    if (obj == null)
      return false;

    boolean notSimilar = false; 

    if(! notSimilar) {
       if ( RuntimeProcessJdo.jdoGetPID_(this) !=null && RuntimeProcessJdo.jdoGetPID_(obj) != null) {   
         notSimilar = RuntimeProcessJdo.jdoGetPID_(this).equals(RuntimeProcessJdo.jdoGetPID_(obj)) == false;          
       }
       else notSimilar = true;
    }
    
    if( ! notSimilar) return true;
   
    notSimilar = false;
    if(! notSimilar) {
       if ( RuntimeProcessJdo.jdoGetmanagedSystemName_(this) !=null && RuntimeProcessJdo.jdoGetmanagedSystemName_(obj) != null) {   
         notSimilar = RuntimeProcessJdo.jdoGetmanagedSystemName_(this).equals(RuntimeProcessJdo.jdoGetmanagedSystemName_(obj)) == false;          
       }
       else notSimilar = true;
    }
    
    if( ! notSimilar) return true;
    
    return false;
  }
  
  

  /*
   * We update the JDO with values from the object
  */

public void updateJdoByObj(UnixProcess obj,
				         List guidMap,
			com.seldelor.topomgr.context.TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
                        Map stknGuidMap,
                        String attrPriosFromDb) throws MissingKeyException,GuidExistsException {
        updateMap.getAttrsThatWereSet();
	
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.sys.unix.UnixProcess");

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;

        HashMap attrsAndDataSourcesInDb = new HashMap(); // in DB, need to be prioritized
        // Without apc_, incomingDataSourceId stays at -99999 and no stored data-source information
        // is parsed.
        if (apc_ != null) {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

		// skip objects that were already processed
		if (processedObjs.contains(obj)) {
			return;
		}
        try {
          String bidiFormat = null;
          boolean endLookup = false;
          boolean bidiTransform = true;
          // A bidi format already stored on this JDO takes precedence over both the object's
          // format and the request context's format.
          if (hasBidiFormat()) {
           bidiFormat = getBidiFormat();
          }
          if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();
            // Flag 2 uses the object's own format, and flag 1 tries automatic detection. Both
            // happen only when no format is known yet. Flags 3 and 4 end the lookup with no
            // transform.
            if (bidiFlag == 2) {
              endLookup = true;
              if (bidiFormat == null && obj.hasBidiFormat()) {
				 bidiFormat = obj.getBidiFormat();
              }
            }
            else if (bidiFlag == 1) {
              endLookup = true;
              if (bidiFormat == null) {
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }
            }
            else if (bidiFlag == 3 ||
                     bidiFlag == 4) {
              endLookup = true;
              bidiTransform = false;
            }
          }
          // Without a recognised flag, the request context's format is used. If the context has
          // none, no transform is attempted.
          if (!endLookup) {
            // fall back to the format of the request context
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) {
              // do not attempt any automatic transform if no flag set
              bidiTransform = false;
            }
            else {
              if (bidiFormat == null) {
				bidiFormat = ctxBidiFormat;
              }
            }
          }
          // Only a format that passes verification is written to the object. Otherwise the
          // object's format is cleared to null.
          if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            obj.setBidiFormat(bidiFormat);
          }
          else {
            obj.setBidiFormat(null);
          }                       
         log_.debug("Prioritization: updateJdoByObj calling super update.");
         super.updateJdoByObj(obj,guidMap,ctx, processedObjs,updateMap,stknGuidMap, attrPriosFromDb);	
        }
        catch (Exception e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
          // MissingKeyException and GuidExistsException are rethrown unchanged. Any other failure
          // becomes a MissingKeyException.
          if (e instanceof MissingKeyException)
            throw (MissingKeyException) e;
          else if (e instanceof GuidExistsException)
            throw (GuidExistsException) e;
          else
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
}

  /**
   * This class adds no fields of its own, so copying is left to the superclass. A target of
   * another class is logged.
   */
  public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo jdoCopy,JdoUpdateMap updateMap){
  	super.copyJdo(jdoCopy,updateMap);
  	if (!(jdoCopy instanceof UnixProcessJdo)){
  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
  	  return;
  	}
  	UnixProcessJdo temp = (UnixProcessJdo)jdoCopy;
  }
  
  
  /*
    This method  sets the JDOs to null to enforce garbage collection...
  */
  public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
     super.removeJdoRefs(ctx);
  }

public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx,Set removedGuidSet) 
throws AttributeNotSetException {
      super.removeJdoRefs(ctx,removedGuidSet);
  }
  
   public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
     super.deleteJdoRefs(ctx);
  }

   public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx,Set deletedGuidSet) throws AttributeNotSetException{
      super.deleteJdoRefs(ctx,deletedGuidSet);
   }
 

public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {

   undelete();
    
}

public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o,boolean includeDynamic,boolean includeDeep)
{
	return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
}

public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
	// A pair already recorded in refMap returns a fresh result at once, which stops recursion
	// through cyclic references.
	if (refMap.get(this,o)!=null) {
		return new ObjectCompareResults(this,o);
	}
	ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);
	try {
		UnixProcessJdo obj = (UnixProcessJdo)o;
	} catch (Exception ex) {
		return results;
	}   
	return results;
}
  public ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o,boolean includeDynamic,boolean includeDeep)
  {
    return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
    if (refMap.get(this,o)!=null) {
      return new ObjectCompareResults(this,o);
    }
    ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);
    try {
      UnixProcessJdo obj = (UnixProcessJdo)o;
    } catch (Exception ex) {
      return results;
    }   
    return results;
  }

public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
  // This is a JDOQL query. It is true if a row with this guid exists at any non-zero version.
  String filter = "guid_ == guidParam && version_ != 0";
  String paramDecl = "java.lang.String guidParam";
  List paramList = new Vector();

  //guid
  paramList.add( RuntimeProcessJdo.jdoGetguid_(this));
  return runQuerySingle(filter,paramDecl,paramList, UnixProcessJdo.class,ctx.getPersistenceManager(),true) != null;

}

  static Class runtimeProcessJdoClass;
    static Class unixProcessJdoClass;
      private static final long serialVersionUID;
      private static int jdoInheritedFieldCount;
      private static String[] jdoFieldNames;
      private static Class[] jdoFieldTypes;
      private static byte[] jdoFieldFlags;
      private static Class jdoPersistenceCapableSuperclass;
      static {
          serialVersionUID = 8897520520013487230L;
          jdoInheritedFieldCount = RuntimeProcessJdo.jdoGetManagedFieldCount() + 0;
          jdoPersistenceCapableSuperclass = ((runtimeProcessJdoClass != null) ? runtimeProcessJdoClass : (runtimeProcessJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo")));
          jdoFieldNames = new String[] {};
          jdoFieldTypes = new Class[] {};
          jdoFieldFlags = new byte[] {};
          JDOImplHelper.registerClass(((unixProcessJdoClass != null) ? unixProcessJdoClass : (unixProcessJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.unix.UnixProcessJdo"))), UnixProcessJdo.jdoFieldNames, UnixProcessJdo.jdoFieldTypes, UnixProcessJdo.jdoFieldFlags, UnixProcessJdo.jdoPersistenceCapableSuperclass, new UnixProcessJdo());
      }

      public String getClassName() {
          return "com.seldelor.platform.model.topology.sys.unix.UnixProcess";
      }

      public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object jdoObjectId) {
          final UnixProcessJdo persistenceCapable = new UnixProcessJdo();
          persistenceCapable.jdoStateManager = jdoStateManager;
          persistenceCapable.jdoFlags = 1;
          // The key fields are filled from the given object id.
          persistenceCapable.jdoCopyKeyFieldsFromObjectId(jdoObjectId);
          return persistenceCapable;
      }

      public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
          final UnixProcessJdo persistenceCapable = new UnixProcessJdo();
          persistenceCapable.jdoStateManager = jdoStateManager;
          persistenceCapable.jdoFlags = 1;
          return persistenceCapable;
      }

      protected static int jdoGetManagedFieldCount() {
          return RuntimeProcessJdo.jdoGetManagedFieldCount() + 0;
      }

      public void jdoReplaceField(final int n) {
          // Field numbers are global across the hierarchy. Numbers below the inherited count go to
          // the superclass. Because this class has no fields, any other number throws; for
          // example, with 30 inherited fields, field 30 gives n2 = 0, which throws.
          final int n2 = n - UnixProcessJdo.jdoInheritedFieldCount;
          if (n2 < 0) {
              super.jdoReplaceField(n);
              return;
          }
          switch (n2) {
              default: {
                  throw new IllegalArgumentException();
              }
          }
      }

      public void jdoReplaceFields(final int[] array) {
          for (int i = 0; i < array.length; ++i) {
              this.jdoReplaceField(array[i]);
          }
      }

      public void jdoProvideField(final int n) {
          final int n2 = n - UnixProcessJdo.jdoInheritedFieldCount;
          if (n2 < 0) {
              super.jdoProvideField(n);
              return;
          }
          switch (n2) {
              default: {
                  throw new IllegalArgumentException();
              }
          }
      }

      public void jdoProvideFields(final int[] array) {
          for (int i = 0; i < array.length; ++i) {
              this.jdoProvideField(array[i]);
          }
      }

      protected void jdoCopyField(final UnixProcessJdo unixProcessJdo, final int n) {
          final int n2 = n - UnixProcessJdo.jdoInheritedFieldCount;
          if (n2 < 0) {
              super.jdoCopyField(unixProcessJdo, n);
              return;
          }
          switch (n2) {
              default: {
                  throw new IllegalArgumentException();
              }
          }
      }

      public void jdoCopyFields(final Object o, final int[] array) {
          final UnixProcessJdo unixProcessJdo = (UnixProcessJdo)o;
          // Both instances must share the same non-null state manager before any field is copied.
          if (unixProcessJdo.jdoStateManager != this.jdoStateManager) {
              throw new IllegalArgumentException();
          }
          if (this.jdoStateManager == null) {
              throw new IllegalStateException();
          }
          for (int i = 0; i < array.length; ++i) {
              this.jdoCopyField(unixProcessJdo, array[i]);
          }
      }

      static Class classForName(final String name) {
          try {
              return Class.forName(name);
          }
          catch (ClassNotFoundException ex) {
              // A missing class becomes an Error, so the static initializer fails instead of
              // registering a half-set class.
              throw new NoClassDefFoundError(ex.getMessage());
          }
      }

      private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
          // jdoPreSerialize runs before default serialization so the state manager can load the
          // managed fields that are written out.
          this.jdoPreSerialize();
          objectOutputStream.defaultWriteObject();
      }

      private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
          objectInputStream.defaultReadObject();
      }

}
