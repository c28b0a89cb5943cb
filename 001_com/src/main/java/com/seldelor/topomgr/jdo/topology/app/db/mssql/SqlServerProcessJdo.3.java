package com.seldelor.topomgr.jdo.topology.app.db.mssql;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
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

public class SqlServerProcessJdo extends BaseJdo
  implements PersistenceCapable, SqlServerProcess {

  private static Logger log_;

	/**
	 * Persists one SqlServerProcess into the update map and returns its JDO, or null if no JDO of
	 * this class can be found afterwards. The parent is persisted first so it is in the update map
	 * before this object is matched and updated. A parent without its attribute set is logged and
	 * skipped; a GuidExistsException is rethrown.
	 */
	public static SqlServerProcessJdo persistJdo(SqlServerProcess obj, List guidMap, TopologyActionContext ctx,
                  Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws java.rmi.AccessException, MissingKeyException, GuidExistsException        {
          
    String attrPriosFromDb = null;
    
    // Find and fraction the parent
    try {
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    
    // Try to find match based on GUID
    BaseJdo existingJdo = SqlServerProcessJdo.findJdo(obj, guidMap, ctx, updateMap);

    
    if (existingJdo == null) {
      // Object is missing
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Without a top GUID nothing is added to the update map.
      if (masterGuid == null) {
        // We should always get a GUID for the object
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      // Create JDO in update map
      SqlServerProcessJdo jdo = 
      new SqlServerProcessJdo(masterGuid, ctx);
      try {
    	  // Source tokens map to a single GUID. Objects without a token are collected under the ""
    	  // key, whose value is a Set of GUIDs rather than a Guid.
    	  if (obj.hasSourceToken()) {
    	  	stknGuidMap.put(obj.getSourceToken(), masterGuid);
    	  }else{
    		  if(stknGuidMap.containsKey("")){
    			  Set s =(Set)stknGuidMap.get("");
    			  s.add(masterGuid);
    			  stknGuidMap.remove("");
    			  stknGuidMap.put("",s);
    		  }
    		  else{
    			Set s = new HashSet();
    			s.add(masterGuid);
  				stknGuidMap.put("",s);    			  
    		  }
    	  }
    	  
      } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
                
      // The new JDO goes into the update map before updateJdoByObj runs, so any findJdo made
      // during the update finds it there instead of missing it.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      
      // Update the JDO from the model object
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, 
          processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
	}
      
    } else {
      // Object is present already
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // attrPriosFromDb stays null for new objects; only an existing JDO supplies stored
      // priorities to updateJdoByObj.
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
        }
      }
      try
	{
	  if (obj.hasSourceToken())
	    {
	  	stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	    }else{
	    	  if(stknGuidMap.containsKey("")){
	    		  Set s =(Set)stknGuidMap.get("");
	    		  s.add(existingJdo.getGuid());
	    		  stknGuidMap.remove("");
	    		  stknGuidMap.put("",s);
	    	  }
	    	  else{
	    		Set s = new HashSet();
	    		s.add(existingJdo.getGuid());
	  			stknGuidMap.put("",s);    			  
	    	  }
		
	    }
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}
      // Set deleted to false if it is currently true
      if (existingJdo.getDeleted()) {
        // Persisting an object again revives a soft-deleted JDO.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      
      // Priority is only ever lowered. With a stored 5 and a request at 3 it becomes 3; a request
      // at 7 leaves it at 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }             
      
      // There are three cases. The existing JDO is this class or a subclass and is updated in
      // place. It is a superclass and is morphed into this class. Otherwise it is unrelated: the
      // mismatch is logged and nothing is updated or thrown here.
      if (SqlServerProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // Existing JDO is proper type

        // Update the JDO from the model object
        try {
          ((SqlServerProcessJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, 
          processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      	throw ex;
				}
        // runId is written only when it differs, to avoid a redundant update.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(SqlServerProcessJdo.class)) {
        // Morph Jdo to proper type
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        
        // The morphed JDO keeps the existing GUID and pk so it replaces the same row. Data is
        // copied before morphJdo so that no field is lost.
        SqlServerProcessJdo jdo;
        try {
          jdo = 
            new SqlServerProcessJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
      
        // Copy data from existing JDO to the new one
        existingJdo.copyJdo(jdo, updateMap);

        // Morph JDO to new type
        morphJdo(existingJdo, jdo, updateMap);
                
        // Update the JDO from the model object
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, 
          processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      	throw ex;
				}
      } else {
        // Mismatch in class
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { 
            existingJdo.getGuid().toString(), "SqlServerProcessJdo",
            existingJdo.getClass().getName() }));
        } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    // A second lookup after the updates. It normally finds the JDO just registered in the update
    // map. A ClassCastException means the GUID belongs to a JDO of another class, as in the
    // mismatch branch, and becomes a GuidExistsException.
    SqlServerProcessJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (SqlServerProcessJdo) bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      	throw iex;
			}
    }
    // findJdoTest runs only for its logging of which keys failed to match, and its result is
    // ignored; null is still returned.
    if (objToReturn == null || !(objToReturn instanceof SqlServerProcessJdo)){
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
      new Object[] { "SqlServerProcessJdo" }));
    }
    
    return objToReturn;
  }

  /**
   * Convenience function for external callers
   */
  public static SqlServerProcessJdo persistJdo3(
                              SqlServerProcess obj,
                              TopologyActionContext ctx,
                              Map stknGuidMap)
    throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    // Delegates to another persistJdo overload and casts the result to this class.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess, TopologyActionContext, Map");

    SqlServerProcessJdo returnValue = null;
    returnValue = (SqlServerProcessJdo) persistJdo(obj,
      stknGuidMap, ctx);
    
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess, TopologyActionContext, Map");
    return (SqlServerProcessJdo)returnValue;
  }
  
  /**
   * Lookup Jdo by obj GUID if present 
   */
  public static BaseJdo getJdoByGuid(SqlServerProcess obj,
                                     TopologyActionContext ctx) {
    // Returns null when the object carries no GUID.
    try {
      if (obj.hasGuid() && obj.getGuid() != null) {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    } catch (AttributeNotSetException ex) {
      // Really won't happen - we just checked the object has one!
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }
  
  /**
   * Lookup Jdo by the master GUID computed for the model object.
   *
   * Throws MissingKeyException if no GUID can be computed at all.
   */
  public static BaseJdo getJdo(SqlServerProcess obj, 
                                                TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Compute GUIDs 
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // MissingKeyException is thrown only when no GUID can be computed at all; a missing master
    // GUID alone means not found.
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
  
  /**
   * Lookup Jdo by GUID. The GUID may be an alias, so it is
   * resolved to its master GUID first.
   */
  public static BaseJdo getJdoByGuid(Guid guid, 
                                                TopologyActionContext ctx) {
    Connection conn = null;
    try {
      // The connection comes from the Kodo persistence manager and is closed in the finally block
      // on every path.
      conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      
      // The GUID may be an alias; it is resolved to its master for this context's version, and an
      // unknown GUID yields null.
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo not found : " + guid);
        return null;
      }
      
      return getJdoByGuidInternal(master, ctx);
    } catch (Exception ex) {
      // Log the exception
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    } finally {
      try {
        conn.close();
      } catch (Exception ex) {
        log_.error("Unexpected error", ex);
      }
    }
  }


  /**
   * JDO lookup by GUID for specific class type (no inheritence).
   *
   * @param guid    Object GUID
   * @param ctx     The request context
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, 
                                                TopologyActionContext ctx) {
    try {
      // Build & execute query for GUID
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SqlServerProcessJdo.class, ctx.getPersistenceManager());
    
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess found : " + guid);
        return result;
      } else {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo not found - " + filter);
        return null;
      }
    } catch(Exception ex) {
      // Log the exception
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

  /**
   * Find a JDO
   *
   * @param obj        The model object
   * @param guidMap    The computed GUIDs of the model object
   * @param ctx        The request context
   * @param updateMap  The map in which to search
   */
  public static BaseJdo findJdo(SqlServerProcess obj, List guidMap,
          TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    // Entries in the update map are matched on the top GUID and the database on the master GUID.
    // Update-map entries whose GUID is not set are logged and skipped, and the first match wins.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // Check the update map first, then the database
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if (!j.getGuid().equals(guid)) {
          continue;
        }
        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
        return j;
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // With a top GUID but no master GUID, only the update map is searched.
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  // Variant of static find in JDO for SqlServerProcess
  public static BaseJdo findJdo(SqlServerProcess obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
    throws MissingKeyException {

    // Any MissingKeyException from the specific lookup is rethrown with the model class name as
    // its message.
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
      throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess");
    }
    
    return null;
  }
  
  public static BaseJdo findSpecificJdo(SqlServerProcess obj,
                                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
    throws
      MissingKeyException {
    
    Set updatedJdos = updateMap.getJdos();
    Map objKeys = null;
    try { 
    // Hold a reference to getJdoKeys() value to avoid multiple
    // evaluations of the above method, and clear it upon return.    
    objKeys = getJdoKeys(obj, ctx, updateMap);
    
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      // Only JDOs of this class are compared by key; if none matches, the database is searched via
      // getJdo.
      if (j instanceof SqlServerProcessJdo) {
//    Find the same JDO, and return it even if it's NOOP
        if (((SqlServerProcessJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
          return j;
        }
      }
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }
  
  // Like findJdo, but reports every mismatching key through sameJdoTest()
  public static BaseJdo findJdoTest(SqlServerProcess obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)    throws MissingKeyException {    

    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if (jdo != null) {
      return jdo;
    }

    return null;
  }

  
  public static BaseJdo findSpecificJdoTest(SqlServerProcess obj,
                                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
    throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof SqlServerProcess) {
//    Find the same JDO, and return it even if it's NOOP
        if (((SqlServerProcessJdo) j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }
    
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    
    return null;
  }  
  
  /**
   * Two alternative key sets identify the same process: first parent plus spid, both of which must
   * be present in objKeys and equal; failing that, managedSystemName alone. A key missing from
   * objKeys counts as a mismatch. For example, if the parents match but the stored spid is 52 and
   * the object's is 53, the match then rests on managedSystemName.
   */
  public boolean sameJdo(SqlServerProcess obj,
                              Map objKeys,
                              TopologyActionContext ctx,
                              JdoUpdateMap updateMap) {
    boolean notSame = false;
     
                
    if (!notSame) {
      if (objKeys.get("parentSqlServerProcess") != null) {
        BaseJdo objVal =(BaseJdo) objKeys.get("parentSqlServerProcess");
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentSqlServerProcess_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      if (objKeys.get("spid") != null) {
        Integer objVal = (Integer)objKeys.get("spid");
        Integer jdoVal = (Integer) findLatestValue(this, "spid", jdoGetspid_(this), updateMap);
        // A null stored spid counts as a mismatch.
        if (jdoVal == null || !jdoVal.equals(objVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }
                
                
    // Reset so the second key set is judged on its own, regardless of how the first set failed.
    notSame = false;
                
	
    if (!notSame) {
    	if (objKeys.get("managedSystemName") != null) {
    		String objVal = (String)objKeys.get("managedSystemName");
    		String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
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
   * Unlike sameJdo, an attribute the model object does not have is skipped rather than counted as
   * a mismatch, so an object with neither parent nor spid matches on the first set. Every mismatch
   * is logged with a stack trace.
   */
  public boolean sameJdoTest(SqlServerProcess obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
    throws MissingKeyException {
    
            boolean notSame = false;
                
                
    if (!notSame) {
      try {
        if (obj.hasParent()) {
          // The parent is resolved through SqlServerJdo.findJdo, and a MissingKeyException from
          // that lookup leaves this method.
          BaseJdo objVal = SqlServerJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentSqlServerProcess_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                  new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess", jdoVal, objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        // Really won't happen - we just checked the object has one!
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
          new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess", "parent" }), new Exception());
        notSame = true;
      }
    }


    try {
      if (!notSame && obj.hasSpid()) {
        int objVal = obj.getSpid();
        Integer jdoVal = (Integer) findLatestValue(this, "spid", jdoGetspid_(this), updateMap);
        if (jdoVal == null || jdoVal.intValue() != objVal) {
          notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                  new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess", jdoVal, Integer.valueOf(objVal) }), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
        // Really won't happen - we just checked the object has one!
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
        new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess", "spid" }), new Exception());
      notSame = true;
    }


    if (!notSame) {
      return true;
    }
                
                
    notSame = false;
                
	
    if (!notSame) {
		try {
			if (obj.hasManagedSystemName()) {
				// The model value is passed through purifyString with limit 192 before it is
				// compared, whereas sameJdo compares objKeys values as given.
				String objVal = purifyString(obj.getManagedSystemName(), 192);
				String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
			      	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
			          	new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess", jdoVal, objVal }), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
            // Really won't happen - we just checked the object has one!
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
              new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess", "managedSystemName" }), new Exception());
            notSame = true;
		}
    }
	
	   
                
    if (!notSame) {
      return true;
    }
    return false;
  }  
  }
