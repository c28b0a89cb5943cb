package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser;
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
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence class for SqlServerUser objects. The static methods tie the generic BaseJdo helpers
 * to this class and to the version taken from the context.
 */
public class SqlServerUserJdo extends BaseJdo implements PersistenceCapable, SqlServerUser {
   
	private static Logger log_;
	  
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
		return getAll(SqlServerUserJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Like getAll, but also passes the run id of the current request to the lookup.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager(); 
		return getAllWithRunId(SqlServerUserJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(SqlServerUserJdo.class, ctx.getVersion(), ctx);
	}
	
	/**
	 * Only attributes whose has-check succeeds go into the map. deleted, version, lastModifiedBy,
	 * createdBy and lastModifiedTime are always added. An AttributeNotSetException on one
	 * attribute is logged and only that key is left out.
	 */
	public Map getAllAttributes() {
		Map m = new HashMap(13);
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));
		try {
			if (hasName()) {
				m.put("name", getName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasParent()) {
				m.put("parent", getParent());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasGid()) {
				m.put("gid", new Integer(getGid()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasUid()) {
				m.put("uid", new Integer(getUid()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasRoles()) {
				m.put("roles", getRoles());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasManagedSystemName()) {
				m.put("managedSystemName", getManagedSystemName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasObjectType()) {
				m.put("objectType", getObjectType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasDisplayName()) {
				m.put("displayName", getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasExtendedAttributes()) {
				m.put("extendedAttributes", getExtendedAttributes());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasBidiFlag()) {
				m.put("bidiFlag", new Integer(getBidiFlag()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		m.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasDescription()) {
				m.put("description", getDescription());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasCmdbSource()) {
				m.put("cmdbSource", getCmdbSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		m.put("createdBy", getCreatedBy());
		try {
			if (hasGuid()) {
				m.put("guid", getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasCDMSource()) {
				m.put("CDMSource", getCDMSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasAdminState()) {
				m.put("adminState", new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasSourceToken()) {
				m.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasContextIp()) {
				m.put("contextIp", getContextIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasLabel()) {
				m.put("label", getLabel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasBidiFormat()) {
				m.put("bidiFormat", getBidiFormat());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		m.put("lastModifiedTime", new Long(getLastModifiedTime()));
		return m;
	}

	  //------------------------------------------------------------------
	  //  coded naming rules
	  //------------------------------------------------------------------
	  public String generateDisplayName()
	    throws AttributeNotSetException
	  {
	    log_.debug("generateDisplayName() start");
	    String name = "";
	    String str = "";
	    boolean attrNotSet = false;

		log_.debug("temporary hack");
		boolean disabled = false;

	    disabled = false;
	    if (hasName()) {
	      str = str+getName();
	    }
	    else {
	      attrNotSet = true;
	    }

	    // The user's own name is used when it is set and non-empty. Otherwise the name comes from
	    // the parent chain, and an empty result there is an error.
	    if (!attrNotSet && str != null && !str.equals("")) {
	      name = name+str;
	    }
	    else {
	      log_.debug("attribute name not set");
	      name = generateDisplayNameWithNamingRule0();
	      if (name == null || name.equals("")) {
	        log_.debug("name is null or empty str.  throw AttributeNotSetException");
	        throw new AttributeNotSetException("DisplayName cannot be generated.");
	      }
	    }

	    return purifyString(name,192);
	  }

	  /**
	   * Builds "parentDisplayName:name", for example parent "SRV1" and name "sa" give "SRV1:sa".
	   * attrNotSet is never reset, so a missing parent also drops the name part and the result is
	   * "". Because the caller only gets here when the name is unset or empty, the name part is
	   * skipped in that call and the result is the parent's display name alone.
	   */
	  private String generateDisplayNameWithNamingRule0()
	    throws AttributeNotSetException
	  {

	    log_.debug("generateDisplayNameWithNamingRule0() start");
	    String name = "";
	    String str = "";
	    boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

	    disabled = false;
	    if (hasParent()) {
	      // Recurses up the parent chain. An AttributeNotSetException from the parent propagates
	      // to the caller.
	      str = str + ((BaseJdo)getParent()).generateDisplayName();
	    }
	    else {
	      attrNotSet = true;
	    }

	    if (disabled && !disabledExist) {
	      log_.debug("attribute parent is disabled and not set");
	    }
	    else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals(""))) {
	      log_.debug("attribute parent not set or null value");
	      log_.info("unexpected error: cannot generate displayName");
	    }
	    else {
	      name = name+str;
	    }

	    disabled = false;
	    if (hasName()) {
	      str = "" + getName();
	    }
	    else {
	      attrNotSet = true;
	    }

	    if (disabled && !disabledExist) {
	      log_.debug("attribute name is disabled and not set");
	    }
	    else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals(""))) {
	      log_.debug("attribute name not set or null value");
	      log_.info("unexpected error: cannot generate displayName");
	    }
	    else {
	      name = name+":" + str;
	    }

	    return name;
	  }

	  public static SqlServerUserJdo persistJdo (SqlServerUser obj, TopologyActionContext ctx)
		    throws AccessException, MissingKeyException, GuidExistsException
		  {
		    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser, TopologyActionContext)");
		    SqlServerUserJdo returnValue = null;
		    // Starts with an empty source-token map, which is filled while the object graph is
		    // walked.
		    returnValue = persistJdo(obj, new HashMap(), ctx);
		    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser, TopologyActionContext)");
		    return returnValue;
		  }	
	  
	  /**
	   * Order matters here. GUIDs are computed and optionally merged, then the object graph is
	   * collected into updateMap, then updateMap is written, and only then are GUID aliases
	   * updated.
	   */
	  public static SqlServerUserJdo persistJdo (SqlServerUser obj,Map stknGuidMap, TopologyActionContext ctx)
	    throws AccessException, MissingKeyException, GuidExistsException
	  {
	    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser, Map, TopologyActionContext)");
	    SqlServerUserJdo jdo;

	    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	    HashMap dependencyMap = new HashMap(13);
	    List guidMap = null;

	    JdoUpdateMap updateMap = new JdoUpdateMap();

	    try {
	    	guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

	    	// Merging happens only when both reconciliation switches are on and the object
	    	// resolves to more than one master GUID.
	    	if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
	    	List masterGuids;
	    	masterGuids = getGuidMasters(obj, guidMap);
	    	  if (masterGuids != null && masterGuids.size() > 1) { // Need to Merge
	        		ArrayList masterJdos = new ArrayList();
	        		for (int i = 0; i < masterGuids.size(); i++) {
	        			Guid aMasterGuid = (Guid) masterGuids.get(i);
	        			masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
	        		}
	        		BaseJdo durableJdo;
	        		durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	        		// The durable JDO is removed so that it is never merged into itself.
	        		masterJdos.remove(durableJdo);
	        		GuidResult gResult = getGuidResult(guidMap, obj);
	        		List guids = gResult.getGuidList();
	        		Guid durableGuid = durableJdo.getGuid();
	        		// Remove and then insert at index 0, so the durable GUID appears exactly once
	        		// and comes first in the object's GUID list.
	        		guids.remove(durableGuid);
	        		guids.add(0, durableGuid);

	        		for (int i = 0; i < masterJdos.size(); i++) {
	        			BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
	        			// Master GUIDs that resolve to no JDO are skipped.
	        			if (transientJdo != null) {
		              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	        			}
	        		}
	          }     
	    	}
	    	
	    	if (props.getTopomgrGuidAliasing()) {
	    		correlateGuids(guidMap, ctx.getVersion());
	    	}
	    }
	    catch (Throwable ex) {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    }

	        
	    jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,stknGuidMap);

	    // None of the collected updates reach the store before this call.
	    updatePersistentStore(updateMap, ctx,stknGuidMap);
	    log_.debug("Updating GUIDs");
	    if (props.getTopomgrGuidAliasing()) {
	    	// The connection is closed in finally even if updateGuids throws. A failure to close
	    	// is logged, not rethrown.
	    	Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection(); 
	    	try {
	    		updateGuids(guidMap, conn);
	    	}
	    	finally {
	    		try {
	    			conn.close();
	    		}
	    		catch (Exception ex) {
	    			log_.error("Unexpected error", ex);
	    		}
	    	}
	    }
	    log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser, Map, TopologyActionContext)");
	    return jdo;
	  }

	  /**
	   * Persists the parent first, recursively, so the parent's JDO is already in updateMap when
	   * this object is looked up. A missing parent attribute is only logged, but
	   * GuidExistsException always propagates.
	   */
	  public static SqlServerUserJdo persistJdo (SqlServerUser obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap)
	    throws AccessException, MissingKeyException, GuidExistsException
	  {
		String attrPriosFromDb = null;
		
	    try{
	      if (obj.hasParent()) {
	        persistOther(obj.getParent(), guidMap, ctx,processedObjs,updateMap,stknGuidMap);
	      }
	    }
	    catch (AttributeNotSetException ex) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    catch (GuidExistsException ex) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	      throw ex;
	    }

	    ctx.getAuditLog();
	    ctx.getPersistenceManager();
	    
	    BaseJdo existingJdo = findJdo(obj , guidMap, ctx, updateMap);
	    
	    if (existingJdo == null) { 
	      // doesn't exist in DB (so create)
	      Guid masterGuid = getTopGuid(guidMap, obj);
	      // A new object cannot be created without a master GUID.
	      if( masterGuid == null ){
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	        throw new MissingKeyException();
	      }

	      SqlServerUserJdo jdo = new SqlServerUserJdo(masterGuid, ctx);
	      
	      
	      try {
	    	  // stknGuidMap maps a source token to a single Guid. Objects without a token share
	    	  // one entry under the empty-string key, whose value is a Set of Guids, so readers
	    	  // must handle both value types.
	    	  if (obj.hasSourceToken()){
					stknGuidMap.put(obj.getSourceToken(),masterGuid);
	    	  }
	    	  else {
	    		  if(stknGuidMap.containsKey(""))
	    		  {
	    			  Set s = (Set)stknGuidMap.get("");
	    			  s.add(masterGuid);
	    			  stknGuidMap.remove("");
	    			  stknGuidMap.put("", s);
	    		  }
	    		  else
	    		  {
	    			  Set s = new HashSet();
	    			  s.add(masterGuid);
	    			  stknGuidMap.put("", s); 
	    		  }
	    		  
	    	  }
	      }
	      catch (AttributeNotSetException ex) {
	    	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	      }
	     
	      
	      // The new JDO is registered as a new update before its attributes are applied, and
	      // updateJdoByObj adds further updates for the same JDO. attrPriosFromDb is still null on
	      // this path.
	      updateMap.add(jdo, new JdoNewUpdate(jdo));     



	      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
	      try {
	    	  
	    	  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
		      
	      }
	      catch (GuidExistsException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        throw ex;
	      }
			
	    }
	    else {
	    	
           	 // The existing JDO is recorded in updateMap even if no attribute changes.
           	 updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
		  
		// Attribute priorities stored on the existing object are passed on to updateJdoByObj.
		if (existingJdo != null && existingJdo.hasAttrPrios())
		{
			attrPriosFromDb =existingJdo.getAttrPrios();
			if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		}
           	 
	    	  
	       try {
	    	  if (obj.hasSourceToken()) {
	    		    		    
	               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	    	  }
	    	  else {
	    		    
	    		  if(stknGuidMap.containsKey("")) {
	    			  Set s = (Set)stknGuidMap.get("");
	    			  s.add(existingJdo.getGuid());
	    			  stknGuidMap.remove("");
	    			  stknGuidMap.put("", s);
	    		   }
	    		  else {
	    			  
	    			  Set s = new HashSet();
	    			  s.add(existingJdo.getGuid());
	    			  stknGuidMap.put("", s); 
   		     	  }
	    		  
	    	   }
	    	   }
	        catch (AttributeNotSetException e) {
 	    	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
	    	     }
              
	      
	      // Seeing an object again undeletes it.
	      if (existingJdo.getDeleted()) {
	    	    
	        updateMap.add(existingJdo, new JdoPrimitiveUpdate(
	          existingJdo, "deleted"
	          , new Boolean(false)));
	      }
	      
	      // The stored priority changes only when the request's value is numerically lower.
	      if (ctx.getRequestContext().getPriority() <
	        existingJdo.getPriority()) {
	    	
	        updateMap.add(existingJdo, new JdoPrimitiveUpdate(
	          existingJdo, "priority"
	          , new Integer(ctx.getRequestContext().getPriority())));  
	      }
	      
	      

	      // There are three cases. The same class or a subclass is updated in place. A superclass
	      // is morphed into this class. Any unrelated class is only logged and left unchanged.
	      if (SqlServerUserJdo.class.isAssignableFrom
					(existingJdo.getClass())) {
    	    
	        try {
	          ((SqlServerUserJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
	        }
	        catch (GuidExistsException ex) {
	          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	          throw ex;
	        }
    				
    			// The run id is stamped only in the in-place case.
    			if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
	          updateMap.add(existingJdo, new JdoPrimitiveUpdate(
	            existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
	      }

	      }
	      else if(existingJdo.getClass().isAssignableFrom(SqlServerUserJdo.class)) {
	        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

	        SqlServerUserJdo newJdo;
	        try {
	          // The replacement keeps the GUID and primary key of the JDO it replaces.
	          newJdo = new SqlServerUserJdo(existingJdo.getGuid(), ctx);
	          newJdo.setPk(existingJdo.getPk());
	        }
	        catch (AttributeNotSetException ex) {
	          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	          throw new MissingKeyException();
	        }
	        // This copies all the non-null attributes, must update those not null in this update
	        existingJdo.copyJdo(newJdo, updateMap);
	        morphJdo(existingJdo, newJdo, updateMap);

	        try {
	          newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
	        }
	        catch (GuidExistsException ex) {
	          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	          throw ex;
	        }
    			
	      }
	      else {
	        try {
	          log_.error(TopomgrLocalizedMessages.getFormattedString(
	            "Jdo.E.19"
	            , new Object[] {
	              existingJdo.getGuid().toString()
	              , "SqlServerUserJdo"
	              , existingJdo.getClass().getName()
	            }));
	        }
	        catch (AttributeNotSetException ex) {
	          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        }
		  
	      }

	    }

	    SqlServerUserJdo objToReturn = null;
	    BaseJdo bjdo = null;
	    try {
	    	

	      // The JDO is looked up again instead of reusing existingJdo, because in the morph case
	      // existingJdo has been replaced.
	      bjdo = findJdo(obj , guidMap,  ctx,  updateMap);
	      
	      objToReturn = (SqlServerUserJdo)bjdo;
	    }
	    catch (ClassCastException ex) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	      
	      try {
	    	// a ClassCastException means that findJdo returned a Jdo of another class
              bjdo.getGuid(); //we invoke the getGuid method in order to activate the bjdo
	    	 // This turns a lookup that returned an unrelated class into a GuidExistsException for
	    	 // the caller.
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

	    // When no matching JDO is found, the caller gets null, not an exception. Only the
	    // findJdoTest call and an error log mark the case.
	    if(objToReturn == null || !(objToReturn instanceof SqlServerUserJdo)) {
              findJdoTest(obj, ctx, updateMap);
	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6"
	        , new Object[]{"SqlServerUserJdo"}));
   
	    }
  
	    return objToReturn;
	  }
  
 /**
  * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
  */
 public static SqlServerUserJdo persistJdo3( SqlServerUser obj, TopologyActionContext ctx,Map stknGuidMap)
	    throws AccessException, MissingKeyException, GuidExistsException {
	    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser, TopologyActionContext, Map");
	    SqlServerUserJdo returnValue = null;
	    returnValue = persistJdo(obj, stknGuidMap, ctx);
	    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser, TopologyActionContext, Map");
	    return returnValue;
	  }

}
