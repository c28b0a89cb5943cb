/*
 * Maps one invocation-layer model object onto a JDO persistent record, and also carries the
 * persistence methods that JDO calls on it. Writes start at the two- or three-argument persistJdo.
 * It computes GUIDs for the object graph, persists the parent first, and then either creates a new
 * record or updates, morphs or replaces a matching one. Each change is queued in one JdoUpdateMap,
 * and updatePersistentStore applies that map in a single step. Lookups go through findJdo and
 * findSpecificJdo, which search the pending update map before they query the datastore by GUID and
 * version. The field tables, the switch statements and the static jdoGet/jdoSet accessors all rely
 * on the same 24 field numbers, ordered by field name, so adding or renaming a field means
 * changing each of them together.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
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
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * JDO class for JBossInvocationLayer.
 */
public class JBossInvocationLayerJdo extends BaseJdo implements JBossInvocationLayer, PersistenceCapable
{
    /**
     * Datastore version this record belongs to; the GUID query filters on it, and the GUID
     * constructor folds it into pk_ together with the GUID, so one GUID can have one record per
     * version.
     */
    public long version_;
    /**
     * Primary key and the only JDO identity field (number 19); it is built from GUID and version
     * and travels into and out of the JBossInvocationLayerJdoKey object id.
     */
    public String pk_;
    /**
     * Soft-delete flag: delete sets it and gcJdo later removes flagged records, while persistJdo
     * queues it back to false when a deleted record is saved again.
     */
    public boolean deleted_;
    /**
     * Run ID of the request that last wrote the record; getAllWithRunId selects by it, and
     * persistJdo queues a new value when a different run touches the record.
     */
    public long runId_;
    /**
     * Priority of the writing request, where a lower number wins: persistJdo lets a request
     * overwrite stored values only when its number is equal to or below this one.
     */
    public int priority_;
    /**
     * GUID kept in text form; getCmdbSource parses it again on every call.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so the column can be null; the GUID constructor fills it with the current time in
     * milliseconds.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cached display name; null means not computed yet, and getDisplayName uses that to decide
     * whether to generate and store it.
     */
    public String displayName_;
    public String name_;
    /**
     * Reference to the owning J2EEDomainJdo record; it is the stored form of getParent and one of
     * the keys sameJdo matches on.
     */
    public J2EEDomainJdo parentJBossInvocationLayer_;
    public String connectionFactoryJNDIRef_;
    public String managedSystemName_;
    /**
     * Filled from the request context by the GUID constructor, so a new record carries the address
     * of the request that created it.
     */
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that null can mean unset; getBidiFlag unboxes it only after that check.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Identity GUID in string form; getGuid parses it, and a string that fails to parse is
     * reported as not set.
     */
    public String guid_;
    public Integer adminState_;
    /**
     * Token of the source that supplied the object; persistJdo maps it to this record's GUID in
     * stknGuidMap.
     */
    public String sourceToken_;

    /**
     * Model interface name; getClassName returns it and the mismatch messages in sameJdoTest and
     * getJdoKeys include it.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer";
    private static Logger log_ = LogFactory.getLogger(JBossInvocationLayerJdo.class);

    /**
     * {@inheritDoc}
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor.
     */
    public JBossInvocationLayerJdo(Guid initGuid, TopologyActionContext ctx)
    {
        // Any failure while filling the fields is logged, not thrown, so a caller can receive an
        // object whose later fields are still unset.
        try
        {
            // A null GUID gets a freshly generated unique id; a given GUID is kept as is, which is
            // how the morph and replace paths in persistJdo create a record under an existing
            // object's GUID.
            if (initGuid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(initGuid);
            }
            // The primary key combines GUID and request version, so setGuid must run first;
            // getGuid here parses the value just stored.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // Version, run ID, priority and context IP all come from the request, so a record
            // always starts out owned by the request that created it.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a regular user in a session is recorded by name; a request with no session
            // context, or any other kind of session, is attributed to the literal system.
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // The creator is also recorded as the first modifier, and the modification time is the
            // creation time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * JDO requires empty constructor. Do not use directly.
     */
    public JBossInvocationLayerJdo()
    {
        // Used by JDO, by jdoNewInstance and by the static block that registers a prototype; it
        // sets no fields, so GUID, key and version stay unset until the state manager loads them.
        super();
    }

    /**
     * {@inheritDoc}
     */
    public long getVersion()
    {
        return version_;
    }

    /**
     * {@inheritDoc}
     */
    public void setVersion(long ver)
    {
        version_ = ver;
    }

    /**
     * {@inheritDoc}
     */
    public String getPk()
    {
        return pk_;
    }

    /**
     * {@inheritDoc}
     */
    public void setPk(String pk)
    {
        pk_ = pk;
    }

    /**
     * {@inheritDoc}
     */
    public boolean getDeleted()
    {
        return deleted_;
    }

    /**
     * {@inheritDoc}
     */
    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    }

    /**
     * {@inheritDoc}
     */
    public void delete()
    {
        // Only flips the in-memory flag; nothing is queued in an update map, so a persist path
        // must queue a deleted update itself.
        deleted_ = true;
    }

    /**
     * {@inheritDoc}
     */
    public void delete(Set removedGuidSet)
        throws AttributeNotSetException
    {
        // The flag is set before getGuid runs, so if no GUID is set the flag is already true when
        // AttributeNotSetException leaves the method and nothing is added to the set.
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * {@inheritDoc}
     */
    public void undelete()
    {
        deleted_ = false;
    }

    /**
     * {@inheritDoc}
     */
    public long getRunId()
    {
        return runId_;
    }

    /**
     * {@inheritDoc}
     */
    public void setRunId(long id)
    {
        runId_ = id;
    }

    /**
     * {@inheritDoc}
     */
    public int getPriority()
    {
        return priority_;
    }

    /**
     * {@inheritDoc}
     */
    public void setPriority(int pri)
    {
        priority_ = pri;
    }

    /**
     * {@inheritDoc}
     */
    public Guid getCmdbSource()
        throws GuidFormatException
    {
        // A missing source is returned as null here, unlike the other optional getters, which
        // throw.
        if (cmdbSource_ == null)
        {
            return null;
        }
        else
        {
            try
            {
                return new Guid(cmdbSource_);
            }
            catch (GuidFormatException ex)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[] {cmdbSource_}));
                // The parse failure is logged and rethrown unchanged, which lets getAllAttributes
                // log it and leave the key out.
                throw ex;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setCmdbSource(Guid guid)
    {
        // Needs a non-null Guid, since its string form is what gets stored.
        cmdbSource_ = guid.toString();
    }

    /**
     * {@inheritDoc}
     */
    public String getCreatedBy()
    {
        return createdBy_;
    }

    /**
     * {@inheritDoc}
     */
    public long getLastModifiedTime()
    {
        return lastModifiedTime_;
    }

    /**
     * {@inheritDoc}
     */
    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }

    /**
     * {@inheritDoc}
     */
    public void setCreatedBy(String user)
    {
        createdBy_ = user;
    }

    /**
     * {@inheritDoc}
     */
    public void setLastModifiedTime(long time)
    {
        lastModifiedTime_ = new Long(time);
    }

    /**
     * {@inheritDoc}
     */
    public void setLastModifiedBy(String user)
    {
        lastModifiedBy_ = user;
    }

    /**
     * {@inheritDoc}
     */
    public String getDisplayName()
        throws AttributeNotSetException
    {
        // If we've not yet calculated the display name (and we're
        // thus lazily evaluating), do so now
        if (!hasDisplayName())
        {
            // Generation happens only while displayName_ is null; once a value is cached, later
            // calls return it even if the naming attributes change afterwards.
            displayName_ = generateDisplayName();
            // Re-update the Jdo name in the datastore (as well) if we're currently on it
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
            {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
                    getGuid(), displayName_);
            }
        }
        return displayName_;
    }

    /**
     * {@inheritDoc}
     */
    public void setDisplayName(String name)
    {
        displayName_ = name;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasDisplayName()
    {
        return displayName_ != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getName()
        throws AttributeNotSetException
    {
        // The optional getters below share this rule: a null field throws
        // AttributeNotSetException, so callers test the matching has method first, as
        // getAllAttributes does.
        if (name_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return name_;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setName(String name)
    {
        name_ = name;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasName()
    {
        return name_ != null;
    }

    /**
     * {@inheritDoc}
     */
    public J2EEDomain getParent()
        throws AttributeNotSetException
    {
        // The parent is optional; persistJdo and updateJdoByObj check hasParent before reading it.
        if (parentJBossInvocationLayer_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return parentJBossInvocationLayer_;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setParent(J2EEDomain obj)
    {
        // The cast needs a J2EEDomainJdo; any other J2EEDomain implementation causes a
        // ClassCastException here.
        parentJBossInvocationLayer_ = (J2EEDomainJdo) obj;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasParent()
    {
        return parentJBossInvocationLayer_ != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getConnectionFactoryJNDIRef()
        throws AttributeNotSetException
    {
        if (connectionFactoryJNDIRef_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return connectionFactoryJNDIRef_;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setConnectionFactoryJNDIRef(String connectionFactoryJNDIRef)
    {
        connectionFactoryJNDIRef_ = connectionFactoryJNDIRef;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasConnectionFactoryJNDIRef()
    {
        return connectionFactoryJNDIRef_ != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getManagedSystemName()
        throws AttributeNotSetException
    {
        if (managedSystemName_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return managedSystemName_;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setManagedSystemName(String managedSystemName)
    {
        managedSystemName_ = managedSystemName;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasManagedSystemName()
    {
        return managedSystemName_ != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getContextIp()
        throws AttributeNotSetException
    {
        if (contextIp_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return contextIp_;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setContextIp(String ip)
    {
        contextIp_ = ip;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasContextIp()
    {
        return contextIp_ != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getObjectType()
        throws AttributeNotSetException
    {
        if (objectType_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return objectType_;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasObjectType()
    {
        return objectType_ != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if (bidiFormat_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return bidiFormat_;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setBidiFormat(String format)
    {
        bidiFormat_ = format;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasBidiFormat()
    {
        return bidiFormat_ != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getCDMSource()
        throws AttributeNotSetException
    {
        if (CDMSource_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return CDMSource_;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setCDMSource(String source)
    {
        CDMSource_ = source;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasCDMSource()
    {
        return CDMSource_ != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getLabel()
        throws AttributeNotSetException
    {
        if (label_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return label_;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setLabel(String label)
    {
        label_ = label;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasLabel()
    {
        return label_ != null;
    }

    /**
     * {@inheritDoc}
     */
    public int getBidiFlag()
        throws AttributeNotSetException
    {
        if (bidiFlag_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            // Unboxed only after the null check above, so an unset flag surfaces as
            // AttributeNotSetException rather than a NullPointerException.
            return bidiFlag_.intValue();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setBidiFlag(int flag)
    {
        bidiFlag_ = new Integer(flag);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getDescription()
        throws AttributeNotSetException
    {
        if (description_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return description_;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setDescription(String descr)
    {
        description_ = descr;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasDescription()
    {
        return description_ != null;
    }

    /**
     * {@inheritDoc}
     */
    public Guid getGuid()
        throws AttributeNotSetException
    {
        if (guid_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            try
            {
                // A new Guid is parsed on each call, so GUIDs taken from records must be compared
                // with equals, as findJdo does.
                return new Guid(guid_);
            }
            catch (GuidFormatException ex)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[] {guid_}));
                // A stored string that does not parse is reported exactly like a missing GUID.
                throw new AttributeNotSetException();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setGuid(Guid guid)
    {
        // Needs a non-null Guid; the GUID constructor calls this before it computes pk_.
        guid_ = guid.toString();
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasGuid()
    {
        return guid_ != null;
    }

    /**
     * {@inheritDoc}
     */
    public int getAdminState()
        throws AttributeNotSetException
    {
        if (adminState_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            // The admin state is boxed like bidiFlag_, so unset and zero stay distinct.
            return adminState_.intValue();
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setAdminState(int state)
    {
        adminState_ = new Integer(state);
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasAdminState()
    {
        return adminState_ != null;
    }

    /**
     * {@inheritDoc}
     */
    public String getSourceToken()
        throws AttributeNotSetException
    {
        if (sourceToken_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return sourceToken_;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setSourceToken(String token)
    {
        sourceToken_ = token;
    }

    /**
     * {@inheritDoc}
     */
    public boolean hasSourceToken()
    {
        return sourceToken_ != null;
    }

    /**
     * Retrieve a Collection of all objects of this class
     * in the datastore specified by the context.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean onlyTheseObjects)
    {
        // Delegates to the BaseJdo form with this class and the context's version, so only records
        // of that version are returned; onlyTheseObjects is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JBossInvocationLayerJdo.class, ctx.getVersion(),
                      onlyTheseObjects, pm);
    }

    /**
     * Retrieve a Collection of all objects of this class
     * in the datastore specified by the context, with the run ID of the request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean onlyTheseObjects)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, with the request's run ID added as a further selection value.
        return getAllWithRunId(JBossInvocationLayerJdo.class, ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               onlyTheseObjects, pm);
    }

    /**
     * Garbage collect any deleted objects of this class.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Removes this class's soft-deleted records for the context's version through the BaseJdo
        // form.
        gcJdo(JBossInvocationLayerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Return a Map containing all attributes of this object.
     */
    public Map getAllAttributes()
    {
        // Keys are the attribute names without the trailing underscore; deleted, version,
        // createdBy, lastModifiedTime and lastModifiedBy are put even when null, while optional
        // attributes appear only when set.
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try
        {
            // Put even when null; a malformed source GUID is logged and the key is left out
            // instead of failing the whole map.
            attributes.put("cmdbSource", getCmdbSource());
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try
        {
            // The has check keeps the getter from throwing, so the catch below only logs in case
            // the getter still fails; the same pattern repeats for each optional attribute.
            if (hasName())
            {
                attributes.put("name", getName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasParent())
            {
                // The value is the parent record itself, not its GUID, so callers of this map
                // receive a live J2EEDomainJdo.
                attributes.put("parent", getParent());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasConnectionFactoryJNDIRef())
            {
                attributes.put("connectionFactoryJNDIRef", getConnectionFactoryJNDIRef());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasManagedSystemName())
            {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasContextIp())
            {
                attributes.put("contextIp", getContextIp());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try
        {
            if (hasObjectType())
            {
                attributes.put("objectType", getObjectType());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFormat())
            {
                attributes.put("bidiFormat", getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCDMSource())
            {
                attributes.put("CDMSource", getCDMSource());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasLabel())
            {
                attributes.put("label", getLabel());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFlag())
            {
                // Boxed again so the map holds objects only; the same applies to adminState below.
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasDescription())
            {
                attributes.put("description", getDescription());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasGuid())
            {
                attributes.put("guid", getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasAdminState())
            {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the static JDO accessor instead of the field, so an unloaded value is
        // fetched from the state manager; it is a Long and can be null.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try
        {
            if (hasSourceToken())
            {
                attributes.put("sourceToken", getSourceToken());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            // hasDisplayName guards the call, so getDisplayName returns the cached value here and
            // never triggers generation or a datastore write from this method.
            if (hasDisplayName())
            {
                attributes.put("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // lastModifiedBy is read last and put even when null, matching createdBy.
        attributes.put("lastModifiedBy", getLastModifiedBy());
        return attributes;
    }

    /**
     * Generate the Jdo display name.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        String displayName = "";
        String defaultName = "";
        // 192 is the length argument purifyString gets for each string attribute of this class
        // except description.
        return purifyString(displayName, 192);
    }

    /**
     * Initializes a JDO object with the attributes retrieved from the generic
     * object stored in the model. This helper function  will also  validate the
     * object and when possible, do additional checks to ensure data integrity.
     * @param obj the data object being written into to the storage repository.
     * @param ctx TopologyActionContext which specifies database/version
     * @throws AccessException Top level class does not have sufficient
     *         privileges for the persist
     * @throws MissingKeyException Keys required to identify an object are missing
     */
    public static JBossInvocationLayerJdo persistJdo(JBossInvocationLayer obj,
                                                     TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // Top-level entry: the fresh empty map is the source-token map the three-argument form
        // needs at the top of a persist; its contents are dropped here, while persistJdo2 returns
        // them.
        return persistJdo(obj, new HashMap(), ctx);
    }
    /**
     * Initializes a JDO object with the attributes retrieved from the generic
     * object stored in the model. This helper function  will also  validate the
     * object and when possible, do additional checks to ensure data integrity.
     * @param obj the data object being written into to the storage repository.
     * @param ctx TopologyActionContext which specifies database/version
     * @param stknGuidMap map of the sourceTokens to representative GUIDs
     *          that the objects have been correlated to, so that
     *          sourceTokens can only be mapped to one object during an
     *          add/update so that no objects are missed by a sourceToken
     *          mapping to multiple objects upon a savePortion basis.
     *          If this is the top level of a persist, simply pass in an
     *          empty map. If called recursively, include the
     *          previously created map.
     * @throws AccessException Top level class does not have sufficient
     *         privileges for the persist
     * @throws MissingKeyException Keys required to identify an object are missing
     */
    public static JBossInvocationLayerJdo persistJdo(JBossInvocationLayer obj,
                                                     Map stknGuidMap,
                                                     TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // namingUtil computes the GUID results for obj and its dependencies; dependencyMap is
        // scratch space for that single call.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap (13);
        List guidMap = null;
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try
        {
            // Initialize keys on all children of this object
            guidMap = namingUtil.computeGuidResults (obj, dependencyMap);
            // With GUID aliasing on, the computed GUIDs are correlated with known aliases before
            // any lookup, so later lookups can find records stored under another alias of the same
            // object.
            if (Props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap);
            }
        }
        catch (Throwable t)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // One update map collects each create, field change and parent link for the whole graph;
        // the persist methods queue their changes in it instead of writing each one to the
        // datastore.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A new processed-object set starts here, so each model object in this graph has its
        // attributes applied once per persist.
        JBossInvocationLayerJdo jdo = persistJdo(obj,
                             guidMap,
                             ctx,
                             new HashSet(),
                             updateMap,
                             stknGuidMap);
        // This is the main call to process primitive and parent updates and save!
        updatePersistentStore(updateMap, ctx);

        // Now that the update was successful, commit the newly generated GUIDs
        // to the database
        log_.debug("Updating GUIDs");
        // Alias changes are committed only after the store succeeded: if updatePersistentStore
        // throws, this line is never reached and no newly generated GUIDs are recorded.
        if (Props.getTopomgrGuidAliasing())
        {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        // The result can be null when the record found after the updates is not of this class; the
        // recursive persistJdo logs that case.
        return jdo;
    }

    /**
     * Initializes a JDO object with the attributes retrieved from the generic
     * object stored in the model. This helper function  will also  validate the
     * object and when possible, do additional checks to ensure data integrity.
     * @param obj the data object being written into to the storage repository.
     * @param guidMap List of computed GUID results
     * @param ctx TopologyActionContext which specifies database/version
     * @param processedObjs set of objects processed - no need to process again
     * @param updateMap Map of nested objects and their parents - updated by call
     * @param stknGuidMap map of Source Tokens to Guids that
     *         the objects have been correlated to, allowing correlation
     *         in-save
     * @throws AccessException Top level class does not have sufficient
     *         privileges for the persist
     * @throws MissingKeyException Keys required to identify an object are missing
     */
    public static JBossInvocationLayerJdo persistJdo(JBossInvocationLayer obj,
                                         List guidMap,
                                         TopologyActionContext ctx,
                                         Set processedObjs,
                                         JdoUpdateMap updateMap,
                                         Map stknGuidMap)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // Initialize all nested objects
        try
        {
            // The parent is persisted first so that its record is already in updateMap when
            // updateJdoByObj later looks it up for the parent link.
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // If this object was not already passed into the API,
        // check to see if this object or a super class exists
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks the pending updates before the datastore, so an object already handled in
        // this request reuses its record instead of creating a second one.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // If this object or superclass does not exist, create a new object for this class
        if (existingJdo == null)
        {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                // This should really never happen
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            // The new record takes the top GUID, and the constructor supplies version, run ID,
            // priority, context IP and creator from the request.
            JBossInvocationLayerJdo jdo = new JBossInvocationLayerJdo(masterGuid, ctx);

            try
            {
                // stknGuidMap holds two kinds of entries: a source token maps to the single GUID
                // its object was saved under, and the empty-string key maps to a Set of GUIDs of
                // objects saved without a token. For example, two token-less objects with GUIDs A
                // and B leave that key mapped to the set {A, B}, while a token seen twice keeps
                // only the later GUID.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);
                        // The remove and put store the same Set instance back; the add above has
                        // already changed it in place.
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // JdoNewUpdate marks the record for creation, and it is queued before updateJdoByObj
            // adds the field updates for the same record.
            updateMap.add(jdo, new JdoNewUpdate (jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // Need to set the values on the new object!
            jdo.updateJdoByObj(obj, guidMap, ctx,
                processedObjs, updateMap, stknGuidMap, false, true);
        }
        else
        { // If an Jdo already exists in some form, ...
            // The no-op update registers the existing record in updateMap even when no field
            // changes, so the updateMap scans in findJdo and findSpecificJdo can see it.
            updateMap.add(existingJdo, new JdoNoOpUpdate (existingJdo));
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guids = (Set) stknGuidMap.get("");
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
            // overwrite decides whether stored values give way: a deleted record is always
            // rewritten, and otherwise the request wins only with a priority number equal to or
            // below the stored one. For example, stored 5 and request 3 give true plus a queued
            // priority of 3; stored 5 and request 7 give false, so only fields that are still
            // unset get filled.
            boolean overwrite = existingJdo.getDeleted() ||
                                ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            if (existingJdo.getDeleted())
            {
                // Need to make sure undeletion occurs if running back through a process
                // it was deleted in
                JdoPrimitiveUpdate undeleteUpdate =
                    new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false));
                updateMap.add(existingJdo, undeleteUpdate);
            }
            // Only a strictly lower number is queued, so an equal priority overwrites values but
            // leaves the stored priority as it is.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                // Need to make sure priority occurs
                JdoPrimitiveUpdate priorityUpdate =
                    new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()));
                updateMap.add(existingJdo, priorityUpdate);
            }
            // ... see if the type of the Jdo is the type we need; if so just flip
            // in the new values
            if (JBossInvocationLayerJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                ((JBossInvocationLayerJdo) existingJdo).updateJdoByObj(
                    obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap, false, overwrite);
                // Update the run ID if it differs from the current request
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // runId is queued only when it differs, so a record that this run has already
                    // touched gets no extra update.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            // ... need to morph (by creating a new Jdo of the correct type)
            else if (existingJdo.getClass().isAssignableFrom(JBossInvocationLayerJdo.class))
            {
                // The stored record belongs to a superclass of this class, so it is replaced by a
                // record of this class that keeps the same GUID and primary key.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                JBossInvocationLayerJdo jdo;
                try
                {
                    // Create the new object of the appropriate type, but with
                    // the original GUID, so that an update can occur
                    jdo = new JBossInvocationLayerJdo(existingJdo.getGuid(), ctx);
                    // Assign the original Pk & other settings
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    // getGuid or getPk failing here means the stored record has no readable GUID,
                    // so the persist stops with a missing key instead of creating an unrelated
                    // record.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // This should never happen - the object must have a GUID!
                    throw new MissingKeyException();
                }

                // Copy primitive values of morphed object to the new Jdo
                existingJdo.copyJdo(jdo, updateMap);

                // Need to also reassign updates from parents
                morphJdo(existingJdo, jdo, updateMap);
                // Order matters: the stored values are copied first, morphJdo then moves parent
                // links to the new record, and only after that are the request's values applied on
                // top, subject to overwrite.
                jdo.updateJdoByObj(
                    obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            // Need to morph ONLY within the context of the request
            else
            {
                // Neither class is a superclass of the other, so the record cannot be morphed: it
                // is marked deleted in this request and a new record of this class is built under
                // the same GUID.
                log_.debug("Want class JBossInvocationLayerJdo, got " +
                           existingJdo.getClass().getName());

                // Mark the existing object as deleted, so that on the next save operation
                // it will be removed.
                JdoPrimitiveUpdate delUpdate =
                    new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true));
                updateMap.add(existingJdo, delUpdate);
                try
                {

                    // Create the new object with this API request with the type we need
                    // and with the same guid
                    JBossInvocationLayerJdo jdo = new JBossInvocationLayerJdo(existingJdo.getGuid(), ctx);
                    // The replacement gets its primary key from the constructor, built from the
                    // GUID and the request's version, not the old record's key.
                    jdo.updateJdoByObj(obj, guidMap,
                        ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex)
                {
                    // If the old record has no readable GUID, only a log entry results; the
                    // deleted update above stays queued.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // The return value comes from a fresh findJdo, which scans pending updates first, so the
        // caller gets the first record in the update map whose GUID equals the top GUID.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A record of another class yields null instead of a ClassCastException.
        JBossInvocationLayerJdo objToReturn = (foundJdo instanceof JBossInvocationLayerJdo) ? (JBossInvocationLayerJdo) foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof JBossInvocationLayerJdo))
        {
            // findJdoTest is called only for its logging: sameJdoTest logs each key attribute that
            // differs, with a stack trace, and the record it returns is not used.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.6", new Object[] {"JBossInvocationLayerJdo"}));
        }
        return objToReturn;
    }

    /**
     * Initializes a JDO object with the attributes retrieved from the generic
     * object stored in the model. This helper function  will also  validate the
     * object and when possible, do additional checks to ensure data integrity.
     * @param obj the data object being written into to the storage repository.
     * @param ctx TopologyActionContext which specifies database/version
     * @return Map from source token to GUID of the correlated objects
     * @throws AccessException Top level class does not have sufficient
     *         privileges for the persist
     * @throws MissingKeyException Keys required to identify an object are missing
     */
    public static Map persistJdo2(JBossInvocationLayer obj,
                                  TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
            // Same as the two-argument persist, but hands back the filled source-token map, whose
            // empty-string key holds a Set rather than a Guid.
            Map stknGuidMap = new HashMap();
            persistJdo(obj, stknGuidMap, ctx);
            return stknGuidMap;
    }

    /**
     * Returns the corresponding Jdo for the passed-in model objet, based on Guid
     */
    public static BaseJdo getJdoByGuid(JBossInvocationLayer obj,
                                       TopologyActionContext ctx)
    {
        try
        {
            // Determine if GUID exists. If not, no more hunting needed
            if (obj.hasGuid() && obj.getGuid() != null)
            {
                // The GUID overload resolves aliases through GuidAliasing.findMaster, so an alias
                // of a stored object also finds its record.
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else
            {
                // An object with no GUID cannot be looked up this way, and no key computation is
                // attempted.
                return null;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Returns the corresponding Jdo for the passed-in model objet, based on current db
     *
     * @throws MissingKeyException if no key was found for the passed in object.
     */
    public static BaseJdo getJdo(JBossInvocationLayer obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Generate keys so we can see if GUIDs exist
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap (13);
        List guidMap = null;
        try
        {
            // Unlike persistJdo, this computes keys without alias correlation, and a failure
            // returns null instead of throwing.
            guidMap = namingUtil.computeGuidResults (obj, dependencyMap);
        }
        catch (Throwable t)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
        // A null master GUID with a top GUID present means the object has keys but no stored
        // record, so null is returned; with neither GUID the object cannot be identified at all
        // and MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }
        else
        {
            try
            {
                // Any failure in the query is logged and turned into null, so callers cannot tell
                // it apart from a missing record.
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable t)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
                return null;
            }
        }
    }

    /**
     * Returns the corresponding Jdo for the passed-in model objet (no key needed)
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // findMaster maps a GUID or alias to its master GUID; a GUID it does not know gives
            // null, which is logged at debug level only.
            Guid stdGuid = GuidAliasing.findMaster (guid);
            if (stdGuid == null)
            {

                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossInvocationLayerJdo not found : " + guid);

                return null;
            }
            else
            {
                return getJdoByGuidInternal(stdGuid, ctx);
            }
        }
        catch (Exception ex)
        {
            // Alias lookup failures are logged and reported as not found, the same as an unknown
            // GUID.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Queries this class's extent for one record with the given GUID in the context's version. The
     * version is concatenated into the filter, while the GUID is bound to the declared String
     * parameter param1. Any failure is logged and returned as null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // Retrieve all objects into a collection for the passed in GUID
            String filter = "guid_ == param1 && version_ == " +
                ctx.getVersion();
            List paramList = new Vector();
            // The GUID is bound in string form, matching how guid_ is stored.
            paramList.add(guid.toString());

                String paramDecl = "java.lang.String param1";
                // The record is read through the context's persistence manager, so it belongs to
                // the same manager the rest of the request uses.
                BaseJdo result = runQuerySingle(filter, paramDecl, paramList, JBossInvocationLayerJdo.class,ctx.getPersistenceManager());

                if (result != null)
                {

                    log_.debug("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer found : " + guid);

                    return result;
                }
                else
                {

                    log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossInvocationLayerJdo not found - " + filter);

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
     * Returns the corresponding Jdo for the passed-in model object
     */
    public static BaseJdo findJdo(JBossInvocationLayer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        // Store the GUID of this passed in object
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            // This should really never happen
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // See if there is an object in the updateMap that is appropriate
        // and do this first, as there are more potential instances
        // with this that the database can have in this state than not
        // For example, add an object with 3 GUIDs, then update all 3 in the
        // SAME API call: you'll have only ONE instance in the db in the end,
        // but you'll make 3 copies in memory
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                // Records are compared by top GUID only, whatever their class, so a pending
                // superclass record is returned too, which lets persistJdo decide whether to morph
                // or replace it.
                if (j.getGuid().equals(guid))
                {

                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                // A pending record without a readable GUID is logged and skipped, and the scan
                // continues with the next one.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // If nothing is found in the updateMap, look for the GUID in the persistent store
        Guid stdGuid = getMasterGuid(guidMap, obj);
        // The datastore is searched by master GUID, not top GUID; a null master means nothing
        // matching is stored yet, so null is returned without a query.
        if (stdGuid == null)
        {
            return null;
        }
        else
        {
            return getJdoByGuidInternal(stdGuid, ctx);
        }
    }

    /**
     * Returns the corresponding Jdo for the passed-in model object
     */
    public static BaseJdo findJdo(JBossInvocationLayer obj, TopologyActionContext ctx,
                                             JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // missingKey records the failure so that it can be rethrown with the model class name as
        // its message.
        boolean missingKey = false;

        try
        {
            // Take first shot to find by naming path
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException m)
        {
            missingKey = true;
        }

        if (missingKey)
        {
           throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer");
        }
        // Reached only when the lookup succeeded but found nothing.
        return null;
    }

    /**
     * Returns the corresponding Jdo for the passed-in model object in the correct class
     * (ie. won't return it if there is another existing object in a super class)
     */
    public static BaseJdo findSpecificJdo(JBossInvocationLayer obj, TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            // See if there are any objects in the passed in persistence manager
            // that match quick keys
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once before the scan, because getJdoKeys resolves the parent
            // through J2EEDomainJdo.findJdo, which can itself search the datastore.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
            {
                BaseJdo j = (BaseJdo) iter.next();
                // Only records of this class are candidates here, so a pending superclass record
                // is not returned by this scan.
                if (j instanceof JBossInvocationLayerJdo &&
                    ((JBossInvocationLayerJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // If nothing matches, take a more complete shot to see if any objects match
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        finally
        {
            // The key map is cleared in finally, so it drops its references whether the lookup
            // returns or throws.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Returns the corresponding Jdo for the passed-in model object
     */
    public static BaseJdo findJdoTest(JBossInvocationLayer obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Same two-step search as findSpecificJdo, but through sameJdoTest, which reads obj
        // directly and logs why a pending record fails to match.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns the corresponding Jdo for the passed-in model object in the correct class
     * (ie. won't return it if there is another existing object in a super class)
     */
    public static BaseJdo findSpecificJdoTest(JBossInvocationLayer obj, TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // See if there are any objects in the passed in persistence manager
        // that match quick keys
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof JBossInvocationLayer &&
                ((JBossInvocationLayerJdo) j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }

        // If nothing matches, take a more complete shot to see if any objects match
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        else
        {
            return null;
        }
    }

    /**
     * Checks whether this Jdo matches the quick check keys of the passed in object
     *
     * @param obj the passed in model object
     * @param objKeys the quick check keys of the object
     * @param ctx the context
     * @param updateMap Map of pending updates
     *
     * @return true if this Jdo matches the keys
     */
    public boolean sameJdo(JBossInvocationLayer obj, Map objKeys, TopologyActionContext ctx,  JdoUpdateMap updateMap)
    {
        // Continue as long as things break (don't break immediately and
        // return) so that the most optimal path is used
        boolean notSame = false;
        // Matching uses two alternative key sets. First, parent, connectionFactoryJNDIRef and name
        // must all be present in objKeys and equal to this record's values; if any of them fails,
        // notSame is reset and managedSystemName alone is tried. For example, a record with the
        // same managedSystemName but a different name still matches through the second set.
        if (!notSame)
        {
            // Check parent
            if (objKeys.get("parentJBossInvocationLayer") != null)
            {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentJBossInvocationLayer");
                // The stored parent is passed to findLatestValue with the field name and
                // updateMap, and the result is what gets compared with the key.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentJBossInvocationLayer_,
                                    updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true; // Auto-fail if the key is not found
            }
        }
        if (!notSame)
        {
            if (objKeys.get("connectionFactoryJNDIRef") != null)
            {
                String objVal = (String) objKeys.get("connectionFactoryJNDIRef");
                String jdoVal = (String) findLatestValue(this, "connectionFactoryJNDIRef", connectionFactoryJNDIRef_,
                                    updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", name_,
                                    updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!notSame)
        {
            return true;
        }
        else
        {
            // Clearing the flag starts the second key set from a clean state after the first set
            // failed.
            notSame = false;
        }
        if (!notSame)
        {
            if (objKeys.get("managedSystemName") != null)
            {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_,
                                    updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        // Only the second key set decides from here on, so a missing managedSystemName key means
        // no match.
        if (!notSame)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean sameJdoTest(JBossInvocationLayer obj, TopologyActionContext ctx,  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Continue as long as things break (don't break immediately and
        // return) so that the most optimal path is used
        boolean notSame = false;

        // Unlike sameJdo, an attribute the model object lacks is skipped instead of failing its
        // key set, so an object with none of the first three attributes matches by the first set.
        // Values come from obj itself, purified with the same 192 argument used for the keys.
        if (!notSame)
        {
            // Check parent
            try
            {
                if (obj.hasParent())
                {
                    // The parent is resolved here through J2EEDomainJdo.findJdo, so a parent that
                    // cannot be identified throws MissingKeyException out of this method.
                    BaseJdo objVal = (BaseJdo) J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentJBossInvocationLayer_, updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        // new Exception() is passed only to log a stack trace showing which caller
                        // reached the mismatch.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
                // An attribute that reports set but cannot be read counts as a mismatch.
                notSame = true;
            }
        }
        try
        {
            if (!notSame && obj.hasConnectionFactoryJNDIRef())
            {
                String objVal = purifyString(obj.getConnectionFactoryJNDIRef(), 192);
                String jdoVal = (String) findLatestValue(this,
                    "connectionFactoryJNDIRef", connectionFactoryJNDIRef_, updateMap);
                if (!stringCompare (objVal, jdoVal))
                {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "connectionFactoryJNDIRef"}), new Exception());
            notSame = true;
        }
        try
        {
            if (!notSame && obj.hasName())
            {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this,
                    "name", name_, updateMap);
                if (!stringCompare (objVal, jdoVal))
                {
                    notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
            notSame = true;
        }
        if (!notSame)
        {
            return true;
        }
        else
        {
            // The first set failed, so the flag is cleared and managedSystemName alone decides the
            // match.
            notSame = false;
        }

        if (!notSame)
        {
            try
            {
                if (obj.hasManagedSystemName())
                {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this,
                        "managedSystemName", managedSystemName_, updateMap);
                    if (!stringCompare (objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
                notSame = true;
            }
        }

        if (!notSame)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns keys for an object that can be used in a quick check for existence
     *
     * @param obj the passed in model object
     * @param ctx the context
     *
     * @return Map of QuickCheckKeys
     */
    public static Map getJdoKeys(JBossInvocationLayer obj, TopologyActionContext ctx,
                                         JdoUpdateMap updateMap)
    {
        // Keys use the same names sameJdo reads, and strings are purified as updateJdoByObj does
        // before any BiDi transformation, so equal inputs compare equal.
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasParent())
            {
                // The parent key holds the parent's record found among pending updates or in the
                // datastore, or null when none is found, which sameJdo treats as a missing key.
                keys.put ("parentJBossInvocationLayer", J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            // A parent with missing keys leaves this key unset, which makes sameJdo fail the first
            // key set.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasConnectionFactoryJNDIRef())
            {
                keys.put ("connectionFactoryJNDIRef", purifyString(obj.getConnectionFactoryJNDIRef(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "connectionFactoryJNDIRef"}), new Exception());
        }
        try
        {
            if (obj.hasName())
            {
                keys.put ("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
        }
        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put ("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        }
        return keys;
    }

    // Compares the naming attributes of this Jdo with those of the passed-in Jdo
    public boolean similarJdo (JBossInvocationLayerJdo obj)
    {
        // Record-to-record variant of sameJdo that reads raw fields with equals and ignores the
        // parent: connectionFactoryJNDIRef and name must both be set and equal, or failing that
        // managedSystemName must be. A null argument returns false.
        if (obj == null)
        {
            return false;
        }

        // Continue as long as things break (don't break immediately and
        // return) so that the most optimal path is used
        boolean notSimilar = false;
        if (!notSimilar)
        {
            if (connectionFactoryJNDIRef_ != null && obj.connectionFactoryJNDIRef_ != null)
            {
                if (!(connectionFactoryJNDIRef_.equals(obj.connectionFactoryJNDIRef_)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            if (name_ != null && obj.name_ != null)
            {
                if (!(name_.equals(obj.name_)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            return true;
        }
        else
        {
            // The first set failed, so the flag is reset and managedSystemName alone decides.
            notSimilar = false;
        }
        if (!notSimilar)
        {
            if (managedSystemName_ != null && obj.managedSystemName_ != null)
            {
                if (!(managedSystemName_.equals(obj.managedSystemName_)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Initializes the current JDO object with the attributes retrieved from the generic
     * object stored in the model. This helper function  will also  validate the
     * object and when possible, do additional checks to ensure data integrity.
     * @param obj the data object being written into to the storage repository.
     * @param guidMap List of computed keys
     * @param ctx TopologyActionContext which specifies database/version
     * @param updateMap Map of nested objects and their parents - updated by call
     * @param processedObjs set of objects processed - no need to process again
     * @param stknGuidMap map of the sourceTokens to representative GUIDs
     *          that the objects have been correlated to, so that
     *          sourceTokens can only be mapped to one object during an
     *          add/update so that no objects are missed by a sourceToken
     *          mapping to multiple objects upon a savePortion basis.
     * @param updateNow indicates whether or not to update the Jdo
     *          directly now or not
     * @param overwrite indicates whether or not to force the update
     * @throws MissingKeyException Keys required to identify an object are missing
     */
    public void updateJdoByObj(JBossInvocationLayer obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               boolean updateNow,
                               boolean overwrite)
        throws MissingKeyException
    {
        // Make sure don't re-process an object
        if (processedObjs.contains(obj))
        {
            // Guards against applying the same model object twice in one persist; membership
            // depends on the model object's equals and hashCode, since the set is a HashSet.
            return;
        }
        try
        {
            // The format is chosen in order: this record's stored bidiFormat_, then the request's
            // format, then the fixed default below.
            String bidiFormat = null;
            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            else
            {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null)
            {
                // Fallback used when neither the record nor the request supplies a format.
                bidiFormat = "ILYNN";
            }
            // The request's flag is read before obj's flag is set, so the BiDi transformations
            // below depend on the request and not on obj.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // These two calls change the caller's model object: later reads of bidiFormat and
            // bidiFlag from obj see these values, so the bidiFormat and bidiFlag stored below come
            // from here.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            try
            {
                // Set name only if not yet set or overwriting
                if (obj.hasName() &&
                    (name_ == null || overwrite))
                {
                    String strVal = purifyString(obj.getName(), 192);
                    // obj.hasBidiFormat is true after the set above, so the transform runs when
                    // the request flag is anything but 3. For example, request flag 0 sends the
                    // purified name through BiDiStringTransformation with the chosen format, while
                    // flag 3 stores it purified only.
                    if ((obj.hasBidiFormat()) && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "name");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    // The change is queued in updateMap; the field itself changes only when
                    // updateNow is true, and the persist paths here pass false.
                    updateMap.add (this, new JdoPrimitiveUpdate(this, "name", strVal));
                    if (updateNow)
                    {
                        name_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // Set connectionFactoryJNDIRef only if not yet set or overwriting
                if (obj.hasConnectionFactoryJNDIRef() &&
                    (connectionFactoryJNDIRef_ == null || overwrite))
                {
                    // Same unset-or-overwrite test and transformation as name.
                    String strVal = purifyString(obj.getConnectionFactoryJNDIRef(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlag != 3))
                    {
                        log_.debug("BiDi Transf of" + "connectionFactoryJNDIRef");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add (this, new JdoPrimitiveUpdate(this, "connectionFactoryJNDIRef", strVal));
                    if (updateNow)
                    {
                        connectionFactoryJNDIRef_ = strVal;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasParent())
                {
                    // persistJdo saved the parent before this call, so this lookup normally finds
                    // the parent's record among pending updates.
                    J2EEDomainJdo parentJdo = (J2EEDomainJdo) J2EEDomainJdo.findJdo(obj.getParent(), guidMap,
                        ctx, updateMap);
                    if (parentJdo != null)
                    {
                        // The parent link is queued whenever a parent record is found, regardless
                        // of overwrite; the overwrite test below guards only the direct assignment
                        // under updateNow.
                        updateMap.add (this, new JdoParentUpdate (this, "parent", parentJdo, null, false));
                        if (parentJBossInvocationLayer_ == null || overwrite)
                        {
                            if (updateNow)
                            {
                                log_.debug("Updating Now parentJBossInvocationLayer");
                                parentJBossInvocationLayer_ = parentJdo;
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
                        // Set managedSystemName only if not yet set or overwriting
                        if (obj.hasManagedSystemName() &&
                            (managedSystemName_ == null || overwrite))
                        {
                            // Same rule as name: set when unset or when overwriting, purified,
                            // then transformed unless the request flag is 3.
                            String strVal = purifyString(obj.getManagedSystemName(), 192);
                            if ((obj.hasBidiFormat()) && (bidiFlag != 3))
                            {
                                log_.debug("BiDi Transf of" + "managedSystemName");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                            updateMap.add (this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                            if (updateNow)
                            {
                                managedSystemName_ = strVal;
                            }
                        }
                    }
                        catch (AttributeNotSetException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        }
            // obj is marked processed here, before the remaining attributes, so any later call
            // with the same obj returns at the top of this method.
            processedObjs.add (obj);
        
            try
            {
                        // Set contextIp only if not yet set or overwriting
                        if (obj.hasContextIp() &&
                            (contextIp_ == null || overwrite))
                        {
                            // contextIp follows the same rule; the constructor already set it from
                            // the request, so on a new record it is replaced only because
                            // overwrite is true there.
                            String strVal = purifyString(obj.getContextIp(), 192);
                            if ((obj.hasBidiFormat()) && (bidiFlag != 3))
                            {
                                log_.debug("BiDi Transf of" + "contextIp");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                            updateMap.add (this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                            if (updateNow)
                            {
                                contextIp_ = strVal;
                            }
                        }
                    }
                        catch (AttributeNotSetException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        }
                    try
                    {
                        // objectType is queued whenever obj has one, without the
                        // unset-or-overwrite test the other attributes use, and a read failure
                        // here produces no log entry.
                        if (obj.hasObjectType())
                        {
                            updateMap.add (this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                            if (updateNow)
                            {                            
                                objectType_ = obj.getObjectType();
                            }                    
                        }
                    }
                        catch (AttributeNotSetException ex)
                        {
                        }
                    try
                    {
                        // Set bidiFormat only if not yet set or overwriting
                        if (obj.hasBidiFormat() &&
                            (bidiFormat_ == null || overwrite))
                        {
                            // bidiFormat is stored as set on obj above, purified, and when the
                            // request flag is not 3 it is itself passed through the BiDi
                            // transformation.
                            String strVal = purifyString(obj.getBidiFormat(), 192);
                            if ((obj.hasBidiFormat()) && (bidiFlag != 3))
                            {
                                log_.debug("BiDi Transf of" + "bidiFormat");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                            updateMap.add (this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                            if (updateNow)
                            {
                                bidiFormat_ = strVal;
                            }
                        }
                    }
                        catch (AttributeNotSetException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        }
                    try
                    {
                        // Set CDMSource only if not yet set or overwriting
                        if (obj.hasCDMSource() &&
                            (CDMSource_ == null || overwrite))
                        {
                            // CDMSource is handled like name.
                            String strVal = purifyString(obj.getCDMSource(), 192);
                            if ((obj.hasBidiFormat()) && (bidiFlag != 3))
                            {
                                log_.debug("BiDi Transf of" + "CDMSource");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                            updateMap.add (this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                            if (updateNow)
                            {
                                CDMSource_ = strVal;
                            }
                        }
                    }
                        catch (AttributeNotSetException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        }
                    try
                    {
                        // Set label only if not yet set or overwriting
                        if (obj.hasLabel() &&
                            (label_ == null || overwrite))
                        {
                            // label is handled like name.
                            String strVal = purifyString(obj.getLabel(), 192);
                            if ((obj.hasBidiFormat()) && (bidiFlag != 3))
                            {
                                log_.debug("BiDi Transf of" + "label");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                            updateMap.add (this, new JdoPrimitiveUpdate(this, "label", strVal));
                            if (updateNow)
                            {
                                label_ = strVal;
                            }
                        }
                    }
                        catch (AttributeNotSetException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        }
                    try
                    {
                        if (obj.hasBidiFlag() &&
                            (bidiFlag_ == null || overwrite))
                        {
                            // The queued flag is the 3 set on obj at the top of this method, not
                            // the request's flag.
                            updateMap.add (this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                            if (updateNow)
                            {                            
                                bidiFlag_ = new Integer(obj.getBidiFlag());
                            }                    
                        }
                    }
                        catch (AttributeNotSetException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        }
                    try
                    {
                        // Set description only if not yet set or overwriting
                        if (obj.hasDescription() &&
                            (description_ == null || overwrite))
                        {
                            // description goes through purifyBlob, with no length argument,
                            // instead of the 192-character purifyString used for the other
                            // strings.
                            String strVal = purifyBlob(obj.getDescription());
                            if ((obj.hasBidiFormat()) && (bidiFlag != 3))
                            {
                                log_.debug("BiDi Transf of" + "description");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                            updateMap.add (this, new JdoPrimitiveUpdate(this, "description", strVal));
                            if (updateNow)
                            {
                                description_ = strVal;
                            }
                        }
                    }
                        catch (AttributeNotSetException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        }
                    try
                    {
                        if (obj.hasAdminState() &&
                            (adminState_ == null || overwrite))
                        {
                            // adminState is stored as an Integer without purification or
                            // transformation.
                            updateMap.add (this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                            if (updateNow)
                            {                            
                                adminState_ = new Integer(obj.getAdminState());
                            }                    
                        }
                    }
                        catch (AttributeNotSetException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        }
                    try
                    {
                        // Set sourceToken only if not yet set or overwriting
                        if (obj.hasSourceToken() &&
                            (sourceToken_ == null || overwrite))
                        {
                            // sourceToken is purified and transformed like name, so the stored
                            // token can differ from the key persistJdo put in stknGuidMap.
                            String strVal = purifyString(obj.getSourceToken(), 192);
                            if ((obj.hasBidiFormat()) && (bidiFlag != 3))
                            {
                                log_.debug("BiDi Transf of" + "sourceToken");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                            }
                            updateMap.add (this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                            if (updateNow)
                            {
                                sourceToken_ = strVal;
                            }
                        }
                    }
                        catch (AttributeNotSetException ex)
                        {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        }

        }
        catch (Exception ex) // catching exception generically here
        {
            // Any other exception is logged and rethrown as MissingKeyException, so callers handle
            // one checked type.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
            //if the exception is a MissingKeyException, then just throw again since it
            //has already been logged and is not of a system-level type
            {
                throw (MissingKeyException) ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies the attributes in this JDO to the other passed-in JDO,
     * if the object being copied to is of the same class.
     *
     * @param copyToJdo The Jdo to copy this Jdo's members to
     * @param updateMap Map of nested objects and their parents
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Only a record of this class can receive the copy; anything else is logged and left
        // unchanged.
        if (!(copyToJdo instanceof JBossInvocationLayerJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        JBossInvocationLayerJdo jdo = (JBossInvocationLayerJdo) copyToJdo;
        try
        {
            // Only non-null values are copied, so fields already set on the target survive where
            // this record has none. pk_, version_, deleted_, runId_ and priority_ are not copied;
            // the morph path in persistJdo sets the key itself and the constructor supplies the
            // rest.
            if (name_ != null)
                jdo.name_ = name_;
            if (connectionFactoryJNDIRef_ != null)
                jdo.connectionFactoryJNDIRef_ = connectionFactoryJNDIRef_;
            // The parent goes through checkForMorphTarget, so a parent that was itself morphed in
            // this request is swapped for its new record.
            if (parentJBossInvocationLayer_ != null)
                jdo.parentJBossInvocationLayer_ = (J2EEDomainJdo) updateMap.checkForMorphTarget(parentJBossInvocationLayer_);
            if (managedSystemName_ != null)
                jdo.managedSystemName_ = managedSystemName_;
            if (cmdbSource_ != null)
                jdo.cmdbSource_ = cmdbSource_;
            if (contextIp_ != null)
                jdo.contextIp_ = contextIp_;
            if (createdBy_ != null)
                jdo.createdBy_ = createdBy_;
            if (objectType_ != null)
            {
                jdo.objectType_ = objectType_;
            }
            if (bidiFormat_ != null)
            {
                jdo.bidiFormat_ = bidiFormat_;
            }
            if (CDMSource_ != null)
            {
                jdo.CDMSource_ = CDMSource_;
            }
            if (label_ != null)
            {
                jdo.label_ = label_;
            }
            if (bidiFlag_ != null)
            {
                jdo.bidiFlag_ = bidiFlag_;
            }
            if (description_ != null)
            {
                jdo.description_ = description_;
            }
            if (guid_ != null)
                jdo.guid_ = guid_;
            if (adminState_ != null)
            {
                jdo.adminState_ = adminState_;
            }
            if (lastModifiedTime_ != null)
                jdo.lastModifiedTime_ = lastModifiedTime_;
            if (sourceToken_ != null)
                jdo.sourceToken_ = sourceToken_;
            if (displayName_ != null)
                jdo.displayName_ = displayName_;
            if (lastModifiedBy_ != null)
                jdo.lastModifiedBy_ = lastModifiedBy_;
        }
        catch (Exception ex)
        {
            // A failure part way leaves the fields copied so far on the target; it is logged, not
            // thrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Remove references to this object. This class holds none to remove.
     * @param ctx     the context.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        return;
    }
    /**
     * Remove references to this object. This class holds none to remove.
     * @param ctx     the context.
     * @param removedGuidSet set of guids of the removed objects
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        return;
    }

    /**
     * Delete references to this object. This class holds none to delete.
     * @param ctx     the context.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        return;
    }
    /**
     * Delete references to this object. This class holds none to delete.
     * @param ctx     the context.
     * @param restoredGuidSet set of guids
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set restoredGuidSet)
        throws AttributeNotSetException
    {
        return;
    }

    /**
     * Restore this object.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Clears the in-memory deleted flag only; no update is queued.
        undelete();
    }

    /**
     * Compares this Jdo with another Jdo. Generic version.
     * @param obj The Jdo to be compared with this one
     * @return ObjectCompareResults showing differences
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean compareDynAttrs, boolean objsExist)
    {
        // A new pair map starts a fresh comparison.
        return compareJdo(obj, compareDynAttrs, objsExist, new TwoDimensionalMap());
    }

    /**
     * Compares this object with another object.
     * @param obj The Jdo to be compared with this one
     * @param refMap Map of compared objects that don't need to be re-compared
     * @return ObjectCompareResults showing differences
     */
    public ObjectCompareResults compareJdo (BaseJdo obj,
                                            boolean compareDynAttrs,
                                            boolean objsExist,
                                            TwoDimensionalMap refMap)
    {
        // First check if we've already compared these
        Object attrObj = refMap.get(this, obj);
        // A pair already compared returns an empty result, which ends cycles between records that
        // refer to each other.
        if (attrObj != null)
        {
            return new ObjectCompareResults(this, obj);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, obj);

        // Add to reference map so we don't have to recompare
        refMap.put(this, obj, results);

        JBossInvocationLayerJdo jdo;

        try
        {
            // A record of another class fails the cast and yields the empty result, with no field
            // differences reported.
            jdo = (JBossInvocationLayerJdo) obj;
        }
        catch (Exception ex)
        {
            return results;
        }

        // Primitive comparison
        if ((name_ != null) || (jdo.name_ != null))
        {
            // Each compared attribute follows the same rule: no entry when both are null or equal,
            // an entry with null on the missing side when only one is set, and an entry with both
            // values otherwise. parent, contextIp, objectType, CDMSource, cmdbSource, displayName,
            // pk_ and the primitive bookkeeping fields are not compared.
            if (name_ == null)
            {
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdo.name_));
            }
            else
            {
                if (jdo.name_ == null)
                {
                     results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
                }
                else
                {
                    if (!(name_.equals(jdo.name_)))
                    {
                        log_.debug("com.seldelor.topomgr." +
                               "jdo.topology.app.j2ee.jboss." +
                               "JBossInvocationLayerJdo" + " - Diff = name");
                        results.addNestedResults("name", new PrimitiveCompareResults(name_, jdo.name_));
                    }
                }
            }
        }
        if ((connectionFactoryJNDIRef_ != null) || (jdo.connectionFactoryJNDIRef_ != null))
        {
            if (connectionFactoryJNDIRef_ == null)
            {
                results.addNestedResults("connectionFactoryJNDIRef", new PrimitiveCompareResults(null, jdo.connectionFactoryJNDIRef_));
            }
            else
            {
                if (jdo.connectionFactoryJNDIRef_ == null)
                {
                     results.addNestedResults("connectionFactoryJNDIRef", new PrimitiveCompareResults(connectionFactoryJNDIRef_, null));
                }
                else
                {
                    if (!(connectionFactoryJNDIRef_.equals(jdo.connectionFactoryJNDIRef_)))
                    {
                        log_.debug("com.seldelor.topomgr." +
                               "jdo.topology.app.j2ee.jboss." +
                               "JBossInvocationLayerJdo" + " - Diff = connectionFactoryJNDIRef");
                        results.addNestedResults("connectionFactoryJNDIRef", new PrimitiveCompareResults(connectionFactoryJNDIRef_, jdo.connectionFactoryJNDIRef_));
                    }
                }
            }
        }
        if ((managedSystemName_ != null) || (jdo.managedSystemName_ != null))
        {
            if (managedSystemName_ == null)
            {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdo.managedSystemName_));
            }
            else
            {
                if (jdo.managedSystemName_ == null)
                {
                     results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
                }
                else
                {
                    if (!(managedSystemName_.equals(jdo.managedSystemName_)))
                    {
                        log_.debug("com.seldelor.topomgr." +
                               "jdo.topology.app.j2ee.jboss." +
                               "JBossInvocationLayerJdo" + " - Diff = managedSystemName");
                        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, jdo.managedSystemName_));
                    }
                }
            }
        }
        // createdBy is compared, so two records made by different users differ even with equal
        // model attributes.
        if ((createdBy_ != null) || (jdo.createdBy_ != null))
        {
            if (createdBy_ == null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdo.createdBy_));
            }
            else
            {
                if (jdo.createdBy_ == null)
                {
                     results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
                }
                else
                {
                    if (!(createdBy_.equals(jdo.createdBy_)))
                    {
                        log_.debug("com.seldelor.topomgr." +
                               "jdo.topology.app.j2ee.jboss." +
                               "JBossInvocationLayerJdo" + " - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, jdo.createdBy_));
                    }
                }
            }
        }
        if ((bidiFormat_ != null) || (jdo.bidiFormat_ != null))
        {
            if (bidiFormat_ == null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdo.bidiFormat_));
            }
            else
            {
                if (jdo.bidiFormat_ == null)
                {
                     results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
                }
                else
                {
                    if (!(bidiFormat_.equals(jdo.bidiFormat_)))
                    {
                        log_.debug("com.seldelor.topomgr." +
                               "jdo.topology.app.j2ee.jboss." +
                               "JBossInvocationLayerJdo" + " - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, jdo.bidiFormat_));
                    }
                }
            }
        }
        if ((label_ != null) || (jdo.label_ != null))
        {
            if (label_ == null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdo.label_));
            }
            else
            {
                if (jdo.label_ == null)
                {
                     results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
                }
                else
                {
                    if (!(label_.equals(jdo.label_)))
                    {
                        log_.debug("com.seldelor.topomgr." +
                               "jdo.topology.app.j2ee.jboss." +
                               "JBossInvocationLayerJdo" + " - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(label_, jdo.label_));
                    }
                }
            }
        }
        if ((bidiFlag_ != null) || (jdo.bidiFlag_ != null))
        {
            if (bidiFlag_ == null)
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdo.bidiFlag_));
            }
            else
            {
                if (jdo.bidiFlag_ == null)
                {
                     results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
                }
                else
                {
                    if (!(bidiFlag_.equals(jdo.bidiFlag_)))
                    {
                        log_.debug("com.seldelor.topomgr." +
                               "jdo.topology.app.j2ee.jboss." +
                               "JBossInvocationLayerJdo" + " - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, jdo.bidiFlag_));
                    }
                }
            }
        }
        if ((description_ != null) || (jdo.description_ != null))
        {
            if (description_ == null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdo.description_));
            }
            else
            {
                if (jdo.description_ == null)
                {
                     results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
                }
                else
                {
                    if (!(description_.equals(jdo.description_)))
                    {
                        log_.debug("com.seldelor.topomgr." +
                               "jdo.topology.app.j2ee.jboss." +
                               "JBossInvocationLayerJdo" + " - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(description_, jdo.description_));
                    }
                }
            }
        }
        // guid is compared as stored text, so two aliases of one object show up as a difference.
        if ((guid_ != null) || (jdo.guid_ != null))
        {
            if (guid_ == null)
            {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdo.guid_));
            }
            else
            {
                if (jdo.guid_ == null)
                {
                     results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
                }
                else
                {
                    if (!(guid_.equals(jdo.guid_)))
                    {
                        log_.debug("com.seldelor.topomgr." +
                               "jdo.topology.app.j2ee.jboss." +
                               "JBossInvocationLayerJdo" + " - Diff = guid");
                        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, jdo.guid_));
                    }
                }
            }
        }
        if ((adminState_ != null) || (jdo.adminState_ != null))
        {
            if (adminState_ == null)
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdo.adminState_));
            }
            else
            {
                if (jdo.adminState_ == null)
                {
                     results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
                }
                else
                {
                    if (!(adminState_.equals(jdo.adminState_)))
                    {
                        log_.debug("com.seldelor.topomgr." +
                               "jdo.topology.app.j2ee.jboss." +
                               "JBossInvocationLayerJdo" + " - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, jdo.adminState_));
                    }
                }
            }
        }
        // lastModifiedTime is compared, so two records written at different times differ here even
        // when every other attribute matches.
        if ((lastModifiedTime_ != null) || (jdo.lastModifiedTime_ != null))
        {
            if (lastModifiedTime_ == null)
            {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdo.lastModifiedTime_));
            }
            else
            {
                if (jdo.lastModifiedTime_ == null)
                {
                     results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
                }
                else
                {
                    if (!(lastModifiedTime_.equals(jdo.lastModifiedTime_)))
                    {
                        log_.debug("com.seldelor.topomgr." +
                               "jdo.topology.app.j2ee.jboss." +
                               "JBossInvocationLayerJdo" + " - Diff = lastModifiedTime");
                        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, jdo.lastModifiedTime_));
                    }
                }
            }
        }
        if ((sourceToken_ != null) || (jdo.sourceToken_ != null))
        {
            if (sourceToken_ == null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdo.sourceToken_));
            }
            else
            {
                if (jdo.sourceToken_ == null)
                {
                     results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
                }
                else
                {
                    if (!(sourceToken_.equals(jdo.sourceToken_)))
                    {
                        log_.debug("com.seldelor.topomgr." +
                               "jdo.topology.app.j2ee.jboss." +
                               "JBossInvocationLayerJdo" + " - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, jdo.sourceToken_));
                    }
                }
            }
        }
        if ((lastModifiedBy_ != null) || (jdo.lastModifiedBy_ != null))
        {
            if (lastModifiedBy_ == null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdo.lastModifiedBy_));
            }
            else
            {
                if (jdo.lastModifiedBy_ == null)
                {
                     results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
                }
                else
                {
                    if (!(lastModifiedBy_.equals(jdo.lastModifiedBy_)))
                    {
                        log_.debug("com.seldelor.topomgr." +
                               "jdo.topology.app.j2ee.jboss." +
                               "JBossInvocationLayerJdo" + " - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, jdo.lastModifiedBy_));
                    }
                }
            }
        }



        // The same results object was already stored in refMap, so a caller that meets this pair
        // again later gets an empty result, not this one.
        return results;
    }
    /**
     * Determine if a versioned (archived/deleted) Jdo exists matching this one.
     *
     * @return true if one version of the Jdo exists, else false
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches this GUID in any version other than 0, whatever this record's own version; the
        // raw guid_ is bound, without alias lookup.
        String filter = "guid_ == guidParam && " + "version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        return runQuerySingle(filter, paramDecl, paramList, JBossInvocationLayerJdo.class, ctx.getPersistenceManager(), true) != null;
    }


    /**
     * Resolves a class by name for the static tables below; a missing class becomes
     * NoClassDefFoundError, an unchecked error, so it can be thrown from a static initializer.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance for the state manager: jdoFlags 1 is the JDO LOAD_REQUIRED value, so the
     * static jdoGet accessors ask the state manager before reading fields, and the key is copied
     * from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        JBossInvocationLayerJdo result = new JBossInvocationLayerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above but with no object id, so pk_ stays unset until the state manager supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        JBossInvocationLayerJdo result = new JBossInvocationLayerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field numbers are positions in this array, in name order with uppercase before lowercase;
     * jdoFieldTypes, jdoFieldFlags, the switch statements and the accessors all assume the same
     * positions, so pk_ is 19 and version_ is 23.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "connectionFactoryJNDIRef_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentJBossInvocationLayer_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    /**
     * Types in the same order as the names; primitive fields use the wrapper TYPE constants.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order as the names.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21 };
    /**
     * Left null: no persistence-capable superclass is registered with JDOImplHelper.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it keeps its default 0 and absolute field numbers equal the positions in
     * the arrays above.
     */
    private static int jdoInheritedFieldCount;
    static {
        // This block must stay after the three arrays, because static initializers run in text
        // order; it registers the metadata together with a prototype instance.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossInvocationLayerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JBossInvocationLayerJdo());
    }

    /**
     * Must equal the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    /**
     * Loads a value from the state manager into the field with this absolute number; a number
     * below the inherited count or above 23 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: connectionFactoryJNDIRef_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: parentJBossInvocationLayer_ = (J2EEDomainJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applies jdoReplaceField to each number in turn; one invalid number stops the loop with
        // the earlier fields already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Reverse of jdoReplaceField: hands the current value of one field to the state manager.
     */
    public void jdoProvideField(int fieldNumber) {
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
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, connectionFactoryJNDIRef_);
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
        case 12: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, parentJBossInvocationLayer_);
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
        // Applies jdoProvideField to each number in turn.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field straight from another instance of this class, with no state manager call.
     */
    protected void jdoCopyField(JBossInvocationLayerJdo objPC, int fieldNumber) {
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
        case 5: connectionFactoryJNDIRef_ = objPC.connectionFactoryJNDIRef_;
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
        case 12: label_ = objPC.label_;
        return;
        case 13: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 14: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 15: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 16: name_ = objPC.name_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: parentJBossInvocationLayer_ = objPC.parentJBossInvocationLayer_;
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
        JBossInvocationLayerJdo other = (JBossInvocationLayerJdo) obj;
        // Both instances must share one state manager and it must exist; both checks run before
        // any field is copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * getDisplayName uses the null result to tell a transient record from a managed one.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    /**
     * Returns null for a transient instance, which has no identity yet.
     */
    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    /**
     * This and the lifecycle tests below report false for an instance with no state manager.
     */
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

    /**
     * Lets the state manager load remaining fields before serialization; writeObject relies on it.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Lets callers flag a field as changed when it was assigned directly instead of through a
     * jdoSet accessor.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The state manager decides the flag value the jdoGet and jdoSet accessors will test.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so serialization never carries a state manager; a deserialized copy starts with
     * no manager and flags 0.
     */
    protected transient StateManager jdoStateManager;
    /**
     * JDO flag byte: 0 lets fields be read and written directly, a negative value allows direct
     * reads only, and a positive value sends reads through the state manager, as the jdoGet
     * accessors show.
     */
    protected transient byte jdoFlags;

    /**
     * With a manager already attached, the current manager decides the replacement; attaching the
     * first one needs JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed, and
     * synchronized stops two threads attaching at once.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * pk_ is the only identity field, so the key takes just the value the supplier holds for
     * absolute number 19.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        JBossInvocationLayerJdoKey o = (JBossInvocationLayerJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    /**
     * Copies this instance's pk_ into an existing object id.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        JBossInvocationLayerJdoKey o = (JBossInvocationLayerJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Reverse direction: the consumer receives the key value for field 19.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        JBossInvocationLayerJdoKey o = (JBossInvocationLayerJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    /**
     * jdoNewInstance calls this to seed pk_ from the object id it was given.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        JBossInvocationLayerJdoKey o = (JBossInvocationLayerJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds an object id from the key string form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new JBossInvocationLayerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new JBossInvocationLayerJdoKey();
    }

    /**
     * Mediated read used instead of direct field access: with flags 0 or below, no state manager,
     * or the field already loaded, the field is returned as is; otherwise the state manager
     * supplies the value.
     */
    public final static String jdoGetCDMSource_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Mediated write: flags 0 or no manager writes the field directly; otherwise the state manager
     * receives the old and new values. A negative flag value therefore reads directly but writes
     * through the manager.
     */
    public final static void jdoSetCDMSource_(JBossInvocationLayerJdo objPC, String val) {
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

    /**
     * Field 1; the boxed Integer goes through the object-field path of the state manager.
     */
    public final static Integer jdoGetadminState_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    /**
     * Field 1 write; a null value is passed on like any other.
     */
    public final static void jdoSetadminState_(JBossInvocationLayerJdo objPC, Integer val) {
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

    /**
     * Field 2, read through the object-field path like adminState_.
     */
    public final static Integer jdoGetbidiFlag_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    /**
     * Field 2 write.
     */
    public final static void jdoSetbidiFlag_(JBossInvocationLayerJdo objPC, Integer val) {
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

    /**
     * Field 3, read through the string-field path.
     */
    public final static String jdoGetbidiFormat_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    /**
     * Field 3 write.
     */
    public final static void jdoSetbidiFormat_(JBossInvocationLayerJdo objPC, String val) {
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

    /**
     * Field 4; the GUID text is read as a string and parsed only by getCmdbSource.
     */
    public final static String jdoGetcmdbSource_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    /**
     * Field 4 write.
     */
    public final static void jdoSetcmdbSource_(JBossInvocationLayerJdo objPC, String val) {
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

    /**
     * Field 5, one of the naming attributes that sameJdo and similarJdo match on.
     */
    public final static String jdoGetconnectionFactoryJNDIRef_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.connectionFactoryJNDIRef_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.connectionFactoryJNDIRef_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.connectionFactoryJNDIRef_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.connectionFactoryJNDIRef_);
    }

    /**
     * Field 5 write.
     */
    public final static void jdoSetconnectionFactoryJNDIRef_(JBossInvocationLayerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.connectionFactoryJNDIRef_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.connectionFactoryJNDIRef_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.connectionFactoryJNDIRef_, val);
    }

    /**
     * Field 6, the request's context IP.
     */
    public final static String jdoGetcontextIp_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    /**
     * Field 6 write.
     */
    public final static void jdoSetcontextIp_(JBossInvocationLayerJdo objPC, String val) {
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

    /**
     * Field 7, the creator name.
     */
    public final static String jdoGetcreatedBy_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    /**
     * Field 7 write.
     */
    public final static void jdoSetcreatedBy_(JBossInvocationLayerJdo objPC, String val) {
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

    /**
     * Field 8, read through the boolean path; the default argument is the current in-memory flag.
     */
    public final static boolean jdoGetdeleted_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    /**
     * Field 8 write; delete and undelete assign the field directly and do not pass through here.
     */
    public final static void jdoSetdeleted_(JBossInvocationLayerJdo objPC, boolean val) {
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

    /**
     * Field 9, the description text that updateJdoByObj stores through purifyBlob.
     */
    public final static String jdoGetdescription_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    /**
     * Field 9 write.
     */
    public final static void jdoSetdescription_(JBossInvocationLayerJdo objPC, String val) {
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

    /**
     * Field 10, the cached display name.
     */
    public final static String jdoGetdisplayName_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    /**
     * Field 10 write.
     */
    public final static void jdoSetdisplayName_(JBossInvocationLayerJdo objPC, String val) {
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

    /**
     * Field 11, the GUID string that getJdoByGuidInternal and versionedJdoExists filter on.
     */
    public final static String jdoGetguid_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    /**
     * Field 11 write.
     */
    public final static void jdoSetguid_(JBossInvocationLayerJdo objPC, String val) {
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

    /**
     * Field 12.
     */
    public final static String jdoGetlabel_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    /**
     * Field 12 write.
     */
    public final static void jdoSetlabel_(JBossInvocationLayerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_, val);
    }

    /**
     * Field 13.
     */
    public final static String jdoGetlastModifiedBy_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    /**
     * Field 13 write.
     */
    public final static void jdoSetlastModifiedBy_(JBossInvocationLayerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_, val);
    }

    /**
     * Field 14; getAllAttributes reads the modification time through this accessor, so the state
     * manager can supply it when unloaded.
     */
    public final static Long jdoGetlastModifiedTime_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    /**
     * Field 14 write.
     */
    public final static void jdoSetlastModifiedTime_(JBossInvocationLayerJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_, val);
    }

    /**
     * Field 15, the naming attribute used by the second key set in sameJdo.
     */
    public final static String jdoGetmanagedSystemName_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    /**
     * Field 15 write.
     */
    public final static void jdoSetmanagedSystemName_(JBossInvocationLayerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_, val);
    }

    /**
     * Field 16, the name attribute from the first key set.
     */
    public final static String jdoGetname_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_);
    }

    /**
     * Field 16 write.
     */
    public final static void jdoSetname_(JBossInvocationLayerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_, val);
    }

    /**
     * Field 17.
     */
    public final static String jdoGetobjectType_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    /**
     * Field 17 write.
     */
    public final static void jdoSetobjectType_(JBossInvocationLayerJdo objPC, String val) {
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

    /**
     * Field 18; unlike the other readers this one has no jdoFlags test, so with a state manager
     * present it always asks whether the parent reference is loaded.
     */
    public final static J2EEDomainJdo jdoGetparentJBossInvocationLayer_(JBossInvocationLayerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentJBossInvocationLayer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.parentJBossInvocationLayer_;
        return (J2EEDomainJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentJBossInvocationLayer_);
    }

    /**
     * Field 18 write, with the same flag and manager tests as the other writers.
     */
    public final static void jdoSetparentJBossInvocationLayer_(JBossInvocationLayerJdo objPC, J2EEDomainJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentJBossInvocationLayer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentJBossInvocationLayer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentJBossInvocationLayer_, val);
    }

    /**
     * Field 19, the identity field.
     */
    public final static String jdoGetpk_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    /**
     * Field 19 write.
     */
    public final static void jdoSetpk_(JBossInvocationLayerJdo objPC, String val) {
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

    /**
     * Field 20, read through the int path.
     */
    public final static int jdoGetpriority_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    /**
     * Field 20 write.
     */
    public final static void jdoSetpriority_(JBossInvocationLayerJdo objPC, int val) {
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

    /**
     * Field 21, read through the long path.
     */
    public final static long jdoGetrunId_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    /**
     * Field 21 write.
     */
    public final static void jdoSetrunId_(JBossInvocationLayerJdo objPC, long val) {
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

    /**
     * Field 22.
     */
    public final static String jdoGetsourceToken_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    /**
     * Field 22 write.
     */
    public final static void jdoSetsourceToken_(JBossInvocationLayerJdo objPC, String val) {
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

    /**
     * Field 23, the last managed field, read through the long path.
     */
    public final static long jdoGetversion_(JBossInvocationLayerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    /**
     * Field 23 write.
     */
    public final static void jdoSetversion_(JBossInvocationLayerJdo objPC, long val) {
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
        // Writes the non-transient fields, which leaves out the state manager, the flags and
        // attrPrios_.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: this class keeps no detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String id is turned into its text form, so null becomes the text null through
	 * String.valueOf.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh pair map.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // The pair is checked here and again inside compareJdo; the put below stores the same
        // results compareJdo has already stored for this pair.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // includeDynamic and includeDeep are passed on as compareJdo's compareDynAttrs and
        // objsExist.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Only sets the in-memory value; nothing is queued and nothing is written to the datastore.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * Null means no priorities have been set on this instance since it was created or loaded.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(JBossInvocationLayer obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // updateNow false only queues changes, and overwrite true lets each attribute the model
        // object carries replace the stored value, whatever the request priority.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
