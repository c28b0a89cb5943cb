/*
 * Stores one WebRetriever topology object as a JDO persistence-capable row and merges incoming
 * model objects into the store. The static persistJdo entry computes GUIDs with the naming utility
 * and recursively persists the parent DominoServer. It then finds a matching pending or stored
 * JDO, and either creates a new WebRetrieverJdo or updates, morphs or replaces the existing one.
 * Field changes are queued as JdoUpdates in one shared JdoUpdateMap, and a single
 * updatePersistentStore call writes them at the end. Lookups match by GUID within the context's
 * version, sameJdo identifies an object by parent or managedSystemName, and compareJdo reports
 * per-field differences. The jdo-prefixed members at the end let a JDO StateManager read, write,
 * load and copy the 29 managed fields by index.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.seldelor.platform.util.TwoDimensionalMap;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.WebRetriever;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
 * Each instance is one stored row. Its key is pk_, which the constructor builds from the GUID and
 * the context version, and the GUID lookups below also filter on version_, so rows for the same
 * GUID are told apart by version. Optional attributes are nullable fields in which null means not
 * set. The persistence runtime reaches the fields through the jdoGet and jdoSet accessors and the
 * StateManager callbacks at the end of the class.
 */
public class WebRetrieverJdo extends BaseJdo implements WebRetriever, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger (WebRetrieverJdo.class);
    /**
    * Unversioned JDO fields
    */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.WebRetriever";
    /**
     * Version the row belongs to. The constructor's key, getAll and getJdoByGuidInternal all use
     * the context's version, and versionedJdoExists looks for rows of the same GUID whose version
     * is not 0.
     */
    public  long                             version_;
    /**
     * Primary key and the only key field. jdoCopyKeyFieldsToObjectId and
     * jdoCopyKeyFieldsFromObjectId move it to and from WebRetrieverJdoKey. In the morph branch of
     * persistJdo the replacement takes the old row's value instead of deriving a new one.
     */
    public  String                           pk_;
    /**
     * Soft-delete flag. delete sets it without removing the row, and persistJdo queues it back to
     * false when an incoming object matches a deleted row.
     */
    public  boolean                          deleted_;
    /**
     * Run id of the request that created the row or last matched it. persistJdo queues the current
     * run id when an in-place update finds a different one, and getAllWithRunId selects rows by
     * this value.
     */
    public  long                             runId_;
    /**
     * Merge priority, in which a smaller number wins. persistJdo lowers it when a request with a
     * smaller number matches the row, and never raises it.
     */
    public  int                              priority_;
    /**
     * CMDB source GUID kept in its string form. getCmdbSource parses it back into a Guid on every
     * call.
     */
    public  String                           cmdbSource_;
    public  String                           createdBy_;
    /**
     * Boxed so that an unset time can be stored as null. getLastModifiedTime unboxes it and fails
     * on null, while getAllAttributes reads it through jdoGetlastModifiedTime_ and can report
     * null.
     */
    public  Long                             lastModifiedTime_;
    public  String                           lastModifiedBy_;
    /**
     * Cached display name. getDisplayName fills it from generateDisplayName on the first read and
     * returns the cached value afterwards.
     */
    public  String                           displayName_;
    /**
     * The optional attribute fields from here on use null for not set: the getter throws
     * AttributeNotSetException and the has-method returns false. updateJdoByObj changes them
     * through queued updates, and assigns them directly only when updateNow is true.
     */
    public  String                           updateCache_;
    public  String                           denyAccessToTheseInternetSites_;
    public  String                           SMTPDomain_;
    public  String                           allowAccessToTheseInternetSites_;
    public  String                           webNavigatorDatabase_;
    /**
     * Containing server, typed as the concrete DominoServerJdo so it can be held as a persistent
     * reference. setParent casts to this type, and sameJdo and similarJdo use it as the first of
     * the two identifying keys.
     */
    public  DominoServerJdo                  parentWebRetriever_;
    /**
     * Boxed Integer so that an unset count can be null. The int getter and setter unbox and box
     * it.
     */
    public  Integer                          concurrentRetrievers_;
    public  String                           services_;
    /**
     * Second identifying key, after the parent. updateJdoByObj stores it after purifyString with
     * the 192 limit, the same form getJdoKeys builds for lookups.
     */
    public  String                           managedSystemName_;
    public  String                           contextIp_;
    public  String                           objectType_;
    public  String                           bidiFormat_;
    public  String                           CDMSource_;
    public  String                           label_;
    public  Integer                          bidiFlag_;
    public  String                           description_;
    /**
     * GUID kept in its string form. setGuid stores guid.toString() and getGuid parses it again.
     * getJdoByGuidInternal, versionedJdoExists and compareJdo all work on this string.
     */
    public  String                           guid_;
    public  Integer                          adminState_;
    /**
     * Source token taken from the incoming object. persistJdo also records the incoming token in
     * stknGuidMap against the row's GUID.
     */
    public  String                           sourceToken_;

    /**
     * Returns the model interface name, the same value as OBJECT_CLASS_NAME, and not the name of
     * this JDO class.
     */
    public String getClassName(){return "com.seldelor.platform.model.topology.app.lotus.WebRetriever";}

    /**
    * Constructor
    */
    public WebRetrieverJdo(Guid guid, TopologyActionContext ctx)
    {
        
        // Every step sits in one try block. An exception from any setter or context call is logged
        // and the constructor returns normally, leaving the fields after the failing step at their
        // defaults.
        try
        {
            if (guid == null)
            {
                // No GUID was supplied, so a new one is built from a freshly generated unique id.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The key depends on the GUID set just above, so the GUID has to be set first; getGuid
            // throws AttributeNotSetException while guid_ is still null.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id, priority and context IP come from the request context, so a new row records
            // the run, priority and address that created it.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a regular user session is recorded by user name. No session, or a non-regular
            // one, is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // A new object starts with lastModifiedBy equal to createdBy and the current time in
            // milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /**
    * Default Constructor
    */
    public WebRetrieverJdo()
    {
    }
    /**
    * AbstractTopomgrObject unversioned fields get/set methods
    */
    public long getVersion()
    {
        return version_;
    }
    public void setVersion(long version)
    {
        version_ = version;
    }
    public String getPk()
    {
        return pk_;
    }
    public void setPk(String pk)
    {
        pk_ = pk;
    }
    public boolean getDeleted()
    {
        return deleted_;
    }
    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    }
    /**
     * Sets only the in-memory flag. Unlike delete(Set), it collects no GUID and cannot throw.
     */
    public void  delete()
    {
        deleted_ = true;
    }
    /**
     * The deleted flag is set before the GUID is read. Without a GUID the flag is still set when
     * AttributeNotSetException is thrown, and nothing is added to the set.
     */
    public void  delete(java.util.Set removedGuidSet) throws AttributeNotSetException
    {
        deleted_ = true;
                // Set.add ignores a GUID that is already present, so deleting the same object
                // twice leaves one entry.
                removedGuidSet.add(getGuid());
        // getGuid parses the stored string a second time here, only for the log message.
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    public void  undelete()
    {
        deleted_ = false;
    }
    public long getRunId()
    {
        return runId_;
    }
    public void setRunId(long id)
    {
        runId_ = id;
    }
    public int getPriority()
    {
        return priority_;
    }
    public void setPriority(int priority)
    {
        priority_ = priority;
    }
    /**
     * Null when no CMDB source is stored. A stored string that does not parse is logged, and the
     * GuidFormatException is passed on.
     */
    public Guid getCmdbSource() throws GuidFormatException
    {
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
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",  new Object[] {cmdbSource_}));
                throw ex;
            }
        }
    }
    public void setCmdbSource(Guid cmdbSource)
    {
        // Stored as its string form. A null argument throws NullPointerException.
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy()
    {
        return createdBy_;
    }
    /**
    * IdmAuditable fields methods get.
    */
    public long getLastModifiedTime()
    {
        // Unboxing throws NullPointerException when the time was never set.
        return lastModifiedTime_.longValue();
    }
    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }
    /**
    * IdmAuditable fields methods set
    */
    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    }
    /**
    * IdmAuditable fields methods set.
    */
    public void setLastModifiedTime(long time)
    {
        lastModifiedTime_ = new Long(time);
    }
    public void setLastModifiedBy(String lastModifiedBy)
    {
        lastModifiedBy_ = lastModifiedBy;
    }
    /**
     * The display name is generated on first read. While the object is managed by a
     * PersistenceManager the generated name is also written to the store; otherwise it is only
     * kept in the field.
     */
    public String getDisplayName() throws AttributeNotSetException
    {
        if(!(hasDisplayName()))
        {
            // The generated name is kept in the field, so later calls return it without
            // regenerating it even if the parent's name changes. generateDisplayName throws
            // AttributeNotSetException when no parent is set, and that exception reaches the
            // caller with displayName_ still null.
            displayName_ = generateDisplayName();
            if(((PersistenceCapable) this).jdoGetPersistenceManager() != null)
            {
                // Writes the new name through the object's own PersistenceManager, keyed by this
                // object's GUID.
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),getGuid(),displayName_);
            }
        }
        return displayName_;
    }
    public void setDisplayName(String displayName)
    {
        displayName_ = displayName;
    }
    public boolean hasDisplayName()
    {
        // Checks only the field. It never generates a name, so it can return false for an object
        // whose getDisplayName would succeed.
        return (displayName_ != null);
    }
    /**
    * WebRetriever get/set methods
    */
    public String getUpdateCache() throws AttributeNotSetException
    {
        // Each optional attribute getter in this class has this form. A null field throws
        // AttributeNotSetException instead of returning null, so callers check the matching
        // has-method first, as getAllAttributes and updateJdoByObj do.
        if (updateCache_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return updateCache_;
        }
    }
    public void setUpdateCache(String updateCache)
    {
        updateCache_ = updateCache;
    }
    public boolean hasUpdateCache()
    {
        return (updateCache_ != null);
    }
    public String getDenyAccessToTheseInternetSites() throws AttributeNotSetException
    {
        if (denyAccessToTheseInternetSites_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return denyAccessToTheseInternetSites_;
        }
    }
    public void setDenyAccessToTheseInternetSites(String denyAccessToTheseInternetSites)
    {
        denyAccessToTheseInternetSites_ = denyAccessToTheseInternetSites;
    }
    public boolean hasDenyAccessToTheseInternetSites()
    {
        return (denyAccessToTheseInternetSites_ != null);
    }
    public String getSMTPDomain() throws AttributeNotSetException
    {
        if (SMTPDomain_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return SMTPDomain_;
        }
    }
    public void setSMTPDomain(String SMTPDomain)
    {
        SMTPDomain_ = SMTPDomain;
    }
    public boolean hasSMTPDomain()
    {
        return (SMTPDomain_ != null);
    }
    public String getAllowAccessToTheseInternetSites() throws AttributeNotSetException
    {
        if (allowAccessToTheseInternetSites_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return allowAccessToTheseInternetSites_;
        }
    }
    public void setAllowAccessToTheseInternetSites(String allowAccessToTheseInternetSites)
    {
        allowAccessToTheseInternetSites_ = allowAccessToTheseInternetSites;
    }
    public boolean hasAllowAccessToTheseInternetSites()
    {
        return (allowAccessToTheseInternetSites_ != null);
    }
    public String getWebNavigatorDatabase() throws AttributeNotSetException
    {
        if (webNavigatorDatabase_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return webNavigatorDatabase_;
        }
    }
    public void setWebNavigatorDatabase(String webNavigatorDatabase)
    {
        webNavigatorDatabase_ = webNavigatorDatabase;
    }
    public boolean hasWebNavigatorDatabase()
    {
        return (webNavigatorDatabase_ != null);
    }
    /**
     * Returns the parent held in this instance. Changes still queued in an update map are not
     * reflected.
     */
    public DominoServer getParent() throws AttributeNotSetException
    {
        // A missing parent is reported as AttributeNotSetException, so generateDisplayName, and
        // through it getDisplayName, fail for a parentless object.
        if (parentWebRetriever_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return parentWebRetriever_;
        }
    }
    public void setParent(DominoServer parent)
    {
        // Only DominoServerJdo parents can be held. Any other DominoServer implementation throws
        // ClassCastException here.
        parentWebRetriever_ = (DominoServerJdo) parent;
    }
    public boolean hasParent()
    {
        // Reflects the loaded field only. A parent queued in an update map is not seen here until
        // the store is written.
        return (parentWebRetriever_ != null);
    }
    public int getConcurrentRetrievers() throws AttributeNotSetException
    {
        if (concurrentRetrievers_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            // Unboxes the stored Integer. The null case was handled above, so unboxing cannot
            // throw NullPointerException here.
            return concurrentRetrievers_.intValue();
        }
    }
    public void setConcurrentRetrievers(int concurrentRetrievers)
    {
        // Boxes the value so that null keeps meaning not set.
        concurrentRetrievers_ = new Integer(concurrentRetrievers);
    }
    public boolean hasConcurrentRetrievers()
    {
        return (concurrentRetrievers_ != null);
    }
    public String getServices() throws AttributeNotSetException
    {
        if (services_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return services_;
        }
    }
    public void setServices(String services)
    {
        services_ = services;
    }
    public boolean hasServices()
    {
        return (services_ != null);
    }
    public String getManagedSystemName() throws AttributeNotSetException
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
    public void setManagedSystemName(String managedSystemName)
    {
        managedSystemName_ = managedSystemName;
    }
    public boolean hasManagedSystemName()
    {
        return (managedSystemName_ != null);
    }
    /**
     * The constructor sets contextIp from the request context, so for an instance built with a
     * context this throws only when the request supplied null.
     */
    public String getContextIp() throws AttributeNotSetException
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
    public void setContextIp(String contextIp)
    {
        contextIp_ = contextIp;
    }
    public boolean hasContextIp()
    {
        return (contextIp_ != null);
    }
    /**
    * IdmTopologyObject get/set methods
    */
    public String getObjectType() throws AttributeNotSetException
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
    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    }
    public boolean hasObjectType()
    {
        return (objectType_ != null);
    }
    /**
     * updateJdoByObj reads this value first when it chooses the BiDi format, so a format already
     * stored here takes precedence over the request's format.
     */
    public String getBidiFormat() throws AttributeNotSetException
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
    public void setBidiFormat(String bidiFormat)
    {
        bidiFormat_ = bidiFormat;
    }
    public boolean hasBidiFormat()
    {
        return (bidiFormat_ != null);
    }
    public String getCDMSource() throws AttributeNotSetException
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
    public void setCDMSource(String CDMSource)
    {
        CDMSource_ = CDMSource;
    }
    public boolean hasCDMSource()
    {
        return (CDMSource_ != null);
    }
    public String getLabel() throws AttributeNotSetException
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
    public void setLabel(String label)
    {
        label_ = label;
    }
    public boolean hasLabel()
    {
        return (label_ != null);
    }
    public int getBidiFlag() throws AttributeNotSetException
    {
        if (bidiFlag_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return bidiFlag_.intValue();
        }
    }
    public void setBidiFlag(int bidiFlag)
    {
        bidiFlag_ = new Integer(bidiFlag);
    }
    public boolean hasBidiFlag()
    {
        return (bidiFlag_ != null);
    }
    public String getDescription() throws AttributeNotSetException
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
    public void setDescription(String description)
    {
        description_ = description;
    }
    public boolean hasDescription()
    {
        return (description_ != null);
    }
    /**
     * A stored GUID string that does not parse is logged and reported as AttributeNotSetException,
     * the same as a missing GUID.
     */
    public Guid getGuid() throws AttributeNotSetException
    {
        if (guid_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            try
                {
                    // A new Guid object is built from the string on every call.
                    return new Guid(guid_);
                }
                catch (GuidFormatException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
                    throw new AttributeNotSetException();
                }
            }
        }
    public void setGuid(Guid guid)
    {
        // Stored as its string form. A null argument throws NullPointerException.
        guid_ = guid.toString();
    }
    public boolean hasGuid()
    {
        return (guid_ != null);
    }
    public int getAdminState() throws AttributeNotSetException
    {
        if (adminState_ == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return adminState_.intValue();
        }
    }
    public void setAdminState(int adminState)
    {
        adminState_ = new Integer(adminState);
    }
    public boolean hasAdminState()
    {
        return (adminState_ != null);
    }
    public String getSourceToken() throws AttributeNotSetException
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
    public void setSourceToken(String sourceToken)
    {
        sourceToken_ = sourceToken;
    }
    public boolean hasSourceToken()
    {
        return (sourceToken_ != null);
    }
    /**
     * Returns every WebRetrieverJdo stored under the context's version. excludeSubclass is passed
     * through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx,boolean excludeSubclass)
    {
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return getAll(WebRetrieverJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }
    /**
     * Like getAll, but limited to objects carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,boolean excludeSubclass)
    {
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return getAllWithRunId(WebRetrieverJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }
    /**
     * Garbage-collects this class's JDOs for the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
    	gcJdo (WebRetrieverJdo.class, ctx.getVersion(), ctx);
        
    }
    /**
     * Keys are the field names without the trailing underscore. cmdbSource, createdBy,
     * lastModifiedBy and lastModifiedTime are always present, possibly with null values. Other
     * attributes appear only when set.
     */
    public Map getAllAttributes()
    {
        // The initial capacity of 13 is only a sizing hint. Up to 26 keys can be added, and the
        // HashMap grows as needed.
        Map attributes = new HashMap (13);
        // deleted and version are boxed and added unconditionally, before any optional attribute.
        // pk, runId and priority are never reported by this method.
        attributes.put("deleted", new Boolean (getDeleted()));
        attributes.put("version", new Long (getVersion()));
        
        try
        {
            // getCmdbSource returns null when no source is stored, so the key is then present with
            // a null value. A stored string that does not parse is logged, and the key is left
            // out.
            attributes.put("cmdbSource", getCmdbSource());
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try
        {
            // Each optional attribute is guarded by its has-method, so the
            // AttributeNotSetException catch is reached only if the getter disagrees with the
            // has-method. An unset attribute gets no key at all.
            if (hasUpdateCache())
            {
                attributes.put("updateCache", getUpdateCache());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasDenyAccessToTheseInternetSites())
            {
                attributes.put("denyAccessToTheseInternetSites", getDenyAccessToTheseInternetSites());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasSMTPDomain())
            {
                attributes.put("SMTPDomain", getSMTPDomain());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasAllowAccessToTheseInternetSites())
            {
                attributes.put("allowAccessToTheseInternetSites", getAllowAccessToTheseInternetSites());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasWebNavigatorDatabase())
            {
                attributes.put("webNavigatorDatabase", getWebNavigatorDatabase());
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
                // The value is the parent DominoServerJdo itself, not its GUID or its display
                // name.
                attributes.put("parent", getParent());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasConcurrentRetrievers())
            {
                attributes.put("concurrentRetrievers", new Integer (getConcurrentRetrievers()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasServices())
            {
                attributes.put("services", getServices());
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
        // createdBy is added without a has-check, so the key is present even when its value is
        // null.
        attributes.put("createdBy",getCreatedBy());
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
                attributes.put("bidiFlag", new Integer (getBidiFlag()));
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
                // guid is reported as a parsed Guid. A string that fails to parse is logged by
                // getGuid, and the key is then omitted.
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
                attributes.put("adminState", new Integer (getAdminState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the StateManager-aware accessor instead of getLastModifiedTime, so an unset
        // time gives a null value rather than a NullPointerException from unboxing.
        attributes.put("lastModifiedTime",  jdoGetlastModifiedTime_(this));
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
            // Only an already stored display name is included. None is generated here.
            if (hasDisplayName())
            {
                attributes.put("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // lastModifiedBy is added last and, like createdBy, without a check, so it can map to
        // null.
        attributes.put("lastModifiedBy",getLastModifiedBy());
        return attributes;
    }
    /**
     * The name comes from the parent's own generated display name, passed through purifyString
     * with the 192 limit. getParent throws AttributeNotSetException when no parent is set, and
     * that exception reaches the caller.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        // Both strings start empty, so the concatenations below yield a non-null String.
        String name = "";
        String str = "";
        // getParent throws instead of returning null, so whenever this line completes, the
        // condition holds and the parent's name is used.
        if (getParent() != null)                         
        {                                                
            // The parent is cast to BaseJdo to reach its generateDisplayName. A parent that is not
            // a BaseJdo throws ClassCastException here.
            str = str + ((BaseJdo) getParent()).generateDisplayName();
        }                                                
        name = name + str;
        // For example, a parent name of "srv1" reaches purifyString as "srv1", and purifyString
        // then applies the 192 limit to it.
        return purifyString(name, 192);
    }
    public static WebRetrieverJdo persistJdo (WebRetriever obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
    {
        // A fresh HashMap collects the source-token GUIDs and is discarded after the call.
        // persistJdo2 is the variant that returns this map.
        return persistJdo(obj, new HashMap(), ctx);
    }
    /**
     * The GUIDs are computed once for the whole object graph. Aliasing is correlated before
     * persisting and the aliases are updated only after the store is written, both gated by the
     * same property. Any failure in guid computation, merging or correlation is logged and
     * reported as a MissingKeyException, so nothing is persisted from a null or partial
     * guidMap.
     */
    public static WebRetrieverJdo persistJdo (WebRetriever obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Passed to computeGuidResults and not read again in this method.
        java.util.HashMap dependencyMap = new HashMap(13);         
        java.util.List	 guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
             // Correlation runs only when the topomgr GUID-aliasing property is on. The same
             // property gates updateGuids after the store write.
             if (Props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap);
            }
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The cause was logged just above. The thrown MissingKeyException carries only the
            // localized message, not the original exception.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        JdoUpdateMap updateMap = new JdoUpdateMap ();
        // One processedObjs set and one updateMap are shared by the whole recursive persist. Each
        // incoming object is therefore applied once, and a JDO reached again through another path
        // is found in the map instead of being created twice.
        WebRetrieverJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet (), updateMap, stknGuidMap);
        // All changes queued by the recursive persist are written in one pass here. Until then
        // nothing has reached the store.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing())
        {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }    
    /**
     * Recursive step that persists one object into the shared updateMap without writing anything
     * to the store; the three-argument persistJdo wraps it and performs the write. It returns the
     * WebRetrieverJdo registered for the object's GUID, or null after logging when none is.
     */
    public static WebRetrieverJdo persistJdo (WebRetriever obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException
    {
        try
        {
            // The parent is persisted first. When this object's fields are applied, the parent's
            // JDO can then be found in the update map and linked.
            if (obj.hasParent())
            {
                // Uses the same guidMap, processedObjs, updateMap and stknGuidMap, so the parent
                // lands in the batch this object reads from. A parent the incoming object reports
                // but cannot supply is caught below, and this object is persisted without one.
                persistOther (obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        ctx.getAuditLog ();
        ctx.getPersistenceManager ();
        // Looks in the pending update map first, then in the store for the master GUID. An object
        // already queued in this batch is therefore reused instead of created twice.
        BaseJdo existingJdo = findJdo (obj, guidMap, ctx, updateMap);
        // Assigned in the new, morph and replace branches. In the in-place update branch the
        // existing JDO is used and jdo stays unassigned, which works because the result is taken
        // from findJdo at the end in every case.
        WebRetrieverJdo jdo;
        if (existingJdo == null)
        {
            // getTopGuid reads this object's top GUID from the computed guidMap. Here it becomes
            // the identity of the new row.
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID no identity can be given to a new object, so nothing is created.
            if(masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            // The constructor sets pk, version, run id, priority, context IP and the audit fields
            // from ctx before any incoming field is applied.
            jdo = new WebRetrieverJdo (masterGuid, ctx);
            try
            {
                if (obj.hasSourceToken())
                {
                    // Map.put replaces an earlier entry, so when two objects share a source token
                    // the map keeps the GUID of the one persisted last.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    // Objects without a source token share one Set of GUIDs under the "" key. So
                    // this map's values are a Guid for a real token and a Set of Guids under "".
                    // Readers must check the key before casting.
                    if(stknGuidMap.containsKey(""))
                    {
                        // The cast relies on the "" key holding a Set, as written by this method's
                        // own branches.
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        // The set was changed in place, so removing and putting it back stores the
                        // same instance. The map ends with the new GUID added to the "" set.
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
                    }
                    else
                    {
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
            // The new JDO is registered before its fields are applied, so findJdo calls made while
            // applying them can already see it.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID "+masterGuid);
            // overwrite is true for a new row, so every field the incoming object carries is
            // queued. updateNow is false, so the fields of jdo itself stay unset until the store
            // write.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else
        {
            // The existing JDO is registered even when nothing about it changes, which makes it
            // visible to later lookups in this batch.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    // Same "" bucket handling as above, recording the existing JDO's GUID instead
                    // of a new one.
                    if(stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set) stknGuidMap.get("");
                        // existingJdo.getGuid can throw AttributeNotSetException. The catch below
                        // logs it, and no GUID is then recorded for this object.
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",guidSet);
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
            // The merge rule: a smaller priority number wins. Existing fields are overwritten when
            // the stored copy is deleted or the request's priority is less than or equal to the
            // stored one. For example, stored 5 with request 3 or 5 overwrites; request 7 only
            // fills fields that are still null.
            boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            if (existingJdo.getDeleted())
            {
                // Queued undelete. The row comes back with the fields applied below, and because
                // overwrite is true for a deleted row, those fields replace the old values.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false) ));
            }
            // Priority is lowered only on a strict improvement. A request at 3 against a stored 5
            // stores 3, and a request at 5 leaves it alone, so the value never rises.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ));
            }
            // The stored JDO is this class or a subclass, so it is updated in place. Only this
            // branch brings runId up to the current run.
            if (WebRetrieverJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                ((WebRetrieverJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // For example, a row last matched in run 7 and matched again in run 9 gets runId 9
                // queued. A row already at 9 gets nothing.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom (WebRetrieverJdo.class))
            {
            log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                try
                {
                    // The replacement reuses the old GUID. The createdBy, lastModifiedBy and
                    // lastModifiedTime that its constructor sets are overwritten by copyJdo below
                    // wherever the old row has values.
                    jdo = new WebRetrieverJdo (existingJdo.getGuid(), ctx);
                    // The primary key is taken from the existing object instead of the one the
                    // constructor derived from GUID and version. The morphed row therefore keeps
                    // the key it already has.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Without the old GUID no replacement can be built, so the persist stops with
                    // MissingKeyException.
                    throw new MissingKeyException();
                }
                // Copy comes before morph, so the new JDO already holds the old non-null values
                // when morphJdo records the replacement. updateJdoByObj then applies the incoming
                // object on top of them.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                // overwrite was computed from the old row, so the morphed JDO follows the same
                // merge rule as an in-place update.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else
            {
                log_.debug("Want class WebRetrieverJdo, got " + existingJdo.getClass().getName());
                // The stored class is unrelated to this one. The old row is queued for deletion,
                // and a fresh WebRetrieverJdo under the same GUID takes its place.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true) ));

                try
                {
                    // The replacement gets the old GUID but a primary key derived again from GUID
                    // and version, unlike the morph branch. None of the old row's values are
                    // copied, so only the incoming fields and the constructor's defaults are set.
                    jdo = new WebRetrieverJdo (existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // The result is looked up again through the update map rather than returning the local
        // variable. In the morph and replace branches the object that ends up registered for the
        // GUID is the one returned.
        BaseJdo foundJdo = findJdo (obj, guidMap, ctx, updateMap);
        // A found JDO of another class is treated like no match and gives null.
        WebRetrieverJdo objToReturn = (foundJdo instanceof WebRetrieverJdo) ? (WebRetrieverJdo) foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof WebRetrieverJdo ))
        {
            // Runs only to produce diagnostics. Its result is discarded, and the method still
            // returns null here.
            findJdoTest (obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"WebRetrieverJdo"}));
        }
        // Null means no WebRetrieverJdo is registered for the object's GUID. The error is logged,
        // but no exception is thrown, so callers have to test for null.
        return objToReturn;
    }
    /**
     * Persists like persistJdo but returns the map from source token to GUID that was filled
     * during the call. Objects without a token appear under "".
     */
    public static Map persistJdo2 (WebRetriever obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
    {
    	// persistJdo fills the map in place, and it is returned after the store has been written.
    	Map stknGuidMap = new HashMap();
    	persistJdo(obj, stknGuidMap, ctx);
    	return stknGuidMap;
    }
    /**
     * Looks up by the GUID carried on the model object itself, without running the naming utility.
     */
    public static BaseJdo getJdoByGuid(WebRetriever obj, TopologyActionContext ctx)
    {
        try
        {
            // Null when the incoming object carries no GUID. No GUID is computed here.
            if(!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    /**
     * Computes the GUIDs for obj and queries the store by master GUID. Unlike persistJdo, this
     * path does no GUID correlation, whatever the aliasing property says.
     */
    public static BaseJdo getJdo (WebRetriever obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new HashMap(13);         
        java.util.List	 guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // Returns null when the object has a top GUID but no master, meaning it is not stored yet.
        // MissingKeyException is thrown only when neither GUID can be computed. GUID computation
        // errors also return null.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null)
        {
            if(getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            return null;
        }
        
        try
        {
            // Queries the store only. Any exception from the query is logged below and reported as
            // null.
            return getJdoByGuidInternal(masterGuid,ctx);
        }
        catch(Throwable t)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
        }
        return null;
    }
    /**
     * Resolves an alias to its master GUID first. A GUID unknown to aliasing gives null without
     * querying the store.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try
        {
        // findMaster maps the given GUID, which may be an alias, to the master GUID under which
        // the row is stored.
        Guid master = GuidAliasing.findMaster(guid);
        if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            // Any exception from alias resolution or from the query is logged and reported as
            // null, so a failure looks the same as a miss to the caller.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }
    /**
     * Takes a master GUID as given. getJdoByGuid resolves aliases before calling it, while getJdo
     * and findJdo pass the master taken from guidMap.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // Only the row of this context's version matches. The GUID goes in as a query
            // parameter, while the version, a long, is written into the filter text.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            // Passed as a string because guid_ is stored as a String and the parameter is declared
            // java.lang.String.
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, WebRetrieverJdo.class,  ctx.getPersistenceManager());
            if (result != null)
            {
                log_.debug(OBJECT_CLASS_NAME + " found : " + guid);
                return result;
            }
            else
            {
                // A miss is logged at debug level only and returned as null.
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo not found - " + filter);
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
     * Matches by top GUID among the pending updates first; only then does it query the store by
     * master GUID. A top GUID is required, and without one MissingKeyException is thrown.
     */
    public static BaseJdo findJdo (WebRetriever obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " +guid);
        // Every JDO queued in this batch is scanned, whatever its class, so a match can be a JDO
        // of another type with the same GUID. persistJdo's class checks handle that case.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // Matches on GUID equality alone, ignoring version and deleted state.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " +guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                // A queued JDO without a readable GUID is logged and skipped, and the scan
                // continues with the next one.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // A top GUID that has no master yet means the object is not stored, so null is returned
        // and no exception is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null)
        {
            return null;
        }
        return getJdoByGuidInternal(masterGuid,ctx);
    }
    /**
     * A MissingKeyException from the lookup is replaced by one carrying this class's model name. A
     * plain miss returns null.
     */
    public static BaseJdo findJdo (WebRetriever obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // The flag defers the rethrow until after the try, so the new exception carries
        // OBJECT_CLASS_NAME instead of the original message.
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
           throw new MissingKeyException(OBJECT_CLASS_NAME);
        }
        return null;
    }
    /**
     * Scans the pending updates first, then falls back to the store through the computed GUIDs.
     * The keys map is cleared in finally whether a match was found or not.
     */
    public static BaseJdo findSpecificJdo (WebRetriever obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Declared outside the try so the finally block can clear it even when getJdoKeys or the
        // scan throws.
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            // The keys, including the parent lookup, are built once and reused for every candidate
            // in the scan.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                // Only queued WebRetrieverJdo instances are compared, and the first one that
                // sameJdo accepts is returned. Set iteration order decides which one that is when
                // several match.
                if (j instanceof WebRetrieverJdo)
                {
                    if (((WebRetrieverJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }
            // Falls back to the store through getJdo, which can throw MissingKeyException. The
            // finally block still clears the keys on that path.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
            return null;
        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    /**
     * Diagnostic variant that persistJdo calls when its final lookup fails. It goes through
     * findSpecificJdoTest, whose sameJdoTest logs each mismatch with a stack trace.
     */
    public static BaseJdo findJdoTest (WebRetriever obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }
    public static BaseJdo findSpecificJdoTest (WebRetriever obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Unlike findSpecificJdo, no key map is built. sameJdoTest resolves the incoming keys
        // itself for each candidate, so the parent lookup is repeated once per queued JDO.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof WebRetriever)
            {
                if (((WebRetrieverJdo)j).sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }
    /**
     * Either key is enough for a match: the same parent, or the same managedSystemName. A key
     * absent from objKeys counts as a mismatch for that key only. For example, the same parent
     * with different names still matches.
     */
    public boolean sameJdo (WebRetriever obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // For example, with incoming keys parent P and name "m1", a candidate whose latest parent
        // is P matches at once. One with parent Q but name "m1" matches on the second key. One
        // with parent Q and name "m2" does not match.
        boolean notSame;
        notSame = false;
        // notSame was just set to false, so this block and the one after the reset below always
        // run. Each key is judged on its own, and the first key that matches returns true.
        if (!notSame)
        {
            // The parent key holds the JDO resolved by getJdoKeys, compared with jdoCompare
            // against this JDO's latest parent rather than field by field.
            if (objKeys.get("parentWebRetriever")!= null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentWebRetriever");
                // Compares against the latest value for "parent", including a change still pending
                // in updateMap, not only the field as loaded.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWebRetriever_, updateMap);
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
            return true;
        }
        // Reset so that the second key is judged on its own, whatever the parent result was.
        notSame = false;
        if (!notSame)
        {
            if (objKeys.get("managedSystemName")!= null)
            {
                String objVal = (String)objKeys.get("managedSystemName");
                // Uses the latest managedSystemName for this JDO, so a name queued earlier in this
                // batch is the one compared.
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
            return true;
        }
        return false;
    }
    /**
     * Unlike sameJdo, an attribute the incoming object lacks is not checked at all. An object with
     * neither parent nor managedSystemName therefore matches any WebRetrieverJdo. Mismatches are
     * logged with a stack trace for diagnosis.
     */
    public boolean sameJdoTest (WebRetriever obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame;
        notSame = false;
        if (!notSame)
        {
            try
            {
                // An incoming object without a parent skips the parent check, leaves notSame false
                // and returns true right after this block. For example, an incoming object with no
                // parent and name "m1" matches a JDO named "m2".
                if (obj.hasParent())
                {
                    // Resolves the incoming parent to its JDO. A MissingKeyException from this
                    // lookup is not caught here and leaves the method.
                    BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWebRetriever_, updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        // The new Exception is logged only to attach the current stack trace to
                        // the mismatch message.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame)
        {
            return true;
        }
        notSame = false;
        if (!notSame)
        {
            try
            {
                if (obj.hasManagedSystemName())
                {
                    // Purified before comparing, because the stored name was purified the same way
                    // when it was written.
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame)
        {
            return true;
        }
        return false;
    }
    /**
     * Builds the identifying keys for the incoming object: the parent's JDO and the purified
     * managedSystemName. A key whose lookup fails is left out of the map instead of being stored
     * as null.
     */
    public static Map getJdoKeys (WebRetriever obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys;
        keys = new HashMap(13);
        try
        {
            // If DominoServerJdo.findJdo returns null, the key is stored with a null value.
            // sameJdo's get() != null test treats that the same as a missing key.
            if (obj.hasParent())
            {
                // The parent is resolved to its JDO so it can be compared by JDO identity with
                // this object's parent.
                keys.put("parentWebRetriever", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
        }   
        catch (MissingKeyException mkex)
        {
            // An unresolvable parent leaves the parent key out, so only managedSystemName can then
            // make sameJdo match.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",  new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        }
        return keys;
    }
    /**
     * Compares two JDOs by their loaded fields alone, without an update map or pending values.
     * They are similar when both have the same parent, or else when both have equal
     * managedSystemName strings. For example, two JDOs with no parent and the name "m1" are
     * similar, and two with no parent and no name are not.
     */
    public boolean similarJdo (WebRetrieverJdo obj)
    {
        if (obj == null)
        {
            return false;
        }
        boolean notSimilar;
        notSimilar = false;
        // A null parent on either side counts as a mismatch, so two parentless JDOs fall through
        // to the name test.
        if (parentWebRetriever_ == null || obj.parentWebRetriever_ == null || !jdoCompare(parentWebRetriever_, obj.parentWebRetriever_))
        {
            notSimilar = true;
        }
        if (!notSimilar)
        {
            return true;
        }
        notSimilar = false;
        if (!notSimilar)
        {
            // The name test needs both names to be non-null. Two null names count as different.
            if (managedSystemName_ != null && obj.managedSystemName_ != null)
            {
                if (!managedSystemName_.equals(obj.managedSystemName_))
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
        return false;
    }
    /**
     * Queues the incoming object's attributes onto this JDO as updates in updateMap. Each field is
     * taken when obj has it and this JDO's value is null or overwrite is true. guid, displayName,
     * the audit fields, version, pk, deleted, runId, priority and cmdbSource are not taken from
     * obj. Any failure other than a missing attribute ends as a MissingKeyException.
     */
    public void updateJdoByObj (WebRetriever obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException
    {
        // Guard against processing the same incoming object twice in one batch, for example when
        // it is reached again through a relation. A repeated call queues nothing.
        if (processedObjs.contains(obj))
        {
            // processedObjs is a HashSet when created by persistJdo, so membership uses the
            // incoming object's equals and hashCode, and two equal model objects count as one.
            return;
        }
        try
        {
            // The format comes from this JDO if it already has one, else from the request, else a
            // fixed default. It is written onto the incoming object, so every field transformation
            // below sees a format.
            String bidiFormat = null;
            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            else
            {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if(bidiFormat == null)
            {
                bidiFormat = "ILYNN";
            }
            // Read from the request before the incoming object's flag is forced to 3. The BiDi
            // string transformations below run only when the request's flag is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // bidiFormat is non-null here because of the default above, so the incoming object is
            // given a format in every case.
            obj.setBidiFormat(bidiFormat);
            // This modifies the caller's object: its bidiFormat and bidiFlag are changed before
            // any field is copied.
            obj.setBidiFlag(3);
            // Link to the parent server
            String strVal;
            try
            {
                if (obj.hasParent())
                {
                    DominoServerJdo parentJdo;
                    // persistJdo persisted the parent into this same updateMap before calling
                    // here, so the lookup works on the batch that already holds the parent.
                    parentJdo = (DominoServerJdo)DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null)
                    {
                        // The parent link is queued whenever the parent JDO is found, even when
                        // overwrite is false. The containment entry on the parent below is added
                        // only when there is no parent yet or overwrite is set.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false ));
                        if (parentWebRetriever_ == null || overwrite)
                        {
                            // When updateNow is false, changes go only into updateMap and this
                            // instance's fields stay as they were. Every call in this class passes
                            // false.
                            if (updateNow)
                            {
                                log_.debug("Updating Now parentWebRetriever");
                                parentWebRetriever_ = parentJdo;
                            }
                            // Records this object on the parent's webRetriever slot under a
                            // Contains relation.
                            updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "webRetriever", this, true, Contains.class, false ));
                            // Reads the parent's loaded webRetriever_ field directly, not a value
                            // pending in updateMap.
                            BaseJdo xJdo = parentJdo.webRetriever_;
                            if (xJdo != null)
                            {
                                // Whatever the parent held before is also registered, so it takes
                                // part in the same store update.
                                updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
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
                if (obj.hasManagedSystemName())
                {
                    // Each field follows the same rule: it is set only when the incoming object
                    // has it and this JDO's value is null or overwrite is true. A value missing
                    // from the incoming object never clears a stored one.
                    if (managedSystemName_ == null || overwrite)
                    {
                        // Stored through purifyString with the 192 limit, the same call getJdoKeys
                        // and sameJdoTest use. Stored and looked-up names therefore compare as the
                        // same string.
                        strVal = purifyString(obj.getManagedSystemName(), 192);
                        // The format tested here is the one written onto obj at the start, so with
                        // a request flag of 3 no field is transformed.
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofmanagedSystemName" );
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        // Queued under the field name without its trailing underscore, the same
                        // names getAllAttributes uses as keys.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal ));
                        if (updateNow)
                        {
                            managedSystemName_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // Marked as processed only after parent and managedSystemName, the two fields used to
            // identify the object, have been queued.
            processedObjs.add(obj);
            try
            {
                // From here on, each string attribute is purified with the 192 limit, optionally
                // BiDi-transformed, and queued. Numeric attributes are boxed and queued without
                // purifying.
                if (obj.hasUpdateCache())
                {
                    if (updateCache_ == null || overwrite)
                    {
                        strVal = purifyString(obj.getUpdateCache(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofupdateCache" );
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "updateCache", strVal ));
                        if (updateNow)
                        {
                            updateCache_ = strVal;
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
                if (obj.hasDenyAccessToTheseInternetSites())
                {
                    if (denyAccessToTheseInternetSites_ == null || overwrite)
                    {
                        strVal = purifyString(obj.getDenyAccessToTheseInternetSites(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofdenyAccessToTheseInternetSites" );
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "denyAccessToTheseInternetSites", strVal ));
                        if (updateNow)
                        {
                            denyAccessToTheseInternetSites_ = strVal;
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
                if (obj.hasSMTPDomain())
                {
                    if (SMTPDomain_ == null || overwrite)
                    {
                        strVal = purifyString(obj.getSMTPDomain(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofSMTPDomain" );
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "SMTPDomain", strVal ));
                        if (updateNow)
                        {
                            SMTPDomain_ = strVal;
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
                if (obj.hasAllowAccessToTheseInternetSites())
                {
                    if (allowAccessToTheseInternetSites_ == null || overwrite)
                    {
                        strVal = purifyString(obj.getAllowAccessToTheseInternetSites(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofallowAccessToTheseInternetSites" );
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "allowAccessToTheseInternetSites", strVal ));
                        if (updateNow)
                        {
                            allowAccessToTheseInternetSites_ = strVal;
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
                if (obj.hasWebNavigatorDatabase())
                {
                    if (webNavigatorDatabase_ == null || overwrite)
                    {
                        strVal = purifyString(obj.getWebNavigatorDatabase(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofwebNavigatorDatabase" );
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "webNavigatorDatabase", strVal ));
                        if (updateNow)
                        {
                            webNavigatorDatabase_ = strVal;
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
                if (obj.hasConcurrentRetrievers())
                {
                    if (concurrentRetrievers_ == null || overwrite)
                    {
                        // Numbers pass through unchanged, with no purifyString and no BiDi
                        // transformation.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "concurrentRetrievers", new Integer(obj.getConcurrentRetrievers()) ));
                        if (updateNow)
                        {
                            concurrentRetrievers_ = new Integer(obj.getConcurrentRetrievers());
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
                if (obj.hasServices())
                {
                    if (services_ == null || overwrite)
                    {
                        strVal = purifyString(obj.getServices(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofservices" );
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "services", strVal ));
                        if (updateNow)
                        {
                            services_ = strVal;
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
                if (obj.hasContextIp())
                {
                    if (contextIp_ == null || overwrite)
                    {
                        strVal = purifyString(obj.getContextIp(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofcontextIp" );
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal ));
                        if (updateNow)
                        {
                            contextIp_ = strVal;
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
                // objectType is written whenever present, whatever the overwrite setting. A
                // failure to read it is silently ignored.
                if (obj.hasObjectType())
                {
                    // Queued raw, without purifyString or a BiDi transformation, unlike the string
                    // attributes around it.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType() ));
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
                if (obj.hasBidiFormat())
                {
                    if (bidiFormat_ == null || overwrite)
                    {
                        // The format is itself purified and, when the request's flag is not 3,
                        // transformed with itself as the format argument before it is stored.
                        strVal = purifyString(obj.getBidiFormat(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofbidiFormat" );
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal ));
                        if (updateNow)
                        {
                            bidiFormat_ = strVal;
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
                if (obj.hasCDMSource())
                {
                    if (CDMSource_ == null || overwrite)
                    {
                        strVal = purifyString(obj.getCDMSource(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofCDMSource" );
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal ));
                        if (updateNow)
                        {
                            CDMSource_ = strVal;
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
                if (obj.hasLabel())
                {
                    if (label_ == null || overwrite)
                    {
                        strVal = purifyString(obj.getLabel(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf oflabel" );
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal ));
                        if (updateNow)
                        {
                            label_ = strVal;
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
                if (obj.hasBidiFlag())
                {
                    if (bidiFlag_ == null || overwrite)
                    {
                        // obj's bidiFlag was set to 3 at the start of this method, so this queues
                        // 3 as long as obj's getter returns what its setter stored.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag()) ));
                        if (updateNow)
                        {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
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
                if (obj.hasDescription())
                {
                    if (description_ == null || overwrite)
                    {
                        // description goes through purifyBlob instead of the 192-length
                        // purifyString used for the other strings.
                        strVal = purifyBlob(obj.getDescription());
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofdescription" );
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal ));
                        if (updateNow)
                        {
                            description_ = strVal;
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
                if (obj.hasAdminState())
                {
                    if (adminState_ == null || overwrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState()) ));
                        if (updateNow)
                        {
                            adminState_ = new Integer(obj.getAdminState());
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
                if (obj.hasSourceToken())
                {
                    if (sourceToken_ == null || overwrite)
                    {
                        // The stored token is purified and may be transformed, while persistJdo
                        // keys stknGuidMap by the raw token read from obj.
                        strVal = purifyString(obj.getSourceToken(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofsourceToken" );
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal ));
                        if (updateNow)
                        {
                            sourceToken_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        		}
            catch(Exception ex)
            {
                // Any exception that escapes the per-field blocks ends here. It is logged with its
                // stack trace before it is rethrown or wrapped.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                if(ex instanceof MissingKeyException)
                {
        	      throw (MissingKeyException)ex;
                }
                // Other exceptions are wrapped with a fixed localized message and without the
                // original exception as the cause.
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
    }
    /**
     * Copies only non-null fields, so the target keeps its own value wherever this object has
     * none. version, pk, deleted, runId, priority and cmdbSource are not copied.
     */
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // A target of another class is left untouched and the call only logs.
        if(!(copyToJdo instanceof WebRetrieverJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebRetrieverJdo jdo = (WebRetrieverJdo) copyToJdo;
        try
        {
             // Values are assigned straight to the target's fields, not queued in updateMap, so
             // they take effect on the target at once.
             if(parentWebRetriever_ != null)
            {
                // The parent reference is passed through checkForMorphTarget, so a parent replaced
                // earlier in this batch is referenced in its new form.
                jdo.parentWebRetriever_ = (DominoServerJdo) updateMap.checkForMorphTarget(parentWebRetriever_); 
            }
            if(managedSystemName_ != null)
            {
                jdo.managedSystemName_= managedSystemName_;
            }
            if(updateCache_ != null)
            {
                jdo.updateCache_= updateCache_;
            }
            if(denyAccessToTheseInternetSites_ != null)
            {
                jdo.denyAccessToTheseInternetSites_= denyAccessToTheseInternetSites_;
            }
            if(SMTPDomain_ != null)
            {
                jdo.SMTPDomain_= SMTPDomain_;
            }
            if(allowAccessToTheseInternetSites_ != null)
            {
                jdo.allowAccessToTheseInternetSites_= allowAccessToTheseInternetSites_;
            }
            if(webNavigatorDatabase_ != null)
            {
                jdo.webNavigatorDatabase_= webNavigatorDatabase_;
            }
            if(concurrentRetrievers_ != null)
            {
                jdo.concurrentRetrievers_= concurrentRetrievers_;
            }
            if(services_ != null)
            {
                jdo.services_= services_;
            }
            if(contextIp_ != null)
            {
                jdo.contextIp_= contextIp_;
            }
            // createdBy, lastModifiedBy and lastModifiedTime are copied as well, so in a morph the
            // replacement keeps the old row's audit values over those its constructor set.
            if(createdBy_ != null)
            {
                jdo.createdBy_= createdBy_;
            }
            if(objectType_ != null)
            {
                jdo.objectType_= objectType_;
            }
            if(bidiFormat_ != null)
            {
                jdo.bidiFormat_= bidiFormat_;
            }
            if(CDMSource_ != null)
            {
                jdo.CDMSource_= CDMSource_;
            }
            if(label_ != null)
            {
                jdo.label_= label_;
            }
            if(bidiFlag_ != null)
            {
                jdo.bidiFlag_= bidiFlag_;
            }
            if(description_ != null)
            {
                jdo.description_= description_;
            }
            if(guid_ != null)
            {
                // The GUID is copied as the stored string, so the target matches this row in
                // findJdo's GUID scan.
                jdo.guid_= guid_;
            }
            if(adminState_ != null)
            {
                jdo.adminState_= adminState_;
            }
            if(lastModifiedTime_ != null)
            {
                jdo.lastModifiedTime_= lastModifiedTime_;
            }
            if(sourceToken_ != null)
            {
                jdo.sourceToken_= sourceToken_;
            }
            if(displayName_ != null)
            {
                // The cached display name is copied, so the target returns it from getDisplayName
                // without generating a new one.
                jdo.displayName_= displayName_;
            }
            if(lastModifiedBy_ != null)
            {
                jdo.lastModifiedBy_= lastModifiedBy_;
            }
            
        }
        catch (Exception ex)
        {
            // An exception part way through is logged, and the target keeps the fields copied
            // before it.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    public void removeJdoRefs (TopologyActionContext ctx)
	{
		
	}
	public void removeJdoRefs (TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException
	{
		
	}
	public void deleteJdoRefs (TopologyActionContext ctx)
	{
		
	}
	public void deleteJdoRefs (TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException
	{
		
	}
	/**
	 * Restoring only clears the deleted flag; no other field is changed.
	 */
	public void restoreJdo (TopologyActionContext ctx)
	{
		undelete();
		
	}
    public com.seldelor.comparison.ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep)
 	{
 		// A fresh refMap starts a separate graph of compared pairs for each top-level call.
 		return compareJdo( o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
 	}
    /**
     * Field-by-field comparison. parent, contextIp, objectType, CDMSource, displayName, version
     * and deleted are not compared, while lastModifiedTime is, so two copies that differ only in
     * timestamp report a difference.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo (BaseJdo other, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
 	{
 		// Check to see if we've already compared these two objects
 		if (refMap.get (this, other) != null)
 		{
 			// A pair already in refMap returns an empty result, which ends recursion on cycles.
 			// The full result is the one registered the first time the pair was met.
 			return new ObjectCompareResults (this, other);
 		}
 		// Start new comparison
 		com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults (this, other);
 		// Registered before any field is compared, so a nested comparison that comes back to this
 		// pair hits the check above.
 		refMap.put (this, other, results);
       WebRetrieverJdo obj;
 		// Try to cast the "other" object into this object's type
 		try
 		{
 			// A ClassCastException for another type is caught, so a JDO of a different class gives
 			// a result with no nested differences.
 			obj = (WebRetrieverJdo) other;
 		}
 		catch (Exception ex)
 		{
 			return results;
 		}
       // A value present on one side only is reported with null for the other side. Two null
       // values report nothing.
       if (updateCache_ != null || obj.updateCache_ != null)
       {
          if (updateCache_ == null)
          {
             // A value missing on this side is reported as null against the other side's value.
             // Nested results are keyed by the field name without its underscore.
             results.addNestedResults("updateCache", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.updateCache_));
 					
          }
          else
          {
             if (obj.updateCache_ == null)
             {
                results.addNestedResults("updateCache", new com.seldelor.comparison.PrimitiveCompareResults (updateCache_, null));
 					
             }
             else
             {
 						
                // Both sides are non-null here. String.equals is exact and case-sensitive, so
                // "Cache" and "cache" report a difference.
                if (!updateCache_.equals(obj.updateCache_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = updateCache");
                   results.addNestedResults("updateCache", new com.seldelor.comparison.PrimitiveCompareResults (updateCache_,obj.updateCache_));
 						
                }					
             }
          }
       }
       if (denyAccessToTheseInternetSites_ != null || obj.denyAccessToTheseInternetSites_ != null)
       {
          if (denyAccessToTheseInternetSites_ == null)
          {
             results.addNestedResults("denyAccessToTheseInternetSites", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.denyAccessToTheseInternetSites_));
 					
          }
          else
          {
             if (obj.denyAccessToTheseInternetSites_ == null)
             {
                results.addNestedResults("denyAccessToTheseInternetSites", new com.seldelor.comparison.PrimitiveCompareResults (denyAccessToTheseInternetSites_, null));
 					
             }
             else
             {
 						
                if (!denyAccessToTheseInternetSites_.equals(obj.denyAccessToTheseInternetSites_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = denyAccessToTheseInternetSites");
                   results.addNestedResults("denyAccessToTheseInternetSites", new com.seldelor.comparison.PrimitiveCompareResults (denyAccessToTheseInternetSites_,obj.denyAccessToTheseInternetSites_));
 						
                }					
             }
          }
       }
       if (SMTPDomain_ != null || obj.SMTPDomain_ != null)
       {
          if (SMTPDomain_ == null)
          {
             results.addNestedResults("SMTPDomain", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.SMTPDomain_));
 					
          }
          else
          {
             if (obj.SMTPDomain_ == null)
             {
                results.addNestedResults("SMTPDomain", new com.seldelor.comparison.PrimitiveCompareResults (SMTPDomain_, null));
 					
             }
             else
             {
 						
                if (!SMTPDomain_.equals(obj.SMTPDomain_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = SMTPDomain");
                   results.addNestedResults("SMTPDomain", new com.seldelor.comparison.PrimitiveCompareResults (SMTPDomain_,obj.SMTPDomain_));
 						
                }					
             }
          }
       }
       if (allowAccessToTheseInternetSites_ != null || obj.allowAccessToTheseInternetSites_ != null)
       {
          if (allowAccessToTheseInternetSites_ == null)
          {
             results.addNestedResults("allowAccessToTheseInternetSites", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.allowAccessToTheseInternetSites_));
 					
          }
          else
          {
             if (obj.allowAccessToTheseInternetSites_ == null)
             {
                results.addNestedResults("allowAccessToTheseInternetSites", new com.seldelor.comparison.PrimitiveCompareResults (allowAccessToTheseInternetSites_, null));
 					
             }
             else
             {
 						
                if (!allowAccessToTheseInternetSites_.equals(obj.allowAccessToTheseInternetSites_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = allowAccessToTheseInternetSites");
                   results.addNestedResults("allowAccessToTheseInternetSites", new com.seldelor.comparison.PrimitiveCompareResults (allowAccessToTheseInternetSites_,obj.allowAccessToTheseInternetSites_));
 						
                }					
             }
          }
       }
       if (webNavigatorDatabase_ != null || obj.webNavigatorDatabase_ != null)
       {
          if (webNavigatorDatabase_ == null)
          {
             results.addNestedResults("webNavigatorDatabase", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.webNavigatorDatabase_));
 					
          }
          else
          {
             if (obj.webNavigatorDatabase_ == null)
             {
                results.addNestedResults("webNavigatorDatabase", new com.seldelor.comparison.PrimitiveCompareResults (webNavigatorDatabase_, null));
 					
             }
             else
             {
 						
                if (!webNavigatorDatabase_.equals(obj.webNavigatorDatabase_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = webNavigatorDatabase");
                   results.addNestedResults("webNavigatorDatabase", new com.seldelor.comparison.PrimitiveCompareResults (webNavigatorDatabase_,obj.webNavigatorDatabase_));
 						
                }					
             }
          }
       }
       if (concurrentRetrievers_ != null || obj.concurrentRetrievers_ != null)
       {
          if (concurrentRetrievers_ == null)
          {
             results.addNestedResults("concurrentRetrievers", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.concurrentRetrievers_));
 					
          }
          else
          {
             if (obj.concurrentRetrievers_ == null)
             {
                results.addNestedResults("concurrentRetrievers", new com.seldelor.comparison.PrimitiveCompareResults (concurrentRetrievers_, null));
 					
             }
             else
             {
 						
                // Integer.equals compares values, so two distinct boxed objects that hold the same
                // count report no difference.
                if (!concurrentRetrievers_.equals(obj.concurrentRetrievers_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = concurrentRetrievers");
                   results.addNestedResults("concurrentRetrievers", new com.seldelor.comparison.PrimitiveCompareResults (concurrentRetrievers_,obj.concurrentRetrievers_));
 						
                }					
             }
          }
       }
       if (services_ != null || obj.services_ != null)
       {
          if (services_ == null)
          {
             results.addNestedResults("services", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.services_));
 					
          }
          else
          {
             if (obj.services_ == null)
             {
                results.addNestedResults("services", new com.seldelor.comparison.PrimitiveCompareResults (services_, null));
 					
             }
             else
             {
 						
                if (!services_.equals(obj.services_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = services");
                   results.addNestedResults("services", new com.seldelor.comparison.PrimitiveCompareResults (services_,obj.services_));
 						
                }					
             }
          }
       }
       if (managedSystemName_ != null || obj.managedSystemName_ != null)
       {
          if (managedSystemName_ == null)
          {
             results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.managedSystemName_));
 					
          }
          else
          {
             if (obj.managedSystemName_ == null)
             {
                results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults (managedSystemName_, null));
 					
             }
             else
             {
 						
                if (!managedSystemName_.equals(obj.managedSystemName_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = managedSystemName");
                   results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults (managedSystemName_,obj.managedSystemName_));
 						
                }					
             }
          }
       }
 
       // The audit strings are compared too. pk, runId, priority and cmdbSource are not compared,
       // in addition to the fields named in the method's description.
       if (createdBy_ != null || obj.createdBy_ != null)
       {
          if (createdBy_ == null)
          {
             results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.createdBy_));
 					
          }
          else
          {
             if (obj.createdBy_ == null)
             {
                results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults (createdBy_, null));
 					
             }
             else
             {
 						
                if (!createdBy_.equals(obj.createdBy_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = createdBy");
                   results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults (createdBy_,obj.createdBy_));
 						
                }					
             }
          }
       }
       if (bidiFormat_ != null || obj.bidiFormat_ != null)
       {
          if (bidiFormat_ == null)
          {
             results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.bidiFormat_));
 					
          }
          else
          {
             if (obj.bidiFormat_ == null)
             {
                results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults (bidiFormat_, null));
 					
             }
             else
             {
 						
                if (!bidiFormat_.equals(obj.bidiFormat_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = bidiFormat");
                   results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults (bidiFormat_,obj.bidiFormat_));
 						
                }					
             }
          }
       }
       if (label_ != null || obj.label_ != null)
       {
          if (label_ == null)
          {
             results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.label_));
 					
          }
          else
          {
             if (obj.label_ == null)
             {
                results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults (label_, null));
 					
             }
             else
             {
 						
                if (!label_.equals(obj.label_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = label");
                   results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults (label_,obj.label_));
 						
                }					
             }
          }
       }
       if (bidiFlag_ != null || obj.bidiFlag_ != null)
       {
          if (bidiFlag_ == null)
          {
             results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.bidiFlag_));
 					
          }
          else
          {
             if (obj.bidiFlag_ == null)
             {
                results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults (bidiFlag_, null));
 					
             }
             else
             {
 						
                if (!bidiFlag_.equals(obj.bidiFlag_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = bidiFlag");
                   results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults (bidiFlag_,obj.bidiFlag_));
 						
                }					
             }
          }
       }
       if (description_ != null || obj.description_ != null)
       {
          if (description_ == null)
          {
             results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.description_));
 					
          }
          else
          {
             if (obj.description_ == null)
             {
                results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults (description_, null));
 					
             }
             else
             {
 						
                if (!description_.equals(obj.description_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = description");
                   results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults (description_,obj.description_));
 						
                }					
             }
          }
       }
       // GUIDs are compared as stored strings without parsing, so two strings that differ only in
       // letter case count as different.
       if (guid_ != null || obj.guid_ != null)
       {
          if (guid_ == null)
          {
             results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.guid_));
 					
          }
          else
          {
             if (obj.guid_ == null)
             {
                results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults (guid_, null));
 					
             }
             else
             {
 						
                if (!guid_.equals(obj.guid_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = guid");
                   results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults (guid_,obj.guid_));
 						
                }					
             }
          }
       }
       if (adminState_ != null || obj.adminState_ != null)
       {
          if (adminState_ == null)
          {
             results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.adminState_));
 					
          }
          else
          {
             if (obj.adminState_ == null)
             {
                results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults (adminState_, null));
 					
             }
             else
             {
 						
                if (!adminState_.equals(obj.adminState_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = adminState");
                   results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults (adminState_,obj.adminState_));
 						
                }					
             }
          }
       }
 
       if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
       {
          if (lastModifiedTime_ == null)
          {
             results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.lastModifiedTime_));
 					
          }
          else
          {
             if (obj.lastModifiedTime_ == null)
             {
                results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults (lastModifiedTime_, null));
 					
             }
             else
             {
 						
                // Long.equals compares values, so timestamps one millisecond apart report a
                // difference.
                if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = lastModifiedTime");
                   results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults (lastModifiedTime_,obj.lastModifiedTime_));
 						
                }					
             }
          }
       }
       if (sourceToken_ != null || obj.sourceToken_ != null)
       {
          if (sourceToken_ == null)
          {
             results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.sourceToken_));
 					
          }
          else
          {
             if (obj.sourceToken_ == null)
             {
                results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults (sourceToken_, null));
 					
             }
             else
             {
 						
                if (!sourceToken_.equals(obj.sourceToken_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = sourceToken");
                   results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults (sourceToken_,obj.sourceToken_));
 						
                }					
             }
          }
       }
       if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
       {
          if (lastModifiedBy_ == null)
          {
             results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults (null, obj.lastModifiedBy_));
 					
          }
          else
          {
             if (obj.lastModifiedBy_ == null)
             {
                results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults (lastModifiedBy_, null));
 					
             }
             else
             {
 						
                if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo - Diff = lastModifiedBy");
                   results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults (lastModifiedBy_,obj.lastModifiedBy_));
 						
                }					
             }
          }
       }
 		return results;
 	}
   /* ------------------------------------------------------ */
   /* Does a version of the object exist?                    */
   /* ------------------------------------------------------ */
   public boolean versionedJdoExists (TopologyActionContext ctx)
   {
      // Setup the filter statement
      String filter = "guid_ == guidParam && version_ != 0";
      // JDO looks for parameters, and it needs types for them.
      String paramDecl = "java.lang.String guidParam";
      List paramList = new java.util.Vector();
      paramList.add (guid_);
      // A non-null result means a row with this GUID exists whose version is not 0. The raw guid_
      // string is passed, so no alias is resolved, and this instance's own version is not part of
      // the filter.
      return runQuerySingle(filter, paramDecl, paramList, WebRetrieverJdo.class, ctx.getPersistenceManager (), true) != null;
   }
   

    /**
     * Loads a class by name for the static tables below. Static initializers cannot throw checked
     * exceptions, so ClassNotFoundException is rethrown as the unchecked NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an instance for the StateManager. A flags value of 1 makes the accessors below
     * consult the StateManager instead of the fields, and the primary key is copied from the
     * object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebRetrieverJdo result = new WebRetrieverJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the other factory but without an object id, so pk_ stays null until the StateManager
     * supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebRetrieverJdo result = new WebRetrieverJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names sorted by character code, so names starting with a capital letter come first.
     * The position of each name is its field number, used by the switch statements, the type and
     * flag tables and the jdoGet and jdoSet accessors. Adding or removing a field means changing
     * all of them together with jdoGetManagedFieldCount.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "SMTPDomain_", "adminState_", "allowAccessToTheseInternetSites_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "concurrentRetrievers_", "contextIp_", "createdBy_", "deleted_", "denyAccessToTheseInternetSites_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentWebRetriever_", "pk_", "priority_", "runId_", "services_", "sourceToken_", "updateCache_", "version_", "webNavigatorDatabase_" };
    /**
     * Declared type of the field at the same index. Primitive fields use the wrapper TYPE
     * constants, such as Boolean.TYPE for deleted_ and Long.TYPE for runId_ and version_.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE, class$("java.lang.String") };
    /**
     * One flag byte per field, in the same order, registered together with the names and types.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Never assigned, so it stays null and the class is registered without a persistence-capable
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and every field number equals its index in jdoFieldNames. For
     * example, field number 14 is guid_ and 21 is pk_.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registration runs once, when the class is initialized, and hands JDOImplHelper a
        // template instance made with the no-argument constructor, whose fields are at their
        // defaults.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.WebRetrieverJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebRetrieverJdo());
    }

    /**
     * 29 equals the number of entries in jdoFieldNames and in each switch below.
     */
    protected static int jdoGetManagedFieldCount() { return 29; }

    /**
     * Asks the StateManager for a new value of one field and stores it. For example, fieldNumber
     * 21 minus the inherited count of 0 selects pk_. A negative index or one above 28 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: SMTPDomain_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: allowAccessToTheseInternetSites_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: concurrentRetrievers_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 8: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 11: denyAccessToTheseInternetSites_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: parentWebRetriever_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 23: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: services_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: updateCache_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 28: webNavigatorDatabase_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies each number in order. An invalid number stops the loop, and the fields before it
     * stay replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands the current value of one field to the StateManager, using the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, SMTPDomain_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, allowAccessToTheseInternetSites_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 7: jdoStateManager.providedObjectField(this, fieldNumber, concurrentRetrievers_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 10: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, denyAccessToTheseInternetSites_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, parentWebRetriever_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 22: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, services_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, updateCache_);
        return;
        case 27: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, webNavigatorDatabase_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field directly from another instance of this class, without going through the
     * StateManager.
     */
    protected void jdoCopyField(WebRetrieverJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: SMTPDomain_ = objPC.SMTPDomain_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: allowAccessToTheseInternetSites_ = objPC.allowAccessToTheseInternetSites_;
        return;
        case 4: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 5: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 6: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 7: concurrentRetrievers_ = objPC.concurrentRetrievers_;
        return;
        case 8: contextIp_ = objPC.contextIp_;
        return;
        case 9: createdBy_ = objPC.createdBy_;
        return;
        case 10: deleted_ = objPC.deleted_;
        return;
        case 11: denyAccessToTheseInternetSites_ = objPC.denyAccessToTheseInternetSites_;
        return;
        case 12: description_ = objPC.description_;
        return;
        case 13: displayName_ = objPC.displayName_;
        return;
        case 14: guid_ = objPC.guid_;
        return;
        case 15: label_ = objPC.label_;
        return;
        case 16: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 17: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 18: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 19: objectType_ = objPC.objectType_;
        return;
        case 20: parentWebRetriever_ = objPC.parentWebRetriever_;
        return;
        case 21: pk_ = objPC.pk_;
        return;
        case 22: priority_ = objPC.priority_;
        return;
        case 23: runId_ = objPC.runId_;
        return;
        case 24: services_ = objPC.services_;
        return;
        case 25: sourceToken_ = objPC.sourceToken_;
        return;
        case 26: updateCache_ = objPC.updateCache_;
        return;
        case 27: version_ = objPC.version_;
        return;
        case 28: webNavigatorDatabase_ = objPC.webNavigatorDatabase_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances need the same StateManager, and it must exist. Two unmanaged instances pass
     * the first test and fail the second with IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebRetrieverJdo other = (WebRetrieverJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * An unmanaged instance, one with no StateManager, reports null here and false or nothing in
     * the state queries below.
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

    /**
     * Called by writeObject. For an unmanaged instance it does nothing, and the fields are written
     * as they stand.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Tells the StateManager that the named field changed, so it is written even when it was
     * modified without the jdoSet accessor.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the StateManager, which switches the accessors between direct field
     * access and StateManager calls.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * An existing StateManager decides about its own replacement. A first assignment requires
     * JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed. The method is
     * synchronized on the instance, so concurrent calls run one at a time.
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

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        WebRetrieverJdoKey o = (WebRetrieverJdoKey) oid;
        // Index 21 is pk_, the key field. The supplier provides its value for the object id.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
    }

    /**
     * Copies pk_ from this instance into an existing key object. An object id that is not a
     * WebRetrieverJdoKey throws ClassCastException at the cast.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebRetrieverJdoKey o = (WebRetrieverJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebRetrieverJdoKey o = (WebRetrieverJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
    }

    /**
     * Sets pk_ from the id. jdoNewInstance uses it, so a new instance carries the key it was
     * created for.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebRetrieverJdoKey o = (WebRetrieverJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Wraps the key string in a new WebRetrieverJdoKey.
        return new WebRetrieverJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebRetrieverJdoKey();
    }

    /**
     * Accessor pattern used by every jdoGet method below. With flags of 0 or less, with no
     * StateManager, or with the field already loaded, the field is read directly; otherwise the
     * StateManager supplies the value.
     */
    public final static String jdoGetCDMSource_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Setter pattern used below. With flags equal to 0 or with no StateManager, the field is
     * written directly; otherwise the StateManager receives the old and new values.
     */
    public final static void jdoSetCDMSource_(WebRetrieverJdo objPC, String val) {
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

    public final static String jdoGetSMTPDomain_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SMTPDomain_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SMTPDomain_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.SMTPDomain_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.SMTPDomain_);
    }

    public final static void jdoSetSMTPDomain_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.SMTPDomain_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SMTPDomain_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.SMTPDomain_, val);
    }

    public final static Integer jdoGetadminState_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebRetrieverJdo objPC, Integer val) {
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

    public final static String jdoGetallowAccessToTheseInternetSites_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.allowAccessToTheseInternetSites_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.allowAccessToTheseInternetSites_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.allowAccessToTheseInternetSites_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.allowAccessToTheseInternetSites_);
    }

    public final static void jdoSetallowAccessToTheseInternetSites_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.allowAccessToTheseInternetSites_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.allowAccessToTheseInternetSites_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.allowAccessToTheseInternetSites_, val);
    }

    public final static Integer jdoGetbidiFlag_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebRetrieverJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
    }

    public final static Integer jdoGetconcurrentRetrievers_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.concurrentRetrievers_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.concurrentRetrievers_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.concurrentRetrievers_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.concurrentRetrievers_);
    }

    public final static void jdoSetconcurrentRetrievers_(WebRetrieverJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.concurrentRetrievers_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.concurrentRetrievers_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.concurrentRetrievers_, val);
    }

    public final static String jdoGetcontextIp_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, val);
    }

    /**
     * deleted_ is a primitive, so the StateManager path uses getBooleanField instead of an
     * object-field call.
     */
    public final static boolean jdoGetdeleted_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebRetrieverJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, val);
    }

    public final static String jdoGetdenyAccessToTheseInternetSites_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.denyAccessToTheseInternetSites_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.denyAccessToTheseInternetSites_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.denyAccessToTheseInternetSites_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.denyAccessToTheseInternetSites_);
    }

    public final static void jdoSetdenyAccessToTheseInternetSites_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.denyAccessToTheseInternetSites_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.denyAccessToTheseInternetSites_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.denyAccessToTheseInternetSites_, val);
    }

    public final static String jdoGetdescription_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.description_);
    }

    public final static void jdoSetdescription_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_);
    }

    public final static void jdoSetguid_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_);
    }

    public final static void jdoSetlabel_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedBy_, val);
    }

    /**
     * Used by getAllAttributes. It returns the boxed value, which can be null.
     */
    public final static Long jdoGetlastModifiedTime_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebRetrieverJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.objectType_, val);
    }

    /**
     * Unlike the other getters, this one does not test jdoFlags, so a managed instance checks
     * isLoaded for the parent whatever the flags say.
     */
    public final static DominoServerJdo jdoGetparentWebRetriever_(WebRetrieverJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWebRetriever_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.parentWebRetriever_;
        return (DominoServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentWebRetriever_);
    }

    public final static void jdoSetparentWebRetriever_(WebRetrieverJdo objPC, DominoServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWebRetriever_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWebRetriever_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentWebRetriever_, val);
    }

    /**
     * pk_ is field 21, the key field that the object-id copy methods read and write.
     */
    public final static String jdoGetpk_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_);
    }

    public final static void jdoSetpk_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_, val);
    }

    /**
     * priority_ and runId_ are primitives and go through the int and long StateManager calls.
     */
    public final static int jdoGetpriority_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebRetrieverJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebRetrieverJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_, val);
    }

    public final static String jdoGetservices_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.services_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.services_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.services_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.services_);
    }

    public final static void jdoSetservices_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.services_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.services_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.services_, val);
    }

    public final static String jdoGetsourceToken_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_, val);
    }

    public final static String jdoGetupdateCache_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.updateCache_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.updateCache_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.updateCache_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.updateCache_);
    }

    public final static void jdoSetupdateCache_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.updateCache_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.updateCache_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.updateCache_, val);
    }

    public final static long jdoGetversion_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 27, objPC.version_);
    }

    public final static void jdoSetversion_(WebRetrieverJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.version_, val);
    }

    public final static String jdoGetwebNavigatorDatabase_(WebRetrieverJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.webNavigatorDatabase_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.webNavigatorDatabase_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.webNavigatorDatabase_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.webNavigatorDatabase_);
    }

    public final static void jdoSetwebNavigatorDatabase_(WebRetrieverJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.webNavigatorDatabase_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.webNavigatorDatabase_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.webNavigatorDatabase_, val);
    }

    /**
     * Custom serialization hook. defaultWriteObject writes the non-transient fields, so
     * jdoStateManager, jdoFlags and attrPrios_ are not serialized.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This class answers false in every case, so no instance is ever reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-String keys are converted with String.valueOf. For example, a Long 42 becomes the key
	 * "42", and a null argument becomes "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty TwoDimensionalMap, so each top-level merge comparison tracks its
        // own pairs.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // Checked before delegating, so a pair met again during a merge comparison returns an
        // empty result without calling compareJdo.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo checks and registers the same pair in refMap itself. The put below registers
        // the finished result under the pair again.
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
        // Held only in memory. An instance built by jdoNewInstance starts with null here until it
        // is set again.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
