/*
 * Maps a SqlServer topology model object onto a JDO persistent class and writes it into the store,
 * together with its database, config and process children. persistJdo computes candidate GUIDs
 * with NamingUtility and may merge several matching stored masters into one durable JDO. It then
 * creates a new SqlServerJdo or reuses or morphs an existing one, and updateJdoByObj records each
 * field change in a shared JdoUpdateMap that is passed to updatePersistentStore afterwards. The
 * find and sameJdo methods decide identity by two rules, primarySAP plus keyName or else
 * managedSystemName, checking JDOs already collected in the update map before the store. The
 * jdo-prefixed members implement the JDO PersistenceCapable field contract for the nine persistent
 * fields, numbered after the fields inherited from DatabaseServerJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * The nine persistent fields declared below are the managed-field slots this class adds after the
 * inherited ones. Their relative numbers follow the alphabetical order of jdoFieldNames, not the
 * order of declaration here.
 */
public class SqlServerJdo
    extends DatabaseServerJdo
    implements SqlServer, PersistenceCapable
{

    /**
     * One logger shared by all instances and all static persist and find methods. Most failures in
     * this class are logged through it rather than rethrown.
     */
    private static Logger             log_      = LogFactory.getLogger(SqlServerJdo.class);

    /**
     * Holds the same text that getClassName returns, the name of the model interface rather than
     * of this JDO class.
     */
    static final String               OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.mssql.SqlServer";

    /**
     *@jdo:field persistence-modifier="persistent" 
     */
    public java.lang.String defaultDomain_;

    /**
     *@jdo:field persistence-modifier="persistent" 
     */
    public java.lang.Integer concurrentLimit_;

    /**
     *@jdo:field persistence-modifier="persistent" 
     */
    public java.lang.String runAsUser_;

    /**
     *@jdo:field persistence-modifier="persistent" 
     */
    public java.lang.String language_;

    /**
     *@jdo:field persistence-modifier="persistent" 
     */
    public java.lang.String sortOrder_;

    /**
     *@jdo:field persistence-modifier="persistent" element-type="com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerDatabaseJdo"
     */
    public java.util.List databases_;

    /**
     *@jdo:field persistence-modifier="persistent" 
     */
    public java.lang.String pipeName_;

    /**
     *@jdo:field persistence-modifier="persistent" element-type="com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerConfigJdo"
     */
    public java.util.List configs_;

    /**
     *@jdo:field persistence-modifier="persistent" element-type="com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerProcessJdo"
     */
    public java.util.List processes_;

    /**
     * Returns the model interface name. updateJdoByObj passes it to BiDi normalization, and the
     * same literal is pushed onto the update map's classNames list before prioritization checks.
     */
    public String getClassName() 
    {
        return "com.seldelor.platform.model.topology.app.db.mssql.SqlServer";
    }

    /**
     * Builds a new persistent instance for a GUID in the version and run carried by ctx. Any
     * exception is printed and logged but not rethrown, so a caller can receive a partly
     * initialised object, for example one with a GUID but no Pk.
     */
    public SqlServerJdo(Guid guid, TopologyActionContext ctx)
    {
        try {
            //update internal fields
            if (guid == null) {
                // A null guid means a fresh CI, so a new GUID is built from a generated unique id.
                // persistJdo always passes a non-null master GUID here.
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // The primary key combines GUID and version, so the same GUID can exist once per
            // version. setGuid must run first because the Pk reads getGuid.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());                        
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);       
            
            // Only a session that reports a regular user is credited as creator. A missing session
            // context or a non-regular user is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            else
                this.setCreatedBy("system");
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            
            // Prepares the attribute-priority cache that updateJdoByObj later reads through apc_.
            // When apc_ stays null, every incoming attribute is written without a prioritization
            // check.
            this.setAttrPrioCache();
        } catch(Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }        
    }
    
    /**
     * No-argument constructor used by jdoNewInstance and by the static registration with
     * JDOImplHelper. It sets no GUID, Pk or version, because the state manager fills fields
     * itself.
     */
    public SqlServerJdo()
    {
        this.setAttrPrioCache();
    }

    /**
     * A null field means "not set". The getter throws AttributeNotSetException in that case, so
     * callers test hasDefaultDomain first, as getAllAttributes does. The other scalar accessors
     * below follow the same has/get/set pattern.
     */
    public String getDefaultDomain() throws AttributeNotSetException
    {
        if (this.jdoGetdefaultDomain_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetdefaultDomain_(this);
    }

    public void setDefaultDomain(String defaultDomain)
    {
        this.jdoSetdefaultDomain_(this, defaultDomain);
    }

    public boolean hasDefaultDomain()
    {
        return (this.jdoGetdefaultDomain_(this) != null);
    }

    /**
     * The value is stored as an Integer so that null can mark "not set". The getter unboxes it, so
     * only a set value reaches intValue.
     */
    public int getConcurrentLimit() throws AttributeNotSetException
    {
        if (this.jdoGetconcurrentLimit_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetconcurrentLimit_(this).intValue();
    }

    public void setConcurrentLimit(int concurrentLimit)
    {
        // Boxes the primitive. Once set through this method, the attribute can only return to "not
        // set" through a direct field write.
        this.jdoSetconcurrentLimit_(this, new Integer(concurrentLimit));
    }

    public boolean hasConcurrentLimit()
    {
        return (this.jdoGetconcurrentLimit_(this) != null);
    }

    public String getRunAsUser() throws AttributeNotSetException
    {
        if (this.jdoGetrunAsUser_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetrunAsUser_(this);
    }

    public void setRunAsUser(String runAsUser)
    {
        this.jdoSetrunAsUser_(this, runAsUser);
    }

    public boolean hasRunAsUser()
    {
        return (this.jdoGetrunAsUser_(this) != null);
    }

    public String getLanguage() throws AttributeNotSetException
    {
        if (this.jdoGetlanguage_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetlanguage_(this);
    }

    public void setLanguage(String language)
    {
        this.jdoSetlanguage_(this, language);
    }

    public boolean hasLanguage()
    {
        return (this.jdoGetlanguage_(this) != null);
    }

    public String getSortOrder() throws AttributeNotSetException
    {
        if (this.jdoGetsortOrder_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetsortOrder_(this);
    }

    public void setSortOrder(String sortOrder)
    {
        this.jdoSetsortOrder_(this, sortOrder);
    }

    public boolean hasSortOrder()
    {
        return (this.jdoGetsortOrder_(this) != null);
    }

    /**
     * Copies the stored list into a new array sized from the list and filled in iteration order.
     * Each element is cast to SqlServerDatabase, so the list must hold only such objects or a
     * ClassCastException results.
     */
    public com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase[] getDatabases() throws AttributeNotSetException
    {
        if (this.jdoGetdatabases_(this) == null)
            throw new AttributeNotSetException();
        SqlServerDatabase[] items = new SqlServerDatabase[this.jdoGetdatabases_(this).size()];
        Iterator  iter = this.jdoGetdatabases_(this).iterator();
        int i = 0;
        while(iter.hasNext())
        {
            items[i] = (SqlServerDatabase)iter.next();
            i++;
        }
        return items;
    }

    /**
     * Replaces the whole list with a new Vector holding the array's elements in order. The old
     * list is discarded even when the array is empty; a null array fails with NullPointerException
     * after the field has already been reset.
     */
    public void setDatabases(com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase[] databases)
    {
        this.jdoSetdatabases_(this, new Vector());
        for (int i = 0; i < databases.length; i++)
            this.jdoGetdatabases_(this).add(databases[i]);
    }

    /**
     * Reports whether a list exists, not whether it has elements. An empty Vector left by
     * setDatabases(new array of zero length) still counts as set.
     */
    public boolean hasDatabases()
    {
        return (this.jdoGetdatabases_(this) != null);
    }

    /**
     * Creates the list on first use, then adds obj only when contains reports no equal element.
     * Returns true when added. Example: adding the same database twice returns true, then false,
     * and the list keeps one entry.
     */
    public boolean addDatabases(com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase obj)
    {
        if (this.jdoGetdatabases_(this) == null)
            this.jdoSetdatabases_(this, new Vector());
        if (!this.jdoGetdatabases_(this).contains(obj)){
            this.jdoGetdatabases_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A missing list is first replaced with an empty Vector, so the call then returns false.
     * Otherwise it removes the first equal element and returns true, or returns false when none
     * matches.
     */
    public boolean removeDatabases(com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase obj)
    {
        if (this.jdoGetdatabases_(this) == null)
            this.jdoSetdatabases_(this, new Vector());
        if (this.jdoGetdatabases_(this).contains(obj)){
            this.jdoGetdatabases_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    public String getPipeName() throws AttributeNotSetException
    {
        if (this.jdoGetpipeName_(this) == null)
            throw new AttributeNotSetException();
        return this.jdoGetpipeName_(this);
    }

    public void setPipeName(String pipeName)
    {
        this.jdoSetpipeName_(this, pipeName);
    }

    public boolean hasPipeName()
    {
        return (this.jdoGetpipeName_(this) != null);
    }

    /**
     * Same array-copy pattern as getDatabases, with elements cast to SqlServerConfig.
     */
    public com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig[] getConfigs() throws AttributeNotSetException
    {
        if (this.jdoGetconfigs_(this) == null)
            throw new AttributeNotSetException();
        SqlServerConfig[] items = new SqlServerConfig[this.jdoGetconfigs_(this).size()];
        Iterator  iter = this.jdoGetconfigs_(this).iterator();
        int i = 0;
        while(iter.hasNext())
        {
            items[i] = (SqlServerConfig)iter.next();
            i++;
        }
        return items;
    }

    /**
     * Same replace-by-new-Vector behaviour as setDatabases, for configs.
     */
    public void setConfigs(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig[] configs)
    {
        this.jdoSetconfigs_(this, new Vector());
        for (int i = 0; i < configs.length; i++)
            this.jdoGetconfigs_(this).add(configs[i]);
    }

    public boolean hasConfigs()
    {
        return (this.jdoGetconfigs_(this) != null);
    }

    /**
     * Same duplicate check through contains as addDatabases, for configs.
     */
    public boolean addConfigs(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig obj)
    {
        if (this.jdoGetconfigs_(this) == null)
            this.jdoSetconfigs_(this, new Vector());
        if (!this.jdoGetconfigs_(this).contains(obj)){
            this.jdoGetconfigs_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same behaviour as removeDatabases, for configs.
     */
    public boolean removeConfigs(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig obj)
    {
        if (this.jdoGetconfigs_(this) == null)
            this.jdoSetconfigs_(this, new Vector());
        if (this.jdoGetconfigs_(this).contains(obj)){
            this.jdoGetconfigs_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same array-copy pattern as getDatabases, with elements cast to SqlServerProcess.
     */
    public com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess[] getProcesses() throws AttributeNotSetException
    {
        if (this.jdoGetprocesses_(this) == null)
            throw new AttributeNotSetException();
        SqlServerProcess[] items = new SqlServerProcess[this.jdoGetprocesses_(this).size()];
        Iterator  iter = this.jdoGetprocesses_(this).iterator();
        int i = 0;
        while(iter.hasNext())
        {
            items[i] = (SqlServerProcess)iter.next();
            i++;
        }
        return items;
    }

    /**
     * Same replace-by-new-Vector behaviour as setDatabases, for processes.
     */
    public void setProcesses(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess[] processes)
    {
        this.jdoSetprocesses_(this, new Vector());
        for (int i = 0; i < processes.length; i++)
            this.jdoGetprocesses_(this).add(processes[i]);
    }

    public boolean hasProcesses()
    {
        return (this.jdoGetprocesses_(this) != null);
    }

    /**
     * Same duplicate check through contains as addDatabases, for processes.
     */
    public boolean addProcesses(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess obj)
    {
        if (this.jdoGetprocesses_(this) == null)
            this.jdoSetprocesses_(this, new Vector());
        if (!this.jdoGetprocesses_(this).contains(obj)){
            this.jdoGetprocesses_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same behaviour as removeDatabases, for processes.
     */
    public boolean removeProcesses(com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess obj)
    {
        if (this.jdoGetprocesses_(this) == null)
            this.jdoSetprocesses_(this, new Vector());
        if (this.jdoGetprocesses_(this).contains(obj)){
            this.jdoGetprocesses_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }


    /**
     * Fetches every SqlServerJdo of the context's version through the inherited generic query.
     * excludeSubclass is passed through to decide whether subclass instances are included.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SqlServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * As getAll, but also restricted to the run id of the current request, which the constructor
     * and persistJdo stamp on each JDO they touch.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SqlServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates garbage collection for this class and the context's version to the inherited
     * gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(SqlServerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Starts from the superclass map and adds only attributes that are set, keyed by field name
     * without the trailing underscore. Child lists are added as typed arrays. Because each getter
     * is guarded by its has check, the catch blocks only log.
     */
    public Map getAllAttributes()
    {
        Map attrs = super.getAllAttributes();

        try{
            if (this.hasDefaultDomain())
                attrs.put("defaultDomain", this.getDefaultDomain());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
        }
        try {
            if (this.hasConcurrentLimit())
                attrs.put("concurrentLimit", new Integer(this.getConcurrentLimit()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
        }
        try {
            if (this.hasRunAsUser())
                attrs.put("runAsUser", this.getRunAsUser());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
        }
        try {
            if (this.hasLanguage())
                attrs.put("language", this.getLanguage());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
        }
        try {
            if (this.hasSortOrder())
                attrs.put("sortOrder", this.getSortOrder());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
        }
        try {
            if (this.hasDatabases())
                attrs.put("databases", this.getDatabases());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
        }
        try {
            if (this.hasPipeName())
                attrs.put("pipeName", this.getPipeName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
        }
        try {
            if (this.hasConfigs())
                attrs.put("configs", this.getConfigs());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
        }
        try {
            if (this.hasProcesses())
                attrs.put("processes", this.getProcesses());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
        }

        return attrs;
    }

    /**
     * Builds the display name as the host's display name, then ":" and the primarySAP's display
     * name, cut by purifyString to 192. Example: host "hostA" and SAP "sapB" give "hostA:sapB". If
     * either part is missing or empty, the whole name comes from naming rule 0 instead.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        log_.debug("temporary hack");
disabled = false;
	// The host's own display name is used, not its raw attributes, so this JDO's name depends on
	// the host JDO's naming rules.
	if (this.hasHost()) {
	    part = "" +  ((BaseJdo)this.getHost()).generateDisplayName();
	} else {
	    attrNotSet = true;
	}

	// When the host gives no usable name, the method abandons this path and returns the rule-0
	// name alone. An empty rule-0 name means no rule produced anything, so
	// AttributeNotSetException is thrown.
	if (!attrNotSet && part != null && !part.equals("")) {
	    name = name + part;
	} else {
	    log_.debug("attribute host not set");
	    name = generateDisplayNameWithNamingRule0();
            
            if (name == null || name.equals("")) {
	        log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
	    }

	    // Returns early, so the primarySAP step below is reached only when a host name was found.
	    return purifyString(name, 192);
	}
disabled = false;
	if (this.hasPrimarySAP()) {
	    part = "" +  ((BaseJdo)this.getPrimarySAP()).generateDisplayName();
	} else {
	    attrNotSet = true;
	}

	// The ":" separator is added only here, after a non-empty host name, so the name never starts
	// with a colon.
	if (!attrNotSet && part != null && !part.equals("")) {
	    name = name + ":" + part;
	} else {
	    log_.debug("attribute primarySAP not set");
	    name = generateDisplayNameWithNamingRule0();
            
            if (name == null || name.equals("")) {
	        log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
	    }

	    return purifyString(name, 192);
	}

        // Reached only when both host and primarySAP supplied non-empty parts.
        return purifyString(name, 192);
    }

    // Clause 1 of the naming rule #0
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        // Builds primarySAP display name, ":", keyName. Example: SAP "sapB" and keyName "k1" give
        // "sapB:k1". A missing or empty part switches to rule 1 and returns its result directly,
        // and no purifyString is applied here; the caller purifies.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
disabled = false;
	if (this.hasPrimarySAP()) {
	    part = "" +  ((BaseJdo)this.getPrimarySAP()).generateDisplayName();
	} else {
	    attrNotSet = true;
	}

	if (disabled && !disabledExist) {
	    log_.debug("attribute primarySAP is disabled and not set");
	} else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
	    log_.debug("attribute primarySAP not set or null value");
	    // Falls through to the managedSystemName rule, so the rule-1 result replaces everything
	    // built so far.
	    name = generateDisplayNameWithNamingRule1();
	    log_.debug("name0=" + name);
	    return name;
	} else {
	    name = name + part;
	}
disabled = false;
	if (this.hasKeyName()) {
	    part = "" +  this.getKeyName();
	} else {
	    attrNotSet = true;
	}

	if (disabled && !disabledExist) {
	    log_.debug("attribute keyName is disabled and not set");
	} else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
	    log_.debug("attribute keyName not set or null value");
	    // Same fallback when keyName is missing, even though a primarySAP part was already
	    // collected; that part is dropped.
	    name = generateDisplayNameWithNamingRule1();
	    log_.debug("name0=" + name);
	    return name;
	} else {
	    name = name + ":" + part;
	}

        return name;
    }

    // Clause 1 of the naming rule #1
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        // Last rule in the chain: the managed system name alone. When it is missing or empty, an
        // empty string is returned, and generateDisplayName turns that into
        // AttributeNotSetException.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
disabled = false;
	if (this.hasManagedSystemName()) {
	    part = "" +  this.getManagedSystemName();
	} else {
	    attrNotSet = true;
	}

	if (disabled && !disabledExist) {
	    log_.debug("attribute managedSystemName is disabled and not set");
	} else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
	    log_.debug("attribute managedSystemName not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	} else {
	    name = name + part;
	}

        return name;
    }

    /** 
     * Create a SqlServerJdo persistent JDO and the persistent JDOs 
     * for the associated objects recursively. 
     * If the root object and/or its associated objects already exist, 
     * update their fields (except the GUID and Pk) with the incoming objects. 
     * 
     *@param obj SqlServer object to be created and/or updated
     *@param ctx TopologyActionContext 
     */
    public static SqlServerJdo persistJdo(com.seldelor.platform.model.topology.app.db.mssql.SqlServer obj, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Starts with an empty source-token map. Callers that need the token-to-GUID entries
        // afterwards use the overload taking stknGuidMap or persistJdo3.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServer, TopologyActionContext)");
        SqlServerJdo               returnValue     = null;
        returnValue = persistJdo(obj, (Map) (new HashMap()), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServer, TopologyActionContext)");
        return returnValue;
    }

    public static SqlServerJdo persistJdo(com.seldelor.platform.model.topology.app.db.mssql.SqlServer obj, Map stknGuidMap, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServer, Map, TopologyActionContext)");
        // guidMap is a List of GUID results despite its name. It is computed once here and then
        // shared by the recursive persist calls for all children.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
	List  guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();

        try {    
            //compute candidate GUIDs
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation properties are enabled. More than one
            // master GUID means the incoming object matches several stored CIs that must be
            // unified first.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
        	if ((masterGuids != null) && (masterGuids.size() > 1)) {
        	    ArrayList masterJdos = new ArrayList();
                    // Loads each master JDO by GUID. Entries can be null, which is why the merge
                    // loop below skips null transients.
                    for (int i=0; i < masterGuids.size(); i++) {
        	        Guid aMasterGuid = (Guid)masterGuids.get(i);
        	        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                
                    // determine which master should be the durable
        	    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
        	    // A null durable JDO skips the whole merge, and guidMap keeps its computed order.
        	    if (durableJdo != null) {
        	    masterJdos.remove(durableJdo);
        	    
        	    //unify guidMap
        	    GuidResult gResult = getGuidResult(guidMap, obj);
        	    // Puts the durable GUID at index 0 of this object's candidate list, after removing
        	    // its earlier occurrence, so the list names it first and only once.
        	    List guids = gResult.getGuidList();
        	    Guid durableGuid = durableJdo.getGuid();
        	    guids.remove(durableGuid);
        	    guids.add(0, durableGuid);
        	    
                    // merge to the determined master JDO
                    for (int i=0; i < masterJdos.size(); i++) {
        	        // Merges every remaining master into the durable JDO. The merge changes are
        	        // added to the same updateMap that the persist step uses next.
        	        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
        		if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
        	    }
                }                
            }        
            
            // With GUID aliasing enabled, candidate GUIDs are correlated before persisting and
            // rewritten through a JDBC connection after the store update.
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());

        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);    
            // Wraps any failure, including RuntimeException and Error, into MissingKeyException
            // with the localized message, so the caller sees one checked exception type.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The recursive persist gets a fresh processedObjs set. It only fills updateMap; the
        // collected updates are then handed to updatePersistentStore in one call, before the GUIDs
        // are rewritten.
        SqlServerJdo returnJdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection is taken from the persistence manager and closed in the finally
            // block even if updateGuids fails. A failure while closing is logged only.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServer, Map, TopologyActionContext)");
        return returnJdo;
    }
    
    /**
     * Core persist step. It resolves the JDO for obj (new, existing, or morphed from a superclass
     * instance), records source-token GUIDs, applies obj's attributes through updateJdoByObj, and
     * returns the JDO found under the top GUID. Children reach this method again through
     * persistOther.
     */
    public static SqlServerJdo persistJdo(com.seldelor.platform.model.topology.app.db.mssql.SqlServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
        throws AccessException, MissingKeyException, GuidExistsException
      { 
	String                     attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo searches JDOs already in updateMap before the store, so an object met twice in
        // one request resolves to the same JDO.
        BaseJdo                    existingJdo     = findJdo(obj, guidMap, ctx, updateMap);

	if (existingJdo == null) {
	   Guid                         masterGuid      = null;
            // The top GUID becomes the new JDO's GUID. A null top GUID means no naming rule
            // produced a key, which ends in MissingKeyException.
            masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));    
                throw new MissingKeyException();
            }

	    SqlServerJdo jdo = new SqlServerJdo(masterGuid, ctx);
            try {
                if (obj.hasSourceToken()) {
                    // An object with a source token maps that token directly to its GUID, and a
                    // second object with the same token overwrites the entry.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    // objects without a source token are collected under the empty key
                    Set stknSet = (Set)(stknGuidMap.get(""));
                    // The set is removed and put back under the same key; its content is the same
                    // as adding to it in place.
                    stknSet.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", stknSet);
                } else {
                    Set stknSet = new HashSet();
                    stknSet.add(masterGuid);
                    stknGuidMap.put("", stknSet);
                }
	    } catch (AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
            // The new JDO is registered before updateJdoByObj runs. Child persists call findJdo,
            // which scans updateMap, so they find this parent instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
	    try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    } catch (GuidExistsException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
	    }
	}
	else {
                // A no-op entry still registers the existing JDO in updateMap, so later findJdo
                // scans within this request return it.
                updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

                if (existingJdo != null && existingJdo.hasAttrPrios()) {
                    // attribute prios (data sources) as stored in the DB
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }

                }
		try {
                    if (obj.hasSourceToken()) {
                        // Same token bookkeeping as for a new JDO, using the existing JDO's GUID.
                        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                    } else if (stknGuidMap.containsKey("")) {
                        Set stknSet = (Set)(stknGuidMap.get(""));
                        stknSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", stknSet);
                    } else {
                        Set stknSet = new HashSet();
                        stknSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", stknSet);
                    }
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
		
                // Seeing the CI again revives a soft-deleted JDO.
                if (((BaseJdo)existingJdo).getDeleted() == true) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
                }
                // The stored priority is replaced only when the request's value is smaller.
                // Example: stored 5, request 3 gives an update to 3; request 7 leaves 5.
                if (ctx.getRequestContext().getPriority() < ((BaseJdo)existingJdo).getPriority()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
                }

	    // Three cases by class: the stored JDO is this class or a subclass, so it is updated in
	    // place; it is a superclass, so it is morphed into a SqlServerJdo; or it is unrelated,
	    // which is only logged and leaves the stored JDO unchanged.
	    if (SqlServerJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try{
		    ((SqlServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;	    
		}
                // The run id is stamped only on this in-place path, after the attribute updates;
                // getAllWithRunId relies on it.
                if (((BaseJdo)existingJdo).getRunId() != ctx.getRequestContext().getRunId()) {
		    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
		}
	    }
	    else if (existingJdo.getClass().isAssignableFrom(SqlServerJdo.class))
	    {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                SqlServerJdo jdo  = null;
                try {
                    // The replacement keeps the stored GUID and Pk, so references keyed on them
                    // still resolve after the class changes.
                    jdo = new SqlServerJdo(((BaseJdo)existingJdo).getGuid(), ctx);
                    jdo.setPk(((BaseJdo)existingJdo).getPk());    
                } catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
		}
		((BaseJdo)existingJdo).copyJdo(jdo, updateMap);
		// copyJdo runs before morphJdo so the new instance already carries the stored values.
		// updateJdoByObj then overlays the incoming ones.
		morphJdo(existingJdo, jdo, updateMap);

		try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;   
		}
	    }
            else {
		try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {((BaseJdo)existingJdo).getGuid().toString(), "SqlServerJdo", existingJdo.getClass().getName()}));    
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
                
	    }
	}
        
	SqlServerJdo objToReturn = null;

        BaseJdo bjdo = null;
        try {
            // Looks the object up again after all updates. The returned instance is whatever
            // updateMap or the store now holds under the top GUID, which matters after a morph.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
	    objToReturn = (SqlServerJdo)bjdo;
	} catch (ClassCastException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // A JDO of another class under the top GUID is reported as GuidExistsException
                // carrying the previously found JDO.
                throw new GuidExistsException(((BaseJdo)existingJdo).getGuid(), (BaseJdo)existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		throw iex;
	    }
	}
        
	// A null result triggers findJdoTest, whose mismatch logging shows why identity matching
	// failed; null is then returned to the caller.
	if (objToReturn == null || !(objToReturn instanceof SqlServerJdo)) {
	    findJdoTest(obj, ctx, updateMap);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SqlServerJdo"}));
	}
            
        return objToReturn;
    }
    
    public static SqlServerJdo persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServer obj, TopologyActionContext ctx, Map stknGuidMap) 
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServer, TopologyActionContext, Map");
        SqlServerJdo returnValue = null;
        // Only reorders the arguments for the Map-taking persistJdo.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServer, TopologyActionContext, Map");
        return returnValue;
    }


    public static BaseJdo getJdoByGuid(SqlServer obj, TopologyActionContext ctx) 
    {
        try {
            // Returns null when obj carries no GUID; an AttributeNotSetException is only logged.
            if (obj.hasGuid() && obj.getGuid() != null)
                return getJdoByGuid(obj.getGuid(), ctx);
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
        
    }
    
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.db.mssql.SqlServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
        // Computes the GUID results afresh and looks up the master GUID. Returns null when
        // computation fails or the load throws. MissingKeyException is thrown only when neither a
        // master nor a top GUID exists; a top GUID without a master means "not stored yet" and
        // gives null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
	List  guidMap = null;
        Guid  masterGuid = null;

        try {    
            //compute candidate GUIDs
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);    
            return null;
        }

	masterGuid = getMasterGuid(guidMap, obj);
	        
        //no master GUID found, check whether top level GUID exists
        if (masterGuid == null) { 
            if (getTopGuid(guidMap, obj) == null) { 
                throw new MissingKeyException();
	    } else {
                return null;
	    }
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
	} catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);    
            return null;
	}
    }

    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.db.mssql.SqlServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException
    {
      // Needs a top GUID and throws MissingKeyException without one. It first scans updateMap for
      // a JDO with that GUID, then falls back to loading by master GUID. Example: a child
      // persisted earlier in the same request is found in updateMap even before it is stored.
      Guid guid = getTopGuid(guidMap, obj);
	if (guid == null) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));    
	    throw new MissingKeyException();
	}
      log_.debug("Looking for object " + obj + " with GUID " + guid);
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      BaseJdo j = null;
      while (iter.hasNext()) {
          try {
	    j = (BaseJdo)iter.next();
            // JDOs whose GUID is not set are logged and skipped instead of ending the scan.
            if (j.getGuid().equals(guid)) {
	      log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
	      return j;
            }
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
      }

	Guid guidObj = getMasterGuid(guidMap, obj);
	if (guidObj == null)
	    return null;
	return getJdoByGuidInternal(guidObj, ctx);
    }    

    
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.db.mssql.SqlServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
        // Tries the SqlServer-specific identity rules first, then the DatabaseServerJdo lookup.
        // MissingKeyException is raised only when both lookups report a missing key; a miss in
        // just one of them gives null.
        boolean missingKey = false;
        
        try {       
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }                                                                  
            
	try {   
            return DatabaseServerJdo.findJdo(obj, ctx, updateMap);
	} catch (MissingKeyException mkex) {
	    if (missingKey)
	        throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.mssql.SqlServer");
	}
        return null;
    }
    
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.db.mssql.SqlServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
                                                                                                                                         
        // Builds the identity keys once, compares them with every SqlServerJdo already in
        // updateMap through sameJdo, then falls back to getJdo. The key map is cleared in finally
        // because it holds JDO references.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            BaseJdo j = null;                                                                                                                     
            while (iter.hasNext()) {
                j = (BaseJdo)iter.next();
                if (j instanceof SqlServerJdo) {
                    if (((SqlServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            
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
    
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.db.mssql.SqlServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
        // Diagnostic variant of findJdo. It uses sameJdoTest, which logs each mismatching key, and
        // lets its MissingKeyException pass.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        
        return DatabaseServerJdo.findJdoTest(obj, ctx, updateMap);             
    }
                                                                                                                                         
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.db.mssql.SqlServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
    {                                                                    
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
	    // Selects entries that implement the SqlServer interface, then treats them as SqlServerJdo
	    // for the comparison.
	    if (j instanceof SqlServer) {
                if (((SqlServerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
	            return j;
	        }
            }
    	}

    	BaseJdo jdo  = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
           return jdo;
        }

	return null;
    }

    /**
     * Two identity rules, tried in order. Rule 1 needs primarySAP and keyName to match; rule 2
     * needs managedSystemName to match. A key missing from objKeys fails its rule. Example: equal
     * primarySAP but different keyName fails rule 1, and a matching managedSystemName still
     * returns true.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.db.mssql.SqlServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
	boolean notSame  = false;
	
	if (!notSame) {
		if (objKeys.get("primarySAP") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                    // Reads the JDO side through findLatestValue with updateMap, and the incoming
                    // side is the BindAddress JDO that getJdoKeys resolved, so both are compared
                    // as JDOs with jdoCompare.
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", AppServerJdo.jdoGetprimarySAP_(this), updateMap); 
		    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
		    }			
		} else {
                    notSame = true; 
		}
	}
        if (!notSame) {
            if (objKeys.get("keyName") != null) {
                String objVal = (String)objKeys.get("keyName");
                String jdoVal = (String)findLatestValue(this, "keyName", AppServerJdo.jdoGetkeyName_(this), updateMap); 
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true; 
            }
        }
        
        if (!notSame) 
            return true;

	// Reset so that a failed rule 1 does not block rule 2.
	notSame  = false;

        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap); 
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true; 
            }
        }

        if (!notSame) 
            return true;

	return false;
    }

    /**
     * Unlike sameJdo, a key the incoming object does not have is skipped, not counted as a
     * mismatch, so an object with none of the three keys matches under rule 1. Each mismatch or
     * unreadable key is logged with a fresh Exception to capture a stack trace.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.db.mssql.SqlServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasPrimarySAP()) {
                    BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", AppServerJdo.jdoGetprimarySAP_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServer", jdoVal, objVal}), new Exception());
                    }
                }                                                                     
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);       
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServer", "primarySAP"}), new Exception());
                notSame = true;                                       
            }
        }                                                             
        try {                                              
            if (!notSame) {
                if (obj.hasKeyName()) {
                    // The incoming value is purified to 192 before comparison, the same way
                    // getJdoKeys prepares it.
                    String objVal = purifyString(obj.getKeyName(), 192);
                    String jdoVal = (String)findLatestValue(this, "keyName", AppServerJdo.jdoGetkeyName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServer", jdoVal, objVal}), new Exception());
                    }
                }                                                                     
            }                                                              
        } catch (AttributeNotSetException ex) {                           
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);       
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServer", "keyName"}), new Exception());
            notSame = true;                                          
        }
        
        if (!notSame) 
            return true;
            
        notSame = false; 

        if (!notSame) {                                                                       
            try {                   
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServer", jdoVal, objVal}), new Exception());
                    }
                }                                                                     
            } catch (AttributeNotSetException ex) {                           
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);       
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServer", "managedSystemName"}), new Exception());
                notSame = true;                                       
            } 
        }

	if (!notSame)
	    return true;

	return false;        
    }
    
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.db.mssql.SqlServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    {
        // Collects the identity keys for sameJdo: primarySAP resolved to its BindAddress JDO, and
        // keyName and managedSystemName purified to 192. Keys that fail to resolve are logged and
        // left out, which makes the rule using them fail.
        Map keys = new HashMap(13);
         
        try {
            if (obj.hasPrimarySAP()) {
                keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServer", "primarySAP"}), new Exception());        
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }     
         
        try {
            if (obj.hasKeyName()) {
                keys.put("keyName", purifyString(obj.getKeyName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServer", "keyName"}), new Exception());
        }     
         
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServer", "managedSystemName"}), new Exception());
        }     
         
        return keys;
    }
    
    /**
     * Compares two JDOs directly, with no update map. It returns true when primarySAP is similar
     * and keyName is equal, or else when managedSystemName is equal; any null on either side fails
     * that rule. Used to pair child elements in the compare methods.
     */
    public boolean similarJdo(SqlServerJdo obj)
    {
        boolean notSimilar;
        
        if (obj == null)
            return false;
        else 
            notSimilar = false;
        
        if (!notSimilar) {
            if (this.jdoGetprimarySAP_(this) != null && this.jdoGetprimarySAP_(obj) != null) {
                if (!this.jdoGetprimarySAP_(this).similarJdo(this.jdoGetprimarySAP_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (this.jdoGetkeyName_(this) != null && this.jdoGetkeyName_(obj) != null) {
                if (!this.jdoGetkeyName_(this).equals(this.jdoGetkeyName_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        
        if (!notSimilar)
            return true;
            
        notSimilar = false;
        
        if (!notSimilar) {
            if (this.jdoGetmanagedSystemName_(this) != null && this.jdoGetmanagedSystemName_(obj) != null) {
                if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        
        if (!notSimilar)
            return true;
            
        return false;
    }
    
    
    public void updateJdoByObj(SqlServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
				// These maps come from updateMap and are shared across the whole recursive
				// persist. Each written attribute is recorded under its lower-cased name with the
				// incoming data source id.
				HashMap																		attrsThatWereSet = updateMap.getAttrsThatWereSet();
				ArrayList																	classNames = updateMap.getClassNames();

        // Appended on every call, so classNames lists each class whose update ran, in call order.
        classNames.add("com.seldelor.platform.model.topology.app.db.mssql.SqlServer");

				/************************************************************************************
                * Prioritization - code to grab mssguid from ctx and store it in int form
        ************************************************************************************/
                Guid mssGuid = ctx.getMssGuid();
				// placeholder value, kept when there is no prioritization cache
				int incomingDataSourceId = -99999;
        // This will store entries as they are retrieved from attrPriosFromDb
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without a prioritization cache every attribute is written, and the placeholder id above
        // is what gets recorded.
        if (this.apc_ != null) {
					incomingDataSourceId = this.apc_.mssGuidToDataSourceId(mssGuid);
          /*************************************************************************
          * parse the attrPriosFromDb into entries that are ready to be put 
          * into the HashMap attrsAndDataSourcesInDb.  
          *************************************************************************/
          attrsAndDataSourcesInDb = this.apc_.parseDataSourceInfo(attrPriosFromDb); 
        }
   
	// The guard runs after the prioritization setup but before any attribute work, so an object
	// already in processedObjs gets no second set of updates.
	if (processedObjs.contains(obj)) {
	    return;                                     
	}
		
	try {
            // bidi handling
	    String bidiFormat = null;
	    // endLookup means the incoming object's flag decided the format, so the request-level
	    // default is not consulted.
	    boolean endLookup = false;
	    boolean bidiTransform = true;

            // A format already stored on this JDO takes precedence over the incoming object's own
            // format and over automatic detection.
            if (this.hasBidiFormat()) {
		bidiFormat = this.getBidiFormat();
	    }

	    // bidi flag: 2 = given format, 1 = automatic detection, 3 and 4 = no transformation
	    if ( obj.hasBidiFlag() ) {
	    	int bidiFlag = obj.getBidiFlag();
		// Example: flag 2 with no stored format and obj format "X" uses "X"; flag 1 with no stored
		// format runs automatic detection on obj.
		if ( bidiFlag == 2 ) {
	            endLookup = true;
		    if (bidiFormat == null) {
			if (obj.hasBidiFormat()) {
			    bidiFormat = obj.getBidiFormat();
			}
		    }
		} else if ( bidiFlag == 1 ) {
                    endLookup = true;
		    if (bidiFormat == null) {
		        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
       		    }
		} else if ( bidiFlag == 3 || bidiFlag == 4 ) {
		    endLookup = true;
		    bidiTransform = false;
		}
	    }
		
	    if (! endLookup) {
		// Without a flag decision, the request context supplies the format; no context format
		// turns transformation off for all string attributes below.
		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		if (ctxBidiFormat == null) {
		    bidiTransform = false;
   		} else if (bidiFormat == null) {
		    bidiFormat = ctxBidiFormat;
		}
	    }
		
	    // obj is modified here, before the superclass update, so inherited handling sees a
	    // verified format or null.
	    if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
		obj.setBidiFormat( bidiFormat );
	    } else {
		obj.setBidiFormat( null );
	    }
            /*************************************************************************
            * Call the super class, database server 
            *************************************************************************/
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are applied first; the attributes below are specific to this
            // class.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            /*************************************************************************
            * Process the attributes unique to this object 
            *************************************************************************/
    
    try {
    if (obj.hasDefaultDomain()) {
        // Each string attribute follows the same steps: purify to 192, optionally normalize, ask
        // the prioritization cache, add a JdoPrimitiveUpdate, and record the source id. Example:
        // writing runAsUser stores "runasuser" in attrsThatWereSet.
        String strVal = purifyString(obj.getDefaultDomain(), 192);
        if ( bidiTransform ) {
            log_.debug("BiDi Transf of defaultDomain");
       	    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "defaultDomain", this.getClassName(), bidiFormat );
        }
        boolean shouldWrite = true;
	if (this.apc_ != null) {
            // When checkPrioritization says no, nothing is written and nothing is recorded, so the
            // stored value and its source stay as they were.
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "defaultDomain");
        } 
				
        if (shouldWrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "defaultDomain", strVal));
			      String tmp = "defaultDomain";
			      tmp = tmp.toLowerCase();
			      Integer tmpInt = new Integer(incomingDataSourceId);
			      attrsThatWereSet.put(tmp, tmpInt);
        }
    }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
    }
    
    try {
    // The integer attribute skips purifying and BiDi normalization; only prioritization applies.
    if (obj.hasConcurrentLimit()) {
        boolean shouldWrite = true;
	if (this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "concurrentLimit");
	}
				
        if (shouldWrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "concurrentLimit", new Integer(obj.getConcurrentLimit())));
			      String tmp = "concurrentLimit";
			      tmp = tmp.toLowerCase();
			      Integer tmpInt = new Integer(incomingDataSourceId);
			      attrsThatWereSet.put(tmp, tmpInt);
        }
    }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
    }
    
    try {
    if (obj.hasRunAsUser()) {
        String strVal = purifyString(obj.getRunAsUser(), 192);
        if ( bidiTransform ) {
            log_.debug("BiDi Transf of runAsUser");
       	    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "runAsUser", this.getClassName(), bidiFormat );
        }
        boolean shouldWrite = true;
	if (this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "runAsUser");
	}
				
        if (shouldWrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "runAsUser", strVal));
			      String tmp = "runAsUser";
			      tmp = tmp.toLowerCase();
			      Integer tmpInt = new Integer(incomingDataSourceId);
			      attrsThatWereSet.put(tmp, tmpInt);
        }
    }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
    }
    
    try {
    if (obj.hasLanguage()) {
        String strVal = purifyString(obj.getLanguage(), 192);
        if ( bidiTransform ) {
            log_.debug("BiDi Transf of language");
       	    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "language", this.getClassName(), bidiFormat );
        }
        boolean shouldWrite = true;
	if (this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "language");
	}
				
        if (shouldWrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "language", strVal));
			      String tmp = "language";
			      tmp = tmp.toLowerCase();
			      Integer tmpInt = new Integer(incomingDataSourceId);
			      attrsThatWereSet.put(tmp, tmpInt);
        }
    }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
    }
    
    try {
    if (obj.hasSortOrder()) {
        String strVal = purifyString(obj.getSortOrder(), 192);
        if ( bidiTransform ) {
            log_.debug("BiDi Transf of sortOrder");
       	    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sortOrder", this.getClassName(), bidiFormat );
        }
        boolean shouldWrite = true;
	if (this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sortOrder");
	}
				
        if (shouldWrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sortOrder", strVal));
			      String tmp = "sortOrder";
			      tmp = tmp.toLowerCase();
			      Integer tmpInt = new Integer(incomingDataSourceId);
			      attrsThatWereSet.put(tmp, tmpInt);
        }
    }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
    }
    
    try {
    if (obj.hasDatabases()) {
	// Builds the new child list by persisting each child recursively with the same guidMap and
	// updateMap. Null entries are warned about and skipped. Each child gets obj as parent first
	// when it has none, so its own naming can depend on this server.
	com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase[] array = obj.getDatabases();
        java.util.List newSet = new Vector();
	if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == null) {
		    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase"}));
		} else {
                    try {
                        if (!array[i].hasParent() || array[i].getParent() == null) {
                            array[i].setParent(obj);
                        }
                    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        array[i].setParent(obj);
                    }
                    
                    try {
                        // persistOther returns a BaseJdo, and the cast fails if a child resolves
                        // to another JDO class. A GuidExistsException from a child aborts this
                        // whole update.
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        newSet.add((SqlServerDatabaseJdo)bj);
                    } catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		        throw ex;
		    }
	        }    
	    }
      }
        boolean shouldWrite = true;
	if (this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "databases");
	}
				
        if (shouldWrite == true) {
            // The array update replaces the stored list with newSet, tagged with the Contains
            // relation. If obj reports databases but the array is null, an empty array is written.
            updateMap.add(this, new JdoArrayUpdate(this, "databases", (com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase[])newSet.toArray(new SqlServerDatabase[0]), true, Contains.class, false));
			      String tmp = "databases";
			      tmp = tmp.toLowerCase();
			      Integer tmpInt = new Integer(incomingDataSourceId);
			      attrsThatWereSet.put(tmp, tmpInt);
        }
    }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
    }
    
    try {
    if (obj.hasPipeName()) {
        String strVal = purifyString(obj.getPipeName(), 192);
        if ( bidiTransform ) {
            log_.debug("BiDi Transf of pipeName");
       	    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "pipeName", this.getClassName(), bidiFormat );
        }
        boolean shouldWrite = true;
	if (this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "pipeName");
	}
				
        if (shouldWrite == true) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "pipeName", strVal));
			      String tmp = "pipeName";
			      tmp = tmp.toLowerCase();
			      Integer tmpInt = new Integer(incomingDataSourceId);
			      attrsThatWereSet.put(tmp, tmpInt);
        }
    }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
    }
    
    try {
    if (obj.hasConfigs()) {
	com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig[] array = obj.getConfigs();
        java.util.List newSet = new Vector();
	if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == null) {
		    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig"}));
		} else {
                    try {
                        if (!array[i].hasParent() || array[i].getParent() == null) {
                            array[i].setParent(obj);
                        }
                    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        array[i].setParent(obj);
                    }
                    
                    try {
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        newSet.add((SqlServerConfigJdo)bj);
                    } catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		        throw ex;
		    }
	        }    
	    }
      }
        boolean shouldWrite = true;
	if (this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configs");
	}
				
        if (shouldWrite == true) {
            // Configs use the ConfiguredUsing relation instead of Contains; otherwise the same
            // steps as databases.
            updateMap.add(this, new JdoArrayUpdate(this, "configs", (com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig[])newSet.toArray(new SqlServerConfig[0]), true, ConfiguredUsing.class, false));
			      String tmp = "configs";
			      tmp = tmp.toLowerCase();
			      Integer tmpInt = new Integer(incomingDataSourceId);
			      attrsThatWereSet.put(tmp, tmpInt);
        }
    }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
    }
    
    try {
    if (obj.hasProcesses()) {
	com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess[] array = obj.getProcesses();
        java.util.List newSet = new Vector();
	if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == null) {
		    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess"}));
		} else {
                    try {
                        if (!array[i].hasParent() || array[i].getParent() == null) {
                            array[i].setParent(obj);
                        }
                    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        array[i].setParent(obj);
                    }
                    
                    try {
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        newSet.add((SqlServerProcessJdo)bj);
                    } catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		        throw ex;
		    }
	        }    
	    }
      }
        boolean shouldWrite = true;
	if (this.apc_ != null) {
            shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "processes");
	}
				
        if (shouldWrite == true) {
            // Processes follow the same steps as databases, with the Contains relation.
            updateMap.add(this, new JdoArrayUpdate(this, "processes", (com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess[])newSet.toArray(new SqlServerProcess[0]), true, Contains.class, false));
			      String tmp = "processes";
			      tmp = tmp.toLowerCase();
			      Integer tmpInt = new Integer(incomingDataSourceId);
			      attrsThatWereSet.put(tmp, tmpInt);
        }
    }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);    
    }
    
	} catch(Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);    
            // Key and GUID exceptions pass through unchanged; any other exception, including
            // ClassCastException from the child casts, becomes MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;   
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;   
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
	}
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The superclass fields are copied even when the target is not a SqlServerJdo; only this
        // class's fields are skipped then.
        super.copyJdo(copyToJdo, updateMap);
        
        if (!(copyToJdo instanceof SqlServerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        SqlServerJdo jdo = (SqlServerJdo)copyToJdo;
            
        try {
        // Only non-null fields are copied, so a value already on the target is kept where this JDO
        // has none.
        if (this.jdoGetdefaultDomain_(this) != null) {
            this.jdoSetdefaultDomain_(jdo, this.jdoGetdefaultDomain_(this));
        }
    
        if (this.jdoGetconcurrentLimit_(this) != null) {
            this.jdoSetconcurrentLimit_(jdo, this.jdoGetconcurrentLimit_(this));
        }
    
        if (this.jdoGetrunAsUser_(this) != null) {
            this.jdoSetrunAsUser_(jdo, this.jdoGetrunAsUser_(this));
        }
    
        if (this.jdoGetlanguage_(this) != null) {
            this.jdoSetlanguage_(jdo, this.jdoGetlanguage_(this));
        }
    
        if (this.jdoGetsortOrder_(this) != null) {
            this.jdoSetsortOrder_(jdo, this.jdoGetsortOrder_(this));
        }
    
        if (this.jdoGetdatabases_(this) != null) {
	    // After the list is set on the target, each child gets a JdoParentUpdate pointing to the
	    // target, so children follow the morphed replacement.
	    this.jdoSetdatabases_(jdo, this.jdoGetdatabases_(this));
	    if (this.jdoGetdatabases_(jdo) != null) {
	        Iterator                  iter            = this.jdoGetdatabases_(jdo).iterator();
		while(iter.hasNext())
		{
                    SqlServerDatabaseJdo child  = (SqlServerDatabaseJdo)iter.next();
		    updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
		}
            }
        }
    
        if (this.jdoGetpipeName_(this) != null) {
            this.jdoSetpipeName_(jdo, this.jdoGetpipeName_(this));
        }
    
        if (this.jdoGetconfigs_(this) != null) {
	    this.jdoSetconfigs_(jdo, this.jdoGetconfigs_(this));
	    if (this.jdoGetconfigs_(jdo) != null) {
	        Iterator                  iter            = this.jdoGetconfigs_(jdo).iterator();
		while(iter.hasNext())
		{
                    SqlServerConfigJdo child  = (SqlServerConfigJdo)iter.next();
		    updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
		}
            }
        }
    
        if (this.jdoGetprocesses_(this) != null) {
	    this.jdoSetprocesses_(jdo, this.jdoGetprocesses_(this));
	    if (this.jdoGetprocesses_(jdo) != null) {
	        Iterator                  iter            = this.jdoGetprocesses_(jdo).iterator();
		while(iter.hasNext())
		{
                    SqlServerProcessJdo child  = (SqlServerProcessJdo)iter.next();
		    updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
		}
            }
        }
    
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);    
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
	super.removeJdoRefs(ctx);
        // Inherited references are handled first, then each of the three child lists is passed to
        // removeOthers.
        this.removeOthers(this.jdoGetdatabases_(this), ctx);
        this.removeOthers(this.jdoGetconfigs_(this), ctx);
        this.removeOthers(this.jdoGetprocesses_(this), ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
	super.removeJdoRefs(ctx, removedGuidSet);
        // Same order as above, with the set of removed GUIDs passed through to each call.
        this.removeOthers(this.jdoGetdatabases_(this), ctx, removedGuidSet);
        this.removeOthers(this.jdoGetconfigs_(this), ctx, removedGuidSet);
        this.removeOthers(this.jdoGetprocesses_(this), ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
	// Inherited references first, then the child lists through deleteOthers.
	super.deleteJdoRefs(ctx);
        this.deleteOthers(this.jdoGetdatabases_(this), ctx);
        this.deleteOthers(this.jdoGetconfigs_(this), ctx);
        this.deleteOthers(this.jdoGetprocesses_(this), ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
	super.deleteJdoRefs(ctx, removedGuidSet);
        this.deleteOthers(this.jdoGetdatabases_(this), ctx, removedGuidSet);
        this.deleteOthers(this.jdoGetconfigs_(this), ctx, removedGuidSet);
        this.deleteOthers(this.jdoGetprocesses_(this), ctx, removedGuidSet);
    }
    
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only calls undelete on this JDO; child lists are not touched here.
        undelete();
    }
    
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
	// Starts with an empty visited-pair map.
	return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
	// A pair already in refMap returns an empty result, which stops cycles between JDOs that refer
	// to each other.
	if (refMap.get(this, other) != null) {
	    return new ObjectCompareResults(this, other);
	}
	
        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
        
        SqlServerJdo obj;
        try {
            // When other is not a SqlServerJdo, the cast fails and only the inherited differences
            // are returned.
            obj = (SqlServerJdo)other;
        } catch (Exception ex) {
            return results; 
        }
    
        // A scalar difference is recorded when exactly one side is null or both are set and
        // unequal; two nulls give no entry. Example: "A" against null gives (A, null).
        if ( (this.jdoGetdefaultDomain_(this) != null) || (this.jdoGetdefaultDomain_(obj) != null)) {
            if (this.jdoGetdefaultDomain_(this) == null) {
                results.addNestedResults("defaultDomain", new PrimitiveCompareResults(null, this.jdoGetdefaultDomain_(obj)));
            } else {
                if (this.jdoGetdefaultDomain_(obj) == null) {    
                    results.addNestedResults("defaultDomain", new PrimitiveCompareResults(this.jdoGetdefaultDomain_(this), null));
                } else {
                    if (! this.jdoGetdefaultDomain_(this).equals(this.jdoGetdefaultDomain_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = defaultDomain");
                        results.addNestedResults("defaultDomain", new PrimitiveCompareResults(this.jdoGetdefaultDomain_(this), this.jdoGetdefaultDomain_(obj)));
                    }
                }
            }
        }
        if ( (this.jdoGetconcurrentLimit_(this) != null) || (this.jdoGetconcurrentLimit_(obj) != null)) {
            if (this.jdoGetconcurrentLimit_(this) == null) {
                results.addNestedResults("concurrentLimit", new PrimitiveCompareResults(null, this.jdoGetconcurrentLimit_(obj)));
            } else {
                if (this.jdoGetconcurrentLimit_(obj) == null) {    
                    results.addNestedResults("concurrentLimit", new PrimitiveCompareResults(this.jdoGetconcurrentLimit_(this), null));
                } else {
                    if (! this.jdoGetconcurrentLimit_(this).equals(this.jdoGetconcurrentLimit_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = concurrentLimit");
                        results.addNestedResults("concurrentLimit", new PrimitiveCompareResults(this.jdoGetconcurrentLimit_(this), this.jdoGetconcurrentLimit_(obj)));
                    }
                }
            }
        }
        if ( (this.jdoGetrunAsUser_(this) != null) || (this.jdoGetrunAsUser_(obj) != null)) {
            if (this.jdoGetrunAsUser_(this) == null) {
                results.addNestedResults("runAsUser", new PrimitiveCompareResults(null, this.jdoGetrunAsUser_(obj)));
            } else {
                if (this.jdoGetrunAsUser_(obj) == null) {    
                    results.addNestedResults("runAsUser", new PrimitiveCompareResults(this.jdoGetrunAsUser_(this), null));
                } else {
                    if (! this.jdoGetrunAsUser_(this).equals(this.jdoGetrunAsUser_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = runAsUser");
                        results.addNestedResults("runAsUser", new PrimitiveCompareResults(this.jdoGetrunAsUser_(this), this.jdoGetrunAsUser_(obj)));
                    }
                }
            }
        }
        if ( (this.jdoGetlanguage_(this) != null) || (this.jdoGetlanguage_(obj) != null)) {
            if (this.jdoGetlanguage_(this) == null) {
                results.addNestedResults("language", new PrimitiveCompareResults(null, this.jdoGetlanguage_(obj)));
            } else {
                if (this.jdoGetlanguage_(obj) == null) {    
                    results.addNestedResults("language", new PrimitiveCompareResults(this.jdoGetlanguage_(this), null));
                } else {
                    if (! this.jdoGetlanguage_(this).equals(this.jdoGetlanguage_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = language");
                        results.addNestedResults("language", new PrimitiveCompareResults(this.jdoGetlanguage_(this), this.jdoGetlanguage_(obj)));
                    }
                }
            }
        }
        if ( (this.jdoGetsortOrder_(this) != null) || (this.jdoGetsortOrder_(obj) != null)) {
            if (this.jdoGetsortOrder_(this) == null) {
                results.addNestedResults("sortOrder", new PrimitiveCompareResults(null, this.jdoGetsortOrder_(obj)));
            } else {
                if (this.jdoGetsortOrder_(obj) == null) {    
                    results.addNestedResults("sortOrder", new PrimitiveCompareResults(this.jdoGetsortOrder_(this), null));
                } else {
                    if (! this.jdoGetsortOrder_(this).equals(this.jdoGetsortOrder_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = sortOrder");
                        results.addNestedResults("sortOrder", new PrimitiveCompareResults(this.jdoGetsortOrder_(this), this.jdoGetsortOrder_(obj)));
                    }
                }
            }
        }
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = this.jdoGetdatabases_(this);
        Collection right = this.jdoGetdatabases_(obj);
        // Children are paired by similarJdo, not equals. Each left child is deep-compared with the
        // first similar right child, and only non-empty diffs are kept. The second pass only finds
        // right children with no similar left child. Example: left {A, B}, right {A'} with A
        // similar to A' gives a match diff for A and a left-only entry for B.
        if ( ((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0)) ) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext()) {
                    SqlServerDatabaseJdo jdoLeft = (SqlServerDatabaseJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext()) {
                            SqlServerDatabaseJdo jdoRight = (SqlServerDatabaseJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults cmp = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!cmp.isEmpty())
                                    arrayCmp.addNestedResultsMatch(cmp);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = databases, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }    
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while(rightIter.hasNext()) {
                    SqlServerDatabaseJdo jdoRight = (SqlServerDatabaseJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext()) {
                            SqlServerDatabaseJdo jdoLeft = (SqlServerDatabaseJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = databases, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }    
                }
            }
        }
        // The list result is attached only when it holds at least one difference.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("databases", arrayCmp);
        }
        
        if ( (this.jdoGetpipeName_(this) != null) || (this.jdoGetpipeName_(obj) != null)) {
            if (this.jdoGetpipeName_(this) == null) {
                results.addNestedResults("pipeName", new PrimitiveCompareResults(null, this.jdoGetpipeName_(obj)));
            } else {
                if (this.jdoGetpipeName_(obj) == null) {    
                    results.addNestedResults("pipeName", new PrimitiveCompareResults(this.jdoGetpipeName_(this), null));
                } else {
                    if (! this.jdoGetpipeName_(this).equals(this.jdoGetpipeName_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = pipeName");
                        results.addNestedResults("pipeName", new PrimitiveCompareResults(this.jdoGetpipeName_(this), this.jdoGetpipeName_(obj)));
                    }
                }
            }
        }
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Collection left1 = this.jdoGetconfigs_(this);
        Collection right1 = this.jdoGetconfigs_(obj);
        // Same pairing as for databases, applied to configs.
        if ( ((left1 != null) && (left1.size() != 0)) || ((right1 != null) && (right1.size() != 0)) ) {
            if (left1 != null) {
                Iterator leftIter = left1.iterator();
                while(leftIter.hasNext()) {
                    SqlServerConfigJdo jdoLeft = (SqlServerConfigJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right1 != null) {
                        Iterator rightIter = right1.iterator();
                        while(rightIter.hasNext()) {
                            SqlServerConfigJdo jdoRight = (SqlServerConfigJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults cmp = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!cmp.isEmpty())
                                    arrayCmp1.addNestedResultsMatch(cmp);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = configs, left missing");
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }    
                }
            }
            if (right1 != null) {
                Iterator rightIter = right1.iterator();
                while(rightIter.hasNext()) {
                    SqlServerConfigJdo jdoRight = (SqlServerConfigJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left1 != null) {
                        Iterator leftIter = left1.iterator();
                        while(leftIter.hasNext()) {
                            SqlServerConfigJdo jdoLeft = (SqlServerConfigJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = configs, right missing");
                        arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }    
                }
            }
        }
        if (!arrayCmp1.isEmpty()) {
            results.addNestedResults("configs", arrayCmp1);
        }
        
        ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
        Collection left2 = this.jdoGetprocesses_(this);
        Collection right2 = this.jdoGetprocesses_(obj);
        // Same pairing as for databases, applied to processes.
        if ( ((left2 != null) && (left2.size() != 0)) || ((right2 != null) && (right2.size() != 0)) ) {
            if (left2 != null) {
                Iterator leftIter = left2.iterator();
                while(leftIter.hasNext()) {
                    SqlServerProcessJdo jdoLeft = (SqlServerProcessJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right2 != null) {
                        Iterator rightIter = right2.iterator();
                        while(rightIter.hasNext()) {
                            SqlServerProcessJdo jdoRight = (SqlServerProcessJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults cmp = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!cmp.isEmpty())
                                    arrayCmp2.addNestedResultsMatch(cmp);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = processes, left missing");
                        arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }    
                }
            }
            if (right2 != null) {
                Iterator rightIter = right2.iterator();
                while(rightIter.hasNext()) {
                    SqlServerProcessJdo jdoRight = (SqlServerProcessJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left2 != null) {
                        Iterator leftIter = left2.iterator();
                        while(leftIter.hasNext()) {
                            SqlServerProcessJdo jdoLeft = (SqlServerProcessJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = processes, right missing");
                        arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }    
                }
            }
        }
        if (!arrayCmp2.isEmpty()) {
            results.addNestedResults("processes", arrayCmp2);
        }
        
        return results;
    }
    
    // near-duplicate of compareJdo() above, comparing children with compareJdoForMerge()
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
	// Starts with an empty visited-pair map, like compareJdo.
	return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
	if (refMap.get(this, other) != null) {
	    return new ObjectCompareResults(this, other);
	}
	
        // Inherited fields go through the superclass merge comparison; the rest mirrors
        // compareJdo.
        ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
        
        SqlServerJdo obj;

        try {
            obj = (SqlServerJdo)other;
        } catch (Exception ex) {
            return results; 
        }
    
        if ( (this.jdoGetdefaultDomain_(this) != null) || (this.jdoGetdefaultDomain_(obj) != null)) {
            if (this.jdoGetdefaultDomain_(this) == null) {
                results.addNestedResults("defaultDomain", new PrimitiveCompareResults(null, this.jdoGetdefaultDomain_(obj)));
            } else {
                if (this.jdoGetdefaultDomain_(obj) == null) {    
                    results.addNestedResults("defaultDomain", new PrimitiveCompareResults(this.jdoGetdefaultDomain_(this), null));
                } else {
                    if (! this.jdoGetdefaultDomain_(this).equals(this.jdoGetdefaultDomain_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = defaultDomain");
                        results.addNestedResults("defaultDomain", new PrimitiveCompareResults(this.jdoGetdefaultDomain_(this), this.jdoGetdefaultDomain_(obj)));
                    }
                }
            }
        }
        if ( (this.jdoGetconcurrentLimit_(this) != null) || (this.jdoGetconcurrentLimit_(obj) != null)) {
            if (this.jdoGetconcurrentLimit_(this) == null) {
                results.addNestedResults("concurrentLimit", new PrimitiveCompareResults(null, this.jdoGetconcurrentLimit_(obj)));
            } else {
                if (this.jdoGetconcurrentLimit_(obj) == null) {    
                    results.addNestedResults("concurrentLimit", new PrimitiveCompareResults(this.jdoGetconcurrentLimit_(this), null));
                } else {
                    if (! this.jdoGetconcurrentLimit_(this).equals(this.jdoGetconcurrentLimit_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = concurrentLimit");
                        results.addNestedResults("concurrentLimit", new PrimitiveCompareResults(this.jdoGetconcurrentLimit_(this), this.jdoGetconcurrentLimit_(obj)));
                    }
                }
            }
        }
        if ( (this.jdoGetrunAsUser_(this) != null) || (this.jdoGetrunAsUser_(obj) != null)) {
            if (this.jdoGetrunAsUser_(this) == null) {
                results.addNestedResults("runAsUser", new PrimitiveCompareResults(null, this.jdoGetrunAsUser_(obj)));
            } else {
                if (this.jdoGetrunAsUser_(obj) == null) {    
                    results.addNestedResults("runAsUser", new PrimitiveCompareResults(this.jdoGetrunAsUser_(this), null));
                } else {
                    if (! this.jdoGetrunAsUser_(this).equals(this.jdoGetrunAsUser_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = runAsUser");
                        results.addNestedResults("runAsUser", new PrimitiveCompareResults(this.jdoGetrunAsUser_(this), this.jdoGetrunAsUser_(obj)));
                    }
                }
            }
        }
        if ( (this.jdoGetlanguage_(this) != null) || (this.jdoGetlanguage_(obj) != null)) {
            if (this.jdoGetlanguage_(this) == null) {
                results.addNestedResults("language", new PrimitiveCompareResults(null, this.jdoGetlanguage_(obj)));
            } else {
                if (this.jdoGetlanguage_(obj) == null) {    
                    results.addNestedResults("language", new PrimitiveCompareResults(this.jdoGetlanguage_(this), null));
                } else {
                    if (! this.jdoGetlanguage_(this).equals(this.jdoGetlanguage_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = language");
                        results.addNestedResults("language", new PrimitiveCompareResults(this.jdoGetlanguage_(this), this.jdoGetlanguage_(obj)));
                    }
                }
            }
        }
        if ( (this.jdoGetsortOrder_(this) != null) || (this.jdoGetsortOrder_(obj) != null)) {
            if (this.jdoGetsortOrder_(this) == null) {
                results.addNestedResults("sortOrder", new PrimitiveCompareResults(null, this.jdoGetsortOrder_(obj)));
            } else {
                if (this.jdoGetsortOrder_(obj) == null) {    
                    results.addNestedResults("sortOrder", new PrimitiveCompareResults(this.jdoGetsortOrder_(this), null));
                } else {
                    if (! this.jdoGetsortOrder_(this).equals(this.jdoGetsortOrder_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = sortOrder");
                        results.addNestedResults("sortOrder", new PrimitiveCompareResults(this.jdoGetsortOrder_(this), this.jdoGetsortOrder_(obj)));
                    }
                }
            }
        }
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = this.jdoGetdatabases_(this);
        Collection right = this.jdoGetdatabases_(obj);
        if ( ((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0)) ) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext()) {
                    SqlServerDatabaseJdo jdoLeft = (SqlServerDatabaseJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext()) {
                            SqlServerDatabaseJdo jdoRight = (SqlServerDatabaseJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // Matched children are compared with their merge comparison, so
                                // merge rules apply down the whole child tree.
                                ObjectCompareResults cmp = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!cmp.isEmpty())
                                    arrayCmp.addNestedResultsMatch(cmp);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = databases, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }    
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while(rightIter.hasNext()) {
                    SqlServerDatabaseJdo jdoRight = (SqlServerDatabaseJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext()) {
                            SqlServerDatabaseJdo jdoLeft = (SqlServerDatabaseJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = databases, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }    
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("databases", arrayCmp);
        }
        
        if ( (this.jdoGetpipeName_(this) != null) || (this.jdoGetpipeName_(obj) != null)) {
            if (this.jdoGetpipeName_(this) == null) {
                results.addNestedResults("pipeName", new PrimitiveCompareResults(null, this.jdoGetpipeName_(obj)));
            } else {
                if (this.jdoGetpipeName_(obj) == null) {    
                    results.addNestedResults("pipeName", new PrimitiveCompareResults(this.jdoGetpipeName_(this), null));
                } else {
                    if (! this.jdoGetpipeName_(this).equals(this.jdoGetpipeName_(obj))) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = pipeName");
                        results.addNestedResults("pipeName", new PrimitiveCompareResults(this.jdoGetpipeName_(this), this.jdoGetpipeName_(obj)));
                    }
                }
            }
        }
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Collection left1 = this.jdoGetconfigs_(this);
        Collection right1 = this.jdoGetconfigs_(obj);
        if ( ((left1 != null) && (left1.size() != 0)) || ((right1 != null) && (right1.size() != 0)) ) {
            if (left1 != null) {
                Iterator leftIter = left1.iterator();
                while(leftIter.hasNext()) {
                    SqlServerConfigJdo jdoLeft = (SqlServerConfigJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right1 != null) {
                        Iterator rightIter = right1.iterator();
                        while(rightIter.hasNext()) {
                            SqlServerConfigJdo jdoRight = (SqlServerConfigJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // Merge comparison for matched configs.
                                ObjectCompareResults cmp = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!cmp.isEmpty())
                                    arrayCmp1.addNestedResultsMatch(cmp);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = configs, left missing");
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }    
                }
            }
            if (right1 != null) {
                Iterator rightIter = right1.iterator();
                while(rightIter.hasNext()) {
                    SqlServerConfigJdo jdoRight = (SqlServerConfigJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left1 != null) {
                        Iterator leftIter = left1.iterator();
                        while(leftIter.hasNext()) {
                            SqlServerConfigJdo jdoLeft = (SqlServerConfigJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = configs, right missing");
                        arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }    
                }
            }
        }
        if (!arrayCmp1.isEmpty()) {
            results.addNestedResults("configs", arrayCmp1);
        }
        
        ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
        Collection left2 = this.jdoGetprocesses_(this);
        Collection right2 = this.jdoGetprocesses_(obj);
        if ( ((left2 != null) && (left2.size() != 0)) || ((right2 != null) && (right2.size() != 0)) ) {
            if (left2 != null) {
                Iterator leftIter = left2.iterator();
                while(leftIter.hasNext()) {
                    SqlServerProcessJdo jdoLeft = (SqlServerProcessJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right2 != null) {
                        Iterator rightIter = right2.iterator();
                        while(rightIter.hasNext()) {
                            SqlServerProcessJdo jdoRight = (SqlServerProcessJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                // Merge comparison for matched processes.
                                ObjectCompareResults cmp = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!cmp.isEmpty())
                                    arrayCmp2.addNestedResultsMatch(cmp);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = processes, left missing");
                        arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }    
                }
            }
            if (right2 != null) {
                Iterator rightIter = right2.iterator();
                while(rightIter.hasNext()) {
                    SqlServerProcessJdo jdoRight = (SqlServerProcessJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left2 != null) {
                        Iterator leftIter = left2.iterator();
                        while(leftIter.hasNext()) {
                            SqlServerProcessJdo jdoLeft = (SqlServerProcessJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = processes, right missing");
                        arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }    
                }
            }
        }
        if (!arrayCmp2.isEmpty()) {
            results.addNestedResults("processes", arrayCmp2);
        }
        
        return results;
    }
    
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {  
        boolean                   exists         = false;
	// JDOQL filter on the GUID with any version other than 0. Example: the same GUID stored under
	// version 0 alone gives false; a copy under version 3 gives true.
	String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";
	List paramList = new Vector();
	paramList.add(AppServerJdo.jdoGetguid_(this));
	// Only whether a single match exists matters; the returned JDO is not used further.
	BaseJdo existingJdo = runQuerySingle(filter, paramDecl, paramList, SqlServerJdo.class, ctx.getPersistenceManager(), true);
	if (existingJdo != null)
	    exists         = true;
	    
        return exists;    
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called from
     * the static initializer.
     */
    private static Class classForName(String classname) {
        try {
            return Class.forName(classname);
        } catch(java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * JDO metadata shared by all instances. The inherited count offsets every field number used by
     * the accessors and switches below.
     */
    private static int                jdoInheritedFieldCount;
    private  static String[]          jdoFieldNames;
    private  static Class[]           jdoFieldTypes;
    private  static byte[]            jdoFieldFlags;
    private  static Class             jdoPersistenceCapableSuperclass;
    /**
     * Lazily cached Class objects; each ternary in the static block loads a class only while its
     * cache field is still null.
     */
    static Class                      databaseServerJdoClass,
                                      integerClass,
                                      listClass,
                                      stringClass,
				      sqlServerJdoClass;
    static {
        // Must be read from DatabaseServerJdo before any field number is used, because each field
        // number here equals this count plus a relative index.
        jdoInheritedFieldCount = DatabaseServerJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = databaseServerJdoClass != null ? databaseServerJdoClass :
                                          (databaseServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo"));
	// The order of this array sets the relative numbers 0 to 8. jdoFieldTypes, jdoFieldFlags,
	// every switch and every accessor offset must use the same order.
	jdoFieldNames = new String[] { "concurrentLimit_", "configs_", "databases_", "defaultDomain_", "language_", "pipeName_", "processes_", "runAsUser_", "sortOrder_" };
	jdoFieldTypes = new Class[] { integerClass != null ? integerClass :
				      (integerClass = classForName("java.lang.Integer")), listClass != null ? listClass :
				      (listClass = classForName("java.util.List")), listClass != null ? listClass :
				      (listClass = classForName("java.util.List")), stringClass != null ? stringClass :
				      (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass :
				      (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass :
				      (stringClass = classForName("java.lang.String")), listClass != null ? listClass :
				      (listClass = classForName("java.util.List")), stringClass != null ? stringClass :
				      (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass :
				      (stringClass = classForName("java.lang.String")) };
	// One flag byte per field name, in the same order as jdoFieldNames.
	jdoFieldFlags = new byte[] { 21, 10, 10, 21, 21, 21, 10, 21, 21 };
	// Registers the metadata with JDOImplHelper, along with an instance made by the no-argument
	// constructor.
	JDOImplHelper.registerClass(sqlServerJdoClass != null ? sqlServerJdoClass :
	    (sqlServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
	    new SqlServerJdo());
    }

    /**
     * Called by the JDO runtime to make a managed instance. It attaches the state manager, sets
     * jdoFlags to 1, and fills key fields from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        SqlServerJdo  jdo;

        jdo = new SqlServerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    /**
     * Same as above, without copying key fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        SqlServerJdo  jdo;

        jdo = new SqlServerJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int  jdoGetManagedFieldCount() {
        // 9 is the number of names in jdoFieldNames and must change with it.
        return 9 + DatabaseServerJdo.jdoGetManagedFieldCount();
    }

    /**
     * Field numbers are absolute. Example: if DatabaseServerJdo manages 30 fields, number 33 gives
     * relative 3, defaultDomain_, while 12 goes to the superclass. Relative values above 8 throw
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int relative;

        if((relative = fieldNumber - jdoInheritedFieldCount) < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch(relative) {
            case  0: concurrentLimit_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
                     return;
            case  1: configs_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
                     return;
            case  2: databases_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
                     return;
            case  3: defaultDomain_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
                     return;
            case  4: language_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
                     return;
            case  5: pipeName_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
                     return;
            case  6: processes_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
                     return;
            case  7: runAsUser_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
                     return;
            case  8: sortOrder_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
                     return;
            default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applies jdoReplaceField to each number in the given order.
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }

    /**
     * Hands the current value to the state manager using the same numbering as jdoReplaceField;
     * string fields use the string callback.
     */
    public void jdoProvideField(int fieldNumber) {
        int relative;

        if((relative = fieldNumber - jdoInheritedFieldCount) < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch(relative) {
            case  0: jdoStateManager.providedObjectField(this, fieldNumber, concurrentLimit_);
                     return;
            case  1: jdoStateManager.providedObjectField(this, fieldNumber, configs_);
                     return;
            case  2: jdoStateManager.providedObjectField(this, fieldNumber, databases_);
                     return;
            case  3: jdoStateManager.providedStringField(this, fieldNumber, defaultDomain_);
                     return;
            case  4: jdoStateManager.providedStringField(this, fieldNumber, language_);
                     return;
            case  5: jdoStateManager.providedStringField(this, fieldNumber, pipeName_);
                     return;
            case  6: jdoStateManager.providedObjectField(this, fieldNumber, processes_);
                     return;
            case  7: jdoStateManager.providedStringField(this, fieldNumber, runAsUser_);
                     return;
            case  8: jdoStateManager.providedStringField(this, fieldNumber, sortOrder_);
                     return;
            default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Applies jdoProvideField to each number in the given order.
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);
    }

    /**
     * Copies one field from jdoCopy into this instance, using the same numbering and delegating
     * inherited numbers upward.
     */
    protected void jdoCopyField(SqlServerJdo jdoCopy, int fieldNumber) {
        int relative;

        if((relative = fieldNumber - jdoInheritedFieldCount) < 0) {
            super.jdoCopyField(jdoCopy, fieldNumber);
            return;
        }
        switch(relative) {
            case  0: concurrentLimit_ = jdoCopy.concurrentLimit_;
                     return;
            case  1: configs_ = jdoCopy.configs_;
                     return;
            case  2: databases_ = jdoCopy.databases_;
                     return;
            case  3: defaultDomain_ = jdoCopy.defaultDomain_;
                     return;
            case  4: language_ = jdoCopy.language_;
                     return;
            case  5: pipeName_ = jdoCopy.pipeName_;
                     return;
            case  6: processes_ = jdoCopy.processes_;
                     return;
            case  7: runAsUser_ = jdoCopy.runAsUser_;
                     return;
            case  8: sortOrder_ = jdoCopy.sortOrder_;
                     return;
            default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object target, int[] fieldNumbers) {
        SqlServerJdo jdoCopy;

        // Both instances must share one state manager, and it must not be null. Otherwise
        // IllegalArgumentException or IllegalStateException is thrown before any field is copied.
        if((jdoCopy = (SqlServerJdo)target).jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdoCopy, fieldNumbers[i]);
    }

    /**
     * Returns the raw field when jdoFlags is at most 0, when there is no state manager, or when
     * the field is loaded. Otherwise the state manager supplies the value for field number
     * inherited count plus 0.
     */
    public static final Integer jdoGetconcurrentLimit_(SqlServerJdo jdo) {
        if(jdo.jdoFlags <= 0)
            return jdo.concurrentLimit_;
        if(jdo.jdoStateManager == null)
            return jdo.concurrentLimit_;
        int  fieldIndex = jdoInheritedFieldCount + 0;
        if(jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.concurrentLimit_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, (jdo.concurrentLimit_));
    }

    /**
     * Writes the field directly when jdoFlags is 0 or there is no state manager. Otherwise it
     * passes the old and new values to the state manager.
     */
    public static final void jdoSetconcurrentLimit_(SqlServerJdo jdo, Integer val) {
        if(jdo.jdoFlags == 0) {
            jdo.concurrentLimit_ = val;
            return;
        }
        if(jdo.jdoStateManager == null) {
            jdo.concurrentLimit_ = val;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, (jdo.concurrentLimit_), val);
    }

    /**
     * The list accessors check only for a state manager, not jdoFlags, before the loaded check.
     */
    public static final List jdoGetconfigs_(SqlServerJdo jdo) {
        if(jdo.jdoStateManager == null)
            return jdo.configs_;
        int  fieldIndex = jdoInheritedFieldCount + 1;
        if(jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.configs_;
        return (List)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, (jdo.configs_));
    }

    /**
     * Writes directly only when no state manager is attached.
     */
    public static final void jdoSetconfigs_(SqlServerJdo jdo, List val) {
        if(jdo.jdoStateManager == null) {
            jdo.configs_ = val;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, (jdo.configs_), val);
    }

    public static final List jdoGetdatabases_(SqlServerJdo jdo) {
        if(jdo.jdoStateManager == null)
            return jdo.databases_;
        int  fieldIndex = jdoInheritedFieldCount + 2;
        if(jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.databases_;
        return (List)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, (jdo.databases_));
    }

    public static final void jdoSetdatabases_(SqlServerJdo jdo, List val) {
        if(jdo.jdoStateManager == null) {
            jdo.databases_ = val;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, (jdo.databases_), val);
    }

    public static final String jdoGetdefaultDomain_(SqlServerJdo jdo) {
        if(jdo.jdoFlags <= 0)
            return jdo.defaultDomain_;
        if(jdo.jdoStateManager == null)
            return jdo.defaultDomain_;
        int  fieldIndex = jdoInheritedFieldCount + 3;
        if(jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.defaultDomain_;
        return (String)jdo.jdoStateManager.getStringField(jdo, fieldIndex, (jdo.defaultDomain_));
    }

    public static final void jdoSetdefaultDomain_(SqlServerJdo jdo, String val) {
        if(jdo.jdoFlags == 0) {
            jdo.defaultDomain_ = val;
            return;
        }
        if(jdo.jdoStateManager == null) {
            jdo.defaultDomain_ = val;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, (jdo.defaultDomain_), val);
    }

    public static final String jdoGetlanguage_(SqlServerJdo jdo) {
        if(jdo.jdoFlags <= 0)
            return jdo.language_;
        if(jdo.jdoStateManager == null)
            return jdo.language_;
        int  fieldIndex = jdoInheritedFieldCount + 4;
        if(jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.language_;
        return (String)jdo.jdoStateManager.getStringField(jdo, fieldIndex, (jdo.language_));
    }

    public static final void jdoSetlanguage_(SqlServerJdo jdo, String val) {
        if(jdo.jdoFlags == 0) {
            jdo.language_ = val;
            return;
        }
        if(jdo.jdoStateManager == null) {
            jdo.language_ = val;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, (jdo.language_), val);
    }

    public static final String jdoGetpipeName_(SqlServerJdo jdo) {
        if(jdo.jdoFlags <= 0)
            return jdo.pipeName_;
        if(jdo.jdoStateManager == null)
            return jdo.pipeName_;
        int  fieldIndex = jdoInheritedFieldCount + 5;
        if(jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.pipeName_;
        return (String)jdo.jdoStateManager.getStringField(jdo, fieldIndex, (jdo.pipeName_));
    }

    public static final void jdoSetpipeName_(SqlServerJdo jdo, String val) {
        if(jdo.jdoFlags == 0) {
            jdo.pipeName_ = val;
            return;
        }
        if(jdo.jdoStateManager == null) {
            jdo.pipeName_ = val;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, (jdo.pipeName_), val);
    }

    public static final List jdoGetprocesses_(SqlServerJdo jdo) {
        if(jdo.jdoStateManager == null)
            return jdo.processes_;
        int  fieldIndex = jdoInheritedFieldCount + 6;
        if(jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.processes_;
        return (List)jdo.jdoStateManager.getObjectField(jdo, fieldIndex, (jdo.processes_));
    }

    public static final void jdoSetprocesses_(SqlServerJdo jdo, List val) {
        if(jdo.jdoStateManager == null) {
            jdo.processes_ = val;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, (jdo.processes_), val);
    }

    public static final String jdoGetrunAsUser_(SqlServerJdo jdo) {
        if(jdo.jdoFlags <= 0)
            return jdo.runAsUser_;
        if(jdo.jdoStateManager == null)
            return jdo.runAsUser_;
        int  fieldIndex = jdoInheritedFieldCount + 7;
        if(jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.runAsUser_;
        return (String)jdo.jdoStateManager.getStringField(jdo, fieldIndex, (jdo.runAsUser_));
    }

    public static final void jdoSetrunAsUser_(SqlServerJdo jdo, String val) {
        if(jdo.jdoFlags == 0) {
            jdo.runAsUser_ = val;
            return;
        }
        if(jdo.jdoStateManager == null) {
            jdo.runAsUser_ = val;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, (jdo.runAsUser_), val);
    }

    public static final String jdoGetsortOrder_(SqlServerJdo jdo) {
        if(jdo.jdoFlags <= 0)
            return jdo.sortOrder_;
        if(jdo.jdoStateManager == null)
            return jdo.sortOrder_;
        int  fieldIndex = jdoInheritedFieldCount + 8;
        if(jdo.jdoStateManager.isLoaded(jdo, fieldIndex))
            return jdo.sortOrder_;
        return (String)jdo.jdoStateManager.getStringField(jdo, fieldIndex, (jdo.sortOrder_));
    }

    public static final void jdoSetsortOrder_(SqlServerJdo jdo, String val) {
        if(jdo.jdoFlags == 0) {
            jdo.sortOrder_ = val;
            return;
        }
        if(jdo.jdoStateManager == null) {
            jdo.sortOrder_ = val;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, (jdo.sortOrder_), val);
    }

    /**
     * Fixed stream id for Java serialization of this class.
     */
    private static final long         serialVersionUID        = -143544939442209259L;

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before defaultWriteObject, so the JDO hook sees the instance before
        // its fields are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Plain default deserialization; no state manager is attached to the result here.
        in.defaultReadObject();
    }
}
