/*
 * Stores one security-settings topology object as a JDO row keyed by GUID and model version, and
 * merges incoming model objects into such rows. The public persistJdo entry point computes GUID
 * results through the naming utility and collects every change in one JdoUpdateMap. It then writes
 * that map to the store in a single updatePersistentStore call. The inner persistJdo persists the
 * parent cell first, then finds the matching row in the pending map or the store, and reuses,
 * morphs or replaces it. updateJdoByObj then queues per-attribute updates and persists the child
 * SSL settings and user registries through persistOther. copyJdo, compareJdo and the query helpers
 * support morphing, diffing and lookup by GUID.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
import javax.jdo.spi.PersistenceCapable;

public class WebSphereGlobalSecuritySettingsJdo 
    extends BaseJdo implements WebSphereGlobalSecuritySettings {
        
	/**
	 * One shared logger for all instances; error text comes from localized message keys rather
	 * than inline strings.
	 */
	private static Logger log_ = LogFactory.getLogger(WebSphereGlobalSecuritySettingsJdo.class);
        
        /**
         * Fully qualified name of the model interface, the same string getClassName returns; it is
         * placed in log lines and in the MissingKeyException thrown by the key-based findJdo.
         */
        static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings";
        
    /**
     * Model version this row belongs to. The constructor copies it from the context, and
     * getJdoByGuidInternal filters on version_ equal to the context version. versionedJdoExists
     * looks for any row whose version_ is non-zero.
     */
    public long version_;
    /**
     * Primary key built by constructPk from the GUID and version in the context constructor; a
     * morph copies the existing row's key onto the replacement instead.
     */
    public String pk_;
    /**
     * Soft-delete flag. persistJdo treats a deleted existing row as overwritable and queues
     * deleted=false for it, and restoreJdo clears it directly.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last wrote this row; persistJdo queues a new value when an
     * existing row of this class is reached by a different run.
     */
    public long runId_; 
    /**
     * Request priority that last wrote this row. A request whose priority is less than or equal to
     * this value may overwrite set attributes. A strictly smaller request priority also replaces
     * it, so persistJdo only ever lowers it.
     */
    public int priority_;
    /**
     * GUID kept in string form; getCmdbSource parses it back on every call.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed modification time, set by the context constructor; the no-argument constructor leaves
     * it null and copyJdo copies it only when it is non-null.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cached display name; getDisplayName fills it lazily from the parent chain when it is still
     * null.
     */
    public String displayName_;
    /**
     * For every boxed attribute from here on, null means "not set". has* tests for null, get*
     * throws AttributeNotSetException on null, and updateJdoByObj writes a value only when the
     * field is null or overwrite is true.
     */
    public Boolean useDomainQualifiedUserNames_;
    public Boolean issuePermissionWarning_;
    /**
     * Reference to the SSL settings JDO; the setter casts its argument to that JDO type, so a
     * plain model object would fail with ClassCastException.
     */
    public WebSphereSSLSettingsJdo defaultSslSetting_;
    public String activeIIOPProtocol_;
    /**
     * Child registries. updateJdoByObj fills this list with persisted registry JDOs, and
     * compareJdo and copyJdo cast each element to the registry JDO type, so it must hold JDOs, not
     * plain model objects, whenever those methods run.
     */
    public List userRegistries_;
    public Boolean enableJava2SecRuntimeFiltering_;
    public Integer cacheTimeoutMsecs_;
    /**
     * Child SSL settings list, under the same element rule as userRegistries_: compareJdo and
     * copyJdo cast every element to the SSL settings JDO type.
     */
    public List sslSettings_;
    public Boolean enforceJava2Security_;
    public Boolean enabled_;
    public Boolean useLocalSecurityServer_;
    /**
     * Owning cell JDO. It is the only identity key this class uses: getJdoKeys stores it under
     * "parentWebSphereGlobalSecuritySettings", and sameJdo compares against it.
     */
    public WebSphereCellJdo parentWebSphereGlobalSecuritySettings_;
    /**
     * Active registry reference; unlike userRegistries_ it is not passed to removeOthers or
     * deleteOthers, and copyJdo does not re-parent it.
     */
    public WebSphereUserRegistryJdo activeUserRegistry_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    /**
     * Stored bidirectional-text format. updateJdoByObj prefers this value over the request's when
     * stamping the incoming model object.
     */
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Stored flag paired with bidiFormat_; the value written comes from the incoming object, and
     * updateJdoByObj has already set that object's flag to 3.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * GUID in string form. getGuid parses it on each call, and the lookup queries match on this
     * field.
     */
    public String guid_;
    public Integer adminState_;
    /**
     * Source token of the object that produced the row; persistJdo records it as a key in the
     * token-to-GUID map.
     */
    public String sourceToken_;
	
    
	/**
	 * Returns the same literal as OBJECT_CLASS_NAME, so renaming one without the other would make
	 * them disagree.
	 */
	public String getClassName() { return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings"; }
	
	/**
	 * Builds a fresh row for the context's version. A null guid gets a newly generated id;
	 * otherwise the given GUID is used as is. Any exception is logged and swallowed, so the
	 * constructor returns normally with whatever fields were set before the failure.
	 */
	public WebSphereGlobalSecuritySettingsJdo(Guid guid, TopologyActionContext ctx){
		super();
		
		try {
		    // A null GUID means a brand-new identity: constructGuid wraps a unique id from
		    // IdGenerator.
		    if (guid == null) {
		        setGuid(constructGuid(IdGenerator.generateUniqueId()));
		    }
		    else {
		        setGuid(guid);	        
		    }
		    // Must follow setGuid, because the key is derived from getGuid(); for example, GUID g
		    // and version 4 go into constructPk(g, 4).
		    setPk(constructPk(getGuid(), ctx.getVersion()));
		    setVersion(ctx.getVersion());
		    setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp( ctx.getRequestContext().getContextIp() );
		    setDeleted(false);
		    
		    // A missing session or a non-regular user is recorded as "system", so background runs
		    // are still attributed.
		    if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
		        setCreatedBy(ctx.getSessionContext().getUserName());
		    }
		    else {
		        setCreatedBy("system");
		    }
		    
		    // The row starts attributed to its creator, and the timestamp is taken once here at
		    // construction time.
		    setLastModifiedBy(getCreatedBy());
		    setLastModifiedTime(System.currentTimeMillis());
		}
		catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	
    /**
     * Leaves every field at its Java default, so guid_, pk_ and lastModifiedTime_ stay null until
     * something sets them.
     */
    public WebSphereGlobalSecuritySettingsJdo(){
        super();
    }
    
    public long getVersion(){
		return version_;
	}
	public void setVersion(long version){
		version_=version;
	}
	public String getPk(){
		return pk_;
	}
	public void setPk(String pk){
		pk_=pk;
	}
	public boolean getDeleted(){
		return deleted_;
	}
	public void setDeleted(boolean deleted){
		deleted_=deleted;
	}
	
	/**
	 * Only marks the row; nothing is removed from the store by this call.
	 */
	public void delete() 
	{
	    deleted_ = true;
	}
			    
	/**
	 * Marks the row and records its GUID so callers can act on the whole removed set. The flag is
	 * set before getGuid runs, so an unset GUID throws after the row is already marked.
	 */
	public void delete(Set removedGuidSet) 
		throws AttributeNotSetException
	{
	    deleted_ = true;
	    removedGuidSet.add(this.getGuid());
	    log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");	    
	}
	
	/**
	 * Clears the soft-delete flag; restoreJdo relies on this alone.
	 */
	public void undelete() 
	{
	    deleted_ = false;
	}
	
	public long getRunId(){
		return runId_;
	}
	
	public void setRunId(long id){
		runId_ =id;
	}
	
	public int getPriority(){
		return priority_;
	}
	
	public void setPriority(int priority){
		priority_ =priority;
	}
	
	/**
	 * Returns null when no source is stored; otherwise it parses the string, and a malformed value
	 * is logged and rethrown to the caller.
	 */
	public Guid getCmdbSource() throws GuidFormatException{
	    if (cmdbSource_ == null)
	        return null;
	    
	    try {
	        return new Guid(cmdbSource_);
	    }
	    catch (GuidFormatException ex) {
	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
	            new Object[] { cmdbSource_ })); 
	        throw ex;
	    }
	}
	/**
	 * Stores the GUID's string form, which getCmdbSource parses back.
	 */
	public void setCmdbSource(Guid cmdbSource){
		cmdbSource_ = cmdbSource.toString();	
	}
	public String getCreatedBy(){
		return createdBy_;
	}
	
	/**
	 * Unboxes the stored time; rows built with the context constructor always have it.
	 */
	public long getLastModifiedTime()  {
		return lastModifiedTime_.longValue();
	}
	
	public String getLastModifiedBy() {
		return lastModifiedBy_;
	}

	public void setCreatedBy(String createdBy){
		createdBy_=createdBy;
	}
	
	public void setLastModifiedTime(long lastModifiedTime) {
		lastModifiedTime_ = new Long(lastModifiedTime);
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

	/**
	 * Lazily creates the display name from the parent chain. When this instance is attached to a
	 * persistence manager, it also pushes the new name through updatePersistentObjectJdoName. The
	 * cast relies on the class being JDO-enhanced so that it implements PersistenceCapable.
	 */
	public String getDisplayName()
		throws AttributeNotSetException
	{
		if (!hasDisplayName())
		{
			displayName_ = generateDisplayName();
			
			// Detached or transient instances only cache the name in memory; only an attached
			// instance gets the store-side name update.
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
		}
		return displayName_;
	}

	public void setDisplayName(String value)
	{
		displayName_ = value;
	}

	public boolean hasDisplayName()
	{
		return (displayName_ != null);
	}
    /**
     * The boxed get/set/has trios below all follow the null-means-unset rule described on the
     * fields; setters box the primitive anew each time.
     */
    public boolean getUseDomainQualifiedUserNames() throws AttributeNotSetException
    {
        if (useDomainQualifiedUserNames_ == null)
            throw new AttributeNotSetException();
        return useDomainQualifiedUserNames_.booleanValue();
    }
    public void setUseDomainQualifiedUserNames(boolean value)
    {
        useDomainQualifiedUserNames_ = new Boolean(value);
    }
    public boolean hasUseDomainQualifiedUserNames()
    {
        return (useDomainQualifiedUserNames_ != null);
    }
    public boolean getIssuePermissionWarning() throws AttributeNotSetException
    {
        if (issuePermissionWarning_ == null)
            throw new AttributeNotSetException();
        return issuePermissionWarning_.booleanValue();
    }
    public void setIssuePermissionWarning(boolean value)
    {
        issuePermissionWarning_ = new Boolean(value);
    }
    public boolean hasIssuePermissionWarning()
    {
        return (issuePermissionWarning_ != null);
    }
    /**
     * Returns the referenced JDO itself, so callers that change it change the persisted object.
     */
    public WebSphereSSLSettings getDefaultSslSetting() throws AttributeNotSetException
    {
        if (defaultSslSetting_ == null)
            throw new AttributeNotSetException();
        return defaultSslSetting_;
    }
    public void setDefaultSslSetting(WebSphereSSLSettings value)
    {
        defaultSslSetting_ = (WebSphereSSLSettingsJdo)value;
    }
    public boolean hasDefaultSslSetting()
    {
        return (defaultSslSetting_ != null);
    }
    public String getActiveIIOPProtocol() throws AttributeNotSetException
    {
        if (activeIIOPProtocol_ == null)
            throw new AttributeNotSetException();
        return activeIIOPProtocol_;
    }
    public void setActiveIIOPProtocol(String value)
    {
        activeIIOPProtocol_ = value;
    }
    public boolean hasActiveIIOPProtocol()
    {
        return (activeIIOPProtocol_ != null);
    }
    /**
     * Copies the list into a new array on each call, in list order; an empty list gives a
     * zero-length array, and an unset list throws.
     */
    public WebSphereUserRegistry[] getUserRegistries() throws AttributeNotSetException
    {
        if (userRegistries_ == null)
            throw new AttributeNotSetException();
        WebSphereUserRegistry[] result = new WebSphereUserRegistry[userRegistries_.size()];
        Iterator iter = userRegistries_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (WebSphereUserRegistry)iter.next();
            i++;
        }
        return result;
    }
    /**
     * Replaces the list with a new Vector holding the given elements in order; duplicates are kept
     * here, unlike addUserRegistries, and a null array throws NullPointerException.
     */
    public void setUserRegistries(WebSphereUserRegistry[] value)
    {
        userRegistries_ = new Vector();
        for (int i = 0; i < value.length; i++) 
            userRegistries_.add(value[i]);
    }
    public boolean hasUserRegistries()
    {
        return (userRegistries_ != null);
    }
    /**
     * Creates the list on first use and appends only if no equal element is present, returning
     * false for a duplicate.
     */
    public boolean addUserRegistries(WebSphereUserRegistry obj)
    {
        if (userRegistries_ == null)
            userRegistries_ = new Vector();
        if (!userRegistries_.contains(obj)) {
            userRegistries_.add(obj);
            return true;
        } else {
            return false;
        }
    }
    /**
     * On an unset list this creates an empty one and returns false, so hasUserRegistries becomes
     * true even though nothing was removed.
     */
    public boolean removeUserRegistries(WebSphereUserRegistry obj)
    {
        if (userRegistries_ == null)
            userRegistries_ = new Vector();
        if (userRegistries_.contains(obj)) {
            userRegistries_.remove(obj);
            return true;
        } else {
            return false;
        }
    }
    public boolean getEnableJava2SecRuntimeFiltering() throws AttributeNotSetException
    {
        if (enableJava2SecRuntimeFiltering_ == null)
            throw new AttributeNotSetException();
        return enableJava2SecRuntimeFiltering_.booleanValue();
    }
    public void setEnableJava2SecRuntimeFiltering(boolean value)
    {
        enableJava2SecRuntimeFiltering_ = new Boolean(value);
    }
    public boolean hasEnableJava2SecRuntimeFiltering()
    {
        return (enableJava2SecRuntimeFiltering_ != null);
    }
    public int getCacheTimeoutMsecs() throws AttributeNotSetException
    {
        if (cacheTimeoutMsecs_ == null)
            throw new AttributeNotSetException();
        return cacheTimeoutMsecs_.intValue();
    }
    public void setCacheTimeoutMsecs(int value)
    {
        cacheTimeoutMsecs_ = new Integer(value);
    }
    public boolean hasCacheTimeoutMsecs()
    {
        return (cacheTimeoutMsecs_ != null);
    }
    /**
     * Same array-copy behaviour as getUserRegistries, for the SSL settings list.
     */
    public WebSphereSSLSettings[] getSslSettings() throws AttributeNotSetException
    {
        if (sslSettings_ == null)
            throw new AttributeNotSetException();
        WebSphereSSLSettings[] result = new WebSphereSSLSettings[sslSettings_.size()];
        Iterator iter = sslSettings_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (WebSphereSSLSettings)iter.next();
            i++;
        }
        return result;
    }
    /**
     * Replaces the SSL list in argument order, keeping duplicates.
     */
    public void setSslSettings(WebSphereSSLSettings[] value)
    {
        sslSettings_ = new Vector();
        for (int i = 0; i < value.length; i++) 
            sslSettings_.add(value[i]);
    }
    public boolean hasSslSettings()
    {
        return (sslSettings_ != null);
    }
    /**
     * Appends only elements not already present by equals, creating the list on first use.
     */
    public boolean addSslSettings(WebSphereSSLSettings obj)
    {
        if (sslSettings_ == null)
            sslSettings_ = new Vector();
        if (!sslSettings_.contains(obj)) {
            sslSettings_.add(obj);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Like removeUserRegistries, an unset list is replaced by an empty one before the lookup.
     */
    public boolean removeSslSettings(WebSphereSSLSettings obj)
    {
        if (sslSettings_ == null)
            sslSettings_ = new Vector();
        if (sslSettings_.contains(obj)) {
            sslSettings_.remove(obj);
            return true;
        } else {
            return false;
        }
    }
    public boolean getEnforceJava2Security() throws AttributeNotSetException
    {
        if (enforceJava2Security_ == null)
            throw new AttributeNotSetException();
        return enforceJava2Security_.booleanValue();
    }
    public void setEnforceJava2Security(boolean value)
    {
        enforceJava2Security_ = new Boolean(value);
    }
    public boolean hasEnforceJava2Security()
    {
        return (enforceJava2Security_ != null);
    }
    public boolean getEnabled() throws AttributeNotSetException
    {
        if (enabled_ == null)
            throw new AttributeNotSetException();
        return enabled_.booleanValue();
    }
    public void setEnabled(boolean value)
    {
        enabled_ = new Boolean(value);
    }
    public boolean hasEnabled()
    {
        return (enabled_ != null);
    }
    public boolean getUseLocalSecurityServer() throws AttributeNotSetException
    {
        if (useLocalSecurityServer_ == null)
            throw new AttributeNotSetException();
        return useLocalSecurityServer_.booleanValue();
    }
    public void setUseLocalSecurityServer(boolean value)
    {
        useLocalSecurityServer_ = new Boolean(value);
    }
    public boolean hasUseLocalSecurityServer()
    {
        return (useLocalSecurityServer_ != null);
    }
    /**
     * Returns the parent cell JDO that serves as this row's identity key.
     */
    public WebSphereCell getParent() throws AttributeNotSetException
    {
        if (parentWebSphereGlobalSecuritySettings_ == null)
            throw new AttributeNotSetException();
        return parentWebSphereGlobalSecuritySettings_;
    }
    /**
     * Casts to the cell JDO type, so the argument must be a persisted cell JDO.
     */
    public void setParent(WebSphereCell value)
    {
        parentWebSphereGlobalSecuritySettings_ = (WebSphereCellJdo)value;
    }
    public boolean hasParent()
    {
        return (parentWebSphereGlobalSecuritySettings_ != null);
    }
    public WebSphereUserRegistry getActiveUserRegistry() throws AttributeNotSetException
    {
        if (activeUserRegistry_ == null)
            throw new AttributeNotSetException();
        return activeUserRegistry_;
    }
    public void setActiveUserRegistry(WebSphereUserRegistry value)
    {
        activeUserRegistry_ = (WebSphereUserRegistryJdo)value;
    }
    public boolean hasActiveUserRegistry()
    {
        return (activeUserRegistry_ != null);
    }
    public String getManagedSystemName() throws AttributeNotSetException
    {
        if (managedSystemName_ == null)
            throw new AttributeNotSetException();
        return managedSystemName_;
    }
    public void setManagedSystemName(String value)
    {
        managedSystemName_ = value;
    }
    public boolean hasManagedSystemName()
    {
        return (managedSystemName_ != null);
    }
    public String getContextIp() throws AttributeNotSetException
    {
        if (contextIp_ == null)
            throw new AttributeNotSetException();
        return contextIp_;
    }
    public void setContextIp(String value)
    {
        contextIp_ = value;
    }
    public boolean hasContextIp()
    {
        return (contextIp_ != null);
    }
    public String getObjectType() throws AttributeNotSetException
    {
        if (objectType_ == null)
            throw new AttributeNotSetException();
        return objectType_;
    }
    public void setObjectType(String value)
    {
        objectType_ = value;
    }
    public boolean hasObjectType()
    {
        return (objectType_ != null);
    }
    public String getBidiFormat() throws AttributeNotSetException
    {
        if (bidiFormat_ == null)
            throw new AttributeNotSetException();
        return bidiFormat_;
    }
    public void setBidiFormat(String value)
    {
        bidiFormat_ = value;
    }
    public boolean hasBidiFormat()
    {
        return (bidiFormat_ != null);
    }
    public String getCDMSource() throws AttributeNotSetException
    {
        if (CDMSource_ == null)
            throw new AttributeNotSetException();
        return CDMSource_;
    }
    public void setCDMSource(String value)
    {
        CDMSource_ = value;
    }
    public boolean hasCDMSource()
    {
        return (CDMSource_ != null);
    }
    public String getLabel() throws AttributeNotSetException
    {
        if (label_ == null)
            throw new AttributeNotSetException();
        return label_;
    }
    public void setLabel(String value)
    {
        label_ = value;
    }
    public boolean hasLabel()
    {
        return (label_ != null);
    }
    public int getBidiFlag() throws AttributeNotSetException
    {
        if (bidiFlag_ == null)
            throw new AttributeNotSetException();
        return bidiFlag_.intValue();
    }
    public void setBidiFlag(int value)
    {
        bidiFlag_ = new Integer(value);
    }
    public boolean hasBidiFlag()
    {
        return (bidiFlag_ != null);
    }
    public String getDescription() throws AttributeNotSetException
    {
        if (description_ == null)
            throw new AttributeNotSetException();
        return description_;
    }
    public void setDescription(String value)
    {
        description_ = value;
    }
    public boolean hasDescription()
    {
        return (description_ != null);
    }
    
    /**
     * Parses the stored string on each call. A malformed GUID is logged and reported as
     * AttributeNotSetException, so callers cannot tell "bad format" from "not set".
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null)
            throw new AttributeNotSetException();
        try {
            return new Guid(guid_);
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                new Object[] { guid_ })); 
            throw new AttributeNotSetException();
        }
    }

    /**
     * Stores the string form; getGuid re-parses it, and the lookup queries compare against this
     * string.
     */
    public void setGuid(Guid guid) {
        guid_ = guid.toString();
    }
    
    public boolean hasGuid() {
        return (this.guid_ != null);
    }

    
    public int getAdminState() throws AttributeNotSetException
    {
        if (adminState_ == null)
            throw new AttributeNotSetException();
        return adminState_.intValue();
    }
    public void setAdminState(int value)
    {
        adminState_ = new Integer(value);
    }
    public boolean hasAdminState()
    {
        return (adminState_ != null);
    }    
    
    public String getSourceToken() throws AttributeNotSetException {
        if (sourceToken_ == null)
            throw new AttributeNotSetException();
        return sourceToken_;
    }
    
    public void setSourceToken(String value) {
        sourceToken_ = value;
    }
    
    public boolean hasSourceToken() {
        return (sourceToken_ != null);
    }
    

	/**
	 * Returns every row of this class for the context's version, passing excludeSubclass through
	 * to the shared BaseJdo query.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(WebSphereGlobalSecuritySettingsJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * As getAll, narrowed further to the request's run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(WebSphereGlobalSecuritySettingsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Delegates to the BaseJdo collector with this class and the context version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebSphereGlobalSecuritySettingsJdo.class, ctx.getVersion(), ctx);
	}
	
    /**
     * Builds a name-to-value map of the attributes, keyed by field names without the trailing
     * underscore. Unset attributes are omitted, but deleted, version, createdBy, lastModifiedTime
     * and lastModifiedBy are always put, and cmdbSource may be put with a null value. runId,
     * priority and pk are never included.
     */
    public Map getAllAttributes() 
    {
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));

        // An unset source yields a null entry; a parse failure is logged and the key is left out.
        try {
            attributes.put("cmdbSource", getCmdbSource());
        }
        catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try {
            if (hasUseDomainQualifiedUserNames())
                attributes.put("useDomainQualifiedUserNames", new Boolean(getUseDomainQualifiedUserNames()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIssuePermissionWarning())
                attributes.put("issuePermissionWarning", new Boolean(getIssuePermissionWarning()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDefaultSslSetting())
                attributes.put("defaultSslSetting", getDefaultSslSetting());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasActiveIIOPProtocol())
                attributes.put("activeIIOPProtocol", getActiveIIOPProtocol());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasUserRegistries())
                attributes.put("userRegistries", getUserRegistries());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasEnableJava2SecRuntimeFiltering())
                attributes.put("enableJava2SecRuntimeFiltering", new Boolean(getEnableJava2SecRuntimeFiltering()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCacheTimeoutMsecs())
                attributes.put("cacheTimeoutMsecs", new Integer(getCacheTimeoutMsecs()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSslSettings())
                attributes.put("sslSettings", getSslSettings());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasEnforceJava2Security())
                attributes.put("enforceJava2Security", new Boolean(getEnforceJava2Security()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasEnabled())
                attributes.put("enabled", new Boolean(getEnabled()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasUseLocalSecurityServer())
                attributes.put("useLocalSecurityServer", new Boolean(getUseLocalSecurityServer()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent())
                attributes.put("parent", getParent());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasActiveUserRegistry())
                attributes.put("activeUserRegistry", getActiveUserRegistry());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName())
                attributes.put("managedSystemName", getManagedSystemName());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                attributes.put("contextIp", getContextIp());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType())
                attributes.put("objectType", getObjectType());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                attributes.put("bidiFormat", getBidiFormat());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource())
                attributes.put("CDMSource", getCDMSource());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                attributes.put("label", getLabel());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag())
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription())
                attributes.put("description", getDescription());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid())
                attributes.put("guid", getGuid());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState())
                attributes.put("adminState", new Integer(getAdminState()));
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Always present, unboxed from the stored time.
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try {
            if (hasSourceToken())
                attributes.put("sourceToken", getSourceToken());
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try
        {
            // Checks hasDisplayName first, so building the map never triggers lazy name generation
            // or its store write.
            if (hasDisplayName())
                attributes.put("displayName", getDisplayName());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        return attributes;
    }
    
    /**
     * The name is just the parent's generated display name passed through purifyString with a
     * limit of 192. No attribute of this object contributes, and an unset parent makes getParent
     * throw AttributeNotSetException out of this method.
     */
    public String generateDisplayName()
    	throws AttributeNotSetException
	{
    	String name = "";
    	String parentName = "";
    	
    	// getParent throws rather than returning null when the parent is unset, so this test only
    	// matters for a parent explicitly set to null.
    	if ( getParent() != null )
    		parentName = parentName + ((BaseJdo)getParent()).generateDisplayName();
    	
    	name = name + parentName;
    	
    	return purifyString( name,  192 );
	}
    
    
    
	
    /**
	 * Persists the given object using a new source token map and returns its JDO.
	 * @param obj The object to persist.
	 * @param ctx The current topology action context.
	 * @return The persisted JDO.
	 */
    public static WebSphereGlobalSecuritySettingsJdo persistJdo(WebSphereGlobalSecuritySettings obj, TopologyActionContext ctx)
    	throws AccessException, MissingKeyException
	{
    	// Uses a throwaway token map, so callers that need the token-to-GUID results should call
    	// persistJdo2 instead.
    	return persistJdo(obj, new HashMap(), ctx);
	}
    
    /**
     * Top-level persist. It computes GUID results, optionally correlates aliases, and queues all
     * changes for obj and its graph into one update map. It writes the map to the store once, then
     * updates aliased GUIDs after the write.
     */
    public static WebSphereGlobalSecuritySettingsJdo persistJdo(WebSphereGlobalSecuritySettings obj, Map stknGuidMap, TopologyActionContext ctx)
    	throws AccessException, MissingKeyException
	{

    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	
    		List guidMap = null;
	    	
    		HashMap dependencyMap = new HashMap(13);
    		
    		try {
    		    // Any failure in GUID computation is logged and swallowed; processing goes on with
    		    // guidMap null, leaving the inner lookups to fail with MissingKeyException if no
    		    // top GUID can be found.
    		    guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    		    // Alias correlation runs only when the topomgr aliasing property is on, and
    		    // updateGuids below is guarded by the same property.
    		    if (Props.getTopomgrGuidAliasing()) {
        		    correlateGuids(guidMap);
	    		}
    		}
    		catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			}
    		
    		// One map collects every queued update for the whole object graph, so nothing reaches
    		// the store until updatePersistentStore runs.
    		JdoUpdateMap updateMap = new JdoUpdateMap();
    		
		// The fresh set records model objects already merged, so recursion from children back to
		// this object stops at updateJdoByObj's early return.
		WebSphereGlobalSecuritySettingsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Applies the queued new, primitive, object, array and parent updates gathered during
		// traversal.
		updatePersistentStore(updateMap,ctx);
    		log_.debug("Updating GUIDs");
    	if (Props.getTopomgrGuidAliasing()) 
		{
    		updateGuids(guidMap);
		}
    	
    		log_.debug("Updating GUIDs - done");
		
	    return jdo;
	}
    
    /**
     * Records the updates needed to persist the object in the given update map.
     * @param obj the object to persist
     * @param guidMap the computed GUID results for the object
     * @param ctx the current topology action context
     * @param processedObjs objects already processed
     * @param updateMap the pending updates
     * @param stknGuidMap map from source token to GUID
     * @return the JDO for the object.
     */
    public static WebSphereGlobalSecuritySettingsJdo persistJdo( WebSphereGlobalSecuritySettings obj, 
        List guidMap,
        TopologyActionContext ctx, 
        Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap)
	throws AccessException, MissingKeyException
    {
	    	// The parent is persisted before this object.
	    	try
	    	{
	    		// The parent goes first so its JDO is already in updateMap when this object's
	    		// lookup, parent link and identity key are resolved below; an unset parent is only
	    		// logged.
	    		if ( obj.hasParent() )
	        		persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	    	}
	    	catch( AttributeNotSetException ex)
	    	{
	    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    	}
	    	
	    	ctx.getAuditLog();
	
	    	ctx.getPersistenceManager();
	    	
	    	// Searches the pending update map by top GUID first, then the store by master GUID; it
	    	// throws MissingKeyException when obj has no top GUID.
	    	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	    	
	    	if (existingJdo == null) {
	            
	            // A new row takes the top GUID from the naming results; without one there is no
	            // identity, and the object is rejected.
	            Guid masterGuid = getTopGuid(guidMap, obj);
	            
	            if (masterGuid == null) {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
						new Object[] { obj }));
	                throw new MissingKeyException();
	            }
	            
	    		// The new row gets the context version, run id, priority and creator through the
	    		// constructor.
	    		WebSphereGlobalSecuritySettingsJdo jdo = new WebSphereGlobalSecuritySettingsJdo(masterGuid, ctx);
	    		
	    			try
	    			{
	    				// A token maps to one Guid, while objects without a token collect their
	    				// GUIDs in a Set under the empty-string key. For example, two tokenless
	    				// objects g1 and g2 leave {"" -> {g1, g2}}, so readers must expect both
	    				// value types.
	    				if ( obj.hasSourceToken() )
	    				{
	    					stknGuidMap.put( obj.getSourceToken(), masterGuid );
	    					
	    				}
	    				else
	    				{
	    					if (stknGuidMap.containsKey("")) {   					
	    						Set guidSet = (Set)stknGuidMap.get("");
	    						guidSet.add(masterGuid);
	    						stknGuidMap.remove("");
	    						stknGuidMap.put("", guidSet);
		    				}
	    					else {
	    						Set guidSet = new HashSet();
    		               		guidSet.add(masterGuid);
    		               		stknGuidMap.put("", guidSet);	
	    					}   								
	    				}
					}
	    			catch ( AttributeNotSetException ex )
					{
		            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
	    			
	    			// The JDO is registered as new before its attributes are merged. Recursive
	    			// child persistence and the final findJdo call scan updateMap.getJdos(), so
	    			// they find this instance rather than creating another.
	    			updateMap.add( jdo, new JdoNewUpdate(jdo));
					
			log_.debug("Adding object " + jdo + " to updateMap with GUID "+ masterGuid);
	    			// updateNow is false, so only queued updates change the row; overwrite is true
	    			// because a fresh row has nothing to preserve.
	    			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
	    		
	    	}
	    	else
	        {
	    			// Registers the existing row in the map even when nothing changes, so later
	    			// findJdo scans of the pending map return it.
	    			updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo));
	    			
	    			try
	    			{
	    				if ( obj.hasSourceToken() )
	    				{
	    					stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
	    					
	    				}
	    				else
	    				{
	    					if (stknGuidMap.containsKey("")) {   					
	    						Set guidSet = (Set)stknGuidMap.get("");
	    						guidSet.add(existingJdo.getGuid());
	    						stknGuidMap.remove("");
	    						stknGuidMap.put("", guidSet);
		    				}
	    					else {
	    						Set guidSet = new HashSet();
    		               		guidSet.add(existingJdo.getGuid());
    		               		stknGuidMap.put("", guidSet);	
	    					}   								
	    				}
					}
	    			catch ( AttributeNotSetException ex )
					{
		            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
	    			
	    			// Example: with an existing priority of 5, a request at 3 overwrites and
	    			// queues priority 3; a request at 5 overwrites without a priority update; a
	    			// request at 7 only fills attributes still null. A deleted row is always
	    			// overwritten.
	    			boolean overwrite = false;
	    			
	    			if ( existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority() )
	    			{
	    				overwrite = true;
	    			}
	    			
	    			// Reviving a deleted row is queued rather than applied, like every other
	    			// change here.
	    			if ( existingJdo.getDeleted() )
	    			{
	    				updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false) ));
	    			}
	    			
	    			if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
	    			{
	    				updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ));
	    			}
	    		
	    		
	            // Three cases follow: the existing row is this class or a subclass (merge in
	            // place); it is a superclass (morph into this class); or it is unrelated (mark it
	            // deleted and build a new row with the same GUID).
	            if (WebSphereGlobalSecuritySettingsJdo.class.isAssignableFrom(existingJdo.getClass()))
	            {
	            		((WebSphereGlobalSecuritySettingsJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false,overwrite);
	        			// Only the in-place branch queues a run id update; the morph and replace
	        			// branches get theirs from the constructor.
	        			if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
	    				{
	        				updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()) ));
	    				}
	        		}
	            else if (existingJdo.getClass().isAssignableFrom(WebSphereGlobalSecuritySettingsJdo.class))
	            {
	            		// Morph: a new instance of this class takes the existing GUID and primary
	            		// key and receives the old fields through copyJdo. morphJdo then gets both
	            		// instances in the update map, and the incoming attributes are merged into
	            		// the new instance.
	            		log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
	            		// Need to morph, existingJdo exists with a super class...
	            		WebSphereGlobalSecuritySettingsJdo jdo = null;
	            		
	            		try
	            		{
	            			// Keeping the old primary key makes the morphed instance stand for the
	            			// same stored row rather than a new one.
	            			jdo = new WebSphereGlobalSecuritySettingsJdo( existingJdo.getGuid(), ctx );
	            			jdo.setPk( existingJdo.getPk() );
	            		}
	            		catch (AttributeNotSetException ex)
	            		{
	            			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	            			throw new MissingKeyException();
	            		}
	            		
	            		// copyJdo is dispatched on the existing row's own class, so it copies the
	            		// fields that class knows about into the new instance.
	            		existingJdo.copyJdo( jdo, updateMap );	
	    				
	    				
	    				morphJdo(existingJdo, jdo, updateMap);
	    				
	    				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
	            		
	            }
	            else
	            {
	            		// The old row is queued as deleted, and a replacement with the same GUID
	            		// receives the merge; if the GUID cannot be read, the error is only logged
	            		// and no replacement is built.
	            		log_.debug("Want class WebSphereGlobalSecuritySettingsJdo, got " + existingJdo.getClass().getName());
					// Delete the old, and create a new one.	    				
	        			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
	    				try
	    				{
	            			WebSphereGlobalSecuritySettingsJdo jdo = new WebSphereGlobalSecuritySettingsJdo(existingJdo.getGuid(), ctx);
	            			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
	    				}
	    				catch (AttributeNotSetException ex)
	    				{
	    					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    				}
	    			
	        			
	        		}
	        	}
					    
		    
	    // The lookup is repeated so the caller receives whichever JDO for the top GUID is now
	    // registered in the map, such as the morph or replacement target rather than the stale
	    // instance.
	    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
	    WebSphereGlobalSecuritySettingsJdo objToReturn = (foundJdo instanceof WebSphereGlobalSecuritySettingsJdo) ? (WebSphereGlobalSecuritySettingsJdo) foundJdo : null;

	    
	    
	    if (objToReturn == null || !(objToReturn instanceof WebSphereGlobalSecuritySettingsJdo)) 
	    {
	    		// Runs only when no JDO of this class was found. The result is discarded; the call
	    		// is made for the mismatch logging in sameJdoTest, and the method then returns
	    		// null.
	    		findJdoTest( obj, ctx, updateMap );
						
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
					new Object[] { "WebSphereGlobalSecuritySettingsJdo" }));
			
	    }

		return objToReturn;
    }

    /**
     * Runs the full persist and returns the token-to-GUID map it filled, for callers that need to
     * relate source tokens to stored GUIDs.
     */
    public static Map persistJdo2(WebSphereGlobalSecuritySettings obj, TopologyActionContext ctx)
        	throws AccessException, MissingKeyException
	{
	        Map stknGuidMap = new HashMap();
	        persistJdo( obj, stknGuidMap, ctx );
	        return stknGuidMap;
	}
    
    /**
     * Resolves obj's own GUID through alias lookup; a missing or unreadable GUID gives null.
     */
    public static BaseJdo getJdoByGuid(WebSphereGlobalSecuritySettings obj, TopologyActionContext ctx) {

		try {
	        // hasGuid is checked first so getGuid is never called on an unset GUID in the normal
	        // path.
	        if (!obj.hasGuid() || obj.getGuid() == null) {
	            return null;
	        }
	        return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
    }
    
    /**
     * Store-only lookup by master GUID. A failure in GUID computation yields null. When there is
     * no master GUID, the method throws MissingKeyException only if there is no top GUID either,
     * and otherwise returns null.
     */
    public static BaseJdo getJdo(WebSphereGlobalSecuritySettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		HashMap dependencyMap = new HashMap(13);
	
		List guidMap = null;
	
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		if (masterGuid == null) {
		    if (getTopGuid(guidMap, obj) == null)
		        throw new MissingKeyException();
		    else
		        return null;
		}
		
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
	
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
    }

    /**
     * Maps the given GUID to its master through GuidAliasing before querying. An unknown GUID
     * returns null, and any exception is logged and also ends in null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        BaseJdo retVal = null;

        try {
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " not found" + " : " + guid);
                return null;
            }
            else {
                retVal = getJdoByGuidInternal(master, ctx);
            }
        }
        catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        }

        return retVal;        
    }
    
    /**
     * Queries a single row of this class by GUID parameter and the context version. The version is
     * concatenated into the filter, so version 4 gives "guid_ == param1 && version_ == 4". No
     * match is logged at debug level and returns null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        BaseJdo retVal = null;

        try {
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            retVal = runQuerySingle(filter, 
                                 paramDecl,
                                 paramList,
                                 WebSphereGlobalSecuritySettingsJdo.class, ctx.getPersistenceManager());
            if (retVal != null) 
            {
                log_.debug(OBJECT_CLASS_NAME + " found : " + guid);
                return retVal;
            }
              
            log_.debug("Unexpected error - " + WebSphereGlobalSecuritySettingsJdo.class.getName() + " not found" + " - " + filter);
            
        }
        catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return retVal;
        
    }
    
    
    
    /**
     * Looks first through JDOs already in the update map, matching on top GUID regardless of their
     * class, so a pending morph or replacement is found before the store. Entries whose GUID
     * cannot be read are logged and skipped.
     */
    public static BaseJdo findJdo( WebSphereGlobalSecuritySettings obj,
    						List guidMap,
                           	TopologyActionContext ctx,
                           	JdoUpdateMap updateMap) throws MissingKeyException
    {
	    	Guid guid = getTopGuid(guidMap, obj);
		if ( guid == null )
		{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
						new Object[] { obj }));
			
			throw new MissingKeyException();
	        }
	    		
	    	log_.debug("Looking for object "+ obj + " with GUID "+ guid);
	    	Set updatedJdos = updateMap.getJdos();
	    	Iterator iter = updatedJdos.iterator();
	    	while ( iter.hasNext() )
	    	{
	    		BaseJdo j = (BaseJdo)iter.next();
	    		try
	    		{
		    		if ( j.getGuid().equals(guid ))
		    		{
		    			log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    			return j;
		    		}
	    		}
	    		catch (AttributeNotSetException ex)
	    		{
	    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    		}
	    	}
    	
    	// The store fallback uses the master GUID, not the top GUID used for the pending scan;
    	// with no master GUID the object counts as not yet stored.
    	Guid masterGuid = getMasterGuid(guidMap, obj);
	    	if (masterGuid == null) {
	    	    return null;
	    	}
	    	
	    	return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    
    

	/**
	 * Key-based lookup wrapper. It returns the match or null, and turns any MissingKeyException
	 * into one carrying OBJECT_CLASS_NAME so callers can see which type lacked a key.
	 */
	public static BaseJdo findJdo( WebSphereGlobalSecuritySettings obj, 
    						TopologyActionContext ctx,
                           	JdoUpdateMap updateMap ) throws MissingKeyException
           	{
	    boolean missingKey = false;
	    
	    try
	    {	    	
	    		BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
	        if (jdo != null) {
	            return jdo;
	        }
	    }
	    catch (MissingKeyException mkex)
	    {
	        missingKey = true;
	    }
	    
	    if (missingKey)
	        throw new MissingKeyException(OBJECT_CLASS_NAME);
	            	        
	        return null;
	}
	
	
	/**
	 * Computes identity keys once, returns the first pending JDO of this class whose keys match,
	 * and otherwise falls back to the GUID-based store lookup in getJdo. The key map is cleared in
	 * the finally block on every exit path.
	 */
	public static BaseJdo findSpecificJdo(WebSphereGlobalSecuritySettings obj, 
							TopologyActionContext ctx,
                           	JdoUpdateMap updateMap) throws MissingKeyException
	{
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys( obj, ctx, updateMap );
			Iterator iter = updatedJdos.iterator();
			while ( iter.hasNext() )
			{
				BaseJdo j = (BaseJdo)iter.next();
				if ( j instanceof WebSphereGlobalSecuritySettingsJdo )
				{			
					if ( ((WebSphereGlobalSecuritySettingsJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) )
					{
						return j;
					}
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if ( jdo != null )
			{
				return jdo;
			}
			return null;
		}
		finally {
			// Clearing the map releases its JDO references even when the scan or getJdo throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Diagnostic twin of the key-based findJdo; it lets MissingKeyException propagate unchanged.
	 */
	public static BaseJdo findJdoTest( WebSphereGlobalSecuritySettings obj, 
    						TopologyActionContext ctx,
                           	JdoUpdateMap updateMap ) throws MissingKeyException
           	{
			
			BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
			if ( jdo != null )
			{
				return jdo;
			}
			return null;

	}

	/**
	 * Same scan as findSpecificJdo but matches with sameJdoTest, which resolves keys itself and
	 * logs each mismatch it sees.
	 */
	public static BaseJdo findSpecificJdoTest(WebSphereGlobalSecuritySettings obj, 
							TopologyActionContext ctx,
                           	JdoUpdateMap updateMap) throws MissingKeyException
	{
	    Set updatedJdos = updateMap.getJdos();
	    Iterator iter = updatedJdos.iterator();
	    while ( iter.hasNext() )
	    {
	        BaseJdo j = (BaseJdo)iter.next();
	        if ( j instanceof WebSphereGlobalSecuritySettings )
	        {			
	            if ( ((WebSphereGlobalSecuritySettingsJdo)j).sameJdoTest( obj, ctx, updateMap ) )
	            {
	                return j;
	            }
	        }
	    }
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if ( jdo != null )
	    {
	        return jdo;
	    }
	    
	    return null;
	}

	/**
	 * Matches on the parent cell key only. A null key makes the pair "not same", so an object
	 * without a parent never matches a pending JDO here. Otherwise the key is compared with the
	 * latest parent value queued in the update map for this row.
	 */
	public boolean sameJdo(WebSphereGlobalSecuritySettings obj, 
						Map objKeys, 
						TopologyActionContext ctx,
                      	JdoUpdateMap updateMap)
	{
	    boolean notSame = false;

	    if ( !notSame )
	    {
	    		if ( objKeys.get("parentWebSphereGlobalSecuritySettings") != null )	    				    		
	    		{
		    		BaseJdo objVal = (BaseJdo)objKeys.get("parentWebSphereGlobalSecuritySettings");
				// findLatestValue is used because with updateNow false the field may not yet hold
				// the parent queued for this row; it falls back to the field.
				BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", parentWebSphereGlobalSecuritySettings_, updateMap ); 
			
				if ( !jdoCompare( objVal, jdoVal ) )
				{
					notSame = true;
				}
	    		}
	    		else
	    		{
	    			notSame = true;
	    		}
	    }
	    	    
	    if ( !notSame )
	    		return true;

	    
		// No match found on this key.
		return false;
	    
	}
	    

	/**
	 * Unlike sameJdo, this resolves obj's parent JDO itself and treats an object without a parent
	 * as the same. A mismatch is logged with a new Exception so the log carries a stack trace.
	 */
	public boolean sameJdoTest(WebSphereGlobalSecuritySettings obj, 
						TopologyActionContext ctx,
                      	JdoUpdateMap updateMap) throws MissingKeyException
	{
	    boolean notSame = false;

	    if ( !notSame )
	    {
	        BaseJdo objVal;
		    try
		    {
	
		    		if ( obj.hasParent() )	    				    		
		    		{
		    		    objVal = WebSphereCellJdo.findJdo( obj.getParent(), ctx, updateMap );
					BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", parentWebSphereGlobalSecuritySettings_, updateMap );
				
					
					if ( !jdoCompare( objVal, jdoVal ) )
					{
						
						notSame = true;
						
							log_.error(
								TopomgrLocalizedMessages.getFormattedString(
									"Jdo.E.8", 
									new Object [] { OBJECT_CLASS_NAME, 
													jdoVal,
													objVal }),
								new Exception());
					}
		    		}
	
		    }
		    catch (AttributeNotSetException ex)
		    {
		    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						log_.error(
							TopomgrLocalizedMessages.getFormattedString(
								"Jdo.E.9", 
								new Object [] { OBJECT_CLASS_NAME, "parent" }),
							new Exception());
				notSame = true;
		    }
	    }
	    	    
	    
	    if ( !notSame )
	    		return true;

	    
		// No match found on this key.
		return false;
	    
	}
	
	/**
	 * Returns a map with at most one entry: the parent cell JDO under
	 * "parentWebSphereGlobalSecuritySettings". Lookup failures are logged and leave the map empty,
	 * and a lookup that finds nothing stores a null value, which sameJdo treats as a missing key.
	 */
	public static Map getJdoKeys( WebSphereGlobalSecuritySettings obj, 
							TopologyActionContext ctx,
							JdoUpdateMap updateMap )
	{
		Map keys = new HashMap(13);
		
		try
		{
	
			if ( obj.hasParent() )	    				    		
	    		{
				keys.put( "parentWebSphereGlobalSecuritySettings", 
					WebSphereCellJdo.findJdo( obj.getParent(), ctx, updateMap ));
			}
		}
		catch (AttributeNotSetException ex)
		{
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(
					TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.9", 
						new Object [] { OBJECT_CLASS_NAME, "parent" }),
					new Exception());
		}
		catch (MissingKeyException mkex)
		{
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		return keys;
				
	}
	

    /**
     * Returns false for null and true for any other argument, because this class defines no keys
     * to check; compareJdo in other classes uses it to pair list elements.
     */
    public boolean similarJdo( WebSphereGlobalSecuritySettingsJdo obj )
	{
		
		if ( obj == null )
		{
			return false;
		}
		
		boolean notSimilar = false;
		
		if ( !notSimilar )
		{
			return true;
		}
		return false;
	}

    /**
     * Merges obj's set attributes into this row. Each attribute is considered only when obj has
     * it, and written only when the field is null or overwrite is true. The change is queued in
     * updateMap and also assigned to the field when updateNow is true. obj itself is changed: its
     * bidi format and flag are stamped, and children without a parent get obj as parent.
     */
    public void updateJdoByObj( WebSphereGlobalSecuritySettings obj, 
			List guidMap,
            TopologyActionContext ctx, 
            Set processedObjs,
    	  			JdoUpdateMap updateMap,
    	  			Map stknGuidMap, boolean updateNow, boolean overwrite)
		throws MissingKeyException
    {
        
    		// A model object is merged at most once per traversal, which stops cycles such as a
    		// child whose parent leads back here.
    		if ( processedObjs.contains(obj) )
	    {
			return;
	    }
    	
       try
       {
	    		// Format precedence: the value already stored on this row, then the request's
	    		// format, then a fixed default literal.
	    		String bidiFormat = null;
	    		
	    		if ( hasBidiFormat() )
	    		{
	    			bidiFormat = getBidiFormat();
	    		}
	    		else
	    		{
	    			bidiFormat = ctx.getRequestContext().getBidiFormat();
	    			
	    		}
	    		if ( bidiFormat == null )
	    		{
	    			bidiFormat = "ILYNN";
	    		}
					
	    		// The request's flag is kept locally before obj's flag is forced to 3, so string
	    		// attributes below go through the BiDi transformation only when the request flag
	    		// differs from 3.
	    		int bidiFlag = ctx.getRequestContext().getBidiFlag();
	    		obj.setBidiFormat( bidiFormat );
	    		obj.setBidiFlag(  3 );

    	        try
        {
        	    // The parent link is queued whenever the parent cell JDO is found. The cell's
        	    // reverse "globalSecuritySettings" reference to this row is queued only when the
        	    // parent field is null or overwrite is set.
        	    if (obj.hasParent())
    			{
	        	        WebSphereCellJdo parentJdo = (WebSphereCellJdo) WebSphereCellJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
	        	
	            if (parentJdo != null)
	            {
	                updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
	                
	            			if (parentWebSphereGlobalSecuritySettings_ == null || overwrite )
		    			{
		    				if ( updateNow )
			                {
		    					log_.debug("Updating Now parentWebSphereGlobalSecuritySettings");
								parentWebSphereGlobalSecuritySettings_ = parentJdo;												
			                }
			                
		                updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "globalSecuritySettings", this, true, ConfiguredUsing.class, false));
					    					    	
						// Whatever settings row the cell referenced before is registered with a
						// no-op so it takes part in the same store update as the new reference.
						BaseJdo xJdo = parentJdo.globalSecuritySettings_;
						if ( xJdo != null )
						{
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
			
			// Marked as processed after the parent link but before the children, so a child whose
			// persistence reaches back to obj returns at the guard instead of merging twice.
			processedObjs.add( obj );
			
			try
			{
	        		if ( obj.hasUseDomainQualifiedUserNames() )
	        		{
	        			if ( useDomainQualifiedUserNames_ == null || overwrite )
	        			{
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "useDomainQualifiedUserNames",
			                                              new Boolean(obj.getUseDomainQualifiedUserNames()) 
			                                              ));
			                
			                if ( updateNow )
			                {
								useDomainQualifiedUserNames_ = new Boolean(obj.getUseDomainQualifiedUserNames());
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
	        		if ( obj.hasIssuePermissionWarning() )
	        		{
	        			if ( issuePermissionWarning_ == null || overwrite )
	        			{
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "issuePermissionWarning",
			                                              new Boolean(obj.getIssuePermissionWarning()) 
			                                              ));
			                
			                if ( updateNow )
			                {
								issuePermissionWarning_ = new Boolean(obj.getIssuePermissionWarning());
			                }
	        			}
	    		}
			}
		    catch (AttributeNotSetException ex)
		    {
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    }
	    		
	        try {
            if (obj.hasDefaultSslSetting()) {
		    				// The referenced SSL settings are persisted even when this row keeps
		    				// its current reference; only the link update depends on overwrite.
		    				BaseJdo bj = (WebSphereSSLSettingsJdo)persistOther(obj.getDefaultSslSetting(),  guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		    				if ( defaultSslSetting_ == null || overwrite )		    				
		    				{
				                updateMap.add(this, new JdoObjectUpdate(this, "defaultSslSetting", bj, false, ConfiguredUsing.class, false));				                
					            if ( updateNow )
					            {
				                	defaultSslSetting_ = (WebSphereSSLSettingsJdo)bj;
					            }    		            	
		    				}
            }
	    		}
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
	    		
			try
			{
	        		if ( obj.hasActiveIIOPProtocol() )
	        		{
	        			if ( activeIIOPProtocol_ == null || overwrite )
	        			{
				        // The value is purified with a 192 limit before any BiDi transformation,
				        // and the same order is used for every string attribute below except
				        // description.
				        String strVal = purifyString( obj.getActiveIIOPProtocol(), 192 );
	    				if ( obj.hasBidiFormat() && bidiFlag != 3 )
	        				{
		    					log_.debug("BiDi Transf of" + "activeIIOPProtocol" );
	        					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	        				}
					
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "activeIIOPProtocol",
			                                              strVal 
			                                              ));
			                
			                if ( updateNow )
			                {
								activeIIOPProtocol_ = strVal;
			                }
	        			}
	    		}
			}
		    catch (AttributeNotSetException ex)
		    {
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    }
	    		
	        try {
            if (obj.hasUserRegistries()) {
            				// Null entries are warned about and skipped. Each other registry gets
            				// obj as parent if it has none, is persisted, and has its JDO
            				// collected in input order. The queued array update then replaces the
            				// whole list, so an empty input array clears it.
            				WebSphereUserRegistry[] array = obj.getUserRegistries();
		    				List newSet = new Vector();
		    				if ( array != null )
		    				{
				    				for ( int i=0; i<array.length; i++)
				    				{
				    				
				    					if ( array[i] == null )
									{
										log_.warning(
											TopomgrLocalizedMessages.getFormattedString(
												"Jdo.W.15", 				
												new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry"} )	 );								
									}
									else
									{
				    					try
				    					{
				    						// A parent lookup that throws is treated like a
				    						// missing parent: the catch below also sets obj as the
				    						// parent.
				    						if ( !array[i].hasParent() || array[i].getParent() == null )
				    						{
					        					array[i].setParent(obj);	        				
				    						}
				    			    	}
				    			    	catch (AttributeNotSetException ex)
				    			    	{
				    			            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					        				array[i].setParent(obj);
				    			    	}	    					
				    					BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
 	    				   					newSet.add((WebSphereUserRegistryJdo)bj);
				    				}
			            	}
		    				}
		    				// The list is replaced, not merged: for example, stored [r1, r2] and
		    				// incoming [r2] under overwrite leave only r2, with registries linked
		    				// through the GivesDetails relation.
		    				if ( userRegistries_ == null || overwrite )
		    				{
				                updateMap.add(this, new JdoArrayUpdate(this, 
				                                              "userRegistries",
				                                              (WebSphereUserRegistry[]) newSet.toArray(new WebSphereUserRegistry[0]),
				                                              true,
				                                              GivesDetails.class, 
				                                              false) );			                
						            if ( updateNow )
						            {
						            	log_.debug("Updating Now userRegistries");
						            	userRegistries_ = newSet;
						            }    					
		    					
		    				}
            }
	    		}
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
	    		
			try
			{
	        		if ( obj.hasEnableJava2SecRuntimeFiltering() )
	        		{
	        			if ( enableJava2SecRuntimeFiltering_ == null || overwrite )
	        			{
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "enableJava2SecRuntimeFiltering",
			                                              new Boolean(obj.getEnableJava2SecRuntimeFiltering()) 
			                                              ));
			                
			                if ( updateNow )
			                {
								enableJava2SecRuntimeFiltering_ = new Boolean(obj.getEnableJava2SecRuntimeFiltering());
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
	        		if ( obj.hasCacheTimeoutMsecs() )
	        		{
	        			if ( cacheTimeoutMsecs_ == null || overwrite )
	        			{
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "cacheTimeoutMsecs",
			                                              new Integer(obj.getCacheTimeoutMsecs()) 
			                                              ));
			                
			                if ( updateNow )
			                {
								cacheTimeoutMsecs_ = new Integer(obj.getCacheTimeoutMsecs());
			                }
	        			}
	    		}
			}
		    catch (AttributeNotSetException ex)
		    {
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    }
	    		
	        try {
            if (obj.hasSslSettings()) {
            				// Same handling as user registries; null entries are skipped and
            				// un-parented ones are adopted by obj before being persisted.
            				WebSphereSSLSettings[] array = obj.getSslSettings();
		    				List newSet = new Vector();
		    				if ( array != null )
		    				{
				    				for ( int i=0; i<array.length; i++)
				    				{
				    				
				    					if ( array[i] == null )
									{
										log_.warning(
											TopomgrLocalizedMessages.getFormattedString(
												"Jdo.W.15", 				
												new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings"} )	 );								
									}
									else
									{
				    					try
				    					{
				    						if ( !array[i].hasParent() || array[i].getParent() == null )
				    						{
					        					array[i].setParent(obj);	        				
				    						}
				    			    	}
				    			    	catch (AttributeNotSetException ex)
				    			    	{
				    			            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					        				array[i].setParent(obj);
				    			    	}	    					
				    					BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
 	    				   					newSet.add((WebSphereSSLSettingsJdo)bj);
				    				}
			            	}
		    				}
		    				// The SSL settings list is likewise replaced as a whole, linked
		    				// through the Uses relation instead of GivesDetails.
		    				if ( sslSettings_ == null || overwrite )
		    				{
				                updateMap.add(this, new JdoArrayUpdate(this, 
				                                              "sslSettings",
				                                              (WebSphereSSLSettings[]) newSet.toArray(new WebSphereSSLSettings[0]),
				                                              true,
				                                              Uses.class, 
				                                              false) );			                
						            if ( updateNow )
						            {
						            	log_.debug("Updating Now sslSettings");
						            	sslSettings_ = newSet;
						            }    					
		    					
		    				}
            }
	    		}
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
	    		
			try
			{
	        		if ( obj.hasEnforceJava2Security() )
	        		{
	        			if ( enforceJava2Security_ == null || overwrite )
	        			{
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "enforceJava2Security",
			                                              new Boolean(obj.getEnforceJava2Security()) 
			                                              ));
			                
			                if ( updateNow )
			                {
								enforceJava2Security_ = new Boolean(obj.getEnforceJava2Security());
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
	        		if ( obj.hasEnabled() )
	        		{
	        			if ( enabled_ == null || overwrite )
	        			{
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "enabled",
			                                              new Boolean(obj.getEnabled()) 
			                                              ));
			                
			                if ( updateNow )
			                {
								enabled_ = new Boolean(obj.getEnabled());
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
	        		if ( obj.hasUseLocalSecurityServer() )
	        		{
	        			if ( useLocalSecurityServer_ == null || overwrite )
	        			{
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "useLocalSecurityServer",
			                                              new Boolean(obj.getUseLocalSecurityServer()) 
			                                              ));
			                
			                if ( updateNow )
			                {
								useLocalSecurityServer_ = new Boolean(obj.getUseLocalSecurityServer());
			                }
	        			}
	    		}
			}
		    catch (AttributeNotSetException ex)
		    {
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    }
	    		
	        try {
            if (obj.hasActiveUserRegistry()) {
		    				// As with the default SSL setting, the registry is persisted before
		    				// the overwrite check, and only the reference update depends on it.
		    				BaseJdo bj = (WebSphereUserRegistryJdo)persistOther(obj.getActiveUserRegistry(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		    				if ( activeUserRegistry_ == null || overwrite )
		    				{
				                updateMap.add(this, new JdoObjectUpdate(this, "activeUserRegistry", bj, false, Uses.class, false));				                
					            if ( updateNow )
					            {
				                	activeUserRegistry_ = (WebSphereUserRegistryJdo)bj;
					            }    		            	
		    				}
            }
	    		}
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
	    		
			try
			{
	        		if ( obj.hasManagedSystemName() )
	        		{
	        			if ( managedSystemName_ == null || overwrite )
	        			{
				        String strVal = purifyString( obj.getManagedSystemName(), 192 );
	    				if ( obj.hasBidiFormat() && bidiFlag != 3 )
	        				{
		    					log_.debug("BiDi Transf of" + "managedSystemName" );
	        					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	        				}
					
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "managedSystemName",
			                                              strVal 
			                                              ));
			                
			                if ( updateNow )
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
	    		
			try
			{
	        		if ( obj.hasContextIp() )
	        		{
	        			if ( contextIp_ == null || overwrite )
	        			{
				        String strVal = purifyString( obj.getContextIp(), 192 );
	    				if ( obj.hasBidiFormat() && bidiFlag != 3 )
	        				{
		    					log_.debug("BiDi Transf of" + "contextIp" );
	        					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	        				}
					
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "contextIp",
			                                              strVal 
			                                              ));
			                
			                if ( updateNow )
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
	        		// Unlike the other attributes, the object type is written whenever obj has
	        		// one, regardless of overwrite, without purifying. An AttributeNotSetException
	        		// is ignored without logging.
	        		if ( obj.hasObjectType() )
	        		{
					
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "objectType",
			                                              obj.getObjectType() 
			                                              ));
			                
			                if ( updateNow )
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
	        		// obj's format was stamped at the start of this method, so the stored format
	        		// follows the precedence chosen there whenever the field is null or overwrite
	        		// is set.
	        		if ( obj.hasBidiFormat() )
	        		{
	        			if ( bidiFormat_ == null || overwrite )
	        			{
				        String strVal = purifyString( obj.getBidiFormat(), 192 );
	    				if ( obj.hasBidiFormat() && bidiFlag != 3 )
	        				{
		    					log_.debug("BiDi Transf of" + "bidiFormat" );
	        					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	        				}
					
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "bidiFormat",
			                                              strVal 
			                                              ));
			                
			                if ( updateNow )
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
	        		if ( obj.hasCDMSource() )
	        		{
	        			if ( CDMSource_ == null || overwrite )
	        			{
				        String strVal = purifyString( obj.getCDMSource(), 192 );
	    				if ( obj.hasBidiFormat() && bidiFlag != 3 )
	        				{
		    					log_.debug("BiDi Transf of" + "CDMSource" );
	        					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	        				}
					
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "CDMSource",
			                                              strVal 
			                                              ));
			                
			                if ( updateNow )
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
	        		if ( obj.hasLabel() )
	        		{
	        			if ( label_ == null || overwrite )
	        			{
				        String strVal = purifyString( obj.getLabel(), 192 );
	    				if ( obj.hasBidiFormat() && bidiFlag != 3 )
	        				{
		    					log_.debug("BiDi Transf of" + "label" );
	        					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	        				}
					
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "label",
			                                              strVal 
			                                              ));
			                
			                if ( updateNow )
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
	        		if ( obj.hasBidiFlag() )
	        		{
	        			if ( bidiFlag_ == null || overwrite )
	        			{
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "bidiFlag",
			                                              new Integer(obj.getBidiFlag()) 
			                                              ));
			                
			                if ( updateNow )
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
	        		if ( obj.hasDescription() )
	        		{
	        			if ( description_ == null || overwrite )
	        			{
				        // The description goes through purifyBlob with no length limit, unlike the
				        // 192 limit applied to the other strings.
				        String strVal = purifyBlob( obj.getDescription() );
	    				if ( obj.hasBidiFormat() && bidiFlag != 3 )
	        				{
		    					log_.debug("BiDi Transf of" + "description" );
	        					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	        				}
					
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "description",
			                                              strVal 
			                                              ));
			                
			                if ( updateNow )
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
	        		if ( obj.hasAdminState() )
	        		{
	        			if ( adminState_ == null || overwrite )
	        			{
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "adminState",
			                                              new Integer(obj.getAdminState()) 
			                                              ));
			                
			                if ( updateNow )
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
	        		if ( obj.hasSourceToken() )
	        		{
	        			if ( sourceToken_ == null || overwrite )
	        			{
				        // The stored source token is what persistJdo used as the key in the
				        // token-to-GUID map.
				        String strVal = purifyString( obj.getSourceToken(), 192 );
	    				if ( obj.hasBidiFormat() && bidiFlag != 3 )
	        				{
		    					log_.debug("BiDi Transf of" + "sourceToken" );
	        					strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	        				}
					
			                updateMap.add(this, new JdoPrimitiveUpdate( this, 
			                                              "sourceToken",
			                                              strVal 
			                                              ));
			                
			                if ( updateNow )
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
		catch ( Exception ex )
		{
			// Any failure in the merge is logged and surfaced as MissingKeyException; an existing
			// MissingKeyException is rethrown as is, so callers see one exception type.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if ( ex instanceof MissingKeyException )
			{
				throw (MissingKeyException)ex;
			}
			throw new MissingKeyException(
				TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
    }

    /**
     * Copies each non-null field into the target of a morph. Lists are shared by reference, not
     * cloned. version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied, so the
     * target keeps the values it got when it was built.
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // A target of another class is logged and left untouched.
        if (!(copyToJdo instanceof WebSphereGlobalSecuritySettingsJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
        }
		
        WebSphereGlobalSecuritySettingsJdo jdo = (WebSphereGlobalSecuritySettingsJdo) copyToJdo;
		
		try
		{
			if ( parentWebSphereGlobalSecuritySettings_ != null )
			{
				// checkForMorphTarget lets the copy point at the replacement if the parent cell
				// itself was morphed in the same update map.
				jdo.parentWebSphereGlobalSecuritySettings_ = (WebSphereCellJdo)updateMap.checkForMorphTarget( parentWebSphereGlobalSecuritySettings_ ) ;
	
			}
			if ( useDomainQualifiedUserNames_ != null )
			{
			    jdo.useDomainQualifiedUserNames_ = useDomainQualifiedUserNames_;    
	
			}
			if ( issuePermissionWarning_ != null )
			{
			    jdo.issuePermissionWarning_ = issuePermissionWarning_;    
	
			}
			if ( defaultSslSetting_ != null )
			{
			    jdo.defaultSslSetting_ = defaultSslSetting_;    
	
			}
			if ( activeIIOPProtocol_ != null )
			{
			    jdo.activeIIOPProtocol_ = activeIIOPProtocol_;    
	
			}
			if ( userRegistries_ != null )
			{
			    jdo.userRegistries_ = userRegistries_;    
	
	            // Each child is queued to point its parent at the morph target, so the children
	            // follow the row being replaced.
	            if (jdo.userRegistries_ != null) {
	                for (Iterator iter = jdo.userRegistries_.iterator(); 
	                    iter.hasNext();) {
	                    WebSphereUserRegistryJdo child = 
	                        (WebSphereUserRegistryJdo) iter.next();
	                    updateMap.add(child, 
	                        new JdoParentUpdate(child, "parent", jdo, null, false));
	                }
	            }
			}
			if ( enableJava2SecRuntimeFiltering_ != null )
			{
			    jdo.enableJava2SecRuntimeFiltering_ = enableJava2SecRuntimeFiltering_;    
	
			}
			if ( cacheTimeoutMsecs_ != null )
			{
			    jdo.cacheTimeoutMsecs_ = cacheTimeoutMsecs_;    
	
			}
			if ( sslSettings_ != null )
			{
			    jdo.sslSettings_ = sslSettings_;    
	
	            // SSL settings children are re-parented to the target in the same way as
	            // registries.
	            if (jdo.sslSettings_ != null) {
	                for (Iterator iter = jdo.sslSettings_.iterator(); 
	                    iter.hasNext();) {
	                    WebSphereSSLSettingsJdo child = 
	                        (WebSphereSSLSettingsJdo) iter.next();
	                    updateMap.add(child, 
	                        new JdoParentUpdate(child, "parent", jdo, null, false));
	                }
	            }
			}
			if ( enforceJava2Security_ != null )
			{
			    jdo.enforceJava2Security_ = enforceJava2Security_;    
	
			}
			if ( enabled_ != null )
			{
			    jdo.enabled_ = enabled_;    
	
			}
			if ( useLocalSecurityServer_ != null )
			{
			    jdo.useLocalSecurityServer_ = useLocalSecurityServer_;    
	
			}
			if ( activeUserRegistry_ != null )
			{
			    jdo.activeUserRegistry_ = activeUserRegistry_;    
	
			}
			if ( managedSystemName_ != null )
			{
			    jdo.managedSystemName_ = managedSystemName_;    
	
			}
			if ( contextIp_ != null )
			{
			    jdo.contextIp_ = contextIp_;    
	
			}
			if ( createdBy_ != null )
			{
			    jdo.createdBy_ = createdBy_;    
	
			}
			if ( objectType_ != null )
			{
			    jdo.objectType_ = objectType_;    
	
			}
			if ( bidiFormat_ != null )
			{
			    jdo.bidiFormat_ = bidiFormat_;    
	
			}
			if ( CDMSource_ != null )
			{
			    jdo.CDMSource_ = CDMSource_;    
	
			}
			if ( label_ != null )
			{
			    jdo.label_ = label_;    
	
			}
			if ( bidiFlag_ != null )
			{
			    jdo.bidiFlag_ = bidiFlag_;    
	
			}
			if ( description_ != null )
			{
			    jdo.description_ = description_;    
	
			}
			if ( guid_ != null )
			{
			    jdo.guid_ = guid_;    
	
			}
			if ( adminState_ != null )
			{
			    jdo.adminState_ = adminState_;    
	
			}
			if ( lastModifiedTime_ != null )
			{
			    jdo.lastModifiedTime_ = lastModifiedTime_;    
	
			}
			if ( sourceToken_ != null )
			{
			    jdo.sourceToken_ = sourceToken_;    
	
			}
			if ( displayName_ != null )
			{
			    jdo.displayName_ = displayName_;    
	
			}
			if ( lastModifiedBy_ != null )
			{
			    jdo.lastModifiedBy_ = lastModifiedBy_;    
	
			}
		}
		catch ( Exception ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
		
    }
    
    /**
     * Passes the two child lists, SSL settings first, to removeOthers; the single references and
     * the parent are not passed.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        removeOthers( sslSettings_, ctx );
        removeOthers( userRegistries_, ctx );
    }
    
    /**
     * Same as above, also recording removed GUIDs in the given set.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
    	throws AttributeNotSetException {
        removeOthers( sslSettings_, ctx, removedGuidSet );
        removeOthers( userRegistries_, ctx, removedGuidSet );
    }

    /**
     * Delegates the two child lists to deleteOthers in the same order as removeJdoRefs.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        deleteOthers( sslSettings_, ctx );
        deleteOthers( userRegistries_, ctx );
    }
    
    /**
     * As above, collecting the GUIDs of deleted children.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
    	throws AttributeNotSetException{
        deleteOthers( sslSettings_, ctx, removedGuidSet );
        deleteOthers( userRegistries_, ctx, removedGuidSet );
    }

	/**
	 * Only clears this row's deleted flag; children are not restored by this method.
	 */
	public void restoreJdo( TopologyActionContext ctx ) {
        undelete();
    }
    
    /**
     * Starts a comparison with an empty visited-pair map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Diffs this row against o field by field. A one-sided null is recorded as a difference, equal
     * values are skipped, references are compared recursively, and child lists are paired with
     * similarJdo. parent, contextIp, objectType, CDMSource, cmdbSource, displayName, deleted,
     * version, runId and priority are not compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{

        // A pair already in refMap returns a fresh empty result, which stops endless recursion
        // when objects reference each other.
        if (refMap.get(this, o) != null) 
			return new ObjectCompareResults(this, o);
        
		ObjectCompareResults results = new ObjectCompareResults(this, o);

		refMap.put(this, o, results);
		
		WebSphereGlobalSecuritySettingsJdo obj = null;
		try
		{
			// If o is of another class, the cast fails and the result stays empty.
			obj = (WebSphereGlobalSecuritySettingsJdo)o;
		}
		catch (Exception ex) {
			return results;
		}


		ObjectCompareResults sideComparison = null;
		ArrayCompareResults arrayComparison = null;
		
		ArrayCompareResults arrayComparison2 = null;
		
		PrimitiveCompareResults primitiveComparison = null;
        if (this.useDomainQualifiedUserNames_ != null || obj.useDomainQualifiedUserNames_ != null) {
            if (this.useDomainQualifiedUserNames_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.useDomainQualifiedUserNames_); 
                results.addNestedResults("useDomainQualifiedUserNames",  primitiveComparison);
            }
            else if (obj.useDomainQualifiedUserNames_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.useDomainQualifiedUserNames_, null); 
                results.addNestedResults("useDomainQualifiedUserNames",  primitiveComparison);
            }
		    else if (!this.useDomainQualifiedUserNames_.equals(obj.useDomainQualifiedUserNames_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = useDomainQualifiedUserNames" );
				primitiveComparison = new PrimitiveCompareResults(this.useDomainQualifiedUserNames_, obj.useDomainQualifiedUserNames_); 
				results.addNestedResults("useDomainQualifiedUserNames",  primitiveComparison);
		    }
        }
        if (this.issuePermissionWarning_ != null || obj.issuePermissionWarning_ != null) {
            if (this.issuePermissionWarning_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.issuePermissionWarning_); 
                results.addNestedResults("issuePermissionWarning",  primitiveComparison);
            }
            else if (obj.issuePermissionWarning_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.issuePermissionWarning_, null); 
                results.addNestedResults("issuePermissionWarning",  primitiveComparison);
            }
		    else if (!this.issuePermissionWarning_.equals(obj.issuePermissionWarning_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = issuePermissionWarning" );
				primitiveComparison = new PrimitiveCompareResults(this.issuePermissionWarning_, obj.issuePermissionWarning_); 
				results.addNestedResults("issuePermissionWarning",  primitiveComparison);
		    }
        }
        // Reference fields have three cases: only one side set (recorded as a one-sided result),
        // or both set (compared recursively and recorded only if differences exist).
        if (this.defaultSslSetting_ == null && obj.defaultSslSetting_ != null) {
            log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = defaultSslSetting" );
            sideComparison = new ObjectCompareResults(null, obj.defaultSslSetting_); 
            results.addNestedResults("defaultSslSetting",  sideComparison);
        }
        else if (this.defaultSslSetting_ != null && obj.defaultSslSetting_ == null) {
            log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = defaultSslSetting" );
            sideComparison = new ObjectCompareResults(this.defaultSslSetting_, null); 
            results.addNestedResults("defaultSslSetting",  sideComparison);
        }
		else if (this.defaultSslSetting_ != null || obj.defaultSslSetting_ != null) {
     	    			sideComparison = defaultSslSetting_.compareJdo(obj.defaultSslSetting_, includeDynamic, includeDeep, refMap); 
	    			if (!sideComparison.isEmpty()) 
					results.addNestedResults("defaultSslSetting",  sideComparison);
        }
        if (this.activeIIOPProtocol_ != null || obj.activeIIOPProtocol_ != null) {
            if (this.activeIIOPProtocol_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.activeIIOPProtocol_); 
                results.addNestedResults("activeIIOPProtocol",  primitiveComparison);
            }
            else if (obj.activeIIOPProtocol_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.activeIIOPProtocol_, null); 
                results.addNestedResults("activeIIOPProtocol",  primitiveComparison);
            }
		    else if (!this.activeIIOPProtocol_.equals(obj.activeIIOPProtocol_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = activeIIOPProtocol" );
				primitiveComparison = new PrimitiveCompareResults(this.activeIIOPProtocol_, obj.activeIIOPProtocol_); 
				results.addNestedResults("activeIIOPProtocol",  primitiveComparison);
		    }
        }

        
        // User registries are matched in two passes. Left elements are paired with the first
        // similar right element and compared deeply; unmatched ones become left-only. Right
        // elements with no similar left element become right-only. Example: left [A], right []
        // gives A as left-only.
        Collection arrayField;
        arrayField = null;
		arrayComparison2 = new ArrayCompareResults();
        arrayField = userRegistries_; // Left Array
        Collection compareToArrayField;
        compareToArrayField = null;
		compareToArrayField = obj.userRegistries_;
		Iterator anIterator1;
		anIterator1 = null;
        Iterator anIterator2;
        anIterator2 = null;
        // Both lists null or empty means no entry at all, not an empty array result.
        if ((arrayField != null && arrayField.size() != 0) || (compareToArrayField != null && compareToArrayField.size() != 0)) {
            if (arrayField != null) {
                anIterator1 = arrayField.iterator();
                while (anIterator1.hasNext()) {
                    WebSphereUserRegistryJdo anArrayJdo = (WebSphereUserRegistryJdo)anIterator1.next();

                    boolean foundMatch = false;
					if (compareToArrayField != null) {
                    	anIterator2 = compareToArrayField.iterator();
	                    while (anIterator2.hasNext()) {
							WebSphereUserRegistryJdo compareToArray = (WebSphereUserRegistryJdo)anIterator2.next();
							if (anArrayJdo.similarJdo(compareToArray)) {
	                            sideComparison = anArrayJdo.compareJdo(compareToArray, includeDynamic, includeDeep, refMap);
                            	if (!sideComparison.isEmpty()) {
									arrayComparison2.addNestedResultsMatch(sideComparison); 
                            	}

	                            foundMatch = true;
	                            break;
		                    }
		                }
			        }
	    			if (!foundMatch) {
              	        log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = userRegistries, left missing" );
	    				sideComparison = new ObjectCompareResults(anArrayJdo, null);
	    				arrayComparison2.addNestedResultsLeft(sideComparison);
	    			}
                }
            }
            
            if (compareToArrayField != null) {
	        	anIterator1 = compareToArrayField.iterator();
            	while (anIterator1.hasNext()) {
                    WebSphereUserRegistryJdo anArrayJdo = (WebSphereUserRegistryJdo)anIterator1.next();
                    boolean foundMatch = false;

					if (arrayField != null) {
       	                Iterator anIterator = arrayField.iterator();
	                    while (anIterator.hasNext()) {
                        	WebSphereUserRegistryJdo compareToArray = (WebSphereUserRegistryJdo)anIterator.next();
							if (anArrayJdo.similarJdo(compareToArray)) {
								foundMatch = true;
	                            break;
			                }
			            }
					}
	                if (!foundMatch) {
						log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = userRegistries, right missing" );
						sideComparison = new ObjectCompareResults(null, anArrayJdo);
						arrayComparison2.addNestedResultsRight(sideComparison);
                	}
            	}
            }
        }
        
		// The array result is nested only when it holds at least one match difference or one-sided
		// element.
		if (!arrayComparison2.isEmpty())
			results.addNestedResults("userRegistries",  arrayComparison2);

	 	    			

        if (this.enableJava2SecRuntimeFiltering_ != null || obj.enableJava2SecRuntimeFiltering_ != null) {
            if (this.enableJava2SecRuntimeFiltering_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.enableJava2SecRuntimeFiltering_); 
                results.addNestedResults("enableJava2SecRuntimeFiltering",  primitiveComparison);
            }
            else if (obj.enableJava2SecRuntimeFiltering_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.enableJava2SecRuntimeFiltering_, null); 
                results.addNestedResults("enableJava2SecRuntimeFiltering",  primitiveComparison);
            }
		    else if (!this.enableJava2SecRuntimeFiltering_.equals(obj.enableJava2SecRuntimeFiltering_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = enableJava2SecRuntimeFiltering" );
				primitiveComparison = new PrimitiveCompareResults(this.enableJava2SecRuntimeFiltering_, obj.enableJava2SecRuntimeFiltering_); 
				results.addNestedResults("enableJava2SecRuntimeFiltering",  primitiveComparison);
		    }
        }
        if (this.cacheTimeoutMsecs_ != null || obj.cacheTimeoutMsecs_ != null) {
            if (this.cacheTimeoutMsecs_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.cacheTimeoutMsecs_); 
                results.addNestedResults("cacheTimeoutMsecs",  primitiveComparison);
            }
            else if (obj.cacheTimeoutMsecs_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.cacheTimeoutMsecs_, null); 
                results.addNestedResults("cacheTimeoutMsecs",  primitiveComparison);
            }
		    else if (!this.cacheTimeoutMsecs_.equals(obj.cacheTimeoutMsecs_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = cacheTimeoutMsecs" );
				primitiveComparison = new PrimitiveCompareResults(this.cacheTimeoutMsecs_, obj.cacheTimeoutMsecs_); 
				results.addNestedResults("cacheTimeoutMsecs",  primitiveComparison);
		    }
        }

        
        // SSL settings use the same two-pass matching as the registries, with their own iterators
        // and result.
        Collection arrayField2;
        arrayField2 = null;
		arrayComparison = new ArrayCompareResults();
        arrayField2 = sslSettings_; // Left Array
        Collection compareToArrayField2;
        compareToArrayField2 = null;
		compareToArrayField2 = obj.sslSettings_;
		Iterator anIterator11;
		anIterator11 = null;
        Iterator anIterator21;
        anIterator21 = null;
        if ((arrayField2 != null && arrayField2.size() != 0) || (compareToArrayField2 != null && compareToArrayField2.size() != 0)) {
            if (arrayField2 != null) {
                anIterator11 = arrayField2.iterator();
                while (anIterator11.hasNext()) {
                    WebSphereSSLSettingsJdo anArrayJdo = (WebSphereSSLSettingsJdo)anIterator11.next();

                    boolean foundMatch = false;
					if (compareToArrayField2 != null) {
                    	anIterator21 = compareToArrayField2.iterator();
	                    while (anIterator21.hasNext()) {
							WebSphereSSLSettingsJdo compareToArray = (WebSphereSSLSettingsJdo)anIterator21.next();
							if (anArrayJdo.similarJdo(compareToArray)) {
	                            sideComparison = anArrayJdo.compareJdo(compareToArray, includeDynamic, includeDeep, refMap);
                            	if (!sideComparison.isEmpty()) {
									arrayComparison.addNestedResultsMatch(sideComparison); 
                            	}

	                            foundMatch = true;
	                            break;
		                    }
		                }
			        }
	    			if (!foundMatch) {
              	        log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = sslSettings, left missing" );
	    				sideComparison = new ObjectCompareResults(anArrayJdo, null);
	    				arrayComparison.addNestedResultsLeft(sideComparison);
	    			}
                }
            }
            
            if (compareToArrayField2 != null) {
	        	anIterator11 = compareToArrayField2.iterator();
            	while (anIterator11.hasNext()) {
                    WebSphereSSLSettingsJdo anArrayJdo = (WebSphereSSLSettingsJdo)anIterator11.next();
                    boolean foundMatch = false;

					if (arrayField2 != null) {
       	                Iterator anIterator = arrayField2.iterator();
	                    while (anIterator.hasNext()) {
                        	WebSphereSSLSettingsJdo compareToArray = (WebSphereSSLSettingsJdo)anIterator.next();
							if (anArrayJdo.similarJdo(compareToArray)) {
								foundMatch = true;
	                            break;
			                }
			            }
					}
	                if (!foundMatch) {
						log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = sslSettings, right missing" );
						sideComparison = new ObjectCompareResults(null, anArrayJdo);
						arrayComparison.addNestedResultsRight(sideComparison);
                	}
            	}
            }
        }
        
		if (!arrayComparison.isEmpty())
			results.addNestedResults("sslSettings",  arrayComparison);

	 	    			

        if (this.enforceJava2Security_ != null || obj.enforceJava2Security_ != null) {
            if (this.enforceJava2Security_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.enforceJava2Security_); 
                results.addNestedResults("enforceJava2Security",  primitiveComparison);
            }
            else if (obj.enforceJava2Security_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.enforceJava2Security_, null); 
                results.addNestedResults("enforceJava2Security",  primitiveComparison);
            }
		    else if (!this.enforceJava2Security_.equals(obj.enforceJava2Security_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = enforceJava2Security" );
				primitiveComparison = new PrimitiveCompareResults(this.enforceJava2Security_, obj.enforceJava2Security_); 
				results.addNestedResults("enforceJava2Security",  primitiveComparison);
		    }
        }
        if (this.enabled_ != null || obj.enabled_ != null) {
            if (this.enabled_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.enabled_); 
                results.addNestedResults("enabled",  primitiveComparison);
            }
            else if (obj.enabled_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.enabled_, null); 
                results.addNestedResults("enabled",  primitiveComparison);
            }
		    else if (!this.enabled_.equals(obj.enabled_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = enabled" );
				primitiveComparison = new PrimitiveCompareResults(this.enabled_, obj.enabled_); 
				results.addNestedResults("enabled",  primitiveComparison);
		    }
        }
        if (this.useLocalSecurityServer_ != null || obj.useLocalSecurityServer_ != null) {
            if (this.useLocalSecurityServer_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.useLocalSecurityServer_); 
                results.addNestedResults("useLocalSecurityServer",  primitiveComparison);
            }
            else if (obj.useLocalSecurityServer_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.useLocalSecurityServer_, null); 
                results.addNestedResults("useLocalSecurityServer",  primitiveComparison);
            }
		    else if (!this.useLocalSecurityServer_.equals(obj.useLocalSecurityServer_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = useLocalSecurityServer" );
				primitiveComparison = new PrimitiveCompareResults(this.useLocalSecurityServer_, obj.useLocalSecurityServer_); 
				results.addNestedResults("useLocalSecurityServer",  primitiveComparison);
		    }
        }
        // The active registry uses the same three-case rule as defaultSslSetting.
        if (this.activeUserRegistry_ == null && obj.activeUserRegistry_ != null) {
            log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = activeUserRegistry" );
            sideComparison = new ObjectCompareResults(null, obj.activeUserRegistry_); 
            results.addNestedResults("activeUserRegistry",  sideComparison);
        }
        else if (this.activeUserRegistry_ != null && obj.activeUserRegistry_ == null) {
            log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = activeUserRegistry" );
            sideComparison = new ObjectCompareResults(this.activeUserRegistry_, null); 
            results.addNestedResults("activeUserRegistry",  sideComparison);
        }
		else if (this.activeUserRegistry_ != null || obj.activeUserRegistry_ != null) {
     	    			sideComparison = activeUserRegistry_.compareJdo(obj.activeUserRegistry_, includeDynamic, includeDeep, refMap); 
	    			if (!sideComparison.isEmpty()) 
					results.addNestedResults("activeUserRegistry",  sideComparison);
        }
        if (this.managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (this.managedSystemName_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.managedSystemName_); 
                results.addNestedResults("managedSystemName",  primitiveComparison);
            }
            else if (obj.managedSystemName_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.managedSystemName_, null); 
                results.addNestedResults("managedSystemName",  primitiveComparison);
            }
		    else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = managedSystemName" );
				primitiveComparison = new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_); 
				results.addNestedResults("managedSystemName",  primitiveComparison);
		    }
        }
        if (this.createdBy_ != null || obj.createdBy_ != null) {
            if (this.createdBy_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.createdBy_); 
                results.addNestedResults("createdBy",  primitiveComparison);
            }
            else if (obj.createdBy_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.createdBy_, null); 
                results.addNestedResults("createdBy",  primitiveComparison);
            }
		    else if (!this.createdBy_.equals(obj.createdBy_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = createdBy" );
				primitiveComparison = new PrimitiveCompareResults(this.createdBy_, obj.createdBy_); 
				results.addNestedResults("createdBy",  primitiveComparison);
		    }
        }
        if (this.bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (this.bidiFormat_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.bidiFormat_); 
                results.addNestedResults("bidiFormat",  primitiveComparison);
            }
            else if (obj.bidiFormat_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.bidiFormat_, null); 
                results.addNestedResults("bidiFormat",  primitiveComparison);
            }
		    else if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = bidiFormat" );
				primitiveComparison = new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_); 
				results.addNestedResults("bidiFormat",  primitiveComparison);
		    }
        }

        if (this.label_ != null || obj.label_ != null) {
            if (this.label_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.label_); 
                results.addNestedResults("label",  primitiveComparison);
            }
            else if (obj.label_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.label_, null); 
                results.addNestedResults("label",  primitiveComparison);
            }
		    else if (!this.label_.equals(obj.label_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = label" );
				primitiveComparison = new PrimitiveCompareResults(this.label_, obj.label_); 
				results.addNestedResults("label",  primitiveComparison);
		    }
        }
        if (this.bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (this.bidiFlag_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.bidiFlag_); 
                results.addNestedResults("bidiFlag",  primitiveComparison);
            }
            else if (obj.bidiFlag_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.bidiFlag_, null); 
                results.addNestedResults("bidiFlag",  primitiveComparison);
            }
		    else if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = bidiFlag" );
				primitiveComparison = new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_); 
				results.addNestedResults("bidiFlag",  primitiveComparison);
		    }
        }
        if (this.description_ != null || obj.description_ != null) {
            if (this.description_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.description_); 
                results.addNestedResults("description",  primitiveComparison);
            }
            else if (obj.description_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.description_, null); 
                results.addNestedResults("description",  primitiveComparison);
            }
		    else if (!this.description_.equals(obj.description_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = description" );
				primitiveComparison = new PrimitiveCompareResults(this.description_, obj.description_); 
				results.addNestedResults("description",  primitiveComparison);
		    }
        }
        
        // GUIDs are compared as stored strings, so two spellings of the same GUID would count as
        // different.
        if (this.guid_ != null || obj.guid_ != null) {
            if (this.guid_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.guid_); 
                results.addNestedResults("guid",  primitiveComparison);
            }
            else if (obj.guid_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.guid_, null); 
                results.addNestedResults("guid",  primitiveComparison);
            }
		    else if (!this.guid_.equals(obj.guid_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = guid" );
				primitiveComparison = new PrimitiveCompareResults(this.guid_, obj.guid_); 
				results.addNestedResults("guid",  primitiveComparison);
		    }
        }
        
        if (this.adminState_ != null || obj.adminState_ != null) {
            if (this.adminState_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.adminState_); 
                results.addNestedResults("adminState",  primitiveComparison);
            }
            else if (obj.adminState_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.adminState_, null); 
                results.addNestedResults("adminState",  primitiveComparison);
            }
		    else if (!this.adminState_.equals(obj.adminState_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = adminState" );
				primitiveComparison = new PrimitiveCompareResults(this.adminState_, obj.adminState_); 
				results.addNestedResults("adminState",  primitiveComparison);
		    }
        }
        
        
        // The modification time is compared too, so rows with identical content but different
        // write times still report a difference.
        if (this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (this.lastModifiedTime_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.lastModifiedTime_); 
                results.addNestedResults("lastModifiedTime",  primitiveComparison);
            }
            else if (obj.lastModifiedTime_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.lastModifiedTime_, null); 
                results.addNestedResults("lastModifiedTime",  primitiveComparison);
            }
		    else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = lastModifiedTime" );
				primitiveComparison = new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_); 
				results.addNestedResults("lastModifiedTime",  primitiveComparison);
		    }
        }
        if (this.sourceToken_ != null || obj.sourceToken_ != null) {
            if (this.sourceToken_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.sourceToken_); 
                results.addNestedResults("sourceToken",  primitiveComparison);
            }
            else if (obj.sourceToken_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.sourceToken_, null); 
                results.addNestedResults("sourceToken",  primitiveComparison);
            }
		    else if (!this.sourceToken_.equals(obj.sourceToken_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = sourceToken" );
				primitiveComparison = new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_); 
				results.addNestedResults("sourceToken",  primitiveComparison);
		    }
        }
        
        
        if (this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (this.lastModifiedBy_ == null) {
                primitiveComparison = new PrimitiveCompareResults(null, obj.lastModifiedBy_); 
                results.addNestedResults("lastModifiedBy",  primitiveComparison);
            }
            else if (obj.lastModifiedBy_ == null) {
                primitiveComparison = new PrimitiveCompareResults(this.lastModifiedBy_, null); 
                results.addNestedResults("lastModifiedBy",  primitiveComparison);
            }
		    else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug(WebSphereGlobalSecuritySettingsJdo.class.getName() + " - Diff = lastModifiedBy" );
				primitiveComparison = new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_); 
				results.addNestedResults("lastModifiedBy",  primitiveComparison);
		    }
        }   
	 	    			
		


		return results;
	}

	/**
	 * Returns true when any row of this class with the same GUID has a non-zero version, whatever
	 * the context version is; the trailing true is passed through to runQuerySingle.
	 */
	public boolean versionedJdoExists( TopologyActionContext ctx ) {
		
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		return null != runQuerySingle(filter, 
	                                  paramDecl,
	                                  paramList,
	                                  WebSphereGlobalSecuritySettingsJdo.class, ctx.getPersistenceManager(), true);        
        
	}
    
}
