package com.seldelor.topomgr.jdo.topology.sys;
import com.ibm.cdb.topomgr.GuidExistsException;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;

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

/**
 * The class implements both the JDO PersistenceCapable contract and the Memory model interface, so
 * one instance serves as the stored row and as the model object handed back to callers. Query,
 * GUID and update-map helpers such as runQuerySingle, getTopGuid, getMasterGuid, persistOther and
 * purifyString are inherited rather than defined here.
 */
public class MemoryJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.sys.Memory {

    /**
     * Class-wide logger. Most failures below are logged here and then either swallowed or turned
     * into MissingKeyException, so the log is often the only trace of a partly applied update.
     */
    private static Logger log_ = LogFactory.getLogger(MemoryJdo.class);

    /**
     * Snapshot version this row belongs to. The constructor takes it from the action context and
     * getJdoByGuidInternal filters on it, so one GUID can have a separate row in each version.
     */
    public long version_;
    /**
     * Primary key, built by constructPk from the GUID and the version. It is the only field copied
     * into MemoryJdoKey, and its getter reads the field without asking the state manager.
     */
    public String pk_;
    /**
     * Soft-delete marker. The delete methods set it, and persistJdo clears it again through a
     * queued update when the same object is sent in anew.
     */
    public boolean deleted_;
    /**
     * Id of the request run that last wrote the row. persistJdo queues an update when an existing
     * MemoryJdo's run differs from the current request's run.
     */
    public long runId_;
    /**
     * Priority of the source that wrote the row. A request with an equal or smaller number may
     * overwrite attributes, and only a strictly smaller number replaces this value.
     */
    public int priority_;
    /**
     * GUID kept in string form. getCmdbSource parses it back into a Guid on each call.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so that an unset time can be told apart from zero. The context constructor fills it
     * with the current time in milliseconds.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * The parent computer system. The model exposes it as the attribute "parent", and it is the
     * only identifying key used by sameJdo and getJdoKeys.
     */
    public ComputerSystemJdo parentMemory_;
    public Long memorySize_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    /**
     * GUID in string form. getGuid parses it and reports a malformed value as
     * AttributeNotSetException.
     */
    public String guid_;
    public Integer adminState_;
    /**
     * Source token after purifyString and any bidirectional transformation. persistJdo keys the
     * caller's map by the incoming object's own token, which may therefore differ from the stored
     * text.
     */
    public String sourceToken_;
    public Integer level_;
    public Integer majorVersion_;
    public Integer release_;
    public Integer modifier_;
    public String versionString_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    /**
     * Owner reference. updateJdoByObj persists it through persistOther and links it with the Owns
     * relation type.
     */
    public OrganizationalEntityJdo primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;

    /**
     * Reports the model interface name held in OBJECT_CLASS_NAME, not the name of this jdo class.
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new row for the version in ctx. A null guid gets a freshly generated unique id,
     * while the run id, priority and context IP come from the request context.
     */
    public MemoryJdo (Guid guid, TopologyActionContext ctx) {
        // Any exception in these steps is logged and swallowed, so the instance can come back with
        // only the fields that were set before the failure.
        try {
            if (guid == null) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // The GUID is set first because the primary key is derived from getGuid together with
            // the context version, and the same version is stored just after.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setContextIp(ctx.getRequestContext().getContextIp());
            this.setDeleted(false);
            // Only a session marked as a regular user is recorded by name. A missing session, or
            // any other kind of session, records the fixed name system.
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // A new row starts with its last modifier equal to its creator and its modification
            // time set to now.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    /**
     * Bare instance with no fields set. jdoNewInstance and the class registration below use it,
     * and it skips all of the context-based initialisation done by the other constructor.
     */
    public MemoryJdo () {
    }


    public long getVersion () {
        return (jdoGetversion_(this));
    }

    public void setVersion (long version) {
        jdoSetversion_(this, version);
    }

    public String getPk () {
        return (jdoGetpk_(this));
    }

    public void setPk (String pk) {
        jdoSetpk_(this, pk);
    }

    public boolean getDeleted () {
        return (jdoGetdeleted_(this));
    }

    public void setDeleted (boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }

    /**
     * Marks the row deleted without any removed-GUID bookkeeping. The overload below also records
     * the GUID.
     */
    public void delete () {
        jdoSetdeleted_(this, true);
    }

    /**
     * Marks the row deleted and adds its parsed GUID to removedGuidSet, so relations to it can be
     * cleared later. A missing or malformed GUID throws AttributeNotSetException after the flag
     * has already been set.
     */
    public void delete (Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        jdoSetdeleted_(this, true);
        removedGuidSet.add (this.getGuid());
        log_.debug ("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Clears only the soft-delete flag. restoreJdo relies on it and does nothing more.
     */
    public void undelete () {
        jdoSetdeleted_(this, false);
    }

    public long getRunId () {
        return (jdoGetrunId_(this));
    }

    public void setRunId (long runId) {
        jdoSetrunId_(this, runId);
    }

    public int getPriority () {
        return (jdoGetpriority_(this));
    }

    public void setPriority (int priority) {
        jdoSetpriority_(this, priority);
    }

    /**
     * Unlike the other getters, an unset value returns null instead of throwing. A stored string
     * that is not a valid GUID is logged and the GuidFormatException is rethrown to the caller.
     */
    public com.seldelor.platform.model.Guid getCmdbSource ()
    throws com.seldelor.platform.model.GuidFormatException {
        if (jdoGetcmdbSource_(this) == null) {
            return null;
        }

        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
            throw ex;
        }
    }

    /**
     * Stores the GUID's string form. A null argument fails with NullPointerException on the
     * toString call.
     */
    public void setCmdbSource (com.seldelor.platform.model.Guid cmdbSource) {
        jdoSetcmdbSource_(this, cmdbSource.toString());
    }

    public String getCreatedBy () {
        return (jdoGetcreatedBy_(this));
    }

    /**
     * Unboxes the stored Long, so it depends on the value set by the constructor or by
     * setLastModifiedTime.
     */
    public long getLastModifiedTime () {
        return (jdoGetlastModifiedTime_(this));
    }

    public String getLastModifiedBy () {
        return (jdoGetlastModifiedBy_(this));
    }

    public void setCreatedBy (String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    /**
     * The primitive is boxed into a Long because the persistent field is nullable.
     */
    public void setLastModifiedTime (long lastModifiedTime) {
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    public void setLastModifiedBy (String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * When no name is stored, one is generated from the parent chain and kept. With neither a
     * stored name nor a parent, the getParent call inside generateDisplayName throws
     * AttributeNotSetException out of this getter.
     */
    public String getDisplayName ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        // If no displayName is set, generate one
        if (!hasDisplayName()) {
            // The generated name is written to this instance first, so later calls return it
            // without recomputing. A persistent instance also has the name pushed to its stored
            // object through updatePersistentObjectJdoName.
            jdoSetdisplayName_(this, this.generateDisplayName());
            // But if there is a jdo associated with this, the instance has to be updated.
            if (this.jdoGetPersistenceManager()!= null)
                updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), this.jdoGetdisplayName_(this));
        }
        return (jdoGetdisplayName_(this));
    }

    public void setDisplayName (String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    /**
     * Checks only the stored value and never generates one. This is why getAllAttributes omits
     * displayName when none was stored.
     */
    public boolean hasDisplayName () {
        return (jdoGetdisplayName_(this) != null);
    }

    /**
     * Returns the stored ComputerSystemJdo typed as the ComputerSystem model interface. An unset
     * parent throws rather than returning null.
     */
    public com.seldelor.platform.model.topology.sys.ComputerSystem getParent ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetparentMemory_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetparentMemory_(this));
    }

    /**
     * Because of the cast, only a ComputerSystemJdo can be stored. Any other ComputerSystem
     * implementation throws ClassCastException, and null clears the parent.
     */
    public void setParent (com.seldelor.platform.model.topology.sys.ComputerSystem parent) {
        jdoSetparentMemory_(this, (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo)parent);
    }

    public boolean hasParent () {
        return (jdoGetparentMemory_(this) != null);
    }

    /**
     * Like every get/has pair below, the getter throws AttributeNotSetException for an unset
     * value, so callers test the matching has method first, as getAllAttributes does.
     */
    public long getMemorySize ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetmemorySize_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        // Auto-unboxing converts the non-null Long into the primitive return type.
        return (jdoGetmemorySize_(this));
    }

    /**
     * Boxing keeps the persistent field nullable, so hasMemorySize can report a size that was
     * never set.
     */
    public void setMemorySize (long memorySize) {
        jdoSetmemorySize_(this, new Long(memorySize));
    }

    public boolean hasMemorySize () {
        return (jdoGetmemorySize_(this) != null);
    }

    public String getManagedSystemName ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetmanagedSystemName_(this));
    }

    public void setManagedSystemName (String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    public boolean hasManagedSystemName () {
        return (jdoGetmanagedSystemName_(this) != null);
    }

    /**
     * The constructor fills this from the request context. A null context IP there still leaves it
     * unset, and this getter then throws.
     */
    public String getContextIp ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetcontextIp_(this));
    }

    public void setContextIp (String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    public boolean hasContextIp () {
        return (jdoGetcontextIp_(this) != null);
    }

    /**
     * objectType is the one attribute that updateJdoByObj refreshes without checking overwrite, so
     * this value follows the latest sender regardless of priority.
     */
    public String getObjectType ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetobjectType_(this));
    }

    public void setObjectType (String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    public boolean hasObjectType () {
        return (jdoGetobjectType_(this) != null);
    }

    /**
     * When updateJdoByObj resolves the text-direction format, it prefers this stored value over
     * the request's format.
     */
    public String getBidiFormat ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetbidiFormat_(this));
    }

    public void setBidiFormat (String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat () {
        return (jdoGetbidiFormat_(this) != null);
    }

    public String getCDMSource ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetCDMSource_(this));
    }

    public void setCDMSource (String CDMSource) {
        jdoSetCDMSource_(this, CDMSource);
    }

    public boolean hasCDMSource () {
        return (jdoGetCDMSource_(this) != null);
    }

    public String getLabel ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetlabel_(this));
    }

    public void setLabel (String label) {
        jdoSetlabel_(this, label);
    }

    public boolean hasLabel () {
        return (jdoGetlabel_(this) != null);
    }

    /**
     * Unboxes the stored Integer. The same pattern serves each integer attribute down to
     * lastAuditState.
     */
    public int getBidiFlag ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetbidiFlag_(this).intValue());
    }

    public void setBidiFlag (int bidiFlag) {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag () {
        return (jdoGetbidiFlag_(this) != null);
    }

    /**
     * The stored text has passed through purifyBlob rather than purifyString, unlike the other
     * string attributes.
     */
    public String getDescription ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetdescription_(this));
    }

    public void setDescription (String description) {
        jdoSetdescription_(this, description);
    }

    public boolean hasDescription () {
        return (jdoGetdescription_(this) != null);
    }

    /**
     * Parses the stored string into a new Guid on every call. A malformed value is logged and
     * reported as AttributeNotSetException, not as the GuidFormatException that getCmdbSource
     * rethrows.
     */
    public com.seldelor.platform.model.Guid getGuid ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetguid_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        try {
            return new Guid(jdoGetguid_(this));
        } catch (com.seldelor.platform.model.GuidFormatException ex) {
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    /**
     * Stores only the string form, so a null argument throws NullPointerException.
     */
    public void setGuid (com.seldelor.platform.model.Guid guid) {
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid () {
        return (jdoGetguid_(this) != null);
    }

    public int getAdminState ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetadminState_(this).intValue());
    }

    public void setAdminState (int adminState) {
        jdoSetadminState_(this, new Integer(adminState));
    }

    public boolean hasAdminState () {
        return (jdoGetadminState_(this) != null);
    }

    /**
     * The token is stored after purifyString and any bidirectional transformation. The
     * source-token map filled by persistJdo is keyed by the caller's original token instead.
     */
    public String getSourceToken ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetsourceToken_(this));
    }

    public void setSourceToken (String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    }

    public boolean hasSourceToken () {
        return (jdoGetsourceToken_(this) != null);
    }

    public int getLevel ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlevel_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetlevel_(this).intValue());
    }

    public void setLevel (int level) {
        jdoSetlevel_(this, new Integer(level));
    }

    public boolean hasLevel () {
        return (jdoGetlevel_(this) != null);
    }

    public int getMajorVersion ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetmajorVersion_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetmajorVersion_(this).intValue());
    }

    public void setMajorVersion (int majorVersion) {
        jdoSetmajorVersion_(this, new Integer(majorVersion));
    }

    public boolean hasMajorVersion () {
        return (jdoGetmajorVersion_(this) != null);
    }

    public int getRelease ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetrelease_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetrelease_(this).intValue());
    }

    public void setRelease (int release) {
        jdoSetrelease_(this, new Integer(release));
    }

    public boolean hasRelease () {
        return (jdoGetrelease_(this) != null);
    }

    public int getModifier ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetmodifier_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetmodifier_(this).intValue());
    }

    public void setModifier (int modifier) {
        jdoSetmodifier_(this, new Integer(modifier));
    }

    public boolean hasModifier () {
        return (jdoGetmodifier_(this) != null);
    }

    public String getVersionString ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetversionString_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetversionString_(this));
    }

    public void setVersionString (String versionString) {
        jdoSetversionString_(this, versionString);
    }

    public boolean hasVersionString () {
        return (jdoGetversionString_(this) != null);
    }

    public long getLastLifecycleStateTime ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlastLifecycleStateTime_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetlastLifecycleStateTime_(this).longValue());
    }

    public void setLastLifecycleStateTime (long lastLifecycleStateTime) {
        jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
    }

    public boolean hasLastLifecycleStateTime () {
        return (jdoGetlastLifecycleStateTime_(this) != null);
    }

    public long getLastAuditTime ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlastAuditTime_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetlastAuditTime_(this).longValue());
    }

    public void setLastAuditTime (long lastAuditTime) {
        jdoSetlastAuditTime_(this, new Long(lastAuditTime));
    }

    public boolean hasLastAuditTime () {
        return (jdoGetlastAuditTime_(this) != null);
    }

    public int getLifecycleState ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlifecycleState_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetlifecycleState_(this).intValue());
    }

    public void setLifecycleState (int lifecycleState) {
        jdoSetlifecycleState_(this, new Integer(lifecycleState));
    }

    public boolean hasLifecycleState () {
        return (jdoGetlifecycleState_(this) != null);
    }

    /**
     * Returns the owner jdo typed as the model interface. An unset owner throws, like the other
     * getters.
     */
    public com.seldelor.platform.model.topology.process.OrganizationalEntity getPrimaryOwner ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetprimaryOwner_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetprimaryOwner_(this));
    }

    /**
     * Only an OrganizationalEntityJdo can be stored, because the cast rejects other
     * implementations with ClassCastException.
     */
    public void setPrimaryOwner (com.seldelor.platform.model.topology.process.OrganizationalEntity primaryOwner) {
        jdoSetprimaryOwner_(this, (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)primaryOwner);
    }

    public boolean hasPrimaryOwner () {
        return (jdoGetprimaryOwner_(this) != null);
    }

    public String getAssetID ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetassetID_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetassetID_(this));
    }

    public void setAssetID (String assetID) {
        jdoSetassetID_(this, assetID);
    }

    public boolean hasAssetID () {
        return (jdoGetassetID_(this) != null);
    }

    public String getAssetTag ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetassetTag_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetassetTag_(this));
    }

    public void setAssetTag (String assetTag) {
        jdoSetassetTag_(this, assetTag);
    }

    public boolean hasAssetTag () {
        return (jdoGetassetTag_(this) != null);
    }

    public String getCICategory ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetCICategory_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetCICategory_(this));
    }

    public void setCICategory (String CICategory) {
        jdoSetCICategory_(this, CICategory);
    }

    public boolean hasCICategory () {
        return (jdoGetCICategory_(this) != null);
    }

    public int getLastAuditState ()
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetlastAuditState_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }

        return (jdoGetlastAuditState_(this).intValue());
    }

    public void setLastAuditState (int lastAuditState) {
        jdoSetlastAuditState_(this, new Integer(lastAuditState));
    }

    public boolean hasLastAuditState () {
        return (jdoGetlastAuditState_(this) != null);
    }


    /**
     * Delegates to the inherited query with this class and the context's version. excludeSubclass
     * is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return (getAll(MemoryJdo.class, ctx.getVersion(), excludeSubclass, pm));
    }

    /**
     * Same as getAll, but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return (getAllWithRunId(MemoryJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
            excludeSubclass, pm));
    }

    /**
     * Hands this class and the context version to the inherited gcJdo, which works on the whole
     * class rather than on one instance.
     */
    public static void gcJdo (TopologyActionContext ctx) {
        gcJdo(MemoryJdo.class, ctx.getVersion(), ctx);
    }



    /**
     * Returns the attributes that are set on this object, keyed by attribute name.
     */
    public Map getAllAttributes () {
        // The capacity of 13 is only an initial sizing hint. The map grows as needed for up to 33
        // keys.
        Map m = new HashMap(13);

        // deleted and version are put every time. pk, runId and priority never appear in the map.
        m.put ("deleted", new Boolean(this.getDeleted()));
        m.put ("version", new Long(this.getVersion()));

        try {
            // cmdbSource is put even when unset, so the map can hold the key with a null value. A
            // malformed stored value is logged and the key is left out.
            m.put ("cmdbSource", this.getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

        try {
            // A has check guards each optional attribute, and the getter's exception is only
            // logged if it still occurs. The parent is stored under the model name "parent", not
            // the field name parentMemory.
            if (this.hasParent()) {
                m.put ("parent", this.getParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasMemorySize()) {
                m.put ("memorySize", new Long(this.getMemorySize()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasManagedSystemName()) {
                m.put ("managedSystemName", this.getManagedSystemName());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasContextIp()) {
                m.put ("contextIp", this.getContextIp());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // createdBy, lastModifiedTime and lastModifiedBy are put without a has check, so they may
        // appear with null values.
        m.put ("createdBy", this.getCreatedBy());

        try {
            if (this.hasObjectType()) {
                m.put ("objectType", this.getObjectType());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasBidiFormat()) {
                m.put ("bidiFormat", this.getBidiFormat());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasCDMSource()) {
                m.put ("CDMSource", this.getCDMSource());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasLabel()) {
                m.put ("label", this.getLabel());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasBidiFlag()) {
                m.put ("bidiFlag", new Integer(this.getBidiFlag()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasDescription()) {
                m.put ("description", this.getDescription());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasGuid()) {
                m.put ("guid", this.getGuid());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasAdminState()) {
                m.put ("adminState", new Integer(this.getAdminState()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Uses the raw accessor to keep the boxed Long. This avoids the unboxing in
        // getLastModifiedTime when the time is unset.
        m.put ("lastModifiedTime", jdoGetlastModifiedTime_(this));

        try {
            if (this.hasSourceToken()) {
                m.put ("sourceToken", this.getSourceToken());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            // Because hasDisplayName is checked first, building this map never triggers generation
            // of a display name.
            if (this.hasDisplayName()) {
                m.put ("displayName", this.getDisplayName());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put ("lastModifiedBy", this.getLastModifiedBy());

        try {
            if (this.hasLevel()) {
                m.put ("level", new Integer(this.getLevel()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasMajorVersion()) {
                m.put ("majorVersion", new Integer(this.getMajorVersion()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasRelease()) {
                m.put ("release", new Integer(this.getRelease()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasModifier()) {
                m.put ("modifier", new Integer(this.getModifier()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasVersionString()) {
                m.put ("versionString", this.getVersionString());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasLastLifecycleStateTime()) {
                m.put ("lastLifecycleStateTime", new Long(this.getLastLifecycleStateTime()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasLastAuditTime()) {
                m.put ("lastAuditTime", new Long(this.getLastAuditTime()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasLifecycleState()) {
                m.put ("lifecycleState", new Integer(this.getLifecycleState()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasPrimaryOwner()) {
                m.put ("primaryOwner", this.getPrimaryOwner());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasAssetID()) {
                m.put ("assetID", this.getAssetID());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasAssetTag()) {
                m.put ("assetTag", this.getAssetTag());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasCICategory()) {
                m.put ("CICategory", this.getCICategory());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (this.hasLastAuditState()) {
                m.put ("lastAuditState", new Integer(this.getLastAuditState()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return (m);
    }


    /**
     * Generates an internal displayName from the parent's displayName.
     * This string is over-ridden by any external displayNames.
     *@return internal displayName
     */
    public String generateDisplayName()
        throws com.seldelor.platform.model.AttributeNotSetException {

        String name = "";
        String n = "";
        // getParent throws AttributeNotSetException when no parent is stored, so a memory without
        // a parent has no generated name and the exception reaches the caller.
        if(getParent()!=null) {
            // The parent's own generated name becomes this memory's name. The cast to BaseJdo
            // holds because setParent only accepts a ComputerSystemJdo.
            n += ((BaseJdo)getParent()).generateDisplayName();
        }
        name += n;
        // purifyString is given a limit of 192, the same figure updateJdoByObj passes for stored
        // strings.
        return purifyString(name,192);
    }



    /**
     * Persists the model object with a fresh sourceToken/GUID map.
     *
     *@param obj the thing to be transmuted
     *@param ctx well all sorta contextual stuff is stored here
     *@return the JDO we populated
     *@throws AccessException thrown on a security error
     *@throws MissingKeyException can't build JDO
     */
    public static MemoryJdo persistJdo (Memory obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException,
           MissingKeyException {

        // The map passed here is created and then dropped, so callers of this overload cannot see
        // which GUIDs the source tokens received. persistJdo2 returns that map instead.
        return (persistJdo (obj, new HashMap(), ctx));
    }


    /**
     * Computes the GUIDs for this object, persists it into an update map and
     * then writes the update map to the persistent store.
     *
     *@param obj the thing to be transmuted
     *@param stknGuidMap a list of SourceTokens mapped to Guids used to return the Guids from this transaction
     *@param ctx well all sorta contextual stuff is stored here
     *@return the JDO we populated
     *@throws AccessException thrown on a security error
     *@throws MissingKeyException can't build JDO
     */
    public static MemoryJdo persistJdo (Memory obj, Map stknGuidMap, TopologyActionContext ctx)
    throws GuidExistsException, AccessException,
           MissingKeyException {

        // Each call uses a fresh dependency map, and only the GUID results list is kept from the
        // computation.
        com.seldelor.platform.model.util.NamingUtility namingUtil =
            com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults (obj, dependencyMap);
            // With GUID aliasing on, the computed results are correlated before any jdo lookup,
            // and updateGuids records new aliases only after the store write below.
            if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing ()) {
                correlateGuids (guidMap);
            }
        } catch (Throwable ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The catch takes Throwable, so even errors such as NoClassDefFoundError are reported
            // as MissingKeyException. Nothing is persisted from a failed GUID computation.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // update everything and then make it permanent
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // The recursive overload fills updateMap with updateNow false. updatePersistentStore then
        // applies all of the collected updates, the parent's and owner's included, in one pass.
        MemoryJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet(), updateMap,stknGuidMap);
        updatePersistentStore (updateMap, ctx);
        log_.debug("Updating GUIDs");
        // The aliasing property is read again here, so the alias update runs only when the
        // property is on.
        if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
            // Map newly recorded aliases (in guidResults object)
            updateGuids (guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return (jdo);
    }


    /**
     * Recursive worker shared by the public entry points. processedObjs and updateMap are passed
     * through every nested persist, so an object reached twice is handled once and every change
     * lands in the same update map.
     */
    public static MemoryJdo persistJdo (Memory obj,
            List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap)
    throws GuidExistsException, AccessException,
           MissingKeyException {

        // Persist the parent first
        try {
            // The parent is persisted before this object, so its jdo is already in updateMap when
            // updateJdoByObj looks it up. A parent that cannot be read is only logged, and the
            // memory is persisted without it.
            if (obj.hasParent()) {
                persistOther (obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Look for an existing jdo, including ones pending in the update map
        BaseJdo existingJdo = findJdo (obj, guidMap, ctx, updateMap);

        // No jdo with this object's GUID exists in the update map or the store, so a new row is
        // created under the top GUID from the results.
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid (guidMap, obj);
            if (masterGuid == null) {
            	log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                // Without a top GUID there is nothing to key the new row on, so the object is
                // rejected before any update is queued.
                throw new MissingKeyException ();
            }

            // masterGuid is non-null here, so the constructor uses it rather than generating a new
            // id, and the pk follows from it.
            MemoryJdo jdo = new MemoryJdo (masterGuid, ctx);

            // Tie the new jdo's GUID to its sourceToken so the caller can retrieve it.
            // Objects without a sourceToken collect their GUIDs in a set under the empty key.
            try {
                // The caller's map holds two kinds of values: a Guid under each source token, and
                // a Set of GUIDs under the empty-string key for objects sent without a token. For
                // example, two memories without tokens give one entry mapping the empty string to
                // a set of both GUIDs.
                if (obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                }
                else{
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);

                    }else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("",guidSet);
                    }

                }

            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }


            // The new-row update is queued before the attribute updates. updateJdoByObj then runs
            // with overwrite true, because there is no older data to protect.
            updateMap.add (jdo, new JdoNewUpdate(jdo));
            log_.debug ("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            jdo.updateJdoByObj (obj, guidMap, ctx,processedObjs, updateMap,stknGuidMap,false,true);
        } else {
            // The existing jdo is registered in updateMap even if nothing changes, so it is among
            // the jdos that findJdo scans later in the same transaction.
            updateMap.add (existingJdo, new JdoNoOpUpdate(existingJdo));

            // For an existing jdo, tie the sourceToken to the existing jdo's guid
            try {
                if (obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                }
                else{
                   if (stknGuidMap.containsKey("")){
                       Set guidSet = (Set)stknGuidMap.get("");
                       guidSet.add(existingJdo.getGuid());
                       stknGuidMap.remove("");
                       stknGuidMap.put("",guidSet);

                   }else{
                       Set guidSet = new HashSet();
                       guidSet.add(existingJdo.getGuid());
                       stknGuidMap.put("",guidSet);
                   }

                }

            }
            catch (AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A smaller priority number wins. With request priority 2 and stored 5, overwrite is
            // true and the stored priority drops to 2. With 7 against 5, only attributes still
            // unset are filled. Equal numbers overwrite but leave the priority unchanged. A
            // deleted row is overwritten whatever the priorities.
            boolean overwrite = (existingJdo.getDeleted() || ctx.getRequestContext().getPriority()
                                 <= existingJdo.getPriority());
            // Re-sending a deleted object revives it through a queued update rather than a direct
            // field write.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                              new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases follow. A MemoryJdo or subclass is updated in place. An instance of a
            // superclass is morphed into a MemoryJdo. An instance of an unrelated class is marked
            // deleted while a new MemoryJdo takes over its GUID.
            if (MemoryJdo.class.isAssignableFrom (existingJdo.getClass())) {
                // just update the object
                ((com.seldelor.topomgr.jdo.topology.sys.MemoryJdo)existingJdo).updateJdoByObj (obj, guidMap, ctx, 
                    processedObjs, updateMap,stknGuidMap,false, overwrite);
                // Only this branch refreshes runId, recording that the current run saw the object
                // again.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                        new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom (MemoryJdo.class)) {
                // Morph the existing super class jdo into a MemoryJdo with the same guid and pk
                MemoryJdo jdo;
                log_.debug  ("Need to morph - Object exists with super class " + existingJdo.getClass());
                try {
                    // The morph target keeps the existing GUID and primary key, so anything keyed
                    // on either still finds it.
                    jdo = new MemoryJdo (existingJdo.getGuid(), ctx);
                    jdo.setPk (existingJdo.getPk());
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException ();
                }

                // copyJdo on the existing jdo copies its shared attributes into the new instance
                // before morphJdo records the swap in updateMap. The incoming attributes are then
                // applied on top, following the same overwrite rule.
                existingJdo.copyJdo (jdo, updateMap);
                morphJdo (existingJdo, jdo, updateMap);

                // update the object
                jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, false, overwrite);
            } else {
                // Unrelated class: mark the existing jdo deleted and create a new MemoryJdo
                log_.debug ("Want class MemoryJdo, got " + existingJdo.getClass().getName());
                // The old row is kept as a deleted record rather than removed.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    // The replacement reuses the old GUID. Its primary key comes from the
                    // constructor, built from that GUID and the current version.
                    MemoryJdo jdo = new MemoryJdo (existingJdo.getGuid(), ctx);
                    // update the object
                    jdo.updateJdoByObj (obj, guidMap, ctx,processedObjs, updateMap,stknGuidMap, false, overwrite);
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }


        // The return value is the jdo that was actually updated; it may not be
        // the same object as the one created above
        BaseJdo foundJdo = findJdo (obj, guidMap, ctx, updateMap);
        // The second search returns whatever updateMap now holds for the object's GUID, which
        // after a morph is the new instance. Anything that is not a MemoryJdo becomes a null
        // result.
        MemoryJdo objToReturn = (foundJdo instanceof MemoryJdo) ? (MemoryJdo)foundJdo : null;
        if ((objToReturn == null) || !(objToReturn instanceof MemoryJdo)) {
            // findJdoTest repeats the search by key with mismatch logging, leaving a trace of why
            // no MemoryJdo was found. Its result is not used.
            findJdoTest (obj, ctx, updateMap);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MemoryJdo"}));
        }
 
        return (objToReturn);
    }


    /**
     * templated version of persistJdo.
     *
     *@param obj The Memory thing to be transmuted
     *@return a map of the (SrcToken, Guid)
     *@throws AccessException thrown on a security error
     *@throws MissingKeyException thrown if we cannot build a JDO 
     */

    public static Map persistJdo2 (Memory obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException,
           MissingKeyException {

        Map stknGuidMap = new HashMap();
        // Same flow as persistJdo. The caller gets back the filled source-token map, and the
        // persisted jdo itself is not returned.
        persistJdo(obj,stknGuidMap,ctx);

        return stknGuidMap;
    }


    /**
     * get the jdo given the model object that is actually stored in
     * the database, looked up by the object's guid.
     *@param obj the model object
     *@param ctx well all sorta contextual stuff is stored here
     *@return An internal BaseJdo (or possibly a subclass)
     */
    public static BaseJdo getJdoByGuid (Memory obj, TopologyActionContext ctx) {

        try {
            // An object without a GUID cannot be looked up, so null is returned instead of an
            // exception.
            if (!obj.hasGuid() || (obj.getGuid() == null)) {
                return (null);
            }
            // Goes through the Guid overload, so the lookup uses the master found for this GUID.
            return (getJdoByGuid(obj.getGuid(), ctx));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return (null);
    }


    /**
     * get the jdo given the model object that is actually stored in
     * the database, looked up by the master guid computed for the object.
     *@param obj the model object
     *@param ctx well all sorta contextual stuff is stored here
     *@param updateMap the list of update object operations
     *@return An internal BaseJdo (or possibly a subclass)
     *@throws MissingKeyException thrown if we cannot build JDO
     */
    public static BaseJdo getJdo (Memory obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

        com.seldelor.platform.model.util.NamingUtility namingUtil =
            com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // The GUID results are computed afresh. Unlike persistJdo, this does not call
            // correlateGuids, and any failure returns null.
            guidMap = namingUtil.computeGuidResults (obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return (null);
        }

        Guid masterGuid = getMasterGuid (guidMap, obj);
        // Without a master GUID there is nothing to query. If a top GUID exists the result is
        // simply null, but with neither GUID the object cannot be identified and
        // MissingKeyException is thrown.
        if (masterGuid == null) {
            // not necessarily an error...
            if (getTopGuid (guidMap, obj) == null) {
                throw new MissingKeyException ();
            }
            return (null);
        }

        try {
            return (getJdoByGuidInternal(masterGuid, ctx));
        } catch (Throwable ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return (null);
        }
    }


    /**
     * get the jdo for the master of the given guid.
     *@param guid the guid to look up
     *@param ctx well all sorta contextual stuff is stored here
     *@return An internal BaseJdo (or possibly a subclass)
     */
    public static BaseJdo getJdoByGuid (Guid guid, TopologyActionContext ctx) {
        try {
            // Looks up the master for the given GUID and queries by it. A null master means not
            // found, and no query is run.
            Guid master = com.ibm.cdb.topomgr.util.GuidAliasing.findMaster (guid);
            if (master == null) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo not found : " + guid);
                return (null);
            }
            return (getJdoByGuidInternal(master, ctx));
        } catch (Exception ex) {
            // Every failure, including a query error, is logged and turned into a null result.
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
        return (null);
    }


    /**
     * getJdoByGuidInternal.
     *@param guid of object to retrieve
     *@param ctx well all sorta contextual stuff is stored here
     *@return the jdo object
     */
    protected static BaseJdo getJdoByGuidInternal (Guid guid, TopologyActionContext ctx) {
        try {
            // The version is a long concatenated into the filter, while the GUID goes in as the
            // declared parameter param1. With version 3 the filter reads guid_ == param1 &&
            // version_ == 3.
            String filter = ("guid_ == param1 && version_ == "  + ctx.getVersion());
            java.util.List paramList = new java.util.Vector();
            paramList.add (guid.toString());
            String paramDecl = "java.lang.String param1";
            // Returns the single match for this version and class, or null when the query finds
            // none.
            BaseJdo result =
                runQuerySingle (filter, paramDecl, paramList, MemoryJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug ("com.seldelor.platform.model.topology.sys.Memory found : " + guid);
                return (result);
            }
            log_.debug ("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.MemoryJdo not found - " + filter);
        } catch (Exception ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return (null);
    }


    /**
     * Find the Jdo object that corresponds to the si model
     * object that was specified.  Throws an exception if
     * a GUID object wasn't known yet
     *@param obj the model object in question
     *@param guidMap the map containing all GUID relations
     *@param ctx the transaction and access context
     *@param updateMap the list of update object operations
     *@return the matching jdo, or null
     *@throws MissingKeyException thrown if we cannot build JDO
     */
    public static BaseJdo findJdo (Memory obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // The top GUID must exist. Without it the object is rejected before any search.
        Guid guid = getTopGuid (guidMap, obj);
        if (guid == null) {
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException ();
        }
        log_.debug ("Looking for object " + obj + " with GUID " + guid);

        // short cut the search - check all updated objects for guid
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator ();
        // Any pending jdo with an equal GUID matches, whatever its class. This is how persistJdo
        // sees rows of other classes that it then morphs or replaces.
        while (iter.hasNext ()) {
            BaseJdo j = (BaseJdo)iter.next ();
            try {
                if (j.getGuid ().equals(guid)) {
                    log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return (j);
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // then do the expensive search
        Guid masterGuid = getMasterGuid (guidMap, obj);
        // The in-memory scan uses the top GUID, while the store lookup uses the master GUID. A
        // missing master gives null without touching the store.
        if (masterGuid == null) {
            return (null);
        }
        return (getJdoByGuidInternal(masterGuid, ctx));
    }


    /**
     * Find the Jdo object that corresponds to the si model
     * object that was specified.  Throws an exception if
     * a GUID object wasn't known yet
     *@param obj the model object in question
     *@param ctx the transaction and access context
     *@param updateMap the list of update object operations
     *@return the matching jdo, or null
     *@throws MissingKeyException thrown if we cannot build JDO
     */
    public static BaseJdo findJdo (Memory obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

        // The flag moves the exception out of the try so it can be rethrown with the model
        // interface name as its message.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);
            if (jdo != null) {
                return (jdo);
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        if (missingKey) {
            throw new MissingKeyException ("com.seldelor.platform.model.topology.sys.Memory");
        }

        return (null);
    }


    /**
     * Find the Jdo object that corresponds to the si model
     * object that was specified, matching on its key attributes.
     *@param obj the model object in question
     *@param ctx the transaction and access context
     *@param updateMap the list of update object operations
     *@return the matching jdo, or null
     *@throws MissingKeyException thrown if we cannot build JDO
     */
    public static BaseJdo findSpecificJdo (Memory obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // The key map holds at most the parent's jdo, under "parentMemory". It is cleared in
        // finally whatever the outcome.
        Map objKeys = null;
        try {
            // short cut the search - check all updated objects for matching keys
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys (obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator ();
            while (iter.hasNext ()) {
                BaseJdo j = (BaseJdo)iter.next ();
                // Only MemoryJdo instances are compared, since sameJdo is defined on this class.
                if (j instanceof  MemoryJdo) {
                    if (((MemoryJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return (j);
                    }
                }
            }
         
            // then do the expensive search
            BaseJdo jdo = getJdo (obj, ctx, updateMap);
            if (jdo != null) {
                return (jdo);
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return (null);
    }


    /**
     * Find the Jdo object that corresponds to the si model
     * object that was specified.  This routine is used for
     * object tests (debugging)
     *@param obj the model object in question
     *@param ctx the transaction and access context
     *@param updateMap the list of update object operations
     *@return the matching jdo, or null
     *@throws MissingKeyException thrown if we cannot build JDO
     */
    public static BaseJdo findJdoTest (Memory obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

        // Debug counterpart of findJdo. It runs the same kind of search, but a MissingKeyException
        // propagates unchanged instead of being rewrapped.
        BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);
        if (jdo != null) {
            return (jdo);
        }

        return (null);
    }


    /**
     * Find the Jdo object that corresponds to the si model
     * object that was specified.  This routine is used for
     * object tests (debugging)
     *@param obj the model object in question
     *@param ctx the transaction and access context
     *@param updateMap the list of update object operations
     *@return the matching jdo, or null
     *@throws MissingKeyException thrown if we cannot build JDO
     */
    public static BaseJdo findSpecificJdoTest (Memory obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // short cut the search - check all updated objects
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator ();
        while (iter.hasNext ()) {
            BaseJdo j = (BaseJdo)iter.next ();
            // Each pending Memory jdo is checked with sameJdoTest, which logs a stack trace for
            // every candidate whose parent differs.
            if (j instanceof com.seldelor.platform.model.topology.sys.Memory) {
                if (((com.seldelor.topomgr.jdo.topology.sys.MemoryJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return (j);
                }
            }
        }
        
        // then do the expensive search
        BaseJdo jdo = getJdo (obj, ctx, updateMap);
        if (jdo != null) {
            return (jdo);
        }
        return (null);
    }


    /**
     * sameJdo.
     *@param obj obj
     *@param objKeys objKeys
     *@param ctx ctx
     *@param updateMap updateMap
     *@return boolean
     */
    public boolean sameJdo (Memory obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Identity rests on the parent alone: a pending MemoryJdo whose parent jdo compares equal
        // to the object's resolved parent is treated as the same row, whatever its other
        // attributes.
        boolean notSame = false;

        if (!notSame) {
            // Without a resolved parent key the object never matches here, so findSpecificJdo
            // moves on to the GUID lookup.
            if (objKeys.get("parentMemory") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentMemory");
                // The jdo side is whatever findLatestValue yields for the "parent" attribute from
                // the stored field and updateMap. jdoCompare then decides whether the two are
                // equal.
                BaseJdo jdoVal = (BaseJdo)findLatestValue (this, "parent", this.jdoGetparentMemory_(this), updateMap);
                notSame = !jdoCompare (objVal, jdoVal);
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return (true);
        }

        return (false);
    }


    /**
     * sameJdoTest.
     *@param obj obj
     *@param ctx ctx
     *@param updateMap updateMap
     *@return boolean
     *@throws MissingKeyException MissingKeyException
     */
    public boolean sameJdoTest (Memory obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        // Unlike sameJdo, an object without a parent leaves notSame false and so counts as a
        // match. Only a differing or unreadable parent makes this check fail.
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // The parent's jdo is looked up on every call here, instead of coming from
                    // precomputed keys as in sameJdo.
                    BaseJdo objVal = ComputerSystemJdo.findJdo (obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue (this, "parent", this.jdoGetparentMemory_(this), updateMap);
                    notSame = !jdoCompare (objVal, jdoVal);
                    if (notSame) {
                        // The fresh Exception is passed only to put a stack trace in the log.
                        log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.Memory", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.Memory", "parent"}), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return (true);
        }

        return (false);
    }


    /**
     * getJdoKeys.
     *@param obj obj
     *@param ctx ctx
     *@param updateMap updateMap
     *@return map
     */
    public static Map getJdoKeys (Memory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Builds the identity keys for sameJdo. Each failure is logged and leaves the key out,
        // which makes sameJdo report no match instead of throwing.
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                // The value may be null when the parent's jdo is not found. sameJdo treats a null
                // value the same as an absent key.
                keys.put ("parentMemory", ComputerSystemJdo.findJdo (obj.getParent(), ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.Memory", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return (keys);
    }


    /**
     * similarJdo.
     *@param obj obj
     *@return boolean
     */
    public boolean similarJdo (MemoryJdo obj) {
        // Null is never similar. Any other MemoryJdo is, since no attributes take part in this
        // check.
        if (obj == null) {
            return (false);
        }

        boolean notSimilar = false;
        if (!notSimilar) {
            return (true);
        }

        return (false);
    }


    /**
     * Update a jdo object with information draw from this
     * object.  Throws an exception if there are any GUIDs that
     * need to be resolved.
     *@param obj the object that this is constructed from
     *@param guidMap the list of guids
     *@param ctx the transaction and access context
     *@param processedObjs a list of objects that have already been processed
     *@param updateMap write-thru map object
     *@param stknGuidMap map of sourceToken to guid returned to the caller
     *@param updateNow if true, also set the values on this jdo now rather than only through the update map
     *@param overwrite overwrite previously defined values
     *@throws MissingKeyException thrown if we cannot build JDO
     */
    public void updateJdoByObj (Memory obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
                                JdoUpdateMap updateMap, Map stknGuidMap,boolean updateNow, boolean overwrite)
    throws MissingKeyException {

        // processedObjs stops repeated work and cycles: an object already handled in this
        // transaction returns at once, with nothing queued.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            // handle bidi flags
            String bidiFormat = null;
            // The jdo's stored format wins over the request's format, and a fixed default is used
            // when neither is set.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }

            // The request's flag is read before the incoming object's flag is forced to 3 below.
            // The string transformations run only when this request flag is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // These setters change the caller's model object, so its bidiFormat and bidiFlag
            // differ after the call. The bidiFormat and bidiFlag blocks below read these values
            // back from it.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            try {
                if (obj.hasParent()) {
                    // The parent is found through ComputerSystemJdo.findJdo with the same guidMap
                    // and updateMap, so a parent queued earlier in this transaction is found
                    // there.
                    ComputerSystemJdo parentJdo =
                        (ComputerSystemJdo)ComputerSystemJdo.findJdo (obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        // The parent link is queued whenever the parent jdo is found, regardless
                        // of overwrite. The overwrite rule governs only the direct field write and
                        // the reverse link below.
                        updateMap.add (this, new JdoParentUpdate (this, "parent", parentJdo, null, false));
                        if (this.jdoGetparentMemory_(this) == null || overwrite) {
                            if (updateNow) {
                                log_.debug ("Updating Now parentMemory");
                                this.jdoSetparentMemory_(this, parentJdo);
                            }
                            // The reverse side is queued on the parent's "memory" attribute with
                            // the Contains relation type, so the computer system side refers back
                            // to this memory.
                            updateMap.add (parentJdo, new JdoObjectUpdate(parentJdo, "memory",
                                           this, true, com.seldelor.platform.model.topology.relation.Contains.class, false));
                            // The parent's current memory reference, if any, is added to updateMap
                            // with a no-op update, so that jdo is tracked in the same transaction.
                            BaseJdo xJdo = ComputerSystemJdo.jdoGetmemory_(parentJdo);
                            if (xJdo != null) {
                                updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // The object is marked only after the parent step and before the attributes. A
            // MissingKeyException from the parent lookup therefore leaves it unmarked.
            processedObjs.add (obj);


            try {
                // Every attribute follows the same rule: copy only when the incoming object has a
                // value and this jdo's value is unset or overwrite is true. For example, a stored
                // size of 4096 with an incoming 8192 stays 4096 unless overwrite is true.
                if (obj.hasMemorySize() && (this.jdoGetmemorySize_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "memorySize", new Long(obj.getMemorySize())));
                    // With updateNow the value is also written to this instance at once, instead
                    // of only through the update map.
                    if (updateNow) {
                        this.jdoSetmemorySize_(this, new Long(obj.getMemorySize()));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasManagedSystemName() && (this.jdoGetmanagedSystemName_(this) == null || overwrite)) {
                    // Strings pass through purifyString with a limit of 192 before any
                    // bidirectional text transformation.
                    String strVal = purifyString (obj.getManagedSystemName(), 192);
                    // The transformation uses the incoming object's format, which the step above
                    // has just set to the resolved format.
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug ("BiDi Transf of" + "managedSystemName");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if (updateNow) {
                        this.jdoSetmanagedSystemName_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasContextIp() && (this.jdoGetcontextIp_(this) == null || overwrite)) {
                    String strVal = purifyString (obj.getContextIp(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug ("BiDi Transf of" + "contextIp");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow) {
                        this.jdoSetcontextIp_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // objectType is queued whenever the incoming object has one, without the
                // unset-or-overwrite test, and a failure to read it is dropped without logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow) {
                        this.jdoSetobjectType_(this, obj.getObjectType());
                    }
                }
            } catch (AttributeNotSetException ex) {
            }

            try {
                if (obj.hasBidiFormat() && (this.jdoGetbidiFormat_(this) == null || overwrite)) {
                    String strVal = purifyString (obj.getBidiFormat(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug ("BiDi Transf of" + "bidiFormat");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow) {
                        this.jdoSetbidiFormat_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCDMSource() && (this.jdoGetCDMSource_(this) == null || overwrite)) {
                    String strVal = purifyString (obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug ("BiDi Transf of" + "CDMSource");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow) {
                        this.jdoSetCDMSource_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLabel() && (this.jdoGetlabel_(this) == null || overwrite)) {
                    String strVal = purifyString (obj.getLabel(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug ("BiDi Transf of" + "label");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow) {
                        this.jdoSetlabel_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // The value comes from the incoming object, whose flag the earlier setBidiFlag(3)
                // call replaced.
                if (obj.hasBidiFlag() && (this.jdoGetbidiFlag_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow) {
                        this.jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDescription() && (this.jdoGetdescription_(this) == null || overwrite)) {
                    // The description goes through purifyBlob instead of purifyString, so the 192
                    // limit argument is not applied to it.
                    String strVal = purifyBlob (obj.getDescription());
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug ("BiDi Transf of" + "description");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow) {
                        this.jdoSetdescription_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAdminState() && (this.jdoGetadminState_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow) {
                        this.jdoSetadminState_(this, new Integer(obj.getAdminState()));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // The source token follows the same rule, so a lower-priority source does not
                // replace a token that a higher-priority one recorded.
                if (obj.hasSourceToken() && (this.jdoGetsourceToken_(this) == null || overwrite)) {
                    String strVal = purifyString (obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug ("BiDi Transf of" + "sourceToken");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow) {
                        this.jdoSetsourceToken_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLevel() && (this.jdoGetlevel_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "level", new Integer(obj.getLevel())));
                    if (updateNow) {
                        this.jdoSetlevel_(this, new Integer(obj.getLevel()));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasMajorVersion() && (this.jdoGetmajorVersion_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "majorVersion", new Integer(obj.getMajorVersion())));
                    if (updateNow) {
                        this.jdoSetmajorVersion_(this, new Integer(obj.getMajorVersion()));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasRelease() && (this.jdoGetrelease_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "release", new Integer(obj.getRelease())));
                    if (updateNow) {
                        this.jdoSetrelease_(this, new Integer(obj.getRelease()));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasModifier() && (this.jdoGetmodifier_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", new Integer(obj.getModifier())));
                    if (updateNow) {
                        this.jdoSetmodifier_(this, new Integer(obj.getModifier()));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasVersionString() && (this.jdoGetversionString_(this) == null || overwrite)) {
                    String strVal = purifyString (obj.getVersionString(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug ("BiDi Transf of" + "versionString");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString", strVal));
                    if (updateNow) {
                        this.jdoSetversionString_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLastLifecycleStateTime() && (this.jdoGetlastLifecycleStateTime_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                    if (updateNow) {
                        this.jdoSetlastLifecycleStateTime_(this, new Long(obj.getLastLifecycleStateTime()));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLastAuditTime() && (this.jdoGetlastAuditTime_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                    if (updateNow) {
                        this.jdoSetlastAuditTime_(this, new Long(obj.getLastAuditTime()));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLifecycleState() && (this.jdoGetlifecycleState_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                    if (updateNow) {
                        this.jdoSetlifecycleState_(this, new Integer(obj.getLifecycleState()));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // The owner is persisted through persistOther whenever present, even when
                // overwrite then prevents linking it, so the owner's own row is still created or
                // updated.
                if (obj.hasPrimaryOwner()) {
                    BaseJdo bj = (OrganizationalEntityJdo)persistOther (obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
                    if (this.jdoGetprimaryOwner_(this) == null || overwrite) {
                        // The link is queued with the Owns relation type, and the field is also
                        // set at once when updateNow is on.
                        updateMap.add(this, new JdoObjectUpdate (this, "primaryOwner", bj, false, com.seldelor.platform.model.topology.relation.Owns.class, false));
                        if (updateNow) {
                            this.jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)bj);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAssetID() && (this.jdoGetassetID_(this) == null || overwrite)) {
                    String strVal = purifyString (obj.getAssetID(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug ("BiDi Transf of" + "assetID");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                    if (updateNow) {
                        this.jdoSetassetID_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAssetTag() && (this.jdoGetassetTag_(this) == null || overwrite)) {
                    String strVal = purifyString (obj.getAssetTag(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug ("BiDi Transf of" + "assetTag");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                    if (updateNow) {
                        this.jdoSetassetTag_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCICategory() && (this.jdoGetCICategory_(this) == null || overwrite)) {
                    String strVal = purifyString (obj.getCICategory(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug ("BiDi Transf of" + "CICategory");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                    if (updateNow) {
                        this.jdoSetCICategory_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLastAuditState() && (this.jdoGetlastAuditState_(this) == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                    if (updateNow) {
                        this.jdoSetlastAuditState_(this, new Integer(obj.getLastAuditState()));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


        } catch (Exception ex) {
            // Every exception escaping the attribute steps, runtime ones included, ends as
            // MissingKeyException. An original MissingKeyException is rethrown unchanged.
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    /**
     * Update a jdo object with information draw from the other
     * jdo object.  This is a shallow copy
     *@param copyToJdo thing to whom this should be.
     *@param updateMap write through map (as applicable)
     */
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The target must be a MemoryJdo. Anything else is logged and left untouched.
        if (!(copyToJdo instanceof MemoryJdo)) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        MemoryJdo jdo = (MemoryJdo)copyToJdo;

        try {
            // Only non-null source values are copied, so attributes already set on the target
            // survive when the source lacks them. The raw setters write directly and queue nothing
            // in updateMap.
            if (this.jdoGetparentMemory_(this) != null) {
                // Object references pass through updateMap.checkForMorphTarget before being
                // stored, while plain values are copied as they are.
                jdoSetparentMemory_(jdo, (ComputerSystemJdo)updateMap.checkForMorphTarget(this.jdoGetparentMemory_(this)));
            }
            if (this.jdoGetmemorySize_(this) != null) {
                jdoSetmemorySize_(jdo, this.jdoGetmemorySize_(this));
            }
            if (this.jdoGetmanagedSystemName_(this) != null) {
                jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));
            }
            if (this.jdoGetcontextIp_(this) != null) {
                jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));
            }
            if (this.jdoGetcreatedBy_(this) != null) {
                jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));
            }
            if (this.jdoGetobjectType_(this) != null) {
                jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));
            }
            if (this.jdoGetbidiFormat_(this) != null) {
                jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));
            }
            if (this.jdoGetCDMSource_(this) != null) {
                jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));
            }
            if (this.jdoGetlabel_(this) != null) {
                jdoSetlabel_(jdo, this.jdoGetlabel_(this));
            }
            if (this.jdoGetbidiFlag_(this) != null) {
                jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));
            }
            if (this.jdoGetdescription_(this) != null) {
                jdoSetdescription_(jdo, this.jdoGetdescription_(this));
            }
            // The GUID is copied, while pk_, version_, deleted_, runId_, priority_ and cmdbSource_
            // are not, so the target keeps its own key and run data.
            if (this.jdoGetguid_(this) != null) {
                jdoSetguid_(jdo, this.jdoGetguid_(this));
            }
            if (this.jdoGetadminState_(this) != null) {
                jdoSetadminState_(jdo, this.jdoGetadminState_(this));
            }
            if (this.jdoGetlastModifiedTime_(this) != null) {
                jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));
            }
            if (this.jdoGetsourceToken_(this) != null) {
                jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));
            }
            if (this.jdoGetdisplayName_(this) != null) {
                jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));
            }
            if (this.jdoGetlastModifiedBy_(this) != null) {
                jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));
            }
            if (this.jdoGetlevel_(this) != null) {
                jdoSetlevel_(jdo, this.jdoGetlevel_(this));
            }
            if (this.jdoGetmajorVersion_(this) != null) {
                jdoSetmajorVersion_(jdo, this.jdoGetmajorVersion_(this));
            }
            if (this.jdoGetrelease_(this) != null) {
                jdoSetrelease_(jdo, this.jdoGetrelease_(this));
            }
            if (this.jdoGetmodifier_(this) != null) {
                jdoSetmodifier_(jdo, this.jdoGetmodifier_(this));
            }
            if (this.jdoGetversionString_(this) != null) {
                jdoSetversionString_(jdo, this.jdoGetversionString_(this));
            }
            if (this.jdoGetlastLifecycleStateTime_(this) != null) {
                jdoSetlastLifecycleStateTime_(jdo, this.jdoGetlastLifecycleStateTime_(this));
            }
            if (this.jdoGetlastAuditTime_(this) != null) {
                jdoSetlastAuditTime_(jdo, this.jdoGetlastAuditTime_(this));
            }
            if (this.jdoGetlifecycleState_(this) != null) {
                jdoSetlifecycleState_(jdo, this.jdoGetlifecycleState_(this));
            }
            if (this.jdoGetprimaryOwner_(this) != null) {
                jdoSetprimaryOwner_(jdo, (OrganizationalEntityJdo)updateMap.checkForMorphTarget(this.jdoGetprimaryOwner_(this)));
            }
            if (this.jdoGetassetID_(this) != null) {
                jdoSetassetID_(jdo, this.jdoGetassetID_(this));
            }
            if (this.jdoGetassetTag_(this) != null) {
                jdoSetassetTag_(jdo, this.jdoGetassetTag_(this));
            }
            if (this.jdoGetCICategory_(this) != null) {
                jdoSetCICategory_(jdo, this.jdoGetCICategory_(this));
            }
            if (this.jdoGetlastAuditState_(this) != null) {
                jdoSetlastAuditState_(jdo, this.jdoGetlastAuditState_(this));
            }
        } catch (Exception ex) {
            // Any failure stops the copy part-way and is only logged, so the target may hold just
            // some of the copied fields.
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }


    /**
     * removeJdoRefs.
     *@param ctx ctx
     */
    public void removeJdoRefs (TopologyActionContext ctx) {
        // nothing to remove
    }

    /**
     * Removes the relations that this object is involved with for objects that have been
     * deleted.
     *@param ctx ctx
     *@param removedGuidSet a list of guids to delete relationships to
     *@throws com.seldelor.platform.model.AttributeNotSetException AttributeNotSetException
     */
    public void removeJdoRefs (TopologyActionContext ctx, java.util.Set removedGuidSet)
    throws com.seldelor.platform.model.AttributeNotSetException {
        // nothing to remove
    }

    /**
     * deleteJdoRefs.
     *@param ctx ctx
     */
    public void deleteJdoRefs (TopologyActionContext ctx) {
        // nothing to delete
    }


    /**
     * deleteJdoRefs.Sets the relations that this object is involved with for objects that have been
     * deleted to deleted.
     *@param ctx ctx
     *@param removedGuidSet a list of guids to delete relationships to
     *@throws com.seldelor.platform.model.AttributeNotSetException AttributeNotSetException
     */
    public void deleteJdoRefs (TopologyActionContext ctx, java.util.Set removedGuidSet)
    throws com.seldelor.platform.model.AttributeNotSetException {
        // nothing to delete
    }

    public void restoreJdo (TopologyActionContext ctx) {
        // Restoring only clears the deleted flag. The reference cleanup methods above do nothing
        // for this class, so there is nothing to rebuild.
        this.undelete();
    }

    /**
     * Compares this jdo with the given one using ObjectCompareResults.
     * Note that this routine does not update the DB under any circumstances,
     * but is purely a comparison tool.
     *@param o the other object
     *@param includeDynamic should the dynamic relations be included in the compare
     *@param includeDeep do a deep comparison and construct a hierarchical audit map of the result
     *@return Results of comparing the object to the JDO
     */
    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh TwoDimensionalMap starts each top-level comparison.
        return (compareJdo (o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }

    /**
     * Compares this jdo with the given one using ObjectCompareResults.
     * Note that this routine does not update the DB under any circumstances,
     * but is purely a comparison tool.  The refMap records pairs already
     * compared so that cyclic graphs terminate.
     *@param o the other object
     *@param includeDynamic should the dynamic relations be included in the compare
     *@param includeDeep do a deep comparison and construct a hierarchical audit map of the result
     *@param refMap ref map
     *@return Results of comparing the object to the JDO
     */
    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                            com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Only part of the attributes are compared. contextIp, objectType, CDMSource, displayName,
        // cmdbSource, the parent, and the fields version, pk, deleted, runId and priority never
        // produce a difference.
        MemoryJdo obj;
        
        // A pair seen before returns an empty result, which ends recursion through cyclic
        // references such as primaryOwner.
        if (refMap.get (this, o) != null) {
            // has already been considered for comparison - just continue
            return (new ObjectCompareResults (this, o));
        }
        
        ObjectCompareResults results = new ObjectCompareResults (this, o);
        // The pair is registered before any field is compared, so a cycle back to this pair stops
        // at the check above.
        refMap.put (this, o, results);
        
        // cast the second object.  If we get anything other than something
        // of our base class type, we also get to punt
        try {
            // If the cast fails, the results come back with no field differences recorded.
            obj = (MemoryJdo)o;
        } catch (Exception ex) {
            return (results);
        }

        // Each attribute follows the same three cases: a value only on the other side, a value
        // only on this side, or both present and unequal. Both null records nothing.
        if ((this.jdoGetmemorySize_(this) != null) || (this.jdoGetmemorySize_(obj) != null)) {
            if (this.jdoGetmemorySize_(this) == null) {
                results.addNestedResults ("memorySize", new PrimitiveCompareResults (null, this.jdoGetmemorySize_(obj)));
            } else if (this.jdoGetmemorySize_(obj) == null) {
                results.addNestedResults ("memorySize", new PrimitiveCompareResults (this.jdoGetmemorySize_(this), null));
            } else if (!this.jdoGetmemorySize_(this).equals(this.jdoGetmemorySize_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = memorySize");
                results.addNestedResults ("memorySize", new PrimitiveCompareResults (this.jdoGetmemorySize_(this), this.jdoGetmemorySize_(obj)));
            }
        }
        if ((this.jdoGetmanagedSystemName_(this) != null) || (this.jdoGetmanagedSystemName_(obj) != null)) {
            if (this.jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults ("managedSystemName", new PrimitiveCompareResults (null, this.jdoGetmanagedSystemName_(obj)));
            } else if (this.jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults ("managedSystemName", new PrimitiveCompareResults (this.jdoGetmanagedSystemName_(this), null));
            } else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = managedSystemName");
                results.addNestedResults ("managedSystemName", new PrimitiveCompareResults (this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(obj)));
            }
        }
        if ((this.jdoGetcreatedBy_(this) != null) || (this.jdoGetcreatedBy_(obj) != null)) {
            if (this.jdoGetcreatedBy_(this) == null) {
                results.addNestedResults ("createdBy", new PrimitiveCompareResults (null, this.jdoGetcreatedBy_(obj)));
            } else if (this.jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults ("createdBy", new PrimitiveCompareResults (this.jdoGetcreatedBy_(this), null));
            } else if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = createdBy");
                results.addNestedResults ("createdBy", new PrimitiveCompareResults (this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));
            }
        }
        if ((this.jdoGetbidiFormat_(this) != null) || (this.jdoGetbidiFormat_(obj) != null)) {
            if (this.jdoGetbidiFormat_(this) == null) {
                results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (null, this.jdoGetbidiFormat_(obj)));
            } else if (this.jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (this.jdoGetbidiFormat_(this), null));
            } else if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = bidiFormat");
                results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));
            }
        }
        if ((this.jdoGetlabel_(this) != null) || (this.jdoGetlabel_(obj) != null)) {
            if (this.jdoGetlabel_(this) == null) {
                results.addNestedResults ("label", new PrimitiveCompareResults (null, this.jdoGetlabel_(obj)));
            } else if (this.jdoGetlabel_(obj) == null) {
                results.addNestedResults ("label", new PrimitiveCompareResults (this.jdoGetlabel_(this), null));
            } else if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = label");
                results.addNestedResults ("label", new PrimitiveCompareResults (this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));
            }
        }
        if ((this.jdoGetbidiFlag_(this) != null) || (this.jdoGetbidiFlag_(obj) != null)) {
            if (this.jdoGetbidiFlag_(this) == null) {
                results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (null, this.jdoGetbidiFlag_(obj)));
            } else if (this.jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (this.jdoGetbidiFlag_(this), null));
            } else if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = bidiFlag");
                results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));
            }
        }
        if ((this.jdoGetdescription_(this) != null) || (this.jdoGetdescription_(obj) != null)) {
            if (this.jdoGetdescription_(this) == null) {
                results.addNestedResults ("description", new PrimitiveCompareResults (null, this.jdoGetdescription_(obj)));
            } else if (this.jdoGetdescription_(obj) == null) {
                results.addNestedResults ("description", new PrimitiveCompareResults (this.jdoGetdescription_(this), null));
            } else if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = description");
                results.addNestedResults ("description", new PrimitiveCompareResults (this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));
            }
        }
        // The GUIDs are compared as strings, so two jdos with different GUIDs show a guid
        // difference.
        if ((this.jdoGetguid_(this) != null) || (this.jdoGetguid_(obj) != null)) {
            if (this.jdoGetguid_(this) == null) {
                results.addNestedResults ("guid", new PrimitiveCompareResults (null, this.jdoGetguid_(obj)));
            } else if (this.jdoGetguid_(obj) == null) {
                results.addNestedResults ("guid", new PrimitiveCompareResults (this.jdoGetguid_(this), null));
            } else if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = guid");
                results.addNestedResults ("guid", new PrimitiveCompareResults (this.jdoGetguid_(this), this.jdoGetguid_(obj)));
            }
        }
        if ((this.jdoGetadminState_(this) != null) || (this.jdoGetadminState_(obj) != null)) {
            if (this.jdoGetadminState_(this) == null) {
                results.addNestedResults ("adminState", new PrimitiveCompareResults (null, this.jdoGetadminState_(obj)));
            } else if (this.jdoGetadminState_(obj) == null) {
                results.addNestedResults ("adminState", new PrimitiveCompareResults (this.jdoGetadminState_(this), null));
            } else if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = adminState");
                results.addNestedResults ("adminState", new PrimitiveCompareResults (this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));
            }
        }
        // lastModifiedTime takes part too, so two rows written at different times differ here even
        // with identical content.
        if ((this.jdoGetlastModifiedTime_(this) != null) || (this.jdoGetlastModifiedTime_(obj) != null)) {
            if (this.jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults (null, this.jdoGetlastModifiedTime_(obj)));
            } else if (this.jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults (this.jdoGetlastModifiedTime_(this), null));
            } else if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = lastModifiedTime");
                results.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults (this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
            }
        }
        if ((this.jdoGetsourceToken_(this) != null) || (this.jdoGetsourceToken_(obj) != null)) {
            if (this.jdoGetsourceToken_(this) == null) {
                results.addNestedResults ("sourceToken", new PrimitiveCompareResults (null, this.jdoGetsourceToken_(obj)));
            } else if (this.jdoGetsourceToken_(obj) == null) {
                results.addNestedResults ("sourceToken", new PrimitiveCompareResults (this.jdoGetsourceToken_(this), null));
            } else if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = sourceToken");
                results.addNestedResults ("sourceToken", new PrimitiveCompareResults (this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));
            }
        }
        if ((this.jdoGetlastModifiedBy_(this) != null) || (this.jdoGetlastModifiedBy_(obj) != null)) {
            if (this.jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (null, this.jdoGetlastModifiedBy_(obj)));
            } else if (this.jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (this.jdoGetlastModifiedBy_(this), null));
            } else if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = lastModifiedBy");
                results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));
            }
        }
        if ((this.jdoGetlevel_(this) != null) || (this.jdoGetlevel_(obj) != null)) {
            if (this.jdoGetlevel_(this) == null) {
                results.addNestedResults ("level", new PrimitiveCompareResults (null, this.jdoGetlevel_(obj)));
            } else if (this.jdoGetlevel_(obj) == null) {
                results.addNestedResults ("level", new PrimitiveCompareResults (this.jdoGetlevel_(this), null));
            } else if (!this.jdoGetlevel_(this).equals(this.jdoGetlevel_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = level");
                results.addNestedResults ("level", new PrimitiveCompareResults (this.jdoGetlevel_(this), this.jdoGetlevel_(obj)));
            }
        }
        if ((this.jdoGetmajorVersion_(this) != null) || (this.jdoGetmajorVersion_(obj) != null)) {
            if (this.jdoGetmajorVersion_(this) == null) {
                results.addNestedResults ("majorVersion", new PrimitiveCompareResults (null, this.jdoGetmajorVersion_(obj)));
            } else if (this.jdoGetmajorVersion_(obj) == null) {
                results.addNestedResults ("majorVersion", new PrimitiveCompareResults (this.jdoGetmajorVersion_(this), null));
            } else if (!this.jdoGetmajorVersion_(this).equals(this.jdoGetmajorVersion_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = majorVersion");
                results.addNestedResults ("majorVersion", new PrimitiveCompareResults (this.jdoGetmajorVersion_(this), this.jdoGetmajorVersion_(obj)));
            }
        }
        if ((this.jdoGetrelease_(this) != null) || (this.jdoGetrelease_(obj) != null)) {
            if (this.jdoGetrelease_(this) == null) {
                results.addNestedResults ("release", new PrimitiveCompareResults (null, this.jdoGetrelease_(obj)));
            } else if (this.jdoGetrelease_(obj) == null) {
                results.addNestedResults ("release", new PrimitiveCompareResults (this.jdoGetrelease_(this), null));
            } else if (!this.jdoGetrelease_(this).equals(this.jdoGetrelease_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = release");
                results.addNestedResults ("release", new PrimitiveCompareResults (this.jdoGetrelease_(this), this.jdoGetrelease_(obj)));
            }
        }
        if ((this.jdoGetmodifier_(this) != null) || (this.jdoGetmodifier_(obj) != null)) {
            if (this.jdoGetmodifier_(this) == null) {
                results.addNestedResults ("modifier", new PrimitiveCompareResults (null, this.jdoGetmodifier_(obj)));
            } else if (this.jdoGetmodifier_(obj) == null) {
                results.addNestedResults ("modifier", new PrimitiveCompareResults (this.jdoGetmodifier_(this), null));
            } else if (!this.jdoGetmodifier_(this).equals(this.jdoGetmodifier_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = modifier");
                results.addNestedResults ("modifier", new PrimitiveCompareResults (this.jdoGetmodifier_(this), this.jdoGetmodifier_(obj)));
            }
        }
        if ((this.jdoGetversionString_(this) != null) || (this.jdoGetversionString_(obj) != null)) {
            if (this.jdoGetversionString_(this) == null) {
                results.addNestedResults ("versionString", new PrimitiveCompareResults (null, this.jdoGetversionString_(obj)));
            } else if (this.jdoGetversionString_(obj) == null) {
                results.addNestedResults ("versionString", new PrimitiveCompareResults (this.jdoGetversionString_(this), null));
            } else if (!this.jdoGetversionString_(this).equals(this.jdoGetversionString_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = versionString");
                results.addNestedResults ("versionString", new PrimitiveCompareResults (this.jdoGetversionString_(this), this.jdoGetversionString_(obj)));
            }
        }
        if ((this.jdoGetlastLifecycleStateTime_(this) != null) || (this.jdoGetlastLifecycleStateTime_(obj) != null)) {
            if (this.jdoGetlastLifecycleStateTime_(this) == null) {
                results.addNestedResults ("lastLifecycleStateTime", new PrimitiveCompareResults (null, this.jdoGetlastLifecycleStateTime_(obj)));
            } else if (this.jdoGetlastLifecycleStateTime_(obj) == null) {
                results.addNestedResults ("lastLifecycleStateTime", new PrimitiveCompareResults (this.jdoGetlastLifecycleStateTime_(this), null));
            } else if (!this.jdoGetlastLifecycleStateTime_(this).equals(this.jdoGetlastLifecycleStateTime_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults ("lastLifecycleStateTime", new PrimitiveCompareResults (this.jdoGetlastLifecycleStateTime_(this), this.jdoGetlastLifecycleStateTime_(obj)));
            }
        }
        if ((this.jdoGetlastAuditTime_(this) != null) || (this.jdoGetlastAuditTime_(obj) != null)) {
            if (this.jdoGetlastAuditTime_(this) == null) {
                results.addNestedResults ("lastAuditTime", new PrimitiveCompareResults (null, this.jdoGetlastAuditTime_(obj)));
            } else if (this.jdoGetlastAuditTime_(obj) == null) {
                results.addNestedResults ("lastAuditTime", new PrimitiveCompareResults (this.jdoGetlastAuditTime_(this), null));
            } else if (!this.jdoGetlastAuditTime_(this).equals(this.jdoGetlastAuditTime_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = lastAuditTime");
                results.addNestedResults ("lastAuditTime", new PrimitiveCompareResults (this.jdoGetlastAuditTime_(this), this.jdoGetlastAuditTime_(obj)));
            }
        }
        if ((this.jdoGetlifecycleState_(this) != null) || (this.jdoGetlifecycleState_(obj) != null)) {
            if (this.jdoGetlifecycleState_(this) == null) {
                results.addNestedResults ("lifecycleState", new PrimitiveCompareResults (null, this.jdoGetlifecycleState_(obj)));
            } else if (this.jdoGetlifecycleState_(obj) == null) {
                results.addNestedResults ("lifecycleState", new PrimitiveCompareResults (this.jdoGetlifecycleState_(this), null));
            } else if (!this.jdoGetlifecycleState_(this).equals(this.jdoGetlifecycleState_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = lifecycleState");
                results.addNestedResults ("lifecycleState", new PrimitiveCompareResults (this.jdoGetlifecycleState_(this), this.jdoGetlifecycleState_(obj)));
            }
        }
        // The owner is the one reference compared deeply. A missing side is reported directly,
        // otherwise the owners are compared recursively with the same refMap and only a non-empty
        // result is recorded.
        if (this.jdoGetprimaryOwner_(this) == null && this.jdoGetprimaryOwner_(obj) != null) {
            log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = primaryOwner");
            results.addNestedResults ("primaryOwner", new ObjectCompareResults (null, this.jdoGetprimaryOwner_(obj)));
        } else if (this.jdoGetprimaryOwner_(this) != null && this.jdoGetprimaryOwner_(obj) == null) {
            log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = primaryOwner");
            results.addNestedResults ("primaryOwner", new ObjectCompareResults (this.jdoGetprimaryOwner_(this), null));
        } else if (this.jdoGetprimaryOwner_(this) != null || this.jdoGetprimaryOwner_(obj) != null) {
            // Both owners are non-null here, since the two branches above cover every one-sided
            // case.
            ObjectCompareResults r = this.jdoGetprimaryOwner_(this).compareJdo (this.jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults ("primaryOwner", r);
            }
        }
        if ((this.jdoGetassetID_(this) != null) || (this.jdoGetassetID_(obj) != null)) {
            if (this.jdoGetassetID_(this) == null) {
                results.addNestedResults ("assetID", new PrimitiveCompareResults (null, this.jdoGetassetID_(obj)));
            } else if (this.jdoGetassetID_(obj) == null) {
                results.addNestedResults ("assetID", new PrimitiveCompareResults (this.jdoGetassetID_(this), null));
            } else if (!this.jdoGetassetID_(this).equals(this.jdoGetassetID_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = assetID");
                results.addNestedResults ("assetID", new PrimitiveCompareResults (this.jdoGetassetID_(this), this.jdoGetassetID_(obj)));
            }
        }
        if ((this.jdoGetassetTag_(this) != null) || (this.jdoGetassetTag_(obj) != null)) {
            if (this.jdoGetassetTag_(this) == null) {
                results.addNestedResults ("assetTag", new PrimitiveCompareResults (null, this.jdoGetassetTag_(obj)));
            } else if (this.jdoGetassetTag_(obj) == null) {
                results.addNestedResults ("assetTag", new PrimitiveCompareResults (this.jdoGetassetTag_(this), null));
            } else if (!this.jdoGetassetTag_(this).equals(this.jdoGetassetTag_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = assetTag");
                results.addNestedResults ("assetTag", new PrimitiveCompareResults (this.jdoGetassetTag_(this), this.jdoGetassetTag_(obj)));
            }
        }
        if ((this.jdoGetCICategory_(this) != null) || (this.jdoGetCICategory_(obj) != null)) {
            if (this.jdoGetCICategory_(this) == null) {
                results.addNestedResults ("CICategory", new PrimitiveCompareResults (null, this.jdoGetCICategory_(obj)));
            } else if (this.jdoGetCICategory_(obj) == null) {
                results.addNestedResults ("CICategory", new PrimitiveCompareResults (this.jdoGetCICategory_(this), null));
            } else if (!this.jdoGetCICategory_(this).equals(this.jdoGetCICategory_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = CICategory");
                results.addNestedResults ("CICategory", new PrimitiveCompareResults (this.jdoGetCICategory_(this), this.jdoGetCICategory_(obj)));
            }
        }
        if ((this.jdoGetlastAuditState_(this) != null) || (this.jdoGetlastAuditState_(obj) != null)) {
            if (this.jdoGetlastAuditState_(this) == null) {
                results.addNestedResults ("lastAuditState", new PrimitiveCompareResults (null, this.jdoGetlastAuditState_(obj)));
            } else if (this.jdoGetlastAuditState_(obj) == null) {
                results.addNestedResults ("lastAuditState", new PrimitiveCompareResults (this.jdoGetlastAuditState_(this), null));
            } else if (!this.jdoGetlastAuditState_(this).equals(this.jdoGetlastAuditState_(obj))) {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = lastAuditState");
                results.addNestedResults ("lastAuditState", new PrimitiveCompareResults (this.jdoGetlastAuditState_(this), this.jdoGetlastAuditState_(obj)));
            }
        }

        return (results);
    }


    /**
     * does the given key exist as a jdo in the persistent store?
     *@param ctx ctx
     *@return boolean
     */
    public boolean versionedJdoExists (TopologyActionContext ctx) {
        // Matches any row with this GUID in a version other than 0, so a row stored only under
        // version 0 does not count.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(this.jdoGetguid_(this));
        // The extra true argument selects an inherited runQuerySingle overload. Only whether the
        // result is null matters.
        return (runQuerySingle(filter, paramDecl, paramList, MemoryJdo.class, ctx.getPersistenceManager(), true) != null);
    }

    /**
     * Returned by getClassName. It names the model interface this class stores.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.Memory";

    /**
     * transient, so Java serialization never writes it. A null value means the instance is not
     * managed, and the accessors then act on the fields directly.
     */
    protected transient javax.jdo.spi.StateManager jdoStateManager;

    /**
     * Checked by the accessors. At 0, reads and writes touch the fields directly. A negative value
     * allows direct reads only. A positive value sends both through the state manager when one is
     * present.
     */
    protected transient byte jdoFlags;

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(StateManager)
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm){
        // Flags start at 1, so every access goes through the new state manager until
        // jdoReplaceFlags loads a value from it.
        MemoryJdo result = new MemoryJdo();
        result.jdoFlags = 1;
        result.jdoStateManager =  sm;
        return result;
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(StateManager, Object)
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid){
        MemoryJdo result = new MemoryJdo();
        result.jdoFlags = 1;
        result.jdoStateManager =  sm;
        // The key fields, here only pk_, are taken from the object id.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    protected static int jdoGetManagedFieldCount(){
        // The total count of managed fields is the inherited count plus the 36 names listed in
        // this class.
        return jdoInheritedFieldCount + MemoryJdo.jdoFieldNames.length;
    }
    private static final long serialVersionUID = 2153000748317273918L;

    /**
     * Added to every local field index to form the absolute field numbers the state manager uses.
     * This class only reads it.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Passed to the JDO registration as this class's persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;

    // cached classes used to build the field type table
    static Class stringClass;
    /**
     * Each cache is filled on first use while jdoFieldTypes is built, so repeated entries reuse
     * one Class object.
     */
    static Class integerClass;
    static Class longClass;
    static Class computerSystemJdoClass;
    static Class organizationalEntityJdoClass;
    static Class memoryJdoClass;

    /**
     * Managed fields in alphabetical order. A field's position here is its local number, used in
     * the same way by jdoFieldTypes, jdoFieldFlags, the switch cases and the accessors. For
     * example, pk_ sits at 28, matching the 28 used for the object-id key.
     */
    private static String[] jdoFieldNames = {
        "CDMSource_",
        "CICategory_",
        "adminState_",
        "assetID_",
        "assetTag_",
        "bidiFlag_",
        "bidiFormat_",
        "cmdbSource_",
        "contextIp_",
        "createdBy_",
        "deleted_",
        "description_",
        "displayName_",
        "guid_",
        "label_",
        "lastAuditState_",
        "lastAuditTime_",
        "lastLifecycleStateTime_",
        "lastModifiedBy_",
        "lastModifiedTime_",
        "level_",
        "lifecycleState_",
        "majorVersion_",
        "managedSystemName_",
        "memorySize_",
        "modifier_",
        "objectType_",
        "parentMemory_",
        "pk_",
        "primaryOwner_",
        "priority_",
        "release_",
        "runId_",
        "sourceToken_",
        "versionString_",
        "version_" };
    /**
     * One type per name, in the same order. Wrapper classes hold the nullable attributes, and
     * primitive TYPE entries mark deleted_, priority_, runId_ and version_, which are primitive
     * fields.
     */
    private static Class[] jdoFieldTypes = {
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        Boolean.TYPE,
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))),
        (longClass != null ? longClass : (longClass = classForName("java.lang.Long"))),
        (longClass != null ? longClass : (longClass = classForName("java.lang.Long"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (longClass != null ? longClass : (longClass = classForName("java.lang.Long"))),
        (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))),
        (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))),
        (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (longClass != null ? longClass : (longClass = classForName("java.lang.Long"))),
        (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (computerSystemJdoClass != null ? computerSystemJdoClass : (computerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (organizationalEntityJdoClass != null ? organizationalEntityJdoClass : (organizationalEntityJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"))),
        Integer.TYPE,
        (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))),
        Long.TYPE,
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        Long.TYPE };
    /**
     * One flag byte per field, in the same order. The entries that differ from the rest sit at
     * positions 27, 28 and 29, the fields parentMemory_, pk_ and primaryOwner_, whose accessors
     * also skip the jdoFlags shortcut.
     */
    private static byte[] jdoFieldFlags = {
        21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
        21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
        21, 21, 21, 21, 21, 21, 21, 26, 24, 26,
        21, 21, 21, 21, 21, 21 };
    static{
        // Registration runs when the class initializes and needs the three tables, which are ready
        // because their declarations come earlier in the class. The spare instance lets the helper
        // create new instances.
        JDOImplHelper.registerClass(
            (memoryJdoClass != null ? memoryJdoClass : (memoryJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo"))),
            MemoryJdo.jdoFieldNames,
            MemoryJdo.jdoFieldTypes,
            MemoryJdo.jdoFieldFlags,
            MemoryJdo.jdoPersistenceCapableSuperclass,
            new MemoryJdo());
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
     */
    public void jdoReplaceField(int fieldNumber){
        // Converts the absolute field number into a local index. A negative index means an
        // inherited field, which this class does not handle.
        int i = fieldNumber - MemoryJdo.jdoInheritedFieldCount;
        if (i < 0){
            throw new IllegalArgumentException();
        }
        // Each case pulls a new value from the state manager into the matching field. The case
        // numbers must stay aligned with jdoFieldNames.
        switch(i){
            case 0:
                this.CDMSource_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 1:
                this.CICategory_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 2:
                this.adminState_ = (java.lang.Integer)this.jdoStateManager.replacingObjectField(this,fieldNumber);
                return;
            case 3:
                this.assetID_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 4:
                this.assetTag_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 5:
                this.bidiFlag_ = (java.lang.Integer)this.jdoStateManager.replacingObjectField(this,fieldNumber);
                return;
            case 6:
                this.bidiFormat_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 7:
                this.cmdbSource_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 8:
                this.contextIp_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 9:
                this.createdBy_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 10:
                this.deleted_ = (boolean)this.jdoStateManager.replacingBooleanField(this,fieldNumber);
                return;
            case 11:
                this.description_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 12:
                this.displayName_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 13:
                this.guid_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 14:
                this.label_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 15:
                this.lastAuditState_ = (java.lang.Integer)this.jdoStateManager.replacingObjectField(this,fieldNumber);
                return;
            case 16:
                this.lastAuditTime_ = (java.lang.Long)this.jdoStateManager.replacingObjectField(this,fieldNumber);
                return;
            case 17:
                this.lastLifecycleStateTime_ = (java.lang.Long)this.jdoStateManager.replacingObjectField(this,fieldNumber);
                return;
            case 18:
                this.lastModifiedBy_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 19:
                this.lastModifiedTime_ = (java.lang.Long)this.jdoStateManager.replacingObjectField(this,fieldNumber);
                return;
            case 20:
                this.level_ = (java.lang.Integer)this.jdoStateManager.replacingObjectField(this,fieldNumber);
                return;
            case 21:
                this.lifecycleState_ = (java.lang.Integer)this.jdoStateManager.replacingObjectField(this,fieldNumber);
                return;
            case 22:
                this.majorVersion_ = (java.lang.Integer)this.jdoStateManager.replacingObjectField(this,fieldNumber);
                return;
            case 23:
                this.managedSystemName_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 24:
                this.memorySize_ = (java.lang.Long)this.jdoStateManager.replacingObjectField(this,fieldNumber);
                return;
            case 25:
                this.modifier_ = (java.lang.Integer)this.jdoStateManager.replacingObjectField(this,fieldNumber);
                return;
            case 26:
                this.objectType_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 27:
                this.parentMemory_ = (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo)this.jdoStateManager.replacingObjectField(this,fieldNumber);
                return;
            case 28:
                this.pk_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 29:
                this.primaryOwner_ = (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)this.jdoStateManager.replacingObjectField(this,fieldNumber);
                return;
            case 30:
                this.priority_ = (int)this.jdoStateManager.replacingIntField(this,fieldNumber);
                return;
            case 31:
                this.release_ = (java.lang.Integer)this.jdoStateManager.replacingObjectField(this,fieldNumber);
                return;
            case 32:
                this.runId_ = (long)this.jdoStateManager.replacingLongField(this,fieldNumber);
                return;
            case 33:
                this.sourceToken_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 34:
                this.versionString_ = (java.lang.String)this.jdoStateManager.replacingStringField (this, fieldNumber);
                return;
            case 35:
                this.version_ = (long)this.jdoStateManager.replacingLongField(this,fieldNumber);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])
     */
    public void jdoReplaceFields(int[] fieldNumbers){
        // Applies jdoReplaceField to each number in order. An invalid number stops the loop with
        // IllegalArgumentException, leaving the earlier fields already replaced.
        for(int i=0; i<fieldNumbers.length; ++i){
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
     */
    public void jdoProvideField(int fieldNumber){
        // Mirror of jdoReplaceField. It hands the current field value to the state manager, using
        // the same local numbering and type-specific calls.
        int i = fieldNumber - MemoryJdo.jdoInheritedFieldCount;
        if (i < 0){
            throw new IllegalArgumentException();
        }
        switch(i){
            case 0:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
                return;
            case 1:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.CICategory_);
                return;
            case 2:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
                return;
            case 3:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.assetID_);
                return;
            case 4:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.assetTag_);
                return;
            case 5:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
                return;
            case 6:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
                return;
            case 7:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
                return;
            case 8:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
                return;
            case 9:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
                return;
            case 10:
                this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
                return;
            case 11:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.description_);
                return;
            case 12:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
                return;
            case 13:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
                return;
            case 14:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.label_);
                return;
            case 15:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastAuditState_);
                return;
            case 16:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastAuditTime_);
                return;
            case 17:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastLifecycleStateTime_);
                return;
            case 18:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
                return;
            case 19:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
                return;
            case 20:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.level_);
                return;
            case 21:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.lifecycleState_);
                return;
            case 22:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.majorVersion_);
                return;
            case 23:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
                return;
            case 24:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.memorySize_);
                return;
            case 25:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.modifier_);
                return;
            case 26:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
                return;
            case 27:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.parentMemory_);
                return;
            case 28:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
                return;
            case 29:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.primaryOwner_);
                return;
            case 30:
                this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
                return;
            case 31:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.release_);
                return;
            case 32:
                this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
                return;
            case 33:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
                return;
            case 34:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.versionString_);
                return;
            case 35:
                this.jdoStateManager.providedLongField(this, fieldNumber, this.version_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])
     */
    public void jdoProvideFields(int[] fieldNumbers){
        for(int i=0; i<fieldNumbers.length; ++i){
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Copies a raw field from another instance without consulting either state manager.
     * jdoCopyFields checks first that both share one.
     */
    protected void jdoCopyField(MemoryJdo other, int fieldNumber){
        int i = fieldNumber - MemoryJdo.jdoInheritedFieldCount;
        if (i < 0){
            throw new IllegalArgumentException();
        }
        switch(i){
            case 0:
                this.CDMSource_ = other.CDMSource_;
                return;
            case 1:
                this.CICategory_ = other.CICategory_;
                return;
            case 2:
                this.adminState_ = other.adminState_;
                return;
            case 3:
                this.assetID_ = other.assetID_;
                return;
            case 4:
                this.assetTag_ = other.assetTag_;
                return;
            case 5:
                this.bidiFlag_ = other.bidiFlag_;
                return;
            case 6:
                this.bidiFormat_ = other.bidiFormat_;
                return;
            case 7:
                this.cmdbSource_ = other.cmdbSource_;
                return;
            case 8:
                this.contextIp_ = other.contextIp_;
                return;
            case 9:
                this.createdBy_ = other.createdBy_;
                return;
            case 10:
                this.deleted_ = other.deleted_;
                return;
            case 11:
                this.description_ = other.description_;
                return;
            case 12:
                this.displayName_ = other.displayName_;
                return;
            case 13:
                this.guid_ = other.guid_;
                return;
            case 14:
                this.label_ = other.label_;
                return;
            case 15:
                this.lastAuditState_ = other.lastAuditState_;
                return;
            case 16:
                this.lastAuditTime_ = other.lastAuditTime_;
                return;
            case 17:
                this.lastLifecycleStateTime_ = other.lastLifecycleStateTime_;
                return;
            case 18:
                this.lastModifiedBy_ = other.lastModifiedBy_;
                return;
            case 19:
                this.lastModifiedTime_ = other.lastModifiedTime_;
                return;
            case 20:
                this.level_ = other.level_;
                return;
            case 21:
                this.lifecycleState_ = other.lifecycleState_;
                return;
            case 22:
                this.majorVersion_ = other.majorVersion_;
                return;
            case 23:
                this.managedSystemName_ = other.managedSystemName_;
                return;
            case 24:
                this.memorySize_ = other.memorySize_;
                return;
            case 25:
                this.modifier_ = other.modifier_;
                return;
            case 26:
                this.objectType_ = other.objectType_;
                return;
            case 27:
                this.parentMemory_ = other.parentMemory_;
                return;
            case 28:
                this.pk_ = other.pk_;
                return;
            case 29:
                this.primaryOwner_ = other.primaryOwner_;
                return;
            case 30:
                this.priority_ = other.priority_;
                return;
            case 31:
                this.release_ = other.release_;
                return;
            case 32:
                this.runId_ = other.runId_;
                return;
            case 33:
                this.sourceToken_ = other.sourceToken_;
                return;
            case 34:
                this.versionString_ = other.versionString_;
                return;
            case 35:
                this.version_ = other.version_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(Object, int[])
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers){
        // The other object must be a MemoryJdo, or the cast throws ClassCastException.
        MemoryJdo o = (MemoryJdo) other;
        // Copying is allowed only between instances managed by the same state manager, and that
        // manager must not be null.
        if(o.jdoStateManager != this.jdoStateManager){
            throw new IllegalArgumentException();
        }
        else if(this.jdoStateManager==null){
            throw new IllegalStateException();
        }
        for(int i=0; i<fieldNumbers.length; ++i)
            jdoCopyField(o, fieldNumbers[i]);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoGetPersistenceManager()
     */
    public javax.jdo.PersistenceManager jdoGetPersistenceManager(){
        // A null state manager means the instance is not managed, so it has no persistence
        // manager, and the state queries below answer false for the same reason.
        return this.jdoStateManager==null?null:this.jdoStateManager.getPersistenceManager(this);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoGetObjectId()
     */
    public Object jdoGetObjectId(){
        return this.jdoStateManager==null?null:this.jdoStateManager.getObjectId(this);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoGetTransactionalObjectId()
     */
    public Object jdoGetTransactionalObjectId(){
        return this.jdoStateManager==null?null:this.jdoStateManager.getTransactionalObjectId(this);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoIsDeleted()
     */
    public boolean jdoIsDeleted(){
        return this.jdoStateManager==null?false:this.jdoStateManager.isDeleted(this);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoIsDirty()
     */
    public boolean jdoIsDirty(){
        return this.jdoStateManager==null?false:this.jdoStateManager.isDirty(this);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoIsNew()
     */
    public boolean jdoIsNew(){
        return this.jdoStateManager==null?false:this.jdoStateManager.isNew(this);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoIsPersistent()
     */
    public boolean jdoIsPersistent(){
        return this.jdoStateManager==null?false:this.jdoStateManager.isPersistent(this);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoIsTransactional()
     */
    public boolean jdoIsTransactional(){
        return this.jdoStateManager==null?false:this.jdoStateManager.isTransactional(this);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoPreSerialize()
     */
    public void jdoPreSerialize(){
        if(this.jdoStateManager==null) return;
        this.jdoStateManager.preSerialize(this);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoMakeDirty(String)
     */
    public void jdoMakeDirty(String fieldName){
        if(this.jdoStateManager==null) return;
        this.jdoStateManager.makeDirty(this, fieldName);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFlags()
     */
    public void jdoReplaceFlags(){
        if(this.jdoStateManager==null) return;
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceStateManager(StateManager)
     */
    public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm) throws SecurityException{
        // An already managed instance lets its current state manager decide on the replacement,
        // and keeps whatever that manager returns.
        if(this.jdoStateManager != null){
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        // Only the first assignment is permission-checked, and only when a security manager is
        // installed.
        SecurityManager secmgr = System.getSecurityManager();
        if (secmgr != null)
            secmgr.checkPermission(JDOPermission.SET_STATE_MANAGER);
        this.jdoStateManager = sm;
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier, Object)
     */
    public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fs,
        Object oid){
        // Writes the primary key into the object id, fetched from the supplier at pk_'s absolute
        // field number.
        MemoryJdoKey o = (MemoryJdoKey)oid;
        o.pk_ = fs.fetchStringField(28 + MemoryJdo.jdoInheritedFieldCount);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(Object)
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid){
        // The key holds only pk_, so copying that one field fills the whole object id.
        MemoryJdoKey o = (MemoryJdoKey)oid;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        o.pk_ = this.pk_;
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer, Object)
     */
    public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fc,
        Object oid){
        MemoryJdoKey o = (MemoryJdoKey)oid;
        // Reverse direction: hands the id's pk_ to the consumer under pk_'s absolute field number.
        fc.storeStringField(28 + MemoryJdo.jdoInheritedFieldCount, o.pk_);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(Object)
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid){
        MemoryJdoKey o = (MemoryJdoKey)oid;
        this.pk_ = o.pk_;
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance(java.lang.String)
     */
    public Object jdoNewObjectIdInstance(final String oid){
        // Builds a key from its string form. How the string is read is up to MemoryJdoKey.
        return new MemoryJdoKey(oid);
    }

    /* (non Java-doc)
     * @see javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance()
     */
    public Object jdoNewObjectIdInstance(){
        return new MemoryJdoKey();
    }

    /**
     * @return the value of CDMSource_ */
    public static final String jdoGetCDMSource_(MemoryJdo x) {
        // Fast path: with flags 0 or negative, the field is read directly and the state manager is
        // skipped.
        if(x.jdoFlags <= 0) return x.CDMSource_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.CDMSource_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // A field the state manager reports as loaded is returned as it is. Otherwise the state
        // manager supplies the value and is given the current field value along with the request.
        if (sm.isLoaded(x, 0 + inherited))
            return x.CDMSource_;
        return (java.lang.String)sm.getStringField(x, 0 + inherited, x.CDMSource_);
    }

    /**
     * @param CDMSource_Value
     *        the value to store into CDMSource_ */
    public static final void jdoSetCDMSource_(MemoryJdo x, String CDMSource_Value) {
        // A direct write happens only when flags are exactly 0. Otherwise a present state manager
        // receives the change so it is tracked for the transaction.
        if(x.jdoFlags==0){
            x.CDMSource_ = CDMSource_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.CDMSource_ = CDMSource_Value;
            return;
        }
        // Both the old and the new value go to the state manager, at local number 0.
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+0, x.CDMSource_, CDMSource_Value);
    }

    /**
     * @return the value of CICategory_ */
    public static final String jdoGetCICategory_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.CICategory_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.CICategory_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 1, the position of CICategory_ in jdoFieldNames.
        if (sm.isLoaded(x, 1 + inherited))
            return x.CICategory_;
        return (java.lang.String)sm.getStringField(x, 1 + inherited, x.CICategory_);
    }

    /**
     * @param CICategory_Value
     *        the value to store into CICategory_ */
    public static final void jdoSetCICategory_(MemoryJdo x, String CICategory_Value) {
        if(x.jdoFlags==0){
            x.CICategory_ = CICategory_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.CICategory_ = CICategory_Value;
            return;
        }
        // Writes use the same local number 1 as the getter.
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+1, x.CICategory_, CICategory_Value);
    }

    /**
     * @return the value of adminState_ */
    public static final Integer jdoGetadminState_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.adminState_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.adminState_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 2. adminState_ is an Integer, so the object-typed state manager calls are
        // used.
        if (sm.isLoaded(x, 2 + inherited))
            return x.adminState_;
        return (java.lang.Integer)sm.getObjectField(x, 2 + inherited, x.adminState_);
    }

    /**
     * @param adminState_Value
     *        the value to store into adminState_ */
    public static final void jdoSetadminState_(MemoryJdo x, Integer adminState_Value) {
        if(x.jdoFlags==0){
            x.adminState_ = adminState_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.adminState_ = adminState_Value;
            return;
        }
        sm.setObjectField(x, MemoryJdo.jdoInheritedFieldCount+2, x.adminState_, adminState_Value);
    }

    /**
     * @return the value of assetID_ */
    public static final String jdoGetassetID_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.assetID_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.assetID_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 3 for assetID_.
        if (sm.isLoaded(x, 3 + inherited))
            return x.assetID_;
        return (java.lang.String)sm.getStringField(x, 3 + inherited, x.assetID_);
    }

    /**
     * @param assetID_Value
     *        the value to store into assetID_ */
    public static final void jdoSetassetID_(MemoryJdo x, String assetID_Value) {
        if(x.jdoFlags==0){
            x.assetID_ = assetID_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.assetID_ = assetID_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+3, x.assetID_, assetID_Value);
    }

    /**
     * @return the value of assetTag_ */
    public static final String jdoGetassetTag_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.assetTag_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.assetTag_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 4 for assetTag_.
        if (sm.isLoaded(x, 4 + inherited))
            return x.assetTag_;
        return (java.lang.String)sm.getStringField(x, 4 + inherited, x.assetTag_);
    }

    /**
     * @param assetTag_Value
     *        the value to store into assetTag_ */
    public static final void jdoSetassetTag_(MemoryJdo x, String assetTag_Value) {
        if(x.jdoFlags==0){
            x.assetTag_ = assetTag_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.assetTag_ = assetTag_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+4, x.assetTag_, assetTag_Value);
    }

    /**
     * @return the value of bidiFlag_ */
    public static final Integer jdoGetbidiFlag_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.bidiFlag_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.bidiFlag_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 5. bidiFlag_ is an Integer and goes through getObjectField.
        if (sm.isLoaded(x, 5 + inherited))
            return x.bidiFlag_;
        return (java.lang.Integer)sm.getObjectField(x, 5 + inherited, x.bidiFlag_);
    }

    /**
     * @param bidiFlag_Value
     *        the value to store into bidiFlag_ */
    public static final void jdoSetbidiFlag_(MemoryJdo x, Integer bidiFlag_Value) {
        if(x.jdoFlags==0){
            x.bidiFlag_ = bidiFlag_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.bidiFlag_ = bidiFlag_Value;
            return;
        }
        sm.setObjectField(x, MemoryJdo.jdoInheritedFieldCount+5, x.bidiFlag_, bidiFlag_Value);
    }

    /**
     * @return the value of bidiFormat_ */
    public static final String jdoGetbidiFormat_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.bidiFormat_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.bidiFormat_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 6 for bidiFormat_, the format updateJdoByObj prefers over the request's.
        if (sm.isLoaded(x, 6 + inherited))
            return x.bidiFormat_;
        return (java.lang.String)sm.getStringField(x, 6 + inherited, x.bidiFormat_);
    }

    /**
     * @param bidiFormat_Value
     *        the value to store into bidiFormat_ */
    public static final void jdoSetbidiFormat_(MemoryJdo x, String bidiFormat_Value) {
        if(x.jdoFlags==0){
            x.bidiFormat_ = bidiFormat_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.bidiFormat_ = bidiFormat_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+6, x.bidiFormat_, bidiFormat_Value);
    }

    /**
     * @return the value of cmdbSource_ */
    public static final String jdoGetcmdbSource_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.cmdbSource_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.cmdbSource_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 7. cmdbSource_ is read here as a raw string, and getCmdbSource parses it.
        if (sm.isLoaded(x, 7 + inherited))
            return x.cmdbSource_;
        return (java.lang.String)sm.getStringField(x, 7 + inherited, x.cmdbSource_);
    }

    /**
     * @param cmdbSource_Value
     *        the value to store into cmdbSource_ */
    public static final void jdoSetcmdbSource_(MemoryJdo x, String cmdbSource_Value) {
        if(x.jdoFlags==0){
            x.cmdbSource_ = cmdbSource_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.cmdbSource_ = cmdbSource_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+7, x.cmdbSource_, cmdbSource_Value);
    }

    /**
     * @return the value of contextIp_ */
    public static final String jdoGetcontextIp_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.contextIp_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.contextIp_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 8 for contextIp_.
        if (sm.isLoaded(x, 8 + inherited))
            return x.contextIp_;
        return (java.lang.String)sm.getStringField(x, 8 + inherited, x.contextIp_);
    }

    /**
     * @param contextIp_Value
     *        the value to store into contextIp_ */
    public static final void jdoSetcontextIp_(MemoryJdo x, String contextIp_Value) {
        if(x.jdoFlags==0){
            x.contextIp_ = contextIp_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.contextIp_ = contextIp_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+8, x.contextIp_, contextIp_Value);
    }

    /**
     * @return the value of createdBy_ */
    public static final String jdoGetcreatedBy_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.createdBy_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.createdBy_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 9 for createdBy_.
        if (sm.isLoaded(x, 9 + inherited))
            return x.createdBy_;
        return (java.lang.String)sm.getStringField(x, 9 + inherited, x.createdBy_);
    }

    /**
     * @param createdBy_Value
     *        the value to store into createdBy_ */
    public static final void jdoSetcreatedBy_(MemoryJdo x, String createdBy_Value) {
        if(x.jdoFlags==0){
            x.createdBy_ = createdBy_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.createdBy_ = createdBy_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+9, x.createdBy_, createdBy_Value);
    }

    /**
     * @return the value of deleted_ */
    public static final boolean jdoGetdeleted_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.deleted_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.deleted_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 10. deleted_ is a primitive boolean, so the boolean-typed state manager
        // calls are used.
        if (sm.isLoaded(x, 10 + inherited))
            return x.deleted_;
        return (boolean)sm.getBooleanField(x, 10 + inherited, x.deleted_);
    }

    /**
     * @param deleted_Value
     *        the value to store into deleted_ */
    public static final void jdoSetdeleted_(MemoryJdo x, boolean deleted_Value) {
        if(x.jdoFlags==0){
            x.deleted_ = deleted_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.deleted_ = deleted_Value;
            return;
        }
        // The soft-delete flag is written at local number 10 through setBooleanField.
        sm.setBooleanField(x, MemoryJdo.jdoInheritedFieldCount+10, x.deleted_, deleted_Value);
    }

    /**
     * @return the value of description_ */
    public static final String jdoGetdescription_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.description_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.description_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        if (sm.isLoaded(x, 11 + inherited))
            return x.description_;
        return (java.lang.String)sm.getStringField(x, 11 + inherited, x.description_);
    }

    /**
     * @param description_Value
     *        the value to store into description_ */
    public static final void jdoSetdescription_(MemoryJdo x, String description_Value) {
        if(x.jdoFlags==0){
            x.description_ = description_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.description_ = description_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+11, x.description_, description_Value);
    }

    /**
     * @return the value of displayName_ */
    public static final String jdoGetdisplayName_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.displayName_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.displayName_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 12 for displayName_. getDisplayName calls this getter both before and after
        // generating a name.
        if (sm.isLoaded(x, 12 + inherited))
            return x.displayName_;
        return (java.lang.String)sm.getStringField(x, 12 + inherited, x.displayName_);
    }

    /**
     * @param displayName_Value
     *        the value to store into displayName_ */
    public static final void jdoSetdisplayName_(MemoryJdo x, String displayName_Value) {
        if(x.jdoFlags==0){
            x.displayName_ = displayName_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.displayName_ = displayName_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+12, x.displayName_, displayName_Value);
    }

    /**
     * @return the value of guid_ */
    public static final String jdoGetguid_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.guid_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.guid_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 13 for guid_.
        if (sm.isLoaded(x, 13 + inherited))
            return x.guid_;
        return (java.lang.String)sm.getStringField(x, 13 + inherited, x.guid_);
    }

    /**
     * @param guid_Value
     *        the value to store into guid_ */
    public static final void jdoSetguid_(MemoryJdo x, String guid_Value) {
        if(x.jdoFlags==0){
            x.guid_ = guid_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.guid_ = guid_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+13, x.guid_, guid_Value);
    }

    /**
     * @return the value of label_ */
    public static final String jdoGetlabel_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.label_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.label_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 14 for label_.
        if (sm.isLoaded(x, 14 + inherited))
            return x.label_;
        return (java.lang.String)sm.getStringField(x, 14 + inherited, x.label_);
    }

    /**
     * @param label_Value
     *        the value to store into label_ */
    public static final void jdoSetlabel_(MemoryJdo x, String label_Value) {
        if(x.jdoFlags==0){
            x.label_ = label_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.label_ = label_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+14, x.label_, label_Value);
    }

    /**
     * @return the value of lastAuditState_ */
    public static final Integer jdoGetlastAuditState_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.lastAuditState_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.lastAuditState_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 15 for lastAuditState_.
        if (sm.isLoaded(x, 15 + inherited))
            return x.lastAuditState_;
        return (java.lang.Integer)sm.getObjectField(x, 15 + inherited, x.lastAuditState_);
    }

    /**
     * @param lastAuditState_Value
     *        the value to store into lastAuditState_ */
    public static final void jdoSetlastAuditState_(MemoryJdo x, Integer lastAuditState_Value) {
        if(x.jdoFlags==0){
            x.lastAuditState_ = lastAuditState_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.lastAuditState_ = lastAuditState_Value;
            return;
        }
        sm.setObjectField(x, MemoryJdo.jdoInheritedFieldCount+15, x.lastAuditState_, lastAuditState_Value);
    }

    /**
     * @return the value of lastAuditTime_ */
    public static final Long jdoGetlastAuditTime_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.lastAuditTime_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.lastAuditTime_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 16. lastAuditTime_ is a Long and goes through getObjectField.
        if (sm.isLoaded(x, 16 + inherited))
            return x.lastAuditTime_;
        return (java.lang.Long)sm.getObjectField(x, 16 + inherited, x.lastAuditTime_);
    }

    /**
     * @param lastAuditTime_Value
     *        the value to store into lastAuditTime_ */
    public static final void jdoSetlastAuditTime_(MemoryJdo x, Long lastAuditTime_Value) {
        if(x.jdoFlags==0){
            x.lastAuditTime_ = lastAuditTime_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.lastAuditTime_ = lastAuditTime_Value;
            return;
        }
        sm.setObjectField(x, MemoryJdo.jdoInheritedFieldCount+16, x.lastAuditTime_, lastAuditTime_Value);
    }

    /**
     * @return the value of lastLifecycleStateTime_ */
    public static final Long jdoGetlastLifecycleStateTime_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.lastLifecycleStateTime_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.lastLifecycleStateTime_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 17 for lastLifecycleStateTime_.
        if (sm.isLoaded(x, 17 + inherited))
            return x.lastLifecycleStateTime_;
        return (java.lang.Long)sm.getObjectField(x, 17 + inherited, x.lastLifecycleStateTime_);
    }

    /**
     * @param lastLifecycleStateTime_Value
     *        the value to store into lastLifecycleStateTime_ */
    public static final void jdoSetlastLifecycleStateTime_(MemoryJdo x, Long lastLifecycleStateTime_Value) {
        if(x.jdoFlags==0){
            x.lastLifecycleStateTime_ = lastLifecycleStateTime_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.lastLifecycleStateTime_ = lastLifecycleStateTime_Value;
            return;
        }
        sm.setObjectField(x, MemoryJdo.jdoInheritedFieldCount+17, x.lastLifecycleStateTime_, lastLifecycleStateTime_Value);
    }

    /**
     * @return the value of lastModifiedBy_ */
    public static final String jdoGetlastModifiedBy_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.lastModifiedBy_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.lastModifiedBy_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 18 for lastModifiedBy_.
        if (sm.isLoaded(x, 18 + inherited))
            return x.lastModifiedBy_;
        return (java.lang.String)sm.getStringField(x, 18 + inherited, x.lastModifiedBy_);
    }

    /**
     * @param lastModifiedBy_Value
     *        the value to store into lastModifiedBy_ */
    public static final void jdoSetlastModifiedBy_(MemoryJdo x, String lastModifiedBy_Value) {
        if(x.jdoFlags==0){
            x.lastModifiedBy_ = lastModifiedBy_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.lastModifiedBy_ = lastModifiedBy_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+18, x.lastModifiedBy_, lastModifiedBy_Value);
    }

    /**
     * @return the value of lastModifiedTime_ */
    public static final Long jdoGetlastModifiedTime_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.lastModifiedTime_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.lastModifiedTime_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 19 for lastModifiedTime_, which getAllAttributes reads through this
        // accessor to keep the boxed value.
        if (sm.isLoaded(x, 19 + inherited))
            return x.lastModifiedTime_;
        return (java.lang.Long)sm.getObjectField(x, 19 + inherited, x.lastModifiedTime_);
    }

    /**
     * @param lastModifiedTime_Value
     *        the value to store into lastModifiedTime_ */
    public static final void jdoSetlastModifiedTime_(MemoryJdo x, Long lastModifiedTime_Value) {
        if(x.jdoFlags==0){
            x.lastModifiedTime_ = lastModifiedTime_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.lastModifiedTime_ = lastModifiedTime_Value;
            return;
        }
        sm.setObjectField(x, MemoryJdo.jdoInheritedFieldCount+19, x.lastModifiedTime_, lastModifiedTime_Value);
    }

    /**
     * @return the value of level_ */
    public static final Integer jdoGetlevel_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.level_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.level_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 20 for level_.
        if (sm.isLoaded(x, 20 + inherited))
            return x.level_;
        return (java.lang.Integer)sm.getObjectField(x, 20 + inherited, x.level_);
    }

    /**
     * @param level_Value
     *        the value to store into level_ */
    public static final void jdoSetlevel_(MemoryJdo x, Integer level_Value) {
        if(x.jdoFlags==0){
            x.level_ = level_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.level_ = level_Value;
            return;
        }
        sm.setObjectField(x, MemoryJdo.jdoInheritedFieldCount+20, x.level_, level_Value);
    }

    /**
     * @return the value of lifecycleState_ */
    public static final Integer jdoGetlifecycleState_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.lifecycleState_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.lifecycleState_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 21 for lifecycleState_.
        if (sm.isLoaded(x, 21 + inherited))
            return x.lifecycleState_;
        return (java.lang.Integer)sm.getObjectField(x, 21 + inherited, x.lifecycleState_);
    }

    /**
     * @param lifecycleState_Value
     *        the value to store into lifecycleState_ */
    public static final void jdoSetlifecycleState_(MemoryJdo x, Integer lifecycleState_Value) {
        if(x.jdoFlags==0){
            x.lifecycleState_ = lifecycleState_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.lifecycleState_ = lifecycleState_Value;
            return;
        }
        sm.setObjectField(x, MemoryJdo.jdoInheritedFieldCount+21, x.lifecycleState_, lifecycleState_Value);
    }

    /**
     * @return the value of majorVersion_ */
    public static final Integer jdoGetmajorVersion_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.majorVersion_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.majorVersion_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 22 for majorVersion_.
        if (sm.isLoaded(x, 22 + inherited))
            return x.majorVersion_;
        return (java.lang.Integer)sm.getObjectField(x, 22 + inherited, x.majorVersion_);
    }

    /**
     * @param majorVersion_Value
     *        the value to store into majorVersion_ */
    public static final void jdoSetmajorVersion_(MemoryJdo x, Integer majorVersion_Value) {
        if(x.jdoFlags==0){
            x.majorVersion_ = majorVersion_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.majorVersion_ = majorVersion_Value;
            return;
        }
        sm.setObjectField(x, MemoryJdo.jdoInheritedFieldCount+22, x.majorVersion_, majorVersion_Value);
    }

    /**
     * @return the value of managedSystemName_ */
    public static final String jdoGetmanagedSystemName_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.managedSystemName_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.managedSystemName_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 23 for managedSystemName_.
        if (sm.isLoaded(x, 23 + inherited))
            return x.managedSystemName_;
        return (java.lang.String)sm.getStringField(x, 23 + inherited, x.managedSystemName_);
    }

    /**
     * @param managedSystemName_Value
     *        the value to store into managedSystemName_ */
    public static final void jdoSetmanagedSystemName_(MemoryJdo x, String managedSystemName_Value) {
        if(x.jdoFlags==0){
            x.managedSystemName_ = managedSystemName_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.managedSystemName_ = managedSystemName_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+23, x.managedSystemName_, managedSystemName_Value);
    }

    /**
     * @return the value of memorySize_ */
    public static final Long jdoGetmemorySize_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.memorySize_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.memorySize_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 24 for memorySize_.
        if (sm.isLoaded(x, 24 + inherited))
            return x.memorySize_;
        return (java.lang.Long)sm.getObjectField(x, 24 + inherited, x.memorySize_);
    }

    /**
     * @param memorySize_Value
     *        the value to store into memorySize_ */
    public static final void jdoSetmemorySize_(MemoryJdo x, Long memorySize_Value) {
        if(x.jdoFlags==0){
            x.memorySize_ = memorySize_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.memorySize_ = memorySize_Value;
            return;
        }
        sm.setObjectField(x, MemoryJdo.jdoInheritedFieldCount+24, x.memorySize_, memorySize_Value);
    }

    /**
     * @return the value of modifier_ */
    public static final Integer jdoGetmodifier_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.modifier_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.modifier_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 25 for modifier_.
        if (sm.isLoaded(x, 25 + inherited))
            return x.modifier_;
        return (java.lang.Integer)sm.getObjectField(x, 25 + inherited, x.modifier_);
    }

    /**
     * @param modifier_Value
     *        the value to store into modifier_ */
    public static final void jdoSetmodifier_(MemoryJdo x, Integer modifier_Value) {
        if(x.jdoFlags==0){
            x.modifier_ = modifier_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.modifier_ = modifier_Value;
            return;
        }
        sm.setObjectField(x, MemoryJdo.jdoInheritedFieldCount+25, x.modifier_, modifier_Value);
    }

    /**
     * @return the value of objectType_ */
    public static final String jdoGetobjectType_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.objectType_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.objectType_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        // Local number 26 for objectType_.
        if (sm.isLoaded(x, 26 + inherited))
            return x.objectType_;
        return (java.lang.String)sm.getStringField(x, 26 + inherited, x.objectType_);
    }

    /**
     * @param objectType_Value
     *        the value to store into objectType_ */
    public static final void jdoSetobjectType_(MemoryJdo x, String objectType_Value) {
        if(x.jdoFlags==0){
            x.objectType_ = objectType_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.objectType_ = objectType_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+26, x.objectType_, objectType_Value);
    }

    /**
     * @return the value of parentMemory_ */
    public static final ComputerSystemJdo jdoGetparentMemory_(MemoryJdo x) {
        // This getter has no jdoFlags shortcut: whenever a state manager is present, the load
        // check goes through it, at local number 27.
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.parentMemory_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        if (sm.isLoaded(x, 27 + inherited))
            return x.parentMemory_;
        return (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo)sm.getObjectField(x, 27 + inherited, x.parentMemory_);
    }

    /**
     * @param parentMemory_Value
     *        the value to store into parentMemory_ */
    public static final void jdoSetparentMemory_(MemoryJdo x, ComputerSystemJdo parentMemory_Value) {
        // The setter likewise sends every write through a present state manager, regardless of
        // jdoFlags.
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.parentMemory_ = parentMemory_Value;
            return;
        }
        sm.setObjectField(x, MemoryJdo.jdoInheritedFieldCount+27, x.parentMemory_, parentMemory_Value);
    }

    /**
     * @return the value of pk_ */
    public static final String jdoGetpk_(MemoryJdo x) {
        // pk_ is read straight from the field, with no state manager involvement at all.
        return x.pk_;
    }

    /**
     * @param pk_Value
     *        the value to store into pk_ */
    public static final void jdoSetpk_(MemoryJdo x, String pk_Value) {
        // Writes still go through a present state manager, at local number 28, the key position
        // used by the object-id methods.
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.pk_ = pk_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+28, x.pk_, pk_Value);
    }

    /**
     * @return the value of primaryOwner_ */
    public static final OrganizationalEntityJdo jdoGetprimaryOwner_(MemoryJdo x) {
        // Like parentMemory_, the owner reference skips the jdoFlags shortcut and is checked at
        // local number 29.
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.primaryOwner_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        if (sm.isLoaded(x, 29 + inherited))
            return x.primaryOwner_;
        return (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo)sm.getObjectField(x, 29 + inherited, x.primaryOwner_);
    }

    /**
     * @param primaryOwner_Value
     *        the value to store into primaryOwner_ */
    public static final void jdoSetprimaryOwner_(MemoryJdo x, OrganizationalEntityJdo primaryOwner_Value) {
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.primaryOwner_ = primaryOwner_Value;
            return;
        }
        sm.setObjectField(x, MemoryJdo.jdoInheritedFieldCount+29, x.primaryOwner_, primaryOwner_Value);
    }

    /**
     * @return the value of priority_ */
    public static final int jdoGetpriority_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.priority_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.priority_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        if (sm.isLoaded(x, 30 + inherited))
            return x.priority_;
        // priority_ is a primitive int, read through getIntField at local number 30.
        return (int)sm.getIntField(x, 30 + inherited, x.priority_);
    }

    /**
     * @param priority_Value
     *        the value to store into priority_ */
    public static final void jdoSetpriority_(MemoryJdo x, int priority_Value) {
        if(x.jdoFlags==0){
            x.priority_ = priority_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.priority_ = priority_Value;
            return;
        }
        sm.setIntField(x, MemoryJdo.jdoInheritedFieldCount+30, x.priority_, priority_Value);
    }

    /**
     * @return the value of release_ */
    public static final Integer jdoGetrelease_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.release_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.release_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        if (sm.isLoaded(x, 31 + inherited))
            return x.release_;
        // Local number 31 for release_.
        return (java.lang.Integer)sm.getObjectField(x, 31 + inherited, x.release_);
    }

    /**
     * @param release_Value
     *        the value to store into release_ */
    public static final void jdoSetrelease_(MemoryJdo x, Integer release_Value) {
        if(x.jdoFlags==0){
            x.release_ = release_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.release_ = release_Value;
            return;
        }
        sm.setObjectField(x, MemoryJdo.jdoInheritedFieldCount+31, x.release_, release_Value);
    }

    /**
     * @return the value of runId_ */
    public static final long jdoGetrunId_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.runId_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.runId_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        if (sm.isLoaded(x, 32 + inherited))
            return x.runId_;
        // runId_ is a primitive long and uses the long-typed call at local number 32.
        return (long)sm.getLongField(x, 32 + inherited, x.runId_);
    }

    /**
     * @param runId_Value
     *        the value to store into runId_ */
    public static final void jdoSetrunId_(MemoryJdo x, long runId_Value) {
        if(x.jdoFlags==0){
            x.runId_ = runId_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.runId_ = runId_Value;
            return;
        }
        sm.setLongField(x, MemoryJdo.jdoInheritedFieldCount+32, x.runId_, runId_Value);
    }

    /**
     * @return the value of sourceToken_ */
    public static final String jdoGetsourceToken_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.sourceToken_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.sourceToken_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        if (sm.isLoaded(x, 33 + inherited))
            return x.sourceToken_;
        // Local number 33 for sourceToken_.
        return (java.lang.String)sm.getStringField(x, 33 + inherited, x.sourceToken_);
    }

    /**
     * @param sourceToken_Value
     *        the value to store into sourceToken_ */
    public static final void jdoSetsourceToken_(MemoryJdo x, String sourceToken_Value) {
        if(x.jdoFlags==0){
            x.sourceToken_ = sourceToken_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.sourceToken_ = sourceToken_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+33, x.sourceToken_, sourceToken_Value);
    }

    /**
     * @return the value of versionString_ */
    public static final String jdoGetversionString_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.versionString_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.versionString_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        if (sm.isLoaded(x, 34 + inherited))
            return x.versionString_;
        // Local number 34 for versionString_.
        return (java.lang.String)sm.getStringField(x, 34 + inherited, x.versionString_);
    }

    /**
     * @param versionString_Value
     *        the value to store into versionString_ */
    public static final void jdoSetversionString_(MemoryJdo x, String versionString_Value) {
        if(x.jdoFlags==0){
            x.versionString_ = versionString_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.versionString_ = versionString_Value;
            return;
        }
        sm.setStringField(x, MemoryJdo.jdoInheritedFieldCount+34, x.versionString_, versionString_Value);
    }

    /**
     * @return the value of version_ */
    public static final long jdoGetversion_(MemoryJdo x) {
        if(x.jdoFlags <= 0) return x.version_;
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) 
            return x.version_;
        int inherited = MemoryJdo.jdoInheritedFieldCount;
        if (sm.isLoaded(x, 35 + inherited))
            return x.version_;
        // version_ is the last name in the table, at local number 35, and is read through
        // getLongField.
        return (long)sm.getLongField(x, 35 + inherited, x.version_);
    }

    /**
     * @param version_Value
     *        the value to store into version_ */
    public static final void jdoSetversion_(MemoryJdo x, long version_Value) {
        if(x.jdoFlags==0){
            x.version_ = version_Value;
            return;
        }
        javax.jdo.spi.StateManager sm = x.jdoStateManager;
        if (sm == null) {
            x.version_ = version_Value;
            return;
        }
        sm.setLongField(x, MemoryJdo.jdoInheritedFieldCount+35, x.version_, version_Value);
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // Lets the state manager prepare the instance before the default serialization. The
        // transient state manager and flags are not written, so a deserialized copy starts
        // unmanaged.
        this.jdoPreSerialize();
        s.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException, ClassNotFoundException {
        // Default reading leaves jdoStateManager null and jdoFlags 0, so the accessors then act on
        // the fields directly.
        s.defaultReadObject();
    }


    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the static field
     * tables can call it from initializers that cannot throw checked exceptions.
     */
    static Class classForName(String className){
        try{
            return Class.forName(className);
        }
        catch(ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id goes through String.valueOf, so null becomes the text null before
	 * MemoryJdoKey reads it.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * The pair check runs before compareJdo, which registers the pair itself. The put here stores
     * the same results object under the pair again.
     */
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

    /**
     * attrPrios_ is transient, so Java serialization drops it as well.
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
