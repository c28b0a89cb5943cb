/*
 * Maps a Service model object onto a persistent JDO record, keyed by a GUID string and a topology
 * version, and maps it back again. persistJdo is the entry point. It computes GUID results through
 * the naming utility, then looks for an existing record, first among updates already queued in a
 * JdoUpdateMap and then in the store. It then creates, updates, morphs or replaces the record, and
 * only afterwards applies the queued updates through updatePersistentStore. updateJdoByObj turns
 * each set attribute of the incoming object into a queued update and recurses into the referenced
 * access points, host and owner through persistOther, sharing processedObjs and the update map
 * with those calls. Identity rests on three alternative key groups: primary access point, host
 * plus name, or managed system name.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * Implements the Service model interface directly over the persisted fields. Model getters
 * therefore throw AttributeNotSetException for an unset value instead of returning null, and the
 * matching has... method is the way to test for a value without catching.
 */
public class ServiceJdo extends BaseJdo implements Service {

	private static Logger log_ = LogFactory.getLogger(ServiceJdo.class);
	/**
	 * Returned by getClassName and passed into the MissingKeyException thrown by the two-argument
	 * findJdo, so callers can tell which type lacked a key.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.Service";

		/**
		 * Topology version this record belongs to. Every query here filters on it, so one GUID can
		 * have a separate record per version.
		 */
		public long version_;

		
		
		/**
		 * Built by constructPk from the GUID and the context version in the constructor. During a
		 * morph it is copied onto the replacement, so the replacement keeps the old key.
		 */
		public String pk_;

		
		/**
		 * Soft-delete flag. persistJdo queues deleted=false when an incoming object matches a
		 * deleted record, and marks a record of an unrelated class deleted before replacing it.
		 */
		public boolean deleted_;
		
		
		/**
		 * Run id of the request that last touched the record. persistJdo queues a new value only
		 * when it differs from the current request's id.
		 */
		public long runId_;
		
		
		/**
		 * Precedence of the writing request, where a lower number wins. With a stored 5, a request
		 * at 3 overwrites fields and lowers the stored value to 3. A request at 5 overwrites
		 * without changing it. A request at 7 only fills fields that are still null.
		 */
		public int priority_;
		
		
		public String cmdbSource_;
		
		
		public String createdBy_;
		
		
		/**
		 * Boxed so that copyJdo and compareJdo can test for null. getLastModifiedTime unboxes it
		 * into a long.
		 */
		public Long lastModifiedTime_;
		
		
		public String lastModifiedBy_;
		
		
		public String displayName_;
		
		
		/**
		 * Holds ServiceAccessPointJdo instances under the interface type. setServiceAccessPoints
		 * and updateJdoByObj replace the whole list rather than editing it.
		 */
		public List serviceAccessPoints_;
		
		
		public String vendorName_;
		
		
		/**
		 * Typed as the JDO class, so setPrimarySAP casts its argument and any other
		 * ServiceAccessPoint implementation fails with ClassCastException. setHost and
		 * setPrimaryOwner behave the same way.
		 */
		public ServiceAccessPointJdo primarySAP_;
		
		
		public String productVersion_;
		
		
		public ComputerSystemJdo host_;
		
		
		public String productName_;
		
		
		public String name_;
		
		
		public String managedSystemName_;
		
		
		public String contextIp_;
		
		
		public String objectType_;
		
		
		/**
		 * Bidi format string that updateJdoByObj prefers over the request's format when one is
		 * already stored.
		 */
		public String bidiFormat_;
		
		
		public String CDMSource_;
		
		
		public String label_;
		
		
		public Integer bidiFlag_;
		
		
		public String description_;
		
		
		/**
		 * The GUID kept in string form. getGuid parses it on every call, and the store queries
		 * compare against this string.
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
		
	
	//constructors
	public ServiceJdo(Guid guid, TopologyActionContext ctx) {
		// Any exception thrown while filling the fields is logged and swallowed, so the new object
		// may be only partly initialized when the constructor returns.
		try {
			if (guid == null) {
				// A null GUID means a new identity, drawn from IdGenerator.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The primary key is set only after setGuid, because constructPk reads the GUID back
			// through getGuid.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// Only a session that reports a regular user is recorded as creator. A missing
			// session, or any other kind, is recorded as "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// A new record starts with its modifier equal to its creator and its modification time
			// set to now.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	/**
	 * No-argument constructor that leaves every field at its default, for use where the fields are
	 * filled in afterwards.
	 */
	public ServiceJdo() {}
	
	//accessors and mutators
	
		
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	public long getVersion() { return version_; }
	public void setVersion(long version) { this.version_ = version; }
	public String getPk() { return pk_; }
	public void setPk(String pk) { this.pk_ = pk; }
	public boolean getDeleted() { return deleted_; }
	public void setDeleted(boolean deleted) { deleted_ = deleted; }
	
	public void delete() { deleted_ = true; }
	/**
	 * Besides setting the flag, adds this record's GUID to the caller's set so the caller can
	 * track what was removed. It throws if the GUID is unset.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException { 
		deleted_ = true; 
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}
	
	public void undelete() { deleted_ = false; }
	public long getRunId() { return runId_; }
	public void setRunId(long id) { runId_ = id; }
	public int getPriority() { return priority_; }
	public void setPriority(int priority) { priority_ = priority; }
	/**
	 * Parses the stored string on each call. A malformed value is logged and the
	 * GuidFormatException is rethrown, unlike getGuid, which converts it into
	 * AttributeNotSetException.
	 */
	public Guid getCmdbSource() throws GuidFormatException { 
		if (cmdbSource_ == null) return null;
		try {
		return new Guid(cmdbSource_); 
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {cmdbSource_}));
			throw ex;
		}
	}
	public void setCmdbSource(Guid cmdbSource) { cmdbSource_ = cmdbSource.toString(); }
	
	public String getCreatedBy() {return createdBy_;}
	
	
	/**
	 * Unboxes lastModifiedTime_, which the constructor always sets, into a primitive long.
	 */
	public long getLastModifiedTime() {return lastModifiedTime_;}
	
	
	public String getLastModifiedBy() {return lastModifiedBy_;}
	
	public void setCreatedBy(String createdBy) {createdBy_ = createdBy;}
	
	
	
	public void setLastModifiedTime(long lastModifiedTime) {lastModifiedTime_ = new Long(lastModifiedTime);}
	
	
	public void setLastModifiedBy(String lastModifiedBy) {lastModifiedBy_ = lastModifiedBy;}
	
	
	/**
	 * Builds the display name on first request from host and primary access point. If the object
	 * is already managed by a persistence manager, the new name is also pushed to the persistent
	 * naming entry under this GUID. Later calls return the cached value.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (!hasDisplayName()) {
			displayName_ = generateDisplayName();
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),this.getGuid(),displayName_);
			}
		}
		return displayName_;
	}
	public void setDisplayName(String displayName) {displayName_ = displayName;	}
	public boolean hasDisplayName() { return displayName_ != null; }
		
			
	
	/**
	 * Copies the list into a new array in iteration order, casting each element. An unset list
	 * throws, while an empty list gives a zero-length array.
	 */
	public com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] getServiceAccessPoints() throws com.seldelor.platform.model.AttributeNotSetException {
		if (serviceAccessPoints_ == null) throw new AttributeNotSetException();
		com.seldelor.platform.model.topology.sys.ServiceAccessPoint r[] = new com.seldelor.platform.model.topology.sys.ServiceAccessPoint[serviceAccessPoints_.size()];
		Iterator iter = serviceAccessPoints_.iterator();
		int i = 0;
		while (iter.hasNext()) {
			r[i] = (com.seldelor.platform.model.topology.sys.ServiceAccessPoint) iter.next();
			i++;
		}
		return r;
	}	
	/**
	 * Rebuilds the list from the array, so later changes to the caller's array do not reach this
	 * object.
	 */
	public void setServiceAccessPoints(com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] serviceAccessPoints) {
		serviceAccessPoints_ = new Vector();
		for (int i=0;i<serviceAccessPoints.length;i++) {
			serviceAccessPoints_.add(serviceAccessPoints[i]);
		}
	}
	
	public boolean hasServiceAccessPoints() { return serviceAccessPoints_ != null; }
	
	/**
	 * Creates the list on first use and rejects duplicates by equals. Adding the same access point
	 * twice returns true, then false.
	 */
	public boolean addServiceAccessPoints(com.seldelor.platform.model.topology.sys.ServiceAccessPoint obj) {
		if (serviceAccessPoints_ == null) serviceAccessPoints_ = new Vector();
		if (!serviceAccessPoints_.contains(obj)) {
			serviceAccessPoints_.add(obj);
			return true;
		} else {
	        return false;
	    }
	}
	/**
	 * An unset list is replaced by an empty one before the lookup. Removing from a service with no
	 * access points therefore returns false and leaves hasServiceAccessPoints true.
	 */
	public boolean removeServiceAccessPoints(com.seldelor.platform.model.topology.sys.ServiceAccessPoint obj) {
		if (serviceAccessPoints_ == null) serviceAccessPoints_ = new Vector();
		if (serviceAccessPoints_.contains(obj)) {
			serviceAccessPoints_.remove(obj);							
			return true;
		} else {
	        return false;
	    }
	}
			
	
	public String getVendorName() throws com.seldelor.platform.model.AttributeNotSetException {
		if (vendorName_ == null) throw new AttributeNotSetException();
		return vendorName_;
	}
	
	public void setVendorName(String vendorName) {
		vendorName_ = vendorName;
	}
	public boolean hasVendorName() { return vendorName_ != null; }
		
			
	
	public com.seldelor.platform.model.topology.sys.ServiceAccessPoint getPrimarySAP() throws com.seldelor.platform.model.AttributeNotSetException {
		if (primarySAP_ == null) throw new AttributeNotSetException();
		return primarySAP_;
	}
	
	public void setPrimarySAP(com.seldelor.platform.model.topology.sys.ServiceAccessPoint primarySAP) {
		primarySAP_ = (ServiceAccessPointJdo) primarySAP;
	}
	public boolean hasPrimarySAP() { return primarySAP_ != null; }
		
			
	
	public String getProductVersion() throws com.seldelor.platform.model.AttributeNotSetException {
		if (productVersion_ == null) throw new AttributeNotSetException();
		return productVersion_;
	}
	
	public void setProductVersion(String productVersion) {
		productVersion_ = productVersion;
	}
	public boolean hasProductVersion() { return productVersion_ != null; }
		
			
	
	public com.seldelor.platform.model.topology.sys.ComputerSystem getHost() throws com.seldelor.platform.model.AttributeNotSetException {
		if (host_ == null) throw new AttributeNotSetException();
		return host_;
	}
	
	public void setHost(com.seldelor.platform.model.topology.sys.ComputerSystem host) {
		host_ = (ComputerSystemJdo) host;
	}
	public boolean hasHost() { return host_ != null; }
		
			
	
	public String getProductName() throws com.seldelor.platform.model.AttributeNotSetException {
		if (productName_ == null) throw new AttributeNotSetException();
		return productName_;
	}
	
	public void setProductName(String productName) {
		productName_ = productName;
	}
	public boolean hasProductName() { return productName_ != null; }
		
			
	
	public String getName() throws com.seldelor.platform.model.AttributeNotSetException {
		if (name_ == null) throw new AttributeNotSetException();
		return name_;
	}
	
	public void setName(String name) {
		name_ = name;
	}
	public boolean hasName() { return name_ != null; }
		
			
	
	public String getManagedSystemName() throws com.seldelor.platform.model.AttributeNotSetException {
		if (managedSystemName_ == null) throw new AttributeNotSetException();
		return managedSystemName_;
	}
	
	public void setManagedSystemName(String managedSystemName) {
		managedSystemName_ = managedSystemName;
	}
	public boolean hasManagedSystemName() { return managedSystemName_ != null; }
		
			
	
	public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException {
		if (contextIp_ == null) throw new AttributeNotSetException();
		return contextIp_;
	}
	
	public void setContextIp(String contextIp) {
		contextIp_ = contextIp;
	}
	public boolean hasContextIp() { return contextIp_ != null; }
		
			
	
	public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException {
		if (objectType_ == null) throw new AttributeNotSetException();
		return objectType_;
	}
	
	public void setObjectType(String objectType) {
		objectType_ = objectType;
	}
	public boolean hasObjectType() { return objectType_ != null; }
		
			
	
	public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {
		if (bidiFormat_ == null) throw new AttributeNotSetException();
		return bidiFormat_;
	}
	
	public void setBidiFormat(String bidiFormat) {
		bidiFormat_ = bidiFormat;
	}
	public boolean hasBidiFormat() { return bidiFormat_ != null; }
		
			
	
	public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException {
		if (CDMSource_ == null) throw new AttributeNotSetException();
		return CDMSource_;
	}
	
	public void setCDMSource(String CDMSource) {
		CDMSource_ = CDMSource;
	}
	public boolean hasCDMSource() { return CDMSource_ != null; }
		
			
	
	public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
		if (label_ == null) throw new AttributeNotSetException();
		return label_;
	}
	
	public void setLabel(String label) {
		label_ = label;
	}
	public boolean hasLabel() { return label_ != null; }
		
			
	
	public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException {
		if (bidiFlag_ == null) throw new AttributeNotSetException();
		return bidiFlag_.intValue();
	}
	
	public void setBidiFlag(int bidiFlag) {
		bidiFlag_ = new Integer(bidiFlag);
	}
	public boolean hasBidiFlag() { return bidiFlag_ != null; }
		
			
	
	public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException {
		if (description_ == null) throw new AttributeNotSetException();
		return description_;
	}
	
	public void setDescription(String description) {
		description_ = description;
	}
	public boolean hasDescription() { return description_ != null; }
		
			
	
	/**
	 * A GUID string that fails to parse is logged and reported as not set, so callers see one
	 * exception type whether the value is missing or malformed.
	 */
	public Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException {
		if (guid_ == null) throw new AttributeNotSetException();
		try {
		return new Guid(guid_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {guid_}));
			throw new AttributeNotSetException();
		}
	}
	
	public void setGuid(Guid guid) {
		guid_ = guid.toString();
	}
	public boolean hasGuid() { return guid_ != null; }
		
			
	
	public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException {
		if (adminState_ == null) throw new AttributeNotSetException();
		return adminState_.intValue();
	}
	
	public void setAdminState(int adminState) {
		adminState_ = new Integer(adminState);
	}
	public boolean hasAdminState() { return adminState_ != null; }
		
			
	
	public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException {
		if (sourceToken_ == null) throw new AttributeNotSetException();
		return sourceToken_;
	}
	
	public void setSourceToken(String sourceToken) {
		sourceToken_ = sourceToken;
	}
	public boolean hasSourceToken() { return sourceToken_ != null; }
		
			
	
	public long getLastLifecycleStateTime() throws com.seldelor.platform.model.AttributeNotSetException {
		if (lastLifecycleStateTime_ == null) throw new AttributeNotSetException();
		return lastLifecycleStateTime_.longValue();
	}
	
	public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
		lastLifecycleStateTime_ = new Long(lastLifecycleStateTime);
	}
	public boolean hasLastLifecycleStateTime() { return lastLifecycleStateTime_ != null; }
		
			
	
	public long getLastAuditTime() throws com.seldelor.platform.model.AttributeNotSetException {
		if (lastAuditTime_ == null) throw new AttributeNotSetException();
		return lastAuditTime_.longValue();
	}
	
	public void setLastAuditTime(long lastAuditTime) {
		lastAuditTime_ = new Long(lastAuditTime);
	}
	public boolean hasLastAuditTime() { return lastAuditTime_ != null; }
		
			
	
	public int getLifecycleState() throws com.seldelor.platform.model.AttributeNotSetException {
		if (lifecycleState_ == null) throw new AttributeNotSetException();
		return lifecycleState_.intValue();
	}
	
	public void setLifecycleState(int lifecycleState) {
		lifecycleState_ = new Integer(lifecycleState);
	}
	public boolean hasLifecycleState() { return lifecycleState_ != null; }
		
			
	
	public com.seldelor.platform.model.topology.process.OrganizationalEntity getPrimaryOwner() throws com.seldelor.platform.model.AttributeNotSetException {
		if (primaryOwner_ == null) throw new AttributeNotSetException();
		return primaryOwner_;
	}
	
	public void setPrimaryOwner(com.seldelor.platform.model.topology.process.OrganizationalEntity primaryOwner) {
		primaryOwner_ = (OrganizationalEntityJdo) primaryOwner;
	}
	public boolean hasPrimaryOwner() { return primaryOwner_ != null; }
		
			
	
	public String getAssetID() throws com.seldelor.platform.model.AttributeNotSetException {
		if (assetID_ == null) throw new AttributeNotSetException();
		return assetID_;
	}
	
	public void setAssetID(String assetID) {
		assetID_ = assetID;
	}
	public boolean hasAssetID() { return assetID_ != null; }
		
			
	
	public String getAssetTag() throws com.seldelor.platform.model.AttributeNotSetException {
		if (assetTag_ == null) throw new AttributeNotSetException();
		return assetTag_;
	}
	
	public void setAssetTag(String assetTag) {
		assetTag_ = assetTag;
	}
	public boolean hasAssetTag() { return assetTag_ != null; }
		
			
	
	public String getCICategory() throws com.seldelor.platform.model.AttributeNotSetException {
		if (CICategory_ == null) throw new AttributeNotSetException();
		return CICategory_;
	}
	
	public void setCICategory(String CICategory) {
		CICategory_ = CICategory;
	}
	public boolean hasCICategory() { return CICategory_ != null; }
		
			
	
	public int getLastAuditState() throws com.seldelor.platform.model.AttributeNotSetException {
		if (lastAuditState_ == null) throw new AttributeNotSetException();
		return lastAuditState_.intValue();
	}
	
	public void setLastAuditState(int lastAuditState) {
		lastAuditState_ = new Integer(lastAuditState);
	}
	public boolean hasLastAuditState() { return lastAuditState_ != null; }
		
			
	

	// type-specific query methods
		
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		// Returns every ServiceJdo at the context's topology version. The flag decides whether
		// subclass records are left out, and the query itself runs in BaseJdo.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(ServiceJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same as getAll, but further restricted to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(ServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Hands garbage collection of ServiceJdo records at the context's version to BaseJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(ServiceJdo.class, ctx.getVersion(), ctx);
	}

	public Map getAllAttributes() {
		// Builds an attribute-name-to-value map. deleted, version, cmdbSource, createdBy,
		// lastModifiedTime and lastModifiedBy are always present. The other entries appear only
		// when their has... test passes, and primitives are boxed.
		Map m = new HashMap(13);
			m.put("deleted",new Boolean(getDeleted()));
			m.put("version",new Long(getVersion()));
			try {
			// A cmdbSource that fails to parse is logged and left out, while a null one is stored
			// as a null value.
			m.put("cmdbSource",getCmdbSource());
			} catch (GuidFormatException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),ex);
			}
			try {
			if (hasServiceAccessPoints()) m.put("serviceAccessPoints",getServiceAccessPoints());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasVendorName()) m.put("vendorName",getVendorName());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasPrimarySAP()) m.put("primarySAP",getPrimarySAP());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasProductVersion()) m.put("productVersion",getProductVersion());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasHost()) m.put("host",getHost());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasProductName()) m.put("productName",getProductName());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasName()) m.put("name",getName());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasManagedSystemName()) m.put("managedSystemName",getManagedSystemName());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasContextIp()) m.put("contextIp",getContextIp());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			m.put("createdBy",getCreatedBy());
			try {
			if (hasObjectType()) m.put("objectType",getObjectType());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasBidiFormat()) m.put("bidiFormat",getBidiFormat());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasCDMSource()) m.put("CDMSource",getCDMSource());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasLabel()) m.put("label",getLabel());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasBidiFlag()) m.put("bidiFlag",new Integer(getBidiFlag()));
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasDescription()) m.put("description",getDescription());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasGuid()) m.put("guid",getGuid());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasAdminState()) m.put("adminState",new Integer(getAdminState()));
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			m.put("lastModifiedTime",new Long(getLastModifiedTime()));
			try {
			if (hasSourceToken()) m.put("sourceToken",getSourceToken());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			// hasDisplayName guards this call, so getDisplayName returns the cached name here and
			// never generates or writes one while exporting.
			if (hasDisplayName()) m.put("displayName",getDisplayName());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			m.put("lastModifiedBy",getLastModifiedBy());
			try {
			if (hasLastLifecycleStateTime()) m.put("lastLifecycleStateTime",new Long(getLastLifecycleStateTime()));
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasLastAuditTime()) m.put("lastAuditTime",new Long(getLastAuditTime()));
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasLifecycleState()) m.put("lifecycleState",new Integer(getLifecycleState()));
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasPrimaryOwner()) m.put("primaryOwner",getPrimaryOwner());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasAssetID()) m.put("assetID",getAssetID());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasAssetTag()) m.put("assetTag",getAssetTag());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasCICategory()) m.put("CICategory",getCICategory());
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			try {
			if (hasLastAuditState()) m.put("lastAuditState",new Integer(getLastAuditState()));
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
		return m;
	}
	
	/**
	 * Joins the host's and the primary access point's display names with a colon and cuts the
	 * result to 192 characters. With host "db1" and access point "port5" it yields "db1:port5".
	 * getHost and getPrimarySAP throw when unset, so a service lacking either one gets no
	 * generated name.
	 */
	public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
		String name = "";
		String str = "";
		
			if (getHost() != null) str = "" + ((BaseJdo) getHost()).generateDisplayName();
		
		name = name + str;
		
			if (getPrimarySAP() != null) str = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
		
		name = name + ":" + str;
		
		return BaseJdo.purifyString(name, 192);
	}	
	
	public static ServiceJdo persistJdo(Service obj, TopologyActionContext ctx) 
			throws AccessException, MissingKeyException {
		// Convenience entry that discards the source-token map. Use persistJdo2 to receive it.
		return persistJdo(obj,new HashMap(),ctx);
	}

	public static ServiceJdo persistJdo(Service obj, Map stknGuidMap, TopologyActionContext ctx) 
			throws AccessException, MissingKeyException {
		// Everything from GUID computation to the final GUID update happens in this method. Nested
		// calls only queue work in the shared update map.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Computes the GUID results that the later lookups read. Any failure is logged and
			// guidMap stays null, which is passed on unchanged.
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
			// With GUID aliasing switched on, the computed GUIDs are correlated with known aliases
			// before any lookup uses them.
			if (Props.getTopomgrGuidAliasing()) BaseJdo.correlateGuids(guidMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
		}
		JdoUpdateMap updateMap = new JdoUpdateMap();
		ServiceJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap,stknGuidMap);
		// Writes everything queued for this object graph in one step, after all recursion has
		// finished.
		updatePersistentStore(updateMap,ctx);
		log_.debug("Updating GUIDs");
		// Alias records are updated only after the store write, so they describe records that now
		// exist.
		if (Props.getTopomgrGuidAliasing()) BaseJdo.updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");
		return jdo;
	}
	
	public static ServiceJdo persistJdo(Service obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
			throws AccessException, MissingKeyException {
		// Both calls discard their results. They only touch the context's audit log and
		// persistence manager before the lookup.
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Finds a match by GUID, looking first in this batch's pending updates and then in the
		// store.
		BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);
		if (existingJdo == null) {
			// A new record takes the top GUID from the naming results. Without one the object
			// cannot be keyed and the method throws.
			Guid masterGuid = BaseJdo.getTopGuid(guidMap,obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
				throw new MissingKeyException();
			}
			ServiceJdo jdo = new ServiceJdo(masterGuid,ctx);
			try {
				if (obj.hasSourceToken()) {
					// Maps the source token to the GUID of the record that now represents the
					// object, so the caller can tell which stored record each incoming token
					// became.
					stknGuidMap.put(obj.getSourceToken(),masterGuid);
					
				} else {
					// objects without a source token are collected under the empty key
					if (stknGuidMap.containsKey("")) {
						// The set under the empty key is read, added to and put back under the
						// same key.
						Set s = (Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("",s);
					} else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("",s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			// A new record is registered as new in the update map before its attributes are
			// queued, so lookups later in the batch find it by GUID.
			updateMap.add(jdo,new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// A new record takes every supplied attribute, which is why overwrite is passed as
			// true.
			jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,true);
		} else {
			// Registers the match in the update map without changes, so later lookups in this
			// batch find it among pending updates.
			updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
					
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("",s);
					} else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("",s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
			// A deleted record is always overwritten. Otherwise the request must have equal or
			// higher precedence, meaning a priority number no greater than the stored one.
			boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
			}
			// Only a strictly stronger request lowers the stored priority. An equal one leaves it
			// as it is.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
			}
			// A match that is a ServiceJdo or one of its subclasses is updated in place.
			if (ServiceJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((ServiceJdo) existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
			} else if (existingJdo.getClass().isAssignableFrom(ServiceJdo.class)) {
				// A match whose class is a superclass of ServiceJdo is turned into a ServiceJdo.
				// The replacement keeps the GUID and primary key, receives the old field values
				// through copyJdo, and is then registered through morphJdo before the incoming
				// attributes are applied.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				ServiceJdo jdo;
				try {
				 jdo = new ServiceJdo(existingJdo.getGuid(),ctx);
				 jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo,updateMap);
				BaseJdo.morphJdo(existingJdo,jdo,updateMap);
				jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
			} else {
				// A match of an unrelated class is marked deleted, and a new ServiceJdo with the
				// same GUID takes its place.
				log_.debug("Want class ServiceJdo, got " + existingJdo.getClass().getName());
				// mark the existing jdo deleted
				updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(true)));
				// add jdo of correct class
				try {
					ServiceJdo jdo = new ServiceJdo(existingJdo.getGuid(),ctx);
					jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,false,overwrite);
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
			}
		}
		// Looks the object up again through the update map, so the caller receives the record that
		// represents it after any morph or replacement.
		BaseJdo foundJdo = ServiceJdo.findJdo(obj,guidMap,ctx,updateMap);
		ServiceJdo objToReturn = (foundJdo instanceof ServiceJdo) ? (ServiceJdo) foundJdo : null;
		if (objToReturn == null || !(objToReturn instanceof ServiceJdo)) {
			// If no ServiceJdo is found, the lookup is repeated with the checks that log every key
			// mismatch, and its result is discarded. The method then returns null.
			ServiceJdo.findJdoTest(obj,ctx,updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"ServiceJdo"}));
		}
		return objToReturn;
	}
	
	public static Map persistJdo2(Service obj, TopologyActionContext ctx) 
			throws AccessException, MissingKeyException {
		// Returns the source-token map filled by persistJdo: each token maps to a GUID, and the
		// GUIDs of objects without a token are gathered into a set.
		Map stknGuidMap = new HashMap();
		persistJdo(obj,stknGuidMap,ctx);
		return stknGuidMap;
	}
	
	public static BaseJdo getJdoByGuid(Service obj, TopologyActionContext ctx) {
		try {
			// An object without a GUID gives null. Otherwise the GUID is resolved through aliasing
			// by the overload below.
			if (!obj.hasGuid() || (obj.getGuid() == null)) {
				return null;
			} else {
				return getJdoByGuid(obj.getGuid(),ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			return null;
		}
	}

	public static BaseJdo getJdo(Service obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
			throws MissingKeyException {
		// Unlike findJdo, this recomputes the GUID results on its own and looks only in the store,
		// never at pending updates.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
		Guid masterGuid = BaseJdo.getMasterGuid(guidMap,obj);
		// With no master GUID, the result depends on the top GUID. If it is also missing, the
		// object has no key and the method throws. If it is present, nothing stored matches yet
		// and null is returned.
		if (masterGuid == null) {
			if (BaseJdo.getTopGuid(guidMap,obj) == null) {
				// no key for this object
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		try {
			return ServiceJdo.getJdoByGuidInternal(masterGuid,ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}

	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		try {
			// The given GUID may be an alias, so it is first mapped to its master. An unknown GUID
			// gives null.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo not found : " + guid);
		    	return null;
			} else {
				return getJdoByGuidInternal(master,ctx);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
			return null;
		}
	}

	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// The version is concatenated into the filter, while the GUID string is bound as
			// param1. Any query failure is logged and turned into null.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter,paramDecl,paramList,ServiceJdo.class,ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.sys.Service found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ServiceJdo not found - " + filter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
			return null;
		}
	}

	public static BaseJdo findJdo(Service obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
			throws MissingKeyException {
		// The top GUID is mandatory and its absence throws. Pending updates are then compared
		// against it, before the store is queried by master GUID.
		Guid guid = BaseJdo.getTopGuid(guidMap,obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		BaseJdo j;
		// Pending updates are searched first, so a record created earlier in the same batch is
		// found before it has been written.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}
		// No master GUID means nothing is stored yet, and the lookup gives null.
		Guid masterGuid = BaseJdo.getMasterGuid(guidMap,obj);
		if (masterGuid == null) {
			return null;
		} else {
			return ServiceJdo.getJdoByGuidInternal(masterGuid,ctx);
		}
	}
	
	/**
	 * Wraps findSpecificJdo and replaces a MissingKeyException from it with one that carries this
	 * class's name.
	 */
	public static BaseJdo findJdo(Service obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
			
		try {
			BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
			if (jdo != null) return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
				
		if (missingKey) {
			throw new MissingKeyException(OBJECT_CLASS_NAME); 
		}
		return null;
	}

	public static BaseJdo findSpecificJdo(Service obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo j;
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();

			// Resolves the object's key values once, before the scan, so each pending ServiceJdo
			// is compared against the same key map.
			objKeys = ServiceJdo.getJdoKeys(obj,ctx,updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				j = (BaseJdo) iter.next();
				if (j instanceof ServiceJdo && 
				 ((ServiceJdo) j).sameJdo(obj,objKeys,ctx,updateMap)) {
					return j;
				}
			}
			// When no pending record matches by keys, the lookup falls back to the naming-based
			// store search in getJdo.
			BaseJdo jdo = getJdo(obj,ctx,updateMap);
			if (jdo != null) return jdo;
			return null;
		} finally {
			// The key map, which holds references to other records, is cleared whether the lookup
			// succeeds or throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
	public static BaseJdo findJdoTest (Service obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
		if (jdo != null) return jdo;
		return null;
	}
		
	/**
	 * Mirrors findSpecificJdo but compares with sameJdoTest, which resolves keys itself and logs
	 * every mismatch.
	 */
	public static BaseJdo findSpecificJdoTest (Service obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
			throws MissingKeyException {
		BaseJdo j;

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			j = (BaseJdo) iter.next();
			if (j instanceof Service && 
			 ((ServiceJdo) j).sameJdoTest(obj,ctx,updateMap)) {
				return j;
			}
		}
		BaseJdo jdo = getJdo(obj,ctx,updateMap);
		if (jdo != null) return jdo;
		return null;
	}
	
	
	/**
	 * The key groups are tried in order: primarySAP alone, then host and name together, then
	 * managedSystemName alone. The first group whose keys are all present and equal to this
	 * record's latest values gives true. For example, an object with no primarySAP key but a
	 * matching host and name matches through the second group.
	 */
	public boolean sameJdo(Service obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		BaseJdo objVal, jdoVal;
		String strVal;
		boolean notSame = false;
		
		
			if (!notSame) {
				if (objKeys.get("primarySAP") != null) {
					objVal = (BaseJdo) objKeys.get("primarySAP");
					// findLatestValue reads the field value as it will be once pending updates
					// apply, not only the stored field.
					jdoVal = (BaseJdo) findLatestValue(this,
										"primarySAP",primarySAP_,updateMap);
					if (!BaseJdo.jdoCompare(objVal,jdoVal)) {
						notSame = true;
					}
				} else {
					notSame = true;
				}
			}
			
		
			// Each group starts again from a clean flag, so a mismatch in an earlier group does
			// not block a later one.
			if (!notSame) return true;
			notSame = false;
			if (!notSame) {
				if (objKeys.get("host") != null) {
					objVal = (BaseJdo) objKeys.get("host");
					jdoVal = (BaseJdo) findLatestValue(this,
										"host",host_,updateMap);
					if (!BaseJdo.jdoCompare(objVal,jdoVal)) {
						notSame = true;
					}
				} else {
					notSame = true;
				}
			}
			
		
			if (!notSame) {
				if (objKeys.get("name") != null) {
					strVal = (String) objKeys.get("name");
					String jdoStrVal = (String) findLatestValue(this,
										"name",name_,updateMap);
					if (!BaseJdo.stringCompare(strVal,jdoStrVal)) {
						notSame = true;
					}
				} else {
					notSame = true;
				}
			}
			
		
			if (!notSame) return true;
			notSame = false;
			if (!notSame) {
				if (objKeys.get("managedSystemName") != null) {
					strVal = (String) objKeys.get("managedSystemName");
					String jdoStrVal = (String) findLatestValue(this,
										"managedSystemName",managedSystemName_,updateMap);
					if (!BaseJdo.stringCompare(strVal,jdoStrVal)) {
						notSame = true;
					}
				} else {
					notSame = true;
				}
			}
			
		
			if (!notSame) return true;
		return false;
	}	
	
	/**
	 * Uses the same three key groups as sameJdo, but resolves references through the other types'
	 * findJdo and logs each mismatch with a stack trace. A group whose attributes the incoming
	 * object lacks leaves the flag false and so counts as matching.
	 */
	public boolean sameJdoTest(Service obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		
			if (!notSame) {
				BaseJdo j;
				try {
					if (obj.hasPrimarySAP()) {
						j = (BaseJdo) ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(),ctx,updateMap);
						BaseJdo jdo = (BaseJdo) findLatestValue(this,
											  "primarySAP",primarySAP_,updateMap);
						if (!BaseJdo.jdoCompare(j,jdo)) {
							notSame = true;
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
										   new Object[]{"com.seldelor.platform.model.topology.sys.Service",jdo,j}),
										   new Exception());
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
										new Object[]{"com.seldelor.platform.model.topology.sys.Service","primarySAP"}),
									  new Exception());
					notSame = true;
				} 
			}
			
		
			if (!notSame) return true;
			notSame = false;
			if (!notSame) {
				BaseJdo j;
				try {
					if (obj.hasHost()) {
						j = (BaseJdo) ComputerSystemJdo.findJdo(obj.getHost(),ctx,updateMap);
						BaseJdo jdo = (BaseJdo) findLatestValue(this,
											  "host",host_,updateMap);
						if (!BaseJdo.jdoCompare(j,jdo)) {
							notSame = true;
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
										   new Object[]{"com.seldelor.platform.model.topology.sys.Service",jdo,j}),
										   new Exception());
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
										new Object[]{"com.seldelor.platform.model.topology.sys.Service","host"}),
									  new Exception());
					notSame = true;
				} 
			}
			
		
			String strVal, jdoStrVal;
			try {
				if (!notSame && obj.hasName()) {
					// Purified to 192 characters before comparing, matching how updateJdoByObj
					// writes the name.
					strVal = BaseJdo.purifyString(obj.getName(),192);
					jdoStrVal = (String) findLatestValue(this,
										  "name",name_,updateMap);
					if (!BaseJdo.stringCompare(strVal,jdoStrVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
										   new Object[]{"com.seldelor.platform.model.topology.sys.Service",jdoStrVal,strVal}),
										   new Exception());
					} 
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
									new Object[]{"com.seldelor.platform.model.topology.sys.Service","name"}),
								  new Exception());
				notSame = true;
			} 
			
		
			if (!notSame) return true;
			notSame = false;
			try {
				if (!notSame && obj.hasManagedSystemName()) {
					strVal = BaseJdo.purifyString(obj.getManagedSystemName(),192);
					jdoStrVal = (String) findLatestValue(this,
										  "managedSystemName",managedSystemName_,updateMap);
					if (!BaseJdo.stringCompare(strVal,jdoStrVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
										   new Object[]{"com.seldelor.platform.model.topology.sys.Service",jdoStrVal,strVal}),
										   new Exception());
					} 
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
									new Object[]{"com.seldelor.platform.model.topology.sys.Service","managedSystemName"}),
								  new Exception());
				notSame = true;
			} 
			
		
			if (!notSame) return true;
		return false;
	}

	/**
	 * Resolves reference keys to their JDO records, and cuts string keys to 192 characters so they
	 * compare equal to stored values. A key that cannot be resolved is logged and left out, which
	 * makes its group fail in sameJdo.
	 */
	public static Map getJdoKeys(Service obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {		
		Map keys = new HashMap(13);
			
				try {
					if (obj.hasPrimarySAP()) {
						keys.put("primarySAP",ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(),ctx,updateMap));
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.Service","primarySAP"}),
									  new Exception());
				} catch (MissingKeyException mkex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
				} 
			
				try {
					if (obj.hasHost()) {
						keys.put("host",ComputerSystemJdo.findJdo(obj.getHost(),ctx,updateMap));
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.Service","host"}),
									  new Exception());
				} catch (MissingKeyException mkex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
				} 
			
				try {
					if (obj.hasName()) {
						keys.put("name",BaseJdo.purifyString(obj.getName(),192));
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.Service","name"}),
									  new Exception());
				} 
			
				try {
					if (obj.hasManagedSystemName()) {
						keys.put("managedSystemName",BaseJdo.purifyString(obj.getManagedSystemName(),192));
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.Service","managedSystemName"}),
									  new Exception());
				} 
			
		return keys;
	}
	
		
	
	/**
	 * Compares two stored records over the same key groups as sameJdo, using their own fields.
	 * References are compared recursively with similarJdo and strings with equals, and a null on
	 * either side fails that group.
	 */
	public boolean similarJdo(ServiceJdo obj) {
		if (obj == null) return false;

		boolean notSimilar = false;
		
			if (!notSimilar) {
				if (primarySAP_ == null || obj.primarySAP_ == null) {
					notSimilar = true;
				} else {
					if (!primarySAP_.similarJdo(obj.primarySAP_)) {
						notSimilar = true;
					}
				}
			}
			
		
			if (!notSimilar) return true;
			notSimilar = false;
			if (!notSimilar) {
				if (host_ == null || obj.host_ == null) {
					notSimilar = true;
				} else {
					if (!host_.similarJdo(obj.host_)) {
						notSimilar = true;
					}
				}
			}
			
		
			if (!notSimilar) {
				if (name_ == null || obj.name_ == null) {
					notSimilar = true;
				} else {
					if (!name_.equals(obj.name_)) {
						notSimilar = true;
					}
				}
			}
			
		
			if (!notSimilar) return true;
			notSimilar = false;
			if (!notSimilar) {
				if (managedSystemName_ == null || obj.managedSystemName_ == null) {
					notSimilar = true;
				} else {
					if (!managedSystemName_.equals(obj.managedSystemName_)) {
						notSimilar = true;
					}
				}
			}
			
		
			if (!notSimilar) return true;
		return false;
	}	
		
	
			
	public void updateJdoByObj(Service obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
		// An object already handled in this pass is skipped, which also stops recursion through
		// references that point back to it.
		if (processedObjs.contains(obj)) return;
		try {
		

		String bidiFormat = null;
		// The bidi format is chosen in order: the stored one, then the request's, then the fixed
		// default. The choice is written onto the incoming object along with a flag of 3, so the
		// object's own later stored bidi values come from here.
		if (hasBidiFormat()) bidiFormat = getBidiFormat();
		else bidiFormat = ctx.getRequestContext().getBidiFormat();
		if (bidiFormat == null) bidiFormat = "ILYNN";
		// String transformations below run only when the request's own flag is not 3. The flag
		// forced onto the object does not affect that test.
		int bidiFlag = ctx.getRequestContext().getBidiFlag();
		obj.setBidiFormat(bidiFormat);
		obj.setBidiFlag(3);
		
			
			try {
		
							if (obj.hasPrimarySAP()) {
				BaseJdo bj =
					(ServiceAccessPointJdo) persistOther(obj.getPrimarySAP(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
				if (primarySAP_ == null || overwrite) {
					updateMap.add(this,new JdoObjectUpdate(this,"primarySAP",bj,false,AccessedViaAsPrimary.class,false));
					// When updateNow is false, the field changes only when the queued update is
					// applied. Only the update map holds the new value until then.
					if (updateNow) primarySAP_ = (ServiceAccessPointJdo) bj;
				}				
								}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
		
		
		
			
			try {
		
							if (obj.hasHost()) {
				BaseJdo bj =
					(ComputerSystemJdo) persistOther(obj.getHost(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
				if (host_ == null || overwrite) {
					updateMap.add(this,new JdoObjectUpdate(this,"host",bj,false,Provides.class,true));
					if (updateNow) host_ = (ComputerSystemJdo) bj;
				}				
								}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
		
			String strVal;
			
				try {
					if (obj.hasName() && (name_ == null || overwrite)) {
						strVal = BaseJdo.purifyString(obj.getName(),192);
						
							if (obj.hasBidiFormat() && bidiFlag != 3) {

								log_.debug("BiDi Transf of" + "name");
								strVal = BiDiEngine.BiDiStringTransformation(strVal,
														obj.getBidiFormat(),
														null);
								
								
								
							}
						
						updateMap.add(this,new JdoPrimitiveUpdate(this,"name",strVal));
						if (updateNow) name_ = strVal;					
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				}
		
				try {
					if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
						strVal = BaseJdo.purifyString(obj.getManagedSystemName(),192);
						
							if (obj.hasBidiFormat() && bidiFlag != 3) {

								log_.debug("BiDi Transf of" + "managedSystemName");
								strVal = BiDiEngine.BiDiStringTransformation(strVal,
														obj.getBidiFormat(),
														null);
								
								
								
							}
						
						updateMap.add(this,new JdoPrimitiveUpdate(this,"managedSystemName",strVal));
						if (updateNow) managedSystemName_ = strVal;					
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				}
		
		

		// The object is marked processed only after its key attributes have been queued. Any later
		// call for it in this pass returns at the top check.
		processedObjs.add(obj);


			
								try {
					
							if (obj.hasServiceAccessPoints()) {
									
						com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] array = obj.getServiceAccessPoints();
						List newSet = new Vector();
						if (array != null) {
							for (int i=0;i<array.length;i++) {
								// Null entries in the array are skipped with a warning, so the
								// queued list can be shorter than the input.
								if (array[i] == null) {
									log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                                 new Object[]{"com.seldelor.platform.model.topology.sys.ServiceAccessPoint"}));
								} else {
									BaseJdo bj = persistOther(array[i],guidMap,ctx,processedObjs,updateMap,stknGuidMap);
									newSet.add((ServiceAccessPointJdo) bj);
								}
							}
						}
						// The whole access point list is replaced by the newly resolved list, not
						// merged with the existing one.
						if (serviceAccessPoints_ == null || overwrite) {
							updateMap.add(this,new JdoArrayUpdate(this,"serviceAccessPoints",
								newSet.toArray(new com.seldelor.platform.model.topology.sys.ServiceAccessPoint[0]),false,AccessedVia.class,false));
							if (updateNow) {
								log_.debug("Updating Now serviceAccessPoints");
								
								serviceAccessPoints_ = newSet;
							}
						}
										}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				}
				

				
					try {
				if (obj.hasVendorName() && (vendorName_ == null || overwrite)) {
					strVal = BaseJdo.purifyString(obj.getVendorName(),192);
					
							if (obj.hasBidiFormat() && bidiFlag != 3) {

								log_.debug("BiDi Transf of" + "vendorName");
								strVal = BiDiEngine.BiDiStringTransformation(strVal,
														obj.getBidiFormat(),
														null);
								
								
								
							}
						
					updateMap.add(this,new JdoPrimitiveUpdate(this,"vendorName",strVal));
					if (updateNow) vendorName_ = strVal;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
				
					try {
				if (obj.hasProductVersion() && (productVersion_ == null || overwrite)) {
					strVal = BaseJdo.purifyString(obj.getProductVersion(),192);
					
							if (obj.hasBidiFormat() && bidiFlag != 3) {

								log_.debug("BiDi Transf of" + "productVersion");
								strVal = BiDiEngine.BiDiStringTransformation(strVal,
														obj.getBidiFormat(),
														null);
								
								
								
							}
						
					updateMap.add(this,new JdoPrimitiveUpdate(this,"productVersion",strVal));
					if (updateNow) productVersion_ = strVal;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
				
					try {
				if (obj.hasProductName() && (productName_ == null || overwrite)) {
					strVal = BaseJdo.purifyString(obj.getProductName(),192);
					
							if (obj.hasBidiFormat() && bidiFlag != 3) {

								log_.debug("BiDi Transf of" + "productName");
								strVal = BiDiEngine.BiDiStringTransformation(strVal,
														obj.getBidiFormat(),
														null);
								
								
								
							}
						
					updateMap.add(this,new JdoPrimitiveUpdate(this,"productName",strVal));
					if (updateNow) productName_ = strVal;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
				
					try {
				if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
					strVal = BaseJdo.purifyString(obj.getContextIp(),192);
					
							if (obj.hasBidiFormat() && bidiFlag != 3) {

								log_.debug("BiDi Transf of" + "contextIp");
								strVal = BiDiEngine.BiDiStringTransformation(strVal,
														obj.getBidiFormat(),
														null);
								
								
								
							}
						
					updateMap.add(this,new JdoPrimitiveUpdate(this,"contextIp",strVal));
					if (updateNow) contextIp_ = strVal;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
				
					try {
				// objectType is queued whenever the object carries one, whatever the overwrite
				// setting, and a failure to read it is ignored without logging.
				if (obj.hasObjectType()) {
					updateMap.add(this,new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
					if (updateNow) objectType_ = obj.getObjectType();
				}
			} catch (AttributeNotSetException ex) {
				
			}
			
				
					try {
				if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
					strVal = BaseJdo.purifyString(obj.getBidiFormat(),192);
					
							if (obj.hasBidiFormat() && bidiFlag != 3) {

								log_.debug("BiDi Transf of" + "bidiFormat");
								strVal = BiDiEngine.BiDiStringTransformation(strVal,
														obj.getBidiFormat(),
														null);
								
								
								
							}
						
					updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFormat",strVal));
					if (updateNow) bidiFormat_ = strVal;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
				
					try {
				if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
					strVal = BaseJdo.purifyString(obj.getCDMSource(),192);
					
							if (obj.hasBidiFormat() && bidiFlag != 3) {

								log_.debug("BiDi Transf of" + "CDMSource");
								strVal = BiDiEngine.BiDiStringTransformation(strVal,
														obj.getBidiFormat(),
														null);
								
								
								
							}
						
					updateMap.add(this,new JdoPrimitiveUpdate(this,"CDMSource",strVal));
					if (updateNow) CDMSource_ = strVal;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
				
					try {
				if (obj.hasLabel() && (label_ == null || overwrite)) {
					strVal = BaseJdo.purifyString(obj.getLabel(),192);
					
							if (obj.hasBidiFormat() && bidiFlag != 3) {

								log_.debug("BiDi Transf of" + "label");
								strVal = BiDiEngine.BiDiStringTransformation(strVal,
														obj.getBidiFormat(),
														null);
								
								
								
							}
						
					updateMap.add(this,new JdoPrimitiveUpdate(this,"label",strVal));
					if (updateNow) label_ = strVal;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
				
					try {
				if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
					updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFlag",new Integer(obj.getBidiFlag())));
					if (updateNow) bidiFlag_ = new Integer(obj.getBidiFlag());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
				
					try {
				if (obj.hasDescription() && (description_ == null || overwrite)) {
					// The description goes through purifyBlob rather than the 192-character
					// purifyString used for the other strings.
					strVal = BaseJdo.purifyBlob(obj.getDescription());
					
							if (obj.hasBidiFormat() && bidiFlag != 3) {

								log_.debug("BiDi Transf of" + "description");
								strVal = BiDiEngine.BiDiStringTransformation(strVal,
														obj.getBidiFormat(),
														null);
								
								
								
							}
						
					updateMap.add(this,new JdoPrimitiveUpdate(this,"description",strVal));
					if (updateNow) description_ = strVal;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
				
					try {
				if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
					updateMap.add(this,new JdoPrimitiveUpdate(this,"adminState",new Integer(obj.getAdminState())));
					if (updateNow) adminState_ = new Integer(obj.getAdminState());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
				
					try {
				if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
					strVal = BaseJdo.purifyString(obj.getSourceToken(),192);
					
							if (obj.hasBidiFormat() && bidiFlag != 3) {

								log_.debug("BiDi Transf of" + "sourceToken");
								strVal = BiDiEngine.BiDiStringTransformation(strVal,
														obj.getBidiFormat(),
														null);
								
								
								
							}
						
					updateMap.add(this,new JdoPrimitiveUpdate(this,"sourceToken",strVal));
					if (updateNow) sourceToken_ = strVal;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
				
					try {
				if (obj.hasLastLifecycleStateTime() && (lastLifecycleStateTime_ == null || overwrite)) {
					updateMap.add(this,new JdoPrimitiveUpdate(this,"lastLifecycleStateTime",new Long(obj.getLastLifecycleStateTime())));
					if (updateNow) lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
				
					try {
				if (obj.hasLastAuditTime() && (lastAuditTime_ == null || overwrite)) {
					updateMap.add(this,new JdoPrimitiveUpdate(this,"lastAuditTime",new Long(obj.getLastAuditTime())));
					if (updateNow) lastAuditTime_ = new Long(obj.getLastAuditTime());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
				
					try {
				if (obj.hasLifecycleState() && (lifecycleState_ == null || overwrite)) {
					updateMap.add(this,new JdoPrimitiveUpdate(this,"lifecycleState",new Integer(obj.getLifecycleState())));
					if (updateNow) lifecycleState_ = new Integer(obj.getLifecycleState());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
							try {
				if (obj.hasPrimaryOwner()) {
					// As with the host and primary access point, the owner is persisted before the
					// overwrite check decides whether this field changes.
					BaseJdo bj =
						(OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
					if (primaryOwner_ == null || overwrite) {
						updateMap.add(this,new JdoObjectUpdate(this,"primaryOwner",bj,false,Owns.class,false));
						if (updateNow) primaryOwner_ = (OrganizationalEntityJdo) bj;
					}				
									}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
		
			
			try {
				if (obj.hasAssetID() && (assetID_ == null || overwrite)) {
					strVal = BaseJdo.purifyString(obj.getAssetID(),192);
					
							if (obj.hasBidiFormat() && bidiFlag != 3) {

								log_.debug("BiDi Transf of" + "assetID");
								strVal = BiDiEngine.BiDiStringTransformation(strVal,
														obj.getBidiFormat(),
														null);
								
								
								
							}
						
					updateMap.add(this,new JdoPrimitiveUpdate(this,"assetID",strVal));
					if (updateNow) assetID_ = strVal;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
			try {
				if (obj.hasAssetTag() && (assetTag_ == null || overwrite)) {
					strVal = BaseJdo.purifyString(obj.getAssetTag(),192);
					
							if (obj.hasBidiFormat() && bidiFlag != 3) {

								log_.debug("BiDi Transf of" + "assetTag");
								strVal = BiDiEngine.BiDiStringTransformation(strVal,
														obj.getBidiFormat(),
														null);
								
								
								
							}
						
					updateMap.add(this,new JdoPrimitiveUpdate(this,"assetTag",strVal));
					if (updateNow) assetTag_ = strVal;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
			try {
				if (obj.hasCICategory() && (CICategory_ == null || overwrite)) {
					strVal = BaseJdo.purifyString(obj.getCICategory(),192);
					
							if (obj.hasBidiFormat() && bidiFlag != 3) {

								log_.debug("BiDi Transf of" + "CICategory");
								strVal = BiDiEngine.BiDiStringTransformation(strVal,
														obj.getBidiFormat(),
														null);
								
								
								
							}
						
					updateMap.add(this,new JdoPrimitiveUpdate(this,"CICategory",strVal));
					if (updateNow) CICategory_ = strVal;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
			try {
				if (obj.hasLastAuditState() && (lastAuditState_ == null || overwrite)) {
					updateMap.add(this,new JdoPrimitiveUpdate(this,"lastAuditState",new Integer(obj.getLastAuditState())));
					if (updateNow) lastAuditState_ = new Integer(obj.getLastAuditState());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			}
			
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
			// A MissingKeyException is passed on as it is. Any other failure is logged and turned
			// into a MissingKeyException, so callers only need to catch that one type.
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copies only non-null fields, so the target keeps its own values wherever this record has
	 * none. Version, primary key, deleted, run id, priority and cmdbSource are not copied.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		if (!(copyToJdo instanceof ServiceJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		ServiceJdo jdo = (ServiceJdo) copyToJdo;
		try {
			
				if (primarySAP_ != null) {
					// A referenced record that is itself being morphed in this batch is swapped
					// for its replacement, so the copy points at the record that will remain.
					jdo.primarySAP_ = (ServiceAccessPointJdo) updateMap.checkForMorphTarget(primarySAP_);
				}
			
				if (host_ != null) {
					jdo.host_ = (ComputerSystemJdo) updateMap.checkForMorphTarget(host_);
				}
			
				if (name_ != null) {
					jdo.name_ = name_;
				}
			
				if (managedSystemName_ != null) {
					jdo.managedSystemName_ = managedSystemName_;
				}
			
			
				if (serviceAccessPoints_ != null) {
					// The list object itself is assigned, so both records share the same list
					// after the copy.
					jdo.serviceAccessPoints_ = serviceAccessPoints_;
				}
			
				if (vendorName_ != null) {
					jdo.vendorName_ = vendorName_;
				}
			
				if (productVersion_ != null) {
					jdo.productVersion_ = productVersion_;
				}
			
				if (productName_ != null) {
					jdo.productName_ = productName_;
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
			
				if (lastLifecycleStateTime_ != null) {
					jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
				}
			
				if (lastAuditTime_ != null) {
					jdo.lastAuditTime_ = lastAuditTime_;
				}
			
				if (lifecycleState_ != null) {
					jdo.lifecycleState_ = lifecycleState_;
				}
			
				if (primaryOwner_ != null) {
					jdo.primaryOwner_ = (OrganizationalEntityJdo) updateMap.checkForMorphTarget(primaryOwner_);
				}
			
				if (assetID_ != null) {
					jdo.assetID_ = assetID_;
				}
				
				if (assetTag_ != null) {
					jdo.assetTag_ = assetTag_;
				}
				
				if (CICategory_ != null) {
					jdo.CICategory_ = CICategory_;
				}
				
				if (lastAuditState_ != null) {
					jdo.lastAuditState_ = lastAuditState_;
				}
			
			
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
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
		undelete();
	}

	public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());
	}	

	public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already compared in this run gives empty results. This stops endless recursion
		// through references that lead back to the pair.
		if (refMap.get(this,o) != null) return new ObjectCompareResults(this,o);
		ObjectCompareResults results = new ObjectCompareResults(this,o);
		refMap.put(this,o,results);
		ObjectCompareResults r;
		ServiceJdo obj;
		try {
			// Comparing with another type gives the results as they are, with no field differences
			// recorded.
			obj = (ServiceJdo) o;
		} catch (Exception ex) {
			return results;
		}
		
			
				
				// Each scalar field is compared the same way. Both null means no difference, one
				// null records the missing side, and unequal values record both sides.
				if (vendorName_ != null || obj.vendorName_ != null) {
					if (vendorName_ == null) {
						results.addNestedResults("vendorName", new PrimitiveCompareResults(null,obj.vendorName_));
					} else if (obj.vendorName_ == null) {
						results.addNestedResults("vendorName", new PrimitiveCompareResults(vendorName_,null));
					} else if (!vendorName_.equals(obj.vendorName_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = vendorName");		
						results.addNestedResults("vendorName", new PrimitiveCompareResults(vendorName_,obj.vendorName_));
					}
				} 
			
				
				if (primarySAP_ == null && obj.primarySAP_ != null) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = primarySAP");	
					results.addNestedResults("primarySAP",new ObjectCompareResults(null,obj.primarySAP_));	
				} else if (primarySAP_ != null && obj.primarySAP_ == null) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = primarySAP");	
					results.addNestedResults("primarySAP",new ObjectCompareResults(primarySAP_,null));	
				} else if (!(primarySAP_ == null && obj.primarySAP_ == null)) {
					// References are compared recursively with the same flags and refMap, and the
					// nested results are kept only when they hold differences.
					r = primarySAP_.compareJdo(obj.primarySAP_,includeDynamic,includeDeep,refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("primarySAP",r);
					}
				} 
			
				
				if (productVersion_ != null || obj.productVersion_ != null) {
					if (productVersion_ == null) {
						results.addNestedResults("productVersion", new PrimitiveCompareResults(null,obj.productVersion_));
					} else if (obj.productVersion_ == null) {
						results.addNestedResults("productVersion", new PrimitiveCompareResults(productVersion_,null));
					} else if (!productVersion_.equals(obj.productVersion_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = productVersion");		
						results.addNestedResults("productVersion", new PrimitiveCompareResults(productVersion_,obj.productVersion_));
					}
				} 
			
				
				if (productName_ != null || obj.productName_ != null) {
					if (productName_ == null) {
						results.addNestedResults("productName", new PrimitiveCompareResults(null,obj.productName_));
					} else if (obj.productName_ == null) {
						results.addNestedResults("productName", new PrimitiveCompareResults(productName_,null));
					} else if (!productName_.equals(obj.productName_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = productName");		
						results.addNestedResults("productName", new PrimitiveCompareResults(productName_,obj.productName_));
					}
				} 
			
				
				if (name_ != null || obj.name_ != null) {
					if (name_ == null) {
						results.addNestedResults("name", new PrimitiveCompareResults(null,obj.name_));
					} else if (obj.name_ == null) {
						results.addNestedResults("name", new PrimitiveCompareResults(name_,null));
					} else if (!name_.equals(obj.name_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = name");		
						results.addNestedResults("name", new PrimitiveCompareResults(name_,obj.name_));
					}
				} 
			
				
				if (managedSystemName_ != null || obj.managedSystemName_ != null) {
					if (managedSystemName_ == null) {
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,obj.managedSystemName_));
					} else if (obj.managedSystemName_ == null) {
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_,null));
					} else if (!managedSystemName_.equals(obj.managedSystemName_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = managedSystemName");		
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_,obj.managedSystemName_));
					}
				} 
			
			
				
				if (createdBy_ != null || obj.createdBy_ != null) {
					if (createdBy_ == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null,obj.createdBy_));
					} else if (obj.createdBy_ == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_,null));
					} else if (!createdBy_.equals(obj.createdBy_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = createdBy");		
						results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_,obj.createdBy_));
					}
				} 
			
				
				if (bidiFormat_ != null || obj.bidiFormat_ != null) {
					if (bidiFormat_ == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,obj.bidiFormat_));
					} else if (obj.bidiFormat_ == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_,null));
					} else if (!bidiFormat_.equals(obj.bidiFormat_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = bidiFormat");		
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_,obj.bidiFormat_));
					}
				} 
			
				
				if (label_ != null || obj.label_ != null) {
					if (label_ == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(null,obj.label_));
					} else if (obj.label_ == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(label_,null));
					} else if (!label_.equals(obj.label_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = label");		
						results.addNestedResults("label", new PrimitiveCompareResults(label_,obj.label_));
					}
				} 
			
				
				if (bidiFlag_ != null || obj.bidiFlag_ != null) {
					if (bidiFlag_ == null) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,obj.bidiFlag_));
					} else if (obj.bidiFlag_ == null) {
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_,null));
					} else if (!bidiFlag_.equals(obj.bidiFlag_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = bidiFlag");		
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_,obj.bidiFlag_));
					}
				} 
			
				
				if (description_ != null || obj.description_ != null) {
					if (description_ == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(null,obj.description_));
					} else if (obj.description_ == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(description_,null));
					} else if (!description_.equals(obj.description_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = description");		
						results.addNestedResults("description", new PrimitiveCompareResults(description_,obj.description_));
					}
				} 
			
				
				if (guid_ != null || obj.guid_ != null) {
					if (guid_ == null) {
						results.addNestedResults("guid", new PrimitiveCompareResults(null,obj.guid_));
					} else if (obj.guid_ == null) {
						results.addNestedResults("guid", new PrimitiveCompareResults(guid_,null));
					} else if (!guid_.equals(obj.guid_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = guid");		
						results.addNestedResults("guid", new PrimitiveCompareResults(guid_,obj.guid_));
					}
				} 
			
				
				if (adminState_ != null || obj.adminState_ != null) {
					if (adminState_ == null) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(null,obj.adminState_));
					} else if (obj.adminState_ == null) {
						results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_,null));
					} else if (!adminState_.equals(obj.adminState_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = adminState");		
						results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_,obj.adminState_));
					}
				} 
			
				
				if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
					if (lastModifiedTime_ == null) {
						results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null,obj.lastModifiedTime_));
					} else if (obj.lastModifiedTime_ == null) {
						results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_,null));
					} else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastModifiedTime");		
						results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_,obj.lastModifiedTime_));
					}
				} 
			
				
				if (sourceToken_ != null || obj.sourceToken_ != null) {
					if (sourceToken_ == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null,obj.sourceToken_));
					} else if (obj.sourceToken_ == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_,null));
					} else if (!sourceToken_.equals(obj.sourceToken_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = sourceToken");		
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_,obj.sourceToken_));
					}
				} 
			
		
				
				if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
					if (lastModifiedBy_ == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null,obj.lastModifiedBy_));
					} else if (obj.lastModifiedBy_ == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_,null));
					} else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastModifiedBy");		
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_,obj.lastModifiedBy_));
					}
				} 
			
				
				if (lastLifecycleStateTime_ != null || obj.lastLifecycleStateTime_ != null) {
					if (lastLifecycleStateTime_ == null) {
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null,obj.lastLifecycleStateTime_));
					} else if (obj.lastLifecycleStateTime_ == null) {
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_,null));
					} else if (!lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastLifecycleStateTime");		
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_,obj.lastLifecycleStateTime_));
					}
				} 
			
				
				if (lastAuditTime_ != null || obj.lastAuditTime_ != null) {
					if (lastAuditTime_ == null) {
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null,obj.lastAuditTime_));
					} else if (obj.lastAuditTime_ == null) {
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_,null));
					} else if (!lastAuditTime_.equals(obj.lastAuditTime_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastAuditTime");		
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_,obj.lastAuditTime_));
					}
				} 
			
				
				if (lifecycleState_ != null || obj.lifecycleState_ != null) {
					if (lifecycleState_ == null) {
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,obj.lifecycleState_));
					} else if (obj.lifecycleState_ == null) {
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_,null));
					} else if (!lifecycleState_.equals(obj.lifecycleState_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lifecycleState");		
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_,obj.lifecycleState_));
					}
				} 
			
				
				if (primaryOwner_ == null && obj.primaryOwner_ != null) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = primaryOwner");	
					results.addNestedResults("primaryOwner",new ObjectCompareResults(null,obj.primaryOwner_));	
				} else if (primaryOwner_ != null && obj.primaryOwner_ == null) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = primaryOwner");	
					results.addNestedResults("primaryOwner",new ObjectCompareResults(primaryOwner_,null));	
				} else if (!(primaryOwner_ == null && obj.primaryOwner_ == null)) {
					r = primaryOwner_.compareJdo(obj.primaryOwner_,includeDynamic,includeDeep,refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("primaryOwner",r);
					}
				} 
			
				
				if (assetID_ != null || obj.assetID_ != null) {
					if (assetID_ == null) {
						results.addNestedResults("assetID", new PrimitiveCompareResults(null,obj.assetID_));
					} else if (obj.assetID_ == null) {
						results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_,null));
					} else if (!assetID_.equals(obj.assetID_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = assetID");		
						results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_,obj.assetID_));
					}
				} 
			
				
				if (assetTag_ != null || obj.assetTag_ != null) {
					if (assetTag_ == null) {
						results.addNestedResults("assetTag", new PrimitiveCompareResults(null,obj.assetTag_));
					} else if (obj.assetTag_ == null) {
						results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_,null));
					} else if (!assetTag_.equals(obj.assetTag_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = assetTag");		
						results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_,obj.assetTag_));
					}
				} 
			
				
				if (CICategory_ != null || obj.CICategory_ != null) {
					if (CICategory_ == null) {
						results.addNestedResults("CICategory", new PrimitiveCompareResults(null,obj.CICategory_));
					} else if (obj.CICategory_ == null) {
						results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_,null));
					} else if (!CICategory_.equals(obj.CICategory_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = CICategory");		
						results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_,obj.CICategory_));
					}
				} 
			
				
				if (lastAuditState_ != null || obj.lastAuditState_ != null) {
					if (lastAuditState_ == null) {
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null,obj.lastAuditState_));
					} else if (obj.lastAuditState_ == null) {
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_,null));
					} else if (!lastAuditState_.equals(obj.lastAuditState_)) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo - Diff = lastAuditState");		
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_,obj.lastAuditState_));
					}
				} 
			
		
		
		return results;
	}
	
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Matches any record with this GUID at a version other than 0. The filter ignores this
		// record's own version, so it tells whether any such versioned copy exists.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		BaseJdo result =
		  runQuerySingle(filter, paramDecl, paramList, ServiceJdo.class, 
		                 ctx.getPersistenceManager(),true);
        return result != null;
	}
}
