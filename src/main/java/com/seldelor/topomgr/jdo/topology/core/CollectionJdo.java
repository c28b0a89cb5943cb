/*
 * Persists a collection model object as a JDO row that holds its members as GUID strings, and
 * turns stored rows back into model values, attribute maps and field-by-field comparisons. A
 * persist call computes GUIDs for the incoming object graph and looks for a matching JDO, first
 * among JDOs already queued in a JdoUpdateMap and then in the store. It then creates, reuses,
 * morphs or replaces a JDO, and updateJdoByObj queues one update per attribute it may change. Only
 * after the whole graph has been walked are the queued updates written in one step. The lower half
 * is enhancement plumbing: numbered managed fields, state-manager mediated accessors, and
 * object-id copying keyed on pk_.
 */
package com.seldelor.topomgr.jdo.topology.core;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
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
 * A JDO-persistent record for a Collection model object. A null field means "not set": the has
 * methods test for null, and most getters throw AttributeNotSetException instead of returning
 * null. Members are stored as GUID strings, not as object references.
 */
public class CollectionJdo extends BaseJdo implements Collection, PersistenceCapable
{
    /**
     * Most failures in this class are logged here and then swallowed or turned into another
     * exception. For a skipped attribute or a half-built JDO, this log is often the only trace.
     */
    private static Logger log_ = LogFactory.getLogger(CollectionJdo.class);

    /**
     * Returned by getClassName, and used as the message of the MissingKeyException thrown by the
     * three-argument findJdo. It ties this JDO to its model interface by name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.core.Collection"; //NOTRANS

    /**
     * Matched literally in the store query of getJdoByGuidInternal, so a lookup only finds rows
     * stamped with the context's version. versionedJdoExists instead looks for any non-zero
     * version of the same GUID.
     */
    public long version_;
    /**
     * The only object-id field. The jdoCopyKeyFields methods move pk_ alone to and from
     * CollectionJdoKey, and the morph path in persistJdo copies it over explicitly to keep the old
     * row's key.
     */
    public String pk_;
    /**
     * A soft-delete flag. delete and undelete flip it in memory, and persistJdo queues an update
     * that clears it when an incoming object matches a deleted row.
     */
    public boolean deleted_;
    /**
     * Run id of the request that stamped this row. getAllWithRunId filters on it, and persistJdo
     * queues a new value when a request from a different run updates an existing row.
     */
    public long runId_;
    /**
     * The number persistJdo compares against the request priority. A smaller request number
     * overwrites, and the stored value is only ever lowered.
     */
    public int priority_;
    /**
     * A GUID kept in its string form. getCmdbSource parses it again on every read and returns null
     * when it is unset.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so that null can mean unset in copyJdo, compareJdo and getAllAttributes.
     * getLastModifiedTime unboxes it and so needs a value.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String name_;
    /**
     * Holds member GUID strings, never model objects. getMembers wraps each string in a
     * ModelObjectImpl when read, and updateJdoByObj replaces the whole list through a
     * JdoGuidArrayUpdate.
     */
    public List members_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that null means unset. updateJdoByObj fills it only while it is null, or when
     * overwrite is set.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Stored as text and bound as the query parameter in getJdoByGuidInternal and
     * versionedJdoExists. getGuid parses it into a Guid on every call.
     */
    public String guid_;
    public Integer adminState_;
    /**
     * The token stored on the row. persistJdo separately records the incoming object's raw token
     * as a key in stknGuidMap, mapped to the row's GUID.
     */
    public String sourceToken_;

    @Override
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * A null GUID gets a freshly generated one. The primary key is derived from the GUID and the
     * context version, so the GUID must be set first. Any exception is logged, not thrown, and can
     * leave the object partly initialized.
     */
    public CollectionJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // A generated id is wrapped by constructGuid. The else branch keeps the caller's GUID,
            // which the morph and replace paths in persistJdo rely on so the new JDO takes over
            // the old row's GUID.
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);

            // getGuid reads back the value just set. If that string does not parse,
            // AttributeNotSetException jumps to the catch below and every later stamp is skipped,
            // which leaves pk_ and the other fields unset.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // Version, run id, priority and context IP all come from the request context.
            // persistJdo later compares run id and priority against those of later requests to
            // decide what to queue.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // Without a session or for a non-regular user, the creator is recorded as "system".
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // At creation, the last modifier and the creator are the same user.
            setLastModifiedBy(getCreatedBy());
            // The time is taken at construction in milliseconds. Two JDOs built even one
            // millisecond apart therefore differ in lastModifiedTime when compareJdo runs on them.
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex)
        {
            // persistJdo does not check for this case, so a JDO whose constructor failed part way
            // is still queued and updated like any other.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //NOTRANS
        }
    }

    /**
     * Every field is left null or zero. getLastModifiedTime then throws NullPointerException until
     * a time is set.
     */
    public CollectionJdo()
    {
    }

    @Override
    public long getVersion()
    {
        return version_;
    }

    public void setVersion(long version)
    {
        version_ = version;
    }

    @Override
    public String getPk()
    {
        return pk_;
    }

    public void setPk(String pk)
    {
        pk_ = pk;
    }

    @Override
    public boolean getDeleted()
    {
        return deleted_;
    }

    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    }

    /**
     * Only the in-memory flag changes. Nothing is queued in an update map and no reference is
     * touched.
     */
    @Override
    public void delete()
    {
        deleted_ = true;
    }

    /**
     * The flag is set before the GUID is read. If the GUID is unset, the object is still marked
     * deleted when AttributeNotSetException is thrown.
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;

        // A null set throws NullPointerException here, after the flag is already set. The GUID is
        // parsed twice, once for the set and once for the debug line.
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    @Override
    public void undelete()
    {
        deleted_ = false;
    }

    @Override
    public long getRunId()
    {
        return runId_;
    }

    @Override
    public void setRunId(long id)
    {
        runId_ = id;
    }

    @Override
    public int getPriority()
    {
        return priority_;
    }

    @Override
    public void setPriority(int priority)
    {
        priority_ = priority;
    }

    /**
     * Unlike the other getters, an unset value returns null instead of throwing. A malformed
     * stored value is logged and the format exception rethrown.
     */
    @Override
    public Guid getCmdbSource() throws GuidFormatException
    {
        // Returning null rather than throwing is what lets getAllAttributes store a cmdbSource
        // entry with a null value for an unset source.
        if (cmdbSource_ == null)
            return null;
        try
        {
            // Parsed fresh on each call, so each caller gets its own Guid built from the stored
            // text.
            return new Guid(cmdbSource_);
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_})); //NOTRANS
            // The original format exception is rethrown unchanged. getGuid instead turns a parse
            // failure into AttributeNotSetException.
            throw ex;
        }
    }

    @Override
    public void setCmdbSource(Guid cmdbSource)
    {
        // A null argument throws NullPointerException.
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy()
    {
        // No unset check here: a missing creator comes back as null, and getAllAttributes stores
        // that null as is.
        return createdBy_;
    }
    @Override
    public long getLastModifiedTime()
    {
        return lastModifiedTime_;
    }
    @Override
    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }
    
    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    }
    @Override
    public void setLastModifiedTime(long time) {
        // Boxed so that copyJdo and compareJdo can tell set from unset by testing for null.
        lastModifiedTime_ = new Long(time);
    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }
    /**
     * When unset, the display name is generated from name and kept. If this JDO is attached to a
     * PersistenceManager, the persistent copy is also updated. Throws AttributeNotSetException
     * when name is unset.
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // A display name is generated only while displayName_ is null. A name set explicitly, or
        // generated earlier, is kept even if name later changes.
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            // Only an attached JDO, whose state manager reports a PersistenceManager, writes the
            // generated name back. A transient JDO just keeps it in memory.
            if (((PersistenceCapable)this).jdoGetPersistenceManager() != null)            
                updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), this.getGuid(), displayName_);
        }
        return displayName_;
    }
    @Override
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }
    @Override
    public boolean hasDisplayName() {
        return displayName_ != null;
    }
    public String getName() throws AttributeNotSetException
    {
        if (name_ == null)
            throw new AttributeNotSetException();
        return name_;
    }

    public void setName(String name)
    {
        name_ = name;
    }

    public boolean hasName()
    {
        return name_ != null;
    }

    /**
     * Each stored GUID string becomes a ModelObjectImpl carrying only that GUID. A single
     * malformed entry fails the whole call with AttributeNotSetException. An empty list gives an
     * empty array.
     */
    public ModelObject[] getMembers() throws AttributeNotSetException
    {
        // Read through jdoGetmembers_ so that a managed JDO can have its state manager supply the
        // list before it is walked.
        List members = jdoGetmembers_(this);
        if (members == null)
            throw new AttributeNotSetException();

        // The array is sized from the list first. With three stored GUIDs, the loop fills indices
        // 0 to 2 and returns an array of length 3.
        ModelObject[] memberObjects = new ModelObject[members.size()];
        Iterator iter = members.iterator();
        try
        {
            // The index and the iterator advance together, so the array keeps the list's order.
            for (int i = 0; iter.hasNext(); ++i)
                memberObjects[i] = new ModelObjectImpl(new Guid((String)iter.next()));
            return memberObjects;
        }
        catch (GuidFormatException ex)
        {
            // The whole list goes into the log message, not just the bad entry, and the partly
            // filled array is dropped.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {members})); //NOTRANS
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    /**
     * Replaces the current list. Members without a GUID are logged and skipped, so the list can be
     * shorter than the array.
     */
    public void setMembers(ModelObject[] members)
    {
        // A fresh Vector replaces any existing list, so a member that is not in the array is
        // dropped from this JDO.
        List guids = new Vector();
        for (int i = 0; i < members.length; ++i)
        {
            try
            {
                // A member without a GUID throws AttributeNotSetException, which is caught below.
                // A null element throws NullPointerException out of the method instead.
                guids.add(members[i].getGuid().toString());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Written through jdoSetmembers_, so a managed JDO reports the new list to its state
        // manager instead of assigning the field directly.
        jdoSetmembers_(this, guids);
    }

    /**
     * Strings are stored as given. A malformed one only fails later, in getMembers.
     */
    public void setMembers(String[] members)
    {
        List guids = new Vector();
        for (int i = 0; i < members.length; ++i)
        {
            // Entries are copied as given, including nulls and duplicates, because nothing here
            // parses or compares them.
            guids.add(members[i]);
        }
        jdoSetmembers_(this, guids);
    }

    public boolean hasMembers()
    {
        // True even for an empty list. Only a null list counts as unset.
        return jdoGetmembers_(this) != null;
    }

    /**
     * Returns false for a GUID already present or a member without a GUID. The list is created
     * even then, so hasMembers turns true.
     */
    public boolean addMembers(ModelObject obj)
    {
        // The list is created first so that the contains and add below always have a list to work
        // on.
        if (jdoGetmembers_(this) == null)
            jdoSetmembers_(this, new Vector());
        try
        {
            // Duplicates are detected by the GUID's string form. For a member already listed, the
            // call returns false and leaves the list unchanged.
            if (jdoGetmembers_(this).contains(obj.getGuid().toString()))
                return false;
            // The list is changed in place rather than replaced, so jdoSetmembers_ is not called
            // for an addition.
            jdoGetmembers_(this).add(obj.getGuid().toString());
            return true;
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return false;
        }
    }

    /**
     * The list is created even when nothing is removed, so hasMembers turns true. Only the first
     * matching entry is removed.
     */
    public boolean removeMembers(ModelObject obj)
    {
        if (jdoGetmembers_(this) == null)
            jdoSetmembers_(this, new Vector());
        try
        {
            // Returns false without any change when the GUID text is not in the list.
            if (!jdoGetmembers_(this).contains(obj.getGuid().toString()))
                return false;
            // List.remove(Object) drops the first equal entry. With [a, b, a], removing a leaves
            // [b, a].
            jdoGetmembers_(this).remove(obj.getGuid().toString());
            return true;
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return false;
        }
    }

    public String getManagedSystemName() throws AttributeNotSetException
    {
        if (managedSystemName_ == null)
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
        if (contextIp_ == null)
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

    @Override
    public String getObjectType() throws AttributeNotSetException
    {
        if (objectType_ == null)
            throw new AttributeNotSetException();
        return objectType_;
    }

    @Override
    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    }

    @Override
    public boolean hasObjectType()
    {
        return objectType_ != null;
    }

    public String getBidiFormat() throws AttributeNotSetException
    {
        if (bidiFormat_ == null)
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

    @Override
    public String getCDMSource() throws AttributeNotSetException
    {
        if (CDMSource_ == null)
            throw new AttributeNotSetException();
        return CDMSource_;
    }

    @Override
    public void setCDMSource(String cdmSource)
    {
        CDMSource_ = cdmSource;
    }

    public boolean hasCDMSource()
    {
        return CDMSource_ != null;
    }

    public String getLabel() throws AttributeNotSetException
    {
        if (label_ == null)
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
     * Unboxing happens only after the null check, so an unset flag raises AttributeNotSetException
     * rather than NullPointerException.
     */
    public int getBidiFlag() throws AttributeNotSetException
    {
        if (bidiFlag_ == null)
            throw new AttributeNotSetException();
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag)
    {
        // Boxed so that null stays free to mean unset.
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }

    public String getDescription() throws AttributeNotSetException
    {
        if (description_ == null)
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
     * A malformed stored GUID is logged and reported as AttributeNotSetException, the same as an
     * unset one.
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException
    {
        // Unset is checked before parsing, so both failure paths end in the same exception type.
        if (guid_ == null)
            throw new AttributeNotSetException();
        try
        {
            return new Guid(guid_);
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_})); //NOTRANS
            // The format exception itself is dropped. Only the logged GUID text is left to explain
            // the failure.
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    /**
     * A null argument throws NullPointerException.
     */
    public void setGuid(Guid guid)
    {
        guid_ = guid.toString();
    }

    public boolean hasGuid()
    {
        return guid_ != null;
    }

    public int getAdminState() throws AttributeNotSetException
    {
        if (adminState_ == null)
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
        if (sourceToken_ == null)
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

    public static java.util.Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass)
    {
        // The class literal, the context version and the context's persistence manager are handed
        // to the inherited getAll, and excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(CollectionJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but only JDOs whose run id equals the current request's run id.
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The run id comes from the request context, so the filter always targets the run that is
        // currently executing.
        return getAllWithRunId(CollectionJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(CollectionJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Unset optional attributes are left out of the map. deleted, version, createdBy,
     * lastModifiedTime and lastModifiedBy are always present, and createdBy or lastModifiedBy may
     * map to null. cmdbSource is present with a null value when unset.
     */
    @Override
    public Map getAllAttributes()
    {

            // 13 is only the initial capacity. Up to 21 keys can be added and the HashMap grows as
            // needed.
            Map attributes = new HashMap(13);

        
             
            // deleted and version are primitives, so they are boxed and always present. runId,
            // priority and pk never appear in the map.
            attributes.put("deleted", new Boolean(this.getDeleted()));
            attributes.put("version", new Long(this.getVersion()));
            try
            {
                // An unset cmdbSource puts the key with a null value, while a malformed one is
                // logged and leaves the key out.
                attributes.put("cmdbSource", this.getCmdbSource());
            }
            catch (GuidFormatException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
            }
            try
            {
                // has and get test the same field here, so a name that is set always reaches the
                // map.
                if (this.hasName())
                    attributes.put("name", this.getName());
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // Here the catch matters: one malformed member GUID makes getMembers throw even
                // though hasMembers is true, and then members is left out of the map entirely.
                if (this.hasMembers())
                    attributes.put("members", this.getMembers());
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // active is read through jdoGetactive_ in both calls, so for a managed JDO its
                // state manager may be consulted twice.
                if (this.hasActive())
                    attributes.put("active", Boolean.valueOf(this.getActive()));
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (this.hasManagedSystemName())
                    attributes.put("managedSystemName", this.getManagedSystemName());
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (this.hasContextIp())
                    attributes.put("contextIp", this.getContextIp());
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            attributes.put("createdBy", this.getCreatedBy());
            try
            {
                if (this.hasObjectType())
                    attributes.put("objectType", this.getObjectType());
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (this.hasBidiFormat())
                    attributes.put("bidiFormat", this.getBidiFormat());
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (this.hasCDMSource())
                    attributes.put("CDMSource", this.getCDMSource());
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (this.hasLabel())
                    attributes.put("label", this.getLabel());
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (this.hasBidiFlag())
                    attributes.put("bidiFlag", new Integer(this.getBidiFlag()));
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (this.hasDescription())
                    attributes.put("description", this.getDescription());
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // getGuid parses the text. A malformed GUID is logged twice, once by getGuid and
                // once here, and only the guid key is lost.
                if (this.hasGuid())
                    attributes.put("guid", this.getGuid());
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (this.hasAdminState())
                    attributes.put("adminState", new Integer(this.getAdminState()));
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // The boxed Long is taken through the JDO accessor rather than getLastModifiedTime, so
            // an unset time is stored as null instead of failing on unboxing.
            attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
            try
            {
                if (this.hasSourceToken())
                    attributes.put("sourceToken", this.getSourceToken());
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // The hasDisplayName check keeps this read-only. Calling getDisplayName on an
                // unset name would generate one and write it to the store.
                if (this.hasDisplayName()) 
                    attributes.put("displayName", this.getDisplayName());
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            attributes.put("lastModifiedBy", this.getLastModifiedBy());


        return attributes;
    }

    /**
     * The result is the name passed through purifyString with 192, matching how the name itself is
     * stored. Throws AttributeNotSetException when name is unset.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        String name = "";
        String namePart = "";
            // getName throws here when name is unset, so a partial display name is never returned.
            // For the name "web-tier", the string becomes "web-tier" and is then passed to
            // purifyString with 192.
            namePart = "" + this.getName();
         name += namePart;
        name = purifyString(name, 192);
        return name;
    }

    /**
     * The token map built here is discarded. Use persistJdo2 to get it back.
     */
    public static CollectionJdo persistJdo(Collection obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        // The HashMap built here collects tokens, but persistJdo returns only the JDO, so the
        // tokens are not handed back to the caller.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * The order is fixed. First the GUIDs are computed and aliased. Then the object graph is
     * walked and every change is queued. Then all queued updates are written at once, and only
     * after that are the GUIDs updated. Any failure in guid computation, merging or correlation is
     * logged and reported as a MissingKeyException, so nothing is persisted from a null or partial
     * guidMap.
     */
    public static CollectionJdo persistJdo(Collection obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        // The naming utility decides the GUIDs for the whole object graph. It is given
        // dependencyMap, which is not read again in this method.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            // guidMap holds the per-object GUID results that findJdo, getTopGuid and the recursive
            // walk all consult, so it must be complete before any lookup.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Correlation runs before any lookup, and updateGuids runs only after the store write.
            // Both are gated by the same aliasing property.
            if (Props.getTopomgrGuidAliasing())
                correlateGuids(guidMap);
        }
        catch (Throwable ex)
        {
            // Throwable is caught, so even an Error raised by the naming utility ends as a
            // MissingKeyException carrying the same message key.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // One update map per top-level call collects every queued change for the whole graph,
        // including members persisted through persistOther.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A fresh processed set per top-level call means the same model object can be persisted
        // again by a later call.
        CollectionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The only store write of the whole call. Until this point, every change sits in
        // updateMap.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing())
            updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");

        // May be null when the closing lookup in the recursive persistJdo fails, because that case
        // is only logged.
        return jdo;
    }

    public static CollectionJdo persistJdo(Collection obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
            Map stknGuidMap)
        throws AccessException, MissingKeyException
    {
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Searches updateMap first, then the store by master GUID. A MissingKeyException for a
        // missing top GUID propagates from here.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {

            // The top GUID, not the master GUID, becomes the new JDO's identity and the value
            // recorded in stknGuidMap.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) // top level guid is not there!
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            // The constructor stamps version, run, priority, creator and time from ctx, and
            // derives pk from this GUID.
            CollectionJdo jdo = new CollectionJdo(masterGuid, ctx);
            // A token already in the map is overwritten, so the last object in a call with a given
            // token wins. If reading the token fails, the catch only logs, and persistence goes on
            // without an entry.
            try
            {
                // stknGuidMap maps each source token to its GUID. Objects without a token are
                // collected as a Set of GUIDs under the "" key. Callers must expect a Guid value
                // for token keys and a Set for "".
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        // The existing set is changed in place and put back under the same key, so
                        // the map holds one set that grows across calls.
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else
                    {
                        // The first untokened object in a call starts the set, and later ones add
                        // to it through the branch above.
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new JDO must be in updateMap before updateJdoByObj runs and before the closing
            // findJdo. findJdo looks in the update map first, and nothing is in the store yet.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // updateNow is false, so this JDO's own fields stay as the constructor set them and
            // only queued updates carry the incoming values. overwrite is true because a new JDO
            // has no stored value to protect.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else
        {
            // A no-op entry registers the existing JDO in the update map, so later lookups in this
            // run can find it in the map without another store query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try
            {
                // The same token bookkeeping as for a new JDO, but using the found JDO's GUID.
                // That GUID can differ from the computed top GUID when the row was found by master
                // GUID.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set) stknGuidMap.get("");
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
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Lower priority numbers win. For an existing priority of 5: a request at 3 overwrites
            // and lowers the stored priority to 3; a request at 5 overwrites and leaves the
            // priority at 5; a request at 7 only fills attributes that are still null. A deleted
            // JDO is always overwritten.
            boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            if (existingJdo.getDeleted())
            {
                // getting back a JDO for which there was a delete
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The stored priority only ever moves toward the smaller number.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Three cases by class. If the existing JDO is this class or a subclass, it is updated
            // in place. If it is a superclass, it is morphed into a new CollectionJdo. Otherwise
            // it is flagged deleted and a fresh CollectionJdo takes its GUID.
            if (CollectionJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                ((CollectionJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // runId is queued after the attribute updates and only when it changed, so running
                // the same request again queues no runId update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(CollectionJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                CollectionJdo jdo = null;
                try
                {
                    // The fields this constructor stamps from the current request are then
                    // overlaid by copyJdo wherever the old row holds a non-null value.
                    jdo = new CollectionJdo(existingJdo.getGuid(), ctx);
                    // The constructor derived a new primary key from GUID and version. The old key
                    // replaces it so the morphed row keeps its identity.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Copying goes from the old JDO into the new one, and it is the old JDO's class
                // that supplies copyJdo, so which fields carry over depends on that superclass.
                existingJdo.copyJdo(jdo, updateMap);
                // Runs after the copy, so morphJdo receives a new JDO that already holds the old
                // row's field values and key.
                morphJdo(existingJdo, jdo, updateMap);
                // overwrite from the priority rule applies here too, so a lower-priority request
                // only fills the attributes that are still null after the copy.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else
            {
                log_.debug("Want class CollectionJdo, got " + existingJdo.getClass().getName());
                // The old row is kept but queued as deleted, and its GUID is reused by the
                // replacement built below.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                try
                {
                    // The replacement gets the old GUID with a primary key freshly derived from it
                    // and the current version. The morph path instead keeps the old key.
                    CollectionJdo jdo = new CollectionJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The result is looked up again so the caller gets whichever JDO now holds this GUID in
        // the update map. This may be the morphed or replacement instance rather than existingJdo.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A class test is used instead of a plain cast, because the lookup may find a JDO of
        // another class registered under the same GUID.
        CollectionJdo objToReturn = (foundJdo instanceof CollectionJdo) ? (CollectionJdo) foundJdo : null;
        if ((objToReturn == null) || !(objToReturn instanceof CollectionJdo))
        {
            // The result is ignored; this call only logs key mismatches to help trace why the
            // lookup failed. The method then returns null.
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"CollectionJdo"}));
        }

        return objToReturn;
    }

    /**
     * Returns the token-to-GUID map filled during persistence. Untokened objects appear as a Set
     * under "".
     */
    public static Map persistJdo2(Collection obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        // A fresh map per call. Tokened objects map to their GUID, and untokened ones gather in
        // one Set.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Returns null when the object has no GUID, without any store access.
     */
    public static BaseJdo getJdoByGuid(Collection obj, TopologyActionContext ctx)
    {
        try
        {
            // hasGuid guards the getter, so an unset GUID returns null directly instead of going
            // through the catch.
            if (!obj.hasGuid())
                return null;
            if (obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Returns null when GUID computation or the query fails. Returns null when the top GUID exists
     * but there is no master GUID yet. Throws MissingKeyException only when the top GUID is also
     * missing.
     */
    public static BaseJdo getJdo(Collection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // GUIDs are recomputed on every call instead of being taken from a caller's guidMap, and
        // no alias correlation is applied here.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // The master GUID is tried first. The top GUID is consulted only to choose between
        // throwing and returning null.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null) // top level guid is not there!
                throw new MissingKeyException();
            return null;
        }
        try
        {
            // getJdoByGuidInternal already catches its own failures, and this catch adds a second
            // net, so store errors end in null rather than an exception.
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
     * Aliases are resolved to the master GUID before the query. Any exception is logged and turned
     * into null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // An alias resolves to its master GUID. A GUID with no master returns null without any
            // query.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) // top level guid is not there!
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.CollectionJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex) // catch all to make sure we do not have problems
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * The version is inlined as a long literal and the GUID is bound as a parameter. For version 4
     * the filter reads "guid_ == param1 && version_ == 4". Every failure yields null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion(); //NOTRANS
            List paramList = new Vector();
            // Bound in its string form, matching how guid_ is stored.
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1"; //NOTRANS
            // The version literal in the filter keeps rows of other versions of the same GUID out,
            // and runQuerySingle hands back a single JDO or null.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, CollectionJdo.class,
                ctx.getPersistenceManager());

            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.core.Collection found : " + guid);
                return result;
            }
            else
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.core.CollectionJdo not found - " + filter);
                return null;
            }
        }
        catch (Exception ex) // catch all to make sure we do not have problems
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * The top GUID is required, or MissingKeyException is thrown. JDOs already queued in this run
     * are matched by GUID, whatever their class, before the store is queried. The store query uses
     * the master GUID instead.
     */
    public static BaseJdo findJdo(Collection obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) // top level guid is not there!
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Every queued JDO is checked, not only CollectionJdos, so a superclass or unrelated JDO
        // with the same GUID is returned, and persistJdo sorts it out through its class branches.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                // A queued JDO without a usable GUID is logged and skipped rather than ending the
                // search.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // The store is searched by master GUID, not top GUID. A null master ends the search with
        // null.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * A MissingKeyException from the lookup is rethrown carrying this class's model name.
     */
    public static BaseJdo findJdo(Collection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }
        if (missingKey)
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        return null;
    }

    /**
     * An object is first matched by its name key against CollectionJdos queued in this run, then
     * by GUID in the store.
     */
    public static BaseJdo findSpecificJdo(Collection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            // search for it in the update map
            Set updatedJdos = updateMap.getJdos();
            // Keys are built once, before the loop, and reused for every candidate.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                // Only CollectionJdos are matched by key here. JDOs of other classes are skipped
                // even if their names match.
                if (j instanceof CollectionJdo)
                {
                    if (((CollectionJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                }
            }

            // Falls back to a store lookup by master GUID. No name-based store query is made.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
            else
                return null;
        }
        finally
        {
            if (objKeys != null)
            {
                // The key map is cleared in finally, so this runs on both the return path and the
                // exception path.
                objKeys.clear();
                objKeys = null;
            }
        }

    }

    /**
     * A variant of findJdo used only for diagnostics after a failed lookup. It returns a match
     * like findJdo and logs why candidates differ.
     */
    public static BaseJdo findJdoTest(Collection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }

    public static BaseJdo findSpecificJdoTest(Collection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // search for it in the update map
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof Collection)
            {
                if (((CollectionJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        else
            return null;
    }

    /**
     * name is the only key. If the incoming keys lack a name, this JDO never matches. The JDO side
     * uses the latest queued name, so a rename pending in this run is what gets compared.
     */
    public boolean sameJdo(Collection obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        if (!notSame)
        {
                if (objKeys.get("name") != null) { //NOTRANS
                    String objVal = (String) objKeys.get("name"); //NOTRANS
                    String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
                    if (!stringCompare(objVal, jdoVal))
                        notSame = true;
                }
                else
                    notSame = true;
        }

        if (notSame)
            return false;
        else
            return true;
    }

    /**
     * Unlike sameJdo, an incoming object without a name counts as the same. Mismatches are logged
     * with a stack trace.
     */
    public boolean sameJdoTest(Collection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;
        if (!notSame)
        {
            try
            {
                if (obj.hasName()) {
                    // Purified here directly in the same way getJdoKeys does it, because this
                    // diagnostic path builds no key map.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", name_, updateMap); //NOTRANS
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        // A new Exception is passed to the log only to capture the stack at the
                        // mismatch. It is never thrown.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.core.Collection", jdoVal, objVal}), new Exception()); //NOTRANS
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.core.Collection", "name"}), new Exception()); //NOTRANS
                notSame = true;
            }
        }

        if (notSame)
            return false;
        else
            return true;
    }

    /**
     * The name key is normalized with the same purifyString call used when the name is stored, so
     * comparisons see matching forms. An object without a name yields an empty map.
     */
    public static Map getJdoKeys(Collection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.core.Collection", "name"}), new Exception()); //NOTRANS
        }

        return keys;
    }


    /**
     * Both names must be set and equal. A null name on either side means not similar. Only the
     * stored fields are compared, not queued updates.
     */
    public boolean similarJdo(CollectionJdo obj)
    {
        if (obj == null)
            return false;

        boolean notSimilar = false;
        if (!notSimilar)
        {
            if ((name_ != null) && (obj.name_ != null))
            {
                // Plain equals with no purifying, since both values are stored fields already in
                // stored form.
                if (!name_.equals(obj.name_))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }

        if (notSimilar)
            return false;
        else
            return true;
    }

    /**
     * This queues one update in updateMap for each attribute the incoming object has, and only
     * when the stored field is null or overwrite is true. With updateNow the field is also
     * assigned at once, so later reads in this JVM see the new value before the store is written.
     * A failure on one attribute is logged and skipped. Any other exception ends the call as a
     * MissingKeyException.
     */
    public void updateJdoByObj(Collection obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
            Map stknGuidMap, boolean updateNow, boolean overwrite)
        throws MissingKeyException
    {
        // Each model object is applied at most once per top-level persist call. The set is shared
        // across the whole recursive walk.
        if (processedObjs.contains(obj))
            return;

        try {
            String bidiFormat = null;
            // The format comes from this JDO's stored value first, then from the request, then
            // from the "ILYNN" default. It can never be null after this block.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            else
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // The request's flag is read before obj's flag is overwritten below, so every
            // transform test that follows uses the caller's value.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // The incoming object is changed here: it always gets a BiDi format and a flag of 3
            // before any attribute is read. From here on obj.hasBidiFormat() is always true, so
            // whether a value is transformed depends only on the request's flag not being 3. When
            // bidiFlag_ is null or overwrite is set, the stored bidiFlag attribute becomes 3.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            try {
                // name is queued when this JDO has none or when overwrite is true. With overwrite
                // false and a stored name, an incoming rename is ignored.
                if ((obj.hasName()) && ((name_ == null) || (overwrite))) {
                    // purifyString runs before the BiDi transform, so the transform only ever sees
                    // purified text.
                    String strVal = purifyString(obj.getName(),192);
					if ((obj.hasBidiFormat())
						&& (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "name"); //NOTRANS
						strVal =
							BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
					}
                    // The value is queued, not applied. The field itself changes only when
                    // updateNow is true.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    if (updateNow)
                        name_ = strVal;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // active is queued as given, with no purify or BiDi step. The unset test reads it
                // through jdoGetactive_.
                if (obj.hasActive() && ((jdoGetactive_(this) == null) || (overwrite)))
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "active", Boolean.valueOf(obj.getActive())));
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // The object is marked processed after its name is queued but before its members are
            // walked. A member graph that leads back to this object then stops at the check at the
            // top of this method instead of looping.
            processedObjs.add(obj);
            try {
                if (obj.hasMembers()) {
                    // getMembers is called on the incoming model object, not on this JDO.
                    ModelObject[] array = obj.getMembers();
                    // newSet keeps the input order. For members [A with GUID g1, null, B without a
                    // GUID that persistOther stores as g2], it ends as [g1, g2].
                    List newSet = new Vector();
                    // A null array is treated like an empty one, so newSet stays empty and an
                    // empty member list can still be queued below.
                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            // A null element is warned about and left out, so the queued list is
                            // shorter than the array.
                            if (array[i] == null)
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.ModelObject"})); //NOTRANS
                            else {
                                // A member without a GUID is persisted first, through persistOther
                                // and this same walk, and is then referenced by the GUID it
                                // receives. A member that already has a GUID is referenced as it
                                // is and is not persisted here.
                                if (!array[i].hasGuid()) {
                                    // persistOther receives the same processedObjs, updateMap and
                                    // stknGuidMap, so the member's changes join this call's single
                                    // batch.
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    // If persistOther returns null, bj.getGuid() throws
                                    // NullPointerException. The inner catch does not take it, so
                                    // the outer catch turns it into a MissingKeyException.
                                    newSet.add(bj.getGuid().toString());
                                }
                                else {
                                    // The member's own GUID text is used as given, with no lookup
                                    // for it.
                                    newSet.add(array[i].getGuid().toString());
                                }
                            }
                        }
                    }


                        // The whole member list is replaced, not merged. An incoming empty array
                        // therefore writes an empty list. The update records MemberOf as the
                        // relation class.
                        if ((members_ == null) || (overwrite))
                        {
                            updateMap.add(this, new JdoGuidArrayUpdate(this, "members", (String[])newSet.toArray(new String[0]), MemberOf.class, true));
                            if (updateNow)
                            {
                                log_.debug("Updating Now members"); //NOTRANS
                                members_ = newSet;
                            }
                        }
                    }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // The same fill-or-overwrite rule as name, with the same order: purify first, then
                // transform.
                if (obj.hasManagedSystemName() && ((managedSystemName_ == null) || (overwrite)))
                {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "managedSystemName"); //NOTRANS
						strVal =
							BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if (updateNow)
                                managedSystemName_ = strVal;
                    }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasContextIp() && ((contextIp_ == null) || (overwrite)))
                {
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "contextIp"); //NOTRANS
						strVal =
							BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow)
                                contextIp_ = strVal;
                    }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // objectType ignores overwrite and is always taken from the incoming object when
                // present. A missing objectType is skipped without logging.
                if (obj.hasObjectType())
                {
                    // Neither purify nor BiDi transform is applied to objectType. When updateNow
                    // is true, its getter is read a second time for the field.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow)
                                objectType_ = obj.getObjectType();
                    }
            }
            catch (AttributeNotSetException ex) { }  // a missing objectType is ignored
            try
            {
                // obj.hasBidiFormat() is always true here because of setBidiFormat above, so a
                // format is queued whenever bidiFormat_ is null or overwrite is set. For a new JDO
                // and a request with no format, the queued value is the purified fixed default.
                if (obj.hasBidiFormat() && ((bidiFormat_ == null) || (overwrite)))
                {
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    // When the request flag is not 3, the format string itself goes through the
                    // transform, using itself as the format.
                    if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "bidiFormat"); //NOTRANS
						strVal =
							BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow)
                                bidiFormat_ = strVal;
                    }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasCDMSource() && ((CDMSource_ == null) || (overwrite)))
                {
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "CDMSource"); //NOTRANS
						strVal =
							BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow)
                                CDMSource_ = strVal;
                    }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasLabel() && ((label_ == null) || (overwrite)))
                {
                    String strVal = purifyString(obj.getLabel(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "label"); //NOTRANS
						strVal =
							BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow)
                                label_ = strVal;

                    }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasBidiFlag() && ((bidiFlag_ == null) || (overwrite)))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow)
                                bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasDescription() && ((description_ == null) || (overwrite)))
                {
                    // description goes through purifyBlob instead of purifyString with 192, unlike
                    // the other string attributes here.
                    String strVal = purifyBlob(obj.getDescription());
                    if ((obj.hasBidiFormat())  && (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "description"); //NOTRANS
						strVal =
							BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow)
                                description_= strVal;
                    }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasAdminState() && ((adminState_ == null) || (overwrite)))
                {
                    // Queued as a boxed Integer. adminState goes through no string processing.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow)
                        adminState_ = new Integer(obj.getAdminState());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try
            {
                if (obj.hasSourceToken() && ((sourceToken_ == null) || (overwrite)))
                {
                    // The token stored on the JDO is purified and may be transformed, while
                    // persistJdo keyed stknGuidMap with the raw token, so the two strings can
                    // differ.
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "sourceToken"); //NOTRANS
						strVal =
							BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow)
                                sourceToken_= strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Reached once every attribute has been tried. Each inner catch has already logged its
            // own failure.
            return;
         }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // A MissingKeyException, for example from persistOther, keeps its own message.
            // Anything else, such as a NullPointerException, is reported with the Jdo.E.3 message.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
    /**
     * Only non-null fields are copied, so the target keeps its own value wherever this one is
     * null. members_ is assigned by reference, so both JDOs share one list. version, pk, deleted,
     * runId, priority and cmdbSource are not copied.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // A JDO of another class is refused with a log entry and left untouched.
        if (!(copyToJdo instanceof CollectionJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        // active_, version_, pk_, deleted_, runId_ and priority_ are not copied, so the target
        // keeps its own values for them.
        CollectionJdo jdo = (CollectionJdo) copyToJdo;
        try
        {
            // Example: a source name of "a" over a target name of "b" gives "a", while a null
            // source name keeps "b".
            if (name_ != null)
                jdo.name_ = name_;
            if (members_ != null)
                jdo.members_ = members_;
            if (managedSystemName_ != null)
                jdo.managedSystemName_ = managedSystemName_;
            // cmdbSource is copied here under the same null test as the other nullable fields.
            if (cmdbSource_ != null)
                jdo.cmdbSource_ = cmdbSource_;
            if (contextIp_ != null)
                jdo.contextIp_ = contextIp_;
            if (createdBy_ != null)
                jdo.createdBy_ = createdBy_;
            if (objectType_ != null)
                jdo.objectType_ = objectType_;
            if (bidiFormat_ != null)
                jdo.bidiFormat_ = bidiFormat_;
            if (CDMSource_ != null)
                jdo.CDMSource_ = CDMSource_;
            if (label_ != null)
                jdo.label_ = label_;
            if (bidiFlag_ != null)
                jdo.bidiFlag_ = bidiFlag_;
            if (description_ != null)
                jdo.description_ = description_;
            if (guid_ != null)
                jdo.guid_ = guid_;
            if (adminState_ != null)
                jdo.adminState_ = adminState_;
            if (lastModifiedTime_!= null)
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
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Nothing to remove or delete for this class. Member GUIDs stay in the list.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx)
    {
            return;
    }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        return;
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        return;
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        return;
    }

    /**
     * Only clears the deleted flag. No other field or reference is restored.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
        return;
    }

    /**
     * refMap records each pair already compared, so cyclic references end. A repeated pair returns
     * a new empty result instead of the recorded one. An argument that is not a CollectionJdo
     * gives an empty result.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The result is recorded before any field is compared, so a nested call that reaches the
        // same pair during this comparison sees it and stops.
        refMap.put(this, o, results);

        CollectionJdo obj;
        try {
            // A null o passes this cast, so the first field access below throws
            // NullPointerException. A JDO of another class instead returns the empty result
            // already recorded.
            obj = (CollectionJdo) o;
        }
        catch (Exception ex) {
            return results;
        }
        // For each attribute: a value on one side only is reported with null on the other side.
        // Two equal values are not reported.
        if ((name_ != null) || (obj.name_ != null)) {
            // Example: name "x" against null adds ("x", null). "x" against "y" adds ("x", "y") and
            // a debug line. "x" against "x" adds nothing.
            if (name_ == null)
                results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_)); //NOTRANS
            else if (obj.name_ == null)
                results.addNestedResults("name", new PrimitiveCompareResults(name_, null)); //NOTRANS
            else if (!name_.equals(obj.name_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.CollectionJdo - Diff = name"); //NOTRANS
                results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_)); //NOTRANS
            }
        }
        // Members are compared as membership only, ignoring order. Left [a, b] against right [b,
        // c] reports a as only on the left and c as only on the right. Null and empty lists are
        // equal.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        java.util.Collection left = members_;
        java.util.Collection right = obj.members_;
        // When both sides are null or empty the scan is skipped, arrayCmp stays empty, and no
        // members entry is added.
        if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
            if (left != null) {
                // Each left GUID is searched for in the whole right list, then the reverse below.
                // Duplicates are matched one by one, so [a, a] against [a] reports nothing.
                for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                    String jdoLeft = (String)leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                            String jdoRight = (String)rightIter.next();
                            if (jdoLeft.equals(jdoRight)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("Guid - Diff = members, left missing");      //NOTRANS
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                    String jdoRight = (String)rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                            String jdoLeft = (String)leftIter.next();
                            if (jdoRight.equals(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("Guid - Diff = members, right missing");  //NOTRANS
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("members", arrayCmp);
        }
        // contextIp, objectType, CDMSource, displayName, cmdbSource, deleted, version, runId and
        // priority are not part of the comparison.
        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
            if (managedSystemName_ == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_)); //NOTRANS
            else if (obj.managedSystemName_ == null)
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null)); //NOTRANS
            else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.CollectionJdo - Diff = managedSystemName"); //NOTRANS
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_)); //NOTRANS
            }
        }

        // createdBy and lastModifiedTime are compared, so two rows with equal attributes but a
        // different creator or time are still reported as different.
        if ((createdBy_ != null) || (obj.createdBy_ != null)) {
            if (createdBy_ == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_)); //NOTRANS
            else if (obj.createdBy_ == null)
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null)); //NOTRANS
            else if (!createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.CollectionJdo - Diff = createdBy"); //NOTRANS
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_)); //NOTRANS
            }
        }

        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
            if (bidiFormat_ == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_)); //NOTRANS
            else if (obj.bidiFormat_ == null)
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null)); //NOTRANS
            else if (!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.CollectionJdo - Diff = bidiFormat"); //NOTRANS
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_)); //NOTRANS
            }
        }

        if ((label_ != null) || (obj.label_ != null)) {
            if (label_ == null)
                results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_)); //NOTRANS
            else if (obj.label_ == null)
                results.addNestedResults("label", new PrimitiveCompareResults(label_, null)); //NOTRANS
            else if (!label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.CollectionJdo - Diff = label"); //NOTRANS
                results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_)); //NOTRANS
            }
        }

        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
            if (bidiFlag_ == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_)); //NOTRANS
            else if (obj.bidiFlag_ == null)
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null)); //NOTRANS
            else if (!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.CollectionJdo - Diff = bidiFlag"); //NOTRANS
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_)); //NOTRANS
            }
        }

        if ((description_ != null) || (obj.description_ != null)) {
            if (description_ == null)
                results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_)); //NOTRANS
            else if (obj.description_ == null)
                results.addNestedResults("description", new PrimitiveCompareResults(description_, null)); //NOTRANS
            else if (!description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.CollectionJdo - Diff = description"); //NOTRANS
                results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_)); //NOTRANS
            }
        }

        // guid is compared as stored text, without parsing.
        if ((guid_ != null) || (obj.guid_ != null)) {
            if (guid_ == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_)); //NOTRANS
            else if (obj.guid_ == null)
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null)); //NOTRANS
            else if (!guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.CollectionJdo - Diff = guid"); //NOTRANS
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_)); //NOTRANS
            }
        }

        if ((adminState_ != null) || (obj.adminState_ != null)) {
            if (adminState_ == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_)); //NOTRANS
            else if (obj.adminState_ == null)
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null)); //NOTRANS
            else if (!adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.CollectionJdo - Diff = adminState"); //NOTRANS
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_)); //NOTRANS
            }
        }

        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
            if (lastModifiedTime_ == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_)); //NOTRANS
            else if (obj.lastModifiedTime_ == null)
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null)); //NOTRANS
            else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.CollectionJdo - Diff = lastModifiedTime"); //NOTRANS
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_)); //NOTRANS
            }
        }

        if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
            if (sourceToken_ == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_)); //NOTRANS
            else if (obj.sourceToken_ == null)
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null)); //NOTRANS
            else if (!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.CollectionJdo - Diff = sourceToken"); //NOTRANS
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_)); //NOTRANS
            }
        }

        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
            if (this.lastModifiedBy_  == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_)); //NOTRANS
            else if (obj.lastModifiedBy_ == null)
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null)); //NOTRANS
            else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.core.CollectionJdo - Diff = lastModifiedBy"); //NOTRANS
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_)); //NOTRANS
            }
        }

        return results;
    }

    /**
     * True when any stored row with this GUID has a version other than 0, whatever the current
     * context version is.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0"; //NOTRANS
        String paramDecl = "java.lang.String guidParam"; //NOTRANS
        List paramList = new Vector();
        paramList.add(guid_);
        // The trailing true is passed through to the inherited runQuerySingle. The result only
        // matters as found or not found.
        return (runQuerySingle(filter, paramDecl, paramList, CollectionJdo.class, ctx.getPersistenceManager(), true) != null);
    }


    /**
     * Used by the static field arrays and the registration block during class initialisation. A
     * missing class surfaces as NoClassDefFoundError and loading of this class fails.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The JDO runtime builds managed instances here. The no-argument constructor leaves every
     * field unset, the state manager is attached directly, and pk_ is filled from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        CollectionJdo result = new CollectionJdo();
        result.jdoStateManager = sm;
        // With jdoFlags set to 1, the generated getters below ask the state manager for any field
        // that is not loaded, and the generated setters hand writes to it.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above without an object id, so pk_ is left null here.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        CollectionJdo result = new CollectionJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Declared among the enhancement members, but its managed field number is 1, between
     * CDMSource_ and adminState_.
     */
    public Boolean active_;
    /**
     * Names in string order. A field's managed number is its index here, for example members_ is
     * 16 and pk_ is 19, and the switch statements and key-copy methods use those numbers.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "active_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "members_", "name_", "objectType_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    /**
     * Types line up by index with the names. Primitive fields use the TYPE constants, and object
     * types are looked up through class$.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Boolean"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, matched to the names by the same index.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 24, 21, 21, 21, 21 };
    /**
     * Never assigned, so null is what gets registered as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and every absolute field number equals the field's index in
     * jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field metadata and a prototype instance with the JDO helper when the class
        // loads. The class$ calls in the arrays above must already have succeeded.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.core.CollectionJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CollectionJdo());
    }

    /**
     * Matches the 24 entries in jdoFieldNames. Adding a persistent field means changing the three
     * arrays, this count and every switch below together.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    public void jdoReplaceField(int fieldNumber) {
        // Subtracting the inherited count turns an absolute field number into this class's index.
        // A negative result is rejected.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case pulls the value from the state manager with the typed call that matches the
        // field's declared type. For example, field number 16 assigns members_ from
        // replacingObjectField.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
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
        case 16: members_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // case 1 comes last but maps to active_, index 1 in jdoFieldNames. Case order has no
        // effect on dispatch.
        case 1: active_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applies the fields in array order. An invalid number throws part way through and leaves
        // the earlier fields already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // The mirror of jdoReplaceField: the current value is handed to the state manager under
        // the same numbering.
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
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
        case 12: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, members_);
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
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, active_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies straight from the other instance's fields without consulting the state manager.
     * jdoCopyFields calls it only after checking that both instances share one state manager.
     */
    protected void jdoCopyField(CollectionJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 4: bidiFormat_ = objPC.bidiFormat_;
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
        case 12: label_ = objPC.label_;
        return;
        case 13: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 14: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 15: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 16: members_ = objPC.members_;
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
        case 1: active_ = objPC.active_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        CollectionJdo other = (CollectionJdo) obj;
        // Both instances must share the same non-null state manager, or nothing is copied. An
        // argument of another class fails earlier, at the cast.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // A JDO with no state manager reports no PersistenceManager, which getDisplayName uses to
        // decide whether to write a generated name back.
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

    /**
     * These status queries answer false for an unmanaged instance instead of throwing.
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
        // Refreshes the cached flag byte from the state manager, which changes whether the
        // generated getters and setters below read and write fields directly.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * transient keeps the state manager and the flags out of Java serialization.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An existing state manager decides its own replacement. Only the first attachment is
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
        CollectionJdoKey o = (CollectionJdoKey) oid;
        // pk_ is field 19, and with jdoInheritedFieldCount at 0 the supplier is asked for field
        // 19.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        CollectionJdoKey o = (CollectionJdoKey) oid;
        // Only pk_ forms the object id. Every other field is ordinary state.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        CollectionJdoKey o = (CollectionJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        CollectionJdoKey o = (CollectionJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The key string goes to the CollectionJdoKey constructor as is.
        return new CollectionJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new CollectionJdoKey();
    }

    public final static String jdoGetCDMSource_(CollectionJdo objPC) {
        // Reads the field directly when jdoFlags is 0 or negative, when there is no state manager,
        // or when the field is already loaded. Otherwise the state manager supplies the value, and
        // the current field value is passed along.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(CollectionJdo objPC, String val) {
        // Writes directly when jdoFlags is 0 or there is no state manager. Otherwise the field is
        // not assigned here, and the old and new values both go to the state manager.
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

    public final static Integer jdoGetadminState_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        // Same pattern through the object-typed call, with the result cast back to Integer.
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(CollectionJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(CollectionJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(CollectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(CollectionJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(CollectionJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(CollectionJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        // The boolean form of the same pattern, using the state manager's boolean accessor.
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(CollectionJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(CollectionJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(CollectionJdo objPC, String val) {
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

    public final static String jdoGetguid_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(CollectionJdo objPC, String val) {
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

    public final static String jdoGetlabel_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(CollectionJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(CollectionJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        // Returns the boxed value, so getAllAttributes can store null for an unset time through
        // this accessor.
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(CollectionJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(CollectionJdo objPC, String val) {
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
     * Unlike the other generated getters, no jdoFlags test comes first: an attached state manager
     * is consulted for members_ whenever the field is not loaded.
     */
    public final static List jdoGetmembers_(CollectionJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.members_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.members_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.members_);
    }

    public final static void jdoSetmembers_(CollectionJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.members_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.members_ = val;
            return;
        }
        // The members methods all write through here, so a managed JDO's state manager sees the
        // whole new list.
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.members_, val);
    }

    public final static String jdoGetname_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.name_);
    }

    public final static void jdoSetname_(CollectionJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(CollectionJdo objPC, String val) {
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

    public final static String jdoGetpk_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        // pk_ follows the same mediation, while the key-copy methods above read and write the
        // field directly.
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    public final static void jdoSetpk_(CollectionJdo objPC, String val) {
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

    public final static int jdoGetpriority_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    public final static void jdoSetpriority_(CollectionJdo objPC, int val) {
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

    public final static long jdoGetrunId_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        // The long form of the pattern. runId_ defaults to 0 on an instance built by the
        // no-argument constructor.
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    public final static void jdoSetrunId_(CollectionJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(CollectionJdo objPC, String val) {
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

    public final static long jdoGetversion_(CollectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        // version_ is also numeric with a default of 0. The store lookup and versionedJdoExists
        // both filter on this column.
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(CollectionJdo objPC, long val) {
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
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false: instances of this class never report a detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String id is turned into text with String.valueOf, so a null id becomes the text
	 * "null" rather than a null key.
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
        // The pair check runs before compareJdo, which records the pair itself, so the put below
        // stores the same results object under the same pair again.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // Storing the pair here also covers a refMap shared with other compareJdoForMerge calls,
        // so they stop at this pair too.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // Held only in memory: it is not in jdoFieldNames, and copyJdo and compareJdo ignore it.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    public boolean getActive() throws AttributeNotSetException {
        // jdoGetactive_ is called twice, and for a managed JDO each call may consult the state
        // manager.
        if (jdoGetactive_(this) == null) { throw new AttributeNotSetException(); }
        return jdoGetactive_(this).booleanValue();
    }
    /**
     * Writes through jdoSetactive_, so a managed JDO reports the change to its state manager.
     */
    public void setActive(boolean active) { jdoSetactive_(this, Boolean.valueOf(active)); }
    public boolean hasActive() { return jdoGetactive_(this) != null; }

    public final static Boolean jdoGetactive_(CollectionJdo objPC) {
        // The same mediation pattern for field number 1, the entry for active_ in the managed
        // field list.
        if (objPC.jdoFlags <= 0) return objPC.active_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.active_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.active_;
        return (Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.active_);
    }

    public final static void jdoSetactive_(CollectionJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.active_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.active_ = val;
            return;
        }
        // As with the other generated setters, a managed instance hands the old and new values to
        // the state manager rather than assigning the field here.
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.active_, val);
    }


    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(Collection obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // For an existing row, going through this method skips persistJdo's priority comparison
        // and overwrites every stored attribute the incoming object carries.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
