/*
 * Maps a LogicalContent model object onto a JDO row keyed by pk_, and holds the lookup, persist,
 * compare and copy logic for such rows. A persist pass computes guids for the model object with
 * NamingUtility, then looks for a matching row: first among the rows already queued in a
 * JdoUpdateMap, then in the datastore by master guid. It then creates a new row, or updates,
 * morphs or replaces the existing one depending on its class, and queues every attribute change as
 * a JdoPrimitiveUpdate. The update map, the processedObjs set and the stknGuidMap of source tokens
 * to guids are shared by all calls of one pass, so the same instances must be passed down until
 * updatePersistentStore writes the map. The static jdoGet/jdoSet accessors and the
 * jdoReplace/jdoProvide/jdoCopy methods route field access through the JDO StateManager when one
 * is attached, and use the plain fields when none is.
 */
package com.seldelor.topomgr.jdo.topology.core;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.process.Role;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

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
class LogicalContentJdo extends BaseJdo implements LogicalContent, PersistenceCapable {

    /**
     * Leaves every field null or zero. jdoNewInstance and the static registration block use this
     * constructor, and the StateManager fills the fields afterwards.
     */
    public LogicalContentJdo() { 
    	super();
    }

    /**
     * Returns the LogicalContent interface name rather than this class's name, so a row and the
     * model object it stores report the same class name.
     */
    public String getClassName() { return(OBJECT_CLASS_NAME); }
    /**
     * Shared by the static and instance methods. Errors are logged with message keys resolved
     * through TopomgrLocalizedMessages rather than with fixed text.
     */
    private static Logger log_ = LogFactory.getLogger(LogicalContentJdo.class);
    /**
     * Fully qualified name of the model interface. getClassName returns it, and it prefixes the
     * debug message when a guid query finds a row.
     */
    static final String OBJECT_CLASS_NAME 
    	= "com.seldelor.platform.model.topology.core.LogicalContent";

    //////////////
    // JDO fields
    //////////////
    public long version_; //used as keys for JDO objects of a particular model version
    /**
     * pk_ is the only field copied to and from LogicalContentJdoKey by the object-id methods, so
     * it is the JDO identity of the row. The morph branch of persistJdo copies it from the old row
     * so that the replacement keeps that identity.
     */
    public String pk_; //primary key built from guid and version
	/**
	 * Soft delete only. delete() and delete(Set) set this flag without removing the row, and
	 * persistJdo queues a JdoPrimitiveUpdate that clears it when the same object is persisted
	 * again.
	 */
	public boolean deleted_; //Deletion marker
	/**
	 * persistJdo compares this with the request's run id and queues a replacement when they
	 * differ; getAllWithRunId filters on it, so that query sees the rows touched by the current
	 * request.
	 */
	public long runId_; //run id of the request
    /**
     * Lower numbers win. A request overwrites attributes when its priority is less than or equal
     * to this value, and lowers it only when strictly smaller. Example: stored 5 and request 3
     * give overwrite plus a priority update to 3; request 7 gives neither.
     */
    public int priority_; //priority of requestctx

    /**
     * Kept as the guid's string form; getCmdbSource parses it back into a Guid on every call.
     */
    public String cmdbSource_; // guid
    
    /**
     * Filled once by the constructor with the session user name or "system". copyJdo carries it to
     * a target, and compareJdo reports it as a difference.
     */
    public String createdBy_;
    /**
     * Boxed so that the StateManager can handle it as an object field; setLastModifiedTime boxes
     * the value and getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;

    /**
     * Null until setDisplayName assigns it or getDisplayName derives it from the URI;
     * hasDisplayName tests only this field.
     */
    public String displayName_;
    
    // LogicalContent class attributes
    public String content_;
    /**
     * The only matching key of this class: sameJdo and sameJdoTest compare it, and updateJdoByObj
     * stores it in the purified form those comparisons use.
     */
    public String URI_;
    /**
     * similarJdo decides similarity from this field alone; it takes no part in key matching.
     */
    public String fixedPath_;
    public String contentType_;
    public String checksum_;
    public String managedSystemName_;
    
    /**
     * Filled from the request context by the constructor, and replaced by updateJdoByObj from the
     * model object when the overwrite rules allow it.
     */
    public String contextIp_;

    
    /**
     * updateJdoByObj queues this attribute even when overwrite is false; see that step.
     */
    public String objectType_;
    /**
     * When set on the row, updateJdoByObj uses this format in preference to the request's format.
     */
    public String bidiFormat_;
    public String CDMSource_;

    /**
     * updateJdoByObj stores description_ through purifyBlob and label_ through purifyString, so
     * the two have different limits on what is kept.
     */
    public String label_,
    			  description_;
    /**
     * Integer rather than int so that null can mean unset. getBidiFlag and getAdminState unbox
     * only after their null check.
     */
    public Integer bidiFlag_, adminState_;
    /**
     * guid_ holds the guid's string form and is the value that guid queries bind. sourceToken_
     * stores the purified token, while stknGuidMap uses the raw one.
     */
    public String guid_, sourceToken_;
    
    /**
     * Null guid means a new unique guid is generated. pk is built from the guid and the context
     * version. Any exception is logged and swallowed, which leaves the rest of the fields unset.
     */
    public LogicalContentJdo(Guid guid, TopologyActionContext ctx) {
    	// The guid must be set before the pk is built, because constructPk reads it back through
    	// getGuid.
    	super();
		try {
	    	if (guid == null)
	    		setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
	    	else
	    		setGuid(guid);
	    	
	    	// The pk and version_ both come from ctx.getVersion(), so a row built here carries the
	    	// same version in its pk and in version_.
	    	setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
	        setVersion(ctx.getVersion());
	        // runId, priority and contextIp come from the request context, so the new row records
	        // the request that made it; persistJdo compares runId and priority with later
	        // requests.
	        setRunId(ctx.getRequestContext().getRunId());
	        setPriority(ctx.getRequestContext().getPriority());
	        setContextIp(ctx.getRequestContext().getContextIp());
	    	// Rows start undeleted even if another row with this guid is marked deleted;
	    	// persistJdo handles the restore case separately.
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
	    	// Creation time in milliseconds from System.currentTimeMillis. It is the only
	    	// timestamp set here, and nothing in this class refreshes it later.
	    	setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			// The catch covers every step above. For example, a null ctx fails at ctx.getVersion()
			// after the guid is set, which leaves pk_, version_ and the user fields unset.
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

    /**
     * Only flips the flag on this instance: nothing is queued in a JdoUpdateMap, no guid is
     * recorded, and related rows are untouched.
     */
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

    /**
     * Clears the soft-delete flag; restoreJdo relies on this method.
     */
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
			// Builds a new Guid from the stored text on every call, so callers never share one
			// Guid instance through this getter.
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

	/**
	 * Boxes the value so that the field can be handed to the StateManager as an object field; a
	 * negative or zero time is stored as given.
	 */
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
    		// generateDisplayName throws when URI_ is null, so in that case displayName_ stays
    		// null and nothing is written to the store.
    		displayName_ = this.generateDisplayName();
        	// update the PersistentStore so that the next call can find this 
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
				this.updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
						this.getGuid(), displayName_);
    	} 
        // Once cached, the value is returned as it is, even if the URI changes later; only
        // setDisplayName or a null field triggers a new derivation.
        return (displayName_);
    }
    
    /**
     * Sets only the in-memory field. Unlike getDisplayName, this setter does not call
     * updatePersistentObjectJdoName.
     */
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
    
    /**
     * Stores the value as given. purifyBlob and the BiDi transformation are applied only on the
     * updateJdoByObj path, never here.
     */
    public void setContent(String content) {
    	content_ = content;
    }
    
    public boolean hasContent() {
    	return (content_ != null);
    }
    
    /**
     * generateDisplayName depends on this throwing for a null URI, so a display name is never
     * derived from a missing value.
     */
    public String getURI() throws AttributeNotSetException {
    	if (URI_ == null)
    		throw new AttributeNotSetException();
        return (URI_);
    }
    
    /**
     * No purification happens here. Values written by updateJdoByObj go through purifyString with
     * 192 first, and sameJdo compares against that form.
     */
    public void setURI(String uri) {
    	URI_ = uri;
    }
    
    public boolean hasURI() {
    	return (URI_ != null);
    }
    
    /**
     * Same null-as-unset rule as the other attributes; updateJdoByObj compares the field itself,
     * not this getter, when it decides whether to overwrite.
     */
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
    
    /**
     * managedSystemName follows the same rule; updateJdoByObj purifies it before queuing, just as
     * it purifies the URI.
     */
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
    
    /**
     * The constructor fills contextIp from the request context, so it is unset only when that
     * context gave null or the field was cleared later.
     */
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

	/**
	 * objectType is read by updateJdoByObj from the model object, not from this field, which is
	 * why overwrite has no effect on it.
	 */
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
	

	/**
	 * CDMSource is a plain string, distinct from cmdbSource_, which holds a guid; the two are
	 * copied and purified independently.
	 */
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

	/**
	 * Unboxes only after the null check, so an unset flag throws AttributeNotSetException rather
	 * than NullPointerException.
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if (this.bidiFlag_ == null)
			throw new AttributeNotSetException();
		return bidiFlag_.intValue();
	}
	public void setBidiFlag(int bidiFlag) { bidiFlag_ = new Integer(bidiFlag); }
	public boolean hasBidiFlag() { return this.bidiFlag_ != null; }
	
	/**
	 * description is read through this getter by getAllAttributes; the stored text is the
	 * purifyBlob form written by updateJdoByObj.
	 */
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
			// Parses guid_ on every call. findJdo compares the result with the top guid through
			// Guid.equals, so pending rows are matched by value, not by identity.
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
    
	/**
	 * Tests only for null: a malformed guid_ makes this return true while getGuid throws
	 * AttributeNotSetException.
	 */
	public boolean hasGuid() {
		return this.guid_ != null;	
	}
	
	/**
	 * Same unboxing rule as getBidiFlag; updateJdoByObj copies this value without purification or
	 * BiDi processing.
	 */
	public int getAdminState() throws AttributeNotSetException {
		if (this.adminState_ == null)
			throw new AttributeNotSetException();
		return adminState_.intValue();
	}
	
	public void setAdminState(int adminState) { 
		adminState_ = new Integer(adminState); 
	}
	
	public boolean hasAdminState() { return this.adminState_ != null; }
	
	/**
	 * The stored token is the purified form, so it can differ from the raw token used as a key in
	 * stknGuidMap.
	 */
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
    	// Delegates to BaseJdo.getAll with this class and the context version; excludeSubclass is
    	// passed through unchanged.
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
    	// The run id comes from the request context, so the result includes existing rows whose
    	// runId persistJdo updated during this request.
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

		// deleted and version are primitives, so they are always in the map, boxed into Boolean
		// and Long.
		attributes.put("deleted", new Boolean(this.getDeleted()));
		attributes.put("version", new Long(this.getVersion()));
		try {
			// getCmdbSource returns null for an unset source, so the key is present with a null
			// value; a malformed value is logged and the key is left out.
			attributes.put("cmdbSource", this.getCmdbSource());
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		try {
			// Each attribute has its own try block, so a failure reading one is logged and the
			// others still reach the map.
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
			// bidiFlag and adminState are boxed again because their getters return int.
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
			// The guid is put as a Guid object, not the stored text. A malformed guid_ passes
			// hasGuid, fails in getGuid and is logged, which leaves the key out.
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
		// Read through the StateManager accessor and put as a boxed Long, which may be null.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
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

		// Keys are the attribute names without the trailing underscore. Example: a row with URI_
		// set and content_ null gives a map with a "URI" entry and no "content" entry.
		return(attributes);
	}
	
	/**
	 * getURI throws when the URI is unset, so the result is never built from a null.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		// The name is built from the URI alone, converted to a string before purification.
		String name = "";
		String str = "";
		str = "" + 
			getURI();
		name += str;
		// Uses the same purifyString call with 192 that getJdoKeys and updateJdoByObj use for
		// URIs.
		return purifyString(name, 192);
	}
	
	/**
	 * For callers that do not need the source-token map. It runs a whole persist pass, including
	 * the store write, through the three-argument form.
	 */
	public static LogicalContentJdo persistJdo(LogicalContent obj,
   		TopologyActionContext ctx)
   		throws AccessException, MissingKeyException {
		// A fresh token map is used here, so the tokens collected are not visible to the caller.
		// persistJdo2 returns them instead.
		return persistJdo(obj, new HashMap(), ctx);
	}
	
	/**
	 * Runs one complete persist pass: compute guids, queue every change for obj into one
	 * JdoUpdateMap, write that map, then update aliases. stknGuidMap is filled with token-to-guid
	 * entries as rows are matched or created.
	 */
	public static LogicalContentJdo persistJdo(LogicalContent obj, Map stknGuidMap,
   		TopologyActionContext ctx)
   		throws AccessException, MissingKeyException {
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	// dependencyMap is local to this call and is passed only to computeGuidResults.
    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;
    	try {
    		// Any failure in guid computation, merging or correlation is logged and reported as
    		// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
    		guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    		// Correlation runs only when guid aliasing is enabled in Props. The same flag gates
    		// updateGuids after the write, so either both steps run or neither does.
    		if (Props.getTopomgrGuidAliasing())
    			correlateGuids(guidMap);
    	} catch (Throwable ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
    		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    	}
    	// One update map is shared by the whole pass, so an object met a second time is found in
    	// it by findJdo instead of being created again.
    	JdoUpdateMap updateMap = new JdoUpdateMap();
    	// A new processedObjs set is made for each top-level call, so the re-entry guard in
    	// updateJdoByObj spans only this pass.
    	LogicalContentJdo jdo
    		= persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    	// Queued updates are written before GUID aliases are updated, so the aliasing step sees
    	// the stored rows.
    	updatePersistentStore(updateMap, ctx);
    	log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);
    	log_.debug("Updating GUIDs - done");
    	// The returned jdo comes from the final lookup in the six-argument form; it is null when
    	// that lookup found no LogicalContentJdo, even though the map was still written.
    	return(jdo);
    }
    
    /**
     * Core of a persist pass. It never writes the store itself: every change goes into updateMap,
     * and a caller that supplies its own map must later write it with updatePersistentStore.
     */
    public static LogicalContentJdo persistJdo(LogicalContent obj,
       		List guidMap,
       		TopologyActionContext ctx, Set processedObjs,
       		JdoUpdateMap updateMap, Map stknGuidMap)
       		throws AccessException, MissingKeyException {
    	
    	ctx.getAuditLog();
    	ctx.getPersistenceManager();
    	
        //find jdo object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // findJdo searches updateMap by top guid, then the store by master guid; null here means
        // no row exists for obj in this context's version.
        if (existingJdo == null) { //No existing jdo
        	
        	//new JDO - need a Guid
    		Guid masterGuid = getTopGuid(guidMap, obj);
    		// A new row cannot be created without a top guid, so this case fails rather than
    		// generating a guid. The constructor's random guid is only used when it is passed
    		// null.
    		if (masterGuid == null) {
        		// The model object itself is formatted into the message, so its toString output
        		// appears in the log.
        		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
      				new Object [] { obj }));
        		throw new MissingKeyException();
    		}
        	        	
    		//create jdo from obj
        	LogicalContentJdo jdo
        		= new LogicalContentJdo(masterGuid, ctx);
        	
        	// Collect master guids by source token
        	try {
            // A token maps to a single guid, so a second object with the same token replaces the
            // earlier entry. Untokened objects share one Set under the no-token key.
            if (obj.hasSourceToken()) {
            	stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else {
            	// The guid is added to the existing Set in place; the remove and put that follow
            	// leave that same Set under the same key.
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
        		// A failure reading the token is logged and the row is still created, just without
        		// an stknGuidMap entry.
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
    		}
    		//add JDO to updateMap (to be persistent into datastore later)
        	updateMap.add(jdo,
        		new JdoNewUpdate(jdo));
        	// Logged after queuing, when the new row is already visible to findJdo through
        	// updateMap.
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
	            	// This is the stored row's own guid, which can differ from the computed top
	            	// guid when the row was found through the master guid.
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
        		// As in the new-row branch, a token failure only costs the stknGuidMap entry; the
        		// update continues.
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
    		}
	    	

        	// Overwrite if deleted or if the request priority is the same or higher (lower value)
        	boolean overwrite = (existingJdo.getDeleted())
        		|| (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
			
			//restore priority & deleted
        	if (existingJdo.getDeleted())
        		updateMap.add(existingJdo,
            		new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			// Only a strictly smaller request priority is written back. Example: stored 2 and
			// request 2 give overwrite true and no priority update; request 1 also queues priority
			// 1.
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
// Reached when the stored row is an instance of a superclass of this class. A new
// LogicalContentJdo with the same guid and pk takes its place, so the row gains this class's
// fields.
log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

	        	// Declared outside the try so that it can be used after the catch, which only ever
	        	// exits by throwing.
	        	LogicalContentJdo jdo;

	        	//Create new jdo with new class
	        	try {
		        	//create new jdo LogicalContentJdo
		        	jdo = new LogicalContentJdo(existingJdo.getGuid(), ctx);
		        	// The constructor's pk is replaced by the old row's, so both objects carry one
		        	// identity through copyJdo and morphJdo.
		        	jdo.setPk(existingJdo.getPk());
	        	} catch (AttributeNotSetException ex) {
	        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	        		// Without a readable guid on the old row no replacement can be built, so the
	        		// pass stops with MissingKeyException.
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
// Reached when the classes are unrelated. The old row is queued as deleted, and a new
// LogicalContentJdo with the same guid is built; its pk comes from the constructor, not from the
// old row.
log_.debug("Want class LogicalContentJdo, got " + existingJdo.getClass().getName());
	        	
	        	//Delete and recreate, Mark existingJdo delete;
	        	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
	        	// A guid failure here is only logged, so the pass continues and the final lookup
	        	// decides what is returned.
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
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The final findJdo matches pending rows by guid regardless of class, so a row of another
        // class found under the same guid, such as the old row from the unrelated-class branch,
        // gives null here.
        LogicalContentJdo objToReturn = (foundJdo instanceof LogicalContentJdo) ? (LogicalContentJdo) foundJdo : null;
        if (objToReturn == null || ! (objToReturn instanceof LogicalContentJdo)) {
        	// This extra lookup compares attributes through sameJdoTest, which logs any mismatch
        	// it finds; a MissingKeyException it raises leaves this method.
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
    	// The jdo result is dropped; only the token map filled during the pass is returned.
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
	    	// getGuid on the model object may also return null, which is treated like an unset
	    	// guid.
	    	if (obj.getGuid() == null)
	    		return null;
	    	
	    	// Passes through alias resolution in the Guid overload, unlike getJdo, which queries
	    	// the master guid directly.
	    	return(getJdoByGuid(obj.getGuid(), ctx));
	    } catch (AttributeNotSetException ex1) {
	    	// An unreadable guid on the model object is logged and reported as no row found.
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
	    	return null;
	    }
    }
    /**
     * Looks only in the datastore, from freshly computed guids. The outcomes are a row; null when
     * keys exist but there is no master guid, or when a step fails; or MissingKeyException when no
     * top guid exists.
     */
    public static BaseJdo getJdo(LogicalContent obj,
       		TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException {
 
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
    	
    	List guidMap = null;
    	try {
    		// A failure computing guids is logged and gives null, whereas persistJdo turns the
    		// same failure into MissingKeyException.
    		guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    	} catch (Throwable ex) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
    		return null;
    	}

    	// No master guid but a top guid means the keys are present and there is simply no stored
    	// row yet, so null is returned. No top guid at all means the keys are missing, so this
    	// throws.
    	Guid masterGuid = getMasterGuid(guidMap, obj);
    	// The master guid identifies a stored row; the top guid only shows that obj carries
    	// identifying keys.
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
			// Any failure in the query is logged below and falls through to the final null.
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
	    	// An unknown guid gives null without a query, logged only at debug level.
	    	if (master == null) {
	    	    log_.debug(LogicalContentJdo.class.getName() + " not found : " + guid);
     			return null;
	    	} else { 
	    		// The master is queried, so an aliased guid finds its master's row.
	    		return(getJdoByGuidInternal(master, ctx));
	    	}
    	} catch (Exception ex) {
			// Any exception from alias lookup or the query is logged and turned into null.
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
        // Only the guid is bound as a parameter. The version is a long and enters the filter as
        // digits: version 3 gives "guid_ == param1 && version_ == 3".
        paramList.add(guid.toString());
        // The declared parameter name must match param1 in the filter, and its type must match the
        // bound string.
        String paramDecl = "java.lang.String param1";
        

        	// The query runs on the context's PersistenceManager with LogicalContentJdo as the
        	// candidate class.
        	BaseJdo result
				= runQuerySingle(filter,
	        	paramDecl, paramList,
	        	LogicalContentJdo.class,
				ctx.getPersistenceManager());
				
	        if (result != null) {
log_.debug(OBJECT_CLASS_NAME + " found : " + guid);
	        	return(result);
	        } else {
// Not finding a row is logged only at debug level; findJdo and persistJdo treat this null as no
// stored row yet.
log_.debug("Unexpected error - " + LogicalContentJdo.class.getName() + " not found - " + filter);
				return(null);
	        }
	        
		} catch (Exception ex) {
			// A failing query is logged and also gives null, so callers cannot tell it apart from
			// a missing row.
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
    		// The model object is formatted into the error message before the exception is thrown.
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
    			new Object [] { obj }));
    		throw new MissingKeyException();
    	}
// From here on the guid is known to be non-null, so the equality test below cannot fail on it.
log_.debug("Looking for object " + obj + " with GUID " + guid);
    	// Check pending updates first
        Set updatedJdos = updateMap.getJdos();
        // Pending rows are matched by guid only, not by class, so a row of another class queued
        // under the same guid is returned here as well.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
        	BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex1) {
				// A pending row without a readable guid is logged and skipped, and the scan goes
				// on to the next one.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex1);
			}
        }
       	
       	// get correct existingJdo object
    	Guid masterGuid = getMasterGuid(guidMap, obj);
    	if (masterGuid == null) {
    		return null;
    	}
    	// The store lookup skips alias resolution and queries the master guid as given.
    	return(getJdoByGuidInternal(masterGuid, ctx));
    }
    /* -------------------------------------------------------*/

    public static BaseJdo findJdo(LogicalContent obj,
       		TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException {
    	// A MissingKeyException from the lookup is held back and rethrown only if nothing was
    	// found, now carrying the LogicalContent class name.
    	BaseJdo jdo = null;
    	// Records that the lookup threw, so that the exception can be rethrown only after it is
    	// clear nothing was found.
    	boolean missingKey = false;
    	
    	try { 
    		// findSpecificJdo matches pending rows by URI key before it falls back to a guid
    		// lookup in the store.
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
        // Cleared and released in the finally block, whether matching succeeds, returns early or
        // throws.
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
               	// Only pending rows of this class or its subclasses take part in the URI match;
               	// others in updateMap are skipped.
               	if (j instanceof LogicalContentJdo) {
	                if (((LogicalContentJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
	                    return(j);
	                }
	            }
	        }	
		        // getJdo may throw MissingKeyException when no top guid exists; findJdo(obj, ctx,
		        // updateMap) catches it.
		        BaseJdo jdo = getJdo(obj, ctx, updateMap);
		        if (jdo != null) 
		        	return(jdo);
		        return(null);
	        
	        
        } finally {
        	// Clearing the key map drops its contents even when getJdo throws.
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
    	
    	// Unlike findJdo(obj, ctx, updateMap), this does not catch MissingKeyException, so that
    	// exception reaches the caller.
    	jdo = findSpecificJdoTest(obj, ctx, updateMap);
    	if (jdo != null)
    		return(jdo); //return first occurrence
    	
    	//Nothing found
    	return(null);
    }
    
    public static BaseJdo findSpecificJdoTest(LogicalContent obj,
      		TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException {

		
        // Pending rows are tested before the store, the same order findSpecificJdo uses.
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
        
       	// Falls back to the same datastore lookup that findSpecificJdo uses.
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

        // Starts as a match and is flipped by the URI test below.
        boolean notSame = false;


        // by URI
        if (!notSame) {
        	// An obj without a URI key never matches. updateMap is passed along with URI_, so the
        	// latest URI for this jdo is compared, including one queued but not yet stored.
        	if (objKeys.get("URI") != null) {
        		//objKeys contain purified version of URI_
        		String objVal = (String) objKeys.get("URI");
        		String jdoVal = (String) findLatestValue(this, "URI", URI_, updateMap);
        		// Example: an obj URI that purifies to u1 and a queued URI update of u1 on this
        		// row match, even while URI_ still holds an older value.
        		if (! stringCompare(objVal, jdoVal))
        			notSame=true;
        		
        	} else {
            	notSame = true;
        	}
        }
        // Returns true only when a URI key is present and matches.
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
					// Purified with the same call as getJdoKeys, so this comparison sees the same
					// form that sameJdo does.
					String objVal = purifyString(obj.getURI(), 192);
					String jdoVal = (String) findLatestValue(this, "URI", URI_, updateMap);
					if (! stringCompare(objVal, jdoVal)) {
						notSame=true;
						// The new Exception() argument only adds the current stack trace to the
						// log entry; nothing is thrown.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] { "com.seldelor.platform.model.topology.core.LogicalContent", jdoVal, objVal }), new Exception());
					}
				}
        	} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex1);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.core.LogicalContent", "URI" }), new Exception());
				// A URI that cannot be read counts as a mismatch, the reverse of a missing URI,
				// which counts as a match.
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
    		// A failure here is logged and leaves the map empty, so callers get no exception.
    		if (obj.hasURI())
    			keys.put("URI", purifyString(obj.getURI(), 192));
    	} catch (AttributeNotSetException ex1) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex1);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
    			new Object[] { "com.seldelor.platform.model.topology.core.LogicalContent", "URI" }), new Exception());
    	    
    	}
				
    	
    	    	
    	// Example: a URI that purifies to u1 gives the map {"URI": u1}; with no URI the map is
    	// empty.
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
    	// A null argument is never similar, so callers need not test it first.
    	if (obj == null)
    		return(false);
    				
		//string attributes
    	boolean notSimilar = false;
    	
    	if (! notSimilar) {
    		// Two objects are similar only when both have a fixedPath and the paths are equal. If
    		// either is null, they are not similar.
    		if (fixedPath_ != null && obj.fixedPath_ != null) {
	    		// String.equals is case-sensitive: "/A" and "/a" are not similar.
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
    			
	/**
	 * Queues each attribute obj carries as a JdoPrimitiveUpdate on this row, after purification
	 * and an optional BiDi transformation. New rows get overwrite true, existing rows the
	 * priority-based flag. obj itself is changed: its BiDi format and flag are overwritten.
	 */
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
	        // Example: a row whose bidiFormat_ is already set keeps that format even when the
	        // request carries another one.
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
	        // The steps below read obj's format and flag after these calls, so they see the chosen
	        // format and 3, not what the caller passed in.
	        obj.setBidiFlag(3);
	        
	        
			// Each attribute step below follows the same rule: write only when obj has a value and
			// the field here is null or overwrite is set. With overwrite false, existing values
			// are kept and only missing ones are filled. Updates are queued in updateMap; fields
			// change at once only when updateNow is true.
			try {
	        // Example with overwrite false: URI_ already "a" and obj URI "b" queue nothing; with
	        // URI_ null, the purified "b" is queued.
	        if (obj.hasURI()
	        	&& (URI_ == null || overwrite)) {
	        	// This uses the same purifyString(..., 192) form as getJdoKeys. Stored URIs must
	        	// keep that form, or sameJdo will stop matching them against key maps.
	        	String strVal = purifyString(obj.getURI(), 192);
	        	
	            // The transformation uses obj's format, which was set above to the chosen one.
	            if (obj.hasBidiFormat() 
	            	&& bidi_flag != 3) {
	            	log_.debug("BiDi Transf ofURI");
	            	strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
	            		strVal, obj.getBidiFormat(), null);
				}
	            
	        	// Queued under the name "URI", the name sameJdo asks findLatestValue for, so later
	        	// matches in this pass see the new URI.
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "URI", strVal));
	        	// updateNow is false in every call made from this class, so the fields change only
	        	// when the update map is written.
	        	if (updateNow)
	        		URI_ = strVal; //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        processedObjs.add(obj);
	
	        try {
	        // Same rule as the URI step, except that content is purified as a blob.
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
	            
	        	// Queued under "content", the key that getAllAttributes also uses.
	        	updateMap.add(this,
	        		new JdoPrimitiveUpdate(this, "content", strVal));
	        	if (updateNow)
	        		content_ = strVal; //Insert new attributes into model object after previous JDO updates
	        }
	        } catch (AttributeNotSetException ex) {
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	        }
	        try {
	        // similarJdo reads fixedPath_ directly, so a value queued here is not visible to it
	        // until the map is applied.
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
	        // contentType follows the URI rule: purify, then transform when the request flag is
	        // not 3.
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
	        // The checksum text passes through the same purification and BiDi transformation as
	        // the other strings.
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
	        // managedSystemName follows the same rule as the other purified strings.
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
	        // For a new row, contextIp_ already holds the request's value from the constructor,
	        // but overwrite is true there, so obj's value replaces it.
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
		        	// obj.getObjectType() is read twice, once for the queued update and once for
		        	// updateNow.
		        	updateMap.add(this,
		        		new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
		        	if (updateNow)
		        		objectType_ = obj.getObjectType(); //Insert new attributes into model object after previous JDO updates
		        }
	        } catch (AttributeNotSetException ex) {
	        }
	        try {
	        // obj was given a format above, so this step queues that chosen format whenever
	        // bidiFormat_ is null or overwrite is set; the format text itself is transformed when
	        // the request flag is not 3.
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
	        // CDMSource is purified and transformed like the other strings; it is unrelated to
	        // cmdbSource_, which this method never writes.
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
	        // label follows the same rule as the other purified strings.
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
	        // Queues obj's flag, which is 3 after the assignment near the top of this method, not
	        // the flag the caller set.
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
	        	// Purified as a blob, like content, rather than with the 192 argument.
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
	        // Copied as a number, with no purification or BiDi step.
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
	        // The purified token is stored here, while persistJdo keys stknGuidMap on the raw
	        // obj.getSourceToken().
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
    		// Exceptions that escape the per-attribute blocks, such as a runtime failure in
    		// BiDiStringTransformation, are logged and rethrown as MissingKeyException.
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    		// A MissingKeyException keeps its own message; anything else is replaced by one built
    		// from the Jdo.E.3 text.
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
			// Nothing is copied in this case, and the caller is not told apart from the log entry.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
    	LogicalContentJdo jdo
    		= (LogicalContentJdo) copyToJdo;
    	// Only non-null values are copied, so a null here never clears a value in the target.
    	// version, pk, deleted, runId, priority and cmdbSource are not copied; the target keeps
    	// its own.
    	try {
        	// Values are written straight into the target's fields, not queued in updateMap, so
        	// the target changes at once.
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
        	// cmdbSource_ is copied when it is non-null, like the attribute fields.
        	if (cmdbSource_ != null)
        			jdo.cmdbSource_ = cmdbSource_;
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
        	// guid_ is copied too, so the target takes this row's guid whenever this row has one.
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
        	// roles_ and configFile_ are not copied by this method.
        	if (lastModifiedBy_ != null)
        			jdo.lastModifiedBy_ = lastModifiedBy_;
       	    	
    	} catch (Exception ex) {
    		// A failure part-way leaves the fields copied before it in place.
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

		// A new refMap is made for each top-level comparison, so cycle detection covers only this
		// call tree.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/*
	 * refMap holds the pairs already compared
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
        // refMap records the pairs already compared, which stops cycles. A repeated pair returns
        // an empty result, with no entries, rather than recursing again.
        if (refMap.get(this, o) != null) {
            // The empty result is a plain ObjectCompareResults, not the BlobCompareResults stored
            // for the pair.
            return new ObjectCompareResults(this, o);
        }
		
        // The result is registered before any field is compared, so a nested comparison that
        // reaches the same pair gets the empty result instead of recursing.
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
			// Each field follows one pattern: skip when both are null, record (null, other) or
			// (this, null) when one is null, and record both when unequal. Example: fixedPath_
			// "/x" against null gives a fixedPath entry ("/x", null).
			if (fixedPath_ == null)
				results.addNestedResults("fixedPath", new PrimitiveCompareResults(null, obj.fixedPath_));
			else if (obj.fixedPath_ == null)
	            results.addNestedResults("fixedPath", new PrimitiveCompareResults(fixedPath_, null));
            else if (! fixedPath_.equals(obj.fixedPath_)){
            	log_.debug("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo - Diff = fixedPath");
            	results.addNestedResults("fixedPath", new PrimitiveCompareResults(fixedPath_, obj.fixedPath_));
            }
		}
		// contentType uses the same three-way null pattern as fixedPath.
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
		// createdBy is compared, so rows made by different users differ here even when their
		// content is equal.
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
		// Integer.equals compares values, so two separately boxed equal flags do not count as
		// different.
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
		// guid is compared as stored text with String.equals.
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
		
		// URI, content, contextIp, objectType, CDMSource, cmdbSource, displayName, the bookkeeping
		// fields and the relations are not compared, so rows that differ only there give no nested
		// entries.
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
        // The stored guid text is bound as given, matching the form setGuid writes.
        paramList.add(guid_);
        BaseJdo result
        	= runQuerySingle(filter, paramDecl, paramList,
        			LogicalContentJdo.class, ctx.getPersistenceManager(), true);
        // Only existence matters; the row found is not returned.
        return (result != null);
    }



    /**
     * Resolves the type names in jdoFieldTypes during class initialization; a missing class
     * becomes NoClassDefFoundError, so loading this class fails.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Used by the JDO runtime to make an instance for a stored row: the StateManager is attached
     * first, then pk_ is filled from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        LogicalContentJdo result = new LogicalContentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // oid must be a LogicalContentJdoKey, or the cast in jdoCopyKeyFieldsFromObjectId throws.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above without an object id, so pk_ stays null.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        LogicalContentJdo result = new LogicalContentJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Relation field holding Role objects; getRoles exposes it as an array. Like configFile_, it
     * is left out of getAllAttributes, copyJdo and compareJdo.
     */
    public List roles_;
    /**
     * Set through setConfigFile, which accepts only ConfigFileJdo values.
     */
    public ConfigFileJdo configFile_;
    /**
     * Managed field names in sorted order. A field's index here, plus jdoInheritedFieldCount, is
     * its JDO field number; for example pk_ at index 22 is the number the object-id methods use.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "URI_", "adminState_", "bidiFlag_", "bidiFormat_", "checksum_", "cmdbSource_", "configFile_", "contentType_", "content_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "fixedPath_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "priority_", "roles_", "runId_", "sourceToken_", "version_" };
    /**
     * Types parallel to jdoFieldNames, entry by entry; primitive fields use the TYPE constants,
     * for example deleted_ at index 12 is Boolean.TYPE.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, class$("java.util.List"), Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * Per-field flags, parallel to jdoFieldNames, handed to JDOImplHelper together with the names
     * and types.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 10, 21, 21, 21 };
    /**
     * Not assigned in this class, so registration passes null as the persistence-capable
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Not assigned in this class, so it keeps the default 0, and field numbers equal the
     * jdoFieldNames indexes.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs at class load. The instance passed last is the one whose jdoNewInstance methods the
        // JDO runtime can use to create further instances.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new LogicalContentJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, which has 28 entries.
     */
    protected static int jdoGetManagedFieldCount() { return 28; }

    /**
     * Asks the StateManager for a new value of one field and stores it.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        // Numbers below this class's range are rejected; numbers above 27 fall to the default case
        // and are rejected as well.
        if (i < 0) { throw new IllegalArgumentException(); }
        // The cases are not in numeric order, but each index from 0 to 27 appears once, matching
        // jdoFieldNames.
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: URI_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: checksum_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: contentType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: content_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 14: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: fixedPath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 25: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 27: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: label_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: description_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 16: guid_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: configFile_ = (ConfigFileJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces fields in the given order; an invalid number stops the loop, and the fields before
     * it have already been replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: it hands the current value of one field to the StateManager.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, URI_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, checksum_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, contentType_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, content_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 12: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, fixedPath_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 23: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 25: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 27: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, roles_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 7: jdoStateManager.providedObjectField(this, fieldNumber, configFile_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Provides fields in the given order, stopping at the first invalid number.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field directly from another instance of this class; jdoCopyFields calls it after
     * checking the state managers.
     */
    protected void jdoCopyField(LogicalContentJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: URI_ = objPC.URI_;
        return;
        case 4: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 5: checksum_ = objPC.checksum_;
        return;
        case 6: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 8: contentType_ = objPC.contentType_;
        return;
        case 9: content_ = objPC.content_;
        return;
        case 10: contextIp_ = objPC.contextIp_;
        return;
        case 11: createdBy_ = objPC.createdBy_;
        return;
        case 12: deleted_ = objPC.deleted_;
        return;
        case 14: displayName_ = objPC.displayName_;
        return;
        case 15: fixedPath_ = objPC.fixedPath_;
        return;
        case 18: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 19: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 20: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 21: objectType_ = objPC.objectType_;
        return;
        case 22: pk_ = objPC.pk_;
        return;
        case 23: priority_ = objPC.priority_;
        return;
        case 25: runId_ = objPC.runId_;
        return;
        case 27: version_ = objPC.version_;
        return;
        case 24: roles_ = objPC.roles_;
        return;
        case 17: label_ = objPC.label_;
        return;
        case 13: description_ = objPC.description_;
        return;
        case 3: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 16: guid_ = objPC.guid_;
        return;
        case 26: sourceToken_ = objPC.sourceToken_;
        return;
        case 7: configFile_ = objPC.configFile_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both objects must share the same non-null StateManager, checked in that order. Example: two
     * unmanaged instances pass the first test because both are null, then fail with
     * IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        LogicalContentJdo other = (LogicalContentJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Returns null for an unmanaged object; getDisplayName uses this to decide whether to write
     * its generated name to the store.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    /**
     * These state queries ask the StateManager and fall back to null or false when none is
     * attached, so an object built with new reports itself as not persistent, new, dirty, deleted
     * or transactional.
     */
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
     * Lets the StateManager prepare the fields before serialization; writeObject calls it first.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Marks a field dirty by name; without a StateManager nothing is recorded.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the StateManager; an unmanaged object keeps its current flags.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so a deserialized copy arrives with no StateManager and behaves as unmanaged.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient like the StateManager; the jdoGet and jdoSet accessors test it before they consult
     * the manager.
     */
    protected transient byte jdoFlags;

    /**
     * The first StateManager is accepted only after a JDOPermission.SET_STATE_MANAGER check when a
     * SecurityManager is installed. Later changes go through the current manager, which returns
     * the one to keep; synchronized so that two threads cannot attach managers at once.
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
     * Copies pk_, field 22, into the object id through the supplier; pk_ is the only key field, so
     * this fills the whole id.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        LogicalContentJdoKey o = (LogicalContentJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 22);
    }

    /**
     * Direct form of the above, reading this object's own pk_.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        LogicalContentJdoKey o = (LogicalContentJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Hands the id's pk_ to the consumer as field 22.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        LogicalContentJdoKey o = (LogicalContentJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 22, o.pk_);
    }

    /**
     * Sets pk_ from the id; used by jdoNewInstance(StateManager, Object).
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        LogicalContentJdoKey o = (LogicalContentJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds an id from its string form through the LogicalContentJdoKey(String) constructor.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new LogicalContentJdoKey(key);
    }

    /**
     * An empty id, for the runtime to fill through jdoCopyKeyFieldsToObjectId.
     */
    public Object jdoNewObjectIdInstance() {
        return new LogicalContentJdoKey();
    }

    /**
     * Read mediation: the plain field is returned when jdoFlags is not positive, when no
     * StateManager is attached or when the field is loaded; otherwise the StateManager supplies
     * the value, given the current one. Most jdoGet accessors below follow this pattern with their
     * own field number.
     */
    public final static String jdoGetCDMSource_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write mediation: with jdoFlags 0 or no StateManager the field is assigned directly;
     * otherwise the StateManager receives the old and new values and sets the field itself.
     */
    public final static void jdoSetCDMSource_(LogicalContentJdo objPC, String val) {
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
     * Field 1, URI_, read through the same mediation as CDMSource_.
     */
    public final static String jdoGetURI_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.URI_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.URI_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.URI_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.URI_);
    }

    /**
     * Writes URI_ through the StateManager when one is attached and jdoFlags is nonzero.
     */
    public final static void jdoSetURI_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.URI_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.URI_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.URI_, val);
    }

    /**
     * Field 4, bidiFormat_.
     */
    public final static String jdoGetbidiFormat_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    /**
     * Field 5, checksum_.
     */
    public final static String jdoGetchecksum_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.checksum_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.checksum_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.checksum_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.checksum_);
    }

    public final static void jdoSetchecksum_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.checksum_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.checksum_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.checksum_, val);
    }

    /**
     * Field 6, cmdbSource_, kept as text; getCmdbSource parses the plain field, not this accessor.
     */
    public final static String jdoGetcmdbSource_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(LogicalContentJdo objPC, String val) {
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

    /**
     * Field 8, contentType_.
     */
    public final static String jdoGetcontentType_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contentType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contentType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contentType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contentType_);
    }

    public final static void jdoSetcontentType_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contentType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contentType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contentType_, val);
    }

    /**
     * Field 9, content_.
     */
    public final static String jdoGetcontent_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.content_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.content_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.content_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.content_);
    }

    public final static void jdoSetcontent_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.content_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.content_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.content_, val);
    }

    /**
     * Field 10, contextIp_.
     */
    public final static String jdoGetcontextIp_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.contextIp_, val);
    }

    /**
     * Field 11, createdBy_.
     */
    public final static String jdoGetcreatedBy_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.createdBy_, val);
    }

    /**
     * Field 12, deleted_, uses the StateManager's boolean calls, so no boxing takes place.
     */
    public final static boolean jdoGetdeleted_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 12, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(LogicalContentJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 12, objPC.deleted_, val);
    }

    /**
     * Field 14, displayName_.
     */
    public final static String jdoGetdisplayName_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.displayName_, val);
    }

    /**
     * Field 15, fixedPath_.
     */
    public final static String jdoGetfixedPath_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.fixedPath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.fixedPath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.fixedPath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.fixedPath_);
    }

    public final static void jdoSetfixedPath_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.fixedPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.fixedPath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.fixedPath_, val);
    }

    /**
     * Field 18, lastModifiedBy_.
     */
    public final static String jdoGetlastModifiedBy_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedBy_, val);
    }

    /**
     * Field 19, an object field: the value is returned as a Long that may be null;
     * getAllAttributes reads through this accessor.
     */
    public final static Long jdoGetlastModifiedTime_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(LogicalContentJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedTime_, val);
    }

    /**
     * Field 20, managedSystemName_.
     */
    public final static String jdoGetmanagedSystemName_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.managedSystemName_, val);
    }

    /**
     * Field 21, objectType_.
     */
    public final static String jdoGetobjectType_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_, val);
    }

    /**
     * Field 22, pk_, the key field also used by the object-id methods.
     */
    public final static String jdoGetpk_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_);
    }

    /**
     * Writes pk_; through a StateManager the key change is handed to the manager rather than
     * assigned.
     */
    public final static void jdoSetpk_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_, val);
    }

    /**
     * Field 23, priority_, uses the StateManager's int calls.
     */
    public final static int jdoGetpriority_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_);
    }

    public final static void jdoSetpriority_(LogicalContentJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_, val);
    }

    /**
     * Field 25, runId_, uses the long calls.
     */
    public final static long jdoGetrunId_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 25, objPC.runId_);
    }

    public final static void jdoSetrunId_(LogicalContentJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 25, objPC.runId_, val);
    }

    /**
     * Field 27, version_, uses the long calls, like runId_.
     */
    public final static long jdoGetversion_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 27, objPC.version_);
    }

    public final static void jdoSetversion_(LogicalContentJdo objPC, long val) {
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

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Transient fields, including the StateManager, jdoFlags and attrPrios_, are left out of
        // the stream.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class never report themselves as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string key is turned into text with String.valueOf before the id is built; a null key
	 * becomes the text "null".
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
        // compareJdo checks refMap as well, so for a new pair it registers its own result first;
        // the put below then stores the same object again.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Kept only on this instance: nothing here queues it in an update map, and it is not
     * serialized.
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
     * Copies the list into a new array on each call, in list order; changing the array does not
     * change roles_.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) { throw new AttributeNotSetException(); }
        // The accessor is called three times, and each call goes through the StateManager unless
        // the field is loaded.
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i++] = (Role) iter.next();
        }
        return r;
    }
    /**
     * roles_ is replaced with a new Vector before the loop, so a null array throws
     * NullPointerException after the list has already become empty.
     */
    public void setRoles(Role[] roles) {
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }
    /**
     * True even for an empty list; only a null field counts as unset.
     */
    public boolean hasRoles() { return jdoGetroles_(this) != null; }

    /**
     * Field 24, roles_, returned directly when no StateManager is attached or when the field is
     * loaded.
     */
    public final static List jdoGetroles_(LogicalContentJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.roles_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.roles_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.roles_);
    }

    /**
     * Writes roles_ through the StateManager when one is attached and jdoFlags is nonzero.
     */
    public final static void jdoSetroles_(LogicalContentJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.roles_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.roles_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.roles_, val);
    }



    /**
     * Field 17, label_.
     */
    public final static String jdoGetlabel_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.label_);
    }

    public final static void jdoSetlabel_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.label_, val);
    }



    /**
     * Field 13, description_.
     */
    public final static String jdoGetdescription_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.description_);
    }

    public final static void jdoSetdescription_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.description_, val);
    }



    /**
     * Field 3, bidiFlag_, handled as an object field because it is boxed.
     */
    public final static Integer jdoGetbidiFlag_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(LogicalContentJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }



    /**
     * Field 2, adminState_, also boxed.
     */
    public final static Integer jdoGetadminState_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(LogicalContentJdo objPC, Integer val) {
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



    /**
     * Field 16, guid_, the value that the guid queries bind.
     */
    public final static String jdoGetguid_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.guid_);
    }

    public final static void jdoSetguid_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.guid_, val);
    }



    /**
     * Field 26, sourceToken_.
     */
    public final static String jdoGetsourceToken_(LogicalContentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(LogicalContentJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.sourceToken_, val);
    }


    /**
     * The cast requires a ConfigFileJdo, so any other ConfigFile implementation throws
     * ClassCastException; null passes the cast and clears the relation.
     */
    public void setConfigFile(ConfigFile value) { jdoSetconfigFile_(this, (ConfigFileJdo) value); }

    /**
     * Field 7, configFile_, returned directly when no StateManager is attached or when the field
     * is loaded.
     */
    public final static ConfigFileJdo jdoGetconfigFile_(LogicalContentJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.configFile_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.configFile_;
        return (ConfigFileJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.configFile_);
    }

    /**
     * Writes configFile_ through the StateManager when one is attached and jdoFlags is nonzero.
     */
    public final static void jdoSetconfigFile_(LogicalContentJdo objPC, ConfigFileJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.configFile_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.configFile_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.configFile_, val);
    }


    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(LogicalContent obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
