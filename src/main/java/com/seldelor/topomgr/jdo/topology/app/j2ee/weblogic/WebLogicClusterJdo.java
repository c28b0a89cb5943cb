/*
 * Maps a WebLogic cluster model object onto a persisted JDO record that adds eight fields to
 * AppServerClusterJdo: a parent domain, a name and six configuration values. The persistJdo entry
 * points first compute GUID results with the naming utility. They can then merge duplicate master
 * records and alias GUIDs. Next they find a matching JDO in the pending JdoUpdateMap or the
 * database, or create one. Finally updateJdoByObj queues every attribute write into that map, and
 * updatePersistentStore applies them together. Lookups by key compare the parent domain and the
 * name, and display names fall through a chain of naming rules. The static block and the jdo*
 * methods register field metadata and route field access through the JDO StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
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
 * Each instance is one cluster record, keyed by its GUID and by the version taken from the
 * context. Model-side calls read through the has/get/set methods. Persistence-side calls read
 * through the static jdoGet/jdoSet accessors. The static persistJdo, findJdo and getJdo methods
 * drive creation and lookup, and they share one JdoUpdateMap per request so that the same cluster
 * seen twice resolves to a single JDO.
 */
public class WebLogicClusterJdo
    extends AppServerClusterJdo
    implements PersistenceCapable, WebLogicCluster
{
    /**
     * Static logger shared by every instance. Many methods below catch AttributeNotSetException or
     * other failures and only log them here, so these error entries are often the only trace that
     * an attribute was skipped.
     */
    private static Logger log_ = LogFactory.getLogger(WebLogicClusterJdo.class);

    /**
     * Fully qualified model interface name returned by getClassName. It is also passed as the
     * class argument to every BiDi normalization call in updateJdoByObj, so the string must name
     * the model type, not this JDO class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster";

    /**
     * Each persistent attribute is stored as a wrapper or reference, so null means "not set". The
     * has* methods test for null, and the get* methods throw AttributeNotSetException on null.
     * Code in this class reads and writes these fields through the jdoGet/jdoSet accessors,
     * because a direct read can miss a value the StateManager has not yet loaded.
     */
    public Boolean clientCertProxyEnabled_;

    public String multicastAddress_;

    public String defaultLoadAlgorithm_;

    /**
     * Holds the owning WebLogicDomainJdo. It is exposed through getParent/setParent, and it is
     * matched under the key "parentWebLogicCluster" in getJdoKeys and sameJdo.
     */
    public WebLogicDomainJdo parentWebLogicCluster_;

    public Integer multicastTTL_;

    public String name_;

    public String clusterAddress_;

    public Integer multicastSendDelay_;

    /**
     * Number of fields managed by the superclass chain. An absolute field number equals this count
     * plus the local index in jdoFieldNames. For example, with 20 inherited fields, name_ (local
     * index 6) is field 26.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Class objects cached lazily by the ternaries in the static block, so classForName resolves
     * each name at most once even though String appears four times in jdoFieldTypes.
     */
    static Class classAppServerClusterJdo;
    static Class classBoolean;
    static Class classString;
    static Class classInteger;
    static Class classWebLogicDomainJdo;
    static Class classWebLogicClusterJdo;

    private static final long serialVersionUID = -328943026188571025L;

    static
    {
        // The inherited field count is read before anything else. registerClass and every accessor
        // offset depend on it, and reading it later would shift every local index onto the wrong
        // absolute field number.
        jdoInheritedFieldCount = AppServerClusterJdo.jdoGetManagedFieldCount();
        // The superclass is registered alongside the field metadata so that the JDO implementation
        // can chain field numbering through AppServerClusterJdo.
        jdoPersistenceCapableSuperclass = (classAppServerClusterJdo != null) ? classAppServerClusterJdo : (classAppServerClusterJdo = classForName("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo"));
        // Field names are kept in alphabetical order, and the position in this array is the local
        // index. The switch cases in jdoReplaceField, jdoProvideField and jdoCopyField, and the "+
        // n" offsets in each accessor, all depend on this order. Adding or renaming a field means
        // changing all of them together, plus the literal 8 in jdoGetManagedFieldCount.
        jdoFieldNames = new String[]
        {
            "clientCertProxyEnabled_",
            "clusterAddress_",
            "defaultLoadAlgorithm_",
            "multicastAddress_",
            "multicastSendDelay_",
            "multicastTTL_",
            "name_",
            "parentWebLogicCluster_"
        };
        // Types parallel to jdoFieldNames entry by entry: one Boolean, three Strings
        // (clusterAddress_, defaultLoadAlgorithm_, multicastAddress_), two Integers, another
        // String for name_, and the WebLogicDomainJdo reference last.
        jdoFieldTypes = new Class[]
        {
            (classBoolean != null) ? classBoolean : (classBoolean = classForName("java.lang.Boolean")),
            (classString != null) ? classString : (classString = classForName("java.lang.String")),
            (classString != null) ? classString : (classString = classForName("java.lang.String")),
            (classString != null) ? classString : (classString = classForName("java.lang.String")),
            (classInteger != null) ? classInteger : (classInteger = classForName("java.lang.Integer")),
            (classInteger != null) ? classInteger : (classInteger = classForName("java.lang.Integer")),
            (classString != null) ? classString : (classString = classForName("java.lang.String")),
            (classWebLogicDomainJdo != null) ? classWebLogicDomainJdo : (classWebLogicDomainJdo = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo"))
        };
        // Per-field flags, parallel to jdoFieldNames. The seven simple attributes share one value
        // and the parent reference has a different one. The accessors differ to match: only the
        // parent accessors skip the jdoFlags shortcut.
        jdoFieldFlags = new byte[]
        {
            (byte)21,
            (byte)21,
            (byte)21,
            (byte)21,
            (byte)21,
            (byte)21,
            (byte)21,
            (byte)26
        };
        // Registers the metadata with a prototype instance made by the no-argument constructor.
        // The JDO runtime can then call jdoNewInstance on that prototype to create instances
        // without reflection. The registration runs once, when the class is initialized.
        JDOImplHelper.registerClass(((classWebLogicClusterJdo != null) ? classWebLogicClusterJdo : (classWebLogicClusterJdo = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebLogicClusterJdo());
    }

    public String getClassName()
    {
        // Returns the model interface name, not this JDO class's name. Callers that build or
        // normalize attributes by class name therefore see the model type.
        return OBJECT_CLASS_NAME;
    }

    public WebLogicClusterJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // A null GUID means the caller has no identity yet, so a fresh one is built from a
            // generated unique id. Otherwise the supplied GUID is kept, which is how persistJdo
            // and the morph path give the new JDO an existing identity.
            if (guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The primary key is built from the GUID just set plus the context version. It must
            // follow setGuid, because constructPk reads getGuid.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request context, and the new record starts
            // undeleted. persistJdo later compares these stored values against each new request to
            // decide whether to queue runId or priority updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // set the userName that created the record
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // The attribute-priority cache is initialized in both constructors, so instances built
            // by JDO through the no-argument path get it too.
            setAttrPrioCache();

        }
        catch(Exception ex)
        {
            ex.printStackTrace();   
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * This method is used by JDO and should NOT be called directly.
     *
     */
    public WebLogicClusterJdo()
    {
        // Used by JDO and by the static registration prototype. It leaves every field null and
        // only sets up the attribute-priority cache.
        setAttrPrioCache();
    }

    // ----------------------------------------------------------------
    //   getters and setters for class attributes
    // ----------------------------------------------------------------

    /**
     * java.lang.Boolean
     */
    public boolean getClientCertProxyEnabled()
        throws AttributeNotSetException
    {
        // Every getter follows the same pattern: read through the JDO accessor, throw
        // AttributeNotSetException on null, otherwise unbox. A caller that cannot tolerate the
        // exception should call the matching has* method first.
        if ((jdoGetclientCertProxyEnabled_(this)) == null)
        {
            throw new AttributeNotSetException();
        }

        return (jdoGetclientCertProxyEnabled_(this)).booleanValue();
    }

    public void setClientCertProxyEnabled(boolean clientCertProxyEnabled)
    {
        // The setter boxes the primitive, so this path can never store null. An attribute, once
        // set, cannot be cleared through the model setters.
        jdoSetclientCertProxyEnabled_(this, new Boolean(clientCertProxyEnabled));
    }

    /**
     * @return Returns true if obj has client_cert_proxy_enabled_ attribute set.
     */
    public boolean hasClientCertProxyEnabled()
    {
        // Presence test used both by getAllAttributes and by the display-name rules before they
        // call the throwing getter.
        return ((jdoGetclientCertProxyEnabled_(this)) != null);
    }

    /**
     * java.lang.String
     */
    public String getMulticastAddress()
        throws AttributeNotSetException
    {
        if ((jdoGetmulticastAddress_(this)) == null)
        {
            throw new AttributeNotSetException();
        }

        return (String) jdoGetmulticastAddress_(this);
    }

    public void setMulticastAddress(String multicastAddress)
    {
        jdoSetmulticastAddress_(this, multicastAddress);
    }

    /**
     * @return Returns true if obj has multicast_address_ attribute set.
     */
    public boolean hasMulticastAddress()
    {
        return ((jdoGetmulticastAddress_(this)) != null);
    }

    /**
     * java.lang.String
     */
    public String getDefaultLoadAlgorithm()
        throws AttributeNotSetException
    {
        if ((jdoGetdefaultLoadAlgorithm_(this)) == null)
        {
            throw new AttributeNotSetException();
        }

        return (String) jdoGetdefaultLoadAlgorithm_(this);
    }

    public void setDefaultLoadAlgorithm(String defaultLoadAlgorithm)
    {
        jdoSetdefaultLoadAlgorithm_(this, defaultLoadAlgorithm);
    }

    /**
     * @return Returns true if obj has default_load_algorithm_ attribute set.
     */
    public boolean hasDefaultLoadAlgorithm()
    {
        return ((jdoGetdefaultLoadAlgorithm_(this)) != null);
    }

    /**
     * com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo
     */
    public WebLogicDomain getParent()
        throws AttributeNotSetException
    {
        if ((jdoGetparentWebLogicCluster_(this)) == null)
        {
            throw new AttributeNotSetException();
        }

        // The stored WebLogicDomainJdo is returned as its model interface.
        return (WebLogicDomain) jdoGetparentWebLogicCluster_(this);
    }

    public void setParent(WebLogicDomain parent)
    {
        // The argument is cast to WebLogicDomainJdo, so a WebLogicDomain implementation that is
        // not this JDO type raises ClassCastException here.
        jdoSetparentWebLogicCluster_(this, (WebLogicDomainJdo)parent);
    }

    /**
     * @return Returns true if obj has parent_weblogic_cluster_ attribute set.
     */
    public boolean hasParent()
    {
        return ((jdoGetparentWebLogicCluster_(this)) != null);
    }

    /**
     * java.lang.Integer
     */
    public int getMulticastTTL()
        throws AttributeNotSetException
    {
        if ((jdoGetmulticastTTL_(this)) == null)
        {
            throw new AttributeNotSetException();
        }

        return (jdoGetmulticastTTL_(this)).intValue();
    }

    public void setMulticastTTL(int multicastTTL)
    {
        // Stores the TTL boxed. Like the other primitive setters, it accepts any int without range
        // checks.
        jdoSetmulticastTTL_(this, new Integer(multicastTTL));
    }

    /**
     * @return Returns true if obj has multicast_TTL_ attribute set.
     */
    public boolean hasMulticastTTL()
    {
        return ((jdoGetmulticastTTL_(this)) != null);
    }

    /**
     * java.lang.String
     */
    public String getName()
        throws AttributeNotSetException
    {
        if ((jdoGetname_(this)) == null)
        {
            throw new AttributeNotSetException();
        }

        return (String) jdoGetname_(this);
    }

    public void setName(String name)
    {
        jdoSetname_(this, name);
    }

    /**
     * @return Returns true if obj has name_ attribute set.
     */
    public boolean hasName()
    {
        return ((jdoGetname_(this)) != null);
    }

    /**
     * java.lang.String
     */
    public String getClusterAddress()
        throws AttributeNotSetException
    {
        if ((jdoGetclusterAddress_(this)) == null)
        {
            throw new AttributeNotSetException();
        }

        return (String) jdoGetclusterAddress_(this);
    }

    public void setClusterAddress(String clusterAddress)
    {
        jdoSetclusterAddress_(this, clusterAddress);
    }

    /**
     * @return Returns true if obj has cluster_address_ attribute set.
     */
    public boolean hasClusterAddress()
    {
        return ((jdoGetclusterAddress_(this)) != null);
    }

    /**
     * java.lang.Integer
     */
    public int getMulticastSendDelay()
        throws AttributeNotSetException
    {
        if ((jdoGetmulticastSendDelay_(this)) == null)
        {
            throw new AttributeNotSetException();
        }

        return (jdoGetmulticastSendDelay_(this)).intValue();
    }

    public void setMulticastSendDelay(int multicastSendDelay)
    {
        // Stores the send delay boxed, with no range check.
        jdoSetmulticastSendDelay_(this, new Integer(multicastSendDelay));
    }

    /**
     * @return Returns true if obj has multicast_send_delay_ attribute set.
     */
    public boolean hasMulticastSendDelay()
    {
        return ((jdoGetmulticastSendDelay_(this)) != null);
    }

    // ----------------------------------------------------------------
    //   getAll* and gc* methods
    // ----------------------------------------------------------------

    /**
     * Get all JDO persistent objects of this type in the specified context.
     *
     * @param ctx The TopologyManager Context.
     * @param excludeSubclass Whether subclass objects should be excluded.
     * @return A collection of all JDO persistent objects.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Delegates to the inherited static query helper with this class and the context version.
        // excludeSubclass decides whether subclass instances appear in the returned collection.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebLogicClusterJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get all JDO persistent objects of this type in the specified
     * context with TopologyManager run ID.
     *
     * @param ctx The TopologyManager Context.
     * @param excludeSubclass Whether subclass objects should be excluded.
     * @return A collection of all JDO persistent objects with the
     *   specified run ID.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same query as getAll, further restricted to records whose run id equals the current
        // request's run id.
        return getAllWithRunId(WebLogicClusterJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage Collects an WebLogicCluster Jdo.
     * @param ctx The TopologyManager Context
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Hands this class and the context version to the inherited garbage-collection routine,
        // which decides which records of this type to remove.
        gcJdo(WebLogicClusterJdo.class, ctx.getVersion(), ctx);
    }

    // ---------------------------------------------------------------------
    //   public composite get/has/set methods
    // ---------------------------------------------------------------------

    /**
     * Returns all the attributes of this object in a Map.
     * @return A map of attributes
     */
    public Map getAllAttributes()
    {
        // Starts from the superclass's attribute map and adds only the attributes that are set.
        // Keys drop the trailing underscore of the field names, and primitives are boxed. The
        // "parent" entry holds the domain object itself, not its GUID or name.
        Map m = super.getAllAttributes();
        try
        {
            // The has check means the getter should not throw. The try/catch exists because the
            // getter declares the checked exception. Each attribute has its own try, so one
            // failure skips only that entry.
            if (hasClientCertProxyEnabled())
            {
                m.put("clientCertProxyEnabled", new Boolean(getClientCertProxyEnabled()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasMulticastAddress())
            {
                m.put("multicastAddress", getMulticastAddress());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasDefaultLoadAlgorithm())
            {
                m.put("defaultLoadAlgorithm", getDefaultLoadAlgorithm());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasParent())
            {
                m.put("parent", getParent());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasMulticastTTL())
            {
                m.put("multicastTTL", new Integer(getMulticastTTL()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasName())
            {
                m.put("name", getName());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasClusterAddress())
            {
                m.put("clusterAddress", getClusterAddress());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasMulticastSendDelay())
            {
                m.put("multicastSendDelay", new Integer(getMulticastSendDelay()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;

    }
    /**
     * Method that generates the displayName
     * of an instance of this JDO. Traverses all the composite naming
     * rules specified for this object until it finds one that is
     * applicable. Throws an exception, if not able to generate a display
     * name.
     *
     * @return A non-null, unique for each instance in the database,
     *         typically readable by a human display name.
     * @exception AttributeNotSetException
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // Uses the name attribute when it is set and non-empty. Otherwise it falls through the
        // naming rules. For example, name "clusterA" yields purifyString("clusterA", 192). With no
        // name, the result comes from rule 0, then 1, then 2. An empty final result throws.
        log_.debug("generateDisplayName() start");

        // name used for display purpose, hence can be null
        String name = "";

        // value of the attribute, hence cannot be null
        String value = "";

        // used to determined if the attribute is set
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (hasName())
        {
            // Concatenating with "" turns the value into a String. The empty check below also
            // treats an explicitly empty name as unset.
            value = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }

        if (attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute name not set");
            // Fallback when the name cannot be used. Only a null or empty result from the rule
            // chain is an error, and it is reported as AttributeNotSetException.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else
        {
            name = name + value;
        }

        // The same purifyString limit, 192, is applied to names in getJdoKeys and updateJdoByObj,
        // so display names and stored names are shaped alike.
        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        // Rule 0 builds "parentDisplayName:name". For example, a parent whose display name is
        // "domX" and a name "c1" yield "domX:c1". If either part is unset or empty, it abandons
        // the partial result and returns whatever rule 1 produces.
        log_.debug("generateDisplayNameWithNamingRule0() start");

        // name used for display purpose, hence can be null
        String name = "";

        // value of the attribute, hence cannot be null
        String value = "";

        // used to determined if the attribute is set
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasParent())
        {
            // The parent's display name comes from its own generateDisplayName, so naming recurses
            // up the containment chain. An AttributeNotSetException there propagates out of this
            // rule.
            value = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute parent is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute parent not set or null value");
            // Returns immediately with rule 1's result. Nothing built so far is kept.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
            name = name + value;
        }

        disabled = false;
        if (hasName())
        {
            value = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
            // A colon joins the parent part and the name part.
            name = name + ":" + value;
        }

        return name;
    }
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        // Rule 1 builds "ipDisplayName:port" from the ip and port attributes of a superclass. For
        // example, an ip whose display name is X and port 8080 yield "X:8080". Missing either part
        // defers to rule 2.
        log_.debug("generateDisplayNameWithNamingRule1() start");

        // name used for display purpose, hence can be null
        String name = "";

        // value of the attribute, hence cannot be null
        String value = "";

        // used to determined if the attribute is set
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasIp())
        {
            // The ip reference is named by its own generateDisplayName, which can throw
            // AttributeNotSetException up through the rule chain.
            value = "" + ((BaseJdo)getIp()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute ip is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute ip not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else
        {
            name = name + value;
        }

        disabled = false;
        if (hasPort())
        {
            // The port is turned into text by concatenation, so any set port, including 0,
            // produces a non-empty value.
            value = "" + getPort();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute port is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute port not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else
        {
            name = name + ":" + value;
        }

        return name;
    }
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
    {
        // Rule 2, the last one, uses managedSystemName alone. When it is unset or empty this rule
        // logs and returns "". That "" flows back through rules 1 and 0 to generateDisplayName,
        // which then throws.
        log_.debug("generateDisplayNameWithNamingRule2() start");

        // name used for display purpose, hence can be null
        String name = "";

        // value of the attribute, hence cannot be null
        String value = "";

        // used to determined if the attribute is set
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasManagedSystemName())
        {
            value = "" + getManagedSystemName();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + value;
        }

        return name;
    }

    // ---------------------------------------------------------------------
    //   static create Jdo methods
    // ---------------------------------------------------------------------

    /**
     * Create a WebLogicClusterJdo persistent object matching the
     *  passed in WebLogicCluster object, using a fresh source token map.
     *
     * @param obj The input object.
     * @param ctx The TopologyManager context
     * @return WebLogicClusterJdo The persisted JDO corresponding to obj.
     * @exception AccessException If duplicate JDO is found.
     * @exception MissingKeyException If unable to generate Guid.
     */
    public static WebLogicClusterJdo persistJdo(WebLogicCluster obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Convenience entry that starts with a new, empty source-token map. Callers that need the
        // token-to-GUID mappings afterwards should use the overload that takes the map.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster, TopologyActionContext)");
        WebLogicClusterJdo returnValue = null;
        returnValue = (WebLogicClusterJdo)persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Create a WebLogicClusterJdo persistent object
     * matching the passed in WebLogicCluster object.
     *  Serves as an entry point for general JDO persistence.
     *
     * @param obj The external object to persist
     * @param ctx The TopologyManager context.
     * @return JDO persistent object corresponding to obj.
     * @exception AccessException If duplicate JDO is found.
     * @exception MissingKeyException If unable to generate Guid.
     */
     public static WebLogicClusterJdo persistJdo(WebLogicCluster obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster, Map, TopologyActionContext)");

        // Full persistence entry. It computes GUID results, optionally merges duplicate masters,
        // optionally correlates aliases, then calls the recursive persistJdo. It flushes the
        // update map once at the end and, when aliasing is on, writes GUID rows. The single
        // updateMap collects every change, including merges, so they are written together.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // computeGuidResults fills the GUID result list that getTopGuid, getMasterGuid and
            // getGuidMasters read later. The dependencyMap is passed in and not read afterwards in
            // this method.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging happens only when both reconciliation flags are on and more than one master
            // GUID matches the object. Each master's JDO is loaded, MergeUtility picks a durable
            // one, and the others are merged into it through the same updateMap.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // determine master jdo
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable JDO is taken out of the candidate list so the loop below merges
                    // only the other candidates into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = (Guid)durableJdo.getGuid();
                    // change order of list
                    guids.remove(durableGuid);
                    // Removing the durable GUID and reinserting it at index 0 moves it to the
                    // front. For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Candidates that failed to load are skipped. Each remaining one is merged
                        // into the durable JDO, with the changes queued in updateMap rather than
                        // written.
                        if (transientJdo != null)
                        {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // One new processed-object set and the shared updateMap are used for the whole recursive
        // persist. Parents and children reached from obj add to the same map.
        WebLogicClusterJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Nothing is written before this call. All queued new, primitive, parent, array, morph and
        // merge updates are applied here, with stknGuidMap passed along.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // update the Guid table through the persistence manager's JDBC connection

            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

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
                catch (Exception ex)
                {
                   log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Create a WebLogicClusterJdo persistent object
     * matching the passed in WebLogicCluster object.
     * Serves as an entry point for general JDO persistence.
     *
     * @param obj The external object to persist
     * @param guidMap The list containing top level guids, master guids and aliases.
     * @param ctx The TopologyManager context.
     * @return JDO persistent object corresponding to obj.
     * @exception AccessException If duplicate JDO is found.
     * @exception MissingKeyException If unable to generate Guid.
     */
    public static WebLogicClusterJdo persistJdo(WebLogicCluster obj, List guidMap,
                                  TopologyActionContext ctx,
                                  Set processedObjs,
                                  JdoUpdateMap updateMap,
                                  Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a newly created JDO. For an existing one it receives the stored
        // attribute-priority string, which updateJdoByObj parses to decide which attributes this
        // source may overwrite.
        String attrPriosFromDb = null;

        // first look for, and if necessary, persist parent(s) and add them to the updateMap
        try
        {
            // The parent domain is persisted first, so it is already in updateMap when
            // updateJdoByObj later looks it up to link the two. A missing parent attribute is only
            // logged, while a GUID conflict is rethrown.
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex)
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

        // next, figure out if we have a JDO to handle this object existing in either the
        // database, or the updatemap (for case of multiple instances of the same object in a message)
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)    // if none found, we need to create a new JDO object
        {
            // A new JDO takes the top GUID as its identity. Without a top GUID there is no key,
            // and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            WebLogicClusterJdo jdo = new WebLogicClusterJdo(masterGuid, ctx);

            // add guid mapping from WebLogicCluster object to this new JDO to stknGuidMap
            try
            {
                // Records which GUID each incoming object received. With a source token, the token
                // maps directly to the GUID. Token-less objects accumulate in a Set stored under
                // the key "". For example, two token-less clusters leave "" mapped to a set of
                // both GUIDs, so values in this map may be either a Guid or a Set.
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
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // forcibly add this new JDO to the updateMap
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // recurse down and fill out this new WebLogicClusterJdo object with only its attributes

            try
            {
                // Queues all of obj's attributes against the new JDO. The null attrPriosFromDb
                // means no stored priorities limit what is written.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else    // there's a JDO already in database with same key, or in updateMap
        {
            // forcibly add it to the update map - if there aren't any attribute changes, we don't want it to
            // actually pass through to writing to the database and thus can add it to updateMap as a no-op
            // but if it doesn't exist in the updterMap at all, it would get skipped when writing updateMap to repository
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // set attrPriosFromDb string from existingJdo's attrPrios string attribute
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                // The stored attribute-priority string is captured here and passed to
                // updateJdoByObj, where it limits which attributes this request's data source may
                // overwrite.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // add guid mapping from WebLogicCluster object to this new JDO to stknGuidMap
            try
            {
                if (obj.hasSourceToken())
                {
                    // Same token bookkeeping as for a new JDO, but with the existing record's
                    // GUID.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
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
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // clear out deleted flag and update priority if applicable
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only moves to a lower number. For example, stored 5 and request 3 queue an
            // update to 3, while request 7 leaves 5 unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases. If the existing JDO is this class or a subclass, it is updated in
            // place. If it is a superclass instance, it is morphed into this class. An unrelated
            // class is only logged, and the final lookup below then fails its cast.
            if (WebLogicClusterJdo.class.isAssignableFrom(existingJdo.getClass()))     // if the subclasses are compatible:
            {
                // pass off the WebLogicCluster object 'obj' and the existing JDO object to be filled
                try
                {
                    ((WebLogicClusterJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // force runId to be updated
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(WebLogicClusterJdo.class))
            {
                // super class of existing j and instantiate it, set it as class to be morphed to in updateMap
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                WebLogicClusterJdo jdo;
                try
                {
                    // The replacement keeps the existing record's GUID and primary key, so the
                    // morph keeps the same identity. A GUID that cannot be read aborts with
                    // MissingKeyException.
                    jdo = new WebLogicClusterJdo(existingJdo.getGuid(), ctx); // create new j of type WebLogicClusterJdo
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copy attributes from existing j
                existingJdo.copyJdo(jdo, updateMap);

                // add morph target to updateMap
                morphJdo(existingJdo, jdo, updateMap);

                // update already copied attributes from existing j
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    // if existing j is not the right jdo type, log an error
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "WebLogicClusterJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // at this point, we should have a JDO (existing or newly created and filled) in the updateMap and in the object
        WebLogicClusterJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The lookup runs again against the updated map, so the method returns the JDO that
            // was actually queued, whether existing, new or morphed. A ClassCastException means a
            // JDO of another type holds this GUID, and it is reported as GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebLogicClusterJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // When no JDO of this class was found, findJdoTest re-runs the key comparison with logging
        // of each mismatch, and null is returned to the caller.
        if (objToReturn == null || !(objToReturn instanceof WebLogicClusterJdo))
        {
            // debugging aid
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebLogicClusterJdo"}));
        }
        return objToReturn;
    }

    /**
     * Create a WebLogicClusterJdo persistent object matching the
     *  passed in WebLogicCluster object.
     *
     * @param obj The input object.
     * @param ctx The TopologyManager context
     * @param stknGuidMap The tokenGuidMap for this SendTopology.
     * @return WebLogicClusterJdo The persisted JDO corresponding to obj.
     * @exception AccessException If duplicate JDO is found.
     * @exception MissingKeyException If unable to generate Guid.
     */
    public static WebLogicClusterJdo persistJdo3(WebLogicCluster obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster, TopologyActionContext, Map");
        WebLogicClusterJdo returnValue = null;
        // Same as the two-argument entry, but keeps the caller's source-token map so mappings from
        // several calls can collect in one map.
        returnValue = (WebLogicClusterJdo)persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster, TopologyActionContext, Map");
        return returnValue;
    }

    // -------------------------------------
    // static JDO find methods
    // -------------------------------------

    /**
     * Find the JDO by Guid value
     *
     * @param obj The object to find the JDO for.
     * @return The WebLogicClusterJdo associated with the guid.
     */
    public static BaseJdo getJdoByGuid(WebLogicCluster obj, TopologyActionContext ctx)
    {
        try
        {
            // An object without a GUID yields null rather than an exception. Otherwise the lookup
            // uses the object's own GUID, not one computed by the naming utility.
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Find a WebLogicClusterJdo persistent object matching the key
     *  attributes stored in the passed in WebLogicCluster object.
     *
     * @param obj The WebLogicCluster to derive internal JDO from.
     * @param ctx The TopologyManager database context.
     * @return BaseJdo The persisted JDO.
     * @exception MissingKeyException No key found.
     */
    public static BaseJdo getJdo(WebLogicCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Key-based database lookup. GUID results are computed afresh, and a failure there returns
        // null. With no master GUID, it throws MissingKeyException only if there is no top GUID
        // either; otherwise it returns null, meaning the object has keys but no stored record.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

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
            // Exceptions from the database fetch are logged and turned into a null result.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return null;
    }

    /**
     * Find the JDO that corresponds to the passed in WebLogicCluster
     * object. This breaks out the cases of top level Guid and master Guid.
     * Throws an exception if neither type of Guid is found.
     * Returns a BaseJdo.
     *
     * This has additional support for transient id's and findOrCreate
     * semantics in the context of multiple messages.
     * @param obj The WebLogicCluster to derive JDO from.
     * @param guidMap The list containing top level guids, master guids and aliases.
     * @param ctx The TopologyManager database context.
     * @param updateMap
     * @exception MissingKeyException If no key is found in the WebLogicCluster obj.
     */
    public static BaseJdo findJdo(WebLogicCluster obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // GUID-based lookup that checks pending work first. The top GUID is compared against every
        // JDO already in updateMap, then the master GUID is fetched from the database. A null top
        // GUID means the object has no usable key.
        com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // A JDO in the map whose GUID cannot be read is logged and skipped, so one bad
                // entry does not stop the scan.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID "
                               + guid);
                    return j;
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid != null)
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }

        return null;
    }

    /**
     * Find the JDO that corresponds to the passed in WebLogicCluster
     * object. Throws an exception if neither type of Guid is found.
     * Returns a BaseJdo.
     *
     * This has additional support for transient id's and findOrCreate
     * semantics in the context of multiple messages.
     * @param obj The WebLogicCluster to derive JDO from.
     * @param ctx The TopologyManager database context.
     * @param updateMap
     * @exception MissingKeyException If no key is found in the WebLogicCluster obj.
     */
    public static BaseJdo findJdo(WebLogicCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Tries this class's keys first, then the superclass's. A MissingKeyException from only
        // one level is tolerated. The exception escapes only when both levels lack keys; otherwise
        // a failed superclass lookup returns null.
        boolean missingKey = false;
        try
        {
            // first find derived classes to avoid confusion in identifying which JDO belongs to which object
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
            return AppServerClusterJdo.findJdo(obj, ctx, updateMap);
        }
        catch(MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster");
            }
            return null;
        }
    }
    /**
     * Computes the incoming object's key values once, scans updateMap for a WebLogicClusterJdo
     * with matching keys, and falls back to the database through getJdo. The finally block clears
     * the key map on every path, including when getJdo throws.
     */
    public static BaseJdo findSpecificJdo(WebLogicCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof WebLogicClusterJdo && ((WebLogicClusterJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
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
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * This is a method to help debug JDO code.
     */
    public static BaseJdo findJdoTest(WebLogicCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // first find derived classes to avoid confusion in identifying which JDO belongs to which object
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // Debug twin of findJdo. It differs in using sameJdoTest, which logs each key mismatch,
        // and it does not catch MissingKeyException.
        if (jdo != null)
        {
            return jdo;
        }

        return AppServerClusterJdo.findJdoTest(obj, ctx, updateMap);
    }
    public static BaseJdo findSpecificJdoTest(WebLogicCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Debug scan over updateMap followed by the same database fallback as findSpecificJdo, but
        // comparing with sameJdoTest so every mismatch is logged.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof WebLogicCluster && ((WebLogicClusterJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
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
     * Compare the internal JDO to the incoming object key attributes.  If any of them do not match,
     *  return false.  Otherwise, return true.
     *
     * @param obj The incoming external object.
     * @param objKeys A Map containing pre-fetched incoming JDO objects.  An incoming
     *                  object may be represented by either an external model object or a Jdo persistence
     *                  object.  Th key is attribute name.  Value is Jdo.
     * @param ctx The TopologyActionContext storing the persistence manager.
     * @param updateMap The set of jdos that have been updated.  These take precedence.
     * @return True if the keys are the same.
     */
     public boolean sameJdo(WebLogicCluster obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Both keys, parent and name, must be present in objKeys and equal to this JDO's latest
        // values. A missing key counts as a difference. For example, objKeys
        // {parentWebLogicCluster: D, name: "c1"} against a JDO with parent D and a pending name
        // "c1" returns true; objKeys without "name" returns false.
        boolean diff = false;
        if (!diff)
        {
            if (objKeys.get("parentWebLogicCluster") != null)
            {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentWebLogicCluster");
                // findLatestValue prefers a value queued in updateMap over the stored field. A JDO
                // whose parent or name is being changed in this request is therefore matched
                // against the new value.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebLogicCluster_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal))
                {
                    diff = true;
                }
            }
            else
            {
                diff = true;
            }
        }
        if (!diff)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);

                // stringCompare receives the purified name from getJdoKeys and the stored name,
                // which was also written purified by updateJdoByObj.
                if (!stringCompare(objVal, jdoVal))
                {
                    diff = true;
                }
            }
            else
            {
                diff = true;
            }
        }
        if (!diff)
        {
            return true;
        }
        return false;
    }


    /**
     * Compare the external argument object to the internal JDO for
     *  equality of key attributes.
     *
     * @param obj The incoming external object.
     * @return True if obj and jdo are the same.
     */
    public boolean sameJdoTest(WebLogicCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike sameJdo, an attribute missing on obj is skipped rather than counted as a
        // difference. Each mismatch is logged with a fresh Exception so the log carries a stack
        // trace.
        boolean diff = false;

        if (!diff)
        {
            try
            {
                if (obj.hasParent())
                {
                    // The parent key is resolved through WebLogicDomainJdo.findJdo, so the
                    // comparison is between JDO instances, not model objects.
                    BaseJdo objVal = WebLogicDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentWebLogicCluster_(this),updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        diff = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster", "parent"}), new Exception());
                diff = true;
            }
        }
        try
        {
            if (!diff && obj.hasName())
            {
                // The incoming name is purified with the same 192 argument used when storing, so
                // the two forms can be compared.
                String objVal =purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    diff = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster", jdoVal, objVal}), new Exception());

                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster", "name"}), new Exception());
            diff = true;
        }

        if (!diff)
        {
            return true;
        }
        return false;
    }
    public static Map getJdoKeys(WebLogicCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Builds the key map used by sameJdo. The parent is resolved to its domain JDO and may be
        // stored as null when not found, which sameJdo treats as a missing key. The name is stored
        // purified. A key that cannot be read is logged and left out.
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasParent())
            {
                keys.put("parentWebLogicCluster", WebLogicDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster", "parent"}), new Exception());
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
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster", "name"}), new Exception());
        }

        return keys;
    }

    // ---------------------------------------------------------------------
    //   public comparison methods
    // ---------------------------------------------------------------------

    /**
     * Checks whether the other object matches this one on either naming
     * rule: ip and port, or managed system name.
     *
     * @param obj The other object.
     * @return boolean true if the objects are similar.
     */
    public boolean similarJdo(WebLogicClusterJdo obj)
    {
        // Two clusters are similar when their ips are similar and their ports are equal, or
        // failing that when their managed system names are equal. A null on either side fails that
        // rule. For example, equal ports but one missing ip falls through to the
        // managed-system-name rule.
        if (obj == null)
        {
            return false;
        }

        boolean diff = false;
        if (!diff)
        {
            if (AppServerClusterJdo.jdoGetip_(this) == null || AppServerClusterJdo.jdoGetip_(obj) == null)
            {
                diff = true;
            }
            else
            {
                // The ip references are compared by their own similarJdo, not by identity.
                if (!AppServerClusterJdo.jdoGetip_(this).similarJdo(AppServerClusterJdo.jdoGetip_(obj)))
                {
                    diff = true;
                }
            }
        }
        if (!diff)
        {
            if (AppServerClusterJdo.jdoGetport_(this) == null || AppServerClusterJdo.jdoGetport_(obj) == null)
            {
                diff = true;
            }
            else
            {
                if (!AppServerClusterJdo.jdoGetport_(this).equals(AppServerClusterJdo.jdoGetport_(obj)))
                {
                    diff = true;
                }
            }
        }
        if (!diff)
        {
            return true;
        }
        // The flag is reset so the second rule is judged on its own, independent of why the first
        // rule failed.
        diff = false;
        if (!diff)
        {
            if (AppServerClusterJdo.jdoGetmanagedSystemName_(this) == null || AppServerClusterJdo.jdoGetmanagedSystemName_(obj) == null)
            {
                diff = true;
            }
            else
            {
                if (!AppServerClusterJdo.jdoGetmanagedSystemName_(this).equals(AppServerClusterJdo.jdoGetmanagedSystemName_(obj)))
                {
                    diff = true;
                }
            }
        }

        if (!diff)
        {
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------------
    //   static update JDO methods
    // ---------------------------------------------------------------------

    /**
     *  Change the jdo passed in so that it is in sync with the passed in object 'obj'
     *
     * @param obj The WebLogicCluster to derive JDO from.
     * @param ctx The TopologyManager database context.
     * @exception MissingKeyException If no key is found in the WebLogicCluster obj.
     */
    public void updateJdoByObj(WebLogicCluster obj, List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // The attrsThatWereSet map and classNames list belong to updateMap and are shared across
        // the whole request. This class name is appended on every call, so the list grows by one
        // per cluster processed.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster");

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without a prioritization component, every set attribute is written, and the data source
        // id stays -99999. That value is still what gets recorded in attrsThatWereSet.
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // find out if we have already done work on this object
        if (processedObjs.contains(obj))
        {
            return;
        }

        try
        {
            // set bidi properties on destination
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // This JDO's own stored BiDi format takes precedence, and it is the starting value for
            // the lookup below.
            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }

            // The object's flag decides the BiDi handling. Flag 2 uses the object's own format if
            // none is stored, flag 1 auto-detects from the object, and flags 3 and 4 turn
            // transformation off. Any other value, or no flag, falls back to the request context.
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        if (obj.hasBidiFormat())
                        {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 ||
                         bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (!endLookup)
            {
                // With no decision from the flag, a null context format turns transformation off.
                // Otherwise the context format fills in when none was found yet.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null )
                {
                    bidiTransform = false;
                }
                else
                {
                    if (bidiFormat == null)
                    {
                        bidiFormat = ctxBidiFormat;         //Established by context
                    }
                }
            }

            // verify proper bidiFormat. Pass in null if error
            if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
            {
                obj.setBidiFormat(null);
            }
            else
            {
                obj.setBidiFormat(bidiFormat);
            }

            try
            {
                if (obj.hasParent())
                {
                    // The parent is found through the GUID-based findJdo, which finds it in
                    // updateMap because persistJdo persisted it first. A parent link on this JDO
                    // is queued, this cluster is added to the parent's "clusters" list as a
                    // Federates relation, and the parent's existing clusters are queued as no-ops.
                    WebLogicDomainJdo parentJdo = (WebLogicDomainJdo)WebLogicDomainJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null)
                    {
                                updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                                updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "clusters", this, Federates.class, false));

                        // add the parent's other children to the updateMap as well
                                List xl = WebLogicDomainJdo.jdoGetclusters_(parentJdo);
                                if (xl != null)
                                {
                                    Iterator xlIter = xl.iterator();
                                    while (xlIter.hasNext())
                                    {
                                        BaseJdo xlJdo = (BaseJdo)xlIter.next();
                            updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                        }
                    }
                }
            }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasName())
                {
                    // String attributes follow the same steps: purify with 192, normalize for BiDi
                    // if enabled, ask prioritization, queue the write, and record the lowercased
                    // attribute name with the data source id. For example, "multicastAddress" is
                    // recorded as "multicastaddress".
                    String strVal = purifyString(obj.getName(), 192);
                    // perform bidi transformation if needed
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of name");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        // checkPrioritization receives the incoming source id, the stored
                        // per-attribute sources and the class names, and returns false when the
                        // stored value must not be overwritten.
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
                    }

                    if (shouldWrite)
                    {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                        String tmp;
                        tmp = "name";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update runs after the parent link and name but before the other
            // attributes, so the inherited attributes are queued in between, sharing the same
            // processedObjs and updateMap.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try
            {
                if (obj.hasClientCertProxyEnabled())
                {

                    // Boolean and Integer attributes skip purification and BiDi normalization.
                    // They go straight to prioritization and are queued boxed.
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clientCertProxyEnabled");
                    }

                    if (shouldWrite)
                    {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "clientCertProxyEnabled", new Boolean(obj.getClientCertProxyEnabled())));
                        String tmp;
                        tmp = "clientCertProxyEnabled";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasMulticastAddress())
                {
                    String strVal = purifyString(obj.getMulticastAddress(), 192);
                    // perform bidi transformation if needed
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of multicastAddress");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "multicastAddress", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "multicastAddress");
                    }

                    if (shouldWrite)
                    {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "multicastAddress", strVal));
                        String tmp;
                        tmp = "multicastAddress";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasDefaultLoadAlgorithm())
                {
                    String strVal = purifyString(obj.getDefaultLoadAlgorithm(), 192);
                    // perform bidi transformation if needed
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of defaultLoadAlgorithm");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "defaultLoadAlgorithm", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "defaultLoadAlgorithm");
                    }

                    if (shouldWrite)
                    {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultLoadAlgorithm", strVal));
                        String tmp;
                        tmp = "defaultLoadAlgorithm";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasMulticastTTL())
                {

                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "multicastTTL");
                    }

                    if (shouldWrite)
                    {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "multicastTTL", new Integer(obj.getMulticastTTL())));
                        String tmp;
                        tmp = "multicastTTL";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasClusterAddress())
                {
                    String strVal = purifyString(obj.getClusterAddress(), 192);
                    // perform bidi transformation if needed
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of clusterAddress");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "clusterAddress", getClassName(), bidiFormat);
                    }

                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clusterAddress");
                    }

                    if (shouldWrite)
                    {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterAddress", strVal));
                        String tmp;
                        tmp = "clusterAddress";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasMulticastSendDelay())
                {

                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "multicastSendDelay");
                    }

                    if (shouldWrite)
                    {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "multicastSendDelay", new Integer(obj.getMulticastSendDelay())));
                        String tmp;
                        tmp = "multicastSendDelay";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            return;
        }
        catch(Exception ex)
        {
            // Any failure is logged. MissingKeyException and GuidExistsException are rethrown as
            // they are, and everything else, including runtime exceptions, becomes a
            // MissingKeyException with a generic message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    // ---------------------------------------------------------------------
    //   public method for copying JDOs
    // ---------------------------------------------------------------------

    /**
     * Copies the attributes of this JDO into the given JDO.
     * @param copyToJdo The JDO that needs to be copied into
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The superclass attributes are copied first. If the target is not this class, only those
        // are copied. Only non-null fields are copied, so the target keeps its own values where
        // this JDO has none.
        super.copyJdo(copyToJdo, updateMap);
        if(!(copyToJdo instanceof WebLogicClusterJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        WebLogicClusterJdo jdo = (WebLogicClusterJdo)copyToJdo;
        try
        {
            if (jdoGetparentWebLogicCluster_(this) != null)
            {
                // The parent goes through checkForMorphTarget, so if the parent domain is being
                // morphed in the same request, the copy points at its replacement rather than the
                // old instance.
                jdoSetparentWebLogicCluster_(jdo, (WebLogicDomainJdo) updateMap.checkForMorphTarget( jdoGetparentWebLogicCluster_(this)));
            }

            if (jdoGetname_(this) != null)
            {
                jdoSetname_(jdo, jdoGetname_(this));
            }
            if (jdoGetclientCertProxyEnabled_(this) != null)
            {
                jdoSetclientCertProxyEnabled_(jdo, jdoGetclientCertProxyEnabled_(this));
            }
            if (jdoGetmulticastAddress_(this) != null)
            {
                jdoSetmulticastAddress_(jdo, jdoGetmulticastAddress_(this));
            }
            if (jdoGetdefaultLoadAlgorithm_(this) != null)
            {
                jdoSetdefaultLoadAlgorithm_(jdo, jdoGetdefaultLoadAlgorithm_(this));
            }
            if (jdoGetmulticastTTL_(this) != null)
            {
                jdoSetmulticastTTL_(jdo, jdoGetmulticastTTL_(this));
            }
            if (jdoGetclusterAddress_(this) != null)
            {
                jdoSetclusterAddress_(jdo, jdoGetclusterAddress_(this));
            }
            if (jdoGetmulticastSendDelay_(this) != null)
            {
                jdoSetmulticastSendDelay_(jdo, jdoGetmulticastSendDelay_(this));
            }
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

        return;
    }

    // ----------------------------------------------------------------
    //   public method for removing JDO references
    // ----------------------------------------------------------------

    /**
     * Removes the JDO references.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // No cluster-specific references exist to remove, so both overloads defer to the
        // superclass.
        super.removeJdoRefs(ctx);
    }

    /**
     * Removes the JDO references.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    // ----------------------------------------------------------------
    //   public method for deleting JDO references
    // ----------------------------------------------------------------

    /**
     * Deletes the JDO references.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // No cluster-specific references exist to delete, so both overloads defer to the
        // superclass.
        super.deleteJdoRefs(ctx);
    }

    /**
     * Deletes the JDO references.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    // ----------------------------------------------------------------
    //   public method for restoring JDOs
    // ----------------------------------------------------------------

    /**
     * Method used to restore a JDO.  Currently this only calls
     * undelete.
     * @param ctx The TopologyManager context.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // The context is ignored. Restoring means only clearing the deleted state through
        // undelete.
        undelete();
    }


    // --------------------------------------------------------------------------------
    //   compare methods
    // --------------------------------------------------------------------------------

    /**
     * Compares two objects of the same class for value equality.
     *
     * @param o2 The other object.
     * @param includeDynamic Flag specifying whether dynamic attributes are to be included.
     * @param includeDeep Flag specifying whether deep comparison is to be performed.
     * @return An ObjectCompareResults indicating the differences.
     */
    public ObjectCompareResults compareJdo(BaseJdo o2, boolean includeDynamic, boolean includeDeep)
    {
        // Starts with an empty pair map. Use the four-argument form when continuing a comparison
        // that is already in progress.
        return compareJdo(o2, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares two objects of the same class for value equality.
     * This method has an additional refMap argument to record
     * objects that have already been compared, to avoid going into
     * infinite loop in case of cyclic references.
     *
     * @param o2 The other object.
     * @param includeDynamic Flag specifying whether dynamic attributes are to be included.
     * @param includeDeep Flag specifying whether deep comparison is to be performed.
     * @param refMap The pairs of BaseJdo objects already being compared by
     *      parent calls of this method.
     * @return An ObjectCompareResults indicating the differences.
     */
    public ObjectCompareResults compareJdo(BaseJdo o2, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already recorded by an enclosing call returns empty results, which stops infinite
        // recursion over cyclic references.
        if (refMap.get(this, o2) != null)
        {
            // the two objects must have already been compared by
            // a parent call of this method
            return new ObjectCompareResults(this, o2);
        }

        // Inherited attributes are compared by the superclass. If o2 is not this class, the cast
        // fails and only those inherited results are returned.
        ObjectCompareResults results = super.compareJdo(o2, includeDynamic, includeDeep, refMap);

        WebLogicClusterJdo obj;
        try
        {
            obj = (WebLogicClusterJdo)o2;
        }
        catch(Exception ex)
        {
            return results;
        }

                    // Each attribute is checked in three ways: set only on the other side, set
                    // only here, or set on both but unequal. Both null or equal adds nothing. For
                    // example, TTL 1 against null records (1, null).
                    if (jdoGetclientCertProxyEnabled_(this) != null || jdoGetclientCertProxyEnabled_(obj) != null)
                    {
                    if (jdoGetclientCertProxyEnabled_(this) == null)
                    {
                        results.addNestedResults("clientCertProxyEnabled", new PrimitiveCompareResults(null, jdoGetclientCertProxyEnabled_(obj)));
                    }
                    else if (jdoGetclientCertProxyEnabled_(obj) == null)
                    {
                        results.addNestedResults("clientCertProxyEnabled", new PrimitiveCompareResults(jdoGetclientCertProxyEnabled_(this), null));
                    }
                    else if (!jdoGetclientCertProxyEnabled_(this).equals(jdoGetclientCertProxyEnabled_(obj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = clientCertProxyEnabled");
                        results.addNestedResults("clientCertProxyEnabled", new PrimitiveCompareResults(jdoGetclientCertProxyEnabled_(this), jdoGetclientCertProxyEnabled_(obj)));
                    }
                }

                    if (jdoGetmulticastAddress_(this) != null || jdoGetmulticastAddress_(obj) != null)
                    {
                    if (jdoGetmulticastAddress_(this) == null)
                    {
                        results.addNestedResults("multicastAddress", new PrimitiveCompareResults(null, jdoGetmulticastAddress_(obj)));
                    }
                    else if (jdoGetmulticastAddress_(obj) == null)
                    {
                        results.addNestedResults("multicastAddress", new PrimitiveCompareResults(jdoGetmulticastAddress_(this), null));
                    }
                    else if (!jdoGetmulticastAddress_(this).equals(jdoGetmulticastAddress_(obj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = multicastAddress");
                        results.addNestedResults("multicastAddress", new PrimitiveCompareResults(jdoGetmulticastAddress_(this), jdoGetmulticastAddress_(obj)));
                    }
                }

                    if (jdoGetdefaultLoadAlgorithm_(this) != null || jdoGetdefaultLoadAlgorithm_(obj) != null)
                    {
                    if (jdoGetdefaultLoadAlgorithm_(this) == null)
                    {
                        results.addNestedResults("defaultLoadAlgorithm", new PrimitiveCompareResults(null, jdoGetdefaultLoadAlgorithm_(obj)));
                    }
                    else if (jdoGetdefaultLoadAlgorithm_(obj) == null)
                    {
                        results.addNestedResults("defaultLoadAlgorithm", new PrimitiveCompareResults(jdoGetdefaultLoadAlgorithm_(this), null));
                    }
                    else if (!jdoGetdefaultLoadAlgorithm_(this).equals(jdoGetdefaultLoadAlgorithm_(obj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = defaultLoadAlgorithm");
                        results.addNestedResults("defaultLoadAlgorithm", new PrimitiveCompareResults(jdoGetdefaultLoadAlgorithm_(this), jdoGetdefaultLoadAlgorithm_(obj)));
                    }
                }

                    if (jdoGetmulticastTTL_(this) != null || jdoGetmulticastTTL_(obj) != null)
                    {
                    if (jdoGetmulticastTTL_(this) == null)
                    {
                        results.addNestedResults("multicastTTL", new PrimitiveCompareResults(null, jdoGetmulticastTTL_(obj)));
                    }
                    else if (jdoGetmulticastTTL_(obj) == null)
                    {
                        results.addNestedResults("multicastTTL", new PrimitiveCompareResults(jdoGetmulticastTTL_(this), null));
                    }
                    else if (!jdoGetmulticastTTL_(this).equals(jdoGetmulticastTTL_(obj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = multicastTTL");
                        results.addNestedResults("multicastTTL", new PrimitiveCompareResults(jdoGetmulticastTTL_(this), jdoGetmulticastTTL_(obj)));
                    }
                }

                    if (jdoGetname_(this) != null || jdoGetname_(obj) != null)
                    {
                    if (jdoGetname_(this) == null)
                    {
                        results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
                    }
                    else if (jdoGetname_(obj) == null)
                    {
                        results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
                    }
                    else if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = name");
                        results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
                    }
                }

                    if (jdoGetclusterAddress_(this) != null || jdoGetclusterAddress_(obj) != null)
                    {
                    if (jdoGetclusterAddress_(this) == null)
                    {
                        results.addNestedResults("clusterAddress", new PrimitiveCompareResults(null, jdoGetclusterAddress_(obj)));
                    }
                    else if (jdoGetclusterAddress_(obj) == null)
                    {
                        results.addNestedResults("clusterAddress", new PrimitiveCompareResults(jdoGetclusterAddress_(this), null));
                    }
                    else if (!jdoGetclusterAddress_(this).equals(jdoGetclusterAddress_(obj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = clusterAddress");
                        results.addNestedResults("clusterAddress", new PrimitiveCompareResults(jdoGetclusterAddress_(this), jdoGetclusterAddress_(obj)));
                    }
                }

                    if (jdoGetmulticastSendDelay_(this) != null || jdoGetmulticastSendDelay_(obj) != null)
                    {
                    if (jdoGetmulticastSendDelay_(this) == null)
                    {
                        results.addNestedResults("multicastSendDelay", new PrimitiveCompareResults(null, jdoGetmulticastSendDelay_(obj)));
                    }
                    else if (jdoGetmulticastSendDelay_(obj) == null)
                    {
                        results.addNestedResults("multicastSendDelay", new PrimitiveCompareResults(jdoGetmulticastSendDelay_(this), null));
                    }
                    else if (!jdoGetmulticastSendDelay_(this).equals(jdoGetmulticastSendDelay_(obj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = multicastSendDelay");
                        results.addNestedResults("multicastSendDelay", new PrimitiveCompareResults(jdoGetmulticastSendDelay_(this), jdoGetmulticastSendDelay_(obj)));
                    }
                }

        return results;
    }

    /**
     * Compares two objects of the same class for the purpose of
     * merging.
     *
     * @param o2 The other object.
     * @param includeDynamic Flag specifying whether dynamic attributes are to be included.
     * @param includeDeep Flag specifying whether deep comparison is to be performed.
     * @return An ObjectCompareResults indicating the differences.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o2, boolean includeDynamic, boolean includeDeep)
    {
        // Starts the merge comparison with an empty pair map.
        return compareJdoForMerge(o2, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares two objects of the same class for the purpose of
     * merging. This method has an additional refMap argument to
     * record objects that have already been compared, to avoid
     * going into infinite loop in case of cyclic references.
     *
     * @param o2 The other object.
     * @param includeDynamic Flag specifying whether dynamic attributes are to be included.
     * @param includeDeep Flag specifying whether deep comparison is to be performed.
     * @param refMap The pairs of BaseJdo objects already being compared by
     *      parent calls of this method.
     * @return An ObjectCompareResults indicating the differences.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o2, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o2) != null)
        {
            // the two objects must have already been compared by
            // a parent call of this method
            return new ObjectCompareResults(this, o2);
        }

        // The per-attribute checks below match compareJdo exactly. Only the superclass call
        // differs, so merge-specific behavior lies in the inherited compareJdoForMerge.
        ObjectCompareResults results = super.compareJdoForMerge(o2, includeDynamic, includeDeep, refMap);

        WebLogicClusterJdo obj;
        try
        {
            obj = (WebLogicClusterJdo)o2;
        }
        catch(Exception ex)
        {
            return results;
        }

                    if (jdoGetclientCertProxyEnabled_(this) != null || jdoGetclientCertProxyEnabled_(obj) != null)
                    {
                    if (jdoGetclientCertProxyEnabled_(this) == null)
                    {
                        results.addNestedResults("clientCertProxyEnabled", new PrimitiveCompareResults(null, jdoGetclientCertProxyEnabled_(obj)));
                    }
                    else if (jdoGetclientCertProxyEnabled_(obj) == null)
                    {
                        results.addNestedResults("clientCertProxyEnabled", new PrimitiveCompareResults(jdoGetclientCertProxyEnabled_(this), null));
                    }
                    else if (!jdoGetclientCertProxyEnabled_(this).equals(jdoGetclientCertProxyEnabled_(obj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = clientCertProxyEnabled");
                        results.addNestedResults("clientCertProxyEnabled", new PrimitiveCompareResults(jdoGetclientCertProxyEnabled_(this), jdoGetclientCertProxyEnabled_(obj)));
                    }
                }

                    if (jdoGetmulticastAddress_(this) != null || jdoGetmulticastAddress_(obj) != null)
                    {
                    if (jdoGetmulticastAddress_(this) == null)
                    {
                        results.addNestedResults("multicastAddress", new PrimitiveCompareResults(null, jdoGetmulticastAddress_(obj)));
                    }
                    else if (jdoGetmulticastAddress_(obj) == null)
                    {
                        results.addNestedResults("multicastAddress", new PrimitiveCompareResults(jdoGetmulticastAddress_(this), null));
                    }
                    else if (!jdoGetmulticastAddress_(this).equals(jdoGetmulticastAddress_(obj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = multicastAddress");
                        results.addNestedResults("multicastAddress", new PrimitiveCompareResults(jdoGetmulticastAddress_(this), jdoGetmulticastAddress_(obj)));
                    }
                }

                    if (jdoGetdefaultLoadAlgorithm_(this) != null || jdoGetdefaultLoadAlgorithm_(obj) != null)
                    {
                    if (jdoGetdefaultLoadAlgorithm_(this) == null)
                    {
                        results.addNestedResults("defaultLoadAlgorithm", new PrimitiveCompareResults(null, jdoGetdefaultLoadAlgorithm_(obj)));
                    }
                    else if (jdoGetdefaultLoadAlgorithm_(obj) == null)
                    {
                        results.addNestedResults("defaultLoadAlgorithm", new PrimitiveCompareResults(jdoGetdefaultLoadAlgorithm_(this), null));
                    }
                    else if (!jdoGetdefaultLoadAlgorithm_(this).equals(jdoGetdefaultLoadAlgorithm_(obj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = defaultLoadAlgorithm");
                        results.addNestedResults("defaultLoadAlgorithm", new PrimitiveCompareResults(jdoGetdefaultLoadAlgorithm_(this), jdoGetdefaultLoadAlgorithm_(obj)));
                    }
                }

                    if (jdoGetmulticastTTL_(this) != null || jdoGetmulticastTTL_(obj) != null)
                    {
                    if (jdoGetmulticastTTL_(this) == null)
                    {
                        results.addNestedResults("multicastTTL", new PrimitiveCompareResults(null, jdoGetmulticastTTL_(obj)));
                    }
                    else if (jdoGetmulticastTTL_(obj) == null)
                    {
                        results.addNestedResults("multicastTTL", new PrimitiveCompareResults(jdoGetmulticastTTL_(this), null));
                    }
                    else if (!jdoGetmulticastTTL_(this).equals(jdoGetmulticastTTL_(obj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = multicastTTL");
                        results.addNestedResults("multicastTTL", new PrimitiveCompareResults(jdoGetmulticastTTL_(this), jdoGetmulticastTTL_(obj)));
                    }
                }

                    if (jdoGetname_(this) != null || jdoGetname_(obj) != null)
                    {
                    if (jdoGetname_(this) == null)
                    {
                        results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
                    }
                    else if (jdoGetname_(obj) == null)
                    {
                        results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
                    }
                    else if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = name");
                        results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
                    }
                }

                    if (jdoGetclusterAddress_(this) != null || jdoGetclusterAddress_(obj) != null)
                    {
                    if (jdoGetclusterAddress_(this) == null)
                    {
                        results.addNestedResults("clusterAddress", new PrimitiveCompareResults(null, jdoGetclusterAddress_(obj)));
                    }
                    else if (jdoGetclusterAddress_(obj) == null)
                    {
                        results.addNestedResults("clusterAddress", new PrimitiveCompareResults(jdoGetclusterAddress_(this), null));
                    }
                    else if (!jdoGetclusterAddress_(this).equals(jdoGetclusterAddress_(obj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = clusterAddress");
                        results.addNestedResults("clusterAddress", new PrimitiveCompareResults(jdoGetclusterAddress_(this), jdoGetclusterAddress_(obj)));
                    }
                }

                    if (jdoGetmulticastSendDelay_(this) != null || jdoGetmulticastSendDelay_(obj) != null)
                    {
                    if (jdoGetmulticastSendDelay_(this) == null)
                    {
                        results.addNestedResults("multicastSendDelay", new PrimitiveCompareResults(null, jdoGetmulticastSendDelay_(obj)));
                    }
                    else if (jdoGetmulticastSendDelay_(obj) == null)
                    {
                        results.addNestedResults("multicastSendDelay", new PrimitiveCompareResults(jdoGetmulticastSendDelay_(this), null));
                    }
                    else if (!jdoGetmulticastSendDelay_(this).equals(jdoGetmulticastSendDelay_(obj)))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = multicastSendDelay");
                        results.addNestedResults("multicastSendDelay", new PrimitiveCompareResults(jdoGetmulticastSendDelay_(this), jdoGetmulticastSendDelay_(obj)));
                    }
                }

        return results;
    }

    /**
     * Used by TM to check if a versioned jdo exists.
     * @return A boolean if versioned JDO instance is found
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter for any record of this class with this GUID and a non-zero version. The
        // result is true when runQuerySingle returns a match.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();

        paramList.add(AppServerClusterJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, WebLogicClusterJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    // ---------------------------------------------------------------------
    //   auxillary methods
    // ---------------------------------------------------------------------

     static Class classForName(String className)
    {
        try
        {
            // A missing class becomes NoClassDefFoundError. Because this is called from the static
            // block, such a failure surfaces as a class initialization error.
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // -------------------------------------
    // persistence-capable interface methods
    // -------------------------------------

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        // Instances built for the JDO runtime get the state manager and jdoFlags 1. With that
        // value the getters take the StateManager path instead of the direct-field shortcut. The
        // key fields are then filled from the object id.
        PersistenceCapable pc = new WebLogicClusterJdo();
        ((WebLogicClusterJdo)pc).jdoStateManager = sm;
        ((WebLogicClusterJdo)pc).jdoFlags = 1;
        ((WebLogicClusterJdo)pc).jdoCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // Same as the overload above but without copying key fields from an object id.
        PersistenceCapable pc = new WebLogicClusterJdo();
        ((WebLogicClusterJdo)pc).jdoStateManager = sm;
        ((WebLogicClusterJdo)pc).jdoFlags = 1;
        return pc;
    }


    protected static int jdoGetManagedFieldCount()
    {
        // The literal 8 must equal the length of jdoFieldNames. A mismatch would number fields
        // wrongly for any subclass.
        return 8 + AppServerClusterJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int n)
    {
        // Converts the absolute field number to a local index. Negative indexes belong to the
        // superclass. For example, with 20 inherited fields, n = 26 gives i = 6 and replaces
        // name_.
        int i = n - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoReplaceField(n);
            return;
        }

        switch(i)
        {
        case 0:
            // Wrapper and reference fields use replacingObjectField with a cast, and String fields
            // use replacingStringField. The cases follow the alphabetical order of jdoFieldNames.
            clientCertProxyEnabled_ = (Boolean)jdoStateManager.replacingObjectField(this, n);
            return;

        case 1:
            clusterAddress_ = jdoStateManager.replacingStringField(this, n);
            return;

        case 2:
            defaultLoadAlgorithm_ = jdoStateManager.replacingStringField(this, n);
            return;

        case 3:
            multicastAddress_ = jdoStateManager.replacingStringField(this, n);
            return;

        case 4:
            multicastSendDelay_ = (Integer)jdoStateManager.replacingObjectField(this, n);
            return;

        case 5:
            multicastTTL_ = (Integer)jdoStateManager.replacingObjectField(this, n);
            return;

        case 6:
            name_ = jdoStateManager.replacingStringField(this, n);
            return;

        case 7:
            parentWebLogicCluster_ = (WebLogicDomainJdo)jdoStateManager.replacingObjectField(this, n);
            return;
        }
        // A local index past 7 is not a field of this class and is rejected.
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int fields[])
    {
        for(int i = 0; i < fields.length; i++)
            jdoReplaceField(fields[i]);

    }

    public void jdoProvideField(int n)
    {
        // Mirror of jdoReplaceField. It hands the current field value to the state manager instead
        // of taking a new one, using the same index mapping.
        int i = n - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoProvideField(n);
            return;
        }

        switch(i)
        {
        case 0:
            jdoStateManager.providedObjectField(this, n, clientCertProxyEnabled_);
            return;

        case 1:
            jdoStateManager.providedStringField(this, n, clusterAddress_);
            return;

        case 2:
            jdoStateManager.providedStringField(this, n, defaultLoadAlgorithm_);
            return;

        case 3:
            jdoStateManager.providedStringField(this, n, multicastAddress_);
            return;

        case 4:
            jdoStateManager.providedObjectField(this, n, multicastSendDelay_);
            return;

        case 5:
            jdoStateManager.providedObjectField(this, n, multicastTTL_);
            return;

        case 6:
            jdoStateManager.providedStringField(this, n, name_);
            return;

        case 7:
            jdoStateManager.providedObjectField(this, n, parentWebLogicCluster_);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int fields[])
    {
        for(int i = 0; i < fields.length; i++)
            jdoProvideField(fields[i]);

    }

    protected void jdoCopyField(WebLogicClusterJdo obj, int n)
    {
        // Copies a field directly from another instance, bypassing the state manager, with the
        // same index mapping and superclass delegation.
        int i = n - jdoInheritedFieldCount;
        if(i < 0)
        {
            super.jdoCopyField(obj, n);
            return;
        }
        switch(i)
        {
        case 0:
            clientCertProxyEnabled_ = obj.clientCertProxyEnabled_;
            return;

        case 1:
            clusterAddress_ = obj.clusterAddress_;
            return;

        case 2:
            defaultLoadAlgorithm_ = obj.defaultLoadAlgorithm_;
            return;

        case 3:
            multicastAddress_ = obj.multicastAddress_;
            return;

        case 4:
            multicastSendDelay_ = obj.multicastSendDelay_;
            return;

        case 5:
            multicastTTL_ = obj.multicastTTL_;
            return;

        case 6:
            name_ = obj.name_;
            return;

        case 7:
            parentWebLogicCluster_ = obj.parentWebLogicCluster_;
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int fields[])
    {
        // Both instances must share the same non-null state manager before any field is copied.
        // Otherwise it throws before touching a field.
        if(((WebLogicClusterJdo)obj).jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        else
        {
            if(jdoStateManager == null)
            {
                throw new IllegalStateException();
            }
            for(int i = 0; i < fields.length; i++)
                jdoCopyField((WebLogicClusterJdo)obj, fields[i]);

            return;
        }
    }

    public static final Boolean jdoGetclientCertProxyEnabled_(WebLogicClusterJdo obj)
    {
        // When jdoFlags is zero or negative, or there is no state manager, the field is read
        // directly. Otherwise a loaded field is read directly, and an unloaded one is fetched
        // through the state manager. The same pattern covers the six simple attributes.
        if(obj.jdoFlags <= 0)
            return obj.clientCertProxyEnabled_;
        StateManager sm = obj.jdoStateManager;
        if(sm == null)
            return obj.clientCertProxyEnabled_;
        if(sm.isLoaded(obj, jdoInheritedFieldCount + 0))
            return obj.clientCertProxyEnabled_;
        else
            return (Boolean)sm.getObjectField(obj, jdoInheritedFieldCount + 0, obj.clientCertProxyEnabled_);
    }

    public static final void jdoSetclientCertProxyEnabled_(WebLogicClusterJdo obj, Boolean val)
    {
        // Setters take the shortcut only when jdoFlags is exactly zero, unlike the getters' "<=
        // 0". Otherwise the state manager receives both the old and new value so it can record the
        // change.
        if(obj.jdoFlags == 0)
        {
            obj.clientCertProxyEnabled_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if(sm == null)
            obj.clientCertProxyEnabled_ = val;
        else
            sm.setObjectField(obj, jdoInheritedFieldCount + 0, obj.clientCertProxyEnabled_, val);
    }

    public static final String jdoGetclusterAddress_(WebLogicClusterJdo obj)
    {
        if(obj.jdoFlags <= 0)
            return obj.clusterAddress_;
        StateManager sm = obj.jdoStateManager;
        if(sm == null)
            return obj.clusterAddress_;
        if(sm.isLoaded(obj, jdoInheritedFieldCount + 1))
            return obj.clusterAddress_;
        else
            return sm.getStringField(obj, jdoInheritedFieldCount + 1, obj.clusterAddress_);
    }

    public static final void jdoSetclusterAddress_(WebLogicClusterJdo obj, String val)
    {
        // String setters use the same rule, routed through setStringField.
        if(obj.jdoFlags == 0)
            obj.clusterAddress_ = val;
        else
        if(obj.jdoStateManager == null)
            obj.clusterAddress_ = val;
        else
            obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 1, obj.clusterAddress_, val);
    }

    public static final String jdoGetdefaultLoadAlgorithm_(WebLogicClusterJdo obj)
    {
        if(obj.jdoFlags <= 0)
            return obj.defaultLoadAlgorithm_;
        StateManager sm = obj.jdoStateManager;
        if(sm == null)
            return obj.defaultLoadAlgorithm_;
        if(sm.isLoaded(obj, jdoInheritedFieldCount + 2))
            return obj.defaultLoadAlgorithm_;
        else
            return sm.getStringField(obj, jdoInheritedFieldCount + 2, obj.defaultLoadAlgorithm_);
    }

    public static final void jdoSetdefaultLoadAlgorithm_(WebLogicClusterJdo obj, String val)
    {
        if(obj.jdoFlags == 0)
            obj.defaultLoadAlgorithm_ = val;
        else
        if(obj.jdoStateManager == null)
            obj.defaultLoadAlgorithm_ = val;
        else
            obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2, obj.defaultLoadAlgorithm_, val);
    }

    public static final String jdoGetmulticastAddress_(WebLogicClusterJdo obj)
    {
        if(obj.jdoFlags <= 0)
            return obj.multicastAddress_;
        StateManager sm = obj.jdoStateManager;
        if(sm == null)
            return obj.multicastAddress_;
        if(sm.isLoaded(obj, jdoInheritedFieldCount + 3))
            return obj.multicastAddress_;
        else
            return sm.getStringField(obj, jdoInheritedFieldCount + 3, obj.multicastAddress_);
    }

    public static final void jdoSetmulticastAddress_(WebLogicClusterJdo obj, String val)
    {
        if(obj.jdoFlags == 0)
            obj.multicastAddress_ = val;
        else
        if(obj.jdoStateManager == null)
            obj.multicastAddress_ = val;
        else
            obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 3, obj.multicastAddress_, val);
    }

    public static final Integer jdoGetmulticastSendDelay_(WebLogicClusterJdo obj)
    {
        if(obj.jdoFlags <= 0)
            return obj.multicastSendDelay_;
        StateManager sm = obj.jdoStateManager;
        if(sm == null)
            return obj.multicastSendDelay_;
        if(sm.isLoaded(obj, jdoInheritedFieldCount + 4))
            return obj.multicastSendDelay_;
        else
            return (Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 4, obj.multicastSendDelay_);
    }

    public static final void jdoSetmulticastSendDelay_(WebLogicClusterJdo obj, Integer val)
    {
        if(obj.jdoFlags == 0)
        {
            obj.multicastSendDelay_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if(sm == null)
            obj.multicastSendDelay_ = val;
        else
            sm.setObjectField(obj, jdoInheritedFieldCount + 4, obj.multicastSendDelay_, val);
    }

    public static final Integer jdoGetmulticastTTL_(WebLogicClusterJdo obj)
    {
        if(obj.jdoFlags <= 0)
            return obj.multicastTTL_;
        StateManager sm = obj.jdoStateManager;
        if(sm == null)
            return obj.multicastTTL_;
        if(sm.isLoaded(obj, jdoInheritedFieldCount + 5))
            return obj.multicastTTL_;
        else
            return (Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 5, obj.multicastTTL_);
    }

    public static final void jdoSetmulticastTTL_(WebLogicClusterJdo obj, Integer val)
    {
        if(obj.jdoFlags == 0)
        {
            obj.multicastTTL_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if(sm == null)
            obj.multicastTTL_ = val;
        else
            sm.setObjectField(obj, jdoInheritedFieldCount + 5, obj.multicastTTL_, val);
    }

    public static final String jdoGetname_(WebLogicClusterJdo obj)
    {
        if(obj.jdoFlags <= 0)
            return obj.name_;
        StateManager sm = obj.jdoStateManager;
        if(sm == null)
            return obj.name_;
        if(sm.isLoaded(obj, jdoInheritedFieldCount + 6))
            return obj.name_;
        else
            return sm.getStringField(obj, jdoInheritedFieldCount + 6, obj.name_);
    }

    public static final void jdoSetname_(WebLogicClusterJdo obj, String val)
    {
        if(obj.jdoFlags == 0)
            obj.name_ = val;
        else
        if(obj.jdoStateManager == null)
            obj.name_ = val;
        else
            obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 6, obj.name_, val);
    }

    public static final WebLogicDomainJdo jdoGetparentWebLogicCluster_(WebLogicClusterJdo obj)
    {
        // Unlike the other seven accessors, the parent accessors ignore jdoFlags. Whenever a state
        // manager is present they check whether the field is loaded and go through the state
        // manager if it is not.
        StateManager sm = obj.jdoStateManager;
        if(sm == null)
            return obj.parentWebLogicCluster_;
        if(sm.isLoaded(obj, jdoInheritedFieldCount + 7))
            return obj.parentWebLogicCluster_;
        else
            return (WebLogicDomainJdo)sm.getObjectField(obj, jdoInheritedFieldCount + 7, obj.parentWebLogicCluster_);
    }

    public static final void jdoSetparentWebLogicCluster_(WebLogicClusterJdo obj, WebLogicDomainJdo val)
    {
        StateManager sm = obj.jdoStateManager;
        if(sm == null)
            obj.parentWebLogicCluster_ = val;
        else
            sm.setObjectField(obj, jdoInheritedFieldCount + 7, obj.parentWebLogicCluster_, val);
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        // jdoPreSerialize runs before default serialization so the state manager can bring managed
        // fields into the instance before defaultWriteObject writes them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        // Plain default deserialization. The restored instance has no state manager attached, so
        // its accessors read the fields directly.
        in.defaultReadObject();
    }
}
