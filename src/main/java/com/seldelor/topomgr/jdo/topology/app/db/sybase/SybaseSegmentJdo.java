/*
 * Stores a segment model object as a persistent JDO row keyed by GUID and version, and merges
 * incoming model objects into stored rows. persistJdo computes GUIDs, persists the parent database
 * first, finds a matching row among JDOs staged in a JdoUpdateMap or by query, and has
 * updateJdoByObj stage field, parent and device changes, which are applied once at the end. Rows
 * can also be matched by name with parent, or by managed system name alone. The rest implements
 * the JDO PersistenceCapable contract, in which each persistent field has a fixed number from 0 to
 * 24 shared by accessors, switches and registered metadata.
 */
package com.seldelor.topomgr.jdo.topology.app.db.sybase;
import com.ibm.cdb.topomgr.GuidExistsException;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class SybaseSegmentJdo extends BaseJdo
        implements SybaseSegment, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(SybaseSegmentJdo.class);
    /**
     * Returned by getClassName, used as the message of the MissingKeyException that the
     * three-argument findJdo throws, and named as the class in mismatch log messages.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment";

    /**
     * Outside the JDO contract methods near the end, each persistent field is read and written
     * through its static jdoGet/jdoSet accessor, so a managed row stays in step with its state
     * manager. Field numbers follow the order of jdoFieldNames, not this declaration order; for
     * example version_ is 24 and pk_ is 19.
     */
    public long version_;
    /**
     * The only key field. The constructor builds it from the GUID and version, the morph path in
     * persistJdo copies it from the old row, and the key-copy methods move it to and from the key
     * object.
     */
    public String pk_;
    /**
     * Soft-delete flag: delete sets it, undelete clears it, and persistJdo stages it back to false
     * when an incoming object matches a deleted row.
     */
    public boolean deleted_;
    public long runId_;
    /**
     * Lower values take precedence: persistJdo lets a request overwrite stored fields when its
     * priority is less than or equal to this value, and stores the request's priority only when it
     * is strictly lower.
     */
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Held as a boxed Long; getAllAttributes and compareJdo use this boxed value, which can be
     * null, rather than the unboxed getter.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * List of device JDOs. Null means the attribute is unset, which hasDevices, getDevices and
     * getAllAttributes treat differently from an empty list.
     */
    public List devices_;
    public Long size_;
    public String name_;
    /**
     * The parent database JDO. getJdoKeys stores it under the key parentSybaseSegment, while
     * staged updates and latest-value lookups name it parent.
     */
    public SybaseDatabaseJdo parentSybaseSegment_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    /**
     * When set on this row, it wins over the request's bidi format in updateJdoByObj.
     */
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that null can mean unset; getBidiFlag throws AttributeNotSetException in that case.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * The GUID in string form; getGuid parses it on every call and setGuid stores the Guid's
     * toString.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;

    /**
     * Loads every row of this class at the context's version by delegating to the inherited
     * getAll; excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SybaseSegmentJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    /**
     * Same as getAll, but also filtered by the run id taken from the request context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SybaseSegmentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }

  /**
   * Delegates garbage collection of this class's rows at the context's version to the inherited
   * gcJdo.
   */
  public static void gcJdo(TopologyActionContext ctx) {
      gcJdo(SybaseSegmentJdo.class, ctx.getVersion(), ctx);
  }

    public java.lang.String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Creates an unmanaged row for the given GUID, or for a newly generated one when guid is null,
     * stamped with the context's version, run id, priority, context IP and creator.
     */
    public SybaseSegmentJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // The key is built from the GUID, so the GUID must be set first; in the other order
            // getGuid would throw and the catch below would leave the row without a key.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a regular user from the session is recorded as creator; a missing session or
            // any other user is recorded as system.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // A new row starts with its creator as last modifier and the current wall-clock time
            // in milliseconds as its modification time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            // Any Exception is only logged, so the constructor returns normally, possibly with
            // later fields such as priority or creator left unset.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by jdoNewInstance and by the static registration block; every field keeps its Java
     * default.
     */
    public SybaseSegmentJdo() { }

    /**
     * The plain getters and setters route through the static accessors, so on a managed row a read
     * may load the field and a write goes to the state manager, while on an unmanaged row they
     * touch the field directly.
     */
    public long getVersion() {
        return jdoGetversion_(this);
    }

    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }

    public String getPk() {
        return jdoGetpk_(this);
    }

    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }

    /* doesn't recursively delete */
    public void delete() {
        jdoSetdeleted_(this, true);
    }

    /**
     * The row is marked deleted before the GUID is read, so an unset GUID still leaves the row
     * deleted but not added to removedGuidSet, and the AttributeNotSetException reaches the
     * caller.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete() {
        jdoSetdeleted_(this, false);
    }

    public long getRunId() {
        return jdoGetrunId_(this);
    }

    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }

    public int getPriority() {
        return jdoGetpriority_(this);
    }

    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    /**
     * Returns null when no source is stored. A stored string that does not parse as a Guid is
     * logged and the GuidFormatException is rethrown, unlike getGuid, which converts it.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        if (jdoGetcmdbSource_(this) == null)
            return null;
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) }));
            throw ex;
        }
    }

    /**
     * Stores the string form, so cmdbSource must not be null.
     */
    public void setCmdbSource(Guid cmdbSource) {
        jdoSetcmdbSource_(this, cmdbSource.toString());
    }

    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    public long getLastModifiedTime() {
        return jdoGetlastModifiedTime_(this);
    }

    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * Generates the display name on first read when none is stored and, when the row has a
     * persistence manager, also passes it to updatePersistentObjectJdoName; later reads return the
     * stored value. For a row named seg1 with no display name, the first call stores and returns
     * purifyString applied to seg1 with 192.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            jdoSetdisplayName_(this, generateDisplayName());
            if (jdoGetPersistenceManager() != null)
                updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
        }
        return jdoGetdisplayName_(this);
    }

    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    public boolean hasDisplayName() {
        return jdoGetdisplayName_(this) != null;
    }

    /**
     * Copies the stored list into a new array in list order, so writing into the array does not
     * change the row. An unset list throws AttributeNotSetException, while an empty list gives an
     * empty array.
     */
    public SybaseDevice[] getDevices() throws AttributeNotSetException {
        if (jdoGetdevices_(this) == null)
            throw new AttributeNotSetException();
        SybaseDevice[] r = new SybaseDevice[jdoGetdevices_(this).size()];;
        Iterator iter = jdoGetdevices_(this).iterator();
        for (int i = 0; iter.hasNext(); i++) {
            r[i] = (SybaseDevice)iter.next();
        }
        return r;
    }

    /**
     * Replaces the list with a new Vector holding the given devices in order; it does not merge
     * with the stored list, and duplicates in the array are kept.
     */
    public void setDevices(SybaseDevice[] devices) {
        jdoSetdevices_(this, new Vector());
        for (int i = 0; i < devices.length; i++) {
            jdoGetdevices_(this).add(devices[i]);
        }
    }

    public boolean hasDevices() {
        return jdoGetdevices_(this) != null;
    }

    /**
     * Creates the list on first use and adds obj only when the list does not already contain it by
     * equals, returning true only when it was added; two calls with the same device add it once.
     */
    public boolean addDevices(SybaseDevice obj) {
        if (jdoGetdevices_(this) == null)
            jdoSetdevices_(this, new Vector());
        if (!jdoGetdevices_(this).contains(obj)) {
            jdoGetdevices_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Creates an empty list when none is stored, so after this call hasDevices is true even if
     * nothing was removed. Returns true only when obj was present, and removes its first
     * occurrence.
     */
    public boolean removeDevices(SybaseDevice obj) {
        if (jdoGetdevices_(this) == null)
            jdoSetdevices_(this, new Vector());
        if (jdoGetdevices_(this).contains(obj)) {
            jdoGetdevices_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Each optional attribute below has the same trio: get throws AttributeNotSetException when
     * the stored value is null, set stores the value (boxing primitives), and has reports whether
     * it is non-null.
     */
    public long getSize() throws AttributeNotSetException {
        if (jdoGetsize_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsize_(this).longValue();
    }

    public void setSize(long size) {
        jdoSetsize_(this, new Long(size));
    }

    public boolean hasSize() {
        return jdoGetsize_(this) != null;
    }

    public String getName() throws AttributeNotSetException {
        if (jdoGetname_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetname_(this);
    }

    public void setName(String name) {
        jdoSetname_(this, name);
    }

    public boolean hasName() {
        return jdoGetname_(this) != null;
    }

    /**
     * Casts the stored parent to the model interface. setParent casts its argument to the database
     * JDO class, so passing any other implementation of the interface fails with
     * ClassCastException.
     */
    public SybaseDatabase getParent() throws AttributeNotSetException {
        if (jdoGetparentSybaseSegment_(this) == null)
            throw new AttributeNotSetException();
        return (SybaseDatabase)jdoGetparentSybaseSegment_(this);
    }

    public void setParent(SybaseDatabase parent) {
        jdoSetparentSybaseSegment_(this, (SybaseDatabaseJdo)parent);
    }

    public boolean hasParent() {
        return jdoGetparentSybaseSegment_(this) != null;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }

    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }

    public void setCDMSource(String CDMSource) {
        jdoSetCDMSource_(this, CDMSource);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetlabel_(this);
    }

    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    }

    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetbidiFlag_(this).intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    /**
     * Parses the stored string on each call; a malformed value is logged and reported as
     * AttributeNotSetException, so callers cannot tell it from an unset GUID.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null)
            throw new AttributeNotSetException();
        
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Stores the string form, so a null guid throws NullPointerException.
     */
    public void setGuid(Guid guid) {
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int adminState) {
        jdoSetadminState_(this, new Integer(adminState));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    /**
     * Builds a fresh map from attribute name to value. deleted, version, createdBy,
     * lastModifiedTime and lastModifiedBy are always put, the last three possibly with null
     * values; other attributes are put only when set, and a failure reading one of them is logged
     * and leaves just that key out.
     */
    public Map getAllAttributes() {
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try {
            // cmdbSource is put even when null; only a stored value that fails to parse, logged
            // here, leaves the key out.
            m.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try {
            // Devices appear as a new array of the stored device rows, not as the list itself.
            if (hasDevices())
                m.put("devices", getDevices());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSize())
                m.put("size", new Long(getSize()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasName())
                m.put("name", getName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent())
                m.put("parent", getParent());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName())
                m.put("managedSystemName", getManagedSystemName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                m.put("contextIp", getContextIp());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType())
                m.put("objectType", getObjectType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                m.put("bidiFormat", getBidiFormat());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource())
                m.put("CDMSource", getCDMSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                m.put("label", getLabel());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag())
                m.put("bidiFlag", new Integer(getBidiFlag()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription())
                m.put("description", getDescription());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid())
                m.put("guid", getGuid());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState())
                m.put("adminState", new Integer(getAdminState()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // The boxed value is used so a null time becomes a null entry instead of failing on
        // unboxing.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken())
                m.put("sourceToken", getSourceToken());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Guarded by hasDisplayName, so building this map never generates or stores a display
            // name of its own.
            if (hasDisplayName())
                m.put("displayName", getDisplayName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        return m;
    }

    /**
     * Builds the display name from the name alone: an empty prefix plus the name, passed through
     * purifyString with 192.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String nameValue = "";
        // getName throws AttributeNotSetException when the name is unset, and that exception
        // leaves both this method and getDisplayName before anything is stored.
        nameValue = "" + getName();

        name = name + nameValue;

        return purifyString(name, 192);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Methods have to do with getting, finding, deleting and persisting JDOs.

    /**
     * Persists the given object into the persistent store and returns its JDO.
     */
    public static SybaseSegmentJdo persistJdo(SybaseSegment obj, TopologyActionContext ctx)
            throws GuidExistsException, AccessException, MissingKeyException {
        // Passes a new source-token map that the caller never sees; persistJdo2 returns that map
        // instead.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Computes GUID results for obj and everything it references, stages every change in one
     * JdoUpdateMap, applies them once, then updates GUID aliases. A failure computing GUIDs is
     * logged and reported as a MissingKeyException.
     */
    public static SybaseSegmentJdo persistJdo(SybaseSegment obj, Map stknGuidMap, TopologyActionContext ctx)
            throws GuidExistsException, AccessException, MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // The naming rules compute candidate GUIDs for obj and the objects it references into
            // guidMap, which every later lookup in this persist reads.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With GUID aliasing enabled, computed GUIDs are correlated before any lookup, and
            // updateGuids runs only after the store has been written.
            if (Props.getTopomgrGuidAliasing())
                BaseJdo.correlateGuids(guidMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // One update map collects the changes of the whole recursive persist, so the store is
        // written once, after every object has been matched and merged.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        SybaseSegmentJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing())
            BaseJdo.updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    /**
     * Internal method that allows sharing of resources with recursive callers of persistJdo.
     */
    public static SybaseSegmentJdo persistJdo(SybaseSegment obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws GuidExistsException, AccessException, MissingKeyException {
        // The parent is persisted first so its row is already staged in updateMap when the parent
        // lookup in updateJdoByObj searches staged rows; a parent that cannot be read is logged
        // and the segment is persisted without it.
        try {
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks first among rows already staged in updateMap by the object's top GUID, then in the
        // store by its master GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        SybaseSegmentJdo jdo = null;
        if (existingJdo == null) {
            // A new row takes the top GUID from guidMap; without one the object cannot be
            // identified, and MissingKeyException is thrown before anything is staged for it.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            jdo = new SybaseSegmentJdo(masterGuid, ctx);
            try {
                // Records the row's GUID against the object's source token. Objects without a
                // token share one entry under the empty-string key, whose value is a Set of GUIDs,
                // while every other entry holds a single Guid. For tokens t1 and none, t1 maps to
                // G1 and the empty key maps to a set holding G2.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else if (stknGuidMap.containsKey("")) {
                    // The existing set is updated in place and put back under the same key.
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new row is staged before its fields are merged, so the final findJdo below,
            // which searches staged rows before the store, can find a row that is not yet
            // persisted.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // A new row takes every attribute the object has, so overwrite is true.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // Staging a no-op places the existing row in updateMap, so later lookups in the same
            // persist find it there by GUID.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Incoming values replace stored ones when the row is deleted or the request's
            // priority is at most the row's. With a stored priority of 5, a request of 3 or 5
            // overwrites and only 3 also replaces the stored priority; a request of 7 only fills
            // attributes that are still unset.
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            // The stored row is of this class or a subclass, so it is merged in place and stamped
            // with the current run id when that differs.
            if (SybaseSegmentJdo.class.isAssignableFrom(existingJdo.getClass())) {
                jdo = (SybaseSegmentJdo)existingJdo;
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                if (jdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            } else if (existingJdo.getClass().isAssignableFrom(SybaseSegmentJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                try {
                    jdo = new SybaseSegmentJdo(existingJdo.getGuid(), ctx);
                    // The key is replaced by the old row's, so the new row keeps the stored row's
                    // key rather than the one its constructor built.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Fields are copied before morphing and merging, so incoming values merged
                // afterwards override copied ones where overwrite allows.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                log_.debug("Want class SybaseSegmentJdo, got " + existingJdo.getClass().getName());
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    jdo = new SybaseSegmentJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // An old row whose GUID cannot be read is logged here and no replacement is
                    // created, so jdo stays null.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        
 
        SybaseSegmentJdo objToReturn;
        // The returned row is looked up again through findJdo, which searches staged rows before
        // the store; a result that is not of this class gives null.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (foundJdo instanceof SybaseSegmentJdo) ? (SybaseSegmentJdo)foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof SybaseSegmentJdo)) {
            // When nothing suitable is found, findJdoTest runs only for the mismatches it logs,
            // then an error is logged and null is returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SybaseSegmentJdo" }));
        }

        return objToReturn;
    }

    /**
     * Runs the full persist and returns the source-token map it fills: each token maps to a Guid,
     * and the empty-string key, when present, maps to a Set of Guids for objects without a token.
     */
    public static Map persistJdo2(SybaseSegment obj, TopologyActionContext ctx)
            throws GuidExistsException, AccessException, MissingKeyException {
        Map stknGuidMap = new java.util.HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Looks up the JDO by the GUID of the given object.
     */
    public static BaseJdo getJdoByGuid(SybaseSegment obj, TopologyActionContext ctx) {
        // Returns null when the object has no GUID or its GUID cannot be read; otherwise looks up
        // the row of that GUID's master.
        try {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            else
                return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(SybaseSegment obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Finds a stored row from GUIDs computed for obj alone, without consulting staged updates.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {

            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {

            // A failure while computing GUIDs is logged and gives null rather than an exception.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID means no stored row; MissingKeyException is thrown only when there is
        // also no top GUID, that is when obj cannot be identified at all.
        if (masterGuid == null){

            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
        }
        try {
 
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Looks up the JDO for the master of the given GUID.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {

            // An alias is first resolved to its master GUID, the GUID under which rows are
            // queried.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo not found : " + guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // Only the GUID is a query parameter; the version is a long written into the filter
            // text, so for version 7 the filter reads guid_ == param1 && version_ == 7.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

 
            // Any exception from the query is caught below, logged and turned into null, so
            // callers see a failure and no match alike.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SybaseSegmentJdo.class, ctx.getPersistenceManager());

            if (result != null){

                log_.debug("com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment found : " + guid);
                return result;
            }
            else {

                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo not found - " + filter);
                return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Used by methods participating in a two-phase commit (two-stage for persist),
     * in order to allow this method to find objects which have been updated during
     * an earlier phase, but not persisted to the persistent store.
     */
    public static BaseJdo findJdo(SybaseSegment obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The top GUID is required even for a lookup; without it MissingKeyException is thrown.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null){

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Staged rows are compared by GUID first, so rows created or changed earlier in the same
        // persist but not yet written are found; a staged row whose GUID cannot be read is logged
        // and skipped.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {

            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
 
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
 
        // Only when nothing staged matches is the store queried, by master GUID, which may differ
        // from the top GUID used above.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null;
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }

 
    /**
     * Wraps findSpecificJdo, replacing any MissingKeyException with one carrying this class's
     * name, and returning null when nothing matches.
     */
    public static BaseJdo findJdo(SybaseSegment obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo;
        boolean missingKey = false;
        try {
            jdo = findSpecificJdo( obj,  ctx,  updateMap );
        if (jdo != null)
            return jdo;
        } catch (MissingKeyException mkex) { missingKey = true; }

        if (missingKey)
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        else
            return null;
    }

 
    /**
     * Finds a row by key attributes rather than by GUID: staged rows of this class are tested with
     * sameJdo against the keys from getJdoKeys, and only when none matches does getJdo look in the
     * store.
     */
    public static BaseJdo findSpecificJdo(SybaseSegment obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        BaseJdo jdo;
        Map objKeys = null;
        try {

            Set updatedJdos = updateMap.getJdos();
            // Building the keys may look up the parent's row, so they are built once and reused
            // for every staged row.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {

                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof SybaseSegmentJdo && ((SybaseSegmentJdo)j).sameJdo(obj, objKeys, ctx, updateMap)){
                    return j;
                }
            }

            jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
            return null;
        } finally {
            // The key map is cleared in every case, including when getJdo throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic lookup: unlike the three-argument findJdo it tests staged rows with sameJdoTest,
     * which logs each mismatch, and lets MissingKeyException pass through unchanged.
     */
    public static BaseJdo findJdoTest(SybaseSegment obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo;
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null){
            return jdo;
        }
        return null;
    }

    /**
     * Same search order as findSpecificJdo, but each staged row is tested with sameJdoTest, which
     * reads keys from obj for every row instead of from a prepared map.
     */
    public static BaseJdo findSpecificJdoTest(SybaseSegment obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof SybaseSegment && ((SybaseSegmentJdo)j).sameJdoTest(obj, ctx, updateMap)){
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }

    /**
     * Two key groups identify a segment: name together with parent, or managed system name alone.
     * The row matches when either group matches completely, and a key missing from objKeys fails
     * its group. An object named s1 under parent P matches a row named s1 under P; an object
     * without a name matches when its managed system name equals the row's.
     */
    public boolean sameJdo(SybaseSegment obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        boolean notSame = false;
        if (!notSame) {
            
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                // The row's side is read through findLatestValue with updateMap and the stored
                // value, not from the stored field alone.
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            
            if (objKeys.get("parentSybaseSegment") != null) {
                // Parents are compared as rows with jdoCompare; a parent that getJdoKeys could not
                // find leaves the key null and fails this group.
                BaseJdo objVal = (BaseJdo)objKeys.get("parentSybaseSegment");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSybaseSegment_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        
        // Name and parent both matched, so the managed system name is not checked.
        if (!notSame)
            return true;
        // The flag is reset so the second group is judged on its own.
        notSame = false;
        
        if (!notSame) {
            
            
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        
        if (!notSame)
            return true;
        return false;
    }

    /**
     * Diagnostic form of sameJdo that reads keys from obj directly. An attribute absent from obj
     * does not fail its group; only a differing value or a read failure does, and each is logged
     * with a stack trace. An object with neither name nor parent therefore matches any row on the
     * first group.
     */
    public boolean sameJdoTest(SybaseSegment obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {
            try {

                if (obj.hasName()) {

                    // The object's name goes through the same purifyString call used when a name
                    // is staged, so both sides are compared in the same form.
                    String objVal = purifyString(obj.getName(), 192);


                    String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {

                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {

                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
                notSame = true;
            }
        }

        try {

            // The parent is compared only when the name check has not failed and the object has a
            // parent.
            if (!notSame && obj.hasParent()) {
        
 
                // The parent's row comes from the parent class's findJdo with the update map, and
                // a MissingKeyException from it leaves this method.
                BaseJdo objVal = SybaseDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap);


                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSybaseSegment_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {

                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
            notSame = true;
        }

        // Name and parent agreed, or were absent, so the second group is skipped.
        if (!notSame)
            return true;
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {

                    String objVal = purifyString(obj.getManagedSystemName(), 192);

 
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                   
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
  
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
                notSame = true;
            }
        }

        if (!notSame)

            return true;
        return false;
    }

    /**
     * Builds the key map for sameJdo from the object: name and managed system name purified as
     * when staged, and the parent's row from the parent class's findJdo with the update map. An
     * attribute that is unset or cannot be read is left out, and a parent lookup failing with
     * MissingKeyException is logged and also left out.
     */
    public static Map getJdoKeys(SybaseSegment obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasName())

                keys.put("name", purifyString(obj.getName(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
        }
        try {
            // A parent that is set but not found is put as a null value; sameJdo treats that like
            // a missing key, so the name-and-parent group fails.
            if (obj.hasParent())
                keys.put("parentSybaseSegment",  SybaseDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasManagedSystemName())

                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        } catch (AttributeNotSetException ex) {
  
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
        }
        return keys;
    }

    /**
     * Two rows are similar when both have equal non-null names, or else both have equal non-null
     * managed system names. Only stored values are used, the parent is not considered, and a null
     * argument is never similar.
     */
    public boolean similarJdo(SybaseSegmentJdo obj) {
        if (obj == null)
            return false;
        boolean notSimilar = false;

        if (!notSimilar) {
            if (jdoGetname_(this) != null && jdoGetname_(obj) != null){

                if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        }

        if (!notSimilar)

            return true;
        notSimilar = false;
        if (!notSimilar) {
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null){
     
                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            } else
                notSimilar = true;
        }

        if (!notSimilar)

            return true;
        return false;
    }

    /**
     * Stages the object's attributes as updates on this row in updateMap. An attribute is taken
     * when the object has it and the row's value is unset or overwrite is true; with updateNow the
     * field is also set at once. Each attribute has its own try, so one unreadable value is logged
     * and the rest still apply. Every call in this class passes updateNow as false.
     */
    public void updateJdoByObj(SybaseSegment obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
        // Each model object is merged once per persist; the set is shared through the recursion,
        // so an object reached again through references returns at once.
        if (processedObjs.contains(obj)){

            return;
        }
        try {

            // The row's stored bidi format wins over the request's, and a fixed default string is
            // used when neither has one; the chosen format is then written into obj, replacing any
            // format it carried.
            String bidiFormat = null;
            if (hasBidiFormat()){

                bidiFormat = getBidiFormat();
            } else{

                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null){

                bidiFormat = "ILYNN";
            }
            // The request's flag, not the object's, decides below whether strings are transformed:
            // any value other than 3 transforms each string when the object has a bidi format.
            // obj's own flag is then set to 3, which is what the bidiFlag step further down
            // stages.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            try {
                if ( obj.hasParent() ) {
                    // The parent's row is found through guidMap and the staged rows, which is why
                    // persistJdo stages the parent before calling this.
                    SybaseDatabaseJdo parentJdo = (SybaseDatabaseJdo)SybaseDatabaseJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if ( parentJdo != null ) {
                        // The parent link is staged whenever the parent's row is found, even when
                        // overwrite is false; the check below governs only the direct field set
                        // and the parent's side of the link.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));

                        if (jdoGetparentSybaseSegment_(this) == null  || overwrite) {
  
                            if (updateNow) {
  
                                log_.debug("Updating Now parentSybaseSegment");
                                jdoSetparentSybaseSegment_(this, parentJdo);
                            }

                            // Adds this row to the parent's segments list with a Contains
                            // relation, and stages each segment the parent already holds as a
                            // no-op so those rows are in updateMap as well.
                            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "segments", this, Contains.class, false));
                            List segments = SybaseDatabaseJdo.jdoGetsegments_(parentJdo);
                            if (segments != null) {
                                Iterator segmentIter = segments.iterator();
                                while (segmentIter.hasNext()) {
                                    BaseJdo segmentJdo = (BaseJdo)segmentIter.next();
                                    updateMap.add(segmentJdo, new JdoNoOpUpdate(segmentJdo));
                                }
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // The name is purified, transformed for bidi when the request flag calls for it,
                // then staged; managed system name, context IP, bidi format, CDM source, label and
                // source token below follow the same steps.
                if (obj.hasName() &&
                     ( jdoGetname_(this) == null || overwrite) ){
  
                    String strVal = purifyString(obj.getName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {

                        log_.debug("BiDi Transf of" + "name");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    if (updateNow)
                        jdoSetname_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasManagedSystemName() &&
                     ( jdoGetmanagedSystemName_(this) == null || overwrite) ){

                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {

                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if (updateNow)
                        jdoSetmanagedSystemName_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // The object is marked processed before its devices are persisted, so a path through
            // the devices that leads back to this object stops at the check above instead of
            // recursing.
            processedObjs.add(obj);

            try {
                // Each non-null device is persisted through persistOther even when overwrite is
                // false, and null entries are warned about and skipped; for devices [d1, null, d2]
                // the new list holds the rows of d1 and d2 and one warning is logged. The whole
                // list then replaces the stored one, with a Uses relation, when that is unset or
                // overwrite is true.
                if ( obj.hasDevices() ) {
                    SybaseDevice[] array = obj.getDevices();
                    List newSet = new Vector();
                    if (array != null) {
                        for(int i=0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice" }));
                            } else {
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                // The result is cast to the device JDO class, so persistOther must
                                // return a device row for every device.
                                newSet.add((SybaseDeviceJdo)bj);
                            }
                        }
                    }
 
                    if (jdoGetdevices_(this) == null || overwrite ) {
                        updateMap.add(this, new JdoArrayUpdate(this, "devices", (SybaseDevice[])newSet.toArray(new SybaseDevice[0]), false, Uses.class, false));

                        if (updateNow) {
                            log_.debug("Updating Now " + "devices");
                            jdoSetdevices_(this, newSet);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if ( obj.hasSize() &&
                     ( jdoGetsize_(this) == null || overwrite) ){
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "size", new Long(obj.getSize())));
                    if (updateNow)
                        jdoSetsize_(this, new Long(obj.getSize()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasContextIp() &&
                     ( jdoGetcontextIp_(this) == null || overwrite) ){
 
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {

                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow)
                        jdoSetcontextIp_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // The object type is staged whenever the object has one, regardless of overwrite
                // or of a stored value, and a failure reading it is dropped without logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow)
                        jdoSetobjectType_(this, obj.getObjectType());
                }
            } catch (AttributeNotSetException ex) {
            }
            try {
                // At this point obj carries the format chosen above, so this stores the row's own
                // format, the request's or the default.
                if (obj.hasBidiFormat() &&
                     ( jdoGetbidiFormat_(this) == null || overwrite) ){
     
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {

                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow)
                        jdoSetbidiFormat_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCDMSource() &&
                     ( jdoGetCDMSource_(this) == null || overwrite) ){
 
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {

                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow)
                        jdoSetCDMSource_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLabel() &&
                     ( jdoGetlabel_(this) == null || overwrite) ){
  
                    String strVal = purifyString(obj.getLabel(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {

                        log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow)
                        jdoSetlabel_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasBidiFlag() &&
                     ( jdoGetbidiFlag_(this) == null || overwrite) ){
   
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow)
                        jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasDescription() &&
                     ( jdoGetdescription_(this) == null || overwrite) ){
   
                    // The description goes through purifyBlob rather than purifyString with 192,
                    // then the same bidi step.
                    String strVal = purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() && bidiFlag != 3) {

                        log_.debug("BiDi Transf of" + "description");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow)
                        jdoSetdescription_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAdminState() &&
                     ( jdoGetadminState_(this) == null || overwrite) ) {
   
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow)
                        jdoSetadminState_(this, new Integer(obj.getAdminState()));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasSourceToken() &&
                     ( jdoGetsourceToken_(this) == null || overwrite) ){
   
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {

                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow)
                        jdoSetsourceToken_(this, strVal);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            // Any other exception, including a runtime one, ends the merge and is rethrown as
            // MissingKeyException, while one that already is a MissingKeyException passes through
            // as it is. Updates staged before the failure stay in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies every non-null attribute of this row onto a row of this class. Version, key, deleted
     * flag, priority and run id are not copied, so the target keeps its own. A target of another
     * class is logged and left unchanged, and a failure part-way is logged with the fields copied
     * so far kept.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        if (!(copyToJdo instanceof SybaseSegmentJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        SybaseSegmentJdo jdo = (SybaseSegmentJdo)copyToJdo;

        try {
            // The parent is passed through updateMap.checkForMorphTarget before it is set on the
            // copy.
            if (jdoGetparentSybaseSegment_(this) != null)
                jdoSetparentSybaseSegment_(jdo, (SybaseDatabaseJdo)updateMap.checkForMorphTarget(jdoGetparentSybaseSegment_(this)));
            if (jdoGetname_(this) != null)
                jdoSetname_(jdo, jdoGetname_(this));
            if (jdoGetmanagedSystemName_(this) != null)
                jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            if (jdoGetcmdbSource_(this) != null)
                jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            if (jdoGetdevices_(this) != null)
                jdoSetdevices_(jdo, jdoGetdevices_(this));
            if (jdoGetsize_(this) != null)
                jdoSetsize_(jdo, jdoGetsize_(this));
            if (jdoGetcontextIp_(this) != null)
                jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            if (jdoGetcreatedBy_(this) != null)
                jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            if (jdoGetobjectType_(this) != null)
                jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            if (jdoGetbidiFormat_(this) != null)
                jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            if (jdoGetCDMSource_(this) != null)
                jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            if (jdoGetlabel_(this) != null)
                jdoSetlabel_(jdo, jdoGetlabel_(this));
            if (jdoGetbidiFlag_(this) != null)
                jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            if (jdoGetdescription_(this) != null)
                jdoSetdescription_(jdo, jdoGetdescription_(this));
            if (jdoGetguid_(this) != null)
                jdoSetguid_(jdo, jdoGetguid_(this));
            if (jdoGetadminState_(this) != null)
                jdoSetadminState_(jdo, jdoGetadminState_(this));
            if (jdoGetlastModifiedTime_(this) != null)
                jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
            if (jdoGetsourceToken_(this) != null)
                jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            if (jdoGetdisplayName_(this) != null)
                jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            if (jdoGetlastModifiedBy_(this) != null)
                jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

 
    public void removeJdoRefs(TopologyActionContext ctx) {

    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    }

    public void deleteJdoRefs(TopologyActionContext ctx) {

    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    }

    /**
     * Restoring only clears the deleted flag; no references are touched.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Starts a comparison with a fresh map of pairs already compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares this row, on the left, with o, on the right. Devices are matched with similarJdo;
     * other fields use equals, and a value on one side only is reported against null. Parent, CDM
     * source, CMDB source, context IP, object type, display name, deleted flag, version, key,
     * priority and run id are not compared. includeDynamic and includeDeep only reach the nested
     * device comparisons.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already being compared gives a new result with nothing nested, which stops cycles
        // between rows that reference each other.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The result is registered before any nested comparison, so a cycle back to this pair
        // finds it.
        refMap.put(this, o, results);
        SybaseSegmentJdo obj;

        try {
            // A right side of another class throws ClassCastException here and gives the result
            // with nothing nested.
            obj = (SybaseSegmentJdo)o;
        } catch (Exception ex) {
            return results;
        }

        {
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            boolean matchFound;
            Collection left = jdoGetdevices_(this);
            Collection right = jdoGetdevices_(obj);
            Iterator leftIter, rightIter;
            // Two lists that are each null or empty produce no devices entry at all.
            if ((left == null || left.size() == 0) && (right == null || right.size() == 0))
                ; 
            else {
                // Each left device is paired with the first similar right device; a pair with
                // differences adds a nested result, and a left device with no similar partner is
                // reported on the left only. For left [A, B] and right [A2], where A2 is similar
                // to A, A and A2 are compared and B is left-only.
                if (left != null) {
                    leftIter = left.iterator();
                    while (leftIter.hasNext()){
                        SybaseDeviceJdo jdoLeft = (SybaseDeviceJdo)leftIter.next();
                        matchFound = false;
                        if (right != null) {
                            rightIter = right.iterator();
                            while (rightIter.hasNext()){
                                SybaseDeviceJdo jdoRight = (SybaseDeviceJdo)rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight)){
                                    ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound){
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "devices" + ", left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));

                        }
                    }
                }

                // The second pass only looks for right devices with no similar left device and
                // reports them on the right; matched pairs were already compared in the first
                // pass.
                if (right != null) {
                    rightIter = right.iterator();
                    while (rightIter.hasNext()){
                        SybaseDeviceJdo jdoRight = (SybaseDeviceJdo)rightIter.next();
                        matchFound = false;
                        if (left != null) {
                            leftIter = left.iterator();
                            while (leftIter.hasNext()){
                                SybaseDeviceJdo jdoLeft = (SybaseDeviceJdo)leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)){
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound){
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "devices" + ", right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));

                        }
                    }
                }
            }
            // The devices entry is added only when some difference was found.
            if (!arrayCmp.isEmpty()) 
                results.addNestedResults("devices", arrayCmp);
        }

        // Every scalar field follows this pattern: both null gives no entry, one null reports the
        // other side's value against null, and unequal non-null values report both. A size of 10
        // on the left and null on the right gives the entry 10 against null.
        if (jdoGetsize_(this) == null && jdoGetsize_(obj) == null) 
            ; 
        else if (jdoGetsize_(this) == null) 
            results.addNestedResults("size", new PrimitiveCompareResults(null, jdoGetsize_(obj)));
        else if (jdoGetsize_(obj) == null) 
            results.addNestedResults("size", new PrimitiveCompareResults(jdoGetsize_(this), null));
        else if (!jdoGetsize_(this).equals(jdoGetsize_(obj))){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "size");
            results.addNestedResults("size", new PrimitiveCompareResults(jdoGetsize_(this), jdoGetsize_(obj)));

        }

        if (jdoGetname_(this) == null && jdoGetname_(obj) == null) 
            ; 
        else if (jdoGetname_(this) == null) 
            results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
        else if (jdoGetname_(obj) == null) 
            results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
        else if (!jdoGetname_(this).equals(jdoGetname_(obj))){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "name");
            results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));

        }


        if (jdoGetmanagedSystemName_(this) == null && jdoGetmanagedSystemName_(obj) == null) 
            ; 
        else if (jdoGetmanagedSystemName_(this) == null) 
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
        else if (jdoGetmanagedSystemName_(obj) == null) 
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
        else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "managedSystemName");
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));

        }

        if (jdoGetcreatedBy_(this) == null && jdoGetcreatedBy_(obj) == null) 
            ; 
        else if (jdoGetcreatedBy_(this) == null) 
            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
        else if (jdoGetcreatedBy_(obj) == null) 
            results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
        else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "createdBy");
            results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));

        }

        if (jdoGetbidiFormat_(this) == null && jdoGetbidiFormat_(obj) == null) 
            ; 
        else if (jdoGetbidiFormat_(this) == null) 
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
        else if (jdoGetbidiFormat_(obj) == null) 
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
        else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "bidiFormat");
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));

        }

        if (jdoGetlabel_(this) == null && jdoGetlabel_(obj) == null) 
            ; 
        else if (jdoGetlabel_(this) == null) 
            results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
        else if (jdoGetlabel_(obj) == null) 
            results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
        else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "label");
            results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));

        }


        if (jdoGetbidiFlag_(this) == null && jdoGetbidiFlag_(obj) == null) 
            ; 
        else if (jdoGetbidiFlag_(this) == null) 
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
        else if (jdoGetbidiFlag_(obj) == null) 
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
        else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));

        }

        if (jdoGetdescription_(this) == null && jdoGetdescription_(obj) == null) 
            ; 
        else if (jdoGetdescription_(this) == null) 
            results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
        else if (jdoGetdescription_(obj) == null) 
            results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
        else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "description");
            results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));

        }

        if (jdoGetguid_(this) == null && jdoGetguid_(obj) == null) 
            ; 
        else if (jdoGetguid_(this) == null) 
            results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
        else if (jdoGetguid_(obj) == null) 
            results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
        else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "guid");
            results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));

        }

        if (jdoGetadminState_(this) == null && jdoGetadminState_(obj) == null) 
            ; 
        else if (jdoGetadminState_(this) == null) 
            results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
        else if (jdoGetadminState_(obj) == null) 
            results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
        else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));

        }

        if (jdoGetlastModifiedTime_(this) == null && jdoGetlastModifiedTime_(obj) == null) 
            ; 
        else if (jdoGetlastModifiedTime_(this) == null) 
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
        else if (jdoGetlastModifiedTime_(obj) == null) 
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
        else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "lastModifiedTime");
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));

        }

        if (jdoGetsourceToken_(this) == null && jdoGetsourceToken_(obj) == null) 
            ; 
        else if (jdoGetsourceToken_(this) == null) 
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
        else if (jdoGetsourceToken_(obj) == null) 
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
        else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "sourceToken");
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));

        }


        if (jdoGetlastModifiedBy_(this) == null && jdoGetlastModifiedBy_(obj) == null) 
            ; 
        else if (jdoGetlastModifiedBy_(this) == null) 
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
        else if (jdoGetlastModifiedBy_(obj) == null) 
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
        else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))){
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseSegmentJdo" + " - Diff = " + "lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));

        }


        return results;
    }

    /**
     * Reports whether the store holds any row with this row's GUID at a version other than 0,
     * whatever this row's own version is.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam" + " && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        BaseJdo result;
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));


        result = runQuerySingle(filter, paramDecl, paramList, SybaseSegmentJdo.class, ctx.getPersistenceManager(), true);
        if (result != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError with the same message, so callers need not
     * handle a checked exception.
     */
    static Class loadClass(String s) {
        try
            {
                return Class.forName(s);
            }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
}
    }
    /**
     * Creates the managed instance the JDO implementation asks for: it attaches the state manager,
     * sets the flags to 1 so getters consult the manager for fields not yet loaded and setters
     * always go through it, and copies the key from oid into pk_.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SybaseSegmentJdo result = new SybaseSegmentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return (PersistenceCapable) result;
    }
    /**
     * Same, without an object id, so pk_ stays null until the state manager replaces it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SybaseSegmentJdo result = new SybaseSegmentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return (PersistenceCapable) result;
    }
    /**
     * Matches the 25 entries of jdoFieldNames and the cases 0 to 24 of the switches below; adding
     * a persistent field means changing all of them together.
     */
    protected static int jdoGetManagedFieldCount() {
        return 25;
    }
    /**
     * Asks the state manager for a new value of one field and stores it. The absolute field number
     * is made local by subtracting jdoInheritedFieldCount, and the manager is called with the
     * absolute number again. A local number below 0 or above 24 throws IllegalArgumentException.
     * With no inherited fields, 16 replaces name_.
     */
    public void jdoReplaceField(int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) 
            throw new IllegalArgumentException();
        switch (index) {
        case 0:
            this.CDMSource_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 1:
            this.adminState_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;
        case 2:
            this.bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;
        case 3:
            this.bidiFormat_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 4:
            this.cmdbSource_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 5:
            this.contextIp_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 6:
            this.createdBy_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 7:
            this.deleted_ = jdoStateManager.replacingBooleanField(this, index + jdoInheritedFieldCount);
            return;
        case 8:
            this.description_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 9:
            this.devices_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;
        case 10:
            this.displayName_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 11:
            this.guid_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 12:
            this.label_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 13:
            this.lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 14:
            this.lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;
        case 15:
            this.managedSystemName_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 16:
            this.name_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 17:
            this.objectType_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 18:
            this.parentSybaseSegment_ = (SybaseDatabaseJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;
        case 19:
            this.pk_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 20:
            this.priority_ = jdoStateManager.replacingIntField(this, index + jdoInheritedFieldCount);
            return;
        case 21:
            this.runId_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
            return;
        case 22:
            this.size_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;
        case 23:
            this.sourceToken_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
        case 24:
            this.version_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
            return;
        default:
            throw new IllegalArgumentException(); 
        } 

    }
    /**
     * Applies jdoReplaceField to each number in order; an invalid number stops the loop with
     * earlier fields already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
        jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Hands the current value of one field to the state manager, with the same numbering and range
     * checks as jdoReplaceField.
     */
    public void jdoProvideField(int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) 
            throw new IllegalArgumentException();
        switch (index) {
        case 0:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.CDMSource_);
            return;
        case 1:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.adminState_);
            return;
        case 2:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.bidiFlag_);
            return;
        case 3:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.bidiFormat_);
            return;
        case 4:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.cmdbSource_);
            return;
        case 5:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.contextIp_);
            return;
        case 6:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.createdBy_);
            return;
        case 7:
            jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount, this.deleted_);
            return;
        case 8:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.description_);
            return;
        case 9:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.devices_);
            return;
        case 10:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.displayName_);
            return;
        case 11:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.guid_);
            return;
        case 12:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.label_);
            return;
        case 13:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.lastModifiedBy_);
            return;
        case 14:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastModifiedTime_);
            return;
        case 15:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.managedSystemName_);
            return;
        case 16:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.name_);
            return;
        case 17:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.objectType_);
            return;
        case 18:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.parentSybaseSegment_);
            return;
        case 19:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.pk_);
            return;
        case 20:
            jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount, this.priority_);
            return;
        case 21:
            jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, this.runId_);
            return;
        case 22:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.size_);
            return;
        case 23:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.sourceToken_);
            return;
        case 24:
            jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, this.version_);
            return;
        default:
            throw new IllegalArgumentException(); 
        } 

    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
        jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Copies one field straight from another instance, without the state manager, using the same
     * numbering.
     */
    protected void jdoCopyField(SybaseSegmentJdo obj, int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) 
            throw new IllegalArgumentException();
        switch (index) {
        case 0:
            this.CDMSource_ = obj.CDMSource_;
            return;
        case 1:
            this.adminState_ = obj.adminState_;
            return;
        case 2:
            this.bidiFlag_ = obj.bidiFlag_;
            return;
        case 3:
            this.bidiFormat_ = obj.bidiFormat_;
            return;
        case 4:
            this.cmdbSource_ = obj.cmdbSource_;
            return;
        case 5:
            this.contextIp_ = obj.contextIp_;
            return;
        case 6:
            this.createdBy_ = obj.createdBy_;
            return;
        case 7:
            this.deleted_ = obj.deleted_;
            return;
        case 8:
            this.description_ = obj.description_;
            return;
        case 9:
            this.devices_ = obj.devices_;
            return;
        case 10:
            this.displayName_ = obj.displayName_;
            return;
        case 11:
            this.guid_ = obj.guid_;
            return;
        case 12:
            this.label_ = obj.label_;
            return;
        case 13:
            this.lastModifiedBy_ = obj.lastModifiedBy_;
            return;
        case 14:
            this.lastModifiedTime_ = obj.lastModifiedTime_;
            return;
        case 15:
            this.managedSystemName_ = obj.managedSystemName_;
            return;
        case 16:
            this.name_ = obj.name_;
            return;
        case 17:
            this.objectType_ = obj.objectType_;
            return;
        case 18:
            this.parentSybaseSegment_ = obj.parentSybaseSegment_;
            return;
        case 19:
            this.pk_ = obj.pk_;
            return;
        case 20:
            this.priority_ = obj.priority_;
            return;
        case 21:
            this.runId_ = obj.runId_;
            return;
        case 22:
            this.size_ = obj.size_;
            return;
        case 23:
            this.sourceToken_ = obj.sourceToken_;
            return;
        case 24:
            this.version_ = obj.version_;
            return;
        default:
            throw new IllegalArgumentException(); 
        } 

    }
    /**
     * Copies the listed fields from obj, which must be of this class and share this row's state
     * manager: different managers throw IllegalArgumentException, and two null managers throw
     * IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        SybaseSegmentJdo obj1 = (SybaseSegmentJdo) obj;
        if (obj1.jdoStateManager == jdoStateManager) { 
            if (jdoStateManager == null) 
                throw new IllegalStateException();
            for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(obj1, fieldNumbers[i]);
            }
        } else  
            throw new IllegalArgumentException();
    }

    /**
     * The status queries below answer for a row without a state manager: null for the manager and
     * ids, false for every flag.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) 
            return null;
        else

            return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) 
            return null;
        else

            return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) 
            return null;
        else
            return jdoStateManager.getTransactionalObjectId(this);
    }
    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) 
            return false;
        else
            return jdoStateManager.isDeleted(this);
    }
    public boolean jdoIsDirty() {
        if (jdoStateManager == null) 
            return false;
        else
            return jdoStateManager.isDirty(this);
    }
    public boolean jdoIsNew() {
        if (jdoStateManager == null) 
            return false;
        else
            return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) 
            return false;
        else

            return jdoStateManager.isPersistent(this);
    }
    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) 
            return false;
        else

            return jdoStateManager.isTransactional(this);
    }

    /**
     * Lets the state manager act before serialization; nothing happens on an unmanaged row.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) 
            return;
        else
            jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) 
            return;
        else
            jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the state manager; the flags decide whether the getters and setters
     * touch fields directly.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) 
            return;
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * When a manager is already attached, that manager decides the replacement. Only the first
     * assignment is checked against JDOPermission.SET_STATE_MANAGER, and only when a security
     * manager is installed. The method is synchronized so two threads cannot both see no manager
     * and assign.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm)
    throws SecurityException {

        if (this.jdoStateManager != null) {
        this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
        return;
        }
        SecurityManager sec = System.getSecurityManager();
        if (sec != null) 
            sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
        this.jdoStateManager = sm;
    }
            /**
             * pk_ is field 19 and the only key field, so the key object holds just pk_; the
             * supplier and consumer variants address it as 19 plus jdoInheritedFieldCount.
             */
            public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid)
            {
                ((SybaseSegmentJdoKey) oid).pk_ = (String) fm.fetchStringField(19 + jdoInheritedFieldCount);
            }

    /**
     * Copies pk_ straight into the key object; a key of any other type throws ClassCastException.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        SybaseSegmentJdoKey o = (SybaseSegmentJdoKey) oid;
        o.pk_ = pk_;
    }
            public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid)
            {
                SybaseSegmentJdoKey o = (SybaseSegmentJdoKey) oid;
                fm.storeStringField(19 + jdoInheritedFieldCount, o.pk_);
            }

    /**
     * Takes pk_ from the key object without going through the state manager.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        pk_ = ((SybaseSegmentJdoKey) oid).pk_;
    }

    /**
     * Builds a key object from its string form.
     */
    public Object jdoNewObjectIdInstance(String obj) {
        return new SybaseSegmentJdoKey(obj);
    }

    public Object jdoNewObjectIdInstance() {
        return new SybaseSegmentJdoKey();
    }

    /**
     * Getter pattern, here for field 0: with flags at or below 0, or no state manager, the field
     * is read directly; with a manager it is read directly when loaded, and otherwise the manager
     * supplies the value, given the current one. Every getter below except the devices, parent and
     * key getters follows this pattern with its own number.
     */
    public static final String jdoGetCDMSource_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.CDMSource_;
        if (jdo.jdoStateManager == null) 
            return jdo.CDMSource_;
        if (jdo.jdoStateManager.isLoaded(jdo, 0 + jdoInheritedFieldCount))
            return  jdo.CDMSource_;

        return (String)jdo.jdoStateManager.getStringField(jdo, 0 + jdoInheritedFieldCount, jdo.CDMSource_);
    }

    /**
     * Setter pattern: with flags at 0 or no state manager the field is set directly; otherwise the
     * manager receives the old and new values and stores the field itself. Any non-zero flag, such
     * as the 1 set by jdoNewInstance, routes writes through the manager.
     */
    public static final void jdoSetCDMSource_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.CDMSource_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.CDMSource_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 0 + jdoInheritedFieldCount, jdo.CDMSource_, s);
    }
    public static final Integer jdoGetadminState_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.adminState_;
        if (jdo.jdoStateManager == null) 
            return jdo.adminState_;
        if (jdo.jdoStateManager.isLoaded(jdo, 1 + jdoInheritedFieldCount))
            return  jdo.adminState_;

        return (Integer)jdo.jdoStateManager.getObjectField(jdo, 1 + jdoInheritedFieldCount, jdo.adminState_);
    }

    public static final void jdoSetadminState_(SybaseSegmentJdo jdo, Integer i) {
        if (jdo.jdoFlags == 0) {
            jdo.adminState_ = i;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.adminState_ = i;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, 1 + jdoInheritedFieldCount, jdo.adminState_, i);
    }
    public static final Integer jdoGetbidiFlag_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.bidiFlag_;
        if (jdo.jdoStateManager == null) 
            return jdo.bidiFlag_;
        if (jdo.jdoStateManager.isLoaded(jdo, 2 + jdoInheritedFieldCount))
            return  jdo.bidiFlag_;

        return (Integer)jdo.jdoStateManager.getObjectField(jdo, 2 + jdoInheritedFieldCount, jdo.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(SybaseSegmentJdo jdo, Integer i) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = i;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.bidiFlag_ = i;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, 2 + jdoInheritedFieldCount, jdo.bidiFlag_, i);
    }
    public static final String jdoGetbidiFormat_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.bidiFormat_;
        if (jdo.jdoStateManager == null) 
            return jdo.bidiFormat_;
        if (jdo.jdoStateManager.isLoaded(jdo, 3 + jdoInheritedFieldCount))
            return  jdo.bidiFormat_;

        return (String)jdo.jdoStateManager.getStringField(jdo, 3 + jdoInheritedFieldCount, jdo.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.bidiFormat_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 3 + jdoInheritedFieldCount, jdo.bidiFormat_, s);
    }
    public static final String jdoGetcmdbSource_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.cmdbSource_;
        if (jdo.jdoStateManager == null) 
            return jdo.cmdbSource_;
        if (jdo.jdoStateManager.isLoaded(jdo, 4 + jdoInheritedFieldCount))
            return  jdo.cmdbSource_;

        return (String)jdo.jdoStateManager.getStringField(jdo, 4 + jdoInheritedFieldCount, jdo.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.cmdbSource_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.cmdbSource_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 4 + jdoInheritedFieldCount, jdo.cmdbSource_, s);
    }
    public static final String jdoGetcontextIp_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.contextIp_;
        if (jdo.jdoStateManager == null) 
            return jdo.contextIp_;
        if (jdo.jdoStateManager.isLoaded(jdo, 5 + jdoInheritedFieldCount))
            return  jdo.contextIp_;

        return (String)jdo.jdoStateManager.getStringField(jdo, 5 + jdoInheritedFieldCount, jdo.contextIp_);
    }

    public static final void jdoSetcontextIp_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.contextIp_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.contextIp_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 5 + jdoInheritedFieldCount, jdo.contextIp_, s);
    }
    public static final String jdoGetcreatedBy_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.createdBy_;
        if (jdo.jdoStateManager == null) 
            return jdo.createdBy_;
        if (jdo.jdoStateManager.isLoaded(jdo, 6 + jdoInheritedFieldCount))
            return  jdo.createdBy_;

        return (String)jdo.jdoStateManager.getStringField(jdo, 6 + jdoInheritedFieldCount, jdo.createdBy_);
    }

    public static final void jdoSetcreatedBy_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.createdBy_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 6 + jdoInheritedFieldCount, jdo.createdBy_, s);
    }
    public static final boolean jdoGetdeleted_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.deleted_;
        if (jdo.jdoStateManager == null) 
            return jdo.deleted_;
        if (jdo.jdoStateManager.isLoaded(jdo, 7 + jdoInheritedFieldCount))
            return  jdo.deleted_;

        return (boolean)jdo.jdoStateManager.getBooleanField(jdo, 7 + jdoInheritedFieldCount, jdo.deleted_);
    }

    public static final void jdoSetdeleted_(SybaseSegmentJdo jdo, boolean z) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = z;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.deleted_ = z;
            return;
        }
        jdo.jdoStateManager.setBooleanField(jdo, 7 + jdoInheritedFieldCount, jdo.deleted_, z);
    }
    public static final String jdoGetdescription_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.description_;
        if (jdo.jdoStateManager == null) 
            return jdo.description_;
        if (jdo.jdoStateManager.isLoaded(jdo, 8 + jdoInheritedFieldCount))
            return  jdo.description_;

        return (String)jdo.jdoStateManager.getStringField(jdo, 8 + jdoInheritedFieldCount, jdo.description_);
    }

    public static final void jdoSetdescription_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.description_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 8 + jdoInheritedFieldCount, jdo.description_, s);
    }
    /**
     * Unlike the other getters, those for the device list and the parent ignore jdoFlags: whenever
     * a state manager is attached, an unloaded field is fetched through it.
     */
    public static final List jdoGetdevices_(SybaseSegmentJdo jdo) {
 
        if (jdo.jdoStateManager == null) 
            return jdo.devices_;
        if (jdo.jdoStateManager.isLoaded(jdo, 9 + jdoInheritedFieldCount))
            return  jdo.devices_;

        return (List)jdo.jdoStateManager.getObjectField(jdo, 9 + jdoInheritedFieldCount, jdo.devices_);
    }

    /**
     * The setter likewise ignores jdoFlags and writes through the state manager whenever one is
     * attached.
     */
    public static final void jdoSetdevices_(SybaseSegmentJdo jdo, List i) {
        if (jdo.jdoStateManager == null) {
            jdo.devices_ = i;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, 9 + jdoInheritedFieldCount, jdo.devices_, i);
    }
    public static final String jdoGetdisplayName_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.displayName_;
        if (jdo.jdoStateManager == null) 
            return jdo.displayName_;
        if (jdo.jdoStateManager.isLoaded(jdo, 10 + jdoInheritedFieldCount))
            return  jdo.displayName_;

        return (String)jdo.jdoStateManager.getStringField(jdo, 10 + jdoInheritedFieldCount, jdo.displayName_);
    }

    public static final void jdoSetdisplayName_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.displayName_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 10 + jdoInheritedFieldCount, jdo.displayName_, s);
    }
    public static final String jdoGetguid_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.guid_;
        if (jdo.jdoStateManager == null) 
            return jdo.guid_;
        if (jdo.jdoStateManager.isLoaded(jdo, 11 + jdoInheritedFieldCount))
            return  jdo.guid_;

        return (String)jdo.jdoStateManager.getStringField(jdo, 11 + jdoInheritedFieldCount, jdo.guid_);
    }

    public static final void jdoSetguid_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.guid_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 11 + jdoInheritedFieldCount, jdo.guid_, s);
    }
    public static final String jdoGetlabel_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.label_;
        if (jdo.jdoStateManager == null) 
            return jdo.label_;
        if (jdo.jdoStateManager.isLoaded(jdo, 12 + jdoInheritedFieldCount))
            return  jdo.label_;

        return (String)jdo.jdoStateManager.getStringField(jdo, 12 + jdoInheritedFieldCount, jdo.label_);
    }

    public static final void jdoSetlabel_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.label_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 12 + jdoInheritedFieldCount, jdo.label_, s);
    }
    public static final String jdoGetlastModifiedBy_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.lastModifiedBy_;
        if (jdo.jdoStateManager == null) 
            return jdo.lastModifiedBy_;
        if (jdo.jdoStateManager.isLoaded(jdo, 13 + jdoInheritedFieldCount))
            return  jdo.lastModifiedBy_;

        return (String)jdo.jdoStateManager.getStringField(jdo, 13 + jdoInheritedFieldCount, jdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedBy_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.lastModifiedBy_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 13 + jdoInheritedFieldCount, jdo.lastModifiedBy_, s);
    }
    public static final Long jdoGetlastModifiedTime_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.lastModifiedTime_;
        if (jdo.jdoStateManager == null) 
            return jdo.lastModifiedTime_;
        if (jdo.jdoStateManager.isLoaded(jdo, 14 + jdoInheritedFieldCount))
            return  jdo.lastModifiedTime_;

        return (Long)jdo.jdoStateManager.getObjectField(jdo, 14 + jdoInheritedFieldCount, jdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(SybaseSegmentJdo jdo, Long i) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedTime_ = i;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.lastModifiedTime_ = i;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, 14 + jdoInheritedFieldCount, jdo.lastModifiedTime_, i);
    }
    public static final String jdoGetmanagedSystemName_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.managedSystemName_;
        if (jdo.jdoStateManager == null) 
            return jdo.managedSystemName_;
        if (jdo.jdoStateManager.isLoaded(jdo, 15 + jdoInheritedFieldCount))
            return  jdo.managedSystemName_;

        return (String)jdo.jdoStateManager.getStringField(jdo, 15 + jdoInheritedFieldCount, jdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.managedSystemName_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.managedSystemName_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 15 + jdoInheritedFieldCount, jdo.managedSystemName_, s);
    }
    public static final String jdoGetname_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.name_;
        if (jdo.jdoStateManager == null) 
            return jdo.name_;
        if (jdo.jdoStateManager.isLoaded(jdo, 16 + jdoInheritedFieldCount))
            return  jdo.name_;

        return (String)jdo.jdoStateManager.getStringField(jdo, 16 + jdoInheritedFieldCount, jdo.name_);
    }

    public static final void jdoSetname_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.name_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.name_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 16 + jdoInheritedFieldCount, jdo.name_, s);
    }
    public static final String jdoGetobjectType_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.objectType_;
        if (jdo.jdoStateManager == null) 
            return jdo.objectType_;
        if (jdo.jdoStateManager.isLoaded(jdo, 17 + jdoInheritedFieldCount))
            return  jdo.objectType_;

        return (String)jdo.jdoStateManager.getStringField(jdo, 17 + jdoInheritedFieldCount, jdo.objectType_);
    }

    public static final void jdoSetobjectType_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.objectType_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.objectType_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 17 + jdoInheritedFieldCount, jdo.objectType_, s);
    }
    public static final SybaseDatabaseJdo jdoGetparentSybaseSegment_(SybaseSegmentJdo jdo) {
 
        if (jdo.jdoStateManager == null) 
            return jdo.parentSybaseSegment_;
        if (jdo.jdoStateManager.isLoaded(jdo, 18 + jdoInheritedFieldCount))
            return  jdo.parentSybaseSegment_;

        return (SybaseDatabaseJdo)jdo.jdoStateManager.getObjectField(jdo, 18 + jdoInheritedFieldCount, jdo.parentSybaseSegment_);
    }

    public static final void jdoSetparentSybaseSegment_(SybaseSegmentJdo jdo, SybaseDatabaseJdo i) {
        if (jdo.jdoStateManager == null) {
            jdo.parentSybaseSegment_ = i;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, 18 + jdoInheritedFieldCount, jdo.parentSybaseSegment_, i);
    }
    /**
     * The key getter always returns the field itself without asking the state manager, while the
     * key setter below goes through the manager when one is attached.
     */
    public static final String jdoGetpk_(SybaseSegmentJdo jdo) {
 
            return jdo.pk_;
        }

    public static final void jdoSetpk_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoStateManager == null) {
            jdo.pk_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 19 + jdoInheritedFieldCount, jdo.pk_, s);
    }
    public static final int jdoGetpriority_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.priority_;
        if (jdo.jdoStateManager == null) 
            return jdo.priority_;
        if (jdo.jdoStateManager.isLoaded(jdo, 20 + jdoInheritedFieldCount))
            return  jdo.priority_;

        return (int)jdo.jdoStateManager.getIntField(jdo, 20 + jdoInheritedFieldCount, jdo.priority_);
    }

    public static final void jdoSetpriority_(SybaseSegmentJdo jdo, int i) {
        if (jdo.jdoFlags == 0) {
            jdo.priority_ = i;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.priority_ = i;
            return;
        }
        jdo.jdoStateManager.setIntField(jdo, 20 + jdoInheritedFieldCount, jdo.priority_, i);
    }
    public static final long jdoGetrunId_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.runId_;
        if (jdo.jdoStateManager == null) 
            return jdo.runId_;
        if (jdo.jdoStateManager.isLoaded(jdo, 21 + jdoInheritedFieldCount))
            return  jdo.runId_;

        return (long)jdo.jdoStateManager.getLongField(jdo, 21 + jdoInheritedFieldCount, jdo.runId_);
    }

    public static final void jdoSetrunId_(SybaseSegmentJdo jdo, long l) {
        if (jdo.jdoFlags == 0) {
            jdo.runId_ = l;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.runId_ = l;
            return;
        }
        jdo.jdoStateManager.setLongField(jdo, 21 + jdoInheritedFieldCount, jdo.runId_, l);
    }
    public static final Long jdoGetsize_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.size_;
        if (jdo.jdoStateManager == null) 
            return jdo.size_;
        if (jdo.jdoStateManager.isLoaded(jdo, 22 + jdoInheritedFieldCount))
            return  jdo.size_;

        return (Long)jdo.jdoStateManager.getObjectField(jdo, 22 + jdoInheritedFieldCount, jdo.size_);
    }

    public static final void jdoSetsize_(SybaseSegmentJdo jdo, Long i) {
        if (jdo.jdoFlags == 0) {
            jdo.size_ = i;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.size_ = i;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, 22 + jdoInheritedFieldCount, jdo.size_, i);
    }
    public static final String jdoGetsourceToken_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.sourceToken_;
        if (jdo.jdoStateManager == null) 
            return jdo.sourceToken_;
        if (jdo.jdoStateManager.isLoaded(jdo, 23 + jdoInheritedFieldCount))
            return  jdo.sourceToken_;

        return (String)jdo.jdoStateManager.getStringField(jdo, 23 + jdoInheritedFieldCount, jdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_(SybaseSegmentJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.sourceToken_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.sourceToken_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, 23 + jdoInheritedFieldCount, jdo.sourceToken_, s);
    }
    public static final long jdoGetversion_(SybaseSegmentJdo jdo) {
        if (jdo.jdoFlags <= 0) 
            return jdo.version_;
        if (jdo.jdoStateManager == null) 
            return jdo.version_;
        if (jdo.jdoStateManager.isLoaded(jdo, 24 + jdoInheritedFieldCount))
            return  jdo.version_;

        return (long)jdo.jdoStateManager.getLongField(jdo, 24 + jdoInheritedFieldCount, jdo.version_);
    }

    public static final void jdoSetversion_(SybaseSegmentJdo jdo, long l) {
        if (jdo.jdoFlags == 0) {
            jdo.version_ = l;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.version_ = l;
            return;
        }
        jdo.jdoStateManager.setLongField(jdo, 24 + jdoInheritedFieldCount, jdo.version_, l);
    }

    /**
     * Transient, so a deserialized copy has no state manager and zero flags, and its accessors
     * then read and write fields directly.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Checked by the accessors: at or below 0 lets getters read directly, exactly 0 lets setters
     * write directly; set to 1 by jdoNewInstance and refreshed by jdoReplaceFlags.
     */
    protected transient byte jdoFlags;
    private static final long serialVersionUID = -2196920890271115133L;
    /**
     * Number of managed fields in superclasses; every field number exchanged with the state
     * manager is a local index plus this count.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    // Field metadata registered with the JDO implementation helper.
    static {
        // Field names in field-number order, 0 to 24; this order, not the declaration order above,
        // defines the numbers every switch and accessor uses.
        jdoFieldNames = new String[] { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_",
                "contextIp_", "createdBy_", "deleted_", "description_", "devices_", "displayName_", "guid_", "label_",
                "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_",
                "parentSybaseSegment_", "pk_", "priority_", "runId_", "size_", "sourceToken_", "version_" };
        // Types in the same order; each entry must match the declared type of the field with the
        // same number.
        jdoFieldTypes = new Class[] { String.class, Integer.class, Integer.class, String.class, String.class,
                String.class, String.class, boolean.class, String.class, List.class, String.class, String.class,
                String.class, String.class, Long.class, String.class, String.class, String.class,
                SybaseDatabaseJdo.class, String.class, int.class, long.class, Long.class, String.class, long.class };
        // Per-field flags in the same order, passed to the JDO helper as given.
        jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24,
                21, 21, 21, 21, 21 };
        // Registration runs when the class is initialised, giving the helper the metadata and a
        // no-argument instance from which it can create new ones.
        JDOImplHelper.registerClass(SybaseSegmentJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                jdoPersistenceCapableSuperclass, new SybaseSegmentJdo());
    }

  /**
   * jdoPreSerialize runs before the default write so the state manager can act on the row before
   * its non-transient fields are written; the state manager and flags themselves are not written.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
      jdoPreSerialize();
      out.defaultWriteObject();
  }

  /**
   * Default read only; the restored copy is unmanaged, because the transient state manager and
   * flags come back as null and 0.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
  }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Rows of this class never report themselves detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is turned into its string form first, so a Long of 42 builds the key from
	 * the string 42.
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
        // compareJdo registers this pair itself before comparing, and the same result is then put
        // again here under the same pair.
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

    /**
     * Plain field access with no accessor, since this field is not managed; setting null makes
     * hasAttrPrios false.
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
