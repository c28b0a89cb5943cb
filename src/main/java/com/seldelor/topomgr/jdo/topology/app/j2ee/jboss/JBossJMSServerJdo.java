package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.ibm.cdb.topomgr.GuidExistsException;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestinationManager;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
import javax.jdo.spi.JDOPermission;

/**
 * <p>
 * JBossJMSServerJdo
 * </p>
 * <p>
 * Generated Jdo for Object com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer
 * </p>
 * 
 * @see com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer
 * 
 */
public class JBossJMSServerJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, JBossJMSServer {

    /**
     * One logger for all instances. Many catch blocks here log to it and then carry on, so a
     * failed attribute read often leaves only a log entry and a partly built map or update. The
     * persistence paths instead turn failures into MissingKeyException, so a caller of persistJdo
     * does learn that something went wrong.
     */
    private static Logger log_ = LogFactory.getLogger(JBossJMSServerJdo.class);

    /**
     * OBJECT_CLASS_NAME - this is used as the class name for all JDO's of this type.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer";

    /**
     * Returns the model interface's name, not this JDO class's name, so code that groups records
     * by class name sees every JBossJMSServerJdo under the model type's name.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Topology version of this record. Lookups compare version_ with the context's version, and
     * the pk is built from GUID and version, so records that share a GUID are told apart by their
     * version.
     */
    public long version_;

    /**
     * Primary key and the only object-id field. The jdoCopyKeyFields methods move it to and from
     * JBossJMSServerJdoKey as field number 20. The context constructor derives it from GUID and
     * version through constructPk, while a record rebuilt as this class in persistJdo reuses the
     * old record's pk so it takes over the same key.
     */
    public String pk_;

    /**
     * Soft-delete flag. delete() only sets it, undelete() and restoreJdo clear it, and persistJdo
     * revives a deleted match with a queued deleted=false update. A deleted match also always lets
     * the incoming data overwrite its fields.
     */
    public boolean deleted_;

    /**
     * Run that last wrote the record. persistJdo queues a runId update when an existing record of
     * this class is merged during a different run, and getAllWithRunId selects records by it.
     */
    public long runId_;

    /**
     * Lower numbers win. An incoming request may overwrite fields that are already set only when
     * its priority is less than or equal to this value, and a strictly lower request priority is
     * written back into the record.
     */
    public int priority_;

    /**
     * Holds the string form of a Guid. getCmdbSource parses it again on every call, and
     * setCmdbSource stores toString() of the given Guid.
     */
    public String cmdbSource_;

    public String createdBy_;

    /**
     * Boxed so that it can be null on an instance built with the no-argument constructor.
     * getLastModifiedTime unboxes it, so that getter needs the value to have been set first, as
     * the context constructor does.
     */
    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    /**
     * Stays null until set explicitly or until getDisplayName fills it on its first read.
     */
    public String displayName_;

    /**
     * Reference to the destination manager's record. updateJdoByObj links it with the Uses
     * relation class, and compareJdo compares it recursively.
     */
    public JBossDestinationManagerJdo destinationManager_;

    /**
     * Raw list of invocation layers. updateJdoByObj fills it with JBossInvocationLayerJdo
     * instances, and compareJdo casts each element to that class, so elements of another type
     * would fail there. Null means the list was never set, which hasJBossInvocationLayer reports
     * differently from an empty list.
     */
    public List JBossInvocationLayer_;

    public String name_;

    /**
     * Owning J2EE domain record. setParent sets it, and so does the parent update that
     * updateJdoByObj queues. compareJdo does not compare it.
     */
    public J2EEDomainJdo parentJBossJMSServer_;

    public String managedSystemName_;

    public String contextIp_;

    /**
     * Unlike the other attributes, updateJdoByObj queues this value whenever the source object has
     * one, without looking at overwrite or at the current value, and it is neither purified nor
     * BiDi-transformed.
     */
    public String objectType_;

    public String bidiFormat_;

    public String CDMSource_;

    public String label_;

    /**
     * Boxed so null can mean unset. getBidiFlag throws AttributeNotSetException for null, and
     * hasBidiFlag reports it as absent. adminState_ below works the same way.
     */
    public Integer bidiFlag_;

    public String description_;

    /**
     * String form of the record's Guid. getJdoByGuidInternal binds a query parameter against this
     * string, findJdo compares parsed values of it, and getGuid parses it on each call.
     */
    public String guid_;

    public Integer adminState_;

    /**
     * Token supplied by the source. When the incoming object carries one, persistJdo maps it to
     * the resolved GUID in the caller's stknGuidMap.
     */
    public String sourceToken_;

    // constructors

    /**
     * JBossJMSServerJdo - construct a JBossJMSServerJdo
     * @param guid if specified, the GUID to set; otherwise, generate a new GUID
     * @param ctx Topology Action Context
     */
    public JBossJMSServerJdo(Guid guid, TopologyActionContext ctx) {
        // Sets up a new record from the action context: identity first, then request data, then
        // audit fields. The whole body is inside one try, so an exception at any step is only
        // logged and the caller still gets the object. In that case the fields after the failing
        // step are left unset; for example, a failure in getRequestContext leaves guid, pk and
        // version set but runId, priority and the audit fields empty.
        try {
            if (guid == null) {
                // With no GUID given, a new one is built by constructGuid from
                // IdGenerator.generateUniqueId. A passed GUID, such as the master GUID in
                // persistJdo or the old record's GUID when a record is rebuilt, is kept as is.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The GUID must already be set, because the pk is built from getGuid() and the
            // context's version; if this line came first, getGuid would throw
            // AttributeNotSetException. The pk reads ctx.getVersion() directly, so it does not
            // depend on setVersion below.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id, priority and context address come from the request context, so a new record
            // starts with the priority of the request that created it. persistJdo later compares
            // that priority with incoming requests.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // A regular user's name is recorded as creator. Without a session context, or for a
            // session that is not a regular user, the creator is the literal "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with last-modified-by equal to its creator and a timestamp of
            // now in epoch milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            // Only logged: the constructor has no way to report failure, so persistJdo continues
            // with whatever fields were set before the exception.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * JBossJMSServerJdo
     */
    public JBossJMSServerJdo() {
    }

    // methods

    /**
     * getVersion - get the value of the <code>version</code> field
     *
     */
    public long getVersion() {
        // Like the other attribute getters, this goes through the static jdoGet accessor rather
        // than the field. On a managed record, that lets the state manager supply a value that has
        // not been loaded yet.
        return JBossJMSServerJdo.jdoGetversion_(this);
    }

    /**
     * setVersion - set the value of the <code>version</code> field
     *
     */
    public void setVersion(long version) {
        JBossJMSServerJdo.jdoSetversion_(this, version);
    }

    /**
     * getPk - get the value of the <code>pk</code> field
     *
     */
    public String getPk() {
        return JBossJMSServerJdo.jdoGetpk_(this);
    }

    /**
     * setPk - set the value of the <code>pk</code> field
     *
     */
    public void setPk(String pk) {
        JBossJMSServerJdo.jdoSetpk_(this, pk);
    }

    /**
     * getDeleted - get the value of the <code>deleted</code> field
     *
     */
    public boolean getDeleted() {
        return JBossJMSServerJdo.jdoGetdeleted_(this);
    }

    /**
     * setDeleted - set the value of the <code>deleted</code> field
     *
     */
    public void setDeleted(boolean deleted) {
        JBossJMSServerJdo.jdoSetdeleted_(this, deleted);
    }

    /**
     * delete - sets the object for deletion
     *
     */
    public void delete() {
        // Only marks the record. Nothing is removed from the store, and referenced records such as
        // the destination manager or the invocation layers are left as they are.
        JBossJMSServerJdo.jdoSetdeleted_(this, true);
    }

    /**
     * delete - sets the object for deletion
     *
     */
    public void delete(java.util.Set removedGuidSet) throws AttributeNotSetException {
        // The deleted flag is set before the GUID is read, so if getGuid throws
        // AttributeNotSetException, the record stays marked deleted without being added to
        // removedGuidSet. On success, the caller's set gains this record's GUID.
        JBossJMSServerJdo.jdoSetdeleted_(this, true);
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Clears the soft-delete flag through the accessor; restoreJdo calls this and nothing else.
     */
    public void undelete() {
        JBossJMSServerJdo.jdoSetdeleted_(this, false);
    }

    /**
     * getRunId - get the value of the <code>runId</code> field
     *
     */
    public long getRunId() {
        return JBossJMSServerJdo.jdoGetrunId_(this);
    }

    /**
     * setRunId - set the value of the <code>runId</code> field
     *
     */
    public void setRunId(long id) {
        JBossJMSServerJdo.jdoSetrunId_(this, id);
    }

    /**
     * getPriority - get the value of the <code>priority</code> field
     *
     */
    public int getPriority() {
        return JBossJMSServerJdo.jdoGetpriority_(this);
    }

    /**
     * setPriority - set the value of the <code>priority</code> field
     *
     */
    public void setPriority(int priority) {
        JBossJMSServerJdo.jdoSetpriority_(this, priority);
    }

    /**
     * getCmdbSource - get the value of the <code>cmdbSource</code> field
     *
     */
    public Guid getCmdbSource() throws GuidFormatException {
        // An unset value returns null instead of throwing, unlike getGuid and most other getters
        // here. A stored string that does not parse as a Guid is logged with its raw value, and
        // the GuidFormatException is passed on to the caller.
        if (JBossJMSServerJdo.jdoGetcmdbSource_(this) == null) {
            return null;
        }
        try {
            return new Guid(JBossJMSServerJdo.jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                                                                   new Object[] { JBossJMSServerJdo
                                                                                          .jdoGetcmdbSource_(this) }));
            throw ex;
        }
    }

    /**
     * setCmdbSource - set the value of the <code>cmdbSource</code> field
     *
     */
    public void setCmdbSource(Guid cmdbSource) {
        // cmdbSource must not be null, because its toString() is what gets stored.
        JBossJMSServerJdo.jdoSetcmdbSource_(this, cmdbSource.toString());
    }

    /**
     * getCreatedBy - get the value of the <code>createdBy</code> field
     *
     */
    public String getCreatedBy() {
        return JBossJMSServerJdo.jdoGetcreatedBy_(this);
    }

    /**
     * getLastModifiedTime - get the value of the <code>lastModifiedTime</code> field
     *
     */
    public long getLastModifiedTime() {
        // The stored Long is unboxed here, so an unset value gives NullPointerException;
        // getAllAttributes and copyJdo read the boxed field through the accessor instead.
        return JBossJMSServerJdo.jdoGetlastModifiedTime_(this);
    }

    /**
     * getLastModifiedBy - get the value of the <code>lastModifiedBy</code> field
     *
     */
    public String getLastModifiedBy() {
        return JBossJMSServerJdo.jdoGetlastModifiedBy_(this);
    }

    /**
     * setCreatedBy - set the value of the <code>createdBy</code> field
     *
     */
    public void setCreatedBy(String createdBy) {
        JBossJMSServerJdo.jdoSetcreatedBy_(this, createdBy);
    }

    /**
     * setLastModifiedTime - set the value of the <code>lastModifiedTime</code> field
     *
     */
    public void setLastModifiedTime(long lastModifiedTime) {
        // Boxes the primitive so the field can share the object-field path of the state manager,
        // and so null can still mean never set.
        JBossJMSServerJdo.jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    /**
     * setLastModifiedBy - set the value of the <code>lastModifiedBy</code> field
     *
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        JBossJMSServerJdo.jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * On first read with no name set, generates one, stores it through the accessor, and reads it
     * back. If the record is attached to a persistence manager, the same value is also handed,
     * with the record's GUID, to updatePersistentObjectJdoName. A detached record only gets the
     * value in memory. getAllAttributes checks hasDisplayName first, so building that map never
     * triggers this path.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            JBossJMSServerJdo.jdoSetdisplayName_(this, generateDisplayName());
            if (this.jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), JBossJMSServerJdo.jdoGetdisplayName_(this));
            }
        }
        return JBossJMSServerJdo.jdoGetdisplayName_(this);
    }

    public void setDisplayName(String displayName) {
        JBossJMSServerJdo.jdoSetdisplayName_(this, displayName);
    }

    public boolean hasDisplayName() {
        return JBossJMSServerJdo.jdoGetdisplayName_(this) != null;
    }

    /**
     * An unset reference throws AttributeNotSetException instead of returning null. Callers that
     * may see an unset value check hasDestinationManager first, as getAllAttributes and
     * updateJdoByObj do.
     */
    public JBossDestinationManager getDestinationManager() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetdestinationManager_(this) == null) {
            throw new AttributeNotSetException();
        }
        return JBossJMSServerJdo.jdoGetdestinationManager_(this);
    }

    public void setDestinationManager(JBossDestinationManager destinationManager) {
        // The cast means only JBossDestinationManagerJdo instances can be stored. Any other
        // implementation of the interface fails here with ClassCastException, before the record is
        // touched.
        JBossJMSServerJdo.jdoSetdestinationManager_(this, (JBossDestinationManagerJdo) destinationManager);
    }

    public boolean hasDestinationManager() {
        return JBossJMSServerJdo.jdoGetdestinationManager_(this) != null;
    }

    /**
     * Builds a new array sized to the list and fills it in list order, so changes to the array do
     * not reach the stored list. An unset list throws AttributeNotSetException, while an empty
     * list gives an empty array.
     */
    public JBossInvocationLayer[] getJBossInvocationLayer() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetJBossInvocationLayer_(this) == null) {
            throw new AttributeNotSetException();
        }
        JBossInvocationLayer[] r = new JBossInvocationLayer[JBossJMSServerJdo.jdoGetJBossInvocationLayer_(this).size()];
        Iterator iter = JBossJMSServerJdo.jdoGetJBossInvocationLayer_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (JBossInvocationLayer) iter.next();
            i++;
        }
        return r;
    }

    public void setJBossInvocationLayer(JBossInvocationLayer[] layers) {
        // Replaces the list with a new Vector and then appends through the accessor, so on a
        // managed record each element goes into the list the state manager returns. Duplicates in
        // layers are kept, unlike addJBossInvocationLayer, and a null array throws
        // NullPointerException after the list has already been replaced.
        JBossJMSServerJdo.jdoSetJBossInvocationLayer_(this, new Vector());
        for (int i = 0; i < layers.length; i++) {
            JBossJMSServerJdo.jdoGetJBossInvocationLayer_(this).add(layers[i]);
        }
    }

    public boolean hasJBossInvocationLayer() {
        return JBossJMSServerJdo.jdoGetJBossInvocationLayer_(this) != null;
    }

    /**
     * Creates the list when unset and adds obj only if it is not already present by equals.
     * Returns whether obj was added; adding the same layer twice leaves one entry, and the second
     * call returns false.
     */
    public boolean addJBossInvocationLayer(JBossInvocationLayer obj) {
        if (JBossJMSServerJdo.jdoGetJBossInvocationLayer_(this) == null) {
            JBossJMSServerJdo.jdoSetJBossInvocationLayer_(this, new Vector());
        }
        if (!JBossJMSServerJdo.jdoGetJBossInvocationLayer_(this).contains(obj)) {
            JBossJMSServerJdo.jdoGetJBossInvocationLayer_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Returns whether obj was present and removed. An unset list is replaced by an empty one
     * first, so after this call hasJBossInvocationLayer is true even when nothing was removed.
     */
    public boolean removeJBossInvocationLayer(JBossInvocationLayer obj) {
        if (JBossJMSServerJdo.jdoGetJBossInvocationLayer_(this) == null) {
            JBossJMSServerJdo.jdoSetJBossInvocationLayer_(this, new Vector());
        }
        if (JBossJMSServerJdo.jdoGetJBossInvocationLayer_(this).contains(obj)) {
            JBossJMSServerJdo.jdoGetJBossInvocationLayer_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the other optional attributes: a null field counts as unset and throws
     * AttributeNotSetException, and the matching has method tests for null without throwing. The
     * name is one of the two matching keys, together with managedSystemName.
     */
    public String getName() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetname_(this) == null) {
            throw new AttributeNotSetException();
        }
        return JBossJMSServerJdo.jdoGetname_(this);
    }

    public void setName(String name) {
        JBossJMSServerJdo.jdoSetname_(this, name);
    }

    public boolean hasName() {
        return JBossJMSServerJdo.jdoGetname_(this) != null;
    }

    /**
     * Returns the owning domain stored in parentJBossJMSServer_. An unset parent throws instead of
     * returning null, so persistJdo and updateJdoByObj call hasParent on the source object before
     * reading it.
     */
    public J2EEDomain getParent() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetparentJBossJMSServer_(this) == null) {
            throw new AttributeNotSetException();
        }
        return JBossJMSServerJdo.jdoGetparentJBossJMSServer_(this);
    }

    public void setParent(J2EEDomain parent) {
        // Only a J2EEDomainJdo can be stored; any other J2EEDomain implementation fails the cast
        // with ClassCastException.
        JBossJMSServerJdo.jdoSetparentJBossJMSServer_(this, (J2EEDomainJdo) parent);
    }

    public boolean hasParent() {
        return JBossJMSServerJdo.jdoGetparentJBossJMSServer_(this) != null;
    }

    /**
     * Second matching key: sameJdo and similarJdo fall back to it when the names do not match.
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return JBossJMSServerJdo.jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String managedSystemName) {
        JBossJMSServerJdo.jdoSetmanagedSystemName_(this, managedSystemName);
    }

    public boolean hasManagedSystemName() {
        return JBossJMSServerJdo.jdoGetmanagedSystemName_(this) != null;
    }

    /**
     * Set from the request context by the context constructor, and replaceable by updateJdoByObj
     * when the source object carries a value.
     */
    public String getContextIp() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return JBossJMSServerJdo.jdoGetcontextIp_(this);
    }

    public void setContextIp(String contextIp) {
        JBossJMSServerJdo.jdoSetcontextIp_(this, contextIp);
    }

    public boolean hasContextIp() {
        return JBossJMSServerJdo.jdoGetcontextIp_(this) != null;
    }

    public String getObjectType() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return JBossJMSServerJdo.jdoGetobjectType_(this);
    }

    public void setObjectType(String objectType) {
        JBossJMSServerJdo.jdoSetobjectType_(this, objectType);
    }

    public boolean hasObjectType() {
        return JBossJMSServerJdo.jdoGetobjectType_(this) != null;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return JBossJMSServerJdo.jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String bidiFormat) {
        JBossJMSServerJdo.jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat() {
        return JBossJMSServerJdo.jdoGetbidiFormat_(this) != null;
    }

    public String getCDMSource() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return JBossJMSServerJdo.jdoGetCDMSource_(this);
    }

    public void setCDMSource(String cdmSource) {
        JBossJMSServerJdo.jdoSetCDMSource_(this, cdmSource);
    }

    public boolean hasCDMSource() {
        return JBossJMSServerJdo.jdoGetCDMSource_(this) != null;
    }

    public String getLabel() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return JBossJMSServerJdo.jdoGetlabel_(this);
    }

    public void setLabel(String label) {
        JBossJMSServerJdo.jdoSetlabel_(this, label);
    }

    public boolean hasLabel() {
        return JBossJMSServerJdo.jdoGetlabel_(this) != null;
    }

    /**
     * Unboxes the stored Integer after the null check, so unset throws AttributeNotSetException
     * rather than NullPointerException.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return JBossJMSServerJdo.jdoGetbidiFlag_(this).intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        // Boxes the value, so once set the flag can no longer read as unset; getAdminState and
        // setAdminState below follow the same rule.
        JBossJMSServerJdo.jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() {
        return JBossJMSServerJdo.jdoGetbidiFlag_(this) != null;
    }

    public String getDescription() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return JBossJMSServerJdo.jdoGetdescription_(this);
    }

    public void setDescription(String description) {
        JBossJMSServerJdo.jdoSetdescription_(this, description);
    }

    public boolean hasDescription() {
        return JBossJMSServerJdo.jdoGetdescription_(this) != null;
    }

    /**
     * Unlike getCmdbSource, both an unset GUID and a stored string that does not parse end as
     * AttributeNotSetException, the second one after logging. Callers such as findJdo therefore
     * cannot tell the two cases apart.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(JBossJMSServerJdo.jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                                                                   new Object[] { JBossJMSServerJdo
                                                                                          .jdoGetguid_(this) }));
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid) {
        // guid must not be null, because its toString() is stored.
        JBossJMSServerJdo.jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        return JBossJMSServerJdo.jdoGetguid_(this) != null;
    }

    public int getAdminState() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return JBossJMSServerJdo.jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int adminState) {
        JBossJMSServerJdo.jdoSetadminState_(this, new Integer(adminState));
    }

    public boolean hasAdminState() {
        return JBossJMSServerJdo.jdoGetadminState_(this) != null;
    }

    /**
     * Read by persistJdo on the source object to fill stknGuidMap; on the record it is set only
     * through updateJdoByObj or this setter.
     */
    public String getSourceToken() throws AttributeNotSetException {
        if (JBossJMSServerJdo.jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return JBossJMSServerJdo.jdoGetsourceToken_(this);
    }

    public void setSourceToken(String sourceToken) {
        JBossJMSServerJdo.jdoSetsourceToken_(this, sourceToken);
    }

    public boolean hasSourceToken() {
        return JBossJMSServerJdo.jdoGetsourceToken_(this) != null;
    }

    /**
     * retrieve a Collection of com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo objects
     *
     * @param ctx action context
     * @param excludeSubclass if true, exclude subclasses
     * @return Collection of com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        // Returns the records of this class at the context's version, using the context's
        // persistence manager. excludeSubclass is passed through to BaseJdo.getAll.
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo
                .getAll(JBossJMSServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * retrieve a Collection of com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo objects with the specified run id
     *
     * @param ctx action context
     * @param excludeSubclass if true, exclude subclasses
     * @return Collection of com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Like getAll, but also limited to the current request's run id, which persistJdo writes
        // into every record of this class that it merges.
        return BaseJdo.getAllWithRunId(JBossJMSServerJdo.class, ctx.getVersion(), ctx
                .getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Passes this class and the context version to BaseJdo.gcJdo, so the collection works on
        // this type at that version.
        BaseJdo.gcJdo(JBossJMSServerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get all the value objects for this Jdo
     *
     * @return Map of values
     */
    public Map getAllAttributes() {
        // Builds a map from attribute name to value. deleted, version, createdBy, lastModifiedTime
        // and lastModifiedBy are always put, possibly with null values, and cmdbSource is put
        // unless it is malformed. Every other key appears only when its has method is true, so an
        // absent key means unset. Primitive values are boxed.
        Map m = new HashMap(13);

        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try {
            // A stored cmdbSource that does not parse is logged, and the key is left out of the
            // map.
            m.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

        try {
            if (hasDestinationManager()) {
                m.put("destinationManager", getDestinationManager());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Layers go in as the array copy from getJBossInvocationLayer, not as the stored list, so
        // a caller that changes the map does not change the record.
        try {
            if (hasJBossInvocationLayer()) {
                m.put("JBossInvocationLayer", getJBossInvocationLayer());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasName()) {
                m.put("name", getName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent()) {
                m.put("parent", getParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put without a has check, so the key is present even when no creator was ever set, with a
        // null value.
        m.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                m.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid()) {
                m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                m.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the accessor rather than getLastModifiedTime, so the boxed value goes in as
        // stored, including null, instead of failing on unboxing.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken()) {
                m.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            // Only a display name that is already set is included. Because of the hasDisplayName
            // check, building this map never triggers the name generation and persistent update
            // inside getDisplayName.
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());

        return m;
    }

    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String str = "";

        return purifyString(name, 192);
    }

    /**
     * persistJdo - persist a JBossJMSServer object along with the complete domain of which it is a part.
     *
     * @param obj com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer
     * @param ctx Topology Action Context
     * @throws AccessException Topology was not properly locked
     */
    public static JBossJMSServerJdo persistJdo(JBossJMSServer obj,
                                               TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        // Entry point with a fresh source-token map. That map is dropped afterwards, so callers
        // that need the token-to-GUID results use persistJdo2 instead.
        return persistJdo(obj, new HashMap(), ctx);
    }

    public static JBossJMSServerJdo persistJdo(JBossJMSServer obj,
                                               Map stknGuidMap,
                                               TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        // Top-level persist. The GUID results for obj and its dependencies are computed once here
        // and shared by every nested persist call, so all objects in the tree are matched against
        // the same results. All changes are collected in one JdoUpdateMap and applied together at
        // the end.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With GUID aliasing enabled, correlateGuids runs on the results before any lookup,
            // and updateGuids runs only after updatePersistentStore has been called. With aliasing
            // off, the GUID results are used exactly as computed.
            if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // One update map for the whole tree. Nested persists add to it, and findJdo searches it,
        // so each object met twice in one pass resolves to the same pending record.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        JBossJMSServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Every merge call above passes updateNow false, so the attribute values so far exist only
        // as entries in updateMap, which is handed whole to updatePersistentStore here.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * persistJdo - persist a JBossJMSServer object.
     * @param obj com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer
     * @param guidMap GUID Map from JDO analyze
     * @param ctx Topology Action Context
     * @param processedObjs Set of objects that have been converted
     * @param updateMap Map of JDO updates
     * @throws AccessException Topology was not properly locked
    */
    public static JBossJMSServerJdo persistJdo(JBossJMSServer obj,
                                               List guidMap,
                                               TopologyActionContext ctx,
                                               Set processedObjs,
                                               JdoUpdateMap updateMap,
                                               Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
        // Persists obj into updateMap without touching the store. The parent domain goes first, so
        // its record is already among the pending entries when updateJdoByObj later looks it up
        // with J2EEDomainJdo.findJdo to queue the parent link. A failure reading the parent is
        // logged, and the server is still persisted.
        try {
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // The lookup checks pending records before the store, so an object reached twice in one
        // persist pass, for example through two references, gets the record created the first time
        // instead of a second new record.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        boolean overwrite = false;
        /*
         * If the object is not there, create a new Jdo.
         */
        if (existingJdo == null) {
            // A new record takes the top GUID from the results. Without one no record can be
            // created, so MissingKeyException is thrown after the object is logged.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                       new Object[] { obj }));
                throw new MissingKeyException();
            }
            // The constructor also sets pk, version, run id, priority and audit fields from the
            // context; the attribute values come afterwards from updateJdoByObj.
            JBossJMSServerJdo jdo = new JBossJMSServerJdo(masterGuid, ctx);
            try {
                // Records the GUID that each source token resolved to. Objects without a token are
                // gathered as a Set of GUIDs under the empty-string key, so stknGuidMap values are
                // a Guid for token keys but a Set for that one key, and callers reading the map
                // must allow for both.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // An existing Set is fetched, extended and put back under the same key;
                    // otherwise a new Set holding just this GUID is created.
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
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
                // A failed token read is only logged; the record is still created, but its GUID is
                // missing from stknGuidMap.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The record is queued as new before its attributes are merged, with overwrite true,
            // because a new record has no earlier values to keep.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // An existing record is registered with a no-op entry, so it becomes part of updateMap
            // and later findJdo calls in this pass find it among the pending records.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Overwrite rule: a deleted record always takes the new values; otherwise the
            // request's priority must be less than or equal to the stored one. Example: stored 5
            // and request 3 gives overwrite true plus a queued priority of 3; request 5 gives
            // overwrite true with no priority change; request 7 gives overwrite false, so only
            // fields that are still unset get filled.
            overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

            // Reviving is queued like any other change; the deleted flag on the record in memory
            // stays true until the store update applies it.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The priority is lowered only, never raised: a request with a larger number leaves
            // the stored priority as it is.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext()
                        .getPriority())));
            }
            // Three cases by class. If the existing record is this class or a subclass, it is
            // updated in place. If it is a superclass, it is rebuilt as this class. If the class
            // is unrelated, the old record is marked deleted and a record of this class is built
            // with the same GUID.
            if (JBossJMSServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((JBossJMSServerJdo) existingJdo)
                        .updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // The run id is refreshed only in the in-place case, and only when it differs, so
                // a record merged twice in the same run gets no second entry.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else {
                if (existingJdo.getClass().isAssignableFrom(JBossJMSServerJdo.class)) {
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    // The existing JDO is of a super class: morph it into this type.
                    JBossJMSServerJdo jdo;
                    try {
                        // The replacement keeps the old GUID and pk, so it takes over the same
                        // key. A GUID that cannot be read makes the rebuild impossible, which is
                        // reported as MissingKeyException.
                        jdo = new JBossJMSServerJdo(existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }
                    // The existing record's own copyJdo copies its values into the new one first;
                    // morphJdo then gets both records and updateMap, and only after that are the
                    // incoming attributes merged on top, under the same overwrite rule as the
                    // in-place case.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } else {
                    log_.debug("Want class JBossJMSServerJdo, got " + existingJdo.getClass()
                            .getName());
                    // The record of the unrelated class is queued as deleted, and the new record
                    // of this class reuses its GUID, so both exist under that GUID with only the
                    // old one flagged deleted.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                    try {
                        JBossJMSServerJdo jdo = new JBossJMSServerJdo(existingJdo.getGuid(), ctx);
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
        }
        /*
         * Look the object up again so the returned JDO is the one held by the update map or the persistent store.
         */
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // Looks the object up again and keeps the result only when it is a record of this class.
        // Otherwise the error is logged, findJdoTest runs its logging key comparison over the
        // pending records, and null is returned.
        final JBossJMSServerJdo objToReturn = (foundJdo instanceof JBossJMSServerJdo) ? (JBossJMSServerJdo) foundJdo : null;
        if ((objToReturn == null) || !(objToReturn instanceof JBossJMSServerJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                                                   new Object[] { "JBossJMSServerJdo" }));
        }
        return objToReturn;
    }

    public static Map persistJdo2(JBossJMSServer obj,
                                  TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        // Same persist as persistJdo with a map, but returns the source-token map: token strings
        // map to GUIDs, plus a Set of GUIDs under the empty-string key for objects without a
        // token.
        JBossJMSServerJdo.persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(JBossJMSServer obj,
                                       TopologyActionContext ctx) {
        try {
            // Looks up only by the object's own GUID, resolved to its master through
            // getJdoByGuid(Guid). Without a GUID it returns null, and an AttributeNotSetException
            // from reading it is logged and also ends in null.
            if (!obj.hasGuid() || (obj.getGuid() == null)) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Gets a com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer object.
     * @param obj Unique identifiers for a com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer object
     * @param ctx Topology Context
     * @param updateMap JdoUpdateMap to search
     * @return Object or null if no object exists
     * @exception MissingKeyException thrown when one or more key values are missing
     */
    public static BaseJdo getJdo(JBossJMSServer obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws MissingKeyException {
        // Computes GUID results for obj alone and queries the store by master GUID. updateMap is
        // not consulted here, so pending records are only found by the callers' own scans before
        // this call. A failure while computing GUIDs is logged and gives null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
        // With no master GUID, a missing top GUID as well means the key values are absent, and
        // MissingKeyException is thrown. A top GUID without a master means the object is treated
        // as not stored, so null is returned without querying.
        if(masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        // Query failures are logged and reported as not found, so a caller cannot tell a store
        // error from a missing record.
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * Finds a com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer object based on GUID.
     * @param guid GUID of the JdoObject to find
     * @param ctx Topology Context
     * @return Object or null if no object exists
     */
    public static BaseJdo getJdoByGuid(Guid guid,
                                       TopologyActionContext ctx) {
        try {
            // The given GUID may be an alias, so it is first resolved with
            // GuidAliasing.findMaster. A null master is logged at debug level and reported as not
            // found, and any exception is logged and also gives null.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Gets a com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer object based on GUID.
     * @param guid GUID of the JdoObject to get
     * @param ctx Topology Context
     * @return Object or null if no object exists
     */
    @SuppressWarnings("unchecked")
    protected static BaseJdo getJdoByGuidInternal(Guid guid,
                                                  TopologyActionContext ctx) {
        try {
            // The version is written into the filter while the GUID is bound as a String
            // parameter. For version 3 and GUID g, the query is guid_ == param1 && version_ == 3
            // with param1 set to g.toString(), run against this class with the context's
            // persistence manager.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, JBossJMSServerJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer found : " + guid);
                return result;
            }
            // A miss is logged only at debug level and returns null, the same as a query error,
            // which is logged at error level.
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo not found - "
                    + filter);
            return null;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Finds a com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer object.
     * @param obj Unique identifiers for a com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer object
     * @param guidMap GuidMap from JDO analyze
     * @param ctx Topology Context
     * @param updateMap JdoUpdateMap to search
     * @return Object or null if no object exists
     * @exception MissingKeyException thrown when one or more key values are missing
     */
    public static BaseJdo findJdo(JBossJMSServer obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException {
        // Uses the top GUID to scan pending records and the master GUID for the store query, and
        // without a top GUID it throws MissingKeyException before doing either.
        com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                   new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        /*
         * Check the JDOs already added in this update before querying the persistent store.
         */
        Set updatedJdos = updateMap.getJdos();
        // Any pending record with the same GUID is returned, whatever its class. persistJdo relies
        // on this to see records of other classes and then decide whether to update, rebuild or
        // replace them. A pending record whose GUID cannot be read is logged and skipped.
        for (java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            final BaseJdo j = (BaseJdo) iter.next();
            try {
                if (!j.getGuid()
                        .equals(guid)) {
                    continue;
                }
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Reached only when no pending record matched. Without a master GUID the object is treated
        // as not stored, and null is returned without a query.
        guid = getMasterGuid(guidMap, obj);
        if(guid == null) {
            return null;
        }
        return getJdoByGuidInternal(guid, ctx);
    }

    /**
     * Finds a com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer object.
     * @param obj Unique identifiers for a com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer object
     * @param ctx Topology Context
     * @return Object or null if no object exists
     * @exception MissingKeyException thrown when one or more key values are missing
     */
    public static BaseJdo findJdo(JBossJMSServer obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException {
        // Key-based lookup without precomputed GUIDs. A MissingKeyException from the search is
        // replaced by one whose message is the model class name, and a plain miss returns null.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer");
        }
        return null;
    }

    /**
     * Finds a specific com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer object.
     * @param obj Unique identifiers for a com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer object
     * @param ctx Topology Context
     * @param updateMap JdoUpdateMap to search
     * @return Object or null if no object exists
     * @exception MissingKeyException thrown when one or more key values are missing
     */
    public static BaseJdo findSpecificJdo(JBossJMSServer obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            /*
             * Check if a matching jdo has already been created in this update
             */
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                final BaseJdo j = (BaseJdo) iter.next();

                if (j instanceof JBossJMSServerJdo && ((JBossJMSServerJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            // The key map is cleared in finally, so it is emptied on every exit, including a
            // MissingKeyException thrown by getJdo.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

    }

    /**
     * Finds a com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer object.
     * @param obj Unique identifiers for a com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer object
     * @param ctx Topology Context
     * @return Object or null if no object exists
     * @exception MissingKeyException thrown when one or more key values are missing
     */
    public static BaseJdo findJdoTest(JBossJMSServer obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap) throws MissingKeyException {
        // Thin wrapper around findSpecificJdoTest; unlike findJdo, it does not replace a
        // MissingKeyException with one naming the class.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Finds a specific com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer object.
     * @param obj Unique identifiers for a com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer object
     * @param ctx Topology Context
     * @param updateMap JdoUpdateMap to search
     * @return Object or null if no object exists
     * @exception MissingKeyException thrown when one or more key values are missing
     */
    public static BaseJdo findSpecificJdoTest(JBossJMSServer obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap) throws MissingKeyException {
        // Same search as findSpecificJdo, but the match uses sameJdoTest, which logs each key
        // mismatch with a stack trace. persistJdo calls it after a lookup that returned no record
        // of this class, so the log shows which keys failed to match.
        Set updatedJdos = updateMap.getJdos();
        for (java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            final BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof JBossJMSServer && ((JBossJMSServerJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Checks whether the JDO represents the same object as the passed in object.
     * @param obj com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer
     * @param ctx Topology Context
     * @params objKeys Map of object keys
     * @return True if is same, False if otherwise
     */
    public boolean sameJdo(JBossJMSServer obj,
                           Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) {
        // Matches on either key, checked in order: a matching name returns true at once; otherwise
        // a matching managed system name does. A key absent from objKeys counts as a mismatch for
        // that key. The record's side is read through findLatestValue with updateMap and the
        // stored value. Example: objKeys name A and managedSystemName M, record name B and managed
        // M: the name fails, the managed name matches, and the result is true.
        boolean notSame = false;
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", JBossJMSServerJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        } else {
            // notSame is reset between keys so that each key is judged on its own; the method is
            // an OR over the keys, not an AND.
            notSame = false;
        }
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal =
                        (String) findLatestValue(this, "managedSystemName", JBossJMSServerJdo
                                .jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        } else {
            notSame = false;
        }
        // Reached only when neither key matched or neither was present in objKeys.
        return false;
    }

    /**
     * Checks whether the JDO represents the same object as the passed in object.
     * @param obj com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer
     * @param ctx Topology Context
     * @return True if is same, False if otherwise
     */
    public boolean sameJdoTest(JBossJMSServer obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    // The incoming value goes through purifyString with 192 before the comparison,
                    // the same treatment getJdoKeys and updateJdoByObj apply, so stored and
                    // incoming values are compared in the same form.
                    final String objVal = JBossJMSServerJdo.purifyString(obj.getName(), 192);
                    final String jdoVal = (String) findLatestValue(this, "name", JBossJMSServerJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // A mismatch is logged with a new Exception, so the log carries the
                        // calling stack along with both values.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                               new Object[] {
                                                                                       OBJECT_CLASS_NAME,
                                                                                       jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                       new Object[] {
                                                                               OBJECT_CLASS_NAME, "name"
                                                                       }), new Exception());
                // An unreadable key counts as a mismatch for that key, so the comparison moves on
                // to the managed system name.
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        } else {
            notSame = false;
        }
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    final String objVal = JBossJMSServerJdo.purifyString(obj.getManagedSystemName(), 192);
                    final String jdoVal = (String) findLatestValue(this, "managedSystemName", JBossJMSServerJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                               new Object[] {
                                                                                       OBJECT_CLASS_NAME,
                                                                                       jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                       new Object[] {
                                                                               OBJECT_CLASS_NAME,
                                                                               "managedSystemName"
                                                                       }), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        } else {
            notSame = false;
        }
        return false;
    }

    public static Map getJdoKeys(JBossJMSServer obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {
        // Collects the purified key values present on obj, under the map keys that sameJdo reads.
        // An absent key is left out, and a failed read is logged and also left out, which sameJdo
        // then treats as a mismatch for that key.
        Map keys = new HashMap(13);
        try {
            if (obj.hasName()) {
                keys.put("name", JBossJMSServerJdo.purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[] { OBJECT_CLASS_NAME,
                                                                                 "name" }), new Exception());
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", JBossJMSServerJdo.purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                   new Object[] { OBJECT_CLASS_NAME,
                                                                                 "managedSystemName" }),
                       new Exception());
        }
        return keys;
    }

    /**
     * Check to see if two JBossJMSServerJdo objects are similar (they have all key values the same).
     * @param obj JBossJMSServerJdo
     * @return true if the passed JBossJMSServerJdo is similar to this one
     */
    public boolean similarJdo(JBossJMSServerJdo obj) {
        // Compares two records directly on raw field values with equals, without purification or
        // pending values. It is true when both names are set and equal, or else when both managed
        // system names are set and equal. A null argument is never similar.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            if ((JBossJMSServerJdo.jdoGetname_(this) != null)
                    && (JBossJMSServerJdo.jdoGetname_(obj) != null)) {
                if (!JBossJMSServerJdo.jdoGetname_(this).equals(JBossJMSServerJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                // A name that is null on either side counts as not similar for that key, even when
                // both are null.
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        } else {
            notSimilar = false;
        }
        if (!notSimilar) {
            if ((JBossJMSServerJdo.jdoGetmanagedSystemName_(this) != null)
                    && (JBossJMSServerJdo.jdoGetmanagedSystemName_(obj) != null)) {
                if (!JBossJMSServerJdo.jdoGetmanagedSystemName_(this)
                        .equals(JBossJMSServerJdo.jdoGetmanagedSystemName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        } else {
            notSimilar = false;
        }
        return false;
    }

    /**
     * Update JDO with new values from object
     *
     * @param obj com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer
     * @param guidMap guidMap List
     * @param ctx Topology Context
     * @param processedObjs Set of processed objects during update
     * @param updateMap Map of JDO updates
     */
    public void updateJdoByObj(JBossJMSServer obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               boolean updateNow,
                               boolean overwrite) throws MissingKeyException {
        // Merges obj's values into this record by queuing update entries in updateMap; with
        // updateNow the fields are also set at once. For most attributes a value is taken only
        // when obj has one and this record's field is still null or overwrite is true.
        // processedObjs makes a second call for the same source object in one pass return at once.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // The BiDi format comes from this record if set, else from the request, else a fixed
            // default string. It is written onto obj before any attribute is read, so the checks
            // below see a format on obj.
            String bidiFormat = null; // BiDi Format
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // The request's BiDi flag decides whether string values are transformed: each string
            // attribute is run through BiDiEngine with obj's format unless this flag equals 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag(); // BiDi Flag
            // Update BiDi format and flag
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            try {
                if (obj.hasName() && ((JBossJMSServerJdo.jdoGetname_(this) == null) || overwrite)) {
                    // Values go through purifyString with 192 before any BiDi transformation and
                    // before queuing, so the queued value has the same form that getJdoKeys
                    // produces for later key comparisons in this pass.
                    String strVal = JBossJMSServerJdo.purifyString(obj.getName(), 192);
                    // BiDi Transformation of name
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "name");
                        strVal =
                                com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    // Queued first and set on the field only with updateNow. persistJdo always
                    // passes false, so there the record's own field keeps its old value until the
                    // store update.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    if (updateNow) {
                        JBossJMSServerJdo.jdoSetname_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasManagedSystemName() && ((JBossJMSServerJdo.jdoGetmanagedSystemName_(this) == null) || overwrite)) {
                    String strVal = JBossJMSServerJdo.purifyString(obj.getManagedSystemName(), 192);
                    // BiDi Transformation of managedSystemName
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal =
                                com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if (updateNow) {
                        JBossJMSServerJdo.jdoSetmanagedSystemName_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // The object is marked processed after its keys are queued but before referenced
            // objects are persisted, so a reference path leading back to this object returns at
            // the check above instead of recursing.
            processedObjs.add(obj);
            try {
                if (obj.hasDestinationManager()) {
                    // The destination manager is persisted even when this record keeps its current
                    // link; only the link itself depends on the null check and overwrite. The link
                    // is queued as an object update with the Uses relation class.
                    BaseJdo bj = (JBossDestinationManagerJdo) persistOther(obj.getDestinationManager(),
                                                                           guidMap,
                                                                           ctx,
                                                                           processedObjs,
                                                                           updateMap,
                                                                           stknGuidMap);
                    if ((JBossJMSServerJdo.jdoGetdestinationManager_(this) == null)
                            || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "destinationManager", bj, false, Uses.class, false));
                        if (updateNow) {
                            JBossJMSServerJdo.jdoSetdestinationManager_(this, (JBossDestinationManagerJdo) bj);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasJBossInvocationLayer()) {
                    com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer[] array =
                            obj.getJBossInvocationLayer();
                    /*
                     * Collect the persisted JDOs in a new list.
                     */
                    List newSet = new Vector();
                    // Null elements are skipped with a warning. Each other layer is persisted and
                    // its record collected, so newSet keeps the array order without the nulls, and
                    // one bad element does not stop the rest.
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                                                                         new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer" }));
                                continue;
                            }
                            final BaseJdo bj = JBossJMSServerJdo.persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((JBossInvocationLayerJdo) bj);
                        }
                    }
                    // The whole list is replaced by one array update with the AccessedVia relation
                    // class, not merged element by element, so layers stored earlier but absent
                    // from obj are not in the new array.
                    if ((JBossJMSServerJdo.jdoGetJBossInvocationLayer_(this) == null)
                            || overwrite) {
                        updateMap.add(this,
                                      new JdoArrayUpdate(this,
                                                         "JBossInvocationLayer",
                                                         (JBossInvocationLayer[]) newSet
                                                                 .toArray(new JBossInvocationLayer[0]),
                                                          false,
                                                          com.seldelor.platform.model.topology.relation.AccessedVia.class,
                                                          false));
                        if (updateNow) {
                            log_.debug("Updating Now " + "JBossInvocationLayer");
                            JBossJMSServerJdo.jdoSetJBossInvocationLayer_(this, newSet);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasParent()) {
                    J2EEDomainJdo parentJdo =
                            (J2EEDomainJdo) J2EEDomainJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        // The parent update is queued whether or not overwrite is true; only the
                        // direct set under updateNow depends on the null check and overwrite.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        if (((JBossJMSServerJdo.jdoGetparentJBossJMSServer_(this) == null) || overwrite)
                                && updateNow) {
                            log_.debug("Updating Now " + "parentJBossJMSServer");
                            JBossJMSServerJdo.jdoSetparentJBossJMSServer_(this, parentJdo);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasContextIp() && ((JBossJMSServerJdo.jdoGetcontextIp_(this) == null) || overwrite)) {
                    String strVal = JBossJMSServerJdo.purifyString(obj.getContextIp(), 192);
                    // BiDi Transformation of contextIp
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal =
                                com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow) {
                        JBossJMSServerJdo.jdoSetcontextIp_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // objectType is queued whenever obj has one, without regard to overwrite or to the
                // current value, and without purification or transformation. A failed read here is
                // ignored without logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow) {
                        JBossJMSServerJdo.jdoSetobjectType_(this, obj.getObjectType());
                    }
                }
            } catch (AttributeNotSetException ex) {
            }
            try {
                // bidiFormat is itself purified and, under the same flag rule, transformed with
                // obj's format before it is stored.
                if (obj.hasBidiFormat() && ((JBossJMSServerJdo.jdoGetbidiFormat_(this) == null) || overwrite)) {
                    String strVal = JBossJMSServerJdo.purifyString(obj.getBidiFormat(), 192);
                    // BiDi Transformation of bidiFormat
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal =
                                com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow) {
                        JBossJMSServerJdo.jdoSetbidiFormat_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCDMSource() && ((JBossJMSServerJdo.jdoGetCDMSource_(this) == null) || overwrite)) {
                    String strVal = JBossJMSServerJdo.purifyString(obj.getCDMSource(), 192);
                    // BiDi Transformation of CDMSource
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal =
                                com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow) {
                        JBossJMSServerJdo.jdoSetCDMSource_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLabel() && ((JBossJMSServerJdo.jdoGetlabel_(this) == null) || overwrite)) {
                    String strVal = JBossJMSServerJdo.purifyString(obj.getLabel(), 192);
                    // BiDi Transformation of label
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "label");
                        strVal =
                                com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow) {
                        JBossJMSServerJdo.jdoSetlabel_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // The flag is copied as an Integer, without purification or BiDi transformation.
                if (obj.hasBidiFlag() && ((JBossJMSServerJdo.jdoGetbidiFlag_(this) == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow) {
                        JBossJMSServerJdo.jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasDescription() && ((JBossJMSServerJdo.jdoGetdescription_(this) == null) || overwrite)) {
                    // description uses purifyBlob instead of purifyString with 192, so it gets its
                    // own treatment rather than the string handling of the other attributes.
                    String strVal = JBossJMSServerJdo.purifyBlob(obj.getDescription());
                    // BiDi Transformation of description
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "description");
                        strVal =
                                com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow) {
                        JBossJMSServerJdo.jdoSetdescription_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // adminState, like bidiFlag, is copied as an Integer and follows the usual
                // null-or-overwrite rule.
                if (obj.hasAdminState() && ((JBossJMSServerJdo.jdoGetadminState_(this) == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow) {
                        JBossJMSServerJdo.jdoSetadminState_(this, new Integer(obj.getAdminState()));
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasSourceToken() && ((JBossJMSServerJdo.jdoGetsourceToken_(this) == null) || overwrite)) {
                    String strVal = JBossJMSServerJdo.purifyString(obj.getSourceToken(), 192);
                    // BiDi Transformation of sourceToken
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal =
                                com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow) {
                        JBossJMSServerJdo.jdoSetsourceToken_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            // Any other exception from the merge is logged and rethrown as MissingKeyException,
            // with a MissingKeyException passed on as it is. Entries queued before the failure
            // stay in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Creates a copy of the JDO object and updates
     * @param copyToJdo BaseJdo to copy into
     */
    public void copyJdo(BaseJdo copyToJdo,
                        JdoUpdateMap updateMap) {
        // Copies each non-null field of this record into copyToJdo through the accessors, leaving
        // the target's value wherever this one is null. pk, version, runId, priority and deleted
        // are not copied, so the target keeps what its own constructor set. A target of another
        // class is logged and left untouched.
        if (!(copyToJdo instanceof JBossJMSServerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        JBossJMSServerJdo jdo = (JBossJMSServerJdo) copyToJdo;
        try {
            if (JBossJMSServerJdo.jdoGetname_(this) != null) {
                JBossJMSServerJdo.jdoSetname_(jdo, JBossJMSServerJdo.jdoGetname_(this));
            }
            if (JBossJMSServerJdo.jdoGetmanagedSystemName_(this) != null) {
                JBossJMSServerJdo.jdoSetmanagedSystemName_(jdo, JBossJMSServerJdo
                        .jdoGetmanagedSystemName_(this));
            }
            if (JBossJMSServerJdo.jdoGetcmdbSource_(this) != null) {
                JBossJMSServerJdo.jdoSetcmdbSource_(jdo, JBossJMSServerJdo
                        .jdoGetcmdbSource_(this));
            }
            if (JBossJMSServerJdo.jdoGetdestinationManager_(this) != null) {
                JBossJMSServerJdo.jdoSetdestinationManager_(jdo, JBossJMSServerJdo
                        .jdoGetdestinationManager_(this));
            }
            // The layer list is passed to the target's accessor as the same List object that this
            // record's accessor returned.
            if (JBossJMSServerJdo.jdoGetJBossInvocationLayer_(this) != null) {
                JBossJMSServerJdo.jdoSetJBossInvocationLayer_(jdo, JBossJMSServerJdo
                        .jdoGetJBossInvocationLayer_(this));
            }
            if (JBossJMSServerJdo.jdoGetparentJBossJMSServer_(this) != null) {
                JBossJMSServerJdo.jdoSetparentJBossJMSServer_(jdo, JBossJMSServerJdo
                        .jdoGetparentJBossJMSServer_(this));
            }
            if (JBossJMSServerJdo.jdoGetcontextIp_(this) != null) {
                JBossJMSServerJdo.jdoSetcontextIp_(jdo, JBossJMSServerJdo.jdoGetcontextIp_(this));
            }
            if (JBossJMSServerJdo.jdoGetcreatedBy_(this) != null) {
                JBossJMSServerJdo.jdoSetcreatedBy_(jdo, JBossJMSServerJdo.jdoGetcreatedBy_(this));
            }
            if (JBossJMSServerJdo.jdoGetobjectType_(this) != null) {
                JBossJMSServerJdo.jdoSetobjectType_(jdo, JBossJMSServerJdo.jdoGetobjectType_(this));
            }
            if (JBossJMSServerJdo.jdoGetbidiFormat_(this) != null) {
                JBossJMSServerJdo.jdoSetbidiFormat_(jdo, JBossJMSServerJdo.jdoGetbidiFormat_(this));
            }
            if (JBossJMSServerJdo.jdoGetCDMSource_(this) != null) {
                JBossJMSServerJdo.jdoSetCDMSource_(jdo, JBossJMSServerJdo.jdoGetCDMSource_(this));
            }
            if (JBossJMSServerJdo.jdoGetlabel_(this) != null) {
                JBossJMSServerJdo.jdoSetlabel_(jdo, JBossJMSServerJdo.jdoGetlabel_(this));
            }
            if (JBossJMSServerJdo.jdoGetbidiFlag_(this) != null) {
                JBossJMSServerJdo.jdoSetbidiFlag_(jdo, JBossJMSServerJdo.jdoGetbidiFlag_(this));
            }
            if (JBossJMSServerJdo.jdoGetdescription_(this) != null) {
                JBossJMSServerJdo.jdoSetdescription_(jdo, JBossJMSServerJdo.jdoGetdescription_(this));
            }
            // The GUID is copied as well, so after this call the target reports the same GUID
            // whatever it held before.
            if (JBossJMSServerJdo.jdoGetguid_(this) != null) {
                JBossJMSServerJdo.jdoSetguid_(jdo, JBossJMSServerJdo.jdoGetguid_(this));
            }
            if (JBossJMSServerJdo.jdoGetadminState_(this) != null) {
                JBossJMSServerJdo.jdoSetadminState_(jdo, JBossJMSServerJdo.jdoGetadminState_(this));
            }
            if (JBossJMSServerJdo.jdoGetlastModifiedTime_(this) != null) {
                JBossJMSServerJdo.jdoSetlastModifiedTime_(jdo, JBossJMSServerJdo
                        .jdoGetlastModifiedTime_(this));
            }
            if (JBossJMSServerJdo.jdoGetsourceToken_(this) != null) {
                JBossJMSServerJdo.jdoSetsourceToken_(jdo, JBossJMSServerJdo.jdoGetsourceToken_(this));
            }
            if (JBossJMSServerJdo.jdoGetdisplayName_(this) != null) {
                JBossJMSServerJdo.jdoSetdisplayName_(jdo, JBossJMSServerJdo.jdoGetdisplayName_(this));
            }
            if (JBossJMSServerJdo.jdoGetlastModifiedBy_(this) != null) {
                JBossJMSServerJdo.jdoSetlastModifiedBy_(jdo, JBossJMSServerJdo.jdoGetlastModifiedBy_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Remove all referenced JDOs from the referencing context
     * @param ctx Context of action
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    public void removeJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet) throws AttributeNotSetException {
    }

    /**
     * Delete all referenced JDOs from the referencing context
     * @param ctx Action Context
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    public void deleteJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet) throws AttributeNotSetException {
    }

    /**
     * restores the object to the undeleted state
     * @param ctx Action Context
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Only clears the deleted flag; referenced records are not touched.
        undelete();
    }

    /**
     * Compare Jdo objects.
     * @param o BaseJdo object to compare to
     * @param includeDynamic if true include dynamic fields
     * @param includeDeep if true compare through entire tree
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep) {
        // Starts with an empty pair map, so a top-level comparison never sees pairs left over from
        // an earlier call.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        // Records each (this, o) pair in refMap before going into references, so a pair met again
        // returns a fresh result with no nested entries, and reference cycles end. If o is not of
        // this class, the cast fails and the result stays without nested entries.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        final ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        final JBossJMSServerJdo obj;
        try {
            obj = (JBossJMSServerJdo) o;
        } catch (Exception ex) {
            return results;
        }
        // Destination manager: a reference on one side only is reported as a nested result with
        // null on the other side. With both set, the managers are compared recursively, and only a
        // result with differences is kept.
        if ((JBossJMSServerJdo.jdoGetdestinationManager_(this) == null)
                && (JBossJMSServerJdo.jdoGetdestinationManager_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "destinationManager");
            results.addNestedResults("destinationManager",
                                     new ObjectCompareResults(null, JBossJMSServerJdo.jdoGetdestinationManager_(obj)));
        } else if ((JBossJMSServerJdo.jdoGetdestinationManager_(this) != null)
                && (JBossJMSServerJdo.jdoGetdestinationManager_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "destinationManager");
            results.addNestedResults("destinationManager",
                                     new ObjectCompareResults(JBossJMSServerJdo.jdoGetdestinationManager_(this),
                                                              null));
        } else {
            if ((JBossJMSServerJdo.jdoGetdestinationManager_(this) != null)
                    || (JBossJMSServerJdo.jdoGetdestinationManager_(obj) != null)) {
                final ObjectCompareResults r =
                        JBossJMSServerJdo.jdoGetdestinationManager_(this)
                                .compareJdo(JBossJMSServerJdo
                                                    .jdoGetdestinationManager_(obj),
                                             includeDynamic,
                                             includeDeep,
                                             refMap);
                if (!r.isEmpty()) {
                    results.addNestedResults("destinationManager", r);
                }
            }
        }
        // Invocation layers are matched as sets, not by position. Each left element is paired with
        // the first right element that similarJdo accepts, and the pair is compared. Unmatched
        // left elements are reported as left-only, and unmatched right elements as right-only.
        // Example: left {A, B}, right {B2, C}, with B similar to B2: B is compared with B2, A is
        // left-only, and C is right-only.
        final ArrayCompareResults arrayCmp = new ArrayCompareResults();
        final Collection left = JBossJMSServerJdo.jdoGetJBossInvocationLayer_(this);
        final Collection right = JBossJMSServerJdo.jdoGetJBossInvocationLayer_(obj);
        // Null and empty lists are treated alike, so an unset list compared with an empty one
        // reports no difference.
        if (((left == null) || (left.size() == 0))
                && ((right == null) || (right.size() == 0))) {
            // Ok - Nothing to compare
        } else {
            if (left != null) {
                for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                    JBossInvocationLayerJdo jdoLeft = (JBossInvocationLayerJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                            JBossInvocationLayerJdo jdoRight = (JBossInvocationLayerJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "JBossInvocationLayer, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            // The second pass only checks for presence; pairs found here were already compared in
            // the first pass and are not compared again.
            if (right != null) {
                for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                    JBossInvocationLayerJdo jdoRight = (JBossInvocationLayerJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                            JBossInvocationLayerJdo jdoLeft = (JBossInvocationLayerJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "JBossInvocationLayer, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("JBossInvocationLayer", arrayCmp);
        }
        // Scalars compared here: name, managedSystemName, createdBy, bidiFormat, label, bidiFlag,
        // description, guid, adminState, lastModifiedTime, sourceToken and lastModifiedBy. Each is
        // reported when exactly one side is null, or when both are set and not equal. contextIp,
        // objectType, CDMSource, cmdbSource, displayName, the parent and the key and run
        // bookkeeping fields are not compared.
        if ((JBossJMSServerJdo.jdoGetname_(this) != null)
                || (JBossJMSServerJdo.jdoGetname_(obj) != null)) {
            if (JBossJMSServerJdo.jdoGetname_(this) == null) {
                results.addNestedResults("name",
                                         new PrimitiveCompareResults(null, JBossJMSServerJdo
                                                 .jdoGetname_(obj)));
            } else if (JBossJMSServerJdo.jdoGetname_(obj) == null) {
                results.addNestedResults("name",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetname_(this),
                                                                     null));
            } else if (!JBossJMSServerJdo.jdoGetname_(this).equals(JBossJMSServerJdo
                                                                           .jdoGetname_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "name");
                results.addNestedResults("name",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetname_(this),
                                                                     JBossJMSServerJdo.jdoGetname_(obj)));
            }
        }
        if ((JBossJMSServerJdo.jdoGetmanagedSystemName_(this) != null)
                || (JBossJMSServerJdo.jdoGetmanagedSystemName_(obj) != null)) {
            if (JBossJMSServerJdo.jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName",
                                         new PrimitiveCompareResults(null, JBossJMSServerJdo
                                                 .jdoGetmanagedSystemName_(obj)));
            } else if (JBossJMSServerJdo.jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName",
                                         new PrimitiveCompareResults(JBossJMSServerJdo
                                                                             .jdoGetmanagedSystemName_(this),
                                                                     null));
            } else if (!JBossJMSServerJdo.jdoGetmanagedSystemName_(this)
                    .equals(JBossJMSServerJdo.jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "managedSystemName");
                results.addNestedResults("managedSystemName",
                                         new PrimitiveCompareResults(JBossJMSServerJdo
                                                                             .jdoGetmanagedSystemName_(this),
                                                                     JBossJMSServerJdo
                                                                             .jdoGetmanagedSystemName_(obj)));
            }
        }
        if ((JBossJMSServerJdo.jdoGetcreatedBy_(this) != null)
                || (JBossJMSServerJdo.jdoGetcreatedBy_(obj) != null)) {
            if (JBossJMSServerJdo.jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy",
                                         new PrimitiveCompareResults(null, JBossJMSServerJdo
                                                 .jdoGetcreatedBy_(obj)));
            } else if (JBossJMSServerJdo.jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetcreatedBy_(this),
                                                                     null));
            } else if (!JBossJMSServerJdo.jdoGetcreatedBy_(this).equals(JBossJMSServerJdo
                                                                                .jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "createdBy");
                results.addNestedResults("createdBy",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetcreatedBy_(this),
                                                                     JBossJMSServerJdo.jdoGetcreatedBy_(obj)));
            }
        }
        if ((JBossJMSServerJdo.jdoGetbidiFormat_(this) != null)
                || (JBossJMSServerJdo.jdoGetbidiFormat_(obj) != null)) {
            if (JBossJMSServerJdo.jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat",
                                         new PrimitiveCompareResults(null, JBossJMSServerJdo
                                                 .jdoGetbidiFormat_(obj)));
            } else if (JBossJMSServerJdo.jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetbidiFormat_(this),
                                                                     null));
            } else if (!JBossJMSServerJdo.jdoGetbidiFormat_(this).equals(JBossJMSServerJdo
                                                                                 .jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "bidiFormat");
                results.addNestedResults("bidiFormat",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetbidiFormat_(this),
                                                                     JBossJMSServerJdo.jdoGetbidiFormat_(obj)));
            }
        }
        if ((JBossJMSServerJdo.jdoGetlabel_(this) != null)
                || (JBossJMSServerJdo.jdoGetlabel_(obj) != null)) {
            if (JBossJMSServerJdo.jdoGetlabel_(this) == null) {
                results.addNestedResults("label",
                                         new PrimitiveCompareResults(null, JBossJMSServerJdo.jdoGetlabel_(obj)));
            } else if (JBossJMSServerJdo.jdoGetlabel_(obj) == null) {
                results.addNestedResults("label",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetlabel_(this),
                                                                     null));
            } else if (!JBossJMSServerJdo.jdoGetlabel_(this).equals(JBossJMSServerJdo
                                                                            .jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "label");
                results.addNestedResults("label",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetlabel_(this),
                                                                     JBossJMSServerJdo.jdoGetlabel_(obj)));
            }
        }
        if ((JBossJMSServerJdo.jdoGetbidiFlag_(this) != null)
                || (JBossJMSServerJdo.jdoGetbidiFlag_(obj) != null)) {
            if (JBossJMSServerJdo.jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag",
                                         new PrimitiveCompareResults(null, JBossJMSServerJdo
                                                 .jdoGetbidiFlag_(obj)));
            } else if (JBossJMSServerJdo.jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetbidiFlag_(this),
                                                                     null));
            } else if (!JBossJMSServerJdo.jdoGetbidiFlag_(this).equals(JBossJMSServerJdo
                                                                               .jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetbidiFlag_(this),
                                                                     JBossJMSServerJdo.jdoGetbidiFlag_(obj)));
            }
        }
        if ((JBossJMSServerJdo.jdoGetdescription_(this) != null)
                || (JBossJMSServerJdo.jdoGetdescription_(obj) != null)) {
            if (JBossJMSServerJdo.jdoGetdescription_(this) == null) {
                results.addNestedResults("description",
                                         new PrimitiveCompareResults(null, JBossJMSServerJdo
                                                 .jdoGetdescription_(obj)));
            } else if (JBossJMSServerJdo.jdoGetdescription_(obj) == null) {
                results.addNestedResults("description",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetdescription_(this),
                                                                     null));
            } else if (!JBossJMSServerJdo.jdoGetdescription_(this).equals(JBossJMSServerJdo
                                                                                  .jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "description");
                results.addNestedResults("description",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetdescription_(this),
                                                                     JBossJMSServerJdo.jdoGetdescription_(obj)));
            }
        }
        if ((JBossJMSServerJdo.jdoGetguid_(this) != null)
                || (JBossJMSServerJdo.jdoGetguid_(obj) != null)) {
            if (JBossJMSServerJdo.jdoGetguid_(this) == null) {
                results.addNestedResults("guid",
                                         new PrimitiveCompareResults(null, JBossJMSServerJdo.jdoGetguid_(obj)));
            } else if (JBossJMSServerJdo.jdoGetguid_(obj) == null) {
                results.addNestedResults("guid",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetguid_(this),
                                                                     null));
            } else if (!JBossJMSServerJdo.jdoGetguid_(this).equals(JBossJMSServerJdo
                                                                           .jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "guid");
                results.addNestedResults("guid",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetguid_(this),
                                                                     JBossJMSServerJdo.jdoGetguid_(obj)));
            }
        }
        if ((JBossJMSServerJdo.jdoGetadminState_(this) != null)
                || (JBossJMSServerJdo.jdoGetadminState_(obj) != null)) {
            if (JBossJMSServerJdo.jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState",
                                         new PrimitiveCompareResults(null, JBossJMSServerJdo
                                                 .jdoGetadminState_(obj)));
            } else if (JBossJMSServerJdo.jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetadminState_(this),
                                                                     null));
            } else if (!JBossJMSServerJdo.jdoGetadminState_(this).equals(JBossJMSServerJdo
                                                                                 .jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "adminState");
                results.addNestedResults("adminState",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetadminState_(this),
                                                                     JBossJMSServerJdo.jdoGetadminState_(obj)));
            }
        }
        // The timestamps are compared like the other fields, so two records written at different
        // moments differ here even when all their attributes agree.
        if ((JBossJMSServerJdo.jdoGetlastModifiedTime_(this) != null)
                || (JBossJMSServerJdo.jdoGetlastModifiedTime_(obj) != null)) {
            if (JBossJMSServerJdo.jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime",
                                         new PrimitiveCompareResults(null, JBossJMSServerJdo
                                                 .jdoGetlastModifiedTime_(obj)));
            } else if (JBossJMSServerJdo.jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime",
                                         new PrimitiveCompareResults(JBossJMSServerJdo
                                                                             .jdoGetlastModifiedTime_(this),
                                                                     null));
            } else if (!JBossJMSServerJdo.jdoGetlastModifiedTime_(this).equals(JBossJMSServerJdo
                                                                                       .jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "lastModifiedTime");
                results.addNestedResults("lastModifiedTime",
                                         new PrimitiveCompareResults(JBossJMSServerJdo
                                                                             .jdoGetlastModifiedTime_(this),
                                                                     JBossJMSServerJdo
                                                                             .jdoGetlastModifiedTime_(obj)));
            }
        }
        if ((JBossJMSServerJdo.jdoGetsourceToken_(this) != null)
                || (JBossJMSServerJdo.jdoGetsourceToken_(obj) != null)) {
            if (JBossJMSServerJdo.jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken",
                                         new PrimitiveCompareResults(null, JBossJMSServerJdo
                                                 .jdoGetsourceToken_(obj)));
            } else if (JBossJMSServerJdo.jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetsourceToken_(this),
                                                                     null));
            } else if (!JBossJMSServerJdo.jdoGetsourceToken_(this).equals(JBossJMSServerJdo
                                                                                  .jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "sourceToken");
                results.addNestedResults("sourceToken",
                                         new PrimitiveCompareResults(JBossJMSServerJdo.jdoGetsourceToken_(this),
                                                                     JBossJMSServerJdo.jdoGetsourceToken_(obj)));
            }
        }
        if ((JBossJMSServerJdo.jdoGetlastModifiedBy_(this) != null)
                || (JBossJMSServerJdo.jdoGetlastModifiedBy_(obj) != null)) {
            if (JBossJMSServerJdo.jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy",
                                         new PrimitiveCompareResults(null, JBossJMSServerJdo
                                                 .jdoGetlastModifiedBy_(obj)));
            } else if (JBossJMSServerJdo.jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy",
                                         new PrimitiveCompareResults(JBossJMSServerJdo
                                                                             .jdoGetlastModifiedBy_(this),
                                                                     null));
            } else if (!JBossJMSServerJdo.jdoGetlastModifiedBy_(this).equals(JBossJMSServerJdo
                                                                                     .jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo - Diff = " + "lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                                         new PrimitiveCompareResults(JBossJMSServerJdo
                                                                             .jdoGetlastModifiedBy_(this),
                                                                     JBossJMSServerJdo
                                                                             .jdoGetlastModifiedBy_(obj)));
            }
        }
        return results;
    }

    /**
     * Check to see if a versioned JdoObject exists
     * @param ctx Topology Context
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Asks whether a record with this GUID exists at any version other than 0. The GUID is
        // bound as a String parameter, and the extra true argument is passed on to runQuerySingle.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(JBossJMSServerJdo.jdoGetguid_(this));
        Object obj = BaseJdo.runQuerySingle(filter, paramDecl, paramList, JBossJMSServerJdo.class, ctx.getPersistenceManager(), true);
        return (obj != null);
    }

    // Generated for JDO mapping

    /**
     * classForName
     * 
     * @param s
     *            String
     * @return Class
     */
    static Class classForName(String s) throws NoClassDefFoundError {
        // Turns the checked ClassNotFoundException into NoClassDefFoundError, so the method can be
        // called from the static field initializers below, where checked exceptions are not
        // allowed.
        try {
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm,
                                                           Object oid) {
        // Factory for the JDO implementation: a new instance bound to sm, with the pk copied from
        // the object id. Setting jdoFlags to 1 makes the flag-checking accessors consult the state
        // manager for fields that are not yet loaded.
        JBossJMSServerJdo result = new JBossJMSServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above without an object id, so the pk stays null until the state manager fills it.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        JBossJMSServerJdo result = new JBossJMSServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Class caches filled lazily: each one is null until its first use in jdoFieldTypes or the
     * static block, which then calls classForName once and reuses the result for the later
     * entries.
     */
    static Class stringClass;

    static Class listClass;

    static Class integerClass;

    static Class destinationManagerJdoClass;

    static Class longClass;

    static Class j2eeDomainJdoClass;

    static Class jbossJmsServerJdoClass;

    /**
     * Field names in sorted order. A name's position is the field number used everywhere below,
     * for example name_ is 17 and pk_ is 20. jdoFieldTypes and jdoFieldFlags must list their
     * entries in the same order, and the switch cases in jdoReplaceField, jdoProvideField and
     * jdoCopyField use the same numbers.
     */
    private static final String[] jdoFieldNames = { "CDMSource_", "JBossInvocationLayer_", "adminState_", "bidiFlag_",
                                                   "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_",
                                                   "description_", "destinationManager_", "displayName_", "guid_", "label_", "lastModifiedBy_",
                                                   "lastModifiedTime_", "managedSystemName_", "name_", "objectType_",
                                                   "parentJBossJMSServer_", "pk_", "priority_", "runId_", "sourceToken_", "version_" } ;

    /**
     * Types in the same order as jdoFieldNames. Integer appears for adminState_ and bidiFlag_,
     * Long for lastModifiedTime_, and primitive classes for deleted_, priority_, runId_ and
     * version_; the typed state-manager calls in the switches below must agree with these entries.
     */
    private static final Class[] jdoFieldTypes = { stringClass != null
                                                                      ? stringClass
                                                                      : (stringClass = classForName("java.lang.String")),
                                                  listClass != null ? listClass : (listClass = classForName("java.util.List")),
                                                  integerClass != null
                                                                      ? integerClass
                                                                      : (integerClass = classForName("java.lang.Integer")),
                                                  integerClass != null
                                                                      ? integerClass
                                                                      : (integerClass = classForName("java.lang.Integer")),
                                                  stringClass != null
                                                                      ? stringClass
                                                                      : (stringClass = classForName("java.lang.String")),
                                                  stringClass != null
                                                                      ? stringClass
                                                                      : (stringClass = classForName("java.lang.String")),
                                                  stringClass != null
                                                                      ? stringClass
                                                                      : (stringClass = classForName("java.lang.String")),
                                                  stringClass != null
                                                                      ? stringClass
                                                                      : (stringClass = classForName("java.lang.String")),
                                                  boolean.class, stringClass != null
                                                                                     ? stringClass
                                                                                     : (stringClass = classForName("java.lang.String")),
                                                  destinationManagerJdoClass
                                                                            != null
                                                                            ? destinationManagerJdoClass
                                                                            : (destinationManagerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossDestinationManagerJdo")),
                                                  stringClass != null
                                                                      ? stringClass
                                                                      : (stringClass = classForName("java.lang.String")),
                                                  stringClass != null
                                                                      ? stringClass
                                                                      : (stringClass = classForName("java.lang.String")),
                                                  stringClass != null
                                                                      ? stringClass
                                                                      : (stringClass = classForName("java.lang.String")),
                                                  stringClass != null
                                                                      ? stringClass
                                                                      : (stringClass = classForName("java.lang.String")),
                                                  longClass != null ? longClass : (longClass = classForName("java.lang.Long")),
                                                  stringClass != null
                                                                      ? stringClass
                                                                      : (stringClass = classForName("java.lang.String")),
                                                  stringClass != null
                                                                      ? stringClass
                                                                      : (stringClass = classForName("java.lang.String")),
                                                  stringClass != null
                                                                      ? stringClass
                                                                      : (stringClass = classForName("java.lang.String")),
                                                  j2eeDomainJdoClass != null
                                                                             ? j2eeDomainJdoClass
                                                                             : (j2eeDomainJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo")),
                                                  stringClass != null
                                                                      ? stringClass
                                                                      : (stringClass = classForName("java.lang.String")),
                                                  int.class, long.class, stringClass != null
                                                                         ? stringClass
                                                                         : (stringClass = classForName("java.lang.String")), long.class } ;

    /**
     * One flag byte per field, in the same order, handed unchanged to JDOImplHelper.registerClass.
     */
    private static final byte[] jdoFieldFlags = { ((byte) 21), ((byte) 10), ((byte) 21), ((byte) 21), ((byte) 21), ((byte) 21), ((byte) 21),
                                                 ((byte) 21), ((byte) 21), ((byte) 21), ((byte) 26), ((byte) 21), ((byte) 21), ((byte) 21),
                                                 ((byte) 21), ((byte) 21), ((byte) 21), ((byte) 21), ((byte) 21), ((byte) 26), ((byte) 24),
                                                 ((byte) 21), ((byte) 21), ((byte) 21), ((byte) 21) } ;

    /**
     * Never assigned in this class, so null is what registerClass receives as the
     * persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Never assigned in this class, so it keeps 0, and the field numbers here equal the positions
     * in jdoFieldNames. Every index computation still adds or subtracts it, so all the numbers
     * move together.
     */
    private static int jdoInheritedFieldCount;

    static {
        // Registers the class with the JDO helper. Java runs static initializers in textual order,
        // so this block runs after the arrays above are filled. The extra instance comes from the
        // no-argument constructor, which sets nothing.
        javax.jdo.spi.JDOImplHelper
                .registerClass(jbossJmsServerJdoClass != null ? jbossJmsServerJdoClass : (jbossJmsServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJMSServerJdo")),
                               jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                               new JBossJMSServerJdo());
    }

    /**
     * Null for a plain, unmanaged object, in which case the accessors read and write the fields
     * directly. Transient, so a deserialized copy starts unmanaged.
     */
    protected transient javax.jdo.spi.StateManager jdoStateManager;

    /**
     * Tested only inside the accessors: a getter goes to the state manager only when the flag is
     * above 0, and a setter only when it is not 0. A new or deserialized object has 0;
     * jdoNewInstance sets 1, and jdoReplaceFlags takes the value from the state manager.
     */
    protected transient byte jdoFlags;

    protected static int jdoGetManagedFieldCount() {
        // Must equal the length of the field tables above, 25 entries each.
        return 25;
    }

    public void jdoReplaceField(int index) {
        // Called by the state manager to push a value into one field. The absolute number becomes
        // a local one, and the typed replacing call returns the value to store. A number below the
        // inherited count or above 24 after the shift throws IllegalArgumentException.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            throw new IllegalArgumentException();
        }
        switch (index) {
            case 0:
                this.CDMSource_ = (String) this.jdoStateManager.replacingStringField(this, (0 + jdoInheritedFieldCount));
                return;
            case 1:
                this.JBossInvocationLayer_ = (java.util.List) this.jdoStateManager.replacingObjectField(this, (1 + jdoInheritedFieldCount));
                return;
            case 2:
                this.adminState_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, (2 + jdoInheritedFieldCount));
                return;
            case 3:
                this.bidiFlag_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(this, (3 + jdoInheritedFieldCount));
                return;
            case 4:
                this.bidiFormat_ = (String) this.jdoStateManager.replacingStringField(this, (4 + jdoInheritedFieldCount));
                return;
            case 5:
                this.cmdbSource_ = (String) this.jdoStateManager.replacingStringField(this, (5 + jdoInheritedFieldCount));
                return;
            case 6:
                this.contextIp_ = (String) this.jdoStateManager.replacingStringField(this, (6 + jdoInheritedFieldCount));
                return;
            case 7:
                this.createdBy_ = (String) this.jdoStateManager.replacingStringField(this, (7 + jdoInheritedFieldCount));
                return;
            case 8:
                this.deleted_ = this.jdoStateManager.replacingBooleanField(this, (8 + jdoInheritedFieldCount));
                return;
            case 9:
                this.description_ = (String) this.jdoStateManager.replacingStringField(this, (9 + jdoInheritedFieldCount));
                return;
            case 10:
                this.destinationManager_ =
                        (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossDestinationManagerJdo) this.jdoStateManager
                                .replacingObjectField(this, (10 + jdoInheritedFieldCount));
                return;
            case 11:
                this.displayName_ = (String) this.jdoStateManager.replacingStringField(this, (11 + jdoInheritedFieldCount));
                return;
            case 12:
                this.guid_ = (String) this.jdoStateManager.replacingStringField(this, (12 + jdoInheritedFieldCount));
                return;
            case 13:
                this.label_ = (String) this.jdoStateManager.replacingStringField(this, (13 + jdoInheritedFieldCount));
                return;
            case 14:
                this.lastModifiedBy_ = (String) this.jdoStateManager.replacingStringField(this, (14 + jdoInheritedFieldCount));
                return;
            case 15:
                this.lastModifiedTime_ = (java.lang.Long) this.jdoStateManager.replacingObjectField(this, (15 + jdoInheritedFieldCount));
                return;
            case 16:
                this.managedSystemName_ = (String) this.jdoStateManager.replacingStringField(this, (16 + jdoInheritedFieldCount));
                return;
            case 17:
                this.name_ = (String) this.jdoStateManager.replacingStringField(this, (17 + jdoInheritedFieldCount));
                return;
            case 18:
                this.objectType_ = (String) this.jdoStateManager.replacingStringField(this, (18 + jdoInheritedFieldCount));
                return;
            case 19:
                this.parentJBossJMSServer_ =
                        (com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo) this.jdoStateManager
                                .replacingObjectField(this, (19 + jdoInheritedFieldCount));
                return;
            case 20:
                this.pk_ = (String) this.jdoStateManager.replacingStringField(this, (20 + jdoInheritedFieldCount));
                return;
            case 21:
                this.priority_ = this.jdoStateManager.replacingIntField(this, (21 + jdoInheritedFieldCount));
                return;
            case 22:
                this.runId_ = this.jdoStateManager.replacingLongField(this, (22 + jdoInheritedFieldCount));
                return;
            case 23:
                this.sourceToken_ = (String) this.jdoStateManager.replacingStringField(this, (23 + jdoInheritedFieldCount));
                return;
            case 24:
                this.version_ = this.jdoStateManager.replacingLongField(this, (24 + jdoInheritedFieldCount));
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indices) {
        // Replaces the fields in the order given; an invalid number part way through leaves the
        // earlier fields already replaced.
        for (int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
        return;
    }

    public void jdoProvideField(int index) {
        // Reverse of jdoReplaceField: hands the current value of one field to the state manager
        // with the matching typed call and absolute number, for example providedStringField with
        // 17 for name_.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            throw new IllegalArgumentException();
        }
        switch (index) {
            case 0:
                this.jdoStateManager.providedStringField(this, (0 + jdoInheritedFieldCount), this.CDMSource_);
                return;
            case 1:
                this.jdoStateManager.providedObjectField(this, (1 + jdoInheritedFieldCount), this.JBossInvocationLayer_);
                return;
            case 2:
                this.jdoStateManager.providedObjectField(this, (2 + jdoInheritedFieldCount), this.adminState_);
                return;
            case 3:
                this.jdoStateManager.providedObjectField(this, (3 + jdoInheritedFieldCount), this.bidiFlag_);
                return;
            case 4:
                this.jdoStateManager.providedStringField(this, (4 + jdoInheritedFieldCount), this.bidiFormat_);
                return;
            case 5:
                this.jdoStateManager.providedStringField(this, (5 + jdoInheritedFieldCount), this.cmdbSource_);
                return;
            case 6:
                this.jdoStateManager.providedStringField(this, (6 + jdoInheritedFieldCount), this.contextIp_);
                return;
            case 7:
                this.jdoStateManager.providedStringField(this, (7 + jdoInheritedFieldCount), this.createdBy_);
                return;
            case 8:
                this.jdoStateManager.providedBooleanField(this, (8 + jdoInheritedFieldCount), this.deleted_);
                return;
            case 9:
                this.jdoStateManager.providedStringField(this, (9 + jdoInheritedFieldCount), this.description_);
                return;
            case 10:
                this.jdoStateManager.providedObjectField(this, (10 + jdoInheritedFieldCount), this.destinationManager_);
                return;
            case 11:
                this.jdoStateManager.providedStringField(this, (11 + jdoInheritedFieldCount), this.displayName_);
                return;
            case 12:
                this.jdoStateManager.providedStringField(this, (12 + jdoInheritedFieldCount), this.guid_);
                return;
            case 13:
                this.jdoStateManager.providedStringField(this, (13 + jdoInheritedFieldCount), this.label_);
                return;
            case 14:
                this.jdoStateManager.providedStringField(this, (14 + jdoInheritedFieldCount), this.lastModifiedBy_);
                return;
            case 15:
                this.jdoStateManager.providedObjectField(this, (15 + jdoInheritedFieldCount), this.lastModifiedTime_);
                return;
            case 16:
                this.jdoStateManager.providedStringField(this, (16 + jdoInheritedFieldCount), this.managedSystemName_);
                return;
            case 17:
                this.jdoStateManager.providedStringField(this, (17 + jdoInheritedFieldCount), this.name_);
                return;
            case 18:
                this.jdoStateManager.providedStringField(this, (18 + jdoInheritedFieldCount), this.objectType_);
                return;
            case 19:
                this.jdoStateManager.providedObjectField(this, (19 + jdoInheritedFieldCount), this.parentJBossJMSServer_);
                return;
            case 20:
                this.jdoStateManager.providedStringField(this, (20 + jdoInheritedFieldCount), this.pk_);
                return;
            case 21:
                this.jdoStateManager.providedIntField(this, (21 + jdoInheritedFieldCount), this.priority_);
                return;
            case 22:
                this.jdoStateManager.providedLongField(this, (22 + jdoInheritedFieldCount), this.runId_);
                return;
            case 23:
                this.jdoStateManager.providedStringField(this, (23 + jdoInheritedFieldCount), this.sourceToken_);
                return;
            case 24:
                this.jdoStateManager.providedLongField(this, (24 + jdoInheritedFieldCount), this.version_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoProvideField(indices[i]);
        }
        return;
    }

    protected void jdoCopyField(JBossJMSServerJdo obj, int index) {
        // Copies one field directly from obj, bypassing the state manager, with the same numbering
        // and bounds checks as jdoReplaceField.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            throw new IllegalArgumentException();
        }
        switch (index) {
            case 0:
                this.CDMSource_ = obj.CDMSource_;
                return;
            case 1:
                this.JBossInvocationLayer_ = obj.JBossInvocationLayer_;
                return;
            case 2:
                this.adminState_ = obj.adminState_;
                return;
            case 3:
                this.bidiFlag_ = obj.bidiFlag_;
                return;
            case 4:
                this.bidiFormat_ = obj.bidiFormat_;
                return;
            case 5:
                this.cmdbSource_ = obj.cmdbSource_;
                return;
            case 6:
                this.contextIp_ = obj.contextIp_;
                return;
            case 7:
                this.createdBy_ = obj.createdBy_;
                return;
            case 8:
                this.deleted_ = obj.deleted_;
                return;
            case 9:
                this.description_ = obj.description_;
                return;
            case 10:
                this.destinationManager_ = obj.destinationManager_;
                return;
            case 11:
                this.displayName_ = obj.displayName_;
                return;
            case 12:
                this.guid_ = obj.guid_;
                return;
            case 13:
                this.label_ = obj.label_;
                return;
            case 14:
                this.lastModifiedBy_ = obj.lastModifiedBy_;
                return;
            case 15:
                this.lastModifiedTime_ = obj.lastModifiedTime_;
                return;
            case 16:
                this.managedSystemName_ = obj.managedSystemName_;
                return;
            case 17:
                this.name_ = obj.name_;
                return;
            case 18:
                this.objectType_ = obj.objectType_;
                return;
            case 19:
                this.parentJBossJMSServer_ = obj.parentJBossJMSServer_;
                return;
            case 20:
                this.pk_ = obj.pk_;
                return;
            case 21:
                this.priority_ = obj.priority_;
                return;
            case 22:
                this.runId_ = obj.runId_;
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

    public void jdoCopyFields(Object obj, int[] indices) {
        // Both objects must be managed by the same non-null state manager: different managers give
        // IllegalArgumentException, and none gives IllegalStateException. An argument of another
        // class fails the cast with ClassCastException before any check.
        JBossJMSServerJdo other = (JBossJMSServerJdo) obj;
        if (this.jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            jdoCopyField(other, indices[i]);
        }
    }

    public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
        // An unmanaged object has no persistence manager; getDisplayName relies on this null to
        // skip the persistent name update.
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getTransactionalObjectId(this);
    }

    /**
     * The lifecycle queries below all report false for an unmanaged object instead of throwing,
     * and otherwise ask the state manager.
     */
    public boolean jdoIsDeleted() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isTransactional(this);
    }

    /**
     * Nothing to prepare when unmanaged; writeObject calls this before default serialization.
     */
    public void jdoPreSerialize() {
        if (this.jdoStateManager == null) {
            return;
        }
        this.jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (this.jdoStateManager == null) {
            return;
        }
        this.jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (this.jdoStateManager == null) {
            return;
        }
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
                                                                                   throws java.lang.SecurityException {
        // Synchronized so that two replacements cannot interleave. A managed object asks its
        // current state manager for the change and keeps whatever that returns. An unmanaged one
        // takes sm directly, after JDOPermission.SET_STATE_MANAGER passes any installed security
        // manager.
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);

        } else {
            // make sure this operation is permitted
            java.lang.SecurityManager sec = System.getSecurityManager();
            if (sec != null) {
                sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }
            this.jdoStateManager = sm;
        }
    }

    /**
     * pk_ is the only key field, number 20 plus the inherited count, so object ids carry just the
     * pk; the other overloads below move the same single value.
     */
    public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fs,
                                           Object oid) {
        ((JBossJMSServerJdoKey) oid).pk_ = fs
                .fetchStringField(20 + jdoInheritedFieldCount);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        JBossJMSServerJdoKey k = (JBossJMSServerJdoKey) oid;
        k.pk_ = this.pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fc,
                                             Object oid) {
        JBossJMSServerJdoKey k = (JBossJMSServerJdoKey) oid;
        fc.storeStringField(20 + jdoInheritedFieldCount, k.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        JBossJMSServerJdoKey k = (JBossJMSServerJdoKey) oid;
        this.pk_ = k.pk_;
    }

    /**
     * The key string becomes the pk of a new JBossJMSServerJdoKey.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new JBossJMSServerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new JBossJMSServerJdoKey();
    }

    /**
     * Getter pattern used by most accessors below: when jdoFlags is 0 or less, or no state manager
     * is attached, or the field is already loaded, the field is returned as it is. Otherwise the
     * state manager supplies the value and receives the current one. CDMSource_ is field number 0.
     */
    public static final String jdoGetCDMSource_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.CDMSource_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.CDMSource_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 0))) {
            return objPC.CDMSource_;
        }
        return (String) sm.getStringField(objPC, (jdoInheritedFieldCount + 0), objPC.CDMSource_);
    }

    public static final void jdoSetCDMSource_(JBossJMSServerJdo objPC,
                                              String val) {
        // Setter pattern: when jdoFlags is exactly 0 or no state manager is attached, the field is
        // assigned directly. Otherwise the state manager receives the old and new values and
        // stores the change itself.
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 0), objPC.CDMSource_, val);
    }

    /**
     * The list, destination manager and parent accessors skip the jdoFlags test, so whenever a
     * state manager is attached they ask it unless the field is already loaded.
     */
    public static final java.util.List jdoGetJBossInvocationLayer_(JBossJMSServerJdo objPC) {
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.JBossInvocationLayer_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 1))) {
            return objPC.JBossInvocationLayer_;
        }
        return (java.util.List) sm.getObjectField(objPC, (jdoInheritedFieldCount + 1), objPC.JBossInvocationLayer_);
    }

    public static final void jdoSetJBossInvocationLayer_(JBossJMSServerJdo objPC,
                                                         java.util.List val) {
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.JBossInvocationLayer_ = val;
            return;
        }
        // Like the getter, the setter routes any change through an attached state manager
        // regardless of jdoFlags.
        objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 1), objPC.JBossInvocationLayer_, val);
    }

    public static final java.lang.Integer jdoGetadminState_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.adminState_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.adminState_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 2))) {
            return objPC.adminState_;
        }
        return (java.lang.Integer) sm.getObjectField(objPC, (jdoInheritedFieldCount + 2), objPC.adminState_);
    }

    public static final void jdoSetadminState_(JBossJMSServerJdo objPC,
                                               java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 2), objPC.adminState_, val);
    }

    public static final java.lang.Integer jdoGetbidiFlag_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFlag_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFlag_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 3))) {
            return objPC.bidiFlag_;
        }
        return (java.lang.Integer) sm.getObjectField(objPC, (jdoInheritedFieldCount + 3), objPC.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(JBossJMSServerJdo objPC,
                                             java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 3), objPC.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFormat_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFormat_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 4))) {
            return objPC.bidiFormat_;
        }
        return (String) sm.getStringField(objPC, (jdoInheritedFieldCount + 4), objPC.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(JBossJMSServerJdo objPC,
                                               String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 4), objPC.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.cmdbSource_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.cmdbSource_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 5))) {
            return objPC.cmdbSource_;
        }
        return (String) sm.getStringField(objPC, (jdoInheritedFieldCount + 5), objPC.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(JBossJMSServerJdo objPC,
                                               String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 5), objPC.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.contextIp_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.contextIp_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 6))) {
            return objPC.contextIp_;
        }
        return (String) sm.getStringField(objPC, (jdoInheritedFieldCount + 6), objPC.contextIp_);
    }

    public static final void jdoSetcontextIp_(JBossJMSServerJdo objPC,
                                              String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 6), objPC.contextIp_, val);
    }

    public static final String jdoGetcreatedBy_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.createdBy_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.createdBy_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 7))) {
            return objPC.createdBy_;
        }
        return (String) sm.getStringField(objPC, (jdoInheritedFieldCount + 7), objPC.createdBy_);
    }

    public static final void jdoSetcreatedBy_(JBossJMSServerJdo objPC,
                                              String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 7), objPC.createdBy_, val);
    }

    public static final boolean jdoGetdeleted_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.deleted_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.deleted_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 8))) {
            return objPC.deleted_;
        }
        return sm.getBooleanField(objPC, (jdoInheritedFieldCount + 8), objPC.deleted_);
    }

    public static final void jdoSetdeleted_(JBossJMSServerJdo objPC,
                                            boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        objPC.jdoStateManager.setBooleanField(objPC, (jdoInheritedFieldCount + 8), objPC.deleted_, val);
    }

    public static final String jdoGetdescription_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.description_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.description_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 9))) {
            return objPC.description_;
        }
        return (String) sm.getStringField(objPC, (jdoInheritedFieldCount + 9), objPC.description_);
    }

    public static final void jdoSetdescription_(JBossJMSServerJdo objPC,
                                                String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 9), objPC.description_, val);
    }

    /**
     * Reference field number 10; follows the same no-flag rule as the layer list, so a managed
     * record always lets its state manager decide.
     */
    public static final com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossDestinationManagerJdo jdoGetdestinationManager_(JBossJMSServerJdo objPC) {
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.destinationManager_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 10))) {
            return objPC.destinationManager_;
        }
        return (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossDestinationManagerJdo) sm.getObjectField(objPC,
                                                                                                                 (jdoInheritedFieldCount + 10),
                                                                                                                 objPC.destinationManager_);
    }

    public static final void jdoSetdestinationManager_(JBossJMSServerJdo objPC,
                                                       com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossDestinationManagerJdo val) {
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.destinationManager_ = val;
            return;
        }
        objPC.jdoStateManager
                .setObjectField(objPC, (jdoInheritedFieldCount + 10), objPC.destinationManager_, val);
    }

    public static final String jdoGetdisplayName_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.displayName_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.displayName_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 11))) {
            return objPC.displayName_;
        }
        return (String) sm.getStringField(objPC, (jdoInheritedFieldCount + 11), objPC.displayName_);
    }

    public static final void jdoSetdisplayName_(JBossJMSServerJdo objPC,
                                                String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 11), objPC.displayName_, val);
    }

    /**
     * Field number 12; getGuid, findJdo and compareJdo all read the GUID string through this
     * accessor.
     */
    public static final String jdoGetguid_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.guid_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.guid_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 12))) {
            return objPC.guid_;
        }
        return (String) sm.getStringField(objPC, (jdoInheritedFieldCount + 12), objPC.guid_);
    }

    public static final void jdoSetguid_(JBossJMSServerJdo objPC,
                                         String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 12), objPC.guid_, val);
    }

    public static final String jdoGetlabel_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.label_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.label_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 13))) {
            return objPC.label_;
        }
        return (String) sm.getStringField(objPC, (jdoInheritedFieldCount + 13), objPC.label_);
    }

    public static final void jdoSetlabel_(JBossJMSServerJdo objPC,
                                          String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 13), objPC.label_, val);
    }

    public static final String jdoGetlastModifiedBy_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedBy_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.lastModifiedBy_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 14))) {
            return objPC.lastModifiedBy_;
        }
        return (String) sm.getStringField(objPC, (jdoInheritedFieldCount + 14), objPC.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(JBossJMSServerJdo objPC,
                                                   String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 14), objPC.lastModifiedBy_, val);
    }

    public static final java.lang.Long jdoGetlastModifiedTime_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedTime_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.lastModifiedTime_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 15))) {
            return objPC.lastModifiedTime_;
        }
        return (java.lang.Long) sm.getObjectField(objPC, (jdoInheritedFieldCount + 15), objPC.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(JBossJMSServerJdo objPC,
                                                     java.lang.Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 15), objPC.lastModifiedTime_, val);
    }

    public static final String jdoGetmanagedSystemName_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.managedSystemName_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.managedSystemName_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 16))) {
            return objPC.managedSystemName_;
        }
        return (String) sm.getStringField(objPC, (jdoInheritedFieldCount + 16), objPC.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(JBossJMSServerJdo objPC,
                                                      String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 16), objPC.managedSystemName_, val);
    }

    /**
     * Field number 17, the position that jdoFieldNames and the switch cases also give name_.
     */
    public static final String jdoGetname_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.name_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.name_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 17))) {
            return objPC.name_;
        }
        return (String) sm.getStringField(objPC, (jdoInheritedFieldCount + 17), objPC.name_);
    }

    public static final void jdoSetname_(JBossJMSServerJdo objPC,
                                         String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 17), objPC.name_, val);
    }

    public static final String jdoGetobjectType_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.objectType_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.objectType_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 18))) {
            return objPC.objectType_;
        }
        return (String) sm.getStringField(objPC, (jdoInheritedFieldCount + 18), objPC.objectType_);
    }

    public static final void jdoSetobjectType_(JBossJMSServerJdo objPC,
                                               String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 18), objPC.objectType_, val);
    }

    /**
     * Field number 19, with the same no-flag rule as the other reference accessors.
     */
    public static final com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo jdoGetparentJBossJMSServer_(JBossJMSServerJdo objPC) {
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.parentJBossJMSServer_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 19))) {
            return objPC.parentJBossJMSServer_;
        }
        return (com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo) sm.getObjectField(objPC,
                                                                                             (jdoInheritedFieldCount + 19),
                                                                                             objPC.parentJBossJMSServer_);
    }

    public static final void jdoSetparentJBossJMSServer_(JBossJMSServerJdo objPC,
                                                         com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo val) {
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentJBossJMSServer_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 19), objPC.parentJBossJMSServer_, val);
    }

    /**
     * Key field: always returned straight from the field, with no state manager call, so the pk is
     * readable even on a managed record that has loaded nothing else.
     */
    public static final String jdoGetpk_(JBossJMSServerJdo objPC) {
        return objPC.pk_;
    }

    /**
     * Skips the flag test: when a state manager is attached, every pk change goes through it.
     */
    public static final void jdoSetpk_(JBossJMSServerJdo objPC,
                                       String val) {
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 20), objPC.pk_, val);
    }

    /**
     * Field number 21, read as a primitive int through getIntField, which must match int.class in
     * jdoFieldTypes.
     */
    public static final int jdoGetpriority_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.priority_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.priority_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 21))) {
            return objPC.priority_;
        }
        return sm.getIntField(objPC, (jdoInheritedFieldCount + 21), objPC.priority_);
    }

    public static final void jdoSetpriority_(JBossJMSServerJdo objPC,
                                             int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        objPC.jdoStateManager.setIntField(objPC, (jdoInheritedFieldCount + 21), objPC.priority_, val);
    }

    public static final long jdoGetrunId_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.runId_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.runId_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 22))) {
            return objPC.runId_;
        }
        return sm.getLongField(objPC, (jdoInheritedFieldCount + 22), objPC.runId_);
    }

    public static final void jdoSetrunId_(JBossJMSServerJdo objPC,
                                          long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        objPC.jdoStateManager.setLongField(objPC, (jdoInheritedFieldCount + 22), objPC.runId_, val);
    }

    public static final String jdoGetsourceToken_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.sourceToken_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.sourceToken_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 23))) {
            return objPC.sourceToken_;
        }
        return (String) sm.getStringField(objPC, (jdoInheritedFieldCount + 23), objPC.sourceToken_);
    }

    public static final void jdoSetsourceToken_(JBossJMSServerJdo objPC,
                                                String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 23), objPC.sourceToken_, val);
    }

    /**
     * Field number 24, the last entry, read through getLongField like runId_.
     */
    public static final long jdoGetversion_(JBossJMSServerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.version_;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.version_;
        }
        if (sm.isLoaded(objPC, (jdoInheritedFieldCount + 24))) {
            return objPC.version_;
        }
        return sm.getLongField(objPC, (jdoInheritedFieldCount + 24), objPC.version_);
    }

    public static final void jdoSetversion_(JBossJMSServerJdo objPC,
                                            long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        objPC.jdoStateManager.setLongField(objPC, (jdoInheritedFieldCount + 24), objPC.version_, val);
    }

    /**
     * Fixed serial version, so serialized forms stay compatible as long as this value is not
     * changed.
     */
    private static final long serialVersionUID = -1675754118261786627L;

    /**
     * writeObject - lets the state manager prepare the object, then writes the default fields
     * 
     * @param s ObjectOutputStream
     * @throws java.io.IOException
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // Lets an attached state manager prepare the instance, then writes the non-transient
        // fields; the state manager, the flags and attrPrios_ are not written.
        jdoPreSerialize();
        s.defaultWriteObject();
    }

    /**
     * readObject - reads the default fields
     * 
     * @param s ObjectInputStream
     * @throws java.io.IOException
     * @throws ClassNotFoundException
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException,
                                                        java.lang.ClassNotFoundException {
        // Transient fields come back as null or 0, so the copy is unmanaged and its accessors use
        // the fields directly.
        s.defaultReadObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false; this class does not support detaching.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string keys go through String.valueOf, so a null key becomes the string "null" before
	 * the key object is built.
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
        // This check runs before compareJdo, which records the pair as well, so the put afterwards
        // stores the same result object under the same pair again.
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

    /**
     * Null means no attribute priorities are held; the value is not persisted, so a record loaded
     * from the store starts with null.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
