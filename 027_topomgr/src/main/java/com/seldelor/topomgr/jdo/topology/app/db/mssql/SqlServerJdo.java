/*
 * Persists a SQL Server topology element and its three child lists (databases, processes, configs)
 * through JDO, and compares stored instances. The entry point persistJdo computes GUID results for
 * the incoming model object, then recursively finds, creates, reuses, morphs or replaces the
 * matching jdo. Each change is queued into a JdoUpdateMap rather than written at once, and
 * updatePersistentStore applies the whole map afterwards. GUID aliasing runs before the updates
 * are queued and again after they are stored. Existing instances are matched by two key sets,
 * primarySAP plus keyName or else managedSystemName, and compareJdo reports field and child-list
 * differences between two jdos.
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
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * Stores each attribute in a public nullable field, where null means not set, and builds its
 * write-back logic on the generic update objects (JdoNewUpdate, JdoPrimitiveUpdate,
 * JdoArrayUpdate, JdoParentUpdate) that the update map carries.
 */
public class SqlServerJdo extends DatabaseServerJdo implements SqlServer {

    /**
     * One logger for all instances; every recoverable failure in this class is logged here instead
     * of being thrown.
     */
    private static Logger log_ = LogFactory.getLogger( SqlServerJdo.class );
    /**
     * Returned by getClassName and put into error messages and MissingKeyException, so it must
     * stay in step with the model interface this class implements.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.mssql.SqlServer";

    /**
     * Each scalar field uses null for not set: the get methods throw AttributeNotSetException on
     * null, and the has methods test for null.
     */
    public String defaultDomain_;
    /**
     * Boxed so that null can mean not set; zero is a real, set value.
     */
    public Integer concurrentLimit_;
    public String runAsUser_;
    /**
     * Holds child jdos: copyJdo and compareJdo cast its elements to SqlServerDatabaseJdo, while
     * getDatabases hands them out as SqlServerDatabase.
     */
    public List databases_;
    public String sortOrder_;
    public String pipeName_;
    public String language_;
    /**
     * Child process jdos; copyJdo and compareJdo cast the elements to SqlServerProcessJdo.
     */
    public List processes_;
    /**
     * Child config jdos; copyJdo and compareJdo cast the elements to SqlServerConfigJdo, and
     * updateJdoByObj links them with the ConfiguredUsing relation, not Contains.
     */
    public List configs_;



    /**
     * Gives the model interface name, not this jdo class name.
     */
    @Override
    public String getClassName() {
        // Same constant that persistJdo and the key lookups use for messages and
        // MissingKeyException.
        return OBJECT_CLASS_NAME;
    }

/**
 * Sets up identity and audit fields for a new jdo, using the context's version, run id, priority
 * and context IP.
 */
public SqlServerJdo(Guid guid, TopologyActionContext ctx) {
    try {
        // A null guid asks for a fresh one; persistJdo passes the top GUID or an existing jdo's
        // GUID, so within this file only outside callers can reach the generated branch.
        if (guid == null) {
        // Generate GUID
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
        } else {
            setGuid(guid);
        }
        // The primary key is built from GUID and version, so the same GUID in another version gets
        // another pk; the morph path in persistJdo overwrites this pk with the old jdo's.
        setPk(constructPk(getGuid(), ctx.getVersion()));
        // Version and run id are taken from the context so that versionedJdoExists and
        // getAllWithRunId can find this jdo later.
        setVersion(ctx.getVersion());
        setRunId(ctx.getRequestContext().getRunId());
        setPriority(ctx.getRequestContext().getPriority());
        setContextIp(ctx.getRequestContext().getContextIp());
        setDeleted(false);
        // Only a session that reports a regular user is recorded by name; no session, or a
        // non-regular one, is recorded as "system".
        if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
            setCreatedBy( ctx.getSessionContext().getUserName() );
        } else {
            setCreatedBy( "system" );
        }
        // On creation the last modifier equals the creator, and the modified time is the current
        // wall clock in milliseconds.
        setLastModifiedBy( getCreatedBy() );
        setLastModifiedTime( System.currentTimeMillis() );
        
    } catch (Exception ex) {
        // Any failure above is logged and swallowed, so the object may be left with no GUID or pk
        // while the caller still gets an instance.
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
    }
}
/**
 * Leaves every field null, including GUID and pk; nothing in this file calls it.
 */
public SqlServerJdo() {
}


    //
    // Accessor and manipulator methods
    //

    //
    // defaultDomain accessor/manipulator/test
    //
    public String getDefaultDomain() throws AttributeNotSetException {
        // Callers are expected to test hasDefaultDomain first; a plain read of an unset value
        // throws instead of returning null.
        if (defaultDomain_ == null) {
            throw new AttributeNotSetException();
        }
        return defaultDomain_;
    }
    public void setDefaultDomain(String defaultDomain) {
        defaultDomain_ = defaultDomain;
    }
    public boolean hasDefaultDomain() {
        return( defaultDomain_ != null );
    }
    
    //
    // concurrentLimit accessor/manipulator/test
    //
    public int getConcurrentLimit() throws AttributeNotSetException {
        // Unboxes the stored Integer; the null check comes first because unboxing null would throw
        // NullPointerException.
        if (concurrentLimit_ == null) {
            throw new AttributeNotSetException();
        }
        return concurrentLimit_.intValue();
    }
    public void setConcurrentLimit(int concurrentLimit) {
        // Boxes the primitive, so after any call hasConcurrentLimit is true, even for zero.
        concurrentLimit_ = new Integer(concurrentLimit);
    }
    public boolean hasConcurrentLimit() {
        return( concurrentLimit_ != null );
    }
    
    //
    // runAsUser accessor/manipulator/test
    //
    public String getRunAsUser() throws AttributeNotSetException {
        if (runAsUser_ == null) {
            throw new AttributeNotSetException();
        }
        return runAsUser_;
    }
    public void setRunAsUser(String runAsUser) {
        runAsUser_ = runAsUser;
    }
    public boolean hasRunAsUser() {
        return( runAsUser_ != null );
    }
    
    //
    // databases accessor/manipulator/test
    //

    public SqlServerDatabase[] getDatabases() throws AttributeNotSetException {
        // Builds a new array on each call, so changing the array does not change the list, though
        // the elements are the same objects.
        if (databases_ == null) {
            throw new AttributeNotSetException();
        }
        // Sized from the list, then filled in iteration order; the cast fails with
        // ClassCastException if the list holds anything that is not a SqlServerDatabase.
        SqlServerDatabase [] r = new SqlServerDatabase[ databases_.size() ];
        Iterator iter = databases_.iterator();
        int i=0;
        while (iter.hasNext()) {
            r[i] = (SqlServerDatabase)iter.next();
            i++;
        }
        return r;
    }
    public void setDatabases(SqlServerDatabase[] databases) {
        // Replaces the whole list; an empty array gives an empty but set list, and a null array
        // throws NullPointerException at the length read.
        databases_ = new Vector();
        for ( int i=0; i<databases.length; i++ ) {
            databases_.add( databases[i] );
        }
    }
    public boolean hasDatabases() {
        return(databases_ != null);
    }
    public boolean addDatabases(SqlServerDatabase obj) {
        // Creates the list when unset, so a first add also makes hasDatabases true.
        if (databases_ == null) {
            databases_ = new Vector();
        }
        // Duplicate detection uses the elements' equals; a duplicate is not added and false is
        // returned.
        if ( !databases_.contains(obj) ) {
            databases_.add(obj);
            return true;
        } else {
            return false;
        }
    }
    public boolean removeDatabases(SqlServerDatabase obj) {
        // Creates an empty list even when only removing, so removing from an unset list leaves it
        // set but empty and returns false.
        if (databases_ == null) {
            databases_ = new Vector();
        }
        if ( databases_.contains(obj) ) {
            // Vector.remove deletes only the first element equal to obj, which is the only one
            // because add refuses duplicates.
            databases_.remove(obj);
            return true;
        } else {
            return false;
        }
    }

    
    //
    // sortOrder accessor/manipulator/test
    //
    public String getSortOrder() throws AttributeNotSetException {
        // Same not-set rule as the other scalar getters.
        if (sortOrder_ == null) {
            throw new AttributeNotSetException();
        }
        return sortOrder_;
    }
    public void setSortOrder(String sortOrder) {
        sortOrder_ = sortOrder;
    }
    public boolean hasSortOrder() {
        return( sortOrder_ != null );
    }
    
    //
    // pipeName accessor/manipulator/test
    //
    public String getPipeName() throws AttributeNotSetException {
        // Throws when unset rather than returning null.
        if (pipeName_ == null) {
            throw new AttributeNotSetException();
        }
        return pipeName_;
    }
    public void setPipeName(String pipeName) {
        pipeName_ = pipeName;
    }
    public boolean hasPipeName() {
        return( pipeName_ != null );
    }
    
    //
    // language accessor/manipulator/test
    //
    public String getLanguage() throws AttributeNotSetException {
        // Throws when unset rather than returning null.
        if (language_ == null) {
            throw new AttributeNotSetException();
        }
        return language_;
    }
    public void setLanguage(String language) {
        language_ = language;
    }
    public boolean hasLanguage() {
        return( language_ != null );
    }
    
    //
    // processes accessor/manipulator/test
    //

    public SqlServerProcess[] getProcesses() throws AttributeNotSetException {
        // Same copy-to-array pattern as getDatabases: a new array per call, elements shared.
        if (processes_ == null) {
            throw new AttributeNotSetException();
        }
        SqlServerProcess [] r = new SqlServerProcess[ processes_.size() ];
        Iterator iter = processes_.iterator();
        int i=0;
        while (iter.hasNext()) {
            r[i] = (SqlServerProcess)iter.next();
            i++;
        }
        return r;
    }
    public void setProcesses(SqlServerProcess[] processes) {
        // Replaces the list; a null argument throws NullPointerException, an empty one gives a
        // set, empty list.
        processes_ = new Vector();
        for ( int i=0; i<processes.length; i++ ) {
            processes_.add( processes[i] );
        }
    }
    public boolean hasProcesses() {
        return(processes_ != null);
    }
    public boolean addProcesses(SqlServerProcess obj) {
        // Lazy creation, then equals-based duplicate check as in addDatabases.
        if (processes_ == null) {
            processes_ = new Vector();
        }
        if ( !processes_.contains(obj) ) {
            processes_.add(obj);
            return true;
        } else {
            return false;
        }
    }
    public boolean removeProcesses(SqlServerProcess obj) {
        // As in removeDatabases, an unset list becomes an empty, set list.
        if (processes_ == null) {
            processes_ = new Vector();
        }
        if ( processes_.contains(obj) ) {
            processes_.remove(obj);
            return true;
        } else {
            return false;
        }
    }

    
    //
    // configs accessor/manipulator/test
    //

    public SqlServerConfig[] getConfigs() throws AttributeNotSetException {
        // Same copy-to-array pattern; elements must be SqlServerConfig or the cast throws.
        if (configs_ == null) {
            throw new AttributeNotSetException();
        }
        SqlServerConfig [] r = new SqlServerConfig[ configs_.size() ];
        Iterator iter = configs_.iterator();
        int i=0;
        while (iter.hasNext()) {
            r[i] = (SqlServerConfig)iter.next();
            i++;
        }
        return r;
    }
    public void setConfigs(SqlServerConfig[] configs) {
        // Replaces the list; a null argument throws NullPointerException at the length read.
        configs_ = new Vector();
        for ( int i=0; i<configs.length; i++ ) {
            configs_.add( configs[i] );
        }
    }
    public boolean hasConfigs() {
        return(configs_ != null);
    }
    public boolean addConfigs(SqlServerConfig obj) {
        // Lazy creation, then an equals-based duplicate check; returns false for a duplicate.
        if (configs_ == null) {
            configs_ = new Vector();
        }
        if ( !configs_.contains(obj) ) {
            configs_.add(obj);
            return true;
        } else {
            return false;
        }
    }
    public boolean removeConfigs(SqlServerConfig obj) {
        // Also creates an empty list when unset, making hasConfigs true afterwards.
        if (configs_ == null) {
            configs_ = new Vector();
        }
        if ( configs_.contains(obj) ) {
            configs_.remove(obj);
            return true;
        } else {
            return false;
        }
    }

    //
    //Methods to perform basic operations on JDO object
    //

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Passes this class, the context version and the persistence manager to the inherited
        // query; excludeSubclass is passed on unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SqlServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll but also narrowed to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SqlServerJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /**
     * Hands this class and the current version to the inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(SqlServerJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Adds to the superclass map one entry per attribute that is set; unset attributes get no key
     * at all, and list attributes go in as arrays.
     */
    @Override
    public Map getAllAttributes() {
        // Starts from the superclass attributes, so a subclass key with the same name would
        // replace the inherited one.
        Map m = super.getAllAttributes();

        try {
            // The has test runs before each getter, so the catch below is reached only if a getter
            // throws despite a non-null field.
            if (hasDefaultDomain() ) {
                m.put("defaultDomain", getDefaultDomain());
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if (hasConcurrentLimit() ) {
                // Stored boxed, since a Map cannot hold an int.
                m.put("concurrentLimit", new Integer(getConcurrentLimit()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if (hasRunAsUser() ) {
                m.put("runAsUser", getRunAsUser());
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if (hasDatabases() ) {
                // getDatabases returns a fresh array, so changing the map entry does not touch
                // databases_.
                m.put("databases", getDatabases());
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if (hasSortOrder() ) {
                m.put("sortOrder", getSortOrder());
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if (hasPipeName() ) {
                m.put("pipeName", getPipeName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if (hasLanguage() ) {
                m.put("language", getLanguage());
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if (hasProcesses() ) {
                // A fresh SqlServerProcess array, built by getProcesses.
                m.put("processes", getProcesses());
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if (hasConfigs() ) {
                // A fresh SqlServerConfig array, built by getConfigs.
                m.put("configs", getConfigs());
            }
        } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        
        return m;
    }

    /**
     * Forms "host:sap" from the display names of the host and the primarySAP, each casted to
     * BaseJdo; a missing part becomes empty, so a host named db01 with no SAP gives "db01:" and
     * neither gives ":".
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        
        String str = "";
        // The cast assumes getHost returns a BaseJdo; any other type throws ClassCastException.
        if ( getHost() != null) str = "" + ((BaseJdo)getHost()).generateDisplayName();
        name = name + str;
        str = "";
        if ( getPrimarySAP() != null) str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
        // The colon is always added, even when both parts are empty.
        name = name + ":" + str;
        // Passed through purifyString with the 192 limit that is used for every string attribute
        // in this class.
        name = purifyString( name, 192 );
        return name;
    }


    /**
     * Convenience form that starts with an empty source-token map and discards it after the call.
     */
    public static SqlServerJdo persistJdo( SqlServer obj, TopologyActionContext ctx )
    throws AccessException, MissingKeyException {
        
        return persistJdo( obj, new HashMap(), ctx );
    }
    
    /**
     * Top-level persist: computes GUID results, optionally correlates aliases, recursively fills a
     * fresh update map, writes it in one step, then updates aliased GUIDs.
     */
    public static SqlServerJdo persistJdo( SqlServer obj, Map stknGuidMap, TopologyActionContext ctx )
    throws AccessException, MissingKeyException
    {

        // The dependency map is only passed to computeGuidResults and is not read again here.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // 13 is only the initial capacity of the HashMap.
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try {
            // Any failure, including errors, is caught below and logged, leaving guidMap null for
            // the later lookups.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
    
            // Perform guid correlation before any objects are updated.
            if ( Props.getTopomgrGuidAliasing() ) {
                // Correlation runs before any jdo is queued so that the lookups below see the
                // aliased GUIDs.
                correlateGuids( guidMap );
            }
        
        } catch ( Throwable ex ) {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
        }
        
        //Start Transaction
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        // Recursion starts with an empty processed set and this update map, which every nested
        // child persist shares.
        SqlServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
            stknGuidMap);
        // Only this call writes to the store; everything before it only filled the update map.
        updatePersistentStore( updateMap, ctx );
        //Commit Transaction
        
        // Now, update GUIDs.  This must be done only after transaction has been persisted.
        log_.debug("Updating GUIDs");        
        // Runs only after the store update, as the comment above requires, and only when the
        // aliasing property is on, matching the earlier correlation.
        if ( Props.getTopomgrGuidAliasing() ) {
            updateGuids( guidMap );
        }
        log_.debug("Updating GUIDs - done");
        
        // May be null when the later check in the recursive persistJdo fails to find the jdo.
        return jdo;
    }

    
    /**
     * Recursive step: resolves one model object to a jdo, queues its changes, and records its GUID
     * against its source token in stknGuidMap.
     */
    public static SqlServerJdo persistJdo(SqlServer obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
        Map stknGuidMap)
    throws AccessException, MissingKeyException {
    
        // Get audit log
        ctx.getAuditLog();
    
        // Extract jdo manager
        ctx.getPersistenceManager();

        // Look for object with same Keys
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
        
        // No jdo matched by GUID, either among queued updates or in the store, so a new one is
        // created under the top GUID.
        if ( existingJdo == null ) {
        
            //Object does not exist.
            
            // Use the top GUID as key
            Guid masterGuid = getTopGuid( guidMap, obj );
            
            // Without a top GUID there is no key to create under, so the object is rejected with
            // MissingKeyException.
            if ( masterGuid == null ) {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5",
                    new Object[] { obj } ) );
                throw new MissingKeyException();
            }
            
            // Created new instance of jdo
            SqlServerJdo jdo = new SqlServerJdo( masterGuid, ctx );

            // Perform extra steps as necessary to correlate source tokens
            // to the new "correct GUID"
            try {
                // With a source token the GUID is stored under that token, replacing any earlier
                // entry for it.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    
                } else {
                    // no source token: collect the guid under the empty key
                    if (stknGuidMap.containsKey("")) {
                        // Objects without a token share one Set under this fixed key; the remove
                        // and put put back the same Set object, so a plain add would have the same
                        // effect.
                        Set s = (Set)stknGuidMap.get("");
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
                log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
            
            // Add Jdo to updateMap            
            updateMap.add( jdo,  new JdoNewUpdate( jdo ) );           
            // Logs the jdo and the GUID it was queued under.
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
            // updateNow is false, so values are queued rather than set on the fields; overwrite is
            // true because a new jdo has nothing to keep.
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true );
            
        } else {
        
            // Object exists!
            
            // Add Jdo to updateMap            
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
            
            // Perform extra steps as necessary to correlate source tokens
            // to the existing "correct GUID"
            try {
                // Same token bookkeeping as for a new jdo, but under the existing jdo's GUID.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // no source token: collect the guid under the empty key
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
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
                log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
            
            // Determine whether we should overwrite current values
            boolean overwrite = existingJdo.getDeleted() ||
                ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

            // Check if set deleted to false
            if ( existingJdo.getDeleted() ) {
                // A deleted jdo found again is revived by queueing deleted=false; deleted jdos
                // also always get overwrite, so the new data replaces the old.
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false) ) );
            }

            // Check if have to update priority
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
                // A smaller number takes precedence: the stored priority is lowered only when the
                // request's is strictly smaller, while an equal one still allows overwrite; e.g.
                // request 2 over existing 5 overwrites and sets 5 to 2, request 3 over existing 1
                // only fills unset fields.
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority",
                    new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases by class: the existing jdo is this class or a subclass, a superclass
            // that must be morphed, or an unrelated class that is replaced.
            if ( SqlServerJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {

                // Exists - Right class
                ((SqlServerJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap, false, overwrite );
                // Marks the jdo as seen in this run when its run id differs.
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId",
                        new Long( ctx.getRequestContext().getRunId() ) ) );
                }
                
            } else if ( existingJdo.getClass().isAssignableFrom( SqlServerJdo.class ) ) {

                // Exists - Base class;  Need to morph
                log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
                // The existing jdo is a superclass instance; a new SqlServerJdo with the same GUID
                // takes its place.
                SqlServerJdo jdo;
                try {
                    // Create new instance of specific class with same guid
                    jdo = new SqlServerJdo( existingJdo.getGuid(), ctx );
                    // Keeps the old primary key instead of the one built by the constructor, so
                    // the stored identity stays the same.
                    jdo.setPk( existingJdo.getPk() );
                } catch (AttributeNotSetException ex) {
                    log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                    throw new MissingKeyException();
                }
                
                // Copy existing jdo into specific class
                existingJdo.copyJdo( jdo, updateMap );
                // Follows copyJdo, so the new jdo already carries the old values before morphJdo
                // is queued.
                morphJdo( existingJdo, jdo, updateMap );
                
                // Update jdo
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
                
            } else {

                // Exists - Wrong class
                log_.debug( "Want class SqlServerJdo, got " + existingJdo.getClass().getName() );

                // Mark the existing jdo as deleted
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(true) ) );
                // The old jdo of an unrelated class is marked deleted above, and a new one under
                // the same GUID receives the data with the overwrite decided earlier.
                try {
                    // Create new instance of specific class with same guid
                    SqlServerJdo jdo = new SqlServerJdo( existingJdo.getGuid(), ctx );
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
                } catch (AttributeNotSetException ex) {
                    log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                }
            }
        }
        
        
        // Check if we correctly added the object
        BaseJdo foundJdo = findJdo( obj, guidMap, ctx, updateMap );
        // Looks the object up again, now including queued updates, to confirm that a SqlServerJdo
        // was registered for it.
        SqlServerJdo objToReturn = ( foundJdo instanceof SqlServerJdo ) ? (SqlServerJdo)foundJdo : null;
        // On failure findJdoTest runs only for its logging, which reports which key did not match,
        // and null is returned.
        if ( objToReturn == null || !( objToReturn instanceof SqlServerJdo ) ) {
            findJdoTest( obj, ctx, updateMap );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6",
                new Object[] { "SqlServerJdo" } ) );
        }
        return objToReturn;
    }
    
    /**
     * Same as the top-level persistJdo but returns the source-token map filled during the persist
     * instead of the jdo.
     */
    public static Map persistJdo2(SqlServer obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException {
        
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
        
    }
    
    /**
     * Resolves only by the object's own GUID; an object with no GUID gives null.
     */
    public static BaseJdo getJdoByGuid( SqlServer obj, TopologyActionContext ctx ) {
        try {
            if ( !obj.hasGuid() || obj.getGuid() == null ) return null;
            return getJdoByGuid( obj.getGuid(), ctx );
        } catch (AttributeNotSetException ex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            return null;
        }
    }
    
    /**
     * Looks up an existing jdo by the master GUID, searching only the store, not the update map.
     */
    public static BaseJdo getJdo( SqlServer obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap )
    throws MissingKeyException {
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try {
            // Unlike the top-level persistJdo, a failure here returns null at once.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
        } catch ( Throwable ex ) {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            return null;
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        // No master GUID: MissingKeyException if there is no top GUID either, otherwise null,
        // meaning not yet stored.
        if ( masterGuid == null ) {
            if ( getTopGuid(guidMap, obj) == null ) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        
        try {        
            // Any lookup failure is logged and turned into null.
            return getJdoByGuidInternal( masterGuid, ctx );
        } catch ( Throwable ex ) {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            return null;
        }
        
    }
    
    /**
    *  Looks for the jdo matching the object's top GUID, first among the
    *  updated jdos, then by the master GUID.
    *
    *  @param obj        The object
    *  @param guidMap    The computed GUID results for the object
    *  @param ctx        Contextual information
    *  @param updateMap    List of updated persistable objects
    */
    public static BaseJdo findJdo(SqlServer obj, List guidMap, TopologyActionContext ctx,
        JdoUpdateMap updateMap ) throws MissingKeyException {
        
        // The top GUID is required; without it the object cannot be matched at all.
        Guid guid = getTopGuid( guidMap, obj );
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5",
                new Object[] { obj } ) );
            throw new MissingKeyException();
        }

        log_.debug( "Looking for object " + obj + " with GUID " + guid );

        // Check object map to see if it's there
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // Queued jdos are checked first so that objects created earlier in the same persist, and
        // not yet written, are found.
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // A jdo whose GUID is unset is logged and skipped, not treated as a match.
                if ( j.getGuid().equals(guid) ) {
                    log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
        }
        
        // we have a query for GUID, but that won't be loaded into memory obj
        // so we have to do some translation
        
        Guid masterGuid = getMasterGuid(guidMap, obj);       
        
        // Without a master GUID no store lookup is possible, so the object counts as not found.
        if (masterGuid == null) {
            return null;
        }   
        
        return getJdoByGuidInternal(masterGuid, ctx);
    }


    
    /**
     * Key-based lookup: tries this class's keys first, then the superclass lookup; it throws only
     * when both report a missing key.
     */
    public static BaseJdo findJdo( SqlServer obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap ) throws MissingKeyException {
        boolean missingKey = false;
        BaseJdo jdo;
        
        try {
            jdo = findSpecificJdo( obj, ctx, updateMap );
            if ( jdo != null ) return jdo;
        } catch ( MissingKeyException mkex ) {
            // A missing key is noted but not fatal yet, since the superclass keys may still
            // identify the object.
            missingKey = true;
        }
        try {
            return DatabaseServerJdo.findJdo( obj, ctx, updateMap );
        } catch ( MissingKeyException mkex ) {
            if (missingKey) {
                // Both lookups lacked keys, so the error carries this class's model name.
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                // Only the superclass reported a missing key; the specific lookup already found
                // nothing, so null is returned.
                return null;
            }
        }
        
    }

    /**
     * Matches the object against queued SqlServerJdo instances by their key sets, then falls back
     * to the GUID-based getJdo.
     */
    public static BaseJdo findSpecificJdo( SqlServer obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap ) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once and reused for each candidate in the loop.
            objKeys = getJdoKeys( obj, ctx, updateMap );
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Non-SqlServerJdo entries in the update map are skipped.
                if (( j instanceof SqlServerJdo ) &&
                ((SqlServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
            }
            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            if ( jdo != null ) return jdo;
            return null;
        } finally {
            // The finally block clears the key map whether the scan returns or throws.
            if ( objKeys != null ) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic twin of findJdo: same order, but the test variants log each key mismatch.
     */
    public static BaseJdo findJdoTest( SqlServer obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap ) throws MissingKeyException {
        BaseJdo jdo;
        
        jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if ( jdo != null ) return jdo;
        return DatabaseServerJdo.findJdoTest( obj, ctx, updateMap );
        
    }

    /**
     * Like findSpecificJdo but uses sameJdoTest, which reads keys straight from the object instead
     * of from a prepared map.
     */
    public static BaseJdo findSpecificJdoTest( SqlServer obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap ) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (( j instanceof SqlServer ) &&
            ((SqlServerJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
        }
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if ( jdo != null ) return jdo;
        return null;
    }

    /**
     * True if either key set matches: set one needs both primarySAP and keyName present in objKeys
     * and equal, set two needs managedSystemName; e.g. same SAP and keyName gives true even if
     * managedSystemName differs.
     */
    public boolean sameJdo( SqlServer obj, Map objKeys, TopologyActionContext ctx,
        JdoUpdateMap updateMap ) {
        boolean notSame = false;
        
        // Check Key #1
        //primarySAP

        if ( !notSame ) {
            // A key missing from objKeys counts as a mismatch, so set one fails unless both of its
            // keys were computed.
            if ( objKeys.get("primarySAP") != null ) {
                BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                // Reads this jdo's value through findLatestValue with the update map, instead of
                // the raw field alone.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", primarySAP_, updateMap);
                if ( !jdoCompare( objVal, jdoVal ) ) notSame = true;
            } else {
                notSame = true;
            }
        }
        if ( !notSame ) {
            if ( objKeys.get("keyName") != null ) {
                String objVal = (String)objKeys.get("keyName");
                String jdoVal = (String)findLatestValue(this, "keyName", keyName_, updateMap);
                if ( !stringCompare( objVal, jdoVal ) ) notSame = true;
            } else {
                notSame = true;
            }
        }
        // Key set one matched; key set two is not checked.
        if ( !notSame ) return true; // Match found

        // Check Key #2
        notSame = false;
        
        // managedSystemName
        if ( !notSame ) {
            // Set two stands alone: the object must have a managedSystemName and it must equal
            // this jdo's value.
            if ( objKeys.get("managedSystemName") != null ) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                if ( !stringCompare( objVal, jdoVal ) ) notSame = true;
            } else {
                notSame = true;
            }
        }
        if ( !notSame ) return true; // Match found
        return false;
    }
    /**
     * Unlike sameJdo, an attribute the object lacks is skipped instead of failing, so an object
     * with neither primarySAP nor keyName matches key set one; each mismatch is logged with a new
     * stack trace.
     */
    public boolean sameJdoTest( SqlServer obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap ) throws MissingKeyException {
        boolean notSame = false;
        
        // Check Key #1
        //primarySAP

        if ( !notSame ) {
            try {
                if ( obj.hasPrimarySAP() ) {
                    // The object's primarySAP is resolved to its jdo before comparing, as
                    // getJdoKeys does.
                    BaseJdo objVal = BindAddressJdo.findJdo( obj.getPrimarySAP(), ctx, updateMap );
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", primarySAP_, updateMap);
                    if ( !jdoCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        // DEBUG
                        log_.error( TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal,
                            objVal}),
                        new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                // A getter failure logs the attribute name and counts as a mismatch.
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                    new Object[] { OBJECT_CLASS_NAME, "primarySAP" } ),
                new Exception());
                notSame = true;
            }
        }
        try {
            if ( !notSame && obj.hasKeyName() ) {
                // Purified to 192 like stored values, so a raw string that purifyString would
                // change can still match.
                String objVal = purifyString( obj.getKeyName(), 192 );
                String jdoVal = (String)findLatestValue(this, "keyName", keyName_, updateMap);
                if ( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                    // DEBUG
                    log_.error( TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal,
                        objVal}),
                    new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                new Object[] { OBJECT_CLASS_NAME, "keyName" } ),
            new Exception());
                notSame = true;
        }
        if ( !notSame ) return true; // Match found

        // Check Key #2
        notSame = false;
        
        // managedSystemName
        if ( !notSame ) {
            try {
                if ( obj.hasManagedSystemName() ) {
                    // Purified the same way before comparing with the stored managedSystemName.
                    String objVal = purifyString( obj.getManagedSystemName(), 192 );
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    if ( !stringCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        // DEBUG
                        log_.error( TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal,
                            objVal}),
                        new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                    new Object[] { OBJECT_CLASS_NAME, "managedSystemName" } ),
                new Exception());
                notSame = true;
            }
        }
        // Key set two matched, or the object had no managedSystemName to compare.
        if ( !notSame ) return true; // Match found
        return false;
    }

    /**
     * Builds the key map for sameJdo; only attributes the object has and that resolve without
     * error get an entry.
     */
    public static Map getJdoKeys( SqlServer obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap ) {
        Map keys = new HashMap(13);
        try {
            if ( obj.hasPrimarySAP() ) {
                // The value is the BindAddressJdo found for the SAP, not the model object; a
                // missing-key failure there is logged and the entry left out.
                keys.put( "primarySAP", BindAddressJdo.findJdo( obj.getPrimarySAP(), ctx, updateMap ) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                new Object[] { OBJECT_CLASS_NAME, "primarySAP" } ),
            new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
        }
        try {
            if ( obj.hasKeyName() ) {
                // Purified to the 192 limit used for stored values.
                keys.put( "keyName", purifyString( obj.getKeyName(), 192 ) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                new Object[] { OBJECT_CLASS_NAME, "keyName" } ),
            new Exception());
        }
        try {
            if ( obj.hasManagedSystemName() ) {
                keys.put( "managedSystemName", purifyString( obj.getManagedSystemName(), 192 ) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                new Object[] { OBJECT_CLASS_NAME, "managedSystemName" } ),
            new Exception());
        }
        return keys;
    }

    
    /**
     * Compares two jdos by the same two key sets using their own fields; an unset value on either
     * side fails that set, and a null argument is never similar.
     */
    public boolean similarJdo(SqlServerJdo obj) {
        if (obj == null) return false;
        boolean notSimilar = false;
        
        // Check GUID Key #1
        //primarySAP

        if ( !notSimilar ) {
            // primarySAP is compared through its own similarJdo, not by equals.
            if ( primarySAP_ != null && obj.primarySAP_ != null ) {
                if ( !primarySAP_.similarJdo( obj.primarySAP_ ) ) notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if ( !notSimilar ) {
            if ( keyName_ != null && obj.keyName_ != null ) {
                // Plain String.equals; no purification here, since both values are already stored
                // ones.
                if ( !keyName_.equals( obj.keyName_ ) ) notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if ( !notSimilar ) return true; // Match found

        // Check Key #2
        notSimilar = false;
        
        // managedSystemName
        if ( !notSimilar ) {
            if ( managedSystemName_ != null && obj.managedSystemName_ != null ) {
                if ( !managedSystemName_.equals( obj.managedSystemName_ ) ) notSimilar = true;
            } else {
                notSimilar = true;
            }
        }
        if ( !notSimilar ) return true; // Match found
        return false;
    }


    /**
     * Copies the model object's values into this jdo as queued updates, persisting each child
     * first; updateNow also sets the fields at once, and overwrite lets set values be replaced.
     */
    public void updateJdoByObj(SqlServer obj, List guidMap, TopologyActionContext ctx,
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow,
        boolean overwrite)
    throws MissingKeyException {

        // An object already in processedObjs is skipped, which stops repeated work along cyclic
        // references.
        if ( processedObjs.contains( obj ) ) {
            return;
        }        

        try {

        // Extract BiDi Format & flags
        String bidiFormat = null;
        // The format comes from this jdo when it has one, else from the request, else a fixed
        // fallback.
        if (this.hasBidiFormat()) {
            bidiFormat = getBidiFormat();
        } else {
            // Fall back to the request context's format
            bidiFormat = ctx.getRequestContext().getBidiFormat();
        }
        if (bidiFormat == null) bidiFormat = "ILYNN";  // Safety
        // The request's flag decides below whether strings are transformed.
        int bidiFlag = ctx.getRequestContext().getBidiFlag();
        
        // Apply BiDi settings to the object
        obj.setBidiFormat(bidiFormat);
        // The object's own flag is set to 3 whatever the request flag is; the checks below read
        // bidiFlag, not the object's flag.
        obj.setBidiFlag(3);

        // Superclass attributes are handled first, with the same flags.
        super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite );

        // defaultDomain
        try {
            if ( obj.hasDefaultDomain() ) {
                // Written only when this jdo has no value yet or overwrite is allowed; otherwise
                // the stored value stays.
                if (defaultDomain_ == null || overwrite) {
                    String strVal = purifyString( obj.getDefaultDomain(), 192 );
                    // Transformed only when the object has a format and the request flag is not 3;
                    // it has one here, since its format was set above.
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf ofdefaultDomain");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    // Queued as a primitive update; the field itself changes only when updateNow
                    // is true.
                    updateMap.add( this,  new JdoPrimitiveUpdate( this, "defaultDomain", strVal ) );
                    if ( updateNow ) defaultDomain_ = strVal;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // concurrentLimit
        try {
            if ( obj.hasConcurrentLimit() ) {
                if (concurrentLimit_ == null || overwrite) {
                    // No purification or BiDi step for the integer.
                    updateMap.add( this,  new JdoPrimitiveUpdate( this, "concurrentLimit", new Integer(obj.getConcurrentLimit()) ) );
                    if ( updateNow ) concurrentLimit_ = new Integer(obj.getConcurrentLimit());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // runAsUser
        try {
            if ( obj.hasRunAsUser() ) {
                if (runAsUser_ == null || overwrite) {
                    // Same purify, optional BiDi, queue and optional immediate set sequence as
                    // defaultDomain.
                    String strVal = purifyString( obj.getRunAsUser(), 192 );
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf ofrunAsUser");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add( this,  new JdoPrimitiveUpdate( this, "runAsUser", strVal ) );
                    if ( updateNow ) runAsUser_ = strVal;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // databases
        try {
            // Children are persisted whether or not overwrite is allowed; only replacing the
            // stored list depends on it.
            if ( obj.hasDatabases() ) {
                SqlServerDatabase [] array = obj.getDatabases();

                List newSet = new Vector();
                if (array != null ) {
                    for ( int i=0; i<array.length; i++ ) {
                        // Null entries are skipped with a warning rather than aborting the whole
                        // list.
                        if ( array[i] == null ) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15",
                                new Object[] {com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase.class.getName()}));
                        } else {
                            try {
                                // A child with no parent gets this model object as parent before
                                // it is persisted, and so does one whose parent check throws.
                                if ( !array[i].hasParent() || array[i].getParent() == null ) {
                                    array[i].setParent( obj );
                                }
                            } catch (AttributeNotSetException ex) {
                                log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                                array[i].setParent( obj );
                            }
                            // persistOther returns the child's jdo; the cast throws
                            // ClassCastException if it is not a SqlServerDatabaseJdo.
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs,
                                updateMap, stknGuidMap);
                            newSet.add((SqlServerDatabaseJdo)bj);
                        }
                    }
                }
                if (databases_ == null || overwrite) {
                    // Replaces the stored list with the new jdos in one array update, using the
                    // Contains relation class.
                    updateMap.add( this,  new JdoArrayUpdate( this, "databases", newSet.toArray(new SqlServerDatabase[0]), true, Contains.class, false ) );
                    if ( updateNow ) {
                        log_.debug("Updating Now databases");
                        // The in-memory list becomes the Vector of child jdos built above.
                        databases_ = newSet;
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // sortOrder
        try {
            if ( obj.hasSortOrder() ) {
                if (sortOrder_ == null || overwrite) {
                    // Same purify and optional BiDi sequence as the other string attributes.
                    String strVal = purifyString( obj.getSortOrder(), 192 );
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf ofsortOrder");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add( this,  new JdoPrimitiveUpdate( this, "sortOrder", strVal ) );
                    if ( updateNow ) sortOrder_ = strVal;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // pipeName
        try {
            if ( obj.hasPipeName() ) {
                if (pipeName_ == null || overwrite) {
                    // Same purify and optional BiDi sequence as the other string attributes.
                    String strVal = purifyString( obj.getPipeName(), 192 );
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf ofpipeName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add( this,  new JdoPrimitiveUpdate( this, "pipeName", strVal ) );
                    if ( updateNow ) pipeName_ = strVal;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // language
        try {
            if ( obj.hasLanguage() ) {
                if (language_ == null || overwrite) {
                    // Same purify and optional BiDi sequence as the other string attributes.
                    String strVal = purifyString( obj.getLanguage(), 192 );
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf oflanguage");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add( this,  new JdoPrimitiveUpdate( this, "language", strVal ) );
                    if ( updateNow ) language_ = strVal;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // processes
        try {
            // Same child handling as databases: nulls skipped, parent defaulted, each child
            // persisted before the list update.
            if ( obj.hasProcesses() ) {
                SqlServerProcess [] array = obj.getProcesses();

                List newSet = new Vector();
                if (array != null ) {
                    for ( int i=0; i<array.length; i++ ) {
                        if ( array[i] == null ) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15",
                                new Object[] {com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess.class.getName()}));
                        } else {
                            try {
                                if ( !array[i].hasParent() || array[i].getParent() == null ) {
                                    array[i].setParent( obj );
                                }
                            } catch (AttributeNotSetException ex) {
                                log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                                array[i].setParent( obj );
                            }
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs,
                                updateMap, stknGuidMap);
                            newSet.add((SqlServerProcessJdo)bj);
                        }
                    }
                }
                if (processes_ == null || overwrite) {
                    // Process children are also linked with the Contains relation class.
                    updateMap.add( this,  new JdoArrayUpdate( this, "processes", newSet.toArray(new SqlServerProcess[0]), true, Contains.class, false ) );
                    if ( updateNow ) {
                        log_.debug("Updating Now processes");
                        processes_ = newSet;
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        // configs
        try {
            // Same child handling; persistOther results are cast to SqlServerConfigJdo.
            if ( obj.hasConfigs() ) {
                SqlServerConfig [] array = obj.getConfigs();

                List newSet = new Vector();
                if (array != null ) {
                    for ( int i=0; i<array.length; i++ ) {
                        if ( array[i] == null ) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15",
                                new Object[] {com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig.class.getName()}));
                        } else {
                            try {
                                if ( !array[i].hasParent() || array[i].getParent() == null ) {
                                    array[i].setParent( obj );
                                }
                            } catch (AttributeNotSetException ex) {
                                log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                                array[i].setParent( obj );
                            }
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs,
                                updateMap, stknGuidMap);
                            newSet.add((SqlServerConfigJdo)bj);
                        }
                    }
                }
                if (configs_ == null || overwrite) {
                    // Configs use the ConfiguredUsing relation class instead of Contains.
                    updateMap.add( this,  new JdoArrayUpdate( this, "configs", newSet.toArray(new SqlServerConfig[0]), true, ConfiguredUsing.class, false ) );
                    if ( updateNow ) {
                        log_.debug("Updating Now configs");
                        configs_ = newSet;
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(  TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        } catch ( Exception ex ) {
            // Every other exception is logged and rethrown as MissingKeyException, so callers see
            // a single exception type.
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
            if ( ex instanceof MissingKeyException ) {
                throw (MissingKeyException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString( "Jdo.E.3" ));
            }
        }
    }

    /**
     * Copies this jdo's set values into copyToJdo, leaving unset ones untouched, and queues parent
     * updates that move each child onto the target.
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
        // Superclass fields are copied first, even when the target is not a SqlServerJdo.
        super.copyJdo(copyToJdo, updateMap);

        // A target of another class gets only the superclass copy; the error is logged, not
        // thrown.
        if ( !( copyToJdo instanceof SqlServerJdo ) ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
            return;
        }
        SqlServerJdo jdo = (SqlServerJdo)copyToJdo;

        try {

            // defaultDomain
            if ( defaultDomain_ != null ) {
                jdo.defaultDomain_ = defaultDomain_;
            }

            // concurrentLimit
            if ( concurrentLimit_ != null ) {
                jdo.concurrentLimit_ = concurrentLimit_;
            }

            // runAsUser
            if ( runAsUser_ != null ) {
                jdo.runAsUser_ = runAsUser_;
            }

            // databases
            if ( databases_ != null ) {
                // The list object itself is assigned, so both jdos share the same List after the
                // copy.
                jdo.databases_ = databases_;
                if ( jdo.databases_ != null ) {
                    Iterator iter = jdo.databases_.iterator();
                    while( iter.hasNext() ) {
                        SqlServerDatabaseJdo child = (SqlServerDatabaseJdo)iter.next();
                        // Each child is queued to take the target jdo as its parent.
                        updateMap.add( child, new JdoParentUpdate( child, "parent", jdo, null, false ) );
                    }
                }
            }

            // sortOrder
            if ( sortOrder_ != null ) {
                jdo.sortOrder_ = sortOrder_;
            }

            // pipeName
            if ( pipeName_ != null ) {
                jdo.pipeName_ = pipeName_;
            }

            // language
            if ( language_ != null ) {
                jdo.language_ = language_;
            }

            // processes
            if ( processes_ != null ) {
                jdo.processes_ = processes_;
                if ( jdo.processes_ != null ) {
                    Iterator iter = jdo.processes_.iterator();
                    while( iter.hasNext() ) {
                        SqlServerProcessJdo child = (SqlServerProcessJdo)iter.next();
                        // Same parent update for process children.
                        updateMap.add( child, new JdoParentUpdate( child, "parent", jdo, null, false ) );
                    }
                }
            }

            // configs
            if ( configs_ != null ) {
                jdo.configs_ = configs_;
                if ( jdo.configs_ != null ) {
                    Iterator iter = jdo.configs_.iterator();
                    while( iter.hasNext() ) {
                        SqlServerConfigJdo child = (SqlServerConfigJdo)iter.next();
                        // Same parent update for config children.
                        updateMap.add( child, new JdoParentUpdate( child, "parent", jdo, null, false ) );
                    }
                }
            }

        } catch ( Exception ex ) {
            // A failure, such as a child of an unexpected class, is logged; fields copied before
            // it stay copied.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
        }
    }
    
    /**
     * Superclass references first, then the three child lists in the order databases, configs,
     * processes.
     */
    public void removeJdoRefs( TopologyActionContext ctx ) {
        super.removeJdoRefs( ctx );
        removeOthers( databases_, ctx );
        removeOthers( configs_, ctx );
        removeOthers( processes_, ctx );
    }
    
    /**
     * Same order, passing the removed GUID set to each call.
     */
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
    throws AttributeNotSetException {
        super.removeJdoRefs( ctx, removedGuidSet );
        removeOthers( databases_, ctx, removedGuidSet );
        removeOthers( configs_, ctx, removedGuidSet );
        removeOthers( processes_, ctx, removedGuidSet );
    }
    
    /**
     * Same ordering as removeJdoRefs, but through deleteOthers.
     */
    public void deleteJdoRefs( TopologyActionContext ctx ) {
        super.deleteJdoRefs( ctx );
        deleteOthers( databases_, ctx );
        deleteOthers( configs_, ctx );
        deleteOthers( processes_, ctx );
    }
    
    /**
     * Same ordering with the removed GUID set.
     */
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
    throws AttributeNotSetException {
        super.deleteJdoRefs( ctx, removedGuidSet );
        deleteOthers( databases_, ctx, removedGuidSet );
        deleteOthers( configs_, ctx, removedGuidSet );
        deleteOthers( processes_, ctx, removedGuidSet );
    }
    
    /**
     * Restoring only undeletes this jdo; children are not touched here.
     */
    public void restoreJdo( TopologyActionContext ctx ) {
        undelete();
    }


    /**
     * Compares two objects. This method can be used when this is a relatively
     * complete instance and has undergone path resolution.
     */
    public ObjectCompareResults compareJdo( BaseJdo o,
                                            boolean includeDynamic,
                                            boolean includeDeep ) {
        // Starts with an empty reference map for cycle detection.
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
    
    /**
     * Compares two objects. This method can be used when this is a relatively
     * complete instance and has undergone path resolution.
     */
    public ObjectCompareResults compareJdo( BaseJdo o,
                                            boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap ) {
    
        // Break circular reference loops
        if ( refMap.get(this, o) != null ) {
            // A pair already recorded in refMap returns a fresh result without comparing again,
            // which stops endless recursion through child references.
            return new ObjectCompareResults( this, o );
        }
    
        // Call superclass method
        ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );
        
        
        // Extract second object
        SqlServerJdo obj;
        try {
            // When o is not a SqlServerJdo the cast throws and only the superclass differences are
            // returned.
            obj = (SqlServerJdo)o;
        } catch ( Exception ex ) {
            return results;
        }
    
        // Perform comparisons on specific instance variables

        
        if ( defaultDomain_ != null || obj.defaultDomain_ != null ) {
            // Both null is no difference; one null reports the pair with null on that side; both
            // set reports them only when equals fails.
            if ( defaultDomain_ == null ) {
                results.addNestedResults( "defaultDomain", new PrimitiveCompareResults( null, obj.defaultDomain_ ) );
            } else if ( obj.defaultDomain_ == null ) {
                results.addNestedResults( "defaultDomain", new PrimitiveCompareResults( defaultDomain_, null ) );
            } else if ( !defaultDomain_.equals( obj.defaultDomain_ ) ) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = defaultDomain" );
                results.addNestedResults( "defaultDomain", new PrimitiveCompareResults( defaultDomain_, obj.defaultDomain_ ) );
            }
        }

        
        if ( concurrentLimit_ != null || obj.concurrentLimit_ != null ) {
            if ( concurrentLimit_ == null ) {
                results.addNestedResults( "concurrentLimit", new PrimitiveCompareResults( null, obj.concurrentLimit_ ) );
            } else if ( obj.concurrentLimit_ == null ) {
                results.addNestedResults( "concurrentLimit", new PrimitiveCompareResults( concurrentLimit_, null ) );
            } else if ( !concurrentLimit_.equals( obj.concurrentLimit_ ) ) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = concurrentLimit" );
                results.addNestedResults( "concurrentLimit", new PrimitiveCompareResults( concurrentLimit_, obj.concurrentLimit_ ) );
            }
        }

        
        if ( runAsUser_ != null || obj.runAsUser_ != null ) {
            if ( runAsUser_ == null ) {
                results.addNestedResults( "runAsUser", new PrimitiveCompareResults( null, obj.runAsUser_ ) );
            } else if ( obj.runAsUser_ == null ) {
                results.addNestedResults( "runAsUser", new PrimitiveCompareResults( runAsUser_, null ) );
            } else if ( !runAsUser_.equals( obj.runAsUser_ ) ) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = runAsUser" );
                results.addNestedResults( "runAsUser", new PrimitiveCompareResults( runAsUser_, obj.runAsUser_ ) );
            }
        }

        
        // Array comparison
        {
            // Child lists are matched by similarJdo, not by position: e.g. left {A,B} and right
            // {B2,C} with B similar to B2 gives nested results for B against B2 if any differ, A
            // as left-only, and C as right-only.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            // Check if at least one is not empty
            Collection left = databases_;
            Collection right = obj.databases_;
            // Both lists null or empty means nothing to compare and no entry is added.
            if ( ( left != null && left.size() != 0 ) ||
                 ( right != null && right.size() != 0 ) ) {
                // Left loop
                if ( left != null ) {
                    Iterator leftIter = left.iterator();
                    while ( leftIter.hasNext() ) {
                        SqlServerDatabaseJdo jdoLeft = (SqlServerDatabaseJdo)leftIter.next();
                        boolean matchFound = false;
                        if ( right != null ) {
                            Iterator rightIter = right.iterator();
                            while ( rightIter.hasNext() ) {
                                SqlServerDatabaseJdo jdoRight = (SqlServerDatabaseJdo)rightIter.next();
                                // The first similar right element is taken; a later similar one is
                                // not compared.
                                if ( jdoLeft.similarJdo( jdoRight ) ) {
                                    ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
                                    // Only non-empty nested results are kept, so matching children
                                    // with equal fields add nothing.
                                    if ( !r.isEmpty() ) arrayCmp.addNestedResultsMatch( r );
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if ( !matchFound ) {
                                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = databases, left missing" );
                            arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
                        }
                    }
                }
                // Right loop
                if ( right != null ) {
                    Iterator rightIter = right.iterator();
                    while ( rightIter.hasNext() ) {
                        SqlServerDatabaseJdo jdoRight = (SqlServerDatabaseJdo)rightIter.next();
                        boolean matchFound = false;
                        if ( left != null ) {
                            Iterator leftIter = left.iterator();
                            while ( leftIter.hasNext() ) {
                                SqlServerDatabaseJdo jdoLeft = (SqlServerDatabaseJdo)leftIter.next();
                                // The right loop only looks for a match; matched pairs were
                                // already compared in the left loop.
                                if ( jdoRight.similarJdo( jdoLeft ) ) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if ( !matchFound ) {
                                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = databases, right missing" );
                            arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
                        }
                    }
                }
                // Add array comparison to results 
                if ( !arrayCmp.isEmpty() ) results.addNestedResults( "databases", arrayCmp );
            }
        }

        
        // Same null and equals rules as defaultDomain.
        if ( sortOrder_ != null || obj.sortOrder_ != null ) {
            if ( sortOrder_ == null ) {
                results.addNestedResults( "sortOrder", new PrimitiveCompareResults( null, obj.sortOrder_ ) );
            } else if ( obj.sortOrder_ == null ) {
                results.addNestedResults( "sortOrder", new PrimitiveCompareResults( sortOrder_, null ) );
            } else if ( !sortOrder_.equals( obj.sortOrder_ ) ) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = sortOrder" );
                results.addNestedResults( "sortOrder", new PrimitiveCompareResults( sortOrder_, obj.sortOrder_ ) );
            }
        }

        
        if ( pipeName_ != null || obj.pipeName_ != null ) {
            if ( pipeName_ == null ) {
                results.addNestedResults( "pipeName", new PrimitiveCompareResults( null, obj.pipeName_ ) );
            } else if ( obj.pipeName_ == null ) {
                results.addNestedResults( "pipeName", new PrimitiveCompareResults( pipeName_, null ) );
            } else if ( !pipeName_.equals( obj.pipeName_ ) ) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = pipeName" );
                results.addNestedResults( "pipeName", new PrimitiveCompareResults( pipeName_, obj.pipeName_ ) );
            }
        }

        
        if ( language_ != null || obj.language_ != null ) {
            if ( language_ == null ) {
                results.addNestedResults( "language", new PrimitiveCompareResults( null, obj.language_ ) );
            } else if ( obj.language_ == null ) {
                results.addNestedResults( "language", new PrimitiveCompareResults( language_, null ) );
            } else if ( !language_.equals( obj.language_ ) ) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = language" );
                results.addNestedResults( "language", new PrimitiveCompareResults( language_, obj.language_ ) );
            }
        }

        
        // Array comparison
        {
            // Same matching scheme as databases, applied to process children.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            // Check if at least one is not empty
            Collection left = processes_;
            Collection right = obj.processes_;
            if ( ( left != null && left.size() != 0 ) ||
                 ( right != null && right.size() != 0 ) ) {
                // Left loop
                if ( left != null ) {
                    Iterator leftIter = left.iterator();
                    while ( leftIter.hasNext() ) {
                        SqlServerProcessJdo jdoLeft = (SqlServerProcessJdo)leftIter.next();
                        boolean matchFound = false;
                        if ( right != null ) {
                            Iterator rightIter = right.iterator();
                            while ( rightIter.hasNext() ) {
                                SqlServerProcessJdo jdoRight = (SqlServerProcessJdo)rightIter.next();
                                if ( jdoLeft.similarJdo( jdoRight ) ) {
                                    ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
                                    if ( !r.isEmpty() ) arrayCmp.addNestedResultsMatch( r );
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if ( !matchFound ) {
                                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = processes, left missing" );
                            arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
                        }
                    }
                }
                // Right loop
                if ( right != null ) {
                    Iterator rightIter = right.iterator();
                    while ( rightIter.hasNext() ) {
                        SqlServerProcessJdo jdoRight = (SqlServerProcessJdo)rightIter.next();
                        boolean matchFound = false;
                        if ( left != null ) {
                            Iterator leftIter = left.iterator();
                            while ( leftIter.hasNext() ) {
                                SqlServerProcessJdo jdoLeft = (SqlServerProcessJdo)leftIter.next();
                                if ( jdoRight.similarJdo( jdoLeft ) ) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if ( !matchFound ) {
                                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = processes, right missing" );
                            arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
                        }
                    }
                }
                // Add array comparison to results 
                if ( !arrayCmp.isEmpty() ) results.addNestedResults( "processes", arrayCmp );
            }
        }

        
        // Array comparison
        {
            // Same matching scheme, applied to config children.
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            // Check if at least one is not empty
            Collection left = configs_;
            Collection right = obj.configs_;
            if ( ( left != null && left.size() != 0 ) ||
                 ( right != null && right.size() != 0 ) ) {
                // Left loop
                if ( left != null ) {
                    Iterator leftIter = left.iterator();
                    while ( leftIter.hasNext() ) {
                        SqlServerConfigJdo jdoLeft = (SqlServerConfigJdo)leftIter.next();
                        boolean matchFound = false;
                        if ( right != null ) {
                            Iterator rightIter = right.iterator();
                            while ( rightIter.hasNext() ) {
                                SqlServerConfigJdo jdoRight = (SqlServerConfigJdo)rightIter.next();
                                if ( jdoLeft.similarJdo( jdoRight ) ) {
                                    ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
                                    if ( !r.isEmpty() ) arrayCmp.addNestedResultsMatch( r );
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if ( !matchFound ) {
                                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = configs, left missing" );
                            arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
                        }
                    }
                }
                // Right loop
                if ( right != null ) {
                    Iterator rightIter = right.iterator();
                    while ( rightIter.hasNext() ) {
                        SqlServerConfigJdo jdoRight = (SqlServerConfigJdo)rightIter.next();
                        boolean matchFound = false;
                        if ( left != null ) {
                            Iterator leftIter = left.iterator();
                            while ( leftIter.hasNext() ) {
                                SqlServerConfigJdo jdoLeft = (SqlServerConfigJdo)leftIter.next();
                                if ( jdoRight.similarJdo( jdoLeft ) ) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if ( !matchFound ) {
                                log_.debug( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo - Diff = configs, right missing" );
                            arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
                        }
                    }
                }
                // Add array comparison to results 
                if ( !arrayCmp.isEmpty() ) results.addNestedResults( "configs", arrayCmp );
            }
        }

        
        // Holds superclass and subclass differences together; an empty result means no difference
        // was found.
        return results;
    }
    


    /**
     * True when the store holds a jdo with this GUID at a version other than 0.
     */
    public boolean versionedJdoExists( TopologyActionContext ctx ) {
        // JDOQL filter: guid_ is bound to this jdo's GUID through the declared String parameter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(this.guid_);
        // Runs as a single-result query on this class, with the last argument passed as true; any
        // non-null result counts as existing.
        return ( runQuerySingle( filter, paramDecl, paramList,
            SqlServerJdo.class, ctx.getPersistenceManager(), true ) != null );
    }
}
