/*
 * Stores a CIMOM topology record that adds two persistent fields to what AppServerJdo holds: a
 * list of managed-object GUID strings and a service URL. A static block registers the field names,
 * types and flags with JDOImplHelper. The jdoGet/jdoSet helpers near the end route every field
 * access through the JDO StateManager whenever one is attached. The outer persistJdo computes
 * GUIDs with NamingUtility, may merge several master records and alias GUIDs, then has the inner
 * persistJdo find or create the record and queue every change in one JdoUpdateMap before
 * updatePersistentStore writes it. updateJdoByObj applies incoming attributes under BiDi and
 * data-source prioritization rules, and the remaining methods build display names, locate matching
 * records and compare two records field by field.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.CIMOM;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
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
 * Inherits every AppServerJdo field and its JDO field numbering, so this class's own managed
 * fields are numbered after the inherited ones. Each own-field switch below relies on that offset.
 */
public class CIMOMJdo extends AppServerJdo implements PersistenceCapable, CIMOM {

    private static final long serialVersionUID = -180962902936100187L;
    private static Logger log_ = LogFactory.getLogger(CIMOMJdo.class);
    // Object ClassName
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.CIMOM";
    /**
     * Holds GUIDs as strings, not ModelObject instances. getManagedObjects rebuilds lightweight
     * objects from them on each call. Read and write it through
     * jdoGetmanagedObjects_/jdoSetmanagedObjects_ so a lazily loaded value is fetched and changes
     * are tracked.
     */
    public List managedObjects_;
    /**
     * Also the only key that sameJdo, sameJdoTest and getJdoKeys use to recognise an existing
     * record for an incoming object, so changing how it is stored changes how records are matched.
     */
    public String serviceURL_;
    /**
     * Number of managed fields above this class, taken from AppServerJdo. Adding it to 0 or 1
     * gives the absolute JDO field number of managedObjects_ or serviceURL_.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Order must match jdoFieldTypes, jdoFieldFlags and the case numbers in jdoReplaceField,
     * jdoProvideField and jdoCopyField: index 0 is managedObjects_, index 1 is serviceURL_.
     */
    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * These four Class values are filled lazily through classForName the first time the static
     * block needs each one, and are reused afterwards.
     */
    static Class appServerJdoClass;
    static Class listClass;
    static Class stringClass;
    static Class cimomJdoClass;

    static {
        // Must be assigned before any field number is computed, because every own-field accessor
        // adds this offset. Reading it from AppServerJdo also forces that class to initialise
        // first.
        jdoInheritedFieldCount = AppServerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = appServerJdoClass != null ? appServerJdoClass : (appServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.AppServerJdo"));
        jdoFieldNames = new String[] { "managedObjects_", "serviceURL_" };
        jdoFieldTypes = new Class[] { listClass != null ? listClass : (listClass = classForName("java.util.List")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };
        // One flag byte per entry of jdoFieldNames, in the same order. Any new field needs a
        // matching entry here as well as in the names and types arrays.
        jdoFieldFlags = new byte[] { 10, 21 };
        // Registers the metadata together with a prototype instance built by the no-argument
        // constructor. jdoNewInstance on that prototype is what produces new instances, so
        // setAttrPrioCache already runs once during class initialisation.
        JDOImplHelper.registerClass(cimomJdoClass != null ? cimomJdoClass : (cimomJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.CIMOMJdo")), 
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CIMOMJdo());
    }

    // Get Class
    public String getClassName() {
        // Returns the model interface name, not this class's name. updateJdoByObj passes it to
        // BiDi normalization as the class name of the attribute being transformed.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor for JDO
     */
    public CIMOMJdo(Guid guid, TopologyActionContext ctx) {
        
        // Any failure in this block is printed, logged and swallowed, so the constructor never
        // throws. The object may then be left with only some of guid, pk, version and audit fields
        // set.
        try {
            if( guid == null )
            {
                // With no GUID supplied, a fresh unique one is generated. The pk on the next line
                // is then built from whichever GUID was set plus the context version.
                this.setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            }
            else
            {
                this.setGuid( guid );
            }

            // setPk first;
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));

            // Version comes from the action context, while runId and priority come from its
            // request context. Both inner persistJdo and updateJdoByObj later compare against
            // these two values.
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            
            // The creator is the session user name only for a regular-user session. A missing
            // session or any other user type records "system". The last-modified user starts equal
            // to the creator.
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            
            this.setLastModifiedBy(this.getCreatedBy());
            // Wall-clock milliseconds at construction. Later modifications are outside this
            // constructor.
            this.setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used for the registration prototype and by both jdoNewInstance methods. GUID, pk, version
     * and audit fields are left unset, so a state manager or copyJdo must supply them.
     */
    public CIMOMJdo() {
        setAttrPrioCache();
    }

    /**
     * Wraps each stored GUID string in a new ModelObjectImpl whose only content is that GUID. A
     * null list throws AttributeNotSetException, and an empty list yields an empty array. If any
     * string is not a valid GUID the whole call is logged and also ends in
     * AttributeNotSetException rather than a partial array.
     */
    public ModelObject[] getManagedObjects() throws AttributeNotSetException {
        if (jdoGetmanagedObjects_(this) != null) {
            ModelObject[] result = new ModelObject[jdoGetmanagedObjects_(this)
                    .size()];
            Iterator iter = jdoGetmanagedObjects_(this).iterator();
            try {
                for (int i = 0; iter.hasNext(); i++) {
                    result[i] = new ModelObjectImpl(new Guid((String) iter.next()));
                }
                return result;
            } catch (GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetmanagedObjects_(this) }));
            }
        }
        throw new AttributeNotSetException();
    }

    /**
     * Always replaces the stored list with a new Vector, so earlier entries are discarded even if
     * objects is empty. The array itself must be non-null. Elements whose GUID is not set are
     * logged and skipped, and duplicates are kept.
     */
    public void setManagedObjects(ModelObject[] objects) {
        jdoSetmanagedObjects_(this, new Vector<String>());
        for (int i = 0; i < objects.length; i++) {
            try {
                jdoGetmanagedObjects_(this).add(objects[i].getGuid().toString());
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
    }

    /**
     * Stores the strings exactly as given, without checking GUID format or duplicates. A malformed
     * string only surfaces later, when getManagedObjects fails to parse it.
     */
    public void setManagedObjects(String[] guids) {
        jdoSetmanagedObjects_(this, new Vector<String>());
        for (int i = 0; i < guids.length; i++) {
            jdoGetmanagedObjects_(this).add(guids[i]);
        }
    }

    /**
     * True whenever the list exists, even when it is empty. removeManagedObjects creates an empty
     * list, so it can turn this from false to true.
     */
    public boolean hasManagedObjects() {
        return jdoGetmanagedObjects_(this) != null;
    }

    /**
     * Creates the list on first use. Membership is a linear string comparison of GUID text, so
     * adding an object whose GUID is already present returns false and changes nothing. An object
     * without a GUID is logged and also yields false.
     */
    public boolean addManagedObjects(ModelObject obj) {
        if (jdoGetmanagedObjects_(this) == null) {
            jdoSetmanagedObjects_(this, new Vector<String>());
        }
        try {
            if (jdoGetmanagedObjects_(this).contains(obj.getGuid().toString())) {
                // Already exists
                return false;
            }
            jdoGetmanagedObjects_(this).add(obj.getGuid().toString());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return false;
        }
        return true;
    }

    /**
     * Also creates an empty list when none exists, so even a failed removal can leave
     * hasManagedObjects true. Returns false when the GUID is absent or unset, and true only after
     * a matching string was removed.
     */
    public boolean removeManagedObjects(ModelObject obj) {
        if (jdoGetmanagedObjects_(this) == null) {
            jdoSetmanagedObjects_(this, new Vector<String>());
        }
        try {
            if (!jdoGetmanagedObjects_(this).contains(obj.getGuid().toString())) {
                // not exists. can not remove
                return false;
            }
            jdoGetmanagedObjects_(this).remove(obj.getGuid().toString());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return false;
        }
        return true;
    }

    /**
     * Null is reported as AttributeNotSetException, never returned; callers test hasServiceURL
     * first, as getAllAttributes does.
     */
    public String getServiceURL() throws AttributeNotSetException {
        if (jdoGetserviceURL_(this) != null) {
            return jdoGetserviceURL_(this);
        }
        throw new AttributeNotSetException();
    }

    public void setServiceURL(String url) {
        jdoSetserviceURL_(this, url);
    }

    public boolean hasServiceURL() {
        return jdoGetserviceURL_(this) != null;
    }

    /**
     * Delegates to the inherited generic query with this class and the context version.
     * excludeSubclass is passed through to decide whether subclass records are returned.
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(CIMOMJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same query as getAll, further restricted to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(CIMOMJdo.class, ctx.getVersion(), ctx
                .getRequestContext().getRunId(), excludeSubclass, pm);

    }

    /**
     * Runs the inherited collection routine for this class at the context version, using the same
     * context for persistence access.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(CIMOMJdo.class, ctx.getVersion(), ctx);
    }

    // Override getAllAttributes method
    public Map getAllAttributes() {
        // Extends the parent's attribute map with "managedObjects" as a ModelObject array and
        // "serviceURL" as a string, each only when present. The has-checks keep the not-set path
        // for the rare case where a stored GUID string fails to parse, which is logged and the key
        // left out.
        Map m = super.getAllAttributes();
        try {
            if (hasManagedObjects()) {
                m.put("managedObjects", getManagedObjects());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasServiceURL()) {
                m.put("serviceURL", getServiceURL());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }
    
    /**
     * Builds "hostName:sapName" from the display names of the host and primarySAP references.
     * Example: host giving "hostA" and SAP giving "sapB" yields "hostA:sapB". If either part is
     * missing or empty, the whole result comes from the fallback chain starting at
     * generateDisplayNameWithNamingRule0. Every return passes through purifyString with 192, and
     * an empty fallback throws AttributeNotSetException.
     */
    public String generateDisplayName() throws AttributeNotSetException {

        log_.debug( "generateDisplayName() start" );
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        
        log_.debug( "temporary hack" );
        boolean disabled = false;
        boolean disabledExist = false;
        
        // --- host ---
        disabled = false;
        // getHost must return a BaseJdo, because the result is cast to call its own
        // generateDisplayName; any other implementation fails here with ClassCastException.
        if( hasHost() )
            part = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getHost()).generateDisplayName();
        else
            attrNotSet = true;
            
        // With disabled left false on each step, the first branch never applies, and the fallback
        // is taken exactly when the attribute is unset or its text is null or empty.
        if( disabled && !disabledExist )
            log_.debug( "attribute host is disabled and not set" );
        else if( (disabled && disabledExist) || attrNotSet || part == null || part.equals("") )
        {
            log_.debug( "attribute host not set or null value" );
            
            // --- start NamingRule ---
            name = generateDisplayNameWithNamingRule0();
            // --- end NamingRule ---
            if( name == null || name.equals("") )
            {
                log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                throw new AttributeNotSetException( "DisplayName cannot be generated." );
            }
            
            
            return purifyString( name, 192 );
        }
        else
        {
            // name is still empty here, so this simply stores the host part as the first segment.
            name = name + part;
        }
        
        // --- primarySAP ---
        disabled = false;
        // Only reached when the host part succeeded. A missing SAP discards "hostA" and falls back
        // to the naming rules instead of returning a partial name.
        if( hasPrimarySAP() )
            part = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getPrimarySAP()).generateDisplayName();
        else
            attrNotSet = true;
            
        if( disabled && !disabledExist )
            log_.debug( "attribute primarySAP is disabled and not set" );
        else if( (disabled && disabledExist) || attrNotSet || part == null || part.equals("") )
        {
            log_.debug( "attribute primarySAP not set or null value" );
            
            // --- start NamingRule ---
            name = generateDisplayNameWithNamingRule0();
            // --- end NamingRule ---
            if( name == null || name.equals("") )
            {
                log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                throw new AttributeNotSetException( "DisplayName cannot be generated." );
            }
            
            
            return purifyString( name, 192 );
        }
        else
        {
            // The colon separator is added only between the host part and the SAP part, never in
            // front of the first part.
            name = name + ":" + part;
        }
        
        // Purified with the same argument as the fallback returns, so both ways of building the
        // name are handled alike.
        return purifyString( name, 192 );
    }

    private String generateDisplayNameWithNamingRule0() 
                    throws AttributeNotSetException {

        log_.debug( "generateDisplayNameWithNamingRule0() start" );
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // --- serviceURL ---
        disabled = false;
        if( hasServiceURL() )
            part = "" + getServiceURL();
        else
            attrNotSet = true;
            
        if( disabled && !disabledExist )
            log_.debug( "attribute serviceURL is disabled and not set" );
        else if( (disabled && disabledExist) || attrNotSet || part == null || part.equals("") )
        {
            log_.debug( "attribute serviceURL not set or null value" );
            
            // --- start NamingRule ---
            name = generateDisplayNameWithNamingRule1();
            // --- end NamingRule ---
            
            log_.debug( "name0=" + name );
            return name;
        }
        else
        {
            name = name + part;
        }
        
        return name;
    }

    /**
     * Second fallback: primarySAP display name, a colon, then keyName. Example: "sapB" and "k1"
     * give "sapB:k1". If either part is missing or empty, any partial name is dropped and rule 2's
     * result is returned instead.
     */
    private String generateDisplayNameWithNamingRule1() 
                    throws AttributeNotSetException {

        log_.debug( "generateDisplayNameWithNamingRule1() start" );
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // --- primarySAP ---
        disabled = false;
        if( hasPrimarySAP() )
            part = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getPrimarySAP()).generateDisplayName();
        else
            attrNotSet = true;
            
        if( disabled && !disabledExist )
            log_.debug( "attribute primarySAP is disabled and not set" );
        else if( (disabled && disabledExist) || attrNotSet || part == null || part.equals("") )
        {
            log_.debug( "attribute primarySAP not set or null value" );
            
            // --- start NamingRule ---
            name = generateDisplayNameWithNamingRule2();
            // --- end NamingRule ---
            
            log_.debug( "name1=" + name );
            return name;
        }
        else
        {
            name = name + part;
        }
        
        // --- keyName ---
        disabled = false;
        if( hasKeyName() )
            part = "" + getKeyName();
        else
            attrNotSet = true;
            
        if( disabled && !disabledExist )
            log_.debug( "attribute keyName is disabled and not set" );
        else if( (disabled && disabledExist) || attrNotSet || part == null || part.equals("") )
        {
            log_.debug( "attribute keyName not set or null value" );
            
            // --- start NamingRule ---
            name = generateDisplayNameWithNamingRule2();
            // --- end NamingRule ---
            
            log_.debug( "name1=" + name );
            return name;
        }
        else
        {
            name = name + ":" + part;
        }
        
        return name;
    }

    /**
     * Last rule: managedSystemName alone. When it is missing or empty this logs and returns an
     * empty string, which makes generateDisplayName throw AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule2() 
                    throws AttributeNotSetException {

        log_.debug( "generateDisplayNameWithNamingRule2() start" );
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // --- managedSystemName ---
        disabled = false;
        if( hasManagedSystemName() )
            part = "" + getManagedSystemName();
        else
            attrNotSet = true;
            
        if( disabled && !disabledExist )
            log_.debug( "attribute managedSystemName is disabled and not set" );
        else if( (disabled && disabledExist) || attrNotSet || part == null || part.equals("") )
        {
            log_.debug( "attribute managedSystemName not set or null value" );
            log_.info( "unexpected error: cannot generate displayName" );
        }
        else
        {
            name = name + part;
        }
        
        return name;
    }

    /**
     * Convenience entry that supplies a fresh source-token map. The token-to-GUID entries
     * collected during the persist are therefore not visible to the caller.
     */
    public static CIMOMJdo persistJdo(CIMOM obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.CIMOM, TopologyActionContext)");
        CIMOMJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.CIMOM, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Order matters here: GUIDs are computed first, optional merging and aliasing adjust them, the
     * inner persistJdo queues every change in updateMap, updatePersistentStore writes them, and
     * only then are aliased GUIDs rewritten through JDBC. stknGuidMap is filled as a side effect
     * for the caller.
     */
    public static CIMOMJdo persistJdo(CIMOM obj, Map stknGuidMap,
            TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.CIMOM, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // HashMap used to store 1 ModelObject to n Guids mappings
        // so that object are not duplicated
        HashMap dependencyMap = new HashMap(13);

        // Stays null if computation throws; the catch below turns that into MissingKeyException
        // before the null could reach the inner persistJdo.
        List guidMap = null;
        // A single update map shared by merging, this object's persist and every nested persist it
        // triggers, so all writes are applied together by updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // compute guid results
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
                    .getVersion());

            // merge feature
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {
                // get master GUIDs of the input ci
                List masterGuids = getGuidMasters(obj, guidMap);

                // Merging only happens when the incoming object resolves to more than one stored
                // master. With zero or one master there is nothing to combine.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Lookups may return null for a GUID with no stored record. Entries are
                        // inserted at the same index as their GUID, and null entries are skipped
                        // when merging below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));

                    }

                    // The survivor of the merge is chosen by MergeUtility. If it returns null, no
                    // merge is done and the GUID list is left as computed.
                    BaseJdo durableJdo = MergeUtility
                            .determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // After this removal, every remaining entry is merged into the durable record
                    // and treated as transient.
                    masterJdos.remove(durableJdo);

                    // change guid list so the durable master GUID will be
                    // returned
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at index 0 keeps the durable GUID in the list
                    // exactly once. Example: [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
                    
                    // now merge into the durable master
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merges only queue changes into the shared updateMap. Nothing is
                            // written until updatePersistentStore runs after the inner persist.
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                    updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // Aliasing work is split in two: GUID correlation happens here before persisting, and
            // updateGuids rewrites stored GUIDs after all writes have reached the database.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } // END try block
        catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A new processedObjs set for each top-level persist, shared by all nested updateJdoByObj
        // calls of this persist so the same model object is handled once.
        CIMOMJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
                stknGuidMap);

        // update the persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // correlation feature
        // By this point everything for this persist has been written to the
        // DB, so the needed correlation updates are done here
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {

            // Uses the raw connection of the Kodo persistence manager, so this requires the
            // context's manager to be a KodoPersistenceManager. The connection is closed in the
            // finally block, and a failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx
                    .getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error",ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.CIMOM, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds the record for obj through updateMap or the store. If none exists, it creates one
     * under the top GUID. If one exists, it queues undelete, priority and runId changes, or morphs
     * a superclass record into this class. The incoming attributes are applied in every case
     * except when the existing record belongs to an unrelated class. Finally it looks the record
     * up again, so that whatever updateMap now holds is the record returned.
     */
    public static CIMOMJdo persistJdo(CIMOM obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,
            MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

        // find jdo to see if this object was previously persisted
        BaseJdo existingJdo = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Checks records already pending in updateMap first, so an object seen earlier in this
        // persist reuses that record instead of being looked up or created again.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {

            // A new record needs the top GUID from guidMap. Without one the object has no
            // identity, so the call is logged and aborted.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_
                        .error(TopomgrLocalizedMessages
                                .getFormattedString(
                                        "Jdo.E.5",
                                        new Object[] { obj }));
                throw new MissingKeyException();
            }

            CIMOMJdo jdo = new CIMOMJdo(masterGuid, ctx );

            try {
                // add this object with its source data token
                if (obj.hasSourceToken()) {
                    // Objects with a source token map that token directly to one GUID. A later
                    // object with the same token replaces the earlier entry.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // use empty string as source token
                    if (stknGuidMap.containsKey("")) {
                        // Objects without a token share one entry whose value is a Set of GUIDs.
                        // Readers of stknGuidMap must expect a Guid value under tokens and a Set
                        // under this blank key.
                        Set set = (Set) stknGuidMap.get("");
                        set.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", set);
                    } else {
                        Set set = new HashSet();
                        set.add(masterGuid);
                        stknGuidMap.put("", set);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Registered as new before its attributes are applied, so attribute updates attach to
            // a record updateMap already knows. This also lets the final findJdo below find it by
            // GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID "
                    + masterGuid);
            try {
                // update with info from obj
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, attrPriosFromDb );
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // get all writes from the current persist to prevent them being
            // overwritten by
            // ones from a previous persist
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Prioritization features for Schedule-based and Manual data
            // sources
            if ( (existingJdo != null) && 
                 existingJdo.hasAttrPrios() ) {
                
                // The stored per-attribute data-source string for an existing record.
                // updateJdoByObj parses it to decide which incoming attributes may overwrite
                // stored ones. It stays null for a new record.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            
            
            
            try {

                // add this object with its source data token
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo
                            .getGuid());
                } else {
                    // use empty string as source token
                    if (stknGuidMap.containsKey("")) {
                        Set set = (Set) stknGuidMap.get("");
                        set.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", set);
                    } else {
                        Set set = new HashSet();
                        set.add(existingJdo.getGuid());
                        stknGuidMap.put("", set);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Seeing the object again revives a soft-deleted record through a queued update rather
            // than a direct write.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(false)));
            }
            // Priority only moves to a lower number. Example: request priority 2 against stored 5
            // queues an update to 2, while request priority 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo
                    .getPriority()) {
                updateMap
                        .add(
                                existingJdo,
                                new JdoPrimitiveUpdate(existingJdo, "priority",
                                        new Integer(ctx.getRequestContext()
                                                .getPriority())));
            }

            // Three cases follow. A record of this class or a subclass is updated in place. A
            // record of a superclass is morphed into a new CIMOMJdo. Any other class is only
            // logged, and the final lookup below then fails its cast.
            if (CIMOMJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((CIMOMJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                } catch (GuidExistsException ex) {
                    log_.error(
                            TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only after the attribute update succeeded, marking the
                // record as seen in this run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                            existingJdo, "runId", new Long(ctx
                                    .getRequestContext().getRunId())));
                }
            } else {
                if (existingJdo.getClass().isAssignableFrom(
                        CIMOMJdo.class)) {
                    log_
                            .debug("Need to morph - Object exists with super class "
                                    + existingJdo.getClass());

                    CIMOMJdo jdo;
                    try {
                        jdo = new CIMOMJdo(existingJdo
                                .getGuid(), ctx );
                        // Keeps the stored primary key instead of the one the constructor derived,
                        // so the morphed record replaces the old row rather than adding a new one.
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }
                    // Copies the superclass fields into the new instance first. morphJdo then
                    // swaps the records within updateMap before the incoming attributes are
                    // applied on top.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    // now update and persist the jdo
                    try {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                updateMap, stknGuidMap, attrPriosFromDb );
                    } catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                } else {
                    try {
                        // No update is made for a record of an unrelated class. The mismatch is
                        // only logged with its GUID, the expected type and the actual class name.
                        log_
                                .error(TopomgrLocalizedMessages
                                        .getFormattedString(
                                                "Jdo.E.19",
                                                new Object[] {
                                                        existingJdo
                                                                .getGuid()
                                                                .toString(),
                                                        "CIMOMJdo",
                                                        existingJdo
                                                                .getClass()
                                                                .getName() }));
                    } catch (AttributeNotSetException ex) {
                        log_
                                .error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
        }

        // make sure this object was put in the
        // update map and has not gotten overwritten during its
        // court case. This is important for CCDM because different
        // model objects can cross reference to same guid master
        CIMOMJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // make sure object was not overwritten. This can happen
            // when trying to obtain the default guid which is the
            // guid generate when processing the object and the
            // alternate guid which is found through some key map.
            // Thus there is the possibility of the same object but
            // these are two different model objects.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // Throws ClassCastException when the record found for this GUID is not a CIMOMJdo, for
            // example in the unrelated-class case above.
            objToReturn = (CIMOMJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // The GuidExistsException thrown here is caught by the second catch below, logged
                // and rethrown, so the caller sees it. A record without a GUID is only logged, and
                // the method goes on to return null.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo
                        .getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        iex);
            } catch (GuidExistsException iex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        iex);
                throw iex;
            }
        }

        // findJdoTest runs only for its diagnostics: sameJdoTest logs key mismatches, and its
        // return value is ignored. The caller still receives null.
        if (objToReturn == null || !(objToReturn instanceof CIMOMJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_
                    .error(TopomgrLocalizedMessages
                            .getFormattedString(
                                    "Jdo.E.6",
                                    new Object[] { "CIMOMJdo" }));
        }

        return objToReturn;
    }

    /**
     * Same as the three-argument persistJdo with the token map and context swapped in the
     * parameter list.
     */
    public static CIMOMJdo persistJdo3(CIMOM obj,
            TopologyActionContext ctx, Map stknGuidMap) throws AccessException,
            MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.CIMOM, TopologyActionContext, Map");
        CIMOMJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.CIMOM, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns null when obj carries no GUID or it is unset. Otherwise the record stored under that
     * exact GUID is returned, with no key computation.
     */
    public static BaseJdo getJdoByGuid(CIMOM obj,
            TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    /**
     * Computes GUIDs independently of any persist in progress. Returns the stored record of the
     * master GUID. Returns null if there is no master but a top GUID exists, meaning no stored
     * record yet. Throws MissingKeyException only when neither exists. Failures in computation or
     * lookup are logged and yield null rather than an exception.
     */
    public static BaseJdo getJdo(CIMOM obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // HashMap used to store 1 ModelObject to n Guids mappings
        // so that object are not duplicated
        HashMap dependencyMap = new HashMap(13);
        // compute guid results
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
                    .getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid != null) {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        } else {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
    }

    /**
     * Scans the records pending in updateMap for one whose GUID equals the top GUID, a linear pass
     * over all pending records. Failing that, it loads the record of the master GUID. Pending
     * records without a GUID are logged and skipped.
     */
    public static BaseJdo findJdo(CIMOM obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_
                    .error(TopomgrLocalizedMessages
                            .getFormattedString(
                                    "Jdo.E.5",
                                    new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // first check whether we already have an update for this jdo
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj
                            + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // otherwise look it up by its master guid
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid != null) {
            return getJdoByGuidInternal(masterGuid, ctx);
        } else {
            return null;
        }
    }

    /**
     * Tries this class's own matching first, then AppServerJdo's. MissingKeyException is raised
     * only when both lookups threw it. If just one threw, a failed parent lookup yields null.
     */
    public static BaseJdo findJdo(CIMOM obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // need to look for best possible JDO to attach this specific object
        // type
        BaseJdo jdo;
        boolean missingKey = false;
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // ok didn't find so lets look at parent

        try {
            jdo = AppServerJdo.findJdo(obj, ctx, updateMap);
            return jdo;
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(
                        "com.seldelor.platform.model.topology.app.CIMOM");
            } else {
                return null;
            }
        }
    }

    /**
     * Matches pending CIMOMJdo records by their key fields, which here means only serviceURL,
     * before falling back to a GUID-based lookup through getJdo. The key map is cleared in finally
     * even when an exception escapes.
     */
    public static BaseJdo findSpecificJdo(CIMOM obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Map objKeys = null;
        try {
            // first check whether we already have an update for this jdo
            Set updatedJdos = updateMap.getJdos();
            // can optimize - get jdo key field values
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // compare j for this object
                if (j instanceof CIMOMJdo) {

                    CIMOMJdo jdo = (CIMOMJdo) j;
                    if (jdo.sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // next attempt to find by guid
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

    /**
     * Diagnostic twin of findJdo that uses the logging key check. It lets MissingKeyException
     * propagate instead of combining the two lookups' outcomes.
     */
    public static BaseJdo findJdoTest(CIMOM obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // need to look for best possible JDO to attach this specific object
        // type
        BaseJdo jdo;

        // look for something that's a match based on updateMap. I.e. give
        // preference to objects already included in the update map
        // as opposed to object that exist in the persistent store
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        // didn't find so lets look at parent
        jdo = AppServerJdo.findJdoTest(obj, ctx, updateMap);
        return jdo;
    }

    /**
     * Selects pending records by the CIMOM interface and then casts to CIMOMJdo, so another class
     * implementing CIMOM in updateMap would fail the cast.
     */
    public static BaseJdo findSpecificJdoTest(CIMOM obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        // first check whether we already have an update for this jdo
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // compare j for this object
            if (j instanceof CIMOM) {
                if (((CIMOMJdo) j).sameJdoTest(obj, ctx,
                        updateMap)) {
                    return j;
                }
            }
        }

        // next attempt to find by guid
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * A record matches only when objKeys holds a serviceURL equal to this record's latest value.
     * findLatestValue lets a value pending in updateMap win over the stored field. An incoming
     * object with no serviceURL key never matches.
     */
    public boolean sameJdo(CIMOM obj, Map objKeys,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        // look at serviceURL
        if (!notSame) {
            if (objKeys.get("serviceURL") != null) {
                String objVal = (String) objKeys.get("serviceURL");
                String jdoVal = (String) findLatestValue(this,
                        "serviceURL", jdoGetserviceURL_( this ), updateMap );
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Unlike sameJdo, an incoming object without a serviceURL counts as the same, since notSame
     * stays false. A differing value is logged with a fresh Exception, so the log records the
     * calling stack.
     */
    public boolean sameJdoTest(CIMOM obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean notSame = false;
        // look at serviceURL
        if (!notSame) {
            try {
                if (obj.hasServiceURL()) {
                    // Purified with the same argument as in getJdoKeys and updateJdoByObj, so
                    // stored and incoming values compare in the same form.
                    String objVal = purifyString( obj.getServiceURL(), 192 );
                    String jdoVal = (String) findLatestValue(this,
                            "serviceURL", jdoGetserviceURL_( this ), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // logger
                        log_
                                .error(
                                        TopomgrLocalizedMessages
                                                .getFormattedString(
                                                        "Jdo.E.8",
                                                        new Object[] {
                                                                "com.seldelor.platform.model.topology.app.CIMOM",
                                                                jdoVal,
                                                                objVal }),
                                        new Exception());

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                // logger or throw exception
                log_
                        .error(
                                TopomgrLocalizedMessages
                                        .getFormattedString(
                                                "Jdo.E.9",
                                                new Object[] {
                                                        "com.seldelor.platform.model.topology.app.CIMOM",
                                                        "serviceURL" }),
                                new Exception());

                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Returns a map with at most one entry, "serviceURL" holding the purified value. It is empty
     * when obj has no service URL, which makes sameJdo report no match.
     */
    public static Map getJdoKeys(CIMOM obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasServiceURL()) {
                keys.put("serviceURL", purifyString( obj.getServiceURL(), 192 ) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // logger or throw exception
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {
                            "com.seldelor.platform.model.topology.app.CIMOM",
                            "serviceURL" }), new Exception());
        }

        return keys;
    }

    /**
     * Two records are similar under either of two rules: primarySAP references that are similar
     * and equal keyName values, or equal managedSystemName values. Example: different SAPs but
     * both managedSystemName "sys1" still gives true. A null field on either side makes that rule
     * fail, and a null argument gives false.
     */
    public boolean similarJdo(CIMOMJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        // look at primarySAP
        if (!notSimilar) {

            if (jdoGetprimarySAP_(this) != null
                    && jdoGetprimarySAP_(obj) != null) {
                if (!jdoGetprimarySAP_(this).similarJdo(
                        jdoGetprimarySAP_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        // Look at keyName
        if (!notSimilar) {
            if (jdoGetkeyName_(this) != null
                    && jdoGetkeyName_(obj) != null) {
                if (!jdoGetkeyName_(this).equals(
                        jdoGetkeyName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        // Reset so the managedSystemName rule is judged on its own, independent of the first
        // rule's failure.
        notSimilar = false;

        // look at managedSystemName
        if (!notSimilar) {

            if (jdoGetmanagedSystemName_(this) != null
                    && jdoGetmanagedSystemName_(obj) != null) {
                if (!jdoGetmanagedSystemName_(this).equals(
                        jdoGetmanagedSystemName_(obj))) {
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
     * Queues updates for serviceURL, the parent's attributes and managedObjects, in that order,
     * all into updateMap. A data-source prioritization check can veto each write, and each written
     * attribute is recorded in attrsThatWereSet with its source id. Anything other than
     * MissingKeyException or GuidExistsException is logged and rethrown as MissingKeyException.
     */
    public void updateJdoByObj(CIMOM obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
            throws MissingKeyException, GuidExistsException {
        
        // Get these only once here since we need this for multiple attributes.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The list belongs to updateMap and is shared. This class's name is appended on every
        // call, and parent classes append their own, so prioritization sees the whole class chain.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.CIMOM");
        
        // this is data specific to the calling MSS
        Guid mssGuid = ctx.getMssGuid();
        
        // setting to an invalid data source
        int incomingDataSourceId = -99999; 
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        // Without a prioritization component, every attribute is written, and the placeholder data
        // source id is recorded against it.
        if( apc_ != null )
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // attrsAndDataSourcesInDb is a hashmap from Attr Names to Data source 
            // description: Attribute -> most recently updated data source
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // first check if this object has previously been processed
        if (processedObjs.contains(obj)) {
            // Returns before any BiDi handling or attribute work, but after the prioritization
            // data has been parsed.
            return;
        }

        // BiDi handling
        try {
    
            // Retain most recent BiDi format.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // A format already stored on this record wins. Flag 2 takes obj's own format if none
            // is stored, flag 1 auto-detects one, and flags 3 and 4 disable transformation. With
            // no flag, or any other value, the request context's format is used, and no context
            // format means no transform. Example: no stored format, flag 1 uses the detected
            // format.
            if (this.hasBidiFormat()) {
               bidiFormat = this.getBidiFormat();
            }
    
            if (obj.hasBidiFlag()) {
               int bidiFlag = obj.getBidiFlag();
               if (bidiFlag == 2) {
                   endLookup = true;
                  if ( bidiFormat == null && obj.hasBidiFormat()) {
                     bidiFormat = obj.getBidiFormat();
                  }
               } 
               else if ( bidiFlag == 1 ) {
                   endLookup = true;
                  if(bidiFormat == null) {
                     bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                  }
               } 
               else if ( bidiFlag == 3 ||
                         bidiFlag == 4) {
                  endLookup = true;
                  bidiTransform = false;
               }
            }
    
            if( endLookup == false ) {
               String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
               if( ctxBidiFormat == null ) {
                  bidiTransform = false;
               }
               else if ( bidiFormat == null ) {
                  bidiFormat = ctxBidiFormat;
               }
            }
    
            // Overwrites obj's own format, so the incoming model object is changed. An
            // unverifiable or absent format is cleared to null.
            if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
               obj.setBidiFormat(bidiFormat);
            }
            else {
               obj.setBidiFormat(null);
            }
            
            // Attributes
            
            try {
                if (obj.hasServiceURL()) {
                    // Purified before any BiDi normalization, so the transform sees the same form
                    // that key matching uses.
                    String strVal = purifyString( obj.getServiceURL(), 192 ) ;
   
                    if (bidiTransform) {
                       log_.debug("BiDi Transf of serviceURL");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization( strVal, "serviceURL", this.getClassName(), bidiFormat);
                    }
                    
                    boolean shouldWrite = true;
                    
                    if( apc_ != null )
                    {
                        // The decision weighs the incoming source id against the source recorded
                        // per attribute in the database, for this attribute name and class chain.
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serviceURL" );

                    }

                    if( shouldWrite )
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "serviceURL", strVal));
                        // Keys are lower-cased attribute names, so "serviceURL" is recorded as
                        // "serviceurl" with the incoming source id as its value.
                        String tmp = "serviceURL";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        // add attribute to list of ones that were actually provisioned
                        attrsThatWereSet.put( tmp, tmpInt );

                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
   
            // Call parent method to update parent object
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Called after this class's scalar attribute but before managedObjects. Parent
            // references such as host may therefore be queued before the managed objects below are
            // persisted.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, attrPriosFromDb );
   
            // Array of references - have to update references to objects and possibly
            // create jdo's for these objects
   
            // Attributes
            try {
                if (obj.hasManagedObjects()) {
                    ModelObject[] array = obj.getManagedObjects();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // Null entries are skipped with a warning, so the stored list can be
                            // shorter than the incoming array.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages
                                        .getFormattedString(
                                                "Jdo.W.15",
                                                new Object[] { "com.seldelor.platform.model.ModelObject"}));
                            } else if (!array[i].hasGuid()) {
                                try {
                                    // An object without a GUID is persisted first, recursively and
                                    // into the same updateMap, and the GUID of the resulting
                                    // record is stored. GuidExistsException from that persist
                                    // aborts the whole update.
                                    BaseJdo bj = persistOther(array[i], guidMap,
                                            ctx, processedObjs, updateMap,
                                            stknGuidMap);
                                    newSet.add(bj.getGuid().toString());
                                } catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                            ex);
                                    throw ex;
                                }
                            } else {
                                newSet.add(array[i].getGuid().toString());
                            }
                        }
                    }
                    
                    // The list is all-or-nothing: either the complete new list replaces the stored
                    // one, or prioritization keeps the stored list unchanged.
                    boolean shouldWrite = true;
                    
                    if( apc_ != null )
                    {
                        shouldWrite = apc_.checkPrioritization( incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedObjects" );

                    }

                    // its an array - now best thing is to get rid of all previous
                    // relationships and add all the new ones from the array
                    if( shouldWrite )
                    {
                        // clear our updateMap for the guid array and its associated
                        // external references and initial relationships

                        updateMap.add(this, new JdoGuidArrayUpdate(this,
                                "managedObjects", (String[]) newSet
                                        .toArray(new String[0]),
                                Manages.class, false));
                    
                        // Recorded under "managedobjects" only when the list write was queued, the
                        // same way as serviceURL above.
                        String tmp = "managedObjects";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer( incomingDataSourceId );
                        // add attribute to list of ones that were actually provisioned
                        attrsThatWereSet.put( tmp, tmpInt );

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        catch (Exception ex) {
            // Logged once here. Unexpected exceptions are turned into MissingKeyException, which
            // reports the failure as a data problem.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);

            // if this exception was already a type we anticipate, let's respect
            // that. All the other Exceptions can be turned into MissingKeyException 
            // because these are potentially data issues (MissingKeyException 
            // is sent back in XML).
            
            if( ex instanceof MissingKeyException )
                throw (MissingKeyException)ex;
            else if( ex instanceof GuidExistsException )
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
        }
        
    }

    /**
     * Used when morphing to carry this record's values into a replacement instance. The parent's
     * fields are copied first. Own fields are copied only when non-null, so a null here leaves the
     * target's value in place. Failures are logged, not thrown.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // copy parent class
        super.copyJdo(copyToJdo, updateMap);

        // A target of another class receives only the parent fields. The mismatch is logged and
        // the method returns without touching the own fields.
        if (!(copyToJdo instanceof CIMOMJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        CIMOMJdo jdo = (CIMOMJdo) copyToJdo;

        try {
            // ATTRIBUTES
            if (jdoGetserviceURL_(this) != null) {
                jdoSetserviceURL_(jdo, jdoGetserviceURL_(this));
            }
            // REFERENCE ARRAYS
            if( jdoGetmanagedObjects_( this )!= null)
            {
                jdoSetmanagedObjects_( jdo, jdoGetmanagedObjects_( this ) );
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        }
    }

    /**
     * No reference cleanup specific to managedObjects happens here, only the parent's.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // remove reference for parent
        super.removeJdoRefs(ctx);
    }

    /**
     * Same as above for the variant that tracks removed GUIDs; AttributeNotSetException from the
     * parent propagates.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        // remove reference for parent
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delegates entirely to the parent's deletion of references pointing at this record.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // delete references to me for parent
        super.deleteJdoRefs(ctx);
    }

    /**
     * Same delegation with the set of removed GUIDs passed through.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        // delete references to me for parent
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only clears the deleted state. References removed earlier are not rebuilt here.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        this.undelete();
    }

    /**
     * Starts with an empty pair map, so a top-level comparison begins with no pairs recorded.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already recorded yields an empty result instead of comparing again, which stops
        // endless recursion through records that refer to each other.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o,
                includeDynamic, includeDeep, refMap);
        CIMOMJdo obj = null;

        try {
            // When o is not a CIMOMJdo, only the parent's differences are returned.
            obj = (CIMOMJdo) o;
        } catch (Exception ex) {
            return results;
        }
        // Finds the set difference both ways with nested loops, costing about left size times
        // right size. Example: left [a, b] and right [b, c] report a as (a, null) and c as (null,
        // c), with b matched.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetmanagedObjects_(this);
        Collection right = jdoGetmanagedObjects_(obj);
        if ((left != null && left.size() != 0)
                || (right != null && right.size() != 0)) {
            if (left != null) {
                for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                    String jdoLeft = (String) leftIter.next();
                    boolean matchFound = false;
                    leftScan: {

                        if (right != null) {
                            for (Iterator rightIter = right.iterator(); rightIter
                                    .hasNext();) {
                                String jdoRight = (String) rightIter.next();
                                if (jdoLeft.equals(jdoRight)) {
                                    matchFound = true;
                                    break leftScan;
                                }
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("Guid - Diff = managedObjects, left missing");
                        arrayCmp
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                    String jdoRight = (String) rightIter.next();
                    boolean matchFound = false;
                    rightScan: {

                        if (left != null) {
                            for (Iterator leftIter = left.iterator(); leftIter
                                    .hasNext();) {
                                String jdoLeft = (String) leftIter.next();
                                if (jdoRight.equals(jdoLeft)) {
                                    matchFound = true;
                                    break rightScan;
                                }
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("Guid - Diff = managedObjects, left missing");
                        arrayCmp
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("managedObjects", arrayCmp);
        }
        // serviceURL differences come in three forms: only the other side set, only this side set,
        // or both set but unequal. When both are null, nothing is added.
        if (jdoGetserviceURL_(this) != null
                || jdoGetserviceURL_(obj) != null) {
            if (jdoGetserviceURL_(this) == null) {
                results
                        .addNestedResults("serviceURL",
                                new PrimitiveCompareResults(
                                        null,
                                        jdoGetserviceURL_(obj)));
            } else if (jdoGetserviceURL_(obj) == null) {
                results
                        .addNestedResults("serviceURL",
                                new PrimitiveCompareResults(
                                        jdoGetserviceURL_(this),
                                        null
                                        ));
            } else if (!jdoGetserviceURL_(this).equals(
                    jdoGetserviceURL_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.CIMOMJdo - Diff = serviceURL");
                results
                        .addNestedResults("serviceURL",
                                new PrimitiveCompareResults(
                                        jdoGetserviceURL_(this),
                                        jdoGetserviceURL_(obj)));
            }
        }

        return results;
    }

    /**
     * Same entry point as compareJdo, but the parent part of the comparison uses the merge
     * variant.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    /**
     * The own-field comparison matches compareJdo line for line; only the parent call differs, so
     * a change to one should usually be mirrored in the other.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdoForMerge(o,
                includeDynamic, includeDeep, refMap);
        CIMOMJdo obj = null;

        try {
            obj = (CIMOMJdo) o;
        } catch (Exception ex) {
            return results;
        }
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetmanagedObjects_(this);
        Collection right = jdoGetmanagedObjects_(obj);
        if ((left != null && left.size() != 0)
                || (right != null && right.size() != 0)) {
            if (left != null) {
                for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                    String jdoLeft = (String) leftIter.next();
                    boolean matchFound = false;
                    leftScan: {

                        if (right != null) {
                            for (Iterator rightIter = right.iterator(); rightIter
                                    .hasNext();) {
                                String jdoRight = (String) rightIter.next();
                                if (jdoLeft.equals(jdoRight)) {
                                    matchFound = true;
                                    break leftScan;
                                }
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("Guid - Diff = managedObjects, left missing");
                        arrayCmp
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                    String jdoRight = (String) rightIter.next();
                    boolean matchFound = false;
                    rightScan: {

                        if (left != null) {
                            for (Iterator leftIter = left.iterator(); leftIter
                                    .hasNext();) {
                                String jdoLeft = (String) leftIter.next();
                                if (jdoRight.equals(jdoLeft)) {
                                    matchFound = true;
                                    break rightScan;
                                }
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("Guid - Diff = managedObjects, left missing");
                        arrayCmp
                                .addNestedResultsLeft(new ObjectCompareResults(
                                        null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("managedObjects", arrayCmp);
        }
        if (jdoGetserviceURL_(this) != null
                || jdoGetserviceURL_(obj) != null) {
            if (jdoGetserviceURL_(this) == null) {
                results
                        .addNestedResults("serviceURL",
                                new PrimitiveCompareResults(
                                        null,
                                        jdoGetserviceURL_(obj)));
            } else if (jdoGetserviceURL_(obj) == null) {
                results
                        .addNestedResults("serviceURL",
                                new PrimitiveCompareResults(
                                        jdoGetserviceURL_(this),
                                        null
                                        ));
            } else if (!jdoGetserviceURL_(this).equals(
                    jdoGetserviceURL_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.CIMOMJdo - Diff = serviceURL");
                results
                        .addNestedResults("serviceURL",
                                new PrimitiveCompareResults(
                                        jdoGetserviceURL_(this),
                                        jdoGetserviceURL_(obj)));
            }
        }

        return results;
    }

    // utility
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // Asks whether any record of this class with the same GUID exists at a version other than
        // 0. The GUID is read through AppServerJdo's accessor, since the field belongs to an
        // ancestor.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(AppServerJdo.jdoGetguid_(this));

        return runQuerySingle(filter,
                paramDecl, paramList, CIMOMJdo.class, ctx
                        .getPersistenceManager(), true) != null;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class makes
     * static initialisation fail immediately.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds a fresh instance bound to the given state manager and fills its key fields from
     * objectId, so it addresses an existing persistent identity.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
            Object objectId) {
        CIMOMJdo jdo = new CIMOMJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    /**
     * Same as above without an object id, so key fields stay as the no-argument constructor left
     * them.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        CIMOMJdo jdo = new CIMOMJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // Two own fields, managedObjects_ and serviceURL_, on top of all inherited ones. Must stay
        // equal to the length of jdoFieldNames.
        return 2 + AppServerJdo.jdoGetManagedFieldCount();
    }

    /**
     * Maps an absolute field number to a local index. Example: with N inherited fields, N is
     * managedObjects_, N+1 is serviceURL_, anything below N goes to the parent, and N+2 or above
     * throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int ownField;
        // jdo field number to object member
        ownField = fieldNumber - jdoInheritedFieldCount;
        if (ownField < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (ownField) {
        // invoke manager callbacks based on object field type
        case 0:
            managedObjects_ = (List) jdoStateManager.replacingObjectField(
                    this, fieldNumber);
            return;

        case 1:
            serviceURL_ = (String) jdoStateManager.replacingStringField(
                    this, fieldNumber);
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces each listed field in array order, delegating every number to jdoReplaceField.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        int i = 0;
        while (i < fieldNumbers.length) {
            jdoReplaceField(fieldNumbers[i]);
            i++;
        }
    }

    /**
     * Mirror of jdoReplaceField that hands the current raw field values to the state manager,
     * using the same numbering.
     */
    public void jdoProvideField(int fieldNumber) {
        int ownField;
        // jdo field number to object member
        ownField = fieldNumber - jdoInheritedFieldCount;
        if (ownField < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (ownField) {
        // invoke manager callbacks based on object field type
        case 0:
            jdoStateManager.providedObjectField(this, fieldNumber,
                    managedObjects_);
            return;

        case 1:
            jdoStateManager.providedStringField(this, fieldNumber,
                    serviceURL_);
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Provides each listed field in array order through jdoProvideField.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        int i = 0;
        while (i < fieldNumbers.length) {
            jdoProvideField(fieldNumbers[i]);
            i++;
        }
    }

    /**
     * Copies raw field values from another instance without going through the state manager, using
     * the same numbering as jdoReplaceField.
     */
    protected void jdoCopyField(CIMOMJdo jdo, int fieldNumber) {
        int ownField;
        
        // jdo field number to object member
        ownField = fieldNumber - jdoInheritedFieldCount;

        if (ownField < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        
        switch (ownField) {
        case 0:
            managedObjects_ = jdo.managedObjects_;
            return;

        case 1:
            serviceURL_ = jdo.serviceURL_;
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null state manager. A mismatch throws
     * IllegalArgumentException and a detached pair throws IllegalStateException.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        CIMOMJdo jdo = (CIMOMJdo) other;
        if (jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdo, fieldNumbers[i]);

    }

    /**
     * A detached instance, or one whose field is already loaded, returns the raw field. Otherwise
     * the state manager supplies the value, which is how lazy loading reaches this list.
     */
    public static final List jdoGetmanagedObjects_(CIMOMJdo jdo)
    {
        if (jdo.jdoStateManager == null) {
            return jdo.managedObjects_;
        }

        int fieldNumber = jdoInheritedFieldCount + 0;

        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
            return jdo.managedObjects_;
        } else {
            return (List) jdo.jdoStateManager.getObjectField(jdo,
                    fieldNumber, jdo.managedObjects_);
        }
    }

    /**
     * When attached, passes both the old and new list to the state manager so the change can be
     * tracked. A detached instance just assigns the field.
     */
    public static final void jdoSetmanagedObjects_(CIMOMJdo jdo,
            List managedObjects_) {
        if (jdo.jdoStateManager == null) {
            jdo.managedObjects_ = managedObjects_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
                    + 0, jdo.managedObjects_, managedObjects_);
        }
    }

    /**
     * A jdoFlags value of 0 or less reads the raw field without asking the state manager.
     * Otherwise the logic matches jdoGetmanagedObjects_.
     */
    public static final String jdoGetserviceURL_(CIMOMJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.serviceURL_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.serviceURL_;
        }

        int fieldNumber = jdoInheritedFieldCount + 1;

        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
            return jdo.serviceURL_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo,
                    fieldNumber, jdo.serviceURL_);
        }
    }

    public static final void jdoSetserviceURL_(CIMOMJdo jdo,
            String serviceURL_) {
        // A jdoFlags value of exactly 0 writes directly. Otherwise an attached state manager
        // receives the old and new value, as in the list setter.
        if (jdo.jdoFlags == 0) {
            jdo.serviceURL_ = serviceURL_;
        } else {
            if (jdo.jdoStateManager == null) {
                jdo.serviceURL_ = serviceURL_;
            } else {
                jdo.jdoStateManager.setStringField(jdo,
                        jdoInheritedFieldCount + 1, jdo.serviceURL_,
                        serviceURL_);
            }
        }
    }

    private void writeObject(ObjectOutputStream stream)
            throws IOException {
        // jdoPreSerialize runs before default serialization, so the state manager can prepare
        // managed fields before their values are written to the stream.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        // Restores fields with default deserialization only; nothing is re-attached to a state
        // manager here.
        stream.defaultReadObject();
    }
}
