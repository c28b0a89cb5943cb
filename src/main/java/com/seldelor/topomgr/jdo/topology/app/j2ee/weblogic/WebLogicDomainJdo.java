/*
 * Maps a domain item of the topology model onto a JDO-managed record and keeps it in step with
 * incoming model objects. The public persistJdo entry computes GUID results with the naming
 * utility, can merge several matching stored masters into one durable record, then finds, creates
 * or morphs the record and has updateJdoByObj queue every attribute write in a JdoUpdateMap that
 * updatePersistentStore applies last. Lookups go first through records already queued in that map
 * and then to the store, matching on primarySAP, on owner plus name, or on managedSystemName.
 * compareJdo and compareJdoForMerge build nested difference trees against another record. Every
 * field read and write goes through the static jdoGet/jdoSet accessors, which defer to the JDO
 * StateManager whenever one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.RunsOn;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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

import java.io.IOException;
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

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent record for the domain interface; adds nine managed fields to those of J2EEDomainJdo,
 * and its field numbers follow the inherited ones, as set up in the static block near the end.
 */
public class WebLogicDomainJdo
    extends J2EEDomainJdo
    implements PersistenceCapable,
    WebLogicDomain
{

    /**
     * Constructor with supplied GUID
     */

    public WebLogicDomainJdo(Guid newGuid, TopologyActionContext ctx)
    {
        super();

        try
        {
            // A null GUID gets a freshly generated one, so a caller may build a record before any
            // identity is known; a given GUID is kept as is.
            if(newGuid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
                setGuid(newGuid);

            // The primary key is built from the GUID and the context version, so the GUID must be
            // set first, because getGuid is read here.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // runId and priority come from the request context; persistJdo later compares these
            // stored values against each new request to decide whether to rewrite them.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a session that reports a regular user is recorded as creator; a missing session
            // or any other kind is recorded as "system", and lastModifiedBy starts equal to
            // createdBy.
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }

            setLastModifiedBy(getCreatedBy());

            // Modification time is wall-clock milliseconds at construction.
            setLastModifiedTime(System.currentTimeMillis());

            // Both constructors end with this call, after every other field has been set.
            setAttrPrioCache();
        }
        catch(Exception ex)
        {
            // Any failure during setup is logged and swallowed, so the caller still gets an
            // object, possibly with only some of its GUID, key and audit fields set.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * One logger shared by all instances and the static persistence helpers.
     */
    private static Logger log_ = LogFactory.getLogger(WebLogicDomainJdo.class);
    /**
     * Name of the model interface this record stands for; getClassName returns it and
     * updateJdoByObj passes it to BiDi normalization as the class identifier.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain";

    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor
     */
    public WebLogicDomainJdo()
    {
        // No-argument form sets no GUID or key; jdoNewInstance and the class registration in the
        // static block build their instances with it.
        super();
        setAttrPrioCache();
    }

    /**
     * Standard getter method for the consoleContextPath attribute.
     */
    public String getConsoleContextPath()
        throws AttributeNotSetException
    {
        // A null stored value means the attribute is unset, so the getter throws instead of
        // returning null; callers that must not throw check hasConsoleContextPath first.
        if(jdoGetconsoleContextPath_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetconsoleContextPath_(this);
    }

    /**
     * Standard setter method for the consoleContextPath attribute.
     */
    public void setConsoleContextPath(String consoleContextPath)
    {
        jdoSetconsoleContextPath_(this, consoleContextPath);
    }

    /**
     * Standard existence method for the consoleContextPath attribute.
     */
    public boolean hasConsoleContextPath()
    {
        return jdoGetconsoleContextPath_(this) != null;
    }
    /**
     * Standard getter method for the machines attribute.
     */
    public WebLogicMachine[] getMachines()
        throws AttributeNotSetException
    {
        // Callers must check hasMachines first, because an unset list throws rather than yielding
        // an empty array.
        if(jdoGetmachines_(this) == null)
        {
            throw new AttributeNotSetException();
        }

        // Builds a new array sized to the stored list and fills it in iteration order, so changing
        // the returned array never alters the stored list.
        WebLogicMachine machines[] = new WebLogicMachine[jdoGetmachines_(this).size()];
        Iterator iter = jdoGetmachines_(this).iterator();
        for(int i = 0; iter.hasNext(); i++)
        {
            machines[i] = (WebLogicMachine) iter.next();
        }
        return machines;
    }
    /**
     * Standard setter method for the machines attribute.
     */
    public void setMachines(WebLogicMachine[] machines)
    {
        // Replaces the stored list with a new Vector holding every element in order, duplicates
        // and nulls included; the array itself must not be null, since its length is read.
        jdoSetmachines_(this, new Vector());
        for(int i = 0; i < machines.length; i++)
        {
            jdoGetmachines_(this).add(machines[i]);
        }
    }
    /**
     * Standard existence method for the machines attribute.
     */
    public boolean hasMachines()
    {
        return jdoGetmachines_(this) != null;
    }

    /**
     * Inherited adder method for the machines attribute.
     */
    public boolean addMachines(WebLogicMachine obj)
    {
        // Creates the list on first use and appends only when no equal element is present; for
        // example adding machine A twice returns true and then false, and the list holds A once.
        if(jdoGetmachines_(this) == null)
        {
            jdoSetmachines_(this, new Vector());
        }
        if(!(jdoGetmachines_(this).contains(obj)))
        {
            jdoGetmachines_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Inherited remover method for the machines attribute.
     */
    public boolean removeMachines(WebLogicMachine obj)
    {
        // A missing list is replaced by an empty one even though nothing can be removed, so after
        // this call hasMachines reports true; the result is true only when an equal element was
        // found and removed.
        if(jdoGetmachines_(this) == null)
        {
            jdoSetmachines_(this, new Vector());
        }
        if(jdoGetmachines_(this).contains(obj))
        {
            jdoGetmachines_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Standard getter method for the lastModificationTime attribute.
     */
    public long getLastModificationTime()
        throws AttributeNotSetException
    {
        // Stored boxed so that null can mean unset; the getter unboxes it only after that check.
        if(jdoGetlastModificationTime_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlastModificationTime_(this).longValue();
    }

    /**
     * Standard setter method for the lastModificationTime attribute.
     */
    public void setLastModificationTime(long lastModificationTime)
    {
        jdoSetlastModificationTime_(this, new Long(lastModificationTime));
    }

    /**
     * Standard existence method for the lastModificationTime attribute.
     */
    public boolean hasLastModificationTime()
    {
        return jdoGetlastModificationTime_(this) != null;
    }

    /**
     * Standard getter method for the JTA attribute.
     */
    public WebLogicJTA getJTA()
        throws AttributeNotSetException
    {
        if(jdoGetJTA_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetJTA_(this);
    }

    /**
     * Standard setter method for the JTA attribute.
     */
    public void setJTA(WebLogicJTA JTA)
    {
        // The argument must be a WebLogicJTAJdo at runtime; any other implementation of the
        // interface fails this cast with ClassCastException, while null passes and clears the
        // field.
        jdoSetJTA_(this, (WebLogicJTAJdo) JTA);
    }

    /**
     * Standard existence method for the JTA attribute.
     */
    public boolean hasJTA()
    {
        return jdoGetJTA_(this) != null;
    }
    /**
     * Standard getter method for the clusters attribute.
     */
    public WebLogicCluster[] getClusters()
        throws AttributeNotSetException
    {
        // Same copy-out rule as getMachines: a fresh array per call, sized to the stored list.
        if(jdoGetclusters_(this) == null)
        {
            throw new AttributeNotSetException();
        }

        WebLogicCluster clusters[] = new WebLogicCluster[jdoGetclusters_(this).size()];
        Iterator iter = jdoGetclusters_(this).iterator();
        for(int i = 0; iter.hasNext(); i++)
        {
            clusters[i] = (WebLogicCluster) iter.next();
        }
        return clusters;
    }
    /**
     * Standard setter method for the clusters attribute.
     */
    public void setClusters(WebLogicCluster[] clusters)
    {
        // Same replacement rule as setMachines; a null array fails when its length is read.
        jdoSetclusters_(this, new Vector());
        for(int i = 0; i < clusters.length; i++)
        {
            jdoGetclusters_(this).add(clusters[i]);
        }
    }
    /**
     * Standard existence method for the clusters attribute.
     */
    public boolean hasClusters()
    {
        return jdoGetclusters_(this) != null;
    }

    /**
     * Inherited adder method for the clusters attribute.
     */
    public boolean addClusters(WebLogicCluster obj)
    {
        // Duplicate-free append with the same lazy list creation as addMachines.
        if(jdoGetclusters_(this) == null)
        {
            jdoSetclusters_(this, new Vector());
        }
        if(!(jdoGetclusters_(this).contains(obj)))
        {
            jdoGetclusters_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Inherited remover method for the clusters attribute.
     */
    public boolean removeClusters(WebLogicCluster obj)
    {
        // Like removeMachines, an absent list becomes an empty one, so hasClusters turns true
        // after this call.
        if(jdoGetclusters_(this) == null)
        {
            jdoSetclusters_(this, new Vector());
        }
        if(jdoGetclusters_(this).contains(obj))
        {
            jdoGetclusters_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Standard getter method for the configFile attribute.
     */
    public ConfigFile getConfigFile()
        throws AttributeNotSetException
    {
        if(jdoGetconfigFile_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetconfigFile_(this);
    }

    /**
     * Standard setter method for the configFile attribute.
     */
    public void setConfigFile(ConfigFile configFile)
    {
        // Only ConfigFileJdo instances are accepted; other ConfigFile implementations fail the
        // cast.
        jdoSetconfigFile_(this, (ConfigFileJdo) configFile);
    }

    /**
     * Standard existence method for the configFile attribute.
     */
    public boolean hasConfigFile()
    {
        return jdoGetconfigFile_(this) != null;
    }

    /**
     * Standard getter method for the rootDirectory attribute.
     */
    public String getRootDirectory()
        throws AttributeNotSetException
    {
        if(jdoGetrootDirectory_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetrootDirectory_(this);
    }

    /**
     * Standard setter method for the rootDirectory attribute.
     */
    public void setRootDirectory(String rootDirectory)
    {
        jdoSetrootDirectory_(this, rootDirectory);
    }

    /**
     * Standard existence method for the rootDirectory attribute.
     */
    public boolean hasRootDirectory()
    {
        return jdoGetrootDirectory_(this) != null;
    }

    /**
     * Standard getter method for the host attribute.
     */
    public ComputerSystem getHost()
        throws AttributeNotSetException
    {
        if(jdoGethost_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGethost_(this);
    }

    /**
     * Standard setter method for the host attribute.
     */
    public void setHost(ComputerSystem host)
    {
        // Only ComputerSystemJdo instances are accepted; other ComputerSystem implementations fail
        // the cast.
        jdoSethost_(this, (ComputerSystemJdo) host);
    }

    /**
     * Standard existence method for the host attribute.
     */
    public boolean hasHost()
    {
        return jdoGethost_(this) != null;
    }

    /**
     * Standard getter method for the consoleEnabled attribute.
     */
    public boolean getConsoleEnabled()
        throws AttributeNotSetException
    {
        // Boolean is stored boxed so that null means unset, distinct from false.
        if(jdoGetconsoleEnabled_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetconsoleEnabled_(this).booleanValue();
    }

    /**
     * Standard setter method for the consoleEnabled attribute.
     */
    public void setConsoleEnabled(boolean consoleEnabled)
    {
        // Boxing lets the stored value be null only through the JDO accessor, never through this
        // setter.
        jdoSetconsoleEnabled_(this, new Boolean(consoleEnabled));
    }

    /**
     * Standard existence method for the consoleEnabled attribute.
     */
    public boolean hasConsoleEnabled()
    {
        return jdoGetconsoleEnabled_(this) != null;
    }

    /**
     * Collect all managed-entity's in this collection
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Queries every stored record of this class for the context version; excludeSubclass is
        // passed through to the inherited query.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebLogicDomainJdo.class, ctx.getVersion(),
            excludeSubclass, pm);
    }

    /**
     * Collect all managed-entity's in this collection with run Id
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Same query, further limited to records carrying the request's run id.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebLogicDomainJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage-collect the managed-entity's of this class
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Runs the inherited garbage collection for this class at the context's version.
        gcJdo(WebLogicDomainJdo.class, ctx.getVersion(),
        ctx);
    }

/**
     * Convert all attributes into NVP pairs
     *
     */
    public Map getAllAttributes()
    {
        // Starts from the superclass map and adds one entry per attribute that is set, keyed by
        // attribute name; unset attributes are left out rather than mapped to null. Each attribute
        // has its own try so an exception on one does not stop the rest, and arrays come from the
        // getters as fresh copies.
        Map map = super.getAllAttributes();

        try
        {
            if(hasConsoleContextPath())
                map.put("consoleContextPath", getConsoleContextPath());
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {
            if(hasMachines())
                map.put("machines", getMachines());
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {
            if(hasLastModificationTime())
                map.put("lastModificationTime", new Long(getLastModificationTime()));
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {
            if(hasJTA())
                map.put("JTA", getJTA());
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {
            if(hasClusters())
                map.put("clusters", getClusters());
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {
            if(hasConfigFile())
                map.put("configFile", getConfigFile());
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {
            if(hasRootDirectory())
                map.put("rootDirectory", getRootDirectory());
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {
            if(hasHost())
                map.put("host", getHost());
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try
        {
            if(hasConsoleEnabled())
                map.put("consoleEnabled", new Boolean(getConsoleEnabled()));
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        return map;
    }

    /**
     * Create a displayValue for this jdo object based on display names
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // Preferred form is name, admin host display name and primarySAP display name joined by
        // colons, for example "dom1:hostA:sap1". If any part is unset or empty the whole result
        // comes from the rule-0 chain instead, and an empty result from that chain throws
        // AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if(hasName())
        {
            part = "" + getName();
        }
        else
            attrNotSet = true;
        if(attrNotSet || (part == null || part.equals("")))
        {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else
        {
            // name now holds only the name part; the next two steps append to it or replace it
            // wholesale.
            name += part;

            disabled = false;
            // The admin host's display name is obtained recursively, so it must be a BaseJdo at
            // runtime.
            if(hasAdminHost())
            {
                part = "" + ((BaseJdo)getAdminHost()).generateDisplayName();
            }
            else
                attrNotSet = true;
            // attrNotSet is never cleared, so once any earlier part was missing this and every
            // later step also take the fallback and overwrite name with the rule-0 result rather
            // than leaving a partial join.
            if(attrNotSet || (part == null || part.equals("")))
            {
                log_.debug("attribute adminHost not set");
                name = generateDisplayNameWithNamingRule0();
                if(name == null || name.equals(""))
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            else
                name += ":" + part;

            disabled = false;
            // Trace: name "dom1", admin host "hostA" and no primarySAP gives "dom1:hostA" first,
            // then this step sets attrNotSet and replaces it with the fallback.
            if(hasPrimarySAP())
            {
                part = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
            }
            else
                attrNotSet = true;
            if(attrNotSet || (part == null || part.equals("")))
            {
                log_.debug("attribute primarySAP not set");
                name = generateDisplayNameWithNamingRule0();
                if(name == null || name.equals(""))
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            else
                name += ":" + part;
        }
        // The joined name goes through purifyString with 192, the same bound updateJdoByObj and
        // the key helpers use for stored strings.
        return purifyString(name, 192);
    }

    /**
    * Create a displayValue for this jdo object using specific naming rule.
    */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        // Rule 0 uses the primarySAP display name alone and falls back to rule 1 when it is unset
        // or empty.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        boolean disabledExist = false;

        disabled = false;
        if(hasPrimarySAP())
        {
            part = ((BaseJdo)getPrimarySAP()).generateDisplayName() + "";
        }
        else
            attrNotSet = true;
        // disabled and disabledExist are local and only ever false here, so the fallback depends
        // on attrNotSet and an empty or null part.
        if((disabled == true && disabledExist == false) || attrNotSet || part == null || part.equals(""))
        {
            log_.debug("attribute primarySAP not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
            name += part;
        return name;
    }

    /**
    * Create a displayValue for this jdo object using specific naming rule.
    */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        // Rule 1 joins the owner's display name and the name with a colon, for example
        // "orgA:dom1"; when either is missing the result comes from rule 2 instead.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        boolean disabledExist = false;

        disabled = false;
        if(hasOwner())
        {
            part = ((BaseJdo)getOwner()).generateDisplayName() + "";
        }
        else
            attrNotSet = true;
        if((disabled == true && disabledExist == false) || attrNotSet || part == null || part.equals(""))
        {
            log_.debug("attribute owner not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else
            name += part;

        disabled = false;
        if(hasName())
        {
            part = getName() + "";
        }
        else
            attrNotSet = true;
        if((disabled == true && disabledExist == false) || attrNotSet || part == null || part.equals(""))
        {
            log_.debug("attribute name not set or null value");
            // The owner part already in name is dropped here, since rule 2's result is returned as
            // is.
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else
            name += ":" + part;
        return name;
    }

    /**
    * Create a displayValue for this jdo object using specific naming rule.
    */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
    {
        // Rule 2 is the last fallback: the managedSystemName, or an empty string with an info log
        // when it is missing, and it throws nothing itself; generateDisplayName turns an empty
        // result into AttributeNotSetException.
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        boolean disabledExist = false;

        disabled = false;
        if(hasManagedSystemName())
        {
            part = getManagedSystemName() + "";
        }
        else
            attrNotSet = true;
        if(disabled == true && disabledExist == false)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if((disabled == true && disabledExist == true) || attrNotSet || part == null || part.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name += part;
        return name;
    }

/**
    * Create associations between this object and others referenced.
    */
    public static WebLogicDomainJdo persistJdo(WebLogicDomain obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException,
        GuidExistsException
    {
        // Convenience entry that starts with an empty source-token map, so tokens recorded during
        // the run are not visible to the caller.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain, TopologyActionContext)");

        WebLogicDomainJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain, TopologyActionContext)");
        return returnValue;
    }

/**
    * Create associations between this object and others referenced.
    */
    public static WebLogicDomainJdo persistJdo(WebLogicDomain obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException,
        GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain, Map, TopologyActionContext)");

        // The naming utility computes GUID results for obj and the objects it depends on at the
        // context version; dependencyMap is scratch space for that call only.
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidObjList = null;

        // Every change made during this persist is collected here and nothing reaches the store
        // until updatePersistentStore runs further down.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            guidObjList = namingUtil.computeGuidResults(obj, dependencyMap,
                ctx.getVersion());

            // Merging happens only when both reconciliation switches are on and getGuidMasters
            // yields more than one master GUID, meaning the incoming object matches several stored
            // records.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List mGuids = getGuidMasters(obj, guidObjList);
                if(mGuids != null && mGuids.size() > 1)
                {
                    List masterGuids = mGuids;
                    ArrayList masterJdos = new ArrayList();
                    for(int i = 0; i < masterGuids.size(); i++ )
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // masterJdos stays index-aligned with masterGuids; an entry can be null,
                        // which the merge loop below skips.
                        masterJdos.add( i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // If no durable record is chosen, nothing is merged and the GUID list is left
                    // as computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if(durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidObjList, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();

                    // Removing before inserting keeps the durable GUID from appearing twice; for
                    // example [g2, g1, g3] with g1 durable becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for(int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if(transientJdo != null)
                        {
                            // Each remaining master is merged into the durable record, with the
                            // changes recorded in the same updateMap that the later persist step
                            // fills.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // With GUID aliasing on, GUIDs are correlated before the records are resolved and
            // written back after the store update at the end.
            if(props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidObjList, ctx.getVersion());
            }
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        WebLogicDomainJdo jdo = null;
        // A fresh processedObjs set is shared through the whole recursive persist of obj and its
        // children.
        jdo = persistJdo(obj, guidObjList, ctx, new HashSet(), updateMap, stknGuidMap);

        // Applies every queued update in one pass, after the full object graph has been walked.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing())
        {
            // The JDBC connection is taken from the persistence manager and closed in finally; a
            // close failure is only logged so the persisted record is still returned.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidObjList, conn);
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain, Map, TopologyActionContext)");

        return jdo;
    }

/**
    * Create associations between this object and others referenced.
    */
    public static WebLogicDomainJdo persistJdo(WebLogicDomain obj, List guidObjList, TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException,
        GuidExistsException
    {
        // Stays null for a new record; only an existing record supplies stored attribute
        // priorities.
        String attrPriosFromDb = null;

        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Looks first among records already queued in updateMap, then in the store, so an object
        // reached twice in one run resolves to the same record.
        BaseJdo existingJdo = findJdo(obj, guidObjList, ctx, updateMap);

        if(existingJdo == null)
        {
            // New record path: the top GUID of obj's results becomes its identity; without one the
            // object cannot be stored and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidObjList, obj);
            if(masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            WebLogicDomainJdo jdo = new WebLogicDomainJdo(masterGuid, ctx);

            try
            {
                // Records which GUID each source token resolved to; objects without a token share
                // one Set under the empty-string key, so several tokenless objects all keep their
                // GUIDs.
                if(obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {

                    if(stknGuidMap.containsKey(""))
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
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

            // Registered before updateJdoByObj so that lookups made while persisting children,
            // which scan updateMap first, find this record instead of creating another one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                jdo.updateJdoByObj(obj, guidObjList, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
            }
        }
        else
        {
            // An existing record is still registered, with a no-op update, so findJdo can find it
            // in updateMap later in this run.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if(existingJdo != null && existingJdo.hasAttrPrios())
            {
                // The stored attribute priorities are handed to updateJdoByObj, where they decide
                // per attribute whether the incoming source may overwrite.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " +attrPriosFromDb);
                }
            }

            try
            {
                if(obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {

                    if(stknGuidMap.containsKey(""))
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
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

            // A soft-deleted record that is seen again is revived by queueing deleted=false.
            if(existingJdo.getDeleted() == true)
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Priority only moves to a smaller number: stored 5 with incoming 2 queues 2, while
            // incoming 7 leaves 5 in place.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Three cases follow: the existing record is this class or a subclass and is updated
            // in place; it is a superclass and is morphed into this class; or it is unrelated and
            // only an error is logged, with no attributes updated.
            if(WebLogicDomainJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((WebLogicDomainJdo)existingJdo).updateJdoByObj(obj, guidObjList, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
                // The run id is refreshed only in the in-place case, and only when it differs from
                // the request's.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            else if(existingJdo.getClass().isAssignableFrom(WebLogicDomainJdo.class))
            {
                // Morphing builds a new record with the same GUID and primary key, copies the
                // stored fields into it and passes both to morphJdo before applying the incoming
                // attributes.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                WebLogicDomainJdo jdo = null;

                try
                {
                    jdo = new WebLogicDomainJdo(existingJdo.getGuid(), ctx);
                    // A missing key on the existing record surfaces as MissingKeyException.
                    jdo.setPk(existingJdo.getPk());
                }
                catch(AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    throw new MissingKeyException();
                }

                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                try
                {
                    jdo.updateJdoByObj(obj, guidObjList, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "WebLogicDomainJdo", existingJdo.getClass().getName()}));
                }
                catch(AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
            }
        }

        WebLogicDomainJdo objToReturn = null;

        BaseJdo bjdo = null;

        try
        {
            // The record is looked up again after the updates, so the caller gets whatever
            // updateMap now holds for the GUID; a record of another class fails the cast below.
            bjdo = findJdo(obj, guidObjList, ctx, updateMap);
            objToReturn = (WebLogicDomainJdo)bjdo;
        }
        catch(ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            try
            {
                bjdo.getGuid();
                // The cast failure is reported as GuidExistsException carrying the existing
                // record, which the next catch logs and rethrows to the caller.
                GuidExistsException gex = new GuidExistsException(existingJdo.getGuid(), existingJdo);
                throw gex;
            }
            catch(AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
            }
            catch(GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                throw iex;
            }
        }

        // When no matching record results, findJdoTest runs only for its logging of per-key
        // mismatches, its result is discarded, and null is returned.
        if(objToReturn == null || !(objToReturn instanceof WebLogicDomainJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebLogicDomainJdo"}));
        }

        return objToReturn;
    }

/**
    * Create associations between this object and others referenced.
    */
    public static WebLogicDomainJdo persistJdo3(WebLogicDomain obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException,
        GuidExistsException
    {
        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain, TopologyActionContext, Map");

        WebLogicDomainJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain, TopologyActionContext, Map");
        return returnValue;
    }

/**
    * Attempt to find the jdo by guid
    */
    public static BaseJdo getJdoByGuid(WebLogicDomain obj, TopologyActionContext ctx)
    {
        try
        {
            // Only a model object that carries a non-null GUID is looked up; every other case
            // returns null.
            if(obj.hasGuid() && obj.getGuid() != null)
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }

        return null;
    }

/**
    * Attempt to find the jdo
    */
    public static BaseJdo getJdo(WebLogicDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        // Computes GUID results afresh; any failure there is logged and reported as not found.
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidObjList = null;

        try
        {
            guidObjList = namingUtil.computeGuidResults(obj, dependencyMap,
                ctx.getVersion());
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid guid = getMasterGuid(guidObjList,obj);

        // No master GUID but a top GUID means the object has an identity that is not stored yet,
        // so null is returned; no GUID at all means it cannot be identified and
        // MissingKeyException is thrown.
        if(guid == null)
        {
            Guid g = getTopGuid(guidObjList, obj);
            if(g != null)
                return null;
            throw new MissingKeyException();
        }

        try
        {
            // Store lookup failures are logged and end as null, like a record that does not exist.
            return getJdoByGuidInternal(guid, ctx);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return null;
    }

/**
    * Attempt to find the jdo
    */
    public static BaseJdo findJdo(WebLogicDomain obj, List guidObjList, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Lookup needs the top GUID; without it the object cannot be matched and
        // MissingKeyException is thrown.
        Guid guid = getTopGuid(guidObjList, obj);

        if(guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Linear scan of queued records by GUID; a record whose GUID is unset is logged and
        // skipped rather than ending the search.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            try
            {
                if(!(j.getGuid().equals(guid)))
                {
                    continue;
                }
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }

        // Not queued yet, so the store is asked by master GUID; no master GUID means null.
        Guid nguid = getMasterGuid(guidObjList, obj);
        if(nguid == null)
            return null;

        return getJdoByGuidInternal(nguid, ctx);
    }

    /**
    * Attempt to find the jdo
    */
    public static BaseJdo findJdo(WebLogicDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Class-specific matching runs first; a MissingKeyException there is remembered and the
        // superclass lookup is tried, and MissingKeyException reaches the caller only when both
        // lookups raised it.
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null)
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
            return J2EEDomainJdo.findJdo(obj, ctx, updateMap);
        }
        catch(MissingKeyException mkex)
        {
            if(missingKey == true)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain");
            }
        }
        return null;
    }

    /**
    * Attempt to find the jdo
    */
    public static BaseJdo findSpecificJdo(WebLogicDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Key values are resolved once and reused for every queued candidate; the finally clears
        // the map so the resolved records are not held after the call.
        Map objKeys = null;
        try
        {

            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();

                // Only records of this class or its subclasses are compared against the keys.
                if(j instanceof WebLogicDomainJdo)
                {
                    if(((WebLogicDomainJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }
            // No queued match, so the lookup falls back to GUID-based retrieval from the store.
            BaseJdo jt = getJdo(obj, ctx, updateMap);
            if(jt != null)
                return jt;
        }
        finally
        {
            if(objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
    * Attempt to find the jdo
    */
    public static BaseJdo findJdoTest(WebLogicDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Diagnostic counterpart of findJdo: same order, class-specific search then superclass,
        // but matching through sameJdoTest, which logs every mismatch.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null)
        {
            return jdo;
        }
        return J2EEDomainJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
    * Attempt to find the jdo
    */
    public static BaseJdo findSpecificJdoTest(WebLogicDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Queued records are filtered by the model interface and then treated as WebLogicDomainJdo
        // for the comparison.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            if(j instanceof WebLogicDomain)
            {
                if(((WebLogicDomainJdo)j).sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }
        BaseJdo jt = getJdo(obj, ctx, updateMap);
        if(jt != null)
            return jt;

        return null;
    }

    /**
    * Compare two jdos to see if they are the same
    */
    public boolean sameJdo(WebLogicDomain obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Tries three identity rules in order and returns true on the first that fully matches:
        // primarySAP alone, then owner and name together, then managedSystemName. A key absent
        // from objKeys fails its rule, and stored values are read through findLatestValue so
        // pending updates in updateMap count; for example no primarySAP key but matching owner and
        // name returns true at the second rule.
        boolean notSame = false;

        if(notSame == false)
        {
            if(objKeys.get("primarySAP") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);

                if(!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }

        if(notSame == false)
            return true;

        // Cleared before the next rule so an earlier mismatch does not carry into it.
        notSame = false;

        if(notSame == false)
        {
            if(objKeys.get("owner") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("owner");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", jdoGetowner_(this), updateMap);

                if(!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }

        if(notSame == false)
        {
            if(objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }

        if(notSame == false)
            return true;

        notSame = false;

        if(notSame == false)
        {
            if(objKeys.get("managedSystemName") != null)
            {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }

        if(notSame == false)
            return true;

        return false;
    }

    /**
    * Compare two jdos to see if they are the same
    */
    public boolean sameJdoTest(WebLogicDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Same three rules as sameJdo, but keys are resolved directly from obj, each mismatch or
        // exception is logged with a stack trace, and a rule is failed only by a mismatch or an
        // exception, not by an attribute obj lacks.
        boolean notSame = false;

        if(notSame == false)
        {
            try
            {
                if(obj.hasPrimarySAP())
                {
                    BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);

                    if(!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain", jdoVal, objVal}), new Exception());
                    }
                }

            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain", "primarySAP"}), new Exception());
                notSame = true;
            }
        }

        if(notSame == false)
            return true;

        notSame = false;

        if(notSame == false)
        {
            try
            {
                if(obj.hasOwner())
                {
                    BaseJdo objVal = OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", jdoGetowner_(this), updateMap);

                    if(!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain", jdoVal, objVal}), new Exception());
                    }
                }

            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain", "owner"}), new Exception());
                notSame = true;
            }
        }

        try
        {
            if(notSame == false)
            {
                if(obj.hasName())
                {
                    // Purified with 192 so the comparison uses the same form the stored name gets
                    // in updateJdoByObj.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

                    if(!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain", jdoVal, objVal}), new Exception());
                    }
                }

            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain", "name"}), new Exception());
            notSame = true;
        }

        if(notSame == false)
            return true;

        notSame = false;

        if(notSame == false)
        {
            try
            {
                if(obj.hasManagedSystemName())
                {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

                    if(!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain", jdoVal, objVal}), new Exception());
                    }
                }

            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }

        if(notSame == false)
            return true;

        return false;
    }

    /**
    * Retrieve the keys for the object
    */
    public static Map getJdoKeys(WebLogicDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Reference keys are resolved to records through the related classes' own findJdo and
        // strings are purified with 192; an attribute that cannot be read or resolved is logged
        // and left out, and sameJdo then treats it as absent.
        Map keys = new HashMap(13);

        try
        {
            if(obj.hasPrimarySAP())
                keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain", "primarySAP"}), new Exception());
        }
        catch(MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }

        try
        {
            if(obj.hasOwner())
                keys.put("owner", OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain", "owner"}), new Exception());
        }
        catch(MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }

        try
        {
            if(obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain", "name"}), new Exception());
        }

        try
        {
            if(obj.hasManagedSystemName())
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain", "managedSystemName"}), new Exception());
        }

        return keys;
    }

    /**
    * Compare two jdos to see if they are similar
    */
    public boolean similarJdo(WebLogicDomainJdo obj)
    {
        // Record-to-record form of the identity rules: primarySAP similarity, then owner
        // similarity plus equal names, then equal managedSystemName; a null argument or a null on
        // either side fails that rule, and compareJdo uses the same method on machines and
        // clusters to pair members.
        if(obj == null)
            return false;

        boolean notSimilar = false;

        if(notSimilar == false)
        {
            if(jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) != null)
            {
                if(!(jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }

        if(notSimilar == false)
            return true;

        notSimilar = false;

        if(notSimilar == false)
        {
            if(jdoGetowner_(this) != null && jdoGetowner_(obj) != null)
            {
                if(!(jdoGetowner_(this).similarJdo(jdoGetowner_(obj))))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }

        if(notSimilar == false)
        {
            if(jdoGetname_(this) != null && jdoGetname_(obj) != null)
            {
                if(!(jdoGetname_(this).equals(jdoGetname_(obj))))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }

        if(notSimilar == false)
            return true;

        notSimilar = false;

        if(notSimilar == false)
        {
            if(jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
            {
                if(!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }

        if(notSimilar == false)
            return true;

        return false;
    }

    /**
    * Assign all base attributes
    */
    public void updateJdoByObj(WebLogicDomain obj, List guidObjList, TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // attrsThatWereSet and classNames live in updateMap, so they accumulate across every
        // object updated in this run; this class's model name is appended before prioritization
        // checks read the list.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain");

        Guid mssGuid = ctx.getMssGuid();
        // -99999 is kept when apc_ is null, and is then what attrsThatWereSet records for each
        // written attribute.
        int incomingDataSourceId = -99999;

        HashMap attrsAndDataSourcesInDb = new HashMap();

        // With apc_ set, the incoming data source id comes from the context's mss GUID and stored
        // priorities are parsed; without it every set attribute is written.
        if(apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is skipped entirely, after the prioritization setup
        // above.
        if(processedObjs.contains(obj))
            return;

        try
        {
            // BiDi format resolution: the record's stored format wins; otherwise the object's flag
            // decides: 2 takes the object's own format, 1 detects one automatically, 3 and 4 turn
            // transformation off, and any other flag or no flag falls back to the request
            // context's format, with no context format meaning no transformation.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            int bidiFlag;

            if(hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }

            if(obj.hasBidiFlag())
            {
                bidiFlag = obj.getBidiFlag();

                if(bidiFlag == 2)
                {
                    endLookup = true;
                    if(bidiFormat == null)
                    {
                        if(obj.hasBidiFormat())
                        {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                }
                else if(bidiFlag == 1)
                {
                    endLookup = true;
                    if(bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if(bidiFlag == 3 || bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if(endLookup == false)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if(ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else
                {
                    if(bidiFormat == null)
                    {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // For example no flag, nothing stored and a valid context format gives that format
            // with transformation on; an invalid or null result is cleared on obj.
            if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                // The chosen format is written back onto the incoming model object, which the
                // superclass update then sees.
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are handled first, with the same maps and priorities.
            super.updateJdoByObj(obj, guidObjList, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            try
            {
                if(obj.hasConsoleContextPath())
                {
                    // String attributes are purified, BiDi-normalized when enabled, checked
                    // against prioritization and then queued; a written attribute is recorded by
                    // lowercased name, so "consoleContextPath" is stored as "consolecontextpath".
                    String strVal = purifyString(obj.getConsoleContextPath(), 192);
                    if(bidiTransform == true)
                    {
                        log_.debug("BiDi Transf of consoleContextPath");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "consoleContextPath", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;

                    if(apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "consoleContextPath");
                    }

                    if(shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "consoleContextPath", strVal));

                        String tmp = "consoleContextPath";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                // Each machine is persisted recursively and the resulting records replace the
                // stored list as one array update linked with MemberOf; null entries are warned
                // about and skipped.
                if(obj.hasMachines() == true)
                {
                    WebLogicMachine[] array = (WebLogicMachine[])obj.getMachines();
                    List newSet = new Vector();

                    // A null array still reaches the write step below, with an empty list.
                    if(array != null)
                    {
                        for(int i = 0; i < array.length; i++)
                        {
                            if(array[i] == null)
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine"}));
                            }
                            else
                            {
                                try
                                {
                                    // A machine without a parent is given obj as its parent before
                                    // being persisted.
                                    if(array[i].hasParent() == false || array[i].getParent() == null)
                                    {
                                        array[i].setParent(obj);
                                    }

                                }
                                catch(AttributeNotSetException ex)
                                {
                                    // If the parent cannot be read, it is set anyway so persisting
                                    // the child sees obj as parent.
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                                    array[i].setParent(obj);
                                }

                                BaseJdo bj;
                                try
                                {
                                    // Children are persisted even when prioritization later denies
                                    // the write; only the link from this record is skipped then.
                                    bj = (WebLogicMachineJdo) persistOther(array[i], guidObjList, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((WebLogicMachineJdo) bj);
                                }
                                catch(GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                                    // A GUID conflict on any child aborts the whole update and
                                    // reaches the caller.
                                    throw ex;
                                }
                            }
                        }
                    }

                    boolean shouldWrite = true;

                    if(apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "machines");
                    }

                    if(shouldWrite)
                    {
                        updateMap.add(this, new JdoArrayUpdate(this, "machines",
                            (WebLogicMachine[]) newSet.toArray(new WebLogicMachine[0]), true,
                            MemberOf.class, true));

                        String tmp = "machines";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                // Written as a boxed Long with no purifying or BiDi step.
                if(obj.hasLastModificationTime() == true)
                {
                    boolean shouldWrite = true;

                    if(apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastModificationTime");
                    }

                    if(shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModificationTime", new Long(obj.getLastModificationTime())));

                        String tmp = "lastModificationTime";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                if(obj.hasJTA() == true)
                {
                    // The JTA gets obj as parent when it has none, as machines do, before it is
                    // persisted.
                    if(obj.getJTA() != null)
                    {
                        try
                        {
                            if(obj.getJTA().hasParent() == false || obj.getJTA().getParent() == null)
                            {
                                obj.getJTA().setParent(obj);
                            }
                        }
                        catch(AttributeNotSetException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                            obj.getJTA().setParent(obj);
                        }
                    }

                    BaseJdo bj = null;
                    try
                    {
                        bj = (WebLogicJTAJdo) persistOther(obj.getJTA(), guidObjList, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch(GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw ex;
                    }

                    boolean shouldWrite = true;

                    if(apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "JTA");
                    }

                    if(shouldWrite)
                    {
                        // Single reference linked with Contains, after the JTA record was
                        // persisted or found.
                        updateMap.add(this, new JdoObjectUpdate(this, "JTA",
                            (WebLogicJTAJdo) bj, true, Contains.class, false));

                        String tmp = "JTA";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                // Clusters follow the machines pattern but are linked with Federates and different
                // flags.
                if(obj.hasClusters() == true)
                {
                    WebLogicCluster[] array = (WebLogicCluster[])obj.getClusters();
                    List newSet = new Vector();

                    if(array != null)
                    {
                        for(int i = 0; i < array.length; i++)
                        {
                            if(array[i] == null)
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster"}));
                            }
                            else
                            {
                                try
                                {
                                    if(array[i].hasParent() == false || array[i].getParent() == null)
                                    {
                                        array[i].setParent(obj);
                                    }

                                }
                                catch(AttributeNotSetException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                                    array[i].setParent(obj);
                                }

                                BaseJdo bj;
                                try
                                {
                                    bj = (WebLogicClusterJdo) persistOther(array[i], guidObjList, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((WebLogicClusterJdo) bj);
                                }
                                catch(GuidExistsException ex)
                                {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                                    throw ex;
                                }
                            }
                        }
                    }

                    boolean shouldWrite = true;

                    if(apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clusters");
                    }

                    if(shouldWrite)
                    {
                        updateMap.add(this, new JdoArrayUpdate(this, "clusters",
                            (WebLogicCluster[]) newSet.toArray(new WebLogicCluster[0]), true,
                            Federates.class, false));

                        String tmp = "clusters";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                // Unlike JTA, the config file is persisted without being given a parent, and is
                // linked with ConfiguredUsing.
                if(obj.hasConfigFile() == true)
                {
                    BaseJdo bj = null;
                    try
                    {
                        bj = (ConfigFileJdo) persistOther(obj.getConfigFile(), guidObjList, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch(GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw ex;
                    }

                    boolean shouldWrite = true;

                    if(apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configFile");
                    }

                    if(shouldWrite)
                    {
                        updateMap.add(this, new JdoObjectUpdate(this, "configFile",
                            (ConfigFileJdo) bj, false, ConfiguredUsing.class, false));

                        String tmp = "configFile";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                if(obj.hasRootDirectory())
                {
                    // Same purify, BiDi and prioritization steps as consoleContextPath.
                    String strVal = purifyString(obj.getRootDirectory(), 192);
                    if(bidiTransform == true)
                    {
                        log_.debug("BiDi Transf of rootDirectory");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "rootDirectory", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;

                    if(apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "rootDirectory");
                    }

                    if(shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "rootDirectory", strVal));

                        String tmp = "rootDirectory";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                // The host is persisted without a parent and linked with RunsOn.
                if(obj.hasHost() == true)
                {
                    BaseJdo bj = null;
                    try
                    {
                        bj = (ComputerSystemJdo) persistOther(obj.getHost(), guidObjList, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch(GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw ex;
                    }

                    boolean shouldWrite = true;

                    if(apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "host");
                    }

                    if(shouldWrite)
                    {
                        updateMap.add(this, new JdoObjectUpdate(this, "host",
                            (ComputerSystemJdo) bj, false, RunsOn.class, false));

                        String tmp = "host";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            try
            {
                if(obj.hasConsoleEnabled())
                {

                    boolean shouldWrite = true;

                    if(apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "consoleEnabled");
                    }

                    if(shouldWrite)
                    {
                        // Boxed, with no purifying or BiDi step, like lastModificationTime.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "consoleEnabled", new Boolean(obj.getConsoleEnabled())));
                        String tmp = "consoleEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
        }
        catch(Exception ex)
        {
            // AttributeNotSetException on one attribute is caught inside its own block and does
            // not reach here; MissingKeyException and GuidExistsException pass through as they
            // are, and any other exception becomes MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if(ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            if(ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    /**
    * Create a copy of this object
    */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Superclass fields are copied first; a target of another class gets only those and an
        // error is logged.
        super.copyJdo(copyToJdo, updateMap);

        if(!((copyToJdo) instanceof WebLogicDomainJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        WebLogicDomainJdo jdo = (WebLogicDomainJdo) copyToJdo;

        try
        {
            // Only set fields are copied, so the target keeps its own value where this record's is
            // null.
            if(jdoGetconsoleContextPath_(this) != null)
                jdoSetconsoleContextPath_(jdo, jdoGetconsoleContextPath_(this));

            if(jdoGetmachines_(this) != null)
            {
                // Each child in the copied list gets a queued parent update pointing at the
                // target, so ownership follows the copy.
                jdoSetmachines_(jdo, jdoGetmachines_(this));
                if(jdoGetmachines_(jdo) != null)
                {
                    Iterator iter = jdoGetmachines_(jdo).iterator();
                    while(iter.hasNext())
                    {
                        WebLogicMachineJdo child = (WebLogicMachineJdo)iter.next();
                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }

            if(jdoGetlastModificationTime_(this) != null)
                jdoSetlastModificationTime_(jdo, jdoGetlastModificationTime_(this));

            if(jdoGetJTA_(this) != null)
            {
                jdoSetJTA_(jdo, jdoGetJTA_(this));
                if(jdoGetJTA_(this) != null)
                {
                    // The JTA, the only single child, is re-parented the same way.
                    updateMap.add(jdoGetJTA_(jdo), new JdoParentUpdate(jdoGetJTA_(jdo), "parent", jdo, null, false));
                }
            }

            if(jdoGetclusters_(this) != null)
            {
                jdoSetclusters_(jdo, jdoGetclusters_(this));
                if(jdoGetclusters_(jdo) != null)
                {
                    Iterator iter = jdoGetclusters_(jdo).iterator();
                    while(iter.hasNext())
                    {
                        WebLogicClusterJdo child = (WebLogicClusterJdo)iter.next();
                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }

            // configFile, rootDirectory, host and consoleEnabled are copied without parent
            // updates.
            if(jdoGetconfigFile_(this) != null)
                jdoSetconfigFile_(jdo, jdoGetconfigFile_(this));

            if(jdoGetrootDirectory_(this) != null)
                jdoSetrootDirectory_(jdo, jdoGetrootDirectory_(this));

            if(jdoGethost_(this) != null)
                jdoSethost_(jdo, jdoGethost_(this));

            if(jdoGetconsoleEnabled_(this) != null)
                jdoSetconsoleEnabled_(jdo, jdoGetconsoleEnabled_(this));
        }
        catch(Exception ex)
        {
            // A failure midway is only logged, leaving the target with the fields copied so far.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        }
    }

/**
    * Remove the reference to this object
    */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // The owned children, the JTA, machines and clusters, are removed with this record;
        // configFile and host are left untouched.
        super.removeJdoRefs(ctx);

        removeOther(jdoGetJTA_(this), ctx);
        removeOthers(jdoGetmachines_(this), ctx);
        removeOthers(jdoGetclusters_(this), ctx);
    }

/**
    * Remove the reference to this object
    */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        // Same as removeJdoRefs(ctx), threading removedGuidSet through each removal.
        super.removeJdoRefs(ctx, removedGuidSet);

        removeOther(jdoGetJTA_(this), ctx, removedGuidSet);
        removeOthers(jdoGetmachines_(this), ctx, removedGuidSet);
        removeOthers(jdoGetclusters_(this), ctx, removedGuidSet);
    }

/**
    * Delete the references to this object
    */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Deletes the same owned children as removeJdoRefs removes, with configFile and host again
        // left untouched.
        super.deleteJdoRefs(ctx);

        deleteOther(jdoGetJTA_(this), ctx);
        deleteOthers(jdoGetmachines_(this), ctx);
        deleteOthers(jdoGetclusters_(this), ctx);
    }

/**
    * Delete the references to this object
    */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        // Same as deleteJdoRefs(ctx), threading removedGuidSet through each deletion.
        super.deleteJdoRefs(ctx, removedGuidSet);

        deleteOther(jdoGetJTA_(this), ctx, removedGuidSet);
        deleteOthers(jdoGetmachines_(this), ctx, removedGuidSet);
        deleteOthers(jdoGetclusters_(this), ctx, removedGuidSet);
    }

    /**
    * restore a deleted jdo
    */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Only this record is undeleted here; its children are not restored by this method.
        undelete();
    }

    /**
    * Compare jdos to see if they are different
    */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        // Each top-level comparison starts with an empty pair map.
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
    * Compare jdos to see if they are different
    */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // A pair already in refMap yields a bare result with no nested differences, so it is not
        // compared again.
        if(refMap.get(this, other) != null)
            return new com.seldelor.comparison.ObjectCompareResults(this, other);

        // Superclass differences come first, and this class's differences are nested into the same
        // result.
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);

        WebLogicDomainJdo obj;

        try
        {
            // When the other record is not of this class, only the superclass differences are
            // returned.
            obj = (WebLogicDomainJdo)other;
        }
        catch(Exception ex)
        {
            return results;
        }

        // Primitive pattern used for every value field: both null adds nothing, one null adds a
        // result with that side null, and two unequal values add a result holding both.
        if(!(jdoGetconsoleContextPath_(this) == null && jdoGetconsoleContextPath_(obj) == null))
        {
            if(jdoGetconsoleContextPath_(this) == null)
                results.addNestedResults("consoleContextPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetconsoleContextPath_(obj)));
            else if(jdoGetconsoleContextPath_(obj) == null)
                results.addNestedResults("consoleContextPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetconsoleContextPath_(this), null));
            else if(!(jdoGetconsoleContextPath_(this).equals(jdoGetconsoleContextPath_(obj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = consoleContextPath");
                results.addNestedResults("consoleContextPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetconsoleContextPath_(this), jdoGetconsoleContextPath_(obj)));
            }
        }
        // Collections are paired by similarJdo: each left member takes the first similar right
        // member and is compared recursively, unmatched left members are listed as left-only, and
        // a second pass lists right members with no similar left member as right-only.
        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();

        Collection left = (java.util.Collection)jdoGetmachines_(this);
        Collection right = (java.util.Collection)jdoGetmachines_(obj);

        // For example left {m1, m2} and right {m1', m3} with m1 similar to m1' gives one nested
        // match, m2 left-only and m3 right-only; two empty or null lists are skipped.
        if((left != null && left.size() != 0) || (right != null && right.size() != 0))
        {
            if(left != null)
            {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext())
                {
                    WebLogicMachineJdo jdoLeft = (WebLogicMachineJdo)leftIter.next();

                    boolean matchFound = false;

                    if(right != null)
                    {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext())
                        {
                            WebLogicMachineJdo jdoRight = (WebLogicMachineJdo)rightIter.next();

                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                com.seldelor.comparison.ObjectCompareResults matchResult = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!(matchResult.isEmpty()))
                                    arrayCmp.addNestedResultsMatch(matchResult);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = machines, left missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if(right != null)
            {
                Iterator rightIter = right.iterator();
                while(rightIter.hasNext())
                {
                    WebLogicMachineJdo jdoRight = (WebLogicMachineJdo)rightIter.next();

                    boolean matchFound = false;

                    if(left != null)
                    {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext())
                        {
                            WebLogicMachineJdo jdoLeft = (WebLogicMachineJdo)leftIter.next();

                            if(jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = machines, right missing");
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        // The machines entry is attached only when some difference was found.
        if(arrayCmp.isEmpty() == false)
        {
            results.addNestedResults("machines", arrayCmp);
        }

        if(!(jdoGetlastModificationTime_(this) == null && jdoGetlastModificationTime_(obj) == null))
        {
            if(jdoGetlastModificationTime_(this) == null)
                results.addNestedResults("lastModificationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModificationTime_(obj)));
            else if(jdoGetlastModificationTime_(obj) == null)
                results.addNestedResults("lastModificationTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModificationTime_(this), null));
            else if(!(jdoGetlastModificationTime_(this).equals(jdoGetlastModificationTime_(obj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = lastModificationTime");
                results.addNestedResults("lastModificationTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModificationTime_(this), jdoGetlastModificationTime_(obj)));
            }
        }

        // References: one side null adds a result with that side null, and two set values are
        // compared recursively with the same refMap.
        if(jdoGetJTA_(this) == null && jdoGetJTA_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = JTA");
            results.addNestedResults("JTA", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetJTA_(obj)));
        }
        else if(jdoGetJTA_(this) != null && jdoGetJTA_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = JTA");
            results.addNestedResults("JTA", new com.seldelor.comparison.ObjectCompareResults(jdoGetJTA_(this), null));
        }
        else if(!(jdoGetJTA_(this) == null && jdoGetJTA_(obj) == null))
        {
            com.seldelor.comparison.ObjectCompareResults matchResult = jdoGetJTA_(this).compareJdo(jdoGetJTA_(obj), includeDynamic, includeDeep, refMap);
            if(!(matchResult.isEmpty()))
            {
                results.addNestedResults("JTA", matchResult);
            }
        }
        // Clusters use the same two-pass pairing as machines.
        com.seldelor.comparison.ArrayCompareResults arrayCmp1 = new com.seldelor.comparison.ArrayCompareResults();

        Collection left1 = (java.util.Collection)jdoGetclusters_(this);
        Collection right1 = (java.util.Collection)jdoGetclusters_(obj);

        if((left1 != null && left1.size() != 0) || (right1 != null && right1.size() != 0))
        {
            if(left1 != null)
            {
                Iterator leftIter = left1.iterator();
                while(leftIter.hasNext())
                {
                    WebLogicClusterJdo jdoLeft = (WebLogicClusterJdo)leftIter.next();

                    boolean matchFound = false;

                    if(right1 != null)
                    {
                        Iterator rightIter = right1.iterator();
                        while(rightIter.hasNext())
                        {
                            WebLogicClusterJdo jdoRight = (WebLogicClusterJdo)rightIter.next();

                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                com.seldelor.comparison.ObjectCompareResults matchResult = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!(matchResult.isEmpty()))
                                    arrayCmp1.addNestedResultsMatch(matchResult);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = clusters, left missing");
                        arrayCmp1.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if(right1 != null)
            {
                Iterator rightIter = right1.iterator();
                while(rightIter.hasNext())
                {
                    WebLogicClusterJdo jdoRight = (WebLogicClusterJdo)rightIter.next();

                    boolean matchFound = false;

                    if(left1 != null)
                    {
                        Iterator leftIter = left1.iterator();
                        while(leftIter.hasNext())
                        {
                            WebLogicClusterJdo jdoLeft = (WebLogicClusterJdo)leftIter.next();

                            if(jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = clusters, right missing");
                        arrayCmp1.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if(arrayCmp1.isEmpty() == false)
        {
            results.addNestedResults("clusters", arrayCmp1);
        }

        // Same reference rule as JTA, applied to the config file.
        if(jdoGetconfigFile_(this) == null && jdoGetconfigFile_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = configFile");
            results.addNestedResults("configFile", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetconfigFile_(obj)));
        }
        else if(jdoGetconfigFile_(this) != null && jdoGetconfigFile_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = configFile");
            results.addNestedResults("configFile", new com.seldelor.comparison.ObjectCompareResults(jdoGetconfigFile_(this), null));
        }
        else if(!(jdoGetconfigFile_(this) == null && jdoGetconfigFile_(obj) == null))
        {
            com.seldelor.comparison.ObjectCompareResults matchResult = jdoGetconfigFile_(this).compareJdo(jdoGetconfigFile_(obj), includeDynamic, includeDeep, refMap);
            if(!(matchResult.isEmpty()))
            {
                results.addNestedResults("configFile", matchResult);
            }
        }
        // host is not compared by this method, whereas compareJdoForMerge compares it.
        if(!(jdoGetrootDirectory_(this) == null && jdoGetrootDirectory_(obj) == null))
        {
            if(jdoGetrootDirectory_(this) == null)
                results.addNestedResults("rootDirectory", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetrootDirectory_(obj)));
            else if(jdoGetrootDirectory_(obj) == null)
                results.addNestedResults("rootDirectory", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrootDirectory_(this), null));
            else if(!(jdoGetrootDirectory_(this).equals(jdoGetrootDirectory_(obj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = rootDirectory");
                results.addNestedResults("rootDirectory", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrootDirectory_(this), jdoGetrootDirectory_(obj)));
            }
        }

        if(!(jdoGetconsoleEnabled_(this) == null && jdoGetconsoleEnabled_(obj) == null))
        {
            if(jdoGetconsoleEnabled_(this) == null)
                results.addNestedResults("consoleEnabled", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetconsoleEnabled_(obj)));
            else if(jdoGetconsoleEnabled_(obj) == null)
                results.addNestedResults("consoleEnabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetconsoleEnabled_(this), null));
            else if(!(jdoGetconsoleEnabled_(this).equals(jdoGetconsoleEnabled_(obj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = consoleEnabled");
                results.addNestedResults("consoleEnabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetconsoleEnabled_(this), jdoGetconsoleEnabled_(obj)));
            }
        }
        return results;
    }

    /**
    * Compare jdos to see if they are different for merge
    */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        // Merge variant starts with an empty pair map, like compareJdo.
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
    * Compare jdos to see if they are different for merge
    */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // Same as compareJdo, except nested comparisons call compareJdoForMerge and host is
        // compared too.
        if(refMap.get(this, other) != null)
            return new com.seldelor.comparison.ObjectCompareResults(this, other);

        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);

        WebLogicDomainJdo obj;

        try
        {
            obj = (WebLogicDomainJdo)other;
        }
        catch(Exception ex)
        {
            return results;
        }

        if(!(jdoGetconsoleContextPath_(this) == null && jdoGetconsoleContextPath_(obj) == null))
        {
            if(jdoGetconsoleContextPath_(this) == null)
                results.addNestedResults("consoleContextPath", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetconsoleContextPath_(obj)));
            else if(jdoGetconsoleContextPath_(obj) == null)
                results.addNestedResults("consoleContextPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetconsoleContextPath_(this), null));
            else if(!(jdoGetconsoleContextPath_(this).equals(jdoGetconsoleContextPath_(obj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = consoleContextPath");
                results.addNestedResults("consoleContextPath", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetconsoleContextPath_(this), jdoGetconsoleContextPath_(obj)));
            }
        }
        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();

        Collection left = (java.util.Collection)jdoGetmachines_(this);
        Collection right = (java.util.Collection)jdoGetmachines_(obj);

        if((left != null && left.size() != 0) || (right != null && right.size() != 0))
        {
            if(left != null)
            {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext())
                {
                    WebLogicMachineJdo jdoLeft = (WebLogicMachineJdo)leftIter.next();

                    boolean matchFound = false;

                    if(right != null)
                    {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext())
                        {
                            WebLogicMachineJdo jdoRight = (WebLogicMachineJdo)rightIter.next();

                            // Member pairing is the same as in compareJdo, with merge comparison
                            // for matched pairs.
                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                com.seldelor.comparison.ObjectCompareResults matchResult = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!(matchResult.isEmpty()))
                                    arrayCmp.addNestedResultsMatch(matchResult);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = machines, left missing");
                        arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if(right != null)
            {
                Iterator rightIter = right.iterator();
                while(rightIter.hasNext())
                {
                    WebLogicMachineJdo jdoRight = (WebLogicMachineJdo)rightIter.next();

                    boolean matchFound = false;

                    if(left != null)
                    {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext())
                        {
                            WebLogicMachineJdo jdoLeft = (WebLogicMachineJdo)leftIter.next();

                            if(jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = machines, right missing");
                        arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if(arrayCmp.isEmpty() == false)
        {
            results.addNestedResults("machines", arrayCmp);
        }

        if(!(jdoGetlastModificationTime_(this) == null && jdoGetlastModificationTime_(obj) == null))
        {
            if(jdoGetlastModificationTime_(this) == null)
                results.addNestedResults("lastModificationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlastModificationTime_(obj)));
            else if(jdoGetlastModificationTime_(obj) == null)
                results.addNestedResults("lastModificationTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModificationTime_(this), null));
            else if(!(jdoGetlastModificationTime_(this).equals(jdoGetlastModificationTime_(obj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = lastModificationTime");
                results.addNestedResults("lastModificationTime", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlastModificationTime_(this), jdoGetlastModificationTime_(obj)));
            }
        }

        if(jdoGetJTA_(this) == null && jdoGetJTA_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = JTA");
            results.addNestedResults("JTA", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetJTA_(obj)));
        }
        else if(jdoGetJTA_(this) != null && jdoGetJTA_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = JTA");
            results.addNestedResults("JTA", new com.seldelor.comparison.ObjectCompareResults(jdoGetJTA_(this), null));
        }
        else if(!(jdoGetJTA_(this) == null && jdoGetJTA_(obj) == null))
        {
            com.seldelor.comparison.ObjectCompareResults matchResult = jdoGetJTA_(this).compareJdoForMerge(jdoGetJTA_(obj), includeDynamic, includeDeep, refMap);
            if(!(matchResult.isEmpty()))
            {
                results.addNestedResults("JTA", matchResult);
            }
        }
        com.seldelor.comparison.ArrayCompareResults arrayCmp1 = new com.seldelor.comparison.ArrayCompareResults();

        Collection left1 = (java.util.Collection)jdoGetclusters_(this);
        Collection right1 = (java.util.Collection)jdoGetclusters_(obj);

        if((left1 != null && left1.size() != 0) || (right1 != null && right1.size() != 0))
        {
            if(left1 != null)
            {
                Iterator leftIter = left1.iterator();
                while(leftIter.hasNext())
                {
                    WebLogicClusterJdo jdoLeft = (WebLogicClusterJdo)leftIter.next();

                    boolean matchFound = false;

                    if(right1 != null)
                    {
                        Iterator rightIter = right1.iterator();
                        while(rightIter.hasNext())
                        {
                            WebLogicClusterJdo jdoRight = (WebLogicClusterJdo)rightIter.next();

                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                com.seldelor.comparison.ObjectCompareResults matchResult = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!(matchResult.isEmpty()))
                                    arrayCmp1.addNestedResultsMatch(matchResult);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = clusters, left missing");
                        arrayCmp1.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if(right1 != null)
            {
                Iterator rightIter = right1.iterator();
                while(rightIter.hasNext())
                {
                    WebLogicClusterJdo jdoRight = (WebLogicClusterJdo)rightIter.next();

                    boolean matchFound = false;

                    if(left1 != null)
                    {
                        Iterator leftIter = left1.iterator();
                        while(leftIter.hasNext())
                        {
                            WebLogicClusterJdo jdoLeft = (WebLogicClusterJdo)leftIter.next();

                            if(jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = clusters, right missing");
                        arrayCmp1.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if(arrayCmp1.isEmpty() == false)
        {
            results.addNestedResults("clusters", arrayCmp1);
        }

        if(jdoGetconfigFile_(this) == null && jdoGetconfigFile_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = configFile");
            results.addNestedResults("configFile", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetconfigFile_(obj)));
        }
        else if(jdoGetconfigFile_(this) != null && jdoGetconfigFile_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = configFile");
            results.addNestedResults("configFile", new com.seldelor.comparison.ObjectCompareResults(jdoGetconfigFile_(this), null));
        }
        else if(!(jdoGetconfigFile_(this) == null && jdoGetconfigFile_(obj) == null))
        {
            com.seldelor.comparison.ObjectCompareResults matchResult = jdoGetconfigFile_(this).compareJdoForMerge(jdoGetconfigFile_(obj), includeDynamic, includeDeep, refMap);
            if(!(matchResult.isEmpty()))
            {
                results.addNestedResults("configFile", matchResult);
            }
        }
        if(!(jdoGetrootDirectory_(this) == null && jdoGetrootDirectory_(obj) == null))
        {
            if(jdoGetrootDirectory_(this) == null)
                results.addNestedResults("rootDirectory", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetrootDirectory_(obj)));
            else if(jdoGetrootDirectory_(obj) == null)
                results.addNestedResults("rootDirectory", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrootDirectory_(this), null));
            else if(!(jdoGetrootDirectory_(this).equals(jdoGetrootDirectory_(obj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = rootDirectory");
                results.addNestedResults("rootDirectory", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetrootDirectory_(this), jdoGetrootDirectory_(obj)));
            }
        }

        // Host differences are reported only in the merge comparison.
        if(jdoGethost_(this) == null && jdoGethost_(obj) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = host");
            results.addNestedResults("host", new com.seldelor.comparison.ObjectCompareResults(null, jdoGethost_(obj)));
        }
        else if(jdoGethost_(this) != null && jdoGethost_(obj) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = host");
            results.addNestedResults("host", new com.seldelor.comparison.ObjectCompareResults(jdoGethost_(this), null));
        }
        else if(!(jdoGethost_(this) == null && jdoGethost_(obj) == null))
        {
            com.seldelor.comparison.ObjectCompareResults matchResult = jdoGethost_(this).compareJdoForMerge(jdoGethost_(obj), includeDynamic, includeDeep, refMap);
            if(!(matchResult.isEmpty()))
            {
                results.addNestedResults("host", matchResult);
            }
        }
        if(!(jdoGetconsoleEnabled_(this) == null && jdoGetconsoleEnabled_(obj) == null))
        {
            if(jdoGetconsoleEnabled_(this) == null)
                results.addNestedResults("consoleEnabled", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetconsoleEnabled_(obj)));
            else if(jdoGetconsoleEnabled_(obj) == null)
                results.addNestedResults("consoleEnabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetconsoleEnabled_(this), null));
            else if(!(jdoGetconsoleEnabled_(this).equals(jdoGetconsoleEnabled_(obj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo - Diff = consoleEnabled");
                results.addNestedResults("consoleEnabled", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetconsoleEnabled_(this), jdoGetconsoleEnabled_(obj)));
            }
        }
        return results;
    }

/**
    * Check if a version exists for this jdo
    */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter matching this GUID with a version other than 0; the method returns true
        // when the single-result query finds any record.
        String stmt = "guid_ == guidParam && version_ != 0";
        String decl = "java.lang.String guidParam";

        List params = new Vector();
        params.add(jdoGetguid_(this));
        return runQuerySingle(stmt, decl, params, WebLogicDomainJdo.class, ctx.getPersistenceManager(),
            true) != null ? true : false;
    }

    // FOR JDO TOOL USE ONLY

    /*
     *   Instance Fields
     */
    public WebLogicJTAJdo JTA_;
    /**
     * Persistent state of this class; everything reads and writes it through the static jdoGet and
     * jdoSet accessors below so the state manager sees each access.
     */
    public java.util.List clusters_;
    public ConfigFileJdo configFile_;
    public String consoleContextPath_;
    public Boolean consoleEnabled_;
    public ComputerSystemJdo host_;
    public Long lastModificationTime_;
    public java.util.List machines_;
    public String rootDirectory_;

    /*
     *   JDO Meta Data
     */
    static java.lang.Class j2eeDomainJdoClass;
    /**
     * Class objects cached on first use by the array initializers and the static block.
     */
    static java.lang.Class webLogicJtaJdoClass;
    static java.lang.Class listClass;
    static java.lang.Class configFileJdoClass;
    static java.lang.Class stringClass;
    static java.lang.Class booleanClass;
    static java.lang.Class computerSystemJdoClass;
    static java.lang.Class longClass;
    static java.lang.Class webLogicDomainJdoClass;
    /**
     * Set in the static block to the superclass's managed field count; every local field number is
     * offset by it.
     */
    private static int jdoInheritedFieldCount = 0;
    /**
     * Field names in local index order 0 to 8, matching the switch cases below and the
     * jdoFieldTypes and jdoFieldFlags entries at the same positions.
     */
    private static java.lang.String jdoFieldNames[] = {
        "JTA_", "clusters_", "configFile_", "consoleContextPath_",
        "consoleEnabled_", "host_", "lastModificationTime_", "machines_",
        "rootDirectory_"
    };
    /**
     * Declared types in the same order; listClass serves both List fields.
     */
    private static java.lang.Class jdoFieldTypes[] = {
        (webLogicJtaJdoClass != null ? webLogicJtaJdoClass
        : (webLogicJtaJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJTAJdo"))),
        (listClass != null ? listClass
        : (listClass = classForName("java.util.List"))),
        (configFileJdoClass != null ? configFileJdoClass
        : (configFileJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo"))),
        (stringClass != null ? stringClass
        : (stringClass = classForName("java.lang.String"))),
        (booleanClass != null ? booleanClass
        : (booleanClass = classForName("java.lang.Boolean"))),
        (computerSystemJdoClass != null ? computerSystemJdoClass
        : (computerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"))),
        (longClass != null ? longClass
        : (longClass = classForName("java.lang.Long"))),
        (listClass != null ? listClass
        : (listClass = classForName("java.util.List"))),
        (stringClass != null ? stringClass
        : (stringClass = classForName("java.lang.String")))
    };
    /**
     * One flag per field, in the same order as the names, handed unchanged to
     * JDOImplHelper.registerClass.
     */
    private static byte jdoFieldFlags[] = {
        26, 10, 26, 21, 21, 26, 21, 10, 
        21
    };
    private static java.lang.Class jdoPersistenceCapableSuperclass;
    static
    {
        // The superclass count is read before registration so absolute field numbers run from it
        // upward; if the superclass managed 40 fields, JTA_ would be 40 and rootDirectory_ 48.
        jdoInheritedFieldCount = J2EEDomainJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = j2eeDomainJdoClass != null ? j2eeDomainJdoClass : (j2eeDomainJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo"));
        // Registers names, types, flags, the persistent superclass and a prototype instance from
        // the no-argument constructor with JDOImplHelper.
        JDOImplHelper.registerClass((webLogicDomainJdoClass != null ? webLogicDomainJdoClass : (webLogicDomainJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebLogicDomainJdo());
    }
    private static final long serialVersionUID = -2356255080017077554L;


    /*
     *   Loads a class by name for the JDO metadata
     */
    static private java.lang.Class classForName(java.lang.String name)
    {
        try
        {
            // A missing class becomes NoClassDefFoundError, which fails class initialization when
            // raised from the static initializers.
            return java.lang.Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /*
     *    JDO Meta Data Handler Methods
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, java.lang.Object oid)
    {
        // Builds a fresh instance bound to the given state manager with jdoFlags 1, which the
        // string, Boolean and Long accessors treat as above zero, and fills its key fields from
        // the object id.
        WebLogicDomainJdo pc = new WebLogicDomainJdo();
        pc.jdoStateManager = sm;
        pc.jdoFlags = 1;
        pc.jdoCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
    {
        WebLogicDomainJdo pc = new WebLogicDomainJdo();
        pc.jdoStateManager = sm;
        pc.jdoFlags = 1;
        return pc;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Nine fields of this class on top of all inherited ones.
        return 9 + J2EEDomainJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index)
    {
        // Absolute field numbers are turned into local ones; a negative result belongs to the
        // superclass, for example with 40 inherited fields 43 maps to local 3,
        // consoleContextPath_.
        index -= jdoInheritedFieldCount;
        if(index<0)
        {
            super.jdoReplaceField(index+jdoInheritedFieldCount);
            return;
        }
        switch (index)
        {
            case 0:
                // Each case replaces the field with the value the state manager supplies for that
                // absolute number.
                JTA_ = (WebLogicJTAJdo)jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
                return;
            case 1:
                clusters_ = (java.util.List)jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
                return;
            case 2:
                configFile_ = (ConfigFileJdo)jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
                return;
            case 3:
                // String fields use the string-specific state manager calls.
                consoleContextPath_ = (java.lang.String)jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
                return;
            case 4:
                consoleEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
                return;
            case 5:
                host_ = (ComputerSystemJdo)jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
                return;
            case 6:
                lastModificationTime_ = (Long)jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
                return;
            case 7:
                machines_ = (java.util.List)jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
                return;
            case 8:
                rootDirectory_ = (java.lang.String)jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
                return;
        }
        // A number beyond this class's nine fields is rejected.
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int fieldCodes[])
    {
        // Applies jdoReplaceField to each requested number in order.
        for (int i = 0; i < fieldCodes.length; i++)
            jdoReplaceField(fieldCodes[i]);
    }

    public void jdoProvideField(int index)
    {
        // Same numbering as jdoReplaceField, but the current value is handed to the state manager.
        index -= jdoInheritedFieldCount;
        if(index<0)
        {
            super.jdoProvideField(index+jdoInheritedFieldCount);
            return;
        }
        switch (index)
        {
            case 0:
                jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, JTA_);
                return;
            case 1:
                jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, clusters_);
                return;
            case 2:
                jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, configFile_);
                return;
            case 3:
                jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, consoleContextPath_);
                return;
            case 4:
                jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, consoleEnabled_);
                return;
            case 5:
                jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, host_);
                return;
            case 6:
                jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, lastModificationTime_);
                return;
            case 7:
                jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, machines_);
                return;
            case 8:
                jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, rootDirectory_);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int fieldCodes[])
    {
        for (int i = 0; i < fieldCodes.length; i++)
            jdoProvideField(fieldCodes[i]);
    }

    protected void jdoCopyField(WebLogicDomainJdo pc, int index)
    {
        // Copies one field from another instance of this class under the same numbering.
        index -= jdoInheritedFieldCount;
        if(index<0)
        {
            super.jdoCopyField(pc, index+jdoInheritedFieldCount);
            return;
        }
        switch (index)
        {
            case 0:
                JTA_ = pc.JTA_;
                return;
            case 1:
                clusters_ = pc.clusters_;
                return;
            case 2:
                configFile_ = pc.configFile_;
                return;
            case 3:
                consoleContextPath_ = pc.consoleContextPath_;
                return;
            case 4:
                consoleEnabled_ = pc.consoleEnabled_;
                return;
            case 5:
                host_ = pc.host_;
                return;
            case 6:
                lastModificationTime_ = pc.lastModificationTime_;
                return;
            case 7:
                machines_ = pc.machines_;
                return;
            case 8:
                rootDirectory_ = pc.rootDirectory_;
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(java.lang.Object pc, int fieldCodes[])
    {
        WebLogicDomainJdo pc2 = (WebLogicDomainJdo)pc;
        // Both instances must share one state manager; two detached instances pass this check and
        // then fail the null check below with IllegalStateException.
        if(pc2.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldCodes.length; i++)
            jdoCopyField(pc2, fieldCodes[i]);
    }


    /*
     *   Attribute Access Methods
     */
    public static final WebLogicJTAJdo jdoGetJTA_(WebLogicDomainJdo pc)
    {
        // Without a state manager, or with the field already loaded, the raw field is returned;
        // otherwise the state manager supplies the value, given the current one.
        if(pc.jdoStateManager == null)
            return pc.JTA_;
        int index = jdoInheritedFieldCount + 0;
        if(pc.jdoStateManager.isLoaded(pc, index))
            return pc.JTA_;
        else
            return (WebLogicJTAJdo)pc.jdoStateManager.getObjectField(pc, index, pc.JTA_);
    }

    public static final void jdoSetJTA_(WebLogicDomainJdo pc, WebLogicJTAJdo param)
    {
        if(pc.jdoStateManager == null)
        {
            pc.JTA_ = param;
        }
        else
        {
            // With a state manager attached, the write goes through it with old and new values, so
            // the change is tracked.
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 0, pc.JTA_, param);
        }
    }

    public static final java.util.List jdoGetclusters_(WebLogicDomainJdo pc)
    {
        if(pc.jdoStateManager == null)
            return pc.clusters_;
        int index = jdoInheritedFieldCount + 1;
        if(pc.jdoStateManager.isLoaded(pc, index))
            return pc.clusters_;
        else
            return (java.util.List)pc.jdoStateManager.getObjectField(pc, index, pc.clusters_);
    }

    public static final void jdoSetclusters_(WebLogicDomainJdo pc, java.util.List param)
    {
        if(pc.jdoStateManager == null)
        {
            pc.clusters_ = param;
        }
        else
        {
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 1, pc.clusters_, param);
        }
    }

    public static final ConfigFileJdo jdoGetconfigFile_(WebLogicDomainJdo pc)
    {
        if(pc.jdoStateManager == null)
            return pc.configFile_;
        int index = jdoInheritedFieldCount + 2;
        if(pc.jdoStateManager.isLoaded(pc, index))
            return pc.configFile_;
        else
            return (ConfigFileJdo)pc.jdoStateManager.getObjectField(pc, index, pc.configFile_);
    }

    public static final void jdoSetconfigFile_(WebLogicDomainJdo pc, ConfigFileJdo param)
    {
        if(pc.jdoStateManager == null)
        {
            pc.configFile_ = param;
        }
        else
        {
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 2, pc.configFile_, param);
        }
    }

    public static final java.lang.String jdoGetconsoleContextPath_(WebLogicDomainJdo pc)
    {
        // String, Boolean and Long accessors read the field directly when jdoFlags is zero or
        // below, before the state manager is consulted; reference and List accessors skip that
        // check.
        if(pc.jdoFlags <= 0)
            return pc.consoleContextPath_;
        if(pc.jdoStateManager == null)
            return pc.consoleContextPath_;
        int index = jdoInheritedFieldCount + 3;
        if(pc.jdoStateManager.isLoaded(pc, index))
            return pc.consoleContextPath_;
        else
            return (java.lang.String)pc.jdoStateManager.getStringField(pc, index, pc.consoleContextPath_);
    }

    public static final void jdoSetconsoleContextPath_(WebLogicDomainJdo pc, java.lang.String param)
    {
        // Only jdoFlags equal to zero writes directly here; a negative value falls through to the
        // state manager check.
        if(pc.jdoFlags == 0)
        {
            pc.consoleContextPath_ = param;
            return;
        }
        if(pc.jdoStateManager == null)
        {
            pc.consoleContextPath_ = param;
        }
        else
        {
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 3, pc.consoleContextPath_, param);
        }
    }

    public static final Boolean jdoGetconsoleEnabled_(WebLogicDomainJdo pc)
    {
        if(pc.jdoFlags <= 0)
            return pc.consoleEnabled_;
        if(pc.jdoStateManager == null)
            return pc.consoleEnabled_;
        int index = jdoInheritedFieldCount + 4;
        if(pc.jdoStateManager.isLoaded(pc, index))
            return pc.consoleEnabled_;
        else
            return (Boolean)pc.jdoStateManager.getObjectField(pc, index, pc.consoleEnabled_);
    }

    public static final void jdoSetconsoleEnabled_(WebLogicDomainJdo pc, Boolean param)
    {
        if(pc.jdoFlags == 0)
        {
            pc.consoleEnabled_ = param;
            return;
        }
        if(pc.jdoStateManager == null)
        {
            pc.consoleEnabled_ = param;
        }
        else
        {
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 4, pc.consoleEnabled_, param);
        }
    }

    public static final ComputerSystemJdo jdoGethost_(WebLogicDomainJdo pc)
    {
        if(pc.jdoStateManager == null)
            return pc.host_;
        int index = jdoInheritedFieldCount + 5;
        if(pc.jdoStateManager.isLoaded(pc, index))
            return pc.host_;
        else
            return (ComputerSystemJdo)pc.jdoStateManager.getObjectField(pc, index, pc.host_);
    }

    public static final void jdoSethost_(WebLogicDomainJdo pc, ComputerSystemJdo param)
    {
        if(pc.jdoStateManager == null)
        {
            pc.host_ = param;
        }
        else
        {
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 5, pc.host_, param);
        }
    }

    public static final Long jdoGetlastModificationTime_(WebLogicDomainJdo pc)
    {
        if(pc.jdoFlags <= 0)
            return pc.lastModificationTime_;
        if(pc.jdoStateManager == null)
            return pc.lastModificationTime_;
        int index = jdoInheritedFieldCount + 6;
        if(pc.jdoStateManager.isLoaded(pc, index))
            return pc.lastModificationTime_;
        else
            return (Long)pc.jdoStateManager.getObjectField(pc, index, pc.lastModificationTime_);
    }

    public static final void jdoSetlastModificationTime_(WebLogicDomainJdo pc, Long param)
    {
        if(pc.jdoFlags == 0)
        {
            pc.lastModificationTime_ = param;
            return;
        }
        if(pc.jdoStateManager == null)
        {
            pc.lastModificationTime_ = param;
        }
        else
        {
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 6, pc.lastModificationTime_, param);
        }
    }

    public static final java.util.List jdoGetmachines_(WebLogicDomainJdo pc)
    {
        if(pc.jdoStateManager == null)
            return pc.machines_;
        int index = jdoInheritedFieldCount + 7;
        if(pc.jdoStateManager.isLoaded(pc, index))
            return pc.machines_;
        else
            return (java.util.List)pc.jdoStateManager.getObjectField(pc, index, pc.machines_);
    }

    public static final void jdoSetmachines_(WebLogicDomainJdo pc, java.util.List param)
    {
        if(pc.jdoStateManager == null)
        {
            pc.machines_ = param;
        }
        else
        {
            pc.jdoStateManager.setObjectField(pc, jdoInheritedFieldCount + 7, pc.machines_, param);
        }
    }

    public static final java.lang.String jdoGetrootDirectory_(WebLogicDomainJdo pc)
    {
        if(pc.jdoFlags <= 0)
            return pc.rootDirectory_;
        if(pc.jdoStateManager == null)
            return pc.rootDirectory_;
        int index = jdoInheritedFieldCount + 8;
        if(pc.jdoStateManager.isLoaded(pc, index))
            return pc.rootDirectory_;
        else
            return (java.lang.String)pc.jdoStateManager.getStringField(pc, index, pc.rootDirectory_);
    }

    public static final void jdoSetrootDirectory_(WebLogicDomainJdo pc, java.lang.String param)
    {
        if(pc.jdoFlags == 0)
        {
            pc.rootDirectory_ = param;
            return;
        }
        if(pc.jdoStateManager == null)
        {
            pc.rootDirectory_ = param;
        }
        else
        {
            pc.jdoStateManager.setStringField(pc, jdoInheritedFieldCount + 8, pc.rootDirectory_, param);
        }
    }

    private void writeObject(java.io.ObjectOutputStream out)
        throws IOException
    {
        // jdoPreSerialize runs before the default field write; reading back uses only the default
        // mechanism.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
}
