/*
 * Stores a web-module configuration item as a persistence-capable record, adding four attributes
 * to WebModuleJdo: a servlet list, a deployment-descriptor string, an application reference and a
 * deployed flag. Persisting starts at persistJdo(obj, map, ctx), which computes GUID results,
 * optionally merges duplicate master records and aliases GUIDs, then recurses through parent,
 * servlets and application while queuing every change in a JdoUpdateMap that updatePersistentStore
 * applies afterwards. Lookups try records already queued in that map before the store. Field reads
 * and writes go through static jdoGet/jdoSet accessors that defer to an attached StateManager,
 * whose field indexes are offset by the superclass's managed field count.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

public class JBossWebModuleJdo extends com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo implements com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule, javax.jdo.spi.PersistenceCapable {
	
	private static Logger log_ = LogFactory.getLogger(JBossWebModuleJdo.class);
	
	/**
	 * Same text that getClassName returns; it names the model interface this record implements.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule";
	
	/**
	 * The four managed fields, in the same order as jdoFieldNames and as relative indexes 0 to 3
	 * in jdoReplaceField and jdoProvideField. Other code reads and writes them through the
	 * jdoGet/jdoSet accessors, so an attached state manager can load and track them. A null field
	 * means the attribute is not set.
	 */
	public List JBossServlets_;
	public String JBossWebDeploymentDescriptor_;
	public JBossJ2EEApplicationJdo application_;
	/**
	 * Boxed so that null can mean unset, which hasDeployed tests and getDeployed turns into
	 * AttributeNotSetException.
	 */
	public Boolean deployed_;
	
	public String getClassName() { return "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule"; }
	
	/**
	 * Builds a new record for the current action. A null guid gets a freshly generated unique id.
	 * The creator is the session user name for regular users and "system" otherwise, and the last
	 * modifier starts equal to it. Any exception is logged and not rethrown, so the caller gets an
	 * object back even when a setter failed.
	 */
	public JBossWebModuleJdo(Guid guid, TopologyActionContext ctx) {
		super();
		
		try {
			
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The primary key is built from the GUID and the context version, so setGuid has to
			// run before this line.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch(Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	/**
	 * Used by jdoNewInstance and by the static registration below; it sets no GUID, key, version
	 * or audit fields, so those have to come from the state manager or from the caller.
	 */
	public JBossWebModuleJdo() {
		this.setAttrPrioCache();
	}
	
	/**
	 * Throws when the list was never set. An empty list gives an empty array. Elements are copied
	 * into a new array in list order, so changing the array does not change the stored list.
	 */
	public com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets[] getJBossServlets() throws AttributeNotSetException {
		if (jdoGetJBossServlets_(this) == null) { throw new AttributeNotSetException(); }
		JBossServlets[] arr = new JBossServlets[jdoGetJBossServlets_(this).size()];
		Iterator iter = jdoGetJBossServlets_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			arr[i] = (JBossServlets)iter.next();
			i++;
		}
		return arr;
	}
	
	/**
	 * Replaces any existing list with a new Vector and keeps duplicates, unlike addJBossServlets.
	 * A null array throws NullPointerException after the list has already been reset to empty.
	 */
	public void setJBossServlets(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets[] args) {
		jdoSetJBossServlets_(this, new Vector());
		for (int i=0; i<args.length; i++) {
			jdoGetJBossServlets_(this).add(args[i]);
		}
	}
	
	public boolean hasJBossServlets() {
		return (jdoGetJBossServlets_(this)!=null);
	}
	
	/**
	 * Creates the list on first use. An element that equals one already present is not added
	 * again, and false is returned, so the list holds no duplicates added through this method.
	 */
	public boolean addJBossServlets(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets obj) {
		if (jdoGetJBossServlets_(this)==null) {
			jdoSetJBossServlets_(this, new Vector());
		}
		if (!jdoGetJBossServlets_(this).contains(obj)) {
			jdoGetJBossServlets_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * An unset list is replaced by an empty one before the lookup, so calling this on an unset
	 * attribute returns false and leaves hasJBossServlets true from then on. Only the first equal
	 * element is removed.
	 */
	public boolean removeJBossServlets(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets obj) {
		if (jdoGetJBossServlets_(this)==null) {
			jdoSetJBossServlets_(this, new Vector());
		}
		if (jdoGetJBossServlets_(this).contains(obj)) {
			jdoGetJBossServlets_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * null in the field means not set; an empty string counts as set and is returned.
	 */
	public java.lang.String getJBossWebDeploymentDescriptor() throws AttributeNotSetException {
		if (jdoGetJBossWebDeploymentDescriptor_(this) == null) { throw new AttributeNotSetException(); }
		return jdoGetJBossWebDeploymentDescriptor_(this);
	}
	
	public void setJBossWebDeploymentDescriptor(java.lang.String str) {
		jdoSetJBossWebDeploymentDescriptor_(this, str);
	}
	
	public boolean hasJBossWebDeploymentDescriptor() {
		return (jdoGetJBossWebDeploymentDescriptor_(this)!=null);
	}
	
	public com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication getApplication() throws AttributeNotSetException {
		if (jdoGetapplication_(this) == null) { throw new AttributeNotSetException(); }
		return jdoGetapplication_(this);
	}
	
	/**
	 * The argument is cast to JBossJ2EEApplicationJdo, so any other implementation of the model
	 * interface throws ClassCastException; null clears the attribute.
	 */
	public void setApplication(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication obj) {
		jdoSetapplication_(this, (JBossJ2EEApplicationJdo)obj);
	}
	
	public boolean hasApplication() {
		return (jdoGetapplication_(this)!=null);
	}
	
	/**
	 * Unboxes the stored Boolean; an unset value throws instead of defaulting to false.
	 */
	public boolean getDeployed() throws AttributeNotSetException {
		if (jdoGetdeployed_(this) == null) { throw new AttributeNotSetException(); }
		return jdoGetdeployed_(this).booleanValue();
	}
	
	public void setDeployed(boolean flag) {
		jdoSetdeployed_(this, Boolean.valueOf(flag));
	}
	
	public boolean hasDeployed() {
		return (jdoGetdeployed_(this)!=null);
	}
	
	// JDOQL query helper methods
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		// Delegates to the inherited query with this class and the context version;
		// excludeSubclass is passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same as getAll but also filters by the run id of the current request.
		return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	public static void gcJdo(TopologyActionContext ctx) {
		// Delegates garbage collection to the inherited routine for this class and the context
		// version.
		gcJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo.class, ctx.getVersion(), ctx);
	}
	
	/**
	 * Starts from the superclass map and adds an entry only for each attribute that is set, under
	 * the keys shown; servlets go in as an array and deployed as a Boolean. Each has-check comes
	 * before its getter, so the logged AttributeNotSetException branches are not reached in normal
	 * use.
	 */
	public Map getAllAttributes() {
		Map m = super.getAllAttributes();
		// Handle each attribute from this class
		try {
			if (hasJBossServlets()) { m.put("JBossServlets", getJBossServlets()); }
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);	
		}
		try {
			if (hasJBossWebDeploymentDescriptor()) { m.put("JBossWebDeploymentDescriptor", getJBossWebDeploymentDescriptor()); }
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);	
		}
		try {
			if (hasApplication()) { m.put("application", getApplication()); }
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);	
		}
		try {
			if (hasDeployed()) { m.put("deployed", Boolean.valueOf(getDeployed())); }
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);	
		}
		return m;
	}
	
	// DisplayName
	public String generateDisplayName() throws AttributeNotSetException {
		
		// Uses the module name when it is set and non-empty; otherwise falls back to the
		// naming-rule chain rule0, rule1, rule2. The disabled flags are forced to false, so only
		// the unset or empty test decides the branch. Example: name "shop" gives "shop" before
		// purifying.
		log_.debug("generateDisplayName() start");
		
		// name starts empty, so on the normal path the result equals str.
		String name = ""; // result string
		String str = "";  // temporary string
		boolean attrNotSet = false;
		
		log_.debug("temporary hack");
		boolean disabled = false;
		boolean disabledExist = false;
		{
			disabled = false;
			
			if (hasName()) {
					str = "" + getName();
			} else {
					attrNotSet = true;
			}						
			
			if (disabled && !disabledExist) {
				log_.debug("attribute name is disabled and not set");
			}
			else {
				if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
					
					log_.debug("attribute name not set or null value");
					
					// Each rule returns the next rule's result when one of its parts is missing,
					// so this one call may run all three rules.
					name = generateDisplayNameWithNamingRule0();
					
					// An empty result from the whole chain, such as when rule2 finds no managed
					// system name, becomes an exception for the caller.
					if (name == null || name.equals("")) {
						log_.debug("name is null or empty str.  throw AttributeNotSetException");
						throw new AttributeNotSetException("DisplayName cannot be generated.");
					}
					
				} else {
					name = name + str;
				}
			}
			
		}
		
		// The result is limited by purifyString with 192, the same limit applied to key strings in
		// getJdoKeys and sameJdoTest.
		return purifyString(name, 192);
	}
	
	
	/**
	 * private helper routine for generateDisplayName()
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		
		// Joins the domain's display name, the file name and the name with ":". Example: domain
		// "d1", file name "app.war", name "web" give "d1:app.war:web". If any part is unset or
		// empty, the parts built so far are dropped and rule1's result is returned in their place.
		log_.debug("generateDisplayNameWithNamingRule0() start");
		
		String name = ""; // result string
		String str = "";  // temporary string
		boolean attrNotSet = false;
		
		boolean disabled = false;
		boolean disabledExist = false;
		{
			disabled = false;
			
			if (hasDomain()) {
					// Calls generateDisplayName on the domain record; an AttributeNotSetException
					// from it is not caught here, so it ends the whole chain instead of falling
					// through to rule1.
					str = "" + ((BaseJdo)getDomain()).generateDisplayName();
			} else {
					attrNotSet = true;
			}						
			
			if (disabled && !disabledExist) {
				log_.debug("attribute domain is disabled and not set");
			}
			else {
				if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
					
					log_.debug("attribute domain not set or null value");
					
					name = generateDisplayNameWithNamingRule1();
					
					log_.debug("name0="+name);
					
					return name;
					
				} else {
					// The first segment gets no separator; later segments are prefixed with ":".
					name = name + str;
				}
			}
			
		}
		
		{
			disabled = false;
			
			if (hasFileName()) {
					str = "" + getFileName();
			} else {
					attrNotSet = true;
			}						
			
			if (disabled && !disabledExist) {
				log_.debug("attribute fileName is disabled and not set");
			}
			else {
				if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
					
					log_.debug("attribute fileName not set or null value");
					
					name = generateDisplayNameWithNamingRule1();
					
					log_.debug("name0="+name);
					
					return name;
					
				} else {
					name = name + ":" + str;
				}
			}
			
		}
		
		{
			disabled = false;
			
			if (hasName()) {
					str = "" + getName();
			} else {
					attrNotSet = true;
			}						
			
			if (disabled && !disabledExist) {
				log_.debug("attribute name is disabled and not set");
			}
			else {
				if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
					
					log_.debug("attribute name not set or null value");
					
					name = generateDisplayNameWithNamingRule1();
					
					log_.debug("name0="+name);
					
					return name;
					
				} else {
					name = name + ":" + str;
				}
			}
			
		}
		
		return name;
	}
	
	/**
	 * private helper routine for generateDisplayName()
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		
		// Same three-part pattern as rule0 but starts from the parent's display name. Example:
		// parent "host1", file name "app.war", name "web" give "host1:app.war:web". Any missing
		// part returns rule2's result.
		log_.debug("generateDisplayNameWithNamingRule1() start");
		
		String name = ""; // result string
		String str = "";  // temporary string
		boolean attrNotSet = false;
		
		boolean disabled = false;
		boolean disabledExist = false;
		{
			disabled = false;
			
			if (hasParent()) {
					// As in rule0, an exception from the parent's display name escapes this method
					// and the caller's fallback.
					str = "" + ((BaseJdo)getParent()).generateDisplayName();
			} else {
					attrNotSet = true;
			}						
			
			if (disabled && !disabledExist) {
				log_.debug("attribute parent is disabled and not set");
			}
			else {
				if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
					
					log_.debug("attribute parent not set or null value");
					
					name = generateDisplayNameWithNamingRule2();
					
					log_.debug("name1="+name);
					
					return name;
					
				} else {
					name = name + str;
				}
			}
			
		}
		
		{
			disabled = false;
			
			if (hasFileName()) {
					str = "" + getFileName();
			} else {
					attrNotSet = true;
			}						
			
			if (disabled && !disabledExist) {
				log_.debug("attribute fileName is disabled and not set");
			}
			else {
				if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
					
					log_.debug("attribute fileName not set or null value");
					
					name = generateDisplayNameWithNamingRule2();
					
					log_.debug("name1="+name);
					
					return name;
					
				} else {
					name = name + ":" + str;
				}
			}
			
		}
		
		{
			disabled = false;
			
			if (hasName()) {
					str = "" + getName();
			} else {
					attrNotSet = true;
			}						
			
			if (disabled && !disabledExist) {
				log_.debug("attribute name is disabled and not set");
			}
			else {
				if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
					
					log_.debug("attribute name not set or null value");
					
					name = generateDisplayNameWithNamingRule2();
					
					log_.debug("name1="+name);
					
					return name;
					
				} else {
					name = name + ":" + str;
				}
			}
			
		}
		
		return name;
	}
	
	/**
	 * private helper routine for generateDisplayName()
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
		
		// Last rule, with no further fallback: the result is the managed system name, or an empty
		// string when it is unset or empty.
		log_.debug("generateDisplayNameWithNamingRule2() start");
		
		String name = ""; // result string
		String str = "";  // temporary string
		boolean attrNotSet = false;
		
		boolean disabled = false;
		boolean disabledExist = false;
		{
			disabled = false;
			
			if (hasManagedSystemName()) {
					str = "" + getManagedSystemName();
			} else {
					attrNotSet = true;
			}						
			
			if (disabled && !disabledExist) {
				log_.debug("attribute managedSystemName is disabled and not set");
			}
			else {
				if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
					
					log_.debug("attribute managedSystemName not set or null value");
					
						// Only logs; name stays empty, which makes generateDisplayName throw
						// AttributeNotSetException.
						log_.info("unexpected error: cannot generate displayName");
					
				} else {
					name = name + str;
				}
			}
			
		}
		
		return name;
	}
	
	/**
	 * Convenience entry that starts with a fresh, empty source-token map, so token-to-GUID results
	 * are not visible to the caller.
	 */
	public static JBossWebModuleJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
			
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule, TopologyActionContext)");	
		JBossWebModuleJdo returnValue = null;
		
		returnValue = persistJdo(obj, new HashMap(), ctx);
		
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule, TopologyActionContext)");
		return returnValue;
	}
	
	
	/**
	 * Main entry point. The steps run in this order: compute GUID results for the whole object
	 * graph, optionally merge duplicate masters and correlate GUIDs, persist recursively into one
	 * JdoUpdateMap, apply that map to the store, and finally write the aliased GUIDs. stknGuidMap
	 * is filled along the way with source token to GUID entries.
	 */
	public static JBossWebModuleJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
			
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule, Map, TopologyActionContext)");		
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();				
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try {			
			// dependencyMap is only scratch space for the naming utility; guidMap is the list of
			// GuidResult objects that every later lookup in this call relies on.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// Merge logic only runs when reconciliation enhancements and merging are both enabled
			if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
				// Get master guids from the guid results
				List masterGuids = getGuidMasters(obj, guidMap);
				// More than one master means the objects have to be reconciled
				if(masterGuids != null && masterGuids.size() > 1){
					// Merge across all Jdos that match the top level object
					ArrayList masterJdos = new ArrayList();									
					// Loads the stored record for each master GUID; a GUID with no record gives
					// null here, which the merge loop below skips.
					for(int i = 0 ; i<masterGuids.size(); i++){
						// Get the Jdos for each masterGuid
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					
					// Determine the most durable master jdo
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// The durable record is taken out of the list so it is not merged into itself;
					// every remaining record is merged into it.
					if (durableJdo!=null) {
					masterJdos.remove(durableJdo);
					
					// Adjust the guid list to contain the durable master guid as the first item
					GuidResult gResult = getGuidResult(guidMap,obj);
					// The GUID list inside guidMap is changed in place, so the rest of this call
					// sees the durable GUID first. Example: [g2, g1, g3] with durable g1 becomes
					// [g1, g2, g3].
					List guids = gResult.getGuidList();						
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0,durableGuid);
									
					for(int i = 0; i<masterJdos.size(); i++){
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo!=null) {					
							// Merge changes go into the same updateMap that the persist below
							// fills, so they are written together by updatePersistentStore.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			// With aliasing on, correlated GUIDs are resolved before persisting and written out
			// after the store update below.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
			
		} catch (Throwable ex) {
			// Any failure in guid computation, merging or correlation is logged and reported as a
			// MissingKeyException, so nothing is persisted from a null or partial guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		
		// A fresh processedObjs set is created for each top-level call, so objects visited in an
		// earlier call are processed again.
		JBossWebModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Nothing reaches the store before this line: the recursive persist above only queues
		// creates and updates in updateMap.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
		// Add all the correlated guids associated with the guidMap
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The JDBC connection comes from the Kodo persistence manager and is closed in the
			// finally block even if updateGuids fails; a failure while closing is only logged.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch(Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
	
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule, Map, TopologyActionContext)");
		return jdo;
	}
	
	/**
	 * Recursive worker shared with the nested persists. The parent is persisted first, so its
	 * record is already queued when this object's keys and relations are resolved. A missing
	 * parent attribute is only logged, while GuidExistsException is passed up.
	 */
	public static JBossWebModuleJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		
		String attrPriosFromDb = null;
		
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
		
		// Check that the object doesn't already exist
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		// No match in the update map or the store, so a new record is created under the top GUID
		// from guidMap.
		if (existingJdo == null) {
			// Add the object to the persistence manager
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			JBossWebModuleJdo jdo = new JBossWebModuleJdo(masterGuid, ctx);
			try {
				//If a Source token is present then put it in the map
				if(obj.hasSourceToken()) {
					// Objects with a source token map that token to their GUID. Objects without
					// one have their GUIDs collected in a Set stored under the "" key; removing
					// and re-putting that key keeps the same set.
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}else{
					if(stknGuidMap.containsKey("")) {
						 Set guidSet = (Set) stknGuidMap.get("");
						 guidSet.add(masterGuid);
						 stknGuidMap.remove("");
						 stknGuidMap.put("", guidSet);
					} else {
						 Set guidSet = new HashSet();
						 guidSet.add(masterGuid);
						 stknGuidMap.put("", guidSet);
					}
				}	
			} catch (AttributeNotSetException ex) { 
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// The new record is queued before its attributes are filled in, so nested persists and
			// the final findJdo below find it through the updateMap scan instead of creating a
			// second one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			
			
			try {
				// attrPriosFromDb is still null here because a new record has no stored
				// priorities.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;				
			}
			
		} else {
			// A no-op update puts the existing record in updateMap, so later findJdo calls in this
			// pass find it there without going to the store.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			if(existingJdo!=null && existingJdo.hasAttrPrios()){
				// The stored attribute priorities are passed to updateJdoByObj so that
				// checkPrioritization can weigh them against the incoming data source.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if(attrPriosFromDb!=null)
					log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
			}
			try {
				//If a Source token is present then put it in the map
				if(obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}else{
					if(stknGuidMap.containsKey("")) {
						 Set guidSet = (Set) stknGuidMap.get("");
						 guidSet.add(existingJdo.getGuid());
						 stknGuidMap.remove("");
						 stknGuidMap.put("", guidSet);
					} else {
						 Set guidSet = new HashSet();
						 guidSet.add(existingJdo.getGuid());
						 stknGuidMap.put("", guidSet);
					}
				}	
			} catch (AttributeNotSetException ex) { 
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// A previously deleted record is undeleted by a queued update, not by changing the
			// field directly.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted", Boolean.valueOf(false)));
			}
			// Priority is replaced only when the request's value is numerically smaller. Example:
			// request 2 against stored 5 queues 2; request 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// Three cases: the record is this class or a subclass and is updated in place; it is a
			// superclass instance and is morphed; or it is an unrelated class and only an error is
			// logged.
			if (JBossWebModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((JBossWebModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;				
				}
				// The run id is refreshed only in the in-place branch; a morphed record gets its
				// run id from the constructor instead.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
				
			} else if (existingJdo.getClass().isAssignableFrom(JBossWebModuleJdo.class)) {
				// The matching object is an instance of a super class of this one, so it has to be morphed
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				JBossWebModuleJdo jdo = null;
				try {
					// The replacement keeps the old GUID and primary key, so the morphed record
					// takes the old one's place in the store.
					jdo = new JBossWebModuleJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// Inherited fields are copied before morphJdo queues the swap, and only then are
				// the incoming attributes applied on top by updateJdoByObj.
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
					// Nothing is queued for an unrelated class; the cast after the following
					// lookup then fails and is handled in the catch below.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "JBossWebModuleJdo", existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		
		JBossWebModuleJdo objToReturn = null;
		BaseJdo bjdo = null;
		
		try {
			// After these updates occur, return the Jdo object this object matches.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (JBossWebModuleJdo)bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				
				// In the cast-failure branch a GuidExistsException naming the existing record is
				// raised and passed up through the inner catch; an AttributeNotSetException from
				// getGuid is only logged and the method returns null.
				bjdo.getGuid();
				// We have had a casting error
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);				
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		
		
		// When no match is found, the test variant re-runs the matching with logging so that the
		// log explains which key differed; null is still returned.
		if (objToReturn == null || !(objToReturn instanceof JBossWebModuleJdo)) {
			// Call it again but this time log why the jdo didn't match
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "JBossWebModuleJdo" }));
		}
	
		
	return objToReturn;
	}
	
	
	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
	 */
	public static JBossWebModuleJdo persistJdo3(JBossWebModule obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
			
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule, TopologyActionContext, Map");	
		JBossWebModuleJdo returnValue = null;
		
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		
		
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule, TopologyActionContext, Map");
		return returnValue;
	}
	/**
	 * Returns null when the model object carries no GUID; an AttributeNotSetException also ends in
	 * null after logging.
	 */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule obj, TopologyActionContext ctx) {
		try {
			if(!obj.hasGuid() || obj.getGuid() == null) {
				return null;	
			} else {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		}catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}
	
	/**
	 * Computes GUID results on its own, without merging or aliasing. It returns null when the
	 * naming utility fails or when there is no master GUID but there is a top GUID; it throws
	 * MissingKeyException only when both are missing.
	 */
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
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
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			return null; 
		}
		BaseJdo jdo = null;
		try {
			jdo = getJdoByGuidInternal(masterGuid, ctx); 
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		return jdo;
	}
	
	/**
	 * Matches by GUID only. Queued records are scanned first for the top GUID, which finds records
	 * created earlier in this pass before they are stored; otherwise the stored record for the
	 * master GUID is returned, or null when there is none.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		
		
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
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
		if (masterGuid == null) { 
			
			
			return null; 
		}
		
		
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries an exact key match for this class first, then the web-module lookup. A
	 * MissingKeyException from the first step is thrown only if the second also throws; if only
	 * the second throws, or neither matches, the result is null.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		// Check exact modules to start with
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
		} catch (MissingKeyException mkex) {
			// Remember that this exception has occurred but do not throw yet as parent may fix the problem
			missingKey = true;
		}
		
		try {
			return WebModuleJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule");
		}
		return null;
	}
	
	/**
	 * Builds the key map once, compares it with each queued record of this class through sameJdo,
	 * then falls back to a GUID lookup. The key map is cleared in finally so its record references
	 * are released even when getJdo throws.
	 */
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof JBossWebModuleJdo) {
					if (((JBossWebModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) { 
						return j; 
					}
				}
			}
			
			// Try using the get method in case our update map is missing some jdos
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo!=null) {
				return jdo;
			}
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}
	
	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Check exact modules to start with
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return WebModuleJdo.findJdoTest(obj, ctx, updateMap);
	}
	
	/**
	 * Logging variant of findSpecificJdo used only to explain failed matches; it rebuilds the key
	 * values inside sameJdoTest instead of using a prepared map.
	 */
	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof JBossWebModule) {
				if (((JBossWebModuleJdo)j).sameJdoTest(obj, ctx, updateMap)) { 
					return j; 
				}
			}
		}
		
		// Try using the get method in case our update map is missing some jdos
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo!=null) {
			return jdo;
		}
		return null;
	}
	
	// This is an exact match compare on the key attributes.
	public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Requires fileName, domain and name all to be present in objKeys and equal to this
		// record's latest values, including changes pending in updateMap. A missing key counts as
		// a mismatch. Example: "a.war", domain D and "web" on both sides give true; the checks
		// stop at the first difference.
		boolean notSame = false;
		
		
		if (!notSame) {
						if (objKeys.get("fileName") != null) {
				
				String objVal = (String)objKeys.get("fileName");
				String jdoVal = (String)findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) { notSame = true; }
			} else {
				notSame = true;
			}
        	
		}
		if (!notSame) {
						if (objKeys.get("domain") != null) {
				
				BaseJdo objVal = (BaseJdo)objKeys.get("domain");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) { notSame = true; }
			} else {
				notSame = true;
			}
        	
		}
		if (!notSame) {
						if (objKeys.get("name") != null) {
				
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) { notSame = true; }
			} else {
				notSame = true;
			}
        	
		}
		if (!notSame) {
			return true;
		}
		return false;
		
	}
	
	// This is an exact match compare that logs each mismatch.
	public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Unlike sameJdo, an attribute the incoming object does not set is skipped instead of
		// failing the match. Each mismatch is logged with a new Exception so a stack trace shows
		// where matching was tried. A MissingKeyException from the domain lookup leaves the
		// method.
		boolean notSame = false;
		
		
		if (!notSame) {
			try {
				if (obj.hasFileName()) {
					String objVal = purifyString(obj.getFileName(), 192);
					String jdoVal = (String)findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) { 
						notSame = true; 
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule", jdoVal, objVal }), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule", "fileName" }), new Exception());				
				notSame = true;
			}
        	
		}
		try {
			if (!notSame && obj.hasDomain()) {				
				// The domain is resolved to its record so that it is compared by record identity
				// through jdoCompare, not by its fields.
				BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) { 
					notSame = true; 
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule", jdoVal, objVal }), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule", "domain" }), new Exception());				
			notSame = true;
		}
		try {
			if (!notSame && obj.hasName()) {					
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) { 
					notSame = true; 
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule", jdoVal, objVal }), new Exception());
				}
			}					
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule", "name" }), new Exception());				
			notSame = true;
		}
		if (!notSame) {
			return true;
		}
		return false;
		
	}
	
	/**
	 * Builds up to three keys. Strings are purified to 192 the same way sameJdoTest does, so both
	 * comparisons see the same values. A domain that cannot be resolved either maps to null or is
	 * left out, and sameJdo treats both as a mismatch.
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasFileName()) {				
				keys.put("fileName", purifyString(obj.getFileName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule", "fileName" }), new Exception());				
		}
		try {
			if (obj.hasDomain()) {				
				keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule", "domain" }), new Exception());				
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasName()) {				
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule", "name" }), new Exception());				
		}
		return keys;
	}
	
	/**
	 * Compares the raw name fields of both records, ignoring pending updates; both must be
	 * non-null and equal, so two records without names are not similar.
	 */
	public boolean similarJdo(JBossWebModuleJdo obj) {		
		if (obj == null) { return false; }
		boolean notSimilar = false;
		if (!notSimilar) {
			if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
				if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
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

	/**
	 * Copies every attribute set on the incoming object into queued updates for this record. The
	 * inherited attributes are handled by super first, then servlets, descriptor, application and
	 * deployed. Each write is gated by checkPrioritization when apc_ is present and is recorded in
	 * attrsThatWereSet.
	 */
	public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
									
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		String thisClassName = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule";
		classNames.add(thisClassName); 
		// The following objects are used for the attrPrios
		Guid mssGuid = ctx.getMssGuid();
		// This value stays in place when apc_ is null; checkPrioritization is then not called and
		// the value only ends up in attrsThatWereSet.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if(apc_ != null){
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		
		// Returns at once for an object already in processedObjs, which stops repeated work when
		// the object graph points back to it.
		if (processedObjs.contains(obj)) { return; }
		try {
					
			//BiDi Transformation on demand
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// The bidi format is chosen in order: this record's stored format; then, by the
			// incoming flag, 2 takes the object's explicit format, 1 detects one automatically,
			// and 3 or 4 turn transformation off; with no such flag the request context's format
			// is used, and no context format turns it off.
			if(hasBidiFormat())
				bidiFormat = getBidiFormat();
			if(obj.hasBidiFlag() != false) {
				int bidiFlag = obj.getBidiFlag();
				if(bidiFlag == 2) {
					//Explicit BidiFormat (if any)
					endLookup = true;
					if(bidiFormat == null && obj.hasBidiFormat())
						bidiFormat = obj.getBidiFormat(); 
				}else if(bidiFlag == 1) {
					endLookup = true;
					if(bidiFormat == null)
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}else if(bidiFlag == 3 || bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			if(!endLookup) {
				//Context
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if(ctxBidiFormat == null)
					bidiTransform = false;
				else
					if(bidiFormat == null)
						bidiFormat = ctxBidiFormat;
			}
			// A missing or unverified format is cleared on the incoming object, so super and the
			// attribute code below see the final choice.
			if(bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
				obj.setBidiFormat(null);
			else
				obj.setBidiFormat(bidiFormat);	
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");					
			// super receives the same maps and the same attrPriosFromDb, so inherited attributes
			// follow the same prioritization and are recorded in the same attrsThatWereSet.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			
				
			try {
				if (obj.hasJBossServlets()) {
					
					// Each non-null servlet is persisted recursively and replaced by its record;
					// null entries are logged and skipped. An empty array still queues an empty
					// list, which clears the stored servlets.
					JBossServlets[] array = obj.getJBossServlets();
					List newSet = new Vector();
					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets" }));
							} else {						
								try {
									BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((JBossServletsJdo)bj);
								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;							
								}
							}
						}
					}
					
					boolean writeAttribute = true; 
					if(apc_!=null)
						writeAttribute = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "JBossServlets");
					if(writeAttribute){
						// The array update replaces the whole list and records the link with the
						// Contains relation class.
						updateMap.add(this, new JdoArrayUpdate(this, "JBossServlets", (JBossServlets[])newSet.toArray(new JBossServlets[0]), false, Contains.class, false));
						String tmp = "JBossServlets";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						// Keys are lower-cased attribute names mapped to the incoming data source
						// id, for example "jbossservlets" to that id.
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);		
			}
				
			try {
				if (obj.hasJBossWebDeploymentDescriptor()) {

					// The value is purified to 192 before the optional bidi normalization, so
					// normalization works on the shortened string.
					String strVal = purifyString(obj.getJBossWebDeploymentDescriptor(), 192);

					//did we define a BidiFormat?
					if(bidiTransform) {
						log_.debug("BiDi Transf of JBossWebDeploymentDescriptor");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "JBossWebDeploymentDescriptor", getClassName(), bidiFormat);
					}	
					
					boolean writeAttribute = true; 
					if(apc_!=null)
						writeAttribute = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "JBossWebDeploymentDescriptor");
					if(writeAttribute){
						updateMap.add(this, new JdoPrimitiveUpdate(this, "JBossWebDeploymentDescriptor", strVal));
						String tmp = "JBossWebDeploymentDescriptor";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);		
			}
				
			try {
				if (obj.hasApplication()) {
					
					BaseJdo bj = null;
					try {
						// The application is persisted first so that the queued object update can
						// point at its record, which is linked with the Federates relation class.
						bj = (JBossJ2EEApplicationJdo)persistOther(obj.getApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw ex;							
					}
					
					boolean writeAttribute = true; 
					if(apc_!=null)
						writeAttribute = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "application");
					if(writeAttribute){
						updateMap.add(this, new JdoObjectUpdate(this, "application", bj, false, Federates.class, true));
						String tmp = "application";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);		
			}
				
			try {
				if (obj.hasDeployed()) {
					
					boolean writeAttribute = true; 
					if(apc_!=null)
						writeAttribute = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "deployed");
					if(writeAttribute){
						updateMap.add(this, new JdoPrimitiveUpdate(this, "deployed", Boolean.valueOf(obj.getDeployed())));
						String tmp = "deployed";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);		
			}
						
		} catch (Exception ex) {
			// MissingKeyException and GuidExistsException from nested persists are rethrown
			// unchanged; any other exception, such as a ClassCastException, becomes a
			// MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// When a GuidExists exception is thrown, we keep it from being translated to a MissingKey one
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
	
	
    	/**
    	 * Inherited fields are copied by super first. Only non-null fields are copied, so the
    	 * target keeps its own value wherever this record is unset. A target of another class is
    	 * logged and left with only the inherited fields.
    	 */
    	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof JBossWebModuleJdo)) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); return; }
		JBossWebModuleJdo jdo = (JBossWebModuleJdo)copyToJdo;
		try {
													
			if (jdoGetJBossServlets_(this) != null) {
				jdoSetJBossServlets_(jdo, jdoGetJBossServlets_(this));
			}
																
			if (jdoGetJBossWebDeploymentDescriptor_(this) != null) {
				jdoSetJBossWebDeploymentDescriptor_(jdo, jdoGetJBossWebDeploymentDescriptor_(this));
			}
																
			if (jdoGetapplication_(this) != null) {
				jdoSetapplication_(jdo, jdoGetapplication_(this));
			}
																
			if (jdoGetdeployed_(this) != null) {
				jdoSetdeployed_(jdo, jdoGetdeployed_(this));
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
	
	/**
	 * These four overrides delegate unchanged to the superclass; nothing here handles the servlet
	 * list or application reference separately.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}
	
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
	 * Restoring is only an undelete of this record; no referenced records are touched.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		this.undelete();
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// A fresh reference map is created per top-level comparison, so pairs recorded in earlier
		// comparisons do not affect this one.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already recorded in refMap returns empty results, which ends recursion when
		// records refer to each other.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		JBossWebModuleJdo obj = null;
		try {
			// When the other record is not this class, only the inherited differences from super
			// are returned.
			obj = (JBossWebModuleJdo)o;
		} catch (Exception ex) {
			return results;
		}

		ArrayCompareResults arrayCmp = null;
		Collection left = null;
		Collection right = null;
		arrayCmp = new ArrayCompareResults();
		Iterator leftIter = null;
		Iterator rightIter = null;
		left = jdoGetJBossServlets_(this);
		right = jdoGetJBossServlets_(obj);
 		// The servlet lists are compared without regard to order. Each left element is paired with
 		// the first similar right element and compared in depth; an unpaired left element is
 		// reported as left-only, and a second pass reports unpaired right elements. Example: left
 		// {A, B}, right {B', C} with B similar to B' gives B-vs-B' details, A left-only and C
 		// right-only.
 		if ((left != null && left.size()!=0) || (right != null && right.size()!=0)) {
 			if (left != null) {
  				
  					leftIter = left.iterator();
  						while (leftIter.hasNext()) {
  								JBossServletsJdo jdoLeft = (JBossServletsJdo)leftIter.next();
  								boolean matchFound = false;
  									if (right != null) {
  										rightIter = right.iterator();
  										while (rightIter.hasNext()) {
  											JBossServletsJdo jdoRight = (JBossServletsJdo)rightIter.next();
  											if (jdoLeft.similarJdo(jdoRight)) {
  												ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
  												if (!r.isEmpty()) { 
  													arrayCmp.addNestedResultsMatch(r);
  												}
  												matchFound = true;
  												break;
  											}
  										}
  									}
  									if (!matchFound) {
									log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo - Diff = JBossServlets, left missing");
									arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
								}
							}
					}
	 		if (right != null) {
	  			
	  				rightIter = right.iterator();
	  					while (rightIter.hasNext()) {
	  							JBossServletsJdo jdoRight = (JBossServletsJdo)rightIter.next();
	  							boolean matchFound = false;
	  								if (left != null) {
	  									leftIter = left.iterator();
	  									while (leftIter.hasNext()) {
	  										JBossServletsJdo jdoLeft = (JBossServletsJdo)leftIter.next();
	  										if (jdoRight.similarJdo(jdoLeft)) {
	  											matchFound = true;
	  											break;
	  										}
	  									}
	  								}
	  								if (!matchFound) {
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo - Diff = JBossServlets, right missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
							}
						}
				}
		}
		if (!arrayCmp.isEmpty()) {
				results.addNestedResults("JBossServlets", arrayCmp);
		}
					
		// A null on one side is reported as a one-sided difference; otherwise the two strings are
		// compared with equals.
		if (jdoGetJBossWebDeploymentDescriptor_(this) != null || jdoGetJBossWebDeploymentDescriptor_(obj) != null) {
				if (jdoGetJBossWebDeploymentDescriptor_(this) == null) {
					results.addNestedResults("JBossWebDeploymentDescriptor", new PrimitiveCompareResults(null, jdoGetJBossWebDeploymentDescriptor_(obj)));
				} else if (jdoGetJBossWebDeploymentDescriptor_(obj) == null) {
					results.addNestedResults("JBossWebDeploymentDescriptor", new PrimitiveCompareResults(jdoGetJBossWebDeploymentDescriptor_(this), null));
				} else if (!jdoGetJBossWebDeploymentDescriptor_(this).equals(jdoGetJBossWebDeploymentDescriptor_(obj))) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo - Diff = JBossWebDeploymentDescriptor");
			results.addNestedResults("JBossWebDeploymentDescriptor", new PrimitiveCompareResults(jdoGetJBossWebDeploymentDescriptor_(this), jdoGetJBossWebDeploymentDescriptor_(obj)));
		}
				}
	
		// When only one side has an application, a one-sided result is recorded; when both do,
		// they are compared recursively with the same refMap, and only a non-empty result is kept.
		if (jdoGetapplication_(this) == null && jdoGetapplication_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(null,jdoGetapplication_(obj)));
		} else if (jdoGetapplication_(this) != null && jdoGetapplication_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this),null));
		} else if (jdoGetapplication_(this) != null || jdoGetapplication_(obj) != null) {			
			ObjectCompareResults r = jdoGetapplication_(this).compareJdo(jdoGetapplication_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("application", r);
			}
		}

		// Same null handling as the descriptor, comparing the Boolean objects with equals.
		if (jdoGetdeployed_(this) != null || jdoGetdeployed_(obj) != null) {
			if (jdoGetdeployed_(this) == null) {
				results.addNestedResults("deployed", new PrimitiveCompareResults(null, jdoGetdeployed_(obj)));
			} else if (jdoGetdeployed_(obj) == null) {
				results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), null));
			} else if (!jdoGetdeployed_(this).equals(jdoGetdeployed_(obj))) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo - Diff = deployed");
			results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), jdoGetdeployed_(obj)));
		}
				}
	
		return results;
	}
	
	/**
	 * Same structure as compareJdo; the difference is that nested servlets and the application are
	 * compared with compareJdoForMerge.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		JBossWebModuleJdo obj = null;
		try {
			obj = (JBossWebModuleJdo)o;
		} catch (Exception ex) {
			return results;
		}

		ArrayCompareResults arrayCmp = null;
		Collection left = null;
		Collection right = null;
		arrayCmp = new ArrayCompareResults();
		Iterator leftIter = null;
		Iterator rightIter = null;
		left = jdoGetJBossServlets_(this);
		right = jdoGetJBossServlets_(obj);
 		if ((left != null && left.size()!=0) || (right != null && right.size()!=0)) {
 			if (left != null) {
  				
  					leftIter = left.iterator();
  						while (leftIter.hasNext()) {
  								JBossServletsJdo jdoLeft = (JBossServletsJdo)leftIter.next();
  								boolean matchFound = false;
  									if (right != null) {
  										rightIter = right.iterator();
  										while (rightIter.hasNext()) {
  											JBossServletsJdo jdoRight = (JBossServletsJdo)rightIter.next();
  											if (jdoLeft.similarJdo(jdoRight)) {
  												ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
  												if (!r.isEmpty()) { 
  													arrayCmp.addNestedResultsMatch(r);
  												}
  												matchFound = true;
  												break;
  											}
  										}
  									}
  									if (!matchFound) {
									log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo - Diff = JBossServlets, left missing");
									arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
								}
							}
					}
	 		if (right != null) {
	  			
	  				rightIter = right.iterator();
	  					while (rightIter.hasNext()) {
	  							JBossServletsJdo jdoRight = (JBossServletsJdo)rightIter.next();
	  							boolean matchFound = false;
	  								if (left != null) {
	  									leftIter = left.iterator();
	  									while (leftIter.hasNext()) {
	  										JBossServletsJdo jdoLeft = (JBossServletsJdo)leftIter.next();
	  										if (jdoRight.similarJdo(jdoLeft)) {
	  											matchFound = true;
	  											break;
	  										}
	  									}
	  								}
	  								if (!matchFound) {
								log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo - Diff = JBossServlets, right missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
							}
						}
				}
		}
		if (!arrayCmp.isEmpty()) {
				results.addNestedResults("JBossServlets", arrayCmp);
		}
					
		if (jdoGetJBossWebDeploymentDescriptor_(this) != null || jdoGetJBossWebDeploymentDescriptor_(obj) != null) {
				if (jdoGetJBossWebDeploymentDescriptor_(this) == null) {
					results.addNestedResults("JBossWebDeploymentDescriptor", new PrimitiveCompareResults(null, jdoGetJBossWebDeploymentDescriptor_(obj)));
				} else if (jdoGetJBossWebDeploymentDescriptor_(obj) == null) {
					results.addNestedResults("JBossWebDeploymentDescriptor", new PrimitiveCompareResults(jdoGetJBossWebDeploymentDescriptor_(this), null));
				} else if (!jdoGetJBossWebDeploymentDescriptor_(this).equals(jdoGetJBossWebDeploymentDescriptor_(obj))) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo - Diff = JBossWebDeploymentDescriptor");
			results.addNestedResults("JBossWebDeploymentDescriptor", new PrimitiveCompareResults(jdoGetJBossWebDeploymentDescriptor_(this), jdoGetJBossWebDeploymentDescriptor_(obj)));
		}
				}
	
		if (jdoGetapplication_(this) == null && jdoGetapplication_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(null,jdoGetapplication_(obj)));
		} else if (jdoGetapplication_(this) != null && jdoGetapplication_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this),null));
		} else if (jdoGetapplication_(this) != null || jdoGetapplication_(obj) != null) {			
			ObjectCompareResults r = jdoGetapplication_(this).compareJdoForMerge(jdoGetapplication_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("application", r);
			}
		}

		if (jdoGetdeployed_(this) != null || jdoGetdeployed_(obj) != null) {
			if (jdoGetdeployed_(this) == null) {
				results.addNestedResults("deployed", new PrimitiveCompareResults(null, jdoGetdeployed_(obj)));
			} else if (jdoGetdeployed_(obj) == null) {
				results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), null));
			} else if (!jdoGetdeployed_(this).equals(jdoGetdeployed_(obj))) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo - Diff = deployed");
			results.addNestedResults("deployed", new PrimitiveCompareResults(jdoGetdeployed_(this), jdoGetdeployed_(obj)));
		}
				}
	
		return results;
	}
	
	
	/**
	 * Looks for a stored record with this GUID and a non-zero version; the query runs through the
	 * context's persistence manager and any single result gives true.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {			
		// The filter refers to the persistent field names guid_ and version_, and guidParam is
		// bound from the list below.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(SoftwareModuleJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo.class, ctx.getPersistenceManager(), true) != null;
	}
	
	/**
	 * Offset for this class's fields in the state manager's numbering. Example: if the superclass
	 * manages 20 fields, JBossServlets_ is index 20 and deployed_ is index 23.
	 */
	private static int jdoInheritedFieldCount = WebModuleJdo.jdoGetManagedFieldCount();

	// cached Class lookups used by the static initialization
	static Class webModuleJdoClass, jbossWebModuleJdoClass;

	/**
	 * Holds the superclass's Class object, loaded once into the shared static for the registration
	 * below.
	 */
	private static Class jdoPersistenceCapableSuperclass =  null != webModuleJdoClass ? webModuleJdoClass : (webModuleJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo"));

	/**
	 * This order defines the relative indexes 0 to 3 and has to match jdoFieldTypes, jdoFieldFlags
	 * and the switch cases below.
	 */
	private static String[] jdoFieldNames = {
		"JBossServlets_",
		"JBossWebDeploymentDescriptor_",
		"application_",
		"deployed_",
	 };

	private static Class[] jdoFieldTypes = {
		java.util.List.class,
		java.lang.String.class,
		com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJ2EEApplicationJdo.class,
		java.lang.Boolean.class,
	 };

	/**
	 * One flag per field, in the same order as jdoFieldNames, passed through to registration.
	 */
	private static byte[] jdoFieldFlags = { 10, 21, 26, 21 };
	
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class makes static
	 * initialization of this class fail.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Creates an instance owned by the given state manager, sets jdoFlags to 1 and fills its key
	 * fields from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		JBossWebModuleJdo result = new JBossWebModuleJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		JBossWebModuleJdo result = new JBossWebModuleJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}
	/**
	 * Must equal the number of entries in jdoFieldNames plus the superclass count, or the index
	 * ranges in the switch statements below would be wrong.
	 */
	protected static int jdoGetManagedFieldCount() {
		return  4  + WebModuleJdo.jdoGetManagedFieldCount();
	}
	/**
	 * Indexes below the inherited count go to the superclass, relative indexes 0 to 3 are stored
	 * here, and anything larger throws. Example: with 20 inherited fields, index 22 gives i = 2
	 * and sets application_ from the state manager.
	 */
	public void jdoReplaceField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(index);
			return;
		}
		switch (i) {
			case 0:
				JBossServlets_ = (List)jdoStateManager.replacingObjectField(this, index);
				break;
			case 1:
				JBossWebDeploymentDescriptor_ = jdoStateManager.replacingStringField(this, index);
				break;
			case 2:
				application_ = (JBossJ2EEApplicationJdo)jdoStateManager.replacingObjectField(this, index);
				break;
			case 3:
				deployed_ = (Boolean)jdoStateManager.replacingObjectField(this, index);
				break;
		default:
			throw new IllegalArgumentException();
		}
	}
	public void jdoReplaceFields(int[]indexes) {
		for(int i=0;i<indexes.length;i++)
			jdoReplaceField(indexes[i]);
	}
	/**
	 * Mirror of jdoReplaceField: hands the current value of the indexed field to the state manager
	 * instead of taking one from it.
	 */
	public void jdoProvideField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(index);
			return;
		}
		switch (i) {
			case 0:
				jdoStateManager.providedObjectField(this, index, JBossServlets_);
				break;
			case 1:
				jdoStateManager.providedStringField(this, index, JBossWebDeploymentDescriptor_);
				break;
			case 2:
				jdoStateManager.providedObjectField(this, index, application_);
				break;
			case 3:
				jdoStateManager.providedObjectField(this, index, deployed_);
				break;
		default:
			throw new IllegalArgumentException();
		}
	}
	public void jdoProvideFields(int[]indexes) {
		for(int i=0;i<indexes.length;i++)
			jdoProvideField(indexes[i]);
	}
	
	/**
	 * Copies the indexed field directly from another instance of this class, using the same index
	 * ranges as jdoReplaceField.
	 */
	protected void jdoCopyField(JBossWebModuleJdo obj, int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(obj,index);
			return;
		}
		switch (i) {
			case 0:
				JBossServlets_ = obj.JBossServlets_;
				break;
			case 1:
				JBossWebDeploymentDescriptor_ = obj.JBossWebDeploymentDescriptor_;
				break;
			case 2:
				application_ = obj.application_;
				break;
			case 3:
				deployed_ = obj.deployed_;
				break;
		default:
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Both instances must share the same, non-null state manager; otherwise
	 * IllegalArgumentException or IllegalStateException is thrown before any field is copied.
	 */
	public void jdoCopyFields(Object obj, int[]indexes) {
		JBossWebModuleJdo other = (JBossWebModuleJdo)obj;
		if(other.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if(jdoStateManager == null)
			throw new IllegalStateException();
		
		for(int i = 0;i < indexes.length; i++)
			jdoCopyField(other,indexes[i]);
	}
				/**
				 * Reads the field directly when no state manager is attached or the field is
				 * already loaded; otherwise the state manager supplies the value.
				 */
				public static final List jdoGetJBossServlets_(JBossWebModuleJdo objPC) {
					if (objPC.jdoStateManager == null)
						return objPC.JBossServlets_;
					if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+0))
						return objPC.JBossServlets_;
					return (List)objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount+0,objPC.JBossServlets_);
				}
			
				/**
				 * Without a state manager the field is written directly; with one, the state
				 * manager receives both the old and the new value.
				 */
				public static final void jdoSetJBossServlets_(JBossWebModuleJdo objPC, List val) {
					if (objPC.jdoStateManager == null){
						objPC.JBossServlets_ = val;
					}else{
						objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+0, objPC.JBossServlets_, val);
					}
				}
			
				public static final String jdoGetJBossWebDeploymentDescriptor_(JBossWebModuleJdo objPC) {
					// The String and Boolean accessors also read the field directly when jdoFlags
					// is zero or negative, before looking at the state manager.
					if(objPC.jdoFlags <= 0)
						return objPC.JBossWebDeploymentDescriptor_;
					if (objPC.jdoStateManager == null)
						return objPC.JBossWebDeploymentDescriptor_;
					if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+1))
						return objPC.JBossWebDeploymentDescriptor_;
					return objPC.jdoStateManager.getStringField(objPC,jdoInheritedFieldCount+1,objPC.JBossWebDeploymentDescriptor_);
				}
			
				public static final void jdoSetJBossWebDeploymentDescriptor_(JBossWebModuleJdo objPC, String val) {
					// The String and Boolean setters write the field directly when jdoFlags is
					// exactly 0, bypassing any state manager.
					if(objPC.jdoFlags == 0 ){
						objPC.JBossWebDeploymentDescriptor_ = val;
						return;
					}
					if (objPC.jdoStateManager == null){
						objPC.JBossWebDeploymentDescriptor_ = val;
					}else{
						objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount+1, objPC.JBossWebDeploymentDescriptor_, val);
					}
				}
			
				public static final JBossJ2EEApplicationJdo jdoGetapplication_(JBossWebModuleJdo objPC) {
					if (objPC.jdoStateManager == null)
						return objPC.application_;
					if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+2))
						return objPC.application_;
					return (JBossJ2EEApplicationJdo)objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount+2,objPC.application_);
				}
			
				public static final void jdoSetapplication_(JBossWebModuleJdo objPC, JBossJ2EEApplicationJdo val) {
					if (objPC.jdoStateManager == null){
						objPC.application_ = val;
					}else{
						objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+2, objPC.application_, val);
					}
				}
			
				public static final Boolean jdoGetdeployed_(JBossWebModuleJdo objPC) {
					if(objPC.jdoFlags <= 0)
						return objPC.deployed_;
					if (objPC.jdoStateManager == null)
						return objPC.deployed_;
					if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount+3))
						return objPC.deployed_;
					return (Boolean)objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount+3,objPC.deployed_);
				}
			
				public static final void jdoSetdeployed_(JBossWebModuleJdo objPC, Boolean val) {
					if(objPC.jdoFlags == 0 ){
						objPC.deployed_ = val;
						return;
					}
					if (objPC.jdoStateManager == null){
						objPC.deployed_ = val;
					}else{
						objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount+3, objPC.deployed_, val);
					}
				}
			

   /**
    * jdoPreSerialize runs before defaultWriteObject, so it acts before any field of this record is
    * written to the stream.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
   	jdoPreSerialize();	
   	out.defaultWriteObject();  
   }  
    
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
   	in.defaultReadObject();
   }

	/**
	 * Registers this class's field metadata and a prototype instance with JDOImplHelper. It comes
	 * after the static arrays in the source, so those arrays are already set when it runs.
	 */
	static 
	{
	        JDOImplHelper.registerClass(
	      		null != jbossWebModuleJdoClass ? jbossWebModuleJdoClass :( jbossWebModuleJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossWebModuleJdo")) ,
	      		jdoFieldNames,
	      		jdoFieldTypes,
			jdoFieldFlags,
			jdoPersistenceCapableSuperclass,
			new JBossWebModuleJdo()
		);
	}
	private static final long serialVersionUID = -5554346435981415180L;
}
