/*
 * Stores a named endpoint model object as a JDO record that carries a version, a priority and a
 * soft-delete flag. A persist call gets guids from the naming utility, then looks for a matching
 * record, first among the updates already queued in a JdoUpdateMap and then in the store. It then
 * creates a record, updates one in place, morphs a superclass record into this class, or retires a
 * record of another class, and updatePersistentStore writes the queued changes together.
 * updateJdoByObj copies attributes under a priority-based overwrite rule and passes the bind
 * address to persistOther. The remaining members implement PersistenceCapable over 24 managed
 * fields, numbered in the alphabetical order of jdoFieldNames.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * Topology Manager JDO object for WebSphereNamedEndpoint.
 */
public class WebSphereNamedEndpointJdo extends BaseJdo implements WebSphereNamedEndpoint, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(WebSphereNamedEndpointJdo.class);
    /**
     * Returned by getClassName, used as the message of the MissingKeyException that the
     * three-argument findJdo throws, and passed as the class argument in the mismatch log
     * messages.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint";

    /**
     * Together with guid_, this identifies one record. The constructor builds pk_ from the guid
     * and the context version, and getJdoByGuidInternal filters on both, so lookups by guid only
     * see records of the caller's version.
     */
    public long version_;
    /**
     * The primary key and the only field carried by WebSphereNamedEndpointJdoKey. copyJdo never
     * copies it, and the morph path in persistJdo sets it explicitly from the record being
     * replaced.
     */
    public String pk_;
    /**
     * Soft-delete flag: delete sets it, and undelete and restoreJdo clear it. persistJdo lets any
     * request overwrite a deleted record and queues its undelete.
     */
    public boolean deleted_;
    public long runId_;
    /**
     * Lower numbers win. persistJdo lets a request overwrite when the request priority is less
     * than or equal to this value, and lowers this value only when the request priority is
     * strictly less.
     */
    public int priority_;
    /**
     * Held as the text of a Guid; getCmdbSource parses it back on every call instead of caching a
     * Guid.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so that it can be null. getLastModifiedTime unboxes it, while getAllAttributes and
     * compareJdo work with the Long itself.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cached output of generateDisplayName, filled lazily by getDisplayName while it is still
     * null.
     */
    public String displayName_;
    public String hostName_;
    public String name_;
    /**
     * A reference to another persisted record. updateJdoByObj fills it from persistOther, and
     * sameJdo, similarJdo and compareJdo compare it as an object rather than as text.
     */
    public BindAddressJdo bindAddress_;
    public String managedSystemName_;
    /**
     * Set from the request context by the constructor, then replaced by updateJdoByObj when obj
     * carries a value and the overwrite rule allows it.
     */
    public String contextIp_;
    public String objectType_;
    /**
     * updateJdoByObj uses this as its first choice of format when it reorders incoming strings,
     * before the request's format and the fixed default.
     */
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that an unset flag is null. getBidiFlag reports null as absent by throwing, rather
     * than returning 0.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Stored as text. getGuid and setGuid convert to and from Guid, and the store queries in this
     * class filter on this column.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Create a new WebSphereNamedEndpointJdo object given a Jdo Guid and transaction context.
     * @param guid - a Guid to assign to this object.  If the guid parameter is null,
     *              a new guid will be created.
     * @param ctx - transaction context
     */
    public WebSphereNamedEndpointJdo(Guid guid, TopologyActionContext ctx)
    {
        super();

        // Any exception in this block, including one from a null ctx or request context, is only
        // logged. The fields after the failing step keep their defaults, and the object is still
        // returned.
        try {
            if (guid == null) 
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // pk_ is derived from the guid chosen just above, so the guid must be set first. The
            // same context version then goes into version_.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // A regular session user is recorded as the creator. With no session context, or a
            // user who is not regular, the creator is the literal "system", and lastModifiedBy
            // starts out equal to the creator.
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex) { // logging only
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Create a new WebSphereNamedEndpointJdo object with default values.
     * This constructor is required by JDO.
     */
    public WebSphereNamedEndpointJdo()
    {
        // Leaves every field at its default. jdoNewInstance and the registration in the static
        // block build instances this way, and the state manager fills the fields later.
        super();
    }
    
    public long getVersion()
    {
        return version_;
    }

    public void setVersion(long version)
    {
        version_ = version;
    }

    public String getPk()
    {
        return pk_;
    }

    public void setPk(String pk)
    {
        pk_ = pk;
    }

    public boolean getDeleted()
    {
        return deleted_;
    }

    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    }

    /**
     * Only flips the in-memory flag, with no guid bookkeeping, unlike the overload below.
     */
    public void delete()
    {
        deleted_ = true;
    }
	
    public void delete(Set removedGuidSet)
    throws AttributeNotSetException
    {
        // The flag is set before the guid is read. If getGuid throws AttributeNotSetException, the
        // object stays marked deleted but its guid never reaches removedGuidSet.
        deleted_ = true;
	removedGuidSet.add(getGuid());
	log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
    }

    public void undelete()
    {
        deleted_ = false;
    }

    public long getRunId()
    {
        return runId_;
    }

    public void setRunId(long id)
    {
        runId_ = id;
    }

    public int getPriority()
    {
        return priority_;
    }

    public void setPriority(int priority)
    {
        priority_ = priority;
    }

    public Guid getCmdbSource()
    throws GuidFormatException
    {
        // A missing source gives null. A stored value that does not parse is logged, and the
        // GuidFormatException is rethrown to the caller.
        if (cmdbSource_ == null)
            return null;
        try {
            return new Guid(cmdbSource_);
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                                                     new Object[] { cmdbSource_ }));
            throw ex;
        }
    }

    public void setCmdbSource(Guid cmdbSource)
    {
        // The argument must not be null: toString is called on it, so null raises
        // NullPointerException.
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy()
    {
        return createdBy_;
    }

    public long getLastModifiedTime()
    {
        // Unboxes the stored Long, so an object whose time was never set, such as one made by the
        // no-argument constructor, throws NullPointerException here.
        return lastModifiedTime_.longValue();
    }

    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long time)
    {
        lastModifiedTime_ = new Long(time);
    }

    public void setLastModifiedBy(String lastModifiedBy)
    {
        lastModifiedBy_ = lastModifiedBy;
    }

    public String getDisplayName()
    throws AttributeNotSetException
    {
        // When no name is cached, one is generated and stored in displayName_. If the object is
        // attached to a persistence manager, the name is also written to the store through
        // updatePersistentObjectJdoName, keyed by guid; a detached object only caches it.
        // Generation throws AttributeNotSetException when name_ or bindAddress_ is unset.
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            // Add this to the persistent store if the object is
            // being managed in a persistence manager.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
        }
        return displayName_;
    }
        
    public void setDisplayName(String value)
    {
        displayName_ = value;
    }

    public boolean hasDisplayName()
    {
        // Reports only whether a name is cached; getDisplayName can still produce one when this is
        // false.
        return (displayName_ != null);
    }

    public String getHostName()
    throws AttributeNotSetException
    {
        // Each get method in this group throws AttributeNotSetException for an unset field instead
        // of returning null. Callers test with the matching has method first, as getAllAttributes
        // does.
        if (hostName_ == null)
            throw new AttributeNotSetException();
        return hostName_;
    }

    public void setHostName(String value)
    {
        hostName_ = value;
    }

    public boolean hasHostName()
    {
        return (hostName_ != null);
    }

    public String getName()
    throws AttributeNotSetException
    {
        if (name_ == null)
            throw new AttributeNotSetException();
        return name_;
    }

    public void setName(String value)
    {
        name_ = value;
    }

    public boolean hasName()
    {
        return (name_ != null);
    }

    public BindAddress getBindAddress()
    throws AttributeNotSetException
    {
        if (bindAddress_ == null)
            throw new AttributeNotSetException();
        return bindAddress_;
    }

    public void setBindAddress(BindAddress value)
    {
        // The cast lets only a BindAddressJdo be stored. Any other BindAddress implementation
        // raises ClassCastException, while null is accepted and clears the reference.
        bindAddress_ = (BindAddressJdo) value;
    }

    public boolean hasBindAddress()
    {
        return (bindAddress_ != null);
    }

    public String getManagedSystemName()
    throws AttributeNotSetException
    {
        if (managedSystemName_ == null)
            throw new AttributeNotSetException();
        return managedSystemName_;
    }

    public void setManagedSystemName(String value)
    {
        managedSystemName_ = value;
    }

    public boolean hasManagedSystemName()
    {
        return (managedSystemName_ != null);
    }

    public String getContextIp()
    throws AttributeNotSetException
    {
        if (contextIp_ == null)
            throw new AttributeNotSetException();
        return contextIp_;
    }

    public void setContextIp(String value)
    {
        contextIp_ = value;
    }

    public boolean hasContextIp()
    {
        return (contextIp_ != null);
    }

    public String getObjectType()
    throws AttributeNotSetException
    {
        if (objectType_ == null)
            throw new AttributeNotSetException();
        return objectType_;
    }

    public void setObjectType(String value)
    {
        objectType_ = value;
    }

    public boolean hasObjectType()
    {
        return (objectType_ != null);
    }

    public String getBidiFormat()
    throws AttributeNotSetException
    {
        if (bidiFormat_ == null)
            throw new AttributeNotSetException();
        return bidiFormat_;
    }

    public void setBidiFormat(String value)
    {
        bidiFormat_ = value;
    }

    public boolean hasBidiFormat()
    {
        return (bidiFormat_ != null);
    }

    public String getCDMSource()
    throws AttributeNotSetException
    {
        if (CDMSource_ == null)
            throw new AttributeNotSetException();
        return CDMSource_;
    }

    public void setCDMSource(String value)
    {
        CDMSource_ = value;
    }

    public boolean hasCDMSource()
    {
        return (CDMSource_ != null);
    }

    public String getLabel()
    throws AttributeNotSetException
    {
        if (label_ == null)
            throw new AttributeNotSetException();
        return label_;
    }

    public void setLabel(String value)
    {
        label_ = value;
    }

    public boolean hasLabel()
    {
        return (label_ != null);
    }

    public int getBidiFlag()
    throws AttributeNotSetException
    {
        if (bidiFlag_ == null)
            throw new AttributeNotSetException();
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int flag)
    {
        bidiFlag_ = new Integer(flag);
    }

    public boolean hasBidiFlag()
    {
        return (bidiFlag_ != null);
    }

    public String getDescription()
    throws AttributeNotSetException
    {
        if (description_ == null)
            throw new AttributeNotSetException();
        return description_;
    }

    public void setDescription(String value)
    {
        description_ = value;
    }

    public boolean hasDescription()
    {
        return (description_ != null);
    }

    public Guid getGuid()
    throws AttributeNotSetException
    {
        
    	if (guid_ == null)
            throw new AttributeNotSetException();
        // A guid string that does not parse is logged and then reported with the same
        // AttributeNotSetException as a missing guid, so callers cannot tell the two cases apart.
        try {
            return new Guid(guid_);
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                                                     new Object[] { guid_ }));
        }
        throw new AttributeNotSetException();
    }

    public void setGuid(Guid guid)
    {
        // toString is called on the argument, so a null Guid raises NullPointerException. This is
        // why the constructor generates a guid when it is given null.
        guid_ = guid.toString();
    }

    public boolean hasGuid()
    {
        return (guid_ != null);
    }

    public int getAdminState()
    throws AttributeNotSetException
    {
        if (adminState_ == null)
            throw new AttributeNotSetException();
        return adminState_.intValue();
    }

    public void setAdminState(int state)
    {
        adminState_ = new Integer(state);
    }

    public boolean hasAdminState()
    {
        return (adminState_ != null);
    }

    public String getSourceToken()
    throws AttributeNotSetException
    {
        if (sourceToken_ == null)
            throw new AttributeNotSetException();
        return sourceToken_;
    }

    public void setSourceToken(String value)
    {
        sourceToken_ = value;
    }

    public boolean hasSourceToken()
    {
        return (sourceToken_ != null);
    }



    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass)
    {
        // Hands this class, the context version and the context's persistence manager to the
        // inherited getAll; excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();

        // Execute query method
        return getAll(WebSphereNamedEndpointJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass)
    {
        // Same delegation as getAll, with the run id of the current request context added as a
        // further argument.
        PersistenceManager pm = ctx.getPersistenceManager();

        // Execute query method
        return getAllWithRunId(WebSphereNamedEndpointJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
 
    /**
     * Garbage collects the JDOs of this class.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        
        // Hands this class and the context version to the inherited gcJdo together with ctx.
        gcJdo(WebSphereNamedEndpointJdo.class, ctx.getVersion(), ctx);
        
        
    }
    
    
    public Map getAllAttributes()
    {
        // Builds a name-to-value map of up to 21 keys. An unset optional attribute is left out
        // rather than mapped to null. cmdbSource, createdBy, lastModifiedBy and lastModifiedTime
        // are always put and may map to null. The capacity 13 is only an initial sizing hint.
        Map attributes = new HashMap(13);

	attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            // An absent source is put as null. A stored source that fails to parse is logged, and
            // the key is skipped.
            attributes.put("cmdbSource", getCmdbSource());
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try {
            if (hasHostName())
                attributes.put("hostName", getHostName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasName())
                attributes.put("name", getName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBindAddress())
                attributes.put("bindAddress", getBindAddress());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName())
                attributes.put("managedSystemName", getManagedSystemName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                attributes.put("contextIp", getContextIp());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType())
                attributes.put("objectType", getObjectType());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                attributes.put("bidiFormat", getBidiFormat());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource())
                attributes.put("CDMSource", getCDMSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                attributes.put("label", getLabel());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag())
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription())
                attributes.put("description", getDescription());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid())
                attributes.put("guid", getGuid());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState())
                attributes.put("adminState", new Integer(getAdminState()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the static field accessor rather than getLastModifiedTime, so an unset time
        // is put as null instead of being unboxed and throwing.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken())
                attributes.put("sourceToken", getSourceToken());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Guarded by hasDisplayName, so only a cached name is reported. getAllAttributes therefore
        // never triggers generation or the store write that getDisplayName can make.
        try {
            if (hasDisplayName())
                attributes.put("displayName", getDisplayName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());

        return attributes;
    }
    
	
    public String generateDisplayName()
    throws AttributeNotSetException 
    {
        // Joins the name, a colon and the bind address's own display name, then passes the result
        // to purifyString with 192. Example: name "ep1" and a bind address whose display name is
        // "addr" give "ep1:addr" before purifying. getName and getBindAddress throw
        // AttributeNotSetException when either value is unset, so both must be set.
        String name = "";
	String part = "";
        
        // Name
        
        part = ""+getName();
        name = name + part;
 	// BindAddress
	if (getBindAddress() != null)
		part =  "" + ((BaseJdo)getBindAddress()).generateDisplayName();    
	name = name + ":" + part; 
               
        return purifyString(name, 192);
    }

    /// persistJdo methods

    public static WebSphereNamedEndpointJdo persistJdo(WebSphereNamedEndpoint obj,
                                       TopologyActionContext ctx)
    throws AccessException, MissingKeyException
    {
        // Starts with an empty source-token map that is not handed back to the caller; persistJdo2
        // is the form that returns it.
        return persistJdo(obj, new HashMap(), ctx);
    }

    public static WebSphereNamedEndpointJdo persistJdo(WebSphereNamedEndpoint obj,
                                       Map stknGuidMap,
                                       TopologyActionContext ctx)
    throws AccessException, MissingKeyException
    {
        // Use NamingUtility to determine GUID's for this object and all
        // objects that it contains.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Guid results come from the naming utility. Any Throwable here, an Error included, is
        // logged and turned into MissingKeyException before anything is queued for this call.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With guid aliasing turned on, correlateGuids runs on the list before any lookup uses
            // it, and updateGuids runs only after the store has been updated.
            if (Props.getTopomgrGuidAliasing())
                correlateGuids(guidMap);
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // One update map and one processed set serve the whole walk. updateJdoByObj passes both on
        // to persistOther for the bind address, so lookups made during the walk can find records
        // that are queued but not yet written.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        WebSphereNamedEndpointJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Applies what the walk queued. It has to come after the walk, because the walk's lookups
        // depend on seeing unwritten records through updateMap.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing())
            updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * Persists an object in the persistent, if it is not there.
     * If it is there, it will update the contents.
     */
    public static WebSphereNamedEndpointJdo persistJdo(
                              WebSphereNamedEndpoint obj,
                              List guidMap,
                              TopologyActionContext ctx,
                              Set processedObjs,
                              JdoUpdateMap updateMap,
                              Map stknGuidMap)
    throws AccessException, MissingKeyException
    {
        // Called for their side effects; the results are not used.
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Searches the queued records first and then the store. It throws MissingKeyException when
        // no top guid can be computed, which ends this call before anything is queued for obj.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // No matching object exists in the persistent store -- create one
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                         new Object[] { obj }));
                throw new MissingKeyException();
            }
            // Construction sets the pk, version, run id, priority, context IP and creator straight
            // from ctx. Every attribute of obj is queued afterwards by updateJdoByObj.
            WebSphereNamedEndpointJdo jdo = new WebSphereNamedEndpointJdo(masterGuid, ctx);
	    
	    // Updating hashmap with source_token and guid
	    try {
		// Records which guid a source token now maps to. An object with a token maps that token
		// straight to its guid, and a later object with the same token replaces the entry. Objects
		// with no token are gathered into a Set stored under the empty-string key. Example:
		// persisting tokenless objects with guids G1 and then G2 leaves that key mapped to {G1,
		// G2}.
		if(obj.hasSourceToken())
		    stknGuidMap.put(obj.getSourceToken(), masterGuid);
		else {
		    if (stknGuidMap.containsKey("")){
			Set guidSet = (Set)stknGuidMap.get("");
			guidSet.add(masterGuid);
			stknGuidMap.remove("");
		    	stknGuidMap.put("", guidSet);
		    } else {
		    	Set guidSet = new HashSet();
		    	guidSet.add(masterGuid);
		    	stknGuidMap.put("", guidSet);
		    }
		}
		
	    } catch (AttributeNotSetException ex) {
		   // A failure to read the source token only costs the map entry: it is logged, and the
		   // object is still persisted.
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
	    
            // This object is being saved to persistent store
            // for the first time.
	
            	
	    // Step 1 - Add a jdoNew for a jdo object right away
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
	    // For a new record, updateNow is false, so values are only queued against jdo. overwrite
	    // is true, because no stored value exists to protect.
	    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                               updateMap, stknGuidMap, false, true);
	    
        }
        else {
            // A matching object already exists in the
            // persistent store.

            // If we find an existing object of the same type, then
            // we will update that object with the values contained
            // in the object being passed in as a parameter.
            //
            // Step 2 - find existing Jdo and add a noOp for it
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

	    // Updating hashmap with source_token and guid
	    try {
		// Same token bookkeeping as for a new record, but using the guid of the record that was
		// found rather than the computed top guid.
		if(obj.hasSourceToken())
		    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
		else {
		    if (stknGuidMap.containsKey("")) {
			Set guidSet = (Set)stknGuidMap.get("");
			guidSet.add(existingJdo.getGuid());
			stknGuidMap.remove("");
		    	stknGuidMap.put("", guidSet);
		    } else {
		    	Set guidSet = new HashSet();
		    	guidSet.add(existingJdo.getGuid());
		    	stknGuidMap.put("", guidSet);
		    }
		}
		
	    } catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
	    
            // Overwrite old based on priority and
            // notDeleted status.
            boolean overwrite = false;
            // Overwrite is allowed when the record is deleted or when the request priority is not
            // numerically higher than the stored one. Example: request 2 against stored 5
            // overwrites and lowers the stored priority to 2. Request 5 against 5 overwrites and
            // leaves the priority alone. Request 7 against a live 5 only fills fields that are
            // still null.
            if (existingJdo.getDeleted() ||
                ctx.getRequestContext().getPriority() <= existingJdo.getPriority())
                overwrite = true;
            else
                overwrite = false;
    
            // Step 3 - add JdoPrimitiveUpdates if you need to change deletion status or priority
            // if the object was previously deleted and
	    // now we are going to overwrite it, then undelete it
            if (existingJdo.getDeleted()) {
                // Queues the undelete; the deleted_ value in memory stays true until the queued
                // update is applied.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
    
            // if we will be overwriting attribute values
            // with a request that has a lower priority, then
            // update the priority of the existing object
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
    
            // Three cases by class follow. A record of this class or a subclass is updated in
            // place. A superclass record is replaced by a morphed copy that keeps its guid and pk.
            // A record of any other class is marked deleted and replaced by a new record with the
            // same guid.
            if (WebSphereNamedEndpointJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // if the existing object is for an object of the correct (sub)class
                ((WebSphereNamedEndpointJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                                                          processedObjs,
                                                          updateMap,
                                                          stknGuidMap,
                                                          false, overwrite); // if requested priority is not
						  	                // lower, we can safely update it
                // Update the runid if it is necessary
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(WebSphereNamedEndpointJdo.class)) {
                // if the existing object is for the correct
                // class taxonomy, but it is a superclass
                // of the class we want, then we need to morph
                // the existing object and then update it.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                WebSphereNamedEndpointJdo jdo = null;
                // The new object takes the old guid, and setPk then overwrites the pk the
                // constructor built, so the morphed record keeps the stored primary key. An
                // unreadable guid aborts with MissingKeyException.
                try {
                    jdo = new WebSphereNamedEndpointJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Order matters here. copyJdo first moves the old values into jdo, morphJdo is
                // then given both objects and the update map, and only then does updateJdoByObj
                // apply the request on top of the copied values.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx,
                                   processedObjs, updateMap, stknGuidMap, false, overwrite); // if the existing
								                 // jdo was not
										 // deleted,
										 // then we will not
										 // overwrite
										 // contents of
										 // non-null
										 // fields if
										 // the objs prio
										 // is higher
            }
            else { // we found another object in the same class taxonomy,
                   // just not the same class.  We'll assume that our new
                   // object is more specific, so we'll clobber this object
                    // Step 5 - mark existing Jdo for deletion, and  create a new one
                log_.debug("Want class WebSphereNamedEndpointJdo, got " + existingJdo.getClass().getName());
                // The old record is only flagged deleted through a queued update, not removed. If
                // its guid cannot be read, the error is logged and this branch ends without a
                // replacement.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                
                WebSphereNamedEndpointJdo jdo = null;
                try {
                    jdo = new WebSphereNamedEndpointJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                       updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Looks the object up again once all updates are queued, so the caller gets whatever
        // record now matches by guid in updateMap or the store. If that record is not of this
        // class, findJdoTest runs for its mismatch logging, an error is logged, and null is
        // returned.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        WebSphereNamedEndpointJdo objToReturn = (foundJdo instanceof WebSphereNamedEndpointJdo) ? (WebSphereNamedEndpointJdo) foundJdo : null;
        if (objToReturn == null || ! (objToReturn instanceof WebSphereNamedEndpointJdo))
            {
                findJdoTest(obj, ctx, updateMap);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                                        new Object[] { "WebSphereNamedEndpointJdo" }));
            }
            return objToReturn;
    }

    /**
     * Persists an object in the persistent, if it is not there.
     * Returns the map containing the source_token and its guid.
     */
    public static Map persistJdo2(WebSphereNamedEndpoint obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap();
        // The caller-supplied map is filled as described in persistJdo and returned in place of
        // the record.
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Uses a GUID to find the JDO to which the obj is being mapped.
     */
    public static BaseJdo getJdoByGuid(WebSphereNamedEndpoint obj,                                     
                                       TopologyActionContext ctx)
    {
        try {
            // A missing guid and a null guid both give null. Otherwise the guid is resolved
            // through aliasing by the Guid overload below.
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(WebSphereNamedEndpoint obj,
				 TopologyActionContext ctx,
				 JdoUpdateMap updateMap)
    throws MissingKeyException
    {


        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	// Unlike persistJdo, this lookup skips guid aliasing, and a naming failure gives null instead
	// of MissingKeyException.
	try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
	}
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A missing master guid is only an error when the top guid is missing as well. Then the
        // object cannot be named, and MissingKeyException is thrown. With a top guid but no master
        // guid, null is returned without querying the store.
        if (masterGuid == null)
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null; // this is a normal error
        // There should be only one Jdo using this guid
        // and it should be in the persistent store
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo getJdoByGuid(Guid guid,
				       TopologyActionContext ctx)
    {
	try {
            // Resolves the guid to its master through GuidAliasing. An unknown guid gives null,
            // and any exception is logged and also gives null, so callers cannot tell a failure
            // from absence.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo not found : " + guid);
                return null;
	    }
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }


        return null;
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid,
                                                  TopologyActionContext ctx)
    {
        try {
	     
            // The guid is a bound parameter and the version is a literal. Example: with context
            // version 3 the filter reads guid_ == param1 && version_ == 3, so records of other
            // versions are not returned.
            String filter = "guid_ == param1" + " && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = 
               "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl,
                                            paramList,
                                            WebSphereNamedEndpointJdo.class,
                                            ctx.getPersistenceManager());
            // A null result falls through to the debug message and the final null, the same value
            // a caught exception produces.
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint found : " + guid);
                return result;
            }
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo not found - "
                       + filter);
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }

    public static BaseJdo findJdo(WebSphereNamedEndpoint obj, List guidMap,
				  TopologyActionContext ctx,
				  JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // The top guid is required; without it MissingKeyException is raised before any search
        // starts.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                     new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Queued records are matched by guid alone, whatever their class, so the result can belong
        // to another class. persistJdo checks the class of what it gets back.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()){
            BaseJdo candidate = (BaseJdo) iter.next();
            // A queued record whose guid cannot be read is logged and skipped, and the scan goes
            // on.
            try {
                if (candidate.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + candidate + " for object " + obj
                               + " with GUID " + guid);
                    return candidate;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // The store is queried only when no queued record matches, and then by master guid rather
        // than the top guid used for the scan.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null;
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Attempts to find a JDO object of the same type that is
     * mapped to the object input.  This method will search
     * both the persistent store and, possibly, any JDO objects
     * that have been created but not yet saved to the persistent
     * store (using the updateMap parameter).  It is possible
     * for new, unsaved objects to exist in the updateMap because
     * persistJdo() can be called recursively, and we don't want
     * to create duplicate objects in the persistent store.
     */
    public static BaseJdo findJdo(WebSphereNamedEndpoint obj,
				  TopologyActionContext ctx,
				  JdoUpdateMap updateMap)
    throws MissingKeyException
    {
	boolean missingKey = false;
	// A MissingKeyException from the search is replaced by one carrying OBJECT_CLASS_NAME as its
	// message. Any other result, null included, is returned unchanged.
	try {
	    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    if (jdo != null)
		return jdo;
	}
	catch(MissingKeyException mkex) {
	    missingKey = true;
	}

	if (missingKey)
	    throw new MissingKeyException(OBJECT_CLASS_NAME);

	return null;
    }


    /**
     * This method tries to answer the question...
     * have we seen this type of jdo before in the
     * updateMap?  If so, we should get the objKey
     * for the jdo and try to find a match in the
     * updateMap.  If we find it, return that jdo.
     * If we don't we should also check the database
     * as well, even though it involves a database hit.
     */
    public static BaseJdo findSpecificJdo(WebSphereNamedEndpoint obj,
					  TopologyActionContext ctx,
					  JdoUpdateMap updateMap)
    throws MissingKeyException
    {
	// Check updateMap for another jdo of the same type
	// If we find one where it would likely map to the
	// object input parameter, return that jdo.
	Map objKeys = null;
	try {
	    Set updatedJdos = updateMap.getJdos();
	    // Key values are computed once for obj and compared with each queued record of this class.
	    // A record that matches on both bind address and name is returned before the store is
	    // queried.
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    Iterator iter = updatedJdos.iterator();
	    while(iter.hasNext()){
		BaseJdo j = (BaseJdo) iter.next();
		if (j instanceof WebSphereNamedEndpointJdo) {
		    if ( ((WebSphereNamedEndpointJdo)j).sameJdo(obj, objKeys, ctx, updateMap) )
			return j;
		}
	    }
	    // if no jdo of the same class is found in the updateMap, then
	    // check the persistent store as well.
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null)
		return jdo;
	}
	finally {
	    // The finally block empties the key map on every exit, including when getJdo throws.
	    if (objKeys != null) {
		objKeys.clear();
		objKeys = null;
	    }
	}
        return null;
    }

    public static BaseJdo findJdoTest(WebSphereNamedEndpoint obj,
				      TopologyActionContext ctx,
				      JdoUpdateMap updateMap)
    throws MissingKeyException
    {
	// Same search as findJdo but through sameJdoTest, which logs each mismatch with a stack trace.
	// persistJdo calls it only after its final lookup fails, to record why nothing matched.
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null)
	    return jdo;
	return null;
    }


    /**
     * This method tries to answer the question...
     * have we seen this type of jdo before in the
     * updateMap?  If so, we should try to find a match
     * in the updateMap.  If we find it, return that jdo.
     * If we don't we should also check the database
     * as well, even though it involves a database hit.
     */
    public static BaseJdo findSpecificJdoTest(WebSphereNamedEndpoint obj,
					      TopologyActionContext ctx,
					      JdoUpdateMap updateMap)
    throws MissingKeyException
    {
	// Check updateMap for another jdo of the same type
	// If we find one where it would likely map to the
	// object input parameter, return that jdo.
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while(iter.hasNext()){
	    BaseJdo j = (BaseJdo) iter.next();
	    // Each queued record of this type is compared with sameJdoTest, and the first match wins.
	    // Otherwise the store is queried through getJdo.
	    if (j instanceof WebSphereNamedEndpoint) {
		if ( ((WebSphereNamedEndpointJdo)j).sameJdoTest(obj, ctx, updateMap) )
		    return j;
	    }
	}
	// if no jdo of the same class is found in the updateMap, then
	// check the persistent store as well.
	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null)
	    return jdo;
        return null;
    }


    public boolean sameJdo(WebSphereNamedEndpoint obj, Map objKeys,
			   TopologyActionContext ctx,
			   JdoUpdateMap updateMap)
    {
	// Both keys are required: a missing or null bindAddress or name entry in objKeys makes the
	// result false. Each key is compared with the value findLatestValue gives for this record and
	// field. Example: keys holding only name "ep1" give false even when name_ is "ep1", because
	// the bind address key is absent.
	boolean notSame = false;

	// Comparing other object values
	if (notSame == false) {

	    //Comparing BindAddress object value
	    if(objKeys.get("bindAddress") != null){
		BaseJdo objVal = (BaseJdo) objKeys.get("bindAddress");
		BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress", bindAddress_, updateMap);

		if (! jdoCompare(objVal, jdoVal))
		    notSame = true;
	    }else{
		notSame = true;
	    }
	}

	// Comparing primitive values
	if (notSame == false) {

	    //Comparing NAME object value
	    if(objKeys.get("name") != null){
		String objVal = (String) objKeys.get("name");
		String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);

		if (! stringCompare(objVal, jdoVal))
		    notSame = true;
	    }else{
		notSame = true;
	    }
	}

	if (notSame == true)
	    return false;
	else // i.e. - notSame is false
	    return true;
    }


    public boolean sameJdoTest(WebSphereNamedEndpoint obj,
			       TopologyActionContext ctx,
			       JdoUpdateMap updateMap)
    throws MissingKeyException
    {
	// Treats absent attributes differently from sameJdo: an attribute obj does not have is
	// skipped, so an obj with a name but no bind address can still match. The bind address is
	// resolved through BindAddressJdo.findJdo rather than a key map. Each mismatch or read failure
	// is logged with a new Exception, so the log carries a stack trace.
	boolean notSame = false;

	// Comparing other object values
	if (notSame == false) {

	    //Comparing BindAddress object value
	    try {
		if (obj.hasBindAddress()) {
		    BaseJdo objVal = BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap);
		    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress", bindAddress_, updateMap);

		    if (! jdoCompare(objVal, jdoVal)){
			notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
										new Object[] { OBJECT_CLASS_NAME,
											       jdoVal, objVal }),
				   new Exception());
		    }
		}
	    }
	    catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
									new Object[] { OBJECT_CLASS_NAME,
										       "bindAddress" }),
			   new Exception());
		notSame = true;
	    }
	}

	// Comparing primitive values
	try  {
	    // The name is checked only when the bind address matched or was absent. It is passed
	    // through purifyString with 192 first, the same form that getJdoKeys and updateJdoByObj
	    // use.
	    if (notSame == false && obj.hasName()) {
		String objVal = purifyString(obj.getName(), 192);
		String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);

		if (! stringCompare(objVal, jdoVal)) {
		    notSame = true;
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
									    new Object[] { OBJECT_CLASS_NAME,
											  jdoVal, objVal }),
			      new Exception());
		}
	    }
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								    new Object[] { OBJECT_CLASS_NAME,
										   "name" }),
		       new Exception());
	    notSame = true;
	}
	
	if (notSame == true)
	    return false;
	else // i.e. - notSame is false
	    return true;
    }


    /**
     * Collects the key values of obj that are used to match it
     * against existing JDOs.
     */
    public static Map getJdoKeys(WebSphereNamedEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
	// Keys are added only for attributes obj has. A bind address that BindAddressJdo.findJdo
	// cannot resolve is still put, as null, which sameJdo then treats as missing. Read failures
	// are logged and the key is left out, so the caller gets a smaller map, never an exception.
	Map keys = new HashMap(13);
	try {
	    if (obj.hasBindAddress()) {
		keys.put("bindAddress", BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap));
	    }
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								    new Object[] { OBJECT_CLASS_NAME,
										   "bindAddress" }),
		       new Exception());
	}
	catch (MissingKeyException mkex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	}
	try {
	    if (obj.hasName()) {
		keys.put("name", purifyString(obj.getName(), 192));
	    }
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								    new Object[] { OBJECT_CLASS_NAME,
										   "name" }),
		       new Exception());
	}
	return keys;
    }

    /**
     * See if the jdo passed in can be considered to
     * mean the same thing as this object.
     */
    public boolean similarJdo(WebSphereNamedEndpointJdo obj)
    {
	// Both key fields must be set on both objects: a null bind address or name on either side
	// gives false. Bind addresses are compared with BindAddressJdo.similarJdo and names with
	// String.equals, so "EP1" and "ep1" differ. No update map is consulted, only the fields in
	// memory.
	if (obj == null)
	    return false;
	// we'll make a guess and say that the two
	// objects are the same if their keys compare

	// quick test
	boolean notSimilar = false;

	if (notSimilar == false) {
	    if (bindAddress_ == null || obj.bindAddress_ == null) {
		notSimilar = true;
	    } else {
		if (!bindAddress_.similarJdo(obj.bindAddress_))
		    notSimilar = true;
	    }
	}
	if (notSimilar == false) {
	    if (name_ == null || obj.name_ == null) {
		notSimilar = true;
	    } else {
		if (!name_.equals(obj.name_))
		    notSimilar = true;
	    }
	}
	if (notSimilar == true)
	    return false;
	else // i.e. - notSimilar is false
	    {
		return true;
	    }
    }


    public void updateJdoByObj(WebSphereNamedEndpoint obj,
			       List guidMap,
			       TopologyActionContext ctx,
			       Set processedObjs,
			       JdoUpdateMap updateMap,
			       Map stknGuidMap,
			       boolean updateNow,
			       boolean overwrite)
    throws MissingKeyException
    {
	// Each model object is handled once per walk. processedObjs is shared across the recursion,
	// and obj is added only after its name and bind address steps, so the persistOther call for
	// the bind address runs before obj is marked.
	if (processedObjs.contains(obj))
	    return;

	try {
	    // Obtain the bidiFormat and the bidiFlag containing the reordering information
	    // associated with this request.
	    String bidiFormat = null;			
	    // The format comes from this record if set, otherwise from the request, otherwise a fixed
	    // default. Whether strings are reordered below depends on the request's flag, held in the
	    // local variable, not on obj's flag.
	    int bidiFlag = 0;		
	    
	    //  Obtain the bidiFormat for this request
	    if (hasBidiFormat())
	    	bidiFormat = getBidiFormat();
	    else
	        bidiFormat = ctx.getRequestContext().getBidiFormat();
	    	
	    // If no bidiFormat info is available, use the default one.
	    if (bidiFormat  == null){
	    	bidiFormat = "ILYNN";
	    }
	    
	    // Get the bidiFlag corresponding to the incoming call.
	    // Values are reordered only if this flag is not 3.
	    bidiFlag = ctx.getRequestContext().getBidiFlag();

	    // Store the bidiFormat of the incoming request in obj.		
	    obj.setBidiFormat(bidiFormat);
	    // obj itself is changed here: its format becomes the chosen one and its flag becomes 3.
	    // The local bidiFlag was read from the request before this, so setting obj's flag does not
	    // change whether this call reorders. The BIDI_FORMAT and BIDI_FLAG steps later store
	    // whatever obj reports back.
	    obj.setBidiFlag(3);	
	
		try {
			// Set value of NAME field.
			if (obj.hasName()) {
			// if there is no existing value, or we have
			// to overwrite no matter what
			if(name_ == null || overwrite) {
			    // Every string field follows the same steps. It is queued only when the field is
			    // null or overwrite is set, passed to purifyString with 192, reordered with
			    // BiDiEngine when obj has a format and the request flag is not 3, and assigned in
			    // memory only when updateNow is true. Example: with overwrite false and name_
			    // already "old", the incoming name is ignored.
			    String strVal = purifyString(obj.getName(), 192);
			    
			        // For Updates we need to do BiDi Reordering
		    	   	if (obj.hasBidiFormat() && bidiFlag != 3)
            	    {
                		log_.debug("BiDi Transf ofname");
		       			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		       		}
				
				updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
				if (updateNow)
				    name_ = strVal;
			    }
			    
			}
		}
		catch (AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}	
		
		try{
			// Set value of BIND_ADDRESS_REF field.
			if(obj.hasBindAddress()){
				// persistOther is called whenever obj has a bind address, even when the reference
				// below is left unchanged, so handling the bind address does not depend on
				// overwrite.
				BaseJdo bj = (BindAddressJdo) persistOther(obj.getBindAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
				if(bindAddress_ == null || overwrite){
					// The reference is queued as an object update tagged with the AccessedVia
					// relation class, not as a plain field value.
					updateMap.add(this, new JdoObjectUpdate(this, "bindAddress", bj,
														false, AccessedVia.class, false));
				    if (updateNow)
				    	bindAddress_ = (BindAddressJdo) bj;
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
	    // Mark obj as processed so that recursive calls skip it
	    processedObjs.add(obj);

		try {
			// Set value of HOST_NAME field.
			if (obj.hasHostName()) {
				// if there is no existing value, or we have
				// to overwrite no matter what
				if(hostName_ == null || overwrite) {
				    String strVal = purifyString(obj.getHostName(), 192);
			        // For Updates we need to do BiDi Reordering
		    	   	if (obj.hasBidiFormat() && bidiFlag != 3)
            	    {
                		log_.debug("BiDi Transf ofhostName");
		       			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		       		}
				updateMap.add(this, new JdoPrimitiveUpdate(this, "hostName", strVal));
				if (updateNow)
				    hostName_ = strVal;
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try{
			// Set value of MANAGED_SYSTEM_NAME field.
			if(obj.hasManagedSystemName()){
				// if there is no existing value, or we have
				// to overwrite no matter what
			 	if(managedSystemName_ == null || overwrite) {
			 	    String strVal = purifyString(obj.getManagedSystemName(), 192);
				     // For Updates we need to do BiDi Reordering
		    	   	if (obj.hasBidiFormat() && bidiFlag != 3)
            	    {
                		log_.debug("BiDi Transf ofmanagedSystemName");
		       			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		       		}
				updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
				if (updateNow)
				    managedSystemName_ = strVal;
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try{
			// Set value of CONTEXT_IP field.
			if(obj.hasContextIp()){
				// if there is no existing value, or we have
				// to overwrite no matter what
			 	if(contextIp_ == null || overwrite) {
				    String strVal = purifyString(obj.getContextIp(), 192);
			        // For Updates we need to do BiDi Reordering
		    	   	if (obj.hasBidiFormat() && bidiFlag != 3)
            	    {
                		log_.debug("BiDi Transf ofcontextIp");
		       			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		       		}
				updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
				if (updateNow)
				    contextIp_ = strVal;
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try{
			// Set value of OBJECT_TYPE field.
			if (obj.hasObjectType()) {
				// objectType is queued whenever obj has one, with no null-or-overwrite test. A
				// failure to read it is dropped without logging.
				updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				if (updateNow)
				    objectType_ = obj.getObjectType();

			}
		}
		catch (AttributeNotSetException ex) { }

		try{
			// Set value of BIDI_FORMAT field.
			if(obj.hasBidiFormat()){
				// if there is no existing value, or we have
				// to overwrite no matter what
			 	if(bidiFormat_ == null || overwrite) {		    
				    // The stored format is purified and, like the other strings, reordered when
				    // the request flag is not 3.
				    String strVal = purifyString(obj.getBidiFormat(), 192);
			        // For Updates we need to do BiDi Reordering
		    	   	if (obj.hasBidiFormat() && bidiFlag != 3)
            	    {
                		log_.debug("BiDi Transf ofbidiFormat");
		       			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		       		}
			
				updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
				if (updateNow)
				    bidiFormat_ = strVal;
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try{
			// Set value of CDM_SOURCE field.
			if(obj.hasCDMSource()){
				// if there is no existing value, or we have
				// to overwrite no matter what
			 	if(CDMSource_ == null || overwrite) {
		    		String strVal = purifyString(obj.getCDMSource(), 192);
			        // For Updates we need to do BiDi Reordering
		    	   	if (obj.hasBidiFormat() && bidiFlag != 3)
            	    {
                		log_.debug("BiDi Transf ofCDMSource");
		       			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		       		}
				
				updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
				if (updateNow)
				    CDMSource_ = strVal;
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try{
			// Set value of LABEL field.
			if(obj.hasLabel()){
				// if there is no existing value, or we have
				// to overwrite no matter what
			 	if(label_ == null || overwrite) {		   
				    String strVal = purifyString(obj.getLabel(), 192);
				        // For Updates we need to do BiDi Reordering
		    	   	if (obj.hasBidiFormat() && bidiFlag != 3)
            	    {
                		log_.debug("BiDi Transf oflabel");
		       			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		       		}
					
				updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
				if (updateNow)
				    label_ = strVal;
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try{
			// Set value of BIDI_FLAG field.
			if(obj.hasBidiFlag()){
				// if there is no existing value, or we have
				// to overwrite no matter what
			 	if(bidiFlag_ == null || overwrite) {
				// The flag is copied as an Integer, without purifying or reordering.
				updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
				if (updateNow)
				    bidiFlag_ = new Integer(obj.getBidiFlag());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try{
			// Set value of DESCRIPTION field.
			if(obj.hasDescription()){
				// if there is no existing value, or we have
				// to overwrite no matter what
			 	if(description_ == null || overwrite) {		    
					// The description goes through purifyBlob instead of purifyString and gets no
					// 192 argument, unlike the other text fields.
					String strVal = purifyBlob(obj.getDescription());
					
				    // For Updates we need to do BiDi Reordering
		    	   	if (obj.hasBidiFormat() && bidiFlag != 3)
            	    {
                		log_.debug("BiDi Transf ofdescription");
		       			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		       		}
					 
				updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
				if (updateNow)
				    description_ = strVal;
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try{
			// Set value of ADMIN_STATE field.
			if(obj.hasAdminState()){
				// if there is no existing value, or we have
				// to overwrite no matter what
			 	if(adminState_ == null || overwrite) {
				// The admin state is copied as an Integer, without purifying or reordering.
				updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
				if (updateNow)
				    adminState_ = new Integer(obj.getAdminState());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try{
			// Set value of SOURCE_TOKEN field.
			if(obj.hasSourceToken()){
				// if there is no existing value, or we have
				// to overwrite no matter what
			 	if(sourceToken_ == null || overwrite) {		    
						 // The stored token is purified and may be reordered, while persistJdo put
						 // the raw obj.getSourceToken value into stknGuidMap. The two can
						 // therefore differ whenever purifying or reordering changes the text.
						 String strVal = purifyString(obj.getSourceToken(), 192);
					     // For Updates we need to do BiDi Reordering
			    	   	if (obj.hasBidiFormat() && bidiFlag != 3)
                	    {
                    		log_.debug("BiDi Transf ofsourceToken");
			       			strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
			       		}
					
				updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
				if (updateNow)
				    sourceToken_ = strVal;
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

	    return;
	}
	catch (Exception ex) {
	    // The per-field blocks catch only AttributeNotSetException. Any other exception lands
	    // here, is logged, and is rethrown as MissingKeyException; an existing MissingKeyException
	    // keeps its own message.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	    if (ex instanceof MissingKeyException)
		throw (MissingKeyException)ex;
	    else
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}
    }
 

 public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Only a target of this class is accepted; any other target is logged and left untouched.
        if (!(copyToJdo instanceof WebSphereNamedEndpointJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebSphereNamedEndpointJdo jdo = (WebSphereNamedEndpointJdo) copyToJdo;
        // you can't copy the pk_.  That belongs specifically to one jdo 
        // in the persistent store.  copying it here would compromise that
        // store.
	try {
	    // Only non-null source fields are copied, so target fields keep their own values where
	    // this object has none. version_, deleted_, runId_ and priority_ are not copied, so the
	    // target keeps the values its constructor set from the current context.
	    if (name_ != null) {
            jdo.name_ = name_;
	    }
	    if (bindAddress_ != null) {
		// The reference is passed through updateMap.checkForMorphTarget before it is stored in the
		// target, instead of being copied directly.
		jdo.bindAddress_ = (BindAddressJdo)updateMap.checkForMorphTarget(bindAddress_);
	    }
	    if (hostName_ != null) {
            jdo.hostName_ = hostName_;
	    }
	    if (managedSystemName_ != null) {
            jdo.managedSystemName_ = managedSystemName_;
	    }
	    if (cmdbSource_ != null) {
            jdo.cmdbSource_ = cmdbSource_;
	    }
	    if (contextIp_ != null) {
            jdo.contextIp_ = contextIp_;
	    }
	    if (createdBy_!= null) {
		jdo.createdBy_ = createdBy_;
	    }
	    if (objectType_ != null) {
		jdo.objectType_ = objectType_;
	    }
	    if (bidiFormat_ != null) {
		jdo.bidiFormat_ = bidiFormat_;
	    }
	    if (CDMSource_ != null) {
		jdo.CDMSource_ = CDMSource_;
	    }
	    if (label_ != null) {
		jdo.label_ = label_;
	    }
	    if (bidiFlag_ != null) {
		jdo.bidiFlag_ = bidiFlag_;
	    }
	    if (description_ != null) {
		jdo.description_ = description_;
	    }
	    if (guid_ != null) {
		jdo.guid_ = guid_;
	    }
	    if (adminState_ != null) {
		jdo.adminState_ = adminState_;
	    }
	    if (lastModifiedTime_ != null) {
		jdo.lastModifiedTime_ = lastModifiedTime_;
	    }
	    if (sourceToken_ != null) {
		jdo.sourceToken_ = sourceToken_;
	    }
	    if (displayName_ != null) {
		jdo.displayName_ = displayName_;
	    }
	    if (lastModifiedBy_ != null) {
		jdo.lastModifiedBy_ = lastModifiedBy_;
	    }
	}
	catch (Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	}
    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }
    
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
    }
    
    
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }


    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
    }


    /**
     * Only clears the in-memory flag; unlike the undelete in persistJdo, nothing is queued in an
     * update map.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // restore this
        undelete();
    }


    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
	// Each top-level call gets a fresh pair map, so cycles are tracked only within that one
	// comparison.
	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo other,
                                           boolean includeDynamic, boolean includeDeep,
					   TwoDimensionalMap refMap)
    {
	// A pair seen before yields an empty result. The pair is registered before any field is
	// compared, so a nested bind address comparison that reaches it again stops instead of
	// looping.
	if (refMap.get(this, other) != null)
	    return new ObjectCompareResults(this, other);
	ObjectCompareResults results = new ObjectCompareResults(this, other);
	refMap.put(this, other, results);
	WebSphereNamedEndpointJdo obj = null;
	// An argument of another class fails the cast, and the empty result is returned, so records of
	// different classes report no differences.
	try {
	    obj = (WebSphereNamedEndpointJdo)other;
	}
	catch (Exception ex) {
	    return results;
	}

	// Compare primitive values.
	if (hostName_ != null || obj.hostName_ != null) {
	    if (hostName_ == null)
		results.addNestedResults(
                                    "hostName",
				    new PrimitiveCompareResults(null, obj.hostName_));
	    else if (obj.hostName_ == null)
		results.addNestedResults(
                                    "hostName",
                                    new PrimitiveCompareResults(hostName_, null));
	    else if (!hostName_.equals(obj.hostName_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "hostName");
		results.addNestedResults(
                                    "hostName", 
                                    new PrimitiveCompareResults(hostName_, obj.hostName_));
	    }
	}
	if (name_ != null || obj.name_ != null) {
	    if (name_ == null)
		results.addNestedResults(
                                    "name",
				    new PrimitiveCompareResults(null, obj.name_));
	    else if (obj.name_ == null)
		results.addNestedResults(
                                    "name",
                                    new PrimitiveCompareResults(name_, null));
	    else if (!name_.equals(obj.name_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "name");
		results.addNestedResults(
                                    "name", 
                                    new PrimitiveCompareResults(name_, obj.name_));
	    }
	}
	// Compare nested objects.
	if (bindAddress_ == null && obj.bindAddress_ != null) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "bindAddress");
	    results.addNestedResults(
				     "bindAddress", 
				     new ObjectCompareResults(null, obj.bindAddress_));
	}
	else if (bindAddress_ != null && obj.bindAddress_ == null) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "bindAddress");
	    results.addNestedResults(
				     "bindAddress", 
				     new ObjectCompareResults(bindAddress_, null));
	}
	else if (bindAddress_ != null || obj.bindAddress_ != null) {
	    ObjectCompareResults nested = bindAddress_.compareJdo(obj.bindAddress_, includeDynamic, includeDeep, refMap);
	    if (!nested.isEmpty()) {
		results.addNestedResults(
					 "bindAddress", 
					 nested);
	    }
	}
	// Compare primitive values.
	if (managedSystemName_ != null || obj.managedSystemName_ != null) {
	    if (managedSystemName_ == null)
		results.addNestedResults(
                                    "managedSystemName",
				    new PrimitiveCompareResults(null, obj.managedSystemName_));
	    else if (obj.managedSystemName_ == null)
		results.addNestedResults(
                                    "managedSystemName",
                                    new PrimitiveCompareResults(managedSystemName_, null));
	    else if (!managedSystemName_.equals(obj.managedSystemName_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "managedSystemName");
		results.addNestedResults(
                                    "managedSystemName", 
                                    new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
	    }
	}
	// Compare primitive values.
	if (createdBy_!= null || obj.createdBy_!= null) {
	    if (createdBy_== null)
		results.addNestedResults(
                                    "createdBy",
				    new PrimitiveCompareResults(null, obj.createdBy_));
	    else if (obj.createdBy_== null)
		results.addNestedResults(
                                    "createdBy",
                                    new PrimitiveCompareResults(createdBy_, null));
	    else if (!createdBy_.equals(obj.createdBy_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "createdBy");
		results.addNestedResults(
                                    "createdBy", 
                                    new PrimitiveCompareResults(createdBy_, obj.createdBy_));
	    }
	}
	// Compare primitive values.
	if (bidiFormat_ != null || obj.bidiFormat_ != null) {
	    if (bidiFormat_ == null)
		results.addNestedResults(
                                    "bidiFormat",
				    new PrimitiveCompareResults(null, obj.bidiFormat_));
	    else if (obj.bidiFormat_ == null)
		results.addNestedResults(
                                    "bidiFormat",
                                    new PrimitiveCompareResults(bidiFormat_, null));
	    else if (!bidiFormat_.equals(obj.bidiFormat_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "bidiFormat");
		results.addNestedResults(
                                    "bidiFormat", 
                                    new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
	    }
	}
	// Compare primitive values.
	if (label_ != null || obj.label_ != null) {
	    if (label_ == null)
		results.addNestedResults(
                                    "label",
				    new PrimitiveCompareResults(null, obj.label_));
	    else if (obj.label_ == null)
		results.addNestedResults(
                                    "label",
                                    new PrimitiveCompareResults(label_, null));
	    else if (!label_.equals(obj.label_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "label");
		results.addNestedResults(
                                    "label", 
                                    new PrimitiveCompareResults(label_, obj.label_));
	    }
	}
	// Compare primitive values.
	if (bidiFlag_ != null || obj.bidiFlag_ != null) {
	    if (bidiFlag_ == null)
		results.addNestedResults(
                                    "bidiFlag",
				    new PrimitiveCompareResults(null, obj.bidiFlag_));
	    else if (obj.bidiFlag_ == null)
		results.addNestedResults(
                                    "bidiFlag",
                                    new PrimitiveCompareResults(bidiFlag_, null));
	    else if (!bidiFlag_.equals(obj.bidiFlag_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "bidiFlag");
		results.addNestedResults(
                                    "bidiFlag", 
                                    new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
	    }
	}
	// Compare primitive values.
	if (description_ != null || obj.description_ != null) {
	    if (description_ == null)
		results.addNestedResults(
                                    "description",
				    new PrimitiveCompareResults(null, obj.description_));
	    else if (obj.description_ == null)
		results.addNestedResults(
                                    "description",
                                    new PrimitiveCompareResults(description_, null));
	    else if (!description_.equals(obj.description_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "description");
		results.addNestedResults(
                                    "description", 
                                    new PrimitiveCompareResults(description_, obj.description_));
	    }
	}
	// Compare primitive values.
	if (guid_ != null || obj.guid_ != null) {
	    if (guid_ == null)
		results.addNestedResults(
                                    "guid",
				    new PrimitiveCompareResults(null, obj.guid_));
	    else if (obj.guid_ == null)
		results.addNestedResults(
                                    "guid",
                                    new PrimitiveCompareResults(guid_, null));
	    else if (!guid_.equals(obj.guid_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "guid");
		results.addNestedResults(
                                    "guid", 
                                    new PrimitiveCompareResults(guid_, obj.guid_));
	    }
	}
	// Compare primitive values.
	if (adminState_ != null || obj.adminState_ != null) {
	    if (adminState_ == null)
		results.addNestedResults(
                                    "adminState",
				    new PrimitiveCompareResults(null, obj.adminState_));
	    else if (obj.adminState_ == null)
		results.addNestedResults(
                                    "adminState",
                                    new PrimitiveCompareResults(adminState_, null));
	    else if (!adminState_.equals(obj.adminState_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "adminState");
		results.addNestedResults(
                                    "adminState", 
                                    new PrimitiveCompareResults(adminState_, obj.adminState_));
	    }
	}
	// Compare primitive values.
	if (lastModifiedTime_!= null || obj.lastModifiedTime_!= null) {
	    // Timestamps are part of the comparison, so two records with the same content that were
	    // saved at different times still differ.
	    if (lastModifiedTime_== null)
		results.addNestedResults(
                                    "lastModifiedTime",
				    new PrimitiveCompareResults(null, obj.lastModifiedTime_));
	    else if (obj.lastModifiedTime_== null)
		results.addNestedResults(
                                    "lastModifiedTime",
                                    new PrimitiveCompareResults(lastModifiedTime_, null));
	    else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "lastModifiedTime");
		results.addNestedResults(
                                    "lastModifiedTime", 
                                    new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
	    }
	}
	// Compare primitive values.
	if (sourceToken_ != null || obj.sourceToken_ != null) {
	    if (sourceToken_ == null)
		results.addNestedResults(
                                    "sourceToken",
				    new PrimitiveCompareResults(null, obj.sourceToken_));
	    else if (obj.sourceToken_ == null)
		results.addNestedResults(
                                    "sourceToken",
                                    new PrimitiveCompareResults(sourceToken_, null));
	    else if (!sourceToken_.equals(obj.sourceToken_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "sourceToken");
		results.addNestedResults(
                                    "sourceToken", 
                                    new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
	    }
	}
	// Compare primitive values.
	if (lastModifiedBy_!= null || obj.lastModifiedBy_!= null) {
	    if (lastModifiedBy_== null)
		results.addNestedResults(
                                    "lastModifiedBy",
				    new PrimitiveCompareResults(null, obj.lastModifiedBy_));
	    else if (obj.lastModifiedBy_== null)
		results.addNestedResults(
                                    "lastModifiedBy",
                                    new PrimitiveCompareResults(lastModifiedBy_, null));
	    else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo - Diff = " + "lastModifiedBy");
		results.addNestedResults(
                                    "lastModifiedBy", 
                                    new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
	    }
	}

	// contextIp, objectType, CDMSource, cmdbSource, displayName, pk, version, priority, runId and
	// the deleted flag take no part in this comparison.
	return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches records with this guid at any version other than 0, whatever the caller's
        // version. Example: a record at version 4 makes the result true, while a guid that has
        // only a version 0 record gives false.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        return (runQuerySingle(filter, paramDecl,
                                    paramList,
                                    WebSphereNamedEndpointJdo.class,
                                    ctx.getPersistenceManager(), true) != null);
    }

    static Class class$(String className) {
        try {
            // Wraps the checked ClassNotFoundException in NoClassDefFoundError so the static field
            // initializers below can call it. A class that cannot be found then fails class
            // initialization.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The new object gets the state manager and jdoFlags 1 assigned directly, bypassing
        // jdoReplaceStateManager. With an oid, its pk_ is also copied from the
        // WebSphereNamedEndpointJdoKey.
        WebSphereNamedEndpointJdo result = new WebSphereNamedEndpointJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebSphereNamedEndpointJdo result = new WebSphereNamedEndpointJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Managed fields in alphabetical order. A field's position here is its relative field number,
     * so jdoFieldTypes, jdoFieldFlags and every switch below must keep the same order. Example:
     * pk_ sits at position 19, which is why the key methods use jdoInheritedFieldCount + 19.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "bindAddress_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "hostName_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    /**
     * Parallel to jdoFieldNames: wrapper types for the nullable fields, and primitive TYPE classes
     * for deleted_, priority_, runId_ and version_.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 21, 21, 21 };
    /**
     * Neither field is assigned anywhere in this class, so they keep their defaults, null and 0.
     * The class therefore registers with no persistence-capable superclass, and relative field
     * numbers equal absolute ones.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Static initializers run in textual order, so the three arrays above exist before this
        // registration runs. The instance passed in is built with the no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNamedEndpointJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereNamedEndpointJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, which is 24.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are made relative to jdoInheritedFieldCount, and a negative or too-large
        // index throws IllegalArgumentException. Example: with no inherited fields, field number
        // 17 replaces name_ with the state manager's value.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: bindAddress_ = (BindAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: hostName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 16: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // Works in the opposite direction to jdoReplaceField: the current value of the numbered
        // field is handed to the state manager through the provided method that matches the
        // field's declared type.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, bindAddress_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 8: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, hostName_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 15: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(WebSphereNamedEndpointJdo objPC, int fieldNumber) {
        // Copies one field from another instance of this class by plain assignment, so
        // bindAddress_ ends up shared rather than duplicated.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: bindAddress_ = objPC.bindAddress_;
        return;
        case 5: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 6: contextIp_ = objPC.contextIp_;
        return;
        case 7: createdBy_ = objPC.createdBy_;
        return;
        case 8: deleted_ = objPC.deleted_;
        return;
        case 9: description_ = objPC.description_;
        return;
        case 10: displayName_ = objPC.displayName_;
        return;
        case 11: guid_ = objPC.guid_;
        return;
        case 12: hostName_ = objPC.hostName_;
        return;
        case 13: label_ = objPC.label_;
        return;
        case 14: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 15: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 16: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 17: name_ = objPC.name_;
        return;
        case 18: objectType_ = objPC.objectType_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: priority_ = objPC.priority_;
        return;
        case 21: runId_ = objPC.runId_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebSphereNamedEndpointJdo other = (WebSphereNamedEndpointJdo) obj;
        // Both objects must have the same state manager, and it must not be null. An argument of
        // another class fails the cast with ClassCastException.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Each status query below answers through the state manager. An object with no state
        // manager reports null or false.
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
        // Synchronized so that two threads cannot install managers at once. A managed object lets
        // its current manager decide the replacement. An unmanaged one takes the new manager after
        // a SET_STATE_MANAGER permission check when a SecurityManager is installed.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        // The key methods move only pk_, the single key field, between this object or a field
        // supplier and WebSphereNamedEndpointJdoKey. An oid of any other type fails the cast.
        WebSphereNamedEndpointJdoKey o = (WebSphereNamedEndpointJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebSphereNamedEndpointJdoKey o = (WebSphereNamedEndpointJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebSphereNamedEndpointJdoKey o = (WebSphereNamedEndpointJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebSphereNamedEndpointJdoKey o = (WebSphereNamedEndpointJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Builds a key from its string form; WebSphereNamedEndpointJdoKey decides how the string
        // is read.
        return new WebSphereNamedEndpointJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebSphereNamedEndpointJdoKey();
    }

    public final static String jdoGetCDMSource_(WebSphereNamedEndpointJdo objPC) {
        // The read accessors use the field directly when jdoFlags is 0 or below, when no state
        // manager is attached, or when the field is already loaded. Otherwise the state manager
        // supplies the value.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(WebSphereNamedEndpointJdo objPC, String val) {
        // The write accessors assign directly when jdoFlags is exactly 0 or no state manager is
        // attached. Otherwise the state manager receives both the old and the new value.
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

    public final static Integer jdoGetadminState_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebSphereNamedEndpointJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebSphereNamedEndpointJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebSphereNamedEndpointJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_, val);
    }

    public final static BindAddressJdo jdoGetbindAddress_(WebSphereNamedEndpointJdo objPC) {
        // Unlike the other read accessors, this one makes no jdoFlags test, so with a state
        // manager attached it always asks whether the reference is loaded.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bindAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bindAddress_;
        return (BindAddressJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bindAddress_);
    }

    public final static void jdoSetbindAddress_(WebSphereNamedEndpointJdo objPC, BindAddressJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.bindAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bindAddress_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bindAddress_, val);
    }

    public final static String jdoGetcmdbSource_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebSphereNamedEndpointJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebSphereNamedEndpointJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebSphereNamedEndpointJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebSphereNamedEndpointJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(WebSphereNamedEndpointJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebSphereNamedEndpointJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(WebSphereNamedEndpointJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_, val);
    }

    public final static String jdoGethostName_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.hostName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.hostName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.hostName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.hostName_);
    }

    public final static void jdoSethostName_(WebSphereNamedEndpointJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.hostName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.hostName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.hostName_, val);
    }

    public final static String jdoGetlabel_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.label_);
    }

    public final static void jdoSetlabel_(WebSphereNamedEndpointJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebSphereNamedEndpointJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(WebSphereNamedEndpointJdo objPC) {
        // Returns the boxed Long, which may be null; getAllAttributes relies on this instead of on
        // getLastModifiedTime.
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebSphereNamedEndpointJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebSphereNamedEndpointJdo objPC, String val) {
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

    public final static String jdoGetname_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.name_);
    }

    public final static void jdoSetname_(WebSphereNamedEndpointJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebSphereNamedEndpointJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_, val);
    }

    public final static String jdoGetpk_(WebSphereNamedEndpointJdo objPC) {
        // pk_ is relative field 19, the same number the key methods above use.
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    public final static void jdoSetpk_(WebSphereNamedEndpointJdo objPC, String val) {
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

    public final static int jdoGetpriority_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebSphereNamedEndpointJdo objPC, int val) {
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

    public final static long jdoGetrunId_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebSphereNamedEndpointJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebSphereNamedEndpointJdo objPC, String val) {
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

    public final static long jdoGetversion_(WebSphereNamedEndpointJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(WebSphereNamedEndpointJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // jdoStateManager and jdoFlags are transient, so a deserialized copy comes back unmanaged,
        // and its accessors read and write the fields directly.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Reports every instance as not detached, whatever state manager it has.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String argument is turned into text with String.valueOf before the string overload
	 * runs. Example: Integer 42 becomes "42", and a null argument becomes the text "null".
	 */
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
        // compareJdo registers the pair itself, so the put that follows stores the same results a
        // second time.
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

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(WebSphereNamedEndpoint obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // updateNow is false, so nothing is assigned in memory; the new values appear only once
        // the queued updates are applied.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }

    /**
     * The form callers holding a BaseJdo use: an object of another class is never similar.
     */
    public boolean similarJdo(BaseJdo obj) {
        return (obj instanceof WebSphereNamedEndpointJdo) && similarJdo((WebSphereNamedEndpointJdo) obj);
    }
}
