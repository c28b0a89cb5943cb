/*
 * Maps the OracleBackgroundProcess model interface onto a JDO-persistent record of strings, boxed
 * numbers and a reference to the parent OracleInstanceJdo. Persisting starts in persistJdo. It
 * computes GUID results for the model object, persists the parent first, and looks for an existing
 * JDO in the shared JdoUpdateMap and then in the store. The new, updated, morphed or replacement
 * JDO gets its changes queued as update objects, and updatePersistentStore later applies them.
 * Lookups match on parent plus name or on managedSystemName, with strings purified to 192
 * characters on both sides. The lower half implements PersistenceCapable, where each managed field
 * is known by its index in jdoFieldNames and the StateManager reads and writes fields through
 * those numbers.
 */
package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;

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
 * This is the persistent form of OracleBackgroundProcess. Identity is parent plus name, or
 * managedSystemName. Updates are queued in a JdoUpdateMap rather than written directly.
 */
public class OracleBackgroundProcessJdo 
	extends com.ibm.cdb.topomgr.jdo.BaseJdo 
	implements com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess, PersistenceCapable {


  /**
   * Shared by the static and instance methods alike. Many failures below are logged through it and
   * then either swallowed or rethrown as MissingKeyException, so the log is often the only trace
   * of a skipped attribute.
   */
  private static Logger log_ = LogFactory.getLogger (OracleBackgroundProcessJdo.class);
	/**
	 * Holds the same string that getClassName returns, namely the model interface name rather than
	 * this JDO class name.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess";

	/**
	 * This is the context version the row belongs to. getJdoByGuidInternal filters on it, and
	 * versionedJdoExists looks for rows of the same GUID where it is not 0.
	 */
	public long version_;
	/**
	 * This is the only key field. The jdoCopyKeyFields methods move just this value to and from
	 * OracleBackgroundProcessJdoKey, and it is field number 19 in jdoFieldNames.
	 */
	public String pk_;
	/**
	 * This is a soft-delete flag. persistJdo revives a deleted match and lets its values be
	 * overwritten, and it queues this flag as true for a match of an unrelated class.
	 */
	public boolean deleted_;
	/**
	 * This is the request run that last touched this JDO. persistJdo queues the current run when
	 * it differs, and getAllWithRunId selects rows by it.
	 */
	public long runId_;
	/**
	 * A lower number wins. An incoming request whose priority is less than or equal to this value
	 * may overwrite stored attributes, and a strictly lower one also replaces this value.
	 */
	public int priority_;
	public String cmdbSource_;
	public String createdBy_;
        /**
         * The value is boxed so it can be null on instances built with the no-argument
         * constructor. copyJdo carries it over only when it is non-null.
         */
        public Long lastModifiedTime_;
        public String lastModifiedBy_;
	public String displayName_;
	public String name_;
	/**
	 * The boxed Integer fields use null to mean unset. Each hasX method tests for that, and each
	 * getX method turns it into AttributeNotSetException.
	 */
	public Integer pid_;
        /**
         * This field holds the OracleInstance parent. Its update name is "parent", while
         * getJdoKeys and sameJdo use the key "parentOracleBackgroundProcess".
         */
        public com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo parentOracleBackgroundProcess_;
	/**
	 * This value alone forms the second identity group tried by sameJdo, sameJdoTest and
	 * similarJdo when parent plus name does not match.
	 */
	public String managedSystemName_;
	public String contextIp_;
	public String objectType_;
	/**
	 * Once set, updateJdoByObj prefers this over the request's format when choosing the format to
	 * apply to incoming string values.
	 */
	public String bidiFormat_;
	public String CDMSource_;
	public String label_;
	public Integer bidiFlag_;
	public String description_;
	/**
	 * Only the Guid's string form is stored. getGuid parses it back on every call, and the queries
	 * bind it as a String parameter.
	 */
	public String guid_;
	public Integer adminState_;
	/**
	 * persistJdo keys stknGuidMap by the incoming object's token, not by this stored copy.
	 */
	public String sourceToken_;

	/**
	 * Returns the model interface name, so callers that group by class name see the interface
	 * rather than this JDO class.
	 */
	public String getClassName() {
    	return "com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess";
  	}
	
	/**
	 * A null guid gets a freshly generated one. pk is derived from the GUID and the context
	 * version. createdBy is the session user only for a regular user, otherwise "system", and
	 * lastModifiedBy starts equal to it. Any exception is only logged, so the object may be left
	 * partly initialised.
	 */
	public OracleBackgroundProcessJdo (com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {
		try {
			// A GUID is generated here only when none is passed. In every call this file makes,
			// persistJdo passes a non-null GUID, either the checked top GUID or the one read from
			// an existing JDO.
			if (guid == null) setGuid(constructGuid( com.seldelor.topomgr.util.IdGenerator.generateUniqueId() ));
			else setGuid(guid);
			// This step needs the GUID set on the line before, because getGuid throws
			// AttributeNotSetException while guid_ is still null.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			// The run id, priority and context IP are copied from the request, so a new JDO starts
			// with the run and priority that created it. persistJdo later compares incoming
			// requests against these values.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// A null session context counts as not a regular user, so it falls through to "system"
			// instead of failing.
			if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) setCreatedBy(ctx.getSessionContext().getUserName());
			else 	setCreatedBy("system");
			setLastModifiedBy(getCreatedBy());
			// Without this step getLastModifiedTime would throw NullPointerException on a freshly
			// built object, since the boxed field starts as null.
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			 	// Because the exception is caught, the caller always receives an object. A null
			 	// ctx, for example, fails right after setGuid and leaves only guid_ set.
			 	log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
		}
	}
	
	/**
	 * JDO requires a no-argument constructor for instances loaded from the store. Such instances
	 * have no lastModifiedTime until it is set.
	 */
	public OracleBackgroundProcessJdo () {
	}

	public long getVersion(){
		 return version_;
	}
	public void setVersion(long version){
		 this.version_ = version;
	}
	public String getPk(){
		 return pk_;
	}
	public void setPk(String pk){
		 this.pk_ = pk;
	}
	public boolean getDeleted(){
		 return deleted_;
	}
	public void setDeleted(boolean deleted){
		 this.deleted_ = deleted;
	}
	/**
	 * Only the field is changed. Nothing is queued in an update map, so the change is not part of
	 * a later updatePersistentStore run.
	 */
	public void delete(){
		this.deleted_ = true;
	}


    /**
     * The flag is set before the GUID is read. If the GUID is unset, the object stays deleted but
     * is not added to removedGuidSet.
     */
    public void delete(Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
		this.deleted_ = true;
		removedGuidSet.add(this.getGuid());
		log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
   	}
	public void undelete(){
		this.deleted_ = false;
	}
	public long getRunId(){
		 return runId_;
	}
	public void setRunId(long id){
		 this.runId_ = id;
	}
	public int getPriority(){
		 return priority_;
	}
	public void setPriority(int priority){
		 this.priority_ = priority;
	}
	/**
	 * A null field means no source and gives null. A malformed stored value is logged and
	 * rethrown.
	 */
	public com.seldelor.platform.model.Guid getCmdbSource() throws com.seldelor.platform.model.GuidFormatException{
		 if (cmdbSource_ == null) return null;
		 try {
		 	return new com.seldelor.platform.model.Guid(cmdbSource_);
		 } catch (com.seldelor.platform.model.GuidFormatException ex) {
		 	log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object [] {cmdbSource_}));
		 	throw ex;
		 }
	}
	/**
	 * A null argument throws NullPointerException from toString.
	 */
	public void setCmdbSource(com.seldelor.platform.model.Guid cmdbSource){
		 this.cmdbSource_ = cmdbSource.toString();
	}

	public String getCreatedBy() {
		return createdBy_;
	}
        /**
         * This unboxes without a check, so it throws NullPointerException if lastModifiedTime_ was
         * never set. getAllAttributes calls it unguarded.
         */
        public long getLastModifiedTime() {
                return lastModifiedTime_.longValue();
        }
        public String getLastModifiedBy() {
                return lastModifiedBy_;
        }

	public void setCreatedBy(String createdBy) {
		this.createdBy_ = createdBy;
	}
	public void setLastModifiedTime(long lastModifiedTime) {
		// Boxing into a new Long makes the field non-null, after which getLastModifiedTime stops
		// throwing and copyJdo copies the value.
		this.lastModifiedTime_ = new Long(lastModifiedTime);
	}
	public void setLastModifiedBy(String lastModifiedBy) {
		this.lastModifiedBy_ = lastModifiedBy;
	}

	/**
	 * The display name is generated lazily from the name and, for a persistent instance, written
	 * back through its PersistenceManager. It throws if the name is not set.
	 */
	public String getDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
		// hasDisplayName tests only the cached field. A name cached earlier is returned unchanged
		// even if name_ has been modified since.
		if (! hasDisplayName()) {
			displayName_  = generateDisplayName();
			// A transient instance has no state manager, so jdoGetPersistenceManager returns null
			// and the generated name stays in the field only.
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
				 updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), this.getGuid(), displayName_);
		}
		return displayName_;
	}
	public void setDisplayName(String displayName) {
		this.displayName_  = displayName;
	}
	public boolean hasDisplayName(){
		 return displayName_ != null;
	}
	/**
	 * Like the other getX methods with a hasX twin, this throws for null. That is why callers such
	 * as getAllAttributes test hasName first.
	 */
	public String  getName() throws com.seldelor.platform.model.AttributeNotSetException{
		 if (name_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
		 return name_;
	}
	public void setName(String name){
		 this.name_ = name;
	}
	public boolean hasName(){
		 return name_ != null;
	}
	public int  getPid() throws com.seldelor.platform.model.AttributeNotSetException{
		 if (pid_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
		 return pid_.intValue();
	}
	public void setPid(int pid){
		 this.pid_ = new Integer(pid);
	}
	public boolean hasPid(){
		 return pid_ != null;
	}
	public com.seldelor.platform.model.topology.app.db.oracle.OracleInstance  getParent() throws com.seldelor.platform.model.AttributeNotSetException{
		 if (parentOracleBackgroundProcess_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
		 return parentOracleBackgroundProcess_;
	}
	public void setParent(com.seldelor.platform.model.topology.app.db.oracle.OracleInstance parent){
		 // Any OracleInstance that is not an OracleInstanceJdo throws ClassCastException here.
		 this.parentOracleBackgroundProcess_ = (OracleInstanceJdo)parent;
	}
	public boolean hasParent(){
		 return parentOracleBackgroundProcess_ != null;
	}
	public String  getManagedSystemName() throws com.seldelor.platform.model.AttributeNotSetException{
		 if (managedSystemName_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
		 return managedSystemName_;
	}
	public void setManagedSystemName(String managedSystemName){
		 this.managedSystemName_ = managedSystemName;
	}
	public boolean hasManagedSystemName(){
		 return managedSystemName_ != null;
	}
	public String  getContextIp() throws com.seldelor.platform.model.AttributeNotSetException{
		 if (contextIp_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
		 return contextIp_;
	}
	public void setContextIp(String contextIp){
		 this.contextIp_ = contextIp;
	}
	public boolean hasContextIp(){
		 return contextIp_ != null;
	}
	public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException{
		 if (objectType_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
		 return objectType_;
	}
	public void setObjectType(String objectType){
		 this.objectType_ = objectType;
	}
	public boolean hasObjectType(){
		 return objectType_ != null;
	}
	public String  getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException{
		 if (bidiFormat_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
		 return bidiFormat_;
	}
	public void setBidiFormat(String bidiFormat){
		 this.bidiFormat_ = bidiFormat;
	}
	public boolean hasBidiFormat(){
		 return bidiFormat_ != null;
	}
	public String  getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException{
		 if (CDMSource_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
		 return CDMSource_;
	}
	public void setCDMSource(String CDMSource){
		 this.CDMSource_ = CDMSource;
	}
	public boolean hasCDMSource(){
		 return CDMSource_ != null;
	}
	public String  getLabel() throws com.seldelor.platform.model.AttributeNotSetException{
		 if (label_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
		 return label_;
	}
	public void setLabel(String label){
		 this.label_ = label;
	}
	public boolean hasLabel(){
		 return label_ != null;
	}
	public int  getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException{
		 if (bidiFlag_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
		 return bidiFlag_.intValue();
	}
	public void setBidiFlag(int bidiFlag){
		 this.bidiFlag_ = new Integer(bidiFlag);
	}
	public boolean hasBidiFlag(){
		 return bidiFlag_ != null;
	}
	public String  getDescription() throws com.seldelor.platform.model.AttributeNotSetException{
		 if (description_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
		 return description_;
	}
	public void setDescription(String description){
		 this.description_ = description;
	}
	public boolean hasDescription(){
		 return description_ != null;
	}
	/**
	 * The GUID is stored as a string and parsed on every call. Unlike getCmdbSource, a malformed
	 * value surfaces as AttributeNotSetException.
	 */
	public com.seldelor.platform.model.Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException {
		 if (guid_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
		 try {
		 	return new com.seldelor.platform.model.Guid(guid_);
		 } catch (com.seldelor.platform.model.GuidFormatException ex) {
		 	log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object [] {guid_}));
		 	throw new com.seldelor.platform.model.AttributeNotSetException();
		 }
	}
	public void setGuid(com.seldelor.platform.model.Guid guid){
		 // A null guid throws NullPointerException from toString. In the constructor that
		 // exception is caught and logged, leaving guid_ unset.
		 this.guid_ = guid.toString();
	}
	public boolean hasGuid(){
		 return guid_ != null;
	}
	public int  getAdminState() throws com.seldelor.platform.model.AttributeNotSetException{
		 if (adminState_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
		 return adminState_.intValue();
	}
	public void setAdminState(int adminState){
		 this.adminState_ = new Integer(adminState);
	}
	public boolean hasAdminState(){
		 return adminState_ != null;
	}
	public String  getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException{
		 if (sourceToken_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
		 return sourceToken_;
	}
	public void setSourceToken(String sourceToken){
		 this.sourceToken_ = sourceToken;
	}
	public boolean hasSourceToken(){
		 return sourceToken_ != null;
	}



	/**
	 * retrieve all OracleBackgroundProcessJdo objects
	 */
	public static Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
		// The results are scoped by this class object and the current context version. The effect
		// of excludeSubclass is decided by the inherited getAll.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(OracleBackgroundProcessJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// This narrows the version query of getAll to the current request's run id, as stored in
		// runId_.
		return getAllWithRunId(OracleBackgroundProcessJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
		// Delegates with this class and the current version, and the collection work itself is
		// done by the inherited gcJdo.
		gcJdo(OracleBackgroundProcessJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Unset attributes are left out, but cmdbSource is always put, possibly as null. deleted,
	 * version, createdBy, lastModifiedTime and lastModifiedBy are always present. displayName is
	 * included only if already set, so no name is generated here.
	 */
	public Map getAllAttributes() {
		// Up to 21 keys can be put, so the initial capacity of 13 is only a starting size and the
		// map grows. runId, priority and pk never appear in it.
		Map attributes = new HashMap(13);
		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		try {
			// If cmdbSource_ holds a malformed value, getCmdbSource throws before put runs, and
			// the key is then absent rather than present with null.
			attributes.put("cmdbSource", getCmdbSource());
		} catch (com.seldelor.platform.model.GuidFormatException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.16"),ex);
		}
		try {
			if (hasName()) 
				attributes.put("name", getName());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasPid()) 
				attributes.put("pid", new Integer(getPid()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			// The value put is the parent OracleInstanceJdo itself, not its GUID or name.
			if (hasParent()) 
				attributes.put("parent", getParent());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasManagedSystemName()) 
				attributes.put("managedSystemName", getManagedSystemName());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasContextIp()) 
				attributes.put("contextIp", getContextIp());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		attributes.put("createdBy",getCreatedBy());
		try {
			if (hasObjectType()) 
				attributes.put("objectType", getObjectType());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasBidiFormat()) 
				attributes.put("bidiFormat", getBidiFormat());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasCDMSource()) 
				attributes.put("CDMSource", getCDMSource());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasLabel()) 
				attributes.put("label", getLabel());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			// Numeric attributes are boxed again into new Integer objects, so the map never shares
			// the JDO's own boxed instances.
			if (hasBidiFlag()) 
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasDescription()) 
				attributes.put("description", getDescription());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasGuid()) 
				attributes.put("guid", getGuid());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			if (hasAdminState()) 
				attributes.put("adminState", new Integer(getAdminState()));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		// This reads through the static JDO accessor. For a managed instance whose field is not
		// loaded, the state manager supplies the value, and the result may be null.
		attributes.put("lastModifiedTime",jdoGetlastModifiedTime_(this));
		try {
			if (hasSourceToken()) 
				attributes.put("sourceToken", getSourceToken());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		try {
			// getDisplayName is reached only when the field is already set, so it returns the
			// cached value without generating or writing anything back.
			if (hasDisplayName())
				attributes.put("displayName",getDisplayName());
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		attributes.put("lastModifiedBy",getLastModifiedBy());
		return attributes;
	}
	/**
	 * The display name is the name alone, purified to the 192 limit. An unset name throws instead
	 * of producing a partial label.
	 */
	public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
		String name = "";
		String part = "";
		part = "" + getName();
		name += part;
		return purifyString(name,192);
	}

	/** persist */
	public static OracleBackgroundProcessJdo persistJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException, MissingKeyException {
		// The token map built here is discarded. persistJdo2 is the variant that returns it.
		return persistJdo(obj, new HashMap(), ctx);
	}
	/**
	 * Any failure in guid computation, merging or correlation is logged and reported as a
	 * MissingKeyException, so nothing is persisted from a null or partial guidMap.
	 */
	public static OracleBackgroundProcessJdo persistJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException, MissingKeyException {
		// dependencyMap is a scratch map that is handed to computeGuidResults and not read again
		// here.
		com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Catching Throwable means that even errors, not just exceptions, thrown during GUID
			// computation or correlation end as MissingKeyException.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);	
			// The same aliasing property is read again before updateGuids below. correlateGuids
			// and updateGuids are therefore paired only while the property keeps its value.
			if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) correlateGuids(guidMap);
		} catch (Throwable ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// One update map collects every queued change for obj and for the objects reached from it,
		// including the parent. Nothing is written until updatePersistentStore runs.
		JdoUpdateMap updateMap = new JdoUpdateMap();
        	// processedObjs starts empty here and is shared by the whole recursive persist, so a
        	// model object reached twice in the graph is applied once.
        	OracleBackgroundProcessJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// The queued updates are flushed before GUID aliases are updated, so aliases are written
		// only for objects whose changes have been applied.
		updatePersistentStore(updateMap, ctx);
		log_.debug("Updating GUIDs");
		if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");
      	return jdo;
	}
	public static OracleBackgroundProcessJdo persistJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, java.rmi.AccessException, MissingKeyException {
		try {
			// The parent is persisted first so that its JDO is already in updateMap when
			// updateJdoByObj looks it up through OracleInstanceJdo.findJdo.
			if (obj.hasParent()) 
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			// A parent that reports hasParent but throws on getParent is only logged. The child is
			// still persisted, without a parent update from that source.
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
		ctx.getAuditLog();
		ctx.getPersistenceManager();
      		// findJdo throws MissingKeyException when no top GUID can be derived, which ends the
      		// persist of this object before anything is queued for it.
      		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	    	if (existingJdo == null) {
			// A new JDO takes the top GUID, the same GUID findJdo used when it searched the update
			// map, so the final lookup below finds this new JDO.
			com.seldelor.platform.model.Guid masterGuid = getTopGuid( guidMap, obj );
			if (masterGuid == null) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object [] {obj} ));
				throw new MissingKeyException();
			} 
			// The constructor takes the version, run id, priority and context IP from ctx, so a
			// new JDO starts with the request's own priority.
			OracleBackgroundProcessJdo jdo = new OracleBackgroundProcessJdo (masterGuid, ctx);
			try {
				if (obj.hasSourceToken()) {
					// A later object with the same token replaces the earlier entry, because
					// Map.put keeps one value per key.
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					// Objects without a source token share one entry: a Set of GUIDs stored under
					// the "" key, while tokened objects map one token to one Guid. So values in
					// stknGuidMap are of mixed types, and readers must check for the "" key. The
					// remove/put pair puts back the same Set it already holds.
					if (stknGuidMap.containsKey("")) {
						Set set = (Set)stknGuidMap.get("");
						set.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", set);
					} else {
						Set set = new HashSet();
						set.add(masterGuid);
						stknGuidMap.put("", set);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			// Queuing JdoNewUpdate first marks the JDO as an insert. It also puts the JDO into
			// updateMap.getJdos(), where the lookups that follow can find it.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// overwrite is passed as true because a new JDO has no stored values to protect.
			// updateNow is false, so the fields stay untouched and only updates are queued.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		} else {
			// JdoNoOpUpdate places the existing JDO in updateMap without any change, so the
			// closing findJdo locates it by GUID even if nothing else gets queued.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
				// Here the token is mapped to the GUID of the JDO that was found, not to a newly
				// computed GUID.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					// This is the same "" bucket handling as for a new object, here using the GUID
					// of the JDO that already exists.
					if (stknGuidMap.containsKey("")) {
						Set set = (Set)stknGuidMap.get("");
						set.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", set);
					} else {
						Set set = new HashSet();
						set.add(existingJdo.getGuid());
						stknGuidMap.put("", set);
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			// The existing values may be replaced only if the stored object is marked deleted or
			// if this request's priority value is less than or equal to the stored one. A lower
			// number wins, and a tie still overwrites. If overwrite is false, updateJdoByObj fills
			// only attributes that are still null (objectType is the one exception).
			boolean overwrite = (existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
			// a deleted JDO gets undeleted and updated
			if (existingJdo.getDeleted()) {
				// The revival is queued, not written, so existingJdo.getDeleted() still reads true
				// for the rest of this call. Example: with a stored priority of 5, a request of 3
				// gives overwrite true and queues priority 3; a request of 5 also overwrites but
				// queues no priority change; a request of 7 against a live object only fills null
				// attributes.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// a request with a lower priority value takes over the priority
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			// There are three cases. If the stored JDO is this class or a subclass, it is updated
			// in place. If it is a superclass, it is morphed into this class. If it is unrelated,
			// it is marked deleted and a fresh JDO with the same GUID is built. The runId is
			// refreshed only in the first case.
			if (OracleBackgroundProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((OracleBackgroundProcessJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// The check is made against the field value. A mismatch queues the current run id,
				// so after the flush the row carries the run that last saw it.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			} else if (existingJdo.getClass().isAssignableFrom(OracleBackgroundProcessJdo.class)) {
				// Morph time
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				// existingJdo's class is a proper superclass of this class. This is the reverse of
				// the isAssignableFrom test in the branch above.
				OracleBackgroundProcessJdo jdo = null;
				try {
					// The constructor derives a new pk from the GUID and the current version. It
					// is overwritten right away so the morphed JDO keeps the stored row's pk.
					jdo = new OracleBackgroundProcessJdo (existingJdo.getGuid(), ctx);
				jdo.setPk(existingJdo.getPk());
				} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					// Without a readable GUID there is nothing to morph into, so the persist stops
					// with MissingKeyException instead of building a JDO without a key.
					throw new MissingKeyException();
				}
				// Attributes must be copied onto the new JDO before morphJdo swaps it in, so that
				// updateJdoByObj below only layers the incoming values on top.
				existingJdo.copyJdo(jdo, updateMap);
				// The copy on the previous line runs existingJdo's own copyJdo, chosen at runtime
				// by its class. That superclass implementation decides which fields carry over.
				morphJdo(existingJdo, jdo, updateMap);
				// overwrite was computed from the old JDO's deleted flag and priority, and it
				// still applies to the morph target.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			} else {
				log_.debug("Want class OracleBackgroundProcessJdo, got " + existingJdo.getClass().getName());
				// The unrelated JDO is kept as a row marked deleted, and a new object of this
				// class takes over its GUID.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
				try {
					// The replacement keeps the GUID but also the pk that its constructor derives,
					// whereas the morph path copies the stored pk.
					OracleBackgroundProcessJdo jdo = new OracleBackgroundProcessJdo (existingJdo.getGuid(), ctx);
					// Even when overwrite is false, every attribute present on obj is queued,
					// because each field of the new JDO is still null and passes the null test in
					// updateJdoByObj.
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
			}
      		}
		// This looks the object up again so the JDO that actually holds the updates is returned,
		// which after a morph or replacement is not existingJdo. If none is found, findJdoTest is
		// run only for its diagnostic logging, and null is returned.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		// Any JDO that is not of this class results in a null return at this point.
		OracleBackgroundProcessJdo objToReturn = (foundJdo instanceof OracleBackgroundProcessJdo) ? (OracleBackgroundProcessJdo)foundJdo : null;
		if ((objToReturn == null) || (! (objToReturn instanceof OracleBackgroundProcessJdo))) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"OracleBackgroundProcessJdo"}));
		}
		return objToReturn;
	}
	/**
	 * This returns the token-to-GUID map filled during the persist, including the "" bucket for
	 * objects without a token.
	 */
	public static Map persistJdo2(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException, MissingKeyException {
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx) {
		try {
			// hasGuid is tested before getGuid, so an object without a GUID returns null quietly
			// instead of going through the catch.
			if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
				return null;
			}
			// Resolving an alias to its master GUID is left to the overload, which calls
			// GuidAliasing.findMaster.
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			return null;
		}
	}

	/**
	 * A null master GUID means the object is not stored yet if a top GUID exists, so the method
	 * returns null. With no top GUID either, the object has no usable key and MissingKeyException
	 * is thrown.
	 */
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Unlike persistJdo, a failure here yields null rather than MissingKeyException, and
			// correlateGuids is never run on this path.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
		com.seldelor.platform.model.Guid masterGuid = getMasterGuid( guidMap, obj );
		if (masterGuid == null) {
			if (getTopGuid( guidMap, obj ) == null) {
				throw new MissingKeyException();
			} 
			return null;
		}
		try {
			// The master GUID is queried directly. There is no GuidAliasing.findMaster step here,
			// unlike getJdoByGuid.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}
	/**
	 * Aliases are resolved to the master GUID before querying. An unknown GUID yields null, and so
	 * does any exception, after logging.
	 */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {
		try {
        		com.seldelor.platform.model.Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
			return null;
		}
	}
	protected static BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {
		try {
			// The version is concatenated into the filter and the GUID is bound as a parameter.
			// For example, version 0 gives "guid_ == param1 && version_ == 0".
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			// The single entry binds param1 as declared in paramDecl, and the GUID is passed in
			// its string form to match guid_.
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			// The query is limited to OracleBackgroundProcessJdo rows and runs on the
			// PersistenceManager that ctx provides.
			BaseJdo result = runQuerySingle (filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo.class, ctx.getPersistenceManager());
			if (result != null ) {
				log_.debug("com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess found : " + guid);
				return result;
			}
			// This outcome is logged at debug level only, although the message calls it
			// unexpected.
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo not found - " + filter);
			return null;
		} catch (Exception ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
			return null;
		}
	}
	/**
	 * Objects already in this unit of work are matched by top GUID, and JDOs of any class are
	 * accepted. That is why persistJdo checks the class of what it gets back. Only after that is
	 * the store queried, by master GUID.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// A missing top GUID is fatal here, whereas a missing master GUID further down only
		// produces null.
		com.seldelor.platform.model.Guid guid = getTopGuid( guidMap, obj );
		if (guid == null) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object [] {obj}) );
			throw new MissingKeyException();
		} 
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// The scan is linear over every JDO queued in this unit of work, whatever its class, and
		// it stops at the first GUID match.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// A JDO in the update map whose GUID cannot be read is logged and skipped, not
				// treated as a match.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}
		// The store is queried only when nothing in updateMap carries the top GUID.
		com.seldelor.platform.model.Guid masterGuid = getMasterGuid( guidMap, obj );
		// Without a master GUID no stored row can exist yet, so null tells persistJdo to build a
		// new JDO.
		if (masterGuid == null) return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}
      	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// The flag carries the failure out of the catch so that the rethrown exception names the
		// model class. A plain null result is passed back as null.
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess");
		}
		return null;
	}

	/**
	 * The keys are computed once, before scanning, and cleared in finally so the map and the
	 * parent JDO it holds are not kept after the lookup.
	 */
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// The keys are built once before the loop, because every sameJdo call compares against
			// the same values. Building them also looks up the parent JDO only once.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			// check existing UpdateMap to see if corresponding JDO has already been created
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				// Only JDOs of this class or a subclass are candidates, unlike the GUID-based
				// findJdo, which accepts any class.
				if ( (j instanceof com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo) && (((com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo)j).sameJdo( obj, objKeys, ctx, updateMap)) ) {
					return j;
				}
			}
			// retreive persistent JDO
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
			return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	// For testing
	

	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
       		// This runs the logging variant of the matching. Each scanned candidate that fails a
       		// comparison leaves a stack trace in the log, and the store is then queried through
       		// getJdo.
       		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) return jdo;
		return null;
	}
	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		// check existing UpdateMap to see if corresponding JDO has already been created
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			// The candidate test is against the model interface, which this class implements. Each
			// candidate is then compared with sameJdoTest.
			if ( (j instanceof com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess) && (((com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo)j).sameJdoTest( obj, ctx, updateMap)) ) {
				return j;
			}
		}
		// retreive persistent JDO
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;
		return null;
	}
	/**
	 * Two alternative key groups decide identity. The first needs both the parent JDO and the name
	 * to match; if it fails, the second needs managedSystemName to match. A key missing from
	 * objKeys fails its group, never the whole test. Each do/while(false) is only a block, and
	 * notSame is reset so the second group starts clean.
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// For example, take objKeys holding only managedSystemName "m". The first group fails at
		// the missing parent key, notSame is reset, and the result is whether the latest
		// managedSystemName equals "m".
		boolean notSame = false;
		do {
			if (! notSame) {
				if (objKeys.get("parentOracleBackgroundProcess") != null) {
					BaseJdo objVal = (BaseJdo)objKeys.get("parentOracleBackgroundProcess");
					// Both the stored field and updateMap are handed to findLatestValue. With
					// updateNow false, a parent queued by updateJdoByObj is not yet in the field.
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOracleBackgroundProcess_, updateMap);
					if (! jdoCompare(objVal,jdoVal)) notSame = true;
				} else notSame = true;
			}
			if (! notSame) {
				if (objKeys.get("name") != null) {
					String objVal = (String)objKeys.get("name");
					String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
					if (! stringCompare(objVal,jdoVal)) notSame = true;
				} else notSame = true;
			}
			if (! notSame) return true;
			notSame = false;
		} while (false);
		do {
			if (! notSame) {
				if (objKeys.get("managedSystemName") != null) {
					String objVal = (String)objKeys.get("managedSystemName");
					String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
					if (! stringCompare(objVal,jdoVal)) notSame = true;
				} else notSame = true;
			}
			if (! notSame) return true;
			notSame = false;
		} while (false);
		return false;
	}
	/**
	 * This differs from sameJdo. Here an attribute that obj does not have is skipped instead of
	 * failing the group, so an obj with no keys at all matches the first JDO scanned. Every
	 * mismatch is logged with a fresh Exception, which gives a stack trace to trace the caller.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;
		do {
			if (! notSame) {
				try { 
					if (obj.hasParent()) {
						// The parent is resolved afresh through OracleInstanceJdo.findJdo on every
						// call, unlike sameJdo, which receives it already resolved in objKeys.
						BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo.findJdo(obj.getParent(), ctx, updateMap);
						BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOracleBackgroundProcess_, updateMap);
						if (! jdoCompare(objVal,jdoVal)) {
							notSame = true;
							log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess", jdoVal, objVal }) , new Exception());
						}
					}
				} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess","parent"}) , new Exception());
					notSame = true;
				}
			}
			try { 
				if ((! notSame) && (obj.hasName())) {
					// The name is purified with the same 192 limit used when values are stored, so
					// a long name is compared in its stored form.
					String objVal = purifyString(obj.getName(),192);
					String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
					if (! stringCompare(objVal,jdoVal)) {
						notSame = true;
						log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess", jdoVal, objVal }) , new Exception());
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess","name"}) , new Exception());
				notSame = true;
			}
			if (! notSame) return true;
			notSame = false;
		} while (false);
		do {
			if (! notSame) {
				try { 
				if ((obj.hasManagedSystemName())) {
					String objVal = purifyString(obj.getManagedSystemName(),192);
					String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
					if (! stringCompare(objVal,jdoVal)) {
						notSame = true;
						log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess", jdoVal, objVal }) , new Exception());
					}
				}
				} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess","managedSystemName"}) , new Exception());
					notSame = true;
				}
			}
			if (! notSame) return true;
			notSame = false;
		} while (false);
		return false;
	}

	// collects the identifying key values of obj
	public static Map getJdoKeys(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// A parent whose JDO cannot be found is still put, with a null value. sameJdo treats that
		// null the same as a missing key, and the first group fails.
		Map keys = new HashMap(13);
		try {
			if ((obj.hasParent())) keys.put("parentOracleBackgroundProcess", com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo.findJdo(obj.getParent(), ctx, updateMap));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess","parent"}) , new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
		}
		try {
			// String keys are purified with the same 192 limit that updateJdoByObj applies, so
			// lookups compare like with like.
			if ((obj.hasName())) keys.put("name", purifyString(obj.getName(),192));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess","name"}) , new Exception());
		}
		try {
			if ((obj.hasManagedSystemName())) keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
		} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess","managedSystemName"}) , new Exception());
		}
		return keys;
	}

	// returns true if obj has a similar topological ID 
	public boolean similarJdo(OracleBackgroundProcessJdo obj) {
		// This compares the raw fields of two JDOs, without an update map and without the parent.
		// Equal names "a" return true at once. Names "a" and "b" fall through to
		// managedSystemName, and if either side lacks that value the result is false.
		if (obj == null) return false;
		boolean notSimilar = false;
		do {
			if (! notSimilar) {
				if ( (name_ != null) && (obj.name_ != null)  ) {
					if (! name_.equals(obj.name_)) notSimilar = true;
				} else notSimilar = true;
			}
			if (! notSimilar) return true;
			notSimilar = false;
		} while (false);
		do {
			if (! notSimilar) {
				if ( (managedSystemName_ != null) && (obj.managedSystemName_ != null)  ) {
					if (! managedSystemName_.equals(obj.managedSystemName_)) notSimilar = true;
				} else notSimilar = true;
			}
			if (! notSimilar) return true;
			notSimilar = false;
		} while (false);
		return false;
	}
	// updates a list of jdoUpdates 
	public void updateJdoByObj(com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
		// The guard uses the model object, not the JDO, so the same obj reached twice in one graph
		// is applied once. obj is marked only at the processedObjs.add call below, after parent,
		// name and managedSystemName are queued. A repeat call before that point queues those
		// three again.
		if ((processedObjs.contains(obj))) return;
		// Each attribute has its own inner try, so one unreadable attribute is logged and the rest
		// are still queued. The outer catch handles anything the inner blocks let through.
		try {
			// the incoming object gets the BiDi format and the flag 3
			String bidiFormat = null;
			// A format already stored on this JDO wins over the request's format, so once it is
			// set it is reused for every later request on this object.
			if ( (hasBidiFormat()) ) bidiFormat = getBidiFormat();
			else 	bidiFormat = ctx.getRequestContext().getBidiFormat();
			// This literal is used only when neither this JDO nor the request supplies a format.
			if (bidiFormat == null) bidiFormat = "ILYNN";
			// This is the request's flag, read before obj's flag is set to 3. Each transformation
			// below runs only when obj has a format and this request flag is not 3.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			// This changes the caller's model object: after the call, obj reports this format and
			// the flag 3.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);
			try {
			if ((obj.hasParent())) { 
				// The overload that takes guidMap matches the parent by GUID. persistJdo has
				// already persisted the parent into the same updateMap before reaching this point.
				OracleInstanceJdo parentJdo = (OracleInstanceJdo)OracleInstanceJdo.findJdo (obj.getParent(), guidMap, ctx, updateMap); 
				if (parentJdo != null) {
					// The parent update is queued whether or not overwrite is true. Only the
					// direct field assignment that follows looks at overwrite.
					updateMap.add(this, new JdoParentUpdate(this,"parent",parentJdo,null, false));
				// With updateNow false, which is what every call in this file passes, fields stay
				// as they are. Only the queued updates in updateMap carry the change until
				// updatePersistentStore applies them.
				if (((parentOracleBackgroundProcess_ == null) || (overwrite)) && (updateNow)) {
					log_.debug("Updating Now parentOracleBackgroundProcess");
					parentOracleBackgroundProcess_ = parentJdo;
				}
			}
			}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				// For example, with overwrite false and name_ already "a", an incoming "b" queues
				// nothing. With name_ null, "b" is queued after purification and, when the
				// request's flag is not 3, after the BiDi transformation.
				if ( (obj.hasName()) && ( (name_ == null) || (overwrite)) ) {
					String strVal = purifyString(obj.getName(),192);
					if ( (obj.hasBidiFormat()) && (bidiFlag != 3) ) {
						log_.debug("BiDi Transf ofname");
						strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this,"name", strVal));
					if (updateNow) name_ =  strVal ;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				if ( (obj.hasManagedSystemName()) && ( (managedSystemName_ == null) || (overwrite)) ) {
					String strVal = purifyString(obj.getManagedSystemName(),192);
					if ( (obj.hasBidiFormat()) && (bidiFlag != 3) ) {
						log_.debug("BiDi Transf ofmanagedSystemName");
						strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this,"managedSystemName", strVal));
					if (updateNow) managedSystemName_ =  strVal ;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

				// This is deliberately placed after the key attributes. See the note at the
				// processedObjs guard above.
				processedObjs.add(obj);
			try {
				if ( (obj.hasPid()) && ( (pid_ == null) || (overwrite)) ) {
					// pid is queued as an Integer with no purification or BiDi step, and the same
					// holds for bidiFlag and adminState further down.
					updateMap.add(this, new JdoPrimitiveUpdate(this,"pid", new java.lang.Integer(obj.getPid())));
					if (updateNow) pid_ =  new Integer (obj.getPid()) ;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				if ( (obj.hasContextIp()) && ( (contextIp_ == null) || (overwrite)) ) {
					String strVal = purifyString(obj.getContextIp(),192);
					if ( (obj.hasBidiFormat()) && (bidiFlag != 3) ) {
						log_.debug("BiDi Transf ofcontextIp");
						strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this,"contextIp", strVal));
					if (updateNow) contextIp_ =  strVal ;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				// objectType is written whatever overwrite and the current value are, and a
				// failure here is dropped without logging.
				if ( (obj.hasObjectType()) ) {
					updateMap.add(this, new JdoPrimitiveUpdate(this,"objectType", obj.getObjectType()));
					if (updateNow) objectType_ =  obj.getObjectType() ;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				// ignore
			}
			try {
				// The format string itself goes through BiDiStringTransformation, using obj's
				// format, whenever the request's flag is not 3.
				if ( (obj.hasBidiFormat()) && ( (bidiFormat_ == null) || (overwrite)) ) {
					String strVal = purifyString(obj.getBidiFormat(),192);
					if ( (obj.hasBidiFormat()) && (bidiFlag != 3) ) {
						log_.debug("BiDi Transf ofbidiFormat");
						strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFormat", strVal));
					if (updateNow) bidiFormat_ =  strVal ;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				if ( (obj.hasCDMSource()) && ( (CDMSource_ == null) || (overwrite)) ) {
					String strVal = purifyString(obj.getCDMSource(),192);
					if ( (obj.hasBidiFormat()) && (bidiFlag != 3) ) {
						log_.debug("BiDi Transf ofCDMSource");
						strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this,"CDMSource", strVal));
					if (updateNow) CDMSource_ =  strVal ;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				if ( (obj.hasLabel()) && ( (label_ == null) || (overwrite)) ) {
					String strVal = purifyString(obj.getLabel(),192);
					if ( (obj.hasBidiFormat()) && (bidiFlag != 3) ) {
						log_.debug("BiDi Transf oflabel");
						strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this,"label", strVal));
					if (updateNow) label_ =  strVal ;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				// Because obj.setBidiFlag(3) ran at the top, the value read here is whatever obj
				// returns after that call, not the request's flag.
				if ( (obj.hasBidiFlag()) && ( (bidiFlag_ == null) || (overwrite)) ) {
					updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFlag", new java.lang.Integer(obj.getBidiFlag())));
					if (updateNow) bidiFlag_ =  new Integer (obj.getBidiFlag()) ;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				if ( (obj.hasDescription()) && ( (description_ == null) || (overwrite)) ) {
					// description goes through purifyBlob, not purifyString with the 192 limit
					// used for the other strings.
					String strVal = purifyBlob(obj.getDescription());
					if ( (obj.hasBidiFormat()) && (bidiFlag != 3) ) {
						log_.debug("BiDi Transf ofdescription");
						strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this,"description", strVal));
					if (updateNow) description_ =  strVal ;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				if ( (obj.hasAdminState()) && ( (adminState_ == null) || (overwrite)) ) {
					updateMap.add(this, new JdoPrimitiveUpdate(this,"adminState", new java.lang.Integer(obj.getAdminState())));
					if (updateNow) adminState_ =  new Integer (obj.getAdminState()) ;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
				if ( (obj.hasSourceToken()) && ( (sourceToken_ == null) || (overwrite)) ) {
					String strVal = purifyString(obj.getSourceToken(),192);
					if ( (obj.hasBidiFormat()) && (bidiFlag != 3) ) {
						log_.debug("BiDi Transf ofsourceToken");
						strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this,"sourceToken", strVal));
					if (updateNow) sourceToken_ =  strVal ;
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			// Any exception from the steps above, including runtime ones, reaches the caller as a
			// MissingKeyException. An existing MissingKeyException is rethrown as is.
			return;
		} catch (Exception ex) {
			 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
			 if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
			 else throw (new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3")));
		}
	}

	// copies the set attributes of this JDO onto the morph target
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) { 
		// A target of another class gets nothing copied, and the only effect is an error in the
		// log.
		if (! (copyToJdo instanceof OracleBackgroundProcessJdo) ) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		OracleBackgroundProcessJdo jdo = (OracleBackgroundProcessJdo)copyToJdo;
		// The fields not named below, which are pk_, version_, deleted_, runId_, priority_ and
		// attrPrios_, keep the target's own values. persistJdo sets the pk on the morph target
		// separately.
		try {
			if (parentOracleBackgroundProcess_ != null) {
				// The parent reference is redirected to the parent's morph target, if there is
				// one, so it does not point at a replaced JDO.
				jdo.parentOracleBackgroundProcess_ = (OracleInstanceJdo)updateMap.checkForMorphTarget(parentOracleBackgroundProcess_); 
			}
			if (name_ != null) {
				// Each field is copied only when it is non-null, so a value already on the target
				// is never cleared by a null here.
				jdo.name_ = name_; 
			}
			if (managedSystemName_ != null) {
				jdo.managedSystemName_ = managedSystemName_; 
			}
			if (cmdbSource_ != null) {
				jdo.cmdbSource_ = cmdbSource_; 
			}
			if (pid_ != null) {
				jdo.pid_ = pid_; 
			}
			if (contextIp_ != null) {
				jdo.contextIp_ = contextIp_; 
			}
			if (createdBy_ != null) {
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
				jdo.guid_ = guid_; 
			}
			if (adminState_ != null) {
				jdo.adminState_ = adminState_; 
			}
			// A source timestamp replaces the fresh one the target's constructor set, so a morphed
			// JDO keeps its original modification time.
			if (lastModifiedTime_ != null) {
				jdo.lastModifiedTime_ = lastModifiedTime_;
			}
			if (sourceToken_ != null) {
				jdo.sourceToken_ = sourceToken_; 
			}
			if (displayName_ != null) {
				jdo.displayName_ = displayName_; 
			}
			if (lastModifiedBy_ != null) {
				jdo.lastModifiedBy_ = lastModifiedBy_;
			}
		} catch (Exception ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
		}
	}

	/**
	 * These hooks have empty bodies for this class. ctx is not used, and removedGuidSet is neither
	 * read nor changed.
	 */
	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
	}
	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
	}

	public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
	}
	public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
	}
	public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
		// Only the in-memory flag is cleared. Nothing is queued in an update map, and ctx is not
		// used.
		undelete();
	}
	public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, 
			boolean includeDynamic, boolean includeDeep) {
		// A fresh TwoDimensionalMap starts cycle tracking for a top-level comparison.
		return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}
	/**
	 * refMap stops cycles. A pair already being compared returns fresh empty results instead of
	 * recursing. A non-matching class also returns the empty results.
	 */
	public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, 
			boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
		if (refMap.get(this,o) != null) {
			return new com.seldelor.comparison.ObjectCompareResults(this, o);
		}
		com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this,o);
		// The pair is registered before any attribute is compared, so a later call with the same
		// refMap and the same pair returns early.
		refMap.put(this,o,results);
		OracleBackgroundProcessJdo obj;
		try {
			// A BaseJdo of another class fails the cast, and the still-empty results, already
			// stored in refMap, are returned.
			obj = (OracleBackgroundProcessJdo) o;
		} catch (Exception ex) {
			return results;
		}

		// Only these attributes are compared. pid, contextIp, objectType, CDMSource, parent,
		// displayName and cmdbSource are not.
		do {
			// Each attribute adds a nested result only when the values differ. null against "a"
			// gives (null, "a"), "a" against "b" gives ("a", "b"), and two nulls or two equal
			// values add nothing.
			if ((name_ != null) || (obj.name_ != null)) {
				if (name_ == null) { 
					results.addNestedResults("name",
					new com.seldelor.comparison.PrimitiveCompareResults(null, obj.name_));
				} else if (obj.name_ == null) {
					results.addNestedResults("name",
					 new com.seldelor.comparison.PrimitiveCompareResults( name_, null));
				}
				else if (! name_.equals(obj.name_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo - Diff = name");
					results.addNestedResults("name",
					 new com.seldelor.comparison.PrimitiveCompareResults(name_,  obj.name_) );
				}
			}
			if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
				if (managedSystemName_ == null) { 
					results.addNestedResults("managedSystemName",
					new com.seldelor.comparison.PrimitiveCompareResults(null, obj.managedSystemName_));
				} else if (obj.managedSystemName_ == null) {
					results.addNestedResults("managedSystemName",
					 new com.seldelor.comparison.PrimitiveCompareResults( managedSystemName_, null));
				}
				else if (! managedSystemName_.equals(obj.managedSystemName_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo - Diff = managedSystemName");
					results.addNestedResults("managedSystemName",
					 new com.seldelor.comparison.PrimitiveCompareResults(managedSystemName_,  obj.managedSystemName_) );
				}
			}

			if ((createdBy_ != null) || (obj.createdBy_ != null)) {
				if (createdBy_ == null) { 
					results.addNestedResults("createdBy",
					new com.seldelor.comparison.PrimitiveCompareResults(null, obj.createdBy_));
				} else if (obj.createdBy_ == null) {
					results.addNestedResults("createdBy",
					 new com.seldelor.comparison.PrimitiveCompareResults( createdBy_, null));
				}
				else if (! createdBy_.equals(obj.createdBy_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo - Diff = createdBy");
					results.addNestedResults("createdBy",
					 new com.seldelor.comparison.PrimitiveCompareResults(createdBy_,  obj.createdBy_) );
				}
			}

			if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
				if (bidiFormat_ == null) { 
					results.addNestedResults("bidiFormat",
					new com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFormat_));
				} else if (obj.bidiFormat_ == null) {
					results.addNestedResults("bidiFormat",
					 new com.seldelor.comparison.PrimitiveCompareResults( bidiFormat_, null));
				}
				else if (! bidiFormat_.equals(obj.bidiFormat_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo - Diff = bidiFormat");
					results.addNestedResults("bidiFormat",
					 new com.seldelor.comparison.PrimitiveCompareResults(bidiFormat_,  obj.bidiFormat_) );
				}
			}
			if ((label_ != null) || (obj.label_ != null)) {
				if (label_ == null) { 
					results.addNestedResults("label",
					new com.seldelor.comparison.PrimitiveCompareResults(null, obj.label_));
				} else if (obj.label_ == null) {
					results.addNestedResults("label",
					 new com.seldelor.comparison.PrimitiveCompareResults( label_, null));
				}
				else if (! label_.equals(obj.label_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo - Diff = label");
					results.addNestedResults("label",
					 new com.seldelor.comparison.PrimitiveCompareResults(label_,  obj.label_) );
				}
			}

			// Boxed Integer values are compared by equals, so two separate objects holding 3 count
			// as equal.
			if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
				if (bidiFlag_ == null) { 
					results.addNestedResults("bidiFlag",
					new com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFlag_));
				} else if (obj.bidiFlag_ == null) {
					results.addNestedResults("bidiFlag",
					 new com.seldelor.comparison.PrimitiveCompareResults( bidiFlag_, null));
				}
				else if (! bidiFlag_.equals(obj.bidiFlag_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",
					 new com.seldelor.comparison.PrimitiveCompareResults(bidiFlag_,  obj.bidiFlag_) );
				}
			}

			if ((description_ != null) || (obj.description_ != null)) {
				if (description_ == null) { 
					results.addNestedResults("description",
					new com.seldelor.comparison.PrimitiveCompareResults(null, obj.description_));
				} else if (obj.description_ == null) {
					results.addNestedResults("description",
					 new com.seldelor.comparison.PrimitiveCompareResults( description_, null));
				}
				else if (! description_.equals(obj.description_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo - Diff = description");
					results.addNestedResults("description",
					 new com.seldelor.comparison.PrimitiveCompareResults(description_,  obj.description_) );
				}
			}

			// guid_ is compared as the stored string, not as a parsed Guid.
			if ((guid_ != null) || (obj.guid_ != null)) {
				if (guid_ == null) { 
					results.addNestedResults("guid",
					new com.seldelor.comparison.PrimitiveCompareResults(null, obj.guid_));
				} else if (obj.guid_ == null) {
					results.addNestedResults("guid",
					 new com.seldelor.comparison.PrimitiveCompareResults( guid_, null));
				}
				else if (! guid_.equals(obj.guid_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo - Diff = guid");
					results.addNestedResults("guid",
					 new com.seldelor.comparison.PrimitiveCompareResults(guid_,  obj.guid_) );
				}
			}

			if ((adminState_ != null) || (obj.adminState_ != null)) {
				if (adminState_ == null) { 
					results.addNestedResults("adminState",
					new com.seldelor.comparison.PrimitiveCompareResults(null, obj.adminState_));
				} else if (obj.adminState_ == null) {
					results.addNestedResults("adminState",
					 new com.seldelor.comparison.PrimitiveCompareResults( adminState_, null));
				}
				else if (! adminState_.equals(obj.adminState_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo - Diff = adminState");
					results.addNestedResults("adminState",
					 new com.seldelor.comparison.PrimitiveCompareResults(adminState_,  obj.adminState_) );
				}
			}

			// Timestamps take part in the comparison, so two JDOs with identical data but
			// different modification times differ here.
			if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
				if (lastModifiedTime_ == null) { 
					results.addNestedResults("lastModifiedTime",
					new com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedTime_));
				} else if (obj.lastModifiedTime_ == null) {
					results.addNestedResults("lastModifiedTime",
					 new com.seldelor.comparison.PrimitiveCompareResults( lastModifiedTime_, null));
				}
				else if (! lastModifiedTime_.equals(obj.lastModifiedTime_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo - Diff = lastModifiedTime");
					results.addNestedResults("lastModifiedTime",
					 new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedTime_,  obj.lastModifiedTime_) );
				}
			}

			if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
				if (sourceToken_ == null) { 
					results.addNestedResults("sourceToken",
					new com.seldelor.comparison.PrimitiveCompareResults(null, obj.sourceToken_));
				} else if (obj.sourceToken_ == null) {
					results.addNestedResults("sourceToken",
					 new com.seldelor.comparison.PrimitiveCompareResults( sourceToken_, null));
				}
				else if (! sourceToken_.equals(obj.sourceToken_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo - Diff = sourceToken");
					results.addNestedResults("sourceToken",
					 new com.seldelor.comparison.PrimitiveCompareResults(sourceToken_,  obj.sourceToken_) );
				}
			}

			if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
				if (lastModifiedBy_ == null) { 
					results.addNestedResults("lastModifiedBy",
					new com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedBy_));
				} else if (obj.lastModifiedBy_ == null) {
					results.addNestedResults("lastModifiedBy",
					 new com.seldelor.comparison.PrimitiveCompareResults( lastModifiedBy_, null));
				}
				else if (! lastModifiedBy_.equals(obj.lastModifiedBy_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",
					 new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedBy_,  obj.lastModifiedBy_) );
				}
			}
		} while (false);

		return results;
	}
	/** check if object has a versioned instance
	*/
	public boolean versionedJdoExists( com.seldelor.topomgr.context.TopologyActionContext ctx ) {
		// For example, rows for one GUID at versions 0 and 4 make this true, while a row only at
		// version 0 makes it false.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// The raw guid_ string is bound as the parameter, so a JDO without a GUID binds null.
		paramList.add(guid_);
		// Only whether the result is non-null matters here, and the extra true argument selects
		// the runQuerySingle overload inherited from BaseJdo.
		return (runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo.class, ctx.getPersistenceManager(),true) != null);
	}

    /**
     * Turns a class name into a Class for the static tables below. A missing class becomes
     * NoClassDefFoundError, which is raised while this class is being initialised.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * jdoFlags is set to 1. Because the static jdoGet accessors read fields directly only when the
     * flags are 0 or below, this makes them consult the state manager for fields that are not
     * loaded.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OracleBackgroundProcessJdo result = new OracleBackgroundProcessJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // oid must be an OracleBackgroundProcessJdoKey, because anything else fails the cast
        // inside jdoCopyKeyFieldsFromObjectId.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * This is the same as the overload above but without an object id, so pk_ is left unset on the
     * new instance.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        OracleBackgroundProcessJdo result = new OracleBackgroundProcessJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field numbers are indexes into this array, which is sorted by name with uppercase first:
     * CDMSource_ is 0, parentOracleBackgroundProcess_ is 17, pk_ is 19 and version_ is 23.
     * Renaming, adding or removing a field shifts every switch case below.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentOracleBackgroundProcess_", "pid_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    /**
     * Each type lines up with the name at the same index. Primitive fields use the TYPE constants,
     * for example Boolean.TYPE for deleted_ at index 7 and Long.TYPE for version_ at 23.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo"), class$("java.lang.Integer"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * The flag bytes line up by index with jdoFieldNames. Index 17, the parent reference, and
     * index 19, pk_, carry values different from the rest.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 24, 21, 21, 21, 21 };
    /**
     * This is never assigned in this class, so registerClass receives null as the
     * persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * This is never assigned either, so it keeps the int default of 0. Every fieldNumber minus
     * this value is then the array index itself, so field 19 is pk_ directly.
     */
    private static int jdoInheritedFieldCount;
    static {
        // This block must stay after the three array initialisers, because static initialisers run
        // in textual order and registerClass would otherwise receive nulls. The instance passed in
        // comes from the no-argument constructor, which does nothing.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleBackgroundProcessJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleBackgroundProcessJdo());
    }

    /**
     * 24 is the length of jdoFieldNames, one more than the highest switch case, 23.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    public void jdoReplaceField(int fieldNumber) {
        // Subtracting the inherited count turns a global field number into this class's index. A
        // negative result belongs to no field here and is rejected.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case asks the state manager for the new value of one field and stores it. Boxed
        // types go through replacingObjectField and are cast, Strings use replacingStringField,
        // and primitives use their typed calls.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentOracleBackgroundProcess_ = (com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pid_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are replaced one at a time in array order. An invalid number throws partway
        // through, leaving the earlier fields already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // This mirrors jdoReplaceField: the current value of the numbered field is handed to the
        // state manager, using the same numbering and type-specific calls.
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
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentOracleBackgroundProcess_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, pid_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Fields are provided in array order, and an invalid number throws after the earlier ones
        // have already been provided.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field directly from another instance of this class without involving the state
     * manager. In this code, jdoCopyFields is its only caller.
     */
    protected void jdoCopyField(OracleBackgroundProcessJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 5: contextIp_ = objPC.contextIp_;
        return;
        case 6: createdBy_ = objPC.createdBy_;
        return;
        case 7: deleted_ = objPC.deleted_;
        return;
        case 8: description_ = objPC.description_;
        return;
        case 9: displayName_ = objPC.displayName_;
        return;
        case 10: guid_ = objPC.guid_;
        return;
        case 11: label_ = objPC.label_;
        return;
        case 12: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 13: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 14: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 15: name_ = objPC.name_;
        return;
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: parentOracleBackgroundProcess_ = objPC.parentOracleBackgroundProcess_;
        return;
        case 18: pid_ = objPC.pid_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: priority_ = objPC.priority_;
        return;
        case 21: runId_ = objPC.runId_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        OracleBackgroundProcessJdo other = (OracleBackgroundProcessJdo) obj;
        // Both instances must share one state manager, and that manager must exist. Both checks
        // run before any field is copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // A transient instance returns null here, and getDisplayName relies on that to skip
        // writing a generated name back.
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
        // Each of these status queries answers false for an instance without a state manager,
        // without asking anything further.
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
        // An instance without a state manager has nothing to load, so serialization proceeds with
        // whatever the fields hold.
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        // Without a state manager nothing tracks changes, so the call is ignored.
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The state manager's flags replace the local byte, which the static accessors read to
        // decide between direct access and mediated access.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both fields are transient, so Java serialization never writes them. A deserialized copy
     * therefore starts with no state manager and flags 0, and the accessors read its fields
     * directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // When a manager is already present, that manager decides the hand-over. Only a first
        // attachment checks JDOPermission.SET_STATE_MANAGER, and only if a security manager is
        // installed.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        OracleBackgroundProcessJdoKey o = (OracleBackgroundProcessJdoKey) oid;
        // Index 19 is pk_ in jdoFieldNames, so the supplier's value for the key field goes into
        // the id object.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        OracleBackgroundProcessJdoKey o = (OracleBackgroundProcessJdoKey) oid;
        // The variants that take no supplier or consumer copy pk_ directly between this instance
        // and the key object.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        OracleBackgroundProcessJdoKey o = (OracleBackgroundProcessJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        OracleBackgroundProcessJdoKey o = (OracleBackgroundProcessJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The string is handed to OracleBackgroundProcessJdoKey's constructor, and how it is read
        // is up to that class.
        return new OracleBackgroundProcessJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new OracleBackgroundProcessJdoKey();
    }

    /**
     * The static readers share one rule. The field is returned directly when the flags are 0 or
     * below, when there is no state manager, or when the field is loaded; otherwise the state
     * manager supplies it, with the field as fallback. Field 0 is CDMSource_.
     */
    public final static String jdoGetCDMSource_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * A write goes straight to the field when the flags are exactly 0 or no state manager is
     * attached. Otherwise the old and new values go to the state manager, and the field is not
     * assigned here.
     */
    public final static void jdoSetCDMSource_(OracleBackgroundProcessJdo objPC, String val) {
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
     * Field 1, adminState_, is an object field, so the Integer goes through getObjectField and is
     * cast back.
     */
    public final static Integer jdoGetadminState_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(OracleBackgroundProcessJdo objPC, Integer val) {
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

    /**
     * Field 2 is bidiFlag_. Like adminState_, it is read as an object and cast to Integer.
     */
    public final static Integer jdoGetbidiFlag_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(OracleBackgroundProcessJdo objPC, Integer val) {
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

    /**
     * Field 3 is bidiFormat_, which uses the String-specific state manager calls.
     */
    public final static String jdoGetbidiFormat_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(OracleBackgroundProcessJdo objPC, String val) {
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

    /**
     * Field 4 holds cmdbSource_ in its string form, the same value that getCmdbSource parses into
     * a Guid.
     */
    public final static String jdoGetcmdbSource_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(OracleBackgroundProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_, val);
    }

    /**
     * Field 5 is contextIp_, which the constructor fills from the request context.
     */
    public final static String jdoGetcontextIp_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(OracleBackgroundProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_, val);
    }

    /**
     * Field 6 is createdBy_, either the session user or "system", as chosen in the constructor.
     */
    public final static String jdoGetcreatedBy_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(OracleBackgroundProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_, val);
    }

    /**
     * Field 7, deleted_, is primitive, so the boolean calls are used and the fallback is a plain
     * boolean, never null.
     */
    public final static boolean jdoGetdeleted_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(OracleBackgroundProcessJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_, val);
    }

    /**
     * Field 8 is description_, the one string that updateJdoByObj purifies with purifyBlob.
     */
    public final static String jdoGetdescription_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(OracleBackgroundProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_, val);
    }

    /**
     * Field 9 is displayName_. getDisplayName reads the field itself, not this accessor.
     */
    public final static String jdoGetdisplayName_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(OracleBackgroundProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_, val);
    }

    /**
     * Field 10 is guid_, stored as a string and bound as a string in the GUID queries.
     */
    public final static String jdoGetguid_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(OracleBackgroundProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_, val);
    }

    /**
     * Field 11 is label_, a string purified to the 192 limit before it is queued.
     */
    public final static String jdoGetlabel_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(OracleBackgroundProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_, val);
    }

    /**
     * Field 12 is lastModifiedBy_, which starts equal to createdBy_ in the constructor.
     */
    public final static String jdoGetlastModifiedBy_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(OracleBackgroundProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_, val);
    }

    /**
     * Field 13 is read through this accessor by getAllAttributes, so that map entry can be null
     * for an instance without a timestamp.
     */
    public final static Long jdoGetlastModifiedTime_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(OracleBackgroundProcessJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_, val);
    }

    /**
     * Field 14 is managedSystemName_, the second identity key.
     */
    public final static String jdoGetmanagedSystemName_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(OracleBackgroundProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_, val);
    }

    /**
     * Field 15 is name_, part of the first identity group together with the parent.
     */
    public final static String jdoGetname_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(OracleBackgroundProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_, val);
    }

    /**
     * Field 16 is objectType_, the one attribute that updateJdoByObj writes regardless of
     * overwrite.
     */
    public final static String jdoGetobjectType_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(OracleBackgroundProcessJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_, val);
    }

    /**
     * Field 17, the parent reference, is read without the flags test the other readers have. Any
     * attached state manager is therefore asked whether the field is loaded.
     */
    public final static com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo jdoGetparentOracleBackgroundProcess_(OracleBackgroundProcessJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentOracleBackgroundProcess_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentOracleBackgroundProcess_;
        return (com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleBackgroundProcess_);
    }

    /**
     * Unlike its reader, this writer does test the flags, in the same way as the other writers.
     */
    public final static void jdoSetparentOracleBackgroundProcess_(OracleBackgroundProcessJdo objPC, com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentOracleBackgroundProcess_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentOracleBackgroundProcess_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleBackgroundProcess_, val);
    }

    /**
     * Field 18 is pid_, a boxed Integer read through the object calls.
     */
    public final static Integer jdoGetpid_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pid_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.pid_);
    }

    public final static void jdoSetpid_(OracleBackgroundProcessJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.pid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pid_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.pid_, val);
    }

    /**
     * Field 19 is pk_, the key field that the object-id methods move.
     */
    public final static String jdoGetpk_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    public final static void jdoSetpk_(OracleBackgroundProcessJdo objPC, String val) {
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

    /**
     * Field 20 is priority_, which uses the int calls and has a primitive fallback.
     */
    public final static int jdoGetpriority_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    public final static void jdoSetpriority_(OracleBackgroundProcessJdo objPC, int val) {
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

    /**
     * Field 21 is runId_, which uses the long calls.
     */
    public final static long jdoGetrunId_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    public final static void jdoSetrunId_(OracleBackgroundProcessJdo objPC, long val) {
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

    /**
     * Field 22 is sourceToken_, purified to the 192 limit before it is queued.
     */
    public final static String jdoGetsourceToken_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(OracleBackgroundProcessJdo objPC, String val) {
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

    /**
     * Field 23, version_, is the last field, which is why the managed field count is 24.
     */
    public final static long jdoGetversion_(OracleBackgroundProcessJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(OracleBackgroundProcessJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Returns false whatever the instance's state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String id is turned into its String.valueOf form, so a Long 42 becomes "42", and the
	 * String overload then builds the key from it.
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
        // This early return fires only when a caller passes a refMap that already holds the pair.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo has already stored this same results object for the pair, so this put stores
        // it again under the same key.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * The value is held only on this instance. copyJdo does not carry it to a morph target, and
     * writeObject's default serialization skips it because it is transient.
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
}
