/*
 * Stores and reconciles one kind of software-component record with four attributes of its own:
 * managedObjectName, affinity, productCode and a managementServer reference to another record of
 * the same class. The public persistJdo entry computes the object's GUID list with the naming
 * utility, may merge several matching stored records into one, and runs the inner persistJdo. The
 * inner persistJdo either creates a new record, or undeletes, re-prioritises, updates or morphs an
 * existing one. Changes are queued in a shared JdoUpdateMap and applied together by
 * updatePersistentStore. Lookups go by top GUID in the update map, then by master GUID in the
 * store, or by naming keys in findSpecificJdo. The lower half implements the JDO
 * PersistenceCapable field protocol, where own fields are numbered after the inherited ones and
 * accessors route through the state manager.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.TMSAgent;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of the TMSAgent model type. It extends the software-component record, so
 * inherited attributes such as name, softwareVersion, parent and managedSystemName are handled by
 * the superclass. This class adds its own four fields on top of those.
 */
public class TMSAgentJdo
    extends SoftwareComponentJdo
    implements TMSAgent, PersistenceCapable {

    /******************************************************************************
    ** MEMBERS
    ******************************************************************************/

    private static Logger log_ = LogFactory.getLogger(TMSAgentJdo.class);

    /**
     * The model interface name. updateJdoByObj adds it to the update map's class-name list that
     * prioritisation checks receive. It is also the type label in mismatch logs and in the
     * MissingKeyException thrown by the three-argument findJdo.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.TMSAgent";
    /**
     * The four persistent fields are public, but all code here reads and writes them through the
     * static jdoGet/jdoSet accessors. A managed instance's state manager can then load a field
     * lazily and see every change. A direct field read may see a value that has not been loaded
     * yet.
     */
    public String  managedObjectName_;
    public String  affinity_;
    public String  productCode_;
    /**
     * Reference to another record of this same class. updateJdoByObj writes it as an object update
     * tied to the Federates relation, after persisting the referenced server first.
     */
    public TMSAgentJdo  managementServer_;

    /**
     * Returns the model interface name rather than this class's name. updateJdoByObj passes this
     * value to the BiDi normalisation of each string attribute.
     */
    public String
    getClassName() {
        return "com.seldelor.platform.model.topology.app.TMSAgent";
    };

    /**
     * Builds a new, not-yet-stored record for the context's version. The GUID is taken from the
     * caller, or a fresh one is generated when the argument is null. The run id, priority and
     * audit fields are copied from the request and session contexts.
     */
    public
    TMSAgentJdo(Guid guid, TopologyActionContext ctx) {
        super();

        try {
	    if (guid == null) {
	        // A null GUID means a brand-new identity: a unique id is generated and wrapped into a
	        // Guid.
	        setGuid(constructGuid(IdGenerator.generateUniqueId()));
	    } else {
                setGuid(guid);
	    }
            // The primary key is built from both the GUID and the context version, so the same
            // GUID yields different keys in different versions. The morph path in persistJdo
            // overwrites this key with the existing record's key.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
	    // createdBy gets the session user name only when there is a session and it belongs to a
	    // regular user. With no session, or with a non-regular user, it becomes "system".
	    if ( ctx.getSessionContext() != null ) {
		 if( ctx.getSessionContext().isRegularUser() ) {
		     setCreatedBy(ctx.getSessionContext().getUserName());
		 } else {
		    setCreatedBy("system");
                 }
            } else {
	           setCreatedBy("system");
	    }
            // On creation the last modifier is the creator, and the modification time is the
            // current wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Both constructors end with this call. The cache is therefore set up whether the
            // object is built here or through the no-argument constructor that jdoNewInstance and
            // class registration use.
            setAttrPrioCache(); 
        } catch (Exception ex) {
            // Any failure above is printed, logged and swallowed. The caller still gets the
            // instance, with whatever fields had been set before the failure.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument constructor used by jdoNewInstance and by the static registration block. It sets
     * no GUID, key, version or audit fields; the JDO runtime or the caller fills them in.
     */
    public
    TMSAgentJdo() {
        super();
        setAttrPrioCache();
    }


    /******************************************************************************
    ** ATTRIBUTE Get/Set
    ******************************************************************************/

    public String
    getManagedObjectName()
        throws AttributeNotSetException {

        // A null field value means "not set", and the getter reports that with
        // AttributeNotSetException instead of returning null. Callers in this class test
        // hasManagedObjectName first. The value is read twice through the accessor, so a lazy load
        // happens at most on the first read.
        if( jdoGetmanagedObjectName_(this) == null ) throw new AttributeNotSetException();
        return jdoGetmanagedObjectName_(this);
    }


    public void
    setManagedObjectName(String managedObjectName) {
        // Writing through jdoSetmanagedObjectName_ lets a managed instance report the old and new
        // values to its state manager. Null clears the attribute, and has* then returns false.
        jdoSetmanagedObjectName_(this, managedObjectName);
    }


    // Here are the boolean (has) methods for managedObjectName
    public boolean
    hasManagedObjectName() {
        // True exactly when the stored value is non-null. An empty string counts as set.
        return (jdoGetmanagedObjectName_(this) != null);
    }
    public String
    getAffinity()
        throws AttributeNotSetException {

        // Same rule as the other getters: null in the field becomes AttributeNotSetException.
        if( jdoGetaffinity_(this) == null ) throw new AttributeNotSetException();
        return jdoGetaffinity_(this);
    }


    public void
    setAffinity(String affinity) {
        jdoSetaffinity_(this, affinity);
    }


    // Here are the boolean (has) methods for affinity
    public boolean
    hasAffinity() {
        return (jdoGetaffinity_(this) != null);
    }
    public String
    getProductCode()
        throws AttributeNotSetException {

        // Same rule as the other getters: null in the field becomes AttributeNotSetException.
        if( jdoGetproductCode_(this) == null ) throw new AttributeNotSetException();
        return jdoGetproductCode_(this);
    }


    public void
    setProductCode(String productCode) {
        jdoSetproductCode_(this, productCode);
    }


    // Here are the boolean (has) methods for productCode
    public boolean
    hasProductCode() {
        return (jdoGetproductCode_(this) != null);
    }
    public TMSAgent
    getManagementServer()
        throws AttributeNotSetException {

        // Returns the referenced server record typed as the model interface; null becomes
        // AttributeNotSetException.
        if( jdoGetmanagementServer_(this) == null ) throw new AttributeNotSetException();
        return jdoGetmanagementServer_(this);
    }


    public void
    setManagementServer(TMSAgent managementServer) {
        // The argument must be a TMSAgentJdo, because it is cast before storing. Any other
        // TMSAgent implementation fails with ClassCastException, and null clears the reference.
        jdoSetmanagementServer_(this, (TMSAgentJdo)managementServer);
    }


    // Here are the boolean (has) methods for managementServer
    public boolean
    hasManagementServer() {
        return (jdoGetmanagementServer_(this) != null);
    }


    /******************************************************************************
    ** BEHAVIOR
    ******************************************************************************/

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Fetches every stored record of this class for the context's version. excludeSubclass is
        // passed through to the superclass query helper.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(TMSAgentJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Like getAll, but also restricted to records carrying the current request's run id.
        return getAllWithRunId(TMSAgentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
       // Delegates cleanup of this class's records in the current version to the base helper,
       // which gets the whole context.
       gcJdo(TMSAgentJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Extends the superclass attribute map with this class's four attributes, keyed by attribute
     * name and added only when set. The managementServer entry holds the referenced record object
     * itself, not its GUID.
     */
    public Map getAllAttributes(){
        Map m = super.getAllAttributes();

        try {
            if( hasManagedObjectName() ) m.put("managedObjectName", getManagedObjectName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if( hasAffinity() ) m.put("affinity", getAffinity());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if( hasProductCode() ) m.put("productCode", getProductCode());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if( hasManagementServer() ) m.put("managementServer", getManagementServer());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }


    /**
     * Builds the display name through a chain of rules. First it tries name plus softwareVersion,
     * e.g. name "agent" with version "6.1" gives "agent:6.1". If name is missing or empty, the
     * name is built by rule 0. If name is present but the version is missing, the partial "agent"
     * is discarded and rule 0 is used as well. An empty fallback result raises
     * AttributeNotSetException, and the final name is passed through purifyString with a limit of
     * 192.
     */
    public String generateDisplayName() throws AttributeNotSetException {

		 log_.debug("generateDisplayName() start");
		 String name = "", str = "";
		 boolean attrNotSet = false;
		 log_.debug("temporary hack");

		 //try naming rule 0
		 boolean disabled = false;
		 boolean disabledExist = false;
		 
                 //attribute name is enabled by DD
                 disabled = false;
                 
                 // str starts empty, so after this line it holds just the name when one is set.
                 if (hasName()) str += getName();
                 else attrNotSet = true;
                 // disabled and disabledExist are both false here, so this test reduces to: name
                 // is set and non-empty.
                 if (!(disabled && !disabledExist) && (!(disabled && disabledExist) && !attrNotSet && str != null && !str.equals(""))) {
                	 
                	 name += str;
                	 // fall to next naming rule
                    //attribute softwareVersion is enabled by DD
                    disabled = false;
                    
                    // str is replaced, not appended, so it now holds only the version text.
                    if (hasSoftwareVersion()) str = "" + getSoftwareVersion();
                    else attrNotSet = true;
                    // With both flags false, this reduces to: version is unset, null or empty. The
                    // else branch then joins name and version with a colon.
                    if ((disabled && !disabledExist) || ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))) {
                       log_.debug("attribute softwareVersion not set");
                       // fall into next naming rule.
                       name = generateDisplayNameWithNamingRule0();
                       // the name should be different from the previous naming rule.
                       if (name == null || name.equals("")) {
                           // unexpected error here.
                           log_.debug("name is null or empty str.  throw AttributeNotSetException");
                           // Reached only when rule 0, including its own fall back to rule 1,
                           // produced nothing.
                           throw new AttributeNotSetException("DisplayName cannot be generated.");
                       }
                    } else {
                       name += (":" + str);
                    }
                 } else {
                    log_.debug("attribute name not set");
                    // fall into next naming rule.
                    name = generateDisplayNameWithNamingRule0();
                    // the name should be different from the previous naming rule.
                    if (name == null || name.equals("")) {
                        // unexpected error here.
                        log_.debug("name is null or empty str.  throw AttributeNotSetException");
                        throw new AttributeNotSetException("DisplayName cannot be generated.");
                    }
                 }
                 // Every successful path, including the fallback ones, is purified to the 192
                 // limit before it is returned.
                 return purifyString(name, 192);
    }
    
    /**
     * Rule 0 builds parent display name, name and softwareVersion joined by colons. For example,
     * parent "hostA", name "agent" and version "6.1" give "hostA:agent:6.1". The first missing or
     * empty part abandons the partial result and returns rule 1's output. The disabled flags are
     * always false here, so the "disabled" branches are never taken.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    	
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "", str = "";
        boolean attrNotSet = false;
	   // this disabled flags should be generated from DD template.
	   boolean disabled = false;
	   boolean disabledExist = false;
        //attribute parent is enabled by DD
        disabled = false;
        
        // The parent's part comes from the parent's own generateDisplayName, so it follows that
        // class's rules. This requires the parent to be a BaseJdo, and it can throw
        // AttributeNotSetException out of this method.
        if (hasParent()) str += ((BaseJdo)getParent()).generateDisplayName();
        else attrNotSet = true;
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            // fall to nextnaming rule
		  name = generateDisplayNameWithNamingRule1();  
            log_.debug("name0=" + name);
            return name;
        } else {
            // The parent's name starts the result; later parts are appended with a colon.
            name += str;
        }
        //attribute name is enabled by DD
        disabled = false;
        
        // str is overwritten here rather than appended, so the test below checks only the name.
        if (hasName()) str = "" + getName();
        else attrNotSet = true;
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            // fall to nextnaming rule
		  name = generateDisplayNameWithNamingRule1();  
            log_.debug("name0=" + name);
            return name;
        } else {
            name += (":" + str);
        }
        //attribute softwareVersion is enabled by DD
        disabled = false;
        
        // Last part: the version. When it is missing, the whole rule is dropped in favour of rule
        // 1.
        if (hasSoftwareVersion()) str = "" + getSoftwareVersion();
        else attrNotSet = true;
        if (disabled && !disabledExist) {
            log_.debug("attribute softwareVersion is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute softwareVersion not set or null value");
            // fall to nextnaming rule
		  name = generateDisplayNameWithNamingRule1();  
            log_.debug("name0=" + name);
            return name;
        } else {
            name += (":" + str);
        }
	   return name;
    }
    /**
     * Rule 1 is the last resort and uses managedSystemName alone. When that is missing or empty it
     * logs at info level and returns an empty string. Through rule 0, that empty string makes
     * generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    	
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "", str = "";
        boolean attrNotSet = false;
	   // this disabled flags should be generated from DD template.
	   boolean disabled = false;
	   boolean disabledExist = false;
        //attribute managedSystemName is enabled by DD
        disabled = false;
        
        if (hasManagedSystemName()) str += getManagedSystemName();
        else attrNotSet = true;
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            // fall to nextnaming rule
		  log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
	   return name;
    }


    /**
     * Convenience entry that starts with an empty source-token-to-GUID map. That map is filled by
     * the inner persistJdo and handed to updatePersistentStore.
     */
    public static TMSAgentJdo persistJdo(TMSAgent obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.TMSAgent, TopologyActionContext)");
        TMSAgentJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.TMSAgent, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist in three phases. Phase one computes the GUID list, optionally merges
     * duplicate masters and correlates aliases, and any failure there becomes MissingKeyException.
     * Phase two queues all changes in updateMap through the inner persistJdo. Phase three applies
     * the changes and, with aliasing on, updates GUIDs over a JDBC connection.
     */
    public static TMSAgentJdo persistJdo(TMSAgent obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.TMSAgent, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // compute the list of GUIDs to persist this object
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // The merge step runs only when both reconciliation flags are on. It acts only when
            // the object's GUIDs resolve to more than one master GUID, i.e. several stored records
            // describe the same thing.
            if (props.getReconciliationEnhancementsEnabled() 
                && props.getReconciliationMergeEnabled()) {
                // Check whether there are multiple matches or not
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // Get the JDOs that correspond to the given master GUIDs
                    ArrayList masterJdos = new ArrayList();
                    // masterJdos keeps the same order as masterGuids, one loaded record per master
                    // GUID.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Get the durable JDO by determining the best master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // Remove durable JDO from list
                    masterJdos.remove(durableJdo);

                    // Get all GUIDs for given object.  These should match
                    // the guids from the masterJdos list, as well as the durable
                    // jdo
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // Make sure durable JDO's GUID is first
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and re-inserting at index 0 puts the survivor's GUID first. For
                    // example, [g2, g1, g3] with survivor g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge each transient JDO into the durable JDO one by one
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each other record's data is merged into the survivor. The merges are
                            // queued in updateMap, not written, and null entries are skipped.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                // Correlation runs on the same guidMap list that findJdo and getTopGuid read
                // later, so it completes before any lookup.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Throwable is caught, so even errors in the GUID phase reach the caller only as
            // MissingKeyException; the cause appears only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set is shared by the whole recursive persist of this object graph,
        // together with the same updateMap and source-token map.
        TMSAgentJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing queued above reaches the store until this call applies the collected updates.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection comes from the Kodo persistence manager. It is closed in finally
            // even if updateGuids throws, and a failure while closing is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) 
                                        ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error ("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.TMSAgent, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Inner persist that only queues changes. It persists the parent first, then looks the object
     * up by GUID. With no match it creates a new record; with a match it records a no-op, source
     * token, undelete, priority and attribute updates, morphing a superclass record into this
     * class when needed. It ends by looking the object up again so the caller gets the record now
     * held in updateMap.
     */
    public static TMSAgentJdo persistJdo(TMSAgent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;
        // persist all the objects referenced in this object
        // if there are objects implementing the same interface, those will be
        // captured in "findJdo()" invoked below.  C'est la vie.
        try {
            // The parent is persisted first, with the same shared guidMap, sets and maps, so it is
            // already in the update map when this object is processed. A missing parent is logged
            // and skipped, while GuidExistsException propagates.
            if( obj.hasParent()) {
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
        // Looks the object up by its top GUID in updateMap, then by master GUID in the store.
        // MissingKeyException is thrown when there is no top GUID at all.
        BaseJdo  existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if ( existingJdo == null) {
            // see if there is GUID correlation and if so, which GUID we should use
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                // This really shouldn't happen by the time we get here, but...
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ));
                throw new MissingKeyException();
            }

            // Does not exist yet, so need to instantiate the object
            TMSAgentJdo jdo = new TMSAgentJdo(masterGuid, ctx);

            // Add sourceToken-guid into map
            // If not found, create a default entry
	    try {
           	// Each processed object registers its GUID in stknGuidMap. The key is its source token
           	// when it has one. Tokenless objects go into one shared Set under the default key,
           	// which is created on first use.
           	if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                }
                else {
                    if (stknGuidMap.containsKey(""))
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
                       stknGuidMap.put("",s);
                    }
		}
            }
            catch (AttributeNotSetException ex) { 
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Add all of the attributes from obj
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                // attrPriosFromDb is still null here, since a new record has no stored
                // prioritisation data.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            // add NoOpUpdate just in case if nothing has changed, so it can be
            // picked up for audit logging
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // The stored per-attribute source priorities are read so updateJdoByObj can decide
            // which incoming values may overwrite stored ones.
            if (existingJdo != null && existingJdo.hasAttrPrios()) 
            {
              attrPriosFromDb = existingJdo.getAttrPrios();
              if (attrPriosFromDb != null) {
                  log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
              }
            }

            // sourceToken-guid
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey(""))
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
                       stknGuidMap.put("",s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Exists already
            if (existingJdo.getDeleted()) {
                // need to "undelete" it.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // A lower number wins. For example, stored priority 5 and request priority 2 queue an
            // update to 2, while a request priority of 7 leaves it unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Priority is higher
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored record is this class or a subclass, so it is updated in place.
            if (TMSAgentJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
                try {
                    ((TMSAgentJdo )existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Stamps the record with the current run id when it differs.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // Need to update the runId also be sure to force the existing JDO into the
                    // new Session so that the subsequent delete will get executed.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if( existingJdo.getClass().isAssignableFrom(TMSAgentJdo.class) ) {
                // The stored record is an instance of a superclass. It is replaced by a record of
                // this class that keeps the same GUID and primary key, takes over the copied field
                // values, and is then updated from obj.
                log_.debug("Need to morph - Object exists with super class "
                                 + existingJdo.getClass());

                // Need to morph the jdo from what it is to the class
                // requested"

                // Step 1: Copy existing object.
                TMSAgentJdo jdo;
                try{
                    // The constructor builds a version-based key, and setPk replaces it with the
                    // existing record's key so the morph keeps the stored identity.
                    jdo = new TMSAgentJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Step 2: Bring newly instantiated object up-to-date from existingJdo.
                existingJdo.copyJdo(jdo, updateMap);

                // Step 3: Morph the existing JDO into the new one
                morphJdo(existingJdo, jdo, updateMap);

                // Step 4: Update the object
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            } else {
                // Different types
                try {
                    // The record under this GUID belongs to an unrelated class. Only an error is
                    // logged and nothing is queued; the closing lookup then decides what is
                    // returned.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "TMSAgentJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        TMSAgentJdo objToReturn = null;
        BaseJdo bjdo=null;
        try {
            // The object is looked up again after all updates are queued. A record of another
            // class at this GUID causes the ClassCastException handled below.
            bjdo=findJdo(obj, guidMap, ctx, updateMap);
            objToReturn =  (TMSAgentJdo)bjdo;
        }
        catch (java.lang.ClassCastException ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // Check if it is a objToPersist that is already persisted.
            try {
                // A record of the wrong class is reported as GuidExistsException carrying the
                // originally found record, and that exception propagates to the caller.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);

            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // When no record of this class can be returned, findJdoTest reruns the key comparisons and
        // logs each mismatch for diagnosis. The method then logs an error and returns null.
        if( objToReturn == null || !(objToReturn instanceof TMSAgentJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "TMSAgentJdo" } )); 
        }

	return objToReturn;
    }


    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static TMSAgentJdo persistJdo3(TMSAgent obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.TMSAgent, TopologyActionContext, Map");
        TMSAgentJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.TMSAgent, TopologyActionContext, Map");
        return returnValue;
    }


    /**
    * Returns the Jdo which matches this object's GUID
    *
    * @param obj A <code>TMSAgent</code> object
    * @return <code>TMSAgentJdo</code> which matches this object's GUID
    */
    public static BaseJdo getJdoByGuid(TMSAgent obj, TopologyActionContext ctx) {
        // Returns null when the object carries no GUID. Otherwise it loads by that GUID, and an
        // attribute error also yields null.
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }



    /**
    * Returns the persisted Jdo whose GUID is the master GUID computed for
    * this object.
    *
    * @param obj A <code>TMSAgent</code> object
    * @return <code>BaseJdo</code> that maps to this object, or null
    */
    public static BaseJdo getJdo(TMSAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Looks up the stored record by the master GUID computed for obj. There are three
        // outcomes. With a master GUID, it loads that record. Without a master GUID but with a top
        // GUID, it returns null because the object is not stored yet. With neither, it throws
        // MissingKeyException. Errors while computing or loading are logged and give null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // compute the list of GUIDs to persist this object
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // See if there was a top guid; if not we throw exception
            Guid aGuid = getTopGuid(guidMap, obj);
            if (aGuid == null) {
                throw (new MissingKeyException());
            }
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }


    /**
    * Returns the Jdo in the update map that has this object's top GUID.
    * Failing that, it retrieves the Jdo with the object's master GUID from
    * persistence storage.
    *
    * @param obj A <code>TMSAgent</code> object
    * @return <code>BaseJdo</code> that maps to this object, or null
    */
    public static BaseJdo findJdo(TMSAgent obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The top GUID is the first key tried. Without it the object cannot be identified, so this
        // throws instead of returning null.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            // This really shouldn't happen by the time we get here, but...
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // If we get here, we know we have at least one GUID.  Look at
        // the update map for a Jdo with that GUID

        // Get updated Jdos
        Set updatedJdos = updateMap.getJdos();
        // Linear scan over every record queued in this update, of any class. A record whose GUID
        // cannot be read is logged and skipped.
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
        // Not in the pending updates: fall back to the store, using the master GUID rather than
        // the top GUID.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Matches on naming keys, then falls back to the superclass lookup. MissingKeyException
     * escapes only if both lookups throw it. If only the superclass throws, the result is null.
     */
    public static BaseJdo findJdo(TMSAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        boolean missingKey=false;
        // pass a flag to differentiate between flows.
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // fall back to the superclass lookup
        try {
            return SoftwareComponentJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }
    }


    /**
     * Builds the object's key map once, then checks each queued record of this class with sameJdo.
     * If none matches, it falls back to the master-GUID lookup in getJdo. The key map holds record
     * references and is cleared in finally on every exit path.
     */
    public static BaseJdo findSpecificJdo(TMSAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        Map objKeys = null;
        try {
            // Get updated JDOs
            Set updatedJdos = updateMap.getJdos();

            // build the objKeys map for use when comparing other Jdos in-memory
            objKeys = getJdoKeys( obj, ctx, updateMap );

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof TMSAgentJdo) {
                    if (((TMSAgentJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // Check for that object in the database
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }


    /**
     * Diagnostic twin of the three-argument findJdo. It uses sameJdoTest, which logs each key
     * mismatch, and falls back to the superclass version.
     */
    public static BaseJdo findJdoTest(TMSAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return SoftwareComponentJdo.findJdoTest(obj, ctx, updateMap);
    }


    public static BaseJdo findSpecificJdoTest(TMSAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Get updated Jdos
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Only queued records implementing TMSAgent are compared; they are then treated as
            // this class.
            if (j instanceof TMSAgent) {
                if (((TMSAgentJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // Check for that object in the database
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }


    /**
     * Two alternative identity rules are tried in turn. The first requires softwareVersion, name
     * and parent all to match. The second requires managedSystemName alone. A key missing from
     * objHibKeys fails its rule. The record's side uses findLatestValue, so a pending change in
     * updateMap counts over the stored field. For example, the same name and parent but a
     * different version fail rule one, and the objects are still the same if managedSystemName
     * matches.
     */
    public boolean sameJdo(TMSAgent obj, Map objHibKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;


        if (!notSame) {
            if( objHibKeys.get( "softwareVersion" ) != null ) {
                String  objVal = (String) objHibKeys.get( "softwareVersion" );
                String  jdoVal = (String) findLatestValue( this, "softwareVersion", jdoGetsoftwareVersion_(this), updateMap );
                if( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }


        if (!notSame) {
            if( objHibKeys.get( "name" ) != null ) {
                String  objVal = (String) objHibKeys.get( "name" );
                String  jdoVal = (String) findLatestValue( this, "name", jdoGetname_(this), updateMap );
                if( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }


        if (!notSame) {
            if( objHibKeys.get( "parentSoftwareComponent" ) != null ) {
                BaseJdo  objVal = (BaseJdo) objHibKeys.get( "parentSoftwareComponent" );
                // The key map stores the parent under "parentSoftwareComponent", while the
                // pending-update lookup uses the attribute name "parent".
                BaseJdo    jdoVal = (BaseJdo) findLatestValue( this, "parent", jdoGetparentSoftwareComponent_(this), updateMap );
                if( !jdoCompare(objVal, jdoVal) ) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }


        // Rule one matched, so rule two is not needed.
        if( !notSame ) return true;

        // Reset so rule two is judged on its own, regardless of which part of rule one failed.
        notSame = false;

        if (!notSame) {
            if( objHibKeys.get( "managedSystemName" ) != null ) {
                String  objVal = (String) objHibKeys.get( "managedSystemName" );
                String  jdoVal = (String) findLatestValue( this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap );
                if( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }


        if( !notSame ) return true;
        return false;
    }


    /**
     * Looser diagnostic form of sameJdo using the same two rules. An attribute not set on obj is
     * skipped, so it counts as matching, whereas sameJdo treats it as a mismatch. Each mismatch is
     * logged with a new Exception so the log carries a stack trace.
     */
    public boolean sameJdoTest(TMSAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        boolean notSame = false;

        if( !notSame ) {
            try {
                if( obj.hasSoftwareVersion() ) {
                    // Purified to the same 192 limit used when storing, so the comparison is made
                    // in stored form.
                    String  objVal = purifyString( obj.getSoftwareVersion(), 192 );
                    String  jdoVal = (String) findLatestValue( this, "softwareVersion", jdoGetsoftwareVersion_(this), updateMap );
                    if( !stringCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "softwareVersion" } ), new Exception());
                notSame = true;
            }
        }


        try {
            if( !notSame && obj.hasName() ) {
                String  objVal = purifyString( obj.getName(), 192 );
                String  jdoVal = (String) findLatestValue( this, "name", jdoGetname_(this), updateMap );
                if( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" } ), new Exception());
            notSame = true;
        }


        try {
            if( !notSame && obj.hasParent() ) {
                // The parent is resolved to its record through the operating-system lookup, and
                // that record is compared with the record's pending or stored parent.
                BaseJdo  objVal = OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo    jdoVal = (BaseJdo) findLatestValue( this, "parent", jdoGetparentSoftwareComponent_(this), updateMap );
                if( !jdoCompare(objVal, jdoVal) ) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" } ), new Exception());
            notSame = true;
        }


        if( !notSame ) return true;

        // Rule two starts fresh, as in sameJdo.
        notSame = false;

        if( !notSame ) {
            try {
                if( obj.hasManagedSystemName() ) {
                    String  objVal = purifyString( obj.getManagedSystemName(), 192 );
                    String  jdoVal = (String) findLatestValue( this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap );
                    if( !stringCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" } ), new Exception());
                notSame = true;
            }
        }


        if( !notSame ) return true;
        return false;
    }


    /**
     * Builds the key map that sameJdo compares against, storing strings in their purified
     * 192-limited form. The parent is resolved to its record through the operating-system lookup.
     * An unset attribute, or a parent lookup that throws, leaves its key out, and sameJdo treats a
     * missing key as a mismatch.
     */
    public static Map getJdoKeys(TMSAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);

        try {
            if( obj.hasSoftwareVersion() ) {
                keys.put("softwareVersion", purifyString( obj.getSoftwareVersion(), 192 ));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "softwareVersion" } ), new Exception());
        }

        try {
            if( obj.hasName() ) {
                keys.put("name", purifyString( obj.getName(), 192 ));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" } ), new Exception());
        }

        try {
            if( obj.hasParent() ) {
                keys.put("parentSoftwareComponent", OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" } ), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if( obj.hasManagedSystemName() ) {
                keys.put("managedSystemName", purifyString( obj.getManagedSystemName(), 192 ));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" } ), new Exception());
        }

        return keys;
    }


    /**
     * Compares two records by their stored fields only, ignoring pending updates. They are similar
     * when softwareVersion and name are both non-null and equal on each side, or otherwise when
     * managedSystemName is non-null and equal. Unlike sameJdo, the parent is not compared, and a
     * null argument gives false.
     */
    public boolean similarJdo(TMSAgentJdo obj) {

        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;


        if( !notSimilar ) {
            if(jdoGetsoftwareVersion_(this) != null && jdoGetsoftwareVersion_(obj) != null) {
                if(!jdoGetsoftwareVersion_(this).equals(jdoGetsoftwareVersion_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }


        if( !notSimilar ) {
            if(jdoGetname_(this) != null && jdoGetname_(obj) != null) {
                if(!jdoGetname_(this).equals(jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }


        // The first pair matched, so the managedSystemName rule is skipped.
        if( !notSimilar ) return true;

        notSimilar = false;


        if( !notSimilar ) {
            if(jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }


        if( !notSimilar ) return true;
        return false;
    }


    /**
     * Applies obj's values to this record by queuing updates. It first loads prioritisation data
     * and resolves the BiDi format. The superclass then updates inherited attributes. Each own
     * attribute that obj sets is purified and optionally BiDi-normalised, written only if
     * prioritisation allows it, and recorded in attrsThatWereSet. Failures come out as
     * MissingKeyException or GuidExistsException.
     */
    public void updateJdoByObj(TMSAgent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException 
        {
        // Add the attributes from the object
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// The shared class-name list gains this class's name on every call and is passed to each
		// checkPrioritization call below.
		ArrayList classNames = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);

		//Get Mss Guid from the actionContext
		Guid mssGuid = ctx.getMssGuid();

		//Initially set the incomingDataSourceId to be some bogus value
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// With prioritisation available, the incoming source is identified from the context's MSS
		// GUID. The stored per-attribute sources are parsed from attrPriosFromDb, which is null
		// for new records.
		if(apc_ != null) {
			//Now based on the guid, get the data source id of the mss
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

			//Based on the attrPrios read from the PersistentStore, we will now have to parse the 
			//attrPrios and dynamically create a HashMap of the attrName and the dataSourceId associated with it
        		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

        // if this object has already been processed, then return.
        if (processedObjs.contains(obj)) {
            // An object already in processedObjs is left untouched; note that the prioritisation
            // setup above has already run.
            return;
        }
        try {
	    String bidiFormat = null;
	    boolean endLookup = false;
	    boolean bidiTransform = true;
	    
	    //First check if this Jdo has a bidiFormat set on it
	    if(hasBidiFormat()) {
		bidiFormat = getBidiFormat();
	    }

	    //Check if the source Obj has a bidi flag set on it
	    if(obj.hasBidiFlag()) {
		int bidiFlag = obj.getBidiFlag();
		if(bidiFlag == 2) {
		    //The source Obj supplies its own bidiFormat
		    endLookup = true;
		    if(bidiFormat == null) {
			//Use it only if the BidiFormat on the Jdo is null
			if(obj.hasBidiFormat()) {
			    bidiFormat = obj.getBidiFormat();
			}
		    }		    		
		}
		else if(bidiFlag == 1) {
		    endLookup = true;
		    //Check if we can end the lookup
		    if(bidiFormat == null) {
			//Try to automatically detect the bidiFormat of the object
			bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		    }		    
		}
		else if((bidiFlag == 3) || 
			(bidiFlag == 4)) {
		    //No BiDi transformation for these flags
		    endLookup = true;
		    bidiTransform = false;
		}
	    }

	    //Check if we need to consult the context currently
	    if(!endLookup) {
		//We need to check if there is anything set on the Context
		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

		// No flag decided it, and the request supplies no format, so string attributes are stored
		// untransformed.
		if(ctxBidiFormat == null) {
		    //This means that we donot have to do any BiDi conversion
		    bidiTransform = false;
		}
		else {
		    if(bidiFormat == null) {
			bidiFormat = ctxBidiFormat;
		    }		    
		}
	    }

	    // The resolved format is written onto obj, and an invalid or missing format becomes null.
	    // This happens before the superclass update, which therefore sees the same format.
	    if((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
		obj.setBidiFormat(bidiFormat);
	    }
	    else {
		//We need to set a null value.
		obj.setBidiFormat(null);
	    }

            // call the super class to update attrs in super
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes go first, through the same updateMap and prioritisation data.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
                if( obj.hasManagedObjectName() ) {
                    // Purified to 192 before any BiDi transformation, and the same is done for
                    // each string attribute below.
                    String strVal = purifyString( obj.getManagedObjectName(), 192 );

		    if(bidiTransform) {
			log_.debug("BiDi Transf of managedObjectName");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedObjectName", 
										      getClassName(), bidiFormat);
		    }

		    // Defaults to writing; only the prioritisation checker can veto an attribute.
		    boolean shouldWrite=true;
		    if(apc_ != null) {
			shouldWrite = 
			    apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedObjectName");
		    }

		    if(shouldWrite) {
			updateMap.add(this, new JdoPrimitiveUpdate(this, "managedObjectName", strVal));
			String tmp = "managedObjectName";
			// The recorded key is lower case, e.g. "managedobjectname", mapped to the incoming
			// source id.
			tmp = tmp.toLowerCase();
			Integer tmpInt= new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp,tmpInt);			
		    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if( obj.hasAffinity() ) {
                    String strVal = purifyString( obj.getAffinity(), 192 );

		    if(bidiTransform) {
			log_.debug("BiDi Transf of affinity");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "affinity", 
										      getClassName(), bidiFormat);
		    }
		    boolean shouldWrite=true;
		    if(apc_ != null) {
			shouldWrite = 
			    apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "affinity");
		    }

		    if(shouldWrite) {
			updateMap.add(this, new JdoPrimitiveUpdate(this, "affinity", strVal));
			String tmp = "affinity";
			tmp = tmp.toLowerCase();
			Integer tmpInt= new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp,tmpInt);			
		    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if( obj.hasProductCode() ) {
                    String strVal = purifyString( obj.getProductCode(), 192 );

		    if(bidiTransform) {
			log_.debug("BiDi Transf of productCode");
			strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "productCode", 
										      getClassName(), bidiFormat);
		    }
		    boolean shouldWrite=true;
		    if(apc_ != null){
			shouldWrite = 
			    apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "productCode");
		    }

		    if(shouldWrite) {
			updateMap.add(this, new JdoPrimitiveUpdate(this, "productCode", strVal));
			String tmp = "productCode";
			tmp = tmp.toLowerCase();
			Integer tmpInt= new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp,tmpInt);			
		    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if( obj.hasManagementServer() ) {
                    BaseJdo bj = null;
                    try {
                        // The referenced server is persisted first with the shared sets and maps,
                        // and the result is cast to this class. It is then queued as an object
                        // update that carries the Federates relation class.
                        bj = (TMSAgentJdo) persistOther(obj.getManagementServer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }

		    boolean shouldWrite=true;
		    if(apc_ != null){
			shouldWrite = 
			    apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managementServer");
		    }

		    if(shouldWrite) {
			updateMap.add(this, new JdoObjectUpdate(this, "managementServer", bj, false, Federates.class, true));
			String tmp = "managementServer";
			tmp = tmp.toLowerCase();
			Integer tmpInt= new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp,tmpInt);			
		    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            // Both declared exceptions are rethrown unchanged; any other failure, runtime ones
            // included, becomes MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }

        }
    }


    /**
     * Copies inherited fields through the superclass, then this class's fields directly onto the
     * target through the field accessors, not through updateMap. Null source fields leave the
     * target's values alone. A target of another class gets only the inherited fields, and an
     * error is logged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if(!(copyToJdo instanceof TMSAgentJdo) ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
          return;
        }

        TMSAgentJdo jdo = (TMSAgentJdo)copyToJdo;
        try {
            if (jdoGetmanagedObjectName_(this) != null) {
                jdoSetmanagedObjectName_(jdo, jdoGetmanagedObjectName_(this));
            }
            if (jdoGetaffinity_(this) != null) {
                jdoSetaffinity_(jdo, jdoGetaffinity_(this));
            }
            if (jdoGetproductCode_(this) != null) {
                jdoSetproductCode_(jdo, jdoGetproductCode_(this));
            }
            if (jdoGetmanagementServer_(this) != null) {
                jdoSetmanagementServer_(jdo, jdoGetmanagementServer_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }


    /**
     * Delegates to the superclass; this class adds no cleanup of its own.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);

    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException {

        super.removeJdoRefs(ctx, removedGuidSet);

    }

    /**
     * Removes all references to this object in other objects.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);

    }

    /**
     * Removes all references to this object in other objects.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only calls undelete on this record.
     */
    public void restoreJdo(TopologyActionContext ctx) {
      this.undelete();
    }
   /**
    * Compares this Jdo object with another one
    * @param o Jdo Object to be compared
    * @param includeDynamic Compare dynamic attributes
    * @param includeDeep Compare referenced objects
    */ 
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep) {

        // A fresh visited-pair map starts a top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
        boolean includeDeep, TwoDimensionalMap refMap) {

        // A pair already in refMap gets a bare result with no nested differences instead of being
        // compared again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
 
        TMSAgentJdo obj;
        try {
            // When o is not this class, the superclass result stands. The superclass has already
            // recorded the type difference.
            obj = (TMSAgentJdo)o;
        } catch (Exception ex) {
            // The objects are of different types, but super.compareJdo above
            // already filed that result, so just return now.
            return results;
        }

        // An attribute is compared only when at least one side is non-null. A difference is filed
        // as a nested result keyed by the attribute name, e.g. "a" against null gives (a, null).
        if (jdoGetmanagedObjectName_(this) != null || jdoGetmanagedObjectName_(obj) != null) {
            if (jdoGetmanagedObjectName_(this) == null) {
                results.addNestedResults("managedObjectName", new PrimitiveCompareResults(null, 
                jdoGetmanagedObjectName_(obj)));
            } else if (jdoGetmanagedObjectName_(obj) == null) {
                results.addNestedResults("managedObjectName", new PrimitiveCompareResults(jdoGetmanagedObjectName_(this), 
                null));
            } else if (!jdoGetmanagedObjectName_(this).equals(jdoGetmanagedObjectName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.TMSAgentJdo" + " - Diff = managedObjectName");
                results.addNestedResults("managedObjectName", new PrimitiveCompareResults(jdoGetmanagedObjectName_(this), 
                jdoGetmanagedObjectName_(obj)));
        
            }
        }

        if (jdoGetaffinity_(this) != null || jdoGetaffinity_(obj) != null) {
            if (jdoGetaffinity_(this) == null) {
                results.addNestedResults("affinity", new PrimitiveCompareResults(null, 
                jdoGetaffinity_(obj)));
            } else if (jdoGetaffinity_(obj) == null) {
                results.addNestedResults("affinity", new PrimitiveCompareResults(jdoGetaffinity_(this), 
                null));
            } else if (!jdoGetaffinity_(this).equals(jdoGetaffinity_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.TMSAgentJdo" + " - Diff = affinity");
                results.addNestedResults("affinity", new PrimitiveCompareResults(jdoGetaffinity_(this), 
                jdoGetaffinity_(obj)));
        
            }
        }

        if (jdoGetproductCode_(this) != null || jdoGetproductCode_(obj) != null) {
            if (jdoGetproductCode_(this) == null) {
                results.addNestedResults("productCode", new PrimitiveCompareResults(null, 
                jdoGetproductCode_(obj)));
            } else if (jdoGetproductCode_(obj) == null) {
                results.addNestedResults("productCode", new PrimitiveCompareResults(jdoGetproductCode_(this), 
                null));
            } else if (!jdoGetproductCode_(this).equals(jdoGetproductCode_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.TMSAgentJdo" + " - Diff = productCode");
                results.addNestedResults("productCode", new PrimitiveCompareResults(jdoGetproductCode_(this), 
                jdoGetproductCode_(obj)));
        
            }
        }

        // A server present on one side only is reported as an object difference. When both are
        // present, the servers are compared recursively with the same refMap, and the nested
        // result is kept only if it is non-empty.
        if (jdoGetmanagementServer_(this) == null && jdoGetmanagementServer_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.TMSAgentJdo" + " - Diff = managementServer");
            results.addNestedResults("managementServer", new ObjectCompareResults(null, 
            jdoGetmanagementServer_(obj)));
        } else if (jdoGetmanagementServer_(this) != null && jdoGetmanagementServer_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.TMSAgentJdo" + " - Diff = managementServer");
            results.addNestedResults("managementServer", new ObjectCompareResults(jdoGetmanagementServer_(this), 
            null));
        } else if (jdoGetmanagementServer_(this) != null || jdoGetmanagementServer_(obj) != null) {
            ObjectCompareResults r = jdoGetmanagementServer_(this).compareJdo(
            jdoGetmanagementServer_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("managementServer", r);
            }
        }

        return results;
    }


    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
        boolean includeDeep) {

        // Entry for merge comparison, starting with a fresh visited-pair map.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Mirrors compareJdo field by field but calls the merge variant at each level, including the
     * recursive management-server comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, 
        boolean includeDeep, TwoDimensionalMap refMap) {

        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
 
        TMSAgentJdo obj;
        try {
            obj = (TMSAgentJdo)o;
        } catch (Exception ex) {
            // The objects are of different types, but super.compareJdoForMerge above
            // already filed that result, so just return now.
            return results;
        }

        if (jdoGetmanagedObjectName_(this) != null || jdoGetmanagedObjectName_(obj) != null) {
            if (jdoGetmanagedObjectName_(this) == null) {
                results.addNestedResults("managedObjectName", new PrimitiveCompareResults(null, 
                jdoGetmanagedObjectName_(obj)));
            } else if (jdoGetmanagedObjectName_(obj) == null) {
                results.addNestedResults("managedObjectName", new PrimitiveCompareResults(jdoGetmanagedObjectName_(this), 
                null));
            } else if (!jdoGetmanagedObjectName_(this).equals(jdoGetmanagedObjectName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.TMSAgentJdo" + " - Diff = managedObjectName");
                results.addNestedResults("managedObjectName", new PrimitiveCompareResults(jdoGetmanagedObjectName_(this), 
                jdoGetmanagedObjectName_(obj)));
        
            }
        }

        if (jdoGetaffinity_(this) != null || jdoGetaffinity_(obj) != null) {
            if (jdoGetaffinity_(this) == null) {
                results.addNestedResults("affinity", new PrimitiveCompareResults(null, 
                jdoGetaffinity_(obj)));
            } else if (jdoGetaffinity_(obj) == null) {
                results.addNestedResults("affinity", new PrimitiveCompareResults(jdoGetaffinity_(this), 
                null));
            } else if (!jdoGetaffinity_(this).equals(jdoGetaffinity_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.TMSAgentJdo" + " - Diff = affinity");
                results.addNestedResults("affinity", new PrimitiveCompareResults(jdoGetaffinity_(this), 
                jdoGetaffinity_(obj)));
        
            }
        }

        if (jdoGetproductCode_(this) != null || jdoGetproductCode_(obj) != null) {
            if (jdoGetproductCode_(this) == null) {
                results.addNestedResults("productCode", new PrimitiveCompareResults(null, 
                jdoGetproductCode_(obj)));
            } else if (jdoGetproductCode_(obj) == null) {
                results.addNestedResults("productCode", new PrimitiveCompareResults(jdoGetproductCode_(this), 
                null));
            } else if (!jdoGetproductCode_(this).equals(jdoGetproductCode_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.TMSAgentJdo" + " - Diff = productCode");
                results.addNestedResults("productCode", new PrimitiveCompareResults(jdoGetproductCode_(this), 
                jdoGetproductCode_(obj)));
        
            }
        }

        // As in compareJdo, but the nested server comparison uses compareJdoForMerge.
        if (jdoGetmanagementServer_(this) == null && jdoGetmanagementServer_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.TMSAgentJdo" + " - Diff = managementServer");
            results.addNestedResults("managementServer", new ObjectCompareResults(null, 
            jdoGetmanagementServer_(obj)));
        } else if (jdoGetmanagementServer_(this) != null && jdoGetmanagementServer_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.TMSAgentJdo" + " - Diff = managementServer");
            results.addNestedResults("managementServer", new ObjectCompareResults(jdoGetmanagementServer_(this), 
            null));
        } else if (jdoGetmanagementServer_(this) != null || jdoGetmanagementServer_(obj) != null) {
            ObjectCompareResults r = jdoGetmanagementServer_(this).compareJdoForMerge(
            jdoGetmanagementServer_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("managementServer", r);
            }
        }

        return results;
    }

    /**
     * Checks to see if there is an existing versioned Jdo with this Guid.
     *
     * @param ctx TopologyActionContext
     *
     * @return true if the versioned Jdo exists, false otherwise
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // See if the object with the matching versioned guid exists
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_( this ));
        // True when the single-result query finds a match; the final true flag is passed through
        // to the base query helper.
        return runQuerySingle(filter, paramDecl, paramList, 
            TMSAgentJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Turns a failed class lookup into NoClassDefFoundError, so a missing class surfaces as a
     * linkage error during static initialisation.
     */
    static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class objects filled lazily by the static block on first use.
     */
    static Class softwareComponentJdoClass;
    static Class stringClass;
    static Class tmsAgentJdoClass;

    /**
     * Number of managed fields declared by the superclasses. Own field indices start right after
     * it.
     */
    private static int jdoInheritedFieldCount = 0;

    private static java.lang.String[] jdoFieldNames = null;

    private static Class[] jdoFieldTypes = null;

    private static byte[] jdoFieldFlags = null;

    private static Class jdoPersistenceCapableSuperclass = null;

    static {
        // The inherited count must be known before this class registers with JDOImplHelper.
        // Registration stores the field names, types and flags together with a prototype instance
        // that the JDO runtime uses to create new instances.
        jdoInheritedFieldCount = SoftwareComponentJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = softwareComponentJdoClass != null ?
                softwareComponentJdoClass :
                (softwareComponentJdoClass = classForName(
                        "com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo"));
        // Array position is the field's relative index: 0 affinity, 1 managedObjectName, 2
        // managementServer, 3 productCode. The types, flags, switch cases and accessor offsets
        // below all rely on this same order.
        jdoFieldNames = new java.lang.String[] {
            "affinity_",
            "managedObjectName_",
            "managementServer_",
            "productCode_",
        };
        jdoFieldTypes = new Class[] {
            stringClass != null ? stringClass :
                    (stringClass = classForName("java.lang.String")),
            stringClass != null ? stringClass :
                    (stringClass = classForName("java.lang.String")),
            tmsAgentJdoClass != null ? tmsAgentJdoClass :
                    (tmsAgentJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.TMSAgentJdo")),
            stringClass != null ? stringClass :
                    (stringClass = classForName("java.lang.String")),
        };
        // One flag byte per field, in the same order as the names.
        jdoFieldFlags = new byte[] {
            21,
            21,
            26,
            21,
        };
        javax.jdo.spi.JDOImplHelper.registerClass(tmsAgentJdoClass != null ? tmsAgentJdoClass :
                (tmsAgentJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.TMSAgentJdo")),
                jdoFieldNames,
                jdoFieldTypes,
                jdoFieldFlags,
                jdoPersistenceCapableSuperclass,
                new TMSAgentJdo());
    }

    public javax.jdo.spi.PersistenceCapable
    jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid) {
        // Creates an instance bound to the given state manager, then copies the key fields out of
        // the object id.
        TMSAgentJdo jdo = new TMSAgentJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public javax.jdo.spi.PersistenceCapable
    jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
        // Same as above without an object id, so no key fields are copied.
        TMSAgentJdo jdo = new TMSAgentJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Four own fields on top of the inherited count. If the superclass reports N, this class's
     * fields take absolute indices N through N+3.
     */
    protected static int jdoGetManagedFieldCount() {
        return 4
                + SoftwareComponentJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index) {
        // The index is made relative. For example, with 30 inherited fields, index 32 gives 2,
        // which is managementServer_. A negative result goes to the superclass, and a result above
        // 3 throws IllegalArgumentException.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                this.affinity_ = (java.lang.String)jdoStateManager
                        .replacingStringField(this, index);
                return;
            case 1:
                this.managedObjectName_ = (java.lang.String)jdoStateManager
                        .replacingStringField(this, index);
                return;
            case 2:
                this.managementServer_ = (TMSAgentJdo)jdoStateManager
                        .replacingObjectField(this, index);
                return;
            case 3:
                this.productCode_ = (java.lang.String)jdoStateManager
                        .replacingStringField(this, index);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] indices) {
        // Applies jdoReplaceField to each index in turn.
        for(int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
    }

    public void jdoProvideField(int index) {
        // Hands the current value of the indexed field to the state manager, with the same
        // relative-index split as jdoReplaceField.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
            case 0:
                jdoStateManager.providedStringField(this, index, this.affinity_);
                return;
            case 1:
                jdoStateManager.providedStringField(this, index, this.managedObjectName_);
                return;
            case 2:
                jdoStateManager.providedObjectField(this, index, this.managementServer_);
                return;
            case 3:
                jdoStateManager.providedStringField(this, index, this.productCode_);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] indices) {
        for(int i = 0; i < indices.length; i++) {
            jdoProvideField(indices[i]);
        }
    }

    /**
     * Copies one field from another instance, with the same index split; inherited indices are
     * copied by the superclass.
     */
    protected void jdoCopyField(TMSAgentJdo other, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(other, index);
            return;
        }
        switch (i) {
            case 0:
                this.affinity_ = other.affinity_;
                return;
            case 1:
                this.managedObjectName_ = other.managedObjectName_;
                return;
            case 2:
                this.managementServer_ = other.managementServer_;
                return;
            case 3:
                this.productCode_ = other.productCode_;
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int[] indices) {
        TMSAgentJdo other = (TMSAgentJdo)obj;
        // Copying is allowed only between instances managed by the same, non-null state manager;
        // otherwise this throws before anything is copied.
        if (other.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for(int i = 0; i < indices.length; i++) {
            jdoCopyField(other, indices[i]);
        }
    }

    /**
     * Returns the field directly when the flags are not positive, when there is no state manager,
     * or when the field is loaded. Otherwise the state manager supplies the value, which allows a
     * lazy load.
     */
    public final static java.lang.String
    jdoGetaffinity_(TMSAgentJdo jdo) {
        if (jdo.jdoFlags <= 0)
                return jdo.affinity_;
        if (jdo.jdoStateManager == null)
                return jdo.affinity_;
        int i = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, i))
                return jdo.affinity_;
        return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, i, jdo.affinity_);
    }

    /**
     * Writes directly when the flags are zero or the instance is unmanaged. Otherwise it passes
     * the old and new values to the state manager, which records the change.
     */
    public final static void
    jdoSetaffinity_(TMSAgentJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.affinity_ = val;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.affinity_ = val;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0,
                jdo.affinity_, val);
    }

    /**
     * Same protocol as the affinity getter, at relative index 1.
     */
    public final static java.lang.String
    jdoGetmanagedObjectName_(TMSAgentJdo jdo) {
        if (jdo.jdoFlags <= 0)
                return jdo.managedObjectName_;
        if (jdo.jdoStateManager == null)
                return jdo.managedObjectName_;
        int i = jdoInheritedFieldCount + 1;
        if (jdo.jdoStateManager.isLoaded(jdo, i))
                return jdo.managedObjectName_;
        return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, i, jdo.managedObjectName_);
    }

    /**
     * Same protocol as the affinity setter, at relative index 1.
     */
    public final static void
    jdoSetmanagedObjectName_(TMSAgentJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.managedObjectName_ = val;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.managedObjectName_ = val;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1,
                jdo.managedObjectName_, val);
    }

    /**
     * Unlike the string accessors, the flags are not checked here. Any managed instance asks the
     * state manager unless the field is loaded.
     */
    public final static TMSAgentJdo
    jdoGetmanagementServer_(TMSAgentJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.managementServer_;
        }
        int i = jdoInheritedFieldCount + 2;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.managementServer_;
        }
        return (TMSAgentJdo)jdo.jdoStateManager.getObjectField(jdo, i,
                jdo.managementServer_);
    }

    /**
     * Managed instances always route the reference change through the state manager; unmanaged
     * ones write directly.
     */
    public final static void
    jdoSetmanagementServer_(TMSAgentJdo jdo, TMSAgentJdo val) {
        if (jdo.jdoStateManager == null) {
            jdo.managementServer_ = val;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2,
                jdo.managementServer_, val);
    }

    /**
     * Same protocol as the affinity getter, at relative index 3.
     */
    public final static java.lang.String
    jdoGetproductCode_(TMSAgentJdo jdo) {
        if (jdo.jdoFlags <= 0)
                return jdo.productCode_;
        if (jdo.jdoStateManager == null)
                return jdo.productCode_;
        int i = jdoInheritedFieldCount + 3;
        if (jdo.jdoStateManager.isLoaded(jdo, i))
                return jdo.productCode_;
        return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, i, jdo.productCode_);
    }

    /**
     * Same protocol as the affinity setter, at relative index 3.
     */
    public final static void
    jdoSetproductCode_(TMSAgentJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.productCode_ = val;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.productCode_ = val;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3,
                jdo.productCode_, val);
    }

    private static final long serialVersionUID = -4543297343004315673L;

    /* Simplistic serialization */
    private void
    writeObject(java.io.ObjectOutputStream s)
        throws java.io.IOException {

        // jdoPreSerialize gives the state manager a chance to prepare the instance before default
        // serialization writes the fields.
        jdoPreSerialize();
        s.defaultWriteObject();
    }

    private void
    readObject(java.io.ObjectInputStream s)
        throws java.io.IOException, ClassNotFoundException {

        // Fields are restored as plain values; no state manager is attached on deserialization
        // here.
        s.defaultReadObject();
    }

}
