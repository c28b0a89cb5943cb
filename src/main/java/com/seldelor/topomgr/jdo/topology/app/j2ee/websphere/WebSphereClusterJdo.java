/*
 * Stores a WebSphere cluster topology object as a JDO record and keeps it in step with incoming
 * model objects. The public persistJdo entry point computes the object's guid list, may merge
 * several stored master records into the most durable one, and calls the inner persistJdo. The
 * inner persistJdo persists the parent cell first, finds the cluster by guid in the shared
 * JdoUpdateMap or the database, and then creates, updates in place or morphs a record through
 * updateJdoByObj. Every change is queued in that one update map and written by
 * updatePersistentStore after the whole graph is processed. Display-name, lookup, comparison and
 * copy helpers read the four managed fields through the static jdoGet/jdoSet accessors at the
 * bottom, which route access through the JDO StateManager by field index.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Adds four managed fields (name, parent cell, preferLocal, replicationGroupName) to those
 * inherited from AppServerClusterJdo. It implements the WebSphereCluster model interface, so the
 * same instance can be passed where a model object is expected, and PersistenceCapable, so the JDO
 * runtime drives its fields through the methods near the end of the class.
 */
public class WebSphereClusterJdo
    extends com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo
    implements javax.jdo.spi.PersistenceCapable,
    com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster
{
    /**
     * Fixed serialization id. Changing it makes instances serialized earlier unreadable by the
     * custom readObject below.
     */
    private static final long serialVersionUID = -1941841640725983758L;

    /**
     * Shared by the static lookup and persist methods and by the instance methods. All failures
     * that are swallowed in this class end up only in this log.
     */
    private static Logger log_ = LogFactory.getLogger(WebSphereClusterJdo.class);

    /**
     * Holds the same model interface name that getClassName returns and that updateJdoByObj
     * appends to the update map's class-name list.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster";
    
    /**
     * Returns the model interface name, not this JDO class's name. updateJdoByObj passes it as the
     * class key to the BiDi normalization of name and replicationGroupName.
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster";
    }

    /**
     * Builds a fresh record for the given guid in the context's version. Any exception is printed,
     * logged and swallowed, so the caller can get back a partly initialised object.
     */
    public WebSphereClusterJdo(Guid guid, TopologyActionContext ctx)
    {
        
        try
        {

            // With a null guid a new unique one is generated. persistJdo always passes a non-null
            // master guid or the guid of the record being morphed.
            if (guid == null) setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else setGuid(guid);
            // The primary key is built from both the guid and the context version, so the same
            // guid can exist once per version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request. persistJdo later compares these same
            // request values against an existing record to decide whether to queue runId and
            // priority updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
             // regular users are recorded by name, everyone else as "system"
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else 
                setCreatedBy("system");
            
            // At creation the last modifier is whoever was recorded as creator: the session's user
            // name or "system".
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Called by both constructors, including the no-argument one that jdoNewInstance and
            // the static class registration use.
            setAttrPrioCache();
        }
        catch (Exception e) { e.printStackTrace(); log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e); }
    }


    /**
     * Used by the JDO runtime (jdoNewInstance and the instance handed to
     * JDOImplHelper.registerClass). It sets no guid, key, version or audit fields; those come from
     * the state manager or from the caller.
     */
    public WebSphereClusterJdo()
    {
        setAttrPrioCache();
    }

    /**
     * A null stored value is reported as AttributeNotSetException rather than returned. Callers
     * that must not throw test hasName first, as getAllAttributes and generateDisplayName do.
     */
    public java.lang.String getName() throws com.seldelor.platform.model.AttributeNotSetException { if (jdoGetname_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException(); else return jdoGetname_(this); }


    /**
     * Writes through jdoSetname_, so a managed instance reports the change to its state manager
     * instead of assigning the field directly.
     */
    public void setName(java.lang.String name) { jdoSetname_(this, name); }


    public boolean hasName()
        { return jdoGetname_(this) != null;}


    /**
     * The value is stored as a Boolean so that "unset" (null) can be told apart from false. This
     * getter unboxes it and throws when it is null.
     */
    public boolean getPreferLocal() throws com.seldelor.platform.model.AttributeNotSetException { if (jdoGetpreferLocal_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException(); else return jdoGetpreferLocal_(this); }


    /**
     * Boxes the primitive. After this call hasPreferLocal is always true, even when false was set.
     */
    public void setPreferLocal(boolean preferLocal) { jdoSetpreferLocal_(this, new java.lang.Boolean(preferLocal)); }


    public boolean hasPreferLocal()
        { return jdoGetpreferLocal_(this) != null;}


    /**
     * The parent cell is kept in the field parentWebSphereCluster_. An unset parent throws instead
     * of returning null.
     */
    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell getParent()
        throws com.seldelor.platform.model.AttributeNotSetException { if (jdoGetparentWebSphereCluster_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException(); else return jdoGetparentWebSphereCluster_(this); }


    /**
     * The cast means only a WebSphereCellJdo can be stored. Passing any other WebSphereCell
     * implementation raises ClassCastException.
     */
    public void setParent(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell parent) { jdoSetparentWebSphereCluster_(this, (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo)parent); }


    public boolean hasParent()
        { return jdoGetparentWebSphereCluster_(this) != null;}


    /**
     * Same null-means-unset rule as getName: a null stored value throws AttributeNotSetException.
     */
    public java.lang.String getReplicationGroupName() throws com.seldelor.platform.model.AttributeNotSetException { if (jdoGetreplicationGroupName_(this) == null) throw new com.seldelor.platform.model.AttributeNotSetException(); else return jdoGetreplicationGroupName_(this); }


    public void setReplicationGroupName(java.lang.String replicationGroupName) { jdoSetreplicationGroupName_(this, replicationGroupName); }


    public boolean hasReplicationGroupName()
        { return jdoGetreplicationGroupName_(this) != null;}


    /**
     * Retrieves all instances of WebSphereClusterJdo
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Delegates to the inherited generic query, restricted to this class and the context's
        // version. excludeSubclass decides whether subclass records are returned too.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebSphereClusterJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Retrieves all instance of WebSphereClusterJdo with runId_ set to the
     * current run id
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same query as getAll, further restricted to records stamped with the current request's
        // run id.
        return getAllWithRunId(WebSphereClusterJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    /**
     * Garbage Collects all instances of WebSphereClusterJdo
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates garbage collection of this class's records in the context version to the
        // inherited static helper.
        gcJdo(WebSphereClusterJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Starts from the superclass's attribute map and adds only the attributes that are set, under
     * their model names. The parent is added as the cell object itself, not its guid.
     */
    public java.util.Map getAllAttributes()
    {
        java.util.Map m = super.getAllAttributes();
        
        // The has-check runs before each get, so the catch should not fire in practice. If it
        // does, the attribute is just left out of the map.
        try { if (hasName()) m.put("name", getName()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

        try { if (hasPreferLocal()) m.put("preferLocal", new java.lang.Boolean(getPreferLocal())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

        try { if (hasParent()) m.put("parent", getParent()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

        try { if (hasReplicationGroupName()) m.put("replicationGroupName", getReplicationGroupName()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

        return m;
    }

    /**
     * Uses the name when it is set and not empty. Otherwise it falls through the naming rules:
     * rule0 (parent:name), then rule1 (ip:port), then rule2 (managedSystemName). For example, name
     * "c1" gives "c1". An empty result after the fallback throws. The final value is passed
     * through purifyString with 192, the same argument used for names elsewhere in this class.
     */
    public String generateDisplayName () throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name="";
        String str="";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        if (hasName())
        {
            // Concatenating with "" means str is never null here. Only the empty-string check
            // below can reject a name that is set.
            str = (String)(""+getName());
        }
        else
        {
            attrNotSet = true;
        }
        if (!attrNotSet && str!=null && !str.equals(""))
        {
            name = name + str;
        }
        else
        {
            log_.debug("attribute name not set");
            // Reached when the name is unset or is the empty string. rule0 builds the name from
            // other attributes, and its own fallbacks end in rule2.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // The only way an empty display name can arise: rule2 returns "" when
                // managedSystemName is missing, and that value is passed back up through rule1 and
                // rule0.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        name = purifyString(name, 192);
        return name;
    }

    /**
     * Joins the parent cell's display name and the cluster name with ":". For example, a parent
     * shown as "cellA" and a name "c1" give "cellA:c1". This private method is called only when
     * the name is unset or empty, so even when the parent step succeeds the name step hands over
     * to rule1 and the partial prefix is dropped.
     */
    private String generateDisplayNameWithNamingRule0 () throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        
        String name="";
        String str="";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        if (hasParent())
        {
            // Recurses into the parent cell's own generateDisplayName. An AttributeNotSetException
            // from that call is not caught here and propagates to the caller.
            str = (String)(""+((BaseJdo)getParent()).generateDisplayName());
        }
        else
        {
            attrNotSet = true;
        }
        // disabled and disabledExist stay false throughout, so the decision rests only on
        // attrNotSet and on whether str is empty.
        if (disabled && !disabledExist)
        {
            log_.debug("attribute parent is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str==null || str.equals(""))
        {
            log_.debug("attribute parent not set or null value");
            // The whole result is replaced by rule1's value. Nothing built so far in this method
            // is kept.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
            name = name + str;

        disabled = false;

        // attrNotSet is not reset before this check. It can only be false here, because a true
        // value already caused the return above.
        if (hasName())
        {
            str = (String)(""+getName());
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str==null || str.equals(""))
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
            name = name + ":"+str;

        return name;
    }
    
    /**
     * Joins the inherited ip's display name and port with ":". For example, an ip shown as "ipA"
     * and port 1234 give "ipA:1234". If either part is missing or empty, rule2's value is returned
     * instead.
     */
    private String generateDisplayNameWithNamingRule1 () throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        
        String name="";
        String str="";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        if (hasIp())
        {
            // The ip is itself a JDO record, so its display name comes from its own
            // generateDisplayName. Any AttributeNotSetException it throws propagates.
            str = (String)(""+((BaseJdo)getIp()).generateDisplayName());
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute ip is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str==null || str.equals(""))
        {
            log_.debug("attribute ip not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }
        else
            name = name + str;

        disabled = false;

        if (hasPort())
        {
            // String concatenation turns whatever type getPort returns into text. A set port
            // therefore always yields a non-null string.
            str = (String)(""+getPort());
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute port is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str==null || str.equals(""))
        {
            log_.debug("attribute port not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }
        else
            name = name + ":"+str;

        return name;
    }
    
    /**
     * The last rule uses managedSystemName alone. When it is missing or empty, this method logs
     * and returns "" rather than throwing, and generateDisplayName turns that empty value into
     * AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule2 () throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        
        String name="";
        String str="";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        if (hasManagedSystemName())
        {
            str = (String)(""+getManagedSystemName());
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str==null || str.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name = name + str;

        return name;
    }
    
    


    /**
    * Creates a WebSphereClusterJdo and its children
    */
    public static WebSphereClusterJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, TopologyActionContext ctx)
        throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster, TopologyActionContext)");
        WebSphereClusterJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster, TopologyActionContext)");
        return returnValue;
    }
    
    /**
    * Creates a WebSphereClusterJdo and its children
    */
    public static WebSphereClusterJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, java.util.Map stknGuidMap, TopologyActionContext ctx)
        throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // computeGuidResults fills this map. 13 is only the initial HashMap capacity.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Collects every queued change from the merge, the object, its parent and its superclass
        // attributes, so that updatePersistentStore can apply them in one pass.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // The computed guid list drives everything that follows. Any failure in guid
            // computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            /* reconciliation merge */
            if (props.getReconciliationEnhancementsEnabled()  &&  props.getReconciliationMergeEnabled())
            {
                // The reconciliation merge runs only when both properties are enabled and the
                // naming step produced more than one master guid for this object.
                List masterGuids = getGuidMasters(obj, guidMap);
                
                if (masterGuids != null  &&  masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();

                    // Loads the stored record for each master guid, keeping list positions aligned
                    // with masterGuids. The merge loop below skips null entries.
                    for (int i = 0;  i < masterGuids.size();  i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        BaseJdo aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);
                        masterJdos.add(i, aMasterJdo);
                    }

                    //get most durable of masterJdos
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable record can be chosen, the guid list is left as computed and
                    // nothing is merged.
                    if (durableJdo != null) {
                    //remove durableJdo from masterJdos
                    masterJdos.remove(durableJdo);

                    //get the guidList for this object
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();

                    //make durableJdo the master Guid
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing the guid and then inserting it at index 0 puts the durable guid
                    // first without duplicating it. For example, [g2, g1] with durable g1 becomes
                    // [g1, g2].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    //merge non-durable masterJdos into durableJdo
                    for (int i = 0;  i < masterJdos.size();  i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // The merge queues its changes in the same update map, so they are
                            // applied in the same updatePersistentStore call as the persist
                            // changes below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }

                    }
                }
            }

            // Guid aliasing runs after any merge reordering, so it sees the durable guid first.
            if (props.getTopomgrGuidAliasing())
                correlateGuids( guidMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set is shared through the whole recursive persist of this object's
        // graph.
        WebSphereClusterJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Queued changes are written only after the full graph has been walked. Nothing reaches
        // the store if the inner persist throws first.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        // Guid rewriting runs after the store update, on the raw JDBC connection obtained from the
        // Kodo persistence manager.
        if (props.getTopomgrGuidAliasing())
        {
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                // The connection is closed in finally. A failure while closing is logged and not
                // thrown, so an exception from updateGuids still reaches the caller.
                try
                {
                    conn.close();
                } catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster, Map, TopologyActionContext)");
        return jdo;
    }
    
    /**
    * Creates a WebSphereClusterJdo and its children
    */
    public static WebSphereClusterJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {

        // attribute priority
        String attrPriosFromDb = null;
        
        /*one to one relationships*/
        try
        {
            // The parent cell is persisted before the cluster, using the same guid list and update
            // map, so that the cluster can later be linked to it.
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        catch (GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks first among records already in the update map with the top guid, then in the
        // database by master guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if(existingJdo == null)
        {
            //new
            //create a new JdoInstance
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            WebSphereClusterJdo jdo = new WebSphereClusterJdo(masterGuid, ctx);
            try {
                // Objects that have a source token map that token to their guid. Objects without
                // one are gathered under the key "" as a Set of guids. For example, two token-less
                // clusters g1 and g2 leave "" -> {g1, g2}. The remove and put pair stores the same
                // set back.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The creation is queued before updateJdoByObj runs, so the lookup at the end of this
            // method can find the new record through the update map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );
            try
            {
                // attrPriosFromDb is null for a new record, so updateJdoByObj has no stored
                // priorities to weigh against.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else {
            //already there
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            //********* attribute priority begin
            WebSphereClusterJdo jdo = null;
            // The stored attribute-priority string is handed to updateJdoByObj, which uses it to
            // decide, per attribute, whether the incoming data source may overwrite.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            } // attrPriosFromDb can stay null here
            //**********  end

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Seeing the object again revives a soft-deleted record through a queued update rather
            // than a direct write.
            if(existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                    new Boolean(false)));
            }

            // The stored priority only moves to a smaller number. For example, stored 5 with
            // request 3 queues 3, while stored 5 with request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                  new Integer(ctx.getRequestContext().getPriority())));
            }

            Class clazz = WebSphereClusterJdo.class;
            // Three cases. The stored record is this class or a subclass, so it is updated in
            // place. It is a superclass, so it is morphed into this class. It is unrelated, so the
            // problem is only logged.
            if(clazz.isAssignableFrom(existingJdo.getClass()))
            {
                jdo = (WebSphereClusterJdo)existingJdo;
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is restamped only in the in-place case. A morphed record gets the
                // current run id from the new instance's constructor.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", 
                           new Long(ctx.getRequestContext().getRunId())));
            }
            else if(existingJdo.getClass().isAssignableFrom(WebSphereClusterJdo.class))
            {
                // morph
                log_.debug("Need to morph - Object exists with super class "
                           +existingJdo.getClass());
                try
                {
                    // The replacement keeps the old guid and primary key, so it takes the old
                    // record's identity. copyJdo then carries over the old attributes, and
                    // morphJdo queues the swap.
                    jdo = new WebSphereClusterJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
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
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    // For an unrelated class nothing beyond the no-op, undelete and priority
                    // updates is queued, and the end of the method then returns no cluster.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{ existingJdo.getGuid().toString(), "WebSphereClusterJdo", existingJdo.getClass().getName()} ));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        WebSphereClusterJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // Looks the record up again after the updates. For a new or morphed record this finds
            // the instance now held in the update map.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebSphereClusterJdo) bjdo;
        }
        catch(ClassCastException ex) { 
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
          try {  
            bjdo.getGuid(); 
            throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
          }
          catch(AttributeNotSetException iex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); }
          catch (GuidExistsException iex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
              throw iex;
          }
        }
        // On a null result, findJdoTest is run for its mismatch logging and an error naming this
        // class is logged, then null is returned.
        if(objToReturn == null || !(objToReturn instanceof WebSphereClusterJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebSphereClusterJdo"} ));
        }

        return objToReturn;
    }

    /**
    * Creates a WebSphereClusterJdo and its children
    */
    public static WebSphereClusterJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, TopologyActionContext ctx, Map stknGuidMap)
        throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster" + 
            ", TopologyActionContext, Map");
        WebSphereClusterJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster" + 
            ", TopologyActionContext, Map");
        return returnValue;
    }

    /**
    * Returns the corresponding JdoInstance for the passed in Object obj
    */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, TopologyActionContext ctx)
    {
        try
        {
            if (obj.hasGuid() && obj.getGuid() != null)
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        return null;
    }

    /**
    * Returns the corresponding JdoInstance for the passed in Object obj
    */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        //find the master Guid
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null) throw new MissingKeyException();
            else {
               return null;
            }
        }
        try{
           return getJdoByGuidInternal(masterGuid, ctx);
        }catch(Throwable ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }



    /**
    * Returns the corresponding JdoInstance for the passed in Object obj
    */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, List guidMap,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj); 
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid );
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if(j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
                    return j;
                }

            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);           
            }
        }

        //not found in updateMap lets look into db
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A top guid with no master guid means there is nothing stored to find.
        if (masterGuid == null) return null;
        return getJdoByGuidInternal(masterGuid, ctx);

    }
     /**
     * Attempts to find corresponding JDO updateMap which has an 
       "identical to" JDO
     */


    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
    {
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        try
        {
            return com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster");
        }
        return null;
    }

    /**
     * Attempts to find corresponding JDO updateMap which has an 
       "identical to" JDO
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
        
        Map objKeys = null;
        try
        {
        Set updatedJdos = updateMap.getJdos();
        
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while(iter.hasNext())
        {
            j = (BaseJdo)iter.next();
            if(!(j instanceof WebSphereClusterJdo)) continue;
            if(((WebSphereClusterJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
            {
                return j;
            }
        }

        //not found in updateMap lets look into db
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null) return jdo;

        return null;
        }
        finally
        {
           if(objKeys != null)
           {
              objKeys.clear();
              objKeys = null;
           }
        }
    }

    //to test whether the database uniqueness is the same as for 
    //objects in updateMap
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) return jdo;

        return com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Scans the update map using sameJdoTest instead of sameJdo, then falls back to getJdo.
     * Exceptions from the key comparison are not caught here.
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
        
        Set updatedJdos = updateMap.getJdos();
        
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            if(j instanceof WebSphereCluster) {
                if(((WebSphereClusterJdo) j).sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }

        //not found in updateMap lets look into db
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null) return jdo;

        return null;
    }

    /**
     * Both keys are required. The parent cell record and the purified name from getJdoKeys must
     * each be present and must equal this record's latest values as resolved through
     * findLatestValue against the update map. An object without a parent or a name therefore never
     * matches here. For example, keys (cellA, "c1") match a record with cellA and "c1" but not one
     * with cellA and "c2".
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, Map objKeys,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (!notSame)
        {
            BaseJdo objVal = null;
            BaseJdo jdoVal = null;
            if (objKeys.get("parentWebSphereCluster") != null)
            {
                objVal = (BaseJdo)
                                 objKeys.get("parentWebSphereCluster");
                jdoVal = (BaseJdo)
                                 findLatestValue(this, "parent", jdoGetparentWebSphereCluster_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) notSame = true;
             }
             else notSame = true;
        }

        if (!notSame)
        {
            java.lang.String objVal = null;
            java.lang.String jdoVal = null;
            if (objKeys.get("name") != null)
            {
                objVal = (java.lang.String)
                                 objKeys.get("name");
                jdoVal = (java.lang.String)
                                 findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) notSame = true;
             }
             else notSame = true;
        }
        if (!notSame) return true;
        return false;
    }

    /**
     * Unlike sameJdo, an absent parent or name on the object skips that check rather than failing
     * it. Each mismatch is logged together with a fresh Exception so that the log shows the call
     * stack.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
    {
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                BaseJdo objVal = null;
                BaseJdo jdoVal = null;
                if (obj.hasParent())
                {
                    objVal = WebSphereCellJdo.findJdo(obj.getParent(), ctx, updateMap);
                    jdoVal = (BaseJdo)
                             findLatestValue(this, "parent", jdoGetparentWebSphereCluster_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                               new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster",
                                                                               jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster", "parent"}), new Exception() );
                notSame = true;
            }
        }

        try
        {
            if (!notSame && obj.hasName())
            {
                java.lang.String objVal = null;
                java.lang.String jdoVal = null;
                objVal = obj.getName();
                // Purified with the same argument as when the name is written, so a stored name is
                // compared with the form in which it was saved.
                objVal = purifyString(objVal, 192);
                jdoVal = (java.lang.String)
                                 findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                           new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster",
                                                                           jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster", "name"}), new Exception() );
            notSame = true;
        }
        if (!notSame) return true;
        return false;
    }

    /**
     * Builds the key map for sameJdo. "parentWebSphereCluster" holds the parent resolved to its
     * cell record, not the model object, and "name" holds the purified name. A key that cannot be
     * resolved is logged and left out, and a missing key later makes sameJdo return false.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj,
                                 TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasParent()) keys.put("parentWebSphereCluster", WebSphereCellJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster", "parent"}), new Exception() );
        }
        catch (MissingKeyException mkex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); }
        try
        {
            if (obj.hasName()) keys.put("name", purifyString(obj.getName(), 192));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster", "name"}), new Exception() );

        }
        return keys;
    }



    /**
     * Two rules, tried in order. Records are similar when both ip and port are set and equal;
     * otherwise they are similar when both managedSystemName values are set and equal. For
     * example, the same ip with different ports but equal managedSystemName gives true through the
     * second rule. A null argument gives false. These are the same attributes as naming rules 1
     * and 2.
     */
    public boolean similarJdo(WebSphereClusterJdo jdo)
    {
        if (jdo == null) return false;
        boolean notSimilar = false;

        if (!notSimilar)
        {
            if (jdoGetip_(this) != null && jdoGetip_(jdo) != null)
            {
                if (!jdoGetip_(this).similarJdo(jdoGetip_(jdo))) notSimilar = true;
            }
            else notSimilar = true;
        }

        if (!notSimilar)
        {
            if (jdoGetport_(this) != null && jdoGetport_(jdo) != null)
            {
                if (!jdoGetport_(this).equals(jdoGetport_(jdo))) notSimilar = true;
            }
            else notSimilar = true;
        }

        if (!notSimilar) return true;

        // Reset so that a failure of the ip/port rule does not carry over into the
        // managedSystemName rule.
        notSimilar = false;

        if (!notSimilar)
        {
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(jdo) != null)
            {
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo))) notSimilar = true;
            }
            else notSimilar = true;
        }

        if (!notSimilar) return true;

        return false;
    }

    /**
     * Updates the fields of a JdoInstance based on the corresponding values from obj
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, List guidMap, TopologyActionContext ctx,
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
        throws com.ibm.cdb.topomgr.MissingKeyException, GuidExistsException
    {
        // create container for jdo update map
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The update map's shared class-name list gets this model name appended on every call and
        // is passed to each checkPrioritization call.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster");
        
        Guid mssGuid = ctx.getMssGuid();
        
        // Stays -99999 when apc_ is null, and is then recorded as the data source of every
        // attribute written below.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_ != null) {
        incomingDataSourceId = 
            apc_.mssGuidToDataSourceId(mssGuid);
        
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // Prevent recursion...
        if (processedObjs.contains(obj)) return;

        try
        {
            
        
            /// BIDI Stuff....
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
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
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || 
                           bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // The resolved format is written back onto obj only when it passes verification.
            // Otherwise obj's format is cleared, so obj is modified as a side effect of the
            // update.
            if (bidiFormat != null  &&  BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
        
            try
            {
                // Linking is queued on both sides: the parent reference on this cluster and an add
                // to the cell's clusters list with the Federates relation. When the parent cannot
                // be found, no link is queued and no error is raised.
                if (obj.hasParent())
                {
                    WebSphereCellJdo parentJdo = (WebSphereCellJdo)com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if(parentJdo != null)
                    {
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false) );
                        updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "clusters", this, Federates.class, false));
                        
                        // Each cluster already in the cell's list is registered in the update map
                        // with a no-op update, so that all of the cell's clusters take part in
                        // this update.
                        List xl = WebSphereCellJdo.jdoGetclusters_(parentJdo);
                        
                        if(xl != null)
                        {
                            Iterator xlIter = xl.iterator();
                            
                            while(xlIter.hasNext())
                            {
                                BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                            }
                        }
                    }

                }
            }
            catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

            try {
                    if (obj.hasName()) {
                        String strVal = obj.getName();
                        // Purified and BiDi-normalised before the prioritization check, so the
                        // queued value is in the stored form that sameJdo and sameJdoTest compare
                        // against.
                        strVal = purifyString(strVal, 192);
                        if (bidiTransform) {
                            log_.debug("BiDi Transf of name");
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", this.getClassName(), bidiFormat);
                        }

                        boolean shouldWrite = true;
                        if (apc_ != null) {
                            // A false result skips both the write and the attrsThatWereSet entry,
                            // leaving the stored value and its recorded data source untouched.
                            shouldWrite = apc_.checkPrioritization
                                (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
                        }

                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));

                            // update container
                            String tmp = "name";           
                            // check lower case
                            tmp = tmp.toLowerCase();  
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                            // update container done
                        }
                    }
                }
                catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

                log_.debug("Prioritization: updateJdoByObj calling super update.");
                // The superclass's attributes are queued between this class's name and its other
                // attributes, with the same arguments and the same prioritization inputs.
                super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                
                try {
                    // Unlike the two string attributes, preferLocal gets no purification or BiDi
                    // normalization.
                    if (obj.hasPreferLocal()) {
                     
                        boolean shouldWrite = true;
                        if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "preferLocal");
                        }
                        
                        if (shouldWrite)
                        {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, 
                                                                "preferLocal", 
                                                                new java.lang.Boolean(obj.getPreferLocal())));

                            // update container
                            String tmp = "preferLocal";           
                            // check lower case
                            tmp = tmp.toLowerCase();  
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                            // update container done
                        }
                    }
                }
                catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }


                    try {
                    if (obj.hasReplicationGroupName()) {

                        String strVal = obj.getReplicationGroupName();
                        strVal = purifyString(strVal, 192);
                        if (bidiTransform) {
                            log_.debug("BiDi Transf of replicationGroupName");
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "replicationGroupName", this.getClassName(), bidiFormat);
                        }
                        
                        boolean shouldWrite = true;
                        if (apc_ != null) {
                            shouldWrite = apc_.checkPrioritization
                                (incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "replicationGroupName");
                        }
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, 
                                                                   "replicationGroupName", 
                                                                   strVal));

                            // update container
                            String tmp = "replicationGroupName";           
                            // check lower case
                            tmp = tmp.toLowerCase();  
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                            // update container done
                        }
                    }
                }
                catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }


        }
        catch (Exception e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
            if (e instanceof MissingKeyException) throw (MissingKeyException)e;
            else if (e instanceof GuidExistsException) throw (GuidExistsException)e;
            else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
    * Copies the attributes of this JDO into copyToJdo
    */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
        if(!(copyToJdo instanceof WebSphereClusterJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        WebSphereClusterJdo jdo = (WebSphereClusterJdo) copyToJdo;
        try
        {
            //----
            //---- one to one relationship, resolved to its morph target
            //----
            if (jdoGetparentWebSphereCluster_(this) != null) jdoSetparentWebSphereCluster_(jdo, (WebSphereCellJdo)updateMap.checkForMorphTarget(jdoGetparentWebSphereCluster_(this)));
            //----
            //copies all of the flat attributes
            //----
            if (jdoGetname_(this) != null) jdoSetname_(jdo, jdoGetname_(this));
            if (jdoGetpreferLocal_(this) != null) jdoSetpreferLocal_(jdo, jdoGetpreferLocal_(this));
            if (jdoGetreplicationGroupName_(this) != null) jdoSetreplicationGroupName_(jdo, jdoGetreplicationGroupName_(this));
        }
        catch (Exception ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); }
    }

    /**
     * Remove references
    */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Adds nothing to the superclass behaviour. The parent link is left to the inherited
        // implementation.
        super.removeJdoRefs(ctx);
    }

    /**
     * Remove references
    */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delete references
    */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Delete references
    */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Restores the record by calling undelete alone. The context is not consulted.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    /**
     * Starts a top-level comparison with a fresh reference map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already recorded in refMap yields an empty result, which stops endless recursion
        // through cyclic references.
        if(refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

        ObjectCompareResults results = (ObjectCompareResults) super.compareJdo(o, includeDynamic, includeDeep, refMap);

        WebSphereClusterJdo obj = null;
        try
        {
            // When o is not a WebSphereClusterJdo, only the superclass's differences are returned.
            obj = (WebSphereClusterJdo)o;
        }
        catch (Exception e ) { return results; }

        // For each field: both null adds nothing; one side null is reported with null on that
        // side; both set but unequal is reported with both values. The parent cell is not compared
        // here.
        if (jdoGetname_(this) != null || jdoGetname_(obj) != null)
        {
            if (jdoGetname_(this) == null)
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
            else if (jdoGetname_(obj) == null)
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            else if (!jdoGetname_(this).equals(jdoGetname_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
            }
        }

        if (jdoGetpreferLocal_(this) != null || jdoGetpreferLocal_(obj) != null)
        {
            if (jdoGetpreferLocal_(this) == null)
                results.addNestedResults("preferLocal", new PrimitiveCompareResults(null, jdoGetpreferLocal_(obj)));
            else if (jdoGetpreferLocal_(obj) == null)
                results.addNestedResults("preferLocal", new PrimitiveCompareResults(jdoGetpreferLocal_(this), null));
            else if (!jdoGetpreferLocal_(this).equals(jdoGetpreferLocal_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo - Diff = preferLocal");
                results.addNestedResults("preferLocal", new PrimitiveCompareResults(jdoGetpreferLocal_(this), jdoGetpreferLocal_(obj)));
            }
        }

        if (jdoGetreplicationGroupName_(this) != null || jdoGetreplicationGroupName_(obj) != null)
        {
            if (jdoGetreplicationGroupName_(this) == null)
                results.addNestedResults("replicationGroupName", new PrimitiveCompareResults(null, jdoGetreplicationGroupName_(obj)));
            else if (jdoGetreplicationGroupName_(obj) == null)
                results.addNestedResults("replicationGroupName", new PrimitiveCompareResults(jdoGetreplicationGroupName_(this), null));
            else if (!jdoGetreplicationGroupName_(this).equals(jdoGetreplicationGroupName_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo - Diff = replicationGroupName");
                results.addNestedResults("replicationGroupName", new PrimitiveCompareResults(jdoGetreplicationGroupName_(this), jdoGetreplicationGroupName_(obj)));
            }
        }
        return results;
    }
    
    /**
     * Uses the same field rules as compareJdo. The only difference is that the superclass part
     * comes from compareJdoForMerge.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same cycle guard as in compareJdo: a pair already in refMap gives an empty result.
        if(refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

        ObjectCompareResults results = (ObjectCompareResults) super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        WebSphereClusterJdo obj = null;
        try
        {
            obj = (WebSphereClusterJdo)o;
        }
        catch (Exception e ) { return results; }

        if (jdoGetname_(this) != null || jdoGetname_(obj) != null)
        {
            if (jdoGetname_(this) == null)
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
            else if (jdoGetname_(obj) == null)
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            else if (!jdoGetname_(this).equals(jdoGetname_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
            }
        }

        if (jdoGetpreferLocal_(this) != null || jdoGetpreferLocal_(obj) != null)
        {
            if (jdoGetpreferLocal_(this) == null)
                results.addNestedResults("preferLocal", new PrimitiveCompareResults(null, jdoGetpreferLocal_(obj)));
            else if (jdoGetpreferLocal_(obj) == null)
                results.addNestedResults("preferLocal", new PrimitiveCompareResults(jdoGetpreferLocal_(this), null));
            else if (!jdoGetpreferLocal_(this).equals(jdoGetpreferLocal_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo - Diff = preferLocal");
                results.addNestedResults("preferLocal", new PrimitiveCompareResults(jdoGetpreferLocal_(this), jdoGetpreferLocal_(obj)));
            }
        }

        if (jdoGetreplicationGroupName_(this) != null || jdoGetreplicationGroupName_(obj) != null)
        {
            if (jdoGetreplicationGroupName_(this) == null)
                results.addNestedResults("replicationGroupName", new PrimitiveCompareResults(null, jdoGetreplicationGroupName_(obj)));
            else if (jdoGetreplicationGroupName_(obj) == null)
                results.addNestedResults("replicationGroupName", new PrimitiveCompareResults(jdoGetreplicationGroupName_(this), null));
            else if (!jdoGetreplicationGroupName_(this).equals(jdoGetreplicationGroupName_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo - Diff = replicationGroupName");
                results.addNestedResults("replicationGroupName", new PrimitiveCompareResults(jdoGetreplicationGroupName_(this), jdoGetreplicationGroupName_(obj)));
            }
        }
        return results;
    }


        /**
         * Asks the database whether a record of this class with this record's guid exists at any
         * nonzero version. Rows at version 0 are excluded by the filter, and any non-null single
         * result counts as found.
         */
        public boolean versionedJdoExists(TopologyActionContext ctx)
        {
            String filter = "guid_ == guidParam && version_ != 0";
            //
            //check for a versioned or archive object of exactly this
            //class with the same guid.
            //
            String paramDecl = "java.lang.String guidParam";
            List paramList = new Vector();
            // Reads the guid through the inherited raw accessor, so the query uses the stored guid
            // even if it has not been read through getGuid.
            paramList.add(jdoGetguid_(this));

            Class clazz = WebSphereClusterJdo.class;
            PersistenceManager pm = ctx.getPersistenceManager();
            Object result = runQuerySingle(filter,
                                           paramDecl,
                                           paramList,
                                           clazz,
                                           pm,
                                           true);
            if(result != null) return true;


            return false;
        }











    /**
     * Filled on first use in the static block and passed to JDOImplHelper.registerClass.
     */
    private static Class webSphereClusterJdoClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so that it can be used in
     * static field initialisers. A failure therefore aborts class initialisation.
     */
    private static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /* fields */
    public java.lang.String name_;

    /**
     * Managed fields sit at offsets 0 to 3 after the inherited count, in jdoFieldNames order:
     * name_, this field (the parent WebSphereCellJdo), preferLocal_ and replicationGroupName_.
     * Code outside the accessors that reads these public fields directly bypasses the state
     * manager.
     */
    public com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo parentWebSphereCluster_;

    /**
     * Boolean rather than boolean, so that null can mean "not set" for hasPreferLocal and for the
     * comparisons.
     */
    public java.lang.Boolean preferLocal_;

    public java.lang.String replicationGroupName_;
    
    
    /**
     * Accessor for name_.
     */
    public static final java.lang.String jdoGetname_(WebSphereClusterJdo jdoInstance) {
        

        // Reads the raw field when jdoFlags is zero or negative, when there is no state manager,
        // or when the field is loaded. Otherwise the state manager supplies the value. The
        // absolute field index is jdoInheritedFieldCount plus 0; for example, if the superclass
        // managed 40 fields, name_ would be field 40.
        if(jdoInstance.jdoFlags <= 0) return jdoInstance.name_;
        if (jdoInstance.jdoStateManager == null) return jdoInstance.name_;
        int offset = 0;
        if (jdoInstance.jdoStateManager.isLoaded(jdoInstance, jdoInheritedFieldCount + offset))
            return jdoInstance.name_;
        else
            return (java.lang.String)jdoInstance.jdoStateManager.getStringField(jdoInstance, jdoInheritedFieldCount + offset, jdoInstance.name_);

    }

    /**
     * Assigns the field directly only when jdoFlags is 0 or there is no state manager. Otherwise
     * the old and new values go to the state manager instead of being assigned here. The getter
     * treats negative flags as raw, but this setter does not.
     */
    public static final void  jdoSetname_(WebSphereClusterJdo jdoInstance, java.lang.String name) {
        
        
        if (jdoInstance.jdoFlags == 0)
        {
            jdoInstance.name_ = name ;
        
            return;
        }
        
        if (jdoInstance.jdoStateManager == null)
        {
            //implies mini-jdo
            jdoInstance.name_ = name ;
            return;
        }
        
        int offset = 0;
        jdoInstance.jdoStateManager.setStringField(jdoInstance, jdoInheritedFieldCount + offset, jdoInstance.name_, name);
         return;
        
    }
    /**
     * This is the main accessor method for a one-to-one relationship.
     */
    public static final com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo jdoGetparentWebSphereCluster_(WebSphereClusterJdo jdoInstance) {
        
        // Unlike the other getters, this one does not test jdoFlags: whenever a state manager is
        // present, the loaded check decides.
        if (jdoInstance.jdoStateManager == null) return jdoInstance.parentWebSphereCluster_;
        int offset = 1;
        if (jdoInstance.jdoStateManager.isLoaded(jdoInstance, jdoInheritedFieldCount + offset))
            return jdoInstance.parentWebSphereCluster_;
        else
            return (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo)jdoInstance.jdoStateManager.getObjectField(jdoInstance, jdoInheritedFieldCount + offset, jdoInstance.parentWebSphereCluster_);

    }

    /**
     * Has no jdoFlags test either. Any instance with a state manager routes the parent write
     * through it at index jdoInheritedFieldCount + 1.
     */
    public static final void  jdoSetparentWebSphereCluster_(WebSphereClusterJdo jdoInstance, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo parent) {
        
        
        if (jdoInstance.jdoStateManager == null)
        {
            jdoInstance.parentWebSphereCluster_ = parent;
            
            return;
        }
        
        int offset = 1;
        jdoInstance.jdoStateManager.setObjectField(jdoInstance, jdoInheritedFieldCount + offset, jdoInstance.parentWebSphereCluster_, parent);
         return;

    }
    /**
     * Accessor for preferLocal_.
     */
    public static final java.lang.Boolean jdoGetpreferLocal_(WebSphereClusterJdo jdoInstance) {
        

        // Same read rule as jdoGetname_, at offset 2. The value stays boxed, so null means not
        // set.
        if(jdoInstance.jdoFlags <= 0) return jdoInstance.preferLocal_;
        if (jdoInstance.jdoStateManager == null) return jdoInstance.preferLocal_;
        int offset = 2;
        if (jdoInstance.jdoStateManager.isLoaded(jdoInstance, jdoInheritedFieldCount + offset))
            return jdoInstance.preferLocal_;
        else
            return (java.lang.Boolean)jdoInstance.jdoStateManager.getObjectField(jdoInstance, jdoInheritedFieldCount + offset, jdoInstance.preferLocal_);

    }

    /**
     * Same write rule as jdoSetname_, at offset 2, using the object-field call because the value
     * is a Boolean.
     */
    public static final void  jdoSetpreferLocal_(WebSphereClusterJdo jdoInstance, java.lang.Boolean preferLocal) {
        
        
        if (jdoInstance.jdoFlags == 0)
        {
            jdoInstance.preferLocal_ = preferLocal ;
        
            return;
        }
        
        if (jdoInstance.jdoStateManager == null)
        {
            //implies mini-jdo
            jdoInstance.preferLocal_ = preferLocal ;
            return;
        }
        
        int offset = 2;
        jdoInstance.jdoStateManager.setObjectField(jdoInstance, jdoInheritedFieldCount + offset, jdoInstance.preferLocal_, preferLocal);
         return;
        
    }
    /**
     * Accessor for replicationGroupName_.
     */
    public static final java.lang.String jdoGetreplicationGroupName_(WebSphereClusterJdo jdoInstance) {
        

        // Same read rule as jdoGetname_, at offset 3, the last of this class's managed fields.
        if(jdoInstance.jdoFlags <= 0) return jdoInstance.replicationGroupName_;
        if (jdoInstance.jdoStateManager == null) return jdoInstance.replicationGroupName_;
        int offset = 3;
        if (jdoInstance.jdoStateManager.isLoaded(jdoInstance, jdoInheritedFieldCount + offset))
            return jdoInstance.replicationGroupName_;
        else
            return (java.lang.String)jdoInstance.jdoStateManager.getStringField(jdoInstance, jdoInheritedFieldCount + offset, jdoInstance.replicationGroupName_);

    }

    /**
     * Same write rule as jdoSetname_, at offset 3.
     */
    public static final void  jdoSetreplicationGroupName_(WebSphereClusterJdo jdoInstance, java.lang.String replicationGroupName) {
        
        
        if (jdoInstance.jdoFlags == 0)
        {
            jdoInstance.replicationGroupName_ = replicationGroupName ;
        
            return;
        }
        
        if (jdoInstance.jdoStateManager == null)
        {
            //implies mini-jdo
            jdoInstance.replicationGroupName_ = replicationGroupName ;
            return;
        }
        
        int offset = 3;
        jdoInstance.jdoStateManager.setStringField(jdoInstance, jdoInheritedFieldCount + offset, jdoInstance.replicationGroupName_, replicationGroupName);
         return;
        
    }





    /**
     * Set in the static block from the superclass's managed-field count. All local offsets are
     * added to it to form absolute field indices.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Order defines the local offsets 0 to 3. It must match jdoFieldTypes, jdoFieldFlags, the
     * offsets in the accessors, the switch cases in the replace, provide and copy methods, and the
     * 4 in jdoGetManagedFieldCount.
     */
    private static String jdoFieldNames[] = {
        "name_",
        "parentWebSphereCluster_",
        "preferLocal_",
        "replicationGroupName_",
    };
    /**
     * Parallel to jdoFieldNames: entry i is the type of field i. Loaded with loadClass at class
     * initialisation.
     */
    private static Class jdoFieldTypes[] = {
        loadClass("java.lang.String"),
        loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo"),
        loadClass("java.lang.Boolean"),
        loadClass("java.lang.String"),
    };
    /**
     * Parallel to jdoFieldNames. These flag values are handed unchanged to
     * JDOImplHelper.registerClass.
     */
    private static byte [] jdoFieldFlags = {
        21, 26, 21, 21, 
    };
    private static Class jdoPersistenceCapableSuperclass;


    /**
     * Caches the superclass's Class so that the static block loads it only once.
     */
    private static Class appServerClusterJdoClass;


    /**
     * Static initialisers run in textual order, so the field-name, type and flag arrays above are
     * already filled when registerClass runs here. The inherited count is taken from the
     * superclass first. Registration also builds one instance with the no-argument constructor.
     */
    static
    {
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = appServerClusterJdoClass != null ? appServerClusterJdoClass :
            (appServerClusterJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo"));
        
        JDOImplHelper.registerClass(webSphereClusterJdoClass != null ? webSphereClusterJdoClass :
            (webSphereClusterJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new WebSphereClusterJdo());
    }
    /**
     * A runtime-created instance gets jdoFlags 1, which makes the getters consult the state
     * manager. Its key fields are copied from the object id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebSphereClusterJdo result = new WebSphereClusterJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    /**
     * Same as the overload above but with no object id, so the key fields are left as the
     * no-argument constructor set them.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
        WebSphereClusterJdo result = new WebSphereClusterJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    
    /**
     * Four local fields plus the superclass's count; for example, a superclass count of 40 gives
     * 44. Adding a managed field means raising the 4 and extending every parallel array and
     * switch.
     */
    protected static int jdoGetManagedFieldCount()
    {
      return 4 + com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * Indices below the inherited count go to the superclass; the rest are reduced to a local
     * offset. For example, with an inherited count N, index N+2 replaces preferLocal_ from the
     * state manager. Indices past N+3 throw IllegalArgumentException.
     */
    public void jdoReplaceField(int index)
    {
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
          super.jdoReplaceField(index);
          return;
        }
      
        switch (i)
        {
          case 0:  
            name_ = jdoStateManager.replacingStringField(this, index);
            break;
        
          case 1:  
            parentWebSphereCluster_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo) jdoStateManager.replacingObjectField(this, index);
            break;
        
          case 2:  
            preferLocal_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
            break;
        
          case 3:  
            replicationGroupName_ = jdoStateManager.replacingStringField(this, index);
            break;
        
          default:
            throw new IllegalArgumentException();
        }
      
    }
    
    /**
     * Replaces each index in turn, so a bad index stops the loop part-way with the earlier fields
     * already replaced.
     */
    public void jdoReplaceFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
        {
          jdoReplaceField(indices[i]);
        }
    }
    
    /**
     * The mirror of jdoReplaceField: it hands the current raw field value for the index to the
     * state manager, delegating inherited indices to the superclass.
     */
    public void jdoProvideField(int index)
    {
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
          super.jdoProvideField(index);
          return;
        }
      
        switch (i)
        {
                    case 0:
        {
                  // String
            jdoStateManager.providedStringField(this, index, name_);
      
            
        }
            break;
        
          case 1: 
            jdoStateManager.providedObjectField(this, index, parentWebSphereCluster_);
      
            break;
        
                    case 2:
        {
                  // Object
            jdoStateManager.providedObjectField(this, index, preferLocal_);
      
            
        }
            break;
        
                    case 3:
        {
                  // String
            jdoStateManager.providedStringField(this, index, replicationGroupName_);
      
            
        }
            break;
        
          default:
            throw new IllegalArgumentException();
        }
      
    }
    
    /**
     * Provides each index in turn. An out-of-range index throws after the earlier fields have been
     * provided.
     */
    public void jdoProvideFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
        {
          jdoProvideField(indices[i]);
        }
    }
    
    /**
     * Copies one field raw from another instance of this class at the same index, with no
     * state-manager involvement.
     */
    protected void jdoCopyField(WebSphereClusterJdo that, int index)
    {
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
          super.jdoCopyField(that, index);
          return;
        }
      
        switch (i)
        {
                    case 0: 
        {
                  // String
            name_ = that.name_;
      
            
        }
            break;
        
          case 1: 
            parentWebSphereCluster_ = that.parentWebSphereCluster_;
      
            break;
        
                    case 2: 
        {
                  // Object
            preferLocal_ = that.preferLocal_;
      
            
        }
            break;
        
                    case 3: 
        {
                  // String
            replicationGroupName_ = that.replicationGroupName_;
      
            
        }
            break;
        
          default:
            throw new IllegalArgumentException();
        }
      
    }
    
    /**
     * Both instances must share the same, non-null state manager; otherwise
     * IllegalArgumentException or IllegalStateException is thrown before any copy. An argument
     * that is not a WebSphereClusterJdo fails the cast with ClassCastException.
     */
    public void jdoCopyFields(Object other, int[] indices)
    {
        WebSphereClusterJdo token = (WebSphereClusterJdo) other;
      
       if (token.jdoStateManager != jdoStateManager)
       {
          throw new IllegalArgumentException();
       }
      
       if (jdoStateManager == null)
       {
          throw new IllegalStateException();
       }

        for (int i = 0; i < indices.length; i++)
        {
          jdoCopyField(token, indices[i]);
        }
    }
    /**
     * jdoPreSerialize runs before default serialization, so the state manager can prepare the
     * instance before its raw fields are written.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException
    {
    
        jdoPreSerialize();
        out.defaultWriteObject();

    }
    
    
    /**
     * Restores the fields with default deserialization and does nothing else, so no state manager
     * is attached by this method.
     */
    private void readObject(java.io.ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
    
}
