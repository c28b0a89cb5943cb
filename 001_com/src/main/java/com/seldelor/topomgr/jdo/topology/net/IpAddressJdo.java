package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an IpAddress. Every field read and write goes through the generated
 * jdoGet/jdoSet accessors so the JDO state manager sees each access; assigning the public fields
 * directly bypasses that tracking.
 */
public class IpAddressJdo extends BaseJdo implements IpAddress, PersistenceCapable {
	
	private static Logger log_;
	
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.IpAddress";
	
	public long version_;
	
	public String pk_;
	
	public boolean deleted_;
	
	public long runId_;
	
	public int priority_;
	
	public String createdBy_;
	
	public Long lastModifiedTime_;
	
	public String lastModifiedBy_;
	
	public String displayName_;
	
	public String attrPrios_;
	
	public String dotNotation_;
	
	/**
	 *  there may be any number of fqdns for the Ip Address
	 */
	public List fqdns_;
	
	/**
	 * the space that the Ip Address resides in
	 */
	public String addressSpace_;
	
	/**
	 * the role(s) the Ip Address assumes
	 */
	public List roles_;
	
	public String managedSystemName_;
	
	public String objectType_;
	
	public byte[] extendedAttributes_;
	
	public Integer bidiFlag_;
	
	/**
	 * Text containing the description from the IP Address
	 */
	public String description_;
	
	public String cmdbSource_;
	
	public String guid_;
	
	public String CDMSource_;
	
	public Integer adminState_;
	
	public String sourceToken_;
	
	public String contextIp_;
	
	public String label_;
	
	public String bidiFormat_;
	
	private static int jdoInheritedFieldCount;
	
	private static String[] jdoFieldNames;
	
	private static Class[] jdoFieldTypes;
	
	private static byte[] jdoFieldFlags;
	
	private static Class jdoPersistenceCapableSuperclass;
	
	protected transient StateManager jdoStateManager;
	
	protected transient byte jdoFlags;
	
	static Class class$Ljava$lang$String;
	
	static Class class$Ljava$lang$Integer;
	
	static Class class$L$B;
	
	static Class class$Ljava$util$List;
	
	static Class class$Ljava$lang$Long;
	
	static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;
	
	private static final long serialVersionUID;
	
	// registers the persistent field metadata of this class with the JDO runtime
	static {
		serialVersionUID = 2960137586766685222L;
		// The logger is assigned before registerClass, which constructs an instance.
		log_ = LogFactory.getLogger(IpAddressJdo.class);
		// These three arrays are matched by index and must stay in step: names in alphabetical
		// order, the type at the same position, then the flag at the same position. All three hold
		// 27 entries. A new persistent field has to go into all three at the same index.
		jdoFieldNames = new String[] { "CDMSource_", "addressSpace_", "adminState_", "attrPrios_", "bidiFlag_",
				"bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
				"dotNotation_", "extendedAttributes_", "fqdns_", "guid_", "label_", "lastModifiedBy_",
				"lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "priority_", "roles_", "runId_",
				"sourceToken_", "version_" };
		// Each entry loads the Class on first use and caches it in its class$ field. The order
		// follows jdoFieldNames, so deleted_ gets boolean.class, priority_ gets int.class, and
		// runId_ and version_ get long.class.
		jdoFieldTypes = new Class[] { class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
				: (class$Ljava$lang$Integer = class$("java.lang.Integer")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$Long != null ? class$Ljava$lang$Long
				: (class$Ljava$lang$Long = class$("java.lang.Long")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")),
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), int.class,
				class$Ljava$util$List != null ? class$Ljava$util$List
				: (class$Ljava$util$List = class$("java.util.List")), long.class,
				class$Ljava$lang$String != null ? class$Ljava$lang$String
				: (class$Ljava$lang$String = class$("java.lang.String")), long.class };
		jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 10, 21, 21, 21, 21, 21, 21,
				24, 21, 10, 21, 21, 21 };
		// Registration runs after the arrays are filled and builds an instance through the no-arg
		// constructor, so that constructor runs during class initialisation.
		JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null
				? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo
				: (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IpAddressJdo());
	}
	
	/**
	 * Builds a new current-version record from the action context. If guid is null, a fresh unique
	 * guid is generated.
	 */
	public IpAddressJdo(Guid guid, TopologyActionContext ctx) {
		
		// attributes are reset upon creation
		this.jdoSetattrPrios_(this, null);
		
		// The guid must be set before constructPk, because getGuid throws while it is unset. Any
		// exception here is logged and swallowed, so the caller can receive an object whose later
		// fields are still unset.
		try {
			if (guid == null) {
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(guid);
			}
			// The primary key combines the guid with the context version, and the same version is
			// stored alongside it.
			this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);
			
			// Only a regular user's name is recorded. A missing session or a non-regular session
			// is recorded as "system".
			if ((ctx.getSessionContext() != null)
					&& (ctx.getSessionContext().isRegularUser())) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				this.setCreatedBy("system");
			}
			
			// At creation the last modifier is the creator.
			this.setLastModifiedBy(this.getCreatedBy());
			// System.currentTimeMillis gets the milliseconds since 1.1.1970
			this.setLastModifiedTime(System.currentTimeMillis());
			
			this.setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	/**
	 * Used by JDO registration and loading. It leaves guid, pk and the other attributes unset.
	 */
	public IpAddressJdo() {
		// attributes are reset upon creation
		this.jdoSetattrPrios_(this, null);
		
		this.setAttrPrioCache();
	}
	
	/**
	 * Returns the model interface name, the same value as OBJECT_CLASS_NAME, not this class's
	 * name.
	 */
	public String getClassName() {
		return "com.seldelor.platform.model.topology.net.IpAddress";
	}
	
	public long getVersion() {
		return this.jdoGetversion_(this);
	}
	
	public void setVersion(long version) {
		this.jdoSetversion_(this, version);
	}
	
	public String getPk() {
		return this.jdoGetpk_(this);
	}
	
	public void setPk(String pk) {
		this.jdoSetpk_(this, pk);
	}
	
	public boolean getDeleted() {
		return this.jdoGetdeleted_(this);
	}
	
	public void setDeleted(boolean deleted) {
		this.jdoSetdeleted_(this, deleted);
	}
	
	/**
	 * Soft delete: only the flag changes, and the record stays stored.
	 */
	public void delete() {
		this.jdoSetdeleted_(this, true);
	}
	
	/**
	 * The flag is set before the guid is read. If the guid is unset, the object is still marked
	 * deleted when AttributeNotSetException is thrown, and nothing is added to the set.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		this.jdoSetdeleted_(this, true);
		removedGuidSet.add(this.getGuid());
		log_.debug("added " + this.getGuid().toString()
				+ "to removedGuidSet.");
	}
	
	public void undelete() {
		this.jdoSetdeleted_(this, false);
	}
	
	public long getRunId() {
		return this.jdoGetrunId_(this);
	}
	
	public void setRunId(long id) {
		this.jdoSetrunId_(this, id);
	}
	
	public int getPriority() {
		return this.jdoGetpriority_(this);
	}
	
	public void setPriority(int priority) {
		this.jdoSetpriority_(this, priority);
	}
	
	public String getCreatedBy() {
		return this.jdoGetcreatedBy_(this);
	}
	
	public long getLastModifiedTime() {
		return this.jdoGetlastModifiedTime_(this);
	}
	
	public String getLastModifiedBy() {
		return this.jdoGetlastModifiedBy_(this);
	}
	
	public void setCreatedBy(String createdBy) {
		this.jdoSetcreatedBy_(this, createdBy);
	}
	
	public void setLastModifiedTime(long time) {
		this.jdoSetlastModifiedTime_(this, new Long(time));
	}
	
	public void setLastModifiedBy(String lastModifiedBy) {
		this.jdoSetlastModifiedBy_(this, lastModifiedBy);
	}
	
	/**
	 * Generates and stores a display name on first request. The name is stored locally before the
	 * persistent update, so if that update fails, the local name stays set and later calls return
	 * it without retrying.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (!this.hasDisplayName()) {
			try {
				// no display name set yet: use a generated one
				this.jdoSetdisplayName_(this, generateDisplayName());
				
				// Work around: set name if persistence manager exists
				if ((((PersistenceCapable) this).jdoGetPersistenceManager() != null)) {
					// Only done while the object is attached to a persistence manager. A detached
					// object keeps the name locally only.
					updatePersistentObjectJdoName(
							((PersistenceCapable) this).jdoGetPersistenceManager(),
							this.getGuid(), this.jdoGetdisplayName_(this));
				}
				
			} catch (Exception ex) {
				log_.error(
						"Unable to set displayname to the generated displayname: "
								+ " " + ex);
				ex.printStackTrace();
				throw new AttributeNotSetException();
			}
		}
		
		return this.jdoGetdisplayName_(this);
	}
	
	public void setDisplayName(String displayName) {
		this.jdoSetdisplayName_(this, displayName);
	}
	
	public boolean hasDisplayName() {
		return (jdoGetdisplayName_(this) != null);
	}
	
	public void setAttrPrios(String attrPrios) {
		this.jdoSetattrPrios_(this, attrPrios);
	}
	
	public String getAttrPrios() {
		return this.jdoGetattrPrios_(this);
	}
	
	public boolean hasAttrPrios() {
		boolean hasAttrPrios = false;
		if ((this.jdoGetattrPrios_(this) != null)) {
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}
	
	/**
	 * Accessor rule used by the getters below: a null field means unset and the getter throws
	 * AttributeNotSetException. Callers can test with the matching has method first.
	 */
	public String getDotNotation() throws AttributeNotSetException {
		if (this.jdoGetdotNotation_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetdotNotation_(this);
	}
	
	public void setDotNotation(String dotNotation) {
		this.jdoSetdotNotation_(this, dotNotation);
	}
	
	public boolean hasDotNotation() {
		return (this.jdoGetdotNotation_(this) != null);
	}
	
	/**
	 * A null list means "unset" and throws. An empty list gives a zero-length array. The array is
	 * new on each call, in list order, so changing it leaves the stored list untouched.
	 */
	public Fqdn[] getFqdns() throws AttributeNotSetException {
		if (this.jdoGetfqdns_(this) == null) {
			throw new AttributeNotSetException();
		}
		Fqdn[] r = new Fqdn[this.jdoGetfqdns_(this).size()];
		Iterator iter = this.jdoGetfqdns_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			r[i] = (Fqdn) iter.next();
			i++;
		}
		return r;
	}
	
	/**
	 * Replaces the whole list. Duplicates in the array are kept, unlike with addFqdns. A null
	 * array throws after the list has already been emptied.
	 */
	public void setFqdns(Fqdn[] fqdns) {
		this.jdoSetfqdns_(this, new Vector());
		for (int i = 0; i < fqdns.length; i++) {
			this.jdoGetfqdns_(this).add(fqdns[i]);
		}
	}
	
	public boolean hasFqdns() {
		return this.jdoGetfqdns_(this) != null;
	}
	
	/**
	 * Creates the list on first use and skips elements already present by equals. Returns true
	 * only if the element was added.
	 */
	public boolean addFqdns(Fqdn obj) {
		if (this.jdoGetfqdns_(this) == null) {
			this.jdoSetfqdns_(this, new Vector());
		}
		if (!this.jdoGetfqdns_(this).contains(obj)) {
			this.jdoGetfqdns_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * On an unset list this still creates an empty one, so hasFqdns becomes true even though
	 * nothing was removed.
	 */
	public boolean removeFqdns(Fqdn obj) {
		if (this.jdoGetfqdns_(this) == null) {
			this.jdoSetfqdns_(this, new Vector());
		}
		if (this.jdoGetfqdns_(this).contains(obj)) {
			this.jdoGetfqdns_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	
	public String getAddressSpace() throws AttributeNotSetException {
		if (this.jdoGetaddressSpace_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetaddressSpace_(this);
	}
	
	public void setAddressSpace(String addressSpace) {
		this.jdoSetaddressSpace_(this, addressSpace);
	}
	
	public boolean hasAddressSpace() {
		return (this.jdoGetaddressSpace_(this) != null);
	}
	
	/**
	 * Same rules as getFqdns: null throws, empty gives a zero-length array, and each call returns
	 * a new array.
	 */
	public Role[] getRoles() throws AttributeNotSetException {
		if (this.jdoGetroles_(this) == null) {
			throw new AttributeNotSetException();
		}
		Role[] r = new Role[this.jdoGetroles_(this).size()];
		Iterator iter = this.jdoGetroles_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			r[i] = (Role) iter.next();
			i++;
		}
		return r;
	}
	
	/**
	 * Same rules as setFqdns: the list is replaced and duplicates are kept.
	 */
	public void setRoles(Role[] roles) {
		this.jdoSetroles_(this, new Vector());
		for (int i = 0; i < roles.length; i++) {
			this.jdoGetroles_(this).add(roles[i]);
		}
	}
	
	public boolean hasRoles() {
		return this.jdoGetroles_(this) != null;
	}
	
	/**
	 * Same duplicate rule and return value as addFqdns.
	 */
	public boolean addRoles(Role obj) {
		if (this.jdoGetroles_(this) == null) {
			this.jdoSetroles_(this, new Vector());
		}
		if (!this.jdoGetroles_(this).contains(obj)) {
			this.jdoGetroles_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Like removeFqdns, this creates an empty list when none is set.
	 */
	public boolean removeRoles(Role obj) {
		if (this.jdoGetroles_(this) == null) {
			this.jdoSetroles_(this, new Vector());
		}
		if (this.jdoGetroles_(this).contains(obj)) {
			this.jdoGetroles_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}
	
	public String getManagedSystemName() throws AttributeNotSetException {
		if (this.jdoGetmanagedSystemName_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetmanagedSystemName_(this);
	}
	
	public void setManagedSystemName(String managedSystemName) {
		this.jdoSetmanagedSystemName_(this, managedSystemName);
	}
	
	public boolean hasManagedSystemName() {
		return (this.jdoGetmanagedSystemName_(this) != null);
	}
	
	public String getObjectType() throws AttributeNotSetException {
		if (this.jdoGetobjectType_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetobjectType_(this);
	}
	
	public void setObjectType(String objectType) {
		this.jdoSetobjectType_(this, objectType);
	}
	
	public boolean hasObjectType() {
		return (this.jdoGetobjectType_(this) != null);
	}
	
	public byte[] getExtendedAttributes() throws AttributeNotSetException {
		if (this.jdoGetextendedAttributes_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetextendedAttributes_(this);
	}
	
	public void setExtendedAttributes(byte[] extendedAttributes) {
		this.jdoSetextendedAttributes_(this, extendedAttributes);
	}
	
	public boolean hasExtendedAttributes() {
		return (this.jdoGetextendedAttributes_(this) != null);
	}
	
	/**
	 * The value is stored boxed, so null can mean unset. setBidiFlag always stores a value.
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if (this.jdoGetbidiFlag_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetbidiFlag_(this).intValue();
	}
	
	public void setBidiFlag(int bidiFlag) {
		this.jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}
	
	public boolean hasBidiFlag() {
		return (this.jdoGetbidiFlag_(this) != null);
	}
	
	public String getDescription() throws AttributeNotSetException {
		if (this.jdoGetdescription_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetdescription_(this);
	}
	
	public void setDescription(String description) {
		this.jdoSetdescription_(this, description);
	}
	
	public boolean hasDescription() {
		return (this.jdoGetdescription_(this) != null);
	}
	
	/**
	 * Stored as a string and parsed on every read. A malformed value is logged and reported as
	 * unset, so hasCmdbSource can be true while this throws.
	 */
	public Guid getCmdbSource() throws AttributeNotSetException {
		if (this.jdoGetcmdbSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		try {
			return new Guid(this.jdoGetcmdbSource_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.2", new Object[] { this.jdoGetcmdbSource_(this) }));
			throw new AttributeNotSetException();
		}
	}
	
	/**
	 * A null guid throws here before anything is stored.
	 */
	public void setCmdbSource(Guid guid) {
		this.jdoSetcmdbSource_(this, guid.toString());
	}
	
	public boolean hasCmdbSource() {
		return (this.jdoGetcmdbSource_(this) != null);
	}
	
	/**
	 * Same parsing rule as getCmdbSource: a stored but malformed guid makes hasGuid true while
	 * this throws.
	 */
	public Guid getGuid() throws AttributeNotSetException {
		if (this.jdoGetguid_(this) == null) {
			throw new AttributeNotSetException();
		}
		try {
			return new Guid(this.jdoGetguid_(this));
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.2", new Object[] { this.jdoGetguid_(this) }));
			throw new AttributeNotSetException();
		}
	}
	
	/**
	 * A null guid throws before anything is stored, so the guid is never cleared through this
	 * method.
	 */
	public void setGuid(Guid guid) {
		this.jdoSetguid_(this, guid.toString());
	}
	
	public boolean hasGuid() {
		return (this.jdoGetguid_(this) != null);
	}
	
	public String getCDMSource() throws AttributeNotSetException {
		if (this.jdoGetCDMSource_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetCDMSource_(this);
	}
	
	public void setCDMSource(String cdmSource) {
		this.jdoSetCDMSource_(this, cdmSource);
	}
	
	public boolean hasCDMSource() {
		return (this.jdoGetCDMSource_(this) != null);
	}
	
	public int getAdminState() throws AttributeNotSetException {
		if (this.jdoGetadminState_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetadminState_(this).intValue();
	}
	
	public void setAdminState(int adminState) {
		this.jdoSetadminState_(this, new Integer(adminState));
	}
	
	public boolean hasAdminState() {
		return (this.jdoGetadminState_(this) != null);
	}
	
	public String getSourceToken() throws AttributeNotSetException {
		if (this.jdoGetsourceToken_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetsourceToken_(this);
	}
	
	public void setSourceToken(String sourceToken) {
		this.jdoSetsourceToken_(this, sourceToken);
	}
	
	public boolean hasSourceToken() {
		return (this.jdoGetsourceToken_(this) != null);
	}
	
	public String getContextIp() throws AttributeNotSetException {
		if (this.jdoGetcontextIp_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetcontextIp_(this);
	}
	
	public void setContextIp(String contextIp) {
		this.jdoSetcontextIp_(this, contextIp);
	}
	
	public boolean hasContextIp() {
		return (this.jdoGetcontextIp_(this) != null);
	}
	
	public String getLabel() throws AttributeNotSetException {
		if (this.jdoGetlabel_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetlabel_(this);
	}
	
	public void setLabel(String label) {
		this.jdoSetlabel_(this, label);
	}
	
	public boolean hasLabel() {
		return (this.jdoGetlabel_(this) != null);
	}
	
	public String getBidiFormat() throws AttributeNotSetException {
		if (this.jdoGetbidiFormat_(this) == null) {
			throw new AttributeNotSetException();
		}
		return this.jdoGetbidiFormat_(this);
	}
	
	public void setBidiFormat(String bidiFormat) {
		this.jdoSetbidiFormat_(this, bidiFormat);
	}
	
	public boolean hasBidiFormat() {
		return (this.jdoGetbidiFormat_(this) != null);
	}
	
	/* -- Section: Custom Code -- */
	
	public static Collection getAll(TopologyActionContext ctx,
			boolean excludeSubclass) {
		// Returns this type's records for the context version. excludeSubclass is passed through
		// unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(IpAddressJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	public static Collection getAllWithRunId(TopologyActionContext ctx,
			boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Narrows the result to the run id of the current request.
		return getAllWithRunId(IpAddressJdo.class, ctx.getVersion(), ctx
				.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	public static void gcJdo(TopologyActionContext ctx) {
		// Collection is scoped to this class and the context version.
		gcJdo(IpAddressJdo.class, ctx.getVersion(), ctx);
	}
	
}
