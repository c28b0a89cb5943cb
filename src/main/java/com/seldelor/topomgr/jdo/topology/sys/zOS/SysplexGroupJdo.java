package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.zOS.Sysplex;
import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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

import kodo.runtime.KodoPersistenceManager;

public class SysplexGroupJdo extends com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo
		implements javax.jdo.spi.PersistenceCapable, SysplexGroup
 {

public String getClassName() {
	return "com.seldelor.platform.model.topology.sys.zOS.SysplexGroup"; }
	
	private static Logger log_ = LogFactory.getLogger(SysplexGroupJdo.class);
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.SysplexGroup";

	public java.lang.String name_;
	public String system_;
	public String systemSpecificName_;
	public java.lang.Integer groupFunction_;
	public SysplexJdo parentSysplexGroup_;

	/**
	 * constructor - this constructor will set the runid and version fields for the object
	 */
	public SysplexGroupJdo(Guid guid, TopologyActionContext ctx) {
		// A null guid gets a freshly generated one. The pk combines guid and context version, so
		// the same guid at another version has a different pk. Any failure is only logged, which
		// can leave a partly initialized object.
		try {
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false); // Mark the object as never deleted
			// Only regular session users are recorded by name; everything else is recorded as
			// "system". lastModifiedBy starts equal to createdBy.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Used by class registration and jdoNewInstance. It sets no guid, pk or version.
	 */
	public SysplexGroupJdo() {
		setAttrPrioCache();
	}

	/**
	 * method to return the value of the name attribute from the object
	 */
	public java.lang.String getName() throws com.seldelor.platform.model.AttributeNotSetException {
		if (jdoGetname_(this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return ((java.lang.String) jdoGetname_(this));
	}

	/**
	 * method to set the value of the name attribute
	 */
	public void setName(java.lang.String name) {
		jdoSetname_(this, name);
	}

	/**
	  * method to check whether a name attribute is already set 
	  * @return true or false
	  */
	public boolean hasName() {
		return (jdoGetname_(this) != null);
	}

	/**
	 * method to return the value of the groupFunction attribute from the object
	 */
	public int getGroupFunction() throws com.seldelor.platform.model.AttributeNotSetException {
		if (jdoGetgroupFunction_(this) == null) {
			throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		return ((java.lang.Integer) jdoGetgroupFunction_(this)).intValue();
	}

	/**
	 * method to set the value of the groupFunction attribute
	 */
	public void setGroupFunction(int groupFunction) {
		jdoSetgroupFunction_(this, new Integer(groupFunction));
	}

	/**
	  * method to check whether a groupFunction attribute is already set 
	  * @return true or false
	  */
	public boolean hasGroupFunction() {
		return (jdoGetgroupFunction_(this) != null);
	}

	/**
	 * method to return the parent object 
	 */
	public com.seldelor.platform.model.topology.sys.zOS.Sysplex getParent() throws com.seldelor.platform.model.AttributeNotSetException
	{
		if (jdoGetparentSysplexGroup_(this) == null) {
			throw (new com.seldelor.platform.model.AttributeNotSetException());
		} else {
			return ((com.seldelor.platform.model.topology.sys.zOS.Sysplex) jdoGetparentSysplexGroup_(this));
		}
	}

	/**
	 * method to set the parent object
	 */
	public void setParent(com.seldelor.platform.model.topology.sys.zOS.Sysplex parent) {
		// The cast means a Sysplex that is not a SysplexJdo fails with ClassCastException.
		jdoSetparentSysplexGroup_(this, (SysplexJdo) parent);
	}

	/**
	  * method to check whether a parentSysplex attribute is already set 
	  * @return true or false
	  */
	public boolean hasParent() {
		return (jdoGetparentSysplexGroup_(this) != null);
	}

	/**
	 * Method to get a list of all SysplexGroupJdo objects  
	 * @param excludeSubclass True means we should not return subclassed objects.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
	  javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
	  return getAll(SysplexGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * Method to get a list of all SysplexGroupJdo objects with current runid
	 * @param excludeSubclass True means we should not return subclassed objects.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
	  javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
	  return getAllWithRunId(SysplexGroupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Method to garbage collect all DELETED SysplexGroupJdo objects from the database
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(SysplexGroupJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * return object as a Map.
	 * 
	 * @return Map of objects attributes
	 */
	public Map getAllAttributes() {
		// Each attribute is read in its own try, so a failure on one does not drop the others.
		// "parent" maps to the Sysplex object itself.
		Map m = super.getAllAttributes();
		try {
			if (hasName()) {
				m.put("name", getName());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasGroupFunction()) {
				m.put("groupFunction", new Integer(getGroupFunction()));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasParent()) {
				m.put("parent", getParent());
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		return m;
	}

	/**
	 * Builds "<parent display name>:<name>" and purifies it to 192 characters. For example, a
	 * parent shown as "PLEX1" and a name "GRP" give "PLEX1:GRP". If either part is absent or
	 * empty, the fallback chain is used instead. An empty fallback result throws
	 * AttributeNotSetException.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		log_.debug("temporary hack");
		boolean disabled=false;
		disabled=false;

		if (hasParent()) {
			str = "" + ((BaseJdo) getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (attrNotSet || (str == null || str.equals("")) ) {
			log_.debug("attribute parent not set");
			// Rule 0 retries parent and name and then falls to rule 1 (managedSystemName), then
			// rule 2 ("<ip display name>:<port>"), then rule 3. Rule 3 checks managedSystemName
			// again, so reaching it without that attribute yields "".
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
			return BaseJdo.purifyString(name, 192);
		} else {
			name = name + str;
		}

		disabled=false;

		if (hasName()) {
			str = "" + getName();
		} else {
			attrNotSet = true;
		}
		if (attrNotSet || (str == null || str.equals("")) ) {
			log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
			return BaseJdo.purifyString(name, 192);
		} else {
			name = name + ":" + str;
		}

		return BaseJdo.purifyString(name, 192);
	}

	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled=false;
		boolean disabledExist = false;

		disabled=false;

		if (hasParent()) {
			str = "" + ((BaseJdo) getParent()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
			log_.debug("attribute parent not set or null value");

			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name = name + str;
		}

		disabled=false;

		if (hasName()) {
			str = "" + getName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
			log_.debug("attribute name not set or null value");

			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			name = name + ":" + str;
		}

		return name;
	}

	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled=false;
		boolean disabledExist = false;

		disabled=false;

		if (hasManagedSystemName()) {
			str = "" + getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
			log_.debug("attribute managedSystemName not set or null value");

			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1=" + name);
			return name;
		} else {
			name = name + str;
		}

		return name;
	}

	/**
	 * Produces "<ip display name>:<port>". For example, an ip shown as "X" with port 9080 gives
	 * "X:9080". If either part is absent, rule 3 is tried.
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled=false;
		boolean disabledExist = false;

		disabled=false;

		if (hasIp()) {
			str = "" + ((BaseJdo) getIp()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute ip is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
			log_.debug("attribute ip not set or null value");

			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2=" + name);
			return name;
		} else {
			name = name + str;
		}

		disabled=false;

		if (hasPort()) {
			str = "" + getPort();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute port is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
			log_.debug("attribute port not set or null value");

			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2=" + name);
			return name;
		} else {
			name = name + ":" + str;
		}

		return name;
	}

	private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule3() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled=false;
		boolean disabledExist = false;

		disabled=false;

		if (hasManagedSystemName()) {
			str = "" + getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")) ) {
			log_.debug("attribute managedSystemName not set or null value");

			// Returns an empty string here, which makes generateDisplayName throw.
			log_.info("unexpected error: cannot generate displayName");
			return name;
		} else {
			name = name + str;
		}

		return name;
	}


	/**
	 * method to persist a SysplexGroup
	 */
	public static SysplexGroupJdo persistJdo(SysplexGroup obj, TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.SysplexGroup, TopologyActionContext)");
		SysplexGroupJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.SysplexGroup, TopologyActionContext)");
		return returnValue;
	}
	
	/**
	 * method to persist a SysplexGroup
	 * Overload for sourcetoken handling
	 */
	public static SysplexGroupJdo persistJdo(SysplexGroup obj, Map stknGuidMap, TopologyActionContext ctx)
			 throws AccessException, MissingKeyException,
			GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.SysplexGroup, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		SysplexGroupJdo jdo = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// Merging happens only when both reconciliation switches are on. More than one master
			// guid means the incoming object matched several stored objects. One of them is chosen
			// as durable, and the others are merged into it.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{				
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1)// combine masters into one
				{
					ArrayList masterJdos = new ArrayList();
					for(int i=0; i<masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));				
					}
					
					// Determine which of these is durable
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if(durableJdo != null) {
					// All other master jdo's are transient
					masterJdos.remove(durableJdo);
					// Always use the durable GUID...
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Moves the durable guid to the head of the object's guid list, so the persist
					// below is keyed to the durable object.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
						
					for(int i=0; i<masterJdos.size(); i++)// run the merge
					{
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						// A master guid with no stored jdo leaves a null entry, which is skipped.
						if(transientJdo != null)
						{
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
								
					}
				}

			}

			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// The order matters. Updates are first collected in updateMap, then written out, and only
		// after that are guids aliased over a raw connection.
		jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The connection comes from the persistence manager and is closed in finally, even
			// when updateGuids throws. A failure to close is only logged.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.SysplexGroup, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * method to persist a SysplexGroup
	 * Internal method that goes through guidList, etc
	 */
	public static SysplexGroupJdo persistJdo(SysplexGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException,
			GuidExistsException {
		// The parent must be persisted before this object. updateJdoByObj (1222) looks the parent
		// up with SysplexJdo.findJdo and only links it when that lookup returns a jdo.
		String attrPriosFromDb = null;

		// parent must be persisted first
		try {
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			// A GuidExistsException aborts the persist. A missing parent attribute is only logged,
			// and the object is then persisted without a parent.
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// First checks updateMap for the top guid, then falls back to the database by master guid.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			// A new object cannot be created without a top guid, so a missing one is a
			// MissingKeyException rather than a null return.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			SysplexGroupJdo jdo = new SysplexGroupJdo(masterGuid, ctx);
			// Map sourcetoken to guid
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					// Objects without a source token do not get their own entry. They are
					// collected under one shared key built with new String(), whose value is a Set
					// of guids rather than a single Guid.
					if (stknGuidMap.containsKey(new String())) // add the new guid to the set
					{
						Set s = (Set) stknGuidMap.get(new String());
						s.add(masterGuid);
						stknGuidMap.remove(new String());
						stknGuidMap.put(new String(), s);
					} else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put(new String(), s);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The new jdo is registered before its attributes are filled in. This lets
			// updateJdoByObj attach updates to it, and lets lookups made during that call find it
			// through updateMap.getJdos().
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
			// A no-op entry still registers the existing jdo in updateMap, so later findJdo calls
			// in this run find it without another database read.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// If the object that we update from the database has prio cache set,
			// pass it along into updateJdoByObj().
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			// Map sourcetoken to guid
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey(new String())) // add the new guid to the set
					{
						Set s = (Set) stknGuidMap.get(new String());
						s.add(existingJdo.getGuid());
						stknGuidMap.remove(new String());
						stknGuidMap.put(new String(), s);
					} else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put(new String(), s);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			if (existingJdo.getDeleted()) {
				// update the deleted attribute to false. This has the effect of undeleting.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// storing the best priority
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// There are three cases. If the stored object is this class or a subclass, it is
			// updated in place. If it is a superclass, it is morphed into a new SysplexGroupJdo.
			// Any other class is only logged and left unchanged, which makes the lookup below fail
			// its cast.
			if (SysplexGroupJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((SysplexGroupJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// The runId is refreshed only in the in-place branch.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(SysplexGroupJdo.class)) {
				// existing object that we need to change - and morph
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				SysplexGroupJdo jdo;
				try {
					// The morph target keeps the stored guid and pk, so it replaces the same
					// stored identity. Stored values are copied first, and the incoming values are
					// applied on top of them afterwards.
					jdo = new SysplexGroupJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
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
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "SysplexGroupJdo", existingJdo.getClass().getName() }));
				} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// Look the object up again so the instance registered in the updateMap is returned
		SysplexGroupJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The cast fails when the jdo found under this guid is of an unrelated class. That
			// case is reported as a GuidExistsException.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (SysplexGroupJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (com.seldelor.platform.model.AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// findJdoTest is called only for the mismatch details it logs; its result is discarded.
		// Callers may receive null here.
		if (objToReturn == null || objToReturn instanceof SysplexGroupJdo != true) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SysplexGroupJdo" }));
		}
		return objToReturn;
	}

	/**
	 * method to persist a SysplexGroup
	 * Overload for sourcetoken handling
	 */
	public static SysplexGroupJdo persistJdo3(SysplexGroup obj, TopologyActionContext ctx, Map stknGuidMap)
			 throws AccessException, MissingKeyException,
			GuidExistsException {
		// Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.SysplexGroup, TopologyActionContext, Map");
		SysplexGroupJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.SysplexGroup, TopologyActionContext, Map");
		return returnValue;
	}


	/**
	 * Method to do a search on the DB for an exact object based on GUID. If the object exists the method
	 * will return a jdo wrapper object containing the database info about the object.
	 * If the object does not exist the method will return NULL.
	 */
	public static BaseJdo getJdoByGuid(SysplexGroup obj, TopologyActionContext ctx) {
		// Without a guid no lookup is made and null is returned.
		try {
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Computes the guids of the object and returns the jdo stored under its master guid, if any.
	 */
	public static BaseJdo getJdo(SysplexGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException{
		// A failure while computing guids returns null. No master guid but a top guid also returns
		// null and is treated as a new object. With neither guid, a MissingKeyException is thrown.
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
		if (masterGuid == null) {
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null)
				throw new MissingKeyException();
			return null;
		}
		try {
			return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * This method will return a jdo - first checking the updateMap for the top guid,
	 * and then looking up the master guid in the database.
	 */
	public static BaseJdo findJdo(SysplexGroup obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// Objects in updateMap are matched only by top guid, while the database lookup uses the
		// master guid. Jdos whose guid cannot be read are skipped.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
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
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Method to call instance method in order to find an existing jdo object.
	 *
	 * @param obj -> object of type SysplexGroup
	 * @param ctx -> TopologyActionContext object
	 * @param updateMap -> Map of updated objects
	 * @return returns the object if it is found or null if it is not.
	 */
	public static BaseJdo findJdo(SysplexGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Tries this class's natural keys first, then the superclass lookup. A MissingKeyException
		// is thrown only when both lookups lacked keys; otherwise a miss returns null.
		boolean missingKey = false;
		try
		{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}
		try
		{
			return AppServerClusterJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex)
		{
			if (missingKey)
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			return null;
		}
	}

	/**
	 * Method to find an existing SysplexGroupJdo by comparing its natural keys.
	 *
	 * @param obj -> object of type SysplexGroup
	 * @param ctx -> TopologyActionContext object
	 * @param updateMap -> Map of updated objects
	 * @return returns the object if it is found or null if it is not.
	 */
	public static BaseJdo findSpecificJdo(SysplexGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// Keys are computed once for the whole scan and cleared in finally, whether the method
		// returns or throws.
		Map objKeys = null;
		try {
			// Look at all currently updated jdo objects and see if one matches obj exactly
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof SysplexGroupJdo && ((SysplexGroupJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
			return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Method to call instance method in order to find an existing jdo object.
	 *
	 * @param obj -> object of type SysplexGroup
	 * @param ctx -> TopologyActionContext object
	 * @param updateMap -> Map of updated objects
	 * @return returns the object if it is found or null if it is not.
	 */
	public static BaseJdo findJdoTest(SysplexGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return AppServerClusterJdo.findJdoTest(obj, ctx, updateMap);
	}

	/**
	 * Method to call instance method in order to find an existing jdo object.
	 *
	 * @param obj -> object of type SysplexGroup
	 * @param ctx -> TopologyActionContext object
	 * @param updateMap -> Map of updated objects
	 * @return returns the object if it is found or null if it is not.
	 */
	public static BaseJdo findSpecificJdoTest(SysplexGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// Look at all currently updated jdo objects and see if one matches obj exactly
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if (!(j instanceof SysplexGroup))
				continue;
			if (((SysplexGroupJdo) j).sameJdoTest(obj, ctx, updateMap))
				return j;
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}

	/**
	 * Method that actually compares this object with another to make sure
	 * that the two represent the same object in the database
	 *
	 * @param obj -> object of type SysplexGroup
	 * @param objKeys -> natural key values of the object
	 * @param ctx -> TopologyActionContext object
	 * @param updateMap -> Map of updated objects
	 * @return returns whether the two objects are the same or not.
	 */
	public boolean sameJdo(SysplexGroup obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Matching has two dimensions. The object matches if name and parent are both present and
		// equal. Otherwise it matches if managedSystemName is present and equal. A key absent from
		// objKeys counts as a mismatch for its dimension. For example, the same name with a
		// different parent but the same managedSystemName still matches.
		boolean notSame = false;
		String objVal = null, jdoVal = null;

		if (!notSame) {
			if (objKeys.get("name") != null) {
				objVal = (String) objKeys.get("name");
				jdoVal = (String) BaseJdo.findLatestValue(this, "name", jdoGetname_(this), updateMap);
				if (!BaseJdo.stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			// The value under "parentSysplexGroup" is the parent's jdo, as put there by
			// getJdoKeys, and it is compared as a jdo rather than as a string.
			if (objKeys.get("parentSysplexGroup") != null) {
				BaseJdo objVal2 = (BaseJdo) objKeys.get("parentSysplexGroup");
				BaseJdo jdoVal2 = (BaseJdo) BaseJdo.findLatestValue(this, "parent", jdoGetparentSysplexGroup_(this), updateMap);
				if (!BaseJdo.jdoCompare(objVal2, jdoVal2))
				{
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) // try next dimension - based on whether object is a classification of natural key value
		{
			return true;
		}
		notSame = false;

		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				objVal = (String) objKeys.get("managedSystemName");
				jdoVal = (String) BaseJdo.findLatestValue(this, "managedSystemName", AppServerClusterJdo
						.jdoGetmanagedSystemName_(this), updateMap);
				if (!BaseJdo.stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) // try next dimension - based on whether object is a classification of natural key value
		{
			return true;
		}

		return false;

	}

	/**
	 * Method that actually compares this object with another to make sure
	 * that the two represent the same object in the database
	 *
	 * @param obj -> object of type SysplexGroup
	 * @param ctx -> TopologyActionContext object
	 * @param updateMap -> Map of updated objects
	 * @return returns whether the two objects are the same or not.
	 */
	public boolean sameJdoTest(SysplexGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// Unlike sameJdo, an attribute the incoming object lacks is not a mismatch; only a present
		// but different value is. So an object with neither name nor parent matches any
		// SysplexGroupJdo in the first dimension. Each mismatch is logged with a fresh Exception
		// to record a stack trace.
		boolean notSame = false;
		String objVal = null, jdoVal = null;

		if (!notSame) {
			try {
				if (obj.hasName()) {
					objVal = BaseJdo.purifyString(obj.getName(), 192);
					jdoVal = (String) BaseJdo.findLatestValue(this, "name", jdoGetname_(this), updateMap);
					if (!BaseJdo.stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
								OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
						OBJECT_CLASS_NAME, "name" }), new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame) {
				if (obj.hasParent()) {
					BaseJdo objVal2 = SysplexJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal2 = (BaseJdo) BaseJdo.findLatestValue(this, "parent", jdoGetparentSysplexGroup_(this), updateMap);
					if (!BaseJdo.jdoCompare(objVal2, jdoVal2))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
								OBJECT_CLASS_NAME, jdoVal2, objVal2 }), new Exception());
					}
				}
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					OBJECT_CLASS_NAME, "parent" }), new Exception());
			notSame = true;
		}

		if (!notSame) // try next dimension - based on whether object is a classification of natural key value
		{
			return true;
		}
		notSame = false;
		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					objVal = BaseJdo.purifyString(obj.getManagedSystemName(), 192);
					jdoVal = (String) BaseJdo.findLatestValue(this, "managedSystemName", AppServerClusterJdo
							.jdoGetmanagedSystemName_(this), updateMap);
					if (!BaseJdo.stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
								OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
						OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
				notSame = true;
			}
		}
		if (!notSame) // try next dimension - based on whether object is a classification of natural key value
		{
			return true;
		}

		return false;

	}

	/**
	 * Method to get the natural key values of an object.
	 *
	 * @param obj -> object of type SysplexGroup
	 * @param ctx -> TopologyActionContext object
	 * @param updateMap -> Map of updated objects
	 * @return returns the key map of the object.
	 */
	public static Map getJdoKeys(SysplexGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// String keys are purified to 192 characters, the same as at 1233, so they compare against
		// stored values written by updateJdoByObj. If the parent lookup fails, the parent key is
		// left out, which sameJdo then treats as a mismatch.
		Map keys = new HashMap(13);

		try {
			if (obj.hasName()) {
				keys.put("name", BaseJdo.purifyString(obj.getName(), 192));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					OBJECT_CLASS_NAME, "name" }), new Exception());
		}

		try {
			if (obj.hasParent()) {
				keys.put("parentSysplexGroup", SysplexJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					OBJECT_CLASS_NAME, "parent" }), new Exception());
		} catch (MissingKeyException mkex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);			
		}

		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", BaseJdo.purifyString(obj.getManagedSystemName(), 192));
			}
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
		}
		return keys;
	}

	/**
	 * Similarity uses two dimensions: ip similar and port equal, or else managedSystemName equal.
	 * Both objects must have the value for a dimension to count, and a null argument is never
	 * similar.
	 */
	public boolean similarJdo(SysplexGroupJdo obj) {

		if (obj == null)
			return false;

		boolean notSimilar = false;

		if (!notSimilar) {
			if (AppServerClusterJdo.jdoGetip_(this) != null && AppServerClusterJdo.jdoGetip_(obj) != null) {
				if (!AppServerClusterJdo.jdoGetip_(this).similarJdo(AppServerClusterJdo.jdoGetip_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			if (AppServerClusterJdo.jdoGetport_(this) != null && AppServerClusterJdo.jdoGetport_(obj) != null) {
				if (!AppServerClusterJdo.jdoGetport_(this).equals(AppServerClusterJdo.jdoGetport_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (!notSimilar) // try next dimension - based on whether object is a classification of natural key value
		{
			return true;
		}
		notSimilar = false;

		if (!notSimilar) {
			if (AppServerClusterJdo.jdoGetmanagedSystemName_(this) != null && AppServerClusterJdo.jdoGetmanagedSystemName_(obj) != null) {
				if (!AppServerClusterJdo.jdoGetmanagedSystemName_(this).equals(AppServerClusterJdo.jdoGetmanagedSystemName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (!notSimilar) // try next dimension - based on whether object is a classification of natural key value
		{
			return true;
		}
		return false;
	}

	/**
	 * Method to update a jdo wrapper with information from an object from the topology manager.
	 *
	 * @param obj -> object of type SysplexGroup
	 * @param guidMap -> List object that contains the guid values that need to be set for the object.
	 * @param ctx -> TopologyActionContext object
	 * @param processedObjs -> set of processed objects
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public void updateJdoByObj(SysplexGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException {
		// prioritization - get attributes that were already set from the JdoUpdateMap
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// The class name is appended to the shared updateMap list on every call, before the
		// processedObjs check.
		ArrayList classNames = updateMap.getClassNames();
		// add the current class name because we will get its attributes for checking prioritization
		classNames.add(OBJECT_CLASS_NAME);

		Guid mssGuid = ctx.getMssGuid();

		// -99999 marks "no data source" when apc_ is null. In that case every attribute is
		// written, and -99999 is what gets recorded as its source.
		int incomingDataSourceId = -99999;
		// the prio cache that we get from the database for this object
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Returns without queueing any update if obj is already in processedObjs.
		if (processedObjs.contains(obj)) // we have processed this object so return
		{
			return;
		}

		try {
			// Determine the BiDi format for the incoming object from the JDO, the object
			// or the request context; it is used to normalize the inbound strings.
			String bidiFormat = null; // value of format
			boolean endLookup = false; // is the end of looking for format or flag
			boolean bidiTransform = true; // should the string be converted
			// first look to see if the JDO object already has the value of BidiFormat
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			// check the BidiFlag
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) { // Flag is Specify
					endLookup = true; // stop getting more values
					if (bidiFormat == null && obj.hasBidiFormat())
						bidiFormat = obj.getBidiFormat();
				} else if (bidiFlag == 1) // Flag is Auto
				{
					endLookup = true; // stop getting more values
					if (bidiFormat == null) { // attempt to format
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj); // may be null
					}
				} else if (bidiFlag == 3 || bidiFlag == 4) // Flag is NonBiDi or None
				{
					endLookup = true; // stop getting more values
					bidiTransform = false; // do not transform
				}
			}
			// check context if required
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) // JDO/OBJ did not specify format, get it from context
				{
					bidiFormat = ctxBidiFormat;
				}
			}
			// This writes to the incoming object. A format that fails verification is cleared to
			// null.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
				obj.setBidiFormat(bidiFormat);
			else
				obj.setBidiFormat(null);

			try {
				if (obj.hasParent()) {
					SysplexJdo parentJdo = (SysplexJdo) SysplexJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					// The parent link is queued only if the parent jdo is found, which relies on
					// the parent having been persisted first.
					if (parentJdo != null) {
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasName()) {
					String strVal = BaseJdo.purifyString(obj.getName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of name");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization((String) strVal, "name",
								getClassName(), bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						String methodDataSourcesForAttr = "name";
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, methodDataSourcesForAttr);
					}
					// attrsThatWereSet maps the lower-cased attribute name to the data source id.
					// For example, "groupfunction" maps to the incoming id.
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
						String tmp = "name";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Superclass attributes are queued after name and parent and before groupFunction.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			try {
				if (obj.hasGroupFunction()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						String methodDataSourcesForAttr = "groupFunction";
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,
								classNames, methodDataSourcesForAttr);
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "groupFunction", new Integer(obj
								.getGroupFunction())));
						String tmp = "groupFunction";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		} catch (Exception ex) {
			// Any other exception is rethrown as a MissingKeyException, so callers only ever see
			// the two declared exception types.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			if (ex instanceof GuidExistsException)
				throw (GuidExistsException) ex;
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Method to copy a jdo object from the database to a new jdo.
	 *
	 * @param copyToJdo -> jdo object
	 * @param updateMap -> Map of updated objects
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// The superclass fields are copied first. Only non-null fields are copied, so the target
		// keeps its own value wherever this one is null. A parent that was morphed in this run is
		// replaced by its morph target.
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof SysplexGroupJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		SysplexGroupJdo jdo = (SysplexGroupJdo) copyToJdo;
		try {
			if (jdoGetparentSysplexGroup_(this) != null) {
					jdoSetparentSysplexGroup_(jdo, (SysplexJdo) updateMap.checkForMorphTarget(jdoGetparentSysplexGroup_(this)));
			}
	
			if (jdoGetname_(this) != null) {
				jdoSetname_(jdo, jdoGetname_(this));
			}
	
			if (jdoGetgroupFunction_(this) != null) {
				jdoSetgroupFunction_(jdo, jdoGetgroupFunction_(this));
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/**
	 * Removes references to any live objects from this object
	 * in preparation for the object being deleted.
	 *
	 * @param ctx top level transaction context
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	/**
	 * Removes references to any live objects from this object
	 * in preparation for the object being deleted.
	 *
	 * @param ctx top level transaction context
	 * @throws AttributeNotSetException
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * method to restore a deleted object
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the deleted state.
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// refMap stops recursion. A pair already under comparison returns an empty result.
		if (refMap.get(this, o) != null) {
			// we are in the process of comparing these objects
			// either this is a recursive call, or they are
			// the same
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		SysplexGroupJdo obj;

		try {
			// If o is not a SysplexGroupJdo, only the superclass differences are returned.
			obj = (SysplexGroupJdo) o;
		} catch (Exception ex) {
			return results;
		}

		// A difference is recorded when exactly one side is null or the values differ. When both
		// are null, nothing is recorded.
		if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
			if (jdoGetname_(this) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
			} else if (jdoGetname_(obj) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			} else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this),
						jdoGetname_(obj)));
			}
		}

		if (jdoGetgroupFunction_(this) != null || jdoGetgroupFunction_(obj) != null) {
			if (jdoGetgroupFunction_(this) == null) {
				results.addNestedResults("groupFunction", new PrimitiveCompareResults(null,
						jdoGetgroupFunction_(obj)));
			} else if (jdoGetgroupFunction_(obj) == null) {
				results.addNestedResults("groupFunction", new PrimitiveCompareResults(
						jdoGetgroupFunction_(this), null));
			} else if (!jdoGetgroupFunction_(this).equals(jdoGetgroupFunction_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo - Diff = groupFunction");
				results.addNestedResults("groupFunction", new PrimitiveCompareResults(jdoGetgroupFunction_(this),
						jdoGetgroupFunction_(obj)));
			}
		}

		return results;
	}

	/**
	 * Compares "this" and "o" for merging.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

 	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
				TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null) {
			// we are in the process of comparing these objects
			// either this is a recursive call, or they are
			// the same
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		SysplexGroupJdo obj;

		try {
			obj = (SysplexGroupJdo) o;
		} catch (Exception ex) {
			return results;
		}

		if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
			if (jdoGetname_(this) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
			} else if (jdoGetname_(obj) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			} else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this),
						jdoGetname_(obj)));
			}
		}

		if (jdoGetgroupFunction_(this) != null || jdoGetgroupFunction_(obj) != null) {
			if (jdoGetgroupFunction_(this) == null) {
				results.addNestedResults("groupFunction", new PrimitiveCompareResults(null,
						jdoGetgroupFunction_(obj)));
			} else if (jdoGetgroupFunction_(obj) == null) {
				results.addNestedResults("groupFunction", new PrimitiveCompareResults(
						jdoGetgroupFunction_(this), null));
			} else if (!jdoGetgroupFunction_(this).equals(jdoGetgroupFunction_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo - Diff = groupFunction");
				results.addNestedResults("groupFunction", new PrimitiveCompareResults(jdoGetgroupFunction_(this),
						jdoGetgroupFunction_(obj)));
			}
		}

		return results;
	}

	/**
	 * This method determines if a version of this JDO is inside the database already
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// Version 0 rows are excluded, so only versioned copies count.
		String filter =  "guid_ == guidParam && version_ != 0"; // do not match on 0
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, SysplexGroupJdo.class,
				ctx.getPersistenceManager(), true) != null;
	}

	/* JDO Enhancement */

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class classAppServerClusterJdo = null;
	static Class classInteger = null;
	static Class classString = null;
	static Class classSysplexJdo = null;
	static Class classSysplexGroupJdo = null;


	/**
	 * Field numbering starts after all inherited managed fields. This class's own fields take
	 * relative indexes 0, 1 and 2, in the order of jdoFieldNames. For example, if the superclass
	 * manages 20 fields, name_ is absolute field 21. The names, types and flags arrays, the switch
	 * cases below and the +0/+1/+2 offsets in the static accessors must all stay index-aligned;
	 * reordering any one of them swaps fields.
	 */
	private static int jdoInheritedFieldCount = AppServerClusterJdo.jdoGetManagedFieldCount();

	private static String[] jdoFieldNames = { "groupFunction_", "name_", "parentSysplexGroup_", "systemSpecificName_", "system_" };

	private static Class[] jdoFieldTypes = { classInteger != null ? 
			classInteger : (classInteger = classForName("java.lang.Integer")), classString != null
			? classString : (classString = classForName("java.lang.String")), classSysplexJdo != null
			? classSysplexJdo
			: (classSysplexJdo = classForName("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexJdo")) , java.lang.String.class , java.lang.String.class };


	/**
	 * The first two fields use CHECK_READ/CHECK_WRITE, so their accessors can bypass the state
	 * manager when jdoFlags allows it. The parent reference uses MEDIATE_READ/MEDIATE_WRITE, so
	 * its accessors always go through the state manager when one is attached.
	 */
	private static byte[] jdoFieldFlags = { javax.jdo.spi.PersistenceCapable.CHECK_READ
			| javax.jdo.spi.PersistenceCapable.CHECK_WRITE | javax.jdo.spi.PersistenceCapable.SERIALIZABLE,
			javax.jdo.spi.PersistenceCapable.CHECK_READ | javax.jdo.spi.PersistenceCapable.CHECK_WRITE
			| javax.jdo.spi.PersistenceCapable.SERIALIZABLE,
			javax.jdo.spi.PersistenceCapable.MEDIATE_READ | javax.jdo.spi.PersistenceCapable.MEDIATE_WRITE
			| javax.jdo.spi.PersistenceCapable.SERIALIZABLE , 21 , 21 };
	private static Class jdoPersistenceCapableSuperclass = classAppServerClusterJdo != null
			? classAppServerClusterJdo : (classAppServerClusterJdo = classForName("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo"));

	static {
		// This runs after the static initializers above it in textual order, so jdoFieldNames,
		// jdoFieldTypes, jdoFieldFlags and jdoPersistenceCapableSuperclass are already set here.
		// Moving this block above them would register null arrays. The no-arg instance is the
		// prototype used to create new instances.
		javax.jdo.spi.JDOImplHelper.registerClass(
				classSysplexGroupJdo != null ? classSysplexGroupJdo
						: (classSysplexGroupJdo = classForName("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new SysplexGroupJdo());
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager,
			Object objectId) {
		SysplexGroupJdo jdo = new SysplexGroupJdo();
		jdo.jdoStateManager = jdoStateManager;
		// Flag value 1 makes the CHECK_READ accessors consult the state manager until it changes
		// the flags.
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
		SysplexGroupJdo jdo = new SysplexGroupJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		return 5 + AppServerClusterJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int fieldNumber) {
		// A negative relative index belongs to a superclass field and is handed up the hierarchy.
		// Numbers past this class's three fields throw IllegalArgumentException.
		int relativeIndex = fieldNumber - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}
		switch (relativeIndex) {
		case 0:
			groupFunction_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 1:
			name_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 4:
			system_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 3:
			systemSpecificName_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 2:
			parentSysplexGroup_ = (SysplexJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	public void jdoProvideField(int fieldNumber) {
		int relativeIndex = fieldNumber - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}
		switch (relativeIndex) {
		case 0:
			jdoStateManager.providedObjectField(this, fieldNumber, groupFunction_);
			return;
		case 1:
			jdoStateManager.providedStringField(this, fieldNumber, name_);
			return;
		case 4:
			jdoStateManager.providedStringField(this, fieldNumber, system_);
			return;
		case 3:
			jdoStateManager.providedStringField(this, fieldNumber, systemSpecificName_);
			return;
		case 2:
			jdoStateManager.providedObjectField(this, fieldNumber, parentSysplexGroup_);
			return;
		}
		throw new IllegalArgumentException();

	}

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	protected void jdoCopyField(SysplexGroupJdo jdo, int fieldNumber) {
		int relativeIndex = fieldNumber - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoCopyField(jdo, fieldNumber);
			return;
		}
		switch (relativeIndex) {
		case 0:
			groupFunction_ = jdo.groupFunction_;
			return;
		case 1:
			name_ = jdo.name_;
			return;
		case 4:
			system_ = jdo.system_;
			return;
		case 3:
			systemSpecificName_ = jdo.systemSpecificName_;
			return;
		case 2:
			parentSysplexGroup_ = jdo.parentSysplexGroup_;
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		SysplexGroupJdo jdo = (SysplexGroupJdo) other;
		// Fields may only be copied between instances owned by the same state manager, and that
		// state manager must not be null.
		if (jdo.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoCopyField(jdo, fieldNumbers[i]);
		}
	}

	public static final java.lang.Integer jdoGetgroupFunction_(SysplexGroupJdo jdo) {
		// Reads skip the state manager when jdoFlags is 0 or negative. Writes at 1645 skip it only
		// when jdoFlags is exactly 0, so a negative flag still allows direct reads but sends
		// writes through the state manager.
		if (jdo.jdoFlags <= 0) {
			return jdo.groupFunction_;
		}
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			return jdo.groupFunction_;
		}
		int i = jdoInheritedFieldCount + 0;
		if (stateManager.isLoaded(jdo, i)) {
			return jdo.groupFunction_;
		}
		return (Integer) stateManager.getObjectField(jdo, i, jdo.groupFunction_);
	}

	public static final void jdoSetgroupFunction_(SysplexGroupJdo jdo, java.lang.Integer groupFunction_) {
		if (jdo.jdoFlags == 0) {
			jdo.groupFunction_ = groupFunction_;
			return;
		}
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.groupFunction_ = groupFunction_;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.groupFunction_, groupFunction_);
	}

	public static final String jdoGetname_(SysplexGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.name_;
		}
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			return jdo.name_;
		}
		int i = jdoInheritedFieldCount + 1;
		if (stateManager.isLoaded(jdo, i)) {
			return jdo.name_;
		}
		return stateManager.getStringField(jdo, i, jdo.name_);
	}

	public static final String jdoGetsystem_(SysplexGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.system_;
		}
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			return jdo.system_;
		}
		int i = jdoInheritedFieldCount + 4;
		if (stateManager.isLoaded(jdo, i)) {
			return jdo.system_;
		}
		return stateManager.getStringField(jdo, i, jdo.system_);
	}

	public static final String jdoGetsystemSpecificName_(SysplexGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.systemSpecificName_;
		}
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			return jdo.systemSpecificName_;
		}
		int i = jdoInheritedFieldCount + 3;
		if (stateManager.isLoaded(jdo, i)) {
			return jdo.systemSpecificName_;
		}
		return stateManager.getStringField(jdo, i, jdo.systemSpecificName_);
	}

	public static final void jdoSetname_(SysplexGroupJdo jdo, String name_) {
		if (jdo.jdoFlags == 0) {
			jdo.name_ = name_;
			return;
		}
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.name_ = name_;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.name_, name_);
	}

	public static final void jdoSetsystem_(SysplexGroupJdo jdo, String system_) {
		if (jdo.jdoFlags == 0) {
			jdo.system_ = system_;
			return;
		}
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.system_ = system_;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.system_, system_);
	}

	public static final void jdoSetsystemSpecificName_(SysplexGroupJdo jdo, String systemSpecificName_) {
		if (jdo.jdoFlags == 0) {
			jdo.systemSpecificName_ = systemSpecificName_;
			return;
		}
		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.systemSpecificName_ = systemSpecificName_;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.systemSpecificName_, systemSpecificName_);
	}

	/**
	 * Unlike the name and groupFunction accessors, this ignores jdoFlags. Whenever a state manager
	 * is attached, it decides whether the field is loaded.
	 */
	public static final SysplexJdo jdoGetparentSysplexGroup_(SysplexGroupJdo jdo) {

		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			return jdo.parentSysplexGroup_;
		}
		int i = jdoInheritedFieldCount + 2;
		if (stateManager.isLoaded(jdo, i)) {
			return jdo.parentSysplexGroup_;
		}
		return (SysplexJdo) stateManager.getObjectField(jdo, i, jdo.parentSysplexGroup_);
	}

	public static final void jdoSetparentSysplexGroup_(SysplexGroupJdo jdo, SysplexJdo parentSysplexGroup_) {

		javax.jdo.spi.StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.parentSysplexGroup_ = parentSysplexGroup_;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.parentSysplexGroup_,
				parentSysplexGroup_);
	}

	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 8832079752602738678L;

	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		// Gives the persistence layer a chance to load the managed fields before default
		// serialization writes them.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException,
			ClassNotFoundException {
		stream.defaultReadObject();
	}


    public String getSystemSpecificName() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetsystemSpecificName_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetsystemSpecificName_(this);
    }

    public void setSystemSpecificName(String value) {
        jdoSetsystemSpecificName_(this, value);
    }

    public boolean hasSystemSpecificName() {
        return jdoGetsystemSpecificName_(this) != null;
    }

    public String getSystem() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetsystem_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetsystem_(this);
    }

    public void setSystem(String value) {
        jdoSetsystem_(this, value);
    }

    public boolean hasSystem() {
        return jdoGetsystem_(this) != null;
    }
}
