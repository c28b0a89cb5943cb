/*
 * Maps a software container model object onto a persistent record and merges incoming model data
 * into the store. The caller-facing persistJdo first computes guid results. It then persists the
 * parent and looks for a match among pending updates or in the store by guid, and creates,
 * undeletes, morphs or updates a jdo. The changes are queued in one shared JdoUpdateMap, which
 * updatePersistentStore applies before alias guids are confirmed. Other lookups match by key
 * attributes instead, either parent plus name or managedSystemName alone. The rest holds attribute
 * accessors, a field-by-field comparison and the JDO state-manager plumbing, whose methods and
 * static accessors share one field numbering from 0 for CDMSource_ to 24 for version_.
 */
package com.seldelor.topomgr.jdo.topology.app;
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
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
 * Persistent form of a SoftwareContainer. Each model attribute is a nullable field, and null means
 * not set, so most getters then throw AttributeNotSetException.
 */
public class SoftwareContainerJdo extends BaseJdo implements SoftwareContainer, PersistenceCapable
{
    /**
     * Static and shared by every instance. Many error paths below log through it and carry on
     * instead of throwing, so the log is often the only trace of a skipped attribute or a failed
     * lookup.
     */
    private static Logger log_ = LogFactory.getLogger(SoftwareContainerJdo.class);

    /**
     * Reports the model interface's name held in OBJECT_CLASS_NAME, not the name of this jdo
     * class.
     */
    public String getClassName() {
		return OBJECT_CLASS_NAME;
	}


    /**
     * Builds a new jdo for the context's version, generating a guid when none is given. The pk is
     * derived from guid and version, so the same guid in another version has a different pk. Any
     * exception is logged and the object is left partly set.
     */
    public SoftwareContainerJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            if (guid == null)
            {
                // persistJdo always passes either a checked non-null master guid or a stored guid,
                // so it never reaches this branch; only direct callers passing null get a
                // generated id.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }

            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // This and the next two calls need getRequestContext() to be non-null. If it is null,
            // the NullPointerException is caught below after guid, pk and version are set, so
            // runId and priority stay 0 and createdBy stays null.
            setRunId(ctx.getRequestContext().getRunId());
            // The request's priority is kept so later requests can be compared against it; in
            // persistJdo a smaller request number is the stronger one.
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            // New objects start live; persistJdo reads deleted_ to choose between undeleting a
            // record and updating it in place.
            setDeleted(false);
            // Regular users are recorded by name; any other session, or none, as "system".
            // lastModifiedBy starts equal to createdBy.
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) 
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else 
            {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            // Wall-clock milliseconds at construction. When this jdo is a morph target, copyJdo
            // replaces it with the stored time, so a morphed object keeps its old timestamp.
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }
    /**
     * No-argument form; all fields stay null or zero, so getLastModifiedTime fails until the time
     * is set.
     */
    public SoftwareContainerJdo()
    {
    }

    /**
     * version_ scopes the lookups here: getJdoByGuidInternal and getAll only see records of the
     * context's version.
     */
    public long getVersion()
    {
        return version_;
    }

    /**
     * Stores the number only. The pk built in the constructor already embeds the version, so
     * changing it afterwards leaves pk_ describing the old one.
     */
    public void setVersion(long version)
    {
        version_ = version;
    }

    public String getPk()
    {
        return pk_;
    }

    /**
     * pk_ is the only field copied to and from SoftwareContainerJdoKey by the jdoCopyKeyFields
     * methods, so it is the object's JDO identity. persistJdo's morph branch sets it to the stored
     * pk so the new jdo takes over that identity.
     */
    public void setPk(String pk)
    {
        pk_ = pk;
    }

    /**
     * Deletion is a flag on the record, not removal from the store. persistJdo treats a deleted
     * record as fully overwritable and queues an update that clears the flag.
     */
    public boolean getDeleted()
    {
        return deleted_;
    }

    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    }

    /**
     * Sets the field at once; nothing is queued in a JdoUpdateMap and no guid set is recorded,
     * unlike the overload below.
     */
    public void delete() {
        deleted_ = true;
    }

    /**
     * removedGuidSet must not be null. The flag is set directly here, not through a queued update.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
		removedGuidSet.add(this.getGuid());
		log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Clears the flag directly, the same path restoreJdo takes.
     */
    public void undelete() {
        deleted_ = false;
    }

    /**
     * runId_ holds the run of the request that last wrote this record. persistJdo queues a runId
     * update when it differs from the current request's, and getAllWithRunId filters on it.
     */
    public long getRunId() {
    	return runId_;
    }

    public void setRunId(long runId)
    {
       runId_ = runId;
    }

    /**
     * Lower numbers win. persistJdo overwrites when the request number is at most this value, and
     * it queues a priority update only when the request number is strictly smaller, so the stored
     * value is only ever lowered.
     */
    public int getPriority() {
    	return priority_;
    }

    public void setPriority(int priority)
    {
       priority_ = priority;
    }

    /**
     * Unlike the other getters, an unset value yields null rather than AttributeNotSetException. A
     * malformed stored string is logged and rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException {
    	if (cmdbSource_ == null) {
			return null;
		}
		try {
			// The Guid is parsed from the stored string on each call, so every call returns a
			// newly built object.
			return new Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{cmdbSource_}));
			throw ex;
		}
    }

    /**
     * cmdbSource must not be null; it is stored as its string form.
     */
    public void setCmdbSource(Guid cmdbSource)
    {
       // Kept as text. getCmdbSource parses it back, and copyJdo carries it over, but
       // updateJdoByObj never writes it, so persistJdo leaves it as it was.
       cmdbSource_ = cmdbSource.toString();
    }

    /**
     * Returns the raw field, null when nothing has set it, as after the no-argument constructor.
     * Unlike the model attribute getters it never throws.
     */
    public String getCreatedBy()
    {
        return createdBy_;
    }

    /**
     * Unboxes lastModifiedTime_, which must have been set, as the full constructor does.
     */
    public long getLastModifiedTime() {
	return this.lastModifiedTime_.longValue();
    }

    /**
     * Same as getCreatedBy: null rather than AttributeNotSetException when unset.
     */
    public String getLastModifiedBy() {
	return this.lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
	// Boxed so that null can stand for never set. getAllAttributes reads it through
	// jdoGetlastModifiedTime_, and copyJdo copies the Long reference.
	this.lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
	this.lastModifiedBy_ = lastModifiedBy;
    }

    public String getDisplayName() throws AttributeNotSetException 
    {
        // A generated name needs name to be set; otherwise AttributeNotSetException propagates to
        // the caller.
        if (!hasDisplayName()) 
        {
	      // generate the displayName and persist it
            displayName_ = generateDisplayName();
            
            // don't do this if jdo is not persistent yet
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
        }
	    // Once displayName_ is non-null it is returned as is, so a later name change is not
	    // reflected. Example: name "a" yields a display name built from "a"; after setName("b")
	    // the same value is returned until setDisplayName(null) clears it and the next call builds
	    // one from "b".
	    return displayName_;
    }

    public void setDisplayName(String displayName)
    {
    	// Storing null here makes the next getDisplayName call generate the name again and, for a
    	// persistent jdo, write it back through updatePersistentObjectJdoName.
    	displayName_ = displayName;
    }

    public boolean hasDisplayName()
    {
    	return (displayName_ != null);
    }

    /**
     * The getters of nullable attributes share this shape: a null field means not set and raises
     * AttributeNotSetException. Callers that may meet unset data check the matching has method
     * first, as getAllAttributes does.
     */
    public int getStatus() throws AttributeNotSetException {
        if (status_ == null) {
            throw new AttributeNotSetException();
        }    
        return status_.intValue();
    }

    public void setStatus(int status) {
        // Boxing makes the field non-null, so hasStatus is true afterwards even for 0.
        this.status_ = new Integer(status);
    }
    
    public boolean hasStatus() {
        return (this.status_ != null);
    }
    
    /**
     * Returns a new array in list order on each call; the BindAddress elements themselves are
     * shared.
     */
    public BindAddress[] getBindAddresses() throws AttributeNotSetException {
        if (bindAddresses_ == null) {
            throw new AttributeNotSetException();
        }    

        // The array length equals the list size; with three stored addresses the result has three
        // slots, filled in iteration order.
        BindAddress[] addresses = new BindAddress[bindAddresses_.size()];
        Iterator iter = bindAddresses_.iterator();
        int i = 0;

        while (iter.hasNext()) {
            // Each list element must be a BindAddress, or this cast throws ClassCastException.
            addresses[i] = (BindAddress)iter.next();
            i++;
        }

        return addresses;
    }

    /**
     * Replaces the list. Unlike addBindAddresses, duplicates are kept, and a null array throws
     * NullPointerException.
     */
    public void setBindAddresses(BindAddress[] bindAddresses) {
        // A new Vector replaces the field and the previous list object is left untouched, so
        // another jdo that shares it through copyJdo keeps the old contents.
        this.bindAddresses_ = new Vector();
        for (int i=0; i < bindAddresses.length; i++) {
            this.bindAddresses_.add(bindAddresses[i]);
        }
    }
    
    public boolean hasBindAddresses() {
        return (bindAddresses_ != null);
    }

    /**
     * Creates the list on first use. contains relies on equals, so adding the same address twice
     * returns true and then false and stores it once.
     */
    public boolean addBindAddresses(BindAddress obj) {
        if (bindAddresses_ == null) {
            bindAddresses_ = new Vector();
        }
        if (!bindAddresses_.contains(obj)) {        
            bindAddresses_.add(obj);
            return true;
        }    
        return false;
    }
 
    /**
     * Creates an empty list when none exists, so hasBindAddresses is true afterwards even though
     * nothing was removed.
     */
    public boolean removeBindAddresses(BindAddress obj) {
        if (bindAddresses_ == null) {
            bindAddresses_ = new Vector();
        }
        if (bindAddresses_.contains(obj)) {
            // Vector.remove(Object) drops only the first equal element. With [a, a] stored through
            // setBindAddresses, one call leaves [a] and returns true.
            bindAddresses_.remove(obj);
            return true;
        }    
        return false;
    }
    
    /**
     * name forms one half of the first key set in sameJdo and is the only input of
     * generateDisplayName.
     */
    public String getName() throws AttributeNotSetException {
        if (name_ == null) {
            throw new AttributeNotSetException();
        }    
        return name_;
    }

    public void setName(String name) {
        // Stored as given. Cleaning with purifyString happens only on the updateJdoByObj path,
        // before the update is queued.
        this.name_ = name;
    }
    
    public boolean hasName() {
        return (this.name_ != null);
    }
    
    /**
     * Returns the AppServerJdo held in the field, typed as the AppServer interface.
     */
    public AppServer getParent() throws AttributeNotSetException {
        if (parentSoftwareContainer_ == null) {
            throw new AttributeNotSetException();
        }    
        return parentSoftwareContainer_;
    }

    /**
     * Requires an AppServerJdo; any other AppServer implementation causes ClassCastException.
     */
    public void setParent(AppServer parent) {
        this.parentSoftwareContainer_ = (AppServerJdo)parent;
    }
    
    public boolean hasParent() {
        return (this.parentSoftwareContainer_ != null);
    }
    
    /**
     * managedSystemName on its own forms the second key set in sameJdo, sameJdoTest and
     * similarJdo.
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        if (managedSystemName_ == null) {
            throw new AttributeNotSetException();
        }    
        return managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName) {
        this.managedSystemName_ = managedSystemName;
    }
    
    public boolean hasManagedSystemName() {
        return (this.managedSystemName_ != null);
    }
    
    /**
     * The full constructor fills this from the request context, so a jdo built that way holds the
     * request's value until an update from obj replaces it.
     */
    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_ == null) {
            throw new AttributeNotSetException();
        }    
        return contextIp_;
    }

    public void setContextIp(String contextIp) {
        this.contextIp_ = contextIp;
    }
    
    public boolean hasContextIp() {
        return (this.contextIp_ != null);
    }
    
    /**
     * updateJdoByObj queues this attribute whenever obj has it, whatever the overwrite flag says.
     */
    public String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null) {
            throw new AttributeNotSetException();
        }    
        return objectType_;
    }

    public void setObjectType(String objectType) {
        this.objectType_ = objectType;
    }
    
    public boolean hasObjectType() {
        return (this.objectType_ != null);
    }
    
    /**
     * updateJdoByObj prefers this stored format over the request's when it picks the format to set
     * on the incoming object.
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new AttributeNotSetException();
        }    
        return bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat) {
        this.bidiFormat_ = bidiFormat;
    }
    
    public boolean hasBidiFormat() {
        return (this.bidiFormat_ != null);
    }
    
    /**
     * A plain string with no guid parsing, kept apart from cmdbSource_.
     */
    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new AttributeNotSetException();
        }    
        return CDMSource_;
    }

    public void setCDMSource(String CDMSource) {
        this.CDMSource_ = CDMSource;
    }
    
    public boolean hasCDMSource() {
        return (this.CDMSource_ != null);
    }
    
    public String getLabel() throws AttributeNotSetException {
        if (label_ == null) {
            throw new AttributeNotSetException();
        }    
        return label_;
    }

    public void setLabel(String label) {
        this.label_ = label;
    }
    
    public boolean hasLabel() {
        return (this.label_ != null);
    }
    
    /**
     * updateJdoByObj sets the incoming object's flag to 3 before it copies the flag, so a bidiFlag
     * written through that path comes from that call.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }    
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        this.bidiFlag_ = new Integer(bidiFlag);
    }
    
    public boolean hasBidiFlag() {
        return (this.bidiFlag_ != null);
    }
    
    public String getDescription() throws AttributeNotSetException {
        if (description_ == null) {
            throw new AttributeNotSetException();
        }    
        return description_;
    }

    public void setDescription(String description) {
        this.description_ = description;
    }
    
    public boolean hasDescription() {
        return (this.description_ != null);
    }
    
    /**
     * The guid is parsed from its string form on every call; a malformed string is logged and
     * reported as not set.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        }
		try {
			return new Guid(guid_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{guid_}));
			throw new AttributeNotSetException();
		}
    }

    public void setGuid(Guid guid) {
        // Stores the string form only. The pk is not rebuilt, and a null guid throws
        // NullPointerException.
        this.guid_ = guid.toString();
    }
    
    public boolean hasGuid() {
        return (this.guid_ != null);
    }
    
    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null) {
            throw new AttributeNotSetException();
        }    
        return adminState_.intValue();
    }

    public void setAdminState(int adminState) {
        this.adminState_ = new Integer(adminState);
    }
    
    public boolean hasAdminState() {
        return (this.adminState_ != null);
    }
    
    /**
     * persistJdo keys stknGuidMap by obj's raw token, while updateJdoByObj stores the purifyString
     * result here, so a token that cleaning changes exists in two forms.
     */
    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new AttributeNotSetException();
        }    
        return sourceToken_;
    }

    public void setSourceToken(String sourceToken) {
        this.sourceToken_ = sourceToken;
    }
    
    public boolean hasSourceToken() {
        return (this.sourceToken_ != null);
    }
    
    /**
     * Covers only the context's version.
     */
    public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Passes this class, the context's version and its persistence manager to the shared
        // query; excludeSubclass is forwarded unchanged.
        return getAll (SoftwareContainerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Restricted further to the current request's runId.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId (SoftwareContainerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
        // Hands this class and the context's version to the shared gcJdo; nothing specific to this
        // class happens here.
        gcJdo(SoftwareContainerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Unset attributes are left out. deleted, version, createdBy, lastModifiedTime and
     * lastModifiedBy are always present, and cmdbSource is present even when null. Errors are
     * logged per attribute and that entry is skipped.
     */
    public Map getAllAttributes() {
        // 13 is only the initial capacity. Up to 22 keys can be added and the map grows as needed.
        // runId, priority, pk and attrPrios are never included.
        Map attributes = new HashMap(13);


        attributes.put("deleted", new Boolean(getDeleted()));

        attributes.put("version", new Long(getVersion()));

        try {
                attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

    try {
            if (this.hasStatus()) {
                attributes.put("status", new Integer(getStatus()));
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
            if (this.hasBindAddresses()) {
                // The array is a fresh copy of the list, so a caller that changes it does not
                // change this jdo.
                attributes.put("bindAddresses", getBindAddresses());
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
            if (this.hasName()) {
                attributes.put("name", getName());
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
            if (this.hasParent()) {
                // The value is the parent AppServerJdo object itself, not its guid.
                attributes.put("parent", getParent());
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
            if (this.hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
            if (this.hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // Added without a check, so the value may be null.
    attributes.put("createdBy", getCreatedBy());

    try {
            if (this.hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
            if (this.hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
            if (this.hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
            if (this.hasLabel()) {
                attributes.put("label", getLabel());
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
            if (this.hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
            if (this.hasDescription()) {
                attributes.put("description", getDescription());
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
            if (this.hasGuid()) {
                // A malformed guid string is logged twice, once inside getGuid and once here, and
                // the key is left out.
                attributes.put("guid", getGuid());
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
            if (this.hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    // Read through the static accessor, which asks the state manager for a field that is not yet
    // loaded instead of taking the field as it stands; the value may be null.
    attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

    try {
            if (this.hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try
    {
            // Checked first so building this map never triggers display name generation and its
            // store write.
            if (this.hasDisplayName())
            {
                attributes.put("displayName", getDisplayName());
            }
    }
    catch (AttributeNotSetException ex)
    {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

    // May be null, like createdBy.
    attributes.put("lastModifiedBy", getLastModifiedBy());

        return attributes;
    }

	/**
	 * Built from name alone and cleaned with purifyString(…, 192) like the key attributes. Throws
	 * when name is not set.
	 */
	public String generateDisplayName() throws AttributeNotSetException 
	{
		String name = "";
    
		String part = "";
		
		// generate the display name from the key attributes
		part = "" + this.getName();
		name += part;
		
		return purifyString(name, 192);
	}

    // User facing methods for writing an object
    public static SoftwareContainerJdo persistJdo (SoftwareContainer obj, TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // This call gets its own source-token map, which is then discarded; persistJdo2 returns it
        // instead.
        return persistJdo(obj, (new HashMap()), ctx);
    }

    public static SoftwareContainerJdo persistJdo (SoftwareContainer obj, Map stknGuidMap, TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {

        // The naming utility turns obj and the objects it refers to into a list of guid results.
        // getTopGuid and getMasterGuid later read the two guids findJdo needs from that list.
        NamingUtility namingUtil=NamingUtilityHelper.getNamingUtility();
        // A new scratch map is handed to computeGuidResults on each call.
        HashMap dependencyMap=new HashMap(13);

        List guidMap = null;
        try {
            // If guid computation fails, the error is logged and reported as a MissingKeyException,
            // so the calls below never get a null guidMap.
            guidMap =namingUtil.computeGuidResults((SoftwareContainer)obj, dependencyMap);
			// A global property switches aliasing. When it is on, the guids are correlated before
			// any lookup and are confirmed by updateGuids only after the store write.
			if (Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Catching Throwable turns any failure, errors included, into a MissingKeyException
            // carrying the same message that was logged.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // One map collects every queued change for obj and for the objects reached from it, such
        // as the parent and bind addresses, so they are applied together by updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // processedObjs starts empty for each top-level call, so the loop guard in updateJdoByObj
        // only remembers objects met during this call.
        SoftwareContainerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Stored data is written before the alias guids are confirmed; if updatePersistentStore
        // throws, updateGuids is not reached.
        updatePersistentStore(updateMap, ctx);
        //Update (confirm) all the alias guids

        log_.debug("Updating GUIDs");

        if (Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}

        log_.debug("Updating GUIDs - done");

        // May be null when the final lookup in the inner persistJdo finds no SoftwareContainerJdo.
        return jdo;
    }

    /**
    * Finds or creates the jdo for the given SoftwareContainer, persisting its parent
    * first, and queues the needed updates in updateMap.
    */
    public static SoftwareContainerJdo persistJdo (SoftwareContainer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
        throws GuidExistsException, AccessException, MissingKeyException 
	{
	    try {
	        if (obj.hasParent()) {
                // The parent is persisted first so that updateJdoByObj and getJdoKeys can resolve
                // it through updateMap.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }  
        catch (AttributeNotSetException ex) {
            // A parent that cannot be read is logged, and the object is still persisted without
            // it.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
     
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        BaseJdo existingJdo = null;
        
        // Pending updates are searched by top guid before the store is queried by master guid. An
        // object already met in this call, such as a parent reached twice, is therefore reused
        // rather than loaded or created again.
        existingJdo=findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {

            // No match in updateMap or the store, so a new jdo takes the top guid. Without one
            // there is no identity to store it under.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
                throw new MissingKeyException();
            }
            SoftwareContainerJdo jdo = new SoftwareContainerJdo(masterGuid, ctx);
            try {
                // stknGuidMap holds two kinds of value. A source token maps to a single Guid,
                // while objects without a token add their guid to one Set stored under the "" key.
                // Readers of the map must check which kind they got.
                if (obj.hasSourceToken()) {
                // put replaces any earlier entry, so two objects with the same source token leave
                // only the later guid in the map.
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } 
            else if (stknGuidMap.containsKey("")){
                Set guidSet = (Set)(stknGuidMap.get(""));
                guidSet.add(masterGuid);
                // The Set has already been changed in place, so removing it and putting it back
                // stores the same object under "" again.
                stknGuidMap.remove("");
                stknGuidMap.put("", guidSet);
            }
            else
            {
                Set guidSet = new HashSet();
                guidSet.add(masterGuid);
                stknGuidMap.put("", guidSet);
            }
            }
	    catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Registering the new jdo before updateJdoByObj lets lookups made while filling its
            // fields, including the final findJdo below, find it by guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // overwrite is passed as true because nothing is stored yet. updateNow is false, so
            // the fields of the new jdo change only when updateMap is applied.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

        } else {
            // The no-op update puts existingJdo in updateMap, so later findJdo calls in this run
            // find it there instead of querying the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else if (stknGuidMap.containsKey("")){
                Set guidSet = (Set)(stknGuidMap.get(""));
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
	} catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        // overwrite is true when the stored object is deleted or the request priority number is at
        // most the stored one, so a lower number wins. Example: stored priority 5 and request 3
        // gives overwrite plus a priority update to 3. Request 5 overwrites without a priority
        // update. Request 7 only fills fields that are still null.
        boolean overwrite = (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
        // A deleted object that is seen again is undeleted and fully overwritten.
        if (existingJdo.getDeleted()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }

	    // Same class or a subclass: updated in place, and its runId is set to the current run's.
	    if (SoftwareContainerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((SoftwareContainerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
        else {
            // existingJdo is a superclass. A SoftwareContainerJdo with the same guid and pk
            // receives the stored fields before morphJdo, so it starts from the stored values and
            // obj's values are then applied over them according to overwrite.
            if (existingJdo.getClass().isAssignableFrom(SoftwareContainerJdo.class) ){
                // Can morph since existingJdo object is super Class of SoftwareContainerJdo.
                // so we want to morph
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                SoftwareContainerJdo jdo;
                try {
                    jdo = new SoftwareContainerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());

                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    // The no-op update and any deleted or priority updates queued above stay in updateMap
		    // when this throws.
		    throw new MissingKeyException();
                }

                // copyJdo writes the stored values straight into the new jdo, not through
                // updateMap. Its parent reference becomes the parent's morph target when one is
                // queued.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // JDO object exists is Not  Super Class and also Not subclass
                // it must be of differet hierarchy and certainly not the right one
                // So just make this obj as deleted

                log_.debug("Want class SoftwareContainerJdo, got "+existingJdo.getClass().getName());

                // Unrelated class under the same guid: the stored object is marked deleted and a
                // fresh SoftwareContainerJdo with that guid is filled from obj.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                // Now create the right kind
                try {
                    // The replacement keeps the stored guid, and the constructor derives its pk
                    // from that guid and the context's version.
                    SoftwareContainerJdo jdo = new SoftwareContainerJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
		        } catch (AttributeNotSetException ex){
                    // If the stored guid cannot be read, this is logged and no replacement is
                    // built, leaving only the queued deleted update.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

        }

        } //else end

        // Looks the object up again so the caller gets the instance now registered in updateMap,
        // such as the morph target rather than existingJdo. When that fails, findJdoTest runs only
        // to log which key attribute differed, and null is returned.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        SoftwareContainerJdo objToReturn=(foundJdo instanceof SoftwareContainerJdo) ? (SoftwareContainerJdo)foundJdo : null;
	    if (objToReturn==null || !(objToReturn instanceof SoftwareContainerJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"SoftwareContainerJdo"}));
        }
        return objToReturn;
   }

    /**
     * Returns the source-token map filled while persisting; see the inner persistJdo for its two
     * kinds of value.
     */
    public static Map persistJdo2 (SoftwareContainer obj, TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap();

        persistJdo(obj, stknGuidMap, ctx);

        return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(SoftwareContainer obj, TopologyActionContext ctx) {
        // Determine identity of this object
        try {
            // An object without a guid yields null without any key computation, unlike getJdo.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    /**
     * Queries the store only, by master guid; pending updates are not searched. A failure in guid
     * computation or in the query gives null, and MissingKeyException is kept for the case where
     * neither a master nor a top guid exists.
     */
    public static BaseJdo getJdo(SoftwareContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil=NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap=new HashMap(13);

        List guidMap = null;
        try {
            // The guid results are recomputed on each call, and no alias correlation is applied
            // here, unlike persistJdo.
            guidMap =namingUtil.computeGuidResults((SoftwareContainer)obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // A top guid without a master guid yields null; only the absence of both is an error.
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else
                return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try {
	    
            // Alias guids are resolved to their master first; the store is queried by master guid
            // only.
            Guid master = GuidAliasing.findMaster(guid);

            // A null master from findMaster is treated as not found, with only a debug entry.
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo not found : " + guid);
                return null;
            }

           return getJdoByGuidInternal(master, ctx);
	    
	    } catch (Exception ex) {
            // Errors are logged and reported as null, so callers cannot tell a failure from an
            // object that does not exist.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }
        return null;
    }

	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// The version is put into the filter as a literal while the guid is bound as a
			// parameter; only rows of the context's version match.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			// The guid is compared in its string form, matching how guid_ is stored.
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";

            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SoftwareContainerJdo.class, ctx.getPersistenceManager());

            if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.SoftwareContainer found : " + guid);
				return result;
			}

			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo not found - " + filter );
			return null;
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
		}
		return null;
	}

    /**
     * Looks in pending updates by the top guid first, then in the store by the master guid. A
     * missing master guid yields null rather than an exception.
     */
    public static BaseJdo findJdo(SoftwareContainer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Check the updates first
        Set updatedJdos = updateMap.getJdos();
        // A linear scan over every pending jdo of any class, where the first guid match wins. A
        // record of another class under the same guid is returned as well, and persistJdo then
        // decides whether to morph it or mark it deleted.
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo updatedJdo = (BaseJdo) iter.next();
            try {
                if (updatedJdo.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
                    return updatedJdo;
                }
            } catch (AttributeNotSetException ex) {
                // A pending jdo whose guid cannot be read is logged and skipped, and the scan goes
                // on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        // Reached only when no pending jdo matched. The store lookup uses the master guid, which
        // can differ from the top guid used in the scan.
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    // JDO is found if the key list contains a jdo with same guid  or it is really present in PM
    public static BaseJdo findJdo(SoftwareContainer obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Unlike the guid-based overload, this one matches by key attributes through
        // findSpecificJdo.
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            boolean missingKey=true;
            if (missingKey) {
                // Rethrows with the model class name as message; the original exception is
                // dropped.
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.SoftwareContainer");
            }
        }

        return null;
    }

    /**
     * Two stages: first a pending SoftwareContainerJdo whose key attributes match through sameJdo,
     * then the store through getJdo by master guid. When several pending jdos match, the iteration
     * order of updateMap.getJdos() decides which is returned.
     */
    public static BaseJdo findSpecificJdo(SoftwareContainer obj,  TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException
    {
        Map objKeys=null;
        try{

            // First step to check if the list of pending transaction object contains.
            Set updatedJdos = updateMap.getJdos();
            // The keys are computed once for all candidates and cleared in the finally block
            // whatever the outcome.
            objKeys=getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                BaseJdo candidate = (BaseJdo) iter.next();
			    // Only candidates of this class or a subclass are compared; other pending jdos are
			    // passed over.
			    if (candidate instanceof SoftwareContainerJdo) {
                    if (((SoftwareContainerJdo)candidate).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return candidate;
                    }
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        }
        finally
        {
            if (objKeys!=null)
            {
                objKeys.clear();
                objKeys=null;
            }
        }
    }

    // JDO is found if the key list contains a jdo with same guid  or it is really present in PM
    public static BaseJdo findJdoTest(SoftwareContainer obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        {                        
            // Runs the logging form of the key match. persistJdo calls it only after its own
            // lookup failed, to record which attribute differed.
            BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }           
        
        return null;
    }       

    /**
     * Each candidate's sameJdoTest logs its own mismatches, so with many pending objects a single
     * failed lookup can write many error entries.
     */
    public static BaseJdo findSpecificJdoTest(SoftwareContainer obj,  TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException
    {   

        // First step to check if the list of pending transaction object contains.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo candidate = (BaseJdo) iter.next();
			if (candidate instanceof SoftwareContainer) {
                if (((SoftwareContainerJdo)candidate).sameJdoTest(obj, ctx, updateMap)) {
                    return candidate;
                }
            }
        }           
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;                
        }           
        
        return null;
    }     

    /**
     * Two alternative identities: parent and name must both be present and equal, or
     * managedSystemName alone must be. Example: the same name under a different parent still
     * matches when managedSystemName matches. A key absent from objKeys fails its set. Stored
     * values come from findLatestValue, so pending updates in updateMap count, not only the
     * fields.
     */
    public boolean sameJdo(SoftwareContainer obj,  Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame=false;

        // Compare keyAttrs
        if (!notSame){
            // The key value is the parent's jdo as found when the keys were built, compared by
            // jdoCompare with the parent this jdo holds or has queued.
            if (objKeys.get("parentSoftwareContainer")!=null){
                BaseJdo objVal=(BaseJdo)objKeys.get("parentSoftwareContainer");
                // findLatestValue lets a queued parent update count before updateMap is applied.
                BaseJdo jdoVal=(BaseJdo)this.findLatestValue(this, "parent", this.parentSoftwareContainer_, updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame=true;
                }
	    } else {
                notSame=true;
            }
        }
        if (!notSame){
            if (objKeys.get("name")!=null){
                String objVal=(String)objKeys.get("name");
                String jdoVal=(String)this.findLatestValue(this, "name", this.name_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame=true;
                }
	    } else {
                notSame=true;
            }
        }
        if (!notSame){
            return true;
        }

        // Reset so the outcome of the first key set does not carry into the second.
        notSame=false;
        if (!notSame){
            if (objKeys.get("managedSystemName")!=null){
                String objVal=(String)objKeys.get("managedSystemName");
                String jdoVal=(String)this.findLatestValue(this, "managedSystemName", this.managedSystemName_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame=true;
                }
	    } else {
                notSame=true;
            }
        }

        if (!notSame){
            return true;
        }

        // Reached when neither set matched, which includes an objKeys map holding none of the
        // three keys.
        return false;
    }

    /**
     * Follows sameJdo but logs each mismatch with a stack trace. Here an attribute that obj does
     * not have counts as matching, so an obj with neither parent nor name matches any candidate by
     * the first set.
     */
    public boolean sameJdoTest(SoftwareContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame=false;

        // Compare keyAttrs
        if (!notSame) try{
           if (obj.hasParent() ){
                // The parent is resolved by key match here. A MissingKeyException from that lookup
                // leaves this method instead of counting as a mismatch.
                BaseJdo objVal=AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal=(BaseJdo)this.findLatestValue(this, "parent", this.parentSoftwareContainer_, updateMap);
            if (!jdoCompare(objVal, jdoVal))
            {
                notSame=true;
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.SoftwareContainer", jdoVal, objVal}), new Exception());
            }
        }
        } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.SoftwareContainer", "parent"}), new Exception());
        notSame=true;
    }

        if (!notSame) try{
           if (obj.hasName() ){
                // The incoming value is cleaned the same way as on the write path, so it can equal
                // what updateJdoByObj stored.
                String objVal=purifyString(obj.getName(), 192);
                String jdoVal=(String)this.findLatestValue(this, "name", this.name_, updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
                notSame=true;
		        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.SoftwareContainer", jdoVal, objVal}), new Exception());
            }
        }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.SoftwareContainer", "name"}), new Exception());
            notSame=true;
        }

        if (!notSame){
            return true;
        }

        notSame=false;
        if (!notSame) try{
           if (obj.hasManagedSystemName() ){
                String objVal=purifyString(obj.getManagedSystemName(), 192);
                String jdoVal=(String)this.findLatestValue(this, "managedSystemName", this.managedSystemName_, updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
                notSame=true;
		        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.SoftwareContainer", jdoVal, objVal}), new Exception());
            }
        }
        } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.SoftwareContainer", "managedSystemName"}), new Exception());
                    notSame=true;
                    }

        if (!notSame){
            return true;
        }

        return false;
    }

    /**
     * Builds the key map for sameJdo. Strings get the same purifyString(…, 192) as stored values
     * so comparisons line up, and the parent is resolved to its jdo. Absent attributes are left
     * out, and a failed lookup is only logged, which also leaves that key out.
     */
    public static Map getJdoKeys(SoftwareContainer obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // findSpecificJdo clears this map once it is done, so callers should not keep a reference
        // to it.
        Map keys=new HashMap(13);
        try{
           if (obj.hasParent() ){
                // AppServerJdo.findJdo can return null. The key is then stored with a null value,
                // which sameJdo's get() != null test treats the same as a missing key.
                keys.put("parentSoftwareContainer", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.SoftwareContainer", "parent"}), new Exception());
                } catch (MissingKeyException mkex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
                }

        try{
           if (obj.hasName() ){
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.SoftwareContainer", "name"}), new Exception());
                    }

        try{
           if (obj.hasManagedSystemName() ){
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.SoftwareContainer", "managedSystemName"}), new Exception());
                    }

        return keys;
    }

    /**
     * Looser than sameJdo: name alone or managedSystemName alone is enough, and the parent is not
     * compared. Both sides must hold a non-null value for a set to match.
     */
    public boolean similarJdo(SoftwareContainerJdo obj) {
	if (obj == null)
	    return false;
    	
	boolean notSimilar = false;
	
	// Compare keyAttrs
	if (!notSimilar) {
	    // The raw fields are compared with equals, without findLatestValue, so pending updates are
	    // not seen. Two null names fail the first set instead of matching.
	    if (this.name_!=null && obj.name_!=null){
			if (!this.name_.equals(obj.name_))
	    	    notSimilar=true;
	    } else {
	    	notSimilar=true;
	    }
	}
	if (!notSimilar){
            return true;
	}
	
	notSimilar=false;
	if (!notSimilar) {
	    if (this.managedSystemName_!=null && obj.managedSystemName_!=null){
			if (!this.managedSystemName_.equals(obj.managedSystemName_))
	    	    notSimilar=true;
	    } else {
	    	notSimilar=true;
	    }
	}
	
	if (!notSimilar){
            return true;
	}
	
	// Reached when both sets failed; a null or unrelated argument returns false earlier.
	return false;
    }

    /**
     * Queues updates that copy obj's attributes onto this jdo. A field is written only when it is
     * still null here or overwrite is true. The exceptions are objectType, which is always
     * written, and bind addresses, which are always persisted even when the stored list is kept.
     * With updateNow false, as every call in this class passes, fields change only when updateMap
     * is applied. Any unexpected exception is rethrown as MissingKeyException.
     */
    public void updateJdoByObj(SoftwareContainer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
      throws MissingKeyException
    {
        /* If the object has already been processed, then skip it */
        if (processedObjs.contains(obj))
            return;

        try {
	    //get the bidi format and flag to transform strings retrieved from the object
	    //if not present - set it to my own - else it will get set when updating jdo
	    String bidiFormat=null;
	    if (this.hasBidiFormat())	{
		bidiFormat=this.getBidiFormat();
	    }
	    else	{
		bidiFormat=ctx.getRequestContext().getBidiFormat();
	    }
	    // Format precedence: the one already stored here, then the request's, then the fixed
	    // default.
	    if (bidiFormat==null)
		    bidiFormat="ILYNN";
	    int bidiFlag=ctx.getRequestContext().getBidiFlag();


	    // These calls change the caller's object. bidiFlag was read from the request just above,
	    // before the object's flag is forced to 3, so the transformation checks below follow the
	    // request's flag, not the object's.
	    obj.setBidiFormat(bidiFormat);
	    obj.setBidiFlag(3);

	    try {
	        if (obj.hasParent()) {
		        // The parent is looked up by guid among pending updates and then in the store.
		        // When none is found, neither the parent link nor the containers update is queued,
		        // and nothing is logged.
		        AppServerJdo parentJdo = (AppServerJdo)AppServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
		        if (parentJdo != null) {
                    // The parent link update is queued on every call, even when overwrite is false
                    // and a parent is already set; only the container back-reference below depends
                    // on overwrite.
                    updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                    // Example: with a parent already stored and overwrite false, this call does
                    // not add this jdo to the parent's containers.
                    if (this.parentSoftwareContainer_ == null || overwrite) {
                        if (updateNow) {
                            log_.debug("Updating Now parentSoftwareContainer");
                            this.parentSoftwareContainer_ = parentJdo;
                        }
                        // Adds this jdo to the parent's containers, then registers each container
                        // the parent already holds in updateMap with a no-op update so they are in
                        // the same pending set.
                        updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "containers", this, Contains.class, false));
                        List containers=(List)parentJdo.containers_;
                        if (containers != null) {
                             Iterator containersIter = containers.iterator();
                                while (containersIter.hasNext()) {
                                BaseJdo containerJdo = (BaseJdo)containersIter.next();
                                updateMap.add(containerJdo, new JdoNoOpUpdate(containerJdo));
                            }
                         }
                    }
	            }
		    }
	    } catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }

	    try{
	        // Example: stored name "web", incoming "app" and overwrite false queue nothing. A null
	        // stored name or overwrite true queues the cleaned "app".
	        if (obj.hasName() && (this.name_ ==null || overwrite)){
	        // Cleaning comes before the bidi transformation, so the transformation works on the
	        // cleaned text.
	        String strVal=purifyString(obj.getName(), 192);
	        // With a request flag of 3 no text is transformed; with any other flag each string
	        // field that is written goes through BiDiStringTransformation with obj's format.
	        if (obj.hasBidiFormat() && bidiFlag != 3){
			log_.debug("BiDi Transf of"+"name");
			strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
            if (updateNow) {
                this.name_=strVal;
            }
	        }
	    } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
	    try{
	        if (obj.hasManagedSystemName() && (this.managedSystemName_ ==null || overwrite)){
	        String strVal=purifyString(obj.getManagedSystemName(), 192);
	        if (obj.hasBidiFormat() && bidiFlag != 3){
			log_.debug("BiDi Transf of"+"managedSystemName");
			strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            if (updateNow) {
                this.managedSystemName_=strVal;
            }
	        }
	    } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

	    // Marked as processed after the key attributes but before the bind addresses, whose
	    // persistOther calls may lead back into this object; the guard at the top then stops the
	    // loop.
	    processedObjs.add(obj);

            try {
	        if (obj.hasStatus() && (this.status_ ==null || overwrite)) {

            // Copied as a boxed int, with no cleaning.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "status", new Integer(obj.getStatus())));
            if (updateNow) {
                this.status_ =new Integer(obj.getStatus());
            }
	        }
	    } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }

            try {
		        if (obj.hasBindAddresses() ) {
                    BindAddress[] array = obj.getBindAddresses();
                    List newSet = new Vector();
                    // A null array from obj is handled like an empty one: an empty list is built
                    // and stored when the condition below allows.
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            BaseJdo bj = null;
                            // Null entries are skipped with a warning, so the stored list can be
                            // shorter than the incoming array.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.net.BindAddress"}));
                            } else {
                                // Each address is persisted through persistOther with the same
                                // maps and set, so its jdo and its updates join this call's
                                // updateMap.
                                bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((BindAddressJdo)bj);
                            }
                        }
                    }
                // The whole list is replaced, not merged, so addresses stored earlier but absent
                // from this array are dropped from the link.
                if (this.bindAddresses_ == null || overwrite) {
                    // Example: stored [a, b], incoming [b, c] and overwrite true give a link of
                    // [b, c]. With a stored list and overwrite false the link stays [a, b],
                    // although b and c were still persisted above.
                    updateMap.add(this, new JdoArrayUpdate(this, "bindAddresses", newSet.toArray(new BindAddress[0]), false, AccessedVia.class, false));
                    if (updateNow) {
                        log_.debug("Updating Now bindAddresses");
                        this.bindAddresses_ =newSet;
                    }
                }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

	    try{
	        if (obj.hasContextIp() && (this.contextIp_ ==null || overwrite)){
	        String strVal=purifyString(obj.getContextIp(), 192);
	        if (obj.hasBidiFormat() && bidiFlag != 3){
			log_.debug("BiDi Transf of"+"contextIp");
			strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            if (updateNow) {
                this.contextIp_=strVal;
            }
	        }
	    } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
	    // objectType ignores overwrite, and a missing attribute is dropped without logging.
	    try {
	        if (obj.hasObjectType()) {
			    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                if (updateNow) {
                    this.objectType_ =obj.getObjectType();
                }
	        }
	    } catch (AttributeNotSetException ex) {
	    }

	    try {
	        // The format string itself is cleaned and, when the flag allows, transformed like the
	        // other text fields.
	        if (obj.hasBidiFormat() && (this.bidiFormat_ ==null || overwrite)) {
	        String strVal=purifyString(obj.getBidiFormat(), 192);
	        if (obj.hasBidiFormat() && bidiFlag != 3)	{
			log_.debug("BiDi Transf of"+"bidiFormat");
			strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            if (updateNow) {
                this.bidiFormat_ =strVal;
            }
	        }
	    } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
	    try{
	        if (obj.hasCDMSource() && (this.CDMSource_ ==null || overwrite)){
	        String strVal=purifyString(obj.getCDMSource(), 192);
	        if (obj.hasBidiFormat() && bidiFlag != 3){
			log_.debug("BiDi Transf of"+"CDMSource");
			strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            if (updateNow) {
                this.CDMSource_=strVal;
            }
	        }
	    } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

	    try{
	        if (obj.hasLabel() && (this.label_ ==null || overwrite)){
	        String strVal=purifyString(obj.getLabel(), 192);
	        if (obj.hasBidiFormat() && bidiFlag != 3){
			log_.debug("BiDi Transf of"+"label");
			strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            if (updateNow) {
                this.label_=strVal;
                }
	        }
	    } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    }
	    try{
	        // Reads obj's flag after the setBidiFlag(3) call near the top of this method changed
	        // it.
	        if (obj.hasBidiFlag() && (this.bidiFlag_ ==null || overwrite)){
			updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                if (updateNow) {
                    this.bidiFlag_ = new Integer(obj.getBidiFlag());
                }
        }
	    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
	    try{
	        if (obj.hasDescription() && (this.description_ ==null || overwrite)){
	        // description goes through purifyBlob instead of purifyString with 192, the only
	        // string field here treated that way.
	        String strVal=purifyBlob(obj.getDescription());
	        if (obj.hasBidiFormat() && bidiFlag != 3){
			log_.debug("BiDi Transf of"+"description");
			strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            if (updateNow) {
                this.description_=strVal;
            }
	        }
	    } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try{
	        if (obj.hasAdminState() && (this.adminState_ ==null || overwrite)){
			updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                if (updateNow) {
                    this.adminState_ = new Integer(obj.getAdminState());
                }
	        }
	    } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
	    try{
	        if (obj.hasSourceToken() && (this.sourceToken_ ==null || overwrite)){
	        // Stored cleaned, while persistJdo keys stknGuidMap by obj's raw token.
	        String strVal=purifyString(obj.getSourceToken(), 192);
	        if (obj.hasBidiFormat() && bidiFlag != 3){
			log_.debug("BiDi Transf of"+"sourceToken");
			strVal=BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            if (updateNow) {
            this.sourceToken_=strVal;
        }
	        }
	    } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Updates already queued stay in updateMap; the caller sees only MissingKeyException.
            if (ex instanceof MissingKeyException)
		        throw (MissingKeyException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies only non-null fields. version, pk, deleted, runId, priority and cmdbSource are not
     * copied, so the caller sets pk itself. A target of another class is logged and left
     * unchanged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        if (!(copyToJdo instanceof SoftwareContainerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        SoftwareContainerJdo jdo = (SoftwareContainerJdo)copyToJdo;

        try {
            // The parent is replaced by its morph target when one is queued, so the copy does not
            // point at an object being replaced.
            if (this.parentSoftwareContainer_!=null)
                jdo.parentSoftwareContainer_=(com.seldelor.topomgr.jdo.topology.app.AppServerJdo)updateMap.checkForMorphTarget(this.parentSoftwareContainer_);
            if (this.name_!=null) {
                jdo.name_ =this.name_;
            }
            if (this.managedSystemName_!=null) {
                jdo.managedSystemName_ =this.managedSystemName_;
            }
            if (this.cmdbSource_!=null) {
                // cmdbSource_ is carried over as well when it is set.
                jdo.cmdbSource_ =this.cmdbSource_;
            }
            if (this.status_ !=null) {
                jdo.status_ =this.status_ ;
            }
            // The list is shared, not copied; both jdos then hold the same bindAddresses_ list.
            if (this.bindAddresses_ !=null) {
                jdo.bindAddresses_ =this.bindAddresses_ ;
            }
            if (this.contextIp_!=null) {
                jdo.contextIp_=this.contextIp_;
            }
            if (this.createdBy_!=null) {
                // createdBy and lastModifiedBy overwrite the values the target's constructor
                // chose, so a morphed object keeps its original author.
                jdo.createdBy_=this.createdBy_;
            }
            if (this.objectType_!=null) {
                jdo.objectType_=this.objectType_;
            }
            if (this.bidiFormat_!=null) {
                jdo.bidiFormat_=this.bidiFormat_;
            }
            if (this.CDMSource_!=null) {
                jdo.CDMSource_=this.CDMSource_;
            }
            if (this.label_!=null) {
                jdo.label_=this.label_;
            }
            if (this.bidiFlag_ !=null) {
                jdo.bidiFlag_ =this.bidiFlag_ ;
            }
            if (this.description_!=null) {
                jdo.description_=this.description_;
            }
            if (this.guid_!=null) {
                // The constructor already set the guid; copying it again keeps both jdos on the
                // same string.
                jdo.guid_=this.guid_;
            }
            if (this.adminState_ !=null) {
                jdo.adminState_ =this.adminState_ ;
            }
            if (this.lastModifiedTime_!=null) {
                jdo.lastModifiedTime_=this.lastModifiedTime_;
            }
            if (this.sourceToken_!=null) {
                jdo.sourceToken_=this.sourceToken_;
            }
            if (this.displayName_!=null)
	    {
	    	jdo.displayName_=this.displayName_;
	    }
            if (this.lastModifiedBy_!=null) {
                jdo.lastModifiedBy_=this.lastModifiedBy_;
            }
        } catch (Exception ex) {
            // An exception part way through leaves the fields copied so far in place.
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

    public void restoreJdo(TopologyActionContext ctx) {
        // Clears the flag directly; nothing is queued.
        undelete();
    }

	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with an empty pair map.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o,
																	boolean includeDynamic,
																	boolean includeDeep,
																	TwoDimensionalMap refMap)
	 {
		// refMap stops cycles: a pair already being compared yields empty results instead of
		// recursing.
		if (refMap.get(this, o) != null) {
			return new com.seldelor.comparison.ObjectCompareResults(this, o);
		}

		com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, o);
		// The pair is recorded before any field is compared, so a nested comparison that reaches
		// the same pair returns at once.
		refMap.put(this, o, results);

		SoftwareContainerJdo obj;
		// A target of another class gives results with no nested differences.
		try {
			obj =(SoftwareContainerJdo)o;
		} catch (Exception ex) {
			return results;
		}
		// Only the fields below are compared. Parent, bind addresses, contextIp, objectType,
		// CDMSource, version, pk and deleted are not.
		if (status_ != null || obj.status_ != null) {
			// Example: status null here and 2 in obj gives a nested entry (null, 2). Both null
			// gives no entry, and 2 against 2 gives none.
			if (status_ == null) {
             		results.addNestedResults("status", new PrimitiveCompareResults(null, obj.status_));
			} else if (obj.status_ == null) {
				results.addNestedResults("status", new PrimitiveCompareResults(status_, null));
			} else if (!status_.equals(obj.status_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo - Diff = status");
				results.addNestedResults("status", new PrimitiveCompareResults(status_, obj.status_));
			}
		}
		if (name_ != null || obj.name_ != null) {
			if (name_ == null) {
             			results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
			} else if (obj.name_ == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
			} else if (!name_.equals(obj.name_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
			}
		}
		if (managedSystemName_ != null || obj.managedSystemName_ != null) {
			if (managedSystemName_ == null) {
             			results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
			} else if (obj.managedSystemName_ == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
			} else if (!managedSystemName_.equals(obj.managedSystemName_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
			}
		}
		if (createdBy_ != null || obj.createdBy_ != null) {
			if (createdBy_ == null) {
             		results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			} else if (obj.createdBy_ == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
			} else if (!createdBy_.equals(obj.createdBy_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
			}
		}
		if (bidiFormat_ != null || obj.bidiFormat_ != null) {
			if (bidiFormat_ == null) {
             		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			} else if (obj.bidiFormat_ == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
			} else if (!bidiFormat_.equals(obj.bidiFormat_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
			}
		}
		if (label_ != null || obj.label_ != null) {
			if (label_ == null) {
             		results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			} else if (obj.label_ == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
			} else if (!label_.equals(obj.label_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
			}
		}
		if (bidiFlag_ != null || obj.bidiFlag_ != null) {
			if (bidiFlag_ == null) {
             		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			} else if (obj.bidiFlag_ == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
			} else if (!bidiFlag_.equals(obj.bidiFlag_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
			}
		}
		if (description_ != null || obj.description_ != null) {
			if (description_ == null) {
             		results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			} else if (obj.description_ == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
			} else if (!description_.equals(obj.description_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
			}
		}
		// guids are compared as stored strings, not parsed into Guid objects.
		if (guid_ != null || obj.guid_ != null) {
			if (guid_ == null) {
             			results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			} else if (obj.guid_ == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
			} else if (!guid_.equals(obj.guid_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
			}
		}
		if (adminState_ != null || obj.adminState_ != null) {
			if (adminState_ == null) {
             		results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			} else if (obj.adminState_ == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
			} else if (!adminState_.equals(obj.adminState_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
			}
		}
		// Included, so two records equal in every attribute but written at different times still
		// differ.
		if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
			if (lastModifiedTime_ == null) {
             		results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			} else if (obj.lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
			} else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
			}
		}
		if (sourceToken_ != null || obj.sourceToken_ != null) {
			if (sourceToken_ == null) {
             		results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			} else if (obj.sourceToken_ == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
			} else if (!sourceToken_.equals(obj.sourceToken_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
			}
		}
		if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
			if (lastModifiedBy_ == null) {
             		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
			} else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
			}
		}
		return results;
	}
	
	public boolean versionedJdoExists(TopologyActionContext ctx)
    {               
		// Matches the guid in any version except 0.
		String filter = "guid_ == guidParam && version_ != 0"; 		String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();    
		// The raw guid_ string is bound, which is null for a jdo that never had a guid.
		paramList.add(guid_);
		return (runQuerySingle(filter, paramDecl, paramList, SoftwareContainerJdo.class, ctx.getPersistenceManager(), true) != null);
    }

	/**
	 * Returned by getClassName.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.SoftwareContainer";
    /**
     * Fields are public and named as the JDO query filters use them, such as guid_ and version_;
     * renaming one breaks those queries.
     */
    public long version_;
    /**
     * Built from guid and version by the full constructor; the only field copied into the object
     * id.
     */
    public String pk_;
    /**
     * Primitive, so false by default even after the no-argument constructor.
     */
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public Integer status_;
    /**
     * Holds BindAddressJdo elements on the updateJdoByObj path; getBindAddresses casts each one to
     * BindAddress.
     */
    public List bindAddresses_;
    public String name_;
    /**
     * Its name differs from the attribute name: updates and findLatestValue use "parent", while
     * getJdoKeys and sameJdo use the key "parentSoftwareContainer".
     */
    public AppServerJdo parentSoftwareContainer_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;

    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError. The static tables
     * below call it during class initialization, so a missing type stops this class from loading.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SoftwareContainerJdo result = new SoftwareContainerJdo();
        result.jdoStateManager = sm;
        // A positive flag makes the static jdoGet accessors consult the state manager instead of
        // reading fields directly.
        result.jdoFlags = 1;
        // pk_ is taken from the object id, which must be a SoftwareContainerJdoKey or the cast
        // fails.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SoftwareContainerJdo result = new SoftwareContainerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // No object id is given, so pk_ stays null until the state manager supplies it.
        return result;
    }

    /**
     * Alphabetical, and position i is field number i. This order must match jdoFieldTypes,
     * jdoFieldFlags and every switch and accessor index below. Example: "name_" sits at 16, as in
     * case 16 of jdoReplaceField.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "bindAddresses_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentSoftwareContainer_", "pk_", "priority_", "runId_", "sourceToken_", "status_", "version_" };
    /**
     * One type per name, in the same order. Primitive fields use the TYPE constants, such as
     * Boolean.TYPE for deleted_ at position 8.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.AppServerJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE };
    /**
     * One flag byte per field, in the same order as the names.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21 };
    /**
     * Neither static is assigned, so the registered superclass is null and jdoInheritedFieldCount
     * is 0, which makes each field number equal to its array position.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Runs once when the class loads. The prototype built with the no-argument constructor
        // lets the JDO registry make new instances through jdoNewInstance.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SoftwareContainerJdo());
    }

    /**
     * Equals the length of each field table.
     */
    protected static int jdoGetManagedFieldCount() { return 25; }

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are offset by the inherited count. With a count of 0, fieldNumber 16 maps
        // to case 16 and replaces name_.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: bindAddresses_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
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
        case 16: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: parentSoftwareContainer_ = (AppServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: status_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // Any number past 24 throws here, as a negative one does above.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applies each number in array order; an invalid entry throws after the earlier fields
        // were already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands the current field value to the state manager, using the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, bindAddresses_);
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
        case 16: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, parentSoftwareContainer_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, status_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(SoftwareContainerJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Assigns references, so copied lists and parent objects are shared with objPC.
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: bindAddresses_ = objPC.bindAddresses_;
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
        case 16: name_ = objPC.name_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: parentSoftwareContainer_ = objPC.parentSoftwareContainer_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: priority_ = objPC.priority_;
        return;
        case 21: runId_ = objPC.runId_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: status_ = objPC.status_;
        return;
        case 24: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        SoftwareContainerJdo other = (SoftwareContainerJdo) obj;
        // Both objects must share one non-null state manager. The mismatch test comes first, so
        // two unmanaged objects pass it and then fail with IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Without a state manager the object is not managed, and these status methods return null
        // or false.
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

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both are transient, so neither the manager nor the flags are serialized, and a deserialized
     * copy starts with no manager.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // Replacing a present manager is left to that manager. Only a first assignment checks
        // SET_STATE_MANAGER, and only when a security manager is installed.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        SoftwareContainerJdoKey o = (SoftwareContainerJdoKey) oid;
        // Position 19 in the tables is pk_, the single key field.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        SoftwareContainerJdoKey o = (SoftwareContainerJdoKey) oid;
        // Copies straight from the field, without a state manager.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        SoftwareContainerJdoKey o = (SoftwareContainerJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        SoftwareContainerJdoKey o = (SoftwareContainerJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The string is passed to the key class's constructor.
        return new SoftwareContainerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new SoftwareContainerJdoKey();
    }

    public final static String jdoGetCDMSource_(SoftwareContainerJdo objPC) {
        // A read goes straight to the field when jdoFlags is zero or negative, when no manager is
        // attached, or when the manager reports the field loaded. Otherwise the manager supplies
        // the value. The other jdoGet accessors follow the same pattern.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(SoftwareContainerJdo objPC, String val) {
        // A write bypasses the manager only when jdoFlags is exactly zero or no manager exists. A
        // negative flag therefore reads directly but still writes through the manager, which
        // receives the old and new values.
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

    public final static Integer jdoGetadminState_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(SoftwareContainerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(SoftwareContainerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(SoftwareContainerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_, val);
    }

    public final static List jdoGetbindAddresses_(SoftwareContainerJdo objPC) {
        // Unlike most accessors there is no flag check first, so an attached manager is asked
        // whenever it does not report the list loaded.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bindAddresses_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bindAddresses_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bindAddresses_);
    }

    public final static void jdoSetbindAddresses_(SoftwareContainerJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.bindAddresses_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bindAddresses_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bindAddresses_, val);
    }

    public final static String jdoGetcmdbSource_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(SoftwareContainerJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(SoftwareContainerJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(SoftwareContainerJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(SoftwareContainerJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(SoftwareContainerJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(SoftwareContainerJdo objPC, String val) {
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

    public final static String jdoGetguid_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(SoftwareContainerJdo objPC, String val) {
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

    public final static String jdoGetlabel_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(SoftwareContainerJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(SoftwareContainerJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(SoftwareContainerJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(SoftwareContainerJdo objPC, String val) {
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

    public final static String jdoGetname_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_);
    }

    public final static void jdoSetname_(SoftwareContainerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(SoftwareContainerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_, val);
    }

    public final static AppServerJdo jdoGetparentSoftwareContainer_(SoftwareContainerJdo objPC) {
        // Like the bind-address accessor, this one skips the flag check for the parent reference.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentSoftwareContainer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.parentSoftwareContainer_;
        return (AppServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentSoftwareContainer_);
    }

    public final static void jdoSetparentSoftwareContainer_(SoftwareContainerJdo objPC, AppServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentSoftwareContainer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentSoftwareContainer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentSoftwareContainer_, val);
    }

    public final static String jdoGetpk_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    public final static void jdoSetpk_(SoftwareContainerJdo objPC, String val) {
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

    public final static int jdoGetpriority_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    public final static void jdoSetpriority_(SoftwareContainerJdo objPC, int val) {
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

    public final static long jdoGetrunId_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    public final static void jdoSetrunId_(SoftwareContainerJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(SoftwareContainerJdo objPC, String val) {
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

    public final static Integer jdoGetstatus_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.status_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.status_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.status_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.status_);
    }

    public final static void jdoSetstatus_(SoftwareContainerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.status_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.status_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.status_, val);
    }

    public final static long jdoGetversion_(SoftwareContainerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_);
    }

    public final static void jdoSetversion_(SoftwareContainerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // defaultWriteObject skips transient fields, so the state manager, the flags and
        // attrPrios_ are not written.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the object as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is turned into text first. For example, Integer 5 becomes the key "5", and
	 * null becomes the text "null".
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
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo builds its own fresh pair map rather than using refMap, so its cycle tracking
        // stays separate from the merge map.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        // Recorded only after the comparison finishes, under the same pair checked above.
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

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(SoftwareContainer obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
