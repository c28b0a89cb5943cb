package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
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
 * Generated JDO Persistent class for DNSLookups.
 */

public class DNSLookupJdo extends BaseJdo implements DNSLookup, PersistenceCapable {

	/**
	 * The interface name this class is recorded under, matching getClassName().
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.DNSLookup";

	private static Logger log_ = LogFactory.getLogger(DNSLookupJdo.class);

	public String CDMSource_;

	public Integer adminState_;

	public String attrPrios_;

	public Integer bidiFlag_;

	public String bidiFormat_;

	public String cmdbSource_;

	public String contextIp_;

	public String createdBy_;

	// see delete()/undelete()/getDeleted()
	public boolean deleted_;

	public String description_;

	public String displayName_;

	public byte[] extendedAttributes_;

	public String guid_;

	public IpAddressJdo ip_;

	public String label_;

	public String lastModifiedBy_;

	public Long lastModifiedTime_;

	public String managedSystemName_;

	public String name_;

	public String objectType_;

	public IpAddressJdo originatingIp_;

	public String pk_;

	public int priority_;

	public List roles_;

	public long runId_;

	public String sourceToken_;

	public long version_;

	private static int jdoInheritedFieldCount;

	/**
	 * the names of persistent fields
	 */
	private static String[] jdoFieldNames;

	/**
	 * the field types of persistent fields
	 */
	private static Class[] jdoFieldTypes;

	/**
	 * the flags of persistent fields
	 */
	private static byte[] jdoFieldFlags;

	/**
	 * Never assigned here, so registration passes null.
	 */
	private static Class jdoPersistenceCapableSuperclass;

	/**
	 * Transient, so it is not part of the serialized state.
	 */
	protected transient byte jdoFlags;

	static Class class$Ljava$lang$String;
	static Class class$Ljava$lang$Integer;
	static Class class$L$B;
	static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;
	static Class class$Ljava$lang$Long;
	static Class class$Ljava$util$List;
	static Class class$Lcom$collation$topomgr$jdo$topology$sys$DNSLookupJdo;

	/**
	 * Kept fixed so that serialized instances stay readable as long as the class stays compatible.
	 */
	private static final long serialVersionUID = 8070037434767224179L;

	static {
		// Each field's position here is its field number. This array, the types array and the
		// flags array are parallel. A field added or removed must change all three at the same
		// index.
		jdoFieldNames = new String[] { "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "extendedAttributes_", "guid_", "ip_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "originatingIp_", "pk_", "priority_", "roles_", "runId_", "sourceToken_", "version_" };

		// One type per name above, in the same order. deleted_, priority_, runId_ and version_ are
		// primitives and use the TYPE constants. The rest are Class objects looked up by name on
		// first use and cached in the class$ fields.
		jdoFieldTypes = new Class[] { (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$Integer != null) ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Boolean.TYPE, (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$L$B != null) ? class$L$B : (class$L$B = class$("[B")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$Long != null) ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")), (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Integer.TYPE, (class$Ljava$util$List != null) ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")), Long.TYPE, (class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Long.TYPE };

		// One flag per field, in the same order as the names above.
		jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21, 21, 21, 21, 21, 21, 26, 24, 21, 10, 21, 21, 21 };

		// Registration must follow the three arrays above, since it reads them. It also builds a
		// prototype with the no-argument constructor, so that constructor runs during class
		// initialisation and must not depend on anything set up later.
		JDOImplHelper.registerClass((class$Lcom$collation$topomgr$jdo$topology$sys$DNSLookupJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$sys$DNSLookupJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$DNSLookupJdo = class$("com.seldelor.topomgr.jdo.topology.sys.DNSLookupJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DNSLookupJdo());
	}

	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// The persistence manager and version both come from the same context, so the result
		// reflects that context's version.
		return getAll(DNSLookupJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}	

	/**
	 * Transient, so a deserialized instance has no state manager until one is assigned.
	 */
	protected transient StateManager jdoStateManager;

	public String getClassName() {
		// This returns the DNSLookup interface name, the same string as OBJECT_CLASS_NAME, not the
		// name of this class.
		return DNSLookup.class.getName();
	}

	/**
	 * Empty constructor for jdo instantiation
	 */
	public DNSLookupJdo() {
		// attrPrios is cleared before the priority cache is set up.
		DNSLookupJdo.jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}

	/**
	 * Constructs an instance with the given guid and context.
	 * Fills in the standard elements based on the current operating context.
	 * 
	 * @param guid
	 *                 <code>Guid</code> value, may be null for constructGuid()
	 * @param ctx
	 *                 <code>TopologyActionContext</code> for this operation
	 */
	public DNSLookupJdo(Guid guid, TopologyActionContext ctx) {
		// attrPrios is cleared before setAttrPrioCache runs at the end of the try block.
		DNSLookupJdo.jdoSetattrPrios_(this, null);

		// Any exception below is logged, not thrown. The instance is still returned, holding only
		// the fields that were set before the failure.
		try {

			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			// The key is built from the guid just set, so setGuid must run first. Both the key and
			// the version come from ctx.getVersion().
			setPk(constructPk(getGuid(), ctx.getVersion()));

			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// A missing session context is treated like a non-regular user and recorded as
			// "system".
			if (ctx.getSessionContext() == null || !ctx.getSessionContext().isRegularUser()) {
				setCreatedBy("system");
			} else {
				setCreatedBy(ctx.getSessionContext().getUserName());
			}

			// setup the last modified flags
			setLastModifiedBy(getCreatedBy());
			// lastModifiedBy is copied from createdBy, so it must follow the createdBy branch
			// above.
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		} catch (Exception e) {
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}

	/**
	 * historical version
	 */
	public long getVersion() {
		return jdoGetversion_(this);
	}

	/**
	 * historical version
	 * 
	 * @param version
	 *        the version
	 */
	public void setVersion(long version) {
		jdoSetversion_(this, version);
	}

	/**
	 * @return the primary key for the entry
	 */
	public String getPk() {
		return jdoGetpk_(this);
	}

	/**
	 * Sets the primary key for the entry
	 * 
	 * @param pk
	 *                 the primary key for this entry
	 */
	public void setPk(String pk) {
		jdoSetpk_(this, pk);
	}

	/**
	 * @return deleted flag for this object
	 */
	public boolean getDeleted() {
		return jdoGetdeleted_(this);
	}

	/**
	 * @param d
	 *                 the deleted flag for this object
	 */
	public void setDeleted(boolean d) {
		jdoSetdeleted_(this, d);
	}

	/**
	 * Sets deleted flag for this object.
	 */
	public void delete() {
		jdoSetdeleted_(this, true);
	}

	/**
	 * Sets deleted flag for this object and adds its guid to the given set.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		// The deleted flag is set before the guid is read. If the guid is unset, getGuid throws,
		// but the object is still marked deleted and nothing is added to the set.
		jdoSetdeleted_(this, true);
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	/**
	 * Undeletes this object.
	 */
	public void undelete() {
		jdoSetdeleted_(this, false);
	}

	/**
	 * @return the <code>runId</code> property of the entry
	 */
	public long getRunId() {
		return jdoGetrunId_(this);
	}

	/**
	 * @param id
	 *                 the <code>runId</code> of this entry
	 */
	public void setRunId(long id) {
		jdoSetrunId_(this, id);
	}

	/**
	 * @return the import <code>priority</code> of the entry
	 */
	public int getPriority() {
		return jdoGetpriority_(this);
	}

	/**
	 * @param priority
	 *                 the import <code>priority</code> of this entry
	 */
	public void setPriority(int priority) {
		jdoSetpriority_(this, priority);
	}

	public String getCreatedBy() {
		return jdoGetcreatedBy_(this);
	}

	/**
	 * @return the lastModifiedTime property of this entry
	 */
	public long getLastModifiedTime() {
		return jdoGetlastModifiedTime_(this);
	}

	/**
	 * @return the lastModifiedBy property of this entry
	 */
	public String getLastModifiedBy() {
		return jdoGetlastModifiedBy_(this);
	}

	/**
	 * @param s
	 *                 the createdBy property of this entry
	 */
	public void setCreatedBy(String s) {
		jdoSetcreatedBy_(this, s);
	}

	/**
	 * @param l
	 *                 the lastModifiedTime property of this entry
	 */
	public void setLastModifiedTime(long l) {
		// The time is stored boxed, in milliseconds, like the value set by the constructor.
		jdoSetlastModifiedTime_(this, new Long(l));
	}

	/**
	 * @param s
	 *                 the lastModifiedBy property of this entry
	 */
	public void setLastModifiedBy(String s) {
		jdoSetlastModifiedBy_(this, s);
	}

	/**
	 * Returns the display name, if one can be found.
	 * If no display name is set, one is generated and stored.
	 * 
	 * @return name of this entry
	 */
	public String getDisplayName() throws AttributeNotSetException {
		// hasDisplayName only tests for null, so an empty name counts as present and is never
		// regenerated.
		if (!hasDisplayName()) {
			try {
				// Reading the display name can write it. A generated name is stored, so later
				// calls return the same value without regenerating it.
				jdoSetdisplayName_(this, generateDisplayName());
				// once persistent, the stored jdo name follows the generated display name
				if (this.jdoGetPersistenceManager() != null) {
					// This only runs while the object is attached to a persistence manager. A
					// detached instance just keeps the generated name locally.
					updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
				}
			} catch (Exception e2) {
				log_.error("Unable to set displayname to the generated displayname:  " + e2);
				e2.printStackTrace();
				// Any failure while generating or storing the name reaches the caller as
				// AttributeNotSetException, the same as an unset field.
				throw new AttributeNotSetException();
			}
		}
		return jdoGetdisplayName_(this);
	}

	/**
	 * Sets the display name.
	 * 
	 * @param displayName
	 */
	public void setDisplayName(String displayName) {
		jdoSetdisplayName_(this, displayName);
	}

	/**
	 * Returns true if this entry has a display name.
	 * 
	 * @return display name flag
	 */
	public boolean hasDisplayName() {
		return jdoGetdisplayName_(this) != null;
	}

	/**
	 * Set attribute priorities.
	 * @param attrPrios the attribute priorities for this object
	 */
	public void setAttrPrios(String attrPrios) {
		jdoSetattrPrios_(this, attrPrios);
	}

	/**
	 * Retrieve the attribute priorities.
	 * @return <code>String</code> value of the "attribute priorities" field
	 */
	public String getAttrPrios() {
		return jdoGetattrPrios_(this);
	}

	/**
	 * Returns <code>true</code> if the attribute priorities are set
	 * @return value of hasattribute priorities
	 */
	public boolean hasAttrPrios() {
		boolean hasAttrPrios = false;
		if (jdoGetattrPrios_(this) != null) {
			hasAttrPrios = true;
		}
		return hasAttrPrios;
	}

	/**
	 * Get the name
	 * @return name parameter
	 */
	public String getName() throws AttributeNotSetException {
		// Unset fields throw AttributeNotSetException instead of returning null. Callers should
		// check hasName() first. The other getters of this kind follow the same rule.
		if (jdoGetname_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetname_(this);
		}
	}

	public void setName(String name) {
		jdoSetname_(this, name);
	}

	public boolean hasName() {
		return (jdoGetname_(this) != null);
	}

	/**
	 * Get the IP address
	 * @return ip parameter
	 */
	public IpAddress getIp() throws AttributeNotSetException {
		if (jdoGetip_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetip_(this);
		}
	}

	public void setIp(IpAddress ip) {
		// Only IpAddressJdo instances can be stored. Any other IpAddress implementation throws
		// ClassCastException. Null passes the cast and clears the field.
		jdoSetip_(this, (IpAddressJdo) ip);
	}

	public boolean hasIp() {
		return (jdoGetip_(this) != null);
	}

	public IpAddress getOriginatingIp() throws AttributeNotSetException {
		if (jdoGetoriginatingIp_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetoriginatingIp_(this);
		}
	}

	public void setOriginatingIp(IpAddress originatingIp) {
		// Same cast rule as setIp.
		jdoSetoriginatingIp_(this, (IpAddressJdo) originatingIp);
	}

	public boolean hasOriginatingIp() {
		return (jdoGetoriginatingIp_(this) != null);
	}

	/**
	 * Get the roles
	 * @return roles parameter
	 */
	public Role[] getRoles() throws AttributeNotSetException {
		if (jdoGetroles_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			// The returned array is a copy. Changing it does not change the stored list. An empty
			// list gives an empty array, while a null list throws.
			Role r[] = new Role[jdoGetroles_(this).size()];
			Iterator iter = jdoGetroles_(this).iterator();
			int i = 0;
			while (iter.hasNext()) {
				r[i] = (Role) iter.next();
				i++;
			}
			return r;
		}
	}

	public void setRoles(Role[] roles) {
		// The list is replaced, not merged. Unlike addRoles, duplicates in the array are kept.
		jdoSetroles_(this, new Vector());
		for (int i = 0; i < roles.length; i++) {
			jdoGetroles_(this).add(roles[i]);
		}
	}

	public boolean hasRoles() {
		return (jdoGetroles_(this) != null);
	}

	public boolean addRoles(Role obj) {
		if (jdoGetroles_(this) == null) {
			jdoSetroles_(this, new Vector());
		}

		// Membership uses equals, so a role equal to one already held is not added and false is
		// returned.
		if (!jdoGetroles_(this).contains(obj)) {
			jdoGetroles_(this).add(obj);
			return true;
		} else {
			return false;
		}
	}

	public boolean removeRoles(Role obj) {
		if (jdoGetroles_(this) == null) {
			// Even a remove creates an empty list when none exists, so hasRoles() returns true
			// afterwards.
			jdoSetroles_(this, new Vector());
		}

		if (jdoGetroles_(this).contains(obj)) {
			// Only the first equal element is removed. A duplicate left by setRoles stays in the
			// list.
			jdoGetroles_(this).remove(obj);
			return true;
		} else {
			return false;
		}
	}

	public String getManagedSystemName() throws AttributeNotSetException {
		if (jdoGetmanagedSystemName_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetmanagedSystemName_(this);
		}
	}

	/**
	 * Set the managed system name string
	 * @param managedSystemName
	 */
	public void setManagedSystemName(String managedSystemName) {
		jdoSetmanagedSystemName_(this, managedSystemName);
	}

	public boolean hasManagedSystemName() {
		return (jdoGetmanagedSystemName_(this) != null);
	}

	/**
	 * Retrieve the current object type.
	 * @return <code>String</code> value of the "Object type" field
	 */
	public String getObjectType() throws AttributeNotSetException {
		if (jdoGetobjectType_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetobjectType_(this);
		}
	}

	/**
	 * Set the object type.
	 * @param objectType
	 */
	public void setObjectType(String objectType) {
		jdoSetobjectType_(this, objectType);
	}

	/**
	 * Returns <code>true</code> if the object type is set
	 * @return value of hasobject type
	 */
	public boolean hasObjectType() {
		return (jdoGetobjectType_(this) != null);
	}

	/**
	 * Retrieve any extended attributes for this object
	 * @return byte[] value of the "Extended Attributes" field
	 */
	public byte[] getExtendedAttributes() throws AttributeNotSetException {
		if (jdoGetextendedAttributes_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetextendedAttributes_(this);
		}
	}

	/**
	 * Set any extended attributes for this object
	 * @param extendedAttributes
	 */
	public void setExtendedAttributes(byte[] extendedAttributes) {
		jdoSetextendedAttributes_(this, extendedAttributes);
	}

	/**
	 * Returns <code>true</code> if the extended attributes are set
	 * @return value of hasextended attributes 
	 */
	public boolean hasExtendedAttributes() {
		return (jdoGetextendedAttributes_(this) != null);
	}

	/**
	 * bidi Flag
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if (jdoGetbidiFlag_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			// The value is stored as an Integer, so "unset" (null) is kept apart from 0.
			return jdoGetbidiFlag_(this).intValue();
		}
	}

	/**
	 * Set the bidi flag
	 * @param bidiFlag
	 */
	public void setBidiFlag(int bidiFlag) {
		jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}

	/**
	 * @return whether this value is defined
	 */
	public boolean hasBidiFlag() {
		return (jdoGetbidiFlag_(this) != null);
	}

	/**
	 * Retrieve the object description.
	 * @return <code>String</code> value of the "description" field
	 */
	public String getDescription() throws AttributeNotSetException {
		if (jdoGetdescription_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetdescription_(this);
		}
	}

	/**
	 * Set the object description.
	 * @param description
	 */
	public void setDescription(String description) {
		jdoSetdescription_(this, description);
	}

	/**
	 * @return whether this value is defined
	 */
	public boolean hasDescription() {
		return (jdoGetdescription_(this) != null);
	}

	/**
	 * Retrieve the unique identifier of the CMDB source of the object.
	 * @return Guid value of the "Cmdb Source" field
	 */
	public Guid getCmdbSource() throws AttributeNotSetException {
		if (jdoGetcmdbSource_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			try {
				// The guid is stored as a string and parsed on every call, so each call returns a
				// new Guid. A malformed stored value is logged and reported as unset.
				return new Guid(jdoGetcmdbSource_(this));
			} catch (GuidFormatException gfe) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) }));
				throw new AttributeNotSetException();
			}
		}
	}

	/**
	 * Set the unique identifier of the CMDB source of the object.
	 * @param guid
	 */
	public void setCmdbSource(Guid guid) {
		// The Guid is stored in string form. A null argument throws NullPointerException.
		jdoSetcmdbSource_(this, guid.toString());
	}

	/**
	 * Returns true if the "Cmdb Source" field has an assigned value
	 * @return value of hascmdb source
	 */
	public boolean hasCmdbSource() {
		return (jdoGetcmdbSource_(this) != null);
	}

	/**
	 * @return the <code>guid</code> for this entry
	 */
	public Guid getGuid() throws AttributeNotSetException {
		if (jdoGetguid_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			try {
				// Parsed on each call, as in getCmdbSource. The constructor, delete(Set) and
				// getDisplayName all depend on this succeeding.
				return new Guid(jdoGetguid_(this));
			} catch (GuidFormatException gfe) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
				throw new AttributeNotSetException();
			}
		}
	}

	/**
	 * @param guid
	 *                 the guid for this entry
	 */
	public void setGuid(Guid guid) {
		// A null guid throws NullPointerException here. The second constructor never passes null,
		// because it generates a guid first.
		jdoSetguid_(this, guid.toString());
	}

	/**
	 * Returns true if the "Guid" field has an assigned value
	 * @return value of hasguid
	 */
	public boolean hasGuid() {
		return (jdoGetguid_(this) != null);
	}

	/**
	 * @return the <code>CDMSource</code>
	 */
	public String getCDMSource() throws AttributeNotSetException {
		if (jdoGetCDMSource_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetCDMSource_(this);
		}
	}

	/**
	 * @param CDMSource
	 *                 the <code>CDMSource</code>
	 */
	public void setCDMSource(String CDMSource) {
		jdoSetCDMSource_(this, CDMSource);
	}

	/**
	 * Returns true if the "CDMSource" field has an assigned value
	 */
	public boolean hasCDMSource() {
		return (jdoGetCDMSource_(this) != null);
	}

	public int getAdminState() throws AttributeNotSetException {
		if (jdoGetadminState_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			// Stored as an Integer, so an unset state is kept apart from 0.
			return jdoGetadminState_(this).intValue();
		}
	}

	public void setAdminState(int adminState) {
		jdoSetadminState_(this, new Integer(adminState));
	}

	public boolean hasAdminState() {
		return (jdoGetadminState_(this) != null);
	}

	public String getSourceToken() throws AttributeNotSetException {
		if (jdoGetsourceToken_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetsourceToken_(this);
		}
	}

	/**
	 * Set the source token
	 * 
	 * @param sourceToken
	 */
	public void setSourceToken(String sourceToken) {
		jdoSetsourceToken_(this, sourceToken);
	}

	public boolean hasSourceToken() {
		return (jdoGetsourceToken_(this) != null);
	}

	public String getContextIp() throws AttributeNotSetException {
		if (jdoGetcontextIp_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetcontextIp_(this);
		}
	}

	public void setContextIp(String contextIp) {
		jdoSetcontextIp_(this, contextIp);
	}

	public boolean hasContextIp() {
		return (jdoGetcontextIp_(this) != null);
	}

	/**
	 * @return the <code>label</code> for this entry
	 */
	public String getLabel() throws AttributeNotSetException {
		if (jdoGetlabel_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetlabel_(this);
		}
	}

	/**
	 * @param label
	 *                 the <code>label</code> for this entry
	 */
	public void setLabel(String label) {
		jdoSetlabel_(this, label);
	}

	/**
	 * @return whether this value is defined
	 */
	public boolean hasLabel() {
		return (jdoGetlabel_(this) != null);
	}

	/**
	 * Bidi format string
	 */
	public String getBidiFormat() throws AttributeNotSetException {
		if (jdoGetbidiFormat_(this) == null) {
			throw new AttributeNotSetException();
		} else {
			return jdoGetbidiFormat_(this);
		}
	}

	/**
	 * Set the bidi format string
	 * @param bidiFormat
	 */
	public void setBidiFormat(String bidiFormat) {
		jdoSetbidiFormat_(this, bidiFormat);
	}

	/**
	 * @return whether this value is defined
	 */
	public boolean hasBidiFormat() {
		return (jdoGetbidiFormat_(this) != null);
	}

}
