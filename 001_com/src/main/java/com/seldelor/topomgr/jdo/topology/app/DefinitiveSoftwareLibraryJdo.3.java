package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;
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
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class DefinitiveSoftwareLibraryJdo extends BaseJdo implements PersistenceCapable, DefinitiveSoftwareLibrary {

  private static Logger log_;

  /**
   * Persist a Jdo object given a model object.
   * @param obj
   * @param guidMap - the guid map created by the naming helper
   * @param ctx - the topology action context
   * @param processedObjs - a set tracking all the model objects that have been processed
   * @param updateMap - the jdo updates map
   * @param stknGuidMap - maps source tokens to the guids of the persisted objects
   * @return the jdo for the model object
   * @throws java.rmi.AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static DefinitiveSoftwareLibraryJdo persistJdo(DefinitiveSoftwareLibrary obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
      // This stays null for a new object. It is set only from an existing jdo that has attribute
      // priorities, and it is then passed to updateJdoByObj.
      String attrPriosFromDb = null;  // Used to retrieve Priorities String values from the database
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // check to see if this observation refers to an object which is already in the database
    BaseJdo existingJdo = DefinitiveSoftwareLibraryJdo.findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
      Guid masterGuid = getTopGuid(guidMap, obj);
      // we've been asked to create a jdo wrapper for an object which is missing its keys
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }
      // instantiate a jdo wrapper for the object
      DefinitiveSoftwareLibraryJdo jdo = new DefinitiveSoftwareLibraryJdo(masterGuid, ctx);
       try{    
			     if(obj.hasSourceToken()){
		                      stknGuidMap.put(obj.getSourceToken(), masterGuid);    
		             } else{
		                      // Objects without a source token share the empty-string key. That
		                      // key holds a Set of guids rather than a single Guid, so every
		                      // token-less object is kept.
		                      if((stknGuidMap.containsKey(""))) {
		                        java.util.Set s = (java.util.Set)stknGuidMap.get("");  
		                        s.add(masterGuid);
		                        stknGuidMap.remove("");
		                        stknGuidMap.put("", s);    
		                      }
		                      else{
		                        java.util.Set s = new java.util.HashSet();
		                        s.add(masterGuid);
		                        stknGuidMap.put("", s);
		                      }                                       
		             }     
       }
	    catch(AttributeNotSetException ex){
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	     	    
	    }
      // add the jdo to be created to the update map. We do this first, prior to populating the wrapper itself, so that get*Jdo(...)
      // calls do not result in endless recursion.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      // we have a new jdo wrapper - now populate the jdo. Note that populating the jdo may result in creating additional jdo objects
      try {
	    	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch(GuidExistsException ex){
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);	     	    
	      throw ex;
      }
    }
    else {
      // we've already created a jdo for a previously processed observation -
      // is there anything new in the current observation to be added?
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	    //retrieve AttrPrios value from this object
	    if( (existingJdo!=null) && (existingJdo.hasAttrPrios()) ){
	         attrPriosFromDb = existingJdo.getAttrPrios();
	         if(attrPriosFromDb!=null) {
	        	 log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
	     	 }
	    }

      try{    
            if(obj.hasSourceToken()){
                      stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());    
            } else{
                      // Same token bookkeeping as the creation path, using the guid of the jdo
                      // already found.
                      if((stknGuidMap.containsKey(""))) {
                        java.util.Set s = (java.util.Set)stknGuidMap.get("");  
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);    
                      }
                      else{
                        java.util.Set s = new java.util.HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                      }                                       
             }     
       }
      catch(AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	     	    
      }

      // A soft-deleted object seen again is brought back by clearing its deleted flag.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Check whether object priority should be updated
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // we should have already created a jdo wrapper of the correct type
      if (DefinitiveSoftwareLibraryJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
	  	  ((DefinitiveSoftwareLibraryJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    }
                catch(GuidExistsException ex){
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);     
                  throw ex;
                }
        // The runId is written only when it differs, which avoids a redundant update.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          // update runId
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      // BaseJdo is a superclass of this object - we have to morph the instance into DefinitiveSoftwareLibraryJdo
      else if (existingJdo.getClass().isAssignableFrom(DefinitiveSoftwareLibraryJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        DefinitiveSoftwareLibraryJdo jdo;
        try {
          jdo = new DefinitiveSoftwareLibraryJdo(existingJdo.getGuid(), ctx);
          // The old pk is carried over so the replacement keeps the identity of the existing
          // object rather than being treated as a new one.
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
    	try {
	  	  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    }
                catch(GuidExistsException ex){
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);     
                  throw ex;
                }
      }
      else {
	try{
	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "DefinitiveSoftwareLibraryJdo", existingJdo.getClass().getName()}));
	}
	catch(AttributeNotSetException ex){
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);     
	}

      }
    }
    DefinitiveSoftwareLibraryJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
	// Look the object up again rather than reusing existingJdo. After a morph the update map holds
	// the replacement instance, and the guid scan in findJdo returns that one.
	bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn =    (DefinitiveSoftwareLibraryJdo) bjdo;
    } catch (ClassCastException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    try{
		    bjdo.getGuid();
		    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	    }catch(AttributeNotSetException iex) {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	    }
	    catch(GuidExistsException iex){
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	      throw iex;
	    }   

    }
    // A null return reaches the caller. findJdoTest is run only for its side effect: sameJdoTest
    // logs each key that differs. Its result is discarded.
    if (objToReturn == null || !(objToReturn instanceof DefinitiveSoftwareLibraryJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"DefinitiveSoftwareLibraryJdo"}));
    }
    return objToReturn;
  }

/**
 * Persist a Jdo object given a model object, using the given source token map.
 * @param obj
 * @param ctx - the topology action context
 * @param stknGuidMap - maps source tokens to the guids of the persisted objects
 * @return the jdo for the model object
 * @throws java.rmi.AccessException
 * @throws MissingKeyException
 * @throws GuidExistsException
 */
public static DefinitiveSoftwareLibraryJdo persistJdo3(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary, TopologyActionContext, Map");    
    DefinitiveSoftwareLibraryJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);        
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary, TopologyActionContext, Map");
    return returnValue;
}

public static BaseJdo getJdoByGuid(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx) {
    try {
         if (!obj.hasGuid() || obj.getGuid() == null) {
               return null;
          }
          return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        return null;
    }
}

public static BaseJdo getJdo(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // compute the object's guids
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch(final Throwable ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;  
     }
    // retrieve the master guid for the object from the guid map
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // No master guid but a top guid means the object keys without a stored master, so this is not
    // found rather than an error. Only an object with no top guid at all raises
    // MissingKeyException.
    if (masterGuid == null) {
        // object does not key properly - this is the point to throw a MissingKeyException
        Guid topGuid = getTopGuid(guidMap, obj);
        if (topGuid == null) {
          throw new MissingKeyException();
        }
        return null;
    }
    try {
          return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch(final Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
    }  
}

/**
 * Resolves an alias guid to its master guid through GuidAliasing before querying. Any exception is
 * logged and gives null.
 */
public static BaseJdo getJdoByGuid(Guid obj, TopologyActionContext ctx) {
    Connection cnxn = null;
    try {
        cnxn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        Guid master = GuidAliasing.findMaster(obj, ctx.getVersion(), cnxn);
        if (master == null) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo not found : " + obj);
          return null;
        }
        return getJdoByGuidInternal(master, ctx);
    }
    catch(final Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        return null;
    }
    finally {
        try {
          cnxn.close();
        }
        catch(Exception ignore) {
          log_.error("Unexpected error", ignore);
        }
    }
}

protected static BaseJdo getJdoByGuidInternal(Guid master, TopologyActionContext ctx) {
    try {
        // The guid is bound as a String parameter, while the version number is concatenated into
        // the filter text.
        String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
        List parameters = new Vector();
        parameters.add(master.toString());
        String decl = "java.lang.String param1";
        BaseJdo jdo = runQuerySingle(filter, decl, parameters, DefinitiveSoftwareLibraryJdo.class, ctx.getPersistenceManager());
        if (jdo != null) {
              log_.debug("com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary found : " + master);
              return jdo;
        }
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo not found - " + filter);
        return null;
    }
    catch(final Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        return null;
    }
}

/**
 * Two guids are used here. The top guid matches jdos already in the update map, whatever their
 * type. The master guid is used for the database query.
 */
public static BaseJdo findJdo(DefinitiveSoftwareLibrary obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // retrieve the top guid for the object from the guid map
    Guid masterGuid = getTopGuid(guidMap, obj);
    if (masterGuid == null) {
      // we've been asked to find an object which is missing its keys
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }

    // first check the updateMap to see if we've already seen the object
    log_.debug("Looking for object " + obj + " with GUID " + masterGuid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    while (iter.hasNext()) {
        j = (BaseJdo) iter.next();
        try {
          if (!j.getGuid().equals(masterGuid)) {
              continue;
          }
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + masterGuid);
          return j;
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
    }

    // Check the database
    Guid top = getMasterGuid(guidMap, obj);
    if (top == null) {
      return null;
    }
    return getJdoByGuidInternal(top, ctx);
}

/**
 * Any MissingKeyException from the lookup is replaced by one that names the model class.
 */
public static BaseJdo findJdo(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean missingKey = false;
    try {
          BaseJdo found = findSpecificJdo(obj, ctx, updateMap);
          if (found != null) {
              return found;
          }
    } catch (MissingKeyException ex) {
        missingKey = true;
    }
    if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary");
    }
    return null;
}

/**
 * The update map is checked first, using sameJdo on keys taken from the model object. Only if
 * nothing matches is the database queried through getJdo.
 */
public static BaseJdo findSpecificJdo(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;
    try {
	    // first we'll check the update map for the search key
	    Set updatedJdos = updateMap.getJdos();
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    Iterator iter = updatedJdos.iterator();
	    BaseJdo j = null;
	    while (iter.hasNext()) {
	      j = (BaseJdo) iter.next();
	      // Only jdos of this class can match by key. Jdos of other types in the map are ignored.
	      if (!(j instanceof DefinitiveSoftwareLibraryJdo)) {
				      continue;
	      }
				  DefinitiveSoftwareLibraryJdo jdo = (DefinitiveSoftwareLibraryJdo) j;
				  boolean sameObj = jdo.sameJdo((DefinitiveSoftwareLibrary)obj, objKeys, ctx, updateMap);
	      if (sameObj) {
	              return j;
	      }
	    }
	    // we didn't find a match in the list of updated jdos, so run the query
	    BaseJdo first = getJdo(obj, ctx, updateMap);
	    if (first != null) {
	              return first;
	    }
    }
    finally {
          // The key map is local to this call and is emptied however the method exits.
          if (objKeys != null) {
              objKeys.clear();
              objKeys = null;
          }
    }
    return null;
}

public static BaseJdo findJdoTest(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo found = findSpecificJdoTest(obj, ctx, updateMap);
    if (found != null) {
        return found;
    }
    return null;
}

/**
 * Same order as findSpecificJdo, but each candidate is compared with sameJdoTest, which reads the
 * model object directly and logs mismatches.
 */
public static BaseJdo findSpecificJdoTest(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // first we'll check the update map for the search key
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    BaseJdo j, first;
    while (iter.hasNext()) {
          j = (BaseJdo) iter.next();
          if (!(j instanceof DefinitiveSoftwareLibrary)) {
              continue;
          }
          DefinitiveSoftwareLibraryJdo jdo = (DefinitiveSoftwareLibraryJdo) j;
          if (jdo.sameJdoTest((DefinitiveSoftwareLibrary)obj, ctx, updateMap)) {
              return j;
          }
    }
    // we didn't find a match in the list of updated jdos, so run the query
    first = getJdo(obj, ctx, updateMap);
    if (first != null) {
        return first;
    }
    return null;
}

/**
 * A match on any one key is enough. For example, a different DSLName with an equal
 * managedSystemName still returns true. A key absent from objKeys counts as no match for that key,
 * so an empty objKeys never matches.
 */
public boolean sameJdo(DefinitiveSoftwareLibrary obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;
    // not same if the two objects have different keys and since we don't allow
    // mixing null and non-null key data, no keys on both sides also indicates
    // not the same; a match on any one key is enough
    if (!notSame) {
      if (objKeys.get("DSLName") != null) {
        String objVal = (String)objKeys.get("DSLName");
        String jdoVal = (String)findLatestValue(this, "DSLName", jdoGetDSLName_(this), updateMap);
        // The stored side uses findLatestValue, so a value already queued in the update map takes
        // precedence over the persisted field.
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
}

/**
 * Unlike sameJdo, a key the model object lacks leaves notSame false. An object with neither
 * DSLName nor managedSystemName therefore matches any jdo.
 */
public boolean sameJdoTest(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean notSame = false;
    // not same if the two objects have different keys; a match on any one key is enough
    if (!notSame) {
      try {
        if (obj.hasDSLName()) {
          // Values go through purifyString with the same limit of 192 as in getJdoKeys, so both
          // comparisons see the same form of the value.
          String objVal = purifyString(obj.getDSLName(), 192);
          String jdoVal = (String)findLatestValue(this, "DSLName", jdoGetDSLName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary", "DSLName"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary", "managedSystemName"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
}

/**
 * Only attributes that are set are added, so the map may be empty. A failed read is logged and
 * that key is left out.
 */
public static Map getJdoKeys(DefinitiveSoftwareLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {
      if (obj.hasDSLName()) {
        keys.put("DSLName", purifyString(obj.getDSLName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary", "DSLName"}), new Exception());
    }
    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary", "managedSystemName"}), new Exception());
    }
    return keys;
}

/**
 * Compares the stored fields of two jdos with equals. A null on either side counts as not similar
 * for that key, and a match on any one key is enough.
 */
public boolean similarJdo(DefinitiveSoftwareLibraryJdo obj) {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
    if (!notSimilar) {
      if (jdoGetDSLName_(this) != null && jdoGetDSLName_(obj) != null) {
        if (!jdoGetDSLName_(this).equals(jdoGetDSLName_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    if (!notSimilar) {
      if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      return true;
    }
    return false;
}
}
