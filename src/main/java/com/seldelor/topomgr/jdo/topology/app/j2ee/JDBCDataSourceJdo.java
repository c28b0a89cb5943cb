/*
 * Maps a JDBC data source model object onto a persistent JDO record in the topology store, and
 * persists no fields beyond those J2EEResourceJdo already manages. A caller passes a
 * JDBCDataSource to persistJdo. That method computes candidate guids, can merge several matching
 * master records and alias guids, and then either creates a new JDO or updates, undeletes,
 * reprioritises or morphs an existing one. Every change is queued in a JdoUpdateMap that is
 * written to the store only after the whole object graph is processed. Lookups check pending JDOs
 * in that map before the database, matching by guid or by the naming keys domain plus name or
 * server plus name. Display names fall back from the name alone through domain:name and
 * server:name to managedSystemName.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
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

public class JDBCDataSourceJdo extends J2EEResourceJdo 
      											implements JDBCDataSource, 
      													PersistenceCapable {

    /**
     * Fixed serialization id, so instances stay readable by a recompiled class as long as the id
     * is unchanged.
     */
    private static final long serialVersionUID = -227482190058512351L;

    private static Logger log_ = LogFactory.getLogger(JDBCDataSourceJdo.class);

    /**
     * Fully qualified name of the model interface this JDO stores; getClassName reports it instead
     * of this JDO class's own name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource";

/**
 * Number of managed fields declared by the superclass chain. Field numbers below it belong to
 * ancestors, and because this class adds none, every number at or above it is rejected by the
 * jdo*Field methods.
 */
private static int jdoInheritedFieldCount;
private static String[] jdoFieldNames;
private static Class[] jdoFieldTypes;
private static byte[] jdoFieldFlags;
private static Class jdoPersistenceCapableSuperclass;
/**
 * Class objects cached on first use, so the static initializer resolves each name through
 * classForName only once.
 */
static Class j2eeResourceJdoClass;
static Class jdbcDataSourceJdoClass;


static {
   // The superclass count is read first because the field-number offset used by every jdo*Field
   // method depends on it.
   jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
   jdoPersistenceCapableSuperclass = (j2eeResourceJdoClass != null) ? j2eeResourceJdoClass : (j2eeResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
   // Empty arrays: this class registers no persistent fields of its own.
   jdoFieldNames = new String[] {
   };
   jdoFieldTypes = new Class[] {
   };
   jdoFieldFlags = new byte[] {
   };
   // Registers the class with the JDO implementation helper and passes a prototype built by the
   // no-argument constructor; jdoNewInstance can then be called on that prototype.
   JDOImplHelper.registerClass((jdbcDataSourceJdoClass != null) ? jdbcDataSourceJdoClass : (jdbcDataSourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCDataSourceJdo")),jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JDBCDataSourceJdo());
}
    /**
     * Callers therefore see JDBCDataSource as the object type, not the JDO implementation class.
     */
    public String getClassName() { 
  	return OBJECT_CLASS_NAME; 
    } 

	/** Constructor accepts a Guid for the object and a set of context objects */
    public JDBCDataSourceJdo(Guid guid, TopologyActionContext ctx) {
	super();
	// A null guid means a brand-new object, so a unique id is generated and wrapped as the guid.
	// The primary key is built from the guid and the context version, so the guid must be set
	// before constructPk reads it.
	try {
	    if (guid == null) {
    		setGuid(constructGuid(IdGenerator.generateUniqueId()));
	    }
	    else {
    		setGuid(guid);
	    }
	    this.setPk(constructPk(getGuid(), ctx.getVersion()));
	    this.setVersion(ctx.getVersion());
	    setRunId(ctx.getRequestContext().getRunId());
	    setPriority(ctx.getRequestContext().getPriority());
	    setDeleted(false);
	    // The session user is recorded as creator only for a regular-user session; a missing
	    // session or any other kind of session records "system". The last-modified fields are
	    // seeded from these creation values.
	    if(ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()){
	        setCreatedBy(ctx.getSessionContext().getUserName());
	    } else{
	        setCreatedBy("system");
	    }
    		
	    setLastModifiedBy(getCreatedBy());
	    setLastModifiedTime(System.currentTimeMillis());
	        
	    // The no-argument constructor runs this too, so every instance gets the attribute-priority
	    // cache whichever constructor built it.
	    setAttrPrioCache();
	}
	catch (Exception ex) {
	    // A failure is logged rather than thrown, so the caller still receives an instance holding
	    // only the fields set before the failing step.
	    ex.printStackTrace();
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	}
    }
	/** Standard no-argument constructor */
    public JDBCDataSourceJdo() {
	// Used for the registered prototype and by jdoNewInstance. Guid, key and audit fields are left
	// for the state manager or the caller to fill.
	setAttrPrioCache();
    }
    
     /**
      * Queries through the context's persistence manager at the context version; excludeSubclass
      * is passed through unchanged.
      */
     public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JDBCDataSourceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same query as getAll, further restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(JDBCDataSourceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /**
     * Delegates to the inherited gcJdo for this class at the context version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(JDBCDataSourceJdo.class, ctx.getVersion(), ctx);
    }

	/**
	 * Get All of this objects Attributes.
	 * @return a <code>java.util.Map</code> that contains the 
	 * attribute/value pairs.
	 */
    public Map getAllAttributes() {
	// No attributes are added here; the map is exactly what the superclass returns.
	Map m = super.getAllAttributes();
        return m;
    }

	/**
	 * Override generate display name 
	 */
    public String generateDisplayName() 
	throws AttributeNotSetException {

		// Uses the name attribute alone when it is set and non-empty; otherwise it falls through
		// the naming-rule chain. Example: name "jdbc/Orders" yields display name "jdbc/Orders"
		// with no further lookups.
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		log_.debug("temporary hack");
		boolean disabled = false;

		// order: <name>
		
			// <name>  
			disabled = false;
			if (hasName()) {
				str = "" + getName();
			}
			else {
				attrNotSet = true;
			}
			if (attrNotSet != true && (str != null) && (!str.equals(""))) {
				name = name + str;
			}
			// try next naming rule
			else {
				log_.debug("attribute name not set");
				// The chain tries domain:name, then server:name, then managedSystemName. An empty
				// result from the end of the chain is turned into AttributeNotSetException here.
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}

		// purifyString with 192 is applied only to the final result. getJdoKeys and sameJdoTest
		// use the same call for name keys.
		name = purifyString(name, 192);
		return name;
	}
	
    private String generateDisplayNameWithNamingRule0 ()
	throws AttributeNotSetException {

		// Builds "<domain display name>:<name>"; for example, a domain shown as "cellA" and name
		// "ds1" give "cellA:ds1". The domain's own generateDisplayName is called and not caught,
		// so an AttributeNotSetException from it propagates to the caller.
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist=false;

		// order: domain:name
		
			// domain  : 
			disabled = false;
			if (hasDomain()) {
				str = "" + ((BaseJdo)getDomain()).generateDisplayName();
			}
			else {
				attrNotSet = true;
			}
			if (disabled == true && disabledExist==false) {
				log_.debug("attribute domain is disabled and not set");
			}
			else if ((disabled == true && disabledExist==true) || attrNotSet == true || (str == null) || str.equals("")) {
				// A missing or empty domain abandons this rule entirely and returns whatever rule
				// 1 produces.
				log_.debug("attribute domain not set or null value");
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0="+name);
				return name;
			}
			else {
				name = name + str;
			}
			
			// ":"
			
			// <name>  
			disabled = false;
			if (hasName()) {
				str = "" + getName();
			}
			else {
				attrNotSet = true;
			}
			if (disabled == true && disabledExist==false) {
				log_.debug("attribute name is disabled and not set");
			}
			else if ((disabled == true && disabledExist==true) || attrNotSet == true || (str == null) || str.equals("")) {
				// If the name step fails after the domain succeeded, the domain text already held
				// in name is discarded, because rule 1's result replaces it.
				log_.debug("attribute name not set or null value");
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0="+name);
				return name;
			}
			else {
				// The ":" separator is added only when both parts are present.
				name = name + ":" + str;
			}

		return name;
	}
	
    private String generateDisplayNameWithNamingRule1 ()
	throws AttributeNotSetException {

		// Same shape as rule 0 with the server in place of the domain: a server shown as "was01"
		// and name "ds1" give "was01:ds1". Any missing part hands over to rule 2, and the server's
		// generateDisplayName exceptions propagate.
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist=false;

		// order: server:name
		
			// server  : 
			disabled = false;
			if (hasServer()) {
				str = "" + ((BaseJdo)getServer()).generateDisplayName();
			}
			else {
				attrNotSet = true;
			}
			if (disabled == true && disabledExist==false) {
				log_.debug("attribute server is disabled and not set");
			}
			else if ((disabled == true && disabledExist==true) || attrNotSet == true || (str == null) || str.equals("")) {
				log_.debug("attribute server not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1="+name);
				return name;
			}
			else {
				name = name + str;
			}
			
			// ":"
			
			// <name>  
			disabled = false;
			if (hasName()) {
				str = "" + getName();
			}
			else {
				attrNotSet = true;
			}
			if (disabled == true && disabledExist==false) {
				log_.debug("attribute name is disabled and not set");
			}
			else if ((disabled == true && disabledExist==true) || attrNotSet == true || (str == null) || str.equals("")) {
				log_.debug("attribute name not set or null value");
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1="+name);
				return name;
			}
			else {
				name = name + ":" + str;
			}

		return name;
	}
	
    private String generateDisplayNameWithNamingRule2 ()
	throws AttributeNotSetException {

		// Uses managedSystemName on its own; if it is unset or empty, rule 3 decides.
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist=false;

		// order: managedSystemName
		
			// managedSystemName  : 
			disabled = false;
			if (hasManagedSystemName()) {
				str = "" + getManagedSystemName();
			}
			else {
				attrNotSet = true;
			}
			if (disabled == true && disabledExist==false) {
				log_.debug("attribute managedSystemName is disabled and not set");
			}
			else if ((disabled == true && disabledExist==true) || attrNotSet == true || (str == null) || str.equals("")) {
				log_.debug("attribute managedSystemName not set or null value");
				name = generateDisplayNameWithNamingRule3();
				log_.debug("name2="+name);
				return name;
			}
			else {
				name = name + str;
			}

		return name;
	}
	
    private String generateDisplayNameWithNamingRule3 ()
	throws AttributeNotSetException {

		// Last rule in the chain. It neither delegates nor throws for a missing value and returns
		// "" instead, so generateDisplayName raises AttributeNotSetException itself.
		log_.debug("generateDisplayNameWithNamingRule3() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist=false;

		// order: managedSystemName
		
			// managedSystemName  : 
			disabled = false;
			if (hasManagedSystemName()) {
				str = "" + getManagedSystemName();
			}
			else {
				attrNotSet = true;
			}
			if (disabled == true && disabledExist==false) {
				log_.debug("attribute managedSystemName is disabled and not set");
			}
			else if ((disabled == true && disabledExist==true) || attrNotSet == true || (str == null) || str.equals("")) {
				log_.debug("attribute managedSystemName not set or null value");
				log_.info("unexpected error: cannot generate displayName");
				// do not throw exception
			}
			else {
				name = name + str;
			}

		return name;
	}
	
	

	/**
	 * Calls persistJdo(obj, new HashMap(),ctx) 
	 * 
	 * @param obj - object to insert
	 * @param ctx - Topology Manager Request Context
	 * @return JDBCDataSourceJdo
	 * @exception java.rmi.AccessException
	 * @exception com.ibm.cdb.topomgr.MissingKeyException
	 * @exception com.ibm.cdb.topomgr.GuidExistsException
	 */
    public static JDBCDataSourceJdo persistJdo(JDBCDataSource obj, TopologyActionContext ctx) throws AccessException, 
												     MissingKeyException,
												     GuidExistsException {
	// Starts with an empty source-token map, so the token-to-guid entries collected during the
	// call are not returned to the caller.
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource, TopologyActionContext)");
	JDBCDataSourceJdo returnValue = null;
	returnValue = persistJdo(obj, new HashMap(),ctx);
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource, TopologyActionContext)");
	return returnValue;
    }
    
	/**
	 * Persists the JDBCDataSource to the database.
	 *
	 * @param obj - object to insert
	 * @param stknGuidMap - map of source tokens to guids
	 * @param ctx - Topology Manager Request Context
	 * @return JDBCDataSourceJdo
	 * @exception java.rmi.AccessException
	 * @exception com.ibm.cdb.topomgr.MissingKeyException
	 * @exception com.ibm.cdb.topomgr.GuidExistsException
	 */
    public static JDBCDataSourceJdo persistJdo(JDBCDataSource obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException,
											   MissingKeyException,
											   GuidExistsException {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource, Map, TopologyActionContext)");
	// Guid results are computed once here, and the same list is passed through every nested
	// persist, lookup and guid update below.
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();

	try {
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	
	    // Merging runs only when both reconciliation flags are on and more than one master guid is
	    // found for the incoming object; a single master needs no merge.
	    if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()==true){
	    	List masterGuids = getGuidMasters(obj, guidMap);
	
	    	if(masterGuids!=null && masterGuids.size()>1){//more than one Master found in DB for the incoming CI, do merging
		    	//"Transient JDO" is used for merge, combine attributes from all the masters of the incoming CI.
		    	ArrayList masterJdos = new ArrayList();
		    	for(int i=0; i<masterGuids.size(); i++){
			    	Guid aMasterGuid = (Guid)masterGuids.get(i);
			    	// Each master is loaded from the database by its guid. An entry can be null,
			    	// and the merge loop below skips null entries.
			    	masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
		    	}
		
		    	//determine the durable master jdo
		    	BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		    	// If no durable master can be chosen, no guids are reordered and nothing is
		    	// merged.
		    	if(durableJdo != null){
		    	
		    	//and remove it from the list of masters
		    	masterJdos.remove(durableJdo);
		    	
		    	//move the durable guid to the top of the guid list
		    	GuidResult gResult = getGuidResult(guidMap, obj);
		    	// The durable guid is removed and re-inserted at index 0 of this object's guid
		    	// list, so it leads the other candidates. For example, [g2, g1, g3] with durable
		    	// g1 becomes [g1, g2, g3]; if g1 was absent, it is simply added at the front.
		    	List guids = gResult.getGuidList();
		    	Guid durableGuid = durableJdo.getGuid();
		    	guids.remove(durableGuid);
		    	guids.add(0, durableGuid);
		    	
		    	//merge each remaining master jdo into the durable jdo
		    	for(int i=0; i<masterJdos.size(); i++){
		    		BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
		    		if(transientJdo == null){//not all choices will have a valid transient jdo
		    			continue;
		    		}
					// Each remaining master is merged into the durable JDO. The changes go into
					// the same updateMap that the main persist below adds to and that is flushed
					// afterwards.
					MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
		    	}
		    	}
	    	}
	    }
	    
	    // Alias GUIDs if necessary
	    if (props.getTopomgrGuidAliasing()){
	    	// Runs before the nested persist, on the same guidMap list that the persist reads.
	    	correlateGuids(guidMap, ctx.getVersion());
	    }
	}
	catch (Throwable ex) {
	    // Any failure while computing, merging or aliasing, checked or not, is reported as
	    // MissingKeyException, so callers see one exception type for this phase.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}
	// A fresh processed-object set starts the recursive persist; updateMap may already hold merge
	// changes from above.
	JDBCDataSourceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	
	// Queued changes are written only after the whole object graph has been processed.
	updatePersistentStore(updateMap, ctx, stknGuidMap);
	log_.debug("Updating GUIDs");
	if (props.getTopomgrGuidAliasing()){
		// Guid aliasing updates run after the store update, over a raw JDBC connection taken from
		// the Kodo persistence manager. The connection is closed in finally even if updateGuids
		// throws, and a failure to close is only logged.
		Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		try{
		    updateGuids(guidMap, conn);
		}
		finally{
		    try{
			conn.close();
		    }
		    catch(Exception ex){
			log_.error("Unexpected error", ex);
		    }
		}
    	}
	log_.debug("Updating GUIDs - done");
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource, Map, TopologyActionContext)");
	return jdo;
    }

    public static JDBCDataSourceJdo persistJdo(JDBCDataSource obj, 
				   List guidMap, 
				   TopologyActionContext ctx, 
				   Set processedObjs,
				   JdoUpdateMap updateMap, Map stknGuidMap )
	throws AccessException, MissingKeyException, GuidExistsException {

      	String attrPriosFromDb = null;

	try {
	    // The parent is persisted before this object. A parent with missing attributes is logged
	    // and skipped, but a guid clash aborts the whole persist.
	    if (obj.hasParent()) {
		persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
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
	JDBCDataSourceJdo jdo = null;
	// Looks up by guid: pending JDOs in updateMap first, then the database by master guid.
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	if (existingJdo == null) {
	    Guid masterGuid = getTopGuid(guidMap, obj);
	    // A new object still needs a top guid to be created under; without one,
	    // MissingKeyException is raised before anything is queued.
	    if (masterGuid == null) {
		log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		throw new MissingKeyException();
	    }
	    jdo = new JDBCDataSourceJdo(masterGuid, ctx);
		try{
			// guids of objects without a source token are collected under the "" key
			if (obj.hasSourceToken()) {
				// Source tokens map one-to-one, so a repeated token keeps only the last guid.
				// Token entries hold a Guid, while the "" entry holds a Set, so readers of this
				// map must check the value type.
				stknGuidMap.put(obj.getSourceToken(), masterGuid);		
			}else{
				if(stknGuidMap.containsKey("")){
					Set  guidSet = (Set)stknGuidMap.get("");
					guidSet.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("",guidSet);				
				}else{	
					Set  guidSet = new HashSet();
					guidSet.add(masterGuid);				
					stknGuidMap.put("",guidSet);				
				}           
			}
		}catch (AttributeNotSetException ex) {	    	
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
			ex);
		}
	    // Registered as new before its attributes are filled in, so lookups made during
	    // updateJdoByObj find it in updateMap by guid. attrPriosFromDb is still null here because
	    // nothing is stored yet.
	    updateMap.add(jdo, new JdoNewUpdate(jdo)); 
	    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
	    try {
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    }
	    catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
	    }
	}
	else {
	    // A no-op entry places the existing JDO in updateMap so later lookups in this request find
	    // it there; real changes are queued as separate updates below.
	    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); 
	    //use the attribute priorities cached on the existing entry
	    if (existingJdo != null && existingJdo.hasAttrPrios()) {
			// The stored attribute priorities are passed on to updateJdoByObj, which parses them
			// through apc_ when apc_ is present.
			attrPriosFromDb = existingJdo.getAttrPrios();
			if (attrPriosFromDb != null)
				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
	    }
	    try {
		    if (obj.hasSourceToken()) {
			    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());		
		    }else{
			    if(stknGuidMap.containsKey("")){
				    Set  guidSet = (Set)stknGuidMap.get("");
				    guidSet.add(existingJdo.getGuid());
				    stknGuidMap.remove("");
				    stknGuidMap.put("",guidSet);				
			    }else{	
				    Set  guidSet = new HashSet();
				    guidSet.add(existingJdo.getGuid());				
				    stknGuidMap.put("",guidSet);				
			    }
		    }
	    }catch (AttributeNotSetException ex) {	    	
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
			 ex);
	    }
	    
	    // Seeing an object again revives a soft-deleted record by queuing deleted=false.
	    if (existingJdo.getDeleted()) {
		updateMap.add(existingJdo, 
			      new JdoPrimitiveUpdate(existingJdo,"deleted", new Boolean(false)));
	    }
	    // A smaller priority number replaces the stored one, and a larger one never does. Stored 5
	    // with request priority 3 becomes 3; request priority 7 leaves 5.
	    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
		updateMap.add(existingJdo, 
			      new JdoPrimitiveUpdate(existingJdo,"priority", new Integer(ctx.getRequestContext().getPriority())));
	    }
	    // The existing record is of this class or a subclass, so it is updated in place and
	    // stamped with the current run id if that differs.
	    if (JDBCDataSourceJdo.class.isAssignableFrom(existingJdo.getClass())) {
		try {
		    ((JDBCDataSourceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		}
		catch (GuidExistsException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
		}
		if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
		    updateMap.add(existingJdo, 
			      new JdoPrimitiveUpdate(existingJdo,"runId", new Long(ctx.getRequestContext().getRunId())));
		}
	    }
	    // the existing jdo is of a super class, morph it
	    else if (existingJdo.getClass().isAssignableFrom(JDBCDataSourceJdo.class)) {
		// The existing record is of an ancestor class. A new JDO of this class takes over its guid
		// and primary key, copyJdo moves the inherited values, and morphJdo runs with both
		// instances before the incoming attributes are applied to the new one.
		log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
		JDBCDataSourceJdo jdo1;
		try {
		    jdo1 = new JDBCDataSourceJdo(existingJdo.getGuid(), ctx);
		    jdo1.setPk(existingJdo.getPk());
		}
		catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
			 ex);
		    throw new MissingKeyException();
		}
		existingJdo.copyJdo(jdo1, updateMap);
		morphJdo(existingJdo, jdo1, updateMap);
		try {
		    jdo1.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		}
		catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
		}
	    }
	    else {
		try {
		    // The same guid is held by an unrelated class, so only an error is logged and the
		    // object is not updated; the lookup below then fails its cast.
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "JDBCDataSourceJdo", existingJdo.getClass().getName()}));
		}
		catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
			 ex);
		}
	    }
	}
	JDBCDataSourceJdo objToReturn = null;
	BaseJdo bjdo = null;
	try {
	    // The result is looked up again instead of being taken from the branches above, so the
	    // caller gets whatever JDO findJdo now resolves for the guid, including a morphed one.
	    bjdo = findJdo(obj, guidMap, ctx, updateMap);
	    objToReturn = (JDBCDataSourceJdo)bjdo;
	}
	catch (ClassCastException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    try {
		bjdo.getGuid();
		// A JDO of another class under this guid is reported as GuidExistsException carrying the
		// existing record.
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
	if (objToReturn == null || !(objToReturn instanceof JDBCDataSourceJdo)) {
	    // A null result first triggers the diagnostic lookup, whose comparison methods log each
	    // key mismatch, and then the error is logged; null is still returned.
	    findJdoTest(obj, ctx, updateMap);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] 
								 {"JDBCDataSourceJdo"}));
	}
	return objToReturn;
    }

    public static JDBCDataSourceJdo persistJdo3(JDBCDataSource obj, TopologyActionContext ctx, Map stknGuidMap) 
	throws AccessException, MissingKeyException, GuidExistsException {
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource, TopologyActionContext, Map");
	JDBCDataSourceJdo returnValue = null;
	// Same as the two-map persistJdo with the arguments reordered; the caller's token map receives
	// the collected token-to-guid entries.
	returnValue = persistJdo(obj, stknGuidMap, ctx);
	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource, TopologyActionContext, Map");
	return returnValue;
    }
 
	/**
	 *
	 * Get the JDO with the same guid as <code>obj</code> from the database.
	 * Return null if the JDO does not exist.
	 *
	 * @param obj JDBCDataSource
	 * @param ctx TopologyActionContext
	 * @return A JDO with obj's guid, if such a JDO exists;
	 *         null otherwise
	 */ 
    public static BaseJdo getJdoByGuid(JDBCDataSource obj, TopologyActionContext ctx) {
	try {
	    // An object without a guid cannot be matched this way, so null is returned rather than an
	    // exception.
	    if (!obj.hasGuid() || obj.getGuid() == null) {
	        return null;
	    }
	    return getJdoByGuid(obj.getGuid(), ctx);
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}
	return null;
    }

    public static BaseJdo getJdo(JDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;

	try {
	    // A failure computing guid results is logged and treated as not found.
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	}
	catch (Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}

	Guid masterGuid = getMasterGuid(guidMap, obj);
	// No master guid but a top guid means the object is new and not stored yet, so null is
	// returned. With neither guid the keys are missing, and MissingKeyException is raised.
	if (masterGuid == null) {
	    Guid topGuid = getTopGuid(guidMap, obj);
	    if (topGuid == null) {
		throw new MissingKeyException();
	    }
	    return null;
	}
	else {
	    try {
		// Database load errors are logged and also reported as not found.
		return getJdoByGuidInternal(masterGuid, ctx);
	    }
	    catch (Throwable ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    }
	    return null;
	}
    }

    public static BaseJdo findJdo(JDBCDataSource obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

	// Unlike getJdo, this method takes the guid list from the caller, and a missing top guid is
	// always an error.
	Guid guid = getTopGuid(guidMap, obj);
	if (guid == null) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] 
		{obj}));
	    throw new MissingKeyException();
	}
	log_.debug("Looking for object " + obj + " with GUID " + guid); 
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	// Pending JDOs take precedence over the database, so an object created or loaded earlier in
	// the same request is reused. A JDO whose guid cannot be read is logged and skipped.
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo)iter.next();
	    try {
		if (!j.getGuid().equals(guid)) continue;
		log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		return j;
	    }
	    catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
	}
	// Only the master guid is used for the database; a top guid with no master means a new object,
	// so null is returned.
	Guid masterGuid = getMasterGuid(guidMap, obj);
	if (masterGuid == null) {
	    return null;
	}
	else {
	    return getJdoByGuidInternal(masterGuid, ctx);
	}
    }

	/**
	 * Retrieves the JDBCDataSourceJdo from the in-memory updateMap or the database
	 * based on the JDBCDataSource object passed in.  Throws an 
	 * exception if the keys of the object are missing.
	 *
	 * @param obj JDBCDataSource 
	 * @param ctx TopologyActionContext
	 * @return BaseJdo
	 * @exception com.ibm.cdb.topomgr.MissingKeyException
	 */
    public static BaseJdo findJdo(JDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException { 
	// Tries the key match for this class first, then the superclass lookup. MissingKeyException is
	// raised only when both lookups report missing keys. If keys are missing here but the
	// superclass finds nothing without error, the result is null.
	boolean missingKey = false;
	try {
	    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    if (jdo != null) return jdo;
	}
	catch (MissingKeyException mkex) {
	    missingKey = true;
	}
	try {
	    return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
	    }
	    catch (MissingKeyException mkex) {
	    if (missingKey) {
		throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource");
	    }
	}
	return null;
    }

    public static BaseJdo findSpecificJdo(JDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

	Map objKeys = null;

	try {
	    // Keys are resolved once, and each pending JDO of this class is compared by naming keys.
	    // If none matches, getJdo falls back to the guid-based database lookup.
	    Set updatedJdos = updateMap.getJdos();
	    objKeys = getJdoKeys(obj, ctx, updateMap);

	    Iterator iter = updatedJdos.iterator();
	    while(iter.hasNext()) {
		BaseJdo  j = (BaseJdo)iter.next();
		if ((j instanceof JDBCDataSourceJdo) &&
		    (((JDBCDataSourceJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {

		    return j;
		}
	    }
	 
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    return (jdo != null) ? jdo : null;
	}
	finally {
	    // The key map is cleared in finally, on success or exception, so it keeps no references to
	    // the resolved domain and server JDOs.
	    if (objKeys != null) {
		objKeys.clear();
		objKeys = null;
	    }
	}
    }
    public static BaseJdo findJdoTest(JDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

	// Diagnostic counterpart of findJdo: the same order, but matching goes through sameJdoTest,
	// which logs every mismatch, and a MissingKeyException from the first step is not caught.
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) return jdo;
	return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
    } 
	
    public static BaseJdo findSpecificJdoTest(JDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {

	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while(iter.hasNext()) {
	    BaseJdo  j = (BaseJdo)iter.next();
	    if ((j instanceof JDBCDataSource) &&
		(((JDBCDataSourceJdo)j).sameJdoTest(obj, ctx, updateMap))) {

		return j;
	    }
	}

	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	return (jdo != null) ? jdo : null;
    }

    public boolean sameJdo(JDBCDataSource obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

	// scenario 1: domain and name
	boolean notSame = false;
	// Scenario 1 needs both the domain and name keys present and equal to this JDO's values. A
	// missing key fails the scenario instead of counting as a match. Domain is compared as a JDO
	// with jdoCompare and name as a string.
	if (!notSame) {
	    if (objKeys.get("domain") != null){ 
		BaseJdo objVal = (BaseJdo)objKeys.get("domain");
		// This JDO's side comes through findLatestValue with updateMap, not straight from the
		// persistent field.
		BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain",jdoGetdomain_(this), updateMap);
		
		if (!jdoCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    }
	    else {
		notSame = true;
	    }
	}
	if (!notSame) {
	    if (objKeys.get("name") != null){ 
		String objVal = (String)objKeys.get("name");
		String jdoVal = (String)findLatestValue(this, "name",jdoGetname_(this), updateMap);
		
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    }
	    else {
		notSame = true;
	    }
	}
	if(!notSame){
	    // Either scenario alone is enough. Keys {domain=D, name="ds1"} match a JDO with domain D
	    // and name "ds1" whatever its server is.
	    return true;
	}
	// scenario 2: server and name
	notSame = false;

	// Scenario 2 repeats the check with server in place of domain. Keys {server=S, name="ds1"}
	// with no domain fail scenario 1 and are matched here.
	if (!notSame) {
	    if (objKeys.get("server") != null){ 
		BaseJdo objVal = (BaseJdo)objKeys.get("server");
		BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server",jdoGetserver_(this), updateMap);
		
		if (!jdoCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    }
	    else {
		notSame = true;
	    }
	}
	if (!notSame) {
	    if (objKeys.get("name") != null){ 
		String objVal = (String)objKeys.get("name");
		String jdoVal = (String)findLatestValue(this, "name",jdoGetname_(this), updateMap);
		
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    }
	    else {
		notSame = true;
	    }
	}
	if(!notSame){
	    return true;
	}

	return false;
    }

    public boolean sameJdoTest(JDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException { 

	boolean notSame = false;
		
	if (!notSame) {
	    // Unlike sameJdo, an attribute the object does not set is skipped and counts as matching,
	    // so an object with neither domain nor name set passes scenario 1. Domain and server are
	    // resolved here through their own findJdo instead of a key map.
	    try {
		if (obj.hasDomain()) {
		    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
		    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain",jdoGetdomain_(this), updateMap);
		    
		    if (!jdoCompare(objVal, jdoVal)) {
			notSame = true;
			// A mismatch logs both values together with a new Exception to capture the call stack.
			// It does not stop the method, which goes on to scenario 2.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", jdoVal, objVal}), new Exception());
		    }
		}
	    }
	    catch (AttributeNotSetException ex) {
		// An attribute that reports being set but cannot be read fails the scenario.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
							      new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", "domain"}),
			   new Exception());
		notSame = true;
	    }
	}
	try {
	    if (!notSame && (obj.hasName())) {
		String objVal = purifyString(obj.getName(), 192);
		String jdoVal = (String)findLatestValue(this, "name",jdoGetname_(this), updateMap);
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", jdoVal, objVal}), new Exception());
		}
	    }
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
							  new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", "name"}),
	       new Exception());
	    notSame = true;
	}
		
	if(!notSame){
	    
	    return true;
	}
	// scenario 2
	notSame = false;
		
	// Same checks with the server; the name is read and compared again for this scenario.
	if (!notSame) {
	    try {
		if (obj.hasServer()) {
		    BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
		    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server",jdoGetserver_(this), updateMap);
		    
		    if (!jdoCompare(objVal, jdoVal)) {
			notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", jdoVal, objVal}), new Exception());
		    }
		}
	    }
	    catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
							      new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", "server"}),
			   new Exception());
		notSame = true;
	    }
	}
	try {
	    if (!notSame && (obj.hasName())) {
		String objVal = purifyString(obj.getName(), 192);
		String jdoVal = (String)findLatestValue(this, "name",jdoGetname_(this), updateMap);
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", jdoVal, objVal}), new Exception());
		}
	    }
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
							  new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", "name"}),
	       new Exception());
	    notSame = true;
	}
		
	if(!notSame){
	    
	    return true;
	}


	return false;
    }

    public static Map getJdoKeys(JDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) {

	// Holds resolved JDOs for domain and server and the purified name. Attributes the object does
	// not set are simply absent, and sameJdo treats an absent key as a failed scenario.
	Map keys = new HashMap(13);

	try {
	    if (obj.hasDomain()) {
		// A domain or server that cannot be found, or that lacks its own keys, is logged and left
		// out instead of failing the whole lookup. A null lookup result is stored, but sameJdo
		// reads it as absent.
		keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
	    }
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				       new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", "domain"}), 
		     new Exception());
	}
	catch (MissingKeyException mkex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	}
	try {
		if (obj.hasName()) {
	    		// The name goes through the same purifyString call as display names and
	    		// sameJdoTest, so both sides are compared in the same form.
	    		keys.put("name", purifyString(obj.getName(), 192));
		}
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				       new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", "name"}), 
		     new Exception());
	}
	try {
	    if (obj.hasServer()) {
		keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
	    }
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				       new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", "server"}), 
		     new Exception());
	}
	catch (MissingKeyException mkex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	}
	try {
		if (obj.hasName()) {
	    		keys.put("name", purifyString(obj.getName(), 192));
		}
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				       new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", "name"}), 
		     new Exception());
	}

	return keys;
    }


    //
    // Update Methods
    //



    /** Compares this JDO with a given JDO and returns true if the name is similar else returns false 
	@param obj JDBCDataSourceJdo 
	@return - Returns true if the name is similar else returns false  - in this case it is 
	true if names are same 
	*/
    public boolean similarJdo(JDBCDataSourceJdo obj) {
	// Only names count: both must be non-null and equal, so two JDOs without a name are never
	// similar.
	if (obj == null) return false;
 
	boolean notSimilar = false;
	if (!notSimilar) {
	    if ((jdoGetname_(this)!=null) && (jdoGetname_(obj)!=null) ) {
		if (!jdoGetname_(this).equals(jdoGetname_(obj))){
		    notSimilar = true;
		}
	    }
	    else {
		notSimilar = true;
	    }
	}

	if(!notSimilar){
	    return true;
	}

	return false;
    }


	/**
	 * Updates the JDO using the attribute values from the JDBCDataSource object being committed.
	 * 
	 * @param obj  - The object from the API
	 * @param guidMap - A parsed List of the GuidResultObject the encompasses the JDO to be written to DB
	 * @param ctx - The TopologyActionContext
	 * @param processedObjs - A Set containing the parsed objects
	 * @param updateMap - The JdoUpdateMap containing the JDO to be written to DB
	 * @param stknGuidMap - A Map containing information needed to resolve tokenized references between objects
	 */
    public void updateJdoByObj (JDBCDataSource obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
	throws MissingKeyException, GuidExistsException {

	// Adds this model class name to updateMap's class-name list on every call, including calls
	// that return early below.
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	ArrayList classNames = updateMap.getClassNames();
	classNames.add("com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource");


	Guid mssGuid = ctx.getMssGuid();
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();  //define the map to hold attrs and DS's in Db.

	//Get a map containing all the attributes and data sources for the current entry in DB.
	if(apc_ != null){
	    // When apc_ is set, the incoming data source id is resolved from the context's mss guid
	    // and the stored priority string is parsed; without apc_, the defaults declared above stay
	    // in place.
	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	}

	// An object already in processedObjs returns here, before the bidi step and the superclass
	// update.
	if (processedObjs.contains(obj)) {
	    return;
	}
	    
	try {
		// bidi logic
		String bidiFormat = null;
		// The format is resolved in this order: the format stored on this JDO, then the incoming
		// object's flag, then the request context default. With no stored format, flag 2 and
		// object format F give F. Flag 1 runs automatic detection, and flags 3 and 4 stop the
		// lookup with transformation off.
		boolean endLookup = false;
		boolean bidiTransform = true;

		// check CHAIN
		// 1. Is there a valid value in the JDO?
		if (hasBidiFormat())
			bidiFormat = getBidiFormat();
		// 2. Check if there is an object (hop) INCLUDED and aware of bidi.
		if (obj.hasBidiFlag()) {
			// get the bidi flag
			int bidiFlag = obj.getBidiFlag();
			if (bidiFlag == 2) {
				// end the chain
				endLookup = true;
				if (bidiFormat == null && obj.hasBidiFormat()) {
					// obtain the bidi format attr
					bidiFormat = obj.getBidiFormat();
				}
			}
			else if (bidiFlag == 1) {
				// end the chain
				endLookup = true;
				if (bidiFormat == null) {
					// perform detection, can't guarantee detection's results,
					// so no error logging
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}
			}
			else if (bidiFlag == 3 || bidiFlag == 4) {
				// end the chain without transformation
				endLookup = true;
				bidiTransform = false;
			}
		}
		
		// 3. grab context default
		if (endLookup == false) {
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			// Reached only when the object has no flag or a flag outside 1 to 4. A context with no
			// format turns transformation off; otherwise its format is used only if nothing was
			// found earlier.
			if (ctxBidiFormat == null) {
				// no transformation
				bidiTransform = false;
			} else {
				if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
		}
		
		// The chosen format is written back onto the incoming object only if BiDiEngine accepts
		// it. An unverified or missing format clears the object's format to null before the
		// superclass update runs.
		if ( (bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true )) {
			// set our bidi format here.
			obj.setBidiFormat(bidiFormat);
    	}
				//If bidi format is invalid, then set to null
    	else {
	    		obj.setBidiFormat(null);
    	}

		log_.debug("Prioritization: updateJdoByObj calling super update.");
		// The superclass performs the attribute update, since this class has no fields of its own
		// to set.
		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	}
	catch (Exception ex) {
	    // MissingKeyException and GuidExistsException pass through unchanged; any other failure
	    // becomes MissingKeyException, so callers handle only the two declared types.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	    if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
	    if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}
    }
     
    
   /**
    * Call the super's copyJdo
    * 
    * @param copyToJdo - The JDO to copy to
    * @param updateMap - The updateMap
    */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
	// The superclass copy runs before the type check, so inherited values are copied even into a
	// target of another class, and only an error is logged in that case.
	super.copyJdo(copyToJdo, updateMap);
	if (!(copyToJdo instanceof JDBCDataSourceJdo)) {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}
	JDBCDataSourceJdo jdo = (JDBCDataSourceJdo)copyToJdo;
    }
     
    /**
     * Call the super's removeJdoRefs
     * 
     * @param ctx TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
	// Pure delegation, as are the other removeJdoRefs and deleteJdoRefs overloads below, because
	// this class holds no references of its own.
	super.removeJdoRefs(ctx);
    }
     
    /**
     * Call the super's removeJdoRefs
     * 
     * @param ctx TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	super.removeJdoRefs(ctx, removedGuidSet);
    }
        
    /**
     * Call the super's deleteJdoRefs
     * 
     * @param ctx TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
	super.deleteJdoRefs(ctx);
    }
     
    /**
     * Call the super's deleteJdoRefs
     * 
     * @param ctx TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	super.deleteJdoRefs(ctx, removedGuidSet);
    }

     
    /**
     * Restores the jdo by undeleting it
     * 
     * @param ctx TopologyActionContext
     */
    public void restoreJdo(TopologyActionContext ctx) {
	// Restoring only clears the deleted state through undelete and does not use the context.
	undelete();
    }
    
     /**
     * Compares the object with obj for equality 
     * @param obj 
     * @return -  An <code>ObjectCompareResults</code> object
     * 	  containing all inequalities between the two compared objects.
     */
    public ObjectCompareResults compareJdo (BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
	return compareJdo (obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares the object with obj for equality 
     * @param obj 
     * @return -  An <code>ObjectCompareResults</code> object
     * 	  containing all inequalities between the two compared objects.
     */
    public ObjectCompareResults compareJdo (BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// A pair already present in refMap returns a fresh, empty ObjectCompareResults instead of
	// being compared again, which stops repeated comparison through cyclic references.
	if (refMap.get(this, obj) != null) {
	    return new ObjectCompareResults(this, obj);
	}
	// All differences come from the superclass; this class has no fields of its own to compare.
	ObjectCompareResults results = super.compareJdo(obj, includeDynamic, includeDeep, refMap);
	try {
	    JDBCDataSourceJdo that = (JDBCDataSourceJdo)obj;
	}
	catch (Exception ex) {
	    return results;
	}
	return results;
    }

    /**
     * Compares the object with obj for equality for the merge operation
     * @param obj 
     * @return -  An <code>ObjectCompareResults</code> object
     * 	  containing all inequalities between the two compared objects.
     */
    public ObjectCompareResults compareJdoForMerge (BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
	return compareJdoForMerge (obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares the object with obj for equality for the merge operation
     * @param obj 
     * @return -  An <code>ObjectCompareResults</code> object
     * 	  containing all inequalities between the two compared objects.
     */
    public ObjectCompareResults compareJdoForMerge (BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	if (refMap.get(this, obj) != null) {
	    return new ObjectCompareResults(this, obj);
	}
	// Same cycle check and delegation as compareJdo, but through the superclass's merge
	// comparison.
	ObjectCompareResults results = super.compareJdoForMerge(obj, includeDynamic, includeDeep, refMap);
	try {
	    JDBCDataSourceJdo that = (JDBCDataSourceJdo)obj;
	}
	catch (Exception ex) {
	    return results;
	}
	return results;
    }

    /**
     * Check if this object exists in the context - QOP: guid_ == guidParam && version_ != 0
     * 
     * @param ctx
     * @return Boolean returns TRUE - if jdo is already in there.
     * or FALSE - if it is not there.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
		// JDOQL filter matching the same guid and any version other than 0. The guid parameter is
		// read from this JDO's own guid field, and any row returned by runQuerySingle means true.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		return (runQuerySingle(filter, paramDecl, paramList, JDBCDataSourceJdo.class, ctx.getPersistenceManager(), true) != null);
    }

static Class classForName(String className) {
   try {
      // Converts the checked ClassNotFoundException into NoClassDefFoundError, so the static
      // initializer, which cannot throw checked exceptions, can call this method.
      return Class.forName(className);
   } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
   }
}

public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
   JDBCDataSourceJdo jdo = new JDBCDataSourceJdo();
   jdo.jdoStateManager = jdoStateManager;
   // Binds the new instance to the given state manager. jdoFlags 1 is the JDO LOAD_REQUIRED value,
   // so fields must be loaded through the state manager before they are read; key fields are then
   // copied from the object id.
   jdo.jdoFlags = 1;
   jdo.jdoCopyKeyFieldsFromObjectId(oid);
   return jdo;
}

public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
   JDBCDataSourceJdo jdo = new JDBCDataSourceJdo();
   jdo.jdoStateManager = jdoStateManager;
   // Same as the other overload, without copying key fields from an object id.
   jdo.jdoFlags = 1;
   return jdo;
}

protected static int jdoGetManagedFieldCount() {
   // This class adds 0 fields, so the count equals the superclass total; a subclass builds its own
   // numbering on top of it.
   return 0 + J2EEResourceJdo.jdoGetManagedFieldCount();
}

public void jdoReplaceField(int fieldNumber) {
   // Numbers below the inherited count go to the superclass, and any other number is rejected
   // because no field of this class has a number. With 10 inherited fields, 4 is passed up and 10
   // throws IllegalArgumentException.
   if(fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(fieldNumber);
      return;
   }
   switch (fieldNumber - jdoInheritedFieldCount) {
      default:
         throw new IllegalArgumentException();

   }
}

public void jdoReplaceFields(int[] fieldNumbers) {
   int length = fieldNumbers.length;
   for(int i=0;i<length;++i) {
      jdoReplaceField(fieldNumbers[i]);
   }
}

public void jdoProvideField(int fieldNumber) {
   // Same routing as jdoReplaceField: inherited numbers go up, and anything else throws.
   if(fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(fieldNumber);
      return;
   }
   switch (fieldNumber - jdoInheritedFieldCount) {
      default:
         throw new IllegalArgumentException();

   }
}

public void jdoProvideFields(int[] fieldNumbers) {
   int length = fieldNumbers.length;
   for(int i=0;i<length;++i) {
      jdoProvideField(fieldNumbers[i]);
   }
}

protected void jdoCopyField(JDBCDataSourceJdo jdo, int fieldNumber) {
   // Same routing, copying inherited fields from the given instance through the superclass.
   if(fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(jdo, fieldNumber);
      return;
   }
   switch (fieldNumber - jdoInheritedFieldCount) {
      default:
         throw new IllegalArgumentException();

   }
}

public void jdoCopyFields(Object obj, int[] fieldNumbers) {
   JDBCDataSourceJdo jdo = (JDBCDataSourceJdo)obj;
   // Both instances must be managed by the same non-null state manager; fields are then copied one
   // at a time through jdoCopyField.
   if(jdo.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
   }
   if(jdoStateManager == null) {
      throw new IllegalStateException();
   }
   int length = fieldNumbers.length;
   for(int i=0;i<length;++i) {
      jdoCopyField(jdo, fieldNumbers[i]);
   }
}

private void writeObject(ObjectOutputStream stream) throws IOException {
   // jdoPreSerialize runs before default serialization so the state manager can load fields before
   // they are written.
   jdoPreSerialize();
   stream.defaultWriteObject();
}

private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
   // Reading back needs only default deserialization.
   stream.defaultReadObject();
}

}
