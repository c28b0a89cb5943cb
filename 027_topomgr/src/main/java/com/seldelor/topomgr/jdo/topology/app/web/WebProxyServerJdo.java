/*
 * Maps a WebProxyServer model object onto a JDO-persisted record and keeps that record in step
 * with incoming data. The static persistJdo entry points compute GUIDs with the naming utility and
 * look for an existing record, first among the pending updates held in a JdoUpdateMap and then in
 * the store by master GUID. They then create, refresh or morph a record, queuing every field
 * change in the JdoUpdateMap, which updatePersistentStore writes in one pass. The parent
 * WebVirtualHost and the managed system name are the matching keys used by sameJdo and getJdoKeys.
 * compareJdo and copyJdo work field by field, and a source-token map collects each persisted GUID
 * for the caller.
 */
package com.seldelor.topomgr.jdo.topology.app.web;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.web.WebProxyServer;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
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
 * Each attribute lives in a public field ending in an underscore, and reference attributes hold
 * other Jdo classes rather than model objects. The query filters further down name guid_ and
 * version_ directly as strings, so renaming those fields silently changes what the queries match.
 */
public class WebProxyServerJdo extends BaseJdo
        implements
            WebProxyServer
{
    /**
     * One logger shared by every instance and by the static lookup and persist methods.
     */
    private static Logger log_ = LogFactory.getLogger(WebProxyServerJdo.class);
    /**
     * Returns the model interface name, the same string held in OBJECT_CLASS_NAME, rather than
     * this Jdo class's own name.
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.app.web.WebProxyServer";
    }
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.WebProxyServer";
    /**
     * Builds a fresh record for the version carried by ctx, filling the bookkeeping fields from
     * the request and session contexts. Any exception thrown along the way is logged and
     * swallowed, so the caller still gets an object, but every field after the failing step keeps
     * its default value.
     */
    public WebProxyServerJdo(Guid id, TopologyActionContext ctx)
    {
        try {
            if (id == null) {
                // A null id means a brand-new object, so a unique id from IdGenerator is wrapped
                // into a GUID; persistJdo always passes a non-null GUID here.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(id);
            }
            // The key is built from the GUID just set plus the context version, so this line has
            // to follow setGuid; the same GUID saved under two versions gives two different keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a session flagged as a regular user records its user name; a missing session or
            // any other kind of session records the literal "system". lastModifiedBy then copies
            // whichever value was chosen, so a new record starts out modified by its creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }
    /**
     * Leaves every field at its Java default: null for strings and boxed numbers, false for
     * deleted_ and zero for version_, runId_ and priority_.
     */
    public WebProxyServerJdo()
    {
    }
    /**
     * Every lookup query filters on this field, so records saved under different versions are kept
     * apart even when they share a GUID.
     */
    public long version_;
    public long getVersion(){return version_;}
    public void setVersion(long version){version_ = version;}
    /**
     * Set once in the constructor from GUID and version; a morph in persistJdo overwrites it with
     * the existing record's key so the replacement takes over the same row.
     */
    public String pk_;
    public String getPk(){return pk_;}
    public void setPk(String pk){pk_ = pk;}
    /**
     * Soft-delete flag. persistJdo treats a deleted existing record as fully overwritable and
     * queues an update that clears the flag again.
     */
    public boolean deleted_;
    public boolean getDeleted(){return deleted_;}
    public void setDeleted(boolean deleted){deleted_ = deleted;}
    /**
     * Only flips the in-memory flag; it queues nothing in an update map.
     */
    public void delete()
    {
        deleted_ = true;
    }
    /**
     * The flag is set before getGuid runs, so when the GUID is unset the exception escapes with
     * the record already marked deleted and nothing added to the set.
     */
    public void delete(java.util.Set removedGuidSet) throws AttributeNotSetException
    {
        deleted_ = true;
        // also add this jdo's guid to the set
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    /**
     * Clears only the in-memory flag; restoreJdo relies on this.
     */
    public void undelete()
    {
        deleted_ = false;
    }
    /**
     * Compared with the request's run id in persistJdo; when the two differ an update to the
     * current run id is queued, so a record touched by a later run carries that run's id.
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
    // Setable from request context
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
     * Held as a string and parsed on every get. Unlike the other getters, an unset value returns
     * null rather than throwing, while a malformed value is logged and the GuidFormatException
     * passed on to the caller.
     */
    public String cmdbSource_;
    public Guid getCmdbSource()
        throws GuidFormatException
    {
        if (cmdbSource_ == null) {
            return null;
        }
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{cmdbSource_}));
            throw ex;
        }
    }
    /**
     * Calls toString on the argument, so a null GUID throws NullPointerException instead of
     * clearing the field.
     */
    public void setCmdbSource(Guid cmdbSource)
    {
        cmdbSource_ = cmdbSource.toString();
    }
    public String createdBy_;
    public String getCreatedBy(){return createdBy_;}
    /**
     * Kept boxed so copyJdo and compareJdo can tell an unset time from zero; the getter unboxes
     * it.
     */
    public Long lastModifiedTime_;
    public long getLastModifiedTime(){ return lastModifiedTime_.longValue();}
    public String lastModifiedBy_;
    public String getLastModifiedBy(){return lastModifiedBy_;}
    public void setCreatedBy(String createdBy){createdBy_ = createdBy;}
    /**
     * Stores the millisecond time as a new Long box each call.
     */
    public void setLastModifiedTime(long lastModifiedTime){lastModifiedTime_ =  new Long(lastModifiedTime);}
    public void setLastModifiedBy(String lastModifiedBy){lastModifiedBy_ = lastModifiedBy;}
    /**
     * Cached display name; getDisplayName fills it lazily the first time it is read while still
     * null.
     */
    public String displayName_;
    /**
     * When no name is set yet, one is generated and cached. If this object is attached to a
     * persistence manager, the new name is also pushed through updatePersistentObjectJdoName keyed
     * by GUID, and that call's getGuid can throw AttributeNotSetException. A detached object only
     * gets the name in memory.
     */
    public String getDisplayName() throws AttributeNotSetException{
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
            }
        }
        return displayName_;
    }
    /**
     * Accepts null, which makes the next getDisplayName call generate a name again.
     */
    public void setDisplayName(String val){
        displayName_ = val;
    }
    public boolean hasDisplayName()
    {
        return displayName_ != null;
    }
    /**
     * Parent virtual host. Updates to it are queued under the attribute name "parent", and sameJdo
     * looks up its pending value under that same name.
     */
    public WebVirtualHostJdo parentWebProxyServer_;
    public WebVirtualHost getParent()
        throws AttributeNotSetException
    {
        if (parentWebProxyServer_ == null) {
            throw new AttributeNotSetException();
        }
        return parentWebProxyServer_;
    }
    /**
     * The argument is cast to WebVirtualHostJdo, so passing any other WebVirtualHost
     * implementation throws ClassCastException; updateJdoByObj resolves the model parent to its
     * Jdo via findJdo first.
     */
    public void setParent(WebVirtualHost val)
    {
        parentWebProxyServer_ = ((WebVirtualHostJdo)val);
    }
    public boolean hasParent()
    {
        return parentWebProxyServer_ != null;
    }
    /**
     * Second matching key after the parent. Like every optional attribute below, null means unset:
     * the getter throws AttributeNotSetException and the has method just tests for null.
     */
    public String managedSystemName_;
    public String getManagedSystemName() throws AttributeNotSetException{
        if (managedSystemName_ == null) throw new AttributeNotSetException();
        return managedSystemName_;
    }
    public void setManagedSystemName(String val){
        managedSystemName_ = val;
    }
    public boolean hasManagedSystemName()
    {
        return managedSystemName_ != null;
    }
    /**
     * Filled by the constructor from the request's context IP, then overwritten by updateJdoByObj
     * when the incoming object carries its own value.
     */
    public String contextIp_;
    public String getContextIp() throws AttributeNotSetException{
        if (contextIp_ == null) throw new AttributeNotSetException();
        return contextIp_;
    }
    public void setContextIp(String val){
        contextIp_ = val;
    }
    public boolean hasContextIp()
    {
        return contextIp_ != null;
    }
    public String objectType_;
    public String getObjectType() throws AttributeNotSetException{
        if (objectType_ == null) throw new AttributeNotSetException();
        return objectType_;
    }
    public void setObjectType(String val){
        objectType_ = val;
    }
    public boolean hasObjectType()
    {
        return objectType_ != null;
    }
    public String bidiFormat_;
    public String getBidiFormat() throws AttributeNotSetException{
        if (bidiFormat_ == null) throw new AttributeNotSetException();
        return bidiFormat_;
    }
    public void setBidiFormat(String val){
        bidiFormat_ = val;
    }
    public boolean hasBidiFormat()
    {
        return bidiFormat_ != null;
    }
    public String CDMSource_;
    public String getCDMSource() throws AttributeNotSetException{
        if (CDMSource_ == null) throw new AttributeNotSetException();
        return CDMSource_;
    }
    public void setCDMSource(String val){
        CDMSource_ = val;
    }
    public boolean hasCDMSource()
    {
        return CDMSource_ != null;
    }
    public String label_;
    public String getLabel() throws AttributeNotSetException{
        if (label_ == null) throw new AttributeNotSetException();
        return label_;
    }
    public void setLabel(String val){
        label_ = val;
    }
    public boolean hasLabel()
    {
        return label_ != null;
    }
    /**
     * Boxed so an unset flag is distinct from 0; the same holds for adminState_, lifecycleState_
     * and lastAuditState_ and for the Long time fields.
     */
    public Integer bidiFlag_;
    public int getBidiFlag() throws AttributeNotSetException{
        if (bidiFlag_ == null) throw new AttributeNotSetException();
        return bidiFlag_.intValue();
    }
    public void setBidiFlag(int val){
        bidiFlag_ = new Integer(val);
    }
    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }
    public String description_;
    public String getDescription() throws AttributeNotSetException{
        if (description_ == null) throw new AttributeNotSetException();
        return description_;
    }
    public void setDescription(String val){
        description_ = val;
    }
    public boolean hasDescription()
    {
        return description_ != null;
    }
    /**
     * Held as a string and parsed on each get. A malformed value is logged and reported as
     * AttributeNotSetException, so a caller cannot tell a bad GUID from a missing one.
     */
    public String guid_;
    public Guid getGuid() throws AttributeNotSetException{
        if (guid_ == null)
        {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{guid_}));
            throw new AttributeNotSetException();
        }
    }
    /**
     * Stores guid.toString(), so a null argument throws NullPointerException.
     */
    public void setGuid(Guid guid)
    {
        guid_ = guid.toString();
    }
    public boolean hasGuid()
    {
        return guid_ != null;
    }
    public Integer adminState_;
    public int getAdminState() throws AttributeNotSetException{
        if (adminState_ == null) throw new AttributeNotSetException();
        return adminState_.intValue();
    }
    public void setAdminState(int val){
        adminState_ = new Integer(val);
    }
    public boolean hasAdminState()
    {
        return adminState_ != null;
    }
    public String sourceToken_;
    public String getSourceToken() throws AttributeNotSetException{
        if (sourceToken_ == null) throw new AttributeNotSetException();
        return sourceToken_;
    }
    public void setSourceToken(String val){
        sourceToken_ = val;
    }
    public boolean hasSourceToken()
    {
        return sourceToken_ != null;
    }
    public Long lastLifecycleStateTime_;
    public long getLastLifecycleStateTime() throws AttributeNotSetException{
        if (lastLifecycleStateTime_ == null) throw new AttributeNotSetException();
        return lastLifecycleStateTime_.longValue();
    }
    public void setLastLifecycleStateTime(long val){
        lastLifecycleStateTime_ =  new Long(val);
    }
    public boolean hasLastLifecycleStateTime()
    {
        return lastLifecycleStateTime_ != null;
    }
    public Long lastAuditTime_;
    public long getLastAuditTime() throws AttributeNotSetException{
        if (lastAuditTime_ == null) throw new AttributeNotSetException();
        return lastAuditTime_.longValue();
    }
    public void setLastAuditTime(long val){
        lastAuditTime_ =  new Long(val);
    }
    public boolean hasLastAuditTime()
    {
        return lastAuditTime_ != null;
    }
    public Integer lifecycleState_;
    public int getLifecycleState() throws AttributeNotSetException{
        if (lifecycleState_ == null) throw new AttributeNotSetException();
        return lifecycleState_.intValue();
    }
    public void setLifecycleState(int val){
        lifecycleState_ = new Integer(val);
    }
    public boolean hasLifecycleState()
    {
        return lifecycleState_ != null;
    }
    /**
     * Owning organizational entity. updateJdoByObj queues changes to it as a JdoObjectUpdate
     * tagged with the Owns relation class.
     */
    public OrganizationalEntityJdo primaryOwner_;
    public OrganizationalEntity getPrimaryOwner()
        throws AttributeNotSetException
    {
        if (primaryOwner_ == null) {
            throw new AttributeNotSetException();
        }
        return primaryOwner_;
    }
    /**
     * The cast means only an OrganizationalEntityJdo can be stored; any other implementation
     * throws ClassCastException.
     */
    public void setPrimaryOwner(OrganizationalEntity val)
    {
        primaryOwner_ = ((OrganizationalEntityJdo)val);
    }
    public boolean hasPrimaryOwner()
    {
        return primaryOwner_ != null;
    }
    public String assetID_;
    public String getAssetID() throws AttributeNotSetException{
        if (assetID_ == null) throw new AttributeNotSetException();
        return assetID_;
    }
    public void setAssetID(String val){
        assetID_ = val;
    }
    public boolean hasAssetID()
    {
        return assetID_ != null;
    }
    public String assetTag_;
    public String getAssetTag() throws AttributeNotSetException{
        if (assetTag_ == null) throw new AttributeNotSetException();
        return assetTag_;
    }
    public void setAssetTag(String val){
        assetTag_ = val;
    }
    public boolean hasAssetTag()
    {
        return assetTag_ != null;
    }
    public String CICategory_;
    public String getCICategory() throws AttributeNotSetException{
        if (CICategory_ == null) throw new AttributeNotSetException();
        return CICategory_;
    }
    public void setCICategory(String val){
        CICategory_ = val;
    }
    public boolean hasCICategory()
    {
        return CICategory_ != null;
    }
    public Integer lastAuditState_;
    public int getLastAuditState() throws AttributeNotSetException{
        if (lastAuditState_ == null) throw new AttributeNotSetException();
        return lastAuditState_.intValue();
    }
    public void setLastAuditState(int val){
        lastAuditState_ = new Integer(val);
    }
    public boolean hasLastAuditState()
    {
        return lastAuditState_ != null;
    }
    /**
     * Delegates to BaseJdo with this class and the context version, so only records of that
     * version are returned; excludeSubclass is passed straight through.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebProxyServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Same as getAll, but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebProxyServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Delegates garbage collection of this class's records for the context version to BaseJdo.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(WebProxyServerJdo.class, ctx.getVersion(), ctx);
    }
    /**
     * Builds an attribute-name to value map. deleted, version, cmdbSource, createdBy,
     * lastModifiedTime and lastModifiedBy are always put, possibly with null values, while every
     * other attribute is put only when its has method is true, so a missing key means unset. Each
     * read sits in its own try, so a failure drops only that one key. Primitive values are boxed.
     */
    public java.util.Map getAllAttributes()
    {
        Map attributes = new HashMap(13);
        attributes.put("deleted",new Boolean(getDeleted()));
        attributes.put("version",new Long(getVersion()));
        try {
            // cmdbSource is put even when null; only a malformed stored value is logged and left
            // out of the map.
            attributes.put("cmdbSource",getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),ex);
        }
        try {
            if (hasParent()) {
                attributes.put("parent",getParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName",getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp",getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) {
                attributes.put("objectType",getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat",getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource",getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasLabel()) {
                attributes.put("label",getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag",new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasDescription()) {
                attributes.put("description",getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasGuid()) {
                attributes.put("guid",getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasAdminState()) {
                attributes.put("adminState",new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken",getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            // Because displayName is read only when it is already set, building this map never
            // triggers name generation or the persistence-manager call inside getDisplayName.
            if (hasDisplayName()) {
                attributes.put("displayName",getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasLastLifecycleStateTime()) {
                attributes.put("lastLifecycleStateTime",new Long(getLastLifecycleStateTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasLastAuditTime()) {
                attributes.put("lastAuditTime",new Long(getLastAuditTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasLifecycleState()) {
                attributes.put("lifecycleState",new Integer(getLifecycleState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasPrimaryOwner()) {
                attributes.put("primaryOwner",getPrimaryOwner());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasAssetID()) {
                attributes.put("assetID",getAssetID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasAssetTag()) {
                attributes.put("assetTag",getAssetTag());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasCICategory()) {
                attributes.put("CICategory",getCICategory());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasLastAuditState()) {
                attributes.put("lastAuditState",new Integer(getLastAuditState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        return attributes;
    }
    /**
     * Passes the name through purifyString with the same 192 limit that updateJdoByObj applies to
     * string attributes.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String suffix = "";

        /* we should be able to figureout more here */

        return purifyString(name, 192);
    }
    // static methods
    public static WebProxyServerJdo persistJdo(WebProxyServer obj, TopologyActionContext ctx) throws AccessException, MissingKeyException
    {
        // Convenience overload that supplies a throwaway source-token map; use persistJdo2 when
        // the caller needs that map back.
        return persistJdo(obj, new HashMap(), ctx);
    }
    /**
     * Top-level persist. GUIDs for obj and its dependencies are computed once, then correlated
     * when GUID aliasing is enabled. Updates for the whole object graph are collected in one
     * JdoUpdateMap and written by updatePersistentStore before updateGuids runs, so aliases are
     * updated only after the store write. If GUID computation throws, the error is logged and
     * guidMap stays null for the lookups that follow.
     */
    public static WebProxyServerJdo persistJdo(WebProxyServer obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException
    {
        // generate the guid map
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable th) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
        }
        // create the update map now
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A fresh processed-object set covers this whole call, so each model object in the graph
        // is copied at most once even when it is reached along several paths.
        WebProxyServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // add the jdo to the jdopm and make it persistent
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        // Runs only after the store write, matching the correlateGuids step done before any
        // updates were built.
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * Recursive worker. It persists the parent first, looks for an existing record, and either
     * creates one or reuses, revives or morphs the one found. It records the resulting GUID in
     * stknGuidMap, then populates the record through updateJdoByObj with updateNow false, so
     * fields change only through queued updates. The whole graph shares processedObjs and
     * updateMap.
     */
    public static WebProxyServerJdo persistJdo(WebProxyServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException
    {
        try {
            if (obj.hasParent())
            {
                // The parent goes into updateMap ahead of this object, so the parent lookup inside
                // updateJdoByObj and the parent key in getJdoKeys can find it among pending
                // updates.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }

        }
        catch (AttributeNotSetException ex) {
            // not set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks first among pending updates by top GUID, then in the store by master GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo ==  null)
        {
            // no duplicate at all...
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID there is nothing to key the record on, so the import of this
            // object stops with MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            // A brand-new record takes the top GUID as its own.
            WebProxyServerJdo jdo = new WebProxyServerJdo(masterGuid,ctx);
            try {
                // stknGuidMap maps a source token to a single GUID, while objects without a token
                // gather under the "" key as a Set of GUIDs, so readers must expect either a Guid
                // or a Set as a value. For example, two token-less objects with GUIDs g1 and g2
                // leave "" mapped to {g1, g2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    if (stknGuidMap.containsKey("")) {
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new record is registered with JdoNewUpdate before it is populated, so the
            // attribute updates queued next attach to a record that updateMap already holds, and
            // the final findJdo scan can find it.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // populate the new object with the rest of the attributes
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else {
            // copy the jdo into the session if not already there
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Same source-token bookkeeping as for a new record, but using the existing record's
            // GUID, so callers get the stored identity rather than the freshly computed one.
            try {

                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey("")) {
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Decides whether incoming values may replace ones already set. With the record not
            // deleted and stored priority 5, a request at priority 2 or 5 overwrites, while a
            // request at 7 only fills fields that are still null.
            boolean overwrite = false;
            if (existingJdo.getDeleted())
            {
                overwrite = true;
            }
            else {
                if (ctx.getRequestContext().getPriority() <= existingJdo.getPriority())
                {
                    overwrite = true;
                }
            }
            // Reviving a deleted record is queued as an update rather than written to the field,
            // so it lands with the other changes in one store write.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Strictly lower only: an equal priority may overwrite values but leaves the stored
            // priority unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The existing record is this class or a subclass, so it is updated in place, and its
            // run id is moved to the current run when it differs.
            if (WebProxyServerJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                ((WebProxyServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            }
            else
            {
                // The existing record is of a superclass, so it is replaced by a WebProxyServerJdo
                // with the same GUID. copyJdo carries the old record's set fields across, morphJdo
                // records the replacement in updateMap, and the incoming object's values are then
                // applied on top under the same overwrite rule.
                if (existingJdo.getClass().isAssignableFrom(WebProxyServerJdo.class))
                {
                    // morph
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    // don't copy deleted flag
                    WebProxyServerJdo jdo;
                    try {
                        jdo = new WebProxyServerJdo(existingJdo.getGuid(),ctx);
                        // Replaces the key built by the constructor with the existing record's
                        // key, so the replacement takes over the same stored identity.
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    // populate the new object with the rest of the attributes
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                else
                {
                    // object exists with unrelated class - shouldn't happen
                    log_.debug("Want class WebProxyServerJdo, got " + existingJdo.getClass().getName());
                    // Unrelated class: the old record is queued as deleted and a new
                    // WebProxyServerJdo with the same GUID receives the incoming values.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                    // create a new object and push the attributes across
                    try {
                        WebProxyServerJdo jdo = new WebProxyServerJdo(existingJdo.getGuid(), ctx);
                        // populate the new object with the rest of the attributes
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                    } catch (AttributeNotSetException ex) {
                        // shouldn't happen - already have GUID
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
        }
        // Look up again so the caller gets the object the update map will store, which after a
        // morph is not existingJdo. Pending updates are searched first by top
        // GUID, so the new object is found there.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // Anything other than a WebProxyServerJdo yields null. findJdoTest is then run only for
        // its logging, and the caller receives null.
        WebProxyServerJdo objToReturn = (foundJdo instanceof WebProxyServerJdo) ? (WebProxyServerJdo)foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof WebProxyServerJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebProxyServerJdo"}));
        }
        return objToReturn;
    }
    /**
     * Same as persistJdo but returns the source-token map, filled as described above, instead of
     * the record.
     */
    public static Map persistJdo2(WebProxyServer obj, TopologyActionContext ctx) throws AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }
    /**
     * Returns null when the model object has no GUID; otherwise resolves it through the
     * alias-aware getJdoByGuid(Guid, ctx).
     */
    public static BaseJdo getJdoByGuid(WebProxyServer obj, TopologyActionContext ctx)
    {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    /**
     * Looks only in the store, never in updateMap, and recomputes GUIDs without alias correlation.
     * A missing top GUID throws MissingKeyException. A top GUID without a master GUID returns
     * null, and so does any query failure, which is logged first.
     */
    public static BaseJdo getJdo(WebProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable th) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // there should have been a problem with Guid to generate. Stop processing
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }
    /**
     * Maps an alias GUID to its master first; an unknown GUID gives null, and any exception is
     * logged and also gives null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try {
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo not found : " + guid);
                return null;
            }
            else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }
    /**
     * Single-record query keyed by GUID string, with the context version written into the filter
     * text; for version 4 the filter reads "guid_ == param1 && version_ == 4". A missing match and
     * any query exception both return null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try {
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();

            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, WebProxyServerJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.web.WebProxyServer found : " + guid);
                return result;
            }
            else {
                // shouldn't happen
                log_.debug("Unexpected error - " + "com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo not found - " + filter
                );
                return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Pending updates are searched first and compared by GUID only, so the first pending record
     * whose GUID equals the top GUID is returned whatever its class; persistJdo then checks the
     * class. Only when nothing is pending does it query the store by master GUID.
     */
    public static BaseJdo findJdo(WebProxyServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo jdo = (BaseJdo)iter.next();
            try {
                // A pending record without a GUID throws here; the exception is logged and the
                // scan moves on to the next record.
                if (!jdo.getGuid().equals(guid))
                {
                    continue;
                }
                log_.debug("Found jdo " + jdo + " for object " + obj + " with GUID " + guid);
                return jdo;
            } catch (AttributeNotSetException ex) {
                // will not happen - found the jdo from the guid
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // A null master GUID returns null without querying the store.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // there should have been a problem with Guid to generate
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    /**
     * Key-based lookup that does not need a GUID map. A MissingKeyException from the search is
     * rethrown tagged with the model interface name, and any other outcome is passed through
     * unchanged.
     */
    public static BaseJdo findJdo(WebProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }
        if (missingKey)
        {
            throw new MissingKeyException(com.seldelor.platform.model.topology.app.web.WebProxyServer.class.getName());
        }
        return null;
    }
    /**
     * Builds the matching keys once, returns the first pending WebProxyServerJdo that sameJdo
     * accepts, and otherwise falls back to the store lookup in getJdo.
     */
    public static BaseJdo findSpecificJdo(WebProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {

        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo jdo = (BaseJdo)iter.next();
                if (jdo instanceof WebProxyServerJdo)
                {
                    if (((WebProxyServerJdo)jdo).sameJdo(obj,  objKeys, ctx, updateMap))
                    {
                        return jdo;
                    }
                }

            }
            BaseJdo foundJdo = getJdo(obj, ctx, updateMap);
            if (foundJdo != null)
            {
                return foundJdo;
            }
            else
            {
                return null;
            }
        }
        finally
        {
            // The key map is cleared in finally, so it is emptied even when getJdoKeys or getJdo
            // throws.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    /**
     * Diagnostic variant of findJdo. persistJdo calls it after a failed lookup and ignores its
     * return, since its value is in the mismatch messages that sameJdoTest logs.
     */
    public static BaseJdo findJdoTest(WebProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {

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
     * Same search as findSpecificJdo, but each candidate resolves the keys again through
     * sameJdoTest. Candidates are selected with instanceof WebProxyServer and then cast to
     * WebProxyServerJdo.
     */
    public static BaseJdo findSpecificJdoTest(WebProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo jdo = (BaseJdo)iter.next();
            if (jdo instanceof WebProxyServer)
            {
                if (((WebProxyServerJdo)jdo).sameJdoTest(obj, ctx, updateMap))
                {
                    return jdo;
                }
            }

        }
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
     * Resolves the two matching keys. "parentWebProxyServer" holds the parent's Jdo, and is
     * present with a null value when findJdo returns null, which sameJdo treats as absent.
     * "managedSystemName" is purified to 192 characters, the same treatment stored values get, so
     * the string comparison matches like with like. Failures are logged and the key is left out.
     */
    public static java.util.Map getJdoKeys(WebProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent())
            {
                keys.put("parentWebProxyServer", WebVirtualHostJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            // not set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // The new Exception() is attached only so the log carries a stack trace showing where
            // the missing key was hit.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebProxyServer", "parent"}), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            // not set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebProxyServer", "managedSystemName"}), new Exception());
        }
        return keys;
    }
    /**
     * Two keys combined with OR: a parent match returns true at once, and only when the parent key
     * is absent or differs is the managed system name tried. Stored values are read through
     * findLatestValue, which prefers a value already queued in updateMap. For example, parent A
     * against stored B with both names "x" gives true, while both keys absent gives false.
     */
    public boolean sameJdo(WebProxyServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        if (!notSame)
        {
            if (objKeys.get("parentWebProxyServer") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentWebProxyServer");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWebProxyServer_, updateMap);

                if (!jdoCompare(objVal, jdoVal))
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
            // found it so the odds are good
            return true;
        }
        // Resets the result so the second key is judged on its own, independent of the parent
        // outcome.
        notSame = false;
        if (!notSame)
        {
            if (objKeys.get("managedSystemName") != null)
            {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);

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
            // found it so the odds are good
            return true;
        }
        else
        {
            return false;
        }
    }
    /**
     * Like sameJdo, but reads keys straight from obj and logs each mismatch. When obj has no
     * parent, notSame stays false and the method returns true at the first check. An
     * AttributeNotSetException counts as a mismatch.
     */
    public boolean sameJdoTest(WebProxyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;
        if (!notSame)
        {
            try {
                if (obj.hasParent())
                {
                    BaseJdo objVal = WebVirtualHostJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWebProxyServer_, updateMap);

                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebProxyServer", jdoVal, objVal}), new Exception());
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebProxyServer", "parent"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame)
        {
            // found it so the odds are good
            return true;
        }
        notSame = false;
        if (!notSame)
        {
            try {
                if (obj.hasManagedSystemName())
                {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebProxyServer", jdoVal, objVal}), new Exception());
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebProxyServer", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame)
        {
            // found it so the odds are good
            return true;
        }
        return false;
    }
    /**
     * Compares two stored records field against field without consulting any update map. A null on
     * either side never matches, so records that both lack a parent fall through to the name
     * check.
     */
    public boolean similarJdo(WebProxyServerJdo obj)
    {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar)
        {
            if ((parentWebProxyServer_ == null) ||
                (obj.parentWebProxyServer_ == null) ||
                !jdoCompare(parentWebProxyServer_, obj.parentWebProxyServer_))
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            // found it so the odds are good
            return true;
        }
        notSimilar = false;
        if (!notSimilar)
        {
            if ((managedSystemName_ == null) ||
                (obj.managedSystemName_ == null))
            {
                notSimilar = true;
            }
            else
            {
                if (!managedSystemName_.equals(obj.managedSystemName_))
                {
                    notSimilar = true;
                }
            }
        }
        if (!notSimilar)
        {
            // found it so the odds are good
            return true;
        }
        else
        {
            return false;
        }
    }
    /**
     * Applies obj's values to this record. Each attribute is written when obj has it and the
     * current field is null or overwrite is true. Every write is queued in updateMap, and the
     * field itself is assigned only when updateNow is true. Strings are purified to 192
     * characters, or with purifyBlob for description, and may be transformed by BiDiEngine.
     */
    public void updateJdoByObj(WebProxyServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
        // check to see if this object has already been visited when copying
        if (processedObjs.contains(obj))
        {
            return;
        }
        try {
            // bidi format: this jdo's own, else the request's, else "ILYNN"
            String bidiFormat = null;


            if (hasBidiFormat())  {
                bidiFormat = getBidiFormat();
            }
            else  {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null)   {
                bidiFormat = "ILYNN";
            }
            // Read from the request before obj's own flag is overwritten below; every transform
            // check in this method tests this request value.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            // Set the bidi format of the new object

            obj.setBidiFormat(bidiFormat);
            // The caller's model object is changed in place: it leaves with the chosen format and
            // a flag of 3.
            obj.setBidiFlag(3);

            try {
                if (obj.hasParent()) {
                    // Uses the GUID-map lookup, so the parent must already be present, which
                    // persistJdo arranges by persisting it first. The parent update is queued
                    // whenever a parent Jdo is found; overwrite only governs the direct assignment
                    // when updateNow is true.
                    WebVirtualHostJdo parentJdo = (WebVirtualHostJdo)WebVirtualHostJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        if ((parentWebProxyServer_ == null || overwrite) && updateNow)  {
                            log_.debug("Updating Now parentWebProxyServer");
                            parentWebProxyServer_ = parentJdo;
                        }
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Key attribute: purified to the same 192 limit used in getJdoKeys, so later matches
            // compare equal values.
            try  {
                if (obj.hasManagedSystemName() &&
                    ((managedSystemName_ == null) || overwrite))
                {   String strVal = purifyString(obj.getManagedSystemName(), 192);

                    // The transform uses obj's format and runs only when the request flag read
                    // above is not 3.
                    if (obj.hasBidiFormat() && bidiFlag != 3)  {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if (updateNow)
                    {
                        managedSystemName_ = strVal;
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Marked as processed after the parent and key attribute, before the owner recursion,
            // so a later visit to the same obj within this call, including one reached through
            // persistOther, returns at the top.
            processedObjs.add(obj);
            try  {
                if (obj.hasContextIp() &&
                    ((contextIp_ == null) || overwrite))
                {   String strVal = purifyString(obj.getContextIp(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)  {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow)
                    {
                        contextIp_ = strVal;
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try  {
                // objectType is queued whenever obj has one, ignoring both overwrite and the
                // current value, and a failure here is skipped without logging.
                if (obj.hasObjectType())
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow)
                    {
                        objectType_ = obj.getObjectType();
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
            }
            try  {
                if (obj.hasBidiFormat() &&
                    ((bidiFormat_ == null) || overwrite))
                {   String strVal = purifyString(obj.getBidiFormat(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)  {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow)
                    {
                        bidiFormat_ = strVal;
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try  {
                if (obj.hasCDMSource() &&
                    ((CDMSource_ == null) || overwrite))
                {   String strVal = purifyString(obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)  {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow)
                    {
                        CDMSource_ = strVal;
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try  {
                if (obj.hasLabel() &&
                    ((label_ == null) || overwrite))
                {   String strVal = purifyString(obj.getLabel(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)  {
                        log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow)
                    {
                        label_ = strVal;
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try  {
                // obj's flag was set to 3 above, so this queues that value whenever obj's setter
                // stored it.
                if (obj.hasBidiFlag() &&
                    ((bidiFlag_ == null) || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow)
                    {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try  {
                if (obj.hasDescription() &&
                    ((description_ == null) || overwrite))
                {
                    // Uses purifyBlob instead of purifyString, so the 192 limit applied to the
                    // other strings is not applied here.
                    String strVal = purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() && bidiFlag != 3)  {
                        log_.debug("BiDi Transf of" + "description");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow)
                    {
                        description_ = strVal;
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try  {
                if (obj.hasAdminState() &&
                    ((adminState_ == null) || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow)
                    {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try  {
                if (obj.hasSourceToken() &&
                    ((sourceToken_ == null) || overwrite))
                {   String strVal = purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)  {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow)
                    {
                        sourceToken_ = strVal;
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try  {
                if (obj.hasLastLifecycleStateTime() &&
                    ((lastLifecycleStateTime_ == null) || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                    if (updateNow)
                    {
                        lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try  {
                if (obj.hasLastAuditTime() &&
                    ((lastAuditTime_ == null) || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                    if (updateNow)
                    {
                        lastAuditTime_ = new Long(obj.getLastAuditTime());
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try  {
                if (obj.hasLifecycleState() &&
                    ((lifecycleState_ == null) || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                    if (updateNow)
                    {
                        lifecycleState_ = new Integer(obj.getLifecycleState());
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try  {
                if (obj.hasPrimaryOwner())
                {
                    // The owner is persisted on every call where obj has one, even when the
                    // reference itself is kept because overwrite is false. The cast throws
                    // ClassCastException if persistOther returns another Jdo type.
                    BaseJdo bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                    // Only the reference update honours the overwrite rule; the owner's own record
                    // was already brought up to date by persistOther above.
                    if (
                        ((primaryOwner_ == null) || overwrite))
                    {
                        updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, false));
                        if (updateNow)
                        {
                            primaryOwner_ = (OrganizationalEntityJdo)bj;
                        }
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try  {
                if (obj.hasAssetID() &&
                    ((assetID_ == null) || overwrite))
                {   String strVal = purifyString(obj.getAssetID(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)  {
                        log_.debug("BiDi Transf of" + "assetID");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                    if (updateNow)
                    {
                        assetID_ = strVal;
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try  {
                if (obj.hasAssetTag() &&
                    ((assetTag_ == null) || overwrite))
                {   String strVal = purifyString(obj.getAssetTag(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)  {
                        log_.debug("BiDi Transf of" + "assetTag");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                    if (updateNow)
                    {
                        assetTag_ = strVal;
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try  {
                if (obj.hasCICategory() &&
                    ((CICategory_ == null) || overwrite))
                {   String strVal = purifyString(obj.getCICategory(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)  {
                        log_.debug("BiDi Transf of" + "CICategory");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                    if (updateNow)
                    {
                        CICategory_ = strVal;
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try  {
                if (obj.hasLastAuditState() &&
                    ((lastAuditState_ == null) || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                    if (updateNow)
                    {
                        lastAuditState_ = new Integer(obj.getLastAuditState());
                    }
                }

            }
            catch (AttributeNotSetException ex) {
                // not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        catch (Exception ex) {
            // Per-attribute AttributeNotSetException is caught locally, so anything arriving here
            // is unexpected. It is logged and rethrown as MissingKeyException, which aborts the
            // surrounding import.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // throw exception up the stack so that the import can be interrupted
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }
    /**
     * Copies every non-null attribute onto b, leaving b's own value wherever this record's field
     * is null. version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied, so b
     * keeps the values its constructor set. A target of any other class is logged and left
     * untouched.
     */
    public void copyJdo(BaseJdo b, JdoUpdateMap updateMap)
                                                                       {
        if (!(b instanceof WebProxyServerJdo)) {
            // not a good idea
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebProxyServerJdo jdo = (WebProxyServerJdo)b;
        try {
                if (parentWebProxyServer_ != null)
                {
                    // If the parent was itself replaced during this update pass,
                    // checkForMorphTarget returns its replacement, so the copy does not point at a
                    // superseded parent.
                    jdo.parentWebProxyServer_ = (WebVirtualHostJdo)updateMap.checkForMorphTarget(parentWebProxyServer_);
                }
                if (managedSystemName_ != null)
                {
                    jdo.managedSystemName_ = managedSystemName_;

                }
                if (contextIp_ != null)
                {
                    jdo.contextIp_ = contextIp_;

                }
                if (createdBy_ != null)
                {
                    jdo.createdBy_ = createdBy_;

                }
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
                {
                    jdo.guid_ = guid_;

                }
                if (adminState_ != null)
                {
                    jdo.adminState_ = adminState_;

                }
                if (lastModifiedTime_ != null)
                {
                    jdo.lastModifiedTime_ = lastModifiedTime_;

                }
                if (sourceToken_ != null)
                {
                    jdo.sourceToken_ = sourceToken_;

                }
                if (displayName_ != null)
                {
                    jdo.displayName_ = displayName_;

                }
                if (lastModifiedBy_ != null)
                {
                    jdo.lastModifiedBy_ = lastModifiedBy_;

                }
                if (lastLifecycleStateTime_ != null)
                {
                    jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;

                }
                if (lastAuditTime_ != null)
                {
                    jdo.lastAuditTime_ = lastAuditTime_;

                }
                if (lifecycleState_ != null)
                {
                    jdo.lifecycleState_ = lifecycleState_;

                }
                if (primaryOwner_ != null)
                {
                    // The owner reference is copied as is, without the morph-target check applied
                    // to the parent.
                    jdo.primaryOwner_ = primaryOwner_;

                }
                if (assetID_ != null)
                {
                    jdo.assetID_ = assetID_;

                }
                if (assetTag_ != null)
                {
                    jdo.assetTag_ = assetTag_;

                }
                if (CICategory_ != null)
                {
                    jdo.CICategory_ = CICategory_;

                }
                if (lastAuditState_ != null)
                {
                    jdo.lastAuditState_ = lastAuditState_;

                }

            }
            catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
            }
    }
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // for now do nothing
    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        // for now do nothing
    }
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // for now do nothing
    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        // for now do nothing
    }
    /**
     * Only clears the in-memory deleted flag; nothing is queued for the store.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }
    /**
     * Starts a fresh pair map, so each top-level comparison tracks its own visited pairs.
     */
    public ObjectCompareResults compareJdo(BaseJdo b, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(b, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * The pair map records each (this, b) pair before any fields are compared, so a cycle reached
     * through primaryOwner gets an empty result instead of recursing forever. includeDynamic and
     * includeDeep are only passed on to the nested owner comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo b, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, b) != null)
        {
            return new ObjectCompareResults(this, b);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, b);
        refMap.put(this, b, results);
        WebProxyServerJdo obj = null;
        try {
                    // If b is not a WebProxyServerJdo the cast throws, and the empty results are
                    // returned.
                    obj = (WebProxyServerJdo)b;
                }
                catch (Exception ex) {
                    // shouldn't happen
                    return results;
                }
                // Each field is reported when exactly one side is null or both are set and
                // unequal, with a debug line only in the unequal case. parent, contextIp,
                // objectType, CDMSource, displayName, cmdbSource, version, pk, deleted, runId and
                // priority are not compared.
                if (managedSystemName_ != null || obj.managedSystemName_ != null)
                {
                    if (managedSystemName_ == null)
                    {
                        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
                    }
                    else if (obj.managedSystemName_ == null)
                    {
                        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
                    }
                    else if (!managedSystemName_.equals(obj.managedSystemName_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = managedSystemName");
                        results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
                    }
                }
                if (createdBy_ != null || obj.createdBy_ != null)
                {
                    if (createdBy_ == null)
                    {
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
                    }
                    else if (obj.createdBy_ == null)
                    {
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
                    }
                    else if (!createdBy_.equals(obj.createdBy_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = createdBy");
                        results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
                    }
                }
                if (bidiFormat_ != null || obj.bidiFormat_ != null)
                {
                    if (bidiFormat_ == null)
                    {
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
                    }
                    else if (obj.bidiFormat_ == null)
                    {
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
                    }
                    else if (!bidiFormat_.equals(obj.bidiFormat_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = bidiFormat");
                        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
                    }
                }
                if (label_ != null || obj.label_ != null)
                {
                    if (label_ == null)
                    {
                        results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
                    }
                    else if (obj.label_ == null)
                    {
                        results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
                    }
                    else if (!label_.equals(obj.label_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = label");
                        results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
                    }
                }
                if (bidiFlag_ != null || obj.bidiFlag_ != null)
                {
                    if (bidiFlag_ == null)
                    {
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
                    }
                    else if (obj.bidiFlag_ == null)
                    {
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
                    }
                    else if (!bidiFlag_.equals(obj.bidiFlag_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
                    }
                }
                if (description_ != null || obj.description_ != null)
                {
                    if (description_ == null)
                    {
                        results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
                    }
                    else if (obj.description_ == null)
                    {
                        results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
                    }
                    else if (!description_.equals(obj.description_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = description");
                        results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
                    }
                }
                if (guid_ != null || obj.guid_ != null)
                {
                    if (guid_ == null)
                    {
                        results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
                    }
                    else if (obj.guid_ == null)
                    {
                        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
                    }
                    else if (!guid_.equals(obj.guid_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = guid");
                        results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
                    }
                }
                if (adminState_ != null || obj.adminState_ != null)
                {
                    if (adminState_ == null)
                    {
                        results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
                    }
                    else if (obj.adminState_ == null)
                    {
                        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
                    }
                    else if (!adminState_.equals(obj.adminState_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = adminState");
                        results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
                    }
                }
                if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
                {
                    if (lastModifiedTime_ == null)
                    {
                        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
                    }
                    else if (obj.lastModifiedTime_ == null)
                    {
                        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
                    }
                    else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = lastModifiedTime");
                        results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
                    }
                }
                if (sourceToken_ != null || obj.sourceToken_ != null)
                {
                    if (sourceToken_ == null)
                    {
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
                    }
                    else if (obj.sourceToken_ == null)
                    {
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
                    }
                    else if (!sourceToken_.equals(obj.sourceToken_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = sourceToken");
                        results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
                    }
                }
                if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
                {
                    if (lastModifiedBy_ == null)
                    {
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
                    }
                    else if (obj.lastModifiedBy_ == null)
                    {
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
                    }
                    else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = lastModifiedBy");
                        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
                    }
                }
                if (lastLifecycleStateTime_ != null || obj.lastLifecycleStateTime_ != null)
                {
                    if (lastLifecycleStateTime_ == null)
                    {
                        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, obj.lastLifecycleStateTime_));
                    }
                    else if (obj.lastLifecycleStateTime_ == null)
                    {
                        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_, null));
                    }
                    else if (!lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = lastLifecycleStateTime");
                        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_, obj.lastLifecycleStateTime_));
                    }
                }
                if (lastAuditTime_ != null || obj.lastAuditTime_ != null)
                {
                    if (lastAuditTime_ == null)
                    {
                        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, obj.lastAuditTime_));
                    }
                    else if (obj.lastAuditTime_ == null)
                    {
                        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, null));
                    }
                    else if (!lastAuditTime_.equals(obj.lastAuditTime_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = lastAuditTime");
                        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, obj.lastAuditTime_));
                    }
                }
                if (lifecycleState_ != null || obj.lifecycleState_ != null)
                {
                    if (lifecycleState_ == null)
                    {
                        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, obj.lifecycleState_));
                    }
                    else if (obj.lifecycleState_ == null)
                    {
                        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, null));
                    }
                    else if (!lifecycleState_.equals(obj.lifecycleState_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = lifecycleState");
                        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, obj.lifecycleState_));
                    }
                }
                // The owner is compared by recursing into its own compareJdo with the shared pair
                // map. A difference where one side is null is recorded directly, and a nested
                // result is added only when it is not empty.
                if (primaryOwner_ == null && obj.primaryOwner_ != null)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = primaryOwner");
                    results.addNestedResults("primaryOwner", new ObjectCompareResults(null, obj.primaryOwner_));
                }
                else if (primaryOwner_ != null && obj.primaryOwner_ == null)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = primaryOwner");
                    results.addNestedResults("primaryOwner", new ObjectCompareResults(primaryOwner_, null));
                }
                else if (primaryOwner_ != null || obj.primaryOwner_ != null)
                {
                    ObjectCompareResults nested = primaryOwner_.compareJdo(obj.primaryOwner_, includeDynamic, includeDeep, refMap);
                    if (!nested.isEmpty()) {
                        results.addNestedResults("primaryOwner", nested);
                    }
                }
                if (assetID_ != null || obj.assetID_ != null)
                {
                    if (assetID_ == null)
                    {
                        results.addNestedResults("assetID", new PrimitiveCompareResults(null, obj.assetID_));
                    }
                    else if (obj.assetID_ == null)
                    {
                        results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, null));
                    }
                    else if (!assetID_.equals(obj.assetID_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = assetID");
                        results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, obj.assetID_));
                    }
                }
                if (assetTag_ != null || obj.assetTag_ != null)
                {
                    if (assetTag_ == null)
                    {
                        results.addNestedResults("assetTag", new PrimitiveCompareResults(null, obj.assetTag_));
                    }
                    else if (obj.assetTag_ == null)
                    {
                        results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, null));
                    }
                    else if (!assetTag_.equals(obj.assetTag_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = assetTag");
                        results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, obj.assetTag_));
                    }
                }
                if (CICategory_ != null || obj.CICategory_ != null)
                {
                    if (CICategory_ == null)
                    {
                        results.addNestedResults("CICategory", new PrimitiveCompareResults(null, obj.CICategory_));
                    }
                    else if (obj.CICategory_ == null)
                    {
                        results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, null));
                    }
                    else if (!CICategory_.equals(obj.CICategory_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = CICategory");
                        results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, obj.CICategory_));
                    }
                }
                if (lastAuditState_ != null || obj.lastAuditState_ != null)
                {
                    if (lastAuditState_ == null)
                    {
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, obj.lastAuditState_));
                    }
                    else if (obj.lastAuditState_ == null)
                    {
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, null));
                    }
                    else if (!lastAuditState_.equals(obj.lastAuditState_))
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebProxyServerJdo - Diff = lastAuditState");
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, obj.lastAuditState_));
                    }
                }
        return results;
    }
    /**
     * True when any record with this GUID exists under a non-zero version; the trailing true is
     * passed through to runQuerySingle.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();

        paramList.add(guid_);
        return runQuerySingle(filter, paramDecl, paramList, WebProxyServerJdo.class, ctx.getPersistenceManager(), true) != null;
    }
}
