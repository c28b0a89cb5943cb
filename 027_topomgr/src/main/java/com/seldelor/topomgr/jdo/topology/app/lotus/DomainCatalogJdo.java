/*
 * Maps a DomainCatalog topology object onto a persistent record keyed by a GUID string and a
 * topology version; optional attributes stay null until set, and their getters then throw
 * AttributeNotSetException. The public persistJdo entry computes the object's GUIDs, persists its
 * parent DominoServer first, then creates a record, updates a matching one, morphs a superclass
 * record or replaces one of an unrelated class. Each change is queued in one JdoUpdateMap that
 * updatePersistentStore applies at the end, while source tokens are mapped to GUIDs. Lookups
 * search queued records before the store, matching by GUID or by parent and managedSystemName.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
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
import javax.jdo.spi.PersistenceCapable;

/**
 * Implements the DomainCatalog model interface directly, so one instance serves both as the model
 * view and as the stored row; the query, GUID, purify and update-map helpers called without
 * qualification below are inherited.
 */
public class DomainCatalogJdo extends BaseJdo implements DomainCatalog {
    private static Logger log_ = LogFactory.getLogger(DomainCatalogJdo.class);


    /**
     * Fully qualified model interface name, returned by getClassName and also used in log lines
     * and in the MissingKeyException thrown by the key-based findJdo.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DomainCatalog";

    @Override
    public String getClassName() { return OBJECT_CLASS_NAME; }

    /**
     * Topology version the record belongs to; store queries require it to equal the context
     * version, and versionedJdoExists looks for rows of the same GUID with a nonzero version.
     */
    public long version_;
 
    /**
     * Primary key built by constructPk from the GUID and the version, so one GUID can have one row
     * per version; a morphed record takes over the old record's key.
     */
    public String pk_;
 
    /**
     * Soft-delete flag: delete sets it, undelete and restoreJdo clear it, and persistJdo queues it
     * back to false when a deleted record is matched again.
     */
    public boolean deleted_;
 
    /**
     * Id of the run that last touched the record; persistJdo queues a new value whenever a
     * different run updates an existing record, and getAllWithRunId selects by it.
     */
    public long runId_;
 
    /**
     * Smaller numbers win: a request whose priority is less than or equal to this value may
     * overwrite attributes already set, and a strictly smaller one also replaces this value.
     */
    public int priority_;
 
    /**
     * Holds the text form of a Guid; getCmdbSource parses it on every read.
     */
    public String cmdbSource_;
 
    public String       createdBy_;
 
    /**
     * Boxed so that copyJdo and compareJdo can tell unset from set; the Add constructor fills it,
     * and getLastModifiedTime unboxes it, so it must be non-null when read.
     */
    public Long          lastModifiedTime_;
 
    public String       lastModifiedBy_;
 
    /**
     * Filled lazily by getDisplayName from the parent's generated name when it has not been set
     * explicitly.
     */
    public String       displayName_;
 
    /**
     * Stored after purifyString with the 192 limit and, where the bidi rule in updateJdoByObj
     * applies, after conversion.
     */
    public String limitDomainCatalogingToFollowingServers_;
 
    /**
     * Owning DominoServerJdo; together with managedSystemName it forms the alternative match keys
     * used by sameJdo, where it appears under the key name parentDomainCatalog.
     */
    public DominoServerJdo parentDomainCatalog_;
 
    /**
     * Boxed so that null marks unset; the int getter throws AttributeNotSetException in that case.
     */
    public Integer enabled_;
 
    /**
     * Second match key checked by sameJdo and sameJdoTest, stored in the purified form that
     * getJdoKeys also produces.
     */
    public String managedSystemName_;
 
    /**
     * Set by the Add constructor from the request context and later updatable from the incoming
     * object.
     */
    public String contextIp_;
 
    public String       objectType_;
 
    public String       bidiFormat_;
 
    public String       CDMSource_;
 
    public String       label_;
 
    public Integer      bidiFlag_;
 
    public String          description_;
 
    /**
     * Text form of the record's Guid; store queries compare it directly, and getGuid parses it.
     */
    public String         guid_;
 
    public Integer adminState_;
 
    public String       sourceToken_;
 

    //
    // Add Constructor
    //

    public DomainCatalogJdo(Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx)  {
        // Every step sits inside one try, so any exception is only logged and the caller receives
        // a partly initialised record.
        try {
            if (guid == null) {
                // A null guid asks for a fresh identity, so a unique id is generated and wrapped
                // by constructGuid.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // getGuid throws AttributeNotSetException when no GUID is set, so the GUID assignment
            // above has to come before the key is built.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // Only a session of a regular user names the creator; no session or a non-regular one
            // records the creator as system.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            // A new record starts with its last modifier equal to its creator and the current
            // wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
                
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }


    }

    //
    // Default Constructor
    //

    public DomainCatalogJdo( ) {
    }



    //
    // Accessors
    //

     @Override
     public long getVersion() {        
         return version_;
    }
    
     public void setVersion(long version)  {
        version_ = version;        
    }
    
     @Override
     public String getPk() {        
         return pk_;
    }
    
     public void setPk(String pk)  {
        pk_ = pk;        
    }
    
     @Override
     public boolean getDeleted() {        
         return deleted_;
    }
    
     public void setDeleted(boolean deleted)  {
        deleted_ = deleted;        
    }
    
     /**
      * Only flips the flag; nothing is removed from the store here.
      */
     @Override
     public void delete() {
        deleted_ = true;
    }


     @Override
     public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before getGuid runs, so a record with no GUID is still marked deleted
        // even though the call then throws AttributeNotSetException.
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

     @Override
     public void undelete() {
        deleted_ = false;
    }
    
     @Override
     public long getRunId() {        
         return runId_;
    }
    
     @Override
     public void setRunId(long id)  {
        runId_ = id;        
    }
    
     @Override
     public int getPriority() {        
         return priority_;
    }
    
     @Override
     public void setPriority(int priority)  {
        priority_ = priority;        
    }
    
 
    @Override
    public Guid getCmdbSource() throws GuidFormatException {
        // An unset source yields null rather than AttributeNotSetException, unlike most getters
        // here; a malformed stored value is logged and the GuidFormatException is rethrown.
        if (cmdbSource_ == null) {
            return null;
        } else {
            try {
                return new Guid(cmdbSource_);
            } catch (GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_} ));
                throw ex;
            }
        }
    }
    
 
    @Override
    public void setCmdbSource(Guid cmdbSource)  {
        // Keeps only the text form; cmdbSource must be non-null, or toString throws
        // NullPointerException.
        cmdbSource_ = cmdbSource.toString();
    }
    

    public String getCreatedBy() {  
        return createdBy_;
    }


    @Override
    public long getLastModifiedTime() {
        // Unboxes the field, so a record built with the default constructor and never given a time
        // throws NullPointerException here.
        return lastModifiedTime_.longValue();
    }

    @Override
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }



    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }

    @Override
    public void setLastModifiedTime(long lastModifiedTime) {
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

 
    /**
     * When no name is set, one is generated from the parent and, if the record is attached to a
     * PersistenceManager, also written through updatePersistentObjectJdoName; a record with
     * neither a name nor a parent throws AttributeNotSetException from generateDisplayName.
     */
    @Override
    public String getDisplayName( ) throws AttributeNotSetException {
        if ( ! hasDisplayName()) {
            displayName_ = generateDisplayName();
            // A transient record has no PersistenceManager, so in that case only the field is set
            // and nothing is written.
            if ( ((PersistenceCapable) this).jdoGetPersistenceManager() != null ) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_ );
            }

        }
        return displayName_;
    }
    
    @Override
    public void setDisplayName(String displayName)  {
        displayName_ = displayName;
    }
    
    @Override
    public boolean hasDisplayName( ) { 
        return (displayName_ != null);
    }
    
 
    /**
     * Like every optional attribute getter below, a null field raises AttributeNotSetException
     * instead of returning null, so callers test the matching has method first.
     */
    public String getLimitDomainCatalogingToFollowingServers() throws AttributeNotSetException {
        if (limitDomainCatalogingToFollowingServers_ == null) {
            throw new AttributeNotSetException();
        }
        return limitDomainCatalogingToFollowingServers_;
    }
    
 
    public void setLimitDomainCatalogingToFollowingServers(String limitDomainCatalogingToFollowingServers)  {
        limitDomainCatalogingToFollowingServers_ = limitDomainCatalogingToFollowingServers;
    }
    
 
    public boolean hasLimitDomainCatalogingToFollowingServers( ) {
        return (limitDomainCatalogingToFollowingServers_ != null);
    }
    
 
    /**
     * Returns the stored DominoServerJdo; an unset parent throws, and generateDisplayName passes
     * that exception on to its caller.
     */
    public DominoServer getParent() throws AttributeNotSetException {
        if (parentDomainCatalog_ == null) {
            throw new AttributeNotSetException();
        }
        return parentDomainCatalog_;
    }
    
 
    public void setParent(DominoServer parent)  {
        // The cast means only DominoServerJdo instances can be stored; any other DominoServer
        // implementation throws ClassCastException.
        parentDomainCatalog_ = (DominoServerJdo) parent;
    }
    
 
    public boolean hasParent( ) {
        return (parentDomainCatalog_ != null);
    }
    
 
    public int getEnabled() throws AttributeNotSetException {
        if (enabled_ == null) {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Integer; the null check above keeps this from throwing
        // NullPointerException.
        return enabled_.intValue();
    }
    
 
    public void setEnabled(int enabled)  {
        enabled_ = new Integer(enabled);
    }
    
 
    public boolean hasEnabled( ) {
        return (enabled_ != null);
    }
    
 
    public String getManagedSystemName() throws AttributeNotSetException {
        if (managedSystemName_ == null) {
            throw new AttributeNotSetException();
        }
        return managedSystemName_;
    }
    
 
    public void setManagedSystemName(String managedSystemName)  {
        managedSystemName_ = managedSystemName;
    }
    
 
    public boolean hasManagedSystemName( ) {
        return (managedSystemName_ != null);
    }
    
 
    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_ == null) {
            throw new AttributeNotSetException();
        }
        return contextIp_;
    }
    
 
    public void setContextIp(String contextIp)  {
        contextIp_ = contextIp;
    }
    
 
    public boolean hasContextIp( ) {
        return (contextIp_ != null);
    }
    
 
    @Override
    public String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null) {
            throw new AttributeNotSetException();
        }
        return objectType_;
    }
    
 
    @Override
    public void setObjectType(String objectType)  {
        objectType_ = objectType;
    }
    
 
    @Override
    public boolean hasObjectType( ) {
        return (objectType_ != null);
    }
    
 
    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFormat_;
    }
    
 
    public void setBidiFormat(String bidiFormat)  {
        bidiFormat_ = bidiFormat;
    }
    
 
    public boolean hasBidiFormat( ) {
        return (bidiFormat_ != null);
    }
    
 
    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new AttributeNotSetException();
        }
        return CDMSource_;
    }
    
 
    @Override
    public void setCDMSource(String cDMSource)  {
        CDMSource_ = cDMSource;
    }
    
 
    public boolean hasCDMSource( ) {
        return (CDMSource_ != null);
    }
    
 
    public String getLabel() throws AttributeNotSetException {
        if (label_ == null) {
            throw new AttributeNotSetException();
        }
        return label_;
    }
    
 
    public void setLabel(String label)  {
        label_ = label;
    }
    
 
    public boolean hasLabel( ) {
        return (label_ != null);
    }
    
 
    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }
    
 
    public void setBidiFlag(int bidiFlag)  {
        bidiFlag_ = new Integer(bidiFlag);
    }
    
 
    public boolean hasBidiFlag( ) {
        return (bidiFlag_ != null);
    }
    
 
    public String getDescription() throws AttributeNotSetException {
        if (description_ == null) {
            throw new AttributeNotSetException();
        }
        return description_;
    }
    
 
    public void setDescription(String description)  {
        description_ = description;
    }
    
 
    public boolean hasDescription( ) {
        return (description_ != null);
    }
    
 
    /**
     * Parses the stored text on each call; a malformed value is logged and reported as
     * AttributeNotSetException, not as the GuidFormatException that getCmdbSource rethrows.
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_} ) );
            throw new AttributeNotSetException();
        }
    }
    
 
    public void setGuid(Guid guid)  {
        // Like setCmdbSource, keeps only the text form and needs a non-null argument.
        guid_ = guid.toString();
    }
    
 
    public boolean hasGuid( ) {
        return (guid_ != null);
    }
    
 
    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null) {
            throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }
    
 
    public void setAdminState(int adminState)  {
        adminState_ = new Integer(adminState);
    }
    
 
    public boolean hasAdminState( ) {
        return (adminState_ != null);
    }
    
 
    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new AttributeNotSetException();
        }
        return sourceToken_;
    }
    
 
    public void setSourceToken(String sourceToken)  {
        sourceToken_ = sourceToken;
    }
    
 
    public boolean hasSourceToken( ) {
        return (sourceToken_ != null);
    }
    

    //
    // Queries 
    //

    public static Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        // Returns the records of this class for the context's version; excludeSubclass is passed
        // through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(DomainCatalogJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    public static Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same query, narrowed to the run id of the current request.
        return getAllWithRunId(DomainCatalogJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }



    //
    // gc related
    //


    public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Delegates collection of this class's records for the context's version to the inherited
        // gcJdo.
        gcJdo(DomainCatalogJdo.class, ctx.getVersion(), ctx);
    }


    //
    // getAllAttributes
    //

    @Override
    public Map getAllAttributes() {
        // Attributes are put under their model names; optional ones appear only when set, while
        // deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always
        // present, possibly with null values.
        Map m = new HashMap(13);

            m.put("deleted", new Boolean(getDeleted()) );
            m.put("version", new Long(getVersion()) );
        try {
            // getCmdbSource returns null when unset, so the key is then present with a null value;
            // a malformed stored source is logged and the key left out.
            m.put("cmdbSource", getCmdbSource() );
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16") , ex);
        }
        try    {

            if (hasLimitDomainCatalogingToFollowingServers()) {
                m.put("limitDomainCatalogingToFollowingServers", getLimitDomainCatalogingToFollowingServers() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try    {

            if (hasParent()) {
                // The value stored is the parent record itself, not its GUID.
                m.put("parent", getParent() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try    {

            if (hasEnabled()) {
                m.put("enabled", new Integer(getEnabled()) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try    {

            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try    {

            if (hasContextIp()) {
                m.put("contextIp", getContextIp() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
            m.put("createdBy", getCreatedBy() );
        try    {

            if (hasObjectType()) {
                m.put("objectType", getObjectType() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try    {

            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try    {

            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try    {

            if (hasLabel()) {
                m.put("label", getLabel() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try    {

            if (hasBidiFlag()) {
                m.put("bidiFlag", new Integer(getBidiFlag()) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try    {

            if (hasDescription()) {
                m.put("description", getDescription() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try    {

            if (hasGuid()) {
                m.put("guid", getGuid() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try    {

            if (hasAdminState()) {
                m.put("adminState", new Integer(getAdminState()) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
            // Unboxes lastModifiedTime_, so building the map throws NullPointerException for a
            // record that never received a time.
            m.put("lastModifiedTime", new Long(getLastModifiedTime()) );
        try    {

            if (hasSourceToken()) {
                m.put("sourceToken", getSourceToken() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try    {

            // The has check keeps getDisplayName's lazy generation, and its possible store write,
            // from running while the map is built.
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName() );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
            m.put("lastModifiedBy", getLastModifiedBy() );
        return m;
    }

    /**
     * The result is purifyString of the parent's own generated name with the 192 limit, so a
     * parent generating srv01 yields purifyString(srv01, 192); getParent throws
     * AttributeNotSetException for a parentless record, and that exception propagates to the
     * caller.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String str = "";

        if (getParent() != null)  {
                    // The cast to BaseJdo calls the parent record's own generateDisplayName, not a
                    // model-level method.
                    str = str + ((BaseJdo)getParent()).generateDisplayName();
        }
        name = name + str;

        return purifyString(name, 192);
    }


    //
    // object persistence methods
    //

    public static DomainCatalogJdo persistJdo(DomainCatalog obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // Convenience form that starts with an empty token map and does not return it; persistJdo2
        // returns that map instead.
        return persistJdo(obj, new HashMap(), ctx);
    }

   /**
    * Top-level entry: computes the GUID candidates once, lets the recursive persistJdo queue every
    * change for obj and its parent into one JdoUpdateMap, writes that map in a single
    * updatePersistentStore call, and then updates aliased GUIDs.
    */
   public static DomainCatalogJdo persistJdo(DomainCatalog obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                // With aliasing enabled, the computed GUIDs are correlated before any lookup uses
                // them.
                correlateGuids(guidMap);
            }

        } catch ( Throwable ex) {
            // Any Throwable from GUID computation is only logged; guidMap then stays null and is
            // still handed to the recursive persistJdo.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();


        DomainCatalogJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Nothing reaches the store before this call; all creates, attribute changes, deletes and
        // morphs queued above are applied together here.
        updatePersistentStore( updateMap, ctx );

        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            // Alias records are updated only after the store write, and only when aliasing is
            // enabled, matching the correlateGuids step above.
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");


        return jdo;


    }

    /**
     * Recursive step shared by the entry points: it queues updates without writing, relies on
     * processedObjs to avoid repeated work on the same model object, and returns the
     * DomainCatalogJdo the update map now holds for obj, or null.
     */
    public static DomainCatalogJdo persistJdo(DomainCatalog obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {
        try {
            // The parent is persisted first so that, when updateJdoByObj later looks up the parent
            // DominoServerJdo, it is already in the update map.
            if (obj.hasParent()) { 
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        Guid guid;

        ctx.getAuditLog();

        ctx.getPersistenceManager();
       
        // Searches the current update map by top GUID first and the store by master GUID second,
        // so an object persisted twice in one batch reuses its queued record.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        if (existingJdo == null)
        {
          
            // new object

            guid = getTopGuid(guidMap, obj);
            // Without a top GUID a new record cannot be given an identity, so persisting stops
            // with MissingKeyException.
            if (guid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj }));
                throw new MissingKeyException();
            }

            DomainCatalogJdo jdo = new DomainCatalogJdo(guid, ctx); 

                try {
                    // An object with a source token maps that token to its GUID; objects without
                    // one are collected in a Set of GUIDs under the shared empty key, so a map
                    // value is either a Guid or a Set depending on its key.
                    if (obj.hasSourceToken()) {

                        stknGuidMap.put( obj.getSourceToken(),  guid);
                    } else {
                        if (stknGuidMap.containsKey("")) {
                            Set s = (Set)stknGuidMap.get("");
                            s.add(guid);
                            stknGuidMap.remove("");
                            stknGuidMap.put("",s);
                        } else {
                            Set s = new HashSet();
                            s.add(guid);
                            stknGuidMap.put("", s);
                        }
                    }

                } catch (AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            // The new record is registered before its attributes are queued, so findJdo calls made
            // while those attributes are queued find it in the update map.
            updateMap.add( jdo,  new JdoNewUpdate(jdo) );
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + guid);
            // overwrite is true for a fresh record, since every field is still null; updateNow is
            // false, so the fields change only when the update map is applied.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);


        } else {
     
                // A no-op update adds the existing record to the update map's set, which the
                // lookup at the end of this method and later calls search.
                updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
                try {
                    if (obj.hasSourceToken()) {


                        stknGuidMap.put( obj.getSourceToken(),  existingJdo.getGuid());
                    } else {
                        if (stknGuidMap.containsKey("")) {
                            Set s = (Set)stknGuidMap.get("");
                            s.add(existingJdo.getGuid());
                            stknGuidMap.remove("");
                            stknGuidMap.put("",s);
                        } else {
                            Set s = new HashSet();
                            s.add(existingJdo.getGuid());
                            stknGuidMap.put("", s);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

       
                
                    // if existing is deleted or has lower priority, it's ok to overwrite
                    
                    boolean overwrite = ( existingJdo.getDeleted() ||
                        (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));

                    
                    // A matched deleted record is revived through a queued update, and the
                    // overwrite decision above already lets the request replace all of its
                    // attributes.
                    if (existingJdo.getDeleted()) {
                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
                    
        
                    }
                    
                    // Only a strictly smaller request priority is stored: with an existing 5, a
                    // request of 3 stores 3 and overwrites, a request of 5 keeps 5 yet still
                    // overwrites, and 7 neither stores nor overwrites, only filling attributes
                    // that are still null.
                    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        
        
                    }

    
                // Same class or a subclass: the record is updated in place using the overwrite
                // decision from above.
                if (DomainCatalogJdo.class.isAssignableFrom(existingJdo.getClass()) ) {

                    ((DomainCatalogJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

                    // The run id is queued only when it differs, so a record touched twice in one
                    // run gets no second runId update.
                    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                        updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())) );
        
                    }

                } else {
                    //
                    // Need to morph
                    //
                    if (existingJdo.getClass().isAssignableFrom(DomainCatalogJdo.class) ) {
                        // The stored record is of a superclass of DomainCatalogJdo, so a
                        // DomainCatalogJdo with the same GUID and primary key takes its place.
                        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                        DomainCatalogJdo jdo;
                        try {
                            jdo = new DomainCatalogJdo(existingJdo.getGuid(), ctx);
                            // Reusing the old primary key keeps the replacement at the existing
                            // row's key rather than the one the constructor derived.
                            jdo.setPk(existingJdo.getPk());
                        }  catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                            // A superclass record without a readable GUID cannot be morphed, so
                            // persisting stops with MissingKeyException.
                            throw new MissingKeyException();
                        }


                        // Copying happens before morphJdo and before obj's values are queued, so
                        // fields the old record had are present on the new one, and obj's queued
                        // values take effect over them when the map is applied.
                        existingJdo.copyJdo(jdo, updateMap);

                        morphJdo( existingJdo, jdo, updateMap );

                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

                    } else {
                        //
                        // Unrelated class: mark existing as deleted and create a new one
                        //
                        log_.debug("Want class DomainCatalogJdo, got " + existingJdo.getClass().getName());
                        // The record of an unrelated class is soft-deleted through the batch; the
                        // new record reuses its GUID and builds its key in the constructor.
                        updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)) );
    
                        try {
                            DomainCatalogJdo jdo = new DomainCatalogJdo(existingJdo.getGuid(), ctx);

                            // The new record enters the update map only through the updates that
                            // updateJdoByObj queues for it.
                            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                        } catch (AttributeNotSetException ex) {
                            // An old record without a readable GUID is only logged here, and the
                            // method continues to the final lookup.
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        }

                    }

                }
            

        }

        // Searches the update map by top GUID again, so the record returned is one that the batch
        // holds.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        DomainCatalogJdo objToReturn = (foundJdo instanceof DomainCatalogJdo) ? (DomainCatalogJdo)foundJdo : null;
        // A record of another class is not returned: findJdoTest runs for the mismatch messages
        // its key checks log, an error is logged, and the caller gets null.
        if (objToReturn == null || (objToReturn instanceof DomainCatalogJdo) == false)  {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "DomainCatalogJdo" }));
        }
        return objToReturn;
    }


   /**
    * Same work as persistJdo, but returns the token map: each source token maps to its GUID, and
    * the GUIDs of objects without a token sit in a Set under the empty key.
    */
   public static java.util.Map persistJdo2(DomainCatalog obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {

       java.util.Map stknGuidMap = new HashMap();

        persistJdo(obj, stknGuidMap, ctx);

        return stknGuidMap;

   }

    /**
     * Direct GUID lookup that resolves aliases; an object with no GUID yields null rather than an
     * exception.
     */
    public static BaseJdo getJdoByGuid(DomainCatalog obj, TopologyActionContext ctx) {

        try {
            if ( ! obj.hasGuid() || obj.getGuid() == null ) {
                return null;
            }
            return getJdoByGuid( obj.getGuid(),  ctx);

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }

    }


    /**
     * Resolves obj's GUIDs and loads the stored record for its master GUID. A top GUID without a
     * master means the object is new and gives null; neither GUID gives MissingKeyException; any
     * failure during computation or query is logged and gives null.
     */
    public static BaseJdo getJdo(DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // look up the persistent store by master GUID

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch ( Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid guid = getTopGuid(guidMap, obj);
            if (guid == null) {
                throw new MissingKeyException();
            }
            return null;
        } else {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }

        }

    }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // Aliases are resolved to their master first and only the master is queried; a GUID
            // with no master gives null.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug(DomainCatalogJdo.class.getName() + " not found : " + guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }


    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)  {

        try {

            // The GUID is passed as a parameter while the version is concatenated in; for version
            // 4 the filter reads guid_ == param1 && version_ == 4.
            String filter = "guid_ == param1" + " && version_ == " + ctx.getVersion(); 

            List paramList = new Vector();
            paramList.add(guid.toString());

            String paramDecl = "java.lang.String param1";

            // Asks for a single record of this class; any exception is logged and turned into
            // null.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,  DomainCatalogJdo.class, ctx.getPersistenceManager());

            if (result != null) {
                log_.debug(OBJECT_CLASS_NAME + " found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - " + DomainCatalogJdo.class.getName() + " not found - " + filter);
                return null;
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }



    }


    /**
     * GUID-based lookup used by persistJdo. The update-map scan accepts a record of any class
     * whose GUID equals the top GUID, which lets persistJdo detect a class mismatch and morph or
     * replace; the store is queried by master GUID only when nothing is queued.
     */
    public static BaseJdo findJdo(DomainCatalog obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj }));
            throw new  MissingKeyException();
         }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while ( iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            try {
                // A queued record whose GUID cannot be read is logged and skipped, and the scan
                // continues.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID means nothing is stored for obj yet, so null marks a new object.
        if (masterGuid == null)         {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }

    }


    /**
     * Key-based lookup: returns findSpecificJdo's match or null, and turns a MissingKeyException
     * into one that names this class.
     */
    public static BaseJdo findJdo(DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException {

        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }



        if (missingKey)  {

            throw new MissingKeyException(OBJECT_CLASS_NAME);
        }


        return null;

    }


    /**
     * Builds obj's match keys once and tests them with sameJdo against every DomainCatalogJdo
     * already in the update map, then falls back to the GUID-based getJdo; the key map is cleared
     * in finally whether a match is returned or an exception escapes.
     */
    public static BaseJdo findSpecificJdo(DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException {

        Map objKeys=null;
        try {

            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(  obj,  ctx, updateMap);
            
            Iterator iter = updatedJdos.iterator();

            while ( iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof DomainCatalogJdo) {
                    if (((DomainCatalogJdo)j).sameJdo(obj, objKeys,  ctx, updateMap)) {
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

        
            // Clearing drops the parent record reference held in the key map once matching ends.
            if (objKeys != null)  {
                objKeys.clear();
                objKeys = null;
            }
        }

    }


    /**
     * Diagnostic twin of findJdo: the same search, but sameJdoTest logs every mismatch it finds.
     */
    public static BaseJdo findJdoTest(DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;

    }


    /**
     * Unlike findSpecificJdo, keys are recomputed for each queued record, so
     * DominoServerJdo.findJdo runs once per candidate.
     */
    public static BaseJdo findSpecificJdoTest(DomainCatalog obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();

        while ( iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof DomainCatalog) {
                if (((DomainCatalogJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }

        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;

    }


    /**
     * The keys are alternatives: the record matches when the parent matches, or otherwise when
     * managedSystemName matches, and a key absent from objKeys fails its test. Example: obj with
     * parent P and name A against a record with parent Q and name A fails the parent test, passes
     * the name test, and so returns true.
     */
    public boolean sameJdo(DomainCatalog obj, Map objKeys,  TopologyActionContext ctx, JdoUpdateMap updateMap){



        boolean notSame = false;

   
        if ( notSame == false ) {
            if ( objKeys.get("parentDomainCatalog") != null ) {
                    BaseJdo objVal,jdoVal;
                    objVal = (BaseJdo) objKeys.get("parentDomainCatalog");
                    // The record's side comes from findLatestValue, given the attribute name, the
                    // stored field and the update map, rather than from the field alone.
                    jdoVal = (BaseJdo)findLatestValue(this, "parent", parentDomainCatalog_, updateMap );
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;         
                    }
            } else {
            
                notSame = true;         
            }

            
        }
        
        if (notSame == false)  {
            return true;
        }



        // Reset so that the name test is judged on its own, independent of the parent result.
        notSame = false;

   
        if ( notSame == false ) {
            if ( objKeys.get("managedSystemName") != null ) {
                    String objVal,jdoVal;
                    objVal = (String) objKeys.get("managedSystemName");
                    jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap );
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;         
                    }
            } else {
            
                notSame = true;         
            }

            
        }
        
        if (notSame == false)  {
            return true;
        }



        return false;


    }


    /**
     * Same alternative-key rule as sameJdo, but the keys come straight from obj, and each mismatch
     * or unreadable key is logged with a stack trace. Unlike sameJdo, where a missing key fails,
     * an obj with no parent leaves notSame false, so the method returns true at the parent test.
     */
    public boolean sameJdoTest(DomainCatalog obj,   TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{



        boolean notSame = false;


   
        if ( notSame == false ) {
            try {
                if ( obj.hasParent() ) {
                    BaseJdo objVal,jdoVal;
                    // The parent is resolved to its stored record through the key-based
                    // DominoServerJdo.findJdo, so records are compared with records, not with
                    // model objects.
                    objVal = DominoServerJdo.findJdo(obj.getParent(),  ctx, updateMap);
                    jdoVal = (BaseJdo)findLatestValue(this, "parent", parentDomainCatalog_, updateMap );
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;         

                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object[] { OBJECT_CLASS_NAME, "parent"}), new Exception());

                notSame = true;

            }
            
        }
        
        if (notSame == false)  {
            return true;
        }



        notSame = false;


   
        if ( notSame == false ) {
            try {
                if ( obj.hasManagedSystemName() ) {
                    String objVal,jdoVal;
                    // Purified with the same 192 limit used when storing, so an input name can
                    // equal its stored form.
                    objVal = purifyString(obj.getManagedSystemName(), 192);
                    jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap );
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;         

                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object[] { OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());

                notSame = true;

            }
            
        }
        
        if (notSame == false)  {
            return true;
        }



        return false;


    }


    /**
     * Keys are named parentDomainCatalog and managedSystemName, which is what sameJdo reads. An
     * unresolved parent is put as null, or left out on MissingKeyException; either way the parent
     * test in sameJdo fails.
     */
    public static Map getJdoKeys(DomainCatalog obj,   TopologyActionContext ctx, JdoUpdateMap updateMap){

       Map keys = new HashMap(13);


   
            try {
                if ( obj.hasParent() ) {
                    BaseJdo objVal;
                    objVal = DominoServerJdo.findJdo(obj.getParent(),  ctx, updateMap);
                    keys.put("parentDomainCatalog", objVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object[] { OBJECT_CLASS_NAME, "parent"}), new Exception());

            } catch (MissingKeyException mkex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
            


   
            try {
                if ( obj.hasManagedSystemName() ) {
                    String objVal;
                    // Purified as updateJdoByObj does when it stores the name, so the key can be
                    // compared with stored values.
                    objVal = purifyString(obj.getManagedSystemName(), 192);
                    keys.put("managedSystemName", objVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object[] { OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());

            }
            


        return keys;

    }


    public boolean similarJdo(DomainCatalogJdo obj){

        // A null argument is never similar.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;


   
        if ( notSimilar == false ) {
            return true;
        }



        notSimilar = false;


   
        if ( notSimilar == false ) {
            if ( managedSystemName_ != null && obj.managedSystemName_ != null ) {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    notSimilar = true;
                }

            } else {
            
                notSimilar = true;
            }
            
        }
        
        if (notSimilar == false)  {
            return true;
        }



        return false;


    }


    /**
     * Copies obj's attributes into this record as queued updates, and processedObjs stops a second
     * pass over the same object. An attribute is taken only when obj has it and the field is null
     * or overwrite is true; objectType is the exception and is taken whenever present. updateNow
     * also assigns the field at once; otherwise only the update map changes the record.
     */
    public void updateJdoByObj(DomainCatalog obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {

        // Set membership uses the model object's equals; an object already processed leaves this
        // record untouched.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {


                //
                // bidi - convert string attribs to US format
                //

                String bidiFormat = null;
                // The format comes from this record if set, else from the request, else the fixed
                // default ILYNN.
                if (hasBidiFormat()) {
                    bidiFormat = getBidiFormat();
                } else {
                    bidiFormat = ctx.getRequestContext().getBidiFormat();
                }

                if (bidiFormat == null) {
                    bidiFormat = "ILYNN";
                }

                // This request flag, not obj's, decides the bidi step below: a string is converted
                // only when obj reports a format and this flag is not 3.
                int bidiFlag = ctx.getRequestContext().getBidiFlag();

                // These setters change the caller's model object, so obj afterwards carries the
                // resolved format and a flag of 3.
                obj.setBidiFormat(bidiFormat);
                obj.setBidiFlag(3);
                //
                // handle parent ref
                //

                
                try {
                    if ( obj.hasParent() ) {
                        // Uses the GUID-map form of findJdo, which finds the parent that the
                        // recursive persistJdo has already queued.
                        DominoServerJdo parentJdo =  (DominoServerJdo)DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                        if (parentJdo != null) {

                            // The parent link is queued whenever the parent record is found, even
                            // when the overwrite test below leaves the current field in place.
                            updateMap.add( this,  new JdoParentUpdate(this,"parent", parentJdo,  null, false) );

                            // The parent's link back to this record is queued only when this
                            // record has no parent yet or may be overwritten.
                            if (parentDomainCatalog_ == null || overwrite) { 
                                if (updateNow) {
                                    log_.debug("Updating Now" + " parentDomainCatalog");
                                    parentDomainCatalog_ = parentJdo;
                                }
                                // Queues the parent's domainCatalog reference to this record, with
                                // Provides as the relation class.
                                updateMap.add( parentJdo, new JdoObjectUpdate( parentJdo, "domainCatalog", this, true, Provides.class, false) );
                                    // The record the parent referenced before gets a no-op update,
                                    // so it is part of the same batch.
                                    BaseJdo xJdo = parentJdo.domainCatalog_;
                                    if (xJdo != null) {
                                        updateMap.add(xJdo, new JdoNoOpUpdate(xJdo) );
                                    }
                            } 
                        }
    
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                }






   
                try {
                    // Parent and managedSystemName, the two match keys, are queued before obj is
                    // marked processed; all later attributes are queued after that.
                    if ( obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {

                        // Strings are purified with the 192 limit before any bidi conversion, and
                        // the converted value is the one queued.
                        String strVal = purifyString(obj.getManagedSystemName(), 192);


                        if (obj.hasBidiFormat()  && bidiFlag != 3) {

                                log_.debug("BiDi Transf of" + "managedSystemName");
                                            strVal = BiDiEngine.BiDiStringTransformation(strVal, /* source */ obj.getBidiFormat(), /* target - assumed US */ null);
                                        }

                        updateMap.add( this,  new JdoPrimitiveUpdate(this, "managedSystemName",  strVal) );

                        if (updateNow)  {
                            managedSystemName_ = strVal;
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                }


                //
                // mark as processed before the remaining attributes
                //



                processedObjs.add(obj);

                try {
                    // Same pattern for the remaining strings: purify with the 192 limit, convert
                    // when obj has a format and the request flag is not 3, queue the value, and
                    // assign the field only if updateNow.
                    if ( obj.hasLimitDomainCatalogingToFollowingServers() && (limitDomainCatalogingToFollowingServers_ == null || overwrite)) {

                        String strVal = purifyString(obj.getLimitDomainCatalogingToFollowingServers(), 192);


                        if (obj.hasBidiFormat()  && bidiFlag != 3) {

                                log_.debug("BiDi Transf of" + "limitDomainCatalogingToFollowingServers");
                                            strVal = BiDiEngine.BiDiStringTransformation(strVal, /* source */ obj.getBidiFormat(), /* target - assumed US */ null);
                                        }

                        updateMap.add( this,  new JdoPrimitiveUpdate(this, "limitDomainCatalogingToFollowingServers",  strVal) );

                        if (updateNow)  {
                            limitDomainCatalogingToFollowingServers_ = strVal;
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                }


                try {
                        // Integer attributes are queued as boxed values and need no purification
                        // or conversion.
                        if ( obj.hasEnabled()  && (enabled_ == null || overwrite)) {
                            updateMap.add( this,  new JdoPrimitiveUpdate(this, "enabled",  new Integer(obj.getEnabled())) );

                            if (updateNow)  {
                                enabled_ = new Integer(obj.getEnabled());
                            }
                        }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                }


                try {
                    if ( obj.hasContextIp() && (contextIp_ == null || overwrite)) {

                        String strVal = purifyString(obj.getContextIp(), 192);


                        if (obj.hasBidiFormat()  && bidiFlag != 3) {

                                log_.debug("BiDi Transf of" + "contextIp");
                                            strVal = BiDiEngine.BiDiStringTransformation(strVal, /* source */ obj.getBidiFormat(), /* target - assumed US */ null);
                                        }

                        updateMap.add( this,  new JdoPrimitiveUpdate(this, "contextIp",  strVal) );

                        if (updateNow)  {
                            contextIp_ = strVal;
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                }


                try {
                    // objectType ignores the overwrite rule and is queued whenever obj has one; a
                    // failure reading it is dropped without a log entry.
                    if ( obj.hasObjectType() ) {

                        updateMap.add( this,  new JdoPrimitiveUpdate(this, "objectType",  obj.getObjectType()) );

                        if (updateNow)  {
                            objectType_ = obj.getObjectType();
                        }
                    }
                } catch (AttributeNotSetException ex) {


                }


                try {
                    // obj's format was replaced with the resolved one above, so the resolved
                    // format is the value stored, converted by itself when the request flag is not
                    // 3.
                    if ( obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {

                        String strVal = purifyString(obj.getBidiFormat(), 192);


                        if (obj.hasBidiFormat()  && bidiFlag != 3) {

                                log_.debug("BiDi Transf of" + "bidiFormat");
                                            strVal = BiDiEngine.BiDiStringTransformation(strVal, /* source */ obj.getBidiFormat(), /* target - assumed US */ null);
                                        }

                        updateMap.add( this,  new JdoPrimitiveUpdate(this, "bidiFormat",  strVal) );

                        if (updateNow)  {
                            bidiFormat_ = strVal;
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                }


                try {
                    if ( obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {

                        String strVal = purifyString(obj.getCDMSource(), 192);


                        if (obj.hasBidiFormat()  && bidiFlag != 3) {

                                log_.debug("BiDi Transf of" + "CDMSource");
                                            strVal = BiDiEngine.BiDiStringTransformation(strVal, /* source */ obj.getBidiFormat(), /* target - assumed US */ null);
                                        }

                        updateMap.add( this,  new JdoPrimitiveUpdate(this, "CDMSource",  strVal) );

                        if (updateNow)  {
                            CDMSource_ = strVal;
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                }


                try {
                    if ( obj.hasLabel() && (label_ == null || overwrite)) {

                        String strVal = purifyString(obj.getLabel(), 192);


                        if (obj.hasBidiFormat()  && bidiFlag != 3) {

                                log_.debug("BiDi Transf of" + "label");
                                            strVal = BiDiEngine.BiDiStringTransformation(strVal, /* source */ obj.getBidiFormat(), /* target - assumed US */ null);
                                        }

                        updateMap.add( this,  new JdoPrimitiveUpdate(this, "label",  strVal) );

                        if (updateNow)  {
                            label_ = strVal;
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                }


                try {
                        // The value queued here is the flag obj reports after the setBidiFlag call
                        // above.
                        if ( obj.hasBidiFlag()  && (bidiFlag_ == null || overwrite)) {
                            updateMap.add( this,  new JdoPrimitiveUpdate(this, "bidiFlag",  new Integer(obj.getBidiFlag())) );

                            if (updateNow)  {
                                bidiFlag_ = new Integer(obj.getBidiFlag());
                            }
                        }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                }


                try {
                    if ( obj.hasDescription() && (description_ == null || overwrite)) {

                        // Descriptions go through purifyBlob instead of the 192-limited
                        // purifyString.
                        String strVal = purifyBlob(obj.getDescription());


                        if (obj.hasBidiFormat()  && bidiFlag != 3) {

                                log_.debug("BiDi Transf of" + "description");
                                            strVal = BiDiEngine.BiDiStringTransformation(strVal, /* source */ obj.getBidiFormat(), /* target - assumed US */ null);
                                        }

                        updateMap.add( this,  new JdoPrimitiveUpdate(this, "description",  strVal) );

                        if (updateNow)  {
                            description_ = strVal;
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                }


                try {
                        if ( obj.hasAdminState()  && (adminState_ == null || overwrite)) {
                            updateMap.add( this,  new JdoPrimitiveUpdate(this, "adminState",  new Integer(obj.getAdminState())) );

                            if (updateNow)  {
                                adminState_ = new Integer(obj.getAdminState());
                            }
                        }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                }


                try {
                    if ( obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {

                        String strVal = purifyString(obj.getSourceToken(), 192);


                        if (obj.hasBidiFormat()  && bidiFlag != 3) {

                                log_.debug("BiDi Transf of" + "sourceToken");
                                            strVal = BiDiEngine.BiDiStringTransformation(strVal, /* source */ obj.getBidiFormat(), /* target - assumed US */ null);
                                        }

                        updateMap.add( this,  new JdoPrimitiveUpdate(this, "sourceToken",  strVal) );

                        if (updateNow)  {
                            sourceToken_ = strVal;
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                }


        } catch ( Exception ex) {
            // Any failure while queuing is logged and surfaces as MissingKeyException, keeping the
            // original when it already is one, so callers handle a single checked type.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            throw new  MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

 
    /**
     * Copies this record's non-null attributes onto a DomainCatalogJdo target during morphing, and
     * swaps the parent for its morph target when the update map has one. version, pk, deleted,
     * runId, priority and cmdbSource are not copied, so the target keeps its own values for them.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // A target of another class is logged and left untouched.
        if (copyToJdo instanceof DomainCatalogJdo == false) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        DomainCatalogJdo jdo = (DomainCatalogJdo)copyToJdo;

        try {

            if (parentDomainCatalog_ != null) {
                    jdo.parentDomainCatalog_ = (DominoServerJdo)updateMap.checkForMorphTarget(parentDomainCatalog_);
            }

            if (managedSystemName_ != null)       {
                jdo.managedSystemName_ = managedSystemName_;
            }

            if (limitDomainCatalogingToFollowingServers_ != null)       {
                jdo.limitDomainCatalogingToFollowingServers_ = limitDomainCatalogingToFollowingServers_;
            }

            if (enabled_ != null)       {
                jdo.enabled_ = enabled_;
            }

            if (contextIp_ != null)       {
                jdo.contextIp_ = contextIp_;
            }

            if (createdBy_ != null)       {
                jdo.createdBy_ = createdBy_;
            }

            if (objectType_ != null)       {
                jdo.objectType_ = objectType_;
            }

            if (bidiFormat_ != null)       {
                jdo.bidiFormat_ = bidiFormat_;
            }

            if (CDMSource_ != null)       {
                jdo.CDMSource_ = CDMSource_;
            }

            if (label_ != null)       {
                jdo.label_ = label_;
            }

            if (bidiFlag_ != null)       {
                jdo.bidiFlag_ = bidiFlag_;
            }

            if (description_ != null)       {
                jdo.description_ = description_;
            }

            if (guid_ != null)       {
                jdo.guid_ = guid_;
            }

            if (adminState_ != null)       {
                jdo.adminState_ = adminState_;
            }

            if (lastModifiedTime_ != null)       {
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }

            if (sourceToken_ != null)       {
                jdo.sourceToken_ = sourceToken_;
            }

            if (displayName_ != null)       {
                jdo.displayName_ = displayName_;
            }

            if (lastModifiedBy_ != null)       {
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }

    
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }


    }


    /**
     * The parent is this record's only reference to another record, and these four hooks do
     * nothing here.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }
   
    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the soft-delete flag.
        undelete();
    }
   
    //
    // Comparator methods
    //
    
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with an empty pair map; includeDynamic and includeDeep are passed on
        // unchanged.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // A pair already in refMap gets an empty result, which stops cycles when comparisons
        // recurse through references.
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The result is registered before any field is compared, so a re-entrant comparison of the
        // same pair finds it.
        refMap.put(this,o, results);

        DomainCatalogJdo obj;
        try {
            // A record of another class gets the empty result instead of a ClassCastException.
            obj = (DomainCatalogJdo)o;
        } catch (Exception ex) {
            return results;
        }
           
        // Each field follows the same rule: both null is no difference, one null is reported with
        // null on that side, and unequal values are reported and logged. Example: label a against
        // null gives a label entry of (a, null). Parent, contextIp, objectType, CDMSource,
        // cmdbSource, displayName and the bookkeeping fields are not compared.
        if (limitDomainCatalogingToFollowingServers_ != null ||  obj.limitDomainCatalogingToFollowingServers_ !=  null)  {       

            if (limitDomainCatalogingToFollowingServers_ == null) {       
                 results.addNestedResults("limitDomainCatalogingToFollowingServers", new PrimitiveCompareResults(null, obj.limitDomainCatalogingToFollowingServers_));
            } else if (obj.limitDomainCatalogingToFollowingServers_ == null) {       
                results.addNestedResults("limitDomainCatalogingToFollowingServers", new PrimitiveCompareResults(limitDomainCatalogingToFollowingServers_, null));
            } else if (!limitDomainCatalogingToFollowingServers_.equals(obj.limitDomainCatalogingToFollowingServers_) ) {     
                log_.debug( DomainCatalogJdo.class.getName() + " - Diff = " + "limitDomainCatalogingToFollowingServers");
                results.addNestedResults("limitDomainCatalogingToFollowingServers", new PrimitiveCompareResults(limitDomainCatalogingToFollowingServers_, obj.limitDomainCatalogingToFollowingServers_));
            }
        
        }

        if (enabled_ != null ||  obj.enabled_ !=  null)  {       

            if (enabled_ == null) {       
                 results.addNestedResults("enabled", new PrimitiveCompareResults(null, obj.enabled_));
            } else if (obj.enabled_ == null) {       
                results.addNestedResults("enabled", new PrimitiveCompareResults(enabled_, null));
            } else if (!enabled_.equals(obj.enabled_) ) {     
                log_.debug( DomainCatalogJdo.class.getName() + " - Diff = " + "enabled");
                results.addNestedResults("enabled", new PrimitiveCompareResults(enabled_, obj.enabled_));
            }
        
        }

        if (managedSystemName_ != null ||  obj.managedSystemName_ !=  null)  {       

            if (managedSystemName_ == null) {       
                 results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {       
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
            } else if (!managedSystemName_.equals(obj.managedSystemName_) ) {     
                log_.debug( DomainCatalogJdo.class.getName() + " - Diff = " + "managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        
        }

        if (createdBy_ != null ||  obj.createdBy_ !=  null)  {       

            if (createdBy_ == null) {       
                 results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {       
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
            } else if (!createdBy_.equals(obj.createdBy_) ) {     
                log_.debug( DomainCatalogJdo.class.getName() + " - Diff = " + "createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        
        }

        if (bidiFormat_ != null ||  obj.bidiFormat_ !=  null)  {       

            if (bidiFormat_ == null) {       
                 results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {       
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
            } else if (!bidiFormat_.equals(obj.bidiFormat_) ) {     
                log_.debug( DomainCatalogJdo.class.getName() + " - Diff = " + "bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        
        }

        if (label_ != null ||  obj.label_ !=  null)  {       

            if (label_ == null) {       
                 results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
            } else if (obj.label_ == null) {       
                results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
            } else if (!label_.equals(obj.label_) ) {     
                log_.debug( DomainCatalogJdo.class.getName() + " - Diff = " + "label");
                results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
            }
        
        }

        if (bidiFlag_ != null ||  obj.bidiFlag_ !=  null)  {       

            if (bidiFlag_ == null) {       
                 results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {       
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
            } else if (!bidiFlag_.equals(obj.bidiFlag_) ) {     
                log_.debug( DomainCatalogJdo.class.getName() + " - Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        
        }

        if (description_ != null ||  obj.description_ !=  null)  {       

            if (description_ == null) {       
                 results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {       
                results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
            } else if (!description_.equals(obj.description_) ) {     
                log_.debug( DomainCatalogJdo.class.getName() + " - Diff = " + "description");
                results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
            }
        
        }

        if (guid_ != null ||  obj.guid_ !=  null)  {       

            if (guid_ == null) {       
                 results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
            } else if (obj.guid_ == null) {       
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
            } else if (!guid_.equals(obj.guid_) ) {     
                log_.debug( DomainCatalogJdo.class.getName() + " - Diff = " + "guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
            }
        
        }

        if (adminState_ != null ||  obj.adminState_ !=  null)  {       

            if (adminState_ == null) {       
                 results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {       
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
            } else if (!adminState_.equals(obj.adminState_) ) {     
                log_.debug( DomainCatalogJdo.class.getName() + " - Diff = " + "adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        
        }

        // Because lastModifiedTime is compared, two otherwise equal records written at different
        // times show a difference.
        if (lastModifiedTime_ != null ||  obj.lastModifiedTime_ !=  null)  {       

            if (lastModifiedTime_ == null) {       
                 results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {       
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
            } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_) ) {     
                log_.debug( DomainCatalogJdo.class.getName() + " - Diff = " + "lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        
        }

        if (sourceToken_ != null ||  obj.sourceToken_ !=  null)  {       

            if (sourceToken_ == null) {       
                 results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {       
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
            } else if (!sourceToken_.equals(obj.sourceToken_) ) {     
                log_.debug( DomainCatalogJdo.class.getName() + " - Diff = " + "sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        
        }

        if (lastModifiedBy_ != null ||  obj.lastModifiedBy_ !=  null)  {       

            if (lastModifiedBy_ == null) {       
                 results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {       
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
            } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_) ) {     
                log_.debug( DomainCatalogJdo.class.getName() + " - Diff = " + "lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        
        }

        return results;

    }

    
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        
        // Matches any row of this GUID with a nonzero version, whatever the version in ctx; the
        // GUID is passed as a query parameter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        
        List paramList = new Vector();
        paramList.add(guid_);
        
        return runQuerySingle(filter, paramDecl, paramList, DomainCatalogJdo.class,  ctx.getPersistenceManager(), true) != null;
      
        
    }
}
