/*
 * Maps desktop composite model objects onto persistent JDO records in the topology store, with all
 * stored fields inherited from CompositeJdo. The main persistJdo entry computes GUIDs with the
 * naming utility and, when enabled, merges several master records into one durable record. It then
 * finds an existing record, first among the pending JDOs in a JdoUpdateMap and then in the
 * database, and either registers a new record or queues updates on the existing one. Changes are
 * written only when updatePersistentStore applies the collected map, after which GUID aliases are
 * stored. Records are matched by their type and root GUID.
 */
package com.seldelor.topomgr.jdo.topology.process.composite;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.composite.DesktopComposite;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.CompositeJdo;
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

public class DesktopCompositeJdo extends CompositeJdo implements DesktopComposite, PersistenceCapable {
	/**
	 * Shared by every instance and by the static lookup and persist methods.
	 */
	private static Logger log_ = LogFactory.getLogger(DesktopCompositeJdo.class);

	 /**
	  * Model interface name returned by getClassName; updateJdoByObj also appends it to the update
	  * map's class-name list.
	  */
	 static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.composite.DesktopComposite";


	 public String getClassName() { return OBJECT_CLASS_NAME; }

  /** Constructs a JDO with the given guid value and given context. **/
  public DesktopCompositeJdo(Guid guid, TopologyActionContext ctx) {
    super();

    // Any exception while filling fields is printed and logged but not rethrown, so the caller
    // still receives the object with whatever fields were set before the failure.
    try {

	// fill-in  Guid
	if (guid == null)
	{
		//create a new GUID as a placeholder.
		guid = constructGuid(IdGenerator.generateUniqueId());
	}
	// The GUID is set before the primary key because constructPk reads it back through getGuid()
	// and pairs it with the context version.
	setGuid(guid);

	// fill in PK
	setPk(constructPk(getGuid(), ctx.getVersion()));

	// fill-in version and runId
	setVersion(ctx.getVersion());
	// Run id and priority come from the request context, so every record created in one request
	// carries the same values.
	setRunId(ctx.getRequestContext().getRunId());

	// fill-in priority
	int priority = ctx.getRequestContext().getPriority();
	setPriority(priority);

	//set defaults for all tracking fields
	setDeleted(false);

	// createdBy is the user name for regular users, otherwise 'system'
	if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
	{
		// A user name is recorded only when a session context exists and reports a regular user; a
		// missing session context falls through to "system".
		this.setCreatedBy(ctx.getSessionContext().getUserName());
	}
	else
	{
		this.setCreatedBy("system");
	}

	// At creation the last modifier equals the creator, and the modification time is in
	// milliseconds since the epoch.
	this.setLastModifiedBy(getCreatedBy());
	this.setLastModifiedTime(System.currentTimeMillis());

	setAttrPrioCache();

    } catch (Exception ex) {
		ex.printStackTrace();
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    }
}

  /**
   * No-argument form used by jdoNewInstance and by the static registration; it sets no GUID, key
   * or tracking fields.
   */
  public DesktopCompositeJdo() {
    super();
     setAttrPrioCache();
 }

  /**
   * Returns records of this class at the context's version; excludeSubclass is passed through
   * unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
     PersistenceManager pm = ctx.getPersistenceManager();
     return getAll(DesktopCompositeJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same query as getAll, further restricted to the current request's run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
     PersistenceManager pm = ctx.getPersistenceManager();
     return getAllWithRunId(DesktopCompositeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Runs the inherited cleanup for this class at the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
	gcJdo(DesktopCompositeJdo.class, ctx.getVersion(), ctx);
  }


 /** method to retrieve all attribute values for object
    */
  public Map getAllAttributes() {

    // Adds no attributes of its own, so the returned map is the superclass's map unchanged.
    Map attributes = super.getAllAttributes();

    return attributes;
  }

  /**
   * This method derives an objects displayName based on the naming rule(s)
   * @return       String - must be non-null, non-empty "" displayName to be considered set
   * @exception    throws AttributeNotSetException if not able to create a rule based 
   *               displayName.
   */
    public String generateDisplayName() throws AttributeNotSetException {
        // A set, non-empty compositeName is used as is; otherwise the naming rule supplies the
        // name, and an empty rule result raises AttributeNotSetException. For example,
        // compositeName "Sales" yields "Sales" after purifyString with limit 192.
        log_.debug("generateDisplayName() start");
	String name = "";
	String value = "";
	boolean attrNotSet = false;

	log_.debug("temporary hack");
	boolean disabled = false;
	disabled = false;

	if (hasCompositeName()) {
		// String concatenation turns a null compositeName into the text "null", so value is never
		// null after this line.
		value = "" + getCompositeName();
	} else {
		attrNotSet = true;
	}

	//use compositeName if set, otherwise fall back to the naming rule
 	if (!attrNotSet && (value!=null) && !value.equals("")) {
		name = name + value ;
	} else {
		log_.debug("attribute compositeName not set");

       	// Fallback: the rule builds the name from the type attribute.
       	name = generateDisplayNameWithNamingRule0();

      		if (name == null || name.equals("")) {
			log_.debug("name is null or empty str.  throw AttributeNotSetException");
			throw new AttributeNotSetException("DisplayName cannot be generated.");
      		}
	}

      	// The same purifyString limit of 192 is applied to type values in getJdoKeys and
      	// sameJdoTest.
      	return purifyString(name, 192);
    }

	//call next rule if exists
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		// Builds the name from type, then optionally appends ":" and the root GUID; the disabled
		// flags decide whether each part is skipped.
		log_.debug("generateDisplayNameWithNamingRule0() start");

		String name = "";
		String value = "";
		boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false; // indicate if disabled attribute exists

		disabled = false;

	// hasType guards getType so that an unset type marks the attribute missing instead of
	// throwing.
	if (hasType()) {
		value = "" + getType();
	} else {
		attrNotSet = true;
	}

	//test for disabled attribute
	if (disabled && !disabledExist) {
			log_.debug("attribute type is disabled and not set");
	} else if ((disabled && disabledExist) || attrNotSet || (value==null) || (value.equals("")) ) {
			// A missing or empty type leaves name empty, which makes generateDisplayName throw
			// AttributeNotSetException.
			log_.debug("attribute type not set or null value");
			log_.info("unexpected error: cannot generate displayName");
	}else {
		// With a type of "X", name becomes "X" here.
		name = name + value ;
	}

	// root is treated as disabled for this rule
	disabled = true;

	// The root's GUID, not the root object itself, is the value used for naming.
	if (hasRoot()) {
		value = "" + getRoot().getGuid();
	} else {
		attrNotSet = true;
	}

	//test for disabled attribute
	if (disabled && !disabledExist) {
			// Because disabled is true and disabledExist is false at this point, this branch runs
			// every time, so the root GUID is not appended and a type of "X" still returns "X".
			log_.debug("attribute root is disabled and not set");
	} else if ((disabled && disabledExist) || attrNotSet || (value==null) || (value.equals("")) ) {
			log_.debug("attribute root not set or null value");
			log_.info("unexpected error: cannot generate displayName");
	}else {
		name = name + ":"+ value ;
	}

return name;
}

  /**
   * Starts with an empty source-token map, so the token-to-GUID entries collected during the call
   * are not returned to the caller.
   */
  public static DesktopCompositeJdo persistJdo(DesktopComposite obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.DesktopComposite, TopologyActionContext)");
	DesktopCompositeJdo returnValue = null;
	returnValue = persistJdo(obj, new HashMap(), ctx);
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.DesktopComposite, TopologyActionContext)");
	return returnValue;
  }



  /**
   * Order matters here: compute GUIDs, merge masters, correlate aliases, process the object into
   * updateMap, write the map, then update the GUID table. Nothing reaches the store until
   * updatePersistentStore runs.
   */
  public static DesktopCompositeJdo persistJdo(DesktopComposite obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.DesktopComposite, Map, TopologyActionContext)");

	//stuff needed for reconciliation
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();
    	try {
      		// guidMap is the list of GuidResult entries for obj and its dependencies at the
      		// context's version; dependencyMap is filled as a side product.
      		guidMap = namingUtil.computeGuidResults(obj,dependencyMap, ctx.getVersion());
		//Begin GUID Merge
		if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
			// Merging applies only when the object resolves to more than one master GUID; each
			// master is loaded so that MergeUtility can pick the surviving record.
			List masterGuids = getGuidMasters(obj, guidMap);
			if (masterGuids != null && masterGuids.size() > 1) {
				ArrayList masterJdos = new ArrayList();
				for (int i=0; i<masterGuids.size();i++) {
					Guid aMasterGuid = (Guid) masterGuids.get(i);
					// A master GUID with no stored record adds null at its index, which the merge
					// loop below skips.
					masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx)); 				
				}
				BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
				if (durableJdo != null) {
				// The survivor is taken out of the list so that the loop below merges only the
				// other masters into it.
				masterJdos.remove(durableJdo);
				//now that we know who is the surviving durableJdo,	
				//update the gResult so that put the surviving guid first
				//all other masters should be treated as aliases
				GuidResult gResult = getGuidResult(guidMap, obj);
				List guids = gResult.getGuidList();
				Guid durableGuid = durableJdo.getGuid();
				// Removing before inserting at index 0 keeps the durable GUID from appearing
				// twice; with GUIDs [A, B] and durable B, the list becomes [B, A], so B becomes
				// the top GUID used for lookup.
				guids.remove(durableGuid);
				guids.add(0,durableGuid);
				
				for (int i=0; i < masterJdos.size();i++) {
					BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
					if (transientJdo != null) {
						// Each remaining master is merged into the survivor by queuing updates in
						// updateMap; nothing is written yet.
						MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,0, ctx);
					}
				}
				}
			}
		}
		//End GUID Merge

		if (props.getTopomgrGuidAliasing()) {
			// Alias correlation adjusts guidMap before processing so that lookups use the
			// correlated GUIDs.
			correlateGuids(guidMap, ctx.getVersion());
		}
	    } catch (Throwable ex) {
		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	    }
	//PROCESS THE OBJECT
	DesktopCompositeJdo jdo = persistJdo(obj, guidMap, ctx,new HashSet(), updateMap, stknGuidMap);

	//UPDATE THE PERSISTENT STORE
	updatePersistentStore(updateMap, ctx, stknGuidMap);

	//UPDATE THE GUID_MAP
	log_.debug("Updating GUIDs");
	if (props.getTopomgrGuidAliasing()) {
		// The JDBC connection comes from the Kodo persistence manager and is closed in finally; a
		// failure while closing is only logged.
		Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		try {
			updateGuids(guidMap, conn);
		} finally {
			try {conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
		}
	}
	log_.debug("Updating GUIDs - done");


	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.DesktopComposite, Map, TopologyActionContext)");
	return jdo;
  }


  /**
   * Finds or creates the record for obj, queues it in updateMap, records its source token, then
   * updates its attributes from obj. The record returned is found again by GUID at the end, so it
   * reflects any morphing done here.
   */
  public static DesktopCompositeJdo persistJdo(DesktopComposite obj, List guidMap, TopologyActionContext ctx, Set processedObjs,  JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
	// Stays null for new records; for existing ones it carries the stored attribute priorities
	// into the update.
	String attrPriosFromDb = null;
	ctx.getAuditLog();
	ctx.getPersistenceManager();
	// Checks the pending update map by top GUID first, then the database by master GUID.
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

	if (existingJdo == null) {

	    //Get masterGuid
    	    Guid masterGuid = getTopGuid(guidMap, obj);
	    // Without a top GUID there is no key to create the record under, so processing stops with
	    // MissingKeyException.
	    if (masterGuid == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
		throw new MissingKeyException();
	    }

	// The constructor fills key, version, run id, priority and tracking fields from the context.
	DesktopCompositeJdo jdo = new DesktopCompositeJdo(masterGuid, ctx);

	//the new jdo is only registered in the updateMap here, not persisted directly
	try {
		String sourceToken = null;
		// An object with a source token maps that token to one GUID; objects without one collect
		// their GUIDs in a Set stored under the "" key. Readers of stknGuidMap must therefore
		// accept both a Guid and a Set as values.
		if (obj.hasSourceToken()) {
			sourceToken = obj.getSourceToken();
			stknGuidMap.put(sourceToken, masterGuid);
		}
                else if(stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guids);
                }
                else {
                        // The first object without a token creates the set under "".
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("",guids);
                }
	}catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}
	
	// The new record is registered before its attributes are processed; because it is not in the
	// database yet, the final findJdo in this method can find it only through updateMap.
	updateMap.add(jdo, new JdoNewUpdate(jdo));
	log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

	try {
		// New records have no stored priorities, so attrPriosFromDb is passed as null.
		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	} catch (GuidExistsException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    throw ex;
	} 
    } else {
	// A no-op entry puts the existing record into updateMap so that later lookups by GUID find it
	// there.
	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

	if (existingJdo != null && existingJdo.hasAttrPrios()) {
		// Stored attribute priorities are passed to updateJdoByObj for prioritization of incoming
		// values.
		attrPriosFromDb = existingJdo.getAttrPrios();
		if (attrPriosFromDb != null)
			log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);

	}

	//add stuff to stknGuidMap
	try {
		if (obj.hasSourceToken()) {
			// Token entries point at the existing record's GUID, not a freshly computed one.
			stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
		}
		else if(stknGuidMap.containsKey("")) {
			Set guids = (Set)stknGuidMap.get("");
			guids.add(existingJdo.getGuid());
			stknGuidMap.remove("");
			stknGuidMap.put(
				"",guids);
		}
		else {
			Set guids = new HashSet();
			guids.add(existingJdo.getGuid());
			stknGuidMap.put("",guids);
		}
	}catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}


        if (existingJdo.getDeleted()) {
                 // Seeing a deleted record again restores it by queuing deleted=false.
                 updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
	}

	// A lower number wins: a request priority of 2 against a stored 5 queues an update to 2, while
	// a request priority of 7 leaves 5.
	if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
		 updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	}

	// Three cases follow: the stored record is this class or a subclass and is updated in place;
	// it is a superclass and is morphed into this class; or it is an unrelated class and only an
	// error is logged.
	if (DesktopCompositeJdo.class.isAssignableFrom(existingJdo.getClass())) {

		try {
			((DesktopCompositeJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException ex) { 
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
		}

			// The run id is refreshed only when it differs, so unchanged records queue no run id
			// update.
			if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
				 updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}

	} else if (existingJdo.getClass().isAssignableFrom(DesktopCompositeJdo.class)) {
		//The object exists with a super class of DesktopCompositeJdo
		//must morph the object to proper subclass
		log_.debug("Need to morph - Object exists with super class " + 
				existingJdo.getClass());
		DesktopCompositeJdo jdo;
		try {
		// The replacement reuses the existing GUID and primary key; copyJdo then queues the old
		// values onto it, morphJdo queues the class change, and only then is the incoming object
		// applied.
		jdo = new DesktopCompositeJdo(existingJdo.getGuid(), ctx);
		jdo.setPk(existingJdo.getPk());
		}catch (AttributeNotSetException ex) {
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
	} else {
		try {
		// Logs the GUID, the expected class and the stored class; the stored record is left
		// unchanged.
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object [] { existingJdo.getGuid().toString(), "DesktopCompositeJdo", existingJdo.getClass().getName()}));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
	}
    }//end else

    DesktopCompositeJdo objToReturn = null;
    BaseJdo bjdo = null;
	try { 
			// Looks the object up again by top GUID; the result is whatever updateMap now holds,
			// which fails the cast when it belongs to another class.
			bjdo = (BaseJdo) findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (DesktopCompositeJdo)bjdo; 
	} catch (ClassCastException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

		try {
			bjdo.getGuid();
			// A record of the wrong class under this GUID is reported as GuidExistsException
			// carrying the record found earlier.
			throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		} catch (AttributeNotSetException iex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		} catch (GuidExistsException iex) { 
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		    throw iex;
		} 
	}

	if (objToReturn == null || !(objToReturn instanceof DesktopCompositeJdo)) {
		// Called for its mismatch logging through sameJdoTest; its result is discarded, and null
		// is returned.
		findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {"DesktopCompositeJdo"} ));
	}


    return objToReturn;
}

  /** Persists the object through persistJdo using the given source token map.  **/
 public static DesktopCompositeJdo persistJdo3(DesktopComposite obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.composite.DesktopComposite, TopologyActionContext, Map");
	DesktopCompositeJdo returnValue = null;
	returnValue = persistJdo(obj, stknGuidMap, ctx);
	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.composite.DesktopComposite, TopologyActionContext, Map");
	return returnValue;
  }


  /**
   * Uses the object's own GUID, not the naming rules; returns null when the GUID is unset or null.
   */
  public static BaseJdo getJdoByGuid(DesktopComposite obj, TopologyActionContext ctx) {
    try {
        if (obj.hasGuid()==true && obj.getGuid() != null) {
     	    return getJdoByGuid(obj.getGuid(), ctx);
	} else {
		return null;
	}

    } catch (AttributeNotSetException ex) {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	return null;
    }
  }

/** Looks up the persisted JDO for the object's master GUID.   **/
  public static BaseJdo getJdo(DesktopComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
    //stuff needed for reconciliation
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Computes GUIDs without merging or alias correlation; any failure yields null instead of an
    // exception.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    //attempt to reconcile
    try {
      guidMap = namingUtil.computeGuidResults(obj,dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	return null;
    }

    // check if object already in Db by retrieving JDO
    Guid masterGuid = getMasterGuid(guidMap, obj);

    // Without a master GUID the object is not stored yet: a top GUID means it is simply new and
    // null is returned, and no GUID at all means the key is missing.
    if (masterGuid == null) {
	//no master GUID: return null if a top GUID exists, otherwise the key is missing

	Guid topGuid = getTopGuid(guidMap, obj);

	if (topGuid == null) {
	    throw new MissingKeyException();
	} else {
		return null;
	}
    } else {

	try {
    		// Lookup failures are logged and reported as null, so callers cannot tell a failed
    		// lookup from an absent record.
    		return getJdoByGuidInternal(masterGuid, ctx);
	} catch (Throwable ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		return null;
	}
    }

  }

  /** Finds the JDO for the object, first in the updateMap, then in the database.   **/
  public static BaseJdo findJdo(DesktopComposite obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
    //Get masterGuid
    Guid guid = getTopGuid(guidMap, obj);
    // The top GUID is needed even for a database lookup, so its absence is treated as a missing
    // key.
    if (guid == null) {
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
	throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    //Check if JDO exists in the updateMap
    Set updatedJdos = updateMap.getJdos();
    // Pending records are matched by GUID equality, and the first match is returned; records whose
    // GUID is unset are logged and skipped.
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
	BaseJdo j = (BaseJdo) iter.next();
	try {
		if (j.getGuid().equals(guid)) { 
			log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
			return j;
		}
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	}
    }

    //if not exist, find the current JDO in the database.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // A missing master GUID means no stored record exists, even when a top GUID does.
    if (masterGuid == null) return null;
    return getJdoByGuidInternal(masterGuid, ctx);
  }


public static BaseJdo findJdo(DesktopComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{

	  // Tries the type-and-root match for this class first, then the CompositeJdo lookup.
	  // MissingKeyException is thrown only when both report a missing key; if only the second
	  // does, null is returned.
	  boolean missingKey = false;

          try {
		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
		if (jdo!=null)
			return jdo;
	  } catch (MissingKeyException mkex) {
		  missingKey = true;
	  }

          try {
		return CompositeJdo.findJdo(obj, ctx, updateMap);
	  } catch (MissingKeyException mkex) {
		  if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.process.composite.DesktopComposite");
		  } else {
			return null;
		  }

	 }

}

/**
 * Matches pending records of this class by type and root keys, then falls back to the database
 * lookup by master GUID.
 */
public static BaseJdo findSpecificJdo(DesktopComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
	//check if JDO exists in the updateMap
	Map objKeys = null;
	try {
	Set updatedJdos = updateMap.getJdos();
	objKeys = getJdoKeys(obj, ctx, updateMap);

	Iterator iter = updatedJdos.iterator();
	while(iter.hasNext()) {
	    BaseJdo j = (BaseJdo) iter.next();
	    if (j instanceof DesktopCompositeJdo) {
		   	if (((DesktopCompositeJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
	    			    return (BaseJdo)j;
			}
	    }
    	}

	//otherwise look it up in the database
	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null) {
		return jdo;
	}
	return null;
   } finally {
	// The key map is cleared in finally, whether a match was returned or not.
	if (objKeys != null) {
		objKeys.clear();
		objKeys = null;
	}
   }
}


//simple attribute comparison used for object cache searchs
public static BaseJdo findJdoTest(DesktopComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
  	// Same order as findJdo, but matching uses sameJdoTest, which logs each mismatch it finds.
  	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
  	if (jdo!=null) {
    		return jdo;
  	} else {
		return CompositeJdo.findJdoTest(obj, ctx, updateMap);
	}
} 

public static BaseJdo findSpecificJdoTest(DesktopComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
    //check if any JDO(s) already exists in updated map
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
	BaseJdo j = (BaseJdo) iter.next();
	if (j instanceof DesktopComposite) {
		if (((DesktopCompositeJdo)j).sameJdoTest(obj, ctx, updateMap)) {
			return j;
		} 
	}
    }

    //check if any JDO(s) already exists in DB
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
	return jdo;
    }

    return null;
}


  /**
   * Both type and root must be present in objKeys and equal to this record's latest values; a
   * missing key means no match. The value read from the record is passed to findLatestValue as the
   * default.
   */
  public boolean sameJdo(DesktopComposite obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

	boolean notSame = false; //assume it's not the same

  // check if type matches
  if (notSame==false) {
	if (objKeys.get("type") != null) {
		String objVal = (String) objKeys.get("type");
		// For example, a type key "A" matches only when the latest type value for this record is
		// also "A".
		String jdoVal = (String) findLatestValue(this, "type", (String)jdoGettype_(this), updateMap);

		if (stringCompare(objVal, jdoVal)!=true) {
			notSame = true;
		}
	} else {
		notSame = true;
	}
  }

  // check if root matches
  if (notSame==false) {
	if (objKeys.get("root") != null) {
		Guid objVal = (Guid) objKeys.get("root");
		Guid defaultVal = null;		
		try {
			// A record without a root leaves the default at null, and the exception is ignored.
			defaultVal = (Guid) this.getRoot().getGuid();
		} catch (AttributeNotSetException ex) {}
		Guid jdoVal = (Guid) findLatestValue(this, "root", defaultVal, updateMap);
		// objVal is non-null here because of the check above, so equals compares against a
		// possibly null jdoVal without failing.
		if  (  (objVal.equals(jdoVal)) ) {
			 } else {
				notSame = true;
			}
	} else {
		notSame = true;
	}
  }

  //objects are considered the same if they have same type and root values.
  if (notSame==false) {
	return true;
  } else {
	return false;
  }
  }


//for test only!
 public boolean sameJdoTest(DesktopComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

	// Unlike sameJdo, attributes missing on the incoming object are not compared, so an object
	// without type or root can still match. Each mismatch or read failure is logged with a stack
	// trace.
	boolean notSame = false; //assume it's not the same

    //check if type matches
    if (notSame==false) {
    try {
      if (obj.hasType()) {
        // The type is purified with the same limit as in getJdoKeys, so both match paths compare
        // the same form of the value.
        String objVal = purifyString(obj.getType(), 192);
        String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
        if (stringCompare(objVal, jdoVal)!=true) { 
          //flag mismatch
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object [] {"com.seldelor.platform.model.topology.process.composite.DesktopComposite", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object [] {"com.seldelor.platform.model.topology.process.composite.DesktopComposite", "type"}), new Exception());
          notSame = true;
    }
    }

    //check if root matches
    try {
    if (notSame==false && obj.hasRoot()) {
    	// The root is compared by GUID, as in sameJdo.
    	Guid objVal = obj.getRoot().getGuid();	
	Guid defaultVal = null;		
	try {
		defaultVal = (Guid) this.getRoot().getGuid();
	} catch (AttributeNotSetException ex) {}
        Guid jdoVal = (Guid)findLatestValue(this, "root", defaultVal, updateMap);
    		if  ( !(objVal.equals(jdoVal)) ) {
			//if root exists and different, don't use this
		notSame = true;
          	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object [] {"com.seldelor.platform.model.topology.process.composite.DesktopComposite", jdoVal, objVal}), new Exception());
	 } 
    }
    } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object [] {"com.seldelor.platform.model.topology.process.composite.DesktopComposite", "root"}), new Exception());
        notSame = true;
    }

  //objects are considered the same if they have same type and root values.
  if (notSame==false) {
	return true;
  } else {
	return false;
  }
  }

   public static Map getJdoKeys(DesktopComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
   // Only attributes the object has are put, so callers see absent keys rather than null values;
   // read failures are logged and the key is left out.
   Map keys = new HashMap(13); //arbitrary initial capacity for the map

	//collect type
	 try {
      		if (obj.hasType()) {
        		String objVal = purifyString(obj.getType(), 192);
			keys.put("type", objVal);
		}
 	 } catch (AttributeNotSetException ex) {
      	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object [] {"com.seldelor.platform.model.topology.process.composite.DesktopComposite", "type"}), new Exception());
      	}

	//collect root
	try {
		if (obj.hasRoot()) {
			Guid objVal = obj.getRoot().getGuid();
			keys.put("root", objVal);
		}
	 } catch (AttributeNotSetException ex) {
      	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object [] {"com.seldelor.platform.model.topology.process.composite.DesktopComposite", "root"}), new Exception());
      	}

	return keys;
  }


  /**
   * Compares the stored fields of two records directly, without the update map; both type and root
   * must be non-null on both sides and equal. For example, equal types with one root unset give
   * false.
   */
  public boolean similarJdo(DesktopCompositeJdo obj) {

	if (obj == null) return false;

	boolean notSimilar = false ; //assume until reverse

	//Compare type
	if (notSimilar==false) {
      		if (jdoGettype_(this) != null && jdoGettype_(obj) != null) {
        		if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
		 	notSimilar = true;
			}
		} else {
			notSimilar = true;
		}
      	}

	//Compare root
	try { 
	if (notSimilar==false) {
      		if (jdoGetroot_(this) != null && jdoGetroot_(obj) != null) {
        		// Roots are compared by their GUIDs; an unset GUID counts as not similar.
        		if (!this.getRoot().getGuid().equals(obj.getRoot().getGuid())) {
		 	notSimilar = true;
			}
		} else {
			notSimilar = true;
		}
      	}
	} catch (AttributeNotSetException ex) {
			notSimilar = true;
	}

	if (notSimilar==false) {
		return true;
	} else {
		return false;
	}
  }

/** method used for reconciling object with information in database **/
  public void updateJdoByObj(DesktopComposite obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,GuidExistsException{

	    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	    // The class-name list is shared through updateMap; the name is appended on every call,
	    // even when the object turns out to be already processed, so duplicates can build up.
	    ArrayList classNames = updateMap.getClassNames();

	    //add our own className to support subclasses
	    classNames.add(OBJECT_CLASS_NAME);

		ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		Map attrSrcIds = new HashMap();

    // An object already in processedObjs is skipped, so repeated references in one persist call
    // are applied once.
    if (processedObjs.contains(obj)) {
      return;
    }

    //SET THE CORRECT BIDIFORMAT, then let the superclass update the jdo
    try {
      //obtain the jdo-specific default BiDi (if any)
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A format already stored on this record takes precedence at every level; the object's flag
      // comes next, then the request context.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }

      //first try: object-specific bidiFormat specification and flag
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 uses the object's own format and flag 1 uses automatic detection, each only when
        // the record has none; flags 3 and 4 stop the lookup without a format; any other value
        // falls through to the request context.
        if (bidiFlag == 2) {
          //overrides other mechanisms described below
          endLookup = true;
          if (bidiFormat == null && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat(); 
          }
        } else if (bidiFlag == 1) {
          //automatic detection
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if (bidiFlag == 3 ||
                   bidiFlag == 4) {
          //clear all bidiTransform
          endLookup = true;
          bidiTransform = false;
        }
      }

      //second-level priority: request-specific bidiFormat override flag
      if (endLookup == false) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        // The request context's format fills in only when no format was found above; for example,
        // a record without a format, an object without a flag and a context format of "X" lead to
        // "X".
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {  //context bidiFormat is used only if none other given at higher levels
          bidiFormat = ctxBidiFormat;
        }
      }

      // The resolved format is written back into the incoming object, and a null or invalid value
      // clears it, so the superclass update stores only a verified format.
      if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(null);
      } else {
        obj.setBidiFormat(bidiFormat);
      }

	log_.debug("Prioritization: updateJdoByObj calling super update.");
 	super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    } catch (Exception ex) {
	// MissingKeyException and GuidExistsException are rethrown unchanged; any other exception
	// becomes MissingKeyException, so callers see only these two checked types.
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
	else if (ex instanceof GuidExistsException) throw (GuidExistsException) ex;
	else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }


  /**
   * Copy this Jdo to the given Jdo.
   * @param copyToJdo  the Jdo to copy values to
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // The superclass copies all stored fields; this class adds none, so only the type check and
    // its error log follow.
    super.copyJdo(copyToJdo, updateMap);

    // determine if correct type of object
    if( !(copyToJdo instanceof DesktopCompositeJdo) ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    DesktopCompositeJdo jdo = (DesktopCompositeJdo)copyToJdo;
  }

  /**
   * This method and the three after it delegate to the superclass, since this class holds no
   * references of its own.
   */
  public void removeJdoRefs(TopologyActionContext ctx)  {
	super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx)  {
	super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException  {
   	super.deleteJdoRefs(ctx, removedGuidSet);
  }

  public void restoreJdo(TopologyActionContext ctx) {
	// Only clears the deleted state; the context is not used.
	undelete();
 }

//**********************   COMPARE   *************************

  public ObjectCompareResults compareJdo ( BaseJdo o, boolean includeDynamic, boolean includeDeep ){
	// Starts with an empty map of compared pairs.
	return compareJdo (o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  public ObjectCompareResults compareJdo ( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ){
	// A pair already recorded in refMap yields a new result for the pair without comparing again.
	if ( refMap.get(this, o) != null ) {
	    return new ObjectCompareResults(this, o);
	}

	// With no fields of its own, the superclass result is returned on every path, whether or not
	// the cast succeeds.
	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

	try {
		DesktopCompositeJdo obj = (DesktopCompositeJdo) o;

		return results;

 	} catch (Exception ex) {
		//couldn't cast it, or other exception
		return results;
 	}
  }

  /**
   * Merge comparison follows the same pattern as compareJdo.
   */
  public ObjectCompareResults compareJdoForMerge ( BaseJdo o, boolean includeDynamic, boolean includeDeep ){
	return compareJdoForMerge (o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  public ObjectCompareResults compareJdoForMerge ( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ){
	// A pair already recorded in refMap yields a new result for the pair without comparing again.
	if ( refMap.get(this, o) != null ) {
	    return new ObjectCompareResults(this, o);
	}

	// The superclass result is returned unchanged on every path.
	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

	try {
		DesktopCompositeJdo obj = (DesktopCompositeJdo) o;

		return results;

 	} catch (Exception ex) {
		//couldn't cast it, or other exception
		return results;
 	}
  }

  public boolean versionedJdoExists(TopologyActionContext ctx) {

	// JDOQL filter for a record with the same GUID under a version other than 0; the GUID is bound
	// as a String parameter.
	String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";
	List paramList = new Vector();

	paramList.add(jdoGetguid_(this));

	// True when the single-result query returns any record.
	return (runQuerySingle(filter, paramDecl, paramList, DesktopCompositeJdo.class, ctx.getPersistenceManager(), true) != null);

  }


  	/**
  	 * Metadata for JDO field numbering: absolute field indices below jdoInheritedFieldCount belong
  	 * to CompositeJdo, and this class declares no managed fields of its own.
  	 */
  	private static int jdoInheritedFieldCount;
  	private static String[] jdoFieldNames;
  	private static Class[] jdoFieldTypes ;
  	private static byte[] jdoFieldFlags;
  	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Cached Class objects, loaded on first use through class$.
	 */
	static Class class$Lcom$collation$topomgr$jdo$topology$process$CompositeJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$process$composite$DesktopCompositeJdo;


	static {
	    // The inherited count must be known before field dispatch runs, and registration hands
	    // JDOImplHelper the empty field arrays, the persistence-capable superclass and a prototype
	    // instance.
	    jdoInheritedFieldCount = CompositeJdo.jdoGetManagedFieldCount();
	    jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$process$CompositeJdo != null ? class$Lcom$collation$topomgr$jdo$topology$process$CompositeJdo : (class$Lcom$collation$topomgr$jdo$topology$process$CompositeJdo = class$("com.seldelor.topomgr.jdo.topology.process.CompositeJdo")));
	    jdoFieldNames = new String[0];
	    jdoFieldTypes = new Class[0];
	    jdoFieldFlags = new byte[0] ;
	    JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$process$composite$DesktopCompositeJdo != null ? class$Lcom$collation$topomgr$jdo$topology$process$composite$DesktopCompositeJdo : (class$Lcom$collation$topomgr$jdo$topology$process$composite$DesktopCompositeJdo = class$("com.seldelor.topomgr.jdo.topology.process.composite.DesktopCompositeJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DesktopCompositeJdo());
	}
	/**
	 * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError.
	 */
	static Class class$(String class_) {
	    try {
		return Class.forName(class_);
	    } catch (ClassNotFoundException classNotFoundException) {
		throw new NoClassDefFoundError(classNotFoundException.getMessage());
	    }
	}
	/**
	 * Fixed serial version, so serialized forms stay compatible while the value is unchanged.
	 */
	private static final long serialVersionUID = 6968757408104702485L;
	/**
	 * Creates an instance bound to the given state manager, sets the flag byte to 1 and copies key
	 * fields from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object key) {
	    DesktopCompositeJdo jdo = new DesktopCompositeJdo();
	    jdo.jdoStateManager = jdoStateManager;
	    jdo.jdoFlags = (byte)1;
	    jdo.jdoCopyKeyFieldsFromObjectId(key);
	    return jdo;
	}
	/**
	 * Same as the form above, without copying key fields.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
	    DesktopCompositeJdo jdo = new DesktopCompositeJdo();
	    jdo.jdoStateManager = jdoStateManager;
	    jdo.jdoFlags = (byte)1;
	    return jdo;
	}

	/**
	 * Own managed field count is 0, so the total equals CompositeJdo's count.
	 */
	protected static int jdoGetManagedFieldCount() {
	    return 0 + CompositeJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Indices below the inherited count go to CompositeJdo; for an inherited count of 20, index 19
	 * is delegated and index 20 throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int i) {
	    if (i - jdoInheritedFieldCount < 0) {
	        super.jdoReplaceField(i);
	        return;
	    }
	    throw new IllegalArgumentException();
	}
	/**
	 * Replaces each listed field in array order through jdoReplaceField.
	 */
	public void jdoReplaceFields(int[] is) {
	    for (int i = 0; i < is.length; i++) {
	        jdoReplaceField(is[i]);
	    }
	}
	/**
	 * Same dispatch rule as jdoReplaceField.
	 */
	public void jdoProvideField(int i) {
	    if (i - jdoInheritedFieldCount < 0) {
	        super.jdoProvideField(i);
	        return;
	    }
	    throw new IllegalArgumentException();
	}
	/**
	 * Provides each listed field in array order through jdoProvideField.
	 */
	public void jdoProvideFields(int[] is) {
	    for (int i = 0; i < is.length; i++) {
	        jdoProvideField(is[i]);
	    }
	}
	/**
	 * Same dispatch rule: inherited indices go to the superclass, and any other index throws.
	 */
	protected void jdoCopyField(DesktopCompositeJdo jdoCopy, int i) {
	    if (i - jdoInheritedFieldCount < 0) {
	        super.jdoCopyField((CompositeJdo)jdoCopy, i);
	        return;
	    }
	    throw new IllegalArgumentException();
	}
	/**
	 * Both objects must share one state manager, and it must be non-null; because equality is
	 * checked first, two null managers pass that check and then fail with IllegalStateException.
	 */
	public void jdoCopyFields(Object jdoCopy, int[] is) {
	    DesktopCompositeJdo copy = (DesktopCompositeJdo)jdoCopy;
	    if (copy.jdoStateManager != jdoStateManager) {
	        throw new IllegalArgumentException();
	    }
	    if (jdoStateManager == null) {
	        throw new IllegalStateException();
	    }
	    for (int i = 0; i < is.length; i++) {
	        jdoCopyField(copy, is[i]);
	    }
	}
	/**
	 * jdoPreSerialize runs before default serialization so the state manager can prepare managed
	 * fields before they are written.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
	    jdoPreSerialize();
	    s.defaultWriteObject();
	}
	/**
	 * Default deserialization only; no JDO state is restored here.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	    in.defaultReadObject();
	}
}
