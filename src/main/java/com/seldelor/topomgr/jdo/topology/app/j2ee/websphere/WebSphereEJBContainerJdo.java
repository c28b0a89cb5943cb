/*
 * Stores the configuration of one WebSphere EJB container as a JDO record: five optional
 * attributes on top of those inherited from EJBContainerJdo, where a null field means "not set".
 * persistJdo(obj, stknGuidMap, ctx) computes the object's GUIDs, may merge duplicate master
 * records, and then calls the list-based persistJdo. That method finds a matching record in the
 * pending JdoUpdateMap or in the store, then creates, updates or morphs it, queuing every change
 * in the map. updatePersistentStore writes the queued changes only after the whole object graph
 * has been processed. A record matches if it has the same name and parent, or the same
 * managedSystemName. The lower half is JDO PersistenceCapable plumbing that numbers this class's
 * fields after the inherited ones and sends reads and writes through the StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.EJBContainerJdo;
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
 * Keeps the five attributes in public fields but reads and writes them only through the static
 * jdoGet/jdoSet accessors at the end of the class, so the StateManager can load lazily and track
 * changes. The class also supplies the per-class find, match, update, copy and compare steps used
 * by the inherited persistence machinery.
 */
public class WebSphereEJBContainerJdo
    extends EJBContainerJdo
    implements WebSphereEJBContainer, PersistenceCapable
{
    /**
     * One logger shared by every instance and by the static persist and find methods.
     */
    private static Logger log_ = LogFactory.getLogger(WebSphereEJBContainerJdo.class);
    /**
     * This is simply a simple package private object variable that is used to
     * hold the actual classname of the object class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer";
    /**
     * Persistent attribute; null means unset, so hasDefaultDatasourceJNDIName returns false and
     * the getter throws AttributeNotSetException.
     */
    public String defaultDatasourceJNDIName_;
    /**
     * Boxed Long so that null can mean unset; the public getter unboxes it to a primitive long
     * only after the null check.
     */
    public Long EJBCacheCleanupIntervalMsecs_;
    /**
     * Persistent string attribute; it is stored after purifyString(…, 192) and optional BiDi
     * normalization in updateJdoByObj.
     */
    public String passivationDirectory_;
    /**
     * Boxed so that null marks unset; JDO field index 1 within this class (see JDO_FIELD_NAMES).
     */
    public Long EJBCacheSize_;
    /**
     * Boxed so that null marks unset; JDO field index 3 within this class, between
     * defaultDatasourceJNDIName_ and passivationDirectory_.
     */
    public Long inactivePoolCleanupIntervalMsecs_;
    /**
     * Returns the model interface name rather than this JDO class name; updateJdoByObj passes it
     * to BiDi normalization as the owning class of each string attribute.
     */
    @Override
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }
    /**
     * Constructs a WebSphereEJBContainerJdo.  If the guid is specified it is used for the Jdo.
     * If it is null, then a new one is created.
     *
     * @param guid The guid to used for this JDO.  May be null
     * @param ctx The context under which this JDO is being modified
     */
    public WebSphereEJBContainerJdo(Guid guid, TopologyActionContext ctx)
    {
        // Every step runs inside one try block. Any exception is logged and swallowed, so the
        // constructor never throws, and the fields set before the failure keep their values.
        try {
            if (guid == null) {
                // A null guid gets a new one built from IdGenerator.generateUniqueId(). That is
                // how persistJdo would get a fresh identity, but persistJdo always passes a
                // non-null master guid.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key combines the guid with the context version. It must come after
            // setGuid because it reads getGuid(). The same version is then stored on the record.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is the session user only when a session context exists and reports a
            // regular user; anything else, including no session, records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with its last modifier equal to its creator and with the current
            // wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis()); 
            // Both constructors call setAttrPrioCache, so the instances the JDO runtime makes
            // through the no-arg constructor get the same setup.
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    } // full Constructor
    /**
     * Default constructor used by JDO.
     */
    public WebSphereEJBContainerJdo()
    {
	// Used by the JDO runtime, by jdoNewInstance and by the static registration below; it sets no
	// guid, key, version or audit fields.
	setAttrPrioCache();
    }
    /**
     * Returns the default datasource JNDI name.
     */
    public String getDefaultDatasourceJNDIName()
        throws AttributeNotSetException
    {
        // Reads through the JDO accessor, so a hollow instance is loaded first. A null value means
        // unset and raises AttributeNotSetException instead of returning null.
        if (jdoGetdefaultDatasourceJNDIName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdefaultDatasourceJNDIName_(this);
    }
    /**
     * Sets the default datasource JNDI name.
     */
    public void setDefaultDatasourceJNDIName(String defaultDatasourceJNDIName)
    {
        // Writes through the JDO accessor so a managed instance reports the change to its
        // StateManager; passing null makes the attribute unset again.
        jdoSetdefaultDatasourceJNDIName_(this,defaultDatasourceJNDIName);
    }

    /**
     * Returns true if value has been explicitly set.
     */
    public boolean hasDefaultDatasourceJNDIName()
    {
        // Callers such as getAllAttributes check this first, so the throwing getter is reached
        // only when a value exists.
        return jdoGetdefaultDatasourceJNDIName_(this) != null;
    }
    /**
     * Returns the EJB cache cleanup interval in milliseconds.
     */
    public long getEJBCacheCleanupIntervalMsecs()
        throws AttributeNotSetException
    {
        // Same null-means-unset rule as the other getters. The Long is unboxed only after the
        // check, so the return never meets a null.
        if (jdoGetEJBCacheCleanupIntervalMsecs_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetEJBCacheCleanupIntervalMsecs_(this);
    }
    /**
     * Sets the EJB cache cleanup interval in milliseconds.
     */
    public void setEJBCacheCleanupIntervalMsecs(long cleanupIntervalMsecs)
    {
        // Boxes the primitive, so this setter cannot clear the attribute; only the static accessor
        // with a null value can.
        jdoSetEJBCacheCleanupIntervalMsecs_(this,new Long(cleanupIntervalMsecs));
    }

    /**
     * Returns true if value has been explicitly set.
     */
    public boolean hasEJBCacheCleanupIntervalMsecs()
    {
        // True when the stored Long is non-null; a stored 0 still counts as set.
        return jdoGetEJBCacheCleanupIntervalMsecs_(this) != null;
    }
    /**
     * Returns the passivation directory.
     */
    public String getPassivationDirectory()
        throws AttributeNotSetException
    {
        // Throws AttributeNotSetException when no directory is stored; an empty string that was
        // stored counts as set.
        if (jdoGetpassivationDirectory_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetpassivationDirectory_(this);
    }
    /**
     * Sets the passivation directory.
     */
    public void setPassivationDirectory(String passivationDirectory)
    {
        // Stores the value as given; purifyString and BiDi handling happen only on the
        // updateJdoByObj path, not here.
        jdoSetpassivationDirectory_(this,passivationDirectory);
    }

    /**
     * Returns true if value has been explicitly set.
     */
    public boolean hasPassivationDirectory()
    {
        return jdoGetpassivationDirectory_(this) != null;
    }
    /**
     * Returns the EJB cache size.
     */
    public long getEJBCacheSize()
        throws AttributeNotSetException
    {
        // The unboxed cache size is returned only after the null check; for example, a stored 0
        // returns 0 rather than throwing.
        if (jdoGetEJBCacheSize_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetEJBCacheSize_(this);
    }
    /**
     * Sets the EJB cache size.
     */
    public void setEJBCacheSize(long cacheSize)
    {
        // Boxes the argument; any long, including a negative one, is accepted unchanged.
        jdoSetEJBCacheSize_(this,new Long(cacheSize));
    }

    /**
     * Returns true if value has been explicitly set.
     */
    public boolean hasEJBCacheSize()
    {
        // Same presence rule as the other has methods: non-null stored value.
        return jdoGetEJBCacheSize_(this) != null;
    }
    /**
     * Returns the inactive pool cleanup interval in milliseconds.
     */
    public long getInactivePoolCleanupIntervalMsecs()
        throws AttributeNotSetException
    {
        // Throws when the interval was never set; otherwise returns the stored milliseconds
        // unboxed.
        if (jdoGetinactivePoolCleanupIntervalMsecs_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetinactivePoolCleanupIntervalMsecs_(this);
    }
    /**
     * Sets the inactive pool cleanup interval in milliseconds.
     */
    public void setInactivePoolCleanupIntervalMsecs(long inactivePoolCleanupIntervalMsecs)
    {
        // Boxes and stores through the JDO accessor at relative field number 3.
        jdoSetinactivePoolCleanupIntervalMsecs_(this,new Long(inactivePoolCleanupIntervalMsecs));
    }

    /**
     * Returns true if value has been explicitly set.
     */
    public boolean hasInactivePoolCleanupIntervalMsecs()
    {
        // Presence test for the inactive pool interval, used by getAllAttributes before the
        // throwing getter.
        return jdoGetinactivePoolCleanupIntervalMsecs_(this) != null;
    }
    /**
     * Return the list of all WebSphereEJBContainerJdo in the database
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Passes this exact class and the context's version to the inherited generic query;
        // excludeSubclass decides whether subclass records are included.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebSphereEJBContainerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    } // getAll

    /**
     * Return the list of all WebSphereEJBContainerJdo in the database with the
     * runId of the specified context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but narrowed to records carrying the run id of the current request
        // context.
        return getAllWithRunId(WebSphereEJBContainerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    } // getAllWithRunId

    /**
     * Deletes all WebSphereEJBContainerJdo marked as deleted
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Hands removal of this class's records that are marked deleted, for the context's
        // version, to the inherited gcJdo.
        gcJdo(WebSphereEJBContainerJdo.class, ctx.getVersion(), ctx);
    } // gcJdo
   /**
    * Returns a HashMap of all attributes set.
    *
    * @return a hashmap of all attributes set
    */
    @Override
    public Map getAllAttributes() {
        // Starts from the superclass attribute map and adds only the attributes that are set,
        // under their field names without the trailing underscore. Each attribute has its own try
        // block, so a failure on one is logged and the rest are still added.
        Map attributes = super.getAllAttributes();
        try {
            if (hasDefaultDatasourceJNDIName()) {
                attributes.put("defaultDatasourceJNDIName", getDefaultDatasourceJNDIName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasEJBCacheCleanupIntervalMsecs()) {
                // Numeric attributes go into the map as Long objects, not primitives.
                attributes.put("EJBCacheCleanupIntervalMsecs", new Long(getEJBCacheCleanupIntervalMsecs()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasPassivationDirectory()) {
                attributes.put("passivationDirectory", getPassivationDirectory());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasEJBCacheSize()) {
                attributes.put("EJBCacheSize", new Long(getEJBCacheSize()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInactivePoolCleanupIntervalMsecs()) {
                attributes.put("inactivePoolCleanupIntervalMsecs", new Long(getInactivePoolCleanupIntervalMsecs()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return attributes;
    }
    /**
     * Generates the display name of this object.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // Returns the name when it is set and non-empty. Otherwise naming rule 0 runs, and an
        // empty result becomes AttributeNotSetException. Example: name "ejbc" gives "ejbc" with no
        // parent or system prefix.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        // handles java.lang.String
        disabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if ((attrNotSet == false) && (str != null) && !str.equals("")) {
            name = name + str;
        } else {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name==null || name.equals("")){
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // Every display name passes through purifyString with the argument 192, the same treatment
        // given to stored string attributes and match keys.
        return purifyString(name, 192);
    }
    /**
     *This is an auxiliary method.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        // Builds "parentDisplayName:name" when both parts are present. When generateDisplayName
        // calls it, the name is already unset or empty, so the name step below hands off to rule
        // 1.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
      // handle naming attribute parent
        disabled = false;
        // handles java.lang.Object
        str = "";
        if (hasParent()) {
            // Recurses into the parent's own generateDisplayName through a BaseJdo cast, so the
            // parent must be a BaseJdo. A parent that cannot name itself propagates
            // AttributeNotSetException.
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // The parent part is used only when it is present and non-empty; otherwise rule 1's result
        // is returned as the whole name.
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet ==true) || (str == null) || str.equals("")) {
            log_ .debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        } else {
            name = name + str;
        }
        disabled = false;// attribute name
        // handles java.lang.String
        str ="";
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet ==true) || (str == null) || str.equals("")) {
            log_ .debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        } else {
            // Joins the two parts with a colon; for example, parent "srv1" and name "ejbc" give
            // "srv1:ejbc".
            name = name + ":" + str;
        }
        return name;
     }
   /**
    *This is an auxiliary method.
    */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        // Last naming rule: returns managedSystemName as the display name, or "" when it is unset
        // or empty. The empty result makes generateDisplayName throw.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
      // handle naming attribute managedSystemName
        disabled = false;
        // handles java.lang.String
        str = "";
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || (attrNotSet ==true) || (str == null) || str.equals("")) {
            log_ .debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }
        return name;
    }
    /**
     * Peristitize the object with the given context
     */
    public static WebSphereEJBContainerJdo persistJdo(WebSphereEJBContainer obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // Convenience form that supplies a fresh source-token map, so the caller never sees the
        // token-to-guid pairs collected during the call.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer, TopologyActionContext)");
        WebSphereEJBContainerJdo returnValue=null;
        returnValue=persistJdo(obj,new HashMap(),ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer, TopologyActionContext)");
        return returnValue;
    } // persistJdo
   /**
    * Peristitize the object with the given context
    */
    public static WebSphereEJBContainerJdo persistJdo(WebSphereEJBContainer obj, Map stknGuidMap,TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // Main entry point: compute GUIDs, optionally merge duplicate masters and add aliases,
        // persist the object graph into one JdoUpdateMap, apply that map, then update GUID aliases
        // in the database.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // use namingUtility to compute the GUID results
        try {
            // computeGuidResults returns the list of GuidResult entries for obj and its
            // dependencies, filling dependencyMap as it goes. The list is the guidMap passed to
            // every later lookup.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Check and apply any GUID master copy merge changes.
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled())
            {
                // Merging happens only when both reconciliation flags are on and the object
                // resolves to more than one stored master GUID.
                List masterGuids = getGuidMasters(obj, guidMap);
                if ((masterGuids!=null) && (masterGuids.size()>1))
                {
                    ArrayList masterJdos = new ArrayList( );

                    // Loads each master record in order; entries may be null, and the merge loop
                    // below skips them.
                    for (int i=0; i < masterGuids.size(); i++)
                    {
                       Guid aMasterGuid = (Guid) masterGuids.get(i);                           
                       BaseJdo aJdo = getJdoByGuidInternal(aMasterGuid, ctx);
                       masterJdos.add(i,aJdo);
                    }
                    // Run rules to determine who is the durable master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // With no durable master chosen, nothing is reordered or merged.
                    if(durableJdo!=null){

                    // the durable master is merged into, not away
                     masterJdos.remove(durableJdo);
                    // move the durable master's GUID to the front of this object's GUID list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Moves the durable GUID to the front of this object's GUID list without
                    // duplicating it; for example, [g2, g1, g3] with durable g1 becomes [g1, g2,
                    // g3].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
                    // merge attributes and children into master 

                    for (int i=0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if(transientJdo!=null){
                            // Each remaining master is merged into the durable one. The changes
                            // are queued in the same updateMap, so they are written together with
                            // this object's own updates.
                            MergeUtility.mergeCIs(durableJdo,transientJdo, updateMap, 0, ctx);
                        }

                    }
                    }
                }
            }

            // add naming aliases when guid aliasing is enabled
            if (props.getTopomgrGuidAliasing()) {
                // Aliases are correlated here, before persisting, and written to the database by
                // updateGuids after updatePersistentStore.
                correlateGuids(guidMap,ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Starts the recursive persist with an empty processed-object set; parent and child
        // persists share the same guidMap, updateMap and source-token map.
        WebSphereEJBContainerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,stknGuidMap);
        // Applies every queued new, primitive and no-op update in one pass. It must run after the
        // whole graph has been queued so that references between new records resolve.
        updatePersistentStore(updateMap, ctx,stknGuidMap);
        // add naming aliases when guid aliasing is enabled
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Uses the Kodo persistence manager's underlying JDBC connection for the alias update
            // and always closes it in finally; a failure while closing is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap,conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {log_.error("Unexpected error", ex);}
            }
        } // if guid aliasing enabled
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer, Map, TopologyActionContext)");
        return jdo;
    } // persistJdo
   /**
    * Peristitize the object with the given context
    */
    public static WebSphereEJBContainerJdo persistJdo( WebSphereEJBContainer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        // Stays null for a newly created record; for an existing one it holds the stored attribute
        // priorities passed to updateJdoByObj.
        String attrPriosFromDb = null;

        try {
            // Persists the parent first using the same shared state. AttributeNotSetException is
            // only logged, while GuidExistsException is logged and rethrown.
            if(obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
            } // if
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // see if the GUID already exists
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // No pending or stored record matches, so a new record is created under the top GUID of
        // the computed results; without one, MissingKeyException is thrown.
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
                throw new MissingKeyException();
            } // if

             // The new record takes the master GUID, the context version, run id and priority
             // through the full constructor.
             WebSphereEJBContainerJdo jdo = new WebSphereEJBContainerJdo(masterGuid, ctx);

             // insert the object's guid and guid alias into the stknGuidMap
             try{
                 // Records the GUID against the object's source token. Objects without a token add
                 // their GUID to a Set kept under the "" key, so that key's value is a Set while
                 // every other value is a Guid.
                 if (obj.hasSourceToken()) {
                     stknGuidMap.put(obj.getSourceToken(),masterGuid);
                 } 
                 else if(stknGuidMap.containsKey("")){
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                 }
                 else{
                     Set guidSet = new HashSet();
                     guidSet.add(masterGuid);
                     stknGuidMap.put("",guidSet);
                 }
            }catch(AttributeNotSetException ex){
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

              // add it to the updateMap so it can be set up for the normal
              // post-processing
              updateMap.add(jdo, new JdoNewUpdate(jdo));
              log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

              try {
                  // The new record is first registered in updateMap as a new update, so its own
                  // attribute updates and later findJdo calls can find it there.
                  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
              } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                  throw ex;
              }
        } else {
            // The no-op update registers the existing record in updateMap, so later lookups by
            // GUID in this run return the same instance.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // read the attribute priorities stored with the existing object
            if (existingJdo != null && existingJdo.hasAttrPrios()){
                // Stored attribute priorities are read only when the record reports having them;
                // updateJdoByObj uses them to decide which incoming attributes may overwrite
                // stored ones.
                attrPriosFromDb = existingJdo.getAttrPrios();              
                if (attrPriosFromDb != null ) {
                   log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
                }
            }   

            // insert the object's guid and guid alias into the stknGuidMap
            try{
                // Same source-token bookkeeping as for a new record, using the existing record's
                // GUID.
                if(obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                }else if(stknGuidMap.containsKey("")){
                    Set guidSet = (Set) stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",guidSet);
                } else{
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("",guidSet);
                }
            }catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // check if object was marked as deleted
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // fix priority
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                 // Priority only moves to a smaller number. For example, stored 5 with incoming 3
                 // queues 3, while incoming 7 leaves 5.
                 updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The existing record is this class or a subclass, so it is updated in place; the run
            // id is refreshed afterwards when it differs.
            if (WebSphereEJBContainerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((WebSphereEJBContainerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
                // update the runId if necessary
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // Queues the current request's run id so the record is tied to the latest run
                    // that reported it.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            /*
             * Object exists with a super class of the current type;
             * morph it into the current type
             */
            } else if (existingJdo.getClass().isAssignableFrom(WebSphereEJBContainerJdo.class)) {

                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

                WebSphereEJBContainerJdo jdo;
                try {
                    // The stored record is a superclass instance. A new record of this class is
                    // built with the same GUID and primary key, so it takes over the stored
                    // identity.
                    jdo = new WebSphereEJBContainerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copyJdo copies the old record's set fields into the replacement, and morphJdo
                // then swaps the two in updateMap before the incoming attributes are applied.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }

            } else {
                // unrelated super-class
                try {
                    // A stored record of an unrelated class has the same GUID. Only an error
                    // naming both classes is logged, and nothing is updated.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                     new Object[]{ existingJdo.getGuid().toString(),
                                                                                   "WebSphereEJBContainerJdo",
                                                                                   existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        WebSphereEJBContainerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try { 
            // Looks up again after the updates so the returned instance is the one now registered
            // in updateMap, which may be the morphed replacement.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebSphereEJBContainerJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // unrelated super-class
            try {
                // The lookup returned an incompatible class. This becomes a GuidExistsException
                // carrying the GUID of the record found earlier; an AttributeNotSetException here
                // is only logged, and null is returned.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            } 
        }

        if ((objToReturn == null) ||!(objToReturn instanceof WebSphereEJBContainerJdo)) {
            // When no instance of this class is found, findJdoTest repeats the search with per-key
            // mismatch logging to explain why; its result is discarded, and null is returned.
            findJdoTest(obj, ctx, updateMap); 
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"WebSphereEJBContainerJdo"}));
        }
        return objToReturn;
    } // persistJdo
    
    /**
     * Peristitize the object with the given context
     */
    public static WebSphereEJBContainerJdo persistJdo3(WebSphereEJBContainer obj, TopologyActionContext ctx,Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer, TopologyActionContext, Map");
        WebSphereEJBContainerJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer, TopologyActionContext, Map");
        return returnValue;
    } // persistJdo3

   /**
    * get the jdo with the given context
    */
    public static BaseJdo getJdoByGuid(WebSphereEJBContainer obj, TopologyActionContext ctx) {
        // Returns null when the object has no GUID; otherwise it looks the record up by that GUID
        // alone, without computing naming results.
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) return null;
            return getJdoByGuid(obj.getGuid(),ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    } // getJdoByGuid

   /**
    * get the jdo with the given context
    */
    public static BaseJdo getJdo(WebSphereEJBContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Computes GUID results and loads the record under the master GUID. It returns null on any
        // computation or lookup failure, and also when a top GUID exists but no master does. Only
        // when neither exists does it throw MissingKeyException.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // use namingUtility to compute the GUID results
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            Guid tmpGuid = getTopGuid(guidMap, obj);
            if (tmpGuid == null)
                throw new MissingKeyException();
            else
                return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    } // getJdo

   /**
    * find the jdo with the given context
    */
    public static BaseJdo findJdo( WebSphereEJBContainer obj, List guidMap, TopologyActionContext ctx,JdoUpdateMap updateMap ) throws MissingKeyException {
        // Checks the records pending in updateMap first, comparing GUIDs, so objects created
        // earlier in this run are found before they are stored. Only then does it go to the store
        // by master GUID.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
            throw new MissingKeyException();
        } // if

        log_.debug("Looking for object "+obj+" with GUID "+guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo updatedJdo = (BaseJdo) iter.next();
            try {
                // A record whose GUID cannot be read is logged and skipped, so it cannot stop the
                // search.
                if (updatedJdo.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+updatedJdo+" for object "+obj+" with GUID "+guid);
                    return updatedJdo;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid != null) {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        return null;    
    } // findJdo

   /**
    * find the jdo with the given context
    */
    public static BaseJdo findJdo(WebSphereEJBContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Tries a match on this class first, then the EJBContainerJdo search. It throws
        // MissingKeyException only when both throw; if the first throws and the second returns
        // null, null is returned.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            BaseJdo jdo = EJBContainerJdo.findJdo(obj, ctx, updateMap);
            return jdo;
        } catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer");
        }
        return null;
    }

   /**
    * find the jdo with the given context.
    * 
    * Compares concrete class only.
    */
    public static BaseJdo findSpecificJdo(WebSphereEJBContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Builds the object's keys once and compares them against every pending record of this
        // class with sameJdo, then falls back to getJdo. The key map is cleared in finally whether
        // or not a match was found.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo candidate = (BaseJdo) iter.next();
                if (candidate instanceof WebSphereEJBContainerJdo &&
                    ((WebSphereEJBContainerJdo) candidate).sameJdo(obj, objKeys, ctx, updateMap))
                    return candidate;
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
    } // findSpecificJdo
    
    /**
     * Diagnostic twin of findJdo: uses sameJdoTest, which logs every key mismatch, and lets
     * MissingKeyException from either level propagate.
     */
    public static BaseJdo findJdoTest(WebSphereEJBContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return EJBContainerJdo.findJdoTest(obj, ctx, updateMap);
    } // findJdoTest

    /**
     * Scans pending records with sameJdoTest and then falls back to getJdo, like findSpecificJdo
     * but without a prepared key map.
     */
    public static BaseJdo findSpecificJdoTest(WebSphereEJBContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo candidate = (BaseJdo) iter.next();
            if (candidate instanceof WebSphereEJBContainer &&
                ((WebSphereEJBContainerJdo) candidate).sameJdoTest(obj, ctx, updateMap))
                return candidate;
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    } // findSpecificJdoTest

   /**
    * Compare this jdo with the given map of keys
    */
    public boolean sameJdo( WebSphereEJBContainer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
        // Two matching rules: rule 1 needs both name and parent key present and equal, rule 2
        // needs managedSystemName present and equal. Either one is enough. Example: equal names,
        // different parents, equal system names gives true through rule 2.
        boolean notSame = false;

        notSame = false;        
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                // findLatestValue takes any value pending in updateMap for this record into
                // account, so a rename queued earlier in the run is compared rather than the
                // stored name.
                String jdoVal = (String) findLatestValue(this, "name", SoftwareContainerJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                } // if
            } else {  // key not set
                notSame = true;
            } // else
        } // if

        if (!notSame) {
            if (objKeys.get("parentSoftwareContainer") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareContainer");
                // The parent key holds the resolved parent record, so parents are compared as
                // records through jdoCompare rather than by name.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                } // if
            } else {  // key not set
                notSame = true;
            } // else
        } // if

        if (!notSame) {
            return true;
        }
        // Rule 1 failed, so the flag is reset and rule 2 is checked by itself.
        notSame = false;        
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", SoftwareContainerJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                } // if
            } else {  // key not set
                notSame = true;
            } // else
        } // if

        if (!notSame) {
            return true;
        }
        return false;
    } // sameJdo

    /**
     * Unlike sameJdo, a key absent on the incoming object is skipped rather than treated as a
     * mismatch. For example, an object with no name and no parent satisfies rule 1 and returns
     * true.
     */
    public boolean sameJdoTest(WebSphereEJBContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192); 
                    String jdoVal = (String) findLatestValue(this, "name", SoftwareContainerJdo.jdoGetname_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        // Each mismatch is logged with a new Exception, so the log entry carries
                        // the stack trace of the lookup.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer", jdoVal, objVal}), new Exception());
                    } // if
                } // if 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer", "name"}), new Exception());
                notSame = true;
            } // catch
        } // if 
        
        try {
            if ((notSame == false) && obj.hasParent()) {
                // The incoming parent is resolved to its record through AppServerJdo.findJdo
                // before being compared with this record's latest parent.
                BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap);
                if (jdoCompare(objVal, jdoVal) == false) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer", jdoVal, objVal}), new Exception());
                } // if
            } // if 
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer", "parent"}), new Exception());
            notSame = true;
        } // catch

        if (!notSame) {
            return true;
        }

        
        // Rule 2 is checked only after rule 1 failed; its missing-attribute and mismatch handling
        // is the same as rule 1's.
        notSame = false;        
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192); 
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", SoftwareContainerJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (stringCompare(objVal, jdoVal) == false) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer", jdoVal, objVal}), new Exception());
                    } // if
                } // if 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer", "managedSystemName"}), new Exception());
                notSame = true;
            } // catch
        } // if 

        if (!notSame) {
            return true;
        }

        return false;
    } // sameJdoTest
    


   /**
    * Get the object's key attributes.
    * @param obj the transient object being persistitized
    * @param ctx the context under which this is being persistitized
    * @param updateMap map of all objects being updated as part of this action
    */
    public static Map getJdoKeys( WebSphereEJBContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // A key is added only when the attribute is set. If the parent lookup returns null, the
        // parent key holds null, and sameJdo treats that like an absent key. Lookup failures are
        // logged, leaving that key out.
        Map keys = new HashMap(13);
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            } // if
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer", "name"}), new Exception());
        } // catch

        try {
            if (obj.hasParent()) {
                BaseJdo keyObj = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                keys.put("parentSoftwareContainer", keyObj);
            } // if 
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        } // catch

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            } // if 
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer", "managedSystemName"}), new Exception());
        } // catch

        return keys;
    } // getJdoKeys

    /**
     * Compares local and remote values of the key attributes to see if the can represent the same object.  
     */
    public boolean similarJdo(WebSphereEJBContainerJdo obj) {
        // Compares the raw stored values of two records of this class, without the parent or
        // pending updates. It is true when the names are non-null and equal, or else when the
        // managedSystemNames are non-null and equal.
        if (obj == null) return false;
        boolean notSimilar = false;
        if (notSimilar == false) {
            if ((SoftwareContainerJdo.jdoGetname_(this) != null) && (SoftwareContainerJdo.jdoGetname_(obj) != null)) {
                if (!SoftwareContainerJdo.jdoGetname_(this).equals(SoftwareContainerJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }
        notSimilar = false;
        if (notSimilar == false) {
            if ((SoftwareContainerJdo.jdoGetmanagedSystemName_(this) != null) && (SoftwareContainerJdo.jdoGetmanagedSystemName_(obj) != null)) {
                if (!SoftwareContainerJdo.jdoGetmanagedSystemName_(this).equals(SoftwareContainerJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (notSimilar == false) {
            return true;
        }
        return false;
    } // similarJdo


   /**
    * Update JDO with the information in the supplied object
    */
    public void updateJdoByObj( WebSphereEJBContainer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap,String attrPriosFromDb ) throws MissingKeyException, GuidExistsException {
        
        // attrsThatWereSet and classNames live in updateMap, so every class level of the same
        // update writes to them. The method returns early, before any BiDi or attribute work, when
        // obj is already in processedObjs.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer");        
        Guid mssGuid = ctx.getMssGuid();
        // Keeps the initial -99999 when apc_ is null; that value is then what gets recorded for
        // each written attribute in attrsThatWereSet.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap( );
        if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
           
        // if we return here, we've already processed this object
        if (processedObjs.contains(obj)) return;

        try {
    
         // set bidi-format if specified
            String bidiFormat = null;
            // Choosing the BiDi format: a format already stored on this record wins. bidiFlag 2
            // falls back to the object's format, 1 auto-detects, and 3 or 4 turn transformation
            // off. Any other or missing flag defers to the request context's format, and a null
            // context format turns transformation off.
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (this.hasBidiFormat()) bidiFormat = this.getBidiFormat();
            if (obj.hasBidiFlag()) {
              int bidiFlag = obj.getBidiFlag();
              if (bidiFlag == 2) {
                endLookup = true;
                if ((bidiFormat==null) && obj.hasBidiFormat()) {
                  bidiFormat = obj.getBidiFormat();
                }
              } else if (bidiFlag == 1) {
                endLookup = true;
                if (bidiFormat==null) {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
              } else if ((bidiFlag == 3) || 
                         (bidiFlag == 4)) {
                endLookup = true;
                bidiTransform = false;
              }
            }
            if (!endLookup) {
              // get BiDi Format configured for MSS
              String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              if (ctxBidiFormat==null) {
                bidiTransform = false;
              } else if (bidiFormat==null) {
                bidiFormat = ctxBidiFormat;
              }
            }
            // Only a format that passes verification is written back onto obj, otherwise null, and
            // this happens before the superclass update runs.
            if ((bidiFormat!=null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
              obj.setBidiFormat(bidiFormat);
            } else {
              obj.setBidiFormat(null);
            }

            // process all parent classes as well.
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            
            // The inherited attributes are queued first through the superclass, then this class's
            // five attributes below.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);

            /*
            * For every field that is set, apply the change unless the
            * prioritization check rejects it.
            */

            try {
                // Pattern for each string attribute: purifyString with 192, optional BiDi
                // normalization, then the prioritization check. A queued write also records the
                // lowercased attribute name with the incoming data source id, for example
                // "defaultdatasourcejndiname".
                if (obj.hasDefaultDatasourceJNDIName()) {

                    String strVal = purifyString(obj.getDefaultDatasourceJNDIName(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of defaultDatasourceJNDIName");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "defaultDatasourceJNDIName", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "defaultDatasourceJNDIName");
                    }
                    if(shouldWrite) { 
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultDatasourceJNDIName",strVal));
                        String tmp= "defaultDatasourceJNDIName";
                        tmp = tmp.toLowerCase();                        
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                } // if
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } // catch
            try {
                // Numeric attributes skip purifying and BiDi handling. When apc_ is null every set
                // value is written; otherwise checkPrioritization can reject it.
                if (obj.hasEJBCacheCleanupIntervalMsecs()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "EJBCacheCleanupIntervalMsecs");
                    }
                    if(shouldWrite) {                         
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "EJBCacheCleanupIntervalMsecs",new Long(obj.getEJBCacheCleanupIntervalMsecs())));
                        String tmp= "EJBCacheCleanupIntervalMsecs";
                        tmp = tmp.toLowerCase();                        
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                } // if
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } // catch
            try {
                if (obj.hasPassivationDirectory()) {

                    // Same steps as defaultDatasourceJNDIName, recorded in attrsThatWereSet as
                    // "passivationdirectory".
                    String strVal = purifyString(obj.getPassivationDirectory(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of passivationDirectory");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "passivationDirectory", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "passivationDirectory");
                    }
                    if(shouldWrite) {                         
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "passivationDirectory",strVal));
                        String tmp= "passivationDirectory";
                        tmp = tmp.toLowerCase();                        
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                } // if
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } // catch
            try {
                // A rejected write leaves both the stored value and attrsThatWereSet untouched for
                // this attribute.
                if (obj.hasEJBCacheSize()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "EJBCacheSize");
                    }
                    if(shouldWrite) {                         
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "EJBCacheSize",new Long(obj.getEJBCacheSize())));
                        String tmp= "EJBCacheSize";
                        tmp = tmp.toLowerCase();                        
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                } // if
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } // catch
            try {
                // Recorded as "inactivepoolcleanupintervalmsecs" when written.
                if (obj.hasInactivePoolCleanupIntervalMsecs()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "inactivePoolCleanupIntervalMsecs");
                    }
                    if(shouldWrite) {                         
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "inactivePoolCleanupIntervalMsecs",new Long(obj.getInactivePoolCleanupIntervalMsecs())));
                        String tmp= "inactivePoolCleanupIntervalMsecs";
                        tmp = tmp.toLowerCase();                        
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                } // if
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            } // catch
        } catch( Exception ex ) {
            // Any failure is logged; MissingKeyException and GuidExistsException are rethrown as
            // they are, and every other exception becomes a MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if( ex instanceof MissingKeyException ) {
                throw (MissingKeyException)ex;
            } else if( ex instanceof GuidExistsException ) {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
        } // try/catch
    } // updateJdo

        /**
     * Copy thise jdo into the specified jdo
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // Copies the inherited fields first. This class's fields are then written straight onto
        // the target, not through updateMap, and only when non-null, so a null here never clears a
        // value on the target.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof WebSphereEJBContainerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        WebSphereEJBContainerJdo jdo = (WebSphereEJBContainerJdo) copyToJdo;

        try {

            if (jdoGetdefaultDatasourceJNDIName_(this) != null)
                jdoSetdefaultDatasourceJNDIName_(jdo, jdoGetdefaultDatasourceJNDIName_(this));
            if (jdoGetEJBCacheCleanupIntervalMsecs_(this) != null)
                jdoSetEJBCacheCleanupIntervalMsecs_(jdo, jdoGetEJBCacheCleanupIntervalMsecs_(this));
            if (jdoGetpassivationDirectory_(this) != null)
                jdoSetpassivationDirectory_(jdo, jdoGetpassivationDirectory_(this));
            if (jdoGetEJBCacheSize_(this) != null)
                jdoSetEJBCacheSize_(jdo, jdoGetEJBCacheSize_(this));
            if (jdoGetinactivePoolCleanupIntervalMsecs_(this) != null)
                jdoSetinactivePoolCleanupIntervalMsecs_(jdo, jdoGetinactivePoolCleanupIntervalMsecs_(this));
        } catch( Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    } // copyJdo

    /**
     * Removes JDO refs.
     */
    public void removeJdoRefs(TopologyActionContext ctx) { 
        // Delegates entirely; this class's own fields are Longs and Strings and hold no references
        // to other records.
        super.removeJdoRefs( ctx);
    } // removeJdoRefs


    /**
     * Removes JDO refs to the specified guids.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // Delegates reference removal for the given GUIDs to the superclass.
        super.removeJdoRefs( ctx, removedGuidSet);
    } // removeJdoRefs

    /**
     * Deletes JDO refs.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    { 
        // Nothing to delete at this level; the superclass handles all references.
        super.deleteJdoRefs( ctx);
    } // deleteJdoRefs


    /**
     * Deletes JDO refs to the specified guids.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        // Delegates deletion of references to the given GUIDs to the superclass.
        super.deleteJdoRefs( ctx, removedGuidSet);
    } // deleteJdoRefs

    /**
     * Mark the object as not being deleted
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Clears the deleted mark through the inherited undelete.
        undelete();
    } // restoreJdo

    /**
     * Compare this jdo with another jdo
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        // Starts a new comparison with an empty pair map for the recursive compare.
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already recorded in refMap gives an empty result instead of being compared again.
        if (refMap.get(this, other) != null) return new ObjectCompareResults(this, other);
        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
        WebSphereEJBContainerJdo obj;
        try {
            // If other is not of this class the cast fails, and only the superclass results are
            // returned.
            obj = (WebSphereEJBContainerJdo)other;
        } catch(Exception ex) {
            return results;
        } // try/catch
        // Each attribute adds a nested result only when the two sides differ: one side null gives
        // (value, null) or (null, value), unequal values give both. Example: 100 against null
        // gives (100, null), and both null add nothing.
        if (jdoGetdefaultDatasourceJNDIName_(this) != null ||
            jdoGetdefaultDatasourceJNDIName_(obj) != null) {
            if (jdoGetdefaultDatasourceJNDIName_(this) == null) {
                results.addNestedResults("defaultDatasourceJNDIName", new PrimitiveCompareResults(null, jdoGetdefaultDatasourceJNDIName_(obj)));
            } else if (jdoGetdefaultDatasourceJNDIName_(obj) == null) {
                results.addNestedResults("defaultDatasourceJNDIName", new PrimitiveCompareResults(jdoGetdefaultDatasourceJNDIName_(this), null));
            } else if (jdoGetdefaultDatasourceJNDIName_(this).equals(jdoGetdefaultDatasourceJNDIName_(obj)) == false){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBContainerJdo - Diff = defaultDatasourceJNDIName");
                results.addNestedResults("defaultDatasourceJNDIName", new PrimitiveCompareResults(jdoGetdefaultDatasourceJNDIName_(this), jdoGetdefaultDatasourceJNDIName_(obj)));
            } // else
        } // if
        if (jdoGetEJBCacheCleanupIntervalMsecs_(this) != null ||
            jdoGetEJBCacheCleanupIntervalMsecs_(obj) != null) {
            if (jdoGetEJBCacheCleanupIntervalMsecs_(this) == null) {
                results.addNestedResults("EJBCacheCleanupIntervalMsecs", new PrimitiveCompareResults(null, jdoGetEJBCacheCleanupIntervalMsecs_(obj)));
            } else if (jdoGetEJBCacheCleanupIntervalMsecs_(obj) == null) {
                results.addNestedResults("EJBCacheCleanupIntervalMsecs", new PrimitiveCompareResults(jdoGetEJBCacheCleanupIntervalMsecs_(this), null));
            } else if (jdoGetEJBCacheCleanupIntervalMsecs_(this).equals(jdoGetEJBCacheCleanupIntervalMsecs_(obj)) == false){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBContainerJdo - Diff = EJBCacheCleanupIntervalMsecs");
                results.addNestedResults("EJBCacheCleanupIntervalMsecs", new PrimitiveCompareResults(jdoGetEJBCacheCleanupIntervalMsecs_(this), jdoGetEJBCacheCleanupIntervalMsecs_(obj)));
            } // else
        } // if
        if (jdoGetpassivationDirectory_(this) != null ||
            jdoGetpassivationDirectory_(obj) != null) {
            if (jdoGetpassivationDirectory_(this) == null) {
                results.addNestedResults("passivationDirectory", new PrimitiveCompareResults(null, jdoGetpassivationDirectory_(obj)));
            } else if (jdoGetpassivationDirectory_(obj) == null) {
                results.addNestedResults("passivationDirectory", new PrimitiveCompareResults(jdoGetpassivationDirectory_(this), null));
            } else if (jdoGetpassivationDirectory_(this).equals(jdoGetpassivationDirectory_(obj)) == false){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBContainerJdo - Diff = passivationDirectory");
                results.addNestedResults("passivationDirectory", new PrimitiveCompareResults(jdoGetpassivationDirectory_(this), jdoGetpassivationDirectory_(obj)));
            } // else
        } // if
        if (jdoGetEJBCacheSize_(this) != null ||
            jdoGetEJBCacheSize_(obj) != null) {
            if (jdoGetEJBCacheSize_(this) == null) {
                results.addNestedResults("EJBCacheSize", new PrimitiveCompareResults(null, jdoGetEJBCacheSize_(obj)));
            } else if (jdoGetEJBCacheSize_(obj) == null) {
                results.addNestedResults("EJBCacheSize", new PrimitiveCompareResults(jdoGetEJBCacheSize_(this), null));
            } else if (jdoGetEJBCacheSize_(this).equals(jdoGetEJBCacheSize_(obj)) == false){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBContainerJdo - Diff = EJBCacheSize");
                results.addNestedResults("EJBCacheSize", new PrimitiveCompareResults(jdoGetEJBCacheSize_(this), jdoGetEJBCacheSize_(obj)));
            } // else
        } // if
        if (jdoGetinactivePoolCleanupIntervalMsecs_(this) != null ||
            jdoGetinactivePoolCleanupIntervalMsecs_(obj) != null) {
            if (jdoGetinactivePoolCleanupIntervalMsecs_(this) == null) {
                results.addNestedResults("inactivePoolCleanupIntervalMsecs", new PrimitiveCompareResults(null, jdoGetinactivePoolCleanupIntervalMsecs_(obj)));
            } else if (jdoGetinactivePoolCleanupIntervalMsecs_(obj) == null) {
                results.addNestedResults("inactivePoolCleanupIntervalMsecs", new PrimitiveCompareResults(jdoGetinactivePoolCleanupIntervalMsecs_(this), null));
            } else if (jdoGetinactivePoolCleanupIntervalMsecs_(this).equals(jdoGetinactivePoolCleanupIntervalMsecs_(obj)) == false){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBContainerJdo - Diff = inactivePoolCleanupIntervalMsecs");
                results.addNestedResults("inactivePoolCleanupIntervalMsecs", new PrimitiveCompareResults(jdoGetinactivePoolCleanupIntervalMsecs_(this), jdoGetinactivePoolCleanupIntervalMsecs_(obj)));
            } // else
        } // if

        return results;
    } // compareJdo 


    /**
     * Compare this jdo with another jdo in the reconciler.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        // Merge-time comparison that starts with an empty pair map.
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same per-attribute comparison as compareJdo; the only difference is that it builds on
        // the superclass's compareJdoForMerge.
        if (refMap.get(this, other) != null) return new ObjectCompareResults(this, other);
        ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
        WebSphereEJBContainerJdo obj;
        try {
            obj = (WebSphereEJBContainerJdo)other;
        } catch(Exception ex) {
            return results;
        } // try/catch
        if (jdoGetdefaultDatasourceJNDIName_(this) != null ||
            jdoGetdefaultDatasourceJNDIName_(obj) != null) {
            if (jdoGetdefaultDatasourceJNDIName_(this) == null) {
                results.addNestedResults("defaultDatasourceJNDIName", new PrimitiveCompareResults(null, jdoGetdefaultDatasourceJNDIName_(obj)));
            } else if (jdoGetdefaultDatasourceJNDIName_(obj) == null) {
                results.addNestedResults("defaultDatasourceJNDIName", new PrimitiveCompareResults(jdoGetdefaultDatasourceJNDIName_(this), null));
            } else if (jdoGetdefaultDatasourceJNDIName_(this).equals(jdoGetdefaultDatasourceJNDIName_(obj)) == false){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBContainerJdo - Diff = defaultDatasourceJNDIName");
                results.addNestedResults("defaultDatasourceJNDIName", new PrimitiveCompareResults(jdoGetdefaultDatasourceJNDIName_(this), jdoGetdefaultDatasourceJNDIName_(obj)));
            } // else
        } // if
        if (jdoGetEJBCacheCleanupIntervalMsecs_(this) != null ||
            jdoGetEJBCacheCleanupIntervalMsecs_(obj) != null) {
            if (jdoGetEJBCacheCleanupIntervalMsecs_(this) == null) {
                results.addNestedResults("EJBCacheCleanupIntervalMsecs", new PrimitiveCompareResults(null, jdoGetEJBCacheCleanupIntervalMsecs_(obj)));
            } else if (jdoGetEJBCacheCleanupIntervalMsecs_(obj) == null) {
                results.addNestedResults("EJBCacheCleanupIntervalMsecs", new PrimitiveCompareResults(jdoGetEJBCacheCleanupIntervalMsecs_(this), null));
            } else if (jdoGetEJBCacheCleanupIntervalMsecs_(this).equals(jdoGetEJBCacheCleanupIntervalMsecs_(obj)) == false){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBContainerJdo - Diff = EJBCacheCleanupIntervalMsecs");
                results.addNestedResults("EJBCacheCleanupIntervalMsecs", new PrimitiveCompareResults(jdoGetEJBCacheCleanupIntervalMsecs_(this), jdoGetEJBCacheCleanupIntervalMsecs_(obj)));
            } // else
        } // if
        if (jdoGetpassivationDirectory_(this) != null ||
            jdoGetpassivationDirectory_(obj) != null) {
            if (jdoGetpassivationDirectory_(this) == null) {
                results.addNestedResults("passivationDirectory", new PrimitiveCompareResults(null, jdoGetpassivationDirectory_(obj)));
            } else if (jdoGetpassivationDirectory_(obj) == null) {
                results.addNestedResults("passivationDirectory", new PrimitiveCompareResults(jdoGetpassivationDirectory_(this), null));
            } else if (jdoGetpassivationDirectory_(this).equals(jdoGetpassivationDirectory_(obj)) == false){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBContainerJdo - Diff = passivationDirectory");
                results.addNestedResults("passivationDirectory", new PrimitiveCompareResults(jdoGetpassivationDirectory_(this), jdoGetpassivationDirectory_(obj)));
            } // else
        } // if
        if (jdoGetEJBCacheSize_(this) != null ||
            jdoGetEJBCacheSize_(obj) != null) {
            if (jdoGetEJBCacheSize_(this) == null) {
                results.addNestedResults("EJBCacheSize", new PrimitiveCompareResults(null, jdoGetEJBCacheSize_(obj)));
            } else if (jdoGetEJBCacheSize_(obj) == null) {
                results.addNestedResults("EJBCacheSize", new PrimitiveCompareResults(jdoGetEJBCacheSize_(this), null));
            } else if (jdoGetEJBCacheSize_(this).equals(jdoGetEJBCacheSize_(obj)) == false){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBContainerJdo - Diff = EJBCacheSize");
                results.addNestedResults("EJBCacheSize", new PrimitiveCompareResults(jdoGetEJBCacheSize_(this), jdoGetEJBCacheSize_(obj)));
            } // else
        } // if
        if (jdoGetinactivePoolCleanupIntervalMsecs_(this) != null ||
            jdoGetinactivePoolCleanupIntervalMsecs_(obj) != null) {
            if (jdoGetinactivePoolCleanupIntervalMsecs_(this) == null) {
                results.addNestedResults("inactivePoolCleanupIntervalMsecs", new PrimitiveCompareResults(null, jdoGetinactivePoolCleanupIntervalMsecs_(obj)));
            } else if (jdoGetinactivePoolCleanupIntervalMsecs_(obj) == null) {
                results.addNestedResults("inactivePoolCleanupIntervalMsecs", new PrimitiveCompareResults(jdoGetinactivePoolCleanupIntervalMsecs_(this), null));
            } else if (jdoGetinactivePoolCleanupIntervalMsecs_(this).equals(jdoGetinactivePoolCleanupIntervalMsecs_(obj)) == false){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBContainerJdo - Diff = inactivePoolCleanupIntervalMsecs");
                results.addNestedResults("inactivePoolCleanupIntervalMsecs", new PrimitiveCompareResults(jdoGetinactivePoolCleanupIntervalMsecs_(this), jdoGetinactivePoolCleanupIntervalMsecs_(obj)));
            } // else
        } // if

        return results;
    } // compareJdoForMerge 

    /**
     * Determines if a prior version of the object exists in the database.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter on the persistent guid_ and version_ fields: any record with the same GUID
        // and a non-zero version.
        String filter = "guid_ == guidParam && version_ != 0";

        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(SoftwareContainerJdo.jdoGetguid_(this));

        // True when the single-result query finds any such record of this class.
        return runQuerySingle(filter, paramDecl, paramList, WebSphereEJBContainerJdo.class, ctx.getPersistenceManager(), true) != null;
    } // versionedJdoExists 

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class fails
     * class initialization in the static block below.
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    //////////////////////////////////////////////////////////////////////////////
    // persistence capable related
    //////////////////////////////////////////////////////////////////////////////
    private static int JDO_INHERITED_FIELD_COUNT;
    /**
     * Names of this class's persistent fields. Their order sets the relative field numbers 0–4
     * used by every switch and accessor below, so the names, the types and the case numbers must
     * stay in the same order.
     */
    private static String[] JDO_FIELD_NAMES;
    /**
     * Field types in the same order as JDO_FIELD_NAMES.
     */
    private static Class[] JDO_FIELD_TYPES;
    /**
     * One flag byte per field, in the same order as JDO_FIELD_NAMES, handed to the JDO
     * registration.
     */
    private static byte[] JDO_FIELD_FLAGS;
    private static Class JDO_PERSISTENCE_CAPABLE_SUPERCLASS;
    
    /**
     * Class objects filled on first use by the static block, so each classForName lookup runs at
     * most once.
     */
    static Class ejbContainerJdoClass;
    static Class longClass;
    static Class stringClass;
    static Class webSphereEJBContainerJdoClass;
    
    static {
        // The inherited field count must be read first, because every absolute field number here
        // is that count plus a relative index.
        JDO_INHERITED_FIELD_COUNT = EJBContainerJdo.jdoGetManagedFieldCount();
        JDO_PERSISTENCE_CAPABLE_SUPERCLASS =
        ejbContainerJdoClass != null ? ejbContainerJdoClass :
        (ejbContainerJdoClass =
        classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.EJBContainerJdo"));
        JDO_FIELD_NAMES = new String[] {
            "EJBCacheCleanupIntervalMsecs_", "EJBCacheSize_", "defaultDatasourceJNDIName_",
            "inactivePoolCleanupIntervalMsecs_", "passivationDirectory_"
        };
        JDO_FIELD_TYPES = new Class[] {
            longClass != null ? longClass :
            (longClass = classForName("java.lang.Long")),
            longClass != null ? longClass :
            (longClass = classForName("java.lang.Long")),
            stringClass != null ? stringClass :
            (stringClass = classForName("java.lang.String")),
            longClass != null ? longClass :
            (longClass = classForName("java.lang.Long")),
            stringClass != null ? stringClass :
            (stringClass = classForName("java.lang.String"))
        };
        JDO_FIELD_FLAGS = new byte[] {
            21, 21, 21, 21, 21
        };
        // Registers this class's metadata with the JDO implementation helper, together with a
        // prototype instance built by the no-arg constructor during class initialization.
        JDOImplHelper
        .registerClass(webSphereEJBContainerJdoClass != null ? webSphereEJBContainerJdoClass :
            (webSphereEJBContainerJdoClass =
        classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEJBContainerJdo")),
        JDO_FIELD_NAMES, JDO_FIELD_TYPES, JDO_FIELD_FLAGS,
        JDO_PERSISTENCE_CAPABLE_SUPERCLASS, new WebSphereEJBContainerJdo());
    }
    
    /**
     * Creates a managed instance with jdoFlags 1, so the accessors ask the StateManager for any
     * field not yet loaded, then copies the key fields from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        WebSphereEJBContainerJdo jdo = new WebSphereEJBContainerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }
    
    /**
     * Same as the other jdoNewInstance but copies no key fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        WebSphereEJBContainerJdo jdo = new WebSphereEJBContainerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }
    
    /**
     * Five own fields on top of the superclass count. If the superclass manages N fields, this
     * class's fields are N through N+4.
     */
    protected static int jdoGetManagedFieldCount() {
        return 5 + EJBContainerJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * Subtracts the inherited count. A negative result goes to the superclass, 0–4 replace this
     * class's fields from the StateManager, and anything larger throws IllegalArgumentException.
     * Example: with N = 20, field 22 is defaultDatasourceJNDIName_.
     */
    public void jdoReplaceField(int fieldNumber) {
        int relativeFieldNumber = fieldNumber - JDO_INHERITED_FIELD_COUNT;
        if (relativeFieldNumber < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (relativeFieldNumber) {
            case 0:
                EJBCacheCleanupIntervalMsecs_ = (Long)jdoStateManager
                .replacingObjectField(this, fieldNumber);
                return;
            case 1:
                EJBCacheSize_ = (Long)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 2:
                defaultDatasourceJNDIName_ = jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 3:
                inactivePoolCleanupIntervalMsecs_ = (Long)jdoStateManager
                .replacingObjectField(this, fieldNumber);
                return;
            case 4:
                passivationDirectory_ = jdoStateManager.replacingStringField(this, fieldNumber);
                return;
        }
        throw new IllegalArgumentException();
    }
    
    /**
     * Replaces each listed field in order through jdoReplaceField.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }
    
    /**
     * Mirror of jdoReplaceField: hands each own field's current value to the StateManager using
     * the same numbering.
     */
    public void jdoProvideField(int fieldNumber) {
        int relativeFieldNumber = fieldNumber - JDO_INHERITED_FIELD_COUNT;
        if (relativeFieldNumber < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (relativeFieldNumber) {
            case 0:
                jdoStateManager.providedObjectField(this, fieldNumber, EJBCacheCleanupIntervalMsecs_);
                return;
            case 1:
                jdoStateManager.providedObjectField(this, fieldNumber, EJBCacheSize_);
                return;
            case 2:
                jdoStateManager.providedStringField(this, fieldNumber, defaultDatasourceJNDIName_);
                return;
            case 3:
                jdoStateManager.providedObjectField(this, fieldNumber, inactivePoolCleanupIntervalMsecs_);
                return;
            case 4:
                jdoStateManager.providedStringField(this, fieldNumber, passivationDirectory_);
                return;
        }
        throw new IllegalArgumentException();
    }
    
    /**
     * Provides each listed field in order.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoProvideField(fieldNumbers[i]);
        }
    }
    
    /**
     * Copies one field value directly from another instance using the same numbering; negative
     * relative numbers go to the superclass.
     */
    protected void jdoCopyField(WebSphereEJBContainerJdo jdo, int fieldNumber) {
        int relativeFieldNumber = fieldNumber - JDO_INHERITED_FIELD_COUNT;
        if (relativeFieldNumber < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        switch (relativeFieldNumber) {
            case 0:
                EJBCacheCleanupIntervalMsecs_ = jdo.EJBCacheCleanupIntervalMsecs_;
                return;
            case 1:
                EJBCacheSize_ = jdo.EJBCacheSize_;
                return;
            case 2:
                defaultDatasourceJNDIName_ = jdo.defaultDatasourceJNDIName_;
                return;
            case 3:
                inactivePoolCleanupIntervalMsecs_ = jdo.inactivePoolCleanupIntervalMsecs_;
                return;
            case 4:
                passivationDirectory_ = jdo.passivationDirectory_;
                return;
        }
        throw new IllegalArgumentException();
    }
    
    /**
     * Both instances must share the same non-null StateManager; otherwise this throws before
     * copying anything.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        WebSphereEJBContainerJdo jdo = (WebSphereEJBContainerJdo)other;
        if ((jdo.jdoStateManager != this.jdoStateManager)) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }
    
    /**
     * Reads the field directly when jdoFlags is not positive, when there is no StateManager, or
     * when the field is already loaded; otherwise the StateManager supplies the value, with the
     * current field as the default.
     */
    public static final Long jdoGetEJBCacheCleanupIntervalMsecs_(WebSphereEJBContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.EJBCacheCleanupIntervalMsecs_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.EJBCacheCleanupIntervalMsecs_;
        }
        int fieldNumber = JDO_INHERITED_FIELD_COUNT + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
            return jdo.EJBCacheCleanupIntervalMsecs_;
        }
        return (Long)jdo.jdoStateManager.getObjectField(jdo, fieldNumber,
                jdo.EJBCacheCleanupIntervalMsecs_);
    }
    
    /**
     * Writes directly only when jdoFlags is exactly 0 or there is no StateManager; otherwise the
     * StateManager receives the old and new values. So a negative flag sends writes through the
     * StateManager but reads the field directly.
     */
    public static final void jdoSetEJBCacheCleanupIntervalMsecs_(WebSphereEJBContainerJdo jdo,
            Long value) {
        if (jdo.jdoFlags == 0) {
            jdo.EJBCacheCleanupIntervalMsecs_ = value;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.EJBCacheCleanupIntervalMsecs_ = value;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, JDO_INHERITED_FIELD_COUNT + 0,
                jdo.EJBCacheCleanupIntervalMsecs_, value);
    }
    
    /**
     * Same read rules as the cleanup interval accessor, for relative field 1.
     */
    public static final Long jdoGetEJBCacheSize_(WebSphereEJBContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.EJBCacheSize_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.EJBCacheSize_;
        }
        int fieldNumber = JDO_INHERITED_FIELD_COUNT + 1;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
            return jdo.EJBCacheSize_;
        }
        return (Long)jdo.jdoStateManager.getObjectField(jdo, fieldNumber,
                jdo.EJBCacheSize_);
    }
    
    /**
     * Same write rules, for relative field 1.
     */
    public static final void jdoSetEJBCacheSize_(WebSphereEJBContainerJdo jdo, Long value) {
        if (jdo.jdoFlags == 0) {
            jdo.EJBCacheSize_ = value;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.EJBCacheSize_ = value;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, JDO_INHERITED_FIELD_COUNT + 1,
                jdo.EJBCacheSize_, value);
    }
    
    /**
     * String version of the read path, for relative field 2, through getStringField.
     */
    public static final String jdoGetdefaultDatasourceJNDIName_(WebSphereEJBContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.defaultDatasourceJNDIName_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.defaultDatasourceJNDIName_;
        }
        int fieldNumber = JDO_INHERITED_FIELD_COUNT + 2;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
            return jdo.defaultDatasourceJNDIName_;
        }
        return jdo.jdoStateManager.getStringField(jdo, fieldNumber,
                jdo.defaultDatasourceJNDIName_);
    }
    
    /**
     * String version of the write path, for relative field 2, through setStringField.
     */
    public static final void jdoSetdefaultDatasourceJNDIName_(WebSphereEJBContainerJdo jdo,
            String defaultDatasourceJNDIName_) {
        if (jdo.jdoFlags == 0) {
            jdo.defaultDatasourceJNDIName_ = defaultDatasourceJNDIName_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.defaultDatasourceJNDIName_ = defaultDatasourceJNDIName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, JDO_INHERITED_FIELD_COUNT + 2,
                jdo.defaultDatasourceJNDIName_, defaultDatasourceJNDIName_);
    }
    
    /**
     * Read path for relative field 3, cast back to Long.
     */
    public static final Long jdoGetinactivePoolCleanupIntervalMsecs_(WebSphereEJBContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.inactivePoolCleanupIntervalMsecs_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.inactivePoolCleanupIntervalMsecs_;
        }
        int fieldNumber = JDO_INHERITED_FIELD_COUNT + 3;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
            return jdo.inactivePoolCleanupIntervalMsecs_;
        }
        return (Long)jdo.jdoStateManager.getObjectField(jdo, fieldNumber,
                jdo.inactivePoolCleanupIntervalMsecs_);
    }
    
    /**
     * Write path for relative field 3.
     */
    public static final void jdoSetinactivePoolCleanupIntervalMsecs_(
            WebSphereEJBContainerJdo jdo, Long inactivePoolCleanupIntervalMsecs_) {
        if (jdo.jdoFlags == 0) {
            jdo.inactivePoolCleanupIntervalMsecs_ = inactivePoolCleanupIntervalMsecs_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.inactivePoolCleanupIntervalMsecs_ = inactivePoolCleanupIntervalMsecs_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, JDO_INHERITED_FIELD_COUNT + 3,
                jdo.inactivePoolCleanupIntervalMsecs_, inactivePoolCleanupIntervalMsecs_);
    }
    
    /**
     * Read path for relative field 4, the last of this class's fields.
     */
    public static final String jdoGetpassivationDirectory_(WebSphereEJBContainerJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.passivationDirectory_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.passivationDirectory_;
        }
        int fieldNumber = JDO_INHERITED_FIELD_COUNT + 4;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
            return jdo.passivationDirectory_;
        }
        return jdo.jdoStateManager.getStringField(jdo, fieldNumber,
                jdo.passivationDirectory_);
    }
    
    /**
     * Write path for relative field 4.
     */
    public static final void jdoSetpassivationDirectory_(WebSphereEJBContainerJdo jdo,
            String passivationDirectory_) {
        if (jdo.jdoFlags == 0) {
            jdo.passivationDirectory_ = passivationDirectory_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.passivationDirectory_ = passivationDirectory_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, JDO_INHERITED_FIELD_COUNT + 4,
                jdo.passivationDirectory_, passivationDirectory_);
    }
    
    private static final long serialVersionUID = 7486216076475774894L;
    
    /**
     * jdoPreSerialize runs before the default serialization writes the field values.
     */
    private void writeObject(ObjectOutputStream stream)
    throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    
    /**
     * Restores the fields with default deserialization and nothing else.
     */
    private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
}
