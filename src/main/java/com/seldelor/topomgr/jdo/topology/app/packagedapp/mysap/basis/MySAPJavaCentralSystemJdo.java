package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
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

/**
 * Generated JDO implementing class for the {@link MySAPJavaCentralSystem} 
 * interface.
 */
public class MySAPJavaCentralSystemJdo extends MySAPJ2EEEngineInstanceJdo implements PersistenceCapable,
                                MySAPJavaCentralSystem
{

    private static Logger log_ = 
        LogFactory.getLogger(MySAPJavaCentralSystemJdo.class);

    /** The UML class name for this class. */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem";

    /** Cached class objects, resolved lazily by name. */
    static java.lang.Class mySAPJ2EEEngineInstanceJdoClass;
    /**
     * Resolved through classForName, which turns a missing class into NoClassDefFoundError during
     * class initialisation.
     */
    static java.lang.Class mySAPJavaCentralSystemJdoClass; 

    /** The number of inherited fields for this class. */
    private static int jdoInheritedFieldCount = MySAPJ2EEEngineInstanceJdo.jdoGetManagedFieldCount();
    /** The names of the fields for this class. */
    private static String[] jdoFieldNames = new String[] { };
    /** The types of the fields for this class. */
    private static java.lang.Class[] jdoFieldTypes = new java.lang.Class[] { };
    /** The flags for the fields for this class. */
    private static byte[] jdoFieldFlags = new byte[] { };

    /** The PersistenceCapable superclass for this class. */
    private static java.lang.Class jdoPersistenceCapableSuperclass = mySAPJ2EEEngineInstanceJdoClass != null ? mySAPJ2EEEngineInstanceJdoClass : (mySAPJ2EEEngineInstanceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo"));

    static {
        // Register this class.
        JDOImplHelper.registerClass(mySAPJavaCentralSystemJdoClass != null ? mySAPJavaCentralSystemJdoClass : (mySAPJavaCentralSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystemJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystemJdo());
    }



    /**
     * Returns the model interface name, the same text as OBJECT_CLASS_NAME, not the name of this
     * JDO class.
     */
    public String getClassName() { return "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem"; }       


    /**
     * Constructs a new <code>MySAPJavaCentralSystemJdo</code> instance.  If
     * a non-null <code>guid</code> is specified it will be used as the
     * object's GUID, otherwise a new GUID will be generated. 
	 * @param guid GUID to use for the object, or <code>null</code> if a
     * new GUID should be created.
	 * @param ctx a <code>TopologyActionContext</code> containing
	 * context information for the current topology action.
     */
     public 
     MySAPJavaCentralSystemJdo(Guid guid, TopologyActionContext ctx)
     {
        // Any exception here, including a NullPointerException from a null ctx, is logged and
        // swallowed. The instance may then have a GUID but no pk, version or audit fields.
        try 
        {
            // set the key fields and other fields that make a
            // database record unique and refreshable.
            if (guid == null) { setGuid(constructGuid(IdGenerator.generateUniqueId())); }
            else setGuid(guid);
            // The pk is built from the GUID, so the GUID must be set first.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
        
            // set creation information on the database record for auditing.
            setDeleted(false);
            // Only a regular user session is recorded by name. Anything else, including no
            // session, is recorded as "system".
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with lastModifiedBy equal to createdBy.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    /**
     * Constructs a new <code>MySAPJavaCentralSystemJdo</code> without 
     * specifying an initial GUID.  For this object to work correctly after 
     * calling this constructor the object's GUID and primary key must be 
     * set by calling the <code>setGuid(Guid)</code> method, and by
     * setting the object's runId, createdBy, and createdTime
     * attributes.
     */
    public 
    MySAPJavaCentralSystemJdo()
    {
        // Used by jdoNewInstance. The caller must set the GUID, pk, runId and creation data
        // itself.
        setAttrPrioCache();
    }

    /**
     * Returns all <code>MySAPJavaCentralSystemJdo</code> objects.
     * @param ctx the current topology action context.
     * @param excludeSubclass true if objects of subclasses of 
     * <code>MySAPJavaCentralSystemJdo</code> should be excluded.
     */
    public static Collection 
    getAll(TopologyActionContext ctx, boolean excludeSubclass) 
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(MySAPJavaCentralSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Returns all <code>MySAPJavaCentralSystemJdo</code> objects with the
     * run id of the current request.
     * @param ctx the current topology action context.
     * @param excludeSubclass true if objects of subclasses of 
     * <code>MySAPJavaCentralSystemJdo</code> should be excluded.
     */
    public static Collection 
    getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) 
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are limited to the current version and the run id of the current request.
        return getAllWithRunId(MySAPJavaCentralSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage-collects {@link MySAPJavaCentralSystemJdo} objects of the
     * current version.
     * @param ctx a <code>TopologyActionContext</code> specifying the 
     * current request context.
     */
    public static void 
    gcJdo(TopologyActionContext ctx)
    {
        // Garbage collection is scoped to this class and the current context version.
        gcJdo(MySAPJavaCentralSystemJdo.class, ctx.getVersion(),ctx);
    }



    /**
     * Returns a map of the configuration item's attribute names to their
     * values; this class adds no attributes of its own.
     * @return a <code>Map</code> of attribute values.
     */
    public Map 
    getAllAttributes()
    {

        // This class adds no attributes, so the superclass map is returned unchanged.
        Map m = super.getAllAttributes();



        return m;
    }

    //get the displayName attribute
    public String generateDisplayName() throws AttributeNotSetException
    {
    // Names are built as SAPSystemSID:systemHome:javaInstanceId. Example: "ABC", "/usr/sap/ABC"
    // and "J00" give "ABC:/usr/sap/ABC:J00". Any missing or empty part hands over to the rule-0
    // chain. The chain tries managedSystemName, then parent display name:name, then primarySAP
    // display name:keyName, and last managedSystemName again. An empty final result throws
    // AttributeNotSetException.
    log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    //temporary hack
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    if (hasSAPSystemSID()) {
        // String concatenation turns a set but null value into the text "null". That text is not
        // empty, so it is treated as present.
        str = "" + getSAPSystemSID();
    } else {
        attrNotSet = true;
    }
    if ((!attrNotSet) && str != null && !str.equals("")) {
        name += str;
        disabled = false;
        if (hasSystemHome()) {
            str = "" + getSystemHome();
        } else {
            attrNotSet = true;
        }
        if ((!attrNotSet) && str != null && !str.equals("")) {
            name += (":" + str);
        } else {
            log_.debug("attribute systemHome not set");
            // The fallback replaces the whole name and drops the SID already added, and is
            // returned as it is.
            name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
            return purifyString(name, 192);
        }

        disabled = false;
        if (hasJavaInstanceId()) {
            str = "" + getJavaInstanceId();
        } else {
            attrNotSet = true;
        }
        if ((!attrNotSet) && str != null && !str.equals("")) {
            name += (":" + str);
        } else {
            log_.debug("attribute javaInstanceId not set");
            name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
        }
    } else {
        log_.debug("attribute SAPSystemSID not set");
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
    }

    // Every generated name passes through purifyString with the 192 limit used for the key strings
    // in this class.
    return purifyString(name, 192);
    }


    /**
     * This rule covers the same three attributes as the main path. The first missing or empty one
     * returns the rule-1 result instead of a partial name.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled;
    boolean disabledExist = false;

    disabled = false;
    if (hasSAPSystemSID()) {
        str = "" + getSAPSystemSID();
    } else {
        attrNotSet = true;
    }
    if ((disabled && !disabledExist)) {
        log_.debug("attribute SAPSystemSID is disabled and not set");
    } else if (((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))) {
        log_.debug("attribute SAPSystemSID not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {
        name += str;
    }

    disabled = false;
    if (hasSystemHome()) {
        str = "" + getSystemHome();
    } else {
        attrNotSet = true;
    }
    if ((disabled && !disabledExist)) {
        log_.debug("attribute systemHome is disabled and not set");
    } else if (((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))) {
        log_.debug("attribute systemHome not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {
        name += (":" + str);
    }

    disabled = false;
    if (hasJavaInstanceId()) {
        str = "" + getJavaInstanceId();
    } else {
        attrNotSet = true;
    }
    if ((disabled && !disabledExist)) {
        log_.debug("attribute javaInstanceId is disabled and not set");
    } else if (((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))) {
        log_.debug("attribute javaInstanceId not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {
        name += (":" + str);
    }

    return name;
    }


    /**
     * managedSystemName alone. If it is missing, rule 2 decides.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled;
    boolean disabledExist = false;

    disabled = false;
    if (hasManagedSystemName()) {
        str = "" + getManagedSystemName();
    } else {
        attrNotSet = true;
    }
    if ((disabled && !disabledExist)) {
        log_.debug("attribute managedSystemName is disabled and not set");
    } else if (((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))) {
        log_.debug("attribute managedSystemName not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    } else {
        name += str;
    }

    return name;
    }


    /**
     * The parent's own generated display name, then ":" and name. getParent must return a BaseJdo,
     * and an AttributeNotSetException from the parent propagates.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule2() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled;
    boolean disabledExist = false;

    disabled = false;
    if (hasParent()) {
        str = "" + ((BaseJdo) getParent()).generateDisplayName();
    } else {
        attrNotSet = true;
    }
    if ((disabled && !disabledExist)) {
        log_.debug("attribute parent is disabled and not set");
    } else if (((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))) {
        log_.debug("attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    } else {
        name += str;
    }

    disabled = false;
    if (hasName()) {
        str = "" + getName();
    } else {
        attrNotSet = true;
    }
    if ((disabled && !disabledExist)) {
        log_.debug("attribute name is disabled and not set");
    } else if (((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))) {
        log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    } else {
        name += (":" + str);
    }

    return name;
    }


    /**
     * The primarySAP's generated display name, then ":" and keyName. The same pairing decides
     * similarJdo.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule3() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled;
    boolean disabledExist = false;

    disabled = false;
    if (hasPrimarySAP()) {
        str = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
    } else {
        attrNotSet = true;
    }
    if ((disabled && !disabledExist)) {
        log_.debug("attribute primarySAP is disabled and not set");
    } else if (((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))) {
        log_.debug("attribute primarySAP not set or null value");
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    } else {
        name += str;
    }

    disabled = false;
    if (hasKeyName()) {
        str = "" + getKeyName();
    } else {
        attrNotSet = true;
    }
    if ((disabled && !disabledExist)) {
        log_.debug("attribute keyName is disabled and not set");
    } else if (((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))) {
        log_.debug("attribute keyName not set or null value");
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    } else {
        name += (":" + str);
    }

    return name;
    }


    /**
     * Last resort: it returns managedSystemName or "". It never throws for a missing value, so the
     * caller's empty check raises the exception.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule4() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled;
    boolean disabledExist = false;

    disabled = false;
    if (hasManagedSystemName()) {
        str = "" + getManagedSystemName();
    } else {
        attrNotSet = true;
    }
    if ((disabled && !disabledExist)) {
        log_.debug("attribute managedSystemName is disabled and not set");
    } else if (((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))) {
        log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
        name += str;
    }

    return name;
    }



    /**
     * Delegates to persistJdo(MySAPJavaCentralSystem, Map, TopologyActionContext).
     *
     * @param obj the object to read data from
     * @param ctx a <code>TopologyActionContext</code> containing
     *            information and services for the current topology
     *            action
     *
     * @return a JDO version of the object
     * @throws AccessException if the caller does not have permission to modify
     *             the passed-in object
     * @throws MissingKeyException if not all key fields for the object were set
     * @throws GuidExistsException if the object's GUID already exists in the
     *             database
     */
    public static MySAPJavaCentralSystemJdo
    persistJdo(MySAPJavaCentralSystem obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem, TopologyActionContext)");
        // Passing a fresh map means the source-token-to-GUID links are thrown away. Callers that
        // need them must use the form that takes stknGuidMap.
        MySAPJavaCentralSystemJdo returnValue = null;
        
        // delegate with a new, empty source token map
		returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem, TopologyActionContext)");
    	return returnValue;
    }

    /**
     * Persists the data for a single topology object and all related
     * topology objects to the database.
     *
     * @param obj the object to read data from
     * @param ctx a <code>TopologyActionContext</code> containing
     *            information and services for the current topology
     *            action
     * @param stknGuidMap  A map that should be populated with source tokens to
     * GUID's.  This will allow the DataSource service to establish relationships
     * between CI attributes and the CI's source.
     *
     * @return a JDO version of the object
     * @throws AccessException if the caller does not have permission to modify
     *             the passed-in object
     * @throws MissingKeyException if not all key fields for the object were set
     * @throws GuidExistsException if the object's GUID already exists in the
     *             database
     */

    public static MySAPJavaCentralSystemJdo persistJdo(MySAPJavaCentralSystem obj, Map stknGuidMap, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException
    {   
        // Steps run in a fixed order: compute GUID results, merge CIs with several master GUIDs,
        // optionally alias GUIDs, persist the object graph into updateMap, flush updateMap, and
        // finally rewrite aliased GUIDs over JDBC. The flush must follow the graph walk because
        // the walk only queues updates.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem, Map, TopologyActionContext)");
			
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
            
            // reconciliation enhancements: merge CIs that resolve to several master GUIDs
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            	
                // Merging happens only when both reconciliation properties are on and the object
                // resolves to more than one master GUID.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                	// We have multiple GUIDs for this object. 
                	// There is a chance that names may need to be merged.
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        // get the jdos from the GuidMasters
                        Guid aMasterGuid = (Guid) masterGuids.get(i); 
                        // getJdoByGuidInternal may yield null for a GUID not in the database. Such
                        // entries stay in the list and are skipped in the merge loop.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx)); 
                    }
                    // The durable JDO survives. It is removed from masterJdos so that it is never
                    // merged into itself.
                    BaseJdo durableJdo = 
                        MergeUtility.determineDurableMasterJdo(masterJdos); 
                    if (durableJdo != null) {
                    
                    // to remove the cis for the merge
                    masterJdos.remove(durableJdo);
                    
                    // reorder guid results - so that the durable guid is at the 
                    // head of the list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting keeps a single copy of the durable GUID, now at
                    // index 0. List.remove(Object) drops only the first occurrence.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    // for each of the remaining masterJdos,
                    // merge those cis and store the update objects in the updateMap
                    for (int i = 0; i < masterJdos.size(); i++) {
                    	// do nothing if the index is null
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, 
                                                  transientJdo, 
                                                  updateMap, 
                                                  0, 
                                                  ctx);
                        }
                    }
                    
                    }
                }
                
            }
            
            // Aliasing is computed here, before persisting. The matching updateGuids call runs
            // only after the store has been updated.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            } 

        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
		  
        // invoke the other(persistJdo) method
        MySAPJavaCentralSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    	
        // update persistent store from updateMap
        updatePersistentStore(updateMap, ctx, stknGuidMap);
                    
        log_.debug("Updating GUIDs");
    	if (props.getTopomgrGuidAliasing()) {
            // The persistence manager must be a KodoPersistenceManager or this cast fails. The
            // connection is closed in finally, and a failure to close it is only logged.
            Connection conn = (Connection)
                ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
            	updateGuids(guidMap, conn);
            } finally { 
         	   try { 
          		   conn.close();
         	   } catch (Exception ex) {
          		   log_.error("Unexpected error", ex);          	   }
            }
    	}
        log_.debug("Updating GUIDs - done");
    
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem, Map, TopologyActionContext)");
        return jdo;

    }


    /**
     * Persists the data for a single topology object and all related
     * topology objects to the database.
     *
     * @param obj the object to read data from
	 * @param guidMap a list containing lists of GUIDs for the objects
     * related to <code>obj</code>.  Any objects in this list which are
     * already in the database will be refreshed, and any new objects will
     * be persisted.
	 * @param ctx a <code>TopologyActionContext</code> containing
	 * information and services for the current topology action
     * @param processedObjs a set of objects which have already been
     * processed.
     * @param updateMap a map containing updates or new objects to persist to the database
     * once updates are complete
     * @param stknGuidMap  A map that should be populated with source tokens to
     * GUID's.  This will allow the DataSource service to establish relationships
     * between CI attributes and the CI's source.
     *
	 * @return a JDO version of the object
	 * @throws AccessException if the caller does not have permission to modify
	 * the passed-in object
	 * @throws MissingKeyException if not all key fields for the object were set
     * @throws GuidExistsException if the object's GUID already exists in the
     *             database
	 */
    public static MySAPJavaCentralSystemJdo
    persistJdo(MySAPJavaCentralSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // The parent is persisted before this object. A parent with unset attributes is only
        // logged, but a GUID clash on it aborts this call.
        String attrPriosFromDb = null;

        try {
            if ((obj).hasParent()) {
                persistOther((obj).getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = null;
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid != null) {
				// no existing JDO was found for this object,
				// so we will have to create it anew
                MySAPJavaCentralSystemJdo jdo = new MySAPJavaCentralSystemJdo(masterGuid, ctx);

                try {
                    // Values in stknGuidMap differ by key. A source token maps to a single Guid,
                    // and a later object with the same token overwrites it. Objects without a
                    // token share one Set of GUIDs. The Set is changed in place, so the remove and
                    // put that follow leave the same Set stored.
                    if(obj.hasSourceToken()) {
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    } else {    //not having a source token gets recorded under the "" string
                        if (stknGuidMap.containsKey("")) {
                            Set s = (Set) stknGuidMap.get("");
                            s.add(masterGuid);
                            stknGuidMap.remove("");
                            stknGuidMap.put("", s);
                        } else {
                            Set s = new HashSet();
                            s.add(masterGuid);
                            stknGuidMap.put("", s);

                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
                
                // The new JDO goes into updateMap before updateJdoByObj runs. findJdo scans
                // updateMap by GUID first, so any nested lookup of the same GUID during the update
                // finds this instance instead of creating a second one.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            } else {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                // Without a top GUID no JDO can be created, so the object cannot be persisted.
                throw new MissingKeyException();
            }
        } else {
            
            // just add to the updateMap in case there are any new links
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // Attribute priorities stored on the existing JDO are handed to updateJdoByObj. A new
            // JDO gets null.
            if(existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            try {
                // Same recording rule as for a new object, using the GUID of the JDO already
                // found.
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                    } else {    //not having a source token gets recorded under the "" string
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

			  
            // Finding a deleted JDO again marks it as not deleted.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only moves toward the lower number. Example: a stored 5 with a request
            // priority of 2 becomes 2, while a request priority of 7 leaves 5 in place.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // There are three outcomes. This class or a subclass is updated in place. A superclass
            // instance is morphed into this class. An unrelated class is only logged, and the
            // second lookup below then fails its cast.
            if (MySAPJavaCentralSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((MySAPJavaCentralSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // runId is refreshed only on the in-place path. The new and morphed paths get it
                // from the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(MySAPJavaCentralSystemJdo.class)) {
                // The existing JDO is of a superclass: construct a new JDO,
                // copy the existing data into it and morph the existing one
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                MySAPJavaCentralSystemJdo jdo = null;
                try {
                    // The constructor builds a pk from the GUID and the context version. That pk
                    // is overwritten at once with the existing one, so the morphed JDO keeps the
                    // record identity of the old one.
                    jdo = new MySAPJavaCentralSystemJdo((Guid)existingJdo.getGuid(),ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Existing data is copied into the new JDO before morphJdo, and only then is the
                // incoming object applied on top.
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
                    // An unrelated class is only logged here. No update is queued beyond the no-op
                    // entry already added.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "MySAPJavaCentralSystemJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }



        // make a second pass through the guidMap to find our
        // MySAPJavaCentralSystemJdo so that we can return it.
        MySAPJavaCentralSystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        try 
        {
            // This second lookup searches updateMap first, so a JDO created or morphed above is
            // found by its GUID. A lookup that yields another JDO type lands in the
            // ClassCastException handler.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (MySAPJavaCentralSystemJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            // This means that we are trying to persist a object with a known GUID, 
            // but the class type is not the same
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                 // getGuid is called only to surface an unset GUID. That case is logged and null
                 // is returned; otherwise the clash is reported as GuidExistsException.
                 bjdo.getGuid();
                 throw new GuidExistsException(existingJdo.getGuid(),existingJdo); // GUID exists within the top topology system so refuse to persist
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }


        // A null result is logged, and findJdoTest is run only for the mismatch details its
        // comparisons log. The method can still return null.
        if ((objToReturn != null) && (objToReturn instanceof MySAPJavaCentralSystemJdo)) {
        } else {
            // Shouldn't get here in a well-functioning system
            findJdoTest(obj, ctx, updateMap);  //let debugger drop in here

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "MySAPJavaCentralSystemJdo" }));
        }
        return objToReturn;
    }





	/**
	 * Delegates to persistJdo(MySAPJavaCentralSystem, Map, TopologyActionContext).
	 *
	 * @param obj the object to read data from.
	 * @param ctx a <code>TopologyActionContext</code> containing
	 *            information and services for the current topology
	 *            action.
     * @param stknGuidMap  A map that should be populated with source tokens to
     * GUID's.  This will allow the DataSource service to establish relationships
     * between CI attributes and the CI's source.
	 * @return a JDO version of the object.
	 * @throws AccessException if the caller does not have permission to modify
	 *         the passed-in object.
	 * @throws MissingKeyException if not all key fields for the object were set.
     * @throws GuidExistsException if the object's GUID already exists in the
     *         database.
	 */
	public static MySAPJavaCentralSystemJdo persistJdo3(MySAPJavaCentralSystem obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem, TopologyActionContext, Map");
		MySAPJavaCentralSystemJdo returnValue = null;
		// Same as the three-argument persistJdo with stknGuidMap and ctx swapped.
		returnValue =  persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem, TopologyActionContext, Map");
		return returnValue;
	}

    public static BaseJdo 
    getJdoByGuid(MySAPJavaCentralSystem obj, TopologyActionContext ctx)
    {
        try {
            // An object with no GUID, or a null one, yields null without a lookup.
            if ((obj.hasGuid()) && (obj.getGuid() != null)) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


/**
 * GUID results are computed afresh. A null master with a top GUID gives null, meaning not stored
 * yet, while neither GUID gives MissingKeyException. Computation or lookup errors are logged and
 * give null.
 */
public static BaseJdo 
    getJdo(MySAPJavaCentralSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        // build a list of guids - this is to get the master
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid guid = getTopGuid(guidMap, obj);
            if (guid == null) {
                // Neither masterGuid or guid exists
                throw new MissingKeyException();
            } else {
                // No master guid found
                return null;
            }
        } else {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }


    /* findJdo method with 4 arguments - for use in persistJdo */
    public static BaseJdo 
    findJdo(MySAPJavaCentralSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        // The top GUID is required. JDOs pending in updateMap are matched by exact GUID before the
        // database is asked for the master GUID.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // search the updated jdos for the matching guid
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // if we find a JDO with a GUID of this list, then return it.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // No master GUID means nothing is stored yet for this object.
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /* findJdo method with 3 arguments - looks up by key attributes, then via the superclass */
    public static BaseJdo 
    findJdo(MySAPJavaCentralSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        // First the key lookup of this class, then the superclass lookup. MissingKeyException
        // reaches the caller only if both lookups lack keys; a superclass failure alone returns
        // null.
        boolean missingKey=false;
        try {
            // Check in recently updated JDOs
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey=true;
        }


        // Try super classes
        try {
            return com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo.findJdo(obj, ctx, updateMap);

        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem");
            } else {
                return null;
            }
        }
    }


	public static BaseJdo
	findSpecificJdo(MySAPJavaCentralSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
        // objKeys is cleared in finally so the map is emptied whichever way the search ends.
        Map objKeys = null;
        try {
            // search the updated jdos for jdos with the same attributes of the CI we are updating
            Set updatedJdos = updateMap.getJdos();
            
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // JDOs queued in this action are checked first. Only then does getJdo go to the
                // database.
                if ((j instanceof MySAPJavaCentralSystemJdo) && (((MySAPJavaCentralSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
                    return j;
                }
            }
                    
            // if we find a JDO with a GUID of this list, then return it.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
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

	public static BaseJdo
	findJdoTest(MySAPJavaCentralSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
        // Check in recently updated JDOs
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        // Try super classes
        return com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstanceJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo
	    findSpecificJdoTest(MySAPJavaCentralSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // search the updated jdos for jdos with the same attributes of the CI we are updating
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof MySAPJavaCentralSystem) && (((MySAPJavaCentralSystemJdo)j).sameJdoTest(obj, ctx, updateMap))) {
                return j;
            }
        }

        // if we find a JDO with a GUID of this list, then return it.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * Two key rules decide a match. The first needs javaInstanceId, SAPSystemSID and systemHome
     * all equal. If any of them differs, the second needs only managedSystemName equal. A key
     * absent from objKeys counts as a mismatch, never as a wildcard. Values on this JDO come from
     * findLatestValue, so an update pending in updateMap wins over the stored field. Example:
     * stored SID "ABC" with a pending update to "XYZ" matches only objKeys SID "XYZ".
     */
    public boolean sameJdo(MySAPJavaCentralSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
        {
            
            boolean notSame = false;
                // JDO with different value
                if (!notSame) {
                    // Check "javaInstanceId"
                    if (objKeys.get("javaInstanceId") != null) {
                        String objVal = (String)objKeys.get("javaInstanceId");
                        String jdoVal = (String) findLatestValue(this, "javaInstanceId", MySAPJ2EEEngineInstanceJdo.jdoGetjavaInstanceId_(this), updateMap);
                        
                        
                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                        }
                        
                    } else {
                        // the key is missing from the object's keys
                        notSame = true;
                    }
                }
                if (!notSame) {
                    // Check "SAPSystemSID"
                    if (objKeys.get("SAPSystemSID") != null) {
                        String objVal = (String)objKeys.get("SAPSystemSID");
                        String jdoVal = (String) findLatestValue(this, "SAPSystemSID", MySAPJ2EEEngineInstanceJdo.jdoGetSAPSystemSID_(this), updateMap);
                        
                        
                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                        }
                        
                    } else {
                        // the key is missing from the object's keys
                        notSame = true;
                    }
                }
                if (!notSame) {
                    // Check "systemHome"
                    if (objKeys.get("systemHome") != null) {
                        String objVal = (String)objKeys.get("systemHome");
                        String jdoVal = (String) findLatestValue(this, "systemHome", MySAPJ2EEEngineInstanceJdo.jdoGetsystemHome_(this), updateMap);
                        
                        
                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                        }
                        
                    } else {
                        // the key is missing from the object's keys
                        notSame = true;
                    }
                }
                if (!notSame) return true;       // same
                // Resetting here makes the managedSystemName rule independent of the failure of
                // the first rule.
                notSame = false;
                if (!notSame) {
                    // Check "managedSystemName"
                    if (objKeys.get("managedSystemName") != null) {
                        String objVal = (String)objKeys.get("managedSystemName");
                        String jdoVal = (String) findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
                        
                        
                        if (!stringCompare(objVal, jdoVal)) {
                            notSame = true;
                        }
                        
                    } else {
                        // the key is missing from the object's keys
                        notSame = true;
                    }
                }
                if (!notSame) return true;       // same
                return false;                                       // different
            }


	/**
	 * This is a diagnostic twin of sameJdo that reads obj directly instead of a key map. Unlike
	 * sameJdo, an attribute not set on obj is skipped rather than counted as a mismatch. So an
	 * object with none of javaInstanceId, SAPSystemSID and systemHome set matches on the first
	 * rule. Each mismatch is logged with a fresh Exception so the stack trace is recorded.
	 */
	public boolean sameJdoTest(MySAPJavaCentralSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;
        // JDO with different value
        if (!notSame) {
            try {
                // Check "javaInstanceId"
                if (obj.hasJavaInstanceId()) {
                    String objVal = purifyString(obj.getJavaInstanceId(), 192);
                    String jdoVal = (String) findLatestValue(this, "javaInstanceId", MySAPJ2EEEngineInstanceJdo.jdoGetjavaInstanceId_(this), updateMap);

                        if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem", jdoVal, objVal
                        }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem", "javaInstanceId" }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                // Check "SAPSystemSID"
                if (obj.hasSAPSystemSID()) {
                    String objVal = purifyString(obj.getSAPSystemSID(), 192);
                    String jdoVal = (String) findLatestValue(this, "SAPSystemSID", MySAPJ2EEEngineInstanceJdo.jdoGetSAPSystemSID_(this), updateMap);

                        if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem", jdoVal, objVal
                        }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem", "SAPSystemSID" }), new Exception());
            notSame = true;
        }
        try {
            if (!notSame) {
                // Check "systemHome"
                if (obj.hasSystemHome()) {
                    String objVal = purifyString(obj.getSystemHome(), 192);
                    String jdoVal = (String) findLatestValue(this, "systemHome", MySAPJ2EEEngineInstanceJdo.jdoGetsystemHome_(this), updateMap);

                        if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem", jdoVal, objVal
                        }), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem", "systemHome" }), new Exception());
            notSame = true;
        }
            if (!notSame) return true;       // same
            // Resetting here makes the managedSystemName rule independent of the failure of the
            // first rule.
            notSame = false;
            if (!notSame) {
                try {
                    // Check "managedSystemName"
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);

                        if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem", jdoVal, objVal
                        }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem", "managedSystemName" }), new Exception());
                notSame = true;
            }
        }
            if (!notSame) return true;       // same
        return false;                                       // different
    }


    /**
     * Returns the JDO key values for this CI
     */
    public static Map 
    getJdoKeys(MySAPJavaCentralSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Only attributes set on obj are put in the map. Absent entries make sameJdo report a
        // mismatch. Values use purifyString with the 192 limit, the same form sameJdoTest
        // compares. A failed read is logged and the key is left out.
        Map keys = new HashMap(13);
        try {
            // Set "javaInstanceId"
            if (obj.hasJavaInstanceId()) {
                keys.put("javaInstanceId", purifyString(obj.getJavaInstanceId(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem", "javaInstanceId" }), new Exception());
        }        
        try {
            // Set "SAPSystemSID"
            if (obj.hasSAPSystemSID()) {
                keys.put("SAPSystemSID", purifyString(obj.getSAPSystemSID(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem", "SAPSystemSID" }), new Exception());
        }        
        try {
            // Set "systemHome"
            if (obj.hasSystemHome()) {
                keys.put("systemHome", purifyString(obj.getSystemHome(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem", "systemHome" }), new Exception());
        }        
        try {
            // Set "managedSystemName"
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem", "managedSystemName" }), new Exception());
        }        
        
        return keys;
    }


    /**
     * Returns whether or not this JDO is "similar" to the passed JDO:
     * either both primarySAP and keyName match, or managedSystemName
     * matches.
     *
     * @param obj the MySAPJavaCentralSystem to compare to this JDO
     *
     * @return a boolean value.
     */
    public boolean similarJdo(MySAPJavaCentralSystemJdo obj) { 
    
        // A null argument is never similar. Otherwise there are two rules. The first needs
        // primarySAP similar, recursively, and keyName equal. The second needs managedSystemName
        // equal. A null value on either side fails that rule.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        
            
        
        if (!notSimilar) {
            
            if (AppServerJdo.jdoGetprimarySAP_(this) != null && AppServerJdo.jdoGetprimarySAP_(obj) != null) {
                // both set, so we can check them
                if (!AppServerJdo.jdoGetprimarySAP_(this).similarJdo(AppServerJdo.jdoGetprimarySAP_(obj))) {
                    notSimilar = true;
                }
            } else {
                // fail if either of them is null
                notSimilar = true;
            }
        }
            
        if (!notSimilar) {
            if (AppServerJdo.jdoGetkeyName_(this) != null && AppServerJdo.jdoGetkeyName_(obj) != null) {
                if (!AppServerJdo.jdoGetkeyName_(this).equals(AppServerJdo.jdoGetkeyName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
            
        }
        
        if (!notSimilar) return true;       // similar
        // Reset so that the managedSystemName rule is judged on its own.
        notSimilar = false;
        
        
        if (!notSimilar) {
            
            if (AppServerJdo.jdoGetmanagedSystemName_(this) != null && AppServerJdo.jdoGetmanagedSystemName_(obj) != null) {
                if (!AppServerJdo.jdoGetmanagedSystemName_(this).equals(AppServerJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
            
        }
        
        if (!notSimilar) return true;   // similar        
        return false;                   // not similar
    } 





	/**
	 *  Updates a JDO with the values from an object.
     *
     * @param obj the object to read data from.
	 * @param guidMap a list containing lists of GUIDs for the objects
     * related to <code>obj</code>.  Any objects in this list which are
     * already in the database will be refreshed, and any new objects will
     * be persisted.
	 * @param ctx a <code>TopologyActionContext</code> containing
	 * information and services for the current topology action.
     * @param processedObjs a set of objects which have already been
     * processed.
     * @param updateMap a map containing updates or new objects to persist to the database
     * once updates are complete.
     * @param stknGuidMap a map of source tokens to GUID's.  This will allow the
     * DataSource service to establish relationships
     * between CI attributes and the CI's source.
     * @param attrPriosFromDb the attrPrios for a ci taken from the database
	 */




    public void 
    updateJdoByObj(MySAPJavaCentralSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
    
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem");
        
        Guid mssGuid;
        int incomingDataSourceId;
        HashMap attrsAndDataSourcesInDb;
        
        // get attr prios values for attributes from db 
        mssGuid = ctx.getMssGuid();
        incomingDataSourceId = -99999;
        attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        
        // An object already in processedObjs returns here, before the bidi handling and the
        // superclass update. This check comes after the data-source lookups above.
        if (processedObjs.contains(obj)) {
            return;
        }
		try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // A bidi format already stored on this JDO takes precedence. Flag 2 adds the object's
            // own format, flag 1 auto-detects, and flags 3 or 4 turn transformation off. Without a
            // flag, the request context's format is used. A context with no format means no
            // transformation.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();

            }
            // flag 2: use the object's format, 1: auto-detect, 3 or 4: no transformation
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null &&  obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform =false;
                }
            }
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
            // Only a format that BiDiEngine accepts is kept. Otherwise the incoming object's
            // format is cleared, so obj is modified by this call.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		}  catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}

    }


    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copies all inherited fields first. A target of another type is then only
        // logged, and this class has no fields of its own to copy.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof MySAPJavaCentralSystemJdo) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        MySAPJavaCentralSystemJdo jdo = (MySAPJavaCentralSystemJdo)copyToJdo;

    }


    public void removeJdoRefs(TopologyActionContext ctx) 
    {
        super.removeJdoRefs(ctx);
    }



    public void removeJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Deletes the relationships going from or to this object; this class
     * adds no relationships of its own.
     *
     * @param ctx  The jdo delete context for this transaction.
     */
    public void deleteJdoRefs
        (TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }


    /**
     * Deletes the relationships that target the GUIDs in
     * <code>removedGuidSet</code>; this class adds no relationships of
     * its own.
     *
     * @param ctx the jdo delete context for this transaction.
     * @param removedGuidSet the GUIDs of the removed objects.
     */
    public void deleteJdoRefs
        (TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    


    public void 
    restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted state. ctx is not used.
        undelete();
    }


    /** 
     *  Compare the equivalent of 'this' (as an CI) against 'o' attribute by attribute, 
     *  return all the ones that are different.
     *  assume this == other.attr1, etc
     */
    public ObjectCompareResults 
    compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) 
    {
        return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    /** 
     *  Compare the equivalent of 'this' (as an CI) against 'o' attribute by attribute, 
     *  return all the ones that are different.
     *  assume this == other.attr1, etc
     */
    public ObjectCompareResults
    compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        // A pair already recorded in refMap returns an empty result, so cyclic references between
        // CIs terminate.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o); // break loops
        }
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        // figure out the reference to use now
        MySAPJavaCentralSystemJdo obj = null;
        // This class adds no attributes of its own. Both a matching and a failed cast return the
        // superclass results.
        try { 
            obj = (MySAPJavaCentralSystemJdo)o;
        } catch (Exception ex) {
            // If we get here it means that we have tried to compare two 
            // different kinds of CI, so just return what we have
            return results;
        }

        return results;
    }
    
    
    /** 
     *  Compare the equivalent of 'this' (as an CI) against 'o' attribute by attribute, 
     *  return all the ones that are different.
     *  assume this == other.attr1, etc
	 *  This version only checks Attributes that are used to determine if the two CIs
	 *  could have the same name in the TopologyDatabase.  For use by the MergeUtility only.
     */
    public ObjectCompareResults 
    compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) 
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /** 
     *  Compare the equivalent of 'this' (as an CI) against 'o' attribute by attribute, 
     *  return all the ones that are different.
     *  assume this == other.attr1, etc
	 *  This version only checks Attributes that are used to determine if the two CIs
	 *  could have the same name in the TopologyDatabase.  For use by the MergeUtility only.
     */
    public ObjectCompareResults
    compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        // A pair already recorded in refMap returns an empty result, so cyclic references between
        // CIs terminate.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o); // break loops
        }
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        // figure out the reference to use now
        MySAPJavaCentralSystemJdo obj = null;
        try { 
            obj = (MySAPJavaCentralSystemJdo)o;
        } catch (Exception ex) {
            // If we get here it means that we have tried to compare two 
            // different kinds of CI, so just return what we have
            return results;
        }
        
		
        return results;
    }


	public boolean
	versionedJdoExists(TopologyActionContext ctx)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// True if any record with this GUID has a version other than 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(AppServerJdo.jdoGetguid_(this));
		// We search for the GUID and for versioned objects
		Object col = runQuerySingle(filter, paramDecl, paramList, MySAPJavaCentralSystemJdo.class, pm, true);
		return col != null;
	}


    /**
     * A missing class becomes NoClassDefFoundError, so static initialisation fails outright.
     */
    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }



    /* ---------------------- JDO portability methods ----- */



    /**
     * Returns a new instance of the persistence-capable class with the
     * given StateManager set and the key fields copied from the object id.
     * @param jdoStateManager the StateManager for the new instance
     * @param o the object id to copy the key fields from
     * @return a new instance of the persistence-capable class
     */
    public PersistenceCapable 
    jdoNewInstance(StateManager jdoStateManager, Object o) {
        // The no-argument constructor is used so that no GUID is generated. LOAD_REQUIRED makes
        // field reads go through the StateManager until fields are loaded.
        MySAPJavaCentralSystemJdo jdo = new MySAPJavaCentralSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    /**
     * Returns a new instance of the persistence-capable class
     *  with an instance of StateManager set.
     * @param jdoStateManager the StateManager field for this instance 
	 * @return a new instance of the persistence-capable class
     */
    public PersistenceCapable 
    jdoNewInstance(StateManager jdoStateManager) {
        MySAPJavaCentralSystemJdo jdo = new MySAPJavaCentralSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        return jdo;
    }

    
    /** 
     * @return the managed field count for this class; it declares no fields
     * of its own
     */
    protected static int 
    jdoGetManagedFieldCount() {
        // This class declares no managed fields, so the count equals the superclass count.
        return 0 + MySAPJ2EEEngineInstanceJdo.jdoGetManagedFieldCount();
    }

    /* ---------------------- Replacement and Provider methods ---------------------- */
 

    /* Replacement methods: */

    /** 
     * @param fieldNumber the field number whose value should be loaded
     *  into the field
     */
    public void 
    jdoReplaceField(int fieldNumber) {
        // Field numbers below jdoInheritedFieldCount belong to superclasses. This class declares
        // none, so any higher number throws. Example: with 40 inherited fields, field 39 goes to
        // super and field 40 throws.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(fieldNumber);
        } else {
        switch (i) {
        default: throw new IllegalArgumentException();
        }
        }
    }
    
    /**
     * @param fieldNumbers the set of field numbers whose values should be
     *  loaded into the field
     * @see javax.jdo.spi.StateManager
     */
    public void 
    jdoReplaceFields (int fieldNumbers[])
    {
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }        
    
    /* Provider methods: */

    /**
     * @param fieldNumber the field number whose value is to be saved from the field
     */
    public void 
    jdoProvideField(int fieldNumber)
    {
        // Same numbering rule as jdoReplaceField. Numbers at or above the inherited count throw.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(fieldNumber);
        } else {
            switch (i) {
            default: throw new IllegalArgumentException();
            }
        }
    }

    /**
     * @param fieldNumbers the set of field numbers whose values are to be
     * saved from the field
     * @see javax.jdo.spi.JDOImplHelper
     */
    public void 
    jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /* Helper methods: */

    /**
     * @param jdo the PersistenceCapable instance to copy a field from to this instance
     * @param fieldNumber the field number to copy
     */
    protected void 
    jdoCopyField (MySAPJavaCentralSystemJdo jdo, int fieldNumber)
    {
        // Same numbering rule. The copy source must be of this class.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(jdo, fieldNumber);
        } else {
            switch (i) {
            default: throw new IllegalArgumentException();
            }
        }
    }

    /**
     * @param pc the PersistenceCapable instance to copy fields from to this instance
     * @param fieldNumbers the set of field numbers to copy
     * @see javax.jdo.spi.StateManager
     */
    public void 
    jdoCopyFields (Object pc, int[] fieldNumbers)
    {
        // pc must be of this class and share this instance's non-null StateManager. A mismatch is
        // checked before null, so two unmanaged instances give IllegalStateException.
        MySAPJavaCentralSystemJdo jdo = (MySAPJavaCentralSystemJdo)pc;
        
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * @param stream the <code>ObjectOutput</code> stream to write the contents
     * of the instance
     * @exception IOException as thrown by the stream
     */
    private void 
    writeObject(ObjectOutputStream stream)
        throws IOException
    {
        // jdoPreSerialize runs before default serialization so that managed fields are loaded into
        // the instance before they are written.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     *  @param stream the <code>ObjectInput</code> stream to read the contents
     * of the instance
     *  @exception IOException as thrown by the input stream
     *  @exception ClassNotFoundException if a class or
     *  interface is missing
     */
    private void
    readObject(ObjectInputStream stream)
        throws IOException, java.lang.ClassNotFoundException
    {
        stream.defaultReadObject();
    }

    
    /* ---------------------- End of "Replacement and Provider methods" --------------------- */

    private static final long serialVersionUID = 1586816166139159100L;


}
