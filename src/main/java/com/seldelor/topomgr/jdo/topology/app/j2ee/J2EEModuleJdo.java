/*
 * Stores a J2EE module in the topology database as a JDO, adding a components list and a
 * deployment descriptor reference to what J2EEDeployedObjectJdo already holds. Persisting starts
 * in persistJdo, which computes GUIDs, optionally merges and correlates them, persists the parent
 * first, and finds an existing JDO in the shared JdoUpdateMap or the database. updateJdoByObj then
 * queues attribute and child updates, and updatePersistentStore applies them all at once. Lookups
 * match on fileName, domain and name. The JDO section near the end routes field access through the
 * state manager by field number.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.DeployedUsing;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * Persistent form of a J2EE module. Its two own managed fields are numbered after the inherited
 * ones, starting at jdoInheritedFieldCount, and every field access in this class goes through the
 * static jdoGet and jdoSet accessors so that a managed instance stays in step with its state
 * manager.
 */
public class J2EEModuleJdo
extends J2EEDeployedObjectJdo
implements PersistenceCapable, J2EEModule
{
    private static final long serialVersionUID = 4715038877651318127L;
    /**
     * Model interface name. getClassName returns it, updateJdoByObj appends it to the shared
     * class-name list, and the three-argument findJdo uses it as the message of its
     * MissingKeyException.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.j2ee.J2EEModule";

    private static Logger log_ =
        LogFactory.getLogger(J2EEModuleJdo.class);

    /**
     * Reports the model interface name held in OBJECT_CLASS_NAME rather than the name of this JDO
     * class.
     */
    @Override
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new module for the context's version that is not yet stored. A null guid gets a
     * freshly generated unique id. The primary key is built from both the guid and the context
     * version, so the version must be read from ctx before the key is set.
     */
    public J2EEModuleJdo (Guid guid, TopologyActionContext ctx)
    {
        super();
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

            // getGuid is read back here, so the key always uses the guid actually stored,
            // including a freshly generated one.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());

            // Run id and priority come from the current request. persistJdo later compares both
            // values against an existing row to decide whether to queue updates for it.
            setRunId(ctx.getRequestContext().getRunId());
            
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session whose isRegularUser is true stamps its user name. A null session, or
            // any other kind of session, records "system" as creator.
            if ((ctx.getSessionContext() != null) &&
                ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // lastModifiedBy starts equal to createdBy, and the modified time is the wall clock at
            // construction in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Both constructors call setAttrPrioCache, including the no-argument one that the JDO
            // runtime and the static registration block use.
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            // A failure is printed and logged but not rethrown. The constructor still returns, and
            // any fields after the failing step keep their defaults.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by the static registration block and by jdoNewInstance. It leaves guid, key, version
     * and audit fields unset.
     */
    public J2EEModuleJdo ()
    {
        setAttrPrioCache();
    }

    /** The __components__ attribute. */
    public List components_;

    /**
     * Copies the current list into a new array in iteration order on every call, so writing into
     * the returned array leaves the list unchanged. An unset (null) list throws
     * AttributeNotSetException instead of returning an empty array.
     */
    public J2EEComponent [] getComponents()
    throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetcomponents_(this) == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        J2EEComponent [] r = new J2EEComponent[jdoGetcomponents_(this).size()];
        // The list is read through jdoGetcomponents_ for the size and again for the iterator, so
        // on a managed instance both reads go through the state manager.
        Iterator iter = jdoGetcomponents_(this).iterator();
        int i = 0;
        while (iter.hasNext())
        {
            r[i] = (J2EEComponent) iter.next();
            i = i + 1;
        }
        return r;
    }
    /**
     * Replaces the list with a new Vector holding the array's entries in order. Unlike
     * addComponents it does not drop duplicates, and it writes through jdoSetcomponents_, so a
     * managed instance records the change.
     */
    public void setComponents(J2EEComponent[] components)
    {
        jdoSetcomponents_(this, new Vector());
        for (int i = 0; i < components.length; i++)
        {
            jdoGetcomponents_(this).add(components[i]);
        }
    }
    /**
     * An empty but non-null list still counts as set.
     */
    public boolean hasComponents()
    {
        return jdoGetcomponents_(this) != null;
    }
    /**
     * Creates the list on first use. It appends only when contains, which uses equals, finds no
     * match, and returns true only if the element was actually added.
     */
    public boolean addComponents(J2EEComponent obj)
    {
        if (jdoGetcomponents_(this) == null)
        {
            jdoSetcomponents_(this, new Vector());
        }
        if (!jdoGetcomponents_(this).contains(obj))
        {
            jdoGetcomponents_(this).add(obj);
            return true;
        }
        return false;
    }
    /**
     * Also creates an empty list when none exists. After this call hasComponents returns true even
     * if nothing was removed. It returns true only when a matching element was found and removed.
     */
    public boolean removeComponents(J2EEComponent obj)
    {
        if (jdoGetcomponents_(this) == null)
        {
            jdoSetcomponents_(this, new Vector());
        }
        if (jdoGetcomponents_(this).contains(obj))
        {
            jdoGetcomponents_(this).remove(obj);
            return true;
        }
        return false;
    }

    /** The __deploymentDescriptor__ attribute. */
    public LogicalContentJdo deploymentDescriptor_;

    /**
     * A null reference throws AttributeNotSetException, so callers should check
     * hasDeploymentDescriptor first.
     */
    public LogicalContent getDeploymentDescriptor()
    throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (jdoGetdeploymentDescriptor_(this) == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return (LogicalContent) (jdoGetdeploymentDescriptor_(this));
    }
    /**
     * The argument is cast to LogicalContentJdo. A LogicalContent that is not that JDO type throws
     * ClassCastException, while null simply clears the reference.
     */
    public void setDeploymentDescriptor(LogicalContent deploymentDescriptor)
    {
        jdoSetdeploymentDescriptor_(this, (LogicalContentJdo) deploymentDescriptor);
    }
    public boolean hasDeploymentDescriptor()
    {
        return jdoGetdeploymentDescriptor_(this) != null;
    }

    /**
     * Loads every stored module for the context's version by delegating to the base query with
     * this class. excludeSubclass is passed through unchanged.
     */
    public static Collection getAll (TopologyActionContext ctx,
                                     boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(J2EEModuleJdo.class,
                      ctx.getVersion(),
                      excludeSubclass,
                      pm);
    }

    /**
     * Same query as getAll, but also limited to the run id of the current request.
     */
    public static Collection getAllWithRunId (TopologyActionContext ctx,
                                              boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(J2EEModuleJdo.class,
                               ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               excludeSubclass,
                               pm);
    }

    /**
     * Delegates garbage collection for this class and the context version to the inherited
     * implementation.
     */
    public static void gcJdo (TopologyActionContext ctx)
    {
        gcJdo(J2EEModuleJdo.class,
              ctx.getVersion(),
              ctx);
    }

    /**
     * Get all of the attributes and their values.  Useful for debugging.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map getAllAttributes(){
        // Starts from the inherited attribute map, then adds components as an array and
        // deploymentDescriptor, each only when set. Each lookup has its own catch, so a failure
        // reading one attribute still lets the other be added.
        Map m = super.getAllAttributes();

        try
        {
            if (this.hasComponents()) 
            {
                m.put("components", getComponents());
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (this.hasDeploymentDescriptor()) 
            {
                m.put("deploymentDescriptor", getDeploymentDescriptor());
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    } 
   /**
    * Prefers the module's own name. When the name is unset or empty, it tries naming rules 0, 1
    * and 2 in turn, and it throws only when that chain ends with an empty string. The chosen text
    * goes through purifyString with 192 before it is returned.
    */
   @Override
   public String generateDisplayName()
            throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasName()) {
            // String concatenation turns a null getName result into the text "null", which passes
            // the empty check below and is used as the name.
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }
        if (!attrNotSet && !(str == null || str.equals(""))) {
            name = name + str;
        } else {
            log_.debug("attribute name not set");
            // Rule 0 falls through to rules 1 and 2 by itself, so this single call covers the
            // whole fallback chain.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))  {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }

    /**
     * Naming rule 0 builds domainDisplayName:fileName:name. For example, domain "D1", file
     * "app.ear" and name "web" give "D1:app.ear:web". At the first part that is unset or empty,
     * the partial text is dropped and rule 1's result is returned instead.
     */
    private String generateDisplayNameWithNamingRule0()
            throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
// domain
        disabled = false;
        if (hasDomain()) {
            BaseJdo jdoAttr = null;

            // The domain contributes its own generated display name. If that nested call throws
            // AttributeNotSetException, the exception leaves this rule and generateDisplayName.
            jdoAttr = (BaseJdo) getDomain();

            str = "" + jdoAttr.generateDisplayName();

        } else {
            attrNotSet = true;
        }
            if (disabled && !disabledExist) {
                log_.debug("attribute domain is disabled and not set");
            } else if(disabled && disabledExist || attrNotSet || str == null || str.equals(""))  {
                log_.debug("attribute domain not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                // The first part is appended without a separator, and each later part is prefixed
                // with a colon.
                name = name + str;
            }
// fileName
        disabled = false;
        // attrNotSet is never cleared between parts. Once it becomes true the method has already
        // returned, so each later step starts with it false.
        if (hasFileName()) {
            str = "" + this.getFileName();
        } else {
            attrNotSet = true;
        }
            if (disabled && !disabledExist) {
                log_.debug("attribute fileName is disabled and not set");
            } else if(disabled && disabledExist || attrNotSet || str == null || str.equals(""))  {
                log_.debug("attribute fileName not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
// name
        disabled = false;
        if (hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }
            if (disabled && !disabledExist) {
                log_.debug("attribute name is disabled and not set");
            } else if(disabled && disabledExist || attrNotSet || str == null || str.equals(""))  {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
        // Reached only when domain, fileName and name all contributed text.
        return name;
    }

    /**
     * Naming rule 1 has the same shape as rule 0 but starts from the parent's display name. For
     * example, parent "server1", file "app.ear" and name "web" give "server1:app.ear:web". Any
     * missing part hands over to rule 2, whose result is returned unchanged.
     */
    private String generateDisplayNameWithNamingRule1()
            throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
// parent
        disabled = false;
        if (hasParent()) {
            BaseJdo jdoAttr = null;

            jdoAttr = (BaseJdo) getParent();

            // The parent's generateDisplayName runs here, so a parent whose own naming throws also
            // makes this rule throw.
            str = "" + jdoAttr.generateDisplayName();

        } else {
            attrNotSet = true;
        }
            if (disabled && !disabledExist) {
                log_.debug("attribute parent is disabled and not set");
            } else if(disabled && disabledExist || attrNotSet || str == null || str.equals(""))  {
                log_.debug("attribute parent not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            } else {
                name = name + str;
            }
// fileName
        disabled = false;
        if (hasFileName()) {
            str = "" + this.getFileName();
        } else {
            attrNotSet = true;
        }
            if (disabled && !disabledExist) {
                log_.debug("attribute fileName is disabled and not set");
            } else if(disabled && disabledExist || attrNotSet || str == null || str.equals(""))  {
                log_.debug("attribute fileName not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            } else {
                // Same colon joining as in rule 0, so both rules produce three colon-separated
                // parts when they succeed.
                name = name + ":" + str;
            }
// name
        disabled = false;
        if (hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }
            if (disabled && !disabledExist) {
                log_.debug("attribute name is disabled and not set");
            } else if(disabled && disabledExist || attrNotSet || str == null || str.equals(""))  {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
            } else {
                name = name + ":" + str;
            }
        return name;
    }

    /**
     * The last rule uses managedSystemName alone. If that is unset or empty, it logs at info level
     * and returns an empty string, which generateDisplayName turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule2()
            throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
// managedSystemName
        disabled = false;
        if (hasManagedSystemName()) {
            str = "" + this.getManagedSystemName();
        } else {
            attrNotSet = true;
        }
            if (disabled && !disabledExist) {
                log_.debug("attribute managedSystemName is disabled and not set");
            } else if(disabled && disabledExist || attrNotSet || str == null || str.equals(""))  {
                log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            } else {
                // This is the only successful outcome of rule 2: the managed system name with no
                // separators.
                name = name + str;
            }
        return name;
    }  

    /**
     * Persist the matching JDO using persistence by reachability.  Persist
     * the entire topology starting with the top-level object.
     * @param obj the object to save to the persistent datastore
     * @param ctx context information
     * @return the jdo
     * @exception AccessException cannot access the requested data.
     * @exception GuidExistsException If two different GUIDs match the same object.
     * @exception MissingKeyException If an object is missing enough
     *                                information to identify it.
     */
    public static J2EEModuleJdo persistJdo (J2EEModule obj,
                                            TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEModule, TopologyActionContext)");
        J2EEModuleJdo returnValue = null;
        // Passes a fresh source-token map that the caller never sees. Callers that need the
        // token-to-GUID mappings use the Map overload or persistJdo3 instead.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEModule, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Persist the matching JDO, recording the source token to GUID
     * mappings in the supplied source token map.
     *        
     * @param obj the object to save to the persistent datastore
     * @param stknGuidMap map from source token to guid
     * @param ctx context information
     * @return the jdo
     * @exception AccessException cannot access the requested data.
     * @exception GuidExistsException If two different GUIDs match the same object.
     * @exception MissingKeyException If an object is missing enough
     *                                information to identify it.
     */
    public static J2EEModuleJdo persistJdo (J2EEModule obj,
                                            Map stknGuidMap,
                                            TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEModule, Map, TopologyActionContext)");
            
        J2EEModuleJdo jdo;
  
        // NamingUtility computes the GUID results for the object graph. dependencyMap is working
        // state for that computation only and is not read again in this method.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One JdoUpdateMap gathers every queued change from merging, from the recursive persist
        // and from child objects, and updatePersistentStore applies it once below.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // Any Throwable from here to the end of the try block is logged and stops the persist:
            // it is reported as a MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                    ctx.getVersion());

            // If reconciliation enhancements are enabled then check for merge
            if (props.getReconciliationEnhancementsEnabled())
            {
                // Merging needs both the reconciliation-enhancement and merge settings. It runs
                // only when more than one master GUID is found for this object, and the master
                // JDOs are loaded in the same order as their GUIDs.
                if (props.getReconciliationMergeEnabled())
                {
                    List masterGuids = getGuidMasters(obj, guidMap);
                    if (masterGuids != null && masterGuids.size() > 1)
                    {
                        ArrayList masterJdos = new ArrayList();
                        // Find the master jdos
                        for (int i = 0; i < masterGuids.size(); i++)
                        {
                            Guid aMasterGuid = (Guid) masterGuids.get(i);
                            // A loaded entry may be null. The merge loop below skips null entries
                            // rather than failing.
                            masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                        }

                        // Perform the merge
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        // MergeUtility picks the JDO that survives. When it returns null, no merge
                        // happens and the GUID list is left as computed.
                        if (durableJdo != null) {
                        // The surviving JDO is taken out of the list so it is not merged into
                        // itself. Its GUID is moved to the front of this object's GUID list. For
                        // example, [g2, g1, g3] with survivor g1 becomes [g1, g2, g3].
                        masterJdos.remove(durableJdo);
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        guids.remove(durableGuid);
                        guids.add(0,durableGuid);

                        // Merge the masters
                        for (int i = 0; i < masterJdos.size(); i++)
                        {
                            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                            if (transientJdo != null)
                            {
                                // Each remaining master is merged into the surviving JDO through
                                // updateMap, so the merge is written together with the rest of
                                // this persist.
                                MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
                            }
                       }
                        }
                    }
                }
            }

            // Only do GUID correlation if property is enabled.
            if (props.getTopomgrGuidAliasing())
            {
                // Correlation works on the same guidMap that the recursive persist uses next, so
                // it must run before that call.
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
   
        // The recursive overload starts with an empty processed set and only queues changes in
        // updateMap. updatePersistentStore then applies them, and it also receives stknGuidMap.
        jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
			 stknGuidMap); 
	     
        updatePersistentStore(updateMap, ctx, stknGuidMap);
     
        // Only do GUID aliasing if property is enabled.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            
            // GUID aliases are written through a JDBC connection taken from the persistence
            // manager, after the store update. The connection is closed in finally whether or not
            // updateGuids fails, and an error while closing is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
           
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
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done"); 
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEModule, Map, TopologyActionContext)"); 
 
        // May be null when the final lookup in the recursive persist did not yield a
        // J2EEModuleJdo.
        return jdo;
    }


    /**
     * Persist the matching JDO using persistence by reachability.  Persist
     * the entire topology starting with the top-level object.
     * @param obj the object to save to the persistent datastore
     * @param ctx context information
     * @return the jdo
     * @exception AccessException cannot access the requested data.
     * @exception GuidExistsException If two different GUIDs match the same object.
     * @exception MissingKeyException If an object is missing enough
     *                                   information to identify it.
     */
    public static J2EEModuleJdo persistJdo (J2EEModule obj,
                                            List guidMap,
                                            TopologyActionContext ctx,
                                            Set processedObjs,
                                            JdoUpdateMap updateMap,
					    Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        // Perform depth-first processing:
        // Process parents first so that any incoming relationships
        // will be added to the updateMap.

        String attrPriosFromDb = null;
        // A parent with unset attributes is logged and persisting continues. A GuidExistsException
        // from the parent is logged and aborts this object too.
        try
        {
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
	}

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks updateMap before the database, so an object already queued earlier in
        // this persist is reused rather than created a second time.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // Make a new object in the database using
            // the top guid.
            Guid masterGuid = getTopGuid(guidMap, obj);
            // The top GUID becomes the new row's GUID. Without one the object cannot be
            // identified, so MissingKeyException is thrown after logging the object.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
                        obj }));
                throw new MissingKeyException();
            }

            // The constructor gives the new JDO the context version, the request run id and
            // priority, and the creator stamps.
            J2EEModuleJdo jdo = new J2EEModuleJdo(masterGuid, ctx);
                
            // stknGuidMap is a map from stoken to guid
	    try{
	      // An object with a source token maps that token to its GUID. Objects without one are
	      // pooled in a Set under the empty-string key, so all tokenless objects of one persist
	      // share a single map entry.
	      if (obj.hasSourceToken()) {
	        stknGuidMap.put(obj.getSourceToken(), masterGuid);
              } else {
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
	    }
	    catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }

            // Registering the new JDO before updateJdoByObj lets the findJdo call at the end of
            // this method find it in updateMap by its GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
	    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                // A new object has no stored attribute priorities, so attrPriosFromDb is still
                // null when it is passed here.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // Make sure the jdo is included in updateMap.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Stored attribute priorities are read only from an existing row. updateJdoByObj
            // parses them to decide, attribute by attribute, whether the incoming data may
            // overwrite them.
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = (String) existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) 
	        {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb); 
	        }
            }
            try
            {
	      // Same source-token bookkeeping as for a new object, but recording the existing row's
	      // GUID.
	      if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	      } else {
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
	    }
	    catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
            if (existingJdo.getDeleted())
            {
                // Seeing the object again revives a soft-deleted row by queuing deleted set to
                // false.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

           /*  
            * Handle the priority flag for the given row
            */
            if ((ctx.getRequestContext().getPriority()) < (existingJdo.getPriority()) )
            {
                // Only a numerically lower request priority replaces the stored one. A request at
                // 2 over a stored 5 queues priority 2, while a request at 7 over a stored 5 leaves
                // the row unchanged.
                Integer tmp = new Integer(ctx.getRequestContext().getPriority());

                updateMap.add(existingJdo,
                new JdoPrimitiveUpdate(existingJdo, "priority", tmp));
            }

            // Three cases follow. If the stored JDO is this class or a subclass, it is updated in
            // place. If it is a superclass, it is morphed into this class. Any other class only
            // gets an error logged.
            if (J2EEModuleJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((J2EEModuleJdo) existingJdo).updateJdoByObj (obj, guidMap, ctx,
                                    processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // Update the runid if necessary
                if (existingJdo.getRunId() !=
                    ctx.getRequestContext().getRunId())
                {
                    // The run id is queued only when it differs from the current request's run id,
                    // so a row touched twice in one run gets a single update.
                    Long tmp = new Long(ctx.getRequestContext().getRunId());
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo, "runId", tmp));
                }
            }

            // Handle objects whose JDO classes do not match.
            // Morph the object with the super class.

            else if (existingJdo.getClass().isAssignableFrom (J2EEModuleJdo.class))
            {
                log_.debug ("Need to morph - Object exists with super class " + existingJdo.getClass());
                J2EEModuleJdo jdo = null;
                try
                {
                    // The replacement keeps the existing GUID and primary key. copyJdo carries the
                    // stored attributes over, and morphJdo queues the swap; only then are the
                    // incoming values applied to the replacement.
                    jdo = new J2EEModuleJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // A GUID that cannot be read from the stored row stops the morph with
                    // MissingKeyException, before anything is queued for the replacement.
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                       updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try { 
                    // For an unrelated class nothing is queued for this object. If the lookup
                    // below finds that same JDO again, its cast fails.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "J2EEModuleJdo", existingJdo.getClass().getName() } ));
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        J2EEModuleJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
    	    // The lookup is repeated after all updates are queued, so it returns whatever JDO
    	    // updateMap now holds for the object's GUID, checking before the database.
    	    bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (J2EEModuleJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // A lookup that yields another class is reported as GuidExistsException carrying
                // existingJdo, and that exception is rethrown by the inner catch.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
	    }
        }

        if (objToReturn == null || !(objToReturn instanceof J2EEModuleJdo))
        {
            // A null result is not thrown. findJdoTest runs so that sameJdoTest logs which key
            // mismatched, then an error naming this class is logged and null is returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
                    "J2EEModuleJdo" }));
        }
        return objToReturn;
    }

    /**
     * Persist the matching JDO using persistence by reachability.  Persist
     * the entire topology starting with the top-level object.
     * @param obj the object to save to the persistent datastore
     * @param ctx context information
     * @return the jdo
     * @exception AccessException cannot access the requested data.
     * @exception GuidExistsException If two different GUIDs match the same object.
     * @exception MissingKeyException If an object is missing enough
     *                                   information to identify it.
     */
    public static J2EEModuleJdo persistJdo3 (J2EEModule obj,
    					     TopologyActionContext ctx,
					     Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.J2EEModule, TopologyActionContext, Map");
      
      J2EEModuleJdo returnValue = null;
      // Behaves exactly like the Map overload of persistJdo; only the argument order differs.
      returnValue = persistJdo(obj, stknGuidMap, ctx);
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.J2EEModule, TopologyActionContext, Map");
      return returnValue;
    }   

    public static BaseJdo getJdoByGuid (J2EEModule obj,
                                        TopologyActionContext ctx)
    {
        try
        {
            // Returns null when the object carries no GUID or its GUID is null. No naming results
            // are computed, and updateMap is not consulted.
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Computes the object's GUID results and loads the row for its master GUID from the database
     * only, ignoring updateMap. A failure while computing or loading returns null, as does an
     * unresolved master GUID when a top GUID exists. No top GUID at all means the object cannot be
     * identified, so MissingKeyException is thrown.
     */
    public static BaseJdo getJdo (J2EEModule obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Check to see if a GUID is in NamingUtility.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                    ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Check to see that the master GUID has been resolved
        // If the master GUID is unresolved, then the JDO does not exist.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            return null;
        }

        try
        {
            // Check the database if there is an existing JDO.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Given a template CIT object and a list of GUIDs mapped to children
     * of the same object, find the Jdo that matches the object.  This
     * method first checks the update map for a match before checking the
     * database.
     * @param obj the object show identify the object
     * @param guidMap the list of GUIDs to identify children of the object
     * @param ctx the transaction context
     * @param updateMap the list of objects in jdo form that have been processed
     * @exception MissingKeyException If an object is missing enough
     *                                information to identify it.
     * @return the matching object if it exists, null otherwise
     */
    public static BaseJdo findJdo (J2EEModule obj, List guidMap,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // The top GUID matches JDOs already queued in this persist, while only a resolved master
        // GUID is used for the database. For example, a new object with top GUID g7 and no master
        // GUID is found only if a JDO with GUID g7 was queued earlier; otherwise null is returned.
        Guid guid = getTopGuid(guidMap, obj); 
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
                    obj }));
            throw new MissingKeyException();
        }
        
        // Check to see there are any new jdos that match this object
	log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                // A queued JDO whose GUID is unset is logged and skipped, and the search
                // continues.
                if (j.getGuid().equals(guid))
                {
		            log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Check to see that the master GUID has been resolved.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }

        // Check the database if there is an existing JDO.
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries for a J2EEModuleJdo match first, then falls back to the superclass lookup.
     * MissingKeyException escapes only when both lookups throw. If the specific lookup throws and
     * the parent returns null, the result is null; if both throw, the exception names this class.
     */
    public static BaseJdo findJdo (J2EEModule obj,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // First look for a most specific object
        boolean missingKey =false;
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
             missingKey = true;
        }

        // Look for a parent object
        try
        {
            // A MissingKeyException from the parent lookup is swallowed when the specific lookup
            // did not throw, and the method then returns null.
            return J2EEDeployedObjectJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
        }

        return null;
    }


    /**
     * Builds the identifying keys once and scans queued J2EEModuleJdo instances with sameJdo, then
     * falls back to getJdo. The finally block clears the key map whether a match was returned or
     * an exception was thrown.
     */
    public static BaseJdo findSpecificJdo (J2EEModule obj,
                                             TopologyActionContext ctx,
                                             JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
	
        try {

            Set updatedJdos = updateMap.getJdos();

            // Building the keys may resolve the domain's JDO through updateMap and the database,
            // so it happens once before the scan, not once per candidate.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof J2EEModuleJdo)
                {
                    // Only instances of this class are compared; queued JDOs of other classes are
                    // passed over.
                    if (((J2EEModuleJdo) j).sameJdo (obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }
            BaseJdo jdo = getJdo (obj, ctx, updateMap);
            if (jdo != null)
            {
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
     * Diagnostic counterpart of findJdo that uses sameJdoTest, which logs each mismatching key.
     * persistJdo calls it after its final lookup fails to return a J2EEModuleJdo.
     */
    public static BaseJdo findJdoTest (J2EEModule obj,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // First look for a most specific object
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        // Look for a parent object
        return J2EEDeployedObjectJdo.findJdoTest(obj, ctx, updateMap);

    }


    /**
     * Unlike findSpecificJdo it builds no key map. sameJdoTest resolves the domain again for every
     * candidate.
     */
    public static BaseJdo findSpecificJdoTest (J2EEModule obj,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            // Candidates are selected by the model interface and then cast to this JDO class
            // before comparing.
            if (j instanceof J2EEModule)
            {
                if ( ((J2EEModuleJdo) j).sameJdoTest (obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo (obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }

    /**
     * Compare a java object to the jdo.  Retrieve the latest values using the
     * update map.    
     */
    public boolean sameJdo (J2EEModule obj, Map objKeys, TopologyActionContext ctx, 
			    JdoUpdateMap updateMap) 
    {
        // All three keys fileName, domain and name must be present in objKeys and equal to this
        // JDO's latest values; a missing key counts as a difference. findLatestValue prefers a
        // value queued in updateMap over the stored field. For example, keys holding fileName and
        // name but no domain give false even if both strings match.
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("fileName")!=null) {
              String objVal = (String) objKeys.get("fileName");
              String jdoVal = (String) findLatestValue(this, "fileName", 
              SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
              if (!stringCompare(objVal,jdoVal))
                notSame=true;
            } else
              notSame = true;
        }

        if (!notSame) {
            if (objKeys.get("domain")!=null) {
              BaseJdo objVal = (BaseJdo) objKeys.get("domain");
              BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", 
              J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
              // Domains are compared as JDOs with jdoCompare, not by name.
              if (!jdoCompare(objVal,jdoVal))
                notSame=true;
            } else
              notSame = true;
        }

        if (!notSame) {
            if (objKeys.get("name")!=null) {
              String objVal = (String) objKeys.get("name");
              String jdoVal = (String) findLatestValue(this, "name", 
              SoftwareModuleJdo.jdoGetname_(this), updateMap);
              if (!stringCompare(objVal,jdoVal))
                notSame=true;
            } else
              notSame = true;
        }


        if (!notSame)
        {
            return true;
        }
        else
        {
            return false;
        }
    }




    public boolean sameJdoTest (J2EEModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike sameJdo, an attribute the object has not set is skipped instead of counted as a
        // difference. Only an unequal value, or an AttributeNotSetException while reading one,
        // makes the result false. Each mismatch is logged with a new Exception so the log carries
        // a stack trace.
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasFileName())
                {
                    // fileName is purified with the same purifyString call as in getJdoKeys, so
                    // both lookup paths compare the same form of the string.
                    String objVal = purifyString(obj.getFileName(), 192);
                    String jdoVal = (String) findLatestValue(this, "fileName",
                                                    SoftwareModuleJdo.jdoGetfileName_(this),
                                                    updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                "com.seldelor.platform.model.topology.app.j2ee.J2EEModule",
                                jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.app.j2ee.J2EEModule",
                        "fileName" }), new Exception());
                notSame = true;
            }
        }
        try
        {
            if (!notSame)
            {
                if (obj.hasDomain())
                {
                    // The object's domain is resolved to its JDO through updateMap and the
                    // database before comparing. A MissingKeyException from that resolution is not
                    // caught here and leaves this method.
                    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain",
                                                      J2EEDeployedObjectJdo.jdoGetdomain_(this),
                                                      updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                "com.seldelor.platform.model.topology.app.j2ee.J2EEModule",
                                jdoVal, objVal }), new Exception());
                    }
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.app.j2ee.J2EEModule",
                    "domain" }), new Exception());
            notSame = true;
        }
        try
        {
            if (!notSame)
            {
                if (obj.hasName())
                {
                    // name is purified the same way as fileName above and as in getJdoKeys.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name",
                                                    SoftwareModuleJdo.jdoGetname_(this),
                                                    updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                "com.seldelor.platform.model.topology.app.j2ee.J2EEModule",
                                jdoVal, objVal }), new Exception());
                    }
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.app.j2ee.J2EEModule",
                    "name" }), new Exception());
            notSame = true;
        }
        if (!notSame)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public static Map getJdoKeys (J2EEModule obj, 
                                  TopologyActionContext ctx,
				  JdoUpdateMap updateMap)
    {
       // Builds the keys for sameJdo: purified fileName and name strings, plus the domain resolved
       // to its JDO. Unset attributes are left out, and a domain whose lookup throws
       // MissingKeyException is logged and left out too, which makes sameJdo report no match.
       java.util.Map keys = new HashMap(13);

       try
       {
           if (obj.hasFileName())
           {
               keys.put("fileName", purifyString(obj.getFileName(), 192));
           }
       }
       catch (com.seldelor.platform.model.AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
               "com.seldelor.platform.model.topology.app.j2ee.J2EEModule", "fileName" }), new Exception());
       }
       try
       {
           if (obj.hasDomain())
           {
               // A domain lookup that returns null stores a null value, which sameJdo treats the
               // same as a missing key.
               keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
           }
       }
       catch (com.seldelor.platform.model.AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
               "com.seldelor.platform.model.topology.app.j2ee.J2EEModule", "domain" }), new Exception());
       }
       catch (MissingKeyException mkex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
       }
       try
       {
           if (obj.hasName())
           {
               keys.put("name", purifyString(obj.getName(), 192));
           }
       }
       catch (com.seldelor.platform.model.AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
               "com.seldelor.platform.model.topology.app.j2ee.J2EEModule", "name" }), new Exception());
       }

        return keys;
    }

    public boolean similarJdo (J2EEModuleJdo obj)
    {
        // Compares only the name fields read directly through the accessors, with no update-map
        // lookup. A null argument, or a null name on either side, means not similar.
        if (obj == null)
        {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar)
        {
            if ((SoftwareModuleJdo.jdoGetname_(this) == null) || (SoftwareModuleJdo.jdoGetname_(obj) == null))
            {
                notSimilar = true;
            }
            else if (!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj)))
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
     
    /**
     * Update the JDO from the given object.  Note that this JDO must
     * be connected to the persistence engine through ctx, so it probably
     * shouldn't be modified before this is called.
     * @param obj the object to copy from
     * @param updateMap the list of objects in jdo form that have been processed
     * @exception GuidExistsException If two different GUIDs match the same object.
     * @exception MissingKeyException If an object is missing enough
     *                                information to identify it.
     */
    public void updateJdoByObj(J2EEModule obj, List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
			       Map stknGuidMap,
                               String topPrioFromDb)
    throws MissingKeyException, GuidExistsException
    {
	// attrsThatWereSet and classNames belong to updateMap and are shared by every object in this
	// persist. This class name is appended on every call, even before the processed check below.
	HashMap attrsThatWereSet = 
	  updateMap.getAttrsThatWereSet();
	
	ArrayList classNames = updateMap.getClassNames();
	classNames.add(OBJECT_CLASS_NAME); 


        Guid mssGuid = ctx.getMssGuid();
        // When super.apc_ is null, the source id stays -99999, the stored priorities stay an empty
        // map, and both attributes handled below are written without a prioritization check.
        int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap(); 
        if (super.apc_ !=null) {
            incomingDataSourceId = super.apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb =  super.apc_.parseDataSourceInfo(topPrioFromDb);
        }
        boolean shouldWrite;
        Integer tmpInt;
        String tmp;
  
        // An object already in processedObjs is not updated again, and nothing is queued for it.
        if (processedObjs.contains (obj))
        {
            // This object has already been processed.
            return;
        }
        try
        {
	    // perform BiDi processing
	    String bidiFormat = null;
	    boolean endLookup = false;
	    boolean bidiTransform = true;
	    // A format already stored on this JDO wins over one from the object or the context. The
	    // object's flag only decides whether to look further and whether transformation applies.
	    if (hasBidiFormat())
		bidiFormat = getBidiFormat();
	    if (obj.hasBidiFlag())
	    {
		int bidiFlag = obj.getBidiFlag();
		if (bidiFlag == 2)
		{
		    // use the format given by the CI
		    endLookup = true;
		    if (bidiFormat == null && obj.hasBidiFormat())
			bidiFormat = obj.getBidiFormat();
		}
		else if (bidiFlag == 1)
		{
		    // detect the format from the CI
		    endLookup = true;
		    if (bidiFormat == null)
			bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		}
		else if (bidiFlag == 3)
		{
		    // do not transform at all
		    bidiTransform = false;
		    endLookup = true;
		}
		else if (bidiFlag == 4)
		{
		    // do not transform at all
		    bidiTransform = false;
		    endLookup = true;
		}
	    }
	    // With no flag, or a flag other than 1 to 4, the request context decides. For example,
	    // flag 0 with a stored format keeps that format, and flag 0 without one takes the
	    // context's format, or none if the context has none.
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
			bidiFormat = ctxBidiFormat;
		}
	    }
	    // The chosen format is written back onto the incoming object, or cleared when it is absent
	    // or rejected by verifyBiDiFormatValue, before the superclass update runs.
	    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
		obj.setBidiFormat(bidiFormat);
	    else
		obj.setBidiFormat(null);
            log_.debug("Prioritization: updateJdoByObj calling super update.");    
            // Inherited attributes are queued first; this class then adds only its own two
            // references.
            super.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap,
			   stknGuidMap, topPrioFromDb);
            try {
                if (obj.hasComponents())
                {
                    // Iterate through any children and save them too.
                    J2EEComponent [] array = obj.getComponents();

                    // newSet collects the JDO of each persisted component in array order and is
                    // handed to JdoArrayUpdate as a single array.
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++)
                        {
                            // Null entries are warned about and skipped, so they never reach the
                            // array update.
                            if (array[i] == null)
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {
                                        "com.seldelor.platform.model.topology.app.j2ee.J2EEComponent"}));
                            }
                            else
                            {
                                BaseJdo bj;

                                /* Ensure that the parent is set. */
                                try {
                                    // A component without a parent gets the incoming module as
                                    // parent before it is persisted. An AttributeNotSetException
                                    // while checking also leads to setting the parent.
                                    if (!array[i].hasParent() ||
                                        array[i].getParent() == null)
                                    {
                                        array[i].setParent(obj);
                                    }
                                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    array[i].setParent(obj);
                                }

                                try
				{
				    // persistOther returns the component's JDO, and the cast below expects a
				    // J2EEComponentJdo. A GuidExistsException here aborts the whole update.
				    bj = persistOther
                                        (array[i], guidMap, ctx,
                                         processedObjs, updateMap,
					 stknGuidMap);
				}
				catch (GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
				}
				
				// Add the object to the update so that it will
                                // persisted.
                                newSet.add((J2EEComponentJdo) bj);
                            }
                        }
                    }

                    // Make sure we actually make the change
                    shouldWrite = true;
		    if (super.apc_ !=null) {
		        // checkPrioritization decides, for each attribute name, whether the incoming data
		        // source may overwrite the value, using the priorities parsed from the stored row.
		        shouldWrite = super.apc_.checkPrioritization(incomingDataSourceId, 
		    			attrsAndDataSourcesInDb, classNames, "components");
                    } 

                    if (shouldWrite) {
                        // Add the object to the update so that it will
                        // be persisted.
                        updateMap.add(this, 
                                      new JdoArrayUpdate(this,
                                                         "components",
                                                         newSet.toArray(new J2EEComponent[0]),
                                                         true,
                                                         Contains.class,
                                                         false));
	                // Written attributes are recorded under their lower-cased name with the
	                // incoming source id. For example, "components" with source id 3 is stored as
	                // the entry components mapped to 3.
	                tmp = "components";
	                tmp = tmp.toLowerCase();
	                tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDeploymentDescriptor())
                {
                    BaseJdo bj = null;
                    try
		    {
		        // The deployment descriptor is persisted as its own object first, and the
		        // reference is then queued with the DeployedUsing relation class.
		        bj = (LogicalContentJdo) persistOther
                            (obj.getDeploymentDescriptor(), guidMap, ctx,
                             processedObjs, updateMap, stknGuidMap);
		    }
		    catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
		    }

                    // Make sure we make the change only
                    shouldWrite = true;

		    if (super.apc_ !=null) {	
			shouldWrite = super.apc_.checkPrioritization(incomingDataSourceId,
				attrsAndDataSourcesInDb,  classNames,
			    "deploymentDescriptor");
		    }

		    if (shouldWrite) {
                        // Add the object to the update so that it will
                        // be persisted.
                        updateMap.add(this, 
                                      new JdoObjectUpdate(this,
                                                          "deploymentDescriptor",
                                                          bj, false,
                                                          DeployedUsing.class, 
                                                          false));
	                // After lower-casing, the key becomes "deploymentdescriptor".
	                tmp = "deploymentDescriptor";
	                tmp = tmp.toLowerCase();
	                tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        }
        catch (Exception ex)
        {
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // exception, including a ClassCastException from the casts above, becomes a
            // MissingKeyException with a generic message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Shallow copy attributes to another object.  Any updates needed will be
     * added to updateMap.
     * @param copyToJdo the object to copy to
     * @param updateMap the list of objects in jdo form that have been processed
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo,
                        JdoUpdateMap updateMap)
    {
        // Copies the inherited attributes first. It then hands this JDO's components list and
        // descriptor reference to the target and queues a parent update that points each child at
        // the target. A target of another class is logged and gets only the inherited copy.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof J2EEModuleJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        J2EEModuleJdo obj = (J2EEModuleJdo) copyToJdo;
        try
        {
            // component
            if (jdoGetcomponents_(this) != null)
            {
                jdoSetcomponents_(obj, jdoGetcomponents_(this));

                if (jdoGetcomponents_(obj) != null)
                {
                    Iterator iter = jdoGetcomponents_(obj).iterator();
                    while (iter.hasNext())
                    {
                        J2EEComponentJdo child = (J2EEComponentJdo) iter.next();
                        // Each child gets a JdoParentUpdate, so its parent reference follows the
                        // list to the target; persistJdo uses this when morphing a superclass row.
                        updateMap.add(child, new JdoParentUpdate(child, "parent", obj, null, false));
                    }
                }
            }
            // deploymentDescriptor
            if (jdoGetdeploymentDescriptor_(this) != null)
            {
                jdoSetdeploymentDescriptor_(obj, jdoGetdeploymentDescriptor_(this));
            }
        }
        catch (Exception ex)
        {
            // Errors are logged and not rethrown, so the caller proceeds with whatever was copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Remove outgoing relationships to other objects in the database if the
     * objects have been marked for purge.
     */
    @Override
    public  void removeJdoRefs(TopologyActionContext ctx)
    {
        // Inherited references are handled first. Of this class's two references, only the
        // components list is passed on to removeOthers.
        super.removeJdoRefs(ctx);
        removeOthers(jdoGetcomponents_(this), ctx);
    }

    /**
     * Remove outgoing relationships to other objects in the database if the
     *parent topology manager objects have been marked for purge and the 
     *underlying CI is sourced from the same data source
     * @param ctx Context with database connection.   
     * @param removedGuidSet Set of guids of objects  marked to be removed.
     * @exception AttributeNotSetException In delete related jdo, if child objects not set the 
     * back pointer.  
     */
    @Override
    public  void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
        // Same as the one-argument form, but limited by removedGuidSet.
        removeOthers(jdoGetcomponents_(this), ctx, removedGuidSet);
    }

    /**
     * Delete outgoing relationships to other objects.
     */
    @Override
    public  void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
        // Delete counterpart of removeJdoRefs, again passing only the components list after the
        // inherited references.
        deleteOthers(jdoGetcomponents_(this), ctx);
    }

    /**
     * Delete outgoing relationships to other objects.
     * @param ctx Context with database connection.   
     * @param removedGuidSet Set of guids of objects  marked to be removed.
     */
    @Override
    public  void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
        // Delete counterpart bounded by removedGuidSet.
        deleteOthers(jdoGetcomponents_(this), ctx, removedGuidSet);
    }

    /** Put a soft deleted object back into the live database table. */
    @Override
    public void restoreJdo (TopologyActionContext ctx)
    {
        // Restoring here only calls undelete on this object.
        undelete();
        return;
    }
    
    /** Compare this object to another object of the same class.
     */
    @Override
    public ObjectCompareResults compareJdo (BaseJdo o,
                                            boolean includeDynamic,
                                            boolean includeDeep)
    {
        // Starts a fresh refMap for one comparison tree.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /** Compare this object to another object of the same class.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
        // refMap keeps track of previously compared objects so that circular
        // dependencies are properly processed.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        // Inherited attributes are compared first. An argument of another class stops here with
        // only those results.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

       
        J2EEModuleJdo obj;

        try
        {
            obj = (J2EEModuleJdo) o;
        }
        catch (Exception ex)
        {
            return results;
        }

        ArrayCompareResults arrayCmp;
        Collection left;
        Collection right;
        arrayCmp = new ArrayCompareResults();
        // components                  component
        left = jdoGetcomponents_(this);
        right = jdoGetcomponents_(obj);
        // Components are paired by similarJdo. Each left entry uses its first similar right entry
        // and nests their compareJdo result when it is not empty. For example, left {A, B} and
        // right {A', C} with A similar to A' give a match result for A if the two differ, B as
        // left-missing and C as right-missing.
        if ( (left == null || left.size() == 0) &&
             (right == null || right.size() == 0) )
        {
            // Empty and null lists are the same.
        }
        else if (left != null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
            {
                J2EEComponentJdo jdoLeft = (J2EEComponentJdo) leftIter.next();
                boolean matchFound = false;
                if (right != null)
                {
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext())
                    {
                        J2EEComponentJdo jdoRight = (J2EEComponentJdo) rightIter.next();
                        if (jdoLeft.similarJdo(jdoRight))
                        {
                            ObjectCompareResults r = jdoLeft.compareJdo
                                (jdoRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty())
                            {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo - Diff = components, left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
        }
        // This pass only looks for right entries without a similar left entry, so matched pairs
        // are not compared twice. It also runs when left is null and then reports every right
        // entry.
        if (right != null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext())
            {
                J2EEComponentJdo jdoRight = (J2EEComponentJdo) rightIter.next();
                boolean matchFound = false;
                if (left != null)
                {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext())
                    {
                        J2EEComponentJdo jdoLeft = (J2EEComponentJdo) leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft))
                        {
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo - Diff = components, right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
        }
        if (!arrayCmp.isEmpty())
        {
            // The components result is attached only when at least one difference was found.
            results.addNestedResults("components", arrayCmp);
        }

                
        // deploymentDescriptor              deployedUsing
        if (jdoGetdeploymentDescriptor_(this) == null &&
            jdoGetdeploymentDescriptor_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo - Diff = deploymentDescriptor");
            results.addNestedResults("deploymentDescriptor",
                                     new ObjectCompareResults(null, jdoGetdeploymentDescriptor_(obj)));
        }
        else if (jdoGetdeploymentDescriptor_(this) != null &&
                 jdoGetdeploymentDescriptor_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo - Diff = deploymentDescriptor");
            results.addNestedResults("deploymentDescriptor",
                                     new ObjectCompareResults(jdoGetdeploymentDescriptor_(this), null));
        }
        else if (jdoGetdeploymentDescriptor_(this) != null ||
                 jdoGetdeploymentDescriptor_(obj) != null)
        {
            // Reached only when both descriptors are set, because the branches above handle one
            // side being null and both null matches none of the three.
            ObjectCompareResults r = jdoGetdeploymentDescriptor_(this).compareJdo
                (jdoGetdeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
            {
                results.addNestedResults("deploymentDescriptor", r);
            }
        }
        return results;
    }

    /** Compare this object to another object of the same class.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep)
    {
        // Merge counterpart of compareJdo, started with a fresh refMap.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /** Compare this object to another object of the same class.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
        // refMap keeps track of previously compared objects so that circular
        // dependencies are properly processed.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        // Same structure as compareJdo, but every nested comparison calls compareJdoForMerge, so
        // the whole tree uses the merge variant.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

       
        J2EEModuleJdo obj;

        try
        {
            obj = (J2EEModuleJdo) o;
        }
        catch (Exception ex)
        {
            return results;
        }

        ArrayCompareResults arrayCmp;
        Collection left;
        Collection right;
        arrayCmp = new ArrayCompareResults();
        // components                  component
        left = jdoGetcomponents_(this);
        right = jdoGetcomponents_(obj);
        // Component pairing and left and right reporting work exactly as in compareJdo.
        if ( (left == null || left.size() == 0) &&
             (right == null || right.size() == 0) )
        {
            // Empty and null lists are the same.
        }
        else if (left != null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
            {
                J2EEComponentJdo jdoLeft = (J2EEComponentJdo) leftIter.next();
                boolean matchFound = false;
                if (right != null)
                {
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext())
                    {
                        J2EEComponentJdo jdoRight = (J2EEComponentJdo) rightIter.next();
                        if (jdoLeft.similarJdo(jdoRight))
                        {
                            ObjectCompareResults r = jdoLeft.compareJdoForMerge
                                (jdoRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty())
                            {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo - Diff = components, left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                }
            }
        }
        if (right != null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext())
            {
                J2EEComponentJdo jdoRight = (J2EEComponentJdo) rightIter.next();
                boolean matchFound = false;
                if (left != null)
                {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext())
                    {
                        J2EEComponentJdo jdoLeft = (J2EEComponentJdo) leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft))
                        {
                            matchFound = true;
                            break;
                        }
                    }
                }
                if (!matchFound)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo - Diff = components, right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                }
            }
        }
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("components", arrayCmp);
        }

                
        // deploymentDescriptor              deployedUsing
        if (jdoGetdeploymentDescriptor_(this) == null &&
            jdoGetdeploymentDescriptor_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo - Diff = deploymentDescriptor");
            results.addNestedResults("deploymentDescriptor",
                                     new ObjectCompareResults(null, jdoGetdeploymentDescriptor_(obj)));
        }
        else if (jdoGetdeploymentDescriptor_(this) != null &&
                 jdoGetdeploymentDescriptor_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo - Diff = deploymentDescriptor");
            results.addNestedResults("deploymentDescriptor",
                                     new ObjectCompareResults(jdoGetdeploymentDescriptor_(this), null));
        }
        else if (jdoGetdeploymentDescriptor_(this) != null ||
                 jdoGetdeploymentDescriptor_(obj) != null)
        {
            // Both descriptors are set here, as in compareJdo.
            ObjectCompareResults r = jdoGetdeploymentDescriptor_(this).compareJdoForMerge
                (jdoGetdeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
            {
                results.addNestedResults("deploymentDescriptor", r);
            }
        }
        return results;
    }

    /** Return true if a non-zero version exists, false otherwise.  */
    @Override
    public boolean versionedJdoExists (TopologyActionContext ctx)
    {
        // Looks for a stored row with this object's GUID and any version other than 0. The GUID,
        // read through the managed accessor, is the only query parameter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new java.util.Vector();
        paramList.add (SoftwareModuleJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList,
                              J2EEModuleJdo.class,
                              ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Resolves a class by name for the cached class fields below. It turns ClassNotFoundException
     * into NoClassDefFoundError, an unchecked error that the static initializer can let propagate.
     */
    static Class class$ (String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    // -----------------------------------------------------
// KODO JDO class implementation
// -----------------------------------------------------
	
	static Class deployedObjectJdoClass;
	/**
	 * Class references filled in on first use by class$ in the static block and reused afterwards.
	 */
	static Class listClass;
	static Class logicalContentJdoClass;
	static Class j2eeModuleJdoClass;
    /**
     * Number of managed fields declared by the superclasses. This class numbers its own fields
     * from here.
     */
    private static int jdoInheritedFieldCount = 0;  
	private static String[] jdoFieldNames = null;
    private static Class[] jdoFieldTypes = null;
    private static byte[] jdoFieldFlags = null;
    private static Class jdoPersistenceCapableSuperclass = null;   

    static {
		// The inherited count is read first, because every field number this class uses is an
		// offset from it.
		jdoInheritedFieldCount = J2EEDeployedObjectJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (deployedObjectJdoClass != null ? deployedObjectJdoClass : (deployedObjectJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo")));
        // The order of these names and types defines local field indexes 0 and 1. That order must
        // match the switch cases and the offsets used by the accessors below.
        jdoFieldNames = new String[] {"components_", "deploymentDescriptor_"};
        jdoFieldTypes = new Class[] {(listClass != null ? listClass : (listClass = class$("java.util.List"))), (logicalContentJdoClass != null ? logicalContentJdoClass : (logicalContentJdoClass = class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")))};
		jdoFieldFlags = new byte[] { 10, 26 };
        // Registers this class's field metadata and a prototype instance, built with the
        // no-argument constructor, with the JDO implementation helper.
        JDOImplHelper.registerClass((j2eeModuleJdoClass != null ? j2eeModuleJdoClass : (j2eeModuleJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new J2EEModuleJdo());
	}
    
    /**
     * Creates a managed instance bound to the given state manager and fills its key fields from
     * the object id. The overload below does the same but skips the key copy.
     */
    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		J2EEModuleJdo result = new J2EEModuleJdo();
		result.jdoStateManager = jdoStateManager;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;    
	}

    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		J2EEModuleJdo result = new J2EEModuleJdo();
		result.jdoStateManager = jdoStateManager;
		result.jdoFlags = 1;
		return result;
	}

    protected static int jdoGetManagedFieldCount() {
		// Adds two managed fields, components_ and deploymentDescriptor_, on top of the inherited
		// count.
		return 2 + J2EEDeployedObjectJdo.jdoGetManagedFieldCount();
	}

    @Override
    public void jdoReplaceField(int fieldNumber) {     
	    // Field numbers below the inherited count belong to the superclasses. For example, with an
	    // inherited count of 40, field 40 is components_, 41 is deploymentDescriptor_, and 42
	    // throws IllegalArgumentException.
	    int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { super.jdoReplaceField(fieldNumber); return; }
        switch (i) {
	        // Each case takes the new value from the state manager and assigns the field directly,
	        // bypassing the tracked setter.
	        case 0: components_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber); return;
            case 1: deploymentDescriptor_ = (LogicalContentJdo)jdoStateManager.replacingObjectField(this, fieldNumber); return;
			default: throw new IllegalArgumentException();
		}
	}

    @Override
    public void jdoReplaceFields(int[] fieldNumbers) {
        int i;
		for (i = 0 ; i < fieldNumbers.length; ++i)
			jdoReplaceField(fieldNumbers[i]);
	}

    @Override
    public void jdoProvideField(int fieldNumber) {
        // Hands the current value of the requested field to the state manager, using the same
        // numbering as jdoReplaceField.
        int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) { super.jdoProvideField(fieldNumber); return; }
		switch (i) {
	        case 0: jdoStateManager.providedObjectField(this, fieldNumber, components_); return;
            case 1: jdoStateManager.providedObjectField(this, fieldNumber, deploymentDescriptor_); return;
	        default: throw new IllegalArgumentException();
		}
	}

    @Override
    public void jdoProvideFields(int[] fieldNumbers) {
        int i;
		for (i = 0 ; i < fieldNumbers.length; ++i)
			jdoProvideField(fieldNumbers[i]);
	}

    /**
     * Copies one field directly between two instances. Callers go through jdoCopyFields, which
     * first checks that both share this state manager.
     */
    protected void jdoCopyField(J2EEModuleJdo sourceObject, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) { super.jdoCopyField(sourceObject, fieldNumber); return; }
		switch (i) {
	        case 0: this.components_ = sourceObject.components_; return;
            case 1: this.deploymentDescriptor_ = sourceObject.deploymentDescriptor_; return;
	        default: throw new IllegalArgumentException();
		}
	}

    @Override
    public void jdoCopyFields(Object sourceObject, int[] fieldNumbers) {
        J2EEModuleJdo source = (J2EEModuleJdo) sourceObject;
        // Both instances must share one state manager, and it must not be null.
        if (source.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
		if (jdoStateManager == null) throw new IllegalStateException();
		int i;
        for (i = 0 ; i < fieldNumbers.length; ++i)
            jdoCopyField(source, fieldNumbers[i]);
	}
	
	/**
	 * A transient instance, meaning one without a state manager, or a field that is already loaded
	 * returns the raw field. Otherwise the state manager supplies the value, which under JDO can
	 * load it from the store.
	 */
	public static final List jdoGetcomponents_(J2EEModuleJdo j2eeModuleJdo) {
		if (j2eeModuleJdo.jdoStateManager == null) return j2eeModuleJdo.components_;
		if (j2eeModuleJdo.jdoStateManager.isLoaded(j2eeModuleJdo, jdoInheritedFieldCount + 0)) return j2eeModuleJdo.components_;
		return (List) (j2eeModuleJdo.jdoStateManager.getObjectField(j2eeModuleJdo, jdoInheritedFieldCount + 0, j2eeModuleJdo.components_));
	}

	/**
	 * With a state manager, the write goes through setObjectField with the old and new values so
	 * the change is tracked. Without one, the field is assigned directly.
	 */
	public static final void jdoSetcomponents_(J2EEModuleJdo j2eeModuleJdo, List components_) {
		if (j2eeModuleJdo.jdoStateManager == null) {
			j2eeModuleJdo.components_ = components_;
			return;
		}
		j2eeModuleJdo.jdoStateManager.setObjectField(j2eeModuleJdo, jdoInheritedFieldCount + 0, j2eeModuleJdo.components_, components_);
	}    

    /**
     * Same loading rules as jdoGetcomponents_, at local index 1.
     */
    public static final LogicalContentJdo jdoGetdeploymentDescriptor_(J2EEModuleJdo j2eeModuleJdo) {
		if (j2eeModuleJdo.jdoStateManager == null) return j2eeModuleJdo.deploymentDescriptor_;
		if (j2eeModuleJdo.jdoStateManager.isLoaded(j2eeModuleJdo, jdoInheritedFieldCount + 1)) return j2eeModuleJdo.deploymentDescriptor_;
		return (LogicalContentJdo)(j2eeModuleJdo.jdoStateManager.getObjectField(j2eeModuleJdo, jdoInheritedFieldCount + 1, j2eeModuleJdo.deploymentDescriptor_));
	}

	/**
	 * Same tracked-write rule as jdoSetcomponents_, at local index 1.
	 */
	public static final void jdoSetdeploymentDescriptor_(J2EEModuleJdo j2eeModuleJdo, LogicalContentJdo deploymentDescriptor_) {
		if (j2eeModuleJdo.jdoStateManager == null) {
			j2eeModuleJdo.deploymentDescriptor_ = deploymentDescriptor_;
			return;
		}
		j2eeModuleJdo.jdoStateManager.setObjectField(j2eeModuleJdo, jdoInheritedFieldCount + 1, j2eeModuleJdo.deploymentDescriptor_, deploymentDescriptor_);
    } 

// -----------------------------------------------------
// Serialization code
// -----------------------------------------------------

    private void writeObject(ObjectOutputStream stream)
    throws IOException
    {
        // Perform operations on the object before it is serialized
        jdoPreSerialize();
        
        // Fields are written with default serialization only after jdoPreSerialize has run, which
        // under the JDO contract lets the state manager prepare persistent fields first.
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException {
        // Reading uses default deserialization alone, with no extra steps.
        stream.defaultReadObject();
    }

}
