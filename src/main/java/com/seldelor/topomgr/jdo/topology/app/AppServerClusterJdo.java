/*
 * Persists an application-server-cluster model object as a versioned JDO record and keeps that
 * record in step with later reports of the same cluster. A persist call computes GUIDs from the
 * model object and looks for a matching record, first among the records already queued in a
 * JdoUpdateMap and then in the store. It then creates, updates, morphs or replaces a record,
 * queuing each field change rather than writing it at once. Related IP address, VIP function,
 * owner and server objects go through persistOther with the same update map and processed-object
 * set. Field reads and writes use static accessors that consult the JDO state manager when one is
 * attached.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.LoadBalances;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * A cluster's identity rests on two key groups, checked in this order by sameJdo, sameJdoTest and
 * similarJdo. The first is the port together with the IP address record; the second, used when the
 * first fails, is the managed system name. Every record also carries a version, and store lookups
 * by GUID match only records at the context's version.
 */
public class AppServerClusterJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.AppServerCluster {

    private static Logger log_ = LogFactory.getLogger(AppServerClusterJdo.class);
    /**
     * The model interface name is used as the class name reported by getClassName, in log
     * messages, and in the MissingKeyException thrown by the two-argument findJdo.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.AppServerCluster";

    public String getClassName() {

        // Reports the model interface name rather than this JDO class name, so callers see the
        // cluster type as the model names it.
        return OBJECT_CLASS_NAME;

    }

    /**
     * Constructor:
     * @param g The GUID to use, or null to generate a new one.
     * @param ctx The user context for the current operation.
     */
    public AppServerClusterJdo(Guid g, TopologyActionContext ctx) {
        super();
        try {
            // A null GUID means a fresh record, and IdGenerator supplies a unique id that
            // constructGuid turns into a Guid. A given GUID is kept as is, which is how the
            // persist paths reuse the master GUID, or the GUID of a record being morphed or
            // replaced.
            if (g == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(g);
            }
            // The primary key is built from the GUID and the context version, so the same GUID at
            // another version gets a different key. setGuid must run first because getGuid reads
            // the GUID back here.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id, priority and context IP come from the request context. persistJdo later
            // compares the stored priority and run id with those of a newer request.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            // A record always starts not deleted, whatever the state of any earlier record with
            // the same GUID.
            setDeleted(false);

            // Only a regular-user session is credited as creator. With no session context, or with
            // a session that is not a regular user, the creator is recorded as the literal system.
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with its last modifier equal to its creator and its modification
            // time set to the current clock in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(((java.util.Date) (new java.util.Date())).getTime());
        } catch (Exception e) {
            // Any exception here is logged and not rethrown. Fields after the failing step stay
            // unset, so the object can be returned half initialised.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }

    }
    /**
     * Persistent version number. Together with guid_ it selects the record in
     * getJdoByGuidInternal, and versionedJdoExists looks for records whose version is not zero.
     */
    public long version_;

    /**
     * Method:
     * @return  The version of this JDO.
     */
    public long getVersion() {
        return jdoGetversion_(this);
    }

    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }
    /**
     * Primary key string. It is the only field copied into and out of the AppServerClusterJdoKey
     * object identity, at field number 24.
     */
    public String pk_;

    /**
     * Method:
     * @return  The primary key for this JDO.
     */
    public String getPk() {


        return jdoGetpk_(this);
    }

    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    /**
     * Soft-delete flag. Deleting only sets this flag, and persistJdo queues it back to false when
     * a deleted record is reported again.
     */
    public boolean deleted_;

    /**
     * Method:
     * @return  Flag indicating whether or not this Jdo has been marked as deleted.
     */
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }

    /**
     * Marks the record deleted, in memory or through the state manager. Nothing is removed from
     * the store here and links to related records are left untouched.
     */
    public void delete() {
        jdoSetdeleted_(this, true);


    }

    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before getGuid runs. If the GUID is unset, the record stays marked
        // deleted while AttributeNotSetException reaches the caller and removedGuidSet is left
        // unchanged.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");

    }

    /**
     * Clears only the soft-delete flag; restoreJdo does nothing beyond this call.
     */
    public void undelete() {
        jdoSetdeleted_(this, false);
    }
    /**
     * Id of the request run that last touched the record. persistJdo queues an update when a later
     * request has a different run id, and getAllWithRunId selects records by it.
     */
    public long runId_;
    // Property runId

    public long getRunId() {
        return jdoGetrunId_(this);

    }

    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }
    /**
     * Source priority of the stored data. A request whose priority number is lower than or equal
     * to this one overwrites stored attributes, and a strictly lower number replaces the stored
     * priority.
     */
    public int priority_;

    public int getPriority() {
        return jdoGetpriority_(this);

    }

    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }
    /**
     * Stored as a string and parsed into a Guid on every read.
     */
    public String cmdbSource_;

    /**
     * Method:
     * @return  The cmdb source that provided this object.
     */
    public Guid getCmdbSource()
            throws com.seldelor.platform.model.GuidFormatException {
        // Unlike most getters here, an unset source gives null instead of
        // AttributeNotSetException.
        if (jdoGetcmdbSource_(this) == null) {
            return null;
        }

        try {
            return new com.seldelor.platform.model.Guid(jdoGetcmdbSource_(this));
        } catch (com.seldelor.platform.model.GuidFormatException e) {
            // A stored value that cannot be parsed is logged with its raw string, and the
            // GuidFormatException is rethrown to the caller.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
            throw e;
        }
    }

    public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource) {
        // cmdbSource must not be null, since its toString is called to get the stored form.
        jdoSetcmdbSource_(this, cmdbSource.toString());
    }
    public String createdBy_;

    public String getCreatedBy() {

        return jdoGetcreatedBy_(this);
    }
    /**
     * Held as a Long so it can be null in the store. getLastModifiedTime unboxes it, while
     * getAllAttributes and compareJdo read the Long directly.
     */
    public Long lastModifiedTime_;

    public long getLastModifiedTime() {
        // Unboxing happens in this return, so on a record with no modification time this call ends
        // in a NullPointerException instead of AttributeNotSetException.
        return jdoGetlastModifiedTime_(this);
    }
    public String lastModifiedBy_;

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
     * Cached display name. getDisplayName fills it from generateDisplayName the first time it is
     * read while unset.
     */
    public java.lang.String displayName_;

    /**
     * Returns the display name, generating and storing it first when it is not set.
     */
    public java.lang.String getDisplayName()
            throws AttributeNotSetException {
        if (!hasDisplayName()) {
            jdoSetdisplayName_(this, generateDisplayName());
            // When the record is attached to a persistence manager, the newly generated name is
            // also passed, with the GUID, to updatePersistentObjectJdoName. A detached object
            // keeps the name only in its field.
            if (jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
            }
        }
        return jdoGetdisplayName_(this);
    }
    // Property void setDisplayName

    public void setDisplayName(java.lang.String displayName) {
        // A name set here stops getDisplayName from generating one, because hasDisplayName then
        // returns true.
        jdoSetdisplayName_(this, displayName);
    }

    public boolean hasDisplayName() {
        return (jdoGetdisplayName_(this) != null);
    }
    /**
     * Member servers as a List of AppServer records, held as a Vector when this class builds it.
     * Null means the attribute was never set, which differs from an empty list.
     */
    public java.util.List servers_;
    // Property Servers
    // cardinality many

    /**
     * The Application Servers contained in this AppServerCluster
     */
    public AppServer[] getServers()
            throws AttributeNotSetException {
        // A list that was never set throws, while an empty list gives an array of length zero.
        if (jdoGetservers_(this) == null) {
            throw new AttributeNotSetException();
        }

        // The list is copied into a new array in iteration order, so writing into the returned
        // array does not alter the stored list.
        AppServer[] r = new AppServer[jdoGetservers_(this).size()];
        Iterator iter = jdoGetservers_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (AppServer) iter.next();
            i++;
        }

        return r;
    }

    public void setServers(AppServer[] servers) {
        // Any previous list is replaced by a fresh Vector. The servers array must not be null
        // because its length is read, and null elements are stored as given.
        jdoSetservers_(this, new java.util.Vector());

        for (int i = 0; i < servers.length; i++) {
            jdoGetservers_(this).add(servers[i]);
        }
    }

    public boolean hasServers() {
        return (jdoGetservers_(this) != null);
    }

    public boolean addServers(AppServer obj) {
        // The list is created on first use, so adding to an unset attribute makes hasServers true.
        if (jdoGetservers_(this) == null) {
            jdoSetservers_(this, new java.util.Vector());
        }

        // Membership uses the list's contains, that is equals on the servers. A server already
        // present is not added twice, and false is returned for it.
        if (!jdoGetservers_(this).contains(obj)) {
            jdoGetservers_(this).add(obj);
            return true;
        } else {
            return false;
        }
    }

    public boolean removeServers(AppServer obj) {
        // An empty list is also created here when the attribute is unset, so after this call
        // hasServers returns true even though nothing was removed.
        if (jdoGetservers_(this) == null) {
            jdoSetservers_(this, new java.util.Vector());
        }

        if (jdoGetservers_(this).contains(obj)) {
            // List.remove takes out only the first equal element; addServers keeps duplicates out,
            // so one is all there is.
            jdoGetservers_(this).remove(obj);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Boxed Integer so that an unset status is null; getStatus throws AttributeNotSetException in
     * that case.
     */
    public java.lang.Integer status_;
    // Property Status
    public int getStatus()
            throws AttributeNotSetException {
        if (jdoGetstatus_(this) == null) {
            throw new AttributeNotSetException();
        }

        return ((Integer) jdoGetstatus_(this)).intValue();
    }

    public void setStatus(int status) {
        jdoSetstatus_(this, new java.lang.Integer(status));
    }

    public boolean hasStatus() {
        return (jdoGetstatus_(this) != null);
    }

    /**
     * Link to the stored IP address record. Together with the port it forms the first identity
     * key, and its own display name starts the generated cluster name.
     */
    public com.seldelor.topomgr.jdo.topology.net.IpAddressJdo ip_;
    // Property Ip
    public com.seldelor.platform.model.topology.net.IpAddress getIp()
            throws AttributeNotSetException {
        if (jdoGetip_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetip_(this);
    }

    public void setIp(com.seldelor.platform.model.topology.net.IpAddress ip) {
        // The model IpAddress must in fact be an IpAddressJdo, or the cast throws
        // ClassCastException.
        jdoSetip_(this, (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) ip);
    }

    public boolean hasIp() {
        return (jdoGetip_(this) != null);
    }
    /**
     * Port of the cluster. It is the second half of the port-and-IP key and the part after the
     * colon in the generated display name.
     */
    public java.lang.Integer port_;
    // Property Port
    public int getPort()
            throws AttributeNotSetException {
        if (jdoGetport_(this) == null) {
            throw new AttributeNotSetException();
        }

        return ((Integer) jdoGetport_(this)).intValue();
    }

    public void setPort(int port) {
        jdoSetport_(this, new java.lang.Integer(port));
    }

    public boolean hasPort() {
        return (jdoGetport_(this) != null);
    }

    /**
     * Link to the VIP function record, queued by updateJdoByObj under the LoadBalances relation
     * class.
     */
    public com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo vipFunction_;
    // Property VipFunction
    public com.seldelor.platform.model.topology.net.vip.VipFunction getVipFunction()
            throws AttributeNotSetException {
        if (jdoGetvipFunction_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetvipFunction_(this);
    }

    public void setVipFunction(com.seldelor.platform.model.topology.net.vip.VipFunction vipFunction) {
        // As with the IP link, the model object must be a VipFunctionJdo or the cast throws
        // ClassCastException.
        jdoSetvipFunction_(this, (com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo) vipFunction);
    }

    public boolean hasVipFunction() {
        return (jdoGetvipFunction_(this) != null);
    }
    /**
     * Fallback identity key. When port and IP do not both match, two clusters count as the same if
     * their managed system names are equal.
     */
    public java.lang.String managedSystemName_;
    // Property String getManagedSystemName
    public java.lang.String getManagedSystemName()
            throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetmanagedSystemName_(this);
    }
    // Property String setManagedSystemName

    public void setManagedSystemName(java.lang.String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }
    // Property boolean hasManagedSystemName

    public boolean hasManagedSystemName() {
        return (jdoGetmanagedSystemName_(this) != null);
    }
    /**
     * IP of the request context. The constructor sets it from the request, and updateJdoByObj
     * overwrites it from the model object's own value.
     */
    public java.lang.String contextIp_;
    // Property String getContextIp
    public java.lang.String getContextIp()
            throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetcontextIp_(this);
    }
    // Property String setContextIp

    public void setContextIp(java.lang.String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }
    // Property boolean hasContextIp

    public boolean hasContextIp() {
        return (jdoGetcontextIp_(this) != null);
    }
    /**
     * Unlike the other attributes, updateJdoByObj queues the object type whenever the model
     * supplies one, whatever the stored value or the overwrite decision.
     */
    public java.lang.String objectType_;
    // Property String getObjectType
    public java.lang.String getObjectType()
            throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetobjectType_(this);
    }
    // Property String setObjectType

    public void setObjectType(java.lang.String objectType) {
        jdoSetobjectType_(this, objectType);
    }
    // Property boolean hasObjectType

    public boolean hasObjectType() {
        return (jdoGetobjectType_(this) != null);
    }
    /**
     * Stored bidirectional-text format. updateJdoByObj prefers it over the request's format when
     * choosing the format to set on the incoming model object.
     */
    public java.lang.String bidiFormat_;
    // Property String getBidiFormat
    public java.lang.String getBidiFormat()
            throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetbidiFormat_(this);
    }
    // Property String setBidiFormat

    public void setBidiFormat(java.lang.String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }
    // Property boolean hasBidiFormat

    public boolean hasBidiFormat() {
        return (jdoGetbidiFormat_(this) != null);
    }
    /**
     * Source label kept as a plain string. compareJdo leaves it out of its differences.
     */
    public java.lang.String CDMSource_;
    public java.lang.String getCDMSource()
            throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetCDMSource_(this);
    }
    // Property String setCDMSource

    public void setCDMSource(java.lang.String CDMSource) {
        jdoSetCDMSource_(this, CDMSource);
    }
    // Property boolean hasCDMSource

    public boolean hasCDMSource() {
        return (jdoGetCDMSource_(this) != null);
    }
    public java.lang.String label_;
    // Property String getLabel
    public java.lang.String getLabel()
            throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetlabel_(this);
    }
    // Property String setLabel

    public void setLabel(java.lang.String label) {
        jdoSetlabel_(this, label);
    }
    /**
     * Boxed so that an unset flag is null. compareJdo and copyJdo treat null as absent rather than
     * as a value.
     */
    public java.lang.Integer bidiFlag_;
    // Property boolean hasLabel

    public boolean hasLabel() {
        return (jdoGetlabel_(this) != null);
    }
    // Property int getBidiFlag
    public int getBidiFlag()
            throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetbidiFlag_(this).intValue();
    }
    // Property int setBidiFlag

    public void setBidiFlag(int bidiFlag) {
        jdoSetbidiFlag_(this, new java.lang.Integer(bidiFlag));
    }
    /**
     * Free-text description. updateJdoByObj cleans it with purifyBlob instead of the purifyString
     * call with 192 used for the short string attributes.
     */
    public java.lang.String description_;
    // Property boolean hasBidiFlag

    public boolean hasBidiFlag() {
        return (jdoGetbidiFlag_(this) != null);
    }
    // Property String getDescription
    public java.lang.String getDescription()
            throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetdescription_(this);
    }
    // Property String setDescription

    public void setDescription(java.lang.String description) {
        jdoSetdescription_(this, description);
    }

    public boolean hasDescription() {
        return (jdoGetdescription_(this) != null);
    }
    /**
     * GUID kept in string form. getGuid parses it on each call, and the store queries compare it
     * as a string parameter.
     */
    public java.lang.String guid_;
    public Guid getGuid()
            throws AttributeNotSetException {

        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }

        try {
            return new com.seldelor.platform.model.Guid(jdoGetguid_(this));
        } catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
            // A malformed stored GUID is logged and reported as unset, so callers see
            // AttributeNotSetException instead of GuidFormatException.
            throw new AttributeNotSetException();
        }
    }
    public java.lang.Integer adminState_;

    public void setGuid(Guid guid) {
        // guid must not be null. Setting a new GUID does not change pk_, which the constructor
        // derives only once.
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {

        return (jdoGetguid_(this) != null);
    }

    /**
     * Method:
     * @return  administration state of object.
     */
    public int getAdminState()
            throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }

        return ((Integer) jdoGetadminState_(this)).intValue();
    }

    public void setAdminState(int adminState) {
        jdoSetadminState_(this, new java.lang.Integer(adminState));
    }

    public boolean hasAdminState() {
        return (jdoGetadminState_(this) != null);
    }

    /**
     * Token from the reporting application. persistJdo records the model object's token in
     * stknGuidMap against the GUID of the record it ended up with.
     */
    public java.lang.String sourceToken_;

    /**
     * Method:
     * @return  Application generated token that was used to identify this object.
     */
    public String getSourceToken()
            throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    }

    public boolean hasSourceToken() {
        return (jdoGetsourceToken_(this) != null);
    }
    /**
     * Boxed Long so that an unset lifecycle time is null and getLastLifecycleStateTime can throw
     * AttributeNotSetException for it.
     */
    public java.lang.Long lastLifecycleStateTime_;

    public long getLastLifecycleStateTime()
            throws AttributeNotSetException {
        if (jdoGetlastLifecycleStateTime_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetlastLifecycleStateTime_(this).longValue();
    }

    public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
        jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
    }

    public boolean hasLastLifecycleStateTime() {
        return (jdoGetlastLifecycleStateTime_(this) != null);
    }
    public java.lang.Long lastAuditTime_;
    public long getLastAuditTime()
            throws AttributeNotSetException {
        if (jdoGetlastAuditTime_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetlastAuditTime_(this).longValue();
    }

    public void setLastAuditTime(long lastAuditTime) {
        jdoSetlastAuditTime_(this, new Long(lastAuditTime));
    }

    public boolean hasLastAuditTime() {
        return (jdoGetlastAuditTime_(this) != null);
    }
    // Property int getLifecycleState
    public java.lang.Integer lifecycleState_;
    public int getLifecycleState()
            throws AttributeNotSetException {
        if (jdoGetlifecycleState_(this) == null) {
            throw new AttributeNotSetException();
        }

        return ((Integer) jdoGetlifecycleState_(this)).intValue();
    }

    public void setLifecycleState(int lifecycleState) {
        jdoSetlifecycleState_(this, new java.lang.Integer(lifecycleState));

    }

    public boolean hasLifecycleState() {
        return (jdoGetlifecycleState_(this) != null);
    }
    /**
     * Link to the owning organisational entity record, queued under the Owns relation class.
     * copyJdo maps it through checkForMorphTarget before setting it on a target.
     */
    public com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo primaryOwner_;
    public com.seldelor.platform.model.topology.process.OrganizationalEntity getPrimaryOwner()
            throws AttributeNotSetException {
        if (jdoGetprimaryOwner_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetprimaryOwner_(this);
    }

    public void setPrimaryOwner(com.seldelor.platform.model.topology.process.OrganizationalEntity primaryOwner) {
        jdoSetprimaryOwner_(this, (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) primaryOwner);
    }

    public boolean hasPrimaryOwner() {
        return (jdoGetprimaryOwner_(this) != null);
    }
    public java.lang.String assetID_;
    public java.lang.String getAssetID()
            throws AttributeNotSetException {
        if (jdoGetassetID_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetassetID_(this);
    }

    public void setAssetID(java.lang.String assetID) {
        jdoSetassetID_(this, assetID);
    }
    public java.lang.String assetTag_;

    public boolean hasAssetID() {
        return (jdoGetassetID_(this) != null);
    }

    public java.lang.String getAssetTag()
            throws AttributeNotSetException {
        if (jdoGetassetTag_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetassetTag_(this);
    }

    public void setAssetTag(java.lang.String assetTag) {
        jdoSetassetTag_(this, assetTag);
    }

    public boolean hasAssetTag() {
        return (jdoGetassetTag_(this) != null);
    }
    /**
     * Category string. It is cleaned like the other short strings and compared by compareJdo.
     */
    public java.lang.String CICategory_;

    public java.lang.String getCICategory()
            throws AttributeNotSetException {
        if (jdoGetCICategory_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetCICategory_(this);
    }

    public void setCICategory(java.lang.String CICategory) {
        jdoSetCICategory_(this, CICategory);
    }

    public boolean hasCICategory() {
        return (jdoGetCICategory_(this) != null);
    }
    /**
     * Boxed Integer, null when no audit state was ever reported.
     */
    public java.lang.Integer lastAuditState_;
    public int getLastAuditState()
            throws AttributeNotSetException {
        if (jdoGetlastAuditState_(this) == null) {
            throw new AttributeNotSetException();
        }

        return jdoGetlastAuditState_(this).intValue();
    }

    public void setLastAuditState(int lastAuditState) {
        jdoSetlastAuditState_(this, new java.lang.Integer(lastAuditState));
    }

    public boolean hasLastAuditState() {
        return (jdoGetlastAuditState_(this) != null);
    }

    /**
     * find all static method
     * @param ctx The action context.
     * @return  All Jdos of this Type from the persistent store.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {

        // Reads every record of this class at the context version. excludeSubclass is passed to
        // BaseJdo.getAll unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * find all static method
     * @param ctx The action context.
     * @return  All Jdos of this Type with the current run id from the persistent store.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The same read, narrowed to the run id of the current request.
        return BaseJdo.getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }

    /**
     * Garbage collect this JDO.
     * @param ctx
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Hands garbage collection of this class's records at the context version to
        // BaseJdo.gcJdo.
        BaseJdo.gcJdo(com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a name-to-value map using the same attribute names that updateJdoByObj queues.
     * Optional attributes appear only when set. deleted, version, createdBy, lastModifiedTime and
     * lastModifiedBy are always put, even with a null value. cmdbSource is put unless its stored
     * string fails to parse.
     */
    public Map getAllAttributes() {

        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try {
            // getCmdbSource returns null when the source is unset, so the key is then present with
            // a null value; only a parse failure leaves it out.
            m.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), e);
        }
        try {
            // Each optional attribute is read only after its has-check, so unset attributes are
            // left out of the map instead of throwing. Any AttributeNotSetException is logged and
            // the remaining attributes are still collected.
            if (hasServers()) {
                // getServers returns a new array, so the map holds a snapshot of the list at this
                // moment.
                m.put("servers", getServers());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasStatus()) {
                m.put("status", new Integer(getStatus()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasIp()) {
                m.put("ip", getIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasPort()) {
                m.put("port", new Integer(getPort()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasVipFunction()) {
                m.put("vipFunction", getVipFunction());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // The creator is put even when null, since no has-check guards it.
        m.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLabel()) {
                m.put("label", getLabel());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasBidiFlag()) {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasGuid()) {
                m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAdminState()) {
                m.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        // The stored Long is put as is, so a missing time becomes a null value here rather than an
        // unboxing failure in getLastModifiedTime.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken()) {
                m.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            // Because hasDisplayName is checked first, collecting attributes never triggers
            // display-name generation or the persistence-manager name update.
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasLastLifecycleStateTime()) {
                m.put("lastLifecycleStateTime", new java.lang.Long(getLastLifecycleStateTime()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLastAuditTime()) {
                m.put("lastAuditTime", new java.lang.Long(getLastAuditTime()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLifecycleState()) {
                m.put("lifecycleState", new java.lang.Integer(getLifecycleState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasPrimaryOwner()) {
                m.put("primaryOwner", getPrimaryOwner());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAssetID()) {
                m.put("assetID", getAssetID());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasAssetTag()) {
                m.put("assetTag", getAssetTag());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasCICategory()) {
                m.put("CICategory", getCICategory());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        try {
            if (hasLastAuditState()) {
                m.put("lastAuditState", new java.lang.Integer(getLastAuditState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
        // The map is new for each call and holds references to linked records, such as the IP and
        // owner, rather than copies.
        return m;
    }

    public java.lang.String generateDisplayName()
            throws AttributeNotSetException {
        String name = "";
        String str = "";
        // getIp throws AttributeNotSetException when the IP is unset, so a cluster without an IP
        // gets no generated name and getDisplayName passes the exception on.
        if (getIp() != null) {
            // The IP's part comes from its own generateDisplayName, reached through the BaseJdo
            // cast.
            str = str + ((BaseJdo) getIp()).generateDisplayName();
        }
        name = name + str;
        // getPort throws in the same way when the port is unset, so both key parts must be present
        // before a name can be built.
        str = "" + getPort();
        name = name + ":" + str;

        return purifyString(name, 192);
    }

    /**
     * Entry point for callers that do not need the token map; a fresh map is passed and dropped
     * afterwards.
     */
    public static AppServerClusterJdo persistJdo(AppServerCluster obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException {
        return (persistJdo(obj, new HashMap(), ctx));
    }

    public static AppServerClusterJdo persistJdo(AppServerCluster obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException {


        // The naming utility computes the GUID results that every later lookup and the new
        // record's GUID in this persist depend on.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {

            // GUID results are computed from the model object, with dependencies collected in
            // dependencyMap. Any Throwable here is logged and reported as a MissingKeyException, so
            // nothing is persisted from a null guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With GUID aliasing enabled, correlateGuids runs on the results before any lookup.
            // updateGuids runs on the same list only after the store update below.
            if (Props.getTopomgrGuidAliasing())
                correlateGuids(guidMap);

        } catch (Throwable e) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // All field changes for this persist, including those of related objects reached
        // recursively, are collected in one JdoUpdateMap and applied together by
        // updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // One fresh processed-object set is shared by the whole recursive walk, so each model
        // object is handled at most once per persist.
        AppServerClusterJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing reaches the store before this point. The persist paths call updateJdoByObj with
        // updateNow false, so changes exist only as queued updates until now.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing())
            updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");

        return (jdo);
    }

    /**
     * Recursive form, also used by persistOther for related objects. The caller owns guidMap, the
     * processed set, the update map and the token map, and applies the update map when the whole
     * walk is done.
     */
    public static AppServerClusterJdo persistJdo(AppServerCluster obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException {
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks in the update map by GUID first and then in the store by master GUID, so an object
        // already handled earlier in this persist is reused instead of duplicated.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // No existing record: the top GUID from the results becomes the new record's GUID.
            // Without a top GUID the object cannot be keyed, and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            AppServerClusterJdo jdo = new AppServerClusterJdo(masterGuid, ctx);

            try {
                // stknGuidMap maps each source token to the GUID of the record it ended up with.
                // Objects without a token are collected together under one shared key, whose value
                // is a Set of GUIDs instead of a single Guid.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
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
            } catch (AttributeNotSetException aex) {
                // A token that cannot be read is only logged; the record is still created and
                // updated.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
            }
            // JdoNewUpdate marks the record for insertion. It is added before updateJdoByObj, so
            // findJdo, which scans the map's records by GUID, can see it while related objects are
            // processed.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // A new record takes every supplied attribute, since overwrite is true.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

        } else {
            // An existing record is registered with a no-op update, so it is part of the map even
            // when no field changes.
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
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
            }
            // overwrite decides whether supplied attributes replace stored ones or only fill unset
            // ones. Example: stored priority 5 with request priority 3 or 5 gives true, and
            // request priority 7 gives false. A deleted record allows overwriting whatever the
            // priorities.
            boolean overwrite = false;
            if (existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority())) {
                overwrite = true;
            }

            // Reporting a deleted record again revives it by queuing deleted as false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Only a strictly lower request priority is stored. Stored 5 with request 3 queues 3;
            // request 5 queues nothing, even though it still overwrites attributes.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored record is of this class or a subclass, so it is updated in place. If a
            // different run last touched it, its run id is moved to the current run.
            if (com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.class.isAssignableFrom(existingJdo.getClass())) {

                ((AppServerClusterJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.class)) {
                // The stored record is of a superclass of this class. A new record of this class
                // takes the same GUID and primary key and receives the old fields through copyJdo.
                // morphJdo is then called with both records and the update map, and finally the
                // update from the model object is applied.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                AppServerClusterJdo jdo;
                try {

                    jdo = new AppServerClusterJdo(existingJdo.getGuid(), ctx);
                    // The primary key is copied because the constructor built a key from the GUID
                    // and the context version, while the morphed record keeps the key of the
                    // stored one.
                    jdo.setPk(existingJdo.getPk());

                } catch (AttributeNotSetException aex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
                    // Without a readable GUID the morph cannot keep the record's identity, so the
                    // persist stops with MissingKeyException.
                    throw new MissingKeyException();
                }

                // copyJdo is dispatched on the old record's runtime class, the superclass, so that
                // class decides which fields move to the new record.
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // unrelated class: delete the existing jdo and create a new one

                log_.debug("Want class " + "AppServerClusterJdo" + ", got " + existingJdo.getClass().getName());
                // Unrelated class with the same GUID: the old record is queued as deleted, and a
                // new record of this class is built with that GUID and updated from the model
                // object.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                try {
                    final AppServerClusterJdo jdo = new AppServerClusterJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

                } catch (AttributeNotSetException aex) {
                    // A failure to read the old GUID is logged and no replacement is built; the
                    // old record stays queued as deleted.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
                }
            }
        }

        // The result is looked up again rather than taken from the branches above, so the caller
        // gets whatever record the update map or store now yields for the object's GUIDs.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        final AppServerClusterJdo objToReturn = (foundJdo instanceof AppServerClusterJdo) ? (AppServerClusterJdo) foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof AppServerClusterJdo)) {
            // When no record of this class comes back, findJdoTest repeats the key search with an
            // error logged for each mismatch before null is returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"AppServerClusterJdo"}));
        }
        return objToReturn;
    }

    /**
     * Persists the object and returns the map of source tokens to GUIDs.
     */
    public static Map persistJdo2(AppServerCluster obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // The caller receives the token map filled during the persist instead of the record
        // itself.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.AppServerCluster obj, TopologyActionContext ctx) {

        BaseJdo jdo = null;
        try {
            // An object without a GUID gives null instead of an exception; only an unreadable GUID
            // is logged.
            if (!obj.hasGuid())
                return null;
            if (obj.getGuid() == null)
                return null;

            // Delegates to the GUID overload, which resolves aliases before querying.
            jdo = getJdoByGuid(obj.getGuid(), ctx);

        } catch (AttributeNotSetException aex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
        }

        return jdo;
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(com.seldelor.platform.model.topology.app.AppServerCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap1)
            throws com.ibm.cdb.topomgr.MissingKeyException {


        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // GUID results are computed afresh for this lookup; any failure is logged and ends it
            // with null.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable e) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            return null;
        }
        // A master GUID means the object may already be stored, so the store is queried with it at
        // the context version.
        final Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid != null) {

            BaseJdo jdo = null;
            try {
                jdo = getJdoByGuidInternal(masterGuid, ctx);

                return jdo;
            } catch (Throwable e) {

                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
                return null;
            }

        } else {

            // Without a master GUID, a top GUID means the object is keyed but not yet stored,
            // which gives null. With neither, the object has no usable key and MissingKeyException
            // is thrown.
            final Guid topGuid = getTopGuid(guidMap, obj);

            if (topGuid != null)
                return null;
            else
                throw new MissingKeyException();
        }
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {

        try {
            // The given GUID may be an alias. GuidAliasing.findMaster maps it to the master GUID,
            // and no master means no record.
            final Guid master = GuidAliasing.findMaster(guid);

            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo not found : " + guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }

        } catch (Exception ex) {
            // Any failure is logged and turned into null, so callers cannot tell a failed lookup
            // from an absent record.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Looks up the JDO with the given GUID at the context's version.
     */
    protected static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
        try {
            // The version is written into the filter text while the GUID is bound as param1.
            // Example: version 4 gives the filter guid_ == param1 && version_ == 4.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // runQuerySingle is asked for one record of this class; a missing record gives null
            // with a debug message, and errors are logged and give null too.
            final BaseJdo result = runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.AppServerCluster found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo not found - " + filter);
                return null;
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.AppServerCluster obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap1)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // The top GUID is required even for a lookup. Without it, the object is logged and
        // MissingKeyException is thrown.
        final Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Records already in the update map are checked first, by GUID equality, so a record
        // created earlier in the same persist is found before it exists in the store.
        final Set updatedJdos = updateMap1.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException aex) {
                // A queued record whose GUID cannot be read is skipped after logging, and the scan
                // goes on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
            }
        }
        // Only a master GUID can be looked up in the store; without one the object is treated as
        // not stored.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null;
        BaseJdo jdo = null;


        jdo = getJdoByGuidInternal(masterGuid, ctx);
        return jdo;


    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.AppServerCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        // A MissingKeyException from the search is replaced by one carrying this class's model
        // name, so the caller sees which type lacked a key.
        boolean missingKey = false;
        try {
            final BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            missingKey = true;
        }

        if (missingKey)
            throw new com.ibm.cdb.topomgr.MissingKeyException(OBJECT_CLASS_NAME);
        else
            return null;
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.AppServerCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
        Map objKeys = null;
        try {
            final Set updatedJdos = updateMap.getJdos();
            // Keys are computed once from the model object and compared against every queued
            // record of this class through sameJdo.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();

            BaseJdo j;
            //does an object exist in the updateMap that has the same keys?
            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                if ((j instanceof AppServerClusterJdo) && (((AppServerClusterJdo) j).sameJdo(obj, objKeys, ctx, updateMap))) {
                    return j;
                }
            }
            //does an object exist in the persistence store that has the same keys?
            final BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // A store match found through the object's GUIDs is returned when no queued record
            // matched by keys.
            if (jdo != null)
                return jdo;
            return null;
        } finally {
            // The key map is cleared in the finally block, both on return and on exception; it may
            // hold a reference to an IP record.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.AppServerCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // Diagnostic form of findJdo. It runs the same two-stage search through sameJdoTest, which
        // logs every mismatch it finds.
        final BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.AppServerCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // Unlike findSpecificJdo, no key map is prepared; sameJdoTest reads the keys from the
        // model object again for each queued record.
        final Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        //does an object exist in the updateMap that has the same keys?
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            if ((j instanceof com.seldelor.platform.model.topology.app.AppServerCluster) && (((AppServerClusterJdo) j).sameJdoTest(obj, ctx, updateMap))) {
                return j;
            }
        }
        //does an object exist in the persistence store that has the same keys?

        final BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }

    /**
     * Check uniqueness of jdo: same port and ip, or same managedSystemName.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.AppServerCluster obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // notSame is reused as a flag across the two key groups. It is set on the first mismatch
        // in a group and reset to false before the next group.
        boolean notSame = false;
        if (!notSame) {
            // A missing port key counts as a mismatch, so the port-and-IP group can match only
            // when both keys were computed.
            if (objKeys.get("port") != null) {
                final int objVal = ((Integer) objKeys.get("port")).intValue();
                // The record's side comes from findLatestValue, given the stored port and the
                // update map; a null value never matches.
                final Integer jdoVal = (Integer) findLatestValue(this, "port", jdoGetport_(this), updateMap);
                if ((jdoVal == null) || (jdoVal.intValue() != objVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("ip") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("ip");
                final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "ip", jdoGetip_(this), updateMap);
                // IP records are compared with jdoCompare. The object's side is the IP record that
                // getJdoKeys found for the model IP, not the model object itself.
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        // Example: keys port 9080 and IP A against a record with port 9080 and IP A return true
        // here. With port 9443 on the record, the managed system name decides.
        if (!notSame) {
            return true;
        } else {
            notSame = false;
        }

        if (!notSame) {
            // Second group: equal managed system names, compared with stringCompare, identify the
            // same cluster even when port or IP differ.
            if (objKeys.get("managedSystemName") != null) {
                final String objVal = (String) objKeys.get("managedSystemName");
                final String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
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
            return false;
        }
    }

    /**
     * Check uniqueness of jdo, logging every mismatch found.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.AppServerCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
                // A port the model does not supply is not compared here, so the group can still
                // pass; in sameJdo a missing port key fails the group.
                if (obj.hasPort()) {
                    int objVal = obj.getPort();
                    final Integer jdoVal = (Integer) findLatestValue(this, "port", jdoGetport_(this), updateMap);
                    if ((jdoVal == null) || (jdoVal.intValue() != objVal)) {
                        notSame = true;
                        // The mismatch is logged with a fresh Exception so the log carries the
                        // current stack trace.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, new Integer(objVal)}), new Exception());
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "port"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasIp()) {
                    BaseJdo objVal = null;

                    // The model IP is resolved to its record with IpAddressJdo.findJdo before
                    // comparison, the same resolution getJdoKeys uses.
                    objVal = IpAddressJdo.findJdo(obj.getIp(), ctx, updateMap);

                    final BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "ip", jdoGetip_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException aex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "ip"}), new Exception());
            notSame = true;
        }
        // If neither port nor IP is supplied, this first group passes and the method returns true
        // without checking the managed system name.
        if (!notSame) {
            return true;
        } else {
            notSame = false;
        }

        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    // The incoming name goes through purifyString with 192, as in getJdoKeys and
                    // updateJdoByObj, so it is compared in the form that would be stored.
                    final String objVal = purifyString(obj.getManagedSystemName(), 192);
                    final String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.AppServerCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Key map for sameJdo: port as an Integer, ip as the IpAddressJdo found for the model IP,
        // and managedSystemName after purifyString with 192. Keys the model does not supply are
        // absent.
        final Map keys = new HashMap(13);
        try {
            if (obj.hasPort()) {
                keys.put("port", new Integer(obj.getPort()));
            }
        } catch (AttributeNotSetException aex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "port"}), new Exception());
        }
        try {
            if (obj.hasIp()) {
                // The ip value is a record and can be null when IpAddressJdo.findJdo finds none,
                // which makes sameJdo treat the IP as missing. A MissingKeyException from that
                // search drops the key after logging.
                keys.put("ip", IpAddressJdo.findJdo(obj.getIp(), ctx, updateMap));
            }
        } catch (AttributeNotSetException aex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "ip"}), new Exception());
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException aex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        }
        return keys;
    }

    public boolean similarJdo(AppServerClusterJdo obj) {

        // Compares two stored records with the same two key groups as sameJdo, using only their
        // stored fields: port and IP, else managed system name. A null argument is never similar.
        if (obj == null)
            return false;

        boolean notSimilar = false;
        if (!notSimilar) {
            // Either port being null fails the first group; Integer equals compares values, so
            // 9080 and 9080 match.
            if ((jdoGetport_(this) == null) || (jdoGetport_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetport_(this).equals(jdoGetport_(obj))) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if ((jdoGetip_(this) == null) || (jdoGetip_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetip_(this).similarJdo(jdoGetip_(obj))) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        } else {
            notSimilar = false;
        }

        if (!notSimilar) {
            // Either name being null fails the second group, so two records without names are not
            // similar.
            if ((jdoGetmanagedSystemName_(this) == null) || (jdoGetmanagedSystemName_(obj) == null)) {
                notSimilar = true;
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    public void updateJdoByObj(AppServerCluster obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
            throws com.ibm.cdb.topomgr.MissingKeyException {
        // processedObjs stops repeated work and endless recursion when related objects lead back
        // to this model object. A model object seen before returns at once, with nothing queued.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            String bidiFormat = null;
            // The format set on the model object is chosen in this order: the record's stored
            // format, then the request's format, then a fixed default.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }

            // The request's flag is captured before the model object's flag is set to 3. The
            // string transforms below run only when this captured flag is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // This changes the caller's model object: its format and flag are replaced before its
            // attributes are read below.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            try {
                if (obj.hasIp()) {
                    // Related records are persisted through persistOther even when overwrite is
                    // false, so they are created or updated although this record's link may stay
                    // as it is.
                    BaseJdo bj = (IpAddressJdo) persistOther(obj.getIp(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    // The link is queued when it is unset or when overwriting. With updateNow true
                    // the field is also set at once; otherwise only the queued update carries it.
                    if ((jdoGetip_(this) == null) || overwrite) {
                        // The IP link is queued with the AccessedVia relation class.
                        updateMap.add(this, new JdoObjectUpdate(this, "ip", bj, false, AccessedVia.class, false));
                        if (updateNow) {
                            this.jdoSetip_(this, (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) bj);
                        }
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                // Each primitive attribute follows one rule: copy it when the model supplies a
                // value and the record has none or overwrite is true. Example: stored port 9080,
                // model port 9443 and overwrite false leave 9080.
                if (obj.hasPort() && ((jdoGetport_(this) == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "port", new Integer(obj.getPort())));
                    if (updateNow) {
                        this.jdoSetport_(this, new Integer(obj.getPort()));
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                if (obj.hasManagedSystemName() && ((jdoGetmanagedSystemName_(this) == null) || overwrite)) {
                    // Strings go through purifyString with 192. When the model has a format and
                    // the captured request flag is not 3, they then go through the
                    // bidirectional-text transform with the model's format.
                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        final String transfVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = transfVal;
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if (updateNow) {
                        this.jdoSetmanagedSystemName_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            // The model object is marked processed here, after the key attributes and before the
            // servers and the later links, so recursion that comes back through those returns
            // early.
            processedObjs.add(obj);

            try {
                if (obj.hasServers()) {
                    // The new list holds the server records returned by persistOther, in the order
                    // of the model array.
                    AppServer[] array = obj.getServers();
                    java.util.List newSet = new java.util.Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                // Null entries in the model array are skipped with a warning
                                // instead of failing the whole update.
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.AppServer"}));
                            } else {
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                // persistOther's result is cast to AppServerJdo. A related record
                                // of another class raises ClassCastException, which the outer
                                // handler turns into MissingKeyException.
                                newSet.add((com.seldelor.topomgr.jdo.topology.app.AppServerJdo) bj);
                            }
                        }
                    }
                    if ((jdoGetservers_(this) == null) || overwrite) {
                        // The whole server list is replaced rather than merged, and it is queued
                        // with the Federates relation class.
                        updateMap.add(this, new JdoArrayUpdate(this, "servers", (AppServer[]) newSet.toArray(new AppServer[] {}), false, Federates.class, false));
                        if (updateNow) {
                            log_.debug("Updating Now servers");
                            jdoSetservers_(this, newSet);
                        }
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                if (obj.hasStatus() && ((jdoGetstatus_(this) == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "status", new Integer(obj.getStatus())));
                    if (updateNow) {
                        this.jdoSetstatus_(this, new Integer(obj.getStatus()));
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                if (obj.hasVipFunction()) {
                    // The VIP function record is persisted first and linked with the LoadBalances
                    // relation class.
                    BaseJdo bj = (VipFunctionJdo) persistOther(obj.getVipFunction(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((jdoGetvipFunction_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "vipFunction", bj, false, LoadBalances.class, true));
                        if (updateNow) {
                            this.jdoSetvipFunction_(this, (com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo) bj);
                        }
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                if (obj.hasContextIp() && ((jdoGetcontextIp_(this) == null) || overwrite)) {
                    // The context IP is overwritten from the model object only under the usual
                    // rule, so the request value set by the constructor survives when the model
                    // does not supply one.
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        final String transfVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = transfVal;
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow) {
                        this.jdoSetcontextIp_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                // The object type is queued whenever the model supplies it, ignoring the stored
                // value and overwrite, and a read failure is dropped without logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow) {
                        jdoSetobjectType_(this, obj.getObjectType());
                    }
                }
            } catch (AttributeNotSetException ex) {
            }


            try {
                if (obj.hasBidiFormat() && ((jdoGetbidiFormat_(this) == null) || overwrite)) {
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    // The transform check is repeated here, so the format string itself passes
                    // through the same transform as the other strings before it is stored.
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        final String transfVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = transfVal;
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow) {
                        this.jdoSetbidiFormat_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                if (obj.hasCDMSource() && ((jdoGetCDMSource_(this) == null) || overwrite)) {
                    // The CDM source follows the same clean-then-transform path as the other short
                    // strings.
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        final String transfVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = transfVal;
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow) {
                        this.jdoSetCDMSource_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                if (obj.hasLabel() && ((jdoGetlabel_(this) == null) || overwrite)) {
                    String strVal = purifyString(obj.getLabel(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        final String transfVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        log_.debug("BiDi Transf of" + "label");
                        strVal = transfVal;
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow) {
                        this.jdoSetlabel_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                // The flag written here is read from the model object after its flag was set to 3
                // above.
                if (obj.hasBidiFlag() && ((jdoGetbidiFlag_(this) == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow) {
                        this.jdoSetbidiFlag_(this, new Integer(obj.getBidiFlag()));
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                if (obj.hasDescription() && ((jdoGetdescription_(this) == null) || overwrite)) {
                    // The description is cleaned with purifyBlob, with no length argument, unlike
                    // the short string attributes.
                    String strVal = purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        final String transfVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        log_.debug("BiDi Transf of" + "description");
                        strVal = transfVal;
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow) {
                        this.jdoSetdescription_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                // Admin state is a plain Integer copy with no cleaning or transform.
                if (obj.hasAdminState() && ((jdoGetadminState_(this) == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow) {
                        this.jdoSetadminState_(this, new Integer(obj.getAdminState()));
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                // The token is stored cleaned and possibly transformed, while persistJdo keys
                // stknGuidMap by the raw token from the model object.
                if (obj.hasSourceToken() && ((jdoGetsourceToken_(this) == null) || overwrite)) {
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        final String transfVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = transfVal;
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow) {
                        this.jdoSetsourceToken_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                // Timestamps are copied as Long values with no conversion.
                if (obj.hasLastLifecycleStateTime() && ((jdoGetlastLifecycleStateTime_(this) == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                    if (updateNow) {
                        this.jdoSetlastLifecycleStateTime_(this, new Long(obj.getLastLifecycleStateTime()));
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                if (obj.hasLastAuditTime() && ((jdoGetlastAuditTime_(this) == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                    if (updateNow) {
                        this.jdoSetlastAuditTime_(this, new Long(obj.getLastAuditTime()));
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                if (obj.hasLifecycleState() && ((jdoGetlifecycleState_(this) == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                    if (updateNow) {
                        this.jdoSetlifecycleState_(this, new Integer(obj.getLifecycleState()));
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                if (obj.hasPrimaryOwner()) {
                    // The owner record is persisted first and linked with the Owns relation class.
                    BaseJdo bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((jdoGetprimaryOwner_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, false));
                        if (updateNow) {
                            this.jdoSetprimaryOwner_(this, (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) bj);
                        }
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                // Asset id, asset tag and category below follow the same clean-then-transform rule
                // as the other short strings.
                if (obj.hasAssetID() && ((jdoGetassetID_(this) == null) || overwrite)) {
                    String strVal = purifyString(obj.getAssetID(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        final String transfVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        log_.debug("BiDi Transf of" + "assetID");
                        strVal = transfVal;
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                    if (updateNow) {
                        this.jdoSetassetID_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                if (obj.hasAssetTag() && ((jdoGetassetTag_(this) == null) || overwrite)) {
                    String strVal = purifyString(obj.getAssetTag(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        final String transfVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        log_.debug("BiDi Transf of" + "assetTag");
                        strVal = transfVal;
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                    if (updateNow) {
                        this.jdoSetassetTag_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                if (obj.hasCICategory() && ((jdoGetCICategory_(this) == null) || overwrite)) {
                    String strVal = purifyString(obj.getCICategory(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        final String transfVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        log_.debug("BiDi Transf of" + "CICategory");
                        strVal = transfVal;
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                    if (updateNow) {
                        this.jdoSetCICategory_(this, strVal);
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


            try {
                if (obj.hasLastAuditState() && ((jdoGetlastAuditState_(this) == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                    if (updateNow) {
                        this.jdoSetlastAuditState_(this, new Integer(obj.getLastAuditState()));
                    }
                }
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
            }


        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // A MissingKeyException from a related persist passes through unchanged; any other
            // exception is logged and reported as MissingKeyException. Updates queued before the
            // failure stay in the map.
            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) {
                throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
            } else {
                throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // Only a target of this class can receive the fields; any other target is logged and left
        // untouched.
        if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        AppServerClusterJdo jdo = (AppServerClusterJdo) copyToJdo;

        // Each field is copied only when set here, so the target keeps its own value for fields
        // unset on this record. deleted, pk, priority, runId and version are not copied and keep
        // what the constructor or caller gave the target.
        try {
            if (jdoGetip_(this) != null) {
                // The IP link passes through updateMap.checkForMorphTarget before it is set on the
                // target; the owner link below is handled the same way.
                jdo.jdoSetip_(jdo, (IpAddressJdo) updateMap.checkForMorphTarget((com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) jdoGetip_(this)));
            }
            if (jdoGetport_(this) != null) {
                jdo.jdoSetport_(jdo, jdoGetport_(this));
            }
            if (jdoGetmanagedSystemName_(this) != null) {
                jdo.jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            }
            if (jdoGetcmdbSource_(this) != null) {
                jdo.jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            }
            if (jdoGetservers_(this) != null) {
                // The same List reference is handed to the target, so both JDOs start out holding
                // one servers list object. vipFunction is copied as it is,
                // without the morph-target check.
                jdo.jdoSetservers_(jdo, jdoGetservers_(this));
            }
            if (jdoGetstatus_(this) != null) {
                jdo.jdoSetstatus_(jdo, jdoGetstatus_(this));
            }
            if (jdoGetvipFunction_(this) != null) {
                jdo.jdoSetvipFunction_(jdo, jdoGetvipFunction_(this));
            }
            if (jdoGetcontextIp_(this) != null) {
                jdo.jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            }
            if (jdoGetcreatedBy_(this) != null) {
                jdo.jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            }
            if (jdoGetobjectType_(this) != null) {
                jdo.jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            }
            if (jdoGetbidiFormat_(this) != null) {
                jdo.jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            }
            if (jdoGetCDMSource_(this) != null) {
                jdo.jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            }
            if (jdoGetlabel_(this) != null) {
                jdo.jdoSetlabel_(jdo, jdoGetlabel_(this));
            }
            if (jdoGetbidiFlag_(this) != null) {
                jdo.jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            }
            if (jdoGetdescription_(this) != null) {
                jdo.jdoSetdescription_(jdo, jdoGetdescription_(this));
            }
            if (jdoGetguid_(this) != null) {
                // The GUID is copied too, though the morph path already built the target with the
                // same GUID.
                jdo.jdoSetguid_(jdo, jdoGetguid_(this));
            }
            if (jdoGetadminState_(this) != null) {
                jdo.jdoSetadminState_(jdo, jdoGetadminState_(this));
            }
            if (jdoGetlastModifiedTime_(this) != null) {
                jdo.jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
            }
            if (jdoGetsourceToken_(this) != null) {
                jdo.jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            }
            if (jdoGetdisplayName_(this) != null) {
                jdo.jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            }
            if (jdoGetlastModifiedBy_(this) != null) {
                jdo.jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            }
            if (jdoGetlastLifecycleStateTime_(this) != null) {
                jdo.jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));
            }
            if (jdoGetlastAuditTime_(this) != null) {
                jdo.jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
            }
            if (jdoGetlifecycleState_(this) != null) {
                jdo.jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
            }
            if (jdoGetprimaryOwner_(this) != null) {
                jdo.jdoSetprimaryOwner_(jdo, (OrganizationalEntityJdo) updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this)));
            }
            if (jdoGetassetID_(this) != null) {
                jdo.jdoSetassetID_(jdo, jdoGetassetID_(this));
            }
            if (jdoGetassetTag_(this) != null) {
                jdo.jdoSetassetTag_(jdo, jdoGetassetTag_(this));
            }
            if (jdoGetCICategory_(this) != null) {
                jdo.jdoSetCICategory_(jdo, jdoGetCICategory_(this));
            }
            if (jdoGetlastAuditState_(this) != null) {
                jdo.jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
            }
        } catch (Exception e) {
            // Any failure is logged and copying stops, so fields after the failing one keep the
            // target's values.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuids) throws AttributeNotSetException {
    }

    public void restoreJdo(TopologyActionContext ctx) {

        // Restoring only clears the deleted flag; links and attributes stay as they are.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {

        // Starts a comparison with a fresh pair map.
        return (compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already compared returns a result with no nested entries added, which ends cycles
        // through linked records.
        if ((refMap.get(this, other)) != null) {
            return (new ObjectCompareResults(this, other));
        }
        ObjectCompareResults results = new ObjectCompareResults(this, other);
        // The pair is recorded before any nested comparison, so a nested path that leads back to
        // this pair sees it.
        refMap.put(this, other, results);
        AppServerClusterJdo obj;
        try {
            // A record of another class gives a result with no nested entries, since the failed
            // cast is caught.
            obj = (AppServerClusterJdo) other;
        } catch (Exception e) {
            return results;
        }

        // Each primitive field adds a nested result only when exactly one side is null or the
        // values differ by equals; equal values add nothing. Example: status 1 against status 2
        // adds the pair 1 and 2 under status.
        if ((jdoGetstatus_(this) != null) || (jdoGetstatus_(obj) != null)) {
            if (this.jdoGetstatus_(this) == null) {
                results.addNestedResults("status", new PrimitiveCompareResults(null, jdoGetstatus_(obj)));
            } else if (jdoGetstatus_(obj) == null) {
                results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), null));
            } else if (!jdoGetstatus_(this).equals(jdoGetstatus_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = status");
                results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), jdoGetstatus_(obj)));
            }
        }
        if ((jdoGetip_(this) == null) && (jdoGetip_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = ip");
            results.addNestedResults("ip", new ObjectCompareResults(null, jdoGetip_(obj)));
        } else if ((jdoGetip_(this) != null) && (jdoGetip_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = ip");
            results.addNestedResults("ip", new ObjectCompareResults(jdoGetip_(this), null));
        } else if ((jdoGetip_(this) != null) || (jdoGetip_(obj) != null)) {
            // Reached only when both IP links are set, since the branches above took the one-sided
            // cases. The IP records are compared deeply with the shared pair map, and an empty
            // result is dropped.
            ObjectCompareResults r = jdoGetip_(this).compareJdo(jdoGetip_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("ip", r);
        }
        if ((jdoGetport_(this) != null) || (jdoGetport_(obj) != null)) {
            if (this.jdoGetport_(this) == null) {
                results.addNestedResults("port", new PrimitiveCompareResults(null, jdoGetport_(obj)));
            } else if (jdoGetport_(obj) == null) {
                results.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_(this), null));
            } else if (!jdoGetport_(this).equals(jdoGetport_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = port");
                results.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_(this), jdoGetport_(obj)));
            }
        }
        if ((jdoGetvipFunction_(this) == null) && (jdoGetvipFunction_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = vipFunction");
            results.addNestedResults("vipFunction", new ObjectCompareResults(null, jdoGetvipFunction_(obj)));
        } else if ((jdoGetvipFunction_(this) != null) && (jdoGetvipFunction_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = vipFunction");
            results.addNestedResults("vipFunction", new ObjectCompareResults(jdoGetvipFunction_(this), null));
        } else if ((jdoGetvipFunction_(this) != null) || (jdoGetvipFunction_(obj) != null)) {
            // Both VIP links are set here, so the nested comparison runs with the same pair map
            // and flags.
            ObjectCompareResults r = jdoGetvipFunction_(this).compareJdo(jdoGetvipFunction_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("vipFunction", r);
        }
        if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null)) {
            if (this.jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
            } else if (jdoGetmanagedSystemName_(obj) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
            }
        }
        // The creator is compared as well, so two otherwise equal records made by different users
        // report a difference.
        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null)) {
            if (this.jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
            } else if (jdoGetcreatedBy_(obj) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
            }
        }
        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null)) {
            if (this.jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
            } else if (jdoGetbidiFormat_(obj) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
            }
        }
        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null)) {
            if (this.jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
            } else if (jdoGetlabel_(obj) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
            }
        }
        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null)) {
            if (this.jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
            } else if (jdoGetbidiFlag_(obj) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
            }
        }
        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null)) {
            if (this.jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
            } else if (jdoGetdescription_(obj) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
            }
        }
        // GUIDs are compared as stored strings, without parsing.
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null)) {
            if (this.jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
            } else if (jdoGetguid_(obj) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
            }
        }
        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null)) {
            if (this.jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
            } else if (jdoGetadminState_(obj) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
            }
        }
        // The modification time is compared too, so two records that differ only in when they were
        // last touched still report a difference.
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null)) {
            if (this.jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
            } else if (jdoGetlastModifiedTime_(obj) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
            }
        }
        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null)) {
            if (this.jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
            } else if (jdoGetsourceToken_(obj) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
            }
        }
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null)) {
            if (this.jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
            } else if (jdoGetlastModifiedBy_(obj) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
            }
        }
        if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null)) {
            if (this.jdoGetlastLifecycleStateTime_(this) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
            } else if (jdoGetlastLifecycleStateTime_(obj) == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
            } else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
            }
        }
        if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null)) {
            if (this.jdoGetlastAuditTime_(this) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
            } else if (jdoGetlastAuditTime_(obj) == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
            } else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
            }
        }
        if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null)) {
            if (this.jdoGetlifecycleState_(this) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
            } else if (jdoGetlifecycleState_(obj) == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
            } else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
            }
        }
        if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
        } else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
        } else if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(obj) != null)) {
            // Both owner links are set here, and the owners are compared deeply with the shared
            // pair map.
            ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("primaryOwner", r);
        }
        if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null)) {
            if (this.jdoGetassetID_(this) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
            } else if (jdoGetassetID_(obj) == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
            } else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
            }
        }
        if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null)) {
            if (this.jdoGetassetTag_(this) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
            } else if (jdoGetassetTag_(obj) == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
            } else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
            }
        }
        if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null)) {
            if (this.jdoGetCICategory_(this) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
            } else if (jdoGetCICategory_(obj) == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
            } else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
            }
        }
        if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null)) {
            if (this.jdoGetlastAuditState_(this) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
            } else if (jdoGetlastAuditState_(obj) == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
            } else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
            }
        }
        // Compared fields cover the key, link and descriptive attributes. CDMSource, cmdbSource,
        // contextIp, objectType, displayName and the server list are not compared, and
        // includeDynamic and includeDeep are only passed on to nested comparisons.
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // Looks for any record with this GUID at a version other than zero; this object's own
        // version is not part of the filter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(this.jdoGetguid_(this));
        // The extra true argument selects a different runQuerySingle overload; a non-null result
        // means such a record exists.
        return (runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.class, ctx.getPersistenceManager(), true) != null);
    }

    /* ----- Generated method ------ */

    static Class class$(String className) {
        try {
            // Loads a class by name and rethrows a missing class as NoClassDefFoundError. The
            // static block uses it to fill each cached Class field the first time it is needed.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * No managed fields come from a superclass, so field numbers below start at 0 and absolute and
     * local numbers are the same.
     */
    private static int jdoInheritedFieldCount = 0;
    /**
     * Names, types and flags are parallel arrays indexed by field number. The names are in sorted
     * order, and each name's position is the number used by the switch statements and the
     * accessors.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient: the state manager and flags are not serialized, so a deserialized copy has
     * neither.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class stringClass;
    static Class integerClass;
    static Class ipAddressJdoClass;
    static Class longClass;
    static Class organizationalEntityJdoClass;
    static Class listClass;
    static Class vipFunctionJdoClass;
    // Managed field count: 34
    static Class appServerClusterJdoClass;
    private static final long serialVersionUID = 6057830364357571208L;

    static {
        // Example: port_ is at index 25, so jdoGetport_ asks the state manager for field 0 + 25,
        // and jdoReplaceField(25) writes port_.
        jdoFieldNames = new String[]{"CDMSource_", "CICategory_", "adminState_", "assetID_", "assetTag_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "ip_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_", "managedSystemName_", "objectType_", "pk_", "port_", "primaryOwner_", "priority_", "runId_", "servers_", "sourceToken_", "status_", "version_", "vipFunction_"};
        // Each type entry matches the name at the same index. Primitive fields use the TYPE
        // constants, and each Class is looked up once and cached in its static field.
        jdoFieldTypes = new Class[]{
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                Boolean.TYPE,
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (ipAddressJdoClass != null ? ipAddressJdoClass : (ipAddressJdoClass = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))),
                (longClass != null ? longClass : (longClass = class$("java.lang.Long"))),
                (longClass != null ? longClass : (longClass = class$("java.lang.Long"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (longClass != null ? longClass : (longClass = class$("java.lang.Long"))),
                (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))),
                (organizationalEntityJdoClass != null ? organizationalEntityJdoClass : (organizationalEntityJdoClass = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"))),
                Integer.TYPE,
                Long.TYPE,
                (listClass != null ? listClass : (listClass = class$("java.util.List"))),
                (stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))),
                (integerClass != null ? integerClass : (integerClass = class$("java.lang.Integer"))),
                Long.TYPE,
                (vipFunctionJdoClass != null ? vipFunctionJdoClass : (vipFunctionJdoClass = class$("com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo")))};
        // One flag byte per field, in the same order as the names.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 26, 21, 21, 10, 21, 21, 21, 26};
        // A null superclass registers this class as having no persistence-capable parent, so
        // BaseJdo's fields are not part of this metadata.
        jdoPersistenceCapableSuperclass = null;
        // Registration passes a blank instance made with the no-argument constructor, which the
        // JDO implementation can use to create further instances through jdoNewInstance.
        JDOImplHelper.registerClass((appServerClusterJdoClass != null ? appServerClusterJdoClass : (appServerClusterJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AppServerClusterJdo());
    }

    /**
     * Blank constructor for the JDO runtime: no GUID, key or audit fields are set, unlike the
     * context constructor.
     */
    public AppServerClusterJdo() {
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        AppServerClusterJdo result = new AppServerClusterJdo();
        // The new instance is bound to the given state manager, and its flags are set to 1 before
        // the key field is taken from the object id.
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        AppServerClusterJdo result = new AppServerClusterJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // Matches the length of the field-name array.
        return 34;
    }

    public void jdoReplaceField(int fieldNumber) {
        // The absolute field number is turned into this class's local number. A negative result,
        // or a number above 33, throws IllegalArgumentException.
        if ((fieldNumber -= jdoInheritedFieldCount) < 0) {
            throw new IllegalArgumentException();
        }
        switch (fieldNumber) {
            case 0:
                // The state manager supplies the new value, and it is written straight to the
                // field without going through the setters.
                CDMSource_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 1:
                CICategory_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 2:
                adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 3:
                assetID_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 4:
                assetTag_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 5:
                bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 6:
                bidiFormat_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 7:
                cmdbSource_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 8:
                contextIp_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 9:
                createdBy_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 10:
                deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 11:
                description_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 12:
                displayName_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 13:
                guid_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 14:
                ip_ = (IpAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 15:
                label_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 16:
                lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 17:
                lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 18:
                lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 19:
                lastModifiedBy_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 20:
                lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 21:
                lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 22:
                managedSystemName_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 23:
                objectType_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 24:
                pk_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 25:
                port_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 26:
                primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 27:
                priority_ = jdoStateManager.replacingIntField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 28:
                runId_ = jdoStateManager.replacingLongField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 29:
                servers_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 30:
                sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 31:
                status_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 32:
                version_ = jdoStateManager.replacingLongField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            case 33:
                vipFunction_ = (VipFunctionJdo) jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
                return;

            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int fieldNumbers[]) {
        // Replaces each listed field in array order; an invalid number stops the loop with
        // IllegalArgumentException.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        if ((fieldNumber -= jdoInheritedFieldCount) < 0) {
            throw new IllegalArgumentException();
        }
        switch (fieldNumber) {
            case 0:
                // Hands the current field value to the state manager, the counterpart of
                // jdoReplaceField.
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, CDMSource_);
                return;

            case 1:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, CICategory_);
                return;

            case 2:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, adminState_);
                return;

            case 3:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, assetID_);
                return;

            case 4:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, assetTag_);
                return;

            case 5:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, bidiFlag_);
                return;

            case 6:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, bidiFormat_);
                return;

            case 7:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, cmdbSource_);
                return;

            case 8:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, contextIp_);
                return;

            case 9:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, createdBy_);
                return;

            case 10:
                jdoStateManager.providedBooleanField(this, fieldNumber + jdoInheritedFieldCount, deleted_);
                return;

            case 11:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, description_);
                return;

            case 12:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, displayName_);
                return;

            case 13:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, guid_);
                return;

            case 14:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, ip_);
                return;

            case 15:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, label_);
                return;

            case 16:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lastAuditState_);
                return;

            case 17:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lastAuditTime_);
                return;

            case 18:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lastLifecycleStateTime_);
                return;

            case 19:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, lastModifiedBy_);
                return;

            case 20:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lastModifiedTime_);
                return;

            case 21:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, lifecycleState_);
                return;

            case 22:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, managedSystemName_);
                return;

            case 23:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, objectType_);
                return;

            case 24:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, pk_);
                return;

            case 25:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, port_);
                return;

            case 26:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, primaryOwner_);
                return;

            case 27:
                jdoStateManager.providedIntField(this, fieldNumber + jdoInheritedFieldCount, priority_);
                return;

            case 28:
                jdoStateManager.providedLongField(this, fieldNumber + jdoInheritedFieldCount, runId_);
                return;

            case 29:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, servers_);
                return;

            case 30:
                jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, sourceToken_);
                return;

            case 31:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, status_);
                return;

            case 32:
                jdoStateManager.providedLongField(this, fieldNumber + jdoInheritedFieldCount, version_);
                return;

            case 33:
                jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, vipFunction_);
                return;

            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int fieldNumbers[]) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(AppServerClusterJdo obj, int fieldNumber) {
        if ((fieldNumber -= jdoInheritedFieldCount) < 0) {
            throw new IllegalArgumentException();
        }
        switch (fieldNumber) {
            case 0:
                // Copies straight from the other instance's field without the state manager;
                // jdoCopyFields checks that both share one state manager before calling this.
                CDMSource_ = obj.CDMSource_;
                return;

            case 1:
                CICategory_ = obj.CICategory_;
                return;

            case 2:
                adminState_ = obj.adminState_;
                return;

            case 3:
                assetID_ = obj.assetID_;
                return;

            case 4:
                assetTag_ = obj.assetTag_;
                return;

            case 5:
                bidiFlag_ = obj.bidiFlag_;
                return;

            case 6:
                bidiFormat_ = obj.bidiFormat_;
                return;

            case 7:
                cmdbSource_ = obj.cmdbSource_;
                return;

            case 8:
                contextIp_ = obj.contextIp_;
                return;

            case 9:
                createdBy_ = obj.createdBy_;
                return;

            case 10:
                deleted_ = obj.deleted_;
                return;

            case 11:
                description_ = obj.description_;
                return;

            case 12:
                displayName_ = obj.displayName_;
                return;

            case 13:
                guid_ = obj.guid_;
                return;

            case 14:
                ip_ = obj.ip_;
                return;

            case 15:
                label_ = obj.label_;
                return;

            case 16:
                lastAuditState_ = obj.lastAuditState_;
                return;

            case 17:
                lastAuditTime_ = obj.lastAuditTime_;
                return;

            case 18:
                lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
                return;

            case 19:
                lastModifiedBy_ = obj.lastModifiedBy_;
                return;

            case 20:
                lastModifiedTime_ = obj.lastModifiedTime_;
                return;

            case 21:
                lifecycleState_ = obj.lifecycleState_;
                return;

            case 22:
                managedSystemName_ = obj.managedSystemName_;
                return;

            case 23:
                objectType_ = obj.objectType_;
                return;

            case 24:
                pk_ = obj.pk_;
                return;

            case 25:
                port_ = obj.port_;
                return;

            case 26:
                primaryOwner_ = obj.primaryOwner_;
                return;

            case 27:
                priority_ = obj.priority_;
                return;

            case 28:
                runId_ = obj.runId_;
                return;

            case 29:
                servers_ = obj.servers_;
                return;

            case 30:
                sourceToken_ = obj.sourceToken_;
                return;

            case 31:
                status_ = obj.status_;
                return;

            case 32:
                version_ = obj.version_;
                return;

            case 33:
                vipFunction_ = obj.vipFunction_;
                return;

            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int fieldNumbers[]) {
        AppServerClusterJdo obj = (AppServerClusterJdo) other;
        // Copying is allowed only between instances managed by the same state manager, and that
        // state manager must not be null.
        if (obj.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(obj, fieldNumbers[i]);
        }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // An instance with no state manager has no persistence manager; getDisplayName relies on
        // this null to skip the name update.
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // This is the JDO lifecycle state, separate from the soft-delete flag read by getDeleted;
        // with no state manager it is false.
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        if (jdoStateManager == null) {
            return;
        }
        // Lets the state manager act before serialization; writeObject calls this first.
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) {
            return;
        }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) {
            return;
        }
        // Flags come from the state manager only when one is attached; otherwise they keep their
        // value.
        jdoFlags = (byte) jdoStateManager.replacingFlags(this);
    }

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An attached state manager decides its own replacement; the security check applies only
        // when the first one is attached.
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager security = System.getSecurityManager();
        if (security != null) {
            // Under a security manager, attaching requires JDOPermission.SET_STATE_MANAGER, and
            // checkPermission throws SecurityException when it is not granted.
            security.checkPermission(JDOPermission.SET_STATE_MANAGER);
        }
        jdoStateManager = sm;
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
        AppServerClusterJdoKey oidObj = (AppServerClusterJdoKey) oid;
        // The primary key is the only identity field: field 24, pk_, is fetched from the supplier
        // into the key object.
        oidObj.pk_ = fm.fetchStringField(24 + jdoInheritedFieldCount);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        AppServerClusterJdoKey oidObj = (AppServerClusterJdoKey) oid;
        // The key object must be an AppServerClusterJdoKey; any other type throws
        // ClassCastException.
        oidObj.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        AppServerClusterJdoKey oidObj = (AppServerClusterJdoKey) oid;
        // Stores the key's pk_ back as field 24 through the consumer.
        fc.storeStringField(24 + jdoInheritedFieldCount, oidObj.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        AppServerClusterJdoKey oidObj = (AppServerClusterJdoKey) oid;
        pk_ = oidObj.pk_;
    }

    public Object jdoNewObjectIdInstance(String oid) {
        // Builds a key object from its string form.
        return new AppServerClusterJdoKey(oid);
    }

    public Object jdoNewObjectIdInstance() {
        return new AppServerClusterJdoKey();
    }

    /**
     * Property - String getCDMSource
     */
    public static final String jdoGetCDMSource_(AppServerClusterJdo obj) {
        // Pattern for most fields: with jdoFlags zero or below, the field is read directly.
        // Otherwise it is read directly only when no state manager is attached or the field is
        // loaded, and else the state manager fetches it, here as field 0.
        if (obj.jdoFlags <= 0) {
            return obj.CDMSource_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.CDMSource_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 0)) {
            return obj.CDMSource_;
        }
        // The state manager receives the current field value and returns the value to use.
        return sm.getStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_);
    }

    /**
     * Property - String setCDMSource
     */
    public static final void jdoSetCDMSource_(AppServerClusterJdo obj, String val) {
        // Writes go straight to the field only when jdoFlags is exactly zero or no state manager
        // is attached. Otherwise the state manager gets the old and the new value.
        if (obj.jdoFlags == 0) {
            obj.CDMSource_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.CDMSource_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_, val);
    }

    /**
     * Property - String getCICategory
     */
    public static final String jdoGetCICategory_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.CICategory_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.CICategory_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 1)) {
            return obj.CICategory_;
        }
        return sm.getStringField(obj, jdoInheritedFieldCount + 1, obj.CICategory_);
    }

    /**
     * Property - String setCICategory
     */
    public static final void jdoSetCICategory_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.CICategory_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.CICategory_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 1, obj.CICategory_, val);
    }

    /**
     * Property - Integer getadminState
     */
    public static final Integer jdoGetadminState_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.adminState_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.adminState_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 2)) {
            return obj.adminState_;
        }
        // Boxed fields use the object-field calls, and the result is cast back to Integer.
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 2, obj.adminState_);
    }

    /**
     * Property - Integer setadminState
     */
    public static final void jdoSetadminState_(AppServerClusterJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.adminState_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.adminState_ = val;
            return;
        }
        // Field 2 is adminState_; the state manager call carries both the old value and the new
        // one.
        sm.setObjectField(obj, jdoInheritedFieldCount + 2, obj.adminState_, val);
    }

    /**
     * Property - String getassetID
     */
    public static final String jdoGetassetID_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.assetID_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.assetID_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 3)) {
            return obj.assetID_;
        }
        return sm.getStringField(obj, jdoInheritedFieldCount + 3, obj.assetID_);
    }

    /**
     * Property - String setassetID
     */
    public static final void jdoSetassetID_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.assetID_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.assetID_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 3, obj.assetID_, val);
    }

    /**
     * Property - String getassetTag
     */
    public static final String jdoGetassetTag_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.assetTag_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.assetTag_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 4)) {
            return obj.assetTag_;
        }
        return sm.getStringField(obj, jdoInheritedFieldCount + 4, obj.assetTag_);
    }

    /**
     * Property - String setassetTag
     */
    public static final void jdoSetassetTag_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.assetTag_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.assetTag_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 4, obj.assetTag_, val);
    }

    /**
     * Property - Integer getbidiFlag
     */
    public static final Integer jdoGetbidiFlag_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.bidiFlag_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.bidiFlag_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 5)) {
            return obj.bidiFlag_;
        }
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 5, obj.bidiFlag_);
    }

    /**
     * Property - Integer setbidiFlag
     */
    public static final void jdoSetbidiFlag_(AppServerClusterJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.bidiFlag_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 5, obj.bidiFlag_, val);
    }

    /**
     * Property - String getbidiFormat
     */
    public static final String jdoGetbidiFormat_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.bidiFormat_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.bidiFormat_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 6)) {
            return obj.bidiFormat_;
        }
        return sm.getStringField(obj, jdoInheritedFieldCount + 6, obj.bidiFormat_);
    }

    /**
     * Property - String setbidiFormat
     */
    public static final void jdoSetbidiFormat_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.bidiFormat_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.bidiFormat_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 6, obj.bidiFormat_, val);
    }

    /**
     * Property - String getcmdbSource
     */
    public static final String jdoGetcmdbSource_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.cmdbSource_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.cmdbSource_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 7)) {
            return obj.cmdbSource_;
        }
        return sm.getStringField(obj, jdoInheritedFieldCount + 7, obj.cmdbSource_);
    }

    /**
     * Property - String setcmdbSource
     */
    public static final void jdoSetcmdbSource_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.cmdbSource_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.cmdbSource_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 7, obj.cmdbSource_, val);
    }

    /**
     * Property - String getcontextIp
     */
    public static final String jdoGetcontextIp_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.contextIp_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.contextIp_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 8)) {
            return obj.contextIp_;
        }
        return sm.getStringField(obj, jdoInheritedFieldCount + 8, obj.contextIp_);
    }

    /**
     * Property - String setcontextIp
     */
    public static final void jdoSetcontextIp_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.contextIp_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.contextIp_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 8, obj.contextIp_, val);
    }

    /**
     * Property - String getcreatedBy
     */
    public static final String jdoGetcreatedBy_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.createdBy_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.createdBy_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 9)) {
            return obj.createdBy_;
        }
        return sm.getStringField(obj, jdoInheritedFieldCount + 9, obj.createdBy_);
    }

    /**
     * Property - String setcreatedBy
     */
    public static final void jdoSetcreatedBy_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.createdBy_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.createdBy_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 9, obj.createdBy_, val);
    }

    /**
     * Property - boolean getdeleted
     */
    public static final boolean jdoGetdeleted_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.deleted_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.deleted_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 10)) {
            return obj.deleted_;
        }
        // Primitive fields use the typed calls, here getBooleanField for the soft-delete flag at
        // field 10.
        return sm.getBooleanField(obj, jdoInheritedFieldCount + 10, obj.deleted_);
    }

    /**
     * Property - boolean setdeleted
     */
    public static final void jdoSetdeleted_(AppServerClusterJdo obj, boolean val) {
        if (obj.jdoFlags == 0) {
            obj.deleted_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.deleted_ = val;
            return;
        }
        sm.setBooleanField(obj, jdoInheritedFieldCount + 10, obj.deleted_, val);
    }

    /**
     * Property - String getdescription
     */
    public static final String jdoGetdescription_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.description_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.description_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 11)) {
            return obj.description_;
        }
        return sm.getStringField(obj, jdoInheritedFieldCount + 11, obj.description_);
    }

    /**
     * Property - String setdescription
     */
    public static final void jdoSetdescription_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.description_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.description_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 11, obj.description_, val);
    }

    /**
     * Property - String getdisplayName
     */
    public static final String jdoGetdisplayName_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.displayName_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.displayName_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 12)) {
            return obj.displayName_;
        }
        return sm.getStringField(obj, jdoInheritedFieldCount + 12, obj.displayName_);
    }

    /**
     * Property - String setdisplayName
     */
    public static final void jdoSetdisplayName_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.displayName_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.displayName_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 12, obj.displayName_, val);
    }

    /**
     * Property - String getguid
     */
    public static final String jdoGetguid_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.guid_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.guid_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 13)) {
            return obj.guid_;
        }
        // The GUID string at field 13 is what getGuid parses and the store queries match.
        return sm.getStringField(obj, jdoInheritedFieldCount + 13, obj.guid_);
    }

    /**
     * Property - String setguid
     */
    public static final void jdoSetguid_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.guid_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.guid_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 13, obj.guid_, val);
    }

    /**
     * Property - IpAddressJdo getip
     */
    public static final IpAddressJdo jdoGetip_(AppServerClusterJdo obj) {
        // Reference fields such as ip_ skip the jdoFlags test: whenever a state manager is
        // attached and the field is not loaded, the read goes through it.
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.ip_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 14)) {
            return obj.ip_;
        }
        return (IpAddressJdo) sm.getObjectField(obj, jdoInheritedFieldCount + 14, obj.ip_);
    }

    /**
     * Property - IpAddressJdo setip
     */
    public static final void jdoSetip_(AppServerClusterJdo obj, IpAddressJdo val) {
        // Writes to the IP link go through the state manager whenever one is attached, whatever
        // jdoFlags holds.
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.ip_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 14, obj.ip_, val);
    }

    /**
     * Property - String getlabel
     */
    public static final String jdoGetlabel_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.label_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.label_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 15)) {
            return obj.label_;
        }
        return sm.getStringField(obj, jdoInheritedFieldCount + 15, obj.label_);
    }

    /**
     * Property - String setlabel
     */
    public static final void jdoSetlabel_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.label_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.label_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 15, obj.label_, val);
    }

    /**
     * Property - Integer getlastAuditState
     */
    public static final Integer jdoGetlastAuditState_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastAuditState_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastAuditState_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 16)) {
            return obj.lastAuditState_;
        }
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 16, obj.lastAuditState_);
    }

    /**
     * Property - Integer setlastAuditState
     */
    public static final void jdoSetlastAuditState_(AppServerClusterJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.lastAuditState_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastAuditState_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 16, obj.lastAuditState_, val);
    }

    /**
     * Property - Long getlastAuditTime
     */
    public static final Long jdoGetlastAuditTime_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastAuditTime_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastAuditTime_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 17)) {
            return obj.lastAuditTime_;
        }
        return (Long) sm.getObjectField(obj, jdoInheritedFieldCount + 17, obj.lastAuditTime_);
    }

    /**
     * Property - Long setlastAuditTime
     */
    public static final void jdoSetlastAuditTime_(AppServerClusterJdo obj, Long val) {
        if (obj.jdoFlags == 0) {
            obj.lastAuditTime_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastAuditTime_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 17, obj.lastAuditTime_, val);
    }

    /**
     * Property - Long getlastLifecycleStateTime
     */
    public static final Long jdoGetlastLifecycleStateTime_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastLifecycleStateTime_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastLifecycleStateTime_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 18)) {
            return obj.lastLifecycleStateTime_;
        }
        return (Long) sm.getObjectField(obj, jdoInheritedFieldCount + 18, obj.lastLifecycleStateTime_);
    }

    /**
     * Property - Long setlastLifecycleStateTime
     */
    public static final void jdoSetlastLifecycleStateTime_(AppServerClusterJdo obj, Long val) {
        if (obj.jdoFlags == 0) {
            obj.lastLifecycleStateTime_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastLifecycleStateTime_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 18, obj.lastLifecycleStateTime_, val);
    }

    /**
     * Property - String getlastModifiedBy
     */
    public static final String jdoGetlastModifiedBy_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastModifiedBy_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastModifiedBy_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 19)) {
            return obj.lastModifiedBy_;
        }
        return sm.getStringField(obj, jdoInheritedFieldCount + 19, obj.lastModifiedBy_);
    }

    /**
     * Property - String setlastModifiedBy
     */
    public static final void jdoSetlastModifiedBy_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 19, obj.lastModifiedBy_, val);
    }

    /**
     * Property - Long getlastModifiedTime
     */
    public static final Long jdoGetlastModifiedTime_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastModifiedTime_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastModifiedTime_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 20)) {
            return obj.lastModifiedTime_;
        }
        return (Long) sm.getObjectField(obj, jdoInheritedFieldCount + 20, obj.lastModifiedTime_);
    }

    /**
     * Property - Long setlastModifiedTime
     */
    public static final void jdoSetlastModifiedTime_(AppServerClusterJdo obj, Long val) {
        if (obj.jdoFlags == 0) {
            obj.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 20, obj.lastModifiedTime_, val);
    }

    /**
     * Property - Integer getlifecycleState
     */
    public static final Integer jdoGetlifecycleState_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lifecycleState_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lifecycleState_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 21)) {
            return obj.lifecycleState_;
        }
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 21, obj.lifecycleState_);
    }

    /**
     * Property - Integer setlifecycleState
     */
    public static final void jdoSetlifecycleState_(AppServerClusterJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.lifecycleState_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lifecycleState_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 21, obj.lifecycleState_, val);
    }

    /**
     * Property - String getmanagedSystemName
     */
    public static final String jdoGetmanagedSystemName_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.managedSystemName_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.managedSystemName_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 22)) {
            return obj.managedSystemName_;
        }
        return sm.getStringField(obj, jdoInheritedFieldCount + 22, obj.managedSystemName_);
    }

    /**
     * Property - String setmanagedSystemName
     */
    public static final void jdoSetmanagedSystemName_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.managedSystemName_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.managedSystemName_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 22, obj.managedSystemName_, val);
    }

    /**
     * Property - String getobjectType
     */
    public static final String jdoGetobjectType_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.objectType_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.objectType_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 23)) {
            return obj.objectType_;
        }
        return sm.getStringField(obj, jdoInheritedFieldCount + 23, obj.objectType_);
    }

    /**
     * Property - String setobjectType
     */
    public static final void jdoSetobjectType_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.objectType_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.objectType_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 23, obj.objectType_, val);
    }

    /**
     * Property - String getpk
     */
    public static final String jdoGetpk_(AppServerClusterJdo obj) {
        // The key field is always read directly, never through the state manager.
        return obj.pk_;
    }

    /**
     * Property - String setpk
     */
    public static final void jdoSetpk_(AppServerClusterJdo obj, String val) {
        // Setting the key goes through the state manager, at field 24, when one is attached.
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.pk_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 24, obj.pk_, val);
    }

    /**
     * Property - Integer getport
     */
    public static final Integer jdoGetport_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.port_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.port_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 25)) {
            return obj.port_;
        }
        // Field 25, the port, is an Integer and is null when unset.
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 25, obj.port_);
    }

    /**
     * Property - Integer setport
     */
    public static final void jdoSetport_(AppServerClusterJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.port_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.port_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 25, obj.port_, val);
    }

    /**
     * Property - OrganizationalEntityJdo getprimaryOwner
     */
    public static final OrganizationalEntityJdo jdoGetprimaryOwner_(AppServerClusterJdo obj) {
        // The owner link at field 26 follows the reference-field pattern, without the jdoFlags
        // test.
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.primaryOwner_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 26)) {
            return obj.primaryOwner_;
        }
        return (OrganizationalEntityJdo) sm.getObjectField(obj, jdoInheritedFieldCount + 26, obj.primaryOwner_);
    }

    /**
     * Property - OrganizationalEntityJdo setprimaryOwner
     */
    public static final void jdoSetprimaryOwner_(AppServerClusterJdo obj, OrganizationalEntityJdo val) {
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.primaryOwner_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 26, obj.primaryOwner_, val);
    }

    /**
     * Property - int getpriority
     */
    public static final int jdoGetpriority_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.priority_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.priority_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 27)) {
            return obj.priority_;
        }
        // The priority at field 27 is a primitive int read with getIntField, so an unset priority
        // reads as 0 rather than null.
        return sm.getIntField(obj, jdoInheritedFieldCount + 27, obj.priority_);
    }

    /**
     * Property - int setpriority
     */
    public static final void jdoSetpriority_(AppServerClusterJdo obj, int val) {
        if (obj.jdoFlags == 0) {
            obj.priority_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.priority_ = val;
            return;
        }
        sm.setIntField(obj, jdoInheritedFieldCount + 27, obj.priority_, val);
    }

    /**
     * Property - long getrunId
     */
    public static final long jdoGetrunId_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.runId_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.runId_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 28)) {
            return obj.runId_;
        }
        // runId_ is a primitive long at field 28, read with getLongField; an unset run id is 0.
        return sm.getLongField(obj, jdoInheritedFieldCount + 28, obj.runId_);
    }

    /**
     * Property - long setrunId
     */
    public static final void jdoSetrunId_(AppServerClusterJdo obj, long val) {
        if (obj.jdoFlags == 0) {
            obj.runId_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.runId_ = val;
            return;
        }
        sm.setLongField(obj, jdoInheritedFieldCount + 28, obj.runId_, val);
    }

    /**
     * Property - List getservers
     */
    public static final java.util.List jdoGetservers_(AppServerClusterJdo obj) {
        // With no state manager this returns the field's own list, so addServers and removeServers
        // change that list in place.
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.servers_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 29)) {
            return obj.servers_;
        }
        return (java.util.List) sm.getObjectField(obj, jdoInheritedFieldCount + 29, obj.servers_);
    }

    /**
     * Property - List setservers
     */
    public static final void jdoSetservers_(AppServerClusterJdo obj, java.util.List val) {
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.servers_ = val;
            return;
        }
        // Setting the list through the state manager passes the old list as well.
        sm.setObjectField(obj, jdoInheritedFieldCount + 29, obj.servers_, val);
    }

    /**
     * Property - String getsourceToken
     */
    public static final String jdoGetsourceToken_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.sourceToken_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.sourceToken_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 30)) {
            return obj.sourceToken_;
        }
        return sm.getStringField(obj, jdoInheritedFieldCount + 30, obj.sourceToken_);
    }

    /**
     * Property - String setsourceToken
     */
    public static final void jdoSetsourceToken_(AppServerClusterJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.sourceToken_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.sourceToken_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 30, obj.sourceToken_, val);
    }

    /**
     * Property - Integer getstatus
     */
    public static final Integer jdoGetstatus_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.status_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.status_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 31)) {
            return obj.status_;
        }
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 31, obj.status_);
    }

    /**
     * Property - Integer setstatus
     */
    public static final void jdoSetstatus_(AppServerClusterJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.status_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.status_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 31, obj.status_, val);
    }

    /**
     * Property - long getversion
     */
    public static final long jdoGetversion_(AppServerClusterJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.version_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.version_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 32)) {
            return obj.version_;
        }
        // The version at field 32 is a primitive long, used in the store filters of this class.
        return sm.getLongField(obj, jdoInheritedFieldCount + 32, obj.version_);
    }

    /**
     * Property - long setversion
     */
    public static final void jdoSetversion_(AppServerClusterJdo obj, long val) {
        if (obj.jdoFlags == 0) {
            obj.version_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.version_ = val;
            return;
        }
        sm.setLongField(obj, jdoInheritedFieldCount + 32, obj.version_, val);
    }

    /**
     * Property - VipFunctionJdo getvipFunction
     */
    public static final VipFunctionJdo jdoGetvipFunction_(AppServerClusterJdo obj) {
        // The VIP link at field 33 is the last managed field.
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.vipFunction_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 33)) {
            return obj.vipFunction_;
        }
        return (VipFunctionJdo) sm.getObjectField(obj, jdoInheritedFieldCount + 33, obj.vipFunction_);
    }

    /**
     * Property - VipFunctionJdo setvipFunction
     */
    public static final void jdoSetvipFunction_(AppServerClusterJdo obj, VipFunctionJdo val) {
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.vipFunction_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 33, obj.vipFunction_, val);
    }

    private void writeObject(java.io.ObjectOutputStream oos)
            throws java.io.IOException {
        // The state manager gets to prepare the instance before the default serialization writes
        // the fields that are not transient.
        jdoPreSerialize();
        oos.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream ois)
            throws java.io.IOException, ClassNotFoundException {
        // Only the fields that are not transient come back. jdoFlags returns as 0 and the state
        // manager as null, so the accessors then read and write the fields directly, and attribute
        // priorities are null.
        ois.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This class never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any key argument is turned into its string form and handed to the String overload. A String
	 * passes through as is, and a null argument becomes the text null.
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
        // Only this level consults the given pair map; the field comparison below starts its own
        // fresh map.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        // The pair is recorded after the comparison, so the stored result is the complete one.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * The value lives only in this transient field, so it is lost on serialization.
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

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(AppServerCluster obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws com.ibm.cdb.topomgr.MissingKeyException {
        // Example: a stored port 9080 and a model port 9443 queue 9443 here, where the
        // eight-argument form with overwrite false would keep 9080.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
