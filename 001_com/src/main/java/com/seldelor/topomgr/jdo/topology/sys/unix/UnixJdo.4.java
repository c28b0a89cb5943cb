package com.seldelor.topomgr.jdo.topology.sys.unix;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persists, looks up and compares Unix topology objects against their stored records.
 */
public class UnixJdo extends OperatingSystemJdo implements PersistenceCapable, Unix {

  private static Logger log_;

  /*
   * These methods are used to persist JDO objects
   */

  public static UnixJdo persistJdo(Unix obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

    java.lang.String sMethodName = new String("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.unix.Unix, Map, TopologyActionContext)");
    log_.debug(sMethodName);
    
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      // If GUID computation throws, the error is logged at the catch below and guidMap stays null,
      // but persisting still goes ahead with that null list.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      
      // reconciliation via merge
      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
        // Merging only happens when the object resolves to more than one master GUID. With zero or
        // one there is nothing to reconcile.
        List masterGuids = getGuidMasters(obj, guidMap);	
        if(masterGuids != null && masterGuids.size() > 1 ) 
        {  
          ArrayList masterJdos = new ArrayList();
          // get Jdo for each of the master Guids
        
          for(int i=0;i<masterGuids.size();i++)
          {
        	  com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid)masterGuids.get(i);
        	  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));        	  
          }
                    
          //pick the most durable
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
         //exclude the durable from list of jdos that need to be merged into durable
          masterJdos.remove(durableJdo);
                    
          //now reset master guid to guid of most durable
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
          // Removing before inserting at index 0 moves the durable GUID to the front of the
          // object's GUID list without leaving a second copy in it.
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          
          // now do the merge
          for(int i=0;i<masterJdos.size();i++)
          {
        	  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
        	  // A master GUID with no stored JDO gives a null entry, and that entry is skipped
        	  // rather than merged.
        	  if(transientJdo != null)
        	  {
        		  MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,  0, ctx);
        	  }
          }          
        }    
      }
      if(props.getTopomgrGuidAliasing())
      {
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    // This runs after the merge so the merge updates and the object's own updates go into the same
    // updateMap.
    UnixJdo jdo = 
      persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    // Every pending update gathered for the object graph is written here in one pass.
    updatePersistentStore( updateMap, ctx, stknGuidMap );

    log_.debug("Updating GUIDs");

    if ( props.getTopomgrGuidAliasing() ) {
      // The connection comes from the Kodo persistence manager and is closed in the finally block.
      // A failure to close is logged and does not propagate.
      Connection conn = 
        (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try {
          conn.close();
        } catch (Exception ex1) {
          log_.error("Unexpected error", ex1);
        }
      }
    }

    log_.debug("Updating GUIDs - done");

	  sMethodName = new String("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.unix.Unix, Map, TopologyActionContext)");
    log_.debug(sMethodName);
    
    return jdo;
  }

  public static UnixJdo persistJdo(
    Unix obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
    Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException {
    
    String attrPriosFromDb = null;

    try {
      // Persist the parent object first.

      if(obj.hasParent()) 
	persistOther(obj.getParent(), guidMap, ctx, 
		     processedObjs, updateMap, stknGuidMap);
    } catch(AttributeNotSetException ex) {
      // The parent is not always set; the exception is thrown when
      // obj.getParent() is called although no parent is specified.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch(GuidExistsException ex) { 
      // GuidExistsException is rethrown, while a missing parent (AttributeNotSetException) is only
      // logged and persisting continues.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex; 
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

	
    // findJdo checks the pending updateMap by top GUID first, then the store by master GUID. A
    // null result means neither holds the object.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if(existingJdo == null) {
      // No version of the object is available, so we'll create one
      // and add this new object to the pending updateMap.

      UnixJdo jdo;
      Guid masterGuid = getTopGuid(guidMap, obj);

      // A new record cannot be created without a top GUID.
      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }

      jdo = new UnixJdo(masterGuid, ctx);

      try {
        // Objects with a source token map token to GUID directly. Objects without one add their
        // GUID to a shared Set kept under the "" key, so the map's values are either a Guid or a
        // Set.
        if(obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else {
          if(stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid); 
            stknGuidMap.remove("");
            stknGuidMap.put("",s);
          } else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
	
      // The new JDO is registered before updateJdoByObj runs, so any findJdo over this updateMap
      // during the update returns it instead of building a second one.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch(GuidExistsException ex) { 
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex; 
      }
    } else {
        
      // The no-op update still enters the existing JDO into updateMap, so later lookups in this
      // request find it there.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // if prioritization attrs exist, then fetch from DB
      if (existingJdo != null && existingJdo.hasAttrPrios())
      {
	    // Stored attribute priorities are passed on to updateJdoByObj. For a newly created JDO
	    // they stay null.
	    attrPriosFromDb = existingJdo.getAttrPrios();
	    if(attrPriosFromDb != null)
		{
	       log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		}
      }

      try {
	if(obj.hasSourceToken())
	  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	else {
	  if (stknGuidMap.containsKey("")) {
	    Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
	    stknGuidMap.remove("");
	    stknGuidMap.put("",s);
	  }
	  else {
	    java.util.Set s = new java.util.HashSet();
	    s.add(existingJdo.getGuid());
	    stknGuidMap.put("", s);
	  }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Mark the object as being not deleted
	
	  if (existingJdo.getDeleted())
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", 
						            new Boolean(false)));

      // check prio of the request context vs. JDO, if inbound prio is higher mark it
	  if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
	  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
							new Integer(ctx.getRequestContext().getPriority())));
 
      // The stored JDO is UnixJdo or a subclass of it, so it is updated in place.
      if (UnixJdo.class.isAssignableFrom(existingJdo.getClass())) {

        // Old object is the same as new object, so update it
        try {
          ((UnixJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex; 
        }
        
        // runId is written only when it differs, which avoids a redundant update.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
	  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", 
						            new Long(ctx.getRequestContext().getRunId())));
         
      } 

      else if (existingJdo.getClass().isAssignableFrom(UnixJdo.class)) {

        // The stored JDO is a superclass of UnixJdo and must be replaced by a UnixJdo with the
        // same identity.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
	  	UnixJdo jdo;
          
        // Need to morph present Jdo to next level in hierarchy, so:
       
        // (1) create new Jdo based on existing primary key
        // (2) copy values from existing Jdo into the new one
        // (3) mark the existing object as morphed
        // (4) update new object with input object values

	try {
	  // The new JDO takes the existing GUID and primary key so it stands for the same stored
	  // record. Without a key, MissingKeyException is thrown.
	  jdo = new UnixJdo(existingJdo.getGuid(), ctx);
	    
	  jdo.setPk(existingJdo.getPk());
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	  throw new MissingKeyException();
	}
	// copy persistent attributes from existingJdo to the new subclass jdo
	existingJdo.copyJdo(jdo, updateMap); 
        // The old JDO is marked as morphed only after its values were copied into the new one.
        morphJdo(existingJdo, jdo, updateMap);  //mark the object being morphed 
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex; 
        }
      } else {
        try {
          // The stored JDO is of an unrelated class. This is only logged and no update is queued
          // for it.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "UnixJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
	  
    }
    
    UnixJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
        // The lookup is repeated after the updates so it returns the JDO now registered in
        // updateMap. A non-UnixJdo result makes the cast throw.
        bjdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (UnixJdo)bjdo;
    } catch (ClassCastException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        try {
            // If the found JDO has a GUID, the clash is reported as GuidExistsException. If it has
            // no GUID, the error is logged and null is returned.
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        } catch (AttributeNotSetException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
        } catch (GuidExistsException ex1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
            throw ex1;
        }
    }
                     
    if(objToReturn == null || !(objToReturn instanceof UnixJdo)) {
      // Before reporting a null result, the Test variant repeats the lookup as a diagnostic.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"UnixJdo"}));
    }

    return objToReturn;
  }

  public static UnixJdo persistJdo3(Unix obj, TopologyActionContext ctx, Map stknGuidMap) 
    throws AccessException, MissingKeyException, GuidExistsException {

    java.lang.String sMethodName = new String("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.unix.Unix, TopologyActionContext, Map");
    log_.debug(sMethodName);
    
    UnixJdo returnValue = null;
    
    returnValue = persistJdo(obj, stknGuidMap, ctx);

	  sMethodName = new String("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.unix.Unix, TopologyActionContext, Map");
    log_.debug(sMethodName);
    
    return returnValue;
  }

  public static BaseJdo getJdoByGuid(Unix obj, TopologyActionContext ctx) {
    try {
      // Returns null when the object carries no GUID.
      if(!obj.hasGuid() || obj.getGuid() == null) return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  public static BaseJdo getJdo(Unix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // With no master GUID but a top GUID, the object is not stored yet and null is returned. With
    // neither, the key is missing.
    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException(); 
      }
      else {
        return null;
      }
    }

    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  public static BaseJdo findJdo(Unix obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Guid guid = getTopGuid(guidMap, obj);

    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }
    else {
      log_.debug("Looking for object " + obj + " with GUID " + guid);
    }
      
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
	if(j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // If we got here, we didn't find an updated JDO, so we need to retrieve
    // it by its master GUID.

    Guid masterGuid = getMasterGuid(guidMap, obj);

    if(masterGuid == null) return null;
	
    return getJdoByGuidInternal(masterGuid, ctx);
  }
    
  /**
   * The Unix-specific keys are tried first, then the OperatingSystemJdo lookup.
   * MissingKeyException is thrown only when both lookups lack keys. If only the superclass lookup
   * does, the result is null.
   */
  public static BaseJdo findJdo(Unix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = null;
    boolean missingKey = false;
    
    try {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if(jdo != null) return jdo;
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    try
  {
    return OperatingSystemJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if(missingKey)
	throw new MissingKeyException("com.seldelor.platform.model.topology.sys.unix.Unix");
      else
	return null;
    }
  }

  public static BaseJdo findSpecificJdo(Unix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;

    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo)iter.next();
        // Only UnixJdo entries can be compared with the Unix keys.
        if (!(j instanceof UnixJdo)) continue;
        if(((UnixJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
          return j;
        }
      }

      BaseJdo jdo2 = getJdo(obj, ctx, updateMap);

      if(jdo2 != null) return jdo2;

      return null;
    } finally {
      // The key map is cleared whether the search returns or throws.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

 // Test method for findJdo
  public static BaseJdo findJdoTest(Unix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if(jdo != null) return jdo;

    return OperatingSystemJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(Unix obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      if (!(j instanceof Unix)) continue;
      if(((UnixJdo)j).sameJdoTest(obj, ctx, updateMap)) {
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);

    if(jdo != null) return jdo;

    return null;
  }

  /**
   * Returns true when any one naming rule matches, tried in order: parent plus name, parent plus
   * osId, systemGuid, parent plus OSName, managedSystemName, FQDN. A rule whose key is absent from
   * objKeys counts as not matching. Each field is compared with the value findLatestValue gives
   * for this JDO's persisted field and updateMap.
   */
  public boolean sameJdo(Unix obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;

    if (!notSame) {
      if (objKeys.get("parentOperatingSystem") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",
          OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);

        if (!jdoCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", OperatingSystemJdo.jdoGetname_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if(!notSame) return true;

    // notSame is reset so each rule is judged on its own fields.
    notSame = false;

    if (!notSame) {
      if (objKeys.get("parentOperatingSystem") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",
          OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);

        if (!jdoCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      if (objKeys.get("osId") != null) {
        Integer objVal = (Integer)objKeys.get("osId");
        Integer jdoVal = (Integer)findLatestValue(this, "osId", OperatingSystemJdo.jdoGetosId_(this), updateMap);

        // A null stored osId never matches.
        if (jdoVal == null || !jdoVal.equals(objVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if(!notSame) return true;

    notSame = false;

    if (!notSame) {
      if (objKeys.get("systemGuid") != null) {
        String objVal = (String)objKeys.get("systemGuid");
        String jdoVal = (String)findLatestValue(this, "systemGuid", OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if(!notSame) return true;

    notSame = false;

    if (!notSame) {
      if (objKeys.get("parentOperatingSystem") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent",
          OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);

        if (!jdoCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      if (objKeys.get("OSName") != null) {
        String objVal = (String)objKeys.get("OSName");
        String jdoVal = (String)findLatestValue(this, "OSName", OperatingSystemJdo.jdoGetOSName_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if(!notSame) return true;

    notSame = false;

    if (!notSame) {
      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName",
          OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if(!notSame) return true;

    notSame = false;

    if (!notSame) {
      if (objKeys.get("FQDN") != null) {
        String objVal = (String)objKeys.get("FQDN");
        String jdoVal = (String)findLatestValue(this, "FQDN", OperatingSystemJdo.jdoGetFQDN_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else {
        notSame = true;
      }
    }

    if(!notSame) return true;

    // No rule matched.
    return false;
  }
}
