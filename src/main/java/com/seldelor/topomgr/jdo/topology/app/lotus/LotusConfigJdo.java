/*
 * Persists a discovered LotusConfig model object as a JDO record whose pk is built from its GUID
 * and the context version, and merges each new discovery into the matching stored record. The
 * three-argument persistJdo computes GUIDs through the naming utility, optionally correlates them,
 * and hands the work to the recursive persistJdo. That method sends the parent to persistOther
 * first, then finds a match by GUID among queued objects or by a master-GUID query. It then
 * creates a record, updates one in place, morphs a superclass record, or retires a record of an
 * unrelated class. Every change in one persist is queued in a shared JdoUpdateMap, guarded by a
 * shared processedObjs set, and committed together before GUID aliases are updated. The remaining
 * members give attribute access that throws AttributeNotSetException for unset values, attribute
 * maps, field comparison, copying for morphs, and the JDO state-manager protocol that maps the 36
 * persistent fields by index.
 */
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
import com.seldelor.platform.model.topology.app.lotus.LotusConfig;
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
 * This is the persistent form of a LotusConfig. It is keyed by GUID and version, and among queued
 * objects it is matched on its parent DominoServer and port. Attribute changes are queued in a
 * JdoUpdateMap and committed together in persistJdo.
 */
public class LotusConfigJdo extends BaseJdo implements LotusConfig, PersistenceCapable {
    /**
     * One static logger serves the instances and the static persist and lookup methods. Many
     * failures below are only logged here and then become a null result or a MissingKeyException,
     * so the log is often the only trace of why a lookup came back empty.
     */
    private static Logger log_ = LogFactory.getLogger(
            LotusConfigJdo.class);


    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }


    /**
     * This builds a new record for the context's version. A null GUID gets a fresh generated one.
     * The pk is derived from GUID and version, so the same GUID at another version is a separate
     * record.
     */
    public LotusConfigJdo(Guid guid, TopologyActionContext ctx) {

        // All steps share one try block. An exception part way, such as a null request context, is
        // logged and the constructor still returns. Fields after the failing step keep their
        // defaults: for example, runId_ stays 0, contextIp_ and createdBy_ stay null, and
        // lastModifiedTime_ stays null.
        try {
            //
            // Set the GUID. If one was not supplied - construct a new one
            //
            if(guid == null) {
                // A null GUID gets a fresh generated one.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));                
            } else {
                setGuid(guid);
            }

            // The pk combines the GUID with the context version, so the same GUID at another
            // version gets its own pk.
            setPk(constructPk(getGuid(),
                              ctx.getVersion()));
            // version_ comes from the same context value that went into the pk, so for objects
            // built here the pk and version_ agree. The morph branch in persistJdo later replaces
            // only the pk, keeping this version_.
            setVersion(ctx.getVersion());
            // runId and priority are taken from the request, so a new record starts with the
            // current run and with the request priority that later persists compare against.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

            // contextIp_ is filled from the request before any discovered value is applied. For an
            // existing record with overwrite false, updateJdoByObj keeps a non-null request value
            // and does not queue the discovered contextIp.
            setContextIp(ctx.getRequestContext().getContextIp());


            // deleted_ is set explicitly to false, even though false is already the field's
            // default value.
            setDeleted(false);

            //
            // Set audit fields
            //
            if((ctx.getSessionContext()!= null) && (ctx.getSessionContext().isRegularUser())) {
                // A user name is recorded only when a session context exists and reports a regular
                // user. A null session, or one for a non-regular user, falls to the else branch.
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                // System - server initiated
                setCreatedBy("system");
            }
            // At creation the last modifier equals the creator, so both audit names start with the
            // same value.
            setLastModifiedBy(getCreatedBy());
            // The current time in milliseconds is boxed into the Long field by
            // setLastModifiedTime, so a fully constructed object never has a null timestamp.
            setLastModifiedTime(System.currentTimeMillis());
            

        } catch (Exception ex) {
            // The error is logged without rethrowing. Callers can receive a partly set up object
            // in which the GUID, pk or audit fields were never assigned.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);            
        }
    }

    /**
     * This no-argument form leaves every field at its default. Nullable attributes stay unset, and
     * deleted_, version_, runId_ and priority_ are zero or false.
     */
    public LotusConfigJdo() {
    }
    
    @Override
    public long getVersion() {
        return version_;
    }

    public void setVersion(long version) {
        version_ = version;
    }

    @Override
    public String getPk() {
        return pk_;
    }

    public void setPk(String pk) {
        pk_ = pk;
    }

    @Override
    public boolean getDeleted() {
        return deleted_;
    }

    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    @Override
    public void delete() {
        // Only the in-memory flag changes. Nothing is queued in a JdoUpdateMap, unlike the deleted
        // updates that persistJdo queues.
        deleted_ = true;
    }

    /**
     * deleted_ is set before the GUID is read. If the GUID is unset, the object stays marked
     * deleted while the exception propagates and the set is unchanged.
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException  {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    @Override
    public void undelete() {
        // Clearing the flag matters to persistJdo, which reads getDeleted to decide whether
        // overwrite is forced and whether a deleted=false update is queued.
        deleted_ = false;
    }
      
    @Override
    public long getRunId() {
        // persistJdo compares this value with the request's run id on every persist of an existing
        // record, and getAllWithRunId filters on it.
        return runId_;
    }

    @Override
    public void setRunId(long runId) {
        runId_ = runId;
    }

    @Override
    public int getPriority() {
        return priority_;
    }

    @Override
    public void setPriority(int priority) {
        priority_ = priority;
    }


    /**
     * Unlike getGuid, an absent source returns null instead of throwing. A value that cannot be
     * parsed throws GuidFormatException after logging.
     */
    @Override
    public Guid getCmdbSource() throws GuidFormatException {
        if (cmdbSource_ == null) {
            return null;
        }
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            // The unparsable value is logged, and the same GuidFormatException is rethrown, so
            // getAllAttributes sees it and leaves out the cmdbSource key.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{cmdbSource_}));
            throw ex;
        }
    }

    @Override
    public void setCmdbSource(Guid cmdbSource) {
        // The GUID is stored in its string form. A null argument fails on toString.
        cmdbSource_ = cmdbSource.toString();
    }

    /**
     * The getter has no matching has-method and returns null when the constructor never reached
     * the audit step, or for an object from the no-argument constructor.
     */
    public String getCreatedBy() {
        return createdBy_;
    }

    @Override
    public long getLastModifiedTime() {
        // The Long field is unboxed here, so a null lastModifiedTime_, as left by the no-argument
        // constructor, throws NullPointerException. getAllAttributes reads the Long through
        // jdoGetlastModifiedTime_ and can put a null instead.
        return lastModifiedTime_;
    }

    @Override
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }

    @Override
    public void setLastModifiedTime(long lastModifiedTime) {
        // Each call boxes into a new Long. compareJdo later compares these values with equals, so
        // equal times still count as equal.
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * The display name is generated on first read when none is stored. If this object is attached
     * to a persistence manager, the name is also written through for this GUID. A generation
     * failure throws AttributeNotSetException before anything is stored.
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException  {
        // hasDisplayName only tests for null, so an empty stored name counts as present and is
        // returned unchanged without generating a new one.
        if(!hasDisplayName()){
            // The generated name is stored in the field before the persistence-manager check, so a
            // transient object keeps it for later calls as well.
            displayName_ = generateDisplayName();
            // The cast relies on the class being JDO-enhanced to implement PersistenceCapable. A
            // null persistence manager means the object is transient, so only the field is set.
            if(((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                // getGuid is read here after displayName_ has been assigned. An unparsable GUID
                // throws AttributeNotSetException, leaving the name set on the object but not
                // written through.
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(),
                        displayName_);
            }
        }
        return displayName_;
    }

    @Override
    public void setDisplayName(String displayName){
        // Passing null clears the stored name, so the next getDisplayName call generates and
        // stores a new one.
        displayName_ = displayName;
    }
    
    @Override
    public boolean hasDisplayName(){
        return (displayName_ != null);
    }

    /**
     * Optional attributes follow one pattern. A null field means unset, get throws
     * AttributeNotSetException when unset, has tests for null, and the int setters box into the
     * nullable field.
     */
    public int getPortStatus() throws AttributeNotSetException {
        if (portStatus_ == null) {
            throw new AttributeNotSetException();
        }
        return portStatus_.intValue();
    }

    public void setPortStatus(int portStatus) {
        // The int is boxed, so an int setter can never unset its attribute. Only a null field, as
        // after the no-argument constructor, means unset.
        portStatus_ = new Integer(portStatus);
    }

    public boolean hasPortStatus() {
        return (portStatus_ != null);
    }

    public
    String getSSLAuthenticationOptions()
        throws AttributeNotSetException {
        if (SSLAuthenticationOptions_ == null) {
            throw new AttributeNotSetException();
        }
        return SSLAuthenticationOptions_;
    }

    public
    void setSSLAuthenticationOptions(String SSLAuthenticationOptions) {
        // A null argument clears the attribute, because hasSSLAuthenticationOptions then returns
        // false. The String setters differ in this from the int setters, which cannot store null.
        SSLAuthenticationOptions_ = SSLAuthenticationOptions;
    }

    public
    boolean hasSSLAuthenticationOptions() {
        return (SSLAuthenticationOptions_ != null);
    }

    public int getSSLAnonymous() throws AttributeNotSetException {
        if (SSLAnonymous_ == null) {
            throw new AttributeNotSetException();
        }
        return SSLAnonymous_.intValue();
    }

    public void setSSLAnonymous(int SSLAnonymous) {
        SSLAnonymous_ = new Integer(SSLAnonymous);
    }

    public boolean hasSSLAnonymous() {
        return (SSLAnonymous_ != null);
    }

    public String getType() throws AttributeNotSetException {
        if (type_ == null) {
            throw new AttributeNotSetException();
        }
        return type_;
    }

    public void setType(String type) {
        type_ = type;
    }

    public boolean hasType() {
        return (type_ != null);
    }

    public
    String getAdditionalFields()
        throws AttributeNotSetException {
        if (additionalFields_ == null) {
            throw new AttributeNotSetException();
        }
        return additionalFields_;
    }

    public
    void setAdditionalFields(String additionalFields) {
        additionalFields_ = additionalFields;
    }

    public
    boolean hasAdditionalFields() {
        return (additionalFields_ != null);
    }

    public
    String getAuthenticationOptions()
        throws AttributeNotSetException {
        if (authenticationOptions_ == null) {
            throw new AttributeNotSetException();
        }
        return authenticationOptions_;
    }

    public
    void setAuthenticationOptions(String authenticationOptions) {
        authenticationOptions_ = authenticationOptions;
    }

    public
    boolean hasAuthenticationOptions() {
        return (authenticationOptions_ != null);
    }

    public int getSSLPortStatus() throws AttributeNotSetException {
        if (SSLPortStatus_ == null) {
            throw new AttributeNotSetException();
        }
        return SSLPortStatus_.intValue();
    }

    public void setSSLPortStatus(int SSLPortStatus) {
        SSLPortStatus_ = new Integer(SSLPortStatus);
    }

    public boolean hasSSLPortStatus() {
        return (SSLPortStatus_ != null);
    }

    public int getSSLPortNumber() throws AttributeNotSetException {
        if (SSLPortNumber_ == null) {
            throw new AttributeNotSetException();
        }
        return SSLPortNumber_.intValue();
    }

    public void setSSLPortNumber(int SSLPortNumber) {
        SSLPortNumber_ = new Integer(SSLPortNumber);
    }

    public boolean hasSSLPortNumber() {
        return (SSLPortNumber_ != null);
    }

    public String getClientCertificate() throws AttributeNotSetException {
        if (clientCertificate_ == null) {
            throw new AttributeNotSetException();
        }
        return clientCertificate_;
    }

    public void setClientCertificate(String clientCertificate) {
        clientCertificate_ = clientCertificate;
    }

    public boolean hasClientCertificate() {
        return (clientCertificate_ != null);
    }

    public
    String getSSLNameAndPassword()
        throws AttributeNotSetException {
        if (SSLNameAndPassword_ == null) {
            throw new AttributeNotSetException();
        }
        return SSLNameAndPassword_;
    }

    public
    void setSSLNameAndPassword(String SSLNameAndPassword) {
        SSLNameAndPassword_ = SSLNameAndPassword;
    }

    public
    boolean hasSSLNameAndPassword() {
        return (SSLNameAndPassword_ != null);
    }

    /**
     * port_ is one of the two match keys. sameJdo treats an unset port as no match, and
     * generateDisplayName throws when it is unset.
     */
    public int getPort() throws AttributeNotSetException {
        if (port_ == null) {
            throw new AttributeNotSetException();
        }
        return port_.intValue();
    }

    public void setPort(int port) {
        port_ = new Integer(port);
    }

    /**
     * This test decides whether getJdoKeys puts a port key at all. Without the key, sameJdo
     * returns false for every candidate.
     */
    public boolean hasPort() {
        return (port_ != null);
    }

    public
    String getNameAndPassword()
        throws AttributeNotSetException {
        if (nameAndPassword_ == null) {
            throw new AttributeNotSetException();
        }
        return nameAndPassword_;
    }

    public
    void setNameAndPassword(String nameAndPassword) {
        nameAndPassword_ = nameAndPassword;
    }

    public
    boolean hasNameAndPassword() {
        return (nameAndPassword_ != null);
    }

    public
    String getEnforceServerAccessSettings()
        throws AttributeNotSetException {
        if (enforceServerAccessSettings_ == null) {
            throw new AttributeNotSetException();
        }
        return enforceServerAccessSettings_;
    }

    public
    void setEnforceServerAccessSettings(String enforceServerAccessSettings) {
        enforceServerAccessSettings_ = enforceServerAccessSettings;
    }

    public
    boolean hasEnforceServerAccessSettings() {
        return (enforceServerAccessSettings_ != null);
    }

    public int getAnonymous() throws AttributeNotSetException {
        if (anonymous_ == null) {
            throw new AttributeNotSetException();
        }
        return anonymous_.intValue();
    }

    public void setAnonymous(int anonymous) {
        anonymous_ = new Integer(anonymous);
    }

    public boolean hasAnonymous() {
        return (anonymous_ != null);
    }

    /**
     * The stored DominoServerJdo is returned under the model interface type. Parent is the other
     * match key, and sameJdo compares it through jdoCompare.
     */
    public DominoServer getParent() throws AttributeNotSetException {
        if (parentLotusConfig_ == null) {
            throw new AttributeNotSetException();
        }
        return parentLotusConfig_;
    }

    /**
     * The cast requires the parent to be a DominoServerJdo. A model-only DominoServer passed here
     * throws ClassCastException.
     */
    public void setParent(DominoServer parent) {
        parentLotusConfig_ = (DominoServerJdo) parent;
    }

    public boolean hasParent() {
        return (parentLotusConfig_ != null);
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (managedSystemName_ == null) {
            throw new AttributeNotSetException();
        }
        return managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() {
        return (managedSystemName_ != null);
    }

    /**
     * The context constructor fills contextIp_ from the request. This throws when that request
     * value was null, when a setter stored null, or when the object came from the no-argument
     * constructor.
     */
    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_ == null) {
            throw new AttributeNotSetException();
        }
        return contextIp_;
    }

    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp() {
        return (contextIp_ != null);
    }

    @Override
    public String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null) {
            throw new AttributeNotSetException();
        }
        return objectType_;
    }

    @Override
    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }

    @Override
    public boolean hasObjectType() {
        return (objectType_ != null);
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() {
        return (bidiFormat_ != null);
    }

    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new AttributeNotSetException();
        }
        return CDMSource_;
    }

    @Override
    public void setCDMSource(String CDMSource) {
        CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource() {
        return (CDMSource_ != null);
    }

    public String getLabel() throws AttributeNotSetException {
        if (label_ == null) {
            throw new AttributeNotSetException();
        }
        return label_;
    }

    public void setLabel(String label) {
        label_ = label;
    }

    public boolean hasLabel() {
        return (label_ != null);
    }

    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
        return (bidiFlag_ != null);
    }

    public String getDescription() throws AttributeNotSetException {
        if (description_ == null) {
            throw new AttributeNotSetException();
        }
        return description_;
    }

    public void setDescription(String description) {
        description_ = description;
    }

    public boolean hasDescription() {
        return (description_ != null);
    }

    /**
     * The GUID is kept as a string and parsed again on every call, so each call returns a new
     * Guid. A value that cannot be parsed is reported as not set, the same as an absent one.
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            // An unparsable GUID is reported as not set
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{guid_}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * The GUID is stored in its string form. A null argument fails on toString.
     */
    public void setGuid(Guid guid) {
        guid_ = guid.toString();
    }

    public boolean hasGuid() {
        // Only the raw string is tested, so this can report true while getGuid throws
        // AttributeNotSetException for a value that cannot be parsed.
        return (guid_ != null);
    }

    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null) {
            throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }

    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() {
        return (adminState_ != null);
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new AttributeNotSetException();
        }
        return sourceToken_;
    }

    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() {
        return (sourceToken_ != null);
    }





    /**
     * This covers only records at the context's version. excludeSubclass is passed through to
     * BaseJdo.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        // Only the context's persistence manager and version are used. Request data such as the
        // run id does not narrow this query, unlike getAllWithRunId.
        PersistenceManager pm = ctx.getPersistenceManager();


        return getAll(LotusConfigJdo.class,
                      ctx.getVersion(),
                      excludeSubclass,
                      pm);
    }

    /**
     * This is like getAll, but also limited to records whose runId equals the current run's.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                                   boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();


        return getAllWithRunId(LotusConfigJdo.class,
                               ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               excludeSubclass,
                               pm);
    }


    /**
     * This collects records of this class at the context's version through BaseJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(LotusConfigJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Keys are the field names without the trailing underscore, except the parent, which is under
     * "parent". deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are
     * always put, and their values may be null. Other attributes appear only when set. displayName
     * is included only if already stored, so no name is generated or written from here.
     */
    @Override
    public Map getAllAttributes() {
        // The capacity of 13 is only a hint. Up to 33 keys can be put, and runId, priority, pk and
        // attrPrios are never among them.
        Map m = new HashMap(13);

        m.put("deleted",
              new Boolean(getDeleted()));
        m.put("version",
              new Long(getVersion()));

        // An unparsable source is logged and its key left out. An absent source is stored as a
        // null value.
        try {
            m.put("cmdbSource",
                  getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),
                       ex);
        }

        try {
            // Each optional attribute tests its has-method before calling its getter. Unset
            // attributes are skipped without a log entry, and a catch block logs only if a getter
            // throws even though has reported true.
            if (hasPortStatus()) {
                // Integer attributes are put as new Integer objects built from the unboxed getter
                // value, not as the stored Integer itself.
                m.put("portStatus",
                      new Integer(getPortStatus()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasSSLAuthenticationOptions()) {
                m.put("SSLAuthenticationOptions",
                      getSSLAuthenticationOptions());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasSSLAnonymous()) {
                m.put("SSLAnonymous",
                      new Integer(getSSLAnonymous()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasType()) {
                m.put("type",
                      getType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasAdditionalFields()) {
                m.put("additionalFields",
                      getAdditionalFields());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasAuthenticationOptions()) {
                m.put("authenticationOptions",
                      getAuthenticationOptions());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasSSLPortStatus()) {
                m.put("SSLPortStatus",
                      new Integer(getSSLPortStatus()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasSSLPortNumber()) {
                m.put("SSLPortNumber",
                      new Integer(getSSLPortNumber()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasClientCertificate()) {
                m.put("clientCertificate",
                      getClientCertificate());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasSSLNameAndPassword()) {
                m.put("SSLNameAndPassword",
                      getSSLNameAndPassword());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasPort()) {
                m.put("port",
                      new Integer(getPort()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasNameAndPassword()) {
                m.put("nameAndPassword",
                      getNameAndPassword());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasEnforceServerAccessSettings()) {
                m.put("enforceServerAccessSettings",
                      getEnforceServerAccessSettings());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasAnonymous()) {
                m.put("anonymous",
                      new Integer(getAnonymous()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasParent()) {
                // The value is the parent DominoServerJdo object itself, not its GUID or display
                // name.
                m.put("parent",
                      getParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName",
                      getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasContextIp()) {
                m.put("contextIp",
                      getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        m.put("createdBy",
              getCreatedBy());

        try {
            if (hasObjectType()) {
                m.put("objectType",
                      getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasBidiFormat()) {
                m.put("bidiFormat",
                      getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasCDMSource()) {
                m.put("CDMSource",
                      getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasLabel()) {
                m.put("label",
                      getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasBidiFlag()) {
                m.put("bidiFlag",
                      new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasDescription()) {
                m.put("description",
                      getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            // hasGuid checks only the raw string. If guid_ cannot be parsed, getGuid throws
            // AttributeNotSetException, the catch logs it, and the guid key is left out of the
            // map.
            if (hasGuid()) {
                m.put("guid",
                      getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if (hasAdminState()) {
                m.put("adminState",
                      new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        // lastModifiedTime is read through jdoGetlastModifiedTime_, which asks the state manager
        // when the field is not loaded, and the Long is put as is, possibly null. The other
        // attributes are read from their fields through the getters.
        m.put("lastModifiedTime",
              jdoGetlastModifiedTime_(this));

        try {
            if (hasSourceToken()) {
                m.put("sourceToken",
                      getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }

        try {
            if(hasDisplayName()){
                m.put("displayName",
                      getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                       ex);
        }
        
        m.put("lastModifiedBy",
              getLastModifiedBy());

        return m;
    }

    /**
     * The name is the parent's generated name, a colon, then the port, cut by purifyString to 192.
     * Example: parent name "srv1" and port 1352 give "srv1:1352". An unset parent or port throws
     * AttributeNotSetException from its getter, and that reaches the caller.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {

        String name = "";
        String part = "";
        // getParent either returns a non-null DominoServerJdo or throws, so this test passes
        // whenever the call returns.
        if(getParent() != null) {
            // The cast to BaseJdo calls the parent's own generateDisplayName. String concatenation
            // turns a null result into the text null.
            part = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        name = name + part;

        // The parent part is built before getPort is called, so an unset port throws only after
        // the parent's name has been generated.
        part = "" + getPort();
        // The colon is added even when the parent part is empty. For example, an empty parent name
        // and port 1352 give ":1352".
        name = name + ":" + part;
        
        return purifyString(name, 192);
    }
    
    /**
     * Exceptions from the three-argument form pass straight through, since nothing is caught here.
     */
    public static LotusConfigJdo persistJdo(LotusConfig obj,
                                            TopologyActionContext ctx) throws GuidExistsException,
            AccessException,
            MissingKeyException {
        // An empty source-token map is supplied and then discarded. Use persistJdo2 to get the
        // token-to-GUID mapping back.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * The object returned is the one the recursive form found after queuing. The commit and the
     * GUID updates still run when that result is null.
     */
    public static LotusConfigJdo persistJdo(LotusConfig obj,
                                            Map stknGuidMap,
                                            TopologyActionContext ctx) throws GuidExistsException,
            AccessException,
            MissingKeyException {
        // These are the steps in order: compute GUID results, optionally correlate them, queue
        // every change, commit, and only then update GUID aliases. Moving the alias update before
        // the commit would leave aliases pointing at rows that do not exist yet.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // dependencyMap is only handed to computeGuidResults and is not read again in this method.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
            //
            // Compute GUID results
            //
            guidMap = namingUtil.computeGuidResults(obj,
                                                    dependencyMap);

            // Correlation and the later updateGuids both run only when GUID aliasing is enabled in
            // Props. The two calls have to be switched on and off together.
            if (Props.getTopomgrGuidAliasing()) {
                //
                // Do top down correlation of GUIDs
                //
                correlateGuids(guidMap);                
            }

        } catch (Throwable ex) {
            // We should never get here
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                       ex);
            // The new exception carries only the localized message. The caught Throwable survives
            // only in the log entry written just above.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        //
        // Persist all objects
        //
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A fresh processedObjs set is used for each top-level persist, so objects handled in an
        // earlier persist are processed again.
        LotusConfigJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                                        updateMap, stknGuidMap);
        //
        // Commit the changes to the persistent store
        //
        updatePersistentStore(updateMap, ctx);


        // Both debug lines are written whether or not GUID aliasing is enabled.
        log_.debug("Updating GUIDs");

        if (Props.getTopomgrGuidAliasing()) {
            // 
            // Update GUIDs from the GUID results
            //
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        
        return jdo;
    }

    /**
     * This is the recursive form used within one persist. It shares guidMap, processedObjs,
     * updateMap and stknGuidMap with the parent traversal. It queues changes but does not commit
     * them.
     */
    public static LotusConfigJdo persistJdo(LotusConfig obj, List guidMap,
                                            TopologyActionContext ctx,
                                            Set processedObjs, 
                                            JdoUpdateMap updateMap,
                                            Map stknGuidMap) throws GuidExistsException,
            AccessException,
            MissingKeyException {
        //
        // Set up parent (ref) traversal
        // This is recursive as the top level object will instigate subordinate traversals
        //
        try {
            // The parent is persisted first, so the parent lookup in updateJdoByObj finds it among
            // the objects already in updateMap.
            if (obj.hasParent()) {
                // persistOther receives the same guidMap, processedObjs, updateMap and
                // stknGuidMap, so the parent's queued updates are committed together with this
                // object's updates.
                persistOther(obj.getParent(), guidMap, ctx,
                             processedObjs, updateMap,
                             stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            // A parent that cannot be read is logged, and this object is still looked up and
            // queued without a parent being persisted first.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //
        // Find or create the jdo
        //
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Look for an existing object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // A null result means neither a queued object carrying the top GUID nor a stored record
        // with the master GUID was found.
        if (existingJdo == null) {
            // If a JDO does not exist with that key (i.e. the O-M tree does not exist
            // then we create a new one

            //Set the GUID on the jdo
            Guid masterGuid = getTopGuid(guidMap, obj);

            // A missing top GUID means no identity can be assigned. Nothing is queued for this
            // object, but the parent updates queued above stay in updateMap.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                            new Object[]{obj}));
                // The exception has no message. The log entry just above names obj.
                throw new MissingKeyException();
            }
            // The new object takes the top GUID, and the constructor gives it the context's
            // version, run id, priority and audit fields.
            LotusConfigJdo jdo = new LotusConfigJdo(masterGuid, ctx);

            //
            // Add the mapping between the obj source token and the master GUID from the new JDO
            //
            try {
                // A second object with the same source token replaces the GUID stored for that
                // token.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }    
                else {
                    // Objects without a source token share the empty-string key. Its value is a
                    // Set of GUIDs, not a single Guid, so readers of stknGuidMap must handle both
                    // value types. The remove and put leave the same Set under the same key.
                    if (stknGuidMap.containsKey("")) {
                        Set guids;
                        guids = (Set)stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guids); 
                    } else {
                        Set guids;
                        guids = new HashSet();
                        guids.add(masterGuid);                    
                        stknGuidMap.put("",guids);                                            
                    }                    
                }
            } catch (AttributeNotSetException ex1) {
                // A token that cannot be read is logged and skipped. The object is still
                // registered and updated.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
            }

            // The new object is registered in updateMap before its attributes are queued, so a
            // later findJdo in this pass finds it by GUID instead of querying.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                       masterGuid);
            // A new object always takes every discovered attribute, because overwrite is passed as
            // true.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                               stknGuidMap, false, true);
        } else {
            // A JDO exists with that key (i.e. the O-M tree exists)
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            //
            // Add the mapping between the obj source token and the master GUID from the existing JDO
            //            
            try {
                // The existing object's GUID is recorded, not the top GUID computed for obj, so
                // stknGuidMap points at the stored identity.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }    
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids;
                        guids = (Set)stknGuidMap.get("");
                        // getGuid builds a new Guid on each call, so the HashSet relies on Guid's
                        // equals and hashCode to collapse repeated GUIDs.
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guids); 
                    } else {
                        Set guids;
                        guids = new HashSet();
                        guids.add(existingJdo.getGuid());                    
                        stknGuidMap.put("",guids);                                            
                    }                    
                }
            } catch (AttributeNotSetException ex1) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
            }            
            // overwrite decides whether non-empty stored attributes may be replaced. It is true
            // when the stored copy was deleted, or when the request priority is numerically equal
            // to or below the stored one. Example: stored 5 and request 3 or 5 gives true; request
            // 7 gives false, so only empty fields are filled.
            boolean overwrite = false;
            
            // If the object is previously deleted, or if priority is higher, then overwrite
            if(existingJdo.getDeleted() ||
               (ctx.getRequestContext().getPriority() <=
                 existingJdo.getPriority())) {
                overwrite = true;
            }
            
            //
            // If the object exists but is marked for deletion then clear the deletion marker
            //
            
            if(existingJdo.getDeleted()) {
                // Re-discovery revives a deleted object. The cleared flag is queued, and overwrite
                // was already set true above for this case.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                 "deleted",
                                                                 new Boolean(false)));
            }
            
            // The priority is lowered only on a strictly smaller request value. Example: stored 5
            // and request 3 queues priority 3. A request of 5 overwrites attributes but queues no
            // priority change.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Propagate the new priority, even if the attributes are not propagated
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(
                        ctx.getRequestContext().getPriority())));
            }
            
            // The stored object is this class or a subclass, so it is updated in place and keeps
            // its own concrete type.
            if (LotusConfigJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // The same class or a subclass - just update the attributes
                ((LotusConfigJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                   updateMap, stknGuidMap, false, overwrite);

                // Check to see if the existing JDO has the same runId as the run.
                // If not - update this (even if the run did not result in any additional information being found
                if(existingJdo.getRunId() !=
                   ctx.getRequestContext().getRunId()) {
                    // runId is refreshed whenever it differs from the current run, even if no
                    // attribute changed. This lets a run-scoped query such as getAllWithRunId find
                    // the object.
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo, "runId",
                                                         new Long(
                            ctx.getRequestContext().getRunId())));
                }
            }
            // Look for cases where a morph is required
            else if (existingJdo.getClass().
                     isAssignableFrom(LotusConfigJdo.class)) {
                // The stored object is a superclass of this class. A LotusConfigJdo is built with
                // the same GUID and pk, the stored values are copied onto it, and morphJdo is
                // given both objects to replace the stored one.
                log_.debug(
                        "Need to morph - Object exists with super class " +
                        existingJdo.getClass());
                LotusConfigJdo jdo;
                try {

                    // The replacement uses the stored object's GUID rather than the top GUID
                    // computed for obj.
                    jdo = new LotusConfigJdo(existingJdo.getGuid(),
                                            ctx);
                    // The pk built by the constructor from GUID and version is replaced with the
                    // stored pk, so the morphed object keeps the stored object's key.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // A stored object whose GUID cannot be read cannot be morphed. The failure
                    // becomes a MissingKeyException without a message.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                               ex);
                    throw new MissingKeyException();
                }
                // Values are copied before the discovered attributes are applied. A copied value
                // is then replaced only when overwrite is set.
                existingJdo.copyJdo(jdo, updateMap);
                // morphJdo is called after copyJdo, so the replacement already carries the stored
                // values when it is handed over. updateJdoByObj runs last and queues its updates
                // against the replacement.
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                   updateMap, stknGuidMap, false, overwrite);
            } else {
                // The stored class is unrelated to this one. The stored object is queued as
                // deleted, and a new object with the same GUID receives the discovered attributes.
                log_.debug("Want class LotusConfigJdo, got " +
                           existingJdo.getClass().getName());
                // Remove the existing Jdo
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(true)));
                // Create a new subclass
                try {
                    // Unlike the morph branch, the pk is not copied from the stored object here.
                    // It stays as the constructor built it from the GUID and the context version.
                    LotusConfigJdo jdo = new LotusConfigJdo(existingJdo.getGuid(),
                            ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                       updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // If the stored GUID cannot be read, no replacement is built. Only the deleted
                    // update queued above remains in updateMap.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                               ex);

                }

            }
        }


        //
        // At this point, either an existing Jdo exists for this composite object
        // or a new one has been created. Now find the current Jdo
        //
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The second lookup can return an object of another class, such as a queued object that
        // shares the top GUID. Any such result becomes null here.
        LotusConfigJdo objToReturn = (foundJdo instanceof LotusConfigJdo) ? (LotusConfigJdo) foundJdo : null;

        // When nothing is found, the diagnostic matcher is run to log which key failed, and null
        // is returned.
        if ((objToReturn == null) || !(objToReturn instanceof LotusConfigJdo)) {
            // The return value of findJdoTest is not used. It is called for the mismatch details
            // that sameJdoTest logs, and a MissingKeyException from it reaches the caller.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                new Object[]{"LotusConfigJdo"}));
        }

        return objToReturn;
    }

    /**
     * This persists like persistJdo but returns the source-token map. Tokens map to one Guid each,
     * and objects without a token are gathered under the empty-string key as a Set.
     */
    public static Map persistJdo2(LotusConfig obj, TopologyActionContext ctx) throws GuidExistsException,
            AccessException,
            MissingKeyException {
        // A fresh map is made on each call, so token mappings from earlier persists are not
        // carried over.
        Map stknGuidMap = new HashMap();
        // The returned LotusConfigJdo is dropped, and only the map filled during the persist is
        // handed back.
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }
    
    /**
     * This returns null when obj has no GUID. The inner null check covers a hasGuid that reports
     * true while getGuid returns null.
     */
    public static BaseJdo getJdoByGuid(LotusConfig obj,
                                      TopologyActionContext ctx) {
        //
        // Get the GUID from the object and do a lookup against this
        //
        try {

            if (obj.hasGuid()) {
                if(obj.getGuid() != null) {
                    // The GUID is read a second time for the lookup. The Guid overload then
                    // resolves it to its master before querying.
                    return getJdoByGuid(obj.getGuid(), ctx);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }

    }

    /**
     * This computes GUIDs for obj without persisting it, then queries by master GUID. A missing
     * top GUID throws MissingKeyException. A top GUID with no master returns null. Any other
     * failure is logged and returns null.
     */
    public static BaseJdo getJdo(LotusConfig obj, TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws
            MissingKeyException {
        // GUIDs are computed as in persistJdo, but nothing is correlated, queued or committed
        // here.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            //
            // Compute GUID results
            //
            guidMap = namingUtil.computeGuidResults(obj,
                    dependencyMap);
        } catch (Throwable ex) {
            // We should never get here
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                       ex);
            // Unlike persistJdo, which throws MissingKeyException at the same step, a failed
            // computation here gives null.
            return null;
        }

        //
        // For this object, first find the master GUID for this object. Then
        // look up by GUID
        //
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // This tells apart a key that cannot be computed, which throws, from a key that is known
        // but not yet stored, which returns null.
        if (masterGuid == null) {
            // See if the top GUID exists but with no master
            if(getTopGuid(guidMap, obj) == null) {
                // The top GUID does not exist
                throw new MissingKeyException();
            } else {
                // No Master was returned - do not throw an exception
                return null;
            }
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            // We should never get here
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                       ex);
            return null;
        }

    }


    /**
     * The given GUID may be an alias. It is first resolved to its master, and an unknown GUID
     * returns null. Any exception is logged and also returns null.
     */
    public static BaseJdo getJdoByGuid(Guid guid,
                                      TopologyActionContext ctx) {

        // Resolve the master GUID first
        try {
            // findMaster is called whether or not aliasing is enabled in Props, unlike
            // correlateGuids and updateGuids in persistJdo.
            Guid master = GuidAliasing.findMaster(guid);

            if(master == null) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo not found : " +
                        guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            // Any Exception from alias resolution or from the query is logged under one message
            // and gives null, the same result as an unknown GUID.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }

        return null;
    }

    /**
     * This finds the copy of the GUID at the context's version. The GUID is bound as a query
     * parameter, and the version, a long, is concatenated into the filter as a numeric literal.
     * Errors are logged and return null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid,
                                                 TopologyActionContext ctx) {
        
        try {
            // The filter refers to the fields guid_ and version_ by name, so renaming those fields
            // breaks this query.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            // The GUID is bound in its string form to match guid_, which is a String field.
            List paramList = new Vector();
            paramList.add(guid.toString());

            String paramDecl = "java.lang.String param1";

            // Example: context version 4 gives the filter guid_ == param1 && version_ == 4, with
            // param1 bound to the GUID string. A null result leads to the debug branch below.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                                           LotusConfigJdo.class,
                                           ctx.getPersistenceManager());

            if(result != null) {
                log_.debug(
                        "com.seldelor.platform.model.topology.app.lotus.LotusConfig found : " +
                        guid);
                return result;
            } else {
                log_.debug(
                        "Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo not found - " +
                        filter);
                // A miss is logged only at debug level, not as an error.
                return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);

        }

        return null;
    }

    /**
     * The top GUID is matched against objects queued in this pass. If none matches, the master
     * GUID is used to query the store. A null top GUID throws MissingKeyException, and a null
     * master GUID returns null.
     */
    public static BaseJdo findJdo(LotusConfig obj, List guidMap,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws
            MissingKeyException {

        //
        // Get top GUID for this object
        //
        Guid guid = getTopGuid(guidMap, obj);


        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[]{obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " +
                   guid);
        // Now look in the updateMap for a matching JDO
        Set updatedJdos = updateMap.getJdos();

        // The first queued object whose GUID equals the top GUID is returned, whatever its class.
        // Callers that need this class must check the type, as persistJdo does.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // getGuid builds a new Guid each time, so GUIDs are compared with equals, never by
                // reference.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj +
                               " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // A queued object whose GUID cannot be read is logged and skipped, and the scan
                // goes on with the rest.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        //
        // Fall back to a lookup by master GUID
        //

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);

    }

    /**
     * This turns a MissingKeyException from the key match into one that names the model class. A
     * clean miss returns null.
     */
    public static BaseJdo findJdo(LotusConfig obj, TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws
            MissingKeyException {
        boolean missingKey = false;

        try {
            // First look for the specific object with that key
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // The caught exception, including its message, is dropped here, and only this flag
            // survives.
            missingKey = true;
        }


        if (missingKey == true) {
            // The new exception carries the model interface name as its message.
            throw new MissingKeyException(
                    "com.seldelor.platform.model.topology.app.lotus.LotusConfig");
        } else {
            return null;
        }

    }

    /**
     * Objects already queued are matched first on the parent and port keys, and only then is the
     * GUID lookup tried. The key map is emptied in finally however the method exits.
     */
    public static BaseJdo findSpecificJdo(LotusConfig obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap) throws
            MissingKeyException {

        Map objKeys = null;

        try {
            // Now look in the updateMap for a matching JDO
            Set updatedJdos = updateMap.getJdos();
            // The keys are built once before the scan, so the parent lookup inside getJdoKeys runs
            // once per call rather than once per candidate.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only LotusConfigJdo entries are key-compared. Other queued types are skipped,
                // even if they share a GUID.
                if ((j instanceof LotusConfigJdo) &&
                    ((LotusConfigJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            // getJdo recomputes GUIDs from obj and may throw MissingKeyException. That exception
            // leaves through the finally block after the key map has been cleared.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }

            return null;

        } finally {
            if (objKeys != null) {
                // Clearing drops the map's references to the resolved parent JDO and to the boxed
                // port.
                objKeys.clear();
                objKeys = null;
            }
        }

    }

    /**
     * This is a diagnostic variant of findJdo. It uses sameJdoTest, which logs each key mismatch,
     * and is called only after the normal lookup in persistJdo fails.
     */
    public static BaseJdo findJdoTest(LotusConfig obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap) throws
            MissingKeyException {


        // First look for the specific object with that key
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * This diverges from findSpecificJdo in three ways: the keys are rebuilt inside sameJdoTest
     * for each candidate, so DominoServerJdo.findJdo runs once per queued LotusConfig; a port or
     * parent absent on obj does not prevent a match; and any instance of the model interface is
     * tried.
     */
    public static BaseJdo findSpecificJdoTest(LotusConfig obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap) throws
            MissingKeyException {


        // Now look in the updateMap for a matching JDO
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // The instanceof test is against the model interface, while the following cast is to
            // this JDO class.
            if ((j instanceof LotusConfig)) {
                if (((LotusConfigJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        //
        // No match in the updateMap - fall back to a lookup by GUID
        //
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        return null;

    }


    /**
     * Both keys must be present in objKeys and must equal the latest value of this JDO. The latest
     * value is a pending update from updateMap if there is one, otherwise the stored field. A key
     * missing from objKeys means no match, including a parent that getJdoKeys could not resolve.
     */
    public boolean sameJdo(LotusConfig obj, Map objKeys,
                            TopologyActionContext ctx, JdoUpdateMap updateMap) {


        // First find the best match value - i.e. An overwritten component
        // value or a current component value
        // Then run a compare using the supplied key

        boolean notSame = false;
        // Check each of the distinguished values in the list
        if (!notSame) {


            if (objKeys.get("parentLotusConfig") != null) {
                // Find the best match value                
                BaseJdo objVal = (BaseJdo) objKeys.get("parentLotusConfig");
                // The parent's pending value is used, if one is queued in this pass, so a parent
                // changed earlier in the same persist is compared correctly.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                        parentLotusConfig_, updateMap);


                // jdoCompare decides parent equality between the resolved key and the latest
                // queued or stored parent, both handled as BaseJdo.
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    return false;
                }

            } else {
                notSame = true;
                return false;
            }
        }

        if (!notSame) {


            if (objKeys.get("port") != null) {
                // Find the best match value                
                Integer objVal = (Integer) objKeys.get("port");
                // Example: objKeys holds port 1352, port_ is 80, and a pending port update of 1352
                // was queued earlier in this persist. Then jdoVal is 1352 and the port key
                // matches.
                Integer jdoVal = (Integer) findLatestValue(this, "port", port_,
                        updateMap);


                // An empty stored port never matches, even if objKeys has one.
                if ((jdoVal == null) || (!jdoVal.equals(objVal))) {
                    notSame = true;
                    return false;
                }

            } else {
                notSame = true;
                return false;
            }
        }


        // notSame is set only just before each early return, so reaching this point means both
        // keys matched and true is returned.
        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Unlike sameJdo, a port absent from obj counts as a match here. Each mismatch or unreadable
     * key is logged with a new Exception so a stack trace is captured. The result is for
     * diagnostics only.
     */
    public boolean sameJdoTest(LotusConfig obj,
                              TopologyActionContext ctx, JdoUpdateMap updateMap) throws
            MissingKeyException {

        // First find the best match value - i.e. An overwritten component
        // value or a current component value
        // Then run a compare using the supplied key

        boolean notSame = false;
        // Check each of the distinguished values in the list
        if (!notSame) {
            try {
                // A parent absent from obj skips the parent comparison and counts as a match,
                // which sameJdo never allows.
                if (obj.hasParent()) {
                    // Find the best match value
                    BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(),
                            ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                            parentLotusConfig_, updateMap);


                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.
                                   getFormattedString("Jdo.E.8",
                                                      new Object[]{
                                                      "com.seldelor.platform.model.topology.app.lotus.LotusConfig",
                                                      jdoVal, objVal}),
                                   new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[]{"com.seldelor.platform.model.topology.app.lotus.LotusConfig",
                        "parent"}), new Exception());
                // A parent that cannot be read counts as a mismatch, and the port check below is
                // then skipped.
                notSame = true;
            }


        }


        try {
            // The port is compared only while no mismatch has been found, so at most one key is
            // reported as differing per call.
            if (!notSame && obj.hasPort()) {
                // Find the best match value
                int objVal = obj.getPort();

                Integer jdoVal = (Integer) findLatestValue(this, "port", port_,
                        updateMap);


                // The latest value is compared as an int with the primitive from obj. An empty
                // stored port is reported with jdoVal null.
                if ((jdoVal == null) || (jdoVal.intValue() != objVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.
                               getFormattedString("Jdo.E.8",
                                                  new Object[]{
                                                  "com.seldelor.platform.model.topology.app.lotus.LotusConfig",
                                                  jdoVal, Integer.valueOf(objVal)}),
                               new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.app.lotus.LotusConfig",
                    "port"}), new Exception());
            notSame = true;
        }


        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This builds the key map used by sameJdo: "parentLotusConfig" holds the resolved
     * DominoServerJdo and "port" holds the port. The parent value may be null when no parent JDO
     * is found, and sameJdo treats that as no match.
     */
    public static Map getJdoKeys(LotusConfig obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);

        try {
            if (obj.hasParent()) {
                // Find the best match value
                keys.put("parentLotusConfig",
                         DominoServerJdo.findJdo(obj.getParent(), ctx,
                                                 updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.app.lotus.LotusConfig",
                    "parent"}), new Exception());

        } catch (MissingKeyException mkex) {
            // A MissingKeyException from the parent lookup is logged and the parent key is left
            // out, so sameJdo then reports no match for every candidate.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasPort()) {
                // Find the best match value
                int objVal = obj.getPort();
                keys.put("port", new Integer(objVal));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.app.lotus.LotusConfig",
                    "port"}), new Exception());
        }

        return keys;
    }


    /**
     * Similarity is decided on port alone. If either side's port is empty, the result is not
     * similar, so two objects without ports are never similar.
     */
    public boolean similarJdo(LotusConfigJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        // Run through the attributes and see if the values are not the same
        if (!notSimilar) {
            // Example: ports 1352 and 1352 give true, 1352 and 80 give false, and 1352 with an
            // empty port gives false.
            if ((port_ != null) && (obj.port_ != null)) {
                if (!port_.equals(obj.port_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }


        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    // Checks to see if an update is needed
    public void updateJdoByObj(LotusConfig obj, List guidMap, 
                               TopologyActionContext ctx,
                               Set processedObjs, 
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               boolean updateNow,
                               boolean overwrite) throws
            MissingKeyException {

        // This guards against processing the same discovered object twice in one traversal, for
        // example when it is reached again through another parent. The object is marked as
        // processed only after the parent and port steps, so an exception in those steps leaves it
        // unmarked.
        if (processedObjs.contains(obj)) {
            // Membership uses obj's equals and hashCode, so two distinct discovered objects that
            // compare equal are handled as one.
            return;
        }

        try {

            // First process BiDi attributes - i.e. look for and apply the transformations
            String bidiFormat = null;
            // A format already stored on this JDO wins over the request's format. The literal
            // fallback is used only when neither is present. The chosen format is set on obj
            // before the per-field steps, which decide on transformation through
            // obj.hasBidiFormat().
            if (hasBidiFormat()) {
                // hasBidiFormat was tested first, so getBidiFormat cannot throw for an unset value
                // here.
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }


            // This is the request's flag, captured once. Each string step below transforms its
            // value only when obj has a format and this captured flag is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            // Set the BiDi format on the object
            obj.setBidiFormat(bidiFormat);
            // The incoming object's flag is forced to 3 after the request's flag was read into the
            // local bidiFlag. Every transformation below tests that local value, not this one, so
            // they still run whenever the request flag differs from 3. If obj then reports a flag,
            // the bidiFlag step near the end queues 3 as the stored value when bidiFlag_ is empty
            // or overwrite is set.
            obj.setBidiFlag(3);


            try {
                if (obj.hasParent()) {
                    // This is the GUID-based lookup, so it finds a parent queued earlier in the
                    // same persist. If the GUID match is of another class, the cast throws
                    // ClassCastException, and the outer catch turns that into MissingKeyException.
                    DominoServerJdo parentJdo = (DominoServerJdo)
                                                 DominoServerJdo.findJdo(
                            obj.getParent(), guidMap, ctx, updateMap);

                    // A parent that cannot be found queues no link, and the object keeps whatever
                    // parent reference it already had.
                    if (parentJdo != null) {
                        // The parent link is queued whether or not overwrite is set. Only the
                        // immediate assignment to parentLotusConfig_ is gated by overwrite and
                        // updateNow.
                        updateMap.add(this, new JdoParentUpdate(this, "parent",
                                parentJdo, null, false));

                        // Every call in this class passes updateNow as false. The change is then
                        // held only in updateMap, and the field itself is left as it was during
                        // this pass.
                        if ((parentLotusConfig_ == null) || overwrite) {
                            if(updateNow) {
                                log_.debug(
                                        "Updating Now parentLotusConfig");
                                parentLotusConfig_ = parentJdo;
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Port is one of the two key attributes, with parent. It is queued before the object
            // is marked as processed so that the key is recorded even if a later step throws.
            try {
                if (obj.hasPort()) {
                    // All attribute steps use the same rule. A value is queued only when obj has
                    // it and either the stored field is empty or overwrite is set. With overwrite
                    // false, existing values are kept and only empty ones are filled.
                    if ((port_ == null) || overwrite) {

                        // Example: port_ 80, obj port 1352 and overwrite false queue nothing. With
                        // port_ null or overwrite true, 1352 is queued.
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this, "port",
                                                             new Integer(obj.getPort())));

                        if(updateNow) {
                            port_ = new Integer(obj.getPort());
                        }                        
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Mark the object as being already processed
            processedObjs.add(obj);

            try {
                if (obj.hasPortStatus()) {
                    if ((portStatus_ == null) || overwrite) {

                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "portStatus", new Integer(obj.getPortStatus())));
                        if(updateNow) {
                            portStatus_ = new Integer(obj.getPortStatus());
                        }                        

                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasSSLAuthenticationOptions()) {
                    if ((SSLAuthenticationOptions_ == null) || overwrite) {
                        // String values are passed through purifyString with a limit of 192 before
                        // any transformation, so the transformation sees the shortened value.
                        String strVal =
                                purifyString(obj.getSSLAuthenticationOptions(),
                                             192);

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "SSLAuthenticationOptions");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        // The queued value is the shortened and possibly transformed string, not
                        // obj's raw value.
                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "SSLAuthenticationOptions",
                                                             strVal));
                        if(updateNow) {
                            SSLAuthenticationOptions_ = strVal;
                        }                        

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasSSLAnonymous()) {
                    // Integer attributes are queued as new Integer objects, with no shortening and
                    // no BiDi transformation.
                    if ((SSLAnonymous_ == null) || overwrite) {

                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "SSLAnonymous", new Integer(obj.getSSLAnonymous())));
                        if(updateNow) {
                            SSLAnonymous_ = new Integer(obj.getSSLAnonymous());
                        }                        

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasType()) {
                    if ((type_ == null) || overwrite) {
                        String strVal = purifyString(obj.getType(), 192);

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "type");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "type",
                                                             strVal));
                        if(updateNow) {
                            type_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasAdditionalFields()) {
                    if ((additionalFields_ == null) || overwrite) {
                        String strVal =
                                purifyString(obj.getAdditionalFields(), 192);

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "additionalFields");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "additionalFields",
                                                             strVal));
                        if(updateNow) {
                            additionalFields_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasAuthenticationOptions()) {
                    if ((authenticationOptions_ == null) || overwrite) {
                        String strVal =
                                purifyString(obj.getAuthenticationOptions(),
                                             192);

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "authenticationOptions");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "authenticationOptions",
                                                             strVal));
                        if(updateNow) {
                            authenticationOptions_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasSSLPortStatus()) {
                    if ((SSLPortStatus_ == null) || overwrite) {

                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "SSLPortStatus", new Integer(obj.getSSLPortStatus())));
                        if(updateNow) {
                            SSLPortStatus_ = new Integer(obj.getSSLPortStatus());
                        }                        

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasSSLPortNumber()) {
                    // SSLPortNumber is a plain attribute here. Only port_ takes part in matching
                    // and in the display name.
                    if ((SSLPortNumber_ == null) || overwrite) {

                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "SSLPortNumber", new Integer(obj.getSSLPortNumber())));
                        if(updateNow) {
                            SSLPortNumber_ = new Integer(obj.getSSLPortNumber());
                        }                        

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasClientCertificate()) {
                    if ((clientCertificate_ == null) || overwrite) {
                        String strVal =
                                purifyString(obj.getClientCertificate(), 192);

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "clientCertificate");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "clientCertificate",
                                                             strVal));
                        if(updateNow) {
                            clientCertificate_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasSSLNameAndPassword()) {
                    if ((SSLNameAndPassword_ == null) || overwrite) {
                        String strVal =
                                purifyString(obj.getSSLNameAndPassword(), 192);

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "SSLNameAndPassword");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "SSLNameAndPassword",
                                                             strVal));
                        if(updateNow) {
                            SSLNameAndPassword_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasNameAndPassword()) {
                    if ((nameAndPassword_ == null) || overwrite) {
                        String strVal = purifyString(obj.getNameAndPassword(),
                                                     192);

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "nameAndPassword");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "nameAndPassword",
                                                             strVal));
                        if(updateNow) {
                            nameAndPassword_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasEnforceServerAccessSettings()) {
                    if ((enforceServerAccessSettings_ == null) || overwrite) {
                        String strVal =
                                purifyString(obj.getEnforceServerAccessSettings(),
                                             192);

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "enforceServerAccessSettings");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "enforceServerAccessSettings",
                                                             strVal));
                        if(updateNow) {
                            enforceServerAccessSettings_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasAnonymous()) {
                    if ((anonymous_ == null) || overwrite) {

                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "anonymous", new Integer(obj.getAnonymous())));
                        if(updateNow) {
                            anonymous_ = new Integer(obj.getAnonymous());
                        }                        

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasManagedSystemName()) {
                    if ((managedSystemName_ == null) || overwrite) {
                        String strVal =
                                purifyString(obj.getManagedSystemName(), 192);

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "managedSystemName");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "managedSystemName",
                                                             strVal));
                        if(updateNow) {
                            managedSystemName_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasContextIp()) {
                    // A record built by the context constructor already holds the request's
                    // contextIp. With overwrite false, the discovered value is queued only if that
                    // request value was null.
                    if ((contextIp_ == null) || overwrite) {
                        String strVal = purifyString(obj.getContextIp(), 192);

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "contextIp");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "contextIp",
                                                             strVal));
                        if(updateNow) {
                            contextIp_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            // objectType is queued on every pass, with no empty-field or overwrite check. A
            // failure reading it is dropped without a log entry.
            try {
                if (obj.hasObjectType()) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType",
                            obj.getObjectType()));
                    if(updateNow) {
                        objectType_ = obj.getObjectType();
                    }                        

                }
            } catch (AttributeNotSetException ex) {
                // Ignored
            }


            // The format string goes through the same transformation as the other strings, using
            // itself as the format, whenever the request flag is not 3.
            try {
                if (obj.hasBidiFormat()) {
                    // Example: if bidiFormat_ is already stored and overwrite is false, nothing is
                    // queued. The stored format was also the one chosen and set on obj at the top
                    // of this method.
                    if ((bidiFormat_ == null) || overwrite) {
                        String strVal = purifyString(obj.getBidiFormat(), 192);

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "bidiFormat");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "bidiFormat",
                                                             strVal));
                        if(updateNow) {
                            bidiFormat_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasCDMSource()) {
                    if ((CDMSource_ == null) || overwrite) {
                        String strVal = purifyString(obj.getCDMSource(), 192);

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "CDMSource");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "CDMSource",
                                                             strVal));
                        if(updateNow) {
                            CDMSource_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasLabel()) {
                    if ((label_ == null) || overwrite) {
                        String strVal = purifyString(obj.getLabel(), 192);

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "label");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "label",
                                                             strVal));
                        if(updateNow) {
                            label_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasBidiFlag()) {
                    if ((bidiFlag_ == null) || overwrite) {

                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "bidiFlag", new Integer(obj.getBidiFlag())));
                        if(updateNow) {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }                        

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasDescription()) {
                    if ((description_ == null) || overwrite) {
                        // The description is passed through purifyBlob with no length argument,
                        // while the other strings are cut with purifyString at 192.
                        String strVal = purifyBlob(obj.getDescription());

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "description");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "description",
                                                             strVal));
                        if(updateNow) {
                            description_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasAdminState()) {
                    if ((adminState_ == null) || overwrite) {

                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                                "adminState", new Integer(obj.getAdminState())));
                        if(updateNow) {
                            adminState_ = new Integer(obj.getAdminState());
                        }                        

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try {
                if (obj.hasSourceToken()) {
                    // stknGuidMap in persistJdo is keyed by the raw token, while the stored value
                    // is what purifyString returns for limit 192, so the two can differ for a long
                    // token.
                    if ((sourceToken_ == null) || overwrite) {
                        String strVal = purifyString(obj.getSourceToken(), 192);

                        if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf of" +
                                       "sourceToken");
                            strVal =
                                    BiDiEngine.
                                    BiDiStringTransformation(strVal,
                                                             obj.getBidiFormat(),
                                                             null);
                        }


                        updateMap.add(this,
                                      new JdoPrimitiveUpdate(this,
                                                             "sourceToken",
                                                             strVal));
                        if(updateNow) {
                            sourceToken_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            
            // Reaching the end means each step either queued its update, skipped it under the
            // overwrite rule, or logged an AttributeNotSetException.
            return;

        } catch (Exception ex) {

            // The per-step catches take only AttributeNotSetException. Any other exception, such
            // as a runtime failure in purifyString or BiDiEngine, ends the method here and skips
            // every later step.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // A MissingKeyException from a nested lookup is rethrown unchanged. Any other failure
            // becomes a MissingKeyException, so callers see a single checked type. Updates already
            // added to updateMap before the failure stay there.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString(
                        "Jdo.E.3"));
            }
        }
    }


    /**
     * Only non-null source values are copied, so the target keeps its own value wherever the
     * source field is empty. version_, runId_, priority_, pk_, deleted_ and cmdbSource_ are never
     * copied and keep the target's values.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A target of another type is logged and left untouched.
        if (!(copyToJdo instanceof LotusConfigJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        LotusConfigJdo jdo = (LotusConfigJdo)copyToJdo;

        try {

            // The parent reference goes through checkForMorphTarget, so a parent that was itself
            // morphed in this pass is linked to its replacement, not the superseded object.
            if (parentLotusConfig_ != null) {
                jdo.parentLotusConfig_ = (DominoServerJdo)
                           updateMap.
                           checkForMorphTarget(parentLotusConfig_);

            }


            if (port_ != null) {
                // Fields are assigned directly, not through the jdoSet accessors, so no state
                // manager call is made for these writes.
                jdo.port_ = port_;
            }


            if (portStatus_ != null) {
                jdo.portStatus_ = portStatus_;
            }


            if (SSLAuthenticationOptions_ != null) {
                jdo.SSLAuthenticationOptions_ = SSLAuthenticationOptions_;

            }


            if (SSLAnonymous_ != null) {
                jdo.SSLAnonymous_ = SSLAnonymous_;
            }


            if (type_ != null) {
                jdo.type_ = type_;

            }


            if (additionalFields_ != null) {
                jdo.additionalFields_ = additionalFields_;

            }


            if (authenticationOptions_ != null) {
                jdo.authenticationOptions_ = authenticationOptions_;

            }


            if (SSLPortStatus_ != null) {
                jdo.SSLPortStatus_ = SSLPortStatus_;
            }


            if (SSLPortNumber_ != null) {
                jdo.SSLPortNumber_ = SSLPortNumber_;
            }


            if (clientCertificate_ != null) {
                jdo.clientCertificate_ = clientCertificate_;

            }


            if (SSLNameAndPassword_ != null) {
                jdo.SSLNameAndPassword_ = SSLNameAndPassword_;

            }


            if (nameAndPassword_ != null) {
                jdo.nameAndPassword_ = nameAndPassword_;

            }


            if (enforceServerAccessSettings_ != null) {
                jdo.enforceServerAccessSettings_ = enforceServerAccessSettings_;

            }


            if (anonymous_ != null) {
                jdo.anonymous_ = anonymous_;
            }


            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = managedSystemName_;

            }

            // cmdbSource_ is copied like the other nullable fields whenever the source holds a
            // value.
            if (cmdbSource_ != null) {
                jdo.cmdbSource_ = cmdbSource_;

            }


            if (contextIp_ != null) {
                jdo.contextIp_ = contextIp_;

            }


            if (createdBy_ != null) {
                // The target's constructor set createdBy_ from the current context, so copying
                // replaces it with the stored creator.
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
                // guid_ is copied too. In persistJdo's morph branch the target already holds the
                // same GUID from its constructor.
                jdo.guid_ = guid_;
            }


            if (adminState_ != null) {
                jdo.adminState_ = adminState_;

            }


            if (lastModifiedTime_ != null) {
                // The stored timestamp replaces the one the target's constructor took, so a morph
                // does not move lastModifiedTime forward.
                jdo.lastModifiedTime_ = lastModifiedTime_;

            }


            if (sourceToken_ != null) {
                jdo.sourceToken_ = sourceToken_;

            }


            if (displayName_ != null) {
                // A stored display name is carried over, so the target does not generate a new one
                // on its first read.
                jdo.displayName_ = displayName_;
            }


            if (lastModifiedBy_ != null) {
                // The stored modifier replaces the value the constructor copied from createdBy.
                jdo.lastModifiedBy_ = lastModifiedBy_;

            }

        } catch (Exception ex) {
            // A failure part way is logged, and the fields copied before it stay on the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }


    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {

    }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {

    }
 
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }

    
    /**
     * Only the deleted flag is cleared. Attributes and references are left as they are.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        LotusConfigJdo jdo = this;
        jdo.undelete();
    }

    @Override
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep) {
        // A new TwoDimensionalMap on each top-level call means pairs compared in an earlier call
        // are compared again.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * refMap records each pair before any nested comparison, so cycles stop. A pair seen again
     * returns new empty results, not the stored ones.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
        // Check to see if this comparison has already been made
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        } else {
            // Add comparison to map before other comparisons to prevent looping
            ObjectCompareResults results = new ObjectCompareResults(this, o);

            refMap.put(this, o, results);

            LotusConfigJdo obj;
            try {
                // A target of another class gives empty results, the same as no differences.
                obj = (LotusConfigJdo)o;
            } catch (Exception ex) {
                // Cant cast - return empty results
                return results;
            }


            // Check each of the attributes


            if ((portStatus_ != null) || (obj.portStatus_ != null)) {
                // Each attribute is compared the same way. It is skipped when both sides are null,
                // reported with null on the empty side, and otherwise reported only when equals
                // fails. The parent, contextIp, objectType, CDMSource, displayName and the
                // bookkeeping fields version, runId, priority, pk, deleted and cmdbSource are not
                // compared.
                if (portStatus_ == null) {
                    results.addNestedResults("portStatus",
                                             new PrimitiveCompareResults(null,
                            obj.portStatus_));
                } else if (obj.portStatus_ == null) {
                    results.addNestedResults("portStatus",
                                             new PrimitiveCompareResults(portStatus_,
                            null));
                } else if (!(portStatus_.equals(obj.portStatus_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "portStatus");
                    results.addNestedResults("portStatus",
                                             new PrimitiveCompareResults(portStatus_,
                            obj.portStatus_));

                }

            }


            // Strings are compared with equals, so any difference in case or spacing is reported.
            if ((SSLAuthenticationOptions_ != null) ||
                (obj.SSLAuthenticationOptions_ != null)) {
                if (SSLAuthenticationOptions_ == null) {
                    results.addNestedResults("SSLAuthenticationOptions",
                                             new PrimitiveCompareResults(null,
                            obj.SSLAuthenticationOptions_));
                } else if (obj.SSLAuthenticationOptions_ == null) {
                    results.addNestedResults("SSLAuthenticationOptions",
                                             new PrimitiveCompareResults(SSLAuthenticationOptions_,
                            null));
                } else if (!(SSLAuthenticationOptions_.equals(obj.
                        SSLAuthenticationOptions_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "SSLAuthenticationOptions");
                    results.addNestedResults("SSLAuthenticationOptions",
                                             new PrimitiveCompareResults(SSLAuthenticationOptions_,
                            obj.SSLAuthenticationOptions_));

                }

            }


            // Integer values are compared with equals, so two separately boxed 5 values count as
            // equal.
            if ((SSLAnonymous_ != null) || (obj.SSLAnonymous_ != null)) {
                if (SSLAnonymous_ == null) {
                    results.addNestedResults("SSLAnonymous",
                                             new PrimitiveCompareResults(null,
                            obj.SSLAnonymous_));
                } else if (obj.SSLAnonymous_ == null) {
                    results.addNestedResults("SSLAnonymous",
                                             new PrimitiveCompareResults(SSLAnonymous_,
                            null));
                } else if (!(SSLAnonymous_.equals(obj.SSLAnonymous_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "SSLAnonymous");
                    results.addNestedResults("SSLAnonymous",
                                             new PrimitiveCompareResults(SSLAnonymous_,
                            obj.SSLAnonymous_));

                }

            }


            if ((type_ != null) || (obj.type_ != null)) {
                if (type_ == null) {
                    results.addNestedResults("type",
                                             new PrimitiveCompareResults(null,
                            obj.type_));
                } else if (obj.type_ == null) {
                    results.addNestedResults("type",
                                             new PrimitiveCompareResults(type_,
                            null));
                } else if (!(type_.equals(obj.type_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "type");
                    results.addNestedResults("type",
                                             new PrimitiveCompareResults(type_,
                            obj.type_));

                }

            }


            if ((additionalFields_ != null) || (obj.additionalFields_ != null)) {
                if (additionalFields_ == null) {
                    results.addNestedResults("additionalFields",
                                             new PrimitiveCompareResults(null,
                            obj.additionalFields_));
                } else if (obj.additionalFields_ == null) {
                    results.addNestedResults("additionalFields",
                                             new PrimitiveCompareResults(additionalFields_,
                            null));
                } else if (!(additionalFields_.equals(obj.additionalFields_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "additionalFields");
                    results.addNestedResults("additionalFields",
                                             new PrimitiveCompareResults(additionalFields_,
                            obj.additionalFields_));

                }

            }


            if ((authenticationOptions_ != null) ||
                (obj.authenticationOptions_ != null)) {
                if (authenticationOptions_ == null) {
                    results.addNestedResults("authenticationOptions",
                                             new PrimitiveCompareResults(null,
                            obj.authenticationOptions_));
                } else if (obj.authenticationOptions_ == null) {
                    results.addNestedResults("authenticationOptions",
                                             new PrimitiveCompareResults(authenticationOptions_,
                            null));
                } else if (!(authenticationOptions_.equals(obj.
                        authenticationOptions_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "authenticationOptions");
                    results.addNestedResults("authenticationOptions",
                                             new PrimitiveCompareResults(authenticationOptions_,
                            obj.authenticationOptions_));

                }

            }


            if ((SSLPortStatus_ != null) || (obj.SSLPortStatus_ != null)) {
                if (SSLPortStatus_ == null) {
                    results.addNestedResults("SSLPortStatus",
                                             new PrimitiveCompareResults(null,
                            obj.SSLPortStatus_));
                } else if (obj.SSLPortStatus_ == null) {
                    results.addNestedResults("SSLPortStatus",
                                             new PrimitiveCompareResults(SSLPortStatus_,
                            null));
                } else if (!(SSLPortStatus_.equals(obj.SSLPortStatus_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "SSLPortStatus");
                    results.addNestedResults("SSLPortStatus",
                                             new PrimitiveCompareResults(SSLPortStatus_,
                            obj.SSLPortStatus_));

                }

            }


            if ((SSLPortNumber_ != null) || (obj.SSLPortNumber_ != null)) {
                if (SSLPortNumber_ == null) {
                    results.addNestedResults("SSLPortNumber",
                                             new PrimitiveCompareResults(null,
                            obj.SSLPortNumber_));
                } else if (obj.SSLPortNumber_ == null) {
                    results.addNestedResults("SSLPortNumber",
                                             new PrimitiveCompareResults(SSLPortNumber_,
                            null));
                } else if (!(SSLPortNumber_.equals(obj.SSLPortNumber_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "SSLPortNumber");
                    results.addNestedResults("SSLPortNumber",
                                             new PrimitiveCompareResults(SSLPortNumber_,
                            obj.SSLPortNumber_));

                }

            }


            if ((clientCertificate_ != null) || (obj.clientCertificate_ != null)) {
                if (clientCertificate_ == null) {
                    results.addNestedResults("clientCertificate",
                                             new PrimitiveCompareResults(null,
                            obj.clientCertificate_));
                } else if (obj.clientCertificate_ == null) {
                    results.addNestedResults("clientCertificate",
                                             new PrimitiveCompareResults(clientCertificate_,
                            null));
                } else if (!(clientCertificate_.equals(obj.clientCertificate_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "clientCertificate");
                    results.addNestedResults("clientCertificate",
                                             new PrimitiveCompareResults(clientCertificate_,
                            obj.clientCertificate_));

                }

            }


            if ((SSLNameAndPassword_ != null) || (obj.SSLNameAndPassword_ != null)) {
                if (SSLNameAndPassword_ == null) {
                    results.addNestedResults("SSLNameAndPassword",
                                             new PrimitiveCompareResults(null,
                            obj.SSLNameAndPassword_));
                } else if (obj.SSLNameAndPassword_ == null) {
                    results.addNestedResults("SSLNameAndPassword",
                                             new PrimitiveCompareResults(SSLNameAndPassword_,
                            null));
                } else if (!(SSLNameAndPassword_.equals(obj.SSLNameAndPassword_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "SSLNameAndPassword");
                    results.addNestedResults("SSLNameAndPassword",
                                             new PrimitiveCompareResults(SSLNameAndPassword_,
                            obj.SSLNameAndPassword_));

                }

            }


            // A port difference here also means similarJdo would report the two records as not
            // similar.
            if ((port_ != null) || (obj.port_ != null)) {
                if (port_ == null) {
                    results.addNestedResults("port",
                                             new PrimitiveCompareResults(null,
                            obj.port_));
                } else if (obj.port_ == null) {
                    results.addNestedResults("port",
                                             new PrimitiveCompareResults(port_,
                            null));
                } else if (!(port_.equals(obj.port_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "port");
                    results.addNestedResults("port",
                                             new PrimitiveCompareResults(port_,
                            obj.port_));

                }

            }


            if ((nameAndPassword_ != null) || (obj.nameAndPassword_ != null)) {
                if (nameAndPassword_ == null) {
                    results.addNestedResults("nameAndPassword",
                                             new PrimitiveCompareResults(null,
                            obj.nameAndPassword_));
                } else if (obj.nameAndPassword_ == null) {
                    results.addNestedResults("nameAndPassword",
                                             new PrimitiveCompareResults(nameAndPassword_,
                            null));
                } else if (!(nameAndPassword_.equals(obj.nameAndPassword_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "nameAndPassword");
                    results.addNestedResults("nameAndPassword",
                                             new PrimitiveCompareResults(nameAndPassword_,
                            obj.nameAndPassword_));

                }

            }


            if ((enforceServerAccessSettings_ != null) ||
                (obj.enforceServerAccessSettings_ != null)) {
                if (enforceServerAccessSettings_ == null) {
                    results.addNestedResults("enforceServerAccessSettings",
                                             new PrimitiveCompareResults(null,
                            obj.enforceServerAccessSettings_));
                } else if (obj.enforceServerAccessSettings_ == null) {
                    results.addNestedResults("enforceServerAccessSettings",
                                             new PrimitiveCompareResults(enforceServerAccessSettings_,
                            null));
                } else if (!(enforceServerAccessSettings_.equals(obj.
                        enforceServerAccessSettings_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "enforceServerAccessSettings");
                    results.addNestedResults("enforceServerAccessSettings",
                                             new PrimitiveCompareResults(enforceServerAccessSettings_,
                            obj.enforceServerAccessSettings_));

                }

            }


            if ((anonymous_ != null) || (obj.anonymous_ != null)) {
                if (anonymous_ == null) {
                    results.addNestedResults("anonymous",
                                             new PrimitiveCompareResults(null,
                            obj.anonymous_));
                } else if (obj.anonymous_ == null) {
                    results.addNestedResults("anonymous",
                                             new PrimitiveCompareResults(anonymous_,
                            null));
                } else if (!(anonymous_.equals(obj.anonymous_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "anonymous");
                    results.addNestedResults("anonymous",
                                             new PrimitiveCompareResults(anonymous_,
                            obj.anonymous_));

                }

            }


            if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
                if (managedSystemName_ == null) {
                    results.addNestedResults("managedSystemName",
                                             new PrimitiveCompareResults(null,
                            obj.managedSystemName_));
                } else if (obj.managedSystemName_ == null) {
                    results.addNestedResults("managedSystemName",
                                             new PrimitiveCompareResults(managedSystemName_,
                            null));
                } else if (!(managedSystemName_.equals(obj.managedSystemName_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "managedSystemName");
                    results.addNestedResults("managedSystemName",
                                             new PrimitiveCompareResults(managedSystemName_,
                            obj.managedSystemName_));

                }

            }


            // createdBy is compared, so records created by different users differ here even when
            // their discovered attributes are identical.
            if ((createdBy_ != null) || (obj.createdBy_ != null)) {
                if (createdBy_ == null) {
                    results.addNestedResults("createdBy",
                                             new PrimitiveCompareResults(null,
                            obj.createdBy_));
                } else if (obj.createdBy_ == null) {
                    results.addNestedResults("createdBy",
                                             new PrimitiveCompareResults(createdBy_,
                            null));
                } else if (!(createdBy_.equals(obj.createdBy_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "createdBy");
                    results.addNestedResults("createdBy",
                                             new PrimitiveCompareResults(createdBy_,
                            obj.createdBy_));

                }

            }


            if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
                if (bidiFormat_ == null) {
                    results.addNestedResults("bidiFormat",
                                             new PrimitiveCompareResults(null,
                            obj.bidiFormat_));
                } else if (obj.bidiFormat_ == null) {
                    results.addNestedResults("bidiFormat",
                                             new PrimitiveCompareResults(bidiFormat_,
                            null));
                } else if (!(bidiFormat_.equals(obj.bidiFormat_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "bidiFormat");
                    results.addNestedResults("bidiFormat",
                                             new PrimitiveCompareResults(bidiFormat_,
                            obj.bidiFormat_));

                }

            }


            if ((label_ != null) || (obj.label_ != null)) {
                if (label_ == null) {
                    results.addNestedResults("label",
                                             new PrimitiveCompareResults(null,
                            obj.label_));
                } else if (obj.label_ == null) {
                    results.addNestedResults("label",
                                             new PrimitiveCompareResults(label_,
                            null));
                } else if (!(label_.equals(obj.label_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "label");
                    results.addNestedResults("label",
                                             new PrimitiveCompareResults(label_,
                            obj.label_));

                }

            }


            if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
                if (bidiFlag_ == null) {
                    results.addNestedResults("bidiFlag",
                                             new PrimitiveCompareResults(null,
                            obj.bidiFlag_));
                } else if (obj.bidiFlag_ == null) {
                    results.addNestedResults("bidiFlag",
                                             new PrimitiveCompareResults(bidiFlag_,
                            null));
                } else if (!(bidiFlag_.equals(obj.bidiFlag_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "bidiFlag");
                    results.addNestedResults("bidiFlag",
                                             new PrimitiveCompareResults(bidiFlag_,
                            obj.bidiFlag_));

                }

            }


            if ((description_ != null) || (obj.description_ != null)) {
                if (description_ == null) {
                    results.addNestedResults("description",
                                             new PrimitiveCompareResults(null,
                            obj.description_));
                } else if (obj.description_ == null) {
                    results.addNestedResults("description",
                                             new PrimitiveCompareResults(description_,
                            null));
                } else if (!(description_.equals(obj.description_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "description");
                    results.addNestedResults("description",
                                             new PrimitiveCompareResults(description_,
                            obj.description_));

                }

            }


            // guid_ is compared as the stored string, not as a parsed Guid.
            if ((guid_ != null) || (obj.guid_ != null)) {
                if (guid_ == null) {
                    results.addNestedResults("guid",
                                             new PrimitiveCompareResults(null,
                            obj.guid_));
                } else if (obj.guid_ == null) {
                    results.addNestedResults("guid",
                                             new PrimitiveCompareResults(guid_,
                            null));
                } else if (!(guid_.equals(obj.guid_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "guid");
                    results.addNestedResults("guid",
                                             new PrimitiveCompareResults(guid_,
                            obj.guid_));

                }

            }


            if ((adminState_ != null) || (obj.adminState_ != null)) {
                if (adminState_ == null) {
                    results.addNestedResults("adminState",
                                             new PrimitiveCompareResults(null,
                            obj.adminState_));
                } else if (obj.adminState_ == null) {
                    results.addNestedResults("adminState",
                                             new PrimitiveCompareResults(adminState_,
                            null));
                } else if (!(adminState_.equals(obj.adminState_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "adminState");
                    results.addNestedResults("adminState",
                                             new PrimitiveCompareResults(adminState_,
                            obj.adminState_));

                }

            }


            // With both sides set, timestamps that differ by even one millisecond are reported as
            // a lastModifiedTime difference.
            if ((lastModifiedTime_ != null) ||
                (obj.lastModifiedTime_ != null)) {
                if (lastModifiedTime_ == null) {
                    results.addNestedResults("lastModifiedTime",
                                             new PrimitiveCompareResults(null,
                            obj.lastModifiedTime_));
                } else if (obj.lastModifiedTime_ == null) {
                    results.addNestedResults("lastModifiedTime",
                                             new PrimitiveCompareResults(lastModifiedTime_,
                            null));
                } else if (!(lastModifiedTime_.equals(obj.lastModifiedTime_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "lastModifiedTime");
                    results.addNestedResults("lastModifiedTime",
                                             new PrimitiveCompareResults(lastModifiedTime_,
                            obj.lastModifiedTime_));

                }

            }


            if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
                if (sourceToken_ == null) {
                    results.addNestedResults("sourceToken",
                                             new PrimitiveCompareResults(null,
                            obj.sourceToken_));
                } else if (obj.sourceToken_ == null) {
                    results.addNestedResults("sourceToken",
                                             new PrimitiveCompareResults(sourceToken_,
                            null));
                } else if (!(sourceToken_.equals(obj.sourceToken_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "sourceToken");
                    results.addNestedResults("sourceToken",
                                             new PrimitiveCompareResults(sourceToken_,
                            obj.sourceToken_));

                }

            }


            if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
                if (lastModifiedBy_ == null) {
                    results.addNestedResults("lastModifiedBy",
                                             new PrimitiveCompareResults(null,
                            obj.lastModifiedBy_));
                } else if (obj.lastModifiedBy_ == null) {
                    results.addNestedResults("lastModifiedBy",
                                             new PrimitiveCompareResults(lastModifiedBy_,
                            null));
                } else if (!(lastModifiedBy_.equals(obj.lastModifiedBy_))) {
                    log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo - Diff = " +
                            "lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",
                                             new PrimitiveCompareResults(lastModifiedBy_,
                            obj.lastModifiedBy_));

                }

            }


            // The results hold one nested entry per differing attribute and are empty when nothing
            // differs.
            return results;


        }
    }

    /**
     * This reports whether any copy of this GUID exists at a version other than 0. It matches the
     * raw guid_ string, and a null guid_ is bound as-is.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Look for a copy of this GUID with a non-zero version
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);

        // Example: a GUID stored only at version 0 gives false, and one that also has a copy at
        // version 3 gives true.
        return (runQuerySingle(filter, paramDecl, paramList,
                               LotusConfigJdo.class,
                               ctx.getPersistenceManager(),
                               true) != null);
    }

    /**
     * Query filters refer to these fields by name, as guid_ and version_. Update and lookup calls
     * use the same names without the trailing underscore, for example "port" for port_. A rename
     * has to change all of them.
     */
    public Integer port_;
    public String description_;
    public Integer bidiFlag_;
    public String type_;
    public String SSLAuthenticationOptions_;
    public Integer SSLPortStatus_;
    public Integer portStatus_;
    /**
     * The context constructor sets it once to a user name or "system". No updateJdoByObj step
     * queues it, and copyJdo carries it into a morph target.
     */
    public String createdBy_;
    public Integer anonymous_;
    /**
     * Every GUID lookup in this class filters on this string, and hasGuid tests it without
     * parsing.
     */
    public String guid_;
    public Integer SSLAnonymous_;
    /**
     * This is a nullable Long, while the getter and setter use a primitive long.
     */
    public Long lastModifiedTime_;
    public String sourceToken_;
    /**
     * version_ is part of the pk and is filtered on by every lookup in this class.
     */
    public long version_;
    public String nameAndPassword_;
    public String objectType_;
    public String enforceServerAccessSettings_;
    public String CDMSource_;
    public String clientCertificate_;
    /**
     * persistJdo compares it with the request's run id on every persist of an existing record and
     * queues the new id when they differ.
     */
    public long runId_;
    /**
     * This field is filled on the first getDisplayName call when null, or by setDisplayName. No
     * updateJdoByObj step writes it.
     */
    public String displayName_;
    /**
     * A numerically lower priority takes precedence in persistJdo.
     */
    public int priority_;
    /**
     * The object-id field. The jdoCopyKeyFields methods move it to and from LotusConfigJdoKey as
     * index 28 in the field tables.
     */
    public String pk_;
    public String managedSystemName_;
    public String bidiFormat_;
    public String authenticationOptions_;
    /**
     * Held as a string and parsed on each getCmdbSource call. No updateJdoByObj step writes it.
     */
    public String cmdbSource_;
    public String label_;
    public String contextIp_;
    /**
     * A soft-delete flag. persistJdo queues false to revive a deleted record and true to retire a
     * stored record of an unrelated class.
     */
    public boolean deleted_;
    public String additionalFields_;
    public String lastModifiedBy_;
    public String SSLNameAndPassword_;
    public Integer adminState_;
    /**
     * The field name differs from its attribute name. Updates and findLatestValue use "parent",
     * and the key map uses "parentLotusConfig".
     */
    public DominoServerJdo parentLotusConfig_;
    public Integer SSLPortNumber_;

    /**
     * This is the model interface name returned by getClassName, not the name of this JDO class.
     */
    static final String OBJECT_CLASS_NAME =
            "com.seldelor.platform.model.topology.app.lotus.LotusConfig";

    /**
     * Used by the static field-type table and by registration, so an unknown class name fails
     * class initialization with NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an empty instance for the state manager and copies the key fields from oid, so pk_ is
     * the only field set. A jdoFlags value of 1 makes the static read accessors consult the
     * manager for unloaded fields, since they bypass it only at 0 or below.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        LotusConfigJdo result = new LotusConfigJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above but without an object id, so pk_ stays null until the state manager supplies
     * it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        LotusConfigJdo result = new LotusConfigJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Names are in sorted order, with upper-case names first. A name's position is the index used
     * by every switch below, by jdoFieldTypes and jdoFieldFlags, and by the static accessors, so
     * inserting a field shifts every later index.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "SSLAnonymous_", "SSLAuthenticationOptions_", "SSLNameAndPassword_", "SSLPortNumber_", "SSLPortStatus_", "additionalFields_", "adminState_", "anonymous_", "authenticationOptions_", "bidiFlag_", "bidiFormat_", "clientCertificate_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "enforceServerAccessSettings_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "nameAndPassword_", "objectType_", "parentLotusConfig_", "pk_", "portStatus_", "port_", "priority_", "runId_", "sourceToken_", "type_", "version_" };
    /**
     * Types line up with the names by position. Primitive fields use TYPE: index 16 for deleted_,
     * and 31, 32 and 35 for priority_, runId_ and version_.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One entry per field, in the same order as jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Subtracted from every absolute field number below to get this class's index. When it is 0,
     * field number 30 selects port_.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs when the class is initialized and registers the three tables together with a
        // prototype built by the no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new LotusConfigJdo());
    }

    /**
     * 36 equals the length of each field table and the number of switch cases, indexes 0 to 35.
     */
    protected static int jdoGetManagedFieldCount() { return 36; }

    /**
     * Pulls the value for one field from the state manager into the field. An index below 0 or
     * above 35 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: SSLAnonymous_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: SSLAuthenticationOptions_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: SSLNameAndPassword_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: SSLPortNumber_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: SSLPortStatus_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: additionalFields_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 8: anonymous_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 9: authenticationOptions_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 11: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: clientCertificate_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 17: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: enforceServerAccessSettings_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: nameAndPassword_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // The parent reference is replaced through replacingObjectField, like the boxed numbers,
        // and cast back to DominoServerJdo.
        case 27: parentLotusConfig_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 28: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: portStatus_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 30: port_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 31: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 32: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 33: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 34: type_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 35: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are replaced in array order, so an invalid number part way leaves the earlier ones
     * already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The mirror of jdoReplaceField: hands the current value of one field to the state manager,
     * with the same index mapping and the same range check.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, SSLAnonymous_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, SSLAuthenticationOptions_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, SSLNameAndPassword_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, SSLPortNumber_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, SSLPortStatus_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, additionalFields_);
        return;
        case 7: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 8: jdoStateManager.providedObjectField(this, fieldNumber, anonymous_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, authenticationOptions_);
        return;
        case 10: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, clientCertificate_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 16: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, enforceServerAccessSettings_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, nameAndPassword_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 27: jdoStateManager.providedObjectField(this, fieldNumber, parentLotusConfig_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 29: jdoStateManager.providedObjectField(this, fieldNumber, portStatus_);
        return;
        case 30: jdoStateManager.providedObjectField(this, fieldNumber, port_);
        return;
        case 31: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 32: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 33: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 34: jdoStateManager.providedStringField(this, fieldNumber, type_);
        return;
        case 35: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are provided in array order, and an invalid number stops the loop after the earlier
     * fields were handed over.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field directly from another instance of this class, with no state manager calls.
     */
    protected void jdoCopyField(LotusConfigJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: SSLAnonymous_ = objPC.SSLAnonymous_;
        return;
        case 2: SSLAuthenticationOptions_ = objPC.SSLAuthenticationOptions_;
        return;
        case 3: SSLNameAndPassword_ = objPC.SSLNameAndPassword_;
        return;
        case 4: SSLPortNumber_ = objPC.SSLPortNumber_;
        return;
        case 5: SSLPortStatus_ = objPC.SSLPortStatus_;
        return;
        case 6: additionalFields_ = objPC.additionalFields_;
        return;
        case 7: adminState_ = objPC.adminState_;
        return;
        case 8: anonymous_ = objPC.anonymous_;
        return;
        case 9: authenticationOptions_ = objPC.authenticationOptions_;
        return;
        case 10: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 11: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 12: clientCertificate_ = objPC.clientCertificate_;
        return;
        case 13: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 14: contextIp_ = objPC.contextIp_;
        return;
        case 15: createdBy_ = objPC.createdBy_;
        return;
        case 16: deleted_ = objPC.deleted_;
        return;
        case 17: description_ = objPC.description_;
        return;
        case 18: displayName_ = objPC.displayName_;
        return;
        case 19: enforceServerAccessSettings_ = objPC.enforceServerAccessSettings_;
        return;
        case 20: guid_ = objPC.guid_;
        return;
        case 21: label_ = objPC.label_;
        return;
        case 22: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 23: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 24: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 25: nameAndPassword_ = objPC.nameAndPassword_;
        return;
        case 26: objectType_ = objPC.objectType_;
        return;
        case 27: parentLotusConfig_ = objPC.parentLotusConfig_;
        return;
        case 28: pk_ = objPC.pk_;
        return;
        case 29: portStatus_ = objPC.portStatus_;
        return;
        case 30: port_ = objPC.port_;
        return;
        case 31: priority_ = objPC.priority_;
        return;
        case 32: runId_ = objPC.runId_;
        return;
        case 33: sourceToken_ = objPC.sourceToken_;
        return;
        case 34: type_ = objPC.type_;
        return;
        case 35: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * The cast comes first, so another class throws ClassCastException. Then both objects must
     * share the same state manager, or IllegalArgumentException is thrown, and that manager must
     * not be null, or IllegalStateException is thrown.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        LotusConfigJdo other = (LotusConfigJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Each query method below returns null or false when no state manager is attached, so a
     * transient object answers without error.
     */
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

    /**
     * Without a state manager the dirty mark is dropped without any effect.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * jdoFlags changes only through the state manager. With none attached, it keeps its current
     * value.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so neither the state manager nor the flags are serialized. writeObject calls
     * jdoPreSerialize first, while the manager is still attached.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Once a manager is attached, that manager decides the replacement through
     * replacingStateManager. Only the first attachment is checked against the security manager for
     * SET_STATE_MANAGER.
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
     * Index 28 is pk_ in the field tables, so the supplier is asked for pk_ offset by the
     * inherited count.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        LotusConfigJdoKey o = (LotusConfigJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 28);
    }

    /**
     * The direct form reads pk_ from this object rather than through a field supplier.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        LotusConfigJdoKey o = (LotusConfigJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        LotusConfigJdoKey o = (LotusConfigJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 28, o.pk_);
    }

    /**
     * Sets pk_ straight from the key object. A key of another class throws ClassCastException at
     * the cast.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        LotusConfigJdoKey o = (LotusConfigJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new LotusConfigJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new LotusConfigJdoKey();
    }

    /**
     * Index 0, CDMSource_. A read skips the state manager when jdoFlags is 0 or below, when no
     * manager is attached, or when the field is loaded. Only otherwise does getStringField fetch
     * it, given the current value.
     */
    public final static String jdoGetCDMSource_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * A write assigns the field directly only when jdoFlags is exactly 0 or no manager is
     * attached. Otherwise setStringField receives the old and new values, and this method does not
     * assign the field. Example: with jdoFlags -1 and a manager, a read returns the field but a
     * write goes to the manager.
     */
    public final static void jdoSetCDMSource_(LotusConfigJdo objPC, String val) {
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
     * Index 1, SSLAnonymous_. Boxed fields go through getObjectField, so the result is cast back
     * to Integer.
     */
    public final static Integer jdoGetSSLAnonymous_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SSLAnonymous_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SSLAnonymous_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.SSLAnonymous_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.SSLAnonymous_);
    }

    /**
     * Also index 1, written through setObjectField when a manager is involved.
     */
    public final static void jdoSetSSLAnonymous_(LotusConfigJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.SSLAnonymous_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SSLAnonymous_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.SSLAnonymous_, val);
    }

    /**
     * Index 2, SSLAuthenticationOptions_, read through getStringField when not loaded.
     */
    public final static String jdoGetSSLAuthenticationOptions_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SSLAuthenticationOptions_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SSLAuthenticationOptions_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.SSLAuthenticationOptions_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.SSLAuthenticationOptions_);
    }

    public final static void jdoSetSSLAuthenticationOptions_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.SSLAuthenticationOptions_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SSLAuthenticationOptions_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.SSLAuthenticationOptions_, val);
    }

    /**
     * Index 3, SSLNameAndPassword_.
     */
    public final static String jdoGetSSLNameAndPassword_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SSLNameAndPassword_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SSLNameAndPassword_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.SSLNameAndPassword_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.SSLNameAndPassword_);
    }

    public final static void jdoSetSSLNameAndPassword_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.SSLNameAndPassword_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SSLNameAndPassword_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.SSLNameAndPassword_, val);
    }

    /**
     * Index 4, SSLPortNumber_, an Integer object field.
     */
    public final static Integer jdoGetSSLPortNumber_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SSLPortNumber_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SSLPortNumber_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.SSLPortNumber_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.SSLPortNumber_);
    }

    public final static void jdoSetSSLPortNumber_(LotusConfigJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.SSLPortNumber_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SSLPortNumber_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.SSLPortNumber_, val);
    }

    /**
     * Index 5, SSLPortStatus_.
     */
    public final static Integer jdoGetSSLPortStatus_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SSLPortStatus_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SSLPortStatus_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.SSLPortStatus_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.SSLPortStatus_);
    }

    public final static void jdoSetSSLPortStatus_(LotusConfigJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.SSLPortStatus_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SSLPortStatus_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.SSLPortStatus_, val);
    }

    /**
     * Index 6, additionalFields_.
     */
    public final static String jdoGetadditionalFields_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.additionalFields_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.additionalFields_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.additionalFields_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.additionalFields_);
    }

    public final static void jdoSetadditionalFields_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.additionalFields_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.additionalFields_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.additionalFields_, val);
    }

    /**
     * Index 7, adminState_.
     */
    public final static Integer jdoGetadminState_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.adminState_);
    }

    public final static void jdoSetadminState_(LotusConfigJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.adminState_, val);
    }

    /**
     * Index 8, anonymous_.
     */
    public final static Integer jdoGetanonymous_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.anonymous_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.anonymous_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.anonymous_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.anonymous_);
    }

    public final static void jdoSetanonymous_(LotusConfigJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.anonymous_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.anonymous_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.anonymous_, val);
    }

    /**
     * Index 9, authenticationOptions_.
     */
    public final static String jdoGetauthenticationOptions_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.authenticationOptions_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.authenticationOptions_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.authenticationOptions_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.authenticationOptions_);
    }

    public final static void jdoSetauthenticationOptions_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.authenticationOptions_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.authenticationOptions_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.authenticationOptions_, val);
    }

    /**
     * Index 10, bidiFlag_.
     */
    public final static Integer jdoGetbidiFlag_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(LotusConfigJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.bidiFlag_, val);
    }

    /**
     * Index 11, bidiFormat_.
     */
    public final static String jdoGetbidiFormat_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.bidiFormat_, val);
    }

    /**
     * Index 12, clientCertificate_.
     */
    public final static String jdoGetclientCertificate_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.clientCertificate_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.clientCertificate_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.clientCertificate_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.clientCertificate_);
    }

    public final static void jdoSetclientCertificate_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.clientCertificate_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.clientCertificate_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.clientCertificate_, val);
    }

    /**
     * Index 13, cmdbSource_. getCmdbSource and setCmdbSource use the field directly, not these
     * accessors.
     */
    public final static String jdoGetcmdbSource_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.cmdbSource_, val);
    }

    /**
     * Index 14, contextIp_.
     */
    public final static String jdoGetcontextIp_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.contextIp_, val);
    }

    /**
     * Index 15, createdBy_.
     */
    public final static String jdoGetcreatedBy_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.createdBy_, val);
    }

    /**
     * Index 16, deleted_, the only boolean field, read through getBooleanField.
     */
    public final static boolean jdoGetdeleted_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 16, objPC.deleted_);
    }

    /**
     * setBooleanField receives the old and new flags. getDeleted, delete and undelete use the
     * field directly instead.
     */
    public final static void jdoSetdeleted_(LotusConfigJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 16, objPC.deleted_, val);
    }

    /**
     * Index 17, description_.
     */
    public final static String jdoGetdescription_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.description_);
    }

    public final static void jdoSetdescription_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.description_, val);
    }

    /**
     * Index 18, displayName_.
     */
    public final static String jdoGetdisplayName_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.displayName_, val);
    }

    /**
     * Index 19, enforceServerAccessSettings_.
     */
    public final static String jdoGetenforceServerAccessSettings_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.enforceServerAccessSettings_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.enforceServerAccessSettings_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.enforceServerAccessSettings_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.enforceServerAccessSettings_);
    }

    public final static void jdoSetenforceServerAccessSettings_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.enforceServerAccessSettings_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.enforceServerAccessSettings_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.enforceServerAccessSettings_, val);
    }

    /**
     * Index 20, guid_, the string that every GUID lookup filters on.
     */
    public final static String jdoGetguid_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.guid_);
    }

    public final static void jdoSetguid_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.guid_, val);
    }

    /**
     * Index 21, label_.
     */
    public final static String jdoGetlabel_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.label_);
    }

    public final static void jdoSetlabel_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.label_, val);
    }

    /**
     * Index 22, lastModifiedBy_.
     */
    public final static String jdoGetlastModifiedBy_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.lastModifiedBy_, val);
    }

    /**
     * Index 23. getAllAttributes reads lastModifiedTime through this accessor, so a value not yet
     * loaded is fetched from the state manager there.
     */
    public final static Long jdoGetlastModifiedTime_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.lastModifiedTime_);
    }

    /**
     * Takes a Long, so null can be written here, unlike setLastModifiedTime, which takes a long.
     */
    public final static void jdoSetlastModifiedTime_(LotusConfigJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.lastModifiedTime_, val);
    }

    /**
     * Index 24, managedSystemName_.
     */
    public final static String jdoGetmanagedSystemName_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.managedSystemName_, val);
    }

    /**
     * Index 25, nameAndPassword_.
     */
    public final static String jdoGetnameAndPassword_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.nameAndPassword_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.nameAndPassword_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.nameAndPassword_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.nameAndPassword_);
    }

    public final static void jdoSetnameAndPassword_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.nameAndPassword_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.nameAndPassword_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.nameAndPassword_, val);
    }

    /**
     * Index 26, objectType_.
     */
    public final static String jdoGetobjectType_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_, val);
    }

    /**
     * Index 27. Unlike the other read accessors, this one has no jdoFlags test, so with a manager
     * attached it checks isLoaded even when jdoFlags is 0 or below.
     */
    public final static DominoServerJdo jdoGetparentLotusConfig_(LotusConfigJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentLotusConfig_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.parentLotusConfig_;
        return (DominoServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.parentLotusConfig_);
    }

    /**
     * Index 27, written through setObjectField with the old and new parent objects.
     */
    public final static void jdoSetparentLotusConfig_(LotusConfigJdo objPC, DominoServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentLotusConfig_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentLotusConfig_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.parentLotusConfig_, val);
    }

    /**
     * Index 28, pk_, the field also copied to and from LotusConfigJdoKey.
     */
    public final static String jdoGetpk_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.pk_);
    }

    public final static void jdoSetpk_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.pk_, val);
    }

    /**
     * Index 29, portStatus_.
     */
    public final static Integer jdoGetportStatus_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.portStatus_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.portStatus_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.portStatus_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 29, objPC.portStatus_);
    }

    public final static void jdoSetportStatus_(LotusConfigJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.portStatus_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.portStatus_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 29, objPC.portStatus_, val);
    }

    /**
     * Index 30, port_, one of the two match keys.
     */
    public final static Integer jdoGetport_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.port_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.port_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.port_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 30, objPC.port_);
    }

    public final static void jdoSetport_(LotusConfigJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.port_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.port_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.port_, val);
    }

    /**
     * Index 31, priority_, an int read through getIntField.
     */
    public final static int jdoGetpriority_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 31, objPC.priority_);
    }

    /**
     * setIntField receives the old and new priority when a manager is involved.
     */
    public final static void jdoSetpriority_(LotusConfigJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 31, objPC.priority_, val);
    }

    /**
     * Index 32, runId_, read through getLongField.
     */
    public final static long jdoGetrunId_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_);
    }

    public final static void jdoSetrunId_(LotusConfigJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_, val);
    }

    /**
     * Index 33, sourceToken_.
     */
    public final static String jdoGetsourceToken_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 33, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 33, objPC.sourceToken_, val);
    }

    /**
     * Index 34, type_.
     */
    public final static String jdoGettype_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.type_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 34, objPC.type_);
    }

    public final static void jdoSettype_(LotusConfigJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 34, objPC.type_, val);
    }

    /**
     * Index 35, version_, the last index, one less than jdoGetManagedFieldCount.
     */
    public final static long jdoGetversion_(LotusConfigJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 35)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 35, objPC.version_);
    }

    public final static void jdoSetversion_(LotusConfigJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 35, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // The default mechanism then writes the non-transient fields. jdoStateManager, jdoFlags
        // and attrPrios_ are transient and are left out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Returns false on every call, so this class never reports a detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key is turned into text first. For example, the Integer 7 becomes "7", and null
	 * becomes "null".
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
        // This check catches a pair recorded by an earlier merge or field comparison. A fresh pair
        // falls through to compareJdo.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo has already stored the same results object for this pair, so this put
        // replaces it with itself.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * attrPrios_ is transient, so a value set here is also lost when the object is serialized.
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
    public void updateJdoByObj(LotusConfig obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws
            MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
