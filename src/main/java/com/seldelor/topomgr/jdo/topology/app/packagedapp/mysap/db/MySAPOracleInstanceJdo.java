/*
 * Persists an instance record that extends OracleInstanceJdo with three string fields:
 * SAPSystemSID, systemHome and owner. A model object enters through persistJdo. That method
 * computes candidate GUIDs with NamingUtility, optionally merges duplicate master records, and
 * then creates, updates or morphs a record, queuing every change in a shared JdoUpdateMap that
 * updatePersistentStore writes in one go. Matching uses two key groups, SAPSystemSID with
 * systemHome or else managedSystemName, shared by sameJdo, sameJdoTest, getJdoKeys and similarJdo,
 * while display names fall through a chain of naming rules. The lower part implements the JDO
 * PersistenceCapable contract, routing field reads and writes through the StateManager once one is
 * attached.
 */
package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent field numbers of this class continue after those of OracleInstanceJdo. Each of the
 * three own fields is addressed as jdoInheritedFieldCount plus 0, 1 or 2, following the order of
 * jdoFieldNames, not declaration order.
 */
public class MySAPOracleInstanceJdo extends com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo  implements PersistenceCapable, MySAPOracleInstance {

	transient private static Logger log_             = LogFactory.getLogger(MySAPOracleInstanceJdo.class);
	/**
	 * Model interface name returned by getClassName; updateJdoByObj appends it to the update map's
	 * class-name list and passes it to BiDi normalization.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance";
	
	/**
	 * Backing storage for SAPSystemSID; outside the JDO callbacks below, access goes through
	 * jdoGetSAPSystemSID_ and jdoSetSAPSystemSID_ so an attached StateManager can load and track
	 * it.
	 */
	public String SAPSystemSID_;
	
	/**
	 * Backing storage for systemHome, local field index 2, accessed through jdoGetsystemHome_ and
	 * jdoSetsystemHome_.
	 */
	public String systemHome_;
	
	/**
	 * Backing storage for owner, local field index 1, accessed through jdoGetowner_ and
	 * jdoSetowner_.
	 */
	public String owner_;
	


	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	
	/** Default constructor for JDO.  Do NOT use this constructor. 
	*/  	
	public MySAPOracleInstanceJdo() {
		super();
		// Runs for JDO-created instances too (jdoNewInstance and the prototype registered in the
		// static block), so the attribute-priority cache is set up however the object is built.
		setAttrPrioCache();
	}

	/**
	 * Constructor Only use this constructor
	 * @param guid - Guid of object to add
	 * @param ctx - TopologyActionContext for the add operation
	 */	
	public MySAPOracleInstanceJdo(Guid guid, TopologyActionContext ctx) {
		super();
		// Any exception during setup is printed and logged but not rethrown, so the caller still
		// receives the instance with only the fields assigned before the failure.
		try {
			// A null guid yields a fresh one from IdGenerator, so a record can be created even
			// when no GUID was supplied.
			if ( guid == null ) {
    			setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
    			setGuid(guid);
			}
			// The primary key is built from the guid and the context version, so setGuid must run
			// first; version, run id and priority all come from the same context.
			setPk(constructPk(getGuid(), ctx.getVersion())); 
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a session flagged as a regular user is recorded by name; a missing or
			// non-regular session is recorded as system, and lastModifiedBy starts equal to
			// createdBy.
			if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();			
		} catch ( Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}	
	}	


	/**
	 * Unlike jdoGetSAPSystemSID_, a null value is reported as AttributeNotSetException; callers
	 * guard with hasSAPSystemSID, which tests the same accessor for null.
	 */
	public String getSAPSystemSID() throws AttributeNotSetException {
		if ( jdoGetSAPSystemSID_(this) == null) {
		    throw new AttributeNotSetException();
		} else {
			return (String) jdoGetSAPSystemSID_(this);
		}
	}

	/**
	 * Goes through the JDO accessor so that, with a StateManager attached, the change is handed to
	 * it rather than written to the field directly.
	 */
	public void setSAPSystemSID(String value) {
		jdoSetSAPSystemSID_(this, value);
	}
	public boolean hasSAPSystemSID() {
		return jdoGetSAPSystemSID_(this) != null;
	}



	/**
	 * Same null-to-AttributeNotSetException rule as getSAPSystemSID, for systemHome.
	 */
	public String getSystemHome() throws AttributeNotSetException {
		if ( jdoGetsystemHome_(this) == null) {
		    throw new AttributeNotSetException();
		} else {
			return (String) jdoGetsystemHome_(this);
		}
	}

	public void setSystemHome(String value) {
		jdoSetsystemHome_(this, value);
	}
	public boolean hasSystemHome() {
		return jdoGetsystemHome_(this) != null;
	}



	/**
	 * Same null-to-AttributeNotSetException rule as getSAPSystemSID, for owner.
	 */
	public String getOwner() throws AttributeNotSetException {
		if ( jdoGetowner_(this) == null) {
		    throw new AttributeNotSetException();
		} else {
			return (String) jdoGetowner_(this);
		}
	}

	public void setOwner(String value) {
		jdoSetowner_(this, value);
	}
	public boolean hasOwner() {
		return jdoGetowner_(this) != null;
	}



	/**
	 * Delegates to the inherited query helper with this class and the context version;
	 * excludeSubclass is passed through unchanged.
	 */
	static public Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(MySAPOracleInstanceJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same as getAll, but also restricted to the run id of the current request.
	 */
	static public Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(MySAPOracleInstanceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Hands this class and the context version to the inherited gcJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(MySAPOracleInstanceJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Starts from the superclass map and adds each own attribute only when set, under the keys
	 * SAPSystemSID, systemHome and owner; the catch blocks only log, since the has check has
	 * already ruled out null.
	 */
	public Map getAllAttributes() {
		Map m = super.getAllAttributes();
		
		try {
			if ( hasSAPSystemSID() ) {
				m.put("SAPSystemSID", getSAPSystemSID());
			}
		} catch ( AttributeNotSetException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if ( hasSystemHome() ) {
				m.put("systemHome", getSystemHome());
			}
		} catch ( AttributeNotSetException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if ( hasOwner() ) {
				m.put("owner", getOwner());
			}
		} catch ( AttributeNotSetException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		
		return m;
	}
	  
    
	/**
	 * Builds SAPSystemSID:systemHome, so PRD and /oracle/PRD give PRD:/oracle/PRD, then passes it
	 * through purifyString with 192. If either value is missing or empty, the whole name comes
	 * from the rule chain starting at generateDisplayNameWithNamingRule0, and an empty result
	 * there throws AttributeNotSetException.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name="";
		String attrValue = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		if( this.hasSAPSystemSID()) {
			// hasSAPSystemSID has already excluded null, so the empty check below only catches a
			// blank value.
			attrValue = "" + this.getSAPSystemSID();
		}
		else {
			attrNotSet=true;
		}
		if (attrNotSet || attrValue==null || attrValue.equals("")) {
			log_.debug("attribute SAPSystemSID not set");
                	name = generateDisplayNameWithNamingRule0();
                	if(name==null || name.equals("")) {
                		log_.debug("name is null or empty str.  throw AttributeNotSetException");
                		throw new AttributeNotSetException("DisplayName cannot be generated.");
                	}
        	}
		else {
			// name is still empty at this point, so this sets it to the SID alone before the home
			// is appended.
			name = name + attrValue;
			disabled = false;
			if( this.hasSystemHome()) {
				attrValue = "" + this.getSystemHome();
			}
			else {
				attrNotSet=true;
			}
			if (attrNotSet || attrValue==null || attrValue.equals("")) {
				log_.debug("attribute systemHome not set");
                		// The SID already placed in name is discarded; the fallback chain rebuilds
                		// the name from scratch.
                		name = generateDisplayNameWithNamingRule0();
                		if(name==null || name.equals("")) {
                			log_.debug("name is null or empty str.  throw AttributeNotSetException");
                			throw new AttributeNotSetException("DisplayName cannot be generated.");
                		}
        		}
			else {
				name = name + ":" + attrValue;
			}
		}

		// The 192 argument matches the value used for each stored attribute in updateJdoByObj and
		// getJdoKeys.
		return purifyString(name, 192);
	}
    
	/**
	 * First rule of the fallback chain; it re-reads the same pair as generateDisplayName, and any
	 * missing or empty part returns the result of rule 1 instead of a partial name.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name="";
		String attrValue = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if( this.hasSAPSystemSID()) {
			attrValue = "" + this.getSAPSystemSID();
		}
		else {
			attrNotSet=true;
		}
		if(disabled && disabledExist==false) {
			log_.debug("attribute SAPSystemSID is disabled and not set");
		} else if(((disabled && disabledExist) || (attrNotSet || attrValue==null || attrValue.equals("")))) {
			log_.debug("attribute SAPSystemSID not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		} else { 
			name = name + attrValue;
		}
		disabled = false;
		if( this.hasSystemHome()) {
			attrValue = "" + this.getSystemHome();
		}
		else {
			attrNotSet=true;
		}
		if(disabled && disabledExist==false) {
			log_.debug("attribute systemHome is disabled and not set");
		} else if(((disabled && disabledExist) || (attrNotSet || attrValue==null || attrValue.equals("")))) {
			log_.debug("attribute systemHome not set or null value");
			// Returning here drops the SID already placed in name; rule 1 starts over from
			// managedSystemName.
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		} else { 
			name = name + ":" + attrValue;
		}
		return name;
	}    

	/**
	 * Rule 1 uses managedSystemName alone, so sys01 gives sys01; a missing or empty value hands
	 * over to rule 2.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name="";
		String attrValue = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if( this.hasManagedSystemName()) {
			attrValue = "" + this.getManagedSystemName();
		}
		else {
			attrNotSet=true;
		}
		if(disabled && disabledExist==false) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if(((disabled && disabledExist) || (attrNotSet || attrValue==null || attrValue.equals("")))) {
			log_.debug("attribute managedSystemName not set or null value");
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		} else { 
			name = name + attrValue;
		}
		return name;
	}    

	/**
	 * Rule 2 joins the host record's display name, home and SID with colons, so db01, /oracle and
	 * PRD give db01:/oracle:PRD; any missing or empty part restarts from rule 3.
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name="";
		String attrValue = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if( this.hasHost()) {
			// If the host's own generateDisplayName throws AttributeNotSetException, it is not
			// caught here and ends the whole chain instead of falling through to rule 3.
			attrValue = "" + ((BaseJdo) this.getHost()).generateDisplayName();
		}
		else {
			attrNotSet=true;
		}
		if(disabled && disabledExist==false) {
			log_.debug("attribute host is disabled and not set");
		} else if(((disabled && disabledExist) || (attrNotSet || attrValue==null || attrValue.equals("")))) {
			log_.debug("attribute host not set or null value");
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2="+name);
			return name;
		} else { 
			name = name + attrValue;
		}
		disabled = false;
		if( this.hasHome()) {
			attrValue = "" + this.getHome();
		}
		else {
			attrNotSet=true;
		}
		if(disabled && disabledExist==false) {
			log_.debug("attribute home is disabled and not set");
		} else if(((disabled && disabledExist) || (attrNotSet || attrValue==null || attrValue.equals("")))) {
			log_.debug("attribute home not set or null value");
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2="+name);
			return name;
		} else { 
			name = name + ":" + attrValue;
		}
		disabled = false;
		if( this.hasSID()) {
			attrValue = "" + this.getSID();
		}
		else {
			attrNotSet=true;
		}
		if(disabled && disabledExist==false) {
			log_.debug("attribute SID is disabled and not set");
		} else if(((disabled && disabledExist) || (attrNotSet || attrValue==null || attrValue.equals("")))) {
			log_.debug("attribute SID not set or null value");
			name = generateDisplayNameWithNamingRule3();
			log_.debug("name2="+name);
			return name;
		} else { 
			name = name + ":" + attrValue;
		}
		return name;
	}    

	/**
	 * Rule 3 is rule 2 with the plain hostname attribute in place of the host record's display
	 * name, for example db01:/oracle:PRD; any failure goes to rule 4.
	 */
	private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule3() start");
		String name="";
		String attrValue = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if( this.hasHostname()) {
			attrValue = "" + this.getHostname();
		}
		else {
			attrNotSet=true;
		}
		if(disabled && disabledExist==false) {
			log_.debug("attribute hostname is disabled and not set");
		} else if(((disabled && disabledExist) || (attrNotSet || attrValue==null || attrValue.equals("")))) {
			log_.debug("attribute hostname not set or null value");
			name = generateDisplayNameWithNamingRule4();
			log_.debug("name3="+name);
			return name;
		} else { 
			name = name + attrValue;
		}
		disabled = false;
		if( this.hasHome()) {
			attrValue = "" + this.getHome();
		}
		else {
			attrNotSet=true;
		}
		if(disabled && disabledExist==false) {
			log_.debug("attribute home is disabled and not set");
		} else if(((disabled && disabledExist) || (attrNotSet || attrValue==null || attrValue.equals("")))) {
			log_.debug("attribute home not set or null value");
			name = generateDisplayNameWithNamingRule4();
			log_.debug("name3="+name);
			return name;
		} else { 
			name = name + ":" + attrValue;
		}
		disabled = false;
		if( this.hasSID()) {
			attrValue = "" + this.getSID();
		}
		else {
			attrNotSet=true;
		}
		if(disabled && disabledExist==false) {
			log_.debug("attribute SID is disabled and not set");
		} else if(((disabled && disabledExist) || (attrNotSet || attrValue==null || attrValue.equals("")))) {
			log_.debug("attribute SID not set or null value");
			name = generateDisplayNameWithNamingRule4();
			log_.debug("name3="+name);
			return name;
		} else { 
			name = name + ":" + attrValue;
		}
		return name;
	}    

	/**
	 * Rule 4 joins the primarySAP record's display name with keyName, so sap1 and key7 give
	 * sap1:key7; any failure goes to rule 5.
	 */
	private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule4() start");
		String name="";
		String attrValue = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if( this.hasPrimarySAP()) {
			// As with the host in rule 2, an exception from the primarySAP record's own naming
			// propagates out of the chain.
			attrValue = "" + ((BaseJdo) this.getPrimarySAP()).generateDisplayName();
		}
		else {
			attrNotSet=true;
		}
		if(disabled && disabledExist==false) {
			log_.debug("attribute primarySAP is disabled and not set");
		} else if(((disabled && disabledExist) || (attrNotSet || attrValue==null || attrValue.equals("")))) {
			log_.debug("attribute primarySAP not set or null value");
			name = generateDisplayNameWithNamingRule5();
			log_.debug("name4="+name);
			return name;
		} else { 
			name = name + attrValue;
		}
		disabled = false;
		if( this.hasKeyName()) {
			attrValue = "" + this.getKeyName();
		}
		else {
			attrNotSet=true;
		}
		if(disabled && disabledExist==false) {
			log_.debug("attribute keyName is disabled and not set");
		} else if(((disabled && disabledExist) || (attrNotSet || attrValue==null || attrValue.equals("")))) {
			log_.debug("attribute keyName not set or null value");
			name = generateDisplayNameWithNamingRule5();
			log_.debug("name4="+name);
			return name;
		} else { 
			name = name + ":" + attrValue;
		}
		return name;
	}    

	/**
	 * Last rule: managedSystemName again. When it is missing, this only logs and returns the empty
	 * string, which generateDisplayName turns into AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule5() start");
		String name="";
		String attrValue = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if( this.hasManagedSystemName()) {
			attrValue = "" + this.getManagedSystemName();
		}
		else {
			attrNotSet=true;
		}
		if(disabled && disabledExist==false) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if(((disabled && disabledExist) || (attrNotSet || attrValue==null || attrValue.equals("")))) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else { 
			name = name + attrValue;
		}
		return name;
	}    

	/**
	 * Entry point for one model object; a fresh map collects the source-token to GUID entries for
	 * this call only and is not returned.
	 */
	public static MySAPOracleInstanceJdo persistJdo(MySAPOracleInstance obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance, TopologyActionContext)");
		MySAPOracleInstanceJdo returnValue = null;
		returnValue =  persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance, TopologyActionContext)");
		return returnValue;
	}
	
	/**
	 * Runs one persist in three stages: compute GUID candidates, persist into an update map, then
	 * write the map. stknGuidMap is filled in place with source token to GUID entries, plus a Set
	 * of GUIDs under the empty-string key for objects that have no token.
	 */
	public static MySAPOracleInstanceJdo persistJdo(MySAPOracleInstance obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			// dependencyMap is only a scratch argument for NamingUtility; getTopGuid,
			// getMasterGuid, getGuidMasters and getGuidResult later search the returned list for
			// this object.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    		// Merging runs only when both reconciliation switches are on and the object's GUIDs
    		// resolve to more than one master. The durable master then survives and the others are
    		// merged into it.
    		if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {
				List masterGuids = getGuidMasters(obj, guidMap);
				if ((masterGuids != null) && (masterGuids.size() > 1)) {
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i<masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Index i keeps masterJdos aligned with masterGuids; any null entry is
						// skipped by the merge loop below.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing and then inserting at index 0 puts the durable GUID first without
					// duplicating it; with durable g1, the list [g2, g1] becomes [g1, g2].
					guids.remove(durableGuid);
					guids.add(0,durableGuid);
					for (int i=0; i<masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) (masterJdos.get(i));
						if (transientJdo != null) {
							// Merge changes go into the same updateMap that the persist step below
							// fills, so they are written together by updatePersistentStore.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}						
					}
					}
				}
    		}
			// With GUID aliasing on, the computed GUIDs are correlated before the persist step;
			// updateGuids uses the same guidMap after the write.
			if ( props.getTopomgrGuidAliasing() )
				correlateGuids(guidMap, ctx.getVersion());
		} catch (Throwable ex) {
			// Any failure in GUID computation or merging, Errors included, is logged and reported
			// as MissingKeyException before anything queued is written.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// A new HashSet starts the processed-object set for this whole object graph;
		// updateJdoByObj returns early for objects already in it.
		MySAPOracleInstanceJdo jdo  = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Queued creations, updates, morphs and merges for the whole graph are written here in one
		// call, after the recursive walk has finished.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
	    log_.debug("Updating GUIDs");
    	if ( props.getTopomgrGuidAliasing() ) {
    		// The JDBC connection comes from the Kodo persistence manager and is closed in the
    		// finally block; a close failure is only logged.
    		Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
    		try {
    			updateGuids(guidMap, conn);
    		} finally {
    			try { conn.close(); } catch ( Exception ex ) {log_.error("Unexpected error", ex);}
    		}
    	}
	    log_.debug("Updating GUIDs - done");
    	
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance, Map, TopologyActionContext)");
		return jdo;
	}


	/**
	 * Recursive worker. It persists the parent first, looks the object up, creates, updates or
	 * morphs its record, and finally looks it up again in updateMap to return it. processedObjs
	 * and updateMap are shared across the graph, so every change is written by the caller's single
	 * updatePersistentStore.
	 */
	public static MySAPOracleInstanceJdo persistJdo(MySAPOracleInstance obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		
		String attrPriosFromDb=null;
		
		// persist the parent first
		try {
			// A parent read failure is only logged and persisting continues without the parent,
			// while GuidExistsException is logged and rethrown.
			if ( obj.hasParent() ) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch ( AttributeNotSetException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch ( com.ibm.cdb.topomgr.GuidExistsException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		
		// Searches records already queued in updateMap by top GUID before asking the store by
		// master GUID, so an object reached twice in one call maps onto one record.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		
		if (existingJdo == null) {
    		// The new record takes the top GUID, the same value findJdo matches in updateMap, so
    		// the lookup at the end of this method finds it again.
    		Guid masterGuid = getTopGuid(guidMap, obj);
			// this should never happen so throw an MissingKeyException
			if(masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw (new MissingKeyException());
			}		    				
			MySAPOracleInstanceJdo jdo = new MySAPOracleInstanceJdo(masterGuid, ctx);
		    try {
			    // An object with a source token maps that token to its GUID. Tokenless objects add
			    // their GUID to a shared Set under the empty-string key, so two tokenless objects
			    // leave one entry holding both GUIDs.
			    if (obj.hasSourceToken()) {
			    	stknGuidMap.put(obj.getSourceToken(), masterGuid);
			    } else {
			    	if (stknGuidMap.containsKey("")) {
			    		Set guidSet = (Set) (stknGuidMap.get(""));
			    		guidSet.add(masterGuid);
			    		stknGuidMap.remove("");
			    		stknGuidMap.put("",guidSet);
			    	} else {
			    		Set guidSet = new HashSet();
			    		guidSet.add(masterGuid);
			    		stknGuidMap.put("",guidSet);
			    	}		    	
			    }
		    } catch (AttributeNotSetException ex) {
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
		    }
			// Registered as new before updateJdoByObj runs, so attribute updates queued there
			// attach to it and recursive lookups for this GUID find it instead of creating a
			// duplicate.
			updateMap.add( jdo, new JdoNewUpdate(jdo) );
    		log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			
			try {
    			// attrPriosFromDb is still null for a new record, so prioritization sees no stored
    			// data sources.
    			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
			} catch ( com.ibm.cdb.topomgr.GuidExistsException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
			
		} else {
			// A no-op entry puts the existing record into updateMap, so later findJdo calls within
			// this graph find it without a store query.
			updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo) );
			// Prioritization
			if ((existingJdo!=null) && (existingJdo.hasAttrPrios()))
			{
				// Stored attribute priorities are passed to updateJdoByObj, which decides per
				// attribute whether the incoming data source may overwrite the stored value.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb!=null)
				{
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			
			try {
			    if (obj.hasSourceToken()) {
			    	stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
			    } else {
			    	if (stknGuidMap.containsKey("")) {
			    		Set guidSet = (Set) (stknGuidMap.get(""));
			    		guidSet.add(existingJdo.getGuid());
			    		stknGuidMap.remove("");
			    		stknGuidMap.put("",guidSet);
			    	} else {
			    		Set guidSet = new HashSet();
			    		guidSet.add(existingJdo.getGuid());
			    		stknGuidMap.put("",guidSet);
			    	}		    	
			    }
	    	} catch (AttributeNotSetException ex) {
	    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	    	}
			
			// Seeing the object again revives a record marked deleted.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted", new Boolean(false)));
			}
			// Priority only moves to a smaller number: an existing 5 with request 3 becomes 3,
			// while a request of 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority", new Integer(ctx.getRequestContext().getPriority())));
			}			
			// Three cases by class. A record of this class or a subclass is updated in place; a
			// superclass record is morphed into this class; a record of an unrelated class is only
			// logged.
			if (MySAPOracleInstanceJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
    				((MySAPOracleInstanceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch ( com.ibm.cdb.topomgr.GuidExistsException ex ) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// Run id is refreshed explicitly only on this in-place path; on the morph path the
				// new record's constructor takes it from the context.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId", new Long(ctx.getRequestContext().getRunId())));
				}
				
			} else if (existingJdo.getClass().isAssignableFrom(MySAPOracleInstanceJdo.class)) {
				log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass() );
    			MySAPOracleInstanceJdo jdo = null;
				try {
    				// The replacement keeps the old record's GUID and primary key so it takes over
    				// the same identity. copyJdo then carries the inherited values across before
    				// morphJdo is called with both records and updateMap.
    				jdo = new MySAPOracleInstanceJdo(existingJdo.getGuid(), ctx);
    				jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					// A GUID or key read failure leaves no identity to morph, so it is reported as
					// MissingKeyException.
					throw (new MissingKeyException());
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo( existingJdo, jdo, updateMap );
				try {
    				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch ( com.ibm.cdb.topomgr.GuidExistsException ex ) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
    				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "MySAPOracleInstanceJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
			}
		}
		MySAPOracleInstanceJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Looks the record up again through updateMap, so the return value is whatever is
			// queued for the top GUID after the steps above; a record of another class there fails
			// the cast.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (MySAPOracleInstanceJdo) bjdo;	
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			try {
				bjdo.getGuid();
				// A record of another class under this GUID is reported as GuidExistsException
				// carrying existingJdo.
				throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			} catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw iex;
			}
		}
	
	    // A null result is not thrown. findJdoTest runs the logging variants of the lookup to
	    // record why matching failed, an error is logged, and null is returned.
	    if (objToReturn == null || (!(objToReturn instanceof MySAPOracleInstanceJdo))) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MySAPOracleInstanceJdo"}));
			
		}
	
		
		return objToReturn;
	}



	/**
	 * Same as the two-argument-map overload with a caller-supplied stknGuidMap, taking the
	 * arguments in a different order.
	 */
	public static MySAPOracleInstanceJdo persistJdo3(MySAPOracleInstance obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance, TopologyActionContext, Map");
		MySAPOracleInstanceJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance, TopologyActionContext, Map");		
		return returnValue;
	}
	


	/**
	 * Returns null rather than throwing when the object has no GUID or its GUID cannot be read.
	 */
	public static BaseJdo getJdoByGuid(MySAPOracleInstance obj, TopologyActionContext ctx) {
		try {
			if ((! obj.hasGuid()) || (obj.getGuid() == null )) return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch ( AttributeNotSetException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
		} 
		return null;
	}



	/**
	 * Resolves the stored record for the object through its master GUID. A missing master with a
	 * top GUID present gives null, meaning nothing is stored yet; with neither GUID,
	 * MissingKeyException is thrown.
	 */
	public static BaseJdo getJdo(MySAPOracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			// A GUID computation failure gives null rather than an exception, so callers treat it
			// as not found.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if(masterGuid==null) {
    		Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
				throw (new MissingKeyException());
			}
			return null;
        }
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}		
	}


	/**
	 * Matches by GUID. It first returns any queued record whose GUID equals the top GUID, then the
	 * stored record for the master GUID; no master GUID returns null.
	 */
	public static BaseJdo findJdo(MySAPOracleInstance obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw(new MissingKeyException());
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) (iter.next());
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
				// A queued record whose GUID cannot be read is logged and skipped.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			return null;
		}
		else
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}



	/**
	 * Tries the attribute-key match for this class, then the OracleInstanceJdo match.
	 * MissingKeyException is thrown only when both throw it; if only the superclass throws, the
	 * result is null, and a null from the superclass is returned as is.
	 */
	public static BaseJdo findJdo(MySAPOracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		BaseJdo jdo = null;
		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		try {
			jdo =  OracleInstanceJdo.findJdo(obj, ctx, updateMap);
			return jdo;
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException(com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance.class.getName());
			} else {
				return null;
			}
		}
	}



	/**
	 * Compares queued records of this class by key attributes through sameJdo, then falls back to
	 * the GUID-based getJdo. objKeys is computed once and cleared in finally on every outcome.
	 */
	public static BaseJdo findSpecificJdo(MySAPOracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = null;
		Map objKeys = null;
		try {
			updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) (iter.next());
				if ((j instanceof MySAPOracleInstanceJdo) &&
						(((MySAPOracleInstanceJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
					return j;
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
			else
				return null;
		} finally {
			if (objKeys != null) {
			objKeys.clear();
			objKeys = null;
			}
		}

	}

	/**
	 * Logging counterpart of findJdo, used after a failed persist: sameJdoTest logs each
	 * mismatching attribute, and the superclass test lookup runs when this class finds nothing.
	 */
	public static BaseJdo findJdoTest(MySAPOracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

			BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
			if (jdo != null) return jdo;
			return OracleInstanceJdo.findJdoTest(obj, ctx, updateMap);

	}

	/**
	 * Same as findSpecificJdo, but matches through sameJdoTest, which reads values from obj
	 * directly instead of from a precomputed key map.
	 */
	public static BaseJdo findSpecificJdoTest(MySAPOracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) (iter.next());
			if ((j instanceof MySAPOracleInstance) &&
					(((MySAPOracleInstanceJdo)j).sameJdoTest(obj, ctx, updateMap))) {
				return j;
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		else
			return null;

	}


	/**
	 * Two key groups decide identity. The first needs both SAPSystemSID and systemHome present in
	 * objKeys and equal to this record's values; if it fails, managedSystemName alone decides. For
	 * example, keys PRD and /h against a record holding PRD and /x fail the first group, but a
	 * matching managedSystemName still gives true.
	 */
	public boolean sameJdo(MySAPOracleInstance obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		boolean notSame = false;

		String objVal;
		String jdoVal;

//		check whether this and obj is same by examing attribute SAPSystemSID

		if(notSame == false) {


		    if (objKeys.get("SAPSystemSID")!=null) {
			objVal = (String) (objKeys.get("SAPSystemSID"));

			// The record side is whatever findLatestValue returns for the field name, stored value
			// and updateMap; the object side was already passed through purifyString by
			// getJdoKeys.
			jdoVal = (String) (findLatestValue(this,"SAPSystemSID",this.jdoGetSAPSystemSID_(this),updateMap));
			if (stringCompare(objVal, jdoVal)==false) {
			    notSame = true;
			}
		    } else
			notSame = true;
		}

		if(notSame==false){
		    if (objKeys.get("systemHome")!=null) {
			objVal = (String) (objKeys.get("systemHome"));

			jdoVal = (String) (findLatestValue(this,"systemHome",this.jdoGetsystemHome_(this),updateMap));
			if (stringCompare(objVal, jdoVal)==false) {
			    notSame = true;
			}
		    } else
			notSame = true;
		}

		if(notSame==false)
		    return true;

		// notSame is reset so the second group starts fresh, whichever first-group key failed.
		notSame = false;

//		check whether this and obj is same by examing naming attribues in ConfigurationItem

		if(notSame == false) {


		    if (objKeys.get("managedSystemName")!=null) {
			objVal = (String) (objKeys.get("managedSystemName"));

			jdoVal = (String) (findLatestValue(this,"managedSystemName",AppServerJdo.jdoGetmanagedSystemName_(this),updateMap));
			if (stringCompare(objVal, jdoVal)==false) {
			    notSame = true;
			}
		    } else
			notSame = true;
		}

		if(notSame==true)
		    return false;

		return true;

	}



	/**
	 * Like sameJdo, but it reads obj directly and logs each mismatch; an attribute the object
	 * lacks is not counted as a difference. So an object with neither SAPSystemSID nor systemHome
	 * passes the first group and returns true.
	 */
	public boolean sameJdoTest(MySAPOracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;
		String objVal;
		String jdoVal;
//		check whether this and obj is same by examing attribute SAPSystemSID

		if(notSame == false) {

			try {
				if ( obj.hasSAPSystemSID() ) {
					// Purified with 192 as in getJdoKeys, so both matchers compare the same form
					// of the value.
					objVal = (String) (purifyString(obj.getSAPSystemSID(), 192));
					jdoVal = (String) (findLatestValue(this,"SAPSystemSID",this.jdoGetSAPSystemSID_(this),updateMap));
					if (stringCompare(objVal, jdoVal)==false) {
						notSame = true;
						// new Exception() only supplies a stack trace to the log; nothing is
						// thrown and comparison ends with notSame set.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance",jdoVal,objVal}), new Exception());
					}
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance", "SAPSystemSID" }), new Exception());
				notSame = true;
			}
		}


		try {

			if (notSame == false) {
				if ( obj.hasSystemHome() ) {
					objVal = (String) (purifyString(obj.getSystemHome(), 192));
					jdoVal = (String) (findLatestValue(this,"systemHome",this.jdoGetsystemHome_(this),updateMap));
					if (stringCompare(objVal, jdoVal)==false) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance",jdoVal,objVal}), new Exception());
					}
				}
			}
		} catch ( AttributeNotSetException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance", "systemHome" }), new Exception());
			notSame = true;
		}

		if(notSame==false)
			return true;

		notSame = false;
//		check whether this and obj is same by examing naming attribues in ConfigurationItem

		if(notSame == false) {

			try {
				if ( obj.hasManagedSystemName() ) {
					objVal = (String) (purifyString(obj.getManagedSystemName(), 192));
					jdoVal = (String) (findLatestValue(this,"managedSystemName",AppServerJdo.jdoGetmanagedSystemName_(this),updateMap));
					if (stringCompare(objVal, jdoVal)==false) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance",jdoVal,objVal}), new Exception());
					}
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance", "managedSystemName" }), new Exception());
				notSame = true;
			}
		}

		if(notSame==true)
			return false;


		return true;

	}

	/**
	 * Builds the purified key values used by sameJdo, adding a key only when the object has the
	 * attribute; an object with only managedSystemName yields a single entry.
	 */
	public static java.util.Map getJdoKeys(MySAPOracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		java.util.Map keys = new java.util.HashMap(13);


			try {
				if ( obj.hasSAPSystemSID() ) {
					keys.put("SAPSystemSID", purifyString(obj.getSAPSystemSID(), 192));
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance", "SAPSystemSID" }), new Exception());
			}


			try {
				if ( obj.hasSystemHome() ) {
					keys.put("systemHome", purifyString(obj.getSystemHome(), 192));
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance", "systemHome" }), new Exception());
			}

			try {
				if ( obj.hasManagedSystemName() ) {
					keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance", "managedSystemName" }), new Exception());
			}


		return keys;
	}

	/**
	 * Record-to-record similarity with the same two-group pattern on stored fields: primarySAP
	 * records similar and keyName equal, or else managedSystemName equal. A null on either side
	 * fails that group, and a null argument gives false.
	 */
	public boolean similarJdo(MySAPOracleInstanceJdo obj) {
		if(obj==null)
			return false;

		boolean notSimilar = false;

		if(notSimilar == false) {

			if ( (AppServerJdo.jdoGetprimarySAP_(this) != null) && (AppServerJdo.jdoGetprimarySAP_(obj) != null) ) {
				// Similarity of the primarySAP records is decided by their own similarJdo.
				if (!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj))) {
						notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (notSimilar == false) {
		      if ( (AppServerJdo.jdoGetkeyName_(this) != null) && (AppServerJdo.jdoGetkeyName_(obj) != null) ) {
			    if (!(AppServerJdo.jdoGetkeyName_(this).equals( AppServerJdo.jdoGetkeyName_(obj)))) {
                   notSimilar = true;
			}
		    } else {
			    notSimilar = true;
		    }
		}

		if(notSimilar==false)
			return true;

		notSimilar = false;

		if (notSimilar == false) {
		      if ( (AppServerJdo.jdoGetmanagedSystemName_(this) != null) && (AppServerJdo.jdoGetmanagedSystemName_(obj) != null) ) {
			    if (!(AppServerJdo.jdoGetmanagedSystemName_(this).equals( AppServerJdo.jdoGetmanagedSystemName_(obj)))) {
                   notSimilar = true;
			}
		    } else {
			    notSimilar = true;
		    }
		}

		if(notSimilar==false)
			return true;

		return false;

	}

	/**
	 * Queues this record's own attributes from obj into updateMap: SAPSystemSID and systemHome,
	 * then the inherited ones via super, then owner. Each value is purified with 192, optionally
	 * BiDi-normalized, and written only if prioritization allows; each write records the
	 * lowercased attribute name with the incoming data source id.
	 */
	public void updateJdoByObj(MySAPOracleInstance obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

		String strVal;
		// attrsThatWereSet and classNames belong to updateMap, so entries added here remain
		// visible after this call returns.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended before the super call, so the list already holds it when the
        // superclass runs its prioritization checks.
        classNames.add(OBJECT_CLASS_NAME);
        
        Guid mssGuid = ctx.getMssGuid();
        // Keeps this value when apc_ is null, and it is still stored in attrsThatWereSet for every
        // write.
        int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
		// Without apc_, no stored data sources are parsed and every present attribute is written.
		if (apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = (HashMap)apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		// if this object has been processed previously, return without making any changes
		if (processedObjs.contains(obj)) return;
		try {

			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// BiDi format precedence: the format already stored on this record, then what the
			// object's bidi flag selects, then the request context's format. The chosen value is
			// validated and written back onto obj.
			if (hasBidiFormat()) {
    			bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 limits the lookup to obj's own bidiFormat, flag 1 to automatic detection,
				// and flags 3 and 4 switch the transform off; in each of these cases the context
				// is not consulted.
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null) {
						if (obj.hasBidiFormat()) {
    						bidiFormat = obj.getBidiFormat();
						}
					}
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						// Automatic detection inspects obj only when this record supplied no
						// format.
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ((bidiFlag == 3) || (bidiFlag == 4)) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			// Without one of those flags, a context with no format disables the transform even
			// when this record had a format.
			if (! endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else {
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}
			// An absent or invalid format is cleared on obj; bidiTransform is not changed by this
			// check.
			if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
				obj.setBidiFormat(bidiFormat);
			} else {
    			obj.setBidiFormat(null);
			}

		// copy attributes containing data that are not null

			try {
    			if ( obj.hasSAPSystemSID() ) {
    				strVal = purifyString(obj.getSAPSystemSID(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of SAPSystemSID");
						// Normalization runs after purifyString, so the normalized form is what
						// gets queued.
						strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "SAPSystemSID", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null)
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "SAPSystemSID");
					if (shouldWrite)
					{
	    				updateMap.add(this, new JdoPrimitiveUpdate(this,"SAPSystemSID", strVal));
	    				String tmp = "SAPSystemSID";
	    				// Lowercasing makes the key sapsystemsid, so keys in attrsThatWereSet do
	    				// not keep the attribute's case.
	    				tmp = tmp.toLowerCase();
	    				Integer tmpInt = new Integer(incomingDataSourceId);
	    				attrsThatWereSet.put(tmp, tmpInt);
					}
			}
			
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			

			try {
    			if ( obj.hasSystemHome() ) {
    				strVal = purifyString(obj.getSystemHome(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of systemHome");
						strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "systemHome", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null)
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "systemHome");
					if (shouldWrite)
					{
	    				updateMap.add(this, new JdoPrimitiveUpdate(this,"systemHome", strVal));
	    				String tmp = "systemHome";
	    				tmp = tmp.toLowerCase();
	    				Integer tmpInt = new Integer(incomingDataSourceId);
	    				attrsThatWereSet.put(tmp, tmpInt);
					}
			}
			
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass update runs between the first two attributes and owner, inside the
			// same try, so its MissingKeyException or GuidExistsException passes through the outer
			// catch unchanged.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			try {
    			if ( obj.hasOwner() ) {
    				strVal = purifyString(obj.getOwner(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of owner");
						strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "owner", this.getClassName(), bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null)
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "owner");
					if (shouldWrite)
					{
	    				updateMap.add(this, new JdoPrimitiveUpdate(this,"owner", strVal));
	    				String tmp = "owner";
	    				tmp = tmp.toLowerCase();
	    				Integer tmpInt = new Integer(incomingDataSourceId);
	    				attrsThatWereSet.put(tmp, tmpInt);
					}
			}
			
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			
		} catch (Exception ex) {
			// MissingKeyException and GuidExistsException are rethrown as they are; any other
			// exception is logged and becomes a MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
				throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
	
	
	/**
	 * Copies into a record of this class: inherited values first via super, then each own field
	 * that is non-null here, so a null in this record leaves the target's value untouched. A
	 * target of another class gets only the inherited values and an error log.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

		super.copyJdo(copyToJdo, updateMap);
		
		if (! (copyToJdo instanceof MySAPOracleInstanceJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		MySAPOracleInstanceJdo jdo = (MySAPOracleInstanceJdo)copyToJdo;
		
		// copy attributes if they are not null
		try {

			// Writes through the static setter so a target attached to a StateManager records the
			// change.
			if(MySAPOracleInstanceJdo.jdoGetSAPSystemSID_(this) !=null) {
			    MySAPOracleInstanceJdo.jdoSetSAPSystemSID_(jdo, MySAPOracleInstanceJdo.jdoGetSAPSystemSID_(this));
			}
			if(MySAPOracleInstanceJdo.jdoGetsystemHome_(this) !=null) {
			    MySAPOracleInstanceJdo.jdoSetsystemHome_(jdo, MySAPOracleInstanceJdo.jdoGetsystemHome_(this));
			}
			if(MySAPOracleInstanceJdo.jdoGetowner_(this) !=null) {
			    MySAPOracleInstanceJdo.jdoSetowner_(jdo, MySAPOracleInstanceJdo.jdoGetowner_(this));
			}


		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
		}
	}

	/**
	 * Only inherited references are handled; the three own fields are plain strings.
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
		
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	/**
	 * Starts a fresh TwoDimensionalMap that is passed down for loop detection across nested
	 * comparisons.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o,includeDynamic,includeDeep,new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/**
	 * Adds per-field differences for the three own fields to the superclass results. Both null
	 * adds nothing; one null adds a result with null on that side; both set and unequal adds both
	 * values. If o is not this class, the superclass results are returned alone.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		// An existing entry for this pair means the comparison is already underway higher up, so
		// an empty result stops the recursion.
		if ( (refMap.get(this,o)) != null ) {
			//detected a loop - return with no diffs...
			return(new com.seldelor.comparison.ObjectCompareResults(this,o));
		}

		com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);
		
		MySAPOracleInstanceJdo obj;
		try {
			// A failed cast, for example o being a plain OracleInstanceJdo, returns only the
			// inherited differences.
			obj = (MySAPOracleInstanceJdo) o;
		} catch ( Exception ex ) {
			return results;
		}
		
		// For example, PRD here and null in o records PRD against null; PRD against DEV records
		// both values; equal values add nothing.
		if ( (jdoGetSAPSystemSID_(this) != null) || (jdoGetSAPSystemSID_(obj) != null) ) {
			if (jdoGetSAPSystemSID_(this) == null) {
				results.addNestedResults("SAPSystemSID", new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetSAPSystemSID_(obj)));
			} else if (jdoGetSAPSystemSID_(obj) == null) {
				results.addNestedResults("SAPSystemSID", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetSAPSystemSID_(this),null));
			} else if (! jdoGetSAPSystemSID_(this).equals(jdoGetSAPSystemSID_(obj)) ) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPOracleInstanceJdo - Diff = SAPSystemSID");
				results.addNestedResults("SAPSystemSID", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetSAPSystemSID_(this),jdoGetSAPSystemSID_(obj)));
			}
		}

		if ( (jdoGetsystemHome_(this) != null) || (jdoGetsystemHome_(obj) != null) ) {
			if (jdoGetsystemHome_(this) == null) {
				results.addNestedResults("systemHome", new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetsystemHome_(obj)));
			} else if (jdoGetsystemHome_(obj) == null) {
				results.addNestedResults("systemHome", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystemHome_(this),null));
			} else if (! jdoGetsystemHome_(this).equals(jdoGetsystemHome_(obj)) ) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPOracleInstanceJdo - Diff = systemHome");
				results.addNestedResults("systemHome", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystemHome_(this),jdoGetsystemHome_(obj)));
			}
		}

		if ( (jdoGetowner_(this) != null) || (jdoGetowner_(obj) != null) ) {
			if (jdoGetowner_(this) == null) {
				results.addNestedResults("owner", new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetowner_(obj)));
			} else if (jdoGetowner_(obj) == null) {
				results.addNestedResults("owner", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetowner_(this),null));
			} else if (! jdoGetowner_(this).equals(jdoGetowner_(obj)) ) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPOracleInstanceJdo - Diff = owner");
				results.addNestedResults("owner", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetowner_(this),jdoGetowner_(obj)));
			}
		}

		
		return results;		
	}
	
	/**
	 * Merge variant with a fresh TwoDimensionalMap, as in compareJdo.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o,includeDynamic,includeDeep,new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/**
	 * Own-field checks are identical to compareJdo and only the superclass call differs, so keep
	 * the two in step when adding a field.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		if ( (refMap.get(this,o)) != null ) {
			//detected a loop - return with no diffs...
			return(new com.seldelor.comparison.ObjectCompareResults(this,o));
		}

		com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);
		
		MySAPOracleInstanceJdo obj;
		try {
			obj = (MySAPOracleInstanceJdo) o;
		} catch ( Exception ex ) {
			return results;
		}
		
		if ( (jdoGetSAPSystemSID_(this) != null) || (jdoGetSAPSystemSID_(obj) != null) ) {
			if (jdoGetSAPSystemSID_(this) == null) {
				results.addNestedResults("SAPSystemSID", new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetSAPSystemSID_(obj)));
			} else if (jdoGetSAPSystemSID_(obj) == null) {
				results.addNestedResults("SAPSystemSID", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetSAPSystemSID_(this),null));
			} else if (! jdoGetSAPSystemSID_(this).equals(jdoGetSAPSystemSID_(obj)) ) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPOracleInstanceJdo - Diff = SAPSystemSID");
				results.addNestedResults("SAPSystemSID", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetSAPSystemSID_(this),jdoGetSAPSystemSID_(obj)));
			}
		}

		if ( (jdoGetsystemHome_(this) != null) || (jdoGetsystemHome_(obj) != null) ) {
			if (jdoGetsystemHome_(this) == null) {
				results.addNestedResults("systemHome", new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetsystemHome_(obj)));
			} else if (jdoGetsystemHome_(obj) == null) {
				results.addNestedResults("systemHome", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystemHome_(this),null));
			} else if (! jdoGetsystemHome_(this).equals(jdoGetsystemHome_(obj)) ) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPOracleInstanceJdo - Diff = systemHome");
				results.addNestedResults("systemHome", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetsystemHome_(this),jdoGetsystemHome_(obj)));
			}
		}

		if ( (jdoGetowner_(this) != null) || (jdoGetowner_(obj) != null) ) {
			if (jdoGetowner_(this) == null) {
				results.addNestedResults("owner", new com.seldelor.comparison.PrimitiveCompareResults(null,jdoGetowner_(obj)));
			} else if (jdoGetowner_(obj) == null) {
				results.addNestedResults("owner", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetowner_(this),null));
			} else if (! jdoGetowner_(this).equals(jdoGetowner_(obj)) ) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPOracleInstanceJdo - Diff = owner");
				results.addNestedResults("owner", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetowner_(this),jdoGetowner_(obj)));
			}
		}

		
		return results;		
	}
	
	
	/**
	 * JDOQL query for a record of this class with this GUID in any version other than 0; returns
	 * true if one exists.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter    = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		java.util.List paramList = new java.util.Vector();
		paramList.add(AppServerJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, MySAPOracleInstanceJdo.class, ctx.getPersistenceManager(), true) != null ;
	}


	/**
	 * Class objects cached on first lookup through classForName by the static initializers below.
	 */
	static Class stringClass;
	static Class oracleInstanceJdoClass;
	static Class mySAPOracleInstanceJdoClass;

    /**
     * Number of managed fields above this class; subtracting it from an absolute field number
     * gives the local index 0, 1 or 2.
     */
    private static int jdoInheritedFieldCount = OracleInstanceJdo.jdoGetManagedFieldCount();

    /**
     * Declared before the static block that passes it to JDOImplHelper.registerClass; static
     * initialization follows text order, so moving it below that block would pass null.
     */
    private static Class jdoPersistenceCapableSuperclass = oracleInstanceJdoClass != null ? oracleInstanceJdoClass : (oracleInstanceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo"));

    /**
     * The order defines the local field numbers: SAPSystemSID_ is 0, owner_ 1 and systemHome_ 2.
     * These match the switch cases and the accessor offsets, and jdoFieldTypes and jdoFieldFlags
     * must stay in the same order.
     */
    private static final String[] jdoFieldNames = new String[] {
         "SAPSystemSID_",  "owner_",  "systemHome_"
    };

    private static final Class[] jdoFieldTypes = new Class[] {
        stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
    };

    /**
     * One flag byte per field, in jdoFieldNames order.
     */
    private static final byte[] jdoFieldFlags = new byte[] {
         21,  21,  21
    };

    private static final long serialVersionUID = -4798502870597757648L;

    static {
        // Registers field metadata and a prototype instance with the JDO helper when the class
        // loads; building the prototype runs the default constructor, including setAttrPrioCache.
        JDOImplHelper.registerClass(mySAPOracleInstanceJdoClass != null ? mySAPOracleInstanceJdoClass : (mySAPOracleInstanceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.db.MySAPOracleInstanceJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MySAPOracleInstanceJdo());
    }

    /**
     * Creates an instance managed by the given StateManager and fills its key fields from oid.
     * jdoFlags is set to 1, so the static accessors no longer take their direct path.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        MySAPOracleInstanceJdo jdo = new MySAPOracleInstanceJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        MySAPOracleInstanceJdo jdo = new MySAPOracleInstanceJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Each class adds its own count to its parent's: with N inherited fields, this class manages
     * N+3.
     */
    protected static int jdoGetManagedFieldCount() {
        return 3 + OracleInstanceJdo.jdoGetManagedFieldCount();
    }

    /**
     * Loads a field value from the StateManager. With 40 inherited fields, field 41 gives local
     * index 1 and sets owner_, field 12 goes to the superclass, and any local index above 2 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int _i = fieldNumber - jdoInheritedFieldCount;
        if (_i < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }

        switch (_i) {
            case 0: {
                this.SAPSystemSID_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            }
            case 1: {
                this.owner_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            }
            case 2: {
                this.systemHome_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Applies jdoReplaceField to each number in order; an invalid number stops the loop with the
     * earlier fields already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i) {
            this.jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Reverse of jdoReplaceField: hands the current value of the numbered field to the
     * StateManager, using the same index mapping.
     */
    public void jdoProvideField(int fieldNumber) {
        int _i = fieldNumber - jdoInheritedFieldCount;
        if (_i < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }

        switch (_i) {
            case 0: {
                this.jdoStateManager.providedStringField(this, fieldNumber, this.SAPSystemSID_);
                break;
            }
            case 1: {
                this.jdoStateManager.providedStringField(this, fieldNumber, this.owner_);
                break;
            }
            case 2: {
                this.jdoStateManager.providedStringField(this, fieldNumber, this.systemHome_);
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Provides each numbered field in order; an invalid number stops the loop with an
     * IllegalArgumentException.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i) {
            this.jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Copies one field from another instance of this class, using the same local-index mapping as
     * jdoReplaceField.
     */
    protected void jdoCopyField(MySAPOracleInstanceJdo jdo, int fieldNumber) {
        int _i = fieldNumber - jdoInheritedFieldCount;
        if (_i < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }

        switch (_i) {
            case 0: {
                this.SAPSystemSID_ = jdo.SAPSystemSID_;
                break;
            }
            case 1: {
                this.owner_ = jdo.owner_;
                break;
            }
            case 2: {
                this.systemHome_ = jdo.systemHome_;
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Both instances must share the same non-null StateManager, or IllegalArgumentException or
     * IllegalStateException is thrown before any field is copied; an object of another class fails
     * the cast first.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        MySAPOracleInstanceJdo jdo = (MySAPOracleInstanceJdo)other;
        if (jdo.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }

        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fieldNumbers.length; ++i) {
            this.jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * Reads bypass the StateManager when jdoFlags is zero or below, when none is attached, or when
     * it reports the field loaded. Otherwise getStringField supplies the value.
     */
    public static final String jdoGetSAPSystemSID_(MySAPOracleInstanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.SAPSystemSID_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.SAPSystemSID_;
        }

        int i = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.SAPSystemSID_;
        }

        return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.SAPSystemSID_);
    }

    /**
     * Writes go straight to the field only when jdoFlags is exactly zero or no StateManager is
     * attached; otherwise setStringField receives both the current and the new value.
     */
    public static final void jdoSetSAPSystemSID_(MySAPOracleInstanceJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.SAPSystemSID_ = value;
            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.SAPSystemSID_ = value;
            return;
        }

        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.SAPSystemSID_, value);
    }

    /**
     * Same read path as jdoGetSAPSystemSID_, at local offset 1.
     */
    public static final String jdoGetowner_(MySAPOracleInstanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.owner_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.owner_;
        }

        int i = jdoInheritedFieldCount + 1;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.owner_;
        }

        return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.owner_);
    }

    /**
     * Same write path as jdoSetSAPSystemSID_, at local offset 1.
     */
    public static final void jdoSetowner_(MySAPOracleInstanceJdo jdo, String owner_) {
        if (jdo.jdoFlags == 0) {
            jdo.owner_ = owner_;
            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.owner_ = owner_;
            return;
        }

        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.owner_, owner_);
    }

    /**
     * Same read path as jdoGetSAPSystemSID_, at local offset 2.
     */
    public static final String jdoGetsystemHome_(MySAPOracleInstanceJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.systemHome_;
        }

        if (jdo.jdoStateManager == null) {
            return jdo.systemHome_;
        }

        int i = jdoInheritedFieldCount + 2;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.systemHome_;
        }

        return (String)jdo.jdoStateManager.getStringField(jdo, i, jdo.systemHome_);
    }

    /**
     * Same write path as jdoSetSAPSystemSID_, at local offset 2.
     */
    public static final void jdoSetsystemHome_(MySAPOracleInstanceJdo jdo, String systemHome_) {
        if (jdo.jdoFlags == 0) {
            jdo.systemHome_ = systemHome_;
            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.systemHome_ = systemHome_;
            return;
        }

        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.systemHome_, systemHome_);
    }

    /**
     * jdoPreSerialize runs before default serialization, so the StateManager can prepare the
     * managed fields before they are written.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        this.jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error, so a failure during static
     * initialization makes the class fail to initialize instead of leaving a null Class.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
        	throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
