/*
 * Maps an incoming control file model object onto a versioned, soft-deletable persistent record
 * that hangs off a parent database record, and finds, creates, merges, morphs or replaces such
 * records. The entry point persistJdo computes guids through the naming utility and optionally
 * correlates aliases. It then walks the object graph parent first, queuing every change in one
 * shared JdoUpdateMap, and writes them all in a single updatePersistentStore call before the
 * aliases are stored. Lookups search the objects already queued in that map before querying the
 * store by guid and context version, and identity is decided either by name plus parent or by
 * managedSystemName. The lower part lets a JDO StateManager read, write and copy the 24 managed
 * fields by number, with pk as the field copied to and from the object id.
 */
package com.seldelor.topomgr.jdo.topology.app.db.oracle;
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
import com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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
 * Each attribute lives in a nullable field, so null means unset: the has methods test for null and
 * most get methods throw AttributeNotSetException instead of returning null. The fields are
 * public, and the lookup, copy and compare code below reads another instance's fields directly
 * instead of going through its getters.
 */
public class OracleControlFileJdo extends BaseJdo implements OracleControlFile, PersistenceCapable
{
    private static Logger log_;

    static
    {
        log_ = LogFactory.getLogger(OracleControlFileJdo.class);
    }

    /**
     * Returned by getClassName, so callers get the model interface's full name, not the name of
     * this persistent class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile";

    public String getClassName() { return OBJECT_CLASS_NAME; }


    /**
     * Store version this row belongs to. It is part of the pk and is written into the filter text
     * of getJdoByGuidInternal, so a record is only found under the version it was created with.
     */
    public long version_;
    /**
     * Primary key, built from guid and version in the constructor. It is the only field copied to
     * and from the object id by the jdoCopyKeyFields methods, and a morph reuses the old record's
     * value.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete and undelete only flip it, and persistJdo queues it back to false
     * when a deleted record is matched again by a later request.
     */
    public boolean deleted_;
    /**
     * Id of the request run that created or last refreshed the record. persistJdo queues the
     * current run id when an existing record of this class holds a different one.
     */
    public long runId_;
    /**
     * Lower number means stronger. A request whose number is equal or lower overwrites fields, and
     * only a strictly lower number replaces the stored value, so it only ever goes down.
     */
    public int priority_;
    /**
     * A Guid kept in string form. getCmdbSource parses it back on every call, and copyJdo carries
     * the raw string over to a morph target.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so that unset can be told apart from zero. getAllAttributes reads it through the
     * static accessor, which can give null, while getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;

    /**
     * Cached display name. getDisplayName fills it on first use from generateDisplayName, and it
     * is part of the persistent state like the other fields.
     */
    public String displayName_;


    /**
     * First half of the name-and-parent identity checked by sameJdo and similarJdo. updateJdoByObj
     * stores it purified to 192 and possibly BiDi-transformed.
     */
    public String name_;



    /**
     * Parent database record, held as the concrete jdo type. Together with name it forms the first
     * identity key set in sameJdo. It is set through JdoParentUpdate during a persist, or directly
     * when updateNow is true.
     */
    public OracleDatabaseJdo parentOracleControlFile_;
    /**
     * Boxed so null can mean unset. It is not purified or BiDi-transformed, because it is numeric.
     */
    public Long size_;

    /**
     * Second identity key. sameJdo and similarJdo fall back to it when the name-and-parent match
     * fails.
     */
    public String managedSystemName_;

    /**
     * Seeded by the constructor from the request context, then replaced by an incoming value in
     * updateJdoByObj when the overwrite rules allow.
     */
    public String contextIp_;



    /**
     * Unlike most fields, updateJdoByObj queues this one whenever the incoming object has it,
     * whatever the overwrite setting.
     */
    public String objectType_;
    /**
     * Format passed to the BiDi transformations. updateJdoByObj prefers this stored value over the
     * request's when choosing the format for an incoming object.
     */
    public String bidiFormat_;
    /**
     * Purified to 192 on write, like the other strings. compareJdo does not include it.
     */
    public String CDMSource_;
    /**
     * Optional label, purified to 192 and possibly BiDi-transformed on write.
     */
    public String label_;
    /**
     * Boxed flag. During a persist, updateJdoByObj sets the incoming object's flag to 3, so the
     * stored value becomes 3 wherever the overwrite rules allow.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Guid in string form. The store query, versionedJdoExists and compareJdo all match on this
     * string.
     */
    public String guid_;
    /**
     * Boxed so null can mean unset. It is copied as a number, without purification.
     */
    public Integer adminState_;

    /**
     * Stored purified and possibly BiDi-transformed, while persistJdo keys the source token map
     * with the raw incoming token.
     */
    public String sourceToken_;




    /**
     * A null guid gets a freshly generated one. The pk is built from the guid and the context
     * version, so the same guid can have one row per version. Errors are logged, not thrown, which
     * can leave the object only partly set.
     */
    public OracleControlFileJdo(Guid guid, TopologyActionContext ctx)
    {
        // Any exception, including a null ctx, is caught below, so construction never fails but
        // can leave later fields unset.
        try
        {
            // A null guid gets a fresh id, so a record can be built before the naming utility has
            // produced a guid for it.
            if ( guid == null )
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);

            // Must come after setGuid, because the pk is built from getGuid. If reading the guid
            // failed, the catch would be reached with pk and every later field still unset.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            // The version set here also goes into the pk above, which is why one guid can have a
            // separate row for each context version.
            setVersion(ctx.getVersion());
            // Run id, priority and context ip are taken from the request that creates the record.
            // persistJdo later compares against these values to decide overwrite and run id
            // refreshes.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            // A new record starts live. The deleted flag is a primitive, so it would be false
            // anyway, but setting it keeps the start state explicit.
            setDeleted(false);
            // The session user name is recorded only for a regular user. Otherwise, including when
            // there is no session, the creator is "system".
            if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // The record starts out last modified by its creator, at construction time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

        }
        catch (Exception ex )
        {
            // Logged and swallowed, so callers such as persistJdo get back an object that may lack
            // its pk or bookkeeping values.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves every field unset, including guid, pk and lastModifiedTime. jdoNewInstance and the
     * class registration below use it, and the StateManager fills the fields afterwards.
     */
    public OracleControlFileJdo() { super(); }

    public long getVersion() { return version_; }

    public void setVersion(long version) { version_ = version; }

    public String getPk() { return pk_; }

    public void setPk(String pk) { pk_ = pk; }

    public boolean getDeleted() { return deleted_; }

    public void setDeleted(boolean deleted) { deleted_ = deleted; }


    /**
     * Only sets the flag in memory. It touches no removed-guid set and queues nothing in an update
     * map, unlike the overload below.
     */
    public void delete() { deleted_ = true; }

    /**
     * The flag is set before the guid is read. If the guid is unset, AttributeNotSetException
     * leaves the object deleted but not added to removedGuidSet.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        // Flag first, then the guid read, so an unset guid leaves the object deleted while the
        // exception propagates to the caller.
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }



    /**
     * Clears only the flag. restoreJdo calls this and nothing else.
     */
    public void undelete() { deleted_ = false; }

    public long getRunId() { return runId_; }

    public void setRunId(long id) { runId_ = id; }

    public int getPriority() { return priority_; }

    public void setPriority(int priority) { priority_ = priority; }

    /**
     * Returns null when unset. A stored value that is not a valid Guid is logged and re-thrown.
     */
    public Guid getCmdbSource() throws GuidFormatException
    {
        // Unlike the other optional getters, an unset value gives null here instead of
        // AttributeNotSetException, and getAllAttributes relies on that.
        if ( cmdbSource_ == null )
        {
            return null;
        }
        try
        {
            // A new Guid is parsed on every call, so each caller gets its own object and a
            // malformed stored string fails on every call, not just once.
            return new Guid(cmdbSource_);
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
            // Re-thrown after logging, so the caller sees the original GuidFormatException. In
            // getAllAttributes that means the put never happens and the cmdbSource key is left
            // out.
            throw ex;
        }
    }

    /**
     * cmdbSource must not be null, since it is stored as its string form.
     */
    public void setCmdbSource(Guid cmdbSource) { cmdbSource_ = cmdbSource.toString(); }

    public String getCreatedBy() { return createdBy_; }

    /**
     * Requires lastModifiedTime_ to be set, as the constructor that takes a context does. The
     * no-arg constructor leaves it null.
     */
    public long getLastModifiedTime() { return lastModifiedTime_.longValue(); }

    public String getLastModifiedBy() { return lastModifiedBy_; }


    public void setCreatedBy(String createdBy) { createdBy_ = createdBy; }

    /**
     * Boxes the primitive, so after any call getLastModifiedTime can unbox without a null.
     */
    public void setLastModifiedTime(long time) { lastModifiedTime_ = new Long(time); }

    public void setLastModifiedBy(String lastModifiedBy) { lastModifiedBy_ = lastModifiedBy; }



    /**
     * The display name is generated on first use. When the object is attached to a
     * PersistenceManager, the new name is also written to the store.
     */
    public String getDisplayName() throws AttributeNotSetException
    {
        // The name is generated at most once per object, as long as nothing sets displayName_ back
        // to null. Later calls return the cached value without touching the store.
        if ( !hasDisplayName() )
        {
            // generateDisplayName throws when name is unset. The exception leaves displayName_
            // still null and propagates to the caller.
            displayName_ = generateDisplayName();
            // An object with no StateManager gets a null PersistenceManager here, so the generated
            // name stays in memory only until something else persists it.
            if (((PersistenceCapable)this).jdoGetPersistenceManager() != null )
                updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), displayName_);
        }
        return displayName_;
    }

    public void setDisplayName(String displayName)
    {
        displayName_ = displayName;
    }

    public boolean hasDisplayName()
    {
        return displayName_ != null;
    }



    /**
     * Pattern for every optional getter below: an unset value throws instead of returning null, so
     * callers test the matching has method first, as getAllAttributes and updateJdoByObj do.
     */
    public String getName() throws AttributeNotSetException
    {
        if ( name_ == null )
            throw new AttributeNotSetException();
        return name_;
    }

    /**
     * Stores the value as given. Purification to 192 and the BiDi step happen only in
     * updateJdoByObj, not in the setters.
     */
    public void setName(String name)
    {
        name_ = name;
    }

    public boolean hasName()
    {
        return name_ != null;
    }


    /**
     * Returns the parent jdo itself as the model interface, so callers can compare it directly
     * with jdoCompare.
     */
    public OracleDatabase getParent() throws AttributeNotSetException
    {
        if ( parentOracleControlFile_ == null )
            throw new AttributeNotSetException();
        return parentOracleControlFile_;
    }

    /**
     * The cast means only the parent's jdo class, or a subclass of it, can be passed. null passes
     * the cast and clears the parent.
     */
    public void setParent(OracleDatabase parent)
    {
        parentOracleControlFile_ = (OracleDatabaseJdo)parent;
    }

    public boolean hasParent()
    {
        return parentOracleControlFile_ != null;
    }


    /**
     * Unboxes the stored Long after the null check, so a set size of 0 is returned as 0, not
     * treated as unset.
     */
    public long getSize() throws AttributeNotSetException
    {
        if ( size_ == null )
            throw new AttributeNotSetException();
        return size_.longValue();
    }

    public void setSize(long size)
    {
        size_ = new Long(size);
    }

    public boolean hasSize()
    {
        return size_ != null;
    }


    /**
     * Same throw-when-unset pattern as getName. This value is also the fallback identity key in
     * sameJdo.
     */
    public String getManagedSystemName() throws AttributeNotSetException
    {
        if ( managedSystemName_ == null )
            throw new AttributeNotSetException();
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


    public String getContextIp() throws AttributeNotSetException
    {
        if ( contextIp_ == null )
            throw new AttributeNotSetException();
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



    /**
     * Same throw-when-unset pattern. The stored value is whatever updateJdoByObj queued last,
     * without purification.
     */
    public String getObjectType() throws AttributeNotSetException
    {
        if ( objectType_ == null )
            throw new AttributeNotSetException();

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

    public String getBidiFormat() throws AttributeNotSetException
    {
        if ( bidiFormat_ == null )
            throw new AttributeNotSetException();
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

    public String getCDMSource() throws AttributeNotSetException
    {
        if ( CDMSource_ == null )
            throw new AttributeNotSetException();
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

    public String getLabel() throws AttributeNotSetException
    {
        if ( label_ == null )
            throw new AttributeNotSetException();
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

    /**
     * Unboxes after the null check. A flag of 0 is a set value, not an unset one.
     */
    public int getBidiFlag() throws AttributeNotSetException
    {
        if ( bidiFlag_ == null )
            throw new AttributeNotSetException();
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

    public String getDescription() throws AttributeNotSetException
    {
        if ( description_ == null )
            throw new AttributeNotSetException();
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

    /**
     * A stored guid that does not parse is reported as AttributeNotSetException, just like a
     * missing guid.
     */
    public Guid getGuid() throws AttributeNotSetException
    {
        if ( guid_ == null )
            throw new AttributeNotSetException();
        try
        {
            // Parsed anew from the stored string each time, so callers get their own Guid object.
            return new Guid(guid_);
        }
        catch (GuidFormatException ex)
        {
            // we should never get here
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * guid must not be null, because toString is called on it. The string form is what
     * getJdoByGuidInternal passes as the query parameter.
     */
    public void setGuid(Guid guid)
    {
        guid_ = guid.toString();
    }

    /**
     * Checks only for presence. A malformed string still counts as set here, although getGuid
     * would then throw.
     */
    public boolean hasGuid()
    {
        return guid_ != null;
    }

    public int getAdminState() throws AttributeNotSetException
    {
        if ( adminState_ == null )
            throw new AttributeNotSetException();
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

    public String getSourceToken() throws AttributeNotSetException
    {
        if ( sourceToken_ == null )
            throw new AttributeNotSetException();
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
     * Returns only objects stored under the context's version.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Both static getAll variants delegate to BaseJdo helpers, passing this class and the
        // context version. excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OracleControlFileJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Passes the request's run id as well as the version, so the helper can select by the current
     * run.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(OracleControlFileJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Hands this class and the context version to the shared gcJdo helper along with the context.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(OracleControlFileJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * deleted, version, cmdbSource (possibly null), createdBy, lastModifiedTime and lastModifiedBy
     * are always included. Other attributes appear only when set, and displayName is never
     * generated here.
     */
    public Map getAllAttributes()
    {
        // 13 is only an initial capacity hint. The map grows as needed for the up to 23 entries
        // put below.
        Map attributes = new HashMap(13);

        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));

        try
        {
            // getCmdbSource returns null when unset, so the key is still put with a null value,
            // which HashMap allows.
            attributes.put("cmdbSource", getCmdbSource());
        }
        catch (GuidFormatException ex)
        {
            // we should never get here
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }



        // Pattern for each optional attribute: the has test guards the get, so the catch fires
        // only if the getter throws anyway. A failure is logged and only that one key is skipped.
        try { if ( hasName() ) attributes.put("name", getName()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        // The value is the parent jdo object itself, not its guid or name.
        try { if ( hasParent() ) attributes.put("parent", getParent()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        // Primitives are boxed again because the map holds objects. For example, a size of 4096 is
        // put as Long 4096.
        try { if ( hasSize() ) attributes.put("size", new Long(getSize())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasManagedSystemName() ) attributes.put("managedSystemName", getManagedSystemName()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasContextIp() ) attributes.put("contextIp", getContextIp()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        // Put even when null, like lastModifiedBy below, so these keys are present for every
        // record.
        attributes.put("createdBy", getCreatedBy());
        try { if ( hasObjectType() ) attributes.put("objectType", getObjectType()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasBidiFormat() ) attributes.put("bidiFormat", getBidiFormat()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasCDMSource() ) attributes.put("CDMSource", getCDMSource()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasLabel() ) attributes.put("label", getLabel()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasBidiFlag() ) attributes.put("bidiFlag", new Integer(getBidiFlag())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasDescription() ) attributes.put("description", getDescription()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasGuid() ) attributes.put("guid", getGuid()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasAdminState() ) attributes.put("adminState", new Integer(getAdminState())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        // Read through the static accessor instead of getLastModifiedTime, so an unset time gives
        // a null entry instead of a NullPointerException, and a StateManager can still load the
        // value.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try { if ( hasSourceToken() ) attributes.put("sourceToken", getSourceToken()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if ( hasDisplayName() ) attributes.put("displayName", getDisplayName()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

        // Always present, possibly with a null value, like createdBy.
        attributes.put("lastModifiedBy", getLastModifiedBy());

        return attributes;
    }

    /**
     * The display name is just the name, purified to at most 192. It throws when the name is
     * unset.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        // build the display name from the name and purify it
        String name = "";
        // The display name is built from the name only. For example, name "ctl01" gives "ctl01" if
        // purifyString leaves it unchanged at limit 192.
        String part = "";

        // getName never returns null, since it throws when unset, so the concatenation just yields
        // the name itself.
        part = "" + getName();
        name += part;

        // Limit 192 is the same one updateJdoByObj uses for names, so a generated display name
        // matches the stored name's length rule.
        return purifyString(name, 192);
    }

    public static OracleControlFileJdo persistJdo(OracleControlFile obj, TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException, MissingKeyException
    {
        // Convenience form: a fresh source token map is passed and then dropped, so the caller
        // only gets the jdo back.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * If guid computation fails, the error is logged and reported as a MissingKeyException, so
     * nothing is persisted from a null guidMap. The updates are queued across the whole object
     * graph first and written in one updatePersistentStore call.
     */
    public static OracleControlFileJdo persistJdo(OracleControlFile obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException, MissingKeyException
    {
        // dependencyMap is only an argument to computeGuidResults and is not read again in this
        // method.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        try
        {
            // The guid results are later passed to getTopGuid and getMasterGuid, which pick out
            // the guids for each object in the graph.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

            // Guids are correlated before any lookup, so the lookups below see aliased guids.
            if(Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        }
        catch ( Throwable ex )
        {
            // Any Throwable from guid computation or alias correlation, including Errors, becomes
            // one MissingKeyException, so callers see a single checked failure type.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // One update map collects the changes for the whole graph. It is the state shared by the
        // recursive persistJdo, findJdo and updateJdoByObj calls, and nothing reaches the store
        // until it is flushed.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // processedObjs starts empty for each top-level persist, so each incoming object is
        // applied at most once in this pass.
        OracleControlFileJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Single write point. If the recursive persist throws, this line is never reached and the
        // queued changes are not written.
        updatePersistentStore(updateMap, ctx);

        // store guid alias only after completing successful persistJDO
        log_.debug("Updating GUIDs");
        if(Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        // May be null when the final lookup in the inner persistJdo found no record of this class.
        // That case is only logged, not thrown.
        return jdo;
    }

    /**
     * The parent is persisted first, so that updateJdoByObj can find its jdo and queue the parent
     * link. A parent that cannot be read is logged, and the object is persisted without it.
     */
    public static OracleControlFileJdo persistJdo(OracleControlFile obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, java.rmi.AccessException, MissingKeyException
    {
        try {
        // Only an unreadable parent is caught here. GuidExistsException, AccessException and
        // MissingKeyException from the parent's persist propagate and abort this object as well.
        if ( obj.hasParent() )
            persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        ctx.getAuditLog();

        ctx.getPersistenceManager();
        // check to see if this is an existing persisted object - by GUID

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // Nothing is found in updateMap or the store, so a new object is created under the top
        // guid. Without a top guid there is no key to store it under, and MissingKeyException is
        // thrown.
        if ( existingJdo == null )
        {
            // The top guid is the key a new record is stored under. The constructor builds the pk
            // from it and the context version.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if ( masterGuid == null )
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            // The constructor also sets run id, priority, context ip and creator from the request,
            // so these come from the current request for a brand new record.
            OracleControlFileJdo newJdo = new OracleControlFileJdo(masterGuid, ctx);
            // map the object's source token (or "" if it has none) to its guid
            try
            {
                if ( obj.hasSourceToken() )
                {
                    // put keeps one guid per token, so a later object in the same pass with the
                    // same token replaces this entry.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    // Objects without a source token share the "" key, which holds a Set of guids.
                    // Every other key maps to a single Guid, so readers of stknGuidMap must check
                    // which kind of value they got.
                    if ( stknGuidMap.containsKey("") )
                    {
                        // The Set is changed in place. The remove and put that follow store the
                        // same Set under "" again.
                        Set guids = (Set )stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    }
                    else
                    {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // A token that cannot be read only loses its map entry. The new record is still
                // queued and filled below.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Registered as new before its fields are filled, so later lookups in this same pass
            // find it instead of creating a duplicate.
            updateMap.add(newJdo, new JdoNewUpdate(newJdo));
            // From here on, findJdo calls in this pass find newJdo by its guid in updateMap.
            log_.debug("Adding object " + newJdo + " to updateMap with GUID " + masterGuid);


            // A new object takes every incoming value (overwrite is true), and updateNow is false,
            // so the values reach the fields only through updateMap.
            newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else
        {
            // A no-op entry still registers the found record in updateMap, so later findJdo calls
            // in this pass return it from the queue instead of querying the store again.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // map the object's source token (or "" if it has none) to its guid
            try
            {
                if ( obj.hasSourceToken() )
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    // Same "" to Set convention as for a new object, here using the guid of the
                    // existing record.
                    if ( stknGuidMap.containsKey("") )
                    {
                        Set guids = (Set )stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    }
                    else
                    {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Overwrite rules: a deleted record is always overwritten, and otherwise the request
            // overwrites only when its priority number is less than or equal to the stored one.
            // For example, request 2 against stored 3 overwrites; request 5 against stored 3 only
            // fills fields that are still null.
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            // A record that was soft-deleted and is matched again is revived by queuing
            // deleted=false. overwrite is true in that case, so all its fields are replaced.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            // The stored priority is only ever lowered, and only when the request is strictly
            // lower. Equal priorities overwrite fields but leave the priority as it is.
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            // Three cases by runtime type. This class or a subclass is updated in place. A
            // superclass instance is morphed into this class. Any other class is marked deleted
            // and replaced by a new record.
            if ( existingJdo instanceof OracleControlFileJdo )
            {
                ((OracleControlFileJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // The run id is refreshed only for objects already of this class. The morph and
                // replace paths get the request's run id from the constructor.
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                {
                    // Queued only when different, so a record already stamped by this run gets no
                    // extra update.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if ( existingJdo.getClass().isAssignableFrom(OracleControlFileJdo.class) )
            {
                log_.debug("Need to morph - Object exists with super class "  + existingJdo.getClass());
                OracleControlFileJdo newJdo = null;
                try {
                    // The replacement is built under the existing guid, so the record keeps its
                    // identity through the class change. The constructor's pk is replaced by the
                    // old one right after.
                    newJdo = new OracleControlFileJdo(existingJdo.getGuid(), ctx);
                    // Reusing the old pk makes the morphed object replace the existing row instead
                    // of adding a second one for the same guid and version.
                    newJdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Unlike the replace branch below, a guid read failure here aborts the whole
                    // persist with MissingKeyException.
                    throw new MissingKeyException();
                }
                // The copy has to come before morphJdo and updateJdoByObj, so that incoming values
                // land on top of the old ones and are not overwritten by them.
                existingJdo.copyJdo(newJdo, updateMap);
                // At this point the old and new objects share guid and pk, and the new one already
                // holds the old values from copyJdo.
                morphJdo(existingJdo, newJdo, updateMap);
                // overwrite was computed from the old record's deleted flag and priority, so the
                // morphed record follows the same rules as an in-place update.
                newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else
            {
                // Reached when the stored class is neither this class nor one of its superclasses,
                // so it cannot be morphed into this class.
                log_.debug("Want class OracleControlFileJdo, got " + existingJdo.getClass().getName());
                // we need to delete existing object, and create a new one
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                // create a new object of the correct class
                try {
                    // The replacement is filled through updateJdoByObj with the overwrite value
                    // computed from the old record, not with overwrite forced to true.
                    OracleControlFileJdo newJdo = new OracleControlFileJdo(existingJdo.getGuid(), ctx);
                    newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // A guid read failure is only logged here. The old record stays queued as
                    // deleted, and the method goes on to the final lookup.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Looked up a second time because findJdo checks updateMap first, so this returns the
        // object queued above, whether it is new, morphed or existing.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A found record of any other class gives null. The check that follows then logs the
        // failure.
        OracleControlFileJdo objToReturn = (foundJdo instanceof OracleControlFileJdo) ? (OracleControlFileJdo)foundJdo : null;

        if ( objToReturn == null || !(objToReturn instanceof OracleControlFileJdo) )
        {
            // findJdoTest is called only for its logging, which reports which key attribute failed
            // to match. The method still returns null in this case.
            findJdoTest(obj, ctx, updateMap);
            // Only logged. The method still returns null, and the outer persistJdo passes that
            // null on to its caller.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OracleControlFileJdo"}));
        }

        // In the normal cases this is the queued jdo of this class that the changes were made to.
        return objToReturn;
    }
    /**
     * Returns the source token to guid map filled during the persist, using the "" to Set
     * convention for objects without a token.
     */
    public static Map persistJdo2(OracleControlFile obj, TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap();
        // The returned jdo is discarded, since only the filled token map is wanted.
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }



    public static BaseJdo getJdoByGuid(OracleControlFile obj, TopologyActionContext ctx)
    {
        try
        {
            // A missing guid gives null instead of an exception. hasGuid is checked first, so
            // getGuid is only called when a value is set.
            if ( !obj.hasGuid() || obj.getGuid() == null ) return null;
            // Goes through the Guid overload below, which resolves aliases before querying.
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            // we should never get here
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
     * Returns null when there is a top guid but no master guid, which means the object is not yet
     * stored. It throws only when neither guid can be computed, and returns null on any lookup
     * failure.
     */
    public static BaseJdo getJdo(OracleControlFile obj , TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch ( Throwable ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Unlike persistJdo, a failure to compute guids gives null here instead of throwing.
            return null;
        }
        // The master guid is the one used for store lookups. The top guid below only decides
        // between the missing-key case and the not-yet-stored case.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            Guid topGuid = getTopGuid(guidMap, obj);
            // No top guid means there is no key at all, which is the only case this method throws.
            if (topGuid == null)
                throw new MissingKeyException();
            else
                return null;
        }

        try
        {
            // Queries directly with the master guid, without alias resolution.
            BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
            return jdo;
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }



    /**
     * Aliases are resolved to their master guid first, and null is returned when there is no
     * master. Errors are logged and come back as null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // findMaster maps a guid, possibly an alias, to its master guid. The store is then
            // queried with that master guid, never with the alias itself.
            Guid master = GuidAliasing.findMaster(guid);
            if(master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }


    /**
     * Only rows for the context's version are matched. The guid is passed as a query parameter,
     * while the version number is written into the filter text.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The version is concatenated as a number. For example, version 4 gives the filter
            // guid_ == param1 && version_ == 4, while the guid is bound as param1.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            // The values in this list must be in the same order as the declarations in paramDecl.
            // Here there is a single String for param1.
            java.util.List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // Gives null when no row matches. That case is logged at debug level below, not as an
            // error.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, OracleControlFileJdo.class, ctx.getPersistenceManager());
            if(result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile found : " + guid);
                return result;
            }
            else {
                // A miss is normal for a record not yet stored, despite the wording of the
                // message.
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo not found - " + filter);
                return null;
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }


    /**
     * Looks first among objects already queued in updateMap, by top guid, then in the store by
     * master guid. A missing top guid throws MissingKeyException. A missing master guid just means
     * the object has not been stored yet.
     */
    public static BaseJdo findJdo(OracleControlFile obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // use this function for searching for a jdo in the data store

        Guid guid = getTopGuid(guidMap, obj);
        if ( guid == null )
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ) {
            // Returns the first queued record whose guid equals the top guid, of whatever class.
            // That lets persistJdo see a stored record of another class and morph or replace it.
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // A queued object without a guid is logged and skipped, so one bad entry does not
                // stop the search.
                if ( j.getGuid().equals(guid) ) {
                    log_.debug("Found jdo "+ j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }


        // The store lookup uses the master guid directly, with no alias resolution at this step.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if ( masterGuid == null )
            return null;
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }


    /**
     * Any MissingKeyException from the lookup is re-thrown with this type's name attached.
     */
    public static BaseJdo findJdo(OracleControlFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
                // The flag lets the exception be thrown after the try, with this type's name as
                // its message in place of the original one.
                boolean missingKey = false;
        try
        {
            BaseJdo jdo = (BaseJdo)findSpecificJdo(obj, ctx, updateMap);
            if ( jdo != null ) return jdo;
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

            if ( missingKey )
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile");
        return null;
    }

    /**
     * Objects queued in this pass are checked first, then the store by master guid. The key map is
     * cleared in finally, whether the lookup returns or throws.
     */
    public static BaseJdo findSpecificJdo(OracleControlFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        java.util.Map objKeys = null;

        try {

        // Resolving the parent key calls the parent's findJdo, so this can query the store for the
        // parent before any queued record is checked.
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ) {
            BaseJdo j = (BaseJdo)iter.next();
            // Unlike the guid scan in the four-argument findJdo, this one checks the class and
            // compares identity keys, so a queued record can match even when its guid differs.
            if ( (j instanceof OracleControlFileJdo) && ((OracleControlFileJdo)j).sameJdo(obj, objKeys, ctx, updateMap) )
                return j;
        }

        // Falls back to guid lookup through getJdo. A MissingKeyException from there passes
        // through finally to the caller.
        BaseJdo jdo = (BaseJdo)getJdo(obj, ctx, updateMap);
        if ( jdo != null )
            return jdo;
        return null;

        } finally {
            // The key map holds the parent jdo as a value. Clearing it releases that reference as
            // soon as the lookup is over.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(OracleControlFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = (BaseJdo)findSpecificJdoTest(obj, ctx, updateMap);
        if ( jdo != null ) return jdo;
        return null;
    }

    public static BaseJdo findSpecificJdoTest(OracleControlFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ) {
            BaseJdo j = (BaseJdo)iter.next();
            if ( j instanceof OracleControlFile && ((OracleControlFileJdo)j).sameJdoTest(obj, ctx, updateMap) )
                return j;
        }

        BaseJdo jdo = (BaseJdo)getJdo(obj, ctx, updateMap);
        if ( jdo != null )
            return jdo;
        return null;
    }

    /**
     * Matches in either of two ways: name and parent both equal, or else managedSystemName equal.
     * A key missing from objKeys fails its way to match. For example, equal names with a null
     * parent key fall through to the managedSystemName check.
     */
    public boolean sameJdo(OracleControlFile obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // notSame tracks the key set being tested. Each block below runs only while it is still
        // false, so the first mismatch skips the rest of that set.
        boolean notSame = false;
        if ( !notSame )   {

            // A name key that is absent or null counts as a mismatch. An incoming object without a
            // name can therefore match only on managedSystemName.
            if ( objKeys.get("name") != null )
            {
                String objVal = (String)objKeys.get("name");
                // findLatestValue is used so that a value already queued in updateMap wins over
                // the field, which may not have been written yet.
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);

                if ( !stringCompare(objVal, jdoVal) )
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }

        if ( !notSame )   {

            if ( objKeys.get("parentOracleControlFile") != null )
            {
                // The parent key is the parent's jdo from getJdoKeys. Both sides are jdos, so
                // jdoCompare compares stored records, not model objects.
                BaseJdo objVal = (BaseJdo)objKeys.get("parentOracleControlFile");
                // The field name "parent" is the one used by the JdoParentUpdate that
                // updateJdoByObj queues, so a parent queued in this pass is seen here.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOracleControlFile_, updateMap);

                if ( !jdoCompare(objVal, jdoVal) )
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }



        if ( !notSame ) {

            return true;
        }

        // Reset so that the outcome of the first key set does not carry into the second.
        notSame = false;
        if ( !notSame )   {

            if ( objKeys.get("managedSystemName") != null )
            {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);

                if ( !stringCompare(objVal, jdoVal) )
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }


        if ( !notSame ) {
            return true;
        }
        return false;
    }
    /**
     * The same two key sets as sameJdo, but read straight from obj. Here an attribute obj lacks is
     * skipped, not counted as a mismatch, and every mismatch is logged with a stack trace.
     */
    public boolean sameJdoTest(OracleControlFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;
        if ( !notSame )   {

            try {
                // An incoming object without a name skips this check and leaves notSame false.
                // Name alone never blocks a match here, unlike in sameJdo.
                if ( obj.hasName() )
                {
                    // Purified to 192 in the same way as on write, so a long name compares equal
                    // to its stored, shortened form.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);

                    if ( !stringCompare(objVal, jdoVal) )
                    {
                        notSame = true;
                        // new Exception() is passed only so the log shows the call site's stack
                        // trace. Nothing is thrown.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile", "name"}), new Exception());
                notSame = true;
            }
        }
        try {
            if ( !notSame && obj.hasParent() )
            {
                // Resolved through the parent's three-argument findJdo. A MissingKeyException from
                // it is not caught here and leaves this method.
                BaseJdo objVal = OracleDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOracleControlFile_, updateMap);

                if ( !jdoCompare(objVal, jdoVal) )
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile", "parent"}), new Exception());
            notSame = true;
        }


        // Example: an incoming object with neither name nor parent passes both blocks untouched
        // and returns true here, before managedSystemName is looked at.
        if ( !notSame ) {

            return true;
        }

        notSame = false;
        if ( !notSame )   {

            try {
                if ( obj.hasManagedSystemName() )
                {
                    // Purified the same way as in getJdoKeys, so the test path compares the same
                    // form of the value that sameJdo would.
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);

                    if ( !stringCompare(objVal, jdoVal) )
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }

        if ( !notSame ) {
            return true;
        }
        return false;
    }
    /**
     * Builds the identity keys used by sameJdo. Strings are purified to 192 so they match stored
     * values, and the parent is resolved to its jdo. Keys that cannot be read are left out, so
     * sameJdo treats them as no match.
     */
    public static Map getJdoKeys(OracleControlFile obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        java.util.Map keys = new java.util.HashMap(13);
        try {
            if ( obj.hasName() )
                keys.put("name", purifyString(obj.getName(), 192));
        } catch ( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile", "name"}), new Exception());
        }

        try {
            // A parent with no resolvable key is logged and left out, not thrown, so matching can
            // still succeed on managedSystemName.
            if ( obj.hasParent() )
                keys.put("parentOracleControlFile", OracleDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap));
        } catch ( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile", "parent"}), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }


        try {
            if ( obj.hasManagedSystemName() )
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        } catch ( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile", "managedSystemName"}), new Exception());
        }

        // A key can be present with a null value, for example a parent whose findJdo returned
        // null. sameJdo treats that like a missing key, because it tests get() != null.
        return keys;
    }



    /**
     * Similar when both names are equal, or failing that, when both managedSystemNames are equal.
     * A null on either side fails that test.
     */
    public boolean similarJdo(OracleControlFileJdo obj)
    {
        if ( obj == null ) return false;
        boolean notSimilar = false;
        if ( !notSimilar ) {

            // Compares the raw stored fields with equals, without purification or findLatestValue,
            // so values queued but not yet written are not seen.
            if ( name_ == null || obj.name_ == null )
                notSimilar = true;
            else if ( !name_.equals(obj.name_) )
                notSimilar = true;
        }


        if ( !notSimilar ) {

            return true;
        }

        notSimilar = false;
        if ( !notSimilar ) {

            if ( managedSystemName_ == null || obj.managedSystemName_ == null )
                notSimilar = true;
            else if ( !managedSystemName_.equals(obj.managedSystemName_) )
                notSimilar = true;
        }


        if ( !notSimilar ) {
            return true;
        }
        return false;
    }

    /**
     * Copies incoming values into this object through updateMap. A field that is null is always
     * filled. A field that is already set is replaced only when overwrite is true. The fields
     * themselves change only when updateNow is true.
     */
    public void updateJdoByObj(OracleControlFile obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException
    {

        // Guards against working on the same incoming object twice within one persist pass.
        if ( processedObjs.contains(obj) ) return;

        // The outer try turns any unexpected exception into MissingKeyException after logging.
        // Each attribute has its own inner try, so one unreadable attribute does not stop the
        // others.
        try {
            String bidiFormat = null;
            if( hasBidiFormat() ) {
                bidiFormat = getBidiFormat();
            }else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            // Format order is the stored format, then the request's format, then a fixed default.
            if ( bidiFormat == null )
                bidiFormat = "ILYNN";
            // The request's flag is read before obj's flag is set to 3. The bidiFlag != 3 tests
            // below use this request value.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            // The caller's object is changed: its format becomes the chosen one, which the BiDi
            // transformations below read back through obj.getBidiFormat.
            obj.setBidiFormat(bidiFormat);
            // This writes into the caller's object. When overwrite applies, the stored bidiFlag
            // becomes 3 through the bidiFlag step below.
            obj.setBidiFlag(3);
            try {
                if ( obj.hasParent()) {

                    // Uses the four-argument findJdo with this pass's guid results. A parent
                    // persisted just before is found in updateMap by its guid.
                    OracleDatabaseJdo parentJdo = (OracleDatabaseJdo)OracleDatabaseJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if ( parentJdo != null)
                    {
                        // The parent link is queued whenever the parent resolves, whatever the
                        // overwrite setting. Only the immediate field write depends on overwrite
                        // and updateNow.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        // Example: a stored parent with overwrite false keeps the field as it is,
                        // but the JdoParentUpdate queued above still carries the new parent.
                        if ( (parentOracleControlFile_ == null || overwrite) && updateNow )
                        {
                            log_.debug("Updating Now parentOracleControlFile");
                            parentOracleControlFile_ = parentJdo;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  }

            try {
                if ( obj.hasName() ) {

                    // With overwrite false a stored value is kept. For example, stored "a" and
                    // incoming "b" with overwrite false queue nothing for name.
                    if ( name_ == null || overwrite)
                    {
                        // Strings are cut down to 192 by purifyString before any BiDi
                        // transformation.
                        String strVal = purifyString(obj.getName(), 192);
                        // bidiFlag is the request's value, read before obj was changed. For
                        // example, a request flag of 3 skips the transformation for every string
                        // field, and any other value applies it.
                        if ( obj.hasBidiFormat() && bidiFlag != 3 )
                        {
                            log_.debug("BiDi Transf of" + "name");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        // Always queued when chosen. The field itself changes now only when
                        // updateNow is true, and the persistJdo calls in this class always pass
                        // false.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                        if ( updateNow )
                            name_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  }
            try {

                if ( obj.hasManagedSystemName() ) {

                    if ( managedSystemName_ == null || overwrite)
                    {
                        // Same purify-then-transform order as name. Because this is an identity
                        // key, a transformed value is what later sameJdo calls compare against.
                        String strVal = purifyString(obj.getManagedSystemName(), 192);
                        if ( obj.hasBidiFormat() && bidiFlag != 3 )
                        {
                            log_.debug("BiDi Transf of" + "managedSystemName");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        if ( updateNow )
                            managedSystemName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  }

            // Marked processed only after the key attributes and parent are queued. The fields
            // below are then applied once per pass.
            processedObjs.add(obj);

            try {
                // Numeric, so there is no purification and no BiDi step. The overwrite rule is
                // folded into the same condition.
                if ( obj.hasSize() && (size_ == null || overwrite) )
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "size", new Long(obj.getSize())));
                    if ( updateNow )
                        size_ = new Long(obj.getSize());
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  }


            try {
                if ( obj.hasContextIp() ) {

                    // The constructor already seeded contextIp from the request. On a new record
                    // overwrite is true, so an incoming value replaces the seeded one.
                    if ( contextIp_ == null || overwrite)
                    {
                        String strVal = purifyString(obj.getContextIp(), 192);
                        if ( obj.hasBidiFormat() && bidiFlag != 3 )
                        {
                            log_.debug("BiDi Transf of" + "contextIp");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        if ( updateNow )
                            contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  }





            try
            {
                // objectType is queued whenever present, ignoring overwrite, and read errors are
                // deliberately ignored.
                if ( obj.hasObjectType() ) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if ( updateNow )
                        objectType_ = obj.getObjectType();
                }
            }
            catch (AttributeNotSetException ex) { /* don't care */ }

            try {
                if ( obj.hasBidiFormat() ) {

                    // When obj reports the format set at the top of this method, the chosen format
                    // is stored here whenever the overwrite rules allow, even if the caller never
                    // supplied one.
                    if ( bidiFormat_ == null || overwrite)
                    {
                        String strVal = purifyString(obj.getBidiFormat(), 192);
                        // The format string itself is also passed through the BiDi transformation
                        // when the request flag is not 3.
                        if ( obj.hasBidiFormat() && bidiFlag != 3 )
                        {
                            log_.debug("BiDi Transf of" + "bidiFormat");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        if ( updateNow )
                            bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  }
            try {
                if ( obj.hasCDMSource() ) {

                    if ( CDMSource_ == null || overwrite)
                    {
                        String strVal = purifyString(obj.getCDMSource(), 192);
                        if ( obj.hasBidiFormat() && bidiFlag != 3 )
                        {
                            log_.debug("BiDi Transf of" + "CDMSource");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        if ( updateNow )
                            CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  }
            try {
                if ( obj.hasLabel() ) {

                    if ( label_ == null || overwrite)
                    {
                        String strVal = purifyString(obj.getLabel(), 192);
                        if ( obj.hasBidiFormat() && bidiFlag != 3 )
                        {
                            log_.debug("BiDi Transf of" + "label");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        if ( updateNow )
                            label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  }
            try {
                if ( obj.hasBidiFlag() ) {

                    if ( bidiFlag_ == null || overwrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                        if ( updateNow )
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  }
            try {
                if ( obj.hasDescription() ) {

                    if ( description_ == null || overwrite)
                    {
                        // Description goes through purifyBlob, not the 192 limit used for the
                        // other strings.
                        String strVal = purifyBlob(obj.getDescription());
                        if ( obj.hasBidiFormat() && bidiFlag != 3 )
                        {
                            log_.debug("BiDi Transf of" + "description");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                        if ( updateNow )
                            description_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  }

            try {
                if ( obj.hasAdminState() ) {

                    if ( adminState_ == null || overwrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                        if ( updateNow )
                            adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  }


            try {
                if ( obj.hasSourceToken() ) {

                    if ( sourceToken_ == null || overwrite)
                    {
                        // Purification and the BiDi step can make the stored token differ from the
                        // raw obj.getSourceToken that persistJdo used as the stknGuidMap key.
                        String strVal = purifyString(obj.getSourceToken(), 192);
                        if ( obj.hasBidiFormat() && bidiFlag != 3 )
                        {
                            log_.debug("BiDi Transf of" + "sourceToken");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        if ( updateNow )
                            sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  }

        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // A MissingKeyException, such as one from the parent lookup, keeps its own message.
            // Any other exception is reported with a generic one.
            if ( ex instanceof MissingKeyException )
                throw (MissingKeyException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies only fields that are non-null here, so the target keeps its own value wherever this
     * object has none. version, pk, deleted, runId, priority and cmdbSource are not copied;
     * persistJdo sets pk itself before morphing.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // A target of the wrong class is logged and nothing is copied. The caller is not told.
        if ( !(copyToJdo instanceof OracleControlFileJdo) )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        OracleControlFileJdo jdo = (OracleControlFileJdo)copyToJdo;

        try {

            if ( parentOracleControlFile_ != null )
            {
                // The parent goes through checkForMorphTarget, so the copy points at the parent's
                // replacement if that parent is also being morphed.
                OracleDatabaseJdo objParent = (OracleDatabaseJdo)updateMap.checkForMorphTarget(parentOracleControlFile_);
                jdo.parentOracleControlFile_ = objParent;
            }

            // Each field is copied by reference straight into the target's public field, bypassing
            // the static jdoSet accessors and updateMap.
            if ( name_ != null )
            {
                jdo.name_ = name_;
            }
            if ( managedSystemName_ != null )
            {
                jdo.managedSystemName_ = managedSystemName_;
            }

            // cmdbSource is copied as well when set, so the target takes the old record's source
            // guid string.
            if ( cmdbSource_ != null )
            {
                jdo.cmdbSource_ = cmdbSource_;
            }

            if ( size_ != null )
            {
                jdo.size_ = size_;
            }

            if ( contextIp_ != null )
            {
                jdo.contextIp_ = contextIp_;
            }

            // The old creator, and below the old lastModifiedTime and lastModifiedBy, overwrite
            // the values the constructor gave the new object. A morph therefore keeps the old
            // record's creation and modification data.
            if ( createdBy_ != null )
            {
                jdo.createdBy_ = createdBy_;
            }

            if ( objectType_ != null )
            {
                jdo.objectType_ = objectType_;
            }

            if ( bidiFormat_ != null )
            {
                jdo.bidiFormat_ = bidiFormat_;
            }

            if ( CDMSource_ != null )
            {
                jdo.CDMSource_ = CDMSource_;
            }

            if ( label_ != null )
            {
                jdo.label_ = label_;
            }

            if ( bidiFlag_ != null )
            {
                jdo.bidiFlag_ = bidiFlag_;
            }

            if ( description_ != null )
            {
                jdo.description_ = description_;
            }

            if ( guid_ != null )
            {
                jdo.guid_ = guid_;
            }

            if ( adminState_ != null )
            {
                jdo.adminState_ = adminState_;
            }

            // Copied only when set, so a target built by the context constructor keeps its own
            // construction time if the old record had none.
            if ( lastModifiedTime_ != null )
            {
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }

            if ( sourceToken_ != null )
            {
                jdo.sourceToken_ = sourceToken_;
            }

            if ( displayName_ != null )
            {
                jdo.displayName_ = displayName_;
            }

            if ( lastModifiedBy_ != null )
            {
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }
            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
            }
        }



    public void removeJdoRefs(TopologyActionContext ctx)
    {

    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }



    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }



    /**
     * Restoring only clears the deleted flag. Fields are left as they are.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Only the in-memory flag changes. No update is queued in any update map.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // A new map starts each top-level comparison with no pairs seen.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * refMap records each pair already compared, so cyclic references end. A repeated pair returns
     * a result with no differences. parent, contextIp, objectType and CDMSource are not compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // check map for pair, return if there
        // else continue
        if ( refMap.get(this, o) != null )
        {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results  = new ObjectCompareResults(this, o);

        // add to map
        refMap.put(this, o, results);

        OracleControlFileJdo obj = null;
        try
        {
            // If o is not this type, the result holds no field differences.
            obj = (OracleControlFileJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // A null on just one side counts as a difference. Nulls on both sides count as equal.
        if ( name_ == null && obj.name_ == null )
        {
        }
        else if ( name_ == null )
        {
            results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
        }
        else if ( obj.name_ == null )
        {
            // Example: this name "a" against a null name on the other side adds a nested result
            // ("a", null) under the key name.
            results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
        }
        else if ( !name_.equals(obj.name_) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo - Diff = name");
            results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
        }


        // Long values are compared with equals, so two distinct Long objects holding the same
        // number count as equal.
        if ( size_ == null && obj.size_ == null )
        {
        }
        else if ( size_ == null )
        {
            results.addNestedResults("size", new PrimitiveCompareResults(null, obj.size_));
        }
        else if ( obj.size_ == null )
        {
            results.addNestedResults("size", new PrimitiveCompareResults(size_, null));
        }
        else if ( !size_.equals(obj.size_) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo - Diff = size");
            results.addNestedResults("size", new PrimitiveCompareResults(size_, obj.size_));
        }


        if ( managedSystemName_ == null && obj.managedSystemName_ == null )
        {
        }
        else if ( managedSystemName_ == null )
        {
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
        }
        else if ( obj.managedSystemName_ == null )
        {
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
        }
        else if ( !managedSystemName_.equals(obj.managedSystemName_) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo - Diff = managedSystemName");
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
        }


        if ( createdBy_ == null && obj.createdBy_ == null )
        {
        }
        else if ( createdBy_ == null )
        {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
        }
        else if ( obj.createdBy_ == null )
        {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
        }
        else if ( !createdBy_.equals(obj.createdBy_) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo - Diff = createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
        }

        if ( bidiFormat_ == null && obj.bidiFormat_ == null )
        {
        }
        else if ( bidiFormat_ == null )
        {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
        }
        else if ( obj.bidiFormat_ == null )
        {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
        }
        else if ( !bidiFormat_.equals(obj.bidiFormat_) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
        }


        if ( label_ == null && obj.label_ == null )
        {
        }
        else if ( label_ == null )
        {
            results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
        }
        else if ( obj.label_ == null )
        {
            results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
        }
        else if ( !label_.equals(obj.label_) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo - Diff = label");
            results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
        }

        if ( bidiFlag_ == null && obj.bidiFlag_ == null )
        {
        }
        else if ( bidiFlag_ == null )
        {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
        }
        else if ( obj.bidiFlag_ == null )
        {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
        }
        else if ( !bidiFlag_.equals(obj.bidiFlag_) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
        }

        if ( description_ == null && obj.description_ == null )
        {
        }
        else if ( description_ == null )
        {
            results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
        }
        else if ( obj.description_ == null )
        {
            results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
        }
        else if ( !description_.equals(obj.description_) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo - Diff = description");
            results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
        }

        // Compared as stored strings, so two records with the same guid text at different versions
        // show no guid difference.
        if ( guid_ == null && obj.guid_ == null )
        {
        }
        else if ( guid_ == null )
        {
            results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
        }
        else if ( obj.guid_ == null )
        {
            results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
        }
        else if ( !guid_.equals(obj.guid_) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo - Diff = guid");
            results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
        }

        if ( adminState_ == null && obj.adminState_ == null )
        {
        }
        else if ( adminState_ == null )
        {
            results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
        }
        else if ( obj.adminState_ == null )
        {
            results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
        }
        else if ( !adminState_.equals(obj.adminState_) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo - Diff = adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
        }

        // Included in the comparison, so two records that differ only in modification time still
        // report a difference.
        if ( lastModifiedTime_ == null && obj.lastModifiedTime_ == null )
        {
        }
        else if ( lastModifiedTime_ == null )
        {
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
        }
        else if ( obj.lastModifiedTime_ == null )
        {
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
        }
        else if ( !lastModifiedTime_.equals(obj.lastModifiedTime_) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
        }

        if ( sourceToken_ == null && obj.sourceToken_ == null )
        {
        }
        else if ( sourceToken_ == null )
        {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
        }
        else if ( obj.sourceToken_ == null )
        {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
        }
        else if ( !sourceToken_.equals(obj.sourceToken_) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo - Diff = sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
        }

        if ( lastModifiedBy_ == null && obj.lastModifiedBy_ == null )
        {
        }
        else if ( lastModifiedBy_ == null )
        {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
        }
        else if ( obj.lastModifiedBy_ == null )
        {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
        }
        else if ( !lastModifiedBy_.equals(obj.lastModifiedBy_) )
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
        }

        return results;
    }

    /**
     * True when any row with this guid has a version other than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches any non-zero version, not the context's. For example, a guid stored at versions
        // 0 and 3 gives true, while one stored only at version 0 gives false.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // Uses the raw guid string field, with no alias resolution.
        paramList.add(this.guid_);
        BaseJdo baseObj = runQuerySingle(filter, paramDecl, paramList, OracleControlFileJdo.class, ctx.getPersistenceManager(), true);

        return (baseObj != null);
    }

    /**
     * Wraps Class.forName so that the static field initializers below can name classes. A missing
     * class becomes NoClassDefFoundError during class initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an instance with the no-arg constructor, binds it to the StateManager and copies pk
     * from the object id. jdoFlags 1 makes the static jdoGet accessors consult the StateManager
     * instead of reading fields directly.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OracleControlFileJdo result = new OracleControlFileJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the overload above, but without copying any key from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        OracleControlFileJdo result = new OracleControlFileJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Names are sorted by character code, and each name's position is its relative field number in
     * jdoReplaceField, jdoProvideField, jdoCopyField and the static accessors. Reordering this
     * array breaks all of them.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentOracleControlFile_", "pk_", "priority_", "runId_", "size_", "sourceToken_", "version_" };
    /**
     * Types line up one for one with jdoFieldNames. Optional values use boxed types, while
     * version, deleted, runId and priority use primitive TYPE classes.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.Long"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order as jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21 };
    /**
     * Neither static is assigned here, so they keep their defaults: no superclass and an inherited
     * field count of 0. Field numbers 0 to 23 therefore map straight onto the switch cases.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Runs once when the class loads, registering the metadata arrays and a prototype instance
        // built with the no-arg constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleControlFileJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleControlFileJdo());
    }

    /**
     * Must equal the length of jdoFieldNames and the number of switch cases below.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    public void jdoReplaceField(int fieldNumber) {
        // Converts an absolute field number to this class's range. For example, with 0 inherited
        // fields, number 15 selects name_.
        int i = fieldNumber - jdoInheritedFieldCount;
        // A negative result would point into a superclass's fields, which this class does not
        // handle.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentOracleControlFile_ = (OracleDatabaseJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: size_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // Numbers past 23 are rejected, matching the 24 managed fields.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Replaces the fields in the order given, each through the single-field switch.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case hands the current value to the StateManager. Object-typed fields go through
        // providedObjectField and primitives through their typed methods.
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentOracleControlFile_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, size_);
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

    /**
     * Copies one field by number from another instance of this class. The fields are read
     * directly, not through accessors.
     */
    protected void jdoCopyField(OracleControlFileJdo objPC, int fieldNumber) {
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
        case 4: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 5: contextIp_ = objPC.contextIp_;
        return;
        case 6: createdBy_ = objPC.createdBy_;
        return;
        case 7: deleted_ = objPC.deleted_;
        return;
        case 8: description_ = objPC.description_;
        return;
        case 9: displayName_ = objPC.displayName_;
        return;
        case 10: guid_ = objPC.guid_;
        return;
        case 11: label_ = objPC.label_;
        return;
        case 12: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 13: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 14: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 15: name_ = objPC.name_;
        return;
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: parentOracleControlFile_ = objPC.parentOracleControlFile_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: size_ = objPC.size_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        OracleControlFileJdo other = (OracleControlFileJdo) obj;
        // Both objects must share the same StateManager, and it must not be null. The first check
        // throws IllegalArgumentException and the second IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Each query method below returns a neutral value, null or false, when no StateManager is
        // attached, and otherwise asks the StateManager.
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
        // An attached StateManager decides its own replacement. Only the first attachment is
        // checked against the security manager's SET_STATE_MANAGER permission.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        OracleControlFileJdoKey o = (OracleControlFileJdoKey) oid;
        // Relative field 18 is pk_, so the supplier is asked for that single key field.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        OracleControlFileJdoKey o = (OracleControlFileJdoKey) oid;
        // Copies the in-memory pk straight into the key object.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        OracleControlFileJdoKey o = (OracleControlFileJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        OracleControlFileJdoKey o = (OracleControlFileJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds the key object from its string form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new OracleControlFileJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new OracleControlFileJdoKey();
    }

    public final static String jdoGetCDMSource_(OracleControlFileJdo objPC) {
        // Pattern for every static getter below: with jdoFlags 0 or less, with no StateManager, or
        // with the field already loaded, the field is read directly. Otherwise the StateManager
        // supplies the value.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(OracleControlFileJdo objPC, String val) {
        // Pattern for every static setter below: with jdoFlags exactly 0 or no StateManager, the
        // field is written directly. Otherwise the StateManager is given the old and the new
        // value.
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        // Relative field 0 is CDMSource_, the first entry in jdoFieldNames.
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static Integer jdoGetadminState_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(OracleControlFileJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(OracleControlFileJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(OracleControlFileJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(OracleControlFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(OracleControlFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(OracleControlFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(OracleControlFileJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(OracleControlFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(OracleControlFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(OracleControlFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(OracleControlFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(OracleControlFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes uses this accessor, so an unset time comes back as null instead of failing.
     */
    public final static Long jdoGetlastModifiedTime_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(OracleControlFileJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(OracleControlFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(OracleControlFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(OracleControlFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_, val);
    }

    public final static OracleDatabaseJdo jdoGetparentOracleControlFile_(OracleControlFileJdo objPC) {
        // Unlike the other getters, this one does not check jdoFlags first. With a StateManager
        // attached, the parent is always checked for being loaded.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentOracleControlFile_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentOracleControlFile_;
        return (OracleDatabaseJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleControlFile_);
    }

    public final static void jdoSetparentOracleControlFile_(OracleControlFileJdo objPC, OracleDatabaseJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentOracleControlFile_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentOracleControlFile_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleControlFile_, val);
    }

    public final static String jdoGetpk_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(OracleControlFileJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(OracleControlFileJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(OracleControlFileJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_, val);
    }

    public final static Long jdoGetsize_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.size_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.size_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.size_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.size_);
    }

    public final static void jdoSetsize_(OracleControlFileJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.size_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.size_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.size_, val);
    }

    public final static String jdoGetsourceToken_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(OracleControlFileJdo objPC, String val) {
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

    public final static long jdoGetversion_(OracleControlFileJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(OracleControlFileJdo objPC, long val) {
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
        // Runs after jdoPreSerialize, so the fields written are the ones the StateManager has
        // loaded.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Reports false for every instance.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string keys are turned into their String.valueOf form. For example, Integer 7 becomes
	 * the key "7", and null becomes "null".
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
        // compareJdo is called without refMap, so it starts its own map. Cycles inside that
        // comparison are tracked there, not in the map passed here.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        // Recorded after comparing, whereas compareJdo records the pair before it compares fields.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Not in jdoFieldNames, so the StateManager never loads or stores this value.
     */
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
