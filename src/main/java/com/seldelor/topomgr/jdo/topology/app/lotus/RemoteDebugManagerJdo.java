package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager;
import com.seldelor.platform.model.topology.relation.Contains;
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
 * JDO form of the RemoteDebugManager model object. Optional attributes are boxed or nullable
 * fields, where null means "not set". Getters throw AttributeNotSetException for null, and hasX
 * methods test for null without throwing.
 */
public class RemoteDebugManagerJdo extends BaseJdo implements com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(RemoteDebugManagerJdo.class);
    
    // For queries
    
    /**
     * Fully qualified class name of the object that RemoteDebugManagerJdo represents.
     */
    
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager";
    
    // JDO attributes.
    
    public long       version_;
    public String       pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public Integer turnoffRemoteDebugAfter_;
    public Integer agentWaitAtStartTime_;
    public DominoServerJdo parentRemoteDebugManager_;
    public Integer allowRemoteDebuggingOnThisServer_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    
    // CoDS methods.
    
    /**
     * Returns the fully qualified class name of the object that this JDO represents.
     */
    
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager";
    }
    
    // Constructors. The empty constructor is used by JDO.
    
    public RemoteDebugManagerJdo(Guid guid, final TopologyActionContext ctx) {
        
        // A null guid gets a freshly generated one. Otherwise the caller's GUID is kept, which is
        // how morphing and replacement preserve identity.
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from both the GUID and the context version, so the same
            // GUID under another version gets a different key.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a session for a regular user is recorded by name. A missing session or any
            // other kind of user is recorded as "system".
            if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            //Set last modified properties to creation params - as the user(s) or source system(s)
            //that create a component last modified it!
            setLastModifiedBy(getCreatedBy());
            // The last-modified fields start out equal to the creation values.
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            // Any exception during setup is only logged, and the instance may be left partly
            // initialised.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
        
    }
    
    /**
     * This constructor leaves every field unset, including lastModifiedTime_, until the JDO layer
     * fills them in.
     */
    public RemoteDebugManagerJdo() {
    }
    
    // The com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager super class attributes accessors.

    /**
     * This field Stores version of the entry.
     */
    public long getVersion() {
        return version_;
    }
    public void setVersion( long version ) {
        version_ = version;
    }
     
    /**
     * This field Stores primary key of the entry.
     */
    public String getPk() {
        return pk_;
    }
    public void setPk( String pk ) {
        pk_ = pk;
    }
     
    /**
     * This field Stores delete status of the component.
     */
    public boolean getDeleted() {
        return deleted_;
    }
    public void setDeleted( boolean deleted ) {
        deleted_ = deleted;
    }
    public void delete() {
        deleted_ = true;
    }
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the GUID is read, so if getGuid throws, the JDO stays deleted
        // without being recorded in removedGuidSet.
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    public void undelete() {
        deleted_ = false;
    }
    
    /**
     * Stores reference to runid of entry.
     */
    public long getRunId() {
        return runId_;
    }
    public void setRunId( long id ) {
        runId_ = id;
    }
     
    /**
     * Stores the priority associated with the request that created/modified this component.
     */
    public int getPriority() {
        return priority_;
    }
    public void setPriority( int priority ) {
        priority_ = priority;
    }
     
    /**
     * Stores reference to the (guid for the) CMDB instance this component was sourced from - the value would be NULL
     * if this component wasn't sourced from an external CMDB.
     */
    public Guid  getCmdbSource() throws GuidFormatException {
        // An unset source returns null instead of throwing.
        if (cmdbSource_ == null) return null;
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {cmdbSource_}));
            // A malformed stored value is logged and rethrown.
            throw ex;
        }
    }
    public void setCmdbSource(Guid cmdbSource) {
        // A null argument throws NullPointerException, since toString is called on it.
        cmdbSource_ = cmdbSource.toString();
    }
    
    /**
     * Stores the CMDB instance/user entry corresponding to the request that created this component.
     */
    public String getCreatedBy() {
        return createdBy_;
    }
    
    /**
     * Stores the last time an entity was modified
     */
    public long getLastModifiedTime() {
        // lastModifiedTime_ is unboxed here, so it must be set. The constructor with a context
        // sets it, but the empty one does not.
        return lastModifiedTime_ ;
    }
    
    /**
     * Stores the CMDB instance/user entry corresponding to the request that last modified an entity
     */
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }
    
    public void setCreatedBy( String createdBy ) {
        createdBy_ = createdBy;
    }
    
    public void setLastModifiedTime( long lastModifiedTime ) {
        lastModifiedTime_ = new Long(lastModifiedTime);
    }
    
    public void setLastModifiedBy( String lastModifiedBy ) {
        lastModifiedBy_ = lastModifiedBy;
    }
    
    /**
     * Name of the Object to be displayed for user in the UI
     */
    public String getDisplayName() throws AttributeNotSetException {
        // The display name is generated on first read. If this instance is persistent, the
        // generated name is written back to the store at once. A transient instance only caches it
        // in the field.
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
            }
        }
        return displayName_;
    }
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }
    public boolean hasDisplayName() {
        return (displayName_ != null);
    }

        
    // The com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager attributes getters/setters.
    
    /**
     * Time after which remote debugging is turned off.
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#getTurnoffRemoteDebugAfter
     */
    public int getTurnoffRemoteDebugAfter() throws AttributeNotSetException {
        // Reading an unset value throws rather than returning a default. Callers test
        // hasTurnoffRemoteDebugAfter first, as getAllAttributes does.
        if ( turnoffRemoteDebugAfter_ == null )
            throw new AttributeNotSetException();
        return turnoffRemoteDebugAfter_.intValue();
    }
    
    /**
     * Time after which remote debugging is turned off.
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#setTurnoffRemoteDebugAfter
     */
    public void setTurnoffRemoteDebugAfter( int turnoffRemoteDebugAfter ) {
        
        turnoffRemoteDebugAfter_ = new Integer(turnoffRemoteDebugAfter);
    }
    
    /**
     * Has time after which remote debugging is turned off
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#getTurnoffRemoteDebugAfter
     */
    public boolean hasTurnoffRemoteDebugAfter() {
        
        return ( turnoffRemoteDebugAfter_ != null );
    }
    
    /**
     * Time an agent waits at start.
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#getAgentWaitAtStartTime
     */
    public int getAgentWaitAtStartTime() throws AttributeNotSetException {
        if ( agentWaitAtStartTime_ == null )
            throw new AttributeNotSetException();
        return agentWaitAtStartTime_.intValue();
    }
    
    /**
     * Time an agent waits at start.
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#setAgentWaitAtStartTime
     */
    public void setAgentWaitAtStartTime( int agentWaitAtStartTime ) {
        
        agentWaitAtStartTime_ = new Integer(agentWaitAtStartTime);
    }
    
    /**
     * Has time an agent waits at start
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#getAgentWaitAtStartTime
     */
    public boolean hasAgentWaitAtStartTime() {
        
        return ( agentWaitAtStartTime_ != null );
    }
    
    /**
     * Reference to the domino server containing this object.
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#getParent
     */
    public DominoServer getParent() throws AttributeNotSetException {
        if ( parentRemoteDebugManager_ == null )
            throw new AttributeNotSetException();
        return parentRemoteDebugManager_;
    }
    
    /**
     * Reference to the domino server containing this object.
     * 
     * @param parent ref to DominoServer.
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#setParent
     */
    public void setParent(DominoServer parent) {
        
        // Only a DominoServerJdo can be stored. Any other DominoServer implementation throws
        // ClassCastException.
        parentRemoteDebugManager_ = (DominoServerJdo)parent;
    }
    
    /**
     * Has reference to the domino server containing this object
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#getParent
     */
    public boolean hasParent() {
        
        return ( parentRemoteDebugManager_ != null );
    }
    
    /**
     * Setting that allows remote debugging on this server.
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#getAllowRemoteDebuggingOnThisServer
     */
    public int getAllowRemoteDebuggingOnThisServer() throws AttributeNotSetException {
        if ( allowRemoteDebuggingOnThisServer_ == null )
            throw new AttributeNotSetException();
        return allowRemoteDebuggingOnThisServer_.intValue();
    }
    
    /**
     * Setting that allows remote debugging on this server.
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#setAllowRemoteDebuggingOnThisServer
     */
    public void setAllowRemoteDebuggingOnThisServer( int allowRemoteDebuggingOnThisServer ) {
        
        allowRemoteDebuggingOnThisServer_ = new Integer(allowRemoteDebuggingOnThisServer);
    }
    
    /**
     * Has setting that allows remote debugging on this server
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#getAllowRemoteDebuggingOnThisServer
     */
    public boolean hasAllowRemoteDebuggingOnThisServer() {
        
        return ( allowRemoteDebuggingOnThisServer_ != null );
    }
    
    /**
     * The managed system name (MSN) of this object.
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#getManagedSystemName
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        if ( managedSystemName_ == null )
            throw new AttributeNotSetException();
        return managedSystemName_;
    }
    
    /**
     * The managed system name (MSN) of this object.
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#setManagedSystemName
     */
    public void setManagedSystemName( String managedSystemName ) {
        
        managedSystemName_ = managedSystemName;
    }
    
    /**
     * Has the managed system name (MSN) of this object
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#getManagedSystemName
     */
    public boolean hasManagedSystemName() {
        
        return ( managedSystemName_ != null );
    }
    
    /**
     * IP of Collation node originating this component.
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#getContextIp
     */
    public String getContextIp() throws AttributeNotSetException {
        if ( contextIp_ == null )
            throw new AttributeNotSetException();
        return contextIp_;
    }
    
    /**
     * IP of Collation node originating this component.
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#setContextIp
     */
    public void setContextIp( String contextIp ) {
        
        contextIp_ = contextIp;
    }
    
    /**
     * Has IP of Collation node originating this component
     * 
     * @see com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager#getContextIp
     */
    public boolean hasContextIp() {
        
        return ( contextIp_ != null );
    }

    
    /**
     * @jdo.field
     * 
     * type of this object.
     * 
     */
    public String getObjectType() throws AttributeNotSetException {
        if ( objectType_ == null ) {
            throw new AttributeNotSetException();
        } return objectType_;
    }
    public void setObjectType( String objectType ) {
        objectType_ = objectType;
    }
    public boolean hasObjectType() {
        return ( objectType_ != null );
    }

    
    /**
     * @jdo.field
     * 
     * the bidi format of this object.
     * 
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if ( bidiFormat_ == null ) {
            throw new AttributeNotSetException();
        } return bidiFormat_;
    }
    public void setBidiFormat( String bidiFormat ) {
        bidiFormat_ = bidiFormat;
    }
    public boolean hasBidiFormat() {
        return ( bidiFormat_ != null );
    }

    
    /**
     * @jdo.field
     * 
     * CDM source tag.
     * 
     */
    public String getCDMSource() throws AttributeNotSetException {
        if ( CDMSource_ == null ) {
            throw new AttributeNotSetException();
        } return CDMSource_;
    }
    public void setCDMSource( String CDMSource ) {
        CDMSource_ = CDMSource;
    }
    public boolean hasCDMSource() {
        return ( CDMSource_ != null );
    }

    
    /**
     * @jdo.field
     * 
     * for user viewing/display purposes.
     * 
     */
    public String getLabel() throws AttributeNotSetException {
        if ( label_ == null ) {
            throw new AttributeNotSetException();
        } return label_;
    }
    public void setLabel( String label ) {
        label_ = label;
    }
    public boolean hasLabel() {
        return ( label_ != null );
    }

    
    /**
     * @jdo.field
     * 
     * for bidi format transforms.
     * 
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if ( bidiFlag_ == null ) {
            throw new AttributeNotSetException();
        } return bidiFlag_;
    }
    public void setBidiFlag( int bidiFlag ) {
        bidiFlag_ = new Integer(bidiFlag);
    }
    public boolean hasBidiFlag() {
        return ( bidiFlag_ != null );
    }

    
    /**
     * @jdo.field
     * 
     * description of the object.
     * 
     */
    public String getDescription() throws AttributeNotSetException {
        if ( description_ == null ) {
            throw new AttributeNotSetException();
        } return description_;
    }
    public void setDescription( String description ) {
        description_ = description;
    }
    public boolean hasDescription() {
        return ( description_ != null );
    }

    
    /**
     * @jdo.field
     * 
     * These are the unique identifier.
     * 
     */
    public Guid getGuid() throws AttributeNotSetException {
        if ( guid_ == null ) {
            throw new AttributeNotSetException();
        } try {
            // A stored GUID string that cannot be parsed is reported as AttributeNotSetException,
            // the same as an unset GUID.
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {guid_}));
            throw new AttributeNotSetException();
        }
    }
    public void setGuid(Guid guid) {
        // A null argument throws NullPointerException.
        guid_ = guid.toString();
    }
    public boolean hasGuid() {
        return ( guid_ != null );
    }

    
    /**
     * @jdo.field
     * 
     * administrative state of this object.
     * 
     */
    public int getAdminState() throws AttributeNotSetException {
        if ( adminState_ == null ) {
            throw new AttributeNotSetException();
        } return adminState_.intValue();
    }
    public void setAdminState( int adminState ) {
        adminState_ = new Integer(adminState);
    }
    public boolean hasAdminState() {
        return ( adminState_ != null );
    }

    
    /**
     * @jdo.field
     * 
     * token identifying this object's data's source.
     * 
     */
    public String getSourceToken() throws AttributeNotSetException {
        if ( sourceToken_ == null ) {
            throw new AttributeNotSetException();
        } return sourceToken_;
    }
    public void setSourceToken( String sourceToken ) {
        sourceToken_ = sourceToken;
    }
    public boolean hasSourceToken() {
        return ( sourceToken_ != null );
    }

    
    // Predefined methods.
    
    /**
     * Returns a Collection with JDO representations of all the objects that can be
     * found in the persistent store.
     *
     * @param ctx Action context containing the version that is to be used for the JDO
     *            instances.
     *
     * @param excludeSubclass Only choose exact type match of our class (not inherited class).
     */
    
    public static Collection getAll(final TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are limited to the context's version.
        return getAll(RemoteDebugManagerJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }
    
    /**
     * Same as <getAll> with the difference that only the instances with the
     * RUN ID of the current request are found.
     *
     * @param ctx Action context containing the version that is to be used for the JDO
     *            instances.
     *
     * @param excludeSubclass Only choose exact type match of our class (not inherited class).
     */
    
    public static Collection getAllWithRunId(final TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same version filter as getAll, narrowed to the request's run id.
        return getAllWithRunId(RemoteDebugManagerJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }
    
    /**
     * Do garbage collection.
     * <p>
     * Method to remove all "deleted" objects of this class from the database.
     * </p>
     *
     * @param ctx Action context containing information about the query to perform.
     */
    
    public static void gcJdo(final TopologyActionContext ctx) {
        // Garbage collection is limited to deleted JDOs of this class in the context's version.
        gcJdo(RemoteDebugManagerJdo.class,ctx.getVersion(),ctx);
    }
    
    /**
     * This method will gather and return all data contained in this instance
     * in form of a map.
     * <p>Each attribute is handed over to the map as the java.lang.* equivalent to the
     *    native datatype, int a java.lang.Integer, a boolean a java.lang.Boolean.</p>
     * <p>Optional attributes are only put into the map if a value is set for them.</p>
     *
     * @return A map with entries for all jdo variables set.
     *
     */
    
    public Map getAllAttributes() {
        final Map attributes = new HashMap(13);

        attributes.put("deleted",new Boolean(this.getDeleted()));
        attributes.put("version",new Long(this.getVersion()));
        
        try {
            // cmdbSource is always put, with a null value when it is unset, unlike the optional
            // attributes below.
            attributes.put("cmdbSource",this.getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),ex);
        }
        
        try {
            if ( hasTurnoffRemoteDebugAfter() )
                attributes.put("turnoffRemoteDebugAfter",new Integer(this.getTurnoffRemoteDebugAfter()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        try {
            if ( hasAgentWaitAtStartTime() )
                attributes.put("agentWaitAtStartTime",new Integer(this.getAgentWaitAtStartTime()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        try {
            if ( hasParent() )
                attributes.put("parent",this.getParent());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        try {
            if ( hasAllowRemoteDebuggingOnThisServer() )
                attributes.put("allowRemoteDebuggingOnThisServer",new Integer(this.getAllowRemoteDebuggingOnThisServer()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        try {
            if ( hasManagedSystemName() )
                attributes.put("managedSystemName",this.getManagedSystemName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        try {
            if ( hasContextIp() )
                attributes.put("contextIp",this.getContextIp());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        // createdBy and lastModifiedBy are always put, even when null.
        attributes.put("createdBy",this.getCreatedBy());
        
        try {
            if ( hasObjectType() )
                attributes.put("objectType",this.getObjectType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        try {
            if ( hasBidiFormat() )
                attributes.put("bidiFormat",this.getBidiFormat());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        try {
            if ( hasCDMSource() )
                attributes.put("CDMSource",this.getCDMSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        try {
            if ( hasLabel() )
                attributes.put("label",this.getLabel());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        try {
            if ( hasBidiFlag() )
                attributes.put("bidiFlag",new Integer(this.getBidiFlag()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        try {
            if ( hasDescription() )
                attributes.put("description",this.getDescription());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        try {
            if ( hasGuid() )
                attributes.put("guid",this.getGuid());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        try {
            if ( hasAdminState() )
                attributes.put("adminState",new Integer(this.getAdminState()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        attributes.put("lastModifiedTime",jdoGetlastModifiedTime_(this));
        
        try {
            if ( hasSourceToken() )
                attributes.put("sourceToken",this.getSourceToken());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        try {
            // Guarded by hasDisplayName, so building this map never generates a display name or
            // writes one to the store.
            if ( hasDisplayName() )
                attributes.put("displayName",this.getDisplayName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        
        attributes.put("lastModifiedBy",this.getLastModifiedBy());
        
        return attributes;
    }

    
    /**
     * Produce a user readable Display Name based on object attributes
     * @return formatted String containing display name of the object
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String parentName = "";
        // getParent throws when there is no parent, so this method throws AttributeNotSetException
        // instead of returning an empty name.
        if (getParent() != null) {
            parentName = "" + ((BaseJdo) getParent()).generateDisplayName();
        }
        name += parentName;
        // The name is only the parent's display name, cut to 192 characters.
        name = purifyString(name, 192);
        return name;
    }
    
    // Local methods.
    
    /**
     * Persist an object into the DB as a JDO.
     * <p>
     * This method will persist a new JdoObject instance into the persistent
     * store, if it is not yet existing; otherwise the existing one is updated.
     * </p>
     *
     * @param obj <TopoObject> to be persisted into the DB.
     *
     * @param ctx the action context of the request.
     * 
     * @param stknGuidMap map from source tokens to guids.
     *
     * @return The JdoObject instance of the persisted object is being
     *         returned and can be used by the caller (if required) to add references
     *         to this the one created.
     */
    
    public static RemoteDebugManagerJdo persistJdo(final RemoteDebugManager obj,
        final TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        return persistJdo(obj, new HashMap(), ctx);
    }
    public static RemoteDebugManagerJdo persistJdo(final RemoteDebugManager obj,
        final Map stknGuidMap, final TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        final HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Look for alias guids and make combined guids for them...
            if (Props.getTopomgrGuidAliasing()) {
                // Aliases are combined before persisting, so the lookups inside persistJdo see the
                // correlated GUIDs.
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) { // ignore
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        final JdoUpdateMap updateMap = new JdoUpdateMap();
        // A fresh processed set per top-level call means recursion guards are not shared between
        // separate persist calls.
        RemoteDebugManagerJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap,stknGuidMap);
        // Nothing reaches the store until this call. All work before it only queues updates in
        // updateMap.
        updatePersistentStore(updateMap,ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            // The GUID alias updates run only after the persistent store has been updated, and
            // only when aliasing is switched on.
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }
    
    /**
     * Persists an object as a JDO and possibly their relations.
     * <p>
     * This method will persist a new RemoteDebugManagerJdo instance into the persistent
     * store, if it is not yet existing; otherwise the existing one is updated,
     * morphed or replaced depending on its class.
     * </p>
     *
     * @see com.seldelor.topomgr.context.TopologyActionContext
     *
     * @param obj         The content to be persisted.
     *
     * @param guidMap     the guid results computed for the object.
     *
     * @param ctx the action context of the request.
     *
     * @param processedObjs objects that have been processed so far.
     *
     * @param updateMap the map of uncommitted updates.
     *
     * @param stknGuidMap map from source tokens to guids.
     *
     * @return The JDO instance of the persisted object is returned.
     */
    
    public static RemoteDebugManagerJdo persistJdo(final RemoteDebugManager obj,
        final List guidMap, final TopologyActionContext ctx,
        final Set processedObjs, final JdoUpdateMap updateMap, final Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
        /*
         * Persist the objects referenced by the focused object first.
         */
        // Persist optional attributes referencing POs
        try {
            // Referenced objects are persisted before this one, so the parent's JDO is already in
            // the update map when updateJdoByObj looks it up to link it.
            if (obj.hasParent()) {
                persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // Look for corresponding object already persisted.
        
        BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);
        
        // Need a new JDO representation of the given instance of the TopoObject class.
        
        if (existingJdo == null) {
        
            // Make sure we have the guid
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new JDO cannot be created without a top GUID, so the whole persist fails with
            // MissingKeyException instead of inventing an identity.
            if (masterGuid == null) {
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
            	throw new MissingKeyException();
            }
            RemoteDebugManagerJdo jdo = new RemoteDebugManagerJdo(masterGuid, ctx);
            try { // add guid to sourceToken map
                // stknGuidMap holds two kinds of values. A source token maps to one Guid, and a
                // later object with the same token replaces the earlier entry. The empty-string
                // key maps to a Set of the GUIDs of every object persisted without a source token.
                // For example, two token-less objects A and B leave "" mapped to {A, B}. Callers
                // reading the map must expect both value types.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // add it to the list of pending guids
                    if (stknGuidMap.containsKey("")) {
                        // The pending set is reused, so GUIDs gathered by earlier persist calls
                        // sharing this map are kept. The Set is a HashSet, so the same GUID
                        // persisted twice is stored once.
                        final Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        final Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            // Registering the new JDO before filling it makes it visible to later lookups through
            // the update map, including the findJdo call that picks the return value below.
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,true);
            
        } else
        {
            // Enlisting the existing JDO with a no-op update puts it in the update map, so the
            // final findJdo and later lookups in this request find it there before going to the
            // store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            /*
             * Object already exists, potentially in subtype. Hence, we need to take user supplied 
             * attributes into account only when they belong to our class or superclass
             */
            //Overwrite only if the priority value of the request is less than or equal to the
            //priority value of the existing instance, or if the existing instance is deleted.
            try { // add guid to sourceToken map
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // add it to the list of pending GUIDs
                    if (stknGuidMap.containsKey("")) {
                        final Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        final Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            // An existing JDO is overwritten when it is marked deleted or when the request's
            // priority number is less than or equal to the stored one, so a lower number wins.
            // With request priority 2 and stored 5, overwrite is true and the stored priority
            // drops to 2. With 5 and 5, overwrite is true and the priority stays 5. With 7 and 5,
            // overwrite is false unless the JDO is deleted, so only attributes that have no value
            // yet are filled in.
            boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            //If JDO is marked deleted, change state
            if (existingJdo.getDeleted()) {
                // Reviving a deleted JDO is queued as an update rather than set on the field, so
                // it takes effect when the update map is committed.
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            }
            //Update priority only if current priority is less than the existing one
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // The stored priority only ever moves to a smaller number here. An equal priority
                // still allows overwriting above but queues no priority update.
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
            }
            // Three cases by class. The stored JDO is this class or a subclass and is updated in
            // place. It is a superclass and is morphed into this class. Or it is unrelated, and it
            // is marked deleted and replaced by a new instance with the same GUID.
            if (RemoteDebugManagerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((RemoteDebugManagerJdo) existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
                // runId is queued only when it differs, so re-persisting within the same run adds
                // no runId update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(RemoteDebugManagerJdo.class)) {
                /*
                 * Object exists with a super class - morph it into this class.
                 */
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The morph target reuses the existing GUID and primary key, so the morphed row
                // keeps the identity of the superclass row it replaces.
                RemoteDebugManagerJdo jdo;
                try {
                    jdo = new RemoteDebugManagerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {  // ignore
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    throw new MissingKeyException();
                }
                // Order matters. The stored values are copied first, then the morph is queued,
                // then the incoming object is applied. Incoming attributes therefore land on top
                // of the copied ones, subject to the overwrite rule.
                existingJdo.copyJdo(jdo,updateMap);
                morphJdo(existingJdo,jdo,updateMap);
                jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
            } else {
                /*
                 * An object from unrelated class was loaded from DB...
                 */
                log_.debug("Want class RemoteDebugManagerJdo, got " + existingJdo.getClass().getName());
                // Mark the existing one deleted.
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(true)));
                // Set the object we asked for.
                RemoteDebugManagerJdo jdo;
                // The replacement gets a new primary key from the constructor and only shares the
                // GUID with the JDO marked deleted above. A GUID that cannot be read here is only
                // logged, and no replacement is created.
                try {
                    jdo = new RemoteDebugManagerJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
                } catch (AttributeNotSetException ex) { // ignore
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
            }
        }
        
        // Issue an error if we have run into problems here.
        final RemoteDebugManagerJdo objToReturn;
        // The return value is looked up again rather than taken from a branch above. It is
        // whatever the update map or store holds for the top GUID, and it is null if nothing is
        // found, which is only logged and not thrown.
        BaseJdo foundJdo = findJdo(obj,guidMap,ctx,updateMap);
        objToReturn = (foundJdo instanceof RemoteDebugManagerJdo) ? (RemoteDebugManagerJdo) foundJdo : null;
        if ((objToReturn == null) || !(objToReturn instanceof RemoteDebugManagerJdo)) {
            findJdoTest(obj,ctx,updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"RemoteDebugManagerJdo"}));
        }
        return objToReturn;
    }
    
    /**
     * Persist a JDO and put the maps of keys for all added/modified objects in the map.
     * @param obj - the object to persist.
     * @param ctx - the context of the action.
     * @return a map of the keys for any objects added or modified.
     * @throws AccessException, MissingKeyException on error.
     */
    public static Map persistJdo2(RemoteDebugManager obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        // The returned map has the shape described in persistJdo. Token keys map to GUIDs, and ""
        // maps to the set of GUIDs of objects without a source token.
        Map stknGuidMap = new HashMap();
        persistJdo(obj,stknGuidMap,ctx);
        return stknGuidMap;
    }

    /**
     * Obtain JDO representation of the given object by its guid.
     *
     * @param obj The object for which the JDO representation is to be returned.
     *
     * @param ctx The action context for which the request was issued.
     *
     * @return The JDO instance found or null if the object does not exist.
     */
    
    public static BaseJdo getJdoByGuid(final RemoteDebugManager obj,
        final TopologyActionContext ctx) {
        try {
            // Any failure to read the GUID ends in null, not an exception.
            if (obj.hasGuid()) {
                if (obj.getGuid() != null) {
                    return getJdoByGuid(obj.getGuid(), ctx);
                } else {
                    return null; // guid = null
                }
            } else {
                return null; // no guid
            }
        } catch (AttributeNotSetException ex) {  // guid should be available
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
    }
    
    /**
     * Returns strict JDO representation.
     * <p>
     * A strict JDO is exactly the jdo to be found in the persistent store
     * attached to the given context; uncommitted JDOs are not searched.
     * </p>
     *
     * @param obj the object corresponding to the JDO instance to be returned,
     *
     * @param ctx The action context for which the request was issued.
     *
     * @param updateMap the map of uncommited objects to be updated to the KB.
     *
     * @return the JDO instance found of the context's version, or null.
     */
    
    public static BaseJdo getJdo(final RemoteDebugManager obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException {
        
        // We need to take the object apart to follow the fully qualified guid.
        
        final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // The GUID results are computed from scratch on each call, separately from any list
        // computed by persistJdo.
        final HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
        // If there is no master GUID but there is a top GUID, the object is treated as not yet
        // stored and null is returned. If both are missing, the object has no identity and
        // MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        Guid topGuid = null;
        if (masterGuid == null) {   // can we continue???
            topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        
        // Catch any throwable - we don't want the Recon mechanism to fall apart.
        
        try {
            // The store lookup uses the master GUID directly and skips alias resolution, since the
            // master has already been chosen from guidMap.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
    }
    
    /**
     * Returns the JDO found for the master of the given guid in the persistent store.<br>
     * <p>
     * If no master or JDO can be found null will be returned.
     * </p>
     * 
     * @param guid the guid of the object to find
     * 
     * @param ctx ActionContext which contains the version information and
     *            the persistent manager required for the KB_ access
     * 
     * @return the JDO matching the above description.
     */
    
    public static BaseJdo getJdoByGuid(final Guid guid,
        final TopologyActionContext ctx) {
        try {
            // Alias resolution comes first, so any alias GUID finds the JDO stored under its
            // master. If no master is known, null is returned without querying.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo not found : " + guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
            return null;
        }
    }
    
    /**
     * Internal method for doing a guid lookup.  Does not do GUID Aliasing
     */
    
    protected static BaseJdo getJdoByGuidInternal(final Guid guid,
        final TopologyActionContext ctx) {
        try {
            // Only the JDO of the context's version matches. The GUID is bound as a query
            // parameter, while the numeric version is concatenated into the filter text.
            String filter = "guid_ == param1"
                + " && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                                      RemoteDebugManagerJdo.class,ctx.getPersistenceManager());
            // Any failure, including a query error, ends in null, so callers cannot tell "not
            // found" from "lookup failed".
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo not found - " + filter);
                return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
            return null;
        }
    }
    
    /**
     * If the JDO is held in the update map, then return that.
     * If it is in the KB, get it by GUID
     * @param obj - the instance of the com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager that
     * we are looking for.
     * @param ctx - the context of the read action.
     * @param updateMap - the map of JDOs that need to be stored in the KB.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(RemoteDebugManager obj, List guidMap,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException {
        // A missing top GUID is an error here, even though getJdo returns null for a missing
        // master GUID.
        final Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // check for updated JDO in hand.
        Iterator iter;
        // Uncommitted JDOs in the update map take precedence over the store, so changes queued
        // earlier in this request are seen. This loop matches on the top GUID, but the store
        // lookup below uses the master GUID.
        final Set updatedJdos = updateMap.getJdos();
        for (iter = updatedJdos.iterator(); iter.hasNext();) {
            final BaseJdo updatedJdo = (BaseJdo) iter.next();
            try {
                // A JDO in the update map whose GUID cannot be read is logged and skipped, and the
                // search goes on with the next one.
                if (!updatedJdo.getGuid().equals(guid)) {
                    continue;   // wrong obj, check next obj
                }
                log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
                return updatedJdo;  // return JDO in hand
            } catch (AttributeNotSetException ex) { // shouldn't happen
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }
        // obj not in hand, so get jdo from KB.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // With no master GUID, an object not already in the update map is treated as absent from
        // the store.
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Obtain the JDO representation of the given object by its naming key attributes,
     * first among the uncommitted JDOs and then in the persistent store.
     *
     * @param obj the object corresponding to the JDO instance to be returned,
     *
     * @param ctx The action context for which the request was issued.
     *
     * @param updateMap the map of uncommitted JDOs.
     *
     * @return the JDO found, or null.
     */
    
    public static BaseJdo findJdo(RemoteDebugManager obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean missingKey = false;
        /*
         * static JDO attributes.
         */
        try {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            // A missing key is reported again with this class's model name, so the caller learns
            // which type could not be keyed.
            missingKey = true;
        }
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager");
        }
        return null;
    }
    
    /**
     * Used by findJdo. Looks for a JDO with the same naming key attributes in the
     * update map, then in the data store via getJdo().
     * @param obj - the obj to find the jdo for.
     * @param ctx - the context of the action.
     * @param updateMap - the map of JDOs to be updated in the data store.
     * @return - the JDO for specific obj.
     */
    public static BaseJdo findSpecificJdo(RemoteDebugManager obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException {
        Map objKeys = null;
        /*
         * static JDO attributes.
         */
        try {
            // lookup all jdos in the update map
            final Set updatedJdos = updateMap.getJdos();
            // Keys are computed once and reused for every candidate in the update map. Computing
            // them can look up the parent's JDO.
            objKeys = getJdoKeys(obj,ctx,updateMap);
            for (Iterator i=updatedJdos.iterator(); i.hasNext(); ) {
                BaseJdo j = (BaseJdo) i.next();
                if(j instanceof RemoteDebugManagerJdo 
                   && ((RemoteDebugManagerJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            // look up in DB KB_ - getJdo() includes check for the master guid itself
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if( jdo != null) {
                return jdo;
            }
        } finally {
            // The key map is cleared on every exit path, including when MissingKeyException
            // propagates.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null; // get rid of them
            }
        }
        return null;
    }
    
    /**
     * As findJdo(obj,ctx,updateMap), but tests the update map via sameJdoTest,
     * NOT sameJdo(). Used by persistJdo when the persisted JDO can not be found.
     */
    public static BaseJdo findJdoTest(RemoteDebugManager obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException {

        // The result is the same as findSpecificJdoTest. This variant logs an error for each
        // naming-key mismatch it meets while scanning the update map.
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }
    
    /**
     * Used by findJdoTest. Looks for a JDO passing sameJdoTest() in the update map,
     * then in the data store via getJdo().
     * @param obj - the obj to find the jdo for.
     * @param ctx - the context of the action.
     * @param updateMap - the map of JDOs to be updated in the data store.
     * @return - the JDO for specific obj.
     */
    public static BaseJdo findSpecificJdoTest(RemoteDebugManager obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException {
        // lookup all jdos in the update map
        final Set updatedJdos = updateMap.getJdos();
        for (
            Iterator i = updatedJdos.iterator();
            i.hasNext();
            ) {
            BaseJdo j = (BaseJdo) i.next();
            
            if(j instanceof RemoteDebugManager
               && ((RemoteDebugManagerJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                
                return j;
            }
        }
        // look up jdo via getJdo(), then test via test method
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if ( jdo != null ) {
            return jdo;
        }
        return null;
    }

    /**
     * Checks whether this JDO matches the given naming keys.
     * Returns true if the parent or the managed system name match.
     *
     * @param obj Recon strategy discovered object to check. 
     * @param objKeys map of naming key values, as generated by getJdoKeys(obj, ctx, updateMap).
     * @param updateMap Map of all changes still to be written to the DB.
     * @return true if a naming key matches else false.
     *
     */
    public boolean sameJdo(RemoteDebugManager obj, Map objKeys, final TopologyActionContext ctx, 
        final JdoUpdateMap updateMap ) {
        // The naming keys are alternatives. The JDO matches if the parent JDOs match, and failing
        // that, if the managed system names match. A key missing from objKeys counts as a mismatch
        // for that key only. For example, objKeys with no parent but managedSystemName "srv1"
        // matches a JDO whose name is "srv1" whatever its parent.
        boolean notSame = false;
        /*
         * static JDO attributes check.
         */
        // first check fields that refer to other objects ...
        if (!notSame) if (objKeys.get("parentRemoteDebugManager") != null) { // get specified 'objUkeyxyz'
            // The JDO side is read through findLatestValue, so a value queued in updateMap but not
            // yet committed is compared instead of the stale field.
            BaseJdo objVal = (BaseJdo) objKeys.get("parentRemoteDebugManager");
            BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", this.parentRemoteDebugManager_, updateMap); // get specified 'jdoUkeyxyz'
            if (!jdoCompare(objVal, jdoVal)) 
                notSame = true;
        } else 
            notSame = true;
        if (!notSame)
            return true;
        // Moving on ...
        notSame = false; // reset flag
        // then the simple fields ...
        if (!notSame) if (objKeys.get("managedSystemName") != null) { // get specified 'objStringxyz'
            String objVal = (String) objKeys.get("managedSystemName");
            String jdoVal = (String) findLatestValue(this, "managedSystemName", this.managedSystemName_, updateMap); // get specified 'jdoStringxyz'
            if (!stringCompare(objVal, jdoVal)) 
                notSame = true;
        } else 
            notSame = true;
        if (!notSame)
            return true;
        return false;
        
    }
    
    /**
     * Checks whether this JDO matches the naming key attributes of the given object,
     * logging an error for each mismatch.
     * @param obj the object whose attributes are to be checked.
     * @param ctx ActionContext which contains the version information and
     *            the persistent manager required for the KB_ access.
     * @param updateMap Map of all changes still to be written to the DB.
     * @return true if the parent or the managed system name match, else false.
     */
    public boolean sameJdoTest(RemoteDebugManager obj, final TopologyActionContext ctx, 
        final JdoUpdateMap updateMap ) throws MissingKeyException {
        boolean notSame = false;
        /*
         * static JDO attributes check.
         */
        // first check fields that refer to other objects ...
        if (!notSame) try {
            // Unlike sameJdo, a key the object does not have counts as a pass. An object without a
            // parent therefore returns true here before its managed system name is looked at.
            if (obj.hasParent()) { // get specified 'objIXP1'
                final BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", this.parentRemoteDebugManager_, updateMap); // get specified 'jdoIXP1'
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager", jdoVal, objVal}),new Exception());
                }
            }
        } catch (AttributeNotSetException ex) { // ignore
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager", "parent"}),new Exception());
            notSame = true;
        }
        if (!notSame) 
            return true; // same
        // Moving on ...
        notSame = false; // reset flag
        if (!notSame) try { // now simple fields ...
            if (obj.hasManagedSystemName()) { // get specified 'objStringxyz'
                // The object's name is purified to 192 characters before comparing, the same way
                // it is stored, so an over-long name still matches its stored truncated form.
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String) findLatestValue(this, "managedSystemName", this.managedSystemName_, updateMap); // get specified 'jdoStringxyz'
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager", jdoVal, objVal}),new Exception());
                }
            }
        } catch (AttributeNotSetException ex) { // ignore
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager", "managedSystemName"}),new Exception());
            notSame = true;
        }
        if (!notSame) 
            return true; // same
        return false;
    }

    /**
     * Returns the naming key values of the given object in form of a map.
     * The parent is looked up as its JDO, the managed system name is purified.
     * 
     * @param obj the object whose keys are to be returned.
     * @param ctx ActionContext used for the JDO lookups.
     * @param updateMap the map of uncommitted JDOs.
     * @return A map with entries for all naming keys set.
     */
    public static Map getJdoKeys(RemoteDebugManager obj, final TopologyActionContext ctx, JdoUpdateMap updateMap) {
        final Map keys = new HashMap(13);
        /*
         * Primary Key attributes.
         */
        // first look at keys that refer to other objects ...
        try {
            if (obj.hasParent()) {
                BaseJdo objval = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                // The parent key is the parent's JDO, not the model object. If that JDO is not
                // found, null is stored and sameJdo treats the parent key as absent.
                keys.put("parentRemoteDebugManager",objval);
            }
        } catch (AttributeNotSetException ex) {  // guid should be available
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager", "parent"}),new Exception());
        } catch (MissingKeyException mkex) { // hum, should never happen, but better to be safe than sorry.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        try { // now simple fields ...
            if (obj.hasManagedSystemName()) {
                // The name key is purified with the same 192-character limit used when storing it.
                keys.put("managedSystemName",purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {  // ignore
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager", "managedSystemName"}),new Exception());
        }
        
        return keys;
    }
    
    /**
     * Determines if two objects are similiar based 
     * on uniquely identifying attributes.
     * Since no reference attributes are checked, any non-null instance counts as similar.
     */
    public boolean similarJdo(RemoteDebugManagerJdo obj) {
        // A null argument is never similar.
        if (obj == null)
            return false;
        boolean notSimilar = false;
        if (parentRemoteDebugManager_ == null || obj.parentRemoteDebugManager_ == null || !jdoCompare(parentRemoteDebugManager_, obj.parentRemoteDebugManager_)) {
            notSimilar = true;
        }
        /*
         * static JDO attributes check.
         */
        if (!notSimilar)
            return true;
        // Moving on ...
        notSimilar = false; // reset flag
        if (!notSimilar) { // now simple fields ...
            if (managedSystemName_ == null || obj.managedSystemName_ == null) {
                notSimilar = true;
            } else {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    notSimilar = true;
                }
            }
        }
        if (!notSimilar)
            return true;
        return false;
    }

    /**
     * examine all attributes of the Topo and update <this> Jdo accordingly.
     *
     * @param obj reference to the <TopoObject> visited now.
     *
     * @param guidMap the guid results computed for the object.
     *
     * @param ctx the action context of the request.
     * 
     * @param processedObjs objects already processed, to
     *                      avoid endless recursions
     * 
     * @param updateMap the map of uncommitted updates.
     * 
     * @param stknGuidMap map from source tokens to guids.
     * 
     * @param updateNow if true, the fields of this JDO are set immediately too.
     * 
     * @param overwrite if false, only attributes without a value are set.
     * 
     * @throws MissingKeyException if there is a problem determining the GUID for any embedded object.
     */
    public void updateJdoByObj(RemoteDebugManager obj,
                               List guidMap,
                               final TopologyActionContext ctx,
                               final Set processedObjs,
                               final JdoUpdateMap updateMap,
                               final Map stknGuidMap,
                               boolean updateNow,
                               boolean overwrite) throws MissingKeyException {
        
        /*
         * All assignments are "guarded" by <hasVVV> calls on the given object.
         */
        
        if ( processedObjs.contains(obj) ) return;
        // An object already in processedObjs returns at once. It is added only after the
        // naming-key attributes are queued, and an exception other than AttributeNotSetException
        // before that point leaves it unmarked.
        try { // handle setting of BiDiFormat attributes
            String bidiFormat = null;
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                // Used only when neither this JDO nor the request context supplies a bidi format.
                bidiFormat = "ILYNN"; // set default
            }
            // The transformation test on each string below uses the request's flag, not a flag
            // carried by obj.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // These setters change the caller's obj. Its bidi format and flag are replaced before
            // any of its attributes are read below.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            
            /*
             * Assign the naming key attributes first.
             */
        
            try { // add parent guid
                if (obj.hasParent()) {
                    // Check if corresponding attrib linked to sub-jdo is in KB_ or updateMap
                    DominoServerJdo parentJdo = (DominoServerJdo) DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        // The parent link is queued whenever the parent's JDO is found, even when
                        // overwrite is false. Only the field assignment and the containment update
                        // below obey the overwrite rule.
                        updateMap.add(this,new JdoParentUpdate(this,"parent",parentJdo,null,false));
                        if (parentRemoteDebugManager_ == null || overwrite) {
                           // Adding Dependencies and updating Contains list of subJdo
                           if (updateNow) {
                               log_.debug("Updating Now parentRemoteDebugManager");
                               this.parentRemoteDebugManager_ = parentJdo;
                           }
                           // The parent's containment link to this JDO is queued. The JDO the
                           // parent held before is enlisted too, so it is committed along with the
                           // change of containment.
                           updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo,"remoteDebugManager",this,true,Contains.class,false));
                            // if contains has to chg, old one needs to be updated too
                           BaseJdo xJdo = parentJdo.remoteDebugManager_;
                           if (xJdo != null) {
                               updateMap.add(xJdo,new JdoNoOpUpdate(xJdo));
                           }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if (obj.hasManagedSystemName()) {
                    // Each attribute follows one rule. It is written only if obj has it, and only
                    // when this JDO has no value yet or overwrite is true. With updateNow false
                    // the field itself is left alone and changes only when the update map is
                    // committed.
                    if (this.managedSystemName_ == null || overwrite) {
                        String strVal = obj.getManagedSystemName();
                        // Strings are cut to 192 characters before the optional bidi
                        // transformation, so the transformation sees the truncated value.
                        strVal = purifyString(strVal, 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf ofmanagedSystemName");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"managedSystemName",strVal));
                        if (updateNow)
                            this.managedSystemName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            
            /*
             * Sort out the non uKey attributes.
             */
            processedObjs.add(obj);
            try {
                if (obj.hasTurnoffRemoteDebugAfter()) {
                    if (this.turnoffRemoteDebugAfter_ == null || overwrite) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"turnoffRemoteDebugAfter",new Integer(obj.getTurnoffRemoteDebugAfter())));
                        if (updateNow)
                            this.turnoffRemoteDebugAfter_ = new Integer(obj.getTurnoffRemoteDebugAfter());
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if (obj.hasAgentWaitAtStartTime()) {
                    if (this.agentWaitAtStartTime_ == null || overwrite) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"agentWaitAtStartTime",new Integer(obj.getAgentWaitAtStartTime())));
                        if (updateNow)
                            this.agentWaitAtStartTime_ = new Integer(obj.getAgentWaitAtStartTime());
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if (obj.hasAllowRemoteDebuggingOnThisServer()) {
                    if (this.allowRemoteDebuggingOnThisServer_ == null || overwrite) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"allowRemoteDebuggingOnThisServer",new Integer(obj.getAllowRemoteDebuggingOnThisServer())));
                        if (updateNow)
                            this.allowRemoteDebuggingOnThisServer_ = new Integer(obj.getAllowRemoteDebuggingOnThisServer());
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if (obj.hasContextIp()) {
                    if (this.contextIp_ == null || overwrite) {
                        String strVal = obj.getContextIp();
                        strVal = purifyString(strVal, 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf ofcontextIp");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"contextIp",strVal));
                        if (updateNow)
                            this.contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            /*
             * no set of createdBy from a com.seldelor.platform.model.topology.*.
             */
            try {
                // objectType is written without the overwrite check, so an incoming value always
                // replaces the stored one. A failure to read it is dropped without logging.
                if (obj.hasObjectType()) {
                    {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
                        if (updateNow)
                            this.objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
            }
            try {
                if (obj.hasBidiFormat()) {
                    if (this.bidiFormat_ == null || overwrite) {
                        String strVal = obj.getBidiFormat();
                        strVal = purifyString(strVal, 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf ofbidiFormat");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFormat",strVal));
                        if (updateNow)
                            this.bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if (obj.hasCDMSource()) {
                    if (this.CDMSource_ == null || overwrite) {
                        String strVal = obj.getCDMSource();
                        strVal = purifyString(strVal, 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf ofCDMSource");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"CDMSource",strVal));
                        if (updateNow)
                            this.CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if (obj.hasLabel()) {
                    if (this.label_ == null || overwrite) {
                        String strVal = obj.getLabel();
                        strVal = purifyString(strVal, 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf oflabel");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"label",strVal));
                        if (updateNow)
                            this.label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if (obj.hasBidiFlag()) {
                    if (this.bidiFlag_ == null || overwrite) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFlag",new Integer(obj.getBidiFlag())));
                        if (updateNow)
                            this.bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if (obj.hasDescription()) {
                    if (this.description_ == null || overwrite) {
                        String strVal = obj.getDescription();
                        // The description is purified as a blob, not with the 192-character limit
                        // applied to the other strings.
                        strVal = purifyBlob(strVal);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf ofdescription");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"description",strVal));
                        if (updateNow)
                            this.description_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if (obj.hasAdminState()) {
                    if (this.adminState_ == null || overwrite) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"adminState",new Integer(obj.getAdminState())));
                        if (updateNow)
                            this.adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if (obj.hasSourceToken()) {
                    if (this.sourceToken_ == null || overwrite) {
                        String strVal = obj.getSourceToken();
                        strVal = purifyString(strVal, 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                            log_.debug("BiDi Transf ofsourceToken");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"sourceToken",strVal));
                        if (updateNow)
                            this.sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {  // ignore
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            return;
        } // end RemoteDebugManager handling try.
        catch (Exception ex) {
            // Any failure while updating is turned into a MissingKeyException. Updates queued
            // before the failure stay in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }
    
    /**
     * Copies this JDO instance to the given JDO instance.
     *
     * This method is used in the morphing process.
     *
     *
     * @param copyToJdo The JDO to be used for the copy process.
     *
     * @param updateMap Map of modified Jdos being kept in memory.
     *
     */
    
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of another class is only logged, and nothing is copied.
        if (!(copyToJdo instanceof RemoteDebugManagerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        } else {
            final RemoteDebugManagerJdo jdo = (RemoteDebugManagerJdo) copyToJdo;
            
            // We do not update the key related information deleted, runId, ....
            
            try {
                // The parent reference is routed through checkForMorphTarget, so if the parent is
                // also being morphed the copy points at its replacement.
                if (parentRemoteDebugManager_ != null) jdo.parentRemoteDebugManager_ = (DominoServerJdo) updateMap.checkForMorphTarget(parentRemoteDebugManager_);
                // Only non-null fields are copied, so the target keeps its own value wherever this
                // JDO has none.
                if (managedSystemName_ != null) jdo.managedSystemName_ = managedSystemName_;
                if (cmdbSource_ != null) jdo.cmdbSource_ = cmdbSource_;
                if (turnoffRemoteDebugAfter_ != null) jdo.turnoffRemoteDebugAfter_ = turnoffRemoteDebugAfter_;
                if (agentWaitAtStartTime_ != null) jdo.agentWaitAtStartTime_ = agentWaitAtStartTime_;
                if (allowRemoteDebuggingOnThisServer_ != null) jdo.allowRemoteDebuggingOnThisServer_ = allowRemoteDebuggingOnThisServer_;
                if (contextIp_ != null) jdo.contextIp_ = contextIp_;
                if (createdBy_ != null) jdo.createdBy_ = createdBy_;
                if (objectType_ != null) jdo.objectType_ = objectType_;
                if (bidiFormat_ != null) jdo.bidiFormat_ = bidiFormat_;
                if (CDMSource_ != null) jdo.CDMSource_ = CDMSource_;
                if (label_ != null) jdo.label_ = label_;
                if (bidiFlag_ != null) jdo.bidiFlag_ = bidiFlag_;
                if (description_ != null) jdo.description_ = description_;
                // Copying guid_ keeps the target's identity tied to this JDO's GUID.
                if (guid_ != null) jdo.guid_ = guid_;
                if (adminState_ != null) jdo.adminState_ = adminState_;
                if (lastModifiedTime_ != null)  jdo.lastModifiedTime_ = lastModifiedTime_;
                if (sourceToken_ != null)  jdo.sourceToken_ = sourceToken_;
                if (displayName_ != null)  jdo.displayName_ = displayName_;
                if (lastModifiedBy_ != null)  jdo.lastModifiedBy_ = lastModifiedBy_;
            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
            }
        }
    }
    
    /**
     * Replaces all references to other JDOs by NULL.
     *
     * @param ctx The action context. This context is passed thru to avoid
     *            the process-wide persistence manager.
     */
    
    public void removeJdoRefs(final TopologyActionContext ctx) {
        //this method has been intentionally left blank.
    }
    public void removeJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet) throws AttributeNotSetException {
        //this method has been intentionally left blank.
    }
    
    /**
     * Replaces all references to other JDOs which are deleted by NULL.
     *
     * @param ctx The action context. This context is passed thru to avoid
     *            the process-wide persistence manager.
     */
    
    public void deleteJdoRefs(final TopologyActionContext ctx) {
        //this method has been intentionally left blank.
    }
    public void deleteJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet) throws AttributeNotSetException {
        //this method has been intentionally left blank.
    }
    
    /**
     * Restores this deleted JDO by clearing its deleted flag.
     *
     * @param ctx The action context.
     *
     */
    
    public void restoreJdo(final TopologyActionContext ctx) {
        // Only the deleted flag is cleared. References and other attributes are left as they are.
        undelete();
    }
    
    /**
     * Compare this JDO with another JDO
     *
     * @param o the object that the current one is to be compared to
     *
     * @param includeDynamic flag to indicate if dynamic results are to
     *                       be included
     *
     * @param includeDeep flag to indicate if deep results are to
     *                    be included
     *
     * @return the results of the comparison
     */

    public ObjectCompareResults compareJdo(final BaseJdo o, final boolean includeDynamic,
                                final boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compare this class with another RemoteDebugManagerJdo object
     *
     * @param o the object that the current one is to be compared to
     *
     * @param includeDynamic flag to indicate if dynamic results are to
     *                       be included
     *
     * @param includeDeep flag to indicate if deep results are to
     *                    be included
     *                    
     * @param refMap the map of references already compared to this point, for circular
     *               reference checking
     *
     * @return the results of the comparison
     */

    public ObjectCompareResults compareJdo(final BaseJdo o, final boolean includeDynamic,
                                final boolean includeDeep, TwoDimensionalMap refMap) {
        // Check if we have already compared these references
        if ((refMap.get(this, o) != null)) {
            // A pair already in refMap yields an empty result. This breaks cycles when nested
            // comparisons revisit the same pair.
            return new ObjectCompareResults(this, o);
        }
        // Only the attributes below are compared. The parent, contextIp, objectType, CDMSource and
        // displayName take no part.
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // Keep track of what we've compared to prevent loops
        refMap.put(this, o, results);
        // Check if the objects are the same class
        RemoteDebugManagerJdo obj;
        try {
            obj = (RemoteDebugManagerJdo) o;
        } catch(Exception e) {
            // A non-matching class returns the bare result with no nested differences.
            return results;  // return class mismatch
        }
        // First compare the attribs
        if (this.turnoffRemoteDebugAfter_ != null || obj.turnoffRemoteDebugAfter_ != null) {
            // Per attribute, a difference is recorded when exactly one side is null, or when both
            // are set and not equal. Two nulls record nothing.
            if (this.turnoffRemoteDebugAfter_ == null) {
                results.addNestedResults("turnoffRemoteDebugAfter",
                        new PrimitiveCompareResults(null, obj.turnoffRemoteDebugAfter_));
            } else if (obj.turnoffRemoteDebugAfter_ == null) {
                results.addNestedResults("turnoffRemoteDebugAfter",
                        new PrimitiveCompareResults(this.turnoffRemoteDebugAfter_, null));                
            } else if (!this.turnoffRemoteDebugAfter_.equals(obj.turnoffRemoteDebugAfter_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo - Diff = turnoffRemoteDebugAfter");
                results.addNestedResults("turnoffRemoteDebugAfter",
                  new PrimitiveCompareResults(this.turnoffRemoteDebugAfter_, obj.turnoffRemoteDebugAfter_));
            }
        }
        if (this.agentWaitAtStartTime_ != null || obj.agentWaitAtStartTime_ != null) {
            if (this.agentWaitAtStartTime_ == null) {
                results.addNestedResults("agentWaitAtStartTime",
                        new PrimitiveCompareResults(null, obj.agentWaitAtStartTime_));
            } else if (obj.agentWaitAtStartTime_ == null) {
                results.addNestedResults("agentWaitAtStartTime",
                        new PrimitiveCompareResults(this.agentWaitAtStartTime_, null));                
            } else if (!this.agentWaitAtStartTime_.equals(obj.agentWaitAtStartTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo - Diff = agentWaitAtStartTime");
                results.addNestedResults("agentWaitAtStartTime",
                  new PrimitiveCompareResults(this.agentWaitAtStartTime_, obj.agentWaitAtStartTime_));
            }
        }
        if (this.allowRemoteDebuggingOnThisServer_ != null || obj.allowRemoteDebuggingOnThisServer_ != null) {
            if (this.allowRemoteDebuggingOnThisServer_ == null) {
                results.addNestedResults("allowRemoteDebuggingOnThisServer",
                        new PrimitiveCompareResults(null, obj.allowRemoteDebuggingOnThisServer_));
            } else if (obj.allowRemoteDebuggingOnThisServer_ == null) {
                results.addNestedResults("allowRemoteDebuggingOnThisServer",
                        new PrimitiveCompareResults(this.allowRemoteDebuggingOnThisServer_, null));                
            } else if (!this.allowRemoteDebuggingOnThisServer_.equals(obj.allowRemoteDebuggingOnThisServer_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo - Diff = allowRemoteDebuggingOnThisServer");
                results.addNestedResults("allowRemoteDebuggingOnThisServer",
                  new PrimitiveCompareResults(this.allowRemoteDebuggingOnThisServer_, obj.allowRemoteDebuggingOnThisServer_));
            }
        }
        if (this.managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (this.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(this.managedSystemName_, null));                
            } else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                  new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));
            }
        }
        if (this.createdBy_ != null || obj.createdBy_ != null) {
            if (this.createdBy_ == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(this.createdBy_, null));                
            } else if (!this.createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo - Diff = createdBy");
                results.addNestedResults("createdBy",
                  new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));
            }
        }
        if (this.bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (this.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(this.bidiFormat_, null));                
            } else if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",
                  new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));
            }
        }
        if (this.label_ != null || obj.label_ != null) {
            if (this.label_ == null) {
                results.addNestedResults("label",
                        new PrimitiveCompareResults(null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label",
                        new PrimitiveCompareResults(this.label_, null));                
            } else if (!this.label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo - Diff = label");
                results.addNestedResults("label",
                  new PrimitiveCompareResults(this.label_, obj.label_));
            }
        }
        if (this.bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (this.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(this.bidiFlag_, null));                
            } else if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",
                  new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));
            }
        }
        if (this.description_ != null || obj.description_ != null) {
            if (this.description_ == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description",
                        new PrimitiveCompareResults(this.description_, null));                
            } else if (!this.description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo - Diff = description");
                results.addNestedResults("description",
                  new PrimitiveCompareResults(this.description_, obj.description_));
            }
        }
        if (this.guid_ != null || obj.guid_ != null) {
            if (this.guid_ == null) {
                results.addNestedResults("guid",
                        new PrimitiveCompareResults(null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid",
                        new PrimitiveCompareResults(this.guid_, null));                
            } else if (!this.guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo - Diff = guid");
                results.addNestedResults("guid",
                  new PrimitiveCompareResults(this.guid_, obj.guid_));
            }
        }
        if (this.adminState_ != null || obj.adminState_ != null) {
            if (this.adminState_ == null) {
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState",
                        new PrimitiveCompareResults(this.adminState_, null));                
            } else if (!this.adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo - Diff = adminState");
                results.addNestedResults("adminState",
                  new PrimitiveCompareResults(this.adminState_, obj.adminState_));
            }
        }
        if (this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (this.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(this.lastModifiedTime_, null));                
            } else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",
                  new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));
            }
        }
        if (this.sourceToken_ != null || obj.sourceToken_ != null) {
            if (this.sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(this.sourceToken_, null));                
            } else if (!this.sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",
                  new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));
            }
        }
        if (this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (this.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(this.lastModifiedBy_, null));                
            } else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                  new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));
            }
        }
        
        return results;
    }

    /**
     * Check if a version of this object exists ( != 0 ) in the persistent store.
     *
     * @param ctx Action context of the query.
     */
    
    public boolean versionedJdoExists(final TopologyActionContext ctx) {
        
        // Matches a JDO with this GUID in any version other than 0, whatever version the context
        // holds.
        final String filter = "guid_ == guidParam"
            + " && version_ != 0";

        final String paramDecl = "java.lang.String guidParam";
        final List paramList = new Vector();
        paramList.add(guid_);
        final BaseJdo jdo = runQuerySingle(filter, paramDecl, paramList,
                                     RemoteDebugManagerJdo.class,ctx.getPersistenceManager(),true);
        return (jdo != null);
    }

    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        RemoteDebugManagerJdo result = new RemoteDebugManagerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        RemoteDebugManagerJdo result = new RemoteDebugManagerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "agentWaitAtStartTime_", "allowRemoteDebuggingOnThisServer_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentRemoteDebugManager_", "pk_", "priority_", "runId_", "sourceToken_", "turnoffRemoteDebugAfter_", "version_" };
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.RemoteDebugManagerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new RemoteDebugManagerJdo());
    }

    protected static int jdoGetManagedFieldCount() { return 25; }

    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: agentWaitAtStartTime_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: allowRemoteDebuggingOnThisServer_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 10: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 16: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: parentRemoteDebugManager_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: turnoffRemoteDebugAfter_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, agentWaitAtStartTime_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, allowRemoteDebuggingOnThisServer_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 9: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 15: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, parentRemoteDebugManager_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, turnoffRemoteDebugAfter_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(RemoteDebugManagerJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: agentWaitAtStartTime_ = objPC.agentWaitAtStartTime_;
        return;
        case 3: allowRemoteDebuggingOnThisServer_ = objPC.allowRemoteDebuggingOnThisServer_;
        return;
        case 4: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 5: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 6: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 7: contextIp_ = objPC.contextIp_;
        return;
        case 8: createdBy_ = objPC.createdBy_;
        return;
        case 9: deleted_ = objPC.deleted_;
        return;
        case 10: description_ = objPC.description_;
        return;
        case 11: displayName_ = objPC.displayName_;
        return;
        case 12: guid_ = objPC.guid_;
        return;
        case 13: label_ = objPC.label_;
        return;
        case 14: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 15: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 16: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: parentRemoteDebugManager_ = objPC.parentRemoteDebugManager_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: priority_ = objPC.priority_;
        return;
        case 21: runId_ = objPC.runId_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: turnoffRemoteDebugAfter_ = objPC.turnoffRemoteDebugAfter_;
        return;
        case 24: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        RemoteDebugManagerJdo other = (RemoteDebugManagerJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        RemoteDebugManagerJdoKey o = (RemoteDebugManagerJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        RemoteDebugManagerJdoKey o = (RemoteDebugManagerJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        RemoteDebugManagerJdoKey o = (RemoteDebugManagerJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        RemoteDebugManagerJdoKey o = (RemoteDebugManagerJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new RemoteDebugManagerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new RemoteDebugManagerJdoKey();
    }

    public final static String jdoGetCDMSource_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(RemoteDebugManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static Integer jdoGetadminState_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(RemoteDebugManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static Integer jdoGetagentWaitAtStartTime_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.agentWaitAtStartTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.agentWaitAtStartTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.agentWaitAtStartTime_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.agentWaitAtStartTime_);
    }

    public final static void jdoSetagentWaitAtStartTime_(RemoteDebugManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.agentWaitAtStartTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.agentWaitAtStartTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.agentWaitAtStartTime_, val);
    }

    public final static Integer jdoGetallowRemoteDebuggingOnThisServer_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.allowRemoteDebuggingOnThisServer_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.allowRemoteDebuggingOnThisServer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.allowRemoteDebuggingOnThisServer_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.allowRemoteDebuggingOnThisServer_);
    }

    public final static void jdoSetallowRemoteDebuggingOnThisServer_(RemoteDebugManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.allowRemoteDebuggingOnThisServer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.allowRemoteDebuggingOnThisServer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.allowRemoteDebuggingOnThisServer_, val);
    }

    public final static Integer jdoGetbidiFlag_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(RemoteDebugManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(RemoteDebugManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(RemoteDebugManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(RemoteDebugManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(RemoteDebugManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(RemoteDebugManagerJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_);
    }

    public final static void jdoSetdescription_(RemoteDebugManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(RemoteDebugManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.guid_);
    }

    public final static void jdoSetguid_(RemoteDebugManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.label_);
    }

    public final static void jdoSetlabel_(RemoteDebugManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(RemoteDebugManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(RemoteDebugManagerJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(RemoteDebugManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(RemoteDebugManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_, val);
    }

    public final static DominoServerJdo jdoGetparentRemoteDebugManager_(RemoteDebugManagerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentRemoteDebugManager_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.parentRemoteDebugManager_;
        return (DominoServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentRemoteDebugManager_);
    }

    public final static void jdoSetparentRemoteDebugManager_(RemoteDebugManagerJdo objPC, DominoServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentRemoteDebugManager_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentRemoteDebugManager_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentRemoteDebugManager_, val);
    }

    public final static String jdoGetpk_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    public final static void jdoSetpk_(RemoteDebugManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    public final static void jdoSetpriority_(RemoteDebugManagerJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    public final static void jdoSetrunId_(RemoteDebugManagerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(RemoteDebugManagerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_, val);
    }

    public final static Integer jdoGetturnoffRemoteDebugAfter_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.turnoffRemoteDebugAfter_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.turnoffRemoteDebugAfter_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.turnoffRemoteDebugAfter_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.turnoffRemoteDebugAfter_);
    }

    public final static void jdoSetturnoffRemoteDebugAfter_(RemoteDebugManagerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.turnoffRemoteDebugAfter_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.turnoffRemoteDebugAfter_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.turnoffRemoteDebugAfter_, val);
    }

    public final static long jdoGetversion_(RemoteDebugManagerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_);
    }

    public final static void jdoSetversion_(RemoteDebugManagerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
