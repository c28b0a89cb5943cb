package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.GuidResult;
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
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent form of an IP route. Each optional attribute is stored as a nullable field, and null
 * means "not set".
 */
public class IpRouteJdo extends BaseJdo
    implements com.seldelor.platform.model.topology.net.IpRoute,
               javax.jdo.spi.PersistenceCapable
{

private static Logger log_;

/**
    Get the label.

        @return the label.
        @throws AttributeNotSetException if attribute not set.
*/
public java.lang.String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
    // A null field means the label was never set, so callers get AttributeNotSetException instead
    // of null.
    if (jdoGetlabel_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();
    else
        return jdoGetlabel_(this); 
}




/**
    Set the label.

        @param label the label to set.
*/
public void setLabel(java.lang.String label) {
    // Passing null clears the label, so hasLabel() returns false afterwards.
    jdoSetlabel_(this, label);
}




/**
    Does the object have a label?

        @return true if label is set.
*/
public boolean hasLabel() {
    return (jdoGetlabel_(this) != null);
}




/**
    Get the bidiFormat.

        @return the bidiFormat.
        @throws AttributeNotSetException if attribute not set.
*/
public java.lang.String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {
    // Same rule as the label: a null field is reported as AttributeNotSetException.
    if (jdoGetbidiFormat_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();
    else
        return jdoGetbidiFormat_(this); 
}




/**
    Set the bidiFormat.

        @param bidiFormat the bidiFormat to set.
*/
public void setBidiFormat(java.lang.String bidiFormat) {
    jdoSetbidiFormat_(this, bidiFormat);
}




/**
    Does the object have a bidiFormat?

        @return true if bidiFormat is set.
*/
public boolean hasBidiFormat() {
    return (jdoGetbidiFormat_(this) != null);
}








/** 
     * 	Get all objects of this type in the data store.
     *	
     * @param ctx TopologyActionContext
     * @param excludeSubclass if true, exclude objects of a different type than this class even 
     *                        if they are descended from this class	
     * @return Collection of all objects
*/
public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    // Only objects of the context's version are returned.
    return getAll(com.seldelor.topomgr.jdo.topology.net.IpRouteJdo.class, ctx.getVersion(), excludeSubclass, pm);
}
  
/**
 * 	Get all objects of this type with the run ID of the context.
 *
 * @param ctx TopologyActionContext
 * @param excludeSubclass if true, exclude objects of subclasses
 * @return All matching objects in the store.
*/
public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    // Matches both the context version and the run ID of the current request.
    return getAllWithRunId(com.seldelor.topomgr.jdo.topology.net.IpRouteJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
}

/**
 * Perform garbage collection on objects of this type for the version in ctx - the context.
 * 
 * @param ctx
 */
public static void gcJdo(TopologyActionContext ctx){
  gcJdo(IpRouteJdo.class, ctx.getVersion(), ctx);
}


/**
	Get all attributes of the object.  

	The attributes are stored as key/value pairs.

	@return a Map containing all attributes.
*/
public java.util.Map getAllAttributes() {
	// deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always put in the map.
	// Every other key is present only when its has*() check is true, so callers must expect
	// missing keys rather than null values.
	Map m =  new HashMap(13);
	m.put("deleted", new Boolean (getDeleted()) );
	m.put("version", new Long (getVersion()) );

	// The getters declare AttributeNotSetException even though has*() was checked first. A failure
	// is only logged, and the loop of attributes goes on with the next key.
	try {
		if (hasDestination()) {
			m.put("destination", getDestination());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasInterface()) {
			m.put("interface", getInterface());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasProtocol()) {
			// Primitive int and long values are boxed so they can be stored in the map.
			m.put("protocol", new Integer(getProtocol()) );
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasParent()) {
			m.put("parent", getParent());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasMask()) {
			m.put("mask", getMask() );
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasNextHop()) {
			m.put("nextHop", getNextHop());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasRoles()) {
			m.put("roles", getRoles());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasManagedSystemName()) {
			m.put("managedSystemName", getManagedSystemName());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasObjectType()) {
			m.put("objectType", getObjectType());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasDisplayName()) {
			m.put("displayName", getDisplayName());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasExtendedAttributes()) {
			m.put("extendedAttributes", getExtendedAttributes());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasBidiFlag()) {
			m.put("bidiFlag", new Integer(getBidiFlag()) );
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    m.put("lastModifiedBy", getLastModifiedBy());
	try {
		if (hasDescription()) {
			m.put("description", getDescription());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasCmdbSource()) {
			m.put("cmdbSource", getCmdbSource());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    m.put("createdBy", getCreatedBy());
	try {
		if (hasGuid()) {
			m.put("guid", getGuid());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasCDMSource()) {
			m.put("CDMSource", getCDMSource());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasAdminState()) {
			m.put("adminState", new Integer(getAdminState()) );
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasSourceToken()) {
			m.put("sourceToken", getSourceToken());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasContextIp()) {
			m.put("contextIp", getContextIp());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasLabel()) {
			m.put("label", getLabel());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
	try {
		if (hasBidiFormat()) {
			m.put("bidiFormat", getBidiFormat());
		}
	} catch (com.seldelor.platform.model.AttributeNotSetException e) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }
    m.put("lastModifiedTime", new Long (getLastModifiedTime()) );
	return m;
}  

  /**
   * generate displayName
   *
   * @throws AttributeNotSetException if displayName cannot be generated.
   */
	public java.lang.String generateDisplayName()
    throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        java.lang.String name = "";
        java.lang.String str = "";
        boolean attrNotSet = false;


        log_.debug("temporary hack");
        boolean disabled=false;

		    disabled = false;

            if( hasDestination() ){
                
                // This recurses into the destination object's generateDisplayName(), which may
                // itself throw AttributeNotSetException.
                str = "" + ((BaseJdo)getDestination()).generateDisplayName();
            } else {
                attrNotSet = true;
            }

            if( attrNotSet||(str==null) ||(str.equals("")) ){
                 log_.debug("attribute destination not set");
              
                // A fallback result is accepted only if it is non-empty. Otherwise no display name
                // can be produced at all.
                name=generateDisplayNameWithNamingRule0(); // choose the default if the naming attributes are not set.
                // Insure name is valid.
                if( (name==null)||(name.equals("")) ) {
                    
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
                }
            } else {
                // destination is set, append it.
                name=name+str;
   
                // 
                // nextHop
                // 
	            disabled = false;

                if( hasNextHop() ){
                   
                    // The destination part is already in name, so the next hop is appended after a
                    // ':' separator.
                    str = "" + ((BaseJdo)getNextHop()).generateDisplayName();
                } else {
                    attrNotSet = true;
                }

                if( attrNotSet||(str==null)||(str.equals("")) ){
                     log_.debug("attribute nextHop not set");
                  
                    // The fallback replaces the partial "destination" name rather than extending
                    // it.
                    name=generateDisplayNameWithNamingRule0(); // choose the default if the naming attributes are not set.
                    // Insure name is valid.
                    if( (name==null)||(name.equals("")) ) {
                        
                        log_.debug("name is null or empty str.  throw AttributeNotSetException");
                        throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
                    }
                } else {
                    // nextHop is set, append it.
                    name=name+":"+str;
   
                }

            }


        // Purify the displayName so that it does not contain special characters
        return purifyString(name, 192);
    }

  /**
   * generate a displayName based on the naming rule (displayName=parent : destination : nextHop) - we use the display_name of defined attributes  
   *
   * @throws AttributeNotSetException if displayName cannot be generated.
   */
  private java.lang.String generateDisplayNameWithNamingRule0()
    throws com.seldelor.platform.model.AttributeNotSetException {
        // Fallback naming rule "parent:destination:nextHop". Unlike generateDisplayName(), a
        // missing part is logged and skipped instead of throwing. Parent "P", destination "D" and
        // next hop "H" give "P:D:H". The caller rejects an empty result.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        java.lang.String name = "";
        java.lang.String str = "";
        boolean attrNotSet = false;
        boolean disabled=false;

        // 
        // parent
        boolean disabledExist=false; // assume disabled naming is not used.
        disabled=false;

            if( hasParent() ){
                
                str = "" + ((BaseJdo)getParent()).generateDisplayName();
            } else {
                attrNotSet = true;
            }

        // disabled and disabledExist are always false here, so only the attrNotSet/empty test
        // decides whether the part is used.
        if(disabled&&(!disabledExist)){
             log_.debug("attribute parent is disabled and not set");
        } else if((disabled&&disabledExist)||attrNotSet||(str==null)||(str.equals(""))) {
             log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name=name+str;
   
        }

        // 
        // destination
        disabled=false;
           
        if( hasDestination() ){
            
            str = "" + ((BaseJdo)getDestination()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if(disabled&&(!disabledExist)){
             log_.debug("attribute destination is disabled and not set");
        } else if((disabled&&disabledExist)||attrNotSet||(str==null)||(str.equals(""))) {
             log_.debug("attribute destination not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name=name+":"+str;
   
        }

        // 
        // nextHop
        disabled=false;
           
        if( hasNextHop() ){
            
            str = "" + ((BaseJdo)getNextHop()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if(disabled&&(!disabledExist)){
             log_.debug("attribute nextHop is disabled and not set");
        } else if((disabled&&disabledExist)||attrNotSet||(str==null)||(str.equals(""))) {
             log_.debug("attribute nextHop not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name=name+":"+str;
   
        }

        // The result may be empty. Callers must check for that.
        return name;
    }


/**
 * Method to persist a jdo object.  It is called when you know what Jdo class to use
 * 
 * @param obj object to persist
 * @param ctx the context in which you are computing
 * @return the persisted IpRouteJdo
 * @throws AccessException we need the right access for executing the function
 * @throws MissingKeyException the object is missing a primary key and cannot be created or updated in
 *                          the system.
 * @throws GuidExistsException the primary key conflicts with a primary key of an existing
 *                          object.
 */
public static com.seldelor.topomgr.jdo.topology.net.IpRouteJdo persistJdo(com.seldelor.platform.model.topology.net.IpRoute obj, 
                                            TopologyActionContext ctx) 
throws java.rmi.AccessException, MissingKeyException, GuidExistsException {

  // Starts with a fresh source-token map, so the token-to-GUID mappings collected here are not
  // returned to the caller.
  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpRoute, TopologyActionContext)");

  com.seldelor.topomgr.jdo.topology.net.IpRouteJdo returnValue = null;

  returnValue = persistJdo(obj, new HashMap(), ctx);

  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpRoute, TopologyActionContext)");

  return returnValue;
}

/**
 * Method to persist a jdo object.  It is called when you know what Jdo class to use
 * 
 * @param obj object to persist
 * @param ctx the context in which you are computing
 * @param stknGuidMap The mapping of source tokens to GUIDs that must be updated.
 * @return the persisted IpRouteJdo
 * @throws AccessException we need the right access for executing the function
 * @throws MissingKeyException the object is missing a primary key and cannot be created or updated in
 *                          the system.
 * @throws GuidExistsException the primary key conflicts with a primary key of an existing
 *                          object.
 */
public static com.seldelor.topomgr.jdo.topology.net.IpRouteJdo persistJdo(
              com.seldelor.platform.model.topology.net.IpRoute obj, 
              Map stknGuidMap,
              TopologyActionContext ctx) 
throws java.rmi.AccessException, MissingKeyException, GuidExistsException 
{

  // Computes the candidate GUIDs, optionally merges duplicate masters, and builds the object tree
  // into updateMap. All queued changes are then applied to the store in one
  // updatePersistentStore() call.
  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.IpRoute, Map, TopologyActionContext)");

  com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
  HashMap dependencyMap = new HashMap(13);
  List guidMap = null;

  JdoUpdateMap updateMap = 
      new JdoUpdateMap();

  try {
    // dependencyMap is filled by the naming utility and is not read again in this method.
    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

    // 
    // Merge masters if any.
    //
    if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
      // A merge is needed only when the object's GUIDs resolve to more than one master object.
      List masterGuids = getGuidMasters(obj, guidMap);
      if ((masterGuids != null) && (masterGuids.size() > 1)) {
        // Convert guids to jdos, then merge them.
        ArrayList masterJdos = new ArrayList();
        for (int i = 0; i < masterGuids.size(); i++) {
          Guid aMasterGuid = (Guid)masterGuids.get(i); 
          // Index i keeps masterJdos in the same order as masterGuids.
          masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
        }
        // Decide which jdo to use as the merged one.
        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);

        // The remaining jdos are the transient ones.
        masterJdos.remove(durableJdo);

        // Put the durable guid first in the guid list of this object.
        GuidResult gResult = getGuidResult(guidMap, obj);
        // The durable GUID is removed first and then inserted at index 0. This keeps it from
        // appearing twice and makes it the first GUID looked at for this object.
        List guids = gResult.getGuidList();
        Guid durableGuid = durableJdo.getGuid();
        guids.remove(durableGuid);
        guids.add(0, durableGuid);

        // Now, merge each of the transient into the durable one.
        for (int i = 0; i < masterJdos.size(); i++) {
          BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
          if (transientJdo != null) {
            // Merges are queued in updateMap and written together with the rest of this object's
            // changes.
            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
          }
        }
      }
    }

    if (props.getTopomgrGuidAliasing()) 
      correlateGuids(guidMap, ctx.getVersion());
  } catch (Throwable ex) {
    // Any failure while computing, merging or aliasing GUIDs is only logged. Persisting then
    // continues with whatever guidMap holds at this point.
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
  }
   
   com.seldelor.topomgr.jdo.topology.net.IpRouteJdo jdo = 
       persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
   // Must run after the recursive persistJdo(), because that call only queues changes in
   // updateMap.
   updatePersistentStore(updateMap, ctx, stknGuidMap);

   log_.debug("Updating GUIDs");
   if (props.getTopomgrGuidAliasing()) {
      Connection conn = 
          (Connection)((kodo.runtime.KodoPersistenceManager)ctx.
                                                            getPersistenceManager()).
          getConnection();
      try {      
          // GUID aliases are written through the raw JDBC connection of the Kodo persistence
          // manager, after the object changes have been applied.
          updateGuids(guidMap, conn);
      } finally {
        try {
          // The connection is closed even if updateGuids() fails. A failure to close is only
          // logged.
          conn.close();
        } catch (Exception ex) {
          log_.error("Unexpected error", ex);
        }
      }
  }
   log_.debug("Updating GUIDs - done");
   log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.IpRoute, Map, TopologyActionContext)");
    
   return jdo;
}


/**
 * Core persist step. Persists the parent, finds or creates the stored object, queues every change
 * in updateMap, and records source-token-to-GUID mappings in stknGuidMap. processedObjs is passed
 * down through the recursive calls.
 */
public static com.seldelor.topomgr.jdo.topology.net.IpRouteJdo persistJdo(
              com.seldelor.platform.model.topology.net.IpRoute obj, 
              List guidMap,
              TopologyActionContext ctx, 
              java.util.Set processedObjs,  
              JdoUpdateMap updateMap,
              Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {

  // prioritization: initialize a value for attribute prios string as blank
  String attrPriosFromDb = null;

  // first persist the parents
  try {
    // A GuidExistsException from the parent aborts this object too. AttributeNotSetException is
    // only logged.
    if (obj.hasParent())
      persistOther(obj.getParent() , guidMap, ctx, processedObjs, updateMap, stknGuidMap);
  }
  catch (com.seldelor.platform.model.AttributeNotSetException e) {
    //should never happen since the attribute was checked before
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
  }
  catch (GuidExistsException e) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    throw e;
  }

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // determine if an object with this primary key already exists
    // in the store.
    BaseJdo existingJdo=null; 
    
    // Looks in updateMap as well as the store, so objects already queued earlier in this request
    // are found.
    existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    com.seldelor.topomgr.jdo.topology.net.IpRouteJdo objToReturn = null;

    if (existingJdo == null){
        // Get one of the GUIDs and use it
        Guid masterGuid = getTopGuid(guidMap, obj); //gets first non-null guid starting from the top.

        // Without any GUID the object cannot be created, so nothing is queued for it.
        if (masterGuid == null) {
          // note no GUID collected at all.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          throw new MissingKeyException();
        }

        com.seldelor.topomgr.jdo.topology.net.IpRouteJdo jdo = new com.seldelor.topomgr.jdo.topology.net.IpRouteJdo(masterGuid, ctx);
try {
        // Objects with a source token map that token to one GUID. Objects without a token are
        // collected as a Set of GUIDs under the "" key, so values in stknGuidMap are either a Guid
        // or a Set.
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else if (stknGuidMap.containsKey("")) {
          Set s = (Set)stknGuidMap.get("");
          s.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        } else {
          Set s = new HashSet();
          s.add(masterGuid);
          stknGuidMap.put("", s);
        }
} catch (com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        }
        // The new object is registered in updateMap before updateJdoByObj() queues its attribute
        // changes. attrPriosFromDb is still null here because nothing is stored yet.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        try {    
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
            throw e;
        }
    }
    else{
            // Registers the existing object in updateMap even when none of its attributes change.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // prioritization: if the existingJdo has attr prios, set a variable attrPriosFromDb
            // and send this variable to the updateJdoByObj, where it is used as priority defined in DB
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
              // Stored attribute priorities are passed to updateJdoByObj() to be used as the
              // priorities defined in the database.
              attrPriosFromDb = existingJdo.getAttrPrios();
              if (attrPriosFromDb != null)
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
          
            try {
            if (obj.hasSourceToken())
              stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            else if (stknGuidMap.containsKey("")) {
              Set s = (Set)stknGuidMap.get("");
              s.add(existingJdo.getGuid());
              stknGuidMap.remove("");
              stknGuidMap.put("", s);
            } else {
              Set s = new HashSet();
              s.add(existingJdo.getGuid());
              stknGuidMap.put("", s);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        }
                // True when the stored object is this class or a subclass of it.
                boolean objIsLike = com.seldelor.topomgr.jdo.topology.net.IpRouteJdo.class.isAssignableFrom(existingJdo.getClass());

            // Rediscovering an object that was marked deleted undeletes it.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, 
                                  new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

        // The stored priority only ever decreases. For example, request priority 2 against stored
        // priority 5 queues an update to 2, while request priority 7 leaves 5 unchanged.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
          updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }

        if (objIsLike) {
            try {
                ((com.seldelor.topomgr.jdo.topology.net.IpRouteJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
            }

            // stamp the object with the run ID of the current request
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())  {
                updateMap.add(existingJdo, 
                        new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }

        }
        else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.net.IpRouteJdo.class)) {
            // The object in the store is of a super class, so morph it into this class
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            com.seldelor.topomgr.jdo.topology.net.IpRouteJdo jdo;
            try {
                // The replacement object keeps the GUID and primary key of the stored superclass
                // object, so it takes that object's place in the store.
                jdo = new com.seldelor.topomgr.jdo.topology.net.IpRouteJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
            } catch (com.seldelor.platform.model.AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                throw new MissingKeyException();
            }
            // Field values are copied before morphJdo() swaps the objects, and only then are the
            // new attributes applied.
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
            }
        }
        else {
        // The object in the store is neither of this class nor of a super class.
              try {
                  // An unrelated stored class is only logged here. No update is queued, and the
                  // lookup below then fails the cast.
                  log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.19", 
                    new Object[]{
                        existingJdo.getGuid().toString(),
                        "IpRouteJdo",
                        existingJdo.getClass().getName()
                        }
                    ));
                  } catch (com.seldelor.platform.model.AttributeNotSetException e) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                  }
        }
      }

    // return the object as it is found in the store
    BaseJdo bjdo = null;
    try {
        // Looked up again so the caller gets the object as it will be after the queued updates,
        // which is the morphed replacement if a morph happened.
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (com.seldelor.topomgr.jdo.topology.net.IpRouteJdo)bjdo;
    } catch (ClassCastException ce) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ce);    
     try {
      bjdo.getGuid();
        // A stored object of an unrelated class is reported to the caller as a GUID conflict with
        // the existing object.
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);

    } catch (com.seldelor.platform.model.AttributeNotSetException ae) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
        
      }
      catch (GuidExistsException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw ex;
      }
}
    
    // in case the objToReturn is not even this class type
    if (objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.net.IpRouteJdo)) {
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.6", 
            new Object[]{
                "IpRouteJdo"
                }
            ));
        }

    return objToReturn;
    
}

}
