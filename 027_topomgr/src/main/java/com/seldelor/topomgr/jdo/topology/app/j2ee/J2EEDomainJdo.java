/*
 * Stores a J2EE domain model object as a persistent JDO record, finds it again, and compares
 * stored records. Incoming objects enter through persistJdo, which computes GUIDs and looks for an
 * existing record: first by GUID in the pending JdoUpdateMap, then in the datastore. It queues
 * every field change in that map, and updatePersistentStore applies all of them in one later
 * phase. updateJdoByObj walks each attribute and persists referenced addresses, owners, hosts,
 * servers, deployed objects and resources through persistOther, sharing one processedObjs set so
 * that no object is revisited. Key-based matching (sameJdo, similarJdo), copyJdo and compareJdo
 * support finding, morphing and diffing records.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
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
 * An unset attribute is held as null, which is why numeric attributes use boxed Long and Integer
 * fields. Each hasX method tests for null, and each guarded getX throws AttributeNotSetException
 * instead of returning a default.
 */
public class J2EEDomainJdo extends BaseJdo implements J2EEDomain
{
    private static Logger    log_           = LogFactory
                                                          .getLogger(J2EEDomainJdo.class);

    /**
     * Fully qualified model interface name, returned by getClassName and carried by the
     * MissingKeyException that the key-based findJdo raises.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.j2ee.J2EEDomain";
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a fresh record for the given GUID, or for a newly generated one when guid is null. It
     * is stamped with the request's version, run id, priority and context IP, and marked not
     * deleted. Any exception is logged rather than thrown, so the fields set before the failure
     * keep their values and the later ones stay at their Java defaults.
     */
    public J2EEDomainJdo(Guid guid, TopologyActionContext ctx)
    {
        try {
            if (guid == null) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }

            // The primary key is derived from the GUID and the version, so the GUID must be set on
            // the line before; a key built first would have no GUID to use.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setContextIp(ctx.getRequestContext().getContextIp());
            this.setDeleted(false);

            // Without a session, or for a session whose user is not a regular user, the creator is
            // recorded as system; otherwise the session's user name is used.
            if (ctx.getSessionContext() == null ||
                    !ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy("system");
            } else {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }

            // The last-modified user starts equal to the creator, and the time is stamped here so
            // that getLastModifiedTime can unbox it later.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }
    
    /**
     * Leaves every field at its Java default: no GUID, no key, version 0, not deleted, and a null
     * lastModifiedTime. getLastModifiedTime therefore fails until setLastModifiedTime has been
     * called.
     */
    public J2EEDomainJdo()
    {
    }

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
     * Only sets the flag. The record stays in storage, and undelete or restoreJdo clears the flag
     * again.
     */
    public void delete()
    {
        deleted_ = true;
    }

    /**
     * Besides flagging the record, adds its GUID to the caller's set so the caller can collect
     * every removed GUID in one pass. The flag is set before getGuid runs, so an unset GUID throws
     * after the record is already flagged.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete()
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
     * The source GUID is kept as a string and parsed on every call. A null value means unset and
     * returns null rather than throwing, unlike most getters here. An unparsable string is logged
     * and the format exception is rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException
    {
        if (cmdbSource_ == null) {
            return null;
        }
        
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.2", new Object[] {cmdbSource_} ));
            throw e;
        }
    }
    
    /**
     * Stores the text form of the GUID; a null argument fails on toString.
     */
    public void setCmdbSource(Guid cmdbSource)
    {
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy()
    {
        return createdBy_;
    }
    
    /**
     * Unboxes the stored Long directly, so it relies on setLastModifiedTime having run first, as
     * the GUID constructor does.
     */
    public long getLastModifiedTime()
    {
        return lastModifiedTime_.longValue();
    }
    
    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }
    
    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    }
    
    public void setLastModifiedTime(long lastModifiedTime)
    {
        lastModifiedTime_ = new Long(lastModifiedTime);
    }
    
    public void setLastModifiedBy(String lastModifiedBy)
    {
        lastModifiedBy_ = lastModifiedBy;
    }
    
    /**
     * Generates the display name lazily, the first time it is needed. When the object is attached
     * to a persistence manager, the generated name is also pushed to the persistent object name; a
     * detached object only keeps it in memory. Generation throws AttributeNotSetException when
     * name, admin host or primary SAP is unset, and then nothing is cached, so the next call tries
     * again.
     */
    public String getDisplayName() throws AttributeNotSetException
    {
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            
            //refresh persistent object name
            if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), this.getGuid(), displayName_);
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
        return (displayName_ != null);
    }
    
    /**
     * Copies the stored list into a new array in iteration order. Callers can change the array
     * without touching the list, but the elements are shared. An unset list throws, while a set
     * but empty list yields a zero-length array.
     */
    public J2EEServer[] getServers() throws AttributeNotSetException
    {
        if (servers_ == null) {
            throw new AttributeNotSetException();
        }
        
        J2EEServer[] items = new J2EEServer[servers_.size()];
        Iterator iter = servers_.iterator();
        int i = 0;

        while (iter.hasNext()) {
            items[i] = (J2EEServer)iter.next();
            i++;
        }
        
        return items;
    }
    
    /**
     * Replaces the list with a new Vector filled from the array in order. An empty array makes the
     * attribute set but empty, and a null array fails on its length. Duplicates in the array are
     * kept, unlike with addServers.
     */
    public void setServers(J2EEServer[] servers)
    {
        servers_ = new Vector<J2EEServerJdo>();
        
        for (int i=0; i<servers.length; i++) {
            servers_.add(servers[i]);
        }
    }
    
    public boolean hasServers()
    {
        return (servers_ != null);
    }
    
    /**
     * Creates the list on first use, then adds obj only when no equal element is present, and
     * returns true if it was added. Adding the same server twice leaves one entry, and the second
     * call returns false.
     */
    public boolean addServers(J2EEServer obj)
    {
        if (servers_ == null) {
            servers_ = new Vector<J2EEServerJdo>();
        }
        
        if (! servers_.contains(obj)) {
            servers_.add(obj);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Also creates an empty list when none exists, so after a remove on an unset attribute
     * hasServers reports true. Removes the first equal element and returns true, or returns false
     * when nothing matches.
     */
    public boolean removeServers(J2EEServer obj)
    {
        if (servers_ == null) {
            servers_ = new Vector<J2EEServerJdo>();
        }
        
        if (servers_.contains(obj)) {
            servers_.remove(obj);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Unset single references throw here, while getDisplayName generates a value and getCmdbSource
     * returns null.
     */
    public BindAddress getPrimarySAP() throws AttributeNotSetException
    {
        if (primarySAP_ == null) {
            throw new AttributeNotSetException();
        }
        
        return primarySAP_;
    }
    
    /**
     * The cast means the argument must be a BindAddressJdo, not just any BindAddress; any other
     * implementation raises ClassCastException. setAdminHost, setOwner and setPrimaryOwner cast
     * their arguments the same way.
     */
    public void setPrimarySAP(BindAddress primarySAP)
    {
        primarySAP_ = (BindAddressJdo)primarySAP;
    }
    
    public boolean hasPrimarySAP()
    {
        return (primarySAP_ != null);
    }
    
    /**
     * Same array-copy pattern as getServers: an unset list throws, and the returned array is new
     * but its elements are shared.
     */
    public J2EEDeployedObject[] getDeployedObjects() throws AttributeNotSetException
    {
        if (deployedObjects_ == null) {
            throw new AttributeNotSetException();
        }
        
        J2EEDeployedObject[] items = new J2EEDeployedObject[deployedObjects_.size()];
        Iterator iter = deployedObjects_.iterator();
        int i = 0;

        while (iter.hasNext()) {
            items[i] = (J2EEDeployedObject)iter.next();
            i++;
        }
        
        return items;
    }
    
    /**
     * Rebuilds the list from the array in order; an empty array leaves the attribute set but
     * empty, and a null array fails.
     */
    public void setDeployedObjects(J2EEDeployedObject[] deployedObjects)
    {
        deployedObjects_ = new Vector<J2EEDeployedObjectJdo>();
        
        for (int i=0; i<deployedObjects.length; i++) {
            deployedObjects_.add(deployedObjects[i]);
        }
    }
    
    public boolean hasDeployedObjects()
    {
        return (deployedObjects_ != null);
    }
    
    /**
     * Adds only when no equal element is present and reports whether it added; the list is created
     * on first use.
     */
    public boolean addDeployedObjects(J2EEDeployedObject obj)
    {
        if (deployedObjects_ == null) {
            deployedObjects_ = new Vector<J2EEDeployedObjectJdo>();
        }
        
        if (! deployedObjects_.contains(obj)) {
            deployedObjects_.add(obj);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Creates an empty list when unset before checking, so the attribute reads as set afterwards
     * even when nothing was removed.
     */
    public boolean removeDeployedObjects(J2EEDeployedObject obj)
    {
        if (deployedObjects_ == null) {
            deployedObjects_ = new Vector<J2EEDeployedObjectJdo>();
        }
        
        if (deployedObjects_.contains(obj)) {
            deployedObjects_.remove(obj);
            return true;
        } else {
            return false;
        }
    }
    
    public ComputerSystem getAdminHost() throws AttributeNotSetException
    {
        if (adminHost_ == null) {
            throw new AttributeNotSetException();
        }
        
        return adminHost_;
    }
    
    public void setAdminHost(ComputerSystem adminHost)
    {
        adminHost_ = (ComputerSystemJdo)adminHost;
    }
    
    public boolean hasAdminHost()
    {
        return (adminHost_ != null);
    }
    
    public OrganizationalEntity getOwner() throws AttributeNotSetException
    {
        if (owner_ == null) {
            throw new AttributeNotSetException();
        }
        
        return owner_;
    }
    
    public void setOwner(OrganizationalEntity owner)
    {
        owner_ = (OrganizationalEntityJdo)owner;
    }
    
    public boolean hasOwner()
    {
        return (owner_ != null);
    }
    
    /**
     * Same copy semantics as getServers and getDeployedObjects.
     */
    public J2EEResource[] getResources() throws AttributeNotSetException
    {
        if (resources_ == null) {
            throw new AttributeNotSetException();
        }
        
        J2EEResource[] items = new J2EEResource[resources_.size()];
        Iterator iter = resources_.iterator();
        int i = 0;

        while (iter.hasNext()) {
            items[i] = (J2EEResource)iter.next();
            i++;
        }
        
        return items;
    }
    
    /**
     * Rebuilds the list in array order, keeping duplicates; a null array fails.
     */
    public void setResources(J2EEResource[] resources)
    {
        resources_ = new Vector<J2EEResourceJdo>();
        
        for (int i=0; i<resources.length; i++) {
            resources_.add(resources[i]);
        }
    }
    
    public boolean hasResources()
    {
        return (resources_ != null);
    }
    
    /**
     * Keeps the list free of equal duplicates and reports whether obj was added.
     */
    public boolean addResources(J2EEResource obj)
    {
        if (resources_ == null) {
            resources_ = new Vector<J2EEResourceJdo>();
        }
        
        if (! resources_.contains(obj)) {
            resources_.add(obj);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Like removeServers, this makes the attribute set, with an empty list, when it was unset.
     */
    public boolean removeResources(J2EEResource obj)
    {
        if (resources_ == null) {
            resources_ = new Vector<J2EEResourceJdo>();
        }
        
        if (resources_.contains(obj)) {
            resources_.remove(obj);
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * The name takes part in two of the identifying key groups in sameJdo, sameJdoTest, similarJdo
     * and getJdoKeys, and it is the first part of the generated display name.
     */
    public String getName() throws AttributeNotSetException
    {
        if (name_ == null) {
            throw new AttributeNotSetException();
        }
        
        return name_;
    }

    public void setName(String name)
    {
        name_ = name;
    }

    public boolean hasName()
    {
        return (name_ != null);
    }

    /**
     * The managed system name forms an identifying key group of its own in sameJdo and similarJdo.
     */
    public String getManagedSystemName() throws AttributeNotSetException
    {
        if (managedSystemName_ == null) {
            throw new AttributeNotSetException();
        }
        
        return managedSystemName_;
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
     * Set by the constructor from the request context and later, through updateJdoByObj, from the
     * incoming object when that object carries one.
     */
    public String getContextIp() throws AttributeNotSetException
    {
        if (contextIp_ == null) {
            throw new AttributeNotSetException();
        }
        
        return contextIp_;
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
     * objectType is queued by updateJdoByObj whenever the incoming object has one, whatever the
     * overwrite setting.
     */
    public String getObjectType() throws AttributeNotSetException
    {
        if (objectType_ == null) {
            throw new AttributeNotSetException();
        }
        return objectType_;
    }

    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    }

    public boolean hasObjectType()
    {
        return (objectType_ != null);
    }

    public String getBidiFormat() throws AttributeNotSetException
    {
        if (bidiFormat_ == null) {
            throw new AttributeNotSetException();
        }
        
        return bidiFormat_;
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
        if (CDMSource_ == null) {
            throw new AttributeNotSetException();
        }
        return CDMSource_;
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
        if (label_ == null) {
            throw new AttributeNotSetException();
        }
        
        return label_;
    }

    public void setLabel(String label)
    {
        label_ = label;
    }

    public boolean hasLabel()
    {
        return (label_ != null);
    }

    /**
     * updateJdoByObj sets 3 on the incoming object before copying attributes, so a record that
     * takes this value through it stores 3.
     */
    public int getBidiFlag() throws AttributeNotSetException
    {
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        
        return bidiFlag_.intValue();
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
        if (description_ == null) {
            throw new AttributeNotSetException();
        }
        return description_;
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
     * Parses the stored string on every call. Unlike getCmdbSource, a malformed value is logged
     * and reported as AttributeNotSetException, so callers see it the same way as an unset GUID.
     */
    public Guid getGuid() throws AttributeNotSetException
    {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        }
        
        try {
            return new Guid(guid_);
        } catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.2", new Object[] {guid_} ));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Stores the text form, which the queries below bind directly as a string parameter; a null
     * argument fails on toString.
     */
    public void setGuid(Guid guid)
    {
        guid_ = guid.toString();
    }

    public boolean hasGuid()
    {
        return (guid_ != null);
    }

    public int getAdminState() throws AttributeNotSetException
    {
        if (adminState_ == null) {
            throw new AttributeNotSetException();
        }
        
        return adminState_.intValue();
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
        if (sourceToken_ == null) {
            throw new AttributeNotSetException();
        }
        
        return sourceToken_;
    }

    public void setSourceToken(String sourceToken)
    {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken()
    {
        return (sourceToken_ != null);
    }

    public long getLastLifecycleStateTime() throws AttributeNotSetException
    {
        if (lastLifecycleStateTime_ == null) {
            throw new AttributeNotSetException();
        }
        
        return lastLifecycleStateTime_.longValue();
    }

    public void setLastLifecycleStateTime(long lastLifecycleStateTime)
    {
        lastLifecycleStateTime_ = new Long(lastLifecycleStateTime);
    }

    public boolean hasLastLifecycleStateTime()
    {
        return (lastLifecycleStateTime_ != null);
    }

    public long getLastAuditTime() throws AttributeNotSetException
    {
        if (lastAuditTime_ == null) {
            throw new AttributeNotSetException();
        }
        
        return lastAuditTime_.longValue();
    }

    public void setLastAuditTime(long lastAuditTime)
    {
        lastAuditTime_ = new Long(lastAuditTime);
    }

    public boolean hasLastAuditTime()
    {
        return (lastAuditTime_ != null);
    }

    public int getLifecycleState() throws AttributeNotSetException
    {
        if (lifecycleState_ == null) {
            throw new AttributeNotSetException();
        }
        
        return lifecycleState_.intValue();
    }

    public void setLifecycleState(int lifecycleState)
    {
        lifecycleState_ = new Integer(lifecycleState);
    }

    public boolean hasLifecycleState()
    {
        return (lifecycleState_ != null);
    }

    /**
     * Kept apart from owner: updateJdoByObj links both through Owns, but only owner takes part in
     * the identifying key groups.
     */
    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException
    {
        if (primaryOwner_ == null) {
            throw new AttributeNotSetException();
        }
        
        return primaryOwner_;
    }
    
    public void setPrimaryOwner(OrganizationalEntity primaryOwner)
    {
        primaryOwner_ = (OrganizationalEntityJdo)primaryOwner;
    }
    
    public boolean hasPrimaryOwner()
    {
        return (primaryOwner_ != null);
    }
    
    public String getAssetID() throws AttributeNotSetException
    {
        if (assetID_ == null) {
            throw new AttributeNotSetException();
        }
        
        return assetID_;
    }

    public void setAssetID(String assetID)
    {
        assetID_ = assetID;
    }

    public boolean hasAssetID()
    {
        return (assetID_ != null);
    }

    public String getAssetTag() throws AttributeNotSetException
    {
        if (assetTag_ == null) {
            throw new AttributeNotSetException();
        }
        
        return assetTag_;
    }

    public void setAssetTag(String assetTag)
    {
        assetTag_ = assetTag;
    }

    public boolean hasAssetTag()
    {
        return (assetTag_ != null);
    }

    public String getCICategory() throws AttributeNotSetException
    {
        if (CICategory_ == null) {
            throw new AttributeNotSetException();
        }
        
        return CICategory_;
    }

    public void setCICategory(String CICategory)
    {
        CICategory_ = CICategory;
    }

    public boolean hasCICategory()
    {
        return (CICategory_ != null);
    }

    public int getLastAuditState() throws AttributeNotSetException
    {
        if (lastAuditState_ == null) {
            throw new AttributeNotSetException();
        }
        
        return lastAuditState_.intValue();
    }

    public void setLastAuditState(int lastAuditState)
    {
        lastAuditState_ = new Integer(lastAuditState);
    }

    public boolean hasLastAuditState()
    {
        return (lastAuditState_ != null);
    }

    /**
     * Loads every record of this class at the context's version through the BaseJdo helper;
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean
        excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(J2EEDomainJdo.class, ctx.getVersion(), excludeSubclass,
            pm);
    }
    
    /**
     * Same as getAll, but also restricted to the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(J2EEDomainJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates garbage collection of this class, at the context's version, to the BaseJdo helper.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(J2EEDomainJdo.class, ctx.getVersion(), ctx);
    }            
    
    /**
     * Collects the set attributes into a map keyed by attribute name, boxing primitives, and
     * leaves unset attributes out. Each guarded read sits behind its has-check, so the catch
     * blocks only log. deleted, version, createdBy, lastModifiedBy and lastModifiedTime are
     * written without a check: the two strings may appear as null values, and an unset
     * lastModifiedTime fails on unboxing.
     */
    public Map getAllAttributes()
    {
        // 13 is only an initial capacity; the map grows as up to 33 entries are added.
        Map attributes = new HashMap(13);


            attributes.put("deleted", new Boolean(getDeleted()));
            attributes.put("version", new Long(getVersion()));
            // A malformed source GUID is logged and its entry skipped, while a null one is stored
            // as a null value.
            try {
                attributes.put("cmdbSource", getCmdbSource());
            } catch (GuidFormatException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.16"), e);
            
            }
            try {
                if (hasServers())
                    attributes.put("servers", getServers());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasPrimarySAP())
                    attributes.put("primarySAP", getPrimarySAP());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasDeployedObjects())
                    attributes.put("deployedObjects", getDeployedObjects());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasAdminHost())
                    attributes.put("adminHost", getAdminHost());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasOwner())
                    attributes.put("owner", getOwner());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasResources())
                    attributes.put("resources", getResources());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasName())
                    attributes.put("name", getName());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasManagedSystemName())
                    attributes.put("managedSystemName", getManagedSystemName());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasContextIp())
                    attributes.put("contextIp", getContextIp());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            attributes.put("createdBy", getCreatedBy());
            try {
                if (hasObjectType())
                    attributes.put("objectType", getObjectType());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasBidiFormat())
                    attributes.put("bidiFormat", getBidiFormat());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasCDMSource())
                    attributes.put("CDMSource", getCDMSource());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasLabel())
                    attributes.put("label", getLabel());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasBidiFlag())
                    attributes.put("bidiFlag", new Integer(getBidiFlag()));
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasDescription())
                    attributes.put("description", getDescription());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasGuid())
                    attributes.put("guid", getGuid());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasAdminState())
                    attributes.put("adminState", new Integer(getAdminState()));
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            // Unboxed without a has-check, so this entry needs lastModifiedTime to be set.
            attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
            try {
                if (hasSourceToken())
                    attributes.put("sourceToken", getSourceToken());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            // Because of the has-check, getDisplayName only returns the cached name here and never
            // triggers generation or the persistent-name refresh.
            try {
                if (hasDisplayName())
                    attributes.put("displayName", getDisplayName());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            attributes.put("lastModifiedBy", getLastModifiedBy());
            try {
                if (hasLastLifecycleStateTime())
                    attributes.put("lastLifecycleStateTime", new Long(
                        getLastLifecycleStateTime()));
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasLastAuditTime())
                    attributes.put("lastAuditTime", new Long(getLastAuditTime()));
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasLifecycleState())
                    attributes.put("lifecycleState", new Integer(
                        getLifecycleState()));
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasPrimaryOwner())
                    attributes.put("primaryOwner", getPrimaryOwner());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasAssetID())
                    attributes.put("assetID", getAssetID());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasAssetTag())
                    attributes.put("assetTag", getAssetTag());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasCICategory())
                    attributes.put("CICategory", getCICategory());
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }
            try {
                if (hasLastAuditState())
                    attributes.put("lastAuditState", new Integer(
                        getLastAuditState()));
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            
            }


        return attributes;
    }

    
    /**
     * Joins the name, the admin host's display name and the primary SAP's display name with
     * colons, then passes the result through purifyString with 192. For example, name d1, host
     * name h1 and address name s1 give d1:h1:s1 before purifying. Each getter throws
     * AttributeNotSetException when its attribute is unset, so all three must be set; the branches
     * below therefore always run.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        String name = "";
        String part = "";
    
        part = "" + getName();
        name += part;
        
        if (this.getAdminHost() != null) {
            part = "" + ((BaseJdo)this.getAdminHost()).generateDisplayName();
        }
        name += ":" + part;
        
        if (this.getPrimarySAP() != null) {
            part = "" + ((BaseJdo)this.getPrimarySAP()).generateDisplayName();
        }
        name += ":" + part;
        
        return purifyString(name, 192);
    }
    
    /**
     * Convenience entry that starts with an empty source-token map; the map filled during the run
     * is not returned.
     */
    public static J2EEDomainJdo persistJdo(J2EEDomain obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        return persistJdo(obj, new HashMap(), ctx);
    }
    
    
    /**
     * Top-level persist. It computes the GUID results for obj and its dependencies, optionally
     * aliases them, queues all changes in a new JdoUpdateMap through the recursive overload, then
     * writes them with updatePersistentStore. Nothing reaches the store until every referenced
     * object has been resolved and queued, and GUID aliases are updated only after the store
     * write. The returned record is null when the final lookup finds no J2EEDomainJdo.
     */
    public static J2EEDomainJdo persistJdo(J2EEDomain obj, Map stknGuidMap,
        TopologyActionContext ctx) throws AccessException, MissingKeyException
    {
        // Compute GUIDs
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        // A failure in GUID computation or correlation is logged and not rethrown. guidMap then
        // stays null, or stays uncorrelated, for the steps below.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Aliasing is a global setting; the same setting is read again before updateGuids, so
            // correlation and the later alias update are switched on and off together.
            if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
        }
        
            
        // A single map gathers the changes for this object and everything reached from it, so they
        // are written in one call.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        J2EEDomainJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
            updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx);
        
        log_.debug("Updating GUIDs");
        if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }
    
    /**
     * Recursive overload, used for this object and, through persistOther, for objects that
     * reference it. With no match it queues a new record under the top GUID. With a match it
     * decides whether incoming values overwrite stored ones, revives a deleted record, and then
     * updates, morphs or replaces the record depending on its class. processedObjs, updateMap and
     * stknGuidMap are shared across the whole recursion.
     */
    public static J2EEDomainJdo persistJdo(J2EEDomain obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map
            stknGuidMap) throws AccessException, MissingKeyException
    {
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        // No existing record: the new one takes the top GUID computed for obj, and a missing top
        // GUID raises MissingKeyException because the object then has no identity.
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.
                    getFormattedString("Jdo.E.5", new Object [] {obj} ));
                throw new MissingKeyException();
            }
            
            // The constructor stamps version, run id, priority and creator from ctx; the queued
            // updates below add obj's attributes.
            J2EEDomainJdo jdo = new J2EEDomainJdo(masterGuid, ctx);

            // Records the GUID under the object's source token so that callers of persistJdo2 can
            // map tokens to GUIDs. Objects without a token collect their GUIDs in one shared set
            // stored under the empty-string key. A repeated token maps to the GUID stored last.
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey ("")) { 
                        Set guidSet = (Set)stknGuidMap.get ("");
                        guidSet.add (masterGuid);
                        stknGuidMap.remove ("");
                        stknGuidMap.put ("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add (masterGuid);
                        stknGuidMap.put ("", guidSet);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.3"), e);
            }

            // Queued ahead of the attribute updates from updateJdoByObj; the record itself is
            // written only when updatePersistentStore processes the map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                masterGuid);
            // A new record is updated with overwrite true, so every attribute obj carries is
            // taken, and updateNow false leaves the fields to the update phase.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                stknGuidMap, false, true);
            //NOTE: Jdo is actually persisted during update phase
        } else {
            // Registers the existing record in the map without changing it, alongside any updates
            // queued for it below.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey ("")) { 
                        Set guidSet = (Set)stknGuidMap.get ("");
                        guidSet.add (existingJdo.getGuid());
                        stknGuidMap.remove ("");
                        stknGuidMap.put ("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add (existingJdo.getGuid());
                        stknGuidMap.put ("", guidSet);
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.3"), e);
            }
            
            // Incoming values overwrite stored ones when the record was deleted, or when the
            // request's priority number is less than or equal to the stored one; otherwise only
            // unset attributes are filled. Example: stored priority 5 and request 3 give overwrite
            // true, and the stored priority drops to 3. Request 7 gives overwrite false and leaves
            // priority 5.
            boolean overwrite = true;
            if (existingJdo.getDeleted() || 
                    ctx.getRequestContext().getPriority() <=
                    existingJdo.getPriority()) {
                overwrite = true;
            } else {
                overwrite = false;
            }
            
            // Flip the deleted flag
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "deleted", new Boolean(false)));
            }
            
            // Adjust context priority (if lower)
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "priority", new Integer(
                    ctx.getRequestContext().getPriority())));
            }

            // The record is of this class or a subclass, so it is updated in place, and it is
            // stamped with the current run id if it came from another run.
            if (J2EEDomainJdo.class.isAssignableFrom(
                    existingJdo.getClass())) {
                // It's fine to update
                ((J2EEDomainJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap, false, overwrite);
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(
                    com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.class)) {
                // The record is of a superclass. A replacement of this class is built with the
                // same GUID and primary key, copyJdo moves the old values across, morphJdo queues
                // the swap, and obj's values are then applied under the same overwrite rule.
                log_.debug("Need to morph - Object exists with super class " +
                    existingJdo.getClass());
                // It's a super class - need to morph
                J2EEDomainJdo jdo;

                // The stored key replaces the key the constructor derived, so the replacement
                // keeps the identity of the record it replaces; an unset GUID aborts with
                // MissingKeyException.
                try {
                    jdo = new J2EEDomainJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.
                        getString("Jdo.E.3"), e);
                    throw new MissingKeyException();
                }

                // Copying has to come before morphJdo and updateJdoByObj, so that obj's values are
                // applied on top of the copied state and not overwritten by it.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, false, overwrite);
                // JDO will be inserted during update phase
            } else {
                // Unrelated class - mark it deleted and replace it
                log_.debug("Want class J2EEDomainJdo, got " +
                    existingJdo.getClass().getName());
                // The record has the same GUID but an unrelated class. It is flagged deleted and a
                // new record of this class is built under that GUID; an unset GUID is only logged,
                // and no new record is made.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                    existingJdo, "deleted", new Boolean(true)));
                
                try {
                    J2EEDomainJdo jdo = new J2EEDomainJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, false, overwrite);
                    // JDO will be inserted during update phase
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.
                        getString("Jdo.E.3"), e);
                }
            }
        }

        // Return the sub-JDO if it exists
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // Looks the object up again after all updates are queued, so the caller gets the record
        // the map holds at this point; a result of another class becomes null.
        J2EEDomainJdo objToReturn = (foundJdo instanceof J2EEDomainJdo) ?
            (J2EEDomainJdo)foundJdo : null;

        // On a miss, findJdoTest repeats a key-based search whose sameJdoTest logs each
        // mismatching attribute, and then a general error is logged; null is still returned.
        if (objToReturn == null ||
                !(objToReturn instanceof J2EEDomainJdo)) 
        {
	        // Rerun the lookup with diagnostic logging
	        findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.6", new Object[] {"J2EEDomainJdo"} ));
        }

        return objToReturn;
    }
    
    /**
     * Runs the full persist and returns the source-token map instead of the record. Each token
     * maps to a GUID, and the empty-string key holds the set of GUIDs of objects without a token.
     */
    public static Map persistJdo2(J2EEDomain obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    } 

    /**
     * Looks up by the GUID obj already carries, without computing one; an object without a GUID,
     * or one whose GUID cannot be read, yields null.
     */
    public static BaseJdo getJdoByGuid(J2EEDomain obj, TopologyActionContext ctx)
    {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.3"), e);
            return null;
        }
    }

    /**
     * Datastore-only lookup. It computes obj's GUIDs and queries the record at the master GUID for
     * the context's version, ignoring pending updates. It throws MissingKeyException only when
     * neither a master nor a top GUID can be found. A top GUID without a master GUID yields null,
     * as do a GUID computation failure and any query error.
     */
    public static BaseJdo getJdo(J2EEDomain obj, TopologyActionContext ctx, JdoUpdateMap
        updateMap) throws MissingKeyException
    {
        // Compute GUIDs
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
    }
    
    /**
     * Resolves an alias to its master GUID first, so a lookup by any aliased GUID reaches the same
     * record. An unknown GUID yields null, and any exception is logged and turned into null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try {
            Guid master = com.ibm.cdb.topomgr.util.GuidAliasing.findMaster(guid);
            
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo not found : " +
                    guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.17"), e);
            return null;
        }
    }
    
    /**
     * Builds a JDOQL filter with the GUID as a declared string parameter and the version inlined
     * as a literal; for version 5 the filter reads guid_ == param1 && version_ == 5.
     * runQuerySingle returns one match or null, and errors are logged and reported as null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try {
            String filter = "guid_ == param1 && " +
                "version_ == " + ctx.getVersion();
            java.util.List paramList = new java.util.Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl,
                paramList, J2EEDomainJdo.class, ctx.getPersistenceManager());
            
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.j2ee.J2EEDomain found : " +
                    guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo not found - " +
                    filter);
                return null;
            }
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.18"), e);
            return null;
        }
    }
    
    /**
     * Two-stage lookup used by persistJdo: first the records held in the pending updateMap,
     * matched by top GUID, then the datastore at the master GUID. It throws MissingKeyException
     * when no top GUID exists, while a missing master GUID just means there is no stored record to
     * return.
     */
    public static BaseJdo findJdo(J2EEDomain obj, List guidMap,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Look for the object in the updateMap
        Guid guid = getTopGuid(guidMap, obj);
        
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.5", new Object [] {obj} ));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo candidate = (BaseJdo)iter.next();

            try {
                // A candidate whose GUID cannot be read is logged and skipped, and the scan goes
                // on with the remaining entries.
                if (candidate.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + candidate + " for object " +
                        obj + " with GUID " + guid);
                    return candidate;
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
        }

        // Look for the object in the datastore
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // With no master GUID there is nothing to query, so the result is null rather than an
        // exception.
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Key-based lookup wrapper. It returns findSpecificJdo's result and rethrows a
     * MissingKeyException from it as a new one naming this model class.
     */
    public static BaseJdo findJdo(J2EEDomain obj, TopologyActionContext ctx, JdoUpdateMap
        updateMap) throws MissingKeyException
    {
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
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        } else {
            return null;
        }
    }
    
    /**
     * Matches obj against records of this class in the pending map, using the identifying keys
     * from getJdoKeys and sameJdo, then falls back to the GUID lookup in getJdo. The key map is
     * cleared in the finally block whether a match is found, none is found, or an exception
     * escapes.
     */
    public static BaseJdo findSpecificJdo(J2EEDomain obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
	Map objKeys = null;
	
        try {
            Set updatedJdos = updateMap.getJdos();
            // Keys are resolved once, before the scan, so each candidate is compared against the
            // same resolved address, owner and strings.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            
            while (iter.hasNext()) {
                BaseJdo candidate = (BaseJdo)iter.next();
                
                // Only records of this class are compared; candidates of other classes in the map
                // are passed over.
                if (candidate instanceof J2EEDomainJdo &&
                        ((J2EEDomainJdo)candidate).sameJdo(obj, objKeys,
                        ctx, updateMap)) {
                    return candidate;
                }
            }
            
            // getJdo can still throw MissingKeyException when obj has neither master nor top GUID;
            // the finally block clears the keys either way.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return (jdo);
            } else {
                return null;
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    public static BaseJdo findJdoTest(J2EEDomain obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }
    
    /**
     * Same search as findSpecificJdo but without a precomputed key map: sameJdoTest resolves every
     * key again for each candidate.
     */
    public static BaseJdo findSpecificJdoTest(J2EEDomain obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
            
        while (iter.hasNext()) {
            BaseJdo candidate = (BaseJdo)iter.next();
                
            if (candidate instanceof J2EEDomain &&
                    ((J2EEDomainJdo)candidate).sameJdoTest(obj,
                    ctx, updateMap)) {
                 return candidate;
            }
        }
            
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return (jdo);
        } else {
            return null;
        }
    }
    
    /**
     * Matches obj's identifying keys against this record's values as they will be after the
     * pending updates, read through findLatestValue. Four key groups are tried in order, and the
     * first one that fully matches returns true: primary SAP; owner together with name; managed
     * system name; name. A key absent from objKeys fails its group. Example: keys holding only
     * name d1, checked against a record named d1, fail the first three groups and match in the
     * last.
     */
    public boolean sameJdo(J2EEDomain obj, Map objKeys,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (! notSame) {
            // References compare by their resolved JDO through jdoCompare, since getJdoKeys stored
            // the persisted address record and not the model object.
            if (objKeys.get("primarySAP") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,
                    "primarySAP", primarySAP_, updateMap);
                
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        
        if (!notSame) {
            return true;
        }
        
        // Resetting the flag lets each group be judged independently of how the previous group
        // ended.
        notSame = false;
        if (! notSame) {
                if (objKeys.get("owner") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("owner");
                
		    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", owner_, updateMap);
                    
                    if (!jdoCompare(objVal, jdoVal))
                        notSame = true;
                } else {
                    notSame = true;
                }
        }
        
        // No reset before this step, so the name must match together with the owner for this group
        // to succeed.
        if (! notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", name_,
                    updateMap);
                
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (! notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_,
                    updateMap);
                
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (! notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", name_,
                    updateMap);
                
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else {
                notSame = true;
            }
        }
        
        if (!notSame) {
            return true;
        }
        
        // Reached only when every group failed.
        return false;
    }
    
    /**
     * Diagnostic counterpart of sameJdo with the same four groups. It resolves and purifies obj's
     * values itself, and it skips an attribute obj lacks instead of failing that group, so an
     * object with no primary SAP matches in the first group at once. Every mismatch or unreadable
     * attribute is logged together with a new Exception, which puts a stack trace in the log.
     */
    public boolean sameJdoTest(J2EEDomain obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;
        
        if (! notSame) {
            try {
                if (obj.hasPrimarySAP()) {
                    // Resolves the incoming address through its own findJdo, which can throw
                    // MissingKeyException out of this method.
                    BaseJdo objVal = BindAddressJdo.findJdo(
                        obj.getPrimarySAP(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this,
                        "primarySAP", primarySAP_, updateMap);
                    
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.
                            getFormattedString("Jdo.E.8",
                            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal} ),
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
                log_.error(TopomgrLocalizedMessages.
                    getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "primarySAP"} ),
                    new Exception());
                notSame = true;
            }
        }
        
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (! notSame) {
            try {
                if (obj.hasOwner()) {
                    BaseJdo objVal = OrganizationalEntityJdo.findJdo(
                        obj.getOwner(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this,
                        "owner", owner_, updateMap);
                    
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.
                            getFormattedString("Jdo.E.8",
                            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal} ),
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
                log_.error(TopomgrLocalizedMessages.
                    getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "owner"} ),
                    new Exception());
                notSame = true;
            }
        }
        
        if (! notSame) {
            try {
                if (obj.hasName()) {
                    // Compared in the same purified form that getJdoKeys produces for sameJdo.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", name_,
                        updateMap);
                    
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.
                            getFormattedString("Jdo.E.8",
                            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal} ),
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
                log_.error(TopomgrLocalizedMessages.
                    getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "name"} ),
                    new Exception());
                notSame = true;
            }
        }
        
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (! notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_,
                        updateMap);
                    
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.
                            getFormattedString("Jdo.E.8",
                            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal} ),
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
                log_.error(TopomgrLocalizedMessages.
                    getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "managedSystemName"} ),
                    new Exception());
                notSame = true;
            }
        }
        
        if (!notSame) {
            return true;
        }
        
        notSame = false;
        if (! notSame) {
            try {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", name_,
                        updateMap);
                    
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.
                            getFormattedString("Jdo.E.8",
                            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal} ),
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
                log_.error(TopomgrLocalizedMessages.
                    getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "name"} ),
                    new Exception());
                notSame = true;
            }
        }
        
        if (!notSame) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Builds the identifying key map for sameJdo. Primary SAP and owner are resolved to their JDOs
     * through their own findJdo, and name and managed system name are purified with 192. A failed
     * lookup is logged and its key left out. A lookup that finds nothing stores a null value,
     * which sameJdo treats as absent.
     */
    public static Map getJdoKeys(J2EEDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try {
            if (obj.hasPrimarySAP()) {
                keys.put("primarySAP", BindAddressJdo.findJdo
                    (obj.getPrimarySAP(), ctx, updateMap));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "primarySAP"} ),
                new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasOwner()) {
                keys.put("owner", OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "owner"} ),
                new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "name"} ),
                new Exception());
        }
      
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "managedSystemName"} ),
                new Exception());
        }
      
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.1"), e);
            log_.error(TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "name"} ),
                new Exception());
        }
      
        return keys;
    }
    
    /**
     * In-memory comparison used to pair array elements in compareJdo. It applies the same four key
     * groups as sameJdo, read straight from both records' fields. A group fails when either side
     * lacks any of its values, and references are compared recursively through their own
     * similarJdo. Returns false for null.
     */
    public boolean similarJdo(J2EEDomainJdo obj)
    {
        if (obj == null) return false;
        
        boolean notSimilar = false;
        
        if (! notSimilar) {
            if (primarySAP_ != null && obj.primarySAP_ != null) {
                if (!primarySAP_.similarJdo(obj.primarySAP_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        
        if (!notSimilar) {
            return true;
        }
        
        notSimilar = false;
        if (! notSimilar) {
            if (owner_ != null && obj.owner_ != null) {
                if (!owner_.similarJdo(obj.owner_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        
        if (! notSimilar) {
            if (name_ != null && obj.name_ != null) {
                if (!name_.equals(obj.name_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        
        if (!notSimilar) {
            return true;
        }
        
        notSimilar = false;
        if (! notSimilar) {
            if (managedSystemName_ != null && obj.managedSystemName_ != null) {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        
        if (!notSimilar) {
            return true;
        }
        
        notSimilar = false;
        if (! notSimilar) {
            if (name_ != null && obj.name_ != null) {
                if (!name_.equals(obj.name_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        
        if (!notSimilar) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Copies obj's attributes into this record as queued updates, persisting referenced objects
     * first. Each attribute is taken only when this record lacks it or overwrite is true, and the
     * field itself changes at once only when updateNow is true; otherwise the change waits for
     * updatePersistentStore. An object already in processedObjs is skipped.
     */
    public void updateJdoByObj(J2EEDomain obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap,
        boolean updateNow, boolean overwrite) throws MissingKeyException
    {
        if (processedObjs.contains(obj)) {
            return;
        }
        
        try {
            // Set BiDi attributes
            String bidiFormat = null;
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            
            // The request's flag, not obj's, decides below whether strings are transformed: each
            // string goes through BiDiStringTransformation only when obj reports a format and this
            // flag is not 3. obj's own flag is forced to 3 first, and that is the value later
            // copied into bidiFlag.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
                
            obj.setBidiFormat (bidiFormat);
            obj.setBidiFlag (3);
            
            
            try {
                // persistOther runs before the overwrite check, so the referenced address is
                // persisted or updated even when this record keeps its current primary SAP.
                if (obj.hasPrimarySAP()) {
                    BaseJdo bj = (BindAddressJdo)persistOther(obj.getPrimarySAP(), guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap);
                    
                    if (primarySAP_ == null || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "primarySAP",
                            bj, false, AccessedVia.class, false));

                        // Without updateNow the field keeps its old value until the queued
                        // JdoObjectUpdate is applied, so reads in the meantime see the old
                        // reference unless they go through findLatestValue.
                        if (updateNow) {
                            primarySAP_ = (BindAddressJdo)bj;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }
            
            try {
                if (obj.hasOwner()) {
                    BaseJdo bj = (OrganizationalEntityJdo)persistOther((OrganizationalEntity)obj.getOwner(),
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    
                    if (owner_ == null || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this,
                            "owner", bj,
                            false, Owns.class, true));
            
                        if (updateNow) {
                            owner_ = (OrganizationalEntityJdo)bj;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasName()) {
                    // Example: with a stored name and overwrite false, the name is left untouched;
                    // with overwrite true, the purified and possibly transformed incoming name is
                    // queued.
                    if (name_ == null || overwrite) {
                        String strVal = purifyString(obj.getName(), 192);
                            
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofname");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
                        }
                                
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "name", strVal));
                        
                        if (updateNow) {
                            name_ = strVal;
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasManagedSystemName()) {
                    if (managedSystemName_ == null || overwrite) {
                        String strVal = purifyString
                            (obj.getManagedSystemName(), 192);
                            
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofmanagedSystemName");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
                        }
                                
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "managedSystemName", strVal));
                        
                        if (updateNow) {
                            managedSystemName_ = strVal;
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                // Admin host is linked through Manages; as with the other references, the host is
                // persisted even when the link is not overwritten.
                if (obj.hasAdminHost()) {
                    BaseJdo bj = (ComputerSystemJdo)persistOther((ComputerSystem)obj.getAdminHost(),
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    
                    if (adminHost_ == null || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this,
                            "adminHost", bj,
                            false, Manages.class, true));
            
                        if (updateNow) {
                            adminHost_ = (ComputerSystemJdo)bj;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            // Mark as processed before persisting the child arrays
            processedObjs.add(obj);

            try {
                if (obj.hasServers()) {
                    J2EEServer[] array = obj.getServers();
                    List newSet = new Vector<J2EEServerJdo>();

                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            // Null entries are logged and dropped, so the queued list can be
                            // shorter than the incoming array.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.
                                    getFormattedString("Jdo.W.15",
                                    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEServer"} ));
                            } else {
                                try {
                                    // A server without a parent is pointed at this domain before
                                    // it is persisted, and a server whose parent cannot be read is
                                    // given this domain too.
                                    if (!array[i].hasParent() || array[i].getParent() == null) {
                                        array[i].setParent(obj);
                                    }
                                } catch (AttributeNotSetException e) {
                                    log_.error(TopomgrLocalizedMessages.
                                        getString("Jdo.E.1"), e);
                                    array[i].setParent(obj);
                                }
                                
                                BaseJdo bj = persistOther(array[i], guidMap,
                                    ctx, processedObjs, updateMap, stknGuidMap);

                                newSet.add((J2EEServerJdo)bj);
                            }
                        }
                    }

                    // The queued array holds only the servers from obj's array, and with updateNow
                    // the field is replaced by that list. A stored {s1, s2} and an incoming {s2,
                    // s3} therefore leave {s2, s3}.
                    if (servers_ == null || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "servers",
                            (J2EEServer[])newSet.toArray(new J2EEServer[0]),
                            true, MemberOf.class, true));
                        
                        if (updateNow) {
                            log_.debug("Updating Now servers");
                            servers_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasDeployedObjects()) {
                    // Deployed objects are persisted without the parent assignment that servers
                    // get, and are linked through DeployedTo.
                    J2EEDeployedObject[] array = obj.getDeployedObjects();
                    List newSet = new Vector<J2EEDeployedObjectJdo>();

                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.
                                    getFormattedString("Jdo.W.15",
                                    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject"} ));
                            } else {
                                BaseJdo bj = persistOther(array[i], guidMap,
                                    ctx, processedObjs, updateMap, stknGuidMap);

                                newSet.add((J2EEDeployedObjectJdo)bj);
                            }
                        }
                    }

                    if (deployedObjects_ == null || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this,
                            "deployedObjects",
                            (J2EEDeployedObject[])newSet.toArray(new J2EEDeployedObject[0]),
                            false, DeployedTo.class, true));
                        
                        if (updateNow) {
                            log_.debug("Updating Now deployedObjects");
                            deployedObjects_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasResources()) {
                    // Resources follow the deployed-object pattern but are linked through
                    // MemberOf, as servers are.
                    J2EEResource[] array = obj.getResources();
                    List newSet = new Vector<J2EEResourceJdo>();

                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.
                                    getFormattedString("Jdo.W.15",
                                    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource"} ));
                            } else {
                                BaseJdo bj = persistOther(array[i], guidMap,
                                    ctx, processedObjs, updateMap, stknGuidMap);

                                newSet.add((J2EEResourceJdo)bj);
                            }
                        }
                    }

                    if (resources_ == null || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "resources",
                            (J2EEResource[])newSet.toArray(new J2EEResource[0]),
                            false, MemberOf.class, true));
                        
                        if (updateNow) {
                            log_.debug("Updating Now resources");
                            resources_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasContextIp()) {
                    if (contextIp_ == null || overwrite) {
                        String strVal = purifyString(obj.getContextIp(), 192);
                            
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofcontextIp");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
                        }
                                
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "contextIp", strVal));
                        
                        if (updateNow) {
                            contextIp_ = strVal;
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                // objectType is queued whenever obj has one, regardless of overwrite, and a
                // failure to read it is ignored without logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "objectType", obj.getObjectType()));

                    if (updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException err) {
            }

            try {
                if (obj.hasBidiFormat()) {
                    // The format field also passes through the transformation when the request
                    // flag is not 3, using obj's format as the format.
                    if (bidiFormat_ == null || overwrite) {
                        String strVal = purifyString(obj.getBidiFormat(), 192);
                            
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofbidiFormat");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
                        }
                                
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "bidiFormat", strVal));
                        
                        if (updateNow) {
                            bidiFormat_ = strVal;
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasCDMSource()) {
                    if (CDMSource_ == null || overwrite) {
                        String strVal = purifyString(obj.getCDMSource(), 192);
                            
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofCDMSource");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
                        }
                                
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "CDMSource", strVal));
                        
                        if (updateNow) {
                            CDMSource_ = strVal;
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasLabel()) {
                    if (label_ == null || overwrite) {
                        String strVal = purifyString(obj.getLabel(), 192);
                            
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf oflabel");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
                        }
                                
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "label", strVal));
                        
                        if (updateNow) {
                            label_ = strVal;
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasBidiFlag()) {
                    // The value copied here is the 3 set on obj at the start of this method.
                    if (bidiFlag_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "bidiFlag", new Integer(obj.getBidiFlag())));

                        if (updateNow) {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasDescription()) {
                    if (description_ == null || overwrite) {
                        // The description goes through purifyBlob instead of purifyString with
                        // 192; it is the only attribute here handled that way.
                        String strVal = purifyBlob(obj.getDescription());
                            
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofdescription");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
                        }
                                
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "description", strVal));
                        
                        if (updateNow) {
                            description_ = strVal;
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasAdminState()) {
                    if (adminState_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "adminState", new Integer(obj.getAdminState())));

                        if (updateNow) {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasSourceToken()) {
                    if (sourceToken_ == null || overwrite) {
                        String strVal = purifyString(obj.getSourceToken(), 192);
                            
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofsourceToken");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
                        }
                                
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "sourceToken", strVal));
                        
                        if (updateNow) {
                            sourceToken_ = strVal;
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasLastLifecycleStateTime()) {
                    if (lastLifecycleStateTime_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "lastLifecycleStateTime",
                            new Long(obj.getLastLifecycleStateTime())));

                        if (updateNow) {
                            lastLifecycleStateTime_ =
                                new Long(obj.getLastLifecycleStateTime());
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasLastAuditTime()) {
                    if (lastAuditTime_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "lastAuditTime",
                            new Long(obj.getLastAuditTime())));

                        if (updateNow) {
                            lastAuditTime_ =
                                new Long(obj.getLastAuditTime());
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasLifecycleState()) {
                    if (lifecycleState_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "lifecycleState", new Integer(obj.getLifecycleState())));

                        if (updateNow) {
                            lifecycleState_ = new Integer(obj.getLifecycleState());
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            // Persisted after the arrays, unlike owner, so the referenced entity is handled after
            // this domain has been marked processed.
            try {
                if (obj.hasPrimaryOwner()) {
                    BaseJdo bj = (OrganizationalEntityJdo)persistOther((OrganizationalEntity)obj.getPrimaryOwner(),
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    
                    if (primaryOwner_ == null || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this,
                            "primaryOwner", bj,
                            false, Owns.class, false));
            
                        if (updateNow) {
                            primaryOwner_ = (OrganizationalEntityJdo)bj;
                        }
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasAssetID()) {
                    if (assetID_ == null || overwrite) {
                        String strVal = purifyString(obj.getAssetID(), 192);
                            
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofassetID");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
                        }
                                
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "assetID", strVal));
                        
                        if (updateNow) {
                            assetID_ = strVal;
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasAssetTag()) {
                    if (assetTag_ == null || overwrite) {
                        String strVal = purifyString(obj.getAssetTag(), 192);
                            
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofassetTag");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
                        }
                                
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "assetTag", strVal));
                        
                        if (updateNow) {
                            assetTag_ = strVal;
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasCICategory()) {
                    if (CICategory_ == null || overwrite) {
                        String strVal = purifyString(obj.getCICategory(), 192);
                            
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofCICategory");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
                        }
                                
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "CICategory", strVal));
                        
                        if (updateNow) {
                            CICategory_ = strVal;
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }

            try {
                if (obj.hasLastAuditState()) {
                    if (lastAuditState_ == null || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "lastAuditState", new Integer(obj.getLastAuditState())));

                        if (updateNow) {
                            lastAuditState_ = new Integer(obj.getLastAuditState());
                        }
                    }
                }           
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.
                    getString("Jdo.E.1"), e);
            }


        } catch (Exception ex) {
		    // Anything else, including runtime failures from persistOther or the BiDi
		    // transformation, is logged and surfaces as MissingKeyException, the only exception
		    // the method declares.
		    log_.error (TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			
		    if (ex instanceof MissingKeyException)
		        throw (MissingKeyException)ex;
		    else {
		        throw new MissingKeyException (TopomgrLocalizedMessages.getString("Jdo.E.3"));
		    }
		}

    }


    /**
     * Copies every set attribute of this record onto the replacement built during a morph, and
     * leaves a target field alone where this record's value is null. Version, key, deleted flag,
     * run id, priority and source GUID are not copied, so the target keeps what its constructor
     * and setPk gave it. A target of another class is logged and left untouched, and an error
     * during copying is logged and ends the copy partway through.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        if (! (copyToJdo instanceof J2EEDomainJdo)) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.11"));
            return;
        }

        J2EEDomainJdo jdo = (J2EEDomainJdo)copyToJdo;
        
        try {
            // Single references pass through checkForMorphTarget, which lets the map supply a
            // morph target it holds for the referenced record.
            if (primarySAP_ != null) {
                jdo.primarySAP_ = (BindAddressJdo)updateMap.checkForMorphTarget(primarySAP_);
            }
            if (owner_ != null) {
                jdo.owner_ = (OrganizationalEntityJdo)updateMap.checkForMorphTarget(owner_);
            }
            if (name_ != null) {
                jdo.name_ = name_;
            }
            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = managedSystemName_;
            }
            if (servers_ != null) {
                // The target shares this record's list object rather than a copy, and each server
                // gets a queued parent update pointing at the new record. The other lists and
                // references are assigned directly, without such updates.
                jdo.servers_ = servers_;
                
                if (jdo.servers_ != null) {
                    Iterator iter = jdo.servers_.iterator();
                    
                    while (iter.hasNext()) {
                        J2EEServerJdo child = (J2EEServerJdo)iter.next();
                        updateMap.add(child, new JdoParentUpdate(child, "parent",
                           jdo, null, false));
                    }
                }
            }
            if (deployedObjects_ != null) {
                jdo.deployedObjects_ = deployedObjects_;
            }
            if (adminHost_ != null) {
                jdo.adminHost_ = adminHost_;
            }
            if (resources_ != null) {
                jdo.resources_ = resources_;
            }
            if (contextIp_ != null) {
                jdo.contextIp_ = contextIp_;
            }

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

            if (lastModifiedTime_ != null)
                jdo.lastModifiedTime_ = lastModifiedTime_;

            if (sourceToken_ != null)
                jdo.sourceToken_ = sourceToken_;

            if (displayName_ != null)
                jdo.displayName_ = displayName_;

            if (lastModifiedBy_ != null)
                jdo.lastModifiedBy_ = lastModifiedBy_;

            if (lastLifecycleStateTime_ != null)
                jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;

            if (lastAuditTime_ != null)
                jdo.lastAuditTime_ = lastAuditTime_;

            if (lifecycleState_ != null)
                jdo.lifecycleState_ = lifecycleState_;

            if (primaryOwner_ != null)
                jdo.primaryOwner_ = primaryOwner_;

            if (assetID_ != null)
                jdo.assetID_ = assetID_;

            if (assetTag_ != null)
                jdo.assetTag_ = assetTag_;

            if (CICategory_ != null)
                jdo.CICategory_ = CICategory_;

            if (lastAuditState_ != null)
                jdo.lastAuditState_ = lastAuditState_;

        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.
                getString("Jdo.E.12"), e);
        }
    }

    /**
     * Cascades only to servers; deployed objects, resources and single references are left alone.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        removeOthers(servers_, ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException 
    {
        removeOthers(servers_, ctx, removedGuidSet);
    }

    /**
     * Same servers-only cascade as removeJdoRefs, carried out through deleteOthers.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        deleteOthers(servers_, ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException 
    {
        deleteOthers(servers_, ctx, removedGuidSet);
    }

    /**
     * Only clears the deleted flag; referenced servers are not restored here.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        this.undelete();
    }
    
    /**
     * Starts a comparison with an empty pair map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep,
            new com.seldelor.platform.util.TwoDimensionalMap());
    }
    
    /**
     * Builds a tree of differences between this record and o, where a missing nested entry means
     * equal. refMap remembers each pair already compared, so a reference cycle that comes back to
     * the same pair gets a fresh result with nothing added instead of recursing again. Deployed
     * objects and resources are compared only with includeDeep, and includeDynamic is only passed
     * on. Servers, admin host, context IP, object type, CDM source, display name and source GUID
     * are not compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this,o);
        }
        
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this,o,results);
        J2EEDomainJdo obj = null;
        
        // If o is of another class the cast fails, and the result is returned with no differences
        // recorded.
        try {
            obj = (J2EEDomainJdo)o;
        } catch (Exception e) {
            return results;
        }
        
        // When one side is null, a one-sided nested result is recorded. When both are set, the
        // comparison recurses into the address's own compareJdo, and its result is kept only when
        // it found a difference.
        if (primarySAP_ == null && obj.primarySAP_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP",new ObjectCompareResults(
                null,obj.primarySAP_));
        } else if (primarySAP_ != null && obj.primarySAP_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP",new ObjectCompareResults(
                primarySAP_,null));
        } else if ((primarySAP_ != null) || (obj.primarySAP_ != null)) {
            ObjectCompareResults nested = primarySAP_.compareJdo(obj.primarySAP_,includeDynamic,includeDeep,refMap);
            
            if (!nested.isEmpty()) {
                results.addNestedResults("primarySAP",nested);
            }
        }
        
		// Elements are paired with similarJdo, each left element with the first similar right
		// element. Unpaired left elements are reported as left, unpaired right elements as right,
		// and paired ones are compared deeply. Example: left {a, b} and right {b2, c}, with b
		// similar to b2, report a as left, c as right, and any difference between b and b2 as a
		// match entry.
		if (includeDeep) {
		    ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Collection left = deployedObjects_;
            Collection right = obj.deployedObjects_;

  		    if ((left != null && left.size() != 0) ||
				    (right != null && right.size() != 0)) {
                if (left != null) {
                    Iterator leftIter = left.iterator();
                    
                    while(leftIter.hasNext()) {
                        J2EEDeployedObjectJdo jdoLeft = (J2EEDeployedObjectJdo)leftIter.next();
                        boolean matchFound = false;

                        if (right != null) {
                            Iterator rightIter = right.iterator();
                            
                            while (rightIter.hasNext()) {
                                J2EEDeployedObjectJdo jdoRight = (J2EEDeployedObjectJdo)rightIter.next();
                                
                                if (jdoLeft.similarJdo(jdoRight)) {
	                                if (includeDeep) {
                                        ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight,includeDynamic,includeDeep,refMap);
                                        
                                        if (! nested.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(nested);
                                        }
                                    }
                                    
                                    matchFound = true;
                                    break;
                                }
                            }
                        }

                        if (! matchFound) {
						    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = deployedObjects, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
                        }
                    }
                }
                
                if (right != null) {
                    Iterator rightIter = right.iterator();
                    
                    while(rightIter.hasNext()) {
                        J2EEDeployedObjectJdo jdoRight = (J2EEDeployedObjectJdo)rightIter.next();
                        boolean matchFound = false;
                        
                        if (left != null) {
                            Iterator leftIter = left.iterator();
                            
                            while (leftIter.hasNext()) {
                                J2EEDeployedObjectJdo jdoLeft = (J2EEDeployedObjectJdo)leftIter.next();
                                
                                // This second pass only looks for right-only elements; pairs were
                                // already compared in the first pass.
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        
                        if (! matchFound) {
						    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = deployedObjects, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                        }
                    }
                }
            }
            
            // An array entry is added only when some element differed, so equal arrays leave no
            // trace in the results.
            if (! arrayCmp.isEmpty()) {
                results.addNestedResults("deployedObjects",arrayCmp);
            }
        }
        if (owner_ == null && obj.owner_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = owner");
            results.addNestedResults("owner",new ObjectCompareResults(
                null,obj.owner_));
        } else if (owner_ != null && obj.owner_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = owner");
            results.addNestedResults("owner",new ObjectCompareResults(
                owner_,null));
        } else if ((owner_ != null) || (obj.owner_ != null)) {
            ObjectCompareResults nested = owner_.compareJdo(obj.owner_,includeDynamic,includeDeep,refMap);
            
            if (!nested.isEmpty()) {
                results.addNestedResults("owner",nested);
            }
        }
        
		// Resources use the same pairing scheme as deployed objects above.
		if (includeDeep) {
		    ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Collection left = resources_;
            Collection right = obj.resources_;

  		    if ((left != null && left.size() != 0) ||
				    (right != null && right.size() != 0)) {
                if (left != null) {
                    Iterator leftIter = left.iterator();
                    
                    while(leftIter.hasNext()) {
                        J2EEResourceJdo jdoLeft = (J2EEResourceJdo)leftIter.next();
                        boolean matchFound = false;

                        if (right != null) {
                            Iterator rightIter = right.iterator();
                            
                            while (rightIter.hasNext()) {
                                J2EEResourceJdo jdoRight = (J2EEResourceJdo)rightIter.next();
                                
                                if (jdoLeft.similarJdo(jdoRight)) {
	                                if (includeDeep) {
                                        ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight,includeDynamic,includeDeep,refMap);
                                        
                                        if (! nested.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(nested);
                                        }
                                    }
                                    
                                    matchFound = true;
                                    break;
                                }
                            }
                        }

                        if (! matchFound) {
						    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = resources, left missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
                        }
                    }
                }
                
                if (right != null) {
                    Iterator rightIter = right.iterator();
                    
                    while(rightIter.hasNext()) {
                        J2EEResourceJdo jdoRight = (J2EEResourceJdo)rightIter.next();
                        boolean matchFound = false;
                        
                        if (left != null) {
                            Iterator leftIter = left.iterator();
                            
                            while (leftIter.hasNext()) {
                                J2EEResourceJdo jdoLeft = (J2EEResourceJdo)leftIter.next();
                                
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        
                        if (! matchFound) {
						    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = resources, right missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                        }
                    }
                }
            }
            
            if (! arrayCmp.isEmpty()) {
                results.addNestedResults("resources",arrayCmp);
            }
        }
        // For scalars, a null on one side records a one-sided entry, two set values record an
        // entry only when unequal, and two nulls record nothing.
        if (name_ != null || obj.name_ != null) {
            if (name_ == null) {
                results.addNestedResults("name",
                    new PrimitiveCompareResults(null,obj.name_));
            } else if (obj.name_ == null) {
                results.addNestedResults("name",
                    new PrimitiveCompareResults(name_,null));
            } else if (!name_.equals(obj.name_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = name");
                results.addNestedResults("name",
                    new PrimitiveCompareResults(name_,obj.name_));
            }
        }

        if (managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(null,obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(managedSystemName_,null));
            } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(managedSystemName_,obj.managedSystemName_));
            }
        }
        if (createdBy_ != null || obj.createdBy_ != null) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(null,obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(createdBy_,null));
            } else if (!createdBy_.equals(obj.createdBy_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = createdBy");
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(createdBy_,obj.createdBy_));
            }
        }

        if (bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(null,obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(bidiFormat_,null));
            } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(bidiFormat_,obj.bidiFormat_));
            }
        }

        if (label_ != null || obj.label_ != null) {
            if (label_ == null) {
                results.addNestedResults("label",
                    new PrimitiveCompareResults(null,obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label",
                    new PrimitiveCompareResults(label_,null));
            } else if (!label_.equals(obj.label_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = label");
                results.addNestedResults("label",
                    new PrimitiveCompareResults(label_,obj.label_));
            }
        }

        if (bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(null,obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(bidiFlag_,null));
            } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(bidiFlag_,obj.bidiFlag_));
            }
        }

        if (description_ != null || obj.description_ != null) {
            if (description_ == null) {
                results.addNestedResults("description",
                    new PrimitiveCompareResults(null,obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description",
                    new PrimitiveCompareResults(description_,null));
            } else if (!description_.equals(obj.description_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = description");
                results.addNestedResults("description",
                    new PrimitiveCompareResults(description_,obj.description_));
            }
        }

        // guid is compared as well, so two records with different set GUIDs report at least this
        // difference.
        if (guid_ != null || obj.guid_ != null) {
            if (guid_ == null) {
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(null,obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(guid_,null));
            } else if (!guid_.equals(obj.guid_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = guid");
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(guid_,obj.guid_));
            }
        }

        if (adminState_ != null || obj.adminState_ != null) {
            if (adminState_ == null) {
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(null,obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(adminState_,null));
            } else if (!adminState_.equals(obj.adminState_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = adminState");
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(adminState_,obj.adminState_));
            }
        }

        // Modification time and user take part, so two records that are otherwise equal but were
        // touched at different times differ here.
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(null,obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(lastModifiedTime_,null));
            } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(lastModifiedTime_,obj.lastModifiedTime_));
            }
        }

        if (sourceToken_ != null || obj.sourceToken_ != null) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(null,obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(sourceToken_,null));
            } else if (!sourceToken_.equals(obj.sourceToken_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(sourceToken_,obj.sourceToken_));
            }
        }

        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(null,obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(lastModifiedBy_,null));
            } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(lastModifiedBy_,obj.lastModifiedBy_));
            }
        }

        if (lastLifecycleStateTime_ != null || obj.lastLifecycleStateTime_ != null) {
            if (lastLifecycleStateTime_ == null) {
                results.addNestedResults("lastLifecycleStateTime",
                    new PrimitiveCompareResults(null,obj.lastLifecycleStateTime_));
            } else if (obj.lastLifecycleStateTime_ == null) {
                results.addNestedResults("lastLifecycleStateTime",
                    new PrimitiveCompareResults(lastLifecycleStateTime_,null));
            } else if (!lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime",
                    new PrimitiveCompareResults(lastLifecycleStateTime_,obj.lastLifecycleStateTime_));
            }
        }

        if (lastAuditTime_ != null || obj.lastAuditTime_ != null) {
            if (lastAuditTime_ == null) {
                results.addNestedResults("lastAuditTime",
                    new PrimitiveCompareResults(null,obj.lastAuditTime_));
            } else if (obj.lastAuditTime_ == null) {
                results.addNestedResults("lastAuditTime",
                    new PrimitiveCompareResults(lastAuditTime_,null));
            } else if (!lastAuditTime_.equals(obj.lastAuditTime_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime",
                    new PrimitiveCompareResults(lastAuditTime_,obj.lastAuditTime_));
            }
        }

        if (lifecycleState_ != null || obj.lifecycleState_ != null) {
            if (lifecycleState_ == null) {
                results.addNestedResults("lifecycleState",
                    new PrimitiveCompareResults(null,obj.lifecycleState_));
            } else if (obj.lifecycleState_ == null) {
                results.addNestedResults("lifecycleState",
                    new PrimitiveCompareResults(lifecycleState_,null));
            } else if (!lifecycleState_.equals(obj.lifecycleState_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState",
                    new PrimitiveCompareResults(lifecycleState_,obj.lifecycleState_));
            }
        }

        // Compared like owner: a one-sided entry when only one side is set, or the owner's own
        // nested comparison when both are.
        if (primaryOwner_ == null && obj.primaryOwner_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner",new ObjectCompareResults(
                null,obj.primaryOwner_));
        } else if (primaryOwner_ != null && obj.primaryOwner_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner",new ObjectCompareResults(
                primaryOwner_,null));
        } else if ((primaryOwner_ != null) || (obj.primaryOwner_ != null)) {
            ObjectCompareResults nested = primaryOwner_.compareJdo(obj.primaryOwner_,includeDynamic,includeDeep,refMap);
            
            if (!nested.isEmpty()) {
                results.addNestedResults("primaryOwner",nested);
            }
        }

        if (assetID_ != null || obj.assetID_ != null) {
            if (assetID_ == null) {
                results.addNestedResults("assetID",
                    new PrimitiveCompareResults(null,obj.assetID_));
            } else if (obj.assetID_ == null) {
                results.addNestedResults("assetID",
                    new PrimitiveCompareResults(assetID_,null));
            } else if (!assetID_.equals(obj.assetID_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = assetID");
                results.addNestedResults("assetID",
                    new PrimitiveCompareResults(assetID_,obj.assetID_));
            }
        }

        if (assetTag_ != null || obj.assetTag_ != null) {
            if (assetTag_ == null) {
                results.addNestedResults("assetTag",
                    new PrimitiveCompareResults(null,obj.assetTag_));
            } else if (obj.assetTag_ == null) {
                results.addNestedResults("assetTag",
                    new PrimitiveCompareResults(assetTag_,null));
            } else if (!assetTag_.equals(obj.assetTag_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = assetTag");
                results.addNestedResults("assetTag",
                    new PrimitiveCompareResults(assetTag_,obj.assetTag_));
            }
        }

        if (CICategory_ != null || obj.CICategory_ != null) {
            if (CICategory_ == null) {
                results.addNestedResults("CICategory",
                    new PrimitiveCompareResults(null,obj.CICategory_));
            } else if (obj.CICategory_ == null) {
                results.addNestedResults("CICategory",
                    new PrimitiveCompareResults(CICategory_,null));
            } else if (!CICategory_.equals(obj.CICategory_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = CICategory");
                results.addNestedResults("CICategory",
                    new PrimitiveCompareResults(CICategory_,obj.CICategory_));
            }
        }

        if (lastAuditState_ != null || obj.lastAuditState_ != null) {
            if (lastAuditState_ == null) {
                results.addNestedResults("lastAuditState",
                    new PrimitiveCompareResults(null,obj.lastAuditState_));
            } else if (obj.lastAuditState_ == null) {
                results.addNestedResults("lastAuditState",
                    new PrimitiveCompareResults(lastAuditState_,null));
            } else if (!lastAuditState_.equals(obj.lastAuditState_)) {
	            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState",
                    new PrimitiveCompareResults(lastAuditState_,obj.lastAuditState_));
            }
        }

        return results;
    }
    
    /**
     * Asks whether a record with this GUID exists at any version other than 0, independent of this
     * record's version or the context's. The raw guid_ string is bound as the query parameter.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new java.util.Vector();
        paramList.add(this.guid_);
        return (com.ibm.cdb.topomgr.jdo.BaseJdo.runQuerySingle(filter, paramDecl, 
            paramList, J2EEDomainJdo.class, ctx.getPersistenceManager(), true) != null);
    }
    
    

    /**
     * Version from the action context; it is part of the primary key and of every version-scoped
     * query here.
     */
    public long    version_;
    /**
     * Derived from GUID and version by constructPk, or copied from the replaced record during a
     * morph.
     */
    public String  pk_;
    /**
     * Soft-delete flag: a flagged record stays stored, and persistJdo revives it when the record
     * is matched again.
     */
    public boolean deleted_;    
    /**
     * Run id of the request that created or last touched the record; getAllWithRunId filters on
     * it.
     */
    public long    runId_;
    /**
     * Compared by persistJdo with the request's priority to decide on overwriting; persistJdo only
     * ever lowers it.
     */
    public int     priority_;
    /**
     * Source GUID in text form, parsed on each call to getCmdbSource.
     */
    public String  cmdbSource_;
    public String  createdBy_;
    /**
     * Boxed, so that unset is null; getLastModifiedTime unboxes it without a check.
     */
    public Long    lastModifiedTime_;
    public String  lastModifiedBy_;

    /**
     * Cached display name; null means getDisplayName will generate it.
     */
    public String  displayName_;
    /**
     * Server children: the only list cascaded by removeJdoRefs and deleteJdoRefs, and re-parented
     * by copyJdo.
     */
    public List servers_;
    public BindAddressJdo primarySAP_;
    /**
     * Deployed objects and resources are compared element by element in compareJdo when
     * includeDeep is set.
     */
    public List deployedObjects_;
    public ComputerSystemJdo adminHost_;
    public OrganizationalEntityJdo owner_;
    public List resources_;
    public String name_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * The boxed integers and longs below use null for unset, matching their has-checks.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * GUID kept as text so that it can be bound directly as a string query parameter.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    public OrganizationalEntityJdo primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;
}
