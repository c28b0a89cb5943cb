package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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

public class OracleServerProcessJdo extends RuntimeProcessJdo
	implements PersistenceCapable, OracleServerProcess
{
	public String name_;

	// Logger instance and object class name for OracleServerProcess
	private static Logger log_ = LogFactory.getLogger(OracleServerProcessJdo.class);
	static final String OBJECT_CLASS_NAME =
		"com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess";


/**
 * Returns the name of the CI class that this object represents.
 */
public String getClassName()
{
	return OBJECT_CLASS_NAME;
}

/**
 * Default constructor called by KODO for OracleServerProcess.
 */
public OracleServerProcessJdo () 
{
	super();
	setAttrPrioCache();
}

/**
 * Creates a new OracleServerProcess jdo for the given GUID (a new one is generated when null).
 */
public OracleServerProcessJdo (Guid guid, TopologyActionContext ctx)
{
	super();
	try {
		if (guid == null)
			setGuid(constructGuid(IdGenerator.generateUniqueId()));
		else
			setGuid(guid);
		
		setPk(constructPk(getGuid(), ctx.getVersion()));
		setVersion(ctx.getVersion());
		setRunId(ctx.getRequestContext().getRunId());
		setPriority(ctx.getRequestContext().getPriority());
		setDeleted(false);
		if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
			setCreatedBy(ctx.getSessionContext().getUserName());
		}
		else {
			setCreatedBy("system");
		}
		this.setLastModifiedBy(this.getCreatedBy());
		this.setLastModifiedTime(System.currentTimeMillis());

		//
		// Since this is during instance creation time, it's okay to simply
		// use 'this' to refer to the object.
		//
		this.setAttrPrioCache();

	} catch (Exception e) {
		e.printStackTrace();
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
} // fin constructor

// attributes interface methods

public String getName()
	throws AttributeNotSetException
{
	if (hasName() == false) {
		throw new AttributeNotSetException();
	}
	return jdoGetname_(this);
}

public void setName(String s)
{
	jdoSetname_(this, s);
}

public boolean hasName()
{
    return (jdoGetname_(this) != null);
}


public static Collection getAll(TopologyActionContext ctx, boolean excludeSubClassFields)
{
	PersistenceManager pm = ctx.getPersistenceManager();

	return getAll(OracleServerProcessJdo.class, ctx.getVersion(),
			              excludeSubClassFields, pm);
}

public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubClassFields)
{
	PersistenceManager pm = ctx.getPersistenceManager();

	return getAllWithRunId(OracleServerProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
			               excludeSubClassFields, pm);
}

public static void gcJdo(TopologyActionContext ctx)
{
	gcJdo(OracleServerProcessJdo.class, ctx.getVersion(), ctx);
}


public Map getAllAttributes()
{
	Map m = super.getAllAttributes();
	try {
		if (hasName())
			m.put("name", getName());
	} catch (AttributeNotSetException e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	}
	
	return m;
}


/**
 * generateDisplayName
 *
 * description:  This method generates a more readable name for this object.
 */
public String generateDisplayName() throws AttributeNotSetException
{
	log_.debug("generateDisplayName() start");
	String name = "";
	String str = "";
	boolean attrNotSet = false;

	log_.debug("temporary hack");
	boolean disabled = false;
	disabled = false;

	if (hasName()) {
		str = "" + getName();
	}
	else
		attrNotSet = true;

	if (attrNotSet || str == null || str.equals("")) {
		log_.debug("attribute name not set");
		name = generateDisplayNameWithNamingRule0();
		if (name == null || name.equals("")) {
			log_.debug("name is null or empty str.  throw AttributeNotSetException");
			throw new AttributeNotSetException("DisplayName cannot be generated.");
		}
	}
	else {
			name = name + str;
	}

	return purifyString(name, 192);
}



/**
 * generateDisplayNameWithNamingRule0
 *
 * description:  This method generates a more readable name for this object.
 */
private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
{
	log_.debug("generateDisplayNameWithNamingRule0() start");
	String name = "";
	String str = "";
	boolean attrNotSet = false;

	boolean disabled = false;
	boolean disabledExist = false;
	disabled = false;
	if (hasParent()) {
		str = "" + (((BaseJdo)getParent()).generateDisplayName());
	}
	else
		attrNotSet = true;

	if (disabled && !disabledExist) {
	    log_.debug("attribute parent is disabled and not set");
	}
	else if ((disabled && disabledExist)  || attrNotSet || str == null || str.equals("")) {
		log_.debug("attribute parent not set or null value");
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0=" + name);
		return name;
	}
	else {
		name = name + str;
	}

	disabled = false;
	
	if (hasPID()) {
		str = "" + getPID();
	}
	else
		attrNotSet = true;

	if (disabled && !disabledExist) {
	    log_.debug("attribute PID is disabled and not set");
	}
	else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
		log_.debug("attribute PID not set or null value");
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0=" + name);
		return name;
	}
	else {
			name = name + ":" + str;
	}

	return name;
}

/**
 * generateDisplayNameWithNamingRule1
 *
 * description:  This method generates a more readable name for this object.
 */
private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
{
	log_.debug("generateDisplayNameWithNamingRule1() start");
	String name = "";
	String str = "";
	boolean attrNotSet = false;

	boolean disabled = false;
	boolean disabledExist = false;
	disabled = false;
	if (hasManagedSystemName()) {
		str = "" + getManagedSystemName();
	}
	else
		attrNotSet = true;
	if (disabled && !disabledExist) {
	    log_.debug("attribute managedSystemName is disabled and not set");
	}
	else if ((disabled && disabledExist)  || attrNotSet || str == null || str.equals("")) {
		log_.debug("attribute managedSystemName not set or null value");
		log_.info("unexpected error: cannot generate displayName");
	}
	else {
		name = name + str;
	}

	return name;
}



/**
 * persistJdo
 *
 * @param obj the OracleServerProcess to persist
 * @param ctx the topology action context
 * @return OracleServerProcessJdo
 *
 * description:  This method will persist the given data into database and return the object generated.
 */
public static OracleServerProcessJdo persistJdo(
	OracleServerProcess obj, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException
{
	log_.debug("ENTRY: persistJDO(" +
		"com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess, TopologyActionContext)");

	OracleServerProcessJdo returnValue = null;
	
	returnValue = persistJdo(obj, new HashMap(), ctx);

	log_.debug("EXIT:  persistJDO(" +
		"com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess, TopologyActionContext)");

	return returnValue;
}

public static OracleServerProcessJdo persistJdo(
	OracleServerProcess obj, Map stknGuidMap, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException
{
	log_.debug("ENTRY: persistJDO(" +
		"com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess, Map, TopologyActionContext)");
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();
	try {
		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

		if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
		    // First get the Jdo for each possible master Guid
			List masterGuids = getGuidMasters(obj, guidMap);
			List masterJdos = null;

			if (masterGuids != null && masterGuids.size() > 1) {
				masterJdos = new ArrayList();

				for (int i = 0; i < masterGuids.size(); i++) {
					Guid aMasterGuid = (Guid)masterGuids.get(i);
					masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
				}

				BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
				if (durableJdo != null) {
                masterJdos.remove(durableJdo);  // durableJdo no longer needed in list

				// Modify guidMap so that the Guid of the 'durable' Jdo is the first item
				GuidResult gResult = getGuidResult(guidMap, obj);
				List guids = gResult.getGuidList();
			 	Guid durableGuid = durableJdo.getGuid();
                guids.remove(durableGuid);  // remove from location in list
				guids.add(0, durableGuid);  // add to front of list

                for (int i = 0; i < masterJdos.size(); i++) {
					BaseJdo recessiveJdo = (BaseJdo)masterJdos.get(i);
					if (recessiveJdo != null) {
                        MergeUtility.mergeCIs(durableJdo, recessiveJdo, updateMap, 0, ctx);
                    }
                }
				}
            }
        }
		if (props.getTopomgrGuidAliasing()) {
			correlateGuids(guidMap, ctx.getVersion());
        }
	} catch (Throwable t) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}

	OracleServerProcessJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

	updatePersistentStore(updateMap, ctx, stknGuidMap);

	log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
		Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		try {
			updateGuids(guidMap, conn);
		} finally {
			try {
				conn.close();
			} catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}
	}
	log_.debug("Updating GUIDs - done");
	log_.debug("EXIT:  persistJDO(" +
		"com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess, Map, TopologyActionContext)");

	return jdo;
}

public static OracleServerProcessJdo persistJdo(
	OracleServerProcess obj, List guidMap,  TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException
{
	/*
	 * Prioritization:
	 * This variable is used to determine if the jdo exists in our
	 * persistence store prior to specifically examining data source
	 */
	String attrPriosFromDb = null; 
	
	try {
		if (obj.hasParent())
			persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	} catch (AttributeNotSetException ane) {
		// If the parent (or anything else in the parent tree) is missing then this objects
		// GUID will not be constructed.  The exception will be thrown when trying to look
		// up the Jdo for this object.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
	} catch (GuidExistsException ee) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
		throw ee;
	}

	OracleServerProcessJdo jdo = null;
	ctx.getAuditLog();
	ctx.getPersistenceManager();

	BaseJdo existingJdo = null;
	existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}

			jdo = new OracleServerProcessJdo(masterGuid, ctx);
			try{
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				else if (stknGuidMap.containsKey(""))
				{
					Set s = (Set)stknGuidMap.get("");
					s.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				} else{
					Set s = new HashSet();
					s.add(masterGuid);
					stknGuidMap.put("", s);
				}
			}catch(AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
	
			
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ee) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
				throw ee;
			}
		}
		else {
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	                
	                 /*
	         * Prioritization: check if this jdo (instance of an object)
	 		 * exists (ie, if any attributes prioritization exist).
	 		 * This value might get cleared by obj.updateJdoByObj,
	 		 * so we are copying it here.
	 		 */
	                if (existingJdo != null && existingJdo.hasAttrPrios()) {
	                	attrPriosFromDb = existingJdo.getAttrPrios ();
	    				
	    				if (attrPriosFromDb != null)
	    					log_.debug("Prioritization: attrPriosFromDb is: "
	    			                                + attrPriosFromDb);
	    			}

			try{
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else if (stknGuidMap.containsKey("")){
					Set s = (Set)stknGuidMap.get("");
					s.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				} else{
					Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
				}
			}catch(AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			if (OracleServerProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {
				jdo = (OracleServerProcessJdo)existingJdo;
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ee) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
					throw ee;
				}
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));

			}
			else if (existingJdo.getClass().isAssignableFrom(OracleServerProcessJdo.class)) {
				// Need to morph our jdo up to the new type (a super class of the existingJdo)
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				try {
					jdo = new OracleServerProcessJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());

				} catch (AttributeNotSetException ane) {
					// Shouldn't ever get here as construction has proceeded
					// down the hierarchy before we hit this processing
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ee) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ee);
					throw ee;
				}
			}
			else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
										  new Object[] { existingJdo.getGuid().toString(), 
														 "OracleServerProcessJdo",
														 existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ane) {
					// We should be past this check already and the getGuid() can't fail
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
				}
			}
		}

	OracleServerProcessJdo objToReturn = null;
	BaseJdo bjdo = null;
	try {
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (OracleServerProcessJdo)bjdo;
	} 
	catch(ClassCastException cce){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
			try{
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}catch(AttributeNotSetException ane){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
			}catch(GuidExistsException gee){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gee);
				throw gee;
			}
	} 
	if (objToReturn == null || !(objToReturn instanceof OracleServerProcessJdo)) {
        findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "OracleServerProcessJdo" }));
	}
	
	return objToReturn;
}

public static OracleServerProcessJdo persistJdo3(
	OracleServerProcess obj, TopologyActionContext ctx, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException
{
	log_.debug("ENTRY: persistJdo3(" +
		"com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess, TopologyActionContext, Map");

	OracleServerProcessJdo returnValue = null;

	returnValue = persistJdo(obj, stknGuidMap, ctx);

	log_.debug("EXIT:  persistJdo3(" +
		"com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess, TopologyActionContext, Map");
	return returnValue;
}

/**
 * getJdoByGuid
 *
 * @param obj the OracleServerProcess to look up
 * @param ctx the topology action context
 * @return com.ibm.cdb.topomgr.jdo.BaseJdo
 */
public static BaseJdo getJdoByGuid(OracleServerProcess obj, TopologyActionContext ctx)
{
	try {
		if (!obj.hasGuid() || obj.getGuid() == null)
			return null;
		return getJdoByGuid(obj.getGuid(), ctx);
	} catch (AttributeNotSetException ane) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
		return null;
	}
}

/**
 * getJdo
 *
 * @param obj the OracleServerProcess to look up
 * @param ctx the topology action context
 * @return com.ibm.cdb.topomgr.jdo.BaseJdo
 *
 * description:  This method returns the persisted jdo for the master GUID computed
 * for the given object, or null if there is none.
 */
public static BaseJdo getJdo(OracleServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
{
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	try {
		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	} catch (Throwable t) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
		return null;
	}

	Guid masterGuid = getMasterGuid(guidMap, obj);
	if (masterGuid == null) {
		masterGuid = getTopGuid(guidMap, obj);
		if (masterGuid == null) {
		    throw new MissingKeyException(); // no identity keys, so no match
        } else { // found an alternative guid
            return null; // no match, but not an absolute failure
        }
    }

	try {
		return getJdoByGuidInternal(masterGuid, ctx);
	} catch (Throwable t) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
		return null;
	}
} // fin getJdo

public static BaseJdo findJdo(OracleServerProcess obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
{
	Guid guid = getTopGuid(guidMap, obj);
	if (guid == null) 
	{
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
		throw new MissingKeyException();
	}
	
	BaseJdo j;
	log_.debug("Looking for object " + obj + " with GUID " + guid);
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
		j = (BaseJdo)iter.next();
		try {
			if (j.getGuid().equals(guid)) {
				log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				return j;
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
	}
	Guid masterGuid = getMasterGuid(guidMap, obj);
	if (masterGuid == null)
		return null;
		
	return getJdoByGuidInternal(masterGuid, ctx);
}

public static BaseJdo findJdo(OracleServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
{
	BaseJdo jdo = null;
	boolean missingKey = false;
	try {
		jdo = findSpecificJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
	} catch (MissingKeyException mkex) {
		missingKey = true;
	}
	try {
		jdo = RuntimeProcessJdo.findJdo(obj, ctx, updateMap);
	} catch (MissingKeyException mkex) {
		if (missingKey)
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess");
		jdo = null;
	}
	return jdo;
}

public static BaseJdo findSpecificJdo(OracleServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
{
	BaseJdo j;
	Set updatedJdos = null;
	Map objKeys = null;
	try {
		
		updatedJdos = updateMap.getJdos();
		
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	
	    Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext()) {
		    j = (BaseJdo)iter.next();
		    if (j instanceof OracleServerProcessJdo)
			    if (((OracleServerProcessJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
				    return j;
	    }
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null)
		    return jdo;
	    
	    return null;
    }
	finally
	{
		if (objKeys != null)
		{
			objKeys.clear();
			objKeys = null;
		}
	}
}

public static BaseJdo findJdoTest(OracleServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
{
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null)
		return jdo;

	return RuntimeProcessJdo.findJdoTest(obj, ctx, updateMap);
}

public static BaseJdo findSpecificJdoTest(OracleServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
{
	BaseJdo j;
	
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
		j = (BaseJdo)iter.next();
		if (j instanceof OracleServerProcess)
			if (((OracleServerProcessJdo)j).sameJdoTest(obj, ctx, updateMap))
				return j;
	}
	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null)
		return jdo;
	
	return null;
}

public boolean sameJdo(OracleServerProcess obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
{
	boolean notSame = false;
	
	if (notSame == false) {
		// attribute = parent
		// attrType = BaseJdo
		if (objKeys.get("parentRuntimeProcess") != null) {
			BaseJdo objVal = (BaseJdo)objKeys.get("parentRuntimeProcess");
			BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", RuntimeProcessJdo.jdoGetparentRuntimeProcess_(this), updateMap);
			if (!jdoCompare(objVal, jdoVal))
				notSame = true;
		}
		else notSame = true;
	}
	if (notSame == false) {
		// attribute = PID
		// attrType = long
		if (objKeys.get("PID") != null) {
			Long objVal = (Long)objKeys.get("PID");
			Long jdoVal = (Long)findLatestValue(this, "PID", RuntimeProcessJdo.jdoGetPID_(this), updateMap);
			if ((jdoVal == null) || !jdoVal.equals(objVal))
				notSame = true;
		}
		else notSame = true;
	}

	// parent and PID identify the process on their own
	if (notSame == false)
		return true;

	notSame = false;
	if (notSame == false) {
		// attribute = managedSystemName
		// attrType = String
		if (objKeys.get("managedSystemName") != null) {
			String objVal = (String)objKeys.get("managedSystemName");
			String jdoVal = (String)findLatestValue(this, "managedSystemName", RuntimeProcessJdo.jdoGetmanagedSystemName_(this), updateMap);
			if (!stringCompare(objVal, jdoVal))
				notSame = true;
		}
		else notSame = true;
	}

	if (notSame)
		return false;

	return true;
}

public boolean sameJdoTest(OracleServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
{
	boolean notSame = false;
	
	if (notSame == false) {
		// attribute = parent
		// attrType = BaseJdo
		try {
			if (obj.hasParent()) {
				BaseJdo objVal = OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", RuntimeProcessJdo.jdoGetparentRuntimeProcess_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException Ane) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), Ane);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess", "parent"}), new Exception());
			notSame = true;
		} 
	}
	if (notSame == false) {
		// attribute = PID
		// attrType = long
		try {
			if (obj.hasPID()) {
				long objVal = obj.getPID();
				Long jdoVal = (Long)findLatestValue(this, "PID", RuntimeProcessJdo.jdoGetPID_(this), updateMap);
				if ((jdoVal == null) || (jdoVal.longValue() != objVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess", jdoVal, new Long(objVal)}), new Exception());
				}
			}
		} catch (AttributeNotSetException Ane) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), Ane);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess", "PID"}), new Exception());
			notSame = true;
		} 
	}

	// parent and PID identify the process on their own
	if (notSame == false)
		return true;

	notSame = false;
	if (notSame == false) {
		// attribute = managedSystemName
		// attrType = String
		try {
			if (obj.hasManagedSystemName()) {
				String objVal = purifyString(obj.getManagedSystemName(), 192);
				String jdoVal = (String)findLatestValue(this, "managedSystemName", RuntimeProcessJdo.jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException Ane) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), Ane);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess", "managedSystemName"}), new Exception());
			notSame = true;
		} 
	}

	if (notSame)
		return false;

	return true;
}

public static Map getJdoKeys(OracleServerProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
{
	Map keys =  new HashMap(13);
	try {
		if (obj.hasParent())
			keys.put("parentRuntimeProcess", OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
	} catch (AttributeNotSetException Ane) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), Ane);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess", "parent"}), new Exception());
	} catch (MissingKeyException mkex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	}
	try {
		if (obj.hasPID())
			keys.put("PID", new Long(obj.getPID()));
	} catch (AttributeNotSetException Ane) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), Ane);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess", "PID"}), new Exception());
	} 
	try {
		if (obj.hasManagedSystemName())
			keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
	} catch (AttributeNotSetException Ane) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), Ane);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess", "managedSystemName"}), new Exception());
	}

	return keys;
}

public boolean similarJdo(OracleServerProcessJdo obVal)
{
	if (obVal == null)
		return false;

	boolean notSimilar = false;
	if (!notSimilar) {
		if ((jdoGetPID_(this) != null) && (jdoGetPID_(obVal) != null)) {
			if (!jdoGetPID_(this).equals(jdoGetPID_(obVal)))
				notSimilar = true;
		}
		else
			notSimilar = true;
	}	

	if (!notSimilar)
		return true;

	notSimilar = false;
	if (!notSimilar) {
		if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obVal) != null)) {
			if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obVal)))
				notSimilar = true;
		}
		else
			notSimilar = true;
	}	

	if (notSimilar)
		return false;

	return true;
}

public void updateJdoByObj(
	OracleServerProcess obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
	throws MissingKeyException, GuidExistsException
{
	//Prioritization - this is a map of attrs->ds that were previously set (in this run).
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet ();
	
	ArrayList classNames = updateMap.getClassNames ();
	classNames.add (OBJECT_CLASS_NAME);
	
	Guid mssGuid = ctx.getMssGuid ();
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap ();
	
	if (apc_ != null) {
		incomingDataSourceId = apc_.mssGuidToDataSourceId (mssGuid);
		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo (attrPriosFromDb);
	}

	// If we have already processed this
	// jdo then we can just skip it
	if (processedObjs.contains(obj))
		return;

	try {

	String bidiFormat = null;
	boolean endLookup = false;
	boolean bidiTransform = true;

	if (hasBidiFormat())
		bidiFormat = getBidiFormat();

	if (obj.hasBidiFlag ())
	{
		int bidiFlag = obj.getBidiFlag();
		if (bidiFlag == 2)
		{
			endLookup = true; 

			if (bidiFormat == null && obj.hasBidiFormat())
				bidiFormat = obj.getBidiFormat();
		}
		else if (bidiFlag == 1)
		{
			endLookup = true;

			if (bidiFormat == null)
				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		}
		else if (bidiFlag == 3
				 || bidiFlag == 4)
		{
			endLookup = true;
			bidiTransform = false;
		}
	}

	if (!endLookup)
	{
		String ctxBidiFormat = 
			ctx.getRequestContext().getBidiFormat();
		
		if (ctxBidiFormat == null)
		    bidiTransform = false;
		else if (bidiFormat == null)
			bidiFormat = ctxBidiFormat;
	}

	if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
		obj.setBidiFormat(bidiFormat);
	else
		obj.setBidiFormat ((String)null);


  	try {
		if (obj.hasName()) {
			String strVal = purifyString(obj.getName(), 192);

			if (bidiTransform)
			{
				log_.debug("BiDi Transf of name");
				
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
			}

			boolean shouldWrite = true;	
			// Check to see if we should use this (new) data value at all
			if (apc_ != null)
				shouldWrite = apc_.checkPrioritization (incomingDataSourceId,
													    attrsAndDataSourcesInDb,
													    classNames,
													    "name");
			
			if (shouldWrite)
			{ 
				updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
			
				// Add an entry in the attrsThatWereSet hashMap
				String tmp = "name";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer (incomingDataSourceId);
				attrsThatWereSet.put(tmp, tmpInt);
			}
			
		}
	} catch (AttributeNotSetException Ane) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), Ane);
	}

	log_.debug("Prioritization: updateJdoByObj calling super update.");
	super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	} catch (Exception e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
		if (e instanceof MissingKeyException)
			throw (MissingKeyException)e;
		else if (e instanceof GuidExistsException)
			throw (GuidExistsException)e;
		else
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}
}

public void copyJdo(BaseJdo o, JdoUpdateMap updateMap)
{
	super.copyJdo(o, updateMap);
	
	if (!(o instanceof OracleServerProcessJdo)) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		return;
	}
	OracleServerProcessJdo jdo = (OracleServerProcessJdo)o;

	try {
		if (jdoGetname_(this) != null)
			jdoSetname_(jdo, jdoGetname_(this));
	} catch (Exception e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
	}
}

// remove Jdo References
public void removeJdoRefs(TopologyActionContext ctx)
{
	super.removeJdoRefs(ctx);
}

public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) 
	throws AttributeNotSetException
{
    super.removeJdoRefs(ctx, removedGuidSet);
}

public void deleteJdoRefs(TopologyActionContext ctx)
{
	super.deleteJdoRefs(ctx);
}

public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) 
	throws AttributeNotSetException
{
	super.deleteJdoRefs(ctx, removedGuidSet);
}

public void restoreJdo(TopologyActionContext ctx)
{
	undelete();
}

/**
 * compareJdo
 *
 * @param o com.ibm.cdb.topomgr.jdo.BaseJdo
 * @return com.seldelor.comparison.ObjectCompareResults
 *
 * description:  This method will compare its own database data with the specified
 * object.  The results of the comparison will be returned in the CompareResult
 * object.
 */
public ObjectCompareResults compareJdo(BaseJdo o, boolean ignoreDynamic, boolean deepCompare)
{
	return compareJdo(o, ignoreDynamic, deepCompare, new TwoDimensionalMap());
}

/**
 * compareJdo
 *
 * @param o com.ibm.cdb.topomgr.jdo.BaseJdo
 * @return com.seldelor.comparison.ObjectCompareResults
 *
 * description:  This method will compare its own database data with the specified
 * object.  The results of the comparison will be returned in the CompareResult
 * object.
 */
public ObjectCompareResults compareJdo(BaseJdo o, 
							boolean ignoreDynamic, boolean deepCompare, TwoDimensionalMap refMap)
{
	ObjectCompareResults results;

	if (refMap.get(this, o) != null)
		return new ObjectCompareResults(this, o);

	results = super.compareJdo(o, ignoreDynamic, deepCompare, refMap);

	OracleServerProcessJdo obj;
	try {
		obj = (OracleServerProcessJdo)o;
	} catch (Exception ee) {
		return results;
	}
                          
	if ((jdoGetname_(this) != null) || (jdoGetname_(obj) != null)) {
		if (jdoGetname_(this) == null) {
			results.addNestedResults("name", 
					new PrimitiveCompareResults(null, 
					   jdoGetname_(obj)));
		}
		else if (jdoGetname_(obj) == null) {
			results.addNestedResults("name", 
					new PrimitiveCompareResults(jdoGetname_(this), 
					   null));
		}
		else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerProcessJdo - Diff = name");
			results.addNestedResults("name", 
					new PrimitiveCompareResults(jdoGetname_(this), 
					   jdoGetname_(obj)));
		}
	}

	return results;
}

/**
 * compareJdoForMerge
 *
 * @param o com.ibm.cdb.topomgr.jdo.BaseJdo
 * @return com.seldelor.comparison.ObjectCompareResults
 *
 * description:  This method will compare its own database data with the specified
 * object.  The results of the comparison will be returned in the CompareResult
 * object.
 */
public ObjectCompareResults compareJdoForMerge(BaseJdo o,
							   boolean ignoreDynamic, boolean deepCompare)
{
	return compareJdoForMerge(o, ignoreDynamic, deepCompare, new TwoDimensionalMap());
}

/**
 * compareJdoForMerge
 *
 * @param o com.ibm.cdb.topomgr.jdo.BaseJdo
 * @return com.seldelor.comparison.ObjectCompareResults
 *
 * description:  This method will compare its own database data with the specified
 * object.  The results of the comparison will be returned in the CompareResult
 * object.
 */
public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
							boolean ignoreDynamic, boolean deepCompare, TwoDimensionalMap refMap)
{
	ObjectCompareResults results;

	if (refMap.get(this, o) != null)
		return new ObjectCompareResults(this, o);

	results = super.compareJdoForMerge(o, ignoreDynamic, deepCompare, refMap);

	OracleServerProcessJdo obj;
	try {
		obj = (OracleServerProcessJdo)o;
	} catch (Exception ee) {
		return results;
	}
                          
	if ((jdoGetname_(this) != null) || (jdoGetname_(obj) != null)) {
		if (jdoGetname_(this) == null) {
			results.addNestedResults("name", 
					new PrimitiveCompareResults(null, 
					   jdoGetname_(obj)));
		}
		else if (jdoGetname_(obj) == null) {
			results.addNestedResults("name", 
					new PrimitiveCompareResults(jdoGetname_(this), 
					   null));
		}
		else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerProcessJdo - Diff = name");
			results.addNestedResults("name", 
					new PrimitiveCompareResults(jdoGetname_(this), 
					   jdoGetname_(obj)));
		}
	}

	return results;
}

public boolean versionedJdoExists(TopologyActionContext ctx)
{
	String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";
	List paramList = new Vector();
	paramList.add(RuntimeProcessJdo.jdoGetguid_(this));
	return runQuerySingle(filter, paramDecl, paramList, 
                          OracleServerProcessJdo.class,
                          ctx.getPersistenceManager(),
                          true) != null;
}

/* START OF GENERATED CODE - DO NOT EDIT */   
    // class string for loading metadata
    static Class runtimeProcessJdoClass;
    static Class stringClass;
    static Class oracleServerProcessJdoClass;

    // number of inherited managed fields
    private static int jdoInheritedFieldCount = RuntimeProcessJdo.jdoGetManagedFieldCount();
    // array of managed field names
    private static String[] jdoFieldNames = new String[] {
        "name_",
    };
    // array of managed field types
    private static Class[] jdoFieldTypes = new Class[] {
        (stringClass != null ? stringClass : (stringClass = OracleServerProcessJdo.loadClass(
                "java.lang.String"))),
    };
    // array of managed field flags
    private static byte[] jdoFieldFlags = new byte[] {
        21,
    };
    // the PersistenceCapable superclass
    private static Class jdoPersistenceCapableSuperclass =
            (runtimeProcessJdoClass != null ? runtimeProcessJdoClass : (runtimeProcessJdoClass = OracleServerProcessJdo.loadClass(
                "com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo")));

    static
    {
        JDOImplHelper.registerClass(
            (oracleServerProcessJdoClass != null ?
                oracleServerProcessJdoClass : (oracleServerProcessJdoClass =
                    OracleServerProcessJdo.loadClass(
                        "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerProcessJdo"))),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new OracleServerProcessJdo());
    }

    private static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    // instance factories
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        OracleServerProcessJdo jdo = new OracleServerProcessJdo();
        jdo.jdoStateManager = sm;
        jdo.jdoFlags = LOAD_REQUIRED;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        OracleServerProcessJdo jdo = new OracleServerProcessJdo();
        jdo.jdoStateManager = sm;
        jdo.jdoFlags = LOAD_REQUIRED;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount()
    {
        return 1 + RuntimeProcessJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int field)
    {
        int index = field - jdoInheritedFieldCount;
        if (index < 0)
        {
            super.jdoReplaceField(field);
            return;
        }

        switch (index)
        {
            case 0:
                name_ = (String)jdoStateManager.replacingStringField(this, field);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fields)
    {
        for (int i = 0; i < fields.length; ++i)
        {
            jdoReplaceField(fields[i]);
        }
    }

    public void jdoProvideField(int field)
    {
        int index = field - jdoInheritedFieldCount;
        if (index < 0)
        {
            super.jdoProvideField(field);
            return;
        }

        switch (index)
        {
            case 0:
                jdoStateManager.providedStringField(this, field, name_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; ++i)
        {
            jdoProvideField(fields[i]);
        }
    }

    protected void jdoCopyField(OracleServerProcessJdo obj, int field)
    {
        int index = field - jdoInheritedFieldCount;
        if (index < 0)
        {
            super.jdoCopyField(obj, field);
            return;
        }

        switch (index)
        {
            case 0:
                name_ = obj.name_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fields)
    {
        OracleServerProcessJdo undo = (OracleServerProcessJdo)obj;
        if (undo.jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }

        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fields.length; ++i)
        {
            jdoCopyField(undo, fields[i]);
        }
    }

    public static final String jdoGetname_(OracleServerProcessJdo obj)
    {
        if (obj.jdoFlags <= 0)
            return obj.name_;
        if (obj.jdoStateManager == null)
            return obj.name_;
        int index = jdoInheritedFieldCount + 0;

        if (obj.jdoStateManager.isLoaded(obj, index))
            return obj.name_;
        return (String)obj.jdoStateManager.getStringField(obj,
            index, obj.name_);
    }

    public static final void jdoSetname_(OracleServerProcessJdo obj, String val)
    {
        if (obj.jdoFlags == 0)
        {
            obj.name_ = val;
            return;
        }

        if (obj.jdoStateManager == null)
        {
            obj.name_ = val;
            return;
        }

        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0,
            obj.name_, val);
    }
/* END OF GENERATED CODE - DO NOT EDIT */   

    private static final long serialVersionUID = -5931650660161648665L;

    private void writeObject(ObjectOutputStream s) throws IOException 
    {
        jdoPreSerialize();
        s.defaultWriteObject();
    }

    private void readObject(ObjectInputStream s)
         throws IOException, ClassNotFoundException 
    {
        s.defaultReadObject();
    }
}
