/*
 * Persists and reconciles a JDO record that links one runtime process, its parent, to one file
 * system, keyed by GUID and topology version. A topology object enters through persistJdo, which
 * computes the GUID candidates and persists the parent process first. It then looks for an
 * existing record, in the pending JdoUpdateMap first and then in the store, and creates a new
 * record, refreshes the existing one, or replaces it with an instance of this class.
 * updateJdoByObj turns the incoming object's attributes into queued updates under an overwrite
 * rule, and the whole map is then handed to updatePersistentStore. For matching, a record is
 * identified by its parent process and its file system, while compareJdo, copyJdo and
 * getAllAttributes handle a shared field set for diffs, morphing and reporting.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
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
 * An association between a runtime-process and a file system.
 */
public class ProcessFileSystemMappingJdo extends BaseJdo implements
		ProcessFileSystemMapping {

	private static Logger log_ = LogFactory
	.getLogger(ProcessFileSystemMappingJdo.class);

	/**
	 * Model interface name that getClassName reports for records of this class.
	 */
	static final java.lang.String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping";

	/**
	 * Topology version this record belongs to; store queries filter on it, and the constructor
	 * combines it with the GUID to form pk_.
	 */
	public long version_;

	/**
	 * Primary key built by constructPk from the GUID and the version; the morph path in persistJdo
	 * gives a replacement record the old record's key.
	 */
	public java.lang.String pk_;

	/**
	 * Soft-delete flag: delete() sets it, undelete() and restoreJdo clear it, and persistJdo
	 * queues a reset to false when a deleted record is found again.
	 */
	public boolean deleted_;

	/**
	 * Run id of the request that last wrote the record; persistJdo queues a runId update when a
	 * different run touches an existing record.
	 */
	public long runId_;

	/**
	 * Source priority, where a lower number wins: persistJdo overwrites when the request priority
	 * is less than or equal to this value and lowers it when strictly less.
	 */
	public int priority_;

	/**
	 * Kept as the GUID's string form; getCmdbSource parses it again on each call.
	 */
	public java.lang.String cmdbSource_;

	public java.lang.String createdBy_;

	/**
	 * Boxed, so it stays null on a record built with the no-argument constructor; copyJdo and
	 * compareJdo test it for null.
	 */
	public java.lang.Long lastModifiedTime_;

	public java.lang.String lastModifiedBy_;

	/**
	 * Null until set or until getDisplayName generates and caches it.
	 */
	public java.lang.String displayName_;

	/**
	 * File system side of the mapping; together with the parent it is the identity that sameJdo
	 * checks.
	 */
	public com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo fileSystem_;

	/**
	 * Owning runtime process; when this link is written, updateJdoByObj also adds this mapping to
	 * that process's fileSystemMappings list.
	 */
	public com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo parentProcessFileSystemMapping_; 

	public java.lang.String managedSystemName_;

	public java.lang.String contextIp_;

	public java.lang.String objectType_;

	public java.lang.String bidiFormat_;

	public java.lang.String CDMSource_;

	public java.lang.String label_;

	/**
	 * Null means unset, and getBidiFlag then throws AttributeNotSetException instead of returning
	 * a default.
	 */
	public java.lang.Integer bidiFlag_;

	public java.lang.String description_;

	/**
	 * GUID kept as a string; getGuid parses it and turns a parse failure into
	 * AttributeNotSetException.
	 */
	public java.lang.String guid_;

	/**
	 * Null means unset, as with bidiFlag_; getAdminState throws instead of returning a default.
	 */
	public java.lang.Integer adminState_;

	public java.lang.String sourceToken_;

	public String getClassName() { 
		return OBJECT_CLASS_NAME; 
	}


	/**
	 * Builds a fresh record for the current request: a new unique GUID when none is given, a
	 * primary key from that GUID and the context version, the request's run id, priority and
	 * context IP, and a cleared delete flag. Any exception is logged and swallowed, so a failure
	 * leaves the later fields at their Java defaults.
	 */
	public ProcessFileSystemMappingJdo (
			Guid guid,
			TopologyActionContext ctx) {

		try {
			if (guid == null) {
				// Generate a GUID provided none was specified.
				setGuid (constructGuid (IdGenerator.generateUniqueId()));
			} else
			{
				setGuid (guid);
			}
			setPk (constructPk (getGuid(), ctx.getVersion()));
			setVersion (ctx.getVersion());
			setRunId (ctx.getRequestContext().getRunId());
			setPriority (ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted (false);

			// Only a regular session user is recorded by name; a missing session or a non-regular
			// user is recorded as system, and the last modifier starts out equal to the creator.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy (ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy ("system");
			}
			setLastModifiedBy (getCreatedBy());
			setLastModifiedTime (System.currentTimeMillis());

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Leaves every field at its Java default: no GUID, key, version or timestamps are set here.
	 */
	public ProcessFileSystemMappingJdo () {
	}

	// jdo setter's

	public long getVersion () {
		return version_;
	}
	public void setVersion (long version) {
		version_ = version;
	}

	public java.lang.String getPk() {
		return pk_;
	}

	public void setPk(java.lang.String pk) {
		pk_ = pk;
	}

	public boolean getDeleted () {
		return deleted_;
	}
	public void setDeleted (boolean deleted) {
		deleted_ = deleted;
	}
	public void delete() {
		deleted_ = true;
	}
	/**
	 * Marks the record deleted and adds its GUID to the caller's set. The flag is set before
	 * getGuid runs, so when the GUID is unset the call throws with the record already marked
	 * deleted.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		deleted_ = true;
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}
	public void undelete() {
		deleted_ = false;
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

	public Guid getCmdbSource() 
	throws GuidFormatException {
		// Returns null when nothing was stored; a stored string that does not parse is logged and
		// the GuidFormatException is passed on to the caller.
		if (cmdbSource_ == null) return null;
		try {
			return new Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{cmdbSource_}));
			throw ex;
		}	
	}
	public void setCmdbSource(Guid cmdbSource) {
		// Stores the string form, which getCmdbSource parses back.
		cmdbSource_= cmdbSource.toString();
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
		// Boxed on store, so lastModifiedTime_ can be tested for null by copyJdo and compareJdo.
		lastModifiedTime_ = new Long (lastModifiedTime);
	}
	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}
	public String getDisplayName() throws AttributeNotSetException {
		// Generates the name on first request and caches it in displayName_. When the record is
		// attached to a persistence manager, the new name and this record's GUID are also passed
		// to updatePersistentObjectJdoName. Throws AttributeNotSetException from
		// generateDisplayName when the parent or file system is unset.
		if(!hasDisplayName()) {
			displayName_ = generateDisplayName();
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),getGuid(),displayName_);
				
			}
		}
		return displayName_;
	}

	public void setDisplayName(String displayName) {
		displayName_ = displayName;
	}
	
	public boolean hasDisplayName() {
		return displayName_ != null;
	}

	/*
	 * Attributes
	 */ 

	public FileSystem getFileSystem() throws AttributeNotSetException {
		// Like the other attribute getters here, it throws AttributeNotSetException instead of
		// returning null, so callers test hasFileSystem first.
		if (fileSystem_ == null) {
			throw new AttributeNotSetException();
		}
		return fileSystem_;
	}
	public void setFileSystem(FileSystem fileSystem) {
		// The cast accepts only a FileSystemJdo; any other FileSystem implementation raises
		// ClassCastException.
		fileSystem_ = (FileSystemJdo)fileSystem;
	}

	public boolean hasFileSystem() 
	{ 
		return fileSystem_ != null; 
	}

	public RuntimeProcess getParent() throws AttributeNotSetException {
		// Returns the owning process as the model interface; throws when unset, like the other
		// getters.
		if (parentProcessFileSystemMapping_ == null) {
			throw new AttributeNotSetException();
		}
		return parentProcessFileSystemMapping_;
	}
	public void setParent(RuntimeProcess parent) {
		// The cast accepts only a RuntimeProcessJdo; any other RuntimeProcess implementation
		// raises ClassCastException.
		parentProcessFileSystemMapping_ =(RuntimeProcessJdo) parent;
	}

	public boolean hasParent() 
	{ 
		return parentProcessFileSystemMapping_ != null; 
	}

	public java.lang.String getManagedSystemName() throws AttributeNotSetException {
		if (managedSystemName_ == null) {
			throw new AttributeNotSetException();
		}
		return managedSystemName_;
	}
	public void setManagedSystemName(java.lang.String managedSystemName) {
		managedSystemName_ = managedSystemName;
	}

	public boolean hasManagedSystemName() 
	{ 
		return managedSystemName_ != null; 
	}

	public java.lang.String getContextIp() throws AttributeNotSetException {
		if (contextIp_ == null) {
			throw new AttributeNotSetException();
		}
		return contextIp_;
	}
	public void setContextIp(java.lang.String contextIp) {
		contextIp_ = contextIp;
	}

	public boolean hasContextIp() 
	{ 
		return contextIp_ != null; 
	}

	public java.lang.String getObjectType() throws AttributeNotSetException {
		if (objectType_ == null) {
			throw new AttributeNotSetException();
		}
		return objectType_;
	}
	public void setObjectType(java.lang.String objectType) {
		objectType_ = objectType;
	}

	public boolean hasObjectType() 
	{ 
		return objectType_ != null; 
	}

	public java.lang.String getBidiFormat() throws AttributeNotSetException {
		if (bidiFormat_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFormat_;
	}
	public void setBidiFormat(java.lang.String bidiFormat) {
		bidiFormat_ = bidiFormat;
	}

	public boolean hasBidiFormat() 
	{ 
		return bidiFormat_ != null; 
	}

	public java.lang.String getCDMSource() throws AttributeNotSetException {
		if (CDMSource_ == null) {
			throw new AttributeNotSetException();
		}
		return CDMSource_;
	}
	public void setCDMSource(java.lang.String cdmSource) {
		CDMSource_ = cdmSource;
	}

	public boolean hasCDMSource() 
	{ 
		return CDMSource_ != null; 
	}

	public java.lang.String getLabel() throws AttributeNotSetException {
		if (label_ == null) {
			throw new AttributeNotSetException();
		}
		return label_;
	}
	public void setLabel(java.lang.String label) {
		label_ = label;
	}

	public boolean hasLabel() 
	{ 
		return label_ != null; 
	}

	public int getBidiFlag() throws AttributeNotSetException {
		if (bidiFlag_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFlag_.intValue();
	}
	public void setBidiFlag(int bidiFlag) {
		bidiFlag_ = new Integer (bidiFlag);
	}

	public boolean hasBidiFlag() 
	{ 
		return bidiFlag_ != null; 
	}

	public java.lang.String getDescription() throws AttributeNotSetException {
		if (description_ == null) {
			throw new AttributeNotSetException();
		}
		return description_;
	}
	public void setDescription(java.lang.String description) {
		description_ = description;
	}

	public boolean hasDescription() 
	{ 
		return description_ != null; 
	}

	public Guid getGuid() 
	throws AttributeNotSetException {
		// An unset GUID and an unparsable one both surface as AttributeNotSetException; the parse
		// failure is logged first.
		if (guid_ == null) { throw new AttributeNotSetException(); } 
		try {
			return new Guid(guid_);
		} catch (GuidFormatException ex) { 
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{guid_})); 
			throw new AttributeNotSetException();
		}
	}
	public void setGuid(Guid guid) {
		guid_ = guid.toString();
	}

	public boolean hasGuid() 
	{ 
		return guid_ != null; 
	}

	public int getAdminState() throws AttributeNotSetException {
		if (adminState_ == null) {
			throw new AttributeNotSetException();
		}
		return adminState_.intValue();
	}
	public void setAdminState(int adminState) {
		adminState_ = new Integer (adminState);
	}

	public boolean hasAdminState() 
	{ 
		return adminState_ != null; 
	}

	public java.lang.String getSourceToken() throws AttributeNotSetException {
		if (sourceToken_ == null) {
			throw new AttributeNotSetException();
		}
		return sourceToken_;
	}
	public void setSourceToken(java.lang.String sourceToken) {
		sourceToken_ = sourceToken;
	}

	public boolean hasSourceToken() 
	{ 
		return sourceToken_ != null; 
	}


	//		 Static query methods
	public static Collection getAll ( TopologyActionContext ctx, boolean excludeSubclass) {
		// Queries this class's records at the context's version; excludeSubclass is passed through
		// unchanged to BaseJdo.getAll.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll (ProcessFileSystemMappingJdo.class,ctx.getVersion(),excludeSubclass,pm);
	}

	public static Collection getAllWithRunId ( TopologyActionContext ctx ,boolean excludeSubclass) {
		// The same query, narrowed to the current request's run id.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId (ProcessFileSystemMappingJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
	}

	public static void gcJdo ( TopologyActionContext ctx) {
		// Hands this class and the context version to BaseJdo.gcJdo.
		gcJdo (ProcessFileSystemMappingJdo.class,ctx.getVersion(),ctx);
	}

	public Map getAllAttributes () {

		// Builds a map from attribute name to value. deleted, version, createdBy, lastModifiedTime
		// and lastModifiedBy are put every time, and cmdbSource is put, possibly as null, unless
		// it fails to parse. Every other attribute appears only when set, and a getter failure is
		// logged and that entry dropped, so callers cannot rely on a fixed key set. Numbers are
		// boxed as Long or Integer.
		Map m = new HashMap(13);

		m.put("deleted" ,new Boolean (getDeleted()));
		m.put("version" ,new Long (getVersion()));

		try {
			m.put ("cmdbSource", getCmdbSource());
		} catch (GuidFormatException ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}

		try {
			if (hasFileSystem()) m.put ("fileSystem", getFileSystem());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasParent()) m.put ("parent", getParent());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasManagedSystemName()) m.put ("managedSystemName", getManagedSystemName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasContextIp()) m.put ("contextIp", getContextIp());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		m.put ("createdBy", getCreatedBy ());

		try {
			if (hasObjectType()) m.put ("objectType", getObjectType());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasBidiFormat()) m.put ("bidiFormat", getBidiFormat());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasCDMSource()) m.put ("CDMSource", getCDMSource());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasLabel()) m.put ("label", getLabel());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasBidiFlag()) m.put ("bidiFlag", new Integer(getBidiFlag()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasDescription()) m.put ("description", getDescription());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasGuid()) m.put ("guid", getGuid());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if (hasAdminState()) m.put ("adminState", new Integer (getAdminState()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		m.put("lastModifiedTime" ,new Long (getLastModifiedTime()));

		
		try {
			if (hasSourceToken()) m.put ("sourceToken", getSourceToken());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		try {
			if (hasDisplayName()) m.put ("displayName", getDisplayName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		m.put ("lastModifiedBy", getLastModifiedBy ());

		return m;
	}

	public String generateDisplayName() 
	throws AttributeNotSetException {

		// Joins the parent's and the file system's generated names with a colon and passes the
		// result through purifyString with 192; for a parent named p1 and a file system named fs1
		// the joined text is p1:fs1. getParent and getFileSystem throw AttributeNotSetException
		// when unset, so both references must be set.
		String name = "";
		String str = "";
		// Parent field
		if (getParent() != null) {
			str = "" + ((BaseJdo)getParent()).generateDisplayName();
		}
		name = name + str ;
		
		// fileSystem
		if (getFileSystem() != null) {
			str = "" + ((BaseJdo)getFileSystem()).generateDisplayName();
		}
		name = name + ":" + str ;

		return purifyString (name, 192);
	}
	
	
	//Top level
	public static ProcessFileSystemMappingJdo persistJdo (
			ProcessFileSystemMapping obj, 
			TopologyActionContext ctx) 
	throws AccessException,MissingKeyException {

		// Entry point that creates a fresh source-token map and then drops it; persistJdo2 returns
		// that map to the caller instead.
		return persistJdo (obj,new HashMap(),ctx);
	}


	// Top level
	public static ProcessFileSystemMappingJdo persistJdo (
			ProcessFileSystemMapping obj, 
			Map stknGuidMap,
			TopologyActionContext ctx) 
	throws AccessException,MissingKeyException {
		// Runs one full persist. The naming utility computes the GUID candidates for obj, the
		// recursive persistJdo queues every change in a new JdoUpdateMap, and
		// updatePersistentStore writes them. With GUID aliasing enabled, the candidates are
		// correlated before the work and written back after it. A failure while computing GUIDs is
		// only logged and leaves guidMap null for the steps below.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try { 
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap); 
			if (Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) { 
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex); 
		}		
		
		JdoUpdateMap updateMap = new JdoUpdateMap ();

		ProcessFileSystemMappingJdo jdo = persistJdo (obj,guidMap,ctx,new HashSet (),updateMap, stknGuidMap);

		// Now update the persistent store
		updatePersistentStore (updateMap,ctx);
		log_.debug("Updating GUIDs");
		// updateGuids runs only after the store update, and only under the same aliasing property
		// that enabled correlateGuids.
		if (Props.getTopomgrGuidAliasing()) {
			updateGuids (guidMap);
		}			
		log_.debug("Updating GUIDs - done");
		return jdo;
	}

	public static ProcessFileSystemMappingJdo persistJdo (
			ProcessFileSystemMapping obj, 
			List guidMap,
			TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap) 
	throws AccessException,MissingKeyException {


		// Persists the parent process before this record is looked up, so a newly created parent
		// is already in updateMap when findJdo and updateJdoByObj resolve it. An unreadable parent
		// is logged and processing continues without it.
		try {  
			// parentProcessFileSystemMapping RuntimeProcess
			if (obj.hasParent()) persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap, stknGuidMap);  
		} catch (AttributeNotSetException ex) { 
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}


		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// findJdo checks the pending update map by top GUID first and only then queries the store
		// with the master GUID.
		BaseJdo existingJdo = findJdo (obj,guidMap,ctx,updateMap);

		if (existingJdo == null) {
			// create a new ProcessFileSystemMappingJdo object
			Guid masterGuid = getTopGuid(guidMap,obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
						new Object[] { obj }));
				throw new MissingKeyException (); 
			}
			ProcessFileSystemMappingJdo jdo = new ProcessFileSystemMappingJdo(masterGuid, ctx);
			try {
				// Records the GUID for the caller. An object with a source token maps that token
				// to the GUID; objects without one are gathered into a Set stored under the
				// empty-string key, which is created on first use.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			}
			catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			// The new record is queued as a JdoNewUpdate before its attributes are applied, with
			// overwrite true because no stored values exist to keep.
			updateMap.add (jdo,new JdoNewUpdate (jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, false, true);
		} else {
			// The no-op puts the existing record into updateMap, where later findJdo calls in this
			// batch find it by GUID.
			updateMap.add (existingJdo,new JdoNoOpUpdate (existingJdo));
			
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else {
					if (stknGuidMap.containsKey("")) {  //some tokenkeys are not present,so we need to correalte with empty tokenkey and reset
						Set s = (Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			}
			catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			
			// Overwrite holds when the record was deleted or when the request priority is equal or
			// better, meaning lower. Example: stored 5 and request 3 overwrites and queues a
			// priority of 3; request 5 overwrites with no priority change; request 7 only fills
			// fields that are still unset.
			boolean overwrite = (existingJdo.getDeleted()) || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
			// The object has been discovered again, so restore it.
			if (existingJdo.getDeleted()) {
				// A deleted record that is discovered again is restored through a queued update,
				// not by clearing the field directly.
				updateMap.add (existingJdo,new JdoPrimitiveUpdate (existingJdo,"deleted",new Boolean (false )));
			}
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) { 
				updateMap.add (existingJdo,new JdoPrimitiveUpdate (existingJdo,"priority",new Integer (ctx.getRequestContext().getPriority())));
			}
			// There are three cases by class. If the record is this class or a subclass, it is
			// updated in place. If it is a superclass, it is morphed into this class. If it is
			// unrelated, it is marked deleted and a new record is built with the same GUID.
			if (ProcessFileSystemMappingJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((ProcessFileSystemMappingJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false, overwrite);
				// A run id update is queued only when the run id differs.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long (ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(ProcessFileSystemMappingJdo.class)) {      
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				// Create an object from the lower class
				ProcessFileSystemMappingJdo jdo;
				try {
					// The replacement keeps the old GUID and primary key; copyJdo then carries the
					// old field values across, morphJdo receives both records, and the incoming
					// object's values are applied last.
					jdo = new ProcessFileSystemMappingJdo(existingJdo.getGuid(), ctx);
					//The version number for this Jdo should be same as earlier.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException ();
				}
				existingJdo.copyJdo(jdo,updateMap);
				morphJdo(existingJdo,jdo,updateMap);
				jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, false, overwrite);

			} else {
				log_.debug("Want class ProcessFileSystemMappingJdo, got " + existingJdo.getClass().getName());
				// An unrelated class under the same GUID is queued for deletion, and a new record
				// of this class takes that GUID.
				updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean (true)));
				try {
					ProcessFileSystemMappingJdo jdo = new ProcessFileSystemMappingJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch(AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				} 
			}
		}
		// Looks the record up again through the update map to return the instance this batch
		// holds. If that instance is not of this class, findJdoTest repeats the search with
		// mismatch logging, an error is logged, and null is returned.
		BaseJdo foundJdo = findJdo(obj,guidMap,ctx,updateMap);
		ProcessFileSystemMappingJdo objToReturn = (foundJdo instanceof ProcessFileSystemMappingJdo) ? (ProcessFileSystemMappingJdo) foundJdo : null;
		if (objToReturn == null || !(objToReturn instanceof ProcessFileSystemMappingJdo) ) {
			findJdoTest(obj,ctx,updateMap);

			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"ProcessFileSystemMappingJdo"}));
		}
		return objToReturn;    
	}


	public static Map persistJdo2 (
			ProcessFileSystemMapping obj,
			TopologyActionContext ctx) 
	throws AccessException,MissingKeyException {

		// Runs the top-level persist and returns the map it fills from source token to GUID, with
		// token-less GUIDs under the empty-string key.
		java.util.Map stknGuidMap = new HashMap ();
		persistJdo(obj,stknGuidMap, ctx);
		return stknGuidMap;
	}

	public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(
			ProcessFileSystemMapping obj,
			TopologyActionContext ctx) 
	{
		try {
			// Returns null without a query when the object carries no GUID; otherwise the GUID is
			// resolved as a possible alias through the Guid overload.
			if (!obj.hasGuid() || (obj.getGuid() == null))
			{
				return null;
			}
			else
			{
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			return null;
		}
	}


	public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo( 
			ProcessFileSystemMapping obj, 
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) 
	throws MissingKeyException
	{
		// Resolves obj to its stored record without queuing anything, and updateMap is not
		// consulted. GUID candidates come from the naming utility, and a failure there yields
		// null. With no master GUID, the object is either new, because a top GUID exists, and null
		// is returned, or it has no key at all and MissingKeyException is raised.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);
		//process the guid aliasing map information
		List guidMap = null;
		try { 
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap); 
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null; 
		} 

		Guid masterGuid = getMasterGuid(guidMap,obj);				
		if (masterGuid == null) {
			if (getTopGuid(guidMap,obj) == null) {
				throw new MissingKeyException();
			} else {
				//This is a new object
				return null;
			}
		}
		try {

			return(getJdoByGuidInternal(masterGuid,ctx));    
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null; 
		}
	}


	public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(
			Guid guid,
			TopologyActionContext ctx) 
	{
		try {
			// findMaster maps a possibly aliased GUID to its master. An unknown GUID gives a debug
			// line and null, and any exception is logged and also ends in null.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) 
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo not found : " + guid);
				return null;
			}
			else
			{
				return getJdoByGuidInternal(master,ctx);
			}
			
		}catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
		}
		return null;
	}

	protected static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) 
	{
		try{
			// Matches this class's records by GUID string at the current version, with the GUID
			// bound as param1 and the version written into the text. For version 4 the filter
			// reads guid_ == param1 && version_ == 4. Any exception is logged and gives null.
			String filter = "guid_ == param1" + " && version_ == " + ctx.getVersion() ;
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter,paramDecl,paramList, ProcessFileSystemMappingJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping found : " + guid);
				return result;
			}
			else
			{
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo not found - " + filter);
				return null;
			}
		}catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
		}
		return null;
	}



	public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(
			ProcessFileSystemMapping obj, 
			List guidMap, 
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) 
	throws com.ibm.cdb.topomgr.MissingKeyException 
	{
		// Searches records already queued in updateMap by top GUID first, so this batch's earlier
		// work is found before the store is queried. A queued record whose GUID cannot be read is
		// logged and skipped. The fallback queries the store with the master GUID, or returns null
		// when there is none; a missing top GUID raises MissingKeyException.
		Guid guid = getTopGuid(guidMap,obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		for(Iterator iter = updatedJdos.iterator();iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap,obj);
		if (masterGuid == null) {
			return null;
		}
		return(getJdoByGuidInternal(masterGuid,ctx));
	}


	public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(ProcessFileSystemMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	throws com.ibm.cdb.topomgr.MissingKeyException {

		// Returns the record from findSpecificJdo, or null, and rethrows a MissingKeyException
		// with the model class name as its message.
		boolean missingKey = false;
		try {
			com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		} 
		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping");
		}
		return null;
	}




	public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(ProcessFileSystemMapping obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	throws com.ibm.cdb.topomgr.MissingKeyException {

		// Finds a match by content instead of by GUID. The resolved parent and file system records
		// form the keys, each queued record of this class is tested with sameJdo, and the first
		// match wins. Without a match, getJdo tries the store by GUID. The key map is cleared in
		// finally, whatever the outcome.
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj,ctx,updateMap);
			//lets check the updateMap first
			for(Iterator iter = updatedJdos.iterator();iter.hasNext();) {
				BaseJdo j = (BaseJdo) iter.next();
				if ((!(j instanceof ProcessFileSystemMappingJdo)) || !((ProcessFileSystemMappingJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
					continue;
				}
				return j;
			}
			com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj,ctx,updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}




	public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(
			ProcessFileSystemMapping obj, 
			TopologyActionContext ctx, 
			JdoUpdateMap updateMap) 
	throws com.ibm.cdb.topomgr.MissingKeyException {
		com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(
			ProcessFileSystemMapping obj, 
			TopologyActionContext ctx, 
			JdoUpdateMap updateMap) 
	throws com.ibm.cdb.topomgr.MissingKeyException {
		// Diagnostic counterpart of findSpecificJdo: it uses sameJdoTest, which resolves the
		// references itself and logs each mismatch, then falls back to getJdo in the same way.
		Set updatedJdos = updateMap.getJdos();
		for(Iterator iter = updatedJdos.iterator();iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			if (!(j instanceof ProcessFileSystemMapping) || !((ProcessFileSystemMappingJdo)j).sameJdoTest(obj,ctx,updateMap)) {
				continue;
			}
			return j;
		}

		com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj,ctx,updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}


	public boolean sameJdo(
			ProcessFileSystemMapping obj,
			Map objKeys,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) 
	{
		// A queued record matches only when the parent and file system keys are both present and
		// jdoCompare finds them equal to this record's latest values. findLatestValue takes those
		// values from pending updates in updateMap before the fields themselves. A missing or null
		// key means no match, so an object lacking either reference never matches here.
		boolean notSame = false;


		if(notSame == false) {
			if (objKeys.get("parentProcessFileSystemMapping") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentProcessFileSystemMapping");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentProcessFileSystemMapping_, updateMap);
				if (!jdoCompare(objVal,jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}


		if(notSame == false) {
			if (objKeys.get("fileSystem") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("fileSystem");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "fileSystem", fileSystem_, updateMap);
				if (!jdoCompare(objVal,jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}



		if(notSame == false) {
			return true;
		}
		return false;
	}



	public boolean sameJdoTest(
			ProcessFileSystemMapping obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) 
	throws com.ibm.cdb.topomgr.MissingKeyException {
		// Unlike sameJdo, a reference the incoming object lacks is skipped instead of counted as a
		// mismatch. Each mismatch or unreadable reference is logged with a new Exception so the
		// log carries a stack trace, and the first one stops the checks after it.
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasParent()) {
					BaseJdo objVal = RuntimeProcessJdo.findJdo(obj.getParent(),ctx,updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this ,"parent",parentProcessFileSystemMapping_,updateMap);

					if (!jdoCompare(objVal,jdoVal)) { 
						notSame = true; 
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping",jdoVal,objVal}),new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping","parent"}),new Exception());
				notSame = true;
			}
		}



		try {
			if (!notSame && obj.hasFileSystem()) {
				BaseJdo objVal = FileSystemJdo.findJdo(obj.getFileSystem(),ctx,updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this ,"fileSystem",fileSystem_,updateMap);

				if (!jdoCompare(objVal,jdoVal)) { 
					notSame = true; 
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {"com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping",jdoVal,objVal}),new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping","fileSystem"}),new Exception());
			notSame = true;
		}



		if(notSame == false) {
			return true;
		}
		return false;
	}


	public static Map getJdoKeys(
			ProcessFileSystemMapping obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) 
	{
		// Resolves the incoming object's parent and file system to records through each class's
		// findJdo. A key is left out when the reference is unset or its lookup throws; a lookup
		// that finds nothing stores null, which sameJdo treats as missing.
		Map keys = new HashMap(13);
		try {
			if (obj.hasParent()) {
				keys.put("parentProcessFileSystemMapping",RuntimeProcessJdo.findJdo(obj.getParent(),ctx,updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping","parent"}),new Exception());
		} catch (MissingKeyException mkex) { 
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasFileSystem()) {
				keys.put("fileSystem",FileSystemJdo.findJdo(obj.getFileSystem(),ctx,updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping","fileSystem"}),new Exception());
		} catch (MissingKeyException mkex) { 
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		return keys;

	}

	public boolean similarJdo (ProcessFileSystemMappingJdo obj) {
		// Similarity rests on the file system alone: both records need one and
		// FileSystemJdo.similarJdo must accept the pair. A null argument or a missing file system
		// on either side gives false, and the parent plays no part.
		if (obj == null) return false;
		boolean notSimilar = false;


		if(notSimilar==false) {
			if ((fileSystem_ != null) && (obj.fileSystem_ != null)) {
				if (!fileSystem_.similarJdo(obj.fileSystem_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}



		if(notSimilar==false) {
			return true;
		}
		return false;
	}

	/**
	 * Updates the JDO in the update map.
	 */
	public void updateJdoByObj (
			ProcessFileSystemMapping obj,
			List guidMap,
			TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap,
			boolean updateNow,
			boolean overwrite)
	throws MissingKeyException 
	{

		// Returns at once for an object already in processedObjs. The object is added to that set
		// only after both references are handled.
		if (processedObjs.contains(obj)) {
			return;
		}
		try {
			// The BiDi format comes from this record first, then from the request, then from a
			// fixed default. It is written into the incoming object together with flag 3, so this
			// call changes obj. The request's own flag is kept in bidiFlag and decides below
			// whether values are transformed.
			String bidiFormat = null;
			if(hasBidiFormat())
				bidiFormat = this.getBidiFormat();
			else
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			if (bidiFormat == null)
				bidiFormat = "ILYNN";
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			obj.setBidiFormat(bidiFormat);  
			obj.setBidiFlag(3);


			// Parent
			try {
				if (obj.hasParent()) {      
					// The parent was persisted earlier in persistJdo, so findJdo with the GUID map
					// finds it in updateMap or in the store. Whenever it is found the parent link
					// is queued, but the parent's list is changed only when the field is unset or
					// overwrite holds.
					RuntimeProcessJdo parentJdo = (RuntimeProcessJdo)RuntimeProcessJdo.findJdo(obj.getParent(),guidMap,ctx,updateMap);
					if (parentJdo != null) {        
						updateMap.add (this,new JdoParentUpdate (this, "parent",parentJdo,null,false));
						if ((parentProcessFileSystemMapping_ == null) || (overwrite)) {
							// persistJdo passes updateNow as false, so fields are not assigned
							// there and the queued updates alone carry the change.
							if (updateNow) {
								log_.debug("Updating Now parentProcessFileSystemMapping");
								parentProcessFileSystemMapping_ = parentJdo;
							}
							// Adds this mapping to the parent's fileSystemMappings with a Uses
							// relation, then queues a no-op for each mapping the parent already
							// lists, which places all of them in updateMap.
							updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "fileSystemMappings", this,Uses.class,false));
							List xl = parentJdo.fileSystemMappings_;
							// Add a no-op update for each mapping already held by the parent
							if(xl != null) {
								for (Iterator xlIter = xl.iterator();xlIter.hasNext();) {
									BaseJdo xlJdo = (BaseJdo)xlIter.next();
									updateMap.add(xlJdo,new JdoNoOpUpdate(xlJdo));
								}
							}
						}
					}    
				}    
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}



			// FileSystem
			try {
				if (obj.hasFileSystem())
				{
					// The file system is persisted recursively whether or not overwrite holds, but
					// the reference update is queued only when the field is unset or overwriting.
					FileSystemJdo bj = (FileSystemJdo) persistOther(obj.getFileSystem(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);          
					if ((fileSystem_ == null) || overwrite) {
						updateMap.add(this,new JdoObjectUpdate(this,"fileSystem",bj,false, Uses.class,false));
						if(updateNow) {fileSystem_ = (FileSystemJdo) bj; };
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}



			// Marked processed only here, after both references, so a visit through persistOther
			// during reference handling does not hit the early return.
			processedObjs.add(obj);

			// Attributes
			try {
				// Each string attribute below follows the same steps. It is skipped unless the
				// incoming object has it and unless this field is null or overwrite holds. The
				// value passes through purifyString with 192, gets BiDiStringTransformation when
				// the object has a format and the request flag is not 3, and is then queued as a
				// JdoPrimitiveUpdate, assigned directly only when updateNow is set.
				if (obj.hasManagedSystemName()) {
					if ((managedSystemName_ == null) || overwrite) {
						String strVal = purifyString(obj.getManagedSystemName(),192);
						if(obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "managedSystemName");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null /* ignorestring */);
						}
						updateMap.add (this,new JdoPrimitiveUpdate (this,"managedSystemName",strVal));
						if(updateNow) {managedSystemName_ = strVal; };
					}
				} 
			} catch (AttributeNotSetException ex) { 
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
			}  



			try {
				if (obj.hasContextIp())
				{
					if ((contextIp_ == null) || (overwrite)) {
						String strVal = purifyString(obj.getContextIp(),192);
						if(obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "contextIp");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null /* ignorestring */);
						}
						updateMap.add (this,new JdoPrimitiveUpdate (this,"contextIp",strVal));
						if(updateNow) {contextIp_ = strVal; }
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}




			try {
				// objectType ignores the overwrite rule and is queued whenever present; a failure
				// here is dropped without logging.
				if (obj.hasObjectType()) {			
					updateMap.add(this,new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
					if (updateNow) {
						objectType_ = obj.getObjectType();
					}
				}
			} catch (com.seldelor.platform.model.AttributeNotSetException ex) {}


			try {
				if (obj.hasBidiFormat()) {			 
					if ((bidiFormat_ == null) || overwrite) {
						// The format value itself may be transformed, using its own value as the
						// format argument.
						String strVal = purifyString(obj.getBidiFormat(),192);
						if(obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "bidiFormat");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null /* ignorestring */);
						}
						updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFormat",strVal));
						if (updateNow) {
							bidiFormat_ = strVal; 
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			try {
				if (obj.hasCDMSource()) {			      
					if ((CDMSource_ == null) || overwrite) {
						String strVal = purifyString(obj.getCDMSource(),192);
						if(obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "CDMSource");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null /* ignorestring */);
						}
						updateMap.add(this,new JdoPrimitiveUpdate(this,"CDMSource",strVal));
						if (updateNow) {
							CDMSource_ = strVal; 
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			try {
				if (obj.hasLabel()) {			      
					if ((label_ == null) || overwrite) {
						String strVal = purifyString(obj.getLabel(),192);
						if(obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "label");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null /* ignorestring */);
						}
						updateMap.add(this,new JdoPrimitiveUpdate(this,"label",strVal));
						if (updateNow) {
							label_ = strVal; 
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			try {
				// Integer attributes are queued as boxed values, with no purification or BiDi
				// step.
				if (obj.hasBidiFlag()) {			      
					if ((bidiFlag_ == null) || overwrite) {
						updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFlag",new Integer(obj.getBidiFlag())));
						if (updateNow) {
							bidiFlag_ = new Integer (obj.getBidiFlag()); 
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}


			try {
				if (obj.hasDescription()) {			      
					if ((description_ == null) || overwrite) {
						// description alone goes through purifyBlob, with no 192 argument, instead
						// of purifyString.
						String strVal = purifyBlob(obj.getDescription());
						if(obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "description");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null /* ignorestring */);
						}
						updateMap.add(this,new JdoPrimitiveUpdate(this,"description",strVal));
						if (updateNow) {
							description_ = strVal; 
						} 
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}

			try {
				if (obj.hasAdminState()) {			      
					if ((adminState_ == null) || overwrite) {
						updateMap.add(this,new JdoPrimitiveUpdate(this,"adminState",new Integer(obj.getAdminState())));
						if (updateNow) {
							adminState_ = new Integer (obj.getAdminState()); 
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}



			try {
				if (obj.hasSourceToken()) {			      
					if ((sourceToken_ == null) || overwrite) {
						String strVal = purifyString(obj.getSourceToken(),192);
						if(obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "sourceToken");
							strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null /* ignorestring */);
						}
						updateMap.add(this,new JdoPrimitiveUpdate(this,"sourceToken",strVal));
						if (updateNow) {
							sourceToken_ = strVal; 
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
		} catch (Exception ex) {
			// Any other failure is logged and surfaces as MissingKeyException: an existing one is
			// rethrown as is, and anything else is wrapped with a generic message, so callers
			// handle a single checked type.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
			if(ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}
	public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap) {

		// Copies only into a target of this class; any other target is logged and left untouched.
		if (!(copyToJdo instanceof ProcessFileSystemMappingJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		ProcessFileSystemMappingJdo jdo = (ProcessFileSystemMappingJdo) copyToJdo;

		try { 

			// References pass through checkForMorphTarget, so a referenced record being morphed in
			// the same batch is replaced by its morph target.
			if (parentProcessFileSystemMapping_ != null) jdo.parentProcessFileSystemMapping_ = (RuntimeProcessJdo) updateMap.checkForMorphTarget(parentProcessFileSystemMapping_);

			if (fileSystem_ != null) jdo.fileSystem_ = (FileSystemJdo) updateMap.checkForMorphTarget(fileSystem_);

			// pk_, deleted_, runId_ and cmdbSource_ are not copied.

			if (managedSystemName_ != null) jdo.managedSystemName_ = managedSystemName_;

			// Only non-null values are copied, so a value the target's constructor set, such as
			// createdBy or lastModifiedTime, survives when the source has none; version_ and
			// priority_ are not copied either.
			if (contextIp_ != null) jdo.contextIp_ = contextIp_;

			if (createdBy_ != null) jdo.createdBy_ = createdBy_;

			if (objectType_ != null) jdo.objectType_ = objectType_;

			if (bidiFormat_ != null) jdo.bidiFormat_ = bidiFormat_;

			if (CDMSource_ != null) jdo.CDMSource_ = CDMSource_;

			if (label_ != null) jdo.label_ = label_;

			if (bidiFlag_ != null) jdo.bidiFlag_ = bidiFlag_;

			if (description_ != null) jdo.description_ = description_;

			if (guid_ != null) jdo.guid_ = guid_;

			if (adminState_ != null) jdo.adminState_ = adminState_;

			if (lastModifiedTime_ != null) jdo.lastModifiedTime_ = lastModifiedTime_;

			if (sourceToken_ != null) jdo.sourceToken_ = sourceToken_;

			if (displayName_ != null) jdo.displayName_ = displayName_;								

			if (lastModifiedBy_ != null) jdo.lastModifiedBy_ = lastModifiedBy_;				


		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
		}
	}


	public void removeJdoRefs(TopologyActionContext ctx) {
	}


	public void removeJdoRefs (TopologyActionContext ctx, Set removedGuidSet) 			
	throws AttributeNotSetException {
	}


	public void deleteJdoRefs (TopologyActionContext ctx) {
	}


	public void deleteJdoRefs (TopologyActionContext ctx, Set removedGuidSet) 
	 throws AttributeNotSetException {
	}


	public void restoreJdo(TopologyActionContext ctx) {
		// Clears only the in-memory flag; unlike persistJdo, it queues no update.
		undelete();
	}

	public com.seldelor.comparison.ObjectCompareResults compareJdo (
			com.ibm.cdb.topomgr.jdo.BaseJdo o,
			boolean includeDynamic,
			boolean includeDeep) {
		// Starts a comparison with an empty pair map.
		return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}

	public com.seldelor.comparison.ObjectCompareResults compareJdo (
			com.ibm.cdb.topomgr.jdo.BaseJdo o,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {

		// refMap records each pair of this record and the other before any nested comparison, so a
		// pair reached again through references returns an empty result instead of recursing
		// without end.
		if (refMap.get(this,o) != null) {
			// This object has been done.
			return new ObjectCompareResults (this,o);
		}

		ObjectCompareResults results = new ObjectCompareResults (this,o);

		refMap.put(this,o,results);

		ProcessFileSystemMappingJdo obj;
		try {
			// A failed cast returns the empty result, so fields are compared only between records
			// of this class.
			obj = (ProcessFileSystemMappingJdo) o;
		} catch (Exception ex) {
			// Wrong type of object.
			return results;
		}

		// fileSystem field
		if (fileSystem_ == null && obj.fileSystem_ != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = fileSystem");
			results.addNestedResults("fileSystem",new ObjectCompareResults (null,obj.fileSystem_));
		} else if (fileSystem_ != null && obj.fileSystem_ == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = fileSystem");
			results.addNestedResults("fileSystem",new ObjectCompareResults (fileSystem_,null));
		} else if (fileSystem_ != null || obj.fileSystem_ != null) {
			// Reached only when both file systems are set; the nested comparison shares refMap and
			// is kept only when it found differences. includeDynamic and includeDeep are used
			// nowhere but in this nested call.
			ObjectCompareResults r = fileSystem_.compareJdo(obj.fileSystem_,includeDynamic,includeDeep,refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("fileSystem",r);
			}
		}

		// managedSystemName field
		if (managedSystemName_ != null || obj.managedSystemName_ != null) {
			// Each primitive field yields a result when exactly one side is null or the two differ
			// by equals, while two nulls or equal values add nothing. The fields compared are
			// managedSystemName, createdBy, bidiFormat, label, bidiFlag, description, guid,
			// adminState, lastModifiedTime, sourceToken and lastModifiedBy.
			if (managedSystemName_ == null) {
				results.addNestedResults("managedSystemName",new PrimitiveCompareResults (null,obj.managedSystemName_));
			} else if (obj.managedSystemName_ == null) {
				results.addNestedResults("managedSystemName",new PrimitiveCompareResults (managedSystemName_,null));
			} else if (!managedSystemName_.equals(obj.managedSystemName_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",new PrimitiveCompareResults (managedSystemName_,obj.managedSystemName_));
			} 
		}

		// createdBy field
		if (createdBy_ != null || obj.createdBy_ != null) {
			if (createdBy_ == null) {
				results.addNestedResults("createdBy",new PrimitiveCompareResults (null,obj.createdBy_));
			} else if (obj.createdBy_ == null) {
				results.addNestedResults("createdBy",new PrimitiveCompareResults (createdBy_,null));
			} else if (!createdBy_.equals(obj.createdBy_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = createdBy");
				results.addNestedResults("createdBy",new PrimitiveCompareResults (createdBy_,obj.createdBy_));
			} 
		}


		// bidiFormat field
		if (bidiFormat_ != null || obj.bidiFormat_ != null) {
			if (bidiFormat_ == null) {
				results.addNestedResults("bidiFormat",new PrimitiveCompareResults (null,obj.bidiFormat_));
			} else if (obj.bidiFormat_ == null) {
				results.addNestedResults("bidiFormat",new PrimitiveCompareResults (bidiFormat_,null));
			} else if (!bidiFormat_.equals(obj.bidiFormat_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",new PrimitiveCompareResults (bidiFormat_,obj.bidiFormat_));
			} 
		}



		// label field
		if (label_ != null || obj.label_ != null) {
			if (label_ == null) {
				results.addNestedResults("label",new PrimitiveCompareResults (null,obj.label_));
			} else if (obj.label_ == null) {
				results.addNestedResults("label",new PrimitiveCompareResults (label_,null));
			} else if (!label_.equals(obj.label_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = label");
				results.addNestedResults("label",new PrimitiveCompareResults (label_,obj.label_));
			} 
		}

		// bidiFlag field
		if (bidiFlag_ != null || obj.bidiFlag_ != null) {
			if (bidiFlag_ == null) {
				results.addNestedResults("bidiFlag",new PrimitiveCompareResults (null,obj.bidiFlag_));
			} else if (obj.bidiFlag_ == null) {
				results.addNestedResults("bidiFlag",new PrimitiveCompareResults (bidiFlag_,null));
			} else if (!bidiFlag_.equals(obj.bidiFlag_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",new PrimitiveCompareResults (bidiFlag_,obj.bidiFlag_));
			} 
		}

		// description field
		if (description_ != null || obj.description_ != null) {
			if (description_ == null) {
				results.addNestedResults("description",new PrimitiveCompareResults (null,obj.description_));
			} else if (obj.description_ == null) {
				results.addNestedResults("description",new PrimitiveCompareResults (description_,null));
			} else if (!description_.equals(obj.description_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = description");
				results.addNestedResults("description",new PrimitiveCompareResults (description_,obj.description_));
			} 
		}

		// guid field
		if (guid_ != null || obj.guid_ != null) {
			if (guid_ == null) {
				results.addNestedResults("guid",new PrimitiveCompareResults (null,obj.guid_));
			} else if (obj.guid_ == null) {
				results.addNestedResults("guid",new PrimitiveCompareResults (guid_,null));
			} else if (!guid_.equals(obj.guid_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = guid");
				results.addNestedResults("guid",new PrimitiveCompareResults (guid_,obj.guid_));
			} 
		}

		// adminState field
		if (adminState_ != null || obj.adminState_ != null) {
			if (adminState_ == null) {
				results.addNestedResults("adminState",new PrimitiveCompareResults (null,obj.adminState_));
			} else if (obj.adminState_ == null) {
				results.addNestedResults("adminState",new PrimitiveCompareResults (adminState_,null));
			} else if (!adminState_.equals(obj.adminState_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = adminState");
				results.addNestedResults("adminState",new PrimitiveCompareResults (adminState_,obj.adminState_));
			} 
		}



		// lastModifiedTime field
		if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
			if (lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults (null,obj.lastModifiedTime_));
			} else if (obj.lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults (lastModifiedTime_,null));
			} else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",new PrimitiveCompareResults (lastModifiedTime_,obj.lastModifiedTime_));
			} 
		}

		// sourceToken field
		if (sourceToken_ != null || obj.sourceToken_ != null) {
			if (sourceToken_ == null) {
				results.addNestedResults("sourceToken",new PrimitiveCompareResults (null,obj.sourceToken_));
			} else if (obj.sourceToken_ == null) {
				results.addNestedResults("sourceToken",new PrimitiveCompareResults (sourceToken_,null));
			} else if (!sourceToken_.equals(obj.sourceToken_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",new PrimitiveCompareResults (sourceToken_,obj.sourceToken_));
			} 
		}

		// lastModifiedBy field
		if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
			if (lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults (null,obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults (lastModifiedBy_,null));
			} else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ProcessFileSystemMappingJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults (lastModifiedBy_,obj.lastModifiedBy_));
			} 
		}

		return results;

	}


	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Reports whether any record of this class with this GUID exists at a nonzero version;
		// unlike the other queries, this filter does not use the context's version.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		java.util.List paramList = new java.util.Vector();
		paramList.add(guid_);
		return (runQuerySingle(filter, paramDecl, paramList, ProcessFileSystemMappingJdo.class,ctx.getPersistenceManager(),true) != null);
	}    

}
