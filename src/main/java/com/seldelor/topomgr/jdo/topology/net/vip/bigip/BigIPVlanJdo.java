package com.seldelor.topomgr.jdo.topology.net.vip.bigip;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.FunctionJdo;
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

import kodo.runtime.KodoPersistenceManager;

public class BigIPVlanJdo extends com.seldelor.topomgr.jdo.topology.net.VlanJdo implements BigIPVlan, javax.jdo.spi.PersistenceCapable
{



private static Logger log_ = LogFactory.getLogger(BigIPVlanJdo.class);

static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan";

// attributes
public Boolean allowProxyARP_;
public Boolean portLockDown_;
public Boolean snatAutomapEnabled_;


/**
 * A null GUID gets a newly generated one. The primary key is built from the GUID and the context
 * version, so the same GUID stored under another version gets a different key.
 */
public BigIPVlanJdo(Guid guid, TopologyActionContext ctx)
{
	try
	{
		if (guid == null)
		{
			setGuid(constructGuid(IdGenerator.generateUniqueId()));
		}
		else
		{
			setGuid(guid);
		}
		
		setPk(constructPk(this.getGuid(), ctx.getVersion()));

		// set meta-data
		setVersion(ctx.getVersion());
		setRunId(ctx.getRequestContext().getRunId());
		setPriority(ctx.getRequestContext().getPriority());

		setDeleted(false);
		// Only a regular session user is recorded as creator. Every other caller is recorded as
		// "system", and the last-modified fields start out equal to these creation values.
		if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
		{
			setCreatedBy(ctx.getSessionContext().getUserName());
		}
		else
		{
			setCreatedBy("system");
		}
		setLastModifiedBy(getCreatedBy());
		setLastModifiedTime(System.currentTimeMillis());

		setAttrPrioCache();
	}
	catch(Exception ex)
	{
		ex.printStackTrace();
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	}
}

/** Empty constructor for JDO*/
public BigIPVlanJdo()
{
	super();
	setAttrPrioCache();
}

public String getClassName()
{
	return OBJECT_CLASS_NAME;
}

// accessor methods
/**
 *  Get method for allowProxyARP 
 */
public boolean getAllowProxyARP() throws com.seldelor.platform.model.AttributeNotSetException
{
	if (jdoGetallowProxyARP_(this) == null)
	{
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	
	return jdoGetallowProxyARP_(this);		
}
public void setAllowProxyARP(boolean value)
{
	jdoSetallowProxyARP_(this, new Boolean(value));
}

public boolean hasAllowProxyARP()
{
	if (jdoGetallowProxyARP_(this) == null)
	{
		return false;
	}
	
	return true;
}

/**
 *  Get method for portLockDown 
 */
public boolean getPortLockDown() throws com.seldelor.platform.model.AttributeNotSetException
{
	if (jdoGetportLockDown_(this) == null)
	{
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	
	return jdoGetportLockDown_(this);		
}
public void setPortLockDown(boolean value)
{
	jdoSetportLockDown_(this, new Boolean(value));
}

public boolean hasPortLockDown()
{
	if (jdoGetportLockDown_(this) == null)
	{
		return false;
	}
	
	return true;
}

/**
 *  Get method for snatAutomapEnabled 
 */
public boolean getSnatAutomapEnabled() throws com.seldelor.platform.model.AttributeNotSetException
{
	if (jdoGetsnatAutomapEnabled_(this) == null)
	{
		throw new com.seldelor.platform.model.AttributeNotSetException();
	}
	
	return jdoGetsnatAutomapEnabled_(this);		
}
public void setSnatAutomapEnabled(boolean value)
{
	jdoSetsnatAutomapEnabled_(this, new Boolean(value));
}

public boolean hasSnatAutomapEnabled()
{
	if (jdoGetsnatAutomapEnabled_(this) == null)
	{
		return false;
	}
	
	return true;
}

// JDO query method
public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
{
	PersistenceManager pm = ctx.getPersistenceManager();
	return getAll(BigIPVlanJdo.class, ctx.getVersion(), excludeSubclass, pm);
}

// JDO query method
public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
{
	PersistenceManager pm = ctx.getPersistenceManager();
	return getAllWithRunId(BigIPVlanJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
}

/**
 *  Garbage-collect all JDO objects of the given type identified by the given
 *  TopologyActionContext
 */
public static void gcJdo(TopologyActionContext ctx)
{
	gcJdo(BigIPVlanJdo.class, ctx.getVersion(), ctx);
}

// these are methods for copying, updating and comparing JDO objects
/**
 *  Returns a list of all attributes with non-null values 
 */
public Map getAllAttributes()
{
	Map m = super.getAllAttributes();

	
		try
		{
			if(hasAllowProxyARP())
				m.put("allowProxyARP", new Boolean(getAllowProxyARP()));
		}
		catch (com.seldelor.platform.model.AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

	
		try
		{
			if(hasPortLockDown())
				m.put("portLockDown", new Boolean(getPortLockDown()));
		}
		catch (com.seldelor.platform.model.AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

	
		try
		{
			if(hasSnatAutomapEnabled())
				m.put("snatAutomapEnabled", new Boolean(getSnatAutomapEnabled()));
		}
		catch (com.seldelor.platform.model.AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

	return m;
}

/**
 * This method will generate the displayName string for this object based on naming rules.
 *
 */
public String	generateDisplayName() throws AttributeNotSetException
{
	log_.debug("generateDisplayName() start");
	String name = "";
	String str  = "";
	// assume there is no exception, if there is a value assigned to the attr
	boolean attrNotSet = false; 

	log_.debug("temporary hack");
	boolean  disabled      = false;

	disabled = false;

		if (hasMgmtDomainName())
			str = "" + getMgmtDomainName();
		else
			attrNotSet = true;



	// when the value is not set or is null or empty string, then try other rule	
	if (!attrNotSet && str != null && !str.equals(""))
	{ // append part0 to name
		name += str;

		disabled = false;

		if (hasVlanName())
			str = "" + getVlanName();
		else
			attrNotSet = true;

		if (!attrNotSet && str != null && !str.equals(""))
		{ // append ':' + part1 to name
			name += ":" + str;
		}
		else
		{
			log_.debug("attribute vlanName not set");
			// An empty result from the fallback rules means no display name can be formed, and the
			// caller gets AttributeNotSetException.
			name = generateDisplayNameWithNamingRule0();
			if(name == null || name.equals(""))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
	}
	else
	{
		log_.debug("attribute mgmtDomainName not set");
		name = generateDisplayNameWithNamingRule0();
		if(name == null || name.equals(""))
		{
			log_.debug("name is null or empty str.  throw AttributeNotSetException");
			throw new AttributeNotSetException("DisplayName cannot be generated.");
		}
	}



	// The result is capped through purifyString at 192, the same length used for key values.
	return purifyString(name, 192);
}


/**
 * This method will generate the displayName string for this object based on naming rules.
 *
 */
private  String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
{
	log_.debug("generateDisplayNameWithNamingRule0() start");
	String name  = "";
	String str   = "";

	// assume there is no exception, if there is a value assigned to the attr
	boolean attrNotSet = false;

	boolean  disabled      = false;
	boolean  disabledExist = false;


		disabled = false;

		if (hasMgmtDomainName())
			str = "" + getMgmtDomainName();
		else
			attrNotSet = true;



	// if rule part is not disabled; when it's value is not set or value is null or empty string, then try other rule	
	if (disabled && !disabledExist)
	{
		log_.debug("attribute mgmtDomainName is disabled and not set");
	}
	else if (disabled && disabledExist || (attrNotSet || str == null || str.equals("")))
	{
		log_.debug("attribute mgmtDomainName not set or null value");
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0=" + name);
		return name;
	}
	else
	{ // append part0 to name
		name += str;
	}


	disabled = false;

		if (hasVlanName())
			str = "" + getVlanName();
		else
			attrNotSet = true;



	// if rule part is not disabled; when it's value is not set or value is null or empty string, then try other rule	
	if (disabled && !disabledExist)
	{
		log_.debug("attribute vlanName is disabled and not set");
	}
	else if (disabled && disabledExist || (attrNotSet || str == null || str.equals("")))
	{
		log_.debug("attribute vlanName not set or null value");
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0=" + name);
		return name;
	}
	else
	{ // append ':' + part1 to name
		name += ":" + str;
	}

	return name;
}


/**
 * This method will generate the displayName string for this object based on naming rules.
 *
 */
private  String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
{
	log_.debug("generateDisplayNameWithNamingRule1() start");
	String name  = "";
	String str   = "";

	// assume there is no exception, if there is a value assigned to the attr
	boolean attrNotSet = false;

	boolean  disabled      = false;
	boolean  disabledExist = false;


			disabled = false;

		// The last rule joins the parent's display name and the name with ":", for example "lb1"
		// and "v10" give "lb1:v10".
		if (hasParent())	
			str = "" + ((BaseJdo)getParent()).generateDisplayName();
		else
			attrNotSet = true;



	// if rule part is not disabled; when it's value is not set or value is null or empty string, then try other rule	
	if (disabled && !disabledExist)
	{
		log_.debug("attribute parent is disabled and not set");
	}
	else
	if (disabled && disabledExist || (attrNotSet || str == null || str.equals("")))
	{
		log_.debug("attribute parent not set or null value");
		log_.info("unexpected error: cannot generate displayName");
	}
	else
	{ // append part0 to name
		name += str;
	}


		disabled = false;
		attrNotSet = false;

		if (hasName())
			str = "" + getName();
		else
			attrNotSet = true;



	// if rule part is not disabled; when it's value is not set or value is null or empty string, then try other rule	
	if (disabled && !disabledExist)
	{
		log_.debug("attribute name is disabled and not set");
	}
	else
	if (disabled && disabledExist || (attrNotSet || str == null || str.equals("")))
	{
		log_.debug("attribute name not set or null value");
		log_.info("unexpected error: cannot generate displayName");
	}
	else
	{ // append ':' + part1 to name
		name += ":" + str;
	}


	return name;
}

/* Top level JDO mapping (BigIPVlan to BigIPVlanJdo) methods */

/**
 *  This is the top level entry method to persist a JDO hierarchy.
 */
public static BigIPVlanJdo persistJdo(BigIPVlan obj, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException
{
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan, TopologyActionContext)");
	BigIPVlanJdo returnValue = null;
	// Each top-level call starts a fresh source-token map.
	returnValue = persistJdo(obj, new HashMap(), ctx);
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan, TopologyActionContext)");
	return returnValue;
}

/**
 *  This is the top level entry method to persist a JDO hierarchy.
 */
public static BigIPVlanJdo persistJdo(BigIPVlan obj, Map stknGuidMap, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException
{
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan, Map, TopologyActionContext)");

	// Create NamingUtility and dependencyMap for looking up GUID
	// Create guidMap to store GUIDs for looked up objects
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;

	// Create JdoUpdateMap
	JdoUpdateMap updateMap = new JdoUpdateMap();

	// Look up GUIDs
	try {
		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

		/*if merge enabled and there are multiple masters, do a merge*/

		if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
		{
			List masterGuids = getGuidMasters(obj, guidMap);

			if(masterGuids != null && (masterGuids.size() > 1))
			{
				// We have multiple masters, we need to determine the durable master and merge the
				// remaining masters in with this durable master
				ArrayList masterJdos = new ArrayList();
				for(int i=0; i < masterGuids.size(); i++)
				{
					Guid aMasterGuid = (Guid)masterGuids.get(i);
					BaseJdo aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);
					masterJdos.add(i, aMasterJdo);
				}

				BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
				if(durableJdo != null) {
				// The durable object is removed from the list first, so it is never merged into
				// itself.
				masterJdos.remove(durableJdo);
				GuidResult gResult = getGuidResult(guidMap, obj);
				List guids = gResult.getGuidList();
				Guid durableGuid = durableJdo.getGuid();
				// Make durableGuid the master
				guids.remove(durableGuid);
				// The durable master's GUID is moved to the front of the GUID list. getTopGuid
				// then returns it, and the CI is persisted onto the durable object, not onto one
				// of the masters being merged into it.
				guids.add(0, durableGuid);
				// Merge
				for(int i=0; i < masterJdos.size(); i++)
				{
					BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
					if(transientJdo != null)
					{
						MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
					}
				}
				}
			}
		}

		if (props.getTopomgrGuidAliasing())
		{
			correlateGuids(guidMap, ctx.getVersion());
		}
	}
	catch (Throwable ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}

	// Update JDO objects (also populates updateMap)
	BigIPVlanJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);

	// go through updateMap, do necessary actions in the TopologyActionContext to create/update
	// JDO objects

	updatePersistentStore(updateMap, ctx, stknGuidMap);

	// Update GUIDs
	log_.debug("Updating GUIDs");
	// GUID aliases are written only after the store update. They use the JDBC connection behind
	// the Kodo persistence manager, which is closed in the finally block whether or not the update
	// succeeds.
	if (props.getTopomgrGuidAliasing())
	{
		Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		try
		{
			updateGuids(guidMap, conn);
		}
		finally
		{
			try
			{
				conn.close();
			}
			catch (Exception ex)
			{
				log_.error("Unexpected error", ex);
			}
		}
	}
	log_.debug("Updating GUIDs - done");

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan, Map, TopologyActionContext)");

	return jdo;
}

public static BigIPVlanJdo persistJdo(BigIPVlan obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException
{
	// attrs_priorities strings
	String attrPriosFromDb = null;


	// first take care of all parent objects
	// need to catch GuidExistsException as well when calling persistJdo in try catch below. 
	//		This should happen if discovery system is sending out a new object that should have the same
	//		guid as one that exist in Topomgr. 
	try
	{
		if (obj.hasParent())
			persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	}
	catch(AttributeNotSetException ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	catch(GuidExistsException ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		throw ex;
	}

	ctx.getAuditLog();
	ctx.getPersistenceManager();

	// Find BigIPVlanJdo type in updateMap or the store
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

	// Morph JDO if necessary
	if (existingJdo == null)
	{
		// set the GUID for top-level object to the first one in the list
		Guid masterGuid = getTopGuid(guidMap, obj);

		if (masterGuid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}

		BigIPVlanJdo jdo = new BigIPVlanJdo(masterGuid, ctx);
		try
		{
			// CIs with a source token map that token to a single GUID. CIs without one share a
			// single entry whose value is a Set of GUIDs. Readers of stknGuidMap must therefore
			// handle both value types.
			if(obj.hasSourceToken())
				stknGuidMap.put(obj.getSourceToken(), masterGuid);
			else
			{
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
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

		// The new object is registered before its attributes are applied. Recursive calls that go
		// through findJdo then see it in updateMap and reuse it instead of creating a duplicate
		// for the same GUID.
		updateMap.add(jdo, new JdoNewUpdate(jdo));
		log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

		try
		{
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		}
		catch(GuidExistsException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
	} // if (existingJdo == null)
	else
	{
		// add to updateMap so that we don't iterate over this object again and
		// also the object can be retrieved by getJdo
		updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

		// get the attrs_priorities string from the object fetched in from the db. 
		if(existingJdo != null && existingJdo.hasAttrPrios())
		{
			attrPriosFromDb = existingJdo.getAttrPrios();
			if(attrPriosFromDb != null)
				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		}

		// need to add guid to map if the object already exists
		try
		{
			if(obj.hasSourceToken())
				stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
			else
			{
				if(stknGuidMap.containsKey(""))
				{
					Set s = (Set)stknGuidMap.get("");
					s.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				}
				else
				{
					Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
				}
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

		// original JDO object exists with the same guid

		// restore the object if it is deleted
		if (existingJdo.getDeleted())
		{
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", 
				new Boolean(false)));
		}

		// an existing object will have it's priority set to the incoming object's priority if the
		// incoming priority is higher
		if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
		{
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
			new Integer(ctx.getRequestContext().getPriority())));
		}

		// validate original JDO against new one
		if (BigIPVlanJdo.class.isAssignableFrom(existingJdo.getClass()))
		{
			// class in the hierarchy is the class in question.

			// need to update priorities string attr_prios_
			try
			{
				((BigIPVlanJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
					processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch(GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}

			// if the CI was persisted before, then the runId would not be the same
			// as what was set in the TopologyActionContext, so update the runId to
			// the current runId
			if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
					new Long(ctx.getRequestContext().getRunId())));
			}
		}
		else if (existingJdo.getClass().isAssignableFrom(BigIPVlanJdo.class))
		{
			// existing storage class is super class: morph it into this class
			log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
			BigIPVlanJdo jdo = null;
			try
			{
				jdo = new BigIPVlanJdo(existingJdo.getGuid(), ctx);
				jdo.setPk(existingJdo.getPk());
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				throw new MissingKeyException();
			}

			existingJdo.copyJdo(jdo, updateMap);

			morphJdo(existingJdo, jdo, updateMap);

			try
			{
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch(GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		else
		{
			// existing storage class is unrelated to this class: log the conflict
			try
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "BigIPVlanJdo", existingJdo.getClass().getName()}));
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
	}

	
	// find the BigIPVlanJdo object with the GUID matching the GUID of the top object to be returned
	BigIPVlanJdo objToReturn = null;

	// assign casted jdo only if the element found is still of type BigIPVlanJdo
	BaseJdo bjdo = null;
	try
	{
		// The object is looked up again because a morph may have replaced existingJdo in
		// updateMap. The result must still be a BigIPVlanJdo for the cast to succeed.
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (BigIPVlanJdo)bjdo;
	}
	catch(ClassCastException ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		// Since the guid's for this object match an existing object, but
		// the class is different, we have a conflict.
		try
		{
			bjdo.getGuid();

			throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		}
		catch (AttributeNotSetException iex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		}
		catch (GuidExistsException iex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			throw iex;
		}	
	}

	// When nothing usable is found, the test lookup runs only so its mismatch logging shows why,
	// and null is returned.
	if (objToReturn == null  || !(objToReturn instanceof BigIPVlanJdo))
	{
		// try one more time as a test
		findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"BigIPVlanJdo"}));
	}

	return objToReturn;
}


/**
 * This is the same as persistJdo(obj, stknGuidMap, ctx), only with the arguments reordered.
 */
public static BigIPVlanJdo persistJdo3(BigIPVlan obj, TopologyActionContext ctx, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException
{
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan, TopologyActionContext, Map");
	BigIPVlanJdo returnValue = null;
	returnValue = persistJdo(obj, stknGuidMap, ctx);
	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan, TopologyActionContext, Map");
	return returnValue;
}

/** Finds the top JDO (in Jdo class hierarchy) of the given CI in the TopologyActionContext, using the
 *  GUID of the CI
 */
public static BaseJdo getJdoByGuid(BigIPVlan obj, TopologyActionContext ctx)
{
	try
	{
		if (obj.hasGuid() && obj.getGuid() != null)
		{
			return getJdoByGuid(obj.getGuid(), ctx);
		}
	}
	catch (AttributeNotSetException ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}
	return null;
}

// These methods are used internally for generation of JDO objects

/** Finds the matching JDO (in the JDO class hierarchy) for the given CI in the TopologyActionContext.
 */
public static BaseJdo getJdo(BigIPVlan obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;

	// Look up GUIDs
	try
	{
		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	}
	catch (Throwable ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		return null;
	}

	// find a GUID that exists in the TopologyActionContext
	Guid masterGuid = getMasterGuid(guidMap, obj);

	// if there is no master guid, no object persisted in the ServiceContext
	if (masterGuid == null)
	{
		if (getTopGuid(guidMap, obj) == null)
		{
			throw new MissingKeyException();
		}
		else
		{
			return null;
		}
	}

	try
	{
		return getJdoByGuidInternal(masterGuid, ctx);
	}
	catch (Throwable ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		return null;
	}
}

/** Finds the matching JDO (in the JDO class hierarchy) for the given CI in the Guid Map.
 */
public static BaseJdo findJdo(BigIPVlan obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
	// set the GUID for top-level object to the first one in the list
	Guid guid = getTopGuid(guidMap, obj);

	if (guid == null)
	{
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		throw new MissingKeyException();
	}

	log_.debug("Looking for object " + obj + " with GUID " + guid);

	// first check the updateMap, which may hold recently created JDO objects that
	// have not been persisted yet
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	BaseJdo j;
	while (iter.hasNext())
	{
		j = (BaseJdo)iter.next();
		try
		{
			if (j.getGuid().equals(guid))
			{
				log_.debug("Found jdo " + j + " for object "
					+ obj + " with GUID " + guid);
				return j;
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
	}

	// find a GUID that exists in the TopologyActionContext
	Guid masterGuid = getMasterGuid(guidMap, obj);

	// if there is no master guid, no object persisted in the ServiceContext
	if (masterGuid == null)
	{
		return null;
	}
	
	return getJdoByGuidInternal(masterGuid, ctx);
}

/** Finds the matching JDO (in the JDO class hierarchy) for the given CI, first at this
 *  type level and then at the super type level.
 */
public static BaseJdo findJdo(BigIPVlan obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
	// MissingKeyException is thrown only when both this level and the VlanJdo level lack keys. If
	// only the superclass lookup lacks keys, the result is null.
	boolean missingKey = false;
	BaseJdo jdo;
	try
	{
		jdo = findSpecificJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
	}
	catch (MissingKeyException mkex)
	{
		missingKey = true;
	}
	
	try
	{
		return com.seldelor.topomgr.jdo.topology.net.VlanJdo.findJdo(obj, ctx, updateMap);
	}
	catch (MissingKeyException mkex)
	{
		if (missingKey)
		{
			throw new MissingKeyException(OBJECT_CLASS_NAME);
		}
		else
		{
			return null;
		}
	}
}

public static BaseJdo findSpecificJdo(BigIPVlan obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
	Map objKeys = null;
	try
	{
		// need to find the matching JDO using keys for type level (JDO class level)
		Set updatedJdos = updateMap.getJdos();
		objKeys = getJdoKeys(obj, ctx, updateMap);
		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		while (iter.hasNext())
		{
			j = (BaseJdo) iter.next();
			// Only pending objects of this class are matched by key here. Anything else falls
			// through to a GUID lookup in the store.
			if (j instanceof BigIPVlanJdo && ((BigIPVlanJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
			{
				return j;
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}
		return null;
	}
	finally
	{
		// The key map is cleared in finally so it is released whether the search returns or
		// throws.
		if (objKeys != null)
		{
			objKeys.clear();
			objKeys = null;
		}
	}
}

/** Finds the matching JDO (in the JDO class hierarchy) for the given CI, logging any mismatches.
 */
public static BaseJdo findJdoTest(BigIPVlan obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
	// need to find the matching JDO using keys for type level (JDO class level)

	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null)
	{
		return jdo;
	}
	return com.seldelor.topomgr.jdo.topology.net.VlanJdo.findJdoTest(obj, ctx, updateMap);
}

public static BaseJdo findSpecificJdoTest(BigIPVlan obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    while (iter.hasNext())
    {
        j = (BaseJdo)iter.next();
        if (j instanceof BigIPVlan &&
                ((BigIPVlanJdo)j).sameJdoTest(obj, ctx, updateMap))
        {
            return j;
        }

    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
    {
        return jdo;
    }

	return null;
}

/**
 *  Returns whether the Jdo object is the same as the candidate API object
 *  using the attribute values in objkeys as the filter.
 */
public boolean sameJdo(BigIPVlan obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
{
	boolean notSame = false;

	// A match requires both mgmtDomainName and vlanName to be present in objKeys. If either key is
	// absent the result is not the same, so a CI lacking either name never matches a pending JDO
	// at this level.
	if (notSame == false)
	{
		if (objKeys.get("mgmtDomainName") != null)
		{
			String objVal = (String)objKeys.get("mgmtDomainName");
			String jdoVal = (String)
				findLatestValue(this, "mgmtDomainName", com.seldelor.topomgr.jdo.topology.net.VlanJdo.jdoGetmgmtDomainName_(this), updateMap);
			if (stringCompare(objVal, jdoVal) == false)
			{
				notSame = true;
			}
		}
		else
		{
			notSame = true;
		}
	}
	if (notSame == false)
	{
		if (objKeys.get("vlanName") != null)
		{
			String objVal = (String)objKeys.get("vlanName");
			String jdoVal = (String)
				findLatestValue(this, "vlanName", com.seldelor.topomgr.jdo.topology.net.VlanJdo.jdoGetvlanName_(this), updateMap);
			if (stringCompare(objVal, jdoVal) == false)
			{
				notSame = true;
			}
		}
		else
		{
			notSame = true;
		}
	}
	if (!notSame)
		return true;
	else
		return false;
}

/**
 *  Return true if the JDO and candidate CI at the type level are the same data.
 *	notes: there may only be one guid, so no need to check for different guids
 */
public boolean sameJdoTest(BigIPVlan obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
{
	boolean notSame = false;

	try
	{
		// Unlike sameJdo, an attribute missing on obj is skipped rather than treated as a
		// mismatch. A new Exception is logged with each mismatch only to capture the calling
		// stack.
		if (notSame == false)
		{
			if (obj.hasMgmtDomainName())
			{
				String objVal = purifyString(obj.getMgmtDomainName(), 192);
				String jdoVal = (String)
					findLatestValue(this, "mgmtDomainName", com.seldelor.topomgr.jdo.topology.net.VlanJdo.jdoGetmgmtDomainName_(this), updateMap);
				if (stringCompare(objVal, jdoVal) == false)
				{
					notSame = true;
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan", jdoVal, objVal}), new Exception());
				}
			}
		}
	}
	catch (AttributeNotSetException ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan", "mgmtDomainName"}), new Exception());
		notSame = true;
	}

	try
	{
		if (notSame == false)
		{
			if (obj.hasVlanName())
			{
				String objVal = purifyString(obj.getVlanName(), 192);
				String jdoVal = (String)
					findLatestValue(this, "vlanName", com.seldelor.topomgr.jdo.topology.net.VlanJdo.jdoGetvlanName_(this), updateMap);
				if (stringCompare(objVal, jdoVal) == false)
				{
					notSame = true;
log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan", jdoVal, objVal}), new Exception());
				}
			}
		}
	}
	catch (AttributeNotSetException ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan", "vlanName"}), new Exception());
		notSame = true;
	}

	if (!notSame)
		return true;
	else
		return false;
}

/**
 *  Returns a map of key values
 */
public static Map getJdoKeys(BigIPVlan obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
{
	Map keys = new HashMap(13);

	try
	{
		if (obj.hasMgmtDomainName())
		{
			// These values go through the same purifyString length of 192 as the display name, so
			// keys are compared in the same normalized form.
			keys.put("mgmtDomainName", purifyString(obj.getMgmtDomainName(), 192));
		}
	}
	catch (AttributeNotSetException ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan", "mgmtDomainName"}), new Exception());
	}

	try
	{
		if (obj.hasVlanName())
		{
			keys.put("vlanName", purifyString(obj.getVlanName(), 192));
		}
	}
	catch (AttributeNotSetException ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan", "vlanName"}), new Exception());
	}

	return keys;
}


/**
 * Returns whether the given Jdo is similar enough to this one to be treated as an
 * update of it; both names must be set and equal.
 */
public boolean similarJdo(BigIPVlanJdo obj)
{
	// make sure we do not try to compare to a null
	if (obj == null)
	{
		return false;
	}

	boolean notSimilar = false;

	// compare the names of the Functions
	if (notSimilar == false)
	{
		// Both names must be non-null and equal to count as similar. Two unnamed objects are never
		// similar.
		if (FunctionJdo.jdoGetname_(this) != null && FunctionJdo.jdoGetname_(obj) != null)
		{
			if (! FunctionJdo.jdoGetname_(this).equals(FunctionJdo.jdoGetname_(obj)))
			notSimilar = true;
		}
		else
			notSimilar = true;
	}

	if (!notSimilar)
	{
		return true;
	}
	else
		return false;
}

/**
 * Update this JDO based on the contents of the object.  Must also handle updating the
 * list of JDO Updates for later working on during persistence.
 */
public void updateJdoByObj(BigIPVlan obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
	throws MissingKeyException, GuidExistsException
{
	// for prioritizing -- used in this method and others.
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	ArrayList classNames = updateMap.getClassNames();
	classNames.add(OBJECT_CLASS_NAME);
	Guid mssGuid = ctx.getMssGuid();
	// This sentinel data source id stays in place when prioritization is off (apc_ is null).
	// Attributes are then written unconditionally but are still recorded with this id.
	int incomingDataSourceId = -99999; 
	HashMap attrsAndDataSourcesInDb = new HashMap();

	// only use data source prioritization if topomgr.prioritization is set true
	if(apc_ != null)
	{
		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	}

// we don't want to write objects more than once here
	if (processedObjs.contains(obj))
	{
		return;
	}		
	try {
		
	boolean endLookup = false;
		boolean bidiTransform = true;
		String bidiFormat = null;

		if (hasBidiFormat())
		{
			bidiFormat = getBidiFormat();
		}
		
	// Bidi flag 2 takes the incoming format only when none is stored. Flag 1 auto-detects a format
	// when none is stored. Flags 3 and 4 turn transformation off. Any other flag, or no flag,
	// falls back to the request context's format.
	if (obj.hasBidiFlag())
	{
		int bidiFlag = obj.getBidiFlag();

		if (bidiFlag == 2)
		{
			endLookup = true;

				// use the incoming format only if none is set yet
				if(bidiFormat == null && obj.hasBidiFormat())
					bidiFormat = obj.getBidiFormat();
			
		}
		else if (bidiFlag == 1)
		{
			endLookup = true;

				// If we got no bidiFormat from previous Bi-Di object just auto-detect one
			if (bidiFormat == null)
				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);

		}
		else if (bidiFlag == 3)
		{
			endLookup = true;
			bidiTransform = false;
		}
		else if (bidiFlag == 4)
		{
			endLookup = true;
			bidiTransform = false;
		}
	}
	
	if (!endLookup)
	{
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

			if (ctxBidiFormat == null)
		{
			bidiTransform = false;
		}
			else
		{
				if (bidiFormat == null)
			{
					bidiFormat = ctxBidiFormat;
			}
		}
	}

		// A missing or unverifiable format is cleared on the incoming CI itself, which changes obj
		// for every later reader.
		if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
		{
			obj.setBidiFormat(bidiFormat);
		}
		else // no format, no transform
		{
			obj.setBidiFormat(null);
		}

    // call super's update first
	log_.debug("Prioritization: updateJdoByObj calling super update.");
        // The superclass update runs first, so inherited attributes are queued before the ones at
        // this level.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		try
		{
			if (obj.hasAllowProxyARP())
			{
				boolean shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "allowProxyARP");
				}
				if (shouldWrite)
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "allowProxyARP", new Boolean(obj.getAllowProxyARP())));
					// Written attributes are recorded under the lower-cased name, for example
					// "allowproxyarp", mapped to the data source id that set them.
					String tmp = "allowProxyARP";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (obj.hasPortLockDown())
			{
				boolean shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "portLockDown");
				}
				if (shouldWrite)
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "portLockDown", new Boolean(obj.getPortLockDown())));
					String tmp = "portLockDown";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try
		{
			if (obj.hasSnatAutomapEnabled())
			{
				boolean shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "snatAutomapEnabled");
				}
				if (shouldWrite)
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "snatAutomapEnabled", new Boolean(obj.getSnatAutomapEnabled())));
					String tmp = "snatAutomapEnabled";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

	} catch(Exception ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
		if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
		}
		else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
		}
		else {
	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
}


/**
 *  Copies the contents of this object into the given JDO object
 */
public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
{
	super.copyJdo(copyToJdo, updateMap);
	// Inherited fields are copied even when the target is not a BigIPVlanJdo, but the fields of
	// this class are not.
	if (!(copyToJdo instanceof BigIPVlanJdo))
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		return;
	}
	BigIPVlanJdo jdo = (BigIPVlanJdo) copyToJdo;

	
	// BOOLEAN ATTRIBUTES
	try
	{
		// Only non-null values are copied, so values already set on the target survive.
		if (jdoGetallowProxyARP_(this) != null)
			jdoSetallowProxyARP_(jdo, jdoGetallowProxyARP_(this));

		if (jdoGetportLockDown_(this) != null)
			jdoSetportLockDown_(jdo, jdoGetportLockDown_(this));

		if (jdoGetsnatAutomapEnabled_(this) != null)
			jdoSetsnatAutomapEnabled_(jdo, jdoGetsnatAutomapEnabled_(this));
	}
	catch (Exception ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	}

}


/**
 *  Sets links to related Jdo objects to null (non-reference count attributes).
 */
public void removeJdoRefs(TopologyActionContext ctx)
{
	super.removeJdoRefs(ctx);
}

/**
 *  Removes references to the given GUID set.
 */
public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
{
	super.removeJdoRefs(ctx, removedGuidSet);
}

/**
 *  Deletes references to other JDO objects.
 */
public void deleteJdoRefs(TopologyActionContext ctx)
{
	super.deleteJdoRefs(ctx);
}

/**
 *  Deletes references to other JDO objects that are in the given GUID set.
 */
public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
{
	super.deleteJdoRefs(ctx, removedGuidSet);
}

/**
 *  Restores this JDO by undeleting it.
 */
public void restoreJdo(TopologyActionContext ctx)
{
	undelete();
}


/**
 *  Fields-based comparison with include dynamic setting
 */
public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
{
	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 *  Fields-based comparison with include dynamic setting and reference map
 */
public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
	// check map first to make sure we don't get into an infinite loop
	if (refMap.get(this, o) != null)
	{
		return new ObjectCompareResults(this, o);
	}

	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

	BigIPVlanJdo obj = null;
	try
	{
		// If o is not a BigIPVlanJdo, only the inherited differences are reported.
		obj = (BigIPVlanJdo)o;
	}
	catch (Exception ex)
	{
		return results;
	}

	
	// BOOL ATTRIBUTES
	if (jdoGetallowProxyARP_(this) != null || jdoGetallowProxyARP_(obj) != null)
	{
		if (jdoGetallowProxyARP_(this) == null)
		{
			results.addNestedResults("allowProxyARP",
				new PrimitiveCompareResults(null, ((jdoGetallowProxyARP_(obj))) ));
		}
		else if (jdoGetallowProxyARP_(obj) == null)
		{
			results.addNestedResults("allowProxyARP",
				new PrimitiveCompareResults((((jdoGetallowProxyARP_(this)))), null ));
		}
		else // compare the values
		{
			if (!jdoGetallowProxyARP_(this).equals(jdoGetallowProxyARP_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVlanJdo - " + "Diff = " + "allowProxyARP");
				results.addNestedResults("allowProxyARP",
					new PrimitiveCompareResults((((jdoGetallowProxyARP_(this)))), (((jdoGetallowProxyARP_(obj)))) ));
			}
		}
	}

	// BOOL ATTRIBUTES
	if (jdoGetportLockDown_(this) != null || jdoGetportLockDown_(obj) != null)
	{
		if (jdoGetportLockDown_(this) == null)
		{
			results.addNestedResults("portLockDown",
				new PrimitiveCompareResults(null, ((jdoGetportLockDown_(obj))) ));
		}
		else if (jdoGetportLockDown_(obj) == null)
		{
			results.addNestedResults("portLockDown",
				new PrimitiveCompareResults((((jdoGetportLockDown_(this)))), null ));
		}
		else // compare the values
		{
			if (!jdoGetportLockDown_(this).equals(jdoGetportLockDown_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVlanJdo - " + "Diff = " + "portLockDown");
				results.addNestedResults("portLockDown",
					new PrimitiveCompareResults((((jdoGetportLockDown_(this)))), (((jdoGetportLockDown_(obj)))) ));
			}
		}
	}

	// BOOL ATTRIBUTES
	if (jdoGetsnatAutomapEnabled_(this) != null || jdoGetsnatAutomapEnabled_(obj) != null)
	{
		if (jdoGetsnatAutomapEnabled_(this) == null)
		{
			results.addNestedResults("snatAutomapEnabled",
				new PrimitiveCompareResults(null, ((jdoGetsnatAutomapEnabled_(obj))) ));
		}
		else if (jdoGetsnatAutomapEnabled_(obj) == null)
		{
			results.addNestedResults("snatAutomapEnabled",
				new PrimitiveCompareResults((((jdoGetsnatAutomapEnabled_(this)))), null ));
		}
		else // compare the values
		{
			if (!jdoGetsnatAutomapEnabled_(this).equals(jdoGetsnatAutomapEnabled_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVlanJdo - " + "Diff = " + "snatAutomapEnabled");
				results.addNestedResults("snatAutomapEnabled",
					new PrimitiveCompareResults((((jdoGetsnatAutomapEnabled_(this)))), (((jdoGetsnatAutomapEnabled_(obj)))) ));
			}
		}
	}

	return results;
}

public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
{
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * This uses the same per-attribute rules as compareJdo, but builds on the superclass's merge
 * comparison.
 */
public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
    // check map first to make sure we don't get into an infinite loop
    if (refMap.get(this, o) != null)
    {
        return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    BigIPVlanJdo obj = null;
    try
    {
        obj = (BigIPVlanJdo)o;
    }
    catch (Exception ex)
    {
        return results;
    }

    
    // BOOL ATTRIBUTES
    if (jdoGetallowProxyARP_(this) != null || jdoGetallowProxyARP_(obj) != null)
    {
        if (jdoGetallowProxyARP_(this) == null)
        {
            results.addNestedResults("allowProxyARP",
                new PrimitiveCompareResults(null, ((jdoGetallowProxyARP_(obj))) ));
        }
        else if (jdoGetallowProxyARP_(obj) == null)
        {
            results.addNestedResults("allowProxyARP",
                new PrimitiveCompareResults((((jdoGetallowProxyARP_(this)))), null ));
        }
        else // compare the values
        {
            if (!jdoGetallowProxyARP_(this).equals(jdoGetallowProxyARP_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVlanJdo - " + "Diff = " + "allowProxyARP");
                results.addNestedResults("allowProxyARP",
                    new PrimitiveCompareResults((((jdoGetallowProxyARP_(this)))), (((jdoGetallowProxyARP_(obj)))) ));
            }
        }
    }

    // BOOL ATTRIBUTES
    if (jdoGetportLockDown_(this) != null || jdoGetportLockDown_(obj) != null)
    {
        if (jdoGetportLockDown_(this) == null)
        {
            results.addNestedResults("portLockDown",
                new PrimitiveCompareResults(null, ((jdoGetportLockDown_(obj))) ));
        }
        else if (jdoGetportLockDown_(obj) == null)
        {
            results.addNestedResults("portLockDown",
                new PrimitiveCompareResults((((jdoGetportLockDown_(this)))), null ));
        }
        else // compare the values
        {
            if (!jdoGetportLockDown_(this).equals(jdoGetportLockDown_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVlanJdo - " + "Diff = " + "portLockDown");
                results.addNestedResults("portLockDown",
                    new PrimitiveCompareResults((((jdoGetportLockDown_(this)))), (((jdoGetportLockDown_(obj)))) ));
            }
        }
    }

    // BOOL ATTRIBUTES
    if (jdoGetsnatAutomapEnabled_(this) != null || jdoGetsnatAutomapEnabled_(obj) != null)
    {
        if (jdoGetsnatAutomapEnabled_(this) == null)
        {
            results.addNestedResults("snatAutomapEnabled",
                new PrimitiveCompareResults(null, ((jdoGetsnatAutomapEnabled_(obj))) ));
        }
        else if (jdoGetsnatAutomapEnabled_(obj) == null)
        {
            results.addNestedResults("snatAutomapEnabled",
                new PrimitiveCompareResults((((jdoGetsnatAutomapEnabled_(this)))), null ));
        }
        else // compare the values
        {
            if (!jdoGetsnatAutomapEnabled_(this).equals(jdoGetsnatAutomapEnabled_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVlanJdo - " + "Diff = " + "snatAutomapEnabled");
                results.addNestedResults("snatAutomapEnabled",
                    new PrimitiveCompareResults((((jdoGetsnatAutomapEnabled_(this)))), (((jdoGetsnatAutomapEnabled_(obj)))) ));
            }
        }
    }

    return results;
}

public boolean versionedJdoExists(TopologyActionContext ctx)
{

	// This is a JDOQL filter that matches any row of this class with the same GUID whose version
	// is not 0.
	String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";

	List paramList = new Vector();
	paramList.add(FunctionJdo.jdoGetguid_(this));

	Object jdo = runQuerySingle(filter, paramDecl, paramList, BigIPVlanJdo.class, ctx.getPersistenceManager(), true);

	if (jdo == null)
	{
		return false;
	}
	return true;
}


	private static int jdoInheritedFieldCount;

	static Class vlanJdoClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// This is rethrown as an Error, so a missing class fails static initialization
			// outright instead of leaving null class references.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	static Class booleanClass;

	static Class bigIPVlanJdoClass;

	/**
	 * The order here fixes the field numbers used by every switch and accessor below. Reordering
	 * or inserting a name without updating all of them swaps the values.
	 */
	private static String[] jdoFieldNames = {
		"allowProxyARP_", 
		"portLockDown_", 
		"snatAutomapEnabled_", 
	};

	private static Class[] jdoFieldTypes = {
		(booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))), 
		(booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))), 
		(booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))), 
	};

	private static byte[] jdoFieldFlags = {
		21, 
		21, 
		21, 
	};

	private static Class jdoPersistenceCapableSuperclass;

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
		BigIPVlanJdo result = new BigIPVlanJdo();
		result.jdoStateManager = sm;
		// A flag of 1 forces the getters through the state manager, so fields are fetched on first
		// read rather than read raw.
		result.jdoFlags = 1;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
		BigIPVlanJdo result = new BigIPVlanJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Each subclass adds its own count to this total, so the three here must match the three
	 * entries in jdoFieldNames.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 3 + com.seldelor.topomgr.jdo.topology.net.VlanJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int param) {
		// Absolute field numbers continue after the fields VlanJdo manages. Offsets 0, 1 and 2
		// follow the order of jdoFieldNames. For example, with 40 inherited fields, field 41 gives
		// offset 1, which is portLockDown_. A negative offset belongs to a superclass and is
		// passed up.
		int offset = param - jdoInheritedFieldCount;
		if (offset < 0) {
			super.jdoReplaceField(param);
			return;
		}

		switch (offset) {
			case 0 : {
				this.allowProxyARP_ = (Boolean)this.jdoStateManager.replacingObjectField(this, param);
				break;
			}
			case 1 : {
				this.portLockDown_ = (Boolean)this.jdoStateManager.replacingObjectField(this, param);
				break;
			}
			case 2 : {
				this.snatAutomapEnabled_ = (Boolean)this.jdoStateManager.replacingObjectField(this, param);
				break;
			}
			default :
				throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] params) {
		for (int i = 0; i < params.length; i++) {
			jdoReplaceField(params[i]);
		}
	}

	public void jdoProvideField(int param) {
		int offset = param - jdoInheritedFieldCount;
		if (offset < 0) {
			super.jdoProvideField(param);
			return;
		}

		switch (offset) {
			case 0 : {
				this.jdoStateManager.providedObjectField(this, param, this.allowProxyARP_);
				break;
			}
			case 1 : {
				this.jdoStateManager.providedObjectField(this, param, this.portLockDown_);
				break;
			}
			case 2 : {
				this.jdoStateManager.providedObjectField(this, param, this.snatAutomapEnabled_);
				break;
			}
			default :
				throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] params) {
		for (int i = 0; i < params.length; i++) {
			jdoProvideField(params[i]);
		}
	}

	protected void jdoCopyField(BigIPVlanJdo other, int param) {
		int offset = param - jdoInheritedFieldCount;
		if (offset < 0) {
			super.jdoCopyField(other, param);
			return;
		}

		switch (offset) {
			case 0 : {
				this.allowProxyARP_ = other.allowProxyARP_;
				break;
			}
			case 1 : {
				this.portLockDown_ = other.portLockDown_;
				break;
			}
			case 2 : {
				this.snatAutomapEnabled_ = other.snatAutomapEnabled_;
				break;
			}
			default :
				throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object other, int[] params) {
		BigIPVlanJdo o = (BigIPVlanJdo)other;
		// Fields may only be copied between instances managed by the same non-null state manager.
		// Anything else is rejected before a single field is copied.
		if (o.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < params.length; i++) {
			jdoCopyField(o, params[i]);
		}
	}

	public static final Boolean jdoGetallowProxyARP_(BigIPVlanJdo objPC) {
		// A flag of zero or below means the field can be read straight from the instance. A
		// positive flag with a state manager attached asks that manager to load the value unless
		// it is already loaded.
		if (objPC.jdoFlags <= 0) {
			return objPC.allowProxyARP_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.allowProxyARP_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) {
			return objPC.allowProxyARP_;
		}
		return (Boolean)sm.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.allowProxyARP_);
	}

	public static final void jdoSetallowProxyARP_(BigIPVlanJdo objPC, Boolean param) {
		// Direct writes happen only when the flag is exactly zero or no state manager is attached.
		// Otherwise the state manager receives both the old and new value so it can track the
		// change.
		if (objPC.jdoFlags == 0) {
			objPC.allowProxyARP_ = param;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.allowProxyARP_ = param;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.allowProxyARP_, param);
	}

	public static final Boolean jdoGetportLockDown_(BigIPVlanJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.portLockDown_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.portLockDown_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) {
			return objPC.portLockDown_;
		}
		return (Boolean)sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.portLockDown_);
	}

	public static final void jdoSetportLockDown_(BigIPVlanJdo objPC, Boolean param) {
		if (objPC.jdoFlags == 0) {
			objPC.portLockDown_ = param;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.portLockDown_ = param;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.portLockDown_, param);
	}

	public static final Boolean jdoGetsnatAutomapEnabled_(BigIPVlanJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.snatAutomapEnabled_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.snatAutomapEnabled_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) {
			return objPC.snatAutomapEnabled_;
		}
		return (Boolean)sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.snatAutomapEnabled_);
	}

	public static final void jdoSetsnatAutomapEnabled_(BigIPVlanJdo objPC, Boolean param) {
		if (objPC.jdoFlags == 0) {
			objPC.snatAutomapEnabled_ = param;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.snatAutomapEnabled_ = param;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.snatAutomapEnabled_, param);
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// This lets the state manager fill in any unloaded fields before default serialization
		// writes them. Without it, lazily loaded values would be written as null.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}

	/**
	 * Keep this value fixed so instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = -8525671964877549807L;

	/**
	 * Java runs static initializers in textual order, so this block must stay below the
	 * jdoFieldNames, jdoFieldTypes and jdoFieldFlags declarations. Otherwise registerClass would
	 * receive null arrays. jdoInheritedFieldCount is also fixed here, and every field accessor
	 * below depends on it.
	 */
	static
	{
		jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.net.VlanJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = (vlanJdoClass != null ? vlanJdoClass : (vlanJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.VlanJdo")));
		javax.jdo.spi.JDOImplHelper.registerClass(((bigIPVlanJdoClass != null ? bigIPVlanJdoClass : (bigIPVlanJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVlanJdo")))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new BigIPVlanJdo());
	}
}
