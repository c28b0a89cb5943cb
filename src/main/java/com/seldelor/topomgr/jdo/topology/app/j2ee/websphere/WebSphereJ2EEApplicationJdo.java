/*
 * Persists, looks up and compares one kind of topology record: an application with class-loader,
 * reload, deployment and session settings, a list of library references and a list of servers.
 * Incoming model objects enter through persistJdo, which computes candidate GUIDs, may merge
 * duplicate stored masters, finds or creates the stored record, and has updateJdoByObj queue one
 * update per attribute in a shared JdoUpdateMap that is written only after the whole object graph
 * has been walked. Child objects (parent, library refs, servers, descriptor, tuning parameters)
 * are persisted recursively through persistOther with the same guidMap, processedObjs, updateMap
 * and stknGuidMap. Field reads and writes in this class go through the static jdoGet/jdoSet
 * helpers so an attached StateManager can load and track them, and the static block registers
 * field names, types and flags with JDOImplHelper in the index order that the replace, provide and
 * copy switches also use.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.relation.Accesses;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.DeployedUsing;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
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
 * Represents a web sphere j2ee application
 */
public class WebSphereJ2EEApplicationJdo extends
    J2EEApplicationJdo implements WebSphereJ2EEApplication, PersistenceCapable {

    /**
     * Class-wide logger; most catch blocks in this class log through it and then carry on rather
     * than rethrowing, so the log is often the only trace of a skipped attribute.
     */
    private static Logger log_ =
        LogFactory.getLogger(WebSphereJ2EEApplicationJdo.class);

    /**
     * Holds the model interface's name, not this class's name; getClassName returns it,
     * updateJdoByObj appends it to the update map's class-name list for prioritization checks, and
     * it is passed as the class name to BiDi normalization.
     */
    static final String OBJECT_CLASS_NAME =
        WebSphereJ2EEApplication.class.getName();

    /**
     * Fixed serialization id; it stays valid only while the serialized fields stay compatible.
     */
    private static final long serialVersionUID = -2088290933219878453L;

    /**
     * The persistent fields are public, yet every read and write in this class goes through the
     * static jdoGet/jdoSet helpers; touching a field directly bypasses the StateManager, so a
     * pending load or a change it should track would be missed. A null value means unset: the has*
     * method returns false and the get* method throws AttributeNotSetException.
     */
    public Boolean enableDistribution_;

    /**
     * Library references as a List, a Vector when created here; compareJdo and copyJdo cast its
     * elements to WebSphereLibraryRefJdo, so stored elements must be JDO instances. These are the
     * only children that removeJdoRefs and deleteJdoRefs pass on for removal or deletion.
     */
    public List libraryRefs_;

    /**
     * Plain string attribute; updateJdoByObj stores it after purifyString with 192 and optional
     * BiDi normalization.
     */
    public String warClassLoaderPolicy_;

    public Boolean reloadEnabled_;

    public String classLoaderMode_;

    /**
     * Same shape as libraryRefs_, with elements cast to WebSphereServerJdo; its array update uses
     * the DeployedTo relation, and removeJdoRefs and deleteJdoRefs do not pass it on.
     */
    public List servers_;

    /**
     * Contained descriptor kept as a JDO instance; setDeploymentDescriptor casts its argument to
     * this type.
     */
    public LogicalContentJdo deploymentDescriptor_;

    /**
     * Boxed so that null can stand for unset; getReloadIntervalSecs unwraps it to a primitive
     * long.
     */
    public Long reloadIntervalSecs_;

    public Integer startingWeight_;

    /**
     * Contained tuning-parameters object; like deploymentDescriptor_ its setter casts the model
     * interface to the JDO type.
     */
    public WebSphereSessionTuningParamsJdo sessionTuningParams_;

    /**
     * String attribute that updateJdoByObj purifies and may BiDi-normalize before storing.
     */
    public String deploymentId_;

    public Boolean deployed_;

    public Boolean useMetadataFromBinaries_;

    public Boolean createMBeansForResources_;




    /**
     * Returns the interface name in OBJECT_CLASS_NAME rather than this class's own name, so
     * callers see the model type.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }


    /**
     * Constructor
     */
    public WebSphereJ2EEApplicationJdo(Guid guid, TopologyActionContext ctx)
    {
        // Everything below sits in one try; any exception is printed, logged, and the constructor
        // still returns, so a caller can receive an instance whose guid, key or audit fields are
        // only partly set.
        try
        {
            //create guid if not set
            if (guid == null)
            {
                // With no guid supplied a new unique id is generated and wrapped as a Guid, so a
                // brand-new record always has an identity.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The primary key is derived from the guid together with the context version, so one
            // guid in two versions gives two keys; the version is stored as well.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());

            // Run id and priority come from the request context; persistJdo later compares both
            // against an existing record to decide whether to refresh them.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            // New records start undeleted; for an existing deleted record persistJdo queues
            // deleted=false instead.
            setDeleted(false);

            // A regular session user is recorded as creator; a missing session or a non-regular
            // user falls back to the text "system".
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser())
            {
                // create by session user
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // Last-modified user and time start out equal to the creation values.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // initialize cache for attribute priorities
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    /**
     * No-arg constructor required for JDO
     */
    public WebSphereJ2EEApplicationJdo() 
    {
        // initialize cache for attribute priorities
        setAttrPrioCache();
    }


    /**
     * Boolean getters share one rule: a null field throws AttributeNotSetException, otherwise the
     * boxed value is unwrapped; check hasEnableDistribution first to avoid the exception.
     */
    public boolean getEnableDistribution()
        throws AttributeNotSetException
    {
        if (jdoGetenableDistribution_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetenableDistribution_(this).booleanValue();
    }

    /**
     * Boxes the primitive and stores it through the mediated setter so an attached state manager
     * sees the change.
     */
    public void setEnableDistribution(boolean enableDistribution)
    {
        jdoSetenableDistribution_(this, new Boolean(enableDistribution));
    }

    /**
     * Distinguishes unset (null) from a stored false, which the getter alone cannot do without
     * throwing.
     */
    public boolean hasEnableDistribution()
    {
        return jdoGetenableDistribution_(this) != null;
    }


    /**
     * Builds a fresh array sized to the list and fills it in iteration order, casting each
     * element; an empty list gives a zero-length array and a null list throws
     * AttributeNotSetException.
     */
    public WebSphereLibraryRef[] getLibraryRefs()
       throws AttributeNotSetException
    {
        if (jdoGetlibraryRefs_(this) == null)
            throw new AttributeNotSetException();
        WebSphereLibraryRef[] r =
            new WebSphereLibraryRef[jdoGetlibraryRefs_(this).size()];
        Iterator iter = jdoGetlibraryRefs_(this).iterator();
        int i = 0;
		while(iter.hasNext())
        {
            r[i] = (WebSphereLibraryRef)iter.next();
            i++;
        }
        return r;
    }

    /**
     * Replaces the whole list with a new Vector holding the array's elements in order, nulls and
     * duplicates included; a null array throws NullPointerException after the field has already
     * been set to the empty Vector.
     */
    public void setLibraryRefs(WebSphereLibraryRef[] libraryRefs)
    {
        jdoSetlibraryRefs_(this, new Vector());
        for (int i = 0; i < libraryRefs.length; i++)
        { 
            jdoGetlibraryRefs_(this).add(libraryRefs[i]);
        }
    }

    /**
     * True for any non-null list, including an empty one.
     */
    public boolean hasLibraryRefs()
    {
        return jdoGetlibraryRefs_(this) != null;
    }

    /**
     * Creates the list on first use, then adds obj only when contains (equals-based) finds no
     * match; returns true if added and false for a duplicate. Example: adding the same ref twice
     * returns true, then false, and leaves one element.
     */
    public boolean addLibraryRefs(WebSphereLibraryRef obj)
    {
        if (jdoGetlibraryRefs_(this) == null)
        {
            jdoSetlibraryRefs_(this, new Vector());
        }        
        if (!jdoGetlibraryRefs_(this).contains(obj))
        {
            jdoGetlibraryRefs_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * On a null list this first installs an empty Vector, so after any removal attempt
     * hasLibraryRefs returns true even if nothing was removed; returns whether an equal element
     * was found, and List.remove drops only its first occurrence.
     */
    public boolean removeLibraryRefs(WebSphereLibraryRef obj)
    {
        if (jdoGetlibraryRefs_(this) == null)
        {
            jdoSetlibraryRefs_(this, new Vector());
        }        
        if (jdoGetlibraryRefs_(this).contains(obj))
        {
            jdoGetlibraryRefs_(this).remove(obj);
            return true;
        }
        return false;
    }
    /**
     * String getter: the stored value is returned as is, or AttributeNotSetException is thrown
     * when it is null.
     */
    public String getWarClassLoaderPolicy()
        throws AttributeNotSetException
    {
        if (jdoGetwarClassLoaderPolicy_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetwarClassLoaderPolicy_(this);
    }

    /**
     * Stores the value unchanged; a null argument makes the attribute unset again.
     */
    public void setWarClassLoaderPolicy(String warClassLoaderPolicy)
    {
        jdoSetwarClassLoaderPolicy_(this, warClassLoaderPolicy);
    }

    public boolean hasWarClassLoaderPolicy()
    {
        return jdoGetwarClassLoaderPolicy_(this) != null;
    }

    /**
     * Same unset rule as getEnableDistribution.
     */
    public boolean getReloadEnabled()
        throws AttributeNotSetException
    {
        if (jdoGetreloadEnabled_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetreloadEnabled_(this).booleanValue();
    }

    public void setReloadEnabled(boolean reloadEnabled)
    {
        jdoSetreloadEnabled_(this, new Boolean(reloadEnabled));
    }

    public boolean hasReloadEnabled()
    {
        return jdoGetreloadEnabled_(this) != null;
    }

    /**
     * Same unset rule as getWarClassLoaderPolicy.
     */
    public String getClassLoaderMode()
        throws AttributeNotSetException
    {
        if (jdoGetclassLoaderMode_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetclassLoaderMode_(this);
    }

    public void setClassLoaderMode(String classLoaderMode)
    {
        jdoSetclassLoaderMode_(this, classLoaderMode);
    }

    public boolean hasClassLoaderMode()
    {
        return jdoGetclassLoaderMode_(this) != null;
    }


    /**
     * Same array building as getLibraryRefs, with each element cast to WebSphereServer.
     */
    public WebSphereServer[] getServers()
       throws AttributeNotSetException
    {
        if (jdoGetservers_(this) == null)
            throw new AttributeNotSetException();
        WebSphereServer[] r =
            new WebSphereServer[jdoGetservers_(this).size()];
        Iterator iter = jdoGetservers_(this).iterator();
        int i = 0;
		while(iter.hasNext())
        {
            r[i] = (WebSphereServer)iter.next();
            i++;
        }
        return r;
    }

    /**
     * Same replace-everything behaviour as setLibraryRefs, including the null-array case.
     */
    public void setServers(WebSphereServer[] servers)
    {
        jdoSetservers_(this, new Vector());
        for (int i = 0; i < servers.length; i++)
        { 
            jdoGetservers_(this).add(servers[i]);
        }
    }

    public boolean hasServers()
    {
        return jdoGetservers_(this) != null;
    }

    /**
     * Same create-on-first-use and duplicate-skip logic as addLibraryRefs.
     */
    public boolean addServers(WebSphereServer obj)
    {
        if (jdoGetservers_(this) == null)
        {
            jdoSetservers_(this, new Vector());
        }        
        if (!jdoGetservers_(this).contains(obj))
        {
            jdoGetservers_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Same as removeLibraryRefs, including installing an empty Vector when the list was null.
     */
    public boolean removeServers(WebSphereServer obj)
    {
        if (jdoGetservers_(this) == null)
        {
            jdoSetservers_(this, new Vector());
        }        
        if (jdoGetservers_(this).contains(obj))
        {
            jdoGetservers_(this).remove(obj);
            return true;
        }
        return false;
    }
    /**
     * Returns the stored JDO instance typed as the model interface.
     */
    public LogicalContent getDeploymentDescriptor()
        throws AttributeNotSetException
    {
        if (jdoGetdeploymentDescriptor_(this) == null)
            throw new AttributeNotSetException();
        return (LogicalContent)jdoGetdeploymentDescriptor_(this);
    }

    /**
     * The cast to LogicalContentJdo lets null through to clear the attribute, but a non-JDO
     * LogicalContent implementation throws ClassCastException.
     */
    public void setDeploymentDescriptor(LogicalContent deploymentDescriptor)
    {
        jdoSetdeploymentDescriptor_(this, (LogicalContentJdo)deploymentDescriptor);
    }

    public boolean hasDeploymentDescriptor()
    {
        return jdoGetdeploymentDescriptor_(this) != null;
    }

    /**
     * Unwraps the stored Long; unset throws AttributeNotSetException.
     */
    public long getReloadIntervalSecs()
        throws AttributeNotSetException
    {
        if (jdoGetreloadIntervalSecs_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetreloadIntervalSecs_(this).longValue();
    }

    public void setReloadIntervalSecs(long reloadIntervalSecs)
    {
        jdoSetreloadIntervalSecs_(this, new Long(reloadIntervalSecs));
    }

    public boolean hasReloadIntervalSecs()
    {
        return jdoGetreloadIntervalSecs_(this) != null;
    }

    /**
     * Unwraps the stored Integer; unset throws AttributeNotSetException.
     */
    public int getStartingWeight()
        throws AttributeNotSetException
    {
        if (jdoGetstartingWeight_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetstartingWeight_(this).intValue();
    }

    public void setStartingWeight(int startingWeight)
    {
        jdoSetstartingWeight_(this, new Integer(startingWeight));
    }

    public boolean hasStartingWeight()
    {
        return jdoGetstartingWeight_(this) != null;
    }

    /**
     * Returns the stored JDO instance typed as the model interface.
     */
    public WebSphereSessionTuningParams getSessionTuningParams()
        throws AttributeNotSetException
    {
        if (jdoGetsessionTuningParams_(this) == null)
            throw new AttributeNotSetException();
        return (WebSphereSessionTuningParams)jdoGetsessionTuningParams_(this);
    }

    /**
     * Same cast as setDeploymentDescriptor: null clears the attribute, and a non-JDO
     * implementation throws ClassCastException.
     */
    public void setSessionTuningParams(WebSphereSessionTuningParams sessionTuningParams)
    {
        jdoSetsessionTuningParams_(this, (WebSphereSessionTuningParamsJdo)sessionTuningParams);
    }

    public boolean hasSessionTuningParams()
    {
        return jdoGetsessionTuningParams_(this) != null;
    }

    /**
     * String getter with the same unset rule as the others.
     */
    public String getDeploymentId()
        throws AttributeNotSetException
    {
        if (jdoGetdeploymentId_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdeploymentId_(this);
    }

    public void setDeploymentId(String deploymentId)
    {
        jdoSetdeploymentId_(this, deploymentId);
    }

    public boolean hasDeploymentId()
    {
        return jdoGetdeploymentId_(this) != null;
    }

    public boolean getDeployed()
        throws AttributeNotSetException
    {
        if (jdoGetdeployed_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdeployed_(this).booleanValue();
    }

    public void setDeployed(boolean deployed)
    {
        jdoSetdeployed_(this, new Boolean(deployed));
    }

    public boolean hasDeployed()
    {
        return jdoGetdeployed_(this) != null;
    }

    public boolean getUseMetadataFromBinaries()
        throws AttributeNotSetException
    {
        if (jdoGetuseMetadataFromBinaries_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetuseMetadataFromBinaries_(this).booleanValue();
    }

    public void setUseMetadataFromBinaries(boolean useMetadataFromBinaries)
    {
        jdoSetuseMetadataFromBinaries_(this, new Boolean(useMetadataFromBinaries));
    }

    public boolean hasUseMetadataFromBinaries()
    {
        return jdoGetuseMetadataFromBinaries_(this) != null;
    }

    public boolean getCreateMBeansForResources()
        throws AttributeNotSetException
    {
        if (jdoGetcreateMBeansForResources_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetcreateMBeansForResources_(this).booleanValue();
    }

    public void setCreateMBeansForResources(boolean createMBeansForResources)
    {
        jdoSetcreateMBeansForResources_(this, new Boolean(createMBeansForResources));
    }

    public boolean hasCreateMBeansForResources()
    {
        return jdoGetcreateMBeansForResources_(this) != null;
    }

    /**
     * Delegates to the inherited query with this class, the context version and the context's
     * persistence manager; excludeSubclass is passed on unchanged.
     */
    public static Collection getAll(
        TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(
            WebSphereJ2EEApplicationJdo.class,
            ctx.getVersion(),
            excludeSubclass,
            pm);
    }

    /**
     * Same as getAll, with the request context's run id as an extra argument to the inherited
     * query.
     */
    public static Collection getAllWithRunId(
        TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(
            WebSphereJ2EEApplicationJdo.class,
            ctx.getVersion(),
            ctx.getRequestContext().getRunId(),
            excludeSubclass,
            pm);
    }

    /**
     * Delegates to the inherited gcJdo for this class at the context version.
     */
    public static void gcJdo(
        TopologyActionContext ctx)
    {
        gcJdo(WebSphereJ2EEApplicationJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Get a map of all attribute names to their values, including the
     * attributes of the superclasses.
     *
     * @return a map with all attributes that are set
     */
    public Map getAllAttributes()
    {
        // Starts from the superclass map, so inherited attribute keys stay and this class adds its
        // own fourteen on top.
        Map m = super.getAllAttributes();

        // Each attribute is guarded by its has* check, so unset attributes get no key at all;
        // primitives are boxed, and a failure on one attribute is logged without stopping the
        // rest.
        try {if (hasEnableDistribution())
        m.put("enableDistribution", new Boolean(getEnableDistribution()));} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // List attributes go into the map as the fresh arrays built by the getters, not as the
        // stored lists.
        try {if (hasLibraryRefs())
        m.put("libraryRefs", getLibraryRefs());} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {if (hasWarClassLoaderPolicy())
        m.put("warClassLoaderPolicy", getWarClassLoaderPolicy());} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {if (hasReloadEnabled())
        m.put("reloadEnabled", new Boolean(getReloadEnabled()));} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {if (hasClassLoaderMode())
        m.put("classLoaderMode", getClassLoaderMode());} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {if (hasServers())
        m.put("servers", getServers());} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // The descriptor and tuning parameters go in as their JDO instances, typed as model
        // interfaces.
        try {if (hasDeploymentDescriptor())
        m.put("deploymentDescriptor", getDeploymentDescriptor());} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {if (hasReloadIntervalSecs())
        m.put("reloadIntervalSecs", new Long(getReloadIntervalSecs()));} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {if (hasStartingWeight())
        m.put("startingWeight", new Integer(getStartingWeight()));} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {if (hasSessionTuningParams())
        m.put("sessionTuningParams", getSessionTuningParams());} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {if (hasDeploymentId())
        m.put("deploymentId", getDeploymentId());} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {if (hasDeployed())
        m.put("deployed", new Boolean(getDeployed()));} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {if (hasUseMetadataFromBinaries())
        m.put("useMetadataFromBinaries", new Boolean(getUseMetadataFromBinaries()));} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {if (hasCreateMBeansForResources())
        m.put("createMBeansForResources", new Boolean(getCreateMBeansForResources()));} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Each key is the attribute name in its original camel case, unlike the lowercased names
        // recorded by updateJdoByObj.
        return m;
    }


    /**
     * Generate displayName
     *
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // Display-name order: the object's own name when it is non-empty, otherwise naming rules
        // 0, 1 and 2 in turn; the result is purified with 192.
        log_.debug("generateDisplayName() start");
        String name = "";
        String partValue = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        // "" + getName() turns a null name into the text "null", which then counts as non-empty
        // and is used as the display name.
        if (hasName())
        {
            partValue = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }

        // A set, non-empty name wins outright; name "PetStore" gives "PetStore" before purifying.
        if (!attrNotSet && (partValue != null) && (!partValue.equals("")))
        {
            name = name + partValue;
        }
        else
        {
            log_.debug("attribute name not set");
            // Otherwise rule 0 runs, and each rule hands over to the next whenever one of its
            // parts is missing.
            name = generateDisplayNameWithNamingRule0();

            // Only when the chain ends with null or empty text does this throw
            // AttributeNotSetException.
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // The final text goes through purifyString with 192, the same limit this class uses for
        // its other string attributes.
        return purifyString(name, 192);
    }


    /**
     * Rule 0 joins the domain's display name, the file name and the name with colons: domain
     * "cellA", fileName "store.ear" and name "Store" give "cellA:store.ear:Store". If any of the
     * three is missing or empty, the whole result comes from rule 1 instead; a partly built string
     * is not returned.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String partValue = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasDomain())
        {
            // The domain's display name comes from its own generateDisplayName, so an
            // AttributeNotSetException there leaves this method without trying rule 1.
            partValue = "" + ((BaseJdo)getDomain()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute domain is disabled and not set");
            // expression key is disabled and not defined in condition 
        }
        else if (!(disabled && !disabledExist) && 
                 ((disabled && disabledExist) || attrNotSet||
                 (partValue == null) || (partValue.equals(""))))
        {
            // A missing attribute, a null value or empty text all lead to the fallback, and the
            // text built so far is dropped.
            log_.debug("attribute domain not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
            // The first part is appended bare; the later parts each get a leading colon.
            name = name + partValue;
        }

        disabled = false;
        // The file name is the second part.
        if (hasFileName())
        {
            partValue = "" + getFileName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute fileName is disabled and not set");
            // expression key is disabled and not defined in condition 
        }
        else if (!(disabled && !disabledExist) && 
                 ((disabled && disabledExist) || attrNotSet ||
                 (partValue == null) || (partValue.equals(""))))
        {
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
            name = name + ":" + partValue;
        }

        disabled = false;
        // The name is the third and last part.
        if (hasName())
        {
            partValue = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
            // expression key is disabled and not defined in condition 
        }
        else if (!(disabled && !disabledExist) && 
                 ((disabled && disabledExist) || attrNotSet ||
                 (partValue == null) || (partValue.equals(""))))
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
            name = name + ":" + partValue;
        }


        // Reached only when all three parts were present and non-empty.
        return name;
    }

    /**
     * Rule 1 has the same shape as rule 0 but starts from the parent's display name, and any
     * missing part hands over to rule 2. Example: parent "node1", fileName "a.war", name "A" give
     * "node1:a.war:A".
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String partValue = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent())
        {
            // The parent's display name is produced recursively; an AttributeNotSetException from
            // it leaves this method instead of falling through to rule 2.
            partValue = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute parent is disabled and not set");
            // expression key is disabled and not defined in condition 
        }
        else if (!(disabled && !disabledExist) && 
                 ((disabled && disabledExist) || attrNotSet||
                 (partValue == null) || (partValue.equals(""))))
        {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else
        {
            name = name + partValue;
        }

        disabled = false;
        // Second part: the file name, as in rule 0.
        if (hasFileName())
        {
            partValue = "" + getFileName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute fileName is disabled and not set");
            // expression key is disabled and not defined in condition 
        }
        else if (!(disabled && !disabledExist) && 
                 ((disabled && disabledExist) || attrNotSet ||
                 (partValue == null) || (partValue.equals(""))))
        {
            log_.debug("attribute fileName not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else
        {
            name = name + ":" + partValue;
        }

        disabled = false;
        // Third part: the name, as in rule 0.
        if (hasName())
        {
            partValue = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
            // expression key is disabled and not defined in condition 
        }
        else if (!(disabled && !disabledExist) && 
                 ((disabled && disabledExist) || attrNotSet ||
                 (partValue == null) || (partValue.equals(""))))
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else
        {
            name = name + ":" + partValue;
        }


        return name;
    }

    /**
     * Last resort using managedSystemName alone; when it is missing or empty the method logs at
     * info level and returns the empty string, which makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String partValue = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName())
        {
            // "" + turns a null managedSystemName into "null", which counts as a value here.
            partValue = "" + getManagedSystemName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
            // expression key is disabled and not defined in condition 
        }
        else if (!(disabled && !disabledExist) && 
                 ((disabled && disabledExist) || attrNotSet ||
                 (partValue == null) || (partValue.equals(""))))
        {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + partValue;
        }


        return name;
    }



    /**
     * Convenience entry that starts with an empty source-token map; the tokens and guids gathered
     * during the persist are not returned to the caller.
     */
    public static WebSphereJ2EEApplicationJdo persistJdo(
        WebSphereJ2EEApplication obj, TopologyActionContext ctx)
        throws
            AccessException,
            MissingKeyException,
            GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication, TopologyActionContext)");
        WebSphereJ2EEApplicationJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist. It computes candidate GUIDs, optionally merges duplicate master records,
     * collects every change for the object graph into updateMap, writes updateMap to the store,
     * and finally rewrites GUID aliases when aliasing is on. Any failure in guid computation,
     * merging or correlation is logged and reported as a MissingKeyException, so nothing is
     * persisted from a null or partial guidMap.
     */
    public static WebSphereJ2EEApplicationJdo persistJdo(
        WebSphereJ2EEApplication obj, Map stknGuidMap,
        TopologyActionContext ctx)
        throws
            AccessException,
            MissingKeyException,
            GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication, Map, TopologyActionContext)");
        // The naming utility supplies the GuidResults; a new dependency map is passed on each
        // call.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One JdoUpdateMap gathers every change for the object graph, merge changes included, and
        // is written only by updatePersistentStore after the graph walk below.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try { 
            // guidMap is the list of GuidResults computed for obj at the context version; every
            // recursive persist call below reads from this same list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // The merge step runs only when both reconciliation switches in props are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
               // More than one master guid means the incoming object matches several stored
               // records; with one master or none there is nothing to merge.
               List masterGuids = getGuidMasters(obj, guidMap); 
            
               if (masterGuids != null && masterGuids.size() > 1) {
                  ArrayList masterJdos = new ArrayList();
 
                  for (int i = 0; i < masterGuids.size(); i++) {
                     Guid aMasterGuid = (Guid) masterGuids.get(i);

                     // Masters are loaded in masterGuids order; an entry may be null when a load
                     // finds nothing, and the merge loop skips such entries.
                     masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                  }

                  // MergeUtility picks the record that survives; a null choice means no merge at
                  // all.
                  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                  if (durableJdo != null) {

                  // The survivor is taken out so the loop below visits only the records being
                  // merged into it.
                  masterJdos.remove(durableJdo);

                  GuidResult gResult = getGuidResult(guidMap, obj);                  
                  List guids = gResult.getGuidList();
 
                  Guid durableGuid = durableJdo.getGuid();
           
                  // Removing then inserting at 0 moves the survivor's guid to the front of obj's
                  // guid list without a duplicate: [g2, g1, g3] with survivor g1 becomes [g1, g2,
                  // g3].
                  guids.remove(durableGuid);
                  guids.add(0, durableGuid);

                  // Each remaining non-null record is merged into the survivor, and the merge
                  // queues its changes in the same updateMap as the persist.
                  for (int i = 0; i < masterJdos.size(); i++) {
                     BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                     if (transientJdo != null) {
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                     }
                  }
                  }
               }
            }
           
            // With GUID aliasing on, the guids in guidMap are correlated for this version before
            // any lookup below uses them.
            if (props.getTopomgrGuidAliasing()) 
               correlateGuids(guidMap, ctx.getVersion());
        }
        catch (Throwable ex) { 
            // The original cause is only logged; callers receive a MissingKeyException carrying
            // the localized message rather than the underlying exception.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); 
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        } 
 
        // A new processedObjs set is created here and shared with every nested persist call of
        // this run.
        WebSphereJ2EEApplicationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // The queued updates are written here, together with stknGuidMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) 
        {
            // The JDBC connection is taken from the persistence manager; the finally block closes
            // it even if updateGuids throws, and a failure while closing is only logged, so it
            // cannot hide an exception from updateGuids.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
                catch(Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication, Map, TopologyActionContext)");
        // Returns what the inner persist returned, which is null when its final lookup produced
        // nothing of this class.
        return jdo;
    }

    /**
     * Persists one object inside a larger walk: parent first, then find or create the record, then
     * apply the attributes; the caller writes updateMap afterwards.
     */
    public static WebSphereJ2EEApplicationJdo persistJdo(
        WebSphereJ2EEApplication obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws
            AccessException,
            MissingKeyException,
            GuidExistsException
    {
        // Stays null for new records; for an existing record it holds the stored
        // attribute-priority text that updateJdoByObj hands to prioritization.
        String attrPriosFromDb = null;

        try
        {
            // The parent is persisted before this object's lookup so it is already in updateMap; a
            // missing parent attribute is only logged, while a GuidExistsException ends the whole
            // call.
            if (obj.hasParent())
            {
                persistOther(
                    obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo looks through updateMap's pending records by top guid before loading from the
        // store by master guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
            // A new record takes the top guid as its identity; with no top guid the object cannot
            // be keyed and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            WebSphereJ2EEApplicationJdo jdo =
                new WebSphereJ2EEApplicationJdo(masterGuid, ctx);

            try
            {
                // stknGuidMap maps each source token to the guid chosen for it; objects without a
                // source token add their guid to a Set kept under the empty-string key, which is
                // created the first time it is needed.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else if (stknGuidMap.containsKey(""))
                {
                    Set guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                }
                else
                {
                    Set guidSet = new HashSet();
                    guidSet.add(masterGuid);
                    stknGuidMap.put("", guidSet);
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new record is queued before its attributes are applied, so any lookup that scans
            // updateMap during the attribute walk already finds it by guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                jdo.updateJdoByObj(
                    obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // A no-op entry puts the existing record into updateMap, so later scans find it even
            // if none of its attributes change.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // retrieve the stored attribute priorities of the existing jdo
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                // The stored priority text is read before the attribute walk so updateJdoByObj can
                // weigh incoming data sources against those already stored.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb!= null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
                }
            }

            try
            {
                if (obj.hasSourceToken())
                {
                    // The source token is recorded against the existing record's guid, as in the
                    // new-record branch.
                    stknGuidMap.put(obj.getSourceToken(),
                                    existingJdo.getGuid());
                }
                else if (stknGuidMap.containsKey(""))
                {
                    Set guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                }
                else
                {
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("", guidSet);
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A deleted record that shows up in the input again is revived by queuing
            // deleted=false.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only moves to lower numbers: a request priority of 3 against a stored 5
            // queues 3, while 7 against 5 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                    new Integer(ctx.getRequestContext().getPriority())));
            }
            // The stored record is of this class or a subclass, so it is updated in place;
            // afterwards its runId is refreshed when it differs from the request's run id.
            if (WebSphereJ2EEApplicationJdo.class.isAssignableFrom(
                    existingJdo.getClass()))
            {
                try
                {
                    ((WebSphereJ2EEApplicationJdo) existingJdo).updateJdoByObj(
                        obj,
                        guidMap,
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap,
                        attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The runId update is queued after the attribute walk and only when the ids
                // differ.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                            existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(
                    WebSphereJ2EEApplicationJdo.class))
            {
                // The stored record belongs to a superclass, so it is morphed: a new instance of
                // this class takes over its guid and key, receives its fields through copyJdo, and
                // morphJdo puts it in the old record's place in updateMap before the incoming
                // attributes are applied.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                WebSphereJ2EEApplicationJdo jdo;

                try
                {
                    jdo = new WebSphereJ2EEApplicationJdo(
                        existingJdo.getGuid(),  ctx);
                    // Replaces the key the constructor derived from guid and version with the
                    // stored record's own key.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(
                        obj,
                        guidMap,
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap,
                        attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                // An unrelated class holds the same guid: only an error is logged, no attributes
                // are applied, and the lookup below decides what is returned.
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19",
                            new Object[] {
                                existingJdo.getGuid().toString(),
                                "WebSphereJ2EEApplicationJdo",
                                existingJdo.getClass().getName() }));
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        WebSphereJ2EEApplicationJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The lookup runs again because a morph may have replaced the record found earlier;
            // the cast is what detects a record of some other class.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebSphereJ2EEApplicationJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                // On a failed cast a GuidExistsException naming the earlier record is thrown and
                // passed on by the inner catch; if the found record has no guid, that is only
                // logged and null is returned.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch(com.seldelor.platform.model.AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch(GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // A null result runs findJdoTest for its logging of mismatched keys and then logs that no
        // record of this class was found; null is still returned.
        if (objToReturn == null ||
            !(objToReturn instanceof WebSphereJ2EEApplicationJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                                                  new Object[] {"WebSphereJ2EEApplicationJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order; the caller's
     * stknGuidMap is filled in place.
     */
    public static WebSphereJ2EEApplicationJdo persistJdo3(
        WebSphereJ2EEApplication obj, TopologyActionContext ctx,
        Map stknGuidMap)
        throws
            AccessException,
            MissingKeyException,
            GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication, TopologyActionContext, Map");
        WebSphereJ2EEApplicationJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up by the model object's own guid; no guid, a null guid or an unset-attribute failure
     * all give null rather than an exception.
     */
    public static BaseJdo getJdoByGuid(WebSphereJ2EEApplication obj, TopologyActionContext ctx)
    {
        try
        {
           if (obj.hasGuid() && (obj.getGuid() != null)) 
              return getJdoByGuid(obj.getGuid(), ctx);
           else
              return null;
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
     * @param updateMap a JdoUpdateMap used within a CIs context
     */
    public static BaseJdo getJdo(WebSphereJ2EEApplication obj, TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
        throws MissingKeyException
    { 
        // Resolves obj by guid only; updateMap is taken but not consulted here.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try { 
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); 
            // Any failure while computing guids gives null.
            return null;
        } 

        Guid masterGuid = getMasterGuid(guidMap, obj);
 
        // With no master guid, a present top guid gives null and a missing top guid throws
        // MissingKeyException; with a master guid the record loaded for it is returned.
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);

            if (topGuid != null) {
                return null;
            } else {
                throw new MissingKeyException();
            }
        } else {
           try { 
               return getJdoByGuidInternal(masterGuid, ctx);
           } 
           catch (Throwable ex) { 
              // A failed load is logged and gives null rather than an exception.
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); 
              return null;
           } 
        } 
    }


    /**
     * @param updateMap a JdoUpdateMap used within a CIs context
     */
    public static BaseJdo findJdo(WebSphereJ2EEApplication obj, List guidMap,
                                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
        throws MissingKeyException
    { 
        // The top guid is required here; without one the object cannot be located and
        // MissingKeyException is thrown.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        } else {
            log_.debug("Looking for object " + obj + " with GUID " + guid);

            // Pending records win over the store: a record queued earlier in this persist is found
            // here even though it has not been written yet.
            Set updatedJdos = updateMap.getJdos();
            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                try { 
                    // A pending record without a guid is logged and skipped, not counted as a
                    // match.
                    if (j.getGuid().equals(guid)) {
                        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                        return(j);
                    } 
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

            // Falls back to the stored record for the master guid, or null when there is none.
            Guid masterGuid = getMasterGuid(guidMap, obj);
            if (masterGuid == null) {
               return null;
            } 
            else { 
                return getJdoByGuidInternal(masterGuid, ctx);
            } 
         } 
    }


    /**
     * Looks for a matching jdo of this class first and falls back to the
     * lookup of the superclass.
     */
    public static BaseJdo findJdo(WebSphereJ2EEApplication obj,
                                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Outcome: a record found by the key-based lookup is returned; otherwise the superclass
        // lookup decides. MissingKeyException is thrown only when both lookups threw it; if only
        // the superclass lookup threw, null is returned.
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null)
            {
                return jdo;
            }
        }
        catch(MissingKeyException mkex)
        {
            missingKey = true;
        }
        try
        {
            // The superclass lookup can return an instance of a superclass of this type.
            return J2EEApplicationJdo.findJdo(obj,ctx, updateMap);
        }
        catch(MissingKeyException mkex)
        {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication");
            return null;
        }

    }


    /**
     * Key-based match: keys are built from obj once, each pending record of this class is tested
     * with sameJdo, and if none matches the lookup falls back to guid resolution through getJdo.
     */
    public static BaseJdo findSpecificJdo(WebSphereJ2EEApplication obj, TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            Set updatedJdos = updateMap.getJdos();

            // A MissingKeyException from getJdo propagates, and the finally block still clears the
            // key map.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();

                // Only pending records of this class or a subclass are tested; other pending
                // records are skipped.
                if ((j instanceof WebSphereJ2EEApplicationJdo))
                {
                    if (((WebSphereJ2EEApplicationJdo)j).sameJdo(
                            obj, objKeys, ctx, updateMap))
                        return j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null)
            {
                return jdo;
            }
            return null;
        }
        finally
        {
            // The key map is cleared whether the method returns or throws.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic counterpart of findJdo built on sameJdoTest, which logs each key that differs;
     * unlike findJdo it lets a MissingKeyException from either lookup propagate.
     */
    public static BaseJdo findJdoTest(WebSphereJ2EEApplication obj, TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }

        return J2EEApplicationJdo.findJdoTest(obj,ctx,updateMap);
    }

    /**
     * Scans pending records with sameJdoTest, then falls back to guid resolution through getJdo.
     */
    public static BaseJdo findSpecificJdoTest(WebSphereJ2EEApplication obj,TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            if ((j instanceof WebSphereJ2EEApplication))
            {
                if (((WebSphereJ2EEApplicationJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }

    /**
     * A key match needs all three keys, fileName, domain and name, to be present in objKeys and
     * equal to this record's latest values; a key that is absent or null counts as a mismatch, so
     * an object without a resolved domain does not match here. Checks stop at the first mismatch.
     */
    public boolean sameJdo(WebSphereJ2EEApplication obj, Map objKeys,
                           TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (!notSame)
        {
            if (objKeys.get("fileName") != null)
            {
                String objVal = (String)objKeys.get("fileName");

                // The stored value compared is whatever findLatestValue returns for this field
                // given the stored value and updateMap, so changes queued earlier in the same
                // persist take part.
                String jdoVal = (String)findLatestValue(
                    this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if (!notSame)
        {
            if (objKeys.get("domain") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");

                BaseJdo jdoVal = (BaseJdo)findLatestValue(
                    this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);

                // Domains are compared as JDO instances through jdoCompare, because getJdoKeys
                // stored the resolved domain record rather than the model object.
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");

                String jdoVal = (String)findLatestValue(
                    this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);

                // The name is the last key checked; a mismatch here alone is enough to reject.
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if (!notSame)
            return true;
        else
            return false;
    }

    /**
     * Looser than sameJdo: an attribute obj does not carry is skipped rather than counted as a
     * mismatch, so an object with only a name can still match. Each mismatch is logged with a new
     * Exception to record the stack, and an attribute read failure counts as a mismatch.
     */
    public boolean sameJdoTest(WebSphereJ2EEApplication obj,
                               TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasFileName())
                {
                    // The incoming value gets the same purifyString with 192 used when values are
                    // stored, so both sides have had the same treatment before comparison.
                    String objVal = (String)purifyString(obj.getFileName(), 192);

                    String jdoVal = (String)findLatestValue(
                        this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication",
                                jdoVal, objVal }),
                            new Exception());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                   new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication",
                                 "fileName"}), new Exception()); 
                notSame = true; 
            }
        }
        try
        {
            if (!notSame && obj.hasDomain())
            {
                // The domain is resolved to its record through J2EEDomainJdo.findJdo; a
                // MissingKeyException from that lookup leaves this method.
                BaseJdo objVal = J2EEDomainJdo.findJdo(
                    obj.getDomain(),ctx, updateMap);

                BaseJdo jdoVal = (BaseJdo)findLatestValue(
                    this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8",
                        new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication",
                                       jdoVal, objVal }),
                               new Exception());
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) 
        { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
               new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication",
                             "domain"}), new Exception()); 
            notSame = true; 
        }
        try
        {
            if (!notSame && obj.hasName())
            {
                // The name is purified the same way as fileName before comparison.
                String objVal = (String)purifyString(obj.getName(), 192);

                String jdoVal = (String)findLatestValue(
                    this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8",
                        new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication",
                                       jdoVal, objVal }),
                               new Exception());
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) 
        { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
               new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication",
                             "name"}), new Exception()); 
            notSame = true; 
        }
        if (!notSame)
            return true;
        else
            return false;
    }

    /**
     * Builds the identity keys fileName, domain and name from obj; only attributes that are set
     * and readable get an entry, and domain maps to the resolved domain record rather than the
     * model object. Example: fileName "a.ear" and name "A" with no domain give a two-entry map,
     * which sameJdo will reject.
     */
    public static Map  getJdoKeys(WebSphereJ2EEApplication obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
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
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                   new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication",
                                 "fileName"}), new Exception()); 
        }
        try
        {
            if (obj.hasDomain())
            {
                // If the domain lookup returns null the key holds null, which sameJdo treats like
                // a missing key; a MissingKeyException is logged and leaves the key out entirely.
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(),ctx, updateMap));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                   new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication",
                                 "domain"}), new Exception()); 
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
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                   new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication",
                                 "name"}), new Exception()); 
        }
        return keys;
    }


    /**
     * Loose similarity used to pair list elements during comparisons: true only when both name
     * fields are non-null and equal, read through SoftwareModuleJdo's accessor. Example: "App" and
     * "App" give true, while "App" against an unset name gives false.
     */
    public boolean similarJdo(WebSphereJ2EEApplicationJdo obj) {
        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (!notSimilar) {
            if ((SoftwareModuleJdo.jdoGetname_(this) != null) &&
               (SoftwareModuleJdo.jdoGetname_(obj) != null)) {
                if (!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj)))
                    notSimilar = true;
            }
            else
            notSimilar = true;
        }

        if (!notSimilar)
            return true;
        else
            return false;
    }



    /**
     * @param updateMap a JdoUpdateMap used within a CIs context
     */
    public void updateJdoByObj(WebSphereJ2EEApplication obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
        Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {        
        // attrsThatWereSet and classNames belong to updateMap, so what is added here is visible to
        // the superclass update and to whatever reads updateMap later.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet(); 
        ArrayList classNames = updateMap.getClassNames();
        // The interface name is appended each time this runs, before the prioritization checks
        // that receive classNames.
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        // When apc_ is null no prioritization happens: every attribute obj carries is queued, and
        // -99999 is what gets recorded as its data source id.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null)
        {
            // With apc_ present, the incoming data source id comes from the context's mss guid and
            // the stored sources are parsed from attrPriosFromDb.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // The body runs only for an object not already in processedObjs; otherwise the method
        // returns without queuing anything.
        if (!processedObjs.contains(obj))
        {
        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // BiDi format choice: this record's stored format comes first, then obj's bidiFlag
            // decides, and without a deciding flag the request context supplies it.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();

            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();

                // Flag 2 ends the lookup and uses obj's own format only when this record has none.
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if ((bidiFormat == null) && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                }
                else if (bidiFlag == 1)
                {
                    // Flag 1 ends the lookup and detects a format from obj only when none is
                    // stored.
                    endLookup = true;
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if ((bidiFlag == 3)||
                         (bidiFlag == 4))
                {
                    // Flags 3 and 4 end the lookup and switch transformation off.
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // With no flag or any other flag value the request context decides: no context format
            // turns transformation off, otherwise it fills in a format still missing.
            if (!endLookup)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                if (ctxBidiFormat == null)
                    bidiTransform = false;
                else if (bidiFormat == null)
                    bidiFormat = ctxBidiFormat;
            }
            // The chosen format is written back onto obj, or null when it is absent or rejected by
            // verifyBiDiFormatValue, so this call changes the incoming object.
            if ((bidiFormat != null) &&
                BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
            else
                obj.setBidiFormat(null);

            // ---Begin Super Class Update---
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass runs first with the same arguments, so inherited attributes are
            // queued before this class's own.
            super.updateJdoByObj(
                obj,
                guidMap,
                ctx,
                processedObjs,
                updateMap,
                stknGuidMap,
                attrPriosFromDb);
            // ---End Super Class Update---

            // ---enableDistribution primitive(no domain) non-key attribute---
            try 
            {
                // Each attribute follows one pattern: read it only if obj has it, ask apc_ whether
                // this data source may write it, queue an update, and record the lowercased name,
                // such as "enabledistribution", with the data source id in attrsThatWereSet. A
                // refused write leaves both the stored value and that record untouched.
                if (obj.hasEnableDistribution())
                 {

                    boolean shouldWrite = true;

                    // checkPrioritization gets the incoming source, the stored sources, the
                    // class-name list and the attribute name, and its boolean alone decides the
                    // write.
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                                               attrsAndDataSourcesInDb,
                                                               classNames, 
                                                               "enableDistribution");
                    }
                    if (shouldWrite)
                    {

                        // no ddTransform and no bidiTransform.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "enableDistribution", new Boolean(obj.getEnableDistribution())));
                        // Names are lowercased before recording, so readers of attrsThatWereSet
                        // must use lowercase keys.
                        String tmp = "enableDistribution";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                 }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---libraryRefs primitive arraylist non-key attribute---
            try 
            {
                // List attributes: each non-null element is persisted as its own record first, and
                // the list update is queued afterwards only if prioritization allows; children are
                // persisted even when the list write is refused.
                if (obj.hasLibraryRefs())
                 {

                    // retrieve array of libraryRefs
                    WebSphereLibraryRef[] array = obj.getLibraryRefs();
                    // call create or update on obj in array.  In ordered list, save the
                    // persisted Jdo as newSet
                    List newSet =
                        new Vector();

                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++)
                        {
                            // Null elements are warned about and left out of the new list rather
                            // than stored.
                            if (null == array[i])
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                    new Object[] {
                                        "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef"
                                    }));
                            }
                            else
                            {

                        try
                        {
                            // A child with no parent is attached to obj before it is persisted,
                            // while an existing parent is kept; if reading the parent fails the
                            // parent is set anyway.
                            if (!array[i].hasParent() || (array[i].getParent() == null)) 
                            { 
                               array[i].setParent(obj);
                            }
                        }
                        catch(com.seldelor.platform.model.AttributeNotSetException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            array[i].setParent(obj);
                        }

                                try
                                {
                                    // persistOther returns the child's record, which is cast to
                                    // WebSphereLibraryRefJdo; a GuidExistsException ends the whole
                                    // update.
                                    BaseJdo bj = persistOther(
                                            array[i], guidMap, ctx,
                                            processedObjs,  updateMap, stknGuidMap);

                                    newSet.add((WebSphereLibraryRefJdo)bj);
                                }
                                catch (GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }

                    boolean shouldWrite = true; 

                    if (apc_ != null) 
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                                     attrsAndDataSourcesInDb,
                                                                     classNames,
                                                                     "libraryRefs");
                    // The array update replaces the whole list with the new records in input
                    // order, using the Accesses relation; an input array containing only nulls
                    // queues an empty list.
                    if (shouldWrite) 
                    {
 
                       // no ddTransform
 
                       updateMap.add(this, new JdoArrayUpdate(this, "libraryRefs",
                                     (WebSphereLibraryRef[]) newSet.toArray(new WebSphereLibraryRef[0]), true, Accesses.class, false));

                       String tmp = "libraryRefs";
 
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }

                 }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---warClassLoaderPolicy primitive non-key attribute---
            try 
            {
                if (obj.hasWarClassLoaderPolicy())
                 {

                    // String attributes are purified with 192 and then BiDi-normalized when
                    // bidiTransform is on; bidiFormat can still be null at this point when flag 2
                    // was given and neither side had a format.
                    String strVal = (String)purifyString(obj.getWarClassLoaderPolicy(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of warClassLoaderPolicy");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "warClassLoaderPolicy", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                                               attrsAndDataSourcesInDb,
                                                               classNames, 
                                                               "warClassLoaderPolicy");
                    }
                    if (shouldWrite)
                    {

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "warClassLoaderPolicy", strVal));
                        String tmp = "warClassLoaderPolicy";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                 }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---reloadEnabled primitive non-key attribute---
            try 
            {
                // Boolean attribute: no purifying and no BiDi step, only the prioritization check.
                if (obj.hasReloadEnabled())
                 {

                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                                               attrsAndDataSourcesInDb,
                                                               classNames, 
                                                               "reloadEnabled");
                    }
                    if (shouldWrite)
                    {

                        // no ddTransform and no bidiTransform.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "reloadEnabled", new Boolean(obj.getReloadEnabled())));
                        String tmp = "reloadEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                 }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---classLoaderMode primitive non-key attribute---
            try 
            {
                if (obj.hasClassLoaderMode())
                 {

                    // Same purify and BiDi path as warClassLoaderPolicy.
                    String strVal = (String)purifyString(obj.getClassLoaderMode(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of classLoaderMode");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "classLoaderMode", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                                               attrsAndDataSourcesInDb,
                                                               classNames, 
                                                               "classLoaderMode");
                    }
                    if (shouldWrite)
                    {

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "classLoaderMode", strVal));
                        String tmp = "classLoaderMode";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                 }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---servers primitive arraylist non-key attribute---
            try 
            {
                // Servers follow the libraryRefs path except that no parent is assigned to the
                // children and the array update uses the DeployedTo relation.
                if (obj.hasServers())
                 {

                    // retrieve array of servers
                    WebSphereServer[] array = obj.getServers();
                    // call create or update on obj in array.  In ordered list, save the
                    // persisted Jdo as newSet
                    List newSet =
                        new Vector();

                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++)
                        {
                            // Null server entries are warned about and left out.
                            if (null == array[i])
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                    new Object[] {
                                        "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer"
                                    }));
                            }
                            else
                            {

                                try
                                {
                                    // The child record is cast to WebSphereServerJdo; a different
                                    // type returned here ends in the outer catch.
                                    BaseJdo bj = persistOther(
                                            array[i], guidMap, ctx,
                                            processedObjs,  updateMap, stknGuidMap);

                                    newSet.add((WebSphereServerJdo)bj);
                                }
                                catch (GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }

                    boolean shouldWrite = true; 

                    if (apc_ != null) 
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                                     attrsAndDataSourcesInDb,
                                                                     classNames,
                                                                     "servers");
                    if (shouldWrite) 
                    {
 
                       // no ddTransform
 
                       updateMap.add(this, new JdoArrayUpdate(this, "servers", 
                           (WebSphereServer[]) newSet.toArray(new WebSphereServer[0]), false, DeployedTo.class, false));

                       String tmp = "servers";
 
                       tmp = tmp.toLowerCase();
                       Integer tmpInt = new Integer(incomingDataSourceId);
                       attrsThatWereSet.put(tmp, tmpInt);
                    }

                 }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---deploymentDescriptor contained jdo non-key attribute---
            try 
            {
                // Contained object: persisted first, then linked with a JdoObjectUpdate using the
                // DeployedUsing relation when prioritization allows.
                if (obj.hasDeploymentDescriptor())
                 {

                    BaseJdo bj = null;

                    try
                    {
                        bj = (LogicalContentJdo)persistOther(
                            obj.getDeploymentDescriptor(), guidMap, ctx,
                            processedObjs,  updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                                               attrsAndDataSourcesInDb, 
                                                               classNames, 
                                                               "deploymentDescriptor");
                    }
                    if (shouldWrite)
                    {

                    updateMap.add(this, new JdoObjectUpdate(this, "deploymentDescriptor", bj, false, DeployedUsing.class, false));
                    String tmp = "deploymentDescriptor";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
                 }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---reloadIntervalSecs primitive non-key attribute---
            try 
            {
                // Long attribute, stored boxed without any string processing.
                if (obj.hasReloadIntervalSecs())
                 {

                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                                               attrsAndDataSourcesInDb,
                                                               classNames, 
                                                               "reloadIntervalSecs");
                    }
                    if (shouldWrite)
                    {

                        // no ddTransform and no bidiTransform.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "reloadIntervalSecs", new Long(obj.getReloadIntervalSecs())));
                        String tmp = "reloadIntervalSecs";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                 }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---startingWeight primitive non-key attribute---
            try 
            {
                // Integer attribute, stored boxed without any string processing.
                if (obj.hasStartingWeight())
                 {

                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                                               attrsAndDataSourcesInDb,
                                                               classNames, 
                                                               "startingWeight");
                    }
                    if (shouldWrite)
                    {

                        // no ddTransform and no bidiTransform.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "startingWeight", new Integer(obj.getStartingWeight())));
                        String tmp = "startingWeight";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                 }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---sessionTuningParams contained jdo non-key attribute---
            try 
            {
                // Same contained-object path as deploymentDescriptor, linked with the
                // ConfiguredUsing relation.
                if (obj.hasSessionTuningParams())
                 {

                    BaseJdo bj = null;

                    try
                    {
                        bj = (WebSphereSessionTuningParamsJdo)persistOther(
                            obj.getSessionTuningParams(), guidMap, ctx,
                            processedObjs,  updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                                               attrsAndDataSourcesInDb, 
                                                               classNames, 
                                                               "sessionTuningParams");
                    }
                    if (shouldWrite)
                    {

                    updateMap.add(this, new JdoObjectUpdate(this, "sessionTuningParams", bj, false, ConfiguredUsing.class, false));
                    String tmp = "sessionTuningParams";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                    }
                 }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---deploymentId primitive non-key attribute---
            try 
            {
                if (obj.hasDeploymentId())
                 {

                    // Same purify and BiDi path as the other string attributes.
                    String strVal = (String)purifyString(obj.getDeploymentId(), 192);

                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of deploymentId");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "deploymentId", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                                               attrsAndDataSourcesInDb,
                                                               classNames, 
                                                               "deploymentId");
                    }
                    if (shouldWrite)
                    {

                        updateMap.add(this, new JdoPrimitiveUpdate(this, "deploymentId", strVal));
                        String tmp = "deploymentId";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                 }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---deployed primitive non-key attribute---
            try 
            {
                // Boolean attributes from here to the end use the plain prioritized primitive
                // update.
                if (obj.hasDeployed())
                 {

                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                                               attrsAndDataSourcesInDb,
                                                               classNames, 
                                                               "deployed");
                    }
                    if (shouldWrite)
                    {

                        // no ddTransform and no bidiTransform.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "deployed", new Boolean(obj.getDeployed())));
                        String tmp = "deployed";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                 }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---useMetadataFromBinaries primitive non-key attribute---
            try 
            {
                if (obj.hasUseMetadataFromBinaries())
                 {

                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                                               attrsAndDataSourcesInDb,
                                                               classNames, 
                                                               "useMetadataFromBinaries");
                    }
                    if (shouldWrite)
                    {

                        // no ddTransform and no bidiTransform.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "useMetadataFromBinaries", new Boolean(obj.getUseMetadataFromBinaries())));
                        String tmp = "useMetadataFromBinaries";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                 }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ---createMBeansForResources primitive non-key attribute---
            try 
            {
                if (obj.hasCreateMBeansForResources())
                 {

                    boolean shouldWrite = true;

                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, 
                                                               attrsAndDataSourcesInDb,
                                                               classNames, 
                                                               "createMBeansForResources");
                    }
                    if (shouldWrite)
                    {

                        // no ddTransform and no bidiTransform.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "createMBeansForResources", new Boolean(obj.getCreateMBeansForResources())));
                        String tmp = "createMBeansForResources";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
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
            // Outer catch: MissingKeyException and GuidExistsException pass through unchanged; any
            // other exception, such as a ClassCastException from a child cast, is wrapped in a
            // MissingKeyException, and attributes not yet reached are not processed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if ( (ex instanceof MissingKeyException))
                throw (MissingKeyException)ex;
            else if ( (ex instanceof GuidExistsException))
                throw (GuidExistsException)ex;
            else 
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
        }
    }

    /**
     * Copies this record's local fields onto another instance of this class after the superclass
     * copies the inherited ones; persistJdo's morph path calls copyJdo on the old record. Null
     * fields are skipped, so the target keeps its own value for them.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // copy base class
        super.copyJdo(copyToJdo, updateMap);
        // A target of another type receives only the inherited fields; an error is logged and the
        // local fields are not copied.
        if (!(copyToJdo instanceof WebSphereJ2EEApplicationJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebSphereJ2EEApplicationJdo jdo = (WebSphereJ2EEApplicationJdo)copyToJdo;

        try
        {
            // ---enableDistribution primitive non-key attribute---
            if (jdoGetenableDistribution_(this) != null)
                jdoSetenableDistribution_(
                    jdo,
                    jdoGetenableDistribution_(this));
            // ---libraryRefs primitive arraylist non-key attribute---
            if (jdoGetlibraryRefs_(this)  != null)
            {

                // jdo copy of array of libraryRefss
                jdoSetlibraryRefs_(jdo, jdoGetlibraryRefs_(this));
                // update libraryRefs back pointers
                if (jdoGetlibraryRefs_(jdo) != null)
                {
                    // Each library ref in the target's list gets a queued parent update pointing
                    // at the target, so the children move with the copy; servers get no such
                    // update.
                    Iterator iter = jdoGetlibraryRefs_(jdo).iterator();

                    while (iter.hasNext())
                    {
                        WebSphereLibraryRefJdo child =
                            (WebSphereLibraryRefJdo)iter.next();

                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }
            // ---warClassLoaderPolicy primitive non-key attribute---
            if (jdoGetwarClassLoaderPolicy_(this) != null)
                jdoSetwarClassLoaderPolicy_(
                    jdo,
                    jdoGetwarClassLoaderPolicy_(this));
            // ---reloadEnabled primitive non-key attribute---
            if (jdoGetreloadEnabled_(this) != null)
                jdoSetreloadEnabled_(
                    jdo,
                    jdoGetreloadEnabled_(this));
            // ---classLoaderMode primitive non-key attribute---
            if (jdoGetclassLoaderMode_(this) != null)
                jdoSetclassLoaderMode_(
                    jdo,
                    jdoGetclassLoaderMode_(this));
            // ---servers primitive arraylist non-key attribute---
            if (jdoGetservers_(this)  != null)
            {

                // jdo copy of array of serverss
                jdoSetservers_(jdo, jdoGetservers_(this));
            }
            // ---deploymentDescriptor contained jdo non-key attribute---
            if (jdoGetdeploymentDescriptor_(this) != null)
                jdoSetdeploymentDescriptor_(
                    jdo,
                    jdoGetdeploymentDescriptor_(this));
            // ---reloadIntervalSecs primitive non-key attribute---
            if (jdoGetreloadIntervalSecs_(this) != null)
                jdoSetreloadIntervalSecs_(
                    jdo,
                    jdoGetreloadIntervalSecs_(this));
            // ---startingWeight primitive non-key attribute---
            if (jdoGetstartingWeight_(this) != null)
                jdoSetstartingWeight_(
                    jdo,
                    jdoGetstartingWeight_(this));
            // ---sessionTuningParams contained jdo non-key attribute---
            if (jdoGetsessionTuningParams_(this) != null)
                jdoSetsessionTuningParams_(
                    jdo,
                    jdoGetsessionTuningParams_(this));
            // ---deploymentId primitive non-key attribute---
            if (jdoGetdeploymentId_(this) != null)
                jdoSetdeploymentId_(
                    jdo,
                    jdoGetdeploymentId_(this));
            // ---deployed primitive non-key attribute---
            if (jdoGetdeployed_(this) != null)
                jdoSetdeployed_(
                    jdo,
                    jdoGetdeployed_(this));
            // ---useMetadataFromBinaries primitive non-key attribute---
            if (jdoGetuseMetadataFromBinaries_(this) != null)
                jdoSetuseMetadataFromBinaries_(
                    jdo,
                    jdoGetuseMetadataFromBinaries_(this));
            // ---createMBeansForResources primitive non-key attribute---
            if (jdoGetcreateMBeansForResources_(this) != null)
                jdoSetcreateMBeansForResources_(
                    jdo,
                    jdoGetcreateMBeansForResources_(this));

        }
        catch(Exception ex)
        {
            // An exception stops copying part-way; fields copied before it stay on the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Superclass references go first, then library refs, the only children passed on here;
     * servers, descriptor and tuning parameters are not passed to removeOthers.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
        // remove dependent children
        removeOthers(jdoGetlibraryRefs_(this), ctx);
    }

    /**
     * Same as removeJdoRefs(ctx), with the removed guids gathered in removedGuidSet.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
        // remove dependent children
        removeOthers(jdoGetlibraryRefs_(this), ctx, removedGuidSet);
    }

    /**
     * Deletion counterpart: superclass references first, then only the library refs.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
        // delete dependent children
        deleteOthers(jdoGetlibraryRefs_(this), ctx);
    }
  
    /**
     * Same as deleteJdoRefs(ctx), with the deleted guids gathered in removedGuidSet.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
        // delete dependent children
        deleteOthers(jdoGetlibraryRefs_(this), ctx, removedGuidSet);
    }

    /**
     * Calls undelete on this record only; no child record is touched here.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep)
    {
        // A new pair map is created for each top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap)
    {
        // If refMap already holds an entry for this pair, a result naming both sides is returned
        // without recursing, so a pair reached again through the object graph is not compared
        // twice.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // Inherited attributes are compared first; when o is not of this class only those results
        // are returned.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        WebSphereJ2EEApplicationJdo obj;

        try
        {
            obj = (WebSphereJ2EEApplicationJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        //Compare primitive - no domain
        if (jdoGetenableDistribution_(this) != null || jdoGetenableDistribution_(obj) != null)
        {
            // Primitive rule: both null adds nothing; one null adds a result with null on that
            // side; both set and unequal adds a result with both values. Example: reloadEnabled
            // true against unset gives (true, null).
            if (jdoGetenableDistribution_(this) == null)
                results.addNestedResults("enableDistribution",new
                                         PrimitiveCompareResults(null, jdoGetenableDistribution_(obj)));
            else if (jdoGetenableDistribution_(obj) == null)
                results.addNestedResults("enableDistribution",new
                                         PrimitiveCompareResults(jdoGetenableDistribution_(this), null));
            else if (!jdoGetenableDistribution_(this).equals(jdoGetenableDistribution_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "enableDistribution");
                results.addNestedResults("enableDistribution",
                                         new PrimitiveCompareResults(
                                             jdoGetenableDistribution_(this),
                                             jdoGetenableDistribution_(obj)));
            }
        }
        //Compare Array
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetlibraryRefs_(this);
        Collection right = jdoGetlibraryRefs_(obj);

        // Lists that are both null or empty are skipped. Otherwise each left element is paired
        // with the first right element that similarJdo accepts by name, the pair's nested result
        // is added only if non-empty, and unpaired left elements are recorded as left-only.
        if ((left == null || left.size() == 0) &&
            (right == null || right.size() == 0))
        {
            /* don't compare */
        }
        else
        {
            if (left != null)
            {
                // loop on left - all child pairs
                Iterator leftIter = left.iterator();

                while (leftIter.hasNext())
                {
                    WebSphereLibraryRefJdo jdoLeft =
                        (WebSphereLibraryRefJdo)leftIter.next();
                    boolean matchFound = false;

                    if (right != null)
                    {
                        Iterator rightIter = right.iterator();

                        while (rightIter.hasNext())
                        {
                            WebSphereLibraryRefJdo jdoRight =
                                (WebSphereLibraryRefJdo)rightIter.next();

                            if (jdoLeft.similarJdo(jdoRight))
                            {
                                ObjectCompareResults r = jdoLeft.compareJdo(
                                    jdoRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "libraryRefs" + ", left missing");
                        ObjectCompareResults r = new
                                                 ObjectCompareResults(jdoLeft, null);
                        arrayCmp.addNestedResultsLeft(r);
                    }
                }
            }
            // This second pass only looks for right elements with no similar left element and
            // records them as right-only; matched pairs are not compared again. Example: left [A,
            // B] and right [B, C] give A left-only, B compared, C right-only.
            if (right != null)
            {
                // loop on right - all child pairs
                Iterator rightIter = right.iterator();

                while (rightIter.hasNext())
                {
                    WebSphereLibraryRefJdo jdoRight =
                        (WebSphereLibraryRefJdo)rightIter.next();
                    boolean matchFound = false;

                    if (left != null)
                    {
                        Iterator leftIter = left.iterator();

                        while (leftIter.hasNext())
                        {
                            WebSphereLibraryRefJdo jdoLeft =
                                (WebSphereLibraryRefJdo)leftIter.next();

                            if (jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "libraryRefs" + ", right missing");
                        ObjectCompareResults r = new
                                                 ObjectCompareResults(null, jdoRight);
                        arrayCmp.addNestedResultsRight(r);
                    }
                }
            }
        }
        // The list entry is added only when the list comparison found something.
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("libraryRefs", arrayCmp);
        }
        //Compare primitive - no domain
        if (jdoGetwarClassLoaderPolicy_(this) != null || jdoGetwarClassLoaderPolicy_(obj) != null)
        {
            // Same primitive rule as enableDistribution, using String.equals.
            if (jdoGetwarClassLoaderPolicy_(this) == null)
                results.addNestedResults("warClassLoaderPolicy",new
                                         PrimitiveCompareResults(null, jdoGetwarClassLoaderPolicy_(obj)));
            else if (jdoGetwarClassLoaderPolicy_(obj) == null)
                results.addNestedResults("warClassLoaderPolicy",new
                                         PrimitiveCompareResults(jdoGetwarClassLoaderPolicy_(this), null));
            else if (!jdoGetwarClassLoaderPolicy_(this).equals(jdoGetwarClassLoaderPolicy_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "warClassLoaderPolicy");
                results.addNestedResults("warClassLoaderPolicy",
                                         new PrimitiveCompareResults(
                                             jdoGetwarClassLoaderPolicy_(this),
                                             jdoGetwarClassLoaderPolicy_(obj)));
            }
        }
        //Compare primitive - no domain
        if (jdoGetreloadEnabled_(this) != null || jdoGetreloadEnabled_(obj) != null)
        {
            if (jdoGetreloadEnabled_(this) == null)
                results.addNestedResults("reloadEnabled",new
                                         PrimitiveCompareResults(null, jdoGetreloadEnabled_(obj)));
            else if (jdoGetreloadEnabled_(obj) == null)
                results.addNestedResults("reloadEnabled",new
                                         PrimitiveCompareResults(jdoGetreloadEnabled_(this), null));
            else if (!jdoGetreloadEnabled_(this).equals(jdoGetreloadEnabled_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "reloadEnabled");
                results.addNestedResults("reloadEnabled",
                                         new PrimitiveCompareResults(
                                             jdoGetreloadEnabled_(this),
                                             jdoGetreloadEnabled_(obj)));
            }
        }
        //Compare primitive - no domain
        if (jdoGetclassLoaderMode_(this) != null || jdoGetclassLoaderMode_(obj) != null)
        {
            if (jdoGetclassLoaderMode_(this) == null)
                results.addNestedResults("classLoaderMode",new
                                         PrimitiveCompareResults(null, jdoGetclassLoaderMode_(obj)));
            else if (jdoGetclassLoaderMode_(obj) == null)
                results.addNestedResults("classLoaderMode",new
                                         PrimitiveCompareResults(jdoGetclassLoaderMode_(this), null));
            else if (!jdoGetclassLoaderMode_(this).equals(jdoGetclassLoaderMode_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "classLoaderMode");
                results.addNestedResults("classLoaderMode",
                                         new PrimitiveCompareResults(
                                             jdoGetclassLoaderMode_(this),
                                             jdoGetclassLoaderMode_(obj)));
            }
        }
        //Compare Array
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        // The server list is compared with the same two-pass pairing as libraryRefs, using the
        // server records' similarJdo.
        Collection left1 = jdoGetservers_(this);
        Collection right1 = jdoGetservers_(obj);

        if ((left1 == null || left1.size() == 0) &&
            (right1 == null || right1.size() == 0))
        {
            /* don't compare */
        }
        else
        {
            if (left1 != null)
            {
                // loop on left - all child pairs
                Iterator leftIter = left1.iterator();

                while (leftIter.hasNext())
                {
                    WebSphereServerJdo jdoLeft =
                        (WebSphereServerJdo)leftIter.next();
                    boolean matchFound = false;

                    if (right1 != null)
                    {
                        Iterator rightIter = right1.iterator();

                        while (rightIter.hasNext())
                        {
                            WebSphereServerJdo jdoRight =
                                (WebSphereServerJdo)rightIter.next();

                            if (jdoLeft.similarJdo(jdoRight))
                            {
                                ObjectCompareResults r = jdoLeft.compareJdo(
                                    jdoRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty())
                                    arrayCmp1.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "servers" + ", left missing");
                        ObjectCompareResults r = new
                                                 ObjectCompareResults(jdoLeft, null);
                        arrayCmp1.addNestedResultsLeft(r);
                    }
                }
            }
            if (right1 != null)
            {
                // loop on right - all child pairs
                Iterator rightIter = right1.iterator();

                while (rightIter.hasNext())
                {
                    WebSphereServerJdo jdoRight =
                        (WebSphereServerJdo)rightIter.next();
                    boolean matchFound = false;

                    if (left1 != null)
                    {
                        Iterator leftIter = left1.iterator();

                        while (leftIter.hasNext())
                        {
                            WebSphereServerJdo jdoLeft =
                                (WebSphereServerJdo)leftIter.next();

                            if (jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "servers" + ", right missing");
                        ObjectCompareResults r = new
                                                 ObjectCompareResults(null, jdoRight);
                        arrayCmp1.addNestedResultsRight(r);
                    }
                }
            }
        }
        if (!arrayCmp1.isEmpty())
        {
            results.addNestedResults("servers", arrayCmp1);
        }
        // Contained objects: when one side is null the other is recorded whole; when both are
        // present they are compared recursively with the shared refMap; both null falls through
        // every branch and adds nothing.
        if (jdoGetdeploymentDescriptor_(this) == null && jdoGetdeploymentDescriptor_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "deploymentDescriptor");
            results.addNestedResults("deploymentDescriptor",
                                     new ObjectCompareResults(null, jdoGetdeploymentDescriptor_(obj)));
        }
        else if (jdoGetdeploymentDescriptor_(this) != null && jdoGetdeploymentDescriptor_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "deploymentDescriptor");
            results.addNestedResults("deploymentDescriptor",
                                     new ObjectCompareResults(jdoGetdeploymentDescriptor_(this), null));
        }
        else if (jdoGetdeploymentDescriptor_(this) != null || jdoGetdeploymentDescriptor_(obj) != null)
        {
            ObjectCompareResults r = jdoGetdeploymentDescriptor_(this).compareJdo( jdoGetdeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("deploymentDescriptor", r);
        }
        //Compare primitive - no domain
        if (jdoGetreloadIntervalSecs_(this) != null || jdoGetreloadIntervalSecs_(obj) != null)
        {
            // Long values are compared with equals, so 30 against 30 adds nothing.
            if (jdoGetreloadIntervalSecs_(this) == null)
                results.addNestedResults("reloadIntervalSecs",new
                                         PrimitiveCompareResults(null, jdoGetreloadIntervalSecs_(obj)));
            else if (jdoGetreloadIntervalSecs_(obj) == null)
                results.addNestedResults("reloadIntervalSecs",new
                                         PrimitiveCompareResults(jdoGetreloadIntervalSecs_(this), null));
            else if (!jdoGetreloadIntervalSecs_(this).equals(jdoGetreloadIntervalSecs_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "reloadIntervalSecs");
                results.addNestedResults("reloadIntervalSecs",
                                         new PrimitiveCompareResults(
                                             jdoGetreloadIntervalSecs_(this),
                                             jdoGetreloadIntervalSecs_(obj)));
            }
        }
        //Compare primitive - no domain
        if (jdoGetstartingWeight_(this) != null || jdoGetstartingWeight_(obj) != null)
        {
            if (jdoGetstartingWeight_(this) == null)
                results.addNestedResults("startingWeight",new
                                         PrimitiveCompareResults(null, jdoGetstartingWeight_(obj)));
            else if (jdoGetstartingWeight_(obj) == null)
                results.addNestedResults("startingWeight",new
                                         PrimitiveCompareResults(jdoGetstartingWeight_(this), null));
            else if (!jdoGetstartingWeight_(this).equals(jdoGetstartingWeight_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "startingWeight");
                results.addNestedResults("startingWeight",
                                         new PrimitiveCompareResults(
                                             jdoGetstartingWeight_(this),
                                             jdoGetstartingWeight_(obj)));
            }
        }
        // Same three-way handling as deploymentDescriptor.
        if (jdoGetsessionTuningParams_(this) == null && jdoGetsessionTuningParams_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "sessionTuningParams");
            results.addNestedResults("sessionTuningParams",
                                     new ObjectCompareResults(null, jdoGetsessionTuningParams_(obj)));
        }
        else if (jdoGetsessionTuningParams_(this) != null && jdoGetsessionTuningParams_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "sessionTuningParams");
            results.addNestedResults("sessionTuningParams",
                                     new ObjectCompareResults(jdoGetsessionTuningParams_(this), null));
        }
        else if (jdoGetsessionTuningParams_(this) != null || jdoGetsessionTuningParams_(obj) != null)
        {
            ObjectCompareResults r = jdoGetsessionTuningParams_(this).compareJdo( jdoGetsessionTuningParams_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("sessionTuningParams", r);
        }
        //Compare primitive - no domain
        if (jdoGetdeploymentId_(this) != null || jdoGetdeploymentId_(obj) != null)
        {
            // Same primitive rule, with String.equals.
            if (jdoGetdeploymentId_(this) == null)
                results.addNestedResults("deploymentId",new
                                         PrimitiveCompareResults(null, jdoGetdeploymentId_(obj)));
            else if (jdoGetdeploymentId_(obj) == null)
                results.addNestedResults("deploymentId",new
                                         PrimitiveCompareResults(jdoGetdeploymentId_(this), null));
            else if (!jdoGetdeploymentId_(this).equals(jdoGetdeploymentId_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "deploymentId");
                results.addNestedResults("deploymentId",
                                         new PrimitiveCompareResults(
                                             jdoGetdeploymentId_(this),
                                             jdoGetdeploymentId_(obj)));
            }
        }
        //Compare primitive - no domain
        if (jdoGetdeployed_(this) != null || jdoGetdeployed_(obj) != null)
        {
            if (jdoGetdeployed_(this) == null)
                results.addNestedResults("deployed",new
                                         PrimitiveCompareResults(null, jdoGetdeployed_(obj)));
            else if (jdoGetdeployed_(obj) == null)
                results.addNestedResults("deployed",new
                                         PrimitiveCompareResults(jdoGetdeployed_(this), null));
            else if (!jdoGetdeployed_(this).equals(jdoGetdeployed_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "deployed");
                results.addNestedResults("deployed",
                                         new PrimitiveCompareResults(
                                             jdoGetdeployed_(this),
                                             jdoGetdeployed_(obj)));
            }
        }
        //Compare primitive - no domain
        if (jdoGetuseMetadataFromBinaries_(this) != null || jdoGetuseMetadataFromBinaries_(obj) != null)
        {
            if (jdoGetuseMetadataFromBinaries_(this) == null)
                results.addNestedResults("useMetadataFromBinaries",new
                                         PrimitiveCompareResults(null, jdoGetuseMetadataFromBinaries_(obj)));
            else if (jdoGetuseMetadataFromBinaries_(obj) == null)
                results.addNestedResults("useMetadataFromBinaries",new
                                         PrimitiveCompareResults(jdoGetuseMetadataFromBinaries_(this), null));
            else if (!jdoGetuseMetadataFromBinaries_(this).equals(jdoGetuseMetadataFromBinaries_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "useMetadataFromBinaries");
                results.addNestedResults("useMetadataFromBinaries",
                                         new PrimitiveCompareResults(
                                             jdoGetuseMetadataFromBinaries_(this),
                                             jdoGetuseMetadataFromBinaries_(obj)));
            }
        }
        //Compare primitive - no domain
        if (jdoGetcreateMBeansForResources_(this) != null || jdoGetcreateMBeansForResources_(obj) != null)
        {
            if (jdoGetcreateMBeansForResources_(this) == null)
                results.addNestedResults("createMBeansForResources",new
                                         PrimitiveCompareResults(null, jdoGetcreateMBeansForResources_(obj)));
            else if (jdoGetcreateMBeansForResources_(obj) == null)
                results.addNestedResults("createMBeansForResources",new
                                         PrimitiveCompareResults(jdoGetcreateMBeansForResources_(this), null));
            else if (!jdoGetcreateMBeansForResources_(this).equals(jdoGetcreateMBeansForResources_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "createMBeansForResources");
                results.addNestedResults("createMBeansForResources",
                                         new PrimitiveCompareResults(
                                             jdoGetcreateMBeansForResources_(this),
                                             jdoGetcreateMBeansForResources_(obj)));
            }
        }
        // Results hold inherited differences plus any local ones; an empty result means no
        // difference was found.
        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep)
    {
        // A new pair map is created for each top-level merge comparison.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same repeat-pair shortcut as in compareJdo.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // Starts from the superclass's merge comparison; this method differs from compareJdo only
        // in calling compareJdoForMerge when it recurses.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        WebSphereJ2EEApplicationJdo obj;

        try
        {
            // When o is not of this class, the inherited merge results are returned alone.
            obj = (WebSphereJ2EEApplicationJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        //Compare primitive - no domain
        if (jdoGetenableDistribution_(this) != null || jdoGetenableDistribution_(obj) != null)
        {
            if (jdoGetenableDistribution_(this) == null)
                results.addNestedResults("enableDistribution",new
                                         PrimitiveCompareResults(null, jdoGetenableDistribution_(obj)));
            else if (jdoGetenableDistribution_(obj) == null)
                results.addNestedResults("enableDistribution",new
                                         PrimitiveCompareResults(jdoGetenableDistribution_(this), null));
            else if (!jdoGetenableDistribution_(this).equals(jdoGetenableDistribution_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "enableDistribution");
                results.addNestedResults("enableDistribution",
                                         new PrimitiveCompareResults(
                                             jdoGetenableDistribution_(this),
                                             jdoGetenableDistribution_(obj)));
            }
        }
        //Compare Array
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetlibraryRefs_(this);
        Collection right = jdoGetlibraryRefs_(obj);

        if ((left == null || left.size() == 0) &&
            (right == null || right.size() == 0))
        {
            /* don't compare */
        }
        else
        {
            if (left != null)
            {
                // loop on left - all child pairs
                Iterator leftIter = left.iterator();

                while (leftIter.hasNext())
                {
                    WebSphereLibraryRefJdo jdoLeft =
                        (WebSphereLibraryRefJdo)leftIter.next();
                    boolean matchFound = false;

                    if (right != null)
                    {
                        Iterator rightIter = right.iterator();

                        while (rightIter.hasNext())
                        {
                            WebSphereLibraryRefJdo jdoRight =
                                (WebSphereLibraryRefJdo)rightIter.next();

                            if (jdoLeft.similarJdo(jdoRight))
                            {
                                // Paired list elements are compared with their own merge
                                // comparison.
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(
                                    jdoRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "libraryRefs" + ", left missing");
                        ObjectCompareResults r = new
                                                 ObjectCompareResults(jdoLeft, null);
                        arrayCmp.addNestedResultsLeft(r);
                    }
                }
            }
            if (right != null)
            {
                // loop on right - all child pairs
                Iterator rightIter = right.iterator();

                while (rightIter.hasNext())
                {
                    WebSphereLibraryRefJdo jdoRight =
                        (WebSphereLibraryRefJdo)rightIter.next();
                    boolean matchFound = false;

                    if (left != null)
                    {
                        Iterator leftIter = left.iterator();

                        while (leftIter.hasNext())
                        {
                            WebSphereLibraryRefJdo jdoLeft =
                                (WebSphereLibraryRefJdo)leftIter.next();

                            if (jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "libraryRefs" + ", right missing");
                        ObjectCompareResults r = new
                                                 ObjectCompareResults(null, jdoRight);
                        arrayCmp.addNestedResultsRight(r);
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty())
        {
            results.addNestedResults("libraryRefs", arrayCmp);
        }
        //Compare primitive - no domain
        if (jdoGetwarClassLoaderPolicy_(this) != null || jdoGetwarClassLoaderPolicy_(obj) != null)
        {
            if (jdoGetwarClassLoaderPolicy_(this) == null)
                results.addNestedResults("warClassLoaderPolicy",new
                                         PrimitiveCompareResults(null, jdoGetwarClassLoaderPolicy_(obj)));
            else if (jdoGetwarClassLoaderPolicy_(obj) == null)
                results.addNestedResults("warClassLoaderPolicy",new
                                         PrimitiveCompareResults(jdoGetwarClassLoaderPolicy_(this), null));
            else if (!jdoGetwarClassLoaderPolicy_(this).equals(jdoGetwarClassLoaderPolicy_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "warClassLoaderPolicy");
                results.addNestedResults("warClassLoaderPolicy",
                                         new PrimitiveCompareResults(
                                             jdoGetwarClassLoaderPolicy_(this),
                                             jdoGetwarClassLoaderPolicy_(obj)));
            }
        }
        //Compare primitive - no domain
        if (jdoGetreloadEnabled_(this) != null || jdoGetreloadEnabled_(obj) != null)
        {
            if (jdoGetreloadEnabled_(this) == null)
                results.addNestedResults("reloadEnabled",new
                                         PrimitiveCompareResults(null, jdoGetreloadEnabled_(obj)));
            else if (jdoGetreloadEnabled_(obj) == null)
                results.addNestedResults("reloadEnabled",new
                                         PrimitiveCompareResults(jdoGetreloadEnabled_(this), null));
            else if (!jdoGetreloadEnabled_(this).equals(jdoGetreloadEnabled_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "reloadEnabled");
                results.addNestedResults("reloadEnabled",
                                         new PrimitiveCompareResults(
                                             jdoGetreloadEnabled_(this),
                                             jdoGetreloadEnabled_(obj)));
            }
        }
        //Compare primitive - no domain
        if (jdoGetclassLoaderMode_(this) != null || jdoGetclassLoaderMode_(obj) != null)
        {
            if (jdoGetclassLoaderMode_(this) == null)
                results.addNestedResults("classLoaderMode",new
                                         PrimitiveCompareResults(null, jdoGetclassLoaderMode_(obj)));
            else if (jdoGetclassLoaderMode_(obj) == null)
                results.addNestedResults("classLoaderMode",new
                                         PrimitiveCompareResults(jdoGetclassLoaderMode_(this), null));
            else if (!jdoGetclassLoaderMode_(this).equals(jdoGetclassLoaderMode_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "classLoaderMode");
                results.addNestedResults("classLoaderMode",
                                         new PrimitiveCompareResults(
                                             jdoGetclassLoaderMode_(this),
                                             jdoGetclassLoaderMode_(obj)));
            }
        }
        //Compare Array
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Collection left1 = jdoGetservers_(this);
        Collection right1 = jdoGetservers_(obj);

        if ((left1 == null || left1.size() == 0) &&
            (right1 == null || right1.size() == 0))
        {
            /* don't compare */
        }
        else
        {
            if (left1 != null)
            {
                // loop on left - all child pairs
                Iterator leftIter = left1.iterator();

                while (leftIter.hasNext())
                {
                    WebSphereServerJdo jdoLeft =
                        (WebSphereServerJdo)leftIter.next();
                    boolean matchFound = false;

                    if (right1 != null)
                    {
                        Iterator rightIter = right1.iterator();

                        while (rightIter.hasNext())
                        {
                            WebSphereServerJdo jdoRight =
                                (WebSphereServerJdo)rightIter.next();

                            if (jdoLeft.similarJdo(jdoRight))
                            {
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(
                                    jdoRight, includeDynamic, includeDeep, refMap);

                                if (!r.isEmpty())
                                    arrayCmp1.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "servers" + ", left missing");
                        ObjectCompareResults r = new
                                                 ObjectCompareResults(jdoLeft, null);
                        arrayCmp1.addNestedResultsLeft(r);
                    }
                }
            }
            if (right1 != null)
            {
                // loop on right - all child pairs
                Iterator rightIter = right1.iterator();

                while (rightIter.hasNext())
                {
                    WebSphereServerJdo jdoRight =
                        (WebSphereServerJdo)rightIter.next();
                    boolean matchFound = false;

                    if (left1 != null)
                    {
                        Iterator leftIter = left1.iterator();

                        while (leftIter.hasNext())
                        {
                            WebSphereServerJdo jdoLeft =
                                (WebSphereServerJdo)leftIter.next();

                            if (jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "servers" + ", right missing");
                        ObjectCompareResults r = new
                                                 ObjectCompareResults(null, jdoRight);
                        arrayCmp1.addNestedResultsRight(r);
                    }
                }
            }
        }
        if (!arrayCmp1.isEmpty())
        {
            results.addNestedResults("servers", arrayCmp1);
        }
        if (jdoGetdeploymentDescriptor_(this) == null && jdoGetdeploymentDescriptor_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "deploymentDescriptor");
            results.addNestedResults("deploymentDescriptor",
                                     new ObjectCompareResults(null, jdoGetdeploymentDescriptor_(obj)));
        }
        else if (jdoGetdeploymentDescriptor_(this) != null && jdoGetdeploymentDescriptor_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "deploymentDescriptor");
            results.addNestedResults("deploymentDescriptor",
                                     new ObjectCompareResults(jdoGetdeploymentDescriptor_(this), null));
        }
        else if (jdoGetdeploymentDescriptor_(this) != null || jdoGetdeploymentDescriptor_(obj) != null)
        {
            // The contained descriptor is compared with its merge comparison when both sides are
            // present.
            ObjectCompareResults r = jdoGetdeploymentDescriptor_(this).compareJdoForMerge( jdoGetdeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("deploymentDescriptor", r);
        }
        //Compare primitive - no domain
        if (jdoGetreloadIntervalSecs_(this) != null || jdoGetreloadIntervalSecs_(obj) != null)
        {
            if (jdoGetreloadIntervalSecs_(this) == null)
                results.addNestedResults("reloadIntervalSecs",new
                                         PrimitiveCompareResults(null, jdoGetreloadIntervalSecs_(obj)));
            else if (jdoGetreloadIntervalSecs_(obj) == null)
                results.addNestedResults("reloadIntervalSecs",new
                                         PrimitiveCompareResults(jdoGetreloadIntervalSecs_(this), null));
            else if (!jdoGetreloadIntervalSecs_(this).equals(jdoGetreloadIntervalSecs_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "reloadIntervalSecs");
                results.addNestedResults("reloadIntervalSecs",
                                         new PrimitiveCompareResults(
                                             jdoGetreloadIntervalSecs_(this),
                                             jdoGetreloadIntervalSecs_(obj)));
            }
        }
        //Compare primitive - no domain
        if (jdoGetstartingWeight_(this) != null || jdoGetstartingWeight_(obj) != null)
        {
            if (jdoGetstartingWeight_(this) == null)
                results.addNestedResults("startingWeight",new
                                         PrimitiveCompareResults(null, jdoGetstartingWeight_(obj)));
            else if (jdoGetstartingWeight_(obj) == null)
                results.addNestedResults("startingWeight",new
                                         PrimitiveCompareResults(jdoGetstartingWeight_(this), null));
            else if (!jdoGetstartingWeight_(this).equals(jdoGetstartingWeight_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "startingWeight");
                results.addNestedResults("startingWeight",
                                         new PrimitiveCompareResults(
                                             jdoGetstartingWeight_(this),
                                             jdoGetstartingWeight_(obj)));
            }
        }
        if (jdoGetsessionTuningParams_(this) == null && jdoGetsessionTuningParams_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "sessionTuningParams");
            results.addNestedResults("sessionTuningParams",
                                     new ObjectCompareResults(null, jdoGetsessionTuningParams_(obj)));
        }
        else if (jdoGetsessionTuningParams_(this) != null && jdoGetsessionTuningParams_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "sessionTuningParams");
            results.addNestedResults("sessionTuningParams",
                                     new ObjectCompareResults(jdoGetsessionTuningParams_(this), null));
        }
        else if (jdoGetsessionTuningParams_(this) != null || jdoGetsessionTuningParams_(obj) != null)
        {
            // The contained tuning parameters are compared with their merge comparison when both
            // sides are present.
            ObjectCompareResults r = jdoGetsessionTuningParams_(this).compareJdoForMerge( jdoGetsessionTuningParams_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("sessionTuningParams", r);
        }
        //Compare primitive - no domain
        if (jdoGetdeploymentId_(this) != null || jdoGetdeploymentId_(obj) != null)
        {
            if (jdoGetdeploymentId_(this) == null)
                results.addNestedResults("deploymentId",new
                                         PrimitiveCompareResults(null, jdoGetdeploymentId_(obj)));
            else if (jdoGetdeploymentId_(obj) == null)
                results.addNestedResults("deploymentId",new
                                         PrimitiveCompareResults(jdoGetdeploymentId_(this), null));
            else if (!jdoGetdeploymentId_(this).equals(jdoGetdeploymentId_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "deploymentId");
                results.addNestedResults("deploymentId",
                                         new PrimitiveCompareResults(
                                             jdoGetdeploymentId_(this),
                                             jdoGetdeploymentId_(obj)));
            }
        }
        //Compare primitive - no domain
        if (jdoGetdeployed_(this) != null || jdoGetdeployed_(obj) != null)
        {
            if (jdoGetdeployed_(this) == null)
                results.addNestedResults("deployed",new
                                         PrimitiveCompareResults(null, jdoGetdeployed_(obj)));
            else if (jdoGetdeployed_(obj) == null)
                results.addNestedResults("deployed",new
                                         PrimitiveCompareResults(jdoGetdeployed_(this), null));
            else if (!jdoGetdeployed_(this).equals(jdoGetdeployed_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "deployed");
                results.addNestedResults("deployed",
                                         new PrimitiveCompareResults(
                                             jdoGetdeployed_(this),
                                             jdoGetdeployed_(obj)));
            }
        }
        //Compare primitive - no domain
        if (jdoGetuseMetadataFromBinaries_(this) != null || jdoGetuseMetadataFromBinaries_(obj) != null)
        {
            if (jdoGetuseMetadataFromBinaries_(this) == null)
                results.addNestedResults("useMetadataFromBinaries",new
                                         PrimitiveCompareResults(null, jdoGetuseMetadataFromBinaries_(obj)));
            else if (jdoGetuseMetadataFromBinaries_(obj) == null)
                results.addNestedResults("useMetadataFromBinaries",new
                                         PrimitiveCompareResults(jdoGetuseMetadataFromBinaries_(this), null));
            else if (!jdoGetuseMetadataFromBinaries_(this).equals(jdoGetuseMetadataFromBinaries_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "useMetadataFromBinaries");
                results.addNestedResults("useMetadataFromBinaries",
                                         new PrimitiveCompareResults(
                                             jdoGetuseMetadataFromBinaries_(this),
                                             jdoGetuseMetadataFromBinaries_(obj)));
            }
        }
        //Compare primitive - no domain
        if (jdoGetcreateMBeansForResources_(this) != null || jdoGetcreateMBeansForResources_(obj) != null)
        {
            if (jdoGetcreateMBeansForResources_(this) == null)
                results.addNestedResults("createMBeansForResources",new
                                         PrimitiveCompareResults(null, jdoGetcreateMBeansForResources_(obj)));
            else if (jdoGetcreateMBeansForResources_(obj) == null)
                results.addNestedResults("createMBeansForResources",new
                                         PrimitiveCompareResults(jdoGetcreateMBeansForResources_(this), null));
            else if (!jdoGetcreateMBeansForResources_(this).equals(jdoGetcreateMBeansForResources_(obj)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo - Diff = " + "createMBeansForResources");
                results.addNestedResults("createMBeansForResources",
                                         new PrimitiveCompareResults(
                                             jdoGetcreateMBeansForResources_(this),
                                             jdoGetcreateMBeansForResources_(obj)));
            }
        }
        return results;
    }

    /**
     * Return true if there is a versioned JDO with the same guid
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter matching a record of this class with the same guid and any version other
        // than 0; the guid is read through SoftwareModuleJdo's accessor and bound to the single
        // String parameter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(SoftwareModuleJdo.jdoGetguid_(this));

        Object result = runQuerySingle(filter, paramDecl, paramList,
            WebSphereJ2EEApplicationJdo.class,
            ctx.getPersistenceManager(), true);

        // Only the presence of a result matters; the record itself is not returned.
        return result != null;

    }

    /**
     * Loads a class by name for the static JDO metadata.
     */
    static private Class loadClass(String className) {
        // A missing class becomes NoClassDefFoundError, an Error, so initialization of this type
        // fails outright instead of continuing with null types.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class caches filled on first use by the static initializers below; each starts null and is
     * assigned the first time its type is needed.
     */
    static Class j2eeApplicationJdoClass;

    static Class stringClass;

    static Class booleanClass;

    static Class logicalContentJdoClass;

    static Class listClass;

    static Class longClass;

    static Class sessionTuningParamsJdoClass;

    static Class integerClass;

    static Class webSphereJ2EEApplicationJdoClass;

    /**
     * Number of fields managed by all superclasses; local field i has absolute index
     * jdoInheritedFieldCount + i. Example: with N inherited fields, libraryRefs_ at local index 6
     * is index N + 6.
     */
    private static int jdoInheritedFieldCount = J2EEApplicationJdo.jdoGetManagedFieldCount ();

    /**
     * The persistence-capable superclass, loaded by name and handed to JDOImplHelper with this
     * class's metadata.
     */
    private static Class jdoPersistenceCapableSuperclass = (j2eeApplicationJdoClass != null)?j2eeApplicationJdoClass:(j2eeApplicationJdoClass= loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo"));

    /**
     * Local fields in alphabetical order; the position of each name must line up with
     * jdoFieldTypes, jdoFieldFlags, the switch cases in jdoReplaceField, jdoProvideField and
     * jdoCopyField, and the offsets in the jdoGet/jdoSet helpers, so reordering one list without
     * the others mixes fields up.
     */
    private static String[] jdoFieldNames = {
        "classLoaderMode_",
        "createMBeansForResources_",
        "deployed_",
        "deploymentDescriptor_",
        "deploymentId_",
        "enableDistribution_",
        "libraryRefs_",
        "reloadEnabled_",
        "reloadIntervalSecs_",
        "servers_",
        "sessionTuningParams_",
        "startingWeight_",
        "useMetadataFromBinaries_",
        "warClassLoaderPolicy_",
    };

    /**
     * Field types in the same order, each taken from its cache or loaded; indexes 6 and 9 are both
     * List, matching libraryRefs_ and servers_.
     */
    private static Class[] jdoFieldTypes = {
        stringClass != null?stringClass:(stringClass= loadClass("java.lang.String")), // f 0
        booleanClass != null?booleanClass:(booleanClass= loadClass("java.lang.Boolean")), // f 1
        booleanClass != null?booleanClass:(booleanClass= loadClass("java.lang.Boolean")), // f 2
        logicalContentJdoClass != null?logicalContentJdoClass:(logicalContentJdoClass= loadClass("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")), // f 3
        stringClass != null?stringClass:(stringClass= loadClass("java.lang.String")), // f 4
        booleanClass != null?booleanClass:(booleanClass= loadClass("java.lang.Boolean")), // f 5
        listClass != null?listClass:(listClass= loadClass("java.util.List")), // f 6
        booleanClass != null?booleanClass:(booleanClass= loadClass("java.lang.Boolean")), // f 7
        longClass != null?longClass:(longClass= loadClass("java.lang.Long")), // f 8
        listClass != null?listClass:(listClass= loadClass("java.util.List")), // f 9
        sessionTuningParamsJdoClass != null?sessionTuningParamsJdoClass:(sessionTuningParamsJdoClass= loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSessionTuningParamsJdo")), // f 10
        integerClass != null?integerClass:(integerClass= loadClass("java.lang.Integer")), // f 11
        booleanClass != null?booleanClass:(booleanClass= loadClass("java.lang.Boolean")), // f 12
        stringClass != null?stringClass:(stringClass= loadClass("java.lang.String")), // f 13
    };

    /**
     * One flag per field in the same index order, passed unchanged to JDOImplHelper.
     */
    private static byte[] jdoFieldFlags = {
        21, // f 0
        21, // f 1
        21, // f 2
        26, // f 3
        21, // f 4
        21, // f 5
        10, // f 6
        21, // f 7
        21, // f 8
        10, // f 9
        26, // f 10
        21, // f 11
        21, // f 12
        21, // f 13
    };

    /**
     * Runs after the static field initializers above, so names, types, flags and superclass are
     * ready; the class is registered together with a new instance made by the no-arg constructor.
     */
    static
    {
        JDOImplHelper.registerClass(
            (webSphereJ2EEApplicationJdoClass != null)?webSphereJ2EEApplicationJdoClass:(webSphereJ2EEApplicationJdoClass= loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo")),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo ());
    }

    /**
     * New instance bound to sm, with jdoFlags set to 1 and key fields copied from oid; with that
     * flag value the getters that check jdoFlags ask the state manager whether a field is loaded.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        WebSphereJ2EEApplicationJdo jdo = new WebSphereJ2EEApplicationJdo();
        jdo.jdoStateManager = sm;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    /**
     * Same as the other jdoNewInstance but without copying key fields from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        WebSphereJ2EEApplicationJdo jdo = new WebSphereJ2EEApplicationJdo();
        jdo.jdoStateManager = sm;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * 14 local fields on top of the superclass count; this must equal the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 14 + J2EEApplicationJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index)
    {
        // Indexes below jdoInheritedFieldCount belong to a superclass and are passed up; local
        // indexes 0 to 13 take their new value from the state manager, and anything larger throws
        // IllegalArgumentException. Example: index N + 9 with N inherited replaces servers_.
        int fieldIndex = index - jdoInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.jdoReplaceField(index);
            return;
        }
        switch (fieldIndex)
        {
            case 0:
                classLoaderMode_ = jdoStateManager.replacingStringField(this, index);
                return;
            case 1:
                createMBeansForResources_ = (Boolean)jdoStateManager.replacingObjectField(this, index);
                return;
            case 2:
                deployed_ = (Boolean)jdoStateManager.replacingObjectField(this, index);
                return;
            case 3:
                deploymentDescriptor_ = (LogicalContentJdo)jdoStateManager.replacingObjectField(this, index);
                return;
            case 4:
                deploymentId_ = jdoStateManager.replacingStringField(this, index);
                return;
            case 5:
                enableDistribution_ = (Boolean)jdoStateManager.replacingObjectField(this, index);
                return;
            case 6:
                libraryRefs_ = (List)jdoStateManager.replacingObjectField(this, index);
                return;
            case 7:
                reloadEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, index);
                return;
            case 8:
                reloadIntervalSecs_ = (Long)jdoStateManager.replacingObjectField(this, index);
                return;
            case 9:
                servers_ = (List)jdoStateManager.replacingObjectField(this, index);
                return;
            case 10:
                sessionTuningParams_ = (WebSphereSessionTuningParamsJdo)jdoStateManager.replacingObjectField(this, index);
                return;
            case 11:
                startingWeight_ = (Integer)jdoStateManager.replacingObjectField(this, index);
                return;
            case 12:
                useMetadataFromBinaries_ = (Boolean)jdoStateManager.replacingObjectField(this, index);
                return;
            case 13:
                warClassLoaderPolicy_ = jdoStateManager.replacingStringField(this, index);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indices)
    {
        // Applies jdoReplaceField to each index in array order; an invalid index throws part-way
        // through.
        for (int i = 0; i < indices.length; i++)
        {
            jdoReplaceField(indices[i]);
        }
    }

    public void jdoProvideField(int index)
    {
        // Mirror of jdoReplaceField: hands the current value of the field to the state manager,
        // with the same index split and the same bounds.
        int fieldIndex = index - jdoInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.jdoProvideField(index);
            return;
        }
        switch (fieldIndex)
        {
            case 0:
                jdoStateManager.providedStringField(this, index, classLoaderMode_);
                return;
            case 1:
                jdoStateManager.providedObjectField(this, index, createMBeansForResources_);
                return;
            case 2:
                jdoStateManager.providedObjectField(this, index, deployed_);
                return;
            case 3:
                jdoStateManager.providedObjectField(this, index, deploymentDescriptor_);
                return;
            case 4:
                jdoStateManager.providedStringField(this, index, deploymentId_);
                return;
            case 5:
                jdoStateManager.providedObjectField(this, index, enableDistribution_);
                return;
            case 6:
                jdoStateManager.providedObjectField(this, index, libraryRefs_);
                return;
            case 7:
                jdoStateManager.providedObjectField(this, index, reloadEnabled_);
                return;
            case 8:
                jdoStateManager.providedObjectField(this, index, reloadIntervalSecs_);
                return;
            case 9:
                jdoStateManager.providedObjectField(this, index, servers_);
                return;
            case 10:
                jdoStateManager.providedObjectField(this, index, sessionTuningParams_);
                return;
            case 11:
                jdoStateManager.providedObjectField(this, index, startingWeight_);
                return;
            case 12:
                jdoStateManager.providedObjectField(this, index, useMetadataFromBinaries_);
                return;
            case 13:
                jdoStateManager.providedStringField(this, index, warClassLoaderPolicy_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] indices)
    {
        // Applies jdoProvideField to each index in array order.
        for (int i = 0; i < indices.length; i++)
        {
            jdoProvideField(indices[i]);
        }
    }

    protected void jdoCopyField(WebSphereJ2EEApplicationJdo source, int index)
    {
        // Copies straight from source's field without going through the state manager, with the
        // same index split and bounds as the other switches.
        int fieldIndex = index - jdoInheritedFieldCount;
        if (fieldIndex < 0)
        {
            super.jdoCopyField(source, index);
            return;
        }
        switch (fieldIndex)
        {
            case 0:
                classLoaderMode_ = source.classLoaderMode_;
                return;
            case 1:
                createMBeansForResources_ = source.createMBeansForResources_;
                return;
            case 2:
                deployed_ = source.deployed_;
                return;
            case 3:
                deploymentDescriptor_ = source.deploymentDescriptor_;
                return;
            case 4:
                deploymentId_ = source.deploymentId_;
                return;
            case 5:
                enableDistribution_ = source.enableDistribution_;
                return;
            case 6:
                libraryRefs_ = source.libraryRefs_;
                return;
            case 7:
                reloadEnabled_ = source.reloadEnabled_;
                return;
            case 8:
                reloadIntervalSecs_ = source.reloadIntervalSecs_;
                return;
            case 9:
                servers_ = source.servers_;
                return;
            case 10:
                sessionTuningParams_ = source.sessionTuningParams_;
                return;
            case 11:
                startingWeight_ = source.startingWeight_;
                return;
            case 12:
                useMetadataFromBinaries_ = source.useMetadataFromBinaries_;
                return;
            case 13:
                warClassLoaderPolicy_ = source.warClassLoaderPolicy_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int[] indices)
    {
        // other must be of this class, or the cast throws ClassCastException; both instances must
        // then share one non-null state manager, so a different one throws
        // IllegalArgumentException and none at all throws IllegalStateException.
        WebSphereJ2EEApplicationJdo source = (WebSphereJ2EEApplicationJdo)other;
        if (source.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
        {
            jdoCopyField(source, indices[i]);
        }
    }

    /**
     * Read helper: with jdoFlags 0 or below, or no state manager, the field is returned directly;
     * otherwise the state manager is asked whether the field is loaded, and if not it supplies the
     * value through getStringField.
     */
    public static final String jdoGetclassLoaderMode_(WebSphereJ2EEApplicationJdo pc)
    {
        if (pc.jdoFlags <= 0)
            return pc.classLoaderMode_;
        if (pc.jdoStateManager == null)
            return pc.classLoaderMode_;
        int index = jdoInheritedFieldCount + 0;
        if (pc.jdoStateManager.isLoaded(pc, index))
            return pc.classLoaderMode_;
        return pc.jdoStateManager.getStringField(pc, index, pc.classLoaderMode_);
    }

    /**
     * Write helper: direct assignment when jdoFlags is 0 or no state manager is attached;
     * otherwise the state manager is given the old and new values instead of the field being
     * assigned here.
     */
    public static final void jdoSetclassLoaderMode_(WebSphereJ2EEApplicationJdo pc, String value)
    {
        if (pc.jdoFlags == 0)
        {
            pc.classLoaderMode_ = value;
            return;
        }
        if (pc.jdoStateManager == null)
        {
            pc.classLoaderMode_ = value;
            return;
        }
        pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 0, pc.classLoaderMode_, value);
    }

    /**
     * Same read path as jdoGetclassLoaderMode_, at local index 1, through getObjectField.
     */
    public static final Boolean jdoGetcreateMBeansForResources_(WebSphereJ2EEApplicationJdo pc)
    {
        if (pc.jdoFlags <= 0)
            return pc.createMBeansForResources_;
        if (pc.jdoStateManager == null)
            return pc.createMBeansForResources_;
        int index = jdoInheritedFieldCount + 1;
        if (pc.jdoStateManager.isLoaded(pc, index))
            return pc.createMBeansForResources_;
        return (Boolean)pc.jdoStateManager.getObjectField(pc, index, pc.createMBeansForResources_);
    }

    /**
     * Same write path, at local index 1.
     */
    public static final void jdoSetcreateMBeansForResources_(WebSphereJ2EEApplicationJdo pc, Boolean value)
    {
        if (pc.jdoFlags == 0)
        {
            pc.createMBeansForResources_ = value;
            return;
        }
        if (pc.jdoStateManager == null)
        {
            pc.createMBeansForResources_ = value;
            return;
        }
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 1, pc.createMBeansForResources_, value);
    }

    /**
     * Same read path, at local index 2.
     */
    public static final Boolean jdoGetdeployed_(WebSphereJ2EEApplicationJdo pc)
    {
        if (pc.jdoFlags <= 0)
            return pc.deployed_;
        if (pc.jdoStateManager == null)
            return pc.deployed_;
        int index = jdoInheritedFieldCount + 2;
        if (pc.jdoStateManager.isLoaded(pc, index))
            return pc.deployed_;
        return (Boolean)pc.jdoStateManager.getObjectField(pc, index, pc.deployed_);
    }

    /**
     * Same write path, at local index 2.
     */
    public static final void jdoSetdeployed_(WebSphereJ2EEApplicationJdo pc, Boolean value)
    {
        if (pc.jdoFlags == 0)
        {
            pc.deployed_ = value;
            return;
        }
        if (pc.jdoStateManager == null)
        {
            pc.deployed_ = value;
            return;
        }
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 2, pc.deployed_, value);
    }

    /**
     * No jdoFlags check here: whenever a state manager is attached it is asked whether the field
     * is loaded; libraryRefs_, servers_ and sessionTuningParams_ behave the same way.
     */
    public static final LogicalContentJdo jdoGetdeploymentDescriptor_(WebSphereJ2EEApplicationJdo pc)
    {
        if (pc.jdoStateManager == null)
            return pc.deploymentDescriptor_;
        int index = jdoInheritedFieldCount + 3;
        if (pc.jdoStateManager.isLoaded(pc, index))
            return pc.deploymentDescriptor_;
        return (LogicalContentJdo)pc.jdoStateManager.getObjectField(pc, index, pc.deploymentDescriptor_);
    }

    /**
     * No jdoFlags check either: with a state manager attached the write always goes through it.
     */
    public static final void jdoSetdeploymentDescriptor_(WebSphereJ2EEApplicationJdo pc, LogicalContentJdo value)
    {
        if (pc.jdoStateManager == null)
        {
            pc.deploymentDescriptor_ = value;
            return;
        }
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 3, pc.deploymentDescriptor_, value);
    }

    /**
     * Same read path as classLoaderMode_, at local index 4.
     */
    public static final String jdoGetdeploymentId_(WebSphereJ2EEApplicationJdo pc)
    {
        if (pc.jdoFlags <= 0)
            return pc.deploymentId_;
        if (pc.jdoStateManager == null)
            return pc.deploymentId_;
        int index = jdoInheritedFieldCount + 4;
        if (pc.jdoStateManager.isLoaded(pc, index))
            return pc.deploymentId_;
        return pc.jdoStateManager.getStringField(pc, index, pc.deploymentId_);
    }

    /**
     * Same write path, at local index 4.
     */
    public static final void jdoSetdeploymentId_(WebSphereJ2EEApplicationJdo pc, String value)
    {
        if (pc.jdoFlags == 0)
        {
            pc.deploymentId_ = value;
            return;
        }
        if (pc.jdoStateManager == null)
        {
            pc.deploymentId_ = value;
            return;
        }
        pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 4, pc.deploymentId_, value);
    }

    /**
     * Same read path, at local index 5.
     */
    public static final Boolean jdoGetenableDistribution_(WebSphereJ2EEApplicationJdo pc)
    {
        if (pc.jdoFlags <= 0)
            return pc.enableDistribution_;
        if (pc.jdoStateManager == null)
            return pc.enableDistribution_;
        int index = jdoInheritedFieldCount + 5;
        if (pc.jdoStateManager.isLoaded(pc, index))
            return pc.enableDistribution_;
        return (Boolean)pc.jdoStateManager.getObjectField(pc, index, pc.enableDistribution_);
    }

    /**
     * Same write path, at local index 5.
     */
    public static final void jdoSetenableDistribution_(WebSphereJ2EEApplicationJdo pc, Boolean value)
    {
        if (pc.jdoFlags == 0)
        {
            pc.enableDistribution_ = value;
            return;
        }
        if (pc.jdoStateManager == null)
        {
            pc.enableDistribution_ = value;
            return;
        }
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 5, pc.enableDistribution_, value);
    }

    /**
     * State-manager read with no jdoFlags shortcut, at local index 6.
     */
    public static final List jdoGetlibraryRefs_(WebSphereJ2EEApplicationJdo pc)
    {
        if (pc.jdoStateManager == null)
            return pc.libraryRefs_;
        int index = jdoInheritedFieldCount + 6;
        if (pc.jdoStateManager.isLoaded(pc, index))
            return pc.libraryRefs_;
        return (List)pc.jdoStateManager.getObjectField(pc, index, pc.libraryRefs_);
    }

    /**
     * State-manager write with no jdoFlags shortcut, at local index 6.
     */
    public static final void jdoSetlibraryRefs_(WebSphereJ2EEApplicationJdo pc, List value)
    {
        if (pc.jdoStateManager == null)
        {
            pc.libraryRefs_ = value;
            return;
        }
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 6, pc.libraryRefs_, value);
    }

    /**
     * Same read path as the other flag-checked fields, at local index 7.
     */
    public static final Boolean jdoGetreloadEnabled_(WebSphereJ2EEApplicationJdo pc)
    {
        if (pc.jdoFlags <= 0)
            return pc.reloadEnabled_;
        if (pc.jdoStateManager == null)
            return pc.reloadEnabled_;
        int index = jdoInheritedFieldCount + 7;
        if (pc.jdoStateManager.isLoaded(pc, index))
            return pc.reloadEnabled_;
        return (Boolean)pc.jdoStateManager.getObjectField(pc, index, pc.reloadEnabled_);
    }

    /**
     * Same write path, at local index 7.
     */
    public static final void jdoSetreloadEnabled_(WebSphereJ2EEApplicationJdo pc, Boolean value)
    {
        if (pc.jdoFlags == 0)
        {
            pc.reloadEnabled_ = value;
            return;
        }
        if (pc.jdoStateManager == null)
        {
            pc.reloadEnabled_ = value;
            return;
        }
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 7, pc.reloadEnabled_, value);
    }

    /**
     * Same read path, at local index 8.
     */
    public static final Long jdoGetreloadIntervalSecs_(WebSphereJ2EEApplicationJdo pc)
    {
        if (pc.jdoFlags <= 0)
            return pc.reloadIntervalSecs_;
        if (pc.jdoStateManager == null)
            return pc.reloadIntervalSecs_;
        int index = jdoInheritedFieldCount + 8;
        if (pc.jdoStateManager.isLoaded(pc, index))
            return pc.reloadIntervalSecs_;
        return (Long)pc.jdoStateManager.getObjectField(pc, index, pc.reloadIntervalSecs_);
    }

    /**
     * Same write path, at local index 8.
     */
    public static final void jdoSetreloadIntervalSecs_(WebSphereJ2EEApplicationJdo pc, Long value)
    {
        if (pc.jdoFlags == 0)
        {
            pc.reloadIntervalSecs_ = value;
            return;
        }
        if (pc.jdoStateManager == null)
        {
            pc.reloadIntervalSecs_ = value;
            return;
        }
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 8, pc.reloadIntervalSecs_, value);
    }

    /**
     * State-manager read with no jdoFlags shortcut, at local index 9.
     */
    public static final List jdoGetservers_(WebSphereJ2EEApplicationJdo pc)
    {
        if (pc.jdoStateManager == null)
            return pc.servers_;
        int index = jdoInheritedFieldCount + 9;
        if (pc.jdoStateManager.isLoaded(pc, index))
            return pc.servers_;
        return (List)pc.jdoStateManager.getObjectField(pc, index, pc.servers_);
    }

    /**
     * State-manager write with no jdoFlags shortcut, at local index 9.
     */
    public static final void jdoSetservers_(WebSphereJ2EEApplicationJdo pc, List value)
    {
        if (pc.jdoStateManager == null)
        {
            pc.servers_ = value;
            return;
        }
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 9, pc.servers_, value);
    }

    /**
     * State-manager read with no jdoFlags shortcut, at local index 10.
     */
    public static final WebSphereSessionTuningParamsJdo jdoGetsessionTuningParams_(WebSphereJ2EEApplicationJdo pc)
    {
        if (pc.jdoStateManager == null)
            return pc.sessionTuningParams_;
        int index = jdoInheritedFieldCount + 10;
        if (pc.jdoStateManager.isLoaded(pc, index))
            return pc.sessionTuningParams_;
        return (WebSphereSessionTuningParamsJdo)pc.jdoStateManager.getObjectField(pc, index, pc.sessionTuningParams_);
    }

    /**
     * State-manager write with no jdoFlags shortcut, at local index 10.
     */
    public static final void jdoSetsessionTuningParams_(WebSphereJ2EEApplicationJdo pc,
            WebSphereSessionTuningParamsJdo value)
    {
        if (pc.jdoStateManager == null)
        {
            pc.sessionTuningParams_ = value;
            return;
        }
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 10, pc.sessionTuningParams_, value);
    }

    /**
     * Flag-checked read at local index 11.
     */
    public static final Integer jdoGetstartingWeight_(WebSphereJ2EEApplicationJdo pc)
    {
        if (pc.jdoFlags <= 0)
            return pc.startingWeight_;
        if (pc.jdoStateManager == null)
            return pc.startingWeight_;
        int index = jdoInheritedFieldCount + 11;
        if (pc.jdoStateManager.isLoaded(pc, index))
            return pc.startingWeight_;
        return (Integer)pc.jdoStateManager.getObjectField(pc, index, pc.startingWeight_);
    }

    /**
     * Flag-checked write at local index 11.
     */
    public static final void jdoSetstartingWeight_(WebSphereJ2EEApplicationJdo pc, Integer value)
    {
        if (pc.jdoFlags == 0)
        {
            pc.startingWeight_ = value;
            return;
        }
        if (pc.jdoStateManager == null)
        {
            pc.startingWeight_ = value;
            return;
        }
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 11, pc.startingWeight_, value);
    }

    /**
     * Flag-checked read at local index 12.
     */
    public static final Boolean jdoGetuseMetadataFromBinaries_(WebSphereJ2EEApplicationJdo pc)
    {
        if (pc.jdoFlags <= 0)
            return pc.useMetadataFromBinaries_;
        if (pc.jdoStateManager == null)
            return pc.useMetadataFromBinaries_;
        int index = jdoInheritedFieldCount + 12;
        if (pc.jdoStateManager.isLoaded(pc, index))
            return pc.useMetadataFromBinaries_;
        return (Boolean)pc.jdoStateManager.getObjectField(pc, index, pc.useMetadataFromBinaries_);
    }

    /**
     * Flag-checked write at local index 12.
     */
    public static final void jdoSetuseMetadataFromBinaries_(WebSphereJ2EEApplicationJdo pc, Boolean value)
    {
        if (pc.jdoFlags == 0)
        {
            pc.useMetadataFromBinaries_ = value;
            return;
        }
        if (pc.jdoStateManager == null)
        {
            pc.useMetadataFromBinaries_ = value;
            return;
        }
        pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 12, pc.useMetadataFromBinaries_, value);
    }

    /**
     * Flag-checked read at local index 13, the last local field.
     */
    public static final String jdoGetwarClassLoaderPolicy_(WebSphereJ2EEApplicationJdo pc)
    {
        if (pc.jdoFlags <= 0)
            return pc.warClassLoaderPolicy_;
        if (pc.jdoStateManager == null)
            return pc.warClassLoaderPolicy_;
        int index = jdoInheritedFieldCount + 13;
        if (pc.jdoStateManager.isLoaded(pc, index))
            return pc.warClassLoaderPolicy_;
        return pc.jdoStateManager.getStringField(pc, index, pc.warClassLoaderPolicy_);
    }

    /**
     * Flag-checked write at local index 13.
     */
    public static final void jdoSetwarClassLoaderPolicy_(WebSphereJ2EEApplicationJdo pc, String value)
    {
        if (pc.jdoFlags == 0)
        {
            pc.warClassLoaderPolicy_ = value;
            return;
        }
        if (pc.jdoStateManager == null)
        {
            pc.warClassLoaderPolicy_ = value;
            return;
        }
        pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 13, pc.warClassLoaderPolicy_, value);
    }

    /**
     * jdoPreSerialize runs before default serialization, so the state manager can act on the
     * fields before they are written out.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Plain default deserialization; the restored instance has no state manager attached by this
     * method.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
}
