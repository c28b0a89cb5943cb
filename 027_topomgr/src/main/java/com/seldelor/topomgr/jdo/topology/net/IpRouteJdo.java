/*
 * Maps an IP route model object onto a persistent JDO record. The record keeps each attribute in a
 * nullable public field, and the getters throw AttributeNotSetException while that field is null.
 * persistJdo is the entry point. It computes guid candidates with the naming utility and finds a
 * matching pending or stored record, by guid or by the destination, next hop and parent router
 * keys. It then queues creates, field changes and relation links in a JdoUpdateMap and writes them
 * to the store in one pass. Lookups query by guid at the context's version, records of a
 * superclass are morphed into this class, and compareJdo and getAllAttributes expose the stored
 * state for diffs and display.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.relation.ForwardsVia;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.relation.RoutesTo;
import com.seldelor.platform.model.topology.relation.RoutesVia;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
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

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Holds one route in public fields named after its attributes with a trailing underscore; the
 * query filters built below refer to guid_ and version_ by those exact names, so renaming either
 * field also changes what the queries match.
 */
public class IpRouteJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements IpRoute
{

    private static com.seldelor.platform.logger.Logger log_ = LogFactory.getLogger(IpRouteJdo.class);

    /**
     * Returns the model interface name rather than this class's name; OBJECT_CLASS_NAME holds the
     * same string for static use.
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.net.IpRoute";
    }

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.IpRoute";

    /**
     * Builds a fresh record for the given context. A null guid is replaced by a newly generated
     * id, the primary key combines the guid with the context version, and run id, priority and
     * context IP are taken from the request context. The creator is the session's user name for a
     * regular user and "system" otherwise. Any exception is logged and swallowed, so a failure
     * midway leaves a partly filled object instead of reaching the caller.
     */
    public IpRouteJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);

            // Must follow setGuid, because the key is built from the guid read back through
            // getGuid, and getGuid throws while guid_ is still null.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());

            // Run id, priority and context IP all come from the request rather than the session,
            // so every record created in one request shares them.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());

            // A new record starts visible; only delete or a queued deleted update hides it.
            setDeleted(false);

            // A missing session context counts as a non-regular user and falls back to "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");

            // Copied from createdBy, so a new record starts with creator and last modifier equal.
            setLastModifiedBy(getCreatedBy());

            // Wall-clock milliseconds at construction; the value is boxed by the setter.
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch(Exception ex)
        {
            // The log entry carries only the exception, and the half-built object is still
            // returned to the caller.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves every field at its default, including a null lastModifiedTime_, so
     * getLastModifiedTime must not be called on such an instance until the time has been set.
     */
    public IpRouteJdo()
    {
    }

  /**
   * public properties
   */

    public long version_;

    /**
     * The version this row was written under; getJdoByGuidInternal and getAll compare it with the
     * context version, so rows of other versions are not returned by them.
     */
    public long getVersion()
    {
        return version_;
    }

    public void setVersion(long version)
    {
        version_ = version;
    }

    /**
     * Primary key string from constructPk over guid and version; a morphed replacement is given
     * the old record's key instead, so it takes over that row's identity.
     */
    public String pk_;

    public String getPk()
    {
        return pk_;
    }

    public void setPk(String pk)
    {
        pk_ = pk;
    }

    /**
     * Soft-delete flag: delete and undelete only flip it, and persistJdo queues it back to false
     * when a deleted record is reported again.
     */
    public boolean deleted_;

    public boolean getDeleted()
    {
        return deleted_;
    }

    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    }

    /**
     * Only raises the flag; references held by or to this record are left as they are.
     */
    public void delete()
    {
        deleted_ = true;
    }

    /**
     * Raises the flag first and then adds the guid to the caller's set. If no guid is set, getGuid
     * throws after the flag is already raised, so the record ends up deleted but unlisted.
     */
    public void delete(Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
    {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }


    /**
     * Clears only the flag; restoreJdo relies on this alone.
     */
    public void undelete()
    {
        deleted_ = false;
    }


    /**
     * Run id of the request that last wrote this row; persistJdo refreshes it when an existing
     * record of this class is seen under a different run.
     */
    public long runId_;

    public long getRunId()
    {
        return runId_;
    }

    public void setRunId(long id)
    {
        runId_ = id;
    }

    /**
     * Lower numbers take precedence. persistJdo lets a request overwrite when its priority is less
     * than or equal to the stored one, and lowers the stored value when the request's number is
     * smaller.
     */
    public int priority_;

    public int getPriority()
    {
        return priority_;
    }

    public void setPriority(int priority)
    {
        priority_ = priority;
    }

    /**
     * Kept as text and parsed into a Guid on every read.
     */
    public String cmdbSource_;

    /**
     * Returns null when unset. A stored string that is not a valid guid is logged and its
     * GuidFormatException rethrown, unlike getGuid, which converts the same failure into
     * AttributeNotSetException.
     */
    public Guid getCmdbSource() throws GuidFormatException
    {
        if (cmdbSource_ == null)
            return null;

        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
            throw ex;
        }
    }

    /**
     * Requires a non-null argument, since toString is called on it directly.
     */
    public void setCmdbSource(Guid cmdbSource)
    {
        cmdbSource_ = cmdbSource.toString();
    }


  /**
  * managed properties
  */

    // createdBy
    public String createdBy_;

    public String getCreatedBy()
    {
        return createdBy_;
    }

    // lastModifiedTime
    public Long lastModifiedTime_;

    /**
     * Unboxes lastModifiedTime_, so a null field, as in an instance from the no-argument
     * constructor, throws NullPointerException here and in getAllAttributes.
     */
    public long getLastModifiedTime()
    {
        return lastModifiedTime_;
    }

    // lastModifiedBy
    public String lastModifiedBy_;

    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    }

    /**
     * Stored boxed so that copyJdo and compareJdo can tell an unset time, null, from a set one.
     */
    public void setLastModifiedTime(long lastModifiedTime)
    {
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy(String lastModifiedBy)
    {
        lastModifiedBy_ = lastModifiedBy;
    }

    // displayName
    public String displayName_;

    /**
     * Generates the name on first use from destination and next hop. If this instance is attached
     * to a persistence manager, the new name is also written to the stored row; a detached
     * instance only caches it in the field. An unset destination or next hop makes
     * generateDisplayName throw, and the exception reaches the caller.
     */
    public String getDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (! hasDisplayName())
        {
            displayName_ = generateDisplayName();

            // Under JDO a transient instance has no manager, so for such an instance only the
            // field changes.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
        }

        return displayName_;
    }

    public void setDisplayName(String displayName)
    {
        displayName_ = displayName;
    }

    /**
     * True for any non-null value, so getDisplayName generates a name only while the field is
     * still null.
     */
    public boolean hasDisplayName()
    {
        return displayName_ != null;
    }

  /**
   * Attributes
   */

    // protocol
    public Integer protocol_;

    /**
     * Every attribute getter from here to sourceToken works the same way: a null field means
     * unset, the has method reports that, and the getter throws AttributeNotSetException instead
     * of returning null.
     */
    public int getProtocol() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (protocol_ == null)
        {
           throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return protocol_.intValue();
    }

    /**
     * Boxed so that null can stand for an unset protocol.
     */
    public void setProtocol(int protocol)
    {
        protocol_ = new Integer(protocol);
    }

    public boolean hasProtocol()
    {
        return protocol_ != null;
    }

    // destination
    public IpAddressJdo destination_;

    public IpAddress getDestination() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (destination_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return destination_;
    }

    /**
     * The cast needs the persistent IpAddressJdo type, so any other IpAddress implementation
     * throws ClassCastException; setMask and setNextHop behave the same way.
     */
    public void setDestination(IpAddress destination)
    {
        destination_ = (IpAddressJdo) destination;
    }

    public boolean hasDestination()
    {
        return destination_ != null;
    }

    // mask
    public IpAddressJdo mask_;

    public IpAddress getMask() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (mask_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return mask_;
    }

    public void setMask(IpAddress mask)
    {
        mask_ = (IpAddressJdo) mask;
    }

    public boolean hasMask()
    {
        return mask_ != null;
    }

    // nextHop
    public IpAddressJdo nextHop_;

    public IpAddress getNextHop() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (nextHop_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return nextHop_;
    }

    public void setNextHop(IpAddress nextHop)
    {
        nextHop_ = (IpAddressJdo) nextHop;
    }

    public boolean hasNextHop()
    {
        return nextHop_ != null;
    }

    // parentIpRoute
    public RouterJdo parentIpRoute_;

    /**
     * The parent router lives in parentIpRoute_. getJdoKeys and sameJdo use the map key
     * "parentIpRoute" for it, while queued updates and findLatestValue name the field "parent".
     */
    public Router getParent() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (parentIpRoute_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return parentIpRoute_;
    }

    /**
     * Needs a RouterJdo, or the cast throws ClassCastException.
     */
    public void setParent(Router parent)
    {
        parentIpRoute_ = (RouterJdo) parent;
    }

    public boolean hasParent()
    {
        return parentIpRoute_ != null;
    }

    // interface
    public L2InterfaceJdo interface_;

    public L2Interface getInterface() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (interface_ == null)
        {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return interface_;
    }

    /**
     * Same cast rule as setDestination, here to L2InterfaceJdo.
     */
    public void setInterface(L2Interface iface)
    {
        interface_ = (L2InterfaceJdo) iface;
    }

    public boolean hasInterface()
    {
        return interface_ != null;
    }

    // managedSystemName
    public String managedSystemName_;

    public String getManagedSystemName() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (managedSystemName_ == null)
        {
           throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName)
    {
        managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName()
    {
        return managedSystemName_ != null;
    }

    // contextIp
    public String contextIp_;

    public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (contextIp_ == null)
        {
           throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return contextIp_;
    }

    public void setContextIp(String contextIp)
    {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp()
    {
        return contextIp_ != null;
    }

    // objectType
    public String objectType_;

    public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (objectType_ == null)
        {
           throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return objectType_;
    }

    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    }

    public boolean hasObjectType()
    {
        return objectType_ != null;
    }

    // bidiFormat
    public String bidiFormat_;

    public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (bidiFormat_ == null)
        {
           throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat)
    {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat()
    {
        return bidiFormat_ != null;
    }

    // CDMSource
    public String CDMSource_;

    public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (CDMSource_ == null)
        {
           throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return CDMSource_;
    }

    public void setCDMSource(String CDMSource)
    {
        CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource()
    {
        return CDMSource_ != null;
    }

    // label
    public String label_;

    public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (label_ == null)
        {
           throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return label_;
    }

    public void setLabel(String label)
    {
        label_ = label;
    }

    public boolean hasLabel()
    {
        return label_ != null;
    }

    // bidiFlag
    public Integer bidiFlag_;

    public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (bidiFlag_ == null)
        {
           throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag)
    {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }

    // description
    public String description_;

    public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (description_ == null)
        {
           throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return description_;
    }

    public void setDescription(String description)
    {
        description_ = description;
    }

    public boolean hasDescription()
    {
        return description_ != null;
    }

    // guid
    public String guid_;

    /**
     * Parses the stored text on every call; an unparsable value is logged and reported as
     * AttributeNotSetException, so callers cannot tell a malformed guid from a missing one.
     */
    public Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (guid_ == null)
        {
           throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        try {
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{guid_}));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    /**
     * Requires a non-null guid; the text form is what the query filters compare against.
     */
    public void setGuid(Guid guid)
    {
        guid_ = guid.toString();
    }

    public boolean hasGuid()
    {
        return guid_ != null;
    }

    // adminState
    public Integer adminState_;

    public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (adminState_ == null)
        {
           throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return adminState_.intValue();
    }

    public void setAdminState(int adminState)
    {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState()
    {
        return adminState_ != null;
    }

    // sourceToken
    public String sourceToken_;

    public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (sourceToken_ == null)
        {
           throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return sourceToken_;
    }

    public void setSourceToken(String sourceToken)
    {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken()
    {
        return sourceToken_ != null;
    }


    /**
    * collections
    */


    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Delegates to the base class query for this class at the context version; excludeSubclass
        // is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(IpRouteJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Same as getAll, but the base query is also limited to the request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(IpRouteJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Passes this class, the context version and the context to the base class gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(IpRouteJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a name-to-value map of the record. Deleted, version, createdBy, lastModifiedTime and
     * lastModifiedBy are put unconditionally, cmdbSource is put even when it is null, and each
     * other attribute appears only when set. The display name is included only when already
     * cached, so this call never generates one. A failing accessor is logged and the remaining
     * attributes are still collected.
     */
    public java.util.Map getAllAttributes()
    {
        // The capacity of 13 only sizes the first table; the map grows as it takes up to 24
        // entries.
        java.util.Map attributes = new java.util.HashMap(13);

        attributes.put("deleted", new Boolean(getDeleted()));

        attributes.put("version", new Long(getVersion()));

        try {
            // A malformed cmdbSource is logged and its key left out, while a null one is stored as
            // a null value.
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

        try {
            if (hasProtocol())
                attributes.put("protocol", new Integer(getProtocol()));
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDestination())
                attributes.put("destination", getDestination());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasMask())
                attributes.put("mask", getMask());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasNextHop())
                attributes.put("nextHop", getNextHop());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasParent())
                attributes.put("parent", getParent());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasInterface())
                attributes.put("interface", getInterface());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasManagedSystemName())
                attributes.put("managedSystemName", getManagedSystemName());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasContextIp())
                attributes.put("contextIp", getContextIp());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        attributes.put("createdBy", getCreatedBy());

        try {
            if (hasObjectType())
                attributes.put("objectType", getObjectType());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFormat())
                attributes.put("bidiFormat", getBidiFormat());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCDMSource())
                attributes.put("CDMSource", getCDMSource());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasLabel())
                attributes.put("label", getLabel());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFlag())
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDescription())
                attributes.put("description", getDescription());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasGuid())
                attributes.put("guid", getGuid());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAdminState())
                attributes.put("adminState", new Integer(getAdminState()));
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));

        try {
            if (hasSourceToken())
                attributes.put("sourceToken", getSourceToken());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            // Guarded by hasDisplayName, so getDisplayName takes its cached branch and neither
            // generates nor writes a name.
            if (hasDisplayName())
                attributes.put("displayName", getDisplayName());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        attributes.put("lastModifiedBy", getLastModifiedBy());

        return attributes;
    }

    /**
     * Joins the destination's and the next hop's own display names with a colon and passes the
     * result through purifyString with a 192 limit; names A and B give "A:B" before purification.
     * Both getters throw AttributeNotSetException when their field is null, and the exception
     * reaches getDisplayName.
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
    {
        String name = "";
        String part = "";


        if (getDestination() != null)
        {
            part = "" + ((BaseJdo)getDestination()).generateDisplayName();
        }

        name = name + part;

        if (getNextHop() != null)
        {
            part = "" + ((BaseJdo)getNextHop()).generateDisplayName();
        }

        name = name + ":" + part;

        return purifyString(name, 192);
    }

    /**
     * Convenience entry that discards the source-token map filled during the persist.
     */
    public static IpRouteJdo persistJdo(IpRoute obj, TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException
    {
        return persistJdo(obj, new java.util.HashMap(), ctx);
    }

    /**
     * Top-level persist. It computes guid candidates for the object and its dependencies and, with
     * aliasing on, correlates them with existing guids. It then collects every change in one fresh
     * JdoUpdateMap through the recursive overload, writes that map to the store, and with aliasing
     * on updates the aliases. stknGuidMap collects a source token to guid pair for each route
     * matched.
     */
    public static IpRouteJdo persistJdo(IpRoute obj, java.util.Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        try {
            // Produces the list of guid results from which getTopGuid and getMasterGuid later pick
            // the guids for the route and its related objects.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

            // Guid aliasing is read from Props twice, here before any lookup and again after the
            // store write, so both steps follow the same setting within one call.
            if (Props.getTopomgrGuidAliasing())
            {
                // correlate to other matching guids
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            // Catches any Throwable; the persist still goes on with guidMap left null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // Every change made during this call is queued here, and nothing reaches the store until
        // updatePersistentStore runs below.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        IpRouteJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Applies all queued creates and updates in one step, after the whole object graph
        // reachable from the route has been processed.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");

        // update all the guid aliases
        if (Props.getTopomgrGuidAliasing())
            updateGuids(guidMap);

        log_.debug("Updating GUIDs - done");

        return jdo;

    }

    /**
     * Recursive persist for one route. The parent router is persisted first, then the route is
     * looked up by guid among pending and stored records. A missing record is created under the
     * top guid. An existing one is updated in place, morphed when it belongs to a superclass, or
     * marked deleted and replaced when its class is unrelated. In every case updateJdoByObj queues
     * the attribute and relation changes.
     */
    public static IpRouteJdo persistJdo(IpRoute obj, List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException
    {

        try {
            // The parent goes first so that when updateJdoByObj later looks the router up through
            // the update map, it is already queued there.
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Pending records in updateMap are searched before the store, so a route already handled
        // earlier in the same persist is found again instead of being created twice.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
            // create the object
            Guid masterGuid = getTopGuid(guidMap, obj);
            // getTopGuid found no guid for this route in guidMap, so no record can be created and
            // the caller gets MissingKeyException.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[] {obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }

            // The constructor fills identity, primary key, version, run id, priority, creator and
            // timestamps from the context.
            IpRouteJdo jdo = new IpRouteJdo(masterGuid, ctx);            

            // Records the guid each source token resolved to. A route with a token maps that token
            // to the guid, and routes without one are gathered into a single set stored under the
            // empty-string key. The set is taken out, extended and put back, and it is created the
            // first time a route without a token appears.
            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        java.util.Set stknGuids = (java.util.Set) stknGuidMap.get("");
                        stknGuids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", stknGuids);
                    }
                    else
                    {
                        java.util.Set stknGuids = new java.util.HashSet();
                        stknGuids.add(masterGuid);
                        stknGuidMap.put("", stknGuids);
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Queued as new before its fields are filled, so any lookup by guid against updateMap
            // finds this instance from here on, including lookups made during the nested persists.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // A brand-new record takes every incoming value, hence overwrite true; updateNow false
            // means the fields change only when the map is applied.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else
        {
            // Registers the existing record even when nothing changes, so later findJdo calls in
            // this persist find it in the map.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        java.util.Set stknGuids = (java.util.Set) stknGuidMap.get("");
                        stknGuids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", stknGuids);
                    }
                    else
                    {
                        java.util.Set stknGuids = new java.util.HashSet();
                        stknGuids.add(existingJdo.getGuid());
                        stknGuidMap.put("", stknGuids);
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Decides whether incoming values replace stored ones. A deleted record is always
            // overwritten; otherwise the request wins when its priority number is at most the
            // stored one. With a stored priority of 5, a request at 3 or 5 overwrites, while a
            // request at 7 does not and only fills attributes that are still null.
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

            // A record that is reported again is undeleted through a queued update rather than by
            // setting the field directly.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

            // The comparison is strict, so at equal priority values are overwritten but the stored
            // number is left unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));


            // Three cases by class. If the record is this class or a subclass, it is updated in
            // place. If it is a superclass, it is morphed into a new IpRouteJdo. Otherwise neither
            // class extends the other, so the old record is marked deleted and a new one is built
            // under the same guid.
            if (IpRouteJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                ((IpRouteJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

                // The run id is refreshed only on this path; the morph and replace paths take the
                // run id from the constructor instead.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(IpRouteJdo.class))
            {

                // Reached when the stored record is an instance of a proper superclass of
                // IpRouteJdo.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                //morph the object
                IpRouteJdo jdo;
                try {
                    // The replacement keeps the old guid, and setPk then replaces the freshly
                    // computed key with the old one, so the new instance takes over the old row's
                    // identity.
                    jdo = new IpRouteJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }

                // The old record copies its values into the replacement before morphJdo and the
                // incoming updates run, so fields the new report leaves out can keep their former
                // values.
                existingJdo.copyJdo(jdo, updateMap);

                // Runs after the copy, so morphJdo sees a replacement that already holds the old
                // values.
                morphJdo(existingJdo, jdo, updateMap);

                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else
            {
                // Neither class is assignable from the other.
                log_.debug("Want class IpRouteJdo, got " + existingJdo.getClass().getName());

                // delete the existing object
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                //insert new object
                try {
                    // If the old record's guid cannot be read, the failure is logged and no
                    // replacement is built, while the old record stays queued for deletion.
                    IpRouteJdo jdo = new IpRouteJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            }
        }

        // The result is read back through findJdo, which checks updateMap before the store, so a
        // new or morphed instance is found by its guid.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // Anything other than an IpRouteJdo, including null, becomes null, so callers must handle
        // a null result.
        IpRouteJdo objToReturn = (foundJdo instanceof IpRouteJdo) ? (IpRouteJdo) foundJdo : null;
        // On a miss, findJdoTest repeats the key matching and logs each mismatching key to help
        // trace the cause, then an error is logged; the method still returns null rather than
        // throwing.
        if ((objToReturn == null) || (! (objToReturn instanceof IpRouteJdo)))
        {
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] {"IpRouteJdo"}));
        }

        return objToReturn;
    }

    /**
     * Runs the full persist and returns the token-to-guid map it filled instead of the record.
     */
    public static java.util.Map persistJdo2(IpRoute obj, TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException
    {
        java.util.Map stknGuidMap = new java.util.HashMap();

        persistJdo(obj, stknGuidMap, ctx);

        return stknGuidMap;
    }

    /**
     * Looks the record up by the model object's own guid through the alias-resolving overload; an
     * unset guid gives null, and an unreadable one is logged and also gives null.
     */
    public static BaseJdo getJdoByGuid(IpRoute obj, TopologyActionContext ctx)
    {
        try {
            if (obj.hasGuid() && obj.getGuid() != null)
                return getJdoByGuid(obj.getGuid(), ctx);
            else
                return null;
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }       

        return null;
    }

    /**
     * Finds the stored record from the object's computed guids alone and does not consult pending
     * updates. If guid computation fails, the result is null. With no master guid, the call throws
     * MissingKeyException when there is also no top guid, and otherwise returns null. With a
     * master guid the store is queried at the context version.
     */
    public static BaseJdo getJdo(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            else
                return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return null;
    }

    /**
     * Maps the guid to its alias master first, so any alias of a stored route reaches the same
     * row. A missing master, or any exception, gives null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try {
            Guid master = GuidAliasing.findMaster(guid);

            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo" + " not found : " + guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);            
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
        
        return null;
    }

    /**
     * Runs a single-result query for this class at the context version. With version 7 the filter
     * reads guid_ == param1 && version_ == 7, and the guid is bound as the String parameter
     * param1. No matching row, or any exception, gives null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try {
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new java.util.Vector();                

            paramList.add(guid.toString());

            String paramDecl = "java.lang.String param1";

            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, IpRouteJdo.class, ctx.getPersistenceManager());

            if (result != null)
                log_.debug("com.seldelor.platform.model.topology.net.IpRoute" + " found : " + guid);
            else
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.IpRouteJdo not found - " + filter);
                return null;
            }

            return result;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return null;

    }

    /**
     * Looks the route up by guid. It first scans the pending records in updateMap for one whose
     * guid equals the top guid, then queries the store under the master guid. A missing top guid
     * throws MissingKeyException, and a pending record whose guid cannot be read is logged and
     * skipped.
     */
    public static BaseJdo findJdo(IpRoute obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[] {obj}));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // A linear scan over all pending records, so its cost grows with the size of the update
        // map.
        java.util.Set updatedJdos = updateMap.getJdos();
        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo updatedJdo = (BaseJdo) iter.next();

            try {
                if (updatedJdo.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
                    return updatedJdo;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Without a master guid the store is not queried at all.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
            return null;
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Key-based lookup that needs no guid results. It delegates to findSpecificJdo and, on
     * MissingKeyException, throws a new one whose message is the model class name; other
     * exceptions propagate unchanged.
     */
    public static BaseJdo findJdo(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
    {
        boolean missingKey = false;

        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null)
                return jdo;
        }
        catch(com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
            missingKey = true;
        }

        // The flag carries the failure out of the catch block so that the exception is rethrown
        // with the class name as its message.
        if (missingKey)
            throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.net.IpRoute");

        return null;
    }

    /**
     * Resolves the route's destination, next hop and parent to their records, then returns the
     * first pending IpRouteJdo whose keys match through sameJdo. If none matches, it falls back to
     * getJdo's guid lookup in the store. The key map is cleared in the finally block whether or
     * not a match was found.
     */
    public static BaseJdo findSpecificJdo(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
    {
        java.util.Map objKeys = null;

        try
        {
            java.util.Set updatedJdos = updateMap.getJdos();

            // Keys are resolved once, before the scan, rather than once for each candidate.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            java.util.Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo updatedJdo = (BaseJdo) iter.next();

                // Only IpRouteJdo instances are considered, so a pending record of another class
                // with equal keys is passed over.
                if (updatedJdo instanceof IpRouteJdo && ((IpRouteJdo) updatedJdo).sameJdo(obj, objKeys, ctx, updateMap))
                    return updatedJdo;
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null)
                return jdo;

            return null;
        }
        finally
        {
            // Clearing drops the references to the resolved records held by the local key map.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic twin of findJdo called after a failed persist; it matches pending records through
     * sameJdoTest, which logs each mismatching key.
     */
    public static BaseJdo findJdoTest(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
    {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
            return jdo;

        return null;
    }

    /**
     * Scans pending records that implement IpRoute and compares each through sameJdoTest before
     * falling back to getJdo; unlike findSpecificJdo, it resolves the keys inside each comparison.
     */
    public static BaseJdo findSpecificJdoTest(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
    {
        java.util.Set updatedJdos = updateMap.getJdos();

        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo updatedJdo = (BaseJdo) iter.next();

            if (updatedJdo instanceof IpRoute && ((IpRouteJdo) updatedJdo).sameJdoTest(obj, ctx, updateMap))
                return updatedJdo;
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null)
            return jdo;

        return null;
    }

    /**
     * A pending record matches only when all three keys, destination, next hop and parent router,
     * are present in objKeys and each equals, by jdoCompare, the value findLatestValue returns for
     * this record's field given the pending updates. A missing key counts as a mismatch, so a
     * route with no parent never matches here. Checking stops at the first mismatch.
     */
    public boolean sameJdo(IpRoute obj, java.util.Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {

        boolean notSame = false;

        if (! notSame)
        {
            // A key is absent or null when the model object lacks the attribute or getJdoKeys
            // could not resolve it.
            if (objKeys.get("destination") != null)
            {
               BaseJdo objVal = (BaseJdo) objKeys.get("destination");
               BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "destination", destination_, updateMap);

               if (! jdoCompare(objVal, jdoVal))
                   notSame = true;
            }
            else
                notSame = true;
        }

        if (! notSame)
        {
            if (objKeys.get("nextHop") != null)
            {
               BaseJdo objVal = (BaseJdo) objKeys.get("nextHop");
               BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "nextHop", nextHop_, updateMap);

               if (! jdoCompare(objVal, jdoVal))
                   notSame = true;
            }
            else
                notSame = true;
        }

        if (! notSame)
        {
            // The key is read under "parentIpRoute", the name getJdoKeys used, while
            // findLatestValue is asked for "parent", the name used by the queued parent update.
            if (objKeys.get("parentIpRoute") != null)
            {
               BaseJdo objVal = (BaseJdo) objKeys.get("parentIpRoute");
               BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentIpRoute_, updateMap);

               if (! jdoCompare(objVal, jdoVal))
                   notSame = true;
            }
            else
                notSame = true;
        }

        if (! notSame)
            return true;
        else
            return false;
    }

    /**
     * Compares only the keys the incoming object actually has, so an absent attribute does not
     * cause a mismatch here, unlike sameJdo. Each mismatch or unreadable key is logged together
     * with a fresh exception for its stack trace, and further checks stop. A MissingKeyException
     * from a lookup propagates.
     */
    public boolean sameJdoTest(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
    {

        boolean notSame = false;

        try
        {
            // Each block runs only while no mismatch has been found and the object has the
            // attribute.
            if (! notSame && obj.hasDestination())
            {
               BaseJdo objVal = (BaseJdo) IpAddressJdo.findJdo(obj.getDestination(), ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "destination", destination_, updateMap);

               if (! jdoCompare(objVal, jdoVal))
               {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] {"com.seldelor.platform.model.topology.net.IpRoute", jdoVal, objVal}), new Exception());
               }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                   new Object[] {"com.seldelor.platform.model.topology.net.IpRoute", "destination"}), new Exception());
         notSame = true;
        }
        catch(com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
           throw mkex;
        }

        try
        {
            if (! notSame && obj.hasNextHop())
            {
               BaseJdo objVal = (BaseJdo) IpAddressJdo.findJdo(obj.getNextHop(), ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "nextHop", nextHop_, updateMap);

               if (! jdoCompare(objVal, jdoVal))
               {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] {"com.seldelor.platform.model.topology.net.IpRoute", jdoVal, objVal}), new Exception());
               }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                   new Object[] {"com.seldelor.platform.model.topology.net.IpRoute", "nextHop"}), new Exception());
         notSame = true;
        }
        catch(com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
           throw mkex;
        }

        try
        {
            if (! notSame && obj.hasParent())
            {
               BaseJdo objVal = (BaseJdo) RouterJdo.findJdo(obj.getParent(), ctx, updateMap);
               BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentIpRoute_, updateMap);

               if (! jdoCompare(objVal, jdoVal))
               {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] {"com.seldelor.platform.model.topology.net.IpRoute", jdoVal, objVal}), new Exception());
               }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                   new Object[] {"com.seldelor.platform.model.topology.net.IpRoute", "parent"}), new Exception());
         notSame = true;
        }
        catch(com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
           throw mkex;
        }

        if (! notSame)
            return true;
        else
            return false;
    }

    /**
     * Resolves each of destination, next hop and parent to its record through the matching class's
     * findJdo and stores it under "destination", "nextHop" and "parentIpRoute". A failed lookup is
     * logged and its key left out; a lookup that returns null stores null. Either way, sameJdo
     * later reports a mismatch for that key.
     */
    public static java.util.Map getJdoKeys(IpRoute obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        java.util.Map keys = new java.util.HashMap(13);

        try
        {
           if (obj.hasDestination())
           {
              keys.put("destination", (BaseJdo) IpAddressJdo.findJdo(obj.getDestination(), ctx, updateMap));
           }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                  new Object[] {"com.seldelor.platform.model.topology.net.IpRoute", "destination"}), new Exception());
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try
        {
           if (obj.hasNextHop())
           {
              keys.put("nextHop", (BaseJdo) IpAddressJdo.findJdo(obj.getNextHop(), ctx, updateMap));
           }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                  new Object[] {"com.seldelor.platform.model.topology.net.IpRoute", "nextHop"}), new Exception());
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try
        {
           if (obj.hasParent())
           {
              keys.put("parentIpRoute", (BaseJdo) RouterJdo.findJdo(obj.getParent(), ctx, updateMap));
           }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                  new Object[] {"com.seldelor.platform.model.topology.net.IpRoute", "parent"}), new Exception());
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;
    }

    /**
     * Loose match on destination and next hop only: both routes must hold each reference, and each
     * pair must be similar by IpAddressJdo.similarJdo. A null argument or any missing reference
     * gives false.
     */
    public boolean similarJdo(IpRouteJdo obj)
    {

        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (! notSimilar)
        {
            if (destination_ == null || obj.destination_ == null)
            {
               notSimilar = true;
            }
            else
            {
                if (! destination_.similarJdo(obj.destination_))
                    notSimilar = true;
            }
        }

        if (! notSimilar)
        {
            if (nextHop_ == null || obj.nextHop_ == null)
            {
               notSimilar = true;
            }
            else
            {
                if (! nextHop_.similarJdo(obj.nextHop_))
                    notSimilar = true;
            }
        }

        if (! notSimilar)
            return true;
        else
            return false;
    }

    /**
     * Queues every change needed to bring this record in line with the model object: the parent
     * link and routing-table entry, the destination, next-hop, mask and interface relations, and
     * the plain attributes. Most values are queued only when the object has them and this record's
     * field is still null or overwrite is true. With updateNow the fields are also assigned at
     * once; otherwise they change only when the map is applied. Any failure surfaces as
     * MissingKeyException.
     */
    public void updateJdoByObj(IpRoute obj, List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws com.ibm.cdb.topomgr.MissingKeyException
    {
      
        // Stops a model object from being handled twice in one persist, which also ends loops
        // between related objects that lead back here.
        if (processedObjs.contains(obj))
            return;

        try {
            String bidiFormat = null;

            // The bidi format comes from this record first, then from the request, and finally
            // from the fixed default "ILYNN".
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            else
                bidiFormat = ctx.getRequestContext().getBidiFormat();

            if (bidiFormat == null)
                bidiFormat = "ILYNN";

            // Captures the request's flag before the object's flag is set to 3. Each string
            // attribute below is transformed only when the object has a bidi format and this
            // captured flag is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();


            // Changes the caller's model object: its bidi format becomes the resolved one and its
            // flag becomes 3.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

           // update parent
           try
           {
               if (obj.hasParent())
               {
                   // The lookup uses the guid results, so it finds the router instance that
                   // persistJdo queued first.
                   RouterJdo parentJdo = (RouterJdo) RouterJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

                   // A parent link update is queued whenever the router is found, even without
                   // overwrite; only the field assignment and the routing-table change below
                   // depend on overwrite.
                   if (parentJdo != null)
                   {
                         // set parent method for the nested jdo
                      updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));

                      // Runs when the route had no parent yet or overwrite is on; the parent field
                      // itself is assigned here only when updateNow is set.
                      if (parentIpRoute_ == null || overwrite)
                      {
                          if (updateNow)
                          {
                              log_.debug("Updating Now parentIpRoute");

                              parentIpRoute_ = parentJdo;
                          }
                          // Adds this route to the router's routingTable under the Manages
                          // relation.
                          updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "routingTable", this, Manages.class, false));

                            // Reads the router's table field directly and registers each route
                            // already in it as a no-op update, so all of them become part of this
                            // update map alongside the new entry.
                            List routes = parentJdo.routingTable_;
                            if (routes != null)
                            {
                                java.util.Iterator routesIter = routes.iterator();
                                while (routesIter.hasNext())
                                {
                                    BaseJdo routeJdo = (BaseJdo) routesIter.next();

                                    updateMap.add(routeJdo, new JdoNoOpUpdate(routeJdo));
                                }
                            }
                      }
                   }
               }
           }
           catch (com.seldelor.platform.model.AttributeNotSetException ex)
           {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           }

           // update destination (RoutesTo)
            try
            {
               if (obj.hasDestination())
               {
                  // The destination address is persisted first through persistOther so that the
                  // RoutesTo update points at its record; that nested persist runs even when the
                  // link itself is not overwritten.
                  BaseJdo bj = (IpAddressJdo) persistOther(obj.getDestination(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                  // An existing destination link is replaced only with overwrite; otherwise the
                  // nested persist still happens but the link stays as it was.
                  if (destination_ == null || overwrite)
                  {
                      updateMap.add(this, new JdoObjectUpdate(this, "destination", bj, false, RoutesTo.class, false));
                      if (updateNow)
                         destination_ = (IpAddressJdo) bj;
                  }
               }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

           // update nextHop (RoutesVia)
            try
            {
               if (obj.hasNextHop())
               {
                  // Same pattern as the destination, with the RoutesVia relation.
                  BaseJdo bj = (IpAddressJdo) persistOther(obj.getNextHop(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                  if (nextHop_ == null || overwrite)
                  {
                      updateMap.add(this, new JdoObjectUpdate(this, "nextHop", bj, false, RoutesVia.class, false));
                      if (updateNow)
                        nextHop_ = (IpAddressJdo) bj;
                  }
               }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Marked processed only after the parent, destination and next hop have been handled;
            // the mask, interface and attributes follow.
            processedObjs.add(obj);       

            // update the attributes
            try
            {
               // Presence is checked, not value: with overwrite true, an unchanged value is still
               // queued, and this holds for each attribute below.
               if (obj.hasProtocol() && (protocol_ == null || overwrite))
               {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "protocol", new Integer(obj.getProtocol())));
                  if (updateNow)
                     protocol_ = new Integer(obj.getProtocol());
               }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

           // update mask (Uses)
               try
               {
                  if (obj.hasMask())
                  {
                     // The mask links through the Uses relation, after the object has been marked
                     // processed.
                     BaseJdo bj = (IpAddressJdo) persistOther(obj.getMask(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                     if (mask_ == null || overwrite)
                     {
                         updateMap.add(this, new JdoObjectUpdate(this, "mask", bj, false, Uses.class, false));
                         if (updateNow)
                            mask_ = (IpAddressJdo) bj;
                     }
                  }
               }
               catch (com.seldelor.platform.model.AttributeNotSetException ex)
               {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               }

           // update interface (ForwardsVia)
            try
            {
               if (obj.hasInterface())
               {
                  // The interface links through the ForwardsVia relation.
                  BaseJdo bj = (L2InterfaceJdo) persistOther(obj.getInterface(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                  if (interface_ == null || overwrite)
                  {
                      updateMap.add(this, new JdoObjectUpdate(this, "interface", bj, false, ForwardsVia.class, false));
                      if (updateNow)
                        interface_ = (L2InterfaceJdo) bj;
                  }
               }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            

            try
            {
               if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite))
               {
                   String strVal = obj.getManagedSystemName();
                   // managedSystemName, contextIp, bidiFormat, CDMSource, label and sourceToken
                   // pass through purifyString with a 192 limit before any bidi transformation;
                   // description goes through purifyBlob, and objectType is stored as given.
                   strVal = purifyString(strVal, 192);                  


                   // The transformation uses the object's format, the one assigned at the start of
                   // this method, never the format stored on this record.
                   if (obj.hasBidiFormat() && bidiFlag != 3)
                   {
                       log_.debug("BiDi Transf of" + "managedSystemName");
                       strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                   }

                   updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                   if (updateNow)
                    managedSystemName_ = strVal;
               }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               if (obj.hasContextIp() && (contextIp_ == null || overwrite))
               {
                   String strVal = obj.getContextIp();
                   strVal = purifyString(strVal, 192);                  


                   if (obj.hasBidiFormat() && bidiFlag != 3)
                   {
                       log_.debug("BiDi Transf of" + "contextIp");
                       strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                   }

                   updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                   if (updateNow)
                    contextIp_ = strVal;
               }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               // objectType ignores both overwrite and the stored value: it is queued whenever the
               // object has one, and a read failure is swallowed without logging.
               if (obj.hasObjectType())
               {
                   updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                   if (updateNow)
                    objectType_ = obj.getObjectType();
               }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
            }

            try
            {
               // The object's format here is the one resolved and assigned at the start, so this
               // writes that format when the record has none or overwrite is on.
               if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite))
               {
                   String strVal = obj.getBidiFormat();
                   strVal = purifyString(strVal, 192);                  


                   if (obj.hasBidiFormat() && bidiFlag != 3)
                   {
                       log_.debug("BiDi Transf of" + "bidiFormat");
                       strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                   }

                   updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                   if (updateNow)
                    bidiFormat_ = strVal;
               }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               if (obj.hasCDMSource() && (CDMSource_ == null || overwrite))
               {
                   String strVal = obj.getCDMSource();
                   strVal = purifyString(strVal, 192);                  


                   if (obj.hasBidiFormat() && bidiFlag != 3)
                   {
                       log_.debug("BiDi Transf of" + "CDMSource");
                       strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                   }

                   updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                   if (updateNow)
                    CDMSource_ = strVal;
               }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               if (obj.hasLabel() && (label_ == null || overwrite))
               {
                   String strVal = obj.getLabel();
                   strVal = purifyString(strVal, 192);                  


                   if (obj.hasBidiFormat() && bidiFlag != 3)
                   {
                       log_.debug("BiDi Transf of" + "label");
                       strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                   }

                   updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                   if (updateNow)
                    label_ = strVal;
               }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               // Reads the flag that was assigned to the object at the start of this method.
               if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite))
               {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                  if (updateNow)
                     bidiFlag_ = new Integer(obj.getBidiFlag());
               }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               if (obj.hasDescription() && (description_ == null || overwrite))
               {
                   String strVal = obj.getDescription();
                   strVal = purifyBlob(strVal);                  


                   if (obj.hasBidiFormat() && bidiFlag != 3)
                   {
                       log_.debug("BiDi Transf of" + "description");
                       strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                   }

                   updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                   if (updateNow)
                    description_ = strVal;
               }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               if (obj.hasAdminState() && (adminState_ == null || overwrite))
               {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                  if (updateNow)
                     adminState_ = new Integer(obj.getAdminState());
               }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
               if (obj.hasSourceToken() && (sourceToken_ == null || overwrite))
               {
                   String strVal = obj.getSourceToken();
                   strVal = purifyString(strVal, 192);                  


                   if (obj.hasBidiFormat() && bidiFlag != 3)
                   {
                       log_.debug("BiDi Transf of" + "sourceToken");
                       strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                   }

                   updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                   if (updateNow)
                    sourceToken_ = strVal;
               }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // A MissingKeyException is rethrown as it is; anything else is replaced by a new
            // MissingKeyException with only a message, so the original cause appears only in the
            // log entry above.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies this record's non-null fields into another IpRouteJdo and skips nulls, so the target
     * keeps its own values where this record has none. A target of another class is logged and
     * left untouched. Version, primary key, deleted flag, run id, priority and cmdbSource are not
     * copied.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        if (! (copyToJdo instanceof IpRouteJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        IpRouteJdo jdo = (IpRouteJdo) copyToJdo;

        try {

            // copy original pkg level properties
            if (parentIpRoute_ != null) jdo.parentIpRoute_ = (RouterJdo) updateMap.checkForMorphTarget(parentIpRoute_);
            // Parent, destination and next hop pass through checkForMorphTarget, so a reference to
            // a record being morphed in the same update map ends up pointing at its replacement.
            if (destination_ != null) jdo.destination_ = (IpAddressJdo) updateMap.checkForMorphTarget(destination_);
            if (nextHop_ != null) jdo.nextHop_ = (IpAddressJdo) updateMap.checkForMorphTarget(nextHop_);


            // copy original attribute values
            if (protocol_ != null) jdo.protocol_ = protocol_;
            // Mask and interface are copied without checkForMorphTarget, so they keep pointing at
            // the original instances.
            if (mask_ != null) jdo.mask_ = mask_;
            if (interface_ != null) jdo.interface_ = interface_;
            if (managedSystemName_ != null) jdo.managedSystemName_ = managedSystemName_;
            if (contextIp_ != null) jdo.contextIp_ = contextIp_;
            if (createdBy_ != null) jdo.createdBy_ = createdBy_;
            if (objectType_ != null) jdo.objectType_ = objectType_;
            if (bidiFormat_ != null) jdo.bidiFormat_ = bidiFormat_;
            if (CDMSource_ != null) jdo.CDMSource_ = CDMSource_;
            if (label_ != null) jdo.label_ = label_;
            if (bidiFlag_ != null) jdo.bidiFlag_ = bidiFlag_;
            if (description_ != null) jdo.description_ = description_;
            // The guid is copied as text; in the morph path the target was built with the same
            // guid, so the value does not change.
            if (guid_ != null) jdo.guid_ = guid_;
            if (adminState_ != null) jdo.adminState_ = adminState_;
            if (lastModifiedTime_ != null) jdo.lastModifiedTime_ = lastModifiedTime_;
            if (sourceToken_ != null) jdo.sourceToken_ = sourceToken_;
            if (displayName_ != null) jdo.displayName_ = displayName_;
            if (lastModifiedBy_ != null) jdo.lastModifiedBy_ = lastModifiedBy_;     
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    /**
     * All four reference-removal hooks are empty for this class, including the overloads that take
     * a removed-guid set.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
    {
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
    {
    }

    /**
     * Restoring only clears the deleted flag; related records are left unchanged.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    

    /**
     * Starts a comparison with an empty map of visited pairs.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Diffs this record against another field by field. A primitive is recorded when exactly one
     * side is null or the values differ. A reference is compared recursively and kept only when
     * its nested result is not empty. A non-IpRouteJdo argument yields an empty result. Parent,
     * interface, contextIp, objectType, CDMSource and displayName are not compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already in refMap returns a new empty result rather than the stored one, which
        // ends recursion when references loop back to this pair.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // Recorded before any field is compared, so a nested comparison that reaches this pair
        // again stops at the check above.
        refMap.put(this, o, results);

        IpRouteJdo obj = null;
        try {
            // A failed cast is caught and returns the still-empty result.
            obj = (IpRouteJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // With protocols 6 and 6 nothing is added; 6 against 17 adds a protocol entry, and null
        // against 6 adds one with a null left side. Only the differing-values case is logged.
        if(protocol_ != null || obj.protocol_ != null)
        {
          if (protocol_ == null)
              results.addNestedResults("protocol", new PrimitiveCompareResults(null, obj.protocol_));
          else if (obj.protocol_ == null)
              results.addNestedResults("protocol", new PrimitiveCompareResults(protocol_, null));
          else if (!protocol_.equals(obj.protocol_))
          {
              log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "protocol");
              results.addNestedResults("protocol", new PrimitiveCompareResults(protocol_, obj.protocol_));
          }
        }

        // The two one-sided cases come first, so the recursive branch is reached only when both
        // sides hold a destination.
        if (destination_ == null && obj.destination_ != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "destination");
            results.addNestedResults("destination", new ObjectCompareResults(null, obj.destination_));
        }
        else if (destination_ != null && obj.destination_ == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "destination");
            results.addNestedResults("destination", new ObjectCompareResults(destination_, null));
        }
        else if (destination_ != null || obj.destination_ != null)
        {
             // Shares refMap with the nested comparison, so a pair visited anywhere in the
             // traversal is compared once.
             ObjectCompareResults nested = destination_.compareJdo(obj.destination_, includeDynamic, includeDeep, refMap);
             if (!nested.isEmpty()) results.addNestedResults("destination", nested);
        }

        if (mask_ == null && obj.mask_ != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "mask");
            results.addNestedResults("mask", new ObjectCompareResults(null, obj.mask_));
        }
        else if (mask_ != null && obj.mask_ == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "mask");
            results.addNestedResults("mask", new ObjectCompareResults(mask_, null));
        }
        else if (mask_ != null || obj.mask_ != null)
        {
             ObjectCompareResults nested = mask_.compareJdo(obj.mask_, includeDynamic, includeDeep, refMap);
             if (!nested.isEmpty()) results.addNestedResults("mask", nested);
        }

        if (nextHop_ == null && obj.nextHop_ != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "nextHop");
            results.addNestedResults("nextHop", new ObjectCompareResults(null, obj.nextHop_));
        }
        else if (nextHop_ != null && obj.nextHop_ == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "nextHop");
            results.addNestedResults("nextHop", new ObjectCompareResults(nextHop_, null));
        }
        else if (nextHop_ != null || obj.nextHop_ != null)
        {
             ObjectCompareResults nested = nextHop_.compareJdo(obj.nextHop_, includeDynamic, includeDeep, refMap);
             if (!nested.isEmpty()) results.addNestedResults("nextHop", nested);
        }

        if(managedSystemName_ != null || obj.managedSystemName_ != null)
        {
          if (managedSystemName_ == null)
              results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
          else if (obj.managedSystemName_ == null)
              results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
          else if (!managedSystemName_.equals(obj.managedSystemName_))
          {
              log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "managedSystemName");
              results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
          }
        }

        if(createdBy_ != null || obj.createdBy_ != null)
        {
          if (createdBy_ == null)
              results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
          else if (obj.createdBy_ == null)
              results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
          else if (!createdBy_.equals(obj.createdBy_))
          {
              log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "createdBy");
              results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
          }
        }

        if(bidiFormat_ != null || obj.bidiFormat_ != null)
        {
          if (bidiFormat_ == null)
              results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
          else if (obj.bidiFormat_ == null)
              results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
          else if (!bidiFormat_.equals(obj.bidiFormat_))
          {
              log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "bidiFormat");
              results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
          }
        }

        if(label_ != null || obj.label_ != null)
        {
          if (label_ == null)
              results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
          else if (obj.label_ == null)
              results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
          else if (!label_.equals(obj.label_))
          {
              log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "label");
              results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
          }
        }

        if(bidiFlag_ != null || obj.bidiFlag_ != null)
        {
          if (bidiFlag_ == null)
              results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
          else if (obj.bidiFlag_ == null)
              results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
          else if (!bidiFlag_.equals(obj.bidiFlag_))
          {
              log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "bidiFlag");
              results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
          }
        }

        if(description_ != null || obj.description_ != null)
        {
          if (description_ == null)
              results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
          else if (obj.description_ == null)
              results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
          else if (!description_.equals(obj.description_))
          {
              log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "description");
              results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
          }
        }

        if(guid_ != null || obj.guid_ != null)
        {
          if (guid_ == null)
              results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
          else if (obj.guid_ == null)
              results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
          else if (!guid_.equals(obj.guid_))
          {
              log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "guid");
              results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
          }
        }

        if(adminState_ != null || obj.adminState_ != null)
        {
          if (adminState_ == null)
              results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
          else if (obj.adminState_ == null)
              results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
          else if (!adminState_.equals(obj.adminState_))
          {
              log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "adminState");
              results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
          }
        }

        if(lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
        {
          if (lastModifiedTime_ == null)
              results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
          else if (obj.lastModifiedTime_ == null)
              results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
          else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
          {
              log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "lastModifiedTime");
              results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
          }
        }

        if(sourceToken_ != null || obj.sourceToken_ != null)
        {
          if (sourceToken_ == null)
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
          else if (obj.sourceToken_ == null)
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
          else if (!sourceToken_.equals(obj.sourceToken_))
          {
              log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "sourceToken");
              results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
          }
        }

        if(lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
        {
          if (lastModifiedBy_ == null)
              results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
          else if (obj.lastModifiedBy_ == null)
              results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
          else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
          {
              log_.debug("com.seldelor.topomgr.jdo.topology.net.IpRouteJdo - Diff = " + "lastModifiedBy");
              results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
          }
        }

        return results;


    }


    /**
     * True when a row of this class with the same guid exists at any version other than 0,
     * whatever the context's version is.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";            

        List paramList = new java.util.Vector();
        paramList.add(guid_);

        return (runQuerySingle(filter, paramDecl, paramList, IpRouteJdo.class, ctx.getPersistenceManager(), true) != null);
    }

}
