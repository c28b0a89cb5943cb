package com.seldelor.topomgr.jdo.topology.core;

import com.seldelor.comparison.BlobCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * JDO-persisted form of LogicalContent. Each row is identified by guid plus model version, and pk_
 * is built from both. Changes are collected in a JdoUpdateMap and written later by
 * updatePersistentStore, not applied to the fields directly.
 */
public 
class LogicalContentJdo extends BaseJdo implements LogicalContent {

    public LogicalContentJdo() { 
    	super();
    }

    public String getClassName() { return(OBJECT_CLASS_NAME); }
    private static Logger log_ = LogFactory.getLogger(LogicalContentJdo.class);
    static final String OBJECT_CLASS_NAME 
    	= "com.seldelor.platform.model.topology.core.LogicalContent";

    //////////////
    // JDO fields
    //////////////
    public long version_; //used as keys for JDO objects of a particular model version
    public String pk_; //primary key built from guid and version
	public boolean deleted_; //Deletion marker
	public long runId_; //run id of the request
    public int priority_; //priority of requestctx

    public String cmdbSource_; // guid
    
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;

    public String displayName_;
    
    // LogicalContent class attributes
    public String content_;
    public String URI_;
    public String fixedPath_;
    public String contentType_;
    public String checksum_;
    public String managedSystemName_;
    
    public String contextIp_;

    
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;

    public String label_,
    			  description_;
    public Integer bidiFlag_, adminState_;
    public String guid_, sourceToken_;
    
    /**
     * Null guid means a new unique guid is generated. pk is built from the guid and the context
     * version. Any exception is logged and swallowed, which leaves the rest of the fields unset.
     */
    public LogicalContentJdo(Guid guid, TopologyActionContext ctx) {
    	super();
		try {
	    	if (guid == null)
	    		setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
	    	else
	    		setGuid(guid);
	    	
	    	setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
	        setVersion(ctx.getVersion());
	        setRunId(ctx.getRequestContext().getRunId());
	        setPriority(ctx.getRequestContext().getPriority());
	        setContextIp(ctx.getRequestContext().getContextIp());
	    	setDeleted(false);
	    	// Only a regular session user is recorded by name. Everything else, including a
	    	// missing session, is recorded as "system".
	    	if (ctx.getSessionContext() != null
	    		&& ctx.getSessionContext().isRegularUser()) {
	    		setCreatedBy(ctx.getSessionContext().getUserName());
	    	} else {
	    		setCreatedBy("system"); //internal user
	    	}
	    	// A new object starts with lastModifiedBy equal to createdBy.
	    	setLastModifiedBy(getCreatedBy());
	    	setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
		}
    }

    public long getVersion() { 
        return version_;
    }

    public void setVersion(long version) { 
        version_ = version;
    }
    
    public String getPk() { 
        return pk_;
    }

    public void setPk(String pk) { 
        pk_ = pk;
    }

    public boolean getDeleted() { 
        return deleted_;
    }

    public void setDeleted(boolean deleted) { 
        deleted_ = deleted;
    }

    public void delete() {
    	this.deleted_ = true; //no cascading
    }

    /**
     * deleted_ is set before the guid is read. If the guid is unset or malformed, the object stays
     * marked deleted and the exception propagates without the set being updated.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException{
    	this.deleted_ = true; //no cascading
    	removedGuidSet.add(this.getGuid());
    	log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");    	
    }

    public void undelete() {
    	this.deleted_ = false; //no cascading
    }



	public long getRunId() {
		return runId_;
	}

	public void setRunId(long id) {
		runId_ = id;
	}

	public int getPriority() {
		return priority_;
	}

	public void setPriority(int priority) {
		priority_ = priority;
	}

    /**
     * A null field returns null rather than throwing. A malformed stored value is logged and its
     * GuidFormatException is rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException {
    	if (cmdbSource_ == null)
    		return null;
    
		try {
			return new Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
    			new Object [] { this.cmdbSource_ }));
    		throw ex;
    	}
    }
    
    /**
     * The argument must not be null, because toString() is called on it.
     */
    public void setCmdbSource(Guid cmdbSource) {
    	this.cmdbSource_ = cmdbSource.toString();
    }    

	public String getCreatedBy() {
		return createdBy_;
	}

	

	public long getLastModifiedTime() {
		return lastModifiedTime_;
	}

	public String getLastModifiedBy() {
		return lastModifiedBy_;
	}

	public void setCreatedBy(String createdBy) {
		createdBy_ = createdBy;
	}

	public void setLastModifiedTime(long lastModifiedTime) {
		lastModifiedTime_ = new Long(lastModifiedTime);
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

    /**
     * The display name is generated from the URI on first use and cached. When this object is
     * attached to a PersistenceManager, the stored row is updated as well. Without a URI this
     * throws AttributeNotSetException.
     */
    public String getDisplayName() throws AttributeNotSetException {
    	if (! hasDisplayName()) {
    		displayName_ = this.generateDisplayName();
        	// update the PersistentStore so that the next call can find this 
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
				this.updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
						this.getGuid(), displayName_);
    	} 
        return (displayName_);
    }
    
    public void setDisplayName(String displayName) { 
        displayName_ = displayName;
    }

    public boolean hasDisplayName() {
    	return (displayName_ != null);
    }

    /**
     * Each attribute uses null as "unset": the getter throws AttributeNotSetException and has...()
     * returns false. bidiFlag and adminState are held as Integer for the same reason.
     */
    public String getContent() throws AttributeNotSetException {
    	if (content_ == null)
    		throw new AttributeNotSetException();
        return (content_);
    }
    
    public void setContent(String content) {
    	content_ = content;
    }
    
    public boolean hasContent() {
    	return (content_ != null);
    }
    
    public String getURI() throws AttributeNotSetException {
    	if (URI_ == null)
    		throw new AttributeNotSetException();
        return (URI_);
    }
    
    public void setURI(String uri) {
    	URI_ = uri;
    }
    
    public boolean hasURI() {
    	return (URI_ != null);
    }
    
    public String getFixedPath() throws AttributeNotSetException {
    	if (fixedPath_ == null)
    		throw new AttributeNotSetException();
        return (fixedPath_);
    }
    
    public void setFixedPath(String fixedPath) {
    	fixedPath_ = fixedPath;
    }
    
    public boolean hasFixedPath() {
    	return (fixedPath_ != null);
    }
    
    public String getContentType() throws AttributeNotSetException {
    	if (contentType_ == null)
    		throw new AttributeNotSetException();
        return (contentType_);
    }
    
    public void setContentType(String contentType) {
    	contentType_ = contentType;
    }
    
    public boolean hasContentType() {
    	return (contentType_ != null);
    }
    
    public String getChecksum() throws AttributeNotSetException {
    	if (checksum_ == null)
    		throw new AttributeNotSetException();
        return (checksum_);
    }
    
    public void setChecksum(String checksum) {
    	checksum_ = checksum;
    }
    
    public boolean hasChecksum() {
    	return (checksum_ != null);
    }
    
    public String getManagedSystemName() throws AttributeNotSetException {
    	if (managedSystemName_ == null)
    		throw new AttributeNotSetException();
        return (managedSystemName_);
    }
    
    public void setManagedSystemName(String managedSystemName) {
    	managedSystemName_ = managedSystemName;
    }
    
    public boolean hasManagedSystemName() {
    	return (managedSystemName_ != null);
    }
    
    public String getContextIp() throws AttributeNotSetException {
    	if (contextIp_ == null)
    		throw new AttributeNotSetException();
        return (contextIp_);
    }
    
    public void setContextIp(String contextIp) {
    	contextIp_ = contextIp;
    }
    
    public boolean hasContextIp() {
    	return (contextIp_ != null);
    }

	public String getObjectType() throws AttributeNotSetException {
		if (this.objectType_ == null)
			throw new AttributeNotSetException();
		return objectType_;
	}
	public void setObjectType(String objectType) { objectType_ = objectType; }
	public boolean hasObjectType() { return this.objectType_ != null; }

	public String getBidiFormat() throws AttributeNotSetException {
		if (this.bidiFormat_ == null)
			throw new AttributeNotSetException();
		return bidiFormat_;
	}
	public void setBidiFormat(String bidiFormat) { bidiFormat_ = bidiFormat; }
	public boolean hasBidiFormat() { return this.bidiFormat_ != null; }
	

	public String getCDMSource() throws AttributeNotSetException {
		if (this.CDMSource_ == null)
			throw new AttributeNotSetException();
		return CDMSource_;
	}

	public void setCDMSource(String cdmsource) { CDMSource_ = cdmsource; }
	public boolean hasCDMSource() { return this.CDMSource_ != null; }

	public String getLabel() throws AttributeNotSetException {
		if (this.label_ == null)
			throw new AttributeNotSetException();
		return label_;
	}
	public void setLabel(String label) { label_ = label; }
	public boolean hasLabel() { return this.label_ != null; }

	public int getBidiFlag() throws AttributeNotSetException {
		if (this.bidiFlag_ == null)
			throw new AttributeNotSetException();
		return bidiFlag_.intValue();
	}
	public void setBidiFlag(int bidiFlag) { bidiFlag_ = new Integer(bidiFlag); }
	public boolean hasBidiFlag() { return this.bidiFlag_ != null; }
	
	public String getDescription() throws AttributeNotSetException {
		if (this.description_ == null)
			throw new AttributeNotSetException();
		return description_;
	}
	public void setDescription(String description) { description_ = description; }
	public boolean hasDescription() { return this.description_ != null; }
	
	/**
	 * A malformed stored guid is reported as AttributeNotSetException, unlike getCmdbSource, which
	 * rethrows GuidFormatException.
	 */
	public Guid getGuid() throws AttributeNotSetException {
		if (this.guid_ == null)
			throw new AttributeNotSetException();
		try {
			return new Guid(guid_);
		} catch (GuidFormatException ex) {
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
    			new Object [] { this.guid_ }));
			throw new AttributeNotSetException();
		}
    }
    
    /**
     * The argument must not be null, because toString() is called on it.
     */
    public void setGuid(Guid guid) {
    	this.guid_ = guid.toString();
    }
    
	public boolean hasGuid() {
		return this.guid_ != null;	
	}
	
	public int getAdminState() throws AttributeNotSetException {
		if (this.adminState_ == null)
			throw new AttributeNotSetException();
		return adminState_.intValue();
	}
	
	public void setAdminState(int adminState) { 
		adminState_ = new Integer(adminState); 
	}
	
	public boolean hasAdminState() { return this.adminState_ != null; }
	
	public String getSourceToken() throws AttributeNotSetException {
		if (this.sourceToken_ == null)
			throw new AttributeNotSetException();
		return sourceToken_;
	}
	
	public void setSourceToken(String sourceToken) {
		sourceToken_ = sourceToken;
	}
	
    public boolean hasSourceToken() {
    	return (sourceToken_ != null);
    }
    	
    /**
     * version_ == ctx.getVersion()
     * @param ctx : TopologyActionContext
     * @param excludeSubclass : if exclude subclasses of LogicalContentJdo
     * @return Collection of all LogicalContentJdo instances in this ctx
     */
    public static Collection getAll(TopologyActionContext ctx,
    		boolean excludeSubclass) {
    	// This covers every row of the context version, whatever its runId.
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return (getAll(LogicalContentJdo.class, ctx.getVersion(), 
    			excludeSubclass, pm));
    }
    
    /**
     * version_ == ctx.getVersion() && runId_ == ctx.getRequestContext().getRunId()
     * @param ctx : TopologyActionContext
     * @param excludeSubclass : if exclude subclasses of LogicalContentJdo
     * @return Collection of all LogicalContentJdo instances in this ctx
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
    		boolean excludeSubclass) {
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return (getAllWithRunId(LogicalContentJdo.class, ctx.getVersion(), 
    			ctx.getRequestContext().getRunId(),
    			excludeSubclass, pm));
    }
    
    /**
     * clean up JDO objects of this class for the context version
     */
    public static void gcJdo(TopologyActionContext ctx) {
    	// Garbage collection is limited to this class and the context version.
    	gcJdo(LogicalContentJdo.class, ctx.getVersion(), ctx);
    }
 
	
	// ---
    
    /**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getAllAttributes()
	 */
	public Map getAllAttributes() {

		// Optional attributes are added only when set, so the map holds no entries for them.
		// cmdbSource, createdBy and lastModifiedBy are always put, even when null.
		Map attributes = new HashMap(13);

		attributes.put("deleted", new Boolean(this.getDeleted()));
		attributes.put("version", new Long(this.getVersion()));
		try {
			attributes.put("cmdbSource", this.getCmdbSource());
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		try {
			if (this.hasContent())
				attributes.put("content", this.getContent());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		try {
			if (this.hasURI())
				attributes.put("URI", this.getURI());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		try {
			if (this.hasFixedPath())
				attributes.put("fixedPath", this.getFixedPath());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		try {
			if (this.hasContentType())
				attributes.put("contentType", this.getContentType());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		try {
			if (this.hasChecksum())
				attributes.put("checksum", this.getChecksum());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		try {
			if (this.hasManagedSystemName())
				attributes.put("managedSystemName", this.getManagedSystemName());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		try {
			if (this.hasContextIp())
				attributes.put("contextIp", this.getContextIp());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		attributes.put("createdBy", this.getCreatedBy());
		try {
			if (this.hasObjectType())
				attributes.put("objectType", this.getObjectType());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		try {
			if (this.hasBidiFormat())
				attributes.put("bidiFormat", this.getBidiFormat());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		try {
			if (this.hasCDMSource())
				attributes.put("CDMSource", this.getCDMSource());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		try {
			if (this.hasLabel())
				attributes.put("label", this.getLabel());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		try {
			if (this.hasBidiFlag())
				attributes.put("bidiFlag", new Integer(this.getBidiFlag()));
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		try {
			if (this.hasDescription())
				attributes.put("description", this.getDescription());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		try {
			if (this.hasGuid())
				attributes.put("guid", this.getGuid());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		try {
			if (this.hasAdminState())
				attributes.put("adminState", new Integer(this.getAdminState()));
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		attributes.put("lastModifiedTime", new Long(this.getLastModifiedTime()));
		try {
			if (this.hasSourceToken())
				attributes.put("sourceToken", this.getSourceToken());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		try {
			// This is guarded by hasDisplayName, so building the map never triggers display-name
			// generation or its write to the store.
			if (this.hasDisplayName())
				attributes.put("displayName", this.getDisplayName());
		} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}
		attributes.put("lastModifiedBy", this.getLastModifiedBy());

		return(attributes);
	}
	
	/**
	 * getURI throws when the URI is unset, so the result is never built from a null.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		String name = "";
		String str = "";
		str = "" + 
			getURI();
		name += str;
		return purifyString(name, 192);
	}
	
	public static LogicalContentJdo persistJdo(LogicalContent obj,
   		TopologyActionContext ctx)
   		throws AccessException, MissingKeyException {
		// A fresh token map is used here, so the tokens collected are not visible to the caller.
		// persistJdo2 returns them instead.
		return persistJdo(obj, new HashMap(), ctx);
	}
	
	public static LogicalContentJdo persistJdo(LogicalContent obj, Map stknGuidMap,
   		TopologyActionContext ctx)
   		throws AccessException, MissingKeyException {
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;
    	try {
    		// If guid computation fails, the error is logged and guidMap stays null. The lookups
    		// below then run without GUID results.
    		guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    		if (Props.getTopomgrGuidAliasing())
    			correlateGuids(guidMap);
    	} catch (Throwable ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
    	}
    	JdoUpdateMap updateMap = new JdoUpdateMap();
    	LogicalContentJdo jdo
    		= persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    	// Queued updates are written before GUID aliases are updated, so the aliasing step sees
    	// the stored rows.
    	updatePersistentStore(updateMap, ctx);
    	log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);
    	log_.debug("Updating GUIDs - done");
    	return(jdo);
    }
    
    public static LogicalContentJdo persistJdo(LogicalContent obj,
       		List guidMap,
       		TopologyActionContext ctx, Set processedObjs,
       		JdoUpdateMap updateMap, Map stknGuidMap)
       		throws AccessException, MissingKeyException {
    	
    	ctx.getAuditLog();
    	ctx.getPersistenceManager();
    	
        //find jdo object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) { //No existing jdo
        	
        	//new JDO - need a Guid
    		Guid masterGuid = getTopGuid(guidMap, obj);
    		// A new row cannot be created without a top guid, so this case fails rather than
    		// generating a guid. The constructor's random guid is only used when it is passed
    		// null.
    		if (masterGuid == null) {
        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
      				new Object [] { obj }));
        		throw new MissingKeyException();
    		}
        	        	
    		//create jdo from obj
        	LogicalContentJdo jdo
        		= new LogicalContentJdo(masterGuid, ctx);
        	
        	// Collect master guids by source token
        	try {
            if (obj.hasSourceToken()) {
            	stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else {
            	if (stknGuidMap.containsKey("")) { //no token
            		Set guidSet = (Set) stknGuidMap.get("");
            		guidSet.add(masterGuid);
            		stknGuidMap.remove("");
            		stknGuidMap.put("", guidSet);
            	} else {
            		Set guidSet = new HashSet();
            		guidSet.add(masterGuid); //no token
            		stknGuidMap.put("", guidSet);
            	}
            }
    		} catch (AttributeNotSetException ex) {
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
    		}
    		//add JDO to updateMap (to be persistent into datastore later)
        	updateMap.add(jdo,
        		new JdoNewUpdate(jdo));
        	log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

        	
        	
        	//update jdo attributes
        	jdo.updateJdoByObj(obj, guidMap, ctx,
        		processedObjs, updateMap, stknGuidMap, false, true);

        } else { //Existed existingJdo
        	
        	//add JDO to updateMap (to be persistent into datastore later)
        	updateMap.add(existingJdo,
        		new JdoNoOpUpdate(existingJdo));

            // The existing guid is recorded as well, so that objects higher up in the relationship
            // chain reuse it and do not create a new JDO.
            try {
            	//put into stknGuidMap so that it won't create new JDO for upper level of relationships objects
                if (obj.hasSourceToken()) {
	            	stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	            } else {
	            	if (stknGuidMap.containsKey("")) { //no token
	            		Set guidSet = (Set) stknGuidMap.get("");
	            		guidSet.add(existingJdo.getGuid());
	            		stknGuidMap.remove("");
	            		stknGuidMap.put("", guidSet);
	            	} else {
	            		Set guidSet = new HashSet();
	            		guidSet.add(existingJdo.getGuid()); //no token
	            		stknGuidMap.put("", guidSet);
	            	}
	            }
    		} catch (AttributeNotSetException ex) {
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
    		}
	    	

        	// Overwrite if deleted or if the request priority is the same or higher (lower value)
        	boolean overwrite = (existingJdo.getDeleted())
        		|| (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
			
			//restore priority & deleted
        	if (existingJdo.getDeleted())
        		updateMap.add(existingJdo,
            		new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
        		updateMap.add(existingJdo,
        			new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

	        // This branch covers the existing jdo being this class or a subclass of it. That jdo
	        // is updated in place and keeps its class.
	        if (LogicalContentJdo.class.isAssignableFrom(existingJdo.getClass())) {
	        
	        	//update the attributes of the object in JDO
	        	((LogicalContentJdo) existingJdo).updateJdoByObj(obj,
	        			guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
		        
	        	//update runId
        		if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        			updateMap.add(existingJdo,
        				new JdoPrimitiveUpdate(existingJdo, "runId", 
        					new Long(ctx.getRequestContext().getRunId())));
	        	
	        } else if (existingJdo.getClass().isAssignableFrom(LogicalContentJdo.class)) {
log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

	        	LogicalContentJdo jdo;

	        	//Create new jdo with new class
	        	try {
		        	//create new jdo LogicalContentJdo
		        	jdo = new LogicalContentJdo(existingJdo.getGuid(), ctx);
		        	jdo.setPk(existingJdo.getPk());
	        	} catch (AttributeNotSetException ex) {
	        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	        		throw new MissingKeyException();
	        	}
	        	
	        	//link up existingJdo and jdo
	        	existingJdo.copyJdo(jdo, updateMap); //morphing uses copyJdo()
	        	
	        	
	        	//morph JDO
	        	BaseJdo.morphJdo(existingJdo, jdo, updateMap);
	        	
	        	//update new jdo attributes
	        	jdo.updateJdoByObj(obj,
	        			guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
	        	
	        	
	        } else { // obj's class and existingJdo's class do not have inheritance relationship
log_.debug("Want class LogicalContentJdo, got " + existingJdo.getClass().getName());
	        	
	        	//Delete and recreate, Mark existingJdo delete;
	        	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
	        	try {
	        		//create new jdo LogicalContentJdo
		        	LogicalContentJdo jdo = new LogicalContentJdo(existingJdo.getGuid(), ctx);

		        	//update jdo attributes
		        	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        		} catch (AttributeNotSetException ex) {
	        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        		}
	        	
	        } 
        }
        
        // The result is looked up again, because the branches above may have replaced the jdo that
        // was found first. If nothing is found, an error is logged and null is returned.
        LogicalContentJdo objToReturn = (LogicalContentJdo) findJdo(obj, guidMap, ctx, updateMap);
        if (objToReturn == null || ! (objToReturn instanceof LogicalContentJdo)) {
        	findJdoTest(obj, ctx, updateMap);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
        		new Object[] { "LogicalContentJdo" }));
        }
        return(objToReturn);
    }
    
    public static Map persistJdo2(LogicalContent obj,
       		TopologyActionContext ctx)
       		throws AccessException, MissingKeyException {
    	
    	// The map follows the stknGuidMap layout: token to Guid, and "" to a Set of untokened
    	// Guids.
    	Map stknGuidMap = new HashMap();
    	LogicalContentJdo.persistJdo(obj, stknGuidMap, ctx);
		
        return(stknGuidMap);
    }
    
    
    /*---------------------------------------------------------*/
    /*----------------------Jdo Accessors----------------------*/
    /*---------------------------------------------------------*/
    public static BaseJdo getJdoByGuid(LogicalContent obj,
       		TopologyActionContext ctx) {
    	
    	try {
	    	// Null is returned both for an unset guid and for a malformed one.
	    	if (! obj.hasGuid())
	    		return null;
	    	if (obj.getGuid() == null)
	    		return null;
	    	
	    	return(getJdoByGuid(obj.getGuid(), ctx));
	    } catch (AttributeNotSetException ex1) {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
	    	return null;
	    }
    }
    public static BaseJdo getJdo(LogicalContent obj,
       		TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException {
 
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
    	
    	List guidMap = null;
    	try {
    		guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    	} catch (Throwable ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
    		return null;
    	}

    	// No master guid but a top guid means the keys are present and there is simply no stored
    	// row yet, so null is returned. No top guid at all means the keys are missing, so this
    	// throws.
    	Guid masterGuid = getMasterGuid(guidMap, obj);
    	if (masterGuid == null) {
	    	Guid baseGuid = getTopGuid(guidMap, obj);
	    	if (baseGuid == null) { //Missing Keys
	    		throw new MissingKeyException();
	    	} else {
	    		return null;
	    	}
    	}
  
    	//get Object
    	try {
			return(getJdoByGuidInternal(masterGuid, ctx));
		} catch (Throwable ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
		}
		return null;
		
    }
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    	try {
	    	// The guid is resolved to its alias master first. An unknown guid returns null without
	    	// querying.
	    	Guid master = GuidAliasing.findMaster(guid);
	    	if (master == null) {
	    	    log_.debug(LogicalContentJdo.class.getName() + " not found : " + guid);
     			return null;
	    	} else { 
	    		return(getJdoByGuidInternal(master, ctx));
	    	}
    	} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
		}
	   	return null;
    }
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

        // query by guid_ and the context version
		try {
        // The version is concatenated into the filter, while the guid is passed as a parameter.
        // Only rows of this context's version are seen, so the same guid under another version is
        // not found. Any query error returns null.
        String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
		
        // param types
        List paramList = new Vector();
        paramList.add(guid.toString());
        String paramDecl = "java.lang.String param1";
        

        	BaseJdo result
				= runQuerySingle(filter,
	        	paramDecl, paramList,
	        	LogicalContentJdo.class,
				ctx.getPersistenceManager());
				
	        if (result != null) {
log_.debug(OBJECT_CLASS_NAME + " found : " + guid);
	        	return(result);
	        } else {
log_.debug("Unexpected error - " + LogicalContentJdo.class.getName() + " not found - " + filter);
				return(null);
	        }
	        
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
			return(null);
		}
	}
    
    /**
     * Finds the jdo for obj, first among the pending updates, then in the datastore.
     * @param obj
     * @param guidMap
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException 
     */
    public static BaseJdo findJdo(LogicalContent obj,
       		List guidMap,
       		TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException {					
    
    	// Find top object
    	Guid guid = getTopGuid(guidMap, obj);
    	// Missing identifying keys throw here. Once keys exist, a missing master guid just means
    	// there is no stored row.
    	if (guid == null) {
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
    			new Object [] { obj }));
    		throw new MissingKeyException();
    	}
log_.debug("Looking for object " + obj + " with GUID " + guid);
    	// Check pending updates first
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
        	BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
			}
        }
       	
       	// get correct existingJdo object
    	Guid masterGuid = getMasterGuid(guidMap, obj);
    	if (masterGuid == null) {
    		return null;
    	}
    	return(getJdoByGuidInternal(masterGuid, ctx));
    }
    /* -------------------------------------------------------*/

    public static BaseJdo findJdo(LogicalContent obj,
       		TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException {
    	// A MissingKeyException from the lookup is held back and rethrown only if nothing was
    	// found, now carrying the LogicalContent class name.
    	BaseJdo jdo = null;
    	boolean missingKey = false;
    	
    	try { 
    		jdo = findSpecificJdo(obj, ctx, updateMap);
    	} catch (MissingKeyException mkex) {
    		missingKey = true; //remember
    	}
    	if (jdo != null)
    		return(jdo); //return first occurrence
    	
    	//Nothing found
    	if (missingKey) 
    		throw new MissingKeyException(LogicalContent.class.getName());
    	else
    		return(null);
    }
    
    /*
     * Match this object with objects in JDO DB with local key attribute values.
     */
    public static BaseJdo findSpecificJdo(LogicalContent obj,
       		TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException {
        Map objKeys = null;

        // get obj attributes that defines hash to check against local primitive attributes
        Set updatedJdos = updateMap.getJdos();
        try {
        	// Pending jdos are matched by the purified URI key first. Only when none matches is
        	// the datastore searched through getJdo.
        	objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
               	BaseJdo j = (BaseJdo) iter.next();
               	if (j instanceof LogicalContentJdo) {
	                if (((LogicalContentJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
	                    return(j);
	                }
	            }
	        }	
		        BaseJdo jdo = getJdo(obj, ctx, updateMap);
		        if (jdo != null) 
		        	return(jdo);
		        return(null);
	        
	        
        } finally {
        	if (objKeys != null) {
        		objKeys.clear();
        		objKeys = null;
        	}
        }
    }
   
    /*
     * Instead of each test by coded keyhash, test all attributes of jdo against obj
     * no referenced jdo is tested.
     */
    public static BaseJdo findJdoTest(LogicalContent obj,
       		TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException {
    	BaseJdo jdo = null;
    	
    	jdo = findSpecificJdoTest(obj, ctx, updateMap);
    	if (jdo != null)
    		return(jdo); //return first occurrence
    	
    	//Nothing found
    	return(null);
    }
    
    public static BaseJdo findSpecificJdoTest(LogicalContent obj,
      		TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException {

		
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
           	BaseJdo j = (BaseJdo) iter.next();
           	// Each pending jdo is compared attribute by attribute using sameJdoTest, and the first
           	// match is returned.
           	if (j instanceof LogicalContent) {
                if (((LogicalContentJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return(j);
                }
            }
        }	
        
       	BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) 
        	return(jdo);
        return(null);
    }
       
    /**
     * sameJdo(obj, objKeys, ctx, updateMap)
     *    Look for primitive key attributes from obj & objKeys to compare with local attributes from
     * 		LogicalContentJdo and values stored in updateMap.
     *  objKeys only contain local key attributes.
     * @param obj : logicalcontent object
     * @param objKeys : map of purified key values
     * @param ctx : TopologyActionContext
     * @param updateMap : JdoUpdateMap
     * @return 
     */
    public boolean sameJdo(LogicalContent obj, Map objKeys,
      		TopologyActionContext ctx, JdoUpdateMap updateMap)
   		 {

        boolean notSame = false;


        // by URI
        if (!notSame) {
        	// An obj without a URI key never matches. updateMap is passed along with URI_, so the
        	// latest URI for this jdo is compared, including one queued but not yet stored.
        	if (objKeys.get("URI") != null) {
        		//objKeys contain purified version of URI_
        		String objVal = (String) objKeys.get("URI");
        		String jdoVal = (String) findLatestValue(this, "URI", URI_, updateMap);
        		if (! stringCompare(objVal, jdoVal))
        			notSame=true;
        		
        	} else {
            	notSame = true;
        	}
        }
        if (!notSame) 
        	return true;
        else 
        	return false;
    }
    
    /**
     * sameJdoTest(obj, ctx, updateMap)
     *    Look for primitive key attributes from obj to compare with local attributes from
     * 		LogicalContentJdo and values stored in updateMap.
     *  Return false if any one of the keys does not match
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public boolean sameJdoTest(LogicalContent obj,
      		TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException {

    	boolean notSame = false;

    	
    	//return false if any one of primitive key attribute does not match
        
        
        if (!notSame) {
        	try { // by URI
        		// Unlike sameJdo, an obj without a URI counts as a match. Only a differing URI or
        		// a failure reading it counts as a mismatch, and both are logged with a stack
        		// trace.
        		if (obj.hasURI()) {
					String objVal = purifyString(obj.getURI(), 192);
					String jdoVal = (String) findLatestValue(this, "URI", URI_, updateMap);
					if (! stringCompare(objVal, jdoVal)) {
						notSame=true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] { "com.seldelor.platform.model.topology.core.LogicalContent", jdoVal, objVal }), new Exception());
					}
				}
        	} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex1);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.core.LogicalContent", "URI" }), new Exception());
				notSame = true;
			}
        	
        }
        if (!notSame) 
        	return(true);
        else 
        	return(false);
    }

    		
    /**
     * @param obj : obj to be persisted in this Jdo file
     * @param ctx : TopologyActionContext
     * @return HashMap : Map of key attribute name to purified value
     */
    public static Map getJdoKeys(LogicalContent obj,
   		TopologyActionContext ctx, JdoUpdateMap updateMap)
    	{ //don't throw exceptions
    	
    	// Only the URI is a key. When obj has no URI the map is empty, and sameJdo then rejects
    	// every candidate.
    	Map keys = new HashMap(13);
    	
    	try {
    		if (obj.hasURI())
    			keys.put("URI", purifyString(obj.getURI(), 192));
    	} catch (AttributeNotSetException ex1) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex1);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
    			new Object[] { "com.seldelor.platform.model.topology.core.LogicalContent", "URI" }), new Exception());
    	    
    	}
				
    	
    	    	
    	return(keys);
    }
    
    
    /**
     * similarJdo(LogicalContentJdo) : Return TRUE if both have the same non-null fixedPath
     *  
     * @param obj : same class as in JDO
     * @return true or false
     */
    public boolean similarJdo(LogicalContentJdo obj) //obj is already casted.
    	{
    	if (obj == null)
    		return(false);
    				
		//string attributes
    	boolean notSimilar = false;
    	
    	if (! notSimilar) {
    		// Two objects are similar only when both have a fixedPath and the paths are equal. If
    		// either is null, they are not similar.
    		if (fixedPath_ != null && obj.fixedPath_ != null) {
	    		if (! fixedPath_.equals(obj.fixedPath_))
	    			notSimilar = true;
	    	} else {
	    		notSimilar = true;
	    	}
    	}
    
			        
        if (! notSimilar)
        	return(true);
    	else 
    		return(false);
    }
    			
	public void updateJdoByObj(LogicalContent obj, //obj is already casted.
			   List guidMap, TopologyActionContext ctx,
			   Set processedObjs,
			   JdoUpdateMap updateMap,
			   Map stknGuidMap, boolean updateNow, boolean overwrite)
		throws MissingKeyException {

		// Re-entry guard for one persist pass: an obj already in processedObjs is skipped
		// entirely. obj is added only after the URI step below, so a failure inside the URI block
		// still leaves obj marked as processed.
		if (processedObjs.contains(obj))
			return;
    
		try {
	    	
			// BiDi format: use the one stored in the jdo, else the one of the request context,
			// else "ILYNN"
			String bidi_format = null;
	        if (hasBidiFormat()) {
	        	bidi_format = getBidiFormat();
	        } else {
	        	bidi_format = ctx.getRequestContext().getBidiFormat();
	        }

	        if (bidi_format == null)
	        	bidi_format = "ILYNN";
	        
	        // This is the request context's flag, read before obj's own flag is forced to 3 below.
	        // Every BiDi transformation in this method therefore depends on the request flag: it
	        // runs only when the request flag is not 3, whatever obj carried.
	        int bidi_flag = ctx.getRequestContext().getBidiFlag(); //Check request context
	        
	        // store the format on obj and force its flag to 3
	        obj.setBidiFormat(bidi_format);
	        obj.setBidiFlag(3);
	        
	        
			// Each attribute step below follows the same rule: write only when obj has a value and
			// the field here is null or overwrite is set. With overwrite false, existing values
			// are kept and only missing ones are filled. Updates are queued in updateMap; fields
			// change at once only when updateNow is true.
			try {
	        if (obj.hasURI()
	        	&& (URI_ == null || overwrite)) {
	        	// This uses the same purifyString(..., 192) form as getJdoKeys. Stored URIs must
	        	// keep that form, or sameJdo will stop matching them against key maps.
	        	String strVal = purifyString(obj.getURI(), 192);
	        	
	            if (obj.hasBidiFormat() 
	            	&& bidi_flag != 3) {
	            	log_.debug("BiDi Transf ofURI");
	            	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
	            		strVal, obj.getBidiFormat(), null);
				}
	            
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "URI", strVal));
	        	if (updateNow)
	        		URI_ = strVal; //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        processedObjs.add(obj);
	
	        try {
	        if (obj.hasContent()
	        	&& (content_ == null || overwrite)) {
	        	// content and description go through purifyBlob rather than the 192 form used for
	        	// the other strings.
	        	String strVal = purifyBlob(obj.getContent());
	        	
	            if (obj.hasBidiFormat() 
	            	&& bidi_flag != 3) {
	            	log_.debug("BiDi Transf ofcontent");
	            	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
	            		strVal, obj.getBidiFormat(), null);
				}
	            
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "content", strVal));
	        	if (updateNow)
	        		content_ = strVal; //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        try {
	        if (obj.hasFixedPath()
	        	&& (fixedPath_ == null || overwrite)) {
	        	String strVal = purifyString(obj.getFixedPath(), 192);
	        	
	            if (obj.hasBidiFormat() 
	            	&& bidi_flag != 3) {
	            	log_.debug("BiDi Transf offixedPath");
	            	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
	            		strVal, obj.getBidiFormat(), null);
				}
	            
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "fixedPath", strVal));
	        	if (updateNow)
	        		fixedPath_ = strVal; //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        try {
	        if (obj.hasContentType()
	        	&& (contentType_ == null || overwrite)) {
	        	String strVal = purifyString(obj.getContentType(), 192);
	        	
	            if (obj.hasBidiFormat() 
	            	&& bidi_flag != 3) {
	            	log_.debug("BiDi Transf ofcontentType");
	            	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
	            		strVal, obj.getBidiFormat(), null);
				}
	            
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "contentType", strVal));
	        	if (updateNow)
	        		contentType_ = strVal; //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        try {
	        if (obj.hasChecksum()
	        	&& (checksum_ == null || overwrite)) {
	        	String strVal = purifyString(obj.getChecksum(), 192);
	        	
	            if (obj.hasBidiFormat() 
	            	&& bidi_flag != 3) {
	            	log_.debug("BiDi Transf ofchecksum");
	            	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
	            		strVal, obj.getBidiFormat(), null);
				}
	            
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "checksum", strVal));
	        	if (updateNow)
	        		checksum_ = strVal; //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        try {
	        if (obj.hasManagedSystemName()
	        	&& (managedSystemName_ == null || overwrite)) {
	        	String strVal = purifyString(obj.getManagedSystemName(), 192);
	        	
	            if (obj.hasBidiFormat() 
	            	&& bidi_flag != 3) {
	            	log_.debug("BiDi Transf ofmanagedSystemName");
	            	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
	            		strVal, obj.getBidiFormat(), null);
				}
	            
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
	        	if (updateNow)
	        		managedSystemName_ = strVal; //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        try {
	        if (obj.hasContextIp()
	        	&& (contextIp_ == null || overwrite)) {
	        	String strVal = purifyString(obj.getContextIp(), 192);
	        	
	            if (obj.hasBidiFormat() 
	            	&& bidi_flag != 3) {
	            	log_.debug("BiDi Transf ofcontextIp");
	            	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
	            		strVal, obj.getBidiFormat(), null);
				}
	            
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "contextIp", strVal));
	        	if (updateNow)
	        		contextIp_ = strVal; //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        try {
		        // objectType ignores the overwrite flag: it is queued whenever obj has one, and a
		        // failure here is dropped without logging.
		        if (obj.hasObjectType()) {
		        	updateMap.add(this,
		        		new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
		        	if (updateNow)
		        		objectType_ = obj.getObjectType(); //Insert new attributes into model object after previous JDO updates
		        }
	        } catch (AttributeNotSetException ex) {
	        }
	        try {
	        if (obj.hasBidiFormat()
	        	&& (bidiFormat_ == null || overwrite)) {
	        	String strVal = purifyString(obj.getBidiFormat(), 192);
	        	
	            if (obj.hasBidiFormat() 
	            	&& bidi_flag != 3) {
	            	log_.debug("BiDi Transf ofbidiFormat");
	            	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
	            		strVal, obj.getBidiFormat(), null);
				}
	            
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
	        	if (updateNow)
	        		bidiFormat_ = strVal; //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        try {
	        if (obj.hasCDMSource()
	        	&& (CDMSource_ == null || overwrite)) {
	        	String strVal = purifyString(obj.getCDMSource(), 192);
	        	
	            if (obj.hasBidiFormat() 
	            	&& bidi_flag != 3) {
	            	log_.debug("BiDi Transf ofCDMSource");
	            	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
	            		strVal, obj.getBidiFormat(), null);
				}
	            
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "CDMSource", strVal));
	        	if (updateNow)
	        		CDMSource_ = strVal; //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        try {
	        if (obj.hasLabel()
	        	&& (label_ == null || overwrite)) {
	        	String strVal = purifyString(obj.getLabel(), 192);
	        	
	            if (obj.hasBidiFormat() 
	            	&& bidi_flag != 3) {
	            	log_.debug("BiDi Transf oflabel");
	            	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
	            		strVal, obj.getBidiFormat(), null);
				}
	            
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "label", strVal));
	        	if (updateNow)
	        		label_ = strVal; //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        try {
	        if (obj.hasBidiFlag()
	        	&& (bidiFlag_ == null || overwrite)) {
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
	        	if (updateNow)
	        		bidiFlag_ = new Integer(obj.getBidiFlag()); //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        try {
	        if (obj.hasDescription()
	        	&& (description_ == null || overwrite)) {
	        	String strVal = purifyBlob(obj.getDescription());
	        	
	            if (obj.hasBidiFormat() 
	            	&& bidi_flag != 3) {
	            	log_.debug("BiDi Transf ofdescription");
	            	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
	            		strVal, obj.getBidiFormat(), null);
				}
	            
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "description", strVal));
	        	if (updateNow)
	        		description_ = strVal; //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        try {
	        if (obj.hasAdminState()
	        	&& (adminState_ == null || overwrite)) {
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
	        	if (updateNow)
	        		adminState_ = new Integer(obj.getAdminState()); //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        try {
	        if (obj.hasSourceToken()
	        	&& (sourceToken_ == null || overwrite)) {
	        	String strVal = purifyString(obj.getSourceToken(), 192);
	        	
	            if (obj.hasBidiFormat() 
	            	&& bidi_flag != 3) {
	            	log_.debug("BiDi Transf ofsourceToken");
	            	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
	            		strVal, obj.getBidiFormat(), null);
				}
	            
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "sourceToken", strVal));
	        	if (updateNow)
	        		sourceToken_ = strVal; //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
  
    
	        
		} catch (Exception ex) { 
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    		if (ex instanceof MissingKeyException)
    			throw ((MissingKeyException) ex);
    		else
    			throw (new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"))); 
    	}
	        
	        
    }
    
	
    /**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#copyJdo(BaseJdo, JdoUpdateMap)
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of any other class is logged and left unchanged.
		if (! (copyToJdo instanceof LogicalContentJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
    	LogicalContentJdo jdo
    		= (LogicalContentJdo) copyToJdo;
    	// Only non-null values are copied, so a null here never clears a value in the target.
    	// version, pk, deleted, runId, priority and cmdbSource are not copied; the target keeps
    	// its own.
    	try {
        	if (URI_ != null)
        			jdo.URI_ = URI_;
        	if (content_ != null)
        			jdo.content_ = content_;
        	if (fixedPath_ != null)
        			jdo.fixedPath_ = fixedPath_;
        	if (contentType_ != null)
        			jdo.contentType_ = contentType_;
        	if (checksum_ != null)
        			jdo.checksum_ = checksum_;
        	if (managedSystemName_ != null)
        			jdo.managedSystemName_ = managedSystemName_;
        	if (contextIp_ != null)
        			jdo.contextIp_ = contextIp_;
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
       	    	
    	} catch (Exception ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    	}
	}
	
    public void removeJdoRefs(TopologyActionContext ctx) {
    	//remove references of this class before removing this object
    	
    	//to be customized
    	return;
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException {
    	//remove references of this class before removing this object
    	
    	//to be customized
    	return;
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
    	//delete references of this class before deleting this object
    	
    	//to be customized
    	return;
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException {
    	//delete references of this class before deleting this object
    	
    	//to be customized
    	return;
    }
    
    /**
     * Only this object is undeleted; no related objects are restored.
     */
    public void restoreJdo(TopologyActionContext ctx) {
    	//restore this object
    	undelete();
    	//restore related object
    	
    	//to be customized
    	return;
    }

    /**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(BaseJdo, boolean, boolean)
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/*
	 * refMap holds the pairs already compared
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
        // refMap records the pairs already compared, which stops cycles. A repeated pair returns
        // an empty result, with no entries, rather than recursing again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
		
        BlobCompareResults results = new BlobCompareResults(this, o);
		refMap.put(this, o, results);

		LogicalContentJdo obj;
        try {        	
            // If o is not a LogicalContentJdo, the result has no nested entries.
            obj = (LogicalContentJdo)o;
        }
        catch (Exception ex) {
             return results;
        }
        
        // strings
		if (fixedPath_ != null || obj.fixedPath_ != null) {
			if (fixedPath_ == null)
				results.addNestedResults("fixedPath", new PrimitiveCompareResults(null, obj.fixedPath_));
			else if (obj.fixedPath_ == null)
	            results.addNestedResults("fixedPath", new PrimitiveCompareResults(fixedPath_, null));
            else if (! fixedPath_.equals(obj.fixedPath_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = fixedPath");
            	results.addNestedResults("fixedPath", new PrimitiveCompareResults(fixedPath_, obj.fixedPath_));
            }
		}
		if (contentType_ != null || obj.contentType_ != null) {
			if (contentType_ == null)
				results.addNestedResults("contentType", new PrimitiveCompareResults(null, obj.contentType_));
			else if (obj.contentType_ == null)
	            results.addNestedResults("contentType", new PrimitiveCompareResults(contentType_, null));
            else if (! contentType_.equals(obj.contentType_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = contentType");
            	results.addNestedResults("contentType", new PrimitiveCompareResults(contentType_, obj.contentType_));
            }
		}
		if (checksum_ != null || obj.checksum_ != null) {
			if (checksum_ == null)
				results.addNestedResults("checksum", new PrimitiveCompareResults(null, obj.checksum_));
			else if (obj.checksum_ == null)
	            results.addNestedResults("checksum", new PrimitiveCompareResults(checksum_, null));
            else if (! checksum_.equals(obj.checksum_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = checksum");
            	results.addNestedResults("checksum", new PrimitiveCompareResults(checksum_, obj.checksum_));
            }
		}
		if (managedSystemName_ != null || obj.managedSystemName_ != null) {
			if (managedSystemName_ == null)
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
			else if (obj.managedSystemName_ == null)
	            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
            else if (! managedSystemName_.equals(obj.managedSystemName_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = managedSystemName");
            	results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
		}
		if (createdBy_ != null || obj.createdBy_ != null) {
			if (createdBy_ == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			else if (obj.createdBy_ == null)
	            results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
            else if (! createdBy_.equals(obj.createdBy_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = createdBy");
            	results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
		}
		if (bidiFormat_ != null || obj.bidiFormat_ != null) {
			if (bidiFormat_ == null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			else if (obj.bidiFormat_ == null)
	            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
            else if (! bidiFormat_.equals(obj.bidiFormat_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = bidiFormat");
            	results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
		}
		if (label_ != null || obj.label_ != null) {
			if (label_ == null)
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			else if (obj.label_ == null)
	            results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
            else if (! label_.equals(obj.label_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = label");
            	results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
            }
		}
		if (bidiFlag_ != null || obj.bidiFlag_ != null) {
			if (bidiFlag_ == null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			else if (obj.bidiFlag_ == null)
	            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
            else if (! bidiFlag_.equals(obj.bidiFlag_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = bidiFlag");
            	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
		}
		if (description_ != null || obj.description_ != null) {
			if (description_ == null)
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			else if (obj.description_ == null)
	            results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
            else if (! description_.equals(obj.description_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = description");
            	results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
            }
		}
		if (guid_ != null || obj.guid_ != null) {
			if (guid_ == null)
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			else if (obj.guid_ == null)
	            results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
            else if (! guid_.equals(obj.guid_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = guid");
            	results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
            }
		}
    	// integers
		if (adminState_ != null || obj.adminState_ != null) {
			if (adminState_ == null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			else if (obj.adminState_ == null)
	            results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
            else if (! adminState_.equals(obj.adminState_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = adminState");
            	results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
		}
		
    	// long
		if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
			if (lastModifiedTime_ == null)
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			else if (obj.lastModifiedTime_ == null)
	            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
            else if (! lastModifiedTime_.equals(obj.lastModifiedTime_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = lastModifiedTime");
            	results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
		}
		if (sourceToken_ != null || obj.sourceToken_ != null) {
			if (sourceToken_ == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			else if (obj.sourceToken_ == null)
	            results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
            else if (! sourceToken_.equals(obj.sourceToken_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = sourceToken");
            	results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
		}
	
		if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
			if (lastModifiedBy_ == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			else if (obj.lastModifiedBy_ == null)
	            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
            else if (! lastModifiedBy_.equals(obj.lastModifiedBy_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = lastModifiedBy");
            	results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
		}
		
		return(results);
	}

    /**
     * Does a versioned jdo exist for this object's guid of the same type (subclasses included)
     * @param ctx
     * @return true if found; false 
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // This matches the guid in any version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        BaseJdo result
        	= runQuerySingle(filter, paramDecl, paramList,
        			LogicalContentJdo.class, ctx.getPersistenceManager(), true);
        return (result != null);
    }


}
