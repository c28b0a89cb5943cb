/*
 * Holds one bind address record (port, path, bound and primary IP addresses, descriptive and audit
 * fields) in a JDO store, and merges incoming BindAddress model objects into such records.
 * persistJdo computes GUIDs with the naming utility and looks for a matching record, first among
 * changes queued in a JdoUpdateMap and then by a version-scoped query. It then queues a new
 * record, field updates, a morph or a replacement. updateJdoByObj queues the field changes after
 * persisting referenced IP addresses through persistOther into the same map, which reaches
 * updatePersistentStore once the object graph is walked. A map passed through every call records
 * the GUID each incoming object resolved to.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.relation.BindsAsPrimary;
import com.seldelor.platform.model.topology.relation.BindsTo;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
 * Implements the BindAddress model interface directly, so a stored record can be returned wherever
 * a model object is expected. Optional attributes sit in nullable fields or wrappers: null means
 * not set, the has methods test for null, and the getters throw AttributeNotSetException instead
 * of returning null.
 */
public class BindAddressJdo extends BaseJdo implements BindAddress{
    private static Logger log_ = LogFactory.getLogger(BindAddressJdo.class);

    /**
     * Names the model interface, not this class; getClassName reports it and log lines use it to
     * identify the record type.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.BindAddress";
    public String getClassName() { return OBJECT_CLASS_NAME; }

    /**
     * Store version the record belongs to; getJdoByGuidInternal matches only records whose version
     * equals the context's, and versionedJdoExists looks for records of this GUID at any version
     * other than 0.
     */
    public long version_;
    /**
     * Primary key built by constructPk from the GUID and version in the constructor; a morphed
     * replacement takes over the old record's key instead.
     */
    public String pk_;
    public boolean deleted_;
    public long runId_;
    /**
     * Source priority of the stored data; persistJdo overwrites fields only when the request's
     * priority value is less than or equal to this one, and lowers this value when the request's
     * is smaller.
     */
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so copyJdo and compareJdo can tell an unset time from zero; getLastModifiedTime
     * unboxes it, so it must be set before that call, as unboxing a null Long throws
     * NullPointerException.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Reference to the IP address record this address binds to; updateJdoByObj queues it with the
     * BindsTo relation class, and getJdoKeys and sameJdo use it as a match key.
     */
    public IpAddressJdo ipAddress_;
    public String path_;
    /**
     * Primary IP address record, queued with the BindsAsPrimary relation class and used as the
     * fourth match key after port, path and ipAddress.
     */
    public IpAddressJdo primaryIpAddress_;
    /**
     * Integer wrappers rather than int so that null can mean the attribute was never set; setters
     * box the value and getters unbox it after the null check.
     */
    public Integer portNumber_;
    public Integer type_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    /**
     * GUID kept in string form, which the version-scoped queries compare against; getGuid parses
     * it again on each call.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;

    /**
     * Builds a new record for the context's version. A null guid gets a freshly generated one; pk,
     * version, run id, priority and context IP come from the context. createdBy is the session's
     * user name only when a session exists and reports a regular user, otherwise "system", and
     * lastModifiedBy starts equal to it with the current time. Any exception is logged and
     * swallowed, so a failure part way leaves later fields unset: a null request context, for
     * example, stops at the run id after guid, pk and version were set.
     */
    public BindAddressJdo(Guid guid,TopologyActionContext ctx) {
        try {
            if(guid==null) setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else setGuid(guid);
            // The key is derived from the GUID, so the GUID has to be set on the line above first.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            if(ctx.getSessionContext()!=null
                && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }
    /**
     * Leaves every field at its Java default: null wrappers and strings, version 0, not deleted.
     */
    public BindAddressJdo() {
    }
    public long getVersion() { return version_; }
    public void setVersion(long version) { version_ = version; }
    public String getPk() { return pk_; }
    public void setPk(String pk) { pk_ = pk; }
    public boolean getDeleted() { return deleted_; }
    public void setDeleted(boolean deleted) { deleted_ = deleted; }
    /**
     * Only flags the record; nothing is removed from the store here.
     */
    public void delete() { deleted_ = true; }
    /**
     * Flags the record and adds its GUID to the caller's set. If the GUID is unset, getGuid throws
     * after deleted_ is already true, so the flag sticks while the set stays unchanged.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    public void undelete() { deleted_ = false; }

    public long getRunId() { return runId_; }
    public void setRunId(long ts) { runId_ = ts; }
    public int getPriority() { return priority_; }
    public void setPriority(int priority) { priority_ = priority; }
    /**
     * Unlike the other getters, an unset value returns null instead of throwing; a malformed
     * stored string is logged and the GuidFormatException is passed on to the caller.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        if(cmdbSource_==null) return null;
        try {
            return new Guid(cmdbSource_);
        }
        catch(GuidFormatException ex){
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{cmdbSource_}));
            throw ex;
        }
    }
    /**
     * Calls toString on the argument, so the argument must not be null.
     */
    public void setCmdbSource(Guid cmdbSource) { cmdbSource_ = cmdbSource.toString(); }
    public String getCreatedBy() { return createdBy_; }
    public long getLastModifiedTime() { return lastModifiedTime_; }
    public String getLastModifiedBy() { return lastModifiedBy_; }
    public void setCreatedBy(String createdBy) { createdBy_ = createdBy; }
    public void setLastModifiedTime(long lastModifiedTime) { lastModifiedTime_ = new Long(lastModifiedTime); }
    public void setLastModifiedBy(String lastModifiedBy) { lastModifiedBy_ = lastModifiedBy; }
    /**
     * Generates the name on first use through generateDisplayName, which throws
     * AttributeNotSetException when no port number is set. When the record is attached to a
     * PersistenceManager, the new name is also written through updatePersistentObjectJdoName; a
     * detached record only caches it in displayName_.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if(!hasDisplayName()) {
            displayName_ = generateDisplayName();
            if(((PersistenceCapable)this).jdoGetPersistenceManager()!=null) {
                updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), displayName_);
            }
        }
        return displayName_;
    }
    public void setDisplayName(String displayName){displayName_ = displayName;}
    public boolean hasDisplayName(){return displayName_!=null;}
    /**
     * The optional getters from here on share one rule: a null backing field throws
     * AttributeNotSetException, so callers check the matching has method first, as
     * getAllAttributes and updateJdoByObj do.
     */
    public IpAddress getIpAddress() throws AttributeNotSetException {
        if(ipAddress_==null) throw new AttributeNotSetException();
        return ipAddress_;
    }
    /**
     * The cast requires an IpAddressJdo; any other IpAddress implementation fails with
     * ClassCastException.
     */
    public void setIpAddress(IpAddress ipAd) {
        ipAddress_ = (IpAddressJdo)ipAd;
    }
    public boolean hasIpAddress() { return ipAddress_!=null; }
    public String getPath() throws AttributeNotSetException {
        if(path_==null) throw new AttributeNotSetException();
        return path_;
    }
    public void setPath(String path) { path_ = path; }
    public boolean hasPath() { return path_!=null; }
    public IpAddress getPrimaryIpAddress() throws AttributeNotSetException {
        if(primaryIpAddress_==null) throw new AttributeNotSetException();
        return primaryIpAddress_;
    }
    public void setPrimaryIpAddress(IpAddress ipAd) {
        primaryIpAddress_ = (IpAddressJdo)ipAd;
    }
    public boolean hasPrimaryIpAddress() { return primaryIpAddress_!=null; }
    public int getPortNumber() throws AttributeNotSetException {
        if(portNumber_==null) throw new AttributeNotSetException();
        return portNumber_.intValue();
    }
    public void setPortNumber(int portNumber) { portNumber_ = new Integer(portNumber); }
    public boolean hasPortNumber() { return portNumber_!=null; }
    public int getType() throws AttributeNotSetException {
        if(type_==null) throw new AttributeNotSetException();
        return type_.intValue();
    }
    public void setType(int type) { type_ = new Integer(type); }
    public boolean hasType() { return type_!=null; }
    public String getManagedSystemName() throws AttributeNotSetException {
        if(managedSystemName_==null) throw new AttributeNotSetException();
        return managedSystemName_;
    }
    public void setManagedSystemName(String managedSystemName) { managedSystemName_ = managedSystemName; }
    public boolean hasManagedSystemName() { return managedSystemName_!=null; }
    public String getContextIp() throws AttributeNotSetException {
        if(contextIp_==null) throw new AttributeNotSetException();
        return contextIp_;
    }
    public void setContextIp(String contextIp) { contextIp_ = contextIp; }
    public boolean hasContextIp() { return contextIp_!=null; }
    public String getObjectType() throws AttributeNotSetException {
        if(objectType_==null) throw new AttributeNotSetException();
        return objectType_;
    }
    public void setObjectType(String objectType) { objectType_ = objectType; }
    public boolean hasObjectType() { return objectType_!=null; }
    public String getBidiFormat() throws AttributeNotSetException {
        if(bidiFormat_==null) throw new AttributeNotSetException();
        return bidiFormat_;
    }
    public void setBidiFormat(String bidiFormat) { bidiFormat_ = bidiFormat; }
    public boolean hasBidiFormat() { return bidiFormat_!=null; }
    public String getCDMSource() throws AttributeNotSetException {
        if(CDMSource_==null) throw new AttributeNotSetException();
        return CDMSource_;
    }
    public void setCDMSource(String CDMSource) { CDMSource_ = CDMSource; }
    public boolean hasCDMSource() { return CDMSource_!=null; }
    public String getLabel() throws AttributeNotSetException {
        if(label_==null) throw new AttributeNotSetException();
        return label_;
    }
    public void setLabel(String label) { label_ = label; }
    public boolean hasLabel() { return label_!=null; }
    public int getBidiFlag() throws AttributeNotSetException {
        if(bidiFlag_==null) throw new AttributeNotSetException();
        return bidiFlag_.intValue();
    }
    public void setBidiFlag(int bidiFlag) { bidiFlag_ = new Integer(bidiFlag); }
    public boolean hasBidiFlag() { return bidiFlag_!=null; }
    public String getDescription() throws AttributeNotSetException {
        if(description_==null) throw new AttributeNotSetException();
        return description_;
    }
    public void setDescription(String description) { description_ = description; }
    public boolean hasDescription() { return description_!=null; }
    /**
     * Parses the stored string on every call. A malformed value is logged and reported as
     * AttributeNotSetException, not GuidFormatException, so callers treat it like a missing GUID.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if(guid_==null) throw new AttributeNotSetException();
        try {
            return new Guid(guid_);
        }
        catch(GuidFormatException ex){
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{guid_}));
            throw new AttributeNotSetException();
        }
    }
    /**
     * The argument must not be null, since toString is called on it.
     */
    public void setGuid(Guid guid) { guid_ = guid.toString(); }
    public boolean hasGuid() { return guid_!=null; }
    public int getAdminState() throws AttributeNotSetException {
        if(adminState_==null) throw new AttributeNotSetException();
        return adminState_.intValue();
    }
    public void setAdminState(int adminState) { adminState_ = new Integer(adminState); }
    public boolean hasAdminState() { return adminState_!=null; }
    public String getSourceToken() throws AttributeNotSetException {
        if(sourceToken_==null) throw new AttributeNotSetException();
        return sourceToken_;
    }
    public void setSourceToken(String sourceToken) { sourceToken_ = sourceToken; }
    public boolean hasSourceToken() { return sourceToken_!=null; }

    /**
     * Delegates to the inherited query with this class and the context's version; excludeSubclass
     * is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(BindAddressJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }
    /**
     * Same as getAll, additionally restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(BindAddressJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }
    /**
     * Delegates garbage collection for this class at the context's version to the inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(BindAddressJdo.class,ctx.getVersion(),ctx);
    }

    /**
     * Builds a name-to-value map of the record. deleted, version, createdBy, lastModifiedTime and
     * lastModifiedBy are put unconditionally, possibly with null values, and cmdbSource is put
     * unless it is malformed; every other attribute is put only when its has method is true. Each
     * read sits in its own try, so one failing attribute is logged and the rest are still
     * collected. References are put as the IpAddressJdo records themselves, not their GUIDs.
     */
    public Map getAllAttributes() {
        // 13 is only the initial capacity; the map grows past it, and up to 23 keys can be added.
        Map attributes = new HashMap(13);

        attributes.put("deleted",new Boolean(getDeleted()));
        attributes.put("version",new Long(getVersion()));

        // A malformed cmdbSource is logged and the key left out; an unset one is stored as a null
        // value.
        try {
            attributes.put("cmdbSource",getCmdbSource());
        }
        catch(GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),ex);
        }
        try {
            if(hasIpAddress()) {
                attributes.put("ipAddress",getIpAddress());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasPath()) {
                attributes.put("path",getPath());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasPrimaryIpAddress()) {
                attributes.put("primaryIpAddress",getPrimaryIpAddress());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasPortNumber()) {
                attributes.put("portNumber",new Integer(getPortNumber()));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasType()) {
                attributes.put("type",new Integer(getType()));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasManagedSystemName()) {
                attributes.put("managedSystemName",getManagedSystemName());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasContextIp()) {
                attributes.put("contextIp",getContextIp());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        attributes.put("createdBy",getCreatedBy());
        try {
            if(hasObjectType()) {
                attributes.put("objectType",getObjectType());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasBidiFormat()) {
                attributes.put("bidiFormat",getBidiFormat());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasCDMSource()) {
                attributes.put("CDMSource",getCDMSource());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasLabel()) {
                attributes.put("label",getLabel());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasBidiFlag()) {
                attributes.put("bidiFlag",new Integer(getBidiFlag()));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasDescription()) {
                attributes.put("description",getDescription());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasGuid()) {
                attributes.put("guid",getGuid());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasAdminState()) {
                attributes.put("adminState",new Integer(getAdminState()));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        attributes.put("lastModifiedTime",new Long(getLastModifiedTime()));
        try {
            if(hasSourceToken()) {
                attributes.put("sourceToken",getSourceToken());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        // Guarded by hasDisplayName, so getDisplayName returns the cached name here and this
        // method never generates or writes one.
        try {
            if(hasDisplayName()) {
                attributes.put("displayName",getDisplayName());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        attributes.put("lastModifiedBy",getLastModifiedBy());
        return attributes;
    }

    /**
     * The display name is the port number alone, limited by purifyString to 192; for port 8080 it
     * is purifyString("8080",192). With no port number set, getPortNumber throws and no name is
     * produced.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String portText = "";
        portText = "" + getPortNumber();
        name = name + portText;
        return purifyString(name,192);
    }

    /**
     * Convenience entry that discards the token-to-GUID map; persistJdo2 returns it instead.
     */
    public static BindAddressJdo persistJdo(BindAddress obj,TopologyActionContext ctx) throws AccessException,MissingKeyException{
        return persistJdo(obj,new HashMap(),ctx);
    }
    /**
     * Top-level persist for one object graph. GUID results are computed once here and shared by
     * every recursive call; with GUID aliasing enabled, correlateGuids runs before anything is
     * queued and updateGuids only after the store update. If GUID computation throws, the error is
     * logged and the walk continues with guidMap null.
     */
    public static BindAddressJdo persistJdo(BindAddress obj,
                                        Map stknGuidMap,
                                        TopologyActionContext ctx) throws AccessException,MissingKeyException{
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
            if(Props.getTopomgrGuidAliasing()) correlateGuids(guidMap);
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
        }

        // One update map collects the changes for this object and every referenced IP address, so
        // they reach updatePersistentStore together in a single call after the walk.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        BindAddressJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap,stknGuidMap);
        updatePersistentStore(updateMap,ctx);

        log_.debug("Updating GUIDs");
        if(Props.getTopomgrGuidAliasing()) updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");
        return jdo;
    }
    /**
     * Recursive worker shared with persistOther: processedObjs and updateMap carry state across
     * the walk, and stknGuidMap gathers results. Changes are only queued in updateMap here;
     * nothing is written until the top-level caller passes the map to updatePersistentStore.
     */
    public static BindAddressJdo persistJdo(BindAddress obj,
                                        List guidMap,
                                        TopologyActionContext ctx,
                                        Set processedObjs,
                                        JdoUpdateMap updateMap,
                                        Map stknGuidMap) throws AccessException,MissingKeyException{
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks for the record among queued changes before the store, so an object met twice in
        // one walk maps to the same record.
        BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);
        if(existingJdo==null) {
            // A new record needs the top GUID from the naming results; without one the object
            // can't be identified and the persist fails with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap,obj);
            if(masterGuid==null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
                throw new MissingKeyException();
            }
            BindAddressJdo jdo = new BindAddressJdo(masterGuid,ctx);
            try {
                // objects without a source token are collected as a GUID set under the "" key
                if(obj.hasSourceToken()) {
                    // Each source token maps to one GUID, so a later object with the same token
                    // replaces the earlier entry. Tokenless objects accumulate instead: two of
                    // them resolving to GUIDs G1 and G2 leave "" mapped to the set {G1, G2}.
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                }
                else {
                    if(stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                    }
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("",guidSet);
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            // Queued before updateJdoByObj runs, so that findJdo, which scans updateMap, finds
            // this new record if the same object is reached again during the recursive persist of
            // its IP addresses.
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // A new record takes every attribute the object has, so overwrite is true; updateNow
            // is false, so fields change only when the map is applied.
            jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,true);
        }
        else {
            // The no-op entry registers the existing record in updateMap, so later lookups in this
            // walk find it without another query.
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));
            try {
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                }
                else {
                    if(stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                    }
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("",guidSet);
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            // A lower priority value wins. With stored priority 5, a request at 3 overwrites set
            // fields and lowers the stored priority to 3; a request at 5 overwrites but leaves it;
            // a request at 7 only fills fields that are still null. A deleted record is always
            // overwritten and is queued to be undeleted.
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority()<=existingJdo.getPriority();
            if(existingJdo.getDeleted()) updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            if(ctx.getRequestContext().getPriority()<existingJdo.getPriority()) updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
            // Same class or a subclass: update in place, and refresh the run id when it differs
            // from the current request's.
            if(BindAddressJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((BindAddressJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
                if(existingJdo.getRunId()!=ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else {
                // The stored record is an instance of a superclass of this one, so it is morphed:
                // a new BindAddressJdo keeps the GUID and the old primary key, the old record
                // copies its fields into it, morphJdo records the replacement in updateMap, and
                // then the incoming object's attributes are applied.
                if(existingJdo.getClass().isAssignableFrom(BindAddressJdo.class)) {
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    BindAddressJdo jdo;
                    try {
                        // The constructor builds a pk from the GUID and the current version; setPk
                        // then replaces it with the stored key, so the replacement keeps the
                        // record's identity in the store.
                        jdo = new BindAddressJdo(existingJdo.getGuid(),ctx);
                        jdo.setPk(existingJdo.getPk());
                    }
                    catch(AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                        throw new MissingKeyException();
                    }
                    existingJdo.copyJdo(jdo,updateMap);
                    morphJdo(existingJdo,jdo,updateMap);
                    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
                }
                else {
                    // Unrelated class under the same GUID: the stored record is queued as deleted,
                    // and a fresh BindAddressJdo with that GUID receives the object's attributes
                    // through the updates it queues.
                    log_.debug("Want class BindAddressJdo, got " + existingJdo.getClass().getName());
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(true)));
                    try {
                        BindAddressJdo jdo = new BindAddressJdo(existingJdo.getGuid(),ctx);
                        jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
                    }
                    catch(AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    }
                }
            }
        }
        // Looks the record up again after the updates were queued, so the caller gets the record
        // as held in updateMap, such as a morph replacement. If the result is not a
        // BindAddressJdo, findJdoTest runs to log each key mismatch before the error, and null is
        // returned.
        BaseJdo foundJdo = findJdo(obj,guidMap,ctx,updateMap);
        BindAddressJdo objToReturn = (foundJdo instanceof BindAddressJdo) ? (BindAddressJdo)foundJdo : null;
        if(objToReturn==null || !(objToReturn instanceof BindAddressJdo)) {
            findJdoTest(obj,ctx,updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
						   new Object[]{"BindAddressJdo"}));
        }
        return objToReturn;
    }

    /**
     * Persists like persistJdo but returns the map of source token to GUID, with tokenless
     * objects' GUIDs gathered as a set under the "" key.
     */
    public static Map persistJdo2(BindAddress obj,TopologyActionContext ctx) throws AccessException,MissingKeyException{
        Map stknGuidMap = new HashMap();
        persistJdo(obj,stknGuidMap,ctx);
        return stknGuidMap;
    }

    /**
     * Returns null when the object carries no GUID or it can't be read; otherwise resolves aliases
     * through the Guid overload.
     */
    public static BaseJdo getJdoByGuid(BindAddress obj,TopologyActionContext ctx) {
        try {
            if(!obj.hasGuid()||obj.getGuid()==null) return null;
            return getJdoByGuid(obj.getGuid(),ctx);
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
    }
    /**
     * Finds the stored record for an object from freshly computed GUID results, without alias
     * correlation. No master GUID but a top GUID returns null; neither throws MissingKeyException;
     * a failing GUID computation or query is logged and returns null.
     */
    public static BaseJdo getJdo(BindAddress obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException{
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap,obj);
        if(masterGuid==null) {
            if(getTopGuid(guidMap,obj)==null) throw new MissingKeyException();
            return null;
        }
        try{
            return getJdoByGuidInternal(masterGuid,ctx);
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
    }
    /**
     * Resolves the GUID to its master alias with GuidAliasing.findMaster before querying; an
     * unknown GUID or any exception yields null.
     */
    public static BaseJdo getJdoByGuid(Guid guid,TopologyActionContext ctx) {
        try {
            Guid master = GuidAliasing.findMaster(guid);
            if(master==null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master,ctx);
        }
        catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
            return null;
        }
    }
    /**
     * Queries for the one record with this GUID at the context's version. The GUID is bound as a
     * parameter, while the version, a long, is concatenated into the filter, for example "guid_ ==
     * param1 && version_ == 3". No match and any exception both return null, the latter logged as
     * an error.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter,paramDecl,paramList,BindAddressJdo.class,ctx.getPersistenceManager());
            if(result != null) {
                log_.debug(OBJECT_CLASS_NAME + " found : " + guid);
                return result;
            }
            else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.BindAddressJdo not found - " + filter);
                return null;
            }
        }
        catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
            return null;
        }
    }

    /**
     * GUID-based lookup used by persistJdo. Queued records of any class are scanned first and
     * matched on GUID equality, so a record added earlier in the walk wins over the stored copy; a
     * queued record whose GUID can't be read is logged and skipped. Only then is the store queried
     * by master GUID, and no master GUID returns null.
     */
    public static BaseJdo findJdo(BindAddress obj,List guidMap,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap,obj);
        if(guid==null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if(!j.getGuid().equals(guid)) continue;
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap,obj);
        if(masterGuid==null) return null;
        else return getJdoByGuidInternal(masterGuid,ctx);
    }

    /**
     * Key-based lookup; a MissingKeyException from findSpecificJdo is replaced by one carrying the
     * model class name, and no match returns null.
     */
    public static BaseJdo findJdo(BindAddress obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException{
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if(jdo!=null) return jdo;
        }
        catch(MissingKeyException mkex) {
            missingKey = true;
        }
        if(missingKey) {
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        }
        return null;
    }
    /**
     * Keys are computed once and then compared with each queued BindAddressJdo through sameJdo;
     * the first match wins. Without one, getJdo falls back to the GUID lookup in the store.
     */
    public static BaseJdo findSpecificJdo(BindAddress obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException{
	Map objKeys = null;
	try {	
	    Set updatedJdos = updateMap.getJdos();
	    objKeys = getJdoKeys(obj,ctx,updateMap);
	    Iterator iter = updatedJdos.iterator();
	    while(iter.hasNext()) {
		BaseJdo j = (BaseJdo)iter.next();
		// Only queued records of this class take part in key matching.
		if(!(j instanceof BindAddressJdo)) continue;
		if(((BindAddressJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) return j;
	    }
	    BaseJdo jdo = getJdo(obj,ctx,updateMap);
	    if(jdo!=null) return jdo;
	    else return null;
	}
	finally {
	    if(objKeys!=null) {
		objKeys.clear();
		objKeys = null;
	    }
	}
    }
    /**
     * Diagnostic counterpart of findJdo: it walks the same queued records with sameJdoTest, which
     * logs every key mismatch with a stack trace, then falls back to getJdo. persistJdo calls it
     * only when its final lookup fails.
     */
    public static BaseJdo findJdoTest(BindAddress obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException{
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if(jdo!=null) return jdo;
        return null;
    }
    public static BaseJdo findSpecificJdoTest(BindAddress obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException{
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if(!(j instanceof BindAddress)) continue;
            if(((BindAddressJdo)j).sameJdoTest(obj,ctx,updateMap)) return j;
        }
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if(jdo!=null) return jdo;
        else return null;
    }
    /**
     * Matches only when all four keys from getJdoKeys are present and equal to this record's
     * latest values, read through findLatestValue with the update map, checked in the order port,
     * path, ipAddress, primaryIpAddress. A key missing from objKeys counts as a difference, so an
     * object without a primary IP address never matches a queued record here. With keys port 80,
     * path "/a" and both IP records equal to this record's, the result is true; a stored port 443
     * fails at the first check.
     */
    public boolean sameJdo(BindAddress obj,Map objKeys,TopologyActionContext ctx,JdoUpdateMap updateMap) {
        boolean notSame = false;
        if(!notSame) {
	    if(objKeys.get("portNumber")!=null) {
		Integer objVal = (Integer)objKeys.get("portNumber");
		Integer jdoVal = (Integer)findLatestValue(this,"portNumber",portNumber_,updateMap);
		// A null latest value never matches, and Integer.equals compares values, so 80 matches 80
		// whichever Integer objects hold it.
		if(jdoVal==null || !jdoVal.equals(objVal)) notSame = true;
	    }
        else notSame = true;
        }
        if(!notSame) {
	    if(objKeys.get("path")!=null) {
		String strObjVal = (String)objKeys.get("path");
		String strJdoVal = (String)findLatestValue(this,"path",path_,updateMap);
		if(!stringCompare(strObjVal,strJdoVal)) notSame = true;
	    }
        else notSame = true;
        }
        if(!notSame) {
	    if(objKeys.get("ipAddress")!=null) {
		BaseJdo objVal = (BaseJdo)objKeys.get("ipAddress");
		BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"ipAddress",ipAddress_,updateMap);
		if(!jdoCompare(objVal,jdoVal)) notSame = true;
	    }
        else notSame = true;
        }
        if(!notSame) {
	    if(objKeys.get("primaryIpAddress")!=null) {
		BaseJdo objVal = (BaseJdo)objKeys.get("primaryIpAddress");
		BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"primaryIpAddress",primaryIpAddress_,updateMap);
		if(!jdoCompare(objVal,jdoVal)) notSame = true;
	    }
        else notSame = true;
        }
        if(!notSame) return true;
        else return false;
    }

    /**
     * Looser than sameJdo: an attribute the object does not have is skipped rather than counted as
     * a difference, and each mismatch or unreadable attribute is logged with a new Exception for
     * its stack trace. Once one difference is found, the later checks are skipped.
     */
    public boolean sameJdoTest(BindAddress obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException{
        int objVal;
        Integer jdoVal;
        boolean notSame = false;
        if(!notSame) {
            try {
                if(obj.hasPortNumber()) {
                    objVal = obj.getPortNumber();
                    jdoVal = (Integer)findLatestValue(this,"portNumber",portNumber_,updateMap);
                    if(jdoVal==null || jdoVal.intValue()!=objVal) {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                       new Object[]{OBJECT_CLASS_NAME,jdoVal,Integer.valueOf(objVal)}),new Exception());
                        notSame = true;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                               new Object[]{OBJECT_CLASS_NAME,"portNumber"}),new Exception());
                notSame = true;
            }
        }
        String strObjVal;
        String strJdoVal;
        try {
            if(!notSame && obj.hasPath()) {
                // Purified with the same limit used when the path is stored, so a path altered by
                // purifyString still compares equal.
                strObjVal = purifyString(obj.getPath(),192);
                strJdoVal = (String)findLatestValue(this,"path",path_,updateMap);
                if(!stringCompare(strObjVal,strJdoVal)) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                   new Object[]{OBJECT_CLASS_NAME,strJdoVal,strObjVal}),new Exception());
                    notSame = true;
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                           new Object[]{OBJECT_CLASS_NAME,"path"}),new Exception());
            notSame = true;
        }
        BaseJdo jdoObjVal;
        BaseJdo jdoJdoVal;
        try {
            if(!notSame && obj.hasIpAddress()) {
                // The lookup may throw MissingKeyException, which is not caught here and leaves
                // the method.
                jdoObjVal = IpAddressJdo.findJdo((IpAddress)obj.getIpAddress(),ctx,updateMap);
                jdoJdoVal = (BaseJdo)findLatestValue(this,"ipAddress",ipAddress_,updateMap);
                if(!jdoCompare(jdoObjVal,jdoJdoVal)) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                   new Object[]{OBJECT_CLASS_NAME,jdoJdoVal,jdoObjVal}),new Exception());
                    notSame = true;
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                           new Object[]{OBJECT_CLASS_NAME,"ipAddress"}),new Exception());
            notSame = true;
        }
        try {
            if(!notSame && obj.hasPrimaryIpAddress()) {
                jdoObjVal = IpAddressJdo.findJdo((IpAddress)obj.getPrimaryIpAddress(),ctx,updateMap);
                jdoJdoVal = (BaseJdo)findLatestValue(this,"primaryIpAddress",primaryIpAddress_,updateMap);
                if(!jdoCompare(jdoObjVal,jdoJdoVal)) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                   new Object[]{OBJECT_CLASS_NAME,jdoJdoVal,jdoObjVal}),new Exception());
                    notSame = true;
                }
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                           new Object[]{OBJECT_CLASS_NAME,"primaryIpAddress"}),new Exception());
            notSame = true;
        }
        if(!notSame) return true;
        else return false;
    }

    /**
     * Collects the object's match keys: portNumber as an Integer, path purified with limit 192,
     * and ipAddress and primaryIpAddress as the records IpAddressJdo.findJdo finds for them. An
     * attribute the object lacks is left out, and a lookup that finds nothing stores a null value,
     * which sameJdo treats like a missing key.
     */
    public static Map getJdoKeys(BindAddress obj,TopologyActionContext ctx,JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if(obj.hasPortNumber()) {
                keys.put("portNumber",new Integer(obj.getPortNumber()));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                           new Object[]{OBJECT_CLASS_NAME,"portNumber"}),new Exception());
        }

        try {
            if(obj.hasPath()) {
                keys.put("path",purifyString(obj.getPath(),192));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                           new Object[]{OBJECT_CLASS_NAME,"path"}),new Exception());
        }
        try {
            if(obj.hasIpAddress()) {
                // Unlike sameJdoTest, a MissingKeyException from the lookup is caught and logged,
                // leaving the key out.
                keys.put("ipAddress",IpAddressJdo.findJdo((IpAddress)obj.getIpAddress(),ctx,updateMap));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                           new Object[]{OBJECT_CLASS_NAME,"ipAddress"}),new Exception());
        }
        catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        try {
            if(obj.hasPrimaryIpAddress()) {
                keys.put("primaryIpAddress",IpAddressJdo.findJdo((IpAddress)obj.getPrimaryIpAddress(),ctx,updateMap));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                           new Object[]{OBJECT_CLASS_NAME,"primaryIpAddress"}),new Exception());
        }
        catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        return keys;
    }
    /**
     * Compares port numbers only: both must be set and equal. Ports 80 and 80 give true, 80 and
     * 443 false, and an unset port on either side false.
     */
    public boolean similarJdo(BindAddressJdo obj) {
        if(obj==null) return false;
        boolean notSimilar = false;
        if(!notSimilar) {
            if(portNumber_!=null && obj.portNumber_!=null) {
                if(!portNumber_.equals(obj.portNumber_)) notSimilar = true;
            }
        	else notSimilar = true;
        }
        if(!notSimilar) return true;
        else return false;
    }

    /**
     * Queues one update per attribute the object has, when this record's field is null or
     * overwrite is true, and with updateNow also writes the field at once. Referenced IP addresses
     * are persisted first through persistOther with the same shared state, so their records exist
     * before references to them are queued. The processedObjs check ends repeated visits; the
     * object joins the set only after the references, port and path are queued.
     */
    public void updateJdoByObj(BindAddress obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap,
                                boolean updateNow, boolean overwrite) throws MissingKeyException {
        String strVal;
        if(processedObjs.contains(obj)) return;
        try {
            // The record's own bidi format takes precedence over the request's; the literal below
            // is the fallback when neither has one.
            String bidiFormat=null;
            if (hasBidiFormat() == true)
              bidiFormat = getBidiFormat();
            else 
              bidiFormat = ctx.getRequestContext().getBidiFormat();
            if (bidiFormat == null) bidiFormat="ILYNN";
            int bidiFlag = ctx.getRequestContext().getBidiFlag();    
            // The incoming object is changed here: it gets the chosen format, and its bidi flag is
            // set to 3. If obj then reports a format, each string transform below depends only on
            // the request's bidi flag read just above being other than 3.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            BaseJdo bj;
            try {
                if(obj.hasPrimaryIpAddress()) {
                    // persistOther persists the referenced address recursively and returns its
                    // record; this reference is queued with the BindsAsPrimary relation class,
                    // while ipAddress below uses BindsTo.
                    bj = (IpAddressJdo)persistOther(obj.getPrimaryIpAddress(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                    if(primaryIpAddress_==null||overwrite) {
                        updateMap.add(this,new JdoObjectUpdate(this,"primaryIpAddress",bj,false,BindsAsPrimary.class,false));
                        if(updateNow) primaryIpAddress_ = (IpAddressJdo)bj;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if(obj.hasIpAddress()) {
                    bj = (IpAddressJdo)persistOther(obj.getIpAddress(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
                    if(ipAddress_==null||overwrite) {
                        updateMap.add(this,new JdoObjectUpdate(this,"ipAddress",bj,false,BindsTo.class,false));
                        if(updateNow) ipAddress_ = (IpAddressJdo)bj;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if(obj.hasPortNumber()) {
                    // Fills only unset fields unless overwriting: with overwrite false and a
                    // stored port 80, an incoming 443 is ignored; with a null stored port it is
                    // queued.
                    if((portNumber_==null||overwrite)) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"portNumber",new Integer(obj.getPortNumber())));
                        if(updateNow) portNumber_ = new Integer(obj.getPortNumber());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if(obj.hasPath()) {
                    if((path_==null||overwrite)) {
                        // String attributes are limited by purifyString to 192 before the optional
                        // bidi transform; description below goes through purifyBlob instead, with
                        // no such limit passed.
                        strVal = purifyString(obj.getPath(),192);
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                          log_.debug("BiDi Transf of" + "path");
                          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }  
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"path",strVal));
                        if(updateNow) path_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            // Marked processed here, so any later visit to the same object returns at the top
            // without queuing again.
            processedObjs.add(obj);
            try {
                if(obj.hasType()) {
                    if((type_==null||overwrite)) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"type",new Integer(obj.getType())));
                        if(updateNow) type_ = new Integer(obj.getType());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if(obj.hasManagedSystemName()) {
                    if((managedSystemName_==null||overwrite)) {
                        strVal = purifyString(obj.getManagedSystemName(),192);
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                          log_.debug("BiDi Transf of" + "managedSystemName");
                          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }  
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"managedSystemName",strVal));
                        if(updateNow) managedSystemName_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if(obj.hasContextIp()) {
                    if((contextIp_==null||overwrite)) {
                        // A new record already holds the request's context IP from its
                        // constructor; the object's own contextIp replaces it there because new
                        // records are updated with overwrite true.
                        strVal = purifyString(obj.getContextIp(),192);
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                          log_.debug("BiDi Transf of" + "contextIp");
                          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }  
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"contextIp",strVal));
                        if(updateNow) contextIp_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            // objectType is queued whenever the object has one, regardless of overwrite or a
            // stored value, and a read failure is ignored without logging.
            try {
                if(obj.hasObjectType()) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
                    if(updateNow) objectType_ = obj.getObjectType();
                }
            }
            catch(AttributeNotSetException ex) {}
            try {
                // The format value is itself run through the same transform as the other strings
                // when the request's flag is not 3.
                if(obj.hasBidiFormat()) {
                    if((bidiFormat_==null||overwrite)) {
                        strVal = purifyString(obj.getBidiFormat(),192);
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                          log_.debug("BiDi Transf of" + "bidiFormat");
                          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }  
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFormat",strVal));
                        if(updateNow) bidiFormat_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if(obj.hasCDMSource()) {
                    if((CDMSource_==null||overwrite)) {
                        strVal = purifyString(obj.getCDMSource(),192);
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                          log_.debug("BiDi Transf of" + "CDMSource");
                          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }  
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"CDMSource",strVal));
                        if(updateNow) CDMSource_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if(obj.hasLabel()) {
                    if((label_==null||overwrite)) {
                        strVal = purifyString(obj.getLabel(),192);
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                          log_.debug("BiDi Transf of" + "label");
                          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }  
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"label",strVal));
                        if(updateNow) label_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if(obj.hasBidiFlag()) {
                    // With the flag set on obj above, the value queued here is whatever obj
                    // reports after that call, not the request's flag.
                    if((bidiFlag_==null||overwrite)) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFlag",new Integer(obj.getBidiFlag())));
                        if(updateNow) bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if(obj.hasDescription()) {
                    if((description_==null||overwrite)) {
                        strVal = purifyBlob(obj.getDescription());
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                          log_.debug("BiDi Transf of" + "description");
                          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }  
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"description",strVal));
                        if(updateNow) description_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                if(obj.hasAdminState()) {
                    if((adminState_==null||overwrite)) {
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"adminState",new Integer(obj.getAdminState())));
                        if(updateNow) adminState_ = new Integer(obj.getAdminState());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                // The stored token goes through purify and transform, while persistJdo keys
                // stknGuidMap with the raw token from the object.
                if(obj.hasSourceToken()) {
                    if((sourceToken_==null||overwrite)) {
                        strVal = purifyString(obj.getSourceToken(),192);
                        if (obj.hasBidiFormat() && bidiFlag!=3) {
                          log_.debug("BiDi Transf of" + "sourceToken");
                          strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                        }  
                        updateMap.add(this,new JdoPrimitiveUpdate(this,"sourceToken",strVal));
                        if(updateNow) sourceToken_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            return;
        }
        catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if(ex instanceof MissingKeyException) throw (MissingKeyException)ex;
            else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies this record's fields into a replacement during a morph. Only non-null fields are
     * copied, so the target keeps its own values where this record has none; version, pk, deleted,
     * runId, priority and cmdbSource are never copied, so the target keeps what its constructor or
     * setPk gave it. A target of another class is logged and left untouched.
     */
    public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap) {
        if(!(copyToJdo instanceof BindAddressJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        BindAddressJdo jdo = (BindAddressJdo)copyToJdo;
        try {
            // References go through checkForMorphTarget, so that if the referenced IP address
            // record was itself replaced earlier in this update, the copy points at the
            // replacement.
            if(primaryIpAddress_!=null) jdo.primaryIpAddress_ = (IpAddressJdo)updateMap.checkForMorphTarget(primaryIpAddress_);
	    if(ipAddress_!=null) jdo.ipAddress_ = (IpAddressJdo)updateMap.checkForMorphTarget(ipAddress_);
            if(portNumber_!=null) jdo.portNumber_ = portNumber_;
            if(path_!=null) jdo.path_ = path_;
            if(type_!=null) jdo.type_ = type_;
            if(managedSystemName_!=null) jdo.managedSystemName_ = managedSystemName_;
            if(contextIp_!=null) jdo.contextIp_ = contextIp_;
            if(createdBy_!=null) jdo.createdBy_ = createdBy_;
            if(objectType_!=null) jdo.objectType_ = objectType_;
            if(bidiFormat_!=null) jdo.bidiFormat_ = bidiFormat_;
            if(CDMSource_!=null) jdo.CDMSource_ = CDMSource_;
            if(label_!=null) jdo.label_ = label_;
            if(bidiFlag_!=null) jdo.bidiFlag_ = bidiFlag_;
            if(description_!=null) jdo.description_ = description_;
            if(guid_!=null) jdo.guid_ = guid_;
            if(adminState_!=null) jdo.adminState_ = adminState_;
            // String and Long are immutable, so the target holds the same objects and neither side
            // can change the other's values through them.
            if(lastModifiedTime_!=null) jdo.lastModifiedTime_ = lastModifiedTime_;
            if(sourceToken_!=null) jdo.sourceToken_ = sourceToken_;
            if(displayName_!=null) jdo.displayName_ = displayName_;
            if(lastModifiedBy_!=null) jdo.lastModifiedBy_ = lastModifiedBy_;
        }
        catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        }
    }
    public void removeJdoRefs(TopologyActionContext ctx) {
    }
    public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException{
    }
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }
    public void deleteJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException{
    }
    /**
     * Restoring only clears the deleted flag; references and other fields are untouched.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        this.undelete();
    }
    /**
     * Starts a comparison with an empty map of visited pairs.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
    }

    /**
     * Reports per-field differences between this record and another. refMap stores each pair
     * already being compared, so a pair reached again through nested comparisons returns at once
     * with a fresh result and no entries. An argument that is not a BindAddressJdo gives a result
     * with no nested entries. Only the stored scalar fields are compared; the IP address
     * references, contextIp, objectType, CDMSource, displayName, version, deleted, runId, priority
     * and cmdbSource are not.
     */
    public ObjectCompareResults compareJdo(	BaseJdo o,
						boolean includeDynamic,
						boolean includeDeep,
						TwoDimensionalMap refMap) {
						
        if(refMap.get(this,o)!=null) return new ObjectCompareResults(this,o);
        ObjectCompareResults results = new ObjectCompareResults(this,o);
        // Registered before the fields are compared, so re-entry with the same pair is caught by
        // the check above.
        refMap.put(this,o,results);
        BindAddressJdo obj;
        try {
            obj = (BindAddressJdo)o;
        }
        catch(Exception ex) {
            return results;
        }

        // Each field follows the same three cases, and both null adds nothing. Path "/a" here and
        // null there adds a path entry ("/a", null); "/a" on both adds none; "/a" against "/b"
        // adds ("/a", "/b") and logs the difference.
        if(path_!=null||obj.path_!=null) {
            if(path_==null) {
                results.addNestedResults("path",new PrimitiveCompareResults(null,obj.path_));
            }
            else if(obj.path_==null) {
                results.addNestedResults("path",new PrimitiveCompareResults(path_,null));
            }
            else if(!path_.equals(obj.path_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = " + "path");
                results.addNestedResults("path",new PrimitiveCompareResults(path_,obj.path_));
            }
        }
        if(portNumber_!=null||obj.portNumber_!=null) {
            if(portNumber_==null) {
                results.addNestedResults("portNumber",new PrimitiveCompareResults(null,obj.portNumber_));
            }
            else if(obj.portNumber_==null) {
                results.addNestedResults("portNumber",new PrimitiveCompareResults(portNumber_,null));
            }
            else if(!portNumber_.equals(obj.portNumber_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = " + "portNumber");
                results.addNestedResults("portNumber",new PrimitiveCompareResults(portNumber_,obj.portNumber_));
            }
        }
        if(type_!=null||obj.type_!=null) {
            if(type_==null) {
                results.addNestedResults("type",new PrimitiveCompareResults(null,obj.type_));
            }
            else if(obj.type_==null) {
                results.addNestedResults("type",new PrimitiveCompareResults(type_,null));
            }
            else if(!type_.equals(obj.type_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = " + "type");
                results.addNestedResults("type",new PrimitiveCompareResults(type_,obj.type_));
            }
        }
        if(managedSystemName_!=null||obj.managedSystemName_!=null) {
            if(managedSystemName_==null) {
                results.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,obj.managedSystemName_));
            }
            else if(obj.managedSystemName_==null) {
                results.addNestedResults("managedSystemName",new PrimitiveCompareResults(managedSystemName_,null));
            }
            else if(!managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = " + "managedSystemName");
                results.addNestedResults("managedSystemName",new PrimitiveCompareResults(managedSystemName_,obj.managedSystemName_));
            }
        }
        if(createdBy_!=null||obj.createdBy_!=null) {
            if(createdBy_==null) {
                results.addNestedResults("createdBy",new PrimitiveCompareResults(null,obj.createdBy_));
            }
            else if(obj.createdBy_==null) {
                results.addNestedResults("createdBy",new PrimitiveCompareResults(createdBy_,null));
            }
            else if(!createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = " + "createdBy");
                results.addNestedResults("createdBy",new PrimitiveCompareResults(createdBy_,obj.createdBy_));
            }
        }
        if(bidiFormat_!=null||obj.bidiFormat_!=null) {
            if(bidiFormat_==null) {
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,obj.bidiFormat_));
            }
            else if(obj.bidiFormat_==null) {
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(bidiFormat_,null));
            }
            else if(!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = " + "bidiFormat");
                results.addNestedResults("bidiFormat",new PrimitiveCompareResults(bidiFormat_,obj.bidiFormat_));
            }
        }
        if(label_!=null||obj.label_!=null) {
            if(label_==null) {
                results.addNestedResults("label",new PrimitiveCompareResults(null,obj.label_));
            }
            else if(obj.label_==null) {
                results.addNestedResults("label",new PrimitiveCompareResults(label_,null));
            }
            else if(!label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = " + "label");
                results.addNestedResults("label",new PrimitiveCompareResults(label_,obj.label_));
            }
        }
        if(bidiFlag_!=null||obj.bidiFlag_!=null) {
            if(bidiFlag_==null) {
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,obj.bidiFlag_));
            }
            else if(obj.bidiFlag_==null) {
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(bidiFlag_,null));
            }
            else if(!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag",new PrimitiveCompareResults(bidiFlag_,obj.bidiFlag_));
            }
        }
        if(description_!=null||obj.description_!=null) {
            if(description_==null) {
                results.addNestedResults("description",new PrimitiveCompareResults(null,obj.description_));
            }
            else if(obj.description_==null) {
                results.addNestedResults("description",new PrimitiveCompareResults(description_,null));
            }
            else if(!description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = " + "description");
                results.addNestedResults("description",new PrimitiveCompareResults(description_,obj.description_));
            }
        }
        if(guid_!=null||obj.guid_!=null) {
            if(guid_==null) {
                results.addNestedResults("guid",new PrimitiveCompareResults(null,obj.guid_));
            }
            else if(obj.guid_==null) {
                results.addNestedResults("guid",new PrimitiveCompareResults(guid_,null));
            }
            else if(!guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = " + "guid");
                results.addNestedResults("guid",new PrimitiveCompareResults(guid_,obj.guid_));
            }
        }
        if(adminState_!=null||obj.adminState_!=null) {
            if(adminState_==null) {
                results.addNestedResults("adminState",new PrimitiveCompareResults(null,obj.adminState_));
            }
            else if(obj.adminState_==null) {
                results.addNestedResults("adminState",new PrimitiveCompareResults(adminState_,null));
            }
            else if(!adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = " + "adminState");
                results.addNestedResults("adminState",new PrimitiveCompareResults(adminState_,obj.adminState_));
            }
        }
        // lastModifiedTime and lastModifiedBy are compared too, so two records that differ only in
        // when or by whom they were last updated still report differences.
        if(lastModifiedTime_!=null||obj.lastModifiedTime_!=null) {
            if(lastModifiedTime_==null) {
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,obj.lastModifiedTime_));
            }
            else if(obj.lastModifiedTime_==null) {
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(lastModifiedTime_,null));
            }
            else if(!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = " + "lastModifiedTime");
                results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(lastModifiedTime_,obj.lastModifiedTime_));
            }
        }
        if(sourceToken_!=null||obj.sourceToken_!=null) {
            if(sourceToken_==null) {
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,obj.sourceToken_));
            }
            else if(obj.sourceToken_==null) {
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(sourceToken_,null));
            }
            else if(!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = " + "sourceToken");
                results.addNestedResults("sourceToken",new PrimitiveCompareResults(sourceToken_,obj.sourceToken_));
            }
        }
        if(lastModifiedBy_!=null||obj.lastModifiedBy_!=null) {
            if(lastModifiedBy_==null) {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,obj.lastModifiedBy_));
            }
            else if(obj.lastModifiedBy_==null) {
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(lastModifiedBy_,null));
            }
            else if(!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo - Diff = " + "lastModifiedBy");
                results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(lastModifiedBy_,obj.lastModifiedBy_));
            }
        }
        return results;
    }
    /**
     * True when any record with this GUID exists at a version other than 0, so a record present
     * only at version 0 gives false. The GUID string is bound as a query parameter rather than
     * concatenated into the filter.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(guid_);
        return runQuerySingle(filter,paramDecl,paramList,BindAddressJdo.class,ctx.getPersistenceManager(),true)!=null;
    }

}
