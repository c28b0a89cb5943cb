package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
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
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class SoftwarePatchJdo extends BaseJdo implements PersistenceCapable, SoftwarePatch 
{
  private static Logger log_;
  
  /**
   * Merges obj into the store and returns the JDO that now holds its GUID. For a new object it
   * returns null if the closing lookup cannot find it.
   */
  public static SoftwarePatchJdo persistJdo(SoftwarePatch obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
    throws AccessException, MissingKeyException, GuidExistsException
  {
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    
    // No match in updateMap or the database, so a new JDO is created under the top GUID from
    // guidMap.
    if (existingJdo == null) {
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Without a top GUID there is nothing to key the new JDO on, so the object is rejected
      // rather than stored.
      if (masterGuid == null) {
        log_.error(
          TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.5",  
          new Object[] {
            obj
          }
          )
        );
        throw new MissingKeyException();
      }
      SoftwarePatchJdo jdo = new SoftwarePatchJdo(masterGuid, ctx);
      // Record the source token (or the empty-token set) for the new GUID
      try {
          // stknGuidMap mixes value types. A source token maps to a single Guid, while the key ""
          // maps to a Set of every Guid whose object had no token. Readers must cast by key.
          if ( obj.hasSourceToken() ) {
             stknGuidMap.put( obj.getSourceToken(), masterGuid ); 
          } else {
              // The Set is changed in place, so the remove and put leave the same instance under
              // "".
              if ( stknGuidMap.containsKey("") ) {
                  Set s = (Set) stknGuidMap.get("");
                  s.add(masterGuid);
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
              } else { Set s = new HashSet(); 
                  s.add(masterGuid);
                  stknGuidMap.put("", s);
              }
          }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new JDO must be registered before updateJdoByObj and before the closing findJdo. It is
      // not in the database yet, so updateMap is the only place findJdo can find it.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
      }
    }
    else {
      // Registering the matched JDO, even as a no-op, lets the closing findJdo and later lookups
      // in this pass find it in updateMap first.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // Prioritization
      if ( existingJdo != null && existingJdo.hasAttrPrios() ) {
          attrPriosFromDb = (String) existingJdo.getAttrPrios();
          if ( attrPriosFromDb != null ) {
              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
      }
      
      // Record the source token (or the empty-token set) for the existing GUID
      try {
          if ( obj.hasSourceToken() ) {
             stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() ); 
          } else {
              if ( stknGuidMap.containsKey("") ) {
                  Set s = (Set) stknGuidMap.get("");
                  s.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
              } else { Set s = new HashSet(); 
                  s.add(existingJdo.getGuid());
                  stknGuidMap.put("", s);
              }
          }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Set deleted false for matched objects
      if ( existingJdo.getDeleted() ) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); 
      }
      // Set priority
      if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // Same class or a subclass of SoftwarePatchJdo: update in place.
      if (SoftwarePatchJdo.class.isAssignableFrom
        (existingJdo.getClass())) {
        try {
        	 ((SoftwarePatchJdo) 
          existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	throw ex;
        }
        // runId is refreshed only in this branch. Morphed and new JDOs do not get it here.
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));

      }
      else if (existingJdo.getClass().isAssignableFrom(SoftwarePatchJdo.class)) {
        log_.debug
          ("Need to morph - Object exists with super class " +
          existingJdo.getClass());
        SoftwarePatchJdo jdo;
        try {
          jdo = new SoftwarePatchJdo(existingJdo.getGuid(), ctx);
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
        } catch (GuidExistsException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	throw ex;
        }
      }
      else {
        // Unrelated class under the same GUID: only logged here. The closing findJdo then hits the
        // ClassCastException path.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.19",  
            new Object[] {
              existingJdo.getGuid().toString(), 
              "SoftwarePatchJdo", 
              existingJdo.getClass().getName()
            }
          ));
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    SoftwarePatchJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Re-reads through findJdo so the result is whatever updateMap now holds for the GUID,
      // whichever branch ran.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (SoftwarePatchJdo) 
        bjdo;
    }
    catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      // Turns a GUID held by a JDO of another class into a GuidExistsException for the caller.
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), 
          existingJdo);
      }
      catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    // findJdoTest runs only for its logging. sameJdoTest logs each key that fails to match.
    if (objToReturn == null || !(objToReturn instanceof SoftwarePatchJdo)) {
        findJdoTest(obj, ctx, updateMap);
      log_.error(
        TopomgrLocalizedMessages.getFormattedString(
        "Jdo.E.6",  
        new Object[] {
          "SoftwarePatchJdo"
        }
        )
      );
    }

    return objToReturn;
  }
  public static SoftwarePatchJdo persistJdo3
    (SoftwarePatch obj, 
     TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug
      ("ENTRY: " + 
      "persistJdo3(com.seldelor.platform.model.topology.sys.SoftwarePatch, TopologyActionContext, Map");
    SoftwarePatchJdo returnValue = null;
    returnValue = (SoftwarePatchJdo) persistJdo( (SoftwarePatch) obj, stknGuidMap, ctx );
    log_.debug
      ("EXIT:  " + 
      "persistJdo3(com.seldelor.platform.model.topology.sys.SoftwarePatch, TopologyActionContext, Map");
    return returnValue;
  }
  /**
   * Returns null when obj has no GUID or its GUID cannot be read.
   */
  public static BaseJdo getJdoByGuid(SoftwarePatch obj, TopologyActionContext ctx) 
	  {
	    try {
	      if (!obj.hasGuid() || obj.getGuid() == null)
	        return null;
	      return getJdoByGuid(obj.getGuid(), ctx);
	    }
	    catch (AttributeNotSetException ex) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
		return null;
	  }
  
  /**
   * Return the object based on a passed in Object's keys. Throws MissingKeyException if the Object is missing the key
   */
  public static BaseJdo getJdo(SoftwarePatch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Returns null if GUID computation or the lookup fails. It throws MissingKeyException only
    // when obj yields neither a master nor a top GUID.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    BaseJdo bjdo = null;
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (NullPointerException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return bjdo;
    } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return bjdo;
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // A top GUID without a master GUID means nothing is stored yet, so this gives null rather than
    // an exception.
    if (masterGuid == null) {
        bjdo = null;
        if (getTopGuid(guidMap, obj) == null) {
              throw new MissingKeyException();
        }
    } else {
    	try {
            bjdo = (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return bjdo;
        } 
    }
    return bjdo;		
  }  
  /**
   * Located JDO objects by guid, if found. Will look through GUID aliasing.
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
      Connection conn = null;
      try {
          // GUID alias resolution goes through the persistence manager's JDBC connection, which is
          // closed in the finally block.
          conn = (Connection) ( (KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
          Guid master = GuidAliasing.findMaster(guid,ctx.getVersion(), conn);
          
          if (master == null) {
              log_.debug("com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo not found : " + guid);
              return null;
          }
          
          return getJdoByGuidInternal(master, ctx);
      } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
        return null;
      } finally {
          try {
            conn.close();
          } catch (Exception e) {
            log_.error("Unexpected error", e);
          }
      }

  }

  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
      try {
          // The version is written into the filter text, while the GUID is passed as a string
          // parameter.
          String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
          List paramList = new Vector();
          paramList.add(guid.toString());
          String paramDecl = "java.lang.String param1";
          
          BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SoftwarePatchJdo.class, ctx.getPersistenceManager());
          
          if (result != null) {
              log_.debug("com.seldelor.platform.model.topology.sys.SoftwarePatch found : " + guid );
              return result;
          }
          
          log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.SoftwarePatchJdo not found - "+filter);
          return null;
      } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
        return null;
      } 
  }


  // Locates a JDO within the given set of updated JDOs, falling back to a
  // lookup by master GUID in the database. Returns null if neither finds it.
  public static BaseJdo findJdo(SoftwarePatch obj, 
                                List guidMap, 
                                TopologyActionContext ctx, 
                                JdoUpdateMap updateMap) throws MissingKeyException {
    // Matches in updateMap use the top GUID, but the database lookup below uses the master GUID.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",  new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    // Not among the updated JDOs: do a GUID lookup as well
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    return (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
  }
  
  // This calls findSpecificJdo. If we do not find the Jdo because part of a key
  // is missing, throw a MissingKeyException. If not matched, return null.
  public static BaseJdo findJdo(SoftwarePatch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Rethrows a missing key with the class name attached, so the caller can tell which type
    // lacked it.
    boolean missingKey = false;
    try { 
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) { 
        return jdo; 
      } 
    } catch (MissingKeyException mkex) { 
      missingKey = true; 
    }
    if (missingKey) { 
      throw new MissingKeyException(SoftwarePatch.class.getName()); 
    }
    return null;
  }

  // Locates a JDO among the updated JDOs or in the database. This method will
  // return null if the specified object is not found.
  public static BaseJdo findSpecificJdo(SoftwarePatch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      // objKeys holds the purified key values, computed once for the whole scan.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof SoftwarePatchJdo) {
          if (((SoftwarePatchJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }
      
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) { return jdo; }
      
      return null;
    } finally {
      // objKeys is cleared on every exit, including exceptions from getJdoKeys or sameJdo.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }  
  public static BaseJdo findJdoTest(SoftwarePatch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) { 
      return jdo; 
    } 
    return null;
  }

  // Locates a JDO among the updated JDOs or in the database. This method will
  // return null if the specified object is not found.
  public static BaseJdo findSpecificJdoTest(SoftwarePatch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof SoftwarePatch) {
        if (((SoftwarePatchJdo) j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }
    
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) { return jdo; }
    return null;
  }

  
  
    // Is equal
    public boolean sameJdo(SoftwarePatch obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	boolean notSame = false;

	if ( notSame == false ) {
		if ( objKeys.get("name") != null ) {
		  String objVal = (String) objKeys.get("name");
		  String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
		  if ( ! stringCompare(objVal, jdoVal) ) {
		    notSame = true;
		  }
		} else {
		  notSame = true;
		}
	}

	if (notSame == false) {
	   return true;
	}

	notSame = false;
	if ( notSame == false ) {
		if ( objKeys.get("managedSystemName") != null ) {
		  String objVal = (String) objKeys.get("managedSystemName");
		  String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
		  if ( ! stringCompare(objVal, jdoVal) ) {
		    notSame = true;
		  }
		} else {
		  notSame = true;
		}
	}

	if (notSame == false) {
	   return true;
	}

      	return false;
    }

    // Is equal
    public boolean sameJdoTest(SoftwarePatch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
	boolean notSame = false;

	if ( notSame == false ) {
          try {
		      if ( obj.hasName() ) {

		         String objVal = (String) obj.getName();
		         // Purified to length 192, the same as getJdoKeys, so both matchers compare the
		         // same form.
		         objVal = purifyString( objVal, 192 );
		         String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);

		         if ( ! stringCompare(objVal, jdoVal) ) {
		          notSame = true;
		          
		          log_.error(
		        		    TopomgrLocalizedMessages.getFormattedString(
		        		        "Jdo.E.8",
		        		        new Object[] {"com.seldelor.platform.model.topology.sys.SoftwarePatch", jdoVal, objVal})
		                       ,
		                       new Exception());
		          
		         }
		      }
		  }
		  catch (AttributeNotSetException ex) {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		      log_.error(
		    		  TopomgrLocalizedMessages.getFormattedString(
		    		        "Jdo.E.9",
		    				new Object[] {"com.seldelor.platform.model.topology.sys.SoftwarePatch", "name"})
		            ,
		            new Exception());
		          
	              notSame = true;
	 
		  }
	}

	if (notSame == false) {
	   return true;
	}

	notSame = false;
	if ( notSame == false ) {
          try {
		      if ( obj.hasManagedSystemName() ) {

		         String objVal = (String) obj.getManagedSystemName();
		         objVal = purifyString( objVal, 192 );
		         String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

		         if ( ! stringCompare(objVal, jdoVal) ) {
		          notSame = true;
		          
		          log_.error(
		        		    TopomgrLocalizedMessages.getFormattedString(
		        		        "Jdo.E.8",
		        		        new Object[] {"com.seldelor.platform.model.topology.sys.SoftwarePatch", jdoVal, objVal})
		                       ,
		                       new Exception());
		          
		         }
		      }
		  }
		  catch (AttributeNotSetException ex) {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		      log_.error(
		    		  TopomgrLocalizedMessages.getFormattedString(
		    		        "Jdo.E.9",
		    				new Object[] {"com.seldelor.platform.model.topology.sys.SoftwarePatch", "managedSystemName"})
		            ,
		            new Exception());
		          
	              notSame = true;
	 
		  }
	}

	if (notSame == false) {
	   return true;
	}

      	return false;
    }

    
  // Returns a Map with all the non-null keys from the given object.
  public static Map getJdoKeys(SoftwarePatch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      Map keys = new HashMap(13);
      
      
      
	      try {
	        if (obj.hasName()) {
	          keys.put("name", purifyString(obj.getName(), 192));
	        }
	      }
	      catch (AttributeNotSetException ex) {
	          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	          log_.error(
	        		  TopomgrLocalizedMessages.getFormattedString(
	        		        "Jdo.E.9",
	        				new Object[] {"com.seldelor.platform.model.topology.sys.SoftwarePatch", "name"})
	                ,
	                new Exception());
	      }
	      
	    
	      
	      try {
	        if (obj.hasManagedSystemName()) {
	          keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
	        }
	      }
	      catch (AttributeNotSetException ex) {
	          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	          log_.error(
	        		  TopomgrLocalizedMessages.getFormattedString(
	        		        "Jdo.E.9",
	        				new Object[] {"com.seldelor.platform.model.topology.sys.SoftwarePatch", "managedSystemName"})
	                ,
	                new Exception());
	      }
	      
	    
      return keys;
  }

  /**
   * Same two rules as sameJdo, but it compares stored fields of both JDOs directly. A null on
   * either side counts as no match for that key.
   */
  public boolean similarJdo(SoftwarePatchJdo obj) {
    if (obj == null)
      return false;

	boolean notSimilar = false;

	if ( notSimilar == false ) {
      if ((jdoGetname_(this) == null || jdoGetname_(obj) == null) ||
          ((jdoGetname_(this) != null && jdoGetname_(obj) != null) && !(jdoGetname_(this).equals(jdoGetname_(obj)))) ) {
          notSimilar = true;
      }
	}

	if (notSimilar == false) {
	  return true;
	}

	notSimilar = false;

	if ( notSimilar == false ) {
      if ((jdoGetmanagedSystemName_(this) == null || jdoGetmanagedSystemName_(obj) == null) ||
          ((jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) && !(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))) ) {
          notSimilar = true;
      }
	}

	if (notSimilar == false) {
	  return true;
	}

    return false;
  }
}
